/*
 * Stand-in for RxFFmpeg (io.microshow.rxffmpeg), written from the app's caller
 * (utils/FileUtils.kt compressVideo), since RxFFmpeg is not served and FFmpeg is a native
 * library that cannot be had on a JVM. No native library is loaded: every command ends with
 * onError and a plain message, so the app shows its compression-failed path.
 * runCommandRxJava gives a Flowable of progress percentages that fails at once.
 */
package io.microshow.rxffmpeg;

import io.reactivex.rxjava3.core.Flowable;

public class RxFFmpegInvoke {

    private static final RxFFmpegInvoke INSTANCE = new RxFFmpegInvoke();

    private RxFFmpegInvoke() {
    }

    public static RxFFmpegInvoke getInstance() {
        return INSTANCE;
    }

    public Flowable<Integer> runCommandRxJava(String[] command) {
        return Flowable.error(new UnsupportedOperationException("视频压缩不可用：本机没有 FFmpeg 库"));
    }
}
