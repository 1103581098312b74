/*
 * Holds the editing state for a voice setting: a primary or fallback VoiceConfig, or free text.
 * mode records which of the two kinds was set last. It also carries a selected index and a shop
 * type that starts as SWITCH_TYPE.
 */
package com.sankuai.ng.business.setting.biz.pos.voice;

import com.sankuai.ng.business.setting.biz.poi.business.bean.PoiTypeEnum;
import com.sankuai.ng.business.setting.common.interfaces.voice.VoiceConfig;

public class VoiceEditState {
    public static final int MODE_TEXT = 1;
    public static final int MODE_CONFIG = 2;

    public VoiceConfig primaryConfig;
    public VoiceConfig fallbackConfig;
    // 当前持有的内容：MODE_TEXT 为文本，MODE_CONFIG 为配置
    public int mode = MODE_CONFIG;

    public String text;

    private int selectedIndex;

    private PoiTypeEnum poiType = PoiTypeEnum.SWITCH_TYPE;

    /**
     * Sets mode back to MODE_CONFIG. The other config slot and the text keep their previous
     * values.
     */
    public void assignConfig(VoiceConfig config,boolean isMainPage) {
        mode = MODE_CONFIG;
        if(isMainPage){
            primaryConfig = config;
        }
        else {
            fallbackConfig = config;
        }
    }

    public void setText(String text) {
        mode = MODE_TEXT;
        this.text = text;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public PoiTypeEnum getPoiType() {
        return poiType;
    }

    public void setPoiType(PoiTypeEnum poiType) {
        this.poiType = poiType;
    }
}
