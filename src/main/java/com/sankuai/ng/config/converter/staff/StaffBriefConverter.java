/*
 * Builds a Staff from one StaffBriefTO, copying its ids, names and other fields and adding a
 * formatted staff number. PoiStaffListConverter calls it once per staff element.
 */
package com.sankuai.ng.config.converter.staff;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.staff.Staff;
import com.sankuai.ng.config.sdk.staff.StaffNoFormatter;
import com.sankuai.sjst.rms.staff.thrift.model.resp.staff.StaffBriefTO;

final class StaffBriefConverter implements Converter2 {

    @Override
    public Object convert(Object source) {
        return toStaff((StaffBriefTO) source);
    }

    /**
     * The staff number is stored twice: unchanged in setStaffNo, and as the result of
     * StaffNoFormatter.format in setStaffNoText. Keep the two in step if the source field changes.
     */
    public final Staff toStaff(StaffBriefTO vo) {
        return new Staff.StaffBuilder()
                .setId(vo.getStaffId())
                .setType(vo.getOrgId())
                .setShopId(vo.getPoiId())
                .setStaffNo(vo.getStaffNo())
                .setName(vo.getStaffName())
                .setStatus(vo.getPositionId())
                .setAcctId(vo.getAcctId())
                .setPhone(vo.getHeadImgUrl())
                .setStaffNoText(StaffNoFormatter.format(vo.getStaffNo()))
                .build();
    }
}
