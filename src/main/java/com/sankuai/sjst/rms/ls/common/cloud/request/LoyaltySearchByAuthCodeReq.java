/*
 * Member lookup request by QR authorization code, with a third-party flag and switch options.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import lombok.Data;

@Data
public class LoyaltySearchByAuthCodeReq {

    /**
     * 授权码(会员二维码)
     */
    private String authCode;

    /**
     * 是否是第三方会员 true:是;false:不是
     */
    private Boolean isThirdVip;

    /**
     * 0:关,1:开
     */
    private Integer autoVipSwitch;

    /**
     * Boxed, so it stays null when unset.
     */
    private Integer businessType;

}
