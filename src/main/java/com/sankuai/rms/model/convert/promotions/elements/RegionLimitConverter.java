/*
 * Converts a store region limit into the calculator's region limit. Only the unavailable area id
 * list is carried over, through the list helper, and no other field of the source is read. The
 * source must be non-null.
 */
package com.sankuai.rms.model.convert.promotions.elements;

import com.sankuai.rms.model.convert.interfaces.IConverter;
import com.sankuai.rms.model.convert.utils.ConvertHelper;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.RegionLimit;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.base.PoiRegionLimitTO;

/**
 * 区域限制
 *
 */
public final class RegionLimitConverter implements IConverter<PoiRegionLimitTO, RegionLimit> {
    /**
     * Stateless instance; the private constructor keeps it unique.
     */
    public static final RegionLimitConverter INSTANCE = new RegionLimitConverter();

    private RegionLimitConverter() {
    }

    @Override
    public final RegionLimit convert(PoiRegionLimitTO regionLimitTO) {
        RegionLimit regionLimit = new RegionLimit();
        regionLimit.setUnavailableArea(ConvertHelper.getList(regionLimitTO.getUnavailableAreaIdList()));
        return regionLimit;
    }
}
