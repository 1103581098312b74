package com.sankuai.ng.waiter.ordertaking.bean;

/**
 * 接单列表中的一条点餐任务（本地服务器接单中心返回）
 */
public class OdcOrderItem {
    /**
     * 任务id
     */
    public Long taskId;
    public Long tableId;
    public String tableName;
    public Integer action;
    /**
     * 下单时间，毫秒
     */
    public Long orderTime;
    public Integer dishesCount;
    public Long vipCardId;
    /**
     * 金额，分
     */
    public Long amount;
    public String hint;
    public String orderNo;
    public Integer status;
    public Long processTime;
    /**
     * 订单扩展信息json（{@link OdcOrderBaseExtra}）
     */
    public String orderBaseExtra;

    public Long getTaskId() {
        return taskId;
    }

    public Long getTableId() {
        return tableId;
    }

    public String getTableName() {
        return tableName;
    }

    public Integer getAction() {
        return action;
    }

    public Long getOrderTime() {
        return orderTime;
    }

    public Integer getDishesCount() {
        return dishesCount;
    }

    public Long getVipCardId() {
        return vipCardId;
    }

    public Long getAmount() {
        return amount;
    }

    public String getHint() {
        return hint;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public Integer getStatus() {
        return status;
    }

    public Long getProcessTime() {
        return processTime;
    }
}
