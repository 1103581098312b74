/*
 * Holds one refund record as a Thrift struct of 47 optional fields (ten strings and 37 int or long
 * numbers) that callers fill through chained setters or the public fields, then send or receive
 * through a Thrift protocol. A numeric field counts as present when its bit in a shared BitSet is
 * set, and a string counts as present when it is non-null. Equality, ordering, printing and both
 * writers consult that presence rather than the raw value. read and write choose one of two nested
 * codecs from the protocol's scheme class. One is a tagged form in which every value carries its
 * id and type; the other is a positional tuple form that sends a 47-bit presence mask followed by
 * the present values in id order. Java serialization reuses the tagged form by wrapping the object
 * stream in a compact protocol.
 */
package com.sankuai.sjst.erp.ordercenter.thrift.model.order;

import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

/**
 * Implements TBase so Thrift clients and servers can read and write it generically, and
 * Serializable through the private writeObject and readObject hooks near the end rather than
 * through default field serialization. Every field is declared OPTIONAL and validate has an empty
 * body, so an instance with nothing set is accepted by every read, write, copy and comparison in
 * this class.
 */
public class RefundOrderBaseTO implements Serializable, Cloneable, org.apache.thrift.TBase<RefundOrderBaseTO, RefundOrderBaseTO._Fields> {
  /**
   * Struct descriptor handed to writeStructBegin by the tagged writer. The tagged reader calls
   * readStructBegin but ignores what it returns and recognises fields purely by id, so this name
   * plays no part in decoding.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("RefundOrderBaseTO");

  /**
   * Each descriptor ties together a wire name, a wire type and a field id. The tagged writer emits
   * the id and type before every value, and the tagged reader matches on the id and then accepts
   * the value only if the type agrees. For tenantId that is id 1 with TType.I32, so this
   * descriptor, the writeI32 call in the writer and the I32 check in the reader must change
   * together. If they disagree, a reader either skips the field as a mismatch or misreads every
   * byte after it.
   */
  private static final org.apache.thrift.protocol.TField TENANT_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("tenantId", org.apache.thrift.protocol.TType.I32, (short)1);
  private static final org.apache.thrift.protocol.TField POI_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("poiId", org.apache.thrift.protocol.TType.I32, (short)2);
  private static final org.apache.thrift.protocol.TField ORDER_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("orderId", org.apache.thrift.protocol.TType.I64, (short)3);
  /**
   * String fields use TType.STRING. refundNo is id 4 and, like the other nine strings, has no
   * isset bit, so the writer uses this descriptor only when the field holds a non-null value.
   */
  private static final org.apache.thrift.protocol.TField REFUND_NO_FIELD_DESC = new org.apache.thrift.protocol.TField("refundNo", org.apache.thrift.protocol.TType.STRING, (short)4);
  private static final org.apache.thrift.protocol.TField REFUND_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("refundId", org.apache.thrift.protocol.TType.I64, (short)5);
  private static final org.apache.thrift.protocol.TField ORG_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("orgId", org.apache.thrift.protocol.TType.I32, (short)6);
  private static final org.apache.thrift.protocol.TField ORDER_NO_FIELD_DESC = new org.apache.thrift.protocol.TField("orderNo", org.apache.thrift.protocol.TType.STRING, (short)7);
  private static final org.apache.thrift.protocol.TField REFUND_STATUS_FIELD_DESC = new org.apache.thrift.protocol.TField("refundStatus", org.apache.thrift.protocol.TType.I32, (short)8);
  private static final org.apache.thrift.protocol.TField REFUND_SUB_STATUS_FIELD_DESC = new org.apache.thrift.protocol.TField("refundSubStatus", org.apache.thrift.protocol.TType.I32, (short)9);
  private static final org.apache.thrift.protocol.TField REFUND_BUSINESS_TYPE_FIELD_DESC = new org.apache.thrift.protocol.TField("refundBusinessType", org.apache.thrift.protocol.TType.I32, (short)10);
  private static final org.apache.thrift.protocol.TField REFUND_TYPE_FIELD_DESC = new org.apache.thrift.protocol.TField("refundType", org.apache.thrift.protocol.TType.I32, (short)11);
  private static final org.apache.thrift.protocol.TField REFUND_STEP_FIELD_DESC = new org.apache.thrift.protocol.TField("refundStep", org.apache.thrift.protocol.TType.I32, (short)12);
  private static final org.apache.thrift.protocol.TField REFUND_REASON_FIELD_DESC = new org.apache.thrift.protocol.TField("refundReason", org.apache.thrift.protocol.TType.STRING, (short)13);
  private static final org.apache.thrift.protocol.TField TRADE_NO_FIELD_DESC = new org.apache.thrift.protocol.TField("tradeNo", org.apache.thrift.protocol.TType.STRING, (short)14);
  private static final org.apache.thrift.protocol.TField OUT_REFUND_NO_FIELD_DESC = new org.apache.thrift.protocol.TField("outRefundNo", org.apache.thrift.protocol.TType.STRING, (short)15);
  private static final org.apache.thrift.protocol.TField EXTRA_FIELD_DESC = new org.apache.thrift.protocol.TField("extra", org.apache.thrift.protocol.TType.STRING, (short)16);
  /**
   * Ids run from 1 to 47 without gaps, in declaration order. groupId is id 17 but only the
   * eleventh numeric field, which is why its isset bit further down is 10 rather than 16.
   */
  private static final org.apache.thrift.protocol.TField GROUP_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("groupId", org.apache.thrift.protocol.TType.I64, (short)17);
  private static final org.apache.thrift.protocol.TField REFUND_VERSION_FIELD_DESC = new org.apache.thrift.protocol.TField("refundVersion", org.apache.thrift.protocol.TType.I32, (short)18);
  private static final org.apache.thrift.protocol.TField FINISH_TIME_FIELD_DESC = new org.apache.thrift.protocol.TField("finishTime", org.apache.thrift.protocol.TType.I64, (short)19);
  private static final org.apache.thrift.protocol.TField BUSINESS_TIME_FIELD_DESC = new org.apache.thrift.protocol.TField("businessTime", org.apache.thrift.protocol.TType.I64, (short)20);
  private static final org.apache.thrift.protocol.TField IS_OVER_BUSINESS_TIME_FIELD_DESC = new org.apache.thrift.protocol.TField("isOverBusinessTime", org.apache.thrift.protocol.TType.I32, (short)21);
  private static final org.apache.thrift.protocol.TField LOCAL_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("localId", org.apache.thrift.protocol.TType.STRING, (short)22);
  private static final org.apache.thrift.protocol.TField REFUND_LOCAL_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("refundLocalId", org.apache.thrift.protocol.TType.STRING, (short)23);
  private static final org.apache.thrift.protocol.TField PICKUP_NO_FIELD_DESC = new org.apache.thrift.protocol.TField("pickupNo", org.apache.thrift.protocol.TType.STRING, (short)24);
  private static final org.apache.thrift.protocol.TField PICKUP_TYPE_FIELD_DESC = new org.apache.thrift.protocol.TField("pickupType", org.apache.thrift.protocol.TType.I32, (short)25);
  private static final org.apache.thrift.protocol.TField TABLE_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("tableId", org.apache.thrift.protocol.TType.I64, (short)26);
  /**
   * revertType holds the highest id, 47. The tuple codec's presence mask is 47 bits wide because
   * each id from 1 to 47 owns mask position id minus one. A field with id 48 would therefore need
   * the width raised in both tuple methods as well as a new descriptor here.
   */
  private static final org.apache.thrift.protocol.TField VIP_CARD_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("vipCardId", org.apache.thrift.protocol.TType.I64, (short)27);
  private static final org.apache.thrift.protocol.TField CREATED_TIME_FIELD_DESC = new org.apache.thrift.protocol.TField("createdTime", org.apache.thrift.protocol.TType.I64, (short)28);
  private static final org.apache.thrift.protocol.TField CREATOR_FIELD_DESC = new org.apache.thrift.protocol.TField("creator", org.apache.thrift.protocol.TType.I32, (short)29);
  private static final org.apache.thrift.protocol.TField MODIFY_TIME_FIELD_DESC = new org.apache.thrift.protocol.TField("modifyTime", org.apache.thrift.protocol.TType.I64, (short)30);
  private static final org.apache.thrift.protocol.TField MODIFIER_FIELD_DESC = new org.apache.thrift.protocol.TField("modifier", org.apache.thrift.protocol.TType.I32, (short)31);
  private static final org.apache.thrift.protocol.TField LS_VERSION_FIELD_DESC = new org.apache.thrift.protocol.TField("lsVersion", org.apache.thrift.protocol.TType.I32, (short)32);
  private static final org.apache.thrift.protocol.TField POS_VERSION_FIELD_DESC = new org.apache.thrift.protocol.TField("posVersion", org.apache.thrift.protocol.TType.I32, (short)33);
  private static final org.apache.thrift.protocol.TField BUSINESS_TYPE_FIELD_DESC = new org.apache.thrift.protocol.TField("businessType", org.apache.thrift.protocol.TType.I32, (short)34);
  private static final org.apache.thrift.protocol.TField SOURCE_FIELD_DESC = new org.apache.thrift.protocol.TField("source", org.apache.thrift.protocol.TType.I32, (short)35);
  private static final org.apache.thrift.protocol.TField ORIGIN_AMOUNT_FIELD_DESC = new org.apache.thrift.protocol.TField("originAmount", org.apache.thrift.protocol.TType.I64, (short)36);
  private static final org.apache.thrift.protocol.TField TOTAL_AMOUNT_FIELD_DESC = new org.apache.thrift.protocol.TField("totalAmount", org.apache.thrift.protocol.TType.I64, (short)37);
  private static final org.apache.thrift.protocol.TField REFUNDED_AMOUNT_FIELD_DESC = new org.apache.thrift.protocol.TField("refundedAmount", org.apache.thrift.protocol.TType.I64, (short)38);
  private static final org.apache.thrift.protocol.TField REFUND_EXPENSE_FIELD_DESC = new org.apache.thrift.protocol.TField("refundExpense", org.apache.thrift.protocol.TType.I64, (short)39);
  private static final org.apache.thrift.protocol.TField REFUND_INCOME_FIELD_DESC = new org.apache.thrift.protocol.TField("refundIncome", org.apache.thrift.protocol.TType.I64, (short)40);
  private static final org.apache.thrift.protocol.TField ORIGINAL_BUSINESS_DATE_FIELD_DESC = new org.apache.thrift.protocol.TField("originalBusinessDate", org.apache.thrift.protocol.TType.I64, (short)41);
  private static final org.apache.thrift.protocol.TField DEVICE_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("deviceId", org.apache.thrift.protocol.TType.I64, (short)42);
  private static final org.apache.thrift.protocol.TField SERVICE_FEE_FIELD_DESC = new org.apache.thrift.protocol.TField("serviceFee", org.apache.thrift.protocol.TType.I64, (short)43);
  private static final org.apache.thrift.protocol.TField SHIPPING_FEE_FIELD_DESC = new org.apache.thrift.protocol.TField("shippingFee", org.apache.thrift.protocol.TType.I64, (short)44);
  private static final org.apache.thrift.protocol.TField STAPLE_FOOD_CUSTOMER_COUNTS_FIELD_DESC = new org.apache.thrift.protocol.TField("stapleFoodCustomerCounts", org.apache.thrift.protocol.TType.I32, (short)45);
  private static final org.apache.thrift.protocol.TField COMMENT_FIELD_DESC = new org.apache.thrift.protocol.TField("comment", org.apache.thrift.protocol.TType.STRING, (short)46);
  private static final org.apache.thrift.protocol.TField REVERT_TYPE_FIELD_DESC = new org.apache.thrift.protocol.TField("revertType", org.apache.thrift.protocol.TType.I32, (short)47);

  /**
   * Maps a scheme class to the factory that builds its codec. read and write look up the entry
   * using the class the protocol returns from getScheme(); a protocol reporting any other class
   * gets null and fails with a NullPointerException. The map is filled once in the static block
   * below and is only read afterwards.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<>();
  static {
    // Registered under StandardScheme, which TBinaryProtocol and TCompactProtocol report by
    // default. Ordinary RPC traffic and the Java serialization hooks therefore go through the
    // tagged codec.
    schemes.put(StandardScheme.class, new RefundOrderBaseTOStandardSchemeFactory());
    // Registered under TupleScheme, which TTupleProtocol reports. Only that protocol reaches the
    // positional codec, and that codec depends on both ends sharing exactly this field list.
    schemes.put(TupleScheme.class, new RefundOrderBaseTOTupleSchemeFactory());
  }

  /**
   * Public numeric fields carry no presence of their own. Assigning struct.tenantId = 5 directly
   * leaves the isset bit clear, so write, equals, compareTo and toString all treat the field as
   * absent until setTenantId or setTenantIdIsSet(true) is called.
   */
  public int tenantId; // optional
  public int poiId; // optional
  public long orderId; // optional
  /**
   * For the string fields, presence is the value itself, so assigning refundNo directly does
   * count. Any non-null value is written, compared and printed, and null means absent.
   */
  public String refundNo; // optional
  public long refundId; // optional
  public int orgId; // optional
  public String orderNo; // optional
  public int refundStatus; // optional
  public int refundSubStatus; // optional
  public int refundBusinessType; // optional
  public int refundType; // optional
  public int refundStep; // optional
  public String refundReason; // optional
  public String tradeNo; // optional
  public String outRefundNo; // optional
  public String extra; // optional
  public long groupId; // optional
  public int refundVersion; // optional
  public long finishTime; // optional
  public long businessTime; // optional
  public int isOverBusinessTime; // optional
  public String localId; // optional
  public String refundLocalId; // optional
  public String pickupNo; // optional
  public int pickupType; // optional
  public long tableId; // optional
  public long vipCardId; // optional
  public long createdTime; // optional
  public int creator; // optional
  public long modifyTime; // optional
  public int modifier; // optional
  public int lsVersion; // optional
  public int posVersion; // optional
  public int businessType; // optional
  public int source; // optional
  /**
   * Amounts, fees, ids and times are plain 64-bit longs sent as I64. The code attaches no unit or
   * scale to them, and nothing here relates one amount to another, so any long round-trips
   * unchanged.
   */
  public long originAmount; // optional
  public long totalAmount; // optional
  public long refundedAmount; // optional
  public long refundExpense; // optional
  public long refundIncome; // optional
  public long originalBusinessDate; // optional
  public long deviceId; // optional
  public long serviceFee; // optional
  public long shippingFee; // optional
  public int stapleFoodCustomerCounts; // optional
  public String comment; // optional
  public int revertType; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * Each constant pairs the wire id with the wire name. Both must match the TField descriptor
     * above, the case labels in findByThriftId and the case labels in the tagged reader, because
     * those places repeat the numbers instead of reading them from this enum.
     */
    TENANT_ID((short)1, "tenantId"),
    POI_ID((short)2, "poiId"),
    ORDER_ID((short)3, "orderId"),
    REFUND_NO((short)4, "refundNo"),
    REFUND_ID((short)5, "refundId"),
    ORG_ID((short)6, "orgId"),
    ORDER_NO((short)7, "orderNo"),
    REFUND_STATUS((short)8, "refundStatus"),
    REFUND_SUB_STATUS((short)9, "refundSubStatus"),
    REFUND_BUSINESS_TYPE((short)10, "refundBusinessType"),
    REFUND_TYPE((short)11, "refundType"),
    REFUND_STEP((short)12, "refundStep"),
    REFUND_REASON((short)13, "refundReason"),
    TRADE_NO((short)14, "tradeNo"),
    OUT_REFUND_NO((short)15, "outRefundNo"),
    EXTRA((short)16, "extra"),
    GROUP_ID((short)17, "groupId"),
    REFUND_VERSION((short)18, "refundVersion"),
    FINISH_TIME((short)19, "finishTime"),
    BUSINESS_TIME((short)20, "businessTime"),
    IS_OVER_BUSINESS_TIME((short)21, "isOverBusinessTime"),
    LOCAL_ID((short)22, "localId"),
    REFUND_LOCAL_ID((short)23, "refundLocalId"),
    PICKUP_NO((short)24, "pickupNo"),
    PICKUP_TYPE((short)25, "pickupType"),
    TABLE_ID((short)26, "tableId"),
    VIP_CARD_ID((short)27, "vipCardId"),
    CREATED_TIME((short)28, "createdTime"),
    CREATOR((short)29, "creator"),
    MODIFY_TIME((short)30, "modifyTime"),
    MODIFIER((short)31, "modifier"),
    LS_VERSION((short)32, "lsVersion"),
    POS_VERSION((short)33, "posVersion"),
    BUSINESS_TYPE((short)34, "businessType"),
    SOURCE((short)35, "source"),
    ORIGIN_AMOUNT((short)36, "originAmount"),
    TOTAL_AMOUNT((short)37, "totalAmount"),
    REFUNDED_AMOUNT((short)38, "refundedAmount"),
    REFUND_EXPENSE((short)39, "refundExpense"),
    REFUND_INCOME((short)40, "refundIncome"),
    ORIGINAL_BUSINESS_DATE((short)41, "originalBusinessDate"),
    DEVICE_ID((short)42, "deviceId"),
    SERVICE_FEE((short)43, "serviceFee"),
    SHIPPING_FEE((short)44, "shippingFee"),
    STAPLE_FOOD_CUSTOMER_COUNTS((short)45, "stapleFoodCustomerCounts"),
    COMMENT((short)46, "comment"),
    REVERT_TYPE((short)47, "revertType");

    /**
     * Name-to-constant index, built once during enum class initialization and never changed
     * afterwards by any method here, so findByName is a plain map read.
     */
    private static final Map<String, _Fields> byName = new HashMap<>();

    static {
      // Walks every constant so that each wire name, for example "refundNo", resolves to its
      // constant. If two constants shared a name, put would leave only the later one reachable.
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // Hard-coded switch from wire id to constant; fieldForId delegates here. An id from 1 to 47
      // maps to the constant declared with that number, so this switch must grow whenever a
      // constant is added.
      switch(fieldId) {
        case 1: // TENANT_ID
          return TENANT_ID;
        case 2: // POI_ID
          return POI_ID;
        case 3: // ORDER_ID
          return ORDER_ID;
        case 4: // REFUND_NO
          return REFUND_NO;
        case 5: // REFUND_ID
          return REFUND_ID;
        case 6: // ORG_ID
          return ORG_ID;
        case 7: // ORDER_NO
          return ORDER_NO;
        case 8: // REFUND_STATUS
          return REFUND_STATUS;
        case 9: // REFUND_SUB_STATUS
          return REFUND_SUB_STATUS;
        case 10: // REFUND_BUSINESS_TYPE
          return REFUND_BUSINESS_TYPE;
        case 11: // REFUND_TYPE
          return REFUND_TYPE;
        case 12: // REFUND_STEP
          return REFUND_STEP;
        case 13: // REFUND_REASON
          return REFUND_REASON;
        case 14: // TRADE_NO
          return TRADE_NO;
        case 15: // OUT_REFUND_NO
          return OUT_REFUND_NO;
        case 16: // EXTRA
          return EXTRA;
        case 17: // GROUP_ID
          return GROUP_ID;
        case 18: // REFUND_VERSION
          return REFUND_VERSION;
        case 19: // FINISH_TIME
          return FINISH_TIME;
        case 20: // BUSINESS_TIME
          return BUSINESS_TIME;
        case 21: // IS_OVER_BUSINESS_TIME
          return IS_OVER_BUSINESS_TIME;
        case 22: // LOCAL_ID
          return LOCAL_ID;
        case 23: // REFUND_LOCAL_ID
          return REFUND_LOCAL_ID;
        case 24: // PICKUP_NO
          return PICKUP_NO;
        case 25: // PICKUP_TYPE
          return PICKUP_TYPE;
        case 26: // TABLE_ID
          return TABLE_ID;
        case 27: // VIP_CARD_ID
          return VIP_CARD_ID;
        case 28: // CREATED_TIME
          return CREATED_TIME;
        case 29: // CREATOR
          return CREATOR;
        case 30: // MODIFY_TIME
          return MODIFY_TIME;
        case 31: // MODIFIER
          return MODIFIER;
        case 32: // LS_VERSION
          return LS_VERSION;
        case 33: // POS_VERSION
          return POS_VERSION;
        case 34: // BUSINESS_TYPE
          return BUSINESS_TYPE;
        case 35: // SOURCE
          return SOURCE;
        case 36: // ORIGIN_AMOUNT
          return ORIGIN_AMOUNT;
        case 37: // TOTAL_AMOUNT
          return TOTAL_AMOUNT;
        case 38: // REFUNDED_AMOUNT
          return REFUNDED_AMOUNT;
        case 39: // REFUND_EXPENSE
          return REFUND_EXPENSE;
        case 40: // REFUND_INCOME
          return REFUND_INCOME;
        case 41: // ORIGINAL_BUSINESS_DATE
          return ORIGINAL_BUSINESS_DATE;
        case 42: // DEVICE_ID
          return DEVICE_ID;
        case 43: // SERVICE_FEE
          return SERVICE_FEE;
        case 44: // SHIPPING_FEE
          return SHIPPING_FEE;
        case 45: // STAPLE_FOOD_CUSTOMER_COUNTS
          return STAPLE_FOOD_CUSTOMER_COUNTS;
        case 46: // COMMENT
          return COMMENT;
        case 47: // REVERT_TYPE
          return REVERT_TYPE;
        default:
          // Returned for any id outside 1 to 47, including 0 and negative numbers. Callers receive
          // null for an unknown field rather than an exception.
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Wraps findByThriftId and turns its null into an exception. findByThriftIdOrThrow(48)
      // throws IllegalArgumentException with the message "Field 48 doesn't exist!", while
      // findByThriftIdOrThrow(47) returns REVERT_TYPE.
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      // Exact, case-sensitive lookup on the camel-case wire name. "tenantId" gives TENANT_ID,
      // while "TENANT_ID" or "tenantid" gives null. A null name also gives null, because
      // HashMap.get accepts a null key.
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

  // isset id assignments
  private static final int __TENANTID_ISSET_ID = 0;
  /**
   * Bit positions in __isset_bit_vector exist only for the 37 numeric fields, numbered 0 to 36 in
   * declaration order. String fields take no bit, so a bit index equals the field id minus one
   * only up to the first string. For example, refundId is id 5 but bit 3, because refundNo at id 4
   * takes no bit.
   */
  private static final int __POIID_ISSET_ID = 1;
  private static final int __ORDERID_ISSET_ID = 2;
  private static final int __REFUNDID_ISSET_ID = 3;
  private static final int __ORGID_ISSET_ID = 4;
  private static final int __REFUNDSTATUS_ISSET_ID = 5;
  private static final int __REFUNDSUBSTATUS_ISSET_ID = 6;
  private static final int __REFUNDBUSINESSTYPE_ISSET_ID = 7;
  private static final int __REFUNDTYPE_ISSET_ID = 8;
  private static final int __REFUNDSTEP_ISSET_ID = 9;
  /**
   * groupId is id 17 and bit 10. Ids 1 to 16 include six strings (refundNo, orderNo, refundReason,
   * tradeNo, outRefundNo and extra), and 16 minus 6 gives 10 numeric predecessors. The tuple codec
   * does not use this number; it places groupId at position 16.
   */
  private static final int __GROUPID_ISSET_ID = 10;
  private static final int __REFUNDVERSION_ISSET_ID = 11;
  private static final int __FINISHTIME_ISSET_ID = 12;
  private static final int __BUSINESSTIME_ISSET_ID = 13;
  private static final int __ISOVERBUSINESSTIME_ISSET_ID = 14;
  /**
   * pickupType is id 25 and bit 15. Nine strings precede it (the six before groupId plus localId,
   * refundLocalId and pickupNo), and 24 minus 9 gives 15.
   */
  private static final int __PICKUPTYPE_ISSET_ID = 15;
  private static final int __TABLEID_ISSET_ID = 16;
  private static final int __VIPCARDID_ISSET_ID = 17;
  private static final int __CREATEDTIME_ISSET_ID = 18;
  private static final int __CREATOR_ISSET_ID = 19;
  private static final int __MODIFYTIME_ISSET_ID = 20;
  private static final int __MODIFIER_ISSET_ID = 21;
  private static final int __LSVERSION_ISSET_ID = 22;
  private static final int __POSVERSION_ISSET_ID = 23;
  private static final int __BUSINESSTYPE_ISSET_ID = 24;
  private static final int __SOURCE_ISSET_ID = 25;
  private static final int __ORIGINAMOUNT_ISSET_ID = 26;
  private static final int __TOTALAMOUNT_ISSET_ID = 27;
  private static final int __REFUNDEDAMOUNT_ISSET_ID = 28;
  private static final int __REFUNDEXPENSE_ISSET_ID = 29;
  private static final int __REFUNDINCOME_ISSET_ID = 30;
  private static final int __ORIGINALBUSINESSDATE_ISSET_ID = 31;
  private static final int __DEVICEID_ISSET_ID = 32;
  private static final int __SERVICEFEE_ISSET_ID = 33;
  private static final int __SHIPPINGFEE_ISSET_ID = 34;
  private static final int __STAPLEFOODCUSTOMERCOUNTS_ISSET_ID = 35;
  /**
   * revertType, id 47, gets the last bit, 36. All ten strings are among the 46 fields before it,
   * leaving 36 numeric predecessors. A new numeric field would take bit 37; BitSet grows on
   * demand, so the size hint below only affects initial capacity.
   */
  private static final int __REVERTTYPE_ISSET_ID = 36;
  /**
   * Presence flags for the numeric fields, shared by every setter, unsetter, isSet method, copy
   * and codec. A fresh BitSet has every bit false, so a new instance starts with all numeric
   * fields absent. The 37 matches the count of bit constants above.
   */
  private BitSet __isset_bit_vector = new BitSet(37);
  private _Fields optionals[] = {_Fields.TENANT_ID,_Fields.POI_ID,_Fields.ORDER_ID,_Fields.REFUND_NO,_Fields.REFUND_ID,_Fields.ORG_ID,_Fields.ORDER_NO,_Fields.REFUND_STATUS,_Fields.REFUND_SUB_STATUS,_Fields.REFUND_BUSINESS_TYPE,_Fields.REFUND_TYPE,_Fields.REFUND_STEP,_Fields.REFUND_REASON,_Fields.TRADE_NO,_Fields.OUT_REFUND_NO,_Fields.EXTRA,_Fields.GROUP_ID,_Fields.REFUND_VERSION,_Fields.FINISH_TIME,_Fields.BUSINESS_TIME,_Fields.IS_OVER_BUSINESS_TIME,_Fields.LOCAL_ID,_Fields.REFUND_LOCAL_ID,_Fields.PICKUP_NO,_Fields.PICKUP_TYPE,_Fields.TABLE_ID,_Fields.VIP_CARD_ID,_Fields.CREATED_TIME,_Fields.CREATOR,_Fields.MODIFY_TIME,_Fields.MODIFIER,_Fields.LS_VERSION,_Fields.POS_VERSION,_Fields.BUSINESS_TYPE,_Fields.SOURCE,_Fields.ORIGIN_AMOUNT,_Fields.TOTAL_AMOUNT,_Fields.REFUNDED_AMOUNT,_Fields.REFUND_EXPENSE,_Fields.REFUND_INCOME,_Fields.ORIGINAL_BUSINESS_DATE,_Fields.DEVICE_ID,_Fields.SERVICE_FEE,_Fields.SHIPPING_FEE,_Fields.STAPLE_FOOD_CUSTOMER_COUNTS,_Fields.COMMENT,_Fields.REVERT_TYPE};
  /**
   * Public read-only field metadata, keyed by constant. It exposes each field's wire name,
   * OPTIONAL requirement and wire type to reflective Thrift tooling.
   */
  public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    // An EnumMap iterates in constant declaration order, so anything walking the metadata sees the
    // fields in id order, 1 through 47.
    Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    // Every entry is OPTIONAL, which matches validate doing nothing: no field has to be present
    // for a read or a write to succeed.
    tmpMap.put(_Fields.TENANT_ID, new org.apache.thrift.meta_data.FieldMetaData("tenantId", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.POI_ID, new org.apache.thrift.meta_data.FieldMetaData("poiId", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.ORDER_ID, new org.apache.thrift.meta_data.FieldMetaData("orderId", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.REFUND_NO, new org.apache.thrift.meta_data.FieldMetaData("refundNo", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.REFUND_ID, new org.apache.thrift.meta_data.FieldMetaData("refundId", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.ORG_ID, new org.apache.thrift.meta_data.FieldMetaData("orgId", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.ORDER_NO, new org.apache.thrift.meta_data.FieldMetaData("orderNo", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.REFUND_STATUS, new org.apache.thrift.meta_data.FieldMetaData("refundStatus", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.REFUND_SUB_STATUS, new org.apache.thrift.meta_data.FieldMetaData("refundSubStatus", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.REFUND_BUSINESS_TYPE, new org.apache.thrift.meta_data.FieldMetaData("refundBusinessType", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.REFUND_TYPE, new org.apache.thrift.meta_data.FieldMetaData("refundType", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.REFUND_STEP, new org.apache.thrift.meta_data.FieldMetaData("refundStep", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.REFUND_REASON, new org.apache.thrift.meta_data.FieldMetaData("refundReason", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.TRADE_NO, new org.apache.thrift.meta_data.FieldMetaData("tradeNo", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.OUT_REFUND_NO, new org.apache.thrift.meta_data.FieldMetaData("outRefundNo", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.EXTRA, new org.apache.thrift.meta_data.FieldMetaData("extra", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.GROUP_ID, new org.apache.thrift.meta_data.FieldMetaData("groupId", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.REFUND_VERSION, new org.apache.thrift.meta_data.FieldMetaData("refundVersion", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.FINISH_TIME, new org.apache.thrift.meta_data.FieldMetaData("finishTime", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.BUSINESS_TIME, new org.apache.thrift.meta_data.FieldMetaData("businessTime", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.IS_OVER_BUSINESS_TIME, new org.apache.thrift.meta_data.FieldMetaData("isOverBusinessTime", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.LOCAL_ID, new org.apache.thrift.meta_data.FieldMetaData("localId", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.REFUND_LOCAL_ID, new org.apache.thrift.meta_data.FieldMetaData("refundLocalId", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.PICKUP_NO, new org.apache.thrift.meta_data.FieldMetaData("pickupNo", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.PICKUP_TYPE, new org.apache.thrift.meta_data.FieldMetaData("pickupType", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.TABLE_ID, new org.apache.thrift.meta_data.FieldMetaData("tableId", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.VIP_CARD_ID, new org.apache.thrift.meta_data.FieldMetaData("vipCardId", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.CREATED_TIME, new org.apache.thrift.meta_data.FieldMetaData("createdTime", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.CREATOR, new org.apache.thrift.meta_data.FieldMetaData("creator", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.MODIFY_TIME, new org.apache.thrift.meta_data.FieldMetaData("modifyTime", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.MODIFIER, new org.apache.thrift.meta_data.FieldMetaData("modifier", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.LS_VERSION, new org.apache.thrift.meta_data.FieldMetaData("lsVersion", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.POS_VERSION, new org.apache.thrift.meta_data.FieldMetaData("posVersion", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.BUSINESS_TYPE, new org.apache.thrift.meta_data.FieldMetaData("businessType", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.SOURCE, new org.apache.thrift.meta_data.FieldMetaData("source", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.ORIGIN_AMOUNT, new org.apache.thrift.meta_data.FieldMetaData("originAmount", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.TOTAL_AMOUNT, new org.apache.thrift.meta_data.FieldMetaData("totalAmount", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.REFUNDED_AMOUNT, new org.apache.thrift.meta_data.FieldMetaData("refundedAmount", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.REFUND_EXPENSE, new org.apache.thrift.meta_data.FieldMetaData("refundExpense", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.REFUND_INCOME, new org.apache.thrift.meta_data.FieldMetaData("refundIncome", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.ORIGINAL_BUSINESS_DATE, new org.apache.thrift.meta_data.FieldMetaData("originalBusinessDate", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.DEVICE_ID, new org.apache.thrift.meta_data.FieldMetaData("deviceId", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.SERVICE_FEE, new org.apache.thrift.meta_data.FieldMetaData("serviceFee", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.SHIPPING_FEE, new org.apache.thrift.meta_data.FieldMetaData("shippingFee", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.STAPLE_FOOD_CUSTOMER_COUNTS, new org.apache.thrift.meta_data.FieldMetaData("stapleFoodCustomerCounts", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.COMMENT, new org.apache.thrift.meta_data.FieldMetaData("comment", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.REVERT_TYPE, new org.apache.thrift.meta_data.FieldMetaData("revertType", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    // Wrapped as unmodifiable so that no caller can add, replace or remove entries through the
    // public field; such attempts throw UnsupportedOperationException.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the map in Thrift's global per-class registry, so
    // FieldMetaData.getStructMetaDataMap(RefundOrderBaseTO.class) returns it. This happens once,
    // when the class is first initialized.
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(RefundOrderBaseTO.class, metaDataMap);
  }

  /**
   * Leaves all 37 flags clear and all ten strings null. Every field therefore reads as absent, and
   * getters return 0 or null.
   */
  public RefundOrderBaseTO() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public RefundOrderBaseTO(RefundOrderBaseTO other) {
    // Replaces this instance's flags with the source's. clear empties the new BitSet, then or
    // copies every bit set in other, so presence matches exactly while the two BitSets remain
    // separate objects.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    // Numeric values are copied whether or not their flag is set. An absent field that still holds
    // an old number, such as 42 left behind by unsetTenantId, keeps 42 in the copy while staying
    // absent there too.
    this.tenantId = other.tenantId;
    this.poiId = other.poiId;
    this.orderId = other.orderId;
    // A string is copied only when non-null. The copy then refers to the same String instance,
    // which neither object can change through the other because String is immutable.
    if (other.isSetRefundNo()) {
      this.refundNo = other.refundNo;
    }
    this.refundId = other.refundId;
    this.orgId = other.orgId;
    if (other.isSetOrderNo()) {
      this.orderNo = other.orderNo;
    }
    this.refundStatus = other.refundStatus;
    this.refundSubStatus = other.refundSubStatus;
    this.refundBusinessType = other.refundBusinessType;
    this.refundType = other.refundType;
    this.refundStep = other.refundStep;
    if (other.isSetRefundReason()) {
      this.refundReason = other.refundReason;
    }
    if (other.isSetTradeNo()) {
      this.tradeNo = other.tradeNo;
    }
    if (other.isSetOutRefundNo()) {
      this.outRefundNo = other.outRefundNo;
    }
    if (other.isSetExtra()) {
      this.extra = other.extra;
    }
    this.groupId = other.groupId;
    this.refundVersion = other.refundVersion;
    this.finishTime = other.finishTime;
    this.businessTime = other.businessTime;
    this.isOverBusinessTime = other.isOverBusinessTime;
    if (other.isSetLocalId()) {
      this.localId = other.localId;
    }
    if (other.isSetRefundLocalId()) {
      this.refundLocalId = other.refundLocalId;
    }
    if (other.isSetPickupNo()) {
      this.pickupNo = other.pickupNo;
    }
    this.pickupType = other.pickupType;
    this.tableId = other.tableId;
    this.vipCardId = other.vipCardId;
    this.createdTime = other.createdTime;
    this.creator = other.creator;
    this.modifyTime = other.modifyTime;
    this.modifier = other.modifier;
    this.lsVersion = other.lsVersion;
    this.posVersion = other.posVersion;
    this.businessType = other.businessType;
    this.source = other.source;
    this.originAmount = other.originAmount;
    this.totalAmount = other.totalAmount;
    this.refundedAmount = other.refundedAmount;
    this.refundExpense = other.refundExpense;
    this.refundIncome = other.refundIncome;
    this.originalBusinessDate = other.originalBusinessDate;
    this.deviceId = other.deviceId;
    this.serviceFee = other.serviceFee;
    this.shippingFee = other.shippingFee;
    this.stapleFoodCustomerCounts = other.stapleFoodCustomerCounts;
    if (other.isSetComment()) {
      this.comment = other.comment;
    }
    this.revertType = other.revertType;
  }

  /**
   * Returns the result of the copy constructor: independent flags and numeric storage, with string
   * instances shared between the two objects.
   */
  public RefundOrderBaseTO deepCopy() {
    return new RefundOrderBaseTO(this);
  }

  @Override
  public void clear() {
    // Unlike unsetTenantId, clear also writes 0 into each numeric value after clearing its flag.
    // After clear, every getter returns 0 or null and no stale number survives, although none of
    // it would be written anyway.
    setTenantIdIsSet(false);
    this.tenantId = 0;
    setPoiIdIsSet(false);
    this.poiId = 0;
    setOrderIdIsSet(false);
    this.orderId = 0;
    // A string needs only null, since null is its absent state and there is no flag to clear.
    this.refundNo = null;
    setRefundIdIsSet(false);
    this.refundId = 0;
    setOrgIdIsSet(false);
    this.orgId = 0;
    this.orderNo = null;
    setRefundStatusIsSet(false);
    this.refundStatus = 0;
    setRefundSubStatusIsSet(false);
    this.refundSubStatus = 0;
    setRefundBusinessTypeIsSet(false);
    this.refundBusinessType = 0;
    setRefundTypeIsSet(false);
    this.refundType = 0;
    setRefundStepIsSet(false);
    this.refundStep = 0;
    this.refundReason = null;
    this.tradeNo = null;
    this.outRefundNo = null;
    this.extra = null;
    setGroupIdIsSet(false);
    this.groupId = 0;
    setRefundVersionIsSet(false);
    this.refundVersion = 0;
    setFinishTimeIsSet(false);
    this.finishTime = 0;
    setBusinessTimeIsSet(false);
    this.businessTime = 0;
    setIsOverBusinessTimeIsSet(false);
    this.isOverBusinessTime = 0;
    this.localId = null;
    this.refundLocalId = null;
    this.pickupNo = null;
    setPickupTypeIsSet(false);
    this.pickupType = 0;
    setTableIdIsSet(false);
    this.tableId = 0;
    setVipCardIdIsSet(false);
    this.vipCardId = 0;
    setCreatedTimeIsSet(false);
    this.createdTime = 0;
    setCreatorIsSet(false);
    this.creator = 0;
    setModifyTimeIsSet(false);
    this.modifyTime = 0;
    setModifierIsSet(false);
    this.modifier = 0;
    setLsVersionIsSet(false);
    this.lsVersion = 0;
    setPosVersionIsSet(false);
    this.posVersion = 0;
    setBusinessTypeIsSet(false);
    this.businessType = 0;
    setSourceIsSet(false);
    this.source = 0;
    setOriginAmountIsSet(false);
    this.originAmount = 0;
    setTotalAmountIsSet(false);
    this.totalAmount = 0;
    setRefundedAmountIsSet(false);
    this.refundedAmount = 0;
    setRefundExpenseIsSet(false);
    this.refundExpense = 0;
    setRefundIncomeIsSet(false);
    this.refundIncome = 0;
    setOriginalBusinessDateIsSet(false);
    this.originalBusinessDate = 0;
    setDeviceIdIsSet(false);
    this.deviceId = 0;
    setServiceFeeIsSet(false);
    this.serviceFee = 0;
    setShippingFeeIsSet(false);
    this.shippingFee = 0;
    setStapleFoodCustomerCountsIsSet(false);
    this.stapleFoodCustomerCounts = 0;
    this.comment = null;
    setRevertTypeIsSet(false);
    this.revertType = 0;
  }

  /**
   * Returns the stored number without checking the flag. An absent tenantId reads as 0 on a new
   * instance, but as the last stored value after unsetTenantId, so call isSetTenantId first when
   * absence matters.
   */
  public int getTenantId() {
    return this.tenantId;
  }

  /**
   * Stores the value, marks it present and returns this so calls can chain. For example, new
   * RefundOrderBaseTO().setTenantId(1).setPoiId(2) leaves both fields set. Setting 0 still marks
   * the field present, which a reader can tell apart from absent.
   */
  public RefundOrderBaseTO setTenantId(int tenantId) {
    this.tenantId = tenantId;
    setTenantIdIsSet(true);
    return this;
  }

  public void unsetTenantId() {
    // Clears only the flag; tenantId keeps its number. For example, setTenantId(9) followed by
    // unsetTenantId() leaves getTenantId() at 9, while isSetTenantId() is false and write omits
    // the field.
    __isset_bit_vector.clear(__TENANTID_ISSET_ID);
  }

  /** Returns true if field tenantId is set (has been assigned a value) and false otherwise */
  public boolean isSetTenantId() {
    return __isset_bit_vector.get(__TENANTID_ISSET_ID);
  }

  public void setTenantIdIsSet(boolean value) {
    // Lets a caller mark the current value present without assigning it, for example after writing
    // the public field directly. Both readers call it right after storing each decoded value.
    __isset_bit_vector.set(__TENANTID_ISSET_ID, value);
  }

  public int getPoiId() {
    return this.poiId;
  }

  public RefundOrderBaseTO setPoiId(int poiId) {
    this.poiId = poiId;
    setPoiIdIsSet(true);
    return this;
  }

  public void unsetPoiId() {
    __isset_bit_vector.clear(__POIID_ISSET_ID);
  }

  /** Returns true if field poiId is set (has been assigned a value) and false otherwise */
  public boolean isSetPoiId() {
    return __isset_bit_vector.get(__POIID_ISSET_ID);
  }

  public void setPoiIdIsSet(boolean value) {
    __isset_bit_vector.set(__POIID_ISSET_ID, value);
  }

  public long getOrderId() {
    return this.orderId;
  }

  /**
   * Takes a long, so an int argument such as 5 widens automatically here. setFieldValue is
   * stricter and requires a Long box for this field.
   */
  public RefundOrderBaseTO setOrderId(long orderId) {
    this.orderId = orderId;
    setOrderIdIsSet(true);
    return this;
  }

  public void unsetOrderId() {
    __isset_bit_vector.clear(__ORDERID_ISSET_ID);
  }

  /** Returns true if field orderId is set (has been assigned a value) and false otherwise */
  public boolean isSetOrderId() {
    return __isset_bit_vector.get(__ORDERID_ISSET_ID);
  }

  public void setOrderIdIsSet(boolean value) {
    __isset_bit_vector.set(__ORDERID_ISSET_ID, value);
  }

  public String getRefundNo() {
    return this.refundNo;
  }

  /**
   * Setting null is the same as calling unsetRefundNo, because a string's presence is simply being
   * non-null. Any non-null argument becomes present at once, with no separate flag call.
   */
  public RefundOrderBaseTO setRefundNo(String refundNo) {
    this.refundNo = refundNo;
    return this;
  }

  public void unsetRefundNo() {
    this.refundNo = null;
  }

  /** Returns true if field refundNo is set (has been assigned a value) and false otherwise */
  public boolean isSetRefundNo() {
    // A string's presence test is a null check, so it stays in step with the public field even
    // when that field is assigned directly.
    return this.refundNo != null;
  }

  public void setRefundNoIsSet(boolean value) {
    // Passing true does nothing, since a string becomes present only by holding a non-null value.
    // Passing false discards the value by setting it to null.
    if (!value) {
      this.refundNo = null;
    }
  }

  public long getRefundId() {
    return this.refundId;
  }

  public RefundOrderBaseTO setRefundId(long refundId) {
    this.refundId = refundId;
    setRefundIdIsSet(true);
    return this;
  }

  public void unsetRefundId() {
    __isset_bit_vector.clear(__REFUNDID_ISSET_ID);
  }

  /** Returns true if field refundId is set (has been assigned a value) and false otherwise */
  public boolean isSetRefundId() {
    return __isset_bit_vector.get(__REFUNDID_ISSET_ID);
  }

  public void setRefundIdIsSet(boolean value) {
    __isset_bit_vector.set(__REFUNDID_ISSET_ID, value);
  }

  public int getOrgId() {
    return this.orgId;
  }

  public RefundOrderBaseTO setOrgId(int orgId) {
    this.orgId = orgId;
    setOrgIdIsSet(true);
    return this;
  }

  public void unsetOrgId() {
    // orgId is id 6 and bit 4, one below id minus one, because refundNo at id 4 takes no bit.
    __isset_bit_vector.clear(__ORGID_ISSET_ID);
  }

  /** Returns true if field orgId is set (has been assigned a value) and false otherwise */
  public boolean isSetOrgId() {
    return __isset_bit_vector.get(__ORGID_ISSET_ID);
  }

  public void setOrgIdIsSet(boolean value) {
    __isset_bit_vector.set(__ORGID_ISSET_ID, value);
  }

  public String getOrderNo() {
    return this.orderNo;
  }

  public RefundOrderBaseTO setOrderNo(String orderNo) {
    this.orderNo = orderNo;
    return this;
  }

  public void unsetOrderNo() {
    this.orderNo = null;
  }

  /** Returns true if field orderNo is set (has been assigned a value) and false otherwise */
  public boolean isSetOrderNo() {
    // orderNo, id 7, is a string like refundNo and has no bit. The next numeric field,
    // refundStatus at id 8, takes bit 5.
    return this.orderNo != null;
  }

  public void setOrderNoIsSet(boolean value) {
    if (!value) {
      this.orderNo = null;
    }
  }

  public int getRefundStatus() {
    return this.refundStatus;
  }

  /**
   * Accepts any int. The struct carries no list of valid statuses, so any range check belongs to
   * callers.
   */
  public RefundOrderBaseTO setRefundStatus(int refundStatus) {
    this.refundStatus = refundStatus;
    setRefundStatusIsSet(true);
    return this;
  }

  public void unsetRefundStatus() {
    __isset_bit_vector.clear(__REFUNDSTATUS_ISSET_ID);
  }

  /** Returns true if field refundStatus is set (has been assigned a value) and false otherwise */
  public boolean isSetRefundStatus() {
    return __isset_bit_vector.get(__REFUNDSTATUS_ISSET_ID);
  }

  public void setRefundStatusIsSet(boolean value) {
    __isset_bit_vector.set(__REFUNDSTATUS_ISSET_ID, value);
  }

  public int getRefundSubStatus() {
    return this.refundSubStatus;
  }

  public RefundOrderBaseTO setRefundSubStatus(int refundSubStatus) {
    this.refundSubStatus = refundSubStatus;
    setRefundSubStatusIsSet(true);
    return this;
  }

  public void unsetRefundSubStatus() {
    __isset_bit_vector.clear(__REFUNDSUBSTATUS_ISSET_ID);
  }

  /** Returns true if field refundSubStatus is set (has been assigned a value) and false otherwise */
  public boolean isSetRefundSubStatus() {
    return __isset_bit_vector.get(__REFUNDSUBSTATUS_ISSET_ID);
  }

  public void setRefundSubStatusIsSet(boolean value) {
    __isset_bit_vector.set(__REFUNDSUBSTATUS_ISSET_ID, value);
  }

  public int getRefundBusinessType() {
    return this.refundBusinessType;
  }

  public RefundOrderBaseTO setRefundBusinessType(int refundBusinessType) {
    this.refundBusinessType = refundBusinessType;
    setRefundBusinessTypeIsSet(true);
    return this;
  }

  public void unsetRefundBusinessType() {
    __isset_bit_vector.clear(__REFUNDBUSINESSTYPE_ISSET_ID);
  }

  /** Returns true if field refundBusinessType is set (has been assigned a value) and false otherwise */
  public boolean isSetRefundBusinessType() {
    return __isset_bit_vector.get(__REFUNDBUSINESSTYPE_ISSET_ID);
  }

  public void setRefundBusinessTypeIsSet(boolean value) {
    __isset_bit_vector.set(__REFUNDBUSINESSTYPE_ISSET_ID, value);
  }

  public int getRefundType() {
    return this.refundType;
  }

  public RefundOrderBaseTO setRefundType(int refundType) {
    this.refundType = refundType;
    setRefundTypeIsSet(true);
    return this;
  }

  public void unsetRefundType() {
    __isset_bit_vector.clear(__REFUNDTYPE_ISSET_ID);
  }

  /** Returns true if field refundType is set (has been assigned a value) and false otherwise */
  public boolean isSetRefundType() {
    return __isset_bit_vector.get(__REFUNDTYPE_ISSET_ID);
  }

  public void setRefundTypeIsSet(boolean value) {
    __isset_bit_vector.set(__REFUNDTYPE_ISSET_ID, value);
  }

  public int getRefundStep() {
    return this.refundStep;
  }

  public RefundOrderBaseTO setRefundStep(int refundStep) {
    this.refundStep = refundStep;
    setRefundStepIsSet(true);
    return this;
  }

  public void unsetRefundStep() {
    __isset_bit_vector.clear(__REFUNDSTEP_ISSET_ID);
  }

  /** Returns true if field refundStep is set (has been assigned a value) and false otherwise */
  public boolean isSetRefundStep() {
    return __isset_bit_vector.get(__REFUNDSTEP_ISSET_ID);
  }

  public void setRefundStepIsSet(boolean value) {
    __isset_bit_vector.set(__REFUNDSTEP_ISSET_ID, value);
  }

  public String getRefundReason() {
    return this.refundReason;
  }

  public RefundOrderBaseTO setRefundReason(String refundReason) {
    this.refundReason = refundReason;
    return this;
  }

  public void unsetRefundReason() {
    this.refundReason = null;
  }

  /** Returns true if field refundReason is set (has been assigned a value) and false otherwise */
  public boolean isSetRefundReason() {
    return this.refundReason != null;
  }

  public void setRefundReasonIsSet(boolean value) {
    if (!value) {
      this.refundReason = null;
    }
  }

  public String getTradeNo() {
    return this.tradeNo;
  }

  public RefundOrderBaseTO setTradeNo(String tradeNo) {
    this.tradeNo = tradeNo;
    return this;
  }

  public void unsetTradeNo() {
    this.tradeNo = null;
  }

  /** Returns true if field tradeNo is set (has been assigned a value) and false otherwise */
  public boolean isSetTradeNo() {
    return this.tradeNo != null;
  }

  public void setTradeNoIsSet(boolean value) {
    if (!value) {
      this.tradeNo = null;
    }
  }

  public String getOutRefundNo() {
    return this.outRefundNo;
  }

  public RefundOrderBaseTO setOutRefundNo(String outRefundNo) {
    this.outRefundNo = outRefundNo;
    return this;
  }

  public void unsetOutRefundNo() {
    this.outRefundNo = null;
  }

  /** Returns true if field outRefundNo is set (has been assigned a value) and false otherwise */
  public boolean isSetOutRefundNo() {
    return this.outRefundNo != null;
  }

  public void setOutRefundNoIsSet(boolean value) {
    if (!value) {
      this.outRefundNo = null;
    }
  }

  public String getExtra() {
    return this.extra;
  }

  public RefundOrderBaseTO setExtra(String extra) {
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

  public long getGroupId() {
    return this.groupId;
  }

  public RefundOrderBaseTO setGroupId(long groupId) {
    this.groupId = groupId;
    setGroupIdIsSet(true);
    return this;
  }

  public void unsetGroupId() {
    __isset_bit_vector.clear(__GROUPID_ISSET_ID);
  }

  /** Returns true if field groupId is set (has been assigned a value) and false otherwise */
  public boolean isSetGroupId() {
    return __isset_bit_vector.get(__GROUPID_ISSET_ID);
  }

  public void setGroupIdIsSet(boolean value) {
    __isset_bit_vector.set(__GROUPID_ISSET_ID, value);
  }

  public int getRefundVersion() {
    return this.refundVersion;
  }

  public RefundOrderBaseTO setRefundVersion(int refundVersion) {
    this.refundVersion = refundVersion;
    setRefundVersionIsSet(true);
    return this;
  }

  public void unsetRefundVersion() {
    __isset_bit_vector.clear(__REFUNDVERSION_ISSET_ID);
  }

  /** Returns true if field refundVersion is set (has been assigned a value) and false otherwise */
  public boolean isSetRefundVersion() {
    return __isset_bit_vector.get(__REFUNDVERSION_ISSET_ID);
  }

  public void setRefundVersionIsSet(boolean value) {
    __isset_bit_vector.set(__REFUNDVERSION_ISSET_ID, value);
  }

  public long getFinishTime() {
    return this.finishTime;
  }

  /**
   * Stores the long exactly as given, with no unit conversion. The same number comes back from
   * getFinishTime and is sent as I64.
   */
  public RefundOrderBaseTO setFinishTime(long finishTime) {
    this.finishTime = finishTime;
    setFinishTimeIsSet(true);
    return this;
  }

  public void unsetFinishTime() {
    __isset_bit_vector.clear(__FINISHTIME_ISSET_ID);
  }

  /** Returns true if field finishTime is set (has been assigned a value) and false otherwise */
  public boolean isSetFinishTime() {
    return __isset_bit_vector.get(__FINISHTIME_ISSET_ID);
  }

  public void setFinishTimeIsSet(boolean value) {
    __isset_bit_vector.set(__FINISHTIME_ISSET_ID, value);
  }

  public long getBusinessTime() {
    return this.businessTime;
  }

  public RefundOrderBaseTO setBusinessTime(long businessTime) {
    this.businessTime = businessTime;
    setBusinessTimeIsSet(true);
    return this;
  }

  public void unsetBusinessTime() {
    __isset_bit_vector.clear(__BUSINESSTIME_ISSET_ID);
  }

  /** Returns true if field businessTime is set (has been assigned a value) and false otherwise */
  public boolean isSetBusinessTime() {
    return __isset_bit_vector.get(__BUSINESSTIME_ISSET_ID);
  }

  public void setBusinessTimeIsSet(boolean value) {
    __isset_bit_vector.set(__BUSINESSTIME_ISSET_ID, value);
  }

  public int getIsOverBusinessTime() {
    return this.isOverBusinessTime;
  }

  /**
   * Stored as a 32-bit int, not a boolean. Any int value round-trips unchanged through both
   * codecs, and equals compares it numerically.
   */
  public RefundOrderBaseTO setIsOverBusinessTime(int isOverBusinessTime) {
    this.isOverBusinessTime = isOverBusinessTime;
    setIsOverBusinessTimeIsSet(true);
    return this;
  }

  public void unsetIsOverBusinessTime() {
    __isset_bit_vector.clear(__ISOVERBUSINESSTIME_ISSET_ID);
  }

  /** Returns true if field isOverBusinessTime is set (has been assigned a value) and false otherwise */
  public boolean isSetIsOverBusinessTime() {
    return __isset_bit_vector.get(__ISOVERBUSINESSTIME_ISSET_ID);
  }

  public void setIsOverBusinessTimeIsSet(boolean value) {
    __isset_bit_vector.set(__ISOVERBUSINESSTIME_ISSET_ID, value);
  }

  public String getLocalId() {
    return this.localId;
  }

  public RefundOrderBaseTO setLocalId(String localId) {
    this.localId = localId;
    return this;
  }

  public void unsetLocalId() {
    this.localId = null;
  }

  /** Returns true if field localId is set (has been assigned a value) and false otherwise */
  public boolean isSetLocalId() {
    return this.localId != null;
  }

  public void setLocalIdIsSet(boolean value) {
    if (!value) {
      this.localId = null;
    }
  }

  public String getRefundLocalId() {
    return this.refundLocalId;
  }

  /**
   * Behaves like the other string setters: null leaves the field absent, and any other value makes
   * it present and written.
   */
  public RefundOrderBaseTO setRefundLocalId(String refundLocalId) {
    this.refundLocalId = refundLocalId;
    return this;
  }

  public void unsetRefundLocalId() {
    this.refundLocalId = null;
  }

  /** Returns true if field refundLocalId is set (has been assigned a value) and false otherwise */
  public boolean isSetRefundLocalId() {
    return this.refundLocalId != null;
  }

  public void setRefundLocalIdIsSet(boolean value) {
    if (!value) {
      this.refundLocalId = null;
    }
  }

  public String getPickupNo() {
    return this.pickupNo;
  }

  public RefundOrderBaseTO setPickupNo(String pickupNo) {
    this.pickupNo = pickupNo;
    return this;
  }

  public void unsetPickupNo() {
    this.pickupNo = null;
  }

  /** Returns true if field pickupNo is set (has been assigned a value) and false otherwise */
  public boolean isSetPickupNo() {
    return this.pickupNo != null;
  }

  public void setPickupNoIsSet(boolean value) {
    if (!value) {
      this.pickupNo = null;
    }
  }

  public int getPickupType() {
    return this.pickupType;
  }

  public RefundOrderBaseTO setPickupType(int pickupType) {
    this.pickupType = pickupType;
    setPickupTypeIsSet(true);
    return this;
  }

  public void unsetPickupType() {
    __isset_bit_vector.clear(__PICKUPTYPE_ISSET_ID);
  }

  /** Returns true if field pickupType is set (has been assigned a value) and false otherwise */
  public boolean isSetPickupType() {
    return __isset_bit_vector.get(__PICKUPTYPE_ISSET_ID);
  }

  public void setPickupTypeIsSet(boolean value) {
    __isset_bit_vector.set(__PICKUPTYPE_ISSET_ID, value);
  }

  public long getTableId() {
    return this.tableId;
  }

  public RefundOrderBaseTO setTableId(long tableId) {
    this.tableId = tableId;
    setTableIdIsSet(true);
    return this;
  }

  public void unsetTableId() {
    __isset_bit_vector.clear(__TABLEID_ISSET_ID);
  }

  /** Returns true if field tableId is set (has been assigned a value) and false otherwise */
  public boolean isSetTableId() {
    return __isset_bit_vector.get(__TABLEID_ISSET_ID);
  }

  public void setTableIdIsSet(boolean value) {
    __isset_bit_vector.set(__TABLEID_ISSET_ID, value);
  }

  public long getVipCardId() {
    return this.vipCardId;
  }

  public RefundOrderBaseTO setVipCardId(long vipCardId) {
    this.vipCardId = vipCardId;
    setVipCardIdIsSet(true);
    return this;
  }

  public void unsetVipCardId() {
    __isset_bit_vector.clear(__VIPCARDID_ISSET_ID);
  }

  /** Returns true if field vipCardId is set (has been assigned a value) and false otherwise */
  public boolean isSetVipCardId() {
    return __isset_bit_vector.get(__VIPCARDID_ISSET_ID);
  }

  public void setVipCardIdIsSet(boolean value) {
    __isset_bit_vector.set(__VIPCARDID_ISSET_ID, value);
  }

  public long getCreatedTime() {
    return this.createdTime;
  }

  public RefundOrderBaseTO setCreatedTime(long createdTime) {
    this.createdTime = createdTime;
    setCreatedTimeIsSet(true);
    return this;
  }

  public void unsetCreatedTime() {
    __isset_bit_vector.clear(__CREATEDTIME_ISSET_ID);
  }

  /** Returns true if field createdTime is set (has been assigned a value) and false otherwise */
  public boolean isSetCreatedTime() {
    return __isset_bit_vector.get(__CREATEDTIME_ISSET_ID);
  }

  public void setCreatedTimeIsSet(boolean value) {
    __isset_bit_vector.set(__CREATEDTIME_ISSET_ID, value);
  }

  public int getCreator() {
    return this.creator;
  }

  public RefundOrderBaseTO setCreator(int creator) {
    this.creator = creator;
    setCreatorIsSet(true);
    return this;
  }

  public void unsetCreator() {
    __isset_bit_vector.clear(__CREATOR_ISSET_ID);
  }

  /** Returns true if field creator is set (has been assigned a value) and false otherwise */
  public boolean isSetCreator() {
    return __isset_bit_vector.get(__CREATOR_ISSET_ID);
  }

  public void setCreatorIsSet(boolean value) {
    __isset_bit_vector.set(__CREATOR_ISSET_ID, value);
  }

  public long getModifyTime() {
    return this.modifyTime;
  }

  public RefundOrderBaseTO setModifyTime(long modifyTime) {
    this.modifyTime = modifyTime;
    setModifyTimeIsSet(true);
    return this;
  }

  public void unsetModifyTime() {
    __isset_bit_vector.clear(__MODIFYTIME_ISSET_ID);
  }

  /** Returns true if field modifyTime is set (has been assigned a value) and false otherwise */
  public boolean isSetModifyTime() {
    return __isset_bit_vector.get(__MODIFYTIME_ISSET_ID);
  }

  public void setModifyTimeIsSet(boolean value) {
    __isset_bit_vector.set(__MODIFYTIME_ISSET_ID, value);
  }

  public int getModifier() {
    return this.modifier;
  }

  public RefundOrderBaseTO setModifier(int modifier) {
    this.modifier = modifier;
    setModifierIsSet(true);
    return this;
  }

  public void unsetModifier() {
    __isset_bit_vector.clear(__MODIFIER_ISSET_ID);
  }

  /** Returns true if field modifier is set (has been assigned a value) and false otherwise */
  public boolean isSetModifier() {
    return __isset_bit_vector.get(__MODIFIER_ISSET_ID);
  }

  public void setModifierIsSet(boolean value) {
    __isset_bit_vector.set(__MODIFIER_ISSET_ID, value);
  }

  public int getLsVersion() {
    return this.lsVersion;
  }

  public RefundOrderBaseTO setLsVersion(int lsVersion) {
    this.lsVersion = lsVersion;
    setLsVersionIsSet(true);
    return this;
  }

  public void unsetLsVersion() {
    __isset_bit_vector.clear(__LSVERSION_ISSET_ID);
  }

  /** Returns true if field lsVersion is set (has been assigned a value) and false otherwise */
  public boolean isSetLsVersion() {
    return __isset_bit_vector.get(__LSVERSION_ISSET_ID);
  }

  public void setLsVersionIsSet(boolean value) {
    __isset_bit_vector.set(__LSVERSION_ISSET_ID, value);
  }

  public int getPosVersion() {
    return this.posVersion;
  }

  public RefundOrderBaseTO setPosVersion(int posVersion) {
    this.posVersion = posVersion;
    setPosVersionIsSet(true);
    return this;
  }

  public void unsetPosVersion() {
    __isset_bit_vector.clear(__POSVERSION_ISSET_ID);
  }

  /** Returns true if field posVersion is set (has been assigned a value) and false otherwise */
  public boolean isSetPosVersion() {
    return __isset_bit_vector.get(__POSVERSION_ISSET_ID);
  }

  public void setPosVersionIsSet(boolean value) {
    __isset_bit_vector.set(__POSVERSION_ISSET_ID, value);
  }

  public int getBusinessType() {
    return this.businessType;
  }

  public RefundOrderBaseTO setBusinessType(int businessType) {
    this.businessType = businessType;
    setBusinessTypeIsSet(true);
    return this;
  }

  public void unsetBusinessType() {
    __isset_bit_vector.clear(__BUSINESSTYPE_ISSET_ID);
  }

  /** Returns true if field businessType is set (has been assigned a value) and false otherwise */
  public boolean isSetBusinessType() {
    return __isset_bit_vector.get(__BUSINESSTYPE_ISSET_ID);
  }

  public void setBusinessTypeIsSet(boolean value) {
    __isset_bit_vector.set(__BUSINESSTYPE_ISSET_ID, value);
  }

  public int getSource() {
    return this.source;
  }

  public RefundOrderBaseTO setSource(int source) {
    this.source = source;
    setSourceIsSet(true);
    return this;
  }

  public void unsetSource() {
    __isset_bit_vector.clear(__SOURCE_ISSET_ID);
  }

  /** Returns true if field source is set (has been assigned a value) and false otherwise */
  public boolean isSetSource() {
    return __isset_bit_vector.get(__SOURCE_ISSET_ID);
  }

  public void setSourceIsSet(boolean value) {
    __isset_bit_vector.set(__SOURCE_ISSET_ID, value);
  }

  public long getOriginAmount() {
    return this.originAmount;
  }

  public RefundOrderBaseTO setOriginAmount(long originAmount) {
    this.originAmount = originAmount;
    setOriginAmountIsSet(true);
    return this;
  }

  public void unsetOriginAmount() {
    __isset_bit_vector.clear(__ORIGINAMOUNT_ISSET_ID);
  }

  /** Returns true if field originAmount is set (has been assigned a value) and false otherwise */
  public boolean isSetOriginAmount() {
    return __isset_bit_vector.get(__ORIGINAMOUNT_ISSET_ID);
  }

  public void setOriginAmountIsSet(boolean value) {
    __isset_bit_vector.set(__ORIGINAMOUNT_ISSET_ID, value);
  }

  public long getTotalAmount() {
    return this.totalAmount;
  }

  public RefundOrderBaseTO setTotalAmount(long totalAmount) {
    this.totalAmount = totalAmount;
    setTotalAmountIsSet(true);
    return this;
  }

  public void unsetTotalAmount() {
    __isset_bit_vector.clear(__TOTALAMOUNT_ISSET_ID);
  }

  /** Returns true if field totalAmount is set (has been assigned a value) and false otherwise */
  public boolean isSetTotalAmount() {
    return __isset_bit_vector.get(__TOTALAMOUNT_ISSET_ID);
  }

  public void setTotalAmountIsSet(boolean value) {
    __isset_bit_vector.set(__TOTALAMOUNT_ISSET_ID, value);
  }

  public long getRefundedAmount() {
    return this.refundedAmount;
  }

  public RefundOrderBaseTO setRefundedAmount(long refundedAmount) {
    this.refundedAmount = refundedAmount;
    setRefundedAmountIsSet(true);
    return this;
  }

  public void unsetRefundedAmount() {
    __isset_bit_vector.clear(__REFUNDEDAMOUNT_ISSET_ID);
  }

  /** Returns true if field refundedAmount is set (has been assigned a value) and false otherwise */
  public boolean isSetRefundedAmount() {
    return __isset_bit_vector.get(__REFUNDEDAMOUNT_ISSET_ID);
  }

  public void setRefundedAmountIsSet(boolean value) {
    __isset_bit_vector.set(__REFUNDEDAMOUNT_ISSET_ID, value);
  }

  public long getRefundExpense() {
    return this.refundExpense;
  }

  public RefundOrderBaseTO setRefundExpense(long refundExpense) {
    this.refundExpense = refundExpense;
    setRefundExpenseIsSet(true);
    return this;
  }

  public void unsetRefundExpense() {
    __isset_bit_vector.clear(__REFUNDEXPENSE_ISSET_ID);
  }

  /** Returns true if field refundExpense is set (has been assigned a value) and false otherwise */
  public boolean isSetRefundExpense() {
    return __isset_bit_vector.get(__REFUNDEXPENSE_ISSET_ID);
  }

  public void setRefundExpenseIsSet(boolean value) {
    __isset_bit_vector.set(__REFUNDEXPENSE_ISSET_ID, value);
  }

  public long getRefundIncome() {
    return this.refundIncome;
  }

  public RefundOrderBaseTO setRefundIncome(long refundIncome) {
    this.refundIncome = refundIncome;
    setRefundIncomeIsSet(true);
    return this;
  }

  public void unsetRefundIncome() {
    __isset_bit_vector.clear(__REFUNDINCOME_ISSET_ID);
  }

  /** Returns true if field refundIncome is set (has been assigned a value) and false otherwise */
  public boolean isSetRefundIncome() {
    return __isset_bit_vector.get(__REFUNDINCOME_ISSET_ID);
  }

  public void setRefundIncomeIsSet(boolean value) {
    __isset_bit_vector.set(__REFUNDINCOME_ISSET_ID, value);
  }

  public long getOriginalBusinessDate() {
    return this.originalBusinessDate;
  }

  public RefundOrderBaseTO setOriginalBusinessDate(long originalBusinessDate) {
    this.originalBusinessDate = originalBusinessDate;
    setOriginalBusinessDateIsSet(true);
    return this;
  }

  public void unsetOriginalBusinessDate() {
    __isset_bit_vector.clear(__ORIGINALBUSINESSDATE_ISSET_ID);
  }

  /** Returns true if field originalBusinessDate is set (has been assigned a value) and false otherwise */
  public boolean isSetOriginalBusinessDate() {
    return __isset_bit_vector.get(__ORIGINALBUSINESSDATE_ISSET_ID);
  }

  public void setOriginalBusinessDateIsSet(boolean value) {
    __isset_bit_vector.set(__ORIGINALBUSINESSDATE_ISSET_ID, value);
  }

  public long getDeviceId() {
    return this.deviceId;
  }

  public RefundOrderBaseTO setDeviceId(long deviceId) {
    this.deviceId = deviceId;
    setDeviceIdIsSet(true);
    return this;
  }

  public void unsetDeviceId() {
    __isset_bit_vector.clear(__DEVICEID_ISSET_ID);
  }

  /** Returns true if field deviceId is set (has been assigned a value) and false otherwise */
  public boolean isSetDeviceId() {
    return __isset_bit_vector.get(__DEVICEID_ISSET_ID);
  }

  public void setDeviceIdIsSet(boolean value) {
    __isset_bit_vector.set(__DEVICEID_ISSET_ID, value);
  }

  public long getServiceFee() {
    return this.serviceFee;
  }

  public RefundOrderBaseTO setServiceFee(long serviceFee) {
    this.serviceFee = serviceFee;
    setServiceFeeIsSet(true);
    return this;
  }

  public void unsetServiceFee() {
    __isset_bit_vector.clear(__SERVICEFEE_ISSET_ID);
  }

  /** Returns true if field serviceFee is set (has been assigned a value) and false otherwise */
  public boolean isSetServiceFee() {
    return __isset_bit_vector.get(__SERVICEFEE_ISSET_ID);
  }

  public void setServiceFeeIsSet(boolean value) {
    __isset_bit_vector.set(__SERVICEFEE_ISSET_ID, value);
  }

  public long getShippingFee() {
    return this.shippingFee;
  }

  public RefundOrderBaseTO setShippingFee(long shippingFee) {
    this.shippingFee = shippingFee;
    setShippingFeeIsSet(true);
    return this;
  }

  public void unsetShippingFee() {
    __isset_bit_vector.clear(__SHIPPINGFEE_ISSET_ID);
  }

  /** Returns true if field shippingFee is set (has been assigned a value) and false otherwise */
  public boolean isSetShippingFee() {
    return __isset_bit_vector.get(__SHIPPINGFEE_ISSET_ID);
  }

  public void setShippingFeeIsSet(boolean value) {
    __isset_bit_vector.set(__SHIPPINGFEE_ISSET_ID, value);
  }

  public int getStapleFoodCustomerCounts() {
    return this.stapleFoodCustomerCounts;
  }

  /**
   * Stored and sent as I32, so the field holds values from Integer.MIN_VALUE to Integer.MAX_VALUE
   * and nothing wider.
   */
  public RefundOrderBaseTO setStapleFoodCustomerCounts(int stapleFoodCustomerCounts) {
    this.stapleFoodCustomerCounts = stapleFoodCustomerCounts;
    setStapleFoodCustomerCountsIsSet(true);
    return this;
  }

  public void unsetStapleFoodCustomerCounts() {
    __isset_bit_vector.clear(__STAPLEFOODCUSTOMERCOUNTS_ISSET_ID);
  }

  /** Returns true if field stapleFoodCustomerCounts is set (has been assigned a value) and false otherwise */
  public boolean isSetStapleFoodCustomerCounts() {
    return __isset_bit_vector.get(__STAPLEFOODCUSTOMERCOUNTS_ISSET_ID);
  }

  public void setStapleFoodCustomerCountsIsSet(boolean value) {
    __isset_bit_vector.set(__STAPLEFOODCUSTOMERCOUNTS_ISSET_ID, value);
  }

  public String getComment() {
    return this.comment;
  }

  /**
   * comment is the last string, id 46. In the tuple mask it sits at position 45, and in the tagged
   * writer it is the second-to-last field emitted.
   */
  public RefundOrderBaseTO setComment(String comment) {
    this.comment = comment;
    return this;
  }

  public void unsetComment() {
    this.comment = null;
  }

  /** Returns true if field comment is set (has been assigned a value) and false otherwise */
  public boolean isSetComment() {
    return this.comment != null;
  }

  public void setCommentIsSet(boolean value) {
    if (!value) {
      this.comment = null;
    }
  }

  public int getRevertType() {
    return this.revertType;
  }

  /**
   * revertType uses isset bit 36 and tuple position 46, the final slot in both layouts.
   */
  public RefundOrderBaseTO setRevertType(int revertType) {
    this.revertType = revertType;
    setRevertTypeIsSet(true);
    return this;
  }

  public void unsetRevertType() {
    __isset_bit_vector.clear(__REVERTTYPE_ISSET_ID);
  }

  /** Returns true if field revertType is set (has been assigned a value) and false otherwise */
  public boolean isSetRevertType() {
    return __isset_bit_vector.get(__REVERTTYPE_ISSET_ID);
  }

  public void setRevertTypeIsSet(boolean value) {
    __isset_bit_vector.set(__REVERTTYPE_ISSET_ID, value);
  }

  /**
   * Reflective setter used by generic Thrift code. A null value unsets the field; any other value
   * is cast to the field's boxed type and passed to the typed setter, which marks it present. A
   * mismatched box fails with ClassCastException, for example an Integer passed for ORDER_ID,
   * because that case casts to Long. A null field fails with NullPointerException at the switch.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case TENANT_ID:
      if (value == null) {
        unsetTenantId();
      } else {
        // The cast to Integer is unboxed into setTenantId, so the flag is set exactly as with a
        // direct call.
        setTenantId((Integer)value);
      }
      break;

    case POI_ID:
      if (value == null) {
        unsetPoiId();
      } else {
        setPoiId((Integer)value);
      }
      break;

    case ORDER_ID:
      if (value == null) {
        unsetOrderId();
      } else {
        // ORDER_ID expects a Long. Integer.valueOf(5) here throws ClassCastException rather than
        // widening, so callers must pass 5L.
        setOrderId((Long)value);
      }
      break;

    case REFUND_NO:
      if (value == null) {
        unsetRefundNo();
      } else {
        // For string cases, null never reaches this branch, so setRefundNo receives only a
        // non-null value here and the field becomes present.
        setRefundNo((String)value);
      }
      break;

    case REFUND_ID:
      if (value == null) {
        unsetRefundId();
      } else {
        setRefundId((Long)value);
      }
      break;

    case ORG_ID:
      if (value == null) {
        unsetOrgId();
      } else {
        setOrgId((Integer)value);
      }
      break;

    case ORDER_NO:
      if (value == null) {
        unsetOrderNo();
      } else {
        setOrderNo((String)value);
      }
      break;

    case REFUND_STATUS:
      if (value == null) {
        unsetRefundStatus();
      } else {
        setRefundStatus((Integer)value);
      }
      break;

    case REFUND_SUB_STATUS:
      if (value == null) {
        unsetRefundSubStatus();
      } else {
        setRefundSubStatus((Integer)value);
      }
      break;

    case REFUND_BUSINESS_TYPE:
      if (value == null) {
        unsetRefundBusinessType();
      } else {
        setRefundBusinessType((Integer)value);
      }
      break;

    case REFUND_TYPE:
      if (value == null) {
        unsetRefundType();
      } else {
        setRefundType((Integer)value);
      }
      break;

    case REFUND_STEP:
      if (value == null) {
        unsetRefundStep();
      } else {
        setRefundStep((Integer)value);
      }
      break;

    case REFUND_REASON:
      if (value == null) {
        unsetRefundReason();
      } else {
        setRefundReason((String)value);
      }
      break;

    case TRADE_NO:
      if (value == null) {
        unsetTradeNo();
      } else {
        setTradeNo((String)value);
      }
      break;

    case OUT_REFUND_NO:
      if (value == null) {
        unsetOutRefundNo();
      } else {
        setOutRefundNo((String)value);
      }
      break;

    case EXTRA:
      if (value == null) {
        unsetExtra();
      } else {
        setExtra((String)value);
      }
      break;

    case GROUP_ID:
      if (value == null) {
        unsetGroupId();
      } else {
        setGroupId((Long)value);
      }
      break;

    case REFUND_VERSION:
      if (value == null) {
        unsetRefundVersion();
      } else {
        setRefundVersion((Integer)value);
      }
      break;

    case FINISH_TIME:
      if (value == null) {
        unsetFinishTime();
      } else {
        setFinishTime((Long)value);
      }
      break;

    case BUSINESS_TIME:
      if (value == null) {
        unsetBusinessTime();
      } else {
        setBusinessTime((Long)value);
      }
      break;

    case IS_OVER_BUSINESS_TIME:
      if (value == null) {
        unsetIsOverBusinessTime();
      } else {
        setIsOverBusinessTime((Integer)value);
      }
      break;

    case LOCAL_ID:
      if (value == null) {
        unsetLocalId();
      } else {
        setLocalId((String)value);
      }
      break;

    case REFUND_LOCAL_ID:
      if (value == null) {
        unsetRefundLocalId();
      } else {
        setRefundLocalId((String)value);
      }
      break;

    case PICKUP_NO:
      if (value == null) {
        unsetPickupNo();
      } else {
        setPickupNo((String)value);
      }
      break;

    case PICKUP_TYPE:
      if (value == null) {
        unsetPickupType();
      } else {
        setPickupType((Integer)value);
      }
      break;

    case TABLE_ID:
      if (value == null) {
        unsetTableId();
      } else {
        setTableId((Long)value);
      }
      break;

    case VIP_CARD_ID:
      if (value == null) {
        unsetVipCardId();
      } else {
        setVipCardId((Long)value);
      }
      break;

    case CREATED_TIME:
      if (value == null) {
        unsetCreatedTime();
      } else {
        setCreatedTime((Long)value);
      }
      break;

    case CREATOR:
      if (value == null) {
        unsetCreator();
      } else {
        setCreator((Integer)value);
      }
      break;

    case MODIFY_TIME:
      if (value == null) {
        unsetModifyTime();
      } else {
        setModifyTime((Long)value);
      }
      break;

    case MODIFIER:
      if (value == null) {
        unsetModifier();
      } else {
        setModifier((Integer)value);
      }
      break;

    case LS_VERSION:
      if (value == null) {
        unsetLsVersion();
      } else {
        setLsVersion((Integer)value);
      }
      break;

    case POS_VERSION:
      if (value == null) {
        unsetPosVersion();
      } else {
        setPosVersion((Integer)value);
      }
      break;

    case BUSINESS_TYPE:
      if (value == null) {
        unsetBusinessType();
      } else {
        setBusinessType((Integer)value);
      }
      break;

    case SOURCE:
      if (value == null) {
        unsetSource();
      } else {
        setSource((Integer)value);
      }
      break;

    case ORIGIN_AMOUNT:
      if (value == null) {
        unsetOriginAmount();
      } else {
        setOriginAmount((Long)value);
      }
      break;

    case TOTAL_AMOUNT:
      if (value == null) {
        unsetTotalAmount();
      } else {
        setTotalAmount((Long)value);
      }
      break;

    case REFUNDED_AMOUNT:
      if (value == null) {
        unsetRefundedAmount();
      } else {
        setRefundedAmount((Long)value);
      }
      break;

    case REFUND_EXPENSE:
      if (value == null) {
        unsetRefundExpense();
      } else {
        setRefundExpense((Long)value);
      }
      break;

    case REFUND_INCOME:
      if (value == null) {
        unsetRefundIncome();
      } else {
        setRefundIncome((Long)value);
      }
      break;

    case ORIGINAL_BUSINESS_DATE:
      if (value == null) {
        unsetOriginalBusinessDate();
      } else {
        setOriginalBusinessDate((Long)value);
      }
      break;

    case DEVICE_ID:
      if (value == null) {
        unsetDeviceId();
      } else {
        setDeviceId((Long)value);
      }
      break;

    case SERVICE_FEE:
      if (value == null) {
        unsetServiceFee();
      } else {
        setServiceFee((Long)value);
      }
      break;

    case SHIPPING_FEE:
      if (value == null) {
        unsetShippingFee();
      } else {
        setShippingFee((Long)value);
      }
      break;

    case STAPLE_FOOD_CUSTOMER_COUNTS:
      if (value == null) {
        unsetStapleFoodCustomerCounts();
      } else {
        setStapleFoodCustomerCounts((Integer)value);
      }
      break;

    case COMMENT:
      if (value == null) {
        unsetComment();
      } else {
        setComment((String)value);
      }
      break;

    case REVERT_TYPE:
      if (value == null) {
        unsetRevertType();
      } else {
        setRevertType((Integer)value);
      }
      break;

    }
  }

  /**
   * Returns the field's value boxed as Integer, Long or String, taken straight from the getter. An
   * absent numeric field comes back as its stored number (0 on a new instance) rather than null;
   * only an absent string returns null. Pair this method with isSet to tell absent apart from
   * zero.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case TENANT_ID:
      return getTenantId();

    case POI_ID:
      return getPoiId();

    case ORDER_ID:
      return getOrderId();

    case REFUND_NO:
      return getRefundNo();

    case REFUND_ID:
      return getRefundId();

    case ORG_ID:
      return getOrgId();

    case ORDER_NO:
      return getOrderNo();

    case REFUND_STATUS:
      return getRefundStatus();

    case REFUND_SUB_STATUS:
      return getRefundSubStatus();

    case REFUND_BUSINESS_TYPE:
      return getRefundBusinessType();

    case REFUND_TYPE:
      return getRefundType();

    case REFUND_STEP:
      return getRefundStep();

    case REFUND_REASON:
      return getRefundReason();

    case TRADE_NO:
      return getTradeNo();

    case OUT_REFUND_NO:
      return getOutRefundNo();

    case EXTRA:
      return getExtra();

    case GROUP_ID:
      return getGroupId();

    case REFUND_VERSION:
      return getRefundVersion();

    case FINISH_TIME:
      return getFinishTime();

    case BUSINESS_TIME:
      return getBusinessTime();

    case IS_OVER_BUSINESS_TIME:
      return getIsOverBusinessTime();

    case LOCAL_ID:
      return getLocalId();

    case REFUND_LOCAL_ID:
      return getRefundLocalId();

    case PICKUP_NO:
      return getPickupNo();

    case PICKUP_TYPE:
      return getPickupType();

    case TABLE_ID:
      return getTableId();

    case VIP_CARD_ID:
      return getVipCardId();

    case CREATED_TIME:
      return getCreatedTime();

    case CREATOR:
      return getCreator();

    case MODIFY_TIME:
      return getModifyTime();

    case MODIFIER:
      return getModifier();

    case LS_VERSION:
      return getLsVersion();

    case POS_VERSION:
      return getPosVersion();

    case BUSINESS_TYPE:
      return getBusinessType();

    case SOURCE:
      return getSource();

    case ORIGIN_AMOUNT:
      return getOriginAmount();

    case TOTAL_AMOUNT:
      return getTotalAmount();

    case REFUNDED_AMOUNT:
      return getRefundedAmount();

    case REFUND_EXPENSE:
      return getRefundExpense();

    case REFUND_INCOME:
      return getRefundIncome();

    case ORIGINAL_BUSINESS_DATE:
      return getOriginalBusinessDate();

    case DEVICE_ID:
      return getDeviceId();

    case SERVICE_FEE:
      return getServiceFee();

    case SHIPPING_FEE:
      return getShippingFee();

    case STAPLE_FOOD_CUSTOMER_COUNTS:
      return getStapleFoodCustomerCounts();

    case COMMENT:
      return getComment();

    case REVERT_TYPE:
      return getRevertType();

    }
    // Reached only for a constant that has no case above, and each of the 47 current constants has
    // one. A null field never gets this far, because switching on a null enum throws
    // NullPointerException first.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Unlike getFieldValue and setFieldValue, a null field here is rejected explicitly with
    // IllegalArgumentException.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    // Delegates to each field's own test, so strings answer by a null check and numbers by their
    // flag.
    switch (field) {
    case TENANT_ID:
      return isSetTenantId();
    case POI_ID:
      return isSetPoiId();
    case ORDER_ID:
      return isSetOrderId();
    case REFUND_NO:
      return isSetRefundNo();
    case REFUND_ID:
      return isSetRefundId();
    case ORG_ID:
      return isSetOrgId();
    case ORDER_NO:
      return isSetOrderNo();
    case REFUND_STATUS:
      return isSetRefundStatus();
    case REFUND_SUB_STATUS:
      return isSetRefundSubStatus();
    case REFUND_BUSINESS_TYPE:
      return isSetRefundBusinessType();
    case REFUND_TYPE:
      return isSetRefundType();
    case REFUND_STEP:
      return isSetRefundStep();
    case REFUND_REASON:
      return isSetRefundReason();
    case TRADE_NO:
      return isSetTradeNo();
    case OUT_REFUND_NO:
      return isSetOutRefundNo();
    case EXTRA:
      return isSetExtra();
    case GROUP_ID:
      return isSetGroupId();
    case REFUND_VERSION:
      return isSetRefundVersion();
    case FINISH_TIME:
      return isSetFinishTime();
    case BUSINESS_TIME:
      return isSetBusinessTime();
    case IS_OVER_BUSINESS_TIME:
      return isSetIsOverBusinessTime();
    case LOCAL_ID:
      return isSetLocalId();
    case REFUND_LOCAL_ID:
      return isSetRefundLocalId();
    case PICKUP_NO:
      return isSetPickupNo();
    case PICKUP_TYPE:
      return isSetPickupType();
    case TABLE_ID:
      return isSetTableId();
    case VIP_CARD_ID:
      return isSetVipCardId();
    case CREATED_TIME:
      return isSetCreatedTime();
    case CREATOR:
      return isSetCreator();
    case MODIFY_TIME:
      return isSetModifyTime();
    case MODIFIER:
      return isSetModifier();
    case LS_VERSION:
      return isSetLsVersion();
    case POS_VERSION:
      return isSetPosVersion();
    case BUSINESS_TYPE:
      return isSetBusinessType();
    case SOURCE:
      return isSetSource();
    case ORIGIN_AMOUNT:
      return isSetOriginAmount();
    case TOTAL_AMOUNT:
      return isSetTotalAmount();
    case REFUNDED_AMOUNT:
      return isSetRefundedAmount();
    case REFUND_EXPENSE:
      return isSetRefundExpense();
    case REFUND_INCOME:
      return isSetRefundIncome();
    case ORIGINAL_BUSINESS_DATE:
      return isSetOriginalBusinessDate();
    case DEVICE_ID:
      return isSetDeviceId();
    case SERVICE_FEE:
      return isSetServiceFee();
    case SHIPPING_FEE:
      return isSetShippingFee();
    case STAPLE_FOOD_CUSTOMER_COUNTS:
      return isSetStapleFoodCustomerCounts();
    case COMMENT:
      return isSetComment();
    case REVERT_TYPE:
      return isSetRevertType();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Accepts any Object and routes every RefundOrderBaseTO, including subclasses, to the typed
    // comparison. null and objects of other types are unequal.
    if (that == null)
      return false;
    if (that instanceof RefundOrderBaseTO)
      return this.equals((RefundOrderBaseTO)that);
    return false;
  }

  /**
   * Walks the fields in id order. A field counts only when it is set on at least one side: set on
   * one side only makes the objects unequal, and set on both means the values are compared. A
   * field absent on both sides is ignored even if the stored numbers differ. For example, after
   * a.setTenantId(5) and a.unsetTenantId(), a still equals a new instance.
   */
  public boolean equals(RefundOrderBaseTO that) {
    if (that == null)
      return false;

    boolean this_present_tenantId = true && this.isSetTenantId();
    boolean that_present_tenantId = true && that.isSetTenantId();
    if (this_present_tenantId || that_present_tenantId) {
      if (!(this_present_tenantId && that_present_tenantId))
        return false;
      // Numeric values compare with !=. If tenantId is 0 on one side and 7 on the other, the
      // method returns false here without looking at any later field.
      if (this.tenantId != that.tenantId)
        return false;
    }

    boolean this_present_poiId = true && this.isSetPoiId();
    boolean that_present_poiId = true && that.isSetPoiId();
    if (this_present_poiId || that_present_poiId) {
      if (!(this_present_poiId && that_present_poiId))
        return false;
      if (this.poiId != that.poiId)
        return false;
    }

    boolean this_present_orderId = true && this.isSetOrderId();
    boolean that_present_orderId = true && that.isSetOrderId();
    if (this_present_orderId || that_present_orderId) {
      if (!(this_present_orderId && that_present_orderId))
        return false;
      if (this.orderId != that.orderId)
        return false;
    }

    boolean this_present_refundNo = true && this.isSetRefundNo();
    boolean that_present_refundNo = true && that.isSetRefundNo();
    if (this_present_refundNo || that_present_refundNo) {
      if (!(this_present_refundNo && that_present_refundNo))
        return false;
      // Both sides are non-null here, because a set string is a non-null string, so equals cannot
      // throw. The comparison is exact and case-sensitive.
      if (!this.refundNo.equals(that.refundNo))
        return false;
    }

    boolean this_present_refundId = true && this.isSetRefundId();
    boolean that_present_refundId = true && that.isSetRefundId();
    if (this_present_refundId || that_present_refundId) {
      if (!(this_present_refundId && that_present_refundId))
        return false;
      if (this.refundId != that.refundId)
        return false;
    }

    boolean this_present_orgId = true && this.isSetOrgId();
    boolean that_present_orgId = true && that.isSetOrgId();
    if (this_present_orgId || that_present_orgId) {
      if (!(this_present_orgId && that_present_orgId))
        return false;
      if (this.orgId != that.orgId)
        return false;
    }

    boolean this_present_orderNo = true && this.isSetOrderNo();
    boolean that_present_orderNo = true && that.isSetOrderNo();
    if (this_present_orderNo || that_present_orderNo) {
      if (!(this_present_orderNo && that_present_orderNo))
        return false;
      if (!this.orderNo.equals(that.orderNo))
        return false;
    }

    boolean this_present_refundStatus = true && this.isSetRefundStatus();
    boolean that_present_refundStatus = true && that.isSetRefundStatus();
    if (this_present_refundStatus || that_present_refundStatus) {
      if (!(this_present_refundStatus && that_present_refundStatus))
        return false;
      if (this.refundStatus != that.refundStatus)
        return false;
    }

    boolean this_present_refundSubStatus = true && this.isSetRefundSubStatus();
    boolean that_present_refundSubStatus = true && that.isSetRefundSubStatus();
    if (this_present_refundSubStatus || that_present_refundSubStatus) {
      if (!(this_present_refundSubStatus && that_present_refundSubStatus))
        return false;
      if (this.refundSubStatus != that.refundSubStatus)
        return false;
    }

    boolean this_present_refundBusinessType = true && this.isSetRefundBusinessType();
    boolean that_present_refundBusinessType = true && that.isSetRefundBusinessType();
    if (this_present_refundBusinessType || that_present_refundBusinessType) {
      if (!(this_present_refundBusinessType && that_present_refundBusinessType))
        return false;
      if (this.refundBusinessType != that.refundBusinessType)
        return false;
    }

    boolean this_present_refundType = true && this.isSetRefundType();
    boolean that_present_refundType = true && that.isSetRefundType();
    if (this_present_refundType || that_present_refundType) {
      if (!(this_present_refundType && that_present_refundType))
        return false;
      if (this.refundType != that.refundType)
        return false;
    }

    boolean this_present_refundStep = true && this.isSetRefundStep();
    boolean that_present_refundStep = true && that.isSetRefundStep();
    if (this_present_refundStep || that_present_refundStep) {
      if (!(this_present_refundStep && that_present_refundStep))
        return false;
      if (this.refundStep != that.refundStep)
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

    boolean this_present_tradeNo = true && this.isSetTradeNo();
    boolean that_present_tradeNo = true && that.isSetTradeNo();
    if (this_present_tradeNo || that_present_tradeNo) {
      if (!(this_present_tradeNo && that_present_tradeNo))
        return false;
      if (!this.tradeNo.equals(that.tradeNo))
        return false;
    }

    boolean this_present_outRefundNo = true && this.isSetOutRefundNo();
    boolean that_present_outRefundNo = true && that.isSetOutRefundNo();
    if (this_present_outRefundNo || that_present_outRefundNo) {
      if (!(this_present_outRefundNo && that_present_outRefundNo))
        return false;
      if (!this.outRefundNo.equals(that.outRefundNo))
        return false;
    }

    boolean this_present_extra = true && this.isSetExtra();
    boolean that_present_extra = true && that.isSetExtra();
    if (this_present_extra || that_present_extra) {
      if (!(this_present_extra && that_present_extra))
        return false;
      if (!this.extra.equals(that.extra))
        return false;
    }

    boolean this_present_groupId = true && this.isSetGroupId();
    boolean that_present_groupId = true && that.isSetGroupId();
    if (this_present_groupId || that_present_groupId) {
      if (!(this_present_groupId && that_present_groupId))
        return false;
      if (this.groupId != that.groupId)
        return false;
    }

    boolean this_present_refundVersion = true && this.isSetRefundVersion();
    boolean that_present_refundVersion = true && that.isSetRefundVersion();
    if (this_present_refundVersion || that_present_refundVersion) {
      if (!(this_present_refundVersion && that_present_refundVersion))
        return false;
      if (this.refundVersion != that.refundVersion)
        return false;
    }

    boolean this_present_finishTime = true && this.isSetFinishTime();
    boolean that_present_finishTime = true && that.isSetFinishTime();
    if (this_present_finishTime || that_present_finishTime) {
      if (!(this_present_finishTime && that_present_finishTime))
        return false;
      if (this.finishTime != that.finishTime)
        return false;
    }

    boolean this_present_businessTime = true && this.isSetBusinessTime();
    boolean that_present_businessTime = true && that.isSetBusinessTime();
    if (this_present_businessTime || that_present_businessTime) {
      if (!(this_present_businessTime && that_present_businessTime))
        return false;
      if (this.businessTime != that.businessTime)
        return false;
    }

    boolean this_present_isOverBusinessTime = true && this.isSetIsOverBusinessTime();
    boolean that_present_isOverBusinessTime = true && that.isSetIsOverBusinessTime();
    if (this_present_isOverBusinessTime || that_present_isOverBusinessTime) {
      if (!(this_present_isOverBusinessTime && that_present_isOverBusinessTime))
        return false;
      if (this.isOverBusinessTime != that.isOverBusinessTime)
        return false;
    }

    boolean this_present_localId = true && this.isSetLocalId();
    boolean that_present_localId = true && that.isSetLocalId();
    if (this_present_localId || that_present_localId) {
      if (!(this_present_localId && that_present_localId))
        return false;
      if (!this.localId.equals(that.localId))
        return false;
    }

    boolean this_present_refundLocalId = true && this.isSetRefundLocalId();
    boolean that_present_refundLocalId = true && that.isSetRefundLocalId();
    if (this_present_refundLocalId || that_present_refundLocalId) {
      if (!(this_present_refundLocalId && that_present_refundLocalId))
        return false;
      if (!this.refundLocalId.equals(that.refundLocalId))
        return false;
    }

    boolean this_present_pickupNo = true && this.isSetPickupNo();
    boolean that_present_pickupNo = true && that.isSetPickupNo();
    if (this_present_pickupNo || that_present_pickupNo) {
      if (!(this_present_pickupNo && that_present_pickupNo))
        return false;
      if (!this.pickupNo.equals(that.pickupNo))
        return false;
    }

    boolean this_present_pickupType = true && this.isSetPickupType();
    boolean that_present_pickupType = true && that.isSetPickupType();
    if (this_present_pickupType || that_present_pickupType) {
      if (!(this_present_pickupType && that_present_pickupType))
        return false;
      if (this.pickupType != that.pickupType)
        return false;
    }

    boolean this_present_tableId = true && this.isSetTableId();
    boolean that_present_tableId = true && that.isSetTableId();
    if (this_present_tableId || that_present_tableId) {
      if (!(this_present_tableId && that_present_tableId))
        return false;
      if (this.tableId != that.tableId)
        return false;
    }

    boolean this_present_vipCardId = true && this.isSetVipCardId();
    boolean that_present_vipCardId = true && that.isSetVipCardId();
    if (this_present_vipCardId || that_present_vipCardId) {
      if (!(this_present_vipCardId && that_present_vipCardId))
        return false;
      if (this.vipCardId != that.vipCardId)
        return false;
    }

    boolean this_present_createdTime = true && this.isSetCreatedTime();
    boolean that_present_createdTime = true && that.isSetCreatedTime();
    if (this_present_createdTime || that_present_createdTime) {
      if (!(this_present_createdTime && that_present_createdTime))
        return false;
      if (this.createdTime != that.createdTime)
        return false;
    }

    boolean this_present_creator = true && this.isSetCreator();
    boolean that_present_creator = true && that.isSetCreator();
    if (this_present_creator || that_present_creator) {
      if (!(this_present_creator && that_present_creator))
        return false;
      if (this.creator != that.creator)
        return false;
    }

    boolean this_present_modifyTime = true && this.isSetModifyTime();
    boolean that_present_modifyTime = true && that.isSetModifyTime();
    if (this_present_modifyTime || that_present_modifyTime) {
      if (!(this_present_modifyTime && that_present_modifyTime))
        return false;
      if (this.modifyTime != that.modifyTime)
        return false;
    }

    boolean this_present_modifier = true && this.isSetModifier();
    boolean that_present_modifier = true && that.isSetModifier();
    if (this_present_modifier || that_present_modifier) {
      if (!(this_present_modifier && that_present_modifier))
        return false;
      if (this.modifier != that.modifier)
        return false;
    }

    boolean this_present_lsVersion = true && this.isSetLsVersion();
    boolean that_present_lsVersion = true && that.isSetLsVersion();
    if (this_present_lsVersion || that_present_lsVersion) {
      if (!(this_present_lsVersion && that_present_lsVersion))
        return false;
      if (this.lsVersion != that.lsVersion)
        return false;
    }

    boolean this_present_posVersion = true && this.isSetPosVersion();
    boolean that_present_posVersion = true && that.isSetPosVersion();
    if (this_present_posVersion || that_present_posVersion) {
      if (!(this_present_posVersion && that_present_posVersion))
        return false;
      if (this.posVersion != that.posVersion)
        return false;
    }

    boolean this_present_businessType = true && this.isSetBusinessType();
    boolean that_present_businessType = true && that.isSetBusinessType();
    if (this_present_businessType || that_present_businessType) {
      if (!(this_present_businessType && that_present_businessType))
        return false;
      if (this.businessType != that.businessType)
        return false;
    }

    boolean this_present_source = true && this.isSetSource();
    boolean that_present_source = true && that.isSetSource();
    if (this_present_source || that_present_source) {
      if (!(this_present_source && that_present_source))
        return false;
      if (this.source != that.source)
        return false;
    }

    boolean this_present_originAmount = true && this.isSetOriginAmount();
    boolean that_present_originAmount = true && that.isSetOriginAmount();
    if (this_present_originAmount || that_present_originAmount) {
      if (!(this_present_originAmount && that_present_originAmount))
        return false;
      if (this.originAmount != that.originAmount)
        return false;
    }

    boolean this_present_totalAmount = true && this.isSetTotalAmount();
    boolean that_present_totalAmount = true && that.isSetTotalAmount();
    if (this_present_totalAmount || that_present_totalAmount) {
      if (!(this_present_totalAmount && that_present_totalAmount))
        return false;
      if (this.totalAmount != that.totalAmount)
        return false;
    }

    boolean this_present_refundedAmount = true && this.isSetRefundedAmount();
    boolean that_present_refundedAmount = true && that.isSetRefundedAmount();
    if (this_present_refundedAmount || that_present_refundedAmount) {
      if (!(this_present_refundedAmount && that_present_refundedAmount))
        return false;
      if (this.refundedAmount != that.refundedAmount)
        return false;
    }

    boolean this_present_refundExpense = true && this.isSetRefundExpense();
    boolean that_present_refundExpense = true && that.isSetRefundExpense();
    if (this_present_refundExpense || that_present_refundExpense) {
      if (!(this_present_refundExpense && that_present_refundExpense))
        return false;
      if (this.refundExpense != that.refundExpense)
        return false;
    }

    boolean this_present_refundIncome = true && this.isSetRefundIncome();
    boolean that_present_refundIncome = true && that.isSetRefundIncome();
    if (this_present_refundIncome || that_present_refundIncome) {
      if (!(this_present_refundIncome && that_present_refundIncome))
        return false;
      if (this.refundIncome != that.refundIncome)
        return false;
    }

    boolean this_present_originalBusinessDate = true && this.isSetOriginalBusinessDate();
    boolean that_present_originalBusinessDate = true && that.isSetOriginalBusinessDate();
    if (this_present_originalBusinessDate || that_present_originalBusinessDate) {
      if (!(this_present_originalBusinessDate && that_present_originalBusinessDate))
        return false;
      if (this.originalBusinessDate != that.originalBusinessDate)
        return false;
    }

    boolean this_present_deviceId = true && this.isSetDeviceId();
    boolean that_present_deviceId = true && that.isSetDeviceId();
    if (this_present_deviceId || that_present_deviceId) {
      if (!(this_present_deviceId && that_present_deviceId))
        return false;
      if (this.deviceId != that.deviceId)
        return false;
    }

    boolean this_present_serviceFee = true && this.isSetServiceFee();
    boolean that_present_serviceFee = true && that.isSetServiceFee();
    if (this_present_serviceFee || that_present_serviceFee) {
      if (!(this_present_serviceFee && that_present_serviceFee))
        return false;
      if (this.serviceFee != that.serviceFee)
        return false;
    }

    boolean this_present_shippingFee = true && this.isSetShippingFee();
    boolean that_present_shippingFee = true && that.isSetShippingFee();
    if (this_present_shippingFee || that_present_shippingFee) {
      if (!(this_present_shippingFee && that_present_shippingFee))
        return false;
      if (this.shippingFee != that.shippingFee)
        return false;
    }

    boolean this_present_stapleFoodCustomerCounts = true && this.isSetStapleFoodCustomerCounts();
    boolean that_present_stapleFoodCustomerCounts = true && that.isSetStapleFoodCustomerCounts();
    if (this_present_stapleFoodCustomerCounts || that_present_stapleFoodCustomerCounts) {
      if (!(this_present_stapleFoodCustomerCounts && that_present_stapleFoodCustomerCounts))
        return false;
      if (this.stapleFoodCustomerCounts != that.stapleFoodCustomerCounts)
        return false;
    }

    boolean this_present_comment = true && this.isSetComment();
    boolean that_present_comment = true && that.isSetComment();
    if (this_present_comment || that_present_comment) {
      if (!(this_present_comment && that_present_comment))
        return false;
      if (!this.comment.equals(that.comment))
        return false;
    }

    boolean this_present_revertType = true && this.isSetRevertType();
    boolean that_present_revertType = true && that.isSetRevertType();
    if (this_present_revertType || that_present_revertType) {
      if (!(this_present_revertType && that_present_revertType))
        return false;
      if (this.revertType != that.revertType)
        return false;
    }

    // Reached only when all 47 fields agree in presence and, where present, in value.
    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  @Override
  public int compareTo(RefundOrderBaseTO other) {
    // When the classes differ, ordering falls back to the class names. A null other throws
    // NullPointerException at other.getClass().
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    // Fields are compared in id order and the first difference decides. tenantId therefore
    // outranks every later field, then poiId outranks the rest, and so on.
    int lastComparison = 0;

    // Presence is compared before value. Boolean false sorts before true, so an instance without
    // tenantId sorts before one with it, whatever that value is. For example, a with tenantId
    // unset and b with tenantId 3 gives a negative result.
    lastComparison = Boolean.valueOf(isSetTenantId()).compareTo(other.isSetTenantId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    // Values are compared only when this side has the field, which after the presence check means
    // both sides have it.
    if (isSetTenantId()) {
      // TBaseHelper.compareTo on ints follows numeric order, so 3 against 10 gives a negative
      // result and 10 against 3 a positive one.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.tenantId, other.tenantId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPoiId()).compareTo(other.isSetPoiId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPoiId()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.poiId, other.poiId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOrderId()).compareTo(other.isSetOrderId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOrderId()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.orderId, other.orderId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRefundNo()).compareTo(other.isSetRefundNo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRefundNo()) {
      // Strings are compared by String.compareTo through TBaseHelper, which is lexicographic by
      // UTF-16 code unit. "R10" therefore sorts before "R9", and uppercase letters sort before
      // lowercase ones.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.refundNo, other.refundNo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRefundId()).compareTo(other.isSetRefundId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRefundId()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.refundId, other.refundId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOrgId()).compareTo(other.isSetOrgId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOrgId()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.orgId, other.orgId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOrderNo()).compareTo(other.isSetOrderNo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOrderNo()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.orderNo, other.orderNo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRefundStatus()).compareTo(other.isSetRefundStatus());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRefundStatus()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.refundStatus, other.refundStatus);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRefundSubStatus()).compareTo(other.isSetRefundSubStatus());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRefundSubStatus()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.refundSubStatus, other.refundSubStatus);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRefundBusinessType()).compareTo(other.isSetRefundBusinessType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRefundBusinessType()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.refundBusinessType, other.refundBusinessType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRefundType()).compareTo(other.isSetRefundType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRefundType()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.refundType, other.refundType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRefundStep()).compareTo(other.isSetRefundStep());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRefundStep()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.refundStep, other.refundStep);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRefundReason()).compareTo(other.isSetRefundReason());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRefundReason()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.refundReason, other.refundReason);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTradeNo()).compareTo(other.isSetTradeNo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTradeNo()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.tradeNo, other.tradeNo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOutRefundNo()).compareTo(other.isSetOutRefundNo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOutRefundNo()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.outRefundNo, other.outRefundNo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetExtra()).compareTo(other.isSetExtra());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetExtra()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.extra, other.extra);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetGroupId()).compareTo(other.isSetGroupId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetGroupId()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.groupId, other.groupId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRefundVersion()).compareTo(other.isSetRefundVersion());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRefundVersion()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.refundVersion, other.refundVersion);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetFinishTime()).compareTo(other.isSetFinishTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFinishTime()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.finishTime, other.finishTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetBusinessTime()).compareTo(other.isSetBusinessTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBusinessTime()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.businessTime, other.businessTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetIsOverBusinessTime()).compareTo(other.isSetIsOverBusinessTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIsOverBusinessTime()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.isOverBusinessTime, other.isOverBusinessTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetLocalId()).compareTo(other.isSetLocalId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLocalId()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.localId, other.localId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRefundLocalId()).compareTo(other.isSetRefundLocalId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRefundLocalId()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.refundLocalId, other.refundLocalId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPickupNo()).compareTo(other.isSetPickupNo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPickupNo()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.pickupNo, other.pickupNo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPickupType()).compareTo(other.isSetPickupType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPickupType()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.pickupType, other.pickupType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTableId()).compareTo(other.isSetTableId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTableId()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.tableId, other.tableId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetVipCardId()).compareTo(other.isSetVipCardId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetVipCardId()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.vipCardId, other.vipCardId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCreatedTime()).compareTo(other.isSetCreatedTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCreatedTime()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.createdTime, other.createdTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCreator()).compareTo(other.isSetCreator());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCreator()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.creator, other.creator);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetModifyTime()).compareTo(other.isSetModifyTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetModifyTime()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.modifyTime, other.modifyTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetModifier()).compareTo(other.isSetModifier());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetModifier()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.modifier, other.modifier);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetLsVersion()).compareTo(other.isSetLsVersion());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLsVersion()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.lsVersion, other.lsVersion);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPosVersion()).compareTo(other.isSetPosVersion());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPosVersion()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.posVersion, other.posVersion);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetBusinessType()).compareTo(other.isSetBusinessType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBusinessType()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.businessType, other.businessType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSource()).compareTo(other.isSetSource());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSource()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.source, other.source);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOriginAmount()).compareTo(other.isSetOriginAmount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOriginAmount()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.originAmount, other.originAmount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTotalAmount()).compareTo(other.isSetTotalAmount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTotalAmount()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.totalAmount, other.totalAmount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRefundedAmount()).compareTo(other.isSetRefundedAmount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRefundedAmount()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.refundedAmount, other.refundedAmount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRefundExpense()).compareTo(other.isSetRefundExpense());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRefundExpense()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.refundExpense, other.refundExpense);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRefundIncome()).compareTo(other.isSetRefundIncome());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRefundIncome()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.refundIncome, other.refundIncome);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOriginalBusinessDate()).compareTo(other.isSetOriginalBusinessDate());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOriginalBusinessDate()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.originalBusinessDate, other.originalBusinessDate);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDeviceId()).compareTo(other.isSetDeviceId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDeviceId()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.deviceId, other.deviceId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetServiceFee()).compareTo(other.isSetServiceFee());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetServiceFee()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.serviceFee, other.serviceFee);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetShippingFee()).compareTo(other.isSetShippingFee());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetShippingFee()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.shippingFee, other.shippingFee);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetStapleFoodCustomerCounts()).compareTo(other.isSetStapleFoodCustomerCounts());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetStapleFoodCustomerCounts()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.stapleFoodCustomerCounts, other.stapleFoodCustomerCounts);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetComment()).compareTo(other.isSetComment());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetComment()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.comment, other.comment);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRevertType()).compareTo(other.isSetRevertType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRevertType()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.revertType, other.revertType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // For two instances of this class, every field ties exactly when equals returns true, so
    // ordering and equality agree in sorted collections.
    return 0;
  }

  /**
   * Lets generic Thrift code map a wire id to a field; returns null for any id outside 1 to 47.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    // Picks the codec from the protocol. TBinaryProtocol and TCompactProtocol report
    // StandardScheme and decode tagged fields, while TTupleProtocol reports TupleScheme and
    // decodes the positional layout. A new codec object is built on every call, and the struct is
    // filled in place, so fields missing from the input keep whatever this instance already held.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    // Uses the same lookup as read, so bytes written through one protocol must be read back
    // through a protocol that reports the same scheme class.
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Lists only present fields, in id order, separated by ", ". For example, tenantId 7 with
    // orderNo "A1" gives RefundOrderBaseTO(tenantId:7, orderNo:A1), and an instance with nothing
    // set gives RefundOrderBaseTO().
    StringBuilder sb = new StringBuilder("RefundOrderBaseTO(");
    // first stays true until some field is printed, so a separator goes only between fields and
    // never before the first one.
    boolean first = true;

    if (isSetTenantId()) {
      sb.append("tenantId:");
      sb.append(this.tenantId);
      first = false;
    }
    if (isSetPoiId()) {
      // Each later field prints a separator only if an earlier field printed, which keeps the
      // output well formed when tenantId is absent.
      if (!first) sb.append(", ");
      sb.append("poiId:");
      sb.append(this.poiId);
      first = false;
    }
    if (isSetOrderId()) {
      if (!first) sb.append(", ");
      sb.append("orderId:");
      sb.append(this.orderId);
      first = false;
    }
    // Present strings are printed raw, without quotes, so a refundNo of R1 appears as refundNo:R1
    // and a comma inside a value cannot be told apart from the separator.
    if (isSetRefundNo()) {
      if (!first) sb.append(", ");
      sb.append("refundNo:");
      if (this.refundNo == null) {
        sb.append("null");
      } else {
        sb.append(this.refundNo);
      }
      first = false;
    }
    if (isSetRefundId()) {
      if (!first) sb.append(", ");
      sb.append("refundId:");
      sb.append(this.refundId);
      first = false;
    }
    if (isSetOrgId()) {
      if (!first) sb.append(", ");
      sb.append("orgId:");
      sb.append(this.orgId);
      first = false;
    }
    if (isSetOrderNo()) {
      if (!first) sb.append(", ");
      sb.append("orderNo:");
      if (this.orderNo == null) {
        sb.append("null");
      } else {
        sb.append(this.orderNo);
      }
      first = false;
    }
    if (isSetRefundStatus()) {
      if (!first) sb.append(", ");
      sb.append("refundStatus:");
      sb.append(this.refundStatus);
      first = false;
    }
    if (isSetRefundSubStatus()) {
      if (!first) sb.append(", ");
      sb.append("refundSubStatus:");
      sb.append(this.refundSubStatus);
      first = false;
    }
    if (isSetRefundBusinessType()) {
      if (!first) sb.append(", ");
      sb.append("refundBusinessType:");
      sb.append(this.refundBusinessType);
      first = false;
    }
    if (isSetRefundType()) {
      if (!first) sb.append(", ");
      sb.append("refundType:");
      sb.append(this.refundType);
      first = false;
    }
    if (isSetRefundStep()) {
      if (!first) sb.append(", ");
      sb.append("refundStep:");
      sb.append(this.refundStep);
      first = false;
    }
    if (isSetRefundReason()) {
      if (!first) sb.append(", ");
      sb.append("refundReason:");
      if (this.refundReason == null) {
        sb.append("null");
      } else {
        sb.append(this.refundReason);
      }
      first = false;
    }
    if (isSetTradeNo()) {
      if (!first) sb.append(", ");
      sb.append("tradeNo:");
      if (this.tradeNo == null) {
        sb.append("null");
      } else {
        sb.append(this.tradeNo);
      }
      first = false;
    }
    if (isSetOutRefundNo()) {
      if (!first) sb.append(", ");
      sb.append("outRefundNo:");
      if (this.outRefundNo == null) {
        sb.append("null");
      } else {
        sb.append(this.outRefundNo);
      }
      first = false;
    }
    if (isSetExtra()) {
      if (!first) sb.append(", ");
      sb.append("extra:");
      if (this.extra == null) {
        sb.append("null");
      } else {
        sb.append(this.extra);
      }
      first = false;
    }
    if (isSetGroupId()) {
      if (!first) sb.append(", ");
      sb.append("groupId:");
      sb.append(this.groupId);
      first = false;
    }
    if (isSetRefundVersion()) {
      if (!first) sb.append(", ");
      sb.append("refundVersion:");
      sb.append(this.refundVersion);
      first = false;
    }
    if (isSetFinishTime()) {
      if (!first) sb.append(", ");
      sb.append("finishTime:");
      sb.append(this.finishTime);
      first = false;
    }
    if (isSetBusinessTime()) {
      if (!first) sb.append(", ");
      sb.append("businessTime:");
      sb.append(this.businessTime);
      first = false;
    }
    if (isSetIsOverBusinessTime()) {
      if (!first) sb.append(", ");
      sb.append("isOverBusinessTime:");
      sb.append(this.isOverBusinessTime);
      first = false;
    }
    if (isSetLocalId()) {
      if (!first) sb.append(", ");
      sb.append("localId:");
      if (this.localId == null) {
        sb.append("null");
      } else {
        sb.append(this.localId);
      }
      first = false;
    }
    if (isSetRefundLocalId()) {
      if (!first) sb.append(", ");
      sb.append("refundLocalId:");
      if (this.refundLocalId == null) {
        sb.append("null");
      } else {
        sb.append(this.refundLocalId);
      }
      first = false;
    }
    if (isSetPickupNo()) {
      if (!first) sb.append(", ");
      sb.append("pickupNo:");
      if (this.pickupNo == null) {
        sb.append("null");
      } else {
        sb.append(this.pickupNo);
      }
      first = false;
    }
    if (isSetPickupType()) {
      if (!first) sb.append(", ");
      sb.append("pickupType:");
      sb.append(this.pickupType);
      first = false;
    }
    if (isSetTableId()) {
      if (!first) sb.append(", ");
      sb.append("tableId:");
      sb.append(this.tableId);
      first = false;
    }
    if (isSetVipCardId()) {
      if (!first) sb.append(", ");
      sb.append("vipCardId:");
      sb.append(this.vipCardId);
      first = false;
    }
    if (isSetCreatedTime()) {
      if (!first) sb.append(", ");
      sb.append("createdTime:");
      sb.append(this.createdTime);
      first = false;
    }
    if (isSetCreator()) {
      if (!first) sb.append(", ");
      sb.append("creator:");
      sb.append(this.creator);
      first = false;
    }
    if (isSetModifyTime()) {
      if (!first) sb.append(", ");
      sb.append("modifyTime:");
      sb.append(this.modifyTime);
      first = false;
    }
    if (isSetModifier()) {
      if (!first) sb.append(", ");
      sb.append("modifier:");
      sb.append(this.modifier);
      first = false;
    }
    if (isSetLsVersion()) {
      if (!first) sb.append(", ");
      sb.append("lsVersion:");
      sb.append(this.lsVersion);
      first = false;
    }
    if (isSetPosVersion()) {
      if (!first) sb.append(", ");
      sb.append("posVersion:");
      sb.append(this.posVersion);
      first = false;
    }
    if (isSetBusinessType()) {
      if (!first) sb.append(", ");
      sb.append("businessType:");
      sb.append(this.businessType);
      first = false;
    }
    if (isSetSource()) {
      if (!first) sb.append(", ");
      sb.append("source:");
      sb.append(this.source);
      first = false;
    }
    if (isSetOriginAmount()) {
      if (!first) sb.append(", ");
      sb.append("originAmount:");
      sb.append(this.originAmount);
      first = false;
    }
    if (isSetTotalAmount()) {
      if (!first) sb.append(", ");
      sb.append("totalAmount:");
      sb.append(this.totalAmount);
      first = false;
    }
    if (isSetRefundedAmount()) {
      if (!first) sb.append(", ");
      sb.append("refundedAmount:");
      sb.append(this.refundedAmount);
      first = false;
    }
    if (isSetRefundExpense()) {
      if (!first) sb.append(", ");
      sb.append("refundExpense:");
      sb.append(this.refundExpense);
      first = false;
    }
    if (isSetRefundIncome()) {
      if (!first) sb.append(", ");
      sb.append("refundIncome:");
      sb.append(this.refundIncome);
      first = false;
    }
    if (isSetOriginalBusinessDate()) {
      if (!first) sb.append(", ");
      sb.append("originalBusinessDate:");
      sb.append(this.originalBusinessDate);
      first = false;
    }
    if (isSetDeviceId()) {
      if (!first) sb.append(", ");
      sb.append("deviceId:");
      sb.append(this.deviceId);
      first = false;
    }
    if (isSetServiceFee()) {
      if (!first) sb.append(", ");
      sb.append("serviceFee:");
      sb.append(this.serviceFee);
      first = false;
    }
    if (isSetShippingFee()) {
      if (!first) sb.append(", ");
      sb.append("shippingFee:");
      sb.append(this.shippingFee);
      first = false;
    }
    if (isSetStapleFoodCustomerCounts()) {
      if (!first) sb.append(", ");
      sb.append("stapleFoodCustomerCounts:");
      sb.append(this.stapleFoodCustomerCounts);
      first = false;
    }
    if (isSetComment()) {
      if (!first) sb.append(", ");
      sb.append("comment:");
      if (this.comment == null) {
        sb.append("null");
      } else {
        sb.append(this.comment);
      }
      first = false;
    }
    if (isSetRevertType()) {
      if (!first) sb.append(", ");
      sb.append("revertType:");
      sb.append(this.revertType);
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * The tagged codec calls this after reading and before writing. With an empty body it never
   * rejects an instance, whatever combination of fields is present.
   */
  public void validate() throws org.apache.thrift.TException {
  }

  /**
   * Java serialization hook. Instead of default field serialization, the whole struct is written
   * to the object stream through a TCompactProtocol, which reports StandardScheme and so uses the
   * tagged codec. A TException is rethrown as IOException with the original as its cause, as the
   * hook's signature requires.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // Java deserialization creates the object without running this class's field initializers,
      // so the flags would otherwise be null. A new BitSet is assigned first; because BitSet grows
      // on demand, the size hint 1 still holds all 37 flags. Field values start as 0 or null, so
      // the result holds only what the stream contains.
      __isset_bit_vector = new BitSet(1);
      // Reads the tagged form produced by writeObject; the two hooks must keep using the same
      // protocol class or the bytes will not parse.
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Supplies the tagged codec for the StandardScheme entry in the scheme map.
   */
  private static class RefundOrderBaseTOStandardSchemeFactory implements SchemeFactory {
    /**
     * Returns a new codec object on every call. The codec has no fields of its own, so each call
     * yields an equivalent instance.
     */
    public RefundOrderBaseTOStandardScheme getScheme() {
      return new RefundOrderBaseTOStandardScheme();
    }
  }

  /**
   * Tagged codec. Every value travels with its id and wire type, so a reader can skip ids it does
   * not define and can accept fields in any order.
   */
  private static class RefundOrderBaseTOStandardScheme extends StandardScheme<RefundOrderBaseTO> {

    public void read(org.apache.thrift.protocol.TProtocol iprot, RefundOrderBaseTO struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      // The struct header returned by readStructBegin is not used; fields are recognised purely by
      // id.
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        // The loop ends only when schemeField.type equals TType.STOP.
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        // Dispatches on the wire id alone. The names held in the descriptors are not consulted
        // while reading.
        switch (schemeField.id) {
          case 1: // TENANT_ID
            // The value is taken only when schemeField.type carries the type the descriptor declares,
            // which is TType.I32 for tenantId.
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.tenantId = iprot.readI32();
              // Assigning the public field does not touch the flag, so each numeric case sets it
              // explicitly. Without this call, the decoded value would sit in memory but be
              // treated as absent by write, equals and toString.
              struct.setTenantIdIsSet(true);
            } else { 
              // On a type mismatch the field is left untouched, keeping its previous value and
              // presence. TProtocolUtil.skip is given the type that was actually sent.
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // POI_ID
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.poiId = iprot.readI32();
              struct.setPoiIdIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // ORDER_ID
            // orderId is checked against TType.I64. If a sender encodes this id as I32, the value
            // is skipped and the field stays as it was here.
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.orderId = iprot.readI64();
              struct.setOrderIdIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // REFUND_NO
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              // A decoded string needs no flag, because non-null already means present;
              // setRefundNoIsSet(true) leaves the value unchanged.
              struct.refundNo = iprot.readString();
              struct.setRefundNoIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // REFUND_ID
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.refundId = iprot.readI64();
              struct.setRefundIdIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // ORG_ID
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.orgId = iprot.readI32();
              struct.setOrgIdIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // ORDER_NO
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.orderNo = iprot.readString();
              struct.setOrderNoIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 8: // REFUND_STATUS
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.refundStatus = iprot.readI32();
              struct.setRefundStatusIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 9: // REFUND_SUB_STATUS
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.refundSubStatus = iprot.readI32();
              struct.setRefundSubStatusIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 10: // REFUND_BUSINESS_TYPE
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.refundBusinessType = iprot.readI32();
              struct.setRefundBusinessTypeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 11: // REFUND_TYPE
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.refundType = iprot.readI32();
              struct.setRefundTypeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 12: // REFUND_STEP
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.refundStep = iprot.readI32();
              struct.setRefundStepIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 13: // REFUND_REASON
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.refundReason = iprot.readString();
              struct.setRefundReasonIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 14: // TRADE_NO
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.tradeNo = iprot.readString();
              struct.setTradeNoIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 15: // OUT_REFUND_NO
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.outRefundNo = iprot.readString();
              struct.setOutRefundNoIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 16: // EXTRA
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.extra = iprot.readString();
              struct.setExtraIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 17: // GROUP_ID
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.groupId = iprot.readI64();
              struct.setGroupIdIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 18: // REFUND_VERSION
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.refundVersion = iprot.readI32();
              struct.setRefundVersionIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 19: // FINISH_TIME
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.finishTime = iprot.readI64();
              struct.setFinishTimeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 20: // BUSINESS_TIME
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.businessTime = iprot.readI64();
              struct.setBusinessTimeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 21: // IS_OVER_BUSINESS_TIME
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.isOverBusinessTime = iprot.readI32();
              struct.setIsOverBusinessTimeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 22: // LOCAL_ID
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.localId = iprot.readString();
              struct.setLocalIdIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 23: // REFUND_LOCAL_ID
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.refundLocalId = iprot.readString();
              struct.setRefundLocalIdIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 24: // PICKUP_NO
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.pickupNo = iprot.readString();
              struct.setPickupNoIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 25: // PICKUP_TYPE
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.pickupType = iprot.readI32();
              struct.setPickupTypeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 26: // TABLE_ID
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.tableId = iprot.readI64();
              struct.setTableIdIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 27: // VIP_CARD_ID
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.vipCardId = iprot.readI64();
              struct.setVipCardIdIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 28: // CREATED_TIME
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.createdTime = iprot.readI64();
              struct.setCreatedTimeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 29: // CREATOR
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.creator = iprot.readI32();
              struct.setCreatorIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 30: // MODIFY_TIME
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.modifyTime = iprot.readI64();
              struct.setModifyTimeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 31: // MODIFIER
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.modifier = iprot.readI32();
              struct.setModifierIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 32: // LS_VERSION
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.lsVersion = iprot.readI32();
              struct.setLsVersionIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 33: // POS_VERSION
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.posVersion = iprot.readI32();
              struct.setPosVersionIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 34: // BUSINESS_TYPE
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.businessType = iprot.readI32();
              struct.setBusinessTypeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 35: // SOURCE
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.source = iprot.readI32();
              struct.setSourceIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 36: // ORIGIN_AMOUNT
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.originAmount = iprot.readI64();
              struct.setOriginAmountIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 37: // TOTAL_AMOUNT
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.totalAmount = iprot.readI64();
              struct.setTotalAmountIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 38: // REFUNDED_AMOUNT
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.refundedAmount = iprot.readI64();
              struct.setRefundedAmountIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 39: // REFUND_EXPENSE
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.refundExpense = iprot.readI64();
              struct.setRefundExpenseIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 40: // REFUND_INCOME
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.refundIncome = iprot.readI64();
              struct.setRefundIncomeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 41: // ORIGINAL_BUSINESS_DATE
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.originalBusinessDate = iprot.readI64();
              struct.setOriginalBusinessDateIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 42: // DEVICE_ID
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.deviceId = iprot.readI64();
              struct.setDeviceIdIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 43: // SERVICE_FEE
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.serviceFee = iprot.readI64();
              struct.setServiceFeeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 44: // SHIPPING_FEE
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.shippingFee = iprot.readI64();
              struct.setShippingFeeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 45: // STAPLE_FOOD_CUSTOMER_COUNTS
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.stapleFoodCustomerCounts = iprot.readI32();
              struct.setStapleFoodCustomerCountsIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 46: // COMMENT
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.comment = iprot.readString();
              struct.setCommentIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 47: // REVERT_TYPE
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.revertType = iprot.readI32();
              struct.setRevertTypeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          // Ids this struct does not define, for example 48, are skipped according to their wire
          // type, so unexpected fields never make the read fail.
          default:
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        // Closes the current field before the loop calls readFieldBegin again, keeping the
        // protocol's field framing balanced.
        iprot.readFieldEnd();
      }
      // Closes the struct once TType.STOP has been seen. If the input carries the same id twice,
      // the later value overwrites the earlier one.
      iprot.readStructEnd();
      // Runs after all fields are decoded; with the empty validate body, it accepts any
      // combination of present fields.
      struct.validate();
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot, RefundOrderBaseTO struct) throws org.apache.thrift.TException {
      // Runs before any byte is written, so a failing validate would leave the output untouched;
      // with the current empty body it never fails.
      struct.validate();

      // Opens the struct with STRUCT_DESC; every field below is framed by writeFieldBegin and
      // writeFieldEnd in id order.
      oprot.writeStructBegin(STRUCT_DESC);
      // Absent numeric fields are left out entirely. A reader sees no id 1 and, since reading
      // fills in place, keeps its own tenantId state.
      if (struct.isSetTenantId()) {
        oprot.writeFieldBegin(TENANT_ID_FIELD_DESC);
        oprot.writeI32(struct.tenantId);
        oprot.writeFieldEnd();
      }
      if (struct.isSetPoiId()) {
        oprot.writeFieldBegin(POI_ID_FIELD_DESC);
        oprot.writeI32(struct.poiId);
        oprot.writeFieldEnd();
      }
      if (struct.isSetOrderId()) {
        oprot.writeFieldBegin(ORDER_ID_FIELD_DESC);
        oprot.writeI64(struct.orderId);
        oprot.writeFieldEnd();
      }
      // A string is written only when non-null. The outer null test and the inner isSetRefundNo
      // test check the same condition, so both pass or fail together.
      if (struct.refundNo != null) {
        if (struct.isSetRefundNo()) {
          oprot.writeFieldBegin(REFUND_NO_FIELD_DESC);
          oprot.writeString(struct.refundNo);
          oprot.writeFieldEnd();
        }
      }
      if (struct.isSetRefundId()) {
        oprot.writeFieldBegin(REFUND_ID_FIELD_DESC);
        oprot.writeI64(struct.refundId);
        oprot.writeFieldEnd();
      }
      if (struct.isSetOrgId()) {
        oprot.writeFieldBegin(ORG_ID_FIELD_DESC);
        oprot.writeI32(struct.orgId);
        oprot.writeFieldEnd();
      }
      if (struct.orderNo != null) {
        if (struct.isSetOrderNo()) {
          oprot.writeFieldBegin(ORDER_NO_FIELD_DESC);
          oprot.writeString(struct.orderNo);
          oprot.writeFieldEnd();
        }
      }
      // Numeric cases write with the call that matches their descriptor type: writeI32 for the I32
      // fields such as refundStatus, and writeI64 for the I64 fields.
      if (struct.isSetRefundStatus()) {
        oprot.writeFieldBegin(REFUND_STATUS_FIELD_DESC);
        oprot.writeI32(struct.refundStatus);
        oprot.writeFieldEnd();
      }
      if (struct.isSetRefundSubStatus()) {
        oprot.writeFieldBegin(REFUND_SUB_STATUS_FIELD_DESC);
        oprot.writeI32(struct.refundSubStatus);
        oprot.writeFieldEnd();
      }
      if (struct.isSetRefundBusinessType()) {
        oprot.writeFieldBegin(REFUND_BUSINESS_TYPE_FIELD_DESC);
        oprot.writeI32(struct.refundBusinessType);
        oprot.writeFieldEnd();
      }
      if (struct.isSetRefundType()) {
        oprot.writeFieldBegin(REFUND_TYPE_FIELD_DESC);
        oprot.writeI32(struct.refundType);
        oprot.writeFieldEnd();
      }
      if (struct.isSetRefundStep()) {
        oprot.writeFieldBegin(REFUND_STEP_FIELD_DESC);
        oprot.writeI32(struct.refundStep);
        oprot.writeFieldEnd();
      }
      if (struct.refundReason != null) {
        if (struct.isSetRefundReason()) {
          oprot.writeFieldBegin(REFUND_REASON_FIELD_DESC);
          oprot.writeString(struct.refundReason);
          oprot.writeFieldEnd();
        }
      }
      if (struct.tradeNo != null) {
        if (struct.isSetTradeNo()) {
          oprot.writeFieldBegin(TRADE_NO_FIELD_DESC);
          oprot.writeString(struct.tradeNo);
          oprot.writeFieldEnd();
        }
      }
      if (struct.outRefundNo != null) {
        if (struct.isSetOutRefundNo()) {
          oprot.writeFieldBegin(OUT_REFUND_NO_FIELD_DESC);
          oprot.writeString(struct.outRefundNo);
          oprot.writeFieldEnd();
        }
      }
      if (struct.extra != null) {
        if (struct.isSetExtra()) {
          oprot.writeFieldBegin(EXTRA_FIELD_DESC);
          oprot.writeString(struct.extra);
          oprot.writeFieldEnd();
        }
      }
      if (struct.isSetGroupId()) {
        oprot.writeFieldBegin(GROUP_ID_FIELD_DESC);
        oprot.writeI64(struct.groupId);
        oprot.writeFieldEnd();
      }
      if (struct.isSetRefundVersion()) {
        oprot.writeFieldBegin(REFUND_VERSION_FIELD_DESC);
        oprot.writeI32(struct.refundVersion);
        oprot.writeFieldEnd();
      }
      if (struct.isSetFinishTime()) {
        oprot.writeFieldBegin(FINISH_TIME_FIELD_DESC);
        oprot.writeI64(struct.finishTime);
        oprot.writeFieldEnd();
      }
      if (struct.isSetBusinessTime()) {
        oprot.writeFieldBegin(BUSINESS_TIME_FIELD_DESC);
        oprot.writeI64(struct.businessTime);
        oprot.writeFieldEnd();
      }
      if (struct.isSetIsOverBusinessTime()) {
        oprot.writeFieldBegin(IS_OVER_BUSINESS_TIME_FIELD_DESC);
        oprot.writeI32(struct.isOverBusinessTime);
        oprot.writeFieldEnd();
      }
      if (struct.localId != null) {
        if (struct.isSetLocalId()) {
          oprot.writeFieldBegin(LOCAL_ID_FIELD_DESC);
          oprot.writeString(struct.localId);
          oprot.writeFieldEnd();
        }
      }
      if (struct.refundLocalId != null) {
        if (struct.isSetRefundLocalId()) {
          oprot.writeFieldBegin(REFUND_LOCAL_ID_FIELD_DESC);
          oprot.writeString(struct.refundLocalId);
          oprot.writeFieldEnd();
        }
      }
      if (struct.pickupNo != null) {
        if (struct.isSetPickupNo()) {
          oprot.writeFieldBegin(PICKUP_NO_FIELD_DESC);
          oprot.writeString(struct.pickupNo);
          oprot.writeFieldEnd();
        }
      }
      if (struct.isSetPickupType()) {
        oprot.writeFieldBegin(PICKUP_TYPE_FIELD_DESC);
        oprot.writeI32(struct.pickupType);
        oprot.writeFieldEnd();
      }
      if (struct.isSetTableId()) {
        oprot.writeFieldBegin(TABLE_ID_FIELD_DESC);
        oprot.writeI64(struct.tableId);
        oprot.writeFieldEnd();
      }
      if (struct.isSetVipCardId()) {
        oprot.writeFieldBegin(VIP_CARD_ID_FIELD_DESC);
        oprot.writeI64(struct.vipCardId);
        oprot.writeFieldEnd();
      }
      if (struct.isSetCreatedTime()) {
        oprot.writeFieldBegin(CREATED_TIME_FIELD_DESC);
        oprot.writeI64(struct.createdTime);
        oprot.writeFieldEnd();
      }
      if (struct.isSetCreator()) {
        oprot.writeFieldBegin(CREATOR_FIELD_DESC);
        oprot.writeI32(struct.creator);
        oprot.writeFieldEnd();
      }
      if (struct.isSetModifyTime()) {
        oprot.writeFieldBegin(MODIFY_TIME_FIELD_DESC);
        oprot.writeI64(struct.modifyTime);
        oprot.writeFieldEnd();
      }
      if (struct.isSetModifier()) {
        oprot.writeFieldBegin(MODIFIER_FIELD_DESC);
        oprot.writeI32(struct.modifier);
        oprot.writeFieldEnd();
      }
      if (struct.isSetLsVersion()) {
        oprot.writeFieldBegin(LS_VERSION_FIELD_DESC);
        oprot.writeI32(struct.lsVersion);
        oprot.writeFieldEnd();
      }
      if (struct.isSetPosVersion()) {
        oprot.writeFieldBegin(POS_VERSION_FIELD_DESC);
        oprot.writeI32(struct.posVersion);
        oprot.writeFieldEnd();
      }
      if (struct.isSetBusinessType()) {
        oprot.writeFieldBegin(BUSINESS_TYPE_FIELD_DESC);
        oprot.writeI32(struct.businessType);
        oprot.writeFieldEnd();
      }
      if (struct.isSetSource()) {
        oprot.writeFieldBegin(SOURCE_FIELD_DESC);
        oprot.writeI32(struct.source);
        oprot.writeFieldEnd();
      }
      if (struct.isSetOriginAmount()) {
        oprot.writeFieldBegin(ORIGIN_AMOUNT_FIELD_DESC);
        oprot.writeI64(struct.originAmount);
        oprot.writeFieldEnd();
      }
      if (struct.isSetTotalAmount()) {
        oprot.writeFieldBegin(TOTAL_AMOUNT_FIELD_DESC);
        oprot.writeI64(struct.totalAmount);
        oprot.writeFieldEnd();
      }
      if (struct.isSetRefundedAmount()) {
        oprot.writeFieldBegin(REFUNDED_AMOUNT_FIELD_DESC);
        oprot.writeI64(struct.refundedAmount);
        oprot.writeFieldEnd();
      }
      if (struct.isSetRefundExpense()) {
        oprot.writeFieldBegin(REFUND_EXPENSE_FIELD_DESC);
        oprot.writeI64(struct.refundExpense);
        oprot.writeFieldEnd();
      }
      if (struct.isSetRefundIncome()) {
        oprot.writeFieldBegin(REFUND_INCOME_FIELD_DESC);
        oprot.writeI64(struct.refundIncome);
        oprot.writeFieldEnd();
      }
      if (struct.isSetOriginalBusinessDate()) {
        oprot.writeFieldBegin(ORIGINAL_BUSINESS_DATE_FIELD_DESC);
        oprot.writeI64(struct.originalBusinessDate);
        oprot.writeFieldEnd();
      }
      if (struct.isSetDeviceId()) {
        oprot.writeFieldBegin(DEVICE_ID_FIELD_DESC);
        oprot.writeI64(struct.deviceId);
        oprot.writeFieldEnd();
      }
      if (struct.isSetServiceFee()) {
        oprot.writeFieldBegin(SERVICE_FEE_FIELD_DESC);
        oprot.writeI64(struct.serviceFee);
        oprot.writeFieldEnd();
      }
      if (struct.isSetShippingFee()) {
        oprot.writeFieldBegin(SHIPPING_FEE_FIELD_DESC);
        oprot.writeI64(struct.shippingFee);
        oprot.writeFieldEnd();
      }
      if (struct.isSetStapleFoodCustomerCounts()) {
        oprot.writeFieldBegin(STAPLE_FOOD_CUSTOMER_COUNTS_FIELD_DESC);
        oprot.writeI32(struct.stapleFoodCustomerCounts);
        oprot.writeFieldEnd();
      }
      if (struct.comment != null) {
        if (struct.isSetComment()) {
          oprot.writeFieldBegin(COMMENT_FIELD_DESC);
          oprot.writeString(struct.comment);
          oprot.writeFieldEnd();
        }
      }
      if (struct.isSetRevertType()) {
        oprot.writeFieldBegin(REVERT_TYPE_FIELD_DESC);
        oprot.writeI32(struct.revertType);
        oprot.writeFieldEnd();
      }
      // The stop marker ends the field list and is what the reader's STOP check waits for; without
      // it, the reader would keep reading past the end of the struct.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  /**
   * Supplies the positional codec for the TupleScheme entry in the scheme map.
   */
  private static class RefundOrderBaseTOTupleSchemeFactory implements SchemeFactory {
    public RefundOrderBaseTOTupleScheme getScheme() {
      return new RefundOrderBaseTOTupleScheme();
    }
  }

  /**
   * Positional codec. It sends a 47-bit presence mask and then the present values with no ids or
   * types. Both ends must therefore share exactly the same field list, order and types, and an
   * unknown or reordered field cannot be skipped.
   */
  private static class RefundOrderBaseTOTupleScheme extends TupleScheme<RefundOrderBaseTO> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, RefundOrderBaseTO struct) throws org.apache.thrift.TException {
      // The cast succeeds because the scheme dispatch routes only protocols reporting TupleScheme
      // here, and TTupleProtocol is the one that does. Any other protocol arriving here would
      // throw ClassCastException.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // A mask position is the field id minus one and does not follow the isset bit numbering.
      // groupId, id 17, sits at position 16 here even though its isset bit is 10. For example, an
      // instance with only tenantId and refundNo present sets positions 0 and 3.
      BitSet optionals = new BitSet();
      if (struct.isSetTenantId()) {
        optionals.set(0);
      }
      if (struct.isSetPoiId()) {
        optionals.set(1);
      }
      if (struct.isSetOrderId()) {
        optionals.set(2);
      }
      if (struct.isSetRefundNo()) {
        optionals.set(3);
      }
      if (struct.isSetRefundId()) {
        optionals.set(4);
      }
      if (struct.isSetOrgId()) {
        optionals.set(5);
      }
      if (struct.isSetOrderNo()) {
        optionals.set(6);
      }
      if (struct.isSetRefundStatus()) {
        optionals.set(7);
      }
      if (struct.isSetRefundSubStatus()) {
        optionals.set(8);
      }
      if (struct.isSetRefundBusinessType()) {
        optionals.set(9);
      }
      if (struct.isSetRefundType()) {
        optionals.set(10);
      }
      if (struct.isSetRefundStep()) {
        optionals.set(11);
      }
      if (struct.isSetRefundReason()) {
        optionals.set(12);
      }
      if (struct.isSetTradeNo()) {
        optionals.set(13);
      }
      if (struct.isSetOutRefundNo()) {
        optionals.set(14);
      }
      if (struct.isSetExtra()) {
        optionals.set(15);
      }
      if (struct.isSetGroupId()) {
        optionals.set(16);
      }
      if (struct.isSetRefundVersion()) {
        optionals.set(17);
      }
      if (struct.isSetFinishTime()) {
        optionals.set(18);
      }
      if (struct.isSetBusinessTime()) {
        optionals.set(19);
      }
      if (struct.isSetIsOverBusinessTime()) {
        optionals.set(20);
      }
      if (struct.isSetLocalId()) {
        optionals.set(21);
      }
      if (struct.isSetRefundLocalId()) {
        optionals.set(22);
      }
      if (struct.isSetPickupNo()) {
        optionals.set(23);
      }
      if (struct.isSetPickupType()) {
        optionals.set(24);
      }
      if (struct.isSetTableId()) {
        optionals.set(25);
      }
      if (struct.isSetVipCardId()) {
        optionals.set(26);
      }
      if (struct.isSetCreatedTime()) {
        optionals.set(27);
      }
      if (struct.isSetCreator()) {
        optionals.set(28);
      }
      if (struct.isSetModifyTime()) {
        optionals.set(29);
      }
      if (struct.isSetModifier()) {
        optionals.set(30);
      }
      if (struct.isSetLsVersion()) {
        optionals.set(31);
      }
      if (struct.isSetPosVersion()) {
        optionals.set(32);
      }
      if (struct.isSetBusinessType()) {
        optionals.set(33);
      }
      if (struct.isSetSource()) {
        optionals.set(34);
      }
      if (struct.isSetOriginAmount()) {
        optionals.set(35);
      }
      if (struct.isSetTotalAmount()) {
        optionals.set(36);
      }
      if (struct.isSetRefundedAmount()) {
        optionals.set(37);
      }
      if (struct.isSetRefundExpense()) {
        optionals.set(38);
      }
      if (struct.isSetRefundIncome()) {
        optionals.set(39);
      }
      if (struct.isSetOriginalBusinessDate()) {
        optionals.set(40);
      }
      if (struct.isSetDeviceId()) {
        optionals.set(41);
      }
      if (struct.isSetServiceFee()) {
        optionals.set(42);
      }
      if (struct.isSetShippingFee()) {
        optionals.set(43);
      }
      if (struct.isSetStapleFoodCustomerCounts()) {
        optionals.set(44);
      }
      if (struct.isSetComment()) {
        optionals.set(45);
      }
      if (struct.isSetRevertType()) {
        optionals.set(46);
      }
      // Sends the mask as 47 bits, so the reader's readBitSet(47) decodes the same width. No
      // position above 46 is ever set.
      oprot.writeBitSet(optionals, 47);
      // Values follow in the same order as the mask positions, and the reader consumes them in
      // that order. A value written out of order here would shift every value after it.
      if (struct.isSetTenantId()) {
        oprot.writeI32(struct.tenantId);
      }
      if (struct.isSetPoiId()) {
        oprot.writeI32(struct.poiId);
      }
      if (struct.isSetOrderId()) {
        oprot.writeI64(struct.orderId);
      }
      if (struct.isSetRefundNo()) {
        // A null refundNo leaves position 3 clear and writes nothing, so writeString never
        // receives null.
        oprot.writeString(struct.refundNo);
      }
      if (struct.isSetRefundId()) {
        oprot.writeI64(struct.refundId);
      }
      if (struct.isSetOrgId()) {
        oprot.writeI32(struct.orgId);
      }
      if (struct.isSetOrderNo()) {
        oprot.writeString(struct.orderNo);
      }
      if (struct.isSetRefundStatus()) {
        oprot.writeI32(struct.refundStatus);
      }
      if (struct.isSetRefundSubStatus()) {
        oprot.writeI32(struct.refundSubStatus);
      }
      if (struct.isSetRefundBusinessType()) {
        oprot.writeI32(struct.refundBusinessType);
      }
      if (struct.isSetRefundType()) {
        oprot.writeI32(struct.refundType);
      }
      if (struct.isSetRefundStep()) {
        oprot.writeI32(struct.refundStep);
      }
      if (struct.isSetRefundReason()) {
        oprot.writeString(struct.refundReason);
      }
      if (struct.isSetTradeNo()) {
        oprot.writeString(struct.tradeNo);
      }
      if (struct.isSetOutRefundNo()) {
        oprot.writeString(struct.outRefundNo);
      }
      if (struct.isSetExtra()) {
        oprot.writeString(struct.extra);
      }
      if (struct.isSetGroupId()) {
        oprot.writeI64(struct.groupId);
      }
      if (struct.isSetRefundVersion()) {
        oprot.writeI32(struct.refundVersion);
      }
      if (struct.isSetFinishTime()) {
        oprot.writeI64(struct.finishTime);
      }
      if (struct.isSetBusinessTime()) {
        oprot.writeI64(struct.businessTime);
      }
      if (struct.isSetIsOverBusinessTime()) {
        oprot.writeI32(struct.isOverBusinessTime);
      }
      if (struct.isSetLocalId()) {
        oprot.writeString(struct.localId);
      }
      if (struct.isSetRefundLocalId()) {
        oprot.writeString(struct.refundLocalId);
      }
      if (struct.isSetPickupNo()) {
        oprot.writeString(struct.pickupNo);
      }
      if (struct.isSetPickupType()) {
        oprot.writeI32(struct.pickupType);
      }
      if (struct.isSetTableId()) {
        oprot.writeI64(struct.tableId);
      }
      if (struct.isSetVipCardId()) {
        oprot.writeI64(struct.vipCardId);
      }
      if (struct.isSetCreatedTime()) {
        oprot.writeI64(struct.createdTime);
      }
      if (struct.isSetCreator()) {
        oprot.writeI32(struct.creator);
      }
      if (struct.isSetModifyTime()) {
        oprot.writeI64(struct.modifyTime);
      }
      if (struct.isSetModifier()) {
        oprot.writeI32(struct.modifier);
      }
      if (struct.isSetLsVersion()) {
        oprot.writeI32(struct.lsVersion);
      }
      if (struct.isSetPosVersion()) {
        oprot.writeI32(struct.posVersion);
      }
      if (struct.isSetBusinessType()) {
        oprot.writeI32(struct.businessType);
      }
      if (struct.isSetSource()) {
        oprot.writeI32(struct.source);
      }
      if (struct.isSetOriginAmount()) {
        oprot.writeI64(struct.originAmount);
      }
      if (struct.isSetTotalAmount()) {
        oprot.writeI64(struct.totalAmount);
      }
      if (struct.isSetRefundedAmount()) {
        oprot.writeI64(struct.refundedAmount);
      }
      if (struct.isSetRefundExpense()) {
        oprot.writeI64(struct.refundExpense);
      }
      if (struct.isSetRefundIncome()) {
        oprot.writeI64(struct.refundIncome);
      }
      if (struct.isSetOriginalBusinessDate()) {
        oprot.writeI64(struct.originalBusinessDate);
      }
      if (struct.isSetDeviceId()) {
        oprot.writeI64(struct.deviceId);
      }
      if (struct.isSetServiceFee()) {
        oprot.writeI64(struct.serviceFee);
      }
      if (struct.isSetShippingFee()) {
        oprot.writeI64(struct.shippingFee);
      }
      if (struct.isSetStapleFoodCustomerCounts()) {
        oprot.writeI32(struct.stapleFoodCustomerCounts);
      }
      if (struct.isSetComment()) {
        oprot.writeString(struct.comment);
      }
      if (struct.isSetRevertType()) {
        // revertType is the last value written, matching position 46, the last mask position set
        // above.
        oprot.writeI32(struct.revertType);
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, RefundOrderBaseTO struct) throws org.apache.thrift.TException {
      // Reading needs a TTupleProtocol for readBitSet, which the scheme dispatch guarantees.
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads the 47-bit mask first. Its positions decide which of the following values exist, and
      // those values arrive in id order.
      BitSet incoming = iprot.readBitSet(47);
      // A clear position reads nothing and leaves the field as it was, so reading into a reused
      // instance keeps old values for fields the sender left out. Unlike the tagged reader, this
      // path does not call validate.
      if (incoming.get(0)) {
        struct.tenantId = iprot.readI32();
        struct.setTenantIdIsSet(true);
      }
      if (incoming.get(1)) {
        struct.poiId = iprot.readI32();
        struct.setPoiIdIsSet(true);
      }
      if (incoming.get(2)) {
        // readI64 here must mirror writeI64 in write. Reading the wrong width would misalign every
        // value that follows.
        struct.orderId = iprot.readI64();
        struct.setOrderIdIsSet(true);
      }
      if (incoming.get(3)) {
        // Strings are read with readString and become present simply by being non-null.
        struct.refundNo = iprot.readString();
        struct.setRefundNoIsSet(true);
      }
      if (incoming.get(4)) {
        struct.refundId = iprot.readI64();
        struct.setRefundIdIsSet(true);
      }
      if (incoming.get(5)) {
        struct.orgId = iprot.readI32();
        struct.setOrgIdIsSet(true);
      }
      if (incoming.get(6)) {
        struct.orderNo = iprot.readString();
        struct.setOrderNoIsSet(true);
      }
      if (incoming.get(7)) {
        struct.refundStatus = iprot.readI32();
        struct.setRefundStatusIsSet(true);
      }
      if (incoming.get(8)) {
        struct.refundSubStatus = iprot.readI32();
        struct.setRefundSubStatusIsSet(true);
      }
      if (incoming.get(9)) {
        struct.refundBusinessType = iprot.readI32();
        struct.setRefundBusinessTypeIsSet(true);
      }
      if (incoming.get(10)) {
        struct.refundType = iprot.readI32();
        struct.setRefundTypeIsSet(true);
      }
      if (incoming.get(11)) {
        struct.refundStep = iprot.readI32();
        struct.setRefundStepIsSet(true);
      }
      if (incoming.get(12)) {
        struct.refundReason = iprot.readString();
        struct.setRefundReasonIsSet(true);
      }
      if (incoming.get(13)) {
        struct.tradeNo = iprot.readString();
        struct.setTradeNoIsSet(true);
      }
      if (incoming.get(14)) {
        struct.outRefundNo = iprot.readString();
        struct.setOutRefundNoIsSet(true);
      }
      if (incoming.get(15)) {
        struct.extra = iprot.readString();
        struct.setExtraIsSet(true);
      }
      if (incoming.get(16)) {
        struct.groupId = iprot.readI64();
        struct.setGroupIdIsSet(true);
      }
      if (incoming.get(17)) {
        struct.refundVersion = iprot.readI32();
        struct.setRefundVersionIsSet(true);
      }
      if (incoming.get(18)) {
        struct.finishTime = iprot.readI64();
        struct.setFinishTimeIsSet(true);
      }
      if (incoming.get(19)) {
        struct.businessTime = iprot.readI64();
        struct.setBusinessTimeIsSet(true);
      }
      if (incoming.get(20)) {
        struct.isOverBusinessTime = iprot.readI32();
        struct.setIsOverBusinessTimeIsSet(true);
      }
      if (incoming.get(21)) {
        struct.localId = iprot.readString();
        struct.setLocalIdIsSet(true);
      }
      if (incoming.get(22)) {
        struct.refundLocalId = iprot.readString();
        struct.setRefundLocalIdIsSet(true);
      }
      if (incoming.get(23)) {
        struct.pickupNo = iprot.readString();
        struct.setPickupNoIsSet(true);
      }
      if (incoming.get(24)) {
        struct.pickupType = iprot.readI32();
        struct.setPickupTypeIsSet(true);
      }
      if (incoming.get(25)) {
        struct.tableId = iprot.readI64();
        struct.setTableIdIsSet(true);
      }
      if (incoming.get(26)) {
        struct.vipCardId = iprot.readI64();
        struct.setVipCardIdIsSet(true);
      }
      if (incoming.get(27)) {
        struct.createdTime = iprot.readI64();
        struct.setCreatedTimeIsSet(true);
      }
      if (incoming.get(28)) {
        struct.creator = iprot.readI32();
        struct.setCreatorIsSet(true);
      }
      if (incoming.get(29)) {
        struct.modifyTime = iprot.readI64();
        struct.setModifyTimeIsSet(true);
      }
      if (incoming.get(30)) {
        struct.modifier = iprot.readI32();
        struct.setModifierIsSet(true);
      }
      if (incoming.get(31)) {
        struct.lsVersion = iprot.readI32();
        struct.setLsVersionIsSet(true);
      }
      if (incoming.get(32)) {
        struct.posVersion = iprot.readI32();
        struct.setPosVersionIsSet(true);
      }
      if (incoming.get(33)) {
        struct.businessType = iprot.readI32();
        struct.setBusinessTypeIsSet(true);
      }
      if (incoming.get(34)) {
        struct.source = iprot.readI32();
        struct.setSourceIsSet(true);
      }
      if (incoming.get(35)) {
        struct.originAmount = iprot.readI64();
        struct.setOriginAmountIsSet(true);
      }
      if (incoming.get(36)) {
        struct.totalAmount = iprot.readI64();
        struct.setTotalAmountIsSet(true);
      }
      if (incoming.get(37)) {
        struct.refundedAmount = iprot.readI64();
        struct.setRefundedAmountIsSet(true);
      }
      if (incoming.get(38)) {
        struct.refundExpense = iprot.readI64();
        struct.setRefundExpenseIsSet(true);
      }
      if (incoming.get(39)) {
        struct.refundIncome = iprot.readI64();
        struct.setRefundIncomeIsSet(true);
      }
      if (incoming.get(40)) {
        struct.originalBusinessDate = iprot.readI64();
        struct.setOriginalBusinessDateIsSet(true);
      }
      if (incoming.get(41)) {
        struct.deviceId = iprot.readI64();
        struct.setDeviceIdIsSet(true);
      }
      if (incoming.get(42)) {
        struct.serviceFee = iprot.readI64();
        struct.setServiceFeeIsSet(true);
      }
      if (incoming.get(43)) {
        struct.shippingFee = iprot.readI64();
        struct.setShippingFeeIsSet(true);
      }
      if (incoming.get(44)) {
        struct.stapleFoodCustomerCounts = iprot.readI32();
        struct.setStapleFoodCustomerCountsIsSet(true);
      }
      if (incoming.get(45)) {
        struct.comment = iprot.readString();
        struct.setCommentIsSet(true);
      }
      if (incoming.get(46)) {
        // revertType at position 46 is the last value in the layout. A new field must be appended
        // after it in both write and read, with the mask width raised to match in both places.
        struct.revertType = iprot.readI32();
        struct.setRevertTypeIsSet(true);
      }
    }
  }

}
