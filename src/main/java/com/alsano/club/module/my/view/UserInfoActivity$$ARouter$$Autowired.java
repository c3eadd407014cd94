/*
 * Looks up UserInfoActivity's login and launcher services through ARouter by interface type and
 * assigns them to the activity's public fields. It also fetches a SerializationService into its
 * own field.
 */
package com.alsano.club.module.my.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.base.arouter.service.ILauncherService;
import com.base.arouter.service.ILoginService;

public class UserInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UserInfoActivity substitute = (UserInfoActivity)target;
    // ARouter's navigation returns null when no provider is registered for the interface, so
    // either service field may stay null; showCouponEmpty checks both before use.
    substitute.loginService = ARouter.getInstance().navigation(ILoginService.class);
    substitute.launcherService = ARouter.getInstance().navigation(ILauncherService.class);
  }
}
