/*
 * Clips an image view's content to a rounded rectangle or a circle, with an optional inner border
 * and an optional cut-out path. When bounds change or the shape or extension is reset, onLayout
 * sizes the shapes and builds two cached bitmaps: a solid stroke-colour fill and a shape mask.
 * onDraw composes everything in an offscreen layer. It draws the image, then a border made from
 * the fill with an inset shape removed, then erases the extension path, and last applies the mask
 * with DST_IN so only pixels inside the shape remain. Bitmaps are recycled on detach and rebuilt
 * in onDraw when needed.
 */
package com.sankuai.ng.common.widget.mobile.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.shapes.RoundRectShape;
import android.graphics.drawable.shapes.Shape;
import android.support.annotation.ColorInt;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.View;

import com.sankuai.ng.common.widget.mobile.R;

import java.util.Arrays;

/**
 * @description: 圆角控件 Image, 可以设置圆角形状，扩展Path, 描边颜色, 描边宽度
 */

public class RoundImageView extends AppCompatImageView {

    /**
     * Values for shapeMode; with any other value onDraw skips the mask step, so the image is not
     * clipped to a shape.
     */
    public static final int SHAPE_MODE_ROUND_RECT = 1;
    public static final int SHAPE_MODE_CIRCLE = 2;

    private int shapeMode = 1;
    /**
     * Corner radius in pixels; in circle mode onLayout overwrites it with half the shorter side.
     */
    private float radius = 0;
    private Shape shape;
    /**
     * Holds DST_IN: drawing the mask with it keeps destination pixels only where the mask is
     * opaque.
     */
    private PorterDuffXfermode srcInXfermode;
    private Paint shapePaint;
    private Bitmap shapeBitmap;

    /**
     * Default stroke colour is black with alpha 0x26 of 0xFF, about 15% opacity.
     */
    private int strokeColor = 0x26000000;
    private float strokeWidth = 0;
    private Shape strokeShape;
    private Paint strokeBitmapPaint;
    /**
     * DST_OUT erases destination pixels wherever the source is drawn; it hollows out the border
     * and cuts the extension path.
     */
    private PorterDuffXfermode dstOutXfermode;
    private Bitmap strokeBitmap;


    private ExtensionCallback extension;
    private Paint extensionPaint;
    /**
     * One path is reused across layouts and handed to the extension callback; nothing here resets
     * it, so the callback decides its contents.
     */
    private Path path;

    /**
     * setShape and setExtension set this so the next onLayout rebuilds shapes and masks even when
     * the bounds did not change.
     */
    private boolean needsLayout;

    public RoundImageView(Context context) {
        super(context);
        srcInXfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);
        dstOutXfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);
        init(null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        srcInXfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);
        dstOutXfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);
        init(attrs);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        srcInXfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);
        dstOutXfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);
        init(attrs);
    }

    private void init(@Nullable AttributeSet attrs) {
        // The view renders into its own hardware layer, so the DST_IN and DST_OUT draws in onDraw
        // composite within it.
        setLayerType(View.LAYER_TYPE_HARDWARE, null);
        //读取属性
        if (attrs != null) {
            final TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.nw_RoundImageView);
            // Unset attributes give a round rectangle with zero radius and no stroke; the stroke
            // colour keeps the field default.
            shapeMode = a.getInt(R.styleable.nw_RoundImageView_nw_shape_mode, SHAPE_MODE_ROUND_RECT);
            radius = a.getDimension(R.styleable.nw_RoundImageView_nw_round_radius, 0);
            strokeWidth = a.getDimension(R.styleable.nw_RoundImageView_nw_stroke_width, 0);
            strokeColor = a.getColor(R.styleable.nw_RoundImageView_nw_stroke_color, strokeColor);
            a.recycle();
        }

        shapePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        shapePaint.setFilterBitmap(true);
        shapePaint.setColor(Color.BLACK);
        shapePaint.setXfermode(srcInXfermode);

        strokeBitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokeBitmapPaint.setFilterBitmap(true);
        // No xfermode is set here because onDraw switches it between null and DST_OUT on every
        // border draw.
        strokeBitmapPaint.setColor(Color.BLACK);

        extensionPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        extensionPaint.setFilterBitmap(true);
        extensionPaint.setColor(Color.BLACK);
        extensionPaint.setXfermode(dstOutXfermode);

        path = new Path();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // Rebuilds only on a bounds change or after setShape or setExtension; otherwise the cached
        // shapes and bitmaps are reused.
        if (changed || needsLayout) {
            needsLayout = false;

            // 获取视图宽高
            int width = getMeasuredWidth();
            int height = getMeasuredHeight();

            // 如果是圆形重新计算半径
            switch (shapeMode) {
                case SHAPE_MODE_CIRCLE:
                    // Half the shorter side: 80x80 gives 40, a true circle; 100x60 gives 30, a
                    // pill with semicircular ends.
                    radius = Math.min(width, height) / 2f;
                    break;
                case SHAPE_MODE_ROUND_RECT:
                default:
                    // SHAPE_MODE_ROUND_RECT
                    break;
            }

            // 如果形状未创建或者需要重新创建
            if (shape == null || Math.abs(radius) > 1e-6f) {
                // Reached on first layout or whenever the radius is non-zero; with a zero radius
                // an existing shape is only resized below. All eight entries, x and y for four
                // corners, take the same radius.
                float radius[] = new float[8];
                Arrays.fill(radius, this.radius);
                shape = new RoundRectShape(radius, null, null);
                strokeShape = new RoundRectShape(radius, null, null);
            }
            // 调整形状大小
            shape.resize(width, height);
            // The border shape is inset by strokeWidth on every side, and onDraw translates by
            // strokeWidth to centre it. Example: 100x60 with stroke 2 gives a 96x56 shape at
            // (2,2), leaving a 2px frame.
            strokeShape.resize(width - strokeWidth * 2, height - strokeWidth * 2);

            // 重绘遮罩,扩展 Path, 描边遮罩
            createStrokeBitmap();
            createShapeBitmap();
            if (extension != null) {
                // The path is refreshed only on these rebuilding layouts, never in onDraw.
                extension.updatePath(path, width, height);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Outer offscreen layer: the erase and mask steps below act inside it, and restoring it at
        // the end blends the clipped result onto the canvas once.
        int restore = canvas.saveLayer(0, 0, getMeasuredWidth(), getMeasuredHeight(), null, Canvas.ALL_SAVE_FLAG);

        // 先画 ImageView 内容(系统 Drawable)
        super.onDraw(canvas);

        // 绘制用于描边的 shape
        if (strokeWidth > 0 && strokeShape != null) {
            if (strokeBitmap == null || strokeBitmap.isRecycled()) {
                // Rebuilds a bitmap recycled by onDetachedFromWindow when the view is drawn again.
                createStrokeBitmap();
            }
            // A separate layer lets DST_OUT hollow out only the stroke fill, not the image
            // beneath; restoring it lays the frame over the image.
            int tmpRestore = canvas.saveLayer(0, 0, getMeasuredWidth(), getMeasuredHeight(), null, Canvas.ALL_SAVE_FLAG);
            strokeBitmapPaint.setXfermode(null);
            canvas.drawBitmap(strokeBitmap, 0, 0, strokeBitmapPaint);
            // The translate is undone by restoreToCount, since the layer save also saved the
            // matrix.
            canvas.translate(strokeWidth, strokeWidth);
            strokeBitmapPaint.setXfermode(dstOutXfermode);
            strokeShape.draw(canvas, strokeBitmapPaint);
            canvas.restoreToCount(tmpRestore);
        }

        // 绘制拓展 Path
        if (extension != null) {
            // Erases the image and border wherever the path is filled.
            canvas.drawPath(path, extensionPaint);
        }

        // 再画需要的形状
        switch (shapeMode) {
            case SHAPE_MODE_CIRCLE:
            case SHAPE_MODE_ROUND_RECT:
                if (shapeBitmap == null || shapeBitmap.isRecycled()) {
                    createShapeBitmap();
                }
                // With DST_IN only the mask's alpha counts, so the colour it was drawn in has no
                // effect.
                canvas.drawBitmap(shapeBitmap, 0, 0, shapePaint);
                break;
        }

        canvas.restoreToCount(restore);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // onDraw and the create methods build new bitmaps if the view is shown again after this.
        recycleBitmap(shapeBitmap);
        recycleBitmap(strokeBitmap);
    }

    /**
     * 生成描边 shape Bitmap
     */
    private void createStrokeBitmap() {
        // No fill bitmap is needed without a stroke, and a view with a zero dimension is skipped
        // until it is measured.
        if (strokeWidth <= 0) {
            return;
        }
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        if (width == 0 || height == 0) {
            return;
        }
        // Frees the previous bitmap before replacing it, since every rebuild or colour change
        // makes a new one.
        recycleBitmap(strokeBitmap);
        strokeBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(strokeBitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(strokeColor);
        // The whole bitmap is the stroke colour; the border ring comes from hollowing it out in
        // onDraw.
        canvas.drawRect(new RectF(0, 0, width, height), paint);
    }

    /**
     * 回收 bitmap
     *
     * @param bitmap bitmap
     */
    private void recycleBitmap(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    /**
     * 生成形状 Bitmap
     */
    private void createShapeBitmap() {
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        if (width == 0 || height == 0) {
            return;
        }
        recycleBitmap(shapeBitmap);
        shapeBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(shapeBitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.RED);
        // Red is arbitrary because only alpha matters under DST_IN. This draws with shape, which
        // setShape sets to null until the next layout.
        shape.draw(canvas, paint);
    }

    /**
     * 设置扩展遮罩形状
     *
     * @param extension extension
     */
    public void setExtension(ExtensionCallback extension) {
        this.extension = extension;
        // The path is only computed in onLayout, so needsLayout forces that even when the bounds
        // did not change.
        needsLayout = true;
        requestLayout();
    }

    /**
     * 设置描边
     *
     * @param strokeColor 描边颜色
     * @param strokeWidth 描边宽度
     */
    public void setStroke(@ColorInt int strokeColor, float strokeWidth) {
        // Only adjusts an existing stroke: when the current width is zero or less the call does
        // nothing, so a positive width must already be in place, for example from the
        // nw_stroke_width attribute.
        if (this.strokeWidth <= 0) {
            return;
        }
        // 描边宽度有变化
        if (Math.abs(this.strokeWidth - strokeWidth) > 1e-6f) {
            this.strokeWidth = strokeWidth;
            // 重新设置描边形状大小
            int width = getMeasuredWidth();
            int height = getMeasuredHeight();
            if (strokeShape != null) {
                // Only the inner shape is resized; the fill bitmap covers the whole view and needs
                // no change for a new width.
                strokeShape.resize(width - this.strokeWidth * 2, height - this.strokeWidth * 2);
            }
            // 重绘
            postInvalidate();
        }
        // 描边颜色有变化
        if (this.strokeColor != strokeColor) {
            // A colour change needs a new fill bitmap because the colour is stored in its pixels.
            this.strokeColor = strokeColor;
            // 重新生成描边形状掩码 Bitmap
            createStrokeBitmap();
            // 重绘
            postInvalidate();
        }
    }

    public void setStrokeColor(@ColorInt int strokeColor) {
        setStroke(strokeColor, this.strokeWidth);
    }

    public void setStrokeWidth(float strokeWidth) {
        setStroke(this.strokeColor, strokeWidth);
    }

    /**
     * 设置图片形状
     *
     * @param shapeMode 形状
     * @param radius    圆角半径
     */
    public void setShape(int shapeMode, float radius) {
        // The flag is set only when the mode changes or the radius moves by more than 1e-6;
        // clearing both shapes makes onLayout build new ones.
        needsLayout = this.shapeMode != shapeMode || Math.abs(this.radius - radius) > 1e-6f;
        if (needsLayout) {
            this.shapeMode = shapeMode;
            this.radius = radius;
            shape = null;
            strokeShape = null;
            requestLayout();
        }
    }

    public void setShapeMode(int shapeMode) {
        setShape(shapeMode, this.radius);
    }

    public void setShapeRadius(float radius) {
        setShape(this.shapeMode, radius);
    }

    /**
     * 扩展 Path 回调, 布局时更新需要从图片中挖除的路径
     */
    public interface ExtensionCallback {
        /**
         * Called from onLayout with the reused path and the measured size; areas the path fills
         * are erased from the image.
         */
        void updatePath(Path path, int width, int height);
    }
}
