/*
 * Maps one RecordFieldTO to an SDK CodeNamePair, using the field key as the code and the field
 * value as the name. RecordConverter keeps an instance for the fields of a record.
 */
package com.sankuai.ng.config.converter.business;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.business.CodeNamePair;
import com.sankuai.rmsconfig.config.thrift.model.meta.RecordFieldTO;

/**
 * SDK配置转换器：枚举属性
 *
 */
final class RecordFieldConverter implements Converter2<RecordFieldTO, CodeNamePair> {

    @Override
    public CodeNamePair convert(RecordFieldTO data) {
        return toSdkRecordField(data);
    }

    /**
     * Convert tms RecordFieldTO TO to RelatedRecordField
     *
     * @param recordFieldTO tmsRecordField
     */
    private CodeNamePair toSdkRecordField(RecordFieldTO recordFieldTO) {
        // Both values are copied without checks. A null argument throws a NullPointerException at
        // the first getter.
        return new CodeNamePair.Builder()
                .setCode(recordFieldTO.getFieldKey())
                .setName(recordFieldTO.getFieldValue())
                .build();
    }

}
