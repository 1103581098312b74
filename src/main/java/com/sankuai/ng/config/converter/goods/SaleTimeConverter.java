/*
 * Converts one PosSaleTimeV1TO into a GoodsSaleTime; menus, menu categories and combos all use it
 * for their sale time lists.
 */
package com.sankuai.ng.config.converter.goods;

import static com.sankuai.ng.config.converter.ConverterUtils2.toWeekDays;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.goods.GoodsSaleTime;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosSaleTimeV1TO;

final class SaleTimeConverter implements Converter2 {

    @Override
    public Object convert(Object raw) {
        return buildSaleTime((PosSaleTimeV1TO) raw);
    }

    /**
     * Dates and times copy straight across, and the weekdays value is turned into week days by
     * ConverterUtils2.toWeekDays. Excluded periods go into the time label slot, and force-effect
     * periods go into the time description slot.
     */
    public final GoodsSaleTime buildSaleTime(PosSaleTimeV1TO to) {
        //@formatter:off
        return new GoodsSaleTime.Builder2()
                .setStartDate(to.getBeginDate())
                .setEndDate(to.getEndDate())
                .setStartTime(to.getBeginTime())
                .setEndTime(to.getEndTime())
                .setWeekDays(toWeekDays(to.getWeekdays()))
                .setTimeLabel(to.getExcludePeriods())
                .setTimeDesc(to.getForceEffectPeriods())//强制生效时间
                .build();
        //@formatter:on
    }

}
