/*
 * Extra order information such as the amounts, the user's profile, the source, the pay source and
 * the service fees. The service fees are held twice: once as a JSON string and once as a parsed
 * list.
 */
package com.sankuai.ng.business.onlineorder.to.orderdetail;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.sjst.rms.ls.order.bo.OrderServiceFee;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
@Keep
public class OrderExtraInfo implements Serializable {
    private int afterDiscountAmount;
    private String userProfileImage;
    private String userNickname;
    /**
     * POS结算的实际金额
     */
    private int posPayed;
    /**
     * 外卖来源信息
     */
    private String source;

    /**
     * 支付合单来源
     */
    private int paySource;

    /**
     * 点餐服务费 -- 该参数已经json化
     */
    private String serviceFeeInfo;
    /**
     * 点餐服务费
     */
    private List<OrderServiceFee> serviceFees;
}
