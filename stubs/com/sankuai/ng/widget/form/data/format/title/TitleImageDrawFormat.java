// Stand-in for the table widget library (SmartTable) the app ships under com.sankuai.ng.widget.form; no registry serves it. Only the members callers use.
package com.sankuai.ng.widget.form.data.format.title;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.sankuai.ng.widget.form.core.TableConfig;
import com.sankuai.ng.widget.form.data.column.Column;

/**
 * Title with an image after the text: the image (getBitmap, else the resource getResourceID) is
 * width x height, placed leftPadding after the text; getImageRect gives where it was last drawn.
 */
public abstract class TitleImageDrawFormat extends TitleDrawFormat {
    private final int imageWidth;
    private final int imageHeight;
    private final int leftPadding;
    private final int intervalPadding;
    private final Rect imageRect = new Rect();
    private final Rect srcRect = new Rect();

    public TitleImageDrawFormat(int imageWidth, int imageHeight, int leftPadding) {
        this(imageWidth, imageHeight, leftPadding, 0);
    }

    public TitleImageDrawFormat(int imageWidth, int imageHeight, int leftPadding, int intervalPadding) {
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        this.leftPadding = leftPadding;
        this.intervalPadding = intervalPadding;
    }

    protected abstract Context getContext();

    protected abstract int getResourceID(Column column);

    protected Bitmap getBitmap(Column column) {
        int res = getResourceID(column);
        Context context = getContext();
        return res == 0 || context == null ? null : BitmapFactory.decodeResource(context.getResources(), res);
    }

    public Rect getImageRect() {
        return imageRect;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    @Override
    public int measureWidth(Column column, TableConfig config) {
        return super.measureWidth(column, config) + leftPadding + imageWidth + intervalPadding;
    }

    @Override
    public int measureHeight(TableConfig config) {
        return Math.max(super.measureHeight(config), imageHeight);
    }

    @Override
    public void draw(Canvas canvas, Column column, Rect rect, TableConfig config) {
        float zoom = config.getZoom();
        int imgW = (int) (imageWidth * zoom);
        int imgH = (int) (imageHeight * zoom);
        int hp = config.getColumnTitleHorizontalPadding();
        Rect textRect = new Rect(rect.left, rect.top, rect.right - imgW - leftPadding - intervalPadding, rect.bottom);
        drawBackground(canvas, column, rect, config);
        drawText(canvas, column, textRect, config);
        Paint paint = config.getPaint();
        String name = column.getColumnName() == null ? "" : column.getColumnName();
        int textW = (int) paint.measureText(name);
        int left;
        if (paint.getTextAlign() == Paint.Align.LEFT) {
            left = textRect.left + hp + textW + leftPadding;
        } else if (paint.getTextAlign() == Paint.Align.RIGHT) {
            left = textRect.right - hp + leftPadding;
        } else {
            left = textRect.centerX() + textW / 2 + leftPadding;
        }
        int top = rect.centerY() - imgH / 2;
        imageRect.set(left, top, left + imgW, top + imgH);
        Bitmap bitmap = getBitmap(column);
        if (bitmap != null) {
            srcRect.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
            canvas.drawBitmap(bitmap, srcRect, imageRect, paint);
        }
    }
}
