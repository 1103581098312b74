package com.sankuai.ng.config.converter.printsettings;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.printSetting.PrintOption;
import com.sankuai.sjst.rms.print.thrift.model.setting.IntValueSettingTO;

/**
 * IntValueSettingTO 到 PrintOption 的转换器
 *
 * @description 将 IntValueSettingTO 转换为业务模型 PrintOption
 */
/* package */ final class IntValueSettingConverter implements Converter2 {

    @Override
    public Object convert(Object src) {
        // A source that is not an IntValueSettingTO fails the cast with ClassCastException.
        return convertIntValueSetting((IntValueSettingTO) src);
    }

    /**
     * 将 IntValueSettingTO 转换为 PrintOption
     *
     * @param src IntValueSettingTO 对象
     * @return PrintOption 对象
     */
    public final PrintOption convertIntValueSetting(IntValueSettingTO src) {
        // Id, type and data are copied one to one with no range checks; this same mapping serves
        // both the kitchen list and the receipt list.
        return new PrintOption.PrintOptionBuilder()
                .setCopies(src.getId())
                .setExpireTime(src.getType())
                .setMode(src.getData())
                .build();
    }
}
