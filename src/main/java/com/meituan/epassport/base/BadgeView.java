package com.meituan.epassport.base;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * The red count badge of a tab indicator: hidden at 0, the count up to 99, then "99+". Setting
 * null text (the tab was opened) hides it.
 */
public class BadgeView extends TextView {
    private static final int MAX_COUNT = 99;

    public BadgeView(Context context) {
        this(context, null);
    }

    public BadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.OVAL);
        background.setColor(Color.RED);
        setBackground(background);
        setVisibility(View.GONE);
    }

    /** Text size of the count, in sp. */
    public void setTodoBadgeSize(float sp) {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
    }

    public void setBadgeCount(int count) {
        setText(count <= 0 ? null : (count > MAX_COUNT ? MAX_COUNT + "+" : String.valueOf(count)));
    }

    /**
     * Places the badge over the anchor's top-right corner (both in the same parent), centred on
     * it.
     */
    public void updateForAnchor(View anchor) {
        if (anchor == null) {
            return;
        }
        setX(anchor.getX() + anchor.getWidth() - getWidth() / 2f);
        setY(anchor.getY() - getHeight() / 2f);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        setVisibility(text == null || text.length() == 0 ? View.GONE : View.VISIBLE);
    }
}
