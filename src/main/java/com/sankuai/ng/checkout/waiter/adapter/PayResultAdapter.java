/*
 * Binds payment-detail rows for an order. Each row takes one of three paths: a common sub-record
 * title or trade record in its own sub-layout; a group-purchase coupon sub-row bound by
 * bindMemberPay; or the base OrderPaysAdapter binding, adjusted through overridden hooks for point
 * limits, group-purchase coupons, row styling and delete-button states. Both view types share one
 * layout; bindItem resets the views that recycled rows may have changed and then chooses the path.
 * The listeners for delete, edit and info-popup are set by the caller and invoked from the click
 * handlers added in bindClickListeners.
 */
package com.sankuai.ng.checkout.waiter.adapter;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sankuai.ng.checkout.helper.PayDetailHelper;
import com.sankuai.ng.checkout.mobile.adapter.BaseRecyclerAdapter.OnItemClickListener;
import com.sankuai.ng.checkout.mobile.adapter.BaseRecyclerAdapter.ViewHolder;
import com.sankuai.ng.checkout.mobile.adapter.OrderPaysAdapter;
import com.sankuai.ng.checkout.mobile.pay.helper.ManualOrderHelper;
import com.sankuai.ng.checkout.service.common.bean.OrderPayBean;
import com.sankuai.ng.checkout.service.common.bean.TradeRecordVo;
import com.sankuai.ng.checkout.waiter.base.R;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.widget.mobile.DebouncedClickListener;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.commonutils.Pair;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;
import com.sankuai.ng.deal.data.sdk.transfer.PayHelper;
import com.sankuai.sjst.rms.ls.order.common.OrderPayStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.PayDetailTypeEnum;

import java.util.List;

/**
 * 支付明细适配器
 */
public class PayResultAdapter extends OrderPaysAdapter {
    /**
     * The view type only separates sub items from main items for recycling and for the routing in
     * bindItem; getLayoutRes returns the same layout for both.
     */
    private final int viewTypeMain = 0;
    private final int viewTypeSub = 1;

    /**
     * This class calls it only from the disabled delete button's click handler.
     */
    private OnItemClickListener<OrderPayBean> deleteListener = null;
    private OnItemClickListener<OrderPayBean> infoPopupListener = null;
    private OnItemClickListener<OrderPayBean> editListener = null;

    public PayResultAdapter(List<OrderPayBean> data) {
        super(data);
    }

    @Override
    public int getItemViewType(int position) {
        OrderPayBean bean = getItemAt(position);
        // A null bean counts as a main row.
        return bean != null ? (bean.isSubItem ? viewTypeSub : viewTypeMain) : viewTypeMain;
    }

    @Override
    public int getLayoutRes(int viewType) {
        return R.layout.ck_mobile_common_checkout_pay_result_item;
    }

    @Override
    public void bindItem(ViewHolder holder, OrderPayBean bean, int position) {
        // Recycled holders may carry state from a previous row. The tip, the fixed height set by
        // bindExtra or bindMemberPay, and the edit button are reset before any path runs.
        holder.findView(R.id.tv_member_point_nums_limited_tips).setVisibility(View.GONE);
        holder.findView(R.id.ll_item_out).getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        holder.findView(R.id.tv_edit).setVisibility(View.GONE);

        // Sub-record rows skip all other binding; only the redraw runs.
        boolean isHandled = bindParsedPay(holder, bean);
        if (isHandled) {
            holder.itemView.postInvalidate();
            return;
        }

        // A group-type sub item is bound entirely by bindMemberPay, and the base binding is not
        // run for it.
        if (getItemViewType(position) == viewTypeSub && bean.orderPay != null && PayHelper.isGroupType(bean.orderPay.getPayType())) {
            bindMemberPay(holder, bean);
        } else {
            super.bindItem(holder, bean, position);
            // 若为手工单，可编辑
            if (ManualOrderHelper.isManualOrder()) {
                // The edit button is reachable only through the base path; its clicks go to
                // editListener.
                holder.findView(R.id.tv_edit).setVisibility(View.VISIBLE);
            }
        }
        holder.itemView.postInvalidate();
    }

    private boolean bindParsedPay(ViewHolder holder, OrderPayBean bean) {
        // Returns true when the row was fully bound here. If both flags are set, the title form
        // wins.
        if (bean.isCommonSubRecordTitle || bean.isCommonSubRecord) {
            // 显示外层
            holder.findView(R.id.ll_common_sub_record_root).setVisibility(View.VISIBLE);
            // 隐藏标准布局
            holder.findView(R.id.ll_common_root).setVisibility(View.GONE);
            if (bean.isCommonSubRecordTitle) {
                // 展示标题
                holder.findView(R.id.tv_sub_record_title).setVisibility(View.VISIBLE);
                // 隐藏主内容
                holder.findView(R.id.ll_sub_record_main).setVisibility(View.GONE);
                // 设置文本
                holder.setTextAt(R.id.tv_sub_record_title, bean.commonSubRecordTitle);
                return true;
            } else {
                // A null record still produces a row, showing a blank title so no stale record
                // content remains.
                TradeRecordVo tradeRecordVo = bean.commonSubRecord;
                // 对象为null
                if (tradeRecordVo == null) {
                    // 隐藏主内容
                    holder.findView(R.id.ll_sub_record_main).setVisibility(View.GONE);
                    // 展示空标题
                    holder.setTextAt(R.id.tv_sub_record_title, "");
                    holder.findView(R.id.tv_sub_record_title).setVisibility(View.VISIBLE);
                } else {
                    // 对象不为null
                    holder.findView(R.id.ll_sub_record_main).setVisibility(View.VISIBLE);
                    holder.findView(R.id.tv_sub_record_title).setVisibility(View.GONE);

                    holder.setTextAt(R.id.tv_sub_record_time, tradeRecordVo.getFormatTime());
                    holder.setTextAt(R.id.tv_sub_record_status, tradeRecordVo.getStatusStr());
                    holder.setTextAt(R.id.tv_sub_record_amount, tradeRecordVo.getAmountStr());
                    // The record's sub info fills at most two name/amount lines.
                    bindSubRecordInfo(holder, tradeRecordVo.getSubInfo());
                }
                return true;
            }
        } else {
            // 隐藏外层
            holder.findView(R.id.ll_common_sub_record_root).setVisibility(View.GONE);
            // 显示标准布局
            holder.findView(R.id.ll_common_root).setVisibility(View.VISIBLE);
            return false;
        }
    }

    /**
     * Both info lines are hidden first, so a short or empty list leaves no stale lines. Null
     * entries are skipped. For example, [null, A, null, B, C] shows A and B and ignores C.
     */
    public void bindSubRecordInfo(ViewHolder holder, List<Pair<String, String>> subInfo) {
        holder.findView(R.id.ll_sub_record_info1).setVisibility(View.GONE);
        holder.findView(R.id.ll_sub_record_info2).setVisibility(View.GONE);
        if (CollectionUtils.isEmpty(subInfo)) {
            return;
        }
        Pair<String, String> info1 = null, info2 = null;
        // 跳过空项，只展示前两项信息
        for (Pair<String, String> pair2 : subInfo) {
            if (pair2 == null) { continue; }
            if (info1 == null) {
                info1 = pair2;
            } else {
                info2 = pair2;
                break;
            }
        }

        if (info1 != null) {
            holder.findView(R.id.ll_sub_record_info1).setVisibility(View.VISIBLE);
            holder.setTextAt(R.id.tv_sub_record_info1_name, info1.first);
            holder.setTextAt(R.id.tv_sub_record_info1_amount, info1.second);
        }

        if (info2 != null) {
            holder.findView(R.id.ll_sub_record_info2).setVisibility(View.VISIBLE);
            holder.setTextAt(R.id.tv_sub_record_info2_name, info2.first);
            holder.setTextAt(R.id.tv_sub_record_info2_amount, info2.second);
        }
    }

    /**
     * 积分支付时提示本单最多可用积分或最多可抵扣金额
     */
    @Override
    protected boolean bindPointPay(ViewHolder holder, OrderPayBean bean) {
        // The base binding runs first; only the limit tip is added afterwards, and the base result
        // is returned unchanged.
        boolean isHandled = super.bindPointPay(holder, bean);
        TextView memberPointLimitedTips = holder.findViewOfType(R.id.tv_member_point_nums_limited_tips, TextView.class);
        // bean.orderPay is dereferenced directly, so this hook relies on the bean having a pay.
        if (PayHelper.isCrmPointPayType(bean.orderPay.getPayType())) {
            // -1 means no limit is set. The point limit takes precedence: with 200 points and 500
            // money both set, only the point tip is shown. The point count is cast to int for the
            // format.
            if (bean.maxUsedMemberPointNum > -1L) {
                memberPointLimitedTips.setText(ResourceUtils.formatString(
                        R.string.nw_checkout_member_pay_point_override_limited_tip, (int) bean.maxUsedMemberPointNum));
                memberPointLimitedTips.setVisibility(View.VISIBLE);
            } else if (bean.maxDeductMoney > -1L) {
                memberPointLimitedTips.setText(ResourceUtils.formatString(R.string.nw_checkout_member_pay_point_override_limited_money_tip,
                        MoneyUtils.formatYuan(bean.maxDeductMoney)));
                memberPointLimitedTips.setVisibility(View.VISIBLE);
            } else {
                memberPointLimitedTips.setVisibility(View.GONE);
            }
        } else {
            memberPointLimitedTips.setVisibility(View.GONE);
        }
        return isHandled;
    }

    /**
     * 支付名称不限制最大宽度
     */
    @Override
    protected void setPayNameMaxWidthNarrow(ViewHolder holder) {
        TextView tvName = holder.findViewOfType(R.id.tv_pay_name, TextView.class);
        // Both width hooks remove the limit, so the name is never narrowed on either layout.
        tvName.setMaxWidth(Integer.MAX_VALUE);
    }

    /**
     * 支付名称不限制最大宽度
     */
    @Override
    protected void setPayNameMaxWidthWide(ViewHolder holder) {
        TextView tvName = holder.findViewOfType(R.id.tv_pay_name, TextView.class);
        tvName.setMaxWidth(Integer.MAX_VALUE);
    }

    @Override
    protected void showDeleteButton(ViewHolder holder) {
        // The enabled delete button must also be clickable, and the disabled variant is hidden so
        // only one of them shows.
        holder.findView(R.id.ll_delete).setVisibility(View.VISIBLE);
        holder.findView(R.id.ll_delete).setClickable(true);
        holder.findView(R.id.ll_delete_disable).setVisibility(View.GONE);
    }

    @Override
    protected void hideDeleteButton(ViewHolder holder) {
        holder.findView(R.id.ll_delete).setVisibility(View.GONE);
        // Both variants are hidden, so the row has no delete control at all.
        holder.findView(R.id.ll_delete_disable).setVisibility(View.GONE);
    }

    @Override
    protected void showDisabledDeleteButton(ViewHolder holder) {
        holder.findView(R.id.ll_delete).setVisibility(View.GONE);
        // The disabled variant has its own click handler below that still reports to
        // deleteListener.
        holder.findView(R.id.ll_delete_disable).setVisibility(View.VISIBLE);
    }

    @Override
    protected void bindExtra(ViewHolder holder, OrderPayBean bean) {
        // Styles the row by isSubItem: sub rows get the sub background, 38dp height and 12sp text;
        // main rows get 50dp and 14sp. The arrow follows isExpand.
        View llItemOut = holder.findView(R.id.ll_item_out);
        llItemOut.setBackgroundResource(bean.isSubItem
                ? R.color.NcSubListBackgroundColor : R.color.NcMainBackgroundColor);

        int heightPixels = llItemOut.getResources().getDimensionPixelSize(
                bean.isSubItem ? R.dimen.dp_38 : R.dimen.dp_50);
        // This fixed height is why bindItem resets the height to wrap content before each bind.
        llItemOut.getLayoutParams().height = heightPixels;

        ImageView imgViewMore = holder.findViewOfType(R.id.img_view_more, ImageView.class);
        imgViewMore.setImageResource(bean.isExpand ? R.drawable.nw_arrow_up_black : R.drawable.nw_arrow_down_black);

        int textSize = llItemOut.getResources().getDimensionPixelSize(
                bean.isSubItem ? R.dimen.sp_12 : R.dimen.sp_14);
        setTextSizes(holder, textSize);

        // 不显示信息弹出图标
        holder.findView(R.id.img_view_more_info_popup).setVisibility(View.GONE);
    }

    /**
     * getDimensionPixelSize has already converted the sp value to pixels, so the size is applied
     * in COMPLEX_UNIT_PX to avoid scaling it twice.
     */
    private void setTextSizes(ViewHolder holder, int textSize) {
        TextView tvName = holder.findViewOfType(R.id.tv_pay_name, TextView.class);
        tvName.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        TextView tvStatus = holder.findViewOfType(R.id.tv_status_desc, TextView.class);
        tvStatus.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        TextView tvQuery = holder.findViewOfType(R.id.tv_pay_query, TextView.class);
        tvQuery.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        TextView tvAmount = holder.findViewOfType(R.id.tv_pay_count, TextView.class);
        tvAmount.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        TextView tvDelete = holder.findViewOfType(R.id.tv_delete, TextView.class);
        tvDelete.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }

    @Override
    protected boolean isMoreButton(View view, ViewHolder holder) {
        // A tap on the pay name counts as the more button only while the more button is visible,
        // so the name acts as a larger tap area for expanding the row.
        if (view == null) {
            return false;
        }

        // 更多按钮
        if (view.getId() == R.id.view_more) {
            return true;
        }

        // 支付名称点击，更多按钮可见时视同点击更多
        if (view.getId() == R.id.tv_pay_name) {
            View moreView = holder.findView(R.id.view_more);
            return moreView != null && moreView.getVisibility() == View.VISIBLE;
        }

        return false;
    }

    public OnItemClickListener<OrderPayBean> getDeleteListener() {
        return deleteListener;
    }

    public void setDeleteListener(OnItemClickListener<OrderPayBean> deleteListener) {
        this.deleteListener = deleteListener;
    }

    public void setEditListener(OnItemClickListener<OrderPayBean> editListener) {
        this.editListener = editListener;
    }

    public OnItemClickListener<OrderPayBean> getInfoPopupListener() {
        return infoPopupListener;
    }

    public void setInfoPopupListener(OnItemClickListener<OrderPayBean> infoPopupListener) {
        this.infoPopupListener = infoPopupListener;
    }

    @Override
    protected void bindClickListeners(ViewHolder holder) {
        super.bindClickListeners(holder);

        // Reports the holder's layout position and the bean at that index in items.
        holder.findView(R.id.tv_edit).setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                if(editListener != null){
                    int position = holder.getLayoutPosition();
                    OrderPayBean bean = items.get(position);
                    editListener.onItemClick(holder.itemView, position, bean);
                }
            }
        });

        holder.findView(R.id.ll_delete_disable).setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                if(deleteListener != null){
                    // getAdapterPosition is negative when the holder no longer maps to an item,
                    // for example during removal; returning here prevents items.get from getting a
                    // negative index.
                    int position = holder.getAdapterPosition();
                    if (position < 0) {
                        return;
                    }
                    OrderPayBean bean = items.get(position);
                    deleteListener.onItemClick(holder.itemView, position, bean);
                }
            }
        });

        holder.findView(R.id.img_view_more_info_popup).setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                if(infoPopupListener != null){
                    int position = holder.getLayoutPosition();
                    OrderPayBean bean = items.get(position);
                    // Unlike the other handlers, this one passes the tapped icon rather than the
                    // whole row, so the listener can place a popup next to it.
                    infoPopupListener.onItemClick(v, position, bean);
                }
            }
        });

    }

    @Override
    protected boolean bindCouponPay(ViewHolder holder, OrderPayBean bean) {
        // Handles only group-type pays and returns false for everything else, so the base adapter
        // binds those.
        OrderPay orderPay = bean.orderPay;
        boolean isHandled = false;
        if (orderPay != null && PayHelper.isGroupType(orderPay.getPayType())) {
            isHandled = true;

            // The name comes from "dealTitle" in the pay's extra JSON. When it is empty, a fixed
            // label is chosen by the group type checks, and the final else label covers any other
            // group type.
            String dealName = GsonUtils.getJsonValue(orderPay.getExtra(), "dealTitle");
            if (TextUtils.isEmpty(dealName)) {
                if (PayHelper.isKoubeiType(orderPay.getPayType())) {
                    dealName = "高德/口碑团购";
                } else if (PayHelper.isDyGroupType(orderPay.getPayType())) {
                    dealName = "抖音团购";
                } else if (PayHelper.isKuaishouType(orderPay.getPayType())) {
                    dealName = "快手团购";
                } else if (PayHelper.isZfbGroupType(orderPay.getPayType())) {
                    dealName = "支付宝团购";
                } else {
                    dealName = "美团/大众点评团购";
                }
            }

            // Card-detail pays are counted with PayDetailHelper.getCouponCardCount; other pays use
            // the number of groupPurchasePays. For example, an empty title, a non-card pay and 3
            // codes give the voucher-trade format filled with the fallback label and 3.
            int couponCodeCount = bean.groupPurchasePays == null ? 0 : bean.groupPurchasePays.size();
            // 是否为抖音卡券 or 口碑卡券
            boolean douyinCard = PayHelper.isDouyinCardDetail(PayDetailTypeEnum.getByType(orderPay.getPayDetailType()));
            boolean koubeiCard = PayHelper.isKoubeiCardDetail(PayDetailTypeEnum.getByType(orderPay.getPayDetailType()));
            if (douyinCard || koubeiCard) {
                int couponCardCount = PayDetailHelper.getCouponCardCount(orderPay);
                if (couponCardCount > 0) {
                    dealName = ResourceUtils.formatString(douyinCard ? R.string.nw_checkout_douyin_card_trade : R.string.nw_checkout_koubei_card_trade, dealName, couponCardCount);
                }
            } else if (couponCodeCount > 0) {
                dealName = ResourceUtils.formatString(R.string.nw_checkout_voucher_pay_trade, dealName, couponCodeCount);
            }

            holder.setTextAt(R.id.tv_pay_name, dealName);
            // The more button depends on the code count even for card pays, so a card pay with no
            // groupPurchasePays shows no more button.
            if (couponCodeCount >= 1) {
                showViewMore(holder);
            } else {
                hideViewMore(holder);
            }

            String symbol = ResourceUtils.getString(R.string.nw_common_money_symbol);
            TextView tvPayed = holder.findViewOfType(R.id.tv_pay_count, TextView.class);
            tvPayed.setText(symbol + MoneyUtils.formatYuan(orderPay.getPayed()));

            TextView queryView = holder.findViewOfType(R.id.tv_pay_query, TextView.class);
            queryView.setVisibility(View.GONE);

            // The status checks run in order: paying first, then a refunding trade, then paid.
            // Only the paid branch shows the cancel button, relabelled with the pay-cancel text.
            if (orderPay.getStatus() == OrderPayStatusEnum.PAYING) {
                holder.findView(R.id.ll_paid).setVisibility(View.GONE);
                setViewVisible(holder.findView(R.id.ll_paying_refunding), true);
                queryView.setText(R.string.nw_checkout_pay_result_query_2);
                queryView.setVisibility(View.VISIBLE);
            } else if (bean.hasRefundingTrade()) {
                holder.findView(R.id.ll_paid).setVisibility(View.GONE);
                setViewVisible(holder.findView(R.id.ll_paying_refunding), true);
                queryView.setText("查询撤销结果");
                queryView.setVisibility(View.VISIBLE);
            } else if (isGroupPurchasePaid(bean)) {
                holder.findView(R.id.ll_paid).setVisibility(View.VISIBLE);
                holder.setTextAt(R.id.tv_delete, ResourceUtils.getString(R.string.nw_checkout_pay_cancel));
                holder.setTextAt(R.id.tv_delete_disable, ResourceUtils.getString(R.string.nw_checkout_pay_cancel));
                showDeleteButton(holder);
                setViewVisible(holder.findView(R.id.ll_paying_refunding), false);
                queryView.setVisibility(View.GONE);
            } else {
                holder.findView(R.id.ll_paid).setVisibility(View.GONE);
                setViewVisible(holder.findView(R.id.ll_paying_refunding), false);
                queryView.setVisibility(View.GONE);
            }
        }
        return isHandled;
    }

    private void bindMemberPay(ViewHolder holder, OrderPayBean bean) {
        // This repeats the caller's checks, so a call with any other bean changes nothing.
        if (bean != null && bean.orderPay != null && bean.isSubItem && PayHelper.isGroupType(bean.orderPay.getPayType())) {
            OrderPay orderPay = bean.orderPay;

            View llItemOut = holder.findView(R.id.ll_item_out);

            // Applies the same sub-row styling as bindExtra (sub background, 38dp, 12sp), because
            // the base binding that would call it is skipped for this row. The more button is
            // always hidden, since a single code has nothing to expand.
            llItemOut.setBackgroundResource(R.color.NcSubListBackgroundColor);
            llItemOut.getLayoutParams().height = llItemOut.getResources().getDimensionPixelSize(R.dimen.dp_38);
            hideViewMore(holder);
            setTextSizes(holder, llItemOut.getResources().getDimensionPixelSize(R.dimen.sp_12));

            // The coupon code from the extra JSON becomes the row name.
            String couponCode = GsonUtils.getJsonValue(orderPay.getExtra(), "couponCode");
            holder.setTextAt(R.id.tv_pay_name, couponCode);

            String symbol = ResourceUtils.getString(R.string.nw_common_money_symbol);
            TextView tvPayed = holder.findViewOfType(R.id.tv_pay_count, TextView.class);
            tvPayed.setText(symbol + MoneyUtils.formatYuan(orderPay.getPayed()));

            TextView queryView = holder.findViewOfType(R.id.tv_pay_query, TextView.class);
            // The query view is reset to enabled, visible and orange on every bind, because the
            // CANCEL case disables and recolours it and the default case hides it.
            queryView.setEnabled(true);
            queryView.setVisibility(View.VISIBLE);
            queryView.setTextColor(ResourceUtils.getColor(R.color.NcAssistOrange));

            // Failed, refunding and refund-failed coupons offer a query for the cancel result.
            // Cancelled coupons show a disabled label. Unpaid and paying coupons show the pay
            // query, except that the type matched by isDyGroupType gets a blank label and no
            // progress area. Every other status shows the paid area with the delete button.
            switch (orderPay.getStatus()) {
                case PAY_FAIL:
                case REFUNDING:
                case REFUND_FAIL:
                    holder.findView(R.id.ll_paid).setVisibility(View.GONE);
                    setViewVisible(holder.findView(R.id.ll_paying_refunding), true);
                    queryView.setText("查询撤销结果");
                    break;
                case CANCEL:
                    holder.findView(R.id.ll_paid).setVisibility(View.GONE);
                    setViewVisible(holder.findView(R.id.ll_paying_refunding), true);
                    queryView.setText("已撤销");
                    queryView.setEnabled(false);
                    queryView.setTextColor(ResourceUtils.getColor(R.color.nw_pad_black_color));
                    break;
                case UNPAID:
                case PAYING:
                    holder.findView(R.id.ll_paid).setVisibility(View.GONE);
                    if (PayHelper.isDyGroupType(orderPay.getPayType())) {
                        setViewVisible(holder.findView(R.id.ll_paying_refunding), false);
                        queryView.setText("");
                    } else {
                        setViewVisible(holder.findView(R.id.ll_paying_refunding), true);
                        queryView.setText(R.string.nw_checkout_pay_result_query_2);
                    }
                    break;
                default:
                    holder.findView(R.id.ll_paid).setVisibility(View.VISIBLE);
                    showDeleteButton(holder);
                    setViewVisible(holder.findView(R.id.ll_paying_refunding), false);
                    queryView.setVisibility(View.GONE);
                    break;
            }
        }
    }
}
