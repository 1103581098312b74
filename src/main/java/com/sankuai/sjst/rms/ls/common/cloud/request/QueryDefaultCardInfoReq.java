/*
 * Request naming a member id and a card id, with Lombok accessors.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import lombok.Data;

/**
 * 会员默认卡信息查询请求
 */

@Data
public class QueryDefaultCardInfoReq {

    private String memberId;

    private String cardId;
}
