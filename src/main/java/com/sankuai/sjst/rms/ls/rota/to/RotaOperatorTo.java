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
import org.apache.thrift.protocol.TMap;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;

/**
 * 交班员工列表
 */
public class RotaOperatorTo implements Serializable, Cloneable, TBase<RotaOperatorTo, RotaOperatorTo._Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("RotaOperatorTo");

  private static final TField OPERATOR_LIST_FIELD_DESC = new TField("operatorList", (byte) 13, (short) 1);

  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new RotaOperatorToStandardSchemeFactory());
  }

  /**
   * 员工id -> 员工名称
   */
  public Map<Integer,String> operatorList; // optional

  public enum _Fields implements TFieldIdEnum {
    OPERATOR_LIST((short) 1, "operatorList");

    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    public static _Fields findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1:
          return OPERATOR_LIST;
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
    tmpMap.put(_Fields.OPERATOR_LIST, new FieldMetaData("operatorList", (byte) 2, new FieldValueMetaData((byte) 13)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(RotaOperatorTo.class, metaDataMap);
  }

  public RotaOperatorTo() {
  }

  /**
   * Performs a deep copy on <i>other</i>; collections are copied, their elements shared.
   */
  public RotaOperatorTo(RotaOperatorTo other) {
    if (other.operatorList != null) {
      this.operatorList = new HashMap<Integer,String>(other.operatorList);
    }
  }

  public RotaOperatorTo deepCopy() {
    return new RotaOperatorTo(this);
  }

  @Override
  public void clear() {
    this.operatorList = null;
  }

  public Map<Integer,String> getOperatorList() {
    return this.operatorList;
  }

  public RotaOperatorTo setOperatorList(Map<Integer,String> operatorList) {
    this.operatorList = operatorList;
    return this;
  }

  public void unsetOperatorList() {
    this.operatorList = null;
  }

  public boolean isSetOperatorList() {
    return this.operatorList != null;
  }

  public void setOperatorListIsSet(boolean value) {
    if (!value) {
      this.operatorList = null;
    }
  }

  @SuppressWarnings("unchecked")
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
      case OPERATOR_LIST:
        if (value == null) {
          unsetOperatorList();
        } else {
          setOperatorList((Map<Integer,String>) value);
        }
        break;
    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
      case OPERATOR_LIST:
        return getOperatorList();
    }
    throw new IllegalStateException();
  }

  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }
    switch (field) {
      case OPERATOR_LIST:
        return isSetOperatorList();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    return that instanceof RotaOperatorTo && compareTo((RotaOperatorTo) that) == 0;
  }

  @Override
  public int hashCode() {
    return java.util.Objects.hash(operatorList);
  }

  public int compareTo(RotaOperatorTo other) {
    int lastComparison;
    lastComparison = Boolean.valueOf(isSetOperatorList()).compareTo(other.isSetOperatorList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOperatorList()) {
      lastComparison = TBaseHelper.compareTo(this.operatorList, other.operatorList);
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
    StringBuilder sb = new StringBuilder("RotaOperatorTo(");
    sb.append("operatorList:").append(this.operatorList);
    return sb.append(")").toString();
  }

  public void validate() throws TException {
  }

  private static class RotaOperatorToStandardSchemeFactory implements SchemeFactory {
    public RotaOperatorToStandardScheme getScheme() {
      return new RotaOperatorToStandardScheme();
    }
  }

  private static class RotaOperatorToStandardScheme extends StandardScheme<RotaOperatorTo> {
    public void read(TProtocol iprot, RotaOperatorTo struct) throws TException {
      iprot.readStructBegin();
      while (true) {
        TField schemeField = iprot.readFieldBegin();
        if (schemeField.type == 0) {
          break;
        }
        switch (schemeField.id) {
          case 1:
            if (schemeField.type == 13) {
              TMap map7 = iprot.readMapBegin();
              struct.operatorList = new HashMap<Integer,String>(2 * map7.size);
              for (int i7 = 0; i7 < map7.size; ++i7) {
                int key7;
                key7 = iprot.readI32();
                String val7;
                val7 = iprot.readString();
                struct.operatorList.put(key7, val7);
              }
              iprot.readMapEnd();
              struct.setOperatorListIsSet(true);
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

    public void write(TProtocol oprot, RotaOperatorTo struct) throws TException {
      struct.validate();
      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.isSetOperatorList()) {
        oprot.writeFieldBegin(OPERATOR_LIST_FIELD_DESC);
        oprot.writeMapBegin(new TMap((byte) 8, (byte) 11, struct.operatorList.size()));
        for (Map.Entry<Integer, String> entry7 : struct.operatorList.entrySet()) {
          oprot.writeI32(entry7.getKey());
          oprot.writeString(entry7.getValue());
        }
        oprot.writeMapEnd();
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }
}
