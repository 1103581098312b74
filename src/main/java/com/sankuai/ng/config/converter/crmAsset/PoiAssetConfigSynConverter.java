/*
 * Builds a CrmAssetConfig from an asset sync payload by passing the payload's asset list, element
 * by element, through PoiAssetConfigConverter. The list is the only field carried over.
 */
package com.sankuai.ng.config.converter.crmAsset;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.converter.ConverterUtils2;
import com.sankuai.ng.config.sdk.crmAsset.CrmAssetConfig;
import com.sankuai.sjst.rms.crm.app.fronted.query.loyaltypgm.to.PoiAssetConfigSynTO;

public final class PoiAssetConfigSynConverter implements Converter2 {

    /**
     * PoiAssetConfigConverter keeps no state, so this one instance can serve every element of
     * every list.
     */
    private PoiAssetConfigConverter poiAssetConverter = new PoiAssetConfigConverter();

    @Override
    public Object convert(Object inputText) {
        return toConfig((PoiAssetConfigSynTO) inputText);
    }

    public final CrmAssetConfig toConfig(PoiAssetConfigSynTO to) {
        // ConverterUtils2.convertList applies poiAssetConverter to each entry of the payload's
        // list to build the asset list.
        return new CrmAssetConfig.Builder2()
                .setPoiAssetConfigList(ConverterUtils2.convertList(to.getPoiAssetConfigList(),poiAssetConverter))
                .build();
    }

}
