/*
 * Response body with public fields: the completed card's CompleteCardInfoDTO and the call's
 * Status.
 */
package com.sankuai.ng.member.bean.result;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.member.verification.sdk.to.CompleteCardInfoDTO;

@Keep
public class CompleteCardInfosResp {
    public CompleteCardInfoDTO card;
    public Status status;
}
