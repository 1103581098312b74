/*
 * Shows the temp-combo button, always enabled, only on the PICK_GOODS page. It appears when
 * single-goods mode has a temp-combo candidate, or when combo mode allows adding to a temp combo;
 * otherwise it returns null, which hides it. Unlike GenerateTempComboStrategy, the view event is
 * reported on every PICK_GOODS call, before either condition is checked and even when the result
 * is null.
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

public class TempComboStrategy extends BaseOperateStrategy {

    public TempComboStrategy(OperateContext customDiscountParam) {
        super(customDiscountParam);
    }

    public static TempComboStrategy create(OperateContext customDiscountParam) {
        return new TempComboStrategy(customDiscountParam);
    }

    @Override
    @OperateButtonNullable
    public OperateItemVO getOperateItem() {
        ShoppingCartPageStateEnum pageStage = getCartPageState();

        if (pageStage == ShoppingCartPageStateEnum.PICK_GOODS) {
            CartReportHelper.reportView("b_eco_o7divzkv_mv");
            // The single-goods check runs first, so a candidate in single-goods mode is accepted
            // without consulting canAddToTempCombo.
            boolean isSelected = isSingleGoodsMode()
                    && isTempComboCandidate();
            if (isSelected) { //已选中非结构化单品，可建立套餐
                return buildTempComboItem(true);
            }
            //套餐模式下是否可以建立套餐？
            if (isComboMode() && canAddToTempCombo()) {
                return buildTempComboItem(true);
            }
        }
        return null;
    }

    private OperateItemVO buildTempComboItem(boolean isEnable) {
        return itemBuilder(OperationEnum.OP_TEMP_COMBO)
                .enable(isEnable)
                .build();
    }
}
