/*
 * Carries the base fields of a takeout order, such as identity, source, status, money amounts,
 * times and names, each behind a getter and a setter that stores the value unchanged. Getters
 * follow two patterns: several boxed fields, among them source, orderVersion, the created,
 * modified and sync timestamps and several of the fee fields, turn null into 0, while the others
 * return the stored value, null included. A caller must therefore check which pattern a getter
 * uses before unboxing its result. hasInvoice is reachable under two accessor names, and income
 * has two setters.
 */
package com.sankuai.ng.business.order.common.data.to.waimai;

import com.sankuai.ng.common.annotation.Keep;

@Keep
public class OrderWaiMaiBase {

    /**
     * 订单id
     */
    private Long id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * 租户id, tenantId
     */
    private Integer tenantId;

    public Integer getTenantId() {
        return tenantId;
    }

    public void setTenantId(Integer tenantId) {
        this.tenantId = tenantId;
    }

    /**
     * 组织id
     */
    private Integer poiId;

    /**
     * 订单本机id
     */
    private String localId;

    /**
     * 订单产生来源
     */
    private Integer source;

    /**
     * 来源名称
     */
    private String sourceName;

    /**
     * 线上订单是它的前缀,3 美团点评   5 koubei  2 饿了么
     */
    private int serviceProvider;

    /**
     * 业务线
     */
    private Integer businessLine;

    /**
     * 订单第三方交易id
     */
    private String orderNo;

    /**
     * 业务类型
     */
    private Integer businessType;

    /**
     * 1: 普通订单 2: 会员订单 3: 外卖订单 4:美团扫码点餐
     */
    private Integer type;

    /**
     * 订单状态
     */
    private Integer status;

    /**
     * 实收
     */
    private Long payed;

    /**
     * serviceProvider is a primitive int, so it defaults to 0, which is none of the prefixes
     * listed in its comment.
     */
    public int getServiceProvider() {
        return serviceProvider;
    }

    public void setServiceProvider(int serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    /*
     * 从信息接上获取的取餐码
     * */
    public String makeNo;

    /**
     * makeNo is also a public field, so it can be read or written directly, bypassing this getter
     * and its setter.
     */
    public String getMakeNo() {
        return makeNo;
    }

    public void setMakeNo(String makeNo) {
        this.makeNo = makeNo;
    }

    /**
     * 使用人数
     */
    private int customerCount;

    /**
     * 订单产生POS类型
     */
    private Integer posType;


    private Integer posVersion;

    /**
     * 发票信息，为0 的时候 不能打印发票
     */
    private int hasInvoice;

    /**
     * Reads the same field as getInvoice; 0 is the value the field comment treats as an invoice
     * that cannot be printed.
     */
    public int getHasInvoice() {
        return hasInvoice;
    }

    public void setHasInvoice(int hasInvoice) {
        this.hasInvoice = hasInvoice;
    }

    /**
     * 收付通类型（是否异常收付通） 开启 1 关闭 0
     */
    private int haveAbnormalPay;

    /**
     * 接入线类型（0=第三方,1=自采）
     */
    private Integer cashier;

    /**
     * 针对cashier=0时，为cashierNo
     */
    private String cashierNo;

    /**
     * 营业日
     */
    private String businessTime;

    public String getBusinessTime() {
        return businessTime;
    }

    public void setBusinessTime(String businessTime) {
        this.businessTime = businessTime;
    }

    /**
     * 订单版本号
     */
    private Integer orderVersion;

    /**
     * Returns 0 when no version was stored, so an order without a version and one at version 0
     * look the same to callers.
     */
    public Integer getOrderVersion() {
        return orderVersion == null ? 0 : orderVersion;
    }

    public void setOrderVersion(Integer orderVersion) {
        this.orderVersion = orderVersion;
    }

    /**
     * A null source reads as 0; for example a freshly created object reports source 0 until
     * setSource is called.
     */
    public Integer getSource() {
        return source == null ? 0 : source;
    }

    public void setSource(Integer source) {
        this.source = source;
    }


    public Integer getCashier() {
        return cashier == null ? 0 : cashier;
    }

    public void setCashier(Integer cashier) {
        this.cashier = cashier;
    }

    public Integer getPosType() {
        return posType == null ? 0 : posType;
    }

    public void setPosType(Integer posType) {
        this.posType = posType;
    }

    /**
     * Unlike getPosType just above, this returns posVersion unchanged, so it is null until set;
     * assigning the result to an int would then throw NullPointerException.
     */
    public Integer getPosVersion() {
        return posVersion;
    }

    public void setPosVersion(Integer posVersion) {
        this.posVersion = posVersion;
    }


    /**
     * 创建员工id
     */
    private Integer creator;

    /**
     * creator and modifier are boxed Integer ids; a null reads as 0 in both getters, so 0 stands
     * for no employee recorded.
     */
    public Integer getCreator() {
        return creator == null ? 0 : creator;
    }

    public void setCreator(Integer creator) {
        this.creator = creator;
    }

    /**
     * 操作员
     */
    private Integer modifier;

    public Integer getModifier() {
        return modifier == null ? 0 : modifier;
    }

    public void setModifier(Integer modifier) {
        this.modifier = modifier;
    }

    /**
     * 创建时间
     */
    private Long createdTime;

    /**
     * The ternary widens 0 to long and boxes it, so a null createdTime comes back as a Long
     * holding 0 rather than null; modifyTime and syncTime below work the same way.
     */
    public Long getCreatedTime() {
        return createdTime == null ? 0 : createdTime;
    }

    public void setCreatedTime(Long createdTime) {
        this.createdTime = createdTime;
    }

    /**
     * 修改时间
     */
    private Long modifyTime;

    public Long getModifyTime() {
        return modifyTime == null ? 0 : modifyTime;
    }

    public void setModifyTime(Long modifyTime) {
        this.modifyTime = modifyTime;
    }

    /**
     * 同步时间
     */
    private Long syncTime;

    public Long getSyncTime() {
        return syncTime == null ? 0 : syncTime;
    }

    public void setSyncTime(Long syncTime) {
        this.syncTime = syncTime;
    }

    private String cashierName;

    public String getCashierName() {
        return cashierName;
    }

    public void setCashierName(String cashierName) {
        this.cashierName = cashierName;
    }

    /**
     * 外卖服务费
     */
    private Long serviceFee;

    public Long getServiceFee() {
        return serviceFee == null ? 0 : serviceFee;
    }

    public void setServiceFee(Long serviceFee) {
        this.serviceFee = serviceFee;
    }

    /**
     * 1: 自提,
     * 2: 堂食自取,
     * 3: 外卖
     */
    private Integer pickupType;

    /**
     * A null pickupType reads as 0, which is none of the codes 1 to 3 above, so callers can tell
     * an unset type from a real one.
     */
    public Integer getPickupType() {
        return pickupType == null ? 0 : pickupType;
    }

    public void setPickupType(Integer pickupType) {
        this.pickupType = pickupType;
    }

    /**
     * 取餐号
     */
    private String pickupNo;

    public String getPickupNo() {
        return pickupNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public Integer getBusinessType() {
        return businessType;
    }

    public void setBusinessType(Integer businessType) {
        this.businessType = businessType;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }


    public int getCustomerCount() {
        return customerCount;
    }

    public void setCustomerCount(int customerCount) {
        this.customerCount = customerCount;
    }

    /**
     * payed is returned unchanged and may be null, unlike income and discount, whose getters turn
     * null into 0.
     */
    public Long getPayed() {
        return payed;
    }

    public void setPayed(Long payed) {
        this.payed = payed;
    }


    public void setPickupNo(String pickupNo) {
        this.pickupNo = pickupNo;
    }


    /**
     * keepReason is declared below its accessors; Java resolves field names across the whole class
     * body, so the order has no effect.
     */
    public String getKeepReason() {
        return keepReason;
    }

    private Long goodsTotalPrice; //菜品总价

    /**
     * Returns 0 for an unset total, so this value can be summed without a null check.
     */
    public Long getGoodsTotalPrice() {
        return goodsTotalPrice == null ? 0 : goodsTotalPrice;
    }

    public void setGoodsTotalPrice(Long goodsTotalPrice) {
        this.goodsTotalPrice = goodsTotalPrice;
    }

    public void setKeepReason(String keepReason) {
        this.keepReason = keepReason;
    }

    /**
     * 留单原因
     */
    private String keepReason;

    /**
     * 门店名称
     */
    private String poiName;
    /**
     * 组织名称
     */
    private String orgName;

    /**
     * 客户名称
     */
    private String userName;

    /**
     * 下单员名称
     */
    private String orderOperatorName;

    /**
     * 结账时间，如果未结账则为0
     */
    private Long checkoutTime;

    /**
     * 发生退货的时间
     */
    private Long refundTime;

    /**
     * 作废时间
     */
    private Long cancelTime;

    /**
     * 总金额
     */
    private Long amount;

    /**
     * 折前金额, 原价 -  折扣
     */
    private Long receivable;

    /**
     * 凑单金额 自动凑单或者手工输入 单位分
     */
    private Long oddment;

    /**
     * 抹零
     */
    private Long discount;

    /**
     * 收入金额
     */
    private Long income;

    /**
     * 找零 单位分
     */
    private Long balance;

    /**
     * 下单时间
     */
    private Long orderTime;

    /**
     * 订单备注
     */
    private String comment;

    /**
     * 配送费
     */
    private Long shippingFee;

    //自动凑单金额
    private Long autoOddment;

    private Long vipCardId;

    private String autoOddmentRule;

    /**
     * 退单类型,暂时只用来标识退订单 外卖退
     */
    private Integer refundOrderType;

    public String getAutoOddmentRule() {
        return autoOddmentRule;
    }

    public void setAutoOddmentRule(String autoOddmentRule) {
        this.autoOddmentRule = autoOddmentRule;
    }

    /**
     * Alias of getHasInvoice: both return hasInvoice, and setInvoice writes the same field as
     * setHasInvoice, so a value set through one name is read back through the other.
     */
    public int getInvoice() {
        return hasInvoice;
    }

    public void setInvoice(int hasInvoice) {
        this.hasInvoice = hasInvoice;
    }

    public int getHaveAbnormalPay() {
        return haveAbnormalPay;
    }

    public void setHaveAbnormalPay(int haveAbnormalPay) {
        this.haveAbnormalPay = haveAbnormalPay;
    }

    /**
     * amount, receivable, oddment, autoOddment and balance are returned unchanged, so each may be
     * null until set, unlike discount and income further down.
     */
    public Long getAmount() {
        return amount;
    }

    public void setAmount(Long amount) {
        this.amount = amount;
    }

    public Long getReceivable() {
        return receivable;
    }

    public void setReceivable(Long receivable) {
        this.receivable = receivable;
    }


    public Long getOddment() {
        return oddment;
    }

    public void setOddment(Long oddment) {
        this.oddment = oddment;
    }

    public Long getAutoOddment() {
        return autoOddment;
    }

    public void setAutoOddment(Long autoOddment) {
        this.autoOddment = autoOddment;
    }

    public Long getBalance() {
        return balance;
    }

    public void setBalance(Long balance) {
        this.balance = balance;
    }

    /**
     * orderTime, checkoutTime, refundTime and cancelTime are returned unchanged and may be null,
     * unlike createdTime, modifyTime and syncTime.
     */
    public Long getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(Long orderTime) {
        this.orderTime = orderTime;
    }

    public Long getCheckoutTime() {
        return checkoutTime;
    }

    public void setCheckoutTime(Long checkoutTime) {
        this.checkoutTime = checkoutTime;
    }

    public Long getRefundTime() {
        return refundTime;
    }

    public void setRefundTime(Long refundTime) {
        this.refundTime = refundTime;
    }

    public Long getCancelTime() {
        return cancelTime;
    }

    public void setCancelTime(Long cancelTime) {
        this.cancelTime = cancelTime;
    }


    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getLocalId() {
        return localId;
    }

    public void setLocalId(String localId) {
        this.localId = localId;
    }

    public Integer getBusinessLine() {
        return businessLine;
    }

    public void setBusinessLine(Integer businessLine) {
        this.businessLine = businessLine;
    }

    /**
     * A null income reads as 0, so a caller summing incomes over several orders can add results
     * directly; with one order unset and another at 1500 the sum is 0 + 1500 = 1500.
     */
    public Long getIncome() {
        return income == null ? 0 : income;
    }

    public void setIncome(Long income) {
        this.income = income;
    }

    /**
     * This overload takes a primitive long and boxes it into the same field; a call such as
     * setIncome(1500L) picks this version, while setIncome(null) can only match the Long overload.
     */
    public void setIncome(long income) {
        this.income = income;
    }

    public Long getDiscount() {
        return discount == null ? 0 : discount;
    }

    public void setDiscount(Long discount) {
        this.discount = discount;
    }

    /**
     * A null shipping fee reads as 0, as serviceFee does above.
     */
    public Long getShippingFee() {
        return shippingFee == null ? 0 : shippingFee;
    }

    public void setShippingFee(Long shippingFee) {
        this.shippingFee = shippingFee;
    }

    /**
     * A null vipCardId reads as 0, so 0 is how an order without a card id appears to callers.
     */
    public Long getVipCardId() {
        return vipCardId == null ? 0 : vipCardId;
    }

    public void setVipCardId(Long vipCardId) {

        this.vipCardId = vipCardId;
    }


    public String getPoiName() {
        return poiName;
    }

    public void setPoiName(String poiName) {
        this.poiName = poiName;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public Integer getPoiId() {
        return poiId;
    }

    public void setPoiId(Integer poiId) {
        this.poiId = poiId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getOrderOperatorName() {
        return orderOperatorName;
    }

    public void setOrderOperatorName(String orderOperatorName) {
        this.orderOperatorName = orderOperatorName;
    }

    public String getSourceName() {
        return sourceName;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    /**
     * refundOrderType is returned unchanged and is null for orders whose type was never set.
     */
    public Integer getRefundOrderType() {
        return refundOrderType;
    }

    public void setRefundOrderType(Integer refundOrderType) {
        this.refundOrderType = refundOrderType;
    }

    /**
     * cashierNo is stored regardless of the cashier value; no check here links the two fields.
     */
    public String getCashierNo() {
        return cashierNo;
    }

    public void setCashierNo(String cashierNo) {
        this.cashierNo = cashierNo;
    }


    /**
     * 下单人员no
     */
    private String orderOperatorNo;

    /**
     * orderOperatorNo is stored separately from orderOperatorName; setting one does not change the
     * other.
     */
    public String getOrderOperatorNo() {
        return orderOperatorNo;
    }

    public void setOrderOperatorNo(String orderOperatorNo) {
        this.orderOperatorNo = orderOperatorNo;
    }
}
