package com.sankuai.ng.business.shoppingcart.mobile.utils;

import static org.junit.Assert.assertNull;

import com.sankuai.ng.business.discount.common.bean.CheckResult;

import org.junit.Test;

/** How the custom discount check result is read before a discount is applied. */
public class CustomDiscountHelperTest {

    @Test
    public void aCheckResultWithoutDataGivesNoTextToShow() {
        // Fault: missing data became the text "null", which was toasted and blocked the discount.
        CheckResult<String> refused = new CheckResult<>(false, null);

        assertNull(CustomDiscountHelper.describeCheckResult(refused));
    }
}
