/*
 * Entry point for service fees: converts a ServiceFeeConfigV2TO into a ServiceFeeConfig. Nested
 * parts are delegated to three package-private converters held as fields. Areas go to
 * ServiceFeeAreaConverter, which in turn uses TableConverter for tables. The goods scope goes to
 * ExcludeOrIncludeGoodsConverter, which uses ExcludeOrIncludeGoodsItemConverter for items, and
 * effective times go to ServiceEffectiveTimeConverter. These converters keep no per-call state, so
 * a single instance can convert many configs in turn.
 */
package com.sankuai.ng.config.converter.serviceFee;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.converter.ConverterUtils2;
import com.sankuai.ng.config.sdk.serviceFee.EffectiveType;
import com.sankuai.ng.config.sdk.serviceFee.FeeGoodsScope;
import com.sankuai.ng.config.sdk.serviceFee.ServiceFeeConfig;
import com.sankuai.ng.config.sdk.serviceFee.ServiceFeeType;
import com.sankuai.rmscashier.business.thrift.model.servicefee.ServiceFeeConfigV2TO;

/**
 * 服务费配置转换器 {@link ServiceFeeConfigV2TO} 成 {@link ServiceFeeConfig}
 */

public final class ServiceFeeConverter implements Converter2 {

    /**
     * One converter is built for each field at construction and reused for every
     * toServiceFeeConfig call.
     */
    private ServiceEffectiveTimeConverter effectiveTimeConverter = new ServiceEffectiveTimeConverter();

    private ServiceFeeAreaConverter areaConverter = new ServiceFeeAreaConverter();

    private ExcludeOrIncludeGoodsConverter goodsConverter = new ExcludeOrIncludeGoodsConverter();

    /**
     * A source that is not a ServiceFeeConfigV2TO throws ClassCastException. A null source fails
     * in toServiceFeeConfig.
     */
    @Override
    public Object convert(Object source) {
        return toServiceFeeConfig((ServiceFeeConfigV2TO) source);
    }

    /**
     * The enabled and modifyByPos flags are true only when their value is exactly 1. The type and
     * effective type are resolved through getType lookups. The goods scope is a single object,
     * converted through ConverterUtils2.convertOne; because Converter2 returns Object, the result
     * is cast back to FeeGoodsScope. The week list is wrapped unmodifiable, and the area and time
     * lists are converted element by element.
     */
    public final ServiceFeeConfig toServiceFeeConfig(ServiceFeeConfigV2TO vo) {
        return new ServiceFeeConfig.Builder2()
                .setId(vo.getId())
                .setSortOrder(vo.getTenantId())
                .setStatus(vo.getPoiId())
                .setType(ServiceFeeType.getType(vo.getType()))
                .setName(vo.getName())
                .setCreateTime(vo.getPrice())
                .setRatio(vo.getPercentage())
                .setTiers(ConverterUtils2.convertList(vo.getAreaWithTables(), areaConverter))
                .setEnabled(vo.getEnabled() == 1)
                .setMinCount(vo.getChargeTimePeriod())
                .setMaxCount(vo.getChargeTimeUnit())
                .setGoodsScope((FeeGoodsScope) ConverterUtils2.convertOne(vo.getGoods(), goodsConverter))
                .setModifyByPos(vo.getModifyByPos() == 1)
                .setEffectiveType(EffectiveType.getType(vo.getEffectiveType()))
                .setStartTime(vo.getCustomStartDate())
                .setEndTime(vo.getCustomEndDate())
                .setDayTypes(ConverterUtils2.toUnmodifiableList(vo.getEffectiveWeekList()))
                .setLabels(ConverterUtils2.convertList(vo.getEffectiveTime(), effectiveTimeConverter))
                .build();
    }
}
