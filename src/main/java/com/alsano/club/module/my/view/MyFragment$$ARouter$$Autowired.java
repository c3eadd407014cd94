/*
 * Looks up the SerializationService and the ILauncherService through the ARouter singleton, then
 * casts the target passed to inject to MyFragment and stores the ILauncherService instance in its
 * launcherService field.
 */
package com.alsano.club.module.my.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.base.arouter.service.ILauncherService;

public class MyFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyFragment substitute = (MyFragment)target;
    substitute.launcherService = ARouter.getInstance().navigation(ILauncherService.class);
  }
}
