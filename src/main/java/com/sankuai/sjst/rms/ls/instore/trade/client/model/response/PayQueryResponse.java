package com.sankuai.sjst.rms.ls.instore.trade.client.model.response;

import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderDiscountTO;
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderPayTO;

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

public class PayQueryResponse implements Serializable, Cloneable, TBase<PayQueryResponse, PayQueryResponse._Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("PayQueryResponse");

  private static final TField ORDER_VERSION_FIELD_DESC = new TField("orderVersion", (byte)8, (short)1);
  private static final TField ORDER_PAYS_FIELD_DESC = new TField("orderPays", (byte)15, (short)2);
  private static final TField ORDER_DISCOUNTS_FIELD_DESC = new TField("orderDiscounts", (byte)15, (short)3);
  private static final TField EXTRA_MAP_FIELD_DESC = new TField("extraMap", (byte)13, (short)4);

  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new PayQueryResponseStandardSchemeFactory());
    schemes.put(TupleScheme.class, new PayQueryResponseTupleSchemeFactory());
  }

  public int orderVersion;
  public List<OrderPayTO> orderPays;
  public List<OrderDiscountTO> orderDiscounts;
  public Map<String,String> extraMap;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    ORDER_VERSION((short)1, "orderVersion"),
    ORDER_PAYS((short)2, "orderPays"),
    ORDER_DISCOUNTS((short)3, "orderDiscounts"),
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
        case 1: // ORDER_VERSION
          return ORDER_VERSION;
        case 2: // ORDER_PAYS
          return ORDER_PAYS;
        case 3: // ORDER_DISCOUNTS
          return ORDER_DISCOUNTS;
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
    tmpMap.put(_Fields.ORDER_VERSION, new FieldMetaData("orderVersion", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.ORDER_PAYS, new FieldMetaData("orderPays", TFieldRequirementType.DEFAULT, 
        new ListMetaData(TType.LIST, 
            new StructMetaData(TType.STRUCT, OrderPayTO.class))));
    tmpMap.put(_Fields.ORDER_DISCOUNTS, new FieldMetaData("orderDiscounts", TFieldRequirementType.DEFAULT, 
        new ListMetaData(TType.LIST, 
            new StructMetaData(TType.STRUCT, OrderDiscountTO.class))));
    tmpMap.put(_Fields.EXTRA_MAP, new FieldMetaData("extraMap", TFieldRequirementType.DEFAULT, 
        new MapMetaData(TType.MAP, 
            new FieldValueMetaData(TType.STRING), 
            new FieldValueMetaData(TType.STRING))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(PayQueryResponse.class, metaDataMap);
  }

  public PayQueryResponse() {
  }

  public PayQueryResponse(
    int orderVersion,
    List<OrderPayTO> orderPays,
    List<OrderDiscountTO> orderDiscounts,
    Map<String,String> extraMap)
  {
    this();
    this.orderVersion = orderVersion;
    setOrderVersionIsSet(true);
    this.orderPays = orderPays;
    this.orderDiscounts = orderDiscounts;
    this.extraMap = extraMap;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public PayQueryResponse(PayQueryResponse other) {
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.orderVersion = other.orderVersion;
    if (other.isSetOrderPays()) {
      List<OrderPayTO> _copy1 = new ArrayList<OrderPayTO>();
      for (OrderPayTO _other_element2 : other.orderPays) {
        _copy1.add(new OrderPayTO(_other_element2));
      }
      this.orderPays = _copy1;
    }
    if (other.isSetOrderDiscounts()) {
      List<OrderDiscountTO> _copy3 = new ArrayList<OrderDiscountTO>();
      for (OrderDiscountTO _other_element4 : other.orderDiscounts) {
        _copy3.add(new OrderDiscountTO(_other_element4));
      }
      this.orderDiscounts = _copy3;
    }
    if (other.isSetExtraMap()) {
      Map<String,String> _copy5 = new HashMap<String,String>();
      for (Map.Entry<String, String> _other_entry6 : other.extraMap.entrySet()) {
        _copy5.put(_other_entry6.getKey(), _other_entry6.getValue());
      }
      this.extraMap = _copy5;
    }
  }

  public PayQueryResponse deepCopy() {
    return new PayQueryResponse(this);
  }

  public void clear() {
    setOrderVersionIsSet(false);
    this.orderVersion = 0;
    this.orderPays = null;
    this.orderDiscounts = null;
    this.extraMap = null;
  }

  public int getOrderVersion() {
    return this.orderVersion;
  }

  public PayQueryResponse setOrderVersion(int orderVersion) {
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

  public int getOrderPaysSize() {
    return (this.orderPays == null) ? 0 : this.orderPays.size();
  }

  public Iterator<OrderPayTO> getOrderPaysIterator() {
    return (this.orderPays == null) ? null : this.orderPays.iterator();
  }

  public void addToOrderPays(OrderPayTO elem) {
    if (this.orderPays == null) {
      this.orderPays = new ArrayList<OrderPayTO>();
    }
    this.orderPays.add(elem);
  }

  public List<OrderPayTO> getOrderPays() {
    return this.orderPays;
  }

  public PayQueryResponse setOrderPays(List<OrderPayTO> orderPays) {
    this.orderPays = orderPays;
    return this;
  }

  public void unsetOrderPays() {
    this.orderPays = null;
  }

  /** Returns true if field orderPays is set (has been assigned a value) and false otherwise */
  public boolean isSetOrderPays() {
    return this.orderPays != null;
  }

  public void setOrderPaysIsSet(boolean value) {
    if (!value) {
      this.orderPays = null;
    }
  }

  public int getOrderDiscountsSize() {
    return (this.orderDiscounts == null) ? 0 : this.orderDiscounts.size();
  }

  public Iterator<OrderDiscountTO> getOrderDiscountsIterator() {
    return (this.orderDiscounts == null) ? null : this.orderDiscounts.iterator();
  }

  public void addToOrderDiscounts(OrderDiscountTO elem) {
    if (this.orderDiscounts == null) {
      this.orderDiscounts = new ArrayList<OrderDiscountTO>();
    }
    this.orderDiscounts.add(elem);
  }

  public List<OrderDiscountTO> getOrderDiscounts() {
    return this.orderDiscounts;
  }

  public PayQueryResponse setOrderDiscounts(List<OrderDiscountTO> orderDiscounts) {
    this.orderDiscounts = orderDiscounts;
    return this;
  }

  public void unsetOrderDiscounts() {
    this.orderDiscounts = null;
  }

  /** Returns true if field orderDiscounts is set (has been assigned a value) and false otherwise */
  public boolean isSetOrderDiscounts() {
    return this.orderDiscounts != null;
  }

  public void setOrderDiscountsIsSet(boolean value) {
    if (!value) {
      this.orderDiscounts = null;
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

  public PayQueryResponse setExtraMap(Map<String,String> extraMap) {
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
    case ORDER_VERSION:
      if (value == null) {
        unsetOrderVersion();
      } else {
        setOrderVersion((Integer)value);
      }
      break;

    case ORDER_PAYS:
      if (value == null) {
        unsetOrderPays();
      } else {
        setOrderPays((List<OrderPayTO>)value);
      }
      break;

    case ORDER_DISCOUNTS:
      if (value == null) {
        unsetOrderDiscounts();
      } else {
        setOrderDiscounts((List<OrderDiscountTO>)value);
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
    case ORDER_VERSION:
      return Integer.valueOf(getOrderVersion());

    case ORDER_PAYS:
      return getOrderPays();

    case ORDER_DISCOUNTS:
      return getOrderDiscounts();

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
    case ORDER_VERSION:
      return isSetOrderVersion();
    case ORDER_PAYS:
      return isSetOrderPays();
    case ORDER_DISCOUNTS:
      return isSetOrderDiscounts();
    case EXTRA_MAP:
      return isSetExtraMap();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof PayQueryResponse)
      return this.equals((PayQueryResponse)that);
    return false;
  }

  public boolean equals(PayQueryResponse that) {
    if (that == null)
      return false;

    boolean this_present_orderVersion = true;
    boolean that_present_orderVersion = true;
    if (this_present_orderVersion || that_present_orderVersion) {
      if (!(this_present_orderVersion && that_present_orderVersion))
        return false;
      if (this.orderVersion != that.orderVersion)
        return false;
    }

    boolean this_present_orderPays = true && this.isSetOrderPays();
    boolean that_present_orderPays = true && that.isSetOrderPays();
    if (this_present_orderPays || that_present_orderPays) {
      if (!(this_present_orderPays && that_present_orderPays))
        return false;
      if (!this.orderPays.equals(that.orderPays))
        return false;
    }

    boolean this_present_orderDiscounts = true && this.isSetOrderDiscounts();
    boolean that_present_orderDiscounts = true && that.isSetOrderDiscounts();
    if (this_present_orderDiscounts || that_present_orderDiscounts) {
      if (!(this_present_orderDiscounts && that_present_orderDiscounts))
        return false;
      if (!this.orderDiscounts.equals(that.orderDiscounts))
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

  public int compareTo(PayQueryResponse other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    PayQueryResponse typedOther = (PayQueryResponse)other;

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
    lastComparison = Boolean.valueOf(isSetOrderPays()).compareTo(typedOther.isSetOrderPays());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOrderPays()) {
      lastComparison = TBaseHelper.compareTo(this.orderPays, typedOther.orderPays);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOrderDiscounts()).compareTo(typedOther.isSetOrderDiscounts());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOrderDiscounts()) {
      lastComparison = TBaseHelper.compareTo(this.orderDiscounts, typedOther.orderDiscounts);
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
    StringBuilder sb = new StringBuilder("PayQueryResponse(");
    boolean first = true;

    sb.append("orderVersion:");
    sb.append(this.orderVersion);
    first = false;
    if (!first) sb.append(", ");
    sb.append("orderPays:");
    if (this.orderPays == null) {
      sb.append("null");
    } else {
      sb.append(this.orderPays);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("orderDiscounts:");
    if (this.orderDiscounts == null) {
      sb.append("null");
    } else {
      sb.append(this.orderDiscounts);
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

  private static class PayQueryResponseStandardSchemeFactory implements SchemeFactory {
    public PayQueryResponseStandardScheme getScheme() {
      return new PayQueryResponseStandardScheme();
    }
  }

  private static class PayQueryResponseStandardScheme extends StandardScheme<PayQueryResponse> {

    public void read(TProtocol iprot, PayQueryResponse struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // ORDER_VERSION
            if (schemeField.type == TType.I32) {
              struct.orderVersion = iprot.readI32();
              struct.setOrderVersionIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // ORDER_PAYS
            if (schemeField.type == TType.LIST) {
              {
                TList _list7 = iprot.readListBegin();
                struct.orderPays = new ArrayList<OrderPayTO>(_list7.size);
                for (int _i8 = 0; _i8 < _list7.size; ++_i8)
                {
                  OrderPayTO _elem9;
                  _elem9 = new OrderPayTO();
                  _elem9.read(iprot);
                  struct.orderPays.add(_elem9);
                }
                iprot.readListEnd();
              }
              struct.setOrderPaysIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // ORDER_DISCOUNTS
            if (schemeField.type == TType.LIST) {
              {
                TList _list10 = iprot.readListBegin();
                struct.orderDiscounts = new ArrayList<OrderDiscountTO>(_list10.size);
                for (int _i11 = 0; _i11 < _list10.size; ++_i11)
                {
                  OrderDiscountTO _elem12;
                  _elem12 = new OrderDiscountTO();
                  _elem12.read(iprot);
                  struct.orderDiscounts.add(_elem12);
                }
                iprot.readListEnd();
              }
              struct.setOrderDiscountsIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // EXTRA_MAP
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
          default:
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // check for required fields of primitive type, which can't be checked in the validate method
      struct.validate();
    }

    public void write(TProtocol oprot, PayQueryResponse struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      oprot.writeFieldBegin(ORDER_VERSION_FIELD_DESC);
      oprot.writeI32(struct.orderVersion);
      oprot.writeFieldEnd();
      if (struct.orderPays != null) {
        oprot.writeFieldBegin(ORDER_PAYS_FIELD_DESC);
        oprot.writeListBegin(new TList((byte)12, struct.orderPays.size()));
        for (OrderPayTO _iter17 : struct.orderPays)
        {
          _iter17.write(oprot);
        }
        oprot.writeListEnd();
        oprot.writeFieldEnd();
      }
      if (struct.orderDiscounts != null) {
        oprot.writeFieldBegin(ORDER_DISCOUNTS_FIELD_DESC);
        oprot.writeListBegin(new TList((byte)12, struct.orderDiscounts.size()));
        for (OrderDiscountTO _iter18 : struct.orderDiscounts)
        {
          _iter18.write(oprot);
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
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class PayQueryResponseTupleSchemeFactory implements SchemeFactory {
    public PayQueryResponseTupleScheme getScheme() {
      return new PayQueryResponseTupleScheme();
    }
  }

  private static class PayQueryResponseTupleScheme extends TupleScheme<PayQueryResponse> {

    @Override
    public void write(TProtocol prot, PayQueryResponse struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetOrderVersion()) {
        optionals.set(0);
      }
      if (struct.isSetOrderPays()) {
        optionals.set(1);
      }
      if (struct.isSetOrderDiscounts()) {
        optionals.set(2);
      }
      if (struct.isSetExtraMap()) {
        optionals.set(3);
      }
      oprot.writeBitSet(optionals, 4);
      if (struct.isSetOrderVersion()) {
        oprot.writeI32(struct.orderVersion);
      }
      if (struct.isSetOrderPays()) {
        oprot.writeI32(struct.orderPays.size());
        for (OrderPayTO _iter20 : struct.orderPays)
        {
          _iter20.write(oprot);
        }
      }
      if (struct.isSetOrderDiscounts()) {
        oprot.writeI32(struct.orderDiscounts.size());
        for (OrderDiscountTO _iter21 : struct.orderDiscounts)
        {
          _iter21.write(oprot);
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
    }

    @Override
    public void read(TProtocol prot, PayQueryResponse struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      BitSet incoming = iprot.readBitSet(4);
      if (incoming.get(0)) {
        struct.orderVersion = iprot.readI32();
        struct.setOrderVersionIsSet(true);
      }
      if (incoming.get(1)) {
        {
          TList _list23 = new TList((byte)12, iprot.readI32());
          struct.orderPays = new ArrayList<OrderPayTO>(_list23.size);
          for (int _i24 = 0; _i24 < _list23.size; ++_i24)
          {
            OrderPayTO _elem25;
            _elem25 = new OrderPayTO();
            _elem25.read(iprot);
            struct.orderPays.add(_elem25);
          }
        }
        struct.setOrderPaysIsSet(true);
      }
      if (incoming.get(2)) {
        {
          TList _list26 = new TList((byte)12, iprot.readI32());
          struct.orderDiscounts = new ArrayList<OrderDiscountTO>(_list26.size);
          for (int _i27 = 0; _i27 < _list26.size; ++_i27)
          {
            OrderDiscountTO _elem28;
            _elem28 = new OrderDiscountTO();
            _elem28.read(iprot);
            struct.orderDiscounts.add(_elem28);
          }
        }
        struct.setOrderDiscountsIsSet(true);
      }
      if (incoming.get(3)) {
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
    }
  }

}
