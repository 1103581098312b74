/*
 * Shows the divide-bags button only in fast-food mode, on the goods-picking page, with dividing
 * bags enabled. In that case it reports a view event and returns an enabled item. Every other case
 * returns null, so the button is hidden instead of shown disabled.
 */
package com.sankuai.ng.business.shoppingcart.sdk.operate.strategy;

import com.sankuai.ng.business.shoppingcart.OperateButtonNullable;
import com.sankuai.ng.business.shoppingcart.sdk.bean.OperateItemVO;
import com.sankuai.ng.business.shoppingcart.sdk.enums.OperationEnum;
import com.sankuai.ng.business.shoppingcart.sdk.enums.ShoppingCartPageStateEnum;
import com.sankuai.ng.business.shoppingcart.sdk.operate.OperateContext;
import com.sankuai.ng.deal.sdk.utils.CartReportHelper;

/**
 * 分袋
 */
public class DivideBagsStrategy extends BaseOperateStrategy {

    public DivideBagsStrategy(OperateContext customDiscountParam) {
        super(customDiscountParam);
    }

    public static DivideBagsStrategy create(OperateContext customDiscountParam) {
        return new DivideBagsStrategy(customDiscountParam);
    }

    @Override
    @OperateButtonNullable
    public OperateItemVO getOperateItem() {
        // The checks short-circuit, so isDivideBagsEnabled is consulted only in fast-food mode on
        // the picking page.
        if (isFastFoodMode() &&
                getPageState() == ShoppingCartPageStateEnum.PICK_GOODS &&
                isDivideBagsEnabled()) {
            CartReportHelper.reportView("b_eco_wq0alsmb_mv");
            return buildItem(true);
        }
        return null;
    }

    /**
     * Called only with true in this class, because the hidden case returns null rather than a
     * disabled item.
     */
    private OperateItemVO buildItem(boolean enable) {
        return itemBuilder(OperationEnum.OP_DIVIDE_BAGS)
                .enable(enable).build();
    }
}
