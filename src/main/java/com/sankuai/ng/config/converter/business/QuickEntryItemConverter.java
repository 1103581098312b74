/*
 * Builds one QuickEntryItem from its thrift form by copying item type, show rule, sort order and
 * the two defined names as they are, with no validation or defaults.
 */
package com.sankuai.ng.config.converter.business;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.business.QuickEntryItem;
import com.sankuai.rmsconfig.config.thrift.model.business.QuickEntryItemTO;

/**
 * 快捷入口项转换器
 *
 */
final class QuickEntryItemConverter implements Converter2 {

    @Override
    public Object convert(Object source) {
        // QuickEntrySettingConverter holds one instance of this class and passes it to
        // ConverterUtils2.convertList as the item converter; a source of another type fails this
        // cast.
        return toDomain((QuickEntryItemTO) source);
    }

    /**
     * 将thrift传输对象转换为领域对象
     */
    public final QuickEntryItem toDomain(QuickEntryItemTO to) {
        return new QuickEntryItem.Builder2()
                .setItemType(to.getItemType())
                .setShowRule(to.getShowRule())
                .setSort(to.getSort())
                .setDropDefinedName(to.getDropDefinedName())
                .setLeakageDefinedName(to.getLeakageDefinedName())
                .build();
    }

}
