package com.talrevia.Interceptor;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

/**
 * Reports how much of a download has been read, as a fraction of its length.
 */
public class DownloadResponseBody extends ResponseBody {
    private final ResponseBody body;
    private final ProgressListener listener;
    private BufferedSource source;

    public DownloadResponseBody(ResponseBody body, ProgressListener listener) {
        this.body = body;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() {
        return body.contentLength();
    }

    @Override
    public BufferedSource source() {
        if (source == null) {
            source = Okio.buffer(new ForwardingSource(body.source()) {
                long read;

                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    long n = super.read(sink, byteCount);
                    read += n == -1 ? 0 : n;
                    long length = contentLength();
                    if (length > 0) listener.setProgress(n == -1 ? 1f : (float) read / length);
                    return n;
                }
            });
        }
        return source;
    }
}
