package com.sankuai.sjst.rms.ls.instore.trade.client.model.to;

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

public class OrderPayTO implements Serializable, Cloneable, TBase<OrderPayTO, OrderPayTO._Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("OrderPayTO");

  private static final TField ORDER_ID_FIELD_DESC = new TField("orderId", (byte)11, (short)1);
  private static final TField STATUS_FIELD_DESC = new TField("status", (byte)8, (short)2);
  private static final TField TRADE_NO_FIELD_DESC = new TField("tradeNo", (byte)11, (short)3);
  private static final TField TYPE_FIELD_DESC = new TField("type", (byte)8, (short)4);
  private static final TField MANUAL_FIELD_DESC = new TField("manual", (byte)2, (short)5);
  private static final TField PAY_TYPE_FIELD_DESC = new TField("payType", (byte)8, (short)6);
  private static final TField PAY_TYPE_NAME_FIELD_DESC = new TField("payTypeName", (byte)11, (short)7);
  private static final TField REASON_FIELD_DESC = new TField("reason", (byte)11, (short)8);
  private static final TField PAYED_FIELD_DESC = new TField("payed", (byte)10, (short)9);
  private static final TField REFUND_NO_FIELD_DESC = new TField("refundNo", (byte)11, (short)10);
  private static final TField OPERATOR_NAME_FIELD_DESC = new TField("operatorName", (byte)11, (short)11);
  private static final TField OPERATOR_FIELD_DESC = new TField("operator", (byte)11, (short)12);
  private static final TField DEBT_INDIVIDUAL_FIELD_DESC = new TField("debtIndividual", (byte)10, (short)13);
  private static final TField SETTLED_FIELD_DESC = new TField("settled", (byte)2, (short)14);
  private static final TField PAY_NO_FIELD_DESC = new TField("payNo", (byte)11, (short)15);
  private static final TField BILL_NO_FIELD_DESC = new TField("billNo", (byte)11, (short)16);
  private static final TField RELATED_PAY_BILL_NO_FIELD_DESC = new TField("relatedPayBillNo", (byte)11, (short)17);
  private static final TField RELATED_PAY_NO_FIELD_DESC = new TField("relatedPayNo", (byte)11, (short)18);
  private static final TField PAY_TRADE_NO_FIELD_DESC = new TField("payTradeNo", (byte)11, (short)19);
  private static final TField EXCEPTION_PAY_MARK_FIELD_DESC = new TField("exceptionPayMark", (byte)8, (short)20);
  private static final TField POI_ID_FIELD_DESC = new TField("poiId", (byte)10, (short)21);
  private static final TField CREATOR_FIELD_DESC = new TField("creator", (byte)10, (short)22);
  private static final TField MODIFIER_FIELD_DESC = new TField("modifier", (byte)10, (short)23);
  private static final TField CREATED_TIME_FIELD_DESC = new TField("createdTime", (byte)10, (short)24);
  private static final TField MODIFY_TIME_FIELD_DESC = new TField("modifyTime", (byte)10, (short)25);
  private static final TField EXTRA_FIELD_DESC = new TField("extra", (byte)11, (short)26);
  private static final TField ID_FIELD_DESC = new TField("id", (byte)10, (short)27);

  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new OrderPayTOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new OrderPayTOTupleSchemeFactory());
  }

  public String orderId;
  public int status;
  public String tradeNo;
  public int type;
  public boolean manual;
  public int payType;
  public String payTypeName;
  public String reason;
  public long payed;
  public String refundNo;
  public String operatorName;
  public String operator;
  public long debtIndividual;
  public boolean settled;
  public String payNo;
  public String billNo;
  public String relatedPayBillNo;
  public String relatedPayNo;
  public String payTradeNo;
  public int exceptionPayMark;
  public long poiId;
  public long creator;
  public long modifier;
  public long createdTime;
  public long modifyTime;
  public String extra;
  public long id;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    ORDER_ID((short)1, "orderId"),
    STATUS((short)2, "status"),
    TRADE_NO((short)3, "tradeNo"),
    TYPE((short)4, "type"),
    MANUAL((short)5, "manual"),
    PAY_TYPE((short)6, "payType"),
    PAY_TYPE_NAME((short)7, "payTypeName"),
    REASON((short)8, "reason"),
    PAYED((short)9, "payed"),
    REFUND_NO((short)10, "refundNo"),
    OPERATOR_NAME((short)11, "operatorName"),
    OPERATOR((short)12, "operator"),
    DEBT_INDIVIDUAL((short)13, "debtIndividual"),
    SETTLED((short)14, "settled"),
    PAY_NO((short)15, "payNo"),
    BILL_NO((short)16, "billNo"),
    RELATED_PAY_BILL_NO((short)17, "relatedPayBillNo"),
    RELATED_PAY_NO((short)18, "relatedPayNo"),
    PAY_TRADE_NO((short)19, "payTradeNo"),
    EXCEPTION_PAY_MARK((short)20, "exceptionPayMark"),
    POI_ID((short)21, "poiId"),
    CREATOR((short)22, "creator"),
    MODIFIER((short)23, "modifier"),
    CREATED_TIME((short)24, "createdTime"),
    MODIFY_TIME((short)25, "modifyTime"),
    EXTRA((short)26, "extra"),
    ID((short)27, "id");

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
        case 1: // ORDER_ID
          return ORDER_ID;
        case 2: // STATUS
          return STATUS;
        case 3: // TRADE_NO
          return TRADE_NO;
        case 4: // TYPE
          return TYPE;
        case 5: // MANUAL
          return MANUAL;
        case 6: // PAY_TYPE
          return PAY_TYPE;
        case 7: // PAY_TYPE_NAME
          return PAY_TYPE_NAME;
        case 8: // REASON
          return REASON;
        case 9: // PAYED
          return PAYED;
        case 10: // REFUND_NO
          return REFUND_NO;
        case 11: // OPERATOR_NAME
          return OPERATOR_NAME;
        case 12: // OPERATOR
          return OPERATOR;
        case 13: // DEBT_INDIVIDUAL
          return DEBT_INDIVIDUAL;
        case 14: // SETTLED
          return SETTLED;
        case 15: // PAY_NO
          return PAY_NO;
        case 16: // BILL_NO
          return BILL_NO;
        case 17: // RELATED_PAY_BILL_NO
          return RELATED_PAY_BILL_NO;
        case 18: // RELATED_PAY_NO
          return RELATED_PAY_NO;
        case 19: // PAY_TRADE_NO
          return PAY_TRADE_NO;
        case 20: // EXCEPTION_PAY_MARK
          return EXCEPTION_PAY_MARK;
        case 21: // POI_ID
          return POI_ID;
        case 22: // CREATOR
          return CREATOR;
        case 23: // MODIFIER
          return MODIFIER;
        case 24: // CREATED_TIME
          return CREATED_TIME;
        case 25: // MODIFY_TIME
          return MODIFY_TIME;
        case 26: // EXTRA
          return EXTRA;
        case 27: // ID
          return ID;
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
  private static final int __STATUS_ISSET_ID = 0;
  private static final int __TYPE_ISSET_ID = 1;
  private static final int __MANUAL_ISSET_ID = 2;
  private static final int __PAYTYPE_ISSET_ID = 3;
  private static final int __PAYED_ISSET_ID = 4;
  private static final int __DEBTINDIVIDUAL_ISSET_ID = 5;
  private static final int __SETTLED_ISSET_ID = 6;
  private static final int __EXCEPTIONPAYMARK_ISSET_ID = 7;
  private static final int __POIID_ISSET_ID = 8;
  private static final int __CREATOR_ISSET_ID = 9;
  private static final int __MODIFIER_ISSET_ID = 10;
  private static final int __CREATEDTIME_ISSET_ID = 11;
  private static final int __MODIFYTIME_ISSET_ID = 12;
  private static final int __ID_ISSET_ID = 13;
  private BitSet __isset_bit_vector = new BitSet(14);
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.ORDER_ID, new FieldMetaData("orderId", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.STATUS, new FieldMetaData("status", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.TRADE_NO, new FieldMetaData("tradeNo", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.TYPE, new FieldMetaData("type", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.MANUAL, new FieldMetaData("manual", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.BOOL)));
    tmpMap.put(_Fields.PAY_TYPE, new FieldMetaData("payType", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.PAY_TYPE_NAME, new FieldMetaData("payTypeName", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.REASON, new FieldMetaData("reason", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.PAYED, new FieldMetaData("payed", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.REFUND_NO, new FieldMetaData("refundNo", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.OPERATOR_NAME, new FieldMetaData("operatorName", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.OPERATOR, new FieldMetaData("operator", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.DEBT_INDIVIDUAL, new FieldMetaData("debtIndividual", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.SETTLED, new FieldMetaData("settled", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.BOOL)));
    tmpMap.put(_Fields.PAY_NO, new FieldMetaData("payNo", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.BILL_NO, new FieldMetaData("billNo", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.RELATED_PAY_BILL_NO, new FieldMetaData("relatedPayBillNo", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.RELATED_PAY_NO, new FieldMetaData("relatedPayNo", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.PAY_TRADE_NO, new FieldMetaData("payTradeNo", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.EXCEPTION_PAY_MARK, new FieldMetaData("exceptionPayMark", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.POI_ID, new FieldMetaData("poiId", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.CREATOR, new FieldMetaData("creator", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.MODIFIER, new FieldMetaData("modifier", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.CREATED_TIME, new FieldMetaData("createdTime", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.MODIFY_TIME, new FieldMetaData("modifyTime", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.EXTRA, new FieldMetaData("extra", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.ID, new FieldMetaData("id", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(OrderPayTO.class, metaDataMap);
  }

  public OrderPayTO() {
  }

  public OrderPayTO(
    String orderId,
    int status,
    String tradeNo,
    int type,
    boolean manual,
    int payType,
    String payTypeName,
    String reason,
    long payed,
    String refundNo,
    String operatorName,
    String operator,
    long debtIndividual,
    boolean settled,
    String payNo,
    String billNo,
    String relatedPayBillNo,
    String relatedPayNo,
    String payTradeNo,
    int exceptionPayMark,
    long poiId,
    long creator,
    long modifier,
    long createdTime,
    long modifyTime,
    String extra,
    long id)
  {
    this();
    this.orderId = orderId;
    this.status = status;
    setStatusIsSet(true);
    this.tradeNo = tradeNo;
    this.type = type;
    setTypeIsSet(true);
    this.manual = manual;
    setManualIsSet(true);
    this.payType = payType;
    setPayTypeIsSet(true);
    this.payTypeName = payTypeName;
    this.reason = reason;
    this.payed = payed;
    setPayedIsSet(true);
    this.refundNo = refundNo;
    this.operatorName = operatorName;
    this.operator = operator;
    this.debtIndividual = debtIndividual;
    setDebtIndividualIsSet(true);
    this.settled = settled;
    setSettledIsSet(true);
    this.payNo = payNo;
    this.billNo = billNo;
    this.relatedPayBillNo = relatedPayBillNo;
    this.relatedPayNo = relatedPayNo;
    this.payTradeNo = payTradeNo;
    this.exceptionPayMark = exceptionPayMark;
    setExceptionPayMarkIsSet(true);
    this.poiId = poiId;
    setPoiIdIsSet(true);
    this.creator = creator;
    setCreatorIsSet(true);
    this.modifier = modifier;
    setModifierIsSet(true);
    this.createdTime = createdTime;
    setCreatedTimeIsSet(true);
    this.modifyTime = modifyTime;
    setModifyTimeIsSet(true);
    this.extra = extra;
    this.id = id;
    setIdIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public OrderPayTO(OrderPayTO other) {
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    if (other.isSetOrderId()) {
      this.orderId = other.orderId;
    }
    this.status = other.status;
    if (other.isSetTradeNo()) {
      this.tradeNo = other.tradeNo;
    }
    this.type = other.type;
    this.manual = other.manual;
    this.payType = other.payType;
    if (other.isSetPayTypeName()) {
      this.payTypeName = other.payTypeName;
    }
    if (other.isSetReason()) {
      this.reason = other.reason;
    }
    this.payed = other.payed;
    if (other.isSetRefundNo()) {
      this.refundNo = other.refundNo;
    }
    if (other.isSetOperatorName()) {
      this.operatorName = other.operatorName;
    }
    if (other.isSetOperator()) {
      this.operator = other.operator;
    }
    this.debtIndividual = other.debtIndividual;
    this.settled = other.settled;
    if (other.isSetPayNo()) {
      this.payNo = other.payNo;
    }
    if (other.isSetBillNo()) {
      this.billNo = other.billNo;
    }
    if (other.isSetRelatedPayBillNo()) {
      this.relatedPayBillNo = other.relatedPayBillNo;
    }
    if (other.isSetRelatedPayNo()) {
      this.relatedPayNo = other.relatedPayNo;
    }
    if (other.isSetPayTradeNo()) {
      this.payTradeNo = other.payTradeNo;
    }
    this.exceptionPayMark = other.exceptionPayMark;
    this.poiId = other.poiId;
    this.creator = other.creator;
    this.modifier = other.modifier;
    this.createdTime = other.createdTime;
    this.modifyTime = other.modifyTime;
    if (other.isSetExtra()) {
      this.extra = other.extra;
    }
    this.id = other.id;
  }

  public OrderPayTO deepCopy() {
    return new OrderPayTO(this);
  }

  public void clear() {
    this.orderId = null;
    setStatusIsSet(false);
    this.status = 0;
    this.tradeNo = null;
    setTypeIsSet(false);
    this.type = 0;
    setManualIsSet(false);
    this.manual = false;
    setPayTypeIsSet(false);
    this.payType = 0;
    this.payTypeName = null;
    this.reason = null;
    setPayedIsSet(false);
    this.payed = 0L;
    this.refundNo = null;
    this.operatorName = null;
    this.operator = null;
    setDebtIndividualIsSet(false);
    this.debtIndividual = 0L;
    setSettledIsSet(false);
    this.settled = false;
    this.payNo = null;
    this.billNo = null;
    this.relatedPayBillNo = null;
    this.relatedPayNo = null;
    this.payTradeNo = null;
    setExceptionPayMarkIsSet(false);
    this.exceptionPayMark = 0;
    setPoiIdIsSet(false);
    this.poiId = 0L;
    setCreatorIsSet(false);
    this.creator = 0L;
    setModifierIsSet(false);
    this.modifier = 0L;
    setCreatedTimeIsSet(false);
    this.createdTime = 0L;
    setModifyTimeIsSet(false);
    this.modifyTime = 0L;
    this.extra = null;
    setIdIsSet(false);
    this.id = 0L;
  }

  public String getOrderId() {
    return this.orderId;
  }

  public OrderPayTO setOrderId(String orderId) {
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

  public int getStatus() {
    return this.status;
  }

  public OrderPayTO setStatus(int status) {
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

  public String getTradeNo() {
    return this.tradeNo;
  }

  public OrderPayTO setTradeNo(String tradeNo) {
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

  public int getType() {
    return this.type;
  }

  public OrderPayTO setType(int type) {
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

  public boolean isManual() {
    return this.manual;
  }

  public OrderPayTO setManual(boolean manual) {
    this.manual = manual;
    setManualIsSet(true);
    return this;
  }

  public void unsetManual() {
    __isset_bit_vector.clear(__MANUAL_ISSET_ID);
  }

  /** Returns true if field manual is set (has been assigned a value) and false otherwise */
  public boolean isSetManual() {
    return __isset_bit_vector.get(__MANUAL_ISSET_ID);
  }

  public void setManualIsSet(boolean value) {
    __isset_bit_vector.set(__MANUAL_ISSET_ID, value);
  }

  public int getPayType() {
    return this.payType;
  }

  public OrderPayTO setPayType(int payType) {
    this.payType = payType;
    setPayTypeIsSet(true);
    return this;
  }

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

  public OrderPayTO setPayTypeName(String payTypeName) {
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

  public void setPayTypeNameIsSet(boolean value) {
    if (!value) {
      this.payTypeName = null;
    }
  }

  public String getReason() {
    return this.reason;
  }

  public OrderPayTO setReason(String reason) {
    this.reason = reason;
    return this;
  }

  public void unsetReason() {
    this.reason = null;
  }

  /** Returns true if field reason is set (has been assigned a value) and false otherwise */
  public boolean isSetReason() {
    return this.reason != null;
  }

  public void setReasonIsSet(boolean value) {
    if (!value) {
      this.reason = null;
    }
  }

  public long getPayed() {
    return this.payed;
  }

  public OrderPayTO setPayed(long payed) {
    this.payed = payed;
    setPayedIsSet(true);
    return this;
  }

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

  public String getRefundNo() {
    return this.refundNo;
  }

  public OrderPayTO setRefundNo(String refundNo) {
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

  public String getOperatorName() {
    return this.operatorName;
  }

  public OrderPayTO setOperatorName(String operatorName) {
    this.operatorName = operatorName;
    return this;
  }

  public void unsetOperatorName() {
    this.operatorName = null;
  }

  /** Returns true if field operatorName is set (has been assigned a value) and false otherwise */
  public boolean isSetOperatorName() {
    return this.operatorName != null;
  }

  public void setOperatorNameIsSet(boolean value) {
    if (!value) {
      this.operatorName = null;
    }
  }

  public String getOperator() {
    return this.operator;
  }

  public OrderPayTO setOperator(String operator) {
    this.operator = operator;
    return this;
  }

  public void unsetOperator() {
    this.operator = null;
  }

  /** Returns true if field operator is set (has been assigned a value) and false otherwise */
  public boolean isSetOperator() {
    return this.operator != null;
  }

  public void setOperatorIsSet(boolean value) {
    if (!value) {
      this.operator = null;
    }
  }

  public long getDebtIndividual() {
    return this.debtIndividual;
  }

  public OrderPayTO setDebtIndividual(long debtIndividual) {
    this.debtIndividual = debtIndividual;
    setDebtIndividualIsSet(true);
    return this;
  }

  public void unsetDebtIndividual() {
    __isset_bit_vector.clear(__DEBTINDIVIDUAL_ISSET_ID);
  }

  /** Returns true if field debtIndividual is set (has been assigned a value) and false otherwise */
  public boolean isSetDebtIndividual() {
    return __isset_bit_vector.get(__DEBTINDIVIDUAL_ISSET_ID);
  }

  public void setDebtIndividualIsSet(boolean value) {
    __isset_bit_vector.set(__DEBTINDIVIDUAL_ISSET_ID, value);
  }

  public boolean isSettled() {
    return this.settled;
  }

  public OrderPayTO setSettled(boolean settled) {
    this.settled = settled;
    setSettledIsSet(true);
    return this;
  }

  public void unsetSettled() {
    __isset_bit_vector.clear(__SETTLED_ISSET_ID);
  }

  /** Returns true if field settled is set (has been assigned a value) and false otherwise */
  public boolean isSetSettled() {
    return __isset_bit_vector.get(__SETTLED_ISSET_ID);
  }

  public void setSettledIsSet(boolean value) {
    __isset_bit_vector.set(__SETTLED_ISSET_ID, value);
  }

  public String getPayNo() {
    return this.payNo;
  }

  public OrderPayTO setPayNo(String payNo) {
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

  public void setPayNoIsSet(boolean value) {
    if (!value) {
      this.payNo = null;
    }
  }

  public String getBillNo() {
    return this.billNo;
  }

  public OrderPayTO setBillNo(String billNo) {
    this.billNo = billNo;
    return this;
  }

  public void unsetBillNo() {
    this.billNo = null;
  }

  /** Returns true if field billNo is set (has been assigned a value) and false otherwise */
  public boolean isSetBillNo() {
    return this.billNo != null;
  }

  public void setBillNoIsSet(boolean value) {
    if (!value) {
      this.billNo = null;
    }
  }

  public String getRelatedPayBillNo() {
    return this.relatedPayBillNo;
  }

  public OrderPayTO setRelatedPayBillNo(String relatedPayBillNo) {
    this.relatedPayBillNo = relatedPayBillNo;
    return this;
  }

  public void unsetRelatedPayBillNo() {
    this.relatedPayBillNo = null;
  }

  /** Returns true if field relatedPayBillNo is set (has been assigned a value) and false otherwise */
  public boolean isSetRelatedPayBillNo() {
    return this.relatedPayBillNo != null;
  }

  public void setRelatedPayBillNoIsSet(boolean value) {
    if (!value) {
      this.relatedPayBillNo = null;
    }
  }

  public String getRelatedPayNo() {
    return this.relatedPayNo;
  }

  public OrderPayTO setRelatedPayNo(String relatedPayNo) {
    this.relatedPayNo = relatedPayNo;
    return this;
  }

  public void unsetRelatedPayNo() {
    this.relatedPayNo = null;
  }

  /** Returns true if field relatedPayNo is set (has been assigned a value) and false otherwise */
  public boolean isSetRelatedPayNo() {
    return this.relatedPayNo != null;
  }

  public void setRelatedPayNoIsSet(boolean value) {
    if (!value) {
      this.relatedPayNo = null;
    }
  }

  public String getPayTradeNo() {
    return this.payTradeNo;
  }

  public OrderPayTO setPayTradeNo(String payTradeNo) {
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

  public int getExceptionPayMark() {
    return this.exceptionPayMark;
  }

  public OrderPayTO setExceptionPayMark(int exceptionPayMark) {
    this.exceptionPayMark = exceptionPayMark;
    setExceptionPayMarkIsSet(true);
    return this;
  }

  public void unsetExceptionPayMark() {
    __isset_bit_vector.clear(__EXCEPTIONPAYMARK_ISSET_ID);
  }

  /** Returns true if field exceptionPayMark is set (has been assigned a value) and false otherwise */
  public boolean isSetExceptionPayMark() {
    return __isset_bit_vector.get(__EXCEPTIONPAYMARK_ISSET_ID);
  }

  public void setExceptionPayMarkIsSet(boolean value) {
    __isset_bit_vector.set(__EXCEPTIONPAYMARK_ISSET_ID, value);
  }

  public long getPoiId() {
    return this.poiId;
  }

  public OrderPayTO setPoiId(long poiId) {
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

  public long getCreator() {
    return this.creator;
  }

  public OrderPayTO setCreator(long creator) {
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

  public long getModifier() {
    return this.modifier;
  }

  public OrderPayTO setModifier(long modifier) {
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

  public long getCreatedTime() {
    return this.createdTime;
  }

  public OrderPayTO setCreatedTime(long createdTime) {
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

  public long getModifyTime() {
    return this.modifyTime;
  }

  public OrderPayTO setModifyTime(long modifyTime) {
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

  public String getExtra() {
    return this.extra;
  }

  public OrderPayTO setExtra(String extra) {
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

  public long getId() {
    return this.id;
  }

  public OrderPayTO setId(long id) {
    this.id = id;
    setIdIsSet(true);
    return this;
  }

  public void unsetId() {
    __isset_bit_vector.clear(__ID_ISSET_ID);
  }

  /** Returns true if field id is set (has been assigned a value) and false otherwise */
  public boolean isSetId() {
    return __isset_bit_vector.get(__ID_ISSET_ID);
  }

  public void setIdIsSet(boolean value) {
    __isset_bit_vector.set(__ID_ISSET_ID, value);
  }

  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case ORDER_ID:
      if (value == null) {
        unsetOrderId();
      } else {
        setOrderId((String)value);
      }
      break;

    case STATUS:
      if (value == null) {
        unsetStatus();
      } else {
        setStatus((Integer)value);
      }
      break;

    case TRADE_NO:
      if (value == null) {
        unsetTradeNo();
      } else {
        setTradeNo((String)value);
      }
      break;

    case TYPE:
      if (value == null) {
        unsetType();
      } else {
        setType((Integer)value);
      }
      break;

    case MANUAL:
      if (value == null) {
        unsetManual();
      } else {
        setManual((Boolean)value);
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

    case REASON:
      if (value == null) {
        unsetReason();
      } else {
        setReason((String)value);
      }
      break;

    case PAYED:
      if (value == null) {
        unsetPayed();
      } else {
        setPayed((Long)value);
      }
      break;

    case REFUND_NO:
      if (value == null) {
        unsetRefundNo();
      } else {
        setRefundNo((String)value);
      }
      break;

    case OPERATOR_NAME:
      if (value == null) {
        unsetOperatorName();
      } else {
        setOperatorName((String)value);
      }
      break;

    case OPERATOR:
      if (value == null) {
        unsetOperator();
      } else {
        setOperator((String)value);
      }
      break;

    case DEBT_INDIVIDUAL:
      if (value == null) {
        unsetDebtIndividual();
      } else {
        setDebtIndividual((Long)value);
      }
      break;

    case SETTLED:
      if (value == null) {
        unsetSettled();
      } else {
        setSettled((Boolean)value);
      }
      break;

    case PAY_NO:
      if (value == null) {
        unsetPayNo();
      } else {
        setPayNo((String)value);
      }
      break;

    case BILL_NO:
      if (value == null) {
        unsetBillNo();
      } else {
        setBillNo((String)value);
      }
      break;

    case RELATED_PAY_BILL_NO:
      if (value == null) {
        unsetRelatedPayBillNo();
      } else {
        setRelatedPayBillNo((String)value);
      }
      break;

    case RELATED_PAY_NO:
      if (value == null) {
        unsetRelatedPayNo();
      } else {
        setRelatedPayNo((String)value);
      }
      break;

    case PAY_TRADE_NO:
      if (value == null) {
        unsetPayTradeNo();
      } else {
        setPayTradeNo((String)value);
      }
      break;

    case EXCEPTION_PAY_MARK:
      if (value == null) {
        unsetExceptionPayMark();
      } else {
        setExceptionPayMark((Integer)value);
      }
      break;

    case POI_ID:
      if (value == null) {
        unsetPoiId();
      } else {
        setPoiId((Long)value);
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

    case CREATED_TIME:
      if (value == null) {
        unsetCreatedTime();
      } else {
        setCreatedTime((Long)value);
      }
      break;

    case MODIFY_TIME:
      if (value == null) {
        unsetModifyTime();
      } else {
        setModifyTime((Long)value);
      }
      break;

    case EXTRA:
      if (value == null) {
        unsetExtra();
      } else {
        setExtra((String)value);
      }
      break;

    case ID:
      if (value == null) {
        unsetId();
      } else {
        setId((Long)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case ORDER_ID:
      return getOrderId();

    case STATUS:
      return Integer.valueOf(getStatus());

    case TRADE_NO:
      return getTradeNo();

    case TYPE:
      return Integer.valueOf(getType());

    case MANUAL:
      return Boolean.valueOf(isManual());

    case PAY_TYPE:
      return Integer.valueOf(getPayType());

    case PAY_TYPE_NAME:
      return getPayTypeName();

    case REASON:
      return getReason();

    case PAYED:
      return Long.valueOf(getPayed());

    case REFUND_NO:
      return getRefundNo();

    case OPERATOR_NAME:
      return getOperatorName();

    case OPERATOR:
      return getOperator();

    case DEBT_INDIVIDUAL:
      return Long.valueOf(getDebtIndividual());

    case SETTLED:
      return Boolean.valueOf(isSettled());

    case PAY_NO:
      return getPayNo();

    case BILL_NO:
      return getBillNo();

    case RELATED_PAY_BILL_NO:
      return getRelatedPayBillNo();

    case RELATED_PAY_NO:
      return getRelatedPayNo();

    case PAY_TRADE_NO:
      return getPayTradeNo();

    case EXCEPTION_PAY_MARK:
      return Integer.valueOf(getExceptionPayMark());

    case POI_ID:
      return Long.valueOf(getPoiId());

    case CREATOR:
      return Long.valueOf(getCreator());

    case MODIFIER:
      return Long.valueOf(getModifier());

    case CREATED_TIME:
      return Long.valueOf(getCreatedTime());

    case MODIFY_TIME:
      return Long.valueOf(getModifyTime());

    case EXTRA:
      return getExtra();

    case ID:
      return Long.valueOf(getId());

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case ORDER_ID:
      return isSetOrderId();
    case STATUS:
      return isSetStatus();
    case TRADE_NO:
      return isSetTradeNo();
    case TYPE:
      return isSetType();
    case MANUAL:
      return isSetManual();
    case PAY_TYPE:
      return isSetPayType();
    case PAY_TYPE_NAME:
      return isSetPayTypeName();
    case REASON:
      return isSetReason();
    case PAYED:
      return isSetPayed();
    case REFUND_NO:
      return isSetRefundNo();
    case OPERATOR_NAME:
      return isSetOperatorName();
    case OPERATOR:
      return isSetOperator();
    case DEBT_INDIVIDUAL:
      return isSetDebtIndividual();
    case SETTLED:
      return isSetSettled();
    case PAY_NO:
      return isSetPayNo();
    case BILL_NO:
      return isSetBillNo();
    case RELATED_PAY_BILL_NO:
      return isSetRelatedPayBillNo();
    case RELATED_PAY_NO:
      return isSetRelatedPayNo();
    case PAY_TRADE_NO:
      return isSetPayTradeNo();
    case EXCEPTION_PAY_MARK:
      return isSetExceptionPayMark();
    case POI_ID:
      return isSetPoiId();
    case CREATOR:
      return isSetCreator();
    case MODIFIER:
      return isSetModifier();
    case CREATED_TIME:
      return isSetCreatedTime();
    case MODIFY_TIME:
      return isSetModifyTime();
    case EXTRA:
      return isSetExtra();
    case ID:
      return isSetId();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof OrderPayTO)
      return this.equals((OrderPayTO)that);
    return false;
  }

  public boolean equals(OrderPayTO that) {
    if (that == null)
      return false;

    boolean this_present_orderId = true && this.isSetOrderId();
    boolean that_present_orderId = true && that.isSetOrderId();
    if (this_present_orderId || that_present_orderId) {
      if (!(this_present_orderId && that_present_orderId))
        return false;
      if (!this.orderId.equals(that.orderId))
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

    boolean this_present_tradeNo = true && this.isSetTradeNo();
    boolean that_present_tradeNo = true && that.isSetTradeNo();
    if (this_present_tradeNo || that_present_tradeNo) {
      if (!(this_present_tradeNo && that_present_tradeNo))
        return false;
      if (!this.tradeNo.equals(that.tradeNo))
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

    boolean this_present_manual = true;
    boolean that_present_manual = true;
    if (this_present_manual || that_present_manual) {
      if (!(this_present_manual && that_present_manual))
        return false;
      if (this.manual != that.manual)
        return false;
    }

    boolean this_present_payType = true;
    boolean that_present_payType = true;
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

    boolean this_present_reason = true && this.isSetReason();
    boolean that_present_reason = true && that.isSetReason();
    if (this_present_reason || that_present_reason) {
      if (!(this_present_reason && that_present_reason))
        return false;
      if (!this.reason.equals(that.reason))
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

    boolean this_present_refundNo = true && this.isSetRefundNo();
    boolean that_present_refundNo = true && that.isSetRefundNo();
    if (this_present_refundNo || that_present_refundNo) {
      if (!(this_present_refundNo && that_present_refundNo))
        return false;
      if (!this.refundNo.equals(that.refundNo))
        return false;
    }

    boolean this_present_operatorName = true && this.isSetOperatorName();
    boolean that_present_operatorName = true && that.isSetOperatorName();
    if (this_present_operatorName || that_present_operatorName) {
      if (!(this_present_operatorName && that_present_operatorName))
        return false;
      if (!this.operatorName.equals(that.operatorName))
        return false;
    }

    boolean this_present_operator = true && this.isSetOperator();
    boolean that_present_operator = true && that.isSetOperator();
    if (this_present_operator || that_present_operator) {
      if (!(this_present_operator && that_present_operator))
        return false;
      if (!this.operator.equals(that.operator))
        return false;
    }

    boolean this_present_debtIndividual = true;
    boolean that_present_debtIndividual = true;
    if (this_present_debtIndividual || that_present_debtIndividual) {
      if (!(this_present_debtIndividual && that_present_debtIndividual))
        return false;
      if (this.debtIndividual != that.debtIndividual)
        return false;
    }

    boolean this_present_settled = true;
    boolean that_present_settled = true;
    if (this_present_settled || that_present_settled) {
      if (!(this_present_settled && that_present_settled))
        return false;
      if (this.settled != that.settled)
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

    boolean this_present_billNo = true && this.isSetBillNo();
    boolean that_present_billNo = true && that.isSetBillNo();
    if (this_present_billNo || that_present_billNo) {
      if (!(this_present_billNo && that_present_billNo))
        return false;
      if (!this.billNo.equals(that.billNo))
        return false;
    }

    boolean this_present_relatedPayBillNo = true && this.isSetRelatedPayBillNo();
    boolean that_present_relatedPayBillNo = true && that.isSetRelatedPayBillNo();
    if (this_present_relatedPayBillNo || that_present_relatedPayBillNo) {
      if (!(this_present_relatedPayBillNo && that_present_relatedPayBillNo))
        return false;
      if (!this.relatedPayBillNo.equals(that.relatedPayBillNo))
        return false;
    }

    boolean this_present_relatedPayNo = true && this.isSetRelatedPayNo();
    boolean that_present_relatedPayNo = true && that.isSetRelatedPayNo();
    if (this_present_relatedPayNo || that_present_relatedPayNo) {
      if (!(this_present_relatedPayNo && that_present_relatedPayNo))
        return false;
      if (!this.relatedPayNo.equals(that.relatedPayNo))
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

    boolean this_present_exceptionPayMark = true;
    boolean that_present_exceptionPayMark = true;
    if (this_present_exceptionPayMark || that_present_exceptionPayMark) {
      if (!(this_present_exceptionPayMark && that_present_exceptionPayMark))
        return false;
      if (this.exceptionPayMark != that.exceptionPayMark)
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

    boolean this_present_creator = true;
    boolean that_present_creator = true;
    if (this_present_creator || that_present_creator) {
      if (!(this_present_creator && that_present_creator))
        return false;
      if (this.creator != that.creator)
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

    boolean this_present_createdTime = true;
    boolean that_present_createdTime = true;
    if (this_present_createdTime || that_present_createdTime) {
      if (!(this_present_createdTime && that_present_createdTime))
        return false;
      if (this.createdTime != that.createdTime)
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

    boolean this_present_extra = true && this.isSetExtra();
    boolean that_present_extra = true && that.isSetExtra();
    if (this_present_extra || that_present_extra) {
      if (!(this_present_extra && that_present_extra))
        return false;
      if (!this.extra.equals(that.extra))
        return false;
    }

    boolean this_present_id = true;
    boolean that_present_id = true;
    if (this_present_id || that_present_id) {
      if (!(this_present_id && that_present_id))
        return false;
      if (this.id != that.id)
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public int compareTo(OrderPayTO other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    OrderPayTO typedOther = (OrderPayTO)other;

    lastComparison = Boolean.valueOf(isSetOrderId()).compareTo(typedOther.isSetOrderId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOrderId()) {
      lastComparison = TBaseHelper.compareTo(this.orderId, typedOther.orderId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetStatus()).compareTo(typedOther.isSetStatus());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetStatus()) {
      lastComparison = TBaseHelper.compareTo(this.status, typedOther.status);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTradeNo()).compareTo(typedOther.isSetTradeNo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTradeNo()) {
      lastComparison = TBaseHelper.compareTo(this.tradeNo, typedOther.tradeNo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetType()).compareTo(typedOther.isSetType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetType()) {
      lastComparison = TBaseHelper.compareTo(this.type, typedOther.type);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetManual()).compareTo(typedOther.isSetManual());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetManual()) {
      lastComparison = TBaseHelper.compareTo(this.manual, typedOther.manual);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPayType()).compareTo(typedOther.isSetPayType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPayType()) {
      lastComparison = TBaseHelper.compareTo(this.payType, typedOther.payType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPayTypeName()).compareTo(typedOther.isSetPayTypeName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPayTypeName()) {
      lastComparison = TBaseHelper.compareTo(this.payTypeName, typedOther.payTypeName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetReason()).compareTo(typedOther.isSetReason());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetReason()) {
      lastComparison = TBaseHelper.compareTo(this.reason, typedOther.reason);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPayed()).compareTo(typedOther.isSetPayed());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPayed()) {
      lastComparison = TBaseHelper.compareTo(this.payed, typedOther.payed);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRefundNo()).compareTo(typedOther.isSetRefundNo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRefundNo()) {
      lastComparison = TBaseHelper.compareTo(this.refundNo, typedOther.refundNo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOperatorName()).compareTo(typedOther.isSetOperatorName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOperatorName()) {
      lastComparison = TBaseHelper.compareTo(this.operatorName, typedOther.operatorName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOperator()).compareTo(typedOther.isSetOperator());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOperator()) {
      lastComparison = TBaseHelper.compareTo(this.operator, typedOther.operator);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDebtIndividual()).compareTo(typedOther.isSetDebtIndividual());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDebtIndividual()) {
      lastComparison = TBaseHelper.compareTo(this.debtIndividual, typedOther.debtIndividual);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSettled()).compareTo(typedOther.isSetSettled());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSettled()) {
      lastComparison = TBaseHelper.compareTo(this.settled, typedOther.settled);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPayNo()).compareTo(typedOther.isSetPayNo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPayNo()) {
      lastComparison = TBaseHelper.compareTo(this.payNo, typedOther.payNo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetBillNo()).compareTo(typedOther.isSetBillNo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBillNo()) {
      lastComparison = TBaseHelper.compareTo(this.billNo, typedOther.billNo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRelatedPayBillNo()).compareTo(typedOther.isSetRelatedPayBillNo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRelatedPayBillNo()) {
      lastComparison = TBaseHelper.compareTo(this.relatedPayBillNo, typedOther.relatedPayBillNo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRelatedPayNo()).compareTo(typedOther.isSetRelatedPayNo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRelatedPayNo()) {
      lastComparison = TBaseHelper.compareTo(this.relatedPayNo, typedOther.relatedPayNo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPayTradeNo()).compareTo(typedOther.isSetPayTradeNo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPayTradeNo()) {
      lastComparison = TBaseHelper.compareTo(this.payTradeNo, typedOther.payTradeNo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetExceptionPayMark()).compareTo(typedOther.isSetExceptionPayMark());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetExceptionPayMark()) {
      lastComparison = TBaseHelper.compareTo(this.exceptionPayMark, typedOther.exceptionPayMark);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPoiId()).compareTo(typedOther.isSetPoiId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPoiId()) {
      lastComparison = TBaseHelper.compareTo(this.poiId, typedOther.poiId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCreator()).compareTo(typedOther.isSetCreator());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCreator()) {
      lastComparison = TBaseHelper.compareTo(this.creator, typedOther.creator);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetModifier()).compareTo(typedOther.isSetModifier());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetModifier()) {
      lastComparison = TBaseHelper.compareTo(this.modifier, typedOther.modifier);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCreatedTime()).compareTo(typedOther.isSetCreatedTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCreatedTime()) {
      lastComparison = TBaseHelper.compareTo(this.createdTime, typedOther.createdTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetModifyTime()).compareTo(typedOther.isSetModifyTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetModifyTime()) {
      lastComparison = TBaseHelper.compareTo(this.modifyTime, typedOther.modifyTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetExtra()).compareTo(typedOther.isSetExtra());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetExtra()) {
      lastComparison = TBaseHelper.compareTo(this.extra, typedOther.extra);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetId()).compareTo(typedOther.isSetId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetId()) {
      lastComparison = TBaseHelper.compareTo(this.id, typedOther.id);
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
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("OrderPayTO(");
    boolean first = true;

    sb.append("orderId:");
    if (this.orderId == null) {
      sb.append("null");
    } else {
      sb.append(this.orderId);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("status:");
    sb.append(this.status);
    first = false;
    if (!first) sb.append(", ");
    sb.append("tradeNo:");
    if (this.tradeNo == null) {
      sb.append("null");
    } else {
      sb.append(this.tradeNo);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("type:");
    sb.append(this.type);
    first = false;
    if (!first) sb.append(", ");
    sb.append("manual:");
    sb.append(this.manual);
    first = false;
    if (!first) sb.append(", ");
    sb.append("payType:");
    sb.append(this.payType);
    first = false;
    if (!first) sb.append(", ");
    sb.append("payTypeName:");
    if (this.payTypeName == null) {
      sb.append("null");
    } else {
      sb.append(this.payTypeName);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("reason:");
    if (this.reason == null) {
      sb.append("null");
    } else {
      sb.append(this.reason);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("payed:");
    sb.append(this.payed);
    first = false;
    if (!first) sb.append(", ");
    sb.append("refundNo:");
    if (this.refundNo == null) {
      sb.append("null");
    } else {
      sb.append(this.refundNo);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("operatorName:");
    if (this.operatorName == null) {
      sb.append("null");
    } else {
      sb.append(this.operatorName);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("operator:");
    if (this.operator == null) {
      sb.append("null");
    } else {
      sb.append(this.operator);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("debtIndividual:");
    sb.append(this.debtIndividual);
    first = false;
    if (!first) sb.append(", ");
    sb.append("settled:");
    sb.append(this.settled);
    first = false;
    if (!first) sb.append(", ");
    sb.append("payNo:");
    if (this.payNo == null) {
      sb.append("null");
    } else {
      sb.append(this.payNo);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("billNo:");
    if (this.billNo == null) {
      sb.append("null");
    } else {
      sb.append(this.billNo);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("relatedPayBillNo:");
    if (this.relatedPayBillNo == null) {
      sb.append("null");
    } else {
      sb.append(this.relatedPayBillNo);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("relatedPayNo:");
    if (this.relatedPayNo == null) {
      sb.append("null");
    } else {
      sb.append(this.relatedPayNo);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("payTradeNo:");
    if (this.payTradeNo == null) {
      sb.append("null");
    } else {
      sb.append(this.payTradeNo);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("exceptionPayMark:");
    sb.append(this.exceptionPayMark);
    first = false;
    if (!first) sb.append(", ");
    sb.append("poiId:");
    sb.append(this.poiId);
    first = false;
    if (!first) sb.append(", ");
    sb.append("creator:");
    sb.append(this.creator);
    first = false;
    if (!first) sb.append(", ");
    sb.append("modifier:");
    sb.append(this.modifier);
    first = false;
    if (!first) sb.append(", ");
    sb.append("createdTime:");
    sb.append(this.createdTime);
    first = false;
    if (!first) sb.append(", ");
    sb.append("modifyTime:");
    sb.append(this.modifyTime);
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
    sb.append("id:");
    sb.append(this.id);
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

  private static class OrderPayTOStandardSchemeFactory implements SchemeFactory {
    public OrderPayTOStandardScheme getScheme() {
      return new OrderPayTOStandardScheme();
    }
  }

  private static class OrderPayTOStandardScheme extends StandardScheme<OrderPayTO> {

    public void read(TProtocol iprot, OrderPayTO struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // ORDER_ID
            if (schemeField.type == TType.STRING) {
              struct.orderId = iprot.readString();
              struct.setOrderIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // STATUS
            if (schemeField.type == TType.I32) {
              struct.status = iprot.readI32();
              struct.setStatusIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // TRADE_NO
            if (schemeField.type == TType.STRING) {
              struct.tradeNo = iprot.readString();
              struct.setTradeNoIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // TYPE
            if (schemeField.type == TType.I32) {
              struct.type = iprot.readI32();
              struct.setTypeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // MANUAL
            if (schemeField.type == TType.BOOL) {
              struct.manual = iprot.readBool();
              struct.setManualIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // PAY_TYPE
            if (schemeField.type == TType.I32) {
              struct.payType = iprot.readI32();
              struct.setPayTypeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // PAY_TYPE_NAME
            if (schemeField.type == TType.STRING) {
              struct.payTypeName = iprot.readString();
              struct.setPayTypeNameIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 8: // REASON
            if (schemeField.type == TType.STRING) {
              struct.reason = iprot.readString();
              struct.setReasonIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 9: // PAYED
            if (schemeField.type == TType.I64) {
              struct.payed = iprot.readI64();
              struct.setPayedIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 10: // REFUND_NO
            if (schemeField.type == TType.STRING) {
              struct.refundNo = iprot.readString();
              struct.setRefundNoIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 11: // OPERATOR_NAME
            if (schemeField.type == TType.STRING) {
              struct.operatorName = iprot.readString();
              struct.setOperatorNameIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 12: // OPERATOR
            if (schemeField.type == TType.STRING) {
              struct.operator = iprot.readString();
              struct.setOperatorIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 13: // DEBT_INDIVIDUAL
            if (schemeField.type == TType.I64) {
              struct.debtIndividual = iprot.readI64();
              struct.setDebtIndividualIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 14: // SETTLED
            if (schemeField.type == TType.BOOL) {
              struct.settled = iprot.readBool();
              struct.setSettledIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 15: // PAY_NO
            if (schemeField.type == TType.STRING) {
              struct.payNo = iprot.readString();
              struct.setPayNoIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 16: // BILL_NO
            if (schemeField.type == TType.STRING) {
              struct.billNo = iprot.readString();
              struct.setBillNoIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 17: // RELATED_PAY_BILL_NO
            if (schemeField.type == TType.STRING) {
              struct.relatedPayBillNo = iprot.readString();
              struct.setRelatedPayBillNoIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 18: // RELATED_PAY_NO
            if (schemeField.type == TType.STRING) {
              struct.relatedPayNo = iprot.readString();
              struct.setRelatedPayNoIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 19: // PAY_TRADE_NO
            if (schemeField.type == TType.STRING) {
              struct.payTradeNo = iprot.readString();
              struct.setPayTradeNoIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 20: // EXCEPTION_PAY_MARK
            if (schemeField.type == TType.I32) {
              struct.exceptionPayMark = iprot.readI32();
              struct.setExceptionPayMarkIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 21: // POI_ID
            if (schemeField.type == TType.I64) {
              struct.poiId = iprot.readI64();
              struct.setPoiIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 22: // CREATOR
            if (schemeField.type == TType.I64) {
              struct.creator = iprot.readI64();
              struct.setCreatorIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 23: // MODIFIER
            if (schemeField.type == TType.I64) {
              struct.modifier = iprot.readI64();
              struct.setModifierIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 24: // CREATED_TIME
            if (schemeField.type == TType.I64) {
              struct.createdTime = iprot.readI64();
              struct.setCreatedTimeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 25: // MODIFY_TIME
            if (schemeField.type == TType.I64) {
              struct.modifyTime = iprot.readI64();
              struct.setModifyTimeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 26: // EXTRA
            if (schemeField.type == TType.STRING) {
              struct.extra = iprot.readString();
              struct.setExtraIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 27: // ID
            if (schemeField.type == TType.I64) {
              struct.id = iprot.readI64();
              struct.setIdIsSet(true);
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

      // check for required fields of primitive type, which can't be checked in the validate method
      struct.validate();
    }

    public void write(TProtocol oprot, OrderPayTO struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.orderId != null) {
        oprot.writeFieldBegin(ORDER_ID_FIELD_DESC);
        oprot.writeString(struct.orderId);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(STATUS_FIELD_DESC);
      oprot.writeI32(struct.status);
      oprot.writeFieldEnd();
      if (struct.tradeNo != null) {
        oprot.writeFieldBegin(TRADE_NO_FIELD_DESC);
        oprot.writeString(struct.tradeNo);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(TYPE_FIELD_DESC);
      oprot.writeI32(struct.type);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(MANUAL_FIELD_DESC);
      oprot.writeBool(struct.manual);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(PAY_TYPE_FIELD_DESC);
      oprot.writeI32(struct.payType);
      oprot.writeFieldEnd();
      if (struct.payTypeName != null) {
        oprot.writeFieldBegin(PAY_TYPE_NAME_FIELD_DESC);
        oprot.writeString(struct.payTypeName);
        oprot.writeFieldEnd();
      }
      if (struct.reason != null) {
        oprot.writeFieldBegin(REASON_FIELD_DESC);
        oprot.writeString(struct.reason);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(PAYED_FIELD_DESC);
      oprot.writeI64(struct.payed);
      oprot.writeFieldEnd();
      if (struct.refundNo != null) {
        oprot.writeFieldBegin(REFUND_NO_FIELD_DESC);
        oprot.writeString(struct.refundNo);
        oprot.writeFieldEnd();
      }
      if (struct.operatorName != null) {
        oprot.writeFieldBegin(OPERATOR_NAME_FIELD_DESC);
        oprot.writeString(struct.operatorName);
        oprot.writeFieldEnd();
      }
      if (struct.operator != null) {
        oprot.writeFieldBegin(OPERATOR_FIELD_DESC);
        oprot.writeString(struct.operator);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(DEBT_INDIVIDUAL_FIELD_DESC);
      oprot.writeI64(struct.debtIndividual);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(SETTLED_FIELD_DESC);
      oprot.writeBool(struct.settled);
      oprot.writeFieldEnd();
      if (struct.payNo != null) {
        oprot.writeFieldBegin(PAY_NO_FIELD_DESC);
        oprot.writeString(struct.payNo);
        oprot.writeFieldEnd();
      }
      if (struct.billNo != null) {
        oprot.writeFieldBegin(BILL_NO_FIELD_DESC);
        oprot.writeString(struct.billNo);
        oprot.writeFieldEnd();
      }
      if (struct.relatedPayBillNo != null) {
        oprot.writeFieldBegin(RELATED_PAY_BILL_NO_FIELD_DESC);
        oprot.writeString(struct.relatedPayBillNo);
        oprot.writeFieldEnd();
      }
      if (struct.relatedPayNo != null) {
        oprot.writeFieldBegin(RELATED_PAY_NO_FIELD_DESC);
        oprot.writeString(struct.relatedPayNo);
        oprot.writeFieldEnd();
      }
      if (struct.payTradeNo != null) {
        oprot.writeFieldBegin(PAY_TRADE_NO_FIELD_DESC);
        oprot.writeString(struct.payTradeNo);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(EXCEPTION_PAY_MARK_FIELD_DESC);
      oprot.writeI32(struct.exceptionPayMark);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(POI_ID_FIELD_DESC);
      oprot.writeI64(struct.poiId);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(CREATOR_FIELD_DESC);
      oprot.writeI64(struct.creator);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(MODIFIER_FIELD_DESC);
      oprot.writeI64(struct.modifier);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(CREATED_TIME_FIELD_DESC);
      oprot.writeI64(struct.createdTime);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(MODIFY_TIME_FIELD_DESC);
      oprot.writeI64(struct.modifyTime);
      oprot.writeFieldEnd();
      if (struct.extra != null) {
        oprot.writeFieldBegin(EXTRA_FIELD_DESC);
        oprot.writeString(struct.extra);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(ID_FIELD_DESC);
      oprot.writeI64(struct.id);
      oprot.writeFieldEnd();
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class OrderPayTOTupleSchemeFactory implements SchemeFactory {
    public OrderPayTOTupleScheme getScheme() {
      return new OrderPayTOTupleScheme();
    }
  }

  private static class OrderPayTOTupleScheme extends TupleScheme<OrderPayTO> {

    @Override
    public void write(TProtocol prot, OrderPayTO struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetOrderId()) {
        optionals.set(0);
      }
      if (struct.isSetStatus()) {
        optionals.set(1);
      }
      if (struct.isSetTradeNo()) {
        optionals.set(2);
      }
      if (struct.isSetType()) {
        optionals.set(3);
      }
      if (struct.isSetManual()) {
        optionals.set(4);
      }
      if (struct.isSetPayType()) {
        optionals.set(5);
      }
      if (struct.isSetPayTypeName()) {
        optionals.set(6);
      }
      if (struct.isSetReason()) {
        optionals.set(7);
      }
      if (struct.isSetPayed()) {
        optionals.set(8);
      }
      if (struct.isSetRefundNo()) {
        optionals.set(9);
      }
      if (struct.isSetOperatorName()) {
        optionals.set(10);
      }
      if (struct.isSetOperator()) {
        optionals.set(11);
      }
      if (struct.isSetDebtIndividual()) {
        optionals.set(12);
      }
      if (struct.isSetSettled()) {
        optionals.set(13);
      }
      if (struct.isSetPayNo()) {
        optionals.set(14);
      }
      if (struct.isSetBillNo()) {
        optionals.set(15);
      }
      if (struct.isSetRelatedPayBillNo()) {
        optionals.set(16);
      }
      if (struct.isSetRelatedPayNo()) {
        optionals.set(17);
      }
      if (struct.isSetPayTradeNo()) {
        optionals.set(18);
      }
      if (struct.isSetExceptionPayMark()) {
        optionals.set(19);
      }
      if (struct.isSetPoiId()) {
        optionals.set(20);
      }
      if (struct.isSetCreator()) {
        optionals.set(21);
      }
      if (struct.isSetModifier()) {
        optionals.set(22);
      }
      if (struct.isSetCreatedTime()) {
        optionals.set(23);
      }
      if (struct.isSetModifyTime()) {
        optionals.set(24);
      }
      if (struct.isSetExtra()) {
        optionals.set(25);
      }
      if (struct.isSetId()) {
        optionals.set(26);
      }
      oprot.writeBitSet(optionals, 27);
      if (struct.isSetOrderId()) {
        oprot.writeString(struct.orderId);
      }
      if (struct.isSetStatus()) {
        oprot.writeI32(struct.status);
      }
      if (struct.isSetTradeNo()) {
        oprot.writeString(struct.tradeNo);
      }
      if (struct.isSetType()) {
        oprot.writeI32(struct.type);
      }
      if (struct.isSetManual()) {
        oprot.writeBool(struct.manual);
      }
      if (struct.isSetPayType()) {
        oprot.writeI32(struct.payType);
      }
      if (struct.isSetPayTypeName()) {
        oprot.writeString(struct.payTypeName);
      }
      if (struct.isSetReason()) {
        oprot.writeString(struct.reason);
      }
      if (struct.isSetPayed()) {
        oprot.writeI64(struct.payed);
      }
      if (struct.isSetRefundNo()) {
        oprot.writeString(struct.refundNo);
      }
      if (struct.isSetOperatorName()) {
        oprot.writeString(struct.operatorName);
      }
      if (struct.isSetOperator()) {
        oprot.writeString(struct.operator);
      }
      if (struct.isSetDebtIndividual()) {
        oprot.writeI64(struct.debtIndividual);
      }
      if (struct.isSetSettled()) {
        oprot.writeBool(struct.settled);
      }
      if (struct.isSetPayNo()) {
        oprot.writeString(struct.payNo);
      }
      if (struct.isSetBillNo()) {
        oprot.writeString(struct.billNo);
      }
      if (struct.isSetRelatedPayBillNo()) {
        oprot.writeString(struct.relatedPayBillNo);
      }
      if (struct.isSetRelatedPayNo()) {
        oprot.writeString(struct.relatedPayNo);
      }
      if (struct.isSetPayTradeNo()) {
        oprot.writeString(struct.payTradeNo);
      }
      if (struct.isSetExceptionPayMark()) {
        oprot.writeI32(struct.exceptionPayMark);
      }
      if (struct.isSetPoiId()) {
        oprot.writeI64(struct.poiId);
      }
      if (struct.isSetCreator()) {
        oprot.writeI64(struct.creator);
      }
      if (struct.isSetModifier()) {
        oprot.writeI64(struct.modifier);
      }
      if (struct.isSetCreatedTime()) {
        oprot.writeI64(struct.createdTime);
      }
      if (struct.isSetModifyTime()) {
        oprot.writeI64(struct.modifyTime);
      }
      if (struct.isSetExtra()) {
        oprot.writeString(struct.extra);
      }
      if (struct.isSetId()) {
        oprot.writeI64(struct.id);
      }
    }

    @Override
    public void read(TProtocol prot, OrderPayTO struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      BitSet incoming = iprot.readBitSet(27);
      if (incoming.get(0)) {
        struct.orderId = iprot.readString();
        struct.setOrderIdIsSet(true);
      }
      if (incoming.get(1)) {
        struct.status = iprot.readI32();
        struct.setStatusIsSet(true);
      }
      if (incoming.get(2)) {
        struct.tradeNo = iprot.readString();
        struct.setTradeNoIsSet(true);
      }
      if (incoming.get(3)) {
        struct.type = iprot.readI32();
        struct.setTypeIsSet(true);
      }
      if (incoming.get(4)) {
        struct.manual = iprot.readBool();
        struct.setManualIsSet(true);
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
        struct.reason = iprot.readString();
        struct.setReasonIsSet(true);
      }
      if (incoming.get(8)) {
        struct.payed = iprot.readI64();
        struct.setPayedIsSet(true);
      }
      if (incoming.get(9)) {
        struct.refundNo = iprot.readString();
        struct.setRefundNoIsSet(true);
      }
      if (incoming.get(10)) {
        struct.operatorName = iprot.readString();
        struct.setOperatorNameIsSet(true);
      }
      if (incoming.get(11)) {
        struct.operator = iprot.readString();
        struct.setOperatorIsSet(true);
      }
      if (incoming.get(12)) {
        struct.debtIndividual = iprot.readI64();
        struct.setDebtIndividualIsSet(true);
      }
      if (incoming.get(13)) {
        struct.settled = iprot.readBool();
        struct.setSettledIsSet(true);
      }
      if (incoming.get(14)) {
        struct.payNo = iprot.readString();
        struct.setPayNoIsSet(true);
      }
      if (incoming.get(15)) {
        struct.billNo = iprot.readString();
        struct.setBillNoIsSet(true);
      }
      if (incoming.get(16)) {
        struct.relatedPayBillNo = iprot.readString();
        struct.setRelatedPayBillNoIsSet(true);
      }
      if (incoming.get(17)) {
        struct.relatedPayNo = iprot.readString();
        struct.setRelatedPayNoIsSet(true);
      }
      if (incoming.get(18)) {
        struct.payTradeNo = iprot.readString();
        struct.setPayTradeNoIsSet(true);
      }
      if (incoming.get(19)) {
        struct.exceptionPayMark = iprot.readI32();
        struct.setExceptionPayMarkIsSet(true);
      }
      if (incoming.get(20)) {
        struct.poiId = iprot.readI64();
        struct.setPoiIdIsSet(true);
      }
      if (incoming.get(21)) {
        struct.creator = iprot.readI64();
        struct.setCreatorIsSet(true);
      }
      if (incoming.get(22)) {
        struct.modifier = iprot.readI64();
        struct.setModifierIsSet(true);
      }
      if (incoming.get(23)) {
        struct.createdTime = iprot.readI64();
        struct.setCreatedTimeIsSet(true);
      }
      if (incoming.get(24)) {
        struct.modifyTime = iprot.readI64();
        struct.setModifyTimeIsSet(true);
      }
      if (incoming.get(25)) {
        struct.extra = iprot.readString();
        struct.setExtraIsSet(true);
      }
      if (incoming.get(26)) {
        struct.id = iprot.readI64();
        struct.setIdIsSet(true);
      }
    }
  }

}
