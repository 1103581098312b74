/*
 * Maps one ORDER_BATCH row through ORMLite, tying a batch number to an order id and that order's
 * time. The getInstance factory builds a new batch with a random UUID batch number and sets both
 * audit timestamps. The Properties constants are the column names that the field annotations use.
 */
package com.sankuai.sjst.rms.ls.order.domain;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.sankuai.sjst.local.server.utils.DateUtils;
import com.sankuai.sjst.local.server.utils.UUIDUtil;
import com.sankuai.sjst.rms.ls.common.db.entity.CommonEntity;

import lombok.Data;

/**
 * 订单批次
 */
@Data
@DatabaseTable(tableName = "ORDER_BATCH")
public class OrderBatchDO extends CommonEntity {

    /**
     * Column names shared by the annotations below; queries can use the same constants to keep the
     * spelling consistent.
     */
    public static class Properties {
        public static final String ID = "_id";
        public static final String BatchNo = "BATCH_NO";
        public static final String OrderId = "ORDER_ID";
        public static final String OrderTime = "ORDER_TIME";
    }

    /**
     * generatedId means the database assigns this on insert, so instances built in code carry null
     * until saved.
     */
    @DatabaseField(columnName = Properties.ID, generatedId = true)
    private Long id;

    @DatabaseField(columnName = Properties.BatchNo)
    private String batchNo;

    /**
     * Indexed so that batches can be looked up by their order.
     */
    @DatabaseField(columnName = Properties.OrderId, index = true)
    private String orderId;

    @DatabaseField(columnName = Properties.OrderTime)
    private Long orderTime;

    /**
     * Each call draws a fresh UUID, so two calls for one order give two distinct batches; getTime
     * is read twice, so created and modify times can differ if the clock ticks between the calls.
     */
    public static OrderBatchDO getInstance(String orderId, Long orderTime) {
        OrderBatchDO obdo = new OrderBatchDO();
        obdo.setOrderId(orderId);
        obdo.setOrderTime(orderTime);
        obdo.setBatchNo(UUIDUtil.randomUUID());
        obdo.setCreatedTime(DateUtils.getTime());
        obdo.setModifyTime(DateUtils.getTime());
        return obdo;
    }

}
