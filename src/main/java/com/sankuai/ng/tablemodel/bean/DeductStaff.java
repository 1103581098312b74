/*
 * Holds one commission staff record as mutable fields; the getters and setters store whatever they
 * are given, with no validation and nothing derived from one field to another.
 */
package com.sankuai.ng.tablemodel.bean;

/**
 * 提成人员实体类
 */
@SuppressWarnings("unused")
public class DeductStaff {
    /**
     * accountId, orgId and poiId are int and read 0 until set; accountId is the only field that
     * toString leaves out.
     */
    private int accountId;
    private int orgId;
    private int poiId;
    /**
     * staffNum and staffNumFormat are set independently and neither setter updates the other, so a
     * caller that changes the number must also set the formatted string.
     */
    private int staffNum;
    private String staffName;
    private String staffNumFormat;
    /**
     * staffId and positionId are long, while the other ids here are int.
     */
    private long staffId;
    private long positionId;
    /**
     * staffShowingName is stored apart from staffName and is not built from it here; both are null
     * until set.
     */
    private String staffShowingName;

    public int getOrgId() {
        return orgId;
    }

    public void setOrgId(int orgId) {
        this.orgId = orgId;
    }

    public int getPoiId() {
        return poiId;
    }

    public void setPoiId(int poiId) {
        this.poiId = poiId;
    }

    public int getStaffNum() {
        return staffNum;
    }

    public void setStaffNum(int staffNum) {
        this.staffNum = staffNum;
    }

    public String getStaffName() {
        return staffName;
    }

    public void setStaffName(String staffName) {
        this.staffName = staffName;
    }

    public String getStaffNumFormat() {
        return staffNumFormat;
    }

    public void setStaffNumFormat(String staffNumFormat) {
        this.staffNumFormat = staffNumFormat;
    }

    public long getStaffId() {
        return staffId;
    }

    public void setStaffId(long staffId) {
        this.staffId = staffId;
    }

    public long getPositionId() {
        return positionId;
    }

    public void setPositionId(long positionId) {
        this.positionId = positionId;
    }

    public String getStaffShowingName() {
        return staffShowingName;
    }

    public void setStaffShowingName(String staffShowingName) {
        this.staffShowingName = staffShowingName;
    }

    @Override
    public String toString() {
        return "DeductStaff{" +
                "orgId=" + orgId +
                ", poiId=" + poiId +
                ", staffNum=" + staffNum +
                ", staffName='" + staffName + '\'' +
                ", staffNumFormat='" + staffNumFormat + '\'' +
                ", staffId=" + staffId +
                ", positionId=" + positionId +
                ", staffShowingName='" + staffShowingName + '\'' +
                '}';
    }

    public int getAccountId() {
        return accountId;
    }

    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }
}
