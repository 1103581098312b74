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

public class PosTableAreaGoodsConfigV1TO implements Serializable, Cloneable, TBase<PosTableAreaGoodsConfigV1TO, PosTableAreaGoodsConfigV1TO._Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("PosTableAreaGoodsConfigV1TO");

  private static final TField POS_TABLE_AREA_CATEGORY_CONFIG_LIST_FIELD_DESC = new TField("posTableAreaCategoryConfigList", (byte)15, (short)1);
  private static final TField POS_TABLE_AREA_PRICE_CATEGORY_CONFIG_LIST_FIELD_DESC = new TField("posTableAreaPriceCategoryConfigList", (byte)15, (short)2);

  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new PosTableAreaGoodsConfigV1TOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new PosTableAreaGoodsConfigV1TOTupleSchemeFactory());
  }

  public List<PosTableAreaCategoryConfigV1TO> posTableAreaCategoryConfigList;
  public List<String> posTableAreaPriceCategoryConfigList;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    POS_TABLE_AREA_CATEGORY_CONFIG_LIST((short)1, "posTableAreaCategoryConfigList"),
    POS_TABLE_AREA_PRICE_CATEGORY_CONFIG_LIST((short)2, "posTableAreaPriceCategoryConfigList");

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
        case 1: // POS_TABLE_AREA_CATEGORY_CONFIG_LIST
          return POS_TABLE_AREA_CATEGORY_CONFIG_LIST;
        case 2: // POS_TABLE_AREA_PRICE_CATEGORY_CONFIG_LIST
          return POS_TABLE_AREA_PRICE_CATEGORY_CONFIG_LIST;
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
    tmpMap.put(_Fields.POS_TABLE_AREA_CATEGORY_CONFIG_LIST, new FieldMetaData("posTableAreaCategoryConfigList", TFieldRequirementType.DEFAULT, 
        new ListMetaData(TType.LIST, 
            new StructMetaData(TType.STRUCT, PosTableAreaCategoryConfigV1TO.class))));
    tmpMap.put(_Fields.POS_TABLE_AREA_PRICE_CATEGORY_CONFIG_LIST, new FieldMetaData("posTableAreaPriceCategoryConfigList", TFieldRequirementType.DEFAULT, 
        new ListMetaData(TType.LIST, 
            new FieldValueMetaData(TType.STRING))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(PosTableAreaGoodsConfigV1TO.class, metaDataMap);
  }

  public PosTableAreaGoodsConfigV1TO() {
  }

  public PosTableAreaGoodsConfigV1TO(
    List<PosTableAreaCategoryConfigV1TO> posTableAreaCategoryConfigList,
    List<String> posTableAreaPriceCategoryConfigList)
  {
    this();
    this.posTableAreaCategoryConfigList = posTableAreaCategoryConfigList;
    this.posTableAreaPriceCategoryConfigList = posTableAreaPriceCategoryConfigList;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public PosTableAreaGoodsConfigV1TO(PosTableAreaGoodsConfigV1TO other) {
    if (other.isSetPosTableAreaCategoryConfigList()) {
      List<PosTableAreaCategoryConfigV1TO> _copy1 = new ArrayList<PosTableAreaCategoryConfigV1TO>();
      for (PosTableAreaCategoryConfigV1TO _other_element2 : other.posTableAreaCategoryConfigList) {
        _copy1.add(new PosTableAreaCategoryConfigV1TO(_other_element2));
      }
      this.posTableAreaCategoryConfigList = _copy1;
    }
    if (other.isSetPosTableAreaPriceCategoryConfigList()) {
      List<String> _copy3 = new ArrayList<String>();
      for (String _other_element4 : other.posTableAreaPriceCategoryConfigList) {
        _copy3.add(_other_element4);
      }
      this.posTableAreaPriceCategoryConfigList = _copy3;
    }
  }

  public PosTableAreaGoodsConfigV1TO deepCopy() {
    return new PosTableAreaGoodsConfigV1TO(this);
  }

  public void clear() {
    this.posTableAreaCategoryConfigList = null;
    this.posTableAreaPriceCategoryConfigList = null;
  }

  public int getPosTableAreaCategoryConfigListSize() {
    return (this.posTableAreaCategoryConfigList == null) ? 0 : this.posTableAreaCategoryConfigList.size();
  }

  public Iterator<PosTableAreaCategoryConfigV1TO> getPosTableAreaCategoryConfigListIterator() {
    return (this.posTableAreaCategoryConfigList == null) ? null : this.posTableAreaCategoryConfigList.iterator();
  }

  public void addToPosTableAreaCategoryConfigList(PosTableAreaCategoryConfigV1TO elem) {
    if (this.posTableAreaCategoryConfigList == null) {
      this.posTableAreaCategoryConfigList = new ArrayList<PosTableAreaCategoryConfigV1TO>();
    }
    this.posTableAreaCategoryConfigList.add(elem);
  }

  public List<PosTableAreaCategoryConfigV1TO> getPosTableAreaCategoryConfigList() {
    return this.posTableAreaCategoryConfigList;
  }

  public PosTableAreaGoodsConfigV1TO setPosTableAreaCategoryConfigList(List<PosTableAreaCategoryConfigV1TO> posTableAreaCategoryConfigList) {
    this.posTableAreaCategoryConfigList = posTableAreaCategoryConfigList;
    return this;
  }

  public void unsetPosTableAreaCategoryConfigList() {
    this.posTableAreaCategoryConfigList = null;
  }

  /** Returns true if field posTableAreaCategoryConfigList is set (has been assigned a value) and false otherwise */
  public boolean isSetPosTableAreaCategoryConfigList() {
    return this.posTableAreaCategoryConfigList != null;
  }

  public void setPosTableAreaCategoryConfigListIsSet(boolean value) {
    if (!value) {
      this.posTableAreaCategoryConfigList = null;
    }
  }

  public int getPosTableAreaPriceCategoryConfigListSize() {
    return (this.posTableAreaPriceCategoryConfigList == null) ? 0 : this.posTableAreaPriceCategoryConfigList.size();
  }

  public Iterator<String> getPosTableAreaPriceCategoryConfigListIterator() {
    return (this.posTableAreaPriceCategoryConfigList == null) ? null : this.posTableAreaPriceCategoryConfigList.iterator();
  }

  public void addToPosTableAreaPriceCategoryConfigList(String elem) {
    if (this.posTableAreaPriceCategoryConfigList == null) {
      this.posTableAreaPriceCategoryConfigList = new ArrayList<String>();
    }
    this.posTableAreaPriceCategoryConfigList.add(elem);
  }

  public List<String> getPosTableAreaPriceCategoryConfigList() {
    return this.posTableAreaPriceCategoryConfigList;
  }

  public PosTableAreaGoodsConfigV1TO setPosTableAreaPriceCategoryConfigList(List<String> posTableAreaPriceCategoryConfigList) {
    this.posTableAreaPriceCategoryConfigList = posTableAreaPriceCategoryConfigList;
    return this;
  }

  public void unsetPosTableAreaPriceCategoryConfigList() {
    this.posTableAreaPriceCategoryConfigList = null;
  }

  /** Returns true if field posTableAreaPriceCategoryConfigList is set (has been assigned a value) and false otherwise */
  public boolean isSetPosTableAreaPriceCategoryConfigList() {
    return this.posTableAreaPriceCategoryConfigList != null;
  }

  public void setPosTableAreaPriceCategoryConfigListIsSet(boolean value) {
    if (!value) {
      this.posTableAreaPriceCategoryConfigList = null;
    }
  }

  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case POS_TABLE_AREA_CATEGORY_CONFIG_LIST:
      if (value == null) {
        unsetPosTableAreaCategoryConfigList();
      } else {
        setPosTableAreaCategoryConfigList((List<PosTableAreaCategoryConfigV1TO>)value);
      }
      break;

    case POS_TABLE_AREA_PRICE_CATEGORY_CONFIG_LIST:
      if (value == null) {
        unsetPosTableAreaPriceCategoryConfigList();
      } else {
        setPosTableAreaPriceCategoryConfigList((List<String>)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case POS_TABLE_AREA_CATEGORY_CONFIG_LIST:
      return getPosTableAreaCategoryConfigList();

    case POS_TABLE_AREA_PRICE_CATEGORY_CONFIG_LIST:
      return getPosTableAreaPriceCategoryConfigList();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case POS_TABLE_AREA_CATEGORY_CONFIG_LIST:
      return isSetPosTableAreaCategoryConfigList();
    case POS_TABLE_AREA_PRICE_CATEGORY_CONFIG_LIST:
      return isSetPosTableAreaPriceCategoryConfigList();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof PosTableAreaGoodsConfigV1TO)
      return this.equals((PosTableAreaGoodsConfigV1TO)that);
    return false;
  }

  public boolean equals(PosTableAreaGoodsConfigV1TO that) {
    if (that == null)
      return false;

    boolean this_present_posTableAreaCategoryConfigList = true && this.isSetPosTableAreaCategoryConfigList();
    boolean that_present_posTableAreaCategoryConfigList = true && that.isSetPosTableAreaCategoryConfigList();
    if (this_present_posTableAreaCategoryConfigList || that_present_posTableAreaCategoryConfigList) {
      if (!(this_present_posTableAreaCategoryConfigList && that_present_posTableAreaCategoryConfigList))
        return false;
      if (!this.posTableAreaCategoryConfigList.equals(that.posTableAreaCategoryConfigList))
        return false;
    }

    boolean this_present_posTableAreaPriceCategoryConfigList = true && this.isSetPosTableAreaPriceCategoryConfigList();
    boolean that_present_posTableAreaPriceCategoryConfigList = true && that.isSetPosTableAreaPriceCategoryConfigList();
    if (this_present_posTableAreaPriceCategoryConfigList || that_present_posTableAreaPriceCategoryConfigList) {
      if (!(this_present_posTableAreaPriceCategoryConfigList && that_present_posTableAreaPriceCategoryConfigList))
        return false;
      if (!this.posTableAreaPriceCategoryConfigList.equals(that.posTableAreaPriceCategoryConfigList))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public int compareTo(PosTableAreaGoodsConfigV1TO other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    PosTableAreaGoodsConfigV1TO typedOther = (PosTableAreaGoodsConfigV1TO)other;

    lastComparison = Boolean.valueOf(isSetPosTableAreaCategoryConfigList()).compareTo(typedOther.isSetPosTableAreaCategoryConfigList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPosTableAreaCategoryConfigList()) {
      lastComparison = TBaseHelper.compareTo(this.posTableAreaCategoryConfigList, typedOther.posTableAreaCategoryConfigList);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPosTableAreaPriceCategoryConfigList()).compareTo(typedOther.isSetPosTableAreaPriceCategoryConfigList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPosTableAreaPriceCategoryConfigList()) {
      lastComparison = TBaseHelper.compareTo(this.posTableAreaPriceCategoryConfigList, typedOther.posTableAreaPriceCategoryConfigList);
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
    StringBuilder sb = new StringBuilder("PosTableAreaGoodsConfigV1TO(");
    boolean first = true;

    sb.append("posTableAreaCategoryConfigList:");
    if (this.posTableAreaCategoryConfigList == null) {
      sb.append("null");
    } else {
      sb.append(this.posTableAreaCategoryConfigList);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("posTableAreaPriceCategoryConfigList:");
    if (this.posTableAreaPriceCategoryConfigList == null) {
      sb.append("null");
    } else {
      sb.append(this.posTableAreaPriceCategoryConfigList);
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

  private static class PosTableAreaGoodsConfigV1TOStandardSchemeFactory implements SchemeFactory {
    public PosTableAreaGoodsConfigV1TOStandardScheme getScheme() {
      return new PosTableAreaGoodsConfigV1TOStandardScheme();
    }
  }

  private static class PosTableAreaGoodsConfigV1TOStandardScheme extends StandardScheme<PosTableAreaGoodsConfigV1TO> {

    public void read(TProtocol iprot, PosTableAreaGoodsConfigV1TO struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // POS_TABLE_AREA_CATEGORY_CONFIG_LIST
            if (schemeField.type == TType.LIST) {
              {
                TList _list5 = iprot.readListBegin();
                struct.posTableAreaCategoryConfigList = new ArrayList<PosTableAreaCategoryConfigV1TO>(_list5.size);
                for (int _i6 = 0; _i6 < _list5.size; ++_i6)
                {
                  PosTableAreaCategoryConfigV1TO _elem7;
                  _elem7 = new PosTableAreaCategoryConfigV1TO();
                  _elem7.read(iprot);
                  struct.posTableAreaCategoryConfigList.add(_elem7);
                }
                iprot.readListEnd();
              }
              struct.setPosTableAreaCategoryConfigListIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // POS_TABLE_AREA_PRICE_CATEGORY_CONFIG_LIST
            if (schemeField.type == TType.LIST) {
              {
                TList _list8 = iprot.readListBegin();
                struct.posTableAreaPriceCategoryConfigList = new ArrayList<String>(_list8.size);
                for (int _i9 = 0; _i9 < _list8.size; ++_i9)
                {
                  String _elem10;
                  _elem10 = iprot.readString();
                  struct.posTableAreaPriceCategoryConfigList.add(_elem10);
                }
                iprot.readListEnd();
              }
              struct.setPosTableAreaPriceCategoryConfigListIsSet(true);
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

    public void write(TProtocol oprot, PosTableAreaGoodsConfigV1TO struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.posTableAreaCategoryConfigList != null) {
        oprot.writeFieldBegin(POS_TABLE_AREA_CATEGORY_CONFIG_LIST_FIELD_DESC);
        oprot.writeListBegin(new TList((byte)12, struct.posTableAreaCategoryConfigList.size()));
        for (PosTableAreaCategoryConfigV1TO _iter11 : struct.posTableAreaCategoryConfigList)
        {
          _iter11.write(oprot);
        }
        oprot.writeListEnd();
        oprot.writeFieldEnd();
      }
      if (struct.posTableAreaPriceCategoryConfigList != null) {
        oprot.writeFieldBegin(POS_TABLE_AREA_PRICE_CATEGORY_CONFIG_LIST_FIELD_DESC);
        oprot.writeListBegin(new TList((byte)11, struct.posTableAreaPriceCategoryConfigList.size()));
        for (String _iter12 : struct.posTableAreaPriceCategoryConfigList)
        {
          oprot.writeString(_iter12);
        }
        oprot.writeListEnd();
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class PosTableAreaGoodsConfigV1TOTupleSchemeFactory implements SchemeFactory {
    public PosTableAreaGoodsConfigV1TOTupleScheme getScheme() {
      return new PosTableAreaGoodsConfigV1TOTupleScheme();
    }
  }

  private static class PosTableAreaGoodsConfigV1TOTupleScheme extends TupleScheme<PosTableAreaGoodsConfigV1TO> {

    @Override
    public void write(TProtocol prot, PosTableAreaGoodsConfigV1TO struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetPosTableAreaCategoryConfigList()) {
        optionals.set(0);
      }
      if (struct.isSetPosTableAreaPriceCategoryConfigList()) {
        optionals.set(1);
      }
      oprot.writeBitSet(optionals, 2);
      if (struct.isSetPosTableAreaCategoryConfigList()) {
        oprot.writeI32(struct.posTableAreaCategoryConfigList.size());
        for (PosTableAreaCategoryConfigV1TO _iter13 : struct.posTableAreaCategoryConfigList)
        {
          _iter13.write(oprot);
        }
      }
      if (struct.isSetPosTableAreaPriceCategoryConfigList()) {
        oprot.writeI32(struct.posTableAreaPriceCategoryConfigList.size());
        for (String _iter14 : struct.posTableAreaPriceCategoryConfigList)
        {
          oprot.writeString(_iter14);
        }
      }
    }

    @Override
    public void read(TProtocol prot, PosTableAreaGoodsConfigV1TO struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      BitSet incoming = iprot.readBitSet(2);
      if (incoming.get(0)) {
        {
          TList _list15 = new TList((byte)12, iprot.readI32());
          struct.posTableAreaCategoryConfigList = new ArrayList<PosTableAreaCategoryConfigV1TO>(_list15.size);
          for (int _i16 = 0; _i16 < _list15.size; ++_i16)
          {
            PosTableAreaCategoryConfigV1TO _elem17;
            _elem17 = new PosTableAreaCategoryConfigV1TO();
            _elem17.read(iprot);
            struct.posTableAreaCategoryConfigList.add(_elem17);
          }
        }
        struct.setPosTableAreaCategoryConfigListIsSet(true);
      }
      if (incoming.get(1)) {
        {
          TList _list18 = new TList((byte)11, iprot.readI32());
          struct.posTableAreaPriceCategoryConfigList = new ArrayList<String>(_list18.size);
          for (int _i19 = 0; _i19 < _list18.size; ++_i19)
          {
            String _elem20;
            _elem20 = iprot.readString();
            struct.posTableAreaPriceCategoryConfigList.add(_elem20);
          }
        }
        struct.setPosTableAreaPriceCategoryConfigListIsSet(true);
      }
    }
  }

}
