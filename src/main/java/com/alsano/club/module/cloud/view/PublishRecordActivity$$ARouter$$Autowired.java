/*
 * Fills the @Autowired fields of PublishRecordActivity through ARouter. inject casts the given
 * target to that activity and assigns myService from the IMyService provider that ARouter
 * resolves, after first looking up a SerializationService.
 */
package com.alsano.club.module.cloud.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.base.arouter.service.IMyService;

public class PublishRecordActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PublishRecordActivity substitute = (PublishRecordActivity)target;
    substitute.myService = ARouter.getInstance().navigation(IMyService.class);
  }
}
