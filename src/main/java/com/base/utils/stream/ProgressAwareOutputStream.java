/*
 * Wraps another output stream, passing each write through and then adding its length to a byte
 * count. The count starts from the written value given to the constructor, so a resumed transfer
 * continues its percentage. The listener hears each change of whole percent, and onCompleted when
 * the stream is closed.
 */
package com.base.utils.stream;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Output stream that reports the written share of a known size, in whole percents.
 */
public class ProgressAwareOutputStream extends OutputStream {

    private final OutputStream out;
    private final long fileSize;
    private long written;
    /**
     * -1 so the first write always reports, even at 0%.
     */
    private int lastProgress = -1;
    private OnProgressListener listener;

    public ProgressAwareOutputStream(OutputStream out, long fileSize, long written) {
        this.out = out;
        this.fileSize = fileSize;
        this.written = written;
    }

    public void setOnProgressListener(OnProgressListener listener) {
        this.listener = listener;
    }

    public long getFileSize() {
        return fileSize;
    }

    private void report(int count) {
        written += count;
        if (listener != null && fileSize > 0) {
            // Whole percent of fileSize: 512 of 2048 bytes gives 25, and writes past fileSize go
            // above 100. A zero or negative fileSize reports nothing.
            int progress = (int) (written * 100 / fileSize);
            if (progress != lastProgress) {
                lastProgress = progress;
                listener.onProgress(progress);
            }
        }
    }

    @Override
    public void write(int b) throws IOException {
        out.write(b);
        report(1);
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        // The count rises only after the wrapped write returns, so a write that throws is not
        // counted.
        out.write(b, off, len);
        report(len);
    }

    @Override
    public void flush() throws IOException {
        out.flush();
    }

    @Override
    public void close() throws IOException {
        // onCompleted follows a successful close even when fewer than fileSize bytes were written.
        out.close();
        if (listener != null) {
            listener.onCompleted();
        }
    }
}
