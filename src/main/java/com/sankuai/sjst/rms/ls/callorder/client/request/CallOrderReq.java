/*
 * Holds one call request: a list of per-order operations plus the call method, built through the
 * Lombok builder or constructors.
 */
package com.sankuai.sjst.rms.ls.callorder.client.request;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.ls.callorder.client.to.CallOrderOpTO;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

@Data
@TypeDoc(
        category = TypeCategory.CLASS,
        description = "叫号请求体",
        name = "CallOrderReq"
)
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class CallOrderReq {

    @FieldDoc(
            description = "订单操作列表",
            name = "orderOpList"
    )
    List<CallOrderOpTO> callOrderOpList;
    @FieldDoc(
            description = "叫号方式",
            name = "callOrderType"
    )

    private Integer callOrderType;
}
