/*
 * Adapter that feeds spec chips to a FlowLayout: each chip shows a spec's name and its selected
 * state, and a click hands that spec to the registered listener. The list given to setItems is
 * kept by reference, and views are reused through a holder stored in each view's tag.
 */
package com.sankuai.ng.business.stock.mobile.page.easyStock;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sankuai.ng.business.stock.mobile.R;
import com.sankuai.ng.common.utils.ViewUtils2;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.kmp.business.stock.vo.EasyStockSpecVo;

import java.util.ArrayList;
import java.util.List;

public class EasyStockFlowAdapter extends BaseAdapter {
    /**
     * Caches the chip root and label so reused views skip findViewById.
     */
    static class FlowItemViewHolder {

        private View rootView;
        private TextView nameText;

        FlowItemViewHolder(View itemView) {
            rootView = itemView;
            nameText = (TextView) itemView.findViewById(R.id.pop_flow_item);
        }

        public void setSelectedState(boolean select) {
            rootView.setSelected(select);
            nameText.setSelected(select);
            // The typeface stays normal either way; only the selected state distinguishes a chosen
            // chip.
            nameText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }

    private FlowItemClickListener itemClickListener;
    private List<EasyStockSpecVo> items;

    EasyStockFlowAdapter(List<EasyStockSpecVo> items) {
        setItems(items);
    }

    public EasyStockFlowAdapter() {
        items = new ArrayList<>();
    }

    /**
     * Keeps the caller's list rather than a copy, so later changes to it appear after the next
     * notifyDataSetChanged. A null list counts as empty in getCount.
     */
    public void setItems(List<EasyStockSpecVo> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(FlowItemClickListener listener) {
        itemClickListener = listener;
    }

    @Override
    public int getCount() {
        if (CollectionUtils.isEmpty(items)) {
            return 0;
        }
        return items.size();
    }

    public EasyStockSpecVo getItemAt(int position) {
        // Out-of-range positions return null; getView only receives positions below getCount.
        if (position < 0 || position >= items.size()) {
            return null;
        }
        return items.get(position);
    }

    @Override
    public Object getItem(int position) {
        return getItemAt(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not stay with an item across setItems.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FlowItemViewHolder holder;
        // A recycled view without a holder tag is treated like no view, and a new chip is
        // inflated.
        if (convertView != null && convertView.getTag() != null) {
            holder = (FlowItemViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.stock_mobile_nw_attr_flow_item, parent, false);
            holder = new FlowItemViewHolder(convertView);
            convertView.setTag(holder);
        }
        final EasyStockSpecVo vo = getItemAt(position);
        // Rebound on each call so a reused view reports the spec at its current position, not the
        // one it first showed.
        ViewUtils2.bindClickListener(holder.rootView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(vo);
                }
            }
        });
        holder.nameText.setText(vo.getSpecName());
        holder.setSelectedState(vo.isSelect());
        return holder.rootView;
    }


    /**
     * Receives the spec behind the clicked chip.
     */
    public interface FlowItemClickListener {
        void onItemClick(EasyStockSpecVo Vo);
    }
}
