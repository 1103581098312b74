package com.sankuai.sjst.rms.kds.facade.order.response;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

/**
 * 订单号列表
 *
 */
@TypeDoc(
        name = "ListOrderVoucherTradeNoResp",
        description = "订单号列表",
        category = TypeCategory.CLASS
)
@Builder
@Data
@AllArgsConstructor
@NoArgsConstructor
public class ListOrderVoucherTradeNoResp implements Serializable {

    /**
     * 订单号列表
     */
    @FieldDoc(description = "订单号列表", name = "tradeNoList")
    private List<String> tradeNoList;



}
