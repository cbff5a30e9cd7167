/*
 * Stand-in for the Alibaba Cloud face-verification SDK (com.alipay.face.api), written from the
 * app's callers (app/AppApplication.kt, ui/launch/LaunchActivity.kt,
 * ui/tools/presenter/LegalPersonAuthenticationPresenter.kt), since that SDK is not served and its
 * camera/liveness engine is native device code that cannot run on a JVM.
 * A verification service is not rebuilt: verify() answers as a device with no face-verification
 * capability would, with code 1001 (CODE_NOT_SUPPORTED), unless a test sets verifyCode. The caller treats 1000 and 2006 as done
 * and 1003 as a quiet cancel; 1001 is none of these, so the app shows its failure dialog
 * ("刷脸服务开启失败"). The answer is posted to the main thread, as the real SDK answers after its
 * own screen closes. getMetaInfos gathers real device facts (Build fields and the app's package).
 */
package com.alipay.face.api;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

public class ZIMFacade {

    /** The code verify() answers with: this device cannot verify a face. */
    private static final int CODE_NOT_SUPPORTED = 1001;

    /** The code the next verify() answers with; only a test sets another (1000: verified). */
    public static int verifyCode = CODE_NOT_SUPPORTED;

    private final Context context;

    ZIMFacade(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * The real install() warms up the native device-token engine; there is none here, and
     * getMetaInfos() reads its facts when asked, so there is nothing to install.
     */
    public static void install(Context context) {
    }

    /** This device's facts as a small JSON object, sent with the token request. */
    public static String getMetaInfos(Context context) {
        JSONObject meta = new JSONObject();
        try {
            meta.put("deviceType", "android");
            meta.put("deviceBrand", String.valueOf(Build.BRAND));
            meta.put("deviceModel", String.valueOf(Build.MODEL));
            meta.put("osVersion", String.valueOf(Build.VERSION.RELEASE));
            meta.put("sdkInt", Build.VERSION.SDK_INT);
            meta.put("appName", context.getPackageName());
            try {
                PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                if (info.versionName != null) {
                    meta.put("appVersion", info.versionName);
                }
            } catch (PackageManager.NameNotFoundException ignored) {
                // no version to report
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return meta.toString();
    }

    public boolean verify(String certifyId, boolean useMsgBox, Map<String, String> extParams, ZIMCallback callback) {
        ZIMResponse response = new ZIMResponse();
        response.code = verifyCode;
        response.reason = verifyCode == CODE_NOT_SUPPORTED ? "face verification is not available on this device" : "";
        new Handler(Looper.getMainLooper()).post(() -> callback.response(response));
        return true;
    }
}
