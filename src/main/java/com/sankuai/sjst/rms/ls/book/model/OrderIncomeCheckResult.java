/*
 * Holds two optional values, a 64-bit count and a boolean flag, as a Thrift struct that records in
 * a bit vector whether each value has been assigned. Setters store the value and mark its bit,
 * while unset and clear drop the bit. Equality, ordering, toString and both wire formats consult
 * those bits, so an unassigned field counts as absent rather than as zero or false. The read and
 * write methods choose either a field-tagged standard codec or a compact tuple codec, based on the
 * protocol's scheme. Java serialization reuses the compact protocol over the object stream.
 */
package com.sankuai.sjst.rms.ls.book.model;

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

public class OrderIncomeCheckResult implements Serializable, Cloneable, TBase<OrderIncomeCheckResult, OrderIncomeCheckResult._Fields> {
  /**
   * Struct name written by writeStructBegin at the start of the standard encoding.
   */
  private static final TStruct STRUCT_DESC = new TStruct("OrderIncomeCheckResult");

  /**
   * Thrift type code 10 is I64 and 2 is BOOL. The ids 1 and 2 must match the _Fields ids and the
   * case labels in the standard scheme's read, otherwise incoming values are skipped instead of
   * stored.
   */
  private static final TField HIGH_ORDER_COUNT_FIELD_DESC = new TField("highOrderCount", (byte)10, (short)1);
  private static final TField HAVE_UN_FINISH_ORDER_FIELD_DESC = new TField("haveUnFinishOrder", (byte)2, (short)2);

  /**
   * Keyed by scheme class; read and write look up the protocol's getScheme() here, so a protocol
   * using any other scheme class finds no factory and fails with a NullPointerException.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new OrderIncomeCheckResultStandardSchemeFactory());
    schemes.put(TupleScheme.class, new OrderIncomeCheckResultTupleSchemeFactory());
  }

  /**
   * Meaningful only while its isset bit is set, because an unassigned primitive still holds 0 or
   * false and cannot be told apart from an assigned 0 or false.
   */
  public long highOrderCount; // optional
  public boolean haveUnFinishOrder; // optional

  /**
   * Ties each field's numeric wire id to its name; findByThriftId returns null for an unknown id,
   * so callers can skip fields they do not recognise.
   */
  public enum _Fields implements TFieldIdEnum {
    HIGH_ORDER_COUNT((short)1, "highOrderCount"),
    HAVE_UN_FINISH_ORDER((short)2, "haveUnFinishOrder");

    /**
     * Filled once by the static block below with every constant, keyed by the same name returned
     * by getFieldName.
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    public static _Fields findByThriftId(int fieldId) {
      switch(fieldId) {
        case 1:
          return HIGH_ORDER_COUNT;
        case 2:
          return HAVE_UN_FINISH_ORDER;
        default:
          return null;
      }
    }

    /**
     * For example, id 3 has no field, so findByThriftId returns null and this throws
     * IllegalArgumentException.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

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

  /**
   * Bit positions in __isset_bit_vector: bit 0 tracks highOrderCount and bit 1 tracks
   * haveUnFinishOrder, the same order the tuple scheme uses for its own bitset.
   */
  private static final int __HIGHORDERCOUNT_ISSET_ID = 0;
  private static final int __HAVEUNFINISHORDER_ISSET_ID = 1;
  private BitSet __isset_bit_vector = new BitSet(2);
  private _Fields optionals[] = {_Fields.HIGH_ORDER_COUNT,_Fields.HAVE_UN_FINISH_ORDER};
  public static final Map<_Fields, FieldMetaData> metaDataMap;

  static {
    // Both entries use requirement code 2 (optional). The map is registered under this class so
    // Thrift metadata lookups by class can find the field types.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.HIGH_ORDER_COUNT, new FieldMetaData("highOrderCount", (byte)2, 
        new FieldValueMetaData((byte)10)));
    tmpMap.put(_Fields.HAVE_UN_FINISH_ORDER, new FieldMetaData("haveUnFinishOrder", (byte)2, 
        new FieldValueMetaData((byte)2)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(OrderIncomeCheckResult.class, metaDataMap);
  }

  public OrderIncomeCheckResult() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public OrderIncomeCheckResult(OrderIncomeCheckResult other) {
    // Presence bits are copied before the values so the copy reports the same set fields. Both
    // fields are primitives, so the copy shares no state with the source.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.highOrderCount = other.highOrderCount;
    this.haveUnFinishOrder = other.haveUnFinishOrder;
  }

  public OrderIncomeCheckResult deepCopy() {
    return new OrderIncomeCheckResult(this);
  }

  @Override
  public void clear() {
    // Resets both bits and restores the primitive defaults, so a cleared struct writes no fields
    // and equals a newly constructed one.
    setHighOrderCountIsSet(false);
    this.highOrderCount = 0;
    setHaveUnFinishOrderIsSet(false);
    this.haveUnFinishOrder = false;
  }

  public long getHighOrderCount() {
    return this.highOrderCount;
  }

  public OrderIncomeCheckResult setHighOrderCount(long highOrderCount) {
    this.highOrderCount = highOrderCount;
    setHighOrderCountIsSet(true);
    return this;
  }

  /**
   * Only the bit is cleared; the old value stays in the field, and getHighOrderCount still returns
   * it.
   */
  public void unsetHighOrderCount() {
    __isset_bit_vector.clear(__HIGHORDERCOUNT_ISSET_ID);
  }

  /** Returns true if field highOrderCount is set (has been assigned a value) and false otherwise */
  public boolean isSetHighOrderCount() {
    return __isset_bit_vector.get(__HIGHORDERCOUNT_ISSET_ID);
  }

  public void setHighOrderCountIsSet(boolean value) {
    __isset_bit_vector.set(__HIGHORDERCOUNT_ISSET_ID, value);
  }

  public boolean isHaveUnFinishOrder() {
    return this.haveUnFinishOrder;
  }

  public OrderIncomeCheckResult setHaveUnFinishOrder(boolean haveUnFinishOrder) {
    this.haveUnFinishOrder = haveUnFinishOrder;
    setHaveUnFinishOrderIsSet(true);
    return this;
  }

  public void unsetHaveUnFinishOrder() {
    __isset_bit_vector.clear(__HAVEUNFINISHORDER_ISSET_ID);
  }

  /** Returns true if field haveUnFinishOrder is set (has been assigned a value) and false otherwise */
  public boolean isSetHaveUnFinishOrder() {
    return __isset_bit_vector.get(__HAVEUNFINISHORDER_ISSET_ID);
  }

  public void setHaveUnFinishOrderIsSet(boolean value) {
    __isset_bit_vector.set(__HAVEUNFINISHORDER_ISSET_ID, value);
  }

  /**
   * A null value unsets the field; any other value is unboxed, so passing the wrong box type
   * throws ClassCastException.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case HIGH_ORDER_COUNT:
      if (value == null) {
        unsetHighOrderCount();
      } else {
        setHighOrderCount((Long)value);
      }
      break;

    case HAVE_UN_FINISH_ORDER:
      if (value == null) {
        unsetHaveUnFinishOrder();
      } else {
        setHaveUnFinishOrder((Boolean)value);
      }
      break;

    }
  }

  /**
   * Returns the boxed value even when the field is unset, for example 0L for a fresh struct, so
   * presence must be checked with isSet.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case HIGH_ORDER_COUNT:
      return Long.valueOf(getHighOrderCount());

    case HAVE_UN_FINISH_ORDER:
      return Boolean.valueOf(isHaveUnFinishOrder());

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case HIGH_ORDER_COUNT:
      return isSetHighOrderCount();
    case HAVE_UN_FINISH_ORDER:
      return isSetHaveUnFinishOrder();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof OrderIncomeCheckResult)
      return this.equals((OrderIncomeCheckResult)that);
    return false;
  }

  /**
   * A field is compared only if it is set on at least one side. If A has count unset with stored
   * value 5 and B has count unset with 0, the count check passes. If A has count set to 5 and B
   * leaves it unset, the result is false.
   */
  public boolean equals(OrderIncomeCheckResult that) {
    if (that == null)
      return false;

    boolean this_present_highOrderCount = true && this.isSetHighOrderCount();
    boolean that_present_highOrderCount = true && that.isSetHighOrderCount();
    if (this_present_highOrderCount || that_present_highOrderCount) {
      if (!(this_present_highOrderCount && that_present_highOrderCount))
        return false;
      if (this.highOrderCount != that.highOrderCount)
        return false;
    }

    boolean this_present_haveUnFinishOrder = true && this.isSetHaveUnFinishOrder();
    boolean that_present_haveUnFinishOrder = true && that.isSetHaveUnFinishOrder();
    if (this_present_haveUnFinishOrder || that_present_haveUnFinishOrder) {
      if (!(this_present_haveUnFinishOrder && that_present_haveUnFinishOrder))
        return false;
      if (this.haveUnFinishOrder != that.haveUnFinishOrder)
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  /**
   * Compares class names first, then goes field by field in id order. An unset field sorts before
   * a set one, since Boolean false is less than true. Set values are then compared, so a count of
   * 3 sorts before 7, and a flag of false sorts before true.
   */
  @Override
  public int compareTo(OrderIncomeCheckResult other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    lastComparison = Boolean.valueOf(isSetHighOrderCount()).compareTo(other.isSetHighOrderCount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetHighOrderCount()) {
      lastComparison = TBaseHelper.compareTo(this.highOrderCount, other.highOrderCount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetHaveUnFinishOrder()).compareTo(other.isSetHaveUnFinishOrder());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetHaveUnFinishOrder()) {
      lastComparison = TBaseHelper.compareTo(this.haveUnFinishOrder, other.haveUnFinishOrder);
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
    // Delegates to a new codec instance from the factory registered for this protocol's scheme
    // class.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Only set fields are printed, with separators added after the first. With just the flag set
    // to true, the output is OrderIncomeCheckResult(haveUnFinishOrder:true).
    StringBuilder sb = new StringBuilder("OrderIncomeCheckResult(");
    boolean first = true;

    if (isSetHighOrderCount()) {
      sb.append("highOrderCount:");
      sb.append(this.highOrderCount);
      first = false;
    }
    if (isSetHaveUnFinishOrder()) {
      if (!first) sb.append(", ");
      sb.append("haveUnFinishOrder:");
      sb.append(this.haveUnFinishOrder);
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Neither field is required, so there is nothing to check here, but both codecs still call this
   * before writing and after reading.
   */
  public void validate() throws TException {
  }

  /**
   * Java serialization emits the Thrift compact encoding instead of the default field layout; any
   * TException is rethrown wrapped in an IOException.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      // Custom deserialization does not run field initializers, so the bit vector must be created
      // before read sets any presence bits.
      __isset_bit_vector = new BitSet(1);
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private static class OrderIncomeCheckResultStandardSchemeFactory implements SchemeFactory {
    public OrderIncomeCheckResultStandardScheme getScheme() {
      return new OrderIncomeCheckResultStandardScheme();
    }
  }

  private static class OrderIncomeCheckResultStandardScheme extends StandardScheme<OrderIncomeCheckResult> {

    /**
     * Reads fields until the stop marker of type 0 appears. A known id with an unexpected type, or
     * an unknown id, is skipped rather than failing, so peers with different field sets can still
     * exchange data. Any field that does not arrive keeps its current value and bit.
     */
    public void read(TProtocol iprot, OrderIncomeCheckResult struct) throws TException {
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
          case 1: // HIGH_ORDER_COUNT
            if (schemeField.type == 10) {
              struct.highOrderCount = iprot.readI64();
              struct.setHighOrderCountIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // HAVE_UN_FINISH_ORDER
            if (schemeField.type == 2) {
              struct.haveUnFinishOrder = iprot.readBool();
              struct.setHaveUnFinishOrderIsSet(true);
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

      struct.validate();
    }

    /**
     * Writes only the set fields, each tagged with its id and type, and then the stop marker that
     * the reader's loop waits for.
     */
    public void write(TProtocol oprot, OrderIncomeCheckResult struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.isSetHighOrderCount()) {
        oprot.writeFieldBegin(HIGH_ORDER_COUNT_FIELD_DESC);
        oprot.writeI64(struct.highOrderCount);
        oprot.writeFieldEnd();
      }
      if (struct.isSetHaveUnFinishOrder()) {
        oprot.writeFieldBegin(HAVE_UN_FINISH_ORDER_FIELD_DESC);
        oprot.writeBool(struct.haveUnFinishOrder);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class OrderIncomeCheckResultTupleSchemeFactory implements SchemeFactory {
    public OrderIncomeCheckResultTupleScheme getScheme() {
      return new OrderIncomeCheckResultTupleScheme();
    }
  }

  /**
   * Writes no ids or types, only a two-bit presence mask followed by the set values in field
   * order, so the reader and writer must agree on the field list and its order.
   */
  private static class OrderIncomeCheckResultTupleScheme extends TupleScheme<OrderIncomeCheckResult> {

    @Override
    public void write(TProtocol prot, OrderIncomeCheckResult struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Example: with only the flag set, bit 1 is set here, so one mask is written followed by a
      // single bool and no I64.
      BitSet optionals = new BitSet();
      if (struct.isSetHighOrderCount()) {
        optionals.set(0);
      }
      if (struct.isSetHaveUnFinishOrder()) {
        optionals.set(1);
      }
      oprot.writeBitSet(optionals, 2);
      if (struct.isSetHighOrderCount()) {
        oprot.writeI64(struct.highOrderCount);
      }
      if (struct.isSetHaveUnFinishOrder()) {
        oprot.writeBool(struct.haveUnFinishOrder);
      }
    }

    @Override
    public void read(TProtocol prot, OrderIncomeCheckResult struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Values are read in the same order the writer emitted them; any bit missing from the mask
      // leaves that field and its presence bit unchanged.
      BitSet incoming = iprot.readBitSet(2);
      if (incoming.get(0)) {
        struct.highOrderCount = iprot.readI64();
        struct.setHighOrderCountIsSet(true);
      }
      if (incoming.get(1)) {
        struct.haveUnFinishOrder = iprot.readBool();
        struct.setHaveUnFinishOrderIsSet(true);
      }
    }
  }

}
