package com.sankuai.rms.promotioncenter.calculatorv3.contexts.biz;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ShareRelationMatrix;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Promotion;
import com.sankuai.rms.promotioncenter.calculatorv3.result.calc.CommonDiscountDetail;
import lombok.Builder;
import lombok.Data;

import java.util.List;

/**
 * 叠加关系过滤上下文
 */
@Data
@Builder
public class ShareRelationFilterContext {
    /**
     * 待校验的优惠方案
     */
    private Promotion promotion;

    /**
     * 待校验的商品
     */


    private List<GoodsInfo> availableGoodsList;

    /**
     * 原始顺序的全量商品集合（需要按跟原始订单顺序保持一致）
     */
    private List<GoodsInfo> originalGoodsListInOrder;

    /**
     * 当前分摊的优惠和商品
     */
    private CommonDiscountDetail currentDiscountDetail;

    /**
     * 当前已有的优惠方案
     */
    private List<AbstractDiscountDetail> existDiscountDetailList;
    /**
     * 当前会话的叠加矩阵
     */
    private ShareRelationMatrix shareRelationMatrix;

    /**
     * 是否严格检查有效期冲突
     */
    private boolean strictCheckTime;
}
