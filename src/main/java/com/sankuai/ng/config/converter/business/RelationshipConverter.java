/*
 * Turns a RelationshipTO into an SDK CodeNameSortItem by copying three values: object key as code,
 * child relationship name as name, and field number as sort order. Both ObjectConverter and
 * ObjectFieldConverter hold an instance.
 */
package com.sankuai.ng.config.converter.business;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.business.CodeNameSortItem;
import com.sankuai.rmsconfig.config.thrift.model.meta.RelationshipTO;

/**
 * SDK配置转换器：属性分类信息
 *
 */
final class RelationshipConverter implements Converter2<RelationshipTO, CodeNameSortItem> {

    @Override
    public CodeNameSortItem convert(RelationshipTO data) {
        return toSdkRelationship(data);
    }

    /**
     * Convert tms RelationshipTO TO to RelatedRelationship
     *
     * @param relationshipTO tmsRelationship
     */
    private CodeNameSortItem toSdkRelationship(RelationshipTO relationshipTO) {
        // No value is checked or transformed. A null argument throws a NullPointerException at the
        // first getter.
        return new CodeNameSortItem.Builder()
                .setCode(relationshipTO.getObjectKey())
                .setName(relationshipTO.getChildRelationShipName())
                .setSortOrder(relationshipTO.getFieldNumber())
                .build();
    }

}
