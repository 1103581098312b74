/*
 * Holds two optional numeric statistics, a 32-bit count and a 64-bit total amount, and moves them
 * across Apache Thrift protocols. Each field has a bit in a shared BitSet that records whether it
 * was assigned. Setters, the copy constructor, equals, compareTo, toString and both serialization
 * schemes all check those bits, so a field whose bit is clear counts as absent even if its value
 * is nonzero. read and write pick a scheme from a static map by the protocol's scheme class: the
 * standard scheme writes tagged fields, and the tuple scheme writes a presence bitmap followed by
 * the set values. Java serialization goes through the compact protocol.
 */
package com.sankuai.sjst.rms.ls.rota.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * 挂账统计
 */
@TypeDoc(
    description = "挂账统计",
    category = com.meituan.servicecatalog.api.annotations.TypeCategory.STRUCT,
    name = "DebtorStatsTO"
)
public class DebtorStatsTO implements org.apache.thrift.TBase<DebtorStatsTO, DebtorStatsTO._Fields>, java.io.Serializable, Cloneable {
  /**
   * Struct descriptor handed to writeStructBegin by the standard scheme's write.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("DebtorStatsTO");

  // field types: 8 = i32, 10 = i64
  private static final org.apache.thrift.protocol.TField DEBTOR_COUNT_FIELD_DESC = new org.apache.thrift.protocol.TField("debtorCount", (byte) 8, (short)1);
  private static final org.apache.thrift.protocol.TField DEBTOR_TOTAL_AMOUNT_FIELD_DESC = new org.apache.thrift.protocol.TField("debtorTotalAmount", (byte) 10, (short)2);

  /**
   * Keyed by the scheme class that a protocol reports from getScheme(). read and write look up
   * here, so a protocol whose scheme class is neither of the two entries gets null from get and
   * fails with a NullPointerException.
   */
  private static final Map<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory> schemes = new HashMap<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory>();
  static {
    schemes.put(org.apache.thrift.scheme.StandardScheme.class, new DebtorStatsTOStandardSchemeFactory());
    schemes.put(org.apache.thrift.scheme.TupleScheme.class, new DebtorStatsTOTupleSchemeFactory());
  }

  /**
   * Meaningful only while its isset bit is set. A bare assignment to this public field leaves the
   * bit unchanged, so write would still omit the field.
   */
  @FieldDoc(
      description = "挂账笔数",
      name = "debtorCount",
      example = "",
      requiredness = Requiredness.OPTIONAL
  )
  public int debtorCount; // optional
  /**
   * Same rule as debtorCount: assigning directly does not set bit 1, so use setDebtorTotalAmount
   * to have the value written.
   */
  @FieldDoc(
      description = "挂账金额",
      name = "debtorTotalAmount",
      example = "",
      requiredness = Requiredness.OPTIONAL
  )
  public long debtorTotalAmount; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * These short values are the wire ids. findByThriftId maps them back to constants, and
     * metaDataMap is keyed by these constants.
     */
    DEBTOR_COUNT((short)1, "debtorCount"),
    DEBTOR_TOTAL_AMOUNT((short)2, "debtorTotalAmount");

    /**
     * Filled once in the static block below from every constant, so findByName matches only the
     * exact names debtorCount and debtorTotalAmount and returns null for anything else.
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
      // An unknown id, such as 3, falls to default and yields null; fieldForId passes that null on
      // to its caller.
      switch(fieldId) {
        case 1: // DEBTOR_COUNT
          return DEBTOR_COUNT;
        case 2: // DEBTOR_TOTAL_AMOUNT
          return DEBTOR_TOTAL_AMOUNT;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Turns the null from findByThriftId into an exception that names the id, for example "Field
      // 5 doesn't exist!".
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
  private static final int __DEBTORCOUNT_ISSET_ID = 0;
  /**
   * Bit positions in __isset_bit_vector: bit 0 tracks debtorCount and bit 1 tracks
   * debtorTotalAmount. The tuple scheme uses the same 0 and 1 order in its own bitmap.
   */
  private static final int __DEBTORTOTALAMOUNT_ISSET_ID = 1;
  /**
   * Starts with both bits clear, so a new instance has no field set and writes an empty struct.
   */
  private java.util.BitSet __isset_bit_vector = new java.util.BitSet(2);
  private _Fields optionals[] = {_Fields.DEBTOR_COUNT,_Fields.DEBTOR_TOTAL_AMOUNT};
  /**
   * Read-only map from each field to its name, requirement and wire type, also registered with
   * Thrift under this class.
   */
  public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    // requirement type 2 = optional
    Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.DEBTOR_COUNT, new org.apache.thrift.meta_data.FieldMetaData("debtorCount", (byte) 2, 
        new org.apache.thrift.meta_data.FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.DEBTOR_TOTAL_AMOUNT, new org.apache.thrift.meta_data.FieldMetaData("debtorTotalAmount", (byte) 2, 
        new org.apache.thrift.meta_data.FieldValueMetaData((byte) 10)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(DebtorStatsTO.class, metaDataMap);
  }

  public DebtorStatsTO() {
  }

  public DebtorStatsTO(
    DebtorStatsTO other) {
    // Clearing before or-ing makes this copy's presence bits exactly equal to other's. Both fields
    // are primitives, so copying the values completes a full deep copy.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.debtorCount = other.debtorCount;
    this.debtorTotalAmount = other.debtorTotalAmount;
  }

  public DebtorStatsTO deepCopy() {
    return new DebtorStatsTO(this);
  }

  @Override
  public void clear() {
    // Both the bit and the value are reset, so after clear the struct equals a freshly built one
    // and toString prints DebtorStatsTO().
    setDebtorCountIsSet(false);
    this.debtorCount = 0;
    setDebtorTotalAmountIsSet(false);
    this.debtorTotalAmount = 0;
  }

  public int getDebtorCount() {
    return this.debtorCount;
  }

  /**
   * Marking the field as set is what makes write emit it. Returning this lets calls chain, for
   * example new DebtorStatsTO().setDebtorCount(3).setDebtorTotalAmount(1500).
   */
  public DebtorStatsTO setDebtorCount(int debtorCount) {
    this.debtorCount = debtorCount;
    setDebtorCountIsSet(true);
    return this;
  }

  /**
   * Only the bit is cleared. debtorCount keeps its old value, which getDebtorCount still returns
   * but which equals, compareTo, toString and write ignore.
   */
  public void unsetDebtorCount() {
    __isset_bit_vector.clear(__DEBTORCOUNT_ISSET_ID);
  }

  /** Returns true if field debtorCount is set (has been assigned a value) and false otherwise */
  public boolean isSetDebtorCount() {
    return __isset_bit_vector.get(__DEBTORCOUNT_ISSET_ID);
  }

  public void setDebtorCountIsSet(boolean value) {
    __isset_bit_vector.set(__DEBTORCOUNT_ISSET_ID, value);
  }

  public long getDebtorTotalAmount() {
    return this.debtorTotalAmount;
  }

  public DebtorStatsTO setDebtorTotalAmount(long debtorTotalAmount) {
    this.debtorTotalAmount = debtorTotalAmount;
    setDebtorTotalAmountIsSet(true);
    return this;
  }

  /**
   * Clears bit 1 only; the stored amount stays in place but no longer counts as present.
   */
  public void unsetDebtorTotalAmount() {
    __isset_bit_vector.clear(__DEBTORTOTALAMOUNT_ISSET_ID);
  }

  /** Returns true if field debtorTotalAmount is set (has been assigned a value) and false otherwise */
  public boolean isSetDebtorTotalAmount() {
    return __isset_bit_vector.get(__DEBTORTOTALAMOUNT_ISSET_ID);
  }

  public void setDebtorTotalAmountIsSet(boolean value) {
    __isset_bit_vector.set(__DEBTORTOTALAMOUNT_ISSET_ID, value);
  }

  /**
   * A null value unsets the field. Otherwise the value is unboxed by cast, so passing a Long for
   * DEBTOR_COUNT or an Integer for DEBTOR_TOTAL_AMOUNT throws ClassCastException.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case DEBTOR_COUNT:
      if (value == null) {
        unsetDebtorCount();
      } else {
        setDebtorCount((Integer)value);
      }
      break;

    case DEBTOR_TOTAL_AMOUNT:
      if (value == null) {
        unsetDebtorTotalAmount();
      } else {
        setDebtorTotalAmount((Long)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case DEBTOR_COUNT:
      // Returns the boxed value even when the field is unset, for example 0 after construction;
      // use isSet to tell absence apart from zero.
      return Integer.valueOf(getDebtorCount());

    case DEBTOR_TOTAL_AMOUNT:
      return Long.valueOf(getDebtorTotalAmount());

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // A null field is rejected with IllegalArgumentException before the switch.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case DEBTOR_COUNT:
      return isSetDebtorCount();
    case DEBTOR_TOTAL_AMOUNT:
      return isSetDebtorTotalAmount();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof DebtorStatsTO)
      return this.equals((DebtorStatsTO)that);
    return false;
  }

  /**
   * For each field, presence is compared first. A field that is set on either side must be set on
   * both and hold equal values. Example: this has debtorCount unset holding 7, and that has it
   * unset holding 0, so the two are equal; if only one had it set, they would differ.
   */
  public boolean equals(DebtorStatsTO that) {
    if (that == null)
      return false;

    boolean this_present_debtorCount = true && this.isSetDebtorCount();
    boolean that_present_debtorCount = true && that.isSetDebtorCount();
    if (this_present_debtorCount || that_present_debtorCount) {
      if (!(this_present_debtorCount && that_present_debtorCount))
        return false;
      if (this.debtorCount != that.debtorCount)
        return false;
    }

    boolean this_present_debtorTotalAmount = true && this.isSetDebtorTotalAmount();
    boolean that_present_debtorTotalAmount = true && that.isSetDebtorTotalAmount();
    if (this_present_debtorTotalAmount || that_present_debtorTotalAmount) {
      if (!(this_present_debtorTotalAmount && that_present_debtorTotalAmount))
        return false;
      if (this.debtorTotalAmount != that.debtorTotalAmount)
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public int compareTo(DebtorStatsTO other) {
    // Instances of different classes are ordered by class name.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Fields are compared in id order. An unset field sorts before a set one (false before true),
    // and values are compared only when both are set. Example: a count of 2 against a count of 5,
    // both set, returns a negative result without looking at the amount.
    lastComparison = java.lang.Boolean.valueOf(isSetDebtorCount()).compareTo(other.isSetDebtorCount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDebtorCount()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.debtorCount, other.debtorCount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetDebtorTotalAmount()).compareTo(other.isSetDebtorTotalAmount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDebtorTotalAmount()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.debtorTotalAmount, other.debtorTotalAmount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    // The same instance is filled in place. Fields absent from the input keep whatever values and
    // bits they already had.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("DebtorStatsTO(");
    boolean first = true;

    if (isSetDebtorCount()) {
      sb.append("debtorCount:");
      sb.append(this.debtorCount);
      first = false;
    }
    if (isSetDebtorTotalAmount()) {
      if (!first) sb.append(", ");
      sb.append("debtorTotalAmount:");
      sb.append(this.debtorTotalAmount);
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  public void validate() throws org.apache.thrift.TException {
  }

  /**
   * Java serialization writes the struct with TCompactProtocol over the object stream and wraps
   * Thrift failures as IOException. readObject must read with the same protocol.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Reads back what writeObject wrote, using the same compact protocol over the object stream.
   */
  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // deserialization skips field initializers, so the bit vector is created here
      __isset_bit_vector = new java.util.BitSet(1);
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Each getScheme call returns a new scheme object; the scheme keeps no state between calls.
   */
  private static class DebtorStatsTOStandardSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
    public DebtorStatsTOStandardScheme getScheme() {
      return new DebtorStatsTOStandardScheme();
    }
  }

  private static class DebtorStatsTOStandardScheme extends org.apache.thrift.scheme.StandardScheme<DebtorStatsTO> {

    public void read(org.apache.thrift.protocol.TProtocol iprot, DebtorStatsTO struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      while (true) {
        schemeField = iprot.readFieldBegin();
        // type 0 marks the end of the struct
        if (schemeField.type == 0) {
          break;
        }
        // Each field is dispatched by its id. A known id with an unexpected wire type, or an
        // unknown id, is skipped rather than rejected, so input that carries extra or differently
        // typed fields still reads.
        switch (schemeField.id) {
          case 1: // DEBTOR_COUNT
            if (schemeField.type == 8) {
              struct.debtorCount = iprot.readI32();
              struct.setDebtorCountIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // DEBTOR_TOTAL_AMOUNT
            if (schemeField.type == 10) {
              struct.debtorTotalAmount = iprot.readI64();
              struct.setDebtorTotalAmountIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      struct.validate();
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot, DebtorStatsTO struct) throws org.apache.thrift.TException {
      struct.validate();

      // Only set fields are written, each framed by its descriptor. writeFieldStop ends the field
      // list so the reader's loop can stop.
      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.isSetDebtorCount()) {
        oprot.writeFieldBegin(DEBTOR_COUNT_FIELD_DESC);
        oprot.writeI32(struct.debtorCount);
        oprot.writeFieldEnd();
      }
      if (struct.isSetDebtorTotalAmount()) {
        oprot.writeFieldBegin(DEBTOR_TOTAL_AMOUNT_FIELD_DESC);
        oprot.writeI64(struct.debtorTotalAmount);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class DebtorStatsTOTupleSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
    public DebtorStatsTOTupleScheme getScheme() {
      return new DebtorStatsTOTupleScheme();
    }
  }

  private static class DebtorStatsTOTupleScheme extends org.apache.thrift.scheme.TupleScheme<DebtorStatsTO> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, DebtorStatsTO struct) throws org.apache.thrift.TException {
      // The tuple scheme writes no field ids or types: a two-bit presence bitmap comes first, then
      // the set values in id order. Example: with only the amount set, the bitmap has bit 1 set
      // and is followed by a single i64.
      org.apache.thrift.protocol.TTupleProtocol oprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
      java.util.BitSet optionals = new java.util.BitSet();
      if (struct.isSetDebtorCount()) {
        optionals.set(0);
      }
      if (struct.isSetDebtorTotalAmount()) {
        optionals.set(1);
      }
      oprot.writeBitSet(optionals, 2);
      if (struct.isSetDebtorCount()) {
        oprot.writeI32(struct.debtorCount);
      }
      if (struct.isSetDebtorTotalAmount()) {
        oprot.writeI64(struct.debtorTotalAmount);
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, DebtorStatsTO struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TTupleProtocol iprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
      // Reads the two bits and then the values in the same order write emitted them, since nothing
      // else on the wire identifies a field. Both sides must therefore share this exact field list
      // and order.
      java.util.BitSet incoming = iprot.readBitSet(2);
      if (incoming.get(0)) {
        struct.debtorCount = iprot.readI32();
        struct.setDebtorCountIsSet(true);
      }
      if (incoming.get(1)) {
        struct.debtorTotalAmount = iprot.readI64();
        struct.setDebtorTotalAmountIsSet(true);
      }
    }
  }

}
