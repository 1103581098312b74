package com.sankuai.sjst.rms.ls.reservation.to;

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

public class ReservationOrderTO implements Serializable, Cloneable, TBase<ReservationOrderTO, ReservationOrderTO._Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("ReservationOrderTO");

  private static final TField FORCE_OPERATE_FIELD_DESC = new TField("forceOperate", (byte)2, (short)1);
  private static final TField ORDER_FIELD_DESC = new TField("order", (byte)11, (short)2);

  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new ReservationOrderTOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new ReservationOrderTOTupleSchemeFactory());
  }

  public boolean forceOperate;
  public String order;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    FORCE_OPERATE((short)1, "forceOperate"),
    ORDER((short)2, "order");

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
        case 1: // FORCE_OPERATE
          return FORCE_OPERATE;
        case 2: // ORDER
          return ORDER;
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
  private static final int __FORCEOPERATE_ISSET_ID = 0;
  private BitSet __isset_bit_vector = new BitSet(1);
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.FORCE_OPERATE, new FieldMetaData("forceOperate", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.BOOL)));
    tmpMap.put(_Fields.ORDER, new FieldMetaData("order", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(ReservationOrderTO.class, metaDataMap);
  }

  public ReservationOrderTO() {
  }

  public ReservationOrderTO(
    boolean forceOperate,
    String order)
  {
    this();
    this.forceOperate = forceOperate;
    setForceOperateIsSet(true);
    this.order = order;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public ReservationOrderTO(ReservationOrderTO other) {
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.forceOperate = other.forceOperate;
    if (other.isSetOrder()) {
      this.order = other.order;
    }
  }

  public ReservationOrderTO deepCopy() {
    return new ReservationOrderTO(this);
  }

  public void clear() {
    setForceOperateIsSet(false);
    this.forceOperate = false;
    this.order = null;
  }

  public boolean isForceOperate() {
    return this.forceOperate;
  }

  public ReservationOrderTO setForceOperate(boolean forceOperate) {
    this.forceOperate = forceOperate;
    setForceOperateIsSet(true);
    return this;
  }

  public void unsetForceOperate() {
    __isset_bit_vector.clear(__FORCEOPERATE_ISSET_ID);
  }

  /** Returns true if field forceOperate is set (has been assigned a value) and false otherwise */
  public boolean isSetForceOperate() {
    return __isset_bit_vector.get(__FORCEOPERATE_ISSET_ID);
  }

  public void setForceOperateIsSet(boolean value) {
    __isset_bit_vector.set(__FORCEOPERATE_ISSET_ID, value);
  }

  public String getOrder() {
    return this.order;
  }

  public ReservationOrderTO setOrder(String order) {
    this.order = order;
    return this;
  }

  public void unsetOrder() {
    this.order = null;
  }

  /** Returns true if field order is set (has been assigned a value) and false otherwise */
  public boolean isSetOrder() {
    return this.order != null;
  }

  public void setOrderIsSet(boolean value) {
    if (!value) {
      this.order = null;
    }
  }

  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case FORCE_OPERATE:
      if (value == null) {
        unsetForceOperate();
      } else {
        setForceOperate((Boolean)value);
      }
      break;

    case ORDER:
      if (value == null) {
        unsetOrder();
      } else {
        setOrder((String)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case FORCE_OPERATE:
      return Boolean.valueOf(isForceOperate());

    case ORDER:
      return getOrder();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case FORCE_OPERATE:
      return isSetForceOperate();
    case ORDER:
      return isSetOrder();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof ReservationOrderTO)
      return this.equals((ReservationOrderTO)that);
    return false;
  }

  public boolean equals(ReservationOrderTO that) {
    if (that == null)
      return false;

    boolean this_present_forceOperate = true;
    boolean that_present_forceOperate = true;
    if (this_present_forceOperate || that_present_forceOperate) {
      if (!(this_present_forceOperate && that_present_forceOperate))
        return false;
      if (this.forceOperate != that.forceOperate)
        return false;
    }

    boolean this_present_order = true && this.isSetOrder();
    boolean that_present_order = true && that.isSetOrder();
    if (this_present_order || that_present_order) {
      if (!(this_present_order && that_present_order))
        return false;
      if (!this.order.equals(that.order))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public int compareTo(ReservationOrderTO other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    ReservationOrderTO typedOther = (ReservationOrderTO)other;

    lastComparison = Boolean.valueOf(isSetForceOperate()).compareTo(typedOther.isSetForceOperate());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetForceOperate()) {
      lastComparison = TBaseHelper.compareTo(this.forceOperate, typedOther.forceOperate);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOrder()).compareTo(typedOther.isSetOrder());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOrder()) {
      lastComparison = TBaseHelper.compareTo(this.order, typedOther.order);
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
    StringBuilder sb = new StringBuilder("ReservationOrderTO(");
    boolean first = true;

    sb.append("forceOperate:");
    sb.append(this.forceOperate);
    first = false;
    if (!first) sb.append(", ");
    sb.append("order:");
    if (this.order == null) {
      sb.append("null");
    } else {
      sb.append(this.order);
    }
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

  private static class ReservationOrderTOStandardSchemeFactory implements SchemeFactory {
    public ReservationOrderTOStandardScheme getScheme() {
      return new ReservationOrderTOStandardScheme();
    }
  }

  private static class ReservationOrderTOStandardScheme extends StandardScheme<ReservationOrderTO> {

    public void read(TProtocol iprot, ReservationOrderTO struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // FORCE_OPERATE
            if (schemeField.type == TType.BOOL) {
              struct.forceOperate = iprot.readBool();
              struct.setForceOperateIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // ORDER
            if (schemeField.type == TType.STRING) {
              struct.order = iprot.readString();
              struct.setOrderIsSet(true);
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

    public void write(TProtocol oprot, ReservationOrderTO struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      oprot.writeFieldBegin(FORCE_OPERATE_FIELD_DESC);
      oprot.writeBool(struct.forceOperate);
      oprot.writeFieldEnd();
      if (struct.order != null) {
        oprot.writeFieldBegin(ORDER_FIELD_DESC);
        oprot.writeString(struct.order);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class ReservationOrderTOTupleSchemeFactory implements SchemeFactory {
    public ReservationOrderTOTupleScheme getScheme() {
      return new ReservationOrderTOTupleScheme();
    }
  }

  private static class ReservationOrderTOTupleScheme extends TupleScheme<ReservationOrderTO> {

    @Override
    public void write(TProtocol prot, ReservationOrderTO struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetForceOperate()) {
        optionals.set(0);
      }
      if (struct.isSetOrder()) {
        optionals.set(1);
      }
      oprot.writeBitSet(optionals, 2);
      if (struct.isSetForceOperate()) {
        oprot.writeBool(struct.forceOperate);
      }
      if (struct.isSetOrder()) {
        oprot.writeString(struct.order);
      }
    }

    @Override
    public void read(TProtocol prot, ReservationOrderTO struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      BitSet incoming = iprot.readBitSet(2);
      if (incoming.get(0)) {
        struct.forceOperate = iprot.readBool();
        struct.setForceOperateIsSet(true);
      }
      if (incoming.get(1)) {
        struct.order = iprot.readString();
        struct.setOrderIsSet(true);
      }
    }
  }

}
