/*
 * Thrift transfer object for one recorded action: its type code, the targets it touched, its
 * business data and the template that renders it. Display fetches the template by templateId and
 * fills it from the JSON in actionData, so the two must match. Lombok generates accessors, a
 * builder and both constructors.
 */
package com.sankuai.rmsoperation.log.thrift.model.to;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.util.List;

/**
 * 行为记录
 */

@ThriftStruct
@TypeDoc(
        description = "行为 to"
)
@Data
@AllArgsConstructor
@ToString
@Builder
@NoArgsConstructor
public class ActionTO {
    /**
     * Primitive ints default to 0 when unset, so a missing type code or template ID cannot be told
     * apart from a real 0.
     */
    @ThriftField(1)
    @FieldDoc(description = "必填，行为类型码", name = "actionType")
    public int actionType;

    @ThriftField(2)
    @FieldDoc(description = "对应操作的对象，操作的是订单，就是订单ids，关系到后面如何查询数据，由业务方决定", name = "actionTargetIds")
    public List<String> actionTargetIds;

    @ThriftField(3)
    @FieldDoc(description = "对应操作的对象类型，具体的一笔订单 or 会员模块下的电子卡/匿名卡/实体卡等", name = "actionTargetType")
    public int actionTargetType;

    @ThriftField(4)
    @FieldDoc(description = "必填，操作行为模板源数据,业务数据:用于LS展示、云端发送通知消息等", name = "actionData")
    public String actionData;

    @ThriftField(5)
    @FieldDoc(description = "必填，模版ID，展示时，根据templateId找到对应的模版，用actionData的JSON内容填充，解析出最终的展示内容。", name = "templateId")
    public int templateId;
}
