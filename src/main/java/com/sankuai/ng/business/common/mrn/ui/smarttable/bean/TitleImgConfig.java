/*
 * Holds the size, gap and side of an icon shown beside a title, with accessors from Lombok @Data,
 * and builds the title draw format from them.
 */
package com.sankuai.ng.business.common.mrn.ui.smarttable.bean;

import android.content.Context;

import com.facebook.react.uimanager.PixelUtil;
import com.sankuai.ng.business.common.mrn.ui.smarttable.format.ReactTitleImageDrawFormat;
import com.sankuai.ng.common.annotation.Keep;

import lombok.Data;

@Keep
@Data
public class TitleImgConfig {
    //文字与icon图标之间的间隙
    private float padding;
    //icon的位置方向
    private int direction;
    //icon的宽度
    private float width;
    //icon的高度
    private float height;

    /**
     * Width, height and padding are converted from dp to pixels and truncated, while direction is
     * passed through unchanged.
     */
    public ReactTitleImageDrawFormat getTitleDrawFormat(Context context) {
        return new ReactTitleImageDrawFormat(context, (int) PixelUtil.toPixelFromDIP(getWidth()),
                (int) PixelUtil.toPixelFromDIP(getHeight()), getDirection(), (int) PixelUtil.toPixelFromDIP(getPadding()));
    }
}
