package com.sankuai.sjst.rms.ls.rota.to.daily;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 每日营业-业务数据
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class BusinessDataTO {

    /**
     * 业务名称
     */
    private String businessName;

    /**
     * 价格
     */
    private Long price;

    /**
     * 扩展字段
     */
    private String extra;


}
