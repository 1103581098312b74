/*
 * Plain data holder for an account response: the outer object wraps one nested bean of numeric
 * ids, a status code and text account details.
 */
package com.sankuai.erp.waiter.ng.load.bean;

import com.meituan.robust.ChangeQuickRedirect;
import com.sankuai.erp.platform.component.net.base.NoProGuard;

@NoProGuard
public class AccountInfoTO {
    public static ChangeQuickRedirect changeQuickRedirect;

    public AccountInfoBean accountInfo;

    /**
     * Static nested, so it can be created without an outer instance.
     */
    public static class AccountInfoBean {
        public static ChangeQuickRedirect changeQuickRedirect;

        public int bizAcctId;
        public int orgId;
        public int poiId;
        public int rootOrgId;
        public int status;
        public int tenantId;
        public String login;
        public String name;
        public String telephone;
    }
}
