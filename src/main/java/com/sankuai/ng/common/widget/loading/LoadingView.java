/*
 * Card-shaped loading view: it inflates the widget_loading layout into itself, centres itself at
 * wrap-content size, and draws a white card with rounded corners, elevation and compat padding.
 * The description text view found in that layout is shown and filled only when setLoadingDes
 * receives non-empty text.
 */
package com.sankuai.ng.common.widget.loading;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.sankuai.ng.common.widget.R;

/**
 * 全局Loading view
 */
public class LoadingView extends CardView {

    private TextView descView;

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.widget_loading, this);
        descView = (TextView) view.findViewById(R.id.widget_loading_des);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        setLayoutParams(params);
        setRadius(10.0F);
        setCardElevation(10.0f);
        // Compat padding adds space inside the card for the shadow on all API levels.
        setUseCompatPadding(true);
        setCardBackgroundColor(Color.WHITE);
    }

    public boolean isVisible() {
        return getVisibility() == View.VISIBLE;
    }

    /**
     * Null or empty text leaves the description view's visibility and text unchanged.
     */
    public void setLoadingDes(String des) {
        if(descView != null && !TextUtils.isEmpty(des)){
            descView.setVisibility(VISIBLE);
            descView.setText(des);
        }
    }
}
