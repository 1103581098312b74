package com.sankuai.rms.promotion.apportion.param;

import com.sankuai.rms.promotion.apportion.bo.ApportionDetail;
import lombok.Builder;
import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

/**
 * @description: 单品数量分摊结果
 */
@Data
@Builder
public class ItemCountApportionDetail {

    /**
     * 菜品编号
     */
    private String no;

    /**
     * 数量
     */
    private BigDecimal count;

    /**
     * 数量分摊详情
     */
    private List<ApportionDetail> countApportionDetailList;
}
