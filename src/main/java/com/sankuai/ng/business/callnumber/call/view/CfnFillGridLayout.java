/*
 * Lays children out in an evenly divided grid and paints dividers in the gaps between cells. The
 * two-argument constructor reads spacing and divider drawables from XML attributes. onMeasure
 * rewrites every child's width, height and margins from the size, padding, column and row counts
 * and spacing, and only then lets GridLayout measure. dispatchDraw recomputes the same cell size
 * from the final size and draws the dividers into the gaps before the children, so children paint
 * over them. Both passes read the same spacing fields, which is what makes the dividers line up
 * with the margin gaps.
 */
package com.sankuai.ng.business.callnumber.call.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.GridLayout;

import com.sankuai.erp.ng.waiter.R;

public class CfnFillGridLayout extends GridLayout {

    /**
     * Compared with each child's rowSpec in onMeasure; a child whose rowSpec equals it gets
     * wrap-content height instead of the computed cell height.
     */
    private static final GridLayout.Spec UNDEFINED_SPEC = spec(GridLayout.UNDEFINED);

    /**
     * Gap in pixels between columns here and between rows below; the two-argument constructor
     * clamps both to at least 1, while the one-argument constructor keeps these defaults and no
     * dividers.
     */
    private int spaceingH = 1;
    private int spaceingV = 1;
    private Drawable dividerH;
    private Drawable dividerV;

    public CfnFillGridLayout(Context context) {
        super(context);
    }

    public CfnFillGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The attribute indexes read below follow this array's order: 0 and 1 are the dividers, 2
        // and 3 the spacings.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{
                R.attr.cfn_gridlayout_divider_h,
                R.attr.cfn_gridlayout_divider_v,
                R.attr.cfn_gridlayout_item_spaceing_h,
                R.attr.cfn_gridlayout_item_spaceing_v});

        // getDimension returns a float that the cast truncates, so 1.7px becomes 1; a missing
        // attribute gives 1.
        spaceingH = (int) a.getDimension(2, 1f);
        spaceingV = (int) a.getDimension(3, 1f);
        dividerH = a.getDrawable(0);
        dividerV = a.getDrawable(1);

        a.recycle();
        if (spaceingH <= 0) {
            spaceingH = 1;
        }
        if (spaceingV <= 0) {
            spaceingV = 1;
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        int row = getRowCount();
        int column = getColumnCount();
        if (column == 0 || row == 0) {
            super.dispatchDraw(canvas);
            return;
        }

        int paddingStart = getPaddingStart();
        int paddingEnd = getPaddingEnd();
        int paddingTop = getPaddingTop();
        int paddingBottom = getPaddingBottom();

        // Cell size is what remains after padding and gaps, split evenly; e.g. height 310, no
        // padding, spaceingV 5 and 3 rows give (310 - 10) / 3 = 100.
        int itemH = (getHeight() - paddingTop - paddingBottom - (spaceingV * (row - 1))) / row;
        int itemW = (getWidth() - paddingStart - paddingEnd - (spaceingH * (column - 1))) / column;


        int top;
        if (dividerH != null) {
            for (int i = 1; i < row; i++) {
                // Puts divider i in the gap just above row i: with itemH 100 and spaceingV 5, i =
                // 1 spans 100 to 105 and i = 2 spans 200 to 205, matching the top margins
                // onMeasure gives every row after the first.
                top = ((itemH + spaceingV) * i) + paddingTop - spaceingV;
                Rect bounds = new Rect(paddingStart, top, getWidth() - paddingEnd, top + spaceingV);
                dividerH.setBounds(bounds);
                dividerH.draw(canvas);
                Log.d("---->", "top = " + top);
            }
        }
        int left;
        if (dividerV != null) {
            for (int i = 1; i < column; i++) {
                left = ((itemW + spaceingH) * i) + paddingStart - spaceingH;
                Rect bounds = new Rect(left, paddingTop, left + spaceingH, getHeight() - paddingBottom);
                dividerV.setBounds(bounds);
                dividerV.draw(canvas);
                Log.d("---->", "left = " + left);
            }
        }
        // Called last so the children are drawn on top of the dividers.
        super.dispatchDraw(canvas);
    }

    /**
     * Stored as given, without the clamp to 1 the constructor applies; onMeasure and dispatchDraw
     * read it on their next run.
     */
    public void setSpaceingH(int spaceingH) {
        this.spaceingH = spaceingH;
    }

    public void setSpaceingV(int spaceingV) {
        this.spaceingV = spaceingV;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int childCount = getChildCount();

        int paddingHAll = getPaddingLeft() + getPaddingRight();
        int paddingVAll = getPaddingTop() + getPaddingBottom();

        int col = getColumnCount();
        int row = getRowCount();

        int spacingH = spaceingH;
        int wSize = MeasureSpec.getSize(widthSpec);
        int hSize = MeasureSpec.getSize(heightSpec) - paddingVAll;

        // Width 320, no padding, spacing 10 and 3 columns give (320 - 20) / 3 = 100 per cell; any
        // remainder of the integer division is left unused.
        int itemWidth = (wSize - paddingHAll - spacingH * (col - 1)) / col;
        int itemHeight = GridLayout.LayoutParams.WRAP_CONTENT;
        // Row height is fixed only when the parent dictates an exact height; otherwise itemHeight
        // stays WRAP_CONTENT.
        if (MeasureSpec.getMode(heightSpec) == MeasureSpec.EXACTLY) {
            itemHeight = (hSize - spaceingV * (row - 1)) / row;
        }

        for (int i = childCount - 1; i >= 0; i--) {
            View v = getChildAt(i);
            LayoutParams layoutParams = (LayoutParams) v.getLayoutParams();
            layoutParams.width = itemWidth;
            if (!UNDEFINED_SPEC.equals(layoutParams.rowSpec)) {
                layoutParams.height = itemHeight;
            } else {
                layoutParams.height = GridLayout.LayoutParams.WRAP_CONTENT;
            }

            // j is the column and k the row, assuming children fill the grid in index order; with
            // 3 columns child 5 sits at column 2, row 1, so it gets top margin spaceingV and right
            // margin 0. Gaps only right of non-last columns and above non-first rows make the
            // widths add up to col cells plus col - 1 gaps.
            int j = i % col;
            int k = i / col;
            int marginR = (j == col - 1) ? 0 : this.spaceingH;
            layoutParams.setMargins(0, (k == 0) ? 0 : spaceingV, marginR, 0);
            v.setLayoutParams(layoutParams);
        }

        // Runs after the layout params are rewritten so GridLayout measures the children with the
        // computed sizes.
        super.onMeasure(widthSpec, heightSpec);
    }
}
