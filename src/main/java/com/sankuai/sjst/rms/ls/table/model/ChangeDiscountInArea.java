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
 * 换台后在新区域不再适用而被移除的优惠
 */
public class ChangeDiscountInArea implements Serializable, Cloneable, TBase<ChangeDiscountInArea, ChangeDiscountInArea._Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("ChangeDiscountInArea");

  private static final TField DISCOUNT_INFO_FIELD_DESC = new TField("discountInfo", (byte) 11, (short) 1);

  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new ChangeDiscountInAreaStandardSchemeFactory());
  }

  /**
   * 优惠说明
   */
  public String discountInfo; // optional

  public enum _Fields implements TFieldIdEnum {
    DISCOUNT_INFO((short) 1, "discountInfo");

    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    public static _Fields findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1:
          return DISCOUNT_INFO;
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

  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.DISCOUNT_INFO, new FieldMetaData("discountInfo", (byte) 2, new FieldValueMetaData((byte) 11)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(ChangeDiscountInArea.class, metaDataMap);
  }

  public ChangeDiscountInArea() {
  }

  /**
   * Performs a deep copy on <i>other</i>; collections are copied, their elements shared.
   */
  public ChangeDiscountInArea(ChangeDiscountInArea other) {
    this.discountInfo = other.discountInfo;
  }

  public ChangeDiscountInArea deepCopy() {
    return new ChangeDiscountInArea(this);
  }

  @Override
  public void clear() {
    this.discountInfo = null;
  }

  public String getDiscountInfo() {
    return this.discountInfo;
  }

  public ChangeDiscountInArea setDiscountInfo(String discountInfo) {
    this.discountInfo = discountInfo;
    return this;
  }

  public void unsetDiscountInfo() {
    this.discountInfo = null;
  }

  public boolean isSetDiscountInfo() {
    return this.discountInfo != null;
  }

  public void setDiscountInfoIsSet(boolean value) {
    if (!value) {
      this.discountInfo = null;
    }
  }

  @SuppressWarnings("unchecked")
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
      case DISCOUNT_INFO:
        if (value == null) {
          unsetDiscountInfo();
        } else {
          setDiscountInfo((String) value);
        }
        break;
    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
      case DISCOUNT_INFO:
        return getDiscountInfo();
    }
    throw new IllegalStateException();
  }

  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }
    switch (field) {
      case DISCOUNT_INFO:
        return isSetDiscountInfo();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    return that instanceof ChangeDiscountInArea && compareTo((ChangeDiscountInArea) that) == 0;
  }

  @Override
  public int hashCode() {
    return java.util.Objects.hash(discountInfo);
  }

  public int compareTo(ChangeDiscountInArea other) {
    int lastComparison;
    lastComparison = Boolean.valueOf(isSetDiscountInfo()).compareTo(other.isSetDiscountInfo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDiscountInfo()) {
      lastComparison = TBaseHelper.compareTo(this.discountInfo, other.discountInfo);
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
    StringBuilder sb = new StringBuilder("ChangeDiscountInArea(");
    sb.append("discountInfo:").append(this.discountInfo);
    return sb.append(")").toString();
  }

  public void validate() throws TException {
  }

  private static class ChangeDiscountInAreaStandardSchemeFactory implements SchemeFactory {
    public ChangeDiscountInAreaStandardScheme getScheme() {
      return new ChangeDiscountInAreaStandardScheme();
    }
  }

  private static class ChangeDiscountInAreaStandardScheme extends StandardScheme<ChangeDiscountInArea> {
    public void read(TProtocol iprot, ChangeDiscountInArea struct) throws TException {
      iprot.readStructBegin();
      while (true) {
        TField schemeField = iprot.readFieldBegin();
        if (schemeField.type == 0) {
          break;
        }
        switch (schemeField.id) {
          case 1:
            if (schemeField.type == 11) {
              struct.discountInfo = iprot.readString();
              struct.setDiscountInfoIsSet(true);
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

    public void write(TProtocol oprot, ChangeDiscountInArea struct) throws TException {
      struct.validate();
      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.isSetDiscountInfo()) {
        oprot.writeFieldBegin(DISCOUNT_INFO_FIELD_DESC);
        oprot.writeString(struct.discountInfo);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }
}
