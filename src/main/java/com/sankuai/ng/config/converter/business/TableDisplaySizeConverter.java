/*
 * Converts a table display size transfer object into a TableDisplaySizeConfig whose only field is
 * a TableDisplaySizeType.
 */
package com.sankuai.ng.config.converter.business;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.business.TableDisplaySizeConfig;
import com.sankuai.ng.config.sdk.business.TableDisplaySizeType;
import com.sankuai.rmsconfig.config.thrift.model.business.TableDisplaySizeSettingTO;

/**
 * @description: 台位尺寸设置
 **/
final class TableDisplaySizeConverter implements Converter2 {
    @Override
    public Object convert(Object src) {
       // Any other input type makes this cast throw ClassCastException. A null argument passes the
       // cast and fails later, when the builder method calls its getter.
       return buildTableDisplaySizeSetting((TableDisplaySizeSettingTO) src);
    }

    public final TableDisplaySizeConfig buildTableDisplaySizeSetting(TableDisplaySizeSettingTO src){
        return new TableDisplaySizeConfig.Builder2()
                .setDisplaySize(TableDisplaySizeType.getType(src.getTableDisplaySize()))
                .build();
    }
}
