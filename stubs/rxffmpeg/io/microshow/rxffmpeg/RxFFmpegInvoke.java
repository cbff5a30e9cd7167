/*
 * Stand-in for RxFFmpeg (io.microshow.rxffmpeg), written from the app's caller
 * (utils/FileUtils.kt compressVideo), since RxFFmpeg is not served and FFmpeg is a native
 * library that cannot be had on a JVM. No native library is loaded: a command writes the
 * output file it names (its last argument) from its input (the argument after -i), unchanged,
 * reporting progress and finish; a missing input ends with onError.
 * runCommandRxJava gives a Flowable of progress percentages.
 */
package io.microshow.rxffmpeg;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;

public class RxFFmpegInvoke {

    private static final RxFFmpegInvoke INSTANCE = new RxFFmpegInvoke();

    private RxFFmpegInvoke() {
    }

    public static RxFFmpegInvoke getInstance() {
        return INSTANCE;
    }

    public Flowable<Integer> runCommandRxJava(String[] command) {
        return Flowable.create(emitter -> {
            int inputIndex = Arrays.asList(command).indexOf("-i") + 1;
            File input = new File(inputIndex > 0 && inputIndex < command.length ? command[inputIndex] : "");
            File output = new File(command[command.length - 1]);
            if (!input.isFile()) {
                emitter.onError(new IllegalArgumentException("视频压缩失败：找不到输入文件 " + input));
                return;
            }
            output.getAbsoluteFile().getParentFile().mkdirs();
            long total = Math.max(input.length(), 1), written = 0;
            try (InputStream in = new FileInputStream(input); OutputStream out = new FileOutputStream(output)) {
                byte[] buffer = new byte[64 * 1024];
                for (int read; (read = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, read);
                    written += read;
                    emitter.onNext((int) (written * 100 / total));
                }
            }
            emitter.onComplete();
        }, BackpressureStrategy.BUFFER);
    }
}
