/*
 * Draws a text button with half-circle or square ends, filled and/or outlined in colours taken
 * from a ColorStateList that follow its enabled and pressed state. The constructors set defaults.
 * init then reads XML attributes into drawMode, sideMode and the colour list, picks paint colours
 * for the current enabled state, and fixes text style, clickability, stroke width and height.
 * onDraw paints the rounded ends, the outline lines and the fill rectangle from those fields, then
 * lets the text draw on top. Touch events and setEnabled swap the state set through
 * applyColorState and invalidate, so the next draw uses the new colours.
 */
package com.sankuai.erp.waiter.ng.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.ng.waiter.R;

public class NwRadiusButton extends AppCompatTextView {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final int SIDE_LEFT = 1;
    private static final int SIDE_RIGHT = 2;
    private static final int STROKE_BIT = 1;
    private static final int FILL_BIT = 2;
    /**
     * State specs passed to the colour list. A negative attribute means that state must be absent,
     * so ENABLED_STATES matches enabled and not pressed.
     */
    private static int[] ENABLED_STATES;
    private static int[] DISABLED_STATES;
    private static int[] PRESSED_STATES;
    /**
     * Source of all three paint colours. It stays null when no AttributeSet is given, and then
     * applyColorState changes nothing.
     */
    private ColorStateList colorStateList;
    /**
     * Last state array applied. It is compared by reference, so applying the same constant array
     * again skips rebuilding the paints.
     */
    private int[] currentState;
    /**
     * Scratch rectangle shared by drawLeftRadius, drawRightRadius and the fill step of onDraw,
     * each of which overwrites it before use.
     */
    private RectF bounds;
    private Paint fillPaint;
    private Paint strokePaint;
    private Paint linePaint;
    // bit 1: stroke outline, bit 2: filled background
    private int drawMode;
    // bit 1: rounded left end, bit 2: rounded right end
    private int sideMode;
    /**
     * Inset in whole pixels for outline geometry. init takes it from the dp_1 dimension, truncated
     * to int.
     */
    private int strokeWidth;

    static {
        // When a patch is installed, the static state arrays are left unset and the patch runs
        // instead.
        if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, "29550cc0704678627bad4ebc5b439903", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, "29550cc0704678627bad4ebc5b439903", new Class[0], Void.TYPE);
        } else {
            ENABLED_STATES = new int[]{android.R.attr.state_enabled, -android.R.attr.state_pressed};
            DISABLED_STATES = new int[]{-android.R.attr.state_enabled};
            PRESSED_STATES = new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled};
        }
    }

    public NwRadiusButton(Context context) {
        super(context);
        if (PatchProxy.isSupport(new Object[]{context}, this, changeQuickRedirect, false, "2f0da08914def8f9c824e50ce15a1b7d", 4611686018427387904L, new Class[]{Context.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context}, this, changeQuickRedirect, false, "2f0da08914def8f9c824e50ce15a1b7d", new Class[]{Context.class}, Void.TYPE);
            return;
        }
        this.bounds = new RectF();
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, so arcs and lines are smoothed.
        this.fillPaint = new Paint(1);
        this.strokePaint = new Paint(1);
        this.linePaint = new Paint(1);
        // Defaults used before attributes are read: fill only, with both ends rounded.
        this.drawMode = 2;
        this.sideMode = 3;
        this.strokeWidth = 0;
        // Passing null skips attribute reading, so colorStateList stays null and the paints keep
        // their initial colour.
        init(null);
    }

    public NwRadiusButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        if (PatchProxy.isSupport(new Object[]{context, attributeSet}, this, changeQuickRedirect, false, "1912275cacb40a29a2a42a5df54c93f1", 4611686018427387904L, new Class[]{Context.class, AttributeSet.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, attributeSet}, this, changeQuickRedirect, false, "1912275cacb40a29a2a42a5df54c93f1", new Class[]{Context.class, AttributeSet.class}, Void.TYPE);
            return;
        }
        this.bounds = new RectF();
        this.fillPaint = new Paint(1);
        this.strokePaint = new Paint(1);
        this.linePaint = new Paint(1);
        this.drawMode = 2;
        this.sideMode = 3;
        this.strokeWidth = 0;
        init(attributeSet);
    }

    public NwRadiusButton(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        if (PatchProxy.isSupport(new Object[]{context, attributeSet, new Integer(defStyleAttr)}, this, changeQuickRedirect, false, "fcf58b12489cb87e5726793931b87a64", 4611686018427387904L, new Class[]{Context.class, AttributeSet.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, attributeSet, new Integer(defStyleAttr)}, this, changeQuickRedirect, false, "fcf58b12489cb87e5726793931b87a64", new Class[]{Context.class, AttributeSet.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        this.bounds = new RectF();
        this.fillPaint = new Paint(1);
        this.strokePaint = new Paint(1);
        this.linePaint = new Paint(1);
        this.drawMode = 2;
        this.sideMode = 3;
        this.strokeWidth = 0;
        init(attributeSet);
    }

    private void init(AttributeSet attributeSet) {
        if (PatchProxy.isSupport(new Object[]{attributeSet}, this, changeQuickRedirect, false, "ff839431d01e4f2373becf24a7b2245a", 4611686018427387904L, new Class[]{AttributeSet.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{attributeSet}, this, changeQuickRedirect, false, "ff839431d01e4f2373becf24a7b2245a", new Class[]{AttributeSet.class}, Void.TYPE);
            return;
        }
        // Attributes must be read first, since applyColorState does nothing while colorStateList
        // is null.
        readAttributes(attributeSet);
        applyColorState(isEnabled() ? ENABLED_STATES : DISABLED_STATES);
        applyTextStyle();
        setFocusable(true);
        setClickable(true);
        // Applied after applyColorState, which sets the paint stroke width from the same dimension
        // as a float. This int copy is used for line and arc insets while drawing.
        this.strokeWidth = (int) getResources().getDimension(R.dimen.dp_1);
        setHeight((int) getResources().getDimension(R.dimen.dp_50));
    }

    private void readAttributes(AttributeSet attributeSet) {
        if (PatchProxy.isSupport(new Object[]{attributeSet}, this, changeQuickRedirect, false, "e312610d98798baf9947f26f44991d36", 4611686018427387904L, new Class[]{AttributeSet.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{attributeSet}, this, changeQuickRedirect, false, "e312610d98798baf9947f26f44991d36", new Class[]{AttributeSet.class}, Void.TYPE);
            return;
        }
        if (attributeSet == null) {
            return;
        }
        // The reads below index into this array: 0 is nw_radius_style, giving sideMode; 1 is
        // nw_stroke_style, giving drawMode; 2 is nw_theme_color.
        TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attributeSet, new int[]{R.attr.nw_radius_style, R.attr.nw_stroke_style, R.attr.nw_theme_color});
        this.drawMode = obtainStyledAttributes.getInteger(1, 2);
        this.sideMode = obtainStyledAttributes.getInteger(0, 3);
        this.colorStateList = obtainStyledAttributes.getColorStateList(2);
        if (this.colorStateList == null) {
            // Without a theme colour attribute, the nc_standard_yellow_btn_bg colour list is the
            // fallback.
            this.colorStateList = getResources().getColorStateList(R.color.nc_standard_yellow_btn_bg);
        }
        // recycle hands the TypedArray back to the framework, so it must come after the last read.
        obtainStyledAttributes.recycle();
    }

    private void applyTextStyle() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "3d44a791e5d4884275b6a3ea1f420539", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "3d44a791e5d4884275b6a3ea1f420539", new Class[0], Void.TYPE);
            return;
        }
        setTextColor(getResources().getColor(R.color.NcTextBlack));
        // Style 1 is Typeface.BOLD. Gravity 17 below is Gravity.CENTER, centred both horizontally
        // and vertically.
        setTypeface(getTypeface(), 1);
        // The single-argument setTextSize uses sp units.
        setTextSize(16.0f);
        setGravity(17);
    }

    private void applyColorState(int[] states) {
        if (PatchProxy.isSupport(new Object[]{states}, this, changeQuickRedirect, false, "fa9bdd783ed1ebc8dadcde3b4c973be0", 4611686018427387904L, new Class[]{int[].class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{states}, this, changeQuickRedirect, false, "fa9bdd783ed1ebc8dadcde3b4c973be0", new Class[]{int[].class}, Void.TYPE);
            return;
        }
        if (this.colorStateList == null) {
            return;
        }
        // Reference comparison, so repeat calls with the same constant array leave the paints
        // untouched.
        if (this.currentState != states) {
            this.currentState = states;
            // -256 is the int value of Color.YELLOW, used when no item in the list matches the
            // states. All three paints take the same colour and differ only in style and width.
            this.fillPaint.setColor(this.colorStateList.getColorForState(states, -256));
            this.fillPaint.setStyle(Paint.Style.FILL);
            this.strokePaint.setColor(this.colorStateList.getColorForState(this.currentState, -256));
            this.strokePaint.setStyle(Paint.Style.STROKE);
            this.strokePaint.setStrokeWidth(getResources().getDimension(R.dimen.dp_1));
            this.linePaint.setColor(this.colorStateList.getColorForState(states, -256));
            this.linePaint.setStyle(Paint.Style.FILL);
            this.linePaint.setStrokeWidth(getResources().getDimension(R.dimen.dp_1));
        }
    }

    @Override // android.widget.TextView, android.view.View
    public void onDraw(Canvas canvas) {
        if (PatchProxy.isSupport(new Object[]{canvas}, this, changeQuickRedirect, false, "84b7e2298dd43ad0755a7401b2880883", 4611686018427387904L, new Class[]{Canvas.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{canvas}, this, changeQuickRedirect, false, "84b7e2298dd43ad0755a7401b2880883", new Class[]{Canvas.class}, Void.TYPE);
            return;
        }
        // Half the height is the end radius, so each rounded end is a half circle spanning the
        // full height. Example: 200 by 50 gives radius 25, a left arc box of 0..50 and a right arc
        // box of 150..200.
        int measuredHeight = getMeasuredHeight() / 2;
        if ((this.sideMode & 1) != 0) {
            drawLeftRadius(canvas, measuredHeight);
        }
        if ((this.sideMode & 2) != 0) {
            drawRightRadius(canvas, measuredHeight);
        }
        // Outline mode: straight top and bottom edges run between the rounded ends, or out to the
        // stroke inset where an end is square.
        if ((this.drawMode & 1) != 0) {
            // Example with both ends rounded, width 200, height 50 and strokeWidth 2: the lines
            // run from x 25 to 175 at y 2 and at y 48.
            int left = (this.sideMode & 1) != 0 ? measuredHeight : this.strokeWidth;
            int measuredWidth = (this.sideMode & 2) != 0 ? getMeasuredWidth() - measuredHeight : getMeasuredWidth() - this.strokeWidth;
            float startX = left;
            float startY = this.strokeWidth;
            float endX = measuredWidth;
            float endY = this.strokeWidth;
            float bottomY = getMeasuredHeight() - this.strokeWidth;
            canvas.drawLine(startX, startY, endX, endY, this.linePaint);
            canvas.drawLine(startX, bottomY, endX, bottomY, this.linePaint);
            // A square end gets a vertical edge at the stroke inset instead of an arc.
            if ((this.sideMode & 1) == 0) {
                canvas.drawLine(this.strokeWidth, this.strokeWidth, this.strokeWidth, getMeasuredHeight() - this.strokeWidth, this.linePaint);
            }
            if ((this.sideMode & 2) == 0) {
                canvas.drawLine(getMeasuredWidth() - this.strokeWidth, this.strokeWidth, getMeasuredWidth() - this.strokeWidth, getMeasuredHeight() - this.strokeWidth, this.linePaint);
            }
        }
        // Fill mode: the rectangle between the two end arcs. All four sides of bounds are
        // rewritten here because the radius helpers left it set to an end box.
        if ((this.drawMode & 2) != 0) {
            this.bounds.left = (this.sideMode & 1) != 0 ? measuredHeight : 0.0f;
            this.bounds.top = 0.0f;
            this.bounds.right = (this.sideMode & 2) != 0 ? getMeasuredWidth() - measuredHeight : getMeasuredWidth();
            this.bounds.bottom = getMeasuredHeight();
            // Drawn after the outline lines, which lie inside this rectangle, so in combined mode
            // the fill paints over them.
            canvas.drawRect(this.bounds, this.fillPaint);
        }
        // Text is drawn last so it sits above the background shapes.
        super.onDraw(canvas);
    }

    /**
     * Draws the left half circle in a 2*radius box at the left edge. Sweeping 180 degrees
     * clockwise from 90 (six o'clock) covers the left half. With useCenter false the chord is the
     * diameter, so filling gives a full half disc.
     */
    private void drawLeftRadius(Canvas canvas, int radius) {
        if (PatchProxy.isSupport(new Object[]{canvas, new Integer(radius)}, this, changeQuickRedirect, false, "58e383f28ffdc25c98739dfe4a681603", 4611686018427387904L, new Class[]{Canvas.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{canvas, new Integer(radius)}, this, changeQuickRedirect, false, "58e383f28ffdc25c98739dfe4a681603", new Class[]{Canvas.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        this.bounds.left = 0.0f;
        this.bounds.top = 0.0f;
        this.bounds.right = radius * 2;
        this.bounds.bottom = getMeasuredHeight();
        if ((this.drawMode & 2) != 0) {
            canvas.drawArc(this.bounds, 90.0f, 180.0f, false, this.fillPaint);
        }
        if ((this.drawMode & 1) != 0) {
            // For the outline, the box is inset by strokeWidth on the left, top and bottom only;
            // the inner side stays at 2*radius.
            this.bounds.left += this.strokeWidth;
            this.bounds.top += this.strokeWidth;
            this.bounds.bottom -= this.strokeWidth;
            canvas.drawArc(this.bounds, 90.0f, 180.0f, false, this.strokePaint);
        }
    }

    /**
     * Mirror of drawLeftRadius: the box hugs the right edge, and the sweep starts at -90 (twelve
     * o'clock) to cover the right half.
     */
    private void drawRightRadius(Canvas canvas, int radius) {
        if (PatchProxy.isSupport(new Object[]{canvas, new Integer(radius)}, this, changeQuickRedirect, false, "50c7584ca131bbf9f8910c6cf7853c94", 4611686018427387904L, new Class[]{Canvas.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{canvas, new Integer(radius)}, this, changeQuickRedirect, false, "50c7584ca131bbf9f8910c6cf7853c94", new Class[]{Canvas.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        this.bounds.left = getMeasuredWidth() - (radius * 2);
        this.bounds.top = 0.0f;
        this.bounds.right = getMeasuredWidth();
        this.bounds.bottom = getMeasuredHeight();
        if ((this.drawMode & 2) != 0) {
            canvas.drawArc(this.bounds, -90.0f, 180.0f, false, this.fillPaint);
        }
        if ((this.drawMode & 1) != 0) {
            // The outline box shrinks on the right, top and bottom; its inner left side is kept.
            this.bounds.right -= this.strokeWidth;
            this.bounds.top += this.strokeWidth;
            this.bounds.bottom -= this.strokeWidth;
            canvas.drawArc(this.bounds, -90.0f, 180.0f, false, this.strokePaint);
        }
    }

    @Override // android.view.View
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        if (PatchProxy.isSupport(new Object[]{motionEvent}, this, changeQuickRedirect, false, "2451ceb4aa5e0787cbd8717a0fd857b2", 4611686018427387904L, new Class[]{MotionEvent.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{motionEvent}, this, changeQuickRedirect, false, "2451ceb4aa5e0787cbd8717a0fd857b2", new Class[]{MotionEvent.class}, Boolean.TYPE)).booleanValue();
        }
        // A disabled button keeps its disabled colours, while touches still go to the default
        // dispatch.
        if (!isEnabled()) {
            return super.dispatchTouchEvent(motionEvent);
        }
        // Action 0 is ACTION_DOWN, which switches to the pressed colours.
        if (motionEvent.getAction() == 0) {
            applyColorState(PRESSED_STATES);
            invalidate();
        }
        // Actions 1 and 3 are ACTION_UP and ACTION_CANCEL. Both return to the enabled colours, so
        // a cancelled press also resets.
        if (1 == motionEvent.getAction() || 3 == motionEvent.getAction()) {
            applyColorState(ENABLED_STATES);
            invalidate();
        }
        // Returns the default dispatch result, so the colour changes leave click handling as it
        // is.
        return super.dispatchTouchEvent(motionEvent);
    }

    @Override // android.view.View
    public void setEnabled(boolean enabled) {
        if (PatchProxy.isSupport(new Object[]{new Byte(enabled ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, "8fc2885c785ba1d3aa1826817f152858", 4611686018427387904L, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Byte(enabled ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, "8fc2885c785ba1d3aa1826817f152858", new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }
        super.setEnabled(enabled);
        // Keeps the colours in step with the enabled flag, replacing any pressed colours shown at
        // this moment.
        applyColorState(enabled ? ENABLED_STATES : DISABLED_STATES);
        invalidate();
    }
}
