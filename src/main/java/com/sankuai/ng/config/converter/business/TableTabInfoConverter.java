/*
 * Converts the table tab info transfer object into a TableTabInfoConfig that holds its list of tab
 * entries.
 */
package com.sankuai.ng.config.converter.business;

import com.sankuai.ng.config.converter.ConverterUtils2;
import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.business.TableTabInfoConfig;
import com.sankuai.rmsconfig.config.thrift.model.business.TableTabInfoSettingTO;

/**
 * @description: 台位信息配置设置
 **/
final class TableTabInfoConverter implements Converter2 {
    @Override
    public Object convert(Object src) {
       return buildTableTabInfoSetting((TableTabInfoSettingTO) src);
    }

    public final TableTabInfoConfig buildTableTabInfoSetting(TableTabInfoSettingTO src){
        // The list from the transfer object goes through ConverterUtils2.toUnmodifiableList before
        // the builder receives it.
        return new TableTabInfoConfig.Builder2()
                .setTableTabInfos(ConverterUtils2.toUnmodifiableList(src.getTableTabInfo()))
                .build();
    }
}
