package com.sankuai.ng.business.callnumber.setting.page.call;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sankuai.ng.business.callnumber.setting.SettingItem;
import com.sankuai.ng.business.callnumber.setting.page.BaseSettingAdapter;

/**
 * 叫号设置列表：在通用设置项之外，数值项用加减按钮调整
 */
public class CallSettingAdapter extends BaseSettingAdapter {

    public interface OnCallSettingListener {

        void onIntValueChanged(SettingItem item, int index, int newValue);

        void onTextChanged(SettingItem item, int index, String newValue);
    }

    private OnCallSettingListener onCallSettingListener;

    public CallSettingAdapter(Context context) {
        super(context);
    }

    public void setOnCallSettingListener(OnCallSettingListener listener) {
        this.onCallSettingListener = listener;
    }

    @Override
    protected void bindExtra(LinearLayout row, final SettingItem item, final int index) {
        if (item.getType() != SettingItem.TYPE_NUMBER) {
            return;
        }
        row.addView(stepButton("-", item, index, -1));
        TextView value = new TextView(context);
        value.setText(item.getValueText());
        row.addView(value);
        row.addView(stepButton("+", item, index, 1));
    }

    private TextView stepButton(String text, final SettingItem item, final int index, final int step) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int newValue = item.getIntValue() + step;
                if (newValue >= 0 && onCallSettingListener != null) {
                    onCallSettingListener.onIntValueChanged(item, index, newValue);
                }
            }
        });
        return button;
    }
}
