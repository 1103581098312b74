/*
 * Holds one coupon entry (a name, a count, a total amount, a unit and a refundable count) as an
 * Apache Thrift struct that can be written and read through either the field-tagged standard
 * scheme or the tuple scheme. The two strings count as present when they are non-null, while the
 * three numeric fields track presence in a shared bit vector. That presence decides what equals,
 * compareTo, toString and both serializers see. read and write pick a scheme by the protocol's
 * scheme class, and Java serialization is routed through the compact protocol by the private
 * writeObject and readObject hooks.
 */
package com.sankuai.sjst.rms.ls.rota.to;

import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public class CouponItemTO implements Serializable, Cloneable, org.apache.thrift.TBase<CouponItemTO, CouponItemTO._Fields> {

  /**
   * Struct descriptor passed to writeStructBegin by the standard scheme; the name is the one that
   * appears on the wire.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("CouponItemTO");

  /**
   * Each descriptor pairs a field name with its Thrift type code (11 string, 8 i32, 10 i64) and
   * its field id; the standard scheme's reader matches on the same id and type pairs, so both must
   * change together.
   */
  private static final org.apache.thrift.protocol.TField COUPON_NAME_FIELD_DESC = new org.apache.thrift.protocol.TField("couponName", (byte) 11, (short) 1);
  private static final org.apache.thrift.protocol.TField COUPON_COUNT_FIELD_DESC = new org.apache.thrift.protocol.TField("couponCount", (byte) 8, (short) 2);
  private static final org.apache.thrift.protocol.TField TOTAL_AMOUNT_FIELD_DESC = new org.apache.thrift.protocol.TField("totalAmount", (byte) 10, (short) 3);
  private static final org.apache.thrift.protocol.TField UNIT_FIELD_DESC = new org.apache.thrift.protocol.TField("unit", (byte) 11, (short) 4);
  private static final org.apache.thrift.protocol.TField REFUND_COUPON_COUNT_FIELD_DESC = new org.apache.thrift.protocol.TField("refundCouponCount", (byte) 8, (short) 5);

  /**
   * Maps a protocol's scheme class to the factory that builds the matching serializer; read and
   * write look up this map on every call, so only these two entries are reachable.
   */
  private static final Map<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory> schemes = new HashMap<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory>();
  static {
    schemes.put(org.apache.thrift.scheme.StandardScheme.class, new CouponItemTOStandardSchemeFactory());
    schemes.put(org.apache.thrift.scheme.TupleScheme.class, new CouponItemTOTupleSchemeFactory());
  }

  /**
   * Bit positions inside __isset_bit_vector for the three primitive fields, which cannot use null
   * to mean absent.
   */
  private static final int __COUPONCOUNT_ISSET_ID = 0;
  private static final int __TOTALAMOUNT_ISSET_ID = 1;
  private static final int __REFUNDCOUPONCOUNT_ISSET_ID = 2;
  /**
   * Presence flags for couponCount, totalAmount and refundCouponCount; a primitive field is only
   * treated as present when its bit is on, whatever value it holds.
   */
  private BitSet __isset_bit_vector = new BitSet(3);
  private _Fields optionals[] = {_Fields.COUPON_NAME,_Fields.COUPON_COUNT,_Fields.TOTAL_AMOUNT,_Fields.UNIT,_Fields.REFUND_COUPON_COUNT};
  /**
   * Field metadata keyed by _Fields, built once in the static block below and made read-only.
   */
  public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  /**
   * 券名称
   */
  public String couponName;
  /**
   * 券数量
   */
  public int couponCount;
  /**
   * 券总金额
   */
  public long totalAmount;
  /**
   * 券总画面单位
   */
  public String unit;
  /**
   * 可退券数量
   */
  public int refundCouponCount;

  static {
    // EnumMap keeps the entries in _Fields declaration order; each field is registered as optional
    // with the same type code as its wire descriptor.
    Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    // requirement type 2: optional
    tmpMap.put(_Fields.COUPON_NAME, new org.apache.thrift.meta_data.FieldMetaData("couponName", (byte) 2,
            new org.apache.thrift.meta_data.FieldValueMetaData((byte) 11)));
    tmpMap.put(_Fields.COUPON_COUNT, new org.apache.thrift.meta_data.FieldMetaData("couponCount", (byte) 2,
            new org.apache.thrift.meta_data.FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.TOTAL_AMOUNT, new org.apache.thrift.meta_data.FieldMetaData("totalAmount", (byte) 2,
            new org.apache.thrift.meta_data.FieldValueMetaData((byte) 10)));
    tmpMap.put(_Fields.UNIT, new org.apache.thrift.meta_data.FieldMetaData("unit", (byte) 2,
            new org.apache.thrift.meta_data.FieldValueMetaData((byte) 11)));
    tmpMap.put(_Fields.REFUND_COUPON_COUNT, new org.apache.thrift.meta_data.FieldMetaData("refundCouponCount", (byte) 2,
            new org.apache.thrift.meta_data.FieldValueMetaData((byte) 8)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers this map globally for the class so Thrift's metadata lookups can find the field
    // descriptions without an instance.
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(CouponItemTO.class, metaDataMap);
  }

  public CouponItemTO() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public CouponItemTO(CouponItemTO other) {
    // Copies the presence bits first, so a primitive that was never set stays unset in the copy
    // even though its value is copied below.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    if (other.isSetCouponName()) {
      this.couponName = other.couponName;
    }
    // Primitives are copied unconditionally; their presence is already carried by the bits copied
    // above.
    this.couponCount = other.couponCount;
    this.totalAmount = other.totalAmount;
    if (other.isSetUnit()) {
      this.unit = other.unit;
    }
    this.refundCouponCount = other.refundCouponCount;
  }

  public CouponItemTO deepCopy() {
    return new CouponItemTO(this);
  }

  @Override
  public void clear() {
    this.couponName = null;

    // Clears the presence bit as well as zeroing the value, so after clear() isSetCouponCount() is
    // false rather than reporting a set 0.
    setCouponCountIsSet(false);
    this.couponCount = 0;

    setTotalAmountIsSet(false);
    this.totalAmount = 0;

    this.unit = null;

    setRefundCouponCountIsSet(false);
    this.refundCouponCount = 0;

  }

  /**
   * 券名称
   */
  public String getCouponName() {
    return this.couponName;
  }

  /**
   * 券名称
   */
  public CouponItemTO setCouponName(String couponName) {
    this.couponName = couponName;
    return this;
  }

  public void unsetCouponName() {
    this.couponName = null;
  }

  /** Returns true if field couponName is set (has been assigned a value) and false otherwise */
  public boolean isSetCouponName() {
    return this.couponName != null;
  }

  /**
   * Passing true does nothing here, because presence of a string is just "non-null"; only false
   * has an effect, nulling the field.
   */
  public void setCouponNameIsSet(boolean value) {
    if (!value) {
      this.couponName = null;
    }
  }

  /**
   * 券数量
   */
  public int getCouponCount() {
    return this.couponCount;
  }

  /**
   * 券数量
   */
  public CouponItemTO setCouponCount(int couponCount) {
    this.couponCount = couponCount;
    // Setting the value always marks it present, so setCouponCount(0) differs from a fresh
    // instance in equals, compareTo and serialization.
    setCouponCountIsSet(true);
    return this;
  }

  public void unsetCouponCount() {
    // Only the presence bit is cleared; the stored number keeps its last value but is ignored by
    // equals, compareTo, toString and write.
    __isset_bit_vector.clear(__COUPONCOUNT_ISSET_ID);
  }

  /** Returns true if field couponCount is set (has been assigned a value) and false otherwise */
  public boolean isSetCouponCount() {
    return __isset_bit_vector.get(__COUPONCOUNT_ISSET_ID);
  }

  /**
   * Used by the readers and by clear(); the value itself is left untouched.
   */
  public void setCouponCountIsSet(boolean value) {
    __isset_bit_vector.set(__COUPONCOUNT_ISSET_ID, value);
  }

  /**
   * 券总金额
   */
  public long getTotalAmount() {
    return this.totalAmount;
  }

  /**
   * 券总金额
   */
  public CouponItemTO setTotalAmount(long totalAmount) {
    this.totalAmount = totalAmount;
    // Marks the amount present; a later unsetTotalAmount() hides the value again without zeroing
    // it.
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

  /**
   * 券总画面单位
   */
  public String getUnit() {
    return this.unit;
  }

  /**
   * 券总画面单位
   */
  public CouponItemTO setUnit(String unit) {
    // No presence bit is kept for unit, so setting null here is the same as unsetUnit().
    this.unit = unit;
    return this;
  }

  public void unsetUnit() {
    this.unit = null;
  }

  /** Returns true if field unit is set (has been assigned a value) and false otherwise */
  public boolean isSetUnit() {
    return this.unit != null;
  }

  public void setUnitIsSet(boolean value) {
    if (!value) {
      this.unit = null;
    }
  }

  /**
   * 可退券数量
   */
  public int getRefundCouponCount() {
    return this.refundCouponCount;
  }

  /**
   * 可退券数量
   */
  public CouponItemTO setRefundCouponCount(int refundCouponCount) {
    this.refundCouponCount = refundCouponCount;
    // Marks the refundable count present, the same way setCouponCount does for its field.
    setRefundCouponCountIsSet(true);
    return this;
  }

  public void unsetRefundCouponCount() {
    __isset_bit_vector.clear(__REFUNDCOUPONCOUNT_ISSET_ID);
  }

  /** Returns true if field refundCouponCount is set (has been assigned a value) and false otherwise */
  public boolean isSetRefundCouponCount() {
    return __isset_bit_vector.get(__REFUNDCOUPONCOUNT_ISSET_ID);
  }

  public void setRefundCouponCountIsSet(boolean value) {
    __isset_bit_vector.set(__REFUNDCOUPONCOUNT_ISSET_ID, value);
  }

  /**
   * Generic setter keyed by _Fields; a null value unsets the field, otherwise the value is cast to
   * the field's boxed type, so passing the wrong type (e.g. a Long for COUPON_COUNT) throws
   * ClassCastException.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
      case COUPON_NAME:
        if (value == null) {
          unsetCouponName();
        } else {
          setCouponName((String) value);
        }
        break;

      case COUPON_COUNT:
        if (value == null) {
          unsetCouponCount();
        } else {
          // Unboxing the Integer and then calling the typed setter also turns the presence bit on.
          setCouponCount((Integer) value);
        }
        break;

      case TOTAL_AMOUNT:
        if (value == null) {
          unsetTotalAmount();
        } else {
          setTotalAmount((Long) value);
        }
        break;

      case UNIT:
        if (value == null) {
          unsetUnit();
        } else {
          setUnit((String) value);
        }
        break;

      case REFUND_COUPON_COUNT:
        if (value == null) {
          unsetRefundCouponCount();
        } else {
          setRefundCouponCount((Integer) value);
        }
        break;

    }
  }

  /**
   * Returns primitives boxed and ignores presence, so an unset couponCount comes back as its
   * stored value, which is 0 on a fresh instance.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
      case COUPON_NAME:
        return getCouponName();

      case COUPON_COUNT:
        return getCouponCount();

      case TOTAL_AMOUNT:
        return getTotalAmount();

      case UNIT:
        return getUnit();

      case REFUND_COUPON_COUNT:
        return getRefundCouponCount();

    }
    // Only reached if a _Fields constant has no case above; a null field fails earlier, on the
    // switch itself.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Explicit null check so the caller gets IllegalArgumentException rather than the
    // NullPointerException a switch on null would raise.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
      case COUPON_NAME:
        return isSetCouponName();
      case COUPON_COUNT:
        return isSetCouponCount();
      case TOTAL_AMOUNT:
        return isSetTotalAmount();
      case UNIT:
        return isSetUnit();
      case REFUND_COUPON_COUNT:
        return isSetRefundCouponCount();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof CouponItemTO)
      return this.equals((CouponItemTO)that);
    return false;
  }

  /**
   * Two instances are equal when each field is either absent on both sides or present on both with
   * the same value; a field present on only one side makes them unequal.
   */
  public boolean equals(CouponItemTO that) {
    if (that == null)
      return false;

    // The "true &&" prefix has no effect on the result; presence alone decides whether the field
    // takes part in the comparison.
    boolean this_present_couponName = true && this.isSetCouponName();
    boolean that_present_couponName = true && that.isSetCouponName();
    if (this_present_couponName || that_present_couponName) {
      if (!(this_present_couponName && that_present_couponName))
        return false;
      // Safe to dereference here because both sides were just proven non-null by
      // isSetCouponName().
      if (!this.couponName.equals(that.couponName))
        return false;
    }

    boolean this_present_couponCount = true && this.isSetCouponCount();
    boolean that_present_couponCount = true && that.isSetCouponCount();
    if (this_present_couponCount || that_present_couponCount) {
      if (!(this_present_couponCount && that_present_couponCount))
        return false;
      // Example: a = new CouponItemTO().setCouponCount(0) and b = new CouponItemTO() both hold 0,
      // but the presence check above already returned false because only a has the bit on.
      if (this.couponCount != that.couponCount)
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

    boolean this_present_unit = true && this.isSetUnit();
    boolean that_present_unit = true && that.isSetUnit();
    if (this_present_unit || that_present_unit) {
      if (!(this_present_unit && that_present_unit))
        return false;
      if (!this.unit.equals(that.unit))
        return false;
    }

    boolean this_present_refundCouponCount = true && this.isSetRefundCouponCount();
    boolean that_present_refundCouponCount = true && that.isSetRefundCouponCount();
    if (this_present_refundCouponCount || that_present_refundCouponCount) {
      if (!(this_present_refundCouponCount && that_present_refundCouponCount))
        return false;
      if (this.refundCouponCount != that.refundCouponCount)
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Every instance hashes to 0, which stays consistent with equals since equal objects always
    // get equal hashes.
    return 0;
  }

  @Override
  public int compareTo(CouponItemTO other) {
    // Different runtime classes are ordered by class name before any field is looked at.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Presence is compared before values: Boolean false sorts before true, so an entry without a
    // couponName comes before one that has it (result -1).
    lastComparison = Boolean.valueOf(isSetCouponName()).compareTo(other.isSetCouponName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    // Values are only compared when both sides have the field, since the presence comparison above
    // returned early otherwise.
    if (isSetCouponName()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.couponName, other.couponName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCouponCount()).compareTo(other.isSetCouponCount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCouponCount()) {
      // Numeric fields compare by value, e.g. couponCount 3 against 5 gives a negative result and
      // stops the comparison here.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.couponCount, other.couponCount);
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
    lastComparison = Boolean.valueOf(isSetUnit()).compareTo(other.isSetUnit());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetUnit()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.unit, other.unit);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRefundCouponCount()).compareTo(other.isSetRefundCouponCount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRefundCouponCount()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.refundCouponCount, other.refundCouponCount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Reached only when every field has the same presence and, where present, the same value on
    // both sides.
    return 0;
  }

  /**
   * Maps a wire field id to its constant; ids outside 1 to 5 give null.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    // Dispatches to the standard or tuple scheme according to the protocol; the chosen scheme
    // fills this instance in place.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    // Same dispatch as read, for writing this instance out.
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Lists only fields that are present, in declaration order, e.g. CouponItemTO(couponName:A,
    // totalAmount:500) when just those two are set.
    StringBuilder sb = new StringBuilder("CouponItemTO(");
    boolean first = true;

    if (isSetCouponName()) {
      sb.append("couponName:");
      // Cannot be null after isSetCouponName(), so the "null" branch is never taken here.
      if (this.couponName == null) {
        sb.append("null");
      } else {
        sb.append(this.couponName);
      }
      first = false;
    }
    if (isSetCouponCount()) {
      // first tracks whether anything was appended yet, so the separator goes between entries and
      // never before the first one.
      if (!first) sb.append(", ");
      sb.append("couponCount:");
      sb.append(this.couponCount);
      first = false;
    }
    if (isSetTotalAmount()) {
      if (!first) sb.append(", ");
      sb.append("totalAmount:");
      sb.append(this.totalAmount);
      first = false;
    }
    if (isSetUnit()) {
      if (!first) sb.append(", ");
      sb.append("unit:");
      if (this.unit == null) {
        sb.append("null");
      } else {
        sb.append(this.unit);
      }
      first = false;
    }
    if (isSetRefundCouponCount()) {
      if (!first) sb.append(", ");
      sb.append("refundCouponCount:");
      sb.append(this.refundCouponCount);
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * No field is marked required, so there is nothing to check; both standard-scheme read and write
   * still call it.
   */
  public void validate() throws org.apache.thrift.TException {
    // no required fields to check
  }

  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      // Java serialization writes the struct in Thrift compact form straight onto the object
      // stream; a TException is wrapped in IOException to fit the hook's signature.
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // Java deserialization does not run this class's field initializers, so the presence bit
      // vector must be created before read() sets bits in it; a BitSet grows as bits are set.
      __isset_bit_vector = new BitSet(1);
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * A new standard-scheme serializer is returned on each request; it holds no state of its own.
   */
  private static class CouponItemTOStandardSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
    public CouponItemTOStandardScheme getScheme() {
      return new CouponItemTOStandardScheme();
    }
  }

  /**
   * Reads and writes the struct as tagged fields, each carrying an id and a type, ended by a stop
   * marker.
   */
  private static class CouponItemTOStandardScheme extends org.apache.thrift.scheme.StandardScheme<CouponItemTO> {

    public void read(org.apache.thrift.protocol.TProtocol iprot, CouponItemTO struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      while (true) {
        // Loops over fields in whatever order the sender wrote them until the stop field arrives.
        schemeField = iprot.readFieldBegin();
        // type 0 marks the end of the struct
        if (schemeField.type == 0) {
          break;
        }
        switch (schemeField.id) {
          case 1: // COUPON_NAME
            // A field is only accepted when its id and type both match; a matching id with the
            // wrong type is skipped, not converted.
            if (schemeField.type == 11) {
              struct.couponName = iprot.readString();
              // Recording presence matters for the primitive fields below; for the string this
              // call is a no-op because the value was just assigned.
              struct.setCouponNameIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // COUPON_COUNT
            if (schemeField.type == 8) {
              struct.couponCount = iprot.readI32();
              struct.setCouponCountIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // TOTAL_AMOUNT
            if (schemeField.type == 10) {
              struct.totalAmount = iprot.readI64();
              struct.setTotalAmountIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // UNIT
            if (schemeField.type == 11) {
              struct.unit = iprot.readString();
              struct.setUnitIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // REFUND_COUPON_COUNT
            if (schemeField.type == 8) {
              struct.refundCouponCount = iprot.readI32();
              struct.setRefundCouponCountIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          // Unknown ids are skipped, so data written with extra fields still reads, and any fields
          // absent from the input keep their current values.
          default:
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        // Closes each field before the loop reads the next field header.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // Runs after all fields are consumed; since there are no required fields, a struct with no
      // fields read is accepted.
      struct.validate();
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot, CouponItemTO struct) throws org.apache.thrift.TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // The string fields are written only when non-null; the nested isSet check tests the same
      // condition again.
      if (struct.couponName != null) {
        if (struct.isSetCouponName()) {
          oprot.writeFieldBegin(COUPON_NAME_FIELD_DESC);
          oprot.writeString(struct.couponName);
          oprot.writeFieldEnd();
        }
      }
      // Unset primitives are left out of the output entirely, so the reader keeps its own value
      // for them.
      if (struct.isSetCouponCount()) {
        oprot.writeFieldBegin(COUPON_COUNT_FIELD_DESC);
        oprot.writeI32(struct.couponCount);
        oprot.writeFieldEnd();
      }
      if (struct.isSetTotalAmount()) {
        oprot.writeFieldBegin(TOTAL_AMOUNT_FIELD_DESC);
        oprot.writeI64(struct.totalAmount);
        oprot.writeFieldEnd();
      }
      if (struct.unit != null) {
        if (struct.isSetUnit()) {
          oprot.writeFieldBegin(UNIT_FIELD_DESC);
          oprot.writeString(struct.unit);
          oprot.writeFieldEnd();
        }
      }
      if (struct.isSetRefundCouponCount()) {
        oprot.writeFieldBegin(REFUND_COUPON_COUNT_FIELD_DESC);
        oprot.writeI32(struct.refundCouponCount);
        oprot.writeFieldEnd();
      }
      // The stop field marks the end of the struct for the reader's loop above.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class CouponItemTOTupleSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
    public CouponItemTOTupleScheme getScheme() {
      return new CouponItemTOTupleScheme();
    }
  }

  /**
   * Compact encoding without field ids or types: a 5-bit presence mask followed by the present
   * values in fixed order, so reader and writer must agree on field order exactly.
   */
  private static class CouponItemTOTupleScheme extends org.apache.thrift.scheme.TupleScheme<CouponItemTO> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, CouponItemTO struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TTupleProtocol oprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
      // Bit i stands for the i-th field in declaration order: 0 couponName, 1 couponCount, 2
      // totalAmount, 3 unit, 4 refundCouponCount.
      BitSet optionals = new BitSet();
      if (struct.isSetCouponName()) {
        optionals.set(0);
      }
      if (struct.isSetCouponCount()) {
        optionals.set(1);
      }
      if (struct.isSetTotalAmount()) {
        optionals.set(2);
      }
      if (struct.isSetUnit()) {
        optionals.set(3);
      }
      if (struct.isSetRefundCouponCount()) {
        optionals.set(4);
      }
      // Example: with only couponName and totalAmount set, bits 0 and 2 are on, and the values
      // that follow are one string and then one i64.
      oprot.writeBitSet(optionals, 5);
      // Values go out in the same order as the mask bits; any reordering here would shift every
      // later value on read.
      if (struct.isSetCouponName()) {
        oprot.writeString(struct.couponName);
      }
      if (struct.isSetCouponCount()) {
        oprot.writeI32(struct.couponCount);
      }
      if (struct.isSetTotalAmount()) {
        oprot.writeI64(struct.totalAmount);
      }
      if (struct.isSetUnit()) {
        oprot.writeString(struct.unit);
      }
      if (struct.isSetRefundCouponCount()) {
        oprot.writeI32(struct.refundCouponCount);
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, CouponItemTO struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TTupleProtocol iprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
      // Reads the 5-bit mask first, then only the values whose bits are on; fields whose bits are
      // off keep whatever the instance already held.
      BitSet incoming = iprot.readBitSet(5);
      if (incoming.get(0)) {
        struct.couponName = iprot.readString();
        struct.setCouponNameIsSet(true);
      }
      if (incoming.get(1)) {
        struct.couponCount = iprot.readI32();
        struct.setCouponCountIsSet(true);
      }
      if (incoming.get(2)) {
        struct.totalAmount = iprot.readI64();
        struct.setTotalAmountIsSet(true);
      }
      if (incoming.get(3)) {
        struct.unit = iprot.readString();
        struct.setUnitIsSet(true);
      }
      if (incoming.get(4)) {
        struct.refundCouponCount = iprot.readI32();
        struct.setRefundCouponCountIsSet(true);
      }
    }
  }

  /**
   * 字段定义
   */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * 券名称
     */
    COUPON_NAME((short) 1, "couponName"),
    /**
     * 券数量
     */
    COUPON_COUNT((short) 2, "couponCount"),
    /**
     * 券总金额
     */
    TOTAL_AMOUNT((short) 3, "totalAmount"),
    /**
     * 券总画面单位
     */
    UNIT((short) 4, "unit"),
    /**
     * 可退券数量
     */
    REFUND_COUPON_COUNT((short) 5, "refundCouponCount");

    /**
     * Name lookup table filled once from all constants when the enum is initialized.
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
      // Ids outside 1 to 5 return null rather than throwing; findByThriftIdOrThrow is the strict
      // form.
      switch (fieldId) {
        case 1: // COUPON_NAME
          return COUPON_NAME;
        case 2: // COUPON_COUNT
          return COUPON_COUNT;
        case 3: // TOTAL_AMOUNT
          return TOTAL_AMOUNT;
        case 4: // UNIT
          return UNIT;
        case 5: // REFUND_COUPON_COUNT
          return REFUND_COUPON_COUNT;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Example: findByThriftIdOrThrow(9) gets null from findByThriftId and throws
      // IllegalArgumentException naming field 9.
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) {
        throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      }
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      // Matches the exact wire names such as "couponName"; any other string, including a constant
      // name like "COUPON_NAME", returns null.
      return byName.get(name);
    }

    private final short _thriftId;
    private final String _fieldName;

    _Fields(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    /**
     * Returns the same id used in the field descriptors and the standard scheme's switch.
     */
    public short getThriftFieldId() {
      return _thriftId;
    }

    public String getFieldName() {
      return _fieldName;
    }
  }
}
