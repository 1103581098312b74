// Stand-in for Anko's configuration test (org.jetbrains.anko.internals, not served): whether the
// context's current configuration matches every qualifier given; a null qualifier matches anything.
package org.jetbrains.anko.internals

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import org.jetbrains.anko.Orientation
import org.jetbrains.anko.ScreenSize
import org.jetbrains.anko.UiMode

object AnkoInternals {

    /**
     * range is the screen density (dpi); text the locale language ("en") or language tag prefix;
     * screenWidth and screenHeight are minimum sizes in dp; large asks for a large or bigger
     * screen; version is the minimum SDK level.
     */
    @JvmStatic
    fun testConfiguration(
            ctx: Context,
            size: ScreenSize?,
            range: ClosedRange<Int>?,
            text: String?,
            orientation: Orientation?,
            longScreen: Boolean?,
            screenWidth: Int?,
            screenHeight: Int?,
            uiMode: UiMode?,
            navigationKeys: Boolean?,
            large: Boolean?,
            version: Int?
    ): Boolean {
        val config = ctx.resources?.configuration ?: return false
        val layoutSize = config.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
        if (size != null && layoutSize != size.layoutSize) return false
        if (range != null && config.densityDpi !in range) return false
        if (text != null) {
            @Suppress("DEPRECATION")
            val locale = config.locale ?: return false
            if (locale.language != text && !locale.toString().startsWith(text)) return false
        }
        if (orientation != null && config.orientation != orientation.value) return false
        if (longScreen != null) {
            val isLong = (config.screenLayout and Configuration.SCREENLAYOUT_LONG_MASK) ==
                    Configuration.SCREENLAYOUT_LONG_YES
            if (isLong != longScreen) return false
        }
        if (screenWidth != null && config.screenWidthDp < screenWidth) return false
        if (screenHeight != null && config.screenHeightDp < screenHeight) return false
        if (uiMode != null && (config.uiMode and Configuration.UI_MODE_TYPE_MASK) != uiMode.type) return false
        if (navigationKeys != null) {
            val hasKeys = config.navigationHidden == Configuration.NAVIGATIONHIDDEN_NO
            if (hasKeys != navigationKeys) return false
        }
        if (large != null) {
            val isLarge = layoutSize >= Configuration.SCREENLAYOUT_SIZE_LARGE
            if (isLarge != large) return false
        }
        if (version != null && Build.VERSION.SDK_INT < version) return false
        return true
    }
}
