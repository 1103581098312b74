package com.sankuai.ng.config.converter.role;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.role.OperatorType;
import com.sankuai.ng.config.sdk.role.RuleCondition;
import com.sankuai.sjst.rms.permission.thrift.model.pm.PermissionTO;

/**
 * 权限转换器
 * <p>
 * 负责将PermissionTO转换为RuleCondition
 * </p>
 */
/* package */ final class PermissionConverter implements Converter2 {

    @Override
    public Object convert(Object source) {
        return convertPermission((PermissionTO) source);
    }

    /**
     * 转换权限
     *
     * @param source PermissionTO源对象
     * @return RuleCondition目标对象
     */
    public final RuleCondition convertPermission(PermissionTO source) {
        // The permission code (a numeric string) becomes the rule id, and the biz operator code
        // (also a numeric string) is looked up through OperatorType.getType rather than copied.
        return new RuleCondition.RuleConditionBuilder()
                .setRuleId(Integer.parseInt(source.getCode()))
                .setName(source.getName())
                .setBusiness(source.getBusiness())
                .setOperator(OperatorType.getType(Integer.parseInt(source.getBizOperator())))
                .build();
    }
}
