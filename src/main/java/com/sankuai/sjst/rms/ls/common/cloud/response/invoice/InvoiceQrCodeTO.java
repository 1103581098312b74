package com.sankuai.sjst.rms.ls.common.cloud.response.invoice;

import lombok.Data;

/**
 * @Description 返回二维码
 */
@Data
public class InvoiceQrCodeTO {
    /**
     * 二维码url
     */
    public String qrCodeUrl;

    /**
     * 过期时间
     */
    public Long invUrlExpiryTime;
}
