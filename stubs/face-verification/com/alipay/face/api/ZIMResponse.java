/*
 * Stand-in for the Alibaba Cloud face-verification SDK (com.alipay.face.api), written from the
 * app's callers (app/AppApplication.kt, ui/launch/LaunchActivity.kt,
 * ui/tools/presenter/LegalPersonAuthenticationPresenter.kt), since that SDK is not served and its
 * camera/liveness engine is native device code that cannot run on a JVM.
 * The result handed to ZIMCallback; the fields the caller reads. Those the stand-in cannot produce
 * (no device token, no video, no face attributes) stay null.
 */
package com.alipay.face.api;

public class ZIMResponse {

    public int code;
    public String reason;
    public String deviceToken;
    public String videoFilePath;
    public String faceDectectAttr;
}
