/*
 * Holds the oldest rule in the chain. It has no version check, so it answers for any pair, even
 * with a null version, by asking ConflictConfig.DEFAULT_INSTANCE whether the two discount types
 * may be configured to share.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.chain.sharegroup;

import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.ConflictConfig;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType;

/**
 * 基础处理，按冲突配置判断两种优惠之间能否配置共享关系
 */
public class V52510ShareGroupConfigHandler extends AbstractShareGroupConfigHandler {
    private static final int SHARE_GROUP_VERSION_CODE = 2;

    public V52510ShareGroupConfigHandler() {
        super(SHARE_GROUP_VERSION_CODE);
    }

    @Override
    public Boolean doHandle(GlobalDiscountType leftDiscountType, GlobalDiscountType rightDiscountType, Integer version) {
        return ConflictConfig.DEFAULT_INSTANCE
                .supportConfigureShareRelationGlobalDiscountType(leftDiscountType, rightDiscountType);
    }
}
