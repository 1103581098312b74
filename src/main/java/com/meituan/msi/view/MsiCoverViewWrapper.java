/*
 * FrameLayout that wraps a single content view and paints optional rounded corners, a background
 * fill and a border, clipping its children to the area inside the border. Styling arrives through
 * the setters or through applyAttributes, which reads a JSON object, converts dp sizes to pixels
 * and parses color strings. Touches that start in a rounded corner outside the arc are consumed
 * before they reach the content. The fixed flag is only stored and returned here.
 */
package com.meituan.msi.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.meituan.msi.util.ColorUtils2;
import com.meituan.msi.util.ScreenUtils;

import org.json.JSONArray;
import org.json.JSONObject;

public class MsiCoverViewWrapper extends FrameLayout {

    protected boolean fixed = false;
    protected float borderRadius;
    protected float borderWidth;
    protected int bgColor;
    protected int borderColor;
    /**
     * Stroke paint for the border; its color and width are kept in step by setBorderColor and
     * setBorderWidth.
     */
    protected Paint paint = new Paint();
    protected View content;

    public MsiCoverViewWrapper(@NonNull Context context) {
        super(context);
        initPaint();
    }

    public MsiCoverViewWrapper(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public MsiCoverViewWrapper(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public MsiCoverViewWrapper(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initPaint();
    }

    /**
     * The content fills the wrapper; this field is what findContent returns and what padding from
     * applyAttributes is applied to.
     */
    public MsiCoverViewWrapper(Context context, View content) {
        super(context);
        this.content = content;
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        initPaint();
    }

    /**
     * 将自己和子View一起从父view中移除
     */
    public void removeSelf() {
        // The wrapper must be attached to a ViewGroup parent when this runs, because the parent is
        // cast and used directly.
        removeAllViews();
        content = null;
        ((ViewGroup) getParent()).removeView(this);
    }

    private void initPaint() {
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        // A ViewGroup skips its own draw pass by default; clearing the flag lets the overridden
        // draw run.
        setWillNotDraw(false);
    }

    public View getContent() {
        return content;
    }

    @Override
    public void setWillNotDraw(boolean willNotDraw) {
        super.setWillNotDraw(willNotDraw);
    }

    @Override
    public void draw(Canvas canvas) {
        // The clip is set before the fill so the background also gets rounded corners.
        boolean hasSemiCircle = borderRadius > 0;
        if (hasSemiCircle) {
            canvas.save();
            Path path = new Path();
            path.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), borderRadius, borderRadius, Path.Direction.CW);
            canvas.clipPath(path);
        }
        // A bgColor of 0 (transparent) skips the fill; this field changes only through setBgColor.
        if (bgColor != 0) {
            canvas.drawColor(bgColor);
        }
        // 绘制边框
        if (borderWidth > 0) {
            // The stroke is centred on the rectangle's edge, so insetting by half the width keeps
            // it fully inside, e.g. width 4 gives inset 2 and the stroke covers 0 to 4.
            float inset = borderWidth / 2;
            canvas.drawRoundRect(new RectF(inset, inset, getWidth() - inset, getHeight() - inset),
                    borderRadius, borderRadius, paint);
            // The outer clip is restored before the inner save, so only one save is outstanding
            // when the final restore runs.
            if (hasSemiCircle) {
                canvas.restore();
            }
            // 对子 view 做个内切
            canvas.save();
            Path path = new Path();
            // Inner radius is the outer radius minus the border width, e.g. radius 12 and width 4
            // give 8; if the width reaches the radius, the inner corners are square.
            float insetRadius = (borderRadius > 0 && borderRadius - borderWidth > 0) ? borderRadius - borderWidth : 0;
            path.addRoundRect(new RectF(borderWidth, borderWidth, getWidth() - borderWidth, getHeight() - borderWidth),
                    insetRadius, insetRadius, Path.Direction.CW);
            canvas.clipPath(path);
            // Marks the inner save as outstanding so the restore after super.draw balances it.
            hasSemiCircle = true;
        }
        // 绘制子view
        super.draw(canvas);
        if (hasSemiCircle) {
            canvas.restore();
        }
    }

    /**
     * 如果自身持有的view是匹配的节点，就拿出来，否则就返回null
     * @param clazz 需要查找的节点类
     * @param <T> 节点类型
     * @return 匹配则返回该节点，否则返回Null
     */
    public final <T extends View> T findContent(Class<T> clazz) {
        try {
            // A null content throws inside the try, and the method returns null.
            if (clazz.isAssignableFrom(content.getClass())) {
                return (T) content;
            }
        } catch (Exception e) {
            // ignore
        }
        return null;
    }

    /**
     * The border and background setters don't invalidate; applyAttributes triggers the redraw.
     */
    public final void setBorderRadius(float borderRadius) {
        this.borderRadius = borderRadius;
    }

    public final void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
        paint.setColor(borderColor);
    }

    public final void setBorderWidth(float borderWidth) {
        this.borderWidth = borderWidth;
        paint.setStrokeWidth(borderWidth);
    }

    public final void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the initial down event is hit-tested against the corners.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            float eventX = ev.getX();
            float eventY = ev.getY();
            boolean in = true;
            if (borderRadius > 0) {
                // Each corner arc is a circle of radius r centred r in from both edges, e.g. r=10
                // and a touch at (1,1) gives 81+81=162 > 100, so it is outside.
                double rr = Math.pow(borderRadius, 2);
                float w = getWidth(), h = getHeight();
                if (eventX < borderRadius) {
                    if (eventY < borderRadius) {
                        double dx = Math.pow(borderRadius - eventX, 2), dy = Math.pow(borderRadius - eventY, 2);
                        in = dx + dy <= rr;
                    } else if (eventY > h - borderRadius) {
                        double dx = Math.pow(borderRadius - eventX, 2), dy = Math.pow(eventY + borderRadius - h, 2);
                        in = dx + dy <= rr;
                    }
                } else if (eventX > w - borderRadius) {
                    if (eventY < borderRadius) {
                        double dx = Math.pow(eventX + borderRadius - w, 2), dy = Math.pow(borderRadius - eventY, 2);
                        in = dx + dy <= rr;
                    } else if (eventY > h - borderRadius) {
                        double dx = Math.pow(eventX + borderRadius - w, 2), dy = Math.pow(eventY + borderRadius - h, 2);
                        in = dx + dy <= rr;
                    }
                }
            }
            if (!in) {
                // Returning true consumes the down event without passing it to the children.
                return true;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    public void applyAttributes(JSONObject attributes) {
        if (attributes == null) {
            return;
        }
        // A missing key yields null, which is skipped.
        String bgColor = attributes.optString("bgColor", null);
        if (!TextUtils.isEmpty(bgColor)) {
            // This sets the View background, not the bgColor field painted in draw.
            setBackgroundColor(ColorUtils2.parseArgbColor(bgColor));
        }
        String borderColor = attributes.optString("borderColor", null);
        if (!TextUtils.isEmpty(borderColor)) {
            setBorderColor(ColorUtils2.parseArgbColor(borderColor));
        }
        if (attributes.has("borderRadius")) {
            // Sizes arrive in dp and are stored in pixels.
            setBorderRadius(ScreenUtils.dpToPx((float) attributes.optDouble("borderRadius", 0)));
        }
        if (attributes.has("borderWidth")) {
            setBorderWidth(ScreenUtils.dpToPx((float) attributes.optDouble("borderWidth", 0)));
        }
        if (attributes.has("opacity")) {
            getBackground();
            // Alpha applies to the whole wrapper, content included.
            setAlpha((float) attributes.optDouble("opacity"));
        }
        JSONArray padding = attributes.optJSONArray("padding");
        // Only an array of exactly four values is used, read as left, top, right, bottom and
        // applied to the content view.
        if (padding != null && padding.length() == 4) {
            int l = (int) ScreenUtils.jsonDpToPxFloat(padding, 0),
                    t = (int) ScreenUtils.jsonDpToPxFloat(padding, 1),
                    r = (int) ScreenUtils.jsonDpToPxFloat(padding, 2),
                    b = (int) ScreenUtils.jsonDpToPxFloat(padding, 3);
            content.setPadding(l, t, r, b);
        }
        if (attributes.has("rotate")) {
            setRotation((float) attributes.optDouble("rotate"));
        }
        // A redraw is needed when border fields change; setting scaleY also forces one.
        boolean needInvalidate = attributes.has("borderRadius") || attributes.has("borderWidth") || !TextUtils.isEmpty(borderColor);

        if (attributes.has("scaleX")) {
            setScaleX((float) attributes.optDouble("scaleX", 1));
        }
        if (attributes.has("scaleY")) {
            setScaleY((float) attributes.optDouble("scaleY", 1));
            needInvalidate = true;
        }
        if (needInvalidate) {
            invalidate();
        }
    }

    public boolean isFixed() {
        return fixed;
    }

    public void setFixed(boolean fixed) {
        this.fixed = fixed;
    }
}
