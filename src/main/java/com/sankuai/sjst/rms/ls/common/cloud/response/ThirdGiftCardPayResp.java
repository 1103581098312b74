package com.sankuai.sjst.rms.ls.common.cloud.response;

import java.util.List;

import lombok.Data;

/**
 * 礼品卡支付实体
 *
 */
@Data
public class ThirdGiftCardPayResp {

    /**
     * 礼品卡消费结果
     */
    List<ThirdGiftCardPayTO> consumeGiftCardResult;
}
