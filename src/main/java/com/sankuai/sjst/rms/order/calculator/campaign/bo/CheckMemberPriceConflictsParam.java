/*
 * Pairs the goods numbers that have a member price with the order, current date and org id kept by
 * the base class; Lombok equality ignores those inherited fields.
 */
package com.sankuai.sjst.rms.order.calculator.campaign.bo;

import com.sankuai.sjst.rms.ls.order.bo.Order;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.util.Date;
import java.util.List;

/**
 * 校验菜品和会员价冲突校验参数
 */
@NoArgsConstructor
@EqualsAndHashCode(callSuper = false)
@Data
@ToString
public class CheckMemberPriceConflictsParam extends BaseDiscountParam {

	/**
	 * 会员价菜品列表
	 */
	private List<String> memberPriceGoodsNoList;

	/**
	 * The goods-number list is stored by reference, and a null or empty list is accepted without
	 * checks.
	 */
	public CheckMemberPriceConflictsParam(Order order, List<String> memberPriceGoodsNoList, Date currentDate, int orgId) {
		super(order, currentDate, orgId);
		this.memberPriceGoodsNoList = memberPriceGoodsNoList;
	}
}
