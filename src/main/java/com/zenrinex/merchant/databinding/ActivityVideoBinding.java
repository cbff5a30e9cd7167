/*
 * Resolves the single VideoView from the activity_video layout and keeps it alongside the root.
 * inflate builds the view tree and hands it to bind, which either returns the binding or throws
 * NullPointerException when video_view is absent.
 */
package com.zenrinex.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrinex.merchant.R;

/**
 * Binding for activity_video. One required VideoView sits under a ConstraintLayout root, which is
 * the object returned by getRoot.
 */
public final class ActivityVideoBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * 视频播放
     */
    public final VideoView videoView;

    private ActivityVideoBinding(ConstraintLayout rootView, VideoView videoView) {
        this.rootView = rootView;
        this.videoView = videoView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityVideoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityVideoBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies layout params only. A true attachToParent with a null parent fails
        // at addView.
        View root = inflater.inflate(R.layout.activity_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityVideoBinding bind(View rootView) {
        int id;
        // There is only one lookup, so after the break id still equals R.id.video_view and the
        // message always names that view.
        missingId: {
            id = R.id.video_view;
            VideoView videoView = rootView.findViewById(id);
            if (videoView == null) {
                break missingId;
            }
            // A root of any type other than ConstraintLayout fails this cast with
            // ClassCastException.
            return new ActivityVideoBinding((ConstraintLayout) rootView, videoView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
