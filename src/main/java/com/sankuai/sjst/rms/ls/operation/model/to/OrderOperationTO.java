/*
 * Describes one operation-log entry: who acted, when, from which client, the numeric operation
 * type, a free-text description and the orders it touched. Lombok supplies the accessors, a
 * builder, and no-args and all-args constructors, the latter being the one the builder uses.
 */
package com.sankuai.sjst.rms.ls.operation.model.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Builder
@Data
@NoArgsConstructor
@AllArgsConstructor
public class OrderOperationTO {

    @FieldDoc(
            description = "操作人id",
            name = "operatorId"
    )
    public String operatorId;

    @FieldDoc(
            description = "操作时间，格式 yyyy/MM/dd HH:mm:ss",
            name = "opTime"
    )
    public Long opTime;

    @FieldDoc(
            description = "操作端 管家PC、管家APP等",
            name = "opSource"
    )
    public String opSource;

    /**
     * 操作类型：开台、下单、新增、删除、更新、下发等
     */
    @FieldDoc(
            description = "操作类型：开台、下单、新增、删除、更新、下发等",
            name = "operationType"
    )
    public Integer operationType;

    /**
     * 操作内容/描述/菜品名称
     */
    @FieldDoc(
            description = "操作内容/描述， 菜品名称：土豆丝，  价格由￥3修改为￥5",
            name = "data"
    )
    public String data;

    /**
     * Holds one OrderInfoTO per affected order. Neither the builder nor the no-args constructor
     * sets a default, so the list stays null unless a caller assigns it.
     */
    @FieldDoc(
            description = "订单操作日志中的订单信息",
            name = "orderInfos"
    )
    public List<OrderInfoTO> orderInfos;

    @FieldDoc(
            description = "员工姓名",
            name = "operatorName"
    )
    public String operatorName;

}
