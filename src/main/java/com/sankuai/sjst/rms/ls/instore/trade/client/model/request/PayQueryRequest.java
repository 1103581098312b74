package com.sankuai.sjst.rms.ls.instore.trade.client.model.request;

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

public class PayQueryRequest implements Serializable, Cloneable, TBase<PayQueryRequest, PayQueryRequest._Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("PayQueryRequest");

  private static final TField ORDER_ID_FIELD_DESC = new TField("orderId", (byte)11, (short)1);
  private static final TField ORDER_VERSION_FIELD_DESC = new TField("orderVersion", (byte)8, (short)2);
  private static final TField PAY_NOS_FIELD_DESC = new TField("payNos", (byte)15, (short)3);
  private static final TField DISCOUNT_NOS_FIELD_DESC = new TField("discountNos", (byte)15, (short)4);
  private static final TField EXTRA_MAP_FIELD_DESC = new TField("extraMap", (byte)13, (short)5);
  private static final TField QUERY_TYPE_FIELD_DESC = new TField("queryType", (byte)8, (short)6);
  private static final TField QUERY_TIMEOUT_FIELD_DESC = new TField("queryTimeout", (byte)8, (short)7);

  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new PayQueryRequestStandardSchemeFactory());
    schemes.put(TupleScheme.class, new PayQueryRequestTupleSchemeFactory());
  }

  public String orderId;
  public int orderVersion;
  public List<String> payNos;
  public List<String> discountNos;
  public Map<String,String> extraMap;
  public int queryType;
  public int queryTimeout;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    ORDER_ID((short)1, "orderId"),
    ORDER_VERSION((short)2, "orderVersion"),
    PAY_NOS((short)3, "payNos"),
    DISCOUNT_NOS((short)4, "discountNos"),
    EXTRA_MAP((short)5, "extraMap"),
    QUERY_TYPE((short)6, "queryType"),
    QUERY_TIMEOUT((short)7, "queryTimeout");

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
        case 3: // PAY_NOS
          return PAY_NOS;
        case 4: // DISCOUNT_NOS
          return DISCOUNT_NOS;
        case 5: // EXTRA_MAP
          return EXTRA_MAP;
        case 6: // QUERY_TYPE
          return QUERY_TYPE;
        case 7: // QUERY_TIMEOUT
          return QUERY_TIMEOUT;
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
  private static final int __QUERYTYPE_ISSET_ID = 1;
  private static final int __QUERYTIMEOUT_ISSET_ID = 2;
  private BitSet __isset_bit_vector = new BitSet(3);
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.ORDER_ID, new FieldMetaData("orderId", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.ORDER_VERSION, new FieldMetaData("orderVersion", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.PAY_NOS, new FieldMetaData("payNos", TFieldRequirementType.DEFAULT, 
        new ListMetaData(TType.LIST, 
            new FieldValueMetaData(TType.STRING))));
    tmpMap.put(_Fields.DISCOUNT_NOS, new FieldMetaData("discountNos", TFieldRequirementType.DEFAULT, 
        new ListMetaData(TType.LIST, 
            new FieldValueMetaData(TType.STRING))));
    tmpMap.put(_Fields.EXTRA_MAP, new FieldMetaData("extraMap", TFieldRequirementType.DEFAULT, 
        new MapMetaData(TType.MAP, 
            new FieldValueMetaData(TType.STRING), 
            new FieldValueMetaData(TType.STRING))));
    tmpMap.put(_Fields.QUERY_TYPE, new FieldMetaData("queryType", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.QUERY_TIMEOUT, new FieldMetaData("queryTimeout", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(PayQueryRequest.class, metaDataMap);
  }

  public PayQueryRequest() {
  }

  public PayQueryRequest(
    String orderId,
    int orderVersion,
    List<String> payNos,
    List<String> discountNos,
    Map<String,String> extraMap,
    int queryType,
    int queryTimeout)
  {
    this();
    this.orderId = orderId;
    this.orderVersion = orderVersion;
    setOrderVersionIsSet(true);
    this.payNos = payNos;
    this.discountNos = discountNos;
    this.extraMap = extraMap;
    this.queryType = queryType;
    setQueryTypeIsSet(true);
    this.queryTimeout = queryTimeout;
    setQueryTimeoutIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public PayQueryRequest(PayQueryRequest other) {
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    if (other.isSetOrderId()) {
      this.orderId = other.orderId;
    }
    this.orderVersion = other.orderVersion;
    if (other.isSetPayNos()) {
      List<String> _copy1 = new ArrayList<String>();
      for (String _other_element2 : other.payNos) {
        _copy1.add(_other_element2);
      }
      this.payNos = _copy1;
    }
    if (other.isSetDiscountNos()) {
      List<String> _copy3 = new ArrayList<String>();
      for (String _other_element4 : other.discountNos) {
        _copy3.add(_other_element4);
      }
      this.discountNos = _copy3;
    }
    if (other.isSetExtraMap()) {
      Map<String,String> _copy5 = new HashMap<String,String>();
      for (Map.Entry<String, String> _other_entry6 : other.extraMap.entrySet()) {
        _copy5.put(_other_entry6.getKey(), _other_entry6.getValue());
      }
      this.extraMap = _copy5;
    }
    this.queryType = other.queryType;
    this.queryTimeout = other.queryTimeout;
  }

  public PayQueryRequest deepCopy() {
    return new PayQueryRequest(this);
  }

  public void clear() {
    this.orderId = null;
    setOrderVersionIsSet(false);
    this.orderVersion = 0;
    this.payNos = null;
    this.discountNos = null;
    this.extraMap = null;
    setQueryTypeIsSet(false);
    this.queryType = 0;
    setQueryTimeoutIsSet(false);
    this.queryTimeout = 0;
  }

  public String getOrderId() {
    return this.orderId;
  }

  public PayQueryRequest setOrderId(String orderId) {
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

  public PayQueryRequest setOrderVersion(int orderVersion) {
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

  public int getPayNosSize() {
    return (this.payNos == null) ? 0 : this.payNos.size();
  }

  public Iterator<String> getPayNosIterator() {
    return (this.payNos == null) ? null : this.payNos.iterator();
  }

  public void addToPayNos(String elem) {
    if (this.payNos == null) {
      this.payNos = new ArrayList<String>();
    }
    this.payNos.add(elem);
  }

  public List<String> getPayNos() {
    return this.payNos;
  }

  public PayQueryRequest setPayNos(List<String> payNos) {
    this.payNos = payNos;
    return this;
  }

  public void unsetPayNos() {
    this.payNos = null;
  }

  /** Returns true if field payNos is set (has been assigned a value) and false otherwise */
  public boolean isSetPayNos() {
    return this.payNos != null;
  }

  public void setPayNosIsSet(boolean value) {
    if (!value) {
      this.payNos = null;
    }
  }

  public int getDiscountNosSize() {
    return (this.discountNos == null) ? 0 : this.discountNos.size();
  }

  public Iterator<String> getDiscountNosIterator() {
    return (this.discountNos == null) ? null : this.discountNos.iterator();
  }

  public void addToDiscountNos(String elem) {
    if (this.discountNos == null) {
      this.discountNos = new ArrayList<String>();
    }
    this.discountNos.add(elem);
  }

  public List<String> getDiscountNos() {
    return this.discountNos;
  }

  public PayQueryRequest setDiscountNos(List<String> discountNos) {
    this.discountNos = discountNos;
    return this;
  }

  public void unsetDiscountNos() {
    this.discountNos = null;
  }

  /** Returns true if field discountNos is set (has been assigned a value) and false otherwise */
  public boolean isSetDiscountNos() {
    return this.discountNos != null;
  }

  public void setDiscountNosIsSet(boolean value) {
    if (!value) {
      this.discountNos = null;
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

  public PayQueryRequest setExtraMap(Map<String,String> extraMap) {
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

  public int getQueryType() {
    return this.queryType;
  }

  public PayQueryRequest setQueryType(int queryType) {
    this.queryType = queryType;
    setQueryTypeIsSet(true);
    return this;
  }

  public void unsetQueryType() {
    __isset_bit_vector.clear(__QUERYTYPE_ISSET_ID);
  }

  /** Returns true if field queryType is set (has been assigned a value) and false otherwise */
  public boolean isSetQueryType() {
    return __isset_bit_vector.get(__QUERYTYPE_ISSET_ID);
  }

  public void setQueryTypeIsSet(boolean value) {
    __isset_bit_vector.set(__QUERYTYPE_ISSET_ID, value);
  }

  public int getQueryTimeout() {
    return this.queryTimeout;
  }

  public PayQueryRequest setQueryTimeout(int queryTimeout) {
    this.queryTimeout = queryTimeout;
    setQueryTimeoutIsSet(true);
    return this;
  }

  public void unsetQueryTimeout() {
    __isset_bit_vector.clear(__QUERYTIMEOUT_ISSET_ID);
  }

  /** Returns true if field queryTimeout is set (has been assigned a value) and false otherwise */
  public boolean isSetQueryTimeout() {
    return __isset_bit_vector.get(__QUERYTIMEOUT_ISSET_ID);
  }

  public void setQueryTimeoutIsSet(boolean value) {
    __isset_bit_vector.set(__QUERYTIMEOUT_ISSET_ID, value);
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

    case PAY_NOS:
      if (value == null) {
        unsetPayNos();
      } else {
        setPayNos((List<String>)value);
      }
      break;

    case DISCOUNT_NOS:
      if (value == null) {
        unsetDiscountNos();
      } else {
        setDiscountNos((List<String>)value);
      }
      break;

    case EXTRA_MAP:
      if (value == null) {
        unsetExtraMap();
      } else {
        setExtraMap((Map<String,String>)value);
      }
      break;

    case QUERY_TYPE:
      if (value == null) {
        unsetQueryType();
      } else {
        setQueryType((Integer)value);
      }
      break;

    case QUERY_TIMEOUT:
      if (value == null) {
        unsetQueryTimeout();
      } else {
        setQueryTimeout((Integer)value);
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

    case PAY_NOS:
      return getPayNos();

    case DISCOUNT_NOS:
      return getDiscountNos();

    case EXTRA_MAP:
      return getExtraMap();

    case QUERY_TYPE:
      return Integer.valueOf(getQueryType());

    case QUERY_TIMEOUT:
      return Integer.valueOf(getQueryTimeout());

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
    case PAY_NOS:
      return isSetPayNos();
    case DISCOUNT_NOS:
      return isSetDiscountNos();
    case EXTRA_MAP:
      return isSetExtraMap();
    case QUERY_TYPE:
      return isSetQueryType();
    case QUERY_TIMEOUT:
      return isSetQueryTimeout();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof PayQueryRequest)
      return this.equals((PayQueryRequest)that);
    return false;
  }

  public boolean equals(PayQueryRequest that) {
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

    boolean this_present_payNos = true && this.isSetPayNos();
    boolean that_present_payNos = true && that.isSetPayNos();
    if (this_present_payNos || that_present_payNos) {
      if (!(this_present_payNos && that_present_payNos))
        return false;
      if (!this.payNos.equals(that.payNos))
        return false;
    }

    boolean this_present_discountNos = true && this.isSetDiscountNos();
    boolean that_present_discountNos = true && that.isSetDiscountNos();
    if (this_present_discountNos || that_present_discountNos) {
      if (!(this_present_discountNos && that_present_discountNos))
        return false;
      if (!this.discountNos.equals(that.discountNos))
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

    boolean this_present_queryType = true;
    boolean that_present_queryType = true;
    if (this_present_queryType || that_present_queryType) {
      if (!(this_present_queryType && that_present_queryType))
        return false;
      if (this.queryType != that.queryType)
        return false;
    }

    boolean this_present_queryTimeout = true;
    boolean that_present_queryTimeout = true;
    if (this_present_queryTimeout || that_present_queryTimeout) {
      if (!(this_present_queryTimeout && that_present_queryTimeout))
        return false;
      if (this.queryTimeout != that.queryTimeout)
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public int compareTo(PayQueryRequest other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    PayQueryRequest typedOther = (PayQueryRequest)other;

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
    lastComparison = Boolean.valueOf(isSetPayNos()).compareTo(typedOther.isSetPayNos());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPayNos()) {
      lastComparison = TBaseHelper.compareTo(this.payNos, typedOther.payNos);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDiscountNos()).compareTo(typedOther.isSetDiscountNos());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDiscountNos()) {
      lastComparison = TBaseHelper.compareTo(this.discountNos, typedOther.discountNos);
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
    lastComparison = Boolean.valueOf(isSetQueryType()).compareTo(typedOther.isSetQueryType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetQueryType()) {
      lastComparison = TBaseHelper.compareTo(this.queryType, typedOther.queryType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetQueryTimeout()).compareTo(typedOther.isSetQueryTimeout());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetQueryTimeout()) {
      lastComparison = TBaseHelper.compareTo(this.queryTimeout, typedOther.queryTimeout);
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
    StringBuilder sb = new StringBuilder("PayQueryRequest(");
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
    sb.append("payNos:");
    if (this.payNos == null) {
      sb.append("null");
    } else {
      sb.append(this.payNos);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("discountNos:");
    if (this.discountNos == null) {
      sb.append("null");
    } else {
      sb.append(this.discountNos);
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
    if (!first) sb.append(", ");
    sb.append("queryType:");
    sb.append(this.queryType);
    first = false;
    if (!first) sb.append(", ");
    sb.append("queryTimeout:");
    sb.append(this.queryTimeout);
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

  private static class PayQueryRequestStandardSchemeFactory implements SchemeFactory {
    public PayQueryRequestStandardScheme getScheme() {
      return new PayQueryRequestStandardScheme();
    }
  }

  private static class PayQueryRequestStandardScheme extends StandardScheme<PayQueryRequest> {

    public void read(TProtocol iprot, PayQueryRequest struct) throws TException {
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
          case 3: // PAY_NOS
            if (schemeField.type == TType.LIST) {
              {
                TList _list7 = iprot.readListBegin();
                struct.payNos = new ArrayList<String>(_list7.size);
                for (int _i8 = 0; _i8 < _list7.size; ++_i8)
                {
                  String _elem9;
                  _elem9 = iprot.readString();
                  struct.payNos.add(_elem9);
                }
                iprot.readListEnd();
              }
              struct.setPayNosIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // DISCOUNT_NOS
            if (schemeField.type == TType.LIST) {
              {
                TList _list10 = iprot.readListBegin();
                struct.discountNos = new ArrayList<String>(_list10.size);
                for (int _i11 = 0; _i11 < _list10.size; ++_i11)
                {
                  String _elem12;
                  _elem12 = iprot.readString();
                  struct.discountNos.add(_elem12);
                }
                iprot.readListEnd();
              }
              struct.setDiscountNosIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // EXTRA_MAP
            if (schemeField.type == TType.MAP) {
              {
                TMap _map13 = iprot.readMapBegin();
                struct.extraMap = new HashMap<String,String>(2*_map13.size);
                for (int _i14 = 0; _i14 < _map13.size; ++_i14)
                {
                  String _key15;
                  String _val16;
                  _key15 = iprot.readString();
                  _val16 = iprot.readString();
                  struct.extraMap.put(_key15, _val16);
                }
                iprot.readMapEnd();
              }
              struct.setExtraMapIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // QUERY_TYPE
            if (schemeField.type == TType.I32) {
              struct.queryType = iprot.readI32();
              struct.setQueryTypeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // QUERY_TIMEOUT
            if (schemeField.type == TType.I32) {
              struct.queryTimeout = iprot.readI32();
              struct.setQueryTimeoutIsSet(true);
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

    public void write(TProtocol oprot, PayQueryRequest struct) throws TException {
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
      if (struct.payNos != null) {
        oprot.writeFieldBegin(PAY_NOS_FIELD_DESC);
        oprot.writeListBegin(new TList((byte)11, struct.payNos.size()));
        for (String _iter17 : struct.payNos)
        {
          oprot.writeString(_iter17);
        }
        oprot.writeListEnd();
        oprot.writeFieldEnd();
      }
      if (struct.discountNos != null) {
        oprot.writeFieldBegin(DISCOUNT_NOS_FIELD_DESC);
        oprot.writeListBegin(new TList((byte)11, struct.discountNos.size()));
        for (String _iter18 : struct.discountNos)
        {
          oprot.writeString(_iter18);
        }
        oprot.writeListEnd();
        oprot.writeFieldEnd();
      }
      if (struct.extraMap != null) {
        oprot.writeFieldBegin(EXTRA_MAP_FIELD_DESC);
        oprot.writeMapBegin(new TMap((byte)11, (byte)11, struct.extraMap.size()));
        for (Map.Entry<String, String> _iter19 : struct.extraMap.entrySet())
        {
          oprot.writeString(_iter19.getKey());
          oprot.writeString(_iter19.getValue());
        }
        oprot.writeMapEnd();
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(QUERY_TYPE_FIELD_DESC);
      oprot.writeI32(struct.queryType);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(QUERY_TIMEOUT_FIELD_DESC);
      oprot.writeI32(struct.queryTimeout);
      oprot.writeFieldEnd();
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class PayQueryRequestTupleSchemeFactory implements SchemeFactory {
    public PayQueryRequestTupleScheme getScheme() {
      return new PayQueryRequestTupleScheme();
    }
  }

  private static class PayQueryRequestTupleScheme extends TupleScheme<PayQueryRequest> {

    @Override
    public void write(TProtocol prot, PayQueryRequest struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetOrderId()) {
        optionals.set(0);
      }
      if (struct.isSetOrderVersion()) {
        optionals.set(1);
      }
      if (struct.isSetPayNos()) {
        optionals.set(2);
      }
      if (struct.isSetDiscountNos()) {
        optionals.set(3);
      }
      if (struct.isSetExtraMap()) {
        optionals.set(4);
      }
      if (struct.isSetQueryType()) {
        optionals.set(5);
      }
      if (struct.isSetQueryTimeout()) {
        optionals.set(6);
      }
      oprot.writeBitSet(optionals, 7);
      if (struct.isSetOrderId()) {
        oprot.writeString(struct.orderId);
      }
      if (struct.isSetOrderVersion()) {
        oprot.writeI32(struct.orderVersion);
      }
      if (struct.isSetPayNos()) {
        oprot.writeI32(struct.payNos.size());
        for (String _iter20 : struct.payNos)
        {
          oprot.writeString(_iter20);
        }
      }
      if (struct.isSetDiscountNos()) {
        oprot.writeI32(struct.discountNos.size());
        for (String _iter21 : struct.discountNos)
        {
          oprot.writeString(_iter21);
        }
      }
      if (struct.isSetExtraMap()) {
        oprot.writeI32(struct.extraMap.size());
        for (Map.Entry<String, String> _iter22 : struct.extraMap.entrySet())
        {
          oprot.writeString(_iter22.getKey());
          oprot.writeString(_iter22.getValue());
        }
      }
      if (struct.isSetQueryType()) {
        oprot.writeI32(struct.queryType);
      }
      if (struct.isSetQueryTimeout()) {
        oprot.writeI32(struct.queryTimeout);
      }
    }

    @Override
    public void read(TProtocol prot, PayQueryRequest struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      BitSet incoming = iprot.readBitSet(7);
      if (incoming.get(0)) {
        struct.orderId = iprot.readString();
        struct.setOrderIdIsSet(true);
      }
      if (incoming.get(1)) {
        struct.orderVersion = iprot.readI32();
        struct.setOrderVersionIsSet(true);
      }
      if (incoming.get(2)) {
        {
          TList _list23 = new TList((byte)11, iprot.readI32());
          struct.payNos = new ArrayList<String>(_list23.size);
          for (int _i24 = 0; _i24 < _list23.size; ++_i24)
          {
            String _elem25;
            _elem25 = iprot.readString();
            struct.payNos.add(_elem25);
          }
        }
        struct.setPayNosIsSet(true);
      }
      if (incoming.get(3)) {
        {
          TList _list26 = new TList((byte)11, iprot.readI32());
          struct.discountNos = new ArrayList<String>(_list26.size);
          for (int _i27 = 0; _i27 < _list26.size; ++_i27)
          {
            String _elem28;
            _elem28 = iprot.readString();
            struct.discountNos.add(_elem28);
          }
        }
        struct.setDiscountNosIsSet(true);
      }
      if (incoming.get(4)) {
        {
          TMap _map29 = new TMap((byte)11, (byte)11, iprot.readI32());
          struct.extraMap = new HashMap<String,String>(2*_map29.size);
          for (int _i30 = 0; _i30 < _map29.size; ++_i30)
          {
            String _key31;
            String _val32;
            _key31 = iprot.readString();
            _val32 = iprot.readString();
            struct.extraMap.put(_key31, _val32);
          }
        }
        struct.setExtraMapIsSet(true);
      }
      if (incoming.get(5)) {
        struct.queryType = iprot.readI32();
        struct.setQueryTypeIsSet(true);
      }
      if (incoming.get(6)) {
        struct.queryTimeout = iprot.readI32();
        struct.setQueryTimeoutIsSet(true);
      }
    }
  }

}
