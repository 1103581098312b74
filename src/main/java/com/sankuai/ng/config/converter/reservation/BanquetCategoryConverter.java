/*
 * Converts a banquet category into a BanquetReservation. Status and deleted codes become booleans,
 * and the source code is resolved through BanquetSourceType.getType. The nested sub-category list
 * is converted by a SubBanquetCategoryConverter. ReservationConfigConverter applies this to each
 * entry of its banquet category list, so the result is two levels deep.
 */
package com.sankuai.ng.config.converter.reservation;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.converter.ConverterUtils2;
import com.sankuai.ng.config.sdk.reservation.BanquetReservation;
import com.sankuai.ng.config.sdk.reservation.BanquetSourceType;
import com.sankuai.rmsreservation.config.thrift.model.BanquetCategoryTO;

/**
 * 宴会类型转换器
 */
/* package */ final class BanquetCategoryConverter implements Converter2 {

    /**
     * Created with this instance and reused for every sub-category list this converter handles.
     */
    private SubBanquetCategoryConverter subBanquetCategoryConverter = new SubBanquetCategoryConverter();

    @Override
    public Object convert(Object src) {
        return convertBanquetCategory((BanquetCategoryTO) src);
    }

    /**
     * 转换宴会类型
     *
     * @param src BanquetCategoryTO
     * @return BanquetReservation
     */
    public final BanquetReservation convertBanquetCategory(BanquetCategoryTO src) {
        // Both flags test for exactly 1: status 1 gives enabled true, while 0 or 2 give false. The
        // deleted flag works the same way.
        return new BanquetReservation.BanquetReservationBuilder()
                .setEnabled(src.getStatus() == 1)
                .setDeleted(src.getDeleted() == 1)
                .setCreateTime(src.getBanquetId())
                .setName(src.getBanquetName())
                .setUpdateTime(src.getParentId())
                .setSourceType(BanquetSourceType.getType(src.getSource()))
                .setSubCategories(ConverterUtils2.convertList(src.getSubCategoryTo(), subBanquetCategoryConverter))
                .build();
    }
}
