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

public class PayMethodsQueryRequest implements Serializable, Cloneable, TBase<PayMethodsQueryRequest, PayMethodsQueryRequest._Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("PayMethodsQueryRequest");

  private static final TField SCENE_FIELD_DESC = new TField("scene", (byte)8, (short)1);
  private static final TField EXTRA_MAP_FIELD_DESC = new TField("extraMap", (byte)13, (short)2);

  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new PayMethodsQueryRequestStandardSchemeFactory());
    schemes.put(TupleScheme.class, new PayMethodsQueryRequestTupleSchemeFactory());
  }

  public int scene;
  public Map<String,String> extraMap;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    SCENE((short)1, "scene"),
    EXTRA_MAP((short)2, "extraMap");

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
        case 1: // SCENE
          return SCENE;
        case 2: // EXTRA_MAP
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

  // isset id assignments
  private static final int __SCENE_ISSET_ID = 0;
  private BitSet __isset_bit_vector = new BitSet(1);
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.SCENE, new FieldMetaData("scene", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.EXTRA_MAP, new FieldMetaData("extraMap", TFieldRequirementType.DEFAULT, 
        new MapMetaData(TType.MAP, 
            new FieldValueMetaData(TType.STRING), 
            new FieldValueMetaData(TType.STRING))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(PayMethodsQueryRequest.class, metaDataMap);
  }

  public PayMethodsQueryRequest() {
  }

  public PayMethodsQueryRequest(
    int scene,
    Map<String,String> extraMap)
  {
    this();
    this.scene = scene;
    setSceneIsSet(true);
    this.extraMap = extraMap;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public PayMethodsQueryRequest(PayMethodsQueryRequest other) {
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.scene = other.scene;
    if (other.isSetExtraMap()) {
      Map<String,String> _copy1 = new HashMap<String,String>();
      for (Map.Entry<String, String> _other_entry2 : other.extraMap.entrySet()) {
        _copy1.put(_other_entry2.getKey(), _other_entry2.getValue());
      }
      this.extraMap = _copy1;
    }
  }

  public PayMethodsQueryRequest deepCopy() {
    return new PayMethodsQueryRequest(this);
  }

  public void clear() {
    setSceneIsSet(false);
    this.scene = 0;
    this.extraMap = null;
  }

  public int getScene() {
    return this.scene;
  }

  public PayMethodsQueryRequest setScene(int scene) {
    this.scene = scene;
    setSceneIsSet(true);
    return this;
  }

  public void unsetScene() {
    __isset_bit_vector.clear(__SCENE_ISSET_ID);
  }

  /** Returns true if field scene is set (has been assigned a value) and false otherwise */
  public boolean isSetScene() {
    return __isset_bit_vector.get(__SCENE_ISSET_ID);
  }

  public void setSceneIsSet(boolean value) {
    __isset_bit_vector.set(__SCENE_ISSET_ID, value);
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

  public PayMethodsQueryRequest setExtraMap(Map<String,String> extraMap) {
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
    case SCENE:
      if (value == null) {
        unsetScene();
      } else {
        setScene((Integer)value);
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
    case SCENE:
      return Integer.valueOf(getScene());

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
    case SCENE:
      return isSetScene();
    case EXTRA_MAP:
      return isSetExtraMap();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof PayMethodsQueryRequest)
      return this.equals((PayMethodsQueryRequest)that);
    return false;
  }

  public boolean equals(PayMethodsQueryRequest that) {
    if (that == null)
      return false;

    boolean this_present_scene = true;
    boolean that_present_scene = true;
    if (this_present_scene || that_present_scene) {
      if (!(this_present_scene && that_present_scene))
        return false;
      if (this.scene != that.scene)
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

  public int compareTo(PayMethodsQueryRequest other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    PayMethodsQueryRequest typedOther = (PayMethodsQueryRequest)other;

    lastComparison = Boolean.valueOf(isSetScene()).compareTo(typedOther.isSetScene());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetScene()) {
      lastComparison = TBaseHelper.compareTo(this.scene, typedOther.scene);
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
    StringBuilder sb = new StringBuilder("PayMethodsQueryRequest(");
    boolean first = true;

    sb.append("scene:");
    sb.append(this.scene);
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
      // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
      __isset_bit_vector = new BitSet(1);
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  private static class PayMethodsQueryRequestStandardSchemeFactory implements SchemeFactory {
    public PayMethodsQueryRequestStandardScheme getScheme() {
      return new PayMethodsQueryRequestStandardScheme();
    }
  }

  private static class PayMethodsQueryRequestStandardScheme extends StandardScheme<PayMethodsQueryRequest> {

    public void read(TProtocol iprot, PayMethodsQueryRequest struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // SCENE
            if (schemeField.type == TType.I32) {
              struct.scene = iprot.readI32();
              struct.setSceneIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // EXTRA_MAP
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

    public void write(TProtocol oprot, PayMethodsQueryRequest struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      oprot.writeFieldBegin(SCENE_FIELD_DESC);
      oprot.writeI32(struct.scene);
      oprot.writeFieldEnd();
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

  private static class PayMethodsQueryRequestTupleSchemeFactory implements SchemeFactory {
    public PayMethodsQueryRequestTupleScheme getScheme() {
      return new PayMethodsQueryRequestTupleScheme();
    }
  }

  private static class PayMethodsQueryRequestTupleScheme extends TupleScheme<PayMethodsQueryRequest> {

    @Override
    public void write(TProtocol prot, PayMethodsQueryRequest struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetScene()) {
        optionals.set(0);
      }
      if (struct.isSetExtraMap()) {
        optionals.set(1);
      }
      oprot.writeBitSet(optionals, 2);
      if (struct.isSetScene()) {
        oprot.writeI32(struct.scene);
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
    public void read(TProtocol prot, PayMethodsQueryRequest struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      BitSet incoming = iprot.readBitSet(2);
      if (incoming.get(0)) {
        struct.scene = iprot.readI32();
        struct.setSceneIsSet(true);
      }
      if (incoming.get(1)) {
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
