/*
 * Stand-in for the Alibaba Cloud face-verification SDK (com.alipay.face.api), written from the
 * app's callers (app/AppApplication.kt, ui/launch/LaunchActivity.kt,
 * ui/tools/presenter/LegalPersonAuthenticationPresenter.kt), since that SDK is not served and its
 * camera/liveness engine is native device code that cannot run on a JVM.
 */
package com.alipay.face.api;

import android.content.Context;

public final class ZIMFacadeBuilder {

    private ZIMFacadeBuilder() {
    }

    public static ZIMFacade create(Context context) {
        return new ZIMFacade(context);
    }
}
