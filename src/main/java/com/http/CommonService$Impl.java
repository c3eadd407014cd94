/*
 * Each CommonService method forwards to HttpManager's invoke with the interface class, its own
 * name as a string and its arguments in order, and returns the result as the declared type. The
 * string is all that tells the calls apart, so it must follow any rename of the method.
 */
package com.http;

import com.base.network.CommonService;
import com.module.frame.retrofit.BaseHttpResult;
import com.talrevia.HttpManager;
import com.talrevia.call.ProgressCall;

import io.reactivex.Observable;

/**
 * The implementation of CommonService that RetrofitUtils loads by name.
 */
public class CommonService$Impl implements CommonService {

    @Override
    public Observable<BaseHttpResult> getHomeInfoV5_5() {
        return HttpManager.getInstance().invoke(CommonService.class, "getHomeInfoV5_5");
    }

    @Override
    public Observable<Object> delQiniu(String fileEncode, String Authorization) {
        return HttpManager.getInstance().invoke(CommonService.class, "delQiniu", fileEncode, Authorization);
    }

    @Override
    public ProgressCall<String> download(String url, String filePath) {
        return HttpManager.getInstance().invoke(CommonService.class, "download", url, filePath);
    }
}
