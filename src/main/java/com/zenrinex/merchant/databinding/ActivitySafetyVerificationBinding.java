/*
 * Binds the activity_safety_verification layout, whose root is itself a WebView. inflate inflates
 * the layout unattached, attaches it by hand when asked, and passes the root to bind. bind does no
 * id lookups: it checks the root for null and casts it, so getRoot and webView return the same
 * object.
 */
package com.zenrinex.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrinex.merchant.R;

public final class ActivitySafetyVerificationBinding implements ViewBinding {
    @NonNull
    private final WebView rootView;

    /**
     * The same object as rootView, taken by casting the root, so no child id is required in the
     * layout.
     */
    @NonNull
    public final WebView webView;

    private ActivitySafetyVerificationBinding(@NonNull WebView rootView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

    @Override
    @NonNull
    public WebView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySafetyVerificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySafetyVerificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the WebView root is returned; with attachToParent true,
        // parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.activity_safety_verification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySafetyVerificationBinding bind(@NonNull View rootView) {
        // The only check in bind: with no ids to look up, a null root would otherwise surface only
        // at a later use, so it is rejected here.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A cast and not a lookup; if the layout's root is not a WebView, this throws
        // ClassCastException.
        WebView webView = (WebView) rootView;

        return new ActivitySafetyVerificationBinding((WebView) rootView, webView);
    }
}
