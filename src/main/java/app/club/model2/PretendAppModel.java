/*
 * Wraps the synchronous PretendAppUtils.getList call in a cold Observable so presenters can
 * consume it through RxJava. The list is read anew on each subscription and emitted once, followed
 * by completion, on whatever scheduler the subscriber chooses.
 */
package app.club.model2;

import com.base.bean.PretendAppBean;
import com.base.utils.PretendAppUtils;
import com.module.frame.base.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;

import java.util.List;

public class PretendAppModel extends BaseModel implements presenter.contract.PretendAppModel
{

    @Override
    public Observable<List<PretendAppBean>> getData()
    {
        return Observable.create(new ObservableOnSubscribe<List<PretendAppBean>>()
        {
            @Override
            public void subscribe(@NonNull ObservableEmitter<List<PretendAppBean>> observableEmitter) throws Exception
            {
                // An exception thrown here reaches the subscriber through onError, because
                // Observable.create catches what subscribe throws.
                List<PretendAppBean> list = PretendAppUtils.getList();
                observableEmitter.onNext(list);
                observableEmitter.onComplete();
            }
        });
    }
}
