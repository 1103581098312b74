/*
 * Builds a ServiceFeeLabel from one ServiceEffectiveTimeTO by carrying over its start and stop
 * times. ServiceFeeConverter applies it to each entry of a fee's effective-time list.
 */
package com.sankuai.ng.config.converter.serviceFee;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.serviceFee.ServiceFeeLabel;
import com.sankuai.rmscashier.business.thrift.model.servicefee.cud.ServiceEffectiveTimeTO;

final class ServiceEffectiveTimeConverter implements Converter2 {

    /**
     * Any source that is not a ServiceEffectiveTimeTO throws ClassCastException.
     */
    @Override
    public Object convert(Object source) {
        return toServiceEffectiveTime((ServiceEffectiveTimeTO) source);
    }

    public final ServiceFeeLabel toServiceEffectiveTime(ServiceEffectiveTimeTO vo) {
        return new ServiceFeeLabel.Builder2()
                .setCode(vo.getStartTime())
                .setName(vo.getStopTime())
                .build();
    }

}
