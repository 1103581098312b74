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
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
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

public class OrderPrintRequest implements Serializable, Cloneable, TBase<OrderPrintRequest, OrderPrintRequest._Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("OrderPrintRequest");

  private static final TField ORDER_ID_FIELD_DESC = new TField("orderId", (byte)11, (short)1);
  private static final TField PRINT_TYPE_FIELD_DESC = new TField("printType", (byte)8, (short)2);
  private static final TField DISH_NO_LIST_FIELD_DESC = new TField("dishNoList", (byte)15, (short)3);
  private static final TField BATCH_NO_LIST_FIELD_DESC = new TField("batchNoList", (byte)15, (short)4);

  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new OrderPrintRequestStandardSchemeFactory());
    schemes.put(TupleScheme.class, new OrderPrintRequestTupleSchemeFactory());
  }

  public String orderId;
  public int printType;
  public List<String> dishNoList;
  public List<String> batchNoList;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    ORDER_ID((short)1, "orderId"),
    PRINT_TYPE((short)2, "printType"),
    DISH_NO_LIST((short)3, "dishNoList"),
    BATCH_NO_LIST((short)4, "batchNoList");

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
        case 2: // PRINT_TYPE
          return PRINT_TYPE;
        case 3: // DISH_NO_LIST
          return DISH_NO_LIST;
        case 4: // BATCH_NO_LIST
          return BATCH_NO_LIST;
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
  private static final int __PRINTTYPE_ISSET_ID = 0;
  private BitSet __isset_bit_vector = new BitSet(1);
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.ORDER_ID, new FieldMetaData("orderId", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.PRINT_TYPE, new FieldMetaData("printType", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.DISH_NO_LIST, new FieldMetaData("dishNoList", TFieldRequirementType.DEFAULT, 
        new ListMetaData(TType.LIST, 
            new FieldValueMetaData(TType.STRING))));
    tmpMap.put(_Fields.BATCH_NO_LIST, new FieldMetaData("batchNoList", TFieldRequirementType.DEFAULT, 
        new ListMetaData(TType.LIST, 
            new FieldValueMetaData(TType.STRING))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(OrderPrintRequest.class, metaDataMap);
  }

  public OrderPrintRequest() {
  }

  public OrderPrintRequest(
    String orderId,
    int printType)
  {
    this();
    this.orderId = orderId;
    this.printType = printType;
    setPrintTypeIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public OrderPrintRequest(OrderPrintRequest other) {
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    if (other.isSetOrderId()) {
      this.orderId = other.orderId;
    }
    this.printType = other.printType;
    if (other.isSetDishNoList()) {
      List<String> _copy1 = new ArrayList<String>();
      for (String _other_element2 : other.dishNoList) {
        _copy1.add(_other_element2);
      }
      this.dishNoList = _copy1;
    }
    if (other.isSetBatchNoList()) {
      List<String> _copy3 = new ArrayList<String>();
      for (String _other_element4 : other.batchNoList) {
        _copy3.add(_other_element4);
      }
      this.batchNoList = _copy3;
    }
  }

  public OrderPrintRequest deepCopy() {
    return new OrderPrintRequest(this);
  }

  public void clear() {
    this.orderId = null;
    setPrintTypeIsSet(false);
    this.printType = 0;
    this.dishNoList = null;
    this.batchNoList = null;
  }

  public String getOrderId() {
    return this.orderId;
  }

  public OrderPrintRequest setOrderId(String orderId) {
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

  public int getPrintType() {
    return this.printType;
  }

  public OrderPrintRequest setPrintType(int printType) {
    this.printType = printType;
    setPrintTypeIsSet(true);
    return this;
  }

  public void unsetPrintType() {
    __isset_bit_vector.clear(__PRINTTYPE_ISSET_ID);
  }

  /** Returns true if field printType is set (has been assigned a value) and false otherwise */
  public boolean isSetPrintType() {
    return __isset_bit_vector.get(__PRINTTYPE_ISSET_ID);
  }

  public void setPrintTypeIsSet(boolean value) {
    __isset_bit_vector.set(__PRINTTYPE_ISSET_ID, value);
  }

  public int getDishNoListSize() {
    return (this.dishNoList == null) ? 0 : this.dishNoList.size();
  }

  public Iterator<String> getDishNoListIterator() {
    return (this.dishNoList == null) ? null : this.dishNoList.iterator();
  }

  public void addToDishNoList(String elem) {
    if (this.dishNoList == null) {
      this.dishNoList = new ArrayList<String>();
    }
    this.dishNoList.add(elem);
  }

  public List<String> getDishNoList() {
    return this.dishNoList;
  }

  public OrderPrintRequest setDishNoList(List<String> dishNoList) {
    this.dishNoList = dishNoList;
    return this;
  }

  public void unsetDishNoList() {
    this.dishNoList = null;
  }

  /** Returns true if field dishNoList is set (has been assigned a value) and false otherwise */
  public boolean isSetDishNoList() {
    return this.dishNoList != null;
  }

  public void setDishNoListIsSet(boolean value) {
    if (!value) {
      this.dishNoList = null;
    }
  }

  public int getBatchNoListSize() {
    return (this.batchNoList == null) ? 0 : this.batchNoList.size();
  }

  public Iterator<String> getBatchNoListIterator() {
    return (this.batchNoList == null) ? null : this.batchNoList.iterator();
  }

  public void addToBatchNoList(String elem) {
    if (this.batchNoList == null) {
      this.batchNoList = new ArrayList<String>();
    }
    this.batchNoList.add(elem);
  }

  public List<String> getBatchNoList() {
    return this.batchNoList;
  }

  public OrderPrintRequest setBatchNoList(List<String> batchNoList) {
    this.batchNoList = batchNoList;
    return this;
  }

  public void unsetBatchNoList() {
    this.batchNoList = null;
  }

  /** Returns true if field batchNoList is set (has been assigned a value) and false otherwise */
  public boolean isSetBatchNoList() {
    return this.batchNoList != null;
  }

  public void setBatchNoListIsSet(boolean value) {
    if (!value) {
      this.batchNoList = null;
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

    case PRINT_TYPE:
      if (value == null) {
        unsetPrintType();
      } else {
        setPrintType((Integer)value);
      }
      break;

    case DISH_NO_LIST:
      if (value == null) {
        unsetDishNoList();
      } else {
        setDishNoList((List<String>)value);
      }
      break;

    case BATCH_NO_LIST:
      if (value == null) {
        unsetBatchNoList();
      } else {
        setBatchNoList((List<String>)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case ORDER_ID:
      return getOrderId();

    case PRINT_TYPE:
      return Integer.valueOf(getPrintType());

    case DISH_NO_LIST:
      return getDishNoList();

    case BATCH_NO_LIST:
      return getBatchNoList();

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
    case PRINT_TYPE:
      return isSetPrintType();
    case DISH_NO_LIST:
      return isSetDishNoList();
    case BATCH_NO_LIST:
      return isSetBatchNoList();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof OrderPrintRequest)
      return this.equals((OrderPrintRequest)that);
    return false;
  }

  public boolean equals(OrderPrintRequest that) {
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

    boolean this_present_printType = true;
    boolean that_present_printType = true;
    if (this_present_printType || that_present_printType) {
      if (!(this_present_printType && that_present_printType))
        return false;
      if (this.printType != that.printType)
        return false;
    }

    boolean this_present_dishNoList = true && this.isSetDishNoList();
    boolean that_present_dishNoList = true && that.isSetDishNoList();
    if (this_present_dishNoList || that_present_dishNoList) {
      if (!(this_present_dishNoList && that_present_dishNoList))
        return false;
      if (!this.dishNoList.equals(that.dishNoList))
        return false;
    }

    boolean this_present_batchNoList = true && this.isSetBatchNoList();
    boolean that_present_batchNoList = true && that.isSetBatchNoList();
    if (this_present_batchNoList || that_present_batchNoList) {
      if (!(this_present_batchNoList && that_present_batchNoList))
        return false;
      if (!this.batchNoList.equals(that.batchNoList))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public int compareTo(OrderPrintRequest other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    OrderPrintRequest typedOther = (OrderPrintRequest)other;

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
    lastComparison = Boolean.valueOf(isSetPrintType()).compareTo(typedOther.isSetPrintType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPrintType()) {
      lastComparison = TBaseHelper.compareTo(this.printType, typedOther.printType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDishNoList()).compareTo(typedOther.isSetDishNoList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDishNoList()) {
      lastComparison = TBaseHelper.compareTo(this.dishNoList, typedOther.dishNoList);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetBatchNoList()).compareTo(typedOther.isSetBatchNoList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBatchNoList()) {
      lastComparison = TBaseHelper.compareTo(this.batchNoList, typedOther.batchNoList);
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
    StringBuilder sb = new StringBuilder("OrderPrintRequest(");
    boolean first = true;

    sb.append("orderId:");
    if (this.orderId == null) {
      sb.append("null");
    } else {
      sb.append(this.orderId);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("printType:");
    sb.append(this.printType);
    first = false;
    if (!first) sb.append(", ");
    sb.append("dishNoList:");
    if (this.dishNoList == null) {
      sb.append("null");
    } else {
      sb.append(this.dishNoList);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("batchNoList:");
    if (this.batchNoList == null) {
      sb.append("null");
    } else {
      sb.append(this.batchNoList);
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

  private static class OrderPrintRequestStandardSchemeFactory implements SchemeFactory {
    public OrderPrintRequestStandardScheme getScheme() {
      return new OrderPrintRequestStandardScheme();
    }
  }

  private static class OrderPrintRequestStandardScheme extends StandardScheme<OrderPrintRequest> {

    public void read(TProtocol iprot, OrderPrintRequest struct) throws TException {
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
          case 2: // PRINT_TYPE
            if (schemeField.type == TType.I32) {
              struct.printType = iprot.readI32();
              struct.setPrintTypeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // DISH_NO_LIST
            if (schemeField.type == TType.LIST) {
              {
                TList _list5 = iprot.readListBegin();
                struct.dishNoList = new ArrayList<String>(_list5.size);
                for (int _i6 = 0; _i6 < _list5.size; ++_i6)
                {
                  String _elem7;
                  _elem7 = iprot.readString();
                  struct.dishNoList.add(_elem7);
                }
                iprot.readListEnd();
              }
              struct.setDishNoListIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // BATCH_NO_LIST
            if (schemeField.type == TType.LIST) {
              {
                TList _list8 = iprot.readListBegin();
                struct.batchNoList = new ArrayList<String>(_list8.size);
                for (int _i9 = 0; _i9 < _list8.size; ++_i9)
                {
                  String _elem10;
                  _elem10 = iprot.readString();
                  struct.batchNoList.add(_elem10);
                }
                iprot.readListEnd();
              }
              struct.setBatchNoListIsSet(true);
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

    public void write(TProtocol oprot, OrderPrintRequest struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.orderId != null) {
        oprot.writeFieldBegin(ORDER_ID_FIELD_DESC);
        oprot.writeString(struct.orderId);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(PRINT_TYPE_FIELD_DESC);
      oprot.writeI32(struct.printType);
      oprot.writeFieldEnd();
      if (struct.dishNoList != null) {
        oprot.writeFieldBegin(DISH_NO_LIST_FIELD_DESC);
        oprot.writeListBegin(new TList((byte)11, struct.dishNoList.size()));
        for (String _iter11 : struct.dishNoList)
        {
          oprot.writeString(_iter11);
        }
        oprot.writeListEnd();
        oprot.writeFieldEnd();
      }
      if (struct.batchNoList != null) {
        oprot.writeFieldBegin(BATCH_NO_LIST_FIELD_DESC);
        oprot.writeListBegin(new TList((byte)11, struct.batchNoList.size()));
        for (String _iter12 : struct.batchNoList)
        {
          oprot.writeString(_iter12);
        }
        oprot.writeListEnd();
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class OrderPrintRequestTupleSchemeFactory implements SchemeFactory {
    public OrderPrintRequestTupleScheme getScheme() {
      return new OrderPrintRequestTupleScheme();
    }
  }

  private static class OrderPrintRequestTupleScheme extends TupleScheme<OrderPrintRequest> {

    @Override
    public void write(TProtocol prot, OrderPrintRequest struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetOrderId()) {
        optionals.set(0);
      }
      if (struct.isSetPrintType()) {
        optionals.set(1);
      }
      if (struct.isSetDishNoList()) {
        optionals.set(2);
      }
      if (struct.isSetBatchNoList()) {
        optionals.set(3);
      }
      oprot.writeBitSet(optionals, 4);
      if (struct.isSetOrderId()) {
        oprot.writeString(struct.orderId);
      }
      if (struct.isSetPrintType()) {
        oprot.writeI32(struct.printType);
      }
      if (struct.isSetDishNoList()) {
        oprot.writeI32(struct.dishNoList.size());
        for (String _iter13 : struct.dishNoList)
        {
          oprot.writeString(_iter13);
        }
      }
      if (struct.isSetBatchNoList()) {
        oprot.writeI32(struct.batchNoList.size());
        for (String _iter14 : struct.batchNoList)
        {
          oprot.writeString(_iter14);
        }
      }
    }

    @Override
    public void read(TProtocol prot, OrderPrintRequest struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      BitSet incoming = iprot.readBitSet(4);
      if (incoming.get(0)) {
        struct.orderId = iprot.readString();
        struct.setOrderIdIsSet(true);
      }
      if (incoming.get(1)) {
        struct.printType = iprot.readI32();
        struct.setPrintTypeIsSet(true);
      }
      if (incoming.get(2)) {
        {
          TList _list15 = new TList((byte)11, iprot.readI32());
          struct.dishNoList = new ArrayList<String>(_list15.size);
          for (int _i16 = 0; _i16 < _list15.size; ++_i16)
          {
            String _elem17;
            _elem17 = iprot.readString();
            struct.dishNoList.add(_elem17);
          }
        }
        struct.setDishNoListIsSet(true);
      }
      if (incoming.get(3)) {
        {
          TList _list18 = new TList((byte)11, iprot.readI32());
          struct.batchNoList = new ArrayList<String>(_list18.size);
          for (int _i19 = 0; _i19 < _list18.size; ++_i19)
          {
            String _elem20;
            _elem20 = iprot.readString();
            struct.batchNoList.add(_elem20);
          }
        }
        struct.setBatchNoListIsSet(true);
      }
    }
  }

}
