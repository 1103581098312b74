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

    boolean isFlagJ();

    /**
     * 获取菜单级别
     *
     * @return int
     */
    int getOrderLevel();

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

    boolean isFlagP();

    List<IGoods> getSelectedGoods();

    int getSelectedCount();

    boolean isFlagS();

    boolean isFlagT();

    List<OperateItemVO> getOperateItems();

    BusinessStyleEnum getBusinessStyle();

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

    boolean isAdjustDisabled();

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
}
