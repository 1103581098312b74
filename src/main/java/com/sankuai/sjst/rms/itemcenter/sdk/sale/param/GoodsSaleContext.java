/*
 * Holds the runtime context for rule analysis: which client is asking, the timestamp to judge
 * against, and an optional sale configuration.
 */
package com.sankuai.sjst.rms.itemcenter.sdk.sale.param;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.sankuai.sjst.rms.itemcenter.sdk.sale.enums.SaleClientEnum;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 规则分析上下文<br></br>
 *
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class GoodsSaleContext {

    @FieldDoc(description = "当前使用的客户端 Pos、LocalServer、点菜宝、点餐助手等", requiredness = Requiredness.REQUIRED)
    private SaleClientEnum saleClientEnum;

    /**
     * This is a primitive long, so a builder or no-args instance that never sets it holds 0 rather
     * than null.
     */
    @FieldDoc(description = "当前时间戳", requiredness = Requiredness.REQUIRED)
    private long currentTimeMillis;

    @FieldDoc(description = "销售配置", requiredness = Requiredness.OPTIONAL)
    private SaleRuleConfig saleRuleConfig;
}
