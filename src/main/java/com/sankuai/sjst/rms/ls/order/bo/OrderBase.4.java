package com.sankuai.sjst.rms.ls.order.bo;

import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

@TypeDoc(
  description = "\u8ba2\u5355\u57fa\u672c\u4fe1\u606f, \u660e\u7ec6\u53c2\u8003:https://docs.example/page/133031825",
  name = "OrderBase",
  category = TypeCategory.STRUCT
)
public class OrderBase implements Serializable, Cloneable, TBase<OrderBase, OrderBase._Fields> {

  // Serialization scheme factories, keyed by scheme type
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<>();

  /**
   * Assigned exactly once, at the end of the static block. It is null only while that block is
   * still running.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;

  /**
   * Produces the tuple-scheme serializer for OrderBase and is registered under TupleScheme.class.
   */
  private static class OrderBaseTupleSchemeFactory implements SchemeFactory {
    @Override
    public OrderBaseTupleScheme getScheme() {
      return new OrderBaseTupleScheme();
    }
  }

  /**
   * Produces the standard-scheme serializer for OrderBase and is registered under
   * StandardScheme.class.
   */
  private static class OrderBaseStandardSchemeFactory implements SchemeFactory {
    @Override
    public OrderBaseStandardScheme getScheme() {
      return new OrderBaseStandardScheme();
    }
  }

  // Field metadata: name, requirement type (3 = default, 2 = optional) and thrift value type
  static {
    // The schemes field is initialized above this block in source order, so it is already a
    // non-null HashMap here. Moving the static block above that declaration would make these puts
    // throw.
    schemes.put(StandardScheme.class, new OrderBaseStandardSchemeFactory());
    // Both factories are keyed by scheme class, one for the standard scheme and one for the tuple
    // scheme. A lookup for either kind finds a factory, and each getScheme call hands back a new
    // scheme instance.
    schemes.put(TupleScheme.class, new OrderBaseTupleSchemeFactory());
    // EnumMap keyed by _Fields iterates in enum declaration order, not in insertion order. Any
    // code that walks metaDataMap sees fields in the order _Fields declares them.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    // The value-type bytes are Thrift TType codes: 11 is STRING, 8 is I32, 10 is I64, 2 is BOOL,
    // 12 is STRUCT and 15 is LIST. Changing a code here without changing the field's Java type
    // makes the metadata disagree with the field.
    tmpMap.put(_Fields.ORDER_NO, new FieldMetaData("orderNo", (byte) 3,
        new FieldValueMetaData((byte) 11)));
    tmpMap.put(_Fields.BUSINESS_TYPE, new FieldMetaData("businessType", (byte) 3,
        new FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.TYPE, new FieldMetaData("type", (byte) 3,
        new FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.STATUS, new FieldMetaData("status", (byte) 3,
        new FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.CUSTOMER_COUNT, new FieldMetaData("customerCount", (byte) 3,
        new FieldValueMetaData((byte) 8)));
    // Money amounts from here through autoOddment are declared I64 (10), so the matching fields
    // must be long. Values outside int range are kept whole.
    tmpMap.put(_Fields.AMOUNT, new FieldMetaData("amount", (byte) 3,
        new FieldValueMetaData((byte) 10)));
    tmpMap.put(_Fields.RECEIVABLE, new FieldMetaData("receivable", (byte) 3,
        new FieldValueMetaData((byte) 10)));
    tmpMap.put(_Fields.PAYED, new FieldMetaData("payed", (byte) 3,
        new FieldValueMetaData((byte) 10)));
    tmpMap.put(_Fields.ODDMENT, new FieldMetaData("oddment", (byte) 3,
        new FieldValueMetaData((byte) 10)));
    tmpMap.put(_Fields.AUTO_ODDMENT, new FieldMetaData("autoOddment", (byte) 3,
        new FieldValueMetaData((byte) 10)));
    // Timestamps are carried as I64 (10) as well. This holds for orderTime, checkoutTime,
    // refundTime, cancelTime, createdTime, modifyTime, bookTime, businessDate, madeTime and
    // pickupTime.
    tmpMap.put(_Fields.ORDER_TIME, new FieldMetaData("orderTime", (byte) 3,
        new FieldValueMetaData((byte) 10)));
    tmpMap.put(_Fields.CHECKOUT_TIME, new FieldMetaData("checkoutTime", (byte) 3,
        new FieldValueMetaData((byte) 10)));
    tmpMap.put(_Fields.REFUND_TIME, new FieldMetaData("refundTime", (byte) 3,
        new FieldValueMetaData((byte) 10)));
    tmpMap.put(_Fields.CANCEL_TIME, new FieldMetaData("cancelTime", (byte) 3,
        new FieldValueMetaData((byte) 10)));
    tmpMap.put(_Fields.COMMENT, new FieldMetaData("comment", (byte) 3,
        new FieldValueMetaData((byte) 11)));
    tmpMap.put(_Fields.SOURCE, new FieldMetaData("source", (byte) 3,
        new FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.CASHIER, new FieldMetaData("cashier", (byte) 3,
        new FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.CASHIER_NAME, new FieldMetaData("cashierName", (byte) 3,
        new FieldValueMetaData((byte) 11)));
    tmpMap.put(_Fields.ORDER_NAME, new FieldMetaData("orderName", (byte) 3,
        new FieldValueMetaData((byte) 11)));
    tmpMap.put(_Fields.REFUND_NAME, new FieldMetaData("refundName", (byte) 3,
        new FieldValueMetaData((byte) 11)));
    tmpMap.put(_Fields.CANCEL_NAME, new FieldMetaData("cancelName", (byte) 3,
        new FieldValueMetaData((byte) 11)));
    tmpMap.put(_Fields.TABLE_ID, new FieldMetaData("tableId", (byte) 3,
        new FieldValueMetaData((byte) 10)));
    tmpMap.put(_Fields.PICKUP_NO, new FieldMetaData("pickupNo", (byte) 3,
        new FieldValueMetaData((byte) 11)));
    tmpMap.put(_Fields.STRIKE_COUNT, new FieldMetaData("strikeCount", (byte) 3,
        new FieldValueMetaData((byte) 8)));
    // BOOL (2). hasMandatoryGoodsHandled, isLoad, isAddedFixMandatoryDish, timeDishSupportCrm,
    // hasRefundOrder, hasUpdateCustomerCount and hasUnconfirmedGoods use the same type.
    tmpMap.put(_Fields.HAS_INVOICE, new FieldMetaData("hasInvoice", (byte) 3,
        new FieldValueMetaData((byte) 2)));
    tmpMap.put(_Fields.KEEP_REASON, new FieldMetaData("keepReason", (byte) 3,
        new FieldValueMetaData((byte) 11)));
    tmpMap.put(_Fields.CREATOR, new FieldMetaData("creator", (byte) 3,
        new FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.CREATED_TIME, new FieldMetaData("createdTime", (byte) 3,
        new FieldValueMetaData((byte) 10)));
    tmpMap.put(_Fields.MODIFIER, new FieldMetaData("modifier", (byte) 3,
        new FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.MODIFY_TIME, new FieldMetaData("modifyTime", (byte) 3,
        new FieldValueMetaData((byte) 10)));
    tmpMap.put(_Fields.POI_ID, new FieldMetaData("poiId", (byte) 3,
        new FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.ORDER_OPERATOR_ID, new FieldMetaData("orderOperatorId", (byte) 3,
        new FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.SERVICE_FEE, new FieldMetaData("serviceFee", (byte) 3,
        new FieldValueMetaData((byte) 10)));
    // orderId is a STRING (11), while vipCardId, tableId and orderCenterId are I64 (10). Id types
    // are not uniform across fields.
    tmpMap.put(_Fields.ORDER_ID, new FieldMetaData("orderId", (byte) 3,
        new FieldValueMetaData((byte) 11)));
    tmpMap.put(_Fields.ORDER_VERSION, new FieldMetaData("orderVersion", (byte) 3,
        new FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.PICKUP_TYPE, new FieldMetaData("pickupType", (byte) 3,
        new FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.UNION_TYPE, new FieldMetaData("unionType", (byte) 3,
        new FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.PARENT_ORDER_ID, new FieldMetaData("parentOrderId", (byte) 3,
        new FieldValueMetaData((byte) 11)));
    tmpMap.put(_Fields.AUTO_ODDMENT_RULE, new FieldMetaData("autoOddmentRule", (byte) 3,
        new FieldValueMetaData((byte) 11)));
    tmpMap.put(_Fields.VIP_CARD_ID, new FieldMetaData("vipCardId", (byte) 3,
        new FieldValueMetaData((byte) 10)));
    tmpMap.put(_Fields.DEVICE_ID, new FieldMetaData("deviceId", (byte) 3,
        new FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.LS_VERSION, new FieldMetaData("lsVersion", (byte) 3,
        new FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.EXTRA, new FieldMetaData("extra", (byte) 3,
        new FieldValueMetaData((byte) 11)));
    tmpMap.put(_Fields.POS_TYPE, new FieldMetaData("posType", (byte) 3,
        new FieldValueMetaData((byte) 8)));
    // First field marked optional (2). The optional ones are scattered rather than grouped:
    // tableComment through bookTime, then keepAmount, goodsTotalPrice, vipCardNo, vipMobile,
    // lockOperatorId, notCheckTimeCampaignIds and incomeCalStatus. Every other entry uses the
    // default requirement (3).
    tmpMap.put(_Fields.TABLE_COMMENT, new FieldMetaData("tableComment", (byte) 2,
        new FieldValueMetaData((byte) 11)));
    tmpMap.put(_Fields.INVOICE, new FieldMetaData("invoice", (byte) 2,
        new FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.TABLE_TYPE, new FieldMetaData("tableType", (byte) 2,
        new FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.BOOK_STATUS, new FieldMetaData("bookStatus", (byte) 2,
        new FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.BOOK_TIME, new FieldMetaData("bookTime", (byte) 2,
        new FieldValueMetaData((byte) 10)));
    tmpMap.put(_Fields.INCOME, new FieldMetaData("income", (byte) 3,
        new FieldValueMetaData((byte) 10)));
    tmpMap.put(_Fields.EXPENSE, new FieldMetaData("expense", (byte) 3,
        new FieldValueMetaData((byte) 10)));
    // Optional, although income and expense on either side of it use the default requirement.
    tmpMap.put(_Fields.KEEP_AMOUNT, new FieldMetaData("keepAmount", (byte) 2,
        new FieldValueMetaData((byte) 10)));
    tmpMap.put(_Fields.PAY_EXPENSE, new FieldMetaData("payExpense", (byte) 3,
        new FieldValueMetaData((byte) 10)));
    // Optional, while payExpense just above and tableAreaId just below use the default
    // requirement.
    tmpMap.put(_Fields.GOODS_TOTAL_PRICE, new FieldMetaData("goodsTotalPrice", (byte) 2,
        new FieldValueMetaData((byte) 10)));
    tmpMap.put(_Fields.TABLE_AREA_ID, new FieldMetaData("tableAreaId", (byte) 3,
        new FieldValueMetaData((byte) 10)));
    tmpMap.put(_Fields.SOURCE_OS, new FieldMetaData("sourceOs", (byte) 3,
        new FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.CHECKOUT_SOURCE, new FieldMetaData("checkoutSource", (byte) 3,
        new FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.SALE_CHANNEL, new FieldMetaData("saleChannel", (byte) 3,
        new FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.AREA_NAME, new FieldMetaData("areaName", (byte) 3,
        new FieldValueMetaData((byte) 11)));
    tmpMap.put(_Fields.VIP_CARD_NO, new FieldMetaData("vipCardNo", (byte) 2,
        new FieldValueMetaData((byte) 11)));
    tmpMap.put(_Fields.VIP_MOBILE, new FieldMetaData("vipMobile", (byte) 2,
        new FieldValueMetaData((byte) 11)));
    tmpMap.put(_Fields.SHARE_TABLE, new FieldMetaData("shareTable", (byte) 3,
        new FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.HAVE_ABNORM_PAY, new FieldMetaData("haveAbnormPay", (byte) 3,
        new FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.MEAL_STANDARD, new FieldMetaData("mealStandard", (byte) 3,
        new FieldValueMetaData((byte) 11)));
    tmpMap.put(_Fields.NOT_AUTO_APPLY_CAMPAIGN_IDS, new FieldMetaData("notAutoApplyCampaignIds", (byte) 3,
        new FieldValueMetaData((byte) 11)));
    tmpMap.put(_Fields.HAS_MANDATORY_GOODS_HANDLED, new FieldMetaData("hasMandatoryGoodsHandled", (byte) 3,
        new FieldValueMetaData((byte) 2)));
    tmpMap.put(_Fields.SPLIT_UNION_ORDER, new FieldMetaData("splitUnionOrder", (byte) 3,
        new FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.BUSINESS_DATE, new FieldMetaData("businessDate", (byte) 3,
        new FieldValueMetaData((byte) 10)));
    tmpMap.put(_Fields.TRANSFER_TABLE_FLAG, new FieldMetaData("transferTableFlag", (byte) 3,
        new FieldValueMetaData((byte) 8)));
    // Optional, unlike the neighbouring flag and source fields.
    tmpMap.put(_Fields.LOCK_OPERATOR_ID, new FieldMetaData("lockOperatorId", (byte) 2,
        new FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.SECOND_SOURCE, new FieldMetaData("secondSource", (byte) 3,
        new FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.ABNORMAL_PROCESS_STATUS, new FieldMetaData("abnormalProcessStatus", (byte) 3,
        new FieldValueMetaData((byte) 8)));
    // Optional, while notAutoApplyCampaignIds, another STRING (11) id field above, is default.
    tmpMap.put(_Fields.NOT_CHECK_TIME_CAMPAIGN_IDS, new FieldMetaData("notCheckTimeCampaignIds", (byte) 2,
        new FieldValueMetaData((byte) 11)));
    tmpMap.put(_Fields.BOX_CHARGE_TYPE, new FieldMetaData("boxChargeType", (byte) 3,
        new FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.REFUND_STATUS, new FieldMetaData("refundStatus", (byte) 3,
        new FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.REFUND_REASON, new FieldMetaData("refundReason", (byte) 3,
        new FieldValueMetaData((byte) 11)));
    tmpMap.put(_Fields.VIP_LOGIN_SOURCE, new FieldMetaData("vipLoginSource", (byte) 3,
        new FieldValueMetaData((byte) 8)));
    // The only list-valued field: a LIST (15) whose elements are STRUCT (12) values of
    // SharedRelation. Both the outer and element metadata must stay in step if the element type
    // changes.
    tmpMap.put(_Fields.SHARED_RELATION, new FieldMetaData("sharedRelation", (byte) 3,
        new ListMetaData((byte) 15,
            new StructMetaData((byte) 12, SharedRelation.class))));
    tmpMap.put(_Fields.CHECKOUT_DEVICE_ID, new FieldMetaData("checkoutDeviceId", (byte) 3,
        new FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.ADJUST_TYPE, new FieldMetaData("adjustType", (byte) 3,
        new FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.ORIGIN_ORDER_NO, new FieldMetaData("originOrderNo", (byte) 3,
        new FieldValueMetaData((byte) 11)));
    tmpMap.put(_Fields.ORIGINAL_ORDER_ID, new FieldMetaData("originalOrderId", (byte) 3,
        new FieldValueMetaData((byte) 11)));
    tmpMap.put(_Fields.ADJUST_REASON, new FieldMetaData("adjustReason", (byte) 3,
        new FieldValueMetaData((byte) 11)));
    tmpMap.put(_Fields.IS_LOAD, new FieldMetaData("isLoad", (byte) 3,
        new FieldValueMetaData((byte) 2)));
    tmpMap.put(_Fields.MAKE_STATUS, new FieldMetaData("makeStatus", (byte) 3,
        new FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.PICKUP_CONTACT_NAME, new FieldMetaData("pickupContactName", (byte) 3,
        new FieldValueMetaData((byte) 11)));
    tmpMap.put(_Fields.PICKUP_CONTACT_MOBILE, new FieldMetaData("pickupContactMobile", (byte) 3,
        new FieldValueMetaData((byte) 11)));
    tmpMap.put(_Fields.PICKUP, new FieldMetaData("pickup", (byte) 3,
        new FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.VIP_NAME, new FieldMetaData("vipName", (byte) 3,
        new FieldValueMetaData((byte) 11)));
    tmpMap.put(_Fields.ORDER_CENTER_ID, new FieldMetaData("orderCenterId", (byte) 3,
        new FieldValueMetaData((byte) 10)));
    tmpMap.put(_Fields.PART_REFUND_COUNT, new FieldMetaData("partRefundCount", (byte) 3,
        new FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.REFUND_SOURCE, new FieldMetaData("refundSource", (byte) 3,
        new FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.ORDER_URL, new FieldMetaData("orderUrl", (byte) 3,
        new FieldValueMetaData((byte) 11)));
    tmpMap.put(_Fields.THIRD_VIP_MEMBER_ID, new FieldMetaData("thirdVipMemberId", (byte) 3,
        new FieldValueMetaData((byte) 11)));
    tmpMap.put(_Fields.THIRD_VIP_CARD_ID, new FieldMetaData("thirdVipCardId", (byte) 3,
        new FieldValueMetaData((byte) 11)));
    // A single nested STRUCT (12) of ShareGroup rather than a list, unlike sharedRelation above.
    tmpMap.put(_Fields.SHARE_GROUP, new FieldMetaData("shareGroup", (byte) 3,
        new StructMetaData((byte) 12, ShareGroup.class)));
    tmpMap.put(_Fields.USED_SHARE_RELATION_VERSION, new FieldMetaData("usedShareRelationVersion", (byte) 3,
        new FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.MAKE_NO, new FieldMetaData("makeNo", (byte) 3,
        new FieldValueMetaData((byte) 11)));
    tmpMap.put(_Fields.MANUAL_ORDER, new FieldMetaData("manualOrder", (byte) 3,
        new FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.MANUAL_ORDER_TYPE, new FieldMetaData("manualOrderType", (byte) 3,
        new FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.PLATFORM_SERVICE_FEE, new FieldMetaData("platformServiceFee", (byte) 3,
        new FieldValueMetaData((byte) 10)));
    tmpMap.put(_Fields.MANUAL_PICKUP_NO, new FieldMetaData("manualPickupNo", (byte) 3,
        new FieldValueMetaData((byte) 11)));
    // Optional, the last entry in this file to use requirement 2.
    tmpMap.put(_Fields.INCOME_CAL_STATUS, new FieldMetaData("incomeCalStatus", (byte) 2,
        new FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.IS_ADDED_FIX_MANDATORY_DISH, new FieldMetaData("isAddedFixMandatoryDish", (byte) 3,
        new FieldValueMetaData((byte) 2)));
    tmpMap.put(_Fields.LOGIN_TYPE, new FieldMetaData("loginType", (byte) 3,
        new FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.TIME_DISH_SUPPORT_CRM, new FieldMetaData("timeDishSupportCrm", (byte) 3,
        new FieldValueMetaData((byte) 2)));
    tmpMap.put(_Fields.VIP_CARD_TYPE_ID, new FieldMetaData("vipCardTypeId", (byte) 3,
        new FieldValueMetaData((byte) 11)));
    tmpMap.put(_Fields.ATOMIC_CHANNEL, new FieldMetaData("atomicChannel", (byte) 3,
        new FieldValueMetaData((byte) 11)));
    tmpMap.put(_Fields.HAS_REFUND_ORDER, new FieldMetaData("hasRefundOrder", (byte) 3,
        new FieldValueMetaData((byte) 2)));
    tmpMap.put(_Fields.MADE_TIME, new FieldMetaData("madeTime", (byte) 3,
        new FieldValueMetaData((byte) 10)));
    tmpMap.put(_Fields.PICKUP_TIME, new FieldMetaData("pickupTime", (byte) 3,
        new FieldValueMetaData((byte) 10)));
    tmpMap.put(_Fields.HAS_UPDATE_CUSTOMER_COUNT, new FieldMetaData("hasUpdateCustomerCount", (byte) 3,
        new FieldValueMetaData((byte) 2)));
    tmpMap.put(_Fields.SHOW_STATUS, new FieldMetaData("showStatus", (byte) 3,
        new FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.SHOW_LABEL_STATUS, new FieldMetaData("showLabelStatus", (byte) 3,
        new FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.HAS_UNCONFIRMED_GOODS, new FieldMetaData("hasUnconfirmedGoods", (byte) 3,
        new FieldValueMetaData((byte) 2)));
    tmpMap.put(_Fields.OCCUPY_STATUS, new FieldMetaData("occupyStatus", (byte) 3,
        new FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.ODDMENT_REASON, new FieldMetaData("oddmentReason", (byte) 3,
        new FieldValueMetaData((byte) 11)));
    tmpMap.put(_Fields.TABLE_NAME, new FieldMetaData("tableName", (byte) 3,
        new FieldValueMetaData((byte) 11)));
    // Wrapped read-only because metaDataMap is public and static: every caller shares this one
    // map, so no one can add or replace an entry after class load. tmpMap itself never leaves the
    // block.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the finished map under OrderBase.class in Thrift's global metadata registry. It
    // must run after the last put and after the wrap, so the registry only ever holds the
    // complete, read-only map.
    FieldMetaData.addStructMetaDataMap(OrderBase.class, metaDataMap);
  }

  public OrderBase() {}

}
