/*
 * Extends OkHttpCall so that a ProgressCallBack also receives progress, taken as the average of
 * several ProgressListeners.
 */
package com.talrevia.call;

import com.talrevia.Interceptor.ProgressListener;
import com.talrevia.callback.CallBack;
import com.talrevia.callback.ProgressCallBack;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * 监听上传/下载进度
 */
public class ProgressCall<T> extends OkHttpCall<T> {

    /**
     * One slot per tracked transfer; it may be null, in which case no progress is reported.
     */
    private ProgressListener[] listeners;
    // 固定使用 '.' 作为小数点，保证 Float.valueOf 能解析格式化结果
    public final DecimalFormat df = new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.US));


    public ProgressCall(okhttp3.Call call, ProgressListener... listeners) {
        super(call);
        this.listeners = listeners;
    }

    @Override
    public void enqueue(CallBack<T> callBack) {
        super.enqueue(callBack);
        // A plain CallBack only gets the inherited start, success and fail events.
        if (callBack instanceof ProgressCallBack) {
            ProgressCallBack<T> progressCallBack = (ProgressCallBack<T>) callBack;
            if (listeners != null) {
                // Stores the latest value from each listener, so the average reflects every
                // transfer even when only one has reported.
                final float[] totalProgress = new float[listeners.length];
                for (int i = 0; i < listeners.length; i++) {
                    final int index = i;
                    // Setting a listener here replaces whatever listener that ProgressListener
                    // held before.
                    listeners[i].setProgressListener(new ProgressListener.Listener() {
                        @Override
                        public void progress(float total) {
                            totalProgress[index] = total;
                            double prog = 0;
                            for (float p : totalProgress) {
                                prog += p;
                            }
                            // For example, two listeners at 0.5 and 0.2 sum to 0.7 and average
                            // 0.35; "#.00" formats this as ".35", which Float.valueOf parses back
                            // to 0.35.
                            progressCallBack.onProgress(Float.valueOf(df.format(prog / listeners.length)));
                        }
                    });
                }
            }
        }
    }

}
