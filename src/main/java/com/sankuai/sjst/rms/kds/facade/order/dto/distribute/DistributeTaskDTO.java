/*
 * A serializable data carrier describing one distribution task. It holds the task's id, brand,
 * integer status and type codes, rules, operator, timestamps, target counts and per-target
 * sub-task outcomes keyed by an integer. Lombok generates the accessors, equals/hashCode, toString
 * and both constructors. The fields are also public, so callers can bypass the setters. copyToThis
 * overwrites every field of this instance with the values of another instance, which lets an
 * existing object be refilled in place rather than replaced.
 */
package com.sankuai.sjst.rms.kds.facade.order.dto.distribute;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

@TypeDoc(
        category = TypeCategory.CLASS,
        name = "DistributeTaskDTO",
        description = "分发任务详细信息"
)
@EqualsAndHashCode(callSuper = false)
@Setter
@Getter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class DistributeTaskDTO implements Serializable {

    /**
     * A fixed serialVersionUID keeps the serialized form compatible; changing it makes previously
     * serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = -6069301069871354100L;
    @FieldDoc(
        description = "分发任务id",
        name = "taskId",
        requiredness = Requiredness.REQUIRED,
        example = "123"
    )
    public Integer taskId;

    @FieldDoc(
        description = "品牌id",
        name = "brandId",
        requiredness = Requiredness.REQUIRED,
        example = "53531"
    )
    public Integer brandId;

    @FieldDoc(
        description = "任务状态 1-已创建，2-执行中，3-失败，4-成功，5-已取消",
        name = "status",
        requiredness = Requiredness.REQUIRED,
        example = "1"
    )
    public Integer status;

    @FieldDoc(
        description = "任务类型，1-立即执行 2-延迟执行",
        name = "type",
        requiredness = Requiredness.REQUIRED,
        example = "1"
    )
    public Integer type;

    @FieldDoc(
        description = "任务规则",
        name = "rules",
        requiredness = Requiredness.OPTIONAL
    )
    public List<DistributeRuleDTO> rules;

    @FieldDoc(
        description = "操作人账号id",
        name = "accountId",
        requiredness = Requiredness.OPTIONAL,
        example = "35346"
    )
    public Long accountId;

    @FieldDoc(
        description = "任务创建时间",
        name = "createTime",
        requiredness = Requiredness.OPTIONAL,
        example = "35346556000"
    )
    public Long createTime;

    @FieldDoc(
        description = "任务执行时间",
        name = "executeTime",
        requiredness = Requiredness.OPTIONAL,
        example = "35346645000"
    )
    public Long executeTime;

    @FieldDoc(
        description = "操作人账号名称",
        name = "accountName",
        requiredness = Requiredness.OPTIONAL,
        example = "小云"
    )
    public String accountName;

    @FieldDoc(
        description = "任务来源",
        name = "taskSource",
        requiredness = Requiredness.OPTIONAL,
        example = "1"
    )
    public Integer taskSource;

    @FieldDoc(
            description = "门店数",
            name = "targetNum",
            requiredness = Requiredness.OPTIONAL,
            example = "1"
    )
    public Integer targetNum;

    /**
     * This is a standalone counter: nothing in this class derives it from targetNum or subTasks,
     * or checks it against them.
     */
    @FieldDoc(
            description = "成功门店数",
            name = "succeedTargetNum",
            requiredness = Requiredness.OPTIONAL,
            example = "1"
    )
    public Integer succeedTargetNum;


    /**
     * Nothing here requires the map key to equal the orgId inside the mapped SubTaskTO; whoever
     * fills the map keeps them consistent.
     */
    @FieldDoc(
        description = "目标机构冲突情况",
        name = "subTasks",
        requiredness = Requiredness.OPTIONAL
    )
    public Map<Integer,SubTaskTO> subTasks;

    /**
     * Copies all thirteen data fields through the setters, so every value on this object is
     * replaced, including with nulls from the source. The copy is shallow.
     */
    public void copyToThis(DistributeTaskDTO distributeTaskDTO) {
        // A null source is a no-op and leaves this object unchanged instead of throwing or
        // clearing it.
        if(distributeTaskDTO==null){
            return;
        }
        this.setTaskId(distributeTaskDTO.getTaskId());
        this.setBrandId(distributeTaskDTO.getBrandId());
        this.setStatus(distributeTaskDTO.getStatus());
        this.setType(distributeTaskDTO.getType());
        // The rules list reference is shared, not cloned, so later changes to the list show up in
        // both objects.
        this.setRules(distributeTaskDTO.getRules());
        this.setAccountId(distributeTaskDTO.getAccountId());
        this.setCreateTime(distributeTaskDTO.getCreateTime());
        this.setExecuteTime(distributeTaskDTO.getExecuteTime());
        this.setAccountName(distributeTaskDTO.getAccountName());
        this.setTaskSource(distributeTaskDTO.getTaskSource());
        this.setTargetNum(distributeTaskDTO.getTargetNum());
        this.setSucceedTargetNum(distributeTaskDTO.getSucceedTargetNum());
        // The subTasks map is shared by reference in the same way as rules.
        this.setSubTasks(distributeTaskDTO.getSubTasks());
    }


    /**
     * Carries the outcome for one target organisation. It declares no serialVersionUID, so the JVM
     * computes one from the class shape, and any structural edit changes it. Only the implicit
     * no-args constructor exists. The Boolean wrappers can be null, which is distinct from false.
     */
    @EqualsAndHashCode(callSuper = false)
    @Setter
    @Getter
    @ToString
    public static class SubTaskTO implements Serializable {

        @FieldDoc(
            description = "组织机构id",
            name = "orgId",
            requiredness = Requiredness.REQUIRED,
            example = "35346"
        )
        public Integer orgId;

        @FieldDoc(
            description = "是否成功",
            name = "success",
            requiredness = Requiredness.REQUIRED,
            example = "true"
        )
        public Boolean success;

        @FieldDoc(
            description = "是否有冲突",
            name = "conflicted",
            requiredness = Requiredness.REQUIRED,
            example = "true"
        )
        public Boolean conflicted;

        @FieldDoc(
            description = "冲突内容",
            name = "conflictContent",
            requiredness = Requiredness.OPTIONAL,
            example = "有同名配置"
        )
        public String conflictContent;
    }



}
