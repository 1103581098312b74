package com.sankuai.rmslocalserver.lsvirtual.req;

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
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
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

public class MonitorReportItemV2 implements Serializable, Cloneable, TBase<MonitorReportItemV2, MonitorReportItemV2._Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("MonitorReportItemV2");

  private static final TField MODULE_NAME_FIELD_DESC = new TField("moduleName", (byte)11, (short)1);
  private static final TField DATA_FIELD_DESC = new TField("data", (byte)15, (short)2);
  private static final TField COMPRESSED_FIELD_DESC = new TField("compressed", (byte)11, (short)3);

  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new MonitorReportItemV2StandardSchemeFactory());
    schemes.put(TupleScheme.class, new MonitorReportItemV2TupleSchemeFactory());
  }

  public String moduleName;
  public List<Byte> data;
  public String compressed;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    MODULE_NAME((short)1, "moduleName"),
    DATA((short)2, "data"),
    COMPRESSED((short)3, "compressed");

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
        case 1: // MODULE_NAME
          return MODULE_NAME;
        case 2: // DATA
          return DATA;
        case 3: // COMPRESSED
          return COMPRESSED;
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
    tmpMap.put(_Fields.MODULE_NAME, new FieldMetaData("moduleName", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.DATA, new FieldMetaData("data", TFieldRequirementType.DEFAULT, 
        new ListMetaData(TType.LIST, 
            new FieldValueMetaData(TType.BYTE))));
    tmpMap.put(_Fields.COMPRESSED, new FieldMetaData("compressed", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(MonitorReportItemV2.class, metaDataMap);
  }

  public MonitorReportItemV2() {
  }

  public MonitorReportItemV2(
    String moduleName,
    List<Byte> data,
    String compressed)
  {
    this();
    this.moduleName = moduleName;
    this.data = data;
    this.compressed = compressed;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public MonitorReportItemV2(MonitorReportItemV2 other) {
    if (other.isSetModuleName()) {
      this.moduleName = other.moduleName;
    }
    if (other.isSetData()) {
      List<Byte> _copy1 = new ArrayList<Byte>();
      for (Byte _other_element2 : other.data) {
        _copy1.add(_other_element2);
      }
      this.data = _copy1;
    }
    if (other.isSetCompressed()) {
      this.compressed = other.compressed;
    }
  }

  public MonitorReportItemV2 deepCopy() {
    return new MonitorReportItemV2(this);
  }

  public void clear() {
    this.moduleName = null;
    this.data = null;
    this.compressed = null;
  }

  public String getModuleName() {
    return this.moduleName;
  }

  public MonitorReportItemV2 setModuleName(String moduleName) {
    this.moduleName = moduleName;
    return this;
  }

  public void unsetModuleName() {
    this.moduleName = null;
  }

  /** Returns true if field moduleName is set (has been assigned a value) and false otherwise */
  public boolean isSetModuleName() {
    return this.moduleName != null;
  }

  public void setModuleNameIsSet(boolean value) {
    if (!value) {
      this.moduleName = null;
    }
  }

  public int getDataSize() {
    return (this.data == null) ? 0 : this.data.size();
  }

  public Iterator<Byte> getDataIterator() {
    return (this.data == null) ? null : this.data.iterator();
  }

  public void addToData(byte elem) {
    if (this.data == null) {
      this.data = new ArrayList<Byte>();
    }
    this.data.add(elem);
  }

  public List<Byte> getData() {
    return this.data;
  }

  public MonitorReportItemV2 setData(List<Byte> data) {
    this.data = data;
    return this;
  }

  public void unsetData() {
    this.data = null;
  }

  /** Returns true if field data is set (has been assigned a value) and false otherwise */
  public boolean isSetData() {
    return this.data != null;
  }

  public void setDataIsSet(boolean value) {
    if (!value) {
      this.data = null;
    }
  }

  public String getCompressed() {
    return this.compressed;
  }

  public MonitorReportItemV2 setCompressed(String compressed) {
    this.compressed = compressed;
    return this;
  }

  public void unsetCompressed() {
    this.compressed = null;
  }

  /** Returns true if field compressed is set (has been assigned a value) and false otherwise */
  public boolean isSetCompressed() {
    return this.compressed != null;
  }

  public void setCompressedIsSet(boolean value) {
    if (!value) {
      this.compressed = null;
    }
  }

  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case MODULE_NAME:
      if (value == null) {
        unsetModuleName();
      } else {
        setModuleName((String)value);
      }
      break;

    case DATA:
      if (value == null) {
        unsetData();
      } else {
        setData((List<Byte>)value);
      }
      break;

    case COMPRESSED:
      if (value == null) {
        unsetCompressed();
      } else {
        setCompressed((String)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case MODULE_NAME:
      return getModuleName();

    case DATA:
      return getData();

    case COMPRESSED:
      return getCompressed();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case MODULE_NAME:
      return isSetModuleName();
    case DATA:
      return isSetData();
    case COMPRESSED:
      return isSetCompressed();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof MonitorReportItemV2)
      return this.equals((MonitorReportItemV2)that);
    return false;
  }

  public boolean equals(MonitorReportItemV2 that) {
    if (that == null)
      return false;

    boolean this_present_moduleName = true && this.isSetModuleName();
    boolean that_present_moduleName = true && that.isSetModuleName();
    if (this_present_moduleName || that_present_moduleName) {
      if (!(this_present_moduleName && that_present_moduleName))
        return false;
      if (!this.moduleName.equals(that.moduleName))
        return false;
    }

    boolean this_present_data = true && this.isSetData();
    boolean that_present_data = true && that.isSetData();
    if (this_present_data || that_present_data) {
      if (!(this_present_data && that_present_data))
        return false;
      if (!this.data.equals(that.data))
        return false;
    }

    boolean this_present_compressed = true && this.isSetCompressed();
    boolean that_present_compressed = true && that.isSetCompressed();
    if (this_present_compressed || that_present_compressed) {
      if (!(this_present_compressed && that_present_compressed))
        return false;
      if (!this.compressed.equals(that.compressed))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public int compareTo(MonitorReportItemV2 other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    MonitorReportItemV2 typedOther = (MonitorReportItemV2)other;

    lastComparison = Boolean.valueOf(isSetModuleName()).compareTo(typedOther.isSetModuleName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetModuleName()) {
      lastComparison = TBaseHelper.a(this.moduleName, typedOther.moduleName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetData()).compareTo(typedOther.isSetData());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetData()) {
      lastComparison = TBaseHelper.a(this.data, typedOther.data);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCompressed()).compareTo(typedOther.isSetCompressed());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCompressed()) {
      lastComparison = TBaseHelper.a(this.compressed, typedOther.compressed);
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
    schemes.get(iprot.F()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.F()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("MonitorReportItemV2(");
    boolean first = true;

    sb.append("moduleName:");
    if (this.moduleName == null) {
      sb.append("null");
    } else {
      sb.append(this.moduleName);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("data:");
    if (this.data == null) {
      sb.append("null");
    } else {
      sb.append(this.data);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("compressed:");
    if (this.compressed == null) {
      sb.append("null");
    } else {
      sb.append(this.compressed);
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

  private static class MonitorReportItemV2StandardSchemeFactory implements SchemeFactory {
    public MonitorReportItemV2StandardScheme getScheme() {
      return new MonitorReportItemV2StandardScheme();
    }
  }

  private static class MonitorReportItemV2StandardScheme extends StandardScheme<MonitorReportItemV2> {

    public void read(TProtocol iprot, MonitorReportItemV2 struct) throws TException {
      TField schemeField;
      iprot.j();
      while (true)
      {
        schemeField = iprot.l();
        if (schemeField.b == TType.STOP) { 
          break;
        }
        switch (schemeField.c) {
          case 1: // MODULE_NAME
            if (schemeField.b == TType.STRING) {
              struct.moduleName = iprot.z();
              struct.setModuleNameIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 2: // DATA
            if (schemeField.b == TType.LIST) {
              {
                TList _list3 = iprot.p();
                struct.data = new ArrayList<Byte>(_list3.b);
                for (int _i4 = 0; _i4 < _list3.b; ++_i4)
                {
                  byte _elem5;
                  _elem5 = iprot.u();
                  struct.data.add(_elem5);
                }
                iprot.q();
              }
              struct.setDataIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 3: // COMPRESSED
            if (schemeField.b == TType.STRING) {
              struct.compressed = iprot.z();
              struct.setCompressedIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          default:
            TProtocolUtil.a(iprot, schemeField.b);
        }
        iprot.m();
      }
      iprot.k();

      // check for required fields of primitive type, which can't be checked in the validate method
      struct.validate();
    }

    public void write(TProtocol oprot, MonitorReportItemV2 struct) throws TException {
      struct.validate();

      oprot.a(STRUCT_DESC);
      if (struct.moduleName != null) {
        oprot.a(MODULE_NAME_FIELD_DESC);
        oprot.a(struct.moduleName);
        oprot.d();
      }
      if (struct.data != null) {
        oprot.a(DATA_FIELD_DESC);
        oprot.a(new TList((byte)3, struct.data.size()));
        for (Byte _iter6 : struct.data)
        {
          oprot.a(_iter6);
        }
        oprot.g();
        oprot.d();
      }
      if (struct.compressed != null) {
        oprot.a(COMPRESSED_FIELD_DESC);
        oprot.a(struct.compressed);
        oprot.d();
      }
      oprot.e();
      oprot.c();
    }

  }

  private static class MonitorReportItemV2TupleSchemeFactory implements SchemeFactory {
    public MonitorReportItemV2TupleScheme getScheme() {
      return new MonitorReportItemV2TupleScheme();
    }
  }

  private static class MonitorReportItemV2TupleScheme extends TupleScheme<MonitorReportItemV2> {

    @Override
    public void write(TProtocol prot, MonitorReportItemV2 struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetModuleName()) {
        optionals.set(0);
      }
      if (struct.isSetData()) {
        optionals.set(1);
      }
      if (struct.isSetCompressed()) {
        optionals.set(2);
      }
      oprot.a(optionals, 3);
      if (struct.isSetModuleName()) {
        oprot.a(struct.moduleName);
      }
      if (struct.isSetData()) {
        oprot.a(struct.data.size());
        for (Byte _iter7 : struct.data)
        {
          oprot.a(_iter7);
        }
      }
      if (struct.isSetCompressed()) {
        oprot.a(struct.compressed);
      }
    }

    @Override
    public void read(TProtocol prot, MonitorReportItemV2 struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      BitSet incoming = iprot.b(3);
      if (incoming.get(0)) {
        struct.moduleName = iprot.z();
        struct.setModuleNameIsSet(true);
      }
      if (incoming.get(1)) {
        {
          TList _list8 = new TList((byte)3, iprot.w());
          struct.data = new ArrayList<Byte>(_list8.b);
          for (int _i9 = 0; _i9 < _list8.b; ++_i9)
          {
            byte _elem10;
            _elem10 = iprot.u();
            struct.data.add(_elem10);
          }
        }
        struct.setDataIsSet(true);
      }
      if (incoming.get(2)) {
        struct.compressed = iprot.z();
        struct.setCompressedIsSet(true);
      }
    }
  }

}
