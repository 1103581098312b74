/*
 * Request body for reprinting receipts for several orders at once, carrying one list of per-order
 * reprint entries; Lombok generates accessors, equality, both constructors and a builder.
 */
package com.sankuai.sjst.rms.ls.cashier.fulfillment.request;

import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.ls.cashier.fulfillment.to.CommonReprintTO;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@TypeDoc(
        category = TypeCategory.CLASS,
        description = "通用补打小票请求体",
        name = "FinishMakeReq"
)
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class CommonReprintReq {


    /**
     * Each entry names one order and the receipt type to reprint for it.
     */
    List<CommonReprintTO> reprintOrderList;
}
