/*
 * Carries one redeemable coupon's summary across a Thrift interface, flattening template rules,
 * validity, scope limits, pricing settings and unusable-status data into one struct. Swift's
 * @ThriftField ids, not the Java names, identify each field on the wire, so an id must keep its
 * number and type once peers use it. The numbering runs 1 to 38, then jumps to 61 and 62. Fields
 * are public and Lombok adds getters, setters and toString, so the codec and callers can use
 * either path. Per-instance data such as ids, codes, owner and status sits in the nested
 * CouponItem list (field 27), one entry per coupon sharing this summary.
 */
package com.sankuai.sjst.erp.marketing.coupon.app.commons.coupon.model.to;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.erp.marketing.coupon.app.commons.coupon.common.model.to.BuyFreeGoodsCouponRuleTO;
import com.sankuai.sjst.erp.marketing.coupon.app.commons.coupon.common.model.to.CouponGoodsRuleDTO;
import com.sankuai.sjst.erp.marketing.coupon.app.commons.coupon.common.model.to.CouponTemplateRuleTimeDTO;
import com.sankuai.sjst.erp.marketing.coupon.app.commons.coupon.common.model.to.GoodsDiscountConfigTO;
import com.sankuai.sjst.erp.marketing.coupon.app.commons.coupon.common.model.to.MultiGoodsCouponRuleTO;
import com.sankuai.sjst.erp.marketing.coupon.app.commons.coupon.common.model.to.NSkuDiscountCouponRuleTO;
import com.sankuai.sjst.erp.marketing.coupon.app.commons.coupon.common.model.to.ThresholdConfigTO;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

/**
 * 可核销的优惠券信息.
 */
@ThriftStruct
@TypeDoc(
		description = "可核销的优惠券数据结构"
)
@Getter
@Setter
@ToString
public class CouponSummaryTO implements Serializable{

	/**
	 * 券名称.
	 */
	@ThriftField(1)
	@FieldDoc(
			description = "券名称"
	)
	public String title;

	/**
	 * 券类型 (专业版 1代金券2商品券) @see com.sankuai.sjst.erp.coupon.constants.CouponType.
	 */
	@ThriftField(2)
	@FieldDoc(
			description = "券类型 (专业版 1代金券2商品券) @see com.sankuai.sjst.erp.coupon.constants.CouponType"
	)
	public Integer type;


	/**
	 * 有效期开始时间.
	 */
	@ThriftField(3)
	@FieldDoc(
			description = "有效期开始时间"
	)
	public Long startTime;

	/**
	 * 有效期结束时间.
	 */
	@ThriftField(4)
	@FieldDoc(
			description = "有效期结束时间"
	)
	public Long endTime;

	/**
	 * 可叠加数量.
	 */
	@ThriftField(5)
	@FieldDoc(
			description = "可叠加数量"
	)
	public Integer overlayNum;

	/**
	 * 门槛金额: 核销时限制门槛金额（单位分），null 或 -1 表示无门槛.
	 */
	@ThriftField(6)
	@FieldDoc(
			description = "金额门槛: 核销时限制门槛金额（单位分），null 或 -1 表示无门槛"
	)
	public Long amountCondition;

	/**
	 * 门店限制范围：1-不限制 2-部分可用 3-部分不可用，默认1-不限制 .
	 */
	@ThriftField(7)
	@FieldDoc(
			description = "门店限制范围：1-不限制 2-部分可用 3-部分不可用，默认1-不限制"
	)
	public Integer poiScope;

	/**
	 * 门店限制 门店id列表.
	 */
	@ThriftField(8)
	@FieldDoc(
			description = "门店限制 门店id列表"
	)
	public List<Integer> poiIdList;

	/**
	 * 核销渠道限制类型 1-不限制 2-限制，默认1-不限制 .
	 */
	@ThriftField(9)
	@FieldDoc(
			description = "核销渠道限制类型 1-不限制 2-限制，默认1-不限制"
	)
	public Integer channelScope;

	/**
	 * 核销渠道限制 渠道id列表.
	 */
	@ThriftField(10)
	@FieldDoc(
			description = "核销渠道限制 渠道id列表 "
					+ "1-POS "
					+ "2-扫码点餐 "
					+ "21-手机分渠道-扫码点餐 "
					+ "22-手机分渠道-预点餐 "
					+ "23-手机分渠道-自营外卖"
	)
	public List<Integer> channelIdList;

	/**
	 * 核销时间限制规则.
	 */
	@ThriftField(11)
	@FieldDoc(
			description = "核销时间限制规则"
	)
	public CouponTemplateRuleTimeDTO timeLimit;

	/**
	 * 券说明.
	 */
	@ThriftField(12)
	@FieldDoc(
			description = "券说明"
	)
	public String note;

	/**
	 * 券面值：单位分.
	 */
	@ThriftField(13)
	@FieldDoc(
			description = "券面值：单位分"
	)
	public Long price;

	/**
	 * 是否与店内促销同享.
	 */
	@ThriftField(14)
	@FieldDoc(
			description = "是否与店内促销同享"
	)
	public Boolean shared;

	/**
	 * 券不可用状态列表，为空则为可用：502-不在有效期内, 504-不可用的日期(节假日或其他指定日期)，505-不可用的时间，506-不可用的渠道，507-不可用的门店.
	 */
	@ThriftField(15)
	@FieldDoc(
			description = "券不可用状态列表，为空则为可用："
					+ "502-不在有效期内, "
					+ "504-不可用的日期(节假日或其他指定日期)，"
					+ "CrmCouponThriftService505-不可用的时间，"
					+ "506-不可用的渠道，"
					+ "507-不可用的门店"
	)
	public List<Integer> unusableStatusList;

	/**
	 * 是否可与其他券叠加使用，true可叠加，false不可叠加.
	 */
	@ThriftField(16)
	@FieldDoc(
			description = "是否可与其他券叠加使用，true可叠加，false不可叠加"
	)
	public Boolean overlay;

	/**
	 * 折扣券折扣, 如7折为70.
	 */
	@ThriftField(17)
	@FieldDoc(
			description = "折扣券折扣, 如7折为70"
	)
	public Long discount;

	/**
	 * 券适用商品限制.
	 */
	@ThriftField(18)
	@FieldDoc(
			description = "券适用商品限制"
	)
	public CouponGoodsRuleDTO goodsLimit;

	/**
	 * 商品券规则.
	 */
	@ThriftField(19)
	@FieldDoc(
			description = "商品券规则"
	)
	public MultiGoodsCouponRuleTO multiGoodsCouponRule;

	/**
	 * 劵不可用原因.
	 */
	@ThriftField(20)
	@FieldDoc(
			description = "劵不可用原因"
	)
	public String unusableReason;

	/**
	 * 可否转增，0不可，1可.
	 */
	@ThriftField(21)
	@FieldDoc(
			description = "可否转增，0不可，1可"
	)
	public Integer giftable;

	/**
	 * 券可用渠道文案.
	 */
	@ThriftField(22)
	@FieldDoc(
			description = "券可用渠道文案"
	)
	public String channelDescription;

	/**
	 * 券模板id.
	 */
	@ThriftField(23)
	@FieldDoc(
			description = "券模板id"
	)
	public Long couponTemplateId;

	/**
	 * 券模板版本号.
	 */
	@ThriftField(24)
	@FieldDoc(
			description = "券模板版本号"
	)
	public Integer couponTemplateVersion;

	/**
	 * 券池id.
	 */
	@ThriftField(25)
	@FieldDoc(
			description = "券池id"
	)
	public long couponPoolId;

	/**
	 * 券池版本号.
	 */
	@ThriftField(26)
	@FieldDoc(
			description = "券池版本号"
	)
	public Integer couponPoolVersion;

	/**
	 * 券实例项.
	 */
	@ThriftField(27)
	@FieldDoc(
			description = "券实例项"
	)
	public List<CouponItem> couponItems;

	/**
	 * 券子类型.
	 */
	@ThriftField(28)
	@FieldDoc(
			description = "券子类型"
	)
	public Integer subType;

	/**
	 * 买赠规则.
	 */
	@ThriftField(29)
	@FieldDoc(
			description = "买赠规则"
	)
	public BuyFreeGoodsCouponRuleTO buyFreeGoodsCouponRule;

	/**
	 * 第N件折扣规则.
	 */
	@ThriftField(30)
	@FieldDoc(
			description = "第N件折扣规则"
	)
	public NSkuDiscountCouponRuleTO nSkuDiscountCouponRule;

	/**
	 * 劵不可用状态描述.
	 */
	@ThriftField(31)
	@FieldDoc(
			description = "劵不可用状态描述"
	)
	public List<String> unusableStatusMsgs;

	/**
	 * From field 32 on, each field states its requiredness explicitly. OPTIONAL lets a peer omit
	 * this daily total, and because the type is Integer, an omitted value reads back as null
	 * rather than 0.
	 */
	@ThriftField(
			value = 32,
			requiredness = ThriftField.Requiredness.OPTIONAL)
	@FieldDoc(
			description = "每日总限次"
	)
	public Integer totalDailyQuota;

	/**
	 * Read together with the daily total in field 32. It is also OPTIONAL and boxed, so a reader
	 * must handle null when the sender leaves it out.
	 */
	@ThriftField(
			value = 33,
			requiredness = ThriftField.Requiredness.OPTIONAL)
	@FieldDoc(
			description = "每日剩余限次"
	)
	public Integer remainingDailyQuota;

	/**
	 * This optional cap is a Long like the other amount fields, such as price and amountCondition.
	 * The code gives no unit for it, and null means the sender did not set it.
	 */
	@ThriftField(
			value = 34,
			requiredness = ThriftField.Requiredness.OPTIONAL)
	@FieldDoc(
			description = "优惠上限"
	)
	public Long upperAmount;


	/**
	 * This is the only field in the class declared REQUIRED, so Thrift's contract expects every
	 * message to carry it. Until it is set in Java it is still a null Integer, so a builder of
	 * this struct must fill it before sending.
	 */
	@ThriftField(
			value = 35,
			requiredness = ThriftField.Requiredness.REQUIRED)
	@FieldDoc(
			description = "优惠算价类型"
	)
	public Integer calculateType;

	/**
	 * Optional nested struct, separate from the flat amountCondition in field 6, which uses null
	 * or -1 for no threshold. Null here means the sender supplied no threshold configuration.
	 */
	@ThriftField(
			value = 36,
			requiredness = ThriftField.Requiredness.OPTIONAL)
	@FieldDoc(
			description = "门槛配置"
	)
	public ThresholdConfigTO thresholdConfig;


	/**
	 * Optional, and kept separate from the thresholdConfig struct in field 36. The shown code does
	 * not define its values, so null only means the sender did not set it.
	 */
	@ThriftField(
			value = 37,
			requiredness = ThriftField.Requiredness.OPTIONAL)
	@FieldDoc(
			description = "门槛类型"
	)
	public Integer thresholdType;


	/**
	 * Optional nested struct. It appears beside the flat discount in field 17 and the upper limit
	 * in field 34, and null means the sender sent no configuration.
	 */
	@ThriftField(
			value = 38,
			requiredness = ThriftField.Requiredness.OPTIONAL)
	@FieldDoc(
			description = "优惠配置"
	)
	public GoodsDiscountConfigTO goodsDiscountConfig;


	/**
	 * 券聚合key
	 */
	@ThriftField(
			value = 61)
	@FieldDoc(
			description = "券聚合key"
	)
	public String couponSummaryKey;


	/**
	 * 三方平台
	 */
	@ThriftField(
			value = 62)
	@FieldDoc(
			description = "三方平台"
	)
	public Integer platform;


	@ThriftStruct
	@TypeDoc(
			description = "优惠券实例项"
	)
	@Data
	@Builder
	@NoArgsConstructor
	@AllArgsConstructor
	public static class CouponItem {

		/**
		 * 券id，非数据库自增主键.
		 */
		@ThriftField(1)
		@FieldDoc(
				description = "券id 非数据库自增主键"
		)
		public Long couponId;

		/**
		 * 券编码.
		 */
		@ThriftField(2)
		@FieldDoc(
				description = "券编码"
		)
		public String couponCode;

		/**
		 * 用户类型，可参考erp-common中的UserType 1-微信, 2-支付宝,4-商家会员, 8-美团, 16-点评, 32-会员卡.
		 */
		@ThriftField(3)
		@FieldDoc(
				description = "用户类型 可参考erp-common中的UserType 1-微信, 2-支付宝,4-商家会员, 8-美团, 16-点评, 32-会员卡"
		)
		public Integer userType;

		/**
		 * 用户id,如果userType=4，userId=memberId; userType=32, userId=cardId.
		 */
		@ThriftField(4)
		@FieldDoc(
				description = "用户id,如果userType=4，userId=memberId; userType=32, userId=cardId"
		)
		public String userId;

		/**
		 * 券状态 0-未使用, 1-已使用, 2-已锁定, 3-已过期.
		 */
		@ThriftField(5)
		@FieldDoc(
				description = "券状态: 0-未使用, 1-已使用, 2-已锁定, 3-已过期"
		)
		public Integer status;

		/**
		 * 券收入规则.
		 * json={"incomeMethod":"1","saleAmount":990}.
		 */
		@ThriftField(6)
		@FieldDoc(
				description = "券收入规则,json={\"incomeMethod\":\"1\",\"saleAmount\":990}"
		)
		public String couponIncomeRule;

		/**
		 * 券售卖金额.
		 */
		@ThriftField(7)
		@FieldDoc(
				description = "券售卖金额"
		)
		public Long saleAmount;
	}

}
