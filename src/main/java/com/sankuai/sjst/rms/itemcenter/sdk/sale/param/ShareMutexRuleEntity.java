/*
 * Represents one sold entity inside a share/mutex rule group, with its group id, entity id, entity
 * type and relation type. Lombok generates the getters and toString, while the setters and the
 * identity methods are written by hand so that equality depends only on the entity.
 */
package com.sankuai.sjst.rms.itemcenter.sdk.sale.param;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import lombok.Getter;
import lombok.ToString;

import java.util.Objects;

/**
 * @Description 共享互斥规则下的实体
 */
@Getter
@ToString
public class ShareMutexRuleEntity {
    /**
     * 实体分组id
     */
    @FieldDoc(description = "分组id", requiredness = Requiredness.OPTIONAL)
    private Long groupId;

    /**
     * 售卖的实体id
     */
    @FieldDoc(description = "实体id", requiredness = Requiredness.OPTIONAL)
    private Long entityId;

    /**
     * 售卖的实体类型
     */
    @FieldDoc(description = "实体类型：", requiredness = Requiredness.OPTIONAL)
    private Integer entityType;

    /**
     * 实体间的关联关系
     */
    @FieldDoc(description = "关联类型", requiredness = Requiredness.OPTIONAL)
    private Integer relationType;

    public void setEntityId(Long entityId) {
        this.entityId = entityId;
    }

    public void setEntityType(Integer entityType) {
        this.entityType = entityType;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public void setRelationType(Integer relationType) {
        this.relationType = relationType;
    }

    /**
     * Equality ignores groupId and relationType, so entity 5 of type 1 in group 10 equals entity 5
     * of type 1 in group 20, and a HashSet keeps only one of them.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        ShareMutexRuleEntity that = (ShareMutexRuleEntity) o;

        if (!Objects.equals(entityId, that.entityId)) {
            return false;
        }
        return Objects.equals(entityType, that.entityType);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal objects always share a hash
        // code.
        return Objects.hash(entityId, entityType);
    }
}
