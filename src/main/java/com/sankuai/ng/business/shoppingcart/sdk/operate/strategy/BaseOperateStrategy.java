package com.sankuai.ng.business.shoppingcart.sdk.operate.strategy;

import com.sankuai.ng.business.shoppingcart.sdk.bean.OperateItemVO;
import com.sankuai.ng.business.shoppingcart.sdk.enums.OperationEnum;
import com.sankuai.ng.business.shoppingcart.sdk.enums.ShoppingCartPageStateEnum;
import com.sankuai.ng.business.shoppingcart.sdk.helper.OrderDiscountHelper2;
import com.sankuai.ng.business.shoppingcart.sdk.operate.GoodsHelper;
import com.sankuai.ng.business.shoppingcart.sdk.operate.OperateConfigChecks;
import com.sankuai.ng.business.shoppingcart.sdk.operate.OperateContext;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount;
import com.sankuai.sjst.rms.ls.order.bo.AbstractOrderPayDetail;
import com.sankuai.sjst.rms.ls.order.common.OrderBusinessTypeEnum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 购物车菜品操作按钮策略的基类：持有操作上下文，由子类根据上下文生成一个操作按钮
 */
public abstract class BaseOperateStrategy {

    /**
     * 操作上下文；子类以 operateContext 或 customDiscountParam 两个名字读取，指向同一对象
     */
    protected final OperateContext operateContext;
    protected final OperateContext customDiscountParam;

    /** 最近一次创建按钮时的操作，getOperateName() 取它的名称 */
    private OperationEnum currentOperation = OperationEnum.OP_UNKNOWN;

    protected BaseOperateStrategy(OperateContext operateContext) {
        this.operateContext = operateContext;
        this.customDiscountParam = operateContext;
    }

    /**
     * @return 操作按钮，null 表示不显示
     */
    public abstract OperateItemVO getOperateItem();

    protected OperateItemVO.OperateItemVOBuilder createBuilder(OperationEnum operation) {
        currentOperation = operation;
        return OperateItemVO.builderFrom(operation);
    }

    protected OperateItemVO.OperateItemVOBuilder itemBuilder(OperationEnum operation) {
        return createBuilder(operation);
    }

    protected OperateItemVO.OperateItemVOBuilder createItemBuilder(OperationEnum operation) {
        return createBuilder(operation);
    }

    /**
     * 当前操作的名称：上下文中已配置的按钮名优先，否则取枚举的默认名
     */
    protected String getOperateName() {
        return nameOf(currentOperation);
    }

    protected String inputText() {
        return getOperateName();
    }

    protected String getBatchName() {
        return nameOf(OperationEnum.OP_BATCH);
    }

    protected String getCancelBatchName() {
        return nameOf(OperationEnum.OP_CANCEL_BATCH);
    }

    protected String getDiscountName() {
        return nameOf(OperationEnum.OP_DISCOUNT);
    }

    protected String getCancelReduceName() {
        return nameOf(OperationEnum.OP_CANCEL_REDUCE);
    }

    protected String getCancelCustomName() {
        return nameOf(OperationEnum.OP_CANCEL_DISCOUNT);
    }

    private String nameOf(OperationEnum operation) {
        List<OperateItemVO> items = operateContext == null ? null : operateContext.getOperateItems();
        if (items != null) {
            for (OperateItemVO item : items) {
                if (item != null && item.getOpration() == operation && item.getName() != null) {
                    return item.getName();
                }
            }
        }
        return operation.getName();
    }

    protected ShoppingCartPageStateEnum getPageState() {
        return operateContext.getPageState();
    }

    protected ShoppingCartPageStateEnum getCartPageState() {
        return getPageState();
    }

    protected boolean isFastFoodMode() {
        return operateContext.getOrderBusinessType() == OrderBusinessTypeEnum.FAST_FOOD;
    }

    protected boolean isDinnerMode() {
        return operateContext.getOrderBusinessType() == OrderBusinessTypeEnum.DINNER;
    }

    /** 多选（批量）模式 */
    protected boolean isMultiSelect() {
        return operateContext.isMultiSelect();
    }

    protected boolean isBatchMode() {
        return isMultiSelect();
    }

    protected boolean isBatchOperate() {
        return isMultiSelect();
    }

    protected boolean isMultiSelectMode() {
        return isMultiSelect();
    }

    protected boolean isSelectionMode() {
        return isMultiSelect();
    }

    /** 非多选且点中了一个菜品 */
    protected boolean isSingleGoodsMode() {
        return !isMultiSelect() && operateContext.getCurrentGoods() != null;
    }

    /** 多选模式下选中的菜品，没有时为空列表 */
    protected List<IGoods> getBatchGoods() {
        List<IGoods> selected = operateContext.getSelectedGoods();
        return selected == null ? Collections.<IGoods>emptyList() : selected;
    }

    protected List<IGoods> getSelectedItems() {
        return getBatchGoods();
    }

    protected List<IGoods> getCheckedGoods() {
        return getBatchGoods();
    }

    /** 正在建立临时套餐（订单上有当前临时套餐） */
    protected boolean isComboMode() {
        Order order = operateContext.getOrder();
        return order != null && order.getCurrentTempCombo() != null;
    }

    /** 当前菜品属于临时套餐 */
    protected boolean isInTempCombo() {
        IGoods goods = operateContext.getCurrentGoods();
        return goods != null && (goods.isTempCombo()
                || (goods.getEnclosingGoods() != null && goods.getEnclosingGoods().isTempCombo()));
    }

    /** 订单已有支付 */
    protected boolean isOrderPaid() {
        Order order = operateContext.getOrder();
        return order != null && order.getPays() != null && !order.getPays().isEmpty();
    }

    /** 桌台已锁 */
    protected boolean isTableLocked() {
        return OperateConfigChecks.isTableLocked();
    }

    protected boolean canEditGoods() {
        return operateContext.isEditable();
    }

    /** 订单上已有下单（非暂存）的菜品 */
    protected boolean hasSubmittedGoods() {
        Order order = operateContext.getOrder();
        return order != null && GoodsHelper.hasOrderedGoods(new ArrayList<>(order.getAllGoodsMap().values()));
    }

    /** 菜品在订单上使用的优惠，没有时为 null */
    protected OrderDiscount getGoodsDiscount(IGoods goods) {
        return OrderDiscountHelper2.findUsedDiscount(operateContext.getOrder(), goods);
    }

    protected OrderDiscount findOrderDiscount(IGoods goods) {
        return getGoodsDiscount(goods);
    }

    /** 菜品参与的券支付明细 */
    protected List<AbstractOrderPayDetail> getRelatedDiscounts(IGoods goods) {
        return OrderDiscountHelper2.getCouponPayDetails(operateContext.getOrder(), goods);
    }

    protected List<AbstractOrderPayDetail> getSubItems(IGoods goods) {
        return getRelatedDiscounts(goods);
    }

    protected boolean isCheckoutAllowed() {
        return operateContext.isCheckoutAllowed();
    }

    protected boolean isOrderLocked() {
        return operateContext.isOrderLocked();
    }

    protected boolean isCancelOrderLocked() {
        return operateContext.isCancelOrderLocked();
    }

    protected boolean isDisabledByOrder() {
        return operateContext.isDisabledByOrder();
    }

    protected boolean isRetreatable() {
        return operateContext.isRetreatable();
    }

    protected boolean isDivideBagsEnabled() {
        return operateContext.isDivideBagsEnabled();
    }

    protected boolean isTempComboCandidate() {
        return operateContext.isTempComboCandidate();
    }

    protected boolean canAddToTempCombo() {
        return operateContext.canAddToTempCombo();
    }

    protected boolean isRestrictedGoods(IGoods goods) {
        return operateContext.isRestrictedGoods(goods);
    }

    protected boolean isOperateForbidden(IGoods goods) {
        return operateContext.isOperateForbidden(goods);
    }

    protected boolean isSpecialGoods(IGoods goods) {
        return operateContext.isSpecialGoods(goods);
    }

    protected boolean isExcluded(IGoods goods) {
        return operateContext.isExcluded(goods);
    }
}
