/*
 * Shows one member card inside a FrameLayout. Each constructor inflates the layout through data
 * binding and hands this view to the binding. setSimpleCardDTO then fills in the name, card type,
 * grade, masked mobile, card number, coupon count, balance, points and a status banner from one
 * card. setOrder and setEnableCouponDetail only store state that onCouponClick reads later: with
 * details enabled a tap opens the member coupon screen for this card and order, and otherwise the
 * tap is passed up to the view that contains this one. Every method but setOrder first asks
 * PatchProxy for a registered replacement; if there is one, the call goes there and the body below
 * is skipped.
 */
package com.sankuai.erp.waiter.ng.member.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.standard.logan.LoganLogger;
import com.sankuai.erp.waiter.ng.databinding.CardInfoViewBinding;
import com.sankuai.erp.waiter.ng.member.activity.coupon.MemberCouponActivity;
import com.sankuai.erp.waiter.ng.member.api.bean.to.SimpleCardDTO;
import com.sankuai.ng.business.mobile.member.base.constant.enums.CardInfoStatusEnum;
import com.sankuai.erp.waiter.ng.member.utils.MobileMasker;
import com.sankuai.erp.waiter.ng.util.AppContextHolder;
import com.sankuai.erp.waiter.utils.MoneyUtils;
import com.sankuai.sjst.rms.ls.order.bo.Order;

public class CardInfoView extends FrameLayout {
    /**
     * Static hook that every PatchProxy check in this class passes along with the method's
     * arguments and argument types.
     */
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Public so callers can reach the child views; it is assigned in initView during construction,
     * and most methods below use it without a null check.
     */
    public CardInfoViewBinding binding;
    /**
     * Last non-null card given to setSimpleCardDTO; onCouponClick reads its ids and coupon count,
     * and it stays null until the first card arrives.
     */
    private SimpleCardDTO cardDTO;
    /**
     * Every constructor sets this to true; while it is false, taps on the coupon row are forwarded
     * to the enclosing view instead of opening coupon details.
     */
    private boolean enableCouponDetail;
    /**
     * Handed unchanged to the coupon screen; it is null if setOrder was never called.
     */
    private Order order;

    public CardInfoView(Context context) {
        super(context);
        // When PatchProxy has a replacement for this constructor, the call is dispatched to it and
        // the default flag and inflation below are skipped.
        if (PatchProxy.isSupport(new Object[]{context}, this, patchRedirect, false, "e9f526e92567a669dac4ef62763760a5", 4611686018427387904L, new Class[]{Context.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context}, this, patchRedirect, false, "e9f526e92567a669dac4ef62763760a5", new Class[]{Context.class}, Void.TYPE);
            return;
        }
        // All three constructors set the same default and inflate the same layout, so the view
        // behaves alike whether it is built in code or from XML.
        this.enableCouponDetail = true;
        initView(context);
    }

    public CardInfoView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        if (PatchProxy.isSupport(new Object[]{context, attributeSet}, this, patchRedirect, false, "d628a636dcbd5e2a225ee1d8ccbb0587", 4611686018427387904L, new Class[]{Context.class, AttributeSet.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, attributeSet}, this, patchRedirect, false, "d628a636dcbd5e2a225ee1d8ccbb0587", new Class[]{Context.class, AttributeSet.class}, Void.TYPE);
            return;
        }
        this.enableCouponDetail = true;
        initView(context);
    }

    public CardInfoView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        if (PatchProxy.isSupport(new Object[]{context, attributeSet, new Integer(i)}, this, patchRedirect, false, "b474ff979ba2fef16703c20ccb468475", 4611686018427387904L, new Class[]{Context.class, AttributeSet.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, attributeSet, new Integer(i)}, this, patchRedirect, false, "b474ff979ba2fef16703c20ccb468475", new Class[]{Context.class, AttributeSet.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        this.enableCouponDetail = true;
        initView(context);
    }

    private void initView(Context context) {
        if (PatchProxy.isSupport(new Object[]{context}, this, patchRedirect, false, "4550f04c7b1a22b15770b8792b7423cd", 4611686018427387904L, new Class[]{Context.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context}, this, patchRedirect, false, "4550f04c7b1a22b15770b8792b7423cd", new Class[]{Context.class}, Void.TYPE);
            return;
        }
        // attachToParent is true, so the layout's root becomes a child of this FrameLayout;
        // onCouponClick depends on that when it walks two parents up from the root.
        this.binding = (CardInfoViewBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.nw_member_card_info_view, this, true);
        // Gives the layout's binding expressions a reference to this view.
        this.binding.setView(this);
    }

    /**
     * null and any string whose length is not 11 come back as given; an 11-character string keeps
     * its first three and last four characters around four asterisks, e.g. "12345678901" becomes
     * "123****8901".
     */
    private String maskPhone(String str) {
        if (PatchProxy.isSupport(new Object[]{str}, this, patchRedirect, false, "d3e6d2934d7b702190111035252dc146", 4611686018427387904L, new Class[]{String.class}, String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[]{str}, this, patchRedirect, false, "d3e6d2934d7b702190111035252dc146", new Class[]{String.class}, String.class);
        } else if (str == null) {
            return str;
        } else {
            if (str.length() != 11) {
                return str;
            }
            return str.substring(0, 3) + "****" + str.substring(7);
        }
    }

    public void onCouponClick() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, "69a6a9a2b43fdc3b90e53fe954bb4a42", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, patchRedirect, false, "69a6a9a2b43fdc3b90e53fe954bb4a42", new Class[0], Void.TYPE);
        } else if (!this.enableCouponDetail) {
            // The root's parent is this view, so the second getParent reaches the container
            // holding it. A null parent, or one that is not a ViewGroup, throws, and that
            // exception is logged instead of escaping the click handler.
            try {
                ((ViewGroup) this.binding.getRoot().getParent().getParent()).performClick();
            } catch (Exception e) {
                LoganLogger.error(e);
            }
        } else if (this.cardDTO != null && this.cardDTO.assets.coupons > 0) {
            MemberCouponActivity.toMemberCoupon(getContext(), this.cardDTO.cardInfo.memberId, this.cardDTO.cardInfo.id, this.order);
        }
    }

    public void setEnableCouponDetail(boolean z) {
        if (PatchProxy.isSupport(new Object[]{new Byte(z ? (byte) 1 : 0)}, this, patchRedirect, false, "e56d0a3ed9d31fc6629182e624cc7226", 4611686018427387904L, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Byte(z ? (byte) 1 : 0)}, this, patchRedirect, false, "e56d0a3ed9d31fc6629182e624cc7226", new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }
        this.enableCouponDetail = z;
        // Disabling hides the arrow (8 is View.GONE) and dims the label, but only if the layout
        // exists. Enabling only sets the flag and leaves the arrow and label as they are.
        if (!z && this.binding != null) {
            this.binding.couponDetailArrow.setVisibility(8);
            this.binding.couponLabel.setTextColor(getResources().getColor(R.color.nw_60white));
        }
    }

    public void setOrder(Order order) {
        this.order = order;
    }

    public void setSimpleCardDTO(SimpleCardDTO simpleCardDTO) {
        if (PatchProxy.isSupport(new Object[]{simpleCardDTO}, this, patchRedirect, false, "555a73c7ca44ab6f5fb0a1da8f83a69f", 4611686018427387904L, new Class[]{SimpleCardDTO.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{simpleCardDTO}, this, patchRedirect, false, "555a73c7ca44ab6f5fb0a1da8f83a69f", new Class[]{SimpleCardDTO.class}, Void.TYPE);
            return;
        }
        // A null card is ignored, so the previous card and its values stay on screen.
        if (simpleCardDTO == null) {
            return;
        }
        // cardInfo and assets are read below without null checks, so both must be present on any
        // card passed in.
        this.cardDTO = simpleCardDTO;
        // A null or empty name shows the no-name placeholder string.
        if (TextUtils.isEmpty(this.cardDTO.cardInfo.memberName)) {
            this.binding.memberNameText.setText(getContext().getResources().getString(R.string.nw_member_common_no_name));
        } else {
            this.binding.memberNameText.setText(this.cardDTO.cardInfo.memberName);
        }
        this.binding.cardTypeNameText.setText(this.cardDTO.cardInfo.cardTypeName);
        this.binding.gradeNameText.setText(this.cardDTO.cardInfo.gradeName);
        // The label and the value are hidden or shown together (8 = GONE, 0 = VISIBLE), so no
        // empty mobile row appears; a present number is masked by MobileMasker.
        if (TextUtils.isEmpty(this.cardDTO.cardInfo.mobile)) {
            this.binding.mobileLabel.setVisibility(8);
            this.binding.mobileText.setVisibility(8);
        } else {
            this.binding.mobileLabel.setVisibility(0);
            this.binding.mobileText.setVisibility(0);
            this.binding.mobileText.setText(MobileMasker.mask(this.cardDTO.cardInfo.mobile));
        }
        this.binding.cardNoText.setText(this.cardDTO.cardInfo.cardNo);
        // The coupon count is formatted into a resource string through the application context
        // rather than this view's context.
        this.binding.couponCountText.setText(AppContextHolder.getContext()
                .getResources()
                .getString(R.string.nw_member_coupon_number, new Object[] { Long.valueOf(this.cardDTO.assets.coupons) }));
        // The balance is formatted by MoneyUtils and prefixed with the full-width currency sign.
        this.binding.balanceText.setText("\uffe5" + MoneyUtils.format(this.cardDTO.assets.balance, true));
        this.binding.pointsText.setText(String.valueOf(this.cardDTO.assets.pointsNum));
        // An active card hides the status banner; any other status shows it with a matching
        // reason.
        if (this.cardDTO.cardInfo.status == CardInfoStatusEnum.ACTIVE.getStatus()) {
            this.binding.statusLayout.setVisibility(8);
        } else {
            this.binding.statusLayout.setVisibility(0);
            if (this.cardDTO.cardInfo.status == CardInfoStatusEnum.DEACTIVE.getStatus()) {
                this.binding.statusReasonText.setText(getContext().getString(R.string.nw_member_common_reason_deactive));
            } else if (this.cardDTO.cardInfo.status == CardInfoStatusEnum.REFUNDED.getStatus()) {
                this.binding.statusReasonText.setText(getContext().getString(R.string.nw_member_common_reason_refunded));
            } else if (this.cardDTO.cardInfo.status == CardInfoStatusEnum.LOST.getStatus()) {
                this.binding.statusReasonText.setText(getContext().getString(R.string.nw_member_common_reason_lost));
            } else if (this.cardDTO.cardInfo.status == CardInfoStatusEnum.OVERDUE.getStatus()) {
                this.binding.statusReasonText.setText(getContext().getString(R.string.nw_member_common_reason_overdue));
            } else if (this.cardDTO.cardInfo.status == CardInfoStatusEnum.DEPRECATED.getStatus()) {
                this.binding.statusReasonText.setText(getContext().getString(R.string.nw_member_common_reason_deprecated));
            } else {
                // A status that matches none of the known values falls back to the lost-card
                // reason, the same text shown for LOST.
                this.binding.statusReasonText.setText(getContext().getString(R.string.nw_member_common_reason_lost));
            }
        }
    }
}
