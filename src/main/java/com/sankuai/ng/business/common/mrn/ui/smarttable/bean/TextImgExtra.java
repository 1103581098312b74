/*
 * Holds an image source, its loaded bitmap and tip text lines for a table cell, and tests taps
 * against the image's area. It adds no paint settings and reports a width of 0.
 */
package com.sankuai.ng.business.common.mrn.ui.smarttable.bean;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;

import com.sankuai.ng.common.annotation.Keep;

import java.util.List;

/**
 * <p>
 * 单元格内带图片和文字提示信息
 *
 */
@Keep
public class TextImgExtra extends ReactSmartTableExtra {
    public static final int TYPE = 1;

    private String img;
    private List<String> tipLines;
    private Bitmap bitmap;
    private Rect imageRect; // 计算图片位置，以便于实现点击事件

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setImageRect(Rect imageRect) {
        this.imageRect = imageRect;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setTipLines(List<String> tipLines) {
        this.tipLines = tipLines;
    }

    public String getImg() {
        return img;
    }

    public List<String> getTipLines() {
        return tipLines;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public Rect getImageRect() {
        return imageRect;
    }

    @Override
    public void fillPaint(Paint paint) {

    }

    @Override
    public int measureWidth(Paint paint, int position) {
        return 0;
    }

    public boolean isClickImg(PointF point) {
        if (null == imageRect || null == point) {
            return false;
        }

        // Tap coordinates are truncated to int; a null rect or point is never a hit, and
        // Rect.contains excludes the right and bottom edges.
        return imageRect.contains((int) point.x, (int) point.y);
    }
}
