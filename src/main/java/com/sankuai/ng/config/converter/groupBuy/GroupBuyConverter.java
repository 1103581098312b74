/*
 * Copies the six boolean flags of a GroupOnBusinessInfoTO one-to-one into the same-named
 * GroupBuyConfig builder setters, with no lookup, conversion or defaulting.
 */
package com.sankuai.ng.config.converter.groupBuy;

import com.sankuai.ng.config.converter.Converter;
import com.sankuai.ng.config.sdk.groupBuy.GroupBuyConfig;
import com.sankuai.sjst.erp.dock.model.rms.to.GroupOnBusinessInfoTO;

public final class GroupBuyConverter implements Converter {
    @Override
    public Object convert(Object in) {
        // The cast is unchecked, so passing any other type throws ClassCastException.
        return convertGroupBuy((GroupOnBusinessInfoTO) in);
    }

    public final GroupBuyConfig convertGroupBuy(GroupOnBusinessInfoTO in) {
        return new GroupBuyConfig.GroupBuyConfigBuilder()
                .setOpen(in.isOpen())
                .setDouyinOpen(in.isDouyinOpen())
                .setKoubeiOpen(in.isKoubeiOpen())
                .setKuaishouOpen(in.isKuaishouOpen())
                .setMtSimpleConfig(in.isMtSimpleConfig())
                .setDouyinPreCheckEnableMax(in.isDouyinPreCheckEnableMax())
                .build();
    }
}
