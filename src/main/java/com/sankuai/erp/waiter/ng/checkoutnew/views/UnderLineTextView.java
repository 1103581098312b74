/*
 * Draws a TextView that can put a horizontal stroke under each laid-out line of text, a set gap
 * below that line's baseline. The constructor reads the show flag, color, gap and width from
 * styled attributes into fields and a Paint. Padding and line spacing leave room for the stroke,
 * and onDraw paints one stroke per text line before the text itself. The flag can be set directly,
 * through applyShowUnderline (which also redraws), or through data binding, which delays the
 * change by posting to the view's queue. The methods other than the plain accessors first ask
 * PatchProxy whether a replacement is registered on changeQuickRedirect; if one is, they dispatch
 * to it and skip their own body.
 */
package com.sankuai.erp.waiter.ng.checkoutnew.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.databinding.BindingAdapter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.AppCompatTextView;
import android.text.Layout;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.ng.waiter.R;

/**
 * 可带下划线的TextView
 *
 */

public class UnderLineTextView extends AppCompatTextView {

    /**
     * Static hook checked by every PatchProxy call below and shared by all instances.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Reused by onDraw as the output of getLineBounds, so drawing a frame allocates no Rect.
     */
    private Rect textBounds;

    /**
     * Holds pixels once initAttributes has run, and also feeds the bottom padding and the line
     * spacing.
     */
    private float underlineTopMargin; //距离文字下面的margin值
    private int underLineColor;
    private float underlineWidth;

    /**
     * Pixels per dp from the display metrics, used to scale the 2dp defaults; for example, density
     * 2 gives a 4px width and a 4px gap.
     */
    private float density;

    /**
     * Created only at the end of initAttributes and null before that, which is why the setters
     * check it.
     */
    private Paint underlinePaint;

    private boolean showUnderline;//是否显示下划线

    public UnderLineTextView(Context context) {
        this(context, null, 0);
        if (PatchProxy.isSupport(new Object[]{context}, this, changeQuickRedirect, false, "14dada84e513dd56e04516c9a4a9e81e", 4611686018427387904L, new Class[]{Context.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context}, this, changeQuickRedirect, false, "14dada84e513dd56e04516c9a4a9e81e", new Class[]{Context.class}, Void.TYPE);
        }
    }

    public UnderLineTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        if (PatchProxy.isSupport(new Object[]{context, attrs}, this, changeQuickRedirect, false, "437146c03306749a9c10a35baee3ba10", 4611686018427387904L, new Class[]{Context.class, AttributeSet.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, attrs}, this, changeQuickRedirect, false, "437146c03306749a9c10a35baee3ba10", new Class[]{Context.class, AttributeSet.class}, Void.TYPE);
        }
    }

    public UnderLineTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (PatchProxy.isSupport(new Object[]{context, attrs, new Integer(defStyleAttr)}, this, changeQuickRedirect, false, "ad00b808a45cf1095e34397f09188607", 4611686018427387904L, new Class[]{Context.class, AttributeSet.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, attrs, new Integer(defStyleAttr)}, this, changeQuickRedirect, false, "ad00b808a45cf1095e34397f09188607", new Class[]{Context.class, AttributeSet.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        // Defaults set before the attributes are read; initAttributes replaces both with the
        // styled values.
        underlineTopMargin = 0;
        showUnderline = true;
        initAttributes(context, attrs, defStyleAttr);
    }

    /**
     * Data binding adapter for the ShowUnderline attribute; the boolean is boxed as a byte only
     * for the PatchProxy argument array.
     */
    @BindingAdapter("ShowUnderline")
    public static void bindShowUnderline(UnderLineTextView textView, boolean showUnderline) {
        if (PatchProxy.isSupport(new Object[]{textView, new Byte(showUnderline ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, "6fe218b2998a869e24c97133c9e2f984", 4611686018427387904L, new Class[]{UnderLineTextView.class, Boolean.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{textView, new Byte(showUnderline ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, "6fe218b2998a869e24c97133c9e2f984", new Class[]{UnderLineTextView.class, Boolean.TYPE}, Void.TYPE);
        } else {
            //该消息会排到dataBind消息的后面
            textView.post(new UnderlineRedrawTask(textView, showUnderline));
        }
    }

    /**
     * Stores the flag and invalidates, so the next onDraw adds or removes the strokes at once.
     */
    public static final void applyShowUnderline(UnderLineTextView textView, boolean showUnderline) {
        if (PatchProxy.isSupport(new Object[]{textView, new Byte(showUnderline ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, "64ca06fd7bb0ad5d3feb1ecdfca67413", 4611686018427387904L, new Class[]{UnderLineTextView.class, Boolean.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{textView, new Byte(showUnderline ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, "64ca06fd7bb0ad5d3feb1ecdfca67413", new Class[]{UnderLineTextView.class, Boolean.TYPE}, Void.TYPE);
        } else {
            textView.setShowUnderline(showUnderline);
            textView.invalidate();
        }
    }

    private void initAttributes(Context context, AttributeSet attributeSet,
                                int defStyle) {
        if (PatchProxy.isSupport(new Object[]{context, attributeSet, new Integer(defStyle)}, this, changeQuickRedirect, false, "f663e58750e9799c39a56151cf9a2b4f", 4611686018427387904L, new Class[]{Context.class, AttributeSet.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, attributeSet, new Integer(defStyle)}, this, changeQuickRedirect, false, "f663e58750e9799c39a56151cf9a2b4f", new Class[]{Context.class, AttributeSet.class, Integer.TYPE}, Void.TYPE);
            return;
        }

        // Density must be read before the attribute defaults below, because they are computed from
        // it.
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        density = dm.density;
        //初始化默认值
        TypedArray a = context.obtainStyledAttributes(attributeSet, new int[]{R.attr.nwShowUnderline,
                        R.attr.nwUnderlineColor, R.attr.nwUnderlineTopMargin, R.attr.nwUnderlineWidth},
                defStyle, 0);
        // Each index follows the order of the attribute array above: 0 is show, 1 is color, 2 is
        // top margin and 3 is width.
        underLineColor = a.getColor(1, 0xffff0000);
        underlineWidth = a.getDimension(3, density * 2);
        underlineTopMargin = a.getDimension(2, density * 2);
        showUnderline = a.getBoolean(0, true);

        //将文字与下划线隔开一点
        setLineSpacing(underlineTopMargin, 1.5f);
        // Passes the current padding back through the override below, so the bottom gains margin
        // plus width; at density 2 that is 4px plus 4px, or 8px.
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), getPaddingBottom());
        // Recycled only after every value has been read, because a TypedArray must not be used
        // once it is recycled.
        a.recycle();
        textBounds = new Rect();
        underlinePaint = new Paint();
        underlinePaint.setStyle(Paint.Style.STROKE);
        underlinePaint.setColor(underLineColor);
        underlinePaint.setStrokeWidth(underlineWidth);
    }

    /**
     * Only stores the flag and does not invalidate, so callers must trigger a redraw themselves,
     * as applyShowUnderline does.
     */
    public void setShowUnderline(boolean showUnderline) {
        this.showUnderline = showUnderline;
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (PatchProxy.isSupport(new Object[]{canvas}, this, changeQuickRedirect, false, "0223d0d09f21b4b92e45a1554bab2eb0", 4611686018427387904L, new Class[]{Canvas.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{canvas}, this, changeQuickRedirect, false, "0223d0d09f21b4b92e45a1554bab2eb0", new Class[]{Canvas.class}, Void.TYPE);
            return;
        }
        // When the flag is false no stroke is drawn, but the padding and line spacing reserved for
        // it stay in place.
        if (showUnderline) {
            int count = getLineCount();
            final Layout layout = getLayout();
            // One stroke per laid-out line, so wrapped text gets a separate stroke under each row.
            for (int i = 0; i < count; i++) {
                // 获得行的基线，底部坐标
                int baseline = getLineBounds(i, textBounds);
                // 获得第i行的字符范围，underline的起始点对应的文字下标
                int characterStart = layout.getLineStart(i);
                int characterEnd = layout.getLineEnd(i);
                // The stroke starts at the left edge of the line's first character.
                float underlineStartX = layout.getPrimaryHorizontal(characterStart);
                // The first character's width, taken as the distance to the second character,
                // stands in for the width of the last character.
                float characterSpaceWidth = layout.getPrimaryHorizontal(characterStart + 1) - underlineStartX;
                // The stroke ends at the last character's left edge plus that width; for example,
                // start 0, second character at 12 and last character at 108 give a stroke from 0
                // to 120.
                float underlineEndX = layout.getPrimaryHorizontal(characterEnd - 1) + characterSpaceWidth;
                // The stroke sits margin plus stroke width below the baseline; a baseline of 30
                // with 4px each puts it at 38, inside the bottom space added by setPadding.
                canvas.drawLine(underlineStartX, baseline + underlineTopMargin + underlineWidth, underlineEndX, baseline + underlineTopMargin +
                        underlineWidth, underlinePaint);
            }
        }
        // Called after the strokes are drawn so the text is painted over them.
        super.onDraw(canvas);
    }

    public int getUnderLineColor() {
        return underLineColor;
    }

    public void setUnderLineColor(int underLineColor) {
        if (PatchProxy.isSupport(new Object[]{new Integer(underLineColor)}, this, changeQuickRedirect, false, "83e52ff652cc3db5ce02719ed6e00b15", 4611686018427387904L, new Class[]{Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(underLineColor)}, this, changeQuickRedirect, false, "83e52ff652cc3db5ce02719ed6e00b15", new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        this.underLineColor = underLineColor;
        // The paint is null until initAttributes runs; the field and the redraw below still take
        // effect.
        if (underlinePaint != null) {
            underlinePaint.setColor(underLineColor);
        }
        invalidate();
    }

    /** 底部额外留出下划线的空间 */
    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        if (PatchProxy.isSupport(new Object[]{new Integer(left), new Integer(top), new Integer(right), new Integer(bottom)}, this, changeQuickRedirect, false, "376378f11db64b63d5de4c2021e12c5c", 4611686018427387904L, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(left), new Integer(top), new Integer(right), new Integer(bottom)}, this, changeQuickRedirect, false, "376378f11db64b63d5de4c2021e12c5c", new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        }
        // The int casts drop fractions, so a 4.5px margin adds only 4px to the bottom.
        super.setPadding(left, top, right, bottom +
                (int) (underlineTopMargin) + (int) (underlineWidth));
    }

    public float getUnderlineWidth() {
        return underlineWidth;
    }

    public void setUnderlineWidth(float underlineWidth) {
        if (PatchProxy.isSupport(new Object[]{new Float(underlineWidth)}, this, changeQuickRedirect, false, "0374412ec5bcd889de537deb59d682d7", 4611686018427387904L, new Class[]{Float.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Float(underlineWidth)}, this, changeQuickRedirect, false, "0374412ec5bcd889de537deb59d682d7", new Class[]{Float.TYPE}, Void.TYPE);
            return;
        }
        this.underlineWidth = underlineWidth;
        // Same null check as in setUnderLineColor; the new stroke width is used on the next draw.
        if (underlinePaint != null) {
            underlinePaint.setStrokeWidth(underlineWidth);
        }
        // Unlike the padding, which is added only when setPadding runs, the stroke width here
        // changes only the drawn stroke.
        invalidate();
    }
}
