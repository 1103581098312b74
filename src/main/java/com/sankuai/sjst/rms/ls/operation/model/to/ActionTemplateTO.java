/*
 * Describes an action's type, targets and string template data, with no template id, as a Lombok
 * data object that has a builder and both constructors.
 */
package com.sankuai.sjst.rms.ls.operation.model.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @descri 操作行为模板TO对象
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class ActionTemplateTO {

        @FieldDoc(
                description = "行为类型码",
                name = "actionType")
        public int actionType;

        @FieldDoc(
                description = "对应操作的对象，操作的是订单，就是订单ids，关系到后面如何查询数据，由业务方决定",
                name = "actionTargetIds")
        public List<String> actionTargetIds;

        /**
         * This is a plain int code rather than an enum, so any value is accepted, and an unset
         * builder field becomes 0.
         */
        @FieldDoc(
                description = "对应操作的对象类型，具体的一笔订单 or 会员模块下的电子卡/匿名卡/实体卡等",
                name = "actionTargetType")
        public int actionTargetType;

        @FieldDoc(
                description = "操作行为模板源数据,业务数据:用于LS展示、云端发送通知消息等",
                name = "actionData")
        public String actionData;

}
