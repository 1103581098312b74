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

public class CouponVerifyResponse implements Serializable, Cloneable, TBase<CouponVerifyResponse, CouponVerifyResponse._Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("CouponVerifyResponse");

  private static final TField COUPON_VOS_FIELD_DESC = new TField("couponVOs", (byte)15, (short)1);
  private static final TField EXTRA_MAP_FIELD_DESC = new TField("extraMap", (byte)13, (short)2);

  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new CouponVerifyResponseStandardSchemeFactory());
    schemes.put(TupleScheme.class, new CouponVerifyResponseTupleSchemeFactory());
  }

  public List<CouponVO> couponVOs;
  public Map<String,String> extraMap;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    COUPON_VOS((short)1, "couponVOs"),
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
        case 1: // COUPON_VOS
          return COUPON_VOS;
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
    tmpMap.put(_Fields.COUPON_VOS, new FieldMetaData("couponVOs", TFieldRequirementType.DEFAULT, 
        new ListMetaData(TType.LIST, 
            new StructMetaData(TType.STRUCT, CouponVO.class))));
    tmpMap.put(_Fields.EXTRA_MAP, new FieldMetaData("extraMap", TFieldRequirementType.DEFAULT, 
        new MapMetaData(TType.MAP, 
            new FieldValueMetaData(TType.STRING), 
            new FieldValueMetaData(TType.STRING))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(CouponVerifyResponse.class, metaDataMap);
  }

  public CouponVerifyResponse() {
  }

  public CouponVerifyResponse(
    List<CouponVO> couponVOs,
    Map<String,String> extraMap)
  {
    this();
    this.couponVOs = couponVOs;
    this.extraMap = extraMap;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public CouponVerifyResponse(CouponVerifyResponse other) {
    if (other.isSetCouponVOs()) {
      List<CouponVO> _copy1 = new ArrayList<CouponVO>();
      for (CouponVO _other_element2 : other.couponVOs) {
        _copy1.add(new CouponVO(_other_element2));
      }
      this.couponVOs = _copy1;
    }
    if (other.isSetExtraMap()) {
      Map<String,String> _copy3 = new HashMap<String,String>();
      for (Map.Entry<String, String> _other_entry4 : other.extraMap.entrySet()) {
        _copy3.put(_other_entry4.getKey(), _other_entry4.getValue());
      }
      this.extraMap = _copy3;
    }
  }

  public CouponVerifyResponse deepCopy() {
    return new CouponVerifyResponse(this);
  }

  public void clear() {
    this.couponVOs = null;
    this.extraMap = null;
  }

  public int getCouponVOsSize() {
    return (this.couponVOs == null) ? 0 : this.couponVOs.size();
  }

  public Iterator<CouponVO> getCouponVOsIterator() {
    return (this.couponVOs == null) ? null : this.couponVOs.iterator();
  }

  public void addToCouponVOs(CouponVO elem) {
    if (this.couponVOs == null) {
      this.couponVOs = new ArrayList<CouponVO>();
    }
    this.couponVOs.add(elem);
  }

  public List<CouponVO> getCouponVOs() {
    return this.couponVOs;
  }

  public CouponVerifyResponse setCouponVOs(List<CouponVO> couponVOs) {
    this.couponVOs = couponVOs;
    return this;
  }

  public void unsetCouponVOs() {
    this.couponVOs = null;
  }

  /** Returns true if field couponVOs is set (has been assigned a value) and false otherwise */
  public boolean isSetCouponVOs() {
    return this.couponVOs != null;
  }

  public void setCouponVOsIsSet(boolean value) {
    if (!value) {
      this.couponVOs = null;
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

  public CouponVerifyResponse setExtraMap(Map<String,String> extraMap) {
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
    case COUPON_VOS:
      if (value == null) {
        unsetCouponVOs();
      } else {
        setCouponVOs((List<CouponVO>)value);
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
    case COUPON_VOS:
      return getCouponVOs();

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
    case COUPON_VOS:
      return isSetCouponVOs();
    case EXTRA_MAP:
      return isSetExtraMap();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof CouponVerifyResponse)
      return this.equals((CouponVerifyResponse)that);
    return false;
  }

  public boolean equals(CouponVerifyResponse that) {
    if (that == null)
      return false;

    boolean this_present_couponVOs = true && this.isSetCouponVOs();
    boolean that_present_couponVOs = true && that.isSetCouponVOs();
    if (this_present_couponVOs || that_present_couponVOs) {
      if (!(this_present_couponVOs && that_present_couponVOs))
        return false;
      if (!this.couponVOs.equals(that.couponVOs))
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

  public int compareTo(CouponVerifyResponse other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    CouponVerifyResponse typedOther = (CouponVerifyResponse)other;

    lastComparison = Boolean.valueOf(isSetCouponVOs()).compareTo(typedOther.isSetCouponVOs());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCouponVOs()) {
      lastComparison = TBaseHelper.compareTo(this.couponVOs, typedOther.couponVOs);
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
    StringBuilder sb = new StringBuilder("CouponVerifyResponse(");
    boolean first = true;

    sb.append("couponVOs:");
    if (this.couponVOs == null) {
      sb.append("null");
    } else {
      sb.append(this.couponVOs);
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

  private static class CouponVerifyResponseStandardSchemeFactory implements SchemeFactory {
    public CouponVerifyResponseStandardScheme getScheme() {
      return new CouponVerifyResponseStandardScheme();
    }
  }

  private static class CouponVerifyResponseStandardScheme extends StandardScheme<CouponVerifyResponse> {

    public void read(TProtocol iprot, CouponVerifyResponse struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // COUPON_VOS
            if (schemeField.type == TType.LIST) {
              {
                TList _list5 = iprot.readListBegin();
                struct.couponVOs = new ArrayList<CouponVO>(_list5.size);
                for (int _i6 = 0; _i6 < _list5.size; ++_i6)
                {
                  CouponVO _elem7;
                  _elem7 = new CouponVO();
                  _elem7.read(iprot);
                  struct.couponVOs.add(_elem7);
                }
                iprot.readListEnd();
              }
              struct.setCouponVOsIsSet(true);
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

    public void write(TProtocol oprot, CouponVerifyResponse struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.couponVOs != null) {
        oprot.writeFieldBegin(COUPON_VOS_FIELD_DESC);
        oprot.writeListBegin(new TList((byte)12, struct.couponVOs.size()));
        for (CouponVO _iter12 : struct.couponVOs)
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

  private static class CouponVerifyResponseTupleSchemeFactory implements SchemeFactory {
    public CouponVerifyResponseTupleScheme getScheme() {
      return new CouponVerifyResponseTupleScheme();
    }
  }

  private static class CouponVerifyResponseTupleScheme extends TupleScheme<CouponVerifyResponse> {

    @Override
    public void write(TProtocol prot, CouponVerifyResponse struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetCouponVOs()) {
        optionals.set(0);
      }
      if (struct.isSetExtraMap()) {
        optionals.set(1);
      }
      oprot.writeBitSet(optionals, 2);
      if (struct.isSetCouponVOs()) {
        oprot.writeI32(struct.couponVOs.size());
        for (CouponVO _iter14 : struct.couponVOs)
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
    public void read(TProtocol prot, CouponVerifyResponse struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      BitSet incoming = iprot.readBitSet(2);
      if (incoming.get(0)) {
        {
          TList _list16 = new TList((byte)12, iprot.readI32());
          struct.couponVOs = new ArrayList<CouponVO>(_list16.size);
          for (int _i17 = 0; _i17 < _list16.size; ++_i17)
          {
            CouponVO _elem18;
            _elem18 = new CouponVO();
            _elem18.read(iprot);
            struct.couponVOs.add(_elem18);
          }
        }
        struct.setCouponVOsIsSet(true);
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
