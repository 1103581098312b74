package com.sankuai.sjst.rms.ls.instore.trade.client.model.response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.MapMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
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

public class PayMethodsQueryResponse implements Serializable, Cloneable, TBase<PayMethodsQueryResponse, PayMethodsQueryResponse._Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("PayMethodsQueryResponse");

  private static final TField PAY_METHODS_FIELD_DESC = new TField("payMethods", (byte)15, (short)1);
  private static final TField EXTRA_MAP_FIELD_DESC = new TField("extraMap", (byte)13, (short)2);

  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new PayMethodsQueryResponseStandardSchemeFactory());
    schemes.put(TupleScheme.class, new PayMethodsQueryResponseTupleSchemeFactory());
  }

  public List<PayMethodVO> payMethods;
  public Map<String,String> extraMap;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    PAY_METHODS((short)1, "payMethods"),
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
        case 1: // PAY_METHODS
          return PAY_METHODS;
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

  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.PAY_METHODS, new FieldMetaData("payMethods", TFieldRequirementType.DEFAULT, 
        new ListMetaData(TType.LIST, 
            new StructMetaData(TType.STRUCT, PayMethodVO.class))));
    tmpMap.put(_Fields.EXTRA_MAP, new FieldMetaData("extraMap", TFieldRequirementType.DEFAULT, 
        new MapMetaData(TType.MAP, 
            new FieldValueMetaData(TType.STRING), 
            new FieldValueMetaData(TType.STRING))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(PayMethodsQueryResponse.class, metaDataMap);
  }

  public PayMethodsQueryResponse() {
  }

  public PayMethodsQueryResponse(
    List<PayMethodVO> payMethods,
    Map<String,String> extraMap)
  {
    this();
    this.payMethods = payMethods;
    this.extraMap = extraMap;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public PayMethodsQueryResponse(PayMethodsQueryResponse other) {
    if (other.isSetPayMethods()) {
      List<PayMethodVO> _copy1 = new ArrayList<PayMethodVO>();
      for (PayMethodVO _other_element2 : other.payMethods) {
        _copy1.add(new PayMethodVO(_other_element2));
      }
      this.payMethods = _copy1;
    }
    if (other.isSetExtraMap()) {
      Map<String,String> _copy3 = new HashMap<String,String>();
      for (Map.Entry<String, String> _other_entry4 : other.extraMap.entrySet()) {
        _copy3.put(_other_entry4.getKey(), _other_entry4.getValue());
      }
      this.extraMap = _copy3;
    }
  }

  public PayMethodsQueryResponse deepCopy() {
    return new PayMethodsQueryResponse(this);
  }

  public void clear() {
    this.payMethods = null;
    this.extraMap = null;
  }

  public int getPayMethodsSize() {
    return (this.payMethods == null) ? 0 : this.payMethods.size();
  }

  public Iterator<PayMethodVO> getPayMethodsIterator() {
    return (this.payMethods == null) ? null : this.payMethods.iterator();
  }

  public void addToPayMethods(PayMethodVO elem) {
    if (this.payMethods == null) {
      this.payMethods = new ArrayList<PayMethodVO>();
    }
    this.payMethods.add(elem);
  }

  public List<PayMethodVO> getPayMethods() {
    return this.payMethods;
  }

  public PayMethodsQueryResponse setPayMethods(List<PayMethodVO> payMethods) {
    this.payMethods = payMethods;
    return this;
  }

  public void unsetPayMethods() {
    this.payMethods = null;
  }

  /** Returns true if field payMethods is set (has been assigned a value) and false otherwise */
  public boolean isSetPayMethods() {
    return this.payMethods != null;
  }

  public void setPayMethodsIsSet(boolean value) {
    if (!value) {
      this.payMethods = null;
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

  public PayMethodsQueryResponse setExtraMap(Map<String,String> extraMap) {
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
    case PAY_METHODS:
      if (value == null) {
        unsetPayMethods();
      } else {
        setPayMethods((List<PayMethodVO>)value);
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
    case PAY_METHODS:
      return getPayMethods();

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
    case PAY_METHODS:
      return isSetPayMethods();
    case EXTRA_MAP:
      return isSetExtraMap();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof PayMethodsQueryResponse)
      return this.equals((PayMethodsQueryResponse)that);
    return false;
  }

  public boolean equals(PayMethodsQueryResponse that) {
    if (that == null)
      return false;

    boolean this_present_payMethods = true && this.isSetPayMethods();
    boolean that_present_payMethods = true && that.isSetPayMethods();
    if (this_present_payMethods || that_present_payMethods) {
      if (!(this_present_payMethods && that_present_payMethods))
        return false;
      if (!this.payMethods.equals(that.payMethods))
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

  public int compareTo(PayMethodsQueryResponse other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    PayMethodsQueryResponse typedOther = (PayMethodsQueryResponse)other;

    lastComparison = Boolean.valueOf(isSetPayMethods()).compareTo(typedOther.isSetPayMethods());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPayMethods()) {
      lastComparison = TBaseHelper.compareTo(this.payMethods, typedOther.payMethods);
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
    StringBuilder sb = new StringBuilder("PayMethodsQueryResponse(");
    boolean first = true;

    sb.append("payMethods:");
    if (this.payMethods == null) {
      sb.append("null");
    } else {
      sb.append(this.payMethods);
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

  private static class PayMethodsQueryResponseStandardSchemeFactory implements SchemeFactory {
    public PayMethodsQueryResponseStandardScheme getScheme() {
      return new PayMethodsQueryResponseStandardScheme();
    }
  }

  private static class PayMethodsQueryResponseStandardScheme extends StandardScheme<PayMethodsQueryResponse> {

    public void read(TProtocol iprot, PayMethodsQueryResponse struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // PAY_METHODS
            if (schemeField.type == TType.LIST) {
              {
                TList _list5 = iprot.readListBegin();
                struct.payMethods = new ArrayList<PayMethodVO>(_list5.size);
                for (int _i6 = 0; _i6 < _list5.size; ++_i6)
                {
                  PayMethodVO _elem7;
                  _elem7 = new PayMethodVO();
                  _elem7.read(iprot);
                  struct.payMethods.add(_elem7);
                }
                iprot.readListEnd();
              }
              struct.setPayMethodsIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // EXTRA_MAP
            if (schemeField.type == TType.MAP) {
              {
                TMap _map8 = iprot.readMapBegin();
                struct.extraMap = new HashMap<String,String>(2*_map8.size);
                for (int _i9 = 0; _i9 < _map8.size; ++_i9)
                {
                  String _key10;
                  String _val11;
                  _key10 = iprot.readString();
                  _val11 = iprot.readString();
                  struct.extraMap.put(_key10, _val11);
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

    public void write(TProtocol oprot, PayMethodsQueryResponse struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.payMethods != null) {
        oprot.writeFieldBegin(PAY_METHODS_FIELD_DESC);
        oprot.writeListBegin(new TList((byte)12, struct.payMethods.size()));
        for (PayMethodVO _iter12 : struct.payMethods)
        {
          _iter12.write(oprot);
        }
        oprot.writeListEnd();
        oprot.writeFieldEnd();
      }
      if (struct.extraMap != null) {
        oprot.writeFieldBegin(EXTRA_MAP_FIELD_DESC);
        oprot.writeMapBegin(new TMap((byte)11, (byte)11, struct.extraMap.size()));
        for (Map.Entry<String, String> _iter13 : struct.extraMap.entrySet())
        {
          oprot.writeString(_iter13.getKey());
          oprot.writeString(_iter13.getValue());
        }
        oprot.writeMapEnd();
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class PayMethodsQueryResponseTupleSchemeFactory implements SchemeFactory {
    public PayMethodsQueryResponseTupleScheme getScheme() {
      return new PayMethodsQueryResponseTupleScheme();
    }
  }

  private static class PayMethodsQueryResponseTupleScheme extends TupleScheme<PayMethodsQueryResponse> {

    @Override
    public void write(TProtocol prot, PayMethodsQueryResponse struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetPayMethods()) {
        optionals.set(0);
      }
      if (struct.isSetExtraMap()) {
        optionals.set(1);
      }
      oprot.writeBitSet(optionals, 2);
      if (struct.isSetPayMethods()) {
        oprot.writeI32(struct.payMethods.size());
        for (PayMethodVO _iter14 : struct.payMethods)
        {
          _iter14.write(oprot);
        }
      }
      if (struct.isSetExtraMap()) {
        oprot.writeI32(struct.extraMap.size());
        for (Map.Entry<String, String> _iter15 : struct.extraMap.entrySet())
        {
          oprot.writeString(_iter15.getKey());
          oprot.writeString(_iter15.getValue());
        }
      }
    }

    @Override
    public void read(TProtocol prot, PayMethodsQueryResponse struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      BitSet incoming = iprot.readBitSet(2);
      if (incoming.get(0)) {
        {
          TList _list16 = new TList((byte)12, iprot.readI32());
          struct.payMethods = new ArrayList<PayMethodVO>(_list16.size);
          for (int _i17 = 0; _i17 < _list16.size; ++_i17)
          {
            PayMethodVO _elem18;
            _elem18 = new PayMethodVO();
            _elem18.read(iprot);
            struct.payMethods.add(_elem18);
          }
        }
        struct.setPayMethodsIsSet(true);
      }
      if (incoming.get(1)) {
        {
          TMap _map19 = new TMap((byte)11, (byte)11, iprot.readI32());
          struct.extraMap = new HashMap<String,String>(2*_map19.size);
          for (int _i20 = 0; _i20 < _map19.size; ++_i20)
          {
            String _key21;
            String _val22;
            _key21 = iprot.readString();
            _val22 = iprot.readString();
            struct.extraMap.put(_key21, _val22);
          }
        }
        struct.setExtraMapIsSet(true);
      }
    }
  }

}
