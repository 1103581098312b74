/*
 * Exposes a check result's data as text through CustomDiscountHelper.describeCheckResult.
 * applyCustomDiscount reads it via getOrDefault with null as the fallback and toasts it when the
 * check rejects.
 */
package com.sankuai.ng.business.shoppingcart.mobile.utils;

import com.sankuai.ng.business.discount.common.bean.CheckResult;
import com.sankuai.ng.commonutils.NullSafeUtils;

class CheckResultDataSupplier implements NullSafeUtils.SafeGetter<String> {
        private final CheckResult result;

        public CheckResultDataSupplier(CheckResult result) {
            this.result = result;
        }

        @Override
        public String get() {
            return CustomDiscountHelper.describeCheckResult(result);
        }
    }
