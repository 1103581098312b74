package com.sankuai.sjst.rms.ls.rota.to;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;

/**
 * 交班历史分页结果
 */
public class RotaHistoryToResp implements Serializable, Cloneable, TBase<RotaHistoryToResp, RotaHistoryToResp._Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("RotaHistoryToResp");

  private static final TField ROTA_HISTORY_LIST_FIELD_DESC = new TField("rotaHistoryList", (byte) 15, (short) 1);
  private static final TField TOTAL_COUNT_FIELD_DESC = new TField("totalCount", (byte) 10, (short) 2);

  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new RotaHistoryToRespStandardSchemeFactory());
  }

  /**
   * 交班历史列表
   */
  public List<RotaHistoryTo> rotaHistoryList; // optional
  /**
   * 符合条件的总条数
   */
  public long totalCount; // optional

  public enum _Fields implements TFieldIdEnum {
    ROTA_HISTORY_LIST((short) 1, "rotaHistoryList"),
    TOTAL_COUNT((short) 2, "totalCount");

    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    public static _Fields findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1:
          return ROTA_HISTORY_LIST;
        case 2:
          return TOTAL_COUNT;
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
    tmpMap.put(_Fields.ROTA_HISTORY_LIST, new FieldMetaData("rotaHistoryList", (byte) 2, new FieldValueMetaData((byte) 15)));
    tmpMap.put(_Fields.TOTAL_COUNT, new FieldMetaData("totalCount", (byte) 2, new FieldValueMetaData((byte) 10)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(RotaHistoryToResp.class, metaDataMap);
  }

  public RotaHistoryToResp() {
  }

  /**
   * Performs a deep copy on <i>other</i>; collections are copied, their elements shared.
   */
  public RotaHistoryToResp(RotaHistoryToResp other) {
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    if (other.rotaHistoryList != null) {
      this.rotaHistoryList = new ArrayList<RotaHistoryTo>(other.rotaHistoryList);
    }
    this.totalCount = other.totalCount;
  }

  public RotaHistoryToResp deepCopy() {
    return new RotaHistoryToResp(this);
  }

  @Override
  public void clear() {
    this.rotaHistoryList = null;
    setTotalCountIsSet(false);
    this.totalCount = 0;
  }

  public List<RotaHistoryTo> getRotaHistoryList() {
    return this.rotaHistoryList;
  }

  public RotaHistoryToResp setRotaHistoryList(List<RotaHistoryTo> rotaHistoryList) {
    this.rotaHistoryList = rotaHistoryList;
    return this;
  }

  public void unsetRotaHistoryList() {
    this.rotaHistoryList = null;
  }

  public boolean isSetRotaHistoryList() {
    return this.rotaHistoryList != null;
  }

  public void setRotaHistoryListIsSet(boolean value) {
    if (!value) {
      this.rotaHistoryList = null;
    }
  }

  public long getTotalCount() {
    return this.totalCount;
  }

  public RotaHistoryToResp setTotalCount(long totalCount) {
    this.totalCount = totalCount;
    setTotalCountIsSet(true);
    return this;
  }

  public void unsetTotalCount() {
    __isset_bit_vector.clear(0);
  }

  public boolean isSetTotalCount() {
    return __isset_bit_vector.get(0);
  }

  public void setTotalCountIsSet(boolean value) {
    __isset_bit_vector.set(0, value);
  }

  @SuppressWarnings("unchecked")
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
      case ROTA_HISTORY_LIST:
        if (value == null) {
          unsetRotaHistoryList();
        } else {
          setRotaHistoryList((List<RotaHistoryTo>) value);
        }
        break;
      case TOTAL_COUNT:
        if (value == null) {
          unsetTotalCount();
        } else {
          setTotalCount((Long) value);
        }
        break;
    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
      case ROTA_HISTORY_LIST:
        return getRotaHistoryList();
      case TOTAL_COUNT:
        return getTotalCount();
    }
    throw new IllegalStateException();
  }

  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }
    switch (field) {
      case ROTA_HISTORY_LIST:
        return isSetRotaHistoryList();
      case TOTAL_COUNT:
        return isSetTotalCount();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    return that instanceof RotaHistoryToResp && compareTo((RotaHistoryToResp) that) == 0;
  }

  @Override
  public int hashCode() {
    return java.util.Objects.hash(rotaHistoryList, isSetTotalCount() ? totalCount : 0L);
  }

  public int compareTo(RotaHistoryToResp other) {
    int lastComparison;
    lastComparison = Boolean.valueOf(isSetRotaHistoryList()).compareTo(other.isSetRotaHistoryList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRotaHistoryList()) {
      lastComparison = TBaseHelper.compareTo(this.rotaHistoryList, other.rotaHistoryList);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTotalCount()).compareTo(other.isSetTotalCount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTotalCount()) {
      lastComparison = TBaseHelper.compareTo(this.totalCount, other.totalCount);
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
    StringBuilder sb = new StringBuilder("RotaHistoryToResp(");
    sb.append("rotaHistoryList:").append(this.rotaHistoryList);
    sb.append(", totalCount:").append(this.totalCount);
    return sb.append(")").toString();
  }

  public void validate() throws TException {
  }

  private static class RotaHistoryToRespStandardSchemeFactory implements SchemeFactory {
    public RotaHistoryToRespStandardScheme getScheme() {
      return new RotaHistoryToRespStandardScheme();
    }
  }

  private static class RotaHistoryToRespStandardScheme extends StandardScheme<RotaHistoryToResp> {
    public void read(TProtocol iprot, RotaHistoryToResp struct) throws TException {
      iprot.readStructBegin();
      while (true) {
        TField schemeField = iprot.readFieldBegin();
        if (schemeField.type == 0) {
          break;
        }
        switch (schemeField.id) {
          case 1:
            if (schemeField.type == 15) {
              TList list4 = iprot.readListBegin();
              struct.rotaHistoryList = new ArrayList<RotaHistoryTo>(list4.size);
              for (int i4 = 0; i4 < list4.size; ++i4) {
                RotaHistoryTo elem4;
                elem4 = new RotaHistoryTo();
                elem4.read(iprot);
                struct.rotaHistoryList.add(elem4);
              }
              iprot.readListEnd();
              struct.setRotaHistoryListIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2:
            if (schemeField.type == 10) {
              struct.totalCount = iprot.readI64();
              struct.setTotalCountIsSet(true);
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

    public void write(TProtocol oprot, RotaHistoryToResp struct) throws TException {
      struct.validate();
      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.isSetRotaHistoryList()) {
        oprot.writeFieldBegin(ROTA_HISTORY_LIST_FIELD_DESC);
        oprot.writeListBegin(new TList((byte) 12, struct.rotaHistoryList.size()));
        for (RotaHistoryTo elem4 : struct.rotaHistoryList) {
          elem4.write(oprot);
        }
        oprot.writeListEnd();
        oprot.writeFieldEnd();
      }
      if (struct.isSetTotalCount()) {
        oprot.writeFieldBegin(TOTAL_COUNT_FIELD_DESC);
        oprot.writeI64(struct.totalCount);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }
}
