package com.sankuai.sjst.rms.ls.instore.trade.client.model.to;

import java.io.Serializable;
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

public class GoodsAttrValueTO implements Serializable, Cloneable, TBase<GoodsAttrValueTO, GoodsAttrValueTO._Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("GoodsAttrValueTO");

  private static final TField ID_FIELD_DESC = new TField("id", (byte)10, (short)1);
  private static final TField VALUE_FIELD_DESC = new TField("value", (byte)11, (short)2);
  private static final TField PRICE_FIELD_DESC = new TField("price", (byte)10, (short)3);
  private static final TField ACTUAL_FIELD_DESC = new TField("actual", (byte)10, (short)4);
  private static final TField CHANGE_TYPE_FIELD_DESC = new TField("changeType", (byte)8, (short)5);
  private static final TField ORIGINAL_TOTAL_PRICE_FIELD_DESC = new TField("originalTotalPrice", (byte)10, (short)6);
  private static final TField TOTAL_PRICE_FIELD_DESC = new TField("totalPrice", (byte)10, (short)7);

  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new GoodsAttrValueTOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new GoodsAttrValueTOTupleSchemeFactory());
  }

  public long id;
  public String value;
  public long price;
  public long actual;
  public int changeType;
  public long originalTotalPrice;
  public long totalPrice;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    ID((short)1, "id"),
    VALUE((short)2, "value"),
    PRICE((short)3, "price"),
    ACTUAL((short)4, "actual"),
    CHANGE_TYPE((short)5, "changeType"),
    ORIGINAL_TOTAL_PRICE((short)6, "originalTotalPrice"),
    TOTAL_PRICE((short)7, "totalPrice");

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
        case 2: // VALUE
          return VALUE;
        case 3: // PRICE
          return PRICE;
        case 4: // ACTUAL
          return ACTUAL;
        case 5: // CHANGE_TYPE
          return CHANGE_TYPE;
        case 6: // ORIGINAL_TOTAL_PRICE
          return ORIGINAL_TOTAL_PRICE;
        case 7: // TOTAL_PRICE
          return TOTAL_PRICE;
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
  private static final int __ACTUAL_ISSET_ID = 2;
  private static final int __CHANGETYPE_ISSET_ID = 3;
  private static final int __ORIGINALTOTALPRICE_ISSET_ID = 4;
  private static final int __TOTALPRICE_ISSET_ID = 5;
  private BitSet __isset_bit_vector = new BitSet(6);
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.ID, new FieldMetaData("id", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.VALUE, new FieldMetaData("value", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.PRICE, new FieldMetaData("price", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.ACTUAL, new FieldMetaData("actual", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.CHANGE_TYPE, new FieldMetaData("changeType", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.ORIGINAL_TOTAL_PRICE, new FieldMetaData("originalTotalPrice", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.TOTAL_PRICE, new FieldMetaData("totalPrice", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(GoodsAttrValueTO.class, metaDataMap);
  }

  public GoodsAttrValueTO() {
  }

  public GoodsAttrValueTO(
    long id,
    String value,
    long price,
    long actual,
    int changeType,
    long originalTotalPrice,
    long totalPrice)
  {
    this();
    this.id = id;
    setIdIsSet(true);
    this.value = value;
    this.price = price;
    setPriceIsSet(true);
    this.actual = actual;
    setActualIsSet(true);
    this.changeType = changeType;
    setChangeTypeIsSet(true);
    this.originalTotalPrice = originalTotalPrice;
    setOriginalTotalPriceIsSet(true);
    this.totalPrice = totalPrice;
    setTotalPriceIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public GoodsAttrValueTO(GoodsAttrValueTO other) {
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.id = other.id;
    if (other.isSetValue()) {
      this.value = other.value;
    }
    this.price = other.price;
    this.actual = other.actual;
    this.changeType = other.changeType;
    this.originalTotalPrice = other.originalTotalPrice;
    this.totalPrice = other.totalPrice;
  }

  public GoodsAttrValueTO deepCopy() {
    return new GoodsAttrValueTO(this);
  }

  public void clear() {
    setIdIsSet(false);
    this.id = 0L;
    this.value = null;
    setPriceIsSet(false);
    this.price = 0L;
    setActualIsSet(false);
    this.actual = 0L;
    setChangeTypeIsSet(false);
    this.changeType = 0;
    setOriginalTotalPriceIsSet(false);
    this.originalTotalPrice = 0L;
    setTotalPriceIsSet(false);
    this.totalPrice = 0L;
  }

  public long getId() {
    return this.id;
  }

  public GoodsAttrValueTO setId(long id) {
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

  public String getValue() {
    return this.value;
  }

  public GoodsAttrValueTO setValue(String value) {
    this.value = value;
    return this;
  }

  public void unsetValue() {
    this.value = null;
  }

  /** Returns true if field value is set (has been assigned a value) and false otherwise */
  public boolean isSetValue() {
    return this.value != null;
  }

  public void setValueIsSet(boolean value) {
    if (!value) {
      this.value = null;
    }
  }

  public long getPrice() {
    return this.price;
  }

  public GoodsAttrValueTO setPrice(long price) {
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

  public long getActual() {
    return this.actual;
  }

  public GoodsAttrValueTO setActual(long actual) {
    this.actual = actual;
    setActualIsSet(true);
    return this;
  }

  public void unsetActual() {
    __isset_bit_vector.clear(__ACTUAL_ISSET_ID);
  }

  /** Returns true if field actual is set (has been assigned a value) and false otherwise */
  public boolean isSetActual() {
    return __isset_bit_vector.get(__ACTUAL_ISSET_ID);
  }

  public void setActualIsSet(boolean value) {
    __isset_bit_vector.set(__ACTUAL_ISSET_ID, value);
  }

  public int getChangeType() {
    return this.changeType;
  }

  public GoodsAttrValueTO setChangeType(int changeType) {
    this.changeType = changeType;
    setChangeTypeIsSet(true);
    return this;
  }

  public void unsetChangeType() {
    __isset_bit_vector.clear(__CHANGETYPE_ISSET_ID);
  }

  /** Returns true if field changeType is set (has been assigned a value) and false otherwise */
  public boolean isSetChangeType() {
    return __isset_bit_vector.get(__CHANGETYPE_ISSET_ID);
  }

  public void setChangeTypeIsSet(boolean value) {
    __isset_bit_vector.set(__CHANGETYPE_ISSET_ID, value);
  }

  public long getOriginalTotalPrice() {
    return this.originalTotalPrice;
  }

  public GoodsAttrValueTO setOriginalTotalPrice(long originalTotalPrice) {
    this.originalTotalPrice = originalTotalPrice;
    setOriginalTotalPriceIsSet(true);
    return this;
  }

  public void unsetOriginalTotalPrice() {
    __isset_bit_vector.clear(__ORIGINALTOTALPRICE_ISSET_ID);
  }

  /** Returns true if field originalTotalPrice is set (has been assigned a value) and false otherwise */
  public boolean isSetOriginalTotalPrice() {
    return __isset_bit_vector.get(__ORIGINALTOTALPRICE_ISSET_ID);
  }

  public void setOriginalTotalPriceIsSet(boolean value) {
    __isset_bit_vector.set(__ORIGINALTOTALPRICE_ISSET_ID, value);
  }

  public long getTotalPrice() {
    return this.totalPrice;
  }

  public GoodsAttrValueTO setTotalPrice(long totalPrice) {
    this.totalPrice = totalPrice;
    setTotalPriceIsSet(true);
    return this;
  }

  public void unsetTotalPrice() {
    __isset_bit_vector.clear(__TOTALPRICE_ISSET_ID);
  }

  /** Returns true if field totalPrice is set (has been assigned a value) and false otherwise */
  public boolean isSetTotalPrice() {
    return __isset_bit_vector.get(__TOTALPRICE_ISSET_ID);
  }

  public void setTotalPriceIsSet(boolean value) {
    __isset_bit_vector.set(__TOTALPRICE_ISSET_ID, value);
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

    case VALUE:
      if (value == null) {
        unsetValue();
      } else {
        setValue((String)value);
      }
      break;

    case PRICE:
      if (value == null) {
        unsetPrice();
      } else {
        setPrice((Long)value);
      }
      break;

    case ACTUAL:
      if (value == null) {
        unsetActual();
      } else {
        setActual((Long)value);
      }
      break;

    case CHANGE_TYPE:
      if (value == null) {
        unsetChangeType();
      } else {
        setChangeType((Integer)value);
      }
      break;

    case ORIGINAL_TOTAL_PRICE:
      if (value == null) {
        unsetOriginalTotalPrice();
      } else {
        setOriginalTotalPrice((Long)value);
      }
      break;

    case TOTAL_PRICE:
      if (value == null) {
        unsetTotalPrice();
      } else {
        setTotalPrice((Long)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case ID:
      return Long.valueOf(getId());

    case VALUE:
      return getValue();

    case PRICE:
      return Long.valueOf(getPrice());

    case ACTUAL:
      return Long.valueOf(getActual());

    case CHANGE_TYPE:
      return Integer.valueOf(getChangeType());

    case ORIGINAL_TOTAL_PRICE:
      return Long.valueOf(getOriginalTotalPrice());

    case TOTAL_PRICE:
      return Long.valueOf(getTotalPrice());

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
    case VALUE:
      return isSetValue();
    case PRICE:
      return isSetPrice();
    case ACTUAL:
      return isSetActual();
    case CHANGE_TYPE:
      return isSetChangeType();
    case ORIGINAL_TOTAL_PRICE:
      return isSetOriginalTotalPrice();
    case TOTAL_PRICE:
      return isSetTotalPrice();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof GoodsAttrValueTO)
      return this.equals((GoodsAttrValueTO)that);
    return false;
  }

  public boolean equals(GoodsAttrValueTO that) {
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

    boolean this_present_value = true && this.isSetValue();
    boolean that_present_value = true && that.isSetValue();
    if (this_present_value || that_present_value) {
      if (!(this_present_value && that_present_value))
        return false;
      if (!this.value.equals(that.value))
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

    boolean this_present_actual = true;
    boolean that_present_actual = true;
    if (this_present_actual || that_present_actual) {
      if (!(this_present_actual && that_present_actual))
        return false;
      if (this.actual != that.actual)
        return false;
    }

    boolean this_present_changeType = true;
    boolean that_present_changeType = true;
    if (this_present_changeType || that_present_changeType) {
      if (!(this_present_changeType && that_present_changeType))
        return false;
      if (this.changeType != that.changeType)
        return false;
    }

    boolean this_present_originalTotalPrice = true;
    boolean that_present_originalTotalPrice = true;
    if (this_present_originalTotalPrice || that_present_originalTotalPrice) {
      if (!(this_present_originalTotalPrice && that_present_originalTotalPrice))
        return false;
      if (this.originalTotalPrice != that.originalTotalPrice)
        return false;
    }

    boolean this_present_totalPrice = true;
    boolean that_present_totalPrice = true;
    if (this_present_totalPrice || that_present_totalPrice) {
      if (!(this_present_totalPrice && that_present_totalPrice))
        return false;
      if (this.totalPrice != that.totalPrice)
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public int compareTo(GoodsAttrValueTO other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    GoodsAttrValueTO typedOther = (GoodsAttrValueTO)other;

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
    lastComparison = Boolean.valueOf(isSetValue()).compareTo(typedOther.isSetValue());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetValue()) {
      lastComparison = TBaseHelper.compareTo(this.value, typedOther.value);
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
    lastComparison = Boolean.valueOf(isSetActual()).compareTo(typedOther.isSetActual());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetActual()) {
      lastComparison = TBaseHelper.compareTo(this.actual, typedOther.actual);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetChangeType()).compareTo(typedOther.isSetChangeType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetChangeType()) {
      lastComparison = TBaseHelper.compareTo(this.changeType, typedOther.changeType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOriginalTotalPrice()).compareTo(typedOther.isSetOriginalTotalPrice());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOriginalTotalPrice()) {
      lastComparison = TBaseHelper.compareTo(this.originalTotalPrice, typedOther.originalTotalPrice);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTotalPrice()).compareTo(typedOther.isSetTotalPrice());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTotalPrice()) {
      lastComparison = TBaseHelper.compareTo(this.totalPrice, typedOther.totalPrice);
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
    StringBuilder sb = new StringBuilder("GoodsAttrValueTO(");
    boolean first = true;

    sb.append("id:");
    sb.append(this.id);
    first = false;
    if (!first) sb.append(", ");
    sb.append("value:");
    if (this.value == null) {
      sb.append("null");
    } else {
      sb.append(this.value);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("price:");
    sb.append(this.price);
    first = false;
    if (!first) sb.append(", ");
    sb.append("actual:");
    sb.append(this.actual);
    first = false;
    if (!first) sb.append(", ");
    sb.append("changeType:");
    sb.append(this.changeType);
    first = false;
    if (!first) sb.append(", ");
    sb.append("originalTotalPrice:");
    sb.append(this.originalTotalPrice);
    first = false;
    if (!first) sb.append(", ");
    sb.append("totalPrice:");
    sb.append(this.totalPrice);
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

  private static class GoodsAttrValueTOStandardSchemeFactory implements SchemeFactory {
    public GoodsAttrValueTOStandardScheme getScheme() {
      return new GoodsAttrValueTOStandardScheme();
    }
  }

  private static class GoodsAttrValueTOStandardScheme extends StandardScheme<GoodsAttrValueTO> {

    public void read(TProtocol iprot, GoodsAttrValueTO struct) throws TException {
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
          case 2: // VALUE
            if (schemeField.type == TType.STRING) {
              struct.value = iprot.readString();
              struct.setValueIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // PRICE
            if (schemeField.type == TType.I64) {
              struct.price = iprot.readI64();
              struct.setPriceIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // ACTUAL
            if (schemeField.type == TType.I64) {
              struct.actual = iprot.readI64();
              struct.setActualIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // CHANGE_TYPE
            if (schemeField.type == TType.I32) {
              struct.changeType = iprot.readI32();
              struct.setChangeTypeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // ORIGINAL_TOTAL_PRICE
            if (schemeField.type == TType.I64) {
              struct.originalTotalPrice = iprot.readI64();
              struct.setOriginalTotalPriceIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // TOTAL_PRICE
            if (schemeField.type == TType.I64) {
              struct.totalPrice = iprot.readI64();
              struct.setTotalPriceIsSet(true);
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

    public void write(TProtocol oprot, GoodsAttrValueTO struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      oprot.writeFieldBegin(ID_FIELD_DESC);
      oprot.writeI64(struct.id);
      oprot.writeFieldEnd();
      if (struct.value != null) {
        oprot.writeFieldBegin(VALUE_FIELD_DESC);
        oprot.writeString(struct.value);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(PRICE_FIELD_DESC);
      oprot.writeI64(struct.price);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(ACTUAL_FIELD_DESC);
      oprot.writeI64(struct.actual);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(CHANGE_TYPE_FIELD_DESC);
      oprot.writeI32(struct.changeType);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(ORIGINAL_TOTAL_PRICE_FIELD_DESC);
      oprot.writeI64(struct.originalTotalPrice);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(TOTAL_PRICE_FIELD_DESC);
      oprot.writeI64(struct.totalPrice);
      oprot.writeFieldEnd();
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class GoodsAttrValueTOTupleSchemeFactory implements SchemeFactory {
    public GoodsAttrValueTOTupleScheme getScheme() {
      return new GoodsAttrValueTOTupleScheme();
    }
  }

  private static class GoodsAttrValueTOTupleScheme extends TupleScheme<GoodsAttrValueTO> {

    @Override
    public void write(TProtocol prot, GoodsAttrValueTO struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetId()) {
        optionals.set(0);
      }
      if (struct.isSetValue()) {
        optionals.set(1);
      }
      if (struct.isSetPrice()) {
        optionals.set(2);
      }
      if (struct.isSetActual()) {
        optionals.set(3);
      }
      if (struct.isSetChangeType()) {
        optionals.set(4);
      }
      if (struct.isSetOriginalTotalPrice()) {
        optionals.set(5);
      }
      if (struct.isSetTotalPrice()) {
        optionals.set(6);
      }
      oprot.writeBitSet(optionals, 7);
      if (struct.isSetId()) {
        oprot.writeI64(struct.id);
      }
      if (struct.isSetValue()) {
        oprot.writeString(struct.value);
      }
      if (struct.isSetPrice()) {
        oprot.writeI64(struct.price);
      }
      if (struct.isSetActual()) {
        oprot.writeI64(struct.actual);
      }
      if (struct.isSetChangeType()) {
        oprot.writeI32(struct.changeType);
      }
      if (struct.isSetOriginalTotalPrice()) {
        oprot.writeI64(struct.originalTotalPrice);
      }
      if (struct.isSetTotalPrice()) {
        oprot.writeI64(struct.totalPrice);
      }
    }

    @Override
    public void read(TProtocol prot, GoodsAttrValueTO struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      BitSet incoming = iprot.readBitSet(7);
      if (incoming.get(0)) {
        struct.id = iprot.readI64();
        struct.setIdIsSet(true);
      }
      if (incoming.get(1)) {
        struct.value = iprot.readString();
        struct.setValueIsSet(true);
      }
      if (incoming.get(2)) {
        struct.price = iprot.readI64();
        struct.setPriceIsSet(true);
      }
      if (incoming.get(3)) {
        struct.actual = iprot.readI64();
        struct.setActualIsSet(true);
      }
      if (incoming.get(4)) {
        struct.changeType = iprot.readI32();
        struct.setChangeTypeIsSet(true);
      }
      if (incoming.get(5)) {
        struct.originalTotalPrice = iprot.readI64();
        struct.setOriginalTotalPriceIsSet(true);
      }
      if (incoming.get(6)) {
        struct.totalPrice = iprot.readI64();
        struct.setTotalPriceIsSet(true);
      }
    }
  }

}
