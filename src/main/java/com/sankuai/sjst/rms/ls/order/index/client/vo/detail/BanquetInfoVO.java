package com.sankuai.sjst.rms.ls.order.index.client.vo.detail;

import lombok.Data;

/**
 * @Description 宴会详情VO
 */
@Data
public class BanquetInfoVO {
    /**
     * 宴会类型
     */
    private Integer type;

    /**
     * 宴会名称
     */
    private String banquetName;

    /**
     * 宴会标签名称
     */
    private String banquetType;

    /**
     * 宴会单号
     */
    private String banquetNo;

    /**
     * 宴会状态名称
     */
    private String status;

    /**
     * 预订时间
     */
    private long bookTime;

    /**
     * 客户姓名
     */
    private String customerName;

    /**
     * 性别
     */
    private int gender;

    /**
     * 客户电话
     */
    private String telephone;

    /**
     * 就餐时间
     */
    private long eatTime;

    /**
     * 桌台数量
     */
    private int tableCount;

    /**
     * 服务员姓名
     */
    private String sellerName;

    /**
     * 服务员id
     */
    private String sellerId;
}
