/*
 * Holds a shop's call-order settings as a serializable Lombok value, so every int field falls back
 * to 0 whenever the builder or the no-args constructor leaves it unset.
 */
package com.sankuai.sjst.rms.kds.facade.dto;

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
 * KDS 门店配置信息
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@TypeDoc(description = "门店配置", category = TypeCategory.CLASS, name = "ShopConfigDTO")
public class ShopConfigDTO implements Serializable {

    /**
     * Per the field doc, 0 turns the reminder off, while a value such as 3 asks for a reminder
     * three orders ahead, so leaving the field unset means no reminder.
     */
    @FieldDoc(description = "提前N单提醒，0不提醒，开关关闭 大于0，提醒", name = "callOrderNotifyAhead", type = Integer.class)
    private int callOrderNotifyAhead;

    @FieldDoc(description = "超过N分钟订单，自动取餐", name = "callOrderTimeLimit", type = Integer.class)
    private int callOrderTimeLimit;

    @FieldDoc(description = "开通的业务信息", name = "bizInfos", example = {})
    private List<String> bizInfos;

    /**
     * 首次打开叫号APP，拉取的N分钟内的订单
     */
    @FieldDoc(description = "首次打开叫号APP，拉取的N分钟内的订单", name = "bizInfos", example = {})
    private int orderTimeSpanOnOpen;

    /**
     * 客服电话
     */
    @FieldDoc(description = "客服电话", name = "consumerHotLine", example = {})
    private String consumerHotLine;

}
