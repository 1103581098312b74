package com.sankuai.waimai.router.generated;

public class f implements com.sankuai.waimai.router.common.e {

    @Override
    public void a(com.sankuai.waimai.router.common.i registry) {
        // This literal path also matches u's /mobile/member/\\S+ pattern.
        registry.a("/mobile/member/scan",     "com.sankuai.ng.business.waiter.member.ui.MemberScanActivity");
    }
}
