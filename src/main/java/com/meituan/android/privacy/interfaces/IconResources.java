/*
 * Mutable pair of drawable resource ids, one icon and one background.
 */
package com.meituan.android.privacy.interfaces;

import android.support.annotation.DrawableRes;

public class IconResources {
    @DrawableRes
    public int iconResId;
    @DrawableRes
    public int backgroundResId;
}
