/*
 * Identifies one formula entry by three fields: entity id, entity type and relation type. validate
 * requires all three to be present. compareTo orders items by type, then relation type, then id,
 * while equals and hashCode use the same three fields, so sorting, set membership and equality
 * agree. The fields are public and are also exposed through Lombok getters and setters.
 */
package com.sankuai.sjst.rms.itemcenter.sdk.sale.param;

import com.google.common.base.Preconditions;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.MethodDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.Objects;

/**
 * 配方项，管理和售卖模块中通用
 */
@ToString
@Getter
@Setter
@AllArgsConstructor
public class FormulaItem implements Comparable<FormulaItem> {
    @FieldDoc(description = "实体id", requiredness = Requiredness.REQUIRED)
    public Long entityId;

    @FieldDoc(description = "实体类型，@see EntityTypeEnum", requiredness = Requiredness.REQUIRED)
    public Integer entityType;

    @FieldDoc(description = "关联对象类型，不同entityType下有不同的枚举，跟entityType一起确定实体类型", requiredness = Requiredness.REQUIRED)
    public Integer relationType;

    public FormulaItem() {
    }

    @MethodDoc(description = "校验配方项参数正确性")
    public void validate() {
        Preconditions.checkArgument(this.entityId != null && this.entityType != null && this.relationType != null, "配方项参数错误，FormulaItemTO中entityId、entityType、relationType不能为null");
    }

    /**
     * Expects all three fields to be non-null, as validate requires, because they are unboxed. For
     * example, (type 1, relation 2, id 5) sorts before (type 1, relation 3, id 1), because 2 - 3 =
     * -1.
     */
    @Override
    public int compareTo(FormulaItem item) {
        // 按类型从小到大升序排列
        if (!Objects.equals(this.entityType, item.entityType)) {
            return this.entityType - item.entityType;
        }

        if (!Objects.equals(this.relationType, item.relationType)) {
            return this.relationType - item.relationType;
        }

        return Long.compare(this.entityId, item.entityId);
    }

    @Override
    public boolean equals(final Object o) {
        if (o == null || !(o instanceof FormulaItem)) {
            return false;
        }

        if (o == this) {
            return true;
        }
        final FormulaItem item = (FormulaItem) o;

        // Objects.equals tolerates null fields, so two items whose fields are null in the same
        // places are equal, even though validate would reject them.
        return Objects.equals(item.getEntityType(), this.getEntityType())
                && Objects.equals(item.getRelationType(), this.getRelationType())
                && Objects.equals(item.getEntityId(), this.getEntityId());
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.entityType, this.relationType, this.entityId);
    }
}
