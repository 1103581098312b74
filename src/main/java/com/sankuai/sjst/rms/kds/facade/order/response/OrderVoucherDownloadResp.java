package com.sankuai.sjst.rms.kds.facade.order.response;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.kds.facade.order.dto.OrderVoucherDTO;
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
        name = "OrderVoucherDownloadResp",
        description = "订单号列表",
        category = TypeCategory.CLASS
)
@Builder
@Data
@AllArgsConstructor
@NoArgsConstructor
public class OrderVoucherDownloadResp implements Serializable {

    /**
     * 履约单单据列表
     */
    @FieldDoc(description = "履约单单据列表", name = "orderVouchers")
    private List<OrderVoucherDTO> orderVouchers;



}
