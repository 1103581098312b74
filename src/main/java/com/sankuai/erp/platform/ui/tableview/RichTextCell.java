/*
 * A table cell that hosts any view. getCellView builds a padded RelativeLayout in the configured
 * cell background color. setContent replaces that layout's children with one view that fills it
 * and is centered vertically. removeAllViews is redirected to clear only that inner layout, so the
 * cell keeps its content container.
 */
package com.sankuai.erp.platform.ui.tableview;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.ActivityCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

public class RichTextCell extends BaseTableCell {
    /**
     * Assigned inside getCellView during the base constructor. It has no initializer, so that
     * assignment is not overwritten afterwards.
     */
    private RelativeLayout contentLayout; //定义root view

    public RichTextCell(Context context) {
        this(context, null);
    }

    public RichTextCell(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RichTextCell(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected View getCellView() {
        contentLayout = new RelativeLayout(getContext());
        // 10px of inner padding on each side, inside the 1px border frame.
        contentLayout.setPadding(10, 10, 10, 10);
        contentLayout.setBackground(new ColorDrawable(
                ActivityCompat.getColor(getContext(), TableConfigHolder.config.getCellBackgroundColor())));
        return contentLayout;
    }

    /**
     * 设置内嵌自定义view
     *
     * @param view 自定义view
     */
    public void setContent(View view) {
        // A null view is ignored and leaves the current content in place.
        if (view != null) {
            // Clears the previous content so the cell holds at most one custom view.
            contentLayout.removeAllViews();
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT);
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
            contentLayout.addView(view, layoutParams);
        }
    }

    public RelativeLayout getCellLayout() {
        return contentLayout;
    }

    @Override
    public void removeAllViews() {
        // Null before getCellView has run. Clearing only the inner layout means the container
        // itself is never detached from the cell.
        if (contentLayout != null) {
            contentLayout.removeAllViews();
        }
    }
}
