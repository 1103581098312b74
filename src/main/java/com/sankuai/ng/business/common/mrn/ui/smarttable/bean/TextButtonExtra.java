/*
 * Describes a single text button in a table cell. fillPaint configures color and size with
 * defaults, and measureWidth measures the button text. isClickBtn tests a tap against buttonRect,
 * which has to be supplied through setButtonRect before any tap can count.
 */
package com.sankuai.ng.business.common.mrn.ui.smarttable.bean;

import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;

import com.facebook.react.uimanager.PixelUtil;
import com.sankuai.ng.business.common.mrn.ui.R;
import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.common.utils.ResourceUtils;

/**
 * <p>
 * 仅仅按钮信息
 *
 */
@Keep
public class TextButtonExtra extends ReactSmartTableExtra {

    public static final int TYPE = 5;
    public static final int sOperationDefaultColor = ResourceUtils.getColor(R.color.widgetBrandColor);
    public static final int sOperationDefaultFontSize = ResourceUtils.getDimensionPixelSize(R.dimen.xn14);

    //按钮文字
    private String buttonText;
    private float fontSize;//操作文本字体大小
    private Integer color;//操作文本字体颜色
    /**
     * Stays null until set, and while null no tap hits the button.
     */
    private Rect buttonRect; //按钮区域

    public void setButtonRect(Rect buttonRect) {
        this.buttonRect = buttonRect;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public void setColor(Integer color) {
        this.color = color;
    }

    public void setFontSize(float fontSize) {
        this.fontSize = fontSize;
    }

    public String getButtonText() {
        return buttonText;
    }

    public float getFontSize() {
        return fontSize;
    }

    public Integer getColor() {
        return color;
    }

    public Rect getButtonRect() {
        return buttonRect;
    }

    @Override
    public void fillPaint(Paint paint) {
        paint.setAntiAlias(true);
        paint.setColor(getColor() != null ? getColor() : sOperationDefaultColor);
        // A positive size is taken as dp and converted; 0 or less uses the default pixel size.
        paint.setTextSize(getFontSize() > 0 ? PixelUtil.toPixelFromDIP(getFontSize()) : sOperationDefaultFontSize);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public int measureWidth(Paint paint, int position) {
        // The button text is shared, so every position gets the same width.
        return getButtonText() == null ? 0 : (int) paint.measureText(getButtonText());
    }

    /**
     * 判断是否点击按钮
     *
     * @param point 点击位置
     * @return true/false
     */
    public boolean isClickBtn(PointF point) {
        if (null == buttonRect || null == point) {
            return false;
        }

        // Tap coordinates are truncated to int; Rect.contains includes the left and top edges but
        // not the right and bottom.
        return buttonRect.contains((int) point.x, (int) point.y);
    }
}
