/*
 * Builds a BusinessConfig3 from one BusinessTypeAndMode entry. The name is copied as is, and the
 * integer business type and mode codes are resolved through the getType lookups of BusinessType
 * and BusinessModeType.
 */
package com.sankuai.ng.config.converter.business;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.business.BusinessConfig3;
import com.sankuai.ng.config.sdk.business.BusinessModeType;
import com.sankuai.ng.config.sdk.business.BusinessType;
import com.sankuai.rmsconfig.config.thrift.model.business.BusinessTypeAndMode;

final class BusinessTypeAndModeConverter implements Converter2<BusinessTypeAndMode, BusinessConfig3> {

    @Override
    public BusinessConfig3 convert(final BusinessTypeAndMode businessTypeAndMode) {
        return convertBusinessTypeAndMode(businessTypeAndMode);
    }

    /**
     * Expects a non-null entry, since its getters are called directly. Each call builds a fresh
     * object with Builder2, so nothing carries over between entries.
     */
    public final BusinessConfig3 convertBusinessTypeAndMode(final BusinessTypeAndMode businessTypeAndMode) {
        return new BusinessConfig3.Builder2().setBusinessName(businessTypeAndMode.getName())
                .setBusinessType(BusinessType.getType(businessTypeAndMode.getBusinessType()))
                .setBusinessModeType(BusinessModeType.getType(businessTypeAndMode.getBusinessMode()))
                .build();
    }

}
