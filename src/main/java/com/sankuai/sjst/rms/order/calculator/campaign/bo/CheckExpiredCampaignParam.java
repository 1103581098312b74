package com.sankuai.sjst.rms.order.calculator.campaign.bo;

import com.sankuai.sjst.rms.ls.order.bo.Order;
import lombok.Data;

import java.util.Date;

/**
 * @Description: 校验订单关联的活动是否在有效期之内的校验参数
 *
 */
@Data
public class CheckExpiredCampaignParam {

	/**
	 * 订单
	 */
	private Order order;

	/**
	 * 结账时间
	 */
	private Date checkoutTime;

}
