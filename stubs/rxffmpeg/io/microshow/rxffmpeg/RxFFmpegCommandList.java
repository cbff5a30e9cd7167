/*
 * Stand-in for RxFFmpeg (io.microshow.rxffmpeg), written from the app's caller
 * (utils/FileUtils.kt compressVideo), since RxFFmpeg is not served and FFmpeg is a native
 * library that cannot be had on a JVM. No native library is loaded: a command writes the
 * output file it names from its input, unchanged, reporting progress and finish.
 * The command line, built one argument at a time.
 */
package io.microshow.rxffmpeg;

import java.util.ArrayList;
import java.util.List;

public class RxFFmpegCommandList {

    private final List<String> arguments = new ArrayList<>();

    public RxFFmpegCommandList append(String argument) {
        arguments.add(argument);
        return this;
    }

    public String[] build() {
        return arguments.toArray(new String[0]);
    }
}
