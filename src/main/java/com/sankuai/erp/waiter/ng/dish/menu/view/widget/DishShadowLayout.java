/*
 * Draws a filled rounded rectangle or circle in the background colour behind the layout's
 * children, with a blurred, offset shadow from Paint.setShadowLayer. Settings come from XML
 * attributes at construction and can later be changed through setters. Each setter stores its
 * value, rebuilds the single shared Paint through updatePaint and schedules a redraw. onDraw reads
 * the current padding, shape and corner radius on every pass, so the padding decides how much room
 * the shadow has around the shape inside the view. Each method first checks PatchProxy and returns
 * after accessDispatch when a redirect applies.
 */
package com.sankuai.erp.waiter.ng.dish.menu.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.ng.waiter.R;

public class DishShadowLayout extends RelativeLayout {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * onDraw compares these with equality, so only a shape value of exactly 1 or 16 draws
     * anything; any other value leaves just the children.
     */
    public static final int SHAPE_ROUND_RECT = 1 << 0;   //圆角矩形
    public static final int SHAPE_CIRCLE = 1 << 4;       //圆形
    /**
     * 影响绘制添加的内部成员
     **/
    private Paint shadowPaint;
    /**
     * Recomputed in place by each onDraw from the current size and padding.
     */
    private RectF shadowBounds;

    /**
     * 支持自定义的属性
     */
    //阴影颜色
    private int shadowColor;
    //阴影半径
    private float shadowRadius;
    //阴影X偏移
    private float shadowDx;
    //阴影Y偏移
    private float shadowDy;
    //阴影形状
    private int shadowShape;
    /**
     * Fill colour of the drawn shape, set as the Paint colour by updatePaint; it is not the view's
     * own background.
     */
    private int bgColor;
    //阴影圆角
    private float cornerRadius;

    public DishShadowLayout(Context context) {
        // With a null AttributeSet, loadAttributes falls back to its defaults unless the theme
        // supplies these attributes.
        this(context, null);
        if (PatchProxy.isSupport(new Object[]{context}, this, patchRedirect, false, "af6261bbba623a1d8d94712a25b527c5", 4611686018427387904L, new Class[]{Context.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context}, this, patchRedirect, false, "af6261bbba623a1d8d94712a25b527c5", new Class[]{Context.class}, Void.TYPE);
            return;
        }
    }

    public DishShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        if (PatchProxy.isSupport(new Object[]{context, attrs}, this, patchRedirect, false, "954d3e77c2d3249602d4cf58e023e9b9", 4611686018427387904L, new Class[]{Context.class, AttributeSet.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, attrs}, this, patchRedirect, false, "954d3e77c2d3249602d4cf58e023e9b9", new Class[]{Context.class, AttributeSet.class}, Void.TYPE);
            return;
        }
    }

    public DishShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (PatchProxy.isSupport(new Object[]{context, attrs, new Integer(defStyleAttr)}, this, patchRedirect, false, "724ef7f7de15861e35015853ddb55c7b", 4611686018427387904L, new Class[]{Context.class, AttributeSet.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, attrs, new Integer(defStyleAttr)}, this, patchRedirect, false, "724ef7f7de15861e35015853ddb55c7b", new Class[]{Context.class, AttributeSet.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        // The Paint must exist before loadAttributes runs, because its updatePaint call uses it;
        // the field values set here stay only if no TypedArray is returned.
        shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        shadowBounds = new RectF();
        shadowColor = 0;
        shadowRadius = 0;
        shadowDx = 0;
        shadowDy = 0;
        bgColor = 0;
        shadowShape = SHAPE_ROUND_RECT;
        cornerRadius = 0;

        //加载布局属性
        loadAttributes(attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (PatchProxy.isSupport(new Object[]{canvas}, this, patchRedirect, false, "ddde784acf8680cec9a4d63cb4a87137", 4611686018427387904L, new Class[]{Canvas.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{canvas}, this, patchRedirect, false, "ddde784acf8680cec9a4d63cb4a87137", new Class[]{Canvas.class}, Void.TYPE);
            return;
        }
        canvas.save();
        // Example: width 200, height 120 and padding 10 on every side give the rect
        // (10,10,190,110); the circle branch then uses radius min(180,100)/2 = 50, centred at
        // (100,60).
        shadowBounds.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        if (shadowShape == SHAPE_ROUND_RECT) {
            canvas.drawRoundRect(shadowBounds, cornerRadius, cornerRadius, shadowPaint);
        } else if (shadowShape == SHAPE_CIRCLE) {
            canvas.drawCircle(shadowBounds.centerX(), shadowBounds.centerY(), Math.min(shadowBounds.width(), shadowBounds.height()) / 2, shadowPaint);
        }
        canvas.restore();
        // The shape is drawn first, so the layout's own onDraw content paints over it.
        super.onDraw(canvas);
    }

    /**
     * 设置阴影颜色
     */
    public void setShadowColor(int shadowColor) {
        if (PatchProxy.isSupport(new Object[]{new Integer(shadowColor)}, this, patchRedirect, false, "c9fae0a96d386aa5c47b087b28701fe4", 4611686018427387904L, new Class[]{Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(shadowColor)}, this, patchRedirect, false, "c9fae0a96d386aa5c47b087b28701fe4", new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        // Every setter follows the same order: store the value, rebuild the Paint, then
        // postInvalidate, which also works off the UI thread. Skipping updatePaint would leave the
        // old shadow settings in the Paint.
        this.shadowColor = shadowColor;
        updatePaint();
        postInvalidate();
    }

    /**
     * 设置阴影大小，实测为阴影向外扩散的模糊范围：shadowRadius>=0
     * 阴影半径越大，阴影就越模糊
     */
    public void setShadowRadius(float shadowRadius) {
        if (PatchProxy.isSupport(new Object[]{new Float(shadowRadius)}, this, patchRedirect, false, "0fac2f516264dec992745b8dced9f0ee", 4611686018427387904L, new Class[]{Float.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Float(shadowRadius)}, this, patchRedirect, false, "0fac2f516264dec992745b8dced9f0ee", new Class[]{Float.TYPE}, Void.TYPE);
            return;
        }
        this.shadowRadius = shadowRadius;
        updatePaint();
        postInvalidate();
    }

    /**
     * 设置阴影X轴中心位置偏移，
     * 正值，向右偏移
     * 负值，向左偏移
     */
    public void setShadowDx(float shadowDx) {
        if (PatchProxy.isSupport(new Object[]{new Float(shadowDx)}, this, patchRedirect, false, "73f597b38c244a9f79e54a5d2f44503c", 4611686018427387904L, new Class[]{Float.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Float(shadowDx)}, this, patchRedirect, false, "73f597b38c244a9f79e54a5d2f44503c", new Class[]{Float.TYPE}, Void.TYPE);
            return;
        }
        this.shadowDx = shadowDx;
        updatePaint();
        postInvalidate();
    }

    /**
     * 设置阴影Y轴中心位置偏移，
     * 正值，向下偏移
     * 负值，向上偏移
     */
    public void setShadowDy(float shadowDy) {
        if (PatchProxy.isSupport(new Object[]{new Float(shadowDy)}, this, patchRedirect, false, "b4c1a0016e5f9250d27bc40b805fad67", 4611686018427387904L, new Class[]{Float.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Float(shadowDy)}, this, patchRedirect, false, "b4c1a0016e5f9250d27bc40b805fad67", new Class[]{Float.TYPE}, Void.TYPE);
            return;
        }
        this.shadowDy = shadowDy;
        updatePaint();
        postInvalidate();
    }

    /**
     * 设置背景颜色
     */
    public void setBgColor(int bgColor) {
        if (PatchProxy.isSupport(new Object[]{new Integer(bgColor)}, this, patchRedirect, false, "cf03c29aeff6be4b6697f1833bc6b0d3", 4611686018427387904L, new Class[]{Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(bgColor)}, this, patchRedirect, false, "cf03c29aeff6be4b6697f1833bc6b0d3", new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        this.bgColor = bgColor;
        updatePaint();
        postInvalidate();
    }

    /**
     * 设置布局圆角大小
     */
    public void setCornerRadius(float cornerRadius) {
        if (PatchProxy.isSupport(new Object[]{new Float(cornerRadius)}, this, patchRedirect, false, "db2100476821eb76d0b3a1b1e01db5ec", 4611686018427387904L, new Class[]{Float.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Float(cornerRadius)}, this, patchRedirect, false, "db2100476821eb76d0b3a1b1e01db5ec", new Class[]{Float.TYPE}, Void.TYPE);
            return;
        }
        // Corner radius is not part of the Paint; onDraw reads it directly, so here only the
        // redraw matters.
        this.cornerRadius = cornerRadius;
        updatePaint();
        postInvalidate();
    }

    /**
     * 加载布局属性
     */
    private void loadAttributes(AttributeSet attrs) {
        if (PatchProxy.isSupport(new Object[]{attrs}, this, patchRedirect, false, "befd261684fa511d84e3bb8da26c2507", 4611686018427387904L, new Class[]{AttributeSet.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{attrs}, this, patchRedirect, false, "befd261684fa511d84e3bb8da26c2507", new Class[]{AttributeSet.class}, Void.TYPE);
            return;
        }
        //使用软件绘制层，阴影才能绘制出来
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        //必须调用该方法，onDraw将不会直接调用
        setWillNotDraw(false);

        // The indices read below follow this array's order: 0 bgColor, 1 cornerRadius, 2
        // shadowColor, 3 shadowDx, 4 shadowDy, 5 shadowRadius, 6 shadowShape. Reordering the array
        // means changing every index.
        int[] attributes = {R.attr.nw_bgColor, R.attr.nw_cornerRadius, R.attr.nw_shadowColor, R.attr.nw_shadowDx,
                R.attr.nw_shadowDy, R.attr.nw_shadowRadius, R.attr.nw_shadowShape, R.attr.nw_shadowSide};

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, attributes);

        if (typedArray != null) {
            // Defaults are a black shadow, a transparent fill, zero for every dimension and the
            // rounded-rect shape; getDimension returns pixels, with dp and sp values already
            // converted.
            shadowColor = typedArray.getColor(2, getContext().getResources().getColor(android.R.color.black));
            bgColor = typedArray.getColor(0, getContext().getResources().getColor(android.R.color.transparent));
            shadowRadius = typedArray.getDimension(5, 0);
            shadowDx = typedArray.getDimension(3, 0);
            shadowDy = typedArray.getDimension(4, 0);
            shadowShape = typedArray.getInt(6, SHAPE_ROUND_RECT);
            cornerRadius = typedArray.getDimension(1, 0);

            // recycle hands the TypedArray back for reuse, so all reads must come before it;
            // updatePaint then builds the Paint from the loaded values.
            typedArray.recycle();
        }

        //更新绘制内容
        updatePaint();
    }

    /**
     * 更新绘制内容
     */
    private void updatePaint() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, "ad65371a2d983c6d0f0849c363bf28ec", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, patchRedirect, false, "ad65371a2d983c6d0f0849c363bf28ec", new Class[0], Void.TYPE);
            return;
        }
        // reset also clears the anti-alias flag set in the constructor, so it is turned back on. A
        // shadowRadius of 0 makes setShadowLayer remove the shadow, leaving a plain fill.
        shadowPaint.reset();
        shadowPaint.setAntiAlias(true);
        shadowPaint.setColor(bgColor);
        shadowPaint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);
    }
}
