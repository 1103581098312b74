/*
 * Produces the toggle for batch mode. While batch mode is on it offers the cancel-batch operation;
 * otherwise it offers the batch operation. Both variants use the same enable rule, disabled when
 * the context reports operations locked, and both are built with select false and the same type. A
 * non-null item is returned in every case.
 */
package com.sankuai.ng.business.shoppingcart.sdk.operate.strategy;

import com.sankuai.ng.business.shoppingcart.sdk.bean.OperateItemVO;
import com.sankuai.ng.business.shoppingcart.sdk.enums.OperationEnum;
import com.sankuai.ng.business.shoppingcart.sdk.operate.OperateContext;

/**
 * 批次
 */
public class BatchStrategy extends BaseOperateStrategy {

    public BatchStrategy(OperateContext customDiscountParam) {
        super(customDiscountParam);
    }

    public static BatchStrategy create(OperateContext customDiscountParam) {
        return new BatchStrategy(customDiscountParam);
    }

    @Override
    public OperateItemVO getOperateItem() {
        // The lock state is computed once and applied to whichever variant is returned.
        boolean enable = !customDiscountParam.isOperationLocked();
        // The button labels come from the inherited getCancelBatchName and getBatchName helpers,
        // not from the operation enum.
        if (isBatchMode()) {
            return OperateItemVO.builder()
                    .operation(OperationEnum.OP_CANCEL_BATCH)
                    .name(getCancelBatchName())
                    .enable(enable)
                    .select(false)
                    .type(1)
                    .build();
        } else {
            return OperateItemVO.builder()
                    .operation(OperationEnum.OP_BATCH)
                    .name(getBatchName())
                    .enable(enable)
                    .select(false)
                    .type(1)
                    .build();
        }
    }
}
