/*
 * Converts a PoiStaffListTO into a StaffConfig that holds the converted staff list. Each
 * StaffBriefTO is converted by StaffBriefConverter through ConverterUtils2.convertList.
 */
package com.sankuai.ng.config.converter.staff;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.converter.ConverterUtils2;
import com.sankuai.ng.config.sdk.staff.StaffConfig;
import com.sankuai.sjst.rms.staff.thrift.model.resp.staff.PoiStaffListTO;

/**
 * {@link PoiStaffListTO} 转 {@link StaffConfig}。
 */
public final class PoiStaffListConverter implements Converter2 {

    /**
     * Built once per list converter and used as the element converter for every staff entry.
     */
    private StaffBriefConverter staffConverter = new StaffBriefConverter();

    @Override
    public Object convert(Object source) {
        return toStaffList((PoiStaffListTO) source);
    }

    public final StaffConfig toStaffList(PoiStaffListTO vo) {
        return new StaffConfig.StaffConfigBuilder()
                .setStaffs(ConverterUtils2.convertList(vo.getStaffs(), staffConverter))
                .build();
    }

}
