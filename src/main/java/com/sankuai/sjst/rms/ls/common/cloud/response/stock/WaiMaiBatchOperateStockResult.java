/*
 * Reports the result of changing one item's stock on the takeaway platform. Because success starts
 * as true, a result counts as successful unless it is set otherwise. It also carries the item ID
 * and name, a failure reason and three check codes.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response.stock;

import lombok.Data;

/***
 * @功能描述： 外卖平台单个商品修改库存的结果
 */
@Data
public class WaiMaiBatchOperateStockResult {
    /**
     * 操作结果是否成功
     */
    private boolean success = true;
    /**
     * 商品ID
     */
    private Long skuId;

    /**
     * 如果失败 返回失败原因
     */
    private String wmPlatformFailInfo;

    /**
     * 供应链关联校验结果
     */
    private Integer scmLinkCheck;

    /**
     * 商品校验结果
     */
    private Integer goodsCheck;

    /**
     * 外卖关联校验结果
     */
    private Integer wmLinkCheck;

    /**
     * 商品的名称
     */
    private String itemName;


    private Long onlineSalesId;
}
