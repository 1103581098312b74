package com.sankuai.rms.promotion.apportion.bo;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * Title: SingleItemApportionDetail <br>
 * Description: 单品分摊的详情(目前主要针对赠品的)  <br>
 *
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class SingleItemApportionDetail {

    /**
     * orderItem no 或者 giftItemNo (包括套餐和赠品最后分摊上的订单item的No)
     */
    private String no;

    /**
     * 该单品的分摊详情列表
     */
    private List<ApportionDetail> singleApportionDetailList;


}
