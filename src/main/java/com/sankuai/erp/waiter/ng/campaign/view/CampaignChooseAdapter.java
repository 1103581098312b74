/*
 * Shows one RecyclerView row per CampaignItem and lets the user toggle each campaign between
 * selected and unselected. onBindViewHolder hands each item to the holder, which blanks rows
 * without a discount detail, fills title and label from either a typed campaign detail or a custom
 * discount type, then paints the border from the item's state and attaches a click handler. A
 * click flips the item's state in place and passes the item to the registered OnItemClickListener,
 * while disabled items only show a toast. Neither updateCampaigns nor a click calls any notify
 * method, so refreshing the list is left to the caller.
 */
package com.sankuai.erp.waiter.ng.campaign.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sankuai.erp.base.service.utils.ToastUtils;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.standard.logan.LoganLogger;
import com.sankuai.erp.waiter.ng.campaign.data.CampaignItem;
import com.sankuai.erp.waiter.service.core.utils.CollectionUtils2;
import com.sankuai.erp.waiter.service.core.utils.NumberUtils;
import com.sankuai.erp.waiter.widget.DialogClickListener;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsNthDiscountCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsAdditionCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsBuyFreeCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsDiscountCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsNthDiscountCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsSpecialCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.OrderDiscountCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.OrderFullAdditionCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.OrderFullFreeCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.OrderFullReduceCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.OrderMultiDiscountCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.CustomType;
import com.sankuai.sjst.rms.ls.order.bo.OrderDiscount;
import com.sankuai.sjst.rms.order.calculator.campaign.v2.DiscountTransformUtils;

import java.util.List;
import java.util.Locale;

public class CampaignChooseAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference from the constructor or from the first updateCampaigns call; later updates
     * clear and refill this same list object, so any other holder of it sees the change.
     */
    private List<CampaignItem> campaigns;


    private Context context;
    private OnItemClickListener onItemClickListener;

    /**
     * The context is used only to obtain a LayoutInflater in onCreateViewHolder.
     */
    public CampaignChooseAdapter(Context context, List<CampaignItem> campaigns) {
        this.context = context;
        this.campaigns = campaigns;
    }


    /**
     * With a list already held, the new items are copied into it rather than replacing the
     * reference; with none, the argument itself is adopted.
     */
    public void updateCampaigns(List<CampaignItem> campaigns) {
        if (this.campaigns != null) {
            this.campaigns.clear();
            this.campaigns.addAll(campaigns);
        } else {
            this.campaigns = campaigns;
        }
    }

    /**
     * Linear scan that returns the first match. TextUtils.equals counts two nulls as equal, so a
     * null discountNo matches an item whose discountNo is null. Items without an OrderDiscount are
     * skipped, and a null or empty list returns null.
     */
    public CampaignItem findCampaignByDiscountNo(String discountNo) {
        if (CollectionUtils2.isEmpty(campaigns)) {
            return null;
        }
        OrderDiscount discount;
        for (CampaignItem campaign : campaigns) {
            discount = campaign.getOrderDiscount();
            if (discount != null) {
                if (TextUtils.equals(discountNo, discount.discountNo)) {
                    return campaign;
                }
            }
        }
        return null;
    }

    /**
     * A null listener is allowed; clicks then only toggle the item's state.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater
                = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = inflater.inflate(R.layout.nw_campaign_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewholder, int i) {
        ViewHolder holder = (ViewHolder) viewholder;
        // Rows are recycled, so every bind runs the full reset or fill in bindDiscount for this
        // position's item.
        holder.bindDiscount(campaigns.get(i));
    }

    @Override
    public int getItemCount() {
        return CollectionUtils2.size(campaigns);
    }

    /**
     * Non-static so its click handler can reach the adapter's onItemClickListener.
     */
    protected class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.nw_campaign_border) public View mBorder;
        @BindView(R.id.nw_campaign_title) public TextView mTitle;
        @BindView(R.id.nw_campaign_label) public TextView mLabel;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the three @BindView fields through the companion ViewBinding class, which
            // throws if the layout lacks one of the ids.
            ButterKnife.bind(this, itemView);
        }


        /**
         * Items with no discount or an empty detail clear the row's text, selection and click
         * listener and return, so a recycled row shows nothing of the item it last showed.
         */
        private void bindDiscount(CampaignItem item) {
            OrderDiscount discount = item.getOrderDiscount();
            if (discount == null || TextUtils.isEmpty(discount.detail)) {
                mTitle.setText("");
                mLabel.setText("");
                mTitle.setEnabled(true);
                mBorder.setSelected(false);
                itemView.setOnClickListener(null);
                return;
            }
            // Modes other than CAMPAIGN and CUSTOM set no title or label, so the row keeps the
            // text from the item it showed before.
            if (DiscountMode.CAMPAIGN.getValue() == discount.mode) {
                bindGoodsCampaign(item);
            } else if (DiscountMode.CUSTOM.getValue() == discount.mode) {
                bindCustomDiscount(item);
            }
            // state: 0 = selected, 1 = not selected, 2 = disabled by a mutually exclusive campaign
            if (item.getState() == 0) {
                mTitle.setEnabled(true);
                mBorder.setSelected(true);
            } else if (item.getState() == 1) {
                mTitle.setEnabled(true);
                mBorder.setSelected(false);
            } else if (item.getState() == 2) {
                mTitle.setEnabled(false);
                mBorder.setSelected(false);
                // Only the disabled state sets a background here. Selected and unselected rows
                // keep whatever background the bind methods above set, or the one left from the
                // row's previous item when they set none.
                mLabel.setBackgroundResource(R.drawable.nw_campaign_label_disable);
            }
            // A new listener is built on every bind and captures this item, replacing the one tied
            // to the row's previous item.
            itemView.setOnClickListener(new DialogClickListener() {
                @Override
                public void onViewClick(View v) {
                    // Toggles 0 and 1 on the item itself; the row is not repainted here, so the
                    // new border appears only after the listener or a rebind refreshes the list.
                    if (item.getState() == 0) {
                        item.setState(1);
                    } else if (item.getState() == 1) {
                        item.setState(0);
                    } else {
                        // State 2, or any other value, shows a toast asking the user to cancel the
                        // mutually exclusive campaign first, and the listener is not told.
                        ToastUtils.show("请先取消互斥的活动后重新选择");
                        return;
                    }
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(item);
                    }
                }
            });
        }

        /**
         * Turns the stored discount into a typed detail and picks the label text and colour by
         * detail class. An unknown class leaves the row unchanged. Any exception, including a null
         * campaign, is logged and the row's title and label are cleared.
         */
        private void bindGoodsCampaign(CampaignItem item) {
            try {
                Class<GoodsAdditionCampaignDetail> additionClass = GoodsAdditionCampaignDetail.class;
                // The class checks below run in order and the first match wins; a detail of no
                // listed class falls through and changes nothing.
                AbstractDiscountDetail detail = DiscountTransformUtils.transform(item.getOrderDiscount());
                if (additionClass.isInstance(detail)) {
                    GoodsAdditionCampaignDetail addition = additionClass.cast(detail);
                    mTitle.setText(addition.getCampaign().getTitle());
                    mLabel.setText("菜品加价购");
                    mLabel.setBackgroundResource(R.drawable.nw_campaign_label_additional_purchase);

                } else if (GoodsBuyFreeCampaignDetail.class.isInstance(detail)) {
                    GoodsBuyFreeCampaignDetail goodsBuyFree = GoodsBuyFreeCampaignDetail.class
                            .cast(detail);
                    mTitle.setText(goodsBuyFree.getCampaign().getTitle());
                    mLabel.setText("买赠");
                    mLabel.setBackgroundResource(R.drawable.nw_campaign_label_goods_buy_present);

                } else if (GoodsDiscountCampaignDetail.class.isInstance(detail)) {
                    GoodsDiscountCampaignDetail goodsDiscount = GoodsDiscountCampaignDetail.class
                            .cast(detail);
                    mTitle.setText(goodsDiscount.getCampaign().getTitle());
                    mLabel.setText("菜品折扣");
                    mLabel.setBackgroundResource(R.drawable.nw_campaign_label_order_discount);

                } else if (GoodsNthDiscountCampaignDetail.class.isInstance(detail)) {
                    GoodsNthDiscountCampaignDetail nthBuy = GoodsNthDiscountCampaignDetail.class
                            .cast(detail);
                    GoodsNthDiscountCampaign goodsNthDiscountCampaign = nthBuy.getCampaign();
                    // Only this branch tests for a null campaign; in the others a null campaign
                    // throws and reaches the catch below.
                    if (goodsNthDiscountCampaign != null) {
                        mTitle.setText(goodsNthDiscountCampaign.getTitle());
                        // The rate is truncated to an int and divided by ten. With a rate of 85
                        // and a threshold of 2 this gives 8.5, and the label reads 第2份8.5折. A rate
                        // of 80 gives 8.0, which the 0.# pattern is there to print without the
                        // trailing zero. A null rate throws and is caught below.
                        String title = String.format(Locale.getDefault(),
                                "第%1$d份%2$s折",
                                goodsNthDiscountCampaign.getThresholdCount(),
                                NumberUtils.format(goodsNthDiscountCampaign.getDiscountRate().intValue() / 10.0, "0.#")
                        );
                        mLabel.setText(title);
                        mLabel.setBackgroundResource(R.drawable.nw_campaign_label_goods_nth_buy);
                    }

                } else if (GoodsSpecialCampaignDetail.class.isInstance(detail)) {
                    GoodsSpecialCampaignDetail specialPrice = GoodsSpecialCampaignDetail.class
                            .cast(detail);
                    mTitle.setText(specialPrice.getCampaign().getTitle());
                    mLabel.setText("特价菜");
                    mLabel.setBackgroundResource(R.drawable.nw_campaign_label_goods_special_price);

                } else if (OrderDiscountCampaignDetail.class.isInstance(detail)) {
                    OrderDiscountCampaignDetail orderDiscount = OrderDiscountCampaignDetail.class
                            .cast(detail);
                    mTitle.setText(orderDiscount.getCampaign().getTitle());
                    mLabel.setText("整单折扣");
                    mLabel.setBackgroundResource(R.drawable.nw_campaign_label_order_discount);

                } else if (OrderFullAdditionCampaignDetail.class.isInstance(detail)) {
                    OrderFullAdditionCampaignDetail orderAddition = OrderFullAdditionCampaignDetail.class
                            .cast(detail);
                    mTitle.setText(orderAddition.getCampaign().getTitle());
                    mLabel.setText("加价购");
                    mLabel.setBackgroundResource(R.drawable.nw_campaign_label_additional_purchase);

                } else if (OrderFullFreeCampaignDetail.class.isInstance(detail)) {
                    OrderFullFreeCampaignDetail orderFree = OrderFullFreeCampaignDetail.class
                            .cast(detail);
                    mTitle.setText(orderFree.getCampaign().getTitle());
                    mLabel.setText("满赠");
                    mLabel.setBackgroundResource(R.drawable.nw_campaign_label_order_full_present);

                } else if (OrderFullReduceCampaignDetail.class.isInstance(detail)) {
                    OrderFullReduceCampaignDetail orderFullReduce = OrderFullReduceCampaignDetail.class
                            .cast(detail);
                    mTitle.setText(orderFullReduce.getCampaign().getTitle());
                    mLabel.setText("满减");
                    mLabel.setBackgroundResource(R.drawable.nw_campaign_label_order_full_reduce);

                } else if (OrderMultiDiscountCampaignDetail.class.isInstance(detail)) {
                    OrderMultiDiscountCampaignDetail orderDiscount = OrderMultiDiscountCampaignDetail
                            .class.cast(detail);
                    mTitle.setText(orderDiscount.getCampaign().getTitle());
                    mLabel.setText("分类折扣");
                    mLabel.setBackgroundResource(R.drawable.nw_campaign_label_order_category_discount);
                }
            } catch (Exception e) {
                // Only title and label are cleared; the label background and the border state set
                // afterwards in bindDiscount still apply.
                LoganLogger.log(e);
                mTitle.setText("");
                mLabel.setText("");
            }
        }

        /**
         * Custom discounts share one label background and show the same fixed text as both title
         * and label, chosen by discount.type. The result of transform is unused. If transform
         * throws, the catch logs it before the background or text is touched, and the row keeps
         * its previous title and label. An unlisted type gets the background but no new text.
         */
        private void bindCustomDiscount(CampaignItem item) {
            try {
                OrderDiscount discount = item.getOrderDiscount();
                DiscountTransformUtils.transform(discount);
                mLabel.setBackgroundResource(R.drawable.nw_campaign_label_additional_purchase);
                if (CustomType.GOODS_PRESENT.getValue() == discount.type) {
                    mLabel.setText("赠菜");
                    mTitle.setText("赠菜");
                } else if (CustomType.GOODS_CUSTOM.getValue() == discount.type) {
                    mLabel.setText("菜品自定义折扣");
                    mTitle.setText("菜品自定义折扣");
                } else if (CustomType.ORDER_FREE.getValue() == discount.type) {
                    mLabel.setText("免单");
                    mTitle.setText("免单");
                } else if (CustomType.ORDER_CUSTOM.getValue() == discount.type) {
                    mLabel.setText("订单自定义折扣");
                    mTitle.setText("订单自定义折扣");
                }
            } catch (Exception e) {
                // Unlike bindGoodsCampaign, nothing is cleared on failure.
                LoganLogger.log(e);
            }
        }
    }

    /**
     * Called after a click has already toggled the item's state, so getState returns the new
     * value; never called for disabled items.
     */
    public interface OnItemClickListener {
        void onItemClick(CampaignItem item);
    }
}
