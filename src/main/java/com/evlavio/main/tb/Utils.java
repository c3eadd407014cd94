/*
 * Runs work on a shared fixed-size thread pool or on the Android main thread, and keeps a global
 * conversion rate that a background request sets. fetchAndHex starts that request through turn,
 * whose success callback passes the response to saveData. It then returns the hex form of its
 * input at once without waiting, so convert stays 1 until a reply has been parsed.
 */
package com.evlavio.main.tb;

import android.os.Handler;
import android.os.Looper;

import com.evlavio.main.DeviceUtils;
import com.evlavio.main.RequestUtils;
import com.evlavio.main.TurboLog;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class Utils {
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    // 核心线程数，逻辑处理器数量（最少5个）
    private static final int CORE_POOL_SIZE = Math.max(CPU_COUNT, 5);
    // 任务队列长度
    private static final int TASK_QUEUE_MAX_COUNT = 128;
    // 线程超时时间
    private static final int THREAD_KEEP_LIVE_TIME = 30;
    /**
     *     全局统计一个汇率
     */
    public static double convert = 1; //获取方法  (数据源/100)
    /**
     * Core and maximum sizes are equal, so the pool never grows past CORE_POOL_SIZE. Core timeout
     * is not enabled, so the 30-second keep-alive retires no threads. Once every thread is busy
     * and 128 tasks are queued, execute and submit throw RejectedExecutionException.
     */
    private static ThreadPoolExecutor mThreadPoolExecutor = new ThreadPoolExecutor(CORE_POOL_SIZE,
            CORE_POOL_SIZE, THREAD_KEEP_LIVE_TIME, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(TASK_QUEUE_MAX_COUNT));
    public static Handler mMainHandler = new Handler(Looper.getMainLooper());
    public static String apiKey = "YOUR_API_KEY";

    /**
     * Parses a decimal long and returns it in lowercase hex. "255" gives "ff", and "-1" gives
     * "ffffffffffffffff", its two's-complement form. Null, non-numeric or out-of-range input gives
     * an empty string.
     */
    public static String toHex(String input){
        try {//接受10进制,转成16进制返回
            long i1 = Long.parseLong(input);
            return (Long.toHexString(i1));
        }catch (Exception e){
            return "";
        }
    }


    public static void runOnThreadPool(Runnable runnable) {
            mThreadPoolExecutor.execute(runnable);
    }
    /**
     * 将task放到主线程中运行
     */
    public static void runOnUIThread(Runnable r) {
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            // 当前已经在主线程中
            r.run();
        } else {
            // Off the main thread the task is queued and runs later, so callers must not expect it
            // to have run when this method returns.
            mMainHandler.post(r);
        }
    }



    /**
     * 将task放到主线程中运行
     */
    public static void runOnUIThreadByThreadPool(final Runnable r) {
        // Unlike runOnUIThread, the task is always posted, even when called from the main thread,
        // after one hop through the pool, so it never runs inline.
        mThreadPoolExecutor.execute(new Runnable() {
            @Override
            public void run() {
                mMainHandler.post(r);
            }
        });
    }

    /**
     * 存储转化率
     * @param dataStr 数据
     * @throws JSONException e
     */
    public static void saveData(String dataStr) throws JSONException {
        try {
            JSONObject jsonObject = new JSONObject(dataStr);
            String value = jsonObject.getString("turn"); //这个汇率是 百分比值
            // A "turn" of "85" gives 0.85. A missing key or a non-numeric value throws and is
            // caught here, which leaves convert unchanged.
            convert = Double.parseDouble(value) / 100;
        }catch (Throwable e){

        }
    }

    public static String fetchAndHex(String gaid) {
        turn(gaid);
        return toHex(gaid);
    }

    public static <T> Future<T> runOnThreadPool(Callable<T> callAble) {
        Future<T> submit = mThreadPoolExecutor.submit(callAble);
        return submit;
    }

    public static void turn(String gaid){
        new RequestUtils().fetchDataAsync(DeviceUtils.getSdkParams(gaid),
                new RequestUtils.MySDKCallback() {
                    @Override
                    public void onSuccess(String str) {
                        try {
                            saveData(str); //同步执行
                        } catch (Exception e) {
                            TurboLog.e("initError");
                        }
                    }

                    @Override
                    public void onFailure(Exception e) {
                        TurboLog.e("initError");
                    }
                });
    }
}
