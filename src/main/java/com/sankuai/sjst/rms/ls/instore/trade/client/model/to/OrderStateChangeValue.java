package com.sankuai.sjst.rms.ls.instore.trade.client.model.to;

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

public class OrderStateChangeValue implements Serializable, Cloneable, TBase<OrderStateChangeValue, OrderStateChangeValue._Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("OrderStateChangeValue");

  private static final TField CHANGE_TO_STATE_FIELD_DESC = new TField("changeToState", (byte)8, (short)1);

  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new OrderStateChangeValueStandardSchemeFactory());
    schemes.put(TupleScheme.class, new OrderStateChangeValueTupleSchemeFactory());
  }

  public int changeToState;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    CHANGE_TO_STATE((short)1, "changeToState");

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
        case 1: // CHANGE_TO_STATE
          return CHANGE_TO_STATE;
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
  private static final int __CHANGETOSTATE_ISSET_ID = 0;
  private BitSet __isset_bit_vector = new BitSet(1);
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.CHANGE_TO_STATE, new FieldMetaData("changeToState", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(OrderStateChangeValue.class, metaDataMap);
  }

  public OrderStateChangeValue() {
  }

  public OrderStateChangeValue(
    int changeToState)
  {
    this();
    this.changeToState = changeToState;
    setChangeToStateIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public OrderStateChangeValue(OrderStateChangeValue other) {
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.changeToState = other.changeToState;
  }

  public OrderStateChangeValue deepCopy() {
    return new OrderStateChangeValue(this);
  }

  public void clear() {
    setChangeToStateIsSet(false);
    this.changeToState = 0;
  }

  public int getChangeToState() {
    return this.changeToState;
  }

  public OrderStateChangeValue setChangeToState(int changeToState) {
    this.changeToState = changeToState;
    setChangeToStateIsSet(true);
    return this;
  }

  public void unsetChangeToState() {
    __isset_bit_vector.clear(__CHANGETOSTATE_ISSET_ID);
  }

  /** Returns true if field changeToState is set (has been assigned a value) and false otherwise */
  public boolean isSetChangeToState() {
    return __isset_bit_vector.get(__CHANGETOSTATE_ISSET_ID);
  }

  public void setChangeToStateIsSet(boolean value) {
    __isset_bit_vector.set(__CHANGETOSTATE_ISSET_ID, value);
  }

  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case CHANGE_TO_STATE:
      if (value == null) {
        unsetChangeToState();
      } else {
        setChangeToState((Integer)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case CHANGE_TO_STATE:
      return Integer.valueOf(getChangeToState());

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case CHANGE_TO_STATE:
      return isSetChangeToState();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof OrderStateChangeValue)
      return this.equals((OrderStateChangeValue)that);
    return false;
  }

  public boolean equals(OrderStateChangeValue that) {
    if (that == null)
      return false;

    boolean this_present_changeToState = true;
    boolean that_present_changeToState = true;
    if (this_present_changeToState || that_present_changeToState) {
      if (!(this_present_changeToState && that_present_changeToState))
        return false;
      if (this.changeToState != that.changeToState)
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public int compareTo(OrderStateChangeValue other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    OrderStateChangeValue typedOther = (OrderStateChangeValue)other;

    lastComparison = Boolean.valueOf(isSetChangeToState()).compareTo(typedOther.isSetChangeToState());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetChangeToState()) {
      lastComparison = TBaseHelper.compareTo(this.changeToState, typedOther.changeToState);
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
    StringBuilder sb = new StringBuilder("OrderStateChangeValue(");
    boolean first = true;

    sb.append("changeToState:");
    sb.append(this.changeToState);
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

  private static class OrderStateChangeValueStandardSchemeFactory implements SchemeFactory {
    public OrderStateChangeValueStandardScheme getScheme() {
      return new OrderStateChangeValueStandardScheme();
    }
  }

  private static class OrderStateChangeValueStandardScheme extends StandardScheme<OrderStateChangeValue> {

    public void read(TProtocol iprot, OrderStateChangeValue struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // CHANGE_TO_STATE
            if (schemeField.type == TType.I32) {
              struct.changeToState = iprot.readI32();
              struct.setChangeToStateIsSet(true);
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

    public void write(TProtocol oprot, OrderStateChangeValue struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      oprot.writeFieldBegin(CHANGE_TO_STATE_FIELD_DESC);
      oprot.writeI32(struct.changeToState);
      oprot.writeFieldEnd();
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class OrderStateChangeValueTupleSchemeFactory implements SchemeFactory {
    public OrderStateChangeValueTupleScheme getScheme() {
      return new OrderStateChangeValueTupleScheme();
    }
  }

  private static class OrderStateChangeValueTupleScheme extends TupleScheme<OrderStateChangeValue> {

    @Override
    public void write(TProtocol prot, OrderStateChangeValue struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetChangeToState()) {
        optionals.set(0);
      }
      oprot.writeBitSet(optionals, 1);
      if (struct.isSetChangeToState()) {
        oprot.writeI32(struct.changeToState);
      }
    }

    @Override
    public void read(TProtocol prot, OrderStateChangeValue struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      BitSet incoming = iprot.readBitSet(1);
      if (incoming.get(0)) {
        struct.changeToState = iprot.readI32();
        struct.setChangeToStateIsSet(true);
      }
    }
  }

}
