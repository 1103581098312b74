package com.sankuai.sjst.rms.ls.print.api.to;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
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

public class ConfigQueryListResp implements Serializable, Cloneable, TBase<ConfigQueryListResp, ConfigQueryListResp._Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("ConfigQueryListResp");

  private static final TField CONFIG_LIST_FIELD_DESC = new TField("configList", (byte)15, (short)1);

  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new ConfigQueryListRespStandardSchemeFactory());
    schemes.put(TupleScheme.class, new ConfigQueryListRespTupleSchemeFactory());
  }

  public List<ConfigTO> configList;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    CONFIG_LIST((short)1, "configList");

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
        case 1: // CONFIG_LIST
          return CONFIG_LIST;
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

  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.CONFIG_LIST, new FieldMetaData("configList", TFieldRequirementType.DEFAULT, 
        new ListMetaData(TType.LIST, 
            new StructMetaData(TType.STRUCT, ConfigTO.class))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(ConfigQueryListResp.class, metaDataMap);
  }

  public ConfigQueryListResp() {
  }

  public ConfigQueryListResp(
    List<ConfigTO> configList)
  {
    this();
    this.configList = configList;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public ConfigQueryListResp(ConfigQueryListResp other) {
    if (other.isSetConfigList()) {
      List<ConfigTO> _copy1 = new ArrayList<ConfigTO>();
      for (ConfigTO _other_element2 : other.configList) {
        _copy1.add(new ConfigTO(_other_element2));
      }
      this.configList = _copy1;
    }
  }

  public ConfigQueryListResp deepCopy() {
    return new ConfigQueryListResp(this);
  }

  public void clear() {
    this.configList = null;
  }

  public int getConfigListSize() {
    return (this.configList == null) ? 0 : this.configList.size();
  }

  public Iterator<ConfigTO> getConfigListIterator() {
    return (this.configList == null) ? null : this.configList.iterator();
  }

  public void addToConfigList(ConfigTO elem) {
    if (this.configList == null) {
      this.configList = new ArrayList<ConfigTO>();
    }
    this.configList.add(elem);
  }

  public List<ConfigTO> getConfigList() {
    return this.configList;
  }

  public ConfigQueryListResp setConfigList(List<ConfigTO> configList) {
    this.configList = configList;
    return this;
  }

  public void unsetConfigList() {
    this.configList = null;
  }

  /** Returns true if field configList is set (has been assigned a value) and false otherwise */
  public boolean isSetConfigList() {
    return this.configList != null;
  }

  public void setConfigListIsSet(boolean value) {
    if (!value) {
      this.configList = null;
    }
  }

  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case CONFIG_LIST:
      if (value == null) {
        unsetConfigList();
      } else {
        setConfigList((List<ConfigTO>)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case CONFIG_LIST:
      return getConfigList();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case CONFIG_LIST:
      return isSetConfigList();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof ConfigQueryListResp)
      return this.equals((ConfigQueryListResp)that);
    return false;
  }

  public boolean equals(ConfigQueryListResp that) {
    if (that == null)
      return false;

    boolean this_present_configList = true && this.isSetConfigList();
    boolean that_present_configList = true && that.isSetConfigList();
    if (this_present_configList || that_present_configList) {
      if (!(this_present_configList && that_present_configList))
        return false;
      if (!this.configList.equals(that.configList))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public int compareTo(ConfigQueryListResp other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    ConfigQueryListResp typedOther = (ConfigQueryListResp)other;

    lastComparison = Boolean.valueOf(isSetConfigList()).compareTo(typedOther.isSetConfigList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetConfigList()) {
      lastComparison = TBaseHelper.compareTo(this.configList, typedOther.configList);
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
    StringBuilder sb = new StringBuilder("ConfigQueryListResp(");
    boolean first = true;

    sb.append("configList:");
    if (this.configList == null) {
      sb.append("null");
    } else {
      sb.append(this.configList);
    }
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
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  private static class ConfigQueryListRespStandardSchemeFactory implements SchemeFactory {
    public ConfigQueryListRespStandardScheme getScheme() {
      return new ConfigQueryListRespStandardScheme();
    }
  }

  private static class ConfigQueryListRespStandardScheme extends StandardScheme<ConfigQueryListResp> {

    public void read(TProtocol iprot, ConfigQueryListResp struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // CONFIG_LIST
            if (schemeField.type == TType.LIST) {
              {
                TList _list3 = iprot.readListBegin();
                struct.configList = new ArrayList<ConfigTO>(_list3.size);
                for (int _i4 = 0; _i4 < _list3.size; ++_i4)
                {
                  ConfigTO _elem5;
                  _elem5 = new ConfigTO();
                  _elem5.read(iprot);
                  struct.configList.add(_elem5);
                }
                iprot.readListEnd();
              }
              struct.setConfigListIsSet(true);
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

    public void write(TProtocol oprot, ConfigQueryListResp struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.configList != null) {
        oprot.writeFieldBegin(CONFIG_LIST_FIELD_DESC);
        oprot.writeListBegin(new TList((byte)12, struct.configList.size()));
        for (ConfigTO _iter6 : struct.configList)
        {
          _iter6.write(oprot);
        }
        oprot.writeListEnd();
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class ConfigQueryListRespTupleSchemeFactory implements SchemeFactory {
    public ConfigQueryListRespTupleScheme getScheme() {
      return new ConfigQueryListRespTupleScheme();
    }
  }

  private static class ConfigQueryListRespTupleScheme extends TupleScheme<ConfigQueryListResp> {

    @Override
    public void write(TProtocol prot, ConfigQueryListResp struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetConfigList()) {
        optionals.set(0);
      }
      oprot.writeBitSet(optionals, 1);
      if (struct.isSetConfigList()) {
        oprot.writeI32(struct.configList.size());
        for (ConfigTO _iter7 : struct.configList)
        {
          _iter7.write(oprot);
        }
      }
    }

    @Override
    public void read(TProtocol prot, ConfigQueryListResp struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      BitSet incoming = iprot.readBitSet(1);
      if (incoming.get(0)) {
        {
          TList _list8 = new TList((byte)12, iprot.readI32());
          struct.configList = new ArrayList<ConfigTO>(_list8.size);
          for (int _i9 = 0; _i9 < _list8.size; ++_i9)
          {
            ConfigTO _elem10;
            _elem10 = new ConfigTO();
            _elem10.read(iprot);
            struct.configList.add(_elem10);
          }
        }
        struct.setConfigListIsSet(true);
      }
    }
  }

}
