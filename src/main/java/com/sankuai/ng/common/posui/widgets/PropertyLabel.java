/*
 * Two-text label that inflates the layout from getLayoutId into itself and applies optional XML
 * text sizes and a right padding to the two text views found there. A size read as UNSET_VALUE, or
 * any value of zero or below passed to the setters, leaves the layout's own value unchanged.
 */
package com.sankuai.ng.common.posui.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sankuai.ng.common.posui.R;

public class PropertyLabel extends LinearLayout {

    /**
     * Sentinel for an absent size attribute; the setters skip it because it is not positive.
     */
    private static final int UNSET_VALUE = -1;
    /**
     * A raw pixel count, since getDimensionPixelSize returns its default without conversion.
     */
    private static final int DEFAULT_PADDING_RIGHT = 4;

    private TextView text1View;
    private TextView text2View;

    public PropertyLabel(Context context) {
        super(context);
        initView(context, null, 0);
    }

    public PropertyLabel(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0);
    }

    public PropertyLabel(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context, attrs, defStyle);
    }

    @SuppressLint("CustomViewStyleable")
    private void initView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        // getLayoutId runs during construction, before a subclass's own fields are initialised, so
        // an override must not depend on them; the layout must contain property_control_tv1 and
        // property_control_tv2.
        inflate(context, getLayoutId(), this);

        int text1Size = UNSET_VALUE;
        int text2Size = UNSET_VALUE;
        int text1PaddingRight = DEFAULT_PADDING_RIGHT;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PropertyLabelLabel, defStyle, 0);
            text1Size = a.getDimensionPixelSize(R.styleable.PropertyLabelLabel_tv1_size, UNSET_VALUE);
            text2Size = a.getDimensionPixelSize(R.styleable.PropertyLabelLabel_tv2_size, UNSET_VALUE);
            text1PaddingRight = a.getDimensionPixelSize(R.styleable.PropertyLabelLabel_tv1_padding_right, DEFAULT_PADDING_RIGHT);
            a.recycle();
        }

        text1View = (TextView) findViewById(R.id.property_control_tv1);
        text2View = (TextView) findViewById(R.id.property_control_tv2);

        setTextSize1(text1Size);
        setTextSize2(text2Size);
        setText1PaddingRight(text1PaddingRight);
    }

    public void setTextSize1(int size) {
        if (size > 0) {
            text1View.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
    }

    public void setTextSize2(int textSize2) {
        if (textSize2 > 0) {
            text2View.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize2);
        }
    }

    public void setText1PaddingRight(int text1PaddingRight) {
        if(text1PaddingRight > 0) {
            // Replaces all of text1's padding: left becomes 2 px, top and bottom 0, right the
            // given value; values of 0 or below are ignored, so this cannot remove the padding.
            text1View.setPadding(2,0, text1PaddingRight,0);
        }
    }

    public void setText1(String text) {
        text1View.setText(text);
    }

    public void setText2(String text) {
        text2View.setText(text);
    }

    /**
     * Subclasses may return another layout that keeps the same two text view ids.
     */
    protected int getLayoutId() {
        return R.layout.pos_ui_property_control;
    }

}
