// Stand-in for Anko's configuration qualifiers (org.jetbrains.anko, not served): screen size,
// orientation and UI mode, as whenConfiguration takes them.
package org.jetbrains.anko

import android.content.res.Configuration

enum class ScreenSize(val layoutSize: Int) {
    SMALL(Configuration.SCREENLAYOUT_SIZE_SMALL),
    NORMAL(Configuration.SCREENLAYOUT_SIZE_NORMAL),
    LARGE(Configuration.SCREENLAYOUT_SIZE_LARGE),
    XLARGE(Configuration.SCREENLAYOUT_SIZE_XLARGE)
}

enum class Orientation(val value: Int) {
    PORTRAIT(Configuration.ORIENTATION_PORTRAIT),
    LANDSCAPE(Configuration.ORIENTATION_LANDSCAPE),
    @Suppress("DEPRECATION")
    SQUARE(Configuration.ORIENTATION_SQUARE)
}

enum class UiMode(val type: Int) {
    NORMAL(Configuration.UI_MODE_TYPE_NORMAL),
    DESK(Configuration.UI_MODE_TYPE_DESK),
    CAR(Configuration.UI_MODE_TYPE_CAR),
    TELEVISION(Configuration.UI_MODE_TYPE_TELEVISION),
    APPLIANCE(Configuration.UI_MODE_TYPE_APPLIANCE),
    WATCH(Configuration.UI_MODE_TYPE_WATCH)
}
