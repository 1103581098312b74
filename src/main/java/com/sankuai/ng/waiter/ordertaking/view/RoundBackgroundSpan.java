package com.sankuai.ng.waiter.ordertaking.view;

import com.sankuai.ng.common.utils.RoundedBackgroundSpan;

/**
 * 菜品标签的圆角背景span：描边色、文字色、背景色、圆角、描边宽度与文字缩放（0~1）。
 */
public class RoundBackgroundSpan extends RoundedBackgroundSpan {

    public RoundBackgroundSpan(int strokeColor, int textColor, int backgroundColor, int cornerRadius,
                               int strokeWidth, float scale) {
        super(strokeColor, textColor, backgroundColor, cornerRadius, strokeWidth, scale);
    }
}
