/*
 * Binds a list of PayConfig pay methods into rows. Each row has a title, a rounded icon loaded by
 * Picasso over a background built by the self service, an optional subtitle, a separator and a
 * grey overlay. bindItem hands each row to bindPayItem, which picks the subtitle from the first
 * matching pay-type rule and greys voucher rows by checking them against the live order snapshot.
 * The row position is stored as the item view's tag, so one shared debounced listener can report
 * clicks to itemClickListener. memberBean can be swapped through setMemberBean and is read again
 * on the next bind.
 */
package com.sankuai.ng.checkout.waiter.adapter;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sankuai.ng.checkout.helper.VoucherHelper;
import com.sankuai.ng.checkout.mobile.adapter.BaseListAdapter;
import com.sankuai.ng.checkout.mobile.adapter.BaseViewHolder;
import com.sankuai.ng.checkout.mobile.bean.MemberBean;
import com.sankuai.ng.checkout.mobile.util.MobilePayTypeHelper;
import com.sankuai.ng.checkout.mobile.util.PayTypeEnum;
import com.sankuai.ng.checkout.service.bitmap.RoundCornerTransformation;
import com.sankuai.ng.checkout.service.common.ICkMobileSelfService;
import com.sankuai.ng.checkout.waiter.base.R;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.widget.mobile.DebouncedClickListener;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.config.sdk.pay.PayConfig;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderBase;
import com.sankuai.ng.deal.data.sdk.converter.ConverterFactory;
import com.sankuai.ng.deal.data.sdk.converter.pay.PayConfigWrapper;
import com.sankuai.ng.deal.data.sdk.transfer.PayHelper;
import com.sankuai.ng.deal.sdk.DealOperations;
import com.sankuai.sjst.rms.ls.order.common.VoucherPayAvailableNumResult;
import com.squareup.picasso.Picasso;

import java.util.List;

public class PayConfigAdapter extends BaseListAdapter {
    /**
     * Read only by the stored-value rule in bindPayItem; null simply hides the balance subtitle.
     */
    private MemberBean memberBean = null;
    private ICkMobileSelfService selfService;

    /**
     * One listener instance is shared by every row; the row is identified by the tag set in
     * bindPayItem, not by the listener.
     */
    private DebouncedClickListener clickListener = new DebouncedClickListener() {
        @Override
        public void onSafeClick(View v) {
            // The tag is null on a view that bindPayItem never reached, for example when getItem
            // returned null for it, so the null check must come before the range check.
            Integer position = (Integer)v.getTag();
            if (position != null && isValidPosition(position)) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, position);
                }
            }
        }
    };

    public PayConfigAdapter(List data) {
        super(data);
        // Looked up once per adapter. bindPayItem dereferences it with no null check, so the
        // service must be registered before any row is bound.
        selfService = ServiceLocator.getService(ICkMobileSelfService.class);
    }

    public PayConfigAdapter(List<PayConfig> data, MemberBean memberBean) {
        // Delegates to the single-argument constructor so the self service lookup still happens.
        this(data);
        this.memberBean = memberBean;
    }

    public void setMemberBean(MemberBean memberBean) {
        this.memberBean = memberBean;
    }

    @NonNull
    @Override
    public PayConfigViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both view types get the same pay item layout; viewType is not used.
        return createPayItemHolder(parent, viewType);
    }

    @Override
    public void bindItem(@NonNull BaseViewHolder holder, int position) {
        PayConfigViewHolder itemViewHolder = (PayConfigViewHolder)holder;
        bindPayItem(itemViewHolder, position);
    }

    @NonNull
    public PayConfigViewHolder createPayItemHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.ck_waiter_checkout_pay_item, parent, false);
        return new PayConfigViewHolder(view);
    }

    public void bindPayItem(@NonNull PayConfigViewHolder holder, int position) {
        // A null item leaves the holder exactly as it was, including a tag and listener from an
        // earlier bind.
        PayConfig payConfigBean = (PayConfig) getItem(position);
        if (payConfigBean != null) {
            int typeId = payConfigBean.getNo();
            holder.titleView.setText(MobilePayTypeHelper.getPayDisplayName(payConfigBean));
            // The drawable from the self service goes behind the icon, so it shows around the
            // rounded image and while the image is loading.
            Drawable background = selfService.createBackground(payConfigBean, ResourceUtils.getDimen(R.dimen.dp_3),
                    0, true, GradientDrawable.Orientation.TOP_BOTTOM);
            holder.iconView.setBackground(background);
            // The placeholder resource from the self service is shown while the URL loads, and it
            // stays when getPaymentIconUrl returns null.
            Picasso.with(holder.itemView.getContext())
                    .load(getPaymentIconUrl(payConfigBean))
                    .placeholder(selfService.getIconResId(payConfigBean))
                    .transform(new RoundCornerTransformation(holder.itemView.getContext(), ResourceUtils.getDimen(R.dimen.dp_3)))
                    .into(holder.iconView);

            // The subtitle rules are checked in order and the first match wins, so a
            // default-enabled wrapper with support names takes precedence over the ICBC-type and
            // scan-type checks.
            PayConfigWrapper payConfigWrapper = PayHelper.getPayConfigWrapperById(typeId);
            if (payConfigWrapper != null && payConfigWrapper.isDefaultEnabled() && !CollectionUtils.isEmpty(payConfigWrapper.getSupportNames())) {
                // 扫码支付展示支持的后台配置列表
                holder.subTitleView.setVisibility(View.VISIBLE);
                // 列表不超过4个
                List<String> limitNames = payConfigWrapper.getSupportNames();
                // Only the first four names are joined. For example, names A, B, C, D, E become
                // "A/B/C/D" in the formatted text.
                if (limitNames.size() > 4) {
                    limitNames = limitNames.subList(0, 4);
                }
                // The sublist is only read here, so its link to the wrapper's list does not
                // matter.
                holder.subTitleView.setText(ResourceUtils.formatString(R.string.nw_checkout_scan_pay_desc_container, StringUtils.joinArray("/", limitNames.toArray())));
            } else if (PayHelper.isIcbcType(typeId)) {
                holder.subTitleView.setVisibility(View.VISIBLE);
                holder.subTitleView.setText(R.string.nw_checkout_scan_pay_desc_icbc);
            } else if (PayHelper.isScanTypeExtended(typeId)) {
                holder.subTitleView.setVisibility(View.VISIBLE);
                // Picks between two fixed scan descriptions depending on
                // MobilePayTypeHelper.isCurrentDcHelperDisplay().
                holder.subTitleView.setText(MobilePayTypeHelper.isCurrentDcHelperDisplay() ? R.string.nw_checkout_scan_pay_desc_contains_eCNY : R.string.nw_checkout_scan_pay_desc);
            } else if (typeId == PayTypeEnum.CRM_STORE_PAY.getTypeId() && memberBean != null && memberBean.isLogin && memberBean.balance > 0) {
                //显示会员余额
                holder.subTitleView.setVisibility(View.VISIBLE);
                // Reached only for the stored-value pay type with a logged-in member whose balance
                // is above zero. A balance of 0 falls through to the hidden case.
                holder.subTitleView.setText(ResourceUtils.formatString(R.string.nw_checkout_member, MoneyUtils.formatYuan(memberBean.balance)));
            } else {
                // Rows are recycled, so the subtitle must be hidden explicitly or a previous
                // item's text would remain.
                holder.subTitleView.setVisibility(View.GONE);
            }

            // The separator is hidden only on the last row. With 5 items, position 4 has none and
            // positions 0 to 3 show one.
            holder.deliverView.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);

            //代金券不可用时置灰显示
            boolean voucherUnavailable = false;
            // Availability is recomputed on every bind from the current order snapshot and the
            // master POS version code, so the grey state follows the order as it changes.
            if (PayHelper.isVoucherPaymentForm(payConfigBean)) {
                final VoucherPayAvailableNumResult voucherPayAvailableNumResult = VoucherHelper.calculateVoucherPayAvailableNum(payConfigBean,
                        ConverterFactory.getOrderConverter().to(DealOperations.getOrderOperation().getOrderSnapshot()).getOrder(), UserCenter2.getInstance().getMasterPosVersionCode());
                if (voucherPayAvailableNumResult != null) {
                    // The flag only drives the overlay; clicks are still delivered for a greyed
                    // row.
                    voucherUnavailable = isVoucherUnavailable(voucherPayAvailableNumResult);
                    holder.disableBgView.setVisibility(voucherUnavailable ? View.VISIBLE : View.GONE);
                } else {
                    holder.disableBgView.setVisibility(View.GONE);
                }
            } else {
                // Non-voucher rows and rows with no availability result always clear the overlay,
                // so a recycled holder does not stay grey.
                holder.disableBgView.setVisibility(View.GONE);
            }

            // Read back by clickListener to find which item was tapped.
            holder.itemView.setTag(position);
            holder.itemView.setOnClickListener(clickListener);
        }
    }

    private String getPaymentIconUrl(PayConfig payConfig) {
        if (payConfig == null || payConfig.getPaymentIcon() == null) {
            // Picasso refuses an empty path but takes null, showing only the placeholder.
            return null;
        } else {
            return payConfig.getPaymentIcon().getUrl();
        }
    }

    /**
     * 是否不可用
     */
    private boolean isVoucherUnavailable(VoucherPayAvailableNumResult voucherPayAvailableNumResult) {
        // The row counts as unavailable if any one condition holds. For example, receivable 5000
        // and payed 5000 give unpaid 0, which marks the voucher unavailable even when availableNum
        // is 3.
        return !StringUtils.isEmpty(voucherPayAvailableNumResult.getUnavailableReason())
                || getUnpaidAmount() <= 0L || voucherPayAvailableNumResult.getAvailableNum() <= 0;
    }

    /**
     * Returns receivable minus payed from the snapshot base, or 0 when the operation, snapshot or
     * base is missing. A missing order therefore greys voucher rows. Overpayment gives a negative
     * value, which also counts as nothing left to pay.
     */
    private long getUnpaidAmount() {
        if (DealOperations.getOrderOperation() != null && DealOperations.getOrderOperation().getOrderSnapshot() != null) {
            OrderBase base = DealOperations.getOrderOperation().getOrderSnapshot().getBase();
            if (base == null) {
                return 0L;
            }
            return base.getReceivable() - base.getPayed();
        }
        return 0L;
    }
}
