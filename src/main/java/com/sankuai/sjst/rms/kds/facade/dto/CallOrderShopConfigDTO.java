/*
 * Serializable holder of a shop's call-order screen settings, with Lombok accessors, a builder and
 * constructors.
 */
package com.sankuai.sjst.rms.kds.facade.dto;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * 叫号屏门店配置
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class CallOrderShopConfigDTO implements Serializable {

    /**
     * Left unset, this primitive holds 0, which by the stated rule means no advance reminder.
     */
    @FieldDoc(description = "提前N单提醒，0不提醒，开关关闭 大于0，提醒", type = Integer.class, name = "callOrderNotifyAhead")
    private int callOrderNotifyAhead;

    @FieldDoc(description = "超过N分钟订单，自动取餐", type = Integer.class, name = "callOrderTimeLimit")
    private int callOrderTimeLimit;

}
