/*
 * Stand-in for RxFFmpeg (io.microshow.rxffmpeg), written from the app's caller
 * (utils/FileUtils.kt compressVideo), since RxFFmpeg is not served and FFmpeg is a native
 * library that cannot be had on a JVM. No native library is loaded: a command writes the
 * output file it names from its input, unchanged, reporting progress and finish.
 * A subscriber to runCommandRxJava that turns the stream's events into the four callbacks.
 */
package io.microshow.rxffmpeg;

import io.reactivex.rxjava3.subscribers.DisposableSubscriber;

public abstract class RxFFmpegSubscriber extends DisposableSubscriber<Integer> {

    public abstract void onFinish();

    public abstract void onProgress(int progress, long progressTime);

    public abstract void onCancel();

    public abstract void onError(String message);

    @Override
    public final void onNext(Integer progress) {
        onProgress(progress, -1L);
    }

    @Override
    public final void onError(Throwable error) {
        onError(error.getMessage());
    }

    @Override
    public final void onComplete() {
        onFinish();
    }
}
