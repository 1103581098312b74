/*
 * Copies the eight fields of a TagTO into a RuleDetail without conversion: ids, name, comment, and
 * creation and modification data. PermissionInfoConverter applies it to each tag of a permission
 * group.
 */
package com.sankuai.ng.config.converter.role;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.role.RuleDetail;
import com.sankuai.sjst.rms.permission.thrift.model.opt.tags.TagTO;

/**
 * 标签转换器
 * <p>
 * 负责将TagTO转换为RuleDetail
 * </p>
 */
/* package */ final class TagConverter implements Converter2 {

    @Override
    public Object convert(Object source) {
        return convertTag((TagTO) source);
    }

    /**
     * 转换标签
     *
     * @param source TagTO源对象
     * @return RuleDetail目标对象
     */
    public final RuleDetail convertTag(TagTO source) {
        // No field is parsed or looked up here, so unlike the group code in
        // PermissionInfoConverter, nothing in this method can throw NumberFormatException. A null
        // source still fails at the first getter.
        return new RuleDetail.RuleDetailBuilder()
                .setDetailId(source.getTagId())
                .setDetailType(source.getCategoryId())
                .setDetailName(source.getName())
                .setDetailCode(source.getComment())
                .setDetailStart(source.getCreatedTime())
                .setDetailRemark(source.getCreator())
                .setDetailEnd(source.getModifiedTime())
                .setDetailExtra(source.getModifier())
                .build();
    }
}
