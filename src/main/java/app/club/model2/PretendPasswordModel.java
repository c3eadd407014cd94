/*
 * Builds the fixed list of features that a pretend password can cover, each tagged with whether it
 * is currently enabled. getData rebuilds the list on every subscription, calling
 * buildPretendPassword through the static createPasswordBean for each feature, and emits it once
 * before completing.
 */
package app.club.model2;

import com.base.bean.IType;
import com.base.bean.PretendPasswordBean;
import com.base.utils.password.PretendPasswordUtils;
import com.module.frame.base.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

import presenter.contract.DataListModel;

public class PretendPasswordModel extends BaseModel implements DataListModel
{
    public final PretendPasswordBean buildPretendPassword(String title, @IType.IPretendType int type)
    {
        // A feature counts as enabled when the pretend password is switched off, when type 1 is
        // stored, or when the feature's own type is stored. It is false only when the switch is on
        // and neither type is stored.
        boolean status = !PretendPasswordUtils.isOpen() || PretendPasswordUtils.isExist(1) ||
                PretendPasswordUtils.isExist(type);
        return new PretendPasswordBean(title, type, status);
    }

    @Override
    public Observable<List> getData()
    {
        return Observable.create(new ObservableOnSubscribe<List>()
        {
            @Override
            public void subscribe(@NonNull ObservableEmitter<List> observableEmitter) throws Exception
            {
                List<PretendPasswordBean> list = new ArrayList<>();
                // The emitted list keeps this insertion order. The type codes are passed as plain
                // ints and are not in numeric order.
                list.add(createPasswordBean(PretendPasswordModel.this, "加密图片", 2));
                list.add(createPasswordBean(PretendPasswordModel.this, "云相册", 4));
                list.add(createPasswordBean(PretendPasswordModel.this, "扩展相册", 9));
                list.add(createPasswordBean(PretendPasswordModel.this, "电话", 5));
                list.add(createPasswordBean(PretendPasswordModel.this, "网址", 6));
                list.add(createPasswordBean(PretendPasswordModel.this, "账号", 7));
                list.add(createPasswordBean(PretendPasswordModel.this, "记录点滴", 8));
                observableEmitter.onNext(list);
                observableEmitter.onComplete();
            }
        });
    }

    public static PretendPasswordBean createPasswordBean(PretendPasswordModel pretendPasswordModel, String title, int type)
    {
        return pretendPasswordModel.buildPretendPassword(title, type);
    }

}
