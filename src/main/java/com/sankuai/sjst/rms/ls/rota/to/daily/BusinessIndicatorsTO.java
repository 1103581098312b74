package com.sankuai.sjst.rms.ls.rota.to.daily;

import java.math.BigDecimal;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 营业指标对象
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class BusinessIndicatorsTO {

    /**
     * 到店客人数量
     */
    private Integer customerCnt;

    /**
     * 人均客单价
     */
    private BigDecimal avgCustomerAmt;

    /**
     * 订单点单数量
     */
    private Integer orderCnt;

    /**
     * 平均订单价格
     */
    private BigDecimal avgOrderAmt;

    /**
     * 桌台数量
     */
    private Integer tableCount;

    /**
     * 翻台率
     */
    private Object turnoverRate;

    /**
     * 座位数量
     */
    private Integer seatCount;

    /**
     * 上座率
     */
    private String seatOnRate;

}
