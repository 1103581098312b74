/*
 * Coupon selection page for a member. It is opened with a serialized MemberCampaignStatus, closes
 * itself if the card info is missing or has an id of -1, and otherwise sets up the coupon list and
 * asks the presenter to update the coupon status. The presenter then pushes the list back through
 * showCoupons. Adapter selection events are forwarded to the presenter. The confirm button
 * refreshes the coupons and returns with a success flag, and the right title button reloads the
 * coupons.
 */
package com.sankuai.ng.business.mobile.member.pay.ui.coupon;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.sankuai.ng.business.mobile.member.base.BaseMemberFragment;
import com.sankuai.ng.business.mobile.member.pay.R;
import com.sankuai.ng.business.mobile.member.pay.bean.MemberCampaignStatus;
import com.sankuai.ng.business.mobile.member.pay.contracts.MemberCouponContract;
import com.sankuai.ng.business.mobile.member.pay.contracts.presenter.CouponPresenter;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.mvp.Presenter;
import com.sankuai.ng.common.widget.mobile.view.RadiusButton;
import com.sankuai.ng.member.bean.result.MemberCouponDetail;
import com.sankuai.sjst.erp.marketing.coupon.app.commons.coupon.model.to.CouponSummaryTO;
import com.sankuai.waimai.router.annotation.RouterPage;

import java.util.List;

/**
 * 会员优惠券选择页面
 *
 */
@RouterPage(path = "/mobile/member/change/coupons")
public class MemberCouponSelectFragment extends BaseMemberFragment<MemberCouponContract.MemberCouponPresenter> implements MemberCouponContract.MemberCouponView {
    /**
     * Bundle key shared by openCouponSelectPage, which writes the status, and initView, which
     * reads it.
     */
    public static final String KEY_MEMBER_CAMPAIGN_STATUS = "key_member_campaign_status";

    private static final String TAG = "MemberCouponSelectActivity";

    private RecyclerView couponList;
    private MemberCouponAdapter couponAdapter;
    /**
     * Selecting a coupon applies it together with its parent template id and item; deselecting
     * passes the invalid field types so that the presenter can reselect the coupon items.
     */
    private MemberCouponAdapter.OnCouponActionListener couponSelectListener = new MemberCouponAdapter.OnCouponActionListener() {
        @Override
        public void onCouponSelected(MemberCouponDetail couponDetail, long parentCouponTemplateId, CouponSummaryTO.CouponItem coupon) {
            getPresenter().applyCoupon(couponDetail, parentCouponTemplateId, coupon);
        }

        @Override
        public void onCouponDeselected(MemberCouponDetail couponDetail, List<Long> invalidFieldTypes) {
            getPresenter().selectCouponItems(couponDetail, invalidFieldTypes);
        }
    };

    @Override
    public MemberCouponContract.MemberCouponPresenter createPresenter() {
        return buildPresenter();
    }

    /**
     * Navigates with request code 300. When the user confirms, the page returns a result bundle
     * with "key_select_success" set to true.
     */
    public static void openCouponSelectPage(BaseMemberFragment fragment, MemberCampaignStatus memberCampaignStatus) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_MEMBER_CAMPAIGN_STATUS, memberCampaignStatus);
        fragment.navigate("/mobile/member/change/coupons", bundle, 300);
        LogHelper.info(TAG, "打开优惠券选择页面");
    }

    @Override
    public int getLayoutId() {
        return R.layout.mobile_member_page_pay_coupon_select;
    }

    @Override
    public void initView() {
        // If the status, its complete card info or its card info is missing, the page goes back
        // without building any views.
        MemberCampaignStatus campaignStatus = (MemberCampaignStatus) getSafeArguments().getSerializable(KEY_MEMBER_CAMPAIGN_STATUS);
        if (campaignStatus != null && campaignStatus.getCompleteCardInfoDTO() != null
                && campaignStatus.getCompleteCardInfoDTO().getCardInfo() != null) {

            // A card id or member id of -1 also closes the page before the list or buttons are
            // wired up.
            if (campaignStatus.getCompleteCardInfoDTO().getCardInfo().getId() == -1) {
                goBack();
                return;
            }
            if (campaignStatus.getCompleteCardInfoDTO().getCardInfo().getMemberId() == -1) {
                goBack();
                return;
            }

            couponList = (RecyclerView) findView(R.id.mobile_member_coupon_list);
            ((RadiusButton) findView(R.id.mobile_member_coupon_confirm)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Coupons are refreshed before the success result is set and the page closes.
                    getPresenter().refreshCoupons();
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("key_select_success", true);
                    setResultBundle(bundle);
                    goBack();
                }
            });

            couponList.setLayoutManager(new LinearLayoutManager(getContext()));
            couponList.addItemDecoration(new CouponSpacingDecoration());
            // The adapter starts with no items. It must be attached before updateCouponStatus,
            // because the presenter fills it later through showCoupons.
            couponAdapter = new MemberCouponAdapter(null, couponSelectListener);
            couponList.setAdapter(couponAdapter);
            getPresenter().updateCouponStatus(campaignStatus);
        } else {
            goBack();
        }

    }

    public MemberCouponContract.MemberCouponPresenter buildPresenter() {
        return new CouponPresenter();
    }

    @Override
    public void showCoupons(List<MemberCouponDetail> couponDetails) {
        // Replaces the adapter's items with the list from the presenter.
        couponAdapter.setItems(couponDetails);
    }


    @Override
    public CharSequence getTitleText() {
        return getString(R.string.mobile_member_benefit_coupon);
    }

    @Override
    public CharSequence getRightText() {
        return getString(R.string.mobile_member_discount_cancel_select);
    }

    @Override
    public View.OnClickListener getRightClickListener() {
        // Asks the presenter to load the coupons again; the page stays open.
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPresenter().loadCoupons();
            }
        };
    }

}
