package com.sankuai.sjst.rms.ls.common.cloud.response;

import java.util.List;

import lombok.Data;

/**
 * 礼品卡预消费实体
 *
 */
@Data
public class ThirdGiftCardPreResp {

    /**
     * 流水号
     */
    List<String> bizIds;
}
