package com.sankuai.sjst.rms.ls.common.cloud.response;

import java.util.List;

import lombok.Data;

/**
 * 打印配置订单来源结果
 */
@Data
public class PrintConfigOrderSourceResp {

    /**
     * 订单来源列表
     */
    private List<PrintConfigOrderSourceTO> orderSourceList;
}
