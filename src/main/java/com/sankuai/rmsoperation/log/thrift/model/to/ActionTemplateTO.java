/*
 * Thrift transfer object carrying the first four fields of ActionTO under the same IDs but no
 * template ID; Lombok generates accessors, a builder and both constructors.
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
 * 行为模板
 */

@ThriftStruct
@TypeDoc(
        description = "行为模板 to"
)
@Data
@AllArgsConstructor
@ToString
@Builder
@NoArgsConstructor
public class ActionTemplateTO {
    @ThriftField(1)
    @FieldDoc(description = "行为类型码", name = "actionType")
    public int actionType;

    /**
     * The calling business decides the string format of these target IDs, and that format governs
     * how records can later be queried.
     */
    @ThriftField(2)
    @FieldDoc(description = "对应操作的对象，操作的是订单，就是订单ids，关系到后面如何查询数据，由业务方决定", name = "actionTargetIds")
    public List<String> actionTargetIds;

    @ThriftField(3)
    @FieldDoc(description = "对应操作的对象类型，具体的一笔订单 or 会员模块下的电子卡/匿名卡/实体卡等", name = "actionTargetType")
    public int actionTargetType;

    /**
     * Unlike the matching field in ActionTO, this one is not documented as required.
     */
    @ThriftField(4)
    @FieldDoc(description = "操作行为模板源数据,业务数据:用于LS展示、云端发送通知消息等", name = "actionData")
    public String actionData;
}
