/*
 * Holds a pay status integer and a list of RmsDeviceBindTO entries, and moves them to and from
 * Apache Thrift protocols. The _Fields enum and metaDataMap give each field its id and name.
 * Presence of payStatus is kept in a one-bit BitSet because an int cannot be null, while the list
 * counts as present whenever it is non-null. read and write pick a scheme by the protocol's scheme
 * class: the standard scheme writes tagged fields ending in a stop marker, and the tuple scheme
 * writes a two-bit presence mask followed by only the present values.
 */
package com.sankuai.sjst.erp.payadmin.model.v2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.protocol.TTupleProtocol;

/**
 * Implementing TBase lets Thrift's generic code read, write, compare and inspect this struct
 * through _Fields, and Java serialization is routed through the same Thrift write and read further
 * down.
 */
public class PayConfigTO implements Serializable, Cloneable, org.apache.thrift.TBase<PayConfigTO, PayConfigTO._Fields>{
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("PayConfigTO");

  private static final org.apache.thrift.protocol.TField PAY_STATUS_FIELD_DESC = new org.apache.thrift.protocol.TField("payStatus", org.apache.thrift.protocol.TType.I32, (short)1);
  private static final org.apache.thrift.protocol.TField RMS_DEVICE_BINDS_FIELD_DESC = new org.apache.thrift.protocol.TField("rmsDeviceBinds", org.apache.thrift.protocol.TType.LIST, (short)2);

  /**
   * Keyed by scheme class; read and write look up the protocol's scheme class here, and only the
   * standard and tuple schemes are registered.
   */
  private static final Map<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory> schemes = new HashMap<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory>();
  static {
    schemes.put(org.apache.thrift.scheme.StandardScheme.class, new PayConfigTOStandardSchemeFactory());
    schemes.put(org.apache.thrift.scheme.TupleScheme.class, new PayConfigTOTupleSchemeFactory());
  }

  /**
   * Assigning this public field directly does not set the isset bit, so isSetPayStatus, compareTo
   * and the tuple scheme still treat it as absent until setPayStatus or setPayStatusIsSet(true) is
   * called.
   */
  public int payStatus;
  /**
   * Null means unset; unlike payStatus there is no separate presence bit for this field.
   */
  public List<RmsDeviceBindTO> rmsDeviceBinds;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    PAY_STATUS((short)1, "payStatus"),
    RMS_DEVICE_BINDS((short)2, "rmsDeviceBinds");

    /**
     * Filled once from every constant's field name, so findByName("payStatus") returns PAY_STATUS
     * and any other string returns null.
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
      // These ids match the field descriptors and the standard scheme's read switch; an id such as
      // 3 returns null here.
      switch(fieldId) {
        case 1: // PAY_STATUS
          return PAY_STATUS;
        case 2: // RMS_DEVICE_BINDS
          return RMS_DEVICE_BINDS;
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
  private static final int __PAYSTATUS_ISSET_ID = 0;
  /**
   * Bit 0 records whether payStatus has been assigned; one bit is enough because only the int
   * field needs explicit tracking.
   */
  private BitSet __isset_bit_vector = new BitSet(1);

  public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    // Built as an EnumMap, then wrapped unmodifiable and registered under PayConfigTO.class so
    // Thrift's metadata lookup by class can find the field types, including the list's
    // RmsDeviceBindTO element type.
    Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.PAY_STATUS, new org.apache.thrift.meta_data.FieldMetaData("payStatus", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.RMS_DEVICE_BINDS, new org.apache.thrift.meta_data.FieldMetaData("rmsDeviceBinds", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, RmsDeviceBindTO.class))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(PayConfigTO.class, metaDataMap);
  }

  public PayConfigTO() {
  }

  /**
   * Marks payStatus as set, but the list's presence depends only on whether the argument is null,
   * and the list reference is stored as passed.
   */
  public PayConfigTO(
    int payStatus,
    List<RmsDeviceBindTO> rmsDeviceBinds)
  {
    this();
    this.payStatus = payStatus;
    setPayStatusIsSet(true);
    this.rmsDeviceBinds = rmsDeviceBinds;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public PayConfigTO(PayConfigTO other) {
    // Presence bits are copied first, so a source whose payStatus is unset yields a copy where it
    // is also unset even though the int value is copied too.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.payStatus = other.payStatus;
    if (other.isSetRmsDeviceBinds()) {
      // Each element goes through the RmsDeviceBindTO copy constructor, so changing the copy's
      // elements leaves the source untouched; a null source list leaves this list null.
      List<RmsDeviceBindTO> __this__rmsDeviceBinds = new ArrayList<RmsDeviceBindTO>();
      for (RmsDeviceBindTO other_element : other.rmsDeviceBinds) {
        __this__rmsDeviceBinds.add(new RmsDeviceBindTO(other_element));
      }
      this.rmsDeviceBinds = __this__rmsDeviceBinds;
    }
  }

  public PayConfigTO deepCopy() {
    return new PayConfigTO(this);
  }

  @Override
  public void clear() {
    // Resets the bit and the value to 0 and drops the list, returning the object to its
    // default-constructed state.
    setPayStatusIsSet(false);
    this.payStatus = 0;
    this.rmsDeviceBinds = null;
  }

  public int getPayStatus() {
    return this.payStatus;
  }

  public PayConfigTO setPayStatus(int payStatus) {
    this.payStatus = payStatus;
    setPayStatusIsSet(true);
    return this;
  }

  public void unsetPayStatus() {
    __isset_bit_vector.clear(__PAYSTATUS_ISSET_ID);
  }

  /** Returns true if field payStatus is set (has been assigned a value) and false otherwise */
  public boolean isSetPayStatus() {
    return __isset_bit_vector.get(__PAYSTATUS_ISSET_ID);
  }

  public void setPayStatusIsSet(boolean value) {
    __isset_bit_vector.set(__PAYSTATUS_ISSET_ID, value);
  }

  public int getRmsDeviceBindsSize() {
    // A null list reports size 0, yet the iterator method below returns null instead of an empty
    // iterator, so callers must check for null.
    return (this.rmsDeviceBinds == null) ? 0 : this.rmsDeviceBinds.size();
  }

  public java.util.Iterator<RmsDeviceBindTO> getRmsDeviceBindsIterator() {
    return (this.rmsDeviceBinds == null) ? null : this.rmsDeviceBinds.iterator();
  }

  public void addToRmsDeviceBinds(RmsDeviceBindTO elem) {
    // Creates the list on first add, which also makes the field count as set.
    if (this.rmsDeviceBinds == null) {
      this.rmsDeviceBinds = new ArrayList<RmsDeviceBindTO>();
    }
    this.rmsDeviceBinds.add(elem);
  }

  public List<RmsDeviceBindTO> getRmsDeviceBinds() {
    return this.rmsDeviceBinds;
  }

  /**
   * Stores the reference as given; passing null makes the field unset.
   */
  public PayConfigTO setRmsDeviceBinds(List<RmsDeviceBindTO> rmsDeviceBinds) {
    this.rmsDeviceBinds = rmsDeviceBinds;
    return this;
  }

  public void unsetRmsDeviceBinds() {
    this.rmsDeviceBinds = null;
  }

  /** Returns true if field rmsDeviceBinds is set (has been assigned a value) and false otherwise */
  public boolean isSetRmsDeviceBinds() {
    return this.rmsDeviceBinds != null;
  }

  /**
   * Only false has an effect; true cannot mark a null list as present, since presence comes from
   * holding a list.
   */
  public void setRmsDeviceBindsIsSet(boolean value) {
    if (!value) {
      this.rmsDeviceBinds = null;
    }
  }

  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case PAY_STATUS:
      if (value == null) {
        unsetPayStatus();
      } else {
        // A non-null value must be an Integer or this cast fails; the list case below casts
        // without checking element types.
        setPayStatus((Integer)value);
      }
      break;

    case RMS_DEVICE_BINDS:
      if (value == null) {
        unsetRmsDeviceBinds();
      } else {
        setRmsDeviceBinds((List<RmsDeviceBindTO>)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case PAY_STATUS:
      // Boxes the stored int even when the field is unset, so after clear this returns 0 rather
      // than null.
      return Integer.valueOf(getPayStatus());

    case RMS_DEVICE_BINDS:
      return getRmsDeviceBinds();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // A null field is rejected before the switch is reached.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case PAY_STATUS:
      return isSetPayStatus();
    case RMS_DEVICE_BINDS:
      return isSetRmsDeviceBinds();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof PayConfigTO)
      return this.equals((PayConfigTO)that);
    return false;
  }

  public boolean equals(PayConfigTO that) {
    if (that == null)
      return false;

    // Both flags are always true, so payStatus values are compared directly whatever the isset
    // bits say; an object with payStatus 0 set equals one with it unset.
    boolean this_present_payStatus = true;
    boolean that_present_payStatus = true;
    if (this_present_payStatus || that_present_payStatus) {
      if (!(this_present_payStatus && that_present_payStatus))
        return false;
      if (this.payStatus != that.payStatus)
        return false;
    }

    // Presence means non-null: both null counts as equal, null versus an empty list is unequal,
    // and two lists are compared with List.equals, relying on RmsDeviceBindTO.equals.
    boolean this_present_rmsDeviceBinds = true && this.isSetRmsDeviceBinds();
    boolean that_present_rmsDeviceBinds = true && that.isSetRmsDeviceBinds();
    if (this_present_rmsDeviceBinds || that_present_rmsDeviceBinds) {
      if (!(this_present_rmsDeviceBinds && that_present_rmsDeviceBinds))
        return false;
      if (!this.rmsDeviceBinds.equals(that.rmsDeviceBinds))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  /**
   * Orders by presence before value, with unset before set because Boolean false sorts below true;
   * for example, this unset and other set returns -1. Values are compared only when both sides are
   * present.
   */
  public int compareTo(PayConfigTO other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    PayConfigTO typedOther = (PayConfigTO)other;

    lastComparison = Boolean.valueOf(isSetPayStatus()).compareTo(typedOther.isSetPayStatus());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPayStatus()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.payStatus, typedOther.payStatus);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRmsDeviceBinds()).compareTo(typedOther.isSetRmsDeviceBinds());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRmsDeviceBinds()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.rmsDeviceBinds, typedOther.rmsDeviceBinds);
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
    // A fresh scheme object is obtained from the factory on every read or write.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // payStatus is always printed, even when unset; a non-null list is printed using its own
    // toString.
    StringBuilder sb = new StringBuilder("PayConfigTO(");
    boolean first = true;

    sb.append("payStatus:");
    sb.append(this.payStatus);
    first = false;
    if (!first) sb.append(", ");
    sb.append("rmsDeviceBinds:");
    if (this.rmsDeviceBinds == null) {
      sb.append("null");
    } else {
      sb.append(this.rmsDeviceBinds);
    }
    first = false;
    sb.append(")");
    return sb.toString();
  }

  /**
   * Performs no checks, though standard read calls it after parsing and standard write before
   * writing.
   */
  public void validate() throws org.apache.thrift.TException {
  }

  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      // Java serialization writes compact-protocol bytes instead of default field serialization,
      // and any TException is rethrown wrapped in an IOException.
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
      __isset_bit_vector = new BitSet(1);
      // The new BitSet starts with payStatus unset, and it becomes set only if the compact data
      // contains that field.
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  private static class PayConfigTOStandardSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
    public PayConfigTOStandardScheme getScheme() {
      return new PayConfigTOStandardScheme();
    }
  }

  private static class PayConfigTOStandardScheme extends org.apache.thrift.scheme.StandardScheme<PayConfigTO> {

    /**
     * Reads fields until the STOP marker, skipping unknown ids and fields of the wrong type, so
     * data carrying extra fields still parses. Fields absent from the input keep whatever values
     * the struct already held, since nothing is cleared first.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot, PayConfigTO struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // PAY_STATUS
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.payStatus = iprot.readI32();
              struct.setPayStatusIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // RMS_DEVICE_BINDS
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                // Capacity comes from the count in the list header, and each element reads itself
                // from the same protocol.
                struct.rmsDeviceBinds = new ArrayList<RmsDeviceBindTO>(list.size);
                for (int i = 0; i < list.size; ++i)
                {
                  RmsDeviceBindTO elem;
                  elem = new RmsDeviceBindTO();
                  elem.read(iprot);
                  struct.rmsDeviceBinds.add(elem);
                }
                iprot.readListEnd();
              }
              // The field is already present from the assignment above; this call changes nothing
              // for a true argument.
              struct.setRmsDeviceBindsIsSet(true);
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

    /**
     * payStatus is always written, even when unset, while the list is written only when non-null;
     * the stop field ends the struct.
     */
    public void write(org.apache.thrift.protocol.TProtocol oprot, PayConfigTO struct) throws org.apache.thrift.TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      oprot.writeFieldBegin(PAY_STATUS_FIELD_DESC);
      oprot.writeI32(struct.payStatus);
      oprot.writeFieldEnd();
      if (struct.rmsDeviceBinds != null) {
        oprot.writeFieldBegin(RMS_DEVICE_BINDS_FIELD_DESC);
        {
          // The header gives element type STRUCT and the current size so a reader knows how many
          // elements follow.
          oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.rmsDeviceBinds.size()));
          for (RmsDeviceBindTO elem : struct.rmsDeviceBinds)
          {
            elem.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class PayConfigTOTupleSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
    public PayConfigTOTupleScheme getScheme() {
      return new PayConfigTOTupleScheme();
    }
  }

  private static class PayConfigTOTupleScheme extends org.apache.thrift.scheme.TupleScheme<PayConfigTO> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, PayConfigTO struct) throws org.apache.thrift.TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit 0 stands for payStatus and bit 1 for the list; for example, with payStatus set and the
      // list null, only bit 0 is written, followed by just the int.
      BitSet optionals = new BitSet();
      if (struct.isSetPayStatus()) {
        optionals.set(0);
      }
      if (struct.isSetRmsDeviceBinds()) {
        optionals.set(1);
      }
      oprot.writeBitSet(optionals, 2);
      if (struct.isSetPayStatus()) {
        oprot.writeI32(struct.payStatus);
      }
      if (struct.isSetRmsDeviceBinds()) {
        {
          // The tuple encoding writes only the element count, with no element type, so the reader
          // must already know the elements are RmsDeviceBindTO.
          oprot.writeI32(struct.rmsDeviceBinds.size());
          for (RmsDeviceBindTO elem : struct.rmsDeviceBinds)
          {
            elem.write(oprot);
          }
        }
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, PayConfigTO struct) throws org.apache.thrift.TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Must read the bits and values in the same order the tuple write emits them; fields whose
      // bit is clear keep their existing values.
      BitSet incoming = iprot.readBitSet(2);
      if (incoming.get(0)) {
        struct.payStatus = iprot.readI32();
        struct.setPayStatusIsSet(true);
      }
      if (incoming.get(1)) {
        {
          // The TList is built locally from the count because the tuple encoding carries no list
          // header to read.
          org.apache.thrift.protocol.TList list = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
          struct.rmsDeviceBinds = new ArrayList<RmsDeviceBindTO>(list.size);
          for (int i = 0; i < list.size; ++i)
          {
            RmsDeviceBindTO elem;
            elem = new RmsDeviceBindTO();
            elem.read(iprot);
            struct.rmsDeviceBinds.add(elem);
          }
        }
        struct.setRmsDeviceBindsIsSet(true);
      }
    }
  }

}
