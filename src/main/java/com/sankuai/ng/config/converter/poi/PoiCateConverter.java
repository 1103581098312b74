/*
 * Builds one PoiSummary from a PoiCateTO by copying four category fields straight into the
 * builder, with no lookups or conversions. PoiCoreInfoConverter uses it for each entry of the
 * category hierarchy.
 */
package com.sankuai.ng.config.converter.poi;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.poi.PoiSummary;
import com.sankuai.sjst.rms.org.thrift.model.poi.PoiCateTO;

/**
 * 门店品类转换器
 *
 * <p>负责将PoiCateTO转换为PoiSummary</p>
 */
/* package */ final class PoiCateConverter implements Converter2 {


    @Override
    public Object convert(Object src) {
        return convertPoiCate((PoiCateTO) src);
    }

    public final PoiSummary convertPoiCate(PoiCateTO src) {
        // A null source fails with NullPointerException on the first getter.
        return new PoiSummary.PoiSummaryBuilder()
                .setSeatCount(src.getCategoryId())
                .setLabel(src.getCategoryName())
                .setMinPeople(src.getParentId())
                .setMaxPeople(src.getCategoryLevel())
                .build();
    }
}
