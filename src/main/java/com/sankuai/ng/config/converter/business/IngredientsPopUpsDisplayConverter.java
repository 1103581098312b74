/*
 * Builds an IngredientsPopUpsConfig from two independent parts of the transfer object: a pop-up
 * display code resolved to an IngredientsPopUpsDisplayType, and a submenu switch reduced to a
 * boolean.
 */
package com.sankuai.ng.config.converter.business;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.business.IngredientsPopUpsConfig;
import com.sankuai.ng.config.sdk.business.IngredientsPopUpsDisplayType;
import com.sankuai.rmsconfig.config.thrift.model.business.IngredientsPopUpsDisplayTO;

final class IngredientsPopUpsDisplayConverter implements Converter2 {

    @Override
    public Object convert(Object inputText) {
        return convertIngredientsPopUpsDisplay((IngredientsPopUpsDisplayTO) inputText);
    }

    public final IngredientsPopUpsConfig convertIngredientsPopUpsDisplay(IngredientsPopUpsDisplayTO ingredientsPopUpsDisplayTO) {
        return new IngredientsPopUpsConfig.IngredientsPopUpsConfigBuilder()
                .setIngredientsPopUpsDisplayType(IngredientsPopUpsDisplayType.getType(ingredientsPopUpsDisplayTO.getIngredientsPopUpsDisplay()))
                .setSubmenuShowIngredientsSwitch(ingredientsPopUpsDisplayTO.getSubmenuShowIngredientsSwitch() == 1)
                .build();
    }
}
