/*
 * Decides the modify-price button for the selected goods. Checks run in a fixed order and return
 * disabled items for a missing context, multi-select, missing or inner-dish goods, goods that
 * GoodsHelper reports as price-locked, and restricted goods. Goods not flagged as time-price
 * instead get a special item carrying a hint. Only goods that pass every check get an enabled
 * item.
 */
package com.sankuai.ng.business.shoppingcart.sdk.operate.strategy;

import com.sankuai.ng.business.shoppingcart.sdk.bean.OperateItemVO;
import com.sankuai.ng.business.shoppingcart.sdk.enums.OperationEnum;
import com.sankuai.ng.business.shoppingcart.sdk.operate.GoodsHelper;
import com.sankuai.ng.business.shoppingcart.sdk.operate.OperateContext;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

/**
 * 修改价格
 */
public class ModifyPriceStrategy extends BaseOperateStrategy {

    public ModifyPriceStrategy(OperateContext customDiscountParam) {
        super(customDiscountParam);
    }

    @Override
    public OperateItemVO getOperateItem() {
        if (customDiscountParam == null || customDiscountParam.isMultiSelect() || customDiscountParam.getCurrentGoods() == null) {
            return buildItem(false);
        }
        IGoods currentGoods = customDiscountParam.getCurrentGoods();
        if (currentGoods == null || currentGoods.isInnerDish()) {
            return buildItem(false);
        }
        if (GoodsHelper.isModifyPriceDisabled(currentGoods)) {
            return buildItem(false);
        }
        // Non-time-price goods get an item with disableUI set, a hint type, a message telling the
        // cashier that the dish's price cannot be changed and where in the back office to allow
        // temporary repricing, and a tracking point key.
        if (!currentGoods.isTimePriceGoods()) {
            return itemBuilder(OperationEnum.OP_MODIFY_PRICE).disableUI(true).hintType(1).hintMsg("菜品无法修改价格，请在管家后台-菜品管理-菜品库-编辑菜品页面-销售信息中设置允许收银端临时改价").bidConstantsPoint("b_eco_ejmuee87_mv").build();
        }
        // The restricted check comes after the time-price check, so restricted goods that are not
        // time-price get the hint item, not a plain disabled one.
        if (isRestrictedGoods(currentGoods)) {
            return buildItem(false);
        }
        return buildItem(true);
    }

    private OperateItemVO buildItem(boolean enable) {
        return itemBuilder(OperationEnum.OP_MODIFY_PRICE)
                .enable(enable)
                .build();
    }
}
