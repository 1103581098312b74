// Stand-in for DslAnimator's size animator builder (com.renrenix.dslanimator, not served):
// animates the view's layout width or height in pixels.
package com.renrenix.dslanimator

import android.animation.Animator
import android.animation.ValueAnimator

/**
 * The pixel sizes go in tag (an IntArray, or a FloatArray that is rounded); each frame writes the
 * value into the view's layout params and asks for a new layout.
 */
class SizeAnimatorBuilder(val sizeType: SizeType) : AnimatorBuilder() {

    fun prepare() {
        val target = view ?: return
        val values = when (val t = tag) {
            is IntArray -> t
            is FloatArray -> IntArray(t.size) { Math.round(t[it]) }
            else -> return
        }
        animator = ValueAnimator.ofInt(*values).also {
            it.duration = duration
            it.repeatMode = repeatMode
            it.repeatCount = repeatCount
            it.interpolator = interpolator
            it.startDelay = startDelay
            it.addUpdateListener { a ->
                val params = target.layoutParams ?: return@addUpdateListener
                val size = a.animatedValue as Int
                when (sizeType) {
                    SizeType.WIDTH -> params.width = size
                    SizeType.HEIGHT -> params.height = size
                }
                target.layoutParams = params
            }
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
