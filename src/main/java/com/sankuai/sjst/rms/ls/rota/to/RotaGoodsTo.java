package com.sankuai.sjst.rms.ls.rota.to;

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
 * 交班菜品统计: 菜品名(或分类名)与数量
 */
public class RotaGoodsTo implements Serializable, Cloneable, TBase<RotaGoodsTo, RotaGoodsTo._Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("RotaGoodsTo");

  private static final TField NAME_FIELD_DESC = new TField("name", (byte) 11, (short) 1);
  private static final TField CATE_FIELD_DESC = new TField("cate", (byte) 11, (short) 2);
  private static final TField NUM_FIELD_DESC = new TField("num", (byte) 8, (short) 3);

  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new RotaGoodsToStandardSchemeFactory());
  }

  /**
   * 菜品名称
   */
  public String name; // optional
  /**
   * 菜品分类名称
   */
  public String cate; // optional
  /**
   * 数量
   */
  public int num; // optional

  public enum _Fields implements TFieldIdEnum {
    NAME((short) 1, "name"),
    CATE((short) 2, "cate"),
    NUM((short) 3, "num");

    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    public static _Fields findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1:
          return NAME;
        case 2:
          return CATE;
        case 3:
          return NUM;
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

  private BitSet __isset_bit_vector = new BitSet(1);

  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.NAME, new FieldMetaData("name", (byte) 2, new FieldValueMetaData((byte) 11)));
    tmpMap.put(_Fields.CATE, new FieldMetaData("cate", (byte) 2, new FieldValueMetaData((byte) 11)));
    tmpMap.put(_Fields.NUM, new FieldMetaData("num", (byte) 2, new FieldValueMetaData((byte) 8)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(RotaGoodsTo.class, metaDataMap);
  }

  public RotaGoodsTo() {
  }

  /**
   * Performs a deep copy on <i>other</i>; collections are copied, their elements shared.
   */
  public RotaGoodsTo(RotaGoodsTo other) {
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.name = other.name;
    this.cate = other.cate;
    this.num = other.num;
  }

  public RotaGoodsTo deepCopy() {
    return new RotaGoodsTo(this);
  }

  @Override
  public void clear() {
    this.name = null;
    this.cate = null;
    setNumIsSet(false);
    this.num = 0;
  }

  public String getName() {
    return this.name;
  }

  public RotaGoodsTo setName(String name) {
    this.name = name;
    return this;
  }

  public void unsetName() {
    this.name = null;
  }

  public boolean isSetName() {
    return this.name != null;
  }

  public void setNameIsSet(boolean value) {
    if (!value) {
      this.name = null;
    }
  }

  public String getCate() {
    return this.cate;
  }

  public RotaGoodsTo setCate(String cate) {
    this.cate = cate;
    return this;
  }

  public void unsetCate() {
    this.cate = null;
  }

  public boolean isSetCate() {
    return this.cate != null;
  }

  public void setCateIsSet(boolean value) {
    if (!value) {
      this.cate = null;
    }
  }

  public int getNum() {
    return this.num;
  }

  public RotaGoodsTo setNum(int num) {
    this.num = num;
    setNumIsSet(true);
    return this;
  }

  public void unsetNum() {
    __isset_bit_vector.clear(0);
  }

  public boolean isSetNum() {
    return __isset_bit_vector.get(0);
  }

  public void setNumIsSet(boolean value) {
    __isset_bit_vector.set(0, value);
  }

  @SuppressWarnings("unchecked")
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
      case NAME:
        if (value == null) {
          unsetName();
        } else {
          setName((String) value);
        }
        break;
      case CATE:
        if (value == null) {
          unsetCate();
        } else {
          setCate((String) value);
        }
        break;
      case NUM:
        if (value == null) {
          unsetNum();
        } else {
          setNum((Integer) value);
        }
        break;
    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
      case NAME:
        return getName();
      case CATE:
        return getCate();
      case NUM:
        return getNum();
    }
    throw new IllegalStateException();
  }

  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }
    switch (field) {
      case NAME:
        return isSetName();
      case CATE:
        return isSetCate();
      case NUM:
        return isSetNum();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    return that instanceof RotaGoodsTo && compareTo((RotaGoodsTo) that) == 0;
  }

  @Override
  public int hashCode() {
    return java.util.Objects.hash(name, cate, isSetNum() ? num : 0);
  }

  public int compareTo(RotaGoodsTo other) {
    int lastComparison;
    lastComparison = Boolean.valueOf(isSetName()).compareTo(other.isSetName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetName()) {
      lastComparison = TBaseHelper.compareTo(this.name, other.name);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCate()).compareTo(other.isSetCate());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCate()) {
      lastComparison = TBaseHelper.compareTo(this.cate, other.cate);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetNum()).compareTo(other.isSetNum());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetNum()) {
      lastComparison = TBaseHelper.compareTo(this.num, other.num);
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
    StringBuilder sb = new StringBuilder("RotaGoodsTo(");
    sb.append("name:").append(this.name);
    sb.append(", cate:").append(this.cate);
    sb.append(", num:").append(this.num);
    return sb.append(")").toString();
  }

  public void validate() throws TException {
  }

  private static class RotaGoodsToStandardSchemeFactory implements SchemeFactory {
    public RotaGoodsToStandardScheme getScheme() {
      return new RotaGoodsToStandardScheme();
    }
  }

  private static class RotaGoodsToStandardScheme extends StandardScheme<RotaGoodsTo> {
    public void read(TProtocol iprot, RotaGoodsTo struct) throws TException {
      iprot.readStructBegin();
      while (true) {
        TField schemeField = iprot.readFieldBegin();
        if (schemeField.type == 0) {
          break;
        }
        switch (schemeField.id) {
          case 1:
            if (schemeField.type == 11) {
              struct.name = iprot.readString();
              struct.setNameIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2:
            if (schemeField.type == 11) {
              struct.cate = iprot.readString();
              struct.setCateIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3:
            if (schemeField.type == 8) {
              struct.num = iprot.readI32();
              struct.setNumIsSet(true);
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

    public void write(TProtocol oprot, RotaGoodsTo struct) throws TException {
      struct.validate();
      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.isSetName()) {
        oprot.writeFieldBegin(NAME_FIELD_DESC);
        oprot.writeString(struct.name);
        oprot.writeFieldEnd();
      }
      if (struct.isSetCate()) {
        oprot.writeFieldBegin(CATE_FIELD_DESC);
        oprot.writeString(struct.cate);
        oprot.writeFieldEnd();
      }
      if (struct.isSetNum()) {
        oprot.writeFieldBegin(NUM_FIELD_DESC);
        oprot.writeI32(struct.num);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }
}
