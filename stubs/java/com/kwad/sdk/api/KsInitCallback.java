// Stand-in for the Kuaishou (KS) ad SDK: init/start callback.
package com.kwad.sdk.api;

public interface KsInitCallback {
    void onSuccess();

    void onFail(int code, String msg);
}
