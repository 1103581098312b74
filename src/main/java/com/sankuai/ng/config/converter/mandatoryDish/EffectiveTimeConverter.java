package com.sankuai.ng.config.converter.mandatoryDish;

import com.sankuai.ng.config.converter.Converter;
import com.sankuai.ng.config.sdk.mandatoryDishes.MandatoryDishLabel;
import com.sankuai.rmscashier.business.thrift.model.mdishes.EffectiveTimeTO;

/**
 * Leaf converter that produces a single time range. Start and stop times pass through without
 * parsing or validation.
 */
final class EffectiveTimeConverter implements Converter {
    @Override
    public Object convert(Object in) {
        return convertEffectiveTime((EffectiveTimeTO) in);
    }

    /**
     * The start time is kept as the label name and the stop time as its description.
     */
    public final MandatoryDishLabel convertEffectiveTime(EffectiveTimeTO in) {
        return new MandatoryDishLabel.Builder()
                .name(in.getStartTime())
                .description(in.getStopTime())
                .build();
    }

}
