/*
 * Copies four values of a GlobalOptionTO into the four text slots of an SDK TextConfig without
 * transforming them. ObjectFieldConverter keeps an instance of it for the options of a field.
 */
package com.sankuai.ng.config.converter.business;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.business.TextConfig;
import com.sankuai.rmsconfig.config.thrift.model.meta.GlobalOptionTO;

/**
 * SDK配置转换器：扩展文案配置
 *
 */
final class GlobalOptionConverter implements Converter2<GlobalOptionTO, TextConfig> {

    @Override
    public TextConfig convert(GlobalOptionTO data) {
        return toSdkGlobalOption(data);
    }

    /**
     * Convert tms GlobalOptionTO TO to RelatedText
     *
     * @param globalOptionTO tmsGlobalOption
     */
    private TextConfig toSdkGlobalOption(GlobalOptionTO globalOptionTO) {
        // Name becomes the header, label the body, help the footer and extension the note. Each
        // value is passed unchanged, so a null getter result reaches the builder as null.
        return new TextConfig.Builder()
                .setHeaderText(globalOptionTO.getOptionName())
                .setBodyText(globalOptionTO.getOptionLabel())
                .setFooterText(globalOptionTO.getOptionHelp())
                .setNoteText(globalOptionTO.getOptionExtension())
                .build();
    }

}
