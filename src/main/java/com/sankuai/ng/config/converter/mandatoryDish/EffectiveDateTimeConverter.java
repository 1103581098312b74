/*
 * Builds the effectivity window of a mandatory-dish setting from an EffectiveDateTimeTO. The
 * effective type code is resolved through MandatoryEffectiveType.getType, and the custom start and
 * end dates become the start and end time. The weekday list is copied as effective days. Each time
 * slot from getEffectiveTime becomes a label through EffectiveTimeConverter, which keeps the
 * slot's start and stop time.
 */
package com.sankuai.ng.config.converter.mandatoryDish;

import com.sankuai.ng.config.converter.Converter;
import com.sankuai.ng.config.converter.ConverterUtils;
import com.sankuai.ng.config.sdk.mandatoryDishes.MandatoryDishEffectivity;
import com.sankuai.ng.config.sdk.mandatoryDishes.MandatoryEffectiveType;
import com.sankuai.rmscashier.business.thrift.model.mdishes.EffectiveDateTimeTO;

final class EffectiveDateTimeConverter implements Converter {
    /**
     * Stateless child converter, so one instance serves every slot of every input.
     */
    private EffectiveTimeConverter effectiveTimeConverter = new EffectiveTimeConverter();

    @Override
    public Object convert(Object in) {
        return convertEffectiveDateTime((EffectiveDateTimeTO) in);
    }

    public final MandatoryDishEffectivity convertEffectiveDateTime(EffectiveDateTimeTO in) {
        return new MandatoryDishEffectivity.Builder()
                .setEffectiveType(MandatoryEffectiveType.getType(in.getEffectiveType()))
                .setStartTime(in.getCustomStartDate())
                .setEndTime(in.getCustomEndDate())
                .setEffectiveDays(ConverterUtils.toUnmodifiableList(in.getEffectiveWeekList()))
                .setLabels(
                        ConverterUtils.convertList(
                                in.getEffectiveTime(),
                                effectiveTimeConverter
                        )
                )
                .build();
    }

}
