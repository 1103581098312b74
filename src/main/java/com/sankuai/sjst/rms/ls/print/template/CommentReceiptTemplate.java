/*
 * Data holder for a negative-review receipt: review content, dish names with spu ids, table name,
 * order time and order number. It implements Template directly, so it has none of the
 * configuration, store or dynamic data fields of BaseTemplate.
 */
package com.sankuai.sjst.rms.ls.print.template;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.print.receipt.annotation.Output;
import com.sankuai.sjst.print.receipt.annotation.Type;

import java.util.List;

import lombok.Data;

@Data
@TypeDoc(
        description = "用户评价：差评单"
)
public class CommentReceiptTemplate implements Template {

    /**
     * 【内容】
     */
    @FieldDoc(description = "内容")
    private String content;

    /**
     * 【菜品名称】
     */
    @FieldDoc(description = "菜品名称")
    private List<String> dishNames;

    /**
     * 【spuId】
     */
    @FieldDoc(description = "spuId")
    private List<Long> spuIds;

    /**
     * 【桌台名称】
     */
    @FieldDoc(description = "桌台名称")
    private String tableName;

    /**
     * 【下单时间】
     */
    @Output(Type.time)
    @FieldDoc(description = "下单时间")
    private Long orderTime;

    /**
     * 【订单编号】
     */
    @FieldDoc(description = "订单编号")
    private String orderNo;


}
