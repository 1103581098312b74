/*
 * Plain data holder for banquet booking details. Every field is public and is set directly by
 * callers. toString joins the fields into a single line of text for display or logging.
 */
package com.sankuai.ng.business.order.common.data.vo.instore;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.sjst.rms.ls.order.common.OrderBusinessTypeEnum;

@Keep
public class BanquetInfoVO {

    /**
     * 订单业务类型
     */
    public OrderBusinessTypeEnum type;

    /**
     * 预订状态
     */
    public String status;

    /**
     * 宴会名称
     */
    public String banquetName;

    /**
     * 宴会单号
     */
    public String banquetNo;

    /**
     * 预订时间
     */
    public long bookTime;

    /**
     * 宴会顾客性别
     */
    public String gender;

    /**
     * 宴会顾客名字
     */
    public String customerName;

    /**
     * 宴会联系电话
     */
    public String telephone;

    /**
     * 就餐时间
     */
    public long eatTime;

    /**
     * 桌数
     */
    public int tableCount;

    /**
     * 销售名称
     */
    public String sellerName;

    /**
     * 宴会类型
     */
    public String banquetType;

    /**
     * 销售Id
     */
    public long sellerId;

    /**
     * String fields print inside single quotes, so an unset name shows as 'null'. Numeric fields
     * such as bookTime, eatTime and tableCount print unquoted as raw values, so an unset time
     * shows as bookTime=0.
     */
    @Override
    public String
    toString() {
        return "BanquetInfoVO{" +
                "type='" + type +
                "', status='" + status +
                "', banquetName='" + banquetName +
                "', banquetNo='" + banquetNo +
                "', bookTime=" + bookTime +
                ", gender='" + gender +
                "', customerName='" + customerName +
                "', telephone='" + telephone +
                "', eatTime=" + eatTime +
                ", tableCount=" + tableCount +
                ", sellerName='" + sellerName +
                "', sellerId=" + sellerId +
                '}';
    }
}
