/*
 * Builds an SDK GroupConfig from a RecordTO. It copies the record id, object key and data version
 * into group id, name and sort order. The record's fields go to ConverterUtils2.convertList with a
 * RecordFieldConverter to become the items.
 */
package com.sankuai.ng.config.converter.business;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.converter.ConverterUtils2;
import com.sankuai.ng.config.sdk.business.GroupConfig;
import com.sankuai.rmsconfig.config.thrift.model.meta.RecordTO;

/**
 * SDK配置转换器：枚举属性分组信息
 *
 */
final class RecordConverter implements Converter2<RecordTO, GroupConfig> {

    /**
     * One RecordFieldConverter is created per instance. It has no fields, so it can serve every
     * record this converter handles.
     */
    private RecordFieldConverter recordFieldConverter = new RecordFieldConverter();

    @Override
    public GroupConfig convert(RecordTO data) {
        return toSdkRecord(data);
    }

    /**
     * Convert tms RecordTO TO to RelatedRecord
     *
     * @param recordTO tmsRecord
     */
    private GroupConfig toSdkRecord(RecordTO recordTO) {
        // Only the field list passes through ConverterUtils2; the three plain values go straight
        // to the builder.
        return new GroupConfig.Builder()
                .setGroupId(recordTO.getRecordId())
                .setGroupName(recordTO.getObjectKey())
                .setSortOrder(recordTO.getDataVersion())
                .setItems(ConverterUtils2.convertList(recordTO.getFields(), recordFieldConverter))
                .build();
    }

}
