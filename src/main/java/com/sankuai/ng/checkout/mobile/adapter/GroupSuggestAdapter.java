/*
 * Shows coupon suggestions as numbered lines followed by one footer row that is always last. The
 * footer reads "more" or "end" depending on the noMore flag passed to setItems, or is blank when
 * there are no suggestions. Taps on the footer reach the click listener only while more is
 * available. Each suggestion's text is built from a string resource chosen by coupon type and
 * shown in the hint colour when its max number is zero or less.
 */
package com.sankuai.ng.checkout.mobile.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sankuai.ng.checkout.mobile.R;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.widget.mobile.DebouncedClickListener;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.kmp.groupcoupon.bean.AdviceBean;

import java.util.ArrayList;
import java.util.List;

public class GroupSuggestAdapter extends RecyclerView.Adapter {
    private final int ITEM_VIEW_TYPE = 1;
    private final int FOOTER_VIEW_TYPE = 2;
    /**
     * Owned by the adapter; setItems copies into it, so later changes to the caller's list do not
     * show here.
     */
    private List<AdviceBean> items = new ArrayList<>();
    private DebouncedClickListener itemClickListener;
    /**
     * True means there is nothing more to load: the footer shows the end text and ignores taps.
     */
    private boolean noMore = true;

    /**
     * 设置 footer 点击事件
     */
    public void setItemClickListener(DebouncedClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == ITEM_VIEW_TYPE) {
            ItemViewHolder holder = new ItemViewHolder(inflater.inflate(R.layout.ck_mobile_checkout_group_suggest_item, parent, false));
            return holder;
        }
        if (viewType == FOOTER_VIEW_TYPE) {
            FooterViewHolder holder = new FooterViewHolder(inflater.inflate(R.layout.ck_mobile_checkout_group_suggest_footer_item, parent, false));
            holder.itemView.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onSafeClick(View v) {
                    // Taps are dropped while noMore is true, so the listener only receives a
                    // footer tap when the footer reads "more".
                    if (noMore) {
                        return;
                    }
                    if (itemClickListener != null) {
                        itemClickListener.onSafeClick(v);
                    }
                }
            });
            return holder;
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FooterViewHolder) {
            // With no items, the only row is the footer at position 0 and it is bound as empty;
            // otherwise the footer sits at position items.size().
            if (CollectionUtils.isEmpty(items)) {
                ((FooterViewHolder) holder).bindFooter(FooterType.FOOTER_TYPE_EMPTY);
            } else if (position == items.size()) {
                ((FooterViewHolder) holder).bindFooter(noMore ? FooterType.FOOTER_TYPE_END : FooterType.FOOTER_TYPE_MORE);
            }
        } else if (holder instanceof ItemViewHolder) {
            // Null beans are skipped, and the holder keeps whatever text it last showed.
            if (!CollectionUtils.isEmpty(items) && position >= 0 && position < items.size()) {
                AdviceBean item = items.get(position);
                if (item == null) {
                    return;
                }
                // Type 1 fills the voucher template with the 1-based index, title, max money in
                // yuan, max number and effective number; type 2 fills the goods template with
                // index, title and max number. Other types are not bound. Position 0 shows index
                // "1".
                if (item.getCouponType() == 1) {
                    ((ItemViewHolder) holder).bindItem(ResourceUtils.getString(R.string.nw_checkout_group_voucher_coupon_suggest,
                            String.valueOf(position + 1), item.getTitle(), MoneyUtils.formatYuan(item.getMaxMoney()), item.getMaxNum(), item.getEffectiveNum()), item.getMaxNum() > 0);
                } else if (item.getCouponType() == 2) {
                    ((ItemViewHolder) holder).bindItem(ResourceUtils.getString(R.string.nw_checkout_group_goods_coupon_suggest,
                            String.valueOf(position + 1), item.getTitle(), item.getMaxNum()), item.getMaxNum() > 0);
                }
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Positions 0 to size-1 are items and position size is the footer; with 3 items, position
        // 3 is the footer, and with none, position 0 is.
        if (position >= 0 && position < items.size()) {
            return ITEM_VIEW_TYPE;
        }
        if (position == items.size()) {
            return FOOTER_VIEW_TYPE;
        }
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // One extra row is counted for the footer, so an empty list still shows the footer alone.
        if (CollectionUtils.isEmpty(items)) {
            return 1;
        }
        return items.size() + 1;
    }

    /**
     * 设置列表数据
     */
    public void setItems(List<AdviceBean> items, boolean noMore) {
        this.items.clear();
        this.items.addAll(items);
        this.noMore = noMore;
        // The whole list is redrawn, including the footer, whose text depends on noMore.
        notifyDataSetChanged();
    }

    private enum FooterType {
        FOOTER_TYPE_END,
        FOOTER_TYPE_MORE,
        FOOTER_TYPE_EMPTY
    }

    /**
     * item
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView titleText;

        public ItemViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.group_suggest_list_item);
        }

        /**
         * 渲染 item
         */
        void bindItem(String title, boolean enable) {
            if (title == null) {
                return;
            }
            titleText.setText(title);
            titleText.setTextColor(enable ? ResourceUtils.getResources().getColor(R.color.NcBlackColor) : ResourceUtils.getResources().getColor(R.color.NcTextHintColor));
        }
    }

    /**
     * footer
     */
    public class FooterViewHolder extends RecyclerView.ViewHolder {
        private TextView footerTitle;
        private ImageView footerArrow;

        public FooterViewHolder(View itemView) {
            super(itemView);
            footerTitle = itemView.findViewById(R.id.group_suggest_footer_title);
            footerArrow = itemView.findViewById(R.id.group_suggest_footer_arrow_icon);
        }

        /**
         * 渲染 footer
         */
        void bindFooter(FooterType footerType) {
            if (footerType == FooterType.FOOTER_TYPE_END) {
                footerArrow.setVisibility(View.GONE);
                footerTitle.setText(R.string.nw_group_suggest_footer_end);
                footerTitle.setTextColor(ResourceUtils.getResources().getColor(R.color.NcTextHintColor));
            } else if (footerType == FooterType.FOOTER_TYPE_MORE) {
                footerArrow.setVisibility(View.GONE);
                footerTitle.setText(R.string.nw_group_suggest_footer_more);
                footerTitle.setTextColor(ResourceUtils.getResources().getColor(R.color.np_colorPrimaryDark));
            } else if (footerType == FooterType.FOOTER_TYPE_EMPTY) {
                footerArrow.setVisibility(View.GONE);
                // The empty footer only clears its text; its colour stays as it was last set.
                footerTitle.setText("");
            }
        }
    }
}
