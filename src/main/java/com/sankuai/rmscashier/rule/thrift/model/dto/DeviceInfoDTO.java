/*
 * Holds one device record (numeric id, pattern, status, OS and system version) and converts it to
 * and from Apache Thrift protocols. The two primitive fields track presence in a shared bit
 * vector, while the three strings count as present whenever they are non-null. read and write pick
 * a scheme by looking up the protocol's scheme class in a static map: the standard scheme writes
 * id-tagged fields ended by a stop marker, and the tuple scheme writes a presence bitmask followed
 * by bare values. Java serialization is routed through the compact protocol, so both paths share
 * one encoding.
 */
package com.sankuai.rmscashier.rule.thrift.model.dto;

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
 * 设备信息
 */
public class DeviceInfoDTO implements Serializable, Cloneable, TBase<DeviceInfoDTO, DeviceInfoDTO._Fields> {
  /**
   * Struct and field descriptors used only by the standard writer; each field id here must match
   * the id in _Fields and the case in the standard reader's switch, or written fields will be
   * skipped on read.
   */
  private static final TStruct STRUCT_DESC = new TStruct("DeviceInfoDTO");
  private static final TField DEVICE_ID_FIELD_DESC = new TField("deviceId", (byte)10, (short)1);
  private static final TField PATTERN_FIELD_DESC = new TField("pattern", (byte)11, (short)2);
  private static final TField STATUS_FIELD_DESC = new TField("status", (byte)8, (short)3);
  private static final TField OS_FIELD_DESC = new TField("os", (byte)11, (short)4);
  private static final TField SYSTEM_VERSION_FIELD_DESC = new TField("systemVersion", (byte)11, (short)5);
  /**
   * Filled once in the static block; read and write look up the protocol's getScheme() class here,
   * so both depend on an entry existing for that class.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<>();
  /**
   * Bit positions in __isset_bit_vector; the accessor methods use the literals 0 and 1 directly,
   * so these constants and those literals must stay in step.
   */
  private static final int __DEVICEID_ISSET_ID = 0;
  private static final int __STATUS_ISSET_ID = 1;
  /**
   * Presence flags for the two primitive fields, which cannot be null: bit 0 for deviceId, bit 1
   * for status. The string fields need no bits because null already means absent.
   */
  private BitSet __isset_bit_vector = new BitSet(2);
  /**
   * Public fields can be assigned directly, but doing so for deviceId or status does not touch the
   * presence bits; the setters set them.
   */
  public long deviceId;
  public String pattern;
  public int status;
  public String os;
  public String systemVersion;
  /**
   * Read-only per-field metadata, keyed in _Fields order through an EnumMap and registered
   * globally for this class in the static block.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;

  static {
    schemes.put(StandardScheme.class, new DeviceInfoDTOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new DeviceInfoDTOTupleSchemeFactory());
    // Each entry pairs a field name with the same type code used by its descriptor, so lookups by
    // class through FieldMetaData see the same layout that read and write use.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
    tmpMap.put(DeviceInfoDTO._Fields.DEVICE_ID, new FieldMetaData("deviceId", (byte)3, new FieldValueMetaData((byte)10)));
    tmpMap.put(DeviceInfoDTO._Fields.PATTERN, new FieldMetaData("pattern", (byte)3, new FieldValueMetaData((byte)11)));
    tmpMap.put(DeviceInfoDTO._Fields.STATUS, new FieldMetaData("status", (byte)3, new FieldValueMetaData((byte)8)));
    tmpMap.put(DeviceInfoDTO._Fields.OS, new FieldMetaData("os", (byte)3, new FieldValueMetaData((byte)11)));
    tmpMap.put(DeviceInfoDTO._Fields.SYSTEM_VERSION, new FieldMetaData("systemVersion", (byte)3, new FieldValueMetaData((byte)11)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(DeviceInfoDTO.class, metaDataMap);
  }

  public DeviceInfoDTO() {
  }

  /**
   * Marks both primitive fields present; each string counts as present only if the argument passed
   * is non-null.
   */
  public DeviceInfoDTO(long deviceId, String pattern, int status, String os, String systemVersion) {
    this();
    this.deviceId = deviceId;
    this.setDeviceIdIsSet(true);
    this.pattern = pattern;
    this.status = status;
    this.setStatusIsSet(true);
    this.os = os;
    this.systemVersion = systemVersion;
  }

  /**
   * Copies the presence bits first so the primitive fields keep their present or absent state.
   * Strings are assigned by reference, which is independent because String is immutable; absent
   * strings stay null.
   */
  public DeviceInfoDTO(DeviceInfoDTO other) {
    this.__isset_bit_vector.clear();
    this.__isset_bit_vector.or(other.__isset_bit_vector);
    this.deviceId = other.deviceId;
    if (other.isSetPattern()) {
      this.pattern = other.pattern;
    }

    this.status = other.status;
    if (other.isSetOs()) {
      this.os = other.os;
    }

    if (other.isSetSystemVersion()) {
      this.systemVersion = other.systemVersion;
    }

  }

  /**
   * Returns a new instance built by the copy constructor, so later setter calls on either object
   * do not affect the other.
   */
  public DeviceInfoDTO deepCopy() {
    return new DeviceInfoDTO(this);
  }

  /**
   * Restores the state of a freshly constructed instance: both presence bits cleared, primitives
   * zeroed and strings nulled.
   */
  public void clear() {
    this.setDeviceIdIsSet(false);
    this.deviceId = 0L;
    this.pattern = null;
    this.setStatusIsSet(false);
    this.status = 0;
    this.os = null;
    this.systemVersion = null;
  }

  public long getDeviceId() {
    return this.deviceId;
  }

  /**
   * Returns this so setter calls can be chained; also marks bit 0 present.
   */
  public DeviceInfoDTO setDeviceId(long deviceId) {
    this.deviceId = deviceId;
    this.setDeviceIdIsSet(true);
    return this;
  }

  /**
   * Clears only the presence bit, so the old number stays in the field and getDeviceId still
   * returns it.
   */
  public void unsetDeviceId() {
    this.__isset_bit_vector.clear(0);
  }

  public boolean isSetDeviceId() {
    return this.__isset_bit_vector.get(0);
  }

  public void setDeviceIdIsSet(boolean value) {
    this.__isset_bit_vector.set(0, value);
  }

  public String getPattern() {
    return this.pattern;
  }

  public DeviceInfoDTO setPattern(String pattern) {
    this.pattern = pattern;
    return this;
  }

  public void unsetPattern() {
    this.pattern = null;
  }

  /**
   * Presence is simply non-null, so an empty string counts as set.
   */
  public boolean isSetPattern() {
    return this.pattern != null;
  }

  /**
   * Passing true does nothing because a string cannot be marked present without a value; the
   * readers call it after the value is already assigned.
   */
  public void setPatternIsSet(boolean value) {
    if (!value) {
      this.pattern = null;
    }

  }

  public int getStatus() {
    return this.status;
  }

  public DeviceInfoDTO setStatus(int status) {
    this.status = status;
    this.setStatusIsSet(true);
    return this;
  }

  public void unsetStatus() {
    this.__isset_bit_vector.clear(1);
  }

  public boolean isSetStatus() {
    return this.__isset_bit_vector.get(1);
  }

  public void setStatusIsSet(boolean value) {
    this.__isset_bit_vector.set(1, value);
  }

  public String getOs() {
    return this.os;
  }

  public DeviceInfoDTO setOs(String os) {
    this.os = os;
    return this;
  }

  public void unsetOs() {
    this.os = null;
  }

  public boolean isSetOs() {
    return this.os != null;
  }

  public void setOsIsSet(boolean value) {
    if (!value) {
      this.os = null;
    }

  }

  public String getSystemVersion() {
    return this.systemVersion;
  }

  public DeviceInfoDTO setSystemVersion(String systemVersion) {
    this.systemVersion = systemVersion;
    return this;
  }

  public void unsetSystemVersion() {
    this.systemVersion = null;
  }

  public boolean isSetSystemVersion() {
    return this.systemVersion != null;
  }

  public void setSystemVersionIsSet(boolean value) {
    if (!value) {
      this.systemVersion = null;
    }

  }

  /**
   * A null value unsets the field, and any other value is cast to the field's type, so a wrong
   * boxed type throws ClassCastException. Example: setFieldValue(STATUS, 7) unboxes to
   * setStatus(7), storing 7 and setting bit 1.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch(field) {
      case DEVICE_ID:
        if (value == null) {
          this.unsetDeviceId();
        } else {
          this.setDeviceId((Long)value);
        }
        break;
      case PATTERN:
        if (value == null) {
          this.unsetPattern();
        } else {
          this.setPattern((String)value);
        }
        break;
      case STATUS:
        if (value == null) {
          this.unsetStatus();
        } else {
          this.setStatus((Integer)value);
        }
        break;
      case OS:
        if (value == null) {
          this.unsetOs();
        } else {
          this.setOs((String)value);
        }
        break;
      case SYSTEM_VERSION:
        if (value == null) {
          this.unsetSystemVersion();
        } else {
          this.setSystemVersion((String)value);
        }
    }

  }

  /**
   * Boxes the primitives and returns the stored value even when the field is unset, so an unset
   * status comes back as 0 rather than null.
   */
  public Object getFieldValue(_Fields field) {
    switch(field) {
      case DEVICE_ID:
        return this.getDeviceId();
      case PATTERN:
        return this.getPattern();
      case STATUS:
        return this.getStatus();
      case OS:
        return this.getOs();
      case SYSTEM_VERSION:
        return this.getSystemVersion();
      default:
        throw new IllegalStateException();
    }
  }

  /**
   * Rejects a null field with IllegalArgumentException before dispatching to the per-field
   * presence check.
   */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    } else {
      switch(field) {
        case DEVICE_ID:
          return this.isSetDeviceId();
        case PATTERN:
          return this.isSetPattern();
        case STATUS:
          return this.isSetStatus();
        case OS:
          return this.isSetOs();
        case SYSTEM_VERSION:
          return this.isSetSystemVersion();
        default:
          throw new IllegalStateException();
      }
    }
  }

  /**
   * Returns false for null or for any object that is not a DeviceInfoDTO; otherwise it delegates
   * to the typed overload.
   */
  public boolean equals(Object that) {
    return that == null ? false : (that instanceof DeviceInfoDTO ? this.equals((DeviceInfoDTO)that) : false);
  }

  /**
   * Compares deviceId and status by value without looking at their presence bits, while each
   * string must be null on both sides or equal on both. Example: two objects with deviceId 5, one
   * marked set and one unset, still compare equal here.
   */
  public boolean equals(DeviceInfoDTO that) {
    if (that == null) {
      return false;
    } else {
      if (this.deviceId != that.deviceId) {
        return false;
      }

      boolean this_present_pattern = this.isSetPattern();
      boolean that_present_pattern = that.isSetPattern();
      if (this_present_pattern || that_present_pattern) {
        if (!this_present_pattern || !that_present_pattern) {
          return false;
        }

        if (!this.pattern.equals(that.pattern)) {
          return false;
        }
      }

      if (this.status != that.status) {
        return false;
      }

      boolean this_present_os = this.isSetOs();
      boolean that_present_os = that.isSetOs();
      if (this_present_os || that_present_os) {
        if (!this_present_os || !that_present_os) {
          return false;
        }

        if (!this.os.equals(that.os)) {
          return false;
        }
      }

      boolean this_present_systemVersion = this.isSetSystemVersion();
      boolean that_present_systemVersion = that.isSetSystemVersion();
      if (this_present_systemVersion || that_present_systemVersion) {
        if (!this_present_systemVersion || !that_present_systemVersion) {
          return false;
        }

        if (!this.systemVersion.equals(that.systemVersion)) {
          return false;
        }
      }

      return true;
    }
  }

  public int hashCode() {
    return 0;
  }

  /**
   * Walks the fields in id order. For each field an unset value sorts before a set one, because
   * Boolean false orders before true, and values are compared only when both are set. Example:
   * deviceId 3 against 7, both set, returns a negative result at the first field. Unlike equals,
   * this method uses the presence bits, and a null argument throws NullPointerException at
   * getClass.
   */
  public int compareTo(DeviceInfoDTO other) {
    if (!this.getClass().equals(other.getClass())) {
      return this.getClass().getName().compareTo(other.getClass().getName());
    } else {
      int lastComparison = 0;
      lastComparison = Boolean.valueOf(this.isSetDeviceId()).compareTo(other.isSetDeviceId());
      if (lastComparison != 0) {
        return lastComparison;
      } else {
        if (this.isSetDeviceId()) {
          lastComparison = TBaseHelper.compareTo(this.deviceId, other.deviceId);
          if (lastComparison != 0) {
            return lastComparison;
          }
        }

        lastComparison = Boolean.valueOf(this.isSetPattern()).compareTo(other.isSetPattern());
        if (lastComparison != 0) {
          return lastComparison;
        } else {
          if (this.isSetPattern()) {
            lastComparison = TBaseHelper.compareTo(this.pattern, other.pattern);
            if (lastComparison != 0) {
              return lastComparison;
            }
          }

          lastComparison = Boolean.valueOf(this.isSetStatus()).compareTo(other.isSetStatus());
          if (lastComparison != 0) {
            return lastComparison;
          } else {
            if (this.isSetStatus()) {
              lastComparison = TBaseHelper.compareTo(this.status, other.status);
              if (lastComparison != 0) {
                return lastComparison;
              }
            }

            lastComparison = Boolean.valueOf(this.isSetOs()).compareTo(other.isSetOs());
            if (lastComparison != 0) {
              return lastComparison;
            } else {
              if (this.isSetOs()) {
                lastComparison = TBaseHelper.compareTo(this.os, other.os);
                if (lastComparison != 0) {
                  return lastComparison;
                }
              }

              lastComparison = Boolean.valueOf(this.isSetSystemVersion()).compareTo(other.isSetSystemVersion());
              if (lastComparison != 0) {
                return lastComparison;
              } else {
                if (this.isSetSystemVersion()) {
                  lastComparison = TBaseHelper.compareTo(this.systemVersion, other.systemVersion);
                  if (lastComparison != 0) {
                    return lastComparison;
                  }
                }

                return 0;
              }
            }
          }
        }
      }
    }
  }

  /**
   * Returns null for any id outside 1 to 5 instead of throwing.
   */
  public _Fields fieldForId(int fieldId) {
    return DeviceInfoDTO._Fields.findByThriftId(fieldId);
  }

  /**
   * Finds the scheme whose class matches the protocol, so a tuple protocol gets the tuple reader
   * and other protocols get the standard reader.
   */
  public void read(TProtocol iprot) throws TException {
    ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
  }

  /**
   * Prints the primitive fields even when they are unset, so an unset status shows as 0 and an
   * unset string as the text null.
   */
  public String toString() {
    StringBuilder sb = new StringBuilder("DeviceInfoDTO(");
    sb.append("deviceId:");
    sb.append(this.deviceId);
    sb.append(", ");

    sb.append("pattern:");
    if (this.pattern == null) {
      sb.append("null");
    } else {
      sb.append(this.pattern);
    }

    sb.append(", ");

    sb.append("status:");
    sb.append(this.status);
    sb.append(", ");

    sb.append("os:");
    if (this.os == null) {
      sb.append("null");
    } else {
      sb.append(this.os);
    }

    sb.append(", ");

    sb.append("systemVersion:");
    if (this.systemVersion == null) {
      sb.append("null");
    } else {
      sb.append(this.systemVersion);
    }

    sb.append(")");
    return sb.toString();
  }

  /**
   * Performs no checks, so neither reader nor writer rejects a missing field; both standard read
   * and write still call it.
   */
  public void validate() throws TException {
  }

  /**
   * Java serialization writes the compact protocol encoding to the stream, and any TException is
   * wrapped in an IOException as the serialization contract requires.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      this.write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException e) {
      throw new IOException(e);
    }
  }

  /**
   * Field initializers do not run when a Serializable object is deserialized, so the presence bit
   * vector must be created here before read sets bits on it; BitSet grows on demand beyond its
   * initial size.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      this.__isset_bit_vector = new BitSet(1);
      this.read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException e) {
      throw new IOException(e);
    }
  }

  /**
   * The tuple scheme writes no field ids or types, so the writer and reader must agree on the
   * exact field list and order.
   */
  private static class DeviceInfoDTOTupleScheme extends TupleScheme<DeviceInfoDTO> {
    private DeviceInfoDTOTupleScheme() {
    }

    public void write(TProtocol prot, DeviceInfoDTO struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol)prot;
      // One bit per field in id order. Example: with only deviceId and os present, bits 0 and 3
      // are set, and the output is that 5-bit mask, then the I64 id, then the os string.
      BitSet optionals = new BitSet();
      if (struct.isSetDeviceId()) {
        optionals.set(0);
      }

      if (struct.isSetPattern()) {
        optionals.set(1);
      }

      if (struct.isSetStatus()) {
        optionals.set(2);
      }

      if (struct.isSetOs()) {
        optionals.set(3);
      }

      if (struct.isSetSystemVersion()) {
        optionals.set(4);
      }

      oprot.writeBitSet(optionals, 5);
      if (struct.isSetDeviceId()) {
        oprot.writeI64(struct.deviceId);
      }

      if (struct.isSetPattern()) {
        oprot.writeString(struct.pattern);
      }

      if (struct.isSetStatus()) {
        oprot.writeI32(struct.status);
      }

      if (struct.isSetOs()) {
        oprot.writeString(struct.os);
      }

      if (struct.isSetSystemVersion()) {
        oprot.writeString(struct.systemVersion);
      }

    }

    /**
     * Reads values in the same order the writer emitted them; fields absent from the mask keep
     * whatever this instance already held.
     */
    public void read(TProtocol prot, DeviceInfoDTO struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol)prot;
      BitSet incoming = iprot.readBitSet(5);
      if (incoming.get(0)) {
        struct.deviceId = iprot.readI64();
        struct.setDeviceIdIsSet(true);
      }

      if (incoming.get(1)) {
        struct.pattern = iprot.readString();
        struct.setPatternIsSet(true);
      }

      if (incoming.get(2)) {
        struct.status = iprot.readI32();
        struct.setStatusIsSet(true);
      }

      if (incoming.get(3)) {
        struct.os = iprot.readString();
        struct.setOsIsSet(true);
      }

      if (incoming.get(4)) {
        struct.systemVersion = iprot.readString();
        struct.setSystemVersionIsSet(true);
      }

    }
  }

  private static class DeviceInfoDTOTupleSchemeFactory implements SchemeFactory {
    private DeviceInfoDTOTupleSchemeFactory() {
    }

    public DeviceInfoDTOTupleScheme getScheme() {
      return new DeviceInfoDTOTupleScheme();
    }
  }

  /**
   * Standard scheme reader and writer that tag every field with its id and type, so older or newer
   * layouts can be read by skipping what is not recognized.
   */
  private static class DeviceInfoDTOStandardScheme extends StandardScheme<DeviceInfoDTO> {
    private DeviceInfoDTOStandardScheme() {
    }

    public void read(TProtocol iprot, DeviceInfoDTO struct) throws TException {
      iprot.readStructBegin();

      // Loops one field at a time until the stop field, whose type code is 0, then ends the struct
      // and calls validate.
      while(true) {
        TField schemeField = iprot.readFieldBegin();
        if (schemeField.type == 0) {
          iprot.readStructEnd();
          struct.validate();
          return;
        }

        // A known id arriving with an unexpected type is skipped rather than misread, and any
        // unknown id is skipped too, so extra fields from other senders are ignored.
        switch(schemeField.id) {
          case 1:
            if (schemeField.type == 10) {
              struct.deviceId = iprot.readI64();
              struct.setDeviceIdIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2:
            if (schemeField.type == 11) {
              struct.pattern = iprot.readString();
              struct.setPatternIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3:
            if (schemeField.type == 8) {
              struct.status = iprot.readI32();
              struct.setStatusIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4:
            if (schemeField.type == 11) {
              struct.os = iprot.readString();
              struct.setOsIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5:
            if (schemeField.type == 11) {
              struct.systemVersion = iprot.readString();
              struct.setSystemVersionIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            TProtocolUtil.skip(iprot, schemeField.type);
        }

        iprot.readFieldEnd();
      }
    }

    /**
     * deviceId and status are always written, whatever their presence bits say; each string is
     * written only when it is non-null.
     */
    public void write(TProtocol oprot, DeviceInfoDTO struct) throws TException {
      struct.validate();
      oprot.writeStructBegin(DeviceInfoDTO.STRUCT_DESC);
      oprot.writeFieldBegin(DeviceInfoDTO.DEVICE_ID_FIELD_DESC);
      oprot.writeI64(struct.deviceId);
      oprot.writeFieldEnd();
      if (struct.pattern != null) {
        oprot.writeFieldBegin(DeviceInfoDTO.PATTERN_FIELD_DESC);
        oprot.writeString(struct.pattern);
        oprot.writeFieldEnd();
      }

      oprot.writeFieldBegin(DeviceInfoDTO.STATUS_FIELD_DESC);
      oprot.writeI32(struct.status);
      oprot.writeFieldEnd();
      if (struct.os != null) {
        oprot.writeFieldBegin(DeviceInfoDTO.OS_FIELD_DESC);
        oprot.writeString(struct.os);
        oprot.writeFieldEnd();
      }

      if (struct.systemVersion != null) {
        oprot.writeFieldBegin(DeviceInfoDTO.SYSTEM_VERSION_FIELD_DESC);
        oprot.writeString(struct.systemVersion);
        oprot.writeFieldEnd();
      }

      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }

  private static class DeviceInfoDTOStandardSchemeFactory implements SchemeFactory {
    private DeviceInfoDTOStandardSchemeFactory() {
    }

    public DeviceInfoDTOStandardScheme getScheme() {
      return new DeviceInfoDTOStandardScheme();
    }
  }

  /**
   * Maps each field to its wire id and name, and is used for lookup by id or by name and as the
   * key type of metaDataMap.
   */
  public static enum _Fields implements TFieldIdEnum {
    DEVICE_ID((short)1, "deviceId"),
    PATTERN((short)2, "pattern"),
    STATUS((short)3, "status"),
    OS((short)4, "os"),
    SYSTEM_VERSION((short)5, "systemVersion");

    /**
     * Filled by the static block at the end of this enum once every constant has been created.
     */
    private static final Map<String, DeviceInfoDTO._Fields> byName = new HashMap();
    private final short _thriftId;
    private final String _fieldName;

    /**
     * Returns null for an unknown id; findByThriftIdOrThrow turns that case into an
     * IllegalArgumentException naming the id.
     */
    public static DeviceInfoDTO._Fields findByThriftId(int fieldId) {
      switch(fieldId) {
        case 1:
          return DEVICE_ID;
        case 2:
          return PATTERN;
        case 3:
          return STATUS;
        case 4:
          return OS;
        case 5:
          return SYSTEM_VERSION;
        default:
          return null;
      }
    }

    public static DeviceInfoDTO._Fields findByThriftIdOrThrow(int fieldId) {
      DeviceInfoDTO._Fields fields = findByThriftId(fieldId);
      if (fields == null) {
        throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      } else {
        return fields;
      }
    }

    /**
     * Exact, case-sensitive match on the field name, such as systemVersion; returns null for any
     * name not in byName.
     */
    public static DeviceInfoDTO._Fields findByName(String name) {
      return (DeviceInfoDTO._Fields)byName.get(name);
    }

    private _Fields(short thriftId, String fieldName) {
      this._thriftId = thriftId;
      this._fieldName = fieldName;
    }

    public short getThriftFieldId() {
      return this._thriftId;
    }

    public String getFieldName() {
      return this._fieldName;
    }

    static {
      for (DeviceInfoDTO._Fields field : EnumSet.allOf(DeviceInfoDTO._Fields.class)) {
        byName.put(field.getFieldName(), field);
      }

    }
  }
}
