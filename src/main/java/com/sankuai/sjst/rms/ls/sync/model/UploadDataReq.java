/*
 * Lombok-generated upload request bean bundling order-center orders, refund orders, fulfillment
 * plans and backup nodes in separate lists, plus a category string and an integer pull-order type.
 */
package com.sankuai.sjst.rms.ls.sync.model;

import com.sankuai.rmstrade.center.backup.to.BackupNode;
import com.sankuai.rmstrade.center.fulfillment.to.FulfillmentPlanTO;
import com.sankuai.sjst.erp.ordercenter.thrift.model.order.OrderTO;
import com.sankuai.sjst.erp.ordercenter.thrift.model.order.RefundOrderTO;

import java.util.List;

import lombok.Data;

@Data
public class UploadDataReq {

    private Integer pullOrderType;

    private List<OrderTO> orderList;

    private List<FulfillmentPlanTO> fulfillmentList;

    private List<RefundOrderTO> refundOrderList;

    private List<BackupNode> backupNodeList;

    private String category;

}
