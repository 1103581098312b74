/*
 * Request body that marks preparation as finished, carrying a list of order-and-SKU operations;
 * Lombok supplies accessors, constructors and a builder.
 */
package com.sankuai.sjst.rms.ls.cashier.fulfillment.request;

import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.ls.cashier.fulfillment.to.MakeOpTO;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@TypeDoc(
        category = TypeCategory.CLASS,
        description = "完成制作请求体",
        name = "FinishMakeReq"
)
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class FinishMakeReq {
    /**
     * One entry per order, each listing its SKU codes.
     */
    private List<MakeOpTO> makeOpList;
}
