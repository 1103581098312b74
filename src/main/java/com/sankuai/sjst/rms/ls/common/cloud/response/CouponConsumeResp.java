package com.sankuai.sjst.rms.ls.common.cloud.response;

import java.util.List;

import lombok.Data;

/**
 * @description: 核销券码Response
 */
@Data
public class CouponConsumeResp {
    /**
     * 外部交易流水号
     */
    private String tradeNo;

    /**
     * 团单名称
     */
    private String dealTitle;

    /**
     * 核销成功券码列表
     */
    private List<String> couponCodes;

    /**
     * 团单id
     */
    private Integer dealId;

    /**
     * 不同券对应的不同信息
     */
    private List<CouponBaseCloudTO> couponInfoList;

}
