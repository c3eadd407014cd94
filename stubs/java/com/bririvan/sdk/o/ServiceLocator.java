// Stand-in for the DM ad SDK: service lookup; the initializer has no ad network to set up.
package com.bririvan.sdk.o;

import com.bririvan.sdk.n.SdkConfig2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ServiceLocator {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    private static final Initializer INITIALIZER = new Initializer();

    public static class Initializer {
        public void initialize() {
        }
    }

    public static SdkConfig2 getConfig() {
        return SdkConfig2.getInstance();
    }

    public static ExecutorService getExecutor() {
        return EXECUTOR;
    }

    public static Initializer getInitializer() {
        return INITIALIZER;
    }
}
