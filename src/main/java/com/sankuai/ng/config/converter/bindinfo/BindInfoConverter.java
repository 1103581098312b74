/*
 * Maps the online business bind transfer object to BindInfo, copying only the two group-buy
 * delivery flags through BindInfoBuilder. convert delegates to toBindInfo.
 */
package com.sankuai.ng.config.converter.bindinfo;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.bindInfo.BindInfo;
import com.sankuai.sjst.erp.dock.model.rms.to.OnlineBusinessBindInfoTO;

/**
 * bind信息转换
 *
 */
public final class BindInfoConverter implements Converter2<OnlineBusinessBindInfoTO, BindInfo> {

    @Override
    public BindInfo convert(OnlineBusinessBindInfoTO from) {
        return toBindInfo(from);
    }

    /**
     * source must be non-null; the ConverterUtils2 helpers skip null items before calling convert.
     */
    public final BindInfo toBindInfo(OnlineBusinessBindInfoTO source) {
        return new BindInfo.BindInfoBuilder()
                .setMtGrouponDeliveryOpen(source.isMtGrouponDeliveryOpen())
                .setMtGrouponDeliveryBindStatus(source.isMtGrouponDeliveryBindStatus())
                .build();
    }
}
