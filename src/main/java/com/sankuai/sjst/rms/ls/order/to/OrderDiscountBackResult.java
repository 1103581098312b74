/*
 * Holds the outcome of returning one discount on a refunded order and carries it over Apache
 * Thrift: discount number, type, name, amount, a refund status and an optional failure reason.
 * Fields are public, and presence is tracked two ways: the three primitive fields use bits in a
 * BitSet, while the String fields count as present when non-null. read and write look up a
 * serializer in a static map by the protocol's scheme class. The standard scheme writes tagged
 * fields and skips ids it does not know; the tuple scheme writes a six-bit presence mask and then
 * only the present values, in id order. Java serialization goes through the compact protocol.
 */
package com.sankuai.sjst.rms.ls.order.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * 退单退优惠结果
 */

@TypeDoc(
  description = "退单退优惠结果",
  name="OrderDiscountBackResult.OrderDiscountBackResult",
  category = TypeCategory.STRUCT)
public class OrderDiscountBackResult implements org.apache.thrift.TBase<OrderDiscountBackResult, OrderDiscountBackResult._Fields>, java.io.Serializable, Cloneable {
  /**
   * Struct name handed to writeStructBegin by the standard scheme's write.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("OrderDiscountBackResult");

  /**
   * Each descriptor pairs a wire name with a Thrift type and field id. Ids 1 to 6 must agree with
   * findByThriftId and the standard scheme's read switch, or a field written by one side is
   * skipped by the other.
   */
  private static final org.apache.thrift.protocol.TField DISCOUNT_NO_FIELD_DESC = new org.apache.thrift.protocol.TField("discountNo", org.apache.thrift.protocol.TType.STRING, (short)1);
  private static final org.apache.thrift.protocol.TField DISCOUNT_TYPE_FIELD_DESC = new org.apache.thrift.protocol.TField("discountType", org.apache.thrift.protocol.TType.I32, (short)2);
  private static final org.apache.thrift.protocol.TField DISCOUNT_NAME_FIELD_DESC = new org.apache.thrift.protocol.TField("discountName", org.apache.thrift.protocol.TType.STRING, (short)3);
  /**
   * Declared as I64, so the reader must match it with readI64 and the writer with writeI64.
   */
  private static final org.apache.thrift.protocol.TField DISCOUNT_AMOUNT_FIELD_DESC = new org.apache.thrift.protocol.TField("discountAmount", org.apache.thrift.protocol.TType.I64, (short)4);
  private static final org.apache.thrift.protocol.TField STATUS_FIELD_DESC = new org.apache.thrift.protocol.TField("status", org.apache.thrift.protocol.TType.I32, (short)5);
  private static final org.apache.thrift.protocol.TField FAIL_REASON_FIELD_DESC = new org.apache.thrift.protocol.TField("failReason", org.apache.thrift.protocol.TType.STRING, (short)6);

  /**
   * Maps each scheme class a protocol can report to the factory that builds this struct's
   * serializer. read and write do a plain get on it, so a protocol whose scheme class is neither
   * of the two registered below gets null and the following getScheme call throws
   * NullPointerException.
   */
  private static final Map<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory> schemes = new HashMap<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory>();
  static {
    // Tagged encoding: each field carries its own id and type header.
    schemes.put(org.apache.thrift.scheme.StandardScheme.class, new OrderDiscountBackResultStandardSchemeFactory());
    // Compact encoding: a presence bitmask followed by the bare values.
    schemes.put(org.apache.thrift.scheme.TupleScheme.class, new OrderDiscountBackResultTupleSchemeFactory());
  }

  /**
   * discountNo
   */
  @FieldDoc(
    description = "discountNo",
    name="discountNo",
    requiredness=Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public String discountNo;
  /**
   * 优惠类型 , 参考ItemTypeEnum
   */
  @FieldDoc(
    description = "优惠类型, 参考ItemTypeEnum",
    name="discountType",
    requiredness=Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public int discountType;
  /**
   * 优惠名称
   */
  @FieldDoc(
    description = "优惠名称",
    name="discountName",
    requiredness=Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public String discountName;
  /**
   * 优惠金额
   */
  @FieldDoc(
    description = "优惠金额",
    name="discountAmount",
    requiredness=Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public long discountAmount;
  /**
   * 退优惠状态, OrderRefundStatusEnum
   */
  @FieldDoc(
    description = "退优惠状态, OrderRefundStatusEnum",
    example = "",
    name="status",
    requiredness=Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public int status;
  /**
   * 退款失败原因
   */
  @FieldDoc(
    description = "退款失败原因",
    example = "",
    name="failReason",
    requiredness=Requiredness.OPTIONAL
  )
  public String failReason; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * The short is the wire id and the string is the wire name; byName and findByThriftId are both
     * derived from these pairs.
     */
    DISCOUNT_NO((short)1, "discountNo"),
    DISCOUNT_TYPE((short)2, "discountType"),
    DISCOUNT_NAME((short)3, "discountName"),
    DISCOUNT_AMOUNT((short)4, "discountAmount"),
    STATUS((short)5, "status"),
    FAIL_REASON((short)6, "failReason");

    /**
     * Filled once in the static block below from every constant, so findByName is a single hash
     * lookup. An unknown or null name returns null.
     */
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
      // Turns a wire id into its constant. Any id outside 1 to 6, such as one added by a newer
      // peer, gives null rather than an error.
      switch(fieldId) {
        case 1: // DISCOUNT_NO
          return DISCOUNT_NO;
        case 2: // DISCOUNT_TYPE
          return DISCOUNT_TYPE;
        case 3: // DISCOUNT_NAME
          return DISCOUNT_NAME;
        case 4: // DISCOUNT_AMOUNT
          return DISCOUNT_AMOUNT;
        case 5: // STATUS
          return STATUS;
        case 6: // FAIL_REASON
          return FAIL_REASON;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Example: findByThriftIdOrThrow(7) gets null from findByThriftId and throws
      // IllegalArgumentException with the message "Field 7 doesn't exist!".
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

    /**
     * Both values are fixed at construction and exposed through the TFieldIdEnum getters below.
     */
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
  private static final int __DISCOUNTTYPE_ISSET_ID = 0;
  /**
   * Bit positions inside __isset_bit_vector: discountType uses 0, discountAmount uses 1 and status
   * uses 2.
   */
  private static final int __DISCOUNTAMOUNT_ISSET_ID = 1;
  private static final int __STATUS_ISSET_ID = 2;
  /**
   * Three bits, one per primitive field, because an int or long has no null to mark it absent. The
   * String fields need no bit, since their presence test is a non-null check.
   */
  private BitSet __isset_bit_vector = new BitSet(3);
  /**
   * Names FAIL_REASON as the one field declared OPTIONAL, in line with its metadata entry below.
   */
  private _Fields optionals[] = {_Fields.FAIL_REASON};
  public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    // An EnumMap keeps entries in declaration order, which is id order.
    Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.DISCOUNT_NO, new org.apache.thrift.meta_data.FieldMetaData("discountNo", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.DISCOUNT_TYPE, new org.apache.thrift.meta_data.FieldMetaData("discountType", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.DISCOUNT_NAME, new org.apache.thrift.meta_data.FieldMetaData("discountName", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.DISCOUNT_AMOUNT, new org.apache.thrift.meta_data.FieldMetaData("discountAmount", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.STATUS, new org.apache.thrift.meta_data.FieldMetaData("status", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    // failReason is the only entry with OPTIONAL requirement; the other five use DEFAULT.
    tmpMap.put(_Fields.FAIL_REASON, new org.apache.thrift.meta_data.FieldMetaData("failReason", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    // Wrapped unmodifiable before it is published and registered with FieldMetaData, so callers
    // can read the metadata but never change it.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(OrderDiscountBackResult.class, metaDataMap);
  }

  /**
   * Leaves every presence bit clear, both String fields null, the numbers at 0 and failReason
   * null.
   */
  public OrderDiscountBackResult() {
  }

  /**
   * Takes every field except failReason. It marks the three primitive bits, so the tuple scheme
   * will send those values even when they are 0.
   */
  public OrderDiscountBackResult(
          String discountNo,
          int discountType,
          String discountName,
          long discountAmount,
          int status) {
    this();
    this.discountNo = discountNo;
    this.discountType = discountType;
    setDiscountTypeIsSet(true);
    this.discountName = discountName;
    this.discountAmount = discountAmount;
    setDiscountAmountIsSet(true);
    this.status = status;
    setStatusIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public OrderDiscountBackResult(OrderDiscountBackResult other) {
    // Clears this object's bits and then ORs in the other's bits, so the primitive presence flags
    // end up matching the source exactly.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    if (other.isSetDiscountNo()) {
      // Strings are immutable, so sharing the reference is as good as a deep copy.
      this.discountNo = other.discountNo;
    }
    // Primitives are copied unconditionally; whether they count as set comes from the bit copy
    // above.
    this.discountType = other.discountType;
    if (other.isSetDiscountName()) {
      this.discountName = other.discountName;
    }
    this.discountAmount = other.discountAmount;
    this.status = other.status;
    if (other.isSetFailReason()) {
      this.failReason = other.failReason;
    }
  }

  public OrderDiscountBackResult deepCopy() {
    // Delegates to the copy constructor, so copy rules live in one place.
    return new OrderDiscountBackResult(this);
  }

  @Override
  public void clear() {
    // Brings the object back to the state the no-argument constructor gives: Strings null, bits
    // cleared, numbers 0.
    this.discountNo = null;
    setDiscountTypeIsSet(false);
    this.discountType = 0;
    this.discountName = null;
    setDiscountAmountIsSet(false);
    this.discountAmount = 0;
    setStatusIsSet(false);
    this.status = 0;
    this.failReason = null;
  }

  public String getDiscountNo() {
    return this.discountNo;
  }

  /**
   * discountNo
   */
  public OrderDiscountBackResult setDiscountNo(String discountNo) {
    // Passing null here makes discountNo unset, since isSetDiscountNo only tests for non-null.
    this.discountNo = discountNo;
    return this;
  }

  public void unsetDiscountNo() {
    this.discountNo = null;
  }

  /** Returns true if field discountNo is set (has been assigned a value) and false otherwise */
  public boolean isSetDiscountNo() {
    return this.discountNo != null;
  }

  /**
   * true is a no-op because a non-null value already means set. Only false has an effect, and it
   * nulls the field.
   */
  public void setDiscountNoIsSet(boolean value) {
    if (!value) {
      this.discountNo = null;
    }
  }

  public int getDiscountType() {
    return this.discountType;
  }

  /**
   * 优惠类型 , 参考ItemTypeEnum
   */
  public OrderDiscountBackResult setDiscountType(int discountType) {
    // Going through this setter also raises the presence bit. Assigning the public field directly
    // skips that, and the tuple scheme would then leave the value out.
    this.discountType = discountType;
    setDiscountTypeIsSet(true);
    return this;
  }

  public void unsetDiscountType() {
    // Clears only the bit. The stored number stays, so getDiscountType still returns it and the
    // standard scheme still writes it.
    __isset_bit_vector.clear(__DISCOUNTTYPE_ISSET_ID);
  }

  /** Returns true if field discountType is set (has been assigned a value) and false otherwise */
  public boolean isSetDiscountType() {
    return __isset_bit_vector.get(__DISCOUNTTYPE_ISSET_ID);
  }

  public void setDiscountTypeIsSet(boolean value) {
    // Both true and false are stored, unlike the String fields, whose IsSet(true) does nothing.
    __isset_bit_vector.set(__DISCOUNTTYPE_ISSET_ID, value);
  }

  public String getDiscountName() {
    return this.discountName;
  }

  /**
   * 优惠名称
   */
  public OrderDiscountBackResult setDiscountName(String discountName) {
    this.discountName = discountName;
    return this;
  }

  public void unsetDiscountName() {
    this.discountName = null;
  }

  /** Returns true if field discountName is set (has been assigned a value) and false otherwise */
  public boolean isSetDiscountName() {
    return this.discountName != null;
  }

  public void setDiscountNameIsSet(boolean value) {
    if (!value) {
      this.discountName = null;
    }
  }

  public long getDiscountAmount() {
    return this.discountAmount;
  }

  /**
   * 优惠金额
   */
  public OrderDiscountBackResult setDiscountAmount(long discountAmount) {
    // Same pattern as setDiscountType: the value and bit 1 are updated together.
    this.discountAmount = discountAmount;
    setDiscountAmountIsSet(true);
    return this;
  }

  public void unsetDiscountAmount() {
    // The amount itself is kept; only bit 1 drops.
    __isset_bit_vector.clear(__DISCOUNTAMOUNT_ISSET_ID);
  }

  /** Returns true if field discountAmount is set (has been assigned a value) and false otherwise */
  public boolean isSetDiscountAmount() {
    return __isset_bit_vector.get(__DISCOUNTAMOUNT_ISSET_ID);
  }

  public void setDiscountAmountIsSet(boolean value) {
    __isset_bit_vector.set(__DISCOUNTAMOUNT_ISSET_ID, value);
  }

  public int getStatus() {
    return this.status;
  }

  /**
   * 退优惠状态, OrderRefundStatusEnum
   */
  public OrderDiscountBackResult setStatus(int status) {
    // Stores the status and raises bit 2 so both schemes treat it as present.
    this.status = status;
    setStatusIsSet(true);
    return this;
  }

  public void unsetStatus() {
    // Leaves the status value in place and clears only bit 2.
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

  /**
   * 退款失败原因
   */
  public OrderDiscountBackResult setFailReason(String failReason) {
    // A null argument leaves failReason absent, so the standard scheme omits it and toString
    // leaves it out.
    this.failReason = failReason;
    return this;
  }

  public void unsetFailReason() {
    this.failReason = null;
  }

  /** Returns true if field failReason is set (has been assigned a value) and false otherwise */
  public boolean isSetFailReason() {
    // The only presence test for this optional field is a non-null check.
    return this.failReason != null;
  }

  public void setFailReasonIsSet(boolean value) {
    if (!value) {
      this.failReason = null;
    }
  }

  /**
   * Sets any field by its enum: a null value unsets it, and anything else is cast to that field's
   * boxed type and passed to the typed setter. Example: an Integer given for DISCOUNT_AMOUNT fails
   * the Long cast with ClassCastException.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case DISCOUNT_NO:
      if (value == null) {
        unsetDiscountNo();
      } else {
        setDiscountNo((String)value);
      }
      break;

    case DISCOUNT_TYPE:
      if (value == null) {
        unsetDiscountType();
      } else {
        // The cast Integer is auto-unboxed, and setDiscountType also raises the presence bit.
        setDiscountType((Integer)value);
      }
      break;

    case DISCOUNT_NAME:
      if (value == null) {
        unsetDiscountName();
      } else {
        setDiscountName((String)value);
      }
      break;

    case DISCOUNT_AMOUNT:
      if (value == null) {
        unsetDiscountAmount();
      } else {
        setDiscountAmount((Long)value);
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

    }
  }

  /**
   * Primitive values come back autoboxed, and they are returned whether or not their bit is set. A
   * null field fails at the switch with NullPointerException.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case DISCOUNT_NO:
      return getDiscountNo();

    case DISCOUNT_TYPE:
      return getDiscountType();

    case DISCOUNT_NAME:
      return getDiscountName();

    case DISCOUNT_AMOUNT:
      return getDiscountAmount();

    case STATUS:
      return getStatus();

    case FAIL_REASON:
      return getFailReason();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // A null field is rejected up front with IllegalArgumentException, before the switch would
    // dereference it.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case DISCOUNT_NO:
      return isSetDiscountNo();
    case DISCOUNT_TYPE:
      return isSetDiscountType();
    case DISCOUNT_NAME:
      return isSetDiscountName();
    case DISCOUNT_AMOUNT:
      return isSetDiscountAmount();
    case STATUS:
      return isSetStatus();
    case FAIL_REASON:
      return isSetFailReason();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Any object that is not an OrderDiscountBackResult, null included, is unequal. Same-class
    // arguments go to the typed overload.
    if (that == null)
      return false;
    if (that instanceof OrderDiscountBackResult)
      return this.equals((OrderDiscountBackResult)that);
    return false;
  }

  public boolean equals(OrderDiscountBackResult that) {
    if (that == null)
      return false;

    // For the String fields, both sides must be present with equal content, or both absent. One
    // present and one null makes them unequal.
    boolean this_present_discountNo = true && this.isSetDiscountNo();
    boolean that_present_discountNo = true && that.isSetDiscountNo();
    if (this_present_discountNo || that_present_discountNo) {
      if (!(this_present_discountNo && that_present_discountNo))
        return false;
      if (!this.discountNo.equals(that.discountNo))
        return false;
    }

    // The primitive fields are always treated as present, so they are compared by value alone,
    // whatever their bits say. An object whose discountType was never set (0) equals one where it
    // was set to 0.
    boolean this_present_discountType = true;
    boolean that_present_discountType = true;
    if (this_present_discountType || that_present_discountType) {
      if (!(this_present_discountType && that_present_discountType))
        return false;
      if (this.discountType != that.discountType)
        return false;
    }

    boolean this_present_discountName = true && this.isSetDiscountName();
    boolean that_present_discountName = true && that.isSetDiscountName();
    if (this_present_discountName || that_present_discountName) {
      if (!(this_present_discountName && that_present_discountName))
        return false;
      if (!this.discountName.equals(that.discountName))
        return false;
    }

    boolean this_present_discountAmount = true;
    boolean that_present_discountAmount = true;
    if (this_present_discountAmount || that_present_discountAmount) {
      if (!(this_present_discountAmount && that_present_discountAmount))
        return false;
      if (this.discountAmount != that.discountAmount)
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

    // failReason follows the same both-present-or-both-absent rule as the other Strings.
    boolean this_present_failReason = true && this.isSetFailReason();
    boolean that_present_failReason = true && that.isSetFailReason();
    if (this_present_failReason || that_present_failReason) {
      if (!(this_present_failReason && that_present_failReason))
        return false;
      if (!this.failReason.equals(that.failReason))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  @Override
  public int compareTo(OrderDiscountBackResult other) {
    // Objects of different runtime classes are ordered by class name before any field is looked
    // at.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Fields are compared in id order, and the first non-zero result wins. For each field,
    // presence comes first: Boolean false sorts before true, so an unset field orders before a set
    // one. Example: a null discountNo against "A" gives false vs true, so this method returns -1.
    lastComparison = Boolean.valueOf(isSetDiscountNo()).compareTo(other.isSetDiscountNo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    // Values are compared only when both sides are set, since the presence check above has already
    // returned if they differ.
    if (isSetDiscountNo()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.discountNo, other.discountNo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Unlike equals, the primitive fields' presence bits take part in ordering here.
    lastComparison = Boolean.valueOf(isSetDiscountType()).compareTo(other.isSetDiscountType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDiscountType()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.discountType, other.discountType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDiscountName()).compareTo(other.isSetDiscountName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDiscountName()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.discountName, other.discountName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDiscountAmount()).compareTo(other.isSetDiscountAmount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDiscountAmount()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.discountAmount, other.discountAmount);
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
    lastComparison = Boolean.valueOf(isSetFailReason()).compareTo(other.isSetFailReason());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFailReason()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.failReason, other.failReason);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  public _Fields fieldForId(int fieldId) {
    // Returns null for ids outside 1 to 6, just as findByThriftId does.
    return _Fields.findByThriftId(fieldId);
  }

  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    // Picks the serializer by the protocol's scheme class and fills this object from the stream.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    // Same lookup as read, with data flowing from this object to the protocol.
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Example for a freshly built object: "OrderDiscountBackResult(discountNo:null,
    // discountType:0, discountName:null, discountAmount:0, status:0)".
    StringBuilder sb = new StringBuilder("OrderDiscountBackResult(");
    boolean first = true;

    sb.append("discountNo:");
    if (this.discountNo == null) {
      sb.append("null");
    } else {
      sb.append(this.discountNo);
    }
    first = false;
    // first is already false at this point, so a separator always goes in before the next field.
    if (!first) sb.append(", ");
    sb.append("discountType:");
    sb.append(this.discountType);
    first = false;
    if (!first) sb.append(", ");
    sb.append("discountName:");
    if (this.discountName == null) {
      sb.append("null");
    } else {
      sb.append(this.discountName);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("discountAmount:");
    sb.append(this.discountAmount);
    first = false;
    if (!first) sb.append(", ");
    sb.append("status:");
    sb.append(this.status);
    first = false;
    // Only failReason is left out when absent; the other five are printed even if null or unset.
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
    sb.append(")");
    return sb.toString();
  }

  /**
   * The body is empty, so neither scheme rejects a struct for missing fields, on read or on write.
   */
  public void validate() throws org.apache.thrift.TException {
  }

  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      // Java serialization writes the Thrift compact encoding into the object stream, wrapping any
      // TException in IOException.
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // Java deserialization does not run this class's field initialisers, so the bit vector is
      // null until it is rebuilt here. It must exist before read sets bits; a BitSet grows past
      // its initial size as needed.
      __isset_bit_vector = new BitSet(1);
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  private static class OrderDiscountBackResultStandardSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
    /**
     * A new scheme object is built on each call.
     */
    public OrderDiscountBackResultStandardScheme getScheme() {
      return new OrderDiscountBackResultStandardScheme();
    }
  }

  private static class OrderDiscountBackResultStandardScheme extends org.apache.thrift.scheme.StandardScheme<OrderDiscountBackResult> {

    /**
     * Reads field headers until a STOP header. Each id with the expected type is assigned and
     * flagged; ids absent from the stream keep whatever value the struct already held.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot, OrderDiscountBackResult struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        // The STOP header is the only way out of the loop, so a stream that never sends it keeps
        // reading.
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // DISCOUNT_NO
            // A known id with an unexpected wire type is passed to TProtocolUtil.skip instead of
            // being assigned, so the field keeps its prior value.
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.discountNo = iprot.readString();
              struct.setDiscountNoIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // DISCOUNT_TYPE
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.discountType = iprot.readI32();
              struct.setDiscountTypeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // DISCOUNT_NAME
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.discountName = iprot.readString();
              struct.setDiscountNameIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // DISCOUNT_AMOUNT
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.discountAmount = iprot.readI64();
              struct.setDiscountAmountIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // STATUS
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.status = iprot.readI32();
              struct.setStatusIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // FAIL_REASON
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.failReason = iprot.readString();
              struct.setFailReasonIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          // Ids this class does not know, such as ones from a newer struct, are passed to
          // TProtocolUtil.skip and reading continues.
          default:
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        // Closes each field after it is handled, whether it was read or skipped.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // Runs once every field has been consumed.
      struct.validate();
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot, OrderDiscountBackResult struct) throws org.apache.thrift.TException {
      // Runs before any bytes are written, so a rejected struct would leave nothing partial in the
      // stream.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // The String fields are written only when non-null, which is how the reader learns they are
      // absent.
      if (struct.discountNo != null) {
        oprot.writeFieldBegin(DISCOUNT_NO_FIELD_DESC);
        oprot.writeString(struct.discountNo);
        oprot.writeFieldEnd();
      }
      // The three primitive fields are always written, set or not. A reader using this scheme
      // therefore always sees them as set.
      oprot.writeFieldBegin(DISCOUNT_TYPE_FIELD_DESC);
      oprot.writeI32(struct.discountType);
      oprot.writeFieldEnd();
      if (struct.discountName != null) {
        oprot.writeFieldBegin(DISCOUNT_NAME_FIELD_DESC);
        oprot.writeString(struct.discountName);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(DISCOUNT_AMOUNT_FIELD_DESC);
      oprot.writeI64(struct.discountAmount);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(STATUS_FIELD_DESC);
      oprot.writeI32(struct.status);
      oprot.writeFieldEnd();
      // The optional failReason is written only when it holds a value.
      if (struct.failReason != null) {
        if (struct.isSetFailReason()) {
          oprot.writeFieldBegin(FAIL_REASON_FIELD_DESC);
          oprot.writeString(struct.failReason);
          oprot.writeFieldEnd();
        }
      }
      // The STOP marker is what ends the reader's loop.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class OrderDiscountBackResultTupleSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
    public OrderDiscountBackResultTupleScheme getScheme() {
      return new OrderDiscountBackResultTupleScheme();
    }
  }

  /**
   * Writes no field headers or ids, so writer and reader must agree exactly on field order and
   * types.
   */
  private static class OrderDiscountBackResultTupleScheme extends org.apache.thrift.scheme.TupleScheme<OrderDiscountBackResult> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, OrderDiscountBackResult struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TTupleProtocol oprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
      // Bit i stands for field id i + 1. Example: with only discountNo and status set, bits 0 and
      // 4 are on; the mask is written, then one string, then one i32.
      BitSet optionals = new BitSet();
      if (struct.isSetDiscountNo()) {
        optionals.set(0);
      }
      if (struct.isSetDiscountType()) {
        optionals.set(1);
      }
      if (struct.isSetDiscountName()) {
        optionals.set(2);
      }
      if (struct.isSetDiscountAmount()) {
        optionals.set(3);
      }
      if (struct.isSetStatus()) {
        optionals.set(4);
      }
      if (struct.isSetFailReason()) {
        optionals.set(5);
      }
      // Six bits, one per field, always precede the values.
      oprot.writeBitSet(optionals, 6);
      // Values follow in the same order as the mask bits, and only for the bits that are set.
      if (struct.isSetDiscountNo()) {
        oprot.writeString(struct.discountNo);
      }
      if (struct.isSetDiscountType()) {
        oprot.writeI32(struct.discountType);
      }
      if (struct.isSetDiscountName()) {
        oprot.writeString(struct.discountName);
      }
      if (struct.isSetDiscountAmount()) {
        oprot.writeI64(struct.discountAmount);
      }
      if (struct.isSetStatus()) {
        oprot.writeI32(struct.status);
      }
      if (struct.isSetFailReason()) {
        oprot.writeString(struct.failReason);
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, OrderDiscountBackResult struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TTupleProtocol iprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
      // Reads the six-bit mask written by write, then reads each value in the same fixed order. A
      // cleared bit leaves that field untouched.
      BitSet incoming = iprot.readBitSet(6);
      if (incoming.get(0)) {
        struct.discountNo = iprot.readString();
        struct.setDiscountNoIsSet(true);
      }
      if (incoming.get(1)) {
        // Reading through the public field plus setDiscountTypeIsSet keeps the value and its bit
        // in step.
        struct.discountType = iprot.readI32();
        struct.setDiscountTypeIsSet(true);
      }
      if (incoming.get(2)) {
        struct.discountName = iprot.readString();
        struct.setDiscountNameIsSet(true);
      }
      if (incoming.get(3)) {
        struct.discountAmount = iprot.readI64();
        struct.setDiscountAmountIsSet(true);
      }
      if (incoming.get(4)) {
        struct.status = iprot.readI32();
        struct.setStatusIsSet(true);
      }
      if (incoming.get(5)) {
        struct.failReason = iprot.readString();
        struct.setFailReasonIsSet(true);
      }
    }
  }

}
