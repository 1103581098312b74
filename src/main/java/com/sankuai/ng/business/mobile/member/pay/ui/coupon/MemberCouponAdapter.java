/*
 * Adapter that shows a member's coupons as MemberDiscountItemView cards and turns taps into
 * selection changes on the MemberCouponDetail models. Each bind writes the position into
 * itemView's tag. The card click, the detail and unavailable toggles and the plus/minus callback
 * all read that tag back to find their item. Toggles flip a flag on the model and call
 * notifyItemChanged, so the rebind redraws the card from the model. Selection changes call
 * addSelectCoupon or removeSelectCoupon on the model and report the result to
 * OnCouponActionListener.
 */
package com.sankuai.ng.business.mobile.member.pay.ui.coupon;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;

import com.sankuai.ng.business.mobile.member.pay.R;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.widget.mobile.dialog.NumberInputDialog;
import com.sankuai.ng.common.widget.mobile.view.NumberPeekLayout;
import com.sankuai.ng.commonutils.DateUtils;
import com.sankuai.ng.commonutils.NumberUtils;
import com.sankuai.ng.member.bean.result.MemberCouponDetail;
import com.sankuai.sjst.erp.marketing.coupon.app.commons.coupon.model.to.CouponSummaryTO.CouponItem;

import java.util.ArrayList;
import java.util.List;

public class MemberCouponAdapter extends BaseListAdapter<MemberCouponDetail, DiscountViewHolder> {

    /**
     * May be null; every selection path checks it before calling out.
     */
    private OnCouponActionListener actionListener;

    public MemberCouponAdapter(List<MemberCouponDetail> sourceList, OnCouponActionListener callback) {
        super(sourceList);
        actionListener = callback;
    }

    @NonNull
    @Override
    public DiscountViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        final Context context = parent.getContext();
        final MemberDiscountItemView itemView = new MemberDiscountItemView(context);
        return new DiscountViewHolder(itemView);
    }

    @Override
    public void bindItemViewHolder(@NonNull DiscountViewHolder holder, int position) {
        final MemberCouponDetail detail = getItem(position);
        if (detail == null) {
            return;
        }

        // The exchange tag is hidden first because the view may be recycled from a card that
        // showed it; it is turned back on near the end, and only for subType 23.
        holder.setExchangeCouponInfo2(false, 0L);
        holder.setTitle3(detail.getTitle(),
                holder.getColorForStatus(detail.getStatus()));
        // The upper amount falls back to 0 when there is no origin, and orDefaultLong supplies 0
        // as the default otherwise; 0 drops the cap line from the count text.
        holder.setTotalMsg2(detail.getStatus(),
                detail.getCount(), detail.getMaxCount(),
                detail.getOrigin() != null ? NumberUtils.orDefaultLong(detail.getOrigin().getUpperAmount(), 0L) : 0L);
        holder.setAvailableTime2(formatExpireDate(detail.getStartTime(), detail.getEndTime()),
                detail.getStatus());
        holder.setDetailMessage2(detail.getCouponDetail());
        // This runs after setDetailMessage2, so the model's expand flag, not the message text,
        // finally decides whether the detail message view is visible.
        holder.setDetailTitle2(ResourceUtils.getString(R.string.mobile_member_see_detail),
                detail.isDetailExpand());
        holder.setDescriptionAndUnavailable(detail.getDescription(), detail.getUnavailableMsg(), detail.getStatus());
        // Likewise, this runs after setDescriptionAndUnavailable and finally sets the unavailable
        // info view's visibility from the model's expand flag.
        holder.setUnavailableTitle(detail.isUnavailableExpand());
        holder.setOnDetailClickListener2(detailClickListener);
        holder.setOnUnavailableClickListener2(unavailableClickListener);

        // 计算展示信息
        String countTips = detail.getMaxCount() > 0 ? ResourceUtils.getString(R.string.mobile_member_discount_max_count_tips, detail.getMaxCount()) : "";
        holder.setNumberPeekValues2(detail.getCurrentUse(), detail.getMaxCount(), countTips, detail.getStatus() != 2, new NumberPeekCallback(holder));
        // This is the only click wiring on the card, because onBindViewHolder below skips the base
        // adapter's item click listener.
        holder.itemView.setOnClickListener(couponClickListener);
        holder.setCouponStatus(detail.getStatus());
        if (detail.getOrigin() != null &&
                NumberUtils.orDefaultInt(detail.getOrigin().getSubType(), 0) == 23) {
            holder.setExchangeCouponInfo2(detail.getStatus() != 2,
                    NumberUtils.orDefaultLong(detail.getOrigin().getPrice(), 0L));
        }
        // Every listener here uses this position tag to find its item, and the rebinds triggered
        // by notifyItemChanged refresh it.
        holder.itemView.setTag(position);
    }

    private MemberDiscountItemView.OnDetailClickListener detailClickListener = new MemberDiscountItemView.OnDetailClickListener() {
        @Override
        public void onDetailClick(MemberDiscountItemView self, boolean detailExpanded) {
            // The reported expand state is ignored; the model flag is flipped instead, and the
            // rebind draws the card from it.
            int pos = (int) self.getTag();
            MemberCouponDetail item = getItem(pos);
            if (item == null) {
                return;
            }

            item.setDetailExpand(!item.isDetailExpand());
            notifyItemChanged(pos);
        }
    };

    private MemberDiscountItemView.OnUnavailableClickListener unavailableClickListener = new MemberDiscountItemView.OnUnavailableClickListener() {
        @Override
        public void onUnavailableClick(MemberDiscountItemView self, boolean unavailableExpanded) {
            int pos = (int) self.getTag();
            MemberCouponDetail item = getItem(pos);
            if (item == null) {
                return;
            }

            item.setUnavailableExpand(!item.isUnavailableExpand());
            notifyItemChanged(pos);
        }
    };

    /**
     * Only status 0 cards react to a tap: one coupon is added on the model, and its id is
     * reported, or 0 when no coupon item or id came back. The adapter is not notified here.
     */
    private View.OnClickListener couponClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == null || v.getTag() == null) {
                return;
            }

            int pos = (int) v.getTag();
            MemberCouponDetail item = getItem(pos);
            if (item == null) {
                return;
            }

            switch (item.getStatus()) {
                case 0:
                    if (actionListener != null) {
                        CouponItem couponItem = item.addSelectCoupon();
                        actionListener.onCouponSelected(item, couponItem != null && couponItem.getCouponId() != null ? couponItem.getCouponId() : 0, couponItem);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Dates use yyyy/MM/dd. Two positive times give the range string, and only a positive start
     * gives the single-date string. A start of 0 or less gives an empty string even when the end
     * is set.
     */
    private String formatExpireDate(long startTime,long endTime) {
        if (startTime > 0) {
            if (endTime > 0) {
                return ResourceUtils.getString(R.string.mobile_member_coupon_item_expire_date,
                        DateUtils.formatMillis(startTime, "yyyy/MM/dd"),
                        DateUtils.formatMillis(endTime, "yyyy/MM/dd"));
            } else {
                return ResourceUtils.getString(R.string.mobile_member_coupon_item_expire_date1,
                        DateUtils.formatMillis(startTime, "yyyy/MM/dd"));
            }
        }

        return "";
    }

    /**
     * Bridges the card's plus/minus stepper to the model; it keeps the holder rather than a
     * position, so each call reads the current tag.
     */
    private class NumberPeekCallback implements NumberPeekLayout.PeekCallback {

        private DiscountViewHolder holder;

        public NumberPeekCallback(DiscountViewHolder holder) {
            this.holder = holder;
        }

        @Nullable
        private MemberCouponDetail getCurrentDetail() {
            return getItem(getHolderPosition());
        }

        private int getHolderPosition() {
            if (holder == null || holder.itemView == null || holder.itemView.getTag() == null) {
                // -1 makes getItem return null, so callbacks on an untagged view do nothing but
                // return true.
                return -1;
            }

            return (int) holder.itemView.getTag();
        }

        @Override
        public void onCountChanged(View view, int count) {
            // do nothing now
        }

        @Override
        public boolean onReduceIntercept(View view, int oldCount) {
            MemberCouponDetail detail = getCurrentDetail();
            if (detail == null) {
                return true;
            }

            // 更新会员数据
            CouponItem couponItem = detail.removeSelectCoupon();

            // 调用上游
            if (actionListener != null && couponItem != null) {
                // Deselection is reported as a one-element id list, and only when the model
                // actually returned a removed coupon.
                List<Long> ids = new ArrayList<>();
                ids.add(couponItem.getCouponId());
                actionListener.onCouponDeselected(detail, ids);
            }
            return true;
        }

        @Override
        public boolean onPlusIntercept(View view, int oldCount) {
            MemberCouponDetail detail = getCurrentDetail();
            if (detail == null) {
                return true;
            }

            // 更新会员数据
            CouponItem couponItem = detail.addSelectCoupon();

            // 调用上游
            if (actionListener != null) {
                // Unlike removal, selection is reported even when addSelectCoupon returns null,
                // with couponId 0.
                actionListener.onCouponSelected(detail, couponItem != null && couponItem.getCouponId() != null ? couponItem.getCouponId() : 0, couponItem);
            }
            return true;
        }

        @Override
        public boolean onDialogIntercept(NumberInputDialog dialog, View view, double value) {
            return false;
        }
    }

    @NonNull
    @Override
    public DiscountViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull DiscountViewHolder holder, int position) {
        // Overrides the base method so that only bindItemViewHolder runs; the base item click
        // listener is never attached here, and the constructor passes none.
        bindItemViewHolder(holder, position);
    }

    /**
     * couponId is 0 when the model gave no coupon item or id; couponIds holds one id as built by
     * the stepper callback.
     */
    public interface OnCouponActionListener {
        /**
         * 选择卡券
         *
         * @param detail   会员数据
         * @param couponId 选择的卡券ID
         */
        void onCouponSelected(MemberCouponDetail detail, long couponId, CouponItem couponItem);

        /**
         * 移除卡券
         *
         * @param detail    会员数据
         * @param couponIds 移除的卡券ID List
         */
        void onCouponDeselected(MemberCouponDetail detail, List<Long> couponIds);
    }
}
