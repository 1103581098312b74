/*
 * Decides whether the change-goods button is enabled for the currently selected goods item.
 * getOperateItem first rules out a missing context, multi-select, an unselected or undiscounted
 * item, and forbidden operations. buildChangeItem then looks up the discount the order applied to
 * that item and allows only campaign types listed in GOODS_CAMPAIGN_TYPES. shouldExcludeCampaign
 * then disables nth-item campaigns whose parser rejects second-level selection. getOperateItem
 * sets the goods field before buildChangeItem reads it, so buildChangeItem depends on that call
 * order.
 */
package com.sankuai.ng.business.shoppingcart.sdk.operate.strategy;

import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.business.shoppingcart.sdk.bean.OperateItemVO;
import com.sankuai.ng.business.shoppingcart.sdk.enums.OperationEnum;
import com.sankuai.ng.business.shoppingcart.sdk.operate.OperateContext;
import com.sankuai.ng.consants.enums.campain.CampaignType;
import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignParseFactory;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;

import java.util.HashMap;
import java.util.Map;

/**
 * 换品策略：检测是否需要展示换品时机
 */

public class ChangeGoodsStrategy extends BaseOperateStrategy {

    public ChangeGoodsStrategy(OperateContext customDiscountParam) {
        super(customDiscountParam);
    }

    public static ChangeGoodsStrategy create(OperateContext customDiscountParam) {
        return new ChangeGoodsStrategy(customDiscountParam);
    }

    /**
     * Used as a set: only key presence is checked and every value is true. Holds the goods-level
     * and order-level campaign types for which a change can be offered.
     */
    static final Map<CampaignType, Boolean> GOODS_CAMPAIGN_TYPES = new HashMap<>();
    /**
     * Holds the three nth-item types, all of which are also in GOODS_CAMPAIGN_TYPES. Only these
     * types go through the second-level rule check in shouldExcludeCampaign.
     */
    static final Map<CampaignType, Boolean> NTH_CAMPAIGN_TYPES;

    static {
        GOODS_CAMPAIGN_TYPES.put(CampaignType.GOODS_BUY_FREE, true);
        GOODS_CAMPAIGN_TYPES.put(CampaignType.GOODS_FULL_ADDITION, true);
        GOODS_CAMPAIGN_TYPES.put(CampaignType.GOODS_NTH_DISCOUNT, true);
        GOODS_CAMPAIGN_TYPES.put(CampaignType.GOODS_NTH_REDUCE, true);
        GOODS_CAMPAIGN_TYPES.put(CampaignType.GOODS_NTH_SPECIAL, true);
        GOODS_CAMPAIGN_TYPES.put(CampaignType.ORDER_FULL_ADDITION, true);
        GOODS_CAMPAIGN_TYPES.put(CampaignType.ORDER_FULL_FREE, true);
        GOODS_CAMPAIGN_TYPES.put(CampaignType.ORDER_FULL_GOODS_REDUCE, true);

        NTH_CAMPAIGN_TYPES = new HashMap<>();
        NTH_CAMPAIGN_TYPES.put(CampaignType.GOODS_NTH_DISCOUNT, true);
        NTH_CAMPAIGN_TYPES.put(CampaignType.GOODS_NTH_REDUCE, true);
        NTH_CAMPAIGN_TYPES.put(CampaignType.GOODS_NTH_SPECIAL, true);
    }


    /**
     * Overwritten on each getOperateItem call just before buildChangeItem reads it.
     */
    private IGoods goods;
    /**
     * Assigned only on the path that reaches buildChangeItem, then returned.
     */
    private OperateItemVO changeItem;

    @Override
    public OperateItemVO getOperateItem() {

        if (customDiscountParam == null) {
            return null;
        }
        OperateItemVO.OperateItemVOBuilder builder = itemBuilder(OperationEnum.OP_CHANGE_GOODS);
        boolean menuOpen = !isMultiSelectMode();
        if (!menuOpen) { //不支持多选
            return builder
                        .enable(false)
                        .build();
        }
        //点中菜品是否参与优惠
        goods = customDiscountParam.getCurrentGoods();
        // An item that takes part in no discount has nothing to change, so the button is disabled.
        if (goods == null || !goods.isDiscount()) { //未选中或未参与优惠
            return builder
                    .enable(false)
                    .build();
        }
        if (isOperateForbidden(goods)) {
            return builder
                    .enable(false)
                    .build();
        }

        // Reaching this line means single-select with a discounted item whose operation is not
        // forbidden.
        changeItem = buildChangeItem();

        return changeItem;
    }

    private OperateItemVO buildChangeItem() {
        Order order = OrderDataCenter.getInstance().getOrder();
        // For a union order the discount is keyed by the item's first union UUID rather than its
        // own UUID, so get(0) requires a non-empty union list.
        OrderDiscount goodsUsedDiscount = order.getGoodsUsedDiscount(order.isUnionOrder() ? goods.getUnionsUUidList().get(0) : goods.getUUID());

        if (goodsUsedDiscount == null  //促销活动为空或者非商品换品类型或者参与组合活动排除
        ) {

            return itemBuilder(OperationEnum.OP_CHANGE_GOODS).enable(false).build();


        } else {

            boolean abstractG = goodsUsedDiscount.getDetail() instanceof AbstractCampaignDetail;
            // The detail must be a campaign detail and its sub-mode must map to a listed type;
            // otherwise the button is disabled. Example: an ORDER_FULL_FREE discount passes here.
            // Because it is not an nth type, it is never excluded, so the button ends up enabled.
            if (abstractG && GOODS_CAMPAIGN_TYPES.containsKey(CampaignType.valueOf(goodsUsedDiscount.getSubModeValue()))
            ) {
                boolean res = shouldExcludeCampaign(goodsUsedDiscount, order);
                if (res) {

                    return itemBuilder(OperationEnum.OP_CHANGE_GOODS).enable(false).build();
                }

            } else {

                return itemBuilder(OperationEnum.OP_CHANGE_GOODS).enable(false).build();
            }
        }
        // Reached only for a listed campaign type that was not excluded. enable is not set here,
        // so the builder's default applies.
        return itemBuilder(OperationEnum.OP_CHANGE_GOODS).build();
    }

    /**
     * Returns true only for an nth-item campaign whose parser reports that the rule should not be
     * selected at the second level. A missing order, discount or discount number, or a detail that
     * is not a campaign detail, all count as not excluded.
     */
    private boolean shouldExcludeCampaign(OrderDiscount discount, Order order) {

        if (order == null || discount == null
                || discount.getDisCountNo() == null
        ) {
            return false;
        }
        // 基础信息检查
        if (!(discount.getDetail() instanceof AbstractCampaignDetail)) {
            return false;
        }

        // Example: GOODS_NTH_REDUCE continues to the parser check, while GOODS_FULL_ADDITION
        // returns false here.
        CampaignType type = CampaignType.valueOf(discount.getSubModeValue());
        if (!NTH_CAMPAIGN_TYPES.containsKey(type)) {
            return false;
        }
        AbstractCampaignDetail detail = (AbstractCampaignDetail) discount.getDetail();


        // 2级促销判断
        return !CampaignParseFactory.getDiscountParser(type).shouldSelectInSecondLevel(detail.getCampaignRule());

    }
}
