/*
 * Holds one banquet SKU record of eight numbered fields and converts it to and from Apache Thrift
 * protocols. The six numeric fields record whether they were assigned in a shared bit vector,
 * while spuName and skuProperties count as assigned when they are non-null. Setters, unsetters,
 * the copy constructor, compareTo and both wire formats all read or change that same presence
 * state. read and write choose a scheme from the static schemes map by the protocol's scheme
 * class. The standard scheme writes tagged fields ended by a stop marker, and the tuple scheme
 * writes a presence bit set followed by only the present values in a fixed order.
 */
package com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1;

import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.spu.PoiPropertyTO;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

/**
 * Implements TBase so that generic Thrift code can read, write, copy and compare instances through
 * the _Fields constants. The fields are public, so assigning one of the six numeric fields
 * directly changes its value but leaves its presence bit as it was.
 */
@SuppressWarnings("all") public class PosBanquetSkuV1TO implements org.apache.thrift.TBase<PosBanquetSkuV1TO, PosBanquetSkuV1TO._Fields>, java.io.Serializable, Cloneable {
  /**
   * Struct name passed to writeStructBegin by the standard scheme.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("PosBanquetSkuV1TO");

  /**
   * Each descriptor pairs a field name with its wire type and id. The standard scheme writes these
   * as field headers, and its read switch must use the same ids and types, or a field is skipped
   * instead of being stored.
   */
  private static final org.apache.thrift.protocol.TField SKU_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("skuId", org.apache.thrift.protocol.TType.I64, (short)1);
  private static final org.apache.thrift.protocol.TField SPU_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("spuId", org.apache.thrift.protocol.TType.I64, (short)2);
  private static final org.apache.thrift.protocol.TField SPU_NAME_FIELD_DESC = new org.apache.thrift.protocol.TField("spuName", org.apache.thrift.protocol.TType.STRING, (short)3);
  private static final org.apache.thrift.protocol.TField PRICE_FIELD_DESC = new org.apache.thrift.protocol.TField("price", org.apache.thrift.protocol.TType.I64, (short)4);
  private static final org.apache.thrift.protocol.TField COST_PRICE_FIELD_DESC = new org.apache.thrift.protocol.TField("costPrice", org.apache.thrift.protocol.TType.I64, (short)5);
  private static final org.apache.thrift.protocol.TField COUNT_FIELD_DESC = new org.apache.thrift.protocol.TField("count", org.apache.thrift.protocol.TType.I32, (short)6);
  private static final org.apache.thrift.protocol.TField BANQUET_PRICE_FIELD_DESC = new org.apache.thrift.protocol.TField("banquetPrice", org.apache.thrift.protocol.TType.I64, (short)7);
  /**
   * Declared as LIST here; the element type STRUCT and the element count go in the separate list
   * header written after this field header.
   */
  private static final org.apache.thrift.protocol.TField SKU_PROPERTIES_FIELD_DESC = new org.apache.thrift.protocol.TField("skuProperties", org.apache.thrift.protocol.TType.LIST, (short)8);

  /**
   * Keyed by scheme class; read and write look up the entry whose key equals the protocol's
   * getScheme() result. The static block below fills it once with exactly two entries, one for
   * StandardScheme and one for TupleScheme.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new PosBanquetSkuV1TOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new PosBanquetSkuV1TOTupleSchemeFactory());
  }

  //SKU ID
  public long skuId;
  //SPU ID
  public long spuId;
  /**
   * Has no presence bit: null means unset and any non-null string means set.
   */
  public String spuName;
  //售价
  public long price;
  //成本价
  public long costPrice;
  //数量
  public int count;
  /**
   * Tracked by presence bit 5 in __isset_bit_vector.
   */
  public long banquetPrice;
  //销售属性列表
  public List<PoiPropertyTO> skuProperties;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * Ids here must equal the ids in the FIELD_DESC constants, the cases in findByThriftId and the
     * case labels in the standard scheme's read switch.
     */
    SKU_ID((short)1, "skuId"),
    SPU_ID((short)2, "spuId"),
    SPU_NAME((short)3, "spuName"),
    PRICE((short)4, "price"),
    COST_PRICE((short)5, "costPrice"),
    COUNT((short)6, "count"),
    BANQUET_PRICE((short)7, "banquetPrice"),
    SKU_PROPERTIES((short)8, "skuProperties");

    /**
     * Maps wire field names such as "skuId" to their constants; filled once when the enum class is
     * initialised.
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      // Visits every constant, so each of the eight names gets an entry; the names are distinct,
      // so no entry overwrites another.
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // Example: findByThriftId(9) reaches default and returns null, which fieldForId passes on
      // unchanged for an unknown id.
      switch(fieldId) {
        case 1: // SKU_ID
          return SKU_ID;
        case 2: // SPU_ID
          return SPU_ID;
        case 3: // SPU_NAME
          return SPU_NAME;
        case 4: // PRICE
          return PRICE;
        case 5: // COST_PRICE
          return COST_PRICE;
        case 6: // COUNT
          return COUNT;
        case 7: // BANQUET_PRICE
          return BANQUET_PRICE;
        case 8: // SKU_PROPERTIES
          return SKU_PROPERTIES;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Same lookup, but a miss such as id 9 throws IllegalArgumentException with the message
      // "Field 9 doesn't exist!" instead of returning null.
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      // Exact, case-sensitive match on the wire name, so "skuid" returns null while "skuId"
      // returns SKU_ID.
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
  private static final int __SKUID_ISSET_ID = 0;
  /**
   * Indices 0 to 5 in __isset_bit_vector, one per numeric field. They are not the tuple scheme's
   * bit positions, which run from 0 to 7 over all eight fields including spuName and
   * skuProperties.
   */
  private static final int __SPUID_ISSET_ID = 1;
  private static final int __PRICE_ISSET_ID = 2;
  private static final int __COSTPRICE_ISSET_ID = 3;
  private static final int __COUNT_ISSET_ID = 4;
  private static final int __BANQUETPRICE_ISSET_ID = 5;
  /**
   * Presence bits for the six numeric fields. A bit is set by a setter, by the all-arguments
   * constructor or by a scheme read, and cleared by the matching unset method or by clear().
   */
  private BitSet __isset_bit_vector = new BitSet(6);

  /**
   * Per-field descriptions of name, requirement level and value type, readable by generic Thrift
   * code without touching instances.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // EnumMap iterates in _Fields declaration order, so the published map lists the fields in id
    // order 1 to 8.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.SKU_ID, new FieldMetaData("skuId", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.SPU_ID, new FieldMetaData("spuId", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.SPU_NAME, new FieldMetaData("spuName", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.PRICE, new FieldMetaData("price", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.COST_PRICE, new FieldMetaData("costPrice", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.COUNT, new FieldMetaData("count", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.BANQUET_PRICE, new FieldMetaData("banquetPrice", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    // Describes skuProperties as a list whose elements are PoiPropertyTO structs.
    tmpMap.put(_Fields.SKU_PROPERTIES, new FieldMetaData("skuProperties", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new StructMetaData(org.apache.thrift.protocol.TType.STRUCT, PoiPropertyTO.class))));
    // Wrapped as unmodifiable so callers cannot change the shared map, then registered with
    // FieldMetaData under this class so lookups by class find it.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(PosBanquetSkuV1TO.class, metaDataMap);
  }

  /**
   * Leaves every presence bit clear, every numeric field at 0 and both references null, so all
   * eight isSet checks return false.
   */
  public PosBanquetSkuV1TO() {
  }

  /**
   * Marks all six numeric fields as set even when a passed value is 0. spuName and skuProperties
   * are stored as given, so passing null leaves them unset.
   */
  public PosBanquetSkuV1TO(
    long skuId,
    long spuId,
    String spuName,
    long price,
    long costPrice,
    int count,
    long banquetPrice,
    List<PoiPropertyTO> skuProperties)
  {
    this();
    this.skuId = skuId;
    setSkuIdIsSet(true);
    this.spuId = spuId;
    setSpuIdIsSet(true);
    this.spuName = spuName;
    this.price = price;
    setPriceIsSet(true);
    this.costPrice = costPrice;
    setCostPriceIsSet(true);
    this.count = count;
    setCountIsSet(true);
    this.banquetPrice = banquetPrice;
    setBanquetPriceIsSet(true);
    // Keeps the caller's list object itself; later changes made through the caller's reference
    // show up in this instance.
    this.skuProperties = skuProperties;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public PosBanquetSkuV1TO(PosBanquetSkuV1TO other) {
    // Clearing first and then OR-ing makes this bit vector an exact copy of the other's bits.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.skuId = other.skuId;
    this.spuId = other.spuId;
    // A null spuName in the source stays null here, so presence is preserved.
    if (other.isSetSpuName()) {
      this.spuName = other.spuName;
    }
    this.price = other.price;
    this.costPrice = other.costPrice;
    this.count = other.count;
    this.banquetPrice = other.banquetPrice;
    if (other.isSetSkuProperties()) {
      // Builds a new list and passes each element through PoiPropertyTO's copy constructor, so the
      // copy and the source never share the list object.
      List<PoiPropertyTO> copiedSkuProperties = new ArrayList<PoiPropertyTO>();
      for (PoiPropertyTO other_element : other.skuProperties) {
        copiedSkuProperties.add(new PoiPropertyTO(other_element));
      }
      this.skuProperties = copiedSkuProperties;
    }
  }

  /**
   * Returns a new instance built by the copy constructor, with the same presence state as this
   * one.
   */
  public PosBanquetSkuV1TO deepCopy() {
    return new PosBanquetSkuV1TO(this);
  }

  @Override
  public void clear() {
    // Clears every presence bit and zeroes its value, and nulls both references; afterwards all
    // eight isSet checks return false and getters return 0 or null.
    setSkuIdIsSet(false);
    this.skuId = 0;
    setSpuIdIsSet(false);
    this.spuId = 0;
    this.spuName = null;
    setPriceIsSet(false);
    this.price = 0;
    setCostPriceIsSet(false);
    this.costPrice = 0;
    setCountIsSet(false);
    this.count = 0;
    setBanquetPriceIsSet(false);
    this.banquetPrice = 0;
    this.skuProperties = null;
  }

  /**
   * SKU ID
   */
  public long getSkuId() {
    return this.skuId;
  }

  /**
   * SKU ID
   */
  public PosBanquetSkuV1TO setSkuId(long skuId) {
    // Marks the field as set and returns this, so calls can chain, for example new
    // PosBanquetSkuV1TO().setSkuId(1).setCount(2).
    this.skuId = skuId;
    setSkuIdIsSet(true);
    return this;
  }

  /**
   * Only clears the presence bit; skuId keeps its old value, so getSkuId still returns it and the
   * standard scheme still writes it.
   */
  public void unsetSkuId() {
    __isset_bit_vector.clear(__SKUID_ISSET_ID);
  }

  /** Returns true if field skuId is set (has been assigned a value) and false otherwise */
  public boolean isSetSkuId() {
    return __isset_bit_vector.get(__SKUID_ISSET_ID);
  }

  /**
   * Changes only the presence bit; setSkuIdIsSet(true) marks the current value, even 0, as
   * assigned.
   */
  public void setSkuIdIsSet(boolean value) {
    __isset_bit_vector.set(__SKUID_ISSET_ID, value);
  }

  /**
   * SPU ID
   */
  public long getSpuId() {
    return this.spuId;
  }

  /**
   * SPU ID
   */
  public PosBanquetSkuV1TO setSpuId(long spuId) {
    this.spuId = spuId;
    setSpuIdIsSet(true);
    return this;
  }

  public void unsetSpuId() {
    __isset_bit_vector.clear(__SPUID_ISSET_ID);
  }

  /** Returns true if field spuId is set (has been assigned a value) and false otherwise */
  public boolean isSetSpuId() {
    return __isset_bit_vector.get(__SPUID_ISSET_ID);
  }

  public void setSpuIdIsSet(boolean value) {
    __isset_bit_vector.set(__SPUID_ISSET_ID, value);
  }

  /**
   * Returns null when the field is unset.
   */
  public String getSpuName() {
    return this.spuName;
  }

  public PosBanquetSkuV1TO setSpuName(String spuName) {
    this.spuName = spuName;
    return this;
  }

  public void unsetSpuName() {
    this.spuName = null;
  }

  /** Returns true if field spuName is set (has been assigned a value) and false otherwise */
  public boolean isSetSpuName() {
    return this.spuName != null;
  }

  /**
   * Passing true changes nothing, because presence follows the non-null value; passing false drops
   * the string.
   */
  public void setSpuNameIsSet(boolean value) {
    if (!value) {
      this.spuName = null;
    }
  }

  /**
   * 售价
   */
  public long getPrice() {
    return this.price;
  }

  /**
   * 售价
   */
  public PosBanquetSkuV1TO setPrice(long price) {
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

  /**
   * 成本价
   */
  public long getCostPrice() {
    return this.costPrice;
  }

  /**
   * 成本价
   */
  public PosBanquetSkuV1TO setCostPrice(long costPrice) {
    this.costPrice = costPrice;
    setCostPriceIsSet(true);
    return this;
  }

  public void unsetCostPrice() {
    __isset_bit_vector.clear(__COSTPRICE_ISSET_ID);
  }

  /** Returns true if field costPrice is set (has been assigned a value) and false otherwise */
  public boolean isSetCostPrice() {
    return __isset_bit_vector.get(__COSTPRICE_ISSET_ID);
  }

  public void setCostPriceIsSet(boolean value) {
    __isset_bit_vector.set(__COSTPRICE_ISSET_ID, value);
  }

  /**
   * 数量
   */
  public int getCount() {
    return this.count;
  }

  /**
   * 数量
   */
  public PosBanquetSkuV1TO setCount(int count) {
    this.count = count;
    setCountIsSet(true);
    return this;
  }

  public void unsetCount() {
    __isset_bit_vector.clear(__COUNT_ISSET_ID);
  }

  /** Returns true if field count is set (has been assigned a value) and false otherwise */
  public boolean isSetCount() {
    return __isset_bit_vector.get(__COUNT_ISSET_ID);
  }

  public void setCountIsSet(boolean value) {
    __isset_bit_vector.set(__COUNT_ISSET_ID, value);
  }

  public long getBanquetPrice() {
    return this.banquetPrice;
  }

  public PosBanquetSkuV1TO setBanquetPrice(long banquetPrice) {
    this.banquetPrice = banquetPrice;
    setBanquetPriceIsSet(true);
    return this;
  }

  public void unsetBanquetPrice() {
    __isset_bit_vector.clear(__BANQUETPRICE_ISSET_ID);
  }

  /** Returns true if field banquetPrice is set (has been assigned a value) and false otherwise */
  public boolean isSetBanquetPrice() {
    return __isset_bit_vector.get(__BANQUETPRICE_ISSET_ID);
  }

  public void setBanquetPriceIsSet(boolean value) {
    __isset_bit_vector.set(__BANQUETPRICE_ISSET_ID, value);
  }

  /**
   * Reports 0 both for a null list and for an empty one, so it cannot tell the two apart.
   */
  public int getSkuPropertiesSize() {
    return (this.skuProperties == null) ? 0 : this.skuProperties.size();
  }

  /**
   * Returns null rather than an empty iterator when the list is null, so callers must check before
   * iterating.
   */
  public java.util.Iterator<PoiPropertyTO> getSkuPropertiesIterator() {
    return (this.skuProperties == null) ? null : this.skuProperties.iterator();
  }

  /**
   * The first add creates an ArrayList, which also makes isSetSkuProperties return true.
   */
  public void addToSkuProperties(PoiPropertyTO elem) {
    if (this.skuProperties == null) {
      this.skuProperties = new ArrayList<PoiPropertyTO>();
    }
    this.skuProperties.add(elem);
  }

  /**
   * 销售属性列表
   */
  public List<PoiPropertyTO> getSkuProperties() {
    return this.skuProperties;
  }

  /**
   * 销售属性列表
   */
  public PosBanquetSkuV1TO setSkuProperties(List<PoiPropertyTO> skuProperties) {
    // Stores the given list object itself; passing null unsets the field.
    this.skuProperties = skuProperties;
    return this;
  }

  public void unsetSkuProperties() {
    this.skuProperties = null;
  }

  /** Returns true if field skuProperties is set (has been assigned a value) and false otherwise */
  public boolean isSetSkuProperties() {
    return this.skuProperties != null;
  }

  /**
   * Passing true has no effect; only false changes state, by dropping the list.
   */
  public void setSkuPropertiesIsSet(boolean value) {
    if (!value) {
      this.skuProperties = null;
    }
  }

  /**
   * Generic setter keyed by _Fields. A null value unsets the field; otherwise the value must be a
   * Long for the 64-bit fields, an Integer for COUNT, a String for SPU_NAME or a List for
   * SKU_PROPERTIES, and any other type fails the cast with ClassCastException.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case SKU_ID:
      if (value == null) {
        unsetSkuId();
      } else {
        // Auto-unboxes the Long and then calls the typed setter, which also sets the presence bit.
        setSkuId((Long)value);
      }
      break;

    case SPU_ID:
      if (value == null) {
        unsetSpuId();
      } else {
        setSpuId((Long)value);
      }
      break;

    case SPU_NAME:
      if (value == null) {
        unsetSpuName();
      } else {
        setSpuName((String)value);
      }
      break;

    case PRICE:
      if (value == null) {
        unsetPrice();
      } else {
        setPrice((Long)value);
      }
      break;

    case COST_PRICE:
      if (value == null) {
        unsetCostPrice();
      } else {
        setCostPrice((Long)value);
      }
      break;

    case COUNT:
      if (value == null) {
        unsetCount();
      } else {
        setCount((Integer)value);
      }
      break;

    case BANQUET_PRICE:
      if (value == null) {
        unsetBanquetPrice();
      } else {
        setBanquetPrice((Long)value);
      }
      break;

    case SKU_PROPERTIES:
      if (value == null) {
        unsetSkuProperties();
      } else {
        // The cast is unchecked, so the types of the list's elements are not verified here.
        setSkuProperties((List<PoiPropertyTO>)value);
      }
      break;

    }
  }

  /**
   * Boxes numeric values; the value comes back even when its presence bit is clear, so after
   * unsetPrice this still returns the old price.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case SKU_ID:
      return Long.valueOf(getSkuId());

    case SPU_ID:
      return Long.valueOf(getSpuId());

    case SPU_NAME:
      return getSpuName();

    case PRICE:
      return Long.valueOf(getPrice());

    case COST_PRICE:
      return Long.valueOf(getCostPrice());

    case COUNT:
      return Integer.valueOf(getCount());

    case BANQUET_PRICE:
      return Long.valueOf(getBanquetPrice());

    case SKU_PROPERTIES:
      return getSkuProperties();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // A null field is rejected explicitly with IllegalArgumentException before the switch.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case SKU_ID:
      return isSetSkuId();
    case SPU_ID:
      return isSetSpuId();
    case SPU_NAME:
      return isSetSpuName();
    case PRICE:
      return isSetPrice();
    case COST_PRICE:
      return isSetCostPrice();
    case COUNT:
      return isSetCount();
    case BANQUET_PRICE:
      return isSetBanquetPrice();
    case SKU_PROPERTIES:
      return isSetSkuProperties();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Null and objects of other types are unequal; instances of this type go to the typed
    // overload.
    if (that == null)
      return false;
    if (that instanceof PosBanquetSkuV1TO)
      return this.equals((PosBanquetSkuV1TO)that);
    return false;
  }

  /**
   * Fields are checked in id order and the first difference returns false.
   */
  public boolean equals(PosBanquetSkuV1TO that) {
    if (that == null)
      return false;

    // The numeric fields always count as present here, so they are compared by value alone and
    // presence bits play no part; two instances whose values match but whose bits differ are
    // equal.
    boolean this_present_skuId = true;
    boolean that_present_skuId = true;
    if (this_present_skuId || that_present_skuId) {
      if (!(this_present_skuId && that_present_skuId))
        return false;
      if (this.skuId != that.skuId)
        return false;
    }

    boolean this_present_spuId = true;
    boolean that_present_spuId = true;
    if (this_present_spuId || that_present_spuId) {
      if (!(this_present_spuId && that_present_spuId))
        return false;
      if (this.spuId != that.spuId)
        return false;
    }

    // spuName is present only when non-null: one null and one non-null gives false, and both null
    // skips the comparison.
    boolean this_present_spuName = true && this.isSetSpuName();
    boolean that_present_spuName = true && that.isSetSpuName();
    if (this_present_spuName || that_present_spuName) {
      if (!(this_present_spuName && that_present_spuName))
        return false;
      if (!this.spuName.equals(that.spuName))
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

    boolean this_present_costPrice = true;
    boolean that_present_costPrice = true;
    if (this_present_costPrice || that_present_costPrice) {
      if (!(this_present_costPrice && that_present_costPrice))
        return false;
      if (this.costPrice != that.costPrice)
        return false;
    }

    boolean this_present_count = true;
    boolean that_present_count = true;
    if (this_present_count || that_present_count) {
      if (!(this_present_count && that_present_count))
        return false;
      if (this.count != that.count)
        return false;
    }

    boolean this_present_banquetPrice = true;
    boolean that_present_banquetPrice = true;
    if (this_present_banquetPrice || that_present_banquetPrice) {
      if (!(this_present_banquetPrice && that_present_banquetPrice))
        return false;
      if (this.banquetPrice != that.banquetPrice)
        return false;
    }

    // Lists match when List.equals holds, which compares elements in order using
    // PoiPropertyTO.equals.
    boolean this_present_skuProperties = true && this.isSetSkuProperties();
    boolean that_present_skuProperties = true && that.isSetSkuProperties();
    if (this_present_skuProperties || that_present_skuProperties) {
      if (!(this_present_skuProperties && that_present_skuProperties))
        return false;
      if (!this.skuProperties.equals(that.skuProperties))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  /**
   * Orders by fields in id order; for each field, presence is compared first and then, only if
   * both are set, the value.
   */
  @Override
  public int compareTo(PosBanquetSkuV1TO other) {
    // Instances of different runtime classes are ordered by class name.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Boolean ordering puts unset before set: if this skuId is unset and the other's is set, false
    // compared with true gives -1.
    lastComparison = Boolean.valueOf(isSetSkuId()).compareTo(other.isSetSkuId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSkuId()) {
      // Reached only when both have the field set, since the presence comparison just returned 0.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.skuId, other.skuId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSpuId()).compareTo(other.isSetSpuId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSpuId()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.spuId, other.spuId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSpuName()).compareTo(other.isSetSpuName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSpuName()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.spuName, other.spuName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPrice()).compareTo(other.isSetPrice());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPrice()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.price, other.price);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCostPrice()).compareTo(other.isSetCostPrice());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCostPrice()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.costPrice, other.costPrice);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCount()).compareTo(other.isSetCount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCount()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.count, other.count);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetBanquetPrice()).compareTo(other.isSetBanquetPrice());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBanquetPrice()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.banquetPrice, other.banquetPrice);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSkuProperties()).compareTo(other.isSetSkuProperties());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSkuProperties()) {
      // TBaseHelper compares the two lists; reached only when both are non-null.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.skuProperties, other.skuProperties);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Returns null for an id this struct does not define.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * The protocol names its scheme class, and the matching factory supplies the reader, so the same
   * instance can be read in either format.
   */
  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  /**
   * Uses the same lookup as read; the protocol decides between the tagged and the tuple layout.
   */
  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Prints all eight fields in id order, including numeric fields whose bit is clear. A new
    // instance gives "PosBanquetSkuV1TO(skuId:0, spuId:0, spuName:null, price:0, costPrice:0,
    // count:0, banquetPrice:0, skuProperties:null)".
    StringBuilder sb = new StringBuilder("PosBanquetSkuV1TO(");
    boolean first = true;

    sb.append("skuId:");
    sb.append(this.skuId);
    first = false;
    if (!first) sb.append(", ");
    sb.append("spuId:");
    sb.append(this.spuId);
    first = false;
    if (!first) sb.append(", ");
    sb.append("spuName:");
    if (this.spuName == null) {
      sb.append("null");
    } else {
      sb.append(this.spuName);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("price:");
    sb.append(this.price);
    first = false;
    if (!first) sb.append(", ");
    sb.append("costPrice:");
    sb.append(this.costPrice);
    first = false;
    if (!first) sb.append(", ");
    sb.append("count:");
    sb.append(this.count);
    first = false;
    if (!first) sb.append(", ");
    sb.append("banquetPrice:");
    sb.append(this.banquetPrice);
    first = false;
    if (!first) sb.append(", ");
    sb.append("skuProperties:");
    if (this.skuProperties == null) {
      sb.append("null");
    } else {
      // The list is printed through its own toString, which prints each element's toString.
      sb.append(this.skuProperties);
    }
    first = false;
    sb.append(")");
    return sb.toString();
  }

  /**
   * Has an empty body, so no field is required; the standard scheme calls it after every read and
   * before every write.
   */
  public void validate() throws org.apache.thrift.TException {
  }

  /**
   * Java serialization writes the compact Thrift encoding of this struct to the stream in place of
   * the default field-by-field format.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Rebuilds the object by reading the compact Thrift encoding that writeObject produced, so both
   * methods must keep using the same protocol.
   */
  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // field initializers do not run during deserialization
      __isset_bit_vector = new BitSet(1);
      // BitSet grows as bits are set, so presence indices up to 5 still fit in the new vector.
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Returns a new standard scheme object on each call.
   */
  private static class PosBanquetSkuV1TOStandardSchemeFactory implements SchemeFactory {
    public PosBanquetSkuV1TOStandardScheme getScheme() {
      return new PosBanquetSkuV1TOStandardScheme();
    }
  }

  /**
   * Tagged layout: every field carries its id and type, so the reader can skip fields it does not
   * know and accept them in any order.
   */
  private static class PosBanquetSkuV1TOStandardScheme extends StandardScheme<PosBanquetSkuV1TO> {

    public void read(org.apache.thrift.protocol.TProtocol iprot, PosBanquetSkuV1TO struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // SKU_ID
            // A matching id with an unexpected wire type is skipped, leaving the field unchanged
            // rather than failing.
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.skuId = iprot.readI64();
              struct.setSkuIdIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // SPU_ID
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.spuId = iprot.readI64();
              struct.setSpuIdIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // SPU_NAME
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.spuName = iprot.readString();
              // This call changes nothing; spuName counts as set because readString stored a
              // non-null value.
              struct.setSpuNameIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // PRICE
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.price = iprot.readI64();
              struct.setPriceIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // COST_PRICE
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.costPrice = iprot.readI64();
              struct.setCostPriceIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // COUNT
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.count = iprot.readI32();
              struct.setCountIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // BANQUET_PRICE
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.banquetPrice = iprot.readI64();
              struct.setBanquetPriceIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 8: // SKU_PROPERTIES
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                // The list header gives the element count, which presizes the ArrayList and bounds
                // the loop.
                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                struct.skuProperties = new ArrayList<PoiPropertyTO>(list.size);
                for (int i = 0; i < list.size; ++i)
                {
                  PoiPropertyTO element;
                  element = new PoiPropertyTO();
                  // Each element reads its own fields from the same protocol, one after another.
                  element.read(iprot);
                  struct.skuProperties.add(element);
                }
                iprot.readListEnd();
              }
              struct.setSkuPropertiesIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          // Ids this struct does not define are skipped, so input with extra fields still reads.
          default:
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // Runs after the stop marker has been consumed and the struct end read.
      struct.validate();
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot, PosBanquetSkuV1TO struct) throws org.apache.thrift.TException {
      // Checks the struct before anything is written; with the empty validate this never throws.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // The six numeric fields are written whatever their presence bits, so a reader of this
      // layout marks all six as set.
      oprot.writeFieldBegin(SKU_ID_FIELD_DESC);
      oprot.writeI64(struct.skuId);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(SPU_ID_FIELD_DESC);
      oprot.writeI64(struct.spuId);
      oprot.writeFieldEnd();
      // spuName is left out entirely when null, so the reader leaves its own value unchanged.
      if (struct.spuName != null) {
        oprot.writeFieldBegin(SPU_NAME_FIELD_DESC);
        oprot.writeString(struct.spuName);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(PRICE_FIELD_DESC);
      oprot.writeI64(struct.price);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(COST_PRICE_FIELD_DESC);
      oprot.writeI64(struct.costPrice);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(COUNT_FIELD_DESC);
      oprot.writeI32(struct.count);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(BANQUET_PRICE_FIELD_DESC);
      oprot.writeI64(struct.banquetPrice);
      oprot.writeFieldEnd();
      if (struct.skuProperties != null) {
        oprot.writeFieldBegin(SKU_PROPERTIES_FIELD_DESC);
        {
          // The header gives element type STRUCT and the list size; exactly that many elements
          // must follow.
          oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.skuProperties.size()));
          for (PoiPropertyTO element : struct.skuProperties)
          {
            element.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      // The stop marker ends the reader's field loop.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  /**
   * Returns a new tuple scheme object on each call.
   */
  private static class PosBanquetSkuV1TOTupleSchemeFactory implements SchemeFactory {
    public PosBanquetSkuV1TOTupleScheme getScheme() {
      return new PosBanquetSkuV1TOTupleScheme();
    }
  }

  /**
   * Compact layout without field ids or types: the writer and reader must agree on field order and
   * types, since nothing in the data names the fields.
   */
  private static class PosBanquetSkuV1TOTupleScheme extends TupleScheme<PosBanquetSkuV1TO> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, PosBanquetSkuV1TO struct) throws org.apache.thrift.TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit n stands for field id n+1. If only skuId and spuName are set, bits 0 and 2 are on, and
      // the values that follow are one I64 and then one string.
      BitSet optionals = new BitSet();
      if (struct.isSetSkuId()) {
        optionals.set(0);
      }
      if (struct.isSetSpuId()) {
        optionals.set(1);
      }
      if (struct.isSetSpuName()) {
        optionals.set(2);
      }
      if (struct.isSetPrice()) {
        optionals.set(3);
      }
      if (struct.isSetCostPrice()) {
        optionals.set(4);
      }
      if (struct.isSetCount()) {
        optionals.set(5);
      }
      if (struct.isSetBanquetPrice()) {
        optionals.set(6);
      }
      if (struct.isSetSkuProperties()) {
        optionals.set(7);
      }
      // Always writes exactly 8 bits, one per field, matching readBitSet(8) in read.
      oprot.writeBitSet(optionals, 8);
      // Values follow in the same order as the bits, and only for fields whose bit is on.
      if (struct.isSetSkuId()) {
        oprot.writeI64(struct.skuId);
      }
      if (struct.isSetSpuId()) {
        oprot.writeI64(struct.spuId);
      }
      if (struct.isSetSpuName()) {
        oprot.writeString(struct.spuName);
      }
      if (struct.isSetPrice()) {
        oprot.writeI64(struct.price);
      }
      if (struct.isSetCostPrice()) {
        oprot.writeI64(struct.costPrice);
      }
      if (struct.isSetCount()) {
        oprot.writeI32(struct.count);
      }
      if (struct.isSetBanquetPrice()) {
        oprot.writeI64(struct.banquetPrice);
      }
      if (struct.isSetSkuProperties()) {
        {
          // The list is written as an I32 count followed by the elements, with no element-type
          // header.
          oprot.writeI32(struct.skuProperties.size());
          for (PoiPropertyTO element : struct.skuProperties)
          {
            element.write(oprot);
          }
        }
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, PosBanquetSkuV1TO struct) throws org.apache.thrift.TException {
      // Works only with a TTupleProtocol; any other protocol fails the cast with
      // ClassCastException.
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Must read the same 8 bits the writer wrote before any value.
      BitSet incoming = iprot.readBitSet(8);
      // A field whose bit is off is not touched, so it keeps its current value and presence.
      if (incoming.get(0)) {
        struct.skuId = iprot.readI64();
        struct.setSkuIdIsSet(true);
      }
      if (incoming.get(1)) {
        struct.spuId = iprot.readI64();
        struct.setSpuIdIsSet(true);
      }
      if (incoming.get(2)) {
        struct.spuName = iprot.readString();
        struct.setSpuNameIsSet(true);
      }
      if (incoming.get(3)) {
        struct.price = iprot.readI64();
        struct.setPriceIsSet(true);
      }
      if (incoming.get(4)) {
        struct.costPrice = iprot.readI64();
        struct.setCostPriceIsSet(true);
      }
      if (incoming.get(5)) {
        struct.count = iprot.readI32();
        struct.setCountIsSet(true);
      }
      if (incoming.get(6)) {
        struct.banquetPrice = iprot.readI64();
        struct.setBanquetPriceIsSet(true);
      }
      if (incoming.get(7)) {
        {
          // Only the count is on the wire, so the element type STRUCT is filled in here to build
          // the list descriptor.
          org.apache.thrift.protocol.TList list = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
          struct.skuProperties = new ArrayList<PoiPropertyTO>(list.size);
          for (int i = 0; i < list.size; ++i)
          {
            PoiPropertyTO element;
            element = new PoiPropertyTO();
            element.read(iprot);
            struct.skuProperties.add(element);
          }
        }
        // Changes nothing, because the list was just assigned a non-null value.
        struct.setSkuPropertiesIsSet(true);
      }
    }
  }

}
