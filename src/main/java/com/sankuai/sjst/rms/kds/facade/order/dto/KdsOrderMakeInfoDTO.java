/*
 * Pairs an order number with the make status of each of its dishes, so a KDS caller can report or
 * read an order's cooking progress in one serializable object built through Lombok.
 */
package com.sankuai.sjst.rms.kds.facade.order.dto;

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
 * kds制作状态订单模型
 *
 */
@TypeDoc(category = TypeCategory.CLASS, description = "kds制作状态订单模型", name = "KdsOrderMakeStatusDTO")
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class KdsOrderMakeInfoDTO implements Serializable {

    @FieldDoc(description = "订单号", name = "tradeNo")
    private String tradeNo;

    /**
     * Each element describes one dish of the order named by tradeNo.
     */
    @FieldDoc(description = "菜品制作状态列表", name = "itemList")
    private List<KdsItemMakeInfoDTO> itemList;
}
