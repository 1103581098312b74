package com.sankuai.sjst.rms.ls.order.bo;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import java.io.Serializable;
import java.util.BitSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import java.util.List;
import java.util.Collections;
import java.util.EnumMap;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import java.util.ArrayList;
import java.util.Iterator;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import java.util.EnumSet;
import org.apache.thrift.TFieldIdEnum;

/**
 * Base order information carried as a Thrift struct. Each wire field has a TField descriptor, and
 * each i32, i64 or bool field also has a presence bit. Serializable and Cloneable are declared
 * alongside TBase.
 */
@TypeDoc(description = "订单基本信息, 明细参考:https://docs.example/page/133031825", name = "OrderBase", category = TypeCategory.STRUCT)
public class OrderBase implements Serializable, Cloneable, TBase<OrderBase, OrderBase._Fields> {
    /**
     * Struct name handed to the protocol at the start of every write of this struct.
     */
    /**
     * Struct name handed to the protocol when this struct begins. Field identity on the wire comes
     * from the field ids below, not from this name.
     */
    private static final TStruct STRUCT_DESC = new TStruct("OrderBase");

    /**
     * Each descriptor pairs a Thrift type code with a field id: 11 is string, 8 is i32, 10 is i64
     * and 2 is bool. Readers decode by id and type, so changing either on an existing field, or
     * reusing an id, breaks decoding by peers that still use the old layout.
     */
    // Wire descriptors: field name, Thrift type id and field id
    private static final TField ORDER_NO_FIELD_DESC = new TField("orderNo", (byte)11, (short)1);
    /**
     * Type bytes follow Thrift's TType codes: 2 bool, 8 i32, 10 i64, 11 string, 12 struct, 15
     * list. Field ids run from 1 to 118 with no gaps. Changing an id or a type byte stops peers
     * that use the old values from matching their data to this field. Renaming the string alone
     * leaves the id-based binary encoding unchanged.
     */
    private static final TField BUSINESS_TYPE_FIELD_DESC = new TField("businessType", (byte)8, (short)2);
    private static final TField TYPE_FIELD_DESC = new TField("type", (byte)8, (short)3);
    private static final TField STATUS_FIELD_DESC = new TField("status", (byte)8, (short)4);
    private static final TField CUSTOMER_COUNT_FIELD_DESC = new TField("customerCount", (byte)8, (short)5);
    /**
     * Money amounts from here to autoOddment travel as i64, so they are whole numbers on the wire.
     */
    private static final TField AMOUNT_FIELD_DESC = new TField("amount", (byte)10, (short)6);
    private static final TField RECEIVABLE_FIELD_DESC = new TField("receivable", (byte)10, (short)7);
    private static final TField PAYED_FIELD_DESC = new TField("payed", (byte)10, (short)8);
    private static final TField ODDMENT_FIELD_DESC = new TField("oddment", (byte)10, (short)9);
    private static final TField AUTO_ODDMENT_FIELD_DESC = new TField("autoOddment", (byte)10, (short)10);
    /**
     * Time fields are i64 values, and the write always emits them, so 0 is sent when no time was
     * assigned.
     */
    private static final TField ORDER_TIME_FIELD_DESC = new TField("orderTime", (byte)10, (short)11);
    private static final TField CHECKOUT_TIME_FIELD_DESC = new TField("checkoutTime", (byte)10, (short)12);
    private static final TField REFUND_TIME_FIELD_DESC = new TField("refundTime", (byte)10, (short)13);
    private static final TField CANCEL_TIME_FIELD_DESC = new TField("cancelTime", (byte)10, (short)14);
    private static final TField COMMENT_FIELD_DESC = new TField("comment", (byte)11, (short)15);
    private static final TField SOURCE_FIELD_DESC = new TField("source", (byte)8, (short)16);
    private static final TField CASHIER_FIELD_DESC = new TField("cashier", (byte)8, (short)17);
    private static final TField CASHIER_NAME_FIELD_DESC = new TField("cashierName", (byte)11, (short)18);
    private static final TField ORDER_NAME_FIELD_DESC = new TField("orderName", (byte)11, (short)19);
    private static final TField REFUND_NAME_FIELD_DESC = new TField("refundName", (byte)11, (short)20);
    private static final TField CANCEL_NAME_FIELD_DESC = new TField("cancelName", (byte)11, (short)21);
    private static final TField TABLE_ID_FIELD_DESC = new TField("tableId", (byte)10, (short)22);
    private static final TField PICKUP_NO_FIELD_DESC = new TField("pickupNo", (byte)11, (short)23);
    private static final TField STRIKE_COUNT_FIELD_DESC = new TField("strikeCount", (byte)8, (short)24);
    /**
     * The only bool among the declared fields; it is always written, so false and unset look the
     * same to a reader.
     */
    /**
     * hasInvoice (id 25, bool) and invoice (id 46, i32) are separate fields with separate presence
     * bits, 17 and 32. Setting one says nothing about the other.
     */
    private static final TField HAS_INVOICE_FIELD_DESC = new TField("hasInvoice", (byte)2, (short)25);
    private static final TField KEEP_REASON_FIELD_DESC = new TField("keepReason", (byte)11, (short)26);
    private static final TField CREATOR_FIELD_DESC = new TField("creator", (byte)8, (short)27);
    private static final TField CREATED_TIME_FIELD_DESC = new TField("createdTime", (byte)10, (short)28);
    private static final TField MODIFIER_FIELD_DESC = new TField("modifier", (byte)8, (short)29);
    private static final TField MODIFY_TIME_FIELD_DESC = new TField("modifyTime", (byte)10, (short)30);
    private static final TField POI_ID_FIELD_DESC = new TField("poiId", (byte)8, (short)31);
    private static final TField ORDER_OPERATOR_ID_FIELD_DESC = new TField("orderOperatorId", (byte)8, (short)32);
    private static final TField SERVICE_FEE_FIELD_DESC = new TField("serviceFee", (byte)10, (short)33);
    /**
     * orderId is a string on the wire (type 11), unlike the i64 ids such as tableId. It therefore
     * has no presence bit, and null marks it unset. The same holds for parentOrderId and
     * originalOrderId.
     */
    private static final TField ORDER_ID_FIELD_DESC = new TField("orderId", (byte)11, (short)34);
    private static final TField ORDER_VERSION_FIELD_DESC = new TField("orderVersion", (byte)8, (short)35);
    private static final TField PICKUP_TYPE_FIELD_DESC = new TField("pickupType", (byte)8, (short)36);
    private static final TField UNION_TYPE_FIELD_DESC = new TField("unionType", (byte)8, (short)37);
    private static final TField PARENT_ORDER_ID_FIELD_DESC = new TField("parentOrderId", (byte)11, (short)38);
    private static final TField AUTO_ODDMENT_RULE_FIELD_DESC = new TField("autoOddmentRule", (byte)11, (short)39);
    private static final TField VIP_CARD_ID_FIELD_DESC = new TField("vipCardId", (byte)10, (short)40);
    private static final TField DEVICE_ID_FIELD_DESC = new TField("deviceId", (byte)8, (short)41);
    private static final TField LS_VERSION_FIELD_DESC = new TField("lsVersion", (byte)8, (short)42);
    private static final TField EXTRA_FIELD_DESC = new TField("extra", (byte)11, (short)43);
    private static final TField POS_TYPE_FIELD_DESC = new TField("posType", (byte)8, (short)44);
    private static final TField TABLE_COMMENT_FIELD_DESC = new TField("tableComment", (byte)11, (short)45);
    private static final TField INVOICE_FIELD_DESC = new TField("invoice", (byte)8, (short)46);
    private static final TField TABLE_TYPE_FIELD_DESC = new TField("tableType", (byte)8, (short)47);
    private static final TField BOOK_STATUS_FIELD_DESC = new TField("bookStatus", (byte)8, (short)48);
    private static final TField BOOK_TIME_FIELD_DESC = new TField("bookTime", (byte)10, (short)49);
    private static final TField INCOME_FIELD_DESC = new TField("income", (byte)10, (short)50);
    private static final TField EXPENSE_FIELD_DESC = new TField("expense", (byte)10, (short)51);
    private static final TField KEEP_AMOUNT_FIELD_DESC = new TField("keepAmount", (byte)10, (short)52);
    private static final TField PAY_EXPENSE_FIELD_DESC = new TField("payExpense", (byte)10, (short)53);
    private static final TField GOODS_TOTAL_PRICE_FIELD_DESC = new TField("goodsTotalPrice", (byte)10, (short)54);
    private static final TField TABLE_AREA_ID_FIELD_DESC = new TField("tableAreaId", (byte)10, (short)55);
    private static final TField SOURCE_OS_FIELD_DESC = new TField("sourceOs", (byte)8, (short)56);
    private static final TField CHECKOUT_SOURCE_FIELD_DESC = new TField("checkoutSource", (byte)8, (short)57);
    private static final TField SALE_CHANNEL_FIELD_DESC = new TField("saleChannel", (byte)8, (short)58);
    private static final TField AREA_NAME_FIELD_DESC = new TField("areaName", (byte)11, (short)59);
    private static final TField VIP_CARD_NO_FIELD_DESC = new TField("vipCardNo", (byte)11, (short)60);
    private static final TField VIP_MOBILE_FIELD_DESC = new TField("vipMobile", (byte)11, (short)61);
    private static final TField SHARE_TABLE_FIELD_DESC = new TField("shareTable", (byte)8, (short)62);
    private static final TField HAVE_ABNORM_PAY_FIELD_DESC = new TField("haveAbnormPay", (byte)8, (short)63);
    private static final TField MEAL_STANDARD_FIELD_DESC = new TField("mealStandard", (byte)11, (short)64);
    /**
     * Despite the plural name, this travels as a single string (type 11), not a list. Any
     * splitting into ids happens outside this descriptor. The same holds for
     * notCheckTimeCampaignIds at id 73.
     */
    private static final TField NOT_AUTO_APPLY_CAMPAIGN_IDS_FIELD_DESC = new TField("notAutoApplyCampaignIds", (byte)11, (short)65);
    private static final TField HAS_MANDATORY_GOODS_HANDLED_FIELD_DESC = new TField("hasMandatoryGoodsHandled", (byte)2, (short)66);
    private static final TField SPLIT_UNION_ORDER_FIELD_DESC = new TField("splitUnionOrder", (byte)8, (short)67);
    private static final TField BUSINESS_DATE_FIELD_DESC = new TField("businessDate", (byte)10, (short)68);
    private static final TField TRANSFER_TABLE_FLAG_FIELD_DESC = new TField("transferTableFlag", (byte)8, (short)69);
    private static final TField LOCK_OPERATOR_ID_FIELD_DESC = new TField("lockOperatorId", (byte)8, (short)70);
    private static final TField SECOND_SOURCE_FIELD_DESC = new TField("secondSource", (byte)8, (short)71);
    private static final TField ABNORMAL_PROCESS_STATUS_FIELD_DESC = new TField("abnormalProcessStatus", (byte)8, (short)72);
    private static final TField NOT_CHECK_TIME_CAMPAIGN_IDS_FIELD_DESC = new TField("notCheckTimeCampaignIds", (byte)11, (short)73);
    private static final TField BOX_CHARGE_TYPE_FIELD_DESC = new TField("boxChargeType", (byte)8, (short)74);
    private static final TField REFUND_STATUS_FIELD_DESC = new TField("refundStatus", (byte)8, (short)75);
    private static final TField REFUND_REASON_FIELD_DESC = new TField("refundReason", (byte)11, (short)76);
    private static final TField VIP_LOGIN_SOURCE_FIELD_DESC = new TField("vipLoginSource", (byte)8, (short)77);
    /**
     * The only list-typed field (type 15). The element type is not part of this descriptor.
     */
    private static final TField SHARED_RELATION_FIELD_DESC = new TField("sharedRelation", (byte)15, (short)78);
    private static final TField CHECKOUT_DEVICE_ID_FIELD_DESC = new TField("checkoutDeviceId", (byte)8, (short)79);
    private static final TField ADJUST_TYPE_FIELD_DESC = new TField("adjustType", (byte)8, (short)80);
    private static final TField ORIGIN_ORDER_NO_FIELD_DESC = new TField("originOrderNo", (byte)11, (short)81);
    private static final TField ORIGINAL_ORDER_ID_FIELD_DESC = new TField("originalOrderId", (byte)11, (short)82);
    private static final TField ADJUST_REASON_FIELD_DESC = new TField("adjustReason", (byte)11, (short)83);
    private static final TField IS_LOAD_FIELD_DESC = new TField("isLoad", (byte)2, (short)84);
    private static final TField MAKE_STATUS_FIELD_DESC = new TField("makeStatus", (byte)8, (short)85);
    private static final TField PICKUP_CONTACT_NAME_FIELD_DESC = new TField("pickupContactName", (byte)11, (short)86);
    private static final TField PICKUP_CONTACT_MOBILE_FIELD_DESC = new TField("pickupContactMobile", (byte)11, (short)87);
    private static final TField PICKUP_FIELD_DESC = new TField("pickup", (byte)8, (short)88);
    private static final TField VIP_NAME_FIELD_DESC = new TField("vipName", (byte)11, (short)89);
    private static final TField ORDER_CENTER_ID_FIELD_DESC = new TField("orderCenterId", (byte)10, (short)90);
    private static final TField PART_REFUND_COUNT_FIELD_DESC = new TField("partRefundCount", (byte)8, (short)91);
    private static final TField REFUND_SOURCE_FIELD_DESC = new TField("refundSource", (byte)8, (short)92);
    private static final TField ORDER_URL_FIELD_DESC = new TField("orderUrl", (byte)11, (short)93);
    private static final TField THIRD_VIP_MEMBER_ID_FIELD_DESC = new TField("thirdVipMemberId", (byte)11, (short)94);
    private static final TField THIRD_VIP_CARD_ID_FIELD_DESC = new TField("thirdVipCardId", (byte)11, (short)95);
    /**
     * The only nested struct (type 12). Like strings and lists, it is present when non-null and
     * takes no bit in __isset_bit_vector.
     */
    private static final TField SHARE_GROUP_FIELD_DESC = new TField("shareGroup", (byte)12, (short)96);
    private static final TField USED_SHARE_RELATION_VERSION_FIELD_DESC = new TField("usedShareRelationVersion", (byte)8, (short)97);
    private static final TField MAKE_NO_FIELD_DESC = new TField("makeNo", (byte)11, (short)98);
    private static final TField MANUAL_ORDER_FIELD_DESC = new TField("manualOrder", (byte)8, (short)99);
    private static final TField MANUAL_ORDER_TYPE_FIELD_DESC = new TField("manualOrderType", (byte)8, (short)100);
    private static final TField PLATFORM_SERVICE_FEE_FIELD_DESC = new TField("platformServiceFee", (byte)10, (short)101);
    private static final TField MANUAL_PICKUP_NO_FIELD_DESC = new TField("manualPickupNo", (byte)11, (short)102);
    private static final TField INCOME_CAL_STATUS_FIELD_DESC = new TField("incomeCalStatus", (byte)8, (short)103);
    private static final TField IS_ADDED_FIX_MANDATORY_DISH_FIELD_DESC = new TField("isAddedFixMandatoryDish", (byte)2, (short)104);
    private static final TField LOGIN_TYPE_FIELD_DESC = new TField("loginType", (byte)8, (short)105);
    private static final TField TIME_DISH_SUPPORT_CRM_FIELD_DESC = new TField("timeDishSupportCrm", (byte)2, (short)106);
    private static final TField VIP_CARD_TYPE_ID_FIELD_DESC = new TField("vipCardTypeId", (byte)11, (short)107);
    private static final TField ATOMIC_CHANNEL_FIELD_DESC = new TField("atomicChannel", (byte)11, (short)108);
    private static final TField HAS_REFUND_ORDER_FIELD_DESC = new TField("hasRefundOrder", (byte)2, (short)109);
    private static final TField MADE_TIME_FIELD_DESC = new TField("madeTime", (byte)10, (short)110);
    private static final TField PICKUP_TIME_FIELD_DESC = new TField("pickupTime", (byte)10, (short)111);
    private static final TField HAS_UPDATE_CUSTOMER_COUNT_FIELD_DESC = new TField("hasUpdateCustomerCount", (byte)2, (short)112);
    private static final TField SHOW_STATUS_FIELD_DESC = new TField("showStatus", (byte)8, (short)113);
    private static final TField SHOW_LABEL_STATUS_FIELD_DESC = new TField("showLabelStatus", (byte)8, (short)114);
    private static final TField HAS_UNCONFIRMED_GOODS_FIELD_DESC = new TField("hasUnconfirmedGoods", (byte)2, (short)115);
    private static final TField OCCUPY_STATUS_FIELD_DESC = new TField("occupyStatus", (byte)8, (short)116);
    private static final TField ODDMENT_REASON_FIELD_DESC = new TField("oddmentReason", (byte)11, (short)117);
    /**
     * Highest field id in use is 118, so a new field takes 119. Reusing a retired id would let old
     * data be read into the new field.
     */
    private static final TField TABLE_NAME_FIELD_DESC = new TField("tableName", (byte)11, (short)118);

    // Serialization scheme factories, keyed by scheme type
    /**
     * read and write look up the scheme by the protocol's scheme class. Every protocol used with
     * this struct needs a factory registered here, or the lookup yields null and the call fails.
     */
    /**
     * Keyed by scheme class. HashMap is unsynchronized, so entries must be in place before any
     * thread reads them concurrently.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<>();
    // Bit positions in __isset_bit_vector for the primitive-typed fields
    private static final int __BUSINESSTYPE_ISSET_ID = 0;
    /**
     * Bits are numbered densely in field-id order, skipping every string, list or struct field.
     * Bit numbers therefore do not equal field ids: type (field 3) is bit 1, and tableId (field
     * 22) is bit 15.
     */
    private static final int __TYPE_ISSET_ID = 1;
    private static final int __STATUS_ISSET_ID = 2;
    private static final int __CUSTOMERCOUNT_ISSET_ID = 3;
    private static final int __AMOUNT_ISSET_ID = 4;
    private static final int __RECEIVABLE_ISSET_ID = 5;
    private static final int __PAYED_ISSET_ID = 6;
    private static final int __ODDMENT_ISSET_ID = 7;
    private static final int __AUTOODDMENT_ISSET_ID = 8;
    private static final int __ORDERTIME_ISSET_ID = 9;
    private static final int __CHECKOUTTIME_ISSET_ID = 10;
    private static final int __REFUNDTIME_ISSET_ID = 11;
    private static final int __CANCELTIME_ISSET_ID = 12;
    private static final int __SOURCE_ISSET_ID = 13;
    private static final int __CASHIER_ISSET_ID = 14;
    private static final int __TABLEID_ISSET_ID = 15;
    private static final int __STRIKECOUNT_ISSET_ID = 16;
    private static final int __HASINVOICE_ISSET_ID = 17;
    private static final int __CREATOR_ISSET_ID = 18;
    private static final int __CREATEDTIME_ISSET_ID = 19;
    private static final int __MODIFIER_ISSET_ID = 20;
    private static final int __MODIFYTIME_ISSET_ID = 21;
    private static final int __POIID_ISSET_ID = 22;
    private static final int __ORDEROPERATORID_ISSET_ID = 23;
    private static final int __SERVICEFEE_ISSET_ID = 24;
    private static final int __ORDERVERSION_ISSET_ID = 25;
    private static final int __PICKUPTYPE_ISSET_ID = 26;
    private static final int __UNIONTYPE_ISSET_ID = 27;
    private static final int __VIPCARDID_ISSET_ID = 28;
    private static final int __DEVICEID_ISSET_ID = 29;
    private static final int __LSVERSION_ISSET_ID = 30;
    private static final int __POSTYPE_ISSET_ID = 31;
    private static final int __INVOICE_ISSET_ID = 32;
    private static final int __TABLETYPE_ISSET_ID = 33;
    private static final int __BOOKSTATUS_ISSET_ID = 34;
    private static final int __BOOKTIME_ISSET_ID = 35;
    private static final int __INCOME_ISSET_ID = 36;
    private static final int __EXPENSE_ISSET_ID = 37;
    private static final int __KEEPAMOUNT_ISSET_ID = 38;
    private static final int __PAYEXPENSE_ISSET_ID = 39;
    private static final int __GOODSTOTALPRICE_ISSET_ID = 40;
    private static final int __TABLEAREAID_ISSET_ID = 41;
    private static final int __SOURCEOS_ISSET_ID = 42;
    private static final int __CHECKOUTSOURCE_ISSET_ID = 43;
    private static final int __SALECHANNEL_ISSET_ID = 44;
    private static final int __SHARETABLE_ISSET_ID = 45;
    private static final int __HAVEABNORMPAY_ISSET_ID = 46;
    private static final int __HASMANDATORYGOODSHANDLED_ISSET_ID = 47;
    private static final int __SPLITUNIONORDER_ISSET_ID = 48;
    private static final int __BUSINESSDATE_ISSET_ID = 49;
    private static final int __TRANSFERTABLEFLAG_ISSET_ID = 50;
    private static final int __LOCKOPERATORID_ISSET_ID = 51;
    private static final int __SECONDSOURCE_ISSET_ID = 52;
    private static final int __ABNORMALPROCESSSTATUS_ISSET_ID = 53;
    private static final int __BOXCHARGETYPE_ISSET_ID = 54;
    private static final int __REFUNDSTATUS_ISSET_ID = 55;
    private static final int __VIPLOGINSOURCE_ISSET_ID = 56;
    private static final int __CHECKOUTDEVICEID_ISSET_ID = 57;
    private static final int __ADJUSTTYPE_ISSET_ID = 58;
    private static final int __ISLOAD_ISSET_ID = 59;
    private static final int __MAKESTATUS_ISSET_ID = 60;
    private static final int __PICKUP_ISSET_ID = 61;
    private static final int __ORDERCENTERID_ISSET_ID = 62;
    private static final int __PARTREFUNDCOUNT_ISSET_ID = 63;
    private static final int __REFUNDSOURCE_ISSET_ID = 64;
    private static final int __USEDSHARERELATIONVERSION_ISSET_ID = 65;
    private static final int __MANUALORDER_ISSET_ID = 66;
    private static final int __MANUALORDERTYPE_ISSET_ID = 67;
    private static final int __PLATFORMSERVICEFEE_ISSET_ID = 68;
    private static final int __INCOMECALSTATUS_ISSET_ID = 69;
    private static final int __ISADDEDFIXMANDATORYDISH_ISSET_ID = 70;
    private static final int __LOGINTYPE_ISSET_ID = 71;
    private static final int __TIMEDISHSUPPORTCRM_ISSET_ID = 72;
    private static final int __HASREFUNDORDER_ISSET_ID = 73;
    private static final int __MADETIME_ISSET_ID = 74;
    private static final int __PICKUPTIME_ISSET_ID = 75;
    private static final int __HASUPDATECUSTOMERCOUNT_ISSET_ID = 76;
    private static final int __SHOWSTATUS_ISSET_ID = 77;
    private static final int __SHOWLABELSTATUS_ISSET_ID = 78;
    private static final int __HASUNCONFIRMEDGOODS_ISSET_ID = 79;
    private static final int __OCCUPYSTATUS_ISSET_ID = 80;
    // Presence flags for the primitive fields
    /**
     * Each primitive field has one bit at a fixed index, shared by its setter and its unset, isSet
     * and IsSet methods. businessType is 0, type 1, status 2, and so on up to tableId at 15.
     * Reusing or shifting an index would make two fields report each other's presence. 81 is only
     * the initial capacity, since BitSet grows when a larger index is touched.
     */
    /**
     * Primitive fields cannot hold null, so this bit vector records whether each one has been
     * assigned. Each such field owns one fixed index, from strikeCount at 16 to checkoutSource at
     * 43. If two fields shared an index, setting one would mark the other as set too. 81 is only
     * the starting size, and BitSet grows if a higher index is set.
     */
    /**
     * Presence of each primitive field is kept as one bit at a fixed index here, for example
     * saleChannel at 44, shareTable at 45 and pickup at 61. An int or long cannot be null, so
     * without its bit a field left at its default 0 looks the same as one set to 0. The setter,
     * unset, isSet and setXxxIsSet methods of one field must all use the same index, or two fields
     * would share a flag. 81 is only the initial capacity; BitSet grows if a higher index is set.
     */
    /**
     * Each primitive field keeps its "set" flag at its own fixed index in this BitSet, from 61 to
     * 80 in this class. The size 81 only sizes the initial storage to cover index 80, since BitSet
     * grows if a higher index is set. Two fields must never share an index, or setting or
     * unsetting one would change the other's isSet result.
     */
    /**
     * Primitive optional fields cannot be null, so this bit vector is the only record of whether a
     * value such as 0 was set or merely defaulted. The size given is an initial capacity, not a
     * limit.
     */
    /**
     * 81 bits cover ids 0 through 80, one per primitive field. 118 fields minus 37 string, list or
     * struct fields gives 81. The constructor argument is only an initial size, since BitSet grows
     * on demand. A new primitive field would take bit 81. Of the optional fields, eight are
     * primitives tracked by these bits: invoice, tableType, bookStatus, bookTime, keepAmount,
     * goodsTotalPrice, lockOperatorId and incomeCalStatus. The other four are strings tracked by
     * null.
     */
    private BitSet __isset_bit_vector = new BitSet(81);
    // Fields written only when set
    private _Fields optionals[] = {_Fields.TABLE_COMMENT,_Fields.INVOICE,_Fields.TABLE_TYPE,_Fields.BOOK_STATUS,_Fields.BOOK_TIME,_Fields.KEEP_AMOUNT,_Fields.GOODS_TOTAL_PRICE,_Fields.VIP_CARD_NO,_Fields.VIP_MOBILE,_Fields.LOCK_OPERATOR_ID,_Fields.NOT_CHECK_TIME_CAMPAIGN_IDS,_Fields.INCOME_CAL_STATUS};
    /**
     * Assigned exactly once, at the end of the static block. It is null only while that block is
     * still running.
     */
    /**
     * Per-field metadata keyed by _Fields. It is static final with no initializer here, so Java
     * requires it to be assigned exactly once during class initialization. Callers should treat it
     * as fixed after that.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    /**
     * The order number shown to the merchant, held as a string.
     */
    /**
     * A null string here means the field is unset. No separate isset bit is used for object
     * fields.
     */
    /**
     * 订单号（商户可见）
     */
    @FieldDoc(
        description = "订单号（商户可见）",
            name = "orderNo",
        requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public String orderNo;
  /**
   * 业务类型：
   * 1-快餐
   * 2-正餐
   */
  /**
   * Uses code 1 or 2. The meaning of pickupNo depends on this value.
   */
  /**
   * read stores any int it receives here; it does not check that the value is one of the listed
   * codes.
   */
  /**
   * businessType decides how pickupNo is read. With 2 it holds a table number. With 1 it holds a
   * serial or plate number, and pickupType says which.
   */
  @FieldDoc(description = "业务类型：1-快餐、2-正餐", name = "businessType", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public int businessType;
  /**
   * 就餐类型：
   * 100-堂食
   * 200-外带
   */
  /**
   * Codes 100 and 200 are a separate range from businessType's 1 and 2, so the two fields are not
   * interchangeable.
   */
  /**
   * As with businessType, read accepts any int, not only the two listed codes.
   */
  @FieldDoc(description = "就餐类型：100-堂食、200-外带", name = "type", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public int type;
  /**
   * Status codes are spaced by 100, not consecutive. Compare against the listed values, not
   * against an ordinal or a position.
   */
  @FieldDoc(description = "订单状态：100-已创建, 200-已下单, 300-已结账, 600-已取消", name = "status", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public int status;
  /**
   * read does not range-check this count, so zero or negative values pass through as received.
   */
  @FieldDoc(description = "就餐人数", name = "customerCount", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public int customerCount;
  /**
   * 订单总金额，单位分
   */
  /**
   * Held in fen as a long. For example, 12.50 yuan is held as 1250. receivable, payed, oddment and
   * autoOddment use the same unit, so they can be added or compared without scaling.
   */
  /**
   * Amounts are whole fen held in a long. For example, 1999 means 19.99 yuan, and a long cannot
   * overflow for any realistic order total.
   */
  /**
   * Money is kept as whole cents in a long, so 12.50 is stored as 1250 and sums stay exact: 10 +
   * 20 = 30 cents, with no floating-point rounding.
   */
  /**
   * Money fields here are whole fen (cents) in a long. For example, 1250 means 12.50, so no
   * fractional amounts are stored.
   */
  /**
   * Money is held as whole cents in a long, e.g. 12.50 is stored as 1250. The same unit applies to
   * receivable, payed, oddment and autoOddment, so they can be added and compared without
   * rounding.
   */
  /**
   * Money fields here hold whole fen in a long, never a fraction. For example, 38.80 is stored as
   * 3880. Keep this unit when adding amount fields.
   */
  @FieldDoc(description = "订单总金额，单位分", name = "amount", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public long amount;
  /**
   * 应收，单位分
   */
  /**
   * The amount due, in fen, kept separately from payed, which holds what was actually collected.
   */
  @FieldDoc(description = "应收，单位分", name = "receivable", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public long receivable;
  /**
   * 实收金额，单位分
   */
  /**
   * The amount actually collected, in fen. No code here relates it to receivable.
   */
  @FieldDoc(description = "实收金额，单位分", name = "payed", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public long payed;
  /**
   * 手动减免，单位分
   */
  /**
   * A manual reduction in fen, kept apart from the automatic rounding in autoOddment.
   */
  /**
   * A manual reduction in fen, kept separate from the automatic rounding amount below.
   */
  @FieldDoc(description = "手动减免，单位分", name = "oddment", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public long oddment;
  /**
   * 自动抹零，单位分
   */
  /**
   * An automatic rounding-off in fen, stored separately from the manual oddment, so both can be
   * non-zero on one order.
   */
  /**
   * An automatic rounding amount in fen, stored apart from oddment so the two can be reported
   * separately.
   */
  @FieldDoc(description = "自动抹零，单位分", name = "autoOddment", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public long autoOddment;
  /**
   * Each of the four time fields (order, checkout, refund, cancel) is a long, and each records its
   * own event independently.
   */
  /**
   * The time fields are independent longs. read does not check any ordering between orderTime,
   * checkoutTime, refundTime and cancelTime.
   */
  /**
   * Time fields are plain longs. When a field's bit is absent, read leaves it untouched, so check
   * its isSet flag rather than comparing the value to 0.
   */
  @FieldDoc(description = "下单时间", name = "orderTime", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public long orderTime;
  @FieldDoc(description = "结账时间", name = "checkoutTime", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public long checkoutTime;
  @FieldDoc(description = "退单时间", name = "refundTime", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public long refundTime;
  /**
   * 撤单时间
   */
  @FieldDoc(description = "撤单时间", name = "cancelTime", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public long cancelTime;
  @FieldDoc(description = "备注", name = "comment", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public String comment;
  /**
   * source records only the channel of the first placement. Where the order was first checked out
   * is held separately in checkoutSource.
   */
  @FieldDoc(description = "下单来源(首次下单)：1-pos, 2-服务员APP,3 用户自助点餐,21-美团外卖,22-eleme外卖,23-预点餐,24-排队预点餐,25-点菜宝", name = "source", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public int source;
  /**
   * 结账人ID
   */
  /**
   * An int id for the person who checked out. It sits beside cashierName, and neither field is
   * derived from the other here.
   */
  @FieldDoc(description = "结账人ID", name = "cashier", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public int cashier;
  /**
   * 结账人姓名
   */
  @FieldDoc(description = "结账人姓名", name = "cashierName", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public String cashierName;
  /**
   * 下单人姓名
   */
  /**
   * Only names are held for the people who placed, refunded and cancelled the order. Of the four
   * people, only the cashier also has an id field.
   */
  @FieldDoc(description = "下单人姓名", name = "orderName", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public String orderName;
  /**
   * 退单人姓名
   */
  @FieldDoc(description = "退单人姓名", name = "refundName", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public String refundName;
  /**
   * 撤单人姓名
   */
  @FieldDoc(description = "撤单人姓名", name = "cancelName", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public String cancelName;
  /**
   * 桌台ID
   */
  /**
   * Held as a long, unlike the int cashier id.
   */
  @FieldDoc(description = "桌台ID", name = "tableId", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public long tableId;
  /**
   * 取餐号, 正餐:桌台号，快餐:流水号或牌号
   */
  /**
   * Kept as a string because its meaning depends on businessType. It is the table number for
   * businessType 2 and a serial or plate number for businessType 1.
   */
  /**
   * Because pickupNo is a String, it keeps values such as "007" with their leading zeros, which
   * an int field would drop.
   */
  /**
   * This is a string because it holds a table number for one business type and a serial or plate
   * number for the other. It is only ever read with readString, so do not parse it as a number.
   */
  @FieldDoc(description = "取餐号, 正餐:桌台号，快餐:流水号或牌号", name = "pickupNo", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public String pickupNo;
  /**
   * 反结次数 0-未反结
   */
  /**
   * 0 means the order was never re-settled, and each re-settlement adds one. As an int it also
   * reads 0 when never assigned, so 0 alone does not show whether it was set.
   */
  @FieldDoc(description = "反结次数 0-未反结", name = "strikeCount", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public int strikeCount;
  /**
   * 是否开过发票(废弃，使用invoice)
   */
  /**
   * Superseded by invoice. Read invoice state from invoice, because nothing in this class keeps
   * hasInvoice in step with it.
   */
  @FieldDoc(description = "是否开过发票(废弃，使用invoice)", name = "hasInvoice", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public boolean hasInvoice;
  /**
   * 免找原因
   */
  @FieldDoc(description = "免找原因", name = "keepReason", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public String keepReason;
  @FieldDoc(description = "创建人", name = "creator", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public int creator;
  @FieldDoc(description = "创建时间", name = "createdTime", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public long createdTime;
  @FieldDoc(description = "修改人", name = "modifier", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public int modifier;
  @FieldDoc(description = "修改时间", name = "modifyTime", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public long modifyTime;
  /**
   * 门店ID
   */
  @FieldDoc(description = "门店ID", name = "poiId", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public int poiId;
  /**
   * 下单操作人id
   */
  @FieldDoc(description = "下单操作人id", name = "orderOperatorId", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public int orderOperatorId;
  @FieldDoc(description = "服务费", name = "serviceFee", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public long serviceFee;
  /**
   * 订单ID
   */
  /**
   * orderId is a String, while tableId and vipCardId are longs. Compare it with equals, not ==,
   * and expect null when unset.
   */
  @FieldDoc(description = "订单ID", name = "orderId", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public String orderId;
  /**
   * 订单版本号
   */
  @FieldDoc(description = "订单版本号", name = "orderVersion", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public int orderVersion;
  /**
   * 取餐号类型：1-桌台号 2-流水号 3-号牌
   */
  @FieldDoc(description = "取餐号类型：1-桌台号 2-流水号 3-号牌", name = "pickupType", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public int pickupType;
  /**
   * unionType and parentOrderId go together. parentOrderId is only meant to be stored when
   * unionType is 2. For 0 and 1 it carries no meaning.
   */
  @FieldDoc(description = "联台订单类型：0-普通单、1-联台母单、2-联台子单", name = "unionType", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public int unionType;
  /**
   * 母单ID,对应云端parentLocalId，union_type=2时存储
   */
  /**
   * Kept as a String to match orderId, since it refers to another order's identifier.
   */
  @FieldDoc(description = "母单ID,对应云端parentLocalId，union_type=2时存储", name = "parentOrderId", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public String parentOrderId;
  /**
   * Holds the rule as JSON text, not a parsed object, so every reader parses it again.
   */
  @FieldDoc(description = "自动抹零规则：json，包含自动抹零方式，自动抹零支付方式。", name = "autoOddmentRule", example = "{'paymentType': 2, 'type': 1}", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public String autoOddmentRule;
  /**
   * 会员卡ID
   */
  @FieldDoc(description = "会员卡ID", name = "vipCardId", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public long vipCardId;
  /**
   * 设备ID
   */
  @FieldDoc(description = "设备ID", name = "deviceId", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public int deviceId;
  /**
   * LS版本
   */
  @FieldDoc(description = "LS版本", name = "lsVersion", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public int lsVersion;
  /**
   * 扩展字段
   */
  @FieldDoc(description = "扩展字段", name = "extra", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public String extra;
  /**
   * 设备类型：1-Android pos 2-win pos
   */
  @FieldDoc(description = "设备类型：1-Android pos 2-win pos", name = "posType", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public int posType;
  /**
   * Requiredness changes to OPTIONAL here, and also on keepAmount, goodsTotalPrice, vipCardNo,
   * vipMobile, lockOperatorId and notCheckTimeCampaignIds. Unlike the OPTIONAL_IN_REQUIRED_OUT
   * fields, these need not be filled on output either, so readers must cope with them being
   * absent.
   */
  @FieldDoc(description = "桌台备注", name = "tableComment", requiredness = Requiredness.OPTIONAL)
  public String tableComment;
  @FieldDoc(description = "发票状态：0-未开发票 1-已开纸质发票 2-已开电子发票，参考InvoiceTypeEnum", name = "invoice", requiredness = Requiredness.OPTIONAL)
  public int invoice;
  @FieldDoc(description = "桌台类型： 1 非堂食品，2堂食", name = "tableType", requiredness = Requiredness.OPTIONAL)
  public int tableType;
  @FieldDoc(description = "预约状态： 已预约100  预约完成200  预约取消300", name = "bookStatus", requiredness = Requiredness.OPTIONAL)
  public int bookStatus;
  @FieldDoc(description = "预定时间", name = "bookTime", requiredness = Requiredness.OPTIONAL)
  public long bookTime;
  @FieldDoc(description = "订单收入（根据记账规则输出）", name = "income", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public long income;
  @FieldDoc(description = "订单优惠（根据记账规则输出）", name = "expense", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public long expense;
  @FieldDoc(description = "免找金额，单位：分", name = "keepAmount", requiredness = Requiredness.OPTIONAL)
  public long keepAmount;
  @FieldDoc(description = "支付收入合计（根据记账规则输出）", name = "payExpense", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public long payExpense;
  @FieldDoc(description = "菜品原价合计，单位：分", name = "goodsTotalPrice", requiredness = Requiredness.OPTIONAL)
  public long goodsTotalPrice;
  @FieldDoc(description = "桌台区域id", name = "tableAreaId", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public long tableAreaId;
  @FieldDoc(description = "订单系统来源, see@SourceOsEnum：1-Windows程序、2-AndroidAPP、3-iOSAPP、4-WEB、5-H5、6-微信小程序、7-支付宝小程序、8-美团小程序", name = "sourceOs", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public int sourceOs;
  @FieldDoc(description = "首次结账来源, see@OrderSourceEnum", name = "checkoutSource", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public int checkoutSource;
  @FieldDoc(description = "销售渠道：1-店内销售、2-自营商城、", name = "saleChannel", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public int saleChannel;
  @FieldDoc(description = "桌台区域名称", name = "areaName", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public String areaName;
  @FieldDoc(description = "会员卡号", name = "vipCardNo", requiredness = Requiredness.OPTIONAL)
  public String vipCardNo;
  @FieldDoc(description = "会员手机号", name = "vipMobile", requiredness = Requiredness.OPTIONAL)
  public String vipMobile;
  @FieldDoc(description = "桌台状态  0-未拼桌，1-已拼桌", name = "shareTable", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public int shareTable;
  @FieldDoc(description = "是否有异常支付信息 1-有 0-无", name = "haveAbnormPay", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public int haveAbnormPay;
  @FieldDoc(description = "详情见AbstractMealStandard", name = "mealStandard", example = "{}", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public String mealStandard;
  @FieldDoc(description = "促销活动不自动应用ids", name = "notAutoApplyCampaignIds", example = "{}", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public String notAutoApplyCampaignIds;
  @FieldDoc(description = "是否处理过多选一开台必点菜，仅为端上ui展示, true-处理过", name = "hasMandatoryGoodsHandled", example = "{}", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public boolean hasMandatoryGoodsHandled;
  @FieldDoc(description = "联台母单金额拆分标志位", name = "splitUnionOrder", example = "{}", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public int splitUnionOrder;
  @FieldDoc(description = "营业日期", name = "businessDate", example = "{}", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public long businessDate;
  @FieldDoc(description = "转台标志", name = "transferTableFlag", example = "{}", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public int transferTableFlag;
  @FieldDoc(description = "锁台人id", name = "lockOperatorId", example = "{}", requiredness = Requiredness.OPTIONAL)
  public int lockOperatorId;
  @FieldDoc(description = "二级来源（手机点餐）", name = "secondSource", example = "{}", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public int secondSource;
  @FieldDoc(description = "异常订单处理状态：1：自动取消结账，2：自动取消撤单", name = "abnormalProcessStatus", example = "{}", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public int abnormalProcessStatus;
  @FieldDoc(description = "不校验结账时间的促销活动CampaignIds", name = "notCheckTimeCampaignIds", example = "{}", requiredness = Requiredness.OPTIONAL)
  public String notCheckTimeCampaignIds;
  @FieldDoc(description = "餐盒费收取方式：1：按菜品收取餐盒，2：按订单收取餐盒", name = "boxChargeType", example = "{}", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public int boxChargeType;
  @FieldDoc(description = "退单状态，OrderRefundStatusEnum", name = "refundStatus", example = "{}", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public int refundStatus;
  @FieldDoc(description = "退单原因", name = "refundReason", example = "{}", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public String refundReason;
  @FieldDoc(description = "会员登陆的端:-1-未知端,4-dc", name = "vipLoginSource", example = "{}", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public int vipLoginSource;
  /**
   * A reference field, so it is null until assigned. Check for null before iterating, and treat an
   * empty list as no configuration.
   */
  @FieldDoc(description = "同享互斥 配置", name = "sharedRelation", example = "{}", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public List<SharedRelation> sharedRelation;
  @FieldDoc(description = "结账设备ID", name = "checkoutDeviceId", example = "{}", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public int checkoutDeviceId;

    /**
     * Primitive fields like this start at 0 or false, so the field alone cannot tell an unset
     * value from a real zero. adjustType and the four fields after it describe an adjustment order
     * and point back to its original order by number and by id.
     */
    @FieldDoc(
        description = "调整单类型",
        example = "{}",
        name = "adjustType",
        requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public int adjustType;

    @FieldDoc(
            description = "调整单对应的原订单号",
            example = "{}",
            name = "originOrderNo",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public String originOrderNo;

    @FieldDoc(
            description = "调整单对应的原订单orderId",
            example = "{}",
            name = "originalOrderId",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public String originalOrderId;

    @FieldDoc(
            description = "调整单原因",
            example = "{}",
            name = "adjustReason",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public String adjustReason;

    @FieldDoc(
            description = "调整单是否载入原单",
            example = "{}",
            name = "isLoad",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public boolean isLoad;

    /**
     * makeStatus and the two pickup contact fields after it describe orders from third-party mini
     * programs.
     */
    @FieldDoc(
            description = "第三方小程序订单制作状态",
            example = "{}",
            name = "makeStatus",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public int makeStatus;

    @FieldDoc(
            description = "第三方小程序订单取餐人姓名",
            example = "{}",
            name = "pickupContactName",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public String pickupContactName;

    @FieldDoc(
            description = "第三方小程序订单取餐人电话",
            example = "{}",
            name = "pickupContactMobile",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public String pickupContactMobile;

    /**
     * 0 is not picked up and 1 is picked up, so the int default 0 also reads as not picked up.
     */
    @FieldDoc(
            description = "取餐状态：0-未取餐，1-已取餐",
            example = "{}",
            name = "pickup",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public int pickup;

    /**
     * Object fields such as vipName keep no bit; they count as set exactly when they are non-null.
     */
    @FieldDoc(
            description = "会员姓名",
            example = "{}",
            name = "vipName",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public String vipName;

    /**
     * orderCenterId is a primitive, so a bit records whether it was assigned: index 62, used by
     * the setter, unset and isSet.
     */
    @FieldDoc(
        description = "订单中心ID",
        example = "{}",
        name = "orderCenterId",
        requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public long orderCenterId;

    @FieldDoc(
        description = "部分退的次数",
        example = "{}",
        name = "partRefundCount",
        requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public int partRefundCount;

    /**
     * The setter accepts any int, so values other than 1 and 2 are stored without complaint.
     */
    /**
     * 1 is a full refund and 2 a partial one. 0 is only the unset default and names no source.
     */
    @FieldDoc(
        description = "退单来源,1:整单退 2：部分退",
        example = "{}",
        name = "refundSource",
        requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public int refundSource;

    @FieldDoc(
        description = "订单点餐二维码URL",
        example = "{}",
        name = "orderUrl",
        requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public String orderUrl;

    @FieldDoc(
        description = "第三方会员卡ID",
        name = "thirdVipMemberId",
        requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public String thirdVipMemberId;

    @FieldDoc(
        description = "第三方会员用户ID",
        name = "thirdVipCardId",
        requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public String thirdVipCardId;

    /**
     * Stays null until assigned. Read it together with usedShareRelationVersion, which says which
     * structure the order applied.
     */
    @FieldDoc(
        description = "同享组",
        example = "{}",
        name = "shareGroup",
        requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public ShareGroup shareGroup;

    /**
     * 0 means the old share and exclusion structure and 1 the new one. An int field starts at 0,
     * so an order that never set this reads as the old version.
     */
    @FieldDoc(
        description = "订单上已应用的同享互斥结构版本 0：旧版本同享互斥结构，1：新版本同享互斥结构",
        example = "{}",
        name = "usedShareRelationVersion",
        requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public int usedShareRelationVersion;

    @FieldDoc(
        description = "订单统一流水号",
        example = "{}",
        name = "makeNo",
        requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public String makeNo;

    /**
     * Kept as an int flag rather than a boolean. manualOrderType and manualPickupNo describe
     * manually entered orders.
     */
    @FieldDoc(
        description = "是否为手工录单",
        example = "{}",
        name = "manualOrder",
        requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public int manualOrder;

    @FieldDoc(
        description = "手工录单订单类型",
        example = "{}",
        name = "manualOrderType",
        requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public int manualOrderType;

    @FieldDoc(
            description = "平台服务费",
            example = "{}",
            name = "platformServiceFee",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public long platformServiceFee;

    @FieldDoc(
            description = "手工录单流水号",
            example = "{}",
            name = "manualPickupNo",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public String manualPickupNo;

    /**
     * Unlike every other field here, this one is plain OPTIONAL, so callers cannot count on it in
     * responses. It tells whether income has been worked out yet, for group-buy vouchers booked at
     * their settlement amount, where checkout has no income figure.
     */
    @FieldDoc(
        description = "收入计算状态，来标识目前订单收入是否计算ok，目前用于团购券-以结算金额计收入场景，此时结账时无法拿到收入金额",
        name = "incomeCalStatus",
        requiredness = Requiredness.OPTIONAL
    )
    public int incomeCalStatus;

    /**
     * A boolean defaults to false, so only bit 70 tells an explicit false apart from a value that
     * was never assigned.
     */
    @FieldDoc(
         description = "快餐是否添加固定必点菜",
         name = "isAddedFixMandatoryDish",
         requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public boolean isAddedFixMandatoryDish;

    @FieldDoc(
            description = "会员登录方式",
            name = "loginType",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public int loginType;

    @FieldDoc(
            description = "时价菜支持会员价",
            name = "timeDishSupportCrm",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public boolean timeDishSupportCrm;

    @FieldDoc(
            description = "会员卡类型id",
            name = "vipCardTypeId",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public String vipCardTypeId;

    @FieldDoc(
            description = "订单的基础渠道，即原子渠道",
            name = "atomicChannel",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public String atomicChannel;

    @FieldDoc(
            description = "是否有关联逆向单(退款成功的)",
            name = "hasRefundOrder",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public boolean hasRefundOrder;

    /**
     * madeTime and pickupTime stay 0 until assigned, so 0 means no time recorded.
     */
    @FieldDoc(
            description = "制作完成时间",
            name = "madeTime",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public long madeTime;

    @FieldDoc(
            description = "取餐时间",
            name = "pickupTime",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public long pickupTime;

    @FieldDoc(
            description = "首次更新就餐人数",
            name = "hasUpdateCustomerCount",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public boolean hasUpdateCustomerCount;

    @FieldDoc(
            description = "展示状态",
            name = "showStatus",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public int showStatus;

    @FieldDoc(
            description = "标签展示状态",
            name = "showLabelStatus",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public int showLabelStatus;

    @FieldDoc(
            description = "是否还有未确认的菜品",
            name = "hasUnconfirmedGoods",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public boolean hasUnconfirmedGoods;

    @FieldDoc(
            description = "取单状态",
            name = "occupyStatus",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public int occupyStatus;

    @FieldDoc(
            description = "手动抹零原因",
            name = "oddmentReason",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public String oddmentReason;

    @FieldDoc(
            description = "桌台名称",
            name = "tableName",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public String tableName;
    /**
     * Produces the standard-scheme serializer for OrderBase and is registered under
     * StandardScheme.class.
     */
    /**
     * Supplies the standard scheme for this struct. It is kept private and static because it holds
     * no reference to any OrderBase instance.
     */
    private static class OrderBaseStandardSchemeFactory implements SchemeFactory {
        /**
         * The return type is narrowed to OrderBaseStandardScheme from the interface's declared
         * type. Java allows this as a covariant override.
         */
        @Override
        public OrderBaseStandardScheme getScheme() {
            // A new scheme is built on each call, so no scheme object is shared between callers.
            return new OrderBaseStandardScheme();
        }
    }

    /**
     * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
     */
    public enum _Fields implements TFieldIdEnum {
        /**
         * 订单编号
         */
        ORDER_NO((short)1, "orderNo"),
        /**
         * 业务类型
         */
        BUSINESS_TYPE((short)2, "businessType"),
        /**
         * 订单类型
         */
        TYPE((short)3, "type"),
        /**
         * 状态
         */
        STATUS((short)4, "status"),
        /**
         * 就餐人数
         */
        CUSTOMER_COUNT((short)5, "customerCount"),
        /**
         * 订单总金额
         */
        AMOUNT((short)6, "amount"),
        /**
         * 应收金额
         */
        RECEIVABLE((short)7, "receivable"),
        /**
         * 已付金额
         */
        PAYED((short)8, "payed"),
        /**
         * 抹零
         */
        ODDMENT((short)9, "oddment"),
        /**
         * 自动抹零
         */
        AUTO_ODDMENT((short)10, "autoOddment"),
        /**
         * 下单时间
         */
        ORDER_TIME((short)11, "orderTime"),
        /**
         * 结账时间
         */
        CHECKOUT_TIME((short)12, "checkoutTime"),
        /**
         * 退单时间
         */
        REFUND_TIME((short)13, "refundTime"),
        /**
         * 取消订单时间
         */
        CANCEL_TIME((short)14, "cancelTime"),
        /**
         * 备注
         */
        COMMENT((short)15, "comment"),
        /**
         * 订单来源
         */
        SOURCE((short)16, "source"),
        /**
         * 收银员
         */
        CASHIER((short)17, "cashier"),
        /**
         * 收银员姓名
         */
        CASHIER_NAME((short)18, "cashierName"),
        /**
         * 下单员
         */
        ORDER_NAME((short)19, "orderName"),
        /**
         * 退单员
         */
        REFUND_NAME((short)20, "refundName"),
        /**
         * 取消订单员
         */
        CANCEL_NAME((short)21, "cancelName"),
        /**
         * 桌台id
         */
        TABLE_ID((short)22, "tableId"),
        /**
         * 取小票号码
         */
        PICKUP_NO((short)23, "pickupNo"),
        /**
         * 该订单被打过的小票次数
         */
        STRIKE_COUNT((short)24, "strikeCount"),
        /**
         * 是否开过发票
         */
        HAS_INVOICE((short)25, "hasInvoice"),
        /**
         * 暂结原因
         */
        KEEP_REASON((short)26, "keepReason"),
        /**
         * 创建人
         */
        CREATOR((short)27, "creator"),
        /**
         * 创建时间
         */
        CREATED_TIME((short)28, "createdTime"),
        /**
         * 修改人
         */
        MODIFIER((short)29, "modifier"),
        /**
         * 修改时间
         */
        MODIFY_TIME((short)30, "modifyTime"),
        /**
         * 门店id
         */
        POI_ID((short)31, "poiId"),
        /**
         * 下单操作员id
         */
        ORDER_OPERATOR_ID((short)32, "orderOperatorId"),
        /**
         * 服务费
         */
        SERVICE_FEE((short)33, "serviceFee"),
        /**
         * 订单id
         */
        ORDER_ID((short)34, "orderId"),
        /**
         * 订单version
         */
        ORDER_VERSION((short)35, "orderVersion"),
        /**
         * 取餐类型
         */
        PICKUP_TYPE((short)36, "pickupType"),
        /**
         * 联台订单类型
         */
        UNION_TYPE((short)37, "unionType"),
        /**
         * 联台单中的主单orderId
         */
        PARENT_ORDER_ID((short)38, "parentOrderId"),
        /**
         * 自动抹零规则
         */
        AUTO_ODDMENT_RULE((short)39, "autoOddmentRule"),
        /**
         * 会员卡Id
         */
        VIP_CARD_ID((short)40, "vipCardId"),
        /**
         * 设备Id
         */
        DEVICE_ID((short)41, "deviceId"),
        /**
         * ls版本号
         */
        LS_VERSION((short)42, "lsVersion"),
        /**
         * 扩展信息
         */
        EXTRA((short)43, "extra"),
        /**
         * 录入订单pos类型
         */
        POS_TYPE((short)44, "posType"),
        /**
         * 桌台备注
         */
        TABLE_COMMENT((short)45, "tableComment"),
        /**
         * 发票信息
         */
        INVOICE((short)46, "invoice"),
        /**
         * 桌台类型
         */
        TABLE_TYPE((short)47, "tableType"),
        /**
         * 预定状态
         */
        BOOK_STATUS((short)48, "bookStatus"),
        /**
         * 预订时间
         */
        BOOK_TIME((short)49, "bookTime"),
        /**
         * 收入
         */
        INCOME((short)50, "income"),
        /**
         * 支出
         */
        EXPENSE((short)51, "expense"),
        /**
         * 暂结金额
         */
        KEEP_AMOUNT((short)52, "keepAmount"),
        /**
         * 已支付的支出
         */
        PAY_EXPENSE((short)53, "payExpense"),
        /**
         * 商品价格总和
         */
        GOODS_TOTAL_PRICE((short)54, "goodsTotalPrice"),
        /**
         * 区域id
         */
        TABLE_AREA_ID((short)55, "tableAreaId"),
        /**
         * 下单系统
         */
        SOURCE_OS((short)56, "sourceOs"),
        /**
         * 结账来源
         */
        CHECKOUT_SOURCE((short)57, "checkoutSource"),
        /**
         * 销售渠道
         */
        SALE_CHANNEL((short)58, "saleChannel"),
        /**
         * 区域名称
         */
        AREA_NAME((short)59, "areaName"),
        /**
         * 会员卡号
         */
        VIP_CARD_NO((short)60, "vipCardNo"),
        /**
         * 会员手机号
         */
        VIP_MOBILE((short)61, "vipMobile"),
        /**
         * 是否拼桌
         */
        SHARE_TABLE((short)62, "shareTable"),
        /**
         * 是否异常支付
         */
        HAVE_ABNORM_PAY((short)63, "haveAbnormPay"),
        MEAL_STANDARD((short)64, "mealStandard"),
        /**
         * 不自动应用的营销活动ID
         */
        NOT_AUTO_APPLY_CAMPAIGN_IDS((short)65, "notAutoApplyCampaignIds"),
        /**
         * 订单是否处理过必选单品营销活动
         */
        HAS_MANDATORY_GOODS_HANDLED((short)66, "hasMandatoryGoodsHandled"),
        /**
         * 是否拆分联台单
         */
        SPLIT_UNION_ORDER((short)67, "splitUnionOrder"),
        /**
         * 营业日
         */
        BUSINESS_DATE((short)68, "businessDate"),
        /**
         * 转台标识
         */
        TRANSFER_TABLE_FLAG((short)69, "transferTableFlag"),
        /**
         * 锁定订单的操作员id
         */
        LOCK_OPERATOR_ID((short)70, "lockOperatorId"),
        /**
         * 订单来源二级渠道
         */
        SECOND_SOURCE((short)71, "secondSource"),
        /**
         * 异常单处理状态
         */
        ABNORMAL_PROCESS_STATUS((short)72, "abnormalProcessStatus"),
        /**
         * 不校验优惠时间的营销活动ID
         */
        NOT_CHECK_TIME_CAMPAIGN_IDS((short)73, "notCheckTimeCampaignIds"),
        /**
         * 打包盒收费类型
         */
        BOX_CHARGE_TYPE((short)74, "boxChargeType"),
        /**
         * 退款状态
         */
        REFUND_STATUS((short)75, "refundStatus"),
        /**
         * 退单原因描述
         */
        REFUND_REASON((short)76, "refundReason"),
        /**
         * 会员登录来源
         */
        VIP_LOGIN_SOURCE((short)77, "vipLoginSource"),
        SHARED_RELATION((short)78, "sharedRelation"),
        /**
         * 结账设备id
         */
        CHECKOUT_DEVICE_ID((short)79, "checkoutDeviceId"),
        /**
         * 调整单类型
         */
        ADJUST_TYPE((short)80, "adjustType"),
        /**
         * 调整单对应的原单号
         */
        ORIGIN_ORDER_NO((short)81, "originOrderNo"),
        /**
         * 调整单对应的原单orderID
         */
        ORIGINAL_ORDER_ID((short)82, "originalOrderId"),
        /**
         * 调整原因
         */
        ADJUST_REASON((short)83, "adjustReason"),
        /**
         * 是否加载远程订单
         */
        IS_LOAD((short)84, "isLoad"),
        /**
         * 制作状态
         */
        MAKE_STATUS((short)85, "makeStatus"),
        /**
         * 取餐人姓名
         */
        PICKUP_CONTACT_NAME((short)86, "pickupContactName"),
        /**
         * 取餐人手机号
         */
        PICKUP_CONTACT_MOBILE((short)87, "pickupContactMobile"),
        PICKUP((short)88, "pickup"),
        /**
         * 会员名
         */
        VIP_NAME((short)89, "vipName"),
        /**
         * 订单中心id
         */
        ORDER_CENTER_ID((short)90, "orderCenterId"),
        /**
         * 部分退款次数
         */
        PART_REFUND_COUNT((short)91, "partRefundCount"),
        /**
         * 退单操作来源
         */
        REFUND_SOURCE((short)92, "refundSource"),
        /**
         * 业务订单URL
         */
        ORDER_URL((short)93, "orderUrl"),
        /**
         * 第三方会员id
         */
        THIRD_VIP_MEMBER_ID((short)94, "thirdVipMemberId"),
        /**
         * 第三方会员卡id
         */
        THIRD_VIP_CARD_ID((short)95, "thirdVipCardId"),
        /**
         * 分组信息
         */
        SHARE_GROUP((short)96, "shareGroup"),
        /**
         * 拼桌关系版本号
         */
        USED_SHARE_RELATION_VERSION((short)97, "usedShareRelationVersion"),
        /**
         * 取餐码
         */
        MAKE_NO((short)98, "makeNo"),
        /**
         * 是否手工下单订单
         */
        MANUAL_ORDER((short)99, "manualOrder"),
        /**
         * 手工下单类型
         */
        MANUAL_ORDER_TYPE((short)100, "manualOrderType"),
        /**
         * 平台服务费
         */
        PLATFORM_SERVICE_FEE((short)101, "platformServiceFee"),
        /**
         * 手工小票号
         */
        MANUAL_PICKUP_NO((short)102, "manualPickupNo"),
        /**
         * 费用汇总状态
         */
        INCOME_CAL_STATUS((short)103, "incomeCalStatus"),
        /**
         * 是否加上固有单品
         */
        IS_ADDED_FIX_MANDATORY_DISH((short)104, "isAddedFixMandatoryDish"),
        /**
         * 会员登录方式
         */
        LOGIN_TYPE((short)105, "loginType"),
        /**
         * 时价单是否被CRM支持
         */
        TIME_DISH_SUPPORT_CRM((short)106, "timeDishSupportCrm"),
        /**
         * 会员卡类型id
         */
        VIP_CARD_TYPE_ID((short)107, "vipCardTypeId"),
        /**
         * 子渠道信息
         */
        ATOMIC_CHANNEL((short)108, "atomicChannel"),
        /**
         * 是否有退菜订单
         */
        HAS_REFUND_ORDER((short)109, "hasRefundOrder"),
        /**
         * 制作完成时间
         */
        MADE_TIME((short)110, "madeTime"),
        /**
         * 取餐时间
         */
        PICKUP_TIME((short)111, "pickupTime"),
        /**
         * 是否更新过就餐人数
         */
        HAS_UPDATE_CUSTOMER_COUNT((short)112, "hasUpdateCustomerCount"),
        /**
         * 展示状态
         */
        SHOW_STATUS((short)113, "showStatus"),
        /**
         * 标签展示状态
         */
        SHOW_LABEL_STATUS((short)114, "showLabelStatus"),
        /**
         * 是否有待确认菜
         */
        HAS_UNCONFIRMED_GOODS((short)115, "hasUnconfirmedGoods"),
        /**
         * 占用状态
         */
        OCCUPY_STATUS((short)116, "occupyStatus"),
        /**
         * 抹零原因
         */
        ODDMENT_REASON((short)117, "oddmentReason"),
        /**
         * 桌台名称
         */
        TABLE_NAME((short)118, "tableName");

        /**
         * Keyed by the wire name such as "orderNo", not by the constant name such as "ORDER_NO".
         * This map must be declared before the static block that fills it. Static initializers run
         * in textual order after the enum constants, so moving it below that block would make
         * byName still null when put is called.
         */
        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        /**
         * Find the _Fields constant that matches fieldId, or null if its not found.
         */
        public static _Fields findByThriftId(int fieldId) {
            // This switch is a second copy of the id table declared in the enum constants above. A
            // field added to the enum is not found by id until a matching case is added here. Ids
            // run contiguously from 1 to 118, so a new field would take 119.
            switch(fieldId) {
                case 1: // ORDER_NO
                    return ORDER_NO;
                case 2: // BUSINESS_TYPE
                    return BUSINESS_TYPE;
                case 3: // TYPE
                    return TYPE;
                case 4: // STATUS
                    return STATUS;
                case 5: // CUSTOMER_COUNT
                    return CUSTOMER_COUNT;
                case 6: // AMOUNT
                    return AMOUNT;
                case 7: // RECEIVABLE
                    return RECEIVABLE;
                case 8: // PAYED
                    return PAYED;
                case 9: // ODDMENT
                    return ODDMENT;
                case 10: // AUTO_ODDMENT
                    return AUTO_ODDMENT;
                case 11: // ORDER_TIME
                    return ORDER_TIME;
                case 12: // CHECKOUT_TIME
                    return CHECKOUT_TIME;
                case 13: // REFUND_TIME
                    return REFUND_TIME;
                case 14: // CANCEL_TIME
                    return CANCEL_TIME;
                case 15: // COMMENT
                    return COMMENT;
                case 16: // SOURCE
                    return SOURCE;
                case 17: // CASHIER
                    return CASHIER;
                case 18: // CASHIER_NAME
                    return CASHIER_NAME;
                case 19: // ORDER_NAME
                    return ORDER_NAME;
                case 20: // REFUND_NAME
                    return REFUND_NAME;
                case 21: // CANCEL_NAME
                    return CANCEL_NAME;
                case 22: // TABLE_ID
                    return TABLE_ID;
                case 23: // PICKUP_NO
                    return PICKUP_NO;
                case 24: // STRIKE_COUNT
                    return STRIKE_COUNT;
                case 25: // HAS_INVOICE
                    return HAS_INVOICE;
                case 26: // KEEP_REASON
                    return KEEP_REASON;
                case 27: // CREATOR
                    return CREATOR;
                case 28: // CREATED_TIME
                    return CREATED_TIME;
                case 29: // MODIFIER
                    return MODIFIER;
                case 30: // MODIFY_TIME
                    return MODIFY_TIME;
                case 31: // POI_ID
                    return POI_ID;
                case 32: // ORDER_OPERATOR_ID
                    return ORDER_OPERATOR_ID;
                case 33: // SERVICE_FEE
                    return SERVICE_FEE;
                case 34: // ORDER_ID
                    return ORDER_ID;
                case 35: // ORDER_VERSION
                    return ORDER_VERSION;
                case 36: // PICKUP_TYPE
                    return PICKUP_TYPE;
                case 37: // UNION_TYPE
                    return UNION_TYPE;
                case 38: // PARENT_ORDER_ID
                    return PARENT_ORDER_ID;
                case 39: // AUTO_ODDMENT_RULE
                    return AUTO_ODDMENT_RULE;
                case 40: // VIP_CARD_ID
                    return VIP_CARD_ID;
                case 41: // DEVICE_ID
                    return DEVICE_ID;
                case 42: // LS_VERSION
                    return LS_VERSION;
                case 43: // EXTRA
                    return EXTRA;
                case 44: // POS_TYPE
                    return POS_TYPE;
                case 45: // TABLE_COMMENT
                    return TABLE_COMMENT;
                case 46: // INVOICE
                    return INVOICE;
                case 47: // TABLE_TYPE
                    return TABLE_TYPE;
                case 48: // BOOK_STATUS
                    return BOOK_STATUS;
                case 49: // BOOK_TIME
                    return BOOK_TIME;
                case 50: // INCOME
                    return INCOME;
                case 51: // EXPENSE
                    return EXPENSE;
                case 52: // KEEP_AMOUNT
                    return KEEP_AMOUNT;
                case 53: // PAY_EXPENSE
                    return PAY_EXPENSE;
                case 54: // GOODS_TOTAL_PRICE
                    return GOODS_TOTAL_PRICE;
                case 55: // TABLE_AREA_ID
                    return TABLE_AREA_ID;
                case 56: // SOURCE_OS
                    return SOURCE_OS;
                case 57: // CHECKOUT_SOURCE
                    return CHECKOUT_SOURCE;
                case 58: // SALE_CHANNEL
                    return SALE_CHANNEL;
                case 59: // AREA_NAME
                    return AREA_NAME;
                case 60: // VIP_CARD_NO
                    return VIP_CARD_NO;
                case 61: // VIP_MOBILE
                    return VIP_MOBILE;
                case 62: // SHARE_TABLE
                    return SHARE_TABLE;
                case 63: // HAVE_ABNORM_PAY
                    return HAVE_ABNORM_PAY;
                case 64: // MEAL_STANDARD
                    return MEAL_STANDARD;
                case 65: // NOT_AUTO_APPLY_CAMPAIGN_IDS
                    return NOT_AUTO_APPLY_CAMPAIGN_IDS;
                case 66: // HAS_MANDATORY_GOODS_HANDLED
                    return HAS_MANDATORY_GOODS_HANDLED;
                case 67: // SPLIT_UNION_ORDER
                    return SPLIT_UNION_ORDER;
                case 68: // BUSINESS_DATE
                    return BUSINESS_DATE;
                case 69: // TRANSFER_TABLE_FLAG
                    return TRANSFER_TABLE_FLAG;
                case 70: // LOCK_OPERATOR_ID
                    return LOCK_OPERATOR_ID;
                case 71: // SECOND_SOURCE
                    return SECOND_SOURCE;
                case 72: // ABNORMAL_PROCESS_STATUS
                    return ABNORMAL_PROCESS_STATUS;
                case 73: // NOT_CHECK_TIME_CAMPAIGN_IDS
                    return NOT_CHECK_TIME_CAMPAIGN_IDS;
                case 74: // BOX_CHARGE_TYPE
                    return BOX_CHARGE_TYPE;
                case 75: // REFUND_STATUS
                    return REFUND_STATUS;
                case 76: // REFUND_REASON
                    return REFUND_REASON;
                case 77: // VIP_LOGIN_SOURCE
                    return VIP_LOGIN_SOURCE;
                case 78: // SHARED_RELATION
                    return SHARED_RELATION;
                case 79: // CHECKOUT_DEVICE_ID
                    return CHECKOUT_DEVICE_ID;
                case 80: // ADJUST_TYPE
                    return ADJUST_TYPE;
                case 81: // ORIGIN_ORDER_NO
                    return ORIGIN_ORDER_NO;
                case 82: // ORIGINAL_ORDER_ID
                    return ORIGINAL_ORDER_ID;
                case 83: // ADJUST_REASON
                    return ADJUST_REASON;
                case 84: // IS_LOAD
                    return IS_LOAD;
                case 85: // MAKE_STATUS
                    return MAKE_STATUS;
                case 86: // PICKUP_CONTACT_NAME
                    return PICKUP_CONTACT_NAME;
                case 87: // PICKUP_CONTACT_MOBILE
                    return PICKUP_CONTACT_MOBILE;
                case 88: // PICKUP
                    return PICKUP;
                case 89: // VIP_NAME
                    return VIP_NAME;
                case 90: // ORDER_CENTER_ID
                    return ORDER_CENTER_ID;
                case 91: // PART_REFUND_COUNT
                    return PART_REFUND_COUNT;
                case 92: // REFUND_SOURCE
                    return REFUND_SOURCE;
                case 93: // ORDER_URL
                    return ORDER_URL;
                case 94: // THIRD_VIP_MEMBER_ID
                    return THIRD_VIP_MEMBER_ID;
                case 95: // THIRD_VIP_CARD_ID
                    return THIRD_VIP_CARD_ID;
                case 96: // SHARE_GROUP
                    return SHARE_GROUP;
                case 97: // USED_SHARE_RELATION_VERSION
                    return USED_SHARE_RELATION_VERSION;
                case 98: // MAKE_NO
                    return MAKE_NO;
                case 99: // MANUAL_ORDER
                    return MANUAL_ORDER;
                case 100: // MANUAL_ORDER_TYPE
                    return MANUAL_ORDER_TYPE;
                case 101: // PLATFORM_SERVICE_FEE
                    return PLATFORM_SERVICE_FEE;
                case 102: // MANUAL_PICKUP_NO
                    return MANUAL_PICKUP_NO;
                case 103: // INCOME_CAL_STATUS
                    return INCOME_CAL_STATUS;
                case 104: // IS_ADDED_FIX_MANDATORY_DISH
                    return IS_ADDED_FIX_MANDATORY_DISH;
                case 105: // LOGIN_TYPE
                    return LOGIN_TYPE;
                case 106: // TIME_DISH_SUPPORT_CRM
                    return TIME_DISH_SUPPORT_CRM;
                case 107: // VIP_CARD_TYPE_ID
                    return VIP_CARD_TYPE_ID;
                case 108: // ATOMIC_CHANNEL
                    return ATOMIC_CHANNEL;
                case 109: // HAS_REFUND_ORDER
                    return HAS_REFUND_ORDER;
                case 110: // MADE_TIME
                    return MADE_TIME;
                case 111: // PICKUP_TIME
                    return PICKUP_TIME;
                case 112: // HAS_UPDATE_CUSTOMER_COUNT
                    return HAS_UPDATE_CUSTOMER_COUNT;
                case 113: // SHOW_STATUS
                    return SHOW_STATUS;
                case 114: // SHOW_LABEL_STATUS
                    return SHOW_LABEL_STATUS;
                case 115: // HAS_UNCONFIRMED_GOODS
                    return HAS_UNCONFIRMED_GOODS;
                case 116: // OCCUPY_STATUS
                    return OCCUPY_STATUS;
                case 117: // ODDMENT_REASON
                    return ODDMENT_REASON;
                case 118: // TABLE_NAME
                    return TABLE_NAME;
                // Any id outside 1 to 118 yields null rather than an exception, for example 0, a
                // negative id, or 119. Callers that read data written with a larger field set can
                // test for null and skip the field instead of failing.
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception
         * if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            // Wraps findByThriftId for callers that treat an unknown id as an error rather than
            // something to skip.
            _Fields fields = findByThriftId(fieldId);
            // The message carries the rejected id, for example "Field 119 doesn't exist!" for the
            // first id past the declared range.
            if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return fields;
        }

        /**
         * Find the _Fields constant that matches name, or null if its not found.
         */
        public static _Fields findByName(String name) {
            // The match is exact and case-sensitive on the wire name, so "OrderNo" or "ORDER_NO"
            // returns null. A null name also returns null, because the map never holds a null key.
            return byName.get(name);
        }

        /**
         * Held as a short because Thrift field ids are 16-bit on the wire. Every declared value
         * from 1 to 118 fits, but a number above 32767 cast with (short) would wrap to a negative
         * id.
         */
        private final short _thriftId;
        /**
         * The name must stay unique across constants, since findByName relies on it as the map
         * key.
         */
        private final String _fieldName;

        static {
            // The map is filled here and not in the constructor, because an enum constructor may
            // not refer to a non-constant static field of its own enum. EnumSet.allOf visits
            // constants in declaration order, so if two constants shared a field name, the later
            // one would silently replace the earlier one in byName.
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Both values are fixed at declaration and never change afterwards. Renumbering a constant
         * would change how existing serialized orders are decoded, because the id, not the
         * position in the enum, is what is written.
         */
        _Fields(short thriftId, String fieldName) {
            _thriftId = thriftId;
            _fieldName = fieldName;
        }

        /**
         * Required by TFieldIdEnum. Generic TBase code uses this id to map a _Fields constant back
         * to its wire field.
         */
        @Override
        public short getThriftFieldId() {
            return _thriftId;
        }

        /**
         * Returns the same string used as the byName key, so findByName(f.getFieldName()) gives
         * back f for every constant.
         */
        @Override
        public String getFieldName() {
            return _fieldName;
        }
    }

  /**
   * Each call returns a new scheme. The scheme has no fields and keeps all state in the protocol
   * and the struct passed to read, so any instance behaves the same.
   */
  /**
   * Produces the tuple-scheme serializer for OrderBase and is registered under TupleScheme.class.
   */
  private static class OrderBaseTupleSchemeFactory implements SchemeFactory {
    @Override
    public OrderBaseTupleScheme getScheme() {
      return new OrderBaseTupleScheme();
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

    /**
     * Copy constructor. It copies the presence flags and every field. sharedRelation and
     * shareGroup get new instances of their own, while the other object fields are shared with the
     * source.
     */
    public OrderBase(
OrderBase other) {
        // The copy has its own BitSet, and clearing it before OR leaves exactly the source's bits.
        // A primitive that is unset in the source stays unset here even though its value is copied
        // below. Changing a flag on either object later does not touch the other.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        // Object fields are copied only when the source reports them set, and then by reference.
        // Strings are immutable, so sharing one cannot carry a change from one order to the other.
        if (other.isSetOrderNo()) {
            // A source whose orderNo is not set leaves this field at its initial value rather than
            // copying anything.
            orderNo = other.orderNo;
        }
        // Primitives are copied whether or not they are set. The flags copied above decide whether
        // a value counts as present, so a businessType of 0 with its bit clear stays marked unset
        // in the copy.
        businessType = other.businessType;
        type = other.type;
        status = other.status;
        customerCount = other.customerCount;
        amount = other.amount;
        receivable = other.receivable;
        payed = other.payed;
        oddment = other.oddment;
        autoOddment = other.autoOddment;
        orderTime = other.orderTime;
        checkoutTime = other.checkoutTime;
        refundTime = other.refundTime;
        cancelTime = other.cancelTime;
        if (other.isSetComment()) {
            comment = other.comment;
        }
        source = other.source;
        cashier = other.cashier;
        if (other.isSetCashierName()) {
            cashierName = other.cashierName;
        }
        if (other.isSetOrderName()) {
            orderName = other.orderName;
        }
        if (other.isSetRefundName()) {
            refundName = other.refundName;
        }
        if (other.isSetCancelName()) {
            cancelName = other.cancelName;
        }
        tableId = other.tableId;
        if (other.isSetPickupNo()) {
            pickupNo = other.pickupNo;
        }
        strikeCount = other.strikeCount;
        hasInvoice = other.hasInvoice;
        if (other.isSetKeepReason()) {
            keepReason = other.keepReason;
        }
        creator = other.creator;
        createdTime = other.createdTime;
        modifier = other.modifier;
        modifyTime = other.modifyTime;
        poiId = other.poiId;
        orderOperatorId = other.orderOperatorId;
        serviceFee = other.serviceFee;
        if (other.isSetOrderId()) {
            orderId = other.orderId;
        }
        orderVersion = other.orderVersion;
        pickupType = other.pickupType;
        unionType = other.unionType;
        if (other.isSetParentOrderId()) {
            parentOrderId = other.parentOrderId;
        }
        if (other.isSetAutoOddmentRule()) {
            autoOddmentRule = other.autoOddmentRule;
        }
        vipCardId = other.vipCardId;
        deviceId = other.deviceId;
        lsVersion = other.lsVersion;
        if (other.isSetExtra()) {
            // extra is a String, so sharing the reference is enough. Its contents are not parsed
            // or checked here.
            extra = other.extra;
        }
        posType = other.posType;
        if (other.isSetTableComment()) {
            tableComment = other.tableComment;
        }
        invoice = other.invoice;
        tableType = other.tableType;
        bookStatus = other.bookStatus;
        bookTime = other.bookTime;
        income = other.income;
        expense = other.expense;
        keepAmount = other.keepAmount;
        payExpense = other.payExpense;
        goodsTotalPrice = other.goodsTotalPrice;
        tableAreaId = other.tableAreaId;
        sourceOs = other.sourceOs;
        checkoutSource = other.checkoutSource;
        saleChannel = other.saleChannel;
        if (other.isSetAreaName()) {
            areaName = other.areaName;
        }
        if (other.isSetVipCardNo()) {
            vipCardNo = other.vipCardNo;
        }
        if (other.isSetVipMobile()) {
            vipMobile = other.vipMobile;
        }
        shareTable = other.shareTable;
        haveAbnormPay = other.haveAbnormPay;
        if (other.isSetMealStandard()) {
            mealStandard = other.mealStandard;
        }
        if (other.isSetNotAutoApplyCampaignIds()) {
            notAutoApplyCampaignIds = other.notAutoApplyCampaignIds;
        }
        hasMandatoryGoodsHandled = other.hasMandatoryGoodsHandled;
        splitUnionOrder = other.splitUnionOrder;
        businessDate = other.businessDate;
        transferTableFlag = other.transferTableFlag;
        lockOperatorId = other.lockOperatorId;
        secondSource = other.secondSource;
        abnormalProcessStatus = other.abnormalProcessStatus;
        if (other.isSetNotCheckTimeCampaignIds()) {
            notCheckTimeCampaignIds = other.notCheckTimeCampaignIds;
        }
        boxChargeType = other.boxChargeType;
        refundStatus = other.refundStatus;
        if (other.isSetRefundReason()) {
            refundReason = other.refundReason;
        }
        vipLoginSource = other.vipLoginSource;
        if (other.isSetSharedRelation()) {
            // Each SharedRelation is rebuilt through its own copy constructor into a fresh list.
            // Adding, removing or editing elements on the copy therefore leaves the source's list
            // and elements unchanged.
            List<SharedRelation> __this__sharedRelation = new ArrayList<SharedRelation>();
            for (SharedRelation other_element : other.sharedRelation) {
                __this__sharedRelation.add(new SharedRelation(
                        other_element));
            }
            this.sharedRelation = __this__sharedRelation;
        }
        checkoutDeviceId = other.checkoutDeviceId;
        adjustType = other.adjustType;
        if (other.isSetOriginOrderNo()) {
            originOrderNo = other.originOrderNo;
        }
        if (other.isSetOriginalOrderId()) {
            originalOrderId = other.originalOrderId;
        }
        if (other.isSetAdjustReason()) {
            adjustReason = other.adjustReason;
        }
        isLoad = other.isLoad;
        makeStatus = other.makeStatus;
        if (other.isSetPickupContactName()) {
            pickupContactName = other.pickupContactName;
        }
        if (other.isSetPickupContactMobile()) {
            pickupContactMobile = other.pickupContactMobile;
        }
        pickup = other.pickup;
        if (other.isSetVipName()) {
            vipName = other.vipName;
        }
        orderCenterId = other.orderCenterId;
        partRefundCount = other.partRefundCount;
        refundSource = other.refundSource;
        if (other.isSetOrderUrl()) {
            orderUrl = other.orderUrl;
        }
        if (other.isSetThirdVipMemberId()) {
            thirdVipMemberId = other.thirdVipMemberId;
        }
        if (other.isSetThirdVipCardId()) {
            thirdVipCardId = other.thirdVipCardId;
        }
        if (other.isSetShareGroup()) {
            // As with sharedRelation, the copy gets its own ShareGroup, so the two orders do not
            // share this object.
            this.shareGroup = new ShareGroup(
                    other.shareGroup);
        }
        usedShareRelationVersion = other.usedShareRelationVersion;
        if (other.isSetMakeNo()) {
            makeNo = other.makeNo;
        }
        manualOrder = other.manualOrder;
        manualOrderType = other.manualOrderType;
        platformServiceFee = other.platformServiceFee;
        if (other.isSetManualPickupNo()) {
            manualPickupNo = other.manualPickupNo;
        }
        incomeCalStatus = other.incomeCalStatus;
        isAddedFixMandatoryDish = other.isAddedFixMandatoryDish;
        loginType = other.loginType;
        timeDishSupportCrm = other.timeDishSupportCrm;
        if (other.isSetVipCardTypeId()) {
            vipCardTypeId = other.vipCardTypeId;
        }
        if (other.isSetAtomicChannel()) {
            atomicChannel = other.atomicChannel;
        }
        hasRefundOrder = other.hasRefundOrder;
        madeTime = other.madeTime;
        pickupTime = other.pickupTime;
        hasUpdateCustomerCount = other.hasUpdateCustomerCount;
        showStatus = other.showStatus;
        showLabelStatus = other.showLabelStatus;
        hasUnconfirmedGoods = other.hasUnconfirmedGoods;
        occupyStatus = other.occupyStatus;
        if (other.isSetOddmentReason()) {
            oddmentReason = other.oddmentReason;
        }
        if (other.isSetTableName()) {
            tableName = other.tableName;
        }
    }

    /**
     * Field-wise constructor. Every primitive argument is stored and its presence flag is raised,
     * so afterwards each of those fields counts as set even when the argument is 0 or false.
     * Object arguments are stored as given with no flag call, and a null argument stays null.
     * Fields such as invoice, tableType, bookStatus, bookTime, keepAmount, goodsTotalPrice,
     * vipCardNo, vipMobile, tableComment, lockOperatorId, notCheckTimeCampaignIds and
     * incomeCalStatus have no parameter here. They keep whatever this() leaves in them, although
     * the copy constructor does copy them.
     */
    public OrderBase(
    		String orderNo,
    		int businessType,
    		int type,
    		int status,
    		int customerCount,
    		long amount,
    		long receivable,
    		long payed,
    		long oddment,
    		long autoOddment,
    		long orderTime,
    		long checkoutTime,
    		long refundTime,
    		long cancelTime,
    		String comment,
    		int source,
    		int cashier,
    		String cashierName,
    		String orderName,
    		String refundName,
    		String cancelName,
    		long tableId,
    		String pickupNo,
    		int strikeCount,
    		boolean hasInvoice,
    		String keepReason,
    		int creator,
    		long createdTime,
    		int modifier,
    		long modifyTime,
    		int poiId,
    		int orderOperatorId,
    		long serviceFee,
    		String orderId,
    		int orderVersion,
    		int pickupType,
    		int unionType,
    		String parentOrderId,
    		String autoOddmentRule,
    		long vipCardId,
    		int deviceId,
    		int lsVersion,
    		String extra,
    		int posType,
    		long income,
    		long expense,
    		long payExpense,
    		long tableAreaId,
    		int sourceOs,
    		int checkoutSource,
    		int saleChannel,
    		String areaName,
    		int shareTable,
    		int haveAbnormPay,
    		String mealStandard,
    		String notAutoApplyCampaignIds,
    		boolean hasMandatoryGoodsHandled,
    		int splitUnionOrder,
    		long businessDate,
    		int transferTableFlag,
    		int secondSource,
    		int abnormalProcessStatus,
    		int boxChargeType,
    		int refundStatus,
    		String refundReason,
    		int vipLoginSource,
    		List<SharedRelation> sharedRelation,
    		int checkoutDeviceId,
    		int adjustType,
    		String originOrderNo,
    		String originalOrderId,
    		String adjustReason,
    		boolean isLoad,
    		int makeStatus,
    		String pickupContactName,
    		String pickupContactMobile,
    		int pickup,
    		String vipName,
    		long orderCenterId,
    		int partRefundCount,
    		int refundSource,
    		String orderUrl,
    		String thirdVipMemberId,
    		String thirdVipCardId,
    		ShareGroup shareGroup,
    		int usedShareRelationVersion,
    		String makeNo,
    		int manualOrder,
    		int manualOrderType,
    		long platformServiceFee,
    		String manualPickupNo,
    		boolean isAddedFixMandatoryDish,
    		int loginType,
    		boolean timeDishSupportCrm,
    		String vipCardTypeId,
    		String atomicChannel,
    		boolean hasRefundOrder,
    		long madeTime,
    		long pickupTime,
    		boolean hasUpdateCustomerCount,
    		int showStatus,
    		int showLabelStatus,
    		boolean hasUnconfirmedGoods,
    		int occupyStatus,
    		String oddmentReason,
    		String tableName)
    {
        // Calling this() first means the assignments below apply on top of whatever the
        // no-argument constructor sets, so each argument wins over a default.
        this();
        this.orderNo = orderNo;
        this.businessType = businessType;
        // The value and its flag go together. Without the setter call, the field would hold the
        // argument while its presence bit stayed clear.
        setBusinessTypeIsSet(true);
        this.type = type;
        setTypeIsSet(true);
        this.status = status;
        setStatusIsSet(true);
        this.customerCount = customerCount;
        setCustomerCountIsSet(true);
        // Money fields such as amount, receivable, payed, oddment, autoOddment, serviceFee, income
        // and expense are whole fen. A bill of 88.50 yuan is passed as 8850, and no conversion
        // happens here.
        this.amount = amount;
        setAmountIsSet(true);
        this.receivable = receivable;
        setReceivableIsSet(true);
        this.payed = payed;
        setPayedIsSet(true);
        this.oddment = oddment;
        setOddmentIsSet(true);
        this.autoOddment = autoOddment;
        setAutoOddmentIsSet(true);
        this.orderTime = orderTime;
        setOrderTimeIsSet(true);
        this.checkoutTime = checkoutTime;
        setCheckoutTimeIsSet(true);
        this.refundTime = refundTime;
        setRefundTimeIsSet(true);
        this.cancelTime = cancelTime;
        setCancelTimeIsSet(true);
        this.comment = comment;
        // source and status are flagged like the other primitives, so they count as set even if a
        // zero value has no meaning for the caller.
        this.source = source;
        setSourceIsSet(true);
        this.cashier = cashier;
        setCashierIsSet(true);
        this.cashierName = cashierName;
        this.orderName = orderName;
        this.refundName = refundName;
        this.cancelName = cancelName;
        this.tableId = tableId;
        setTableIdIsSet(true);
        this.pickupNo = pickupNo;
        this.strikeCount = strikeCount;
        setStrikeCountIsSet(true);
        this.hasInvoice = hasInvoice;
        setHasInvoiceIsSet(true);
        this.keepReason = keepReason;
        this.creator = creator;
        setCreatorIsSet(true);
        this.createdTime = createdTime;
        setCreatedTimeIsSet(true);
        this.modifier = modifier;
        setModifierIsSet(true);
        this.modifyTime = modifyTime;
        setModifyTimeIsSet(true);
        this.poiId = poiId;
        setPoiIdIsSet(true);
        this.orderOperatorId = orderOperatorId;
        setOrderOperatorIdIsSet(true);
        this.serviceFee = serviceFee;
        setServiceFeeIsSet(true);
        this.orderId = orderId;
        this.orderVersion = orderVersion;
        setOrderVersionIsSet(true);
        this.pickupType = pickupType;
        setPickupTypeIsSet(true);
        this.unionType = unionType;
        setUnionTypeIsSet(true);
        this.parentOrderId = parentOrderId;
        this.autoOddmentRule = autoOddmentRule;
        this.vipCardId = vipCardId;
        setVipCardIdIsSet(true);
        this.deviceId = deviceId;
        setDeviceIdIsSet(true);
        this.lsVersion = lsVersion;
        setLsVersionIsSet(true);
        this.extra = extra;
        this.posType = posType;
        setPosTypeIsSet(true);
        this.income = income;
        setIncomeIsSet(true);
        this.expense = expense;
        setExpenseIsSet(true);
        this.payExpense = payExpense;
        setPayExpenseIsSet(true);
        this.tableAreaId = tableAreaId;
        setTableAreaIdIsSet(true);
        this.sourceOs = sourceOs;
        setSourceOsIsSet(true);
        this.checkoutSource = checkoutSource;
        setCheckoutSourceIsSet(true);
        this.saleChannel = saleChannel;
        setSaleChannelIsSet(true);
        this.areaName = areaName;
        this.shareTable = shareTable;
        setShareTableIsSet(true);
        this.haveAbnormPay = haveAbnormPay;
        setHaveAbnormPayIsSet(true);
        this.mealStandard = mealStandard;
        this.notAutoApplyCampaignIds = notAutoApplyCampaignIds;
        this.hasMandatoryGoodsHandled = hasMandatoryGoodsHandled;
        setHasMandatoryGoodsHandledIsSet(true);
        this.splitUnionOrder = splitUnionOrder;
        setSplitUnionOrderIsSet(true);
        this.businessDate = businessDate;
        setBusinessDateIsSet(true);
        this.transferTableFlag = transferTableFlag;
        setTransferTableFlagIsSet(true);
        this.secondSource = secondSource;
        setSecondSourceIsSet(true);
        this.abnormalProcessStatus = abnormalProcessStatus;
        setAbnormalProcessStatusIsSet(true);
        this.boxChargeType = boxChargeType;
        setBoxChargeTypeIsSet(true);
        this.refundStatus = refundStatus;
        setRefundStatusIsSet(true);
        this.refundReason = refundReason;
        this.vipLoginSource = vipLoginSource;
        setVipLoginSourceIsSet(true);
        // Stored by reference, unlike in the copy constructor. The caller's list stays shared with
        // this order, so later changes to that list show up here.
        this.sharedRelation = sharedRelation;
        this.checkoutDeviceId = checkoutDeviceId;
        setCheckoutDeviceIdIsSet(true);
        this.adjustType = adjustType;
        setAdjustTypeIsSet(true);
        this.originOrderNo = originOrderNo;
        this.originalOrderId = originalOrderId;
        this.adjustReason = adjustReason;
        this.isLoad = isLoad;
        setIsLoadIsSet(true);
        this.makeStatus = makeStatus;
        setMakeStatusIsSet(true);
        this.pickupContactName = pickupContactName;
        this.pickupContactMobile = pickupContactMobile;
        this.pickup = pickup;
        setPickupIsSet(true);
        this.vipName = vipName;
        this.orderCenterId = orderCenterId;
        setOrderCenterIdIsSet(true);
        this.partRefundCount = partRefundCount;
        setPartRefundCountIsSet(true);
        this.refundSource = refundSource;
        setRefundSourceIsSet(true);
        this.orderUrl = orderUrl;
        this.thirdVipMemberId = thirdVipMemberId;
        this.thirdVipCardId = thirdVipCardId;
        // Stored by reference, unlike in the copy constructor, where a new ShareGroup is built.
        // Changes the caller makes to this object afterwards are visible through this order.
        this.shareGroup = shareGroup;
        this.usedShareRelationVersion = usedShareRelationVersion;
        setUsedShareRelationVersionIsSet(true);
        this.makeNo = makeNo;
        this.manualOrder = manualOrder;
        setManualOrderIsSet(true);
        this.manualOrderType = manualOrderType;
        setManualOrderTypeIsSet(true);
        this.platformServiceFee = platformServiceFee;
        setPlatformServiceFeeIsSet(true);
        this.manualPickupNo = manualPickupNo;
        this.isAddedFixMandatoryDish = isAddedFixMandatoryDish;
        setIsAddedFixMandatoryDishIsSet(true);
        this.loginType = loginType;
        setLoginTypeIsSet(true);
        this.timeDishSupportCrm = timeDishSupportCrm;
        setTimeDishSupportCrmIsSet(true);
        this.vipCardTypeId = vipCardTypeId;
        this.atomicChannel = atomicChannel;
        this.hasRefundOrder = hasRefundOrder;
        setHasRefundOrderIsSet(true);
        this.madeTime = madeTime;
        setMadeTimeIsSet(true);
        this.pickupTime = pickupTime;
        setPickupTimeIsSet(true);
        this.hasUpdateCustomerCount = hasUpdateCustomerCount;
        setHasUpdateCustomerCountIsSet(true);
        this.showStatus = showStatus;
        setShowStatusIsSet(true);
        this.showLabelStatus = showLabelStatus;
        setShowLabelStatusIsSet(true);
        this.hasUnconfirmedGoods = hasUnconfirmedGoods;
        setHasUnconfirmedGoodsIsSet(true);
        this.occupyStatus = occupyStatus;
        setOccupyStatusIsSet(true);
        this.oddmentReason = oddmentReason;
        this.tableName = tableName;
    }

    @Override
    public OrderBase deepCopy() {
        return new OrderBase(this);
    }

    @Override
    public void clear() {
        // orderNo has no bit, so nulling it is what makes isSetOrderNo return false.
        this.orderNo = null;
        setBusinessTypeIsSet(false);
        this.businessType = 0;
        setTypeIsSet(false);
        this.type = 0;
        setStatusIsSet(false);
        this.status = 0;
        setCustomerCountIsSet(false);
        this.customerCount = 0;
        setAmountIsSet(false);
        this.amount = 0;
        setReceivableIsSet(false);
        this.receivable = 0;
        setPayedIsSet(false);
        this.payed = 0;
        setOddmentIsSet(false);
        this.oddment = 0;
        setAutoOddmentIsSet(false);
        this.autoOddment = 0;
        setOrderTimeIsSet(false);
        this.orderTime = 0;
        setCheckoutTimeIsSet(false);
        this.checkoutTime = 0;
        setRefundTimeIsSet(false);
        this.refundTime = 0;
        setCancelTimeIsSet(false);
        this.cancelTime = 0;
        this.comment = null;
        setSourceIsSet(false);
        this.source = 0;
        setCashierIsSet(false);
        this.cashier = 0;
        this.cashierName = null;
        this.orderName = null;
        this.refundName = null;
        this.cancelName = null;
        setTableIdIsSet(false);
        this.tableId = 0;
        this.pickupNo = null;
        setStrikeCountIsSet(false);
        this.strikeCount = 0;
        setHasInvoiceIsSet(false);
        this.hasInvoice = false;
        this.keepReason = null;
        setCreatorIsSet(false);
        this.creator = 0;
        setCreatedTimeIsSet(false);
        this.createdTime = 0;
        setModifierIsSet(false);
        this.modifier = 0;
        setModifyTimeIsSet(false);
        this.modifyTime = 0;
        setPoiIdIsSet(false);
        this.poiId = 0;
        setOrderOperatorIdIsSet(false);
        this.orderOperatorId = 0;
        setServiceFeeIsSet(false);
        this.serviceFee = 0;
        this.orderId = null;
        setOrderVersionIsSet(false);
        this.orderVersion = 0;
        setPickupTypeIsSet(false);
        this.pickupType = 0;
        setUnionTypeIsSet(false);
        this.unionType = 0;
        this.parentOrderId = null;
        this.autoOddmentRule = null;
        setVipCardIdIsSet(false);
        this.vipCardId = 0;
        setDeviceIdIsSet(false);
        this.deviceId = 0;
        setLsVersionIsSet(false);
        this.lsVersion = 0;
        this.extra = null;
        setPosTypeIsSet(false);
        this.posType = 0;
        this.tableComment = null;
        setInvoiceIsSet(false);
        this.invoice = 0;
        setTableTypeIsSet(false);
        this.tableType = 0;
        setBookStatusIsSet(false);
        this.bookStatus = 0;
        setBookTimeIsSet(false);
        this.bookTime = 0;
        setIncomeIsSet(false);
        this.income = 0;
        setExpenseIsSet(false);
        this.expense = 0;
        setKeepAmountIsSet(false);
        this.keepAmount = 0;
        setPayExpenseIsSet(false);
        this.payExpense = 0;
        setGoodsTotalPriceIsSet(false);
        this.goodsTotalPrice = 0;
        setTableAreaIdIsSet(false);
        this.tableAreaId = 0;
        setSourceOsIsSet(false);
        this.sourceOs = 0;
        setCheckoutSourceIsSet(false);
        this.checkoutSource = 0;
        setSaleChannelIsSet(false);
        this.saleChannel = 0;
        this.areaName = null;
        this.vipCardNo = null;
        this.vipMobile = null;
        setShareTableIsSet(false);
        this.shareTable = 0;
        setHaveAbnormPayIsSet(false);
        this.haveAbnormPay = 0;
        this.mealStandard = null;
        this.notAutoApplyCampaignIds = null;
        setHasMandatoryGoodsHandledIsSet(false);
        this.hasMandatoryGoodsHandled = false;
        setSplitUnionOrderIsSet(false);
        this.splitUnionOrder = 0;
        setBusinessDateIsSet(false);
        this.businessDate = 0;
        setTransferTableFlagIsSet(false);
        this.transferTableFlag = 0;
        setLockOperatorIdIsSet(false);
        this.lockOperatorId = 0;
        setSecondSourceIsSet(false);
        this.secondSource = 0;
        setAbnormalProcessStatusIsSet(false);
        this.abnormalProcessStatus = 0;
        this.notCheckTimeCampaignIds = null;
        setBoxChargeTypeIsSet(false);
        this.boxChargeType = 0;
        setRefundStatusIsSet(false);
        this.refundStatus = 0;
        this.refundReason = null;
        setVipLoginSourceIsSet(false);
        this.vipLoginSource = 0;
        this.sharedRelation = null;
        setCheckoutDeviceIdIsSet(false);
        this.checkoutDeviceId = 0;
        setAdjustTypeIsSet(false);
        this.adjustType = 0;
        this.originOrderNo = null;
        this.originalOrderId = null;
        this.adjustReason = null;
        setIsLoadIsSet(false);
        this.isLoad = false;
        setMakeStatusIsSet(false);
        this.makeStatus = 0;
        this.pickupContactName = null;
        this.pickupContactMobile = null;
        setPickupIsSet(false);
        this.pickup = 0;
        this.vipName = null;
        setOrderCenterIdIsSet(false);
        this.orderCenterId = 0L;
        setPartRefundCountIsSet(false);
        this.partRefundCount = 0;
        setRefundSourceIsSet(false);
        this.refundSource = 0;
        this.orderUrl = null;
        this.thirdVipMemberId = null;
        this.thirdVipCardId = null;
        this.shareGroup = null;
        setUsedShareRelationVersionIsSet(false);
        this.usedShareRelationVersion = 0;
        this.makeNo = null;
        setManualOrderIsSet(false);
        this.manualOrder = 0;
        setManualOrderTypeIsSet(false);
        this.manualOrderType = 0;
        setPlatformServiceFeeIsSet(false);
        this.platformServiceFee = 0L;
        this.manualPickupNo = null;
        setIncomeCalStatusIsSet(false);
        this.incomeCalStatus = 0;
        setIsAddedFixMandatoryDishIsSet(false);
        this.isAddedFixMandatoryDish = false;
        setLoginTypeIsSet(false);
        this.loginType = 0;
        setTimeDishSupportCrmIsSet(false);
        this.timeDishSupportCrm = false;
        this.vipCardTypeId = null;
        this.atomicChannel = null;
        setHasRefundOrderIsSet(false);
        this.hasRefundOrder = false;
        setMadeTimeIsSet(false);
        this.madeTime = 0;
        setPickupTimeIsSet(false);
        this.pickupTime = 0;
        setHasUpdateCustomerCountIsSet(false);
        this.hasUpdateCustomerCount = false;
        setShowStatusIsSet(false);
        this.showStatus = 0;
        setShowLabelStatusIsSet(false);
        this.showLabelStatus = 0;
        setHasUnconfirmedGoodsIsSet(false);
        this.hasUnconfirmedGoods = false;
        setOccupyStatusIsSet(false);
        this.occupyStatus = 0;
        this.oddmentReason = null;
        this.tableName = null;
    }

    public String getOrderNo() {
        return this.orderNo;
    }

    public OrderBase setOrderNo(String orderNo) {
        this.orderNo = orderNo;
        return this;
    }

    /**
     * Same effect as setOrderNo(null).
     */
    public void unsetOrderNo() {
        this.orderNo = null;
    }

    public boolean isSetOrderNo() {
        return this.orderNo != null;
    }

    /**
     * Passing true does nothing. A String field counts as set only while it holds a non-null
     * value, so presence cannot be claimed without assigning one.
     */
    public void setOrderNoIsSet(boolean isSet) {
        if (!isSet) {
            this.orderNo = null;
        }
    }

    public int getBusinessType() {
        return this.businessType;
    }

    /**
     * The setter also raises bit 0. After setBusinessType(0), getBusinessType() returns 0 and
     * isSetBusinessType() returns true, unlike the cleared state, where the value is 0 and the bit
     * is off. Returns this so setters can be chained.
     */
    public OrderBase setBusinessType(int businessType) {
        this.businessType = businessType;
        setBusinessTypeIsSet(true);
        return this;
    }

    /**
     * Clears only the presence bit and keeps the stored value, so getBusinessType() still returns
     * the last value set. Of the shown methods, only clear() also zeroes it.
     */
    public void unsetBusinessType() {
        __isset_bit_vector.clear(0);
    }

    public boolean isSetBusinessType() {
        return __isset_bit_vector.get(0);
    }

    /**
     * Changes presence only and leaves the value as it is. Passing true marks the current value as
     * present, even the default 0.
     */
    public void setBusinessTypeIsSet(boolean isSet) {
        __isset_bit_vector.set(0, isSet);
    }

    public int getType() {
        return this.type;
    }

    public OrderBase setType(int type) {
        this.type = type;
        setTypeIsSet(true);
        return this;
    }

    public void unsetType() {
        __isset_bit_vector.clear(1);
    }

    public boolean isSetType() {
        return __isset_bit_vector.get(1);
    }

    public void setTypeIsSet(boolean isSet) {
        __isset_bit_vector.set(1, isSet);
    }

    public int getStatus() {
        return this.status;
    }

    /**
     * status uses bit 2, between type and customerCount. Bit indices follow the order of the
     * primitive fields in clear().
     */
    public OrderBase setStatus(int status) {
        this.status = status;
        setStatusIsSet(true);
        return this;
    }

    public void unsetStatus() {
        __isset_bit_vector.clear(2);
    }

    public boolean isSetStatus() {
        return __isset_bit_vector.get(2);
    }

    public void setStatusIsSet(boolean isSet) {
        __isset_bit_vector.set(2, isSet);
    }

    public int getCustomerCount() {
        return this.customerCount;
    }

    public OrderBase setCustomerCount(int customerCount) {
        this.customerCount = customerCount;
        setCustomerCountIsSet(true);
        return this;
    }

    public void unsetCustomerCount() {
        __isset_bit_vector.clear(3);
    }

    public boolean isSetCustomerCount() {
        return __isset_bit_vector.get(3);
    }

    public void setCustomerCountIsSet(boolean isSet) {
        __isset_bit_vector.set(3, isSet);
    }

    public long getAmount() {
        return this.amount;
    }

    /**
     * amount, receivable, payed, oddment and autoOddment are all in fen per their field docs, so
     * 12.50 is stored as 1250.
     */
    public OrderBase setAmount(long amount) {
        this.amount = amount;
        setAmountIsSet(true);
        return this;
    }

    public void unsetAmount() {
        __isset_bit_vector.clear(4);
    }

    public boolean isSetAmount() {
        return __isset_bit_vector.get(4);
    }

    public void setAmountIsSet(boolean isSet) {
        __isset_bit_vector.set(4, isSet);
    }

    public long getReceivable() {
        return this.receivable;
    }

    public OrderBase setReceivable(long receivable) {
        this.receivable = receivable;
        setReceivableIsSet(true);
        return this;
    }

    public void unsetReceivable() {
        __isset_bit_vector.clear(5);
    }

    public boolean isSetReceivable() {
        return __isset_bit_vector.get(5);
    }

    public void setReceivableIsSet(boolean isSet) {
        __isset_bit_vector.set(5, isSet);
    }

    public long getPayed() {
        return this.payed;
    }

    public OrderBase setPayed(long payed) {
        this.payed = payed;
        setPayedIsSet(true);
        return this;
    }

    public void unsetPayed() {
        __isset_bit_vector.clear(6);
    }

    public boolean isSetPayed() {
        return __isset_bit_vector.get(6);
    }

    public void setPayedIsSet(boolean isSet) {
        __isset_bit_vector.set(6, isSet);
    }

    public long getOddment() {
        return this.oddment;
    }

    public OrderBase setOddment(long oddment) {
        this.oddment = oddment;
        setOddmentIsSet(true);
        return this;
    }

    public void unsetOddment() {
        __isset_bit_vector.clear(7);
    }

    public boolean isSetOddment() {
        return __isset_bit_vector.get(7);
    }

    public void setOddmentIsSet(boolean isSet) {
        __isset_bit_vector.set(7, isSet);
    }

    public long getAutoOddment() {
        return this.autoOddment;
    }

    public OrderBase setAutoOddment(long autoOddment) {
        this.autoOddment = autoOddment;
        setAutoOddmentIsSet(true);
        return this;
    }

    public void unsetAutoOddment() {
        __isset_bit_vector.clear(8);
    }

    public boolean isSetAutoOddment() {
        return __isset_bit_vector.get(8);
    }

    public void setAutoOddmentIsSet(boolean isSet) {
        __isset_bit_vector.set(8, isSet);
    }

    public long getOrderTime() {
        return this.orderTime;
    }

    public OrderBase setOrderTime(long orderTime) {
        this.orderTime = orderTime;
        setOrderTimeIsSet(true);
        return this;
    }

    public void unsetOrderTime() {
        __isset_bit_vector.clear(9);
    }

    public boolean isSetOrderTime() {
        return __isset_bit_vector.get(9);
    }

    public void setOrderTimeIsSet(boolean isSet) {
        __isset_bit_vector.set(9, isSet);
    }

    public long getCheckoutTime() {
        return this.checkoutTime;
    }

    public OrderBase setCheckoutTime(long checkoutTime) {
        this.checkoutTime = checkoutTime;
        setCheckoutTimeIsSet(true);
        return this;
    }

    public void unsetCheckoutTime() {
        __isset_bit_vector.clear(10);
    }

    public boolean isSetCheckoutTime() {
        return __isset_bit_vector.get(10);
    }

    public void setCheckoutTimeIsSet(boolean isSet) {
        __isset_bit_vector.set(10, isSet);
    }

    public long getRefundTime() {
        return this.refundTime;
    }

    public OrderBase setRefundTime(long refundTime) {
        this.refundTime = refundTime;
        setRefundTimeIsSet(true);
        return this;
    }

    public void unsetRefundTime() {
        __isset_bit_vector.clear(11);
    }

    public boolean isSetRefundTime() {
        return __isset_bit_vector.get(11);
    }

    public void setRefundTimeIsSet(boolean isSet) {
        __isset_bit_vector.set(11, isSet);
    }

    public long getCancelTime() {
        return this.cancelTime;
    }

    public OrderBase setCancelTime(long cancelTime) {
        this.cancelTime = cancelTime;
        setCancelTimeIsSet(true);
        return this;
    }

    public void unsetCancelTime() {
        __isset_bit_vector.clear(12);
    }

    public boolean isSetCancelTime() {
        return __isset_bit_vector.get(12);
    }

    public void setCancelTimeIsSet(boolean isSet) {
        __isset_bit_vector.set(12, isSet);
    }

    public String getComment() {
        return this.comment;
    }

    /**
     * comment has no bit, so setComment(null) is the same as unsetComment().
     */
    public OrderBase setComment(String comment) {
        this.comment = comment;
        return this;
    }

    public void unsetComment() {
        this.comment = null;
    }

    public boolean isSetComment() {
        return this.comment != null;
    }

    public void setCommentIsSet(boolean isSet) {
        if (!isSet) {
            this.comment = null;
        }
    }

    public int getSource() {
        return this.source;
    }

    /**
     * source takes bit 13, right after cancelTime at 12, and cashier and tableId follow at 14 and
     * 15. A new primitive field needs its own unused index rather than shifting these.
     */
    public OrderBase setSource(int source) {
        this.source = source;
        setSourceIsSet(true);
        return this;
    }

    public void unsetSource() {
        __isset_bit_vector.clear(13);
    }

    public boolean isSetSource() {
        return __isset_bit_vector.get(13);
    }

    public void setSourceIsSet(boolean isSet) {
        __isset_bit_vector.set(13, isSet);
    }

    public int getCashier() {
        return this.cashier;
    }

    public OrderBase setCashier(int cashier) {
        this.cashier = cashier;
        setCashierIsSet(true);
        return this;
    }

    public void unsetCashier() {
        __isset_bit_vector.clear(14);
    }

    public boolean isSetCashier() {
        return __isset_bit_vector.get(14);
    }

    public void setCashierIsSet(boolean isSet) {
        __isset_bit_vector.set(14, isSet);
    }

    public String getCashierName() {
        return this.cashierName;
    }

    public OrderBase setCashierName(String cashierName) {
        this.cashierName = cashierName;
        return this;
    }

    public void unsetCashierName() {
        this.cashierName = null;
    }

    public boolean isSetCashierName() {
        return this.cashierName != null;
    }

    public void setCashierNameIsSet(boolean isSet) {
        if (!isSet) {
            this.cashierName = null;
        }
    }

    public String getOrderName() {
        return this.orderName;
    }

    public OrderBase setOrderName(String orderName) {
        this.orderName = orderName;
        return this;
    }

    public void unsetOrderName() {
        this.orderName = null;
    }

    public boolean isSetOrderName() {
        return this.orderName != null;
    }

    public void setOrderNameIsSet(boolean isSet) {
        if (!isSet) {
            this.orderName = null;
        }
    }

    public String getRefundName() {
        return this.refundName;
    }

    public OrderBase setRefundName(String refundName) {
        this.refundName = refundName;
        return this;
    }

    public void unsetRefundName() {
        this.refundName = null;
    }

    public boolean isSetRefundName() {
        return this.refundName != null;
    }

    public void setRefundNameIsSet(boolean isSet) {
        if (!isSet) {
            this.refundName = null;
        }
    }

    public String getCancelName() {
        return this.cancelName;
    }

    public OrderBase setCancelName(String cancelName) {
        this.cancelName = cancelName;
        return this;
    }

    public void unsetCancelName() {
        this.cancelName = null;
    }

    public boolean isSetCancelName() {
        return this.cancelName != null;
    }

    public void setCancelNameIsSet(boolean isSet) {
        if (!isSet) {
            this.cancelName = null;
        }
    }

    public long getTableId() {
        return this.tableId;
    }

    public OrderBase setTableId(long tableId) {
        this.tableId = tableId;
        setTableIdIsSet(true);
        return this;
    }

    /**
     * A stored 0 here does not mean absent. Whether a table id was given must be read from
     * isSetTableId(), not from tableId != 0.
     */
    public void unsetTableId() {
        __isset_bit_vector.clear(15);
    }

    public boolean isSetTableId() {
        return __isset_bit_vector.get(15);
    }

    public void setTableIdIsSet(boolean isSet) {
        __isset_bit_vector.set(15, isSet);
    }

    public String getPickupNo() {
        return this.pickupNo;
    }

    public int getStrikeCount() {
        return this.strikeCount;
    }

    /**
     * The value and bit 16 are written together so they stay in step. Writing the public field
     * directly skips the bit, and the field still reads as unset. The setter returns this so calls
     * can be chained.
     */
    public OrderBase setStrikeCount(int strikeCount) {
        this.strikeCount = strikeCount;
        setStrikeCountIsSet(true);
        return this;
    }

    /**
     * This clears only the flag, and strikeCount keeps its value. For example, setStrikeCount(2)
     * followed by unsetStrikeCount() leaves getStrikeCount() returning 2 while isSetStrikeCount()
     * is false. Readers that care about presence must check isSet before get.
     */
    public void unsetStrikeCount() {
        __isset_bit_vector.clear(16);
    }

    /** Returns true if field strikeCount is set (has been assigned a value) and false otherwise */
    public boolean isSetStrikeCount() {
        // This reads bit 16, not the value. A count of 0 that was set on purpose reads as set,
        // while a field never assigned reads as unset, even though both hold 0.
        return __isset_bit_vector.get(16);
    }

    /**
     * This changes only the flag. Passing true marks whatever value is already there as assigned,
     * without changing it.
     */
    public void setStrikeCountIsSet(boolean value) {
        __isset_bit_vector.set(16, value);
    }

    public boolean isHasInvoice() {
        return this.hasInvoice;
    }

    /**
     * This uses bit 17 and follows the same rules as strikeCount. Setting it to false still marks
     * it as set.
     */
    public OrderBase setHasInvoice(boolean hasInvoice) {
        this.hasInvoice = hasInvoice;
        setHasInvoiceIsSet(true);
        return this;
    }

    public void unsetHasInvoice() {
        __isset_bit_vector.clear(17);
    }

    /** Returns true if field hasInvoice is set (has been assigned a value) and false otherwise */
    public boolean isSetHasInvoice() {
        return __isset_bit_vector.get(17);
    }

    public void setHasInvoiceIsSet(boolean value) {
        __isset_bit_vector.set(17, value);
    }

    /**
     * Reference fields have no bit, and being set simply means being non-null. So passing null
     * here has the same effect as unsetPickupNo().
     */
    public OrderBase setPickupNo(String pickupNo) {
        this.pickupNo = pickupNo;
        return this;
    }

    public void unsetPickupNo() {
        this.pickupNo = null;
    }

    /** Returns true if field pickupNo is set (has been assigned a value) and false otherwise */
    public boolean isSetPickupNo() {
        // An empty string still counts as set; only null counts as unset.
        return this.pickupNo != null;
    }

    /**
     * Only false has an effect. A reference field cannot be marked as set without a value, so true
     * leaves the field unchanged.
     */
    public void setPickupNoIsSet(boolean value) {
        if (!value) {
            this.pickupNo = null;
        }
    }

    public String getKeepReason() {
        return this.keepReason;
    }

    /**
     * keepReason is stored apart from keepAmount (bit 38). Setting or clearing one never touches
     * the other.
     */
    public OrderBase setKeepReason(String keepReason) {
        this.keepReason = keepReason;
        return this;
    }

    public void unsetKeepReason() {
        this.keepReason = null;
    }

    /** Returns true if field keepReason is set (has been assigned a value) and false otherwise */
    public boolean isSetKeepReason() {
        return this.keepReason != null;
    }

    public void setKeepReasonIsSet(boolean value) {
        if (!value) {
            this.keepReason = null;
        }
    }

    public int getCreator() {
        return this.creator;
    }

    /**
     * This marks bit 18. An operator id of 0 set here can only be told apart from one never
     * assigned by calling isSetCreator().
     */
    public OrderBase setCreator(int creator) {
        this.creator = creator;
        setCreatorIsSet(true);
        return this;
    }

    public void unsetCreator() {
        __isset_bit_vector.clear(18);
    }

    /** Returns true if field creator is set (has been assigned a value) and false otherwise */
    public boolean isSetCreator() {
        return __isset_bit_vector.get(18);
    }

    public void setCreatorIsSet(boolean value) {
        __isset_bit_vector.set(18, value);
    }

    public long getCreatedTime() {
        return this.createdTime;
    }

    /**
     * createdTime uses bit 19. Its unit is not fixed here, so it must match what the other side of
     * the exchange writes.
     */
    public OrderBase setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
        setCreatedTimeIsSet(true);
        return this;
    }

    public void unsetCreatedTime() {
        __isset_bit_vector.clear(19);
    }

    /** Returns true if field createdTime is set (has been assigned a value) and false otherwise */
    public boolean isSetCreatedTime() {
        return __isset_bit_vector.get(19);
    }

    public void setCreatedTimeIsSet(boolean value) {
        __isset_bit_vector.set(19, value);
    }

    public int getModifier() {
        return this.modifier;
    }

    public OrderBase setModifier(int modifier) {
        this.modifier = modifier;
        setModifierIsSet(true);
        return this;
    }

    public void unsetModifier() {
        __isset_bit_vector.clear(20);
    }

    /** Returns true if field modifier is set (has been assigned a value) and false otherwise */
    public boolean isSetModifier() {
        return __isset_bit_vector.get(20);
    }

    public void setModifierIsSet(boolean value) {
        __isset_bit_vector.set(20, value);
    }

    public long getModifyTime() {
        return this.modifyTime;
    }

    /**
     * modifyTime uses bit 21. This class never updates it automatically when other fields change.
     */
    public OrderBase setModifyTime(long modifyTime) {
        this.modifyTime = modifyTime;
        setModifyTimeIsSet(true);
        return this;
    }

    public void unsetModifyTime() {
        __isset_bit_vector.clear(21);
    }

    /** Returns true if field modifyTime is set (has been assigned a value) and false otherwise */
    public boolean isSetModifyTime() {
        return __isset_bit_vector.get(21);
    }

    public void setModifyTimeIsSet(boolean value) {
        __isset_bit_vector.set(21, value);
    }

    public int getPoiId() {
        return this.poiId;
    }

    /**
     * poiId uses bit 22. An unset id and a store id of 0 both read as 0 through the getter.
     */
    public OrderBase setPoiId(int poiId) {
        this.poiId = poiId;
        setPoiIdIsSet(true);
        return this;
    }

    public void unsetPoiId() {
        __isset_bit_vector.clear(22);
    }

    /** Returns true if field poiId is set (has been assigned a value) and false otherwise */
    public boolean isSetPoiId() {
        return __isset_bit_vector.get(22);
    }

    public void setPoiIdIsSet(boolean value) {
        __isset_bit_vector.set(22, value);
    }

    public int getOrderOperatorId() {
        return this.orderOperatorId;
    }

    public OrderBase setOrderOperatorId(int orderOperatorId) {
        this.orderOperatorId = orderOperatorId;
        setOrderOperatorIdIsSet(true);
        return this;
    }

    public void unsetOrderOperatorId() {
        __isset_bit_vector.clear(23);
    }

    /** Returns true if field orderOperatorId is set (has been assigned a value) and false otherwise */
    public boolean isSetOrderOperatorId() {
        return __isset_bit_vector.get(23);
    }

    public void setOrderOperatorIdIsSet(boolean value) {
        __isset_bit_vector.set(23, value);
    }

    public long getServiceFee() {
        return this.serviceFee;
    }

    public OrderBase setServiceFee(long serviceFee) {
        this.serviceFee = serviceFee;
        setServiceFeeIsSet(true);
        return this;
    }

    public void unsetServiceFee() {
        __isset_bit_vector.clear(24);
    }

    /** Returns true if field serviceFee is set (has been assigned a value) and false otherwise */
    public boolean isSetServiceFee() {
        return __isset_bit_vector.get(24);
    }

    public void setServiceFeeIsSet(boolean value) {
        __isset_bit_vector.set(24, value);
    }

    public String getOrderId() {
        return this.orderId;
    }

    /**
     * orderId has no bit. Presence means non-null, so an order built without calling this reads as
     * unset.
     */
    public OrderBase setOrderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public void unsetOrderId() {
        this.orderId = null;
    }

    /** Returns true if field orderId is set (has been assigned a value) and false otherwise */
    public boolean isSetOrderId() {
        return this.orderId != null;
    }

    public void setOrderIdIsSet(boolean value) {
        if (!value) {
            this.orderId = null;
        }
    }

    public int getOrderVersion() {
        return this.orderVersion;
    }

    /**
     * orderVersion uses bit 25. The value is stored as given, with no check that it increases.
     */
    public OrderBase setOrderVersion(int orderVersion) {
        this.orderVersion = orderVersion;
        setOrderVersionIsSet(true);
        return this;
    }

    public void unsetOrderVersion() {
        __isset_bit_vector.clear(25);
    }

    /** Returns true if field orderVersion is set (has been assigned a value) and false otherwise */
    public boolean isSetOrderVersion() {
        return __isset_bit_vector.get(25);
    }

    public void setOrderVersionIsSet(boolean value) {
        __isset_bit_vector.set(25, value);
    }

    public int getPickupType() {
        return this.pickupType;
    }

    /**
     * pickupType uses bit 26. Values outside those listed in the field comment are stored without
     * complaint.
     */
    public OrderBase setPickupType(int pickupType) {
        this.pickupType = pickupType;
        setPickupTypeIsSet(true);
        return this;
    }

    public void unsetPickupType() {
        __isset_bit_vector.clear(26);
    }

    /** Returns true if field pickupType is set (has been assigned a value) and false otherwise */
    public boolean isSetPickupType() {
        return __isset_bit_vector.get(26);
    }

    public void setPickupTypeIsSet(boolean value) {
        __isset_bit_vector.set(26, value);
    }

    public int getUnionType() {
        return this.unionType;
    }

    /**
     * unionType uses bit 27. Setting it leaves parentOrderId untouched.
     */
    public OrderBase setUnionType(int unionType) {
        this.unionType = unionType;
        setUnionTypeIsSet(true);
        return this;
    }

    public void unsetUnionType() {
        __isset_bit_vector.clear(27);
    }

    /** Returns true if field unionType is set (has been assigned a value) and false otherwise */
    public boolean isSetUnionType() {
        return __isset_bit_vector.get(27);
    }

    public void setUnionTypeIsSet(boolean value) {
        __isset_bit_vector.set(27, value);
    }

    public String getParentOrderId() {
        return this.parentOrderId;
    }

    /**
     * Nothing here ties parentOrderId to unionType. Setting one never changes the other, so
     * callers must keep the pair consistent.
     */
    public OrderBase setParentOrderId(String parentOrderId) {
        this.parentOrderId = parentOrderId;
        return this;
    }

    public void unsetParentOrderId() {
        this.parentOrderId = null;
    }

    /** Returns true if field parentOrderId is set (has been assigned a value) and false otherwise */
    public boolean isSetParentOrderId() {
        return this.parentOrderId != null;
    }

    public void setParentOrderIdIsSet(boolean value) {
        if (!value) {
            this.parentOrderId = null;
        }
    }

    public String getAutoOddmentRule() {
        return this.autoOddmentRule;
    }

    /**
     * autoOddmentRule is a reference field, so it counts as set whenever it is non-null.
     */
    public OrderBase setAutoOddmentRule(String autoOddmentRule) {
        this.autoOddmentRule = autoOddmentRule;
        return this;
    }

    public void unsetAutoOddmentRule() {
        this.autoOddmentRule = null;
    }

    /** Returns true if field autoOddmentRule is set (has been assigned a value) and false otherwise */
    public boolean isSetAutoOddmentRule() {
        return this.autoOddmentRule != null;
    }

    public void setAutoOddmentRuleIsSet(boolean value) {
        if (!value) {
            this.autoOddmentRule = null;
        }
    }

    public long getVipCardId() {
        return this.vipCardId;
    }

    /**
     * vipCardId uses bit 28. A card id of 0 set on purpose is reported as set.
     */
    public OrderBase setVipCardId(long vipCardId) {
        this.vipCardId = vipCardId;
        setVipCardIdIsSet(true);
        return this;
    }

    public void unsetVipCardId() {
        __isset_bit_vector.clear(28);
    }

    /** Returns true if field vipCardId is set (has been assigned a value) and false otherwise */
    public boolean isSetVipCardId() {
        return __isset_bit_vector.get(28);
    }

    public void setVipCardIdIsSet(boolean value) {
        __isset_bit_vector.set(28, value);
    }

    public int getDeviceId() {
        return this.deviceId;
    }

    public OrderBase setDeviceId(int deviceId) {
        this.deviceId = deviceId;
        setDeviceIdIsSet(true);
        return this;
    }

    public void unsetDeviceId() {
        __isset_bit_vector.clear(29);
    }

    /** Returns true if field deviceId is set (has been assigned a value) and false otherwise */
    public boolean isSetDeviceId() {
        return __isset_bit_vector.get(29);
    }

    public void setDeviceIdIsSet(boolean value) {
        __isset_bit_vector.set(29, value);
    }

    public int getLsVersion() {
        return this.lsVersion;
    }

    public OrderBase setLsVersion(int lsVersion) {
        this.lsVersion = lsVersion;
        setLsVersionIsSet(true);
        return this;
    }

    public void unsetLsVersion() {
        __isset_bit_vector.clear(30);
    }

    /** Returns true if field lsVersion is set (has been assigned a value) and false otherwise */
    public boolean isSetLsVersion() {
        return __isset_bit_vector.get(30);
    }

    public void setLsVersionIsSet(boolean value) {
        __isset_bit_vector.set(30, value);
    }

    public String getExtra() {
        return this.extra;
    }

    /**
     * extra is stored as an opaque string. This class does not parse or check its contents.
     */
    public OrderBase setExtra(String extra) {
        this.extra = extra;
        return this;
    }

    public void unsetExtra() {
        this.extra = null;
    }

    /** Returns true if field extra is set (has been assigned a value) and false otherwise */
    public boolean isSetExtra() {
        return this.extra != null;
    }

    public void setExtraIsSet(boolean value) {
        if (!value) {
            this.extra = null;
        }
    }

    public int getPosType() {
        return this.posType;
    }

    /**
     * posType uses bit 31. Values other than those listed in the field comment are accepted as
     * they are.
     */
    public OrderBase setPosType(int posType) {
        this.posType = posType;
        setPosTypeIsSet(true);
        return this;
    }

    public void unsetPosType() {
        __isset_bit_vector.clear(31);
    }

    /** Returns true if field posType is set (has been assigned a value) and false otherwise */
    public boolean isSetPosType() {
        return __isset_bit_vector.get(31);
    }

    public void setPosTypeIsSet(boolean value) {
        __isset_bit_vector.set(31, value);
    }

    public String getTableComment() {
        return this.tableComment;
    }

    /**
     * tableComment is the only field here marked plain OPTIONAL rather than
     * OPTIONAL_IN_REQUIRED_OUT. As a reference field, it is unset whenever it is null.
     */
    public OrderBase setTableComment(String tableComment) {
        this.tableComment = tableComment;
        return this;
    }

    public void unsetTableComment() {
        this.tableComment = null;
    }

    /** Returns true if field tableComment is set (has been assigned a value) and false otherwise */
    public boolean isSetTableComment() {
        return this.tableComment != null;
    }

    public void setTableCommentIsSet(boolean value) {
        if (!value) {
            this.tableComment = null;
        }
    }

    public int getInvoice() {
        return this.invoice;
    }

    /**
     * invoice uses bit 32 and is independent of hasInvoice at bit 17. Setting either one leaves
     * the other's value and flag as they were.
     */
    public OrderBase setInvoice(int invoice) {
        this.invoice = invoice;
        setInvoiceIsSet(true);
        return this;
    }

    public void unsetInvoice() {
        __isset_bit_vector.clear(32);
    }

    /** Returns true if field invoice is set (has been assigned a value) and false otherwise */
    public boolean isSetInvoice() {
        return __isset_bit_vector.get(32);
    }

    public void setInvoiceIsSet(boolean value) {
        __isset_bit_vector.set(32, value);
    }

    public int getTableType() {
        return this.tableType;
    }

    /**
     * tableType uses bit 33.
     */
    public OrderBase setTableType(int tableType) {
        this.tableType = tableType;
        setTableTypeIsSet(true);
        return this;
    }

    public void unsetTableType() {
        __isset_bit_vector.clear(33);
    }

    /** Returns true if field tableType is set (has been assigned a value) and false otherwise */
    public boolean isSetTableType() {
        return __isset_bit_vector.get(33);
    }

    public void setTableTypeIsSet(boolean value) {
        __isset_bit_vector.set(33, value);
    }

    public int getBookStatus() {
        return this.bookStatus;
    }

    /**
     * bookStatus (bit 34) and bookTime (bit 35) are flagged separately. Either one may be set
     * without the other.
     */
    public OrderBase setBookStatus(int bookStatus) {
        this.bookStatus = bookStatus;
        setBookStatusIsSet(true);
        return this;
    }

    public void unsetBookStatus() {
        __isset_bit_vector.clear(34);
    }

    /** Returns true if field bookStatus is set (has been assigned a value) and false otherwise */
    public boolean isSetBookStatus() {
        return __isset_bit_vector.get(34);
    }

    public void setBookStatusIsSet(boolean value) {
        __isset_bit_vector.set(34, value);
    }

    public long getBookTime() {
        return this.bookTime;
    }

    public OrderBase setBookTime(long bookTime) {
        this.bookTime = bookTime;
        setBookTimeIsSet(true);
        return this;
    }

    public void unsetBookTime() {
        __isset_bit_vector.clear(35);
    }

    /** Returns true if field bookTime is set (has been assigned a value) and false otherwise */
    public boolean isSetBookTime() {
        return __isset_bit_vector.get(35);
    }

    public void setBookTimeIsSet(boolean value) {
        __isset_bit_vector.set(35, value);
    }

    public long getIncome() {
        return this.income;
    }

    /**
     * income uses bit 36. Amounts are held as long and stored without sign or range checks.
     */
    public OrderBase setIncome(long income) {
        this.income = income;
        setIncomeIsSet(true);
        return this;
    }

    public void unsetIncome() {
        __isset_bit_vector.clear(36);
    }

    /** Returns true if field income is set (has been assigned a value) and false otherwise */
    public boolean isSetIncome() {
        return __isset_bit_vector.get(36);
    }

    public void setIncomeIsSet(boolean value) {
        __isset_bit_vector.set(36, value);
    }

    public long getExpense() {
        return this.expense;
    }

    /**
     * expense uses bit 37 and is not derived from or checked against income or payExpense.
     */
    public OrderBase setExpense(long expense) {
        this.expense = expense;
        setExpenseIsSet(true);
        return this;
    }

    public void unsetExpense() {
        __isset_bit_vector.clear(37);
    }

    /** Returns true if field expense is set (has been assigned a value) and false otherwise */
    public boolean isSetExpense() {
        return __isset_bit_vector.get(37);
    }

    public void setExpenseIsSet(boolean value) {
        __isset_bit_vector.set(37, value);
    }

    public long getKeepAmount() {
        return this.keepAmount;
    }

    /**
     * keepAmount uses bit 38. Its value is not checked against keepReason.
     */
    public OrderBase setKeepAmount(long keepAmount) {
        this.keepAmount = keepAmount;
        setKeepAmountIsSet(true);
        return this;
    }

    public void unsetKeepAmount() {
        __isset_bit_vector.clear(38);
    }

    /** Returns true if field keepAmount is set (has been assigned a value) and false otherwise */
    public boolean isSetKeepAmount() {
        return __isset_bit_vector.get(38);
    }

    public void setKeepAmountIsSet(boolean value) {
        __isset_bit_vector.set(38, value);
    }

    public long getPayExpense() {
        return this.payExpense;
    }

    /**
     * payExpense uses bit 39. It is stored apart from expense, and this class keeps no relation
     * between them.
     */
    public OrderBase setPayExpense(long payExpense) {
        this.payExpense = payExpense;
        setPayExpenseIsSet(true);
        return this;
    }

    public void unsetPayExpense() {
        __isset_bit_vector.clear(39);
    }

    /** Returns true if field payExpense is set (has been assigned a value) and false otherwise */
    public boolean isSetPayExpense() {
        return __isset_bit_vector.get(39);
    }

    public void setPayExpenseIsSet(boolean value) {
        __isset_bit_vector.set(39, value);
    }

    public long getGoodsTotalPrice() {
        return this.goodsTotalPrice;
    }

    /**
     * goodsTotalPrice uses bit 40. It is not recomputed from any other field here.
     */
    public OrderBase setGoodsTotalPrice(long goodsTotalPrice) {
        this.goodsTotalPrice = goodsTotalPrice;
        setGoodsTotalPriceIsSet(true);
        return this;
    }

    public void unsetGoodsTotalPrice() {
        __isset_bit_vector.clear(40);
    }

    /** Returns true if field goodsTotalPrice is set (has been assigned a value) and false otherwise */
    public boolean isSetGoodsTotalPrice() {
        return __isset_bit_vector.get(40);
    }

    public void setGoodsTotalPriceIsSet(boolean value) {
        __isset_bit_vector.set(40, value);
    }

    public long getTableAreaId() {
        return this.tableAreaId;
    }

    /**
     * tableAreaId uses bit 41. It is a long, unlike poiId and deviceId, which are int.
     */
    public OrderBase setTableAreaId(long tableAreaId) {
        this.tableAreaId = tableAreaId;
        setTableAreaIdIsSet(true);
        return this;
    }

    public void unsetTableAreaId() {
        __isset_bit_vector.clear(41);
    }

    /** Returns true if field tableAreaId is set (has been assigned a value) and false otherwise */
    public boolean isSetTableAreaId() {
        return __isset_bit_vector.get(41);
    }

    public void setTableAreaIdIsSet(boolean value) {
        __isset_bit_vector.set(41, value);
    }

    public int getSourceOs() {
        return this.sourceOs;
    }

    /**
     * sourceOs uses bit 42. It is stored separately from posType, and the two are not
     * cross-checked.
     */
    public OrderBase setSourceOs(int sourceOs) {
        this.sourceOs = sourceOs;
        setSourceOsIsSet(true);
        return this;
    }

    public void unsetSourceOs() {
        __isset_bit_vector.clear(42);
    }

    /** Returns true if field sourceOs is set (has been assigned a value) and false otherwise */
    public boolean isSetSourceOs() {
        return __isset_bit_vector.get(42);
    }

    public void setSourceOsIsSet(boolean value) {
        __isset_bit_vector.set(42, value);
    }

    public int getCheckoutSource() {
        return this.checkoutSource;
    }

    /**
     * checkoutSource uses bit 43, the highest index among these accessors and well inside the
     * starting size of 81.
     */
    public OrderBase setCheckoutSource(int checkoutSource) {
        this.checkoutSource = checkoutSource;
        setCheckoutSourceIsSet(true);
        return this;
    }

    public void unsetCheckoutSource() {
        __isset_bit_vector.clear(43);
    }

    /** Returns true if field checkoutSource is set (has been assigned a value) and false otherwise */
    public boolean isSetCheckoutSource() {
        return __isset_bit_vector.get(43);
    }

    public void setCheckoutSourceIsSet(boolean value) {
        // Only flags bit 43 as set or unset. No value is stored by this call.
        __isset_bit_vector.set(43, value);
    }

    // 获取销售渠道
    public int getSaleChannel() {
        return saleChannel;
    }

    // 设置销售渠道
    public OrderBase setSaleChannel(int saleChannel) {
        this.saleChannel = saleChannel;
        // Marking bit 44 here is what makes the value count as present. For example,
        // setSaleChannel(0) leaves the value equal to the default, yet isSetSaleChannel becomes
        // true.
        setSaleChannelIsSet(true);
        return this;
    }

    // 取消设置销售渠道
    public void unsetSaleChannel() {
        // Only bit 44 is cleared. saleChannel keeps its last value, so getSaleChannel still
        // returns it after unset. Check isSetSaleChannel before trusting the value.
        __isset_bit_vector.clear(44);
    }

    // 判断是否设置销售渠道
    public boolean isSetSaleChannel() {
        return __isset_bit_vector.get(44);
    }

    // 设置销售渠道是否有效
    public void setSaleChannelIsSet(boolean value) {
        __isset_bit_vector.set(44, value);
    }

    // 获取桌台区域名称
    public String getAreaName() {
        return areaName;
    }

    // 设置桌台区域名称
    public OrderBase setAreaName(String areaName) {
        // No bit is touched. Passing null here is the same as unsetAreaName.
        this.areaName = areaName;
        return this;
    }

    // 去除桌台区域名称
    public void unsetAreaName() {
        this.areaName = null;
    }

    // 判断是否设置桌台区域名称
    public boolean isSetAreaName() {
        // Any non-null value counts as set, including an empty string.
        return this.areaName != null;
    }

    // 设置桌台区域名称是否有效
    public void setAreaNameIsSet(boolean value) {
        // String, list and other reference fields track presence by null, not by a bit. Passing
        // true does nothing, so a null field stays unset. Only false has an effect, and it drops
        // the value.
        if (!value) {
            this.areaName = null;
        }
    }

    // 获取会员卡号
    public String getVipCardNo() {
        return vipCardNo;
    }

    // 设置会员卡号
    public OrderBase setVipCardNo(String vipCardNo) {
        this.vipCardNo = vipCardNo;
        return this;
    }

    // 移除会员卡号
    public void unsetVipCardNo() {
        this.vipCardNo = null;
    }

    // 判断是否设置会员卡号
    public boolean isSetVipCardNo() {
        return this.vipCardNo != null;
    }

    // 设置会员卡号是否有效
    public void setVipCardNoIsSet(boolean value) {
        if (!value) {
            this.vipCardNo = null;
        }
    }

    // 获取会员手机号
    public String getVipMobile() {
        return vipMobile;
    }

    // 设置会员手机号
    public OrderBase setVipMobile(String vipMobile) {
        this.vipMobile = vipMobile;
        return this;
    }

    // 移除会员手机号
    public void unsetVipMobile() {
        this.vipMobile = null;
    }

    // 判断是否设置会员手机号
    public boolean isSetVipMobile() {
        return this.vipMobile != null;
    }

    // 设置会员手机号是否有效
    public void setVipMobileIsSet(boolean value) {
        if (!value) {
            this.vipMobile = null;
        }
    }

    public int getShareTable() {
        return shareTable;
    }

    /**
     * Also sets bit 45, so an assigned 0 still counts as present.
     */
    public OrderBase setShareTable(int shareTable) {
        this.shareTable = shareTable;
        setShareTableIsSet(true);
        return this;
    }

    /**
     * Clears only bit 45. The previous shareTable value stays readable through getShareTable.
     */
    public void unsetShareTable() {
        __isset_bit_vector.clear(45);
    }

    /**
     * Returns true if field shareTable is set (has been asigned a value) and false otherwise
     */
    public boolean isSetShareTable() {
        return __isset_bit_vector.get(45);
    }

    public void setShareTableIsSet(boolean value) {
        __isset_bit_vector.set(45, value);
    }

    public int getHaveAbnormPay() {
        return haveAbnormPay;
    }

    /**
     * Sets bit 46 along with the value, the same pattern as the other primitive setters.
     */
    public OrderBase setHaveAbnormPay(int haveAbnormPay) {
        this.haveAbnormPay = haveAbnormPay;
        setHaveAbnormPayIsSet(true);
        return this;
    }

    public void unsetHaveAbnormPay() {
        __isset_bit_vector.clear(46);
    }

    /**
     * Returns true if field haveAbnormPay is set (has been asigned a value) and false otherwise
     */
    public boolean isSetHaveAbnormPay() {
        return __isset_bit_vector.get(46);
    }

    public void setHaveAbnormPayIsSet(boolean value) {
        __isset_bit_vector.set(46, value);
    }

    public String getMealStandard() {
        return this.mealStandard;
    }

    /**
     * Stored as a plain string. Presence is simply non-null.
     */
    public OrderBase setMealStandard(String mealStandard) {
        this.mealStandard = mealStandard;
        return this;
    }

    public void unsetMealStandard() {
        this.mealStandard = null;
    }

    public boolean isSetMealStandard() {
        return this.mealStandard != null;
    }

    public void setMealStandardIsSet(boolean value) {
        if (!value) {
            this.mealStandard = null;
        }
    }

    public String getNotAutoApplyCampaignIds() {
        return this.notAutoApplyCampaignIds;
    }

    public OrderBase setNotAutoApplyCampaignIds(String notAutoApplyCampaignIds) {
        this.notAutoApplyCampaignIds = notAutoApplyCampaignIds;
        return this;
    }

    public void unsetNotAutoApplyCampaignIds() {
        this.notAutoApplyCampaignIds = null;
    }

    public boolean isSetNotAutoApplyCampaignIds() {
        return this.notAutoApplyCampaignIds != null;
    }

    public void setNotAutoApplyCampaignIdsIsSet(boolean value) {
        if (!value) {
            this.notAutoApplyCampaignIds = null;
        }
    }

    /**
     * Returns the field as it stands, whether or not bit 47 is set.
     */
    public boolean isHasMandatoryGoodsHandled() {
        return this.hasMandatoryGoodsHandled;
    }

    /**
     * Marks bit 47 along with the value, so an explicit false is told apart from never set.
     */
    public OrderBase setHasMandatoryGoodsHandled(boolean hasMandatoryGoodsHandled) {
        this.hasMandatoryGoodsHandled = hasMandatoryGoodsHandled;
        setHasMandatoryGoodsHandledIsSet(true);
        return this;
    }

    /**
     * Clears only bit 47. The boolean keeps its last value.
     */
    public void unsetHasMandatoryGoodsHandled() {
        __isset_bit_vector.clear(47);
    }

    public boolean isSetHasMandatoryGoodsHandled() {
        return __isset_bit_vector.get(47);
    }

    public void setHasMandatoryGoodsHandledIsSet(boolean value) {
        __isset_bit_vector.set(47, value);
    }

    public int getSplitUnionOrder() {
        return this.splitUnionOrder;
    }

    /**
     * Bit 48 is marked even when 0 is passed.
     */
    public OrderBase setSplitUnionOrder(int splitUnionOrder) {
        this.splitUnionOrder = splitUnionOrder;
        setSplitUnionOrderIsSet(true);
        return this;
    }

    public void unsetSplitUnionOrder() {
        __isset_bit_vector.clear(48);
    }

    public boolean isSetSplitUnionOrder() {
        return __isset_bit_vector.get(48);
    }

    public void setSplitUnionOrderIsSet(boolean value) {
        __isset_bit_vector.set(48, value);
    }

    public long getBusinessDate() {
        return this.businessDate;
    }

    /**
     * Marks bit 49. A value of 0 set here still reads as present through isSetBusinessDate.
     */
    public OrderBase setBusinessDate(long businessDate) {
        this.businessDate = businessDate;
        setBusinessDateIsSet(true);
        return this;
    }

    public void unsetBusinessDate() {
        __isset_bit_vector.clear(49);
    }

    public boolean isSetBusinessDate() {
        return __isset_bit_vector.get(49);
    }

    public void setBusinessDateIsSet(boolean value) {
        __isset_bit_vector.set(49, value);
    }

    public int getTransferTableFlag() {
        return this.transferTableFlag;
    }

    public OrderBase setTransferTableFlag(int transferTableFlag) {
        this.transferTableFlag = transferTableFlag;
        setTransferTableFlagIsSet(true);
        return this;
    }

    public void unsetTransferTableFlag() {
        __isset_bit_vector.clear(50);
    }

    public boolean isSetTransferTableFlag() {
        return __isset_bit_vector.get(50);
    }

    public void setTransferTableFlagIsSet(boolean value) {
        __isset_bit_vector.set(50, value);
    }

    public int getLockOperatorId() {
        return this.lockOperatorId;
    }

    /**
     * Bit 51 records presence. lockOperatorId 0 is only meaningful as "assigned" when this bit is
     * set.
     */
    public OrderBase setLockOperatorId(int lockOperatorId) {
        this.lockOperatorId = lockOperatorId;
        setLockOperatorIdIsSet(true);
        return this;
    }

    public void unsetLockOperatorId() {
        __isset_bit_vector.clear(51);
    }

    public boolean isSetLockOperatorId() {
        return __isset_bit_vector.get(51);
    }

    public void setLockOperatorIdIsSet(boolean value) {
        __isset_bit_vector.set(51, value);
    }

    public int getSecondSource() {
        return this.secondSource;
    }

    public OrderBase setSecondSource(int secondSource) {
        this.secondSource = secondSource;
        setSecondSourceIsSet(true);
        return this;
    }

    public void unsetSecondSource() {
        __isset_bit_vector.clear(52);
    }

    public boolean isSetSecondSource() {
        return __isset_bit_vector.get(52);
    }

    public void setSecondSourceIsSet(boolean value) {
        __isset_bit_vector.set(52, value);
    }

    public int getAbnormalProcessStatus() {
        return this.abnormalProcessStatus;
    }

    /**
     * Bit 53 belongs to abnormalProcessStatus. It must not be reused by another field.
     */
    public OrderBase setAbnormalProcessStatus(int abnormalProcessStatus) {
        this.abnormalProcessStatus = abnormalProcessStatus;
        setAbnormalProcessStatusIsSet(true);
        return this;
    }

    public void unsetAbnormalProcessStatus() {
        __isset_bit_vector.clear(53);
    }

    public boolean isSetAbnormalProcessStatus() {
        return __isset_bit_vector.get(53);
    }

    public void setAbnormalProcessStatusIsSet(boolean value) {
        __isset_bit_vector.set(53, value);
    }

    public String getNotCheckTimeCampaignIds() {
        return this.notCheckTimeCampaignIds;
    }

    public OrderBase setNotCheckTimeCampaignIds(String notCheckTimeCampaignIds) {
        this.notCheckTimeCampaignIds = notCheckTimeCampaignIds;
        return this;
    }

    public void unsetNotCheckTimeCampaignIds() {
        this.notCheckTimeCampaignIds = null;
    }

    public boolean isSetNotCheckTimeCampaignIds() {
        return this.notCheckTimeCampaignIds != null;
    }

    public void setNotCheckTimeCampaignIdsIsSet(boolean value) {
        if (!value) {
            this.notCheckTimeCampaignIds = null;
        }
    }

    public int getBoxChargeType() {
        return this.boxChargeType;
    }

    /**
     * Bit 54 belongs to boxChargeType.
     */
    public OrderBase setBoxChargeType(int boxChargeType) {
        this.boxChargeType = boxChargeType;
        setBoxChargeTypeIsSet(true);
        return this;
    }

    public void unsetBoxChargeType() {
        __isset_bit_vector.clear(54);
    }

    public boolean isSetBoxChargeType() {
        return __isset_bit_vector.get(54);
    }

    public void setBoxChargeTypeIsSet(boolean value) {
        __isset_bit_vector.set(54, value);
    }

    public int getRefundStatus() {
        return this.refundStatus;
    }

    /**
     * Sets bit 55 for refundStatus.
     */
    public OrderBase setRefundStatus(int refundStatus) {
        this.refundStatus = refundStatus;
        setRefundStatusIsSet(true);
        return this;
    }

    public void unsetRefundStatus() {
        __isset_bit_vector.clear(55);
    }

    public boolean isSetRefundStatus() {
        return __isset_bit_vector.get(55);
    }

    public void setRefundStatusIsSet(boolean value) {
        __isset_bit_vector.set(55, value);
    }

    public String getRefundReason() {
        return this.refundReason;
    }

    public OrderBase setRefundReason(String refundReason) {
        this.refundReason = refundReason;
        return this;
    }

    public void unsetRefundReason() {
        this.refundReason = null;
    }

    public boolean isSetRefundReason() {
        return this.refundReason != null;
    }

    public void setRefundReasonIsSet(boolean value) {
        if (!value) {
            this.refundReason = null;
        }
    }

    public int getVipLoginSource() {
        return this.vipLoginSource;
    }

    /**
     * Sets bit 56 for vipLoginSource.
     */
    public OrderBase setVipLoginSource(int vipLoginSource) {
        this.vipLoginSource = vipLoginSource;
        setVipLoginSourceIsSet(true);
        return this;
    }

    public void unsetVipLoginSource() {
        __isset_bit_vector.clear(56);
    }

    public boolean isSetVipLoginSource() {
        return __isset_bit_vector.get(56);
    }

    public void setVipLoginSourceIsSet(boolean value) {
        __isset_bit_vector.set(56, value);
    }

    public int getSharedRelationSize() {
        // Returns 0 both when the list is null and when it is empty, so it cannot tell unset from
        // empty. Use isSetSharedRelation for that.
        return (this.sharedRelation == null) ? 0 : this.sharedRelation.size();
    }

    public Iterator<SharedRelation> getSharedRelationIterator() {
        // Returns null rather than an empty iterator when the field is unset, so callers must
        // check before iterating.
        return (this.sharedRelation == null) ? null : this.sharedRelation.iterator();
    }

    public void addToSharedRelation(SharedRelation elem) {
        // The list is created on first add, so adding one element also makes isSetSharedRelation
        // true.
        if (this.sharedRelation == null) {
            this.sharedRelation = new ArrayList<SharedRelation>();
        }
        this.sharedRelation.add(elem);
    }

    // 获取同享互斥配置
    public List<SharedRelation> getSharedRelation() {
        // Returns the stored list itself, which may be null. Edits to it change this order.
        return this.sharedRelation;
    }

    // 设置同享互斥配置
    public OrderBase setSharedRelation(List<SharedRelation> sharedRelation) {
        // The caller's list is stored as is. Later changes made through either reference are seen
        // by both, and addToSharedRelation appends into this same list. An unmodifiable list
        // passed here makes a later add throw UnsupportedOperationException.
        this.sharedRelation = sharedRelation;
        return this;
    }

    // 移除同享互斥配置
    public void unsetSharedRelation() {
        this.sharedRelation = null;
    }

    // 判断是否设置同享互斥配置
    public boolean isSetSharedRelation() {
        return this.sharedRelation != null;
    }

    // 设置同享互斥配置是否生效
    public void setSharedRelationIsSet(boolean value) {
        // true leaves the list as it is. Only false clears it.
        if (!value) {
            this.sharedRelation = null;
        }
    }

    public int getCheckoutDeviceId() {
        return this.checkoutDeviceId;
    }

    /**
     * Sets bit 57 for checkoutDeviceId.
     */
    public OrderBase setCheckoutDeviceId(int checkoutDeviceId) {
        this.checkoutDeviceId = checkoutDeviceId;
        setCheckoutDeviceIdIsSet(true);
        return this;
    }

    public void unsetCheckoutDeviceId() {
        __isset_bit_vector.clear(57);
    }

    public boolean isSetCheckoutDeviceId() {
        return __isset_bit_vector.get(57);
    }

    public void setCheckoutDeviceIdIsSet(boolean value) {
        __isset_bit_vector.set(57, value);
    }

    public int getAdjustType() {
        return this.adjustType;
    }

    /**
     * Sets bit 58 for adjustType.
     */
    public OrderBase setAdjustType(int adjustType) {
        this.adjustType = adjustType;
        setAdjustTypeIsSet(true);
        return this;
    }

    public void unsetAdjustType() {
        __isset_bit_vector.clear(58);
    }

    public boolean isSetAdjustType() {
        return __isset_bit_vector.get(58);
    }

    public void setAdjustTypeIsSet(boolean value) {
        __isset_bit_vector.set(58, value);
    }

    public String getOriginOrderNo() {
        return this.originOrderNo;
    }

    /**
     * Presence follows from non-null only. An empty string still counts as set.
     */
    public OrderBase setOriginOrderNo(String originOrderNo) {
        this.originOrderNo = originOrderNo;
        return this;
    }

    public void unsetOriginOrderNo() {
        this.originOrderNo = null;
    }

    public boolean isSetOriginOrderNo() {
        return this.originOrderNo != null;
    }

    public void setOriginOrderNoIsSet(boolean value) {
        if (!value) {
            this.originOrderNo = null;
        }
    }

    public String getOriginalOrderId() {
        return this.originalOrderId;
    }

    public OrderBase setOriginalOrderId(String originalOrderId) {
        this.originalOrderId = originalOrderId;
        return this;
    }

    public void unsetOriginalOrderId() {
        this.originalOrderId = null;
    }

    public boolean isSetOriginalOrderId() {
        return this.originalOrderId != null;
    }

    public void setOriginalOrderIdIsSet(boolean value) {
        if (!value) {
            this.originalOrderId = null;
        }
    }

    public String getAdjustReason() {
        return this.adjustReason;
    }

    public OrderBase setAdjustReason(String adjustReason) {
        this.adjustReason = adjustReason;
        return this;
    }

    public void unsetAdjustReason() {
        this.adjustReason = null;
    }

    public boolean isSetAdjustReason() {
        return this.adjustReason != null;
    }

    public void setAdjustReasonIsSet(boolean value) {
        if (!value) {
            this.adjustReason = null;
        }
    }

    /**
     * Returns the field whether or not bit 59 is set.
     */
    public boolean isIsLoad() {
        return this.isLoad;
    }

    /**
     * Sets bit 59, so an explicit false is kept as present.
     */
    public OrderBase setIsLoad(boolean isLoad) {
        this.isLoad = isLoad;
        setIsLoadIsSet(true);
        return this;
    }

    public void unsetIsLoad() {
        __isset_bit_vector.clear(59);
    }

    public boolean isSetIsLoad() {
        return __isset_bit_vector.get(59);
    }

    public void setIsLoadIsSet(boolean value) {
        __isset_bit_vector.set(59, value);
    }

    public int getMakeStatus() {
        return this.makeStatus;
    }

    /**
     * Sets bit 60 for makeStatus.
     */
    public OrderBase setMakeStatus(int makeStatus) {
        this.makeStatus = makeStatus;
        setMakeStatusIsSet(true);
        return this;
    }

    public void unsetMakeStatus() {
        __isset_bit_vector.clear(60);
    }

    public boolean isSetMakeStatus() {
        return __isset_bit_vector.get(60);
    }

    public void setMakeStatusIsSet(boolean value) {
        __isset_bit_vector.set(60, value);
    }

    public String getPickupContactName() {
        return this.pickupContactName;
    }

    /**
     * No isset bit is involved. Passing null unsets the field.
     */
    public OrderBase setPickupContactName(String pickupContactName) {
        this.pickupContactName = pickupContactName;
        return this;
    }

    public void unsetPickupContactName() {
        this.pickupContactName = null;
    }

    public boolean isSetPickupContactName() {
        return this.pickupContactName != null;
    }

    public void setPickupContactNameIsSet(boolean value) {
        if (!value) {
            this.pickupContactName = null;
        }
    }

    public String getPickupContactMobile() {
        return this.pickupContactMobile;
    }

    public OrderBase setPickupContactMobile(String pickupContactMobile) {
        this.pickupContactMobile = pickupContactMobile;
        return this;
    }

    public void unsetPickupContactMobile() {
        this.pickupContactMobile = null;
    }

    public boolean isSetPickupContactMobile() {
        return this.pickupContactMobile != null;
    }

    public void setPickupContactMobileIsSet(boolean value) {
        if (!value) {
            this.pickupContactMobile = null;
        }
    }

    public int getPickup() {
        return this.pickup;
    }

    /**
     * Sets bit 61 for pickup.
     */
    public OrderBase setPickup(int pickup) {
        this.pickup = pickup;
        setPickupIsSet(true);
        return this;
    }

    public void unsetPickup() {
        __isset_bit_vector.clear(61);
    }

    /**
     * Bit 61 is the highest index used here, within the initial 81.
     */
    public boolean isSetPickup() {
        return __isset_bit_vector.get(61);
    }

    public void setPickupIsSet(boolean value) {
        // Index 61 is the pickup flag and is separate from pickupTime's index 75, so marking one
        // leaves the other unchanged.
        __isset_bit_vector.set(61, value);
    }


    public String getVipName() {
        return this.vipName;
    }

    /**
     * Passing null leaves vipName unset, because isSetVipName only tests for null. The setter
     * returns this so calls can be chained.
     */
    public OrderBase setVipName(String vipName) {
        this.vipName = vipName;
        return this;
    }

    public void unsetVipName() {
        this.vipName = null;
    }

    /**
     * Returns true if field vipName is set (has been assigned a value) and false otherwise
     */
    public boolean isSetVipName() {
        return this.vipName != null;
    }

    /**
     * Passing true does nothing here, and only assigning a non-null value makes the field set.
     * Passing false clears the value.
     */
    public void setVipNameIsSet(boolean value) {
        if (!value) {
            this.vipName = null;
        }
    }


    public long getOrderCenterId() {
        return this.orderCenterId;
    }

    public OrderBase setOrderCenterId(long orderCenterId) {
        this.orderCenterId = orderCenterId;
        // The bit is marked even when the value is 0, so isSetOrderCenterId separates an explicit
        // 0 from one never assigned.
        setOrderCenterIdIsSet(true);
        return this;
    }

    public void unsetOrderCenterId() {
        // Only the flag is cleared; orderCenterId keeps its last value, and getOrderCenterId still
        // returns it after this call.
        __isset_bit_vector.clear(62);
    }

    /**
     * Returns true if field orderCenterId is set (has been assigned a value) and false otherwise
     */
    public boolean isSetOrderCenterId() {
        // This reads the flag at index 62 and never looks at the stored number, so 0 with the bit
        // on counts as set.
        return __isset_bit_vector.get(62);
    }

    public void setOrderCenterIdIsSet(boolean value) {
        __isset_bit_vector.set(62, value);
    }


    public int getPartRefundCount() {
        return this.partRefundCount;
    }

    public OrderBase setPartRefundCount(int partRefundCount) {
        this.partRefundCount = partRefundCount;
        // Every primitive setter has this order: store the value, then mark the bit, then return
        // this. A setter that skips the bit leaves isSet false even though the getter returns the
        // new value.
        setPartRefundCountIsSet(true);
        return this;
    }

    public void unsetPartRefundCount() {
        // partRefundCount owns index 63. The count itself is not reset to 0 here.
        __isset_bit_vector.clear(63);
    }

    /**
     * Returns true if field partRefundCount is set (has been assigned a value) and false otherwise
     */
    public boolean isSetPartRefundCount() {
        return __isset_bit_vector.get(63);
    }

    public void setPartRefundCountIsSet(boolean value) {
        __isset_bit_vector.set(63, value);
    }


    public int getRefundSource() {
        return this.refundSource;
    }

    public OrderBase setRefundSource(int refundSource) {
        this.refundSource = refundSource;
        setRefundSourceIsSet(true);
        return this;
    }

    public void unsetRefundSource() {
        // refundSource owns index 64. Clearing it keeps the stored code, so callers must check
        // isSetRefundSource before trusting the getter.
        __isset_bit_vector.clear(64);
    }

    /**
     * Returns true if field refundSource is set (has been assigned a value) and false otherwise
     */
    public boolean isSetRefundSource() {
        return __isset_bit_vector.get(64);
    }

    public void setRefundSourceIsSet(boolean value) {
        __isset_bit_vector.set(64, value);
    }


    public String getOrderUrl() {
        return this.orderUrl;
    }

    public OrderBase setOrderUrl(String orderUrl) {
        this.orderUrl = orderUrl;
        return this;
    }

    public void unsetOrderUrl() {
        this.orderUrl = null;
    }

    /**
     * Returns true if field orderUrl is set (has been assigned a value) and false otherwise
     */
    public boolean isSetOrderUrl() {
        return this.orderUrl != null;
    }

    public void setOrderUrlIsSet(boolean value) {
        if (!value) {
            this.orderUrl = null;
        }
    }


    public String getThirdVipMemberId() {
        return this.thirdVipMemberId;
    }

    public OrderBase setThirdVipMemberId(String thirdVipMemberId) {
        this.thirdVipMemberId = thirdVipMemberId;
        return this;
    }

    public void unsetThirdVipMemberId() {
        this.thirdVipMemberId = null;
    }

    /**
     * Returns true if field thirdVipMemberId is set (has been assigned a value) and false otherwise
     */
    public boolean isSetThirdVipMemberId() {
        return this.thirdVipMemberId != null;
    }

    public void setThirdVipMemberIdIsSet(boolean value) {
        if (!value) {
            this.thirdVipMemberId = null;
        }
    }


    public String getThirdVipCardId() {
        return this.thirdVipCardId;
    }

    public OrderBase setThirdVipCardId(String thirdVipCardId) {
        this.thirdVipCardId = thirdVipCardId;
        return this;
    }

    public void unsetThirdVipCardId() {
        this.thirdVipCardId = null;
    }

    /**
     * Returns true if field thirdVipCardId is set (has been assigned a value) and false otherwise
     */
    public boolean isSetThirdVipCardId() {
        return this.thirdVipCardId != null;
    }

    public void setThirdVipCardIdIsSet(boolean value) {
        if (!value) {
            this.thirdVipCardId = null;
        }
    }


    public ShareGroup getShareGroup() {
        return this.shareGroup;
    }

    public OrderBase setShareGroup(ShareGroup shareGroup) {
        this.shareGroup = shareGroup;
        return this;
    }

    public void unsetShareGroup() {
        this.shareGroup = null;
    }

    /**
     * Returns true if field shareGroup is set (has been assigned a value) and false otherwise
     */
    public boolean isSetShareGroup() {
        return this.shareGroup != null;
    }

    public void setShareGroupIsSet(boolean value) {
        if (!value) {
            this.shareGroup = null;
        }
    }


    public int getUsedShareRelationVersion() {
        return this.usedShareRelationVersion;
    }

    public OrderBase setUsedShareRelationVersion(int usedShareRelationVersion) {
        this.usedShareRelationVersion = usedShareRelationVersion;
        // usedShareRelationVersion owns index 65. It is an int, so a version of 0 still counts as
        // set once this runs.
        setUsedShareRelationVersionIsSet(true);
        return this;
    }

    public void unsetUsedShareRelationVersion() {
        __isset_bit_vector.clear(65);
    }

    /**
     * Returns true if field usedShareRelationVersion is set (has been assigned a value) and false otherwise
     */
    public boolean isSetUsedShareRelationVersion() {
        return __isset_bit_vector.get(65);
    }

    public void setUsedShareRelationVersionIsSet(boolean value) {
        __isset_bit_vector.set(65, value);
    }


    public String getMakeNo() {
        return this.makeNo;
    }

    public OrderBase setMakeNo(String makeNo) {
        this.makeNo = makeNo;
        return this;
    }

    public void unsetMakeNo() {
        this.makeNo = null;
    }

    /**
     * Returns true if field makeNo is set (has been assigned a value) and false otherwise
     */
    public boolean isSetMakeNo() {
        return this.makeNo != null;
    }

    public void setMakeNoIsSet(boolean value) {
        if (!value) {
            this.makeNo = null;
        }
    }


    public int getManualOrder() {
        return this.manualOrder;
    }

    public OrderBase setManualOrder(int manualOrder) {
        this.manualOrder = manualOrder;
        // manualOrder owns index 66 and manualOrderType owns index 67. Each has its own bit, so
        // either can be set without the other.
        setManualOrderIsSet(true);
        return this;
    }

    public void unsetManualOrder() {
        __isset_bit_vector.clear(66);
    }

    /**
     * Returns true if field manualOrder is set (has been assigned a value) and false otherwise
     */
    public boolean isSetManualOrder() {
        return __isset_bit_vector.get(66);
    }

    public void setManualOrderIsSet(boolean value) {
        __isset_bit_vector.set(66, value);
    }


    public int getManualOrderType() {
        return this.manualOrderType;
    }

    public OrderBase setManualOrderType(int manualOrderType) {
        this.manualOrderType = manualOrderType;
        setManualOrderTypeIsSet(true);
        return this;
    }

    public void unsetManualOrderType() {
        __isset_bit_vector.clear(67);
    }

    /**
     * Returns true if field manualOrderType is set (has been assigned a value) and false otherwise
     */
    public boolean isSetManualOrderType() {
        return __isset_bit_vector.get(67);
    }

    public void setManualOrderTypeIsSet(boolean value) {
        __isset_bit_vector.set(67, value);
    }


    public long getPlatformServiceFee() {
        return this.platformServiceFee;
    }

    public OrderBase setPlatformServiceFee(long platformServiceFee) {
        this.platformServiceFee = platformServiceFee;
        // platformServiceFee owns index 68. A fee of 0 passed here is recorded as set, while an
        // unset fee also reads 0.
        setPlatformServiceFeeIsSet(true);
        return this;
    }

    public void unsetPlatformServiceFee() {
        __isset_bit_vector.clear(68);
    }

    /**
     * Returns true if field platformServiceFee is set (has been assigned a value) and false otherwise
     */
    public boolean isSetPlatformServiceFee() {
        return __isset_bit_vector.get(68);
    }

    public void setPlatformServiceFeeIsSet(boolean value) {
        __isset_bit_vector.set(68, value);
    }


    public String getManualPickupNo() {
        return this.manualPickupNo;
    }

    public OrderBase setManualPickupNo(String manualPickupNo) {
        this.manualPickupNo = manualPickupNo;
        return this;
    }

    public void unsetManualPickupNo() {
        this.manualPickupNo = null;
    }

    /**
     * Returns true if field manualPickupNo is set (has been assigned a value) and false otherwise
     */
    public boolean isSetManualPickupNo() {
        return this.manualPickupNo != null;
    }

    public void setManualPickupNoIsSet(boolean value) {
        if (!value) {
            this.manualPickupNo = null;
        }
    }


    public int getIncomeCalStatus() {
        return this.incomeCalStatus;
    }

    public OrderBase setIncomeCalStatus(int incomeCalStatus) {
        this.incomeCalStatus = incomeCalStatus;
        // incomeCalStatus owns index 69.
        setIncomeCalStatusIsSet(true);
        return this;
    }

    public void unsetIncomeCalStatus() {
        __isset_bit_vector.clear(69);
    }

    /**
     * Returns true if field incomeCalStatus is set (has been assigned a value) and false otherwise
     */
    public boolean isSetIncomeCalStatus() {
        return __isset_bit_vector.get(69);
    }

    public void setIncomeCalStatusIsSet(boolean value) {
        __isset_bit_vector.set(69, value);
    }


    /**
     * The field name already starts with "is", so the getter reads isIsAddedFixMandatoryDish and
     * the flag check reads isSetIsAddedFixMandatoryDish.
     */
    public boolean isIsAddedFixMandatoryDish() {
        return this.isAddedFixMandatoryDish;
    }

    public OrderBase setIsAddedFixMandatoryDish(boolean isAddedFixMandatoryDish) {
        this.isAddedFixMandatoryDish = isAddedFixMandatoryDish;
        setIsAddedFixMandatoryDishIsSet(true);
        return this;
    }

    public void unsetIsAddedFixMandatoryDish() {
        __isset_bit_vector.clear(70);
    }

    /**
     * Returns true if field isAddedFixMandatoryDish is set (has been assigned a value) and false otherwise
     */
    public boolean isSetIsAddedFixMandatoryDish() {
        return __isset_bit_vector.get(70);
    }

    public void setIsAddedFixMandatoryDishIsSet(boolean value) {
        __isset_bit_vector.set(70, value);
    }

    /**
     * 获取-会员登录方式
     *
     * @return 会员登录方式
     */
    public int getLoginType() {
        return this.loginType;
    }

    /**
     * 设置-会员登录方式
     *
     * @param loginType 会员登录方式
     * @return orderBase
     */
    public OrderBase setLoginType(int loginType) {
        this.loginType = loginType;
        // loginType owns index 71. It is marked here and cleared in unsetLoginType.
        setLoginTypeIsSet(true);
        return this;
    }

    /**
     * 撤消-会员登录方式
     */
    public void unsetLoginType() {
        // Only bit 71 is cleared; the stored login type stays in place.
        __isset_bit_vector.clear(71);
    }

    /**
     * Returns true if field loginType is set (has been assigned a value) and false otherwise
     */
    public boolean isSetLoginType() {
        return __isset_bit_vector.get(71);
    }

    /**
     * 设置-会员登录方式
     *
     * @param value 会员登录方式
     */
    public void setLoginTypeIsSet(boolean value) {
        __isset_bit_vector.set(71, value);
    }

    //---会员登录方式--结束
    public boolean isTimeDishSupportCrm() {
        return this.timeDishSupportCrm;
    }

    public OrderBase setTimeDishSupportCrm(boolean timeDishSupportCrm) {
        this.timeDishSupportCrm = timeDishSupportCrm;
        // timeDishSupportCrm owns index 72. Setting it to false still marks it as set.
        setTimeDishSupportCrmIsSet(true);
        return this;
    }

    public void unsetTimeDishSupportCrm() {
        __isset_bit_vector.clear(72);
    }

    /**
     * Returns true if field timeDishSupportCrm is set (has been assigned a value) and false otherwise
     */
    public boolean isSetTimeDishSupportCrm() {
        return __isset_bit_vector.get(72);
    }

    public void setTimeDishSupportCrmIsSet(boolean value) {
        __isset_bit_vector.set(72, value);
    }

    //---时价菜支持会员价--结束


    public String getVipCardTypeId() {
        return this.vipCardTypeId;
    }

    public OrderBase setVipCardTypeId(String vipCardTypeId) {
        this.vipCardTypeId = vipCardTypeId;
        return this;
    }

    public void unsetVipCardTypeId() {
        this.vipCardTypeId = null;
    }

    /**
     * Returns true if field vipCardTypeId is set (has been assigned a value) and false otherwise
     */
    public boolean isSetVipCardTypeId() {
        return this.vipCardTypeId != null;
    }

    /**
     * As with the other object fields, true is ignored and false sets vipCardTypeId to null.
     */
    public void setVipCardTypeIdIsSet(boolean value) {
        if (!value) {
            this.vipCardTypeId = null;
        }
    }
    //---会员卡类型id定义--结束

    public String getAtomicChannel() {
        return this.atomicChannel;
    }

    /**
     * atomicChannel has no bit; a null argument here leaves the field unset.
     */
    public OrderBase setAtomicChannel(String atomicChannel) {
        this.atomicChannel = atomicChannel;
        return this;
    }

    public void unsetAtomicChannel() {
        this.atomicChannel = null;
    }

    /**
     * Returns true if field atomicChannel is set (has been assigned a value) and false otherwise
     */
    public boolean isSetAtomicChannel() {
        return this.atomicChannel != null;
    }

    public void setAtomicChannelIsSet(boolean value) {
        if (!value) {
            this.atomicChannel = null;
        }
    }


    public boolean isHasRefundOrder() {
        return this.hasRefundOrder;
    }

    public OrderBase setHasRefundOrder(boolean hasRefundOrder) {
        this.hasRefundOrder = hasRefundOrder;
        // hasRefundOrder owns index 73.
        setHasRefundOrderIsSet(true);
        return this;
    }

    public void unsetHasRefundOrder() {
        __isset_bit_vector.clear(73);
    }

    /**
     * Returns true if field hasRefundOrder is set (has been assigned a value) and false otherwise
     */
    public boolean isSetHasRefundOrder() {
        return __isset_bit_vector.get(73);
    }

    public void setHasRefundOrderIsSet(boolean value) {
        __isset_bit_vector.set(73, value);
    }


    public long getMadeTime() {
        return this.madeTime;
    }

    public OrderBase setMadeTime(long madeTime) {
        this.madeTime = madeTime;
        // madeTime owns index 74, and pickupTime below owns index 75. Each is a long, so a time of
        // 0 with its bit on still counts as set.
        setMadeTimeIsSet(true);
        return this;
    }

    public void unsetMadeTime() {
        __isset_bit_vector.clear(74);
    }

    /**
     * Returns true if field madeTime is set (has been assigned a value) and false otherwise
     */
    public boolean isSetMadeTime() {
        return __isset_bit_vector.get(74);
    }

    public void setMadeTimeIsSet(boolean value) {
        __isset_bit_vector.set(74, value);
    }


    public long getPickupTime() {
        return this.pickupTime;
    }

    public OrderBase setPickupTime(long pickupTime) {
        this.pickupTime = pickupTime;
        setPickupTimeIsSet(true);
        return this;
    }

    public void unsetPickupTime() {
        __isset_bit_vector.clear(75);
    }

    /**
     * Returns true if field pickupTime is set (has been assigned a value) and false otherwise
     */
    public boolean isSetPickupTime() {
        return __isset_bit_vector.get(75);
    }

    public void setPickupTimeIsSet(boolean value) {
        __isset_bit_vector.set(75, value);
    }


    public boolean isHasUpdateCustomerCount() {
        return this.hasUpdateCustomerCount;
    }

    public OrderBase setHasUpdateCustomerCount(boolean hasUpdateCustomerCount) {
        this.hasUpdateCustomerCount = hasUpdateCustomerCount;
        // hasUpdateCustomerCount owns index 76.
        setHasUpdateCustomerCountIsSet(true);
        return this;
    }

    public void unsetHasUpdateCustomerCount() {
        __isset_bit_vector.clear(76);
    }

    /**
     * Returns true if field hasUpdateCustomerCount is set (has been assigned a value) and false otherwise
     */
    public boolean isSetHasUpdateCustomerCount() {
        return __isset_bit_vector.get(76);
    }

    public void setHasUpdateCustomerCountIsSet(boolean value) {
        __isset_bit_vector.set(76, value);
    }


    public int getShowStatus() {
        return this.showStatus;
    }

    public OrderBase setShowStatus(int showStatus) {
        this.showStatus = showStatus;
        // showStatus owns index 77 and showLabelStatus owns index 78. They are tracked apart even
        // though both are statuses.
        setShowStatusIsSet(true);
        return this;
    }

    public void unsetShowStatus() {
        __isset_bit_vector.clear(77);
    }

    /**
     * Returns true if field showStatus is set (has been assigned a value) and false otherwise
     */
    public boolean isSetShowStatus() {
        return __isset_bit_vector.get(77);
    }

    public void setShowStatusIsSet(boolean value) {
        __isset_bit_vector.set(77, value);
    }


    public int getShowLabelStatus() {
        return this.showLabelStatus;
    }

    public OrderBase setShowLabelStatus(int showLabelStatus) {
        this.showLabelStatus = showLabelStatus;
        setShowLabelStatusIsSet(true);
        return this;
    }

    public void unsetShowLabelStatus() {
        __isset_bit_vector.clear(78);
    }

    /**
     * Returns true if field showLabelStatus is set (has been assigned a value) and false otherwise
     */
    public boolean isSetShowLabelStatus() {
        return __isset_bit_vector.get(78);
    }

    public void setShowLabelStatusIsSet(boolean value) {
        __isset_bit_vector.set(78, value);
    }


    public boolean isHasUnconfirmedGoods() {
        return this.hasUnconfirmedGoods;
    }

    public OrderBase setHasUnconfirmedGoods(boolean hasUnconfirmedGoods) {
        this.hasUnconfirmedGoods = hasUnconfirmedGoods;
        // hasUnconfirmedGoods owns index 79.
        setHasUnconfirmedGoodsIsSet(true);
        return this;
    }

    public void unsetHasUnconfirmedGoods() {
        __isset_bit_vector.clear(79);
    }

    /**
     * Returns true if field hasUnconfirmedGoods is set (has been assigned a value) and false otherwise
     */
    public boolean isSetHasUnconfirmedGoods() {
        return __isset_bit_vector.get(79);
    }

    public void setHasUnconfirmedGoodsIsSet(boolean value) {
        __isset_bit_vector.set(79, value);
    }


    public int getOccupyStatus() {
        return this.occupyStatus;
    }

    public OrderBase setOccupyStatus(int occupyStatus) {
        this.occupyStatus = occupyStatus;
        // occupyStatus owns index 80, the highest index and the last one the initial BitSet size
        // covers.
        setOccupyStatusIsSet(true);
        return this;
    }

    public void unsetOccupyStatus() {
        // Clearing index 80 leaves occupyStatus holding its last value.
        __isset_bit_vector.clear(80);
    }

    /**
     * Returns true if field occupyStatus is set (has been assigned a value) and false otherwise
     */
    public boolean isSetOccupyStatus() {
        return __isset_bit_vector.get(80);
    }

    public void setOccupyStatusIsSet(boolean value) {
        __isset_bit_vector.set(80, value);
    }


    public String getOddmentReason() {
        return this.oddmentReason;
    }

    /**
     * oddmentReason and tableName are null-tracked like the other String fields, so an empty
     * string still counts as set.
     */
    public OrderBase setOddmentReason(String oddmentReason) {
        this.oddmentReason = oddmentReason;
        return this;
    }

    public void unsetOddmentReason() {
        this.oddmentReason = null;
    }

    /**
     * Returns true if field oddmentReason is set (has been assigned a value) and false otherwise
     */
    public boolean isSetOddmentReason() {
        return this.oddmentReason != null;
    }

    public void setOddmentReasonIsSet(boolean value) {
        if (!value) {
            this.oddmentReason = null;
        }
    }


    public String getTableName() {
        return this.tableName;
    }

    /**
     * A null argument here makes isSetTableName return false.
     */
    public OrderBase setTableName(String tableName) {
        this.tableName = tableName;
        return this;
    }

    public void unsetTableName() {
        this.tableName = null;
    }

    /**
     * Returns true if field tableName is set (has been assigned a value) and false otherwise
     */
    public boolean isSetTableName() {
        return this.tableName != null;
    }

    public void setTableNameIsSet(boolean value) {
        if (!value) {
            this.tableName = null;
        }
    }

    // Dispatches each field to its setter, or to its unset method when the value is null.
    @Override
    public void setFieldValue(_Fields field, Object value) {
        // Switching on an enum reference throws NullPointerException when field is null, so
        // callers must always pass a real _Fields constant. Each call changes at most one field,
        // because every case ends in break.
        switch (field) {
            case ORDER_NO:
                // Null does not store a null value. It unsets the field, so its isSet state
                // becomes false. This is the only path through this method that clears a field.
                if (value == null) {
                    unsetOrderNo();
                } else {
                    // The cast runs before the setter is called. A value of the wrong type
                    // therefore throws ClassCastException, and the field keeps its previous value
                    // and set state.
                    setOrderNo((String)value);
                }
                break;

            case BUSINESS_TYPE:
                if (value == null) {
                    unsetBusinessType();
                } else {
                    // Integer fields take only java.lang.Integer. A Long, Short or Byte value
                    // throws ClassCastException even when its number fits in an int, for example
                    // Long.valueOf(3) for BUSINESS_TYPE.
                    setBusinessType((java.lang.Integer)value);
                }
                break;

            case TYPE:
                if (value == null) {
                    unsetType();
                } else {
                    setType((java.lang.Integer)value);
                }
                break;

            case STATUS:
                if (value == null) {
                    unsetStatus();
                } else {
                    setStatus((java.lang.Integer)value);
                }
                break;

            case CUSTOMER_COUNT:
                if (value == null) {
                    unsetCustomerCount();
                } else {
                    setCustomerCount((java.lang.Integer)value);
                }
                break;

            case AMOUNT:
                if (value == null) {
                    unsetAmount();
                } else {
                    // Long fields take only a java.lang.Long. No widening happens here, so
                    // Integer.valueOf(5) throws ClassCastException where 5L is accepted. Callers
                    // that build values from int data must box them as Long first.
                    setAmount((java.lang.Long)value);
                }
                break;

            case RECEIVABLE:
                if (value == null) {
                    unsetReceivable();
                } else {
                    setReceivable((java.lang.Long)value);
                }
                break;

            case PAYED:
                if (value == null) {
                    unsetPayed();
                } else {
                    setPayed((java.lang.Long)value);
                }
                break;

            case ODDMENT:
                if (value == null) {
                    unsetOddment();
                } else {
                    setOddment((java.lang.Long)value);
                }
                break;

            case AUTO_ODDMENT:
                if (value == null) {
                    unsetAutoOddment();
                } else {
                    setAutoOddment((java.lang.Long)value);
                }
                break;

            case ORDER_TIME:
                if (value == null) {
                    unsetOrderTime();
                } else {
                    setOrderTime((java.lang.Long)value);
                }
                break;

            case CHECKOUT_TIME:
                if (value == null) {
                    unsetCheckoutTime();
                } else {
                    setCheckoutTime((java.lang.Long)value);
                }
                break;

            case REFUND_TIME:
                if (value == null) {
                    unsetRefundTime();
                } else {
                    setRefundTime((java.lang.Long)value);
                }
                break;

            case CANCEL_TIME:
                if (value == null) {
                    unsetCancelTime();
                } else {
                    setCancelTime((java.lang.Long)value);
                }
                break;

            case COMMENT:
                if (value == null) {
                    unsetComment();
                } else {
                    setComment((String)value);
                }
                break;

            case SOURCE:
                if (value == null) {
                    unsetSource();
                } else {
                    setSource((java.lang.Integer)value);
                }
                break;

            case CASHIER:
                if (value == null) {
                    unsetCashier();
                } else {
                    setCashier((java.lang.Integer)value);
                }
                break;

            case CASHIER_NAME:
                if (value == null) {
                    unsetCashierName();
                } else {
                    setCashierName((String)value);
                }
                break;

            case ORDER_NAME:
                if (value == null) {
                    unsetOrderName();
                } else {
                    setOrderName((String)value);
                }
                break;

            case REFUND_NAME:
                if (value == null) {
                    unsetRefundName();
                } else {
                    setRefundName((String)value);
                }
                break;

            case CANCEL_NAME:
                if (value == null) {
                    unsetCancelName();
                } else {
                    setCancelName((String)value);
                }
                break;

            case TABLE_ID:
                if (value == null) {
                    unsetTableId();
                } else {
                    // TABLE_ID is a Long field, while the related TABLE_TYPE and TABLE_COMMENT
                    // take an Integer and a String. Each case must receive exactly the type cast
                    // on its own line.
                    setTableId((java.lang.Long)value);
                }
                break;

            case PICKUP_NO:
                if (value == null) {
                    unsetPickupNo();
                } else {
                    setPickupNo((String)value);
                }
                break;

            case STRIKE_COUNT:
                if (value == null) {
                    unsetStrikeCount();
                } else {
                    setStrikeCount((java.lang.Integer)value);
                }
                break;

            case HAS_INVOICE:
                if (value == null) {
                    unsetHasInvoice();
                } else {
                    // Boolean fields take only java.lang.Boolean. Values such as the Integer 1 or
                    // the String "true" are not converted and throw ClassCastException.
                    setHasInvoice((java.lang.Boolean)value);
                }
                break;

            case KEEP_REASON:
                if (value == null) {
                    unsetKeepReason();
                } else {
                    setKeepReason((String)value);
                }
                break;

            case CREATOR:
                if (value == null) {
                    unsetCreator();
                } else {
                    setCreator((java.lang.Integer)value);
                }
                break;

            case CREATED_TIME:
                if (value == null) {
                    unsetCreatedTime();
                } else {
                    setCreatedTime((java.lang.Long)value);
                }
                break;

            case MODIFIER:
                if (value == null) {
                    unsetModifier();
                } else {
                    setModifier((java.lang.Integer)value);
                }
                break;

            case MODIFY_TIME:
                if (value == null) {
                    unsetModifyTime();
                } else {
                    setModifyTime((java.lang.Long)value);
                }
                break;

            case POI_ID:
                if (value == null) {
                    unsetPoiId();
                } else {
                    setPoiId((java.lang.Integer)value);
                }
                break;

            case ORDER_OPERATOR_ID:
                if (value == null) {
                    unsetOrderOperatorId();
                } else {
                    setOrderOperatorId((java.lang.Integer)value);
                }
                break;

            case SERVICE_FEE:
                if (value == null) {
                    unsetServiceFee();
                } else {
                    setServiceFee((java.lang.Long)value);
                }
                break;

            case ORDER_ID:
                if (value == null) {
                    unsetOrderId();
                } else {
                    // ORDER_ID is cast to String, unlike the numeric ORDER_CENTER_ID, which takes
                    // a Long. An order id held as a number must be converted to a String before it
                    // is passed here.
                    setOrderId((String)value);
                }
                break;

            case ORDER_VERSION:
                if (value == null) {
                    unsetOrderVersion();
                } else {
                    setOrderVersion((java.lang.Integer)value);
                }
                break;

            case PICKUP_TYPE:
                if (value == null) {
                    unsetPickupType();
                } else {
                    setPickupType((java.lang.Integer)value);
                }
                break;

            case UNION_TYPE:
                if (value == null) {
                    unsetUnionType();
                } else {
                    setUnionType((java.lang.Integer)value);
                }
                break;

            case PARENT_ORDER_ID:
                if (value == null) {
                    unsetParentOrderId();
                } else {
                    setParentOrderId((String)value);
                }
                break;

            case AUTO_ODDMENT_RULE:
                if (value == null) {
                    unsetAutoOddmentRule();
                } else {
                    setAutoOddmentRule((String)value);
                }
                break;

            case VIP_CARD_ID:
                if (value == null) {
                    unsetVipCardId();
                } else {
                    // VIP_CARD_ID takes a Long, but VIP_CARD_TYPE_ID and THIRD_VIP_CARD_ID take a
                    // String. Passing the same boxed value to all three throws ClassCastException
                    // for at least one of them.
                    setVipCardId((java.lang.Long)value);
                }
                break;

            case DEVICE_ID:
                if (value == null) {
                    unsetDeviceId();
                } else {
                    setDeviceId((java.lang.Integer)value);
                }
                break;

            case LS_VERSION:
                if (value == null) {
                    unsetLsVersion();
                } else {
                    setLsVersion((java.lang.Integer)value);
                }
                break;

            case EXTRA:
                if (value == null) {
                    unsetExtra();
                } else {
                    setExtra((String)value);
                }
                break;

            case POS_TYPE:
                if (value == null) {
                    unsetPosType();
                } else {
                    setPosType((java.lang.Integer)value);
                }
                break;

            case TABLE_COMMENT:
                if (value == null) {
                    unsetTableComment();
                } else {
                    setTableComment((String)value);
                }
                break;

            case INVOICE:
                if (value == null) {
                    unsetInvoice();
                } else {
                    setInvoice((java.lang.Integer)value);
                }
                break;

            case TABLE_TYPE:
                if (value == null) {
                    unsetTableType();
                } else {
                    setTableType((java.lang.Integer)value);
                }
                break;

            case BOOK_STATUS:
                if (value == null) {
                    unsetBookStatus();
                } else {
                    setBookStatus((java.lang.Integer)value);
                }
                break;

            case BOOK_TIME:
                if (value == null) {
                    unsetBookTime();
                } else {
                    setBookTime((java.lang.Long)value);
                }
                break;

            case INCOME:
                if (value == null) {
                    unsetIncome();
                } else {
                    setIncome((java.lang.Long)value);
                }
                break;

            case EXPENSE:
                if (value == null) {
                    unsetExpense();
                } else {
                    setExpense((java.lang.Long)value);
                }
                break;

            case KEEP_AMOUNT:
                if (value == null) {
                    unsetKeepAmount();
                } else {
                    setKeepAmount((java.lang.Long)value);
                }
                break;

            case PAY_EXPENSE:
                if (value == null) {
                    unsetPayExpense();
                } else {
                    setPayExpense((java.lang.Long)value);
                }
                break;

            case GOODS_TOTAL_PRICE:
                if (value == null) {
                    unsetGoodsTotalPrice();
                } else {
                    setGoodsTotalPrice((java.lang.Long)value);
                }
                break;

            case TABLE_AREA_ID:
                if (value == null) {
                    unsetTableAreaId();
                } else {
                    setTableAreaId((java.lang.Long)value);
                }
                break;

            case SOURCE_OS:
                if (value == null) {
                    unsetSourceOs();
                } else {
                    setSourceOs((java.lang.Integer)value);
                }
                break;

            case CHECKOUT_SOURCE:
                if (value == null) {
                    unsetCheckoutSource();
                } else {
                    setCheckoutSource((java.lang.Integer)value);
                }
                break;

            case SALE_CHANNEL:
                if (value == null) {
                    unsetSaleChannel();
                } else {
                    setSaleChannel((java.lang.Integer)value);
                }
                break;

            case AREA_NAME:
                if (value == null) {
                    unsetAreaName();
                } else {
                    setAreaName((String)value);
                }
                break;

            case VIP_CARD_NO:
                if (value == null) {
                    unsetVipCardNo();
                } else {
                    setVipCardNo((String)value);
                }
                break;

            case VIP_MOBILE:
                if (value == null) {
                    unsetVipMobile();
                } else {
                    setVipMobile((String)value);
                }
                break;

            case SHARE_TABLE:
                if (value == null) {
                    unsetShareTable();
                } else {
                    setShareTable((java.lang.Integer)value);
                }
                break;

            case HAVE_ABNORM_PAY:
                if (value == null) {
                    unsetHaveAbnormPay();
                } else {
                    setHaveAbnormPay((java.lang.Integer)value);
                }
                break;

            case MEAL_STANDARD:
                if (value == null) {
                    unsetMealStandard();
                } else {
                    setMealStandard((String)value);
                }
                break;

            case NOT_AUTO_APPLY_CAMPAIGN_IDS:
                if (value == null) {
                    unsetNotAutoApplyCampaignIds();
                } else {
                    setNotAutoApplyCampaignIds((String)value);
                }
                break;

            case HAS_MANDATORY_GOODS_HANDLED:
                if (value == null) {
                    unsetHasMandatoryGoodsHandled();
                } else {
                    setHasMandatoryGoodsHandled((java.lang.Boolean)value);
                }
                break;

            case SPLIT_UNION_ORDER:
                if (value == null) {
                    unsetSplitUnionOrder();
                } else {
                    setSplitUnionOrder((java.lang.Integer)value);
                }
                break;

            case BUSINESS_DATE:
                if (value == null) {
                    unsetBusinessDate();
                } else {
                    setBusinessDate((java.lang.Long)value);
                }
                break;

            case TRANSFER_TABLE_FLAG:
                if (value == null) {
                    unsetTransferTableFlag();
                } else {
                    setTransferTableFlag((java.lang.Integer)value);
                }
                break;

            case LOCK_OPERATOR_ID:
                if (value == null) {
                    unsetLockOperatorId();
                } else {
                    setLockOperatorId((java.lang.Integer)value);
                }
                break;

            case SECOND_SOURCE:
                if (value == null) {
                    unsetSecondSource();
                } else {
                    setSecondSource((java.lang.Integer)value);
                }
                break;

            case ABNORMAL_PROCESS_STATUS:
                if (value == null) {
                    unsetAbnormalProcessStatus();
                } else {
                    setAbnormalProcessStatus((java.lang.Integer)value);
                }
                break;

            case NOT_CHECK_TIME_CAMPAIGN_IDS:
                if (value == null) {
                    unsetNotCheckTimeCampaignIds();
                } else {
                    setNotCheckTimeCampaignIds((String)value);
                }
                break;

            case BOX_CHARGE_TYPE:
                if (value == null) {
                    unsetBoxChargeType();
                } else {
                    setBoxChargeType((java.lang.Integer)value);
                }
                break;

            case REFUND_STATUS:
                if (value == null) {
                    unsetRefundStatus();
                } else {
                    setRefundStatus((java.lang.Integer)value);
                }
                break;

            case REFUND_REASON:
                if (value == null) {
                    unsetRefundReason();
                } else {
                    setRefundReason((String)value);
                }
                break;

            case VIP_LOGIN_SOURCE:
                if (value == null) {
                    unsetVipLoginSource();
                } else {
                    setVipLoginSource((java.lang.Integer)value);
                }
                break;

            case SHARED_RELATION:
                if (value == null) {
                    unsetSharedRelation();
                } else {
                    // This is an unchecked cast to a raw List, so the element types are not
                    // checked here. A list holding the wrong element type is stored without error
                    // and fails only later, when an element is read as the expected type.
                    setSharedRelation((java.util.List)value);
                }
                break;

            case CHECKOUT_DEVICE_ID:
                if (value == null) {
                    unsetCheckoutDeviceId();
                } else {
                    setCheckoutDeviceId((java.lang.Integer)value);
                }
                break;

            case ADJUST_TYPE:
                if (value == null) {
                    unsetAdjustType();
                } else {
                    setAdjustType((java.lang.Integer)value);
                }
                break;

            case ORIGIN_ORDER_NO:
                if (value == null) {
                    unsetOriginOrderNo();
                } else {
                    setOriginOrderNo((String)value);
                }
                break;

            case ORIGINAL_ORDER_ID:
                if (value == null) {
                    unsetOriginalOrderId();
                } else {
                    setOriginalOrderId((String)value);
                }
                break;

            case ADJUST_REASON:
                if (value == null) {
                    unsetAdjustReason();
                } else {
                    setAdjustReason((String)value);
                }
                break;

            case IS_LOAD:
                if (value == null) {
                    unsetIsLoad();
                } else {
                    setIsLoad((java.lang.Boolean)value);
                }
                break;

            case MAKE_STATUS:
                if (value == null) {
                    unsetMakeStatus();
                } else {
                    setMakeStatus((java.lang.Integer)value);
                }
                break;

            case PICKUP_CONTACT_NAME:
                if (value == null) {
                    unsetPickupContactName();
                } else {
                    setPickupContactName((String)value);
                }
                break;

            case PICKUP_CONTACT_MOBILE:
                if (value == null) {
                    unsetPickupContactMobile();
                } else {
                    setPickupContactMobile((String)value);
                }
                break;

            case PICKUP:
                if (value == null) {
                    unsetPickup();
                } else {
                    setPickup((java.lang.Integer)value);
                }
                break;

            case VIP_NAME:
                if (value == null) {
                    unsetVipName();
                } else {
                    setVipName((String)value);
                }
                break;

            case ORDER_CENTER_ID:
                if (value == null) {
                    unsetOrderCenterId();
                } else {
                    setOrderCenterId((java.lang.Long)value);
                }
                break;

            case PART_REFUND_COUNT:
                if (value == null) {
                    unsetPartRefundCount();
                } else {
                    setPartRefundCount((java.lang.Integer)value);
                }
                break;

            case REFUND_SOURCE:
                if (value == null) {
                    unsetRefundSource();
                } else {
                    setRefundSource((java.lang.Integer)value);
                }
                break;

            case ORDER_URL:
                if (value == null) {
                    unsetOrderUrl();
                } else {
                    setOrderUrl((String)value);
                }
                break;

            case THIRD_VIP_MEMBER_ID:
                if (value == null) {
                    unsetThirdVipMemberId();
                } else {
                    setThirdVipMemberId((String)value);
                }
                break;

            case THIRD_VIP_CARD_ID:
                if (value == null) {
                    unsetThirdVipCardId();
                } else {
                    setThirdVipCardId((String)value);
                }
                break;

            case SHARE_GROUP:
                if (value == null) {
                    unsetShareGroup();
                } else {
                    // The value must be a ShareGroup instance or a subclass of it. Any other
                    // object type throws ClassCastException before the setter runs.
                    setShareGroup((ShareGroup)value);
                }
                break;

            case USED_SHARE_RELATION_VERSION:
                if (value == null) {
                    unsetUsedShareRelationVersion();
                } else {
                    setUsedShareRelationVersion((java.lang.Integer)value);
                }
                break;

            case MAKE_NO:
                if (value == null) {
                    unsetMakeNo();
                } else {
                    setMakeNo((String)value);
                }
                break;

            case MANUAL_ORDER:
                if (value == null) {
                    unsetManualOrder();
                } else {
                    setManualOrder((java.lang.Integer)value);
                }
                break;

            case MANUAL_ORDER_TYPE:
                if (value == null) {
                    unsetManualOrderType();
                } else {
                    setManualOrderType((java.lang.Integer)value);
                }
                break;

            case PLATFORM_SERVICE_FEE:
                if (value == null) {
                    unsetPlatformServiceFee();
                } else {
                    setPlatformServiceFee((java.lang.Long)value);
                }
                break;

            case MANUAL_PICKUP_NO:
                if (value == null) {
                    unsetManualPickupNo();
                } else {
                    setManualPickupNo((String)value);
                }
                break;

            case INCOME_CAL_STATUS:
                if (value == null) {
                    unsetIncomeCalStatus();
                } else {
                    setIncomeCalStatus((java.lang.Integer)value);
                }
                break;

            case IS_ADDED_FIX_MANDATORY_DISH:
                if (value == null) {
                    unsetIsAddedFixMandatoryDish();
                } else {
                    setIsAddedFixMandatoryDish((java.lang.Boolean)value);
                }
                break;

            case LOGIN_TYPE:
                if (value == null) {
                    unsetLoginType();
                } else {
                    setLoginType((java.lang.Integer)value);
                }
                break;

            case TIME_DISH_SUPPORT_CRM:
                if (value == null) {
                    unsetTimeDishSupportCrm();
                } else {
                    setTimeDishSupportCrm((java.lang.Boolean)value);
                }
                break;

            case VIP_CARD_TYPE_ID:
                if (value == null) {
                    unsetVipCardTypeId();
                } else {
                    setVipCardTypeId((String)value);
                }
                break;

            case ATOMIC_CHANNEL:
                if (value == null) {
                    unsetAtomicChannel();
                } else {
                    setAtomicChannel((String)value);
                }
                break;

            case HAS_REFUND_ORDER:
                if (value == null) {
                    unsetHasRefundOrder();
                } else {
                    setHasRefundOrder((java.lang.Boolean)value);
                }
                break;

            case MADE_TIME:
                if (value == null) {
                    unsetMadeTime();
                } else {
                    setMadeTime((java.lang.Long)value);
                }
                break;

            case PICKUP_TIME:
                if (value == null) {
                    unsetPickupTime();
                } else {
                    setPickupTime((java.lang.Long)value);
                }
                break;

            case HAS_UPDATE_CUSTOMER_COUNT:
                if (value == null) {
                    unsetHasUpdateCustomerCount();
                } else {
                    setHasUpdateCustomerCount((java.lang.Boolean)value);
                }
                break;

            case SHOW_STATUS:
                if (value == null) {
                    unsetShowStatus();
                } else {
                    setShowStatus((java.lang.Integer)value);
                }
                break;

            case SHOW_LABEL_STATUS:
                if (value == null) {
                    unsetShowLabelStatus();
                } else {
                    setShowLabelStatus((java.lang.Integer)value);
                }
                break;

            case HAS_UNCONFIRMED_GOODS:
                if (value == null) {
                    unsetHasUnconfirmedGoods();
                } else {
                    setHasUnconfirmedGoods((java.lang.Boolean)value);
                }
                break;

            case OCCUPY_STATUS:
                if (value == null) {
                    unsetOccupyStatus();
                } else {
                    setOccupyStatus((java.lang.Integer)value);
                }
                break;

            case ODDMENT_REASON:
                if (value == null) {
                    unsetOddmentReason();
                } else {
                    setOddmentReason((String)value);
                }
                break;

            case TABLE_NAME:
                if (value == null) {
                    unsetTableName();
                } else {
                    setTableName((String)value);
                }
                break;

            // A field constant with no case here is ignored without any error, and the object is
            // left unchanged. A new entry in _Fields needs its own case, or values set through
            // this method are silently dropped.
            default:
                break;
        }
    }

    /**
     * Returns the current value of one field, chosen by its _Fields constant. It never consults
     * isSet, so a field that was never assigned still returns whatever its getter yields. Callers
     * that must tell an unset field from one holding a default value should call isSet first.
     */
    @Override
    public Object getFieldValue(_Fields field) {
        // There is no null guard here, unlike isSet. Switching on a null enum makes Java throw
        // NullPointerException before any case is tried, so a null field fails with
        // NullPointerException rather than IllegalArgumentException.
        switch (field) {
            // Cases follow the same order as in isSet. Keeping both lists aligned makes a missing
            // entry easy to spot when a field is added.
            case ORDER_NO:
                return getOrderNo();

            case BUSINESS_TYPE:
                return getBusinessType();

            case TYPE:
                return getType();

            case STATUS:
                return getStatus();

            case CUSTOMER_COUNT:
                return getCustomerCount();

            case AMOUNT:
                return getAmount();

            case RECEIVABLE:
                return getReceivable();

            case PAYED:
                return getPayed();

            case ODDMENT:
                return getOddment();

            case AUTO_ODDMENT:
                return getAutoOddment();

            case ORDER_TIME:
                return getOrderTime();

            case CHECKOUT_TIME:
                return getCheckoutTime();

            case REFUND_TIME:
                return getRefundTime();

            case CANCEL_TIME:
                return getCancelTime();

            case COMMENT:
                return getComment();

            case SOURCE:
                return getSource();

            case CASHIER:
                return getCashier();

            case CASHIER_NAME:
                return getCashierName();

            case ORDER_NAME:
                return getOrderName();

            case REFUND_NAME:
                return getRefundName();

            case CANCEL_NAME:
                return getCancelName();

            case TABLE_ID:
                return getTableId();

            case PICKUP_NO:
                return getPickupNo();

            case STRIKE_COUNT:
                return getStrikeCount();

            // Flag fields use the is-prefixed getters (isHasInvoice, isIsLoad and so on), while
            // all others use get-prefixed ones. Adding a case must follow the getter name the
            // field actually has.
            case HAS_INVOICE:
                return isHasInvoice();

            case KEEP_REASON:
                return getKeepReason();

            case CREATOR:
                return getCreator();

            case CREATED_TIME:
                return getCreatedTime();

            case MODIFIER:
                return getModifier();

            case MODIFY_TIME:
                return getModifyTime();

            case POI_ID:
                return getPoiId();

            case ORDER_OPERATOR_ID:
                return getOrderOperatorId();

            // SERVICE_FEE and PLATFORM_SERVICE_FEE are distinct fields. Each is read only through
            // its own getter, and neither is derived from the other here.
            case SERVICE_FEE:
                return getServiceFee();

            // ORDER_ID, ORDER_NO, ORIGIN_ORDER_NO, ORIGINAL_ORDER_ID, PARENT_ORDER_ID and
            // ORDER_CENTER_ID are independent fields. This method returns each as stored and
            // relates none of them to another.
            case ORDER_ID:
                return getOrderId();

            case ORDER_VERSION:
                return getOrderVersion();

            case PICKUP_TYPE:
                return getPickupType();

            case UNION_TYPE:
                return getUnionType();

            case PARENT_ORDER_ID:
                return getParentOrderId();

            case AUTO_ODDMENT_RULE:
                return getAutoOddmentRule();

            case VIP_CARD_ID:
                return getVipCardId();

            case DEVICE_ID:
                return getDeviceId();

            case LS_VERSION:
                return getLsVersion();

            case EXTRA:
                return getExtra();

            case POS_TYPE:
                return getPosType();

            case TABLE_COMMENT:
                return getTableComment();

            case INVOICE:
                return getInvoice();

            case TABLE_TYPE:
                return getTableType();

            case BOOK_STATUS:
                return getBookStatus();

            case BOOK_TIME:
                return getBookTime();

            case INCOME:
                return getIncome();

            case EXPENSE:
                return getExpense();

            case KEEP_AMOUNT:
                return getKeepAmount();

            case PAY_EXPENSE:
                return getPayExpense();

            case GOODS_TOTAL_PRICE:
                return getGoodsTotalPrice();

            case TABLE_AREA_ID:
                return getTableAreaId();

            case SOURCE_OS:
                return getSourceOs();

            case CHECKOUT_SOURCE:
                return getCheckoutSource();

            case SALE_CHANNEL:
                return getSaleChannel();

            case AREA_NAME:
                return getAreaName();

            case VIP_CARD_NO:
                return getVipCardNo();

            case VIP_MOBILE:
                return getVipMobile();

            case SHARE_TABLE:
                return getShareTable();

            case HAVE_ABNORM_PAY:
                return getHaveAbnormPay();

            case MEAL_STANDARD:
                return getMealStandard();

            // The two campaign-id fields return the collection from the getter. Whether it is the
            // instance held by this struct or a copy depends on that getter.
            case NOT_AUTO_APPLY_CAMPAIGN_IDS:
                return getNotAutoApplyCampaignIds();

            case HAS_MANDATORY_GOODS_HANDLED:
                return isHasMandatoryGoodsHandled();

            case SPLIT_UNION_ORDER:
                return getSplitUnionOrder();

            case BUSINESS_DATE:
                return getBusinessDate();

            case TRANSFER_TABLE_FLAG:
                return getTransferTableFlag();

            case LOCK_OPERATOR_ID:
                return getLockOperatorId();

            case SECOND_SOURCE:
                return getSecondSource();

            case ABNORMAL_PROCESS_STATUS:
                return getAbnormalProcessStatus();

            case NOT_CHECK_TIME_CAMPAIGN_IDS:
                return getNotCheckTimeCampaignIds();

            case BOX_CHARGE_TYPE:
                return getBoxChargeType();

            case REFUND_STATUS:
                return getRefundStatus();

            case REFUND_REASON:
                return getRefundReason();

            case VIP_LOGIN_SOURCE:
                return getVipLoginSource();

            // SHARED_RELATION and USED_SHARE_RELATION_VERSION are separate fields with separate
            // getters. Reading one does not read or check the other.
            case SHARED_RELATION:
                return getSharedRelation();

            case CHECKOUT_DEVICE_ID:
                return getCheckoutDeviceId();

            case ADJUST_TYPE:
                return getAdjustType();

            case ORIGIN_ORDER_NO:
                return getOriginOrderNo();

            case ORIGINAL_ORDER_ID:
                return getOriginalOrderId();

            case ADJUST_REASON:
                return getAdjustReason();

            case IS_LOAD:
                return isIsLoad();

            case MAKE_STATUS:
                return getMakeStatus();

            case PICKUP_CONTACT_NAME:
                return getPickupContactName();

            case PICKUP_CONTACT_MOBILE:
                return getPickupContactMobile();

            case PICKUP:
                return getPickup();

            case VIP_NAME:
                return getVipName();

            case ORDER_CENTER_ID:
                return getOrderCenterId();

            case PART_REFUND_COUNT:
                return getPartRefundCount();

            case REFUND_SOURCE:
                return getRefundSource();

            case ORDER_URL:
                return getOrderUrl();

            case THIRD_VIP_MEMBER_ID:
                return getThirdVipMemberId();

            case THIRD_VIP_CARD_ID:
                return getThirdVipCardId();

            case SHARE_GROUP:
                return getShareGroup();

            case USED_SHARE_RELATION_VERSION:
                return getUsedShareRelationVersion();

            case MAKE_NO:
                return getMakeNo();

            case MANUAL_ORDER:
                return getManualOrder();

            case MANUAL_ORDER_TYPE:
                return getManualOrderType();

            case PLATFORM_SERVICE_FEE:
                return getPlatformServiceFee();

            case MANUAL_PICKUP_NO:
                return getManualPickupNo();

            case INCOME_CAL_STATUS:
                return getIncomeCalStatus();

            case IS_ADDED_FIX_MANDATORY_DISH:
                return isIsAddedFixMandatoryDish();

            case LOGIN_TYPE:
                return getLoginType();

            case TIME_DISH_SUPPORT_CRM:
                return isTimeDishSupportCrm();

            case VIP_CARD_TYPE_ID:
                return getVipCardTypeId();

            case ATOMIC_CHANNEL:
                return getAtomicChannel();

            case HAS_REFUND_ORDER:
                return isHasRefundOrder();

            case MADE_TIME:
                return getMadeTime();

            case PICKUP_TIME:
                return getPickupTime();

            case HAS_UPDATE_CUSTOMER_COUNT:
                return isHasUpdateCustomerCount();

            case SHOW_STATUS:
                return getShowStatus();

            case SHOW_LABEL_STATUS:
                return getShowLabelStatus();

            case HAS_UNCONFIRMED_GOODS:
                return isHasUnconfirmedGoods();

            case OCCUPY_STATUS:
                return getOccupyStatus();

            case ODDMENT_REASON:
                return getOddmentReason();

            case TABLE_NAME:
                return getTableName();

        }
        // Reached only when a non-null constant matches no case above. Such a constant is one
        // present in _Fields but missing from this switch.
        throw new IllegalStateException();
    }

    /**
     * Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise
     */
    @Override
    public boolean isSet(_Fields field) {
        // The null check must come before the switch. Without it a null field would throw
        // NullPointerException from the switch, not the IllegalArgumentException that callers of
        // isSet receive.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        // Each case delegates to the per-field isSet method, so "set" means whatever that method
        // tests for the field. The case list must stay in step with _Fields and with
        // getFieldValue: a field handled in one switch but not the other works through one
        // accessor and throws through the other.
        switch (field) {
            case ORDER_NO:
                return isSetOrderNo();
            case BUSINESS_TYPE:
                return isSetBusinessType();
            case TYPE:
                return isSetType();
            case STATUS:
                return isSetStatus();
            case CUSTOMER_COUNT:
                return isSetCustomerCount();
            case AMOUNT:
                return isSetAmount();
            case RECEIVABLE:
                return isSetReceivable();
            case PAYED:
                return isSetPayed();
            case ODDMENT:
                return isSetOddment();
            case AUTO_ODDMENT:
                return isSetAutoOddment();
            case ORDER_TIME:
                return isSetOrderTime();
            case CHECKOUT_TIME:
                return isSetCheckoutTime();
            case REFUND_TIME:
                return isSetRefundTime();
            case CANCEL_TIME:
                return isSetCancelTime();
            case COMMENT:
                return isSetComment();
            case SOURCE:
                return isSetSource();
            case CASHIER:
                return isSetCashier();
            case CASHIER_NAME:
                return isSetCashierName();
            case ORDER_NAME:
                return isSetOrderName();
            case REFUND_NAME:
                return isSetRefundName();
            case CANCEL_NAME:
                return isSetCancelName();
            case TABLE_ID:
                return isSetTableId();
            case PICKUP_NO:
                return isSetPickupNo();
            case STRIKE_COUNT:
                return isSetStrikeCount();
            case HAS_INVOICE:
                return isSetHasInvoice();
            case KEEP_REASON:
                return isSetKeepReason();
            case CREATOR:
                return isSetCreator();
            case CREATED_TIME:
                return isSetCreatedTime();
            case MODIFIER:
                return isSetModifier();
            case MODIFY_TIME:
                return isSetModifyTime();
            case POI_ID:
                return isSetPoiId();
            case ORDER_OPERATOR_ID:
                return isSetOrderOperatorId();
            case SERVICE_FEE:
                return isSetServiceFee();
            case ORDER_ID:
                return isSetOrderId();
            case ORDER_VERSION:
                return isSetOrderVersion();
            case PICKUP_TYPE:
                return isSetPickupType();
            case UNION_TYPE:
                return isSetUnionType();
            case PARENT_ORDER_ID:
                return isSetParentOrderId();
            case AUTO_ODDMENT_RULE:
                return isSetAutoOddmentRule();
            case VIP_CARD_ID:
                return isSetVipCardId();
            case DEVICE_ID:
                return isSetDeviceId();
            case LS_VERSION:
                return isSetLsVersion();
            case EXTRA:
                return isSetExtra();
            case POS_TYPE:
                return isSetPosType();
            case TABLE_COMMENT:
                return isSetTableComment();
            case INVOICE:
                return isSetInvoice();
            case TABLE_TYPE:
                return isSetTableType();
            case BOOK_STATUS:
                return isSetBookStatus();
            case BOOK_TIME:
                return isSetBookTime();
            case INCOME:
                return isSetIncome();
            case EXPENSE:
                return isSetExpense();
            case KEEP_AMOUNT:
                return isSetKeepAmount();
            case PAY_EXPENSE:
                return isSetPayExpense();
            case GOODS_TOTAL_PRICE:
                return isSetGoodsTotalPrice();
            case TABLE_AREA_ID:
                return isSetTableAreaId();
            case SOURCE_OS:
                return isSetSourceOs();
            case CHECKOUT_SOURCE:
                return isSetCheckoutSource();
            case SALE_CHANNEL:
                return isSetSaleChannel();
            case AREA_NAME:
                return isSetAreaName();
            case VIP_CARD_NO:
                return isSetVipCardNo();
            case VIP_MOBILE:
                return isSetVipMobile();
            case SHARE_TABLE:
                return isSetShareTable();
            case HAVE_ABNORM_PAY:
                return isSetHaveAbnormPay();
            case MEAL_STANDARD:
                return isSetMealStandard();
            case NOT_AUTO_APPLY_CAMPAIGN_IDS:
                return isSetNotAutoApplyCampaignIds();
            case HAS_MANDATORY_GOODS_HANDLED:
                return isSetHasMandatoryGoodsHandled();
            case SPLIT_UNION_ORDER:
                return isSetSplitUnionOrder();
            case BUSINESS_DATE:
                return isSetBusinessDate();
            case TRANSFER_TABLE_FLAG:
                return isSetTransferTableFlag();
            case LOCK_OPERATOR_ID:
                return isSetLockOperatorId();
            case SECOND_SOURCE:
                return isSetSecondSource();
            case ABNORMAL_PROCESS_STATUS:
                return isSetAbnormalProcessStatus();
            case NOT_CHECK_TIME_CAMPAIGN_IDS:
                return isSetNotCheckTimeCampaignIds();
            case BOX_CHARGE_TYPE:
                return isSetBoxChargeType();
            case REFUND_STATUS:
                return isSetRefundStatus();
            case REFUND_REASON:
                return isSetRefundReason();
            case VIP_LOGIN_SOURCE:
                return isSetVipLoginSource();
            case SHARED_RELATION:
                return isSetSharedRelation();
            case CHECKOUT_DEVICE_ID:
                return isSetCheckoutDeviceId();
            case ADJUST_TYPE:
                return isSetAdjustType();
            case ORIGIN_ORDER_NO:
                return isSetOriginOrderNo();
            case ORIGINAL_ORDER_ID:
                return isSetOriginalOrderId();
            case ADJUST_REASON:
                return isSetAdjustReason();
            case IS_LOAD:
                return isSetIsLoad();
            case MAKE_STATUS:
                return isSetMakeStatus();
            case PICKUP_CONTACT_NAME:
                return isSetPickupContactName();
            case PICKUP_CONTACT_MOBILE:
                return isSetPickupContactMobile();
            case PICKUP:
                return isSetPickup();
            case VIP_NAME:
                return isSetVipName();
            case ORDER_CENTER_ID:
                return isSetOrderCenterId();
            case PART_REFUND_COUNT:
                return isSetPartRefundCount();
            case REFUND_SOURCE:
                return isSetRefundSource();
            case ORDER_URL:
                return isSetOrderUrl();
            case THIRD_VIP_MEMBER_ID:
                return isSetThirdVipMemberId();
            case THIRD_VIP_CARD_ID:
                return isSetThirdVipCardId();
            case SHARE_GROUP:
                return isSetShareGroup();
            case USED_SHARE_RELATION_VERSION:
                return isSetUsedShareRelationVersion();
            case MAKE_NO:
                return isSetMakeNo();
            case MANUAL_ORDER:
                return isSetManualOrder();
            case MANUAL_ORDER_TYPE:
                return isSetManualOrderType();
            case PLATFORM_SERVICE_FEE:
                return isSetPlatformServiceFee();
            case MANUAL_PICKUP_NO:
                return isSetManualPickupNo();
            case INCOME_CAL_STATUS:
                return isSetIncomeCalStatus();
            case IS_ADDED_FIX_MANDATORY_DISH:
                return isSetIsAddedFixMandatoryDish();
            case LOGIN_TYPE:
                return isSetLoginType();
            case TIME_DISH_SUPPORT_CRM:
                return isSetTimeDishSupportCrm();
            case VIP_CARD_TYPE_ID:
                return isSetVipCardTypeId();
            case ATOMIC_CHANNEL:
                return isSetAtomicChannel();
            case HAS_REFUND_ORDER:
                return isSetHasRefundOrder();
            case MADE_TIME:
                return isSetMadeTime();
            case PICKUP_TIME:
                return isSetPickupTime();
            case HAS_UPDATE_CUSTOMER_COUNT:
                return isSetHasUpdateCustomerCount();
            case SHOW_STATUS:
                return isSetShowStatus();
            case SHOW_LABEL_STATUS:
                return isSetShowLabelStatus();
            case HAS_UNCONFIRMED_GOODS:
                return isSetHasUnconfirmedGoods();
            case OCCUPY_STATUS:
                return isSetOccupyStatus();
            case ODDMENT_REASON:
                return isSetOddmentReason();
            case TABLE_NAME:
                return isSetTableName();
        }
        // As in getFieldValue, this is reached only for a non-null constant with no case. It
        // signals a _Fields entry this method was never given.
        throw new IllegalStateException();
    }

    /**
     * Overrides Object.equals by routing to the typed equals(OrderBase) overload, which holds the
     * field-by-field comparison. A null argument or any object that is not an OrderBase returns
     * false without reaching that overload.
     */
    @Override
    public boolean equals(Object that) {
        // An explicit null result keeps equals(null) false, as the Object.equals contract
        // requires.
        if (that == null)
            return false;
        // The cast is what selects the equals(OrderBase) overload. Without it, this.equals(that)
        // would bind back to this same method and recurse until StackOverflowError. Because the
        // test is instanceof, an instance of a subclass of OrderBase is also compared through the
        // typed overload.
        if (that instanceof OrderBase)
            return this.equals((OrderBase)that);
        return false;
    }


	
	
	/**
	 * Field-by-field equality. Every field checked here must match for a true result, and the
	 * first mismatch returns false at once. Field order only changes how soon a mismatch is found,
	 * not the result. This method takes an OrderBase, so it overloads rather than overrides
	 * Object.equals. Java picks it only when the argument's static type is OrderBase; a call
	 * through an Object reference, as collections make, resolves to equals(Object) instead. Java
	 * requires equal objects to have equal hash codes, so a change to the set of fields compared
	 * here has to be matched wherever the hash code is computed.
	 */
	public boolean equals(OrderBase that) {
		// A null argument is never equal. There is no shortcut for this == that, so comparing an
		// object with itself still walks every field.
		if (that == null)
			return false;
		
		// For reference-typed fields, presence comes only from the isSet check; the leading true
		// has no effect. Two cases give a mismatch: one side set and the other not, or both set
		// with different values. When neither side is set, the field counts as matching whatever
		// it holds.
		boolean this_present_orderNo = true && this.isSetOrderNo();
		boolean that_present_orderNo = true && that.isSetOrderNo();
		// Entered when at least one side has the field. The inner test then rejects the case where
		// only one side has it. That check is what guards the equals call below, because equals is
		// called only when both sides report the field as set.
		if (this_present_orderNo || that_present_orderNo) {
			if (!(this_present_orderNo && that_present_orderNo))
				return false;
			// String.equals is exact and case-sensitive, with no trimming. "A100" and "a100"
			// differ, and so do "A100" and "A100 ".
			if (!this.orderNo.equals(that.orderNo))
				return false;
		}
		
		// For primitive fields both presence flags are fixed at true, so the outer branch always
		// runs and the one-side-missing test never fires. The comparison reduces to a plain value
		// check, and whether the field was ever set is not consulted.
		boolean this_present_businessType = true;
		boolean that_present_businessType = true;
		if (this_present_businessType || that_present_businessType) {
			if (!(this_present_businessType && that_present_businessType))
				return false;
			// Raw codes are compared as stored. With the documented codes, a 快餐 order (1) never
			// equals a 正餐 order (2), and no code is mapped or normalised first.
			if (this.businessType != that.businessType)
				return false;
		}
		
		boolean this_present_type = true;
		boolean that_present_type = true;
		if (this_present_type || that_present_type) {
			if (!(this_present_type && that_present_type))
				return false;
			if (this.type != that.type)
				return false;
		}
		
		boolean this_present_status = true;
		boolean that_present_status = true;
		if (this_present_status || that_present_status) {
			if (!(this_present_status && that_present_status))
				return false;
			// Compared by value alone. Two orders that differ only in this field are unequal.
			if (this.status != that.status)
				return false;
		}
		
		boolean this_present_customerCount = true;
		boolean that_present_customerCount = true;
		if (this_present_customerCount || that_present_customerCount) {
			if (!(this_present_customerCount && that_present_customerCount))
				return false;
			if (this.customerCount != that.customerCount)
				return false;
		}
		
		// Cents compared exactly, so 12.50 (1250) and 12.51 (1251) differ. There is no tolerance
		// and no rounding.
		boolean this_present_amount = true;
		boolean that_present_amount = true;
		if (this_present_amount || that_present_amount) {
			if (!(this_present_amount && that_present_amount))
				return false;
			if (this.amount != that.amount)
				return false;
		}
		
		boolean this_present_receivable = true;
		boolean that_present_receivable = true;
		if (this_present_receivable || that_present_receivable) {
			if (!(this_present_receivable && that_present_receivable))
				return false;
			// Receivable, paid and total amounts are each compared on their own, not as a sum. Two
			// orders with the same amount but a different receivable are unequal.
			if (this.receivable != that.receivable)
				return false;
		}
		
		boolean this_present_payed = true;
		boolean that_present_payed = true;
		if (this_present_payed || that_present_payed) {
			if (!(this_present_payed && that_present_payed))
				return false;
			if (this.payed != that.payed)
				return false;
		}
		
		boolean this_present_oddment = true;
		boolean that_present_oddment = true;
		if (this_present_oddment || that_present_oddment) {
			if (!(this_present_oddment && that_present_oddment))
				return false;
			// Manual reduction and automatic rounding are separate fields. A 100-cent manual
			// reduction with 0 automatic differs from 0 manual with 100 automatic, even though the
			// total reduction is the same.
			if (this.oddment != that.oddment)
				return false;
		}
		
		boolean this_present_autoOddment = true;
		boolean that_present_autoOddment = true;
		if (this_present_autoOddment || that_present_autoOddment) {
			if (!(this_present_autoOddment && that_present_autoOddment))
				return false;
			if (this.autoOddment != that.autoOddment)
				return false;
		}
		
		boolean this_present_orderTime = true;
		boolean that_present_orderTime = true;
		if (this_present_orderTime || that_present_orderTime) {
			if (!(this_present_orderTime && that_present_orderTime))
				return false;
			// Times are compared as raw long values. A one-unit difference in any timestamp makes
			// the orders unequal.
			if (this.orderTime != that.orderTime)
				return false;
		}
		
		boolean this_present_checkoutTime = true;
		boolean that_present_checkoutTime = true;
		if (this_present_checkoutTime || that_present_checkoutTime) {
			if (!(this_present_checkoutTime && that_present_checkoutTime))
				return false;
			if (this.checkoutTime != that.checkoutTime)
				return false;
		}
		
		boolean this_present_refundTime = true;
		boolean that_present_refundTime = true;
		if (this_present_refundTime || that_present_refundTime) {
			if (!(this_present_refundTime && that_present_refundTime))
				return false;
			if (this.refundTime != that.refundTime)
				return false;
		}
		
		boolean this_present_cancelTime = true;
		boolean that_present_cancelTime = true;
		if (this_present_cancelTime || that_present_cancelTime) {
			if (!(this_present_cancelTime && that_present_cancelTime))
				return false;
			// Like the other time fields, compared even when zero. Two orders both holding 0 match
			// here.
			if (this.cancelTime != that.cancelTime)
				return false;
		}
		
		boolean this_present_comment = true && this.isSetComment();
		boolean that_present_comment = true && that.isSetComment();
		if (this_present_comment || that_present_comment) {
			if (!(this_present_comment && that_present_comment))
				return false;
			// The free-text comment is matched exactly. A note that was set on only one side is a
			// mismatch even if the other side's note is the same text.
			if (!this.comment.equals(that.comment))
				return false;
		}
		
		boolean this_present_source = true;
		boolean that_present_source = true;
		if (this_present_source || that_present_source) {
			if (!(this_present_source && that_present_source))
				return false;
			if (this.source != that.source)
				return false;
		}
		
		boolean this_present_cashier = true;
		boolean that_present_cashier = true;
		if (this_present_cashier || that_present_cashier) {
			if (!(this_present_cashier && that_present_cashier))
				return false;
			if (this.cashier != that.cashier)
				return false;
		}
		
		boolean this_present_cashierName = true && this.isSetCashierName();
		boolean that_present_cashierName = true && that.isSetCashierName();
		if (this_present_cashierName || that_present_cashierName) {
			if (!(this_present_cashierName && that_present_cashierName))
				return false;
			// Cashier ID and cashier name are checked separately. The same ID with a differently
			// spelled name is a mismatch.
			if (!this.cashierName.equals(that.cashierName))
				return false;
		}
		
		boolean this_present_orderName = true && this.isSetOrderName();
		boolean that_present_orderName = true && that.isSetOrderName();
		if (this_present_orderName || that_present_orderName) {
			if (!(this_present_orderName && that_present_orderName))
				return false;
			if (!this.orderName.equals(that.orderName))
				return false;
		}
		
		boolean this_present_refundName = true && this.isSetRefundName();
		boolean that_present_refundName = true && that.isSetRefundName();
		if (this_present_refundName || that_present_refundName) {
			if (!(this_present_refundName && that_present_refundName))
				return false;
			if (!this.refundName.equals(that.refundName))
				return false;
		}
		
		boolean this_present_cancelName = true && this.isSetCancelName();
		boolean that_present_cancelName = true && that.isSetCancelName();
		if (this_present_cancelName || that_present_cancelName) {
			if (!(this_present_cancelName && that_present_cancelName))
				return false;
			if (!this.cancelName.equals(that.cancelName))
				return false;
		}
		
		boolean this_present_tableId = true;
		boolean that_present_tableId = true;
		if (this_present_tableId || that_present_tableId) {
			if (!(this_present_tableId && that_present_tableId))
				return false;
			// The table ID is compared by value regardless of business type, so takeaway orders
			// match on this field only if they hold the same number.
			if (this.tableId != that.tableId)
				return false;
		}
		
		boolean this_present_pickupNo = true && this.isSetPickupNo();
		boolean that_present_pickupNo = true && that.isSetPickupNo();
		if (this_present_pickupNo || that_present_pickupNo) {
			if (!(this_present_pickupNo && that_present_pickupNo))
				return false;
			// The pickup number is text, not a number. "007" and "7" are different values.
			if (!this.pickupNo.equals(that.pickupNo))
				return false;
		}
		
		boolean this_present_strikeCount = true;
		boolean that_present_strikeCount = true;
		if (this_present_strikeCount || that_present_strikeCount) {
			if (!(this_present_strikeCount && that_present_strikeCount))
				return false;
			if (this.strikeCount != that.strikeCount)
				return false;
		}
		
		boolean this_present_hasInvoice = true;
		boolean that_present_hasInvoice = true;
		if (this_present_hasInvoice || that_present_hasInvoice) {
			if (!(this_present_hasInvoice && that_present_hasInvoice))
				return false;
			if (this.hasInvoice != that.hasInvoice)
				return false;
		}
		
		boolean this_present_keepReason = true && this.isSetKeepReason();
		boolean that_present_keepReason = true && that.isSetKeepReason();
		if (this_present_keepReason || that_present_keepReason) {
			if (!(this_present_keepReason && that_present_keepReason))
				return false;
			// The reason text is matched only when both sides have it set. It is ignored when
			// neither does.
			if (!this.keepReason.equals(that.keepReason))
				return false;
		}
		
		boolean this_present_creator = true;
		boolean that_present_creator = true;
		if (this_present_creator || that_present_creator) {
			if (!(this_present_creator && that_present_creator))
				return false;
			if (this.creator != that.creator)
				return false;
		}
		
		boolean this_present_createdTime = true;
		boolean that_present_createdTime = true;
		if (this_present_createdTime || that_present_createdTime) {
			if (!(this_present_createdTime && that_present_createdTime))
				return false;
			if (this.createdTime != that.createdTime)
				return false;
		}
		
		boolean this_present_modifier = true;
		boolean that_present_modifier = true;
		if (this_present_modifier || that_present_modifier) {
			if (!(this_present_modifier && that_present_modifier))
				return false;
			if (this.modifier != that.modifier)
				return false;
		}
		
		boolean this_present_modifyTime = true;
		boolean that_present_modifyTime = true;
		if (this_present_modifyTime || that_present_modifyTime) {
			if (!(this_present_modifyTime && that_present_modifyTime))
				return false;
			if (this.modifyTime != that.modifyTime)
				return false;
		}
		
		boolean this_present_poiId = true;
		boolean that_present_poiId = true;
		if (this_present_poiId || that_present_poiId) {
			if (!(this_present_poiId && that_present_poiId))
				return false;
			if (this.poiId != that.poiId)
				return false;
		}
		
		boolean this_present_orderOperatorId = true;
		boolean that_present_orderOperatorId = true;
		if (this_present_orderOperatorId || that_present_orderOperatorId) {
			if (!(this_present_orderOperatorId && that_present_orderOperatorId))
				return false;
			if (this.orderOperatorId != that.orderOperatorId)
				return false;
		}
		
		boolean this_present_serviceFee = true;
		boolean that_present_serviceFee = true;
		if (this_present_serviceFee || that_present_serviceFee) {
			if (!(this_present_serviceFee && that_present_serviceFee))
				return false;
			if (this.serviceFee != that.serviceFee)
				return false;
		}
		
		boolean this_present_orderId = true && this.isSetOrderId();
		boolean that_present_orderId = true && that.isSetOrderId();
		if (this_present_orderId || that_present_orderId) {
			if (!(this_present_orderId && that_present_orderId))
				return false;
			// Compared through the value's own equals, and only after both sides report it as set.
			if (!this.orderId.equals(that.orderId))
				return false;
		}
		
		boolean this_present_orderVersion = true;
		boolean that_present_orderVersion = true;
		if (this_present_orderVersion || that_present_orderVersion) {
			if (!(this_present_orderVersion && that_present_orderVersion))
				return false;
			// Compared by value. Two snapshots of the same order taken at different versions are
			// therefore unequal, even if every other field agrees.
			if (this.orderVersion != that.orderVersion)
				return false;
		}
		
		boolean this_present_pickupType = true;
		boolean that_present_pickupType = true;
		if (this_present_pickupType || that_present_pickupType) {
			if (!(this_present_pickupType && that_present_pickupType))
				return false;
			if (this.pickupType != that.pickupType)
				return false;
		}
		
		boolean this_present_unionType = true;
		boolean that_present_unionType = true;
		if (this_present_unionType || that_present_unionType) {
			if (!(this_present_unionType && that_present_unionType))
				return false;
			if (this.unionType != that.unionType)
				return false;
		}
		
		boolean this_present_parentOrderId = true && this.isSetParentOrderId();
		boolean that_present_parentOrderId = true && that.isSetParentOrderId();
		if (this_present_parentOrderId || that_present_parentOrderId) {
			if (!(this_present_parentOrderId && that_present_parentOrderId))
				return false;
			// A parent reference set on only one side makes the orders unequal. When unset on both
			// sides, this field is skipped.
			if (!this.parentOrderId.equals(that.parentOrderId))
				return false;
		}
		
		boolean this_present_autoOddmentRule = true && this.isSetAutoOddmentRule();
		boolean that_present_autoOddmentRule = true && that.isSetAutoOddmentRule();
		if (this_present_autoOddmentRule || that_present_autoOddmentRule) {
			if (!(this_present_autoOddmentRule && that_present_autoOddmentRule))
				return false;
			// Delegates to the value's own equals, so that type's rules decide the result.
			if (!this.autoOddmentRule.equals(that.autoOddmentRule))
				return false;
		}
		
		boolean this_present_vipCardId = true;
		boolean that_present_vipCardId = true;
		if (this_present_vipCardId || that_present_vipCardId) {
			if (!(this_present_vipCardId && that_present_vipCardId))
				return false;
			if (this.vipCardId != that.vipCardId)
				return false;
		}
		
		boolean this_present_deviceId = true;
		boolean that_present_deviceId = true;
		if (this_present_deviceId || that_present_deviceId) {
			if (!(this_present_deviceId && that_present_deviceId))
				return false;
			if (this.deviceId != that.deviceId)
				return false;
		}
		
		boolean this_present_lsVersion = true;
		boolean that_present_lsVersion = true;
		if (this_present_lsVersion || that_present_lsVersion) {
			if (!(this_present_lsVersion && that_present_lsVersion))
				return false;
			if (this.lsVersion != that.lsVersion)
				return false;
		}
		
		boolean this_present_extra = true && this.isSetExtra();
		boolean that_present_extra = true && that.isSetExtra();
		if (this_present_extra || that_present_extra) {
			if (!(this_present_extra && that_present_extra))
				return false;
			// Delegates to the value's own equals after the presence check. Its contents are not
			// inspected here.
			if (!this.extra.equals(that.extra))
				return false;
		}
		
		boolean this_present_posType = true;
		boolean that_present_posType = true;
		if (this_present_posType || that_present_posType) {
			if (!(this_present_posType && that_present_posType))
				return false;
			if (this.posType != that.posType)
				return false;
		}
		
		boolean this_present_tableComment = true && this.isSetTableComment();
		boolean that_present_tableComment = true && that.isSetTableComment();
		if (this_present_tableComment || that_present_tableComment) {
			if (!(this_present_tableComment && that_present_tableComment))
				return false;
			if (!this.tableComment.equals(that.tableComment))
				return false;
		}
		
		// This field is value-compared with != but gated by its isSet check, unlike the
		// fixed-presence fields. When both sides are unset, whatever value they hold is ignored.
		// When one side is set and the other is not, they are unequal even if the stored values
		// are the same.
		boolean this_present_invoice = true && this.isSetInvoice();
		boolean that_present_invoice = true && that.isSetInvoice();
		if (this_present_invoice || that_present_invoice) {
			if (!(this_present_invoice && that_present_invoice))
				return false;
			if (this.invoice != that.invoice)
				return false;
		}
		
		// Presence-gated like invoice: set-state on each side matters, and the value is compared
		// only when both are set.
		boolean this_present_tableType = true && this.isSetTableType();
		boolean that_present_tableType = true && that.isSetTableType();
		if (this_present_tableType || that_present_tableType) {
			if (!(this_present_tableType && that_present_tableType))
				return false;
			if (this.tableType != that.tableType)
				return false;
		}
		
		// Presence-gated. Matching stored values on two unset sides are not compared.
		boolean this_present_bookStatus = true && this.isSetBookStatus();
		boolean that_present_bookStatus = true && that.isSetBookStatus();
		if (this_present_bookStatus || that_present_bookStatus) {
			if (!(this_present_bookStatus && that_present_bookStatus))
				return false;
			if (this.bookStatus != that.bookStatus)
				return false;
		}
		
		// Presence-gated time. An unset book time on both sides matches regardless of the stored
		// number.
		boolean this_present_bookTime = true && this.isSetBookTime();
		boolean that_present_bookTime = true && that.isSetBookTime();
		if (this_present_bookTime || that_present_bookTime) {
			if (!(this_present_bookTime && that_present_bookTime))
				return false;
			if (this.bookTime != that.bookTime)
				return false;
		}
		
		boolean this_present_income = true;
		boolean that_present_income = true;
		if (this_present_income || that_present_income) {
			if (!(this_present_income && that_present_income))
				return false;
			// Income and expense are compared as separate values, never as a net figure.
			if (this.income != that.income)
				return false;
		}
		
		boolean this_present_expense = true;
		boolean that_present_expense = true;
		if (this_present_expense || that_present_expense) {
			if (!(this_present_expense && that_present_expense))
				return false;
			if (this.expense != that.expense)
				return false;
		}
		
		// Presence-gated amount. Setting it on one side only makes the orders unequal.
		boolean this_present_keepAmount = true && this.isSetKeepAmount();
		boolean that_present_keepAmount = true && that.isSetKeepAmount();
		if (this_present_keepAmount || that_present_keepAmount) {
			if (!(this_present_keepAmount && that_present_keepAmount))
				return false;
			if (this.keepAmount != that.keepAmount)
				return false;
		}
		
		boolean this_present_payExpense = true;
		boolean that_present_payExpense = true;
		if (this_present_payExpense || that_present_payExpense) {
			if (!(this_present_payExpense && that_present_payExpense))
				return false;
			if (this.payExpense != that.payExpense)
				return false;
		}
		
		// Presence-gated total. The value is compared only when both sides report it as set.
		boolean this_present_goodsTotalPrice = true && this.isSetGoodsTotalPrice();
		boolean that_present_goodsTotalPrice = true && that.isSetGoodsTotalPrice();
		if (this_present_goodsTotalPrice || that_present_goodsTotalPrice) {
			if (!(this_present_goodsTotalPrice && that_present_goodsTotalPrice))
				return false;
			if (this.goodsTotalPrice != that.goodsTotalPrice)
				return false;
		}
		
		boolean this_present_tableAreaId = true;
		boolean that_present_tableAreaId = true;
		if (this_present_tableAreaId || that_present_tableAreaId) {
			if (!(this_present_tableAreaId && that_present_tableAreaId))
				return false;
			if (this.tableAreaId != that.tableAreaId)
				return false;
		}
		
		boolean this_present_sourceOs = true;
		boolean that_present_sourceOs = true;
		if (this_present_sourceOs || that_present_sourceOs) {
			if (!(this_present_sourceOs && that_present_sourceOs))
				return false;
			if (this.sourceOs != that.sourceOs)
				return false;
		}
		
		boolean this_present_checkoutSource = true;
		boolean that_present_checkoutSource = true;
		if (this_present_checkoutSource || that_present_checkoutSource) {
			if (!(this_present_checkoutSource && that_present_checkoutSource))
				return false;
			if (this.checkoutSource != that.checkoutSource)
				return false;
		}
		
		boolean this_present_saleChannel = true;
		boolean that_present_saleChannel = true;
		if (this_present_saleChannel || that_present_saleChannel) {
			if (!(this_present_saleChannel && that_present_saleChannel))
				return false;
			if (this.saleChannel != that.saleChannel)
				return false;
		}
		
		boolean this_present_areaName = true && this.isSetAreaName();
		boolean that_present_areaName = true && that.isSetAreaName();
		if (this_present_areaName || that_present_areaName) {
			if (!(this_present_areaName && that_present_areaName))
				return false;
			// Area name is compared as text, independently of the area ID above.
			if (!this.areaName.equals(that.areaName))
				return false;
		}
		
		boolean this_present_vipCardNo = true && this.isSetVipCardNo();
		boolean that_present_vipCardNo = true && that.isSetVipCardNo();
		if (this_present_vipCardNo || that_present_vipCardNo) {
			if (!(this_present_vipCardNo && that_present_vipCardNo))
				return false;
			if (!this.vipCardNo.equals(that.vipCardNo))
				return false;
		}
		
		boolean this_present_vipMobile = true && this.isSetVipMobile();
		boolean that_present_vipMobile = true && that.isSetVipMobile();
		if (this_present_vipMobile || that_present_vipMobile) {
			if (!(this_present_vipMobile && that_present_vipMobile))
				return false;
			if (!this.vipMobile.equals(that.vipMobile))
				return false;
		}
		
		boolean this_present_shareTable = true;
		boolean that_present_shareTable = true;
		if (this_present_shareTable || that_present_shareTable) {
			if (!(this_present_shareTable && that_present_shareTable))
				return false;
			if (this.shareTable != that.shareTable)
				return false;
		}
		
		boolean this_present_haveAbnormPay = true;
		boolean that_present_haveAbnormPay = true;
		if (this_present_haveAbnormPay || that_present_haveAbnormPay) {
			if (!(this_present_haveAbnormPay && that_present_haveAbnormPay))
				return false;
			if (this.haveAbnormPay != that.haveAbnormPay)
				return false;
		}
		
		boolean this_present_mealStandard = true && this.isSetMealStandard();
		boolean that_present_mealStandard = true && that.isSetMealStandard();
		if (this_present_mealStandard || that_present_mealStandard) {
			if (!(this_present_mealStandard && that_present_mealStandard))
				return false;
			// Delegates to the value's own equals after the presence check.
			if (!this.mealStandard.equals(that.mealStandard))
				return false;
		}
		
		boolean this_present_notAutoApplyCampaignIds = true && this.isSetNotAutoApplyCampaignIds();
		boolean that_present_notAutoApplyCampaignIds = true && that.isSetNotAutoApplyCampaignIds();
		if (this_present_notAutoApplyCampaignIds || that_present_notAutoApplyCampaignIds) {
			if (!(this_present_notAutoApplyCampaignIds && that_present_notAutoApplyCampaignIds))
				return false;
			// The campaign ID value decides equality through its own equals, so rules such as
			// element order come from that type.
			if (!this.notAutoApplyCampaignIds.equals(that.notAutoApplyCampaignIds))
				return false;
		}
		
		boolean this_present_hasMandatoryGoodsHandled = true;
		boolean that_present_hasMandatoryGoodsHandled = true;
		if (this_present_hasMandatoryGoodsHandled || that_present_hasMandatoryGoodsHandled) {
			if (!(this_present_hasMandatoryGoodsHandled && that_present_hasMandatoryGoodsHandled))
				return false;
			if (this.hasMandatoryGoodsHandled != that.hasMandatoryGoodsHandled)
				return false;
		}
		
		boolean this_present_splitUnionOrder = true;
		boolean that_present_splitUnionOrder = true;
		if (this_present_splitUnionOrder || that_present_splitUnionOrder) {
			if (!(this_present_splitUnionOrder && that_present_splitUnionOrder))
				return false;
			if (this.splitUnionOrder != that.splitUnionOrder)
				return false;
		}
		
		boolean this_present_businessDate = true;
		boolean that_present_businessDate = true;
		if (this_present_businessDate || that_present_businessDate) {
			if (!(this_present_businessDate && that_present_businessDate))
				return false;
			if (this.businessDate != that.businessDate)
				return false;
		}
		
		boolean this_present_transferTableFlag = true;
		boolean that_present_transferTableFlag = true;
		if (this_present_transferTableFlag || that_present_transferTableFlag) {
			if (!(this_present_transferTableFlag && that_present_transferTableFlag))
				return false;
			if (this.transferTableFlag != that.transferTableFlag)
				return false;
		}
		
		boolean this_present_lockOperatorId = true && this.isSetLockOperatorId();
		boolean that_present_lockOperatorId = true && that.isSetLockOperatorId();
		if (this_present_lockOperatorId || that_present_lockOperatorId) {
			if (!(this_present_lockOperatorId && that_present_lockOperatorId))
				return false;
			// Presence-gated. The operator value is compared only when both sides have it set.
			if (this.lockOperatorId != that.lockOperatorId)
				return false;
		}
		
		boolean this_present_secondSource = true;
		boolean that_present_secondSource = true;
		if (this_present_secondSource || that_present_secondSource) {
			if (!(this_present_secondSource && that_present_secondSource))
				return false;
			if (this.secondSource != that.secondSource)
				return false;
		}
		
		boolean this_present_abnormalProcessStatus = true;
		boolean that_present_abnormalProcessStatus = true;
		if (this_present_abnormalProcessStatus || that_present_abnormalProcessStatus) {
			if (!(this_present_abnormalProcessStatus && that_present_abnormalProcessStatus))
				return false;
			if (this.abnormalProcessStatus != that.abnormalProcessStatus)
				return false;
		}
		
		boolean this_present_notCheckTimeCampaignIds = true && this.isSetNotCheckTimeCampaignIds();
		boolean that_present_notCheckTimeCampaignIds = true && that.isSetNotCheckTimeCampaignIds();
		if (this_present_notCheckTimeCampaignIds || that_present_notCheckTimeCampaignIds) {
			if (!(this_present_notCheckTimeCampaignIds && that_present_notCheckTimeCampaignIds))
				return false;
			// Delegates to the value's own equals, like the other campaign ID field.
			if (!this.notCheckTimeCampaignIds.equals(that.notCheckTimeCampaignIds))
				return false;
		}
		
		boolean this_present_boxChargeType = true;
		boolean that_present_boxChargeType = true;
		if (this_present_boxChargeType || that_present_boxChargeType) {
			if (!(this_present_boxChargeType && that_present_boxChargeType))
				return false;
			if (this.boxChargeType != that.boxChargeType)
				return false;
		}
		
		boolean this_present_refundStatus = true;
		boolean that_present_refundStatus = true;
		if (this_present_refundStatus || that_present_refundStatus) {
			if (!(this_present_refundStatus && that_present_refundStatus))
				return false;
			if (this.refundStatus != that.refundStatus)
				return false;
		}
		
		boolean this_present_refundReason = true && this.isSetRefundReason();
		boolean that_present_refundReason = true && that.isSetRefundReason();
		if (this_present_refundReason || that_present_refundReason) {
			if (!(this_present_refundReason && that_present_refundReason))
				return false;
			if (!this.refundReason.equals(that.refundReason))
				return false;
		}
		
		boolean this_present_vipLoginSource = true;
		boolean that_present_vipLoginSource = true;
		if (this_present_vipLoginSource || that_present_vipLoginSource) {
			if (!(this_present_vipLoginSource && that_present_vipLoginSource))
				return false;
			if (this.vipLoginSource != that.vipLoginSource)
				return false;
		}
		
		boolean this_present_sharedRelation = true && this.isSetSharedRelation();
		boolean that_present_sharedRelation = true && that.isSetSharedRelation();
		if (this_present_sharedRelation || that_present_sharedRelation) {
			if (!(this_present_sharedRelation && that_present_sharedRelation))
				return false;
			// Compared only when both sides report it as set, through the value's own equals.
			if (!this.sharedRelation.equals(that.sharedRelation))
				return false;
		}
		
		boolean this_present_checkoutDeviceId = true;
		boolean that_present_checkoutDeviceId = true;
		if (this_present_checkoutDeviceId || that_present_checkoutDeviceId) {
			if (!(this_present_checkoutDeviceId && that_present_checkoutDeviceId))
				return false;
			if (this.checkoutDeviceId != that.checkoutDeviceId)
				return false;
		}
		
		boolean this_present_adjustType = true;
		boolean that_present_adjustType = true;
		if (this_present_adjustType || that_present_adjustType) {
			if (!(this_present_adjustType && that_present_adjustType))
				return false;
			if (this.adjustType != that.adjustType)
				return false;
		}
		
		boolean this_present_originOrderNo = true && this.isSetOriginOrderNo();
		boolean that_present_originOrderNo = true && that.isSetOriginOrderNo();
		if (this_present_originOrderNo || that_present_originOrderNo) {
			if (!(this_present_originOrderNo && that_present_originOrderNo))
				return false;
			// The origin order number is matched exactly as text. Unset on both sides counts as a
			// match.
			if (!this.originOrderNo.equals(that.originOrderNo))
				return false;
		}
		
		boolean this_present_originalOrderId = true && this.isSetOriginalOrderId();
		boolean that_present_originalOrderId = true && that.isSetOriginalOrderId();
		if (this_present_originalOrderId || that_present_originalOrderId) {
			if (!(this_present_originalOrderId && that_present_originalOrderId))
				return false;
			if (!this.originalOrderId.equals(that.originalOrderId))
				return false;
		}
		
		boolean this_present_adjustReason = true && this.isSetAdjustReason();
		boolean that_present_adjustReason = true && that.isSetAdjustReason();
		if (this_present_adjustReason || that_present_adjustReason) {
			if (!(this_present_adjustReason && that_present_adjustReason))
				return false;
			if (!this.adjustReason.equals(that.adjustReason))
				return false;
		}
		
		boolean this_present_isLoad = true;
		boolean that_present_isLoad = true;
		if (this_present_isLoad || that_present_isLoad) {
			if (!(this_present_isLoad && that_present_isLoad))
				return false;
			if (this.isLoad != that.isLoad)
				return false;
		}
		
		boolean this_present_makeStatus = true;
		boolean that_present_makeStatus = true;
		if (this_present_makeStatus || that_present_makeStatus) {
			if (!(this_present_makeStatus && that_present_makeStatus))
				return false;
			if (this.makeStatus != that.makeStatus)
				return false;
		}
		
		boolean this_present_pickupContactName = true && this.isSetPickupContactName();
		boolean that_present_pickupContactName = true && that.isSetPickupContactName();
		if (this_present_pickupContactName || that_present_pickupContactName) {
			if (!(this_present_pickupContactName && that_present_pickupContactName))
				return false;
			if (!this.pickupContactName.equals(that.pickupContactName))
				return false;
		}
		
		boolean this_present_pickupContactMobile = true && this.isSetPickupContactMobile();
		boolean that_present_pickupContactMobile = true && that.isSetPickupContactMobile();
		if (this_present_pickupContactMobile || that_present_pickupContactMobile) {
			if (!(this_present_pickupContactMobile && that_present_pickupContactMobile))
				return false;
			if (!this.pickupContactMobile.equals(that.pickupContactMobile))
				return false;
		}
		
		boolean this_present_pickup = true;
		boolean that_present_pickup = true;
		if (this_present_pickup || that_present_pickup) {
			if (!(this_present_pickup && that_present_pickup))
				return false;
			if (this.pickup != that.pickup)
				return false;
		}
		
		boolean this_present_vipName = true && this.isSetVipName();
		boolean that_present_vipName = true && that.isSetVipName();
		if (this_present_vipName || that_present_vipName) {
			if (!(this_present_vipName && that_present_vipName))
				return false;
			if (!this.vipName.equals(that.vipName))
				return false;
		}
		
		boolean this_present_orderCenterId = true;
		boolean that_present_orderCenterId = true;
		if (this_present_orderCenterId || that_present_orderCenterId) {
			if (!(this_present_orderCenterId && that_present_orderCenterId))
				return false;
			if (this.orderCenterId != that.orderCenterId)
				return false;
		}
		
		boolean this_present_partRefundCount = true;
		boolean that_present_partRefundCount = true;
		if (this_present_partRefundCount || that_present_partRefundCount) {
			if (!(this_present_partRefundCount && that_present_partRefundCount))
				return false;
			if (this.partRefundCount != that.partRefundCount)
				return false;
		}
		
		boolean this_present_refundSource = true;
		boolean that_present_refundSource = true;
		if (this_present_refundSource || that_present_refundSource) {
			if (!(this_present_refundSource && that_present_refundSource))
				return false;
			if (this.refundSource != that.refundSource)
				return false;
		}
		
		boolean this_present_orderUrl = true && this.isSetOrderUrl();
		boolean that_present_orderUrl = true && that.isSetOrderUrl();
		if (this_present_orderUrl || that_present_orderUrl) {
			if (!(this_present_orderUrl && that_present_orderUrl))
				return false;
			if (!this.orderUrl.equals(that.orderUrl))
				return false;
		}
		
		boolean this_present_thirdVipMemberId = true && this.isSetThirdVipMemberId();
		boolean that_present_thirdVipMemberId = true && that.isSetThirdVipMemberId();
		if (this_present_thirdVipMemberId || that_present_thirdVipMemberId) {
			if (!(this_present_thirdVipMemberId && that_present_thirdVipMemberId))
				return false;
			if (!this.thirdVipMemberId.equals(that.thirdVipMemberId))
				return false;
		}
		
		boolean this_present_thirdVipCardId = true && this.isSetThirdVipCardId();
		boolean that_present_thirdVipCardId = true && that.isSetThirdVipCardId();
		if (this_present_thirdVipCardId || that_present_thirdVipCardId) {
			if (!(this_present_thirdVipCardId && that_present_thirdVipCardId))
				return false;
			if (!this.thirdVipCardId.equals(that.thirdVipCardId))
				return false;
		}
		
		boolean this_present_shareGroup = true && this.isSetShareGroup();
		boolean that_present_shareGroup = true && that.isSetShareGroup();
		if (this_present_shareGroup || that_present_shareGroup) {
			if (!(this_present_shareGroup && that_present_shareGroup))
				return false;
			if (!this.shareGroup.equals(that.shareGroup))
				return false;
		}
		
		boolean this_present_usedShareRelationVersion = true;
		boolean that_present_usedShareRelationVersion = true;
		if (this_present_usedShareRelationVersion || that_present_usedShareRelationVersion) {
			if (!(this_present_usedShareRelationVersion && that_present_usedShareRelationVersion))
				return false;
			// This version number is compared by value. Orders read against different versions are
			// unequal.
			if (this.usedShareRelationVersion != that.usedShareRelationVersion)
				return false;
		}
		
		boolean this_present_makeNo = true && this.isSetMakeNo();
		boolean that_present_makeNo = true && that.isSetMakeNo();
		if (this_present_makeNo || that_present_makeNo) {
			if (!(this_present_makeNo && that_present_makeNo))
				return false;
			if (!this.makeNo.equals(that.makeNo))
				return false;
		}
		
		boolean this_present_manualOrder = true;
		boolean that_present_manualOrder = true;
		if (this_present_manualOrder || that_present_manualOrder) {
			if (!(this_present_manualOrder && that_present_manualOrder))
				return false;
			if (this.manualOrder != that.manualOrder)
				return false;
		}
		
		boolean this_present_manualOrderType = true;
		boolean that_present_manualOrderType = true;
		if (this_present_manualOrderType || that_present_manualOrderType) {
			if (!(this_present_manualOrderType && that_present_manualOrderType))
				return false;
			if (this.manualOrderType != that.manualOrderType)
				return false;
		}
		
		boolean this_present_platformServiceFee = true;
		boolean that_present_platformServiceFee = true;
		if (this_present_platformServiceFee || that_present_platformServiceFee) {
			if (!(this_present_platformServiceFee && that_present_platformServiceFee))
				return false;
			if (this.platformServiceFee != that.platformServiceFee)
				return false;
		}
		
		boolean this_present_manualPickupNo = true && this.isSetManualPickupNo();
		boolean that_present_manualPickupNo = true && that.isSetManualPickupNo();
		if (this_present_manualPickupNo || that_present_manualPickupNo) {
			if (!(this_present_manualPickupNo && that_present_manualPickupNo))
				return false;
			if (!this.manualPickupNo.equals(that.manualPickupNo))
				return false;
		}
		
		boolean this_present_incomeCalStatus = true && this.isSetIncomeCalStatus();
		boolean that_present_incomeCalStatus = true && that.isSetIncomeCalStatus();
		if (this_present_incomeCalStatus || that_present_incomeCalStatus) {
			if (!(this_present_incomeCalStatus && that_present_incomeCalStatus))
				return false;
			// Presence-gated status. Both sides unset count as a match.
			if (this.incomeCalStatus != that.incomeCalStatus)
				return false;
		}
		
		boolean this_present_isAddedFixMandatoryDish = true;
		boolean that_present_isAddedFixMandatoryDish = true;
		if (this_present_isAddedFixMandatoryDish || that_present_isAddedFixMandatoryDish) {
			if (!(this_present_isAddedFixMandatoryDish && that_present_isAddedFixMandatoryDish))
				return false;
			if (this.isAddedFixMandatoryDish != that.isAddedFixMandatoryDish)
				return false;
		}
		
		boolean this_present_loginType = true;
		boolean that_present_loginType = true;
		if (this_present_loginType || that_present_loginType) {
			if (!(this_present_loginType && that_present_loginType))
				return false;
			if (this.loginType != that.loginType)
				return false;
		}
		
		boolean this_present_timeDishSupportCrm = true;
		boolean that_present_timeDishSupportCrm = true;
		if (this_present_timeDishSupportCrm || that_present_timeDishSupportCrm) {
			if (!(this_present_timeDishSupportCrm && that_present_timeDishSupportCrm))
				return false;
			if (this.timeDishSupportCrm != that.timeDishSupportCrm)
				return false;
		}
		
		boolean this_present_vipCardTypeId = true && this.isSetVipCardTypeId();
		boolean that_present_vipCardTypeId = true && that.isSetVipCardTypeId();
		if (this_present_vipCardTypeId || that_present_vipCardTypeId) {
			if (!(this_present_vipCardTypeId && that_present_vipCardTypeId))
				return false;
			// Compared through the value's own equals, and only when both sides have it set.
			if (!this.vipCardTypeId.equals(that.vipCardTypeId))
				return false;
		}
		
		boolean this_present_atomicChannel = true && this.isSetAtomicChannel();
		boolean that_present_atomicChannel = true && that.isSetAtomicChannel();
		if (this_present_atomicChannel || that_present_atomicChannel) {
			if (!(this_present_atomicChannel && that_present_atomicChannel))
				return false;
			if (!this.atomicChannel.equals(that.atomicChannel))
				return false;
		}
		
		boolean this_present_hasRefundOrder = true;
		boolean that_present_hasRefundOrder = true;
		if (this_present_hasRefundOrder || that_present_hasRefundOrder) {
			if (!(this_present_hasRefundOrder && that_present_hasRefundOrder))
				return false;
			if (this.hasRefundOrder != that.hasRefundOrder)
				return false;
		}
		
		boolean this_present_madeTime = true;
		boolean that_present_madeTime = true;
		if (this_present_madeTime || that_present_madeTime) {
			if (!(this_present_madeTime && that_present_madeTime))
				return false;
			if (this.madeTime != that.madeTime)
				return false;
		}
		
		boolean this_present_pickupTime = true;
		boolean that_present_pickupTime = true;
		if (this_present_pickupTime || that_present_pickupTime) {
			if (!(this_present_pickupTime && that_present_pickupTime))
				return false;
			if (this.pickupTime != that.pickupTime)
				return false;
		}
		
		boolean this_present_hasUpdateCustomerCount = true;
		boolean that_present_hasUpdateCustomerCount = true;
		if (this_present_hasUpdateCustomerCount || that_present_hasUpdateCustomerCount) {
			if (!(this_present_hasUpdateCustomerCount && that_present_hasUpdateCustomerCount))
				return false;
			if (this.hasUpdateCustomerCount != that.hasUpdateCustomerCount)
				return false;
		}
		
		boolean this_present_showStatus = true;
		boolean that_present_showStatus = true;
		if (this_present_showStatus || that_present_showStatus) {
			if (!(this_present_showStatus && that_present_showStatus))
				return false;
			if (this.showStatus != that.showStatus)
				return false;
		}
		
		boolean this_present_showLabelStatus = true;
		boolean that_present_showLabelStatus = true;
		if (this_present_showLabelStatus || that_present_showLabelStatus) {
			if (!(this_present_showLabelStatus && that_present_showLabelStatus))
				return false;
			if (this.showLabelStatus != that.showLabelStatus)
				return false;
		}
		
		boolean this_present_hasUnconfirmedGoods = true;
		boolean that_present_hasUnconfirmedGoods = true;
		if (this_present_hasUnconfirmedGoods || that_present_hasUnconfirmedGoods) {
			if (!(this_present_hasUnconfirmedGoods && that_present_hasUnconfirmedGoods))
				return false;
			if (this.hasUnconfirmedGoods != that.hasUnconfirmedGoods)
				return false;
		}
		
		boolean this_present_occupyStatus = true;
		boolean that_present_occupyStatus = true;
		if (this_present_occupyStatus || that_present_occupyStatus) {
			if (!(this_present_occupyStatus && that_present_occupyStatus))
				return false;
			if (this.occupyStatus != that.occupyStatus)
				return false;
		}
		
		boolean this_present_oddmentReason = true && this.isSetOddmentReason();
		boolean that_present_oddmentReason = true && that.isSetOddmentReason();
		if (this_present_oddmentReason || that_present_oddmentReason) {
			if (!(this_present_oddmentReason && that_present_oddmentReason))
				return false;
			if (!this.oddmentReason.equals(that.oddmentReason))
				return false;
		}
		
		boolean this_present_tableName = true && this.isSetTableName();
		boolean that_present_tableName = true && that.isSetTableName();
		if (this_present_tableName || that_present_tableName) {
			if (!(this_present_tableName && that_present_tableName))
				return false;
			if (!this.tableName.equals(that.tableName))
				return false;
		}
		
		// Reached only when every fixed-presence field holds the same value and every
		// presence-gated field is either unset on both sides or set and equal on both.
		return true;
	}

  // Field by field in declaration order: an unset field sorts before a set one, then values are compared.
  @Override
  public int compareTo(OrderBase other) {
    // Objects of different runtime classes are ordered by class name alone, before any field is
    // read, so two instances of different classes never reach the field checks below. A null other
    // fails here with a NullPointerException, as the Comparable contract permits.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    // Each step reuses this variable and returns as soon as it is non-zero. The first field that
    // differs decides the order, and every later field acts only as a tie-breaker, so moving a
    // block changes how collections sort.
    int lastComparison = 0;

    // Boolean.FALSE sorts before Boolean.TRUE. If only other has orderNo set, the result is -1 and
    // no later field is looked at. If only this side has it set, the result is 1.
    lastComparison = java.lang.Boolean.valueOf(isSetOrderNo()).compareTo(other.isSetOrderNo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    // This is reached only when both sides agree on whether orderNo is set, so testing this side
    // alone covers both. When neither has it set, whatever the fields hold is ignored.
    if (isSetOrderNo()) {
      // When both are set, a difference in orderNo decides the order outright, ahead of the
      // business type, amounts and every other field below.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.orderNo, other.orderNo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // For a primitive field, the set-state is compared before the value. A set businessType of 0
    // still sorts after an unset one, even though the value alone would not tell them apart.
    lastComparison = java.lang.Boolean.valueOf(isSetBusinessType()).compareTo(other.isSetBusinessType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBusinessType()) {
      // The comparison is numeric, not by the meaning of the code, so 1 sorts before 2 whatever
      // the business types stand for.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.businessType, other.businessType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetType()).compareTo(other.isSetType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetType()) {
      // type codes such as 100 and 200 compare numerically. Two orders with equal businessType are
      // split here before customerCount or any amount is consulted.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.type, other.type);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetStatus()).compareTo(other.isSetStatus());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetStatus()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.status, other.status);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetCustomerCount()).compareTo(other.isSetCustomerCount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCustomerCount()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.customerCount, other.customerCount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // From here the money fields are compared as raw long counts of fen. For example, an amount of
    // 1250 against 980 gives a positive result, so the order is numeric, never by formatted text.
    lastComparison = java.lang.Boolean.valueOf(isSetAmount()).compareTo(other.isSetAmount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAmount()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.amount, other.amount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // receivable is consulted only when the two amounts tie or are both unset. Two orders with the
    // same amount but receivables of 900 and 1000 are ordered by receivable.
    lastComparison = java.lang.Boolean.valueOf(isSetReceivable()).compareTo(other.isSetReceivable());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetReceivable()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.receivable, other.receivable);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetPayed()).compareTo(other.isSetPayed());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPayed()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.payed, other.payed);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // The manual reduction is compared before the automatic rounding, so the oddment order decides
    // ties before autoOddment is looked at.
    lastComparison = java.lang.Boolean.valueOf(isSetOddment()).compareTo(other.isSetOddment());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOddment()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.oddment, other.oddment);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetAutoOddment()).compareTo(other.isSetAutoOddment());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAutoOddment()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.autoOddment, other.autoOddment);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // The time fields are plain longs. When both are set, the smaller value sorts first, and the
    // order time outranks the checkout, refund and cancel times.
    lastComparison = java.lang.Boolean.valueOf(isSetOrderTime()).compareTo(other.isSetOrderTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOrderTime()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.orderTime, other.orderTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetCheckoutTime()).compareTo(other.isSetCheckoutTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCheckoutTime()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.checkoutTime, other.checkoutTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetRefundTime()).compareTo(other.isSetRefundTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRefundTime()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.refundTime, other.refundTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetCancelTime()).compareTo(other.isSetCancelTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCancelTime()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.cancelTime, other.cancelTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // The comment text takes part in ordering. Two orders that match on every earlier field but
    // differ only in their comment do not compare as 0.
    lastComparison = java.lang.Boolean.valueOf(isSetComment()).compareTo(other.isSetComment());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetComment()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.comment, other.comment);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetSource()).compareTo(other.isSetSource());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSource()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.source, other.source);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetCashier()).compareTo(other.isSetCashier());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCashier()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.cashier, other.cashier);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetCashierName()).compareTo(other.isSetCashierName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCashierName()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.cashierName, other.cashierName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetOrderName()).compareTo(other.isSetOrderName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOrderName()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.orderName, other.orderName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetRefundName()).compareTo(other.isSetRefundName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRefundName()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.refundName, other.refundName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetCancelName()).compareTo(other.isSetCancelName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCancelName()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.cancelName, other.cancelName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetTableId()).compareTo(other.isSetTableId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTableId()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.tableId, other.tableId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetPickupNo()).compareTo(other.isSetPickupNo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPickupNo()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.pickupNo, other.pickupNo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetStrikeCount()).compareTo(other.isSetStrikeCount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetStrikeCount()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.strikeCount, other.strikeCount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetHasInvoice()).compareTo(other.isSetHasInvoice());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetHasInvoice()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.hasInvoice, other.hasInvoice);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetKeepReason()).compareTo(other.isSetKeepReason());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetKeepReason()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.keepReason, other.keepReason);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetCreator()).compareTo(other.isSetCreator());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCreator()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.creator, other.creator);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetCreatedTime()).compareTo(other.isSetCreatedTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCreatedTime()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.createdTime, other.createdTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetModifier()).compareTo(other.isSetModifier());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetModifier()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.modifier, other.modifier);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetModifyTime()).compareTo(other.isSetModifyTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetModifyTime()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.modifyTime, other.modifyTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetPoiId()).compareTo(other.isSetPoiId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPoiId()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.poiId, other.poiId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetOrderOperatorId()).compareTo(other.isSetOrderOperatorId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOrderOperatorId()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.orderOperatorId, other.orderOperatorId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetServiceFee()).compareTo(other.isSetServiceFee());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetServiceFee()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.serviceFee, other.serviceFee);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetOrderId()).compareTo(other.isSetOrderId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOrderId()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.orderId, other.orderId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetOrderVersion()).compareTo(other.isSetOrderVersion());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOrderVersion()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.orderVersion, other.orderVersion);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetPickupType()).compareTo(other.isSetPickupType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPickupType()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.pickupType, other.pickupType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetUnionType()).compareTo(other.isSetUnionType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetUnionType()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.unionType, other.unionType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetParentOrderId()).compareTo(other.isSetParentOrderId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetParentOrderId()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.parentOrderId, other.parentOrderId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetAutoOddmentRule()).compareTo(other.isSetAutoOddmentRule());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAutoOddmentRule()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.autoOddmentRule, other.autoOddmentRule);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetVipCardId()).compareTo(other.isSetVipCardId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetVipCardId()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.vipCardId, other.vipCardId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetDeviceId()).compareTo(other.isSetDeviceId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDeviceId()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.deviceId, other.deviceId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetLsVersion()).compareTo(other.isSetLsVersion());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLsVersion()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.lsVersion, other.lsVersion);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetExtra()).compareTo(other.isSetExtra());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetExtra()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.extra, other.extra);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetPosType()).compareTo(other.isSetPosType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPosType()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.posType, other.posType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetTableComment()).compareTo(other.isSetTableComment());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTableComment()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.tableComment, other.tableComment);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetInvoice()).compareTo(other.isSetInvoice());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetInvoice()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.invoice, other.invoice);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetTableType()).compareTo(other.isSetTableType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTableType()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.tableType, other.tableType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetBookStatus()).compareTo(other.isSetBookStatus());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBookStatus()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.bookStatus, other.bookStatus);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetBookTime()).compareTo(other.isSetBookTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBookTime()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.bookTime, other.bookTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetIncome()).compareTo(other.isSetIncome());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIncome()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.income, other.income);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetExpense()).compareTo(other.isSetExpense());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetExpense()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.expense, other.expense);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetKeepAmount()).compareTo(other.isSetKeepAmount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetKeepAmount()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.keepAmount, other.keepAmount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetPayExpense()).compareTo(other.isSetPayExpense());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPayExpense()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.payExpense, other.payExpense);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetGoodsTotalPrice()).compareTo(other.isSetGoodsTotalPrice());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetGoodsTotalPrice()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.goodsTotalPrice, other.goodsTotalPrice);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetTableAreaId()).compareTo(other.isSetTableAreaId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTableAreaId()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.tableAreaId, other.tableAreaId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetSourceOs()).compareTo(other.isSetSourceOs());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSourceOs()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.sourceOs, other.sourceOs);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetCheckoutSource()).compareTo(other.isSetCheckoutSource());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCheckoutSource()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.checkoutSource, other.checkoutSource);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetSaleChannel()).compareTo(other.isSetSaleChannel());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSaleChannel()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.saleChannel, other.saleChannel);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetAreaName()).compareTo(other.isSetAreaName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAreaName()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.areaName, other.areaName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetVipCardNo()).compareTo(other.isSetVipCardNo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetVipCardNo()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.vipCardNo, other.vipCardNo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetVipMobile()).compareTo(other.isSetVipMobile());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetVipMobile()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.vipMobile, other.vipMobile);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetShareTable()).compareTo(other.isSetShareTable());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetShareTable()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.shareTable, other.shareTable);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetHaveAbnormPay()).compareTo(other.isSetHaveAbnormPay());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetHaveAbnormPay()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.haveAbnormPay, other.haveAbnormPay);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetMealStandard()).compareTo(other.isSetMealStandard());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMealStandard()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.mealStandard, other.mealStandard);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetNotAutoApplyCampaignIds()).compareTo(other.isSetNotAutoApplyCampaignIds());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetNotAutoApplyCampaignIds()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.notAutoApplyCampaignIds, other.notAutoApplyCampaignIds);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetHasMandatoryGoodsHandled()).compareTo(other.isSetHasMandatoryGoodsHandled());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetHasMandatoryGoodsHandled()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.hasMandatoryGoodsHandled, other.hasMandatoryGoodsHandled);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetSplitUnionOrder()).compareTo(other.isSetSplitUnionOrder());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSplitUnionOrder()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.splitUnionOrder, other.splitUnionOrder);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetBusinessDate()).compareTo(other.isSetBusinessDate());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBusinessDate()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.businessDate, other.businessDate);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetTransferTableFlag()).compareTo(other.isSetTransferTableFlag());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTransferTableFlag()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.transferTableFlag, other.transferTableFlag);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetLockOperatorId()).compareTo(other.isSetLockOperatorId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLockOperatorId()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.lockOperatorId, other.lockOperatorId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetSecondSource()).compareTo(other.isSetSecondSource());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSecondSource()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.secondSource, other.secondSource);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetAbnormalProcessStatus()).compareTo(other.isSetAbnormalProcessStatus());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAbnormalProcessStatus()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.abnormalProcessStatus, other.abnormalProcessStatus);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetNotCheckTimeCampaignIds()).compareTo(other.isSetNotCheckTimeCampaignIds());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetNotCheckTimeCampaignIds()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.notCheckTimeCampaignIds, other.notCheckTimeCampaignIds);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetBoxChargeType()).compareTo(other.isSetBoxChargeType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBoxChargeType()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.boxChargeType, other.boxChargeType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetRefundStatus()).compareTo(other.isSetRefundStatus());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRefundStatus()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.refundStatus, other.refundStatus);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetRefundReason()).compareTo(other.isSetRefundReason());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRefundReason()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.refundReason, other.refundReason);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetVipLoginSource()).compareTo(other.isSetVipLoginSource());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetVipLoginSource()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.vipLoginSource, other.vipLoginSource);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetSharedRelation()).compareTo(other.isSetSharedRelation());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSharedRelation()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.sharedRelation, other.sharedRelation);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetCheckoutDeviceId()).compareTo(other.isSetCheckoutDeviceId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCheckoutDeviceId()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.checkoutDeviceId, other.checkoutDeviceId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetAdjustType()).compareTo(other.isSetAdjustType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAdjustType()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.adjustType, other.adjustType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetOriginOrderNo()).compareTo(other.isSetOriginOrderNo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOriginOrderNo()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.originOrderNo, other.originOrderNo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetOriginalOrderId()).compareTo(other.isSetOriginalOrderId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOriginalOrderId()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.originalOrderId, other.originalOrderId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetAdjustReason()).compareTo(other.isSetAdjustReason());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAdjustReason()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.adjustReason, other.adjustReason);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetIsLoad()).compareTo(other.isSetIsLoad());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIsLoad()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.isLoad, other.isLoad);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetMakeStatus()).compareTo(other.isSetMakeStatus());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMakeStatus()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.makeStatus, other.makeStatus);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetPickupContactName()).compareTo(other.isSetPickupContactName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPickupContactName()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.pickupContactName, other.pickupContactName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetPickupContactMobile()).compareTo(other.isSetPickupContactMobile());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPickupContactMobile()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.pickupContactMobile, other.pickupContactMobile);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetPickup()).compareTo(other.isSetPickup());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPickup()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.pickup, other.pickup);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetVipName()).compareTo(other.isSetVipName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetVipName()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.vipName, other.vipName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetOrderCenterId()).compareTo(other.isSetOrderCenterId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOrderCenterId()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.orderCenterId, other.orderCenterId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetPartRefundCount()).compareTo(other.isSetPartRefundCount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPartRefundCount()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.partRefundCount, other.partRefundCount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetRefundSource()).compareTo(other.isSetRefundSource());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRefundSource()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.refundSource, other.refundSource);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetOrderUrl()).compareTo(other.isSetOrderUrl());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOrderUrl()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.orderUrl, other.orderUrl);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetThirdVipMemberId()).compareTo(other.isSetThirdVipMemberId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetThirdVipMemberId()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.thirdVipMemberId, other.thirdVipMemberId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetThirdVipCardId()).compareTo(other.isSetThirdVipCardId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetThirdVipCardId()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.thirdVipCardId, other.thirdVipCardId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetShareGroup()).compareTo(other.isSetShareGroup());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetShareGroup()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.shareGroup, other.shareGroup);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetUsedShareRelationVersion()).compareTo(other.isSetUsedShareRelationVersion());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetUsedShareRelationVersion()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.usedShareRelationVersion, other.usedShareRelationVersion);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetMakeNo()).compareTo(other.isSetMakeNo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMakeNo()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.makeNo, other.makeNo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetManualOrder()).compareTo(other.isSetManualOrder());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetManualOrder()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.manualOrder, other.manualOrder);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetManualOrderType()).compareTo(other.isSetManualOrderType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetManualOrderType()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.manualOrderType, other.manualOrderType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetPlatformServiceFee()).compareTo(other.isSetPlatformServiceFee());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPlatformServiceFee()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.platformServiceFee, other.platformServiceFee);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetManualPickupNo()).compareTo(other.isSetManualPickupNo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetManualPickupNo()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.manualPickupNo, other.manualPickupNo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetIncomeCalStatus()).compareTo(other.isSetIncomeCalStatus());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIncomeCalStatus()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.incomeCalStatus, other.incomeCalStatus);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetIsAddedFixMandatoryDish()).compareTo(other.isSetIsAddedFixMandatoryDish());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIsAddedFixMandatoryDish()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.isAddedFixMandatoryDish, other.isAddedFixMandatoryDish);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetLoginType()).compareTo(other.isSetLoginType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLoginType()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.loginType, other.loginType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetTimeDishSupportCrm()).compareTo(other.isSetTimeDishSupportCrm());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTimeDishSupportCrm()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.timeDishSupportCrm, other.timeDishSupportCrm);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetVipCardTypeId()).compareTo(other.isSetVipCardTypeId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetVipCardTypeId()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.vipCardTypeId, other.vipCardTypeId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetAtomicChannel()).compareTo(other.isSetAtomicChannel());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAtomicChannel()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.atomicChannel, other.atomicChannel);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetHasRefundOrder()).compareTo(other.isSetHasRefundOrder());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetHasRefundOrder()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.hasRefundOrder, other.hasRefundOrder);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetMadeTime()).compareTo(other.isSetMadeTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMadeTime()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.madeTime, other.madeTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetPickupTime()).compareTo(other.isSetPickupTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPickupTime()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.pickupTime, other.pickupTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetHasUpdateCustomerCount()).compareTo(other.isSetHasUpdateCustomerCount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetHasUpdateCustomerCount()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.hasUpdateCustomerCount, other.hasUpdateCustomerCount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetShowStatus()).compareTo(other.isSetShowStatus());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetShowStatus()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.showStatus, other.showStatus);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetShowLabelStatus()).compareTo(other.isSetShowLabelStatus());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetShowLabelStatus()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.showLabelStatus, other.showLabelStatus);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetHasUnconfirmedGoods()).compareTo(other.isSetHasUnconfirmedGoods());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetHasUnconfirmedGoods()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.hasUnconfirmedGoods, other.hasUnconfirmedGoods);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetOccupyStatus()).compareTo(other.isSetOccupyStatus());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOccupyStatus()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.occupyStatus, other.occupyStatus);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetOddmentReason()).compareTo(other.isSetOddmentReason());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOddmentReason()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.oddmentReason, other.oddmentReason);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetTableName()).compareTo(other.isSetTableName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTableName()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.tableName, other.tableName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // 0 is returned only when every field checked above has the same set-state on both sides and,
    // where set, an equal value.
    return 0;
  }

    /**
     * Maps a numeric Thrift field id to its _Fields entry. Generic Thrift code uses it to walk the
     * struct by id.
     */
    @Override
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
        // The scheme fills the public fields and their isset bits. This method adds no checks of
        // its own.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
        // Field order and omission of unset optional fields are decided by the scheme, not by this
        // class.
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("OrderBase(");
        boolean first = true;

        // The first field is written without a separator. Strings that are null print as the
        // literal text null instead of failing.
        sb.append("orderNo:");
        if (this.orderNo == null) {
            sb.append("null");
        } else {
            sb.append(this.orderNo);
        }
        // Once first is false, every later field is preceded by ", ". For example:
        // OrderBase(orderNo:A1, businessType:1, type:100, ...).
        first = false;
        if (!first) sb.append(", ");
        sb.append("businessType:");
        // Unguarded primitive fields print even when never set. An unset customerCount shows as
        // customerCount:0, which looks the same as an explicit zero.
        sb.append(this.businessType);
        first = false;
        if (!first) sb.append(", ");
        sb.append("type:");
        sb.append(this.type);
        first = false;
        if (!first) sb.append(", ");
        sb.append("status:");
        sb.append(this.status);
        first = false;
        if (!first) sb.append(", ");
        sb.append("customerCount:");
        sb.append(this.customerCount);
        first = false;
        if (!first) sb.append(", ");
        sb.append("amount:");
        sb.append(this.amount);
        first = false;
        if (!first) sb.append(", ");
        sb.append("receivable:");
        sb.append(this.receivable);
        first = false;
        if (!first) sb.append(", ");
        sb.append("payed:");
        sb.append(this.payed);
        first = false;
        if (!first) sb.append(", ");
        sb.append("oddment:");
        sb.append(this.oddment);
        first = false;
        if (!first) sb.append(", ");
        sb.append("autoOddment:");
        sb.append(this.autoOddment);
        first = false;
        if (!first) sb.append(", ");
        sb.append("orderTime:");
        sb.append(this.orderTime);
        first = false;
        if (!first) sb.append(", ");
        sb.append("checkoutTime:");
        sb.append(this.checkoutTime);
        first = false;
        if (!first) sb.append(", ");
        sb.append("refundTime:");
        sb.append(this.refundTime);
        first = false;
        if (!first) sb.append(", ");
        sb.append("cancelTime:");
        sb.append(this.cancelTime);
        first = false;
        if (!first) sb.append(", ");
        sb.append("comment:");
        if (this.comment == null) {
            sb.append("null");
        } else {
            sb.append(this.comment);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("source:");
        sb.append(this.source);
        first = false;
        if (!first) sb.append(", ");
        sb.append("cashier:");
        sb.append(this.cashier);
        first = false;
        if (!first) sb.append(", ");
        sb.append("cashierName:");
        if (this.cashierName == null) {
            sb.append("null");
        } else {
            sb.append(this.cashierName);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("orderName:");
        if (this.orderName == null) {
            sb.append("null");
        } else {
            sb.append(this.orderName);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("refundName:");
        if (this.refundName == null) {
            sb.append("null");
        } else {
            sb.append(this.refundName);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("cancelName:");
        if (this.cancelName == null) {
            sb.append("null");
        } else {
            sb.append(this.cancelName);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("tableId:");
        sb.append(this.tableId);
        first = false;
        if (!first) sb.append(", ");
        sb.append("pickupNo:");
        if (this.pickupNo == null) {
            sb.append("null");
        } else {
            sb.append(this.pickupNo);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("strikeCount:");
        sb.append(this.strikeCount);
        first = false;
        if (!first) sb.append(", ");
        sb.append("hasInvoice:");
        sb.append(this.hasInvoice);
        first = false;
        if (!first) sb.append(", ");
        sb.append("keepReason:");
        if (this.keepReason == null) {
            sb.append("null");
        } else {
            sb.append(this.keepReason);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("creator:");
        sb.append(this.creator);
        first = false;
        if (!first) sb.append(", ");
        sb.append("createdTime:");
        sb.append(this.createdTime);
        first = false;
        if (!first) sb.append(", ");
        sb.append("modifier:");
        sb.append(this.modifier);
        first = false;
        if (!first) sb.append(", ");
        sb.append("modifyTime:");
        sb.append(this.modifyTime);
        first = false;
        if (!first) sb.append(", ");
        sb.append("poiId:");
        sb.append(this.poiId);
        first = false;
        if (!first) sb.append(", ");
        sb.append("orderOperatorId:");
        sb.append(this.orderOperatorId);
        first = false;
        if (!first) sb.append(", ");
        sb.append("serviceFee:");
        sb.append(this.serviceFee);
        first = false;
        if (!first) sb.append(", ");
        sb.append("orderId:");
        if (this.orderId == null) {
            sb.append("null");
        } else {
            sb.append(this.orderId);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("orderVersion:");
        sb.append(this.orderVersion);
        first = false;
        if (!first) sb.append(", ");
        sb.append("pickupType:");
        sb.append(this.pickupType);
        first = false;
        if (!first) sb.append(", ");
        sb.append("unionType:");
        sb.append(this.unionType);
        first = false;
        if (!first) sb.append(", ");
        sb.append("parentOrderId:");
        if (this.parentOrderId == null) {
            sb.append("null");
        } else {
            sb.append(this.parentOrderId);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("autoOddmentRule:");
        if (this.autoOddmentRule == null) {
            sb.append("null");
        } else {
            sb.append(this.autoOddmentRule);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("vipCardId:");
        sb.append(this.vipCardId);
        first = false;
        if (!first) sb.append(", ");
        sb.append("deviceId:");
        sb.append(this.deviceId);
        first = false;
        if (!first) sb.append(", ");
        sb.append("lsVersion:");
        sb.append(this.lsVersion);
        first = false;
        if (!first) sb.append(", ");
        sb.append("extra:");
        if (this.extra == null) {
            sb.append("null");
        } else {
            sb.append(this.extra);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("posType:");
        sb.append(this.posType);
        first = false;
        // From here on, some fields are printed only when their isSet method reports them set, so
        // the text changes shape with the data. Because first is already false, each one still
        // gets its leading separator.
        if (isSetTableComment()) {
            if (!first) sb.append(", ");
            sb.append("tableComment:");
            if (this.tableComment == null) {
                sb.append("null");
            } else {
                sb.append(this.tableComment);
            }
            first = false;
        }
        if (isSetInvoice()) {
            if (!first) sb.append(", ");
            sb.append("invoice:");
            sb.append(this.invoice);
            first = false;
        }
        if (isSetTableType()) {
            if (!first) sb.append(", ");
            sb.append("tableType:");
            sb.append(this.tableType);
            first = false;
        }
        if (isSetBookStatus()) {
            if (!first) sb.append(", ");
            sb.append("bookStatus:");
            sb.append(this.bookStatus);
            first = false;
        }
        if (isSetBookTime()) {
            if (!first) sb.append(", ");
            sb.append("bookTime:");
            sb.append(this.bookTime);
            first = false;
        }
        // income and expense are printed unconditionally, even though they sit between guarded
        // fields.
        if (!first) sb.append(", ");
        sb.append("income:");
        sb.append(this.income);
        first = false;
        if (!first) sb.append(", ");
        sb.append("expense:");
        sb.append(this.expense);
        first = false;
        if (isSetKeepAmount()) {
            if (!first) sb.append(", ");
            sb.append("keepAmount:");
            sb.append(this.keepAmount);
            first = false;
        }
        if (!first) sb.append(", ");
        sb.append("payExpense:");
        sb.append(this.payExpense);
        first = false;
        if (isSetGoodsTotalPrice()) {
            if (!first) sb.append(", ");
            sb.append("goodsTotalPrice:");
            sb.append(this.goodsTotalPrice);
            first = false;
        }
        if (!first) sb.append(", ");
        sb.append("tableAreaId:");
        sb.append(this.tableAreaId);
        first = false;
        if (!first) sb.append(", ");
        sb.append("sourceOs:");
        sb.append(this.sourceOs);
        first = false;
        if (!first) sb.append(", ");
        sb.append("checkoutSource:");
        sb.append(this.checkoutSource);
        first = false;
        if (!first) sb.append(", ");
        sb.append("saleChannel:");
        sb.append(this.saleChannel);
        first = false;
        if (!first) sb.append(", ");
        sb.append("areaName:");
        if (this.areaName == null) {
            sb.append("null");
        } else {
            sb.append(this.areaName);
        }
        first = false;
        if (isSetVipCardNo()) {
            if (!first) sb.append(", ");
            sb.append("vipCardNo:");
            if (this.vipCardNo == null) {
                sb.append("null");
            } else {
                sb.append(this.vipCardNo);
            }
            first = false;
        }
        if (isSetVipMobile()) {
            if (!first) sb.append(", ");
            sb.append("vipMobile:");
            if (this.vipMobile == null) {
                sb.append("null");
            } else {
                sb.append(this.vipMobile);
            }
            first = false;
        }
        if (!first) sb.append(", ");
        sb.append("shareTable:");
        sb.append(this.shareTable);
        first = false;
        if (!first) sb.append(", ");
        sb.append("haveAbnormPay:");
        sb.append(this.haveAbnormPay);
        first = false;
        if (!first) sb.append(", ");
        sb.append("mealStandard:");
        if (this.mealStandard == null) {
            sb.append("null");
        } else {
            sb.append(this.mealStandard);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("notAutoApplyCampaignIds:");
        if (this.notAutoApplyCampaignIds == null) {
            sb.append("null");
        } else {
            sb.append(this.notAutoApplyCampaignIds);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("hasMandatoryGoodsHandled:");
        sb.append(this.hasMandatoryGoodsHandled);
        first = false;
        if (!first) sb.append(", ");
        sb.append("splitUnionOrder:");
        sb.append(this.splitUnionOrder);
        first = false;
        if (!first) sb.append(", ");
        sb.append("businessDate:");
        sb.append(this.businessDate);
        first = false;
        if (!first) sb.append(", ");
        sb.append("transferTableFlag:");
        sb.append(this.transferTableFlag);
        first = false;
        if (isSetLockOperatorId()) {
            if (!first) sb.append(", ");
            sb.append("lockOperatorId:");
            sb.append(this.lockOperatorId);
            first = false;
        }
        if (!first) sb.append(", ");
        sb.append("secondSource:");
        sb.append(this.secondSource);
        first = false;
        if (!first) sb.append(", ");
        sb.append("abnormalProcessStatus:");
        sb.append(this.abnormalProcessStatus);
        first = false;
        if (isSetNotCheckTimeCampaignIds()) {
            if (!first) sb.append(", ");
            sb.append("notCheckTimeCampaignIds:");
            if (this.notCheckTimeCampaignIds == null) {
                sb.append("null");
            } else {
                sb.append(this.notCheckTimeCampaignIds);
            }
            first = false;
        }
        if (!first) sb.append(", ");
        sb.append("boxChargeType:");
        sb.append(this.boxChargeType);
        first = false;
        if (!first) sb.append(", ");
        sb.append("refundStatus:");
        sb.append(this.refundStatus);
        first = false;
        if (!first) sb.append(", ");
        sb.append("refundReason:");
        if (this.refundReason == null) {
            sb.append("null");
        } else {
            sb.append(this.refundReason);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("vipLoginSource:");
        sb.append(this.vipLoginSource);
        first = false;
        if (!first) sb.append(", ");
        sb.append("sharedRelation:");
        if (this.sharedRelation == null) {
            sb.append("null");
        } else {
            sb.append(this.sharedRelation);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("checkoutDeviceId:");
        sb.append(this.checkoutDeviceId);
        first = false;
        if (!first) sb.append(", ");
        sb.append("adjustType:");
        sb.append(this.adjustType);
        first = false;
        if (!first) sb.append(", ");
        sb.append("originOrderNo:");
        if (this.originOrderNo == null) {
            sb.append("null");
        } else {
            sb.append(this.originOrderNo);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("originalOrderId:");
        if (this.originalOrderId == null) {
            sb.append("null");
        } else {
            sb.append(this.originalOrderId);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("adjustReason:");
        if (this.adjustReason == null) {
            sb.append("null");
        } else {
            sb.append(this.adjustReason);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("isLoad:");
        sb.append(this.isLoad);
        first = false;
        if (!first) sb.append(", ");
        sb.append("makeStatus:");
        sb.append(this.makeStatus);
        first = false;
        if (!first) sb.append(", ");
        sb.append("pickupContactName:");
        if (this.pickupContactName == null) {
            sb.append("null");
        } else {
            sb.append(this.pickupContactName);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("pickupContactMobile:");
        if (this.pickupContactMobile == null) {
            sb.append("null");
        } else {
            sb.append(this.pickupContactMobile);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("pickup:");
        sb.append(this.pickup);
        first = false;
        if (!first) sb.append(", ");
        sb.append("vipName:");
        if (this.vipName == null) {
            sb.append("null");
        } else {
            sb.append(this.vipName);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("orderCenterId:");
        sb.append(this.orderCenterId);
        first = false;
        if (!first) sb.append(", ");
        sb.append("partRefundCount:");
        sb.append(this.partRefundCount);
        first = false;
        if (!first) sb.append(", ");
        sb.append("refundSource:");
        sb.append(this.refundSource);
        first = false;
        if (!first) sb.append(", ");
        sb.append("orderUrl:");
        if (this.orderUrl == null) {
            sb.append("null");
        } else {
            sb.append(this.orderUrl);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("thirdVipMemberId:");
        if (this.thirdVipMemberId == null) {
            sb.append("null");
        } else {
            sb.append(this.thirdVipMemberId);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("thirdVipCardId:");
        if (this.thirdVipCardId == null) {
            sb.append("null");
        } else {
            sb.append(this.thirdVipCardId);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("shareGroup:");
        if (this.shareGroup == null) {
            sb.append("null");
        } else {
            sb.append(this.shareGroup);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("usedShareRelationVersion:");
        sb.append(this.usedShareRelationVersion);
        first = false;
        if (!first) sb.append(", ");
        sb.append("makeNo:");
        if (this.makeNo == null) {
            sb.append("null");
        } else {
            sb.append(this.makeNo);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("manualOrder:");
        sb.append(this.manualOrder);
        first = false;
        if (!first) sb.append(", ");
        sb.append("manualOrderType:");
        sb.append(this.manualOrderType);
        first = false;
        if (!first) sb.append(", ");
        sb.append("platformServiceFee:");
        sb.append(this.platformServiceFee);
        first = false;
        if (!first) sb.append(", ");
        sb.append("manualPickupNo:");
        if (this.manualPickupNo == null) {
            sb.append("null");
        } else {
            sb.append(this.manualPickupNo);
        }
        first = false;
        if (isSetIncomeCalStatus()) {
            if (!first) sb.append(", ");
            sb.append("incomeCalStatus:");
            sb.append(this.incomeCalStatus);
            first = false;
        }
        if (!first) sb.append(", ");
        sb.append("isAddedFixMandatoryDish:");
        sb.append(this.isAddedFixMandatoryDish);
        first = false;
        if (!first) sb.append(", ");
        sb.append("loginType:");
        sb.append(this.loginType);
        first = false;
        if (!first) sb.append(", ");
        sb.append("timeDishSupportCrm:");
        sb.append(this.timeDishSupportCrm);
        first = false;
        if (!first) sb.append(", ");
        sb.append("vipCardTypeId:");
        if (this.vipCardTypeId == null) {
            sb.append("null");
        } else {
            sb.append(this.vipCardTypeId);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("atomicChannel:");
        if (this.atomicChannel == null) {
            sb.append("null");
        } else {
            sb.append(this.atomicChannel);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("hasRefundOrder:");
        sb.append(this.hasRefundOrder);
        first = false;
        if (!first) sb.append(", ");
        sb.append("madeTime:");
        sb.append(this.madeTime);
        first = false;
        if (!first) sb.append(", ");
        sb.append("pickupTime:");
        sb.append(this.pickupTime);
        first = false;
        if (!first) sb.append(", ");
        sb.append("hasUpdateCustomerCount:");
        sb.append(this.hasUpdateCustomerCount);
        first = false;
        if (!first) sb.append(", ");
        sb.append("showStatus:");
        sb.append(this.showStatus);
        first = false;
        if (!first) sb.append(", ");
        sb.append("showLabelStatus:");
        sb.append(this.showLabelStatus);
        first = false;
        if (!first) sb.append(", ");
        sb.append("hasUnconfirmedGoods:");
        sb.append(this.hasUnconfirmedGoods);
        first = false;
        if (!first) sb.append(", ");
        sb.append("occupyStatus:");
        sb.append(this.occupyStatus);
        first = false;
        if (!first) sb.append(", ");
        sb.append("oddmentReason:");
        if (this.oddmentReason == null) {
            sb.append("null");
        } else {
            sb.append(this.oddmentReason);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("tableName:");
        if (this.tableName == null) {
            sb.append("null");
        } else {
            sb.append(this.tableName);
        }
        first = false;
        // The closing parenthesis is added last, whichever optional fields were skipped.
        sb.append(")");
        return sb.toString();
    }

    /**
     * The body is empty, so this never throws and accepts a struct with every field unset.
     */
    public void validate() throws org.apache.thrift.TException {
    }

    /**
     * Java serialization is routed through the Thrift compact protocol, so the serialized bytes
     * are the Thrift encoding of the fields rather than Java's default field layout. Changing the
     * Thrift field ids therefore also changes what old serialized streams mean.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        try {
            write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
        } catch (org.apache.thrift.TException te) {
            // writeObject may only throw IOException, so the Thrift failure is wrapped with the
            // original kept as its cause.
            throw new java.io.IOException(te);
        }
    }

    /**
     * Deserialization does not run this class's field initializers, so without this line the isset
     * bit vector would be null when read() starts marking fields. The size is only an initial
     * capacity, because a BitSet grows as higher bits are set.
     */
    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        // There is no defaultReadObject call, so every field is restored only by the Thrift read
        // below. The stream must therefore hold exactly what writeObject produced.
        try {
            __isset_bit_vector = new BitSet(1);
            read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
        } catch (org.apache.thrift.TException te) {
            // The same wrapping as on the write side keeps readObject within its allowed exception
            // list.
            throw new java.io.IOException(te);
        }
    }

    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Reads an OrderBase from a protocol stream, field by field, into the struct passed in, and
     * marks each assigned field as set.
     */
    private static class OrderBaseStandardScheme extends StandardScheme<OrderBase> {

        @Override
        public void read(org.apache.thrift.protocol.TProtocol iprot, OrderBase struct) throws org.apache.thrift.TException {
            org.apache.thrift.protocol.TField schemeField;
            // Called once before the first field header is fetched. It is paired with iprot.readStructEnd()
            // after the loop.
            iprot.readStructBegin();
            // The loop has no count. It ends only on the TType.STOP marker, so a stream that never
            // carries one keeps reading until the protocol throws.
            while (true) {
                // A new field header is fetched on every pass, so schemeField always describes the
                // field about to be read.
                schemeField = iprot.readFieldBegin();
                // STOP is checked before the switch, so the terminator is never dispatched as a
                // field.
                if (schemeField.type == org.apache.thrift.protocol.TType.STOP) {
                    break;
                }
                // The case numbers are the wire ids shared with every peer that writes this
                // struct. If a case is renumbered, or a number is reused for a different field,
                // data from writers that still use the old id is silently read into the wrong
                // field. The ids are not in declaration order either. For example, customerCount
                // is id 5 although it is declared right after type (id 3).
                switch (schemeField.id) {
                    case 1:
                        // If a field's id matches but its type does not, the field is skipped
                        // rather than rejected, and its set flag stays as it was. Each type check
                        // must therefore match the Java type of its field: STRING for String, I32
                        // for int, I64 for long, BOOL for boolean.
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.orderNo = iprot.readString();
                            struct.setOrderNoIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.businessType = iprot.readI32();
                            // For primitive fields the set flag is the only way to tell a real
                            // value from a default. A received 0 looks exactly like a field that
                            // was never sent, so only this flag records that the peer actually
                            // sent it.
                            struct.setBusinessTypeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3:
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.type = iprot.readI32();
                            struct.setTypeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4:
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            // Ids 4 and 16 fill status and source. Their ids sit between the
                            // documented fields and must not move, or older data will land in the
                            // wrong field.
                            struct.status = iprot.readI32();
                            struct.setStatusIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5:
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.customerCount = iprot.readI32();
                            struct.setCustomerCountIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 6:
                        if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
                            // Amounts are accepted only as I64. If a peer sends an amount as I32,
                            // it is skipped rather than widened, and amount keeps its earlier
                            // value.
                            struct.amount = iprot.readI64();
                            struct.setAmountIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 7:
                        if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
                            struct.receivable = iprot.readI64();
                            struct.setReceivableIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 8:
                        if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
                            struct.payed = iprot.readI64();
                            struct.setPayedIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 9:
                        if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
                            struct.oddment = iprot.readI64();
                            struct.setOddmentIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 10:
                        if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
                            struct.autoOddment = iprot.readI64();
                            struct.setAutoOddmentIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 11:
                        if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
                            struct.orderTime = iprot.readI64();
                            struct.setOrderTimeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 12:
                        if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
                            struct.checkoutTime = iprot.readI64();
                            struct.setCheckoutTimeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 13:
                        if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
                            struct.refundTime = iprot.readI64();
                            struct.setRefundTimeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 14:
                        if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
                            struct.cancelTime = iprot.readI64();
                            struct.setCancelTimeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 15:
                        // A comment arrives as STRING like the other text fields. A peer sending
                        // it under any other type loses it to the skip branch.
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.comment = iprot.readString();
                            struct.setCommentIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 16:
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.source = iprot.readI32();
                            struct.setSourceIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 17:
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.cashier = iprot.readI32();
                            struct.setCashierIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 18:
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.cashierName = iprot.readString();
                            struct.setCashierNameIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 19:
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.orderName = iprot.readString();
                            struct.setOrderNameIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 20:
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.refundName = iprot.readString();
                            struct.setRefundNameIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 21:
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.cancelName = iprot.readString();
                            struct.setCancelNameIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 22:
                        if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
                            // tableId is read as I64 while poiId, id 31, is read as I32, so the
                            // two ids are not interchangeable on the wire.
                            struct.tableId = iprot.readI64();
                            struct.setTableIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 23:
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.pickupNo = iprot.readString();
                            struct.setPickupNoIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 24:
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.strikeCount = iprot.readI32();
                            struct.setStrikeCountIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 25:
                        // A boolean that was never sent reads the same as false, so code that
                        // needs to know whether hasInvoice was actually received must check its
                        // set flag instead of the value.
                        if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
                            struct.hasInvoice = iprot.readBool();
                            struct.setHasInvoiceIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 26:
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.keepReason = iprot.readString();
                            struct.setKeepReasonIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 27:
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.creator = iprot.readI32();
                            struct.setCreatorIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 28:
                        if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
                            struct.createdTime = iprot.readI64();
                            struct.setCreatedTimeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 29:
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.modifier = iprot.readI32();
                            struct.setModifierIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 30:
                        if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
                            struct.modifyTime = iprot.readI64();
                            struct.setModifyTimeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 31:
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.poiId = iprot.readI32();
                            struct.setPoiIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 32:
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.orderOperatorId = iprot.readI32();
                            struct.setOrderOperatorIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 33:
                        if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
                            struct.serviceFee = iprot.readI64();
                            struct.setServiceFeeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 34:
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            // orderId (id 34) and orderNo (id 1) are separate string fields with
                            // separate flags. Reading one never fills the other.
                            struct.orderId = iprot.readString();
                            struct.setOrderIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 35:
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.orderVersion = iprot.readI32();
                            struct.setOrderVersionIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 36:
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.pickupType = iprot.readI32();
                            struct.setPickupTypeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 37:
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.unionType = iprot.readI32();
                            struct.setUnionTypeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 38:
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.parentOrderId = iprot.readString();
                            struct.setParentOrderIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 39:
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.autoOddmentRule = iprot.readString();
                            struct.setAutoOddmentRuleIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 40:
                        if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
                            // vipCardId is I64 at id 40 and vipCardNo is STRING at id 60. They are
                            // distinct fields, so a peer must send each under its own id and type.
                            struct.vipCardId = iprot.readI64();
                            struct.setVipCardIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 41:
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.deviceId = iprot.readI32();
                            struct.setDeviceIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 42:
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.lsVersion = iprot.readI32();
                            struct.setLsVersionIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 43:
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.extra = iprot.readString();
                            struct.setExtraIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 44:
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.posType = iprot.readI32();
                            struct.setPosTypeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 45:
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.tableComment = iprot.readString();
                            struct.setTableCommentIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 46:
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            // invoice (id 46, I32) and hasInvoice (id 25, BOOL) are read
                            // independently. Neither one is derived from the other here.
                            struct.invoice = iprot.readI32();
                            struct.setInvoiceIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 47:
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.tableType = iprot.readI32();
                            struct.setTableTypeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 48:
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.bookStatus = iprot.readI32();
                            struct.setBookStatusIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 49:
                        if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
                            struct.bookTime = iprot.readI64();
                            struct.setBookTimeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 50:
                        if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
                            struct.income = iprot.readI64();
                            struct.setIncomeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 51:
                        if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
                            struct.expense = iprot.readI64();
                            struct.setExpenseIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 52:
                        if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
                            struct.keepAmount = iprot.readI64();
                            struct.setKeepAmountIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 53:
                        if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
                            struct.payExpense = iprot.readI64();
                            struct.setPayExpenseIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 54:
                        if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
                            struct.goodsTotalPrice = iprot.readI64();
                            struct.setGoodsTotalPriceIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 55:
                        if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
                            struct.tableAreaId = iprot.readI64();
                            struct.setTableAreaIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 56:
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.sourceOs = iprot.readI32();
                            struct.setSourceOsIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 57:
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.checkoutSource = iprot.readI32();
                            struct.setCheckoutSourceIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 58:
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.saleChannel = iprot.readI32();
                            struct.setSaleChannelIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 59:
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.areaName = iprot.readString();
                            struct.setAreaNameIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 60:
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.vipCardNo = iprot.readString();
                            struct.setVipCardNoIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 61:
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.vipMobile = iprot.readString();
                            struct.setVipMobileIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 62:
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.shareTable = iprot.readI32();
                            struct.setShareTableIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 63:
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.haveAbnormPay = iprot.readI32();
                            struct.setHaveAbnormPayIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 64:
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.mealStandard = iprot.readString();
                            struct.setMealStandardIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 65:
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.notAutoApplyCampaignIds = iprot.readString();
                            struct.setNotAutoApplyCampaignIdsIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 66:
                        if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
                            struct.hasMandatoryGoodsHandled = iprot.readBool();
                            struct.setHasMandatoryGoodsHandledIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 67:
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.splitUnionOrder = iprot.readI32();
                            struct.setSplitUnionOrderIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 68:
                        if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
                            struct.businessDate = iprot.readI64();
                            struct.setBusinessDateIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 69:
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.transferTableFlag = iprot.readI32();
                            struct.setTransferTableFlagIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 70:
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.lockOperatorId = iprot.readI32();
                            struct.setLockOperatorIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 71:
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.secondSource = iprot.readI32();
                            struct.setSecondSourceIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 72:
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.abnormalProcessStatus = iprot.readI32();
                            struct.setAbnormalProcessStatusIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 73:
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.notCheckTimeCampaignIds = iprot.readString();
                            struct.setNotCheckTimeCampaignIdsIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 74:
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.boxChargeType = iprot.readI32();
                            struct.setBoxChargeTypeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 75:
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.refundStatus = iprot.readI32();
                            struct.setRefundStatusIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 76:
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.refundReason = iprot.readString();
                            struct.setRefundReasonIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 77:
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.vipLoginSource = iprot.readI32();
                            struct.setVipLoginSourceIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 78:
                        if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
                            org.apache.thrift.protocol.TList listHeader = iprot.readListBegin();
                            // The list is presized with listHeader.b. A negative value makes the
                            // ArrayList constructor throw IllegalArgumentException before any
                            // element is read. A zero gives an empty list that is still marked as
                            // set, so an empty list can be told apart from an absent one. Each
                            // time id 78 arrives, a new list replaces the previous one instead of
                            // appending to it.
                            struct.sharedRelation = new java.util.ArrayList<com.sankuai.sjst.rms.ls.order.bo.SharedRelation>(listHeader.size);
                            // Exactly listHeader.b elements are read from the stream. Each element
                            // must consume all of its own fields before the next one starts,
                            // because every element reads from the same protocol.
                            for (int i = 0; i < listHeader.size; i++) {
                                com.sankuai.sjst.rms.ls.order.bo.SharedRelation relation;
                                // A fresh SharedRelation is created for every element, so no two
                                // list entries share state.
                                relation = new com.sankuai.sjst.rms.ls.order.bo.SharedRelation();
                                relation.read(iprot);
                                struct.sharedRelation.add(relation);
                            }
                            // This runs once per list, after the last element and before the set
                            // flag, including when the list is empty.
                            iprot.readListEnd();
                            struct.setSharedRelationIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 79:
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.checkoutDeviceId = iprot.readI32();
                            struct.setCheckoutDeviceIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 80:
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.adjustType = iprot.readI32();
                            struct.setAdjustTypeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 81:
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            // originOrderNo (id 81) and originalOrderId (id 82) are separate
                            // fields with separate ids, even though their names are close.
                            struct.originOrderNo = iprot.readString();
                            struct.setOriginOrderNoIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 82:
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.originalOrderId = iprot.readString();
                            struct.setOriginalOrderIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 83:
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.adjustReason = iprot.readString();
                            struct.setAdjustReasonIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 84:
                        if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
                            struct.isLoad = iprot.readBool();
                            struct.setIsLoadIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 85:
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.makeStatus = iprot.readI32();
                            struct.setMakeStatusIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 86:
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.pickupContactName = iprot.readString();
                            struct.setPickupContactNameIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 87:
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.pickupContactMobile = iprot.readString();
                            struct.setPickupContactMobileIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 88:
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.pickup = iprot.readI32();
                            struct.setPickupIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 89:
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.vipName = iprot.readString();
                            struct.setVipNameIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 90:
                        if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
                            struct.orderCenterId = iprot.readI64();
                            struct.setOrderCenterIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 91:
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.partRefundCount = iprot.readI32();
                            struct.setPartRefundCountIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 92:
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.refundSource = iprot.readI32();
                            struct.setRefundSourceIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 93:
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.orderUrl = iprot.readString();
                            struct.setOrderUrlIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 94:
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.thirdVipMemberId = iprot.readString();
                            struct.setThirdVipMemberIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 95:
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.thirdVipCardId = iprot.readString();
                            struct.setThirdVipCardIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 96:
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
                            // A new ShareGroup replaces any existing one before it reads its own
                            // fields. If that nested read throws, struct.shareGroup already points
                            // to the partially filled object while its set flag is still
                            // unchanged.
                            struct.shareGroup = new com.sankuai.sjst.rms.ls.order.bo.ShareGroup();
                            struct.shareGroup.read(iprot);
                            struct.setShareGroupIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 97:
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.usedShareRelationVersion = iprot.readI32();
                            struct.setUsedShareRelationVersionIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 98:
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.makeNo = iprot.readString();
                            struct.setMakeNoIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 99:
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.manualOrder = iprot.readI32();
                            struct.setManualOrderIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 100:
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.manualOrderType = iprot.readI32();
                            struct.setManualOrderTypeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 101:
                        if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
                            struct.platformServiceFee = iprot.readI64();
                            struct.setPlatformServiceFeeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 102:
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.manualPickupNo = iprot.readString();
                            struct.setManualPickupNoIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 103:
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.incomeCalStatus = iprot.readI32();
                            struct.setIncomeCalStatusIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 104:
                        if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
                            struct.isAddedFixMandatoryDish = iprot.readBool();
                            struct.setIsAddedFixMandatoryDishIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 105:
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.loginType = iprot.readI32();
                            struct.setLoginTypeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 106:
                        if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
                            struct.timeDishSupportCrm = iprot.readBool();
                            struct.setTimeDishSupportCrmIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 107:
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.vipCardTypeId = iprot.readString();
                            struct.setVipCardTypeIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 108:
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.atomicChannel = iprot.readString();
                            struct.setAtomicChannelIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 109:
                        if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
                            struct.hasRefundOrder = iprot.readBool();
                            struct.setHasRefundOrderIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 110:
                        if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
                            struct.madeTime = iprot.readI64();
                            struct.setMadeTimeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 111:
                        if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
                            struct.pickupTime = iprot.readI64();
                            struct.setPickupTimeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 112:
                        if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
                            struct.hasUpdateCustomerCount = iprot.readBool();
                            struct.setHasUpdateCustomerCountIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 113:
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.showStatus = iprot.readI32();
                            struct.setShowStatusIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 114:
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.showLabelStatus = iprot.readI32();
                            struct.setShowLabelStatusIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 115:
                        if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
                            struct.hasUnconfirmedGoods = iprot.readBool();
                            struct.setHasUnconfirmedGoodsIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 116:
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.occupyStatus = iprot.readI32();
                            struct.setOccupyStatusIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 117:
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.oddmentReason = iprot.readString();
                            struct.setOddmentReasonIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 118:
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.tableName = iprot.readString();
                            struct.setTableNameIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // Unknown ids are skipped, so a writer that sends extra fields can still be
                    // read. The skipped data is not stored anywhere, so writing this struct back
                    // out drops those fields.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                // This runs after every field, whether it was matched, skipped for a wrong type or
                // unknown, because it sits outside the switch. Moving it into individual cases
                // would leave the other branches without it.
                iprot.readFieldEnd();
            }
            // Runs once, after STOP has been seen and before validation.
            iprot.readStructEnd();
            // validate runs only after STOP and iprot.readStructEnd(), so its checks see the final values of
            // every field. If it throws, the struct still holds everything that was read; the
            // assignments are not rolled back.
            struct.validate();
        }

    /**
     * Serializes an OrderBase field by field. Fields 1 to 43 are emitted in id order; readers
     * match by id, but keeping that order makes the output easy to compare.
     */
        @Override
        public void write(TProtocol oprot, OrderBase struct) throws TException {
            // Runs before anything reaches oprot, so if validation throws, no part of this struct
            // has been written.
            struct.validate();

            oprot.writeStructBegin(OrderBase.STRUCT_DESC);
            // Reference-typed fields are skipped when null. Absence on the wire is how a reader
            // learns the value was null, because a null cannot be written as a value.
            if (struct.orderNo != null) {
                oprot.writeFieldBegin(OrderBase.ORDER_NO_FIELD_DESC);
                oprot.writeString(struct.orderNo);
                oprot.writeFieldEnd();
            }

            // Primitive fields without a guard are always written. An unassigned value therefore
            // goes out as 0 or false rather than being left out.
            oprot.writeFieldBegin(OrderBase.BUSINESS_TYPE_FIELD_DESC);
            oprot.writeI32(struct.businessType);
            oprot.writeFieldEnd();

            oprot.writeFieldBegin(OrderBase.TYPE_FIELD_DESC);
            oprot.writeI32(struct.type);
            oprot.writeFieldEnd();

            oprot.writeFieldBegin(OrderBase.STATUS_FIELD_DESC);
            oprot.writeI32(struct.status);
            oprot.writeFieldEnd();

            oprot.writeFieldBegin(OrderBase.CUSTOMER_COUNT_FIELD_DESC);
            oprot.writeI32(struct.customerCount);
            oprot.writeFieldEnd();

            oprot.writeFieldBegin(OrderBase.AMOUNT_FIELD_DESC);
            oprot.writeI64(struct.amount);
            oprot.writeFieldEnd();

            oprot.writeFieldBegin(OrderBase.RECEIVABLE_FIELD_DESC);
            oprot.writeI64(struct.receivable);
            oprot.writeFieldEnd();

            oprot.writeFieldBegin(OrderBase.PAYED_FIELD_DESC);
            oprot.writeI64(struct.payed);
            oprot.writeFieldEnd();

            oprot.writeFieldBegin(OrderBase.ODDMENT_FIELD_DESC);
            oprot.writeI64(struct.oddment);
            oprot.writeFieldEnd();

            oprot.writeFieldBegin(OrderBase.AUTO_ODDMENT_FIELD_DESC);
            oprot.writeI64(struct.autoOddment);
            oprot.writeFieldEnd();

            oprot.writeFieldBegin(OrderBase.ORDER_TIME_FIELD_DESC);
            oprot.writeI64(struct.orderTime);
            oprot.writeFieldEnd();

            oprot.writeFieldBegin(OrderBase.CHECKOUT_TIME_FIELD_DESC);
            oprot.writeI64(struct.checkoutTime);
            oprot.writeFieldEnd();

            oprot.writeFieldBegin(OrderBase.REFUND_TIME_FIELD_DESC);
            oprot.writeI64(struct.refundTime);
            oprot.writeFieldEnd();

            oprot.writeFieldBegin(OrderBase.CANCEL_TIME_FIELD_DESC);
            oprot.writeI64(struct.cancelTime);
            oprot.writeFieldEnd();

            if (struct.comment != null) {
                oprot.writeFieldBegin(OrderBase.COMMENT_FIELD_DESC);
                oprot.writeString(struct.comment);
                oprot.writeFieldEnd();
            }

            oprot.writeFieldBegin(OrderBase.SOURCE_FIELD_DESC);
            oprot.writeI32(struct.source);
            oprot.writeFieldEnd();

            oprot.writeFieldBegin(OrderBase.CASHIER_FIELD_DESC);
            oprot.writeI32(struct.cashier);
            oprot.writeFieldEnd();

            if (struct.cashierName != null) {
                oprot.writeFieldBegin(OrderBase.CASHIER_NAME_FIELD_DESC);
                oprot.writeString(struct.cashierName);
                oprot.writeFieldEnd();
            }

            if (struct.orderName != null) {
                oprot.writeFieldBegin(OrderBase.ORDER_NAME_FIELD_DESC);
                oprot.writeString(struct.orderName);
                oprot.writeFieldEnd();
            }

            if (struct.refundName != null) {
                oprot.writeFieldBegin(OrderBase.REFUND_NAME_FIELD_DESC);
                oprot.writeString(struct.refundName);
                oprot.writeFieldEnd();
            }

            if (struct.cancelName != null) {
                oprot.writeFieldBegin(OrderBase.CANCEL_NAME_FIELD_DESC);
                oprot.writeString(struct.cancelName);
                oprot.writeFieldEnd();
            }

            oprot.writeFieldBegin(OrderBase.TABLE_ID_FIELD_DESC);
            oprot.writeI64(struct.tableId);
            oprot.writeFieldEnd();

            if (struct.pickupNo != null) {
                oprot.writeFieldBegin(OrderBase.PICKUP_NO_FIELD_DESC);
                oprot.writeString(struct.pickupNo);
                oprot.writeFieldEnd();
            }

            oprot.writeFieldBegin(OrderBase.STRIKE_COUNT_FIELD_DESC);
            oprot.writeI32(struct.strikeCount);
            oprot.writeFieldEnd();

            oprot.writeFieldBegin(OrderBase.HAS_INVOICE_FIELD_DESC);
            oprot.writeBool(struct.hasInvoice);
            oprot.writeFieldEnd();

            if (struct.keepReason != null) {
                oprot.writeFieldBegin(OrderBase.KEEP_REASON_FIELD_DESC);
                oprot.writeString(struct.keepReason);
                oprot.writeFieldEnd();
            }

            oprot.writeFieldBegin(OrderBase.CREATOR_FIELD_DESC);
            oprot.writeI32(struct.creator);
            oprot.writeFieldEnd();

            oprot.writeFieldBegin(OrderBase.CREATED_TIME_FIELD_DESC);
            oprot.writeI64(struct.createdTime);
            oprot.writeFieldEnd();

            oprot.writeFieldBegin(OrderBase.MODIFIER_FIELD_DESC);
            oprot.writeI32(struct.modifier);
            oprot.writeFieldEnd();

            oprot.writeFieldBegin(OrderBase.MODIFY_TIME_FIELD_DESC);
            oprot.writeI64(struct.modifyTime);
            oprot.writeFieldEnd();

            oprot.writeFieldBegin(OrderBase.POI_ID_FIELD_DESC);
            oprot.writeI32(struct.poiId);
            oprot.writeFieldEnd();

            oprot.writeFieldBegin(OrderBase.ORDER_OPERATOR_ID_FIELD_DESC);
            oprot.writeI32(struct.orderOperatorId);
            oprot.writeFieldEnd();

            oprot.writeFieldBegin(OrderBase.SERVICE_FEE_FIELD_DESC);
            oprot.writeI64(struct.serviceFee);
            oprot.writeFieldEnd();

            if (struct.orderId != null) {
                oprot.writeFieldBegin(OrderBase.ORDER_ID_FIELD_DESC);
                oprot.writeString(struct.orderId);
                oprot.writeFieldEnd();
            }

            oprot.writeFieldBegin(OrderBase.ORDER_VERSION_FIELD_DESC);
            oprot.writeI32(struct.orderVersion);
            oprot.writeFieldEnd();

            oprot.writeFieldBegin(OrderBase.PICKUP_TYPE_FIELD_DESC);
            oprot.writeI32(struct.pickupType);
            oprot.writeFieldEnd();

            oprot.writeFieldBegin(OrderBase.UNION_TYPE_FIELD_DESC);
            oprot.writeI32(struct.unionType);
            oprot.writeFieldEnd();

            if (struct.parentOrderId != null) {
                oprot.writeFieldBegin(OrderBase.PARENT_ORDER_ID_FIELD_DESC);
                oprot.writeString(struct.parentOrderId);
                oprot.writeFieldEnd();
            }

            if (struct.autoOddmentRule != null) {
                oprot.writeFieldBegin(OrderBase.AUTO_ODDMENT_RULE_FIELD_DESC);
                oprot.writeString(struct.autoOddmentRule);
                oprot.writeFieldEnd();
            }

            oprot.writeFieldBegin(OrderBase.VIP_CARD_ID_FIELD_DESC);
            oprot.writeI64(struct.vipCardId);
            oprot.writeFieldEnd();

            oprot.writeFieldBegin(OrderBase.DEVICE_ID_FIELD_DESC);
            oprot.writeI32(struct.deviceId);
            oprot.writeFieldEnd();

            oprot.writeFieldBegin(OrderBase.LS_VERSION_FIELD_DESC);
            oprot.writeI32(struct.lsVersion);
            oprot.writeFieldEnd();

            if (struct.extra != null) {
                oprot.writeFieldBegin(OrderBase.EXTRA_FIELD_DESC);
                oprot.writeString(struct.extra);
                oprot.writeFieldEnd();
            }

            // Fields from here on continue the same patterns after the last descriptor declared
            // above.
            oprot.writeFieldBegin(OrderBase.POS_TYPE_FIELD_DESC);
            oprot.writeI32(struct.posType);
            oprot.writeFieldEnd();

            // Needs both a non-null value and the set flag. A non-null value whose flag is cleared
            // is still left out.
            if (struct.tableComment != null  && struct.isSetTableComment()) {
                oprot.writeFieldBegin(OrderBase.TABLE_COMMENT_FIELD_DESC);
                oprot.writeString(struct.tableComment);
                oprot.writeFieldEnd();
            }

            // Guarded only by the set flag, so a reader can tell "never set" apart from a value of
            // 0. Clearing the flag drops the field even if the value is nonzero.
            if (struct.isSetInvoice()) {
                oprot.writeFieldBegin(OrderBase.INVOICE_FIELD_DESC);
                oprot.writeI32(struct.invoice);
                oprot.writeFieldEnd();
            }

            if (struct.isSetTableType()) {
                oprot.writeFieldBegin(OrderBase.TABLE_TYPE_FIELD_DESC);
                oprot.writeI32(struct.tableType);
                oprot.writeFieldEnd();
            }

            if (struct.isSetBookStatus()) {
                oprot.writeFieldBegin(OrderBase.BOOK_STATUS_FIELD_DESC);
                oprot.writeI32(struct.bookStatus);
                oprot.writeFieldEnd();
            }

            if (struct.isSetBookTime()) {
                oprot.writeFieldBegin(OrderBase.BOOK_TIME_FIELD_DESC);
                oprot.writeI64(struct.bookTime);
                oprot.writeFieldEnd();
            }

            // Unlike keepAmount and goodsTotalPrice, these amounts have no set-flag guard and are
            // always written.
            oprot.writeFieldBegin(OrderBase.INCOME_FIELD_DESC);
            oprot.writeI64(struct.income);
            oprot.writeFieldEnd();

            oprot.writeFieldBegin(OrderBase.EXPENSE_FIELD_DESC);
            oprot.writeI64(struct.expense);
            oprot.writeFieldEnd();

            if (struct.isSetKeepAmount()) {
                oprot.writeFieldBegin(OrderBase.KEEP_AMOUNT_FIELD_DESC);
                oprot.writeI64(struct.keepAmount);
                oprot.writeFieldEnd();
            }

            oprot.writeFieldBegin(OrderBase.PAY_EXPENSE_FIELD_DESC);
            oprot.writeI64(struct.payExpense);
            oprot.writeFieldEnd();

            if (struct.isSetGoodsTotalPrice()) {
                oprot.writeFieldBegin(OrderBase.GOODS_TOTAL_PRICE_FIELD_DESC);
                oprot.writeI64(struct.goodsTotalPrice);
                oprot.writeFieldEnd();
            }

            oprot.writeFieldBegin(OrderBase.TABLE_AREA_ID_FIELD_DESC);
            oprot.writeI64(struct.tableAreaId);
            oprot.writeFieldEnd();

            oprot.writeFieldBegin(OrderBase.SOURCE_OS_FIELD_DESC);
            oprot.writeI32(struct.sourceOs);
            oprot.writeFieldEnd();

            oprot.writeFieldBegin(OrderBase.CHECKOUT_SOURCE_FIELD_DESC);
            oprot.writeI32(struct.checkoutSource);
            oprot.writeFieldEnd();

            oprot.writeFieldBegin(OrderBase.SALE_CHANNEL_FIELD_DESC);
            oprot.writeI32(struct.saleChannel);
            oprot.writeFieldEnd();

            if (struct.areaName != null) {
                oprot.writeFieldBegin(OrderBase.AREA_NAME_FIELD_DESC);
                oprot.writeString(struct.areaName);
                oprot.writeFieldEnd();
            }

            if (struct.vipCardNo != null  && struct.isSetVipCardNo()) {
                oprot.writeFieldBegin(OrderBase.VIP_CARD_NO_FIELD_DESC);
                oprot.writeString(struct.vipCardNo);
                oprot.writeFieldEnd();
            }

            if (struct.vipMobile != null  && struct.isSetVipMobile()) {
                oprot.writeFieldBegin(OrderBase.VIP_MOBILE_FIELD_DESC);
                oprot.writeString(struct.vipMobile);
                oprot.writeFieldEnd();
            }

            oprot.writeFieldBegin(OrderBase.SHARE_TABLE_FIELD_DESC);
            oprot.writeI32(struct.shareTable);
            oprot.writeFieldEnd();

            oprot.writeFieldBegin(OrderBase.HAVE_ABNORM_PAY_FIELD_DESC);
            oprot.writeI32(struct.haveAbnormPay);
            oprot.writeFieldEnd();

            if (struct.mealStandard != null) {
                oprot.writeFieldBegin(OrderBase.MEAL_STANDARD_FIELD_DESC);
                oprot.writeString(struct.mealStandard);
                oprot.writeFieldEnd();
            }

            if (struct.notAutoApplyCampaignIds != null) {
                oprot.writeFieldBegin(OrderBase.NOT_AUTO_APPLY_CAMPAIGN_IDS_FIELD_DESC);
                oprot.writeString(struct.notAutoApplyCampaignIds);
                oprot.writeFieldEnd();
            }

            oprot.writeFieldBegin(OrderBase.HAS_MANDATORY_GOODS_HANDLED_FIELD_DESC);
            oprot.writeBool(struct.hasMandatoryGoodsHandled);
            oprot.writeFieldEnd();

            oprot.writeFieldBegin(OrderBase.SPLIT_UNION_ORDER_FIELD_DESC);
            oprot.writeI32(struct.splitUnionOrder);
            oprot.writeFieldEnd();

            oprot.writeFieldBegin(OrderBase.BUSINESS_DATE_FIELD_DESC);
            oprot.writeI64(struct.businessDate);
            oprot.writeFieldEnd();

            oprot.writeFieldBegin(OrderBase.TRANSFER_TABLE_FLAG_FIELD_DESC);
            oprot.writeI32(struct.transferTableFlag);
            oprot.writeFieldEnd();

            if (struct.isSetLockOperatorId()) {
                oprot.writeFieldBegin(OrderBase.LOCK_OPERATOR_ID_FIELD_DESC);
                oprot.writeI32(struct.lockOperatorId);
                oprot.writeFieldEnd();
            }

            oprot.writeFieldBegin(OrderBase.SECOND_SOURCE_FIELD_DESC);
            oprot.writeI32(struct.secondSource);
            oprot.writeFieldEnd();

            oprot.writeFieldBegin(OrderBase.ABNORMAL_PROCESS_STATUS_FIELD_DESC);
            oprot.writeI32(struct.abnormalProcessStatus);
            oprot.writeFieldEnd();

            if (struct.notCheckTimeCampaignIds != null  && struct.isSetNotCheckTimeCampaignIds()) {
                oprot.writeFieldBegin(OrderBase.NOT_CHECK_TIME_CAMPAIGN_IDS_FIELD_DESC);
                oprot.writeString(struct.notCheckTimeCampaignIds);
                oprot.writeFieldEnd();
            }

            oprot.writeFieldBegin(OrderBase.BOX_CHARGE_TYPE_FIELD_DESC);
            oprot.writeI32(struct.boxChargeType);
            oprot.writeFieldEnd();

            oprot.writeFieldBegin(OrderBase.REFUND_STATUS_FIELD_DESC);
            oprot.writeI32(struct.refundStatus);
            oprot.writeFieldEnd();

            if (struct.refundReason != null) {
                oprot.writeFieldBegin(OrderBase.REFUND_REASON_FIELD_DESC);
                oprot.writeString(struct.refundReason);
                oprot.writeFieldEnd();
            }

            oprot.writeFieldBegin(OrderBase.VIP_LOGIN_SOURCE_FIELD_DESC);
            oprot.writeI32(struct.vipLoginSource);
            oprot.writeFieldEnd();

            // A null list writes nothing for this field, while an empty list writes the field with
            // a zero-length list. Readers can therefore tell null apart from empty.
            if (struct.sharedRelation != null) {
                oprot.writeFieldBegin(OrderBase.SHARED_RELATION_FIELD_DESC);
                {
                    // Element type 12 is Thrift's struct code. The size is written before any
                    // element, so the list must not change while the loop runs, or the count will
                    // not match the elements that follow.
                    oprot.writeListBegin(new org.apache.thrift.protocol.TList((byte)12, struct.sharedRelation.size()));
                    // Each element writes itself. A null element would fail here after the list
                    // header and some elements are already out.
                    for (SharedRelation relation : struct.sharedRelation)
                    {
                        relation.write(oprot);
                    }
                    // Ends the list before the field itself is ended by oprot.writeFieldEnd() below.
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }

            oprot.writeFieldBegin(OrderBase.CHECKOUT_DEVICE_ID_FIELD_DESC);
            oprot.writeI32(struct.checkoutDeviceId);
            oprot.writeFieldEnd();

            oprot.writeFieldBegin(OrderBase.ADJUST_TYPE_FIELD_DESC);
            oprot.writeI32(struct.adjustType);
            oprot.writeFieldEnd();

            if (struct.originOrderNo != null) {
                oprot.writeFieldBegin(OrderBase.ORIGIN_ORDER_NO_FIELD_DESC);
                oprot.writeString(struct.originOrderNo);
                oprot.writeFieldEnd();
            }

            if (struct.originalOrderId != null) {
                oprot.writeFieldBegin(OrderBase.ORIGINAL_ORDER_ID_FIELD_DESC);
                oprot.writeString(struct.originalOrderId);
                oprot.writeFieldEnd();
            }

            if (struct.adjustReason != null) {
                oprot.writeFieldBegin(OrderBase.ADJUST_REASON_FIELD_DESC);
                oprot.writeString(struct.adjustReason);
                oprot.writeFieldEnd();
            }

            oprot.writeFieldBegin(OrderBase.IS_LOAD_FIELD_DESC);
            oprot.writeBool(struct.isLoad);
            oprot.writeFieldEnd();

            oprot.writeFieldBegin(OrderBase.MAKE_STATUS_FIELD_DESC);
            oprot.writeI32(struct.makeStatus);
            oprot.writeFieldEnd();

            if (struct.pickupContactName != null) {
                oprot.writeFieldBegin(OrderBase.PICKUP_CONTACT_NAME_FIELD_DESC);
                oprot.writeString(struct.pickupContactName);
                oprot.writeFieldEnd();
            }

            if (struct.pickupContactMobile != null) {
                oprot.writeFieldBegin(OrderBase.PICKUP_CONTACT_MOBILE_FIELD_DESC);
                oprot.writeString(struct.pickupContactMobile);
                oprot.writeFieldEnd();
            }

            oprot.writeFieldBegin(OrderBase.PICKUP_FIELD_DESC);
            oprot.writeI32(struct.pickup);
            oprot.writeFieldEnd();

            if (struct.vipName != null) {
                oprot.writeFieldBegin(OrderBase.VIP_NAME_FIELD_DESC);
                oprot.writeString(struct.vipName);
                oprot.writeFieldEnd();
            }

            oprot.writeFieldBegin(OrderBase.ORDER_CENTER_ID_FIELD_DESC);
            oprot.writeI64(struct.orderCenterId);
            oprot.writeFieldEnd();

            oprot.writeFieldBegin(OrderBase.PART_REFUND_COUNT_FIELD_DESC);
            oprot.writeI32(struct.partRefundCount);
            oprot.writeFieldEnd();

            oprot.writeFieldBegin(OrderBase.REFUND_SOURCE_FIELD_DESC);
            oprot.writeI32(struct.refundSource);
            oprot.writeFieldEnd();

            if (struct.orderUrl != null) {
                oprot.writeFieldBegin(OrderBase.ORDER_URL_FIELD_DESC);
                oprot.writeString(struct.orderUrl);
                oprot.writeFieldEnd();
            }

            if (struct.thirdVipMemberId != null) {
                oprot.writeFieldBegin(OrderBase.THIRD_VIP_MEMBER_ID_FIELD_DESC);
                oprot.writeString(struct.thirdVipMemberId);
                oprot.writeFieldEnd();
            }

            if (struct.thirdVipCardId != null) {
                oprot.writeFieldBegin(OrderBase.THIRD_VIP_CARD_ID_FIELD_DESC);
                oprot.writeString(struct.thirdVipCardId);
                oprot.writeFieldEnd();
            }

            // A nested struct writes itself through its own write method, not through a single
            // value call.
            if (struct.shareGroup != null) {
                oprot.writeFieldBegin(OrderBase.SHARE_GROUP_FIELD_DESC);
                struct.shareGroup.write(oprot);
                oprot.writeFieldEnd();
            }

            oprot.writeFieldBegin(OrderBase.USED_SHARE_RELATION_VERSION_FIELD_DESC);
            oprot.writeI32(struct.usedShareRelationVersion);
            oprot.writeFieldEnd();

            if (struct.makeNo != null) {
                oprot.writeFieldBegin(OrderBase.MAKE_NO_FIELD_DESC);
                oprot.writeString(struct.makeNo);
                oprot.writeFieldEnd();
            }

            oprot.writeFieldBegin(OrderBase.MANUAL_ORDER_FIELD_DESC);
            oprot.writeI32(struct.manualOrder);
            oprot.writeFieldEnd();

            oprot.writeFieldBegin(OrderBase.MANUAL_ORDER_TYPE_FIELD_DESC);
            oprot.writeI32(struct.manualOrderType);
            oprot.writeFieldEnd();

            oprot.writeFieldBegin(OrderBase.PLATFORM_SERVICE_FEE_FIELD_DESC);
            oprot.writeI64(struct.platformServiceFee);
            oprot.writeFieldEnd();

            if (struct.manualPickupNo != null) {
                oprot.writeFieldBegin(OrderBase.MANUAL_PICKUP_NO_FIELD_DESC);
                oprot.writeString(struct.manualPickupNo);
                oprot.writeFieldEnd();
            }

            // Like the other set-flag guards, an unset incomeCalStatus is omitted rather than sent
            // as 0.
            if (struct.isSetIncomeCalStatus()) {
                oprot.writeFieldBegin(OrderBase.INCOME_CAL_STATUS_FIELD_DESC);
                oprot.writeI32(struct.incomeCalStatus);
                oprot.writeFieldEnd();
            }

            oprot.writeFieldBegin(OrderBase.IS_ADDED_FIX_MANDATORY_DISH_FIELD_DESC);
            oprot.writeBool(struct.isAddedFixMandatoryDish);
            oprot.writeFieldEnd();

            oprot.writeFieldBegin(OrderBase.LOGIN_TYPE_FIELD_DESC);
            oprot.writeI32(struct.loginType);
            oprot.writeFieldEnd();

            oprot.writeFieldBegin(OrderBase.TIME_DISH_SUPPORT_CRM_FIELD_DESC);
            oprot.writeBool(struct.timeDishSupportCrm);
            oprot.writeFieldEnd();

            if (struct.vipCardTypeId != null) {
                oprot.writeFieldBegin(OrderBase.VIP_CARD_TYPE_ID_FIELD_DESC);
                oprot.writeString(struct.vipCardTypeId);
                oprot.writeFieldEnd();
            }

            if (struct.atomicChannel != null) {
                oprot.writeFieldBegin(OrderBase.ATOMIC_CHANNEL_FIELD_DESC);
                oprot.writeString(struct.atomicChannel);
                oprot.writeFieldEnd();
            }

            oprot.writeFieldBegin(OrderBase.HAS_REFUND_ORDER_FIELD_DESC);
            oprot.writeBool(struct.hasRefundOrder);
            oprot.writeFieldEnd();

            oprot.writeFieldBegin(OrderBase.MADE_TIME_FIELD_DESC);
            oprot.writeI64(struct.madeTime);
            oprot.writeFieldEnd();

            oprot.writeFieldBegin(OrderBase.PICKUP_TIME_FIELD_DESC);
            oprot.writeI64(struct.pickupTime);
            oprot.writeFieldEnd();

            oprot.writeFieldBegin(OrderBase.HAS_UPDATE_CUSTOMER_COUNT_FIELD_DESC);
            oprot.writeBool(struct.hasUpdateCustomerCount);
            oprot.writeFieldEnd();

            oprot.writeFieldBegin(OrderBase.SHOW_STATUS_FIELD_DESC);
            oprot.writeI32(struct.showStatus);
            oprot.writeFieldEnd();

            oprot.writeFieldBegin(OrderBase.SHOW_LABEL_STATUS_FIELD_DESC);
            oprot.writeI32(struct.showLabelStatus);
            oprot.writeFieldEnd();

            oprot.writeFieldBegin(OrderBase.HAS_UNCONFIRMED_GOODS_FIELD_DESC);
            oprot.writeBool(struct.hasUnconfirmedGoods);
            oprot.writeFieldEnd();

            oprot.writeFieldBegin(OrderBase.OCCUPY_STATUS_FIELD_DESC);
            oprot.writeI32(struct.occupyStatus);
            oprot.writeFieldEnd();

            if (struct.oddmentReason != null) {
                oprot.writeFieldBegin(OrderBase.ODDMENT_REASON_FIELD_DESC);
                oprot.writeString(struct.oddmentReason);
                oprot.writeFieldEnd();
            }

            if (struct.tableName != null) {
                oprot.writeFieldBegin(OrderBase.TABLE_NAME_FIELD_DESC);
                oprot.writeString(struct.tableName);
                oprot.writeFieldEnd();
            }

            // All fields must be emitted before these two final calls; anything written after them
            // falls outside this struct.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    /**
     * Tuple encoding of OrderBase. It writes no field ids or type tags, so each value can be read
     * back only by position. Any change to the field order or count must be made in the matching
     * read side at the same time, or every later field will be misread.
     */
    private static class OrderBaseTupleScheme extends TupleScheme<OrderBase> {

        @Override
        public void write(TProtocol prot, OrderBase struct) throws TException {
            // This scheme only works on a TTupleProtocol. Any other protocol instance fails this
            // cast with a ClassCastException before anything is written.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i records whether the i-th field in this fixed order is set. The indices must
            // run without gaps from 0 to 117 and match the value order in the second half of this
            // method.
            BitSet optionals = new BitSet();
            // Bit 0 is the first field. Inserting a field in the middle shifts every later index,
            // so a new field belongs at the end with the next free index.
            if (struct.isSetOrderNo()) {
                optionals.set(0);
            }
            if (struct.isSetBusinessType()) {
                optionals.set(1);
            }
            if (struct.isSetType()) {
                optionals.set(2);
            }
            if (struct.isSetStatus()) {
                optionals.set(3);
            }
            if (struct.isSetCustomerCount()) {
                optionals.set(4);
            }
            if (struct.isSetAmount()) {
                optionals.set(5);
            }
            if (struct.isSetReceivable()) {
                optionals.set(6);
            }
            if (struct.isSetPayed()) {
                optionals.set(7);
            }
            if (struct.isSetOddment()) {
                optionals.set(8);
            }
            if (struct.isSetAutoOddment()) {
                optionals.set(9);
            }
            if (struct.isSetOrderTime()) {
                optionals.set(10);
            }
            if (struct.isSetCheckoutTime()) {
                optionals.set(11);
            }
            if (struct.isSetRefundTime()) {
                optionals.set(12);
            }
            if (struct.isSetCancelTime()) {
                optionals.set(13);
            }
            if (struct.isSetComment()) {
                optionals.set(14);
            }
            if (struct.isSetSource()) {
                optionals.set(15);
            }
            if (struct.isSetCashier()) {
                optionals.set(16);
            }
            if (struct.isSetCashierName()) {
                optionals.set(17);
            }
            if (struct.isSetOrderName()) {
                optionals.set(18);
            }
            if (struct.isSetRefundName()) {
                optionals.set(19);
            }
            if (struct.isSetCancelName()) {
                optionals.set(20);
            }
            if (struct.isSetTableId()) {
                optionals.set(21);
            }
            if (struct.isSetPickupNo()) {
                optionals.set(22);
            }
            if (struct.isSetStrikeCount()) {
                optionals.set(23);
            }
            if (struct.isSetHasInvoice()) {
                optionals.set(24);
            }
            if (struct.isSetKeepReason()) {
                optionals.set(25);
            }
            if (struct.isSetCreator()) {
                optionals.set(26);
            }
            if (struct.isSetCreatedTime()) {
                optionals.set(27);
            }
            if (struct.isSetModifier()) {
                optionals.set(28);
            }
            if (struct.isSetModifyTime()) {
                optionals.set(29);
            }
            if (struct.isSetPoiId()) {
                optionals.set(30);
            }
            if (struct.isSetOrderOperatorId()) {
                optionals.set(31);
            }
            if (struct.isSetServiceFee()) {
                optionals.set(32);
            }
            if (struct.isSetOrderId()) {
                optionals.set(33);
            }
            if (struct.isSetOrderVersion()) {
                optionals.set(34);
            }
            if (struct.isSetPickupType()) {
                optionals.set(35);
            }
            if (struct.isSetUnionType()) {
                optionals.set(36);
            }
            if (struct.isSetParentOrderId()) {
                optionals.set(37);
            }
            if (struct.isSetAutoOddmentRule()) {
                optionals.set(38);
            }
            if (struct.isSetVipCardId()) {
                optionals.set(39);
            }
            if (struct.isSetDeviceId()) {
                optionals.set(40);
            }
            if (struct.isSetLsVersion()) {
                optionals.set(41);
            }
            if (struct.isSetExtra()) {
                optionals.set(42);
            }
            if (struct.isSetPosType()) {
                optionals.set(43);
            }
            if (struct.isSetTableComment()) {
                optionals.set(44);
            }
            if (struct.isSetInvoice()) {
                optionals.set(45);
            }
            if (struct.isSetTableType()) {
                optionals.set(46);
            }
            if (struct.isSetBookStatus()) {
                optionals.set(47);
            }
            if (struct.isSetBookTime()) {
                optionals.set(48);
            }
            if (struct.isSetIncome()) {
                optionals.set(49);
            }
            if (struct.isSetExpense()) {
                optionals.set(50);
            }
            if (struct.isSetKeepAmount()) {
                optionals.set(51);
            }
            if (struct.isSetPayExpense()) {
                optionals.set(52);
            }
            if (struct.isSetGoodsTotalPrice()) {
                optionals.set(53);
            }
            if (struct.isSetTableAreaId()) {
                optionals.set(54);
            }
            if (struct.isSetSourceOs()) {
                optionals.set(55);
            }
            if (struct.isSetCheckoutSource()) {
                optionals.set(56);
            }
            if (struct.isSetSaleChannel()) {
                optionals.set(57);
            }
            if (struct.isSetAreaName()) {
                optionals.set(58);
            }
            if (struct.isSetVipCardNo()) {
                optionals.set(59);
            }
            if (struct.isSetVipMobile()) {
                optionals.set(60);
            }
            if (struct.isSetShareTable()) {
                optionals.set(61);
            }
            if (struct.isSetHaveAbnormPay()) {
                optionals.set(62);
            }
            if (struct.isSetMealStandard()) {
                optionals.set(63);
            }
            if (struct.isSetNotAutoApplyCampaignIds()) {
                optionals.set(64);
            }
            if (struct.isSetHasMandatoryGoodsHandled()) {
                optionals.set(65);
            }
            if (struct.isSetSplitUnionOrder()) {
                optionals.set(66);
            }
            if (struct.isSetBusinessDate()) {
                optionals.set(67);
            }
            if (struct.isSetTransferTableFlag()) {
                optionals.set(68);
            }
            if (struct.isSetLockOperatorId()) {
                optionals.set(69);
            }
            if (struct.isSetSecondSource()) {
                optionals.set(70);
            }
            if (struct.isSetAbnormalProcessStatus()) {
                optionals.set(71);
            }
            if (struct.isSetNotCheckTimeCampaignIds()) {
                optionals.set(72);
            }
            if (struct.isSetBoxChargeType()) {
                optionals.set(73);
            }
            if (struct.isSetRefundStatus()) {
                optionals.set(74);
            }
            if (struct.isSetRefundReason()) {
                optionals.set(75);
            }
            if (struct.isSetVipLoginSource()) {
                optionals.set(76);
            }
            if (struct.isSetSharedRelation()) {
                optionals.set(77);
            }
            if (struct.isSetCheckoutDeviceId()) {
                optionals.set(78);
            }
            if (struct.isSetAdjustType()) {
                optionals.set(79);
            }
            if (struct.isSetOriginOrderNo()) {
                optionals.set(80);
            }
            if (struct.isSetOriginalOrderId()) {
                optionals.set(81);
            }
            if (struct.isSetAdjustReason()) {
                optionals.set(82);
            }
            if (struct.isSetIsLoad()) {
                optionals.set(83);
            }
            if (struct.isSetMakeStatus()) {
                optionals.set(84);
            }
            if (struct.isSetPickupContactName()) {
                optionals.set(85);
            }
            if (struct.isSetPickupContactMobile()) {
                optionals.set(86);
            }
            if (struct.isSetPickup()) {
                optionals.set(87);
            }
            if (struct.isSetVipName()) {
                optionals.set(88);
            }
            if (struct.isSetOrderCenterId()) {
                optionals.set(89);
            }
            if (struct.isSetPartRefundCount()) {
                optionals.set(90);
            }
            if (struct.isSetRefundSource()) {
                optionals.set(91);
            }
            if (struct.isSetOrderUrl()) {
                optionals.set(92);
            }
            if (struct.isSetThirdVipMemberId()) {
                optionals.set(93);
            }
            if (struct.isSetThirdVipCardId()) {
                optionals.set(94);
            }
            if (struct.isSetShareGroup()) {
                optionals.set(95);
            }
            if (struct.isSetUsedShareRelationVersion()) {
                optionals.set(96);
            }
            if (struct.isSetMakeNo()) {
                optionals.set(97);
            }
            if (struct.isSetManualOrder()) {
                optionals.set(98);
            }
            if (struct.isSetManualOrderType()) {
                optionals.set(99);
            }
            if (struct.isSetPlatformServiceFee()) {
                optionals.set(100);
            }
            if (struct.isSetManualPickupNo()) {
                optionals.set(101);
            }
            if (struct.isSetIncomeCalStatus()) {
                optionals.set(102);
            }
            if (struct.isSetIsAddedFixMandatoryDish()) {
                optionals.set(103);
            }
            if (struct.isSetLoginType()) {
                optionals.set(104);
            }
            if (struct.isSetTimeDishSupportCrm()) {
                optionals.set(105);
            }
            if (struct.isSetVipCardTypeId()) {
                optionals.set(106);
            }
            if (struct.isSetAtomicChannel()) {
                optionals.set(107);
            }
            if (struct.isSetHasRefundOrder()) {
                optionals.set(108);
            }
            if (struct.isSetMadeTime()) {
                optionals.set(109);
            }
            if (struct.isSetPickupTime()) {
                optionals.set(110);
            }
            if (struct.isSetHasUpdateCustomerCount()) {
                optionals.set(111);
            }
            if (struct.isSetShowStatus()) {
                optionals.set(112);
            }
            if (struct.isSetShowLabelStatus()) {
                optionals.set(113);
            }
            if (struct.isSetHasUnconfirmedGoods()) {
                optionals.set(114);
            }
            if (struct.isSetOccupyStatus()) {
                optionals.set(115);
            }
            if (struct.isSetOddmentReason()) {
                optionals.set(116);
            }
            if (struct.isSetTableName()) {
                optionals.set(117);
            }
            // The width of 118 must be one more than the highest bit set above (117). The bitmap
            // takes ceil(118 / 8) = 15 bytes. A bit at 118 or above would not be written, so
            // adding a field means raising this width too.
            oprot.writeBitSet(optionals, 118);
            // Values follow in exactly the same order as the bits above. The reader uses each bit
            // to decide whether to consume the next value, so one skipped or reordered write
            // shifts the stream for all later fields.
            if (struct.isSetOrderNo()) {
                oprot.writeString(struct.orderNo);
            }
            if (struct.isSetBusinessType()) {
                oprot.writeI32(struct.businessType);
            }
            if (struct.isSetType()) {
                oprot.writeI32(struct.type);
            }
            // Unlike its neighbours, this value is written through a different protocol call, so
            // its byte layout is set by that call. The read side must use the matching counterpart
            // at this position.
            if (struct.isSetStatus()) {
                oprot.writeI32(struct.status);
            }
            if (struct.isSetCustomerCount()) {
                oprot.writeI32(struct.customerCount);
            }
            if (struct.isSetAmount()) {
                oprot.writeI64(struct.amount);
            }
            if (struct.isSetReceivable()) {
                oprot.writeI64(struct.receivable);
            }
            if (struct.isSetPayed()) {
                oprot.writeI64(struct.payed);
            }
            if (struct.isSetOddment()) {
                oprot.writeI64(struct.oddment);
            }
            if (struct.isSetAutoOddment()) {
                oprot.writeI64(struct.autoOddment);
            }
            if (struct.isSetOrderTime()) {
                oprot.writeI64(struct.orderTime);
            }
            if (struct.isSetCheckoutTime()) {
                oprot.writeI64(struct.checkoutTime);
            }
            if (struct.isSetRefundTime()) {
                oprot.writeI64(struct.refundTime);
            }
            if (struct.isSetCancelTime()) {
                oprot.writeI64(struct.cancelTime);
            }
            if (struct.isSetComment()) {
                oprot.writeString(struct.comment);
            }
            if (struct.isSetSource()) {
                oprot.writeI32(struct.source);
            }
            if (struct.isSetCashier()) {
                oprot.writeI32(struct.cashier);
            }
            if (struct.isSetCashierName()) {
                oprot.writeString(struct.cashierName);
            }
            if (struct.isSetOrderName()) {
                oprot.writeString(struct.orderName);
            }
            if (struct.isSetRefundName()) {
                oprot.writeString(struct.refundName);
            }
            if (struct.isSetCancelName()) {
                oprot.writeString(struct.cancelName);
            }
            if (struct.isSetTableId()) {
                oprot.writeI64(struct.tableId);
            }
            if (struct.isSetPickupNo()) {
                oprot.writeString(struct.pickupNo);
            }
            if (struct.isSetStrikeCount()) {
                oprot.writeI32(struct.strikeCount);
            }
            if (struct.isSetHasInvoice()) {
                oprot.writeBool(struct.hasInvoice);
            }
            if (struct.isSetKeepReason()) {
                oprot.writeString(struct.keepReason);
            }
            if (struct.isSetCreator()) {
                oprot.writeI32(struct.creator);
            }
            if (struct.isSetCreatedTime()) {
                oprot.writeI64(struct.createdTime);
            }
            if (struct.isSetModifier()) {
                oprot.writeI32(struct.modifier);
            }
            if (struct.isSetModifyTime()) {
                oprot.writeI64(struct.modifyTime);
            }
            if (struct.isSetPoiId()) {
                oprot.writeI32(struct.poiId);
            }
            if (struct.isSetOrderOperatorId()) {
                oprot.writeI32(struct.orderOperatorId);
            }
            if (struct.isSetServiceFee()) {
                oprot.writeI64(struct.serviceFee);
            }
            if (struct.isSetOrderId()) {
                oprot.writeString(struct.orderId);
            }
            if (struct.isSetOrderVersion()) {
                oprot.writeI32(struct.orderVersion);
            }
            if (struct.isSetPickupType()) {
                oprot.writeI32(struct.pickupType);
            }
            if (struct.isSetUnionType()) {
                oprot.writeI32(struct.unionType);
            }
            if (struct.isSetParentOrderId()) {
                oprot.writeString(struct.parentOrderId);
            }
            if (struct.isSetAutoOddmentRule()) {
                oprot.writeString(struct.autoOddmentRule);
            }
            if (struct.isSetVipCardId()) {
                oprot.writeI64(struct.vipCardId);
            }
            if (struct.isSetDeviceId()) {
                oprot.writeI32(struct.deviceId);
            }
            if (struct.isSetLsVersion()) {
                oprot.writeI32(struct.lsVersion);
            }
            if (struct.isSetExtra()) {
                oprot.writeString(struct.extra);
            }
            if (struct.isSetPosType()) {
                oprot.writeI32(struct.posType);
            }
            if (struct.isSetTableComment()) {
                oprot.writeString(struct.tableComment);
            }
            if (struct.isSetInvoice()) {
                oprot.writeI32(struct.invoice);
            }
            if (struct.isSetTableType()) {
                oprot.writeI32(struct.tableType);
            }
            if (struct.isSetBookStatus()) {
                oprot.writeI32(struct.bookStatus);
            }
            if (struct.isSetBookTime()) {
                oprot.writeI64(struct.bookTime);
            }
            if (struct.isSetIncome()) {
                oprot.writeI64(struct.income);
            }
            if (struct.isSetExpense()) {
                oprot.writeI64(struct.expense);
            }
            if (struct.isSetKeepAmount()) {
                oprot.writeI64(struct.keepAmount);
            }
            if (struct.isSetPayExpense()) {
                oprot.writeI64(struct.payExpense);
            }
            if (struct.isSetGoodsTotalPrice()) {
                oprot.writeI64(struct.goodsTotalPrice);
            }
            if (struct.isSetTableAreaId()) {
                oprot.writeI64(struct.tableAreaId);
            }
            if (struct.isSetSourceOs()) {
                oprot.writeI32(struct.sourceOs);
            }
            if (struct.isSetCheckoutSource()) {
                oprot.writeI32(struct.checkoutSource);
            }
            if (struct.isSetSaleChannel()) {
                oprot.writeI32(struct.saleChannel);
            }
            if (struct.isSetAreaName()) {
                oprot.writeString(struct.areaName);
            }
            if (struct.isSetVipCardNo()) {
                oprot.writeString(struct.vipCardNo);
            }
            if (struct.isSetVipMobile()) {
                oprot.writeString(struct.vipMobile);
            }
            if (struct.isSetShareTable()) {
                oprot.writeI32(struct.shareTable);
            }
            if (struct.isSetHaveAbnormPay()) {
                oprot.writeI32(struct.haveAbnormPay);
            }
            if (struct.isSetMealStandard()) {
                oprot.writeString(struct.mealStandard);
            }
            if (struct.isSetNotAutoApplyCampaignIds()) {
                oprot.writeString(struct.notAutoApplyCampaignIds);
            }
            if (struct.isSetHasMandatoryGoodsHandled()) {
                oprot.writeBool(struct.hasMandatoryGoodsHandled);
            }
            if (struct.isSetSplitUnionOrder()) {
                oprot.writeI32(struct.splitUnionOrder);
            }
            if (struct.isSetBusinessDate()) {
                oprot.writeI64(struct.businessDate);
            }
            if (struct.isSetTransferTableFlag()) {
                oprot.writeI32(struct.transferTableFlag);
            }
            if (struct.isSetLockOperatorId()) {
                oprot.writeI32(struct.lockOperatorId);
            }
            if (struct.isSetSecondSource()) {
                oprot.writeI32(struct.secondSource);
            }
            if (struct.isSetAbnormalProcessStatus()) {
                oprot.writeI32(struct.abnormalProcessStatus);
            }
            if (struct.isSetNotCheckTimeCampaignIds()) {
                oprot.writeString(struct.notCheckTimeCampaignIds);
            }
            if (struct.isSetBoxChargeType()) {
                oprot.writeI32(struct.boxChargeType);
            }
            if (struct.isSetRefundStatus()) {
                oprot.writeI32(struct.refundStatus);
            }
            if (struct.isSetRefundReason()) {
                oprot.writeString(struct.refundReason);
            }
            if (struct.isSetVipLoginSource()) {
                oprot.writeI32(struct.vipLoginSource);
            }
            // The list is written as an i32 element count followed by each element in list order.
            // An empty list writes only the count 0. The reader needs the count first to know how
            // many elements follow.
            if (struct.isSetSharedRelation()) {
                {
                    // The count is taken from the list's size at write time. Elements added or
                    // removed while the loop runs would make the count disagree with the elements
                    // actually written.
                    oprot.writeI32(struct.sharedRelation.size());
                    for (SharedRelation relation : struct.sharedRelation) {
                        // Each element writes itself through the same tuple protocol, so its bytes
                        // follow SharedRelation's own scheme. There is no per-element length or
                        // separator, so both sides must use the same SharedRelation definition.
                        relation.write(oprot);
                    }
                }
            }
            if (struct.isSetCheckoutDeviceId()) {
                oprot.writeI32(struct.checkoutDeviceId);
            }
            if (struct.isSetAdjustType()) {
                oprot.writeI32(struct.adjustType);
            }
            if (struct.isSetOriginOrderNo()) {
                oprot.writeString(struct.originOrderNo);
            }
            if (struct.isSetOriginalOrderId()) {
                oprot.writeString(struct.originalOrderId);
            }
            if (struct.isSetAdjustReason()) {
                oprot.writeString(struct.adjustReason);
            }
            if (struct.isSetIsLoad()) {
                oprot.writeBool(struct.isLoad);
            }
            if (struct.isSetMakeStatus()) {
                oprot.writeI32(struct.makeStatus);
            }
            if (struct.isSetPickupContactName()) {
                oprot.writeString(struct.pickupContactName);
            }
            if (struct.isSetPickupContactMobile()) {
                oprot.writeString(struct.pickupContactMobile);
            }
            if (struct.isSetPickup()) {
                oprot.writeI32(struct.pickup);
            }
            if (struct.isSetVipName()) {
                oprot.writeString(struct.vipName);
            }
            if (struct.isSetOrderCenterId()) {
                oprot.writeI64(struct.orderCenterId);
            }
            if (struct.isSetPartRefundCount()) {
                oprot.writeI32(struct.partRefundCount);
            }
            if (struct.isSetRefundSource()) {
                oprot.writeI32(struct.refundSource);
            }
            if (struct.isSetOrderUrl()) {
                oprot.writeString(struct.orderUrl);
            }
            if (struct.isSetThirdVipMemberId()) {
                oprot.writeString(struct.thirdVipMemberId);
            }
            if (struct.isSetThirdVipCardId()) {
                oprot.writeString(struct.thirdVipCardId);
            }
            // The nested struct is written inline by its own write method, with no length prefix.
            // Its byte size depends entirely on its own scheme, and the parent's following fields
            // start right after it.
            if (struct.isSetShareGroup()) {
                struct.shareGroup.write(oprot);
            }
            if (struct.isSetUsedShareRelationVersion()) {
                oprot.writeI32(struct.usedShareRelationVersion);
            }
            if (struct.isSetMakeNo()) {
                oprot.writeString(struct.makeNo);
            }
            if (struct.isSetManualOrder()) {
                oprot.writeI32(struct.manualOrder);
            }
            if (struct.isSetManualOrderType()) {
                oprot.writeI32(struct.manualOrderType);
            }
            if (struct.isSetPlatformServiceFee()) {
                oprot.writeI64(struct.platformServiceFee);
            }
            if (struct.isSetManualPickupNo()) {
                oprot.writeString(struct.manualPickupNo);
            }
            if (struct.isSetIncomeCalStatus()) {
                oprot.writeI32(struct.incomeCalStatus);
            }
            if (struct.isSetIsAddedFixMandatoryDish()) {
                oprot.writeBool(struct.isAddedFixMandatoryDish);
            }
            if (struct.isSetLoginType()) {
                oprot.writeI32(struct.loginType);
            }
            if (struct.isSetTimeDishSupportCrm()) {
                oprot.writeBool(struct.timeDishSupportCrm);
            }
            if (struct.isSetVipCardTypeId()) {
                oprot.writeString(struct.vipCardTypeId);
            }
            if (struct.isSetAtomicChannel()) {
                oprot.writeString(struct.atomicChannel);
            }
            if (struct.isSetHasRefundOrder()) {
                oprot.writeBool(struct.hasRefundOrder);
            }
            if (struct.isSetMadeTime()) {
                oprot.writeI64(struct.madeTime);
            }
            if (struct.isSetPickupTime()) {
                oprot.writeI64(struct.pickupTime);
            }
            if (struct.isSetHasUpdateCustomerCount()) {
                oprot.writeBool(struct.hasUpdateCustomerCount);
            }
            if (struct.isSetShowStatus()) {
                oprot.writeI32(struct.showStatus);
            }
            if (struct.isSetShowLabelStatus()) {
                oprot.writeI32(struct.showLabelStatus);
            }
            if (struct.isSetHasUnconfirmedGoods()) {
                oprot.writeBool(struct.hasUnconfirmedGoods);
            }
            if (struct.isSetOccupyStatus()) {
                oprot.writeI32(struct.occupyStatus);
            }
            if (struct.isSetOddmentReason()) {
                oprot.writeString(struct.oddmentReason);
            }
            // This is the last value, matching bit 117. A new field should be added after it, with
            // both its bitmap bit and its value write kept in the same relative position.
            if (struct.isSetTableName()) {
                oprot.writeString(struct.tableName);
            }
        }

  /**
   * The tuple encoding writes no field ids. It sends one presence bitset, then only the values
   * whose bits are set, in bit-index order. Reader and writer must therefore share the exact same
   * field list and order. A new field has to go at the next free bit index on both sides, never in
   * the middle.
   */
    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, OrderBase struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TTupleProtocol iprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
      // The width must equal the writer's bitset width. 118 bits makes readBitSet consume ceil(118
      // / 8) = 15 bytes. A different width shifts every value that follows and misreads the whole
      // struct.
      java.util.BitSet incoming = iprot.readBitSet(118);
      // A clear bit skips the field completely: neither the value nor its isSet flag is changed.
      // If a struct is reused for several reads, fields absent from the later message keep their
      // earlier values.
      if (incoming.get(0)) {
        struct.orderNo = iprot.readString();
        struct.setOrderNoIsSet(true);
      }
      // Bit n matches the n-th conditional read below. The indices run 0 to 117 with no gaps, and
      // each read must use the wire type that the writer used for the same index.
      if (incoming.get(1)) {
        struct.businessType = iprot.readI32();
        struct.setBusinessTypeIsSet(true);
      }
      if (incoming.get(2)) {
        struct.type = iprot.readI32();
        struct.setTypeIsSet(true);
      }
      if (incoming.get(3)) {
        struct.status = iprot.readI32();
        struct.setStatusIsSet(true);
      }
      if (incoming.get(4)) {
        struct.customerCount = iprot.readI32();
        struct.setCustomerCountIsSet(true);
      }
      if (incoming.get(5)) {
        struct.amount = iprot.readI64();
        struct.setAmountIsSet(true);
      }
      if (incoming.get(6)) {
        struct.receivable = iprot.readI64();
        struct.setReceivableIsSet(true);
      }
      if (incoming.get(7)) {
        struct.payed = iprot.readI64();
        struct.setPayedIsSet(true);
      }
      if (incoming.get(8)) {
        struct.oddment = iprot.readI64();
        struct.setOddmentIsSet(true);
      }
      if (incoming.get(9)) {
        struct.autoOddment = iprot.readI64();
        struct.setAutoOddmentIsSet(true);
      }
      if (incoming.get(10)) {
        struct.orderTime = iprot.readI64();
        struct.setOrderTimeIsSet(true);
      }
      if (incoming.get(11)) {
        struct.checkoutTime = iprot.readI64();
        struct.setCheckoutTimeIsSet(true);
      }
      if (incoming.get(12)) {
        struct.refundTime = iprot.readI64();
        struct.setRefundTimeIsSet(true);
      }
      if (incoming.get(13)) {
        struct.cancelTime = iprot.readI64();
        struct.setCancelTimeIsSet(true);
      }
      if (incoming.get(14)) {
        struct.comment = iprot.readString();
        struct.setCommentIsSet(true);
      }
      if (incoming.get(15)) {
        struct.source = iprot.readI32();
        struct.setSourceIsSet(true);
      }
      if (incoming.get(16)) {
        struct.cashier = iprot.readI32();
        struct.setCashierIsSet(true);
      }
      if (incoming.get(17)) {
        struct.cashierName = iprot.readString();
        struct.setCashierNameIsSet(true);
      }
      if (incoming.get(18)) {
        struct.orderName = iprot.readString();
        struct.setOrderNameIsSet(true);
      }
      if (incoming.get(19)) {
        struct.refundName = iprot.readString();
        struct.setRefundNameIsSet(true);
      }
      if (incoming.get(20)) {
        struct.cancelName = iprot.readString();
        struct.setCancelNameIsSet(true);
      }
      if (incoming.get(21)) {
        struct.tableId = iprot.readI64();
        struct.setTableIdIsSet(true);
      }
      if (incoming.get(22)) {
        struct.pickupNo = iprot.readString();
        struct.setPickupNoIsSet(true);
      }
      if (incoming.get(23)) {
        struct.strikeCount = iprot.readI32();
        struct.setStrikeCountIsSet(true);
      }
      if (incoming.get(24)) {
        struct.hasInvoice = iprot.readBool();
        struct.setHasInvoiceIsSet(true);
      }
      if (incoming.get(25)) {
        struct.keepReason = iprot.readString();
        struct.setKeepReasonIsSet(true);
      }
      if (incoming.get(26)) {
        struct.creator = iprot.readI32();
        struct.setCreatorIsSet(true);
      }
      if (incoming.get(27)) {
        struct.createdTime = iprot.readI64();
        struct.setCreatedTimeIsSet(true);
      }
      if (incoming.get(28)) {
        struct.modifier = iprot.readI32();
        struct.setModifierIsSet(true);
      }
      if (incoming.get(29)) {
        struct.modifyTime = iprot.readI64();
        struct.setModifyTimeIsSet(true);
      }
      if (incoming.get(30)) {
        struct.poiId = iprot.readI32();
        struct.setPoiIdIsSet(true);
      }
      if (incoming.get(31)) {
        struct.orderOperatorId = iprot.readI32();
        struct.setOrderOperatorIdIsSet(true);
      }
      if (incoming.get(32)) {
        struct.serviceFee = iprot.readI64();
        struct.setServiceFeeIsSet(true);
      }
      if (incoming.get(33)) {
        struct.orderId = iprot.readString();
        struct.setOrderIdIsSet(true);
      }
      if (incoming.get(34)) {
        struct.orderVersion = iprot.readI32();
        struct.setOrderVersionIsSet(true);
      }
      if (incoming.get(35)) {
        struct.pickupType = iprot.readI32();
        struct.setPickupTypeIsSet(true);
      }
      if (incoming.get(36)) {
        struct.unionType = iprot.readI32();
        struct.setUnionTypeIsSet(true);
      }
      if (incoming.get(37)) {
        struct.parentOrderId = iprot.readString();
        struct.setParentOrderIdIsSet(true);
      }
      if (incoming.get(38)) {
        struct.autoOddmentRule = iprot.readString();
        struct.setAutoOddmentRuleIsSet(true);
      }
      if (incoming.get(39)) {
        struct.vipCardId = iprot.readI64();
        struct.setVipCardIdIsSet(true);
      }
      if (incoming.get(40)) {
        struct.deviceId = iprot.readI32();
        struct.setDeviceIdIsSet(true);
      }
      if (incoming.get(41)) {
        struct.lsVersion = iprot.readI32();
        struct.setLsVersionIsSet(true);
      }
      if (incoming.get(42)) {
        struct.extra = iprot.readString();
        struct.setExtraIsSet(true);
      }
      if (incoming.get(43)) {
        struct.posType = iprot.readI32();
        struct.setPosTypeIsSet(true);
      }
      if (incoming.get(44)) {
        struct.tableComment = iprot.readString();
        struct.setTableCommentIsSet(true);
      }
      if (incoming.get(45)) {
        struct.invoice = iprot.readI32();
        struct.setInvoiceIsSet(true);
      }
      if (incoming.get(46)) {
        struct.tableType = iprot.readI32();
        struct.setTableTypeIsSet(true);
      }
      if (incoming.get(47)) {
        struct.bookStatus = iprot.readI32();
        struct.setBookStatusIsSet(true);
      }
      if (incoming.get(48)) {
        struct.bookTime = iprot.readI64();
        struct.setBookTimeIsSet(true);
      }
      if (incoming.get(49)) {
        struct.income = iprot.readI64();
        struct.setIncomeIsSet(true);
      }
      if (incoming.get(50)) {
        struct.expense = iprot.readI64();
        struct.setExpenseIsSet(true);
      }
      if (incoming.get(51)) {
        struct.keepAmount = iprot.readI64();
        struct.setKeepAmountIsSet(true);
      }
      if (incoming.get(52)) {
        struct.payExpense = iprot.readI64();
        struct.setPayExpenseIsSet(true);
      }
      if (incoming.get(53)) {
        struct.goodsTotalPrice = iprot.readI64();
        struct.setGoodsTotalPriceIsSet(true);
      }
      if (incoming.get(54)) {
        struct.tableAreaId = iprot.readI64();
        struct.setTableAreaIdIsSet(true);
      }
      if (incoming.get(55)) {
        struct.sourceOs = iprot.readI32();
        struct.setSourceOsIsSet(true);
      }
      if (incoming.get(56)) {
        struct.checkoutSource = iprot.readI32();
        struct.setCheckoutSourceIsSet(true);
      }
      if (incoming.get(57)) {
        struct.saleChannel = iprot.readI32();
        struct.setSaleChannelIsSet(true);
      }
      if (incoming.get(58)) {
        struct.areaName = iprot.readString();
        struct.setAreaNameIsSet(true);
      }
      if (incoming.get(59)) {
        struct.vipCardNo = iprot.readString();
        struct.setVipCardNoIsSet(true);
      }
      if (incoming.get(60)) {
        struct.vipMobile = iprot.readString();
        struct.setVipMobileIsSet(true);
      }
      if (incoming.get(61)) {
        struct.shareTable = iprot.readI32();
        struct.setShareTableIsSet(true);
      }
      if (incoming.get(62)) {
        struct.haveAbnormPay = iprot.readI32();
        struct.setHaveAbnormPayIsSet(true);
      }
      if (incoming.get(63)) {
        struct.mealStandard = iprot.readString();
        struct.setMealStandardIsSet(true);
      }
      if (incoming.get(64)) {
        struct.notAutoApplyCampaignIds = iprot.readString();
        struct.setNotAutoApplyCampaignIdsIsSet(true);
      }
      if (incoming.get(65)) {
        struct.hasMandatoryGoodsHandled = iprot.readBool();
        struct.setHasMandatoryGoodsHandledIsSet(true);
      }
      if (incoming.get(66)) {
        struct.splitUnionOrder = iprot.readI32();
        struct.setSplitUnionOrderIsSet(true);
      }
      if (incoming.get(67)) {
        struct.businessDate = iprot.readI64();
        struct.setBusinessDateIsSet(true);
      }
      if (incoming.get(68)) {
        struct.transferTableFlag = iprot.readI32();
        struct.setTransferTableFlagIsSet(true);
      }
      if (incoming.get(69)) {
        struct.lockOperatorId = iprot.readI32();
        struct.setLockOperatorIdIsSet(true);
      }
      if (incoming.get(70)) {
        struct.secondSource = iprot.readI32();
        struct.setSecondSourceIsSet(true);
      }
      if (incoming.get(71)) {
        struct.abnormalProcessStatus = iprot.readI32();
        struct.setAbnormalProcessStatusIsSet(true);
      }
      if (incoming.get(72)) {
        struct.notCheckTimeCampaignIds = iprot.readString();
        struct.setNotCheckTimeCampaignIdsIsSet(true);
      }
      if (incoming.get(73)) {
        struct.boxChargeType = iprot.readI32();
        struct.setBoxChargeTypeIsSet(true);
      }
      if (incoming.get(74)) {
        struct.refundStatus = iprot.readI32();
        struct.setRefundStatusIsSet(true);
      }
      if (incoming.get(75)) {
        struct.refundReason = iprot.readString();
        struct.setRefundReasonIsSet(true);
      }
      if (incoming.get(76)) {
        struct.vipLoginSource = iprot.readI32();
        struct.setVipLoginSourceIsSet(true);
      }
      // In tuple form a list is sent as an i32 count followed by the elements, with no element
      // type on the wire. The struct type is therefore fixed locally rather than read.
      if (incoming.get(77)) {
        {
          // element type 12 is a struct
          org.apache.thrift.protocol.TList relationList = new org.apache.thrift.protocol.TList((byte) 12, iprot.readI32());
          // Capacity comes straight from the count on the wire. A count of 0 gives an empty list
          // that is still marked as set. A negative count makes the ArrayList constructor throw
          // IllegalArgumentException.
          struct.sharedRelation = new java.util.ArrayList<SharedRelation>(relationList.size);
          for (int i = 0; i < relationList.size; ++i) {
            SharedRelation relation;
            relation = new SharedRelation();
            // Each element reads itself from the same protocol. It must consume exactly its own
            // bytes, or the next element and every later field are misaligned.
            relation.read(iprot);
            struct.sharedRelation.add(relation);
          }
        }
        // The flag is set only after the whole list has been read. If an element read throws, the
        // list may be partly filled while the flag is still unchanged.
        struct.setSharedRelationIsSet(true);
      }
      if (incoming.get(78)) {
        struct.checkoutDeviceId = iprot.readI32();
        struct.setCheckoutDeviceIdIsSet(true);
      }
      if (incoming.get(79)) {
        struct.adjustType = iprot.readI32();
        struct.setAdjustTypeIsSet(true);
      }
      if (incoming.get(80)) {
        struct.originOrderNo = iprot.readString();
        struct.setOriginOrderNoIsSet(true);
      }
      if (incoming.get(81)) {
        struct.originalOrderId = iprot.readString();
        struct.setOriginalOrderIdIsSet(true);
      }
      if (incoming.get(82)) {
        struct.adjustReason = iprot.readString();
        struct.setAdjustReasonIsSet(true);
      }
      if (incoming.get(83)) {
        struct.isLoad = iprot.readBool();
        struct.setIsLoadIsSet(true);
      }
      if (incoming.get(84)) {
        struct.makeStatus = iprot.readI32();
        struct.setMakeStatusIsSet(true);
      }
      if (incoming.get(85)) {
        struct.pickupContactName = iprot.readString();
        struct.setPickupContactNameIsSet(true);
      }
      if (incoming.get(86)) {
        struct.pickupContactMobile = iprot.readString();
        struct.setPickupContactMobileIsSet(true);
      }
      if (incoming.get(87)) {
        struct.pickup = iprot.readI32();
        struct.setPickupIsSet(true);
      }
      if (incoming.get(88)) {
        struct.vipName = iprot.readString();
        struct.setVipNameIsSet(true);
      }
      if (incoming.get(89)) {
        struct.orderCenterId = iprot.readI64();
        struct.setOrderCenterIdIsSet(true);
      }
      if (incoming.get(90)) {
        struct.partRefundCount = iprot.readI32();
        struct.setPartRefundCountIsSet(true);
      }
      if (incoming.get(91)) {
        struct.refundSource = iprot.readI32();
        struct.setRefundSourceIsSet(true);
      }
      if (incoming.get(92)) {
        struct.orderUrl = iprot.readString();
        struct.setOrderUrlIsSet(true);
      }
      if (incoming.get(93)) {
        struct.thirdVipMemberId = iprot.readString();
        struct.setThirdVipMemberIdIsSet(true);
      }
      if (incoming.get(94)) {
        struct.thirdVipCardId = iprot.readString();
        struct.setThirdVipCardIdIsSet(true);
      }
      if (incoming.get(95)) {
        // A fresh ShareGroup replaces any instance already held, so values from an earlier read
        // are not merged in.
        struct.shareGroup = new ShareGroup();
        struct.shareGroup.read(iprot);
        struct.setShareGroupIsSet(true);
      }
      if (incoming.get(96)) {
        struct.usedShareRelationVersion = iprot.readI32();
        struct.setUsedShareRelationVersionIsSet(true);
      }
      if (incoming.get(97)) {
        struct.makeNo = iprot.readString();
        struct.setMakeNoIsSet(true);
      }
      if (incoming.get(98)) {
        struct.manualOrder = iprot.readI32();
        struct.setManualOrderIsSet(true);
      }
      if (incoming.get(99)) {
        struct.manualOrderType = iprot.readI32();
        struct.setManualOrderTypeIsSet(true);
      }
      if (incoming.get(100)) {
        struct.platformServiceFee = iprot.readI64();
        struct.setPlatformServiceFeeIsSet(true);
      }
      if (incoming.get(101)) {
        struct.manualPickupNo = iprot.readString();
        struct.setManualPickupNoIsSet(true);
      }
      if (incoming.get(102)) {
        struct.incomeCalStatus = iprot.readI32();
        struct.setIncomeCalStatusIsSet(true);
      }
      if (incoming.get(103)) {
        struct.isAddedFixMandatoryDish = iprot.readBool();
        struct.setIsAddedFixMandatoryDishIsSet(true);
      }
      if (incoming.get(104)) {
        struct.loginType = iprot.readI32();
        struct.setLoginTypeIsSet(true);
      }
      if (incoming.get(105)) {
        struct.timeDishSupportCrm = iprot.readBool();
        struct.setTimeDishSupportCrmIsSet(true);
      }
      if (incoming.get(106)) {
        struct.vipCardTypeId = iprot.readString();
        struct.setVipCardTypeIdIsSet(true);
      }
      if (incoming.get(107)) {
        struct.atomicChannel = iprot.readString();
        struct.setAtomicChannelIsSet(true);
      }
      if (incoming.get(108)) {
        struct.hasRefundOrder = iprot.readBool();
        struct.setHasRefundOrderIsSet(true);
      }
      if (incoming.get(109)) {
        struct.madeTime = iprot.readI64();
        struct.setMadeTimeIsSet(true);
      }
      if (incoming.get(110)) {
        struct.pickupTime = iprot.readI64();
        struct.setPickupTimeIsSet(true);
      }
      if (incoming.get(111)) {
        struct.hasUpdateCustomerCount = iprot.readBool();
        struct.setHasUpdateCustomerCountIsSet(true);
      }
      if (incoming.get(112)) {
        struct.showStatus = iprot.readI32();
        struct.setShowStatusIsSet(true);
      }
      if (incoming.get(113)) {
        struct.showLabelStatus = iprot.readI32();
        struct.setShowLabelStatusIsSet(true);
      }
      if (incoming.get(114)) {
        struct.hasUnconfirmedGoods = iprot.readBool();
        struct.setHasUnconfirmedGoodsIsSet(true);
      }
      if (incoming.get(115)) {
        struct.occupyStatus = iprot.readI32();
        struct.setOccupyStatusIsSet(true);
      }
      if (incoming.get(116)) {
        struct.oddmentReason = iprot.readString();
        struct.setOddmentReasonIsSet(true);
      }
      // This is the highest index that a 118-bit width allows. A field added after it would take
      // bit 118 and needs the width raised to 119 on both sides.
      if (incoming.get(117)) {
        struct.tableName = iprot.readString();
        struct.setTableNameIsSet(true);
      }
    }
  }
}
