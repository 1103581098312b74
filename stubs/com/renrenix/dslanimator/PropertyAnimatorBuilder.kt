// Stand-in for DslAnimator's property animator builder (com.renrenix.dslanimator, not served):
// animates one float property of the view (alpha, scaleX, translationY, rotation, ...).
package com.renrenix.dslanimator

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator

/**
 * The values go in tag (a FloatArray, or an IntArray that is taken as floats); prepare() builds
 * the animator from view, tag and the timing fields.
 */
class PropertyAnimatorBuilder(val propertyName: String) : AnimatorBuilder() {

    fun prepare() {
        val target = view ?: return
        val values = when (val t = tag) {
            is FloatArray -> t
            is IntArray -> FloatArray(t.size) { t[it].toFloat() }
            else -> return
        }
        animator = ObjectAnimator.ofFloat(target, propertyName, *values).also {
            it.duration = duration
            it.repeatMode = repeatMode
            it.repeatCount = repeatCount
            it.interpolator = interpolator
            it.startDelay = startDelay
        }
    }

    /**
     * Does nothing when prepare() built no animator.
     */
    fun start() {
        animator?.let {
            it.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) = onRepeatListener(animation)
                override fun onAnimationEnd(animation: Animator) = onEndListener(animation)
                override fun onAnimationCancel(animation: Animator) = onCancelListener(animation)
                override fun onAnimationStart(animation: Animator) = onStartListener(animation)
            })
            it.addUpdateListener(ValueAnimator.AnimatorUpdateListener { a -> onUpdateListener(a) })
            it.start()
        }
    }
}
