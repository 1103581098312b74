/*
 * Carries one cashier configuration rule as a Thrift struct: the rule id, its type, the target it
 * applies to (a category or config item, by id and type) and a JSON value whose content depends on
 * the rule type. The @ThriftField ids, not source order, define the encoding, and equals, hashCode
 * and toString all cover the same five fields.
 */
package com.sankuai.ng.business.setting.configs.bean;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.ng.common.annotation.Keep;

/**
 * 收银配置规则对象
 *
 */
@ThriftStruct
@TypeDoc(
        description = "收银配置规则对象"
)
@Keep
public class ConfigRuleTO {

    /**
     * Wire id 1; the fields are declared with ids 1, 4, 5, 2, 3, so keep each id fixed when
     * reordering or adding fields.
     */
    @ThriftField(1)
    @FieldDoc(description = "规则id")
    public long configRuleId;

    @ThriftField(4)
    @FieldDoc(description = "规则适用的目标id，如分类id、配置项id")
    public long ruleTargetId;

    @ThriftField(5)
    @FieldDoc(description = "规则适用的目标类型")
    public int ruleTargetType;

    @ThriftField(2)
    @FieldDoc(description = "规则类型，联动、隐藏等。。。")
    public int ruleType;

    @ThriftField(3)
    @FieldDoc(description = "规则值，json结构存储，内容由规则类型确定")
    public String ruleValue;

    /**
     * Overriding this in a subclass lets it refuse equality with plain ConfigRuleTO instances.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof ConfigRuleTO;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof ConfigRuleTO)) {
            return false;
        } else {
            ConfigRuleTO other = (ConfigRuleTO)o;
            // Checking the other side's canEqual keeps equals symmetric when a subclass narrows
            // equality.
            if (!other.canEqual(this)) {
                return false;
            } else if (this.getConfigRuleId() != other.getConfigRuleId()) {
                return false;
            } else if (this.getRuleType() != other.getRuleType()) {
                return false;
            } else {
                Object this$ruleValue = this.getRuleValue();
                Object other$ruleValue = other.getRuleValue();
                // Two null rule values match; null against a non-null value does not.
                if (this$ruleValue == null) {
                    if (other$ruleValue != null) {
                        return false;
                    }
                } else if (!this$ruleValue.equals(other$ruleValue)) {
                    return false;
                }

                if (this.getRuleTargetId() != other.getRuleTargetId()) {
                    return false;
                } else {
                    return this.getRuleTargetType() == other.getRuleTargetType();
                }
            }
        }
    }

    @Override
    public int hashCode() {
        int result = 1;
        long $configRuleId = this.getConfigRuleId();
        // Folds the 64-bit id into an int by XORing its high and low halves, as Long.hashCode
        // does; e.g. id (1L << 32) + 5 gives 1 ^ 5 = 4.
        result = result * 59 + (int)($configRuleId >>> 32 ^ $configRuleId);
        result = result * 59 + this.getRuleType();
        Object $ruleValue = this.getRuleValue();
        // A null rule value adds the constant 43 instead of throwing, matching equals treating two
        // nulls as equal.
        result = result * 59 + ($ruleValue == null ? 43 : $ruleValue.hashCode());
        long $ruleTargetId = this.getRuleTargetId();
        result = result * 59 + (int)($ruleTargetId >>> 32 ^ $ruleTargetId);
        result = result * 59 + this.getRuleTargetType();
        return result;
    }

    public void setConfigRuleId(long configRuleId) {
        this.configRuleId = configRuleId;
    }

    public void setRuleTargetId(long ruleTargetId) {
        this.ruleTargetId = ruleTargetId;
    }

    public void setRuleTargetType(int ruleTargetType) {
        this.ruleTargetType = ruleTargetType;
    }

    public void setRuleType(int ruleType) {
        this.ruleType = ruleType;
    }

    public void setRuleValue(String ruleValue) {
        this.ruleValue = ruleValue;
    }

    public String toString() {
        // Lists the fields in the same order as hashCode; a null ruleValue prints as null.
        return "ConfigRuleTO(configRuleId=" + this.getConfigRuleId() + ", ruleType=" + this.getRuleType() + ", ruleValue=" + this.getRuleValue() + ", ruleTargetId=" + this.getRuleTargetId() + ", ruleTargetType=" + this.getRuleTargetType() + ")";
    }

    public long getConfigRuleId() {
        return this.configRuleId;
    }

    public int getRuleType() {
        return this.ruleType;
    }

    public String getRuleValue() {
        return this.ruleValue;
    }

    public long getRuleTargetId() {
        return this.ruleTargetId;
    }

    public int getRuleTargetType() {
        return this.ruleTargetType;
    }
}
