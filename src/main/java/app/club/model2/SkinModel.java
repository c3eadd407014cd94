/*
 * Loads the night skin: it queries SkinBean records whose skinName is skin_night and emits the
 * first match as a BaseHttpResult through MyLCUtils.findFirstObject.
 */
package app.club.model2;


import cn.leancloud.LCQuery;

import com.base.bean.SkinBean;
import com.module.frame.base.mvp.BaseModel;
import com.module.frame.retrofit.BaseHttpResult;
import com.alsano.club.third.MyLCUtils;

import io.reactivex.Observable;

/**
 * 主题皮肤的轉換
 */
public class SkinModel extends BaseModel implements presenter.contract.SkinModel {
    @Override
    public Observable<BaseHttpResult<SkinBean>> loadSkin() {
        LCQuery lcQuery = new LCQuery(SkinBean.class.getSimpleName());
        lcQuery.whereEqualTo("skinName", "skin_night");
        return MyLCUtils.findFirstObject(lcQuery, SkinBean.class);
    }


}
