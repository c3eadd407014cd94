/*
 * Fills HomeMyFragment's myService with the IMyService implementation that ARouter finds. If this
 * has not run when initView is called, the fragment adds no child.
 */
package com.alsano.club.module.launcher.view.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.base.arouter.service.IMyService;

public class HomeMyFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HomeMyFragment substitute = (HomeMyFragment)target;
    substitute.myService = ARouter.getInstance().navigation(IMyService.class);
  }
}
