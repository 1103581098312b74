/*
 * Turns an add-dish pop-up setting transfer object into an AddDishPopUpsSetting by resolving its
 * numeric code to an AddDishPopUpsType.
 */
package com.sankuai.ng.config.converter.business;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.business.AddDishPopUpsSetting;
import com.sankuai.ng.config.sdk.business.AddDishPopUpsType;
import com.sankuai.rmsconfig.config.thrift.model.business.AddDishPopUpsSettingTO;

final class AddDishPopUpsSettingConverter implements Converter2 {

    @Override
    public Object convert(Object inputText) {
        // The cast throws ClassCastException for any other input type. A null input passes the
        // cast but fails at the getter call.
        return convertAddDishPopUpsSetting((AddDishPopUpsSettingTO) inputText);
    }

    public final AddDishPopUpsSetting convertAddDishPopUpsSetting(AddDishPopUpsSettingTO addDishPopUpsSettingTO) {
        return new AddDishPopUpsSetting.Builder2()
                .addDishPopUpsType(AddDishPopUpsType.getType(addDishPopUpsSettingTO.getAddDishPopUps()))
                .build();
    }
}
