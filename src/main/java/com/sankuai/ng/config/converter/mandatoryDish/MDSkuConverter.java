/*
 * Turns an MDSkuTO into a MandatoryDishReference, using the sku id as the reference id and the
 * sku's category id as the quantity; no other source field is read.
 */
package com.sankuai.ng.config.converter.mandatoryDish;

import com.sankuai.ng.config.converter.Converter;
import com.sankuai.ng.config.sdk.mandatoryDishes.MandatoryDishReference;
import com.sankuai.rmscashier.business.thrift.model.mdishes.MDSkuTO;

final class MDSkuConverter implements Converter {
    @Override
    public Object convert(Object in) {
        return convertMDSku((MDSkuTO) in);
    }

    public final MandatoryDishReference convertMDSku(MDSkuTO in) {
        return new MandatoryDishReference.Builder()
                .setReferenceId(in.getId())
                .setQuantity(in.getCategoryId())
                .build();
    }

}
