/*
 * A table cell that shows text. getCellView creates a TextView that is centered vertically and
 * filled with the configured cell background color, and it becomes the cell's only child inside
 * the one-pixel border. setText updates it, and getTextView exposes it for further styling.
 */
package com.sankuai.erp.platform.ui.tableview;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SimpleTextCell extends BaseTableCell {
    /**
     * Set during the base constructor through getCellView. It has no initializer, so the value is
     * kept once the subclass finishes constructing.
     */
    private TextView textView;

    public SimpleTextCell(Context context) {
        super(context);
    }

    public SimpleTextCell(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SimpleTextCell(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected View getCellView() {
        textView = new TextView(getContext());
        // These are LinearLayout params, but the FrameLayout parent only makes use of the
        // MATCH_PARENT width and height.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setBackground(new ColorDrawable(
                ActivityCompat.getColor(getContext(), TableConfigHolder.config.getCellBackgroundColor())));
        textView.setLayoutParams(layoutParams);
        return textView;
    }

    public void setText(CharSequence text) {
        // Null or empty text is ignored, so the previous text stays; passing an empty string
        // cannot clear the cell.
        if (!TextUtils.isEmpty(text)) {
            textView.setText(text);
        }
    }

    public TextView getTextView() {
        return textView;
    }
}
