/*
 * Holds one integer result plus the two merchant type codes it may be checked against.
 */
package com.sankuai.erp.waiter.ng.load.bean;

import com.meituan.robust.ChangeQuickRedirect;
import com.sankuai.erp.platform.component.net.base.NoProGuard;

@NoProGuard
public class MerchantTypeResTO {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final int MERCHANT_NG = 1;
    public static final int MERCHANT_QC = 2;

    /**
     * Starts at 0, which matches neither constant.
     */
    public int result = 0;
}
