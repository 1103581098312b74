/*
 * Handles the MORE_THAN_EQUAL operator: passes when bizValue is numerically at least bizCondition,
 * both parsed as BigDecimal.
 */
package com.sankuai.sjst.rms.ls.permission.service.checker;

import com.sankuai.sjst.local.server.db.exception.Assert;
import com.sankuai.sjst.rms.ls.permission.enums.BizOperatorEnum;

import java.math.BigDecimal;

/**
 * 不小于
 */
public class MoreThanAndEqualsBizPermissionChecker extends BizPermissionChecker {

    @Override
    public boolean check(String bizValue, String bizCondition) {
        Assert.notNull(bizValue, "bizValue can not be NULL!");
        Assert.notNull(bizCondition, "bizCondition can not be NULL!");
        // Example: "100" against "100.00" compares as 0 and passes, while "99.9" fails;
        // non-numeric input throws NumberFormatException.
        return new BigDecimal(bizValue).compareTo(new BigDecimal(bizCondition)) >= 0;
    }

    @Override
    public boolean supported(int operator) {
        return operator == BizOperatorEnum.MORE_THAN_EQUAL.getType();
    }
}
