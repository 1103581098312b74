/*
 * Converts one banquet sub-category into a BanquetSubCategory using the same rules as its parent
 * converter. Status and deleted codes become booleans, and the source code goes through
 * BanquetSourceType.getType. It has no fields and no children, so it is the leaf of the
 * reservation conversion.
 */
package com.sankuai.ng.config.converter.reservation;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.reservation.BanquetSourceType;
import com.sankuai.ng.config.sdk.reservation.BanquetSubCategory;
import com.sankuai.rmsreservation.config.thrift.model.SubBanquetCategoryTO;

/**
 * 宴会子类型转换器
 * <p>
 * 负责将SubBanquetCategoryTO转换为BanquetSubCategory
 * </p>
 */
/* package */ final class SubBanquetCategoryConverter implements Converter2 {

    @Override
    public Object convert(Object source) {
        return convertSubBanquetCategory((SubBanquetCategoryTO) source);
    }

    /**
     * 转换宴会子类型
     *
     * @param source SubBanquetCategoryTO源对象
     * @return BanquetSubCategory目标对象
     */
    public final BanquetSubCategory convertSubBanquetCategory(SubBanquetCategoryTO source) {
        // Status and deleted are each true only for 1, so deleted 0 with status 1 gives an enabled
        // entry that is not deleted. The other values are copied unchanged, including the parent
        // name into remark.
        return new BanquetSubCategory.BanquetSubCategoryBuilder()
                .setEnabled(source.getStatus() == 1)
                .setCategoryId(source.getBanquetId())
                .setCategoryName(source.getBanquetName())
                .setParentCategoryId(source.getParentId())
                .setSourceType(BanquetSourceType.getType(source.getSource()))
                .setDeleted(source.getDeleted() == 1)
                .setRemark(source.getParentName())
                .build();
    }
}
