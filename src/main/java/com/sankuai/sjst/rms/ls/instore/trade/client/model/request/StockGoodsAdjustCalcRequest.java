package com.sankuai.sjst.rms.ls.instore.trade.client.model.request;

import com.sankuai.sjst.rms.ls.instore.trade.client.model.response.StockGoodsCheckResult;
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderTO;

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
import org.apache.thrift.meta_data.StructMetaData;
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

public class StockGoodsAdjustCalcRequest implements Serializable, Cloneable, TBase<StockGoodsAdjustCalcRequest, StockGoodsAdjustCalcRequest._Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("StockGoodsAdjustCalcRequest");

  private static final TField ORDER_FIELD_DESC = new TField("order", (byte)12, (short)1);
  private static final TField STOCK_GOODS_CHECK_RESULT_LIST_FIELD_DESC = new TField("stockGoodsCheckResultList", (byte)15, (short)2);
  private static final TField SKU_ID_FIELD_DESC = new TField("skuId", (byte)10, (short)3);
  private static final TField ONE_CLICK_FIELD_DESC = new TField("oneClick", (byte)2, (short)4);

  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new StockGoodsAdjustCalcRequestStandardSchemeFactory());
    schemes.put(TupleScheme.class, new StockGoodsAdjustCalcRequestTupleSchemeFactory());
  }

  public OrderTO order;
  public List<StockGoodsCheckResult> stockGoodsCheckResultList;
  public long skuId;
  public boolean oneClick;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    ORDER((short)1, "order"),
    STOCK_GOODS_CHECK_RESULT_LIST((short)2, "stockGoodsCheckResultList"),
    SKU_ID((short)3, "skuId"),
    ONE_CLICK((short)4, "oneClick");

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
        case 2: // STOCK_GOODS_CHECK_RESULT_LIST
          return STOCK_GOODS_CHECK_RESULT_LIST;
        case 3: // SKU_ID
          return SKU_ID;
        case 4: // ONE_CLICK
          return ONE_CLICK;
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
  private static final int __SKUID_ISSET_ID = 0;
  private static final int __ONECLICK_ISSET_ID = 1;
  private BitSet __isset_bit_vector = new BitSet(2);
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.ORDER, new FieldMetaData("order", TFieldRequirementType.DEFAULT, 
        new StructMetaData(TType.STRUCT, OrderTO.class)));
    tmpMap.put(_Fields.STOCK_GOODS_CHECK_RESULT_LIST, new FieldMetaData("stockGoodsCheckResultList", TFieldRequirementType.DEFAULT, 
        new ListMetaData(TType.LIST, 
            new StructMetaData(TType.STRUCT, StockGoodsCheckResult.class))));
    tmpMap.put(_Fields.SKU_ID, new FieldMetaData("skuId", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.ONE_CLICK, new FieldMetaData("oneClick", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.BOOL)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(StockGoodsAdjustCalcRequest.class, metaDataMap);
  }

  public StockGoodsAdjustCalcRequest() {
  }

  public StockGoodsAdjustCalcRequest(
    OrderTO order,
    List<StockGoodsCheckResult> stockGoodsCheckResultList,
    long skuId,
    boolean oneClick)
  {
    this();
    this.order = order;
    this.stockGoodsCheckResultList = stockGoodsCheckResultList;
    this.skuId = skuId;
    setSkuIdIsSet(true);
    this.oneClick = oneClick;
    setOneClickIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public StockGoodsAdjustCalcRequest(StockGoodsAdjustCalcRequest other) {
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    if (other.isSetOrder()) {
      this.order = new OrderTO(other.order);
    }
    if (other.isSetStockGoodsCheckResultList()) {
      List<StockGoodsCheckResult> _copy1 = new ArrayList<StockGoodsCheckResult>();
      for (StockGoodsCheckResult _other_element2 : other.stockGoodsCheckResultList) {
        _copy1.add(new StockGoodsCheckResult(_other_element2));
      }
      this.stockGoodsCheckResultList = _copy1;
    }
    this.skuId = other.skuId;
    this.oneClick = other.oneClick;
  }

  public StockGoodsAdjustCalcRequest deepCopy() {
    return new StockGoodsAdjustCalcRequest(this);
  }

  public void clear() {
    this.order = null;
    this.stockGoodsCheckResultList = null;
    setSkuIdIsSet(false);
    this.skuId = 0L;
    setOneClickIsSet(false);
    this.oneClick = false;
  }

  public OrderTO getOrder() {
    return this.order;
  }

  public StockGoodsAdjustCalcRequest setOrder(OrderTO order) {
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

  public int getStockGoodsCheckResultListSize() {
    return (this.stockGoodsCheckResultList == null) ? 0 : this.stockGoodsCheckResultList.size();
  }

  public Iterator<StockGoodsCheckResult> getStockGoodsCheckResultListIterator() {
    return (this.stockGoodsCheckResultList == null) ? null : this.stockGoodsCheckResultList.iterator();
  }

  public void addToStockGoodsCheckResultList(StockGoodsCheckResult elem) {
    if (this.stockGoodsCheckResultList == null) {
      this.stockGoodsCheckResultList = new ArrayList<StockGoodsCheckResult>();
    }
    this.stockGoodsCheckResultList.add(elem);
  }

  public List<StockGoodsCheckResult> getStockGoodsCheckResultList() {
    return this.stockGoodsCheckResultList;
  }

  public StockGoodsAdjustCalcRequest setStockGoodsCheckResultList(List<StockGoodsCheckResult> stockGoodsCheckResultList) {
    this.stockGoodsCheckResultList = stockGoodsCheckResultList;
    return this;
  }

  public void unsetStockGoodsCheckResultList() {
    this.stockGoodsCheckResultList = null;
  }

  /** Returns true if field stockGoodsCheckResultList is set (has been assigned a value) and false otherwise */
  public boolean isSetStockGoodsCheckResultList() {
    return this.stockGoodsCheckResultList != null;
  }

  public void setStockGoodsCheckResultListIsSet(boolean value) {
    if (!value) {
      this.stockGoodsCheckResultList = null;
    }
  }

  public long getSkuId() {
    return this.skuId;
  }

  public StockGoodsAdjustCalcRequest setSkuId(long skuId) {
    this.skuId = skuId;
    setSkuIdIsSet(true);
    return this;
  }

  public void unsetSkuId() {
    __isset_bit_vector.clear(__SKUID_ISSET_ID);
  }

  /** Returns true if field skuId is set (has been assigned a value) and false otherwise */
  public boolean isSetSkuId() {
    return __isset_bit_vector.get(__SKUID_ISSET_ID);
  }

  public void setSkuIdIsSet(boolean value) {
    __isset_bit_vector.set(__SKUID_ISSET_ID, value);
  }

  public boolean isOneClick() {
    return this.oneClick;
  }

  public StockGoodsAdjustCalcRequest setOneClick(boolean oneClick) {
    this.oneClick = oneClick;
    setOneClickIsSet(true);
    return this;
  }

  public void unsetOneClick() {
    __isset_bit_vector.clear(__ONECLICK_ISSET_ID);
  }

  /** Returns true if field oneClick is set (has been assigned a value) and false otherwise */
  public boolean isSetOneClick() {
    return __isset_bit_vector.get(__ONECLICK_ISSET_ID);
  }

  public void setOneClickIsSet(boolean value) {
    __isset_bit_vector.set(__ONECLICK_ISSET_ID, value);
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

    case STOCK_GOODS_CHECK_RESULT_LIST:
      if (value == null) {
        unsetStockGoodsCheckResultList();
      } else {
        setStockGoodsCheckResultList((List<StockGoodsCheckResult>)value);
      }
      break;

    case SKU_ID:
      if (value == null) {
        unsetSkuId();
      } else {
        setSkuId((Long)value);
      }
      break;

    case ONE_CLICK:
      if (value == null) {
        unsetOneClick();
      } else {
        setOneClick((Boolean)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case ORDER:
      return getOrder();

    case STOCK_GOODS_CHECK_RESULT_LIST:
      return getStockGoodsCheckResultList();

    case SKU_ID:
      return Long.valueOf(getSkuId());

    case ONE_CLICK:
      return Boolean.valueOf(isOneClick());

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
    case STOCK_GOODS_CHECK_RESULT_LIST:
      return isSetStockGoodsCheckResultList();
    case SKU_ID:
      return isSetSkuId();
    case ONE_CLICK:
      return isSetOneClick();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof StockGoodsAdjustCalcRequest)
      return this.equals((StockGoodsAdjustCalcRequest)that);
    return false;
  }

  public boolean equals(StockGoodsAdjustCalcRequest that) {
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

    boolean this_present_stockGoodsCheckResultList = true && this.isSetStockGoodsCheckResultList();
    boolean that_present_stockGoodsCheckResultList = true && that.isSetStockGoodsCheckResultList();
    if (this_present_stockGoodsCheckResultList || that_present_stockGoodsCheckResultList) {
      if (!(this_present_stockGoodsCheckResultList && that_present_stockGoodsCheckResultList))
        return false;
      if (!this.stockGoodsCheckResultList.equals(that.stockGoodsCheckResultList))
        return false;
    }

    boolean this_present_skuId = true;
    boolean that_present_skuId = true;
    if (this_present_skuId || that_present_skuId) {
      if (!(this_present_skuId && that_present_skuId))
        return false;
      if (this.skuId != that.skuId)
        return false;
    }

    boolean this_present_oneClick = true;
    boolean that_present_oneClick = true;
    if (this_present_oneClick || that_present_oneClick) {
      if (!(this_present_oneClick && that_present_oneClick))
        return false;
      if (this.oneClick != that.oneClick)
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public int compareTo(StockGoodsAdjustCalcRequest other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    StockGoodsAdjustCalcRequest typedOther = (StockGoodsAdjustCalcRequest)other;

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
    lastComparison = Boolean.valueOf(isSetStockGoodsCheckResultList()).compareTo(typedOther.isSetStockGoodsCheckResultList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetStockGoodsCheckResultList()) {
      lastComparison = TBaseHelper.compareTo(this.stockGoodsCheckResultList, typedOther.stockGoodsCheckResultList);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSkuId()).compareTo(typedOther.isSetSkuId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSkuId()) {
      lastComparison = TBaseHelper.compareTo(this.skuId, typedOther.skuId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOneClick()).compareTo(typedOther.isSetOneClick());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOneClick()) {
      lastComparison = TBaseHelper.compareTo(this.oneClick, typedOther.oneClick);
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
    StringBuilder sb = new StringBuilder("StockGoodsAdjustCalcRequest(");
    boolean first = true;

    sb.append("order:");
    if (this.order == null) {
      sb.append("null");
    } else {
      sb.append(this.order);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("stockGoodsCheckResultList:");
    if (this.stockGoodsCheckResultList == null) {
      sb.append("null");
    } else {
      sb.append(this.stockGoodsCheckResultList);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("skuId:");
    sb.append(this.skuId);
    first = false;
    if (!first) sb.append(", ");
    sb.append("oneClick:");
    sb.append(this.oneClick);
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

  private static class StockGoodsAdjustCalcRequestStandardSchemeFactory implements SchemeFactory {
    public StockGoodsAdjustCalcRequestStandardScheme getScheme() {
      return new StockGoodsAdjustCalcRequestStandardScheme();
    }
  }

  private static class StockGoodsAdjustCalcRequestStandardScheme extends StandardScheme<StockGoodsAdjustCalcRequest> {

    public void read(TProtocol iprot, StockGoodsAdjustCalcRequest struct) throws TException {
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
          case 2: // STOCK_GOODS_CHECK_RESULT_LIST
            if (schemeField.type == TType.LIST) {
              {
                TList _list3 = iprot.readListBegin();
                struct.stockGoodsCheckResultList = new ArrayList<StockGoodsCheckResult>(_list3.size);
                for (int _i4 = 0; _i4 < _list3.size; ++_i4)
                {
                  StockGoodsCheckResult _elem5;
                  _elem5 = new StockGoodsCheckResult();
                  _elem5.read(iprot);
                  struct.stockGoodsCheckResultList.add(_elem5);
                }
                iprot.readListEnd();
              }
              struct.setStockGoodsCheckResultListIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // SKU_ID
            if (schemeField.type == TType.I64) {
              struct.skuId = iprot.readI64();
              struct.setSkuIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // ONE_CLICK
            if (schemeField.type == TType.BOOL) {
              struct.oneClick = iprot.readBool();
              struct.setOneClickIsSet(true);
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

    public void write(TProtocol oprot, StockGoodsAdjustCalcRequest struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.order != null) {
        oprot.writeFieldBegin(ORDER_FIELD_DESC);
        struct.order.write(oprot);
        oprot.writeFieldEnd();
      }
      if (struct.stockGoodsCheckResultList != null) {
        oprot.writeFieldBegin(STOCK_GOODS_CHECK_RESULT_LIST_FIELD_DESC);
        oprot.writeListBegin(new TList((byte)12, struct.stockGoodsCheckResultList.size()));
        for (StockGoodsCheckResult _iter6 : struct.stockGoodsCheckResultList)
        {
          _iter6.write(oprot);
        }
        oprot.writeListEnd();
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(SKU_ID_FIELD_DESC);
      oprot.writeI64(struct.skuId);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(ONE_CLICK_FIELD_DESC);
      oprot.writeBool(struct.oneClick);
      oprot.writeFieldEnd();
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class StockGoodsAdjustCalcRequestTupleSchemeFactory implements SchemeFactory {
    public StockGoodsAdjustCalcRequestTupleScheme getScheme() {
      return new StockGoodsAdjustCalcRequestTupleScheme();
    }
  }

  private static class StockGoodsAdjustCalcRequestTupleScheme extends TupleScheme<StockGoodsAdjustCalcRequest> {

    @Override
    public void write(TProtocol prot, StockGoodsAdjustCalcRequest struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetOrder()) {
        optionals.set(0);
      }
      if (struct.isSetStockGoodsCheckResultList()) {
        optionals.set(1);
      }
      if (struct.isSetSkuId()) {
        optionals.set(2);
      }
      if (struct.isSetOneClick()) {
        optionals.set(3);
      }
      oprot.writeBitSet(optionals, 4);
      if (struct.isSetOrder()) {
        struct.order.write(oprot);
      }
      if (struct.isSetStockGoodsCheckResultList()) {
        oprot.writeI32(struct.stockGoodsCheckResultList.size());
        for (StockGoodsCheckResult _iter7 : struct.stockGoodsCheckResultList)
        {
          _iter7.write(oprot);
        }
      }
      if (struct.isSetSkuId()) {
        oprot.writeI64(struct.skuId);
      }
      if (struct.isSetOneClick()) {
        oprot.writeBool(struct.oneClick);
      }
    }

    @Override
    public void read(TProtocol prot, StockGoodsAdjustCalcRequest struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      BitSet incoming = iprot.readBitSet(4);
      if (incoming.get(0)) {
        struct.order = new OrderTO();
        struct.order.read(iprot);
        struct.setOrderIsSet(true);
      }
      if (incoming.get(1)) {
        {
          TList _list8 = new TList((byte)12, iprot.readI32());
          struct.stockGoodsCheckResultList = new ArrayList<StockGoodsCheckResult>(_list8.size);
          for (int _i9 = 0; _i9 < _list8.size; ++_i9)
          {
            StockGoodsCheckResult _elem10;
            _elem10 = new StockGoodsCheckResult();
            _elem10.read(iprot);
            struct.stockGoodsCheckResultList.add(_elem10);
          }
        }
        struct.setStockGoodsCheckResultListIsSet(true);
      }
      if (incoming.get(2)) {
        struct.skuId = iprot.readI64();
        struct.setSkuIdIsSet(true);
      }
      if (incoming.get(3)) {
        struct.oneClick = iprot.readBool();
        struct.setOneClickIsSet(true);
      }
    }
  }

}
