/*
 * Converts a table display time transfer object into a TableDisplayTimeConfig that holds one
 * TableDisplayTimeType.
 */
package com.sankuai.ng.config.converter.business;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.business.TableDisplayTimeConfig;
import com.sankuai.ng.config.sdk.business.TableDisplayTimeType;
import com.sankuai.rmsconfig.config.thrift.model.business.TableDisplayTimeSettingTO;

/**
 * @description: 台位时长显示设置
 **/
final class TableDisplayTimeConverter implements Converter2 {
    @Override
    public Object convert(Object src) {
       return buildTableDisplayTimeSetting((TableDisplayTimeSettingTO) src);
    }

    public final TableDisplayTimeConfig buildTableDisplayTimeSetting(TableDisplayTimeSettingTO src){
        // The raw code from getTableDisplayTime goes to TableDisplayTimeType.getType, and whatever
        // that returns is stored. No range check happens in this method.
        return new TableDisplayTimeConfig.Builder2()
                .setDisplayTime(TableDisplayTimeType.getType(src.getTableDisplayTime()))
                .build();
    }
}
