/*
 * Wraps an OkHttp response body so that Glide image downloads report their percentage as the bytes
 * are read. The listener is looked up by URL in GlideProgressInterceptor.LISTENER_MAP when the
 * body is created. The inner ProgressSource counts the bytes passing through each read and calls
 * the listener only when the integer percentage changes. Length and type come straight from the
 * wrapped body.
 */
package com.module.frame.glide.interceptor;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

/**
 * @描述 对原始的响应体进行包装，以监听读取的进度
 */
public class GlideProgressResponseBody extends ResponseBody {

  private final static String TAG = "GldeProgressResponseBody";
  private GlideProgressListener listener;
  private ResponseBody responseBody;

  public GlideProgressResponseBody(String url, ResponseBody responseBody) {//包装的响应体
    this.responseBody = responseBody;
    // The listener may be null when no listener is registered for this URL; read() then counts
    // bytes but reports nothing.
    this.listener = GlideProgressInterceptor.LISTENER_MAP.get(url);
  }

  @Override
  public long contentLength() {
    return responseBody.contentLength();
  }

  @Override
  public MediaType contentType() {
    return responseBody.contentType();
  }

  private BufferedSource bufferedSource;

  @Override
  public BufferedSource source() {
    // The source is wrapped only once, so repeated calls share the same buffered source and the
    // same running byte total.
    if (bufferedSource == null) {
      // 将我们自定义的source传入
      ProgressSource progressSource = new ProgressSource(responseBody.source());
      // 包装成一个可以直接读出string、inputStream以及bytes()的BufferedSource
      bufferedSource = Okio.buffer(progressSource);
    }
    return bufferedSource;
  }

  public class ProgressSource extends ForwardingSource {

    public long totalBytesRead=0L;
    public int currentProgress; //当前进度
    public ProgressSource(Source source) {
      super(source);
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
      long bytesRead = super.read(sink, byteCount);
      // read()方法返回的是读取到的byte数, 如果调用时参数byteCount大于实际的字节数,
      // 这里返回的是实际读取的字节数, 如果全部读完了, 返回-1.
      long fullLength = responseBody.contentLength();
      // At end of stream the total is forced to the full length, so the final report is 100.
      if (bytesRead == -1) { //读取完毕时候，totalBytesRead的读取的数据量一直小于文件总长度的数量，这里表示读取完毕
        totalBytesRead = fullLength;
      } else {
        totalBytesRead += bytesRead;
      }
      // Multiplying by 100f first avoids integer truncation: 500 of 2000 bytes gives 50000f/2000 =
      // 25.
      int progress = (int) (100f * totalBytesRead / fullLength);
      //避免重复调用
      if (listener != null && progress != currentProgress) {
        listener.onProgress(progress);
      }
      // Dropping the listener after the full length is reached stops a second report of 100 if
      // read is called again.
      if (listener != null && totalBytesRead == fullLength) {
        listener = null;
      }
      currentProgress=progress;
      return bytesRead;
    }
  }
}
