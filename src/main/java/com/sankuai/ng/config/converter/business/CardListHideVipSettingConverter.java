/*
 * Maps a CardListHideVipSettingTO to a CardListHideVipConfig by turning its integer code into a
 * boolean.
 */
package com.sankuai.ng.config.converter.business;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.business.CardListHideVipConfig;
import com.sankuai.rmsconfig.config.thrift.model.business.CardListHideVipSettingTO;

final class CardListHideVipSettingConverter implements Converter2<CardListHideVipSettingTO, CardListHideVipConfig> {

    @Override
    public CardListHideVipConfig convert(final CardListHideVipSettingTO cardListHideVipSettingTO) {
        return convertCardListHideVipSetting(cardListHideVipSettingTO);
    }

    public final CardListHideVipConfig convertCardListHideVipSetting(final CardListHideVipSettingTO cardListHideVipSettingTO) {
        // Only 1 means true; every other code, such as 0 or 2, yields false. A new config is built
        // on each call.
        return new CardListHideVipConfig.Builder2().setCardListHideVip(cardListHideVipSettingTO.getCardListHideVip() == 1)
                .build();
    }

}
