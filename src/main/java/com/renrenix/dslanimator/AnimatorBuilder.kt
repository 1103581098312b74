/*
 * Holds the settings shared by the animation builders: target view, timing, repeat behaviour,
 * interpolator and listener lambdas. A subclass builds the ValueAnimator from these fields and
 * stores it in animator. It also wires the stored lambdas to it when starting. Until an animator
 * exists, the state queries return null and reverse and cancel do nothing.
 */
package com.renrenix.dslanimator

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.TargetApi
import android.os.Build
import android.view.View
import android.view.animation.Interpolator

open class AnimatorBuilder {
    var view: View? = null

    // values handed to the ValueAnimator (IntArray or FloatArray)
    var tag: Any? = null

    var repeatCount = 0

    var repeatMode = ValueAnimator.RESTART

    var duration = 300L

    var startDelay: Long = 0

    var interpolator: Interpolator? = null

    var onStartListener: (Animator) -> Unit = {}

    var onEndListener: (Animator) -> Unit = {}

    var onRepeatListener: (Animator) -> Unit = {}

    var onCancelListener: (Animator) -> Unit = {}

    var onUpdateListener: (ValueAnimator) -> Unit = {}

    /**
     * Stays null until a subclass builds it; requireAnimator and toAnimator then throw
     * NullPointerException through the non-null assertion.
     */
    var animator: ValueAnimator? = null

    fun requireAnimator(): ValueAnimator {
        return animator!!
    }

    /**
     * The built animator, for adding to a group; throws like requireAnimator when none was built.
     */
    fun toAnimator(): Animator {
        return requireAnimator()
    }

    /**
     * isPaused needs API 19.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    fun isPaused(): Boolean? {
        return animator?.isPaused
    }

    fun isRunning(): Boolean? {
        return animator?.isRunning
    }

    fun isStarted(): Boolean? {
        return animator?.isStarted
    }

    fun reverse() {
        // Animator listeners are dropped before reversing, so the reversed run fires none of the
        // stored start, end, repeat or cancel callbacks; update listeners stay attached.
        animator?.removeAllListeners()
        animator?.reverse()
    }

    fun cancel() {
        animator?.cancel()
    }

    /**
     * Setters only store the lambda; it takes effect when a subclass attaches listeners, so call
     * them before starting.
     */
    fun onStart(onStart: (Animator) -> Unit) {
        onStartListener = onStart
    }

    fun onEnd(onEnd: (Animator) -> Unit) {
        onEndListener = onEnd
    }

    fun onRepeat(onRepeat: (Animator) -> Unit) {
        onRepeatListener = onRepeat
    }

    fun onCancel(onCancel: (Animator) -> Unit) {
        onCancelListener = onCancel
    }

    fun onUpdate(onUpdate: (ValueAnimator) -> Unit) {
        onUpdateListener = onUpdate
    }
}
