package com.sankuai.rms.promotion.apportion.bo;

import com.sankuai.rms.promotion.apportion.contant.ApportionEntityTypeEnum;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * 分摊详情
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class ApportionDetail {

    /**
     * 单据号
     */
    private String entityNo;

    /**
     * 单据类型
     * @see ApportionEntityTypeEnum
     */
    private ApportionEntityTypeEnum entityType;

    /**
     * 分摊结果上下文信息
     * @see ApportionContextInfo
     */
    private List<ApportionContextInfo> apportionContextInfoList;

}
