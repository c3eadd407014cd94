/*
 * Implements the login module's routed service at /Login_Module/S_LoginService, which chooses
 * between the phone login screen and LoginPop and clears the user on logout.
 */
package app.cloud;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.base.arouter.service.ILoginService;
import com.base.bean.ConfigBean;
import com.base.bean.LocalConfigBean;
import com.base.bus.LoginStatusBus;
import com.base.utils.FileUtils;
import com.base.utils.UserUtils;
import com.module.frame.rx.RxBus;
import com.alsano.club.module.login.pop.LoginPop;
import com.alsano.club.module.login.view.LoginPhoneActivity;

import java.io.File;

@Route(path = "/Login_Module/S_LoginService")
public class LoginServiceImpl implements ILoginService {
    @Override
    public void init(Context context) {

    }

    @Override
    public void startLogin(Context context) {

        // The old phone login is kept only outside examine mode, when either the local config's
        // create time or the database file's last-modified time is at or before getLoginPopTime.
        // Example: with time 1000, createTime 1500 and a DB mtime of 900, the DB check fails and
        // LoginPhoneActivity opens. File.lastModified returns 0 for a missing file, which keeps
        // the old route for any positive time.
        long time = ConfigBean.getInstance().getSwitchConfig().getLoginPopTime();
        boolean oldLogin = true;
        if (!ConfigBean.getInstance().isExamine()) {
            //两个时间都晚于这个时间点时，才进入另外的路由
            if (LocalConfigBean.getInstance().getCreateTime() > time
                    && new File(FileUtils.getDBPath()).lastModified() > time) {
                oldLogin = false;
            }
        } else {
            oldLogin = false;
        }
        if (oldLogin) {
            startOldLogin(context);
        } else {
            LoginPop.show(context);
        }
    }

    @Override
    public void startOldLogin(Context context) {
        LoginPhoneActivity.start(context);
    }

    @Override
    public void logout() {
        // Clears the user before posting LoginStatusBus(false), so subscribers that read UserUtils
        // already see no user.
        UserUtils.setUserBean(null);
        RxBus.getDefault().post(new LoginStatusBus(false));
    }
}
