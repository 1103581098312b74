/*
 * A segmented RadioGroup that draws one rounded outer border, vertical dividers between children,
 * and a highlight behind the checked child. Each dispatchDraw pass draws the border and dividers
 * on an off-screen layer, recolours the parts inside the checked child's bounds with SRC_IN, and
 * restores the layer. It then fills the checked child's area with a solid colour before the
 * children draw on top. The checked child's shape follows its position, so the first and last
 * segments keep the outer rounded corners. Colours, radius and border width come from XML
 * attributes with resource defaults.
 */
package com.sankuai.ng.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioGroup;

public class RoundCornerRadioGroup extends RadioGroup {
    private Paint borderPaint;
    private float borderWidth;
    private int checkedBorderColor;
    private int checkedSolidColor;
    private float cornerRadius;
    private RectF checkedRect;
    private RectF contentRect;
    private Path checkedPath;
    private Paint checkedFillPaint;
    private Paint solidPaint;
    private Rect hitRect;
    private float[] firstCornerRadii;
    private float[] lastCornerRadii;
    private float halfBorderWidth;
    private int normalBorderColor;

    private Paint dividerPaint;
    private Paint checkedStrokePaint;
    private PorterDuffXfermode xfermode;

    public RoundCornerRadioGroup(Context context) {
        this(context, null);
    }

    public RoundCornerRadioGroup(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initAttributes(getContext(), attributeSet);
    }

    private void initAttributes(Context context, AttributeSet attributeSet) {
        // Drawing for this group runs on a software layer.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        TypedArray styledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.RoundCornerRadioGroup);
        this.normalBorderColor = styledAttributes.getColor(R.styleable.RoundCornerRadioGroup_widget_borderColorNormal, ContextCompat.getColor(context, R.color.widgetDividerLineColor));
        this.checkedBorderColor = styledAttributes.getColor(R.styleable.RoundCornerRadioGroup_widget_borderColorChecked, ContextCompat.getColor(context, R.color.widgetBrandColor));
        this.checkedSolidColor = styledAttributes.getColor(R.styleable.RoundCornerRadioGroup_widget_solidColorChecked, ContextCompat.getColor(context, R.color.widgetLightBrandColor));
        this.cornerRadius = styledAttributes.getDimension(R.styleable.RoundCornerRadioGroup_widget_cornerRadius, getResources().getDimension(R.dimen.xn6));
        this.borderWidth = styledAttributes.getDimension(R.styleable.RoundCornerRadioGroup_widget_borderWidth, getResources().getDimension(R.dimen.xn1));
        styledAttributes.recycle();

        setWillNotDraw(false);
        // Strokes are centred on their path, so half the border width is used to pull shapes
        // inward and keep the full stroke inside the view.
        this.halfBorderWidth = this.borderWidth * 0.5f;
        // RoundRectShape/Path radii run top-left, top-right, bottom-right, bottom-left in x,y
        // pairs: the first segment rounds its left corners and the last its right corners.
        this.firstCornerRadii = new float[]{this.cornerRadius, this.cornerRadius, 0.0f, 0.0f, 0.0f, 0.0f, this.cornerRadius, this.cornerRadius};
        this.lastCornerRadii = new float[]{0.0f, 0.0f, this.cornerRadius, this.cornerRadius, this.cornerRadius, this.cornerRadius, 0.0f, 0.0f};
        this.borderPaint = new Paint();
        this.borderPaint.setAntiAlias(true);
        this.borderPaint.setStrokeWidth(this.borderWidth);
        this.borderPaint.setColor(this.normalBorderColor);
        this.borderPaint.setStyle(Paint.Style.STROKE);
        // Each paint is built as a copy of an earlier one, so stroke width and anti-aliasing carry
        // over before colour and style change.
        this.checkedFillPaint = new Paint(this.borderPaint);
        this.checkedFillPaint.setColor(this.checkedBorderColor);
        this.checkedFillPaint.setStyle(Paint.Style.FILL);
        this.solidPaint = new Paint(this.checkedFillPaint);
        this.solidPaint.setColor(this.checkedSolidColor);
        this.solidPaint.setStyle(Paint.Style.FILL);
        this.hitRect = new Rect();
        this.contentRect = new RectF();
        this.checkedRect = new RectF();
        this.checkedPath = new Path();
        this.dividerPaint = new Paint(this.borderPaint);
        this.dividerPaint.setStyle(Paint.Style.STROKE);
        this.dividerPaint.setAntiAlias(false);
        // Copied before any xfermode is set, so lines drawn with it blend normally even while
        // checkedFillPaint uses SRC_IN.
        this.checkedStrokePaint = new Paint(this.checkedFillPaint);
        this.checkedStrokePaint.setStyle(Paint.Style.STROKE);
        this.checkedStrokePaint.setAntiAlias(false);
        // SRC_IN keeps only pixels where the layer already has content, so a filled rectangle
        // recolours border and divider pixels without painting the empty interior.
        this.xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Drawn before super.dispatchDraw so the radio buttons render on top of the highlight.
        drawCheckedState(canvas);
        super.dispatchDraw(canvas);
    }

    private void drawCheckedState(Canvas canvas) {
        this.contentRect.set(0.0f, 0.0f, getMeasuredWidth(), getMeasuredHeight());
        // Example: a 200x60 view with a 2px border gives a rect from 1,1 to 199,59, so the 2px
        // stroke fits exactly in 0 to 200.
        this.contentRect.inset(this.halfBorderWidth, this.halfBorderWidth);
        this.hitRect.setEmpty();
        this.checkedRect.setEmpty();
        this.checkedPath.reset();

        // 离屏图层，供下方 SRC_IN 混合使用
        int saveCount = canvas.saveLayer(null, null, Canvas.ALL_SAVE_FLAG);

        canvas.drawRoundRect(this.contentRect, this.cornerRadius, this.cornerRadius, this.borderPaint);
        int childCount = getChildCount();
        int lastIndex = childCount - 1;
        int checkedRadioButtonId = getCheckedRadioButtonId();

        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (i != lastIndex) {
                // A divider sits on each child's right edge except the last, whose edge is the
                // outer border.
                canvas.drawLine(child.getRight(), this.contentRect.top, child.getRight(), this.contentRect.bottom, this.dividerPaint);
            }
            if (child.getId() == checkedRadioButtonId) {
                // The checked child's bounds go into hitRect for the recolouring and into
                // checkedRect for the solid fill shape.
                child.getHitRect(this.hitRect);
                this.checkedRect.set(this.hitRect);
                this.checkedRect.top += this.halfBorderWidth;
                this.checkedRect.bottom -= this.halfBorderWidth;

                // A lone child rounds all corners; the first and last round only their outer side;
                // middle children stay square, and only outer edges are inset by half the border.
                if (childCount == 1) {
                    this.checkedRect.left += this.halfBorderWidth;
                    this.checkedRect.right -= this.halfBorderWidth;
                    this.checkedPath.addRoundRect(this.checkedRect, this.cornerRadius, this.cornerRadius, Path.Direction.CCW);
                } else if (i == 0) {
                    this.checkedRect.left += this.halfBorderWidth;
                    this.checkedPath.addRoundRect(this.checkedRect, this.firstCornerRadii, Path.Direction.CCW);
                } else if (i == lastIndex) {
                    this.checkedRect.right -= this.halfBorderWidth;
                    this.checkedPath.addRoundRect(this.checkedRect, this.lastCornerRadii, Path.Direction.CCW);
                } else {
                    this.checkedPath.addRect(this.checkedRect, Path.Direction.CCW);
                }
            }
        }

        // hitRect is still empty when no child matched the checked id, so no recolouring happens.
        if (!this.hitRect.isEmpty()) {
            this.checkedFillPaint.setXfermode(this.xfermode);
            canvas.drawRect(this.hitRect, this.checkedFillPaint);
            // Adds lines on the checked child's edges unless they touch the view's edge, where the
            // recoloured border already covers them.
            if (this.hitRect.left != 0) {
                canvas.drawLine(this.hitRect.left, 0.0f, this.hitRect.left, getMeasuredHeight(), this.checkedStrokePaint);
            }
            if (this.hitRect.right != getMeasuredWidth()) {
                canvas.drawLine(this.hitRect.right, 0.0f, this.hitRect.right, getMeasuredHeight(), this.checkedStrokePaint);
            }
            this.checkedFillPaint.setXfermode(null);
        }

        // The layer is merged first, then the solid path fills the checked area over it.
        canvas.restoreToCount(saveCount);
        if (!this.checkedPath.isEmpty()) {
            canvas.drawPath(this.checkedPath, this.solidPaint);
        }

    }

    @Override
    public void refreshDrawableState() {
        super.refreshDrawableState();
        // Invalidates so the highlight is redrawn after the drawable state changes.
        invalidate();
    }
}
