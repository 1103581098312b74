package com.sankuai.erp.waiter.ng.setting;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sankuai.erp.base.service.utils.ResourceUtils;
import com.sankuai.erp.ng.waiter.R;

/**
 * One row of the settings screen: createView adds the row to the container, bindView fills in the
 * title and the click, which the item carries out through the SettingManager.
 */
public abstract class SettingItem {
    protected final SettingManager manager;
    protected TextView view;

    protected SettingItem(SettingManager manager) {
        this.manager = manager;
    }

    public View createView(LayoutInflater inflater, ViewGroup container) {
        Context context = inflater.getContext();
        view = new TextView(context);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) ResourceUtils.getResources().getDimension(R.dimen.dp_50)));
        int padding = (int) ResourceUtils.getResources().getDimension(R.dimen.dp_15);
        view.setPadding(padding, 0, padding, 0);
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        container.addView(view);
        return view;
    }

    public void bindView() {
        view.setText(getTitle());
        view.setOnClickListener(v -> onClick(v.getContext()));
    }

    protected abstract String getTitle();

    protected abstract void onClick(Context context);
}
