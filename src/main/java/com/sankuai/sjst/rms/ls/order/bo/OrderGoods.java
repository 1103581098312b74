package com.sankuai.sjst.rms.ls.order.bo;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

/**
 * 订单菜品: one ordered goods line of an order (single dish, combo, combo child, feeding, box).
 * Amounts are in fen. Combo children and feedings point to their parent through parentNo.
 */
@TypeDoc(category = TypeCategory.STRUCT, description = "订单菜品: one ordered goods line of an order (single dish, combo, combo child, feeding, box).", name = "OrderGoods")
public class OrderGoods implements TBase<OrderGoods, OrderGoods._Fields>, java.io.Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("OrderGoods");

    private static final TField SKU_ID_FIELD_DESC = new TField("skuId", (byte) 10, (short) 1);
    private static final TField COMMENT_FIELD_DESC = new TField("comment", (byte) 11, (short) 2);
    private static final TField COUNT_FIELD_DESC = new TField("count", (byte) 8, (short) 3);
    private static final TField SPECS_FIELD_DESC = new TField("specs", (byte) 11, (short) 4);
    private static final TField SPU_COUNT_FIELD_DESC = new TField("spuCount", (byte) 8, (short) 5);
    private static final TField STATUS_FIELD_DESC = new TField("status", (byte) 8, (short) 6);
    private static final TField PRICE_FIELD_DESC = new TField("price", (byte) 10, (short) 7);
    private static final TField ACTUAL_PRICE_FIELD_DESC = new TField("actualPrice", (byte) 10, (short) 8);
    private static final TField NO_FIELD_DESC = new TField("no", (byte) 11, (short) 9);
    private static final TField PARENT_NO_FIELD_DESC = new TField("parentNo", (byte) 11, (short) 10);
    private static final TField MEMBER_PRICE_FIELD_DESC = new TField("memberPrice", (byte) 10, (short) 11);
    private static final TField UNIT_FIELD_DESC = new TField("unit", (byte) 11, (short) 12);
    private static final TField WEIGHT_FIELD_DESC = new TField("weight", (byte) 4, (short) 13);
    private static final TField NAME_FIELD_DESC = new TField("name", (byte) 11, (short) 14);
    private static final TField IS_WEIGHT_FIELD_DESC = new TField("isWeight", (byte) 2, (short) 15);
    private static final TField ATTRS_FIELD_DESC = new TField("attrs", (byte) 15, (short) 16);
    private static final TField IS_COMBO_FIELD_DESC = new TField("isCombo", (byte) 2, (short) 17);
    private static final TField TYPE_FIELD_DESC = new TField("type", (byte) 8, (short) 18);
    private static final TField IS_COMBO_CONTAIN_METHOD_PRICE_FIELD_DESC = new TField("isComboContainMethodPrice", (byte) 2, (short) 19);
    private static final TField IS_COMBO_CONTAIN_SIDE_PRICE_FIELD_DESC = new TField("isComboContainSidePrice", (byte) 2, (short) 20);
    private static final TField CATE_ID_FIELD_DESC = new TField("cateId", (byte) 10, (short) 21);
    private static final TField TOTAL_PRICE_FIELD_DESC = new TField("totalPrice", (byte) 10, (short) 22);
    private static final TField IS_SERVING_FIELD_DESC = new TField("isServing", (byte) 2, (short) 23);
    private static final TField SPU_ID_FIELD_DESC = new TField("spuId", (byte) 10, (short) 24);
    private static final TField SPU_NAME_FIELD_DESC = new TField("spuName", (byte) 11, (short) 25);
    private static final TField IS_TEMP_FIELD_DESC = new TField("isTemp", (byte) 2, (short) 26);
    private static final TField PRINTER_ID_FIELD_DESC = new TField("printerId", (byte) 11, (short) 27);
    private static final TField COMBO_ADD_PRICE_FIELD_DESC = new TField("comboAddPrice", (byte) 10, (short) 28);
    private static final TField PERFORMANCE_STATUS_FIELD_DESC = new TField("performanceStatus", (byte) 8, (short) 29);
    private static final TField SUB_ORDER_ID_FIELD_DESC = new TField("subOrderId", (byte) 11, (short) 30);
    private static final TField REASON_FIELD_DESC = new TField("reason", (byte) 11, (short) 31);
    private static final TField ORDER_OPERATOR_TYPE_FIELD_DESC = new TField("orderOperatorType", (byte) 8, (short) 32);
    private static final TField EXTRA_FIELD_DESC = new TField("extra", (byte) 11, (short) 33);
    private static final TField DISCOUNT_COUNT_FIELD_DESC = new TField("discountCount", (byte) 8, (short) 34);
    private static final TField CREATED_TIME_FIELD_DESC = new TField("createdTime", (byte) 10, (short) 35);
    private static final TField UNION_GROUP_FIELD_DESC = new TField("unionGroup", (byte) 11, (short) 36);
    private static final TField ORIGINAL_TOTAL_PRICE_FIELD_DESC = new TField("originalTotalPrice", (byte) 10, (short) 37);
    private static final TField ATTR_PRICE_FIELD_DESC = new TField("attrPrice", (byte) 10, (short) 38);
    private static final TField ATTR_ACTUAL_PRICE_FIELD_DESC = new TField("attrActualPrice", (byte) 10, (short) 39);
    private static final TField SOURCE_FIELD_DESC = new TField("source", (byte) 8, (short) 40);
    private static final TField MANDATORY_GROUP_ID_FIELD_DESC = new TField("mandatoryGroupId", (byte) 10, (short) 41);
    private static final TField APPORTION_PRICE_FIELD_DESC = new TField("apportionPrice", (byte) 10, (short) 42);
    private static final TField CREATOR_FIELD_DESC = new TField("creator", (byte) 8, (short) 43);
    private static final TField GROUP_ID_LONG_FIELD_DESC = new TField("groupIdLong", (byte) 10, (short) 44);
    private static final TField GROUP_NAME_FIELD_DESC = new TField("groupName", (byte) 11, (short) 45);
    private static final TField MODIFIER_FIELD_DESC = new TField("modifier", (byte) 8, (short) 46);
    private static final TField MODIFY_TIME_FIELD_DESC = new TField("modifyTime", (byte) 10, (short) 47);
    private static final TField BATCH_NO_FIELD_DESC = new TField("batchNo", (byte) 11, (short) 48);
    private static final TField TEMP_COMBO_FIELD_DESC = new TField("tempCombo", (byte) 2, (short) 49);
    private static final TField GROUP_TYPE_FIELD_DESC = new TField("groupType", (byte) 8, (short) 50);
    private static final TField MANDATORY_DISH_FIELD_DESC = new TField("mandatoryDish", (byte) 2, (short) 51);
    private static final TField PACK_FIELD_DESC = new TField("pack", (byte) 8, (short) 52);
    private static final TField URGENT_FIELD_DESC = new TField("urgent", (byte) 2, (short) 53);
    private static final TField URGE_TIME_FIELD_DESC = new TField("urgeTime", (byte) 10, (short) 54);
    private static final TField SERVE_TIME_FIELD_DESC = new TField("serveTime", (byte) 10, (short) 55);
    private static final TField PRICE_MODIFIED_FIELD_DESC = new TField("priceModified", (byte) 8, (short) 56);
    private static final TField ORDER_OPERATOR_FIELD_DESC = new TField("orderOperator", (byte) 10, (short) 57);
    private static final TField ORDER_OPERATOR_NAME_FIELD_DESC = new TField("orderOperatorName", (byte) 11, (short) 58);
    private static final TField ORDER_TIME_FIELD_DESC = new TField("orderTime", (byte) 10, (short) 59);
    private static final TField COMMISSION_STAFFS_FIELD_DESC = new TField("commissionStaffs", (byte) 15, (short) 60);
    private static final TField UNIT_ID_FIELD_DESC = new TField("unitId", (byte) 10, (short) 61);
    private static final TField MEAL_STANDARD_RANK_FIELD_DESC = new TField("mealStandardRank", (byte) 8, (short) 62);
    private static final TField IS_MEAL_STANDARD_FIELD_DESC = new TField("isMealStandard", (byte) 2, (short) 63);
    private static final TField BUSINESS_SIGN_FIELD_DESC = new TField("businessSign", (byte) 12, (short) 64);
    private static final TField ALLOW_MANUAL_DISCOUNT_FIELD_DESC = new TField("allowManualDiscount", (byte) 8, (short) 65);
    private static final TField IS_ORDER_BOX_FIELD_DESC = new TField("isOrderBox", (byte) 2, (short) 66);
    private static final TField ORIGIN_COUNT_OR_WEIGHT_FIELD_DESC = new TField("originCountOrWeight", (byte) 4, (short) 67);
    private static final TField THIRD_MEMBER_PRICE_FIELD_DESC = new TField("thirdMemberPrice", (byte) 10, (short) 68);
    private static final TField ATOMIC_CHANNEL_FIELD_DESC = new TField("atomicChannel", (byte) 11, (short) 69);
    private static final TField CHANNEL_CATE_ID_FIELD_DESC = new TField("channelCateId", (byte) 10, (short) 70);
    private static final TField BOX_WEIGHT_FIELD_DESC = new TField("boxWeight", (byte) 4, (short) 71);
    private static final TField REMOVE_BOX_WEIGHT_NOS_FIELD_DESC = new TField("removeBoxWeightNos", (byte) 15, (short) 72);
    private static final TField GROUP_ID_FIELD_DESC = new TField("groupId", (byte) 8, (short) 73);
    private static final TField RANK_IN_SAME_UNION_GROUP_FIELD_DESC = new TField("rankInSameUnionGroup", (byte) 8, (short) 74);

    @FieldDoc(description = "菜品skuId", name = "skuId", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public long skuId;
    @FieldDoc(description = "comment", name = "comment", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String comment;
    @FieldDoc(description = "count", name = "count", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int count;
    @FieldDoc(description = "specs", name = "specs", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String specs;
    @FieldDoc(description = "父商品退货数量", name = "spuCount", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int spuCount;
    @FieldDoc(description = "status", name = "status", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int status;
    @FieldDoc(description = "price", name = "price", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public long price;
    @FieldDoc(description = "actualPrice", name = "actualPrice", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public long actualPrice;
    @FieldDoc(description = "商品no（取原单的商品No值）", name = "no", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String no;
    @FieldDoc(description = "父商品no（取原单的父商品No值）", name = "parentNo", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String parentNo;
    @FieldDoc(description = "memberPrice", name = "memberPrice", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public long memberPrice;
    @FieldDoc(description = "unit", name = "unit", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String unit;
    @FieldDoc(description = "weight", name = "weight", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public double weight;
    @FieldDoc(description = "name", name = "name", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String name;
    @FieldDoc(description = "isWeight", name = "isWeight", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public boolean isWeight;
    @FieldDoc(description = "attrs", name = "attrs", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public List<OrderGoodsAttr> attrs;
    @FieldDoc(description = "是否套餐", name = "isCombo", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public boolean isCombo;
    @FieldDoc(description = "type", name = "type", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int type;
    @FieldDoc(description = "套餐是否包含做法价格（包含代表做法不加价）", name = "isComboContainMethodPrice", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public boolean isComboContainMethodPrice;
    @FieldDoc(description = "套餐是否包含加料价格（包含代表加料不加价）", name = "isComboContainSidePrice", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public boolean isComboContainSidePrice;
    @FieldDoc(description = "分类id", name = "cateId", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public long cateId;
    @FieldDoc(description = "totalPrice", name = "totalPrice", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public long totalPrice;
    @FieldDoc(description = "isServing", name = "isServing", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public boolean isServing;
    @FieldDoc(description = "spuId", name = "spuId", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public long spuId;
    @FieldDoc(description = "菜品名称", name = "spuName", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String spuName;
    @FieldDoc(description = "是否临时菜", name = "isTemp", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public boolean isTemp;
    @FieldDoc(description = "打印机ID", name = "printerId", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String printerId;
    @FieldDoc(description = "comboAddPrice", name = "comboAddPrice", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public long comboAddPrice;
    @FieldDoc(description = "performanceStatus", name = "performanceStatus", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int performanceStatus;
    @FieldDoc(description = "subOrderId", name = "subOrderId", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String subOrderId;
    @FieldDoc(description = "原因", name = "reason", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String reason;
    @FieldDoc(description = "orderOperatorType", name = "orderOperatorType", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int orderOperatorType;
    @FieldDoc(description = "extra", name = "extra", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String extra;
    @FieldDoc(description = "discountCount", name = "discountCount", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int discountCount;
    @FieldDoc(description = "创建时间", name = "createdTime", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public long createdTime;
    @FieldDoc(description = "unionGroup", name = "unionGroup", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String unionGroup;
    @FieldDoc(description = "单次退单对应的商品原总价（即原单的totalPrice）", name = "originalTotalPrice", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public long originalTotalPrice;
    @FieldDoc(description = "attrPrice", name = "attrPrice", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public long attrPrice;
    @FieldDoc(description = "attrActualPrice", name = "attrActualPrice", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public long attrActualPrice;
    @FieldDoc(description = "source", name = "source", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int source;
    @FieldDoc(description = "mandatoryGroupId", name = "mandatoryGroupId", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public long mandatoryGroupId;
    @FieldDoc(description = "apportionPrice", name = "apportionPrice", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public long apportionPrice;
    @FieldDoc(description = "创建人", name = "creator", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int creator;
    @FieldDoc(description = "groupIdLong", name = "groupIdLong", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public long groupIdLong;
    @FieldDoc(description = "groupName", name = "groupName", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String groupName;
    @FieldDoc(description = "modifier", name = "modifier", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int modifier;
    @FieldDoc(description = "修改时间", name = "modifyTime", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public long modifyTime;
    @FieldDoc(description = "批次号", name = "batchNo", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String batchNo;
    @FieldDoc(description = "tempCombo", name = "tempCombo", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public boolean tempCombo;
    @FieldDoc(description = "groupType", name = "groupType", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int groupType;
    @FieldDoc(description = "mandatoryDish", name = "mandatoryDish", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public boolean mandatoryDish;
    @FieldDoc(description = "是否打包：1-是、2-否", name = "pack", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int pack;
    @FieldDoc(description = "urgent", name = "urgent", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public boolean urgent;
    @FieldDoc(description = "urgeTime", name = "urgeTime", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public long urgeTime;
    @FieldDoc(description = "serveTime", name = "serveTime", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public long serveTime;
    @FieldDoc(description = "priceModified", name = "priceModified", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int priceModified;
    @FieldDoc(description = "orderOperator", name = "orderOperator", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public long orderOperator;
    @FieldDoc(description = "orderOperatorName", name = "orderOperatorName", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String orderOperatorName;
    @FieldDoc(description = "下单时间", name = "orderTime", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public long orderTime;
    @FieldDoc(description = "commissionStaffs", name = "commissionStaffs", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public List<OrderStaff> commissionStaffs;
    @FieldDoc(description = "unitId", name = "unitId", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public long unitId;
    @FieldDoc(description = "mealStandardRank", name = "mealStandardRank", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int mealStandardRank;
    @FieldDoc(description = "isMealStandard", name = "isMealStandard", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public boolean isMealStandard;
    @FieldDoc(description = "businessSign", name = "businessSign", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public OrderGoodsBusinessSign businessSign;
    @FieldDoc(description = "allowManualDiscount", name = "allowManualDiscount", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int allowManualDiscount;
    @FieldDoc(description = "isOrderBox", name = "isOrderBox", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public boolean isOrderBox;
    @FieldDoc(description = "originCountOrWeight", name = "originCountOrWeight", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public double originCountOrWeight;
    @FieldDoc(description = "thirdMemberPrice", name = "thirdMemberPrice", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public long thirdMemberPrice;
    @FieldDoc(description = "菜品基础渠道", name = "atomicChannel", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String atomicChannel;
    @FieldDoc(description = "菜品渠道分类ID", name = "channelCateId", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public long channelCateId;
    @FieldDoc(description = "餐盒重量", name = "boxWeight", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public double boxWeight;
    @FieldDoc(description = "确认去除了餐盒皮重的餐盒No集合", name = "removeBoxWeightNos", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public List<String> removeBoxWeightNos;
    @FieldDoc(description = "所属分组ID", name = "groupId", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int groupId;
    @FieldDoc(description = "rankInSameUnionGroup", name = "rankInSameUnionGroup", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int rankInSameUnionGroup;

    // One presence bit per primitive field, in declaration order
    private static final int __SKUID_ISSET_ID = 0;
    private static final int __COUNT_ISSET_ID = 1;
    private static final int __SPUCOUNT_ISSET_ID = 2;
    private static final int __STATUS_ISSET_ID = 3;
    private static final int __PRICE_ISSET_ID = 4;
    private static final int __ACTUALPRICE_ISSET_ID = 5;
    private static final int __MEMBERPRICE_ISSET_ID = 6;
    private static final int __WEIGHT_ISSET_ID = 7;
    private static final int __ISWEIGHT_ISSET_ID = 8;
    private static final int __ISCOMBO_ISSET_ID = 9;
    private static final int __TYPE_ISSET_ID = 10;
    private static final int __ISCOMBOCONTAINMETHODPRICE_ISSET_ID = 11;
    private static final int __ISCOMBOCONTAINSIDEPRICE_ISSET_ID = 12;
    private static final int __CATEID_ISSET_ID = 13;
    private static final int __TOTALPRICE_ISSET_ID = 14;
    private static final int __ISSERVING_ISSET_ID = 15;
    private static final int __SPUID_ISSET_ID = 16;
    private static final int __ISTEMP_ISSET_ID = 17;
    private static final int __COMBOADDPRICE_ISSET_ID = 18;
    private static final int __PERFORMANCESTATUS_ISSET_ID = 19;
    private static final int __ORDEROPERATORTYPE_ISSET_ID = 20;
    private static final int __DISCOUNTCOUNT_ISSET_ID = 21;
    private static final int __CREATEDTIME_ISSET_ID = 22;
    private static final int __ORIGINALTOTALPRICE_ISSET_ID = 23;
    private static final int __ATTRPRICE_ISSET_ID = 24;
    private static final int __ATTRACTUALPRICE_ISSET_ID = 25;
    private static final int __SOURCE_ISSET_ID = 26;
    private static final int __MANDATORYGROUPID_ISSET_ID = 27;
    private static final int __APPORTIONPRICE_ISSET_ID = 28;
    private static final int __CREATOR_ISSET_ID = 29;
    private static final int __GROUPIDLONG_ISSET_ID = 30;
    private static final int __MODIFIER_ISSET_ID = 31;
    private static final int __MODIFYTIME_ISSET_ID = 32;
    private static final int __TEMPCOMBO_ISSET_ID = 33;
    private static final int __GROUPTYPE_ISSET_ID = 34;
    private static final int __MANDATORYDISH_ISSET_ID = 35;
    private static final int __PACK_ISSET_ID = 36;
    private static final int __URGENT_ISSET_ID = 37;
    private static final int __URGETIME_ISSET_ID = 38;
    private static final int __SERVETIME_ISSET_ID = 39;
    private static final int __PRICEMODIFIED_ISSET_ID = 40;
    private static final int __ORDEROPERATOR_ISSET_ID = 41;
    private static final int __ORDERTIME_ISSET_ID = 42;
    private static final int __UNITID_ISSET_ID = 43;
    private static final int __MEALSTANDARDRANK_ISSET_ID = 44;
    private static final int __ISMEALSTANDARD_ISSET_ID = 45;
    private static final int __ALLOWMANUALDISCOUNT_ISSET_ID = 46;
    private static final int __ISORDERBOX_ISSET_ID = 47;
    private static final int __ORIGINCOUNTORWEIGHT_ISSET_ID = 48;
    private static final int __THIRDMEMBERPRICE_ISSET_ID = 49;
    private static final int __CHANNELCATEID_ISSET_ID = 50;
    private static final int __BOXWEIGHT_ISSET_ID = 51;
    private static final int __GROUPID_ISSET_ID = 52;
    private static final int __RANKINSAMEUNIONGROUP_ISSET_ID = 53;
    private BitSet __isset_bit_vector = new BitSet(54);

    /** The wire fields of this struct, by thrift id and by name. */
    public enum _Fields implements TFieldIdEnum {
        SKU_ID((short) 1, "skuId"),
        COMMENT((short) 2, "comment"),
        COUNT((short) 3, "count"),
        SPECS((short) 4, "specs"),
        SPU_COUNT((short) 5, "spuCount"),
        STATUS((short) 6, "status"),
        PRICE((short) 7, "price"),
        ACTUAL_PRICE((short) 8, "actualPrice"),
        NO((short) 9, "no"),
        PARENT_NO((short) 10, "parentNo"),
        MEMBER_PRICE((short) 11, "memberPrice"),
        UNIT((short) 12, "unit"),
        WEIGHT((short) 13, "weight"),
        NAME((short) 14, "name"),
        IS_WEIGHT((short) 15, "isWeight"),
        ATTRS((short) 16, "attrs"),
        IS_COMBO((short) 17, "isCombo"),
        TYPE((short) 18, "type"),
        IS_COMBO_CONTAIN_METHOD_PRICE((short) 19, "isComboContainMethodPrice"),
        IS_COMBO_CONTAIN_SIDE_PRICE((short) 20, "isComboContainSidePrice"),
        CATE_ID((short) 21, "cateId"),
        TOTAL_PRICE((short) 22, "totalPrice"),
        IS_SERVING((short) 23, "isServing"),
        SPU_ID((short) 24, "spuId"),
        SPU_NAME((short) 25, "spuName"),
        IS_TEMP((short) 26, "isTemp"),
        PRINTER_ID((short) 27, "printerId"),
        COMBO_ADD_PRICE((short) 28, "comboAddPrice"),
        PERFORMANCE_STATUS((short) 29, "performanceStatus"),
        SUB_ORDER_ID((short) 30, "subOrderId"),
        REASON((short) 31, "reason"),
        ORDER_OPERATOR_TYPE((short) 32, "orderOperatorType"),
        EXTRA((short) 33, "extra"),
        DISCOUNT_COUNT((short) 34, "discountCount"),
        CREATED_TIME((short) 35, "createdTime"),
        UNION_GROUP((short) 36, "unionGroup"),
        ORIGINAL_TOTAL_PRICE((short) 37, "originalTotalPrice"),
        ATTR_PRICE((short) 38, "attrPrice"),
        ATTR_ACTUAL_PRICE((short) 39, "attrActualPrice"),
        SOURCE((short) 40, "source"),
        MANDATORY_GROUP_ID((short) 41, "mandatoryGroupId"),
        APPORTION_PRICE((short) 42, "apportionPrice"),
        CREATOR((short) 43, "creator"),
        GROUP_ID_LONG((short) 44, "groupIdLong"),
        GROUP_NAME((short) 45, "groupName"),
        MODIFIER((short) 46, "modifier"),
        MODIFY_TIME((short) 47, "modifyTime"),
        BATCH_NO((short) 48, "batchNo"),
        TEMP_COMBO((short) 49, "tempCombo"),
        GROUP_TYPE((short) 50, "groupType"),
        MANDATORY_DISH((short) 51, "mandatoryDish"),
        PACK((short) 52, "pack"),
        URGENT((short) 53, "urgent"),
        URGE_TIME((short) 54, "urgeTime"),
        SERVE_TIME((short) 55, "serveTime"),
        PRICE_MODIFIED((short) 56, "priceModified"),
        ORDER_OPERATOR((short) 57, "orderOperator"),
        ORDER_OPERATOR_NAME((short) 58, "orderOperatorName"),
        ORDER_TIME((short) 59, "orderTime"),
        COMMISSION_STAFFS((short) 60, "commissionStaffs"),
        UNIT_ID((short) 61, "unitId"),
        MEAL_STANDARD_RANK((short) 62, "mealStandardRank"),
        IS_MEAL_STANDARD((short) 63, "isMealStandard"),
        BUSINESS_SIGN((short) 64, "businessSign"),
        ALLOW_MANUAL_DISCOUNT((short) 65, "allowManualDiscount"),
        IS_ORDER_BOX((short) 66, "isOrderBox"),
        ORIGIN_COUNT_OR_WEIGHT((short) 67, "originCountOrWeight"),
        THIRD_MEMBER_PRICE((short) 68, "thirdMemberPrice"),
        ATOMIC_CHANNEL((short) 69, "atomicChannel"),
        CHANNEL_CATE_ID((short) 70, "channelCateId"),
        BOX_WEIGHT((short) 71, "boxWeight"),
        REMOVE_BOX_WEIGHT_NOS((short) 72, "removeBoxWeightNos"),
        GROUP_ID((short) 73, "groupId"),
        RANK_IN_SAME_UNION_GROUP((short) 74, "rankInSameUnionGroup");

        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return SKU_ID;
                case 2:
                    return COMMENT;
                case 3:
                    return COUNT;
                case 4:
                    return SPECS;
                case 5:
                    return SPU_COUNT;
                case 6:
                    return STATUS;
                case 7:
                    return PRICE;
                case 8:
                    return ACTUAL_PRICE;
                case 9:
                    return NO;
                case 10:
                    return PARENT_NO;
                case 11:
                    return MEMBER_PRICE;
                case 12:
                    return UNIT;
                case 13:
                    return WEIGHT;
                case 14:
                    return NAME;
                case 15:
                    return IS_WEIGHT;
                case 16:
                    return ATTRS;
                case 17:
                    return IS_COMBO;
                case 18:
                    return TYPE;
                case 19:
                    return IS_COMBO_CONTAIN_METHOD_PRICE;
                case 20:
                    return IS_COMBO_CONTAIN_SIDE_PRICE;
                case 21:
                    return CATE_ID;
                case 22:
                    return TOTAL_PRICE;
                case 23:
                    return IS_SERVING;
                case 24:
                    return SPU_ID;
                case 25:
                    return SPU_NAME;
                case 26:
                    return IS_TEMP;
                case 27:
                    return PRINTER_ID;
                case 28:
                    return COMBO_ADD_PRICE;
                case 29:
                    return PERFORMANCE_STATUS;
                case 30:
                    return SUB_ORDER_ID;
                case 31:
                    return REASON;
                case 32:
                    return ORDER_OPERATOR_TYPE;
                case 33:
                    return EXTRA;
                case 34:
                    return DISCOUNT_COUNT;
                case 35:
                    return CREATED_TIME;
                case 36:
                    return UNION_GROUP;
                case 37:
                    return ORIGINAL_TOTAL_PRICE;
                case 38:
                    return ATTR_PRICE;
                case 39:
                    return ATTR_ACTUAL_PRICE;
                case 40:
                    return SOURCE;
                case 41:
                    return MANDATORY_GROUP_ID;
                case 42:
                    return APPORTION_PRICE;
                case 43:
                    return CREATOR;
                case 44:
                    return GROUP_ID_LONG;
                case 45:
                    return GROUP_NAME;
                case 46:
                    return MODIFIER;
                case 47:
                    return MODIFY_TIME;
                case 48:
                    return BATCH_NO;
                case 49:
                    return TEMP_COMBO;
                case 50:
                    return GROUP_TYPE;
                case 51:
                    return MANDATORY_DISH;
                case 52:
                    return PACK;
                case 53:
                    return URGENT;
                case 54:
                    return URGE_TIME;
                case 55:
                    return SERVE_TIME;
                case 56:
                    return PRICE_MODIFIED;
                case 57:
                    return ORDER_OPERATOR;
                case 58:
                    return ORDER_OPERATOR_NAME;
                case 59:
                    return ORDER_TIME;
                case 60:
                    return COMMISSION_STAFFS;
                case 61:
                    return UNIT_ID;
                case 62:
                    return MEAL_STANDARD_RANK;
                case 63:
                    return IS_MEAL_STANDARD;
                case 64:
                    return BUSINESS_SIGN;
                case 65:
                    return ALLOW_MANUAL_DISCOUNT;
                case 66:
                    return IS_ORDER_BOX;
                case 67:
                    return ORIGIN_COUNT_OR_WEIGHT;
                case 68:
                    return THIRD_MEMBER_PRICE;
                case 69:
                    return ATOMIC_CHANNEL;
                case 70:
                    return CHANNEL_CATE_ID;
                case 71:
                    return BOX_WEIGHT;
                case 72:
                    return REMOVE_BOX_WEIGHT_NOS;
                case 73:
                    return GROUP_ID;
                case 74:
                    return RANK_IN_SAME_UNION_GROUP;
                default:
                    return null;
            }
        }

        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            }
            return fields;
        }

        public static _Fields findByName(String name) {
            return byName.get(name);
        }

        private final short _thriftId;
        private final String _fieldName;

        _Fields(short thriftId, String fieldName) {
            _thriftId = thriftId;
            _fieldName = fieldName;
        }

        public short getThriftFieldId() {
            return _thriftId;
        }

        public String getFieldName() {
            return _fieldName;
        }
    }

    public static final Map<_Fields, FieldMetaData> metaDataMap;

    static {
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.SKU_ID, new FieldMetaData("skuId", (byte) 3, new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.COMMENT, new FieldMetaData("comment", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.COUNT, new FieldMetaData("count", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.SPECS, new FieldMetaData("specs", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.SPU_COUNT, new FieldMetaData("spuCount", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.STATUS, new FieldMetaData("status", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.PRICE, new FieldMetaData("price", (byte) 3, new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.ACTUAL_PRICE, new FieldMetaData("actualPrice", (byte) 3, new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.NO, new FieldMetaData("no", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.PARENT_NO, new FieldMetaData("parentNo", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.MEMBER_PRICE, new FieldMetaData("memberPrice", (byte) 3, new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.UNIT, new FieldMetaData("unit", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.WEIGHT, new FieldMetaData("weight", (byte) 3, new FieldValueMetaData(TType.DOUBLE)));
        tmpMap.put(_Fields.NAME, new FieldMetaData("name", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.IS_WEIGHT, new FieldMetaData("isWeight", (byte) 3, new FieldValueMetaData(TType.BOOL)));
        tmpMap.put(_Fields.ATTRS, new FieldMetaData("attrs", (byte) 3, new ListMetaData(TType.LIST, new StructMetaData(TType.STRUCT, OrderGoodsAttr.class))));
        tmpMap.put(_Fields.IS_COMBO, new FieldMetaData("isCombo", (byte) 3, new FieldValueMetaData(TType.BOOL)));
        tmpMap.put(_Fields.TYPE, new FieldMetaData("type", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.IS_COMBO_CONTAIN_METHOD_PRICE, new FieldMetaData("isComboContainMethodPrice", (byte) 3, new FieldValueMetaData(TType.BOOL)));
        tmpMap.put(_Fields.IS_COMBO_CONTAIN_SIDE_PRICE, new FieldMetaData("isComboContainSidePrice", (byte) 3, new FieldValueMetaData(TType.BOOL)));
        tmpMap.put(_Fields.CATE_ID, new FieldMetaData("cateId", (byte) 3, new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.TOTAL_PRICE, new FieldMetaData("totalPrice", (byte) 3, new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.IS_SERVING, new FieldMetaData("isServing", (byte) 3, new FieldValueMetaData(TType.BOOL)));
        tmpMap.put(_Fields.SPU_ID, new FieldMetaData("spuId", (byte) 3, new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.SPU_NAME, new FieldMetaData("spuName", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.IS_TEMP, new FieldMetaData("isTemp", (byte) 3, new FieldValueMetaData(TType.BOOL)));
        tmpMap.put(_Fields.PRINTER_ID, new FieldMetaData("printerId", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.COMBO_ADD_PRICE, new FieldMetaData("comboAddPrice", (byte) 3, new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.PERFORMANCE_STATUS, new FieldMetaData("performanceStatus", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.SUB_ORDER_ID, new FieldMetaData("subOrderId", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.REASON, new FieldMetaData("reason", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.ORDER_OPERATOR_TYPE, new FieldMetaData("orderOperatorType", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.EXTRA, new FieldMetaData("extra", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.DISCOUNT_COUNT, new FieldMetaData("discountCount", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.CREATED_TIME, new FieldMetaData("createdTime", (byte) 3, new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.UNION_GROUP, new FieldMetaData("unionGroup", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.ORIGINAL_TOTAL_PRICE, new FieldMetaData("originalTotalPrice", (byte) 3, new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.ATTR_PRICE, new FieldMetaData("attrPrice", (byte) 3, new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.ATTR_ACTUAL_PRICE, new FieldMetaData("attrActualPrice", (byte) 3, new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.SOURCE, new FieldMetaData("source", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.MANDATORY_GROUP_ID, new FieldMetaData("mandatoryGroupId", (byte) 3, new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.APPORTION_PRICE, new FieldMetaData("apportionPrice", (byte) 3, new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.CREATOR, new FieldMetaData("creator", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.GROUP_ID_LONG, new FieldMetaData("groupIdLong", (byte) 3, new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.GROUP_NAME, new FieldMetaData("groupName", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.MODIFIER, new FieldMetaData("modifier", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.MODIFY_TIME, new FieldMetaData("modifyTime", (byte) 3, new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.BATCH_NO, new FieldMetaData("batchNo", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.TEMP_COMBO, new FieldMetaData("tempCombo", (byte) 3, new FieldValueMetaData(TType.BOOL)));
        tmpMap.put(_Fields.GROUP_TYPE, new FieldMetaData("groupType", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.MANDATORY_DISH, new FieldMetaData("mandatoryDish", (byte) 3, new FieldValueMetaData(TType.BOOL)));
        tmpMap.put(_Fields.PACK, new FieldMetaData("pack", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.URGENT, new FieldMetaData("urgent", (byte) 3, new FieldValueMetaData(TType.BOOL)));
        tmpMap.put(_Fields.URGE_TIME, new FieldMetaData("urgeTime", (byte) 3, new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.SERVE_TIME, new FieldMetaData("serveTime", (byte) 3, new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.PRICE_MODIFIED, new FieldMetaData("priceModified", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.ORDER_OPERATOR, new FieldMetaData("orderOperator", (byte) 3, new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.ORDER_OPERATOR_NAME, new FieldMetaData("orderOperatorName", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.ORDER_TIME, new FieldMetaData("orderTime", (byte) 3, new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.COMMISSION_STAFFS, new FieldMetaData("commissionStaffs", (byte) 3, new ListMetaData(TType.LIST, new StructMetaData(TType.STRUCT, OrderStaff.class))));
        tmpMap.put(_Fields.UNIT_ID, new FieldMetaData("unitId", (byte) 3, new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.MEAL_STANDARD_RANK, new FieldMetaData("mealStandardRank", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.IS_MEAL_STANDARD, new FieldMetaData("isMealStandard", (byte) 3, new FieldValueMetaData(TType.BOOL)));
        tmpMap.put(_Fields.BUSINESS_SIGN, new FieldMetaData("businessSign", (byte) 3, new StructMetaData(TType.STRUCT, OrderGoodsBusinessSign.class)));
        tmpMap.put(_Fields.ALLOW_MANUAL_DISCOUNT, new FieldMetaData("allowManualDiscount", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.IS_ORDER_BOX, new FieldMetaData("isOrderBox", (byte) 3, new FieldValueMetaData(TType.BOOL)));
        tmpMap.put(_Fields.ORIGIN_COUNT_OR_WEIGHT, new FieldMetaData("originCountOrWeight", (byte) 3, new FieldValueMetaData(TType.DOUBLE)));
        tmpMap.put(_Fields.THIRD_MEMBER_PRICE, new FieldMetaData("thirdMemberPrice", (byte) 3, new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.ATOMIC_CHANNEL, new FieldMetaData("atomicChannel", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.CHANNEL_CATE_ID, new FieldMetaData("channelCateId", (byte) 3, new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.BOX_WEIGHT, new FieldMetaData("boxWeight", (byte) 3, new FieldValueMetaData(TType.DOUBLE)));
        tmpMap.put(_Fields.REMOVE_BOX_WEIGHT_NOS, new FieldMetaData("removeBoxWeightNos", (byte) 3, new ListMetaData(TType.LIST, new FieldValueMetaData(TType.STRING))));
        tmpMap.put(_Fields.GROUP_ID, new FieldMetaData("groupId", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.RANK_IN_SAME_UNION_GROUP, new FieldMetaData("rankInSameUnionGroup", (byte) 3, new FieldValueMetaData(TType.I32)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(OrderGoods.class, metaDataMap);
    }

    public OrderGoods() {
    }

    /** Deep copy: lists and nested structs are copied, strings and enums are shared. */
    public OrderGoods(OrderGoods other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.skuId = other.skuId;
        this.comment = other.comment;
        this.count = other.count;
        this.specs = other.specs;
        this.spuCount = other.spuCount;
        this.status = other.status;
        this.price = other.price;
        this.actualPrice = other.actualPrice;
        this.no = other.no;
        this.parentNo = other.parentNo;
        this.memberPrice = other.memberPrice;
        this.unit = other.unit;
        this.weight = other.weight;
        this.name = other.name;
        this.isWeight = other.isWeight;
        if (other.attrs != null) {
            List<OrderGoodsAttr> __this__attrs = new ArrayList<OrderGoodsAttr>(other.attrs.size());
            for (OrderGoodsAttr other_element : other.attrs) {
                __this__attrs.add(new OrderGoodsAttr(other_element));
            }
            this.attrs = __this__attrs;
        }
        this.isCombo = other.isCombo;
        this.type = other.type;
        this.isComboContainMethodPrice = other.isComboContainMethodPrice;
        this.isComboContainSidePrice = other.isComboContainSidePrice;
        this.cateId = other.cateId;
        this.totalPrice = other.totalPrice;
        this.isServing = other.isServing;
        this.spuId = other.spuId;
        this.spuName = other.spuName;
        this.isTemp = other.isTemp;
        this.printerId = other.printerId;
        this.comboAddPrice = other.comboAddPrice;
        this.performanceStatus = other.performanceStatus;
        this.subOrderId = other.subOrderId;
        this.reason = other.reason;
        this.orderOperatorType = other.orderOperatorType;
        this.extra = other.extra;
        this.discountCount = other.discountCount;
        this.createdTime = other.createdTime;
        this.unionGroup = other.unionGroup;
        this.originalTotalPrice = other.originalTotalPrice;
        this.attrPrice = other.attrPrice;
        this.attrActualPrice = other.attrActualPrice;
        this.source = other.source;
        this.mandatoryGroupId = other.mandatoryGroupId;
        this.apportionPrice = other.apportionPrice;
        this.creator = other.creator;
        this.groupIdLong = other.groupIdLong;
        this.groupName = other.groupName;
        this.modifier = other.modifier;
        this.modifyTime = other.modifyTime;
        this.batchNo = other.batchNo;
        this.tempCombo = other.tempCombo;
        this.groupType = other.groupType;
        this.mandatoryDish = other.mandatoryDish;
        this.pack = other.pack;
        this.urgent = other.urgent;
        this.urgeTime = other.urgeTime;
        this.serveTime = other.serveTime;
        this.priceModified = other.priceModified;
        this.orderOperator = other.orderOperator;
        this.orderOperatorName = other.orderOperatorName;
        this.orderTime = other.orderTime;
        if (other.commissionStaffs != null) {
            List<OrderStaff> __this__commissionStaffs = new ArrayList<OrderStaff>(other.commissionStaffs.size());
            for (OrderStaff other_element : other.commissionStaffs) {
                __this__commissionStaffs.add(new OrderStaff(other_element));
            }
            this.commissionStaffs = __this__commissionStaffs;
        }
        this.unitId = other.unitId;
        this.mealStandardRank = other.mealStandardRank;
        this.isMealStandard = other.isMealStandard;
        if (other.businessSign != null) {
            this.businessSign = new OrderGoodsBusinessSign(other.businessSign);
        }
        this.allowManualDiscount = other.allowManualDiscount;
        this.isOrderBox = other.isOrderBox;
        this.originCountOrWeight = other.originCountOrWeight;
        this.thirdMemberPrice = other.thirdMemberPrice;
        this.atomicChannel = other.atomicChannel;
        this.channelCateId = other.channelCateId;
        this.boxWeight = other.boxWeight;
        if (other.removeBoxWeightNos != null) {
            this.removeBoxWeightNos = new ArrayList<String>(other.removeBoxWeightNos);
        }
        this.groupId = other.groupId;
        this.rankInSameUnionGroup = other.rankInSameUnionGroup;
    }

    public OrderGoods deepCopy() {
        return new OrderGoods(this);
    }

    @Override
    public void clear() {
        setSkuIdIsSet(false);
        this.skuId = 0;
        this.comment = null;
        setCountIsSet(false);
        this.count = 0;
        this.specs = null;
        setSpuCountIsSet(false);
        this.spuCount = 0;
        setStatusIsSet(false);
        this.status = 0;
        setPriceIsSet(false);
        this.price = 0;
        setActualPriceIsSet(false);
        this.actualPrice = 0;
        this.no = null;
        this.parentNo = null;
        setMemberPriceIsSet(false);
        this.memberPrice = 0;
        this.unit = null;
        setWeightIsSet(false);
        this.weight = 0.0;
        this.name = null;
        setIsWeightIsSet(false);
        this.isWeight = false;
        this.attrs = null;
        setIsComboIsSet(false);
        this.isCombo = false;
        setTypeIsSet(false);
        this.type = 0;
        setIsComboContainMethodPriceIsSet(false);
        this.isComboContainMethodPrice = false;
        setIsComboContainSidePriceIsSet(false);
        this.isComboContainSidePrice = false;
        setCateIdIsSet(false);
        this.cateId = 0;
        setTotalPriceIsSet(false);
        this.totalPrice = 0;
        setIsServingIsSet(false);
        this.isServing = false;
        setSpuIdIsSet(false);
        this.spuId = 0;
        this.spuName = null;
        setIsTempIsSet(false);
        this.isTemp = false;
        this.printerId = null;
        setComboAddPriceIsSet(false);
        this.comboAddPrice = 0;
        setPerformanceStatusIsSet(false);
        this.performanceStatus = 0;
        this.subOrderId = null;
        this.reason = null;
        setOrderOperatorTypeIsSet(false);
        this.orderOperatorType = 0;
        this.extra = null;
        setDiscountCountIsSet(false);
        this.discountCount = 0;
        setCreatedTimeIsSet(false);
        this.createdTime = 0;
        this.unionGroup = null;
        setOriginalTotalPriceIsSet(false);
        this.originalTotalPrice = 0;
        setAttrPriceIsSet(false);
        this.attrPrice = 0;
        setAttrActualPriceIsSet(false);
        this.attrActualPrice = 0;
        setSourceIsSet(false);
        this.source = 0;
        setMandatoryGroupIdIsSet(false);
        this.mandatoryGroupId = 0;
        setApportionPriceIsSet(false);
        this.apportionPrice = 0;
        setCreatorIsSet(false);
        this.creator = 0;
        setGroupIdLongIsSet(false);
        this.groupIdLong = 0;
        this.groupName = null;
        setModifierIsSet(false);
        this.modifier = 0;
        setModifyTimeIsSet(false);
        this.modifyTime = 0;
        this.batchNo = null;
        setTempComboIsSet(false);
        this.tempCombo = false;
        setGroupTypeIsSet(false);
        this.groupType = 0;
        setMandatoryDishIsSet(false);
        this.mandatoryDish = false;
        setPackIsSet(false);
        this.pack = 0;
        setUrgentIsSet(false);
        this.urgent = false;
        setUrgeTimeIsSet(false);
        this.urgeTime = 0;
        setServeTimeIsSet(false);
        this.serveTime = 0;
        setPriceModifiedIsSet(false);
        this.priceModified = 0;
        setOrderOperatorIsSet(false);
        this.orderOperator = 0;
        this.orderOperatorName = null;
        setOrderTimeIsSet(false);
        this.orderTime = 0;
        this.commissionStaffs = null;
        setUnitIdIsSet(false);
        this.unitId = 0;
        setMealStandardRankIsSet(false);
        this.mealStandardRank = 0;
        setIsMealStandardIsSet(false);
        this.isMealStandard = false;
        this.businessSign = null;
        setAllowManualDiscountIsSet(false);
        this.allowManualDiscount = 0;
        setIsOrderBoxIsSet(false);
        this.isOrderBox = false;
        setOriginCountOrWeightIsSet(false);
        this.originCountOrWeight = 0.0;
        setThirdMemberPriceIsSet(false);
        this.thirdMemberPrice = 0;
        this.atomicChannel = null;
        setChannelCateIdIsSet(false);
        this.channelCateId = 0;
        setBoxWeightIsSet(false);
        this.boxWeight = 0.0;
        this.removeBoxWeightNos = null;
        setGroupIdIsSet(false);
        this.groupId = 0;
        setRankInSameUnionGroupIsSet(false);
        this.rankInSameUnionGroup = 0;
    }

    public long getSkuId() {
        return this.skuId;
    }

    public OrderGoods setSkuId(long skuId) {
        this.skuId = skuId;
        setSkuIdIsSet(true);
        return this;
    }

    public void unsetSkuId() {
        __isset_bit_vector.clear(__SKUID_ISSET_ID);
    }

    /** Returns true if field skuId has been assigned a value and false otherwise */
    public boolean isSetSkuId() {
        return __isset_bit_vector.get(__SKUID_ISSET_ID);
    }

    public void setSkuIdIsSet(boolean value) {
        __isset_bit_vector.set(__SKUID_ISSET_ID, value);
    }

    public String getComment() {
        return this.comment;
    }

    public OrderGoods setComment(String comment) {
        this.comment = comment;
        return this;
    }

    public void unsetComment() {
        this.comment = null;
    }

    /** Returns true if field comment has been assigned a value and false otherwise */
    public boolean isSetComment() {
        return this.comment != null;
    }

    public void setCommentIsSet(boolean value) {
        if (!value) {
            this.comment = null;
        }
    }

    public int getCount() {
        return this.count;
    }

    public OrderGoods setCount(int count) {
        this.count = count;
        setCountIsSet(true);
        return this;
    }

    public void unsetCount() {
        __isset_bit_vector.clear(__COUNT_ISSET_ID);
    }

    /** Returns true if field count has been assigned a value and false otherwise */
    public boolean isSetCount() {
        return __isset_bit_vector.get(__COUNT_ISSET_ID);
    }

    public void setCountIsSet(boolean value) {
        __isset_bit_vector.set(__COUNT_ISSET_ID, value);
    }

    public String getSpecs() {
        return this.specs;
    }

    public OrderGoods setSpecs(String specs) {
        this.specs = specs;
        return this;
    }

    public void unsetSpecs() {
        this.specs = null;
    }

    /** Returns true if field specs has been assigned a value and false otherwise */
    public boolean isSetSpecs() {
        return this.specs != null;
    }

    public void setSpecsIsSet(boolean value) {
        if (!value) {
            this.specs = null;
        }
    }

    public int getSpuCount() {
        return this.spuCount;
    }

    public OrderGoods setSpuCount(int spuCount) {
        this.spuCount = spuCount;
        setSpuCountIsSet(true);
        return this;
    }

    public void unsetSpuCount() {
        __isset_bit_vector.clear(__SPUCOUNT_ISSET_ID);
    }

    /** Returns true if field spuCount has been assigned a value and false otherwise */
    public boolean isSetSpuCount() {
        return __isset_bit_vector.get(__SPUCOUNT_ISSET_ID);
    }

    public void setSpuCountIsSet(boolean value) {
        __isset_bit_vector.set(__SPUCOUNT_ISSET_ID, value);
    }

    public int getStatus() {
        return this.status;
    }

    public OrderGoods setStatus(int status) {
        this.status = status;
        setStatusIsSet(true);
        return this;
    }

    public void unsetStatus() {
        __isset_bit_vector.clear(__STATUS_ISSET_ID);
    }

    /** Returns true if field status has been assigned a value and false otherwise */
    public boolean isSetStatus() {
        return __isset_bit_vector.get(__STATUS_ISSET_ID);
    }

    public void setStatusIsSet(boolean value) {
        __isset_bit_vector.set(__STATUS_ISSET_ID, value);
    }

    public long getPrice() {
        return this.price;
    }

    public OrderGoods setPrice(long price) {
        this.price = price;
        setPriceIsSet(true);
        return this;
    }

    public void unsetPrice() {
        __isset_bit_vector.clear(__PRICE_ISSET_ID);
    }

    /** Returns true if field price has been assigned a value and false otherwise */
    public boolean isSetPrice() {
        return __isset_bit_vector.get(__PRICE_ISSET_ID);
    }

    public void setPriceIsSet(boolean value) {
        __isset_bit_vector.set(__PRICE_ISSET_ID, value);
    }

    public long getActualPrice() {
        return this.actualPrice;
    }

    public OrderGoods setActualPrice(long actualPrice) {
        this.actualPrice = actualPrice;
        setActualPriceIsSet(true);
        return this;
    }

    public void unsetActualPrice() {
        __isset_bit_vector.clear(__ACTUALPRICE_ISSET_ID);
    }

    /** Returns true if field actualPrice has been assigned a value and false otherwise */
    public boolean isSetActualPrice() {
        return __isset_bit_vector.get(__ACTUALPRICE_ISSET_ID);
    }

    public void setActualPriceIsSet(boolean value) {
        __isset_bit_vector.set(__ACTUALPRICE_ISSET_ID, value);
    }

    public String getNo() {
        return this.no;
    }

    public OrderGoods setNo(String no) {
        this.no = no;
        return this;
    }

    public void unsetNo() {
        this.no = null;
    }

    /** Returns true if field no has been assigned a value and false otherwise */
    public boolean isSetNo() {
        return this.no != null;
    }

    public void setNoIsSet(boolean value) {
        if (!value) {
            this.no = null;
        }
    }

    public String getParentNo() {
        return this.parentNo;
    }

    public OrderGoods setParentNo(String parentNo) {
        this.parentNo = parentNo;
        return this;
    }

    public void unsetParentNo() {
        this.parentNo = null;
    }

    /** Returns true if field parentNo has been assigned a value and false otherwise */
    public boolean isSetParentNo() {
        return this.parentNo != null;
    }

    public void setParentNoIsSet(boolean value) {
        if (!value) {
            this.parentNo = null;
        }
    }

    public long getMemberPrice() {
        return this.memberPrice;
    }

    public OrderGoods setMemberPrice(long memberPrice) {
        this.memberPrice = memberPrice;
        setMemberPriceIsSet(true);
        return this;
    }

    public void unsetMemberPrice() {
        __isset_bit_vector.clear(__MEMBERPRICE_ISSET_ID);
    }

    /** Returns true if field memberPrice has been assigned a value and false otherwise */
    public boolean isSetMemberPrice() {
        return __isset_bit_vector.get(__MEMBERPRICE_ISSET_ID);
    }

    public void setMemberPriceIsSet(boolean value) {
        __isset_bit_vector.set(__MEMBERPRICE_ISSET_ID, value);
    }

    public String getUnit() {
        return this.unit;
    }

    public OrderGoods setUnit(String unit) {
        this.unit = unit;
        return this;
    }

    public void unsetUnit() {
        this.unit = null;
    }

    /** Returns true if field unit has been assigned a value and false otherwise */
    public boolean isSetUnit() {
        return this.unit != null;
    }

    public void setUnitIsSet(boolean value) {
        if (!value) {
            this.unit = null;
        }
    }

    public double getWeight() {
        return this.weight;
    }

    public OrderGoods setWeight(double weight) {
        this.weight = weight;
        setWeightIsSet(true);
        return this;
    }

    public void unsetWeight() {
        __isset_bit_vector.clear(__WEIGHT_ISSET_ID);
    }

    /** Returns true if field weight has been assigned a value and false otherwise */
    public boolean isSetWeight() {
        return __isset_bit_vector.get(__WEIGHT_ISSET_ID);
    }

    public void setWeightIsSet(boolean value) {
        __isset_bit_vector.set(__WEIGHT_ISSET_ID, value);
    }

    public String getName() {
        return this.name;
    }

    public OrderGoods setName(String name) {
        this.name = name;
        return this;
    }

    public void unsetName() {
        this.name = null;
    }

    /** Returns true if field name has been assigned a value and false otherwise */
    public boolean isSetName() {
        return this.name != null;
    }

    public void setNameIsSet(boolean value) {
        if (!value) {
            this.name = null;
        }
    }

    public boolean isIsWeight() {
        return this.isWeight;
    }

    public OrderGoods setIsWeight(boolean isWeight) {
        this.isWeight = isWeight;
        setIsWeightIsSet(true);
        return this;
    }

    public void unsetIsWeight() {
        __isset_bit_vector.clear(__ISWEIGHT_ISSET_ID);
    }

    /** Returns true if field isWeight has been assigned a value and false otherwise */
    public boolean isSetIsWeight() {
        return __isset_bit_vector.get(__ISWEIGHT_ISSET_ID);
    }

    public void setIsWeightIsSet(boolean value) {
        __isset_bit_vector.set(__ISWEIGHT_ISSET_ID, value);
    }

    public List<OrderGoodsAttr> getAttrs() {
        return this.attrs;
    }

    public int getAttrsSize() {
        return (this.attrs == null) ? 0 : this.attrs.size();
    }

    public void addToAttrs(OrderGoodsAttr elem) {
        if (this.attrs == null) {
            this.attrs = new ArrayList<OrderGoodsAttr>();
        }
        this.attrs.add(elem);
    }

    public OrderGoods setAttrs(List<OrderGoodsAttr> attrs) {
        this.attrs = attrs;
        return this;
    }

    public void unsetAttrs() {
        this.attrs = null;
    }

    /** Returns true if field attrs has been assigned a value and false otherwise */
    public boolean isSetAttrs() {
        return this.attrs != null;
    }

    public void setAttrsIsSet(boolean value) {
        if (!value) {
            this.attrs = null;
        }
    }

    public boolean isIsCombo() {
        return this.isCombo;
    }

    public OrderGoods setIsCombo(boolean isCombo) {
        this.isCombo = isCombo;
        setIsComboIsSet(true);
        return this;
    }

    public void unsetIsCombo() {
        __isset_bit_vector.clear(__ISCOMBO_ISSET_ID);
    }

    /** Returns true if field isCombo has been assigned a value and false otherwise */
    public boolean isSetIsCombo() {
        return __isset_bit_vector.get(__ISCOMBO_ISSET_ID);
    }

    public void setIsComboIsSet(boolean value) {
        __isset_bit_vector.set(__ISCOMBO_ISSET_ID, value);
    }

    public int getType() {
        return this.type;
    }

    public OrderGoods setType(int type) {
        this.type = type;
        setTypeIsSet(true);
        return this;
    }

    public void unsetType() {
        __isset_bit_vector.clear(__TYPE_ISSET_ID);
    }

    /** Returns true if field type has been assigned a value and false otherwise */
    public boolean isSetType() {
        return __isset_bit_vector.get(__TYPE_ISSET_ID);
    }

    public void setTypeIsSet(boolean value) {
        __isset_bit_vector.set(__TYPE_ISSET_ID, value);
    }

    public boolean isIsComboContainMethodPrice() {
        return this.isComboContainMethodPrice;
    }

    public OrderGoods setIsComboContainMethodPrice(boolean isComboContainMethodPrice) {
        this.isComboContainMethodPrice = isComboContainMethodPrice;
        setIsComboContainMethodPriceIsSet(true);
        return this;
    }

    public void unsetIsComboContainMethodPrice() {
        __isset_bit_vector.clear(__ISCOMBOCONTAINMETHODPRICE_ISSET_ID);
    }

    /** Returns true if field isComboContainMethodPrice has been assigned a value and false otherwise */
    public boolean isSetIsComboContainMethodPrice() {
        return __isset_bit_vector.get(__ISCOMBOCONTAINMETHODPRICE_ISSET_ID);
    }

    public void setIsComboContainMethodPriceIsSet(boolean value) {
        __isset_bit_vector.set(__ISCOMBOCONTAINMETHODPRICE_ISSET_ID, value);
    }

    public boolean isIsComboContainSidePrice() {
        return this.isComboContainSidePrice;
    }

    public OrderGoods setIsComboContainSidePrice(boolean isComboContainSidePrice) {
        this.isComboContainSidePrice = isComboContainSidePrice;
        setIsComboContainSidePriceIsSet(true);
        return this;
    }

    public void unsetIsComboContainSidePrice() {
        __isset_bit_vector.clear(__ISCOMBOCONTAINSIDEPRICE_ISSET_ID);
    }

    /** Returns true if field isComboContainSidePrice has been assigned a value and false otherwise */
    public boolean isSetIsComboContainSidePrice() {
        return __isset_bit_vector.get(__ISCOMBOCONTAINSIDEPRICE_ISSET_ID);
    }

    public void setIsComboContainSidePriceIsSet(boolean value) {
        __isset_bit_vector.set(__ISCOMBOCONTAINSIDEPRICE_ISSET_ID, value);
    }

    public long getCateId() {
        return this.cateId;
    }

    public OrderGoods setCateId(long cateId) {
        this.cateId = cateId;
        setCateIdIsSet(true);
        return this;
    }

    public void unsetCateId() {
        __isset_bit_vector.clear(__CATEID_ISSET_ID);
    }

    /** Returns true if field cateId has been assigned a value and false otherwise */
    public boolean isSetCateId() {
        return __isset_bit_vector.get(__CATEID_ISSET_ID);
    }

    public void setCateIdIsSet(boolean value) {
        __isset_bit_vector.set(__CATEID_ISSET_ID, value);
    }

    public long getTotalPrice() {
        return this.totalPrice;
    }

    public OrderGoods setTotalPrice(long totalPrice) {
        this.totalPrice = totalPrice;
        setTotalPriceIsSet(true);
        return this;
    }

    public void unsetTotalPrice() {
        __isset_bit_vector.clear(__TOTALPRICE_ISSET_ID);
    }

    /** Returns true if field totalPrice has been assigned a value and false otherwise */
    public boolean isSetTotalPrice() {
        return __isset_bit_vector.get(__TOTALPRICE_ISSET_ID);
    }

    public void setTotalPriceIsSet(boolean value) {
        __isset_bit_vector.set(__TOTALPRICE_ISSET_ID, value);
    }

    public boolean isIsServing() {
        return this.isServing;
    }

    public OrderGoods setIsServing(boolean isServing) {
        this.isServing = isServing;
        setIsServingIsSet(true);
        return this;
    }

    public void unsetIsServing() {
        __isset_bit_vector.clear(__ISSERVING_ISSET_ID);
    }

    /** Returns true if field isServing has been assigned a value and false otherwise */
    public boolean isSetIsServing() {
        return __isset_bit_vector.get(__ISSERVING_ISSET_ID);
    }

    public void setIsServingIsSet(boolean value) {
        __isset_bit_vector.set(__ISSERVING_ISSET_ID, value);
    }

    public long getSpuId() {
        return this.spuId;
    }

    public OrderGoods setSpuId(long spuId) {
        this.spuId = spuId;
        setSpuIdIsSet(true);
        return this;
    }

    public void unsetSpuId() {
        __isset_bit_vector.clear(__SPUID_ISSET_ID);
    }

    /** Returns true if field spuId has been assigned a value and false otherwise */
    public boolean isSetSpuId() {
        return __isset_bit_vector.get(__SPUID_ISSET_ID);
    }

    public void setSpuIdIsSet(boolean value) {
        __isset_bit_vector.set(__SPUID_ISSET_ID, value);
    }

    public String getSpuName() {
        return this.spuName;
    }

    public OrderGoods setSpuName(String spuName) {
        this.spuName = spuName;
        return this;
    }

    public void unsetSpuName() {
        this.spuName = null;
    }

    /** Returns true if field spuName has been assigned a value and false otherwise */
    public boolean isSetSpuName() {
        return this.spuName != null;
    }

    public void setSpuNameIsSet(boolean value) {
        if (!value) {
            this.spuName = null;
        }
    }

    public boolean isIsTemp() {
        return this.isTemp;
    }

    public OrderGoods setIsTemp(boolean isTemp) {
        this.isTemp = isTemp;
        setIsTempIsSet(true);
        return this;
    }

    public void unsetIsTemp() {
        __isset_bit_vector.clear(__ISTEMP_ISSET_ID);
    }

    /** Returns true if field isTemp has been assigned a value and false otherwise */
    public boolean isSetIsTemp() {
        return __isset_bit_vector.get(__ISTEMP_ISSET_ID);
    }

    public void setIsTempIsSet(boolean value) {
        __isset_bit_vector.set(__ISTEMP_ISSET_ID, value);
    }

    public String getPrinterId() {
        return this.printerId;
    }

    public OrderGoods setPrinterId(String printerId) {
        this.printerId = printerId;
        return this;
    }

    public void unsetPrinterId() {
        this.printerId = null;
    }

    /** Returns true if field printerId has been assigned a value and false otherwise */
    public boolean isSetPrinterId() {
        return this.printerId != null;
    }

    public void setPrinterIdIsSet(boolean value) {
        if (!value) {
            this.printerId = null;
        }
    }

    public long getComboAddPrice() {
        return this.comboAddPrice;
    }

    public OrderGoods setComboAddPrice(long comboAddPrice) {
        this.comboAddPrice = comboAddPrice;
        setComboAddPriceIsSet(true);
        return this;
    }

    public void unsetComboAddPrice() {
        __isset_bit_vector.clear(__COMBOADDPRICE_ISSET_ID);
    }

    /** Returns true if field comboAddPrice has been assigned a value and false otherwise */
    public boolean isSetComboAddPrice() {
        return __isset_bit_vector.get(__COMBOADDPRICE_ISSET_ID);
    }

    public void setComboAddPriceIsSet(boolean value) {
        __isset_bit_vector.set(__COMBOADDPRICE_ISSET_ID, value);
    }

    public int getPerformanceStatus() {
        return this.performanceStatus;
    }

    public OrderGoods setPerformanceStatus(int performanceStatus) {
        this.performanceStatus = performanceStatus;
        setPerformanceStatusIsSet(true);
        return this;
    }

    public void unsetPerformanceStatus() {
        __isset_bit_vector.clear(__PERFORMANCESTATUS_ISSET_ID);
    }

    /** Returns true if field performanceStatus has been assigned a value and false otherwise */
    public boolean isSetPerformanceStatus() {
        return __isset_bit_vector.get(__PERFORMANCESTATUS_ISSET_ID);
    }

    public void setPerformanceStatusIsSet(boolean value) {
        __isset_bit_vector.set(__PERFORMANCESTATUS_ISSET_ID, value);
    }

    public String getSubOrderId() {
        return this.subOrderId;
    }

    public OrderGoods setSubOrderId(String subOrderId) {
        this.subOrderId = subOrderId;
        return this;
    }

    public void unsetSubOrderId() {
        this.subOrderId = null;
    }

    /** Returns true if field subOrderId has been assigned a value and false otherwise */
    public boolean isSetSubOrderId() {
        return this.subOrderId != null;
    }

    public void setSubOrderIdIsSet(boolean value) {
        if (!value) {
            this.subOrderId = null;
        }
    }

    public String getReason() {
        return this.reason;
    }

    public OrderGoods setReason(String reason) {
        this.reason = reason;
        return this;
    }

    public void unsetReason() {
        this.reason = null;
    }

    /** Returns true if field reason has been assigned a value and false otherwise */
    public boolean isSetReason() {
        return this.reason != null;
    }

    public void setReasonIsSet(boolean value) {
        if (!value) {
            this.reason = null;
        }
    }

    public int getOrderOperatorType() {
        return this.orderOperatorType;
    }

    public OrderGoods setOrderOperatorType(int orderOperatorType) {
        this.orderOperatorType = orderOperatorType;
        setOrderOperatorTypeIsSet(true);
        return this;
    }

    public void unsetOrderOperatorType() {
        __isset_bit_vector.clear(__ORDEROPERATORTYPE_ISSET_ID);
    }

    /** Returns true if field orderOperatorType has been assigned a value and false otherwise */
    public boolean isSetOrderOperatorType() {
        return __isset_bit_vector.get(__ORDEROPERATORTYPE_ISSET_ID);
    }

    public void setOrderOperatorTypeIsSet(boolean value) {
        __isset_bit_vector.set(__ORDEROPERATORTYPE_ISSET_ID, value);
    }

    public String getExtra() {
        return this.extra;
    }

    public OrderGoods setExtra(String extra) {
        this.extra = extra;
        return this;
    }

    public void unsetExtra() {
        this.extra = null;
    }

    /** Returns true if field extra has been assigned a value and false otherwise */
    public boolean isSetExtra() {
        return this.extra != null;
    }

    public void setExtraIsSet(boolean value) {
        if (!value) {
            this.extra = null;
        }
    }

    public int getDiscountCount() {
        return this.discountCount;
    }

    public OrderGoods setDiscountCount(int discountCount) {
        this.discountCount = discountCount;
        setDiscountCountIsSet(true);
        return this;
    }

    public void unsetDiscountCount() {
        __isset_bit_vector.clear(__DISCOUNTCOUNT_ISSET_ID);
    }

    /** Returns true if field discountCount has been assigned a value and false otherwise */
    public boolean isSetDiscountCount() {
        return __isset_bit_vector.get(__DISCOUNTCOUNT_ISSET_ID);
    }

    public void setDiscountCountIsSet(boolean value) {
        __isset_bit_vector.set(__DISCOUNTCOUNT_ISSET_ID, value);
    }

    public long getCreatedTime() {
        return this.createdTime;
    }

    public OrderGoods setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
        setCreatedTimeIsSet(true);
        return this;
    }

    public void unsetCreatedTime() {
        __isset_bit_vector.clear(__CREATEDTIME_ISSET_ID);
    }

    /** Returns true if field createdTime has been assigned a value and false otherwise */
    public boolean isSetCreatedTime() {
        return __isset_bit_vector.get(__CREATEDTIME_ISSET_ID);
    }

    public void setCreatedTimeIsSet(boolean value) {
        __isset_bit_vector.set(__CREATEDTIME_ISSET_ID, value);
    }

    public String getUnionGroup() {
        return this.unionGroup;
    }

    public OrderGoods setUnionGroup(String unionGroup) {
        this.unionGroup = unionGroup;
        return this;
    }

    public void unsetUnionGroup() {
        this.unionGroup = null;
    }

    /** Returns true if field unionGroup has been assigned a value and false otherwise */
    public boolean isSetUnionGroup() {
        return this.unionGroup != null;
    }

    public void setUnionGroupIsSet(boolean value) {
        if (!value) {
            this.unionGroup = null;
        }
    }

    public long getOriginalTotalPrice() {
        return this.originalTotalPrice;
    }

    public OrderGoods setOriginalTotalPrice(long originalTotalPrice) {
        this.originalTotalPrice = originalTotalPrice;
        setOriginalTotalPriceIsSet(true);
        return this;
    }

    public void unsetOriginalTotalPrice() {
        __isset_bit_vector.clear(__ORIGINALTOTALPRICE_ISSET_ID);
    }

    /** Returns true if field originalTotalPrice has been assigned a value and false otherwise */
    public boolean isSetOriginalTotalPrice() {
        return __isset_bit_vector.get(__ORIGINALTOTALPRICE_ISSET_ID);
    }

    public void setOriginalTotalPriceIsSet(boolean value) {
        __isset_bit_vector.set(__ORIGINALTOTALPRICE_ISSET_ID, value);
    }

    public long getAttrPrice() {
        return this.attrPrice;
    }

    public OrderGoods setAttrPrice(long attrPrice) {
        this.attrPrice = attrPrice;
        setAttrPriceIsSet(true);
        return this;
    }

    public void unsetAttrPrice() {
        __isset_bit_vector.clear(__ATTRPRICE_ISSET_ID);
    }

    /** Returns true if field attrPrice has been assigned a value and false otherwise */
    public boolean isSetAttrPrice() {
        return __isset_bit_vector.get(__ATTRPRICE_ISSET_ID);
    }

    public void setAttrPriceIsSet(boolean value) {
        __isset_bit_vector.set(__ATTRPRICE_ISSET_ID, value);
    }

    public long getAttrActualPrice() {
        return this.attrActualPrice;
    }

    public OrderGoods setAttrActualPrice(long attrActualPrice) {
        this.attrActualPrice = attrActualPrice;
        setAttrActualPriceIsSet(true);
        return this;
    }

    public void unsetAttrActualPrice() {
        __isset_bit_vector.clear(__ATTRACTUALPRICE_ISSET_ID);
    }

    /** Returns true if field attrActualPrice has been assigned a value and false otherwise */
    public boolean isSetAttrActualPrice() {
        return __isset_bit_vector.get(__ATTRACTUALPRICE_ISSET_ID);
    }

    public void setAttrActualPriceIsSet(boolean value) {
        __isset_bit_vector.set(__ATTRACTUALPRICE_ISSET_ID, value);
    }

    public int getSource() {
        return this.source;
    }

    public OrderGoods setSource(int source) {
        this.source = source;
        setSourceIsSet(true);
        return this;
    }

    public void unsetSource() {
        __isset_bit_vector.clear(__SOURCE_ISSET_ID);
    }

    /** Returns true if field source has been assigned a value and false otherwise */
    public boolean isSetSource() {
        return __isset_bit_vector.get(__SOURCE_ISSET_ID);
    }

    public void setSourceIsSet(boolean value) {
        __isset_bit_vector.set(__SOURCE_ISSET_ID, value);
    }

    public long getMandatoryGroupId() {
        return this.mandatoryGroupId;
    }

    public OrderGoods setMandatoryGroupId(long mandatoryGroupId) {
        this.mandatoryGroupId = mandatoryGroupId;
        setMandatoryGroupIdIsSet(true);
        return this;
    }

    public void unsetMandatoryGroupId() {
        __isset_bit_vector.clear(__MANDATORYGROUPID_ISSET_ID);
    }

    /** Returns true if field mandatoryGroupId has been assigned a value and false otherwise */
    public boolean isSetMandatoryGroupId() {
        return __isset_bit_vector.get(__MANDATORYGROUPID_ISSET_ID);
    }

    public void setMandatoryGroupIdIsSet(boolean value) {
        __isset_bit_vector.set(__MANDATORYGROUPID_ISSET_ID, value);
    }

    public long getApportionPrice() {
        return this.apportionPrice;
    }

    public OrderGoods setApportionPrice(long apportionPrice) {
        this.apportionPrice = apportionPrice;
        setApportionPriceIsSet(true);
        return this;
    }

    public void unsetApportionPrice() {
        __isset_bit_vector.clear(__APPORTIONPRICE_ISSET_ID);
    }

    /** Returns true if field apportionPrice has been assigned a value and false otherwise */
    public boolean isSetApportionPrice() {
        return __isset_bit_vector.get(__APPORTIONPRICE_ISSET_ID);
    }

    public void setApportionPriceIsSet(boolean value) {
        __isset_bit_vector.set(__APPORTIONPRICE_ISSET_ID, value);
    }

    public int getCreator() {
        return this.creator;
    }

    public OrderGoods setCreator(int creator) {
        this.creator = creator;
        setCreatorIsSet(true);
        return this;
    }

    public void unsetCreator() {
        __isset_bit_vector.clear(__CREATOR_ISSET_ID);
    }

    /** Returns true if field creator has been assigned a value and false otherwise */
    public boolean isSetCreator() {
        return __isset_bit_vector.get(__CREATOR_ISSET_ID);
    }

    public void setCreatorIsSet(boolean value) {
        __isset_bit_vector.set(__CREATOR_ISSET_ID, value);
    }

    public long getGroupIdLong() {
        return this.groupIdLong;
    }

    public OrderGoods setGroupIdLong(long groupIdLong) {
        this.groupIdLong = groupIdLong;
        setGroupIdLongIsSet(true);
        return this;
    }

    public void unsetGroupIdLong() {
        __isset_bit_vector.clear(__GROUPIDLONG_ISSET_ID);
    }

    /** Returns true if field groupIdLong has been assigned a value and false otherwise */
    public boolean isSetGroupIdLong() {
        return __isset_bit_vector.get(__GROUPIDLONG_ISSET_ID);
    }

    public void setGroupIdLongIsSet(boolean value) {
        __isset_bit_vector.set(__GROUPIDLONG_ISSET_ID, value);
    }

    public String getGroupName() {
        return this.groupName;
    }

    public OrderGoods setGroupName(String groupName) {
        this.groupName = groupName;
        return this;
    }

    public void unsetGroupName() {
        this.groupName = null;
    }

    /** Returns true if field groupName has been assigned a value and false otherwise */
    public boolean isSetGroupName() {
        return this.groupName != null;
    }

    public void setGroupNameIsSet(boolean value) {
        if (!value) {
            this.groupName = null;
        }
    }

    public int getModifier() {
        return this.modifier;
    }

    public OrderGoods setModifier(int modifier) {
        this.modifier = modifier;
        setModifierIsSet(true);
        return this;
    }

    public void unsetModifier() {
        __isset_bit_vector.clear(__MODIFIER_ISSET_ID);
    }

    /** Returns true if field modifier has been assigned a value and false otherwise */
    public boolean isSetModifier() {
        return __isset_bit_vector.get(__MODIFIER_ISSET_ID);
    }

    public void setModifierIsSet(boolean value) {
        __isset_bit_vector.set(__MODIFIER_ISSET_ID, value);
    }

    public long getModifyTime() {
        return this.modifyTime;
    }

    public OrderGoods setModifyTime(long modifyTime) {
        this.modifyTime = modifyTime;
        setModifyTimeIsSet(true);
        return this;
    }

    public void unsetModifyTime() {
        __isset_bit_vector.clear(__MODIFYTIME_ISSET_ID);
    }

    /** Returns true if field modifyTime has been assigned a value and false otherwise */
    public boolean isSetModifyTime() {
        return __isset_bit_vector.get(__MODIFYTIME_ISSET_ID);
    }

    public void setModifyTimeIsSet(boolean value) {
        __isset_bit_vector.set(__MODIFYTIME_ISSET_ID, value);
    }

    public String getBatchNo() {
        return this.batchNo;
    }

    public OrderGoods setBatchNo(String batchNo) {
        this.batchNo = batchNo;
        return this;
    }

    public void unsetBatchNo() {
        this.batchNo = null;
    }

    /** Returns true if field batchNo has been assigned a value and false otherwise */
    public boolean isSetBatchNo() {
        return this.batchNo != null;
    }

    public void setBatchNoIsSet(boolean value) {
        if (!value) {
            this.batchNo = null;
        }
    }

    public boolean isTempCombo() {
        return this.tempCombo;
    }

    public OrderGoods setTempCombo(boolean tempCombo) {
        this.tempCombo = tempCombo;
        setTempComboIsSet(true);
        return this;
    }

    public void unsetTempCombo() {
        __isset_bit_vector.clear(__TEMPCOMBO_ISSET_ID);
    }

    /** Returns true if field tempCombo has been assigned a value and false otherwise */
    public boolean isSetTempCombo() {
        return __isset_bit_vector.get(__TEMPCOMBO_ISSET_ID);
    }

    public void setTempComboIsSet(boolean value) {
        __isset_bit_vector.set(__TEMPCOMBO_ISSET_ID, value);
    }

    public int getGroupType() {
        return this.groupType;
    }

    public OrderGoods setGroupType(int groupType) {
        this.groupType = groupType;
        setGroupTypeIsSet(true);
        return this;
    }

    public void unsetGroupType() {
        __isset_bit_vector.clear(__GROUPTYPE_ISSET_ID);
    }

    /** Returns true if field groupType has been assigned a value and false otherwise */
    public boolean isSetGroupType() {
        return __isset_bit_vector.get(__GROUPTYPE_ISSET_ID);
    }

    public void setGroupTypeIsSet(boolean value) {
        __isset_bit_vector.set(__GROUPTYPE_ISSET_ID, value);
    }

    public boolean isMandatoryDish() {
        return this.mandatoryDish;
    }

    public OrderGoods setMandatoryDish(boolean mandatoryDish) {
        this.mandatoryDish = mandatoryDish;
        setMandatoryDishIsSet(true);
        return this;
    }

    public void unsetMandatoryDish() {
        __isset_bit_vector.clear(__MANDATORYDISH_ISSET_ID);
    }

    /** Returns true if field mandatoryDish has been assigned a value and false otherwise */
    public boolean isSetMandatoryDish() {
        return __isset_bit_vector.get(__MANDATORYDISH_ISSET_ID);
    }

    public void setMandatoryDishIsSet(boolean value) {
        __isset_bit_vector.set(__MANDATORYDISH_ISSET_ID, value);
    }

    public int getPack() {
        return this.pack;
    }

    public OrderGoods setPack(int pack) {
        this.pack = pack;
        setPackIsSet(true);
        return this;
    }

    public void unsetPack() {
        __isset_bit_vector.clear(__PACK_ISSET_ID);
    }

    /** Returns true if field pack has been assigned a value and false otherwise */
    public boolean isSetPack() {
        return __isset_bit_vector.get(__PACK_ISSET_ID);
    }

    public void setPackIsSet(boolean value) {
        __isset_bit_vector.set(__PACK_ISSET_ID, value);
    }

    public boolean isUrgent() {
        return this.urgent;
    }

    public OrderGoods setUrgent(boolean urgent) {
        this.urgent = urgent;
        setUrgentIsSet(true);
        return this;
    }

    public void unsetUrgent() {
        __isset_bit_vector.clear(__URGENT_ISSET_ID);
    }

    /** Returns true if field urgent has been assigned a value and false otherwise */
    public boolean isSetUrgent() {
        return __isset_bit_vector.get(__URGENT_ISSET_ID);
    }

    public void setUrgentIsSet(boolean value) {
        __isset_bit_vector.set(__URGENT_ISSET_ID, value);
    }

    public long getUrgeTime() {
        return this.urgeTime;
    }

    public OrderGoods setUrgeTime(long urgeTime) {
        this.urgeTime = urgeTime;
        setUrgeTimeIsSet(true);
        return this;
    }

    public void unsetUrgeTime() {
        __isset_bit_vector.clear(__URGETIME_ISSET_ID);
    }

    /** Returns true if field urgeTime has been assigned a value and false otherwise */
    public boolean isSetUrgeTime() {
        return __isset_bit_vector.get(__URGETIME_ISSET_ID);
    }

    public void setUrgeTimeIsSet(boolean value) {
        __isset_bit_vector.set(__URGETIME_ISSET_ID, value);
    }

    public long getServeTime() {
        return this.serveTime;
    }

    public OrderGoods setServeTime(long serveTime) {
        this.serveTime = serveTime;
        setServeTimeIsSet(true);
        return this;
    }

    public void unsetServeTime() {
        __isset_bit_vector.clear(__SERVETIME_ISSET_ID);
    }

    /** Returns true if field serveTime has been assigned a value and false otherwise */
    public boolean isSetServeTime() {
        return __isset_bit_vector.get(__SERVETIME_ISSET_ID);
    }

    public void setServeTimeIsSet(boolean value) {
        __isset_bit_vector.set(__SERVETIME_ISSET_ID, value);
    }

    public int getPriceModified() {
        return this.priceModified;
    }

    public OrderGoods setPriceModified(int priceModified) {
        this.priceModified = priceModified;
        setPriceModifiedIsSet(true);
        return this;
    }

    public void unsetPriceModified() {
        __isset_bit_vector.clear(__PRICEMODIFIED_ISSET_ID);
    }

    /** Returns true if field priceModified has been assigned a value and false otherwise */
    public boolean isSetPriceModified() {
        return __isset_bit_vector.get(__PRICEMODIFIED_ISSET_ID);
    }

    public void setPriceModifiedIsSet(boolean value) {
        __isset_bit_vector.set(__PRICEMODIFIED_ISSET_ID, value);
    }

    public long getOrderOperator() {
        return this.orderOperator;
    }

    public OrderGoods setOrderOperator(long orderOperator) {
        this.orderOperator = orderOperator;
        setOrderOperatorIsSet(true);
        return this;
    }

    public void unsetOrderOperator() {
        __isset_bit_vector.clear(__ORDEROPERATOR_ISSET_ID);
    }

    /** Returns true if field orderOperator has been assigned a value and false otherwise */
    public boolean isSetOrderOperator() {
        return __isset_bit_vector.get(__ORDEROPERATOR_ISSET_ID);
    }

    public void setOrderOperatorIsSet(boolean value) {
        __isset_bit_vector.set(__ORDEROPERATOR_ISSET_ID, value);
    }

    public String getOrderOperatorName() {
        return this.orderOperatorName;
    }

    public OrderGoods setOrderOperatorName(String orderOperatorName) {
        this.orderOperatorName = orderOperatorName;
        return this;
    }

    public void unsetOrderOperatorName() {
        this.orderOperatorName = null;
    }

    /** Returns true if field orderOperatorName has been assigned a value and false otherwise */
    public boolean isSetOrderOperatorName() {
        return this.orderOperatorName != null;
    }

    public void setOrderOperatorNameIsSet(boolean value) {
        if (!value) {
            this.orderOperatorName = null;
        }
    }

    public long getOrderTime() {
        return this.orderTime;
    }

    public OrderGoods setOrderTime(long orderTime) {
        this.orderTime = orderTime;
        setOrderTimeIsSet(true);
        return this;
    }

    public void unsetOrderTime() {
        __isset_bit_vector.clear(__ORDERTIME_ISSET_ID);
    }

    /** Returns true if field orderTime has been assigned a value and false otherwise */
    public boolean isSetOrderTime() {
        return __isset_bit_vector.get(__ORDERTIME_ISSET_ID);
    }

    public void setOrderTimeIsSet(boolean value) {
        __isset_bit_vector.set(__ORDERTIME_ISSET_ID, value);
    }

    public List<OrderStaff> getCommissionStaffs() {
        return this.commissionStaffs;
    }

    public int getCommissionStaffsSize() {
        return (this.commissionStaffs == null) ? 0 : this.commissionStaffs.size();
    }

    public void addToCommissionStaffs(OrderStaff elem) {
        if (this.commissionStaffs == null) {
            this.commissionStaffs = new ArrayList<OrderStaff>();
        }
        this.commissionStaffs.add(elem);
    }

    public OrderGoods setCommissionStaffs(List<OrderStaff> commissionStaffs) {
        this.commissionStaffs = commissionStaffs;
        return this;
    }

    public void unsetCommissionStaffs() {
        this.commissionStaffs = null;
    }

    /** Returns true if field commissionStaffs has been assigned a value and false otherwise */
    public boolean isSetCommissionStaffs() {
        return this.commissionStaffs != null;
    }

    public void setCommissionStaffsIsSet(boolean value) {
        if (!value) {
            this.commissionStaffs = null;
        }
    }

    public long getUnitId() {
        return this.unitId;
    }

    public OrderGoods setUnitId(long unitId) {
        this.unitId = unitId;
        setUnitIdIsSet(true);
        return this;
    }

    public void unsetUnitId() {
        __isset_bit_vector.clear(__UNITID_ISSET_ID);
    }

    /** Returns true if field unitId has been assigned a value and false otherwise */
    public boolean isSetUnitId() {
        return __isset_bit_vector.get(__UNITID_ISSET_ID);
    }

    public void setUnitIdIsSet(boolean value) {
        __isset_bit_vector.set(__UNITID_ISSET_ID, value);
    }

    public int getMealStandardRank() {
        return this.mealStandardRank;
    }

    public OrderGoods setMealStandardRank(int mealStandardRank) {
        this.mealStandardRank = mealStandardRank;
        setMealStandardRankIsSet(true);
        return this;
    }

    public void unsetMealStandardRank() {
        __isset_bit_vector.clear(__MEALSTANDARDRANK_ISSET_ID);
    }

    /** Returns true if field mealStandardRank has been assigned a value and false otherwise */
    public boolean isSetMealStandardRank() {
        return __isset_bit_vector.get(__MEALSTANDARDRANK_ISSET_ID);
    }

    public void setMealStandardRankIsSet(boolean value) {
        __isset_bit_vector.set(__MEALSTANDARDRANK_ISSET_ID, value);
    }

    public boolean isIsMealStandard() {
        return this.isMealStandard;
    }

    public OrderGoods setIsMealStandard(boolean isMealStandard) {
        this.isMealStandard = isMealStandard;
        setIsMealStandardIsSet(true);
        return this;
    }

    public void unsetIsMealStandard() {
        __isset_bit_vector.clear(__ISMEALSTANDARD_ISSET_ID);
    }

    /** Returns true if field isMealStandard has been assigned a value and false otherwise */
    public boolean isSetIsMealStandard() {
        return __isset_bit_vector.get(__ISMEALSTANDARD_ISSET_ID);
    }

    public void setIsMealStandardIsSet(boolean value) {
        __isset_bit_vector.set(__ISMEALSTANDARD_ISSET_ID, value);
    }

    public OrderGoodsBusinessSign getBusinessSign() {
        return this.businessSign;
    }

    public OrderGoods setBusinessSign(OrderGoodsBusinessSign businessSign) {
        this.businessSign = businessSign;
        return this;
    }

    public void unsetBusinessSign() {
        this.businessSign = null;
    }

    /** Returns true if field businessSign has been assigned a value and false otherwise */
    public boolean isSetBusinessSign() {
        return this.businessSign != null;
    }

    public void setBusinessSignIsSet(boolean value) {
        if (!value) {
            this.businessSign = null;
        }
    }

    public int getAllowManualDiscount() {
        return this.allowManualDiscount;
    }

    public OrderGoods setAllowManualDiscount(int allowManualDiscount) {
        this.allowManualDiscount = allowManualDiscount;
        setAllowManualDiscountIsSet(true);
        return this;
    }

    public void unsetAllowManualDiscount() {
        __isset_bit_vector.clear(__ALLOWMANUALDISCOUNT_ISSET_ID);
    }

    /** Returns true if field allowManualDiscount has been assigned a value and false otherwise */
    public boolean isSetAllowManualDiscount() {
        return __isset_bit_vector.get(__ALLOWMANUALDISCOUNT_ISSET_ID);
    }

    public void setAllowManualDiscountIsSet(boolean value) {
        __isset_bit_vector.set(__ALLOWMANUALDISCOUNT_ISSET_ID, value);
    }

    public boolean isIsOrderBox() {
        return this.isOrderBox;
    }

    public OrderGoods setIsOrderBox(boolean isOrderBox) {
        this.isOrderBox = isOrderBox;
        setIsOrderBoxIsSet(true);
        return this;
    }

    public void unsetIsOrderBox() {
        __isset_bit_vector.clear(__ISORDERBOX_ISSET_ID);
    }

    /** Returns true if field isOrderBox has been assigned a value and false otherwise */
    public boolean isSetIsOrderBox() {
        return __isset_bit_vector.get(__ISORDERBOX_ISSET_ID);
    }

    public void setIsOrderBoxIsSet(boolean value) {
        __isset_bit_vector.set(__ISORDERBOX_ISSET_ID, value);
    }

    public double getOriginCountOrWeight() {
        return this.originCountOrWeight;
    }

    public OrderGoods setOriginCountOrWeight(double originCountOrWeight) {
        this.originCountOrWeight = originCountOrWeight;
        setOriginCountOrWeightIsSet(true);
        return this;
    }

    public void unsetOriginCountOrWeight() {
        __isset_bit_vector.clear(__ORIGINCOUNTORWEIGHT_ISSET_ID);
    }

    /** Returns true if field originCountOrWeight has been assigned a value and false otherwise */
    public boolean isSetOriginCountOrWeight() {
        return __isset_bit_vector.get(__ORIGINCOUNTORWEIGHT_ISSET_ID);
    }

    public void setOriginCountOrWeightIsSet(boolean value) {
        __isset_bit_vector.set(__ORIGINCOUNTORWEIGHT_ISSET_ID, value);
    }

    public long getThirdMemberPrice() {
        return this.thirdMemberPrice;
    }

    public OrderGoods setThirdMemberPrice(long thirdMemberPrice) {
        this.thirdMemberPrice = thirdMemberPrice;
        setThirdMemberPriceIsSet(true);
        return this;
    }

    public void unsetThirdMemberPrice() {
        __isset_bit_vector.clear(__THIRDMEMBERPRICE_ISSET_ID);
    }

    /** Returns true if field thirdMemberPrice has been assigned a value and false otherwise */
    public boolean isSetThirdMemberPrice() {
        return __isset_bit_vector.get(__THIRDMEMBERPRICE_ISSET_ID);
    }

    public void setThirdMemberPriceIsSet(boolean value) {
        __isset_bit_vector.set(__THIRDMEMBERPRICE_ISSET_ID, value);
    }

    public String getAtomicChannel() {
        return this.atomicChannel;
    }

    public OrderGoods setAtomicChannel(String atomicChannel) {
        this.atomicChannel = atomicChannel;
        return this;
    }

    public void unsetAtomicChannel() {
        this.atomicChannel = null;
    }

    /** Returns true if field atomicChannel has been assigned a value and false otherwise */
    public boolean isSetAtomicChannel() {
        return this.atomicChannel != null;
    }

    public void setAtomicChannelIsSet(boolean value) {
        if (!value) {
            this.atomicChannel = null;
        }
    }

    public long getChannelCateId() {
        return this.channelCateId;
    }

    public OrderGoods setChannelCateId(long channelCateId) {
        this.channelCateId = channelCateId;
        setChannelCateIdIsSet(true);
        return this;
    }

    public void unsetChannelCateId() {
        __isset_bit_vector.clear(__CHANNELCATEID_ISSET_ID);
    }

    /** Returns true if field channelCateId has been assigned a value and false otherwise */
    public boolean isSetChannelCateId() {
        return __isset_bit_vector.get(__CHANNELCATEID_ISSET_ID);
    }

    public void setChannelCateIdIsSet(boolean value) {
        __isset_bit_vector.set(__CHANNELCATEID_ISSET_ID, value);
    }

    public double getBoxWeight() {
        return this.boxWeight;
    }

    public OrderGoods setBoxWeight(double boxWeight) {
        this.boxWeight = boxWeight;
        setBoxWeightIsSet(true);
        return this;
    }

    public void unsetBoxWeight() {
        __isset_bit_vector.clear(__BOXWEIGHT_ISSET_ID);
    }

    /** Returns true if field boxWeight has been assigned a value and false otherwise */
    public boolean isSetBoxWeight() {
        return __isset_bit_vector.get(__BOXWEIGHT_ISSET_ID);
    }

    public void setBoxWeightIsSet(boolean value) {
        __isset_bit_vector.set(__BOXWEIGHT_ISSET_ID, value);
    }

    public List<String> getRemoveBoxWeightNos() {
        return this.removeBoxWeightNos;
    }

    public int getRemoveBoxWeightNosSize() {
        return (this.removeBoxWeightNos == null) ? 0 : this.removeBoxWeightNos.size();
    }

    public void addToRemoveBoxWeightNos(String elem) {
        if (this.removeBoxWeightNos == null) {
            this.removeBoxWeightNos = new ArrayList<String>();
        }
        this.removeBoxWeightNos.add(elem);
    }

    public OrderGoods setRemoveBoxWeightNos(List<String> removeBoxWeightNos) {
        this.removeBoxWeightNos = removeBoxWeightNos;
        return this;
    }

    public void unsetRemoveBoxWeightNos() {
        this.removeBoxWeightNos = null;
    }

    /** Returns true if field removeBoxWeightNos has been assigned a value and false otherwise */
    public boolean isSetRemoveBoxWeightNos() {
        return this.removeBoxWeightNos != null;
    }

    public void setRemoveBoxWeightNosIsSet(boolean value) {
        if (!value) {
            this.removeBoxWeightNos = null;
        }
    }

    public int getGroupId() {
        return this.groupId;
    }

    public OrderGoods setGroupId(int groupId) {
        this.groupId = groupId;
        setGroupIdIsSet(true);
        return this;
    }

    public void unsetGroupId() {
        __isset_bit_vector.clear(__GROUPID_ISSET_ID);
    }

    /** Returns true if field groupId has been assigned a value and false otherwise */
    public boolean isSetGroupId() {
        return __isset_bit_vector.get(__GROUPID_ISSET_ID);
    }

    public void setGroupIdIsSet(boolean value) {
        __isset_bit_vector.set(__GROUPID_ISSET_ID, value);
    }

    public int getRankInSameUnionGroup() {
        return this.rankInSameUnionGroup;
    }

    public OrderGoods setRankInSameUnionGroup(int rankInSameUnionGroup) {
        this.rankInSameUnionGroup = rankInSameUnionGroup;
        setRankInSameUnionGroupIsSet(true);
        return this;
    }

    public void unsetRankInSameUnionGroup() {
        __isset_bit_vector.clear(__RANKINSAMEUNIONGROUP_ISSET_ID);
    }

    /** Returns true if field rankInSameUnionGroup has been assigned a value and false otherwise */
    public boolean isSetRankInSameUnionGroup() {
        return __isset_bit_vector.get(__RANKINSAMEUNIONGROUP_ISSET_ID);
    }

    public void setRankInSameUnionGroupIsSet(boolean value) {
        __isset_bit_vector.set(__RANKINSAMEUNIONGROUP_ISSET_ID, value);
    }

    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case SKU_ID:
                if (value == null) {
                    unsetSkuId();
                } else {
                    setSkuId((Long) value);
                }
                break;
            case COMMENT:
                if (value == null) {
                    unsetComment();
                } else {
                    setComment((String) value);
                }
                break;
            case COUNT:
                if (value == null) {
                    unsetCount();
                } else {
                    setCount((Integer) value);
                }
                break;
            case SPECS:
                if (value == null) {
                    unsetSpecs();
                } else {
                    setSpecs((String) value);
                }
                break;
            case SPU_COUNT:
                if (value == null) {
                    unsetSpuCount();
                } else {
                    setSpuCount((Integer) value);
                }
                break;
            case STATUS:
                if (value == null) {
                    unsetStatus();
                } else {
                    setStatus((Integer) value);
                }
                break;
            case PRICE:
                if (value == null) {
                    unsetPrice();
                } else {
                    setPrice((Long) value);
                }
                break;
            case ACTUAL_PRICE:
                if (value == null) {
                    unsetActualPrice();
                } else {
                    setActualPrice((Long) value);
                }
                break;
            case NO:
                if (value == null) {
                    unsetNo();
                } else {
                    setNo((String) value);
                }
                break;
            case PARENT_NO:
                if (value == null) {
                    unsetParentNo();
                } else {
                    setParentNo((String) value);
                }
                break;
            case MEMBER_PRICE:
                if (value == null) {
                    unsetMemberPrice();
                } else {
                    setMemberPrice((Long) value);
                }
                break;
            case UNIT:
                if (value == null) {
                    unsetUnit();
                } else {
                    setUnit((String) value);
                }
                break;
            case WEIGHT:
                if (value == null) {
                    unsetWeight();
                } else {
                    setWeight((Double) value);
                }
                break;
            case NAME:
                if (value == null) {
                    unsetName();
                } else {
                    setName((String) value);
                }
                break;
            case IS_WEIGHT:
                if (value == null) {
                    unsetIsWeight();
                } else {
                    setIsWeight((Boolean) value);
                }
                break;
            case ATTRS:
                if (value == null) {
                    unsetAttrs();
                } else {
                    setAttrs((List<OrderGoodsAttr>) value);
                }
                break;
            case IS_COMBO:
                if (value == null) {
                    unsetIsCombo();
                } else {
                    setIsCombo((Boolean) value);
                }
                break;
            case TYPE:
                if (value == null) {
                    unsetType();
                } else {
                    setType((Integer) value);
                }
                break;
            case IS_COMBO_CONTAIN_METHOD_PRICE:
                if (value == null) {
                    unsetIsComboContainMethodPrice();
                } else {
                    setIsComboContainMethodPrice((Boolean) value);
                }
                break;
            case IS_COMBO_CONTAIN_SIDE_PRICE:
                if (value == null) {
                    unsetIsComboContainSidePrice();
                } else {
                    setIsComboContainSidePrice((Boolean) value);
                }
                break;
            case CATE_ID:
                if (value == null) {
                    unsetCateId();
                } else {
                    setCateId((Long) value);
                }
                break;
            case TOTAL_PRICE:
                if (value == null) {
                    unsetTotalPrice();
                } else {
                    setTotalPrice((Long) value);
                }
                break;
            case IS_SERVING:
                if (value == null) {
                    unsetIsServing();
                } else {
                    setIsServing((Boolean) value);
                }
                break;
            case SPU_ID:
                if (value == null) {
                    unsetSpuId();
                } else {
                    setSpuId((Long) value);
                }
                break;
            case SPU_NAME:
                if (value == null) {
                    unsetSpuName();
                } else {
                    setSpuName((String) value);
                }
                break;
            case IS_TEMP:
                if (value == null) {
                    unsetIsTemp();
                } else {
                    setIsTemp((Boolean) value);
                }
                break;
            case PRINTER_ID:
                if (value == null) {
                    unsetPrinterId();
                } else {
                    setPrinterId((String) value);
                }
                break;
            case COMBO_ADD_PRICE:
                if (value == null) {
                    unsetComboAddPrice();
                } else {
                    setComboAddPrice((Long) value);
                }
                break;
            case PERFORMANCE_STATUS:
                if (value == null) {
                    unsetPerformanceStatus();
                } else {
                    setPerformanceStatus((Integer) value);
                }
                break;
            case SUB_ORDER_ID:
                if (value == null) {
                    unsetSubOrderId();
                } else {
                    setSubOrderId((String) value);
                }
                break;
            case REASON:
                if (value == null) {
                    unsetReason();
                } else {
                    setReason((String) value);
                }
                break;
            case ORDER_OPERATOR_TYPE:
                if (value == null) {
                    unsetOrderOperatorType();
                } else {
                    setOrderOperatorType((Integer) value);
                }
                break;
            case EXTRA:
                if (value == null) {
                    unsetExtra();
                } else {
                    setExtra((String) value);
                }
                break;
            case DISCOUNT_COUNT:
                if (value == null) {
                    unsetDiscountCount();
                } else {
                    setDiscountCount((Integer) value);
                }
                break;
            case CREATED_TIME:
                if (value == null) {
                    unsetCreatedTime();
                } else {
                    setCreatedTime((Long) value);
                }
                break;
            case UNION_GROUP:
                if (value == null) {
                    unsetUnionGroup();
                } else {
                    setUnionGroup((String) value);
                }
                break;
            case ORIGINAL_TOTAL_PRICE:
                if (value == null) {
                    unsetOriginalTotalPrice();
                } else {
                    setOriginalTotalPrice((Long) value);
                }
                break;
            case ATTR_PRICE:
                if (value == null) {
                    unsetAttrPrice();
                } else {
                    setAttrPrice((Long) value);
                }
                break;
            case ATTR_ACTUAL_PRICE:
                if (value == null) {
                    unsetAttrActualPrice();
                } else {
                    setAttrActualPrice((Long) value);
                }
                break;
            case SOURCE:
                if (value == null) {
                    unsetSource();
                } else {
                    setSource((Integer) value);
                }
                break;
            case MANDATORY_GROUP_ID:
                if (value == null) {
                    unsetMandatoryGroupId();
                } else {
                    setMandatoryGroupId((Long) value);
                }
                break;
            case APPORTION_PRICE:
                if (value == null) {
                    unsetApportionPrice();
                } else {
                    setApportionPrice((Long) value);
                }
                break;
            case CREATOR:
                if (value == null) {
                    unsetCreator();
                } else {
                    setCreator((Integer) value);
                }
                break;
            case GROUP_ID_LONG:
                if (value == null) {
                    unsetGroupIdLong();
                } else {
                    setGroupIdLong((Long) value);
                }
                break;
            case GROUP_NAME:
                if (value == null) {
                    unsetGroupName();
                } else {
                    setGroupName((String) value);
                }
                break;
            case MODIFIER:
                if (value == null) {
                    unsetModifier();
                } else {
                    setModifier((Integer) value);
                }
                break;
            case MODIFY_TIME:
                if (value == null) {
                    unsetModifyTime();
                } else {
                    setModifyTime((Long) value);
                }
                break;
            case BATCH_NO:
                if (value == null) {
                    unsetBatchNo();
                } else {
                    setBatchNo((String) value);
                }
                break;
            case TEMP_COMBO:
                if (value == null) {
                    unsetTempCombo();
                } else {
                    setTempCombo((Boolean) value);
                }
                break;
            case GROUP_TYPE:
                if (value == null) {
                    unsetGroupType();
                } else {
                    setGroupType((Integer) value);
                }
                break;
            case MANDATORY_DISH:
                if (value == null) {
                    unsetMandatoryDish();
                } else {
                    setMandatoryDish((Boolean) value);
                }
                break;
            case PACK:
                if (value == null) {
                    unsetPack();
                } else {
                    setPack((Integer) value);
                }
                break;
            case URGENT:
                if (value == null) {
                    unsetUrgent();
                } else {
                    setUrgent((Boolean) value);
                }
                break;
            case URGE_TIME:
                if (value == null) {
                    unsetUrgeTime();
                } else {
                    setUrgeTime((Long) value);
                }
                break;
            case SERVE_TIME:
                if (value == null) {
                    unsetServeTime();
                } else {
                    setServeTime((Long) value);
                }
                break;
            case PRICE_MODIFIED:
                if (value == null) {
                    unsetPriceModified();
                } else {
                    setPriceModified((Integer) value);
                }
                break;
            case ORDER_OPERATOR:
                if (value == null) {
                    unsetOrderOperator();
                } else {
                    setOrderOperator((Long) value);
                }
                break;
            case ORDER_OPERATOR_NAME:
                if (value == null) {
                    unsetOrderOperatorName();
                } else {
                    setOrderOperatorName((String) value);
                }
                break;
            case ORDER_TIME:
                if (value == null) {
                    unsetOrderTime();
                } else {
                    setOrderTime((Long) value);
                }
                break;
            case COMMISSION_STAFFS:
                if (value == null) {
                    unsetCommissionStaffs();
                } else {
                    setCommissionStaffs((List<OrderStaff>) value);
                }
                break;
            case UNIT_ID:
                if (value == null) {
                    unsetUnitId();
                } else {
                    setUnitId((Long) value);
                }
                break;
            case MEAL_STANDARD_RANK:
                if (value == null) {
                    unsetMealStandardRank();
                } else {
                    setMealStandardRank((Integer) value);
                }
                break;
            case IS_MEAL_STANDARD:
                if (value == null) {
                    unsetIsMealStandard();
                } else {
                    setIsMealStandard((Boolean) value);
                }
                break;
            case BUSINESS_SIGN:
                if (value == null) {
                    unsetBusinessSign();
                } else {
                    setBusinessSign((OrderGoodsBusinessSign) value);
                }
                break;
            case ALLOW_MANUAL_DISCOUNT:
                if (value == null) {
                    unsetAllowManualDiscount();
                } else {
                    setAllowManualDiscount((Integer) value);
                }
                break;
            case IS_ORDER_BOX:
                if (value == null) {
                    unsetIsOrderBox();
                } else {
                    setIsOrderBox((Boolean) value);
                }
                break;
            case ORIGIN_COUNT_OR_WEIGHT:
                if (value == null) {
                    unsetOriginCountOrWeight();
                } else {
                    setOriginCountOrWeight((Double) value);
                }
                break;
            case THIRD_MEMBER_PRICE:
                if (value == null) {
                    unsetThirdMemberPrice();
                } else {
                    setThirdMemberPrice((Long) value);
                }
                break;
            case ATOMIC_CHANNEL:
                if (value == null) {
                    unsetAtomicChannel();
                } else {
                    setAtomicChannel((String) value);
                }
                break;
            case CHANNEL_CATE_ID:
                if (value == null) {
                    unsetChannelCateId();
                } else {
                    setChannelCateId((Long) value);
                }
                break;
            case BOX_WEIGHT:
                if (value == null) {
                    unsetBoxWeight();
                } else {
                    setBoxWeight((Double) value);
                }
                break;
            case REMOVE_BOX_WEIGHT_NOS:
                if (value == null) {
                    unsetRemoveBoxWeightNos();
                } else {
                    setRemoveBoxWeightNos((List<String>) value);
                }
                break;
            case GROUP_ID:
                if (value == null) {
                    unsetGroupId();
                } else {
                    setGroupId((Integer) value);
                }
                break;
            case RANK_IN_SAME_UNION_GROUP:
                if (value == null) {
                    unsetRankInSameUnionGroup();
                } else {
                    setRankInSameUnionGroup((Integer) value);
                }
                break;
            default:
                break;
        }
    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
            case SKU_ID:
                return getSkuId();
            case COMMENT:
                return getComment();
            case COUNT:
                return getCount();
            case SPECS:
                return getSpecs();
            case SPU_COUNT:
                return getSpuCount();
            case STATUS:
                return getStatus();
            case PRICE:
                return getPrice();
            case ACTUAL_PRICE:
                return getActualPrice();
            case NO:
                return getNo();
            case PARENT_NO:
                return getParentNo();
            case MEMBER_PRICE:
                return getMemberPrice();
            case UNIT:
                return getUnit();
            case WEIGHT:
                return getWeight();
            case NAME:
                return getName();
            case IS_WEIGHT:
                return isIsWeight();
            case ATTRS:
                return getAttrs();
            case IS_COMBO:
                return isIsCombo();
            case TYPE:
                return getType();
            case IS_COMBO_CONTAIN_METHOD_PRICE:
                return isIsComboContainMethodPrice();
            case IS_COMBO_CONTAIN_SIDE_PRICE:
                return isIsComboContainSidePrice();
            case CATE_ID:
                return getCateId();
            case TOTAL_PRICE:
                return getTotalPrice();
            case IS_SERVING:
                return isIsServing();
            case SPU_ID:
                return getSpuId();
            case SPU_NAME:
                return getSpuName();
            case IS_TEMP:
                return isIsTemp();
            case PRINTER_ID:
                return getPrinterId();
            case COMBO_ADD_PRICE:
                return getComboAddPrice();
            case PERFORMANCE_STATUS:
                return getPerformanceStatus();
            case SUB_ORDER_ID:
                return getSubOrderId();
            case REASON:
                return getReason();
            case ORDER_OPERATOR_TYPE:
                return getOrderOperatorType();
            case EXTRA:
                return getExtra();
            case DISCOUNT_COUNT:
                return getDiscountCount();
            case CREATED_TIME:
                return getCreatedTime();
            case UNION_GROUP:
                return getUnionGroup();
            case ORIGINAL_TOTAL_PRICE:
                return getOriginalTotalPrice();
            case ATTR_PRICE:
                return getAttrPrice();
            case ATTR_ACTUAL_PRICE:
                return getAttrActualPrice();
            case SOURCE:
                return getSource();
            case MANDATORY_GROUP_ID:
                return getMandatoryGroupId();
            case APPORTION_PRICE:
                return getApportionPrice();
            case CREATOR:
                return getCreator();
            case GROUP_ID_LONG:
                return getGroupIdLong();
            case GROUP_NAME:
                return getGroupName();
            case MODIFIER:
                return getModifier();
            case MODIFY_TIME:
                return getModifyTime();
            case BATCH_NO:
                return getBatchNo();
            case TEMP_COMBO:
                return isTempCombo();
            case GROUP_TYPE:
                return getGroupType();
            case MANDATORY_DISH:
                return isMandatoryDish();
            case PACK:
                return getPack();
            case URGENT:
                return isUrgent();
            case URGE_TIME:
                return getUrgeTime();
            case SERVE_TIME:
                return getServeTime();
            case PRICE_MODIFIED:
                return getPriceModified();
            case ORDER_OPERATOR:
                return getOrderOperator();
            case ORDER_OPERATOR_NAME:
                return getOrderOperatorName();
            case ORDER_TIME:
                return getOrderTime();
            case COMMISSION_STAFFS:
                return getCommissionStaffs();
            case UNIT_ID:
                return getUnitId();
            case MEAL_STANDARD_RANK:
                return getMealStandardRank();
            case IS_MEAL_STANDARD:
                return isIsMealStandard();
            case BUSINESS_SIGN:
                return getBusinessSign();
            case ALLOW_MANUAL_DISCOUNT:
                return getAllowManualDiscount();
            case IS_ORDER_BOX:
                return isIsOrderBox();
            case ORIGIN_COUNT_OR_WEIGHT:
                return getOriginCountOrWeight();
            case THIRD_MEMBER_PRICE:
                return getThirdMemberPrice();
            case ATOMIC_CHANNEL:
                return getAtomicChannel();
            case CHANNEL_CATE_ID:
                return getChannelCateId();
            case BOX_WEIGHT:
                return getBoxWeight();
            case REMOVE_BOX_WEIGHT_NOS:
                return getRemoveBoxWeightNos();
            case GROUP_ID:
                return getGroupId();
            case RANK_IN_SAME_UNION_GROUP:
                return getRankInSameUnionGroup();
            default:
                throw new IllegalStateException();
        }
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }
        switch (field) {
            case SKU_ID:
                return isSetSkuId();
            case COMMENT:
                return isSetComment();
            case COUNT:
                return isSetCount();
            case SPECS:
                return isSetSpecs();
            case SPU_COUNT:
                return isSetSpuCount();
            case STATUS:
                return isSetStatus();
            case PRICE:
                return isSetPrice();
            case ACTUAL_PRICE:
                return isSetActualPrice();
            case NO:
                return isSetNo();
            case PARENT_NO:
                return isSetParentNo();
            case MEMBER_PRICE:
                return isSetMemberPrice();
            case UNIT:
                return isSetUnit();
            case WEIGHT:
                return isSetWeight();
            case NAME:
                return isSetName();
            case IS_WEIGHT:
                return isSetIsWeight();
            case ATTRS:
                return isSetAttrs();
            case IS_COMBO:
                return isSetIsCombo();
            case TYPE:
                return isSetType();
            case IS_COMBO_CONTAIN_METHOD_PRICE:
                return isSetIsComboContainMethodPrice();
            case IS_COMBO_CONTAIN_SIDE_PRICE:
                return isSetIsComboContainSidePrice();
            case CATE_ID:
                return isSetCateId();
            case TOTAL_PRICE:
                return isSetTotalPrice();
            case IS_SERVING:
                return isSetIsServing();
            case SPU_ID:
                return isSetSpuId();
            case SPU_NAME:
                return isSetSpuName();
            case IS_TEMP:
                return isSetIsTemp();
            case PRINTER_ID:
                return isSetPrinterId();
            case COMBO_ADD_PRICE:
                return isSetComboAddPrice();
            case PERFORMANCE_STATUS:
                return isSetPerformanceStatus();
            case SUB_ORDER_ID:
                return isSetSubOrderId();
            case REASON:
                return isSetReason();
            case ORDER_OPERATOR_TYPE:
                return isSetOrderOperatorType();
            case EXTRA:
                return isSetExtra();
            case DISCOUNT_COUNT:
                return isSetDiscountCount();
            case CREATED_TIME:
                return isSetCreatedTime();
            case UNION_GROUP:
                return isSetUnionGroup();
            case ORIGINAL_TOTAL_PRICE:
                return isSetOriginalTotalPrice();
            case ATTR_PRICE:
                return isSetAttrPrice();
            case ATTR_ACTUAL_PRICE:
                return isSetAttrActualPrice();
            case SOURCE:
                return isSetSource();
            case MANDATORY_GROUP_ID:
                return isSetMandatoryGroupId();
            case APPORTION_PRICE:
                return isSetApportionPrice();
            case CREATOR:
                return isSetCreator();
            case GROUP_ID_LONG:
                return isSetGroupIdLong();
            case GROUP_NAME:
                return isSetGroupName();
            case MODIFIER:
                return isSetModifier();
            case MODIFY_TIME:
                return isSetModifyTime();
            case BATCH_NO:
                return isSetBatchNo();
            case TEMP_COMBO:
                return isSetTempCombo();
            case GROUP_TYPE:
                return isSetGroupType();
            case MANDATORY_DISH:
                return isSetMandatoryDish();
            case PACK:
                return isSetPack();
            case URGENT:
                return isSetUrgent();
            case URGE_TIME:
                return isSetUrgeTime();
            case SERVE_TIME:
                return isSetServeTime();
            case PRICE_MODIFIED:
                return isSetPriceModified();
            case ORDER_OPERATOR:
                return isSetOrderOperator();
            case ORDER_OPERATOR_NAME:
                return isSetOrderOperatorName();
            case ORDER_TIME:
                return isSetOrderTime();
            case COMMISSION_STAFFS:
                return isSetCommissionStaffs();
            case UNIT_ID:
                return isSetUnitId();
            case MEAL_STANDARD_RANK:
                return isSetMealStandardRank();
            case IS_MEAL_STANDARD:
                return isSetIsMealStandard();
            case BUSINESS_SIGN:
                return isSetBusinessSign();
            case ALLOW_MANUAL_DISCOUNT:
                return isSetAllowManualDiscount();
            case IS_ORDER_BOX:
                return isSetIsOrderBox();
            case ORIGIN_COUNT_OR_WEIGHT:
                return isSetOriginCountOrWeight();
            case THIRD_MEMBER_PRICE:
                return isSetThirdMemberPrice();
            case ATOMIC_CHANNEL:
                return isSetAtomicChannel();
            case CHANNEL_CATE_ID:
                return isSetChannelCateId();
            case BOX_WEIGHT:
                return isSetBoxWeight();
            case REMOVE_BOX_WEIGHT_NOS:
                return isSetRemoveBoxWeightNos();
            case GROUP_ID:
                return isSetGroupId();
            case RANK_IN_SAME_UNION_GROUP:
                return isSetRankInSameUnionGroup();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof OrderGoods && this.equals((OrderGoods) that);
    }

    public boolean equals(OrderGoods that) {
        if (that == null) {
            return false;
        }
        if (this.isSetSkuId() != that.isSetSkuId() || (this.isSetSkuId() && this.skuId != that.skuId)) {
            return false;
        }
        if (this.isSetComment() != that.isSetComment() || (this.isSetComment() && !this.comment.equals(that.comment))) {
            return false;
        }
        if (this.isSetCount() != that.isSetCount() || (this.isSetCount() && this.count != that.count)) {
            return false;
        }
        if (this.isSetSpecs() != that.isSetSpecs() || (this.isSetSpecs() && !this.specs.equals(that.specs))) {
            return false;
        }
        if (this.isSetSpuCount() != that.isSetSpuCount() || (this.isSetSpuCount() && this.spuCount != that.spuCount)) {
            return false;
        }
        if (this.isSetStatus() != that.isSetStatus() || (this.isSetStatus() && this.status != that.status)) {
            return false;
        }
        if (this.isSetPrice() != that.isSetPrice() || (this.isSetPrice() && this.price != that.price)) {
            return false;
        }
        if (this.isSetActualPrice() != that.isSetActualPrice() || (this.isSetActualPrice() && this.actualPrice != that.actualPrice)) {
            return false;
        }
        if (this.isSetNo() != that.isSetNo() || (this.isSetNo() && !this.no.equals(that.no))) {
            return false;
        }
        if (this.isSetParentNo() != that.isSetParentNo() || (this.isSetParentNo() && !this.parentNo.equals(that.parentNo))) {
            return false;
        }
        if (this.isSetMemberPrice() != that.isSetMemberPrice() || (this.isSetMemberPrice() && this.memberPrice != that.memberPrice)) {
            return false;
        }
        if (this.isSetUnit() != that.isSetUnit() || (this.isSetUnit() && !this.unit.equals(that.unit))) {
            return false;
        }
        if (this.isSetWeight() != that.isSetWeight() || (this.isSetWeight() && this.weight != that.weight)) {
            return false;
        }
        if (this.isSetName() != that.isSetName() || (this.isSetName() && !this.name.equals(that.name))) {
            return false;
        }
        if (this.isSetIsWeight() != that.isSetIsWeight() || (this.isSetIsWeight() && this.isWeight != that.isWeight)) {
            return false;
        }
        if (this.isSetAttrs() != that.isSetAttrs() || (this.isSetAttrs() && !this.attrs.equals(that.attrs))) {
            return false;
        }
        if (this.isSetIsCombo() != that.isSetIsCombo() || (this.isSetIsCombo() && this.isCombo != that.isCombo)) {
            return false;
        }
        if (this.isSetType() != that.isSetType() || (this.isSetType() && this.type != that.type)) {
            return false;
        }
        if (this.isSetIsComboContainMethodPrice() != that.isSetIsComboContainMethodPrice() || (this.isSetIsComboContainMethodPrice() && this.isComboContainMethodPrice != that.isComboContainMethodPrice)) {
            return false;
        }
        if (this.isSetIsComboContainSidePrice() != that.isSetIsComboContainSidePrice() || (this.isSetIsComboContainSidePrice() && this.isComboContainSidePrice != that.isComboContainSidePrice)) {
            return false;
        }
        if (this.isSetCateId() != that.isSetCateId() || (this.isSetCateId() && this.cateId != that.cateId)) {
            return false;
        }
        if (this.isSetTotalPrice() != that.isSetTotalPrice() || (this.isSetTotalPrice() && this.totalPrice != that.totalPrice)) {
            return false;
        }
        if (this.isSetIsServing() != that.isSetIsServing() || (this.isSetIsServing() && this.isServing != that.isServing)) {
            return false;
        }
        if (this.isSetSpuId() != that.isSetSpuId() || (this.isSetSpuId() && this.spuId != that.spuId)) {
            return false;
        }
        if (this.isSetSpuName() != that.isSetSpuName() || (this.isSetSpuName() && !this.spuName.equals(that.spuName))) {
            return false;
        }
        if (this.isSetIsTemp() != that.isSetIsTemp() || (this.isSetIsTemp() && this.isTemp != that.isTemp)) {
            return false;
        }
        if (this.isSetPrinterId() != that.isSetPrinterId() || (this.isSetPrinterId() && !this.printerId.equals(that.printerId))) {
            return false;
        }
        if (this.isSetComboAddPrice() != that.isSetComboAddPrice() || (this.isSetComboAddPrice() && this.comboAddPrice != that.comboAddPrice)) {
            return false;
        }
        if (this.isSetPerformanceStatus() != that.isSetPerformanceStatus() || (this.isSetPerformanceStatus() && this.performanceStatus != that.performanceStatus)) {
            return false;
        }
        if (this.isSetSubOrderId() != that.isSetSubOrderId() || (this.isSetSubOrderId() && !this.subOrderId.equals(that.subOrderId))) {
            return false;
        }
        if (this.isSetReason() != that.isSetReason() || (this.isSetReason() && !this.reason.equals(that.reason))) {
            return false;
        }
        if (this.isSetOrderOperatorType() != that.isSetOrderOperatorType() || (this.isSetOrderOperatorType() && this.orderOperatorType != that.orderOperatorType)) {
            return false;
        }
        if (this.isSetExtra() != that.isSetExtra() || (this.isSetExtra() && !this.extra.equals(that.extra))) {
            return false;
        }
        if (this.isSetDiscountCount() != that.isSetDiscountCount() || (this.isSetDiscountCount() && this.discountCount != that.discountCount)) {
            return false;
        }
        if (this.isSetCreatedTime() != that.isSetCreatedTime() || (this.isSetCreatedTime() && this.createdTime != that.createdTime)) {
            return false;
        }
        if (this.isSetUnionGroup() != that.isSetUnionGroup() || (this.isSetUnionGroup() && !this.unionGroup.equals(that.unionGroup))) {
            return false;
        }
        if (this.isSetOriginalTotalPrice() != that.isSetOriginalTotalPrice() || (this.isSetOriginalTotalPrice() && this.originalTotalPrice != that.originalTotalPrice)) {
            return false;
        }
        if (this.isSetAttrPrice() != that.isSetAttrPrice() || (this.isSetAttrPrice() && this.attrPrice != that.attrPrice)) {
            return false;
        }
        if (this.isSetAttrActualPrice() != that.isSetAttrActualPrice() || (this.isSetAttrActualPrice() && this.attrActualPrice != that.attrActualPrice)) {
            return false;
        }
        if (this.isSetSource() != that.isSetSource() || (this.isSetSource() && this.source != that.source)) {
            return false;
        }
        if (this.isSetMandatoryGroupId() != that.isSetMandatoryGroupId() || (this.isSetMandatoryGroupId() && this.mandatoryGroupId != that.mandatoryGroupId)) {
            return false;
        }
        if (this.isSetApportionPrice() != that.isSetApportionPrice() || (this.isSetApportionPrice() && this.apportionPrice != that.apportionPrice)) {
            return false;
        }
        if (this.isSetCreator() != that.isSetCreator() || (this.isSetCreator() && this.creator != that.creator)) {
            return false;
        }
        if (this.isSetGroupIdLong() != that.isSetGroupIdLong() || (this.isSetGroupIdLong() && this.groupIdLong != that.groupIdLong)) {
            return false;
        }
        if (this.isSetGroupName() != that.isSetGroupName() || (this.isSetGroupName() && !this.groupName.equals(that.groupName))) {
            return false;
        }
        if (this.isSetModifier() != that.isSetModifier() || (this.isSetModifier() && this.modifier != that.modifier)) {
            return false;
        }
        if (this.isSetModifyTime() != that.isSetModifyTime() || (this.isSetModifyTime() && this.modifyTime != that.modifyTime)) {
            return false;
        }
        if (this.isSetBatchNo() != that.isSetBatchNo() || (this.isSetBatchNo() && !this.batchNo.equals(that.batchNo))) {
            return false;
        }
        if (this.isSetTempCombo() != that.isSetTempCombo() || (this.isSetTempCombo() && this.tempCombo != that.tempCombo)) {
            return false;
        }
        if (this.isSetGroupType() != that.isSetGroupType() || (this.isSetGroupType() && this.groupType != that.groupType)) {
            return false;
        }
        if (this.isSetMandatoryDish() != that.isSetMandatoryDish() || (this.isSetMandatoryDish() && this.mandatoryDish != that.mandatoryDish)) {
            return false;
        }
        if (this.isSetPack() != that.isSetPack() || (this.isSetPack() && this.pack != that.pack)) {
            return false;
        }
        if (this.isSetUrgent() != that.isSetUrgent() || (this.isSetUrgent() && this.urgent != that.urgent)) {
            return false;
        }
        if (this.isSetUrgeTime() != that.isSetUrgeTime() || (this.isSetUrgeTime() && this.urgeTime != that.urgeTime)) {
            return false;
        }
        if (this.isSetServeTime() != that.isSetServeTime() || (this.isSetServeTime() && this.serveTime != that.serveTime)) {
            return false;
        }
        if (this.isSetPriceModified() != that.isSetPriceModified() || (this.isSetPriceModified() && this.priceModified != that.priceModified)) {
            return false;
        }
        if (this.isSetOrderOperator() != that.isSetOrderOperator() || (this.isSetOrderOperator() && this.orderOperator != that.orderOperator)) {
            return false;
        }
        if (this.isSetOrderOperatorName() != that.isSetOrderOperatorName() || (this.isSetOrderOperatorName() && !this.orderOperatorName.equals(that.orderOperatorName))) {
            return false;
        }
        if (this.isSetOrderTime() != that.isSetOrderTime() || (this.isSetOrderTime() && this.orderTime != that.orderTime)) {
            return false;
        }
        if (this.isSetCommissionStaffs() != that.isSetCommissionStaffs() || (this.isSetCommissionStaffs() && !this.commissionStaffs.equals(that.commissionStaffs))) {
            return false;
        }
        if (this.isSetUnitId() != that.isSetUnitId() || (this.isSetUnitId() && this.unitId != that.unitId)) {
            return false;
        }
        if (this.isSetMealStandardRank() != that.isSetMealStandardRank() || (this.isSetMealStandardRank() && this.mealStandardRank != that.mealStandardRank)) {
            return false;
        }
        if (this.isSetIsMealStandard() != that.isSetIsMealStandard() || (this.isSetIsMealStandard() && this.isMealStandard != that.isMealStandard)) {
            return false;
        }
        if (this.isSetBusinessSign() != that.isSetBusinessSign() || (this.isSetBusinessSign() && !this.businessSign.equals(that.businessSign))) {
            return false;
        }
        if (this.isSetAllowManualDiscount() != that.isSetAllowManualDiscount() || (this.isSetAllowManualDiscount() && this.allowManualDiscount != that.allowManualDiscount)) {
            return false;
        }
        if (this.isSetIsOrderBox() != that.isSetIsOrderBox() || (this.isSetIsOrderBox() && this.isOrderBox != that.isOrderBox)) {
            return false;
        }
        if (this.isSetOriginCountOrWeight() != that.isSetOriginCountOrWeight() || (this.isSetOriginCountOrWeight() && this.originCountOrWeight != that.originCountOrWeight)) {
            return false;
        }
        if (this.isSetThirdMemberPrice() != that.isSetThirdMemberPrice() || (this.isSetThirdMemberPrice() && this.thirdMemberPrice != that.thirdMemberPrice)) {
            return false;
        }
        if (this.isSetAtomicChannel() != that.isSetAtomicChannel() || (this.isSetAtomicChannel() && !this.atomicChannel.equals(that.atomicChannel))) {
            return false;
        }
        if (this.isSetChannelCateId() != that.isSetChannelCateId() || (this.isSetChannelCateId() && this.channelCateId != that.channelCateId)) {
            return false;
        }
        if (this.isSetBoxWeight() != that.isSetBoxWeight() || (this.isSetBoxWeight() && this.boxWeight != that.boxWeight)) {
            return false;
        }
        if (this.isSetRemoveBoxWeightNos() != that.isSetRemoveBoxWeightNos() || (this.isSetRemoveBoxWeightNos() && !this.removeBoxWeightNos.equals(that.removeBoxWeightNos))) {
            return false;
        }
        if (this.isSetGroupId() != that.isSetGroupId() || (this.isSetGroupId() && this.groupId != that.groupId)) {
            return false;
        }
        if (this.isSetRankInSameUnionGroup() != that.isSetRankInSameUnionGroup() || (this.isSetRankInSameUnionGroup() && this.rankInSameUnionGroup != that.rankInSameUnionGroup)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (isSetSkuId() ? Long.hashCode(this.skuId) : 0);
        result = 31 * result + (isSetComment() ? this.comment.hashCode() : 0);
        result = 31 * result + (isSetCount() ? Integer.hashCode(this.count) : 0);
        result = 31 * result + (isSetSpecs() ? this.specs.hashCode() : 0);
        result = 31 * result + (isSetSpuCount() ? Integer.hashCode(this.spuCount) : 0);
        result = 31 * result + (isSetStatus() ? Integer.hashCode(this.status) : 0);
        result = 31 * result + (isSetPrice() ? Long.hashCode(this.price) : 0);
        result = 31 * result + (isSetActualPrice() ? Long.hashCode(this.actualPrice) : 0);
        result = 31 * result + (isSetNo() ? this.no.hashCode() : 0);
        result = 31 * result + (isSetParentNo() ? this.parentNo.hashCode() : 0);
        result = 31 * result + (isSetMemberPrice() ? Long.hashCode(this.memberPrice) : 0);
        result = 31 * result + (isSetUnit() ? this.unit.hashCode() : 0);
        result = 31 * result + (isSetWeight() ? Double.hashCode(this.weight) : 0);
        result = 31 * result + (isSetName() ? this.name.hashCode() : 0);
        result = 31 * result + (isSetIsWeight() ? Boolean.hashCode(this.isWeight) : 0);
        result = 31 * result + (isSetAttrs() ? this.attrs.hashCode() : 0);
        result = 31 * result + (isSetIsCombo() ? Boolean.hashCode(this.isCombo) : 0);
        result = 31 * result + (isSetType() ? Integer.hashCode(this.type) : 0);
        result = 31 * result + (isSetIsComboContainMethodPrice() ? Boolean.hashCode(this.isComboContainMethodPrice) : 0);
        result = 31 * result + (isSetIsComboContainSidePrice() ? Boolean.hashCode(this.isComboContainSidePrice) : 0);
        result = 31 * result + (isSetCateId() ? Long.hashCode(this.cateId) : 0);
        result = 31 * result + (isSetTotalPrice() ? Long.hashCode(this.totalPrice) : 0);
        result = 31 * result + (isSetIsServing() ? Boolean.hashCode(this.isServing) : 0);
        result = 31 * result + (isSetSpuId() ? Long.hashCode(this.spuId) : 0);
        result = 31 * result + (isSetSpuName() ? this.spuName.hashCode() : 0);
        result = 31 * result + (isSetIsTemp() ? Boolean.hashCode(this.isTemp) : 0);
        result = 31 * result + (isSetPrinterId() ? this.printerId.hashCode() : 0);
        result = 31 * result + (isSetComboAddPrice() ? Long.hashCode(this.comboAddPrice) : 0);
        result = 31 * result + (isSetPerformanceStatus() ? Integer.hashCode(this.performanceStatus) : 0);
        result = 31 * result + (isSetSubOrderId() ? this.subOrderId.hashCode() : 0);
        result = 31 * result + (isSetReason() ? this.reason.hashCode() : 0);
        result = 31 * result + (isSetOrderOperatorType() ? Integer.hashCode(this.orderOperatorType) : 0);
        result = 31 * result + (isSetExtra() ? this.extra.hashCode() : 0);
        result = 31 * result + (isSetDiscountCount() ? Integer.hashCode(this.discountCount) : 0);
        result = 31 * result + (isSetCreatedTime() ? Long.hashCode(this.createdTime) : 0);
        result = 31 * result + (isSetUnionGroup() ? this.unionGroup.hashCode() : 0);
        result = 31 * result + (isSetOriginalTotalPrice() ? Long.hashCode(this.originalTotalPrice) : 0);
        result = 31 * result + (isSetAttrPrice() ? Long.hashCode(this.attrPrice) : 0);
        result = 31 * result + (isSetAttrActualPrice() ? Long.hashCode(this.attrActualPrice) : 0);
        result = 31 * result + (isSetSource() ? Integer.hashCode(this.source) : 0);
        result = 31 * result + (isSetMandatoryGroupId() ? Long.hashCode(this.mandatoryGroupId) : 0);
        result = 31 * result + (isSetApportionPrice() ? Long.hashCode(this.apportionPrice) : 0);
        result = 31 * result + (isSetCreator() ? Integer.hashCode(this.creator) : 0);
        result = 31 * result + (isSetGroupIdLong() ? Long.hashCode(this.groupIdLong) : 0);
        result = 31 * result + (isSetGroupName() ? this.groupName.hashCode() : 0);
        result = 31 * result + (isSetModifier() ? Integer.hashCode(this.modifier) : 0);
        result = 31 * result + (isSetModifyTime() ? Long.hashCode(this.modifyTime) : 0);
        result = 31 * result + (isSetBatchNo() ? this.batchNo.hashCode() : 0);
        result = 31 * result + (isSetTempCombo() ? Boolean.hashCode(this.tempCombo) : 0);
        result = 31 * result + (isSetGroupType() ? Integer.hashCode(this.groupType) : 0);
        result = 31 * result + (isSetMandatoryDish() ? Boolean.hashCode(this.mandatoryDish) : 0);
        result = 31 * result + (isSetPack() ? Integer.hashCode(this.pack) : 0);
        result = 31 * result + (isSetUrgent() ? Boolean.hashCode(this.urgent) : 0);
        result = 31 * result + (isSetUrgeTime() ? Long.hashCode(this.urgeTime) : 0);
        result = 31 * result + (isSetServeTime() ? Long.hashCode(this.serveTime) : 0);
        result = 31 * result + (isSetPriceModified() ? Integer.hashCode(this.priceModified) : 0);
        result = 31 * result + (isSetOrderOperator() ? Long.hashCode(this.orderOperator) : 0);
        result = 31 * result + (isSetOrderOperatorName() ? this.orderOperatorName.hashCode() : 0);
        result = 31 * result + (isSetOrderTime() ? Long.hashCode(this.orderTime) : 0);
        result = 31 * result + (isSetCommissionStaffs() ? this.commissionStaffs.hashCode() : 0);
        result = 31 * result + (isSetUnitId() ? Long.hashCode(this.unitId) : 0);
        result = 31 * result + (isSetMealStandardRank() ? Integer.hashCode(this.mealStandardRank) : 0);
        result = 31 * result + (isSetIsMealStandard() ? Boolean.hashCode(this.isMealStandard) : 0);
        result = 31 * result + (isSetBusinessSign() ? this.businessSign.hashCode() : 0);
        result = 31 * result + (isSetAllowManualDiscount() ? Integer.hashCode(this.allowManualDiscount) : 0);
        result = 31 * result + (isSetIsOrderBox() ? Boolean.hashCode(this.isOrderBox) : 0);
        result = 31 * result + (isSetOriginCountOrWeight() ? Double.hashCode(this.originCountOrWeight) : 0);
        result = 31 * result + (isSetThirdMemberPrice() ? Long.hashCode(this.thirdMemberPrice) : 0);
        result = 31 * result + (isSetAtomicChannel() ? this.atomicChannel.hashCode() : 0);
        result = 31 * result + (isSetChannelCateId() ? Long.hashCode(this.channelCateId) : 0);
        result = 31 * result + (isSetBoxWeight() ? Double.hashCode(this.boxWeight) : 0);
        result = 31 * result + (isSetRemoveBoxWeightNos() ? this.removeBoxWeightNos.hashCode() : 0);
        result = 31 * result + (isSetGroupId() ? Integer.hashCode(this.groupId) : 0);
        result = 31 * result + (isSetRankInSameUnionGroup() ? Integer.hashCode(this.rankInSameUnionGroup) : 0);
        return result;
    }

    public int compareTo(OrderGoods other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison;
        lastComparison = Boolean.valueOf(isSetSkuId()).compareTo(other.isSetSkuId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSkuId()) {
            lastComparison = TBaseHelper.compareTo(this.skuId, other.skuId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetComment()).compareTo(other.isSetComment());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetComment()) {
            lastComparison = TBaseHelper.compareTo(this.comment, other.comment);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCount()).compareTo(other.isSetCount());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCount()) {
            lastComparison = TBaseHelper.compareTo(this.count, other.count);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSpecs()).compareTo(other.isSetSpecs());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSpecs()) {
            lastComparison = TBaseHelper.compareTo(this.specs, other.specs);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSpuCount()).compareTo(other.isSetSpuCount());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSpuCount()) {
            lastComparison = TBaseHelper.compareTo(this.spuCount, other.spuCount);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetStatus()).compareTo(other.isSetStatus());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetStatus()) {
            lastComparison = TBaseHelper.compareTo(this.status, other.status);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPrice()).compareTo(other.isSetPrice());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPrice()) {
            lastComparison = TBaseHelper.compareTo(this.price, other.price);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetActualPrice()).compareTo(other.isSetActualPrice());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetActualPrice()) {
            lastComparison = TBaseHelper.compareTo(this.actualPrice, other.actualPrice);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetNo()).compareTo(other.isSetNo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetNo()) {
            lastComparison = TBaseHelper.compareTo(this.no, other.no);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetParentNo()).compareTo(other.isSetParentNo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetParentNo()) {
            lastComparison = TBaseHelper.compareTo(this.parentNo, other.parentNo);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetMemberPrice()).compareTo(other.isSetMemberPrice());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMemberPrice()) {
            lastComparison = TBaseHelper.compareTo(this.memberPrice, other.memberPrice);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetUnit()).compareTo(other.isSetUnit());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetUnit()) {
            lastComparison = TBaseHelper.compareTo(this.unit, other.unit);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetWeight()).compareTo(other.isSetWeight());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetWeight()) {
            lastComparison = TBaseHelper.compareTo(this.weight, other.weight);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetName()).compareTo(other.isSetName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetName()) {
            lastComparison = TBaseHelper.compareTo(this.name, other.name);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetIsWeight()).compareTo(other.isSetIsWeight());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetIsWeight()) {
            lastComparison = TBaseHelper.compareTo(this.isWeight, other.isWeight);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAttrs()).compareTo(other.isSetAttrs());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAttrs()) {
            lastComparison = TBaseHelper.compareTo(this.attrs, other.attrs);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetIsCombo()).compareTo(other.isSetIsCombo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetIsCombo()) {
            lastComparison = TBaseHelper.compareTo(this.isCombo, other.isCombo);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetType()).compareTo(other.isSetType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetType()) {
            lastComparison = TBaseHelper.compareTo(this.type, other.type);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetIsComboContainMethodPrice()).compareTo(other.isSetIsComboContainMethodPrice());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetIsComboContainMethodPrice()) {
            lastComparison = TBaseHelper.compareTo(this.isComboContainMethodPrice, other.isComboContainMethodPrice);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetIsComboContainSidePrice()).compareTo(other.isSetIsComboContainSidePrice());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetIsComboContainSidePrice()) {
            lastComparison = TBaseHelper.compareTo(this.isComboContainSidePrice, other.isComboContainSidePrice);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCateId()).compareTo(other.isSetCateId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCateId()) {
            lastComparison = TBaseHelper.compareTo(this.cateId, other.cateId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetTotalPrice()).compareTo(other.isSetTotalPrice());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTotalPrice()) {
            lastComparison = TBaseHelper.compareTo(this.totalPrice, other.totalPrice);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetIsServing()).compareTo(other.isSetIsServing());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetIsServing()) {
            lastComparison = TBaseHelper.compareTo(this.isServing, other.isServing);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSpuId()).compareTo(other.isSetSpuId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSpuId()) {
            lastComparison = TBaseHelper.compareTo(this.spuId, other.spuId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSpuName()).compareTo(other.isSetSpuName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSpuName()) {
            lastComparison = TBaseHelper.compareTo(this.spuName, other.spuName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetIsTemp()).compareTo(other.isSetIsTemp());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetIsTemp()) {
            lastComparison = TBaseHelper.compareTo(this.isTemp, other.isTemp);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPrinterId()).compareTo(other.isSetPrinterId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPrinterId()) {
            lastComparison = TBaseHelper.compareTo(this.printerId, other.printerId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetComboAddPrice()).compareTo(other.isSetComboAddPrice());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetComboAddPrice()) {
            lastComparison = TBaseHelper.compareTo(this.comboAddPrice, other.comboAddPrice);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPerformanceStatus()).compareTo(other.isSetPerformanceStatus());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPerformanceStatus()) {
            lastComparison = TBaseHelper.compareTo(this.performanceStatus, other.performanceStatus);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSubOrderId()).compareTo(other.isSetSubOrderId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSubOrderId()) {
            lastComparison = TBaseHelper.compareTo(this.subOrderId, other.subOrderId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetReason()).compareTo(other.isSetReason());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetReason()) {
            lastComparison = TBaseHelper.compareTo(this.reason, other.reason);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOrderOperatorType()).compareTo(other.isSetOrderOperatorType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrderOperatorType()) {
            lastComparison = TBaseHelper.compareTo(this.orderOperatorType, other.orderOperatorType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetExtra()).compareTo(other.isSetExtra());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetExtra()) {
            lastComparison = TBaseHelper.compareTo(this.extra, other.extra);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDiscountCount()).compareTo(other.isSetDiscountCount());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDiscountCount()) {
            lastComparison = TBaseHelper.compareTo(this.discountCount, other.discountCount);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCreatedTime()).compareTo(other.isSetCreatedTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCreatedTime()) {
            lastComparison = TBaseHelper.compareTo(this.createdTime, other.createdTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetUnionGroup()).compareTo(other.isSetUnionGroup());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetUnionGroup()) {
            lastComparison = TBaseHelper.compareTo(this.unionGroup, other.unionGroup);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOriginalTotalPrice()).compareTo(other.isSetOriginalTotalPrice());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOriginalTotalPrice()) {
            lastComparison = TBaseHelper.compareTo(this.originalTotalPrice, other.originalTotalPrice);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAttrPrice()).compareTo(other.isSetAttrPrice());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAttrPrice()) {
            lastComparison = TBaseHelper.compareTo(this.attrPrice, other.attrPrice);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAttrActualPrice()).compareTo(other.isSetAttrActualPrice());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAttrActualPrice()) {
            lastComparison = TBaseHelper.compareTo(this.attrActualPrice, other.attrActualPrice);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSource()).compareTo(other.isSetSource());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSource()) {
            lastComparison = TBaseHelper.compareTo(this.source, other.source);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetMandatoryGroupId()).compareTo(other.isSetMandatoryGroupId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMandatoryGroupId()) {
            lastComparison = TBaseHelper.compareTo(this.mandatoryGroupId, other.mandatoryGroupId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetApportionPrice()).compareTo(other.isSetApportionPrice());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetApportionPrice()) {
            lastComparison = TBaseHelper.compareTo(this.apportionPrice, other.apportionPrice);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCreator()).compareTo(other.isSetCreator());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCreator()) {
            lastComparison = TBaseHelper.compareTo(this.creator, other.creator);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetGroupIdLong()).compareTo(other.isSetGroupIdLong());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetGroupIdLong()) {
            lastComparison = TBaseHelper.compareTo(this.groupIdLong, other.groupIdLong);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetGroupName()).compareTo(other.isSetGroupName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetGroupName()) {
            lastComparison = TBaseHelper.compareTo(this.groupName, other.groupName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetModifier()).compareTo(other.isSetModifier());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetModifier()) {
            lastComparison = TBaseHelper.compareTo(this.modifier, other.modifier);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetModifyTime()).compareTo(other.isSetModifyTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetModifyTime()) {
            lastComparison = TBaseHelper.compareTo(this.modifyTime, other.modifyTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetBatchNo()).compareTo(other.isSetBatchNo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBatchNo()) {
            lastComparison = TBaseHelper.compareTo(this.batchNo, other.batchNo);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetTempCombo()).compareTo(other.isSetTempCombo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTempCombo()) {
            lastComparison = TBaseHelper.compareTo(this.tempCombo, other.tempCombo);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetGroupType()).compareTo(other.isSetGroupType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetGroupType()) {
            lastComparison = TBaseHelper.compareTo(this.groupType, other.groupType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetMandatoryDish()).compareTo(other.isSetMandatoryDish());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMandatoryDish()) {
            lastComparison = TBaseHelper.compareTo(this.mandatoryDish, other.mandatoryDish);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPack()).compareTo(other.isSetPack());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPack()) {
            lastComparison = TBaseHelper.compareTo(this.pack, other.pack);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetUrgent()).compareTo(other.isSetUrgent());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetUrgent()) {
            lastComparison = TBaseHelper.compareTo(this.urgent, other.urgent);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetUrgeTime()).compareTo(other.isSetUrgeTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetUrgeTime()) {
            lastComparison = TBaseHelper.compareTo(this.urgeTime, other.urgeTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetServeTime()).compareTo(other.isSetServeTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetServeTime()) {
            lastComparison = TBaseHelper.compareTo(this.serveTime, other.serveTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPriceModified()).compareTo(other.isSetPriceModified());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPriceModified()) {
            lastComparison = TBaseHelper.compareTo(this.priceModified, other.priceModified);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOrderOperator()).compareTo(other.isSetOrderOperator());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrderOperator()) {
            lastComparison = TBaseHelper.compareTo(this.orderOperator, other.orderOperator);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOrderOperatorName()).compareTo(other.isSetOrderOperatorName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrderOperatorName()) {
            lastComparison = TBaseHelper.compareTo(this.orderOperatorName, other.orderOperatorName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOrderTime()).compareTo(other.isSetOrderTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrderTime()) {
            lastComparison = TBaseHelper.compareTo(this.orderTime, other.orderTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCommissionStaffs()).compareTo(other.isSetCommissionStaffs());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCommissionStaffs()) {
            lastComparison = TBaseHelper.compareTo(this.commissionStaffs, other.commissionStaffs);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetUnitId()).compareTo(other.isSetUnitId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetUnitId()) {
            lastComparison = TBaseHelper.compareTo(this.unitId, other.unitId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetMealStandardRank()).compareTo(other.isSetMealStandardRank());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMealStandardRank()) {
            lastComparison = TBaseHelper.compareTo(this.mealStandardRank, other.mealStandardRank);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetIsMealStandard()).compareTo(other.isSetIsMealStandard());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetIsMealStandard()) {
            lastComparison = TBaseHelper.compareTo(this.isMealStandard, other.isMealStandard);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetBusinessSign()).compareTo(other.isSetBusinessSign());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBusinessSign()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.businessSign, (Comparable) other.businessSign);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAllowManualDiscount()).compareTo(other.isSetAllowManualDiscount());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAllowManualDiscount()) {
            lastComparison = TBaseHelper.compareTo(this.allowManualDiscount, other.allowManualDiscount);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetIsOrderBox()).compareTo(other.isSetIsOrderBox());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetIsOrderBox()) {
            lastComparison = TBaseHelper.compareTo(this.isOrderBox, other.isOrderBox);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOriginCountOrWeight()).compareTo(other.isSetOriginCountOrWeight());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOriginCountOrWeight()) {
            lastComparison = TBaseHelper.compareTo(this.originCountOrWeight, other.originCountOrWeight);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetThirdMemberPrice()).compareTo(other.isSetThirdMemberPrice());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetThirdMemberPrice()) {
            lastComparison = TBaseHelper.compareTo(this.thirdMemberPrice, other.thirdMemberPrice);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAtomicChannel()).compareTo(other.isSetAtomicChannel());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAtomicChannel()) {
            lastComparison = TBaseHelper.compareTo(this.atomicChannel, other.atomicChannel);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetChannelCateId()).compareTo(other.isSetChannelCateId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetChannelCateId()) {
            lastComparison = TBaseHelper.compareTo(this.channelCateId, other.channelCateId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetBoxWeight()).compareTo(other.isSetBoxWeight());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBoxWeight()) {
            lastComparison = TBaseHelper.compareTo(this.boxWeight, other.boxWeight);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetRemoveBoxWeightNos()).compareTo(other.isSetRemoveBoxWeightNos());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRemoveBoxWeightNos()) {
            lastComparison = TBaseHelper.compareTo(this.removeBoxWeightNos, other.removeBoxWeightNos);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetGroupId()).compareTo(other.isSetGroupId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetGroupId()) {
            lastComparison = TBaseHelper.compareTo(this.groupId, other.groupId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetRankInSameUnionGroup()).compareTo(other.isSetRankInSameUnionGroup());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRankInSameUnionGroup()) {
            lastComparison = TBaseHelper.compareTo(this.rankInSameUnionGroup, other.rankInSameUnionGroup);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    public void read(TProtocol iprot) throws TException {
        TField schemeField;
        iprot.readStructBegin();
        while (true) {
            schemeField = iprot.readFieldBegin();
            if (schemeField.type == TType.STOP) {
                break;
            }
            switch (schemeField.id) {
                case 1: // SKU_ID
                    if (schemeField.type == TType.I64) {
                        this.skuId = iprot.readI64();
                        setSkuIdIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 2: // COMMENT
                    if (schemeField.type == TType.STRING) {
                        this.comment = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 3: // COUNT
                    if (schemeField.type == TType.I32) {
                        this.count = iprot.readI32();
                        setCountIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 4: // SPECS
                    if (schemeField.type == TType.STRING) {
                        this.specs = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 5: // SPU_COUNT
                    if (schemeField.type == TType.I32) {
                        this.spuCount = iprot.readI32();
                        setSpuCountIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 6: // STATUS
                    if (schemeField.type == TType.I32) {
                        this.status = iprot.readI32();
                        setStatusIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 7: // PRICE
                    if (schemeField.type == TType.I64) {
                        this.price = iprot.readI64();
                        setPriceIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 8: // ACTUAL_PRICE
                    if (schemeField.type == TType.I64) {
                        this.actualPrice = iprot.readI64();
                        setActualPriceIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 9: // NO
                    if (schemeField.type == TType.STRING) {
                        this.no = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 10: // PARENT_NO
                    if (schemeField.type == TType.STRING) {
                        this.parentNo = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 11: // MEMBER_PRICE
                    if (schemeField.type == TType.I64) {
                        this.memberPrice = iprot.readI64();
                        setMemberPriceIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 12: // UNIT
                    if (schemeField.type == TType.STRING) {
                        this.unit = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 13: // WEIGHT
                    if (schemeField.type == TType.DOUBLE) {
                        this.weight = iprot.readDouble();
                        setWeightIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 14: // NAME
                    if (schemeField.type == TType.STRING) {
                        this.name = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 15: // IS_WEIGHT
                    if (schemeField.type == TType.BOOL) {
                        this.isWeight = iprot.readBool();
                        setIsWeightIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 16: // ATTRS
                    if (schemeField.type == TType.LIST) {
                        {
                            TList _list0 = iprot.readListBegin();
                            this.attrs = new ArrayList<OrderGoodsAttr>(_list0.size);
                            for (int _i0 = 0; _i0 < _list0.size; ++_i0) {
                                OrderGoodsAttr _elem0;
                                _elem0 = new OrderGoodsAttr();
                                _elem0.read(iprot);
                                this.attrs.add(_elem0);
                            }
                            iprot.readListEnd();
                        }
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 17: // IS_COMBO
                    if (schemeField.type == TType.BOOL) {
                        this.isCombo = iprot.readBool();
                        setIsComboIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 18: // TYPE
                    if (schemeField.type == TType.I32) {
                        this.type = iprot.readI32();
                        setTypeIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 19: // IS_COMBO_CONTAIN_METHOD_PRICE
                    if (schemeField.type == TType.BOOL) {
                        this.isComboContainMethodPrice = iprot.readBool();
                        setIsComboContainMethodPriceIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 20: // IS_COMBO_CONTAIN_SIDE_PRICE
                    if (schemeField.type == TType.BOOL) {
                        this.isComboContainSidePrice = iprot.readBool();
                        setIsComboContainSidePriceIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 21: // CATE_ID
                    if (schemeField.type == TType.I64) {
                        this.cateId = iprot.readI64();
                        setCateIdIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 22: // TOTAL_PRICE
                    if (schemeField.type == TType.I64) {
                        this.totalPrice = iprot.readI64();
                        setTotalPriceIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 23: // IS_SERVING
                    if (schemeField.type == TType.BOOL) {
                        this.isServing = iprot.readBool();
                        setIsServingIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 24: // SPU_ID
                    if (schemeField.type == TType.I64) {
                        this.spuId = iprot.readI64();
                        setSpuIdIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 25: // SPU_NAME
                    if (schemeField.type == TType.STRING) {
                        this.spuName = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 26: // IS_TEMP
                    if (schemeField.type == TType.BOOL) {
                        this.isTemp = iprot.readBool();
                        setIsTempIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 27: // PRINTER_ID
                    if (schemeField.type == TType.STRING) {
                        this.printerId = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 28: // COMBO_ADD_PRICE
                    if (schemeField.type == TType.I64) {
                        this.comboAddPrice = iprot.readI64();
                        setComboAddPriceIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 29: // PERFORMANCE_STATUS
                    if (schemeField.type == TType.I32) {
                        this.performanceStatus = iprot.readI32();
                        setPerformanceStatusIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 30: // SUB_ORDER_ID
                    if (schemeField.type == TType.STRING) {
                        this.subOrderId = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 31: // REASON
                    if (schemeField.type == TType.STRING) {
                        this.reason = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 32: // ORDER_OPERATOR_TYPE
                    if (schemeField.type == TType.I32) {
                        this.orderOperatorType = iprot.readI32();
                        setOrderOperatorTypeIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 33: // EXTRA
                    if (schemeField.type == TType.STRING) {
                        this.extra = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 34: // DISCOUNT_COUNT
                    if (schemeField.type == TType.I32) {
                        this.discountCount = iprot.readI32();
                        setDiscountCountIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 35: // CREATED_TIME
                    if (schemeField.type == TType.I64) {
                        this.createdTime = iprot.readI64();
                        setCreatedTimeIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 36: // UNION_GROUP
                    if (schemeField.type == TType.STRING) {
                        this.unionGroup = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 37: // ORIGINAL_TOTAL_PRICE
                    if (schemeField.type == TType.I64) {
                        this.originalTotalPrice = iprot.readI64();
                        setOriginalTotalPriceIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 38: // ATTR_PRICE
                    if (schemeField.type == TType.I64) {
                        this.attrPrice = iprot.readI64();
                        setAttrPriceIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 39: // ATTR_ACTUAL_PRICE
                    if (schemeField.type == TType.I64) {
                        this.attrActualPrice = iprot.readI64();
                        setAttrActualPriceIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 40: // SOURCE
                    if (schemeField.type == TType.I32) {
                        this.source = iprot.readI32();
                        setSourceIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 41: // MANDATORY_GROUP_ID
                    if (schemeField.type == TType.I64) {
                        this.mandatoryGroupId = iprot.readI64();
                        setMandatoryGroupIdIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 42: // APPORTION_PRICE
                    if (schemeField.type == TType.I64) {
                        this.apportionPrice = iprot.readI64();
                        setApportionPriceIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 43: // CREATOR
                    if (schemeField.type == TType.I32) {
                        this.creator = iprot.readI32();
                        setCreatorIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 44: // GROUP_ID_LONG
                    if (schemeField.type == TType.I64) {
                        this.groupIdLong = iprot.readI64();
                        setGroupIdLongIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 45: // GROUP_NAME
                    if (schemeField.type == TType.STRING) {
                        this.groupName = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 46: // MODIFIER
                    if (schemeField.type == TType.I32) {
                        this.modifier = iprot.readI32();
                        setModifierIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 47: // MODIFY_TIME
                    if (schemeField.type == TType.I64) {
                        this.modifyTime = iprot.readI64();
                        setModifyTimeIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 48: // BATCH_NO
                    if (schemeField.type == TType.STRING) {
                        this.batchNo = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 49: // TEMP_COMBO
                    if (schemeField.type == TType.BOOL) {
                        this.tempCombo = iprot.readBool();
                        setTempComboIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 50: // GROUP_TYPE
                    if (schemeField.type == TType.I32) {
                        this.groupType = iprot.readI32();
                        setGroupTypeIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 51: // MANDATORY_DISH
                    if (schemeField.type == TType.BOOL) {
                        this.mandatoryDish = iprot.readBool();
                        setMandatoryDishIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 52: // PACK
                    if (schemeField.type == TType.I32) {
                        this.pack = iprot.readI32();
                        setPackIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 53: // URGENT
                    if (schemeField.type == TType.BOOL) {
                        this.urgent = iprot.readBool();
                        setUrgentIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 54: // URGE_TIME
                    if (schemeField.type == TType.I64) {
                        this.urgeTime = iprot.readI64();
                        setUrgeTimeIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 55: // SERVE_TIME
                    if (schemeField.type == TType.I64) {
                        this.serveTime = iprot.readI64();
                        setServeTimeIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 56: // PRICE_MODIFIED
                    if (schemeField.type == TType.I32) {
                        this.priceModified = iprot.readI32();
                        setPriceModifiedIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 57: // ORDER_OPERATOR
                    if (schemeField.type == TType.I64) {
                        this.orderOperator = iprot.readI64();
                        setOrderOperatorIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 58: // ORDER_OPERATOR_NAME
                    if (schemeField.type == TType.STRING) {
                        this.orderOperatorName = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 59: // ORDER_TIME
                    if (schemeField.type == TType.I64) {
                        this.orderTime = iprot.readI64();
                        setOrderTimeIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 60: // COMMISSION_STAFFS
                    if (schemeField.type == TType.LIST) {
                        {
                            TList _list0 = iprot.readListBegin();
                            this.commissionStaffs = new ArrayList<OrderStaff>(_list0.size);
                            for (int _i0 = 0; _i0 < _list0.size; ++_i0) {
                                OrderStaff _elem0;
                                _elem0 = new OrderStaff();
                                _elem0.read(iprot);
                                this.commissionStaffs.add(_elem0);
                            }
                            iprot.readListEnd();
                        }
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 61: // UNIT_ID
                    if (schemeField.type == TType.I64) {
                        this.unitId = iprot.readI64();
                        setUnitIdIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 62: // MEAL_STANDARD_RANK
                    if (schemeField.type == TType.I32) {
                        this.mealStandardRank = iprot.readI32();
                        setMealStandardRankIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 63: // IS_MEAL_STANDARD
                    if (schemeField.type == TType.BOOL) {
                        this.isMealStandard = iprot.readBool();
                        setIsMealStandardIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 64: // BUSINESS_SIGN
                    if (schemeField.type == TType.STRUCT) {
                        this.businessSign = new OrderGoodsBusinessSign();
                        this.businessSign.read(iprot);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 65: // ALLOW_MANUAL_DISCOUNT
                    if (schemeField.type == TType.I32) {
                        this.allowManualDiscount = iprot.readI32();
                        setAllowManualDiscountIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 66: // IS_ORDER_BOX
                    if (schemeField.type == TType.BOOL) {
                        this.isOrderBox = iprot.readBool();
                        setIsOrderBoxIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 67: // ORIGIN_COUNT_OR_WEIGHT
                    if (schemeField.type == TType.DOUBLE) {
                        this.originCountOrWeight = iprot.readDouble();
                        setOriginCountOrWeightIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 68: // THIRD_MEMBER_PRICE
                    if (schemeField.type == TType.I64) {
                        this.thirdMemberPrice = iprot.readI64();
                        setThirdMemberPriceIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 69: // ATOMIC_CHANNEL
                    if (schemeField.type == TType.STRING) {
                        this.atomicChannel = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 70: // CHANNEL_CATE_ID
                    if (schemeField.type == TType.I64) {
                        this.channelCateId = iprot.readI64();
                        setChannelCateIdIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 71: // BOX_WEIGHT
                    if (schemeField.type == TType.DOUBLE) {
                        this.boxWeight = iprot.readDouble();
                        setBoxWeightIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 72: // REMOVE_BOX_WEIGHT_NOS
                    if (schemeField.type == TType.LIST) {
                        {
                            TList _list0 = iprot.readListBegin();
                            this.removeBoxWeightNos = new ArrayList<String>(_list0.size);
                            for (int _i0 = 0; _i0 < _list0.size; ++_i0) {
                                String _elem0;
                                _elem0 = iprot.readString();
                                this.removeBoxWeightNos.add(_elem0);
                            }
                            iprot.readListEnd();
                        }
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 73: // GROUP_ID
                    if (schemeField.type == TType.I32) {
                        this.groupId = iprot.readI32();
                        setGroupIdIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 74: // RANK_IN_SAME_UNION_GROUP
                    if (schemeField.type == TType.I32) {
                        this.rankInSameUnionGroup = iprot.readI32();
                        setRankInSameUnionGroupIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                default:
                    TProtocolUtil.skip(iprot, schemeField.type);
            }
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
        validate();
    }

    public void write(TProtocol oprot) throws TException {
        validate();
        oprot.writeStructBegin(STRUCT_DESC);
        if (isSetSkuId()) {
            oprot.writeFieldBegin(SKU_ID_FIELD_DESC);
            oprot.writeI64(this.skuId);
            oprot.writeFieldEnd();
        }
        if (isSetComment()) {
            oprot.writeFieldBegin(COMMENT_FIELD_DESC);
            oprot.writeString(this.comment);
            oprot.writeFieldEnd();
        }
        if (isSetCount()) {
            oprot.writeFieldBegin(COUNT_FIELD_DESC);
            oprot.writeI32(this.count);
            oprot.writeFieldEnd();
        }
        if (isSetSpecs()) {
            oprot.writeFieldBegin(SPECS_FIELD_DESC);
            oprot.writeString(this.specs);
            oprot.writeFieldEnd();
        }
        if (isSetSpuCount()) {
            oprot.writeFieldBegin(SPU_COUNT_FIELD_DESC);
            oprot.writeI32(this.spuCount);
            oprot.writeFieldEnd();
        }
        if (isSetStatus()) {
            oprot.writeFieldBegin(STATUS_FIELD_DESC);
            oprot.writeI32(this.status);
            oprot.writeFieldEnd();
        }
        if (isSetPrice()) {
            oprot.writeFieldBegin(PRICE_FIELD_DESC);
            oprot.writeI64(this.price);
            oprot.writeFieldEnd();
        }
        if (isSetActualPrice()) {
            oprot.writeFieldBegin(ACTUAL_PRICE_FIELD_DESC);
            oprot.writeI64(this.actualPrice);
            oprot.writeFieldEnd();
        }
        if (isSetNo()) {
            oprot.writeFieldBegin(NO_FIELD_DESC);
            oprot.writeString(this.no);
            oprot.writeFieldEnd();
        }
        if (isSetParentNo()) {
            oprot.writeFieldBegin(PARENT_NO_FIELD_DESC);
            oprot.writeString(this.parentNo);
            oprot.writeFieldEnd();
        }
        if (isSetMemberPrice()) {
            oprot.writeFieldBegin(MEMBER_PRICE_FIELD_DESC);
            oprot.writeI64(this.memberPrice);
            oprot.writeFieldEnd();
        }
        if (isSetUnit()) {
            oprot.writeFieldBegin(UNIT_FIELD_DESC);
            oprot.writeString(this.unit);
            oprot.writeFieldEnd();
        }
        if (isSetWeight()) {
            oprot.writeFieldBegin(WEIGHT_FIELD_DESC);
            oprot.writeDouble(this.weight);
            oprot.writeFieldEnd();
        }
        if (isSetName()) {
            oprot.writeFieldBegin(NAME_FIELD_DESC);
            oprot.writeString(this.name);
            oprot.writeFieldEnd();
        }
        if (isSetIsWeight()) {
            oprot.writeFieldBegin(IS_WEIGHT_FIELD_DESC);
            oprot.writeBool(this.isWeight);
            oprot.writeFieldEnd();
        }
        if (isSetAttrs()) {
            oprot.writeFieldBegin(ATTRS_FIELD_DESC);
            oprot.writeListBegin(new TList(TType.STRUCT, this.attrs.size()));
            for (OrderGoodsAttr _iter0 : this.attrs) {
                _iter0.write(oprot);
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }
        if (isSetIsCombo()) {
            oprot.writeFieldBegin(IS_COMBO_FIELD_DESC);
            oprot.writeBool(this.isCombo);
            oprot.writeFieldEnd();
        }
        if (isSetType()) {
            oprot.writeFieldBegin(TYPE_FIELD_DESC);
            oprot.writeI32(this.type);
            oprot.writeFieldEnd();
        }
        if (isSetIsComboContainMethodPrice()) {
            oprot.writeFieldBegin(IS_COMBO_CONTAIN_METHOD_PRICE_FIELD_DESC);
            oprot.writeBool(this.isComboContainMethodPrice);
            oprot.writeFieldEnd();
        }
        if (isSetIsComboContainSidePrice()) {
            oprot.writeFieldBegin(IS_COMBO_CONTAIN_SIDE_PRICE_FIELD_DESC);
            oprot.writeBool(this.isComboContainSidePrice);
            oprot.writeFieldEnd();
        }
        if (isSetCateId()) {
            oprot.writeFieldBegin(CATE_ID_FIELD_DESC);
            oprot.writeI64(this.cateId);
            oprot.writeFieldEnd();
        }
        if (isSetTotalPrice()) {
            oprot.writeFieldBegin(TOTAL_PRICE_FIELD_DESC);
            oprot.writeI64(this.totalPrice);
            oprot.writeFieldEnd();
        }
        if (isSetIsServing()) {
            oprot.writeFieldBegin(IS_SERVING_FIELD_DESC);
            oprot.writeBool(this.isServing);
            oprot.writeFieldEnd();
        }
        if (isSetSpuId()) {
            oprot.writeFieldBegin(SPU_ID_FIELD_DESC);
            oprot.writeI64(this.spuId);
            oprot.writeFieldEnd();
        }
        if (isSetSpuName()) {
            oprot.writeFieldBegin(SPU_NAME_FIELD_DESC);
            oprot.writeString(this.spuName);
            oprot.writeFieldEnd();
        }
        if (isSetIsTemp()) {
            oprot.writeFieldBegin(IS_TEMP_FIELD_DESC);
            oprot.writeBool(this.isTemp);
            oprot.writeFieldEnd();
        }
        if (isSetPrinterId()) {
            oprot.writeFieldBegin(PRINTER_ID_FIELD_DESC);
            oprot.writeString(this.printerId);
            oprot.writeFieldEnd();
        }
        if (isSetComboAddPrice()) {
            oprot.writeFieldBegin(COMBO_ADD_PRICE_FIELD_DESC);
            oprot.writeI64(this.comboAddPrice);
            oprot.writeFieldEnd();
        }
        if (isSetPerformanceStatus()) {
            oprot.writeFieldBegin(PERFORMANCE_STATUS_FIELD_DESC);
            oprot.writeI32(this.performanceStatus);
            oprot.writeFieldEnd();
        }
        if (isSetSubOrderId()) {
            oprot.writeFieldBegin(SUB_ORDER_ID_FIELD_DESC);
            oprot.writeString(this.subOrderId);
            oprot.writeFieldEnd();
        }
        if (isSetReason()) {
            oprot.writeFieldBegin(REASON_FIELD_DESC);
            oprot.writeString(this.reason);
            oprot.writeFieldEnd();
        }
        if (isSetOrderOperatorType()) {
            oprot.writeFieldBegin(ORDER_OPERATOR_TYPE_FIELD_DESC);
            oprot.writeI32(this.orderOperatorType);
            oprot.writeFieldEnd();
        }
        if (isSetExtra()) {
            oprot.writeFieldBegin(EXTRA_FIELD_DESC);
            oprot.writeString(this.extra);
            oprot.writeFieldEnd();
        }
        if (isSetDiscountCount()) {
            oprot.writeFieldBegin(DISCOUNT_COUNT_FIELD_DESC);
            oprot.writeI32(this.discountCount);
            oprot.writeFieldEnd();
        }
        if (isSetCreatedTime()) {
            oprot.writeFieldBegin(CREATED_TIME_FIELD_DESC);
            oprot.writeI64(this.createdTime);
            oprot.writeFieldEnd();
        }
        if (isSetUnionGroup()) {
            oprot.writeFieldBegin(UNION_GROUP_FIELD_DESC);
            oprot.writeString(this.unionGroup);
            oprot.writeFieldEnd();
        }
        if (isSetOriginalTotalPrice()) {
            oprot.writeFieldBegin(ORIGINAL_TOTAL_PRICE_FIELD_DESC);
            oprot.writeI64(this.originalTotalPrice);
            oprot.writeFieldEnd();
        }
        if (isSetAttrPrice()) {
            oprot.writeFieldBegin(ATTR_PRICE_FIELD_DESC);
            oprot.writeI64(this.attrPrice);
            oprot.writeFieldEnd();
        }
        if (isSetAttrActualPrice()) {
            oprot.writeFieldBegin(ATTR_ACTUAL_PRICE_FIELD_DESC);
            oprot.writeI64(this.attrActualPrice);
            oprot.writeFieldEnd();
        }
        if (isSetSource()) {
            oprot.writeFieldBegin(SOURCE_FIELD_DESC);
            oprot.writeI32(this.source);
            oprot.writeFieldEnd();
        }
        if (isSetMandatoryGroupId()) {
            oprot.writeFieldBegin(MANDATORY_GROUP_ID_FIELD_DESC);
            oprot.writeI64(this.mandatoryGroupId);
            oprot.writeFieldEnd();
        }
        if (isSetApportionPrice()) {
            oprot.writeFieldBegin(APPORTION_PRICE_FIELD_DESC);
            oprot.writeI64(this.apportionPrice);
            oprot.writeFieldEnd();
        }
        if (isSetCreator()) {
            oprot.writeFieldBegin(CREATOR_FIELD_DESC);
            oprot.writeI32(this.creator);
            oprot.writeFieldEnd();
        }
        if (isSetGroupIdLong()) {
            oprot.writeFieldBegin(GROUP_ID_LONG_FIELD_DESC);
            oprot.writeI64(this.groupIdLong);
            oprot.writeFieldEnd();
        }
        if (isSetGroupName()) {
            oprot.writeFieldBegin(GROUP_NAME_FIELD_DESC);
            oprot.writeString(this.groupName);
            oprot.writeFieldEnd();
        }
        if (isSetModifier()) {
            oprot.writeFieldBegin(MODIFIER_FIELD_DESC);
            oprot.writeI32(this.modifier);
            oprot.writeFieldEnd();
        }
        if (isSetModifyTime()) {
            oprot.writeFieldBegin(MODIFY_TIME_FIELD_DESC);
            oprot.writeI64(this.modifyTime);
            oprot.writeFieldEnd();
        }
        if (isSetBatchNo()) {
            oprot.writeFieldBegin(BATCH_NO_FIELD_DESC);
            oprot.writeString(this.batchNo);
            oprot.writeFieldEnd();
        }
        if (isSetTempCombo()) {
            oprot.writeFieldBegin(TEMP_COMBO_FIELD_DESC);
            oprot.writeBool(this.tempCombo);
            oprot.writeFieldEnd();
        }
        if (isSetGroupType()) {
            oprot.writeFieldBegin(GROUP_TYPE_FIELD_DESC);
            oprot.writeI32(this.groupType);
            oprot.writeFieldEnd();
        }
        if (isSetMandatoryDish()) {
            oprot.writeFieldBegin(MANDATORY_DISH_FIELD_DESC);
            oprot.writeBool(this.mandatoryDish);
            oprot.writeFieldEnd();
        }
        if (isSetPack()) {
            oprot.writeFieldBegin(PACK_FIELD_DESC);
            oprot.writeI32(this.pack);
            oprot.writeFieldEnd();
        }
        if (isSetUrgent()) {
            oprot.writeFieldBegin(URGENT_FIELD_DESC);
            oprot.writeBool(this.urgent);
            oprot.writeFieldEnd();
        }
        if (isSetUrgeTime()) {
            oprot.writeFieldBegin(URGE_TIME_FIELD_DESC);
            oprot.writeI64(this.urgeTime);
            oprot.writeFieldEnd();
        }
        if (isSetServeTime()) {
            oprot.writeFieldBegin(SERVE_TIME_FIELD_DESC);
            oprot.writeI64(this.serveTime);
            oprot.writeFieldEnd();
        }
        if (isSetPriceModified()) {
            oprot.writeFieldBegin(PRICE_MODIFIED_FIELD_DESC);
            oprot.writeI32(this.priceModified);
            oprot.writeFieldEnd();
        }
        if (isSetOrderOperator()) {
            oprot.writeFieldBegin(ORDER_OPERATOR_FIELD_DESC);
            oprot.writeI64(this.orderOperator);
            oprot.writeFieldEnd();
        }
        if (isSetOrderOperatorName()) {
            oprot.writeFieldBegin(ORDER_OPERATOR_NAME_FIELD_DESC);
            oprot.writeString(this.orderOperatorName);
            oprot.writeFieldEnd();
        }
        if (isSetOrderTime()) {
            oprot.writeFieldBegin(ORDER_TIME_FIELD_DESC);
            oprot.writeI64(this.orderTime);
            oprot.writeFieldEnd();
        }
        if (isSetCommissionStaffs()) {
            oprot.writeFieldBegin(COMMISSION_STAFFS_FIELD_DESC);
            oprot.writeListBegin(new TList(TType.STRUCT, this.commissionStaffs.size()));
            for (OrderStaff _iter0 : this.commissionStaffs) {
                _iter0.write(oprot);
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }
        if (isSetUnitId()) {
            oprot.writeFieldBegin(UNIT_ID_FIELD_DESC);
            oprot.writeI64(this.unitId);
            oprot.writeFieldEnd();
        }
        if (isSetMealStandardRank()) {
            oprot.writeFieldBegin(MEAL_STANDARD_RANK_FIELD_DESC);
            oprot.writeI32(this.mealStandardRank);
            oprot.writeFieldEnd();
        }
        if (isSetIsMealStandard()) {
            oprot.writeFieldBegin(IS_MEAL_STANDARD_FIELD_DESC);
            oprot.writeBool(this.isMealStandard);
            oprot.writeFieldEnd();
        }
        if (isSetBusinessSign()) {
            oprot.writeFieldBegin(BUSINESS_SIGN_FIELD_DESC);
            this.businessSign.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetAllowManualDiscount()) {
            oprot.writeFieldBegin(ALLOW_MANUAL_DISCOUNT_FIELD_DESC);
            oprot.writeI32(this.allowManualDiscount);
            oprot.writeFieldEnd();
        }
        if (isSetIsOrderBox()) {
            oprot.writeFieldBegin(IS_ORDER_BOX_FIELD_DESC);
            oprot.writeBool(this.isOrderBox);
            oprot.writeFieldEnd();
        }
        if (isSetOriginCountOrWeight()) {
            oprot.writeFieldBegin(ORIGIN_COUNT_OR_WEIGHT_FIELD_DESC);
            oprot.writeDouble(this.originCountOrWeight);
            oprot.writeFieldEnd();
        }
        if (isSetThirdMemberPrice()) {
            oprot.writeFieldBegin(THIRD_MEMBER_PRICE_FIELD_DESC);
            oprot.writeI64(this.thirdMemberPrice);
            oprot.writeFieldEnd();
        }
        if (isSetAtomicChannel()) {
            oprot.writeFieldBegin(ATOMIC_CHANNEL_FIELD_DESC);
            oprot.writeString(this.atomicChannel);
            oprot.writeFieldEnd();
        }
        if (isSetChannelCateId()) {
            oprot.writeFieldBegin(CHANNEL_CATE_ID_FIELD_DESC);
            oprot.writeI64(this.channelCateId);
            oprot.writeFieldEnd();
        }
        if (isSetBoxWeight()) {
            oprot.writeFieldBegin(BOX_WEIGHT_FIELD_DESC);
            oprot.writeDouble(this.boxWeight);
            oprot.writeFieldEnd();
        }
        if (isSetRemoveBoxWeightNos()) {
            oprot.writeFieldBegin(REMOVE_BOX_WEIGHT_NOS_FIELD_DESC);
            oprot.writeListBegin(new TList(TType.STRING, this.removeBoxWeightNos.size()));
            for (String _iter0 : this.removeBoxWeightNos) {
                oprot.writeString(_iter0);
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }
        if (isSetGroupId()) {
            oprot.writeFieldBegin(GROUP_ID_FIELD_DESC);
            oprot.writeI32(this.groupId);
            oprot.writeFieldEnd();
        }
        if (isSetRankInSameUnionGroup()) {
            oprot.writeFieldBegin(RANK_IN_SAME_UNION_GROUP_FIELD_DESC);
            oprot.writeI32(this.rankInSameUnionGroup);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("OrderGoods(");
        sb.append("skuId:").append(this.skuId);
        sb.append(", comment:").append(this.comment);
        sb.append(", count:").append(this.count);
        sb.append(", specs:").append(this.specs);
        sb.append(", spuCount:").append(this.spuCount);
        sb.append(", status:").append(this.status);
        sb.append(", price:").append(this.price);
        sb.append(", actualPrice:").append(this.actualPrice);
        sb.append(", no:").append(this.no);
        sb.append(", parentNo:").append(this.parentNo);
        sb.append(", memberPrice:").append(this.memberPrice);
        sb.append(", unit:").append(this.unit);
        sb.append(", weight:").append(this.weight);
        sb.append(", name:").append(this.name);
        sb.append(", isWeight:").append(this.isWeight);
        sb.append(", attrs:").append(this.attrs);
        sb.append(", isCombo:").append(this.isCombo);
        sb.append(", type:").append(this.type);
        sb.append(", isComboContainMethodPrice:").append(this.isComboContainMethodPrice);
        sb.append(", isComboContainSidePrice:").append(this.isComboContainSidePrice);
        sb.append(", cateId:").append(this.cateId);
        sb.append(", totalPrice:").append(this.totalPrice);
        sb.append(", isServing:").append(this.isServing);
        sb.append(", spuId:").append(this.spuId);
        sb.append(", spuName:").append(this.spuName);
        sb.append(", isTemp:").append(this.isTemp);
        sb.append(", printerId:").append(this.printerId);
        sb.append(", comboAddPrice:").append(this.comboAddPrice);
        sb.append(", performanceStatus:").append(this.performanceStatus);
        sb.append(", subOrderId:").append(this.subOrderId);
        sb.append(", reason:").append(this.reason);
        sb.append(", orderOperatorType:").append(this.orderOperatorType);
        sb.append(", extra:").append(this.extra);
        sb.append(", discountCount:").append(this.discountCount);
        sb.append(", createdTime:").append(this.createdTime);
        sb.append(", unionGroup:").append(this.unionGroup);
        sb.append(", originalTotalPrice:").append(this.originalTotalPrice);
        sb.append(", attrPrice:").append(this.attrPrice);
        sb.append(", attrActualPrice:").append(this.attrActualPrice);
        sb.append(", source:").append(this.source);
        sb.append(", mandatoryGroupId:").append(this.mandatoryGroupId);
        sb.append(", apportionPrice:").append(this.apportionPrice);
        sb.append(", creator:").append(this.creator);
        sb.append(", groupIdLong:").append(this.groupIdLong);
        sb.append(", groupName:").append(this.groupName);
        sb.append(", modifier:").append(this.modifier);
        sb.append(", modifyTime:").append(this.modifyTime);
        sb.append(", batchNo:").append(this.batchNo);
        sb.append(", tempCombo:").append(this.tempCombo);
        sb.append(", groupType:").append(this.groupType);
        sb.append(", mandatoryDish:").append(this.mandatoryDish);
        sb.append(", pack:").append(this.pack);
        sb.append(", urgent:").append(this.urgent);
        sb.append(", urgeTime:").append(this.urgeTime);
        sb.append(", serveTime:").append(this.serveTime);
        sb.append(", priceModified:").append(this.priceModified);
        sb.append(", orderOperator:").append(this.orderOperator);
        sb.append(", orderOperatorName:").append(this.orderOperatorName);
        sb.append(", orderTime:").append(this.orderTime);
        sb.append(", commissionStaffs:").append(this.commissionStaffs);
        sb.append(", unitId:").append(this.unitId);
        sb.append(", mealStandardRank:").append(this.mealStandardRank);
        sb.append(", isMealStandard:").append(this.isMealStandard);
        sb.append(", businessSign:").append(this.businessSign);
        sb.append(", allowManualDiscount:").append(this.allowManualDiscount);
        sb.append(", isOrderBox:").append(this.isOrderBox);
        sb.append(", originCountOrWeight:").append(this.originCountOrWeight);
        sb.append(", thirdMemberPrice:").append(this.thirdMemberPrice);
        sb.append(", atomicChannel:").append(this.atomicChannel);
        sb.append(", channelCateId:").append(this.channelCateId);
        sb.append(", boxWeight:").append(this.boxWeight);
        sb.append(", removeBoxWeightNos:").append(this.removeBoxWeightNos);
        sb.append(", groupId:").append(this.groupId);
        sb.append(", rankInSameUnionGroup:").append(this.rankInSameUnionGroup);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // check for required fields: none
    }
}
