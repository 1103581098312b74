/*
 * Maps a goods category commission entry to a CommissionEntry by copying its category id and name.
 * Both price-rule converters use it for their category lists.
 */
package com.sankuai.ng.config.converter.commission;

import com.sankuai.ng.config.converter.Converter;
import com.sankuai.ng.config.sdk.commission.CommissionEntry;
import com.sankuai.ng.config.sdk.commission.CommissionEntry.CommissionEntryBuilder;
import com.sankuai.rms.commission.scheme.thrift.model.GoodsCategoryCommTO;

final class GoodsCategoryCommConverter implements Converter {
    @Override
    public Object convert(Object src) {
        // Any other source type throws ClassCastException; a null source fails at getCategoryId.
        return buildGoodsCategoryComm((GoodsCategoryCommTO) src);
    }

    public final CommissionEntry buildGoodsCategoryComm(GoodsCategoryCommTO src) {
        return new CommissionEntryBuilder().setId(src.getCategoryId()).setName(src.getCategoryName()).build();
    }
}
