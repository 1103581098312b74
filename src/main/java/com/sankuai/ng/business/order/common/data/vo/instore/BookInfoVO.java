package com.sankuai.ng.business.order.common.data.vo.instore;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.commonutils.StringUtils;

/**
 * <p>
 * 堂食订单预订信息
 * </p>
 *
 */
@Keep
public class BookInfoVO {

    /**
     * 预订订单号
     */
    public String orderNo;

    /**
     * 预订单下单时间
     */
    public String orderTime;

    /**
     * 预订单下单时间（数值形式）
     */
    public Long orderTimeL;

    /**
     * 预订订单就餐时间
     */
    public String mealTime;

    /**
     * 预订订单状态
     */
    public String status;

    /**
     * 预订订单取消人姓名
     */
    public String cancelPersonName;

    /**
     * 预订订单取消时间
     */
    public String cancelTime;

    /**
     * 预订订单联系人
     */
    public String userInfo;

    /**
     * 预订订单联系人手机
     */
    public String phone;

    /**
     * 预订订单联系人性别
     */
    public String gender;

    /**
     * 是否是取消状态
     */
    public boolean isCancelStatus;

    /**
     * Gives "-" when StringUtils.isEmpty(phone) holds, otherwise the phone itself, so the shown
     * value is never an empty string.
     */
    public String getPhoneOrDefault() {
        return StringUtils.isEmpty(phone) ? "-" : phone;
    }
}
