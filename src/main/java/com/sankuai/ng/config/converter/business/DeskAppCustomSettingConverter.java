/*
 * Turns a desk-app custom setting into a DishDisplayConfigList. It hands the transfer object's
 * desk-app list, together with a DeskAppConverter, to ConverterUtils2.convertList.
 */
package com.sankuai.ng.config.converter.business;

import com.sankuai.ng.config.converter.ConverterUtils2;
import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.business.DishDisplayConfigList;
import com.sankuai.rmsconfig.config.thrift.model.business.DeskAppCustomSettingTO;

final class DeskAppCustomSettingConverter implements Converter2 {

    /**
     * Each instance of this class creates one DeskAppConverter and reuses it on every call.
     * DeskAppConverter holds no fields, so sharing it across list elements carries no state
     * between them.
     */
    private DeskAppConverter dishAppConverter = new DeskAppConverter();

    @Override
    public Object convert(Object inputText) {
        return convertDeskAppCustomSetting((DeskAppCustomSettingTO) inputText);
    }

    public final DishDisplayConfigList convertDeskAppCustomSetting(DeskAppCustomSettingTO deskAppCustomSettingTO) {
        return new DishDisplayConfigList.Builder2()
                .dishDisplayConfigs(ConverterUtils2.convertList(deskAppCustomSettingTO.getDeskApps(), dishAppConverter))
                .build();
    }
}
