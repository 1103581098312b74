/*
 * Animates a view's background colour between two colour strings. prepare builds a float animator
 * running from 0 to 1. Its update listener blends the two colours at the current fraction with
 * ArgbEvaluator and sets the result as the background. start attaches the stored callbacks once
 * per animator instance and then starts it. Set view, fromColor and toColor before prepare; start
 * does nothing if no animator was built.
 */
package com.renrenix.dslanimator

import android.animation.Animator
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.graphics.Color

class ColorAnimator : AnimatorBuilder() {

    var fromColor = ""

    var toColor = ""

    private var listenedAnimator: Animator? = null

    fun prepare() {
        // Nothing is built unless a view and both colour strings are present.
        if (view == null || fromColor.isEmpty() || toColor.isEmpty()) {
            return
        }
        // tag is overwritten with 0 to 1 here, so any caller-set tag is ignored and the FloatArray
        // branch is the one taken.
        tag = floatArrayOf(0f, 1f)
        tag?.let {
            animator = when(it) {
                is IntArray -> {
                    ValueAnimator.ofInt(*it)
                }
                is FloatArray -> {
                    ValueAnimator.ofFloat(*it)
                }
                else -> {
                    throw Throwable("values is not a supported data type")
                }
            }
            animator?.let {
                it.duration = duration
                it.repeatMode = repeatMode
                it.repeatCount = repeatCount
                it.interpolator = interpolator
                it.startDelay = startDelay
                it.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
                    override fun onAnimationUpdate(animator: ValueAnimator) {
                        // The animated value is the blend fraction. For example, 0.5 gives a
                        // colour halfway between the two in each ARGB channel. Color.parseColor
                        // throws IllegalArgumentException for an unparsable string, and that
                        // happens on each frame, not in prepare.
                        val amount = (animator.animatedValue as Float)
                        val color =
                            ArgbEvaluator().evaluate(amount, Color.parseColor(fromColor), Color.parseColor(toColor)) as Int
                        view?.setBackgroundColor(color)
                    }
                })
            }
        }
    }

    fun start() {
        animator?.let {
            // Compared by identity so repeated start calls on the same animator add no duplicate
            // listeners, while a newly prepared animator gets its own.
            if (listenedAnimator !== it) {
                listenedAnimator = it
                it.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator) {
                        onRepeatListener(animation)
                    }
                    override fun onAnimationEnd(animation: Animator) {
                        onEndListener(animation)
                    }
                    override fun onAnimationCancel(animation: Animator) {
                        onCancelListener(animation)
                    }
                    override fun onAnimationStart(animation: Animator) {
                        onStartListener(animation)
                    }
                })
                // Separate from the colour listener added in prepare; this one forwards each frame
                // to onUpdateListener.
                it.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
                    override fun onAnimationUpdate(animator: ValueAnimator) {
                        onUpdateListener(animator)
                    }
                })
            }
            it.start()
        }
    }

}
