/*
 * Converts a service-fee goods scope into a FeeGoodsScope. It resolves the exclude/include code to
 * an ExcludeOrIncludeGoodsType and converts each goods entry with
 * ExcludeOrIncludeGoodsItemConverter. ServiceFeeConverter uses it for the fee's goods field.
 */
package com.sankuai.ng.config.converter.serviceFee;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.converter.ConverterUtils2;
import com.sankuai.ng.config.sdk.serviceFee.ExcludeOrIncludeGoodsType;
import com.sankuai.ng.config.sdk.serviceFee.FeeGoodsScope;
import com.sankuai.rmscashier.business.thrift.model.servicefee.cud.AbstractExcludeOrIncludeGoodsTO;

final class ExcludeOrIncludeGoodsConverter implements Converter2 {

    /**
     * Created once with this converter and reused for every call; it is handed to
     * ConverterUtils2.convertList as the per-element converter.
     */
    private ExcludeOrIncludeGoodsItemConverter itemConverter = new ExcludeOrIncludeGoodsItemConverter();

    @Override
    public Object convert(Object source) {
        return toExcludeOrIncludeGoods((AbstractExcludeOrIncludeGoodsTO) source);
    }

    /**
     * Accepts the abstract TO type, so any subclass works. The list of goods is passed together
     * with itemConverter to ConverterUtils2.convertList.
     */
    public final FeeGoodsScope toExcludeOrIncludeGoods(AbstractExcludeOrIncludeGoodsTO vo) {
        return new FeeGoodsScope.Builder2()
                .setGoodsType(ExcludeOrIncludeGoodsType.getType(vo.getExcludeOrInclude()))
                .setGoods(ConverterUtils2.convertList(vo.getExcludeOrIncludeGoods(), itemConverter))
                .build();
    }

}
