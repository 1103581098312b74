/*
 * Builds and runs an AnimatorSet from a Kotlin DSL. The constructor runs the configuration block,
 * where each property function configures a child builder, prepares it and appends its animator to
 * a shared list. build() must come before start(), because only build() puts the listed animators
 * into the set and copies duration, startDelay and interpolator onto it. start() forwards the
 * set's lifecycle events and its value-animator children's frame updates to the lambdas stored
 * through the setOn methods.
 */
package com.renrenix.dslanimator

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.annotation.TargetApi
import android.os.Build
import android.view.animation.Interpolator

class AnimatorGroupBuilder(block: AnimatorGroupBuilder.() -> Unit) {
    private val animatorSet: AnimatorSet by lazy { AnimatorSet() }
    val animators: MutableList<Animator> by lazy { mutableListOf() }
    /**
     * build() passes this to AnimatorSet.setDuration, which applies it to every child and replaces
     * any duration a child builder set.
     */
    var duration:Long = 300
    var startDelay:Long = 0
    var interpolator: Interpolator? = null
    var playMode: PlayMode = PlayMode.TOGETHER
    // Listener
    private var startAction:(Animator)->Unit = {}
    private var endAction:(Animator)->Unit = {}
    private var repeatAction:(Animator)->Unit = {}
    private var cancelAction:(Animator)->Unit = {}
    private var updateAction:(ValueAnimator)->Unit = {}
    /**
     * One shared instance lets start() remove it before adding it again. It reads updateAction on
     * each frame, so setOnUpdate still takes effect after start().
     */
    private val updateListener = ValueAnimator.AnimatorUpdateListener { animation -> updateAction(animation) }

    // Runs after all defaults above are set
    init {
        // Kotlin runs property initializers and init blocks in source order, so the block sees the
        // defaults above and its own assignments are not overwritten.
        block(this)
    }

    fun start() {
        // The listener reads the action fields when each event fires, not when it is added, so
        // callbacks registered later are still used.
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
                repeatAction(animation)
            }

            override fun onAnimationEnd(animation: Animator) {
                endAction(animation)
            }

            override fun onAnimationCancel(animation: Animator) {
                cancelAction(animation)
            }

            override fun onAnimationStart(animation: Animator) {
                startAction(animation)
            }
        })
        // Only ValueAnimator children get per-frame updates. Removing before adding keeps one copy
        // of the listener per child when start() runs more than once.
        animators.filterIsInstance<ValueAnimator>().forEach { child ->
            child.removeUpdateListener(updateListener)
            child.addUpdateListener(updateListener)
        }
        // If build() has not been called, the set has no children to play.
        animatorSet.start()
    }

    fun build(): AnimatorGroupBuilder {
        // The list order is the order the DSL functions were called, which sets the play order
        // under SEQUENTIALLY.
        when(playMode) {
            PlayMode.TOGETHER -> animatorSet.playTogether(animators)
            PlayMode.SEQUENTIALLY -> animatorSet.playSequentially(animators)
        }
        animatorSet.setDuration(duration)
        animatorSet.setStartDelay(startDelay)
        animatorSet.setInterpolator(interpolator)
        return this
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    fun isPaused(): Boolean {
        return animatorSet.isPaused
    }

    fun isRunning(): Boolean {
        return animatorSet.isRunning
    }

    fun isStarted(): Boolean {
        return animatorSet.isStarted
    }

    fun cancel() {
        animatorSet.cancel()
    }

    @TargetApi(Build.VERSION_CODES.O)
    fun reverse() {
        // Removing every listener first means reverse() fires none of the start, end, repeat or
        // cancel callbacks.
        animatorSet.removeAllListeners()
        animatorSet.reverse()
    }

    fun setOnStart(onStart: (Animator)->Unit) {
        this@AnimatorGroupBuilder.startAction = onStart
    }

    fun setOnEnd(onEnd: (Animator)->Unit) {
        this@AnimatorGroupBuilder.endAction = onEnd
    }

    fun setOnRepeat(onRepeat: (Animator)->Unit) {
        this@AnimatorGroupBuilder.repeatAction = onRepeat
    }

    fun setOnCancel(onCancel: (Animator)->Unit) {
        this@AnimatorGroupBuilder.cancelAction = onCancel
    }

    fun setOnUpdate(onUpdate: (ValueAnimator)->Unit){
        this@AnimatorGroupBuilder.updateAction = onUpdate
    }

    // PropertyAnimator
    fun alpha(block: PropertyAnimatorBuilder.()->Unit) {
        // The steps run in a fixed order: the block configures the builder, prepare() runs, and
        // then the finished animator is appended. A property set after prepare() would miss that
        // step.
        val animator = PropertyAnimatorBuilder("alpha")
        block(animator)
        animator.prepare()
        animators.add(animator.toAnimator())
    }

    fun scaleX(block: PropertyAnimatorBuilder.()->Unit) {
        val animator = PropertyAnimatorBuilder("scaleX")
        block(animator)
        animator.prepare()
        animators.add(animator.toAnimator())
    }

    fun scaleY(block: PropertyAnimatorBuilder.()->Unit) {
        val animator = PropertyAnimatorBuilder("scaleY")
        block(animator)
        animator.prepare()
        animators.add(animator.toAnimator())
    }

    fun translationX(block: PropertyAnimatorBuilder.()->Unit) {
        val animator = PropertyAnimatorBuilder("translationX")
        block(animator)
        animator.prepare()
        animators.add(animator.toAnimator())
    }

    fun translationY(block: PropertyAnimatorBuilder.()->Unit) {
        val animator = PropertyAnimatorBuilder("translationY")
        block(animator)
        animator.prepare()
        animators.add(animator.toAnimator())
    }

    fun translationZ(block: PropertyAnimatorBuilder.()->Unit) {
        val animator = PropertyAnimatorBuilder("translationZ")
        block(animator)
        animator.prepare()
        animators.add(animator.toAnimator())
    }

    fun rotation(block: PropertyAnimatorBuilder.()->Unit) {
        val animator = PropertyAnimatorBuilder("rotation")
        block(animator)
        animator.prepare()
        animators.add(animator.toAnimator())
    }

    fun rotationX(block: PropertyAnimatorBuilder.()->Unit) {
        val animator = PropertyAnimatorBuilder("rotationX")
        block(animator)
        animator.prepare()
        animators.add(animator.toAnimator())
    }

    fun rotationY(block: PropertyAnimatorBuilder.()->Unit) {
        val animator = PropertyAnimatorBuilder("rotationY")
        block(animator)
        animator.prepare()
        animators.add(animator.toAnimator())
    }

    // ColorAnimator
    fun backgroundColor(block: ColorAnimator.() -> Unit) {
        // Unlike the functions above, ColorAnimator is built with no property name passed in.
        val animator = ColorAnimator()
        block(animator)
        animator.prepare()
        animators.add(animator.toAnimator())
    }

    // Bounds Animator
    fun width(block: SizeAnimatorBuilder.()->Unit) {
        // SizeType tells the size builder which dimension to animate. height() below differs only
        // in passing HEIGHT.
        val animator = SizeAnimatorBuilder(SizeType.WIDTH)
        block(animator)
        animator.prepare()
        animators.add(animator.toAnimator())
    }

    fun height(block: SizeAnimatorBuilder.()->Unit) {
        val animator = SizeAnimatorBuilder(SizeType.HEIGHT)
        block(animator)
        animator.prepare()
        animators.add(animator.toAnimator())
    }
}
