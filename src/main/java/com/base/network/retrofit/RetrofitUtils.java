/*
 * Lazily creates one CommonService by loading, through reflection, the implementation class whose
 * name HttpManager reports for the interface. The instance is cached in this singleton.
 */
package com.base.network.retrofit;

import com.base.network.CommonService;
import com.talrevia.HttpManager;

public class RetrofitUtils {

    private static RetrofitUtils mInstance = new RetrofitUtils();

    private CommonService commonService;

    private RetrofitUtils() {}


    public static CommonService getCommonService() {
        try {
            if (getInstance().commonService == null) {
                synchronized (RetrofitUtils.class) {
                    // Checked again inside the lock so that concurrent first calls build only one
                    // instance.
                    if (getInstance().commonService == null) {
                        getInstance().commonService = (CommonService) Class.forName(HttpManager.getImplName(CommonService.class)).getConstructor().newInstance();
                    }
                }
            }
        } catch (Exception e) {
            // Any failure to find or construct the class is only printed. The method then returns
            // null, and the next call tries the lookup again.
            e.printStackTrace();
        }
        return getInstance().commonService;
    }


    public static RetrofitUtils getInstance() {
        return mInstance;
    }

}
