/*
 * Holds the outcome of refunding one payment line as a Thrift struct with ten numbered fields:
 * payment number, pay type, method name, paid amount, refund amount, refund payment number,
 * status, failure reason, detail type and count. String fields count as present when they are
 * non-null. The six numeric fields record presence as bits in one shared BitSet, and the setters,
 * unsetters, copy constructor, compareTo, toString and both wire schemes all read or change that
 * same presence state. read and write choose a scheme from a static map keyed by the protocol's
 * scheme class. The standard scheme sends id-tagged fields ended by a stop marker, while the tuple
 * scheme sends a ten-bit presence mask followed only by the present values in field-id order. Java
 * serialization goes through the same write and read calls using the compact protocol.
 */
package com.sankuai.sjst.rms.ls.order.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

@TypeDoc(
    name = "OrderPayBackResult.OrderPayBackResult",
    description = "退单请求入参",
    category = TypeCategory.STRUCT
)
public class OrderPayBackResult implements Serializable, Cloneable, TBase<OrderPayBackResult, OrderPayBackResult._Fields> {
  /**
   * Struct name handed to writeStructBegin by the standard scheme when a value is written.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("OrderPayBackResult");

  /**
   * Each descriptor pairs a wire name, a wire type and a field id. The id and type must agree with
   * the case labels and type checks in the standard reader, or that reader will skip the field as
   * unknown.
   */
  private static final org.apache.thrift.protocol.TField PAY_NO_FIELD_DESC = new org.apache.thrift.protocol.TField("payNo", org.apache.thrift.protocol.TType.STRING, (short)1);
  private static final org.apache.thrift.protocol.TField PAY_TYPE_FIELD_DESC = new org.apache.thrift.protocol.TField("payType", org.apache.thrift.protocol.TType.I32, (short)2);
  private static final org.apache.thrift.protocol.TField PAY_METHOD_NAME_FIELD_DESC = new org.apache.thrift.protocol.TField("payMethodName", org.apache.thrift.protocol.TType.STRING, (short)3);
  private static final org.apache.thrift.protocol.TField PAYD_FIELD_DESC = new org.apache.thrift.protocol.TField("payd", org.apache.thrift.protocol.TType.I64, (short)4);
  private static final org.apache.thrift.protocol.TField REFUND_PAYD_FIELD_DESC = new org.apache.thrift.protocol.TField("refundPayd", org.apache.thrift.protocol.TType.I64, (short)5);
  private static final org.apache.thrift.protocol.TField REFUND_PAY_NO_FIELD_DESC = new org.apache.thrift.protocol.TField("refundPayNo", org.apache.thrift.protocol.TType.STRING, (short)6);
  private static final org.apache.thrift.protocol.TField STATUS_FIELD_DESC = new org.apache.thrift.protocol.TField("status", org.apache.thrift.protocol.TType.I32, (short)7);
  private static final org.apache.thrift.protocol.TField FAIL_REASON_FIELD_DESC = new org.apache.thrift.protocol.TField("failReason", org.apache.thrift.protocol.TType.STRING, (short)8);
  private static final org.apache.thrift.protocol.TField PAY_DETAIL_TYPE_FIELD_DESC = new org.apache.thrift.protocol.TField("payDetailType", org.apache.thrift.protocol.TType.I32, (short)9);
  private static final org.apache.thrift.protocol.TField COUNT_FIELD_DESC = new org.apache.thrift.protocol.TField("count", org.apache.thrift.protocol.TType.I32, (short)10);

  /**
   * Maps each supported scheme class to a factory. read and write look the protocol's scheme class
   * up here, so a protocol whose scheme is neither of the two registered below gets a null factory
   * and the call fails with a NullPointerException.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    // Both factories are registered once, when the class is initialized, before any instance can
    // be read or written.
    schemes.put(StandardScheme.class, new OrderPayBackResultStandardSchemeFactory());
    schemes.put(TupleScheme.class, new OrderPayBackResultTupleSchemeFactory());
  }

  /**
   * A null value means unset. Both isSetPayNo and the standard writer decide presence from this
   * null check alone.
   */
  @FieldDoc(
      description = "支付No",
      name = "payNo",
      requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public String payNo;
  /**
   * Presence is kept in bit 0 of the BitSet, separate from the value, so 0 can be a real pay type
   * or simply the default.
   */
  @FieldDoc(
      description = "支付方式",
      name = "payType",
      requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public int payType;
  @FieldDoc(
      description = "支付名称",
      name = "payMethodName",
      requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public String payMethodName;
  /**
   * Presence is kept in bit 1 of the BitSet; the long holds an amount whose unit the shown code
   * does not fix.
   */
  @FieldDoc(
      description = "支付金额",
      name = "payd",
      example = "1",
      requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public long payd;
  /**
   * Presence is kept in bit 2. The standard writer emits this field only when that bit is set,
   * unlike payd, which is always emitted.
   */
  @FieldDoc(
      description = "退款金额",
      name = "refundPayd",
      example = "",
      requiredness = Requiredness.OPTIONAL
  )
  public long refundPayd; // optional
  /**
   * Optional string field; a null value means unset, and the standard writer omits it when null.
   */
  @FieldDoc(
      description = "退款流水PayNo",
      name = "refundPayNo",
      example = "",
      requiredness = Requiredness.OPTIONAL
  )
  public String refundPayNo; // optional
  /**
   * Presence is kept in bit 3, but the standard writer emits the value whether or not that bit is
   * set.
   */
  @FieldDoc(
      description = "退款状态, OrderRefundStatusEnum",
      name = "status",
      example = "",
      requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public int status;
  /**
   * Optional string field; a null value means unset, and it is written only when non-null.
   */
  @FieldDoc(
      description = "退款失败原因",
      name = "failReason",
      example = "",
      requiredness = Requiredness.OPTIONAL
  )
  public String failReason; // optional
  /**
   * Presence is kept in bit 4, and the standard writer emits this field only when that bit is set.
   */
  @FieldDoc(
      description = "见PayDetailTypeEnum",
      name = "payDetailType",
      example = "",
      requiredness = Requiredness.OPTIONAL
  )
  public int payDetailType; // optional
  /**
   * Presence is kept in bit 5, and the standard writer emits this field only when that bit is set.
   */
  @FieldDoc(
      description = "券的张数(普通卡为1或者null)，如果为口碑次卡就为次卡次数",
      name = "count",
      example = "",
      requiredness = Requiredness.OPTIONAL
  )
  public int count; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * Each constant's id must equal the id in the matching field descriptor and the case label in
     * findByThriftId, because lookups by id and by name both resolve to these constants.
     */
    PAY_NO((short)1, "payNo"),
    PAY_TYPE((short)2, "payType"),
    PAY_METHOD_NAME((short)3, "payMethodName"),
    PAYD((short)4, "payd"),
    REFUND_PAYD((short)5, "refundPayd"),
    REFUND_PAY_NO((short)6, "refundPayNo"),
    STATUS((short)7, "status"),
    FAIL_REASON((short)8, "failReason"),
    PAY_DETAIL_TYPE((short)9, "payDetailType"),
    COUNT((short)10, "count");

    /**
     * Filled once in the static block below, so findByName is a single hash lookup with no
     * scanning of the enum.
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      // EnumSet.allOf covers every constant, so each field name is indexed exactly once.
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // Maps a wire field id to its constant; for example, id 7 gives STATUS, while 0, 11 or any
      // negative id falls to the default branch and gives null.
      switch(fieldId) {
        case 1: // PAY_NO
          return PAY_NO;
        case 2: // PAY_TYPE
          return PAY_TYPE;
        case 3: // PAY_METHOD_NAME
          return PAY_METHOD_NAME;
        case 4: // PAYD
          return PAYD;
        case 5: // REFUND_PAYD
          return REFUND_PAYD;
        case 6: // REFUND_PAY_NO
          return REFUND_PAY_NO;
        case 7: // STATUS
          return STATUS;
        case 8: // FAIL_REASON
          return FAIL_REASON;
        case 9: // PAY_DETAIL_TYPE
          return PAY_DETAIL_TYPE;
        case 10: // COUNT
          return COUNT;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Adds a hard failure on top of findByThriftId for callers that treat an unknown id as an
      // error instead of skipping it.
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      // HashMap accepts a null key, so both an unknown name and a null name give null here rather
      // than an exception.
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
  private static final int __PAYTYPE_ISSET_ID = 0;
  /**
   * Bit positions inside __isset_bit_vector; each of the six numeric fields owns one index, and
   * string fields use none.
   */
  private static final int __PAYD_ISSET_ID = 1;
  private static final int __REFUNDPAYD_ISSET_ID = 2;
  private static final int __STATUS_ISSET_ID = 3;
  private static final int __PAYDETAILTYPE_ISSET_ID = 4;
  private static final int __COUNT_ISSET_ID = 5;
  /**
   * One bit per numeric field, six in all. The copy constructor, clear, the setters and both
   * schemes all read or write this one shared vector.
   */
  private BitSet __isset_bit_vector = new BitSet(6);
  private _Fields optionals[] = {_Fields.REFUND_PAYD,_Fields.REFUND_PAY_NO,_Fields.FAIL_REASON,_Fields.PAY_DETAIL_TYPE,_Fields.COUNT};
  /**
   * Read-only metadata for each field, registered globally under this class so library code can
   * look up field names, requiredness and types.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // An EnumMap iterates in enum order, so the metadata lists fields in id order, 1 through 10.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    // The fields documented as OPTIONAL_IN_REQUIRED_OUT are recorded here with DEFAULT
    // requiredness, and the five optional fields with OPTIONAL.
    tmpMap.put(_Fields.PAY_NO, new org.apache.thrift.meta_data.FieldMetaData("payNo", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.PAY_TYPE, new org.apache.thrift.meta_data.FieldMetaData("payType", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.PAY_METHOD_NAME, new org.apache.thrift.meta_data.FieldMetaData("payMethodName", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.PAYD, new org.apache.thrift.meta_data.FieldMetaData("payd", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.REFUND_PAYD, new org.apache.thrift.meta_data.FieldMetaData("refundPayd", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.REFUND_PAY_NO, new org.apache.thrift.meta_data.FieldMetaData("refundPayNo", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.STATUS, new org.apache.thrift.meta_data.FieldMetaData("status", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.FAIL_REASON, new org.apache.thrift.meta_data.FieldMetaData("failReason", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.PAY_DETAIL_TYPE, new org.apache.thrift.meta_data.FieldMetaData("payDetailType", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.COUNT, new org.apache.thrift.meta_data.FieldMetaData("count", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    // Wrapped as unmodifiable before it is published, so callers cannot add or remove entries.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(OrderPayBackResult.class, metaDataMap);
  }

  /**
   * Starts with every string null, every number zero and every presence bit clear, so isSet
   * reports false for all ten fields.
   */
  public OrderPayBackResult() {
  }

  /**
   * Fills the five fields that the standard writer emits unconditionally or whenever they are
   * non-null. The three numeric ones get their presence bits set explicitly. For example, new
   * OrderPayBackResult(null, 2, "x", 100L, 1) leaves isSetPayNo false but isSetPayType, isSetPayd
   * and isSetStatus true, and all five optional fields unset.
   */
  public OrderPayBackResult(
    String payNo,
    int payType,
    String payMethodName,
    long payd,
    int status)
  {
    // Runs the no-argument constructor first, so the field initializer for the BitSet has run
    // before the presence bits are set.
    this();
    this.payNo = payNo;
    this.payType = payType;
    setPayTypeIsSet(true);
    this.payMethodName = payMethodName;
    this.payd = payd;
    setPaydIsSet(true);
    this.status = status;
    setStatusIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public OrderPayBackResult(OrderPayBackResult other) {
    // Copies the presence bits before the values, so the copy reports exactly the same isSet
    // answers as the source.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    if (other.isSetPayNo()) {
      this.payNo = other.payNo;
    }
    // Primitive values are copied whether or not they are set, because presence lives in the bits
    // copied above and not in the value itself.
    this.payType = other.payType;
    if (other.isSetPayMethodName()) {
      this.payMethodName = other.payMethodName;
    }
    this.payd = other.payd;
    this.refundPayd = other.refundPayd;
    if (other.isSetRefundPayNo()) {
      this.refundPayNo = other.refundPayNo;
    }
    this.status = other.status;
    if (other.isSetFailReason()) {
      this.failReason = other.failReason;
    }
    this.payDetailType = other.payDetailType;
    this.count = other.count;
  }

  /**
   * Returns an independent struct; the fields are strings and primitives, so no nested objects are
   * shared with the source.
   */
  public OrderPayBackResult deepCopy() {
    return new OrderPayBackResult(this);
  }

  @Override
  public void clear() {
    // Returns the struct to its just-constructed state: strings null, numbers zero and every
    // presence bit cleared.
    this.payNo = null;
    setPayTypeIsSet(false);
    this.payType = 0;
    this.payMethodName = null;
    setPaydIsSet(false);
    this.payd = 0;
    setRefundPaydIsSet(false);
    this.refundPayd = 0;
    this.refundPayNo = null;
    setStatusIsSet(false);
    this.status = 0;
    this.failReason = null;
    setPayDetailTypeIsSet(false);
    this.payDetailType = 0;
    setCountIsSet(false);
    this.count = 0;
  }

  public String getPayNo() {
    return this.payNo;
  }

  /**
   * Passing null here leaves the field unset, because string presence is the non-null check.
   */
  public OrderPayBackResult setPayNo(String payNo) {
    this.payNo = payNo;
    return this;
  }

  /**
   * Clears the reference, which is the only presence state a string field has.
   */
  public void unsetPayNo() {
    this.payNo = null;
  }

  /** Returns true if field payNo is set (has been assigned a value) and false otherwise */
  public boolean isSetPayNo() {
    return this.payNo != null;
  }

  /**
   * Passing true has no effect, since a string counts as set only through a non-null value; false
   * nulls out the field.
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
   * Setting a value also sets the presence bit, so setPayType(0) counts as set even though 0 is
   * the default.
   */
  public OrderPayBackResult setPayType(int payType) {
    this.payType = payType;
    setPayTypeIsSet(true);
    return this;
  }

  /**
   * Clears only the bit; getPayType still returns the old value, and equals still compares that
   * value.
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

  public String getPayMethodName() {
    return this.payMethodName;
  }

  public OrderPayBackResult setPayMethodName(String payMethodName) {
    this.payMethodName = payMethodName;
    return this;
  }

  public void unsetPayMethodName() {
    this.payMethodName = null;
  }

  /** Returns true if field payMethodName is set (has been assigned a value) and false otherwise */
  public boolean isSetPayMethodName() {
    return this.payMethodName != null;
  }

  public void setPayMethodNameIsSet(boolean value) {
    if (!value) {
      this.payMethodName = null;
    }
  }

  public long getPayd() {
    return this.payd;
  }

  /**
   * Stores the value and marks bit 1, so getPayd and isSetPayd agree after this call.
   */
  public OrderPayBackResult setPayd(long payd) {
    this.payd = payd;
    setPaydIsSet(true);
    return this;
  }

  /**
   * The stored amount stays in the field, but the tuple writer and compareTo then treat it as
   * absent.
   */
  public void unsetPayd() {
    __isset_bit_vector.clear(__PAYD_ISSET_ID);
  }

  /** Returns true if field payd is set (has been assigned a value) and false otherwise */
  public boolean isSetPayd() {
    return __isset_bit_vector.get(__PAYD_ISSET_ID);
  }

  public void setPaydIsSet(boolean value) {
    __isset_bit_vector.set(__PAYD_ISSET_ID, value);
  }

  public long getRefundPayd() {
    return this.refundPayd;
  }

  /**
   * Marking bit 2 is what makes the standard writer include this amount on the wire.
   */
  public OrderPayBackResult setRefundPayd(long refundPayd) {
    this.refundPayd = refundPayd;
    setRefundPaydIsSet(true);
    return this;
  }

  /**
   * After this call the standard writer leaves refundPayd out, whatever value is still stored.
   */
  public void unsetRefundPayd() {
    __isset_bit_vector.clear(__REFUNDPAYD_ISSET_ID);
  }

  /** Returns true if field refundPayd is set (has been assigned a value) and false otherwise */
  public boolean isSetRefundPayd() {
    return __isset_bit_vector.get(__REFUNDPAYD_ISSET_ID);
  }

  public void setRefundPaydIsSet(boolean value) {
    __isset_bit_vector.set(__REFUNDPAYD_ISSET_ID, value);
  }

  public String getRefundPayNo() {
    return this.refundPayNo;
  }

  public OrderPayBackResult setRefundPayNo(String refundPayNo) {
    this.refundPayNo = refundPayNo;
    return this;
  }

  public void unsetRefundPayNo() {
    this.refundPayNo = null;
  }

  /** Returns true if field refundPayNo is set (has been assigned a value) and false otherwise */
  public boolean isSetRefundPayNo() {
    return this.refundPayNo != null;
  }

  public void setRefundPayNoIsSet(boolean value) {
    if (!value) {
      this.refundPayNo = null;
    }
  }

  public int getStatus() {
    return this.status;
  }

  /**
   * Marks bit 3 together with the value. The standard writer sends status either way, but the
   * tuple writer sends it only when the bit is set.
   */
  public OrderPayBackResult setStatus(int status) {
    this.status = status;
    setStatusIsSet(true);
    return this;
  }

  /**
   * Clearing the bit removes status from tuple output but not from standard output.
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

  public String getFailReason() {
    return this.failReason;
  }

  public OrderPayBackResult setFailReason(String failReason) {
    this.failReason = failReason;
    return this;
  }

  public void unsetFailReason() {
    this.failReason = null;
  }

  /** Returns true if field failReason is set (has been assigned a value) and false otherwise */
  public boolean isSetFailReason() {
    return this.failReason != null;
  }

  public void setFailReasonIsSet(boolean value) {
    if (!value) {
      this.failReason = null;
    }
  }

  public int getPayDetailType() {
    return this.payDetailType;
  }

  /**
   * Marks bit 4, which both writers require before they emit the detail type.
   */
  public OrderPayBackResult setPayDetailType(int payDetailType) {
    this.payDetailType = payDetailType;
    setPayDetailTypeIsSet(true);
    return this;
  }

  public void unsetPayDetailType() {
    __isset_bit_vector.clear(__PAYDETAILTYPE_ISSET_ID);
  }

  /** Returns true if field payDetailType is set (has been assigned a value) and false otherwise */
  public boolean isSetPayDetailType() {
    return __isset_bit_vector.get(__PAYDETAILTYPE_ISSET_ID);
  }

  public void setPayDetailTypeIsSet(boolean value) {
    __isset_bit_vector.set(__PAYDETAILTYPE_ISSET_ID, value);
  }

  public int getCount() {
    return this.count;
  }

  /**
   * Marks bit 5. Without it neither writer emits count, so a count of 0 and an absent count look
   * different on the wire.
   */
  public OrderPayBackResult setCount(int count) {
    this.count = count;
    setCountIsSet(true);
    return this;
  }

  public void unsetCount() {
    __isset_bit_vector.clear(__COUNT_ISSET_ID);
  }

  /** Returns true if field count is set (has been assigned a value) and false otherwise */
  public boolean isSetCount() {
    return __isset_bit_vector.get(__COUNT_ISSET_ID);
  }

  public void setCountIsSet(boolean value) {
    __isset_bit_vector.set(__COUNT_ISSET_ID, value);
  }

  /**
   * Generic setter keyed by field. null unsets the field; any other value is cast to the field's
   * boxed type, so passing an Integer for PAYD or REFUND_PAYD throws ClassCastException because
   * those need a Long.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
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

    case PAY_METHOD_NAME:
      if (value == null) {
        unsetPayMethodName();
      } else {
        setPayMethodName((String)value);
      }
      break;

    case PAYD:
      if (value == null) {
        unsetPayd();
      } else {
        setPayd((Long)value);
      }
      break;

    case REFUND_PAYD:
      if (value == null) {
        unsetRefundPayd();
      } else {
        setRefundPayd((Long)value);
      }
      break;

    case REFUND_PAY_NO:
      if (value == null) {
        unsetRefundPayNo();
      } else {
        setRefundPayNo((String)value);
      }
      break;

    case STATUS:
      if (value == null) {
        unsetStatus();
      } else {
        setStatus((Integer)value);
      }
      break;

    case FAIL_REASON:
      if (value == null) {
        unsetFailReason();
      } else {
        setFailReason((String)value);
      }
      break;

    case PAY_DETAIL_TYPE:
      if (value == null) {
        unsetPayDetailType();
      } else {
        setPayDetailType((Integer)value);
      }
      break;

    case COUNT:
      if (value == null) {
        unsetCount();
      } else {
        setCount((Integer)value);
      }
      break;

    }
  }

  /**
   * Generic getter that boxes primitive values. An unset numeric field still returns its stored
   * value, 0 by default, so callers must check isSet to tell absent from zero. Switching on a null
   * field throws NullPointerException.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case PAY_NO:
      return getPayNo();

    case PAY_TYPE:
      return getPayType();

    case PAY_METHOD_NAME:
      return getPayMethodName();

    case PAYD:
      return getPayd();

    case REFUND_PAYD:
      return getRefundPayd();

    case REFUND_PAY_NO:
      return getRefundPayNo();

    case STATUS:
      return getStatus();

    case FAIL_REASON:
      return getFailReason();

    case PAY_DETAIL_TYPE:
      return getPayDetailType();

    case COUNT:
      return getCount();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // A null field is rejected before the switch with IllegalArgumentException, rather than the
    // NullPointerException a switch on null would throw.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case PAY_NO:
      return isSetPayNo();
    case PAY_TYPE:
      return isSetPayType();
    case PAY_METHOD_NAME:
      return isSetPayMethodName();
    case PAYD:
      return isSetPayd();
    case REFUND_PAYD:
      return isSetRefundPayd();
    case REFUND_PAY_NO:
      return isSetRefundPayNo();
    case STATUS:
      return isSetStatus();
    case FAIL_REASON:
      return isSetFailReason();
    case PAY_DETAIL_TYPE:
      return isSetPayDetailType();
    case COUNT:
      return isSetCount();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Accepts any object; null and values of other types are unequal, and everything else goes to
    // the typed comparison.
    if (that == null)
      return false;
    if (that instanceof OrderPayBackResult)
      return this.equals((OrderPayBackResult)that);
    return false;
  }

  /**
   * String fields and the three optional numeric fields must agree on presence and then on value.
   * payType, payd and status are compared by value alone. For example, two structs that both hold
   * payd 0, one with the bit set and one without, are still equal.
   */
  public boolean equals(OrderPayBackResult that) {
    if (that == null)
      return false;

    // The constant true is ANDed with the presence check, so only the real presence decides
    // whether the values are compared.
    boolean this_present_payNo = true && this.isSetPayNo();
    boolean that_present_payNo = true && that.isSetPayNo();
    if (this_present_payNo || that_present_payNo) {
      if (!(this_present_payNo && that_present_payNo))
        return false;
      if (!this.payNo.equals(that.payNo))
        return false;
    }

    // Both flags are fixed at true, so the presence check below never fails and the two values are
    // always compared.
    boolean this_present_payType = true;
    boolean that_present_payType = true;
    if (this_present_payType || that_present_payType) {
      if (!(this_present_payType && that_present_payType))
        return false;
      if (this.payType != that.payType)
        return false;
    }

    boolean this_present_payMethodName = true && this.isSetPayMethodName();
    boolean that_present_payMethodName = true && that.isSetPayMethodName();
    if (this_present_payMethodName || that_present_payMethodName) {
      if (!(this_present_payMethodName && that_present_payMethodName))
        return false;
      if (!this.payMethodName.equals(that.payMethodName))
        return false;
    }

    boolean this_present_payd = true;
    boolean that_present_payd = true;
    if (this_present_payd || that_present_payd) {
      if (!(this_present_payd && that_present_payd))
        return false;
      if (this.payd != that.payd)
        return false;
    }

    // Optional numeric fields count presence here, so a set refundPayd of 0 differs from an unset
    // one.
    boolean this_present_refundPayd = true && this.isSetRefundPayd();
    boolean that_present_refundPayd = true && that.isSetRefundPayd();
    if (this_present_refundPayd || that_present_refundPayd) {
      if (!(this_present_refundPayd && that_present_refundPayd))
        return false;
      if (this.refundPayd != that.refundPayd)
        return false;
    }

    boolean this_present_refundPayNo = true && this.isSetRefundPayNo();
    boolean that_present_refundPayNo = true && that.isSetRefundPayNo();
    if (this_present_refundPayNo || that_present_refundPayNo) {
      if (!(this_present_refundPayNo && that_present_refundPayNo))
        return false;
      if (!this.refundPayNo.equals(that.refundPayNo))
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

    boolean this_present_failReason = true && this.isSetFailReason();
    boolean that_present_failReason = true && that.isSetFailReason();
    if (this_present_failReason || that_present_failReason) {
      if (!(this_present_failReason && that_present_failReason))
        return false;
      if (!this.failReason.equals(that.failReason))
        return false;
    }

    boolean this_present_payDetailType = true && this.isSetPayDetailType();
    boolean that_present_payDetailType = true && that.isSetPayDetailType();
    if (this_present_payDetailType || that_present_payDetailType) {
      if (!(this_present_payDetailType && that_present_payDetailType))
        return false;
      if (this.payDetailType != that.payDetailType)
        return false;
    }

    boolean this_present_count = true && this.isSetCount();
    boolean that_present_count = true && that.isSetCount();
    if (this_present_count || that_present_count) {
      if (!(this_present_count && that_present_count))
        return false;
      if (this.count != that.count)
        return false;
    }

    return true;
  }

  /**
   * Every instance hashes to 0, which keeps hashCode consistent with equals whatever the fields
   * hold.
   */
  @Override
  public int hashCode() {
    return 0;
  }

  /**
   * Orders fields in id order. For each field it compares presence first, and unset sorts before
   * set because false is less than true, then compares the values when both are set. Unlike
   * equals, this presence check also applies to payType, payd and status.
   */
  public int compareTo(OrderPayBackResult other) {
    // Compares by class name when the runtime classes differ, which can only happen when a
    // subclass is involved.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    OrderPayBackResult typedOther = (OrderPayBackResult)other;

    // For example, if this payNo is null and the other's is "A", Boolean false compared with true
    // gives a negative result, and the comparison stops at the first field.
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
    lastComparison = Boolean.valueOf(isSetPayMethodName()).compareTo(typedOther.isSetPayMethodName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPayMethodName()) {
      lastComparison = TBaseHelper.compareTo(this.payMethodName, typedOther.payMethodName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPayd()).compareTo(typedOther.isSetPayd());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPayd()) {
      lastComparison = TBaseHelper.compareTo(this.payd, typedOther.payd);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRefundPayd()).compareTo(typedOther.isSetRefundPayd());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRefundPayd()) {
      lastComparison = TBaseHelper.compareTo(this.refundPayd, typedOther.refundPayd);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRefundPayNo()).compareTo(typedOther.isSetRefundPayNo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRefundPayNo()) {
      lastComparison = TBaseHelper.compareTo(this.refundPayNo, typedOther.refundPayNo);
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
    lastComparison = Boolean.valueOf(isSetFailReason()).compareTo(typedOther.isSetFailReason());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFailReason()) {
      lastComparison = TBaseHelper.compareTo(this.failReason, typedOther.failReason);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPayDetailType()).compareTo(typedOther.isSetPayDetailType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPayDetailType()) {
      lastComparison = TBaseHelper.compareTo(this.payDetailType, typedOther.payDetailType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCount()).compareTo(typedOther.isSetCount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCount()) {
      lastComparison = TBaseHelper.compareTo(this.count, typedOther.count);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Delegates to the enum's id lookup, so unknown ids give null instead of throwing.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * Picks the scheme matching the protocol, standard or tuple, and lets it fill this instance in
   * place.
   */
  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  /**
   * Like read, selects the matching scheme by the protocol's scheme class before writing this
   * instance.
   */
  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  /**
   * The five fields the standard writer always considers (payNo, payType, payMethodName, payd,
   * status) are always printed, null strings as "null". The optional fields appear only when set,
   * each preceded by a comma and a space.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("OrderPayBackResult(");
    boolean first = true;

    sb.append("payNo:");
    if (this.payNo == null) {
      sb.append("null");
    } else {
      sb.append(this.payNo);
    }
    // After payNo, first is always false, so every later field that is printed gets a leading
    // separator.
    first = false;
    if (!first) sb.append(", ");
    sb.append("payType:");
    sb.append(this.payType);
    first = false;
    if (!first) sb.append(", ");
    sb.append("payMethodName:");
    if (this.payMethodName == null) {
      sb.append("null");
    } else {
      sb.append(this.payMethodName);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("payd:");
    sb.append(this.payd);
    first = false;
    // Optional fields are gated by their isSet checks, so an unset refundPayd of 0 is left out of
    // the text.
    if (isSetRefundPayd()) {
      if (!first) sb.append(", ");
      sb.append("refundPayd:");
      sb.append(this.refundPayd);
      first = false;
    }
    if (isSetRefundPayNo()) {
      if (!first) sb.append(", ");
      sb.append("refundPayNo:");
      if (this.refundPayNo == null) {
        sb.append("null");
      } else {
        sb.append(this.refundPayNo);
      }
      first = false;
    }
    if (!first) sb.append(", ");
    sb.append("status:");
    sb.append(this.status);
    first = false;
    if (isSetFailReason()) {
      if (!first) sb.append(", ");
      sb.append("failReason:");
      if (this.failReason == null) {
        sb.append("null");
      } else {
        sb.append(this.failReason);
      }
      first = false;
    }
    if (isSetPayDetailType()) {
      if (!first) sb.append(", ");
      sb.append("payDetailType:");
      sb.append(this.payDetailType);
      first = false;
    }
    if (isSetCount()) {
      if (!first) sb.append(", ");
      sb.append("count:");
      sb.append(this.count);
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Performs no checks. Both standard read and write call it, so any mix of set and unset fields
   * passes.
   */
  public void validate() throws org.apache.thrift.TException {
  }

  /**
   * Java serialization writes the Thrift compact encoding into the object stream, and Thrift
   * errors are rethrown wrapped in IOException.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Field initializers do not run when an object is deserialized, so the presence vector must be
   * created here before read sets any bits; BitSet grows on demand, so the small initial size
   * still holds all six bits.
   */
  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      __isset_bit_vector = new BitSet(1);
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Hands out a fresh scheme object on each call.
   */
  private static class OrderPayBackResultStandardSchemeFactory implements SchemeFactory {
    public OrderPayBackResultStandardScheme getScheme() {
      return new OrderPayBackResultStandardScheme();
    }
  }

  private static class OrderPayBackResultStandardScheme extends StandardScheme<OrderPayBackResult> {

    /**
     * Reads field headers until a STOP marker. A known id with the expected wire type is stored
     * and its presence set; an unknown id or a mismatched type is skipped. Fields missing from the
     * input keep whatever values this struct already held, since nothing is cleared first.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot, OrderPayBackResult struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        // The STOP marker ends the struct; readStructEnd is still needed after the loop.
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // PAY_NO
            // Type check before reading: for example, an I32 arriving under id 1 is skipped rather
            // than read as a string, which keeps the stream aligned.
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.payNo = iprot.readString();
              struct.setPayNoIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // PAY_TYPE
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.payType = iprot.readI32();
              struct.setPayTypeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // PAY_METHOD_NAME
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.payMethodName = iprot.readString();
              struct.setPayMethodNameIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // PAYD
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.payd = iprot.readI64();
              struct.setPaydIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // REFUND_PAYD
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.refundPayd = iprot.readI64();
              struct.setRefundPaydIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // REFUND_PAY_NO
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.refundPayNo = iprot.readString();
              struct.setRefundPayNoIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // STATUS
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.status = iprot.readI32();
              struct.setStatusIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 8: // FAIL_REASON
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.failReason = iprot.readString();
              struct.setFailReasonIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 9: // PAY_DETAIL_TYPE
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.payDetailType = iprot.readI32();
              struct.setPayDetailTypeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 10: // COUNT
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.count = iprot.readI32();
              struct.setCountIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          // Unknown field ids are skipped by type, so data carrying extra fields still reads.
          default:
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        // Closes each field, whether it was read or skipped, before the next header is read.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      // Runs after the whole struct has been consumed, so it would see every field read from the
      // wire.
      struct.validate();
    }

    /**
     * Writes fields in id order. payType, payd and status are always emitted; payNo and
     * payMethodName when non-null; and the optional fields only when set.
     */
    public void write(org.apache.thrift.protocol.TProtocol oprot, OrderPayBackResult struct) throws org.apache.thrift.TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // A null payNo is left out completely rather than written as an empty field.
      if (struct.payNo != null) {
        oprot.writeFieldBegin(PAY_NO_FIELD_DESC);
        oprot.writeString(struct.payNo);
        oprot.writeFieldEnd();
      }
      // Written even when its bit is clear: an unset payType of 0 goes out as 0, and a reader then
      // marks it set, so presence is not preserved in that case.
      oprot.writeFieldBegin(PAY_TYPE_FIELD_DESC);
      oprot.writeI32(struct.payType);
      oprot.writeFieldEnd();
      if (struct.payMethodName != null) {
        oprot.writeFieldBegin(PAY_METHOD_NAME_FIELD_DESC);
        oprot.writeString(struct.payMethodName);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(PAYD_FIELD_DESC);
      oprot.writeI64(struct.payd);
      oprot.writeFieldEnd();
      // Gated on the presence bit, not on the value, so a set refund amount of 0 is still written.
      if (struct.isSetRefundPayd()) {
        oprot.writeFieldBegin(REFUND_PAYD_FIELD_DESC);
        oprot.writeI64(struct.refundPayd);
        oprot.writeFieldEnd();
      }
      // For string fields the two checks coincide, because isSetRefundPayNo is itself the non-null
      // test.
      if (struct.refundPayNo != null) {
        if (struct.isSetRefundPayNo()) {
          oprot.writeFieldBegin(REFUND_PAY_NO_FIELD_DESC);
          oprot.writeString(struct.refundPayNo);
          oprot.writeFieldEnd();
        }
      }
      oprot.writeFieldBegin(STATUS_FIELD_DESC);
      oprot.writeI32(struct.status);
      oprot.writeFieldEnd();
      if (struct.failReason != null) {
        if (struct.isSetFailReason()) {
          oprot.writeFieldBegin(FAIL_REASON_FIELD_DESC);
          oprot.writeString(struct.failReason);
          oprot.writeFieldEnd();
        }
      }
      if (struct.isSetPayDetailType()) {
        oprot.writeFieldBegin(PAY_DETAIL_TYPE_FIELD_DESC);
        oprot.writeI32(struct.payDetailType);
        oprot.writeFieldEnd();
      }
      if (struct.isSetCount()) {
        oprot.writeFieldBegin(COUNT_FIELD_DESC);
        oprot.writeI32(struct.count);
        oprot.writeFieldEnd();
      }
      // The stop marker is what ends the standard reader's loop; without it the reader would treat
      // the following bytes as another field header.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  /**
   * Hands out a fresh tuple scheme on each call.
   */
  private static class OrderPayBackResultTupleSchemeFactory implements SchemeFactory {
    public OrderPayBackResultTupleScheme getScheme() {
      return new OrderPayBackResultTupleScheme();
    }
  }

  /**
   * Compact positional encoding with no field ids or types on the wire. It needs a TTupleProtocol,
   * cast unchecked in both directions, and the reader must use the same field order as the writer.
   */
  private static class OrderPayBackResultTupleScheme extends TupleScheme<OrderPayBackResult> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, OrderPayBackResult struct) throws org.apache.thrift.TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit i stands for field id i+1, so bit 0 is payNo and bit 9 is count.
      BitSet optionals = new BitSet();
      if (struct.isSetPayNo()) {
        optionals.set(0);
      }
      if (struct.isSetPayType()) {
        optionals.set(1);
      }
      if (struct.isSetPayMethodName()) {
        optionals.set(2);
      }
      if (struct.isSetPayd()) {
        optionals.set(3);
      }
      if (struct.isSetRefundPayd()) {
        optionals.set(4);
      }
      if (struct.isSetRefundPayNo()) {
        optionals.set(5);
      }
      if (struct.isSetStatus()) {
        optionals.set(6);
      }
      if (struct.isSetFailReason()) {
        optionals.set(7);
      }
      if (struct.isSetPayDetailType()) {
        optionals.set(8);
      }
      if (struct.isSetCount()) {
        optionals.set(9);
      }
      // Exactly ten bits are written; the reader asks for the same width, and the two must stay
      // equal.
      oprot.writeBitSet(optionals, 10);
      // Values follow the mask in the same order as the bits. For example, a struct with only
      // payNo "A" and status 1 set writes mask bits 0 and 6, then "A", then 1.
      if (struct.isSetPayNo()) {
        oprot.writeString(struct.payNo);
      }
      if (struct.isSetPayType()) {
        oprot.writeI32(struct.payType);
      }
      if (struct.isSetPayMethodName()) {
        oprot.writeString(struct.payMethodName);
      }
      if (struct.isSetPayd()) {
        oprot.writeI64(struct.payd);
      }
      if (struct.isSetRefundPayd()) {
        oprot.writeI64(struct.refundPayd);
      }
      if (struct.isSetRefundPayNo()) {
        oprot.writeString(struct.refundPayNo);
      }
      if (struct.isSetStatus()) {
        oprot.writeI32(struct.status);
      }
      if (struct.isSetFailReason()) {
        oprot.writeString(struct.failReason);
      }
      if (struct.isSetPayDetailType()) {
        oprot.writeI32(struct.payDetailType);
      }
      if (struct.isSetCount()) {
        oprot.writeI32(struct.count);
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, OrderPayBackResult struct) throws org.apache.thrift.TException {
      // Unlike the standard reader, there is no skipping: each value is read strictly by position,
      // as the incoming mask directs.
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads the ten-bit mask written by the tuple writer; fields whose bit is clear keep their
      // current values in this struct.
      BitSet incoming = iprot.readBitSet(10);
      // Each read also sets the matching presence state, so a value that arrives as 0 still counts
      // as set afterwards.
      if (incoming.get(0)) {
        struct.payNo = iprot.readString();
        struct.setPayNoIsSet(true);
      }
      if (incoming.get(1)) {
        struct.payType = iprot.readI32();
        struct.setPayTypeIsSet(true);
      }
      if (incoming.get(2)) {
        struct.payMethodName = iprot.readString();
        struct.setPayMethodNameIsSet(true);
      }
      if (incoming.get(3)) {
        struct.payd = iprot.readI64();
        struct.setPaydIsSet(true);
      }
      if (incoming.get(4)) {
        struct.refundPayd = iprot.readI64();
        struct.setRefundPaydIsSet(true);
      }
      if (incoming.get(5)) {
        struct.refundPayNo = iprot.readString();
        struct.setRefundPayNoIsSet(true);
      }
      if (incoming.get(6)) {
        struct.status = iprot.readI32();
        struct.setStatusIsSet(true);
      }
      if (incoming.get(7)) {
        struct.failReason = iprot.readString();
        struct.setFailReasonIsSet(true);
      }
      if (incoming.get(8)) {
        struct.payDetailType = iprot.readI32();
        struct.setPayDetailTypeIsSet(true);
      }
      if (incoming.get(9)) {
        struct.count = iprot.readI32();
        struct.setCountIsSet(true);
      }
    }
  }

}
