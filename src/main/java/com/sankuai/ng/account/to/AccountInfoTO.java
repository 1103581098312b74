/*
 * Wraps a single AccountInfoBean with an account's identity, organisation and store ids, status
 * codes, timestamps, managed store ids and role list. Printing the wrapper prints the nested bean
 * through its own toString, and that method prints both lists through List.toString.
 */
package com.sankuai.ng.account.to;

import com.sankuai.ng.common.annotation.Keep;

import java.util.List;

@Keep
public class AccountInfoTO {
    public AccountInfoBean accountInfo;

    @Override
    public String toString() {
        // Plain concatenation prints null when accountInfo is absent.
        return "AccountInfoTO{" +
                "accountInfo=" + accountInfo +
                '}';
    }

    @Keep
    public static class AccountInfoBean {

        public String name;
        public String telephone;
        public String login;
        public String cardNo;
        public String shortLogin;
        public int bizAcctId;
        public int tenantId;
        public int rootOrgId;
        public int orgId;
        public int poiId;
        public int status;
        public int createType;
        public int modifier;
        public long modifiedTime;
        public long createdTime;
        /**
         * May be null, in which case the concatenation prints it as null rather than failing.
         */
        public List<Integer> managedPoiIds;
        /**
         * RoleInfosBean defines no toString, so each role prints in the default Object form of
         * class name and hash code, not its field values.
         */
        public List<RoleInfosBean> roleInfos;

        @Override
        public String toString() {
            return "AccountInfoBean{" +
                    "name='" + name + '\'' +
                    ", telephone='" + telephone + '\'' +
                    ", login='" + login + '\'' +
                    ", cardNo='" + cardNo + '\'' +
                    ", shortLogin='" + shortLogin + '\'' +
                    ", bizAcctId=" + bizAcctId +
                    ", tenantId=" + tenantId +
                    ", rootOrgId=" + rootOrgId +
                    ", orgId=" + orgId +
                    ", poiId=" + poiId +
                    ", status=" + status +
                    ", createType=" + createType +
                    ", modifier=" + modifier +
                    ", modifiedTime=" + modifiedTime +
                    ", createdTime=" + createdTime +
                    ", managedPoiIds=" + managedPoiIds +
                    ", roleInfos=" + roleInfos +
                    '}';
        }

        @Keep
        public static class RoleInfosBean {

            public long roleId;
            public String name;
            public int type;
            public int orgId;
            public int poiId;
            public int createType;
            public int applyType;
            public int status;
        }
    }
}
