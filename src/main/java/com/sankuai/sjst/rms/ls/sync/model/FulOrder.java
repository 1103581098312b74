package com.sankuai.sjst.rms.ls.sync.model;

import com.sankuai.rmstrade.center.fulfillment.to.FulfillmentPlanTO;
import com.sankuai.sjst.erp.ordercenter.thrift.model.order.RefundOrderTO;
import com.sankuai.sjst.rms.ls.trade.model.resp.UnifiedOrderTO;

import java.util.List;

import lombok.Data;

/**
 * 履约单模型
 */
@Data
public class FulOrder {

    /**
     * occ订单
     */
    private UnifiedOrderTO unifiedOrder;
    /**
     * 履约子单
     */
    private List<FulfillmentPlanTO> fulfillmentOrders;
    /**
     * occ退款单
     */
    private List<RefundOrderTO> refundOrders;
}
