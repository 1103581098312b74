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
 * 桌台区域
 */
public class AreaTO implements Serializable, Cloneable, TBase<AreaTO, AreaTO._Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("AreaTO");

  private static final TField ID_FIELD_DESC = new TField("id", (byte) 8, (short) 1);
  private static final TField NAME_FIELD_DESC = new TField("name", (byte) 11, (short) 2);
  private static final TField RANK_FIELD_DESC = new TField("rank", (byte) 8, (short) 3);
  private static final TField SPECIAL_TYPE_FIELD_DESC = new TField("specialType", (byte) 8, (short) 4);

  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new AreaTOStandardSchemeFactory());
  }

  /**
   * 区域id(联台区为 -2)
   */
  public int id; // optional
  /**
   * 区域名称
   */
  public String name; // optional
  /**
   * 排序
   */
  public int rank; // optional
  /**
   * 特殊区域类型, 见 SpecialTypeEnum
   */
  public int specialType; // optional

  public enum _Fields implements TFieldIdEnum {
    ID((short) 1, "id"),
    NAME((short) 2, "name"),
    RANK((short) 3, "rank"),
    SPECIAL_TYPE((short) 4, "specialType");

    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    public static _Fields findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1:
          return ID;
        case 2:
          return NAME;
        case 3:
          return RANK;
        case 4:
          return SPECIAL_TYPE;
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

  private BitSet __isset_bit_vector = new BitSet(3);

  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.ID, new FieldMetaData("id", (byte) 2, new FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.NAME, new FieldMetaData("name", (byte) 2, new FieldValueMetaData((byte) 11)));
    tmpMap.put(_Fields.RANK, new FieldMetaData("rank", (byte) 2, new FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.SPECIAL_TYPE, new FieldMetaData("specialType", (byte) 2, new FieldValueMetaData((byte) 8)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(AreaTO.class, metaDataMap);
  }

  public AreaTO() {
  }

  /**
   * Performs a deep copy on <i>other</i>; collections are copied, their elements shared.
   */
  public AreaTO(AreaTO other) {
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.id = other.id;
    this.name = other.name;
    this.rank = other.rank;
    this.specialType = other.specialType;
  }

  public AreaTO deepCopy() {
    return new AreaTO(this);
  }

  @Override
  public void clear() {
    setIdIsSet(false);
    this.id = 0;
    this.name = null;
    setRankIsSet(false);
    this.rank = 0;
    setSpecialTypeIsSet(false);
    this.specialType = 0;
  }

  public int getId() {
    return this.id;
  }

  public AreaTO setId(int id) {
    this.id = id;
    setIdIsSet(true);
    return this;
  }

  public void unsetId() {
    __isset_bit_vector.clear(0);
  }

  public boolean isSetId() {
    return __isset_bit_vector.get(0);
  }

  public void setIdIsSet(boolean value) {
    __isset_bit_vector.set(0, value);
  }

  public String getName() {
    return this.name;
  }

  public AreaTO setName(String name) {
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

  public int getRank() {
    return this.rank;
  }

  public AreaTO setRank(int rank) {
    this.rank = rank;
    setRankIsSet(true);
    return this;
  }

  public void unsetRank() {
    __isset_bit_vector.clear(1);
  }

  public boolean isSetRank() {
    return __isset_bit_vector.get(1);
  }

  public void setRankIsSet(boolean value) {
    __isset_bit_vector.set(1, value);
  }

  public int getSpecialType() {
    return this.specialType;
  }

  public AreaTO setSpecialType(int specialType) {
    this.specialType = specialType;
    setSpecialTypeIsSet(true);
    return this;
  }

  public void unsetSpecialType() {
    __isset_bit_vector.clear(2);
  }

  public boolean isSetSpecialType() {
    return __isset_bit_vector.get(2);
  }

  public void setSpecialTypeIsSet(boolean value) {
    __isset_bit_vector.set(2, value);
  }

  @SuppressWarnings("unchecked")
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
      case ID:
        if (value == null) {
          unsetId();
        } else {
          setId((Integer) value);
        }
        break;
      case NAME:
        if (value == null) {
          unsetName();
        } else {
          setName((String) value);
        }
        break;
      case RANK:
        if (value == null) {
          unsetRank();
        } else {
          setRank((Integer) value);
        }
        break;
      case SPECIAL_TYPE:
        if (value == null) {
          unsetSpecialType();
        } else {
          setSpecialType((Integer) value);
        }
        break;
    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
      case ID:
        return getId();
      case NAME:
        return getName();
      case RANK:
        return getRank();
      case SPECIAL_TYPE:
        return getSpecialType();
    }
    throw new IllegalStateException();
  }

  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }
    switch (field) {
      case ID:
        return isSetId();
      case NAME:
        return isSetName();
      case RANK:
        return isSetRank();
      case SPECIAL_TYPE:
        return isSetSpecialType();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    return that instanceof AreaTO && compareTo((AreaTO) that) == 0;
  }

  @Override
  public int hashCode() {
    return java.util.Objects.hash(isSetId() ? id : 0, name, isSetRank() ? rank : 0, isSetSpecialType() ? specialType : 0);
  }

  public int compareTo(AreaTO other) {
    int lastComparison;
    lastComparison = Boolean.valueOf(isSetId()).compareTo(other.isSetId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetId()) {
      lastComparison = TBaseHelper.compareTo(this.id, other.id);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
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
    lastComparison = Boolean.valueOf(isSetRank()).compareTo(other.isSetRank());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRank()) {
      lastComparison = TBaseHelper.compareTo(this.rank, other.rank);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSpecialType()).compareTo(other.isSetSpecialType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSpecialType()) {
      lastComparison = TBaseHelper.compareTo(this.specialType, other.specialType);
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
    StringBuilder sb = new StringBuilder("AreaTO(");
    sb.append("id:").append(this.id);
    sb.append(", name:").append(this.name);
    sb.append(", rank:").append(this.rank);
    sb.append(", specialType:").append(this.specialType);
    return sb.append(")").toString();
  }

  public void validate() throws TException {
  }

  private static class AreaTOStandardSchemeFactory implements SchemeFactory {
    public AreaTOStandardScheme getScheme() {
      return new AreaTOStandardScheme();
    }
  }

  private static class AreaTOStandardScheme extends StandardScheme<AreaTO> {
    public void read(TProtocol iprot, AreaTO struct) throws TException {
      iprot.readStructBegin();
      while (true) {
        TField schemeField = iprot.readFieldBegin();
        if (schemeField.type == 0) {
          break;
        }
        switch (schemeField.id) {
          case 1:
            if (schemeField.type == 8) {
              struct.id = iprot.readI32();
              struct.setIdIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2:
            if (schemeField.type == 11) {
              struct.name = iprot.readString();
              struct.setNameIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3:
            if (schemeField.type == 8) {
              struct.rank = iprot.readI32();
              struct.setRankIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4:
            if (schemeField.type == 8) {
              struct.specialType = iprot.readI32();
              struct.setSpecialTypeIsSet(true);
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

    public void write(TProtocol oprot, AreaTO struct) throws TException {
      struct.validate();
      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.isSetId()) {
        oprot.writeFieldBegin(ID_FIELD_DESC);
        oprot.writeI32(struct.id);
        oprot.writeFieldEnd();
      }
      if (struct.isSetName()) {
        oprot.writeFieldBegin(NAME_FIELD_DESC);
        oprot.writeString(struct.name);
        oprot.writeFieldEnd();
      }
      if (struct.isSetRank()) {
        oprot.writeFieldBegin(RANK_FIELD_DESC);
        oprot.writeI32(struct.rank);
        oprot.writeFieldEnd();
      }
      if (struct.isSetSpecialType()) {
        oprot.writeFieldBegin(SPECIAL_TYPE_FIELD_DESC);
        oprot.writeI32(struct.specialType);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }
}
