package com.sankuai.sjst.rms.ls.order.service.param;

import java.util.List;

import lombok.Data;

/**
 * @Description 订单查询param
 */
@Data
public class OrderQueryParam extends PagePram {
    /**
     * @Description 营业模式
     */
    private int businessType;
    /**
     * @Description 就餐方式0-堂食  1-外卖  2-打包 -1全部
     */
    private List<Integer> type;
    /**
     * @Description 订单状态-1全部  1待支付  2 完成支付  3取消支付
     */
    private int status;
    /**
     * @Description 支付方式
     */
    private List<Integer> payType;
    /**
     * @Description 模糊查询文本
     */
    private String searchText;
    /**
     * @Description 下单端 -1-全部 0-pc  1-iPad  2-小程序 3-poi系统 4-收银机  5-掌柜APP
     */
    private int source;

    /**
     * @Description 取餐 -1-全部  1-未取餐  2-已取餐
     */
    private int pickup=-1;

}
