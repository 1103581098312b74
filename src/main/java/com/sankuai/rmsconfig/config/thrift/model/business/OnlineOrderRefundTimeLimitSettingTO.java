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

public class OnlineOrderRefundTimeLimitSettingTO implements Serializable, Cloneable, TBase<OnlineOrderRefundTimeLimitSettingTO, OnlineOrderRefundTimeLimitSettingTO._Fields>  {
  /**
   * Bit 0 of __isset_bit_vector records whether onlineOrderRefundTimeLimit was assigned, since an
   * int cannot be null. The accessors use index 0 directly.
   */
  private static final int __ONLINEORDERREFUNDTIMELIMIT_ISSET_ID = 0;
  private static final TStruct STRUCT_DESC = new TStruct("OnlineOrderRefundTimeLimitSettingTO");
  /**
   * Field id 1 and the byte 8 must agree with _Fields, the metadata entry and the check in
   * StandardScheme.read. 8 is Thrift's i32 type code, matching the writeI32 calls.
   */
  private static final TField ONLINE_ORDER_REFUND_TIME_LIMIT_FIELD_DESC = new TField("onlineOrderRefundTimeLimit", (byte) 8, (short) 1);
  // Serializer factory for each protocol scheme, looked up by the protocol's scheme class.
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
  private BitSet __isset_bit_vector = new BitSet(1);
  public int onlineOrderRefundTimeLimit;
  public static final Map<_Fields, FieldMetaData> metaDataMap;

  static {
    schemes.put(org.apache.thrift.scheme.StandardScheme.class, new StandardSchemeFactory());
    schemes.put(org.apache.thrift.scheme.TupleScheme.class, new TupleSchemeFactory());
    Map tmpMap = new EnumMap(_Fields.class);
    tmpMap.put(_Fields.ONLINE_ORDER_REFUND_TIME_LIMIT, new FieldMetaData("onlineOrderRefundTimeLimit", (byte) 3, new FieldValueMetaData((byte) 8)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(OnlineOrderRefundTimeLimitSettingTO.class, metaDataMap);
  }

  public OnlineOrderRefundTimeLimitSettingTO() {
  }

  /**
   * Copies the value and set flag into this object's own BitSet, so a later change to either
   * object's flag does not reach the other.
   */
  public OnlineOrderRefundTimeLimitSettingTO(OnlineOrderRefundTimeLimitSettingTO other) {
    this.__isset_bit_vector.clear();
    this.__isset_bit_vector.or(other.__isset_bit_vector);
    this.onlineOrderRefundTimeLimit = other.onlineOrderRefundTimeLimit;
  }

  public OnlineOrderRefundTimeLimitSettingTO(int onlineOrderRefundTimeLimit) {
    this();
    this.onlineOrderRefundTimeLimit = onlineOrderRefundTimeLimit;
    setOnlineOrderRefundTimeLimitIsSet(true);
  }

  public OnlineOrderRefundTimeLimitSettingTO deepCopy() {
    return new OnlineOrderRefundTimeLimitSettingTO(this);
  }

  /**
   * Resets to the state of a new instance: flag cleared and value 0.
   */
  public void clear() {
    setOnlineOrderRefundTimeLimitIsSet(false);
    this.onlineOrderRefundTimeLimit = 0;
  }

  public int getOnlineOrderRefundTimeLimit() {
    return this.onlineOrderRefundTimeLimit;
  }

  public OnlineOrderRefundTimeLimitSettingTO setOnlineOrderRefundTimeLimit(int onlineOrderRefundTimeLimit) {
    this.onlineOrderRefundTimeLimit = onlineOrderRefundTimeLimit;
    setOnlineOrderRefundTimeLimitIsSet(true);
    return this;
  }

  public void unsetOnlineOrderRefundTimeLimit() {
    this.__isset_bit_vector.clear(0);
  }

  public boolean isSetOnlineOrderRefundTimeLimit() {
    return this.__isset_bit_vector.get(0);
  }

  public void setOnlineOrderRefundTimeLimitIsSet(boolean value) {
    this.__isset_bit_vector.set(0, value);
  }

  /**
   * A null value only clears the set flag and leaves the stored int as it is. A value that is not
   * an Integer fails the cast with ClassCastException.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
      case ONLINE_ORDER_REFUND_TIME_LIMIT:
        if (value == null) {
          unsetOnlineOrderRefundTimeLimit();
        } else {
          setOnlineOrderRefundTimeLimit(((Integer) value).intValue());
        }
        return;
    }
  }

  /**
   * Returns the stored int boxed even when the field is unset, so an unset field reads as 0 here.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
      case ONLINE_ORDER_REFUND_TIME_LIMIT:
        return Integer.valueOf(getOnlineOrderRefundTimeLimit());
    }
    throw new IllegalStateException();
  }

  /**
   * A null field throws IllegalArgumentException instead of returning false.
   */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }
    switch (field) {
      case ONLINE_ORDER_REFUND_TIME_LIMIT:
        return isSetOnlineOrderRefundTimeLimit();
    }
    throw new IllegalStateException();
  }

  public boolean equals(Object that) {
    if (that == null) {
      return false;
    }
    if ((that instanceof OnlineOrderRefundTimeLimitSettingTO)) {
      return equals((OnlineOrderRefundTimeLimitSettingTO) that);
    }
    return false;
  }

  public boolean equals(OnlineOrderRefundTimeLimitSettingTO that) {
    if (that == null) {
      return false;
    }
    return this.onlineOrderRefundTimeLimit == that.onlineOrderRefundTimeLimit;
  }

  public int hashCode() {
    return 0;
  }

  /**
   * Different classes are ordered by class name. Otherwise an unset field sorts before a set one
   * (false before true). Values are compared only when both are set, so two unset instances
   * compare equal whatever their ints hold.
   */
  public int compareTo(OnlineOrderRefundTimeLimitSettingTO other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }
    int lastComparison = 0;
    lastComparison = Boolean.valueOf(isSetOnlineOrderRefundTimeLimit()).compareTo(Boolean.valueOf(other.isSetOnlineOrderRefundTimeLimit()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOnlineOrderRefundTimeLimit()) {
      lastComparison = TBaseHelper.compareTo(this.onlineOrderRefundTimeLimit, other.onlineOrderRefundTimeLimit);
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

  public String toString() {
    StringBuilder sb = new StringBuilder("OnlineOrderRefundTimeLimitSettingTO(");
    sb.append("onlineOrderRefundTimeLimit:");
    sb.append(this.onlineOrderRefundTimeLimit);
    sb.append(")");
    return sb.toString();
  }

  public void validate() throws TException {
  }

  /**
   * Java serialization goes through Thrift's compact protocol. TException is wrapped because
   * writeObject may only throw IOException.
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
      // Java deserialization does not run field initializers of a Serializable class, so without
      // this line the bit set would be null when read marks the field.
      this.__isset_bit_vector = new BitSet(1);
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  public static enum _Fields implements TFieldIdEnum {
    ONLINE_ORDER_REFUND_TIME_LIMIT((short) 1, "onlineOrderRefundTimeLimit");

    private static final Map<String, _Fields> byName;
    private final short _thriftId;
    private final String _fieldName;

    static {
      byName = new HashMap();
      for (_Fields field:EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Unknown ids return null. findByThriftIdOrThrow turns that into IllegalArgumentException.
     */
    public static _Fields findByThriftId(int fieldId) {
      if (fieldId == 1) {
        return ONLINE_ORDER_REFUND_TIME_LIMIT;
      }
      return null;
    }

    public static _Fields findByThriftIdOrThrow(int fieldId) {
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) {
        throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      }
      return fields;
    }

    /**
     * Unknown names return null.
     */
    public static _Fields findByName(String name) {
      return byName.get(name);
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
  }

  private static class TupleSchemeFactory implements SchemeFactory {
    private TupleSchemeFactory() {
    }

    public OnlineOrderRefundTimeLimitSettingTO.TupleScheme getScheme() {
      return new OnlineOrderRefundTimeLimitSettingTO.TupleScheme();
    }
  }

  private static class TupleScheme extends org.apache.thrift.scheme.TupleScheme<OnlineOrderRefundTimeLimitSettingTO> {
    public void write(TProtocol prot, OnlineOrderRefundTimeLimitSettingTO struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // A leading bit set marks which fields follow.
      BitSet optionals = new BitSet();
      if (struct.isSetOnlineOrderRefundTimeLimit()) {
        optionals.set(0);
      }
      // The width 1 must match readBitSet(1) in read. The value follows only when bit 0 is set, so
      // an unset field adds nothing after the bit set.
      oprot.writeBitSet(optionals, 1);
      if (struct.isSetOnlineOrderRefundTimeLimit()) {
        oprot.writeI32(struct.onlineOrderRefundTimeLimit);
      }
    }

    public void read(TProtocol prot, OnlineOrderRefundTimeLimitSettingTO struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      BitSet incoming = iprot.readBitSet(1);
      // With bit 0 clear, the field keeps its current value and flag.
      if (incoming.get(0)) {
        struct.onlineOrderRefundTimeLimit = iprot.readI32();
        struct.setOnlineOrderRefundTimeLimitIsSet(true);
      }
    }
  }

  private static class StandardSchemeFactory implements SchemeFactory {
    private StandardSchemeFactory() {
    }

    public OnlineOrderRefundTimeLimitSettingTO.StandardScheme getScheme() {
      return new OnlineOrderRefundTimeLimitSettingTO.StandardScheme();
    }
  }

  private static class StandardScheme extends org.apache.thrift.scheme.StandardScheme<OnlineOrderRefundTimeLimitSettingTO> {
    public void read(TProtocol iprot, OnlineOrderRefundTimeLimitSettingTO struct) throws TException {
      iprot.readStructBegin();
      while (true) {
        TField schemeField = iprot.readFieldBegin();
        if (schemeField.type == 0) {
          break;
        }
        switch (schemeField.id) {
          case 1:
            // Case 1 takes the value only when the check against 8 holds, the byte in
            // ONLINE_ORDER_REFUND_TIME_LIMIT_FIELD_DESC. Otherwise the entry is skipped and the
            // field stays as it was.
            if (schemeField.type == 8) {
              struct.onlineOrderRefundTimeLimit = iprot.readI32();
              struct.setOnlineOrderRefundTimeLimitIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            // Entries under any other case are passed to TProtocolUtil.skip instead of failing the
            // read.
            TProtocolUtil.skip(iprot, schemeField.type);
        }

        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      // validate() adds no checks, so input without the field is accepted with the field unset.
      struct.validate();
    }

    /**
     * Unlike the tuple scheme, this writes the value even when unset. A reader of this output
     * therefore always marks the field set, holding 0 if it was never assigned.
     */
    public void write(TProtocol oprot, OnlineOrderRefundTimeLimitSettingTO struct) throws TException {
      struct.validate();
      oprot.writeStructBegin(OnlineOrderRefundTimeLimitSettingTO.STRUCT_DESC);
      oprot.writeFieldBegin(OnlineOrderRefundTimeLimitSettingTO.ONLINE_ORDER_REFUND_TIME_LIMIT_FIELD_DESC);
      oprot.writeI32(struct.onlineOrderRefundTimeLimit);
      oprot.writeFieldEnd();
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }
}
