/*
 * Maps a TableTO to a ServiceFeeItem by copying the table id and name and the service-fee id and
 * name. ServiceFeeAreaConverter uses it for each table in an area.
 */
package com.sankuai.ng.config.converter.serviceFee;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.serviceFee.ServiceFeeItem;
import com.sankuai.rmscashier.business.thrift.model.servicefee.TableTO;

final class TableConverter implements Converter2 {

    /**
     * Table elements that are not TableTO throw ClassCastException.
     */
    @Override
    public Object convert(Object source) {
        return toTable((TableTO) source);
    }

    public final ServiceFeeItem toTable(TableTO vo) {
        return new ServiceFeeItem.Builder2()
                .setId(vo.getTableId())
                .setName(vo.getTableName())
                .setPrice(vo.getServiceFeeId())
                .setRemark(vo.getServiceFeeName())
                .build();
    }

}
