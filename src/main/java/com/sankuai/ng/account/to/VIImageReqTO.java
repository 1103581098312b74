/*
 * Request body carrying only the merchant number for an image query.
 */
package com.sankuai.ng.account.to;

import com.sankuai.ng.common.annotation.Keep;

@Keep
public class VIImageReqTO {

    public String merchantNo;
}
