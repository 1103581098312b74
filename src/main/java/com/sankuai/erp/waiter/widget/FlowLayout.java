/*
 * Arranges its non-gone children left to right in rows, wrapping to a new row when the next child
 * would overflow the available width, and widens the children in each row so the row fills that
 * width. onMeasure resets the row state, then measureChildren fills Line objects and closes them
 * through startNewLine, and the measured height adds up row heights, spacing and padding. onLayout
 * places the rows top to bottom from the lines kept by the last measure pass, so it depends on
 * onMeasure having run first. Once the line limit is passed, row building stops and later children
 * are neither measured nor placed.
 */
package com.sankuai.erp.waiter.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.ArrayList;
import java.util.List;

public class FlowLayout extends ViewGroup {
    /**
     * When PatchProxy.isSupport accepts this redirect, a FlowLayout method hands its call to
     * PatchProxy.accessDispatch and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final int DEFAULT_SPACING = 20;
    /**
     * Gap between neighbouring views in a row; measureChildren counts it after each placed view
     * and Line.layout puts it between views. Starts at 20 and has no setter in this class.
     */
    private int horizontalSpacing;
    /**
     * Gap between rows, added after each row in onLayout and counted lineCount - 1 times in
     * onMeasure.
     */
    private int verticalSpacing;

    /**
     * Row being filled by measureChildren; reset replaces it at the start of every measure pass.
     */
    private Line currentLine;
    private List<Line> lines;
    /**
     * Running width of currentLine: its view widths plus one horizontalSpacing after each placed
     * view, compared against the available width to decide wrapping.
     */
    private int currentLineWidth;
    /**
     * Once lines holds more than this many entries, measuring stops, so the list can end with
     * maxLineCount + 1 rows.
     */
    private int maxLineCount;

    /**
     * The one- and two-argument constructors chain to the three-argument one, where the fields are
     * set, before their own redirect check runs.
     */
    public FlowLayout(final Context context) {
        this(context, null);
        if (PatchProxy.isSupport(new Object[]{context}, this, changeQuickRedirect, false, "3ee8c26c79545ec863e9cd6ffdbbc0ec", 4611686018427387904L, new Class[]{Context.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context}, this, changeQuickRedirect, false, "3ee8c26c79545ec863e9cd6ffdbbc0ec", new Class[]{Context.class}, Void.TYPE);
        }
    }

    public FlowLayout(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
        if (PatchProxy.isSupport(new Object[]{context, attrs}, this, changeQuickRedirect, false, "8ed4dca094c3ad14f8912a164e3004c4", 4611686018427387904L, new Class[]{Context.class, AttributeSet.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, attrs}, this, changeQuickRedirect, false, "8ed4dca094c3ad14f8912a164e3004c4", new Class[]{Context.class, AttributeSet.class}, Void.TYPE);
        }
    }

    public FlowLayout(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (PatchProxy.isSupport(new Object[]{context, attrs, new Integer(defStyleAttr)}, this, changeQuickRedirect, false, "9410465c0ab1bf3763ec91eb11982848", 4611686018427387904L, new Class[]{Context.class, AttributeSet.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, attrs, new Integer(defStyleAttr)}, this, changeQuickRedirect, false, "9410465c0ab1bf3763ec91eb11982848", new Class[]{Context.class, AttributeSet.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        this.horizontalSpacing = 20;
        this.verticalSpacing = 20;
        this.currentLine = null;
        this.currentLineWidth = 0;
        this.maxLineCount = 100;
        this.lines = new ArrayList<>();
    }

    @Override
    public void onLayout(final boolean changed, final int l, final int t, final int r, final int b) {
        if (PatchProxy.isSupport(new Object[]{new Byte(changed ? (byte) 1 : (byte) 0), new Integer(l), new Integer(t), new Integer(r), new Integer(b)}, this, changeQuickRedirect, false, "6a6ad56442edac0101e31a93ee5d42d0", 4611686018427387904L, new Class[]{Boolean.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Byte(changed ? (byte) 1 : (byte) 0), new Integer(l), new Integer(t), new Integer(r), new Integer(b)}, this, changeQuickRedirect, false, "6a6ad56442edac0101e31a93ee5d42d0", new Class[]{Boolean.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        }
        final int paddingLeft = this.getPaddingLeft();
        int paddingTop = this.getPaddingTop();
        // Rows come from the most recent onMeasure; the l, t, r, b bounds are not used and each
        // row starts at the left padding.
        for (int size = this.lines.size(), i = 0; i < size; ++i) {
            final Line line = this.lines.get(i);
            line.layout(paddingLeft, paddingTop);
            paddingTop += line.getMaxHeight() + this.verticalSpacing;
        }
    }

    @Override
    public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        if (PatchProxy.isSupport(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this, changeQuickRedirect, false, "c10b2776d4b5bce59347217a41b8a1b5", 4611686018427387904L, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this, changeQuickRedirect, false, "c10b2776d4b5bce59347217a41b8a1b5", new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        }
        // Both sizes exclude padding; availableWidth is the row width that measureChildren wraps
        // against.
        final int availableWidth = MeasureSpec.getSize(widthMeasureSpec) - this.getPaddingLeft() - this.getPaddingRight();
        final int availableHeight = MeasureSpec.getSize(heightMeasureSpec) - this.getPaddingTop() - this.getPaddingBottom();
        final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        final int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // reset must run first so rows from the previous pass are not kept and laid out again.
        this.reset();
        this.measureChildren(availableWidth, availableHeight, widthMode, heightMode);
        // The last row is usually still open after the loop; it is added only if it holds a view,
        // and the contains check stops a second add when startNewLine ended the loop, since that
        // path leaves currentLine already in lines.
        if (this.currentLine != null && this.currentLine.getViewCount() > 0 && !this.lines.contains(this.currentLine)) {
            this.lines.add(this.currentLine);
        }
        // The width is the full spec size whatever its mode, and Line.layout stretches rows
        // against this width.
        final int width = MeasureSpec.getSize(widthMeasureSpec);
        final int lineCount = this.lines.size();
        // Example: rows 40 and 60 high, spacing 20 and padding 10 top and bottom give 10 + 10 +
        // 100 + 20 = 140.
        int height = 0;
        for (int i = 0; i < lineCount; ++i) {
            height += this.lines.get(i).getMaxHeight();
        }
        // With no lines, no vertical spacing is counted, so the height is the padding alone.
        this.setMeasuredDimension(width, this.getPaddingTop() + this.getPaddingBottom() + height + this.verticalSpacing * Math.max(0, lineCount - 1));
    }

    private void reset() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "1b3062d539578e76683995c4a56fa7b6", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "1b3062d539578e76683995c4a56fa7b6", new Class[0], Void.TYPE);
            return;
        }
        this.lines.clear();
        this.currentLine = new Line();
        this.currentLineWidth = 0;
    }

    /**
     * Greedy wrap: a child joins the current row if the running width with it stays at most
     * maxWidth, else it opens a new row. Example with maxWidth 300 and spacing 20: widths 100,
     * 100, 100 run 100, 120, 220, 240, then 340 > 300, so the third child opens a second row at
     * 120.
     */
    private void measureChildren(final int maxWidth, final int maxHeight, final int widthMode, final int heightMode) {
        if (PatchProxy.isSupport(new Object[]{new Integer(maxWidth), new Integer(maxHeight), new Integer(widthMode), new Integer(heightMode)}, this, changeQuickRedirect, false, "136baedefa323dba45ac359c00519e83", 4611686018427387904L, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(maxWidth), new Integer(maxHeight), new Integer(widthMode), new Integer(heightMode)}, this, changeQuickRedirect, false, "136baedefa323dba45ac359c00519e83", new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        }
        for (int childCount = this.getChildCount(), i = 0; i < childCount; ++i) {
            final View child = this.getChildAt(i);
            // Visibility 8 is View.GONE; gone children are skipped and join no row, while
            // invisible ones still take space.
            if (child.getVisibility() != 8) {
                // EXACTLY (1 << 30) becomes AT_MOST (Integer.MIN_VALUE), so a child may be
                // narrower than the row but no wider; other modes pass through with the available
                // size.
                final int childWidthSpec = MeasureSpec.makeMeasureSpec(maxWidth, (widthMode == 1 << 30) ? Integer.MIN_VALUE : widthMode);
                final int childHeightSpec = MeasureSpec.makeMeasureSpec(maxHeight, (heightMode == 1 << 30) ? Integer.MIN_VALUE : heightMode);
                child.measure(childWidthSpec, childHeightSpec);
                if (this.currentLine == null) {
                    this.currentLine = new Line();
                }
                this.currentLineWidth += child.getMeasuredWidth();
                if (this.currentLineWidth > maxWidth) {
                    // A child too wide for an empty row still gets that row to itself, and the row
                    // is closed at once.
                    if (this.currentLine.getViewCount() == 0) {
                        this.currentLine.addView(child);
                        // A false return means the line limit was passed; measuring ends and the
                        // remaining children get no measure and no row.
                        if (!this.startNewLine()) {
                            return;
                        }
                    } else {
                        // The current row is closed without this child, which then opens the next
                        // row; the running width restarts from the child's width plus spacing.
                        if (!this.startNewLine()) {
                            return;
                        }
                        this.currentLine.addView(child);
                        this.currentLineWidth += child.getMeasuredWidth() + this.horizontalSpacing;
                    }
                } else {
                    this.currentLine.addView(child);
                    // Spacing counts after the new child, so a row fills early: with maxWidth 300,
                    // two 140-wide children reach 140 + 20 + 140 + 20 = 320 and the row closes.
                    this.currentLineWidth += this.horizontalSpacing;
                    if (this.currentLineWidth < maxWidth) {
                        continue;
                    }
                    if (!this.startNewLine()) {
                        return;
                    }
                }
            }
        }
    }

    /**
     * Closes currentLine by adding it to lines and opens an empty one; once lines holds more than
     * maxLineCount entries it returns false and leaves currentLine pointing at the closed row.
     * Every caller has put a view in the row first, so each stored row holds at least one view.
     */
    private boolean startNewLine() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "44fe8c6c42deedd7956b9c0f6bc1f772", 4611686018427387904L, new Class[0], Boolean.TYPE)) {
            return (boolean) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "44fe8c6c42deedd7956b9c0f6bc1f772", new Class[0], Boolean.TYPE);
        }
        this.lines.add(this.currentLine);
        if (this.lines.size() > this.maxLineCount) {
            return false;
        }
        this.currentLine = new Line();
        this.currentLineWidth = 0;
        return true;
    }

    /**
     * One row of children with its tallest measured height and the sum of its measured widths,
     * spacing excluded; both feed the stretching and centring in layout.
     */
    private class Line {
        public static ChangeQuickRedirect changeQuickRedirect;
        private int maxHeight;
        private List<View> views;
        private int totalWidth;

        public Line() {
            if (PatchProxy.isSupport(new Object[]{FlowLayout.this}, this, changeQuickRedirect, false, "9cfbd44a49b7f49c74ed6a6155cf70b1", 4611686018427387904L, new Class[]{FlowLayout.class}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{FlowLayout.this}, this, changeQuickRedirect, false, "9cfbd44a49b7f49c74ed6a6155cf70b1", new Class[]{FlowLayout.class}, Void.TYPE);
            } else {
                this.views = new ArrayList<View>();
            }
        }

        public int getMaxHeight() {
            return this.maxHeight;
        }

        public void addView(final View view) {
            if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, "3f6cce93bfb8e6062519c8539178d09d", 4611686018427387904L, new Class[]{View.class}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, "3f6cce93bfb8e6062519c8539178d09d", new Class[]{View.class}, Void.TYPE);
            } else {
                this.views.add(view);
                this.maxHeight = ((this.maxHeight > view.getMeasuredHeight()) ? this.maxHeight : view.getMeasuredHeight());
                this.totalWidth += view.getMeasuredWidth();
            }
        }

        public void layout(final int left, int top) {
            if (PatchProxy.isSupport(new Object[]{new Integer(left), new Integer(top)}, this, changeQuickRedirect, false, "e9c6e522d0108b24fcf8292f4d4c335d", 4611686018427387904L, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{new Integer(left), new Integer(top)}, this, changeQuickRedirect, false, "e9c6e522d0108b24fcf8292f4d4c335d", new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE);
                return;
            }
            final int viewCount = this.getViewCount();
            // Row width left after the views and the gaps between them; with a measured width of
            // 300, no padding, spacing 20 and views 80 and 100, this is 300 - 180 - 20 = 100.
            final int extraWidth = FlowLayout.this.getMeasuredWidth() - FlowLayout.this.getPaddingLeft() - FlowLayout.this.getPaddingRight() - this.totalWidth - FlowLayout.this.horizontalSpacing * (viewCount - 1);
            if (extraWidth >= 0) {
                // spread the remaining width evenly over the views of this line
                final int extraPerView = (int)(extraWidth / viewCount + 0.5f);
                // The division is integer before the 0.5f is added, so each share is rounded down:
                // 100 over 2 views gives 50 each, while 50 over 3 gives 16 and leaves 2 px at the
                // right. viewCount is at least 1 because every stored row holds a view.
                for (int childLeft = left, i = 0; i < viewCount; ++i) {
                    final View view = this.views.get(i);
                    int measuredWidth = view.getMeasuredWidth();
                    final int measuredHeight = view.getMeasuredHeight();
                    if (extraPerView > 0) {
                        measuredWidth += extraPerView;
                        // Each view is measured again as EXACTLY its widened width and its own
                        // height, so it fills its share.
                        view.measure(MeasureSpec.makeMeasureSpec(measuredWidth, 1 << 30), MeasureSpec.makeMeasureSpec(measuredHeight, 1 << 30));
                    }
                    // Centres the view vertically in the row: a 30-high view in a 50-high row gets
                    // offset 10. maxHeight is the largest height in the row, so the offset is not
                    // negative and the clamp only guards.
                    int offset = (int)((this.maxHeight - measuredHeight) / 2 + 0.5f);
                    if (offset < 0) {
                        offset = 0;
                    }
                    final int childTop = top + offset;
                    view.layout(childLeft, childTop, measuredWidth + childLeft, measuredHeight + childTop);
                    childLeft += measuredWidth + FlowLayout.this.horizontalSpacing;
                }
            } else if (this.getViewCount() == 1) {
                final View view = this.views.get(0);
                view.layout(left, top, view.getMeasuredWidth() + left, view.getMeasuredHeight() + top);
            }
        }

        public int getViewCount() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "6234be7da9bba693ac471c8887a9d81a", 4611686018427387904L, new Class[0], Integer.TYPE)) {
                return (int) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "6234be7da9bba693ac471c8887a9d81a", new Class[0], Integer.TYPE);
            }
            return this.views.size();
        }
    }
}
