package com.sankuai.ng.config.converter.business;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.business.BanquetRefundDishOption;
import com.sankuai.rmsconfig.config.thrift.model.business.BanquetRefundDishSettingTO;

/**
 * 宴会退菜设置转换器
 *
 */
final class BanquetRefundDishSettingConverter implements Converter2 {

    @Override
    public Object convert(Object source) {
        return toDomain((BanquetRefundDishSettingTO) source);
    }

    public final BanquetRefundDishOption toDomain(BanquetRefundDishSettingTO to) {
        // Only a stored value of exactly 1 yields true; 0, 2 or any other number yields false.
        return new BanquetRefundDishOption.BanquetRefundDishOptionBuilder()
                .setBanquetRefundDish(to.getBanquetRefundDish() == 1)
                .build();
    }

}
