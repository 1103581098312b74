/*
 * Flat record of one order-taking task. It holds order, store and business ids and numbers, task
 * and action codes, order type, customer count and money amounts. It also holds member details,
 * table, invoice flag and rounding rule, times, device and cashier, remarks, service fee and a
 * parent order id for shared orders. Every field is public and has a plain getter and setter that
 * read or write it without checks, so the two access paths are interchangeable. Any value is
 * accepted, including null strings and zero or negative amounts.
 */
package com.sankuai.ng.waiter.ordertaking.bean;

public class OdcOrderDetailBase {

    /**
     * Record id, distinct from taskId and from the string orderId; nothing here links the three.
     */
    public long id;
    public long taskId;//taskId
    public String orderId;//订单ID
    public String orderNo;//门店订单号
    public int orderVersion;//订单版本
    public String pickupNo;//取货号
    /**
     * poiId is an int, so it holds values only up to 2147483647, while tableId and vipCardId are
     * longs.
     */
    public int poiId;//poi
    /**
     * taskStatus and orderAction are set independently, and neither is checked against the listed
     * values. So nothing stops, for example, a new task (1) from carrying a cancel action (3).
     */
    public int taskStatus;//1:新任务 2:消费者确认支付 3:已确认（处理中）
    public int orderAction;//动作：1:order(下单) 2:paid(支付) 3:cancel(取消)
    public String businessOrderId;//业务订单ID
    public String businessOrderBatchId;//主订单号
    public int businessType;//业务类型
    /**
     * The type codes are not contiguous: 0 to 3 are followed by 75 and 76. A range test such as
     * type <= 3 therefore excludes the last two.
     */
    public int type;//0:自取 1:外卖(送货上门) 2:预约点餐 3:店内就餐 75:点餐送餐, 76:自助点餐自取
    public int customerCount;
    /**
     * amount, receivable, payed, oddment and autoOddment are stored side by side. Nothing here
     * derives one from another or checks that they add up.
     */
    public long amount;//总金额
    public long receivable;//应付金额
    public long payed;//实付金额
    public long oddment;//优惠金额
    public long autoOddment;//自动优惠金额
    public String comment;//订单备注
    public String vipName;//VIP姓名
    public String vipMobile;//VIP手机号
    public String vipNo;//VIP卡号
    public long vipCardId;//VIP卡号,低16位为cashier
    public long tableId;//餐桌ID,全渠道使用
    public String tableName;//餐桌名称,全渠道使用
    public int pickupType;
    public boolean hasInvoice;//是否有发票
    public String autoOddmentRule;//自动优惠规则
    public long orderTime;//外卖单下单时间
    public int deviceId;//下单device id
    public String hint;//门店预计出餐时间
    public String extra;//堂食拼单、dinner服务信息
    /**
     * By its comment, 1 means automatic and 2 manual, whereas AutoMode numbers MANUAL 1 and AUTO
     * 2, so the two codes are not interchangeable.
     */
    public int acceptOrderEnum;//接单方式，1-自动接单 2-手动接单
    public int status;
    public int source;
    /**
     * createdTime and orderTime are separate longs, and no unit or epoch is fixed here.
     */
    public long createdTime;
    public int cashier;//下单人员信息
    public String keepReason;//留单原因
    public long serviceFee; //服务费信息
    public int unionType;  //团正服务类型
    public String parentOrderId; //拼单父订单号
    /**
     * Kept apart from taskStatus; writing one never changes the other.
     */
    public int viewTaskStatus;//订单多状态(任务)，对应OrderModule.OrderTaskStatus


    public long getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getTaskId() {
        return taskId;
    }

    public void setTaskId(long taskId) {
        this.taskId = taskId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getOrderVersion() {
        return orderVersion;
    }

    public void setOrderVersion(int orderVersion) {
        this.orderVersion = orderVersion;
    }

    public String getPickupNo() {
        return pickupNo;
    }

    public void setPickupNo(String pickupNo) {
        this.pickupNo = pickupNo;
    }

    public int getPoiId() {
        return poiId;
    }

    public void setPoiId(int poiId) {
        this.poiId = poiId;
    }

    public int getTaskStatus() {
        return taskStatus;
    }

    public void setTaskStatus(int taskStatus) {
        this.taskStatus = taskStatus;
    }

    public int getOrderAction() {
        return orderAction;
    }

    public void setOrderAction(int orderAction) {
        this.orderAction = orderAction;
    }

    public String getBusinessOrderId() {
        return businessOrderId;
    }

    public void setBusinessOrderId(String businessOrderId) {
        this.businessOrderId = businessOrderId;
    }

    public String getBusinessOrderBatchId() {
        return businessOrderBatchId;
    }

    public void setBusinessOrderBatchId(String businessOrderBatchId) {
        this.businessOrderBatchId = businessOrderBatchId;
    }

    public int getBusinessType() {
        return businessType;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getCustomerCount() {
        return customerCount;
    }

    public void setCustomerCount(int customerCount) {
        this.customerCount = customerCount;
    }

    public long getAmount() {
        return amount;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public long getReceivable() {
        return receivable;
    }

    public void setReceivable(long receivable) {
        this.receivable = receivable;
    }

    public long getPayed() {
        return payed;
    }

    public void setPayed(long payed) {
        this.payed = payed;
    }

    public long getOddment() {
        return oddment;
    }

    public void setOddment(long oddment) {
        this.oddment = oddment;
    }

    public long getAutoOddment() {
        return autoOddment;
    }

    public void setAutoOddment(long autoOddment) {
        this.autoOddment = autoOddment;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getVipName() {
        return vipName;
    }

    public void setVipName(String vipName) {
        this.vipName = vipName;
    }

    public String getVipMobile() {
        return vipMobile;
    }

    public void setVipMobile(String vipMobile) {
        this.vipMobile = vipMobile;
    }

    public String getVipNo() {
        return vipNo;
    }

    public void setVipNo(String vipNo) {
        this.vipNo = vipNo;
    }

    public long getVipCardId() {
        return vipCardId;
    }

    public void setVipCardId(long vipCardId) {
        this.vipCardId = vipCardId;
    }

    public long getTableId() {
        return tableId;
    }

    public void setTableId(long tableId) {
        this.tableId = tableId;
    }

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public int getPickupType() {
        return pickupType;
    }

    public void setPickupType(int pickupType) {
        this.pickupType = pickupType;
    }

    /**
     * Named isHasInvoice under the JavaBean rule for boolean getters, so bean introspection
     * reports a property called hasInvoice.
     */
    public boolean isHasInvoice() {
        return hasInvoice;
    }

    public void setHasInvoice(boolean hasInvoice) {
        this.hasInvoice = hasInvoice;
    }

    public String getAutoOddmentRule() {
        return autoOddmentRule;
    }

    public void setAutoOddmentRule(String autoOddmentRule) {
        this.autoOddmentRule = autoOddmentRule;
    }

    public long getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(long orderTime) {
        this.orderTime = orderTime;
    }

    public int getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public int getAcceptOrderEnum() {
        return acceptOrderEnum;
    }

    public void setAcceptOrderEnum(int acceptOrderEnum) {
        this.acceptOrderEnum = acceptOrderEnum;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public int getCashier() {
        return cashier;
    }

    public void setCashier(int cashier) {
        this.cashier = cashier;
    }

    public String getKeepReason() {
        return keepReason;
    }

    public void setKeepReason(String keepReason) {
        this.keepReason = keepReason;
    }

    public long getServiceFee() {
        return serviceFee;
    }

    public void setServiceFee(long serviceFee) {
        this.serviceFee = serviceFee;
    }

    public int getUnionType() {
        return unionType;
    }

    public void setUnionType(int unionType) {
        this.unionType = unionType;
    }

    /**
     * Returned as stored. A null or empty value is not compared with orderId here.
     */
    public String getParentOrderId() {
        return parentOrderId;
    }

    public void setParentOrderId(String parentOrderId) {
        this.parentOrderId = parentOrderId;
    }

    public int getViewTaskStatus() {
        return viewTaskStatus;
    }

    public void setViewTaskStatus(int viewTaskStatus) {
        this.viewTaskStatus = viewTaskStatus;
    }
}
