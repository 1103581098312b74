/*
 * Request body carrying a list of account ids for a staff-account query. The constructor and
 * setter store the given list reference as is.
 */
package com.sankuai.ng.account.to;

import com.sankuai.ng.common.annotation.Keep;

import java.util.List;

@Keep
public class QueryStaffAcctReqTO {

    private List<Integer> acctIds;

    public QueryStaffAcctReqTO(List<Integer> acctIds) {
        this.acctIds = acctIds;
    }

    public List<Integer> getAcctIds() {
        return acctIds;
    }

    public void setAcctIds(List<Integer> acctIds) {
        this.acctIds = acctIds;
    }

    @Override
    public String toString() {
        return "QueryStaffAcctReqTO{" +
                "acctIds=" + acctIds +
                '}';
    }
}
