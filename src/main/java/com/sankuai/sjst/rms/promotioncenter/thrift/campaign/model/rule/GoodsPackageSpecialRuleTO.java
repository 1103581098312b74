package com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule;

import java.io.Serializable;
import org.apache.thrift.meta_data.StructMetaData;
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

public class GoodsPackageSpecialRuleTO implements Serializable, Cloneable, TBase<GoodsPackageSpecialRuleTO, GoodsPackageSpecialRuleTO._Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("GoodsPackageSpecialRuleTO");

  private static final TField SAME_GOODS_DISCOUNT_FIELD_DESC = new TField("sameGoodsDiscount", (byte)2, (short)1);
  private static final TField ELEMENT_RULE_LIST_FIELD_DESC = new TField("elementRuleList", (byte)15, (short)2);
  private static final TField SKU_ID_LIST_FIELD_DESC = new TField("skuIdList", (byte)15, (short)3);
  private static final TField COMBO_ID_LIST_FIELD_DESC = new TField("comboIdList", (byte)15, (short)4);

  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new GoodsPackageSpecialRuleTOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new GoodsPackageSpecialRuleTOTupleSchemeFactory());
  }

  public boolean sameGoodsDiscount;
  public List<GoodsPackageSpecialElementRuleTO> elementRuleList;
  public List<Long> skuIdList;
  public List<Long> comboIdList;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    SAME_GOODS_DISCOUNT((short)1, "sameGoodsDiscount"),
    ELEMENT_RULE_LIST((short)2, "elementRuleList"),
    SKU_ID_LIST((short)3, "skuIdList"),
    COMBO_ID_LIST((short)4, "comboIdList");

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
        case 1: // SAME_GOODS_DISCOUNT
          return SAME_GOODS_DISCOUNT;
        case 2: // ELEMENT_RULE_LIST
          return ELEMENT_RULE_LIST;
        case 3: // SKU_ID_LIST
          return SKU_ID_LIST;
        case 4: // COMBO_ID_LIST
          return COMBO_ID_LIST;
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
  private static final int __SAMEGOODSDISCOUNT_ISSET_ID = 0;
  private BitSet __isset_bit_vector = new BitSet(1);
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.SAME_GOODS_DISCOUNT, new FieldMetaData("sameGoodsDiscount", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.BOOL)));
    tmpMap.put(_Fields.ELEMENT_RULE_LIST, new FieldMetaData("elementRuleList", TFieldRequirementType.DEFAULT, 
        new ListMetaData(TType.LIST, 
            new StructMetaData(TType.STRUCT, GoodsPackageSpecialElementRuleTO.class))));
    tmpMap.put(_Fields.SKU_ID_LIST, new FieldMetaData("skuIdList", TFieldRequirementType.DEFAULT, 
        new ListMetaData(TType.LIST, 
            new FieldValueMetaData(TType.I64))));
    tmpMap.put(_Fields.COMBO_ID_LIST, new FieldMetaData("comboIdList", TFieldRequirementType.DEFAULT, 
        new ListMetaData(TType.LIST, 
            new FieldValueMetaData(TType.I64))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(GoodsPackageSpecialRuleTO.class, metaDataMap);
  }

  public GoodsPackageSpecialRuleTO() {
  }

  public GoodsPackageSpecialRuleTO(
    boolean sameGoodsDiscount,
    List<GoodsPackageSpecialElementRuleTO> elementRuleList,
    List<Long> skuIdList,
    List<Long> comboIdList)
  {
    this();
    this.sameGoodsDiscount = sameGoodsDiscount;
    setSameGoodsDiscountIsSet(true);
    this.elementRuleList = elementRuleList;
    this.skuIdList = skuIdList;
    this.comboIdList = comboIdList;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public GoodsPackageSpecialRuleTO(GoodsPackageSpecialRuleTO other) {
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.sameGoodsDiscount = other.sameGoodsDiscount;
    if (other.isSetElementRuleList()) {
      List<GoodsPackageSpecialElementRuleTO> _copy1 = new ArrayList<GoodsPackageSpecialElementRuleTO>();
      for (GoodsPackageSpecialElementRuleTO _other_element2 : other.elementRuleList) {
        _copy1.add(new GoodsPackageSpecialElementRuleTO(_other_element2));
      }
      this.elementRuleList = _copy1;
    }
    if (other.isSetSkuIdList()) {
      List<Long> _copy3 = new ArrayList<Long>();
      for (Long _other_element4 : other.skuIdList) {
        _copy3.add(_other_element4);
      }
      this.skuIdList = _copy3;
    }
    if (other.isSetComboIdList()) {
      List<Long> _copy5 = new ArrayList<Long>();
      for (Long _other_element6 : other.comboIdList) {
        _copy5.add(_other_element6);
      }
      this.comboIdList = _copy5;
    }
  }

  public GoodsPackageSpecialRuleTO deepCopy() {
    return new GoodsPackageSpecialRuleTO(this);
  }

  public void clear() {
    setSameGoodsDiscountIsSet(false);
    this.sameGoodsDiscount = false;
    this.elementRuleList = null;
    this.skuIdList = null;
    this.comboIdList = null;
  }

  public boolean isSameGoodsDiscount() {
    return this.sameGoodsDiscount;
  }

  public GoodsPackageSpecialRuleTO setSameGoodsDiscount(boolean sameGoodsDiscount) {
    this.sameGoodsDiscount = sameGoodsDiscount;
    setSameGoodsDiscountIsSet(true);
    return this;
  }

  public void unsetSameGoodsDiscount() {
    __isset_bit_vector.clear(__SAMEGOODSDISCOUNT_ISSET_ID);
  }

  /** Returns true if field sameGoodsDiscount is set (has been assigned a value) and false otherwise */
  public boolean isSetSameGoodsDiscount() {
    return __isset_bit_vector.get(__SAMEGOODSDISCOUNT_ISSET_ID);
  }

  public void setSameGoodsDiscountIsSet(boolean value) {
    __isset_bit_vector.set(__SAMEGOODSDISCOUNT_ISSET_ID, value);
  }

  public int getElementRuleListSize() {
    return (this.elementRuleList == null) ? 0 : this.elementRuleList.size();
  }

  public Iterator<GoodsPackageSpecialElementRuleTO> getElementRuleListIterator() {
    return (this.elementRuleList == null) ? null : this.elementRuleList.iterator();
  }

  public void addToElementRuleList(GoodsPackageSpecialElementRuleTO elem) {
    if (this.elementRuleList == null) {
      this.elementRuleList = new ArrayList<GoodsPackageSpecialElementRuleTO>();
    }
    this.elementRuleList.add(elem);
  }

  public List<GoodsPackageSpecialElementRuleTO> getElementRuleList() {
    return this.elementRuleList;
  }

  public GoodsPackageSpecialRuleTO setElementRuleList(List<GoodsPackageSpecialElementRuleTO> elementRuleList) {
    this.elementRuleList = elementRuleList;
    return this;
  }

  public void unsetElementRuleList() {
    this.elementRuleList = null;
  }

  /** Returns true if field elementRuleList is set (has been assigned a value) and false otherwise */
  public boolean isSetElementRuleList() {
    return this.elementRuleList != null;
  }

  public void setElementRuleListIsSet(boolean value) {
    if (!value) {
      this.elementRuleList = null;
    }
  }

  public int getSkuIdListSize() {
    return (this.skuIdList == null) ? 0 : this.skuIdList.size();
  }

  public Iterator<Long> getSkuIdListIterator() {
    return (this.skuIdList == null) ? null : this.skuIdList.iterator();
  }

  public void addToSkuIdList(long elem) {
    if (this.skuIdList == null) {
      this.skuIdList = new ArrayList<Long>();
    }
    this.skuIdList.add(elem);
  }

  public List<Long> getSkuIdList() {
    return this.skuIdList;
  }

  public GoodsPackageSpecialRuleTO setSkuIdList(List<Long> skuIdList) {
    this.skuIdList = skuIdList;
    return this;
  }

  public void unsetSkuIdList() {
    this.skuIdList = null;
  }

  /** Returns true if field skuIdList is set (has been assigned a value) and false otherwise */
  public boolean isSetSkuIdList() {
    return this.skuIdList != null;
  }

  public void setSkuIdListIsSet(boolean value) {
    if (!value) {
      this.skuIdList = null;
    }
  }

  public int getComboIdListSize() {
    return (this.comboIdList == null) ? 0 : this.comboIdList.size();
  }

  public Iterator<Long> getComboIdListIterator() {
    return (this.comboIdList == null) ? null : this.comboIdList.iterator();
  }

  public void addToComboIdList(long elem) {
    if (this.comboIdList == null) {
      this.comboIdList = new ArrayList<Long>();
    }
    this.comboIdList.add(elem);
  }

  public List<Long> getComboIdList() {
    return this.comboIdList;
  }

  public GoodsPackageSpecialRuleTO setComboIdList(List<Long> comboIdList) {
    this.comboIdList = comboIdList;
    return this;
  }

  public void unsetComboIdList() {
    this.comboIdList = null;
  }

  /** Returns true if field comboIdList is set (has been assigned a value) and false otherwise */
  public boolean isSetComboIdList() {
    return this.comboIdList != null;
  }

  public void setComboIdListIsSet(boolean value) {
    if (!value) {
      this.comboIdList = null;
    }
  }

  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case SAME_GOODS_DISCOUNT:
      if (value == null) {
        unsetSameGoodsDiscount();
      } else {
        setSameGoodsDiscount((Boolean)value);
      }
      break;

    case ELEMENT_RULE_LIST:
      if (value == null) {
        unsetElementRuleList();
      } else {
        setElementRuleList((List<GoodsPackageSpecialElementRuleTO>)value);
      }
      break;

    case SKU_ID_LIST:
      if (value == null) {
        unsetSkuIdList();
      } else {
        setSkuIdList((List<Long>)value);
      }
      break;

    case COMBO_ID_LIST:
      if (value == null) {
        unsetComboIdList();
      } else {
        setComboIdList((List<Long>)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case SAME_GOODS_DISCOUNT:
      return Boolean.valueOf(isSameGoodsDiscount());

    case ELEMENT_RULE_LIST:
      return getElementRuleList();

    case SKU_ID_LIST:
      return getSkuIdList();

    case COMBO_ID_LIST:
      return getComboIdList();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case SAME_GOODS_DISCOUNT:
      return isSetSameGoodsDiscount();
    case ELEMENT_RULE_LIST:
      return isSetElementRuleList();
    case SKU_ID_LIST:
      return isSetSkuIdList();
    case COMBO_ID_LIST:
      return isSetComboIdList();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof GoodsPackageSpecialRuleTO)
      return this.equals((GoodsPackageSpecialRuleTO)that);
    return false;
  }

  public boolean equals(GoodsPackageSpecialRuleTO that) {
    if (that == null)
      return false;

    boolean this_present_sameGoodsDiscount = true;
    boolean that_present_sameGoodsDiscount = true;
    if (this_present_sameGoodsDiscount || that_present_sameGoodsDiscount) {
      if (!(this_present_sameGoodsDiscount && that_present_sameGoodsDiscount))
        return false;
      if (this.sameGoodsDiscount != that.sameGoodsDiscount)
        return false;
    }

    boolean this_present_elementRuleList = true && this.isSetElementRuleList();
    boolean that_present_elementRuleList = true && that.isSetElementRuleList();
    if (this_present_elementRuleList || that_present_elementRuleList) {
      if (!(this_present_elementRuleList && that_present_elementRuleList))
        return false;
      if (!this.elementRuleList.equals(that.elementRuleList))
        return false;
    }

    boolean this_present_skuIdList = true && this.isSetSkuIdList();
    boolean that_present_skuIdList = true && that.isSetSkuIdList();
    if (this_present_skuIdList || that_present_skuIdList) {
      if (!(this_present_skuIdList && that_present_skuIdList))
        return false;
      if (!this.skuIdList.equals(that.skuIdList))
        return false;
    }

    boolean this_present_comboIdList = true && this.isSetComboIdList();
    boolean that_present_comboIdList = true && that.isSetComboIdList();
    if (this_present_comboIdList || that_present_comboIdList) {
      if (!(this_present_comboIdList && that_present_comboIdList))
        return false;
      if (!this.comboIdList.equals(that.comboIdList))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public int compareTo(GoodsPackageSpecialRuleTO other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    GoodsPackageSpecialRuleTO typedOther = (GoodsPackageSpecialRuleTO)other;

    lastComparison = Boolean.valueOf(isSetSameGoodsDiscount()).compareTo(typedOther.isSetSameGoodsDiscount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSameGoodsDiscount()) {
      lastComparison = TBaseHelper.compareTo(this.sameGoodsDiscount, typedOther.sameGoodsDiscount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetElementRuleList()).compareTo(typedOther.isSetElementRuleList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetElementRuleList()) {
      lastComparison = TBaseHelper.compareTo(this.elementRuleList, typedOther.elementRuleList);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSkuIdList()).compareTo(typedOther.isSetSkuIdList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSkuIdList()) {
      lastComparison = TBaseHelper.compareTo(this.skuIdList, typedOther.skuIdList);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetComboIdList()).compareTo(typedOther.isSetComboIdList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetComboIdList()) {
      lastComparison = TBaseHelper.compareTo(this.comboIdList, typedOther.comboIdList);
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
    StringBuilder sb = new StringBuilder("GoodsPackageSpecialRuleTO(");
    boolean first = true;

    sb.append("sameGoodsDiscount:");
    sb.append(this.sameGoodsDiscount);
    first = false;
    if (!first) sb.append(", ");
    sb.append("elementRuleList:");
    if (this.elementRuleList == null) {
      sb.append("null");
    } else {
      sb.append(this.elementRuleList);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("skuIdList:");
    if (this.skuIdList == null) {
      sb.append("null");
    } else {
      sb.append(this.skuIdList);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("comboIdList:");
    if (this.comboIdList == null) {
      sb.append("null");
    } else {
      sb.append(this.comboIdList);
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

  private static class GoodsPackageSpecialRuleTOStandardSchemeFactory implements SchemeFactory {
    public GoodsPackageSpecialRuleTOStandardScheme getScheme() {
      return new GoodsPackageSpecialRuleTOStandardScheme();
    }
  }

  private static class GoodsPackageSpecialRuleTOStandardScheme extends StandardScheme<GoodsPackageSpecialRuleTO> {

    public void read(TProtocol iprot, GoodsPackageSpecialRuleTO struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // SAME_GOODS_DISCOUNT
            if (schemeField.type == TType.BOOL) {
              struct.sameGoodsDiscount = iprot.readBool();
              struct.setSameGoodsDiscountIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // ELEMENT_RULE_LIST
            if (schemeField.type == TType.LIST) {
              {
                TList _list7 = iprot.readListBegin();
                struct.elementRuleList = new ArrayList<GoodsPackageSpecialElementRuleTO>(_list7.size);
                for (int _i8 = 0; _i8 < _list7.size; ++_i8)
                {
                  GoodsPackageSpecialElementRuleTO _elem9;
                  _elem9 = new GoodsPackageSpecialElementRuleTO();
                  _elem9.read(iprot);
                  struct.elementRuleList.add(_elem9);
                }
                iprot.readListEnd();
              }
              struct.setElementRuleListIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // SKU_ID_LIST
            if (schemeField.type == TType.LIST) {
              {
                TList _list10 = iprot.readListBegin();
                struct.skuIdList = new ArrayList<Long>(_list10.size);
                for (int _i11 = 0; _i11 < _list10.size; ++_i11)
                {
                  long _elem12;
                  _elem12 = iprot.readI64();
                  struct.skuIdList.add(_elem12);
                }
                iprot.readListEnd();
              }
              struct.setSkuIdListIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // COMBO_ID_LIST
            if (schemeField.type == TType.LIST) {
              {
                TList _list13 = iprot.readListBegin();
                struct.comboIdList = new ArrayList<Long>(_list13.size);
                for (int _i14 = 0; _i14 < _list13.size; ++_i14)
                {
                  long _elem15;
                  _elem15 = iprot.readI64();
                  struct.comboIdList.add(_elem15);
                }
                iprot.readListEnd();
              }
              struct.setComboIdListIsSet(true);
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

    public void write(TProtocol oprot, GoodsPackageSpecialRuleTO struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      oprot.writeFieldBegin(SAME_GOODS_DISCOUNT_FIELD_DESC);
      oprot.writeBool(struct.sameGoodsDiscount);
      oprot.writeFieldEnd();
      if (struct.elementRuleList != null) {
        oprot.writeFieldBegin(ELEMENT_RULE_LIST_FIELD_DESC);
        oprot.writeListBegin(new TList((byte)12, struct.elementRuleList.size()));
        for (GoodsPackageSpecialElementRuleTO _iter16 : struct.elementRuleList)
        {
          _iter16.write(oprot);
        }
        oprot.writeListEnd();
        oprot.writeFieldEnd();
      }
      if (struct.skuIdList != null) {
        oprot.writeFieldBegin(SKU_ID_LIST_FIELD_DESC);
        oprot.writeListBegin(new TList((byte)10, struct.skuIdList.size()));
        for (Long _iter17 : struct.skuIdList)
        {
          oprot.writeI64(_iter17);
        }
        oprot.writeListEnd();
        oprot.writeFieldEnd();
      }
      if (struct.comboIdList != null) {
        oprot.writeFieldBegin(COMBO_ID_LIST_FIELD_DESC);
        oprot.writeListBegin(new TList((byte)10, struct.comboIdList.size()));
        for (Long _iter18 : struct.comboIdList)
        {
          oprot.writeI64(_iter18);
        }
        oprot.writeListEnd();
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class GoodsPackageSpecialRuleTOTupleSchemeFactory implements SchemeFactory {
    public GoodsPackageSpecialRuleTOTupleScheme getScheme() {
      return new GoodsPackageSpecialRuleTOTupleScheme();
    }
  }

  private static class GoodsPackageSpecialRuleTOTupleScheme extends TupleScheme<GoodsPackageSpecialRuleTO> {

    @Override
    public void write(TProtocol prot, GoodsPackageSpecialRuleTO struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetSameGoodsDiscount()) {
        optionals.set(0);
      }
      if (struct.isSetElementRuleList()) {
        optionals.set(1);
      }
      if (struct.isSetSkuIdList()) {
        optionals.set(2);
      }
      if (struct.isSetComboIdList()) {
        optionals.set(3);
      }
      oprot.writeBitSet(optionals, 4);
      if (struct.isSetSameGoodsDiscount()) {
        oprot.writeBool(struct.sameGoodsDiscount);
      }
      if (struct.isSetElementRuleList()) {
        oprot.writeI32(struct.elementRuleList.size());
        for (GoodsPackageSpecialElementRuleTO _iter19 : struct.elementRuleList)
        {
          _iter19.write(oprot);
        }
      }
      if (struct.isSetSkuIdList()) {
        oprot.writeI32(struct.skuIdList.size());
        for (Long _iter20 : struct.skuIdList)
        {
          oprot.writeI64(_iter20);
        }
      }
      if (struct.isSetComboIdList()) {
        oprot.writeI32(struct.comboIdList.size());
        for (Long _iter21 : struct.comboIdList)
        {
          oprot.writeI64(_iter21);
        }
      }
    }

    @Override
    public void read(TProtocol prot, GoodsPackageSpecialRuleTO struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      BitSet incoming = iprot.readBitSet(4);
      if (incoming.get(0)) {
        struct.sameGoodsDiscount = iprot.readBool();
        struct.setSameGoodsDiscountIsSet(true);
      }
      if (incoming.get(1)) {
        {
          TList _list22 = new TList((byte)12, iprot.readI32());
          struct.elementRuleList = new ArrayList<GoodsPackageSpecialElementRuleTO>(_list22.size);
          for (int _i23 = 0; _i23 < _list22.size; ++_i23)
          {
            GoodsPackageSpecialElementRuleTO _elem24;
            _elem24 = new GoodsPackageSpecialElementRuleTO();
            _elem24.read(iprot);
            struct.elementRuleList.add(_elem24);
          }
        }
        struct.setElementRuleListIsSet(true);
      }
      if (incoming.get(2)) {
        {
          TList _list25 = new TList((byte)10, iprot.readI32());
          struct.skuIdList = new ArrayList<Long>(_list25.size);
          for (int _i26 = 0; _i26 < _list25.size; ++_i26)
          {
            long _elem27;
            _elem27 = iprot.readI64();
            struct.skuIdList.add(_elem27);
          }
        }
        struct.setSkuIdListIsSet(true);
      }
      if (incoming.get(3)) {
        {
          TList _list28 = new TList((byte)10, iprot.readI32());
          struct.comboIdList = new ArrayList<Long>(_list28.size);
          for (int _i29 = 0; _i29 < _list28.size; ++_i29)
          {
            long _elem30;
            _elem30 = iprot.readI64();
            struct.comboIdList.add(_elem30);
          }
        }
        struct.setComboIdListIsSet(true);
      }
    }
  }

}
