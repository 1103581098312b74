/*
 * Gives the RegexRouteHandler one pattern string, /mobile/member/ then one or more non-space
 * characters, so /mobile/member/detail fits it, along with a container activity, false, 0 and a
 * NetworkCheckInterceptor.
 */
package com.sankuai.waimai.router.generated;

import com.sankuai.ng.business.mobile.member.base.NetworkCheckInterceptor;

public class u implements com.sankuai.waimai.router.regex.RegexRouteTable {

    @Override
    public void a(com.sankuai.waimai.router.regex.RegexRouteHandler registry) {
        registry.a("/mobile/member/\\S+",     "com.sankuai.ng.business.waiter.member.ui.MemberContainerActivity", false, 0, new NetworkCheckInterceptor());
    }
}
