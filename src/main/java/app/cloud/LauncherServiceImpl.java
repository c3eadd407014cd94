/*
 * Implements the launcher module's routed service at /Launcher_Module/S_LauncherService, which
 * lets other modules test for and open the welcome and main screens. startWelcome picks either the
 * real WelcomeActivity or a class named by PretendAppUtils, then passes WelcomeActivity.class to
 * AppManager.finishAllActivity. The position starters, goMy and goMsg all end in
 * MainActivity.startWithPosition.
 */
package app.cloud;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.base.arouter.service.ILauncherService;
import com.base.bean.PretendAppBean;
import com.base.utils.PretendAppUtils;
import com.module.frame.app.AppManager;
import com.alsano.club.module.launcher.view.MainActivity;
import com.alsano.club.module.launcher.view.WelcomeActivity;

@Route(path = "/Launcher_Module/S_LauncherService")
public class LauncherServiceImpl implements ILauncherService {
    @Override
    public void init(Context context) {

    }

    @Override
    public boolean isWelcomeActivity(Context context) {
        // Checks the given context, whereas the overload below checks AppManager's current
        // activity.
        if (context instanceof  WelcomeActivity) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean isWelcomeActivity() {
        if (AppManager.getInstance().currentActivity() instanceof WelcomeActivity) {
            return true;
        } else {
            return false;
        }
    }


    @Override
    public void startMain(Context context) {
        MainActivity.start(context);
    }

    @Override
    public void startMain(Context context, int position) {
        MainActivity.startWithPosition(context, position);
    }

    @Override
    public void startWelcome(Context context) {

        // A null bean or type 1 selects the real WelcomeActivity. Any other type launches the
        // class whose name the bean returns from getPackageName, resolved by setClassName within
        // this app's package.
        PretendAppBean pretendAppBean = PretendAppUtils.getPretendAppBean();
        if (pretendAppBean == null || pretendAppBean.getType() == 1) {
            try {
                Intent intent = new Intent(context,WelcomeActivity.class);
                // NEW_TASK lets the launch work when context is not an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);

                // Zero enter and exit animations make the relaunch appear without a transition.
                if (context instanceof Activity) {
                    ((Activity)context).overridePendingTransition(0, 0);
                }
            } catch (Exception e) {

            }
        } else {
            try{
                Intent intent = new Intent();
                intent.setClassName(context,pretendAppBean.getPackageName());
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Runs after either branch, including when the launch threw and the exception was
        // swallowed.
        AppManager.getInstance().finishAllActivity(WelcomeActivity.class);

    }


    @Override
    public void goMy(Context context) {
        // goMy and goMsg pass the fixed positions 2 and 1 to MainActivity.startWithPosition.
        MainActivity.startWithPosition(context, 2);
    }

    @Override
    public void goMsg(Context context) {
        MainActivity.startWithPosition(context, 1);
    }

    @Override
    public Class<? extends Activity> getDefaultPushActivity() {
        return MainActivity.class;
    }
}
