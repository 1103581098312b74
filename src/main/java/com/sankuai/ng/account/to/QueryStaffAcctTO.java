/*
 * Response wrapper for the staff account records returned by a query. The list is set once through
 * the constructor.
 */
package com.sankuai.ng.account.to;

import com.sankuai.ng.common.annotation.Keep;

import java.util.List;

@Keep
public class QueryStaffAcctTO {

    private List<StaffAcctBean> acctStaffs;

    public QueryStaffAcctTO(List<StaffAcctBean> acctStaffs) {
        this.acctStaffs = acctStaffs;
    }

    public List<StaffAcctBean> getAcctStaffs() {
        return acctStaffs;
    }

}
