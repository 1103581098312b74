package com.sankuai.sjst.rms.ls.table.model;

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
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;

/**
 * 换台后售卖价变化的菜品
 */
public class ChangeGoods implements Serializable, Cloneable, TBase<ChangeGoods, ChangeGoods._Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("ChangeGoods");

  private static final TField GOODS_NAME_FIELD_DESC = new TField("goodsName", (byte) 11, (short) 1);
  private static final TField PRICE_FIELD_DESC = new TField("price", (byte) 10, (short) 2);
  private static final TField NEW_PRICE_FIELD_DESC = new TField("newPrice", (byte) 10, (short) 3);

  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new ChangeGoodsStandardSchemeFactory());
  }

  /**
   * 菜品名称
   */
  public String goodsName; // optional
  /**
   * 原售卖价(分)
   */
  public long price; // optional
  /**
   * 新售卖价(分)
   */
  public long newPrice; // optional

  public enum _Fields implements TFieldIdEnum {
    GOODS_NAME((short) 1, "goodsName"),
    PRICE((short) 2, "price"),
    NEW_PRICE((short) 3, "newPrice");

    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    public static _Fields findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1:
          return GOODS_NAME;
        case 2:
          return PRICE;
        case 3:
          return NEW_PRICE;
        default:
          return null;
      }
    }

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

  private BitSet __isset_bit_vector = new BitSet(2);

  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.GOODS_NAME, new FieldMetaData("goodsName", (byte) 2, new FieldValueMetaData((byte) 11)));
    tmpMap.put(_Fields.PRICE, new FieldMetaData("price", (byte) 2, new FieldValueMetaData((byte) 10)));
    tmpMap.put(_Fields.NEW_PRICE, new FieldMetaData("newPrice", (byte) 2, new FieldValueMetaData((byte) 10)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(ChangeGoods.class, metaDataMap);
  }

  public ChangeGoods() {
  }

  /**
   * Performs a deep copy on <i>other</i>; collections are copied, their elements shared.
   */
  public ChangeGoods(ChangeGoods other) {
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.goodsName = other.goodsName;
    this.price = other.price;
    this.newPrice = other.newPrice;
  }

  public ChangeGoods deepCopy() {
    return new ChangeGoods(this);
  }

  @Override
  public void clear() {
    this.goodsName = null;
    setPriceIsSet(false);
    this.price = 0;
    setNewPriceIsSet(false);
    this.newPrice = 0;
  }

  public String getGoodsName() {
    return this.goodsName;
  }

  public ChangeGoods setGoodsName(String goodsName) {
    this.goodsName = goodsName;
    return this;
  }

  public void unsetGoodsName() {
    this.goodsName = null;
  }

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

  public ChangeGoods setPrice(long price) {
    this.price = price;
    setPriceIsSet(true);
    return this;
  }

  public void unsetPrice() {
    __isset_bit_vector.clear(0);
  }

  public boolean isSetPrice() {
    return __isset_bit_vector.get(0);
  }

  public void setPriceIsSet(boolean value) {
    __isset_bit_vector.set(0, value);
  }

  public long getNewPrice() {
    return this.newPrice;
  }

  public ChangeGoods setNewPrice(long newPrice) {
    this.newPrice = newPrice;
    setNewPriceIsSet(true);
    return this;
  }

  public void unsetNewPrice() {
    __isset_bit_vector.clear(1);
  }

  public boolean isSetNewPrice() {
    return __isset_bit_vector.get(1);
  }

  public void setNewPriceIsSet(boolean value) {
    __isset_bit_vector.set(1, value);
  }

  @SuppressWarnings("unchecked")
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
      case GOODS_NAME:
        if (value == null) {
          unsetGoodsName();
        } else {
          setGoodsName((String) value);
        }
        break;
      case PRICE:
        if (value == null) {
          unsetPrice();
        } else {
          setPrice((Long) value);
        }
        break;
      case NEW_PRICE:
        if (value == null) {
          unsetNewPrice();
        } else {
          setNewPrice((Long) value);
        }
        break;
    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
      case GOODS_NAME:
        return getGoodsName();
      case PRICE:
        return getPrice();
      case NEW_PRICE:
        return getNewPrice();
    }
    throw new IllegalStateException();
  }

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
    return that instanceof ChangeGoods && compareTo((ChangeGoods) that) == 0;
  }

  @Override
  public int hashCode() {
    return java.util.Objects.hash(goodsName, isSetPrice() ? price : 0L, isSetNewPrice() ? newPrice : 0L);
  }

  public int compareTo(ChangeGoods other) {
    int lastComparison;
    lastComparison = Boolean.valueOf(isSetGoodsName()).compareTo(other.isSetGoodsName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetGoodsName()) {
      lastComparison = TBaseHelper.compareTo(this.goodsName, other.goodsName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPrice()).compareTo(other.isSetPrice());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPrice()) {
      lastComparison = TBaseHelper.compareTo(this.price, other.price);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetNewPrice()).compareTo(other.isSetNewPrice());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetNewPrice()) {
      lastComparison = TBaseHelper.compareTo(this.newPrice, other.newPrice);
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
    StringBuilder sb = new StringBuilder("ChangeGoods(");
    sb.append("goodsName:").append(this.goodsName);
    sb.append(", price:").append(this.price);
    sb.append(", newPrice:").append(this.newPrice);
    return sb.append(")").toString();
  }

  public void validate() throws TException {
  }

  private static class ChangeGoodsStandardSchemeFactory implements SchemeFactory {
    public ChangeGoodsStandardScheme getScheme() {
      return new ChangeGoodsStandardScheme();
    }
  }

  private static class ChangeGoodsStandardScheme extends StandardScheme<ChangeGoods> {
    public void read(TProtocol iprot, ChangeGoods struct) throws TException {
      iprot.readStructBegin();
      while (true) {
        TField schemeField = iprot.readFieldBegin();
        if (schemeField.type == 0) {
          break;
        }
        switch (schemeField.id) {
          case 1:
            if (schemeField.type == 11) {
              struct.goodsName = iprot.readString();
              struct.setGoodsNameIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2:
            if (schemeField.type == 10) {
              struct.price = iprot.readI64();
              struct.setPriceIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3:
            if (schemeField.type == 10) {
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
      struct.validate();
    }

    public void write(TProtocol oprot, ChangeGoods struct) throws TException {
      struct.validate();
      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.isSetGoodsName()) {
        oprot.writeFieldBegin(GOODS_NAME_FIELD_DESC);
        oprot.writeString(struct.goodsName);
        oprot.writeFieldEnd();
      }
      if (struct.isSetPrice()) {
        oprot.writeFieldBegin(PRICE_FIELD_DESC);
        oprot.writeI64(struct.price);
        oprot.writeFieldEnd();
      }
      if (struct.isSetNewPrice()) {
        oprot.writeFieldBegin(NEW_PRICE_FIELD_DESC);
        oprot.writeI64(struct.newPrice);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }
}
