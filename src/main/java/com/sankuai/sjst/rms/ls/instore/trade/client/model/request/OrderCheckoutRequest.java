package com.sankuai.sjst.rms.ls.instore.trade.client.model.request;

import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderTO;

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
import org.apache.thrift.meta_data.StructMetaData;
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

public class OrderCheckoutRequest implements Serializable, Cloneable, TBase<OrderCheckoutRequest, OrderCheckoutRequest._Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("OrderCheckoutRequest");

  private static final TField ORDER_FIELD_DESC = new TField("order", (byte)12, (short)1);
  private static final TField SCENE_PARAM_FIELD_DESC = new TField("sceneParam", (byte)12, (short)2);

  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new OrderCheckoutRequestStandardSchemeFactory());
    schemes.put(TupleScheme.class, new OrderCheckoutRequestTupleSchemeFactory());
  }

  public OrderTO order;
  public CheckoutSceneParamTO sceneParam;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    ORDER((short)1, "order"),
    SCENE_PARAM((short)2, "sceneParam");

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
        case 1: // ORDER
          return ORDER;
        case 2: // SCENE_PARAM
          return SCENE_PARAM;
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

  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.ORDER, new FieldMetaData("order", TFieldRequirementType.DEFAULT, 
        new StructMetaData(TType.STRUCT, OrderTO.class)));
    tmpMap.put(_Fields.SCENE_PARAM, new FieldMetaData("sceneParam", TFieldRequirementType.DEFAULT, 
        new StructMetaData(TType.STRUCT, CheckoutSceneParamTO.class)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(OrderCheckoutRequest.class, metaDataMap);
  }

  public OrderCheckoutRequest() {
  }

  public OrderCheckoutRequest(
    OrderTO order,
    CheckoutSceneParamTO sceneParam)
  {
    this();
    this.order = order;
    this.sceneParam = sceneParam;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public OrderCheckoutRequest(OrderCheckoutRequest other) {
    if (other.isSetOrder()) {
      this.order = new OrderTO(other.order);
    }
    if (other.isSetSceneParam()) {
      this.sceneParam = new CheckoutSceneParamTO(other.sceneParam);
    }
  }

  public OrderCheckoutRequest deepCopy() {
    return new OrderCheckoutRequest(this);
  }

  public void clear() {
    this.order = null;
    this.sceneParam = null;
  }

  public OrderTO getOrder() {
    return this.order;
  }

  public OrderCheckoutRequest setOrder(OrderTO order) {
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

  public CheckoutSceneParamTO getSceneParam() {
    return this.sceneParam;
  }

  public OrderCheckoutRequest setSceneParam(CheckoutSceneParamTO sceneParam) {
    this.sceneParam = sceneParam;
    return this;
  }

  public void unsetSceneParam() {
    this.sceneParam = null;
  }

  /** Returns true if field sceneParam is set (has been assigned a value) and false otherwise */
  public boolean isSetSceneParam() {
    return this.sceneParam != null;
  }

  public void setSceneParamIsSet(boolean value) {
    if (!value) {
      this.sceneParam = null;
    }
  }

  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case ORDER:
      if (value == null) {
        unsetOrder();
      } else {
        setOrder((OrderTO)value);
      }
      break;

    case SCENE_PARAM:
      if (value == null) {
        unsetSceneParam();
      } else {
        setSceneParam((CheckoutSceneParamTO)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case ORDER:
      return getOrder();

    case SCENE_PARAM:
      return getSceneParam();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case ORDER:
      return isSetOrder();
    case SCENE_PARAM:
      return isSetSceneParam();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof OrderCheckoutRequest)
      return this.equals((OrderCheckoutRequest)that);
    return false;
  }

  public boolean equals(OrderCheckoutRequest that) {
    if (that == null)
      return false;

    boolean this_present_order = true && this.isSetOrder();
    boolean that_present_order = true && that.isSetOrder();
    if (this_present_order || that_present_order) {
      if (!(this_present_order && that_present_order))
        return false;
      if (!this.order.equals(that.order))
        return false;
    }

    boolean this_present_sceneParam = true && this.isSetSceneParam();
    boolean that_present_sceneParam = true && that.isSetSceneParam();
    if (this_present_sceneParam || that_present_sceneParam) {
      if (!(this_present_sceneParam && that_present_sceneParam))
        return false;
      if (!this.sceneParam.equals(that.sceneParam))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public int compareTo(OrderCheckoutRequest other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    OrderCheckoutRequest typedOther = (OrderCheckoutRequest)other;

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
    lastComparison = Boolean.valueOf(isSetSceneParam()).compareTo(typedOther.isSetSceneParam());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSceneParam()) {
      lastComparison = TBaseHelper.compareTo(this.sceneParam, typedOther.sceneParam);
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
    StringBuilder sb = new StringBuilder("OrderCheckoutRequest(");
    boolean first = true;

    sb.append("order:");
    if (this.order == null) {
      sb.append("null");
    } else {
      sb.append(this.order);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("sceneParam:");
    if (this.sceneParam == null) {
      sb.append("null");
    } else {
      sb.append(this.sceneParam);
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
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  private static class OrderCheckoutRequestStandardSchemeFactory implements SchemeFactory {
    public OrderCheckoutRequestStandardScheme getScheme() {
      return new OrderCheckoutRequestStandardScheme();
    }
  }

  private static class OrderCheckoutRequestStandardScheme extends StandardScheme<OrderCheckoutRequest> {

    public void read(TProtocol iprot, OrderCheckoutRequest struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // ORDER
            if (schemeField.type == TType.STRUCT) {
              struct.order = new OrderTO();
              struct.order.read(iprot);
              struct.setOrderIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // SCENE_PARAM
            if (schemeField.type == TType.STRUCT) {
              struct.sceneParam = new CheckoutSceneParamTO();
              struct.sceneParam.read(iprot);
              struct.setSceneParamIsSet(true);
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

    public void write(TProtocol oprot, OrderCheckoutRequest struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.order != null) {
        oprot.writeFieldBegin(ORDER_FIELD_DESC);
        struct.order.write(oprot);
        oprot.writeFieldEnd();
      }
      if (struct.sceneParam != null) {
        oprot.writeFieldBegin(SCENE_PARAM_FIELD_DESC);
        struct.sceneParam.write(oprot);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class OrderCheckoutRequestTupleSchemeFactory implements SchemeFactory {
    public OrderCheckoutRequestTupleScheme getScheme() {
      return new OrderCheckoutRequestTupleScheme();
    }
  }

  private static class OrderCheckoutRequestTupleScheme extends TupleScheme<OrderCheckoutRequest> {

    @Override
    public void write(TProtocol prot, OrderCheckoutRequest struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetOrder()) {
        optionals.set(0);
      }
      if (struct.isSetSceneParam()) {
        optionals.set(1);
      }
      oprot.writeBitSet(optionals, 2);
      if (struct.isSetOrder()) {
        struct.order.write(oprot);
      }
      if (struct.isSetSceneParam()) {
        struct.sceneParam.write(oprot);
      }
    }

    @Override
    public void read(TProtocol prot, OrderCheckoutRequest struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      BitSet incoming = iprot.readBitSet(2);
      if (incoming.get(0)) {
        struct.order = new OrderTO();
        struct.order.read(iprot);
        struct.setOrderIsSet(true);
      }
      if (incoming.get(1)) {
        struct.sceneParam = new CheckoutSceneParamTO();
        struct.sceneParam.read(iprot);
        struct.setSceneParamIsSet(true);
      }
    }
  }

}
