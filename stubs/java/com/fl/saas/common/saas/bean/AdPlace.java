// Stand-in for a vendor SaaS ad SDK: ad place bean.
package com.fl.saas.common.saas.bean;

public class AdPlace {
}
