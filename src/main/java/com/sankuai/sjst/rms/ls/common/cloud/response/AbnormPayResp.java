/*
 * Wraps a list of payment detail records; the list stays null until set.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import java.util.List;

import lombok.Data;

@Data
public class AbnormPayResp {

    /**
     * 订单和支付基本信息列表
     */
    private List<AbnormPayDetail> billTOList;
}
