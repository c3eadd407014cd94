/*
 * Turns a call into a cold Observable: each subscription clones the call, runs it synchronously on
 * the subscribing thread and emits at most one item.
 */
package com.module.frame.converter;

import com.talrevia.CallAdapter.CallAdapter;
import com.talrevia.HttpException;
import com.talrevia.Response;
import com.talrevia.call.Call;

import java.lang.reflect.Type;

import io.reactivex.Observable;

/**
 * Runs the call when the Observable is subscribed: it emits the body, or a HttpException for a
 * non-2xx answer.
 */
public class Rxjava2CallAdapter<T> implements CallAdapter<Observable, T> {
    private final Type responseType;

    public Rxjava2CallAdapter(Type responseType) {
        this.responseType = responseType;
    }

    @Override
    public Type responseType() {
        return responseType;
    }

    @Override
    public Observable adapt(Call<T> call) {
        return Observable.<T>create(emitter -> {
            // Cloning gives each subscriber its own call, so resubscribing, for example on a
            // retry, can execute it again.
            Call<T> running = call.clone();
            // Disposing the subscription cancels the running call.
            emitter.setCancellable(running::cancel);
            Response<T> response = running.execute();
            if (!response.isSuccessful()) {
                emitter.onError(new HttpException(response));
                return;
            }
            // A successful answer with a null body completes without emitting, since RxJava
            // forbids null items.
            if (response.body() != null) emitter.onNext(response.body());
            emitter.onComplete();
        });
    }
}
