package com.sankuai.ng.waiter.ordertaking.view;

/**
 * 实心圆角标签：背景与描边同为 backgroundColor，无描边宽度。
 */
public class FilledRoundBackgroundSpan extends RoundBackgroundSpan {

    public FilledRoundBackgroundSpan(int backgroundColor, int textColor, int cornerRadius, float scale) {
        super(backgroundColor, textColor, backgroundColor, cornerRadius, 0, scale);
    }
}
