package com.sankuai.erp.waiter.ng.campaign.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sankuai.erp.waiter.service.core.utils.ItemAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 菜品详情里活动名的标签，一个活动一个描边小标签，放在 FlowLayout 里。
 */
public class CampaignTagAdapter extends ItemAdapter {

    private static final int TAG_COLOR = Color.parseColor("#FF6000");

    private final Context context;
    private final List<String> names = new ArrayList<>();

    public CampaignTagAdapter(Context context, List<String> names) {
        this.context = context;
        if (names != null) {
            this.names.addAll(names);
        }
    }

    @Override
    public int getCount() {
        return names.size();
    }

    @Override
    public Object getItem(int position) {
        return names.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView tag = convertView instanceof TextView ? (TextView) convertView : createTag();
        tag.setText(names.get(position));
        return tag;
    }

    private TextView createTag() {
        TextView tag = new TextView(context);
        tag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        tag.setTextColor(TAG_COLOR);
        tag.setSingleLine(true);
        int horizontal = dp(4);
        int vertical = dp(1);
        tag.setPadding(horizontal, vertical, horizontal, vertical);
        GradientDrawable border = new GradientDrawable();
        border.setCornerRadius(dp(2));
        border.setStroke(Math.max(1, dp(1) / 2), TAG_COLOR);
        tag.setBackground(border);
        return tag;
    }

    private int dp(int value) {
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
