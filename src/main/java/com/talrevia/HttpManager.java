package com.talrevia;

import com.talrevia.CallAdapter.CallAdapter;
import com.talrevia.CallAdapter.ObjectCallAdapterFactory;
import com.talrevia.compiler.ElementUtils;
import com.talrevia.converter.Converter;
import com.talrevia.method.ServiceMethod;

import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Holds the client, the base url and the converter and call adapter factories that the service
 * implementations ({@code com.http.<Service>$Impl}) run their methods through.
 */
public class HttpManager {
    private static final HttpManager INSTANCE = new HttpManager();
    private OkHttpClient client = new OkHttpClient();
    private String baseUrl;
    private final List<Converter.Factory> converterFactories = new CopyOnWriteArrayList<>();
    private final List<CallAdapter.Factory> callAdapterFactories = new CopyOnWriteArrayList<>();
    private final Map<Method, ServiceMethod> serviceMethods = new ConcurrentHashMap<>();

    public static HttpManager getInstance() {
        return INSTANCE;
    }

    public static String getImplName(Class<?> face) {
        return ElementUtils.getImplName(face);
    }

    public HttpManager init(OkHttpClient client, String baseUrl) {
        this.client = client;
        this.baseUrl = baseUrl;
        return this;
    }

    public HttpManager addConverterFactory(Converter.Factory factory) {
        converterFactories.add(factory);
        return this;
    }

    public HttpManager addCallAdapterFactory(CallAdapter.Factory factory) {
        callAdapterFactories.add(factory);
        return this;
    }

    public OkHttpClient getClient() {
        return client;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    /**
     * Runs the method of the service interface with that name.
     */
    @SuppressWarnings("unchecked")
    public <R> R invoke(Class<?> service, String name, Object... args) {
        for (Method m : service.getMethods()) {
            if (m.getName().equals(name) && m.getParameterTypes().length == args.length) {
                return (R) serviceMethods.computeIfAbsent(m, ServiceMethod::new).invoke(this, args);
            }
        }
        throw new IllegalArgumentException(service.getName() + " has no method " + name);
    }

    @SuppressWarnings("unchecked")
    public <T> Converter<ResponseBody, T> responseConverter(Type type) {
        for (Converter.Factory factory : converterFactories) {
            Converter<ResponseBody, ?> converter = factory.responseBodyConverter(type, type);
            if (converter != null) return (Converter<ResponseBody, T>) converter;
        }
        return value -> (T) value.string();
    }

    @SuppressWarnings("unchecked")
    public RequestBody requestBody(Type type, Object value) {
        try {
            for (Converter.Factory factory : converterFactories) {
                Converter<Object, RequestBody> converter = (Converter<Object, RequestBody>) factory.requestBodyConverter(type, type);
                if (converter != null) return converter.convert(value);
            }
        } catch (java.io.IOException e) {
            throw new IllegalArgumentException(e);
        }
        return RequestBody.create(String.valueOf(value), MediaType.parse("text/plain; charset=UTF-8"));
    }

    @SuppressWarnings("unchecked")
    public <R, T> CallAdapter<R, T> callAdapter(Type returnType) {
        for (CallAdapter.Factory factory : callAdapterFactories) {
            CallAdapter<?, ?> adapter = factory.get(returnType);
            if (adapter != null) return (CallAdapter<R, T>) adapter;
        }
        return (CallAdapter<R, T>) ObjectCallAdapterFactory.create().get(returnType);
    }
}
