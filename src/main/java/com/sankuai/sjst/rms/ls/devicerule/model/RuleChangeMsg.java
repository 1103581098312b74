/*
 * Describes one device rule change for a tenant and store, built through Lombok's builder. The
 * operation is kept as a plain int code that the two predicates compare against RuleOperationType
 * codes.
 */
package com.sankuai.sjst.rms.ls.devicerule.model;

import com.sankuai.sjst.rms.ls.devicerule.enums.RuleOperationType;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * @description:设备规则变更消息类
 * 主要内容为规则变更记录主体、规则变更记录主体的相关描述、以及该相关规则的版本号
 */
@Builder
@Getter
@Setter
@ToString
public class RuleChangeMsg {
    /**
     * 企业id
     */
    private Long tenantId;

    /**
     * 门店id
     */
    private Long poiId;
    /**
     * 操作类型
     */
    private int ruleOperationType;
    /**
     * 规则操作主体业务id
     */
    private Long operateBizId;
    /**
     * 变更的设备规则id
     */
    private Long deviceRuleId;
    /**
     * 版本号
     */
    private Long version;

    /**
     * 是否是解绑消息
     */
    public boolean isUnbindMsg() {
        // An unset type defaults to 0, which matches no operation code, so both checks return
        // false; a type of 3 makes this one true.
        return RuleOperationType.UNBIND.getCode() == this.ruleOperationType;
    }

    /**
     * 判断是否是禁用消息
     * @return 是否
     */
    public boolean isDisableMsg() {
        return RuleOperationType.DISABLED.getCode() == this.ruleOperationType;
    }
}
