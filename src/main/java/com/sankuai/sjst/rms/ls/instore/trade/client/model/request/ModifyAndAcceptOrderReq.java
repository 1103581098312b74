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
import org.apache.thrift.meta_data.FieldValueMetaData;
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

public class ModifyAndAcceptOrderReq implements Serializable, Cloneable, TBase<ModifyAndAcceptOrderReq, ModifyAndAcceptOrderReq._Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("ModifyAndAcceptOrderReq");

  private static final TField TASK_ID_FIELD_DESC = new TField("taskId", (byte)10, (short)1);
  private static final TField ORDER_FIELD_DESC = new TField("order", (byte)12, (short)2);
  private static final TField SCENE_PARAM_FIELD_DESC = new TField("sceneParam", (byte)12, (short)3);

  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new ModifyAndAcceptOrderReqStandardSchemeFactory());
    schemes.put(TupleScheme.class, new ModifyAndAcceptOrderReqTupleSchemeFactory());
  }

  public long taskId;
  public OrderTO order;
  public ModifyAndAcceptSceneParam sceneParam;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    TASK_ID((short)1, "taskId"),
    ORDER((short)2, "order"),
    SCENE_PARAM((short)3, "sceneParam");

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
        case 1: // TASK_ID
          return TASK_ID;
        case 2: // ORDER
          return ORDER;
        case 3: // SCENE_PARAM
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

  // isset id assignments
  private static final int __TASKID_ISSET_ID = 0;
  private BitSet __isset_bit_vector = new BitSet(1);
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.TASK_ID, new FieldMetaData("taskId", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.ORDER, new FieldMetaData("order", TFieldRequirementType.DEFAULT, 
        new StructMetaData(TType.STRUCT, OrderTO.class)));
    tmpMap.put(_Fields.SCENE_PARAM, new FieldMetaData("sceneParam", TFieldRequirementType.DEFAULT, 
        new StructMetaData(TType.STRUCT, ModifyAndAcceptSceneParam.class)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(ModifyAndAcceptOrderReq.class, metaDataMap);
  }

  public ModifyAndAcceptOrderReq() {
  }

  public ModifyAndAcceptOrderReq(
    long taskId,
    OrderTO order,
    ModifyAndAcceptSceneParam sceneParam)
  {
    this();
    this.taskId = taskId;
    setTaskIdIsSet(true);
    this.order = order;
    this.sceneParam = sceneParam;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public ModifyAndAcceptOrderReq(ModifyAndAcceptOrderReq other) {
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.taskId = other.taskId;
    if (other.isSetOrder()) {
      this.order = new OrderTO(other.order);
    }
    if (other.isSetSceneParam()) {
      this.sceneParam = new ModifyAndAcceptSceneParam(other.sceneParam);
    }
  }

  public ModifyAndAcceptOrderReq deepCopy() {
    return new ModifyAndAcceptOrderReq(this);
  }

  public void clear() {
    setTaskIdIsSet(false);
    this.taskId = 0L;
    this.order = null;
    this.sceneParam = null;
  }

  public long getTaskId() {
    return this.taskId;
  }

  public ModifyAndAcceptOrderReq setTaskId(long taskId) {
    this.taskId = taskId;
    setTaskIdIsSet(true);
    return this;
  }

  public void unsetTaskId() {
    __isset_bit_vector.clear(__TASKID_ISSET_ID);
  }

  /** Returns true if field taskId is set (has been assigned a value) and false otherwise */
  public boolean isSetTaskId() {
    return __isset_bit_vector.get(__TASKID_ISSET_ID);
  }

  public void setTaskIdIsSet(boolean value) {
    __isset_bit_vector.set(__TASKID_ISSET_ID, value);
  }

  public OrderTO getOrder() {
    return this.order;
  }

  public ModifyAndAcceptOrderReq setOrder(OrderTO order) {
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

  public ModifyAndAcceptSceneParam getSceneParam() {
    return this.sceneParam;
  }

  public ModifyAndAcceptOrderReq setSceneParam(ModifyAndAcceptSceneParam sceneParam) {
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
    case TASK_ID:
      if (value == null) {
        unsetTaskId();
      } else {
        setTaskId((Long)value);
      }
      break;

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
        setSceneParam((ModifyAndAcceptSceneParam)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case TASK_ID:
      return Long.valueOf(getTaskId());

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
    case TASK_ID:
      return isSetTaskId();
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
    if (that instanceof ModifyAndAcceptOrderReq)
      return this.equals((ModifyAndAcceptOrderReq)that);
    return false;
  }

  public boolean equals(ModifyAndAcceptOrderReq that) {
    if (that == null)
      return false;

    boolean this_present_taskId = true;
    boolean that_present_taskId = true;
    if (this_present_taskId || that_present_taskId) {
      if (!(this_present_taskId && that_present_taskId))
        return false;
      if (this.taskId != that.taskId)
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

  public int compareTo(ModifyAndAcceptOrderReq other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    ModifyAndAcceptOrderReq typedOther = (ModifyAndAcceptOrderReq)other;

    lastComparison = Boolean.valueOf(isSetTaskId()).compareTo(typedOther.isSetTaskId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTaskId()) {
      lastComparison = TBaseHelper.compareTo(this.taskId, typedOther.taskId);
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
    StringBuilder sb = new StringBuilder("ModifyAndAcceptOrderReq(");
    boolean first = true;

    sb.append("taskId:");
    sb.append(this.taskId);
    first = false;
    if (!first) sb.append(", ");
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
      // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
      __isset_bit_vector = new BitSet(1);
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  private static class ModifyAndAcceptOrderReqStandardSchemeFactory implements SchemeFactory {
    public ModifyAndAcceptOrderReqStandardScheme getScheme() {
      return new ModifyAndAcceptOrderReqStandardScheme();
    }
  }

  private static class ModifyAndAcceptOrderReqStandardScheme extends StandardScheme<ModifyAndAcceptOrderReq> {

    public void read(TProtocol iprot, ModifyAndAcceptOrderReq struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // TASK_ID
            if (schemeField.type == TType.I64) {
              struct.taskId = iprot.readI64();
              struct.setTaskIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // ORDER
            if (schemeField.type == TType.STRUCT) {
              struct.order = new OrderTO();
              struct.order.read(iprot);
              struct.setOrderIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // SCENE_PARAM
            if (schemeField.type == TType.STRUCT) {
              struct.sceneParam = new ModifyAndAcceptSceneParam();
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

    public void write(TProtocol oprot, ModifyAndAcceptOrderReq struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      oprot.writeFieldBegin(TASK_ID_FIELD_DESC);
      oprot.writeI64(struct.taskId);
      oprot.writeFieldEnd();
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

  private static class ModifyAndAcceptOrderReqTupleSchemeFactory implements SchemeFactory {
    public ModifyAndAcceptOrderReqTupleScheme getScheme() {
      return new ModifyAndAcceptOrderReqTupleScheme();
    }
  }

  private static class ModifyAndAcceptOrderReqTupleScheme extends TupleScheme<ModifyAndAcceptOrderReq> {

    @Override
    public void write(TProtocol prot, ModifyAndAcceptOrderReq struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetTaskId()) {
        optionals.set(0);
      }
      if (struct.isSetOrder()) {
        optionals.set(1);
      }
      if (struct.isSetSceneParam()) {
        optionals.set(2);
      }
      oprot.writeBitSet(optionals, 3);
      if (struct.isSetTaskId()) {
        oprot.writeI64(struct.taskId);
      }
      if (struct.isSetOrder()) {
        struct.order.write(oprot);
      }
      if (struct.isSetSceneParam()) {
        struct.sceneParam.write(oprot);
      }
    }

    @Override
    public void read(TProtocol prot, ModifyAndAcceptOrderReq struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      BitSet incoming = iprot.readBitSet(3);
      if (incoming.get(0)) {
        struct.taskId = iprot.readI64();
        struct.setTaskIdIsSet(true);
      }
      if (incoming.get(1)) {
        struct.order = new OrderTO();
        struct.order.read(iprot);
        struct.setOrderIsSet(true);
      }
      if (incoming.get(2)) {
        struct.sceneParam = new ModifyAndAcceptSceneParam();
        struct.sceneParam.read(iprot);
        struct.setSceneParamIsSet(true);
      }
    }
  }

}
