/*
 * Shows the generate-temp-combo button only in single-goods mode on the PICK_GOODS page, and only
 * when isTempComboCandidate passes. In every other case it returns null, which hides the button
 * rather than disabling it. A view event is reported each time the button is produced, so the
 * report count follows how often getOperateItem is called in that state.
 */
package com.sankuai.ng.business.shoppingcart.sdk.operate.strategy;

import com.sankuai.ng.business.shoppingcart.OperateButtonNullable;
import com.sankuai.ng.business.shoppingcart.sdk.bean.OperateItemVO;
import com.sankuai.ng.business.shoppingcart.sdk.enums.OperationEnum;
import com.sankuai.ng.business.shoppingcart.sdk.enums.ShoppingCartPageStateEnum;
import com.sankuai.ng.business.shoppingcart.sdk.operate.OperateContext;
import com.sankuai.ng.deal.sdk.utils.CartReportHelper;

/**
 * 临时套餐策略：检测是否需要展示临时套餐时机
 */

public class GenerateTempComboStrategy extends BaseOperateStrategy {

    public GenerateTempComboStrategy(OperateContext customDiscountParam) {
        super(customDiscountParam);
    }

    public static GenerateTempComboStrategy create(OperateContext customDiscountParam) {
        return new GenerateTempComboStrategy(customDiscountParam);
    }

    @Override
    @OperateButtonNullable
    public OperateItemVO getOperateItem() {
        if (isSingleGoodsMode() && getCartPageState() == ShoppingCartPageStateEnum.PICK_GOODS) {
            boolean isSelected = isTempComboCandidate(); //非结构化单品，非赠品，临时套餐品，非列表内已有菜品
            if (isSelected) { //已选中非结构化单品，可建立套餐
                CartReportHelper.reportView("b_eco_xsl1b8j0_mv");
                return buildGenerateTempComboItem(true);
            }

            // On the PICK_GOODS page with no candidate selected, the button is hidden, not
            // disabled.
            return null;


        }
        return null;
    }

    /**
     * Its only caller passes true, so the item built here is always enabled.
     */
    private OperateItemVO buildGenerateTempComboItem(boolean isEnable) {
        return itemBuilder(OperationEnum.OP_GENERATE_TEMP_COMBO)
                .enable(isEnable)
                .build();
    }
}
