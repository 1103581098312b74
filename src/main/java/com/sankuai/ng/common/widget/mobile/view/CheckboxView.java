package com.sankuai.ng.common.widget.mobile.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.sankuai.ng.common.widget.mobile.R;

/**
 * 勾选框：点击切换选中状态并通知监听者，选中状态用 checked / not checked 图标展示。
 * setSelected 只改变状态和图标，不通知监听者。
 */
public class CheckboxView extends ImageView implements View.OnClickListener {

    /**
     * 点击引起的选中状态变化
     */
    public interface OnCheckerStatusChangeListener {
        void onCheckerStatusChanged(boolean isSelected);
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(boolean checked);
    }

    private OnCheckerStatusChangeListener mStatusChangeListener;
    private OnCheckedChangeListener mCheckedChangeListener;

    public CheckboxView(Context context) {
        this(context, null);
    }

    public CheckboxView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CheckboxView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnClickListener(this);
        updateIcon(isSelected());
    }

    public void setOnCheckerStatusChangeListener(OnCheckerStatusChangeListener listener) {
        mStatusChangeListener = listener;
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        mCheckedChangeListener = listener;
    }

    public boolean isChecked() {
        return isSelected();
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        updateIcon(selected);
    }

    @Override
    public void onClick(View v) {
        if (!isEnabled()) {
            return;
        }
        boolean checked = !isSelected();
        setSelected(checked);
        if (mStatusChangeListener != null) {
            mStatusChangeListener.onCheckerStatusChanged(checked);
        }
        if (mCheckedChangeListener != null) {
            mCheckedChangeListener.onCheckedChanged(checked);
        }
    }

    private void updateIcon(boolean checked) {
        setImageResource(checked ? R.drawable.widget_ic_checked : R.drawable.widget_ic_not_checked);
    }
}
