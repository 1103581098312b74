/*
 * Shows discount campaigns in a RecyclerView, one row per DiscountInfoEntity, with name, signed
 * discount amount and an optional clickable note about excluded goods. Both the base adapter hooks
 * and RecyclerView's own create and bind overrides route to createCampaignHolder and
 * bindCampaignHolder. A click on the note goes through ColorClickableSpan and
 * ExcludeGoodsClickHandler back to onExcludeGoodsClicked, which forwards the entity's excluded
 * goods to the callback.
 */
package com.sankuai.ng.checkout.waiter.quickpay.campaign;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sankuai.ng.business.discount.common.bean.DiscountInfoEntity;
import com.sankuai.ng.checkout.mobile.adapter.BaseListAdapter;
import com.sankuai.ng.checkout.mobile.adapter.BaseViewHolder;
import com.sankuai.ng.checkout.waiter.base.R;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountGoods;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CampaignAdapter extends BaseListAdapter {

    private OnExcludeGoodsClickListener callback;

    /**
     * The callback may be null, in which case clicks on the excluded-goods note do nothing.
     */
    public CampaignAdapter(List<DiscountInfoEntity> itemList, OnExcludeGoodsClickListener callback) {
        super(itemList);
        this.callback = callback;
    }

    @NonNull
    @Override
    public BaseViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every view type gets the same campaign row layout.
        return createCampaignHolder(parent, viewType);
    }

    @NonNull
    public CampaignViewHolder createCampaignHolder(@NonNull ViewGroup parent, int viewType) {
        return new CampaignViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ck_waiter_campaign_item_view, parent, false));
    }

    @Override
    public void bindItem(@NonNull BaseViewHolder holder, int position) {
        // The cast holds because createItemViewHolder only ever creates CampaignViewHolder
        // instances.
        bindCampaignHolder((CampaignViewHolder) holder, position);
    }

    public void bindCampaignHolder(@NonNull CampaignViewHolder holder, int position) {
        // A null item leaves the holder's views as they were.
        DiscountInfoEntity item = (DiscountInfoEntity) getItem(position);
        if (item != null) {
            holder.getNameView().setText(item.getDes());
            holder.getPriceView().setText(MoneyUtils.formatSignedYuan(item.getTotalDiscountAmount()));
            if (!CollectionUtils.isEmpty(item.getExcludeGoods())) {
                // The count in the note is the number of distinct keys in this map, so repeated
                // excluded goods with the same SKU and goods type count once.
                Map<Object, DiscountGoods> goodsMap = new HashMap<>();
                for (DiscountGoods g : item.getExcludeGoods()) {
                    // The goods type is shifted into the upper 32 bits and added to the SKU id.
                    // For example, SKU 10 with type 2 gives 2 << 32 = 8589934592, plus 10 =
                    // 8589934602.
                    goodsMap.put(g.getSkuId() + ((long) g.getGoodsType().getType().intValue() << 32), g);
                }
                // The string resource is formatted with the distinct-goods count.
                SpannableString ss = new SpannableString(ResourceUtils.getString(R.string.ck_discount_not_support_dish, goodsMap.size()));
                // The clickable part runs from three characters before the end up to, but not
                // including, the last character. Each span carries its own handler bound to this
                // row's item.
                ss.setSpan(new ColorClickableSpan(ResourceUtils.getColor(android.R.color.holo_orange_dark), false, new ExcludeGoodsClickHandler(this, item)), ss.length() - 3, ss.length() - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                // LinkMovementMethod is what lets the TextView pass touches to the ClickableSpan.
                // A transparent hint colour is set on the same view.
                holder.getUninvolvedDishesView().setMovementMethod(LinkMovementMethod.getInstance());
                holder.getUninvolvedDishesView().setHintTextColor(ResourceUtils.getColor(android.R.color.transparent));
                holder.getUninvolvedDishesView().setText(ss);
            } else {
                // Clearing the text removes any span left on a reused holder from an earlier row.
                holder.getUninvolvedDishesView().setText("");
            }
        }
    }

    /**
     * Kept alongside bindItem so binding through RecyclerView directly gives the same result.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindCampaignHolder((CampaignViewHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createCampaignHolder(parent, viewType);
    }

    /**
     * Called by ExcludeGoodsClickHandler with the item its span was built for. Only the item's
     * excluded-goods list is passed on.
     */
    void onExcludeGoodsClicked(DiscountInfoEntity item, View view) {
        if (callback != null) {
            callback.onExcludeGoodsClick(view, item.getExcludeGoods());
        }
    }

    public interface OnExcludeGoodsClickListener {

        /**
         * 当点击活动点开排除的商品后会调用该函数。
         *
         * @param v            当前可点击的组件
         * @param excludeGoods 活动排除的商品
         */
        void onExcludeGoodsClick(View v, List<DiscountGoods> excludeGoods);
    }


}
