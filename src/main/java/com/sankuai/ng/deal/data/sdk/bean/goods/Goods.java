/*
 * Models one goods line of an order: its prices, status, attributes, and three kinds of child
 * goods (combo items, side goods and boxes), while keeping the parent/child links among them
 * consistent. Setters for the child lists and for the combo flag, discount number and pack flag
 * call transferAttrs2Children. That method writes this item's UUID, sub-order id, combo and
 * meal-standard flags, discount number and itself as enclosing goods into each child, then
 * recurses. Values without their own field, such as the wait-call type, weight confirmation,
 * temporary printers and split source, live in the extra map under string keys. clone builds a new
 * top-level item with a fresh UUID and cloned children, while deepCopy keeps the identity and
 * copies the whole structure.
 */
package com.sankuai.ng.deal.data.sdk.bean.goods;

import com.annimon.stream.Stream;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.NumberUtils;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.consants.enums.GoodsDoubleCheckBeforeMakeEnum;
import com.sankuai.ng.consants.enums.GoodsManualDiscountEnum;
import com.sankuai.ng.consants.enums.WaitCallTypeEnum;
import com.sankuai.ng.deal.data.sdk.bean.order.IGoodsAttr;
import com.sankuai.ng.deal.data.sdk.bean.order.IGoodsAttrValue;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderStaff;
import com.sankuai.ng.deal.data.sdk.util.OrderUuidUtils;
import com.sankuai.sjst.rms.ls.goods.content.GoodsGroupTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsAttrTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsPerformanceStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsTypeEnum;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Children are ordered through compareTo, which delegates to GoodsUtils.compare and is what the
 * list setters use when sorting; Cloneable backs clone, cloneTempGoods and deepCopy.
 */
public class Goods implements IGoods, Cloneable {

	private GoodsTypeEnum type;

	private long attrActualPrice;

	private long price;

	private long defaultPrice;

	private boolean isMandatory;

	private long createdTime;

	private long apportionPrice;

	private List<IGoodsAttr> attrs;

	private boolean isServing;

	private String printerId;

	private GoodsStatusEnum status;

	private String spuName;

	private long actualPrice;

	private long totalPrice;

	private long memberPrice;

	private int creator;

	private long spuId;

	private long groupId;

	private String groupName;

	private int modifier;

	private String specs;

	private long modifyTime;

	private long skuId;

	private String batchNo;

	private int count;

	private double weight;

	private String unit;

	private long unitId;

	private long attrPrice;

	private boolean isTemp;

    private boolean mIsTempCombo = false;

    private boolean mIsPreCancelDish;

	private String name;

	private boolean isWeight;

	/**
	 * Holds this item's UUID; getUUID and getNo both read it, but only setUUID also rewrites the
	 * children's parent UUID.
	 */
	private String no;

	private GoodsPerformanceStatusEnum performanceStatus;

	private String comment;

	private long cateId;

	private List<IGoods> sideGoodsList;

	private boolean isPrintKitchen = true;

	private List<IGoods> comboGoodsList;

	private boolean isCombo;

	private String subOrderId;

	/**
	 * A positive value means the item belongs to a mandatory group, which isMandatory also counts
	 * as mandatory.
	 */
	private long mManadatoryGroupId;

	private long channelCateID;

	private String channel;

	private long orderOperator;

	private String orderOperatorName;

	private int orderOperatorType;

	private long orderTime;

	private GoodsGroupTypeEnum goodsGroupTypeEnum;

	/**
	 * Parent UUID; a top-level item stores its own UUID here, and isInnerDish reports true
	 * whenever the two differ.
	 */
	private String parentNo;

	private String reason;

	private boolean comboIncludeSideGoodsPrice;

	/**
	 * Back-reference to the goods whose child list holds this item; it is set by the parent's
	 * transferAttrs2Child and followed upward by getSpuCount. Marked transient so Java
	 * serialization skips it, which also keeps the parent-child cycle out of serialized form.
	 */
	private transient IGoods mEnclosingGoods;

	private boolean comboIncludeMethodChangePrice;

	private boolean isTimePriceGoods;

	/**
	 * String-keyed store for values without their own field: confirmBeforeMake, defer,
	 * weightConfirmed, tempPrinterConfigIds and orgNo are read and written here; clone and
	 * deepCopy give each copy its own map.
	 */
	private Map<String, Object> extra = new HashMap<>();

	private String mUnionUuid;

	private boolean isMerged = false;

	private String discountNo;

	private String discountTitle;

	/**
	 * 是否单品打包费
	 */
	private boolean orderBox;

	private GoodsModifyState modifyState = GoodsModifyState.NONE;

	private String mKdsStrikeInfo;

	private GoodsManualDiscountEnum manualDiscountAble = GoodsManualDiscountEnum.ALLOW_MANUAL_DISCOUNT;

	/**
	 * The stored value is cast to Integer before defaulting, so anything put under
	 * confirmBeforeMake must be an Integer; fromValue then maps the code to the enum.
	 */
	@Override
	public GoodsDoubleCheckBeforeMakeEnum getConfirmBeforeMake() {
		// extra中没有confirmBeforeMake时视为无需二次确认
		return GoodsDoubleCheckBeforeMakeEnum.fromValue(
				NumberUtils.orDefaultInt((Integer) extra.get("confirmBeforeMake"),
						GoodsDoubleCheckBeforeMakeEnum.NO_NEED_CHECK.getType()));
	}

	/**
	 * 等叫类型
	 */
	@Override
	public WaitCallTypeEnum getWaitCallType() {
		// A missing defer entry falls back to the WAIT code; as with confirmBeforeMake, the stored
		// value must be an Integer because of the cast.
		return WaitCallTypeEnum.fromValue(NumberUtils.orDefaultInt((Integer) extra.get("defer"), WaitCallTypeEnum.WAIT.getCode()));
	}

	@Override
	public boolean needConfirmBeforeMake() {
		// Only NOT_YET_CHECK demands confirmation; NO_NEED_CHECK, which is also the default when
		// extra lacks the key, returns false.
		return GoodsDoubleCheckBeforeMakeEnum.NOT_YET_CHECK == getConfirmBeforeMake();
	}

	@Override
	public String getChannel() {
		return channel;
	}

	@Override
	public void setChannel(String channel) {
		this.channel = channel;
	}

	@Override
	public long getChannelCateID() {
		return channelCateID;
	}

	@Override
	public void setChannelCateID(long channelCateID) {
		this.channelCateID = channelCateID;
	}

	@Override
	public boolean isPrintKitchen() {
		return isPrintKitchen;
	}

	@Override
	public void setPrintKitchen(boolean printKitchen) {
		isPrintKitchen = printKitchen;
	}

	@Override
	public boolean isMerged() {
		return isMerged;
	}

	@Override
	public void setIsMerged(boolean isMerged) {
		this.isMerged = isMerged;
	}

	public String getParentNo() {
		return parentNo;
	}

	public void setParentNo(String parentNo) {
		this.parentNo = parentNo;
	}

	@Override
	public String getReason() {
		return reason;
	}

	@Override
	public void setReason(String reason) {
		this.reason = reason;
	}

	@Override
	public boolean isCombo() {
		return isCombo;
	}

	@Override
	public void setCombo(boolean combo) {
		this.isCombo = combo;
		// The new flag is pushed down at once: transferAttrs2Children calls setCombo on each
		// child, so the whole tree follows the top-level value.
		transferAttrs2Children();
	}

	@Override
	public boolean isRetreat() {
		// Both a normal cancel and an order-level cancel count as retreated;
		// getSideGoodsPlacedList, by contrast, filters out only CANCEL.
		return status == GoodsStatusEnum.CANCEL || status == GoodsStatusEnum.ORDERCANCEL;
	}


	@Override
	public boolean isStage() {
		return status == GoodsStatusEnum.TEMP;
	}

	@Override
	public GoodsTypeEnum getType() {
		return type;
	}

	@Override
	public void setType(GoodsTypeEnum type) {
		this.type = type;
	}

	@Override
	public long getAttrActualPrice() {
		return attrActualPrice;
	}

	@Override
	public void setAttrActualPrice(long attrActualPrice) {
		this.attrActualPrice = attrActualPrice;
	}

	@Override
	public GoodsGroupTypeEnum getGoodsGroupTypeEnum() {
		return goodsGroupTypeEnum;
	}

	@Override
	public void setGoodsGroupTypeEnum(GoodsGroupTypeEnum goodsGroupTypeEnum) {
		this.goodsGroupTypeEnum = goodsGroupTypeEnum;
	}

	@Override
	public long getPrice() {
		return price;
	}

	@Override
	public void setPrice(long price) {
		this.price = price;
	}

	@Override
	public long getDefaultPrice() {
		return defaultPrice;
	}

	public void setDefaultPrice(long defaultPrice) {
		this.defaultPrice = defaultPrice;
	}

	@Override
	public boolean isMandatory() {
		// Counts as mandatory either through the fixed flag or through membership in a mandatory
		// group (positive group id); isFixGroupMandatory returns only the flag.
		return isMandatory || isInMandatoryGroup();
	}

	@Override
	public boolean isFixGroupMandatory() {
		return isMandatory;
	}

	@Override
	public void setIsMandatory(boolean isMandatory) {
		this.isMandatory = isMandatory;
	}

	@Override
	public long getCreatedTime() {
		return createdTime;
	}

	@Override
	public void setCreatedTime(long createdTime) {
		this.createdTime = createdTime;
	}

	@Override
	public long getApportionPrice() {
		return apportionPrice;
	}

	@Override
	public void setMandatoryGroupId(long manadatoryGroupId) {
		mManadatoryGroupId = manadatoryGroupId;
	}

	@Override
	public long getMandatoryGroupId() {
		return mManadatoryGroupId;
	}

	@Override
	public boolean isInMandatoryGroup() {
		return mManadatoryGroupId > 0;
	}

	public void setApportionPrice(long apportionPrice) {
		this.apportionPrice = apportionPrice;
	}

	@Override
	public List<IGoodsAttr> getAttrs() {
		return attrs;
	}

	@Override
	public void setAttrs(List<IGoodsAttr> attrs) {
		this.attrs = attrs;
	}

	@Override
	public List<IGoodsAttrValue> getCookMethods() {
		// Null or empty attrs give an immutable empty list; otherwise the values of each COOK
		// attribute are concatenated in attribute order into a new list, skipping COOK attributes
		// with no values.
		if (CollectionUtils.isEmpty(attrs)) {
			return Collections.emptyList();
		}
		List<IGoodsAttrValue> goodsCookMethods = new ArrayList<>();
		for (IGoodsAttr attr : attrs) {
			if (attr.getType() == GoodsAttrTypeEnum.COOK
					&& !CollectionUtils.isEmpty(attr.getValues())) {
				goodsCookMethods.addAll(attr.getValues());
			}
		}
		return goodsCookMethods;
	}

	@Override
	public String getSubOrderId() {
		return subOrderId;
	}

	@Override
	public Stream<IGoods> everyChild() {
		return GoodsUtils.everyChildOf(this);
	}

	@Override
	public void setSubOrderId(String subOrderId) {
		this.subOrderId = subOrderId;
		// The new id is also written to each child from everyChild, so the whole tree shares one
		// sub-order id.
		everyChild().forEach(goods -> goods.setSubOrderId(subOrderId));
	}

	@Override
	public List<Long> getSelectAttrIds() {
		// Same traversal as getCookMethods but collects only the value ids, so attributes of other
		// types never contribute ids.
		if (CollectionUtils.isEmpty(attrs)) {
			return Collections.emptyList();
		}
		List<Long> tempAttrs = new ArrayList<>();
		for (IGoodsAttr attr : attrs) {
			if (attr.getType() == GoodsAttrTypeEnum.COOK
					&& !CollectionUtils.isEmpty(attr.getValues())) {
				for (IGoodsAttrValue value : attr.getValues()) {
					tempAttrs.add(value.getId());
				}
			}
		}
		return tempAttrs;
	}

	@Override
	public boolean isServing() {
		return isServing;
	}

	@Override
	public void setServing(boolean isServing) {
		this.isServing = isServing;
		// Only side goods and boxes are handed to everyChildOf here; combo children are not passed
		// in and keep their own serving flag.
		GoodsUtils.everyChildOf(sideGoodsList, boxes)
				.forEach(goods -> goods.setServing(isServing));
	}

	@Override
	public String getPrinterId() {
		return printerId;
	}

	@Override
	public void setPrinterId(String printerId) {
		this.printerId = printerId;
	}

	@Override
	public GoodsStatusEnum getStatus() {
		return status;
	}

	@Override
	public void setStatus(GoodsStatusEnum status) {
		this.status = status;
	}

	@Override
	public String getParentUUID() {
		return getParentNo();
	}

	@Override
	public void setParentUUID(String parentUUID) {
		setParentNo(parentUUID);
	}

	@Override
	public void setSideGoodsList(List<IGoods> sideGoodsList) {
		// The caller's list is stored by reference and sorted in place with compareTo, so the
		// caller sees the new order; a null or empty list is stored as given and no children are
		// linked.
		this.sideGoodsList = sideGoodsList;
		if (!CollectionUtils.isEmpty(sideGoodsList)) {
			Collections.sort(this.sideGoodsList);
			transferAttrs2Children();
		}
	}

	@Override
	public List<IGoods> getSideGoodsList() {
		return sideGoodsList;
	}

	@Override
	public List<IGoods> getSideGoodsPlacedList() {
		// Returns a fresh list, empty when there are no side goods; only status CANCEL is
		// filtered, so ORDERCANCEL side goods stay in it.
		List<IGoods> placedSideList = new ArrayList<>();
		if (!CollectionUtils.isEmpty(sideGoodsList)) {
			for (IGoods side : sideGoodsList) {
				if (GoodsStatusEnum.CANCEL != side.getStatus()) {
					placedSideList.add(side);
				}
			}
		}
		return placedSideList;
	}

	@Override
	public void setComboGoodsList(List<IGoods> comboGoodsList) {
		// Like setSideGoodsList: stored by reference, sorted in place, then each child is linked
		// to this item.
		this.comboGoodsList = comboGoodsList;
		if (!CollectionUtils.isEmpty(comboGoodsList)) {
			Collections.sort(this.comboGoodsList);
			transferAttrs2Children();
		}
	}

	@Override
	public List<IGoods> getComboGoodsList() {
		return comboGoodsList;
	}

	@Override
	public String getSpuName() {
		return spuName;
	}

	@Override
	public void setSpuName(String spuName) {
		this.spuName = spuName;
	}

	@Override
	public long getActualPrice() {
		return actualPrice;
	}

	@Override
	public void setActualPrice(long actualPrice) {
		this.actualPrice = actualPrice;
	}

	@Override
	public long getTotalPrice() {
		return totalPrice;
	}

	@Override
	public void setTotalPrice(long totalPrice) {
		this.totalPrice = totalPrice;
	}

	@Override
	public int getSpuCount() {
		// Walks enclosing links to the outermost goods and returns its count; e.g. a side dish
		// inside a combo item inside a combo ordered 3 times returns 3, whatever its own count is.
		IGoods parentGoods = this;
		while (parentGoods.getEnclosingGoods() != null) {
			parentGoods = parentGoods.getEnclosingGoods();
		}
		return parentGoods.getCount();
	}

	@Override
	public int getCreator() {
		return creator;
	}

	@Override
	public void setCreator(int creator) {
		this.creator = creator;
	}

	@Override
	public long getSpuId() {
		return spuId;
	}

	@Override
	public void setSpuId(long spuId) {
		this.spuId = spuId;
	}

	@Override
	public long getGroupId() {
		return groupId;
	}

	@Override
	public String getGroupName() {
		return groupName;
	}

	@Override
	public void setGroupId(long groupId) {
		this.groupId = groupId;
	}

	@Override
	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}

	@Override
	public int getModifier() {
		return modifier;
	}

	@Override
	public void setModifier(int modifier) {
		this.modifier = modifier;
	}

	@Override
	public String getSpecs() {
		return specs;
	}

	@Override
	public void setSpecs(String specs) {
		this.specs = specs;
	}

	@Override
	public long getModifyTime() {
		return modifyTime;
	}

	@Override
	public void setModifyTime(long modifyTime) {
		this.modifyTime = modifyTime;
	}

	@Override
	public long getSkuId() {
		return skuId;
	}

	@Override
	public void setSkuId(long skuId) {
		this.skuId = skuId;
	}

	@Override
	public String getBatchNo() {
		return batchNo;
	}

	@Override
	public void setBatchNo(String batchNo) {
		this.batchNo = batchNo;
	}

	@Override
	public int getCount() {
		return count;
	}

	@Override
	public void setCount(int count) {
		int oldCount = this.count;
		// The count is stored before the early return, so a top-level combo changes only its own
		// count.
		this.count = count;
		if (this.isCombo && !isInnerDish()) {
			return;      // 套餐整单数量变化时，并不会影响到内部子菜的数量
		}

		// Children are rescaled proportionally, e.g. a side with count 4 under a parent going from
		// 2 to 3 becomes 4 / 2 * 3 = 6; the old count is the divisor, so it must be nonzero
		// whenever side goods or boxes exist.
		GoodsUtils.everyChildOf(sideGoodsList, boxes)
				.forEach(goods -> goods.setCount(goods.getCount() / oldCount * count));
	}

	@Override
	public double getWeight() {
		return weight;
	}

	@Override
	public void setWeight(double weight) {
		this.weight = weight;
	}

	@Override
	public String getUnit() {
		return unit;
	}

	@Override
	public long getUnitId() {
		return unitId;
	}

	@Override
	public void setUnitId(long unitId) {
		this.unitId = unitId;
	}

	@Override
	public void setUnit(String unit) {
		this.unit = unit;
	}

	@Override
	public long getAttrPrice() {
		return attrPrice;
	}

	@Override
	public void setAttrPrice(long attrPrice) {
		this.attrPrice = attrPrice;
	}

	@Override
	public boolean isTemp() {
		return isTemp;
	}

	@Override
	public boolean isTempCombo() {
		return mIsTempCombo || getSkuId() == -1001;
	}

	@Override
	public void setIsTempCombo(boolean tempCombo) {
		mIsTempCombo = tempCombo;
	}

	@Override
	public boolean isPreCancelDish() {
		return mIsPreCancelDish;
	}

	@Override
	public void setIsPreCancelDish(boolean isPreCancelDish) {
		mIsPreCancelDish = isPreCancelDish;
	}

	@Override
	public void setTemp(boolean temp) {
		isTemp = temp;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String name) {
		this.name = name;
	}

	@Override
	public boolean isWeight() {
		return isWeight;
	}

	@Override
	public void setWeight(boolean weight) {
		isWeight = weight;
	}

	@Override
	public String getUUID() {
		return no;
	}

	@Override
	public void setUUID(String uuid) {
		this.no = uuid;
		// Only the children's parent UUID is updated, not this item's own parentNo; a top-level
		// item must also get setParentUUID with the same value, as clone does, or isInnerDish will
		// report true.
		everyChild().forEach(goods -> goods.setParentUUID(uuid));
	}

	@Override
	public GoodsPerformanceStatusEnum getPerformanceStatus() {
		return performanceStatus;
	}

	@Override
	public void setPerformanceStatus(GoodsPerformanceStatusEnum performanceStatus) {
		this.performanceStatus = performanceStatus;
	}

	@Override
	public String getComment() {
		return comment;
	}

	@Override
	public void setComment(String comment) {
		this.comment = comment;
	}

	@Override
	public boolean isLaterFood() {
		// Later food is simply the inverse of the serving flag; nothing else is consulted.
		return !isServing;
	}

	@Override
	public long getCateId() {
		return cateId;
	}

	@Override
	public void setCateId(long cateId) {
		this.cateId = cateId;
	}

	public String getNo() {
		return no;
	}

	public void setNo(String no) {
		this.no = no;
	}

	@Override
	public long getMemberPrice() {
		return memberPrice;
	}

	@Override
	public void setMemberPrice(long memberPrice) {
		this.memberPrice = memberPrice;
	}

	@Override
	public int getCountInt() {
		// Weighed goods count as one portion, except fixed-weight dishes (weighed items inside
		// another item), which report their stored count; e.g. 0.8 kg of a top-level weighed dish
		// gives 1.
		if (isWeight() && !isFixedWeightDish()) {
			return 1;
		} else {
			return count;
		}
	}

	@Override
	public String getUnionUuid() {
		return mUnionUuid;
	}

	@Override
	public void setUnionUuid(String unionUuid) {
		mUnionUuid = unionUuid;
	}

	@Override
	public boolean isFixedWeightDish() {
		// A weighed item counts as fixed-weight only when it sits inside another item, as judged
		// by isInnerDish.
		return isInnerDish() && isWeight();
	}

	@Override
	public boolean isPlaceOrderState() {
		return getStatus() == GoodsStatusEnum.ORDER;
	}

	@Override
	public boolean isStruck() {
		return GoodsPerformanceStatusEnum.SERVED == getPerformanceStatus();
	}

	@Override
	public boolean isInnerDish() {
		// Compares parent UUID with own UUID as text; e.g. a top-level item with no A and parentNo
		// A is not inner, while a combo child with parentNo A and its own no B is.
		return !StringUtils.contentEquals(getParentNo(), getUUID());
	}

	@Override
	public boolean isDiscount() {
		return GoodsUtils.isDiscount(this);
	}

	@Override
	public String getDiscountNo() {
		return discountNo;
	}

	@Override
	public void setDiscountNo(String discountNo) {
		this.discountNo = discountNo;
		// The discount number is handed down through transferAttrs2Children, so each child carries
		// the parent's discount number.
		transferAttrs2Children();
	}

	@Override
	public String getDiscountTitle() {
		return discountTitle;
	}

	@Override
	public void setDiscountTitle(String discountTitle) {
		this.discountTitle = discountTitle;
	}

	@Override
	public void setCampaignId(long campaignId) {

	}


	@Override
	public String toString() {
		return "Goods{" +
				"parentNo='" + parentNo + '\'' +
				", reason='" + reason + '\'' +
				", isCombo=" + isCombo +
				", type=" + type +
				", attrActualPrice=" + attrActualPrice +
				", price=" + price +
				", createdTime=" + createdTime +
				", apportionPrice=" + apportionPrice +
				", attrs=" + attrs +
				", isServing=" + isServing +
				", printerId='" + printerId + '\'' +
				", status=" + status +
				", spuName='" + spuName + '\'' +
				", actualPrice=" + actualPrice +
				", totalPrice=" + totalPrice +
				", memberPrice=" + memberPrice +
				", creator=" + creator +
				", spuId=" + spuId +
				", groupId=" + groupId +
				", modifier=" + modifier +
				", specs='" + specs + '\'' +
				", modifyTime=" + modifyTime +
				", skuId=" + skuId +
				", batchNo=" + batchNo +
				", count=" + count +
				", weight=" + weight +
				", unit='" + unit + '\'' +
				", attrPrice=" + attrPrice +
				", isTemp=" + isTemp +
				", name='" + name + '\'' +
				", isWeight=" + isWeight +
				", no='" + no + '\'' +
				", performanceStatus=" + performanceStatus +
				", comment='" + comment + '\'' +
				", cateId=" + cateId +
				", sideGoodsList=" + sideGoodsList +
				", isPrintKitchen=" + isPrintKitchen +
				", comboGoodsList=" + comboGoodsList +
				'}';
	}

	/**
	 * 是否套餐价格包含明厨
	 */
	@Override
	public boolean isComboIncludeSideGoodsPrice() {
		return comboIncludeSideGoodsPrice;
	}

	@Override
	public void setComboIncludeSideGoodsPrice(boolean comboIncludeSideGoodsPrice) {
		this.comboIncludeSideGoodsPrice = comboIncludeSideGoodsPrice;
	}

	/**
	 * 是否套餐价格包含做法加价
	 */
	@Override
	public boolean isComboIncludeMethodChangePrice() {
		return comboIncludeMethodChangePrice;
	}

	@Override
	public IGoods getEnclosingGoods() {
		return mEnclosingGoods;
	}

	@Override
	public void setEnclosingGoods(IGoods enclosingGoods) {
		mEnclosingGoods = enclosingGoods;
	}

	@Override
	public void setComboIncludeMethodChangePrice(boolean comboIncludeMethodChangePrice) {
		this.comboIncludeMethodChangePrice = comboIncludeMethodChangePrice;
	}

	public Goods cloneTempGoods() {
		if (!isTemp()) {
			return null;
		}
		try {
			// Object.clone makes a field-for-field copy, so the result shares attrs, child lists
			// and the extra map with this item; only temp goods are cloned, and null is returned
			// for others or, after logging, when cloning fails.
			return (Goods) super.clone();
		} catch (Exception e) {
			LogHelper.error("goods", "clone failed", e);
			return null;
		}
	}

	/**
	 * 是否是时价菜
	 */
	@Override
	public boolean isTimePriceGoods() {
		return isTimePriceGoods;
	}

	@Override
	public void setTimePriceGoods(boolean timePriceGoods) {
		isTimePriceGoods = timePriceGoods;
	}

	@Override
	public int compareTo(IGoods o) {
		return GoodsUtils.compare(this, o);
	}

	@Override
	public Goods clone() throws CloneNotSupportedException {
		Goods clone = (Goods) super.clone();
		// After super.clone the copy shares this item's child lists; they are cleared first so
		// that setUUID and the other setters that push values to children cannot reach the
		// original's children.
		clone.setComboGoodsList(null);
		clone.setSideGoodsList(null);
		clone.setBoxes(null);
		String newUuid = OrderUuidUtils.generateUuid();
		// One fresh UUID is used for both own and parent UUID, which makes the clone a top-level
		// item (isInnerDish false).
		clone.setUUID(newUuid);
		clone.setParentUUID(newUuid);
		// The children are cloned through GoodsUtils and attached with the normal setters, so they
		// are sorted and linked to the clone's new UUID, sub-order id and flags.
		clone.setComboGoodsList(cloneComboList());
		clone.setSideGoodsList(cloneSideList());
		clone.setBoxes(cloneBoxes());

		// The discount is not carried over; setDiscountNo(null) also clears it on the freshly
		// attached children.
		clone.setDiscountNo(null);
		clone.setDiscountTitle(null);

		// Attributes and extra are replaced with copies so later edits on the clone do not show on
		// the original.
		clone.attrs = cloneAttrs();
		clone.extra = new HashMap<>(extra);
		// Records the original UUID under orgNo in the clone's extra, so isBeenSplit returns true
		// for the clone when this item has a nonempty UUID.
		clone.setSplitSourceId(no);
		return clone;
	}

	@Override
	public void setComboAddPrice(long comboAddPrice) {
		this.comboAddPrice = comboAddPrice;
	}

	private long comboAddPrice;

	@Override
	public long getComboAddPrice() {
		return comboAddPrice;
	}

	private List<IGoodsAttr> cloneAttrs() throws CloneNotSupportedException {
		// Each attribute is cloned and the copies are wrapped in a CopyOnWriteArrayList; without
		// attributes the result is the immutable empty list.
		if (!CollectionUtils.isEmpty(attrs)) {
			List<IGoodsAttr> cloneAttrs = new ArrayList<>();
			for (IGoodsAttr attr : attrs) {
				cloneAttrs.add(attr.clone());
			}
			return new CopyOnWriteArrayList<>(cloneAttrs);
		}
		return Collections.emptyList();
	}

	private List<IGoods> cloneSideList() throws CloneNotSupportedException {
		return GoodsUtils.cloneGoodsList(sideGoodsList);
	}

	private List<IGoods> cloneComboList() throws CloneNotSupportedException {
		return GoodsUtils.cloneGoodsList(comboGoodsList);
	}

	private List<IGoods> cloneBoxes() throws CloneNotSupportedException {
		return GoodsUtils.cloneGoodsList(boxes);
	}


	/**
	 * Null-tolerant wrapper that delegates to the instance deepCopy.
	 */
	public static IGoods deepCopy(IGoods goods) {
		if (goods == null) {
			return null;
		}
		return goods.deepCopy();
	}

	public static List<IGoods> deepCopy(List<IGoods> targetGoodsList) {
		if (targetGoodsList == null) {
			return null;
		}
		// Builds a new LinkedList in the same order; null elements stay null, and a null list
		// returns null.
		List<IGoods> newList = new LinkedList<>();
		for (IGoods goods : targetGoodsList) {
			newList.add(deepCopy(goods));
		}
		return newList;
	}

	@Override
	public final List<IGoods> getUnions() {
		// A single goods is its own only union, so this view and getUnionsUUidList each hold just
		// this item or its UUID.
		return Arrays.asList(this);
	}

	/**
	 * 原价
	 */
	private long originalTotalPrice;

	@Override
	public long getOriginalTotalPrice() {
		return originalTotalPrice;
	}

	@Override
	public void setOriginalTotalPrice(long price) {
		this.originalTotalPrice = price;
	}

	@Override
	public List<String> getUnionsUUidList() {
		List<String> unionsUUidList = new ArrayList<>();
		unionsUUidList.add(getUUID());
		return unionsUUidList;
	}

	@Override
	public Map<String, Object> getGoodsExtra() {
		// Callers receive a copy; changes to it reach this item only through setGoodsExtra.
		return new HashMap<>(extra);
	}

	@Override
	public void setGoodsExtra(Map<String, Object> goodsExtra) {
		// Passing the map itself back is a no-op: without this check clear() would empty the
		// source before putAll copies it, losing every entry.
		if (extra == goodsExtra) {
			return;
		}

		// Existing entries are replaced, not merged, and a null argument leaves the map empty.
		extra.clear();

		if (goodsExtra != null) {
			extra.putAll(goodsExtra);
		}
	}

	/**
	 * 菜品下单操作人类型
	 */
	@Override
	public int getOrderOperatorType() {
		return orderOperatorType;
	}

	/**
	 * 菜品下单操作人
	 */
	@Override
	public long getOrderOperator() {
		return orderOperator;
	}

	@Override
	public void setOrderOperator(long orderOperator) {
		this.orderOperator = orderOperator;
	}

	@Override
	public void setOrderOperatorName(String orderOperatorName) {
		this.orderOperatorName = orderOperatorName;
	}

	@Override
	public String getOrderOperatorName() {
		return orderOperatorName;
	}

	@Override
	public long getOrderTime() {
		return orderTime;
	}

	@Override
	public void setOrderTime(long orderTime) {
		this.orderTime = orderTime;
	}

	@Override
	public void setOrderOperatorType(int orderOperatorType) {
		this.orderOperatorType = orderOperatorType;
	}

	@Override
	public boolean isWeightNeedConfirm() {
		// Only an Integer 1 under weightConfirmed counts as confirmed, which is the value
		// setWeightConfirmed writes; goods that are not weighed never need confirmation.
		return isWeight && !Objects.equals(extra.get("weightConfirmed"), 1);
	}

	@Override
	public void setWeightConfirmed(boolean isConfirmed) {
		if (isConfirmed) {
			extra.put("weightConfirmed", 1);
		} else {
			// Unconfirming removes the key instead of storing a zero, so the check above falls
			// back to needing confirmation.
			extra.remove("weightConfirmed");
		}
	}

	/**
	 * 随商品传递的打印机
	 */
	@Override
	public void setTempPrinterConfigIds(String printerConfigIds) {
		extra.put("tempPrinterConfigIds", printerConfigIds);
	}

	/**
	 * 获取打印机
	 */
	@Override
	public String getTempPrinterConfigIds() {
		// Returns null when the key is absent, otherwise the stored value as text.
		return extra.containsKey("tempPrinterConfigIds") ?
				String.valueOf(extra.get("tempPrinterConfigIds")) : null;
	}

	private boolean isPack;

	@Override
	public boolean isPack() {
		return isPack;
	}

	@Override
	public void setPack(boolean isPack) {
		this.isPack = isPack;
		// The pack flag itself is not passed to children; this call re-links them with the current
		// UUID, sub-order id, combo, meal-standard and discount values.
		transferAttrs2Children();
	}

	private List<IGoods> boxes;

	@Override
	public void setBoxes(List<IGoods> boxes) {
		// Null or empty becomes an immutable empty list; otherwise the input is copied before
		// sorting, so unlike the side and combo setters the caller's list keeps its order.
		if (CollectionUtils.isEmpty(boxes)) {
			this.boxes = Collections.emptyList();
		} else {
			this.boxes = new ArrayList<>(boxes);
			if (!CollectionUtils.isEmpty(this.boxes)) {
				Collections.sort(this.boxes);
				transferAttrs2Children(this.boxes);
			}
		}
	}

	@Override
	public List<IGoods> getBoxes() {
		// Callers get a read-only view, so box changes must go through setBoxes.
		return boxes == null ?
				Collections.emptyList() : Collections.unmodifiableList(boxes);
	}

	@Override
	public void transferAttrs2Children() {
		// Runs over combo children, side goods and boxes in that order, each through
		// transferAttrs2Child.
		transferAttrs2Children(comboGoodsList);
		transferAttrs2Children(sideGoodsList);
		transferAttrs2Children(boxes);
	}

	private void transferAttrs2Children(List<IGoods> children) {
		// Null or empty child lists are skipped, so setters may call this before any children are
		// attached.
		if (CollectionUtils.isEmpty(children)) {
			return;
		}

		for (IGoods child : children) {
			transferAttrs2Child(child);
		}
	}

	/**
	 * Cached ids derived from deductionStaffs; null means not yet computed.
	 */
	private List<Long> deductionStaffIds;

	@Override
	@NonNull
	public List<Long> getDeductionStaffId() {
		// Computed lazily on first read, and updateStaffIdList always leaves a non-null list,
		// which the NonNull contract relies on.
		if (deductionStaffIds == null) {
			updateStaffIdList();
		}
		return deductionStaffIds;
	}

	@Override
	public void setDeductionStaffId(List<Long> ids) {
		// Staff objects are rebuilt from the ids, each holding only the staff id; a null or empty
		// list leaves deductionStaffs null while the id list becomes empty.
		deductionStaffs = null;
		if (!CollectionUtils.isEmpty(ids)) {
			List<OrderStaff> list = new ArrayList<>();
			for (Long id : ids) {
				OrderStaff staff = new OrderStaff();
				staff.setStaffId(id);
				list.add(staff);
			}
			deductionStaffs = list;
		}
		// The ids are copied, so later changes to the caller's list do not alter the cache.
		deductionStaffIds = (ids == null ? Collections.<Long>emptyList() : new ArrayList<>(ids));
	}

	@Override
	public void setDeductionStaffList(List<OrderStaff> staffList) {
		// The staff list is stored by reference and the id cache is rebuilt from it immediately,
		// keeping both in step.
		deductionStaffs = staffList;
		updateStaffIdList();
	}

	private List<OrderStaff> deductionStaffs;

	@Override
	public List<OrderStaff> getDeductionStaff() {
		return deductionStaffs;
	}

	@Override
	public void setGoodsModifyState(GoodsModifyState state) {
		this.modifyState = state;
	}

	@Override
	public GoodsModifyState getGoodsModifyState() {
		return modifyState;
	}

	private void updateStaffIdList() {
		// Starts from the immutable empty list and replaces it only when staff exist; e.g. staff
		// with ids 7 and 9 give [7, 9].
		deductionStaffIds = Collections.emptyList();
		if (!CollectionUtils.isEmpty(deductionStaffs)) {
			List<Long> staffIds = new ArrayList<>();
			for (OrderStaff staff : deductionStaffs) {
				staffIds.add(staff.getStaffId());
			}
			deductionStaffIds = staffIds;
		}
	}

	private int mealStandardRank;

	@Override
	public int getMealStandardRank() {
		return mealStandardRank;
	}

	@Override
	public void setMealStandardRank(int mealStandardRank) {
		this.mealStandardRank = mealStandardRank;
	}

	private boolean isMealStandard;

	@Override
	public boolean isMealStandard() {
		return isMealStandard;
	}

	@Override
	public void setMealStandard(boolean mealStandard) {
		isMealStandard = mealStandard;
	}

	@Override
	public boolean isBeenSplit() {
		// Split status is derived only from the orgNo entry written by setSplitSourceId or by
		// clone.
		return !StringUtils.isEmpty(getSplitSourceId());
	}

	@Override
	public String getSplitSourceId() {
		return extra.containsKey("orgNo") ?
				String.valueOf(extra.get("orgNo")) : null;
	}

	@Override
	public void setSplitSourceId(String sourceId) {
		// Null or empty ids remove the key rather than storing an empty value, so getSplitSourceId
		// then returns null.
		if (!StringUtils.isEmpty(sourceId)) {
			extra.put("orgNo", sourceId);
		} else {
			extra.remove("orgNo");
		}
	}

	private boolean isNotBanquet;

	@Override
	public boolean isNotBanquet() {
		return isNotBanquet;
	}

	@Override
	public IGoods deepCopy() {
		try {
			// Same steps as clone, but the copy keeps this item's UUID, parent UUID and discount
			// and gets no split source; the child lists are replaced with deep copies and
			// reattached so that they point to the copy as enclosing goods.
			Goods copy = (Goods) super.clone();
			copy.setComboGoodsList(null);
			copy.setSideGoodsList(null);
			copy.setBoxes(null);
			copy.setComboGoodsList(deepCopy(getComboGoodsList()));
			copy.setSideGoodsList(deepCopy(getSideGoodsList()));
			copy.setBoxes(deepCopy(getBoxes()));
			copy.attrs = cloneAttrs();
			copy.extra = new HashMap<>(extra);
			return copy;
		} catch (CloneNotSupportedException e) {
			// Returns null if cloning is refused.
			return null;
		}
	}

	@Override
	public void setNotBanquet(boolean notBanquet) {
		isNotBanquet = notBanquet;
	}

	public void transferAttrs2Child(IGoods child) {
		// Writes the parent's identity and shared flags into the child, then recurses so
		// grandchildren take the child's values; in Goods, setSubOrderId, setCombo and
		// setDiscountNo also propagate further on their own.
		child.setParentUUID(getUUID());
		child.setEnclosingGoods(this);
		child.setSubOrderId(subOrderId);
		child.setCombo(isCombo);
		child.setMealStandard(isMealStandard());
		child.setDiscountNo(getDiscountNo());
		child.transferAttrs2Children();
	}

	@Override
	public boolean manualTotalDiscountAble() {
		// Starts from this item's own setting; each later step runs only while nothing has allowed
		// the discount yet, so the first allowing child ends the search.
		boolean discountAble = manualDiscountAble == GoodsManualDiscountEnum.ALLOW_MANUAL_DISCOUNT;
		// A non-cancelled side dish that allows the discount makes the whole item allowable.
		if (!discountAble && !CollectionUtils.isEmpty(getSideGoodsList())) {
			discountAble |= Stream.ofNullable(getSideGoodsList())
					.filter(side -> side.getStatus() != GoodsStatusEnum.CANCEL)
					.anyMatch(IGoods::manualTotalDiscountAble);
		}

		if (!discountAble) {
			// Boxes that are not retreated (neither CANCEL nor ORDERCANCEL) are checked next.
			discountAble |= Stream.ofNullable(getBoxes())
					.filterNot(IGoods::isRetreat)
					.anyMatch(IGoods::manualTotalDiscountAble);
		}

		if (!discountAble && !CollectionUtils.isEmpty(getComboGoodsList())) {
			// Combo children themselves are not checked, only the boxes they hold and, in the next
			// step, their side goods.
			discountAble |= Stream.ofNullable(getComboGoodsList())
					.flatMap(combo -> Stream.ofNullable(combo.getBoxes()))
					.filterNot(IGoods::isRetreat)
					.anyMatch(IGoods::manualTotalDiscountAble);
			// 套餐价格不包含明厨，查看子菜品 是否允许手动折扣
			if (!discountAble && !comboIncludeSideGoodsPrice) {
				// E.g. a combo whose own setting forbids discounts returns true here when
				// comboIncludeSideGoodsPrice is false and one child holds a non-cancelled side
				// dish that allows them.
				discountAble |= Stream.ofNullable(getComboGoodsList())
						.flatMap(combo -> Stream.ofNullable(combo.getSideGoodsList()))
						.filter(item -> item.getStatus() != GoodsStatusEnum.CANCEL)
						.anyMatch(IGoods::manualTotalDiscountAble);
			}
		}

		return discountAble;
	}

	@Override
	public void setManualDiscountAble(GoodsManualDiscountEnum manualDiscountAble) {
		this.manualDiscountAble = manualDiscountAble;
	}

	@Override
	public GoodsManualDiscountEnum isManualDiscountAble() {
		return manualDiscountAble;
	}

	@Override
	public boolean isOrderBox() {
		return orderBox;
	}

	@Override
	public void setOrderBox(boolean orderBox) {
		this.orderBox = orderBox;
	}

	@Override
	public boolean isDistributeEnable() {
		return false;
	}

	@Override
	public boolean isDistributed() {
		return true;
	}

	@Override
	public String getKdsStrikeInfo() {
		return mKdsStrikeInfo;
	}

	@Override
	public void setKdsStrikeInfo(String kdsStrikeInfo) {
		this.mKdsStrikeInfo = kdsStrikeInfo;
	}

	private double originCountOrWeight;

	@Override
	public double getOriginCountOrWeight() {
		return originCountOrWeight;
	}

	@Override
	public void setOriginCountOrWeight(double originCountOrWeight) {
		this.originCountOrWeight = originCountOrWeight;
	}

	/**
	 * 第三方平台会员价
	 */
	private long thirdMemberPrice;

	@Override
	public long getThirdMemberPrice() {
		return thirdMemberPrice;
	}

	@Override
	public void setThirdMemberPrice(long thirdMemberPrice) {
		this.thirdMemberPrice = thirdMemberPrice;
	}

	private boolean isUrgePlus;

	@Override
	public boolean isUrgePlus() {
		return isUrgePlus;
	}

	@Override
	public void setUrgePlus(boolean urgePlus) {
		isUrgePlus = urgePlus;
	}

	private long urgeTime;

	@Override
	public boolean isUrge() {
		// Any positive urge time marks the item as urged; zero or a negative value means not
		// urged.
		return urgeTime > 0;
	}

	@Override
	public void setUrgeTime(long urgeTime) {
		this.urgeTime = urgeTime;
	}

	@Override
	public long getUrgeTime() {
		return urgeTime;
	}

	private long growTime;

	@Override
	public boolean isGrow() {
		// Works like isUrge: only a positive grow time counts.
		return growTime > 0;
	}

	@Override
	public void setGrowTime(long growTime) {
		this.growTime = growTime;
	}

	@Override
	public long getGrowTime() {
		return growTime;
	}


	private double boxWeight;
	private List<String> removeBoxWeightNos;

	@Override
	public double getBoxWeight() {
		return boxWeight;
	}

	@Override
	public List<String> getRemoveBoxWeightNos() {
		return removeBoxWeightNos;
	}

	@Override
	public void setBoxWeight(double boxWeight) {
		this.boxWeight = boxWeight;
	}

	@Override
	public void setRemoveBoxWeightNos(List<String> removeBoxWeightNos) {
		this.removeBoxWeightNos = removeBoxWeightNos;
	}
}
