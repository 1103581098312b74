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
 * 交班历史查询条件: 交班时间范围与交班人(0 为全部)
 */
public class RotaHistoryReq implements Serializable, Cloneable, TBase<RotaHistoryReq, RotaHistoryReq._Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("RotaHistoryReq");

  private static final TField START_TIME_FIELD_DESC = new TField("startTime", (byte) 10, (short) 1);
  private static final TField END_TIME_FIELD_DESC = new TField("endTime", (byte) 10, (short) 2);
  private static final TField OPERATOR_CODE_FIELD_DESC = new TField("operatorCode", (byte) 8, (short) 3);

  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new RotaHistoryReqStandardSchemeFactory());
  }

  /**
   * 交班时间起(毫秒)
   */
  public long startTime; // optional
  /**
   * 交班时间止(毫秒)
   */
  public long endTime; // optional
  /**
   * 交班人id, 0 表示全部
   */
  public int operatorCode; // optional

  public enum _Fields implements TFieldIdEnum {
    START_TIME((short) 1, "startTime"),
    END_TIME((short) 2, "endTime"),
    OPERATOR_CODE((short) 3, "operatorCode");

    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    public static _Fields findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1:
          return START_TIME;
        case 2:
          return END_TIME;
        case 3:
          return OPERATOR_CODE;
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
    tmpMap.put(_Fields.START_TIME, new FieldMetaData("startTime", (byte) 2, new FieldValueMetaData((byte) 10)));
    tmpMap.put(_Fields.END_TIME, new FieldMetaData("endTime", (byte) 2, new FieldValueMetaData((byte) 10)));
    tmpMap.put(_Fields.OPERATOR_CODE, new FieldMetaData("operatorCode", (byte) 2, new FieldValueMetaData((byte) 8)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(RotaHistoryReq.class, metaDataMap);
  }

  public RotaHistoryReq() {
  }

  /**
   * Performs a deep copy on <i>other</i>; collections are copied, their elements shared.
   */
  public RotaHistoryReq(RotaHistoryReq other) {
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.startTime = other.startTime;
    this.endTime = other.endTime;
    this.operatorCode = other.operatorCode;
  }

  public RotaHistoryReq deepCopy() {
    return new RotaHistoryReq(this);
  }

  @Override
  public void clear() {
    setStartTimeIsSet(false);
    this.startTime = 0;
    setEndTimeIsSet(false);
    this.endTime = 0;
    setOperatorCodeIsSet(false);
    this.operatorCode = 0;
  }

  public long getStartTime() {
    return this.startTime;
  }

  public RotaHistoryReq setStartTime(long startTime) {
    this.startTime = startTime;
    setStartTimeIsSet(true);
    return this;
  }

  public void unsetStartTime() {
    __isset_bit_vector.clear(0);
  }

  public boolean isSetStartTime() {
    return __isset_bit_vector.get(0);
  }

  public void setStartTimeIsSet(boolean value) {
    __isset_bit_vector.set(0, value);
  }

  public long getEndTime() {
    return this.endTime;
  }

  public RotaHistoryReq setEndTime(long endTime) {
    this.endTime = endTime;
    setEndTimeIsSet(true);
    return this;
  }

  public void unsetEndTime() {
    __isset_bit_vector.clear(1);
  }

  public boolean isSetEndTime() {
    return __isset_bit_vector.get(1);
  }

  public void setEndTimeIsSet(boolean value) {
    __isset_bit_vector.set(1, value);
  }

  public int getOperatorCode() {
    return this.operatorCode;
  }

  public RotaHistoryReq setOperatorCode(int operatorCode) {
    this.operatorCode = operatorCode;
    setOperatorCodeIsSet(true);
    return this;
  }

  public void unsetOperatorCode() {
    __isset_bit_vector.clear(2);
  }

  public boolean isSetOperatorCode() {
    return __isset_bit_vector.get(2);
  }

  public void setOperatorCodeIsSet(boolean value) {
    __isset_bit_vector.set(2, value);
  }

  @SuppressWarnings("unchecked")
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
      case START_TIME:
        if (value == null) {
          unsetStartTime();
        } else {
          setStartTime((Long) value);
        }
        break;
      case END_TIME:
        if (value == null) {
          unsetEndTime();
        } else {
          setEndTime((Long) value);
        }
        break;
      case OPERATOR_CODE:
        if (value == null) {
          unsetOperatorCode();
        } else {
          setOperatorCode((Integer) value);
        }
        break;
    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
      case START_TIME:
        return getStartTime();
      case END_TIME:
        return getEndTime();
      case OPERATOR_CODE:
        return getOperatorCode();
    }
    throw new IllegalStateException();
  }

  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }
    switch (field) {
      case START_TIME:
        return isSetStartTime();
      case END_TIME:
        return isSetEndTime();
      case OPERATOR_CODE:
        return isSetOperatorCode();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    return that instanceof RotaHistoryReq && compareTo((RotaHistoryReq) that) == 0;
  }

  @Override
  public int hashCode() {
    return java.util.Objects.hash(isSetStartTime() ? startTime : 0L, isSetEndTime() ? endTime : 0L, isSetOperatorCode() ? operatorCode : 0);
  }

  public int compareTo(RotaHistoryReq other) {
    int lastComparison;
    lastComparison = Boolean.valueOf(isSetStartTime()).compareTo(other.isSetStartTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetStartTime()) {
      lastComparison = TBaseHelper.compareTo(this.startTime, other.startTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetEndTime()).compareTo(other.isSetEndTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetEndTime()) {
      lastComparison = TBaseHelper.compareTo(this.endTime, other.endTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOperatorCode()).compareTo(other.isSetOperatorCode());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOperatorCode()) {
      lastComparison = TBaseHelper.compareTo(this.operatorCode, other.operatorCode);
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
    StringBuilder sb = new StringBuilder("RotaHistoryReq(");
    sb.append("startTime:").append(this.startTime);
    sb.append(", endTime:").append(this.endTime);
    sb.append(", operatorCode:").append(this.operatorCode);
    return sb.append(")").toString();
  }

  public void validate() throws TException {
  }

  private static class RotaHistoryReqStandardSchemeFactory implements SchemeFactory {
    public RotaHistoryReqStandardScheme getScheme() {
      return new RotaHistoryReqStandardScheme();
    }
  }

  private static class RotaHistoryReqStandardScheme extends StandardScheme<RotaHistoryReq> {
    public void read(TProtocol iprot, RotaHistoryReq struct) throws TException {
      iprot.readStructBegin();
      while (true) {
        TField schemeField = iprot.readFieldBegin();
        if (schemeField.type == 0) {
          break;
        }
        switch (schemeField.id) {
          case 1:
            if (schemeField.type == 10) {
              struct.startTime = iprot.readI64();
              struct.setStartTimeIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2:
            if (schemeField.type == 10) {
              struct.endTime = iprot.readI64();
              struct.setEndTimeIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3:
            if (schemeField.type == 8) {
              struct.operatorCode = iprot.readI32();
              struct.setOperatorCodeIsSet(true);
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

    public void write(TProtocol oprot, RotaHistoryReq struct) throws TException {
      struct.validate();
      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.isSetStartTime()) {
        oprot.writeFieldBegin(START_TIME_FIELD_DESC);
        oprot.writeI64(struct.startTime);
        oprot.writeFieldEnd();
      }
      if (struct.isSetEndTime()) {
        oprot.writeFieldBegin(END_TIME_FIELD_DESC);
        oprot.writeI64(struct.endTime);
        oprot.writeFieldEnd();
      }
      if (struct.isSetOperatorCode()) {
        oprot.writeFieldBegin(OPERATOR_CODE_FIELD_DESC);
        oprot.writeI32(struct.operatorCode);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }
}
