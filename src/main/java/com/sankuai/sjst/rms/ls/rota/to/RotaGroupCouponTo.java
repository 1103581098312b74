/*
 * Holds two optional 32-bit integer counts, couponCheckCount and couponCancelCount, as a Thrift
 * struct that can be read from and written to Thrift protocols and also through Java
 * serialization. Each count pairs with a bit in a shared presence BitSet: setters raise the bit
 * and unset methods lower it. Equality, ordering, toString and both wire formats only consider a
 * count whose bit is set. read and write look up a scheme factory by the protocol's scheme class,
 * choosing either a field-tagged standard encoding or a tuple encoding that sends a two-bit
 * presence mask before the values. Java serialization routes through write and read over a compact
 * protocol.
 */
package com.sankuai.sjst.rms.ls.rota.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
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
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * 团购券
 **/
@TypeDoc(
        description = "团购券统计",
        name = "RotaGroupCouponTo",
        category = TypeCategory.STRUCT
)
public class RotaGroupCouponTo implements Serializable, Cloneable, TBase<RotaGroupCouponTo, RotaGroupCouponTo._Fields> {
  /**
   * Struct name passed to writeStructBegin by the standard scheme.
   */
  private static final TStruct STRUCT_DESC = new TStruct("RotaGroupCouponTo");

  // field type 8 is a 32-bit integer
  private static final TField COUPON_CHECK_COUNT_FIELD_DESC = new TField("couponCheckCount", (byte) 8, (short)1);
  private static final TField COUPON_CANCEL_COUNT_FIELD_DESC = new TField("couponCancelCount", (byte) 8, (short)2);

  /**
   * Maps each protocol scheme class to a factory for this struct's codec; read and write consult
   * it on every call, so both entries must be registered before any I/O, which the static block
   * below does.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new RotaGroupCouponToStandardSchemeFactory());
    schemes.put(TupleScheme.class, new RotaGroupCouponToTupleSchemeFactory());
  }

  @FieldDoc(
          description = "验券数量", name = "couponCheckCount"
          , requiredness = Requiredness.OPTIONAL)
  public int couponCheckCount; // optional
  @FieldDoc(
          description = "撤销数量", name = "couponCancelCount"
          , requiredness = Requiredness.OPTIONAL)
  public int couponCancelCount; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    COUPON_CHECK_COUNT((short)1, "couponCheckCount"),
    COUPON_CANCEL_COUNT((short)2, "couponCancelCount");

    /**
     * Filled once in the static block from every constant's field name, so findByName returns null
     * for any name not listed, including one that differs only in case.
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
      // Ids match those in the field descriptors above; any other id, such as 0 or 3, yields null.
      switch(fieldId) {
        case 1: // COUPON_CHECK_COUNT
          return COUPON_CHECK_COUNT;
        case 2: // COUPON_CANCEL_COUNT
          return COUPON_CANCEL_COUNT;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Wraps findByThriftId so callers that expect a known id fail at once, with the offending id
      // in the message, rather than carrying a null onward.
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

    @Override
    public short getThriftFieldId() {
      return _thriftId;
    }

    @Override
    public String getFieldName() {
      return _fieldName;
    }
  }

  // isset id assignments
  private static final int __COUPONCHECKCOUNT_ISSET_ID = 0;
  private static final int __COUPONCANCELCOUNT_ISSET_ID = 1;
  /**
   * Bit 0 records whether couponCheckCount was assigned and bit 1 whether couponCancelCount was;
   * primitive ints cannot hold null, so these bits are the only way to tell an unset count from an
   * explicit 0.
   */
  private BitSet __isset_bit_vector = new BitSet(2);
  private _Fields optionals[] = {_Fields.COUPON_CHECK_COUNT,_Fields.COUPON_CANCEL_COUNT};
  /**
   * Field metadata keyed by _Fields, made read-only and registered under this class so Thrift
   * tooling can look up each field's name, optional requiredness and i32 type.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // requirement type 2 marks a field as optional
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.COUPON_CHECK_COUNT, new FieldMetaData("couponCheckCount", (byte) 2, 
        new FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.COUPON_CANCEL_COUNT, new FieldMetaData("couponCancelCount", (byte) 2, 
        new FieldValueMetaData((byte) 8)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(RotaGroupCouponTo.class, metaDataMap);
  }

  public RotaGroupCouponTo() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public RotaGroupCouponTo(RotaGroupCouponTo other) {
    // Copies presence bits as well as values, so a copy keeps unset fields unset; both fields are
    // primitives, so nothing deeper needs copying.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.couponCheckCount = other.couponCheckCount;
    this.couponCancelCount = other.couponCancelCount;
  }

  public RotaGroupCouponTo deepCopy() {
    return new RotaGroupCouponTo(this);
  }

  @Override
  public void clear() {
    // Lowers each presence bit and zeroes the stored value, returning the object to the state of a
    // freshly constructed one.
    setCouponCheckCountIsSet(false);
    this.couponCheckCount = 0;
    setCouponCancelCountIsSet(false);
    this.couponCancelCount = 0;
  }

  public int getCouponCheckCount() {
    return this.couponCheckCount;
  }

  public RotaGroupCouponTo setCouponCheckCount(int couponCheckCount) {
    // Assigning through the setter marks the field present; writing the public field directly does
    // not, so such a value would be left out of equals, toString and serialization.
    this.couponCheckCount = couponCheckCount;
    setCouponCheckCountIsSet(true);
    return this;
  }

  public void unsetCouponCheckCount() {
    // Only the presence bit is cleared; the old value stays in the field and getCouponCheckCount
    // still returns it.
    __isset_bit_vector.clear(__COUPONCHECKCOUNT_ISSET_ID);
  }

  /** Returns true if field couponCheckCount is set (has been assigned a value) and false otherwise */
  public boolean isSetCouponCheckCount() {
    return __isset_bit_vector.get(__COUPONCHECKCOUNT_ISSET_ID);
  }

  public void setCouponCheckCountIsSet(boolean value) {
    __isset_bit_vector.set(__COUPONCHECKCOUNT_ISSET_ID, value);
  }

  public int getCouponCancelCount() {
    return this.couponCancelCount;
  }

  public RotaGroupCouponTo setCouponCancelCount(int couponCancelCount) {
    this.couponCancelCount = couponCancelCount;
    setCouponCancelCountIsSet(true);
    return this;
  }

  public void unsetCouponCancelCount() {
    __isset_bit_vector.clear(__COUPONCANCELCOUNT_ISSET_ID);
  }

  /** Returns true if field couponCancelCount is set (has been assigned a value) and false otherwise */
  public boolean isSetCouponCancelCount() {
    return __isset_bit_vector.get(__COUPONCANCELCOUNT_ISSET_ID);
  }

  public void setCouponCancelCountIsSet(boolean value) {
    __isset_bit_vector.set(__COUPONCANCELCOUNT_ISSET_ID, value);
  }

  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
      case COUPON_CHECK_COUNT:
        // A null value unsets the field instead of storing 0; a non-null value must be an Integer
        // or the cast throws ClassCastException.
        if (value == null) {
          unsetCouponCheckCount();
        } else {
          setCouponCheckCount((Integer)value);
        }
        break;

      case COUPON_CANCEL_COUNT:
        if (value == null) {
          unsetCouponCancelCount();
        } else {
          setCouponCancelCount((Integer)value);
        }
        break;

    }
  }

  /**
   * Returns the boxed stored value whether or not the field is set, so an unset field reads as 0
   * or as its last value; use isSet to tell them apart.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
      case COUPON_CHECK_COUNT:
        return getCouponCheckCount();

      case COUPON_CANCEL_COUNT:
        return getCouponCancelCount();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // A null field is rejected explicitly; the switch covers every constant, so the trailing
    // exception is not reached for a valid field.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
      case COUPON_CHECK_COUNT:
        return isSetCouponCheckCount();
      case COUPON_CANCEL_COUNT:
        return isSetCouponCancelCount();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof RotaGroupCouponTo)
      return this.equals((RotaGroupCouponTo)that);
    return false;
  }

  public boolean equals(RotaGroupCouponTo that) {
    if (that == null)
      return false;

    // Two structs match on a field only if both leave it unset or both have it set with equal
    // values; a set 0 never equals an unset field, and the values of unset fields are ignored.
    boolean this_present_couponCheckCount = true && this.isSetCouponCheckCount();
    boolean that_present_couponCheckCount = true && that.isSetCouponCheckCount();
    if (this_present_couponCheckCount || that_present_couponCheckCount) {
      if (!(this_present_couponCheckCount && that_present_couponCheckCount))
        return false;
      if (this.couponCheckCount != that.couponCheckCount)
        return false;
    }

    boolean this_present_couponCancelCount = true && this.isSetCouponCancelCount();
    boolean that_present_couponCancelCount = true && that.isSetCouponCancelCount();
    if (this_present_couponCancelCount || that_present_couponCancelCount) {
      if (!(this_present_couponCancelCount && that_present_couponCancelCount))
        return false;
      if (this.couponCancelCount != that.couponCancelCount)
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  @Override
  public int compareTo(RotaGroupCouponTo other) {
    // Different classes only arise for subclasses; these are ordered by class name before any
    // field is compared.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Presence is compared first, and Boolean ordering puts false before true, so an unset field
    // sorts first: if this lacks couponCheckCount and other has it, the result is -1 whatever the
    // values.
    lastComparison = Boolean.valueOf(isSetCouponCheckCount()).compareTo(other.isSetCouponCheckCount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCouponCheckCount()) {
      // Reached only when both sides have the field set, since unequal presence has already
      // returned above.
      lastComparison = TBaseHelper.compareTo(this.couponCheckCount, other.couponCheckCount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCouponCancelCount()).compareTo(other.isSetCouponCancelCount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCouponCancelCount()) {
      lastComparison = TBaseHelper.compareTo(this.couponCancelCount, other.couponCancelCount);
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
    // Picks the codec matching the protocol and fills this instance in place; fields absent from
    // the input keep their current values and presence bits.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Lists only set fields; with just couponCancelCount set to 3 the result is
    // "RotaGroupCouponTo(couponCancelCount:3)", and the first flag keeps the separator off the
    // first entry.
    StringBuilder sb = new StringBuilder("RotaGroupCouponTo(");
    boolean first = true;

    if (isSetCouponCheckCount()) {
      sb.append("couponCheckCount:");
      sb.append(this.couponCheckCount);
      first = false;
    }
    if (isSetCouponCancelCount()) {
      if (!first) sb.append(", ");
      sb.append("couponCancelCount:");
      sb.append(this.couponCancelCount);
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Nothing is checked because both fields are optional; it still runs at the end of every
   * standard read and the start of every standard write.
   */
  public void validate() throws TException {
  }

  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      // Java serialization writes the struct as Thrift compact bytes, wrapping any TException in
      // the IOException that writeObject may throw.
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
      __isset_bit_vector = new BitSet(1);
      // BitSet grows on demand, so a one-bit initial size still holds both presence bits set
      // during read.
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private static class RotaGroupCouponToStandardSchemeFactory implements SchemeFactory {
    public RotaGroupCouponToStandardScheme getScheme() {
      return new RotaGroupCouponToStandardScheme();
    }
  }

  private static class RotaGroupCouponToStandardScheme extends StandardScheme<RotaGroupCouponTo> {

    /**
     * Fields are consumed in whatever order they arrive until a stop marker; each recognized field
     * sets its presence bit as it is read.
     */
    public void read(TProtocol iprot, RotaGroupCouponTo struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        // type 0 marks the end of the struct
        if (schemeField.type == 0) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // COUPON_CHECK_COUNT
            // A known id with an unexpected type is skipped rather than misread, leaving that
            // field unset.
            if (schemeField.type == 8) {
              struct.couponCheckCount = iprot.readI32();
              struct.setCouponCheckCountIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // COUPON_CANCEL_COUNT
            if (schemeField.type == 8) {
              struct.couponCancelCount = iprot.readI32();
              struct.setCouponCancelCountIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            // Unknown field ids are skipped whole, so input carrying extra fields still decodes.
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      struct.validate();
    }

    public void write(TProtocol oprot, RotaGroupCouponTo struct) throws TException {
      // Only set fields are written, each with its id and type header, followed by the stop marker
      // that the reader's loop waits for.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.isSetCouponCheckCount()) {
        oprot.writeFieldBegin(COUPON_CHECK_COUNT_FIELD_DESC);
        oprot.writeI32(struct.couponCheckCount);
        oprot.writeFieldEnd();
      }
      if (struct.isSetCouponCancelCount()) {
        oprot.writeFieldBegin(COUPON_CANCEL_COUNT_FIELD_DESC);
        oprot.writeI32(struct.couponCancelCount);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class RotaGroupCouponToTupleSchemeFactory implements SchemeFactory {
    public RotaGroupCouponToTupleScheme getScheme() {
      return new RotaGroupCouponToTupleScheme();
    }
  }

  private static class RotaGroupCouponToTupleScheme extends TupleScheme<RotaGroupCouponTo> {

    @Override
    public void write(TProtocol prot, RotaGroupCouponTo struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit 0 marks couponCheckCount and bit 1 couponCancelCount; with only couponCancelCount set
      // to 5 the output is a mask with bit 1 alone followed by the single i32 value 5.
      BitSet optionals = new BitSet();
      if (struct.isSetCouponCheckCount()) {
        optionals.set(0);
      }
      if (struct.isSetCouponCancelCount()) {
        optionals.set(1);
      }
      // Values follow the mask in field order with no ids or type tags, so read must test the bits
      // and read the values in exactly this order.
      oprot.writeBitSet(optionals, 2);
      if (struct.isSetCouponCheckCount()) {
        oprot.writeI32(struct.couponCheckCount);
      }
      if (struct.isSetCouponCancelCount()) {
        oprot.writeI32(struct.couponCancelCount);
      }
    }

    @Override
    public void read(TProtocol prot, RotaGroupCouponTo struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads the two-bit mask and then only the values it flags; this encoding carries no field
      // ids, so both sides must share this exact field list and order.
      BitSet incoming = iprot.readBitSet(2);
      if (incoming.get(0)) {
        struct.couponCheckCount = iprot.readI32();
        struct.setCouponCheckCountIsSet(true);
      }
      if (incoming.get(1)) {
        struct.couponCancelCount = iprot.readI32();
        struct.setCouponCancelCountIsSet(true);
      }
    }
  }

}
