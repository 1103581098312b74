/*
 * Groups a business name, a business type and a business mode type, all null until set and read
 * through fluent getters such as businessName(). Builder2 collects values on a draft, and build()
 * passes the draft to the copy constructor, so each built object is independent of later builder
 * calls.
 */
package com.sankuai.ng.config.sdk.business;

import lombok.Getter;
import lombok.experimental.Accessors;

@Accessors(fluent = true)
@Getter
public class BusinessConfig3 {
    String businessName;
    BusinessType businessType;
    BusinessModeType businessModeType;

    public BusinessConfig3() {
    }

    /**
     * Copies references only, so the string and both type values are shared with the source.
     */
    public BusinessConfig3(BusinessConfig3 source) {
        this.businessName = source.businessName;
        this.businessType = source.businessType;
        this.businessModeType = source.businessModeType;
    }

    public static class Builder2 {
        private BusinessConfig3 target = new BusinessConfig3();

        public Builder2 setBusinessName(String businessName) {
            target.businessName = businessName;
            return this;
        }

        public Builder2 setBusinessType(BusinessType businessType) {
            target.businessType = businessType;
            return this;
        }

        public Builder2 setBusinessModeType(BusinessModeType businessModeType) {
            target.businessModeType = businessModeType;
            return this;
        }

        public BusinessConfig3 build() {
            return new BusinessConfig3(target);
        }
    }
}
