/*
 * Lays children out as equal-sized cells with fixed gaps between them and paints optional divider
 * drawables into those gaps. onMeasure splits the available width, and the height when it is
 * exact, into cells from the column and row counts and spacing, then rewrites each child's width,
 * height and margins. dispatchDraw recomputes the cell size from the final view size and draws the
 * dividers before the children. Both passes read the same two spacing fields, and the setters
 * change them for the next measure and draw.
 */
package com.sankuai.erp.waiter.service.core.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.GridLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.ng.waiter.R;

public class FillGridLayout extends GridLayout {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * dividerH is drawn as horizontal bars between rows; dividerV as vertical bars between
     * columns; either may be null and is then skipped.
     */
    private Drawable dividerH;
    private Drawable dividerV;

    /**
     * Gap in pixels between columns; the XML constructor forces it to at least 1.
     */
    private int horizontalSpaceing;
    private int verticalSpaceing;

    /**
     * A spec with no start index, compared to each child's rowSpec in onMeasure: children whose
     * rowSpec equals it get WRAP_CONTENT height, and only the rest get the computed cell height.
     */
    private static final Spec unspecifiedSpec;

    static {
        if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, "4f19e538863f669fa1b2cd87dff7d686", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, "4f19e538863f669fa1b2cd87dff7d686", new Class[0], Void.TYPE);
            unspecifiedSpec = null;
        } else {
            unspecifiedSpec = GridLayout.spec(GridLayout.UNDEFINED);
        }
    }

    public FillGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (PatchProxy.isSupport(new Object[]{context, attrs}, this, changeQuickRedirect, false, "93089245e02044bd8c81a64b357fef6c", 4611686018427387904L, new Class[]{Context.class, AttributeSet.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, attrs}, this, changeQuickRedirect, false, "93089245e02044bd8c81a64b357fef6c", new Class[]{Context.class, AttributeSet.class}, Void.TYPE);
            return;
        }
        // Defaults, so the gaps are 1 px if reading the attributes below does not override them.
        horizontalSpaceing = 1;
        verticalSpaceing = 1;
        TypedArray arr = context.obtainStyledAttributes(attrs, new int[]{R.attr.ns_gridlayout_divider_h, R.attr.ns_gridlayout_divider_v, R.attr.ns_gridlayout_item_spaceing_h, R.attr.ns_gridlayout_item_spaceing_v});
        // getDimension defaults to 1 and the int cast drops the fraction, e.g. 2.75 becomes 2.
        horizontalSpaceing = (int) arr.getDimension(2, 1);
        verticalSpaceing = (int) arr.getDimension(3, 1);
        dividerH = arr.getDrawable(0);
        dividerV = arr.getDrawable(1);
        arr.recycle();
        // A zero or negative value from XML becomes 1, so this constructor never leaves a zero
        // gap; the setters below do no such clamping.
        horizontalSpaceing = horizontalSpaceing > 0 ? horizontalSpaceing : 1;
        verticalSpaceing = verticalSpaceing > 0 ? verticalSpaceing : 1;

    }

    public FillGridLayout(Context context) {
        super(context);
        if (PatchProxy.isSupport(new Object[]{context}, this, changeQuickRedirect, false, "7d50befc8dd9cfae94d9f6dcb01b2cc8", 4611686018427387904L, new Class[]{Context.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context}, this, changeQuickRedirect, false, "7d50befc8dd9cfae94d9f6dcb01b2cc8", new Class[]{Context.class}, Void.TYPE);
        } else {
            // Without attributes there are no dividers and both gaps are 1 px.
            horizontalSpaceing = 1;
            verticalSpaceing = 1;
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        if (PatchProxy.isSupport(new Object[]{canvas}, this, changeQuickRedirect, false, "4465c8571d994d4a2c36b3ca50dbb1fd", 4611686018427387904L, new Class[]{Canvas.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{canvas}, this, changeQuickRedirect, false, "4465c8571d994d4a2c36b3ca50dbb1fd", new Class[]{Canvas.class}, Void.TYPE);
            return;
        }
        int rows = getRowCount();
        int columns = getColumnCount();
        // The cell sizes below divide by rows and columns, so a grid with zero of either only
        // draws its children.
        if (rows == 0 || columns == 0) {
            super.dispatchDraw(canvas);
            return;
        }
        int paddingL = getPaddingStart();
        int paddingR = getPaddingEnd();

        int paddingT = getPaddingTop();
        int paddingB = getPaddingBottom();

        // Example: height 300, no padding, 3 rows, spacing 3 gives (300 - 6) / 3 = 98.
        int childH = (getHeight() - paddingT - paddingB - (rows - 1) * verticalSpaceing) / rows;
        int childW = (getWidth() - paddingL - paddingR - (columns - 1) * horizontalSpaceing) / columns;
        if (dividerH != null) {
            for (int i = 1; i < rows; i++) {
                // Each bar sits in the gap above row i; with 98 and 3, row 1 gives top 98 (bar 98
                // to 101) and row 2 gives top 199. This matches the top margin onMeasure gives
                // rows after the first.
                int top = (childH + verticalSpaceing) * i + paddingT - verticalSpaceing;
                // The bar spans the full inner width, padding excluded.
                Rect rectH = new Rect(paddingL, top, getWidth() - paddingR, top + verticalSpaceing);
                dividerH.setBounds(rectH);
                dividerH.draw(canvas);
                Log.d("---->", "top = " + top);
            }
        }
        if (dividerV != null) {
            for (int i = 1; i < columns; i++) {
                // Same placement per column: the bar fills the right-hand gap of column i - 1,
                // from left to left + horizontalSpaceing.
                int left = (childW + horizontalSpaceing) * i + paddingL - horizontalSpaceing;
                Rect rectV = new Rect(left, paddingT, left + horizontalSpaceing, getHeight() - paddingB);
                dividerV.setBounds(rectV);
                dividerV.draw(canvas);
                Log.d("---->", "left = " + left);
            }
        }

        // Children are drawn after the dividers, so a child overlapping a gap covers the bar
        // there.
        super.dispatchDraw(canvas);
    }

    /**
     * Only stores the value; it is used on the next measure and draw pass, which this method does
     * not trigger.
     */
    public void setSpaceingH(int spaceingH) {
        this.horizontalSpaceing = spaceingH;
    }

    public void setSpaceingV(int spaceingV) {
        this.verticalSpaceing = spaceingV;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (PatchProxy.isSupport(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this, changeQuickRedirect, false, "594bb64d844a7a4a7ff772cf8f6c1c60", 4611686018427387904L, new Class[]{int.class, int.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this, changeQuickRedirect, false, "594bb64d844a7a4a7ff772cf8f6c1c60", new Class[]{int.class, int.class}, Void.TYPE);
            return;
        }
        final int childCount = getChildCount();
        final int paddingH = getPaddingLeft() + getPaddingRight();
        final int paddingV = getPaddingTop() + getPaddingBottom();
        final int columns = getColumnCount();
        final int rows = getRowCount();
        final int spaceingH = horizontalSpaceing;
        final int totalWidth = MeasureSpec.getSize(widthMeasureSpec);
        // Vertical padding is taken off here, while horizontal padding is taken off in cellWidth
        // below.
        final int totalHeight = MeasureSpec.getSize(heightMeasureSpec) - paddingV;
        // Example: width 400, no padding, 4 columns, spacing 4 gives (400 - 12) / 4 = 97 per cell.
        final int cellWidth = (totalWidth - paddingH - (columns - 1) * spaceingH) / columns;
        final int cellHeight;
        // Only an exact height can be split into equal rows; otherwise children size themselves.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            //高度MeasureSpec.EXACTLY,为外部给定的精确值。
            cellHeight = (totalHeight - (rows - 1) * verticalSpaceing) / rows;
        } else {
            cellHeight = LayoutParams.WRAP_CONTENT;
        }

        // Each child is handled on its own from its index, so row and column come from position in
        // child order, not from the child's own specs.
        for (int index = childCount - 1; index >= 0; --index) {
            View child = getChildAt(index);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            lp.width = cellWidth;
            if (!unspecifiedSpec.equals(lp.rowSpec)) {
                lp.height = cellHeight;
            } else {
                lp.height = LayoutParams.WRAP_CONTENT;
            }
            final int colIndex = index % columns;
            // Example with 4 columns: index 5 gives row 1, column 1, so it gets a top gap and a
            // right gap.
            final int rowIndex = index / columns;
            // The first row gets no top margin and the last column no right margin, so gaps appear
            // only between cells, where dispatchDraw paints its bars.
            lp.setMargins(0, rowIndex == 0 ? 0 : verticalSpaceing, colIndex == columns - 1 ? 0 : horizontalSpaceing, 0);
            // Writes the updated params back so super.onMeasure measures each child with them.
            child.setLayoutParams(lp);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
