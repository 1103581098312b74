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

public class PosMenuCategoryV1TO implements Serializable, Cloneable, TBase<PosMenuCategoryV1TO, PosMenuCategoryV1TO._Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("PosMenuCategoryV1TO");

  private static final TField CATEGORY_ID_FIELD_DESC = new TField("categoryId", (byte)10, (short)1);
  private static final TField MENU_SALE_TIME_LIST_FIELD_DESC = new TField("menuSaleTimeList", (byte)15, (short)2);
  private static final TField CATEGORY_TYPE_FIELD_DESC = new TField("categoryType", (byte)8, (short)3);

  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new PosMenuCategoryV1TOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new PosMenuCategoryV1TOTupleSchemeFactory());
  }

  public long categoryId;
  public List<PosSaleTimeV1TO> menuSaleTimeList;
  public int categoryType;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    CATEGORY_ID((short)1, "categoryId"),
    MENU_SALE_TIME_LIST((short)2, "menuSaleTimeList"),
    CATEGORY_TYPE((short)3, "categoryType");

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
        case 1: // CATEGORY_ID
          return CATEGORY_ID;
        case 2: // MENU_SALE_TIME_LIST
          return MENU_SALE_TIME_LIST;
        case 3: // CATEGORY_TYPE
          return CATEGORY_TYPE;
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
  private static final int __CATEGORYID_ISSET_ID = 0;
  private static final int __CATEGORYTYPE_ISSET_ID = 1;
  private BitSet __isset_bit_vector = new BitSet(2);
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.CATEGORY_ID, new FieldMetaData("categoryId", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.MENU_SALE_TIME_LIST, new FieldMetaData("menuSaleTimeList", TFieldRequirementType.DEFAULT, 
        new ListMetaData(TType.LIST, 
            new StructMetaData(TType.STRUCT, PosSaleTimeV1TO.class))));
    tmpMap.put(_Fields.CATEGORY_TYPE, new FieldMetaData("categoryType", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(PosMenuCategoryV1TO.class, metaDataMap);
  }

  public PosMenuCategoryV1TO() {
  }

  public PosMenuCategoryV1TO(
    long categoryId,
    List<PosSaleTimeV1TO> menuSaleTimeList,
    int categoryType)
  {
    this();
    this.categoryId = categoryId;
    setCategoryIdIsSet(true);
    this.menuSaleTimeList = menuSaleTimeList;
    this.categoryType = categoryType;
    setCategoryTypeIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public PosMenuCategoryV1TO(PosMenuCategoryV1TO other) {
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.categoryId = other.categoryId;
    if (other.isSetMenuSaleTimeList()) {
      List<PosSaleTimeV1TO> _copy1 = new ArrayList<PosSaleTimeV1TO>();
      for (PosSaleTimeV1TO _other_element2 : other.menuSaleTimeList) {
        _copy1.add(new PosSaleTimeV1TO(_other_element2));
      }
      this.menuSaleTimeList = _copy1;
    }
    this.categoryType = other.categoryType;
  }

  public PosMenuCategoryV1TO deepCopy() {
    return new PosMenuCategoryV1TO(this);
  }

  public void clear() {
    setCategoryIdIsSet(false);
    this.categoryId = 0L;
    this.menuSaleTimeList = null;
    setCategoryTypeIsSet(false);
    this.categoryType = 0;
  }

  public long getCategoryId() {
    return this.categoryId;
  }

  public PosMenuCategoryV1TO setCategoryId(long categoryId) {
    this.categoryId = categoryId;
    setCategoryIdIsSet(true);
    return this;
  }

  public void unsetCategoryId() {
    __isset_bit_vector.clear(__CATEGORYID_ISSET_ID);
  }

  /** Returns true if field categoryId is set (has been assigned a value) and false otherwise */
  public boolean isSetCategoryId() {
    return __isset_bit_vector.get(__CATEGORYID_ISSET_ID);
  }

  public void setCategoryIdIsSet(boolean value) {
    __isset_bit_vector.set(__CATEGORYID_ISSET_ID, value);
  }

  public int getMenuSaleTimeListSize() {
    return (this.menuSaleTimeList == null) ? 0 : this.menuSaleTimeList.size();
  }

  public Iterator<PosSaleTimeV1TO> getMenuSaleTimeListIterator() {
    return (this.menuSaleTimeList == null) ? null : this.menuSaleTimeList.iterator();
  }

  public void addToMenuSaleTimeList(PosSaleTimeV1TO elem) {
    if (this.menuSaleTimeList == null) {
      this.menuSaleTimeList = new ArrayList<PosSaleTimeV1TO>();
    }
    this.menuSaleTimeList.add(elem);
  }

  public List<PosSaleTimeV1TO> getMenuSaleTimeList() {
    return this.menuSaleTimeList;
  }

  public PosMenuCategoryV1TO setMenuSaleTimeList(List<PosSaleTimeV1TO> menuSaleTimeList) {
    this.menuSaleTimeList = menuSaleTimeList;
    return this;
  }

  public void unsetMenuSaleTimeList() {
    this.menuSaleTimeList = null;
  }

  /** Returns true if field menuSaleTimeList is set (has been assigned a value) and false otherwise */
  public boolean isSetMenuSaleTimeList() {
    return this.menuSaleTimeList != null;
  }

  public void setMenuSaleTimeListIsSet(boolean value) {
    if (!value) {
      this.menuSaleTimeList = null;
    }
  }

  public int getCategoryType() {
    return this.categoryType;
  }

  public PosMenuCategoryV1TO setCategoryType(int categoryType) {
    this.categoryType = categoryType;
    setCategoryTypeIsSet(true);
    return this;
  }

  public void unsetCategoryType() {
    __isset_bit_vector.clear(__CATEGORYTYPE_ISSET_ID);
  }

  /** Returns true if field categoryType is set (has been assigned a value) and false otherwise */
  public boolean isSetCategoryType() {
    return __isset_bit_vector.get(__CATEGORYTYPE_ISSET_ID);
  }

  public void setCategoryTypeIsSet(boolean value) {
    __isset_bit_vector.set(__CATEGORYTYPE_ISSET_ID, value);
  }

  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case CATEGORY_ID:
      if (value == null) {
        unsetCategoryId();
      } else {
        setCategoryId((Long)value);
      }
      break;

    case MENU_SALE_TIME_LIST:
      if (value == null) {
        unsetMenuSaleTimeList();
      } else {
        setMenuSaleTimeList((List<PosSaleTimeV1TO>)value);
      }
      break;

    case CATEGORY_TYPE:
      if (value == null) {
        unsetCategoryType();
      } else {
        setCategoryType((Integer)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case CATEGORY_ID:
      return Long.valueOf(getCategoryId());

    case MENU_SALE_TIME_LIST:
      return getMenuSaleTimeList();

    case CATEGORY_TYPE:
      return Integer.valueOf(getCategoryType());

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case CATEGORY_ID:
      return isSetCategoryId();
    case MENU_SALE_TIME_LIST:
      return isSetMenuSaleTimeList();
    case CATEGORY_TYPE:
      return isSetCategoryType();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof PosMenuCategoryV1TO)
      return this.equals((PosMenuCategoryV1TO)that);
    return false;
  }

  public boolean equals(PosMenuCategoryV1TO that) {
    if (that == null)
      return false;

    boolean this_present_categoryId = true;
    boolean that_present_categoryId = true;
    if (this_present_categoryId || that_present_categoryId) {
      if (!(this_present_categoryId && that_present_categoryId))
        return false;
      if (this.categoryId != that.categoryId)
        return false;
    }

    boolean this_present_menuSaleTimeList = true && this.isSetMenuSaleTimeList();
    boolean that_present_menuSaleTimeList = true && that.isSetMenuSaleTimeList();
    if (this_present_menuSaleTimeList || that_present_menuSaleTimeList) {
      if (!(this_present_menuSaleTimeList && that_present_menuSaleTimeList))
        return false;
      if (!this.menuSaleTimeList.equals(that.menuSaleTimeList))
        return false;
    }

    boolean this_present_categoryType = true;
    boolean that_present_categoryType = true;
    if (this_present_categoryType || that_present_categoryType) {
      if (!(this_present_categoryType && that_present_categoryType))
        return false;
      if (this.categoryType != that.categoryType)
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public int compareTo(PosMenuCategoryV1TO other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    PosMenuCategoryV1TO typedOther = (PosMenuCategoryV1TO)other;

    lastComparison = Boolean.valueOf(isSetCategoryId()).compareTo(typedOther.isSetCategoryId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCategoryId()) {
      lastComparison = TBaseHelper.compareTo(this.categoryId, typedOther.categoryId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMenuSaleTimeList()).compareTo(typedOther.isSetMenuSaleTimeList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMenuSaleTimeList()) {
      lastComparison = TBaseHelper.compareTo(this.menuSaleTimeList, typedOther.menuSaleTimeList);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCategoryType()).compareTo(typedOther.isSetCategoryType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCategoryType()) {
      lastComparison = TBaseHelper.compareTo(this.categoryType, typedOther.categoryType);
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
    StringBuilder sb = new StringBuilder("PosMenuCategoryV1TO(");
    boolean first = true;

    sb.append("categoryId:");
    sb.append(this.categoryId);
    first = false;
    if (!first) sb.append(", ");
    sb.append("menuSaleTimeList:");
    if (this.menuSaleTimeList == null) {
      sb.append("null");
    } else {
      sb.append(this.menuSaleTimeList);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("categoryType:");
    sb.append(this.categoryType);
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

  private static class PosMenuCategoryV1TOStandardSchemeFactory implements SchemeFactory {
    public PosMenuCategoryV1TOStandardScheme getScheme() {
      return new PosMenuCategoryV1TOStandardScheme();
    }
  }

  private static class PosMenuCategoryV1TOStandardScheme extends StandardScheme<PosMenuCategoryV1TO> {

    public void read(TProtocol iprot, PosMenuCategoryV1TO struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // CATEGORY_ID
            if (schemeField.type == TType.I64) {
              struct.categoryId = iprot.readI64();
              struct.setCategoryIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // MENU_SALE_TIME_LIST
            if (schemeField.type == TType.LIST) {
              {
                TList _list3 = iprot.readListBegin();
                struct.menuSaleTimeList = new ArrayList<PosSaleTimeV1TO>(_list3.size);
                for (int _i4 = 0; _i4 < _list3.size; ++_i4)
                {
                  PosSaleTimeV1TO _elem5;
                  _elem5 = new PosSaleTimeV1TO();
                  _elem5.read(iprot);
                  struct.menuSaleTimeList.add(_elem5);
                }
                iprot.readListEnd();
              }
              struct.setMenuSaleTimeListIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // CATEGORY_TYPE
            if (schemeField.type == TType.I32) {
              struct.categoryType = iprot.readI32();
              struct.setCategoryTypeIsSet(true);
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

    public void write(TProtocol oprot, PosMenuCategoryV1TO struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      oprot.writeFieldBegin(CATEGORY_ID_FIELD_DESC);
      oprot.writeI64(struct.categoryId);
      oprot.writeFieldEnd();
      if (struct.menuSaleTimeList != null) {
        oprot.writeFieldBegin(MENU_SALE_TIME_LIST_FIELD_DESC);
        oprot.writeListBegin(new TList((byte)12, struct.menuSaleTimeList.size()));
        for (PosSaleTimeV1TO _iter6 : struct.menuSaleTimeList)
        {
          _iter6.write(oprot);
        }
        oprot.writeListEnd();
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(CATEGORY_TYPE_FIELD_DESC);
      oprot.writeI32(struct.categoryType);
      oprot.writeFieldEnd();
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class PosMenuCategoryV1TOTupleSchemeFactory implements SchemeFactory {
    public PosMenuCategoryV1TOTupleScheme getScheme() {
      return new PosMenuCategoryV1TOTupleScheme();
    }
  }

  private static class PosMenuCategoryV1TOTupleScheme extends TupleScheme<PosMenuCategoryV1TO> {

    @Override
    public void write(TProtocol prot, PosMenuCategoryV1TO struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetCategoryId()) {
        optionals.set(0);
      }
      if (struct.isSetMenuSaleTimeList()) {
        optionals.set(1);
      }
      if (struct.isSetCategoryType()) {
        optionals.set(2);
      }
      oprot.writeBitSet(optionals, 3);
      if (struct.isSetCategoryId()) {
        oprot.writeI64(struct.categoryId);
      }
      if (struct.isSetMenuSaleTimeList()) {
        oprot.writeI32(struct.menuSaleTimeList.size());
        for (PosSaleTimeV1TO _iter7 : struct.menuSaleTimeList)
        {
          _iter7.write(oprot);
        }
      }
      if (struct.isSetCategoryType()) {
        oprot.writeI32(struct.categoryType);
      }
    }

    @Override
    public void read(TProtocol prot, PosMenuCategoryV1TO struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      BitSet incoming = iprot.readBitSet(3);
      if (incoming.get(0)) {
        struct.categoryId = iprot.readI64();
        struct.setCategoryIdIsSet(true);
      }
      if (incoming.get(1)) {
        {
          TList _list8 = new TList((byte)12, iprot.readI32());
          struct.menuSaleTimeList = new ArrayList<PosSaleTimeV1TO>(_list8.size);
          for (int _i9 = 0; _i9 < _list8.size; ++_i9)
          {
            PosSaleTimeV1TO _elem10;
            _elem10 = new PosSaleTimeV1TO();
            _elem10.read(iprot);
            struct.menuSaleTimeList.add(_elem10);
          }
        }
        struct.setMenuSaleTimeListIsSet(true);
      }
      if (incoming.get(2)) {
        struct.categoryType = iprot.readI32();
        struct.setCategoryTypeIsSet(true);
      }
    }
  }

}
