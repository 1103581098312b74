/*
 * Converts one ObjectFieldTO into an SDK ProductConfig, copying its plain values and converting
 * two nested parts. The option list goes to ConverterUtils2.convertList with a
 * GlobalOptionConverter, producing TextConfig values. The single relationship goes to
 * ConverterUtils2.convertOne with a RelationshipConverter. ObjectConverter holds an instance of
 * this class for the fields of an object.
 */
package com.sankuai.ng.config.converter.business;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.converter.ConverterUtils2;
import com.sankuai.ng.config.sdk.business.ProductConfig;
import com.sankuai.rmsconfig.config.thrift.model.meta.ObjectFieldTO;

/**
 * SDK配置转换器：设置
 *
 */
final class ObjectFieldConverter implements Converter2<ObjectFieldTO, ProductConfig> {

    /**
     * These helpers are owned by this instance and reused for every field it handles. Neither
     * helper class has any fields.
     */
    private GlobalOptionConverter optionConverter = new GlobalOptionConverter();
    private RelationshipConverter relationshipConverter = new RelationshipConverter();

    @Override
    public ProductConfig convert(ObjectFieldTO data) {
        return toSdkObjectField(data);
    }

    /**
     * Convert tms ObjectFieldTO to ProductConfig
     *
     * @param objectFieldTO tmsObjectFields
     */
    private ProductConfig toSdkObjectField(ObjectFieldTO objectFieldTO) {
        // Options form a list, so they use convertList, while the relationship is a single value
        // and uses convertOne. Key, label, help, default value, field type and display extension
        // are copied without change.
        return new ProductConfig.Builder()
                .setCode(objectFieldTO.getFieldKey())
                .setName(objectFieldTO.getFieldLabel())
                .setShortName(objectFieldTO.getFieldHelp())
                .setUnit(objectFieldTO.getDefaultValue())
                .setSortOrder(objectFieldTO.getFieldType())
                .setSpecList(ConverterUtils2.convertList(objectFieldTO.getOptions(), optionConverter))
                .setCategory(ConverterUtils2.convertOne(objectFieldTO.getRelationship(), relationshipConverter))
                .setRemark(objectFieldTO.getDisplayExtension())
                .build();
    }

}
