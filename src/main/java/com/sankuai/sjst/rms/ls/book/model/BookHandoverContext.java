package com.sankuai.sjst.rms.ls.book.model;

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
 * 交班时查询账本的条件: 门店、设备、交班人、时间段与订单来源
 */
public class BookHandoverContext implements Serializable, Cloneable, TBase<BookHandoverContext, BookHandoverContext._Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("BookHandoverContext");

  private static final TField POI_ID_FIELD_DESC = new TField("poiId", (byte) 8, (short) 1);
  private static final TField DEVICE_ID_FIELD_DESC = new TField("deviceId", (byte) 11, (short) 2);
  private static final TField OPERATOR_ID_FIELD_DESC = new TField("operatorId", (byte) 11, (short) 3);
  private static final TField START_TIME_FIELD_DESC = new TField("startTime", (byte) 10, (short) 4);
  private static final TField END_TIME_FIELD_DESC = new TField("endTime", (byte) 10, (short) 5);
  private static final TField SOURCE_FIELD_DESC = new TField("source", (byte) 15, (short) 6);

  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new BookHandoverContextStandardSchemeFactory());
  }

  /**
   * 门店id
   */
  public int poiId; // optional
  /**
   * 设备id, 为空表示全部设备
   */
  public String deviceId; // optional
  /**
   * 交班人id, 为空表示全部
   */
  public String operatorId; // optional
  /**
   * 开始时间(毫秒)
   */
  public long startTime; // optional
  /**
   * 结束时间(毫秒)
   */
  public long endTime; // optional
  /**
   * 订单来源
   */
  public List<Integer> source; // optional

  public enum _Fields implements TFieldIdEnum {
    POI_ID((short) 1, "poiId"),
    DEVICE_ID((short) 2, "deviceId"),
    OPERATOR_ID((short) 3, "operatorId"),
    START_TIME((short) 4, "startTime"),
    END_TIME((short) 5, "endTime"),
    SOURCE((short) 6, "source");

    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    public static _Fields findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1:
          return POI_ID;
        case 2:
          return DEVICE_ID;
        case 3:
          return OPERATOR_ID;
        case 4:
          return START_TIME;
        case 5:
          return END_TIME;
        case 6:
          return SOURCE;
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
    tmpMap.put(_Fields.POI_ID, new FieldMetaData("poiId", (byte) 2, new FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.DEVICE_ID, new FieldMetaData("deviceId", (byte) 2, new FieldValueMetaData((byte) 11)));
    tmpMap.put(_Fields.OPERATOR_ID, new FieldMetaData("operatorId", (byte) 2, new FieldValueMetaData((byte) 11)));
    tmpMap.put(_Fields.START_TIME, new FieldMetaData("startTime", (byte) 2, new FieldValueMetaData((byte) 10)));
    tmpMap.put(_Fields.END_TIME, new FieldMetaData("endTime", (byte) 2, new FieldValueMetaData((byte) 10)));
    tmpMap.put(_Fields.SOURCE, new FieldMetaData("source", (byte) 2, new FieldValueMetaData((byte) 15)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(BookHandoverContext.class, metaDataMap);
  }

  public BookHandoverContext() {
  }

  /**
   * Performs a deep copy on <i>other</i>; collections are copied, their elements shared.
   */
  public BookHandoverContext(BookHandoverContext other) {
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.poiId = other.poiId;
    this.deviceId = other.deviceId;
    this.operatorId = other.operatorId;
    this.startTime = other.startTime;
    this.endTime = other.endTime;
    if (other.source != null) {
      this.source = new ArrayList<Integer>(other.source);
    }
  }

  public BookHandoverContext deepCopy() {
    return new BookHandoverContext(this);
  }

  @Override
  public void clear() {
    setPoiIdIsSet(false);
    this.poiId = 0;
    this.deviceId = null;
    this.operatorId = null;
    setStartTimeIsSet(false);
    this.startTime = 0;
    setEndTimeIsSet(false);
    this.endTime = 0;
    this.source = null;
  }

  public int getPoiId() {
    return this.poiId;
  }

  public BookHandoverContext setPoiId(int poiId) {
    this.poiId = poiId;
    setPoiIdIsSet(true);
    return this;
  }

  public void unsetPoiId() {
    __isset_bit_vector.clear(0);
  }

  public boolean isSetPoiId() {
    return __isset_bit_vector.get(0);
  }

  public void setPoiIdIsSet(boolean value) {
    __isset_bit_vector.set(0, value);
  }

  public String getDeviceId() {
    return this.deviceId;
  }

  public BookHandoverContext setDeviceId(String deviceId) {
    this.deviceId = deviceId;
    return this;
  }

  public void unsetDeviceId() {
    this.deviceId = null;
  }

  public boolean isSetDeviceId() {
    return this.deviceId != null;
  }

  public void setDeviceIdIsSet(boolean value) {
    if (!value) {
      this.deviceId = null;
    }
  }

  public String getOperatorId() {
    return this.operatorId;
  }

  public BookHandoverContext setOperatorId(String operatorId) {
    this.operatorId = operatorId;
    return this;
  }

  public void unsetOperatorId() {
    this.operatorId = null;
  }

  public boolean isSetOperatorId() {
    return this.operatorId != null;
  }

  public void setOperatorIdIsSet(boolean value) {
    if (!value) {
      this.operatorId = null;
    }
  }

  public long getStartTime() {
    return this.startTime;
  }

  public BookHandoverContext setStartTime(long startTime) {
    this.startTime = startTime;
    setStartTimeIsSet(true);
    return this;
  }

  public void unsetStartTime() {
    __isset_bit_vector.clear(1);
  }

  public boolean isSetStartTime() {
    return __isset_bit_vector.get(1);
  }

  public void setStartTimeIsSet(boolean value) {
    __isset_bit_vector.set(1, value);
  }

  public long getEndTime() {
    return this.endTime;
  }

  public BookHandoverContext setEndTime(long endTime) {
    this.endTime = endTime;
    setEndTimeIsSet(true);
    return this;
  }

  public void unsetEndTime() {
    __isset_bit_vector.clear(2);
  }

  public boolean isSetEndTime() {
    return __isset_bit_vector.get(2);
  }

  public void setEndTimeIsSet(boolean value) {
    __isset_bit_vector.set(2, value);
  }

  public List<Integer> getSource() {
    return this.source;
  }

  public BookHandoverContext setSource(List<Integer> source) {
    this.source = source;
    return this;
  }

  public void unsetSource() {
    this.source = null;
  }

  public boolean isSetSource() {
    return this.source != null;
  }

  public void setSourceIsSet(boolean value) {
    if (!value) {
      this.source = null;
    }
  }

  @SuppressWarnings("unchecked")
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
      case POI_ID:
        if (value == null) {
          unsetPoiId();
        } else {
          setPoiId((Integer) value);
        }
        break;
      case DEVICE_ID:
        if (value == null) {
          unsetDeviceId();
        } else {
          setDeviceId((String) value);
        }
        break;
      case OPERATOR_ID:
        if (value == null) {
          unsetOperatorId();
        } else {
          setOperatorId((String) value);
        }
        break;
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
      case SOURCE:
        if (value == null) {
          unsetSource();
        } else {
          setSource((List<Integer>) value);
        }
        break;
    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
      case POI_ID:
        return getPoiId();
      case DEVICE_ID:
        return getDeviceId();
      case OPERATOR_ID:
        return getOperatorId();
      case START_TIME:
        return getStartTime();
      case END_TIME:
        return getEndTime();
      case SOURCE:
        return getSource();
    }
    throw new IllegalStateException();
  }

  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }
    switch (field) {
      case POI_ID:
        return isSetPoiId();
      case DEVICE_ID:
        return isSetDeviceId();
      case OPERATOR_ID:
        return isSetOperatorId();
      case START_TIME:
        return isSetStartTime();
      case END_TIME:
        return isSetEndTime();
      case SOURCE:
        return isSetSource();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    return that instanceof BookHandoverContext && compareTo((BookHandoverContext) that) == 0;
  }

  @Override
  public int hashCode() {
    return java.util.Objects.hash(isSetPoiId() ? poiId : 0, deviceId, operatorId, isSetStartTime() ? startTime : 0L, isSetEndTime() ? endTime : 0L, source);
  }

  public int compareTo(BookHandoverContext other) {
    int lastComparison;
    lastComparison = Boolean.valueOf(isSetPoiId()).compareTo(other.isSetPoiId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPoiId()) {
      lastComparison = TBaseHelper.compareTo(this.poiId, other.poiId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDeviceId()).compareTo(other.isSetDeviceId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDeviceId()) {
      lastComparison = TBaseHelper.compareTo(this.deviceId, other.deviceId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOperatorId()).compareTo(other.isSetOperatorId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOperatorId()) {
      lastComparison = TBaseHelper.compareTo(this.operatorId, other.operatorId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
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
    lastComparison = Boolean.valueOf(isSetSource()).compareTo(other.isSetSource());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSource()) {
      lastComparison = TBaseHelper.compareTo(this.source, other.source);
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
    StringBuilder sb = new StringBuilder("BookHandoverContext(");
    sb.append("poiId:").append(this.poiId);
    sb.append(", deviceId:").append(this.deviceId);
    sb.append(", operatorId:").append(this.operatorId);
    sb.append(", startTime:").append(this.startTime);
    sb.append(", endTime:").append(this.endTime);
    sb.append(", source:").append(this.source);
    return sb.append(")").toString();
  }

  public void validate() throws TException {
  }

  private static class BookHandoverContextStandardSchemeFactory implements SchemeFactory {
    public BookHandoverContextStandardScheme getScheme() {
      return new BookHandoverContextStandardScheme();
    }
  }

  private static class BookHandoverContextStandardScheme extends StandardScheme<BookHandoverContext> {
    public void read(TProtocol iprot, BookHandoverContext struct) throws TException {
      iprot.readStructBegin();
      while (true) {
        TField schemeField = iprot.readFieldBegin();
        if (schemeField.type == 0) {
          break;
        }
        switch (schemeField.id) {
          case 1:
            if (schemeField.type == 8) {
              struct.poiId = iprot.readI32();
              struct.setPoiIdIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2:
            if (schemeField.type == 11) {
              struct.deviceId = iprot.readString();
              struct.setDeviceIdIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3:
            if (schemeField.type == 11) {
              struct.operatorId = iprot.readString();
              struct.setOperatorIdIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4:
            if (schemeField.type == 10) {
              struct.startTime = iprot.readI64();
              struct.setStartTimeIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5:
            if (schemeField.type == 10) {
              struct.endTime = iprot.readI64();
              struct.setEndTimeIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6:
            if (schemeField.type == 15) {
              TList list6 = iprot.readListBegin();
              struct.source = new ArrayList<Integer>(list6.size);
              for (int i6 = 0; i6 < list6.size; ++i6) {
                int elem6;
                elem6 = iprot.readI32();
                struct.source.add(elem6);
              }
              iprot.readListEnd();
              struct.setSourceIsSet(true);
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

    public void write(TProtocol oprot, BookHandoverContext struct) throws TException {
      struct.validate();
      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.isSetPoiId()) {
        oprot.writeFieldBegin(POI_ID_FIELD_DESC);
        oprot.writeI32(struct.poiId);
        oprot.writeFieldEnd();
      }
      if (struct.isSetDeviceId()) {
        oprot.writeFieldBegin(DEVICE_ID_FIELD_DESC);
        oprot.writeString(struct.deviceId);
        oprot.writeFieldEnd();
      }
      if (struct.isSetOperatorId()) {
        oprot.writeFieldBegin(OPERATOR_ID_FIELD_DESC);
        oprot.writeString(struct.operatorId);
        oprot.writeFieldEnd();
      }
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
      if (struct.isSetSource()) {
        oprot.writeFieldBegin(SOURCE_FIELD_DESC);
        oprot.writeListBegin(new TList((byte) 8, struct.source.size()));
        for (Integer elem6 : struct.source) {
          oprot.writeI32(elem6);
        }
        oprot.writeListEnd();
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }
}
