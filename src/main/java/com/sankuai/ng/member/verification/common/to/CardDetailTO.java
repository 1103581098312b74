/*
 * Wraps one card record in a public field that Lombok also exposes through accessors.
 */
package com.sankuai.ng.member.verification.common.to;

import com.sankuai.ng.common.annotation.Keep;

import lombok.Data;

@Data
@Keep
public class CardDetailTO {
    public CompleteCardInfoDTO card;
}
