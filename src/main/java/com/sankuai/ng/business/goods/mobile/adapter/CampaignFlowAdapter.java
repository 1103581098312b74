/*
 * Feeds campaign tag labels to a list-backed view, one text view per tag. Each entry is a pair:
 * its first value is the label text and its second value is only checked for null. Items are
 * looked up by position, since getItem always returns null.
 */
package com.sankuai.ng.business.goods.mobile.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sankuai.ng.business.goods.mobile.R;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.commonutils.Pair;

import java.util.List;

public class CampaignFlowAdapter extends BaseAdapter {

    private List<Pair<String, Integer>> flowItems;

    private Context context;

    public CampaignFlowAdapter(Context context, List<Pair<String, Integer>> flowItems) {
        this.context = context;
        this.flowItems = flowItems;
    }

    @Override
    public int getCount() {
        return flowItems == null ? 0 : flowItems.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled convertView is reused as it is and only inflated when none is passed. The
        // inflated layout's root is cast to a TextView below.
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(R.layout.goods_waiter_campaign_flow_item, parent, false);
        }

        Pair<String, Integer> flowItem = flowItems.get(position);
        // An entry that is null or has a null second value is returned without new text or color.
        if (flowItem == null || flowItem.second == null) {
            return convertView;
        }

        TextView textView = (TextView) convertView;
        // Every label uses the same discount-label color, whatever the pair's second value.
        textView.setTextColor(ResourceUtils.getColor(R.color.widgetDiscountLabelColor));
        textView.setText(flowItem.first);

        return convertView;
    }
}
