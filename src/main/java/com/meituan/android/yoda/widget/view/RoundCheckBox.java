/*
 * Draws a square check box from two bitmaps scaled into the padded bounds. The unchecked bitmap is
 * decoded at construction and the checked one on the first checked draw. setChecked stores the new
 * state, redraws and posts the value to the listener. The setters return this for chaining.
 */
package com.meituan.android.yoda.widget.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.ColorInt;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.View;

import com.meituan.android.yoda.R;
import com.meituan.android.yoda.interfaces.ValueCallback2;
import com.meituan.android.yoda.util.YodaUtils;

public class RoundCheckBox extends View {

    private Bitmap bitmapNormal = null;
    private Bitmap bitmapChecked = null;
    private Paint paint = null;
    // 除去padding后的绘制区域
    private RectF bounds = new RectF();

    /**
     * Receives each real change of state, never a repeat of the current value.
     */
    ValueCallback2<Boolean> listener = null;
    boolean checked = false;
    public RoundCheckBox(Context context) {
        super(context);
        loadNormalBitmap();
    }

    public RoundCheckBox(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        loadNormalBitmap();
    }

    public RoundCheckBox(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadNormalBitmap();
    }

    @RequiresApi(api = 21)
    public RoundCheckBox(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        loadNormalBitmap();
    }

    /**
     * A decode failure is swallowed and leaves bitmapNormal null, so the unchecked state then
     * draws nothing.
     */
    private void loadNormalBitmap() {
        try {
            bitmapNormal = BitmapFactory.decodeResource(getResources(), R.drawable.yoda_roundcheckbox_bg_normal);
        } catch (Exception e) {
            // ignore
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w, h;
        int mode;
        mode = MeasureSpec.getMode(widthMeasureSpec);
        // Only an EXACTLY spec supplies the size; AT_MOST or UNSPECIFIED falls back to 20dp. The
        // smaller side is used for both dimensions. Example: width exactly 30dp with a
        // wrap_content height measures 20dp by 20dp.
        if (MeasureSpec.AT_MOST != mode && MeasureSpec.UNSPECIFIED != mode) {
            w = MeasureSpec.getSize(widthMeasureSpec);
        } else {
            w = (int) YodaUtils.dpToPx(20);
        }

        mode = MeasureSpec.getMode(heightMeasureSpec);
        if (MeasureSpec.AT_MOST != mode && MeasureSpec.UNSPECIFIED != mode) {
            h = MeasureSpec.getSize(heightMeasureSpec);
        } else {
            h = (int) YodaUtils.dpToPx(20);
        }

        w = h > w ? w : h;
        setMeasuredDimension(w, w);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // bounds is recomputed only when the frame changed, and onDraw uses it as the destination
        // rectangle.
        if (changed) {
            bounds.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        }
    }

    public RoundCheckBox setChecked(boolean checked) {
        // Setting the current value again does nothing: no callback and no redraw.
        if (this.checked != checked) {
            this.checked = checked;
            if (listener != null) {
                // Posted, so the callback runs after this call returns, with the value set by this call.
                // Two quick toggles report each value in order.
                post(() -> listener.onValue(checked));
            }
            invalidate();
        }

        return this;
    }

    /**
     * Replaces the paint. ensureResources builds the default colour only when no paint exists, so
     * a colour set here is kept.
     */
    public RoundCheckBox setCheckColor(@ColorInt int color) {
        initPaint(color);
        invalidate();
        return this;
    }

    public RoundCheckBox setListener(ValueCallback2<Boolean> listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Called only from the checked branch of onDraw, so the checked bitmap is decoded on the first
     * checked draw and reused afterwards.
     */
    private void ensureResources() {
        if (paint == null) {
            initPaint(Color.parseColor("#06c1ae"));
        }

        // 选中状态的图片延迟加载
        if (bitmapChecked == null) {
            bitmapChecked = BitmapFactory.decodeResource(getResources(), R.drawable.ninediagram_verify_success);
        }
    }

    private void initPaint(@ColorInt int color) {
        paint = new Paint();
        paint.setColor(color);
        paint.setAntiAlias(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!checked) {
            if (bitmapNormal != null) {
                // A null source rectangle takes the whole bitmap, scaled to fill bounds.
                canvas.drawBitmap(bitmapNormal, null, bounds, null);
            }
        } else {
            ensureResources();
            if (bitmapChecked != null) {
                canvas.drawBitmap(bitmapChecked, null, bounds, null);
            }
        }
    }
}
