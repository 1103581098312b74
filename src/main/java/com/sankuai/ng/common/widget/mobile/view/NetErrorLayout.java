/*
 * Error panel inflated from a layout whose refresh view forwards clicks to a listener that can be
 * set at any time; show and hide toggle its visibility.
 */
package com.sankuai.ng.common.widget.mobile.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.sankuai.ng.common.widget.mobile.R;

public class NetErrorLayout extends LinearLayout implements View.OnClickListener {

    private View.OnClickListener refreshClickListener;

    public NetErrorLayout(Context context) {
        super(context);
        initLayout(context);
    }

    public NetErrorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout(context);
    }

    public NetErrorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout(context);
    }

    private void initLayout(Context context) {
        // Inflates into this layout, so the refresh view is found among its children.
        inflate(context, R.layout.widget_mobile_layout_odc_neterror, this);
        findViewById(R.id.neterror_refresh).setOnClickListener(this);
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        // GONE also removes the panel from the layout pass, not just from sight.
        setVisibility(GONE);
    }

    @Override
    public void onClick(View v) {
        // With no listener set, the refresh click does nothing.
        if (refreshClickListener != null) {
            refreshClickListener.onClick(v);
        }
    }

    public void setRefreshClickListener(OnClickListener refreshClickListener) {
        this.refreshClickListener = refreshClickListener;
    }
}
