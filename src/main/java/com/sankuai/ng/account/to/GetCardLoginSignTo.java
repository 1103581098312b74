/*
 * Carries a merchant number and a card number for requesting a card login signature.
 */
package com.sankuai.ng.account.to;

import com.sankuai.ng.common.annotation.Keep;

@Keep
public class GetCardLoginSignTo {
    /**
     * 商户号
     */
    public String merchantNo;

    /**
     * 卡号(支持条形码和二维码)
     */
    public String cardNo;

}
