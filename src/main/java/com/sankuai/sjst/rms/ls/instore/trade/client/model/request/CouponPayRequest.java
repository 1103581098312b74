package com.sankuai.sjst.rms.ls.instore.trade.client.model.request;

import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.CouponPayParamTO;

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

public class CouponPayRequest implements Serializable, Cloneable, TBase<CouponPayRequest, CouponPayRequest._Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("CouponPayRequest");

  private static final TField ORDER_ID_FIELD_DESC = new TField("orderId", (byte)11, (short)1);
  private static final TField ORDER_VERSION_FIELD_DESC = new TField("orderVersion", (byte)8, (short)2);
  private static final TField COUPON_PAY_PARAM_FIELD_DESC = new TField("couponPayParam", (byte)12, (short)3);
  private static final TField EXTRA_MAP_FIELD_DESC = new TField("extraMap", (byte)13, (short)4);

  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new CouponPayRequestStandardSchemeFactory());
    schemes.put(TupleScheme.class, new CouponPayRequestTupleSchemeFactory());
  }

  public String orderId;
  public int orderVersion;
  public CouponPayParamTO couponPayParam;
  public Map<String,String> extraMap;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    ORDER_ID((short)1, "orderId"),
    ORDER_VERSION((short)2, "orderVersion"),
    COUPON_PAY_PARAM((short)3, "couponPayParam"),
    EXTRA_MAP((short)4, "extraMap");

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
        case 2: // ORDER_VERSION
          return ORDER_VERSION;
        case 3: // COUPON_PAY_PARAM
          return COUPON_PAY_PARAM;
        case 4: // EXTRA_MAP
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
  private static final int __ORDERVERSION_ISSET_ID = 0;
  private BitSet __isset_bit_vector = new BitSet(1);
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.ORDER_ID, new FieldMetaData("orderId", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.ORDER_VERSION, new FieldMetaData("orderVersion", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.COUPON_PAY_PARAM, new FieldMetaData("couponPayParam", TFieldRequirementType.DEFAULT, 
        new StructMetaData(TType.STRUCT, CouponPayParamTO.class)));
    tmpMap.put(_Fields.EXTRA_MAP, new FieldMetaData("extraMap", TFieldRequirementType.DEFAULT, 
        new MapMetaData(TType.MAP, 
            new FieldValueMetaData(TType.STRING), 
            new FieldValueMetaData(TType.STRING))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(CouponPayRequest.class, metaDataMap);
  }

  public CouponPayRequest() {
  }

  public CouponPayRequest(
    String orderId,
    int orderVersion,
    CouponPayParamTO couponPayParam,
    Map<String,String> extraMap)
  {
    this();
    this.orderId = orderId;
    this.orderVersion = orderVersion;
    setOrderVersionIsSet(true);
    this.couponPayParam = couponPayParam;
    this.extraMap = extraMap;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public CouponPayRequest(CouponPayRequest other) {
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    if (other.isSetOrderId()) {
      this.orderId = other.orderId;
    }
    this.orderVersion = other.orderVersion;
    if (other.isSetCouponPayParam()) {
      this.couponPayParam = new CouponPayParamTO(other.couponPayParam);
    }
    if (other.isSetExtraMap()) {
      Map<String,String> _copy1 = new HashMap<String,String>();
      for (Map.Entry<String, String> _other_entry2 : other.extraMap.entrySet()) {
        _copy1.put(_other_entry2.getKey(), _other_entry2.getValue());
      }
      this.extraMap = _copy1;
    }
  }

  public CouponPayRequest deepCopy() {
    return new CouponPayRequest(this);
  }

  public void clear() {
    this.orderId = null;
    setOrderVersionIsSet(false);
    this.orderVersion = 0;
    this.couponPayParam = null;
    this.extraMap = null;
  }

  public String getOrderId() {
    return this.orderId;
  }

  public CouponPayRequest setOrderId(String orderId) {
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

  public int getOrderVersion() {
    return this.orderVersion;
  }

  public CouponPayRequest setOrderVersion(int orderVersion) {
    this.orderVersion = orderVersion;
    setOrderVersionIsSet(true);
    return this;
  }

  public void unsetOrderVersion() {
    __isset_bit_vector.clear(__ORDERVERSION_ISSET_ID);
  }

  /** Returns true if field orderVersion is set (has been assigned a value) and false otherwise */
  public boolean isSetOrderVersion() {
    return __isset_bit_vector.get(__ORDERVERSION_ISSET_ID);
  }

  public void setOrderVersionIsSet(boolean value) {
    __isset_bit_vector.set(__ORDERVERSION_ISSET_ID, value);
  }

  public CouponPayParamTO getCouponPayParam() {
    return this.couponPayParam;
  }

  public CouponPayRequest setCouponPayParam(CouponPayParamTO couponPayParam) {
    this.couponPayParam = couponPayParam;
    return this;
  }

  public void unsetCouponPayParam() {
    this.couponPayParam = null;
  }

  /** Returns true if field couponPayParam is set (has been assigned a value) and false otherwise */
  public boolean isSetCouponPayParam() {
    return this.couponPayParam != null;
  }

  public void setCouponPayParamIsSet(boolean value) {
    if (!value) {
      this.couponPayParam = null;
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

  public CouponPayRequest setExtraMap(Map<String,String> extraMap) {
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

    case ORDER_VERSION:
      if (value == null) {
        unsetOrderVersion();
      } else {
        setOrderVersion((Integer)value);
      }
      break;

    case COUPON_PAY_PARAM:
      if (value == null) {
        unsetCouponPayParam();
      } else {
        setCouponPayParam((CouponPayParamTO)value);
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

    case ORDER_VERSION:
      return Integer.valueOf(getOrderVersion());

    case COUPON_PAY_PARAM:
      return getCouponPayParam();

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
    case ORDER_VERSION:
      return isSetOrderVersion();
    case COUPON_PAY_PARAM:
      return isSetCouponPayParam();
    case EXTRA_MAP:
      return isSetExtraMap();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof CouponPayRequest)
      return this.equals((CouponPayRequest)that);
    return false;
  }

  public boolean equals(CouponPayRequest that) {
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

    boolean this_present_orderVersion = true;
    boolean that_present_orderVersion = true;
    if (this_present_orderVersion || that_present_orderVersion) {
      if (!(this_present_orderVersion && that_present_orderVersion))
        return false;
      if (this.orderVersion != that.orderVersion)
        return false;
    }

    boolean this_present_couponPayParam = true && this.isSetCouponPayParam();
    boolean that_present_couponPayParam = true && that.isSetCouponPayParam();
    if (this_present_couponPayParam || that_present_couponPayParam) {
      if (!(this_present_couponPayParam && that_present_couponPayParam))
        return false;
      if (!this.couponPayParam.equals(that.couponPayParam))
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

  public int compareTo(CouponPayRequest other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    CouponPayRequest typedOther = (CouponPayRequest)other;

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
    lastComparison = Boolean.valueOf(isSetOrderVersion()).compareTo(typedOther.isSetOrderVersion());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOrderVersion()) {
      lastComparison = TBaseHelper.compareTo(this.orderVersion, typedOther.orderVersion);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCouponPayParam()).compareTo(typedOther.isSetCouponPayParam());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCouponPayParam()) {
      lastComparison = TBaseHelper.compareTo(this.couponPayParam, typedOther.couponPayParam);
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
    StringBuilder sb = new StringBuilder("CouponPayRequest(");
    boolean first = true;

    sb.append("orderId:");
    if (this.orderId == null) {
      sb.append("null");
    } else {
      sb.append(this.orderId);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("orderVersion:");
    sb.append(this.orderVersion);
    first = false;
    if (!first) sb.append(", ");
    sb.append("couponPayParam:");
    if (this.couponPayParam == null) {
      sb.append("null");
    } else {
      sb.append(this.couponPayParam);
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
      // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
      __isset_bit_vector = new BitSet(1);
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  private static class CouponPayRequestStandardSchemeFactory implements SchemeFactory {
    public CouponPayRequestStandardScheme getScheme() {
      return new CouponPayRequestStandardScheme();
    }
  }

  private static class CouponPayRequestStandardScheme extends StandardScheme<CouponPayRequest> {

    public void read(TProtocol iprot, CouponPayRequest struct) throws TException {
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
          case 2: // ORDER_VERSION
            if (schemeField.type == TType.I32) {
              struct.orderVersion = iprot.readI32();
              struct.setOrderVersionIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // COUPON_PAY_PARAM
            if (schemeField.type == TType.STRUCT) {
              struct.couponPayParam = new CouponPayParamTO();
              struct.couponPayParam.read(iprot);
              struct.setCouponPayParamIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // EXTRA_MAP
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

    public void write(TProtocol oprot, CouponPayRequest struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.orderId != null) {
        oprot.writeFieldBegin(ORDER_ID_FIELD_DESC);
        oprot.writeString(struct.orderId);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(ORDER_VERSION_FIELD_DESC);
      oprot.writeI32(struct.orderVersion);
      oprot.writeFieldEnd();
      if (struct.couponPayParam != null) {
        oprot.writeFieldBegin(COUPON_PAY_PARAM_FIELD_DESC);
        struct.couponPayParam.write(oprot);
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

  private static class CouponPayRequestTupleSchemeFactory implements SchemeFactory {
    public CouponPayRequestTupleScheme getScheme() {
      return new CouponPayRequestTupleScheme();
    }
  }

  private static class CouponPayRequestTupleScheme extends TupleScheme<CouponPayRequest> {

    @Override
    public void write(TProtocol prot, CouponPayRequest struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetOrderId()) {
        optionals.set(0);
      }
      if (struct.isSetOrderVersion()) {
        optionals.set(1);
      }
      if (struct.isSetCouponPayParam()) {
        optionals.set(2);
      }
      if (struct.isSetExtraMap()) {
        optionals.set(3);
      }
      oprot.writeBitSet(optionals, 4);
      if (struct.isSetOrderId()) {
        oprot.writeString(struct.orderId);
      }
      if (struct.isSetOrderVersion()) {
        oprot.writeI32(struct.orderVersion);
      }
      if (struct.isSetCouponPayParam()) {
        struct.couponPayParam.write(oprot);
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
    public void read(TProtocol prot, CouponPayRequest struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      BitSet incoming = iprot.readBitSet(4);
      if (incoming.get(0)) {
        struct.orderId = iprot.readString();
        struct.setOrderIdIsSet(true);
      }
      if (incoming.get(1)) {
        struct.orderVersion = iprot.readI32();
        struct.setOrderVersionIsSet(true);
      }
      if (incoming.get(2)) {
        struct.couponPayParam = new CouponPayParamTO();
        struct.couponPayParam.read(iprot);
        struct.setCouponPayParamIsSet(true);
      }
      if (incoming.get(3)) {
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
