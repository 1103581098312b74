/*
 * Top-level factories for the animation DSL. Each one creates a builder and applies the caller's
 * block to fill in its fields. It then calls prepare so the animator is built from the configured
 * values. That order matters: preparing before the block runs would read the defaults, such as a
 * null view. The property factories differ only in the property name string they pass. The width
 * and height factories pass a SizeType instead.
 */
package com.renrenix.dslanimator

/**
 * Example: alpha { view = v; duration = 500L } returns a builder whose animator was prepared with
 * a 500 ms duration.
 */
fun alpha(block: PropertyAnimatorBuilder.() -> Unit): PropertyAnimatorBuilder {
    return PropertyAnimatorBuilder("alpha")
        .apply(block)
        .apply {
            prepare()
        }
}

fun scaleX(block: PropertyAnimatorBuilder.() -> Unit): PropertyAnimatorBuilder {
    return PropertyAnimatorBuilder("scaleX")
        .apply(block)
        .apply {
            prepare()
        }
}

fun scaleY(block: PropertyAnimatorBuilder.() -> Unit): PropertyAnimatorBuilder {
    return PropertyAnimatorBuilder("scaleY")
        .apply(block)
        .apply {
            prepare()
        }
}

fun translationX(block: PropertyAnimatorBuilder.() -> Unit): PropertyAnimatorBuilder {
    return PropertyAnimatorBuilder("translationX")
        .apply(block)
        .apply {
            prepare()
        }
}

fun translationY(block: PropertyAnimatorBuilder.() -> Unit): PropertyAnimatorBuilder {
    return PropertyAnimatorBuilder("translationY")
        .apply(block)
        .apply {
            prepare()
        }
}

fun translationZ(block: PropertyAnimatorBuilder.() -> Unit): PropertyAnimatorBuilder {
    return PropertyAnimatorBuilder("translationZ")
        .apply(block)
        .apply {
            prepare()
        }
}

fun rotation(block: PropertyAnimatorBuilder.() -> Unit): PropertyAnimatorBuilder {
    return PropertyAnimatorBuilder("rotation")
        .apply(block)
        .apply {
            prepare()
        }
}

fun rotationX(block: PropertyAnimatorBuilder.() -> Unit): PropertyAnimatorBuilder {
    return PropertyAnimatorBuilder("rotationX")
        .apply(block)
        .apply {
            prepare()
        }
}

fun rotationY(block: PropertyAnimatorBuilder.() -> Unit): PropertyAnimatorBuilder {
    return PropertyAnimatorBuilder("rotationY")
        .apply(block)
        .apply {
            prepare()
        }
}

/**
 * If the block leaves view, fromColor or toColor unset, prepare returns early and the returned
 * builder has no animator.
 */
fun colorAnimator(block: ColorAnimator.() -> Unit): ColorAnimator {
    return ColorAnimator()
        .apply(block)
        .apply {
            prepare()
        }
}

fun width(block: SizeAnimatorBuilder.() -> Unit): SizeAnimatorBuilder {
    return SizeAnimatorBuilder(SizeType.WIDTH)
        .apply(block)
        .apply {
            prepare()
        }
}

fun height(block: SizeAnimatorBuilder.() -> Unit): SizeAnimatorBuilder {
    return SizeAnimatorBuilder(SizeType.HEIGHT)
        .apply(block)
        .apply {
            prepare()
        }
}

/**
 * Unlike the other factories, the block goes to the constructor and build is called instead of
 * prepare.
 */
fun animatorGroup(block: AnimatorGroupBuilder.() -> Unit): AnimatorGroupBuilder {
    return AnimatorGroupBuilder(block)
        .build()
}
