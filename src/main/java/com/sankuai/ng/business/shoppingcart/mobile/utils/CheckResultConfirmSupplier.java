/*
 * Exposes a check result's confirm flag as a NullSafeUtils getter;
 * CustomDiscountHelper.applyCustomDiscount reads it through getOrDefault with true as the
 * fallback.
 */
package com.sankuai.ng.business.shoppingcart.mobile.utils;

import com.sankuai.ng.business.discount.common.bean.CheckResult;
import com.sankuai.ng.commonutils.NullSafeUtils;

class CheckResultConfirmSupplier implements NullSafeUtils.SafeGetter<Boolean> {
        private final CheckResult result;

        public CheckResultConfirmSupplier(CheckResult result) {
            this.result = result;
        }

        @Override
        public Boolean get() {
            return result.isConfirm();
        }
    }
