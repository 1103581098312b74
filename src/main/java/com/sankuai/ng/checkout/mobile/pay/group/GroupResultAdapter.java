/*
 * Shows group coupon verification and revocation results in a RecyclerView. The constructor and
 * setItems first give each item a sortOrder from its pay status and sort the list in place, so
 * in-progress refunds come first, then failures, then finished items. Each row shows the coupon
 * code, a price only for cash-type details, a status label with its colour, and an optional second
 * line for an error, a query hint or a warning that the coupon was revoked in another system.
 */
package com.sankuai.ng.checkout.mobile.pay.group;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sankuai.ng.checkout.mobile.R;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.deal.data.sdk.transfer.PayHelper;
import com.sankuai.sjst.rms.ls.order.common.OrderPayStatusEnum;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * The adapter is declared without a holder type, so onBindViewHolder casts each holder to
 * ResultViewHolder, which is the only kind onCreateViewHolder makes.
 */
public class GroupResultAdapter extends RecyclerView.Adapter {

    private static final String TAG = "GroupResultAdapter";


    /**
     * The same list object the caller passed, already reordered by applyStatusOrder.
     */
    private List<GroupResultItemVO> items;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((ResultViewHolder) holder, position);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    /**
     * The list is sorted in place, and the caller keeps a reference to the reordered list.
     */
    public GroupResultAdapter(List<GroupResultItemVO> data) {
        items = data;
        applyStatusOrder(data);
    }

    @NonNull
    public ResultViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.ck_mobile_dialog_group_result_item, parent, false);
        return new ResultViewHolder(itemView);
    }

    public void bindItem(@NonNull ResultViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return items == null ? 0 : items.size();
    }

    public void setItems(List<GroupResultItemVO> items) {
        this.items = items;
        applyStatusOrder(items);

        // The full refresh comes after sorting, so rows bind in the new order.
        notifyDataSetChanged();
    }

    /**
     * The ranking is REFUNDING 1, PAY_FAIL or REFUND_FAIL 2, PAID or CANCEL 3. Any other status
     * keeps its existing sortOrder, which is 0 on a new item, so it sorts ahead of all of them.
     */
    private void applyStatusOrder(List<GroupResultItemVO> data) {
        //核销的优先级为 '正在退款' > '退款失败/核销失败' > '已退款/已结单'
        for (GroupResultItemVO item : data) {
            if (item.payStatus == OrderPayStatusEnum.REFUNDING.getStatus()) {
                item.sortOrder = 1;
            }
            if (item.payStatus == OrderPayStatusEnum.PAY_FAIL.getStatus() ||
                    item.payStatus == OrderPayStatusEnum.REFUND_FAIL.getStatus()) {
                item.sortOrder = 2;
            }
            if (item.payStatus == OrderPayStatusEnum.PAID.getStatus() ||
                    item.payStatus == OrderPayStatusEnum.CANCEL.getStatus()) {
                item.sortOrder = 3;
            }
        }

        //排序
        Collections.sort(data, new Comparator<GroupResultItemVO>() {
            @Override
            public int compare(GroupResultItemVO o1, GroupResultItemVO o2) {
                // Subtraction cannot overflow because sortOrder values stay small.
                // Collections.sort is stable, so items with the same rank keep their input order;
                // for example, ranks 3, 1, 3 become 1, 3, 3 with the two 3s in their original
                // order.
                return o1.sortOrder - o2.sortOrder;
            }
        });
    }

    /**
     * Inner class, so each holder keeps a link to the adapter; it caches the four text views and
     * the item context.
     */
    class ResultViewHolder extends RecyclerView.ViewHolder {

        private TextView couponCodeView;
        private TextView priceView;
        private TextView revokeStateView;
        private TextView errorView;

        private Context context;

        ResultViewHolder(@NonNull View itemView) {
            super(itemView);
            couponCodeView = itemView.findViewById(R.id.tv_coupon_code);
            priceView = itemView.findViewById(R.id.tv_price);
            revokeStateView = itemView.findViewById(R.id.tv_revoke_state);
            errorView = itemView.findViewById(R.id.tv_error_msg);
            context = itemView.getContext();
        }

        /**
         * Holders are recycled, so every visibility, text and colour this method can change is set
         * again on each bind.
         */
        void bind(@NonNull GroupResultItemVO data) {
            //金额,对于非现金类型隐藏价格区域
            if (PayHelper.isCashDetailCode(data.payDetailType)) {
                priceView.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the price area's space in the row, so rows line
                // up whether or not a price shows.
                priceView.setVisibility(View.INVISIBLE);
            }

            // Reset first, so a hint from a previously bound item does not carry over; some
            // branches below turn it back on.
            errorView.setVisibility(View.GONE);

            // CANCEL and PAID may show the other-system revoke warning, while REFUND_FAIL and
            // PAY_FAIL show the item's error message.
            if (data.payStatus == OrderPayStatusEnum.CANCEL.getStatus()) {
                showRevokeWarning(data);
                revokeStateView.setText(R.string.nw_checkout_group_revoke_success);
                revokeStateView.setTextColor(ResourceUtils.getColor(R.color.widgetSuccessColor));
            } else if (data.payStatus == OrderPayStatusEnum.REFUND_FAIL.getStatus()) {
                showPayError(data);
                revokeStateView.setText(R.string.nw_checkout_group_revoke_fail);
                revokeStateView.setTextColor(ResourceUtils.getColor(R.color.widgetCautionColor));
            } else if (data.payStatus == OrderPayStatusEnum.REFUNDING.getStatus()) {
                errorView.setVisibility(View.GONE);
                revokeStateView.setText(R.string.nw_checkout_group_revoke_ing);
                revokeStateView.setTextColor(ResourceUtils.getColor(R.color.nw_checkout_group_coupon_canceling));
                // The query hint shows only while refunding, and only for items built with
                // needsQuery true, as fromPayResult does.
                if (data.needsQuery) {
                    errorView.setVisibility(View.VISIBLE);
                    errorView.setText(R.string.nw_checkout_group_revoke_ing_query);
                    errorView.setTextColor(ResourceUtils.getColor(R.color.widgetLinkColor));
                }
            } else if (data.payStatus == OrderPayStatusEnum.PAID.getStatus()) {

                revokeStateView.setText(ResourceUtils.getString(R.string.nw_checkout_group_verify_success));
                revokeStateView.setTextColor(ResourceUtils.getColor(R.color.widgetSuccessColor));

                showRevokeWarning(data);
            } else if (data.payStatus == OrderPayStatusEnum.PAY_FAIL.getStatus()) {
                revokeStateView.setText(ResourceUtils.getString(R.string.nw_checkout_group_verify_failed));
                revokeStateView.setTextColor(ResourceUtils.getColor(R.color.widgetCautionColor));
                showPayError(data);
            } else {
                // An unknown status leaves the label as it was and is logged as JSON; the code and
                // price below are still set.
                LogHelper.error(TAG, "setData: " + GsonUtils.toJson(data));
            }

            couponCodeView.setText(data.couponCode);
            priceView.setText(data.priceText);
        }

        //核销错误原因,没有错误原因时隐藏
        private void showPayError(GroupResultItemVO data) {

            // An empty message hides the line, but setText still runs, so any old text is
            // replaced.
            errorView.setVisibility(TextUtils.isEmpty(data.errorMessage) ? View.GONE : View.VISIBLE);

            errorView.setText(data.errorMessage);
            errorView.setTextColor(ResourceUtils.getColor(R.color.widgetAssistTextColor));
        }


        // 券在其他系统撤销时的提示
        private void showRevokeWarning(GroupResultItemVO data) {

            // The warning shows only when revokeSource is non-empty and differs from the literal
            // MS_PLAT; for example, null or MS_PLAT hides it.
            boolean needsShowPlatformWarning = !TextUtils.equals(data.revokeSource, "MS_PLAT") && !StringUtils.isEmpty(data.revokeSource);

            errorView.setVisibility(needsShowPlatformWarning ? View.VISIBLE : View.GONE);
            if (needsShowPlatformWarning) {
                String msg = getOtherSystemRevokeMessage(data);
                errorView.setText(msg);
                errorView.setTextColor(ResourceUtils.getColor(R.color.widgetAssistTextColor));
            }
        }

        @NotNull
        private String getOtherSystemRevokeMessage(@NonNull GroupResultItemVO data) {
            // Fixed text; the item passed in is not used.
            return "团购券已在其他系统撤销，本次生成的团购券退款流水可能不准确。为避免对账不准，请以后在收银系统中撤销";
        }
    }
}
