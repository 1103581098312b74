/*
 * Holds one channel's code, name, status and an optional sale-plan text as a Thrift struct, and
 * converts it to and from the wire through two serializers chosen by the protocol's scheme class.
 * The two int fields track presence in a two-bit set, while the two string fields count as present
 * when they are non-null. read and write look up a factory in the static schemes map. The standard
 * path writes tagged fields ended by a stop marker. The tuple path writes the three required
 * values in fixed order, then a one-bit mask for the optional one. Java serialization goes through
 * the same read and write using the compact protocol.
 */
package com.sankuai.sjst.rms.ls.saleplan.vo;

import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

/**
 * Field ids 1 to 4 and their type codes must agree across the descriptors, metaDataMap, the
 * _Fields enum and both schemes; a peer decoding with different ids or types skips or misreads the
 * field.
 */
public class ChannelInfo implements org.apache.thrift.TBase<ChannelInfo, ChannelInfo._Fields>, java.io.Serializable, Cloneable {
  /**
   * Struct name passed to writeStructBegin by the standard scheme.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("ChannelInfo");

  /**
   * Type byte 8 is i32 and 11 is string; the short is the field id that the standard read switches
   * on.
   */
  private static final org.apache.thrift.protocol.TField CHANNEL_CODE_FIELD_DESC = new org.apache.thrift.protocol.TField("channelCode", (byte)8, (short)1);
  private static final org.apache.thrift.protocol.TField CHANNEL_NAME_FIELD_DESC = new org.apache.thrift.protocol.TField("channelName", (byte)11, (short)2);
  private static final org.apache.thrift.protocol.TField CHANNEL_STATUS_FIELD_DESC = new org.apache.thrift.protocol.TField("channelStatus", (byte)8, (short)3);
  private static final org.apache.thrift.protocol.TField SALE_PLAN_INFO_FIELD_DESC = new org.apache.thrift.protocol.TField("salePlanInfo", (byte)11, (short)4);

  /**
   * Keyed by scheme class; read and write call get with the protocol's getScheme(), so a protocol
   * reporting any other scheme class gets null here and fails with a NullPointerException.
   */
  private static final Map<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory> schemes = new HashMap<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new ChannelInfoStandardSchemeFactory());
    schemes.put(TupleScheme.class, new ChannelInfoTupleSchemeFactory());
  }

/** 渠道id */
  public  int channelCode;
/** 渠道名 */
  public  String channelName;
/** 渠道状态 */
  public  int channelStatus;
/** 售价方案信息 */
  public  String salePlanInfo;

  // isset id assignments
  private static final int __CHANNELCODE_ISSET_ID = 0;
  /**
   * Bit 0 marks channelCode and bit 1 marks channelStatus as assigned, since an int field has no
   * null to signal absence.
   */
  private static final int __CHANNELSTATUS_ISSET_ID = 1;
  private BitSet __isset_bit_vector = new BitSet(2);
  private _Fields optionals[] = {_Fields.SALE_PLAN_INFO};
  /**
   * Per-field requirement and value type, read-only after the static block below.
   */
  public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    // requirement 1 = required, 2 = optional; value type 8 = i32, 11 = string
    Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    // Required (1), as are channelName and channelStatus; only salePlanInfo below is optional (2).
    tmpMap.put(_Fields.CHANNEL_CODE, new org.apache.thrift.meta_data.FieldMetaData("channelCode", (byte)1,
        new org.apache.thrift.meta_data.FieldValueMetaData((byte)8)));
    tmpMap.put(_Fields.CHANNEL_NAME, new org.apache.thrift.meta_data.FieldMetaData("channelName", (byte)1,
        new org.apache.thrift.meta_data.FieldValueMetaData((byte)11)));
    tmpMap.put(_Fields.CHANNEL_STATUS, new org.apache.thrift.meta_data.FieldMetaData("channelStatus", (byte)1,
        new org.apache.thrift.meta_data.FieldValueMetaData((byte)8)));
    tmpMap.put(_Fields.SALE_PLAN_INFO, new org.apache.thrift.meta_data.FieldMetaData("salePlanInfo", (byte)2,
        new org.apache.thrift.meta_data.FieldValueMetaData((byte)11)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the map with Thrift's global metadata registry so generic code can find it by
    // class.
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(ChannelInfo.class, metaDataMap);
  }

  /**
   * Leaves both presence bits clear and both strings null, so channelName must be set before
   * validate or a standard write will pass.
   */
  public ChannelInfo() {
  }

  /**
   * Marks both ints as set; channelName is stored as given, and a null here is only rejected later
   * by validate.
   */
  public ChannelInfo(
    int channelCode,
    String channelName,
    int channelStatus)
  {
    this();
    this.channelCode = channelCode;
    setChannelCodeIsSet(true);
    this.channelName = channelName;
    this.channelStatus = channelStatus;
    setChannelStatusIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public ChannelInfo(ChannelInfo other) {
    // Clearing and then OR-ing leaves this instance with exactly the other's presence bits; the
    // strings are shared by reference, which is a full copy because Java strings are immutable.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.channelCode = other.channelCode;
    if (other.isSetChannelName()) {
      this.channelName = other.channelName;
    }
    this.channelStatus = other.channelStatus;
    if (other.isSetSalePlanInfo()) {
      this.salePlanInfo = other.salePlanInfo;
    }
  }

  public ChannelInfo deepCopy() {
    return new ChannelInfo(this);
  }

  /**
   * After this, isSet returns false for all four fields and the ints read as 0.
   */
  @Override
  public void clear() {
    setChannelCodeIsSet(false);
    this.channelCode = 0;
    this.channelName = null;
    setChannelStatusIsSet(false);
    this.channelStatus = 0;
    this.salePlanInfo = null;
  }

  /**
   * 渠道id
   */
  public int getChannelCode() {
    return this.channelCode;
  }

  /**
   * 渠道id
   */
  public ChannelInfo setChannelCode(int channelCode) {
    // Returns this so setters can be chained, and flips bit 0 so the standard read check and
    // compareTo treat the field as present.
    this.channelCode = channelCode;
    setChannelCodeIsSet(true);
    return this;
  }

  /**
   * Clears only the flag; the old number stays in channelCode, so getChannelCode, equals and both
   * writers still see it.
   */
  public void unsetChannelCode() {
    __isset_bit_vector.clear(__CHANNELCODE_ISSET_ID);
  }

  /** Returns true if field channelCode is set (has been assigned a value) and false otherwise */
  public boolean isSetChannelCode() {
    return __isset_bit_vector.get(__CHANNELCODE_ISSET_ID);
  }

  public void setChannelCodeIsSet(boolean value) {
    __isset_bit_vector.set(__CHANNELCODE_ISSET_ID, value);
  }

  /**
   * 渠道名
   */
  public String getChannelName() {
    return this.channelName;
  }

  /**
   * 渠道名
   */
  public ChannelInfo setChannelName(String channelName) {
    // Presence is the null test, so passing null here is the same as unsetChannelName.
    this.channelName = channelName;
    return this;
  }

  public void unsetChannelName() {
    this.channelName = null;
  }

  /** Returns true if field channelName is set (has been assigned a value) and false otherwise */
  public boolean isSetChannelName() {
    return this.channelName != null;
  }

  /**
   * Passing true does nothing, because presence follows the value; the readers call this after
   * assigning the string.
   */
  public void setChannelNameIsSet(boolean value) {
    if (!value) {
      this.channelName = null;
    }
  }

  /**
   * 渠道状态
   */
  public int getChannelStatus() {
    return this.channelStatus;
  }

  /**
   * 渠道状态
   */
  public ChannelInfo setChannelStatus(int channelStatus) {
    // Same pattern as setChannelCode, using bit 1.
    this.channelStatus = channelStatus;
    setChannelStatusIsSet(true);
    return this;
  }

  /**
   * Like unsetChannelCode, the stored status is kept and only the flag goes.
   */
  public void unsetChannelStatus() {
    __isset_bit_vector.clear(__CHANNELSTATUS_ISSET_ID);
  }

  /** Returns true if field channelStatus is set (has been assigned a value) and false otherwise */
  public boolean isSetChannelStatus() {
    return __isset_bit_vector.get(__CHANNELSTATUS_ISSET_ID);
  }

  public void setChannelStatusIsSet(boolean value) {
    __isset_bit_vector.set(__CHANNELSTATUS_ISSET_ID, value);
  }

  /**
   * 售价方案信息
   */
  public String getSalePlanInfo() {
    return this.salePlanInfo;
  }

  /**
   * 售价方案信息
   */
  public ChannelInfo setSalePlanInfo(String salePlanInfo) {
    // A null argument leaves the field unset, so neither writer will emit it.
    this.salePlanInfo = salePlanInfo;
    return this;
  }

  public void unsetSalePlanInfo() {
    this.salePlanInfo = null;
  }

  /** Returns true if field salePlanInfo is set (has been assigned a value) and false otherwise */
  public boolean isSetSalePlanInfo() {
    return this.salePlanInfo != null;
  }

  public void setSalePlanInfoIsSet(boolean value) {
    if (!value) {
      this.salePlanInfo = null;
    }
  }

  /**
   * A null value unsets the field; otherwise the value is cast, so passing a String for an int
   * field throws ClassCastException.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case CHANNEL_CODE:
      if (value == null) {
        unsetChannelCode();
      } else {
        setChannelCode((Integer)value);
      }
      break;

    case CHANNEL_NAME:
      if (value == null) {
        unsetChannelName();
      } else {
        setChannelName((String)value);
      }
      break;

    case CHANNEL_STATUS:
      if (value == null) {
        unsetChannelStatus();
      } else {
        setChannelStatus((Integer)value);
      }
      break;

    case SALE_PLAN_INFO:
      if (value == null) {
        unsetSalePlanInfo();
      } else {
        setSalePlanInfo((String)value);
      }
      break;

    }
  }

  /**
   * Ints are boxed and returned even when their flag is clear; a null field throws
   * NullPointerException from the switch.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case CHANNEL_CODE:
      return Integer.valueOf(getChannelCode());

    case CHANNEL_NAME:
      return getChannelName();

    case CHANNEL_STATUS:
      return Integer.valueOf(getChannelStatus());

    case SALE_PLAN_INFO:
      return getSalePlanInfo();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Unlike getFieldValue, a null field is rejected with IllegalArgumentException before the
    // switch.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case CHANNEL_CODE:
      return isSetChannelCode();
    case CHANNEL_NAME:
      return isSetChannelName();
    case CHANNEL_STATUS:
      return isSetChannelStatus();
    case SALE_PLAN_INFO:
      return isSetSalePlanInfo();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof ChannelInfo)
      return this.equals((ChannelInfo)that);
    return false;
  }

  /**
   * The int fields are compared by value with their presence flags ignored, so two instances
   * holding channelCode 5, one of them unset, are equal; strings must be both null or equal.
   */
  public boolean equals(ChannelInfo that) {
    if (that == null)
      return false;

    boolean this_present_channelCode = true;
    boolean that_present_channelCode = true;
    if (this_present_channelCode || that_present_channelCode) {
      if (!(this_present_channelCode && that_present_channelCode))
        return false;
      if (this.channelCode != that.channelCode)
        return false;
    }

    boolean this_present_channelName = true && this.isSetChannelName();
    boolean that_present_channelName = true && that.isSetChannelName();
    if (this_present_channelName || that_present_channelName) {
      if (!(this_present_channelName && that_present_channelName))
        return false;
      if (!this.channelName.equals(that.channelName))
        return false;
    }

    boolean this_present_channelStatus = true;
    boolean that_present_channelStatus = true;
    if (this_present_channelStatus || that_present_channelStatus) {
      if (!(this_present_channelStatus && that_present_channelStatus))
        return false;
      if (this.channelStatus != that.channelStatus)
        return false;
    }

    boolean this_present_salePlanInfo = true && this.isSetSalePlanInfo();
    boolean that_present_salePlanInfo = true && that.isSetSalePlanInfo();
    if (this_present_salePlanInfo || that_present_salePlanInfo) {
      if (!(this_present_salePlanInfo && that_present_salePlanInfo))
        return false;
      if (!this.salePlanInfo.equals(that.salePlanInfo))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Returns 0 for every instance, so equal instances always share a hash code as the equals
    // contract requires.
    return 0;
  }

  /**
   * Orders by class name first, then field by field in id order: presence before value, with an
   * unset field sorting before a set one. Unlike equals, flags matter here: channelCode 3 set
   * against channelCode 3 unset gives 1.
   */
  public int compareTo(ChannelInfo other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Boolean comparison puts false before true, so the side missing the field compares lower.
    lastComparison = Boolean.valueOf(isSetChannelCode()).compareTo(other.isSetChannelCode());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetChannelCode()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.channelCode, other.channelCode);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetChannelName()).compareTo(other.isSetChannelName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetChannelName()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.channelName, other.channelName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetChannelStatus()).compareTo(other.isSetChannelStatus());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetChannelStatus()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.channelStatus, other.channelStatus);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSalePlanInfo()).compareTo(other.isSetSalePlanInfo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSalePlanInfo()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.salePlanInfo, other.salePlanInfo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Returns null for an id outside 1 to 4.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * The protocol's scheme class decides whether the tagged standard format or the positional tuple
   * format is used.
   */
  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // channelName and both ints are always printed, even when unset, while salePlanInfo appears
    // only when non-null; an empty instance prints as ChannelInfo(channelCode:0, channelName:null,
    // channelStatus:0).
    StringBuilder sb = new StringBuilder("ChannelInfo(");
    boolean first = true;

    sb.append("channelCode:");
    sb.append(this.channelCode);
    first = false;
    if (!first) sb.append(", ");
    sb.append("channelName:");
    if (this.channelName == null) {
      sb.append("null");
    } else {
      sb.append(this.channelName);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("channelStatus:");
    sb.append(this.channelStatus);
    first = false;
    if (isSetSalePlanInfo()) {
      if (!first) sb.append(", ");
      sb.append("salePlanInfo:");
      if (this.salePlanInfo == null) {
        sb.append("null");
      } else {
        sb.append(this.salePlanInfo);
      }
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Only channelName is checked here because the ints cannot be null; their presence bits are
   * checked at the end of the standard read instead.
   */
  public void validate() throws org.apache.thrift.TException {
    if (channelName == null) {
      throw new org.apache.thrift.protocol.TProtocolException("Required field 'channelName' was not present! Struct: " + toString());
    }
  }

  /**
   * Java serialization stores the compact Thrift encoding of this struct; a TException is wrapped
   * in IOException to fit the serialization signature.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Reads back what writeObject wrote; the bit set is rebuilt first, and read then sets the bits
   * as each field arrives.
   */
  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
      __isset_bit_vector = new BitSet(1);
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Hands out a fresh stateless scheme on each call.
   */
  private static class ChannelInfoStandardSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
    public ChannelInfoStandardScheme getScheme() {
      return new ChannelInfoStandardScheme();
    }
  }

  private static class ChannelInfoStandardScheme extends org.apache.thrift.scheme.StandardScheme<ChannelInfo> {

    /**
     * Does not clear the struct first, so a field missing from the input keeps any value it
     * already had. A known id with an unexpected type is skipped, not rejected, and unknown ids
     * are skipped too. For example, input with ids 1, 2, 3 and an extra id 9 reads fine and
     * ignores 9.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot, ChannelInfo struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        // field type 0 marks the end of the struct
        if (schemeField.type == 0) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // CHANNEL_CODE
            if (schemeField.type == 8) {
              struct.channelCode = iprot.readI32();
              struct.setChannelCodeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // CHANNEL_NAME
            if (schemeField.type == 11) {
              struct.channelName = iprot.readString();
              struct.setChannelNameIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // CHANNEL_STATUS
            if (schemeField.type == 8) {
              struct.channelStatus = iprot.readI32();
              struct.setChannelStatusIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // SALE_PLAN_INFO
            if (schemeField.type == 11) {
              struct.salePlanInfo = iprot.readString();
              struct.setSalePlanInfoIsSet(true);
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

      // check for required fields of primitive type, which can't be checked in the validate method
      if (!struct.isSetChannelCode()) {
        throw new org.apache.thrift.protocol.TProtocolException("Required field 'channelCode' was not found in serialized data! Struct: " + toString());
      }
      if (!struct.isSetChannelStatus()) {
        throw new org.apache.thrift.protocol.TProtocolException("Required field 'channelStatus' was not found in serialized data! Struct: " + toString());
      }
      struct.validate();
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot, ChannelInfo struct) throws org.apache.thrift.TException {
      // Validating first means a null channelName throws before any bytes reach the protocol.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // Both ints are written whether or not their flags are set.
      oprot.writeFieldBegin(CHANNEL_CODE_FIELD_DESC);
      oprot.writeI32(struct.channelCode);
      oprot.writeFieldEnd();
      if (struct.channelName != null) {
        oprot.writeFieldBegin(CHANNEL_NAME_FIELD_DESC);
        oprot.writeString(struct.channelName);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(CHANNEL_STATUS_FIELD_DESC);
      oprot.writeI32(struct.channelStatus);
      oprot.writeFieldEnd();
      // salePlanInfo is the only field that can be left out, which the reader tolerates as
      // optional.
      if (struct.salePlanInfo != null) {
        if (struct.isSetSalePlanInfo()) {
          oprot.writeFieldBegin(SALE_PLAN_INFO_FIELD_DESC);
          oprot.writeString(struct.salePlanInfo);
          oprot.writeFieldEnd();
        }
      }
      // Ends the field loop in the standard read.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class ChannelInfoTupleSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
    public ChannelInfoTupleScheme getScheme() {
      return new ChannelInfoTupleScheme();
    }
  }

  /**
   * Writes no field ids or stop marker, so writer and reader depend only on agreeing on order:
   * code, name, status, a one-bit mask, then salePlanInfo if bit 0 is set. Neither method here
   * calls validate.
   */
  private static class ChannelInfoTupleScheme extends org.apache.thrift.scheme.TupleScheme<ChannelInfo> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, ChannelInfo struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TTupleProtocol oprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
      oprot.writeI32(struct.channelCode);
      oprot.writeString(struct.channelName);
      oprot.writeI32(struct.channelStatus);
      // Bit 0 stands for salePlanInfo; with "x" set the mask is written with bit 0 on and followed
      // by "x", and with null the mask is empty and nothing follows.
      BitSet optionals = new BitSet();
      if (struct.isSetSalePlanInfo()) {
        optionals.set(0);
      }
      // The width of 1 must match readBitSet(1) on the reading side.
      oprot.writeBitSet(optionals, 1);
      if (struct.isSetSalePlanInfo()) {
        oprot.writeString(struct.salePlanInfo);
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, ChannelInfo struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TTupleProtocol iprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
      // Reads the three required values unconditionally and marks them present, since the tuple
      // format always carries them.
      struct.channelCode = iprot.readI32();
      struct.setChannelCodeIsSet(true);
      struct.channelName = iprot.readString();
      struct.setChannelNameIsSet(true);
      struct.channelStatus = iprot.readI32();
      struct.setChannelStatusIsSet(true);
      // Only when the writer set bit 0 is another string read; otherwise salePlanInfo keeps its
      // prior value.
      BitSet incoming = iprot.readBitSet(1);
      if (incoming.get(0)) {
        struct.salePlanInfo = iprot.readString();
        struct.setSalePlanInfoIsSet(true);
      }
    }
  }

  /**
   * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
   */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * Ids and names must match the field descriptors and metaDataMap keys.
     */
    CHANNEL_CODE((short)1, "channelCode"),
    CHANNEL_NAME((short)2, "channelName"),
    CHANNEL_STATUS((short)3, "channelStatus"),
    SALE_PLAN_INFO((short)4, "salePlanInfo");

    /**
     * Filled once from each constant's getFieldName, for findByName.
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Used by fieldForId; any unknown id yields null.
     */
    public static _Fields findByThriftId(int fieldId) {
      switch(fieldId) {
        case 1: // CHANNEL_CODE
          return CHANNEL_CODE;
        case 2: // CHANNEL_NAME
          return CHANNEL_NAME;
        case 3: // CHANNEL_STATUS
          return CHANNEL_STATUS;
        case 4: // SALE_PLAN_INFO
          return SALE_PLAN_INFO;
        default:
          return null;
      }
    }

    /**
     * Same lookup, but an unknown id such as 7 throws with the message "Field 7 doesn't exist!".
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Exact, case-sensitive match on names such as "channelName"; an unknown name returns null.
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
}
