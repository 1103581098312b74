/*
 * Converts an AreaWithTablesTO into a ServiceFeeRule2 that carries the area id, the area name and
 * the converted tables. Each table goes through TableConverter. ServiceFeeConverter runs it on
 * every area of a fee.
 */
package com.sankuai.ng.config.converter.serviceFee;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.converter.ConverterUtils2;
import com.sankuai.ng.config.sdk.serviceFee.ServiceFeeRule2;
import com.sankuai.rmscashier.business.thrift.model.servicefee.AreaWithTablesTO;

final class ServiceFeeAreaConverter implements Converter2 {

    /**
     * Created once per area converter and shared by every call, as the element converter for the
     * area's table list.
     */
    private TableConverter tableConverter = new TableConverter();

    @Override
    public Object convert(Object source) {
        return toServiceFeeArea((AreaWithTablesTO) source);
    }

    public final ServiceFeeRule2 toServiceFeeArea(AreaWithTablesTO vo) {
        return new ServiceFeeRule2.Builder2()
                .setIndex(vo.getAreaId())
                .setLabel(vo.getAreaName())
                .setItems(ConverterUtils2.convertList(vo.getTables(), tableConverter))
                .build();
    }

}
