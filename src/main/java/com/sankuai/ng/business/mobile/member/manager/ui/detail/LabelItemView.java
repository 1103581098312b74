/*
 * Compound view that holds one text label: each constructor inflates a fixed layout into itself
 * and caches its TextView, which setText then fills.
 */
package com.sankuai.ng.business.mobile.member.manager.ui.detail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.sankuai.ng.business.mobile.member.manager.ui.R;

public class LabelItemView extends FrameLayout {

    private TextView label;

    public LabelItemView(Context context) {
        super(context);
        initView(context);
    }

    public LabelItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LabelItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Passing true attaches the inflated layout to this FrameLayout, so findViewById on this
        // view finds the label.
        LayoutInflater.from(context).inflate(R.layout.mobile_member_label_item_view, this, true);
        label = findViewById(R.id.mobile_member_detail_label_item_txt);
    }

    public void setText(String text) {
        // Safe after any constructor, since each one runs initView before it returns.
        label.setText(text);
    }
}
