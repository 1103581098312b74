package com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1;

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

public class PosSideGroupV1TO implements Serializable, Cloneable, TBase<PosSideGroupV1TO, PosSideGroupV1TO._Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("PosSideGroupV1TO");

  private static final TField ID_FIELD_DESC = new TField("id", (byte)10, (short)1);
  private static final TField NAME_FIELD_DESC = new TField("name", (byte)11, (short)2);
  private static final TField SIDE_GOODS_SPU_LIST_FIELD_DESC = new TField("sideGoodsSpuList", (byte)15, (short)3);
  private static final TField SALE_SETTING_FIELD_DESC = new TField("saleSetting", (byte)11, (short)4);

  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new PosSideGroupV1TOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new PosSideGroupV1TOTupleSchemeFactory());
  }

  public long id;
  public String name;
  public List<String> sideGoodsSpuList;
  public String saleSetting;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    ID((short)1, "id"),
    NAME((short)2, "name"),
    SIDE_GOODS_SPU_LIST((short)3, "sideGoodsSpuList"),
    SALE_SETTING((short)4, "saleSetting");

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
        case 1: // ID
          return ID;
        case 2: // NAME
          return NAME;
        case 3: // SIDE_GOODS_SPU_LIST
          return SIDE_GOODS_SPU_LIST;
        case 4: // SALE_SETTING
          return SALE_SETTING;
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

  // isset id assignments
  private static final int __ID_ISSET_ID = 0;
  private BitSet __isset_bit_vector = new BitSet(1);
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.ID, new FieldMetaData("id", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.NAME, new FieldMetaData("name", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.SIDE_GOODS_SPU_LIST, new FieldMetaData("sideGoodsSpuList", TFieldRequirementType.DEFAULT, 
        new ListMetaData(TType.LIST, 
            new FieldValueMetaData(TType.STRING))));
    tmpMap.put(_Fields.SALE_SETTING, new FieldMetaData("saleSetting", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(PosSideGroupV1TO.class, metaDataMap);
  }

  public PosSideGroupV1TO() {
  }

  public PosSideGroupV1TO(
    long id,
    String name,
    List<String> sideGoodsSpuList,
    String saleSetting)
  {
    this();
    this.id = id;
    setIdIsSet(true);
    this.name = name;
    this.sideGoodsSpuList = sideGoodsSpuList;
    this.saleSetting = saleSetting;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public PosSideGroupV1TO(PosSideGroupV1TO other) {
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.id = other.id;
    if (other.isSetName()) {
      this.name = other.name;
    }
    if (other.isSetSideGoodsSpuList()) {
      List<String> _copy1 = new ArrayList<String>();
      for (String _other_element2 : other.sideGoodsSpuList) {
        _copy1.add(_other_element2);
      }
      this.sideGoodsSpuList = _copy1;
    }
    if (other.isSetSaleSetting()) {
      this.saleSetting = other.saleSetting;
    }
  }

  public PosSideGroupV1TO deepCopy() {
    return new PosSideGroupV1TO(this);
  }

  public void clear() {
    setIdIsSet(false);
    this.id = 0L;
    this.name = null;
    this.sideGoodsSpuList = null;
    this.saleSetting = null;
  }

  public long getId() {
    return this.id;
  }

  public PosSideGroupV1TO setId(long id) {
    this.id = id;
    setIdIsSet(true);
    return this;
  }

  public void unsetId() {
    __isset_bit_vector.clear(__ID_ISSET_ID);
  }

  /** Returns true if field id is set (has been assigned a value) and false otherwise */
  public boolean isSetId() {
    return __isset_bit_vector.get(__ID_ISSET_ID);
  }

  public void setIdIsSet(boolean value) {
    __isset_bit_vector.set(__ID_ISSET_ID, value);
  }

  public String getName() {
    return this.name;
  }

  public PosSideGroupV1TO setName(String name) {
    this.name = name;
    return this;
  }

  public void unsetName() {
    this.name = null;
  }

  /** Returns true if field name is set (has been assigned a value) and false otherwise */
  public boolean isSetName() {
    return this.name != null;
  }

  public void setNameIsSet(boolean value) {
    if (!value) {
      this.name = null;
    }
  }

  public int getSideGoodsSpuListSize() {
    return (this.sideGoodsSpuList == null) ? 0 : this.sideGoodsSpuList.size();
  }

  public Iterator<String> getSideGoodsSpuListIterator() {
    return (this.sideGoodsSpuList == null) ? null : this.sideGoodsSpuList.iterator();
  }

  public void addToSideGoodsSpuList(String elem) {
    if (this.sideGoodsSpuList == null) {
      this.sideGoodsSpuList = new ArrayList<String>();
    }
    this.sideGoodsSpuList.add(elem);
  }

  public List<String> getSideGoodsSpuList() {
    return this.sideGoodsSpuList;
  }

  public PosSideGroupV1TO setSideGoodsSpuList(List<String> sideGoodsSpuList) {
    this.sideGoodsSpuList = sideGoodsSpuList;
    return this;
  }

  public void unsetSideGoodsSpuList() {
    this.sideGoodsSpuList = null;
  }

  /** Returns true if field sideGoodsSpuList is set (has been assigned a value) and false otherwise */
  public boolean isSetSideGoodsSpuList() {
    return this.sideGoodsSpuList != null;
  }

  public void setSideGoodsSpuListIsSet(boolean value) {
    if (!value) {
      this.sideGoodsSpuList = null;
    }
  }

  public String getSaleSetting() {
    return this.saleSetting;
  }

  public PosSideGroupV1TO setSaleSetting(String saleSetting) {
    this.saleSetting = saleSetting;
    return this;
  }

  public void unsetSaleSetting() {
    this.saleSetting = null;
  }

  /** Returns true if field saleSetting is set (has been assigned a value) and false otherwise */
  public boolean isSetSaleSetting() {
    return this.saleSetting != null;
  }

  public void setSaleSettingIsSet(boolean value) {
    if (!value) {
      this.saleSetting = null;
    }
  }

  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case ID:
      if (value == null) {
        unsetId();
      } else {
        setId((Long)value);
      }
      break;

    case NAME:
      if (value == null) {
        unsetName();
      } else {
        setName((String)value);
      }
      break;

    case SIDE_GOODS_SPU_LIST:
      if (value == null) {
        unsetSideGoodsSpuList();
      } else {
        setSideGoodsSpuList((List<String>)value);
      }
      break;

    case SALE_SETTING:
      if (value == null) {
        unsetSaleSetting();
      } else {
        setSaleSetting((String)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case ID:
      return Long.valueOf(getId());

    case NAME:
      return getName();

    case SIDE_GOODS_SPU_LIST:
      return getSideGoodsSpuList();

    case SALE_SETTING:
      return getSaleSetting();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case ID:
      return isSetId();
    case NAME:
      return isSetName();
    case SIDE_GOODS_SPU_LIST:
      return isSetSideGoodsSpuList();
    case SALE_SETTING:
      return isSetSaleSetting();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof PosSideGroupV1TO)
      return this.equals((PosSideGroupV1TO)that);
    return false;
  }

  public boolean equals(PosSideGroupV1TO that) {
    if (that == null)
      return false;

    boolean this_present_id = true;
    boolean that_present_id = true;
    if (this_present_id || that_present_id) {
      if (!(this_present_id && that_present_id))
        return false;
      if (this.id != that.id)
        return false;
    }

    boolean this_present_name = true && this.isSetName();
    boolean that_present_name = true && that.isSetName();
    if (this_present_name || that_present_name) {
      if (!(this_present_name && that_present_name))
        return false;
      if (!this.name.equals(that.name))
        return false;
    }

    boolean this_present_sideGoodsSpuList = true && this.isSetSideGoodsSpuList();
    boolean that_present_sideGoodsSpuList = true && that.isSetSideGoodsSpuList();
    if (this_present_sideGoodsSpuList || that_present_sideGoodsSpuList) {
      if (!(this_present_sideGoodsSpuList && that_present_sideGoodsSpuList))
        return false;
      if (!this.sideGoodsSpuList.equals(that.sideGoodsSpuList))
        return false;
    }

    boolean this_present_saleSetting = true && this.isSetSaleSetting();
    boolean that_present_saleSetting = true && that.isSetSaleSetting();
    if (this_present_saleSetting || that_present_saleSetting) {
      if (!(this_present_saleSetting && that_present_saleSetting))
        return false;
      if (!this.saleSetting.equals(that.saleSetting))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public int compareTo(PosSideGroupV1TO other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    PosSideGroupV1TO typedOther = (PosSideGroupV1TO)other;

    lastComparison = Boolean.valueOf(isSetId()).compareTo(typedOther.isSetId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetId()) {
      lastComparison = TBaseHelper.a(this.id, typedOther.id);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetName()).compareTo(typedOther.isSetName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetName()) {
      lastComparison = TBaseHelper.a(this.name, typedOther.name);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSideGoodsSpuList()).compareTo(typedOther.isSetSideGoodsSpuList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSideGoodsSpuList()) {
      lastComparison = TBaseHelper.a(this.sideGoodsSpuList, typedOther.sideGoodsSpuList);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSaleSetting()).compareTo(typedOther.isSetSaleSetting());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSaleSetting()) {
      lastComparison = TBaseHelper.a(this.saleSetting, typedOther.saleSetting);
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
    StringBuilder sb = new StringBuilder("PosSideGroupV1TO(");
    boolean first = true;

    sb.append("id:");
    sb.append(this.id);
    first = false;
    if (!first) sb.append(", ");
    sb.append("name:");
    if (this.name == null) {
      sb.append("null");
    } else {
      sb.append(this.name);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("sideGoodsSpuList:");
    if (this.sideGoodsSpuList == null) {
      sb.append("null");
    } else {
      sb.append(this.sideGoodsSpuList);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("saleSetting:");
    if (this.saleSetting == null) {
      sb.append("null");
    } else {
      sb.append(this.saleSetting);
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
      // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
      __isset_bit_vector = new BitSet(1);
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  private static class PosSideGroupV1TOStandardSchemeFactory implements SchemeFactory {
    public PosSideGroupV1TOStandardScheme getScheme() {
      return new PosSideGroupV1TOStandardScheme();
    }
  }

  private static class PosSideGroupV1TOStandardScheme extends StandardScheme<PosSideGroupV1TO> {

    public void read(TProtocol iprot, PosSideGroupV1TO struct) throws TException {
      TField schemeField;
      iprot.j();
      while (true)
      {
        schemeField = iprot.l();
        if (schemeField.b == TType.STOP) { 
          break;
        }
        switch (schemeField.c) {
          case 1: // ID
            if (schemeField.b == TType.I64) {
              struct.id = iprot.x();
              struct.setIdIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 2: // NAME
            if (schemeField.b == TType.STRING) {
              struct.name = iprot.z();
              struct.setNameIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 3: // SIDE_GOODS_SPU_LIST
            if (schemeField.b == TType.LIST) {
              {
                TList _list3 = iprot.p();
                struct.sideGoodsSpuList = new ArrayList<String>(_list3.b);
                for (int _i4 = 0; _i4 < _list3.b; ++_i4)
                {
                  String _elem5;
                  _elem5 = iprot.z();
                  struct.sideGoodsSpuList.add(_elem5);
                }
                iprot.q();
              }
              struct.setSideGoodsSpuListIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 4: // SALE_SETTING
            if (schemeField.b == TType.STRING) {
              struct.saleSetting = iprot.z();
              struct.setSaleSettingIsSet(true);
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

    public void write(TProtocol oprot, PosSideGroupV1TO struct) throws TException {
      struct.validate();

      oprot.a(STRUCT_DESC);
      oprot.a(ID_FIELD_DESC);
      oprot.a(struct.id);
      oprot.d();
      if (struct.name != null) {
        oprot.a(NAME_FIELD_DESC);
        oprot.a(struct.name);
        oprot.d();
      }
      if (struct.sideGoodsSpuList != null) {
        oprot.a(SIDE_GOODS_SPU_LIST_FIELD_DESC);
        oprot.a(new TList((byte)11, struct.sideGoodsSpuList.size()));
        for (String _iter6 : struct.sideGoodsSpuList)
        {
          oprot.a(_iter6);
        }
        oprot.g();
        oprot.d();
      }
      if (struct.saleSetting != null) {
        oprot.a(SALE_SETTING_FIELD_DESC);
        oprot.a(struct.saleSetting);
        oprot.d();
      }
      oprot.e();
      oprot.c();
    }

  }

  private static class PosSideGroupV1TOTupleSchemeFactory implements SchemeFactory {
    public PosSideGroupV1TOTupleScheme getScheme() {
      return new PosSideGroupV1TOTupleScheme();
    }
  }

  private static class PosSideGroupV1TOTupleScheme extends TupleScheme<PosSideGroupV1TO> {

    @Override
    public void write(TProtocol prot, PosSideGroupV1TO struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetId()) {
        optionals.set(0);
      }
      if (struct.isSetName()) {
        optionals.set(1);
      }
      if (struct.isSetSideGoodsSpuList()) {
        optionals.set(2);
      }
      if (struct.isSetSaleSetting()) {
        optionals.set(3);
      }
      oprot.a(optionals, 4);
      if (struct.isSetId()) {
        oprot.a(struct.id);
      }
      if (struct.isSetName()) {
        oprot.a(struct.name);
      }
      if (struct.isSetSideGoodsSpuList()) {
        oprot.a(struct.sideGoodsSpuList.size());
        for (String _iter7 : struct.sideGoodsSpuList)
        {
          oprot.a(_iter7);
        }
      }
      if (struct.isSetSaleSetting()) {
        oprot.a(struct.saleSetting);
      }
    }

    @Override
    public void read(TProtocol prot, PosSideGroupV1TO struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      BitSet incoming = iprot.b(4);
      if (incoming.get(0)) {
        struct.id = iprot.x();
        struct.setIdIsSet(true);
      }
      if (incoming.get(1)) {
        struct.name = iprot.z();
        struct.setNameIsSet(true);
      }
      if (incoming.get(2)) {
        {
          TList _list8 = new TList((byte)11, iprot.w());
          struct.sideGoodsSpuList = new ArrayList<String>(_list8.b);
          for (int _i9 = 0; _i9 < _list8.b; ++_i9)
          {
            String _elem10;
            _elem10 = iprot.z();
            struct.sideGoodsSpuList.add(_elem10);
          }
        }
        struct.setSideGoodsSpuListIsSet(true);
      }
      if (incoming.get(3)) {
        struct.saleSetting = iprot.z();
        struct.setSaleSettingIsSet(true);
      }
    }
  }

}
