// Stand-in for a vendor SaaS ad SDK: ad source bean.
package com.fl.saas.common.saas.bean;

public class AdSource {
}
