package com.sankuai.sjst.erp.ordercenter.thrift.model.order;

import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

public class OrderBaseTO implements Serializable, Cloneable, TBase<OrderBaseTO, OrderBaseTO._Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("OrderBaseTO");

  private static final TField LOCAL_ID_FIELD_DESC = new TField("localId", (byte)11, (short)1);
  private static final TField BUSINESS_LINE_FIELD_DESC = new TField("businessLine", (byte)8, (short)2);
  private static final TField DEVICE_ID_FIELD_DESC = new TField("deviceId", (byte)11, (short)3);
  private static final TField POS_VERSION_FIELD_DESC = new TField("posVersion", (byte)10, (short)4);
  private static final TField POS_TYPE_FIELD_DESC = new TField("posType", (byte)8, (short)5);
  private static final TField LS_VERSION_FIELD_DESC = new TField("lsVersion", (byte)10, (short)6);
  private static final TField POI_ID_FIELD_DESC = new TField("poiId", (byte)10, (short)7);
  private static final TField ORDER_VERSION_FIELD_DESC = new TField("orderVersion", (byte)10, (short)8);
  private static final TField ORDER_OPERATOR_ID_FIELD_DESC = new TField("orderOperatorId", (byte)8, (short)9);
  private static final TField ORDER_NO_FIELD_DESC = new TField("orderNo", (byte)11, (short)10);
  private static final TField BUSINESS_TYPE_FIELD_DESC = new TField("businessType", (byte)8, (short)11);
  private static final TField TYPE_FIELD_DESC = new TField("type", (byte)8, (short)12);
  private static final TField STATUS_FIELD_DESC = new TField("status", (byte)8, (short)13);
  private static final TField CUSTOMER_COUNT_FIELD_DESC = new TField("customerCount", (byte)8, (short)14);
  private static final TField AMOUNT_FIELD_DESC = new TField("amount", (byte)10, (short)15);
  private static final TField RECEIVABLE_FIELD_DESC = new TField("receivable", (byte)11, (short)16);
  private static final TField PAYED_FIELD_DESC = new TField("payed", (byte)11, (short)17);
  private static final TField ODDMENT_FIELD_DESC = new TField("oddment", (byte)11, (short)18);
  private static final TField AUTO_ODDMENT_FIELD_DESC = new TField("autoOddment", (byte)11, (short)19);
  private static final TField ORDER_TIME_FIELD_DESC = new TField("orderTime", (byte)10, (short)20);
  private static final TField COMMENT_FIELD_DESC = new TField("comment", (byte)11, (short)21);
  private static final TField CASHIER_FIELD_DESC = new TField("cashier", (byte)11, (short)22);
  private static final TField SOURCE_FIELD_DESC = new TField("source", (byte)8, (short)23);
  private static final TField PICKUP_NO_FIELD_DESC = new TField("pickupNo", (byte)11, (short)24);
  private static final TField PICKUP_TYPE_FIELD_DESC = new TField("pickupType", (byte)8, (short)25);
  private static final TField CHECKOUT_TIME_FIELD_DESC = new TField("checkoutTime", (byte)10, (short)26);
  private static final TField REFUND_TIME_FIELD_DESC = new TField("refundTime", (byte)10, (short)27);
  private static final TField CANCEL_TIME_FIELD_DESC = new TField("cancelTime", (byte)2, (short)28);
  private static final TField TABLE_ID_FIELD_DESC = new TField("tableId", (byte)10, (short)29);
  private static final TField SERVICE_FEE_FIELD_DESC = new TField("serviceFee", (byte)10, (short)30);
  private static final TField KEEP_REASON_FIELD_DESC = new TField("keepReason", (byte)11, (short)31);
  private static final TField CREATOR_FIELD_DESC = new TField("creator", (byte)11, (short)32);
  private static final TField CREATED_TIME_FIELD_DESC = new TField("createdTime", (byte)10, (short)33);
  private static final TField MODIFIER_FIELD_DESC = new TField("modifier", (byte)11, (short)34);
  private static final TField MODIFY_TIME_FIELD_DESC = new TField("modifyTime", (byte)10, (short)35);
  private static final TField PARENT_LOCAL_ID_FIELD_DESC = new TField("parentLocalId", (byte)11, (short)36);
  private static final TField UNION_TYPE_FIELD_DESC = new TField("unionType", (byte)8, (short)37);
  private static final TField STRIKE_COUNT_FIELD_DESC = new TField("strikeCount", (byte)8, (short)38);
  private static final TField VIP_CARD_ID_FIELD_DESC = new TField("vipCardId", (byte)10, (short)39);
  private static final TField AUTO_ODDMENT_RULE_FIELD_DESC = new TField("autoOddmentRule", (byte)11, (short)40);
  private static final TField EXTRA_FIELD_DESC = new TField("extra", (byte)11, (short)41);
  private static final TField PICKUP_FIELD_DESC = new TField("pickup", (byte)11, (short)42);

  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new OrderBaseTOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new OrderBaseTOTupleSchemeFactory());
  }

  public String localId;
  public int businessLine;
  public String deviceId;
  public long posVersion;
  public int posType;
  public long lsVersion;
  public long poiId;
  public long orderVersion;
  public int orderOperatorId;
  public String orderNo;
  public int businessType;
  public int type;
  public int status;
  public int customerCount;
  public long amount;
  public String receivable;
  public String payed;
  public String oddment;
  public String autoOddment;
  public long orderTime;
  public String comment;
  public String cashier;
  public int source;
  public String pickupNo;
  public int pickupType;
  public long checkoutTime;
  public long refundTime;
  public boolean cancelTime;
  public long tableId;
  public long serviceFee;
  public String keepReason;
  public String creator;
  public long createdTime;
  public String modifier;
  public long modifyTime;
  public String parentLocalId;
  public int unionType;
  public int strikeCount;
  public long vipCardId;
  public String autoOddmentRule;
  public String extra;
  public String pickup;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    LOCAL_ID((short)1, "localId"),
    BUSINESS_LINE((short)2, "businessLine"),
    DEVICE_ID((short)3, "deviceId"),
    POS_VERSION((short)4, "posVersion"),
    POS_TYPE((short)5, "posType"),
    LS_VERSION((short)6, "lsVersion"),
    POI_ID((short)7, "poiId"),
    ORDER_VERSION((short)8, "orderVersion"),
    ORDER_OPERATOR_ID((short)9, "orderOperatorId"),
    ORDER_NO((short)10, "orderNo"),
    BUSINESS_TYPE((short)11, "businessType"),
    TYPE((short)12, "type"),
    STATUS((short)13, "status"),
    CUSTOMER_COUNT((short)14, "customerCount"),
    AMOUNT((short)15, "amount"),
    RECEIVABLE((short)16, "receivable"),
    PAYED((short)17, "payed"),
    ODDMENT((short)18, "oddment"),
    AUTO_ODDMENT((short)19, "autoOddment"),
    ORDER_TIME((short)20, "orderTime"),
    COMMENT((short)21, "comment"),
    CASHIER((short)22, "cashier"),
    SOURCE((short)23, "source"),
    PICKUP_NO((short)24, "pickupNo"),
    PICKUP_TYPE((short)25, "pickupType"),
    CHECKOUT_TIME((short)26, "checkoutTime"),
    REFUND_TIME((short)27, "refundTime"),
    CANCEL_TIME((short)28, "cancelTime"),
    TABLE_ID((short)29, "tableId"),
    SERVICE_FEE((short)30, "serviceFee"),
    KEEP_REASON((short)31, "keepReason"),
    CREATOR((short)32, "creator"),
    CREATED_TIME((short)33, "createdTime"),
    MODIFIER((short)34, "modifier"),
    MODIFY_TIME((short)35, "modifyTime"),
    PARENT_LOCAL_ID((short)36, "parentLocalId"),
    UNION_TYPE((short)37, "unionType"),
    STRIKE_COUNT((short)38, "strikeCount"),
    VIP_CARD_ID((short)39, "vipCardId"),
    AUTO_ODDMENT_RULE((short)40, "autoOddmentRule"),
    EXTRA((short)41, "extra"),
    PICKUP((short)42, "pickup");

    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      switch(fieldId) {
        case 1: // LOCAL_ID
          return LOCAL_ID;
        case 2: // BUSINESS_LINE
          return BUSINESS_LINE;
        case 3: // DEVICE_ID
          return DEVICE_ID;
        case 4: // POS_VERSION
          return POS_VERSION;
        case 5: // POS_TYPE
          return POS_TYPE;
        case 6: // LS_VERSION
          return LS_VERSION;
        case 7: // POI_ID
          return POI_ID;
        case 8: // ORDER_VERSION
          return ORDER_VERSION;
        case 9: // ORDER_OPERATOR_ID
          return ORDER_OPERATOR_ID;
        case 10: // ORDER_NO
          return ORDER_NO;
        case 11: // BUSINESS_TYPE
          return BUSINESS_TYPE;
        case 12: // TYPE
          return TYPE;
        case 13: // STATUS
          return STATUS;
        case 14: // CUSTOMER_COUNT
          return CUSTOMER_COUNT;
        case 15: // AMOUNT
          return AMOUNT;
        case 16: // RECEIVABLE
          return RECEIVABLE;
        case 17: // PAYED
          return PAYED;
        case 18: // ODDMENT
          return ODDMENT;
        case 19: // AUTO_ODDMENT
          return AUTO_ODDMENT;
        case 20: // ORDER_TIME
          return ORDER_TIME;
        case 21: // COMMENT
          return COMMENT;
        case 22: // CASHIER
          return CASHIER;
        case 23: // SOURCE
          return SOURCE;
        case 24: // PICKUP_NO
          return PICKUP_NO;
        case 25: // PICKUP_TYPE
          return PICKUP_TYPE;
        case 26: // CHECKOUT_TIME
          return CHECKOUT_TIME;
        case 27: // REFUND_TIME
          return REFUND_TIME;
        case 28: // CANCEL_TIME
          return CANCEL_TIME;
        case 29: // TABLE_ID
          return TABLE_ID;
        case 30: // SERVICE_FEE
          return SERVICE_FEE;
        case 31: // KEEP_REASON
          return KEEP_REASON;
        case 32: // CREATOR
          return CREATOR;
        case 33: // CREATED_TIME
          return CREATED_TIME;
        case 34: // MODIFIER
          return MODIFIER;
        case 35: // MODIFY_TIME
          return MODIFY_TIME;
        case 36: // PARENT_LOCAL_ID
          return PARENT_LOCAL_ID;
        case 37: // UNION_TYPE
          return UNION_TYPE;
        case 38: // STRIKE_COUNT
          return STRIKE_COUNT;
        case 39: // VIP_CARD_ID
          return VIP_CARD_ID;
        case 40: // AUTO_ODDMENT_RULE
          return AUTO_ODDMENT_RULE;
        case 41: // EXTRA
          return EXTRA;
        case 42: // PICKUP
          return PICKUP;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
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

  // isset id assignments
  private static final int __BUSINESSLINE_ISSET_ID = 0;
  private static final int __POSVERSION_ISSET_ID = 1;
  private static final int __POSTYPE_ISSET_ID = 2;
  private static final int __LSVERSION_ISSET_ID = 3;
  private static final int __POIID_ISSET_ID = 4;
  private static final int __ORDERVERSION_ISSET_ID = 5;
  private static final int __ORDEROPERATORID_ISSET_ID = 6;
  private static final int __BUSINESSTYPE_ISSET_ID = 7;
  private static final int __TYPE_ISSET_ID = 8;
  private static final int __STATUS_ISSET_ID = 9;
  private static final int __CUSTOMERCOUNT_ISSET_ID = 10;
  private static final int __AMOUNT_ISSET_ID = 11;
  private static final int __ORDERTIME_ISSET_ID = 12;
  private static final int __SOURCE_ISSET_ID = 13;
  private static final int __PICKUPTYPE_ISSET_ID = 14;
  private static final int __CHECKOUTTIME_ISSET_ID = 15;
  private static final int __REFUNDTIME_ISSET_ID = 16;
  private static final int __CANCELTIME_ISSET_ID = 17;
  private static final int __TABLEID_ISSET_ID = 18;
  private static final int __SERVICEFEE_ISSET_ID = 19;
  private static final int __CREATEDTIME_ISSET_ID = 20;
  private static final int __MODIFYTIME_ISSET_ID = 21;
  private static final int __UNIONTYPE_ISSET_ID = 22;
  private static final int __STRIKECOUNT_ISSET_ID = 23;
  private static final int __VIPCARDID_ISSET_ID = 24;
  private BitSet __isset_bit_vector = new BitSet(25);
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.LOCAL_ID, new FieldMetaData("localId", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.BUSINESS_LINE, new FieldMetaData("businessLine", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.DEVICE_ID, new FieldMetaData("deviceId", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.POS_VERSION, new FieldMetaData("posVersion", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.POS_TYPE, new FieldMetaData("posType", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.LS_VERSION, new FieldMetaData("lsVersion", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.POI_ID, new FieldMetaData("poiId", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.ORDER_VERSION, new FieldMetaData("orderVersion", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.ORDER_OPERATOR_ID, new FieldMetaData("orderOperatorId", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.ORDER_NO, new FieldMetaData("orderNo", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.BUSINESS_TYPE, new FieldMetaData("businessType", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.TYPE, new FieldMetaData("type", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.STATUS, new FieldMetaData("status", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.CUSTOMER_COUNT, new FieldMetaData("customerCount", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.AMOUNT, new FieldMetaData("amount", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.RECEIVABLE, new FieldMetaData("receivable", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.PAYED, new FieldMetaData("payed", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.ODDMENT, new FieldMetaData("oddment", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.AUTO_ODDMENT, new FieldMetaData("autoOddment", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.ORDER_TIME, new FieldMetaData("orderTime", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.COMMENT, new FieldMetaData("comment", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.CASHIER, new FieldMetaData("cashier", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.SOURCE, new FieldMetaData("source", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.PICKUP_NO, new FieldMetaData("pickupNo", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.PICKUP_TYPE, new FieldMetaData("pickupType", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.CHECKOUT_TIME, new FieldMetaData("checkoutTime", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.REFUND_TIME, new FieldMetaData("refundTime", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.CANCEL_TIME, new FieldMetaData("cancelTime", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.BOOL)));
    tmpMap.put(_Fields.TABLE_ID, new FieldMetaData("tableId", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.SERVICE_FEE, new FieldMetaData("serviceFee", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.KEEP_REASON, new FieldMetaData("keepReason", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.CREATOR, new FieldMetaData("creator", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.CREATED_TIME, new FieldMetaData("createdTime", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.MODIFIER, new FieldMetaData("modifier", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.MODIFY_TIME, new FieldMetaData("modifyTime", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.PARENT_LOCAL_ID, new FieldMetaData("parentLocalId", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.UNION_TYPE, new FieldMetaData("unionType", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.STRIKE_COUNT, new FieldMetaData("strikeCount", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.VIP_CARD_ID, new FieldMetaData("vipCardId", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.AUTO_ODDMENT_RULE, new FieldMetaData("autoOddmentRule", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.EXTRA, new FieldMetaData("extra", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.PICKUP, new FieldMetaData("pickup", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(OrderBaseTO.class, metaDataMap);
  }

  public OrderBaseTO() {
  }

  public OrderBaseTO(
    String localId,
    int businessLine,
    String deviceId,
    long posVersion,
    int posType,
    long lsVersion,
    long poiId,
    long orderVersion,
    int orderOperatorId,
    String orderNo,
    int businessType,
    int type,
    int status,
    int customerCount,
    long amount,
    String receivable,
    String payed,
    String oddment,
    String autoOddment,
    long orderTime,
    String comment,
    String cashier,
    int source,
    String pickupNo,
    int pickupType,
    long checkoutTime,
    long refundTime,
    boolean cancelTime,
    long tableId,
    long serviceFee,
    String keepReason,
    String creator,
    long createdTime,
    String modifier,
    long modifyTime,
    String parentLocalId,
    int unionType,
    int strikeCount,
    long vipCardId,
    String autoOddmentRule,
    String extra,
    String pickup)
  {
    this();
    this.localId = localId;
    this.businessLine = businessLine;
    setBusinessLineIsSet(true);
    this.deviceId = deviceId;
    this.posVersion = posVersion;
    setPosVersionIsSet(true);
    this.posType = posType;
    setPosTypeIsSet(true);
    this.lsVersion = lsVersion;
    setLsVersionIsSet(true);
    this.poiId = poiId;
    setPoiIdIsSet(true);
    this.orderVersion = orderVersion;
    setOrderVersionIsSet(true);
    this.orderOperatorId = orderOperatorId;
    setOrderOperatorIdIsSet(true);
    this.orderNo = orderNo;
    this.businessType = businessType;
    setBusinessTypeIsSet(true);
    this.type = type;
    setTypeIsSet(true);
    this.status = status;
    setStatusIsSet(true);
    this.customerCount = customerCount;
    setCustomerCountIsSet(true);
    this.amount = amount;
    setAmountIsSet(true);
    this.receivable = receivable;
    this.payed = payed;
    this.oddment = oddment;
    this.autoOddment = autoOddment;
    this.orderTime = orderTime;
    setOrderTimeIsSet(true);
    this.comment = comment;
    this.cashier = cashier;
    this.source = source;
    setSourceIsSet(true);
    this.pickupNo = pickupNo;
    this.pickupType = pickupType;
    setPickupTypeIsSet(true);
    this.checkoutTime = checkoutTime;
    setCheckoutTimeIsSet(true);
    this.refundTime = refundTime;
    setRefundTimeIsSet(true);
    this.cancelTime = cancelTime;
    setCancelTimeIsSet(true);
    this.tableId = tableId;
    setTableIdIsSet(true);
    this.serviceFee = serviceFee;
    setServiceFeeIsSet(true);
    this.keepReason = keepReason;
    this.creator = creator;
    this.createdTime = createdTime;
    setCreatedTimeIsSet(true);
    this.modifier = modifier;
    this.modifyTime = modifyTime;
    setModifyTimeIsSet(true);
    this.parentLocalId = parentLocalId;
    this.unionType = unionType;
    setUnionTypeIsSet(true);
    this.strikeCount = strikeCount;
    setStrikeCountIsSet(true);
    this.vipCardId = vipCardId;
    setVipCardIdIsSet(true);
    this.autoOddmentRule = autoOddmentRule;
    this.extra = extra;
    this.pickup = pickup;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public OrderBaseTO(OrderBaseTO other) {
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    if (other.isSetLocalId()) {
      this.localId = other.localId;
    }
    this.businessLine = other.businessLine;
    if (other.isSetDeviceId()) {
      this.deviceId = other.deviceId;
    }
    this.posVersion = other.posVersion;
    this.posType = other.posType;
    this.lsVersion = other.lsVersion;
    this.poiId = other.poiId;
    this.orderVersion = other.orderVersion;
    this.orderOperatorId = other.orderOperatorId;
    if (other.isSetOrderNo()) {
      this.orderNo = other.orderNo;
    }
    this.businessType = other.businessType;
    this.type = other.type;
    this.status = other.status;
    this.customerCount = other.customerCount;
    this.amount = other.amount;
    if (other.isSetReceivable()) {
      this.receivable = other.receivable;
    }
    if (other.isSetPayed()) {
      this.payed = other.payed;
    }
    if (other.isSetOddment()) {
      this.oddment = other.oddment;
    }
    if (other.isSetAutoOddment()) {
      this.autoOddment = other.autoOddment;
    }
    this.orderTime = other.orderTime;
    if (other.isSetComment()) {
      this.comment = other.comment;
    }
    if (other.isSetCashier()) {
      this.cashier = other.cashier;
    }
    this.source = other.source;
    if (other.isSetPickupNo()) {
      this.pickupNo = other.pickupNo;
    }
    this.pickupType = other.pickupType;
    this.checkoutTime = other.checkoutTime;
    this.refundTime = other.refundTime;
    this.cancelTime = other.cancelTime;
    this.tableId = other.tableId;
    this.serviceFee = other.serviceFee;
    if (other.isSetKeepReason()) {
      this.keepReason = other.keepReason;
    }
    if (other.isSetCreator()) {
      this.creator = other.creator;
    }
    this.createdTime = other.createdTime;
    if (other.isSetModifier()) {
      this.modifier = other.modifier;
    }
    this.modifyTime = other.modifyTime;
    if (other.isSetParentLocalId()) {
      this.parentLocalId = other.parentLocalId;
    }
    this.unionType = other.unionType;
    this.strikeCount = other.strikeCount;
    this.vipCardId = other.vipCardId;
    if (other.isSetAutoOddmentRule()) {
      this.autoOddmentRule = other.autoOddmentRule;
    }
    if (other.isSetExtra()) {
      this.extra = other.extra;
    }
    if (other.isSetPickup()) {
      this.pickup = other.pickup;
    }
  }

  public OrderBaseTO deepCopy() {
    return new OrderBaseTO(this);
  }

  public void clear() {
    this.localId = null;
    setBusinessLineIsSet(false);
    this.businessLine = 0;
    this.deviceId = null;
    setPosVersionIsSet(false);
    this.posVersion = 0L;
    setPosTypeIsSet(false);
    this.posType = 0;
    setLsVersionIsSet(false);
    this.lsVersion = 0L;
    setPoiIdIsSet(false);
    this.poiId = 0L;
    setOrderVersionIsSet(false);
    this.orderVersion = 0L;
    setOrderOperatorIdIsSet(false);
    this.orderOperatorId = 0;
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
    this.amount = 0L;
    this.receivable = null;
    this.payed = null;
    this.oddment = null;
    this.autoOddment = null;
    setOrderTimeIsSet(false);
    this.orderTime = 0L;
    this.comment = null;
    this.cashier = null;
    setSourceIsSet(false);
    this.source = 0;
    this.pickupNo = null;
    setPickupTypeIsSet(false);
    this.pickupType = 0;
    setCheckoutTimeIsSet(false);
    this.checkoutTime = 0L;
    setRefundTimeIsSet(false);
    this.refundTime = 0L;
    setCancelTimeIsSet(false);
    this.cancelTime = false;
    setTableIdIsSet(false);
    this.tableId = 0L;
    setServiceFeeIsSet(false);
    this.serviceFee = 0L;
    this.keepReason = null;
    this.creator = null;
    setCreatedTimeIsSet(false);
    this.createdTime = 0L;
    this.modifier = null;
    setModifyTimeIsSet(false);
    this.modifyTime = 0L;
    this.parentLocalId = null;
    setUnionTypeIsSet(false);
    this.unionType = 0;
    setStrikeCountIsSet(false);
    this.strikeCount = 0;
    setVipCardIdIsSet(false);
    this.vipCardId = 0L;
    this.autoOddmentRule = null;
    this.extra = null;
    this.pickup = null;
  }

  public String getLocalId() {
    return this.localId;
  }

  public OrderBaseTO setLocalId(String localId) {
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

  public int getBusinessLine() {
    return this.businessLine;
  }

  public OrderBaseTO setBusinessLine(int businessLine) {
    this.businessLine = businessLine;
    setBusinessLineIsSet(true);
    return this;
  }

  public void unsetBusinessLine() {
    __isset_bit_vector.clear(__BUSINESSLINE_ISSET_ID);
  }

  /** Returns true if field businessLine is set (has been assigned a value) and false otherwise */
  public boolean isSetBusinessLine() {
    return __isset_bit_vector.get(__BUSINESSLINE_ISSET_ID);
  }

  public void setBusinessLineIsSet(boolean value) {
    __isset_bit_vector.set(__BUSINESSLINE_ISSET_ID, value);
  }

  public String getDeviceId() {
    return this.deviceId;
  }

  public OrderBaseTO setDeviceId(String deviceId) {
    this.deviceId = deviceId;
    return this;
  }

  public void unsetDeviceId() {
    this.deviceId = null;
  }

  /** Returns true if field deviceId is set (has been assigned a value) and false otherwise */
  public boolean isSetDeviceId() {
    return this.deviceId != null;
  }

  public void setDeviceIdIsSet(boolean value) {
    if (!value) {
      this.deviceId = null;
    }
  }

  public long getPosVersion() {
    return this.posVersion;
  }

  public OrderBaseTO setPosVersion(long posVersion) {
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

  public int getPosType() {
    return this.posType;
  }

  public OrderBaseTO setPosType(int posType) {
    this.posType = posType;
    setPosTypeIsSet(true);
    return this;
  }

  public void unsetPosType() {
    __isset_bit_vector.clear(__POSTYPE_ISSET_ID);
  }

  /** Returns true if field posType is set (has been assigned a value) and false otherwise */
  public boolean isSetPosType() {
    return __isset_bit_vector.get(__POSTYPE_ISSET_ID);
  }

  public void setPosTypeIsSet(boolean value) {
    __isset_bit_vector.set(__POSTYPE_ISSET_ID, value);
  }

  public long getLsVersion() {
    return this.lsVersion;
  }

  public OrderBaseTO setLsVersion(long lsVersion) {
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

  public long getPoiId() {
    return this.poiId;
  }

  public OrderBaseTO setPoiId(long poiId) {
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

  public long getOrderVersion() {
    return this.orderVersion;
  }

  public OrderBaseTO setOrderVersion(long orderVersion) {
    this.orderVersion = orderVersion;
    setOrderVersionIsSet(true);
    return this;
  }

  public void unsetOrderVersion() {
    __isset_bit_vector.clear(__ORDERVERSION_ISSET_ID);
  }

  /** Returns true if field orderVersion is set (has been assigned a value) and false otherwise */
  public boolean isSetOrderVersion() {
    return __isset_bit_vector.get(__ORDERVERSION_ISSET_ID);
  }

  public void setOrderVersionIsSet(boolean value) {
    __isset_bit_vector.set(__ORDERVERSION_ISSET_ID, value);
  }

  public int getOrderOperatorId() {
    return this.orderOperatorId;
  }

  public OrderBaseTO setOrderOperatorId(int orderOperatorId) {
    this.orderOperatorId = orderOperatorId;
    setOrderOperatorIdIsSet(true);
    return this;
  }

  public void unsetOrderOperatorId() {
    __isset_bit_vector.clear(__ORDEROPERATORID_ISSET_ID);
  }

  /** Returns true if field orderOperatorId is set (has been assigned a value) and false otherwise */
  public boolean isSetOrderOperatorId() {
    return __isset_bit_vector.get(__ORDEROPERATORID_ISSET_ID);
  }

  public void setOrderOperatorIdIsSet(boolean value) {
    __isset_bit_vector.set(__ORDEROPERATORID_ISSET_ID, value);
  }

  public String getOrderNo() {
    return this.orderNo;
  }

  public OrderBaseTO setOrderNo(String orderNo) {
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

  public int getBusinessType() {
    return this.businessType;
  }

  public OrderBaseTO setBusinessType(int businessType) {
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

  public int getType() {
    return this.type;
  }

  public OrderBaseTO setType(int type) {
    this.type = type;
    setTypeIsSet(true);
    return this;
  }

  public void unsetType() {
    __isset_bit_vector.clear(__TYPE_ISSET_ID);
  }

  /** Returns true if field type is set (has been assigned a value) and false otherwise */
  public boolean isSetType() {
    return __isset_bit_vector.get(__TYPE_ISSET_ID);
  }

  public void setTypeIsSet(boolean value) {
    __isset_bit_vector.set(__TYPE_ISSET_ID, value);
  }

  public int getStatus() {
    return this.status;
  }

  public OrderBaseTO setStatus(int status) {
    this.status = status;
    setStatusIsSet(true);
    return this;
  }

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

  public int getCustomerCount() {
    return this.customerCount;
  }

  public OrderBaseTO setCustomerCount(int customerCount) {
    this.customerCount = customerCount;
    setCustomerCountIsSet(true);
    return this;
  }

  public void unsetCustomerCount() {
    __isset_bit_vector.clear(__CUSTOMERCOUNT_ISSET_ID);
  }

  /** Returns true if field customerCount is set (has been assigned a value) and false otherwise */
  public boolean isSetCustomerCount() {
    return __isset_bit_vector.get(__CUSTOMERCOUNT_ISSET_ID);
  }

  public void setCustomerCountIsSet(boolean value) {
    __isset_bit_vector.set(__CUSTOMERCOUNT_ISSET_ID, value);
  }

  public long getAmount() {
    return this.amount;
  }

  public OrderBaseTO setAmount(long amount) {
    this.amount = amount;
    setAmountIsSet(true);
    return this;
  }

  public void unsetAmount() {
    __isset_bit_vector.clear(__AMOUNT_ISSET_ID);
  }

  /** Returns true if field amount is set (has been assigned a value) and false otherwise */
  public boolean isSetAmount() {
    return __isset_bit_vector.get(__AMOUNT_ISSET_ID);
  }

  public void setAmountIsSet(boolean value) {
    __isset_bit_vector.set(__AMOUNT_ISSET_ID, value);
  }

  public String getReceivable() {
    return this.receivable;
  }

  public OrderBaseTO setReceivable(String receivable) {
    this.receivable = receivable;
    return this;
  }

  public void unsetReceivable() {
    this.receivable = null;
  }

  /** Returns true if field receivable is set (has been assigned a value) and false otherwise */
  public boolean isSetReceivable() {
    return this.receivable != null;
  }

  public void setReceivableIsSet(boolean value) {
    if (!value) {
      this.receivable = null;
    }
  }

  public String getPayed() {
    return this.payed;
  }

  public OrderBaseTO setPayed(String payed) {
    this.payed = payed;
    return this;
  }

  public void unsetPayed() {
    this.payed = null;
  }

  /** Returns true if field payed is set (has been assigned a value) and false otherwise */
  public boolean isSetPayed() {
    return this.payed != null;
  }

  public void setPayedIsSet(boolean value) {
    if (!value) {
      this.payed = null;
    }
  }

  public String getOddment() {
    return this.oddment;
  }

  public OrderBaseTO setOddment(String oddment) {
    this.oddment = oddment;
    return this;
  }

  public void unsetOddment() {
    this.oddment = null;
  }

  /** Returns true if field oddment is set (has been assigned a value) and false otherwise */
  public boolean isSetOddment() {
    return this.oddment != null;
  }

  public void setOddmentIsSet(boolean value) {
    if (!value) {
      this.oddment = null;
    }
  }

  public String getAutoOddment() {
    return this.autoOddment;
  }

  public OrderBaseTO setAutoOddment(String autoOddment) {
    this.autoOddment = autoOddment;
    return this;
  }

  public void unsetAutoOddment() {
    this.autoOddment = null;
  }

  /** Returns true if field autoOddment is set (has been assigned a value) and false otherwise */
  public boolean isSetAutoOddment() {
    return this.autoOddment != null;
  }

  public void setAutoOddmentIsSet(boolean value) {
    if (!value) {
      this.autoOddment = null;
    }
  }

  public long getOrderTime() {
    return this.orderTime;
  }

  public OrderBaseTO setOrderTime(long orderTime) {
    this.orderTime = orderTime;
    setOrderTimeIsSet(true);
    return this;
  }

  public void unsetOrderTime() {
    __isset_bit_vector.clear(__ORDERTIME_ISSET_ID);
  }

  /** Returns true if field orderTime is set (has been assigned a value) and false otherwise */
  public boolean isSetOrderTime() {
    return __isset_bit_vector.get(__ORDERTIME_ISSET_ID);
  }

  public void setOrderTimeIsSet(boolean value) {
    __isset_bit_vector.set(__ORDERTIME_ISSET_ID, value);
  }

  public String getComment() {
    return this.comment;
  }

  public OrderBaseTO setComment(String comment) {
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

  public String getCashier() {
    return this.cashier;
  }

  public OrderBaseTO setCashier(String cashier) {
    this.cashier = cashier;
    return this;
  }

  public void unsetCashier() {
    this.cashier = null;
  }

  /** Returns true if field cashier is set (has been assigned a value) and false otherwise */
  public boolean isSetCashier() {
    return this.cashier != null;
  }

  public void setCashierIsSet(boolean value) {
    if (!value) {
      this.cashier = null;
    }
  }

  public int getSource() {
    return this.source;
  }

  public OrderBaseTO setSource(int source) {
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

  public String getPickupNo() {
    return this.pickupNo;
  }

  public OrderBaseTO setPickupNo(String pickupNo) {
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

  public OrderBaseTO setPickupType(int pickupType) {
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

  public long getCheckoutTime() {
    return this.checkoutTime;
  }

  public OrderBaseTO setCheckoutTime(long checkoutTime) {
    this.checkoutTime = checkoutTime;
    setCheckoutTimeIsSet(true);
    return this;
  }

  public void unsetCheckoutTime() {
    __isset_bit_vector.clear(__CHECKOUTTIME_ISSET_ID);
  }

  /** Returns true if field checkoutTime is set (has been assigned a value) and false otherwise */
  public boolean isSetCheckoutTime() {
    return __isset_bit_vector.get(__CHECKOUTTIME_ISSET_ID);
  }

  public void setCheckoutTimeIsSet(boolean value) {
    __isset_bit_vector.set(__CHECKOUTTIME_ISSET_ID, value);
  }

  public long getRefundTime() {
    return this.refundTime;
  }

  public OrderBaseTO setRefundTime(long refundTime) {
    this.refundTime = refundTime;
    setRefundTimeIsSet(true);
    return this;
  }

  public void unsetRefundTime() {
    __isset_bit_vector.clear(__REFUNDTIME_ISSET_ID);
  }

  /** Returns true if field refundTime is set (has been assigned a value) and false otherwise */
  public boolean isSetRefundTime() {
    return __isset_bit_vector.get(__REFUNDTIME_ISSET_ID);
  }

  public void setRefundTimeIsSet(boolean value) {
    __isset_bit_vector.set(__REFUNDTIME_ISSET_ID, value);
  }

  public boolean isCancelTime() {
    return this.cancelTime;
  }

  public OrderBaseTO setCancelTime(boolean cancelTime) {
    this.cancelTime = cancelTime;
    setCancelTimeIsSet(true);
    return this;
  }

  public void unsetCancelTime() {
    __isset_bit_vector.clear(__CANCELTIME_ISSET_ID);
  }

  /** Returns true if field cancelTime is set (has been assigned a value) and false otherwise */
  public boolean isSetCancelTime() {
    return __isset_bit_vector.get(__CANCELTIME_ISSET_ID);
  }

  public void setCancelTimeIsSet(boolean value) {
    __isset_bit_vector.set(__CANCELTIME_ISSET_ID, value);
  }

  public long getTableId() {
    return this.tableId;
  }

  public OrderBaseTO setTableId(long tableId) {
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

  public long getServiceFee() {
    return this.serviceFee;
  }

  public OrderBaseTO setServiceFee(long serviceFee) {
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

  public String getKeepReason() {
    return this.keepReason;
  }

  public OrderBaseTO setKeepReason(String keepReason) {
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

  public String getCreator() {
    return this.creator;
  }

  public OrderBaseTO setCreator(String creator) {
    this.creator = creator;
    return this;
  }

  public void unsetCreator() {
    this.creator = null;
  }

  /** Returns true if field creator is set (has been assigned a value) and false otherwise */
  public boolean isSetCreator() {
    return this.creator != null;
  }

  public void setCreatorIsSet(boolean value) {
    if (!value) {
      this.creator = null;
    }
  }

  public long getCreatedTime() {
    return this.createdTime;
  }

  public OrderBaseTO setCreatedTime(long createdTime) {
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

  public String getModifier() {
    return this.modifier;
  }

  public OrderBaseTO setModifier(String modifier) {
    this.modifier = modifier;
    return this;
  }

  public void unsetModifier() {
    this.modifier = null;
  }

  /** Returns true if field modifier is set (has been assigned a value) and false otherwise */
  public boolean isSetModifier() {
    return this.modifier != null;
  }

  public void setModifierIsSet(boolean value) {
    if (!value) {
      this.modifier = null;
    }
  }

  public long getModifyTime() {
    return this.modifyTime;
  }

  public OrderBaseTO setModifyTime(long modifyTime) {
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

  public String getParentLocalId() {
    return this.parentLocalId;
  }

  public OrderBaseTO setParentLocalId(String parentLocalId) {
    this.parentLocalId = parentLocalId;
    return this;
  }

  public void unsetParentLocalId() {
    this.parentLocalId = null;
  }

  /** Returns true if field parentLocalId is set (has been assigned a value) and false otherwise */
  public boolean isSetParentLocalId() {
    return this.parentLocalId != null;
  }

  public void setParentLocalIdIsSet(boolean value) {
    if (!value) {
      this.parentLocalId = null;
    }
  }

  public int getUnionType() {
    return this.unionType;
  }

  public OrderBaseTO setUnionType(int unionType) {
    this.unionType = unionType;
    setUnionTypeIsSet(true);
    return this;
  }

  public void unsetUnionType() {
    __isset_bit_vector.clear(__UNIONTYPE_ISSET_ID);
  }

  /** Returns true if field unionType is set (has been assigned a value) and false otherwise */
  public boolean isSetUnionType() {
    return __isset_bit_vector.get(__UNIONTYPE_ISSET_ID);
  }

  public void setUnionTypeIsSet(boolean value) {
    __isset_bit_vector.set(__UNIONTYPE_ISSET_ID, value);
  }

  public int getStrikeCount() {
    return this.strikeCount;
  }

  public OrderBaseTO setStrikeCount(int strikeCount) {
    this.strikeCount = strikeCount;
    setStrikeCountIsSet(true);
    return this;
  }

  public void unsetStrikeCount() {
    __isset_bit_vector.clear(__STRIKECOUNT_ISSET_ID);
  }

  /** Returns true if field strikeCount is set (has been assigned a value) and false otherwise */
  public boolean isSetStrikeCount() {
    return __isset_bit_vector.get(__STRIKECOUNT_ISSET_ID);
  }

  public void setStrikeCountIsSet(boolean value) {
    __isset_bit_vector.set(__STRIKECOUNT_ISSET_ID, value);
  }

  public long getVipCardId() {
    return this.vipCardId;
  }

  public OrderBaseTO setVipCardId(long vipCardId) {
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

  public String getAutoOddmentRule() {
    return this.autoOddmentRule;
  }

  public OrderBaseTO setAutoOddmentRule(String autoOddmentRule) {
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

  public String getExtra() {
    return this.extra;
  }

  public OrderBaseTO setExtra(String extra) {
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

  public String getPickup() {
    return this.pickup;
  }

  public OrderBaseTO setPickup(String pickup) {
    this.pickup = pickup;
    return this;
  }

  public void unsetPickup() {
    this.pickup = null;
  }

  /** Returns true if field pickup is set (has been assigned a value) and false otherwise */
  public boolean isSetPickup() {
    return this.pickup != null;
  }

  public void setPickupIsSet(boolean value) {
    if (!value) {
      this.pickup = null;
    }
  }

  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case LOCAL_ID:
      if (value == null) {
        unsetLocalId();
      } else {
        setLocalId((String)value);
      }
      break;

    case BUSINESS_LINE:
      if (value == null) {
        unsetBusinessLine();
      } else {
        setBusinessLine((Integer)value);
      }
      break;

    case DEVICE_ID:
      if (value == null) {
        unsetDeviceId();
      } else {
        setDeviceId((String)value);
      }
      break;

    case POS_VERSION:
      if (value == null) {
        unsetPosVersion();
      } else {
        setPosVersion((Long)value);
      }
      break;

    case POS_TYPE:
      if (value == null) {
        unsetPosType();
      } else {
        setPosType((Integer)value);
      }
      break;

    case LS_VERSION:
      if (value == null) {
        unsetLsVersion();
      } else {
        setLsVersion((Long)value);
      }
      break;

    case POI_ID:
      if (value == null) {
        unsetPoiId();
      } else {
        setPoiId((Long)value);
      }
      break;

    case ORDER_VERSION:
      if (value == null) {
        unsetOrderVersion();
      } else {
        setOrderVersion((Long)value);
      }
      break;

    case ORDER_OPERATOR_ID:
      if (value == null) {
        unsetOrderOperatorId();
      } else {
        setOrderOperatorId((Integer)value);
      }
      break;

    case ORDER_NO:
      if (value == null) {
        unsetOrderNo();
      } else {
        setOrderNo((String)value);
      }
      break;

    case BUSINESS_TYPE:
      if (value == null) {
        unsetBusinessType();
      } else {
        setBusinessType((Integer)value);
      }
      break;

    case TYPE:
      if (value == null) {
        unsetType();
      } else {
        setType((Integer)value);
      }
      break;

    case STATUS:
      if (value == null) {
        unsetStatus();
      } else {
        setStatus((Integer)value);
      }
      break;

    case CUSTOMER_COUNT:
      if (value == null) {
        unsetCustomerCount();
      } else {
        setCustomerCount((Integer)value);
      }
      break;

    case AMOUNT:
      if (value == null) {
        unsetAmount();
      } else {
        setAmount((Long)value);
      }
      break;

    case RECEIVABLE:
      if (value == null) {
        unsetReceivable();
      } else {
        setReceivable((String)value);
      }
      break;

    case PAYED:
      if (value == null) {
        unsetPayed();
      } else {
        setPayed((String)value);
      }
      break;

    case ODDMENT:
      if (value == null) {
        unsetOddment();
      } else {
        setOddment((String)value);
      }
      break;

    case AUTO_ODDMENT:
      if (value == null) {
        unsetAutoOddment();
      } else {
        setAutoOddment((String)value);
      }
      break;

    case ORDER_TIME:
      if (value == null) {
        unsetOrderTime();
      } else {
        setOrderTime((Long)value);
      }
      break;

    case COMMENT:
      if (value == null) {
        unsetComment();
      } else {
        setComment((String)value);
      }
      break;

    case CASHIER:
      if (value == null) {
        unsetCashier();
      } else {
        setCashier((String)value);
      }
      break;

    case SOURCE:
      if (value == null) {
        unsetSource();
      } else {
        setSource((Integer)value);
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

    case CHECKOUT_TIME:
      if (value == null) {
        unsetCheckoutTime();
      } else {
        setCheckoutTime((Long)value);
      }
      break;

    case REFUND_TIME:
      if (value == null) {
        unsetRefundTime();
      } else {
        setRefundTime((Long)value);
      }
      break;

    case CANCEL_TIME:
      if (value == null) {
        unsetCancelTime();
      } else {
        setCancelTime((Boolean)value);
      }
      break;

    case TABLE_ID:
      if (value == null) {
        unsetTableId();
      } else {
        setTableId((Long)value);
      }
      break;

    case SERVICE_FEE:
      if (value == null) {
        unsetServiceFee();
      } else {
        setServiceFee((Long)value);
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
        setCreator((String)value);
      }
      break;

    case CREATED_TIME:
      if (value == null) {
        unsetCreatedTime();
      } else {
        setCreatedTime((Long)value);
      }
      break;

    case MODIFIER:
      if (value == null) {
        unsetModifier();
      } else {
        setModifier((String)value);
      }
      break;

    case MODIFY_TIME:
      if (value == null) {
        unsetModifyTime();
      } else {
        setModifyTime((Long)value);
      }
      break;

    case PARENT_LOCAL_ID:
      if (value == null) {
        unsetParentLocalId();
      } else {
        setParentLocalId((String)value);
      }
      break;

    case UNION_TYPE:
      if (value == null) {
        unsetUnionType();
      } else {
        setUnionType((Integer)value);
      }
      break;

    case STRIKE_COUNT:
      if (value == null) {
        unsetStrikeCount();
      } else {
        setStrikeCount((Integer)value);
      }
      break;

    case VIP_CARD_ID:
      if (value == null) {
        unsetVipCardId();
      } else {
        setVipCardId((Long)value);
      }
      break;

    case AUTO_ODDMENT_RULE:
      if (value == null) {
        unsetAutoOddmentRule();
      } else {
        setAutoOddmentRule((String)value);
      }
      break;

    case EXTRA:
      if (value == null) {
        unsetExtra();
      } else {
        setExtra((String)value);
      }
      break;

    case PICKUP:
      if (value == null) {
        unsetPickup();
      } else {
        setPickup((String)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case LOCAL_ID:
      return getLocalId();

    case BUSINESS_LINE:
      return Integer.valueOf(getBusinessLine());

    case DEVICE_ID:
      return getDeviceId();

    case POS_VERSION:
      return Long.valueOf(getPosVersion());

    case POS_TYPE:
      return Integer.valueOf(getPosType());

    case LS_VERSION:
      return Long.valueOf(getLsVersion());

    case POI_ID:
      return Long.valueOf(getPoiId());

    case ORDER_VERSION:
      return Long.valueOf(getOrderVersion());

    case ORDER_OPERATOR_ID:
      return Integer.valueOf(getOrderOperatorId());

    case ORDER_NO:
      return getOrderNo();

    case BUSINESS_TYPE:
      return Integer.valueOf(getBusinessType());

    case TYPE:
      return Integer.valueOf(getType());

    case STATUS:
      return Integer.valueOf(getStatus());

    case CUSTOMER_COUNT:
      return Integer.valueOf(getCustomerCount());

    case AMOUNT:
      return Long.valueOf(getAmount());

    case RECEIVABLE:
      return getReceivable();

    case PAYED:
      return getPayed();

    case ODDMENT:
      return getOddment();

    case AUTO_ODDMENT:
      return getAutoOddment();

    case ORDER_TIME:
      return Long.valueOf(getOrderTime());

    case COMMENT:
      return getComment();

    case CASHIER:
      return getCashier();

    case SOURCE:
      return Integer.valueOf(getSource());

    case PICKUP_NO:
      return getPickupNo();

    case PICKUP_TYPE:
      return Integer.valueOf(getPickupType());

    case CHECKOUT_TIME:
      return Long.valueOf(getCheckoutTime());

    case REFUND_TIME:
      return Long.valueOf(getRefundTime());

    case CANCEL_TIME:
      return Boolean.valueOf(isCancelTime());

    case TABLE_ID:
      return Long.valueOf(getTableId());

    case SERVICE_FEE:
      return Long.valueOf(getServiceFee());

    case KEEP_REASON:
      return getKeepReason();

    case CREATOR:
      return getCreator();

    case CREATED_TIME:
      return Long.valueOf(getCreatedTime());

    case MODIFIER:
      return getModifier();

    case MODIFY_TIME:
      return Long.valueOf(getModifyTime());

    case PARENT_LOCAL_ID:
      return getParentLocalId();

    case UNION_TYPE:
      return Integer.valueOf(getUnionType());

    case STRIKE_COUNT:
      return Integer.valueOf(getStrikeCount());

    case VIP_CARD_ID:
      return Long.valueOf(getVipCardId());

    case AUTO_ODDMENT_RULE:
      return getAutoOddmentRule();

    case EXTRA:
      return getExtra();

    case PICKUP:
      return getPickup();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case LOCAL_ID:
      return isSetLocalId();
    case BUSINESS_LINE:
      return isSetBusinessLine();
    case DEVICE_ID:
      return isSetDeviceId();
    case POS_VERSION:
      return isSetPosVersion();
    case POS_TYPE:
      return isSetPosType();
    case LS_VERSION:
      return isSetLsVersion();
    case POI_ID:
      return isSetPoiId();
    case ORDER_VERSION:
      return isSetOrderVersion();
    case ORDER_OPERATOR_ID:
      return isSetOrderOperatorId();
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
    case COMMENT:
      return isSetComment();
    case CASHIER:
      return isSetCashier();
    case SOURCE:
      return isSetSource();
    case PICKUP_NO:
      return isSetPickupNo();
    case PICKUP_TYPE:
      return isSetPickupType();
    case CHECKOUT_TIME:
      return isSetCheckoutTime();
    case REFUND_TIME:
      return isSetRefundTime();
    case CANCEL_TIME:
      return isSetCancelTime();
    case TABLE_ID:
      return isSetTableId();
    case SERVICE_FEE:
      return isSetServiceFee();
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
    case PARENT_LOCAL_ID:
      return isSetParentLocalId();
    case UNION_TYPE:
      return isSetUnionType();
    case STRIKE_COUNT:
      return isSetStrikeCount();
    case VIP_CARD_ID:
      return isSetVipCardId();
    case AUTO_ODDMENT_RULE:
      return isSetAutoOddmentRule();
    case EXTRA:
      return isSetExtra();
    case PICKUP:
      return isSetPickup();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof OrderBaseTO)
      return this.equals((OrderBaseTO)that);
    return false;
  }

  public boolean equals(OrderBaseTO that) {
    if (that == null)
      return false;

    boolean this_present_localId = true && this.isSetLocalId();
    boolean that_present_localId = true && that.isSetLocalId();
    if (this_present_localId || that_present_localId) {
      if (!(this_present_localId && that_present_localId))
        return false;
      if (!this.localId.equals(that.localId))
        return false;
    }

    boolean this_present_businessLine = true;
    boolean that_present_businessLine = true;
    if (this_present_businessLine || that_present_businessLine) {
      if (!(this_present_businessLine && that_present_businessLine))
        return false;
      if (this.businessLine != that.businessLine)
        return false;
    }

    boolean this_present_deviceId = true && this.isSetDeviceId();
    boolean that_present_deviceId = true && that.isSetDeviceId();
    if (this_present_deviceId || that_present_deviceId) {
      if (!(this_present_deviceId && that_present_deviceId))
        return false;
      if (!this.deviceId.equals(that.deviceId))
        return false;
    }

    boolean this_present_posVersion = true;
    boolean that_present_posVersion = true;
    if (this_present_posVersion || that_present_posVersion) {
      if (!(this_present_posVersion && that_present_posVersion))
        return false;
      if (this.posVersion != that.posVersion)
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

    boolean this_present_lsVersion = true;
    boolean that_present_lsVersion = true;
    if (this_present_lsVersion || that_present_lsVersion) {
      if (!(this_present_lsVersion && that_present_lsVersion))
        return false;
      if (this.lsVersion != that.lsVersion)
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

    boolean this_present_orderVersion = true;
    boolean that_present_orderVersion = true;
    if (this_present_orderVersion || that_present_orderVersion) {
      if (!(this_present_orderVersion && that_present_orderVersion))
        return false;
      if (this.orderVersion != that.orderVersion)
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

    boolean this_present_orderNo = true && this.isSetOrderNo();
    boolean that_present_orderNo = true && that.isSetOrderNo();
    if (this_present_orderNo || that_present_orderNo) {
      if (!(this_present_orderNo && that_present_orderNo))
        return false;
      if (!this.orderNo.equals(that.orderNo))
        return false;
    }

    boolean this_present_businessType = true;
    boolean that_present_businessType = true;
    if (this_present_businessType || that_present_businessType) {
      if (!(this_present_businessType && that_present_businessType))
        return false;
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

    boolean this_present_amount = true;
    boolean that_present_amount = true;
    if (this_present_amount || that_present_amount) {
      if (!(this_present_amount && that_present_amount))
        return false;
      if (this.amount != that.amount)
        return false;
    }

    boolean this_present_receivable = true && this.isSetReceivable();
    boolean that_present_receivable = true && that.isSetReceivable();
    if (this_present_receivable || that_present_receivable) {
      if (!(this_present_receivable && that_present_receivable))
        return false;
      if (!this.receivable.equals(that.receivable))
        return false;
    }

    boolean this_present_payed = true && this.isSetPayed();
    boolean that_present_payed = true && that.isSetPayed();
    if (this_present_payed || that_present_payed) {
      if (!(this_present_payed && that_present_payed))
        return false;
      if (!this.payed.equals(that.payed))
        return false;
    }

    boolean this_present_oddment = true && this.isSetOddment();
    boolean that_present_oddment = true && that.isSetOddment();
    if (this_present_oddment || that_present_oddment) {
      if (!(this_present_oddment && that_present_oddment))
        return false;
      if (!this.oddment.equals(that.oddment))
        return false;
    }

    boolean this_present_autoOddment = true && this.isSetAutoOddment();
    boolean that_present_autoOddment = true && that.isSetAutoOddment();
    if (this_present_autoOddment || that_present_autoOddment) {
      if (!(this_present_autoOddment && that_present_autoOddment))
        return false;
      if (!this.autoOddment.equals(that.autoOddment))
        return false;
    }

    boolean this_present_orderTime = true;
    boolean that_present_orderTime = true;
    if (this_present_orderTime || that_present_orderTime) {
      if (!(this_present_orderTime && that_present_orderTime))
        return false;
      if (this.orderTime != that.orderTime)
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

    boolean this_present_cashier = true && this.isSetCashier();
    boolean that_present_cashier = true && that.isSetCashier();
    if (this_present_cashier || that_present_cashier) {
      if (!(this_present_cashier && that_present_cashier))
        return false;
      if (!this.cashier.equals(that.cashier))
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

    boolean this_present_pickupNo = true && this.isSetPickupNo();
    boolean that_present_pickupNo = true && that.isSetPickupNo();
    if (this_present_pickupNo || that_present_pickupNo) {
      if (!(this_present_pickupNo && that_present_pickupNo))
        return false;
      if (!this.pickupNo.equals(that.pickupNo))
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
      if (this.cancelTime != that.cancelTime)
        return false;
    }

    boolean this_present_tableId = true;
    boolean that_present_tableId = true;
    if (this_present_tableId || that_present_tableId) {
      if (!(this_present_tableId && that_present_tableId))
        return false;
      if (this.tableId != that.tableId)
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

    boolean this_present_keepReason = true && this.isSetKeepReason();
    boolean that_present_keepReason = true && that.isSetKeepReason();
    if (this_present_keepReason || that_present_keepReason) {
      if (!(this_present_keepReason && that_present_keepReason))
        return false;
      if (!this.keepReason.equals(that.keepReason))
        return false;
    }

    boolean this_present_creator = true && this.isSetCreator();
    boolean that_present_creator = true && that.isSetCreator();
    if (this_present_creator || that_present_creator) {
      if (!(this_present_creator && that_present_creator))
        return false;
      if (!this.creator.equals(that.creator))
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

    boolean this_present_modifier = true && this.isSetModifier();
    boolean that_present_modifier = true && that.isSetModifier();
    if (this_present_modifier || that_present_modifier) {
      if (!(this_present_modifier && that_present_modifier))
        return false;
      if (!this.modifier.equals(that.modifier))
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

    boolean this_present_parentLocalId = true && this.isSetParentLocalId();
    boolean that_present_parentLocalId = true && that.isSetParentLocalId();
    if (this_present_parentLocalId || that_present_parentLocalId) {
      if (!(this_present_parentLocalId && that_present_parentLocalId))
        return false;
      if (!this.parentLocalId.equals(that.parentLocalId))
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

    boolean this_present_strikeCount = true;
    boolean that_present_strikeCount = true;
    if (this_present_strikeCount || that_present_strikeCount) {
      if (!(this_present_strikeCount && that_present_strikeCount))
        return false;
      if (this.strikeCount != that.strikeCount)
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

    boolean this_present_autoOddmentRule = true && this.isSetAutoOddmentRule();
    boolean that_present_autoOddmentRule = true && that.isSetAutoOddmentRule();
    if (this_present_autoOddmentRule || that_present_autoOddmentRule) {
      if (!(this_present_autoOddmentRule && that_present_autoOddmentRule))
        return false;
      if (!this.autoOddmentRule.equals(that.autoOddmentRule))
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

    boolean this_present_pickup = true && this.isSetPickup();
    boolean that_present_pickup = true && that.isSetPickup();
    if (this_present_pickup || that_present_pickup) {
      if (!(this_present_pickup && that_present_pickup))
        return false;
      if (!this.pickup.equals(that.pickup))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public int compareTo(OrderBaseTO other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    OrderBaseTO typedOther = (OrderBaseTO)other;

    lastComparison = Boolean.valueOf(isSetLocalId()).compareTo(typedOther.isSetLocalId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLocalId()) {
      lastComparison = TBaseHelper.a(this.localId, typedOther.localId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetBusinessLine()).compareTo(typedOther.isSetBusinessLine());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBusinessLine()) {
      lastComparison = TBaseHelper.a(this.businessLine, typedOther.businessLine);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDeviceId()).compareTo(typedOther.isSetDeviceId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDeviceId()) {
      lastComparison = TBaseHelper.a(this.deviceId, typedOther.deviceId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPosVersion()).compareTo(typedOther.isSetPosVersion());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPosVersion()) {
      lastComparison = TBaseHelper.a(this.posVersion, typedOther.posVersion);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPosType()).compareTo(typedOther.isSetPosType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPosType()) {
      lastComparison = TBaseHelper.a(this.posType, typedOther.posType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetLsVersion()).compareTo(typedOther.isSetLsVersion());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLsVersion()) {
      lastComparison = TBaseHelper.a(this.lsVersion, typedOther.lsVersion);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPoiId()).compareTo(typedOther.isSetPoiId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPoiId()) {
      lastComparison = TBaseHelper.a(this.poiId, typedOther.poiId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOrderVersion()).compareTo(typedOther.isSetOrderVersion());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOrderVersion()) {
      lastComparison = TBaseHelper.a(this.orderVersion, typedOther.orderVersion);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOrderOperatorId()).compareTo(typedOther.isSetOrderOperatorId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOrderOperatorId()) {
      lastComparison = TBaseHelper.a(this.orderOperatorId, typedOther.orderOperatorId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOrderNo()).compareTo(typedOther.isSetOrderNo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOrderNo()) {
      lastComparison = TBaseHelper.a(this.orderNo, typedOther.orderNo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetBusinessType()).compareTo(typedOther.isSetBusinessType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBusinessType()) {
      lastComparison = TBaseHelper.a(this.businessType, typedOther.businessType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetType()).compareTo(typedOther.isSetType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetType()) {
      lastComparison = TBaseHelper.a(this.type, typedOther.type);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetStatus()).compareTo(typedOther.isSetStatus());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetStatus()) {
      lastComparison = TBaseHelper.a(this.status, typedOther.status);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCustomerCount()).compareTo(typedOther.isSetCustomerCount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCustomerCount()) {
      lastComparison = TBaseHelper.a(this.customerCount, typedOther.customerCount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAmount()).compareTo(typedOther.isSetAmount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAmount()) {
      lastComparison = TBaseHelper.a(this.amount, typedOther.amount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetReceivable()).compareTo(typedOther.isSetReceivable());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetReceivable()) {
      lastComparison = TBaseHelper.a(this.receivable, typedOther.receivable);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPayed()).compareTo(typedOther.isSetPayed());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPayed()) {
      lastComparison = TBaseHelper.a(this.payed, typedOther.payed);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOddment()).compareTo(typedOther.isSetOddment());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOddment()) {
      lastComparison = TBaseHelper.a(this.oddment, typedOther.oddment);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAutoOddment()).compareTo(typedOther.isSetAutoOddment());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAutoOddment()) {
      lastComparison = TBaseHelper.a(this.autoOddment, typedOther.autoOddment);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOrderTime()).compareTo(typedOther.isSetOrderTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOrderTime()) {
      lastComparison = TBaseHelper.a(this.orderTime, typedOther.orderTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetComment()).compareTo(typedOther.isSetComment());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetComment()) {
      lastComparison = TBaseHelper.a(this.comment, typedOther.comment);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCashier()).compareTo(typedOther.isSetCashier());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCashier()) {
      lastComparison = TBaseHelper.a(this.cashier, typedOther.cashier);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSource()).compareTo(typedOther.isSetSource());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSource()) {
      lastComparison = TBaseHelper.a(this.source, typedOther.source);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPickupNo()).compareTo(typedOther.isSetPickupNo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPickupNo()) {
      lastComparison = TBaseHelper.a(this.pickupNo, typedOther.pickupNo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPickupType()).compareTo(typedOther.isSetPickupType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPickupType()) {
      lastComparison = TBaseHelper.a(this.pickupType, typedOther.pickupType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCheckoutTime()).compareTo(typedOther.isSetCheckoutTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCheckoutTime()) {
      lastComparison = TBaseHelper.a(this.checkoutTime, typedOther.checkoutTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRefundTime()).compareTo(typedOther.isSetRefundTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRefundTime()) {
      lastComparison = TBaseHelper.a(this.refundTime, typedOther.refundTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCancelTime()).compareTo(typedOther.isSetCancelTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCancelTime()) {
      lastComparison = TBaseHelper.a(this.cancelTime, typedOther.cancelTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTableId()).compareTo(typedOther.isSetTableId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTableId()) {
      lastComparison = TBaseHelper.a(this.tableId, typedOther.tableId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetServiceFee()).compareTo(typedOther.isSetServiceFee());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetServiceFee()) {
      lastComparison = TBaseHelper.a(this.serviceFee, typedOther.serviceFee);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetKeepReason()).compareTo(typedOther.isSetKeepReason());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetKeepReason()) {
      lastComparison = TBaseHelper.a(this.keepReason, typedOther.keepReason);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCreator()).compareTo(typedOther.isSetCreator());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCreator()) {
      lastComparison = TBaseHelper.a(this.creator, typedOther.creator);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCreatedTime()).compareTo(typedOther.isSetCreatedTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCreatedTime()) {
      lastComparison = TBaseHelper.a(this.createdTime, typedOther.createdTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetModifier()).compareTo(typedOther.isSetModifier());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetModifier()) {
      lastComparison = TBaseHelper.a(this.modifier, typedOther.modifier);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetModifyTime()).compareTo(typedOther.isSetModifyTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetModifyTime()) {
      lastComparison = TBaseHelper.a(this.modifyTime, typedOther.modifyTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetParentLocalId()).compareTo(typedOther.isSetParentLocalId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetParentLocalId()) {
      lastComparison = TBaseHelper.a(this.parentLocalId, typedOther.parentLocalId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetUnionType()).compareTo(typedOther.isSetUnionType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetUnionType()) {
      lastComparison = TBaseHelper.a(this.unionType, typedOther.unionType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetStrikeCount()).compareTo(typedOther.isSetStrikeCount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetStrikeCount()) {
      lastComparison = TBaseHelper.a(this.strikeCount, typedOther.strikeCount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetVipCardId()).compareTo(typedOther.isSetVipCardId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetVipCardId()) {
      lastComparison = TBaseHelper.a(this.vipCardId, typedOther.vipCardId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAutoOddmentRule()).compareTo(typedOther.isSetAutoOddmentRule());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAutoOddmentRule()) {
      lastComparison = TBaseHelper.a(this.autoOddmentRule, typedOther.autoOddmentRule);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetExtra()).compareTo(typedOther.isSetExtra());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetExtra()) {
      lastComparison = TBaseHelper.a(this.extra, typedOther.extra);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPickup()).compareTo(typedOther.isSetPickup());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPickup()) {
      lastComparison = TBaseHelper.a(this.pickup, typedOther.pickup);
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
    schemes.get(iprot.F()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.F()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("OrderBaseTO(");
    boolean first = true;

    sb.append("localId:");
    if (this.localId == null) {
      sb.append("null");
    } else {
      sb.append(this.localId);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("businessLine:");
    sb.append(this.businessLine);
    first = false;
    if (!first) sb.append(", ");
    sb.append("deviceId:");
    if (this.deviceId == null) {
      sb.append("null");
    } else {
      sb.append(this.deviceId);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("posVersion:");
    sb.append(this.posVersion);
    first = false;
    if (!first) sb.append(", ");
    sb.append("posType:");
    sb.append(this.posType);
    first = false;
    if (!first) sb.append(", ");
    sb.append("lsVersion:");
    sb.append(this.lsVersion);
    first = false;
    if (!first) sb.append(", ");
    sb.append("poiId:");
    sb.append(this.poiId);
    first = false;
    if (!first) sb.append(", ");
    sb.append("orderVersion:");
    sb.append(this.orderVersion);
    first = false;
    if (!first) sb.append(", ");
    sb.append("orderOperatorId:");
    sb.append(this.orderOperatorId);
    first = false;
    if (!first) sb.append(", ");
    sb.append("orderNo:");
    if (this.orderNo == null) {
      sb.append("null");
    } else {
      sb.append(this.orderNo);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("businessType:");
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
    if (this.receivable == null) {
      sb.append("null");
    } else {
      sb.append(this.receivable);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("payed:");
    if (this.payed == null) {
      sb.append("null");
    } else {
      sb.append(this.payed);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("oddment:");
    if (this.oddment == null) {
      sb.append("null");
    } else {
      sb.append(this.oddment);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("autoOddment:");
    if (this.autoOddment == null) {
      sb.append("null");
    } else {
      sb.append(this.autoOddment);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("orderTime:");
    sb.append(this.orderTime);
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
    sb.append("cashier:");
    if (this.cashier == null) {
      sb.append("null");
    } else {
      sb.append(this.cashier);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("source:");
    sb.append(this.source);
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
    sb.append("pickupType:");
    sb.append(this.pickupType);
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
    sb.append("tableId:");
    sb.append(this.tableId);
    first = false;
    if (!first) sb.append(", ");
    sb.append("serviceFee:");
    sb.append(this.serviceFee);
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
    if (this.creator == null) {
      sb.append("null");
    } else {
      sb.append(this.creator);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("createdTime:");
    sb.append(this.createdTime);
    first = false;
    if (!first) sb.append(", ");
    sb.append("modifier:");
    if (this.modifier == null) {
      sb.append("null");
    } else {
      sb.append(this.modifier);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("modifyTime:");
    sb.append(this.modifyTime);
    first = false;
    if (!first) sb.append(", ");
    sb.append("parentLocalId:");
    if (this.parentLocalId == null) {
      sb.append("null");
    } else {
      sb.append(this.parentLocalId);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("unionType:");
    sb.append(this.unionType);
    first = false;
    if (!first) sb.append(", ");
    sb.append("strikeCount:");
    sb.append(this.strikeCount);
    first = false;
    if (!first) sb.append(", ");
    sb.append("vipCardId:");
    sb.append(this.vipCardId);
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
    sb.append("extra:");
    if (this.extra == null) {
      sb.append("null");
    } else {
      sb.append(this.extra);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("pickup:");
    if (this.pickup == null) {
      sb.append("null");
    } else {
      sb.append(this.pickup);
    }
    first = false;
    sb.append(")");
    return sb.toString();
  }

  public void validate() throws TException {
    // check for required fields
  }

  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
      __isset_bit_vector = new BitSet(1);
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  private static class OrderBaseTOStandardSchemeFactory implements SchemeFactory {
    public OrderBaseTOStandardScheme getScheme() {
      return new OrderBaseTOStandardScheme();
    }
  }

  private static class OrderBaseTOStandardScheme extends StandardScheme<OrderBaseTO> {

    public void read(TProtocol iprot, OrderBaseTO struct) throws TException {
      TField schemeField;
      iprot.j();
      while (true)
      {
        schemeField = iprot.l();
        if (schemeField.b == TType.STOP) { 
          break;
        }
        switch (schemeField.c) {
          case 1: // LOCAL_ID
            if (schemeField.b == TType.STRING) {
              struct.localId = iprot.z();
              struct.setLocalIdIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 2: // BUSINESS_LINE
            if (schemeField.b == TType.I32) {
              struct.businessLine = iprot.w();
              struct.setBusinessLineIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 3: // DEVICE_ID
            if (schemeField.b == TType.STRING) {
              struct.deviceId = iprot.z();
              struct.setDeviceIdIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 4: // POS_VERSION
            if (schemeField.b == TType.I64) {
              struct.posVersion = iprot.x();
              struct.setPosVersionIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 5: // POS_TYPE
            if (schemeField.b == TType.I32) {
              struct.posType = iprot.w();
              struct.setPosTypeIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 6: // LS_VERSION
            if (schemeField.b == TType.I64) {
              struct.lsVersion = iprot.x();
              struct.setLsVersionIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 7: // POI_ID
            if (schemeField.b == TType.I64) {
              struct.poiId = iprot.x();
              struct.setPoiIdIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 8: // ORDER_VERSION
            if (schemeField.b == TType.I64) {
              struct.orderVersion = iprot.x();
              struct.setOrderVersionIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 9: // ORDER_OPERATOR_ID
            if (schemeField.b == TType.I32) {
              struct.orderOperatorId = iprot.w();
              struct.setOrderOperatorIdIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 10: // ORDER_NO
            if (schemeField.b == TType.STRING) {
              struct.orderNo = iprot.z();
              struct.setOrderNoIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 11: // BUSINESS_TYPE
            if (schemeField.b == TType.I32) {
              struct.businessType = iprot.w();
              struct.setBusinessTypeIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 12: // TYPE
            if (schemeField.b == TType.I32) {
              struct.type = iprot.w();
              struct.setTypeIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 13: // STATUS
            if (schemeField.b == TType.I32) {
              struct.status = iprot.w();
              struct.setStatusIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 14: // CUSTOMER_COUNT
            if (schemeField.b == TType.I32) {
              struct.customerCount = iprot.w();
              struct.setCustomerCountIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 15: // AMOUNT
            if (schemeField.b == TType.I64) {
              struct.amount = iprot.x();
              struct.setAmountIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 16: // RECEIVABLE
            if (schemeField.b == TType.STRING) {
              struct.receivable = iprot.z();
              struct.setReceivableIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 17: // PAYED
            if (schemeField.b == TType.STRING) {
              struct.payed = iprot.z();
              struct.setPayedIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 18: // ODDMENT
            if (schemeField.b == TType.STRING) {
              struct.oddment = iprot.z();
              struct.setOddmentIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 19: // AUTO_ODDMENT
            if (schemeField.b == TType.STRING) {
              struct.autoOddment = iprot.z();
              struct.setAutoOddmentIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 20: // ORDER_TIME
            if (schemeField.b == TType.I64) {
              struct.orderTime = iprot.x();
              struct.setOrderTimeIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 21: // COMMENT
            if (schemeField.b == TType.STRING) {
              struct.comment = iprot.z();
              struct.setCommentIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 22: // CASHIER
            if (schemeField.b == TType.STRING) {
              struct.cashier = iprot.z();
              struct.setCashierIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 23: // SOURCE
            if (schemeField.b == TType.I32) {
              struct.source = iprot.w();
              struct.setSourceIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 24: // PICKUP_NO
            if (schemeField.b == TType.STRING) {
              struct.pickupNo = iprot.z();
              struct.setPickupNoIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 25: // PICKUP_TYPE
            if (schemeField.b == TType.I32) {
              struct.pickupType = iprot.w();
              struct.setPickupTypeIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 26: // CHECKOUT_TIME
            if (schemeField.b == TType.I64) {
              struct.checkoutTime = iprot.x();
              struct.setCheckoutTimeIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 27: // REFUND_TIME
            if (schemeField.b == TType.I64) {
              struct.refundTime = iprot.x();
              struct.setRefundTimeIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 28: // CANCEL_TIME
            if (schemeField.b == TType.BOOL) {
              struct.cancelTime = iprot.t();
              struct.setCancelTimeIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 29: // TABLE_ID
            if (schemeField.b == TType.I64) {
              struct.tableId = iprot.x();
              struct.setTableIdIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 30: // SERVICE_FEE
            if (schemeField.b == TType.I64) {
              struct.serviceFee = iprot.x();
              struct.setServiceFeeIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 31: // KEEP_REASON
            if (schemeField.b == TType.STRING) {
              struct.keepReason = iprot.z();
              struct.setKeepReasonIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 32: // CREATOR
            if (schemeField.b == TType.STRING) {
              struct.creator = iprot.z();
              struct.setCreatorIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 33: // CREATED_TIME
            if (schemeField.b == TType.I64) {
              struct.createdTime = iprot.x();
              struct.setCreatedTimeIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 34: // MODIFIER
            if (schemeField.b == TType.STRING) {
              struct.modifier = iprot.z();
              struct.setModifierIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 35: // MODIFY_TIME
            if (schemeField.b == TType.I64) {
              struct.modifyTime = iprot.x();
              struct.setModifyTimeIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 36: // PARENT_LOCAL_ID
            if (schemeField.b == TType.STRING) {
              struct.parentLocalId = iprot.z();
              struct.setParentLocalIdIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 37: // UNION_TYPE
            if (schemeField.b == TType.I32) {
              struct.unionType = iprot.w();
              struct.setUnionTypeIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 38: // STRIKE_COUNT
            if (schemeField.b == TType.I32) {
              struct.strikeCount = iprot.w();
              struct.setStrikeCountIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 39: // VIP_CARD_ID
            if (schemeField.b == TType.I64) {
              struct.vipCardId = iprot.x();
              struct.setVipCardIdIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 40: // AUTO_ODDMENT_RULE
            if (schemeField.b == TType.STRING) {
              struct.autoOddmentRule = iprot.z();
              struct.setAutoOddmentRuleIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 41: // EXTRA
            if (schemeField.b == TType.STRING) {
              struct.extra = iprot.z();
              struct.setExtraIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 42: // PICKUP
            if (schemeField.b == TType.STRING) {
              struct.pickup = iprot.z();
              struct.setPickupIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          default:
            TProtocolUtil.a(iprot, schemeField.b);
        }
        iprot.m();
      }
      iprot.k();

      // check for required fields of primitive type, which can't be checked in the validate method
      struct.validate();
    }

    public void write(TProtocol oprot, OrderBaseTO struct) throws TException {
      struct.validate();

      oprot.a(STRUCT_DESC);
      if (struct.localId != null) {
        oprot.a(LOCAL_ID_FIELD_DESC);
        oprot.a(struct.localId);
        oprot.d();
      }
      oprot.a(BUSINESS_LINE_FIELD_DESC);
      oprot.a(struct.businessLine);
      oprot.d();
      if (struct.deviceId != null) {
        oprot.a(DEVICE_ID_FIELD_DESC);
        oprot.a(struct.deviceId);
        oprot.d();
      }
      oprot.a(POS_VERSION_FIELD_DESC);
      oprot.a(struct.posVersion);
      oprot.d();
      oprot.a(POS_TYPE_FIELD_DESC);
      oprot.a(struct.posType);
      oprot.d();
      oprot.a(LS_VERSION_FIELD_DESC);
      oprot.a(struct.lsVersion);
      oprot.d();
      oprot.a(POI_ID_FIELD_DESC);
      oprot.a(struct.poiId);
      oprot.d();
      oprot.a(ORDER_VERSION_FIELD_DESC);
      oprot.a(struct.orderVersion);
      oprot.d();
      oprot.a(ORDER_OPERATOR_ID_FIELD_DESC);
      oprot.a(struct.orderOperatorId);
      oprot.d();
      if (struct.orderNo != null) {
        oprot.a(ORDER_NO_FIELD_DESC);
        oprot.a(struct.orderNo);
        oprot.d();
      }
      oprot.a(BUSINESS_TYPE_FIELD_DESC);
      oprot.a(struct.businessType);
      oprot.d();
      oprot.a(TYPE_FIELD_DESC);
      oprot.a(struct.type);
      oprot.d();
      oprot.a(STATUS_FIELD_DESC);
      oprot.a(struct.status);
      oprot.d();
      oprot.a(CUSTOMER_COUNT_FIELD_DESC);
      oprot.a(struct.customerCount);
      oprot.d();
      oprot.a(AMOUNT_FIELD_DESC);
      oprot.a(struct.amount);
      oprot.d();
      if (struct.receivable != null) {
        oprot.a(RECEIVABLE_FIELD_DESC);
        oprot.a(struct.receivable);
        oprot.d();
      }
      if (struct.payed != null) {
        oprot.a(PAYED_FIELD_DESC);
        oprot.a(struct.payed);
        oprot.d();
      }
      if (struct.oddment != null) {
        oprot.a(ODDMENT_FIELD_DESC);
        oprot.a(struct.oddment);
        oprot.d();
      }
      if (struct.autoOddment != null) {
        oprot.a(AUTO_ODDMENT_FIELD_DESC);
        oprot.a(struct.autoOddment);
        oprot.d();
      }
      oprot.a(ORDER_TIME_FIELD_DESC);
      oprot.a(struct.orderTime);
      oprot.d();
      if (struct.comment != null) {
        oprot.a(COMMENT_FIELD_DESC);
        oprot.a(struct.comment);
        oprot.d();
      }
      if (struct.cashier != null) {
        oprot.a(CASHIER_FIELD_DESC);
        oprot.a(struct.cashier);
        oprot.d();
      }
      oprot.a(SOURCE_FIELD_DESC);
      oprot.a(struct.source);
      oprot.d();
      if (struct.pickupNo != null) {
        oprot.a(PICKUP_NO_FIELD_DESC);
        oprot.a(struct.pickupNo);
        oprot.d();
      }
      oprot.a(PICKUP_TYPE_FIELD_DESC);
      oprot.a(struct.pickupType);
      oprot.d();
      oprot.a(CHECKOUT_TIME_FIELD_DESC);
      oprot.a(struct.checkoutTime);
      oprot.d();
      oprot.a(REFUND_TIME_FIELD_DESC);
      oprot.a(struct.refundTime);
      oprot.d();
      oprot.a(CANCEL_TIME_FIELD_DESC);
      oprot.a(struct.cancelTime);
      oprot.d();
      oprot.a(TABLE_ID_FIELD_DESC);
      oprot.a(struct.tableId);
      oprot.d();
      oprot.a(SERVICE_FEE_FIELD_DESC);
      oprot.a(struct.serviceFee);
      oprot.d();
      if (struct.keepReason != null) {
        oprot.a(KEEP_REASON_FIELD_DESC);
        oprot.a(struct.keepReason);
        oprot.d();
      }
      if (struct.creator != null) {
        oprot.a(CREATOR_FIELD_DESC);
        oprot.a(struct.creator);
        oprot.d();
      }
      oprot.a(CREATED_TIME_FIELD_DESC);
      oprot.a(struct.createdTime);
      oprot.d();
      if (struct.modifier != null) {
        oprot.a(MODIFIER_FIELD_DESC);
        oprot.a(struct.modifier);
        oprot.d();
      }
      oprot.a(MODIFY_TIME_FIELD_DESC);
      oprot.a(struct.modifyTime);
      oprot.d();
      if (struct.parentLocalId != null) {
        oprot.a(PARENT_LOCAL_ID_FIELD_DESC);
        oprot.a(struct.parentLocalId);
        oprot.d();
      }
      oprot.a(UNION_TYPE_FIELD_DESC);
      oprot.a(struct.unionType);
      oprot.d();
      oprot.a(STRIKE_COUNT_FIELD_DESC);
      oprot.a(struct.strikeCount);
      oprot.d();
      oprot.a(VIP_CARD_ID_FIELD_DESC);
      oprot.a(struct.vipCardId);
      oprot.d();
      if (struct.autoOddmentRule != null) {
        oprot.a(AUTO_ODDMENT_RULE_FIELD_DESC);
        oprot.a(struct.autoOddmentRule);
        oprot.d();
      }
      if (struct.extra != null) {
        oprot.a(EXTRA_FIELD_DESC);
        oprot.a(struct.extra);
        oprot.d();
      }
      if (struct.pickup != null) {
        oprot.a(PICKUP_FIELD_DESC);
        oprot.a(struct.pickup);
        oprot.d();
      }
      oprot.e();
      oprot.c();
    }

  }

  private static class OrderBaseTOTupleSchemeFactory implements SchemeFactory {
    public OrderBaseTOTupleScheme getScheme() {
      return new OrderBaseTOTupleScheme();
    }
  }

  private static class OrderBaseTOTupleScheme extends TupleScheme<OrderBaseTO> {

    @Override
    public void write(TProtocol prot, OrderBaseTO struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetLocalId()) {
        optionals.set(0);
      }
      if (struct.isSetBusinessLine()) {
        optionals.set(1);
      }
      if (struct.isSetDeviceId()) {
        optionals.set(2);
      }
      if (struct.isSetPosVersion()) {
        optionals.set(3);
      }
      if (struct.isSetPosType()) {
        optionals.set(4);
      }
      if (struct.isSetLsVersion()) {
        optionals.set(5);
      }
      if (struct.isSetPoiId()) {
        optionals.set(6);
      }
      if (struct.isSetOrderVersion()) {
        optionals.set(7);
      }
      if (struct.isSetOrderOperatorId()) {
        optionals.set(8);
      }
      if (struct.isSetOrderNo()) {
        optionals.set(9);
      }
      if (struct.isSetBusinessType()) {
        optionals.set(10);
      }
      if (struct.isSetType()) {
        optionals.set(11);
      }
      if (struct.isSetStatus()) {
        optionals.set(12);
      }
      if (struct.isSetCustomerCount()) {
        optionals.set(13);
      }
      if (struct.isSetAmount()) {
        optionals.set(14);
      }
      if (struct.isSetReceivable()) {
        optionals.set(15);
      }
      if (struct.isSetPayed()) {
        optionals.set(16);
      }
      if (struct.isSetOddment()) {
        optionals.set(17);
      }
      if (struct.isSetAutoOddment()) {
        optionals.set(18);
      }
      if (struct.isSetOrderTime()) {
        optionals.set(19);
      }
      if (struct.isSetComment()) {
        optionals.set(20);
      }
      if (struct.isSetCashier()) {
        optionals.set(21);
      }
      if (struct.isSetSource()) {
        optionals.set(22);
      }
      if (struct.isSetPickupNo()) {
        optionals.set(23);
      }
      if (struct.isSetPickupType()) {
        optionals.set(24);
      }
      if (struct.isSetCheckoutTime()) {
        optionals.set(25);
      }
      if (struct.isSetRefundTime()) {
        optionals.set(26);
      }
      if (struct.isSetCancelTime()) {
        optionals.set(27);
      }
      if (struct.isSetTableId()) {
        optionals.set(28);
      }
      if (struct.isSetServiceFee()) {
        optionals.set(29);
      }
      if (struct.isSetKeepReason()) {
        optionals.set(30);
      }
      if (struct.isSetCreator()) {
        optionals.set(31);
      }
      if (struct.isSetCreatedTime()) {
        optionals.set(32);
      }
      if (struct.isSetModifier()) {
        optionals.set(33);
      }
      if (struct.isSetModifyTime()) {
        optionals.set(34);
      }
      if (struct.isSetParentLocalId()) {
        optionals.set(35);
      }
      if (struct.isSetUnionType()) {
        optionals.set(36);
      }
      if (struct.isSetStrikeCount()) {
        optionals.set(37);
      }
      if (struct.isSetVipCardId()) {
        optionals.set(38);
      }
      if (struct.isSetAutoOddmentRule()) {
        optionals.set(39);
      }
      if (struct.isSetExtra()) {
        optionals.set(40);
      }
      if (struct.isSetPickup()) {
        optionals.set(41);
      }
      oprot.a(optionals, 42);
      if (struct.isSetLocalId()) {
        oprot.a(struct.localId);
      }
      if (struct.isSetBusinessLine()) {
        oprot.a(struct.businessLine);
      }
      if (struct.isSetDeviceId()) {
        oprot.a(struct.deviceId);
      }
      if (struct.isSetPosVersion()) {
        oprot.a(struct.posVersion);
      }
      if (struct.isSetPosType()) {
        oprot.a(struct.posType);
      }
      if (struct.isSetLsVersion()) {
        oprot.a(struct.lsVersion);
      }
      if (struct.isSetPoiId()) {
        oprot.a(struct.poiId);
      }
      if (struct.isSetOrderVersion()) {
        oprot.a(struct.orderVersion);
      }
      if (struct.isSetOrderOperatorId()) {
        oprot.a(struct.orderOperatorId);
      }
      if (struct.isSetOrderNo()) {
        oprot.a(struct.orderNo);
      }
      if (struct.isSetBusinessType()) {
        oprot.a(struct.businessType);
      }
      if (struct.isSetType()) {
        oprot.a(struct.type);
      }
      if (struct.isSetStatus()) {
        oprot.a(struct.status);
      }
      if (struct.isSetCustomerCount()) {
        oprot.a(struct.customerCount);
      }
      if (struct.isSetAmount()) {
        oprot.a(struct.amount);
      }
      if (struct.isSetReceivable()) {
        oprot.a(struct.receivable);
      }
      if (struct.isSetPayed()) {
        oprot.a(struct.payed);
      }
      if (struct.isSetOddment()) {
        oprot.a(struct.oddment);
      }
      if (struct.isSetAutoOddment()) {
        oprot.a(struct.autoOddment);
      }
      if (struct.isSetOrderTime()) {
        oprot.a(struct.orderTime);
      }
      if (struct.isSetComment()) {
        oprot.a(struct.comment);
      }
      if (struct.isSetCashier()) {
        oprot.a(struct.cashier);
      }
      if (struct.isSetSource()) {
        oprot.a(struct.source);
      }
      if (struct.isSetPickupNo()) {
        oprot.a(struct.pickupNo);
      }
      if (struct.isSetPickupType()) {
        oprot.a(struct.pickupType);
      }
      if (struct.isSetCheckoutTime()) {
        oprot.a(struct.checkoutTime);
      }
      if (struct.isSetRefundTime()) {
        oprot.a(struct.refundTime);
      }
      if (struct.isSetCancelTime()) {
        oprot.a(struct.cancelTime);
      }
      if (struct.isSetTableId()) {
        oprot.a(struct.tableId);
      }
      if (struct.isSetServiceFee()) {
        oprot.a(struct.serviceFee);
      }
      if (struct.isSetKeepReason()) {
        oprot.a(struct.keepReason);
      }
      if (struct.isSetCreator()) {
        oprot.a(struct.creator);
      }
      if (struct.isSetCreatedTime()) {
        oprot.a(struct.createdTime);
      }
      if (struct.isSetModifier()) {
        oprot.a(struct.modifier);
      }
      if (struct.isSetModifyTime()) {
        oprot.a(struct.modifyTime);
      }
      if (struct.isSetParentLocalId()) {
        oprot.a(struct.parentLocalId);
      }
      if (struct.isSetUnionType()) {
        oprot.a(struct.unionType);
      }
      if (struct.isSetStrikeCount()) {
        oprot.a(struct.strikeCount);
      }
      if (struct.isSetVipCardId()) {
        oprot.a(struct.vipCardId);
      }
      if (struct.isSetAutoOddmentRule()) {
        oprot.a(struct.autoOddmentRule);
      }
      if (struct.isSetExtra()) {
        oprot.a(struct.extra);
      }
      if (struct.isSetPickup()) {
        oprot.a(struct.pickup);
      }
    }

    @Override
    public void read(TProtocol prot, OrderBaseTO struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      BitSet incoming = iprot.b(42);
      if (incoming.get(0)) {
        struct.localId = iprot.z();
        struct.setLocalIdIsSet(true);
      }
      if (incoming.get(1)) {
        struct.businessLine = iprot.w();
        struct.setBusinessLineIsSet(true);
      }
      if (incoming.get(2)) {
        struct.deviceId = iprot.z();
        struct.setDeviceIdIsSet(true);
      }
      if (incoming.get(3)) {
        struct.posVersion = iprot.x();
        struct.setPosVersionIsSet(true);
      }
      if (incoming.get(4)) {
        struct.posType = iprot.w();
        struct.setPosTypeIsSet(true);
      }
      if (incoming.get(5)) {
        struct.lsVersion = iprot.x();
        struct.setLsVersionIsSet(true);
      }
      if (incoming.get(6)) {
        struct.poiId = iprot.x();
        struct.setPoiIdIsSet(true);
      }
      if (incoming.get(7)) {
        struct.orderVersion = iprot.x();
        struct.setOrderVersionIsSet(true);
      }
      if (incoming.get(8)) {
        struct.orderOperatorId = iprot.w();
        struct.setOrderOperatorIdIsSet(true);
      }
      if (incoming.get(9)) {
        struct.orderNo = iprot.z();
        struct.setOrderNoIsSet(true);
      }
      if (incoming.get(10)) {
        struct.businessType = iprot.w();
        struct.setBusinessTypeIsSet(true);
      }
      if (incoming.get(11)) {
        struct.type = iprot.w();
        struct.setTypeIsSet(true);
      }
      if (incoming.get(12)) {
        struct.status = iprot.w();
        struct.setStatusIsSet(true);
      }
      if (incoming.get(13)) {
        struct.customerCount = iprot.w();
        struct.setCustomerCountIsSet(true);
      }
      if (incoming.get(14)) {
        struct.amount = iprot.x();
        struct.setAmountIsSet(true);
      }
      if (incoming.get(15)) {
        struct.receivable = iprot.z();
        struct.setReceivableIsSet(true);
      }
      if (incoming.get(16)) {
        struct.payed = iprot.z();
        struct.setPayedIsSet(true);
      }
      if (incoming.get(17)) {
        struct.oddment = iprot.z();
        struct.setOddmentIsSet(true);
      }
      if (incoming.get(18)) {
        struct.autoOddment = iprot.z();
        struct.setAutoOddmentIsSet(true);
      }
      if (incoming.get(19)) {
        struct.orderTime = iprot.x();
        struct.setOrderTimeIsSet(true);
      }
      if (incoming.get(20)) {
        struct.comment = iprot.z();
        struct.setCommentIsSet(true);
      }
      if (incoming.get(21)) {
        struct.cashier = iprot.z();
        struct.setCashierIsSet(true);
      }
      if (incoming.get(22)) {
        struct.source = iprot.w();
        struct.setSourceIsSet(true);
      }
      if (incoming.get(23)) {
        struct.pickupNo = iprot.z();
        struct.setPickupNoIsSet(true);
      }
      if (incoming.get(24)) {
        struct.pickupType = iprot.w();
        struct.setPickupTypeIsSet(true);
      }
      if (incoming.get(25)) {
        struct.checkoutTime = iprot.x();
        struct.setCheckoutTimeIsSet(true);
      }
      if (incoming.get(26)) {
        struct.refundTime = iprot.x();
        struct.setRefundTimeIsSet(true);
      }
      if (incoming.get(27)) {
        struct.cancelTime = iprot.t();
        struct.setCancelTimeIsSet(true);
      }
      if (incoming.get(28)) {
        struct.tableId = iprot.x();
        struct.setTableIdIsSet(true);
      }
      if (incoming.get(29)) {
        struct.serviceFee = iprot.x();
        struct.setServiceFeeIsSet(true);
      }
      if (incoming.get(30)) {
        struct.keepReason = iprot.z();
        struct.setKeepReasonIsSet(true);
      }
      if (incoming.get(31)) {
        struct.creator = iprot.z();
        struct.setCreatorIsSet(true);
      }
      if (incoming.get(32)) {
        struct.createdTime = iprot.x();
        struct.setCreatedTimeIsSet(true);
      }
      if (incoming.get(33)) {
        struct.modifier = iprot.z();
        struct.setModifierIsSet(true);
      }
      if (incoming.get(34)) {
        struct.modifyTime = iprot.x();
        struct.setModifyTimeIsSet(true);
      }
      if (incoming.get(35)) {
        struct.parentLocalId = iprot.z();
        struct.setParentLocalIdIsSet(true);
      }
      if (incoming.get(36)) {
        struct.unionType = iprot.w();
        struct.setUnionTypeIsSet(true);
      }
      if (incoming.get(37)) {
        struct.strikeCount = iprot.w();
        struct.setStrikeCountIsSet(true);
      }
      if (incoming.get(38)) {
        struct.vipCardId = iprot.x();
        struct.setVipCardIdIsSet(true);
      }
      if (incoming.get(39)) {
        struct.autoOddmentRule = iprot.z();
        struct.setAutoOddmentRuleIsSet(true);
      }
      if (incoming.get(40)) {
        struct.extra = iprot.z();
        struct.setExtraIsSet(true);
      }
      if (incoming.get(41)) {
        struct.pickup = iprot.z();
        struct.setPickupIsSet(true);
      }
    }
  }

}
