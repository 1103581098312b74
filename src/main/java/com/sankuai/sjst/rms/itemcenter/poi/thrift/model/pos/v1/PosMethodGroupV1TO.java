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

public class PosMethodGroupV1TO implements Serializable, Cloneable, TBase<PosMethodGroupV1TO, PosMethodGroupV1TO._Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("PosMethodGroupV1TO");

  private static final TField ID_FIELD_DESC = new TField("id", (byte)10, (short)1);
  private static final TField NAME_FIELD_DESC = new TField("name", (byte)11, (short)2);
  private static final TField GOODS_METHOD_LIST_FIELD_DESC = new TField("goodsMethodList", (byte)15, (short)3);
  private static final TField SELECT_TYPE_FIELD_DESC = new TField("selectType", (byte)8, (short)4);
  private static final TField SALE_SETTING_FIELD_DESC = new TField("saleSetting", (byte)11, (short)5);
  private static final TField PUBLISH_TYPE_FIELD_DESC = new TField("publishType", (byte)8, (short)6);
  private static final TField WM_SOURCE_FIELD_DESC = new TField("wmSource", (byte)8, (short)7);

  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new PosMethodGroupV1TOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new PosMethodGroupV1TOTupleSchemeFactory());
  }

  public long id;
  public String name;
  public List<String> goodsMethodList;
  public int selectType;
  public String saleSetting;
  public int publishType;
  public int wmSource;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    ID((short)1, "id"),
    NAME((short)2, "name"),
    GOODS_METHOD_LIST((short)3, "goodsMethodList"),
    SELECT_TYPE((short)4, "selectType"),
    SALE_SETTING((short)5, "saleSetting"),
    PUBLISH_TYPE((short)6, "publishType"),
    WM_SOURCE((short)7, "wmSource");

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
        case 3: // GOODS_METHOD_LIST
          return GOODS_METHOD_LIST;
        case 4: // SELECT_TYPE
          return SELECT_TYPE;
        case 5: // SALE_SETTING
          return SALE_SETTING;
        case 6: // PUBLISH_TYPE
          return PUBLISH_TYPE;
        case 7: // WM_SOURCE
          return WM_SOURCE;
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
  private static final int __SELECTTYPE_ISSET_ID = 1;
  private static final int __PUBLISHTYPE_ISSET_ID = 2;
  private static final int __WMSOURCE_ISSET_ID = 3;
  private BitSet __isset_bit_vector = new BitSet(4);
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.ID, new FieldMetaData("id", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.NAME, new FieldMetaData("name", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.GOODS_METHOD_LIST, new FieldMetaData("goodsMethodList", TFieldRequirementType.DEFAULT, 
        new ListMetaData(TType.LIST, 
            new FieldValueMetaData(TType.STRING))));
    tmpMap.put(_Fields.SELECT_TYPE, new FieldMetaData("selectType", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.SALE_SETTING, new FieldMetaData("saleSetting", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.PUBLISH_TYPE, new FieldMetaData("publishType", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.WM_SOURCE, new FieldMetaData("wmSource", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(PosMethodGroupV1TO.class, metaDataMap);
  }

  public PosMethodGroupV1TO() {
  }

  public PosMethodGroupV1TO(
    long id,
    String name,
    List<String> goodsMethodList,
    int selectType,
    String saleSetting,
    int publishType,
    int wmSource)
  {
    this();
    this.id = id;
    setIdIsSet(true);
    this.name = name;
    this.goodsMethodList = goodsMethodList;
    this.selectType = selectType;
    setSelectTypeIsSet(true);
    this.saleSetting = saleSetting;
    this.publishType = publishType;
    setPublishTypeIsSet(true);
    this.wmSource = wmSource;
    setWmSourceIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public PosMethodGroupV1TO(PosMethodGroupV1TO other) {
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.id = other.id;
    if (other.isSetName()) {
      this.name = other.name;
    }
    if (other.isSetGoodsMethodList()) {
      List<String> _copy1 = new ArrayList<String>();
      for (String _other_element2 : other.goodsMethodList) {
        _copy1.add(_other_element2);
      }
      this.goodsMethodList = _copy1;
    }
    this.selectType = other.selectType;
    if (other.isSetSaleSetting()) {
      this.saleSetting = other.saleSetting;
    }
    this.publishType = other.publishType;
    this.wmSource = other.wmSource;
  }

  public PosMethodGroupV1TO deepCopy() {
    return new PosMethodGroupV1TO(this);
  }

  public void clear() {
    setIdIsSet(false);
    this.id = 0L;
    this.name = null;
    this.goodsMethodList = null;
    setSelectTypeIsSet(false);
    this.selectType = 0;
    this.saleSetting = null;
    setPublishTypeIsSet(false);
    this.publishType = 0;
    setWmSourceIsSet(false);
    this.wmSource = 0;
  }

  public long getId() {
    return this.id;
  }

  public PosMethodGroupV1TO setId(long id) {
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

  public PosMethodGroupV1TO setName(String name) {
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

  public int getGoodsMethodListSize() {
    return (this.goodsMethodList == null) ? 0 : this.goodsMethodList.size();
  }

  public Iterator<String> getGoodsMethodListIterator() {
    return (this.goodsMethodList == null) ? null : this.goodsMethodList.iterator();
  }

  public void addToGoodsMethodList(String elem) {
    if (this.goodsMethodList == null) {
      this.goodsMethodList = new ArrayList<String>();
    }
    this.goodsMethodList.add(elem);
  }

  public List<String> getGoodsMethodList() {
    return this.goodsMethodList;
  }

  public PosMethodGroupV1TO setGoodsMethodList(List<String> goodsMethodList) {
    this.goodsMethodList = goodsMethodList;
    return this;
  }

  public void unsetGoodsMethodList() {
    this.goodsMethodList = null;
  }

  /** Returns true if field goodsMethodList is set (has been assigned a value) and false otherwise */
  public boolean isSetGoodsMethodList() {
    return this.goodsMethodList != null;
  }

  public void setGoodsMethodListIsSet(boolean value) {
    if (!value) {
      this.goodsMethodList = null;
    }
  }

  public int getSelectType() {
    return this.selectType;
  }

  public PosMethodGroupV1TO setSelectType(int selectType) {
    this.selectType = selectType;
    setSelectTypeIsSet(true);
    return this;
  }

  public void unsetSelectType() {
    __isset_bit_vector.clear(__SELECTTYPE_ISSET_ID);
  }

  /** Returns true if field selectType is set (has been assigned a value) and false otherwise */
  public boolean isSetSelectType() {
    return __isset_bit_vector.get(__SELECTTYPE_ISSET_ID);
  }

  public void setSelectTypeIsSet(boolean value) {
    __isset_bit_vector.set(__SELECTTYPE_ISSET_ID, value);
  }

  public String getSaleSetting() {
    return this.saleSetting;
  }

  public PosMethodGroupV1TO setSaleSetting(String saleSetting) {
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

  public int getPublishType() {
    return this.publishType;
  }

  public PosMethodGroupV1TO setPublishType(int publishType) {
    this.publishType = publishType;
    setPublishTypeIsSet(true);
    return this;
  }

  public void unsetPublishType() {
    __isset_bit_vector.clear(__PUBLISHTYPE_ISSET_ID);
  }

  /** Returns true if field publishType is set (has been assigned a value) and false otherwise */
  public boolean isSetPublishType() {
    return __isset_bit_vector.get(__PUBLISHTYPE_ISSET_ID);
  }

  public void setPublishTypeIsSet(boolean value) {
    __isset_bit_vector.set(__PUBLISHTYPE_ISSET_ID, value);
  }

  public int getWmSource() {
    return this.wmSource;
  }

  public PosMethodGroupV1TO setWmSource(int wmSource) {
    this.wmSource = wmSource;
    setWmSourceIsSet(true);
    return this;
  }

  public void unsetWmSource() {
    __isset_bit_vector.clear(__WMSOURCE_ISSET_ID);
  }

  /** Returns true if field wmSource is set (has been assigned a value) and false otherwise */
  public boolean isSetWmSource() {
    return __isset_bit_vector.get(__WMSOURCE_ISSET_ID);
  }

  public void setWmSourceIsSet(boolean value) {
    __isset_bit_vector.set(__WMSOURCE_ISSET_ID, value);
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

    case GOODS_METHOD_LIST:
      if (value == null) {
        unsetGoodsMethodList();
      } else {
        setGoodsMethodList((List<String>)value);
      }
      break;

    case SELECT_TYPE:
      if (value == null) {
        unsetSelectType();
      } else {
        setSelectType((Integer)value);
      }
      break;

    case SALE_SETTING:
      if (value == null) {
        unsetSaleSetting();
      } else {
        setSaleSetting((String)value);
      }
      break;

    case PUBLISH_TYPE:
      if (value == null) {
        unsetPublishType();
      } else {
        setPublishType((Integer)value);
      }
      break;

    case WM_SOURCE:
      if (value == null) {
        unsetWmSource();
      } else {
        setWmSource((Integer)value);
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

    case GOODS_METHOD_LIST:
      return getGoodsMethodList();

    case SELECT_TYPE:
      return Integer.valueOf(getSelectType());

    case SALE_SETTING:
      return getSaleSetting();

    case PUBLISH_TYPE:
      return Integer.valueOf(getPublishType());

    case WM_SOURCE:
      return Integer.valueOf(getWmSource());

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
    case GOODS_METHOD_LIST:
      return isSetGoodsMethodList();
    case SELECT_TYPE:
      return isSetSelectType();
    case SALE_SETTING:
      return isSetSaleSetting();
    case PUBLISH_TYPE:
      return isSetPublishType();
    case WM_SOURCE:
      return isSetWmSource();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof PosMethodGroupV1TO)
      return this.equals((PosMethodGroupV1TO)that);
    return false;
  }

  public boolean equals(PosMethodGroupV1TO that) {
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

    boolean this_present_goodsMethodList = true && this.isSetGoodsMethodList();
    boolean that_present_goodsMethodList = true && that.isSetGoodsMethodList();
    if (this_present_goodsMethodList || that_present_goodsMethodList) {
      if (!(this_present_goodsMethodList && that_present_goodsMethodList))
        return false;
      if (!this.goodsMethodList.equals(that.goodsMethodList))
        return false;
    }

    boolean this_present_selectType = true;
    boolean that_present_selectType = true;
    if (this_present_selectType || that_present_selectType) {
      if (!(this_present_selectType && that_present_selectType))
        return false;
      if (this.selectType != that.selectType)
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

    boolean this_present_publishType = true;
    boolean that_present_publishType = true;
    if (this_present_publishType || that_present_publishType) {
      if (!(this_present_publishType && that_present_publishType))
        return false;
      if (this.publishType != that.publishType)
        return false;
    }

    boolean this_present_wmSource = true;
    boolean that_present_wmSource = true;
    if (this_present_wmSource || that_present_wmSource) {
      if (!(this_present_wmSource && that_present_wmSource))
        return false;
      if (this.wmSource != that.wmSource)
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public int compareTo(PosMethodGroupV1TO other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    PosMethodGroupV1TO typedOther = (PosMethodGroupV1TO)other;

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
    lastComparison = Boolean.valueOf(isSetGoodsMethodList()).compareTo(typedOther.isSetGoodsMethodList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetGoodsMethodList()) {
      lastComparison = TBaseHelper.a(this.goodsMethodList, typedOther.goodsMethodList);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSelectType()).compareTo(typedOther.isSetSelectType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSelectType()) {
      lastComparison = TBaseHelper.a(this.selectType, typedOther.selectType);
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
    lastComparison = Boolean.valueOf(isSetPublishType()).compareTo(typedOther.isSetPublishType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPublishType()) {
      lastComparison = TBaseHelper.a(this.publishType, typedOther.publishType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetWmSource()).compareTo(typedOther.isSetWmSource());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetWmSource()) {
      lastComparison = TBaseHelper.a(this.wmSource, typedOther.wmSource);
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
    StringBuilder sb = new StringBuilder("PosMethodGroupV1TO(");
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
    sb.append("goodsMethodList:");
    if (this.goodsMethodList == null) {
      sb.append("null");
    } else {
      sb.append(this.goodsMethodList);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("selectType:");
    sb.append(this.selectType);
    first = false;
    if (!first) sb.append(", ");
    sb.append("saleSetting:");
    if (this.saleSetting == null) {
      sb.append("null");
    } else {
      sb.append(this.saleSetting);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("publishType:");
    sb.append(this.publishType);
    first = false;
    if (!first) sb.append(", ");
    sb.append("wmSource:");
    sb.append(this.wmSource);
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

  private static class PosMethodGroupV1TOStandardSchemeFactory implements SchemeFactory {
    public PosMethodGroupV1TOStandardScheme getScheme() {
      return new PosMethodGroupV1TOStandardScheme();
    }
  }

  private static class PosMethodGroupV1TOStandardScheme extends StandardScheme<PosMethodGroupV1TO> {

    public void read(TProtocol iprot, PosMethodGroupV1TO struct) throws TException {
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
          case 3: // GOODS_METHOD_LIST
            if (schemeField.b == TType.LIST) {
              {
                TList _list3 = iprot.p();
                struct.goodsMethodList = new ArrayList<String>(_list3.b);
                for (int _i4 = 0; _i4 < _list3.b; ++_i4)
                {
                  String _elem5;
                  _elem5 = iprot.z();
                  struct.goodsMethodList.add(_elem5);
                }
                iprot.q();
              }
              struct.setGoodsMethodListIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 4: // SELECT_TYPE
            if (schemeField.b == TType.I32) {
              struct.selectType = iprot.w();
              struct.setSelectTypeIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 5: // SALE_SETTING
            if (schemeField.b == TType.STRING) {
              struct.saleSetting = iprot.z();
              struct.setSaleSettingIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 6: // PUBLISH_TYPE
            if (schemeField.b == TType.I32) {
              struct.publishType = iprot.w();
              struct.setPublishTypeIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 7: // WM_SOURCE
            if (schemeField.b == TType.I32) {
              struct.wmSource = iprot.w();
              struct.setWmSourceIsSet(true);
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

    public void write(TProtocol oprot, PosMethodGroupV1TO struct) throws TException {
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
      if (struct.goodsMethodList != null) {
        oprot.a(GOODS_METHOD_LIST_FIELD_DESC);
        oprot.a(new TList((byte)11, struct.goodsMethodList.size()));
        for (String _iter6 : struct.goodsMethodList)
        {
          oprot.a(_iter6);
        }
        oprot.g();
        oprot.d();
      }
      oprot.a(SELECT_TYPE_FIELD_DESC);
      oprot.a(struct.selectType);
      oprot.d();
      if (struct.saleSetting != null) {
        oprot.a(SALE_SETTING_FIELD_DESC);
        oprot.a(struct.saleSetting);
        oprot.d();
      }
      oprot.a(PUBLISH_TYPE_FIELD_DESC);
      oprot.a(struct.publishType);
      oprot.d();
      oprot.a(WM_SOURCE_FIELD_DESC);
      oprot.a(struct.wmSource);
      oprot.d();
      oprot.e();
      oprot.c();
    }

  }

  private static class PosMethodGroupV1TOTupleSchemeFactory implements SchemeFactory {
    public PosMethodGroupV1TOTupleScheme getScheme() {
      return new PosMethodGroupV1TOTupleScheme();
    }
  }

  private static class PosMethodGroupV1TOTupleScheme extends TupleScheme<PosMethodGroupV1TO> {

    @Override
    public void write(TProtocol prot, PosMethodGroupV1TO struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetId()) {
        optionals.set(0);
      }
      if (struct.isSetName()) {
        optionals.set(1);
      }
      if (struct.isSetGoodsMethodList()) {
        optionals.set(2);
      }
      if (struct.isSetSelectType()) {
        optionals.set(3);
      }
      if (struct.isSetSaleSetting()) {
        optionals.set(4);
      }
      if (struct.isSetPublishType()) {
        optionals.set(5);
      }
      if (struct.isSetWmSource()) {
        optionals.set(6);
      }
      oprot.a(optionals, 7);
      if (struct.isSetId()) {
        oprot.a(struct.id);
      }
      if (struct.isSetName()) {
        oprot.a(struct.name);
      }
      if (struct.isSetGoodsMethodList()) {
        oprot.a(struct.goodsMethodList.size());
        for (String _iter7 : struct.goodsMethodList)
        {
          oprot.a(_iter7);
        }
      }
      if (struct.isSetSelectType()) {
        oprot.a(struct.selectType);
      }
      if (struct.isSetSaleSetting()) {
        oprot.a(struct.saleSetting);
      }
      if (struct.isSetPublishType()) {
        oprot.a(struct.publishType);
      }
      if (struct.isSetWmSource()) {
        oprot.a(struct.wmSource);
      }
    }

    @Override
    public void read(TProtocol prot, PosMethodGroupV1TO struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      BitSet incoming = iprot.b(7);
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
          struct.goodsMethodList = new ArrayList<String>(_list8.b);
          for (int _i9 = 0; _i9 < _list8.b; ++_i9)
          {
            String _elem10;
            _elem10 = iprot.z();
            struct.goodsMethodList.add(_elem10);
          }
        }
        struct.setGoodsMethodListIsSet(true);
      }
      if (incoming.get(3)) {
        struct.selectType = iprot.w();
        struct.setSelectTypeIsSet(true);
      }
      if (incoming.get(4)) {
        struct.saleSetting = iprot.z();
        struct.setSaleSettingIsSet(true);
      }
      if (incoming.get(5)) {
        struct.publishType = iprot.w();
        struct.setPublishTypeIsSet(true);
      }
      if (incoming.get(6)) {
        struct.wmSource = iprot.w();
        struct.setWmSourceIsSet(true);
      }
    }
  }

}
