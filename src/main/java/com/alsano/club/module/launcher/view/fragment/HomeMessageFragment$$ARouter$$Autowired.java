/*
 * Fills HomeMessageFragment's msgService with the IMsgService implementation that ARouter finds.
 * If this has not run when initView is called, the fragment adds no child.
 */
package com.alsano.club.module.launcher.view.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.base.arouter.service.IMsgService;

public class HomeMessageFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HomeMessageFragment substitute = (HomeMessageFragment)target;
    substitute.msgService = ARouter.getInstance().navigation(IMsgService.class);
  }
}
