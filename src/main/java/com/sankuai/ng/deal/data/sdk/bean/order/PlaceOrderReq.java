/*
 * Collects the options of a place-order request in one mutable object: newInstance returns an
 * empty request, chained setters fill it, and getters read it back. Fields are package-private, so
 * classes in this package can also read or write them directly. Defaults are excessRuleType
 * DEFAULT, filterPlaced true and clearTempGoods 0; the other flags start false, and orderId and
 * order start null. Nothing here checks that the fields marked required were set.
 */
package com.sankuai.ng.deal.data.sdk.bean.order;

import com.sankuai.sjst.rms.ls.order.common.ExcessRuleTypeEnum;

import java.util.Objects;

/**
 * 落哨平台下单请求实体
 */
public final class PlaceOrderReq {
    /**
     * 订单id. required
     */
    String orderId;

    /**
     * 任务id. required
     */
    long taskId;

    /**
     * 是否需要检查订单状态.default value false
     */
    boolean needCheckState;

    /**
     * 是否需要覆盖订单. default value false
     */
    boolean reloadOrderData;

    /**
     * 菜品是否超卖. default value false
     */
    boolean allowOversold;

    /**
     * 菜品超卖策略
     */
    ExcessRuleTypeEnum excessRuleType = ExcessRuleTypeEnum.DEFAULT;

    /**
     * 是否检查菜品的限量.default value false
     */
    boolean checkGoodsLimit;

    /**
     * 订单实体. required
     */
    Order order;

    /**
     * 是否过滤已下单状态的菜品. default value true
     */
    boolean filterPlaced = true;

    /**
     * 需要去除时价菜的个数. default value 0
     */
    int clearTempGoods = 0;

    /**
     * 是否打印顾客联账单
     */
    boolean isPrintCustomerOrder;

    /**
     * 是否打印出品账单
     */
    boolean isPrintKitchenOrder;

    /**
     * 构造函数私有化
     */
    private PlaceOrderReq() {
    }

    /**
     * 新实例化
     *
     * @return {@link PlaceOrderReq}
     */
    public static PlaceOrderReq newInstance() {
        // Each call makes a new request, so requests built by separate callers never share state.
        return new PlaceOrderReq();
    }

    /**
     * 订单id
     *
     * @param orderId 订单id
     * @return {@link PlaceOrderReq}
     */
    public PlaceOrderReq orderId(String orderId) {
        // Each chained setter stores its argument and returns this, so calls may come in any order
        // and a later call for the same field overwrites an earlier one; null is stored as given.
        this.orderId = orderId;
        return this;
    }

    /**
     * 是否需要覆盖订单
     *
     * @param reloadOrderData 是否需要覆盖订单
     * @return {@link PlaceOrderReq}
     */
    public PlaceOrderReq reloadOrderData(boolean reloadOrderData) {
        this.reloadOrderData = reloadOrderData;
        return this;
    }

    /**
     * 菜品能否超卖
     *
     * @param allowOversold 菜品能否超卖
     * @return {@link PlaceOrderReq}
     */
    public PlaceOrderReq allowOversold(boolean allowOversold) {
        this.allowOversold = allowOversold;
        return this;
    }

    /**
     * 超卖规则
     *
     * @param excessRuleType 超卖规则
     * @return {@link PlaceOrderReq}
     */
    public PlaceOrderReq excessRuleType(ExcessRuleTypeEnum excessRuleType) {
        // Passing null replaces the DEFAULT rule with null; equals then treats two null rules as
        // equal because it compares them with ==.
        this.excessRuleType = excessRuleType;
        return this;
    }

    /**
     * 是否检查菜品的限量
     *
     * @param checkGoodsLimit 是否检查菜品的限量
     * @return {@link PlaceOrderReq}
     */
    public PlaceOrderReq checkGoodsLimit(boolean checkGoodsLimit) {
        this.checkGoodsLimit = checkGoodsLimit;
        return this;
    }

    /**
     * 订单实体
     *
     * @param order 订单实体
     * @return {@link PlaceOrderReq}
     */
    public PlaceOrderReq order(Order order) {
        // Stores the reference, not a copy, so later changes to the Order object show through
        // getOrder, equals and hashCode of this request.
        this.order = order;
        return this;
    }

    /**
     * 是否过滤已下单状态的菜品
     *
     * @param filterPlaced 是否过滤已下单状态的菜品
     * @return {@link PlaceOrderReq}
     */
    public PlaceOrderReq filterPlaced(boolean filterPlaced) {
        this.filterPlaced = filterPlaced;
        return this;
    }

    /**
     * 需要去除时价菜的个数
     *
     * @param clearTempGoods 需要去除时价菜的个数
     * @return {@link PlaceOrderReq}
     */
    public PlaceOrderReq clearTempGoods(int clearTempGoods) {
        // There is no range check, so a negative count is stored as given.
        this.clearTempGoods = clearTempGoods;
        return this;
    }

    /**
     * 任务id
     *
     * @param taskId 任务id
     * @return {@link PlaceOrderReq}
     */
    public PlaceOrderReq taskId(long taskId) {
        this.taskId = taskId;
        return this;
    }

    /**
     * 是否需要检查订单状态
     *
     * @param needCheckState 是否需要检查订单状态
     * @return {@link PlaceOrderReq}
     */
    public PlaceOrderReq needCheckState(boolean needCheckState) {
        this.needCheckState = needCheckState;
        return this;
    }

    /**
     * 设置是否打印顾客联账单
     *
     * @param isPrintCustomerOrder 是否打印顾客联账单
     * @return {@link PlaceOrderReq}
     */
    public PlaceOrderReq setPrintCustomerOrder(boolean isPrintCustomerOrder) {
        // The print setters carry a set prefix, unlike the other chained setters, but they also
        // return this and chain the same way.
        this.isPrintCustomerOrder = isPrintCustomerOrder;
        return this;
    }

    /**
     * 设置是否打印出品账单
     *
     * @param isPrintKitchenOrder 是否打印出品账单
     * @return {@link PlaceOrderReq}
     */
    public PlaceOrderReq setPrintKitchenOrder(boolean isPrintKitchenOrder) {
        this.isPrintKitchenOrder = isPrintKitchenOrder;
        return this;
    }

    public String getOrderId() {
        return orderId;
    }

    public boolean isReloadOrderData() {
        return reloadOrderData;
    }

    public boolean isAllowOversold() {
        return allowOversold;
    }

    public ExcessRuleTypeEnum getExcessRuleType() {
        return excessRuleType;
    }

    public boolean isCheckGoodsLimit() {
        return checkGoodsLimit;
    }

    public Order getOrder() {
        return order;
    }

    public boolean isFilterPlaced() {
        return filterPlaced;
    }

    public int getClearTempGoods() {
        return clearTempGoods;
    }

    public long getTaskId() {
        return taskId;
    }

    public boolean isNeedCheckState() {
        return needCheckState;
    }

    public boolean isPrintCustomerOrder() {
        return isPrintCustomerOrder;
    }

    public boolean isPrintKitchenOrder() {
        return isPrintKitchenOrder;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof PlaceOrderReq)) {
            return false;
        }

        PlaceOrderReq that = (PlaceOrderReq) o;

        // Compares primitives and excessRuleType with == (enum constants are singletons) and
        // compares orderId and order with Objects.equals, which treats two nulls as equal.
        // isPrintCustomerOrder and isPrintKitchenOrder are not compared, so requests that differ
        // only in those flags are equal.
        return taskId == that.taskId && needCheckState == that.needCheckState && isReloadOrderData() == that.isReloadOrderData() && isAllowOversold() == that.isAllowOversold()
                && isCheckGoodsLimit() == that.isCheckGoodsLimit()
                && isFilterPlaced() == that.isFilterPlaced() && getClearTempGoods() == that.getClearTempGoods()
                && Objects.equals(getOrderId(), that.getOrderId())
                && getExcessRuleType() == that.getExcessRuleType()
                && Objects.equals(getOrder(), that.getOrder());
    }

    @Override
    public int hashCode() {

        // Hashes exactly the ten fields that equals compares, so the two print flags do not affect
        // the hash and equal requests always hash alike.
        return Objects
                .hash(getOrderId(), taskId, needCheckState, isReloadOrderData(), isAllowOversold(), getExcessRuleType(), isCheckGoodsLimit(),
                        getOrder(), isFilterPlaced(), getClearTempGoods());
    }

    @Override
    public String toString() {
        // Lists the same ten fields as equals, again without the print flags; order is printed
        // through its own toString.
        return "PlaceOrderReq{"
                + "orderId='" + orderId + '\''
                + ", taskId=" + taskId
                + ", needCheckState=" + needCheckState
                + ", reloadOrderData=" + reloadOrderData
                + ", allowOversold=" + allowOversold
                + ", excessRuleType=" + excessRuleType
                + ", checkGoodsLimit=" + checkGoodsLimit
                + ", order=" + order
                + ", filterPlaced=" + filterPlaced
                + ", clearTempGoods=" + clearTempGoods
                + '}';
    }
}
