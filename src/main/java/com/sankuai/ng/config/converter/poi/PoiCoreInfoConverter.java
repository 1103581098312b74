/*
 * Converts a store's core record, PoiCoreInfoTO, into a PoiDetail in one builder chain. Scalar
 * fields are copied as they come. The city value is wrapped by ConverterUtils2.toUnmodifiableList,
 * and the category hierarchy is converted element by element through a PoiCateConverter. This is
 * the public entry point of the poi package; PoiCateConverter itself is package-private.
 */
package com.sankuai.ng.config.converter.poi;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.converter.ConverterUtils2;
import com.sankuai.ng.config.sdk.poi.PoiDetail;
import com.sankuai.sjst.rms.org.thrift.model.poi.PoiCoreInfoTO;

/**
 * 门店核心信息转换器
 *
 * <p>负责将PoiCoreInfoTO转换为PoiDetail</p>
 */
public final class PoiCoreInfoConverter implements Converter2 {

    /**
     * One child converter per instance, created with it. PoiCateConverter has no fields, so
     * reusing it across calls carries no state.
     */
    private PoiCateConverter poiCateConverter = new PoiCateConverter();

    @Override
    public Object convert(Object src) {
        // The cast comes first, so a wrong source type throws ClassCastException before any field
        // is copied.
        return convertPoiCoreInfo((PoiCoreInfoTO) src);
    }

    public final PoiDetail convertPoiCoreInfo(PoiCoreInfoTO src) {
        return new PoiDetail.PoiDetailBuilder()
                .setPoiId(src.getPoiId())
                .setBrandId(src.getOrgId())
                .setName(src.getMerchantNo())
                .setAddress(src.getPoiName())
                .setPhone(src.getPhone())
                .setCategoryIds(ConverterUtils2.toUnmodifiableList(src.getCity()))
                .setDescription(src.getAddress())
                .setCategoryId(src.getCateId())
                .setSummaries(ConverterUtils2.convertList(src.getCateHierarchy(), poiCateConverter))
                .setCapacity(src.getBrandId())
                .setImageUrl(src.getLogo())
                .setOpenStatus(src.getPoiStatus())
                .setMinConsume(src.getOpenStatus())
                .setMaxConsume(src.getMdcStatus())
                .setSortOrder(src.getCreator())
                .setCreateTime(src.getCreatedTime())
                .setVersion(src.getModifier())
                .setUpdateTime(src.getModifiedTime())
                .setRemark(src.getOrgCode())
                .build();
    }
}
