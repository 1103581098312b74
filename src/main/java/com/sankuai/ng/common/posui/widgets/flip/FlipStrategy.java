package com.sankuai.ng.common.posui.widgets.flip;

import android.support.annotation.NonNull;

import com.sankuai.ng.widget.form.core.MatrixHelper;
import com.sankuai.ng.widget.form.core.SmartTable;

/**
 * Flips a SmartTable a page at a time: a vertical page is the table's visible height, a
 * horizontal page its visible width. Flips stop at the content's edges.
 */
public class FlipStrategy implements FlipController<SmartTable> {
    private SmartTable table;

    public FlipStrategy(SmartTable table) {
        this.table = table;
    }

    private MatrixHelper helper() {
        return table.getMatrixHelper();
    }

    private int pageHeight() {
        return Math.max(1, table.getHeight() - table.getPaddingTop() - table.getPaddingBottom());
    }

    private int pageWidth() {
        return Math.max(1, table.getWidth() - table.getPaddingLeft() - table.getPaddingRight());
    }

    public void flipUp() {
        scrollPrevVertical();
    }

    public void flipDown() {
        scrollNextVertical();
    }

    public void flipLeft() {
        scrollPrevHorizontal();
    }

    public void flipRight() {
        scrollNextHorizontal();
    }

    @Override
    public void scrollNextVertical() {
        helper().scrollBy(0, pageHeight());
    }

    @Override
    public void scrollPrevVertical() {
        helper().scrollBy(0, -pageHeight());
    }

    @Override
    public void scrollPrevHorizontal() {
        helper().scrollBy(-pageWidth(), 0);
    }

    @Override
    public void scrollNextHorizontal() {
        helper().scrollBy(pageWidth(), 0);
    }

    @Override
    public boolean canScrollPrevVertical() {
        return helper().getTranslateY() > 0;
    }

    @Override
    public boolean canScrollNextVertical() {
        return helper().getTranslateY() < helper().getMaxTranslateY();
    }

    @Override
    public boolean canScrollPrevHorizontal() {
        return helper().getTranslateX() > 0;
    }

    @Override
    public boolean canScrollNextHorizontal() {
        return helper().getTranslateX() < helper().getMaxTranslateX();
    }

    @NonNull
    @Override
    public SmartTable getTargetView() {
        return table;
    }

    @Override
    public void release() {
    }
}
