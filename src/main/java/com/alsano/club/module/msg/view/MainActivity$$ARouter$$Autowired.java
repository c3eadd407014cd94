/*
 * Fills MainActivity's msgService by asking ARouter for the IMsgService implementation registered
 * for that interface.
 */
package com.alsano.club.module.msg.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.base.arouter.service.IMsgService;

public class MainActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MainActivity substitute = (MainActivity)target;
    // The target must be a MainActivity; any other object makes the cast throw.
    substitute.msgService = ARouter.getInstance().navigation(IMsgService.class);
  }
}
