package com.sankuai.sjst.rms.ls.rota.to.daily;

import java.math.BigDecimal;

import lombok.Data;

/**
 * 退菜信息模型
 **/
@Data
public class DishRefundDTO {


    /**
     * 退菜总金额
     **/
    private Long dishRefundSum = 0L;

    /**
     * 退菜总份数
     **/
    private BigDecimal dishRefundCnt = new BigDecimal(0);


}
