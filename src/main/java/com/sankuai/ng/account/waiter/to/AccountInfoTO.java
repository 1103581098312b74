/*
 * Holds one account record as public fields with no logic. The outer object wraps a single
 * accountInfo, which carries identity, organisation, status and timestamp fields, a list of
 * RoleInfosBean entries and a list of managed POI ids.
 */
package com.sankuai.ng.account.waiter.to;

import com.sankuai.ng.common.annotation.Keep;

import java.util.List;

@Keep
public class AccountInfoTO {

    public AccountInfoBean accountInfo;

    @Keep
    public static class AccountInfoBean {

        public int bizAcctId;
        public String name;
        public String login;
        public String cardNo;
        public int rootOrgId;
        public int orgId;
        public int poiId;
        public int status;
        public int createType;
        public int modifier;
        public long createdTime;
        public long modifiedTime;
        /**
         * Each role entry carries its own poiId and orgId, separate from the account-level poiId
         * and orgId.
         */
        public List<RoleInfosBean> roleInfos;
        public List<Integer> managedPoiIds;
        public String telephone;
        public int tenantId;

        @Keep
        public static class RoleInfosBean {

            public String name;
            public int roleId;
            public int type;
            public int poiId;
            public int orgId;
            public int applyType;
            public int status;
            public int createType;
        }
    }
}
