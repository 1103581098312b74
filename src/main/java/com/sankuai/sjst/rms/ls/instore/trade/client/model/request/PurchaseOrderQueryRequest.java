package com.sankuai.sjst.rms.ls.instore.trade.client.model.request;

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
import org.apache.thrift.meta_data.MapMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TMap;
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

public class PurchaseOrderQueryRequest implements Serializable, Cloneable, TBase<PurchaseOrderQueryRequest, PurchaseOrderQueryRequest._Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("PurchaseOrderQueryRequest");

  private static final TField ORDER_ID_FIELD_DESC = new TField("orderId", (byte)11, (short)1);
  private static final TField SCENE_PARAM_FIELD_DESC = new TField("sceneParam", (byte)12, (short)2);
  private static final TField EXTRA_MAP_FIELD_DESC = new TField("extraMap", (byte)13, (short)3);

  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new PurchaseOrderQueryRequestStandardSchemeFactory());
    schemes.put(TupleScheme.class, new PurchaseOrderQueryRequestTupleSchemeFactory());
  }

  public String orderId;
  public OrderQuerySceneParamTO sceneParam;
  public Map<String,String> extraMap;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    ORDER_ID((short)1, "orderId"),
    SCENE_PARAM((short)2, "sceneParam"),
    EXTRA_MAP((short)3, "extraMap");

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
        case 1: // ORDER_ID
          return ORDER_ID;
        case 2: // SCENE_PARAM
          return SCENE_PARAM;
        case 3: // EXTRA_MAP
          return EXTRA_MAP;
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
    tmpMap.put(_Fields.ORDER_ID, new FieldMetaData("orderId", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.SCENE_PARAM, new FieldMetaData("sceneParam", TFieldRequirementType.DEFAULT, 
        new StructMetaData(TType.STRUCT, OrderQuerySceneParamTO.class)));
    tmpMap.put(_Fields.EXTRA_MAP, new FieldMetaData("extraMap", TFieldRequirementType.DEFAULT, 
        new MapMetaData(TType.MAP, 
            new FieldValueMetaData(TType.STRING), 
            new FieldValueMetaData(TType.STRING))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(PurchaseOrderQueryRequest.class, metaDataMap);
  }

  public PurchaseOrderQueryRequest() {
  }

  public PurchaseOrderQueryRequest(
    String orderId,
    OrderQuerySceneParamTO sceneParam,
    Map<String,String> extraMap)
  {
    this();
    this.orderId = orderId;
    this.sceneParam = sceneParam;
    this.extraMap = extraMap;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public PurchaseOrderQueryRequest(PurchaseOrderQueryRequest other) {
    if (other.isSetOrderId()) {
      this.orderId = other.orderId;
    }
    if (other.isSetSceneParam()) {
      this.sceneParam = new OrderQuerySceneParamTO(other.sceneParam);
    }
    if (other.isSetExtraMap()) {
      Map<String,String> _copy1 = new HashMap<String,String>();
      for (Map.Entry<String, String> _other_entry2 : other.extraMap.entrySet()) {
        _copy1.put(_other_entry2.getKey(), _other_entry2.getValue());
      }
      this.extraMap = _copy1;
    }
  }

  public PurchaseOrderQueryRequest deepCopy() {
    return new PurchaseOrderQueryRequest(this);
  }

  public void clear() {
    this.orderId = null;
    this.sceneParam = null;
    this.extraMap = null;
  }

  public String getOrderId() {
    return this.orderId;
  }

  public PurchaseOrderQueryRequest setOrderId(String orderId) {
    this.orderId = orderId;
    return this;
  }

  public void unsetOrderId() {
    this.orderId = null;
  }

  /** Returns true if field orderId is set (has been assigned a value) and false otherwise */
  public boolean isSetOrderId() {
    return this.orderId != null;
  }

  public void setOrderIdIsSet(boolean value) {
    if (!value) {
      this.orderId = null;
    }
  }

  public OrderQuerySceneParamTO getSceneParam() {
    return this.sceneParam;
  }

  public PurchaseOrderQueryRequest setSceneParam(OrderQuerySceneParamTO sceneParam) {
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

  public int getExtraMapSize() {
    return (this.extraMap == null) ? 0 : this.extraMap.size();
  }

  public void putToExtraMap(String key, String val) {
    if (this.extraMap == null) {
      this.extraMap = new HashMap<String,String>();
    }
    this.extraMap.put(key, val);
  }

  public Map<String,String> getExtraMap() {
    return this.extraMap;
  }

  public PurchaseOrderQueryRequest setExtraMap(Map<String,String> extraMap) {
    this.extraMap = extraMap;
    return this;
  }

  public void unsetExtraMap() {
    this.extraMap = null;
  }

  /** Returns true if field extraMap is set (has been assigned a value) and false otherwise */
  public boolean isSetExtraMap() {
    return this.extraMap != null;
  }

  public void setExtraMapIsSet(boolean value) {
    if (!value) {
      this.extraMap = null;
    }
  }

  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case ORDER_ID:
      if (value == null) {
        unsetOrderId();
      } else {
        setOrderId((String)value);
      }
      break;

    case SCENE_PARAM:
      if (value == null) {
        unsetSceneParam();
      } else {
        setSceneParam((OrderQuerySceneParamTO)value);
      }
      break;

    case EXTRA_MAP:
      if (value == null) {
        unsetExtraMap();
      } else {
        setExtraMap((Map<String,String>)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case ORDER_ID:
      return getOrderId();

    case SCENE_PARAM:
      return getSceneParam();

    case EXTRA_MAP:
      return getExtraMap();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case ORDER_ID:
      return isSetOrderId();
    case SCENE_PARAM:
      return isSetSceneParam();
    case EXTRA_MAP:
      return isSetExtraMap();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof PurchaseOrderQueryRequest)
      return this.equals((PurchaseOrderQueryRequest)that);
    return false;
  }

  public boolean equals(PurchaseOrderQueryRequest that) {
    if (that == null)
      return false;

    boolean this_present_orderId = true && this.isSetOrderId();
    boolean that_present_orderId = true && that.isSetOrderId();
    if (this_present_orderId || that_present_orderId) {
      if (!(this_present_orderId && that_present_orderId))
        return false;
      if (!this.orderId.equals(that.orderId))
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

    boolean this_present_extraMap = true && this.isSetExtraMap();
    boolean that_present_extraMap = true && that.isSetExtraMap();
    if (this_present_extraMap || that_present_extraMap) {
      if (!(this_present_extraMap && that_present_extraMap))
        return false;
      if (!this.extraMap.equals(that.extraMap))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public int compareTo(PurchaseOrderQueryRequest other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    PurchaseOrderQueryRequest typedOther = (PurchaseOrderQueryRequest)other;

    lastComparison = Boolean.valueOf(isSetOrderId()).compareTo(typedOther.isSetOrderId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOrderId()) {
      lastComparison = TBaseHelper.compareTo(this.orderId, typedOther.orderId);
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
    lastComparison = Boolean.valueOf(isSetExtraMap()).compareTo(typedOther.isSetExtraMap());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetExtraMap()) {
      lastComparison = TBaseHelper.compareTo(this.extraMap, typedOther.extraMap);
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
    StringBuilder sb = new StringBuilder("PurchaseOrderQueryRequest(");
    boolean first = true;

    sb.append("orderId:");
    if (this.orderId == null) {
      sb.append("null");
    } else {
      sb.append(this.orderId);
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
    if (!first) sb.append(", ");
    sb.append("extraMap:");
    if (this.extraMap == null) {
      sb.append("null");
    } else {
      sb.append(this.extraMap);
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

  private static class PurchaseOrderQueryRequestStandardSchemeFactory implements SchemeFactory {
    public PurchaseOrderQueryRequestStandardScheme getScheme() {
      return new PurchaseOrderQueryRequestStandardScheme();
    }
  }

  private static class PurchaseOrderQueryRequestStandardScheme extends StandardScheme<PurchaseOrderQueryRequest> {

    public void read(TProtocol iprot, PurchaseOrderQueryRequest struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // ORDER_ID
            if (schemeField.type == TType.STRING) {
              struct.orderId = iprot.readString();
              struct.setOrderIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // SCENE_PARAM
            if (schemeField.type == TType.STRUCT) {
              struct.sceneParam = new OrderQuerySceneParamTO();
              struct.sceneParam.read(iprot);
              struct.setSceneParamIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // EXTRA_MAP
            if (schemeField.type == TType.MAP) {
              {
                TMap _map3 = iprot.readMapBegin();
                struct.extraMap = new HashMap<String,String>(2*_map3.size);
                for (int _i4 = 0; _i4 < _map3.size; ++_i4)
                {
                  String _key5;
                  String _val6;
                  _key5 = iprot.readString();
                  _val6 = iprot.readString();
                  struct.extraMap.put(_key5, _val6);
                }
                iprot.readMapEnd();
              }
              struct.setExtraMapIsSet(true);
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

    public void write(TProtocol oprot, PurchaseOrderQueryRequest struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.orderId != null) {
        oprot.writeFieldBegin(ORDER_ID_FIELD_DESC);
        oprot.writeString(struct.orderId);
        oprot.writeFieldEnd();
      }
      if (struct.sceneParam != null) {
        oprot.writeFieldBegin(SCENE_PARAM_FIELD_DESC);
        struct.sceneParam.write(oprot);
        oprot.writeFieldEnd();
      }
      if (struct.extraMap != null) {
        oprot.writeFieldBegin(EXTRA_MAP_FIELD_DESC);
        oprot.writeMapBegin(new TMap((byte)11, (byte)11, struct.extraMap.size()));
        for (Map.Entry<String, String> _iter7 : struct.extraMap.entrySet())
        {
          oprot.writeString(_iter7.getKey());
          oprot.writeString(_iter7.getValue());
        }
        oprot.writeMapEnd();
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class PurchaseOrderQueryRequestTupleSchemeFactory implements SchemeFactory {
    public PurchaseOrderQueryRequestTupleScheme getScheme() {
      return new PurchaseOrderQueryRequestTupleScheme();
    }
  }

  private static class PurchaseOrderQueryRequestTupleScheme extends TupleScheme<PurchaseOrderQueryRequest> {

    @Override
    public void write(TProtocol prot, PurchaseOrderQueryRequest struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetOrderId()) {
        optionals.set(0);
      }
      if (struct.isSetSceneParam()) {
        optionals.set(1);
      }
      if (struct.isSetExtraMap()) {
        optionals.set(2);
      }
      oprot.writeBitSet(optionals, 3);
      if (struct.isSetOrderId()) {
        oprot.writeString(struct.orderId);
      }
      if (struct.isSetSceneParam()) {
        struct.sceneParam.write(oprot);
      }
      if (struct.isSetExtraMap()) {
        oprot.writeI32(struct.extraMap.size());
        for (Map.Entry<String, String> _iter8 : struct.extraMap.entrySet())
        {
          oprot.writeString(_iter8.getKey());
          oprot.writeString(_iter8.getValue());
        }
      }
    }

    @Override
    public void read(TProtocol prot, PurchaseOrderQueryRequest struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      BitSet incoming = iprot.readBitSet(3);
      if (incoming.get(0)) {
        struct.orderId = iprot.readString();
        struct.setOrderIdIsSet(true);
      }
      if (incoming.get(1)) {
        struct.sceneParam = new OrderQuerySceneParamTO();
        struct.sceneParam.read(iprot);
        struct.setSceneParamIsSet(true);
      }
      if (incoming.get(2)) {
        {
          TMap _map9 = new TMap((byte)11, (byte)11, iprot.readI32());
          struct.extraMap = new HashMap<String,String>(2*_map9.size);
          for (int _i10 = 0; _i10 < _map9.size; ++_i10)
          {
            String _key11;
            String _val12;
            _key11 = iprot.readString();
            _val12 = iprot.readString();
            struct.extraMap.put(_key11, _val12);
          }
        }
        struct.setExtraMapIsSet(true);
      }
    }
  }

}
