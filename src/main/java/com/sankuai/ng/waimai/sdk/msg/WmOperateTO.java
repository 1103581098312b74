/*
 * Deprecated holder for an order operation message: order id, message text, device identifier, an
 * int type and a deprecated lite order. Fields are public and set directly, with no constructor
 * logic or validation.
 */
package com.sankuai.ng.waimai.sdk.msg;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.waimai.sdk.api.bean.result.OrderLiteTO;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

@Deprecated
@Keep
public class WmOperateTO {
    /**
     * 订单Id
     */
    @NonNull
    public String orderId;

    /**
     * 消息
     */
    public String message;
    /**
     * 设备唯一标识
     */
    public String deviceUUID;
    public int type;


    /**
     * 订单小标 -- 已废弃
     */
    @Deprecated
    @Nullable
    public OrderLiteTO orderLiteTO;
}
