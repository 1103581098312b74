package com.sankuai.ng.sdk.groupcoupon.bean.monitor;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class GroupCouponInfoV2Test {

    @Test
    public void buildTrimsToTwoHundredEntries() {
        GroupCouponInfoV2.GroupCouponInfoV2Builder builder = GroupCouponInfoV2.GroupCouponInfoV2Builder.aGroupCouponInfo();
        for (int i = 0; i < 150; i++) {
            builder.addPaidList("p" + i, 0);
        }
        for (int i = 0; i < 100; i++) {
            builder.addPayingList("g" + i, 0);
        }
        GroupCouponInfoV2 info = builder.build();
        assertEquals(100, info.getPaidList().size());
        assertEquals(100, info.getPayingList().size());
    }

    @Test
    public void buildWithEmptyPaidListTrimsCancelList() {
        GroupCouponInfoV2.GroupCouponInfoV2Builder builder = GroupCouponInfoV2.GroupCouponInfoV2Builder.aGroupCouponInfo();
        for (int i = 0; i < 30; i++) {
            builder.addCancelList("c" + i, 0);
        }
        for (int i = 0; i < 180; i++) {
            builder.addPayingList("g" + i, 0);
        }
        GroupCouponInfoV2 info = builder.build();
        assertEquals(20, info.getCancelList().size());
        assertEquals(180, info.getPayingList().size());
    }
}
