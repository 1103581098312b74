/*
 * Base for table cells. Each constructor leads into the three-argument one, which pads the cell by
 * one pixel, fills it with the configured border color and adds the subclass's content view as its
 * child. TableConfigHolder.config must already be set, because it is read during construction.
 */
package com.sankuai.erp.platform.ui.tableview;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.ActivityCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public abstract class BaseTableCell extends FrameLayout {

    public BaseTableCell(Context context) {
        this(context, null);
    }

    public BaseTableCell(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseTableCell(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initCell();
    }

    private void initCell() {
        // the 1px padding lets the border color show around the cell content
        setPadding(1, 1, 1, 1);
        setBackground(
                new ColorDrawable(ActivityCompat.getColor(getContext(), TableConfigHolder.config.getBorderColor())));
        addView(getCellView());
    }

    /**
     * Called from the superclass constructor before subclass field initializers run, so an
     * implementation must not rely on state that the subclass sets up in its own constructor.
     */
    protected abstract View getCellView();
}
