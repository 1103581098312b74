package com.sankuai.sjst.rms.ls.cashier.call.to;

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

public class ChangeWorkModeReq implements Serializable, Cloneable, TBase<ChangeWorkModeReq, ChangeWorkModeReq._Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("ChangeWorkModeReq");

  private static final TField DEVICE_ID_FIELD_DESC = new TField("deviceId", (byte)10, (short)1);
  private static final TField WORK_MODE_FIELD_DESC = new TField("workMode", (byte)8, (short)2);

  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new ChangeWorkModeReqStandardSchemeFactory());
    schemes.put(TupleScheme.class, new ChangeWorkModeReqTupleSchemeFactory());
  }

  public long deviceId;
  public int workMode;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    DEVICE_ID((short)1, "deviceId"),
    WORK_MODE((short)2, "workMode");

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
        case 1: // DEVICE_ID
          return DEVICE_ID;
        case 2: // WORK_MODE
          return WORK_MODE;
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
  private static final int __DEVICEID_ISSET_ID = 0;
  private static final int __WORKMODE_ISSET_ID = 1;
  private BitSet __isset_bit_vector = new BitSet(2);
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.DEVICE_ID, new FieldMetaData("deviceId", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.WORK_MODE, new FieldMetaData("workMode", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(ChangeWorkModeReq.class, metaDataMap);
  }

  public ChangeWorkModeReq() {
  }

  public ChangeWorkModeReq(
    long deviceId,
    int workMode)
  {
    this();
    this.deviceId = deviceId;
    setDeviceIdIsSet(true);
    this.workMode = workMode;
    setWorkModeIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public ChangeWorkModeReq(ChangeWorkModeReq other) {
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.deviceId = other.deviceId;
    this.workMode = other.workMode;
  }

  public ChangeWorkModeReq deepCopy() {
    return new ChangeWorkModeReq(this);
  }

  public void clear() {
    setDeviceIdIsSet(false);
    this.deviceId = 0L;
    setWorkModeIsSet(false);
    this.workMode = 0;
  }

  public long getDeviceId() {
    return this.deviceId;
  }

  public ChangeWorkModeReq setDeviceId(long deviceId) {
    this.deviceId = deviceId;
    setDeviceIdIsSet(true);
    return this;
  }

  public void unsetDeviceId() {
    __isset_bit_vector.clear(__DEVICEID_ISSET_ID);
  }

  /** Returns true if field deviceId is set (has been assigned a value) and false otherwise */
  public boolean isSetDeviceId() {
    return __isset_bit_vector.get(__DEVICEID_ISSET_ID);
  }

  public void setDeviceIdIsSet(boolean value) {
    __isset_bit_vector.set(__DEVICEID_ISSET_ID, value);
  }

  public int getWorkMode() {
    return this.workMode;
  }

  public ChangeWorkModeReq setWorkMode(int workMode) {
    this.workMode = workMode;
    setWorkModeIsSet(true);
    return this;
  }

  public void unsetWorkMode() {
    __isset_bit_vector.clear(__WORKMODE_ISSET_ID);
  }

  /** Returns true if field workMode is set (has been assigned a value) and false otherwise */
  public boolean isSetWorkMode() {
    return __isset_bit_vector.get(__WORKMODE_ISSET_ID);
  }

  public void setWorkModeIsSet(boolean value) {
    __isset_bit_vector.set(__WORKMODE_ISSET_ID, value);
  }

  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case DEVICE_ID:
      if (value == null) {
        unsetDeviceId();
      } else {
        setDeviceId((Long)value);
      }
      break;

    case WORK_MODE:
      if (value == null) {
        unsetWorkMode();
      } else {
        setWorkMode((Integer)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case DEVICE_ID:
      return Long.valueOf(getDeviceId());

    case WORK_MODE:
      return Integer.valueOf(getWorkMode());

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case DEVICE_ID:
      return isSetDeviceId();
    case WORK_MODE:
      return isSetWorkMode();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof ChangeWorkModeReq)
      return this.equals((ChangeWorkModeReq)that);
    return false;
  }

  public boolean equals(ChangeWorkModeReq that) {
    if (that == null)
      return false;

    boolean this_present_deviceId = true;
    boolean that_present_deviceId = true;
    if (this_present_deviceId || that_present_deviceId) {
      if (!(this_present_deviceId && that_present_deviceId))
        return false;
      if (this.deviceId != that.deviceId)
        return false;
    }

    boolean this_present_workMode = true;
    boolean that_present_workMode = true;
    if (this_present_workMode || that_present_workMode) {
      if (!(this_present_workMode && that_present_workMode))
        return false;
      if (this.workMode != that.workMode)
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public int compareTo(ChangeWorkModeReq other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    ChangeWorkModeReq typedOther = (ChangeWorkModeReq)other;

    lastComparison = Boolean.valueOf(isSetDeviceId()).compareTo(typedOther.isSetDeviceId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDeviceId()) {
      lastComparison = TBaseHelper.compareTo(this.deviceId, typedOther.deviceId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetWorkMode()).compareTo(typedOther.isSetWorkMode());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetWorkMode()) {
      lastComparison = TBaseHelper.compareTo(this.workMode, typedOther.workMode);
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
    StringBuilder sb = new StringBuilder("ChangeWorkModeReq(");
    boolean first = true;

    sb.append("deviceId:");
    sb.append(this.deviceId);
    first = false;
    if (!first) sb.append(", ");
    sb.append("workMode:");
    sb.append(this.workMode);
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

  private static class ChangeWorkModeReqStandardSchemeFactory implements SchemeFactory {
    public ChangeWorkModeReqStandardScheme getScheme() {
      return new ChangeWorkModeReqStandardScheme();
    }
  }

  private static class ChangeWorkModeReqStandardScheme extends StandardScheme<ChangeWorkModeReq> {

    public void read(TProtocol iprot, ChangeWorkModeReq struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // DEVICE_ID
            if (schemeField.type == TType.I64) {
              struct.deviceId = iprot.readI64();
              struct.setDeviceIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // WORK_MODE
            if (schemeField.type == TType.I32) {
              struct.workMode = iprot.readI32();
              struct.setWorkModeIsSet(true);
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

    public void write(TProtocol oprot, ChangeWorkModeReq struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      oprot.writeFieldBegin(DEVICE_ID_FIELD_DESC);
      oprot.writeI64(struct.deviceId);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(WORK_MODE_FIELD_DESC);
      oprot.writeI32(struct.workMode);
      oprot.writeFieldEnd();
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class ChangeWorkModeReqTupleSchemeFactory implements SchemeFactory {
    public ChangeWorkModeReqTupleScheme getScheme() {
      return new ChangeWorkModeReqTupleScheme();
    }
  }

  private static class ChangeWorkModeReqTupleScheme extends TupleScheme<ChangeWorkModeReq> {

    @Override
    public void write(TProtocol prot, ChangeWorkModeReq struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetDeviceId()) {
        optionals.set(0);
      }
      if (struct.isSetWorkMode()) {
        optionals.set(1);
      }
      oprot.writeBitSet(optionals, 2);
      if (struct.isSetDeviceId()) {
        oprot.writeI64(struct.deviceId);
      }
      if (struct.isSetWorkMode()) {
        oprot.writeI32(struct.workMode);
      }
    }

    @Override
    public void read(TProtocol prot, ChangeWorkModeReq struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      BitSet incoming = iprot.readBitSet(2);
      if (incoming.get(0)) {
        struct.deviceId = iprot.readI64();
        struct.setDeviceIdIsSet(true);
      }
      if (incoming.get(1)) {
        struct.workMode = iprot.readI32();
        struct.setWorkModeIsSet(true);
      }
    }
  }

}
