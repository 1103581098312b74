package com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.storemanage;

import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.base.CampaignCrowdLimitTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.base.CampaignExecutionTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.base.CampaignLimitTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.base.CampaignTimeLimitTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.base.DisplayConfigTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.base.PurchaseLimitTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule.CommonCampaignRuleTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule.GoodsBuyAdditionRuleTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule.GoodsBuyFreeRuleTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule.GoodsBuySingleFreeRuleTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule.GoodsDiscountRuleTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule.GoodsFullSpecialRuleTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule.GoodsNthDiscountRuleTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule.GoodsNthReduceRuleTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule.GoodsNthSpecialRuleTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule.GoodsOriginalPriceAdditionRuleTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule.GoodsPackageDiscountRuleTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule.GoodsPackageReduceRuleTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule.GoodsPackageSpecialRuleTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule.GoodsSpecialRuleTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule.OrderDiscountRuleTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule.OrderFullAdditionRuleTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule.OrderFullDiscountRuleTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule.OrderFullFreeRuleTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule.OrderFullGoodsReduceRuleTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule.OrderFullReduceRuleTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule.OrderMultiDiscountRuleTO;
import java.io.Serializable;
import java.util.BitSet;
import java.util.List;

import org.apache.thrift.TBase;

/**
 * Store-level campaign transfer object. Object-typed fields count as unset when they are null. The
 * int fields can never be null, so whether they are set is tracked in __isset_bit_vector instead.
 * That keeps a stored 0 distinct from a field that was never assigned.
 */
public class StoreCampaignTO implements Serializable, Cloneable, TBase<StoreCampaignTO, StoreCampaignTO._Fields>{

	/**
	 * A null list means not set. Any list, including one with no elements, counts as set.
	 */
	public List<Long> labelGroupIds;

	public void unsetLabelGroupIds() {
		this.labelGroupIds = null;
	}

	// Returns true if field labelGroupIds is set (has been assigned a value) and false otherwise
	public boolean isSetLabelGroupIds() {
		return this.labelGroupIds != null;
	}

	/**
	 * Only false has an effect. For this field "set" is nothing more than a non-null check, so
	 * passing true cannot mark a null list as set.
	 */
	public void setLabelGroupIdsIsSet(boolean value) {
		if (!value) {
			this.labelGroupIds = null;
		}
	}

	/**
	 * Null means not set. Any non-null string counts as set.
	 */
	public String customCode;

	public String getCustomCode() {
		return this.customCode;
	}

	/**
	 * Returns this so that setters can be chained.
	 */
	public StoreCampaignTO setCustomCode(String customCode) {
		this.customCode = customCode;
		return this;
	}

	public void unsetCustomCode() {
		this.customCode = null;
	}

	// Returns true if field customCode is set (has been assigned a value) and false otherwise
	public boolean isSetCustomCode() {
		return this.customCode != null;
	}

	public void setCustomCodeIsSet(boolean value) {
		if (!value) {
			this.customCode = null;
		}
	}

	public CommonCampaignRuleTO commonCampaignRule;

	public CommonCampaignRuleTO getCommonCampaignRule() {
		return this.commonCampaignRule;
	}

	/**
	 * The caller's object itself is stored, not a copy. Later changes to that object show through
	 * this field.
	 */
	public StoreCampaignTO setCommonCampaignRule(CommonCampaignRuleTO commonCampaignRule) {
		this.commonCampaignRule = commonCampaignRule;
		return this;
	}

	public void unsetCommonCampaignRule() {
		this.commonCampaignRule = null;
	}

	// Returns true if field commonCampaignRule is set (has been assigned a value) and false otherwise
	public boolean isSetCommonCampaignRule() {
		return this.commonCampaignRule != null;
	}

	public void setCommonCampaignRuleIsSet(boolean value) {
		if (!value) {
			this.commonCampaignRule = null;
		}
	}

	/**
	 * These start at 0 before any setter runs. A 0 here does not by itself mean the field was
	 * assigned.
	 */
	public int poiId;
	public int source;
	public int hqCampaignStatus;

	// bits 14, 15 and 16 track whether poiId, source and hqCampaignStatus are set
	private BitSet __isset_bit_vector = new BitSet(17);

	public int getPoiId() {
		return this.poiId;
	}

	/**
	 * The value is written first and then the bit is set, so the two always change together
	 * through this setter.
	 */
	public StoreCampaignTO setPoiId(int poiId) {
		this.poiId = poiId;
		setPoiIdIsSet(true);
		return this;
	}

	/**
	 * Only the bit is cleared; poiId keeps its last value. After this call getPoiId can still
	 * return a nonzero number, so callers must check isSetPoiId rather than reading the value.
	 */
	public void unsetPoiId() {
		__isset_bit_vector.clear(14);
	}

	// Returns true if field poiId is set (has been assigned a value) and false otherwise
	public boolean isSetPoiId() {
		return __isset_bit_vector.get(14);
	}

	/**
	 * Passing true marks poiId as set without touching the value. If poiId was never assigned, its
	 * default 0 then reads as a real value.
	 */
	public void setPoiIdIsSet(boolean value) {
		__isset_bit_vector.set(14, value);
	}

	public int getSource() {
		return this.source;
	}

	public StoreCampaignTO setSource(int source) {
		this.source = source;
		setSourceIsSet(true);
		return this;
	}

	/**
	 * Like unsetPoiId, this leaves source holding its last value.
	 */
	public void unsetSource() {
		__isset_bit_vector.clear(15);
	}

	// Returns true if field source is set (has been assigned a value) and false otherwise
	public boolean isSetSource() {
		return __isset_bit_vector.get(15);
	}

	public void setSourceIsSet(boolean value) {
		__isset_bit_vector.set(15, value);
	}

	public int getHqCampaignStatus() {
		return this.hqCampaignStatus;
	}

	public StoreCampaignTO setHqCampaignStatus(int hqCampaignStatus) {
		this.hqCampaignStatus = hqCampaignStatus;
		setHqCampaignStatusIsSet(true);
		return this;
	}

	/**
	 * Like unsetPoiId, this leaves hqCampaignStatus holding its last value.
	 */
	public void unsetHqCampaignStatus() {
		__isset_bit_vector.clear(16);
	}

	// Returns true if field hqCampaignStatus is set (has been assigned a value) and false otherwise
	public boolean isSetHqCampaignStatus() {
		return __isset_bit_vector.get(16);
	}

	public void setHqCampaignStatusIsSet(boolean value) {
		__isset_bit_vector.set(16, value);
	}

	@Override
	public void setFieldValue(_Fields field, Object value) {
		switch (field) {
			case TENANT_ID:
				if (value == null) {
					unsetTenantId();
				} else {
					setTenantId((Integer)value);
				}
				break;

			case ORG_ID:
				if (value == null) {
					unsetOrgId();
				} else {
					setOrgId((Integer)value);
				}
				break;

			case CAMPAIGN_ID:
				if (value == null) {
					unsetCampaignId();
				} else {
					setCampaignId((Long)value);
				}
				break;

			case STATUS:
				if (value == null) {
					unsetStatus();
				} else {
					setStatus((Integer)value);
				}
				break;

			case TITLE:
				if (value == null) {
					unsetTitle();
				} else {
					setTitle((String)value);
				}
				break;

			case TYPE:
				if (value == null) {
					unsetType();
				} else {
					setType((Integer)value);
				}
				break;

			case PERIOD_LIMITED:
				if (value == null) {
					unsetPeriodLimited();
				} else {
					setPeriodLimited((Boolean)value);
				}
				break;

			case START_DATE:
				if (value == null) {
					unsetStartDate();
				} else {
					setStartDate((String)value);
				}
				break;

			case END_DATE:
				if (value == null) {
					unsetEndDate();
				} else {
					setEndDate((String)value);
				}
				break;

			case TIME_LIMIT:
				if (value == null) {
					unsetTimeLimit();
				} else {
					setTimeLimit((CampaignTimeLimitTO)value);
				}
				break;

			// The List cast is unchecked: element types are not verified here. A list with the
			// wrong element type is only noticed when its elements are read.
			case CHANNEL_LIST:
				if (value == null) {
					unsetChannelList();
				} else {
					setChannelList((List)value);
				}
				break;

			case CROWD_LIMIT:
				if (value == null) {
					unsetCrowdLimit();
				} else {
					setCrowdLimit((CampaignCrowdLimitTO)value);
				}
				break;

			case PURCHASE_LIMIT:
				if (value == null) {
					unsetPurchaseLimit();
				} else {
					setPurchaseLimit((PurchaseLimitTO)value);
				}
				break;

			case AUTO_EFFECTED:
				if (value == null) {
					unsetAutoEffected();
				} else {
					setAutoEffected((Boolean)value);
				}
				break;

			case POI_REGION_LIMIT_LIST:
				if (value == null) {
					unsetPoiRegionLimitList();
				} else {
					setPoiRegionLimitList((List)value);
				}
				break;

			case CAMPAIGN_EXECUTION:
				if (value == null) {
					unsetCampaignExecution();
				} else {
					setCampaignExecution((CampaignExecutionTO)value);
				}
				break;

			case CAMPAIGN_SHARED_RELATION_LIMIT:
				if (value == null) {
					unsetCampaignSharedRelationLimit();
				} else {
					setCampaignSharedRelationLimit((List)value);
				}
				break;

			case POI_ROLE_LIMIT_LIST:
				if (value == null) {
					unsetPoiRoleLimitList();
				} else {
					setPoiRoleLimitList((List)value);
				}
				break;

			case DISCOUNT_GOODS_CONDITION_LIST_JSON:
				if (value == null) {
					unsetDiscountGoodsConditionListJson();
				} else {
					setDiscountGoodsConditionListJson((String)value);
				}
				break;

			case DISPLAY_CONFIG_TO:
				if (value == null) {
					unsetDisplayConfigTO();
				} else {
					setDisplayConfigTO((DisplayConfigTO)value);
				}
				break;

			case DISPLAY_RANK:
				if (value == null) {
					unsetDisplayRank();
				} else {
					setDisplayRank((Integer)value);
				}
				break;

			case DATE_TYPE:
				if (value == null) {
					unsetDateType();
				} else {
					setDateType((Integer)value);
				}
				break;

			case SOURCE_PLAT_FORM:
				if (value == null) {
					unsetSourcePlatForm();
				} else {
					setSourcePlatForm((Integer)value);
				}
				break;

			case ORDER_DISCOUNT_RULE:
				if (value == null) {
					unsetOrderDiscountRule();
				} else {
					setOrderDiscountRule((OrderDiscountRuleTO)value);
				}
				break;

			case ORDER_MULTI_DISCOUNT_RULE:
				if (value == null) {
					unsetOrderMultiDiscountRule();
				} else {
					setOrderMultiDiscountRule((OrderMultiDiscountRuleTO)value);
				}
				break;

			case ORDER_FULL_REDUCE_RULE:
				if (value == null) {
					unsetOrderFullReduceRule();
				} else {
					setOrderFullReduceRule((OrderFullReduceRuleTO)value);
				}
				break;

			case ORDER_FULL_FREE_RULE:
				if (value == null) {
					unsetOrderFullFreeRule();
				} else {
					setOrderFullFreeRule((OrderFullFreeRuleTO)value);
				}
				break;

			case ORDER_FULL_ADDITION_RULE:
				if (value == null) {
					unsetOrderFullAdditionRule();
				} else {
					setOrderFullAdditionRule((OrderFullAdditionRuleTO)value);
				}
				break;

			case GOODS_SPECIAL_RULE:
				if (value == null) {
					unsetGoodsSpecialRule();
				} else {
					setGoodsSpecialRule((GoodsSpecialRuleTO)value);
				}
				break;

			case GOODS_NTH_DISCOUNT_RULE:
				if (value == null) {
					unsetGoodsNthDiscountRule();
				} else {
					setGoodsNthDiscountRule((GoodsNthDiscountRuleTO)value);
				}
				break;

			case GOODS_BUY_FREE_RULE:
				if (value == null) {
					unsetGoodsBuyFreeRule();
				} else {
					setGoodsBuyFreeRule((GoodsBuyFreeRuleTO)value);
				}
				break;

			case GOODS_BUY_ADDITION_RULE:
				if (value == null) {
					unsetGoodsBuyAdditionRule();
				} else {
					setGoodsBuyAdditionRule((GoodsBuyAdditionRuleTO)value);
				}
				break;

			case GOODS_DISCOUNT_RULE:
				if (value == null) {
					unsetGoodsDiscountRule();
				} else {
					setGoodsDiscountRule((GoodsDiscountRuleTO)value);
				}
				break;

			case ORDER_FULL_DISCOUNT_RULE:
				if (value == null) {
					unsetOrderFullDiscountRule();
				} else {
					setOrderFullDiscountRule((OrderFullDiscountRuleTO)value);
				}
				break;

			case GOODS_NTH_REDUCE_RULE:
				if (value == null) {
					unsetGoodsNthReduceRule();
				} else {
					setGoodsNthReduceRule((GoodsNthReduceRuleTO)value);
				}
				break;

			case GOODS_NTH_SPECIAL_RULE:
				if (value == null) {
					unsetGoodsNthSpecialRule();
				} else {
					setGoodsNthSpecialRule((GoodsNthSpecialRuleTO)value);
				}
				break;

			case GOODS_PACKAGE_REDUCE_RULE:
				if (value == null) {
					unsetGoodsPackageReduceRule();
				} else {
					setGoodsPackageReduceRule((GoodsPackageReduceRuleTO)value);
				}
				break;

			case GOODS_PACKAGE_DISCOUNT_RULE:
				if (value == null) {
					unsetGoodsPackageDiscountRule();
				} else {
					setGoodsPackageDiscountRule((GoodsPackageDiscountRuleTO)value);
				}
				break;

			case GOODS_PACKAGE_SPECIAL_RULE:
				if (value == null) {
					unsetGoodsPackageSpecialRule();
				} else {
					setGoodsPackageSpecialRule((GoodsPackageSpecialRuleTO)value);
				}
				break;

			case GOODS_FULL_SPECIAL_RULE:
				if (value == null) {
					unsetGoodsFullSpecialRule();
				} else {
					setGoodsFullSpecialRule((GoodsFullSpecialRuleTO)value);
				}
				break;

			case ORDER_FULL_GOODS_REDUCE_RULE:
				if (value == null) {
					unsetOrderFullGoodsReduceRule();
				} else {
					setOrderFullGoodsReduceRule((OrderFullGoodsReduceRuleTO)value);
				}
				break;

			case CREATED_TIME:
				if (value == null) {
					unsetCreatedTime();
				} else {
					setCreatedTime((Long)value);
				}
				break;

			case MODIFIED_TIME:
				if (value == null) {
					unsetModifiedTime();
				} else {
					setModifiedTime((Long)value);
				}
				break;

			case CREATOR:
				if (value == null) {
					unsetCreator();
				} else {
					setCreator((Long)value);
				}
				break;

			case MODIFIER:
				if (value == null) {
					unsetModifier();
				} else {
					setModifier((Long)value);
				}
				break;

			case GOODS_BUY_SINGLE_FREE_RULE:
				if (value == null) {
					unsetGoodsBuySingleFreeRule();
				} else {
					setGoodsBuySingleFreeRule((GoodsBuySingleFreeRuleTO)value);
				}
				break;

			case CAMPAIGN_LIMIT_TO:
				if (value == null) {
					unsetCampaignLimitTO();
				} else {
					setCampaignLimitTO((CampaignLimitTO)value);
				}
				break;

			case EXTEND_FIELDS:
				if (value == null) {
					unsetExtendFields();
				} else {
					setExtendFields((List)value);
				}
				break;

			case REMARK:
				if (value == null) {
					unsetRemark();
				} else {
					setRemark((String)value);
				}
				break;

			case GOODS_ORIGINAL_PRICE_ADDITION_RULE:
				if (value == null) {
					unsetGoodsOriginalPriceAdditionRule();
				} else {
					setGoodsOriginalPriceAdditionRule((GoodsOriginalPriceAdditionRuleTO)value);
				}
				break;

			case LABEL_GROUP_IDS:
				if (value == null) {
					unsetLabelGroupIds();
				} else {
					setLabelGroupIds((List)value);
				}
				break;

			case CUSTOM_CODE:
				if (value == null) {
					unsetCustomCode();
				} else {
					setCustomCode((String)value);
				}
				break;

			case COMMON_CAMPAIGN_RULE:
				if (value == null) {
					unsetCommonCampaignRule();
				} else {
					setCommonCampaignRule((CommonCampaignRuleTO)value);
				}
				break;

			// The value must be an Integer. It is unboxed into the int parameter of setPoiId, so a
			// Long or Short here throws instead of narrowing.
			case POI_ID:
				if (value == null) {
					unsetPoiId();
				} else {
					setPoiId((Integer)value);
				}
				break;

			case SOURCE:
				if (value == null) {
					unsetSource();
				} else {
					setSource((Integer)value);
				}
				break;

			case HQ_CAMPAIGN_STATUS:
				if (value == null) {
					unsetHqCampaignStatus();
				} else {
					setHqCampaignStatus((Integer)value);
				}
				break;

			// A field with no case here is silently ignored, and the object stays unchanged.
			default:
				break;
		}
	}

}
