/*
 * Groups small helpers for ARGB color integers, for running a lambda only when the device
 * configuration or SDK level matches, and for capturing a lambda's result or thrown error. The
 * four whenConfiguration variants differ only in how they get a Context. Each one hands the whole
 * match to AnkoInternals.testConfiguration and returns the lambda's value on a match, or null
 * otherwise.
 */
package org.jetbrains.anko

import android.app.Activity
import android.app.Fragment
import android.content.Context
import android.os.Build

/**
 * Throws IllegalArgumentException for alpha outside 0..255. It then keeps the low 24 color bits
 * and puts alpha in the top byte, so color 0x80123456 with alpha 0x40 gives 0x40123456.
 */
fun withAlpha(color: Int, alpha: Int): Int {
    require(alpha in 0..255)
    return (color and 0x00FFFFFF) or (alpha shl 24)
}
fun <T> Context.whenConfiguration(
        size: ScreenSize? = null,
        range: ClosedRange<Int>? = null,
        text: String? = null,
        orientation: Orientation? = null,
        longScreen: Boolean? = null,
        screenWidth: Int? = null,
        screenHeight: Int? = null,
        uiMode: UiMode? = null,
        navigationKeys: Boolean? = null,
        large: Boolean? = null,
        version: Int? = null,
        f: () -> T
) =
        if (org.jetbrains.anko.internals.AnkoInternals.testConfiguration(this, size, range, text, orientation, longScreen, screenWidth, screenHeight, uiMode, navigationKeys, large, version)) f() else null

fun <T> Activity.whenConfiguration(
        size: ScreenSize? = null,
        range: ClosedRange<Int>? = null,
        text: String? = null,
        orientation: Orientation? = null,
        longScreen: Boolean? = null,
        screenWidth: Int? = null,
        screenHeight: Int? = null,
        uiMode: UiMode? = null,
        navigationKeys: Boolean? = null,
        large: Boolean? = null,
        version: Int? = null,
        f: () -> T
) =
        if (org.jetbrains.anko.internals.AnkoInternals.testConfiguration(this, size, range, text, orientation, longScreen, screenWidth, screenHeight, uiMode, navigationKeys, large, version)) f() else null

fun <T> AnkoContext<*>.whenConfiguration(
        size: ScreenSize? = null,
        range: ClosedRange<Int>? = null,
        text: String? = null,
        orientation: Orientation? = null,
        longScreen: Boolean? = null,
        screenWidth: Int? = null,
        screenHeight: Int? = null,
        uiMode: UiMode? = null,
        navigationKeys: Boolean? = null,
        large: Boolean? = null,
        version: Int? = null,
        f: () -> T
) =
        if (org.jetbrains.anko.internals.AnkoInternals.testConfiguration(ctx, size, range, text, orientation, longScreen, screenWidth, screenHeight, uiMode, navigationKeys, large, version)) f() else null

/**
 * If the fragment has no activity, the let yields null and null == true is false, so the lambda is
 * skipped without testing the configuration.
 */
@Suppress("DEPRECATION")
fun <T> Fragment.whenConfiguration(
        size: ScreenSize? = null,
        range: ClosedRange<Int>? = null,
        text: String? = null,
        orientation: Orientation? = null,
        longScreen: Boolean? = null,
        screenWidth: Int? = null,
        screenHeight: Int? = null,
        uiMode: UiMode? = null,
        navigationKeys: Boolean? = null,
        large: Boolean? = null,
        version: Int? = null,
        f: () -> T
) =
        if (activity?.let { org.jetbrains.anko.internals.AnkoInternals.testConfiguration(it, size, range, text, orientation, longScreen, screenWidth, screenHeight, uiMode, navigationKeys, large, version) } == true) f() else null

/**
 * These gates compare Build.VERSION.SDK_INT with inclusive bounds where the name says so. On SDK
 * 21, ifSdkAtMost(21), ifSdkAtLeast(21) and ifSdkEquals(21) all run their lambda.
 */
inline fun ifSdkAtMost(sdkVersion: Int, f: () -> Unit) {
    if (Build.VERSION.SDK_INT <= sdkVersion) f()
}

inline fun ifSdkAtLeast(sdkVersion: Int, f: () -> Unit) {
    if (Build.VERSION.SDK_INT >= sdkVersion) f()
}

inline fun ifSdkEquals(sdkVersion: Int, f: () -> Unit) {
    if (Build.VERSION.SDK_INT == sdkVersion) f()
}

/**
 * Catches any Throwable, including Errors. A throwing f leaves value null, and an f that returns
 * null also gives a null value, so only the captured Throwable tells the two apart.
 */
inline fun <T> attempt(f: () -> T): AttemptResult<T> {
    var value: T? = null
    var e: Throwable? = null

    try {
        value = f()
    } catch (t: Throwable) {
        e = t
    }

    return AttemptResult(value, e)
}

/**
 * Copies gray into the red, green and blue bytes and leaves alpha at 0, so 0x80 gives 0x00808080.
 * Gray must stay within 0..255, or its high bits spill into other channels.
 */
fun grayToArgb(gray: Int): Int = (gray shl 16) or (gray shl 8) or gray

/**
 * ORs in 0xFF000000, so 0x00808080 becomes 0xFF808080, and any alpha bits already set end up fully
 * opaque.
 */
fun Int.toOpaqueArgb(): Int = this or (0xFF shl 24)
