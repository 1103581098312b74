/*
 * Maps one store asset config entry onto a PoiAssetConfig. PoiAssetConfigSynConverter uses it as
 * the per-element converter for its asset list.
 */
package com.sankuai.ng.config.converter.crmAsset;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.crmAsset.PoiAssetConfig;
import com.sankuai.sjst.rms.crm.app.fronted.query.loyaltypgm.to.PoiAssetConfigTO;

final class PoiAssetConfigConverter implements Converter2 {


    @Override
    public Object convert(Object inputText) {
        return toConfig((PoiAssetConfigTO) inputText);
    }

    public final PoiAssetConfig toConfig(PoiAssetConfigTO to) {
        // The POI id becomes the asset id, the type becomes the asset type and the value becomes
        // the asset name, each copied unchanged.
        return new PoiAssetConfig.Builder2()
                .setAssetId(to.getPoiId())
                .setAssetType(to.getType())
                .setAssetName(to.getValue())
                .build();
    }
}
