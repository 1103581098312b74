package com.sankuai.ng.member.verification.sdk.util;

import static org.junit.Assert.assertEquals;

import com.sankuai.ng.member.verification.common.to.PayBackResultItem;
import com.sankuai.ng.member.verification.common.to.PayBackResultResp;
import com.sankuai.sjst.rms.ls.order.to.VipPayBackResp;
import com.sankuai.sjst.rms.ls.order.to.VipPayBackResultItem;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/**
 * Turning a member pay-back response into per-item results.
 */
public class MemberVerifyVoUtilsTest {

    @Test
    public void missingPayBackItemIsReportedAsFailure() {
        VipPayBackResultItem done = new VipPayBackResultItem();
        done.status = true;
        List<VipPayBackResultItem> pays = new ArrayList<>();
        pays.add(done);
        pays.add(null);
        VipPayBackResp resp = new VipPayBackResp();
        resp.payList = pays;

        PayBackResultResp result = MemberVerifyVoUtils.buildPayBackResult(resp);

        assertEquals(2, result.getPayList().size());
        assertEquals(PayBackResultItem.SUCCESS, result.getPayList().get(0).getResult());
        assertEquals(PayBackResultItem.FAILED, result.getPayList().get(1).getResult());
    }
}
