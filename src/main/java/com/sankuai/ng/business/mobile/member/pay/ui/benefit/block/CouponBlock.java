/*
 * Shows the member coupon row of the benefit page and opens coupon selection when it is tapped.
 * setFragment looks up the row's views and makes this block the click listener of its container,
 * so it must run before bindContent, whose update would otherwise dereference unset view fields.
 * bindContent casts the content to the coupon VO and redraws the row: an enabled VO shows its
 * description, and a disabled one shows its disable reason in the disabled colours with the more
 * arrow hidden. Taps are acted on only while the bound content is enabled.
 */
package com.sankuai.ng.business.mobile.member.pay.ui.benefit.block;

import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sankuai.ng.business.mobile.member.pay.R;
import com.sankuai.ng.business.mobile.member.pay.bean.MemberBenefitContentVO;
import com.sankuai.ng.business.mobile.member.pay.ui.benefit.MemberBenefitFragment;
import com.sankuai.ng.business.mobile.member.pay.ui.coupon.MemberCouponSelectFragment;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.utils.ViewUtils2;

public class CouponBlock extends BaseBenefitBlock implements View.OnClickListener{

    private TextView couponDesc;
    private TextView couponTitle;
    private ImageView couponMore;

    @Override
    public void bindContent(MemberBenefitContentVO.BaseContentVO content) {
        updateCoupons((MemberBenefitContentVO.MemberCoupons) content);
    }

    @Override
    public void setFragment(@NonNull MemberBenefitFragment fragment) {
        super.setFragment(fragment);
        container = (ViewGroup) findViewById(R.id.mobile_member_benefit_coupon_layout);
        couponDesc = (TextView) findViewById(R.id.mobile_member_benefit_coupon_desc);
        couponMore = (ImageView) findViewById(R.id.mobile_member_benefit_coupon_more);
        couponTitle = (TextView) findViewById(R.id.mobile_member_benefit_coupon_title);
        ViewUtils2.setClickListener(container, this);
    }

    public void openCouponSelect() {
        MemberCouponSelectFragment.openCouponSelectPage(fragment, getPresenter().getCampaignStatus());
    }

    /**
     * Both branches set the same three views, so redrawing after a state change leaves nothing
     * from the earlier state behind.
     */
    public void updateCoupons(MemberBenefitContentVO.MemberCoupons couponsVO) {
        if (couponsVO.isEnable()) {
            couponMore.setVisibility(((MemberBenefitContentVO.MemberCoupons) content).isShowMore() ? View.VISIBLE : View.INVISIBLE);
            couponDesc.setTextColor(ResourceUtils.getColor(R.color.mobile_member_desc_enable));
            couponDesc.setText(couponsVO.getDesc());
            couponTitle.setTextColor(ResourceUtils.getColor(R.color.mobile_member_title_enable));
        } else {
            couponMore.setVisibility(View.INVISIBLE);
            couponDesc.setTextColor(ResourceUtils.getColor(R.color.mobile_member_desc_disable));
            couponDesc.setText(couponsVO.getDisableReason());
            couponTitle.setTextColor(ResourceUtils.getColor(R.color.mobile_member_title_disable));
        }
    }

    @Override
    public void onClick(View v) {
        // Guards against clicks that arrive before any content is bound. A disabled coupon row
        // ignores taps entirely and shows no toast.
        if (content == null) {
            return;
        }
        if (((MemberBenefitContentVO.MemberCoupons) content).isEnable()) {
            fragment.writeMV("b_eco_n6mqfw7b_mc");
            openCouponSelect();
        }
    }
}
