/*
 * Holds one integer switch, whether customer info is queried, as an Apache Thrift struct with a
 * single field of id 1, and tracks in bit 0 of a BitSet whether that field has been assigned.
 * Construction with a value, the setter and setFieldValue set the bit; unset, clear and
 * setFieldValue(null) clear it. compareTo and the tuple encoding consult the bit, while equals and
 * the standard encoding look only at the int. read and write pick a scheme from the static schemes
 * map by the protocol's scheme class, and Java serialization reuses them over a compact protocol.
 */
package com.sankuai.rmsconfig.config.thrift.model.business;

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
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * 查询用户信息开关
 *
 */
public class QueryCustomerInfoSwitchSettingTO implements Serializable, Cloneable, TBase<QueryCustomerInfoSwitchSettingTO, QueryCustomerInfoSwitchSettingTO._Fields> {
  /**
   * Public and primitive; writing it directly bypasses the presence bit, so a later tuple write
   * may drop the new value unless setQueryCustomerInfoSwitchIsSet(true) is also called.
   */
  public int queryCustomerInfoSwitch;
  private static final int __QUERYCUSTOMERINFOSWITCH_ISSET_ID = 0;
  /**
   * Sized for the single field; index 0 is the only bit used.
   */
  private BitSet __isset_bit_vector = new BitSet(1);

  public QueryCustomerInfoSwitchSettingTO() {
  }

  /**
   * Sets the presence bit even for 0, so a switch explicitly set to 0 is still sent in tuple
   * encoding.
   */
  public QueryCustomerInfoSwitchSettingTO(
      int queryCustomerInfoSwitch)
  {
    this();
    this.queryCustomerInfoSwitch = queryCustomerInfoSwitch;
    setQueryCustomerInfoSwitchIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public QueryCustomerInfoSwitchSettingTO(QueryCustomerInfoSwitchSettingTO other) {
    // Clear followed by or makes the presence bits an exact copy of the other object's bits.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.queryCustomerInfoSwitch = other.queryCustomerInfoSwitch;
  }

  public QueryCustomerInfoSwitchSettingTO deepCopy() {
    return new QueryCustomerInfoSwitchSettingTO(this);
  }

  /**
   * Resets the struct to the state a no-arg constructor gives: bit off and value 0.
   */
  public void clear() {
    setQueryCustomerInfoSwitchIsSet(false);
    this.queryCustomerInfoSwitch = 0;
  }

  public int getQueryCustomerInfoSwitch() {
    return this.queryCustomerInfoSwitch;
  }

  public QueryCustomerInfoSwitchSettingTO setQueryCustomerInfoSwitch(int queryCustomerInfoSwitch) {
    this.queryCustomerInfoSwitch = queryCustomerInfoSwitch;
    setQueryCustomerInfoSwitchIsSet(true);
    return this;
  }

  /**
   * Leaves the old int in place; only the presence flag changes.
   */
  public void unsetQueryCustomerInfoSwitch() {
    __isset_bit_vector.clear(__QUERYCUSTOMERINFOSWITCH_ISSET_ID);
  }

  /** Returns true if field queryCustomerInfoSwitch is set (has been assigned a value) and false otherwise */
  public boolean isSetQueryCustomerInfoSwitch() {
    return __isset_bit_vector.get(__QUERYCUSTOMERINFOSWITCH_ISSET_ID);
  }

  public void setQueryCustomerInfoSwitchIsSet(boolean value) {
    __isset_bit_vector.set(__QUERYCUSTOMERINFOSWITCH_ISSET_ID, value);
  }

  /**
   * null maps to unset, and a non-Integer value fails the cast with ClassCastException.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case QUERY_CUSTOMER_INFO_SWITCH:
      if (value == null) {
        unsetQueryCustomerInfoSwitch();
      } else {
        setQueryCustomerInfoSwitch((Integer)value);
      }
      break;

    }
  }

  /**
   * Does not check presence; the boxed value comes back even after unset.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case QUERY_CUSTOMER_INFO_SWITCH:
      return Integer.valueOf(getQueryCustomerInfoSwitch());

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Null is rejected first with IllegalArgumentException; any other constant not handled falls
    // through to IllegalStateException.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case QUERY_CUSTOMER_INFO_SWITCH:
      return isSetQueryCustomerInfoSwitch();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof QueryCustomerInfoSwitchSettingTO)
      return this.equals((QueryCustomerInfoSwitchSettingTO)that);
    return false;
  }

  /**
   * Equality uses the int value alone, so presence differences do not make two objects unequal.
   */
  public boolean equals(QueryCustomerInfoSwitchSettingTO that) {
    if (that == null)
      return false;

    return this.queryCustomerInfoSwitch == that.queryCustomerInfoSwitch;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  /**
   * Sorts unset before set and then by value; when the runtime classes differ, the class names
   * decide the order.
   */
  public int compareTo(QueryCustomerInfoSwitchSettingTO other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    QueryCustomerInfoSwitchSettingTO typedOther = (QueryCustomerInfoSwitchSettingTO)other;

    // Boolean ordering puts false first: with this unset and the other set, this returns -1, and
    // the reverse case returns 1.
    lastComparison = Boolean.valueOf(isSetQueryCustomerInfoSwitch()).compareTo(typedOther.isSetQueryCustomerInfoSwitch());
    if (lastComparison != 0) {
      return lastComparison;
    }
    // Reached only when both sides agree on presence; if both are unset, the result is 0 whatever
    // the stored ints are.
    if (isSetQueryCustomerInfoSwitch()) {
      lastComparison = TBaseHelper.compareTo(this.queryCustomerInfoSwitch, typedOther.queryCustomerInfoSwitch);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * The protocol's scheme class picks the factory, and each call builds a new scheme object that
   * fills in this instance.
   */
  public void read(TProtocol iprot) throws TException {
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("QueryCustomerInfoSwitchSettingTO(");
    sb.append("queryCustomerInfoSwitch:");
    sb.append(this.queryCustomerInfoSwitch);
    sb.append(")");
    return sb.toString();
  }

  public void validate() throws TException {
  }

  /**
   * Serializes as compact-protocol bytes through the standard scheme instead of Java's default
   * field layout, wrapping TException in IOException.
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
      // Needed because deserialization skips field initializers, leaving the BitSet unallocated
      // until this line.
      __isset_bit_vector = new BitSet(1);
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private static class StandardSchemeFactory implements SchemeFactory {
    public StandardScheme getScheme() {
      return new StandardScheme();
    }
  }

  private static class StandardScheme extends org.apache.thrift.scheme.StandardScheme {

    @Override
    public void read(TProtocol iprot, TBase base) throws TException {
      read(iprot, (QueryCustomerInfoSwitchSettingTO) base);
    }

    @Override
    public void write(TProtocol oprot, TBase base) throws TException {
      write(oprot, (QueryCustomerInfoSwitchSettingTO) base);
    }

    public void read(TProtocol iprot, QueryCustomerInfoSwitchSettingTO struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        // Loops over tagged fields until a stop field (type 0); field order on the wire does not
        // matter.
        schemeField = iprot.readFieldBegin();
        // type 0 marks the end of the struct
        if (schemeField.type == 0) {
          break;
        }
        switch (schemeField.id) {
          case 1: // QUERY_CUSTOMER_INFO_SWITCH
            // Accepts field 1 only as i32 (type 8); a mismatched type is skipped and the bit stays
            // off.
            if (schemeField.type == 8) {
              struct.queryCustomerInfoSwitch = iprot.readI32();
              struct.setQueryCustomerInfoSwitchIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          // Skips any field id this struct does not know, keeping reads working when the writer
          // has more fields.
          default:
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // validate has an empty body here, so reading never fails because of a missing field.
      struct.validate();
    }

    public void write(TProtocol oprot, QueryCustomerInfoSwitchSettingTO struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // The standard writer emits field 1 on every call; an unset field is sent as whatever int it
      // holds, normally 0.
      oprot.writeFieldBegin(QUERY_CUSTOMER_INFO_SWITCH_FIELD_DESC);
      oprot.writeI32(struct.queryCustomerInfoSwitch);
      oprot.writeFieldEnd();
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class TupleSchemeFactory implements SchemeFactory {
    public TupleScheme getScheme() {
      return new TupleScheme();
    }
  }

  private static class TupleScheme extends org.apache.thrift.scheme.TupleScheme {

    @Override
    public void read(TProtocol prot, TBase base) throws TException {
      read(prot, (QueryCustomerInfoSwitchSettingTO) base);
    }

    @Override
    public void write(TProtocol prot, TBase base) throws TException {
      write(prot, (QueryCustomerInfoSwitchSettingTO) base);
    }

    /**
     * Tuple encoding: a presence mask, then the values of only the set fields, with no ids or
     * types on the wire.
     */
    public void write(TProtocol prot, QueryCustomerInfoSwitchSettingTO struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetQueryCustomerInfoSwitch()) {
        optionals.set(0);
      }
      // Mask width 1 matches readBitSet(1) in the reader; for example, a set switch of 1 yields
      // mask 1 followed by i32 1.
      oprot.writeBitSet(optionals, 1);
      if (struct.isSetQueryCustomerInfoSwitch()) {
        oprot.writeI32(struct.queryCustomerInfoSwitch);
      }
    }

    /**
     * If bit 0 is off, nothing more is read and the field keeps its prior value and presence bit.
     */
    public void read(TProtocol prot, QueryCustomerInfoSwitchSettingTO struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      BitSet incoming = iprot.readBitSet(1);
      if (incoming.get(0)) {
        struct.queryCustomerInfoSwitch = iprot.readI32();
        struct.setQueryCustomerInfoSwitchIsSet(true);
      }
    }
  }

  /**
   * Maps Thrift's standard and tuple scheme classes to the factories above; read and write look up
   * entries here by protocol.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(org.apache.thrift.scheme.StandardScheme.class, new StandardSchemeFactory());
    schemes.put(org.apache.thrift.scheme.TupleScheme.class, new TupleSchemeFactory());
  }

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    QUERY_CUSTOMER_INFO_SWITCH((short)1, "queryCustomerInfoSwitch");

    /**
     * Lets callers resolve the field by its name; an unknown name returns null.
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
      // Resolves wire id 1 to the only constant and returns null for every other id.
      switch(fieldId) {
        case 1: // QUERY_CUSTOMER_INFO_SWITCH
          return QUERY_CUSTOMER_INFO_SWITCH;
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
      // Turns the null from findByThriftId into an exception whose message names the missing id.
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

  public static final Map<_Fields, FieldMetaData> metaDataMap;

  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    // Records the field as default requirement (3) with i32 value type (8) for Thrift's reflective
    // metadata.
    tmpMap.put(_Fields.QUERY_CUSTOMER_INFO_SWITCH, new FieldMetaData("queryCustomerInfoSwitch", (byte) 3,
        new FieldValueMetaData((byte) 8)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Published under this class in Thrift's shared struct metadata registry once the class loads.
    FieldMetaData.addStructMetaDataMap(QueryCustomerInfoSwitchSettingTO.class, metaDataMap);
  }

  private static final TStruct STRUCT_DESC = new TStruct("QueryCustomerInfoSwitchSettingTO");

  /**
   * The id and type here match what the standard reader expects: id 1, type 8.
   */
  private static final TField QUERY_CUSTOMER_INFO_SWITCH_FIELD_DESC = new TField("queryCustomerInfoSwitch", (byte) 8, (short)1);

}
