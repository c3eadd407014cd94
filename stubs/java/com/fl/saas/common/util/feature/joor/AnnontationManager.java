// Stand-in for a vendor SaaS ad SDK: argument annotation helper, leaves the arguments as they are.
package com.fl.saas.common.util.feature.joor;

public class AnnontationManager {
    public static void a(Object[] args, Class[] types) {
    }
}
