/*
 * Converts the pad welcome page settings into a PublicitySetting. The page switch goes through
 * Integer.valueOf as the publicity type, and the other strings are copied onto the builder.
 * PadConfigConverter calls it once, via convertOne, for the publicity setting.
 */
package com.sankuai.ng.config.converter.pad;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.pad.PublicitySetting;
import com.sankuai.rmsconfig.config.thrift.model.pad.PadDcPoiWelcomePageTO;

final class PadWelcomePageConverter implements Converter2 {

    @Override
    public Object convert(Object source) {
        return toWelcomePage(((PadDcPoiWelcomePageTO) source));
    }

    public final PublicitySetting toWelcomePage(PadDcPoiWelcomePageTO to) {
        // The word switch is on only when the source value is exactly 1, so 0, 2 or -1 all yield
        // false.
        PublicitySetting config = new PublicitySetting.PublicitySettingBuilder()
                .setPublicityType(Integer.valueOf(to.getWelcomePageSwitch()))
                .setTitle(to.getWelcomePagePicture())
                .setPublicityWordSwitch(to.getPublicityWordSwitch() == 1)
                .setContent(to.getPublicityWordCategory())
                .setImageUrl(to.getMainTitle())
                .setBackgroundUrl(to.getSubTitle())
                .build();
        return config;
    }
}
