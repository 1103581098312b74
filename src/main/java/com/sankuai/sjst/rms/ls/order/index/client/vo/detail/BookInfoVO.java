package com.sankuai.sjst.rms.ls.order.index.client.vo.detail;

import lombok.Data;

/**
 * @Description 预定订单详情
 */
@Data
public class BookInfoVO {
    /**
     * 订单单号
     */
    private String orderNo;
    /**
     * 预订单状态
     */
    private int status;
    /**
     * 预订时间
     */
    private long orderTime;
    /**
     * 客户姓名
     */
    private String name;
    /**
     * 客户性别
     */
    private int gender;
    /**
     * 客户手机号
     */
    private String phone;
    /**
     * 就餐时间
     */
    private long mealTime;
    /**
     * 取消人信息
     */
    private String cancelPersonName;
    /**
     * 取消时间
     */
    private long cancelTime;
}
