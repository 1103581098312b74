/*
 * Builds a TakeAwayConfig from a TakeAwayConfigTO by copying the poi id and key-value map. convert
 * casts the untyped source and delegates to toTakeAwayConfig.
 */
package com.sankuai.ng.config.converter.takeAway;

import com.dianping.orderdish.merchant.manage.api.bo.takeaway.TakeAwayConfigTO;
import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.takeAway.TakeAwayConfig;

/**
 * {@link TakeAwayConfigTO} 转 {@link TakeAwayConfig}。
 */
public final class TakeAwayConverter implements Converter2 {

    /**
     * Any source that is not a TakeAwayConfigTO throws ClassCastException; a null source fails in
     * toTakeAwayConfig.
     */
    @Override
    public Object convert(Object source) {
        return toTakeAwayConfig((TakeAwayConfigTO) source);
    }

    public final TakeAwayConfig toTakeAwayConfig(TakeAwayConfigTO vo) {
        return new TakeAwayConfig.TakeAwayConfigBuilder()
                .setBizId(vo.getPoiId())
                .setExtraInfo(vo.getConfigKV())
                .build();
    }
}
