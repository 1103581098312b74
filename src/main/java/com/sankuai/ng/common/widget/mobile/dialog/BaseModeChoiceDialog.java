/*
 * Template dialog that offers two mode choices plus an optional skip link, with subclasses
 * supplying every text, listener and the skip visibility through the abstract getters.
 * onCreateView only inflates the layout; onViewCreated then looks up the views and calls each
 * getter once, so values that change later are not picked up.
 */
package com.sankuai.ng.common.widget.mobile.dialog;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sankuai.ng.common.widget.mobile.R;
import com.sankuai.ng.common.widget.mobile.base.BaseDialogFragment;

/**
 * 让用户选择模式的对话框，
 */
public abstract class BaseModeChoiceDialog extends BaseDialogFragment {
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.widget_mobile_mode_choice, container, false);
        return contentView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The dialog title is found from the root, while each button's title is looked up inside
        // that button, since both buttons reuse the tv_title id.
        TextView tvTitle = view.findViewById(R.id.tv_title);
        View btnPositive = view.findViewById(R.id.btn_positive);
        TextView tvPositiveTitle = btnPositive.findViewById(R.id.tv_title);
        View btnNegative = view.findViewById(R.id.btn_negative);
        TextView tvNegativeTitle = btnNegative.findViewById(R.id.tv_title);
        TextView tvSkip = view.findViewById(R.id.tv_skip);

        tvTitle.setText(getTitle());
        // GONE rather than INVISIBLE, so a hidden skip link takes no space.
        if (isSkipVisible()) {
            tvSkip.setVisibility(View.VISIBLE);
        } else {
            tvSkip.setVisibility(View.GONE);
        }
        tvPositiveTitle.setText(getPositiveText());
        tvNegativeTitle.setText(getNegativeText());
        // Listeners go on the title text views inside the buttons, not on the button views
        // themselves. The skip listener is attached even when the link is hidden.
        tvPositiveTitle.setOnClickListener(getPositiveClickListener());
        tvNegativeTitle.setOnClickListener(getNegativeClickListener());
        tvSkip.setOnClickListener(getSkipClickListener());
    }

    protected abstract String getTitle();

    protected abstract String getPositiveText();

    protected abstract String getNegativeText();

    protected abstract View.OnClickListener getPositiveClickListener();

    protected abstract View.OnClickListener getNegativeClickListener();

    protected abstract View.OnClickListener getSkipClickListener();

    protected abstract boolean isSkipVisible();
}
