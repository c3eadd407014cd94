/*
 * Injects MainActivity's dependencies. inject casts the target to MainActivity, assigns myService
 * from ARouter's IMyService lookup, and also fetches a SerializationService into its own field.
 */
package com.alsano.club.module.my.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.base.arouter.service.IMyService;

@SuppressWarnings("ALL")
public class MainActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MainActivity substitute = (MainActivity)target;
    substitute.myService = ARouter.getInstance().navigation(IMyService.class);
  }
}
