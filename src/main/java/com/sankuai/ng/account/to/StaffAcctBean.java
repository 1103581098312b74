/*
 * Read-only view of one staff account: ids for staff, organization, store and account, the staff
 * number in numeric and string form, name, status, telephone and short login.
 */
package com.sankuai.ng.account.to;

import com.sankuai.ng.common.annotation.Keep;

@Keep
public class StaffAcctBean {

    private Long staffId;

    private Integer orgId;

    private Integer poiId;

    private Integer staffNo;

    private String staffName;

    /**
     * Every field is a boxed type, so any getter can return null. In particular, callers must
     * check status before unboxing it to a byte.
     */
    private Byte status;

    private Integer acctId;

    private String strStaffNo;

    private String telephone;

    private String shortLogin;

    public Long getStaffId() {
        return staffId;
    }

    public Integer getOrgId() {
        return orgId;
    }

    public Integer getPoiId() {
        return poiId;
    }

    public Integer getStaffNo() {
        return staffNo;
    }

    public String getStaffName() {
        return staffName;
    }

    public Byte getStatus() {
        return status;
    }

    public Integer getAcctId() {
        return acctId;
    }

    public String getStrStaffNo() {
        return strStaffNo;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getShortLogin() {
        return shortLogin;
    }

    @Override
    public String toString() {
        // Prints every field, including telephone and shortLogin, in plain text, so logging this
        // object writes them out in full.
        return "StaffAcctBean{" +
                "staffId=" + staffId +
                ", orgId=" + orgId +
                ", poiId=" + poiId +
                ", staffNo=" + staffNo +
                ", staffName='" + staffName + '\'' +
                ", status=" + status +
                ", acctId=" + acctId +
                ", strStaffNo='" + strStaffNo + '\'' +
                ", telephone='" + telephone + '\'' +
                ", shortLogin='" + shortLogin + '\'' +
                '}';
    }
}
