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

public class PosSideSkuV1TO implements Serializable, Cloneable, TBase<PosSideSkuV1TO, PosSideSkuV1TO._Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("PosSideSkuV1TO");

  private static final TField ID_FIELD_DESC = new TField("id", (byte)10, (short)1);
  private static final TField PRICE_FIELD_DESC = new TField("price", (byte)10, (short)2);
  private static final TField MEMBER_PRICE_FIELD_DESC = new TField("memberPrice", (byte)10, (short)3);
  private static final TField GOODS_PRICE_LIST_FIELD_DESC = new TField("goodsPriceList", (byte)15, (short)4);

  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new PosSideSkuV1TOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new PosSideSkuV1TOTupleSchemeFactory());
  }

  public long id;
  public long price;
  public long memberPrice;
  public List<String> goodsPriceList;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    ID((short)1, "id"),
    PRICE((short)2, "price"),
    MEMBER_PRICE((short)3, "memberPrice"),
    GOODS_PRICE_LIST((short)4, "goodsPriceList");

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
        case 2: // PRICE
          return PRICE;
        case 3: // MEMBER_PRICE
          return MEMBER_PRICE;
        case 4: // GOODS_PRICE_LIST
          return GOODS_PRICE_LIST;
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
  private static final int __PRICE_ISSET_ID = 1;
  private static final int __MEMBERPRICE_ISSET_ID = 2;
  private BitSet __isset_bit_vector = new BitSet(3);
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.ID, new FieldMetaData("id", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.PRICE, new FieldMetaData("price", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.MEMBER_PRICE, new FieldMetaData("memberPrice", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.GOODS_PRICE_LIST, new FieldMetaData("goodsPriceList", TFieldRequirementType.DEFAULT, 
        new ListMetaData(TType.LIST, 
            new FieldValueMetaData(TType.STRING))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(PosSideSkuV1TO.class, metaDataMap);
  }

  public PosSideSkuV1TO() {
  }

  public PosSideSkuV1TO(
    long id,
    long price,
    long memberPrice,
    List<String> goodsPriceList)
  {
    this();
    this.id = id;
    setIdIsSet(true);
    this.price = price;
    setPriceIsSet(true);
    this.memberPrice = memberPrice;
    setMemberPriceIsSet(true);
    this.goodsPriceList = goodsPriceList;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public PosSideSkuV1TO(PosSideSkuV1TO other) {
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.id = other.id;
    this.price = other.price;
    this.memberPrice = other.memberPrice;
    if (other.isSetGoodsPriceList()) {
      List<String> _copy1 = new ArrayList<String>();
      for (String _other_element2 : other.goodsPriceList) {
        _copy1.add(_other_element2);
      }
      this.goodsPriceList = _copy1;
    }
  }

  public PosSideSkuV1TO deepCopy() {
    return new PosSideSkuV1TO(this);
  }

  public void clear() {
    setIdIsSet(false);
    this.id = 0L;
    setPriceIsSet(false);
    this.price = 0L;
    setMemberPriceIsSet(false);
    this.memberPrice = 0L;
    this.goodsPriceList = null;
  }

  public long getId() {
    return this.id;
  }

  public PosSideSkuV1TO setId(long id) {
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

  public long getPrice() {
    return this.price;
  }

  public PosSideSkuV1TO setPrice(long price) {
    this.price = price;
    setPriceIsSet(true);
    return this;
  }

  public void unsetPrice() {
    __isset_bit_vector.clear(__PRICE_ISSET_ID);
  }

  /** Returns true if field price is set (has been assigned a value) and false otherwise */
  public boolean isSetPrice() {
    return __isset_bit_vector.get(__PRICE_ISSET_ID);
  }

  public void setPriceIsSet(boolean value) {
    __isset_bit_vector.set(__PRICE_ISSET_ID, value);
  }

  public long getMemberPrice() {
    return this.memberPrice;
  }

  public PosSideSkuV1TO setMemberPrice(long memberPrice) {
    this.memberPrice = memberPrice;
    setMemberPriceIsSet(true);
    return this;
  }

  public void unsetMemberPrice() {
    __isset_bit_vector.clear(__MEMBERPRICE_ISSET_ID);
  }

  /** Returns true if field memberPrice is set (has been assigned a value) and false otherwise */
  public boolean isSetMemberPrice() {
    return __isset_bit_vector.get(__MEMBERPRICE_ISSET_ID);
  }

  public void setMemberPriceIsSet(boolean value) {
    __isset_bit_vector.set(__MEMBERPRICE_ISSET_ID, value);
  }

  public int getGoodsPriceListSize() {
    return (this.goodsPriceList == null) ? 0 : this.goodsPriceList.size();
  }

  public Iterator<String> getGoodsPriceListIterator() {
    return (this.goodsPriceList == null) ? null : this.goodsPriceList.iterator();
  }

  public void addToGoodsPriceList(String elem) {
    if (this.goodsPriceList == null) {
      this.goodsPriceList = new ArrayList<String>();
    }
    this.goodsPriceList.add(elem);
  }

  public List<String> getGoodsPriceList() {
    return this.goodsPriceList;
  }

  public PosSideSkuV1TO setGoodsPriceList(List<String> goodsPriceList) {
    this.goodsPriceList = goodsPriceList;
    return this;
  }

  public void unsetGoodsPriceList() {
    this.goodsPriceList = null;
  }

  /** Returns true if field goodsPriceList is set (has been assigned a value) and false otherwise */
  public boolean isSetGoodsPriceList() {
    return this.goodsPriceList != null;
  }

  public void setGoodsPriceListIsSet(boolean value) {
    if (!value) {
      this.goodsPriceList = null;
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

    case PRICE:
      if (value == null) {
        unsetPrice();
      } else {
        setPrice((Long)value);
      }
      break;

    case MEMBER_PRICE:
      if (value == null) {
        unsetMemberPrice();
      } else {
        setMemberPrice((Long)value);
      }
      break;

    case GOODS_PRICE_LIST:
      if (value == null) {
        unsetGoodsPriceList();
      } else {
        setGoodsPriceList((List<String>)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case ID:
      return Long.valueOf(getId());

    case PRICE:
      return Long.valueOf(getPrice());

    case MEMBER_PRICE:
      return Long.valueOf(getMemberPrice());

    case GOODS_PRICE_LIST:
      return getGoodsPriceList();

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
    case PRICE:
      return isSetPrice();
    case MEMBER_PRICE:
      return isSetMemberPrice();
    case GOODS_PRICE_LIST:
      return isSetGoodsPriceList();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof PosSideSkuV1TO)
      return this.equals((PosSideSkuV1TO)that);
    return false;
  }

  public boolean equals(PosSideSkuV1TO that) {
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

    boolean this_present_price = true;
    boolean that_present_price = true;
    if (this_present_price || that_present_price) {
      if (!(this_present_price && that_present_price))
        return false;
      if (this.price != that.price)
        return false;
    }

    boolean this_present_memberPrice = true;
    boolean that_present_memberPrice = true;
    if (this_present_memberPrice || that_present_memberPrice) {
      if (!(this_present_memberPrice && that_present_memberPrice))
        return false;
      if (this.memberPrice != that.memberPrice)
        return false;
    }

    boolean this_present_goodsPriceList = true && this.isSetGoodsPriceList();
    boolean that_present_goodsPriceList = true && that.isSetGoodsPriceList();
    if (this_present_goodsPriceList || that_present_goodsPriceList) {
      if (!(this_present_goodsPriceList && that_present_goodsPriceList))
        return false;
      if (!this.goodsPriceList.equals(that.goodsPriceList))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public int compareTo(PosSideSkuV1TO other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    PosSideSkuV1TO typedOther = (PosSideSkuV1TO)other;

    lastComparison = Boolean.valueOf(isSetId()).compareTo(typedOther.isSetId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetId()) {
      lastComparison = TBaseHelper.compareTo(this.id, typedOther.id);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPrice()).compareTo(typedOther.isSetPrice());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPrice()) {
      lastComparison = TBaseHelper.compareTo(this.price, typedOther.price);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMemberPrice()).compareTo(typedOther.isSetMemberPrice());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMemberPrice()) {
      lastComparison = TBaseHelper.compareTo(this.memberPrice, typedOther.memberPrice);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetGoodsPriceList()).compareTo(typedOther.isSetGoodsPriceList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetGoodsPriceList()) {
      lastComparison = TBaseHelper.compareTo(this.goodsPriceList, typedOther.goodsPriceList);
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
    StringBuilder sb = new StringBuilder("PosSideSkuV1TO(");
    boolean first = true;

    sb.append("id:");
    sb.append(this.id);
    first = false;
    if (!first) sb.append(", ");
    sb.append("price:");
    sb.append(this.price);
    first = false;
    if (!first) sb.append(", ");
    sb.append("memberPrice:");
    sb.append(this.memberPrice);
    first = false;
    if (!first) sb.append(", ");
    sb.append("goodsPriceList:");
    if (this.goodsPriceList == null) {
      sb.append("null");
    } else {
      sb.append(this.goodsPriceList);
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

  private static class PosSideSkuV1TOStandardSchemeFactory implements SchemeFactory {
    public PosSideSkuV1TOStandardScheme getScheme() {
      return new PosSideSkuV1TOStandardScheme();
    }
  }

  private static class PosSideSkuV1TOStandardScheme extends StandardScheme<PosSideSkuV1TO> {

    public void read(TProtocol iprot, PosSideSkuV1TO struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // ID
            if (schemeField.type == TType.I64) {
              struct.id = iprot.readI64();
              struct.setIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // PRICE
            if (schemeField.type == TType.I64) {
              struct.price = iprot.readI64();
              struct.setPriceIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // MEMBER_PRICE
            if (schemeField.type == TType.I64) {
              struct.memberPrice = iprot.readI64();
              struct.setMemberPriceIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // GOODS_PRICE_LIST
            if (schemeField.type == TType.LIST) {
              {
                TList _list3 = iprot.readListBegin();
                struct.goodsPriceList = new ArrayList<String>(_list3.size);
                for (int _i4 = 0; _i4 < _list3.size; ++_i4)
                {
                  String _elem5;
                  _elem5 = iprot.readString();
                  struct.goodsPriceList.add(_elem5);
                }
                iprot.readListEnd();
              }
              struct.setGoodsPriceListIsSet(true);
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

    public void write(TProtocol oprot, PosSideSkuV1TO struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      oprot.writeFieldBegin(ID_FIELD_DESC);
      oprot.writeI64(struct.id);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(PRICE_FIELD_DESC);
      oprot.writeI64(struct.price);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(MEMBER_PRICE_FIELD_DESC);
      oprot.writeI64(struct.memberPrice);
      oprot.writeFieldEnd();
      if (struct.goodsPriceList != null) {
        oprot.writeFieldBegin(GOODS_PRICE_LIST_FIELD_DESC);
        oprot.writeListBegin(new TList((byte)11, struct.goodsPriceList.size()));
        for (String _iter6 : struct.goodsPriceList)
        {
          oprot.writeString(_iter6);
        }
        oprot.writeListEnd();
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class PosSideSkuV1TOTupleSchemeFactory implements SchemeFactory {
    public PosSideSkuV1TOTupleScheme getScheme() {
      return new PosSideSkuV1TOTupleScheme();
    }
  }

  private static class PosSideSkuV1TOTupleScheme extends TupleScheme<PosSideSkuV1TO> {

    @Override
    public void write(TProtocol prot, PosSideSkuV1TO struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetId()) {
        optionals.set(0);
      }
      if (struct.isSetPrice()) {
        optionals.set(1);
      }
      if (struct.isSetMemberPrice()) {
        optionals.set(2);
      }
      if (struct.isSetGoodsPriceList()) {
        optionals.set(3);
      }
      oprot.writeBitSet(optionals, 4);
      if (struct.isSetId()) {
        oprot.writeI64(struct.id);
      }
      if (struct.isSetPrice()) {
        oprot.writeI64(struct.price);
      }
      if (struct.isSetMemberPrice()) {
        oprot.writeI64(struct.memberPrice);
      }
      if (struct.isSetGoodsPriceList()) {
        oprot.writeI32(struct.goodsPriceList.size());
        for (String _iter7 : struct.goodsPriceList)
        {
          oprot.writeString(_iter7);
        }
      }
    }

    @Override
    public void read(TProtocol prot, PosSideSkuV1TO struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      BitSet incoming = iprot.readBitSet(4);
      if (incoming.get(0)) {
        struct.id = iprot.readI64();
        struct.setIdIsSet(true);
      }
      if (incoming.get(1)) {
        struct.price = iprot.readI64();
        struct.setPriceIsSet(true);
      }
      if (incoming.get(2)) {
        struct.memberPrice = iprot.readI64();
        struct.setMemberPriceIsSet(true);
      }
      if (incoming.get(3)) {
        {
          TList _list8 = new TList((byte)11, iprot.readI32());
          struct.goodsPriceList = new ArrayList<String>(_list8.size);
          for (int _i9 = 0; _i9 < _list8.size; ++_i9)
          {
            String _elem10;
            _elem10 = iprot.readString();
            struct.goodsPriceList.add(_elem10);
          }
        }
        struct.setGoodsPriceListIsSet(true);
      }
    }
  }

}
