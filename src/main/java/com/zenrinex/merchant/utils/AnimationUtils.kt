/*
 * Flips an arrow view half a turn and back with short accelerating rotations about its own center.
 * The start rotation takes the view from 0 to -180 degrees and keeps it there, and the end
 * rotation runs from -180 back to 0, so calling the end rotation after the start one returns the
 * view to its resting angle.
 */
package com.zenrinex.merchant.utils

import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.RotateAnimation

object AnimationUtils {

    /**
     * arrows rotate animation (accelerate animation)
     */
    private const val arrowsRotateAnimationDuration = 200L

    /**
     * start arrows rotate animation
     */
    fun arrowsStartRotateAnimation(view: View) {
        // A pivot of 0.5 relative to the view on both axes puts the rotation center at the middle
        // of the view.
        val accelerateRotateAnimation = RotateAnimation(
            0f,
            -180f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        accelerateRotateAnimation.duration = arrowsRotateAnimationDuration
        accelerateRotateAnimation.interpolator = AccelerateInterpolator()
        // fillAfter holds the final -180 degree angle after the 200 ms run instead of snapping
        // back to 0.
        accelerateRotateAnimation.fillAfter = true
        view.startAnimation(accelerateRotateAnimation)
    }

    /**
     * end arrows rotate animation
     */
    fun arrowsEndRotateAnimation(view: View) {
        val accelerateRotateAnimation = RotateAnimation(
            -180f, 0f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        accelerateRotateAnimation.duration = arrowsRotateAnimationDuration
        accelerateRotateAnimation.fillAfter = true
        accelerateRotateAnimation.interpolator = AccelerateInterpolator()
        view.startAnimation(accelerateRotateAnimation)
    }
}
