/*
 * Holds a three-field request (item tab type, online sales id, channel code) that is sent over
 * Apache Thrift. Because the fields are primitives, a BitSet records which ones have been set:
 * setters, the all-arguments constructor and both read schemes turn a bit on, while clear and the
 * unset methods turn it off. read and write pick a scheme by the protocol's scheme class from the
 * static schemes map. The standard scheme writes tagged fields and rejects input that lacks any of
 * them, while the tuple scheme writes the bare values in a fixed order. Java serialization is
 * routed through Thrift's compact protocol.
 */
package com.sankuai.sjst.rms.ls.saleplan.vo;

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
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * equals compares only the three values and ignores the set bits, while compareTo orders first by
 * set state and then by value, field by field in id order.
 */
@SuppressWarnings({"unchecked", "serial"})
public class PrintSalePlanReq implements Serializable, Cloneable, TBase<PrintSalePlanReq, PrintSalePlanReq._Fields> {

  // Struct name passed to writeStructBegin by the standard scheme.
  private static final TStruct STRUCT_DESC = new TStruct("PrintSalePlanReq");
  // Each descriptor carries the field name, a type byte and the field id; the id must agree with
  // the matching _Fields constant and with the case in the standard scheme's read, or the field
  // will be skipped on input.
  private static final TField ITEM_TAB_TYPE_FIELD_DESC = new TField("itemTabType", (byte) 8, (short) 1);
  private static final TField ONLINE_SALES_ID_FIELD_DESC = new TField("onlineSalesId", (byte) 10, (short) 2);
  private static final TField CHANNEL_CODE_FIELD_DESC = new TField("channelCode", (byte) 8, (short) 3);

  // Public fields can be assigned directly, but doing so leaves the matching set bit untouched;
  // write still emits whatever value is present.
  public int itemTabType;
  public long onlineSalesId;
  public int channelCode;

  // Maps each field between its Thrift id, its name and the enum constant used by the generic
  // accessors.
  public enum _Fields implements TFieldIdEnum {
    ITEM_TAB_TYPE((short) 1, "itemTabType"),
    ONLINE_SALES_ID((short) 2, "onlineSalesId"),
    CHANNEL_CODE((short) 3, "channelCode");

    private final short _thriftId;
    private final String _fieldName;

    _Fields(short thriftId, String fieldName) {
      this._thriftId = thriftId;
      this._fieldName = fieldName;
    }

    public short getThriftFieldId() {
      return _thriftId;
    }

    public String getFieldName() {
      return _fieldName;
    }

    /**
     * Filled by the static block below when the enum is initialized, keyed by the exact field
     * name.
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();
    /**
     * Unknown ids return null rather than throwing, for example 4 gives null; fieldForId passes
     * that null on to callers.
     */
    public static _Fields findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1:
          return ITEM_TAB_TYPE;
        case 2:
          return ONLINE_SALES_ID;
        case 3:
          return CHANNEL_CODE;
        default:
          return null;
      }
    }
    /**
     * For id 4 this throws IllegalArgumentException with the message "Field 4 doesn't exist!".
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }
    /**
     * Lookup is case-sensitive and returns null for a name that is not one of the three.
     */
    public static _Fields findByName(String name) {
      return byName.get(name);
    }
    static {
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }
  }

  // Bit positions in __isset_bit_vector, one per field.
  private static final int __ITEMTABTYPE_ISSET_ID = 0;
  private static final int __ONLINESALESID_ISSET_ID = 1;
  private static final int __CHANNELCODE_ISSET_ID = 2;
  // Needed because an int or long cannot be null, so "not set" must be tracked apart from the
  // value.
  private BitSet __isset_bit_vector = new BitSet(3);
  // All three fields are declared REQUIRED; the map is also registered with FieldMetaData under
  // this class so Thrift utilities can look it up.
  public static final Map<_Fields, FieldMetaData> metaDataMap;

  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.ITEM_TAB_TYPE, new FieldMetaData("itemTabType", TFieldRequirementType.REQUIRED,
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.ONLINE_SALES_ID, new FieldMetaData("onlineSalesId", TFieldRequirementType.REQUIRED,
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.CHANNEL_CODE, new FieldMetaData("channelCode", TFieldRequirementType.REQUIRED,
        new FieldValueMetaData(TType.I32)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(PrintSalePlanReq.class, metaDataMap);
  }

  // Leaves every value at 0 with no bit set.
  public PrintSalePlanReq() {
  }

  // Marks all three bits, so isSet reports true for every field even if a value passed in is 0.
  public PrintSalePlanReq(
      int itemTabType,
      long onlineSalesId,
      int channelCode)
  {
    this();
    this.itemTabType = itemTabType;
    setItemTabTypeIsSet(true);
    this.onlineSalesId = onlineSalesId;
    setOnlineSalesIdIsSet(true);
    this.channelCode = channelCode;
    setChannelCodeIsSet(true);
  }

  // Clearing and then OR-ing copies the other's bits exactly; the values are primitives, so the
  // copy shares no mutable state apart from its own BitSet.
  public PrintSalePlanReq(PrintSalePlanReq other) {
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.itemTabType = other.itemTabType;
    this.onlineSalesId = other.onlineSalesId;
    this.channelCode = other.channelCode;
  }

  public PrintSalePlanReq deepCopy() {
    return new PrintSalePlanReq(this);
  }

  // After this, every isSet method returns false, yet a standard or tuple write would still emit
  // the three zeros.
  public void clear() {
    setItemTabTypeIsSet(false);
    this.itemTabType = 0;
    setOnlineSalesIdIsSet(false);
    this.onlineSalesId = 0;
    setChannelCodeIsSet(false);
    this.channelCode = 0;
  }
  public int getItemTabType() {
    return this.itemTabType;
  }
  // Returns this so that setters can be chained.
  public PrintSalePlanReq setItemTabType(int itemTabType) {
    this.itemTabType = itemTabType;
    setItemTabTypeIsSet(true);
    return this;
  }

  // Clears only the bit; the stored value is kept and is still returned by the getter.
  public void unsetItemTabType() {
    __isset_bit_vector.clear(__ITEMTABTYPE_ISSET_ID);
  }

  public boolean isSetItemTabType() {
    return __isset_bit_vector.get(__ITEMTABTYPE_ISSET_ID);
  }

  // Used by the schemes after they assign a field directly.
  public void setItemTabTypeIsSet(boolean value) {
    __isset_bit_vector.set(__ITEMTABTYPE_ISSET_ID, value);
  }
  public long getOnlineSalesId() {
    return this.onlineSalesId;
  }
  public PrintSalePlanReq setOnlineSalesId(long onlineSalesId) {
    this.onlineSalesId = onlineSalesId;
    setOnlineSalesIdIsSet(true);
    return this;
  }

  public void unsetOnlineSalesId() {
    __isset_bit_vector.clear(__ONLINESALESID_ISSET_ID);
  }

  public boolean isSetOnlineSalesId() {
    return __isset_bit_vector.get(__ONLINESALESID_ISSET_ID);
  }

  public void setOnlineSalesIdIsSet(boolean value) {
    __isset_bit_vector.set(__ONLINESALESID_ISSET_ID, value);
  }
  public int getChannelCode() {
    return this.channelCode;
  }
  public PrintSalePlanReq setChannelCode(int channelCode) {
    this.channelCode = channelCode;
    setChannelCodeIsSet(true);
    return this;
  }

  public void unsetChannelCode() {
    __isset_bit_vector.clear(__CHANNELCODE_ISSET_ID);
  }

  public boolean isSetChannelCode() {
    return __isset_bit_vector.get(__CHANNELCODE_ISSET_ID);
  }

  public void setChannelCodeIsSet(boolean value) {
    __isset_bit_vector.set(__CHANNELCODE_ISSET_ID, value);
  }

  // A null value unsets the field; otherwise the value is unboxed by cast, so passing a Long for
  // ITEM_TAB_TYPE throws ClassCastException.
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
      case ITEM_TAB_TYPE:
        if (value == null) {
          unsetItemTabType();
        } else {
          setItemTabType((Integer)value);
        }
        break;

      case ONLINE_SALES_ID:
        if (value == null) {
          unsetOnlineSalesId();
        } else {
          setOnlineSalesId((Long)value);
        }
        break;

      case CHANNEL_CODE:
        if (value == null) {
          unsetChannelCode();
        } else {
          setChannelCode((Integer)value);
        }
        break;

    }
  }

  // Boxes the current value whether or not the field is set, so a cleared field yields 0.
  public Object getFieldValue(_Fields field) {
    switch (field) {
      case ITEM_TAB_TYPE:
        return Integer.valueOf(getItemTabType());

      case ONLINE_SALES_ID:
        return Long.valueOf(getOnlineSalesId());

      case CHANNEL_CODE:
        return Integer.valueOf(getChannelCode());

    }
    throw new IllegalStateException();
  }

  // A null field is rejected with IllegalArgumentException before the switch runs.
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
      case ITEM_TAB_TYPE:
        return isSetItemTabType();
      case ONLINE_SALES_ID:
        return isSetOnlineSalesId();
      case CHANNEL_CODE:
        return isSetChannelCode();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof PrintSalePlanReq)
      return this.equals((PrintSalePlanReq)that);
    return false;
  }

  // Two objects that differ only in their set bits compare equal here.
  public boolean equals(PrintSalePlanReq that) {
    if (that == null)
      return false;

    if (this.itemTabType != that.itemTabType)
      return false;

    if (this.onlineSalesId != that.onlineSalesId)
      return false;

    if (this.channelCode != that.channelCode)
      return false;

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  // Objects of different runtime classes are ordered by class name. Otherwise fields are checked
  // in id order, with an unset field sorting before a set one because false precedes true; for
  // example, if this itemTabType is unset and the other's is set, the result is negative. Values
  // are compared only when both sides are set.
  public int compareTo(PrintSalePlanReq other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    lastComparison = Boolean.valueOf(isSetItemTabType()).compareTo(other.isSetItemTabType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetItemTabType()) {
      lastComparison = TBaseHelper.compareTo(this.itemTabType, other.itemTabType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOnlineSalesId()).compareTo(other.isSetOnlineSalesId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOnlineSalesId()) {
      lastComparison = TBaseHelper.compareTo(this.onlineSalesId, other.onlineSalesId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetChannelCode()).compareTo(other.isSetChannelCode());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetChannelCode()) {
      lastComparison = TBaseHelper.compareTo(this.channelCode, other.channelCode);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  // Returns null for an id outside 1 to 3.
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  // The protocol's scheme class selects the factory; the map holds entries only for StandardScheme
  // and TupleScheme.
  public void read(TProtocol iprot) throws TException {
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  // Prints all three values regardless of whether they are set.
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("PrintSalePlanReq(");
    sb.append("itemTabType:");
    sb.append(this.itemTabType);
    sb.append(", ");
    sb.append("onlineSalesId:");
    sb.append(this.onlineSalesId);
    sb.append(", ");
    sb.append("channelCode:");
    sb.append(this.channelCode);
    sb.append(")");
    return sb.toString();
  }

  public void validate() throws TException {
  }

  // Java serialization writes the struct in Thrift compact form, and a TException is wrapped in an
  // IOException.
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  // Deserialization does not run the field initializer, so the BitSet must be created before read
  // sets bits in it.
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      __isset_bit_vector = new BitSet(1);
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  // Hands out a new scheme instance on each call.
  private static class PrintSalePlanReqStandardSchemeFactory implements SchemeFactory {
    public PrintSalePlanReqStandardScheme getScheme() {
      return new PrintSalePlanReqStandardScheme();
    }
  }

  private static class PrintSalePlanReqStandardScheme extends StandardScheme<PrintSalePlanReq> {

    /**
     * Reads field headers until STOP. A known id with the wrong type, or an unknown id, is
     * skipped, so extra fields from a sender are tolerated. After the loop, any field whose bit is
     * still off causes a TProtocolException.
     */
    public void read(TProtocol iprot, PrintSalePlanReq struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true) {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) {
          break;
        }

        switch (schemeField.id) {
          case 1:
            if (schemeField.type == TType.I32) {
              struct.itemTabType = iprot.readI32();
              struct.setItemTabTypeIsSet(true);
            } else {
            	// A skipped mismatch leaves the bit off, which then fails the required-field check
            	// below.
            	TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2:
            if (schemeField.type == TType.I64) {
              struct.onlineSalesId = iprot.readI64();
              struct.setOnlineSalesIdIsSet(true);
            } else {
            	TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3:
            if (schemeField.type == TType.I32) {
              struct.channelCode = iprot.readI32();
              struct.setChannelCodeIsSet(true);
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
      // The bits, not the values, prove each field arrived, since 0 is a legal value.
      if (!struct.isSetItemTabType()) {
        throw new TProtocolException("Required field 'itemTabType' was not found in serialized data! Struct: " + toString());
      }
      if (!struct.isSetOnlineSalesId()) {
        throw new TProtocolException("Required field 'onlineSalesId' was not found in serialized data! Struct: " + toString());
      }
      if (!struct.isSetChannelCode()) {
        throw new TProtocolException("Required field 'channelCode' was not found in serialized data! Struct: " + toString());
      }
      struct.validate();
    }

    /**
     * Writes all three fields in id order without consulting the set bits, then a field stop so
     * that the reader's loop ends.
     */
    public void write(TProtocol oprot, PrintSalePlanReq struct) throws TException {
      struct.validate();
      oprot.writeStructBegin(STRUCT_DESC);
      oprot.writeFieldBegin(ITEM_TAB_TYPE_FIELD_DESC);
      oprot.writeI32(struct.itemTabType);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(ONLINE_SALES_ID_FIELD_DESC);
      oprot.writeI64(struct.onlineSalesId);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(CHANNEL_CODE_FIELD_DESC);
      oprot.writeI32(struct.channelCode);
      oprot.writeFieldEnd();
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class PrintSalePlanReqTupleSchemeFactory implements SchemeFactory {
    public PrintSalePlanReqTupleScheme getScheme() {
      return new PrintSalePlanReqTupleScheme();
    }
  }

  // Sends just the three values with no headers or stop marker. The reader has to consume the same
  // types in the same order, and because every value is always present, read marks all three set
  // without checking.
  private static class PrintSalePlanReqTupleScheme extends TupleScheme<PrintSalePlanReq> {

    @Override
    public void write(TProtocol prot, PrintSalePlanReq struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      oprot.writeI32(struct.itemTabType);
      oprot.writeI64(struct.onlineSalesId);
      oprot.writeI32(struct.channelCode);
    }

    @Override
    public void read(TProtocol prot, PrintSalePlanReq struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // This order must mirror write exactly, or the values will be misread.
      struct.itemTabType = iprot.readI32();
      struct.setItemTabTypeIsSet(true);
      struct.onlineSalesId = iprot.readI64();
      struct.setOnlineSalesIdIsSet(true);
      struct.channelCode = iprot.readI32();
      struct.setChannelCodeIsSet(true);
    }
  }

  // Keyed by scheme class; read and write look up their factory here on every call.
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new PrintSalePlanReqStandardSchemeFactory());
    schemes.put(TupleScheme.class, new PrintSalePlanReqTupleSchemeFactory());
  }

}
