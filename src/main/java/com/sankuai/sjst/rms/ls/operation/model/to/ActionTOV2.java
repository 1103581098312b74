/*
 * Holds the same action shape as ActionTO, except that the template data travels as a string. The
 * sender must shape that string to the chosen template's format, since nothing here parses or
 * checks it. Lombok supplies accessors, a builder and the constructors.
 */
package com.sankuai.sjst.rms.ls.operation.model.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Pos向LS发起日志写操作的TO
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@TypeDoc(description = "Pos向LS发起日志写操作的TO")
public class ActionTOV2 {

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

    /**
     * Stays null when the builder or no-arg constructor leaves it unset, and it is never matched
     * against templateId in this class.
     */
    @FieldDoc(
            description = "操作行为模板源数据,业务数据:用于LS展示、云端发送通知消息等，这是个JSON，格式需要符合各个业务定义的模版",
            name = "actionData")
    public String actionData;

    @FieldDoc(
            description = "操作日志模版ID",
            name = "templateId")
    public int templateId;

}
