// Stand-in for the Baidu map SDK: initialisation succeeds.
package com.baidu.mapapi;

import android.content.Context;

import com.baidu.mapapi.common.BaiduMapSDKException;

public class SDKInitializer {
    /**
     * Empty in this stub, while Baidu's initializer sets up the map SDK.
     */
    public static void initialize(Context context) throws BaiduMapSDKException {
    }
}
