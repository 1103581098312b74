package com.sankuai.sjst.rms.ls.common.cloud.response;

import lombok.Data;
import lombok.ToString;

/**
 * @Description: 后厨分单查询返回参数
 */
@ToString
@Data
public class StockBusinessSetQueryResp {

    /**
     * 出品设置
     */
    private StockBusinessSetDTO businessSet;
}
