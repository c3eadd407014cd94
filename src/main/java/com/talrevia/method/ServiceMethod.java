package com.talrevia.method;

import com.talrevia.HttpManager;
import com.talrevia.Interceptor.DownloadResponseBody;
import com.talrevia.Interceptor.ProgressListener;
import com.talrevia.call.Call;
import com.talrevia.call.OkHttpCall;
import com.talrevia.call.ProgressCall;
import com.talrevia.utils.Utils;
import com.yanxuwen.talrevia_annotations.annotation.method.DOWNLOAD;
import com.yanxuwen.talrevia_annotations.annotation.method.GET;
import com.yanxuwen.talrevia_annotations.annotation.method.Headers;
import com.yanxuwen.talrevia_annotations.annotation.method.POST;
import com.yanxuwen.talrevia_annotations.annotation.param.Body;
import com.yanxuwen.talrevia_annotations.annotation.param.FilePath;
import com.yanxuwen.talrevia_annotations.annotation.param.Header;
import com.yanxuwen.talrevia_annotations.annotation.param.Path;
import com.yanxuwen.talrevia_annotations.annotation.param.Query;

import java.io.File;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okio.BufferedSink;
import okio.Okio;

/**
 * Builds the request a service method describes with its annotations, and adapts the call to its
 * return type.
 */
public class ServiceMethod {
    private final Method method;

    public ServiceMethod(Method method) {
        this.method = method;
    }

    public Object invoke(HttpManager manager, Object[] args) {
        String httpMethod = "GET";
        String url = "";
        boolean download = false;
        okhttp3.Headers.Builder headers = new okhttp3.Headers.Builder();
        for (Annotation a : method.getAnnotations()) {
            if (a instanceof GET) {
                url = ((GET) a).value();
            } else if (a instanceof POST) {
                httpMethod = "POST";
                url = ((POST) a).value();
            } else if (a instanceof DOWNLOAD) {
                download = true;
                url = ((DOWNLOAD) a).value();
            } else if (a instanceof Headers) {
                for (String h : ((Headers) a).value()) headers.add(h);
            }
        }
        Annotation[][] annotations = method.getParameterAnnotations();
        Type[] types = method.getGenericParameterTypes();
        RequestBody body = null;
        String filePath = null;
        List<String[]> query = new ArrayList<>();
        for (int i = 0; i < annotations.length; i++) {
            for (Annotation a : annotations[i]) {
                if (a instanceof Path) {
                    url = url.replace("{" + ((Path) a).value() + "}", String.valueOf(args[i]));
                } else if (a instanceof Query && args[i] != null) {
                    query.add(new String[]{((Query) a).value(), String.valueOf(args[i])});
                } else if (a instanceof Header && args[i] != null) {
                    headers.set(((Header) a).value(), String.valueOf(args[i]));
                } else if (a instanceof Body) {
                    body = manager.requestBody(types[i], args[i]);
                } else if (a instanceof FilePath) {
                    filePath = String.valueOf(args[i]);
                }
            }
        }
        url = url.replace("http://rs.qiniu.com", System.getProperty("qiniu.upHost", "http://127.0.0.1:8701"));
        url = url.replaceFirst("^https://(api\\.weixin|graph)\\.qq\\.com", System.getProperty("signin.host", "http://127.0.0.1:8702"));
        HttpUrl base = HttpUrl.parse(url);
        if (base == null) base = HttpUrl.get(manager.getBaseUrl()).resolve(url);
        HttpUrl.Builder withQuery = base.newBuilder();
        for (String[] parameter : query) withQuery.addQueryParameter(parameter[0], parameter[1]);
        base = withQuery.build();
        if (body == null && "POST".equals(httpMethod)) {
            String type = headers.get("Content-Type");
            body = RequestBody.create(new byte[0], type == null ? null : MediaType.parse(type));
        }
        Request request = new Request.Builder().url(base).headers(headers.build()).method(httpMethod, body).build();
        Type returnType = method.getGenericReturnType();
        Call call;
        if (download) {
            ProgressListener listener = new ProgressListener();
            OkHttpClient client = manager.getClient().newBuilder().addNetworkInterceptor(chain -> {
                okhttp3.Response raw = chain.proceed(chain.request());
                return raw.newBuilder().body(new DownloadResponseBody(raw.body(), listener)).build();
            }).build();
            ProgressCall<String> progressCall = new ProgressCall<>(client.newCall(request), listener);
            final File file = new File(filePath);
            progressCall.init(value -> {
                if (file.getParentFile() != null) file.getParentFile().mkdirs();
                try (BufferedSink sink = Okio.buffer(Okio.sink(file))) {
                    sink.writeAll(value.source());
                }
                return file.getAbsolutePath();
            });
            call = progressCall;
        } else {
            call = new OkHttpCall<>(manager.getClient().newCall(request));
            call.init(manager.responseConverter(Utils.getCallResponseType(returnType)));
        }
        return manager.callAdapter(returnType).adapt(call);
    }
}
