/*
 * Request to operate on an order's goods, addressed by the inherited id fields; it carries the
 * operate type and either all goods (off by default) or a list of items.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import java.util.List;

import lombok.Data;

@Data
public class TradeOrderGoodsOperateReq extends TradeThirdBaseOperateByIdReq {

    /**
     * 退菜类型
     */
    private Integer operateType;

    /**
     * 是否操作全部商品
     */
    private Boolean isOperateAllGoods = false;

    /**
     * 退菜商品列表
     */
    private List<OperateGoodsInfo> operateGoodsInfoList;

    /**
     * 是否需要添加已推送标志
     */
    private Boolean isCallBackReport;


    /**
     * One item to operate on; its quantity is kept as text rather than a number.
     */
    @Data
    public static class OperateGoodsInfo{

        /**
         * 商品平台sku
         */
        private String platformItemSku;

        /**
         * 商品唯一标识
         */
        private String itemNo;

        /**
         * 退菜数量
         */
        private String quantity;

        /**
         * 订单类型
         */
        private Integer type;

    }

}
