package com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1;

import java.io.Serializable;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.meta_data.ListMetaData;
import java.util.ArrayList;
import java.util.List;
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
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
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

public class PosGoodsPriceV1TO implements Serializable, Cloneable, TBase<PosGoodsPriceV1TO, PosGoodsPriceV1TO._Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("PosGoodsPriceV1TO");

  private static final TField PRICE_CATEGORY_CODE_FIELD_DESC = new TField("priceCategoryCode", (byte)8, (short)1);
  private static final TField PRICE_FIELD_DESC = new TField("price", (byte)10, (short)2);
  private static final TField PRICE_CATEGORY_CODES_FIELD_DESC = new TField("priceCategoryCodes", (byte)15, (short)3);
  private static final TField PRICE_TYPE_FIELD_DESC = new TField("priceType", (byte)8, (short)4);

  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new PosGoodsPriceV1TOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new PosGoodsPriceV1TOTupleSchemeFactory());
  }

  public int priceCategoryCode;
  public long price;
  public List<Integer> priceCategoryCodes;
  public int priceType;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    PRICE_CATEGORY_CODE((short)1, "priceCategoryCode"),
    PRICE((short)2, "price"),
    PRICE_CATEGORY_CODES((short)3, "priceCategoryCodes"),
    PRICE_TYPE((short)4, "priceType");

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
        case 1: // PRICE_CATEGORY_CODE
          return PRICE_CATEGORY_CODE;
        case 2: // PRICE
          return PRICE;
        case 3: // PRICE_CATEGORY_CODES
          return PRICE_CATEGORY_CODES;
        case 4: // PRICE_TYPE
          return PRICE_TYPE;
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
  private static final int __PRICECATEGORYCODE_ISSET_ID = 0;
  private static final int __PRICE_ISSET_ID = 1;
  private static final int __PRICETYPE_ISSET_ID = 2;
  private BitSet __isset_bit_vector = new BitSet(3);
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.PRICE_CATEGORY_CODE, new FieldMetaData("priceCategoryCode", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.PRICE, new FieldMetaData("price", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.PRICE_CATEGORY_CODES, new FieldMetaData("priceCategoryCodes", TFieldRequirementType.DEFAULT, 
        new ListMetaData(TType.LIST, 
            new FieldValueMetaData(TType.I32))));
    tmpMap.put(_Fields.PRICE_TYPE, new FieldMetaData("priceType", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(PosGoodsPriceV1TO.class, metaDataMap);
  }

  public PosGoodsPriceV1TO() {
  }

  public PosGoodsPriceV1TO(
    int priceCategoryCode,
    long price,
    List<Integer> priceCategoryCodes,
    int priceType)
  {
    this();
    this.priceCategoryCode = priceCategoryCode;
    setPriceCategoryCodeIsSet(true);
    this.price = price;
    setPriceIsSet(true);
    this.priceCategoryCodes = priceCategoryCodes;
    this.priceType = priceType;
    setPriceTypeIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public PosGoodsPriceV1TO(PosGoodsPriceV1TO other) {
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.priceCategoryCode = other.priceCategoryCode;
    this.price = other.price;
    if (other.isSetPriceCategoryCodes()) {
      List<Integer> __this__priceCategoryCodes = new ArrayList<Integer>();
      for (Integer other_element : other.priceCategoryCodes) {
        __this__priceCategoryCodes.add(other_element);
      }
      this.priceCategoryCodes = __this__priceCategoryCodes;
    }
    this.priceType = other.priceType;
  }

  public PosGoodsPriceV1TO deepCopy() {
    return new PosGoodsPriceV1TO(this);
  }

  public void clear() {
    setPriceCategoryCodeIsSet(false);
    this.priceCategoryCode = 0;
    setPriceIsSet(false);
    this.price = 0L;
    this.priceCategoryCodes = null;
    setPriceTypeIsSet(false);
    this.priceType = 0;
  }

  public int getPriceCategoryCode() {
    return this.priceCategoryCode;
  }

  public PosGoodsPriceV1TO setPriceCategoryCode(int priceCategoryCode) {
    this.priceCategoryCode = priceCategoryCode;
    setPriceCategoryCodeIsSet(true);
    return this;
  }

  public void unsetPriceCategoryCode() {
    __isset_bit_vector.clear(__PRICECATEGORYCODE_ISSET_ID);
  }

  /** Returns true if field priceCategoryCode is set (has been assigned a value) and false otherwise */
  public boolean isSetPriceCategoryCode() {
    return __isset_bit_vector.get(__PRICECATEGORYCODE_ISSET_ID);
  }

  public void setPriceCategoryCodeIsSet(boolean value) {
    __isset_bit_vector.set(__PRICECATEGORYCODE_ISSET_ID, value);
  }

  public long getPrice() {
    return this.price;
  }

  public PosGoodsPriceV1TO setPrice(long price) {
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

  public List<Integer> getPriceCategoryCodes() {
    return this.priceCategoryCodes;
  }

  public PosGoodsPriceV1TO setPriceCategoryCodes(List<Integer> priceCategoryCodes) {
    this.priceCategoryCodes = priceCategoryCodes;
    return this;
  }

  public void unsetPriceCategoryCodes() {
    this.priceCategoryCodes = null;
  }

  /** Returns true if field priceCategoryCodes is set (has been assigned a value) and false otherwise */
  public boolean isSetPriceCategoryCodes() {
    return this.priceCategoryCodes != null;
  }

  public void setPriceCategoryCodesIsSet(boolean value) {
    if (!value) {
      this.priceCategoryCodes = null;
    }
  }

  public int getPriceType() {
    return this.priceType;
  }

  public PosGoodsPriceV1TO setPriceType(int priceType) {
    this.priceType = priceType;
    setPriceTypeIsSet(true);
    return this;
  }

  public void unsetPriceType() {
    __isset_bit_vector.clear(__PRICETYPE_ISSET_ID);
  }

  /** Returns true if field priceType is set (has been assigned a value) and false otherwise */
  public boolean isSetPriceType() {
    return __isset_bit_vector.get(__PRICETYPE_ISSET_ID);
  }

  public void setPriceTypeIsSet(boolean value) {
    __isset_bit_vector.set(__PRICETYPE_ISSET_ID, value);
  }

  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case PRICE_CATEGORY_CODE:
      if (value == null) {
        unsetPriceCategoryCode();
      } else {
        setPriceCategoryCode((Integer)value);
      }
      break;

    case PRICE:
      if (value == null) {
        unsetPrice();
      } else {
        setPrice((Long)value);
      }
      break;

    case PRICE_CATEGORY_CODES:
      if (value == null) {
        unsetPriceCategoryCodes();
      } else {
        setPriceCategoryCodes((List<Integer>)value);
      }
      break;

    case PRICE_TYPE:
      if (value == null) {
        unsetPriceType();
      } else {
        setPriceType((Integer)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case PRICE_CATEGORY_CODE:
      return Integer.valueOf(getPriceCategoryCode());

    case PRICE:
      return Long.valueOf(getPrice());

    case PRICE_CATEGORY_CODES:
      return getPriceCategoryCodes();

    case PRICE_TYPE:
      return Integer.valueOf(getPriceType());

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case PRICE_CATEGORY_CODE:
      return isSetPriceCategoryCode();
    case PRICE:
      return isSetPrice();
    case PRICE_CATEGORY_CODES:
      return isSetPriceCategoryCodes();
    case PRICE_TYPE:
      return isSetPriceType();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof PosGoodsPriceV1TO)
      return this.equals((PosGoodsPriceV1TO)that);
    return false;
  }

  public boolean equals(PosGoodsPriceV1TO that) {
    if (that == null)
      return false;

    boolean this_present_priceCategoryCode = true;
    boolean that_present_priceCategoryCode = true;
    if (this_present_priceCategoryCode || that_present_priceCategoryCode) {
      if (!(this_present_priceCategoryCode && that_present_priceCategoryCode))
        return false;
      if (this.priceCategoryCode != that.priceCategoryCode)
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

    boolean this_present_priceCategoryCodes = true && this.isSetPriceCategoryCodes();
    boolean that_present_priceCategoryCodes = true && that.isSetPriceCategoryCodes();
    if (this_present_priceCategoryCodes || that_present_priceCategoryCodes) {
      if (!(this_present_priceCategoryCodes && that_present_priceCategoryCodes))
        return false;
      if (!this.priceCategoryCodes.equals(that.priceCategoryCodes))
        return false;
    }

    boolean this_present_priceType = true;
    boolean that_present_priceType = true;
    if (this_present_priceType || that_present_priceType) {
      if (!(this_present_priceType && that_present_priceType))
        return false;
      if (this.priceType != that.priceType)
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public int compareTo(PosGoodsPriceV1TO other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    PosGoodsPriceV1TO typedOther = (PosGoodsPriceV1TO)other;

    lastComparison = Boolean.valueOf(isSetPriceCategoryCode()).compareTo(typedOther.isSetPriceCategoryCode());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPriceCategoryCode()) {
      lastComparison = TBaseHelper.compareTo(this.priceCategoryCode, typedOther.priceCategoryCode);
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
    lastComparison = Boolean.valueOf(isSetPriceCategoryCodes()).compareTo(typedOther.isSetPriceCategoryCodes());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPriceCategoryCodes()) {
      lastComparison = TBaseHelper.compareTo(this.priceCategoryCodes, typedOther.priceCategoryCodes);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPriceType()).compareTo(typedOther.isSetPriceType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPriceType()) {
      lastComparison = TBaseHelper.compareTo(this.priceType, typedOther.priceType);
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
    StringBuilder sb = new StringBuilder("PosGoodsPriceV1TO(");
    boolean first = true;

    sb.append("priceCategoryCode:");
    sb.append(this.priceCategoryCode);
    first = false;
    if (!first) sb.append(", ");
    sb.append("price:");
    sb.append(this.price);
    first = false;
    if (!first) sb.append(", ");
    sb.append("priceCategoryCodes:");
    if (this.priceCategoryCodes == null) {
      sb.append("null");
    } else {
      sb.append(this.priceCategoryCodes);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("priceType:");
    sb.append(this.priceType);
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

  private static class PosGoodsPriceV1TOStandardSchemeFactory implements SchemeFactory {
    public PosGoodsPriceV1TOStandardScheme getScheme() {
      return new PosGoodsPriceV1TOStandardScheme();
    }
  }

  private static class PosGoodsPriceV1TOStandardScheme extends StandardScheme<PosGoodsPriceV1TO> {

    public void read(TProtocol iprot, PosGoodsPriceV1TO struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // PRICE_CATEGORY_CODE
            if (schemeField.type == TType.I32) {
              struct.priceCategoryCode = iprot.readI32();
              struct.setPriceCategoryCodeIsSet(true);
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
          case 3: // PRICE_CATEGORY_CODES
            if (schemeField.type == TType.LIST) {
              TList list = iprot.readListBegin();
              struct.priceCategoryCodes = new ArrayList<Integer>(list.size);
              for (int i = 0; i < list.size; ++i) {
                struct.priceCategoryCodes.add(iprot.readI32());
              }
              iprot.readListEnd();
              struct.setPriceCategoryCodesIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // PRICE_TYPE
            if (schemeField.type == TType.I32) {
              struct.priceType = iprot.readI32();
              struct.setPriceTypeIsSet(true);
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

    public void write(TProtocol oprot, PosGoodsPriceV1TO struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      oprot.writeFieldBegin(PRICE_CATEGORY_CODE_FIELD_DESC);
      oprot.writeI32(struct.priceCategoryCode);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(PRICE_FIELD_DESC);
      oprot.writeI64(struct.price);
      oprot.writeFieldEnd();
      if (struct.priceCategoryCodes != null) {
        oprot.writeFieldBegin(PRICE_CATEGORY_CODES_FIELD_DESC);
        oprot.writeListBegin(new TList(TType.I32, struct.priceCategoryCodes.size()));
        for (Integer elem : struct.priceCategoryCodes) {
          oprot.writeI32(elem);
        }
        oprot.writeListEnd();
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(PRICE_TYPE_FIELD_DESC);
      oprot.writeI32(struct.priceType);
      oprot.writeFieldEnd();
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class PosGoodsPriceV1TOTupleSchemeFactory implements SchemeFactory {
    public PosGoodsPriceV1TOTupleScheme getScheme() {
      return new PosGoodsPriceV1TOTupleScheme();
    }
  }

  private static class PosGoodsPriceV1TOTupleScheme extends TupleScheme<PosGoodsPriceV1TO> {

    @Override
    public void write(TProtocol prot, PosGoodsPriceV1TO struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetPriceCategoryCode()) {
        optionals.set(0);
      }
      if (struct.isSetPrice()) {
        optionals.set(1);
      }
      if (struct.isSetPriceCategoryCodes()) {
        optionals.set(2);
      }
      if (struct.isSetPriceType()) {
        optionals.set(3);
      }
      oprot.writeBitSet(optionals, 4);
      if (struct.isSetPriceCategoryCode()) {
        oprot.writeI32(struct.priceCategoryCode);
      }
      if (struct.isSetPrice()) {
        oprot.writeI64(struct.price);
      }
      if (struct.isSetPriceCategoryCodes()) {
        oprot.writeI32(struct.priceCategoryCodes.size());
        for (Integer elem : struct.priceCategoryCodes) {
          oprot.writeI32(elem);
        }
      }
      if (struct.isSetPriceType()) {
        oprot.writeI32(struct.priceType);
      }
    }

    @Override
    public void read(TProtocol prot, PosGoodsPriceV1TO struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      BitSet incoming = iprot.readBitSet(4);
      if (incoming.get(0)) {
        struct.priceCategoryCode = iprot.readI32();
        struct.setPriceCategoryCodeIsSet(true);
      }
      if (incoming.get(1)) {
        struct.price = iprot.readI64();
        struct.setPriceIsSet(true);
      }
      if (incoming.get(2)) {
        TList list = new TList(TType.I32, iprot.readI32());
        struct.priceCategoryCodes = new ArrayList<Integer>(list.size);
        for (int i = 0; i < list.size; ++i) {
          struct.priceCategoryCodes.add(iprot.readI32());
        }
        struct.setPriceCategoryCodesIsSet(true);
      }
      if (incoming.get(3)) {
        struct.priceType = iprot.readI32();
        struct.setPriceTypeIsSet(true);
      }
    }
  }

}
