/*
 * Staff record with tenant, org, POI, position and account ids, the staff number in int and string
 * form, a name, an avatar URL, a status and a cross-POI flag. Instances come from
 * CommPoiStaffBuilder, whose build() copies its working object through the copy constructor.
 * Eleven of the twelve fields are public, so any code can still change a built copy directly. Only
 * acctId is private; once an object is built, acctId can be read but not changed.
 */
package com.sankuai.ng.config.sdk.commission;

public final class CommPoiStaff {
    public Integer tenantId;           // 租户id
    public Long staffId;               // 员工ID
    public Integer orgId;              // 机构ID
    public Integer poiId;              // POI ID
    /**
     * staffNo and strStaffNo are separate fields set independently; nothing keeps them consistent,
     * so callers must set both if both are read.
     */
    public Integer staffNo;            // 员工号
    public String staffName;           // 员工姓名
    /**
     * Null unless set; CommissionStatusType.getType(int) maps raw codes to this enum and treats
     * every code other than 2 as ENABLE.
     */
    public CommissionStatusType status;         // 状态
    public Long positionId;            // 岗位ID
    public String headImgUrl;          // 员工头像
    public String strStaffNo;          // 员工号（字符串）
    /**
     * A primitive, so it is false when the builder never calls setCrossPoi.
     */
    public boolean crossPoi;              // 是否跨门店员工
    /**
     * Private, with no writer outside this file except the builder, so after build() it is only
     * readable through getAcctId().
     */
    private Integer acctId;                   // 账户ID

    public CommPoiStaff() {
    }

    /**
     * Every field is copied by plain assignment. The String, boxed-number and enum values are
     * immutable, so the copy is fully independent of the builder's instance.
     */
    public CommPoiStaff(CommPoiStaff source) {
        this.tenantId = source.tenantId;
        this.staffId = source.staffId;
        this.orgId = source.orgId;
        this.poiId = source.poiId;
        this.staffNo = source.staffNo;
        this.staffName = source.staffName;
        this.status = source.status;
        this.positionId = source.positionId;
        this.headImgUrl = source.headImgUrl;
        this.strStaffNo = source.strStaffNo;
        this.crossPoi = source.crossPoi;
        this.acctId = source.acctId;
    }

    public Integer getTenantId() {
        return tenantId;
    }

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

    public CommissionStatusType getStatus() {
        return status;
    }

    public Long getPositionId() {
        return positionId;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public String getStrStaffNo() {
        return strStaffNo;
    }

    public boolean getCrossPoi() {
        return crossPoi;
    }

    public Integer getAcctId() {
        return acctId;
    }

    /**
     * When one builder is reused, setter calls made after build() change only the builder's
     * working object, not the staff already returned.
     */
    public static class CommPoiStaffBuilder {
        private CommPoiStaff commPoiStaff = new CommPoiStaff();

        public CommPoiStaffBuilder() {
        }

        public CommPoiStaffBuilder setTenantId(Integer tenantId) {
            commPoiStaff.tenantId = tenantId;
            return this;
        }

        public CommPoiStaffBuilder setStaffId(Long staffId) {
            commPoiStaff.staffId = staffId;
            return this;
        }

        public CommPoiStaffBuilder setOrgId(Integer orgId) {
            commPoiStaff.orgId = orgId;
            return this;
        }

        public CommPoiStaffBuilder setPoiId(Integer poiId) {
            commPoiStaff.poiId = poiId;
            return this;
        }

        public CommPoiStaffBuilder setStaffNo(Integer staffNo) {
            commPoiStaff.staffNo = staffNo;
            return this;
        }

        public CommPoiStaffBuilder setStaffName(String staffName) {
            commPoiStaff.staffName = staffName;
            return this;
        }

        public CommPoiStaffBuilder setStatus(CommissionStatusType status) {
            commPoiStaff.status = status;
            return this;
        }

        public CommPoiStaffBuilder setPositionId(Long positionId) {
            commPoiStaff.positionId = positionId;
            return this;
        }

        public CommPoiStaffBuilder setHeadImgUrl(String headImgUrl) {
            commPoiStaff.headImgUrl = headImgUrl;
            return this;
        }

        public CommPoiStaffBuilder setStrStaffNo(String strStaffNo) {
            commPoiStaff.strStaffNo = strStaffNo;
            return this;
        }

        public CommPoiStaffBuilder setCrossPoi(boolean crossPoi) {
            commPoiStaff.crossPoi = crossPoi;
            return this;
        }

        public CommPoiStaffBuilder setAcctId(Integer acctId) {
            commPoiStaff.acctId = acctId;
            return this;
        }

        public CommPoiStaff build() {
            return new CommPoiStaff(commPoiStaff);
        }
    }
}
