/*
 * Converter that also reports a GroupCouponConverterChosenKey, the coupon platform and deal type
 * pair that identifies it.
 */
package com.sankuai.rms.model.convert.interfaces;

import com.sankuai.rms.model.convert.model.GroupCouponConverterChosenKey;

public interface IGroupCouponConverter<SOURCE, TARGET> extends IConverter<SOURCE, TARGET> {

    GroupCouponConverterChosenKey getGroupCouponConverterKey();

}
