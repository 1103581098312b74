package com.sankuai.ng.common.widget.mobile.view;

import android.content.Context;
import android.util.AttributeSet;

import com.sankuai.ng.checkout.waiter.view.NwRadiusButton;

/**
 * 圆角按钮。绘制与属性（nw_radius_style / nw_stroke_style / nw_theme_color）同 {@link NwRadiusButton}。
 */
public class RadiusButton extends NwRadiusButton {

    public RadiusButton(Context context) {
        super(context);
    }

    public RadiusButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RadiusButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
