/*
 * Hands each VipPayBackResp to PayBizImpl.cancelAssets, together with the order, pay-back request
 * and timestamp fixed at construction.
 */
package com.sankuai.ng.member.verification.biz.impl.pay;

import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.to.VipPayBackReq;
import com.sankuai.sjst.rms.ls.order.to.VipPayBackResp;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

class VipPayBackConsumer implements Consumer<VipPayBackResp> {
    private final Order order;
    private final VipPayBackReq request;
    private final long timestamp;

    public VipPayBackConsumer(final Order order, final VipPayBackReq request, final long timestamp) {
        this.order = order;
        this.request = request;
        this.timestamp = timestamp;
    }

    @Override
    public void accept(@NonNull final VipPayBackResp vipPayBackResp) throws Exception {
        // Any exception thrown by cancelAssets propagates out of accept, which the Consumer
        // signature allows.
        PayBizImpl.cancelAssets(order, request, timestamp, vipPayBackResp);
    }
}
