/*
 * A horizontal row built from the epassport_checkbox_group layout that pairs a hint TextView with
 * a PassportCheckBox, and a click anywhere on the row toggles the box. Every constructor ends in
 * initViews, so the child references are set before any caller can reach setTextContext.
 */
package com.meituan.epassport.core.view.business;

import android.annotation.TargetApi;
import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sankuai.erp.ng.waiter.R;

public class CheckableLayout extends LinearLayout {

    private TextView keepPwdHint;
    private PassportCheckBox checkBox;

    public CheckableLayout(Context context) {
        super(context);
        initViews(context);
    }

    public CheckableLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public CheckableLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    @TargetApi(21)
    public CheckableLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(context);
    }

    private void initViews(Context context) {
        // inflate with this as root attaches the layout's children to this view and returns this
        // same LinearLayout, so the findViewById calls search the newly added children.
        LinearLayout view = (LinearLayout) inflate(context, R.layout.epassport_checkbox_group, this);

        keepPwdHint = (TextView) view.findViewById(R.id.biz_tv_keep_pwd_hint);
        checkBox = (PassportCheckBox) view.findViewById(R.id.biz_checkbox);

        setupListener();
        // Gives the hint an initial text, which callers can replace later through setTextContext.
        setTextContext("HaliHaliHali");
    }

    public void setTextContext(String content) {
        keepPwdHint.setText(content);
    }

    private void setupListener() {
        setOnClickListener(this::onCheckableClick);
    }

    private void onCheckableClick(View view) {
        checkBox.toggle();
    }
}
