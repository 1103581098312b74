/*
 * Turns a PermissionInfoTO into a RuleGroup. The string code is parsed to the group id, the name
 * list is wrapped by toUnmodifiableList, and each tag is converted through a TagConverter.
 */
package com.sankuai.ng.config.converter.role;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.converter.ConverterUtils2;
import com.sankuai.ng.config.sdk.role.RuleGroup;
import com.sankuai.sjst.rms.permission.thrift.model.pm.PermissionInfoTO;

/**
 * 权限信息转换器
 * <p>
 * 负责将PermissionInfoTO转换为RuleGroup
 * </p>
 */
/* package */ final class PermissionInfoConverter implements Converter2 {

    /**
     * Created once with this instance; TagConverter has no fields, so one instance handles every
     * tag.
     */
    private TagConverter tagConverter = new TagConverter();

    @Override
    public Object convert(Object source) {
        return convertPermissionInfo((PermissionInfoTO) source);
    }

    /**
     * 转换权限信息
     *
     * @param source PermissionInfoTO源对象
     * @return RuleGroup目标对象
     */
    public final RuleGroup convertPermissionInfo(PermissionInfoTO source) {
        // Integer.parseInt requires a decimal code: "12" gives 12, while "A1" or null throws
        // NumberFormatException, and no group is built.
        return new RuleGroup.RuleGroupBuilder()
                .setGroupId(Integer.parseInt(source.getCode()))
                .setCodes(ConverterUtils2.toUnmodifiableList(source.getNames()))
                .setDetails(ConverterUtils2.convertList(source.getTags(), tagConverter))
                .build();
    }
}
