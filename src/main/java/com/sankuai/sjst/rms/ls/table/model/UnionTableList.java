package com.sankuai.sjst.rms.ls.table.model;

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
 * 联台列表: 每个主单一项
 */
public class UnionTableList implements Serializable, Cloneable, TBase<UnionTableList, UnionTableList._Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("UnionTableList");

  private static final TField TABLE_COMBO_TOLIST_FIELD_DESC = new TField("tableComboTOList", (byte) 15, (short) 1);

  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new UnionTableListStandardSchemeFactory());
  }

  /**
   * 联台项
   */
  public List<UnionItem> tableComboTOList; // optional

  public enum _Fields implements TFieldIdEnum {
    TABLE_COMBO_TOLIST((short) 1, "tableComboTOList");

    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    public static _Fields findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1:
          return TABLE_COMBO_TOLIST;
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
    tmpMap.put(_Fields.TABLE_COMBO_TOLIST, new FieldMetaData("tableComboTOList", (byte) 2, new FieldValueMetaData((byte) 15)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(UnionTableList.class, metaDataMap);
  }

  public UnionTableList() {
  }

  /**
   * Performs a deep copy on <i>other</i>; collections are copied, their elements shared.
   */
  public UnionTableList(UnionTableList other) {
    if (other.tableComboTOList != null) {
      this.tableComboTOList = new ArrayList<UnionItem>(other.tableComboTOList);
    }
  }

  public UnionTableList deepCopy() {
    return new UnionTableList(this);
  }

  @Override
  public void clear() {
    this.tableComboTOList = null;
  }

  public List<UnionItem> getTableComboTOList() {
    return this.tableComboTOList;
  }

  public UnionTableList setTableComboTOList(List<UnionItem> tableComboTOList) {
    this.tableComboTOList = tableComboTOList;
    return this;
  }

  public void unsetTableComboTOList() {
    this.tableComboTOList = null;
  }

  public boolean isSetTableComboTOList() {
    return this.tableComboTOList != null;
  }

  public void setTableComboTOListIsSet(boolean value) {
    if (!value) {
      this.tableComboTOList = null;
    }
  }

  @SuppressWarnings("unchecked")
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
      case TABLE_COMBO_TOLIST:
        if (value == null) {
          unsetTableComboTOList();
        } else {
          setTableComboTOList((List<UnionItem>) value);
        }
        break;
    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
      case TABLE_COMBO_TOLIST:
        return getTableComboTOList();
    }
    throw new IllegalStateException();
  }

  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }
    switch (field) {
      case TABLE_COMBO_TOLIST:
        return isSetTableComboTOList();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    return that instanceof UnionTableList && compareTo((UnionTableList) that) == 0;
  }

  @Override
  public int hashCode() {
    return java.util.Objects.hash(tableComboTOList);
  }

  public int compareTo(UnionTableList other) {
    int lastComparison;
    lastComparison = Boolean.valueOf(isSetTableComboTOList()).compareTo(other.isSetTableComboTOList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTableComboTOList()) {
      lastComparison = TBaseHelper.compareTo(this.tableComboTOList, other.tableComboTOList);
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
    StringBuilder sb = new StringBuilder("UnionTableList(");
    sb.append("tableComboTOList:").append(this.tableComboTOList);
    return sb.append(")").toString();
  }

  public void validate() throws TException {
  }

  private static class UnionTableListStandardSchemeFactory implements SchemeFactory {
    public UnionTableListStandardScheme getScheme() {
      return new UnionTableListStandardScheme();
    }
  }

  private static class UnionTableListStandardScheme extends StandardScheme<UnionTableList> {
    public void read(TProtocol iprot, UnionTableList struct) throws TException {
      iprot.readStructBegin();
      while (true) {
        TField schemeField = iprot.readFieldBegin();
        if (schemeField.type == 0) {
          break;
        }
        switch (schemeField.id) {
          case 1:
            if (schemeField.type == 15) {
              TList list11 = iprot.readListBegin();
              struct.tableComboTOList = new ArrayList<UnionItem>(list11.size);
              for (int i11 = 0; i11 < list11.size; ++i11) {
                UnionItem elem11;
                elem11 = new UnionItem();
                elem11.read(iprot);
                struct.tableComboTOList.add(elem11);
              }
              iprot.readListEnd();
              struct.setTableComboTOListIsSet(true);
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

    public void write(TProtocol oprot, UnionTableList struct) throws TException {
      struct.validate();
      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.isSetTableComboTOList()) {
        oprot.writeFieldBegin(TABLE_COMBO_TOLIST_FIELD_DESC);
        oprot.writeListBegin(new TList((byte) 12, struct.tableComboTOList.size()));
        for (UnionItem elem11 : struct.tableComboTOList) {
          elem11.write(oprot);
        }
        oprot.writeListEnd();
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }
}
