/*
 * Serializable request data for printing a dish-passing ticket template. It carries an order's
 * trade number, the crossed-off dish items, the station config id and an aggregate of KDS data.
 * Lombok @Data with both constructors supplies accessors, equals/hashCode and construction.
 */
package com.sankuai.sjst.rms.ls.kds.req;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.ls.kds.bo.IKdsAggregate;
import com.sankuai.sjst.rms.ls.kds.to.TradeItemTO;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 订单模板请求
 */
@TypeDoc(
        name = "OrderTemplateRequest",
        description = "订单模板请求，打印传菜单模板",
        category = TypeCategory.CLASS
)
@Data
@AllArgsConstructor
@NoArgsConstructor
public class OrderTemplateRequest implements Serializable {

    /**
     * 订单流水号
     */
    @FieldDoc(description = "订单流水号", name = "tradeNo", type = String.class)
    private String tradeNo;
    /**
     * 划菜的菜品信息
     */
    @FieldDoc(description = "划掉的菜品信息", name = "orderItemTOS", type = String.class)
    private List<TradeItemTO> orderItemTOS;
    /**
     * 档口Id
     */
    @FieldDoc(description = "档口Id", name = "printConfigId", type = String.class)
    private String printConfigId;

    /**
     * Declared as the IKdsAggregate interface type, so callers may supply any implementation of
     * it.
     */
    @FieldDoc(description = "KDS聚合数据对象", name = "kdsAggregate", type = IKdsAggregate.class)
    private IKdsAggregate kdsAggregate;
}
