/*
 * Holds extra print values, a QR code URL, invUrlExpiryTime and isAddDish, as boxed fields that
 * may be null.
 */
package com.sankuai.sjst.rms.ls.trade.model.req;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class PrintExtra {
    /**
     * 二维码
     */
    public String qrCodeUrl;

    public Long invUrlExpiryTime;


    public Boolean isAddDish;
}
