package com.sankuai.sjst.rms.ls.instore.trade.client.model.to;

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

public class ChangeGoodsTO implements Serializable, Cloneable, TBase<ChangeGoodsTO, ChangeGoodsTO._Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("ChangeGoodsTO");

  private static final TField GOODS_NAME_FIELD_DESC = new TField("goodsName", (byte)11, (short)1);
  private static final TField PRICE_FIELD_DESC = new TField("price", (byte)10, (short)2);
  private static final TField NEW_PRICE_FIELD_DESC = new TField("newPrice", (byte)10, (short)3);

  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new ChangeGoodsTOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new ChangeGoodsTOTupleSchemeFactory());
  }

  public String goodsName;
  public long price;
  public long newPrice;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    GOODS_NAME((short)1, "goodsName"),
    PRICE((short)2, "price"),
    NEW_PRICE((short)3, "newPrice");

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
        case 1: // GOODS_NAME
          return GOODS_NAME;
        case 2: // PRICE
          return PRICE;
        case 3: // NEW_PRICE
          return NEW_PRICE;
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
  private static final int __PRICE_ISSET_ID = 0;
  private static final int __NEWPRICE_ISSET_ID = 1;
  private BitSet __isset_bit_vector = new BitSet(2);
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.GOODS_NAME, new FieldMetaData("goodsName", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.PRICE, new FieldMetaData("price", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.NEW_PRICE, new FieldMetaData("newPrice", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(ChangeGoodsTO.class, metaDataMap);
  }

  public ChangeGoodsTO() {
  }

  public ChangeGoodsTO(
    String goodsName,
    long price,
    long newPrice)
  {
    this();
    this.goodsName = goodsName;
    this.price = price;
    setPriceIsSet(true);
    this.newPrice = newPrice;
    setNewPriceIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public ChangeGoodsTO(ChangeGoodsTO other) {
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    if (other.isSetGoodsName()) {
      this.goodsName = other.goodsName;
    }
    this.price = other.price;
    this.newPrice = other.newPrice;
  }

  public ChangeGoodsTO deepCopy() {
    return new ChangeGoodsTO(this);
  }

  public void clear() {
    this.goodsName = null;
    setPriceIsSet(false);
    this.price = 0L;
    setNewPriceIsSet(false);
    this.newPrice = 0L;
  }

  public String getGoodsName() {
    return this.goodsName;
  }

  public ChangeGoodsTO setGoodsName(String goodsName) {
    this.goodsName = goodsName;
    return this;
  }

  public void unsetGoodsName() {
    this.goodsName = null;
  }

  /** Returns true if field goodsName is set (has been assigned a value) and false otherwise */
  public boolean isSetGoodsName() {
    return this.goodsName != null;
  }

  public void setGoodsNameIsSet(boolean value) {
    if (!value) {
      this.goodsName = null;
    }
  }

  public long getPrice() {
    return this.price;
  }

  public ChangeGoodsTO setPrice(long price) {
    this.price = price;
    setPriceIsSet(true);
    return this;
  }

  public void unsetPrice() {
    __isset_bit_vector.clear(__PRICE_ISSET_ID);
  }

  /** Returns true if field price is set (has been assigned a value) and false otherwise */
  public boolean isSetPrice() {
    return __isset_bit_vector.get(__PRICE_ISSET_ID);
  }

  public void setPriceIsSet(boolean value) {
    __isset_bit_vector.set(__PRICE_ISSET_ID, value);
  }

  public long getNewPrice() {
    return this.newPrice;
  }

  public ChangeGoodsTO setNewPrice(long newPrice) {
    this.newPrice = newPrice;
    setNewPriceIsSet(true);
    return this;
  }

  public void unsetNewPrice() {
    __isset_bit_vector.clear(__NEWPRICE_ISSET_ID);
  }

  /** Returns true if field newPrice is set (has been assigned a value) and false otherwise */
  public boolean isSetNewPrice() {
    return __isset_bit_vector.get(__NEWPRICE_ISSET_ID);
  }

  public void setNewPriceIsSet(boolean value) {
    __isset_bit_vector.set(__NEWPRICE_ISSET_ID, value);
  }

  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case GOODS_NAME:
      if (value == null) {
        unsetGoodsName();
      } else {
        setGoodsName((String)value);
      }
      break;

    case PRICE:
      if (value == null) {
        unsetPrice();
      } else {
        setPrice((Long)value);
      }
      break;

    case NEW_PRICE:
      if (value == null) {
        unsetNewPrice();
      } else {
        setNewPrice((Long)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case GOODS_NAME:
      return getGoodsName();

    case PRICE:
      return Long.valueOf(getPrice());

    case NEW_PRICE:
      return Long.valueOf(getNewPrice());

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case GOODS_NAME:
      return isSetGoodsName();
    case PRICE:
      return isSetPrice();
    case NEW_PRICE:
      return isSetNewPrice();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof ChangeGoodsTO)
      return this.equals((ChangeGoodsTO)that);
    return false;
  }

  public boolean equals(ChangeGoodsTO that) {
    if (that == null)
      return false;

    boolean this_present_goodsName = true && this.isSetGoodsName();
    boolean that_present_goodsName = true && that.isSetGoodsName();
    if (this_present_goodsName || that_present_goodsName) {
      if (!(this_present_goodsName && that_present_goodsName))
        return false;
      if (!this.goodsName.equals(that.goodsName))
        return false;
    }

    boolean this_present_price = true;
    boolean that_present_price = true;
    if (this_present_price || that_present_price) {
      if (!(this_present_price && that_present_price))
        return false;
      if (this.price != that.price)
        return false;
    }

    boolean this_present_newPrice = true;
    boolean that_present_newPrice = true;
    if (this_present_newPrice || that_present_newPrice) {
      if (!(this_present_newPrice && that_present_newPrice))
        return false;
      if (this.newPrice != that.newPrice)
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public int compareTo(ChangeGoodsTO other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    ChangeGoodsTO typedOther = (ChangeGoodsTO)other;

    lastComparison = Boolean.valueOf(isSetGoodsName()).compareTo(typedOther.isSetGoodsName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetGoodsName()) {
      lastComparison = TBaseHelper.compareTo(this.goodsName, typedOther.goodsName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPrice()).compareTo(typedOther.isSetPrice());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPrice()) {
      lastComparison = TBaseHelper.compareTo(this.price, typedOther.price);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetNewPrice()).compareTo(typedOther.isSetNewPrice());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetNewPrice()) {
      lastComparison = TBaseHelper.compareTo(this.newPrice, typedOther.newPrice);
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
    StringBuilder sb = new StringBuilder("ChangeGoodsTO(");
    boolean first = true;

    sb.append("goodsName:");
    if (this.goodsName == null) {
      sb.append("null");
    } else {
      sb.append(this.goodsName);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("price:");
    sb.append(this.price);
    first = false;
    if (!first) sb.append(", ");
    sb.append("newPrice:");
    sb.append(this.newPrice);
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

  private static class ChangeGoodsTOStandardSchemeFactory implements SchemeFactory {
    public ChangeGoodsTOStandardScheme getScheme() {
      return new ChangeGoodsTOStandardScheme();
    }
  }

  private static class ChangeGoodsTOStandardScheme extends StandardScheme<ChangeGoodsTO> {

    public void read(TProtocol iprot, ChangeGoodsTO struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // GOODS_NAME
            if (schemeField.type == TType.STRING) {
              struct.goodsName = iprot.readString();
              struct.setGoodsNameIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // PRICE
            if (schemeField.type == TType.I64) {
              struct.price = iprot.readI64();
              struct.setPriceIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // NEW_PRICE
            if (schemeField.type == TType.I64) {
              struct.newPrice = iprot.readI64();
              struct.setNewPriceIsSet(true);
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

    public void write(TProtocol oprot, ChangeGoodsTO struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.goodsName != null) {
        oprot.writeFieldBegin(GOODS_NAME_FIELD_DESC);
        oprot.writeString(struct.goodsName);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(PRICE_FIELD_DESC);
      oprot.writeI64(struct.price);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(NEW_PRICE_FIELD_DESC);
      oprot.writeI64(struct.newPrice);
      oprot.writeFieldEnd();
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class ChangeGoodsTOTupleSchemeFactory implements SchemeFactory {
    public ChangeGoodsTOTupleScheme getScheme() {
      return new ChangeGoodsTOTupleScheme();
    }
  }

  private static class ChangeGoodsTOTupleScheme extends TupleScheme<ChangeGoodsTO> {

    @Override
    public void write(TProtocol prot, ChangeGoodsTO struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetGoodsName()) {
        optionals.set(0);
      }
      if (struct.isSetPrice()) {
        optionals.set(1);
      }
      if (struct.isSetNewPrice()) {
        optionals.set(2);
      }
      oprot.writeBitSet(optionals, 3);
      if (struct.isSetGoodsName()) {
        oprot.writeString(struct.goodsName);
      }
      if (struct.isSetPrice()) {
        oprot.writeI64(struct.price);
      }
      if (struct.isSetNewPrice()) {
        oprot.writeI64(struct.newPrice);
      }
    }

    @Override
    public void read(TProtocol prot, ChangeGoodsTO struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      BitSet incoming = iprot.readBitSet(3);
      if (incoming.get(0)) {
        struct.goodsName = iprot.readString();
        struct.setGoodsNameIsSet(true);
      }
      if (incoming.get(1)) {
        struct.price = iprot.readI64();
        struct.setPriceIsSet(true);
      }
      if (incoming.get(2)) {
        struct.newPrice = iprot.readI64();
        struct.setNewPriceIsSet(true);
      }
    }
  }

}
