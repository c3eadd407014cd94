/*
 * Looks up a Material record whose sign is "hide_app" through a LeanCloud query and maps the first
 * match to its URL string.
 */
package app.club.model;

import cn.leancloud.LCQuery;

import com.base.bean.Material;
import com.module.frame.base.mvp.BaseModel;
import com.module.frame.retrofit.BaseHttpResult;
import com.alsano.club.third.MyLCUtils;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

public class HideAppModel extends BaseModel implements app.club.contract.MaterialModel {

    @Override
    public Observable<String> getMaterial() {
        LCQuery query = new LCQuery<>(Material.class.getSimpleName());
        query.whereEqualTo("sign", "hide_app");
        return MyLCUtils.findFirstObject(query, Material.class).map(new Function<BaseHttpResult<Material>, String>() {
            @Override
            public String apply(@NonNull BaseHttpResult<Material> result) throws Exception {
                // A null result or a result without data becomes an empty string, so a missing
                // record reaches subscribers as "" instead of a null.
                if (result == null || result.getData() == null) {
                    return "";
                }
                return result.getData().getUrl();
            }
        });
    }
}
