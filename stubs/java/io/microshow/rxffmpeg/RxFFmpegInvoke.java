// Stand-in for RxFFmpeg (io.microshow.rxffmpeg): runs the command with the machine's ffmpeg binary and reports its progress.
package io.microshow.rxffmpeg;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

public class RxFFmpegInvoke {
    private static final RxFFmpegInvoke INSTANCE = new RxFFmpegInvoke();
    private static final Pattern DURATION = Pattern.compile("Duration: (\\d+):(\\d+):([\\d.]+)"), TIME = Pattern.compile("time=(\\d+):(\\d+):([\\d.]+)");

    public static RxFFmpegInvoke getInstance() {
        return INSTANCE;
    }

    private static long millis(Matcher m) {
        return (long) ((Long.parseLong(m.group(1)) * 3600 + Long.parseLong(m.group(2)) * 60 + Double.parseDouble(m.group(3))) * 1000);
    }

    public Flowable<RxFFmpegProgress> runCommandRxJava(String[] command) {
        return Flowable.create(emitter -> {
            // Starts ffmpeg as a separate process and reads its log for progress, unlike RxFFmpeg,
            // which runs its own bundled native ffmpeg inside the app.
            Process process = new ProcessBuilder(Arrays.asList(command)).redirectErrorStream(true).start();
            emitter.setCancellable(process::destroy);
            long duration = 0;
            String line, last = "";
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                while ((line = reader.readLine()) != null) {
                    if (!line.trim().isEmpty()) last = line;
                    Matcher d = DURATION.matcher(line), t = TIME.matcher(line);
                    if (duration == 0 && d.find()) duration = millis(d);
                    if (t.find()) {
                        long time = millis(t);
                        emitter.onNext(new RxFFmpegProgress(RxFFmpegProgress.STATE_PROGRESS,
                                duration > 0 ? (int) Math.min(100, time * 100 / duration) : 0, time));
                    }
                }
            }
            int code = process.waitFor();
            if (emitter.isCancelled()) return;
            if (code == 0) {
                emitter.onNext(new RxFFmpegProgress(RxFFmpegProgress.STATE_FINISH, 100, duration));
                emitter.onComplete();
            } else {
                emitter.onError(new Exception("ffmpeg exit " + code + ": " + last));
            }
        }, BackpressureStrategy.BUFFER);
    }
}
