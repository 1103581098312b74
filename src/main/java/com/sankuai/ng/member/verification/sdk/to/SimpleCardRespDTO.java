package com.sankuai.ng.member.verification.sdk.to;

import com.sankuai.ng.common.annotation.Keep;

import lombok.Data;

/**
 * 查询会员卡信息的返回实体
 */
@Data
@Keep
public class SimpleCardRespDTO {

    /**
     * 状态
     */
    private Status status;

    /**
     * 会员卡信息
     */
    private SimpleCardTO simpleCard;
}
