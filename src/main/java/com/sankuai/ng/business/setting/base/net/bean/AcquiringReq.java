/*
 * Request body carrying the device ID for on-site scan-to-pay acquiring.
 */
package com.sankuai.ng.business.setting.base.net.bean;

import com.sankuai.ng.common.annotation.Keep;

/**
 * 说明：现场支付收单（扫码）入参
 */

@Keep
public class AcquiringReq {

    public String deviceId;
}
