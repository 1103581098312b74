/*
 * An ImageView clipped to a rounded rectangle, either through its outline or by clipping the
 * canvas to a path. DeviceUtils2 and the API level decide which, at construction and on each draw.
 * Radii come from XML, and a corner left at zero takes the common radius. The outline clip uses
 * only the common radius for all four corners; the path clip honours each corner's own radius. The
 * setters only store values: they do not redraw or refresh the outline.
 */
package com.sankuai.ng.common.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.sankuai.ng.common.utils.DeviceUtils2;
import com.sankuai.ng.common.widget.R;

/**
 * 可以对四角任意角设置圆角的 ImageView，android 5.0 后设置圆角的方法为
 * {@link android.view.View#setOutlineProvider(ViewOutlineProvider)} 和
 * {@link android.view.View#setClipToOutline(boolean)}，
 * android 5.0 前为 {@link Canvas#clipPath(Path)}
 *
 */
public class RoundCornerImageView extends AppCompatImageView {

    private int radius;
    private int leftTopRadius;
    private int rightTopRadius;
    private int leftBottomRadius;
    private int rightBottomRadius;

    private RectF rect;
    private Path path;

    public RoundCornerImageView(Context context) {
        this(context, null);
    }

    public RoundCornerImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public RoundCornerImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, @Nullable AttributeSet attrs) {
        rect = new RectF();
        path = new Path();
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RoundCornerImageView);
        // getDimensionPixelOffset truncates the dimension to whole pixels; an unset attribute
        // gives 0.
        radius = ta.getDimensionPixelOffset(R.styleable.RoundCornerImageView_widget_round_corner_radius, 0);
        leftTopRadius = ta.getDimensionPixelOffset(R.styleable.RoundCornerImageView_widget_left_top_radius, 0);
        rightTopRadius = ta.getDimensionPixelOffset(R.styleable.RoundCornerImageView_widget_right_top_radius, 0);
        leftBottomRadius = ta.getDimensionPixelOffset(R.styleable.RoundCornerImageView_widget_left_bottom_radius, 0);
        rightBottomRadius = ta.getDimensionPixelOffset(R.styleable.RoundCornerImageView_widget_right_bottom_radius, 0);

        // Example: radius 8 with left-top unset gives 8, and left-top 4 stays 4. A corner
        // therefore cannot be made square while radius is non-zero.
        leftTopRadius = leftTopRadius == 0 ? radius : leftTopRadius;
        rightTopRadius = rightTopRadius == 0 ? radius : rightTopRadius;
        leftBottomRadius = leftBottomRadius == 0 ? radius : leftBottomRadius;
        rightBottomRadius = rightBottomRadius == 0 ? radius : rightBottomRadius;
        ta.recycle();

        // The provider is attached once; it reads radius each time the outline is queried.
        if (DeviceUtils2.useOutlineClip() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setOutlineProvider(new RoundRectOutlineProvider());
            setClipToOutline(true);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Path clipping is rebuilt on every draw from the current measured size.
        if (DeviceUtils2.usePathClip() || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            rect.set(0, 0, getMeasuredWidth(), getMeasuredHeight());
            // 顺序：左上、右上、右下、左下
            float[] radius = new float[]{leftTopRadius, leftTopRadius, rightTopRadius, rightTopRadius, rightBottomRadius, rightBottomRadius, leftBottomRadius, leftBottomRadius};
            // Clearing the path stops shapes from earlier draws from piling up.
            path.reset();
            path.addRoundRect(rect, radius, Path.Direction.CW);
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }

    /**
     * Changes only the common radius; the per-corner values filled in at construction stay as they
     * were.
     */
    public void setRadius(int radius) {
        this.radius = radius;
    }

    public void setLeftTopRadius(int leftTopRadius) {
        this.leftTopRadius = leftTopRadius;
    }

    public void setRightTopRadius(int rightTopRadius) {
        this.rightTopRadius = rightTopRadius;
    }

    public void setLeftBottomRadius(int leftBottomRadius) {
        this.leftBottomRadius = leftBottomRadius;
    }

    public void setRightBottomRadius(int rightBottomRadius) {
        this.rightBottomRadius = rightBottomRadius;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private class RoundRectOutlineProvider extends ViewOutlineProvider {
        @Override
        public void getOutline(View view, Outline outline) {
            Rect rect = new Rect(0, 0, getMeasuredWidth(), getMeasuredHeight());
            // One radius for all four corners, so the per-corner values have no effect on this
            // path.
            outline.setRoundRect(rect, radius);
        }
    }
}
