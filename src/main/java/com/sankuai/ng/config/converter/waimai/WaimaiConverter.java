/*
 * Copies five boolean switches from a WaiMaiConfigTO into a WaimaiConfig, covering several
 * delivery platforms in one object. No value is transformed; each getter result is passed straight
 * to a builder setter. convert casts and delegates.
 */
package com.sankuai.ng.config.converter.waimai;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.waimai.WaimaiConfig;
import com.sankuai.sjst.erp.dock.model.WaiMaiConfigTO;

/**
 *  外卖配置Convertor <br>
 *  各外卖平台的配置都放在 WaimaiConfig 中统一管理 <br>
 */
public final class WaimaiConverter implements Converter2 {

    /**
     * Throws ClassCastException for anything other than a WaiMaiConfigTO.
     */
    @Override
    public Object convert(Object source) {
        return toWaimaiConfig((WaiMaiConfigTO) source);
    }

    public final WaimaiConfig toWaimaiConfig(WaiMaiConfigTO to) {
        return new WaimaiConfig.WaimaiConfigBuilder()
                .setAutoAcceptOrder(to.isAcceptOrderIsOpened())
                .setPrintReceipt(to.isWmPoiIsBound())
                .setElemeOrderAcceptSwitch(to.isElemeOrderAcceptSwitch())
                .setElemeBound(to.isElemeBound())
                .setVoiceReminder(to.isDadaBoundAndEnabled())
                .build();
    }
}
