/*
 * Title bar view that inflates its own layout and exposes setters for the title text, an optional
 * secondary retain text and the close icon's click listener.
 */
package com.sankuai.ng.checkout.waiter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sankuai.ng.checkout.waiter.base.R;
import com.sankuai.ng.commonutils.StringUtils;

public class DishTitleLayout extends RelativeLayout {

    private TextView titleView;
    private TextView retainView;
    private ImageView closeView;

    public DishTitleLayout(Context context) {
        this(context, null);
    }

    public DishTitleLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DishTitleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflates with this view as the root, so the layout's children are attached here and can
        // be looked up immediately.
        inflate(context, R.layout.ck_waiter_layout_dish_title, this);
        titleView = findViewById(R.id.tv_title_name);
        retainView = findViewById(R.id.tv_retain);
        closeView = findViewById(R.id.iv_close);

    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    /**
     * Only the close icon receives the listener; taps elsewhere on the title bar are not routed to
     * it.
     */
    public void setOnCloseClickListener(OnClickListener listener) {
        closeView.setOnClickListener(listener);
    }

    public void setRetain(String retain) {
        // Null or empty text hides the retain view entirely, and any other value shows it.
        if (StringUtils.isEmpty(retain)) {
            retainView.setVisibility(View.GONE);
        } else {
            retainView.setVisibility(View.VISIBLE);
            retainView.setText(retain);
        }
    }

}
