/*
 * Binds each payment record of an order to a row. Each row shows a pay name and an amount, and the
 * binding decides which of these are shown: the paid block, the paying/refunding progress block
 * with its query button, the delete button and the more button. bindItem tries a chain of binders
 * in a fixed order: pre-parsed rows, then known scan or member pay types, then CRM pays, then
 * group-purchase coupons. The first binder that returns true ends the binding. If none does, a
 * generic path runs that is keyed on the pay status, and it finally passes the holder to the
 * located IPayTypesService. One ButtonClickListener per holder sends delete, query and more taps
 * to the three listener fields by view id.
 */
package com.sankuai.ng.checkout.mobile.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.sankuai.ng.checkout.mobile.R;
import com.sankuai.ng.checkout.mobile.service.IPayTypesService;
import com.sankuai.ng.checkout.mobile.service.PayTypesServiceLocator;
import com.sankuai.ng.checkout.mobile.util.MobilePayHelper;
import com.sankuai.ng.checkout.mobile.util.MobilePayTypeHelper;
import com.sankuai.ng.checkout.mobile.util.PayTypeEnum;
import com.sankuai.ng.checkout.service.common.bean.OrderPayBean;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.widget.mobile.DebouncedClickListener;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;
import com.sankuai.ng.deal.data.sdk.transfer.OrderPayExtraHelper;
import com.sankuai.ng.deal.data.sdk.transfer.PayHelper;
import com.sankuai.sjst.rms.ls.order.common.OrderPayStatusEnum;
import com.sankuai.sjst.erp.ordercenter.thrift.enums.OrderPayTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.PayDetailTypeEnum;

import java.util.List;

public abstract class OrderPaysAdapter extends BaseRecyclerAdapter<OrderPayBean> {

    private static final String TAG = "OrderPaysAdapter";

    /**
     * Each of the three listeners receives the row view, its position and its bean. While a
     * listener is null, taps on its button do nothing.
     */
    private OnItemClickListener deleteClickListener;

    private OnItemClickListener queryClickListener;

    private OnItemClickListener moreClickListener;

    /**
     * JSON key in the payment's extra string that holds the number of points spent.
     */
    private static final String POINT_NUM_KEY = "pointNum";

    public OrderPaysAdapter(List<OrderPayBean> items) {
        super(items);
    }

    /**
     * Resolved once when the adapter is built and may be null. It is used only on the generic path
     * of bindItem.
     */
    private IPayTypesService payTypesService = PayTypesServiceLocator.getPayTypesService();


    public void setDeleteClickListener(OnItemClickListener<OrderPayBean> deleteClickListener) {
        this.deleteClickListener = deleteClickListener;
    }

    public void setQueryClickListener(OnItemClickListener queryClickListener) {
        this.queryClickListener = queryClickListener;
    }

    public void setMoreClickListener(OnItemClickListener moreClickListener) {
        this.moreClickListener = moreClickListener;
    }

    @Override
    public int getLayoutRes(int viewType) {
        // Every row uses this one layout, so all the view ids looked up below exist in every
        // holder.
        return R.layout.ck_mobile_common_checkout_pay_result_item;
    }

    @Override
    public void bindItem(ViewHolder holder, OrderPayBean payBean, int position) {
        // Rows without a payment record are left as they were last bound.
        if (payBean == null || payBean.orderPay == null) {
            return;
        }
        // Holders are reused, and the coupon path can set the query button to GONE, so it is made
        // visible again first.
        holder.findView(R.id.tv_pay_query).setVisibility(View.VISIBLE);
        // The hook runs before the pay-type binders, which may overwrite any view it sets.
        bindExtra(holder, payBean);
        // The more-info icon needs both a trade number and a pay scene name, and sub-items never
        // show it.
        boolean showMoreInfoBtn = !TextUtils.isEmpty(payBean.orderPay.getpTradeno()) && !TextUtils.isEmpty(payBean.orderPay.getPaySceneName());
        if (showMoreInfoBtn && !payBean.isSubItem) {
            holder.findView(R.id.img_view_more_info_popup).setVisibility(View.VISIBLE);
        } else {
            holder.findView(R.id.img_view_more_info_popup).setVisibility(View.GONE);
        }

        // The order matters because the first binder that claims the row wins. For example, a
        // pre-parsed row never reaches the member or coupon logic, even if its pay type matches.
        if (bindParsedPay(holder, payBean)) {
            return;
        }

        if (bindMemberPay(holder, payBean)) {
            return;
        }


        if (bindPointPay(holder, payBean)) {
            return;
        }

        if (bindCouponPay(holder, payBean)) {
            return;
        }


        // Generic path, for pay types that no binder above claimed.
        OrderPay orderPay = payBean.orderPay;
        TextView textView = holder.findViewOfType(R.id.tv_pay_name, TextView.class);
        setPayNameText(textView, payBean);
        // 无关联退款流水且非团购支付时隐藏更多按钮
        if (CollectionUtils.isEmpty(payBean.relatedRefundsPays) && !PayHelper.isGroupType(orderPay.getPayType())) {
            hideViewMore(holder);
        } else {
            showViewMore(holder);
        }

        // Paid rows show the amount. A change payment gets a leading minus sign. When refunds are
        // linked to the payment, the amount shown is what remains after them, as computed by
        // MobilePayHelper.calcRemainingPayed.
        if (OrderPayStatusEnum.PAID == orderPay.getStatus()) {
            holder.findView(R.id.ll_paid).setVisibility(View.VISIBLE);
            holder.findView(R.id.ll_paying_refunding).setVisibility(View.GONE);
            String symbol = ResourceUtils.getString(R.string.nw_common_money_symbol);
            if (CollectionUtils.isEmpty(payBean.relatedRefundsPays)) {
                if (orderPay.getType() == OrderPayTypeEnum.CHANGE) {
                    holder.findViewOfType(R.id.tv_pay_count, TextView.class).setText("-" + symbol + MoneyUtils.formatYuan(orderPay.getPayed()));
                } else {
                    holder.findViewOfType(R.id.tv_pay_count, TextView.class).setText(symbol + MoneyUtils.formatYuan(orderPay.getPayed()));
                }
            } else {
                long payed = MobilePayHelper.calcRemainingPayed(payBean.orderPay, payBean.relatedRefundsPays);
                holder.findViewOfType(R.id.tv_pay_count, TextView.class).setText(symbol + MoneyUtils.formatYuan(payed));
            }
            // The delete button appears only for pay types that MobilePayTypeHelper reports as
            // enabled.
            if (MobilePayTypeHelper.isPayTypeEnabled(orderPay.getPayType())) {
                showDeleteButton(holder);
            } else {
                hideDeleteButton(holder);
            }
        } else if (OrderPayStatusEnum.PAYING == orderPay.getStatus()) {
            // Any status other than PAID or PAYING leaves the paid and progress blocks as the
            // previous binding left them.
            holder.findView(R.id.ll_paid).setVisibility(View.GONE);
            hideViewMore(holder);
            holder.findView(R.id.ll_paying_refunding).setVisibility(View.VISIBLE);
            holder.findViewOfType(R.id.tv_pay_query, TextView.class).setText(R.string.nw_checkout_pay_result_query_2);
        }
        // Only generic rows reach this point, because every binder that returned true ended
        // bindItem earlier.
        if (payTypesService != null) {
            payTypesService.bindPayType(holder, payBean);
        }
    }

    /**
     * Rows whose display was worked out in advance: the name, amount, more button and parseState
     * all come from the bean, and the payment record itself is not read.
     */
    private boolean bindParsedPay(ViewHolder holder, OrderPayBean payBean) {
        if (!payBean.isParsed) {
            return false;
        }

        holder.setTextAt(R.id.tv_pay_name, payBean.parseName);
        String symbol = ResourceUtils.getString(R.string.nw_common_money_symbol);
        holder.findViewOfType(R.id.tv_pay_count, TextView.class).setText(symbol + MoneyUtils.formatYuan(payBean.parsePayCount));
        holder.findView(R.id.ll_paid).setVisibility(View.GONE);
        holder.findView(R.id.ll_paying_refunding).setVisibility(View.GONE);

        if (payBean.hasMoreView) {
            showViewMore(holder);
        } else {
            hideViewMore(holder);
        }

        // Both blocks were hidden above, and each state turns on only what it needs. A parseState
        // outside 0 to 4 shows just the name and amount, and leaves the delete button as it was.
        if (payBean.parseState == 0) {
            // content only
            hideDeleteButton(holder);
        } else if (payBean.parseState == 1) {
            // content and pay progress view
            holder.findView(R.id.ll_paying_refunding).setVisibility(View.VISIBLE);
            holder.findViewOfType(R.id.tv_pay_query, TextView.class).setText(R.string.nw_checkout_pay_result_query_2);
        } else if (payBean.parseState == 2) {
            // content and refund progress view
            holder.findView(R.id.ll_paying_refunding).setVisibility(View.VISIBLE);
            holder.findViewOfType(R.id.tv_pay_query, TextView.class).setText(R.string.nw_checkout_refund_result_query);
        } else if (payBean.parseState == 3) {
            // content and delete button
            holder.findView(R.id.ll_paid).setVisibility(View.VISIBLE);
            showDeleteButton(holder);
        } else if (payBean.parseState == 4) {
            // content and disabled delete button
            holder.findView(R.id.ll_paid).setVisibility(View.VISIBLE);
            showDisabledDeleteButton(holder);
        }
        return true;
    }

    /**
     * With the more button gone, the pay name gets the dp_230 width limit.
     */
    protected void hideViewMore(ViewHolder holder) {
        holder.findView(R.id.view_more).setVisibility(View.GONE);
        setPayNameMaxWidthNarrow(holder);
    }

    /**
     * With the more button shown, the pay name is held to the dp_200 width limit, which leaves
     * room for the button.
     */
    protected void showViewMore(ViewHolder holder) {
        holder.findView(R.id.view_more).setVisibility(View.VISIBLE);
        setPayNameMaxWidthWide(holder);
    }

    protected void setPayNameMaxWidthNarrow(ViewHolder holder) {
        holder.findViewOfType(R.id.tv_pay_name, TextView.class).setMaxWidth(ResourceUtils.getResources().getDimensionPixelOffset(R.dimen.dp_230));
    }

    protected void setPayNameMaxWidthWide(ViewHolder holder) {
        holder.findViewOfType(R.id.tv_pay_name, TextView.class).setMaxWidth(ResourceUtils.getResources().getDimensionPixelOffset(R.dimen.dp_200));
    }

    /**
     * Claims only group-purchase pay types whose extra JSON parses into a coupon extra. If parsing
     * gives null, the row falls through to the generic path.
     */
    protected boolean bindCouponPay(ViewHolder holder, OrderPayBean payBean) {
        OrderPay orderPay = payBean.orderPay;

        if (orderPay == null || !PayHelper.isGroupType(orderPay.getPayType())) {
            return false;
        }
        OrderPayExtraHelper.CouponExtra extra = OrderPayExtraHelper.parseCoupon(orderPay.getExtra());
        if (extra == null) {
            return false;
        }

        String couponCode = extra.getCouponCode();
        String dealTitle = extra.getDealTitle();

        // When the extra has no deal title, a fixed platform title is picked from the pay type.
        // The checks run in order, and the last one is the default.
        if (TextUtils.isEmpty(dealTitle)) {
            if (PayHelper.isKoubeiType(orderPay.getPayType())) {
                dealTitle = "高德/口碑团购";
            }  else if (PayHelper.isDyGroupType(orderPay.getPayType())) {
                dealTitle = "抖音团购";
            } else if (PayHelper.isKuaishouType(orderPay.getPayType())) {
                dealTitle = "快手团购";
            } else if (PayHelper.isZfbGroupType(orderPay.getPayType())) {
                dealTitle = "支付宝团购";
            } else {
                dealTitle = "美团/大众点评团购";
            }
        }

        String voucherText;
        // A sub-item shows its coupon code. A parent row shows the deal title, or, when it has
        // group-purchase pays, the title formatted with their count, for example the title and 3
        // for three pays.
        if (payBean.isSubItem) {
            voucherText = couponCode;
        } else {
            if (CollectionUtils.isEmpty(payBean.groupPurchasePays)) {
                voucherText = dealTitle;
            } else {
                voucherText = ResourceUtils.getString(R.string.nw_checkout_voucher_pay_trade, dealTitle, payBean.groupPurchasePays.size());
            }
        }
        holder.setTextAt(R.id.tv_pay_name, voucherText);
        String symbol = ResourceUtils.getString(R.string.nw_common_money_symbol);
        holder.findViewOfType(R.id.tv_pay_count, TextView.class).setText(symbol + MoneyUtils.formatYuan(orderPay.getPayed()));
        // The query button is re-enabled and recoloured on every bind, because holders are reused.
        holder.findViewOfType(R.id.tv_pay_query, TextView.class).setEnabled(true);
        holder.findViewOfType(R.id.tv_pay_query, TextView.class).setTextColor(ResourceUtils.getColor(R.color.NcAssistOrange));

        if (payBean.groupPurchasePays == null || payBean.groupPurchasePays.size() == 0) {
            hideViewMore(holder);
        } else {
            showViewMore(holder);
        }
        // For types where isGroupTypeNoMt is true, the row shows only the paid block, with no
        // query or delete button, whatever the status.
        if (PayHelper.isGroupTypeNoMt(orderPay.getPayType())) {
            holder.findView(R.id.ll_paid).setVisibility(View.VISIBLE);
            holder.findView(R.id.ll_paying_refunding).setVisibility(View.GONE);
            holder.findView(R.id.tv_pay_query).setVisibility(View.GONE);
            hideDeleteButton(holder);
        } else if (OrderPayStatusEnum.PAYING == orderPay.getStatus()) {
            holder.findView(R.id.ll_paid).setVisibility(View.GONE);
            holder.findView(R.id.ll_paying_refunding).setVisibility(View.VISIBLE);
            holder.findViewOfType(R.id.tv_pay_query, TextView.class).setText(R.string.nw_checkout_pay_result_query_2);
        } else if (payBean.hasRefundingTrade()) {
            holder.findView(R.id.ll_paid).setVisibility(View.GONE);
            holder.findView(R.id.ll_paying_refunding).setVisibility(View.VISIBLE);
            holder.findViewOfType(R.id.tv_pay_query, TextView.class).setText("查询撤销结果");
        } else {
            holder.findView(R.id.ll_paid).setVisibility(View.VISIBLE);
            holder.findView(R.id.ll_paying_refunding).setVisibility(View.GONE);
            hideDeleteButton(holder);
        }
        return true;
    }

    /**
     * Restores the clickable state and the orange text, since a reused holder may still show the
     * disabled style.
     */
    protected void showDeleteButton(ViewHolder holder) {
        holder.findView(R.id.ll_delete).setVisibility(View.VISIBLE);
        holder.findView(R.id.ll_delete).setClickable(true);

        TextView textView = holder.findViewOfType(R.id.tv_delete, TextView.class);
        textView.setTextColor(textView.getResources().getColor(R.color.NcAssistOrange));
    }

    protected void hideDeleteButton(ViewHolder holder) {
        holder.findView(R.id.ll_delete).setVisibility(View.GONE);
    }

    /**
     * Shows the delete row greyed out and not clickable, so its tap listener does not fire.
     */
    protected void showDisabledDeleteButton(ViewHolder holder) {
        holder.findView(R.id.ll_delete).setVisibility(View.VISIBLE);
        holder.findView(R.id.ll_delete).setClickable(false);
        TextView textView = holder.findViewOfType(R.id.tv_delete, TextView.class);
        textView.setTextColor(textView.getResources().getColor(R.color.NcBorderColor));
    }

    /**
     * Claims every CRM pay type. The amount shown is the bean's remaining amount string.
     */
    protected boolean bindPointPay(ViewHolder holder, OrderPayBean payBean) {
        OrderPay orderPay = payBean.orderPay;
        if (orderPay == null || !PayHelper.isCrmPayType(orderPay.getPayType())) {
            return false;
        }
        String payName = MobilePayTypeHelper.getOrderPayLabel(orderPay);
        if (PayHelper.isCrmPointPayType(orderPay.getPayType())) {
            // For point pays the label is formatted together with the points paid.
            payName = ResourceUtils.getString(R.string.nw_checkout_member_pay_point, payName, payBean.getPointNumPayed());
        }
        holder.setTextAt(R.id.tv_pay_name, payName);
        holder.findViewOfType(R.id.tv_pay_count, TextView.class).setText(payBean.getRemainedPayAmountStr());

        // The more button is shown when refunds are linked or when the pay type is a CRM
        // stored-value type.
        if (CollectionUtils.isEmpty(payBean.relatedRefundsPays) && !PayHelper.isCrmStorePayType(orderPay.getPayType())) {
            hideViewMore(holder);
        } else {
            showViewMore(holder);
        }

        if (OrderPayStatusEnum.PAYING == orderPay.getStatus()) {
            holder.findView(R.id.ll_paid).setVisibility(View.GONE);
            holder.findView(R.id.ll_paying_refunding).setVisibility(View.VISIBLE);
            holder.findViewOfType(R.id.tv_pay_query, TextView.class).setText(R.string.nw_checkout_pay_result_query_2);
            hideDeleteButton(holder);
        } else if (payBean.hasRefundingTrade()) {
            holder.findView(R.id.ll_paid).setVisibility(View.GONE);
            holder.findView(R.id.ll_paying_refunding).setVisibility(View.VISIBLE);
            holder.findViewOfType(R.id.tv_pay_query, TextView.class).setText(R.string.nw_checkout_refund_result_query);
            hideDeleteButton(holder);

        } else {
            holder.findView(R.id.ll_paid).setVisibility(View.VISIBLE);
            holder.findView(R.id.ll_paying_refunding).setVisibility(View.GONE);
            showDeleteButton(holder);
        }
        return true;
    }


    /**
     * Expects a non-null payment record, which bindItem guarantees. Claims pay types that are
     * known, that pass the PayHelper scan-type check, or that are smart POS types.
     */
    private boolean bindMemberPay(ViewHolder holder, OrderPayBean payBean) {
        OrderPay orderPay = payBean.orderPay;
        if (!MobilePayTypeHelper.isKnownPayType(orderPay.getPayType()) &&
                !PayHelper.isMtPayTypeCheck(orderPay.getPayType()) && !MobilePayTypeHelper.isSmartPosPayType(orderPay.getPayType())) {
            return false;
        }
        String payName = MobilePayTypeHelper.getOrderPayLabel(orderPay);
        holder.setTextAt(R.id.tv_pay_name, payName);
        holder.findViewOfType(R.id.tv_pay_count, TextView.class).setText(payBean.getRemainedPayAmountStr());
        if (OrderPayStatusEnum.PAYING == orderPay.getStatus()) {
            // Unlike the other binders, a paying row here shows both the paid block and the
            // progress block.
            holder.findView(R.id.ll_paid).setVisibility(View.VISIBLE);
            holder.findView(R.id.ll_paying_refunding).setVisibility(View.VISIBLE);
            holder.findViewOfType(R.id.tv_pay_query, TextView.class).setText(R.string.nw_checkout_pay_result_query_2);
            hideDeleteButton(holder);
            hideViewMore(holder);
        } else if (payBean.hasRefundingTrade()) {
            holder.findView(R.id.ll_paid).setVisibility(View.GONE);
            holder.findView(R.id.ll_paying_refunding).setVisibility(View.VISIBLE);
            holder.findViewOfType(R.id.tv_pay_query, TextView.class).setText(R.string.nw_checkout_refund_result_query);
            hideDeleteButton(holder);
            showViewMore(holder);
        } else {
            // With linked refunds, only refundable scan types keep an active delete button, and
            // every other type gets the disabled one.
            if (!CollectionUtils.isEmpty(payBean.relatedRefundsPays)) {
                holder.findView(R.id.ll_paid).setVisibility(View.VISIBLE);
                holder.findView(R.id.ll_paying_refunding).setVisibility(View.GONE);
                if (PayHelper.isRefundableScanType(orderPay.getPayType())) {
                    showDeleteButton(holder);
                } else {
                    showDisabledDeleteButton(holder);
                }
                showViewMore(holder);
            } else {
                holder.findView(R.id.ll_paid).setVisibility(View.VISIBLE);
                holder.findView(R.id.ll_paying_refunding).setVisibility(View.GONE);
                showDeleteButton(holder);
                hideViewMore(holder);
            }
        }
        // Runs after every status branch, so a sub-item never shows the progress block or the
        // delete button, whatever its status.
        if (payBean.isSubItem) {
            // 子项隐藏退款进度和删除按钮
            holder.findView(R.id.ll_paying_refunding).setVisibility(View.GONE);
            hideDeleteButton(holder);
        }
        return true;
    }

    /**
     * A null bean or an empty list counts as paid, after a debug log. Otherwise a single payment
     * not in PAID status makes the result false.
     */
    protected boolean isGroupPurchasePaid(OrderPayBean payBean) {
        if (payBean == null || CollectionUtils.isEmpty(payBean.groupPurchasePays)) {
            LogHelper.debug(TAG, "当前退款支付流水列表为空，请检查");
            return true;
        }
        for (OrderPay orderPay : payBean.groupPurchasePays) {
            if (orderPay.getStatus() != OrderPayStatusEnum.PAID) {
                return false;
            }
        }
        return true;
    }

    /**
     * A change payment takes its title from MobilePayHelper and ignores the label. An empty label
     * falls back to the payment's own type name.
     */
    protected void setPayNameText(TextView textView, OrderPayBean payBean) {
        OrderPay orderPay = payBean.orderPay;
        String label = MobilePayTypeHelper.getOrderPayLabel(orderPay);
        if (TextUtils.isEmpty(label)) {
            label = orderPay.getPayTypeName();
        }
        if (orderPay.getType() == OrderPayTypeEnum.CHANGE) {
            textView.setText(MobilePayHelper.getChangeTitle(orderPay));
        } else if (PayTypeEnum.CRM_POINT_PAY.getTypeId() == orderPay.getPayType()) {
            // 积分显示需要特殊处理
            try {
                // Gson reads JSON numbers as Double, hence the cast. For example, an extra holding
                // 150 gives the label followed by (150分). A missing or non-numeric value throws,
                // and the plain label is shown instead.
                long pointNum = ((Double) GsonUtils.getJsonValue(orderPay.getExtra(), POINT_NUM_KEY)).longValue();
                textView.setText(label + "(" + pointNum + "分)");
            } catch (Exception e) {
                LogHelper.logError(e);
                textView.setText(label);
            }
        } else if (PayHelper.isOfflineVoucherDetail(PayDetailTypeEnum.getByType(orderPay.getPayDetailType()))) {
            // Offline voucher rows show the label formatted with the voucher count. A null or
            // empty payNoList counts as 0.
            int voucherNumber = CollectionUtils.isEmpty(payBean.payNoList) ? 0 : payBean.payNoList.size();
            textView.setText(ResourceUtils.getString(R.string.nw_checkout_voucher_pay_trade, label, voucherNumber));
        } else {
            textView.setText(label);
        }
    }

    @Override
    public void onViewHolderCreated(ViewHolder viewHolder) {
        super.onViewHolderCreated(viewHolder);
        bindClickListeners(viewHolder);
    }

    /**
     * A single listener instance per holder serves all four views, and it tells them apart by view
     * id when clicked.
     */
    protected void bindClickListeners(ViewHolder holder) {
        ButtonClickListener clickListener = new ButtonClickListener(holder);
        holder.findView(R.id.ll_delete).setOnClickListener(clickListener);
        holder.findView(R.id.tv_pay_query).setOnClickListener(clickListener);
        holder.findView(R.id.view_more).setOnClickListener(clickListener);
        // In this class none of the three button checks matches the name view's id, so a tap on it
        // reaches no callback unless a subclass overrides a check.
        holder.findView(R.id.tv_pay_name).setOnClickListener(clickListener);
    }

    /**
     * A null view is ignored.
     */
    protected void setViewVisible(View v, boolean visible) {
        if (v != null) {
            v.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    protected class ButtonClickListener extends DebouncedClickListener {

        private final ViewHolder viewHolder;

        public ButtonClickListener(ViewHolder viewHolder) {
            this.viewHolder = viewHolder;
        }

        @Override
        public void onSafeClick(View v) {
            if (viewHolder == null) {
                return;
            }
            int position = viewHolder.getLayoutPosition();
            // The list may have changed since the holder was bound, so the current layout position
            // is checked against it before any item is read.
            if (CollectionUtils.isEmpty(items) || position < 0 || position >= items.size()) {
                LogHelper.info("极端情况保护，避免越界");
                return;
            }
            OrderPayBean payBean = items.get(position);
            if (payBean == null) {
                LogHelper.info("极端情况保护，避免为空");
                return;
            }
            // The checks run in order, and only the first matching button with a non-null listener
            // is called.
            if (isDeleteButton(v, viewHolder) && deleteClickListener != null) {
                deleteClickListener.onItemClick(viewHolder.itemView, position, payBean);
            } else if (isQueryButton(v, viewHolder) && queryClickListener != null) {
                queryClickListener.onItemClick(viewHolder.itemView, position, payBean);
            } else if (isMoreButton(v, viewHolder) && moreClickListener != null) {
                moreClickListener.onItemClick(viewHolder.itemView, position, payBean);
            }
        }

    }

    /**
     * The holder parameter lets subclasses decide per row; this version compares only the view id.
     */
    protected boolean isDeleteButton(View v, ViewHolder viewHolder) {
        return v.getId() == R.id.ll_delete;
    }

    protected boolean isQueryButton(View v, ViewHolder viewHolder) {
        return v.getId() == R.id.tv_pay_query;
    }

    protected boolean isMoreButton(View v, ViewHolder viewHolder) {
        return v.getId() == R.id.view_more;
    }

    /**
     * Hook for subclasses, called at the start of each bind. The default does nothing.
     */
    protected void bindExtra(ViewHolder holder, OrderPayBean payBean) {

    }
}
