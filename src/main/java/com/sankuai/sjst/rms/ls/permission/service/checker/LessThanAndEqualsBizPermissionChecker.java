/*
 * Handles the LESS_THAN_EQUAL operator: passes when the value parsed from bizValue is at most the
 * condition.
 */
package com.sankuai.sjst.rms.ls.permission.service.checker;

import com.sankuai.sjst.local.server.db.exception.Assert;
import com.sankuai.sjst.rms.ls.permission.enums.BizOperatorEnum;

import java.math.BigDecimal;

/**
 * 不大于
 */
public class LessThanAndEqualsBizPermissionChecker extends BizPermissionChecker {
    @Override
    public boolean check(String bizValue, String bizCondition) {
        Assert.notNull(bizValue, "bizValue can not be NULL!");
        Assert.notNull(bizCondition, "bizCondition can not be NULL!");
        // Example: "3.5" against "3.50" compares as 0 and passes, while "3.51" fails; non-numeric
        // input throws NumberFormatException.
        return new BigDecimal(bizValue).compareTo(new BigDecimal(bizCondition)) <= 0;
    }
    @Override
    public boolean supported(int operator) {
        return operator == BizOperatorEnum.LESS_THAN_EQUAL.getType();
    }
}
