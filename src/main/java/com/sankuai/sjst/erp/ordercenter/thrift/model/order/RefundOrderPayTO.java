/*
 * Carries one refund payment record across Thrift calls as a struct of 24 optional fields, all
 * public, with typed getters, chainable setters and unset methods. Presence of the 14 numeric
 * fields lives in a private BitSet indexed by the __*_ISSET_ID constants, while the 10 string
 * fields count as present whenever they are non-null. equals, compareTo, toString and both wire
 * formats consult that presence rather than raw values. read and write pick a scheme from the
 * static schemes map by the class the protocol reports: the standard scheme writes tagged fields
 * with ids 1 to 24, and the tuple scheme writes a 24-bit presence mask followed by bare values in
 * id order. Java serialization goes through the same write and read path over a compact protocol.
 */
package com.sankuai.sjst.erp.ordercenter.thrift.model.order;

import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

/**
 * Implementing TBase lets Thrift helpers read, write, compare and deep-copy this struct through
 * one interface. Serializable is met by the private writeObject and readObject below, which
 * replace default field serialization with the Thrift encoding.
 */
@SuppressWarnings("all") public class RefundOrderPayTO implements org.apache.thrift.TBase<RefundOrderPayTO, RefundOrderPayTO._Fields>, java.io.Serializable, Cloneable {
  /**
   * Struct descriptor handed to writeStructBegin by the standard write; it is built once and
   * shared by every instance.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("RefundOrderPayTO");

  /**
   * Each descriptor pairs a field name, wire type and id. The standard write emits them as field
   * headers, so an id here must match the _Fields constant and the case label in the standard
   * read, or a value written under one id is skipped or misread on the other side.
   */
  private static final org.apache.thrift.protocol.TField TENANT_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("tenantId", org.apache.thrift.protocol.TType.I32, (short)1);
  private static final org.apache.thrift.protocol.TField POI_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("poiId", org.apache.thrift.protocol.TType.I32, (short)2);
  /**
   * orderId goes out as I64; a reader expecting I32 under id 3 would skip it rather than truncate
   * it.
   */
  private static final org.apache.thrift.protocol.TField ORDER_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("orderId", org.apache.thrift.protocol.TType.I64, (short)3);
  /**
   * tradeNo is a STRING on the wire; the standard read stores it only when the incoming header
   * also says STRING.
   */
  private static final org.apache.thrift.protocol.TField TRADE_NO_FIELD_DESC = new org.apache.thrift.protocol.TField("tradeNo", org.apache.thrift.protocol.TType.STRING, (short)4);
  private static final org.apache.thrift.protocol.TField PAY_NO_FIELD_DESC = new org.apache.thrift.protocol.TField("payNo", org.apache.thrift.protocol.TType.STRING, (short)5);
  private static final org.apache.thrift.protocol.TField PAY_TYPE_FIELD_DESC = new org.apache.thrift.protocol.TField("payType", org.apache.thrift.protocol.TType.I32, (short)6);
  private static final org.apache.thrift.protocol.TField PAY_TYPE_NAME_FIELD_DESC = new org.apache.thrift.protocol.TField("payTypeName", org.apache.thrift.protocol.TType.STRING, (short)7);
  /**
   * payed is I64 on the wire, matching the long field, so values beyond the int range travel
   * without loss.
   */
  private static final org.apache.thrift.protocol.TField PAYED_FIELD_DESC = new org.apache.thrift.protocol.TField("payed", org.apache.thrift.protocol.TType.I64, (short)8);
  private static final org.apache.thrift.protocol.TField CREATED_TIME_FIELD_DESC = new org.apache.thrift.protocol.TField("createdTime", org.apache.thrift.protocol.TType.I64, (short)9);
  private static final org.apache.thrift.protocol.TField CREATOR_FIELD_DESC = new org.apache.thrift.protocol.TField("creator", org.apache.thrift.protocol.TType.I32, (short)10);
  private static final org.apache.thrift.protocol.TField MODIFY_TIME_FIELD_DESC = new org.apache.thrift.protocol.TField("modifyTime", org.apache.thrift.protocol.TType.I64, (short)11);
  private static final org.apache.thrift.protocol.TField MODIFIER_FIELD_DESC = new org.apache.thrift.protocol.TField("modifier", org.apache.thrift.protocol.TType.I32, (short)12);
  private static final org.apache.thrift.protocol.TField EXTRA_FIELD_DESC = new org.apache.thrift.protocol.TField("extra", org.apache.thrift.protocol.TType.STRING, (short)13);
  private static final org.apache.thrift.protocol.TField STATUS_FIELD_DESC = new org.apache.thrift.protocol.TField("status", org.apache.thrift.protocol.TType.I32, (short)14);
  private static final org.apache.thrift.protocol.TField PAY_TRADE_NO_FIELD_DESC = new org.apache.thrift.protocol.TField("payTradeNo", org.apache.thrift.protocol.TType.STRING, (short)15);
  private static final org.apache.thrift.protocol.TField REFUND_TRADE_NO_FIELD_DESC = new org.apache.thrift.protocol.TField("refundTradeNo", org.apache.thrift.protocol.TType.STRING, (short)16);
  private static final org.apache.thrift.protocol.TField REFUND_NO_FIELD_DESC = new org.apache.thrift.protocol.TField("refundNo", org.apache.thrift.protocol.TType.STRING, (short)17);
  private static final org.apache.thrift.protocol.TField REFUND_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("refundId", org.apache.thrift.protocol.TType.I64, (short)18);
  private static final org.apache.thrift.protocol.TField ORDER_NO_FIELD_DESC = new org.apache.thrift.protocol.TField("orderNo", org.apache.thrift.protocol.TType.STRING, (short)19);
  private static final org.apache.thrift.protocol.TField FAILED_MSG_FIELD_DESC = new org.apache.thrift.protocol.TField("failedMsg", org.apache.thrift.protocol.TType.STRING, (short)20);
  private static final org.apache.thrift.protocol.TField CHANNEL_FIELD_DESC = new org.apache.thrift.protocol.TField("channel", org.apache.thrift.protocol.TType.I32, (short)21);
  private static final org.apache.thrift.protocol.TField INCOME_FIELD_DESC = new org.apache.thrift.protocol.TField("income", org.apache.thrift.protocol.TType.I64, (short)22);
  private static final org.apache.thrift.protocol.TField EXPENSE_FIELD_DESC = new org.apache.thrift.protocol.TField("expense", org.apache.thrift.protocol.TType.I64, (short)23);
  /**
   * Id 24 is the highest in use; the tuple mask is sized to exactly 24 bits to cover ids 1 through
   * 24.
   */
  private static final org.apache.thrift.protocol.TField REFUND_LOCAL_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("refundLocalId", org.apache.thrift.protocol.TType.STRING, (short)24);

  /**
   * Maps a scheme class to the factory that builds it; read and write look up here with the class
   * from TProtocol.getScheme().
   */
  private static final Map<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory> schemes = new HashMap<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory>();
  static {
    // Protocols that report StandardScheme get the tagged-field reader and writer defined at the
    // end of this class.
    schemes.put(StandardScheme.class, new RefundOrderPayTOStandardSchemeFactory());
    // TTupleProtocol reports TupleScheme, which selects the positional format with a leading
    // presence mask. A protocol reporting any other class finds no entry here, so the get in read
    // or write returns null.
    schemes.put(TupleScheme.class, new RefundOrderPayTOTupleSchemeFactory());
  }

  /**
   * Field id 1, I32. Presence is bit 0 of __isset_bit_vector, not the value: assigning this public
   * field directly leaves the bit clear, so write, equals and toString still treat it as absent
   * until setTenantIdIsSet(true) is called.
   */
  public int tenantId;
  /**
   * Field id 2, I32, presence bit 1. Like every numeric field it defaults to 0, and an explicit 0
   * can be told apart from no value only through isSetPoiId.
   */
  public int poiId;
  /**
   * Field id 3, I64, presence bit 2. It is independent of orderNo (id 19), a STRING; each is read,
   * written and compared on its own.
   */
  public long orderId;
  /**
   * Field id 4, STRING. Strings carry no presence bit: non-null means set, so assigning null here
   * has the same effect as unsetTradeNo.
   */
  public String tradeNo;
  /**
   * Field id 5, STRING, present when non-null.
   */
  public String payNo;
  /**
   * Field id 6, I32, presence bit 3; payTypeName (id 7) is a separate string and is not derived
   * from this value anywhere in this class.
   */
  public int payType;
  /**
   * Field id 7, STRING, present when non-null.
   */
  public String payTypeName;
  /**
   * Field id 8, I64, presence bit 4.
   */
  public long payed;
  /**
   * Field id 9, I64, presence bit 5. The class stores the number as received and does no time
   * conversion.
   */
  public long createdTime;
  /**
   * Field id 10, I32, presence bit 6.
   */
  public int creator;
  /**
   * Field id 11, I64, presence bit 7; like createdTime it is carried as a raw long.
   */
  public long modifyTime;
  /**
   * Field id 12, I32, presence bit 8.
   */
  public int modifier;
  /**
   * Field id 13, STRING, present when non-null. The class treats its content as opaque text.
   */
  public String extra;
  /**
   * Field id 14, I32, presence bit 9.
   */
  public int status;
  /**
   * Field id 15, STRING, present when non-null; it is a separate field from tradeNo (id 4) and
   * refundTradeNo (id 16).
   */
  public String payTradeNo;
  /**
   * 退款交易号
   */
  public String refundTradeNo;
  /**
   * 退款流水号
   */
  public String refundNo;
  /**
   * 退款单ID
   */
  public long refundId;
  /**
   * 订单编号
   */
  public String orderNo;
  /**
   * Field id 20, STRING, present when non-null.
   */
  public String failedMsg;
  /**
   * Field id 21, I32, presence bit 11. Bit 10 belongs to refundId, which sits between status and
   * this field in id order.
   */
  public int channel;
  /**
   * Field id 22, I64, presence bit 12.
   */
  public long income;
  /**
   * Field id 23, I64, presence bit 13, the highest presence bit in use.
   */
  public long expense;
  /**
   * Field id 24, STRING, present when non-null; it maps to bit 23, the last bit of the tuple
   * scheme's mask.
   */
  public String refundLocalId;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * Each constant pairs a wire id with the name findByName looks up. Ids run 1 to 24 with no
     * gaps, and the tuple scheme follows the same order, giving field id n bit n-1 of its mask.
     */
    TENANT_ID((short)1, "tenantId"),
    POI_ID((short)2, "poiId"),
    ORDER_ID((short)3, "orderId"),
    TRADE_NO((short)4, "tradeNo"),
    PAY_NO((short)5, "payNo"),
    PAY_TYPE((short)6, "payType"),
    PAY_TYPE_NAME((short)7, "payTypeName"),
    PAYED((short)8, "payed"),
    CREATED_TIME((short)9, "createdTime"),
    CREATOR((short)10, "creator"),
    MODIFY_TIME((short)11, "modifyTime"),
    MODIFIER((short)12, "modifier"),
    EXTRA((short)13, "extra"),
    STATUS((short)14, "status"),
    PAY_TRADE_NO((short)15, "payTradeNo"),
    /**
     * 退款交易号
     */
    REFUND_TRADE_NO((short)16, "refundTradeNo"),
    /**
     * 退款流水号
     */
    REFUND_NO((short)17, "refundNo"),
    /**
     * 退款单ID
     */
    REFUND_ID((short)18, "refundId"),
    /**
     * 订单编号
     */
    ORDER_NO((short)19, "orderNo"),
    FAILED_MSG((short)20, "failedMsg"),
    CHANNEL((short)21, "channel"),
    INCOME((short)22, "income"),
    EXPENSE((short)23, "expense"),
    REFUND_LOCAL_ID((short)24, "refundLocalId");

    /**
     * Filled once in the static block below. Lookups are exact and case-sensitive, so "tenantId"
     * matches TENANT_ID but "TenantId" gives null.
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      // EnumSet.allOf walks constants in declaration order; field names are unique, so no entry
      // overwrites another.
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // Maps wire ids straight to constants. Any id outside 1 to 24, including 0 or a negative,
      // falls to default and gives null, which is how fieldForId reports an unknown field.
      switch(fieldId) {
        case 1: // TENANT_ID
          return TENANT_ID;
        case 2: // POI_ID
          return POI_ID;
        case 3: // ORDER_ID
          return ORDER_ID;
        case 4: // TRADE_NO
          return TRADE_NO;
        case 5: // PAY_NO
          return PAY_NO;
        case 6: // PAY_TYPE
          return PAY_TYPE;
        case 7: // PAY_TYPE_NAME
          return PAY_TYPE_NAME;
        case 8: // PAYED
          return PAYED;
        case 9: // CREATED_TIME
          return CREATED_TIME;
        case 10: // CREATOR
          return CREATOR;
        case 11: // MODIFY_TIME
          return MODIFY_TIME;
        case 12: // MODIFIER
          return MODIFIER;
        case 13: // EXTRA
          return EXTRA;
        case 14: // STATUS
          return STATUS;
        case 15: // PAY_TRADE_NO
          return PAY_TRADE_NO;
        case 16: // REFUND_TRADE_NO
          return REFUND_TRADE_NO;
        case 17: // REFUND_NO
          return REFUND_NO;
        case 18: // REFUND_ID
          return REFUND_ID;
        case 19: // ORDER_NO
          return ORDER_NO;
        case 20: // FAILED_MSG
          return FAILED_MSG;
        case 21: // CHANNEL
          return CHANNEL;
        case 22: // INCOME
          return INCOME;
        case 23: // EXPENSE
          return EXPENSE;
        case 24: // REFUND_LOCAL_ID
          return REFUND_LOCAL_ID;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Same lookup as findByThriftId, but an unknown id becomes an exception instead of null; for
      // example 25 throws with the message "Field 25 doesn't exist!".
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      // HashMap accepts a null key, so findByName(null) returns null rather than throwing.
      return byName.get(name);
    }

    /**
     * Set once in the constructor and never changed, so every constant keeps the id and name it
     * was declared with.
     */
    private final short _thriftId;
    private final String _fieldName;

    _Fields(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    /**
     * Returns the short wire id, for example 24 for REFUND_LOCAL_ID.
     */
    public short getThriftFieldId() {
      return _thriftId;
    }

    /**
     * Returns the same name that appears in the field descriptors and in metaDataMap.
     */
    public String getFieldName() {
      return _fieldName;
    }
  }

  // isset id assignments
  private static final int __TENANTID_ISSET_ID = 0;
  /**
   * Each numeric field needs its own index. If two constants shared one, setting either field
   * would mark both present, and unsetting either would hide both.
   */
  private static final int __POIID_ISSET_ID = 1;
  private static final int __ORDERID_ISSET_ID = 2;
  private static final int __PAYTYPE_ISSET_ID = 3;
  private static final int __PAYED_ISSET_ID = 4;
  private static final int __CREATEDTIME_ISSET_ID = 5;
  private static final int __CREATOR_ISSET_ID = 6;
  private static final int __MODIFYTIME_ISSET_ID = 7;
  private static final int __MODIFIER_ISSET_ID = 8;
  private static final int __STATUS_ISSET_ID = 9;
  /**
   * refundId takes index 10 because it is the eleventh numeric field in id order; string fields
   * between the numeric ones use no index.
   */
  private static final int __REFUNDID_ISSET_ID = 10;
  private static final int __CHANNEL_ISSET_ID = 11;
  private static final int __INCOME_ISSET_ID = 12;
  private static final int __EXPENSE_ISSET_ID = 13;
  /**
   * Holds one presence bit per numeric field, indexes 0 to 13. BitSet grows on demand, so 14 is
   * only an initial size; readObject replaces this object because Java deserialization skips field
   * initializers.
   */
  private BitSet __isset_bit_vector = new BitSet(14);
  private _Fields optionals[] = {_Fields.TENANT_ID,_Fields.POI_ID,_Fields.ORDER_ID,_Fields.TRADE_NO,_Fields.PAY_NO,_Fields.PAY_TYPE,_Fields.PAY_TYPE_NAME,_Fields.PAYED,_Fields.CREATED_TIME,_Fields.CREATOR,_Fields.MODIFY_TIME,_Fields.MODIFIER,_Fields.EXTRA,_Fields.STATUS,_Fields.PAY_TRADE_NO,_Fields.REFUND_TRADE_NO,_Fields.REFUND_NO,_Fields.REFUND_ID,_Fields.ORDER_NO,_Fields.FAILED_MSG,_Fields.CHANNEL,_Fields.INCOME,_Fields.EXPENSE,_Fields.REFUND_LOCAL_ID};
  /**
   * Per-field metadata that Thrift reflection helpers can look up by field; it is read-only once
   * the static block finishes.
   */
  public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    // EnumMap keeps entries in _Fields declaration order, so iterating metaDataMap visits ids 1 to
    // 24 in sequence.
    Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    // Every field is registered as OPTIONAL. That is why validate has nothing to enforce and why
    // the standard write omits any field that is not set.
    tmpMap.put(_Fields.TENANT_ID, new org.apache.thrift.meta_data.FieldMetaData("tenantId", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.POI_ID, new org.apache.thrift.meta_data.FieldMetaData("poiId", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.ORDER_ID, new org.apache.thrift.meta_data.FieldMetaData("orderId", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.TRADE_NO, new org.apache.thrift.meta_data.FieldMetaData("tradeNo", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.PAY_NO, new org.apache.thrift.meta_data.FieldMetaData("payNo", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.PAY_TYPE, new org.apache.thrift.meta_data.FieldMetaData("payType", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.PAY_TYPE_NAME, new org.apache.thrift.meta_data.FieldMetaData("payTypeName", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.PAYED, new org.apache.thrift.meta_data.FieldMetaData("payed", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    // createdTime's metadata records only I64; nothing here marks it as a timestamp type.
    tmpMap.put(_Fields.CREATED_TIME, new org.apache.thrift.meta_data.FieldMetaData("createdTime", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.CREATOR, new org.apache.thrift.meta_data.FieldMetaData("creator", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.MODIFY_TIME, new org.apache.thrift.meta_data.FieldMetaData("modifyTime", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.MODIFIER, new org.apache.thrift.meta_data.FieldMetaData("modifier", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.EXTRA, new org.apache.thrift.meta_data.FieldMetaData("extra", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.STATUS, new org.apache.thrift.meta_data.FieldMetaData("status", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.PAY_TRADE_NO, new org.apache.thrift.meta_data.FieldMetaData("payTradeNo", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.REFUND_TRADE_NO, new org.apache.thrift.meta_data.FieldMetaData("refundTradeNo", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.REFUND_NO, new org.apache.thrift.meta_data.FieldMetaData("refundNo", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.REFUND_ID, new org.apache.thrift.meta_data.FieldMetaData("refundId", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.ORDER_NO, new org.apache.thrift.meta_data.FieldMetaData("orderNo", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.FAILED_MSG, new org.apache.thrift.meta_data.FieldMetaData("failedMsg", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.CHANNEL, new org.apache.thrift.meta_data.FieldMetaData("channel", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.INCOME, new org.apache.thrift.meta_data.FieldMetaData("income", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.EXPENSE, new org.apache.thrift.meta_data.FieldMetaData("expense", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    // REFUND_LOCAL_ID is the last entry, completing all 24 fields; a field added to _Fields
    // without an entry here would have no metadata.
    tmpMap.put(_Fields.REFUND_LOCAL_ID, new org.apache.thrift.meta_data.FieldMetaData("refundLocalId", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    // Wrapping as unmodifiable keeps callers from changing field metadata shared by all instances.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the map under this class so library code can find field metadata from the Class
    // object alone.
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(RefundOrderPayTO.class, metaDataMap);
  }

  /**
   * Leaves every numeric field 0 with its bit clear and every string null, so a new instance has
   * no field set and writes an empty struct.
   */
  public RefundOrderPayTO() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public RefundOrderPayTO(RefundOrderPayTO other) {
    // clear then or copies the other object's bits exactly, so each numeric field keeps its set or
    // unset state, including a field set to 0.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    // Numeric values are copied whether or not they are set; an unset field carries its raw value
    // over, but the copied bit keeps it hidden from write, equals and toString.
    this.tenantId = other.tenantId;
    this.poiId = other.poiId;
    this.orderId = other.orderId;
    // Java strings are immutable, so sharing the reference is as good as a copy; the isSet guard
    // only skips nulls, which would be copied as null anyway.
    if (other.isSetTradeNo()) {
      this.tradeNo = other.tradeNo;
    }
    if (other.isSetPayNo()) {
      this.payNo = other.payNo;
    }
    this.payType = other.payType;
    if (other.isSetPayTypeName()) {
      this.payTypeName = other.payTypeName;
    }
    this.payed = other.payed;
    this.createdTime = other.createdTime;
    this.creator = other.creator;
    this.modifyTime = other.modifyTime;
    this.modifier = other.modifier;
    if (other.isSetExtra()) {
      this.extra = other.extra;
    }
    this.status = other.status;
    if (other.isSetPayTradeNo()) {
      this.payTradeNo = other.payTradeNo;
    }
    if (other.isSetRefundTradeNo()) {
      this.refundTradeNo = other.refundTradeNo;
    }
    if (other.isSetRefundNo()) {
      this.refundNo = other.refundNo;
    }
    this.refundId = other.refundId;
    if (other.isSetOrderNo()) {
      this.orderNo = other.orderNo;
    }
    if (other.isSetFailedMsg()) {
      this.failedMsg = other.failedMsg;
    }
    this.channel = other.channel;
    this.income = other.income;
    this.expense = other.expense;
    if (other.isSetRefundLocalId()) {
      this.refundLocalId = other.refundLocalId;
    }
  }

  /**
   * Returns a new object built by the copying constructor, so later changes to either object never
   * affect the other.
   */
  public RefundOrderPayTO deepCopy() {
    return new RefundOrderPayTO(this);
  }

  @Override
  public void clear() {
    // Each numeric field has its bit cleared and its value zeroed, and each string is set to null,
    // its unset state. Afterwards equals reports the object equal to a fresh new
    // RefundOrderPayTO().
    setTenantIdIsSet(false);
    this.tenantId = 0;
    setPoiIdIsSet(false);
    this.poiId = 0;
    setOrderIdIsSet(false);
    this.orderId = 0;
    this.tradeNo = null;
    this.payNo = null;
    setPayTypeIsSet(false);
    this.payType = 0;
    this.payTypeName = null;
    setPayedIsSet(false);
    this.payed = 0;
    setCreatedTimeIsSet(false);
    this.createdTime = 0;
    setCreatorIsSet(false);
    this.creator = 0;
    setModifyTimeIsSet(false);
    this.modifyTime = 0;
    setModifierIsSet(false);
    this.modifier = 0;
    this.extra = null;
    setStatusIsSet(false);
    this.status = 0;
    this.payTradeNo = null;
    this.refundTradeNo = null;
    this.refundNo = null;
    setRefundIdIsSet(false);
    this.refundId = 0;
    this.orderNo = null;
    this.failedMsg = null;
    setChannelIsSet(false);
    this.channel = 0;
    setIncomeIsSet(false);
    this.income = 0;
    setExpenseIsSet(false);
    this.expense = 0;
    this.refundLocalId = null;
  }

  public int getTenantId() {
    return this.tenantId;
  }

  /**
   * Assigns the value and marks it present in one step, returning this so calls chain: new
   * RefundOrderPayTO().setTenantId(3).setPoiId(9) ends with bits 0 and 1 set.
   */
  public RefundOrderPayTO setTenantId(int tenantId) {
    this.tenantId = tenantId;
    setTenantIdIsSet(true);
    return this;
  }

  /**
   * Only the bit is cleared. tenantId keeps its old value, so getTenantId still returns it while
   * isSetTenantId is false.
   */
  public void unsetTenantId() {
    __isset_bit_vector.clear(__TENANTID_ISSET_ID);
  }

  /** Returns true if field tenantId is set (has been assigned a value) and false otherwise */
  public boolean isSetTenantId() {
    // Reads bit 0; this is the only presence test for tenantId, whatever number the field holds.
    return __isset_bit_vector.get(__TENANTID_ISSET_ID);
  }

  /**
   * Sets or clears the bit without touching the value. Passing true after a direct field
   * assignment is how that assignment becomes visible to write and equals.
   */
  public void setTenantIdIsSet(boolean value) {
    __isset_bit_vector.set(__TENANTID_ISSET_ID, value);
  }

  public int getPoiId() {
    return this.poiId;
  }

  /**
   * Stores poiId and sets bit 1; chainable like every setter here.
   */
  public RefundOrderPayTO setPoiId(int poiId) {
    this.poiId = poiId;
    setPoiIdIsSet(true);
    return this;
  }

  /**
   * Clears bit 1 but keeps the stored number, as with every numeric unset in this class.
   */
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
   * Stores orderId and sets bit 2. A later unsetOrderId hides the value without zeroing it.
   */
  public RefundOrderPayTO setOrderId(long orderId) {
    this.orderId = orderId;
    setOrderIdIsSet(true);
    return this;
  }

  /**
   * Clears bit 2 only; getOrderId afterwards still returns the last stored id.
   */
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

  /**
   * Returns null when tradeNo is unset, since null is its unset state.
   */
  public String getTradeNo() {
    return this.tradeNo;
  }

  /**
   * Passing null here is the same as calling unsetTradeNo, because presence is the null test in
   * isSetTradeNo.
   */
  public RefundOrderPayTO setTradeNo(String tradeNo) {
    this.tradeNo = tradeNo;
    return this;
  }

  /**
   * Nulls the reference itself, unlike numeric unsets, which keep the value and clear a bit.
   */
  public void unsetTradeNo() {
    this.tradeNo = null;
  }

  /** Returns true if field tradeNo is set (has been assigned a value) and false otherwise */
  public boolean isSetTradeNo() {
    // Presence for strings is just a null check, with no separate flag.
    return this.tradeNo != null;
  }

  /**
   * true is ignored because a string can't be marked present without a value; only false has an
   * effect, setting tradeNo to null.
   */
  public void setTradeNoIsSet(boolean value) {
    if (!value) {
      this.tradeNo = null;
    }
  }

  public String getPayNo() {
    return this.payNo;
  }

  /**
   * Stores payNo as given; null leaves the field unset.
   */
  public RefundOrderPayTO setPayNo(String payNo) {
    this.payNo = payNo;
    return this;
  }

  public void unsetPayNo() {
    this.payNo = null;
  }

  /** Returns true if field payNo is set (has been assigned a value) and false otherwise */
  public boolean isSetPayNo() {
    return this.payNo != null;
  }

  /**
   * Only false has an effect; payNo becomes present only through an actual non-null value.
   */
  public void setPayNoIsSet(boolean value) {
    if (!value) {
      this.payNo = null;
    }
  }

  public int getPayType() {
    return this.payType;
  }

  /**
   * Stores payType and sets bit 3.
   */
  public RefundOrderPayTO setPayType(int payType) {
    this.payType = payType;
    setPayTypeIsSet(true);
    return this;
  }

  /**
   * Clears bit 3; the stored payType stays readable through getPayType.
   */
  public void unsetPayType() {
    __isset_bit_vector.clear(__PAYTYPE_ISSET_ID);
  }

  /** Returns true if field payType is set (has been assigned a value) and false otherwise */
  public boolean isSetPayType() {
    return __isset_bit_vector.get(__PAYTYPE_ISSET_ID);
  }

  public void setPayTypeIsSet(boolean value) {
    __isset_bit_vector.set(__PAYTYPE_ISSET_ID, value);
  }

  public String getPayTypeName() {
    return this.payTypeName;
  }

  /**
   * A null argument leaves payTypeName unset, so it is omitted from write, equals and toString.
   */
  public RefundOrderPayTO setPayTypeName(String payTypeName) {
    this.payTypeName = payTypeName;
    return this;
  }

  public void unsetPayTypeName() {
    this.payTypeName = null;
  }

  /** Returns true if field payTypeName is set (has been assigned a value) and false otherwise */
  public boolean isSetPayTypeName() {
    return this.payTypeName != null;
  }

  /**
   * true does nothing, as for every string field; false nulls payTypeName.
   */
  public void setPayTypeNameIsSet(boolean value) {
    if (!value) {
      this.payTypeName = null;
    }
  }

  public long getPayed() {
    return this.payed;
  }

  /**
   * Stores payed and sets bit 4. A payed of 0 set this way is written, while one left unset is
   * not.
   */
  public RefundOrderPayTO setPayed(long payed) {
    this.payed = payed;
    setPayedIsSet(true);
    return this;
  }

  /**
   * Clears bit 4 only.
   */
  public void unsetPayed() {
    __isset_bit_vector.clear(__PAYED_ISSET_ID);
  }

  /** Returns true if field payed is set (has been assigned a value) and false otherwise */
  public boolean isSetPayed() {
    return __isset_bit_vector.get(__PAYED_ISSET_ID);
  }

  public void setPayedIsSet(boolean value) {
    __isset_bit_vector.set(__PAYED_ISSET_ID, value);
  }

  public long getCreatedTime() {
    return this.createdTime;
  }

  /**
   * 创建时间
   */
  public RefundOrderPayTO setCreatedTime(long createdTime) {
    // Stores createdTime and sets bit 5.
    this.createdTime = createdTime;
    setCreatedTimeIsSet(true);
    return this;
  }

  /**
   * Clears bit 5; the long keeps its value until clear() or another set.
   */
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

  /**
   * Stores creator and sets bit 6.
   */
  public RefundOrderPayTO setCreator(int creator) {
    this.creator = creator;
    setCreatorIsSet(true);
    return this;
  }

  /**
   * Clears bit 6 only.
   */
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

  /**
   * 修改时间
   */
  public RefundOrderPayTO setModifyTime(long modifyTime) {
    // Stores modifyTime and sets bit 7.
    this.modifyTime = modifyTime;
    setModifyTimeIsSet(true);
    return this;
  }

  public void unsetModifyTime() {
    // Clears bit 7; getModifyTime still returns the stale number.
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

  /**
   * Stores modifier and sets bit 8.
   */
  public RefundOrderPayTO setModifier(int modifier) {
    this.modifier = modifier;
    setModifierIsSet(true);
    return this;
  }

  /**
   * Clears bit 8 only.
   */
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

  public String getExtra() {
    return this.extra;
  }

  /**
   * Stores extra as given; null means absent.
   */
  public RefundOrderPayTO setExtra(String extra) {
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

  /**
   * true is ignored; false nulls extra.
   */
  public void setExtraIsSet(boolean value) {
    if (!value) {
      this.extra = null;
    }
  }

  public int getStatus() {
    return this.status;
  }

  /**
   * Stores status and sets bit 9. Nothing here restricts which int values are allowed.
   */
  public RefundOrderPayTO setStatus(int status) {
    this.status = status;
    setStatusIsSet(true);
    return this;
  }

  /**
   * Clears bit 9; the stored status stays readable through getStatus.
   */
  public void unsetStatus() {
    __isset_bit_vector.clear(__STATUS_ISSET_ID);
  }

  /** Returns true if field status is set (has been assigned a value) and false otherwise */
  public boolean isSetStatus() {
    return __isset_bit_vector.get(__STATUS_ISSET_ID);
  }

  public void setStatusIsSet(boolean value) {
    __isset_bit_vector.set(__STATUS_ISSET_ID, value);
  }

  public String getPayTradeNo() {
    return this.payTradeNo;
  }

  /**
   * Stores payTradeNo; null leaves it unset.
   */
  public RefundOrderPayTO setPayTradeNo(String payTradeNo) {
    this.payTradeNo = payTradeNo;
    return this;
  }

  public void unsetPayTradeNo() {
    this.payTradeNo = null;
  }

  /** Returns true if field payTradeNo is set (has been assigned a value) and false otherwise */
  public boolean isSetPayTradeNo() {
    return this.payTradeNo != null;
  }

  public void setPayTradeNoIsSet(boolean value) {
    if (!value) {
      this.payTradeNo = null;
    }
  }

  public String getRefundTradeNo() {
    return this.refundTradeNo;
  }

  /**
   * 退款交易号
   */
  public RefundOrderPayTO setRefundTradeNo(String refundTradeNo) {
    // Stores refundTradeNo; null leaves it unset.
    this.refundTradeNo = refundTradeNo;
    return this;
  }

  public void unsetRefundTradeNo() {
    this.refundTradeNo = null;
  }

  /** Returns true if field refundTradeNo is set (has been assigned a value) and false otherwise */
  public boolean isSetRefundTradeNo() {
    return this.refundTradeNo != null;
  }

  /**
   * true is ignored; false nulls refundTradeNo.
   */
  public void setRefundTradeNoIsSet(boolean value) {
    if (!value) {
      this.refundTradeNo = null;
    }
  }

  public String getRefundNo() {
    return this.refundNo;
  }

  /**
   * 退款流水号
   */
  public RefundOrderPayTO setRefundNo(String refundNo) {
    // Stores refundNo; null leaves it unset.
    this.refundNo = refundNo;
    return this;
  }

  public void unsetRefundNo() {
    this.refundNo = null;
  }

  /** Returns true if field refundNo is set (has been assigned a value) and false otherwise */
  public boolean isSetRefundNo() {
    return this.refundNo != null;
  }

  public void setRefundNoIsSet(boolean value) {
    if (!value) {
      this.refundNo = null;
    }
  }

  public long getRefundId() {
    return this.refundId;
  }

  /**
   * 退款单ID
   */
  public RefundOrderPayTO setRefundId(long refundId) {
    // Stores refundId and sets bit 10.
    this.refundId = refundId;
    setRefundIdIsSet(true);
    return this;
  }

  /**
   * Clears bit 10 only; getRefundId still returns the old id.
   */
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

  public String getOrderNo() {
    return this.orderNo;
  }

  /**
   * 订单编号
   */
  public RefundOrderPayTO setOrderNo(String orderNo) {
    // Stores orderNo; null leaves it unset, independent of orderId.
    this.orderNo = orderNo;
    return this;
  }

  public void unsetOrderNo() {
    this.orderNo = null;
  }

  /** Returns true if field orderNo is set (has been assigned a value) and false otherwise */
  public boolean isSetOrderNo() {
    return this.orderNo != null;
  }

  public void setOrderNoIsSet(boolean value) {
    if (!value) {
      this.orderNo = null;
    }
  }

  public String getFailedMsg() {
    return this.failedMsg;
  }

  /**
   * Stores failedMsg; null leaves it unset and drops it from toString output.
   */
  public RefundOrderPayTO setFailedMsg(String failedMsg) {
    this.failedMsg = failedMsg;
    return this;
  }

  public void unsetFailedMsg() {
    this.failedMsg = null;
  }

  /** Returns true if field failedMsg is set (has been assigned a value) and false otherwise */
  public boolean isSetFailedMsg() {
    return this.failedMsg != null;
  }

  public void setFailedMsgIsSet(boolean value) {
    if (!value) {
      this.failedMsg = null;
    }
  }

  public int getChannel() {
    return this.channel;
  }

  /**
   * Stores channel and sets bit 11.
   */
  public RefundOrderPayTO setChannel(int channel) {
    this.channel = channel;
    setChannelIsSet(true);
    return this;
  }

  /**
   * Clears bit 11 only.
   */
  public void unsetChannel() {
    __isset_bit_vector.clear(__CHANNEL_ISSET_ID);
  }

  /** Returns true if field channel is set (has been assigned a value) and false otherwise */
  public boolean isSetChannel() {
    return __isset_bit_vector.get(__CHANNEL_ISSET_ID);
  }

  public void setChannelIsSet(boolean value) {
    __isset_bit_vector.set(__CHANNEL_ISSET_ID, value);
  }

  public long getIncome() {
    return this.income;
  }

  /**
   * Stores income and sets bit 12. No sign or range check is made, so negative values are kept as
   * given.
   */
  public RefundOrderPayTO setIncome(long income) {
    this.income = income;
    setIncomeIsSet(true);
    return this;
  }

  /**
   * Clears bit 12; the value stays in the field.
   */
  public void unsetIncome() {
    __isset_bit_vector.clear(__INCOME_ISSET_ID);
  }

  /** Returns true if field income is set (has been assigned a value) and false otherwise */
  public boolean isSetIncome() {
    return __isset_bit_vector.get(__INCOME_ISSET_ID);
  }

  public void setIncomeIsSet(boolean value) {
    __isset_bit_vector.set(__INCOME_ISSET_ID, value);
  }

  public long getExpense() {
    return this.expense;
  }

  /**
   * Stores expense and sets bit 13, the last numeric presence bit.
   */
  public RefundOrderPayTO setExpense(long expense) {
    this.expense = expense;
    setExpenseIsSet(true);
    return this;
  }

  /**
   * Clears bit 13 only.
   */
  public void unsetExpense() {
    __isset_bit_vector.clear(__EXPENSE_ISSET_ID);
  }

  /** Returns true if field expense is set (has been assigned a value) and false otherwise */
  public boolean isSetExpense() {
    return __isset_bit_vector.get(__EXPENSE_ISSET_ID);
  }

  public void setExpenseIsSet(boolean value) {
    __isset_bit_vector.set(__EXPENSE_ISSET_ID, value);
  }

  public String getRefundLocalId() {
    return this.refundLocalId;
  }

  /**
   * Stores refundLocalId; null leaves it unset.
   */
  public RefundOrderPayTO setRefundLocalId(String refundLocalId) {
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

  /**
   * true is ignored; false nulls refundLocalId.
   */
  public void setRefundLocalIdIsSet(boolean value) {
    if (!value) {
      this.refundLocalId = null;
    }
  }

  /**
   * Generic setter keyed by _Fields. null goes to the field's unset method; any other value is
   * cast to the field's boxed type and passed to the typed setter, so presence follows the same
   * rules as the typed calls.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case TENANT_ID:
      if (value == null) {
        unsetTenantId();
      } else {
        // The (Integer) cast means a Long or a String here throws ClassCastException rather than
        // converting.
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
        // ORDER_ID needs a Long. An Integer such as 7 fails the cast, and the caller must pass 7L.
        setOrderId((Long)value);
      }
      break;

    case TRADE_NO:
      if (value == null) {
        unsetTradeNo();
      } else {
        // A non-null String becomes present at once; null was handled by the unset branch above.
        setTradeNo((String)value);
      }
      break;

    case PAY_NO:
      if (value == null) {
        unsetPayNo();
      } else {
        setPayNo((String)value);
      }
      break;

    case PAY_TYPE:
      if (value == null) {
        unsetPayType();
      } else {
        setPayType((Integer)value);
      }
      break;

    case PAY_TYPE_NAME:
      if (value == null) {
        unsetPayTypeName();
      } else {
        setPayTypeName((String)value);
      }
      break;

    case PAYED:
      if (value == null) {
        unsetPayed();
      } else {
        // PAYED is a long field, so the value must be boxed as Long, not Integer.
        setPayed((Long)value);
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

    case EXTRA:
      if (value == null) {
        unsetExtra();
      } else {
        setExtra((String)value);
      }
      break;

    case STATUS:
      if (value == null) {
        unsetStatus();
      } else {
        setStatus((Integer)value);
      }
      break;

    case PAY_TRADE_NO:
      if (value == null) {
        unsetPayTradeNo();
      } else {
        setPayTradeNo((String)value);
      }
      break;

    case REFUND_TRADE_NO:
      if (value == null) {
        unsetRefundTradeNo();
      } else {
        setRefundTradeNo((String)value);
      }
      break;

    case REFUND_NO:
      if (value == null) {
        unsetRefundNo();
      } else {
        setRefundNo((String)value);
      }
      break;

    case REFUND_ID:
      if (value == null) {
        unsetRefundId();
      } else {
        // REFUND_ID likewise needs a Long; the Chinese name comment on the field doesn't change
        // the type.
        setRefundId((Long)value);
      }
      break;

    case ORDER_NO:
      if (value == null) {
        unsetOrderNo();
      } else {
        setOrderNo((String)value);
      }
      break;

    case FAILED_MSG:
      if (value == null) {
        unsetFailedMsg();
      } else {
        setFailedMsg((String)value);
      }
      break;

    case CHANNEL:
      if (value == null) {
        unsetChannel();
      } else {
        setChannel((Integer)value);
      }
      break;

    case INCOME:
      if (value == null) {
        unsetIncome();
      } else {
        setIncome((Long)value);
      }
      break;

    case EXPENSE:
      if (value == null) {
        unsetExpense();
      } else {
        setExpense((Long)value);
      }
      break;

    case REFUND_LOCAL_ID:
      if (value == null) {
        unsetRefundLocalId();
      } else {
        setRefundLocalId((String)value);
      }
      break;

    }
  }

  /**
   * Returns the current value boxed, without checking presence. An unset numeric field comes back
   * as its stored number (0 after clear) rather than null, so callers who need presence must call
   * isSet first; string fields return null when unset.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case TENANT_ID:
      return getTenantId();

    case POI_ID:
      return getPoiId();

    case ORDER_ID:
      return getOrderId();

    case TRADE_NO:
      return getTradeNo();

    case PAY_NO:
      return getPayNo();

    case PAY_TYPE:
      return getPayType();

    case PAY_TYPE_NAME:
      return getPayTypeName();

    case PAYED:
      return getPayed();

    case CREATED_TIME:
      return getCreatedTime();

    case CREATOR:
      return getCreator();

    case MODIFY_TIME:
      return getModifyTime();

    case MODIFIER:
      return getModifier();

    case EXTRA:
      return getExtra();

    case STATUS:
      return getStatus();

    case PAY_TRADE_NO:
      return getPayTradeNo();

    case REFUND_TRADE_NO:
      return getRefundTradeNo();

    case REFUND_NO:
      return getRefundNo();

    case REFUND_ID:
      return getRefundId();

    case ORDER_NO:
      return getOrderNo();

    case FAILED_MSG:
      return getFailedMsg();

    case CHANNEL:
      return getChannel();

    case INCOME:
      return getIncome();

    case EXPENSE:
      return getExpense();

    case REFUND_LOCAL_ID:
      return getRefundLocalId();

    }
    // Every constant has a case above, so this line runs only if a constant is added without one.
    // A null field argument never gets here: switching on a null enum throws NullPointerException
    // first.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Unlike getFieldValue and setFieldValue, null is rejected up front with
    // IllegalArgumentException.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case TENANT_ID:
      return isSetTenantId();
    case POI_ID:
      return isSetPoiId();
    case ORDER_ID:
      return isSetOrderId();
    case TRADE_NO:
      return isSetTradeNo();
    case PAY_NO:
      return isSetPayNo();
    case PAY_TYPE:
      return isSetPayType();
    case PAY_TYPE_NAME:
      return isSetPayTypeName();
    case PAYED:
      return isSetPayed();
    case CREATED_TIME:
      return isSetCreatedTime();
    case CREATOR:
      return isSetCreator();
    case MODIFY_TIME:
      return isSetModifyTime();
    case MODIFIER:
      return isSetModifier();
    case EXTRA:
      return isSetExtra();
    case STATUS:
      return isSetStatus();
    case PAY_TRADE_NO:
      return isSetPayTradeNo();
    case REFUND_TRADE_NO:
      return isSetRefundTradeNo();
    case REFUND_NO:
      return isSetRefundNo();
    case REFUND_ID:
      return isSetRefundId();
    case ORDER_NO:
      return isSetOrderNo();
    case FAILED_MSG:
      return isSetFailedMsg();
    case CHANNEL:
      return isSetChannel();
    case INCOME:
      return isSetIncome();
    case EXPENSE:
      return isSetExpense();
    case REFUND_LOCAL_ID:
      return isSetRefundLocalId();
    }
    // Reached only if a constant has no case in the switch above.
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Any non-RefundOrderPayTO argument, or null, is unequal; matching types go on to the
    // field-by-field comparison.
    if (that == null)
      return false;
    if (that instanceof RefundOrderPayTO)
      return this.equals((RefundOrderPayTO)that);
    return false;
  }

  /**
   * Fields are checked in id order and the first mismatch returns false. A field unset on one side
   * is equal only to the same field unset on the other, and values are compared only when both
   * sides are set, so two objects with tenantId unset are equal even if one holds 5 and the other
   * 0 in the raw field.
   */
  public boolean equals(RefundOrderPayTO that) {
    if (that == null)
      return false;

    boolean this_present_tenantId = true && this.isSetTenantId();
    boolean that_present_tenantId = true && that.isSetTenantId();
    // Skipped entirely when neither side has tenantId set, which is what makes stale raw values
    // invisible.
    if (this_present_tenantId || that_present_tenantId) {
      if (!(this_present_tenantId && that_present_tenantId))
        return false;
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

    boolean this_present_tradeNo = true && this.isSetTradeNo();
    boolean that_present_tradeNo = true && that.isSetTradeNo();
    if (this_present_tradeNo || that_present_tradeNo) {
      if (!(this_present_tradeNo && that_present_tradeNo))
        return false;
      // Both sides passed isSetTradeNo, so tradeNo is non-null here and calling equals on it can't
      // throw. String content is compared, not reference identity.
      if (!this.tradeNo.equals(that.tradeNo))
        return false;
    }

    boolean this_present_payNo = true && this.isSetPayNo();
    boolean that_present_payNo = true && that.isSetPayNo();
    if (this_present_payNo || that_present_payNo) {
      if (!(this_present_payNo && that_present_payNo))
        return false;
      if (!this.payNo.equals(that.payNo))
        return false;
    }

    boolean this_present_payType = true && this.isSetPayType();
    boolean that_present_payType = true && that.isSetPayType();
    if (this_present_payType || that_present_payType) {
      if (!(this_present_payType && that_present_payType))
        return false;
      if (this.payType != that.payType)
        return false;
    }

    boolean this_present_payTypeName = true && this.isSetPayTypeName();
    boolean that_present_payTypeName = true && that.isSetPayTypeName();
    if (this_present_payTypeName || that_present_payTypeName) {
      if (!(this_present_payTypeName && that_present_payTypeName))
        return false;
      if (!this.payTypeName.equals(that.payTypeName))
        return false;
    }

    boolean this_present_payed = true && this.isSetPayed();
    boolean that_present_payed = true && that.isSetPayed();
    if (this_present_payed || that_present_payed) {
      if (!(this_present_payed && that_present_payed))
        return false;
      if (this.payed != that.payed)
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

    boolean this_present_extra = true && this.isSetExtra();
    boolean that_present_extra = true && that.isSetExtra();
    if (this_present_extra || that_present_extra) {
      if (!(this_present_extra && that_present_extra))
        return false;
      // Comparison of extra is exact and case-sensitive, like every string field in this method.
      if (!this.extra.equals(that.extra))
        return false;
    }

    boolean this_present_status = true && this.isSetStatus();
    boolean that_present_status = true && that.isSetStatus();
    if (this_present_status || that_present_status) {
      if (!(this_present_status && that_present_status))
        return false;
      if (this.status != that.status)
        return false;
    }

    boolean this_present_payTradeNo = true && this.isSetPayTradeNo();
    boolean that_present_payTradeNo = true && that.isSetPayTradeNo();
    if (this_present_payTradeNo || that_present_payTradeNo) {
      if (!(this_present_payTradeNo && that_present_payTradeNo))
        return false;
      if (!this.payTradeNo.equals(that.payTradeNo))
        return false;
    }

    boolean this_present_refundTradeNo = true && this.isSetRefundTradeNo();
    boolean that_present_refundTradeNo = true && that.isSetRefundTradeNo();
    if (this_present_refundTradeNo || that_present_refundTradeNo) {
      if (!(this_present_refundTradeNo && that_present_refundTradeNo))
        return false;
      if (!this.refundTradeNo.equals(that.refundTradeNo))
        return false;
    }

    boolean this_present_refundNo = true && this.isSetRefundNo();
    boolean that_present_refundNo = true && that.isSetRefundNo();
    if (this_present_refundNo || that_present_refundNo) {
      if (!(this_present_refundNo && that_present_refundNo))
        return false;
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

    boolean this_present_orderNo = true && this.isSetOrderNo();
    boolean that_present_orderNo = true && that.isSetOrderNo();
    if (this_present_orderNo || that_present_orderNo) {
      if (!(this_present_orderNo && that_present_orderNo))
        return false;
      if (!this.orderNo.equals(that.orderNo))
        return false;
    }

    boolean this_present_failedMsg = true && this.isSetFailedMsg();
    boolean that_present_failedMsg = true && that.isSetFailedMsg();
    if (this_present_failedMsg || that_present_failedMsg) {
      if (!(this_present_failedMsg && that_present_failedMsg))
        return false;
      if (!this.failedMsg.equals(that.failedMsg))
        return false;
    }

    boolean this_present_channel = true && this.isSetChannel();
    boolean that_present_channel = true && that.isSetChannel();
    if (this_present_channel || that_present_channel) {
      if (!(this_present_channel && that_present_channel))
        return false;
      if (this.channel != that.channel)
        return false;
    }

    boolean this_present_income = true && this.isSetIncome();
    boolean that_present_income = true && that.isSetIncome();
    if (this_present_income || that_present_income) {
      if (!(this_present_income && that_present_income))
        return false;
      if (this.income != that.income)
        return false;
    }

    boolean this_present_expense = true && this.isSetExpense();
    boolean that_present_expense = true && that.isSetExpense();
    if (this_present_expense || that_present_expense) {
      if (!(this_present_expense && that_present_expense))
        return false;
      if (this.expense != that.expense)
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

    // Reached only when all 24 fields agree in presence and, where present, in value.
    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  /**
   * Orders by class name when classes differ, then field by field in id order: an unset field
   * sorts before a set one (Boolean false before true), and values are compared only when both are
   * set. Example: a with only tenantId=1 and b with only poiId=1 give a positive a.compareTo(b),
   * because tenantId is compared first and only a has it. other must be non-null, or
   * other.getClass() throws.
   */
  @Override
  public int compareTo(RefundOrderPayTO other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Presence is compared before any value, so a set field always outranks an unset one, whatever
    // numbers they hold.
    lastComparison = Boolean.valueOf(isSetTenantId()).compareTo(other.isSetTenantId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    // Both sides agree on presence at this point, so checking this side alone decides whether
    // values are compared.
    if (isSetTenantId()) {
      // Numeric values compare by magnitude, for example tenantId 2 before tenantId 10.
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
    lastComparison = Boolean.valueOf(isSetTradeNo()).compareTo(other.isSetTradeNo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTradeNo()) {
      // Strings use their natural ordering through TBaseHelper, which is lexicographic by
      // character, so "10" sorts before "9".
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.tradeNo, other.tradeNo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPayNo()).compareTo(other.isSetPayNo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPayNo()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.payNo, other.payNo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPayType()).compareTo(other.isSetPayType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPayType()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.payType, other.payType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPayTypeName()).compareTo(other.isSetPayTypeName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPayTypeName()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.payTypeName, other.payTypeName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPayed()).compareTo(other.isSetPayed());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPayed()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.payed, other.payed);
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
    lastComparison = Boolean.valueOf(isSetStatus()).compareTo(other.isSetStatus());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetStatus()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.status, other.status);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPayTradeNo()).compareTo(other.isSetPayTradeNo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPayTradeNo()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.payTradeNo, other.payTradeNo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRefundTradeNo()).compareTo(other.isSetRefundTradeNo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRefundTradeNo()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.refundTradeNo, other.refundTradeNo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRefundNo()).compareTo(other.isSetRefundNo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRefundNo()) {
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
    lastComparison = Boolean.valueOf(isSetFailedMsg()).compareTo(other.isSetFailedMsg());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFailedMsg()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.failedMsg, other.failedMsg);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetChannel()).compareTo(other.isSetChannel());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetChannel()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.channel, other.channel);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetIncome()).compareTo(other.isSetIncome());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIncome()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.income, other.income);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetExpense()).compareTo(other.isSetExpense());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetExpense()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.expense, other.expense);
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
    // Zero only when every field matches in presence and value, the same cases in which equals
    // returns true.
    return 0;
  }

  /**
   * Delegates to findByThriftId, so an unknown id gives null rather than an exception.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * Dispatches to the scheme registered for the protocol's scheme class; each call builds a fresh
   * scheme object. Neither scheme clears the struct first, so fields absent from the input keep
   * their current values, and a reused instance should be cleared before reading.
   */
  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  /**
   * Writes through the scheme matched by the protocol; only present fields are emitted in either
   * format.
   */
  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Lists only set fields, in id order, as name:value pairs. With tenantId=1 and orderNo="A"
    // set, the result is RefundOrderPayTO(tenantId:1, orderNo:A).
    StringBuilder sb = new StringBuilder("RefundOrderPayTO(");
    // Tracks whether a pair has been written yet, so ", " goes only between pairs and never before
    // the first one.
    boolean first = true;

    if (isSetTenantId()) {
      sb.append("tenantId:");
      // Prints the raw number; an unset tenantId never reaches this line, whatever the field
      // holds.
      sb.append(this.tenantId);
      first = false;
    }
    if (isSetPoiId()) {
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
    if (isSetPayNo()) {
      if (!first) sb.append(", ");
      sb.append("payNo:");
      if (this.payNo == null) {
        sb.append("null");
      } else {
        sb.append(this.payNo);
      }
      first = false;
    }
    if (isSetPayType()) {
      if (!first) sb.append(", ");
      sb.append("payType:");
      sb.append(this.payType);
      first = false;
    }
    if (isSetPayTypeName()) {
      if (!first) sb.append(", ");
      sb.append("payTypeName:");
      if (this.payTypeName == null) {
        sb.append("null");
      } else {
        sb.append(this.payTypeName);
      }
      first = false;
    }
    if (isSetPayed()) {
      if (!first) sb.append(", ");
      sb.append("payed:");
      sb.append(this.payed);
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
    if (isSetStatus()) {
      if (!first) sb.append(", ");
      sb.append("status:");
      sb.append(this.status);
      first = false;
    }
    if (isSetPayTradeNo()) {
      if (!first) sb.append(", ");
      sb.append("payTradeNo:");
      if (this.payTradeNo == null) {
        sb.append("null");
      } else {
        sb.append(this.payTradeNo);
      }
      first = false;
    }
    if (isSetRefundTradeNo()) {
      if (!first) sb.append(", ");
      sb.append("refundTradeNo:");
      if (this.refundTradeNo == null) {
        sb.append("null");
      } else {
        sb.append(this.refundTradeNo);
      }
      first = false;
    }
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
    if (isSetFailedMsg()) {
      if (!first) sb.append(", ");
      sb.append("failedMsg:");
      if (this.failedMsg == null) {
        sb.append("null");
      } else {
        sb.append(this.failedMsg);
      }
      first = false;
    }
    if (isSetChannel()) {
      if (!first) sb.append(", ");
      sb.append("channel:");
      sb.append(this.channel);
      first = false;
    }
    if (isSetIncome()) {
      if (!first) sb.append(", ");
      sb.append("income:");
      sb.append(this.income);
      first = false;
    }
    if (isSetExpense()) {
      if (!first) sb.append(", ");
      sb.append("expense:");
      sb.append(this.expense);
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
    // An object with nothing set prints as RefundOrderPayTO().
    sb.append(")");
    return sb.toString();
  }

  /**
   * Every field is OPTIONAL, so no presence rule is checked. The standard scheme calls this after
   * reading and before writing; the tuple scheme does not call it.
   */
  public void validate() throws org.apache.thrift.TException {
  }

  /**
   * Java serialization encodes the struct with TCompactProtocol over the object stream. TException
   * is wrapped in IOException because that is the only checked exception writeObject may throw.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      // The compact protocol reports the standard scheme, so the serialized form is the
      // tagged-field layout rather than the tuple layout.
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // Deserialization creates the object without running field initializers and without
      // defaultReadObject, so the presence BitSet would otherwise be null and the first
      // setXxxIsSet call would throw. It grows past 1 bit as needed.
      __isset_bit_vector = new BitSet(1);
      // Reads with the same compact protocol writeObject used; mixing protocols between the two
      // would misparse the stream.
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Returns a new standard scheme on every getScheme call, so no reader or writer state is shared
   * between calls.
   */
  private static class RefundOrderPayTOStandardSchemeFactory implements SchemeFactory {
    public RefundOrderPayTOStandardScheme getScheme() {
      return new RefundOrderPayTOStandardScheme();
    }
  }

  /**
   * Tagged-field format: each present field goes out with its id and type, so a reader can skip
   * ids it doesn't know and fields can appear in any order.
   */
  private static class RefundOrderPayTOStandardScheme extends StandardScheme<RefundOrderPayTO> {

    /**
     * Loops over field headers until a STOP type ends the struct, storing values by id. Fields
     * never sent keep whatever the struct already held.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot, RefundOrderPayTO struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        // Each header gives the field's id and wire type; the STOP header carries no field.
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        // Dispatch is by numeric id only; the field name in the header is not consulted.
        switch (schemeField.id) {
          case 1: // TENANT_ID
            // A value is stored only when the wire type matches the declared type. Otherwise it
            // goes to TProtocolUtil.skip and the field stays as it was. For example, field 1 arriving
            // as I64 leaves tenantId unchanged.
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.tenantId = iprot.readI32();
              struct.setTenantIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // POI_ID
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.poiId = iprot.readI32();
              struct.setPoiIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // ORDER_ID
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.orderId = iprot.readI64();
              struct.setOrderIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // TRADE_NO
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.tradeNo = iprot.readString();
              // setTradeNoIsSet(true) has no effect for strings; presence comes from the non-null
              // value just read.
              struct.setTradeNoIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // PAY_NO
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.payNo = iprot.readString();
              struct.setPayNoIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // PAY_TYPE
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.payType = iprot.readI32();
              struct.setPayTypeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // PAY_TYPE_NAME
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.payTypeName = iprot.readString();
              struct.setPayTypeNameIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 8: // PAYED
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              // Any I64 is accepted as payed, including negatives; no range check is made while
              // reading.
              struct.payed = iprot.readI64();
              struct.setPayedIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 9: // CREATED_TIME
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.createdTime = iprot.readI64();
              struct.setCreatedTimeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 10: // CREATOR
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.creator = iprot.readI32();
              struct.setCreatorIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 11: // MODIFY_TIME
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.modifyTime = iprot.readI64();
              struct.setModifyTimeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 12: // MODIFIER
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.modifier = iprot.readI32();
              struct.setModifierIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 13: // EXTRA
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.extra = iprot.readString();
              struct.setExtraIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 14: // STATUS
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.status = iprot.readI32();
              struct.setStatusIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 15: // PAY_TRADE_NO
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.payTradeNo = iprot.readString();
              struct.setPayTradeNoIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 16: // REFUND_TRADE_NO
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.refundTradeNo = iprot.readString();
              struct.setRefundTradeNoIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 17: // REFUND_NO
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.refundNo = iprot.readString();
              struct.setRefundNoIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 18: // REFUND_ID
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              // refundId is accepted only as I64. An I32 under id 18 is skipped, so refundId keeps
              // its earlier value and presence.
              struct.refundId = iprot.readI64();
              struct.setRefundIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 19: // ORDER_NO
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.orderNo = iprot.readString();
              struct.setOrderNoIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 20: // FAILED_MSG
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.failedMsg = iprot.readString();
              struct.setFailedMsgIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 21: // CHANNEL
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.channel = iprot.readI32();
              struct.setChannelIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 22: // INCOME
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.income = iprot.readI64();
              struct.setIncomeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 23: // EXPENSE
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.expense = iprot.readI64();
              struct.setExpenseIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 24: // REFUND_LOCAL_ID
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.refundLocalId = iprot.readString();
              struct.setRefundLocalIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          // Unknown ids, such as 25 from a sender with more fields, are skipped by type so the
          // reader stays aligned with the stream.
          default:
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        // Closes the field before the next header is read; the protocol expects it even after a
        // skip.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // Runs after STOP, so a check here sees the whole struct.
      struct.validate();
    }

    /**
     * Writes a struct header, then each present field in id order with its header, then a STOP
     * marker. validate runs first, before anything reaches the protocol.
     */
    public void write(org.apache.thrift.protocol.TProtocol oprot, RefundOrderPayTO struct) throws org.apache.thrift.TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // Numeric fields are written only when their presence bit is set, so a value assigned
      // straight to the public field without a setter is left out.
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
      // String fields are written only when non-null; both checks test the same condition, since
      // isSetTradeNo is itself a null check.
      if (struct.tradeNo != null) {
        if (struct.isSetTradeNo()) {
          oprot.writeFieldBegin(TRADE_NO_FIELD_DESC);
          oprot.writeString(struct.tradeNo);
          oprot.writeFieldEnd();
        }
      }
      if (struct.payNo != null) {
        if (struct.isSetPayNo()) {
          oprot.writeFieldBegin(PAY_NO_FIELD_DESC);
          oprot.writeString(struct.payNo);
          oprot.writeFieldEnd();
        }
      }
      if (struct.isSetPayType()) {
        oprot.writeFieldBegin(PAY_TYPE_FIELD_DESC);
        oprot.writeI32(struct.payType);
        oprot.writeFieldEnd();
      }
      if (struct.payTypeName != null) {
        if (struct.isSetPayTypeName()) {
          oprot.writeFieldBegin(PAY_TYPE_NAME_FIELD_DESC);
          oprot.writeString(struct.payTypeName);
          oprot.writeFieldEnd();
        }
      }
      if (struct.isSetPayed()) {
        oprot.writeFieldBegin(PAYED_FIELD_DESC);
        oprot.writeI64(struct.payed);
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
      if (struct.extra != null) {
        if (struct.isSetExtra()) {
          oprot.writeFieldBegin(EXTRA_FIELD_DESC);
          oprot.writeString(struct.extra);
          oprot.writeFieldEnd();
        }
      }
      if (struct.isSetStatus()) {
        oprot.writeFieldBegin(STATUS_FIELD_DESC);
        oprot.writeI32(struct.status);
        oprot.writeFieldEnd();
      }
      if (struct.payTradeNo != null) {
        if (struct.isSetPayTradeNo()) {
          oprot.writeFieldBegin(PAY_TRADE_NO_FIELD_DESC);
          oprot.writeString(struct.payTradeNo);
          oprot.writeFieldEnd();
        }
      }
      if (struct.refundTradeNo != null) {
        if (struct.isSetRefundTradeNo()) {
          oprot.writeFieldBegin(REFUND_TRADE_NO_FIELD_DESC);
          oprot.writeString(struct.refundTradeNo);
          oprot.writeFieldEnd();
        }
      }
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
      if (struct.orderNo != null) {
        if (struct.isSetOrderNo()) {
          oprot.writeFieldBegin(ORDER_NO_FIELD_DESC);
          oprot.writeString(struct.orderNo);
          oprot.writeFieldEnd();
        }
      }
      if (struct.failedMsg != null) {
        if (struct.isSetFailedMsg()) {
          oprot.writeFieldBegin(FAILED_MSG_FIELD_DESC);
          oprot.writeString(struct.failedMsg);
          oprot.writeFieldEnd();
        }
      }
      if (struct.isSetChannel()) {
        oprot.writeFieldBegin(CHANNEL_FIELD_DESC);
        oprot.writeI32(struct.channel);
        oprot.writeFieldEnd();
      }
      if (struct.isSetIncome()) {
        oprot.writeFieldBegin(INCOME_FIELD_DESC);
        oprot.writeI64(struct.income);
        oprot.writeFieldEnd();
      }
      if (struct.isSetExpense()) {
        oprot.writeFieldBegin(EXPENSE_FIELD_DESC);
        oprot.writeI64(struct.expense);
        oprot.writeFieldEnd();
      }
      if (struct.refundLocalId != null) {
        if (struct.isSetRefundLocalId()) {
          oprot.writeFieldBegin(REFUND_LOCAL_ID_FIELD_DESC);
          oprot.writeString(struct.refundLocalId);
          oprot.writeFieldEnd();
        }
      }
      // The STOP marker is what ends the read loop on the receiving side; without it the reader
      // would go on to read past the struct.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  /**
   * Returns a new tuple scheme on every call.
   */
  private static class RefundOrderPayTOTupleSchemeFactory implements SchemeFactory {
    public RefundOrderPayTOTupleScheme getScheme() {
      return new RefundOrderPayTOTupleScheme();
    }
  }

  /**
   * Positional format with no field headers. The reader relies entirely on the presence mask and
   * the order of values, with no type checks, so both sides must share this exact field list and
   * order.
   */
  private static class RefundOrderPayTOTupleScheme extends TupleScheme<RefundOrderPayTO> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, RefundOrderPayTO struct) throws org.apache.thrift.TException {
      // The schemes map routes here only when getScheme reports TupleScheme, which TTupleProtocol
      // does; any other protocol would fail this cast with ClassCastException.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Builds the presence mask with field id n at bit n-1, for example tenantId at bit 0 and
      // refundLocalId at bit 23.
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
      if (struct.isSetTradeNo()) {
        optionals.set(3);
      }
      if (struct.isSetPayNo()) {
        optionals.set(4);
      }
      if (struct.isSetPayType()) {
        optionals.set(5);
      }
      if (struct.isSetPayTypeName()) {
        optionals.set(6);
      }
      if (struct.isSetPayed()) {
        optionals.set(7);
      }
      if (struct.isSetCreatedTime()) {
        optionals.set(8);
      }
      if (struct.isSetCreator()) {
        optionals.set(9);
      }
      if (struct.isSetModifyTime()) {
        optionals.set(10);
      }
      if (struct.isSetModifier()) {
        optionals.set(11);
      }
      if (struct.isSetExtra()) {
        optionals.set(12);
      }
      if (struct.isSetStatus()) {
        optionals.set(13);
      }
      if (struct.isSetPayTradeNo()) {
        optionals.set(14);
      }
      if (struct.isSetRefundTradeNo()) {
        optionals.set(15);
      }
      if (struct.isSetRefundNo()) {
        optionals.set(16);
      }
      if (struct.isSetRefundId()) {
        optionals.set(17);
      }
      if (struct.isSetOrderNo()) {
        optionals.set(18);
      }
      if (struct.isSetFailedMsg()) {
        optionals.set(19);
      }
      if (struct.isSetChannel()) {
        optionals.set(20);
      }
      if (struct.isSetIncome()) {
        optionals.set(21);
      }
      if (struct.isSetExpense()) {
        optionals.set(22);
      }
      if (struct.isSetRefundLocalId()) {
        optionals.set(23);
      }
      // Sends all 24 presence bits ahead of any value; the reader reads the same width to know
      // which values follow.
      oprot.writeBitSet(optionals, 24);
      // Values follow in the same order as the mask bits. With only tenantId and refundId set, the
      // stream is the mask, then an I32, then an I64.
      if (struct.isSetTenantId()) {
        oprot.writeI32(struct.tenantId);
      }
      if (struct.isSetPoiId()) {
        oprot.writeI32(struct.poiId);
      }
      if (struct.isSetOrderId()) {
        oprot.writeI64(struct.orderId);
      }
      if (struct.isSetTradeNo()) {
        // Strings are written bare, with no field header; the mask bit alone tells the reader one
        // is coming.
        oprot.writeString(struct.tradeNo);
      }
      if (struct.isSetPayNo()) {
        oprot.writeString(struct.payNo);
      }
      if (struct.isSetPayType()) {
        oprot.writeI32(struct.payType);
      }
      if (struct.isSetPayTypeName()) {
        oprot.writeString(struct.payTypeName);
      }
      if (struct.isSetPayed()) {
        oprot.writeI64(struct.payed);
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
      if (struct.isSetExtra()) {
        oprot.writeString(struct.extra);
      }
      if (struct.isSetStatus()) {
        oprot.writeI32(struct.status);
      }
      if (struct.isSetPayTradeNo()) {
        oprot.writeString(struct.payTradeNo);
      }
      if (struct.isSetRefundTradeNo()) {
        oprot.writeString(struct.refundTradeNo);
      }
      if (struct.isSetRefundNo()) {
        oprot.writeString(struct.refundNo);
      }
      if (struct.isSetRefundId()) {
        oprot.writeI64(struct.refundId);
      }
      if (struct.isSetOrderNo()) {
        oprot.writeString(struct.orderNo);
      }
      if (struct.isSetFailedMsg()) {
        oprot.writeString(struct.failedMsg);
      }
      if (struct.isSetChannel()) {
        oprot.writeI32(struct.channel);
      }
      if (struct.isSetIncome()) {
        oprot.writeI64(struct.income);
      }
      if (struct.isSetExpense()) {
        oprot.writeI64(struct.expense);
      }
      if (struct.isSetRefundLocalId()) {
        oprot.writeString(struct.refundLocalId);
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, RefundOrderPayTO struct) throws org.apache.thrift.TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads the 24-bit mask written by the tuple write; the width must match or every later
      // value is misaligned.
      BitSet incoming = iprot.readBitSet(24);
      // Each set bit pulls the next value from the stream in mask order. Clear bits leave the
      // struct's field as it was, neither zeroed nor unset.
      if (incoming.get(0)) {
        struct.tenantId = iprot.readI32();
        struct.setTenantIdIsSet(true);
      }
      if (incoming.get(1)) {
        struct.poiId = iprot.readI32();
        struct.setPoiIdIsSet(true);
      }
      if (incoming.get(2)) {
        struct.orderId = iprot.readI64();
        struct.setOrderIdIsSet(true);
      }
      if (incoming.get(3)) {
        // Reads a string at this point only because bit 3 says one was written; there is no type
        // header to confirm it.
        struct.tradeNo = iprot.readString();
        struct.setTradeNoIsSet(true);
      }
      if (incoming.get(4)) {
        struct.payNo = iprot.readString();
        struct.setPayNoIsSet(true);
      }
      if (incoming.get(5)) {
        struct.payType = iprot.readI32();
        struct.setPayTypeIsSet(true);
      }
      if (incoming.get(6)) {
        struct.payTypeName = iprot.readString();
        struct.setPayTypeNameIsSet(true);
      }
      if (incoming.get(7)) {
        struct.payed = iprot.readI64();
        struct.setPayedIsSet(true);
      }
      if (incoming.get(8)) {
        struct.createdTime = iprot.readI64();
        struct.setCreatedTimeIsSet(true);
      }
      if (incoming.get(9)) {
        struct.creator = iprot.readI32();
        struct.setCreatorIsSet(true);
      }
      if (incoming.get(10)) {
        struct.modifyTime = iprot.readI64();
        struct.setModifyTimeIsSet(true);
      }
      if (incoming.get(11)) {
        struct.modifier = iprot.readI32();
        struct.setModifierIsSet(true);
      }
      if (incoming.get(12)) {
        struct.extra = iprot.readString();
        struct.setExtraIsSet(true);
      }
      if (incoming.get(13)) {
        struct.status = iprot.readI32();
        struct.setStatusIsSet(true);
      }
      if (incoming.get(14)) {
        struct.payTradeNo = iprot.readString();
        struct.setPayTradeNoIsSet(true);
      }
      if (incoming.get(15)) {
        struct.refundTradeNo = iprot.readString();
        struct.setRefundTradeNoIsSet(true);
      }
      if (incoming.get(16)) {
        struct.refundNo = iprot.readString();
        struct.setRefundNoIsSet(true);
      }
      if (incoming.get(17)) {
        // refundId is read as I64 because bit 17 belongs to it; reordering these blocks would pair
        // values with the wrong fields.
        struct.refundId = iprot.readI64();
        struct.setRefundIdIsSet(true);
      }
      if (incoming.get(18)) {
        struct.orderNo = iprot.readString();
        struct.setOrderNoIsSet(true);
      }
      if (incoming.get(19)) {
        struct.failedMsg = iprot.readString();
        struct.setFailedMsgIsSet(true);
      }
      if (incoming.get(20)) {
        struct.channel = iprot.readI32();
        struct.setChannelIsSet(true);
      }
      if (incoming.get(21)) {
        struct.income = iprot.readI64();
        struct.setIncomeIsSet(true);
      }
      if (incoming.get(22)) {
        struct.expense = iprot.readI64();
        struct.setExpenseIsSet(true);
      }
      if (incoming.get(23)) {
        // Last value in the stream, matching bit 23; nothing is read after it and no terminator
        // follows.
        struct.refundLocalId = iprot.readString();
        struct.setRefundLocalIdIsSet(true);
      }
    }
  }

}
