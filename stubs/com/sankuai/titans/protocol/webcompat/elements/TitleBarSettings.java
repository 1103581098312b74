// Stand-in for the web container engine's TitleBarSettings (com.sankuai.titans.protocol.webcompat.elements): the engine is not in the tree.
package com.sankuai.titans.protocol.webcompat.elements;

import android.graphics.drawable.Drawable;

/** The title bar's look: icons, colours, sizes (ids of resources where the name says Id). */
public interface TitleBarSettings {
    Drawable getBackgroundDrawable();

    int getBackIconId();

    int getShareIconId();

    int getSearchIconId();

    int getHomeAsUpIconId();

    int getCloseIconId();

    int getProgressDrawableId();

    int getBackgroundColor();

    int getTitleBarHeightId();

    int getTitleTextColor();

    int getTitleTextSize();

    int getButtonTextColor();

    boolean isShowProgress();

    int getButtonTextSize();

    boolean isShowBottomLine();
}
