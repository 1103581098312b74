package com.sankuai.ng.business.shoppingcart.utils;

import static org.junit.Assert.assertEquals;

import com.sankuai.rmscashier.business.thrift.model.mdishes.MDSettingTO;
import com.sankuai.sjst.rms.center.sdk.goods.model.mandatory.MDSettingCheck;

import org.junit.Test;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Ordering mandatory-dish checks before their messages are built.
 */
public class MandatoryGroupUtilTest {

    @Test
    public void checksWithSameRuleTypeSortByAscendingLargeId() {
        // Fault: the id difference was cast to int, so a gap over 2^31 sorted the larger id first.
        List<MDSettingCheck> checks = new ArrayList<>();
        checks.add(check(3_000_000_000L));
        checks.add(check(0L));

        List<MDSettingCheck> sorted = MandatoryGroupUtil.sortChecks(checks, new HashMap<Long, List<MDSettingCheck>>());

        assertEquals(0L, sorted.get(0).getMdSettingTO().id);
        assertEquals(3_000_000_000L, sorted.get(1).getMdSettingTO().id);
    }

    private static MDSettingCheck check(long id) {
        MDSettingTO setting = new MDSettingTO();
        setting.id = id;
        setting.ruleType = 0;
        MDSettingCheck check = new MDSettingCheck();
        check.setMdSettingTO(setting);
        return check;
    }
}
