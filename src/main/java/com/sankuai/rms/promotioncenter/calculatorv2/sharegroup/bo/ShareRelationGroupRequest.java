package com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.bo;

import lombok.Data;

import java.util.List;

/**
 * @ClassName: ShareRelationGroupRequest
 * @Description: 用于计算的请求参数
 */
@Data
public class ShareRelationGroupRequest {

    /**
     * 进入整个优惠过程中的参与体列表
     */
    private List<ShareGroupEntityItem> shareGroupEntityItemList;

    /**
     * 进入实际使用的参与体列表
     */
    private List<ShareGroupEntityItem> applyShareGroupEntityItemList;

    /**
     * 订单本身传入的参数，用于返回订单维度的结果
     */
    private ShareGroupParam orderShareGroupParam;

    /**
     * 除了订单本身传入，总体进入本次切分的参数
     */
    private ShareGroupParam allShareGroupParam;

}
