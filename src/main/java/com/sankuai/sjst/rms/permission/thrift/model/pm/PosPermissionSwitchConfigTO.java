package com.sankuai.sjst.rms.permission.thrift.model.pm;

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

public class PosPermissionSwitchConfigTO implements Serializable, Cloneable, TBase<PosPermissionSwitchConfigTO, PosPermissionSwitchConfigTO._Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("PosPermissionSwitchConfigTO");

  private static final TField SHORT_ACCOUNT_SWITCH_FIELD_DESC = new TField("shortAccountSwitch", (byte)8, (short)1);

  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new PosPermissionSwitchConfigTOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new PosPermissionSwitchConfigTOTupleSchemeFactory());
  }

  public int shortAccountSwitch;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    SHORT_ACCOUNT_SWITCH((short)1, "shortAccountSwitch");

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
        case 1: // SHORT_ACCOUNT_SWITCH
          return SHORT_ACCOUNT_SWITCH;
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
  private static final int __SHORTACCOUNTSWITCH_ISSET_ID = 0;
  private BitSet __isset_bit_vector = new BitSet(1);
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.SHORT_ACCOUNT_SWITCH, new FieldMetaData("shortAccountSwitch", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(PosPermissionSwitchConfigTO.class, metaDataMap);
  }

  public PosPermissionSwitchConfigTO() {
  }

  public PosPermissionSwitchConfigTO(
    int shortAccountSwitch)
  {
    this();
    this.shortAccountSwitch = shortAccountSwitch;
    setShortAccountSwitchIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public PosPermissionSwitchConfigTO(PosPermissionSwitchConfigTO other) {
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.shortAccountSwitch = other.shortAccountSwitch;
  }

  public PosPermissionSwitchConfigTO deepCopy() {
    return new PosPermissionSwitchConfigTO(this);
  }

  public void clear() {
    setShortAccountSwitchIsSet(false);
    this.shortAccountSwitch = 0;
  }

  public int getShortAccountSwitch() {
    return this.shortAccountSwitch;
  }

  public PosPermissionSwitchConfigTO setShortAccountSwitch(int shortAccountSwitch) {
    this.shortAccountSwitch = shortAccountSwitch;
    setShortAccountSwitchIsSet(true);
    return this;
  }

  public void unsetShortAccountSwitch() {
    __isset_bit_vector.clear(__SHORTACCOUNTSWITCH_ISSET_ID);
  }

  /** Returns true if field shortAccountSwitch is set (has been assigned a value) and false otherwise */
  public boolean isSetShortAccountSwitch() {
    return __isset_bit_vector.get(__SHORTACCOUNTSWITCH_ISSET_ID);
  }

  public void setShortAccountSwitchIsSet(boolean value) {
    __isset_bit_vector.set(__SHORTACCOUNTSWITCH_ISSET_ID, value);
  }

  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case SHORT_ACCOUNT_SWITCH:
      if (value == null) {
        unsetShortAccountSwitch();
      } else {
        setShortAccountSwitch((Integer)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case SHORT_ACCOUNT_SWITCH:
      return Integer.valueOf(getShortAccountSwitch());

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case SHORT_ACCOUNT_SWITCH:
      return isSetShortAccountSwitch();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof PosPermissionSwitchConfigTO)
      return this.equals((PosPermissionSwitchConfigTO)that);
    return false;
  }

  public boolean equals(PosPermissionSwitchConfigTO that) {
    if (that == null)
      return false;

    boolean this_present_shortAccountSwitch = true;
    boolean that_present_shortAccountSwitch = true;
    if (this_present_shortAccountSwitch || that_present_shortAccountSwitch) {
      if (!(this_present_shortAccountSwitch && that_present_shortAccountSwitch))
        return false;
      if (this.shortAccountSwitch != that.shortAccountSwitch)
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public int compareTo(PosPermissionSwitchConfigTO other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    PosPermissionSwitchConfigTO typedOther = (PosPermissionSwitchConfigTO)other;

    lastComparison = Boolean.valueOf(isSetShortAccountSwitch()).compareTo(typedOther.isSetShortAccountSwitch());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetShortAccountSwitch()) {
      lastComparison = TBaseHelper.compareTo(this.shortAccountSwitch, typedOther.shortAccountSwitch);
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
    StringBuilder sb = new StringBuilder("PosPermissionSwitchConfigTO(");
    boolean first = true;

    sb.append("shortAccountSwitch:");
    sb.append(this.shortAccountSwitch);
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

  private static class PosPermissionSwitchConfigTOStandardSchemeFactory implements SchemeFactory {
    public PosPermissionSwitchConfigTOStandardScheme getScheme() {
      return new PosPermissionSwitchConfigTOStandardScheme();
    }
  }

  private static class PosPermissionSwitchConfigTOStandardScheme extends StandardScheme<PosPermissionSwitchConfigTO> {

    public void read(TProtocol iprot, PosPermissionSwitchConfigTO struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // SHORT_ACCOUNT_SWITCH
            if (schemeField.type == TType.I32) {
              struct.shortAccountSwitch = iprot.readI32();
              struct.setShortAccountSwitchIsSet(true);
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

    public void write(TProtocol oprot, PosPermissionSwitchConfigTO struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      oprot.writeFieldBegin(SHORT_ACCOUNT_SWITCH_FIELD_DESC);
      oprot.writeI32(struct.shortAccountSwitch);
      oprot.writeFieldEnd();
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class PosPermissionSwitchConfigTOTupleSchemeFactory implements SchemeFactory {
    public PosPermissionSwitchConfigTOTupleScheme getScheme() {
      return new PosPermissionSwitchConfigTOTupleScheme();
    }
  }

  private static class PosPermissionSwitchConfigTOTupleScheme extends TupleScheme<PosPermissionSwitchConfigTO> {

    @Override
    public void write(TProtocol prot, PosPermissionSwitchConfigTO struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetShortAccountSwitch()) {
        optionals.set(0);
      }
      oprot.writeBitSet(optionals, 1);
      if (struct.isSetShortAccountSwitch()) {
        oprot.writeI32(struct.shortAccountSwitch);
      }
    }

    @Override
    public void read(TProtocol prot, PosPermissionSwitchConfigTO struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      BitSet incoming = iprot.readBitSet(1);
      if (incoming.get(0)) {
        struct.shortAccountSwitch = iprot.readI32();
        struct.setShortAccountSwitchIsSet(true);
      }
    }
  }

}
