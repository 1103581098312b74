/*
 * Copies a commission staff record field by field into a CommPoiStaff. Only the status code is
 * translated, through CommissionStatusType.getType. CommissionConfigConverter applies this
 * converter to each staff entry of a commission config.
 */
package com.sankuai.ng.config.converter.commission;

import com.sankuai.ng.config.converter.Converter;
import com.sankuai.ng.config.sdk.commission.CommPoiStaff;
import com.sankuai.ng.config.sdk.commission.CommPoiStaff.CommPoiStaffBuilder;
import com.sankuai.ng.config.sdk.commission.CommissionStatusType;
import com.sankuai.rms.commission.staff.thrift.model.CommPoiStaffTO;

final class CommPoiStaffConverter implements Converter {
    @Override
    public Object convert(Object src) {
        return buildCommPoiStaff((CommPoiStaffTO) src);
    }

    public final CommPoiStaff buildCommPoiStaff(CommPoiStaffTO src) {
        // Status is the one field not copied verbatim: the raw code is looked up through
        // CommissionStatusType.getType. All ids, names, the image URL, the cross-store flag and
        // the account id pass straight to the builder.
        return new CommPoiStaffBuilder().setTenantId(src.getTenantId()).setStaffId(src.getStaffId())
                .setOrgId(src.getOrgId()).setPoiId(src.getPoiId()).setStaffNo(src.getStaffNo())
                .setStaffName(src.getStaffName()).setStatus(CommissionStatusType.getType(src.getStatus()))
                .setPositionId(src.getPositionId()).setHeadImgUrl(src.getHeadImgUrl()).setStrStaffNo(src.getStrStaffNo())
                .setCrossPoi(src.isCrossPoi()).setAcctId(src.getAcctId()).build();
    }
}
