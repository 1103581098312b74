package com.sankuai.ng.checkout.mobile.pay.scan.view;

import com.sankuai.ng.checkout.mobile.pay.base.PayFactory;
import com.sankuai.ng.config.sdk.pay.PayConfig;

/**
 * Holds no state, so the shared INSTANCE serves all callers. isSupportedPayConfig decides support.
 */
class PayConfigPredicate implements PayFactory.PayTypeChecker {
  public static final PayConfigPredicate INSTANCE=new PayConfigPredicate();
  public PayConfigPredicate() {}
  @Override public boolean isSupported(PayConfig config) {
    return BBScanCActivity.isSupportedPayConfig(config);
  }
}
