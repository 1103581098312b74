/*
 * Turns an ObjectTO into an SDK ProductGroupConfig, copying key, label and help and converting two
 * nested lists. Fields go to ConverterUtils2.convertList with an ObjectFieldConverter, which
 * itself holds a GlobalOptionConverter and a RelationshipConverter. Child relationships go to
 * ConverterUtils2.convertList with a RelationshipConverter. One call therefore reaches the object,
 * its fields, and their options and relationships.
 */
package com.sankuai.ng.config.converter.business;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.converter.ConverterUtils2;
import com.sankuai.ng.config.sdk.business.ProductGroupConfig;
import com.sankuai.rmsconfig.config.thrift.model.meta.ObjectTO;

/**
 * SDK配置转换器：设置分组信息
 *
 */
final class ObjectConverter implements Converter2<ObjectTO, ProductGroupConfig> {

    /**
     * Both nested converters are created per ObjectConverter instance. The ObjectFieldConverter
     * brings its own RelationshipConverter, separate from the one held here.
     */
    private ObjectFieldConverter objectFieldConverter = new ObjectFieldConverter();
    private RelationshipConverter relationshipConverter = new RelationshipConverter();

    @Override
    public ProductGroupConfig convert(ObjectTO data) {
        return toSdkObject(data);
    }

    /**
     * Convert tms Objects TO to ObjectsConfig
     *
     * @param objectTO tmsObjectsConfig
     */
    private ProductGroupConfig toSdkObject(ObjectTO objectTO) {
        // Fields become the product list and child relationships the attribute list. Only these
        // two values pass through ConverterUtils2; key, label and help are copied as they are.
        return new ProductGroupConfig.Builder()
                .setCode(objectTO.getObjectKey())
                .setName(objectTO.getObjectLabel())
                .setDescription(objectTO.getObjectHelp())
                .setProductList(ConverterUtils2.convertList(objectTO.getFields(), objectFieldConverter))
                .setAttributeList(ConverterUtils2.convertList(objectTO.getChildRelationships(), relationshipConverter))
                .build();
    }

}
