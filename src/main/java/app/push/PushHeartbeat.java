/*
 * Keeps the LeanCloud push service running for logged-in users. Every five seconds, starting at
 * once, it checks whether PushService is running and re-initialises push if it is not. One lazily
 * created shared instance holds the current subscription: start replaces any earlier one and stop
 * disposes it.
 */
package app.push;

import cn.leancloud.push.PushService;

import com.base.base.BaseApplication;
import com.base.utils.InitializationUtils;
import com.base.utils.ServiceUtils;
import com.base.utils.UserUtils;
import com.module.frame.rx.RxSchedulers;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class PushHeartbeat {
    public  volatile static PushHeartbeat instance;
    public Disposable disposable;

    /**
     * Double-checked locking, and the volatile field makes the fully built instance visible to
     * other threads.
     */
    public static PushHeartbeat getInstance(){
        if (instance==null){
            synchronized (PushHeartbeat.class){
                if (instance==null){
                    instance=new PushHeartbeat();
                }
            }
        }
        return instance;
    }

    public  void start(){
        // When logged out nothing is scheduled, and any earlier subscription keeps running.
        if (!UserUtils.isLogin()){
            return;
        }
        // Disposing first keeps repeated start calls from stacking several intervals.
        stop();
        disposable= Observable.interval(0, 5, TimeUnit.SECONDS)
                .compose(RxSchedulers.applySchedulers(null))
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        tick(PushHeartbeat.this);

                    }
                });
    }

    public static void tick(PushHeartbeat pushHeartbeat) {
        pushHeartbeat.checkPushService();

    }

    public final void checkPushService() {
        if (!ServiceUtils.isServiceRunning(BaseApplication.getContext(), PushService.class.getName())) {
            InitializationUtils.initLearnCloudPush();
        }
    }

    public void stop(){
        if (disposable!=null){
            disposable.dispose();
        }
    }
}
