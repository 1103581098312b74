/*
 * Turns each VoiceConfig into a VoiceEditState grid cell for the voice settings list. The config
 * becomes the cell's primary config with mode 2. Voice package and IM remind types get action and
 * multi-spinner cell kinds; other types keep the cell's default kind.
 */
package com.sankuai.ng.business.setting.biz.pos.voice;

import com.sankuai.ng.business.setting.base.converter.BaseConverter;
import com.sankuai.ng.business.setting.biz.poi.business.bean.PoiTypeEnum;
import com.sankuai.ng.business.setting.common.interfaces.voice.VoiceConfig;

import org.jetbrains.annotations.NotNull;

public class VoiceConfigItemConverter extends BaseConverter<VoiceConfig, VoiceEditState> {
    @Override
    protected VoiceEditState convertFrom(@NotNull VoiceConfig object) {
        return createItem(object);
    }

    @Override
    protected VoiceConfig convertTo(@NotNull VoiceEditState object) {
        return toVoiceConfig(object);
    }

    protected VoiceEditState createItem(@NotNull VoiceConfig poiConfig) {
        VoiceEditState poiItem = new VoiceEditState();
        poiItem.primaryConfig = poiConfig;
        poiItem.mode = 2;
        // The two type checks can never both match, so at most one poiType is set.
        if (VoiceConfig.Type.VOICE_PACKAGE == poiConfig.type) {
            poiItem.setPoiType(PoiTypeEnum.ACTION_TYPE);
        }
        if (VoiceConfig.Type.WAI_MAI_IM_REMIND == poiConfig.type) {
            poiItem.setPoiType(PoiTypeEnum.MULTI_SPINNER_TYPE);
        }
        return poiItem;
    }

    protected VoiceConfig toVoiceConfig(@NotNull VoiceEditState poiItem) {
        return null;
    }
}
