/*
 * Carries one operation-log action as a plain data object: the kind of action, the ids and type of
 * its targets, structured template data and the log template to render it with. Lombok generates
 * accessors, equals/hashCode, toString, a builder and both constructors.
 */
package com.sankuai.sjst.rms.ls.operation.model.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.sankuai.rmsoperation.log.thrift.template.base.BaseActionData;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class ActionTO {

    @FieldDoc(
            description = "行为类型码，ActionTypeEnum",
            name = "actionType")
    public int actionType;

    @FieldDoc(
            description = "对应操作的对象，操作的是订单，就是订单ids，关系到后面如何查询数据，由业务方决定",
            name = "actionTargetIds")
    public List<String> actionTargetIds;

    @FieldDoc(
            description = "对应操作的对象类型，ActionTargetTypeEnum",
            name = "actionTargetType")
    public int actionTargetType;

    @FieldDoc(
            description = "操作行为模板源数据,业务数据:用于LS展示、云端发送通知消息等",
            name = "actionData")
    public BaseActionData actionData;

    /**
     * This is a primitive int, so building the object without setting it leaves 0 rather than
     * null.
     */
    @FieldDoc(
            description = "操作日志模版ID",
            name = "templateId")
    public int templateId;

}
