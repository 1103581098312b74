/*
 * Discount contract extended with the custom-discount sub-type it belongs to.
 */
package com.sankuai.ng.deal.data.sdk.bean.campain;

import com.sankuai.ng.consants.enums.campain.CustomType;

public interface ICustom extends IDiscount {

    CustomType getCustomType();
}
