/*
 * Converts the quick-entry setting by handing its item list, together with a
 * QuickEntryItemConverter, to ConverterUtils2.convertList and wrapping the result in a
 * QuickEntrySetting.
 */
package com.sankuai.ng.config.converter.business;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.converter.ConverterUtils2;
import com.sankuai.ng.config.sdk.business.QuickEntrySetting;
import com.sankuai.rmsconfig.config.thrift.model.business.QuickEntrySettingTO;

/**
 * 快捷入口设置转换器
 *
 */
final class QuickEntrySettingConverter implements Converter2 {

    /**
     * Created once per converter and reused for every call; QuickEntryItemConverter has no fields,
     * so sharing it carries no state between conversions.
     */
    private QuickEntryItemConverter itemConverter = new QuickEntryItemConverter();

    @Override
    public Object convert(Object source) {
        return toDomain((QuickEntrySettingTO) source);
    }

    /**
     * 将thrift传输对象转换为领域对象
     */
    public final QuickEntrySetting toDomain(QuickEntrySettingTO to) {
        return new QuickEntrySetting.Builder2()
                .setQuickEntryItems(ConverterUtils2.convertList(to.getQuickEntryItems(), itemConverter))
                .build();
    }

}
