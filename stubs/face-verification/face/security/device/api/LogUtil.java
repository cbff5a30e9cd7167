/*
 * Stand-in for the Alibaba Cloud face-verification SDK (com.alipay.face.api), written from the
 * app's callers (app/AppApplication.kt, ui/launch/LaunchActivity.kt,
 * ui/tools/presenter/LegalPersonAuthenticationPresenter.kt), since that SDK is not served and its
 * camera/liveness engine is native device code that cannot run on a JVM.
 * LogUtil writes a debug line to the Android log.
 */
package face.security.device.api;

import android.util.Log;

public final class LogUtil {

    private LogUtil() {
    }

    public static void d(String message) {
        Log.d("FaceSecurity", message);
    }
}
