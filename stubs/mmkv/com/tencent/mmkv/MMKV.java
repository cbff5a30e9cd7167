/*
 * Stand-in for the MMKV SDK (com.tencent.mmkv.MMKV), written from the app's callers
 * (app/AppApplication.kt, utils/KVCacheUtils.kt). The served MMKV does all its work in a native
 * library built for Android devices, which cannot load on a JVM. This one keeps the same
 * key-value store in a java.util.Properties file under the app's files dir, loaded by
 * initialize() and written again on each encode, so values survive restarts of the app.
 */
package com.tencent.mmkv;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

public class MMKV {

    private static MMKV defaultInstance;

    private File file;
    private final Properties values = new Properties();

    /** (Re)loads the store from file; the one default instance follows each initialize(). */
    private void load(File file) {
        this.file = file;
        values.clear();
        if (file.isFile()) {
            try (InputStream in = new FileInputStream(file)) {
                values.load(in);
            } catch (IOException e) {
                throw new IllegalStateException("MMKV: cannot read " + file, e);
            }
        }
    }

    /** Sets the root dir (files/mmkv) and loads the default store; returns the root dir. */
    public static synchronized String initialize(Context context) {
        File rootDir = new File(context.getFilesDir(), "mmkv");
        if (!rootDir.isDirectory() && !rootDir.mkdirs()) {
            throw new IllegalStateException("MMKV: cannot create " + rootDir);
        }
        if (defaultInstance == null) defaultInstance = new MMKV();
        defaultInstance.load(new File(rootDir, "mmkv.default"));
        return rootDir.getAbsolutePath();
    }

    public static synchronized MMKV defaultMMKV() {
        if (defaultInstance == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        return defaultInstance;
    }

    public synchronized boolean decodeBool(String key, boolean defaultValue) {
        String value = values.getProperty(key);
        return value == null ? defaultValue : Boolean.parseBoolean(value);
    }

    public synchronized String decodeString(String key, String defaultValue) {
        return values.getProperty(key, defaultValue);
    }

    public synchronized boolean encode(String key, boolean value) {
        values.setProperty(key, String.valueOf(value));
        return save();
    }

    /** A null value removes the key. */
    public synchronized boolean encode(String key, String value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.setProperty(key, value);
        }
        return save();
    }

    /** Writes a temp file and renames it over the store, so a crash never leaves half a file. */
    private boolean save() {
        File tmp = new File(file.getPath() + ".tmp");
        try (OutputStream out = new FileOutputStream(tmp)) {
            values.store(out, null);
        } catch (IOException e) {
            return false;
        }
        return tmp.renameTo(file);
    }
}
