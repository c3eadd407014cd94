package com.ad.module.dp.news.bean;

import com.bytedance.sdk.dp.proguard.al.e;

/**
 * Pairs a value of type e with a string id in two public fields.
 */
public class MyIDPNativeData {

  public e nativeData;
  public String dataId;
}
