/*
 * Declares the shared HTTP calls as annotated methods. RetrofitUtils loads a generated
 * implementation of this interface by class name, so these annotations decide each call's path,
 * headers and argument binding.
 */
package com.base.network;

import com.module.frame.retrofit.BaseHttpResult;
import com.talrevia.call.ProgressCall;
import com.yanxuwen.talrevia_annotations.annotation.method.DOWNLOAD;
import com.yanxuwen.talrevia_annotations.annotation.method.GET;
import com.yanxuwen.talrevia_annotations.annotation.method.Headers;
import com.yanxuwen.talrevia_annotations.annotation.method.POST;
import com.yanxuwen.talrevia_annotations.annotation.param.FilePath;
import com.yanxuwen.talrevia_annotations.annotation.param.Header;
import com.yanxuwen.talrevia_annotations.annotation.param.Path;
import com.yanxuwen.talrevia_annotations.annotation.service.NetServiceClass;

import io.reactivex.Observable;

@NetServiceClass
public interface CommonService {

    @GET("api/manage-home/v5/home/detail-v2")
    Observable<BaseHttpResult> getHomeInfoV5_5();

    /**
     * Unlike the other calls, this one targets a full URL on an outside host. fileEncode fills the
     * {encodedEntryURI} segment and the Authorization argument is sent as a header.
     */
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("http://rs.qiniu.com/delete/{encodedEntryURI}")
    Observable<Object> delQiniu(@Path("encodedEntryURI") String fileEncode, @Header("Authorization") String Authorization);

    /**
     * The whole target URL is passed as the path. Progress is reported through the returned
     * ProgressCall.
     */
    @DOWNLOAD("{url}")
    ProgressCall<String> download(@Path("url") String url, @FilePath String filePath);

}
