/*
 * Holds one goods attribute's prices, price change type and CRM point need, and feeds them to
 * apportionment through IApportionExporter. exportApportionValue picks the value by context: MONEY
 * uses actualTotalPrice, CRM_POINT uses needCrmPoint, and any other context gives zero. Every
 * attribute reports the ATTR item type, and clone makes a shallow field copy.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.base.bo;

import com.sankuai.rms.promotion.apportion.contant.ApportionContextTypeEnum;
import com.sankuai.rms.promotion.apportion.contant.ApportionItemTypeEnum;
import com.sankuai.rms.promotioncenter.calculatorv3.key.exporter.IApportionExporter;
import lombok.Data;
import lombok.ToString;

import java.math.BigDecimal;
import java.util.Objects;

/**
 * 菜品属性
 */

@Data
@ToString
public class GoodsAttr implements IApportionExporter, Cloneable {

	/**
	 * 属性ID
	 */
	private long id;

	private String uniqueId;

	/**
	 * 价格变化类型
	 */
	private int changeType;

	/**
	 * 原价
	 */
	private long price;

	/**
	 * 现价
	 */
	private long actualPrice;

	/**
	 * 全单减后单件原价
	 */
	private long originalTotalPrice;

	/**
	 * 属性在全单减活动参与后的现价
	 */
	private long actualTotalPrice;

	/**
	 * 属性总价(原价总额)
	 */
	private long subTotal;

	/**
	 * 支持属性使用CRM积分
	 */
	private BigDecimal needCrmPoint = BigDecimal.ZERO;

	/**
	 * 属性加价类型
	 */
	public enum ChangeType{
		/**
		 * Codes start at 1, so an int changeType left at its default of 0 matches none of these
		 * constants.
		 */
		NO_CHANGE(1,"不加价"),FIXED_CHANGE(2,"固定加价"),RATABLE_CHANGE(3,"比例加价");

		private int value;
		private String title;

        ChangeType(int value, String title) {
            this.value = value;
            this.title = title;
        }

        public int getValue() {
            return value;
        }

        public String getTitle() {
            return title;
		}
	}

	@Override
	public GoodsAttr clone() throws CloneNotSupportedException {
		// Object.clone copies fields one by one, so the needCrmPoint reference is shared, which is
		// harmless because BigDecimal is immutable.
		return (GoodsAttr)super.clone();
	}

	@Override
	public BigDecimal exportApportionValue(ApportionContextTypeEnum contractType) {
		switch (contractType){
			case MONEY:
				// Money is apportioned by the price after whole-order reduction, so an
				// actualTotalPrice of 1200 becomes BigDecimal 1200 with scale 0.
				return BigDecimal.valueOf(this.actualTotalPrice);
			case CRM_POINT:
				// The generated setter can store null despite the ZERO default, so null is
				// reported as zero.
				return Objects.isNull(this.needCrmPoint) ? BigDecimal.ZERO:this.needCrmPoint;
			default:
				return BigDecimal.ZERO;
		}
	}

	@Override
	public ApportionItemTypeEnum exportApportionItemType() {
		return ApportionItemTypeEnum.ATTR;
	}
}
