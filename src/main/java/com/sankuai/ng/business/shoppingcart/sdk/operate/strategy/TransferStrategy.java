/*
 * Decides the transfer-goods button. Fast-food mode, the goods-picking page or an editable context
 * gives a disabled item. In batch mode the button is enabled when the context has any tags.
 * Otherwise the selected goods must exist, be in ORDER status, not be both a combo and an inner
 * dish, and not have a member discount applied, which is looked up on the current order.
 */
package com.sankuai.ng.business.shoppingcart.sdk.operate.strategy;

import com.sankuai.ng.business.shoppingcart.sdk.bean.OperateItemVO;
import com.sankuai.ng.business.shoppingcart.sdk.enums.OperationEnum;
import com.sankuai.ng.business.shoppingcart.sdk.enums.ShoppingCartPageStateEnum;
import com.sankuai.ng.business.shoppingcart.sdk.operate.OperateContext;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount;
import com.sankuai.ng.deal.data.sdk.util.OrderDiscountUtils;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;

import java.util.Objects;

/**
 * 转菜
 */
public class TransferStrategy extends BaseOperateStrategy {

    public TransferStrategy(OperateContext customDiscountParam) {
        super(customDiscountParam);
    }

    public static TransferStrategy create(OperateContext customDiscountParam) {
        return new TransferStrategy(customDiscountParam);
    }

    @Override
    public OperateItemVO getOperateItem() {
        if (isFastFoodMode() || getPageState() == ShoppingCartPageStateEnum.PICK_GOODS || customDiscountParam.isEditable()) {
            return buildItem(false);
        }
        if (isBatchMode()) {
            // In batch mode only the non-emptiness of the context's tags matters, and the selected
            // goods are ignored.
            return buildItem(!CollectionUtils.isEmpty(customDiscountParam.getTags()));
        }
        IGoods goods = customDiscountParam.getCurrentGoods();
        // The conditions short-circuit in order: goods is null-checked first, and hasUsedDiscount
        // runs only when every earlier condition holds. Goods that are only a combo, or only an
        // inner dish, still pass.
        boolean enable = Objects.nonNull(goods) &&
                goods.getStatus() == GoodsStatusEnum.ORDER &&
                !(goods.isCombo() && goods.isInnerDish()) &&
                !hasUsedDiscount(goods);
        return buildItem(enable);
    }

    /**
     * 判断商品是否已经使用了会员折扣
     *
     * @param goods 商品
     */
    private boolean hasUsedDiscount(IGoods goods) {
        // Goods not flagged as discounted return false without touching the order data.
        if (!goods.isDiscount()) {
            return false;
        }
        // The first entry of the goods' union UUID list is the key for the order's discount
        // lookup. A found discount counts only when OrderDiscountUtils classes its mode and
        // sub-mode as a VIP campaign.
        OrderDiscount discount = OrderDataCenter.getInstance()
                .getOrder()
                .getGoodsUsedDiscount((String) goods.getUnionsUUidList().get(0));
        return discount != null && OrderDiscountUtils.isVipCampaignType(discount.getDiscountMode(), discount.getSubModeValue());
    }

    private OperateItemVO buildItem(boolean enable) {
        return itemBuilder(OperationEnum.OP_TRANFER).enable(enable).build();
    }
}
