package com.sankuai.waimai.router.generated;

import com.sankuai.ng.business.mobile.member.pay.ui.benefit.LoginInterceptor;

public class t implements com.sankuai.waimai.router.common.PageRouteTable {

    @Override
    public void a(com.sankuai.waimai.router.common.PageRouteHandler registry) {
        // Five of these six routes wrap a class name in FragmentClassNameHandler, and dynamicCode
        // passes an activity name directly. Every path here also matches u's regex.
        registry.a("/mobile/member/pay/recharge", new com.sankuai.waimai.router.fragment.FragmentClassNameHandler("com.sankuai.ng.business.mobile.member.pay.ui.recharge.MemberRechargeFragment"));
        registry.a("/mobile/member/dynamicCode",     "com.sankuai.ng.business.mobile.member.pay.ui.check.MemberDynamicCodeCheckActivity");
        registry.a("/mobile/member/login", new com.sankuai.waimai.router.fragment.FragmentClassNameHandler("com.sankuai.ng.business.mobile.member.pay.ui.login.MemberLoginFragment"));
        registry.a("/mobile/member/change/campaigns", new com.sankuai.waimai.router.fragment.FragmentClassNameHandler("com.sankuai.ng.business.mobile.member.pay.ui.campaign.MemberCampaignSelectFragment"));
        registry.a("/mobile/member/change/coupons", new com.sankuai.waimai.router.fragment.FragmentClassNameHandler("com.sankuai.ng.business.mobile.member.pay.ui.coupon.MemberCouponSelectFragment"));
        // This is the only route here with an interceptor, a new LoginInterceptor passed after the
        // FragmentClassNameHandler target.
        registry.a("/mobile/member/pay/benefit", new com.sankuai.waimai.router.fragment.FragmentClassNameHandler("com.sankuai.ng.business.mobile.member.pay.ui.benefit.MemberBenefitFragment"), new com.sankuai.waimai.router.core.RouteInterceptor[]{new LoginInterceptor()});
    }
}
