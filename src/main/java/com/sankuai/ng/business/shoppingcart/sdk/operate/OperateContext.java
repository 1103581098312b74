/*
 * Declares only query methods, with no setters, for the data an operation check reads: order and
 * business type, current and selected goods, page state, counts and many boolean switches. Methods
 * without parameters describe the current context. The methods that take an IGoods judge the goods
 * passed in, so one context can rate several goods.
 */
package com.sankuai.ng.business.shoppingcart.sdk.operate;

import com.sankuai.ng.business.deal.host.common.constants.BusinessStyleEnum;
import com.sankuai.ng.business.shoppingcart.sdk.bean.OperateItemVO;
import com.sankuai.ng.business.shoppingcart.sdk.enums.ShoppingCartPageStateEnum;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.sjst.rms.ls.order.common.OrderBusinessTypeEnum;

import java.util.Collection;
import java.util.List;

/**
 * @description 操作上下文，把操作时需要用到的数据聚合
 */
public interface OperateContext {


    /**
     * 获取订单业务类型
     *
     * @return 业务类型
     * @see OrderBusinessTypeEnum
     */
    OrderBusinessTypeEnum getOrderBusinessType();

    /**
     * 获取当前菜品实体
     *
     * @return 菜品实体
     */
    IGoods getCurrentGoods();

    /**
     * 获取选中商品Tag
     *
     * @return 商品Tag
     */
    Collection<String> getTags();

    /**
     * 是否为多选模式
     *
     * @return 是否为多选模式
     */
    boolean isMultiSelect();

    /**
     * 是否可编辑
     *
     * @return 是否可编辑
     */
    boolean isEditable();

    /**
     * 获取当前购物车页面状态
     *
     * @return 页面状态
     */
    ShoppingCartPageStateEnum getPageState();

    /**
     * 获取商品数量，同一商品多份记多次
     *
     * @return 商品数量
     */
    int getGoodsCount();

    /**
     * 返回商品列表
     *
     * @return List<IGoods>
     */
    List<IGoods> getGoodsList();

    /**
     * 获取标记I
     *
     * @return boolean
     */
    boolean isFlagI();

    /**
     * No meaning for this flag is stated here; each implementation defines it.
     */
    boolean isFlagJ();

    /**
     * 获取菜单级别
     *
     * @return int
     */
    int getOrderLevel();

    /**
     * No meaning for this flag is stated here; each implementation defines it.
     */
    boolean isFlagL();

    /**
     * 获取商品数量，同一商品多份记一次
     * @return int
     */
    int getItemCount();

    /**
     * 获取订单
     *
     * @return Order
     */
    Order getOrder();

    /**
     * 是否为O标记
     * @return boolean
     */
    boolean isFlagO();

    /**
     * No meaning for this flag is stated here; each implementation defines it.
     */
    boolean isFlagP();

    /**
     * Returns the goods in the current selection, unlike getGoodsList, which returns the whole
     * list.
     */
    List<IGoods> getSelectedGoods();

    /**
     * Nothing in this interface ties this count to getSelectedGoods().size(); implementations
     * decide how to count.
     */
    int getSelectedCount();

    /**
     * No meaning for this flag is stated here; each implementation defines it.
     */
    boolean isFlagS();

    /**
     * No meaning for this flag is stated here; each implementation defines it.
     */
    boolean isFlagT();

    /**
     * Returns the operation items available to this context, as OperateItemVO values.
     */
    List<OperateItemVO> getOperateItems();

    /**
     * Returns the host's BusinessStyleEnum for this context.
     */
    BusinessStyleEnum getBusinessStyle();

    /**
     * No meaning for this flag is stated here; each implementation defines it.
     */
    boolean isFlagW();

    /**
     * 操作是否被锁定（锁定时删除、份数、称重、备注、批量不可用）
     */
    boolean isOperationLocked();

    /**
     * 是否只允许操作暂存菜品（非暂存菜品隐藏删除、备注按钮）
     */
    boolean isTempGoodsOnly();

    /**
     * 是否隐藏已下单菜品的操作（拆分）
     */
    boolean isHideOrderedGoodsOperate();

    /**
     * Reports whether adjusting is disabled in this context; each implementation computes it.
     */
    boolean isAdjustDisabled();

    /**
     * Reports whether fetching the order is disabled in this context; each implementation computes
     * it.
     */
    boolean isFetchOrderDisabled();

    /**
     * 是否可调整套餐
     */
    boolean isComboModifyAvailable();

    /**
     * 是否选中了临时套餐
     */
    boolean isTempComboSelected();

    /**
     * 是否为临时套餐详情
     */
    boolean isTempComboDetail();

    /**
     * 是否允许结账（等待结账页面上允许结账时，菜品级操作置灰）
     */
    boolean isCheckoutAllowed();

    /**
     * 订单是否被锁定（锁定时赠菜按钮置灰）
     */
    boolean isOrderLocked();

    /**
     * 撤单是否被锁定
     */
    boolean isCancelOrderLocked();

    /**
     * 当前订单是否禁用菜品的加料、规格做法操作（禁用时隐藏按钮）
     */
    boolean isDisabledByOrder();

    /**
     * 当前菜品是否可退
     */
    boolean isRetreatable();

    /**
     * 是否开启分袋
     */
    boolean isDivideBagsEnabled();

    /**
     * 是否选中了联台菜品
     */
    boolean isUnionGoodsSelected();

    /**
     * 当前菜品可建立临时套餐：非结构化单品，非赠品，非列表内已有菜品
     */
    boolean isTempComboCandidate();

    /**
     * 套餐模式下当前菜品可加入正在建立的临时套餐
     */
    boolean canAddToTempCombo();

    /**
     * 菜品是否受限（限制改价，数量可改但不选中）
     */
    boolean isRestrictedGoods(IGoods goods);

    /**
     * 菜品是否禁止操作（备注、换菜）
     */
    boolean isOperateForbidden(IGoods goods);

    /**
     * 是否为特殊菜品（不可拆分）
     */
    boolean isSpecialGoods(IGoods goods);

    /**
     * 菜品是否排除在赠菜之外
     */
    boolean isExcluded(IGoods goods);
}
