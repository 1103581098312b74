/*
 * Holds the merchant pay flag and the list of device bind records. An instance is built through
 * Lombok's builder() or copied shallowly, in which case the copy shares the statuses list.
 */
package com.sankuai.ng.config.sdk.payState;

import com.sankuai.ng.config.annotation.ConvertField;

import java.util.List;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

/**
 * <p>
 * 支付状态信息
 *
 * 
 */
@Getter
@Builder
@AllArgsConstructor(access = AccessLevel.PACKAGE)
public final class PayStateInfo {

    /**
     * 商户付款状态
     */
    @ConvertField(intTrue = 1, value = "payStatus")
    boolean payStatus;

    /**
     * 设备绑定状态列表
     */
    List<DeviceBindInfo> statuses;

    public PayStateInfo() {

    }

    public PayStateInfo(PayStateInfo o) {
        this.payStatus = o.payStatus;
        this.statuses = o.statuses;
    }

    public boolean isPayStatus() {
        return this.payStatus;
    }


}
