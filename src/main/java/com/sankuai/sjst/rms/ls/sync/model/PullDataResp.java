/*
 * Response of a compensation pull: a code and message plus the lists of orders, fulfillment plans,
 * refunds and backup nodes for one page, with the cursor for the next page.
 */
package com.sankuai.sjst.rms.ls.sync.model;

import com.sankuai.rmstrade.center.backup.to.BackupNode;
import com.sankuai.rmstrade.center.fulfillment.to.FulfillmentPlanTO;
import com.sankuai.sjst.erp.ordercenter.thrift.model.order.OrderTO;
import com.sankuai.sjst.erp.ordercenter.thrift.model.order.RefundOrderTO;

import java.util.List;

import lombok.Data;

/**
 * 补单出参
 */
@Data
public class PullDataResp {

    /**
     * 返回码
     */
    private int code;
    /**
     * 返回消息
     */
    private String message;
    /**
     * occ订单
     */
    private List<OrderTO> orderList;
    /**
     * 履约子单
     */
    private List<FulfillmentPlanTO> fulfillmentList;
    /**
     * occ退款单
     */
    private List<RefundOrderTO> refundOrderList;
    /**
     * 备份单
     */
    private List<BackupNode> backupNodeList;
    /**
     * 下个订单游标
     */
    private String nextOffsetOrderId;
    /**
     * Count paired with the next cursor for the following pull.
     */
    private Integer limit;
}
