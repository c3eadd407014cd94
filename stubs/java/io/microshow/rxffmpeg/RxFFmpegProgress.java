// Stand-in for RxFFmpeg (io.microshow.rxffmpeg): one progress (or finish) event of a running command.
package io.microshow.rxffmpeg;

public class RxFFmpegProgress {
    public static final int STATE_PROGRESS = 0, STATE_FINISH = 1;
    public final int state, progress;
    public final long progressTime;

    public RxFFmpegProgress(int state, int progress, long progressTime) {
        this.state = state;
        this.progress = progress;
        this.progressTime = progressTime;
    }
}
