/*
 * Base class for calculator condition properties. Each subclass reads one value of type T out of a
 * PropertyContextExportable through exportValue and carries a scope code and serialize name.
 * equals and hashCode are written by hand over those two fields plus the runtime class. Both
 * getMatchFailReason overloads return a fresh no-suitable-goods reason, and the collection
 * overload ignores its argument.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.properties;

import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.UnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv2.contexts.interfaces.PropertyContextExportable;
import com.sankuai.rms.promotioncenter.calculatorv2.enums.PromotionUnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv2.serializer.IGsonDeserializable;
import lombok.Data;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.Collection;

@Setter
@ToString
@Data
public abstract class Property<T> implements IGsonDeserializable {

    /**
     * 属性作用范围编码
     */
    private Integer propertyScopeCode;

    @Getter
    private String serializeName;

    public Property() {
    }

    /**
     * propertyNameCode is dropped. Two properties built with different name codes but the same
     * class, scope and serialize name therefore compare equal.
     */
    public Property(Integer propertyNameCode, Integer propertyScopeCode) {
        // 属性名编码不在此保存
        this.propertyScopeCode = propertyScopeCode;
    }

    /**
     * 从上下文中导出属性的值
     *
     * @param contextExportable 属性可提供的上下文
     * @return 属性的值
     */
    public abstract T exportValue(PropertyContextExportable contextExportable);

    /**
     * 获取当前属性的无法匹配原因
     */
    public UnusableReason getMatchFailReason() {
        return new UnusableReason(PromotionUnusableReason.NO_SUITABLE_GOODS);
    }

    /**
     * 获取当前属性的无法匹配原因
     */
    public UnusableReason getMatchFailReason(Collection<T> hitGoodsCount) {
        return new UnusableReason(PromotionUnusableReason.NO_SUITABLE_GOODS);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass rather than using instanceof keeps instances of different subclasses
        // apart even when their fields match.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Property<?> property = (Property<?>) o;
        if (propertyScopeCode != null ? !propertyScopeCode.equals(property.propertyScopeCode) : property.propertyScopeCode != null) {
            return false;
        }
        return serializeName != null ? serializeName.equals(property.serializeName) : property.serializeName == null;
    }

    @Override
    public int hashCode() {
        // Combines the same two fields as equals with the usual multiply-by-31 step, so equal
        // properties hash alike. Null fields contribute 0.
        int result = propertyScopeCode != null ? propertyScopeCode.hashCode() : 0;
        result = 31 * result + (serializeName != null ? serializeName.hashCode() : 0);
        return result;
    }
}
