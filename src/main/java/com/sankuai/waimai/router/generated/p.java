/*
 * Hands the PageRouteHandler three member-manager routes whose targets are
 * FragmentClassNameHandler objects, not the bare activity class-name strings most other tables
 * pass.
 */
package com.sankuai.waimai.router.generated;

public class p implements com.sankuai.waimai.router.common.PageRouteTable {

    @Override
    public void a(com.sankuai.waimai.router.common.PageRouteHandler registry) {
        // Each target is a class name wrapped in FragmentClassNameHandler. All three paths also
        // match u's /mobile/member/\\S+ pattern.
        registry.a("/mobile/member/change/card", new com.sankuai.waimai.router.fragment.FragmentClassNameHandler("com.sankuai.ng.business.mobile.member.manager.ui.change.MemberCardChangeFragment"));
        // None of these three calls passes an interceptor array, unlike t's
        // /mobile/member/pay/benefit, which adds a LoginInterceptor.
        registry.a("/mobile/member/detail", new com.sankuai.waimai.router.fragment.FragmentClassNameHandler("com.sankuai.ng.business.mobile.member.manager.ui.detail.MemberDetailFragment"));
        registry.a("/mobile/member/view/coupons", new com.sankuai.waimai.router.fragment.FragmentClassNameHandler("com.sankuai.ng.business.mobile.member.manager.ui.coupon.MemberCouponViewFragment"));
    }
}
