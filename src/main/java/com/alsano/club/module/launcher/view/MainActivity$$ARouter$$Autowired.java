/*
 * Fills the service fields that MainActivity marks with @Autowired by asking the ARouter singleton
 * for a provider of each service interface, looked up by class.
 */
package com.alsano.club.module.launcher.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.base.arouter.service.ILoginService;
import com.base.arouter.service.IMyService;
import com.base.arouter.service.ITestService;

public class MainActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target is cast straight to MainActivity, so passing any other object throws
    // ClassCastException before any field is set.
    MainActivity substitute = (MainActivity)target;
    substitute.loginService = ARouter.getInstance().navigation(ILoginService.class);
    substitute.testService = ARouter.getInstance().navigation(ITestService.class);
    substitute.myService = ARouter.getInstance().navigation(IMyService.class);
  }
}
