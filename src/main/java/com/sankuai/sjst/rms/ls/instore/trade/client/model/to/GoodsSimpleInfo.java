/*
 * Holds seven values (a long id, a name, a double quantity, two long prices, a code string and a
 * string-to-double map) and reads or writes them through Apache Thrift protocols. The four
 * primitive fields record presence in a shared BitSet, while the two strings and the map count as
 * present whenever they are non-null. read and write look up a scheme factory by the protocol's
 * scheme class and hand the object to either a field-tagged standard encoding or a compact tuple
 * encoding. Java serialization goes through the same write and read using TCompactProtocol. The
 * _Fields enum and metaDataMap let generic Thrift code address fields by id or by name.
 */
package com.sankuai.sjst.rms.ls.instore.trade.client.model.to;

import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

/**
 * Implements TBase so Thrift transports and helpers can read, write, compare and inspect
 * instances; copying goes through deepCopy and the copy constructor.
 */
@SuppressWarnings("all") public class GoodsSimpleInfo implements java.io.Serializable, Cloneable, org.apache.thrift.TBase<GoodsSimpleInfo, GoodsSimpleInfo._Fields> {
  /**
   * Struct descriptor passed to writeStructBegin in the standard scheme.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("GoodsSimpleInfo");

  /**
   * Each descriptor pairs a field name with its wire type code and field id 1 to 7; the standard
   * write emits the descriptor before the value, and the standard read matches incoming fields on
   * the same id and type code.
   */
  private static final org.apache.thrift.protocol.TField SKU_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("skuId", (byte) 10, (short)1);
  private static final org.apache.thrift.protocol.TField NAME_FIELD_DESC = new org.apache.thrift.protocol.TField("name", (byte) 11, (short)2);
  private static final org.apache.thrift.protocol.TField COUNT_FIELD_DESC = new org.apache.thrift.protocol.TField("count", (byte) 4, (short)3);
  private static final org.apache.thrift.protocol.TField ORIGIN_PRICE_FIELD_DESC = new org.apache.thrift.protocol.TField("originPrice", (byte) 10, (short)4);
  private static final org.apache.thrift.protocol.TField DISCOUNT_PRICE_FIELD_DESC = new org.apache.thrift.protocol.TField("discountPrice", (byte) 10, (short)5);
  private static final org.apache.thrift.protocol.TField GOODS_NO_FIELD_DESC = new org.apache.thrift.protocol.TField("goodsNo", (byte) 11, (short)6);
  /**
   * Map field; the key and value type codes are declared separately in the map header at
   * writeMapBegin.
   */
  private static final org.apache.thrift.protocol.TField GOODS_NO_MAP_FIELD_DESC = new org.apache.thrift.protocol.TField("goodsNoMap", (byte) 13, (short)7);

  /**
   * Keyed by scheme class; read and write pick the factory with the protocol's getScheme(), so a
   * protocol reporting any other scheme class gets null here and fails with a
   * NullPointerException.
   */
  private static final Map<Class<? extends IScheme>, org.apache.thrift.scheme.SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, org.apache.thrift.scheme.SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new GoodsSimpleInfoStandardSchemeFactory());
    schemes.put(TupleScheme.class, new GoodsSimpleInfoTupleSchemeFactory());
  }

  /**
   * 商品skuid
   */
  private long skuId;
  /**
   * 商品名称
   */
  private String name;
  /**
   * 数量
   */
  private double count;
  /**
   * 原价
   */
  private long originPrice;
  /**
   * Tracked by isset bit 3 like the other primitive prices.
   */
  private long discountPrice;
  /**
   * 商品编码
   */
  private String goodsNo;
  /**
   * Present only when non-null; after the default constructor it is null, and getGoodsNoMapSize
   * reports 0 for that case.
   */
  private Map<String,Double> goodsNoMap;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * 商品skuid
     */
    SKU_ID((short)1, "skuId"),
    /**
     * 商品名称
     */
    NAME((short)2, "name"),
    /**
     * 数量
     */
    COUNT((short)3, "count"),
    /**
     * 原价
     */
    ORIGIN_PRICE((short)4, "originPrice"),
    DISCOUNT_PRICE((short)5, "discountPrice"),
    /**
     * 商品编码
     */
    GOODS_NO((short)6, "goodsNo"),
    GOODS_NO_MAP((short)7, "goodsNoMap");

    /**
     * Filled once in the static block below from every enum constant, keyed by the wire field
     * name.
     */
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
      // Ids 1 to 7 map to the constants; any other id returns null so callers can treat the field
      // as unknown.
      switch(fieldId) {
        case 1: // SKU_ID
          return SKU_ID;
        case 2: // NAME
          return NAME;
        case 3: // COUNT
          return COUNT;
        case 4: // ORIGIN_PRICE
          return ORIGIN_PRICE;
        case 5: // DISCOUNT_PRICE
          return DISCOUNT_PRICE;
        case 6: // GOODS_NO
          return GOODS_NO;
        case 7: // GOODS_NO_MAP
          return GOODS_NO_MAP;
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
      // For example id 8 yields "Field 8 doesn't exist!" as an IllegalArgumentException.
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      // Returns null for an unknown name; lookup is exact and case-sensitive.
      return byName.get(name);
    }

    /**
     * Wire id and name fixed at construction and returned by the two getters below.
     */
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
   * Only the four primitive fields need bits, because a long or double can never be null to signal
   * absence; the indices 0 to 3 are fixed and shared by every presence method.
   */
  private static final int __COUNT_ISSET_ID = 1;
  private static final int __ORIGINPRICE_ISSET_ID = 2;
  private static final int __DISCOUNTPRICE_ISSET_ID = 3;
  /**
   * Sized for the four bits above; every primitive setter, unsetter and isSet method reads or
   * writes this one vector.
   */
  private BitSet __isset_bit_vector = new BitSet(4);
  /**
   * Unmodifiable EnumMap built once in the static block and registered with FieldMetaData under
   * this class, so generic Thrift code can look up each field's name and type by class.
   */
  public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    // Every field is registered with requirement byte 3 and a value type code that matches the
    // descriptor of the same field above.
    tmpMap.put(_Fields.SKU_ID, new org.apache.thrift.meta_data.FieldMetaData("skuId", (byte) 3, 
        new org.apache.thrift.meta_data.FieldValueMetaData((byte) 10)));
    tmpMap.put(_Fields.NAME, new org.apache.thrift.meta_data.FieldMetaData("name", (byte) 3, 
        new org.apache.thrift.meta_data.FieldValueMetaData((byte) 11)));
    tmpMap.put(_Fields.COUNT, new org.apache.thrift.meta_data.FieldMetaData("count", (byte) 3, 
        new org.apache.thrift.meta_data.FieldValueMetaData((byte) 4)));
    tmpMap.put(_Fields.ORIGIN_PRICE, new org.apache.thrift.meta_data.FieldMetaData("originPrice", (byte) 3, 
        new org.apache.thrift.meta_data.FieldValueMetaData((byte) 10)));
    tmpMap.put(_Fields.DISCOUNT_PRICE, new org.apache.thrift.meta_data.FieldMetaData("discountPrice", (byte) 3, 
        new org.apache.thrift.meta_data.FieldValueMetaData((byte) 10)));
    tmpMap.put(_Fields.GOODS_NO, new org.apache.thrift.meta_data.FieldMetaData("goodsNo", (byte) 3, 
        new org.apache.thrift.meta_data.FieldValueMetaData((byte) 11)));
    // Map metadata records key type code 11 and value type code 4, the same codes written in the
    // map header and read as readString and readDouble.
    tmpMap.put(_Fields.GOODS_NO_MAP, new org.apache.thrift.meta_data.FieldMetaData("goodsNoMap", (byte) 3, 
        new org.apache.thrift.meta_data.MapMetaData((byte) 13, 
            new org.apache.thrift.meta_data.FieldValueMetaData((byte) 11), 
            new org.apache.thrift.meta_data.FieldValueMetaData((byte) 4))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(GoodsSimpleInfo.class, metaDataMap);
  }

  /**
   * Leaves all isset bits clear, both strings and the map null, and the primitives at zero, so
   * every isSet method returns false.
   */
  public GoodsSimpleInfo() {
  }

  /**
   * Marks all four primitive fields as set; the strings and map are stored as given, so passing
   * null for them leaves those fields unset, and the map reference is stored rather than copied.
   */
  public GoodsSimpleInfo(
    long skuId,
    String name,
    double count,
    long originPrice,
    long discountPrice,
    String goodsNo,
    Map<String,Double> goodsNoMap)
  {
    this();
    this.skuId = skuId;
    setSkuIdIsSet(true);
    this.name = name;
    this.count = count;
    setCountIsSet(true);
    this.originPrice = originPrice;
    setOriginPriceIsSet(true);
    this.discountPrice = discountPrice;
    setDiscountPriceIsSet(true);
    this.goodsNo = goodsNo;
    this.goodsNoMap = goodsNoMap;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public GoodsSimpleInfo(GoodsSimpleInfo other) {
    // Clear then OR so this object's presence bits end up exactly equal to the other's.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.skuId = other.skuId;
    // A null name on the other side stays null here, keeping the field unset.
    if (other.isSetName()) {
      this.name = other.name;
    }
    // Primitives are copied whether or not their isset bit is on; the bit vector copied above
    // decides presence.
    this.count = other.count;
    this.originPrice = other.originPrice;
    this.discountPrice = other.discountPrice;
    if (other.isSetGoodsNo()) {
      this.goodsNo = other.goodsNo;
    }
    if (other.isSetGoodsNoMap()) {
      // A fresh HashMap keeps later puts on either object from affecting the other; String keys
      // and Double values are immutable, so sharing those references is enough.
      Map<String,Double> copiedGoodsNoMap = new HashMap<String,Double>();
      for (Map.Entry<String, Double> otherElement : other.goodsNoMap.entrySet()) {

        String otherElementKey = otherElement.getKey();
        Double otherElementValue = otherElement.getValue();

        String copyKey = otherElementKey;

        Double copyValue = otherElementValue;

        copiedGoodsNoMap.put(copyKey, copyValue);
      }
      this.goodsNoMap = copiedGoodsNoMap;
    }
  }

  /**
   * Returns an independent copy built by the copy constructor above.
   */
  public GoodsSimpleInfo deepCopy() {
    return new GoodsSimpleInfo(this);
  }

  @Override
  public void clear() {
    // Resets every bit and value, so after clear every isSet method returns false and the
    // primitives read as zero.
    setSkuIdIsSet(false);
    this.skuId = 0;
    this.name = null;
    setCountIsSet(false);
    this.count = 0.0;
    setOriginPriceIsSet(false);
    this.originPrice = 0;
    setDiscountPriceIsSet(false);
    this.discountPrice = 0;
    this.goodsNo = null;
    this.goodsNoMap = null;
  }

  /**
   * 商品skuid
   */
  public long getSkuId() {
    return this.skuId;
  }

  /**
   * 商品skuid
   */
  public GoodsSimpleInfo setSkuId(long skuId) {
    // Setting a value also turns on its presence bit; returning this allows chained setters.
    this.skuId = skuId;
    setSkuIdIsSet(true);
    return this;
  }

  /**
   * Only clears the presence bit; getSkuId still returns the old value, the standard write still
   * emits it, and the tuple write omits it.
   */
  public void unsetSkuId() {
    __isset_bit_vector.clear(__SKUID_ISSET_ID);
  }

  /** Returns true if field skuId is set (has been assigned a value) and false otherwise */
  public boolean isSetSkuId() {
    return __isset_bit_vector.get(__SKUID_ISSET_ID);
  }

  public void setSkuIdIsSet(boolean value) {
    // Shared by setSkuId, the constructors and both read paths to mark the field present.
    __isset_bit_vector.set(__SKUID_ISSET_ID, value);
  }

  /**
   * 商品名称
   */
  public String getName() {
    return this.name;
  }

  /**
   * 商品名称
   */
  public GoodsSimpleInfo setName(String name) {
    this.name = name;
    return this;
  }

  public void unsetName() {
    this.name = null;
  }

  /** Returns true if field name is set (has been assigned a value) and false otherwise */
  public boolean isSetName() {
    // Presence is the non-null check itself; name has no bit in the vector.
    return this.name != null;
  }

  /**
   * Passing true does nothing, because presence follows from a non-null value; only false nulls
   * the field.
   */
  public void setNameIsSet(boolean value) {
    if (!value) {
      this.name = null;
    }
  }

  /**
   * 数量
   */
  public double getCount() {
    return this.count;
  }

  /**
   * 数量
   */
  public GoodsSimpleInfo setCount(double count) {
    // Stores the quantity and marks it present through bit 1.
    this.count = count;
    setCountIsSet(true);
    return this;
  }

  public void unsetCount() {
    // Clears only bit 1; the stored quantity stays readable through getCount.
    __isset_bit_vector.clear(__COUNT_ISSET_ID);
  }

  /** Returns true if field count is set (has been assigned a value) and false otherwise */
  public boolean isSetCount() {
    return __isset_bit_vector.get(__COUNT_ISSET_ID);
  }

  public void setCountIsSet(boolean value) {
    __isset_bit_vector.set(__COUNT_ISSET_ID, value);
  }

  /**
   * 原价
   */
  public long getOriginPrice() {
    return this.originPrice;
  }

  /**
   * 原价
   */
  public GoodsSimpleInfo setOriginPrice(long originPrice) {
    // Stores the price and marks it present through bit 2.
    this.originPrice = originPrice;
    setOriginPriceIsSet(true);
    return this;
  }

  public void unsetOriginPrice() {
    // Clears only bit 2; the stored value is kept.
    __isset_bit_vector.clear(__ORIGINPRICE_ISSET_ID);
  }

  /** Returns true if field originPrice is set (has been assigned a value) and false otherwise */
  public boolean isSetOriginPrice() {
    return __isset_bit_vector.get(__ORIGINPRICE_ISSET_ID);
  }

  public void setOriginPriceIsSet(boolean value) {
    __isset_bit_vector.set(__ORIGINPRICE_ISSET_ID, value);
  }

  public long getDiscountPrice() {
    // Returns the stored value even when its presence bit is clear.
    return this.discountPrice;
  }

  public GoodsSimpleInfo setDiscountPrice(long discountPrice) {
    // Stores the price and marks it present through bit 3.
    this.discountPrice = discountPrice;
    setDiscountPriceIsSet(true);
    return this;
  }

  public void unsetDiscountPrice() {
    // Clears only bit 3; the stored value is kept and still printed by toString.
    __isset_bit_vector.clear(__DISCOUNTPRICE_ISSET_ID);
  }

  /** Returns true if field discountPrice is set (has been assigned a value) and false otherwise */
  public boolean isSetDiscountPrice() {
    return __isset_bit_vector.get(__DISCOUNTPRICE_ISSET_ID);
  }

  public void setDiscountPriceIsSet(boolean value) {
    __isset_bit_vector.set(__DISCOUNTPRICE_ISSET_ID, value);
  }

  /**
   * 商品编码
   */
  public String getGoodsNo() {
    return this.goodsNo;
  }

  /**
   * 商品编码
   */
  public GoodsSimpleInfo setGoodsNo(String goodsNo) {
    this.goodsNo = goodsNo;
    return this;
  }

  public void unsetGoodsNo() {
    this.goodsNo = null;
  }

  /** Returns true if field goodsNo is set (has been assigned a value) and false otherwise */
  public boolean isSetGoodsNo() {
    // Like name, presence means non-null; an empty string still counts as set.
    return this.goodsNo != null;
  }

  /**
   * Passing true is a no-op; only false clears the value.
   */
  public void setGoodsNoIsSet(boolean value) {
    if (!value) {
      this.goodsNo = null;
    }
  }

  public int getGoodsNoMapSize() {
    // Reports 0 both for a null map and for an empty one, so size alone cannot tell unset from
    // empty.
    return (this.goodsNoMap == null) ? 0 : this.goodsNoMap.size();
  }

  /**
   * Creates the HashMap on first use, which also makes the field count as set; a repeated key
   * replaces the earlier value.
   */
  public void putToGoodsNoMap(String key, double val) {
    if (this.goodsNoMap == null) {
      this.goodsNoMap = new HashMap<String,Double>();
    }
    this.goodsNoMap.put(key, val);
  }

  public Map<String,Double> getGoodsNoMap() {
    // Returns the live map, so changes made through it change this object.
    return this.goodsNoMap;
  }

  public GoodsSimpleInfo setGoodsNoMap(Map<String,Double> goodsNoMap) {
    // Stores the caller's map reference; passing null unsets the field.
    this.goodsNoMap = goodsNoMap;
    return this;
  }

  public void unsetGoodsNoMap() {
    this.goodsNoMap = null;
  }

  /** Returns true if field goodsNoMap is set (has been assigned a value) and false otherwise */
  public boolean isSetGoodsNoMap() {
    return this.goodsNoMap != null;
  }

  public void setGoodsNoMapIsSet(boolean value) {
    if (!value) {
      this.goodsNoMap = null;
    }
  }

  /**
   * A null value routes to the matching unset method; any other value is cast to the field's boxed
   * type and unboxed for primitives, so a wrong type throws ClassCastException.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case SKU_ID:
      if (value == null) {
        unsetSkuId();
      } else {
        setSkuId((Long)value);
      }
      break;

    case NAME:
      if (value == null) {
        unsetName();
      } else {
        setName((String)value);
      }
      break;

    case COUNT:
      if (value == null) {
        unsetCount();
      } else {
        setCount((Double)value);
      }
      break;

    case ORIGIN_PRICE:
      if (value == null) {
        unsetOriginPrice();
      } else {
        setOriginPrice((Long)value);
      }
      break;

    case DISCOUNT_PRICE:
      if (value == null) {
        unsetDiscountPrice();
      } else {
        setDiscountPrice((Long)value);
      }
      break;

    case GOODS_NO:
      if (value == null) {
        unsetGoodsNo();
      } else {
        setGoodsNo((String)value);
      }
      break;

    case GOODS_NO_MAP:
      if (value == null) {
        unsetGoodsNoMap();
      } else {
        setGoodsNoMap((Map<String,Double>)value);
      }
      break;

    }
  }

  /**
   * Primitives are boxed and returned even when their presence bit is clear; unset strings and the
   * map come back as null.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case SKU_ID:
      return Long.valueOf(getSkuId());

    case NAME:
      return getName();

    case COUNT:
      return Double.valueOf(getCount());

    case ORIGIN_PRICE:
      return Long.valueOf(getOriginPrice());

    case DISCOUNT_PRICE:
      return Long.valueOf(getDiscountPrice());

    case GOODS_NO:
      return getGoodsNo();

    case GOODS_NO_MAP:
      return getGoodsNoMap();

    }
    // Reached only if a constant without a case is passed; every current constant returns above.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // A null field is rejected here before the switch.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case SKU_ID:
      return isSetSkuId();
    case NAME:
      return isSetName();
    case COUNT:
      return isSetCount();
    case ORIGIN_PRICE:
      return isSetOriginPrice();
    case DISCOUNT_PRICE:
      return isSetDiscountPrice();
    case GOODS_NO:
      return isSetGoodsNo();
    case GOODS_NO_MAP:
      return isSetGoodsNoMap();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof GoodsSimpleInfo)
      return this.equals((GoodsSimpleInfo)that);
    return false;
  }

  /**
   * Primitive fields are compared by value without looking at their presence bits, while strings
   * and the map must be both present or both absent before their values are compared; for example
   * a null name against "a" returns false.
   */
  public boolean equals(GoodsSimpleInfo that) {
    if (that == null)
      return false;

    // Both flags are constant true for primitives, so the value comparison below always runs.
    boolean this_present_skuId = true;
    boolean that_present_skuId = true;
    if (this_present_skuId || that_present_skuId) {
      if (!(this_present_skuId && that_present_skuId))
        return false;
      if (this.skuId != that.skuId)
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

    boolean this_present_count = true;
    boolean that_present_count = true;
    if (this_present_count || that_present_count) {
      if (!(this_present_count && that_present_count))
        return false;
      // Uses primitive != on doubles, so NaN never equals itself and 0.0 equals -0.0.
      if (this.count != that.count)
        return false;
    }

    boolean this_present_originPrice = true;
    boolean that_present_originPrice = true;
    if (this_present_originPrice || that_present_originPrice) {
      if (!(this_present_originPrice && that_present_originPrice))
        return false;
      if (this.originPrice != that.originPrice)
        return false;
    }

    boolean this_present_discountPrice = true;
    boolean that_present_discountPrice = true;
    if (this_present_discountPrice || that_present_discountPrice) {
      if (!(this_present_discountPrice && that_present_discountPrice))
        return false;
      if (this.discountPrice != that.discountPrice)
        return false;
    }

    boolean this_present_goodsNo = true && this.isSetGoodsNo();
    boolean that_present_goodsNo = true && that.isSetGoodsNo();
    if (this_present_goodsNo || that_present_goodsNo) {
      if (!(this_present_goodsNo && that_present_goodsNo))
        return false;
      if (!this.goodsNo.equals(that.goodsNo))
        return false;
    }

    boolean this_present_goodsNoMap = true && this.isSetGoodsNoMap();
    boolean that_present_goodsNoMap = true && that.isSetGoodsNoMap();
    if (this_present_goodsNoMap || that_present_goodsNoMap) {
      if (!(this_present_goodsNoMap && that_present_goodsNoMap))
        return false;
      // Map.equals compares entries by key and boxed value regardless of the map implementation.
      if (!this.goodsNoMap.equals(that.goodsNoMap))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  /**
   * Orders by class name first, then field by field in id order: presence comes first, with unset
   * sorting before set since false orders below true, then the value; the first nonzero result
   * wins, so for example an unset name against a set one returns a negative number.
   */
  public int compareTo(GoodsSimpleInfo other) {
    // A null other throws NullPointerException here through getClass.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Unlike equals, this uses the isset bits for primitives, so two objects equal by value can
    // still compare nonzero when their bits differ.
    lastComparison = Boolean.valueOf(isSetSkuId()).compareTo(other.isSetSkuId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSkuId()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.skuId, other.skuId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetName()).compareTo(other.isSetName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetName()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.name, other.name);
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
    lastComparison = Boolean.valueOf(isSetOriginPrice()).compareTo(other.isSetOriginPrice());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOriginPrice()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.originPrice, other.originPrice);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDiscountPrice()).compareTo(other.isSetDiscountPrice());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDiscountPrice()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.discountPrice, other.discountPrice);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetGoodsNo()).compareTo(other.isSetGoodsNo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetGoodsNo()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.goodsNo, other.goodsNo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetGoodsNoMap()).compareTo(other.isSetGoodsNoMap());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetGoodsNoMap()) {
      // Compares the maps with the library helper used for the other fields.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.goodsNoMap, other.goodsNoMap);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  public _Fields fieldForId(int fieldId) {
    // Returns null for unknown ids, matching findByThriftId.
    return _Fields.findByThriftId(fieldId);
  }

  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    // Picks the standard or tuple scheme from the protocol and lets it fill this object in place.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    // Same dispatch as read; the chosen scheme decides whether unset primitives reach the wire.
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Prints every field in id order, including primitives whose presence bit is clear, and writes
    // "null" for absent strings and the map.
    StringBuilder sb = new StringBuilder("GoodsSimpleInfo(");
    boolean first = true;

    sb.append("skuId:");
    sb.append(this.skuId);
    first = false;
    // first is already false after skuId, so every later field is preceded by a comma separator.
    if (!first) sb.append(", ");
    sb.append("name:");
    if (this.name == null) {
      sb.append("null");
    } else {
      sb.append(this.name);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("count:");
    sb.append(this.count);
    first = false;
    if (!first) sb.append(", ");
    sb.append("originPrice:");
    sb.append(this.originPrice);
    first = false;
    if (!first) sb.append(", ");
    sb.append("discountPrice:");
    sb.append(this.discountPrice);
    first = false;
    if (!first) sb.append(", ");
    sb.append("goodsNo:");
    if (this.goodsNo == null) {
      sb.append("null");
    } else {
      sb.append(this.goodsNo);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("goodsNoMap:");
    if (this.goodsNoMap == null) {
      sb.append("null");
    } else {
      sb.append(this.goodsNoMap);
    }
    first = false;
    sb.append(")");
    return sb.toString();
  }

  /**
   * Empty, so no field is required; both schemes still call it, write before encoding and read
   * after decoding.
   */
  public void validate() throws org.apache.thrift.TException {
  }

  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      // Encodes with TCompactProtocol over the object stream, which ends up in the standard
      // scheme; a TException is wrapped in an IOException to fit the serialization contract.
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // deserialization bypasses the field initializer, so the bit vector is recreated here
      __isset_bit_vector = new BitSet(1);
      // Decodes the compact encoding written by writeObject into this fresh instance.
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  private static class GoodsSimpleInfoStandardSchemeFactory implements SchemeFactory {
    /**
     * Returns a new scheme object on every call.
     */
    public GoodsSimpleInfoStandardScheme getScheme() {
      return new GoodsSimpleInfoStandardScheme();
    }
  }

  /**
   * Field-tagged encoding: every value on the wire carries its id and type, so unknown or
   * mismatched fields can be skipped.
   */
  private static class GoodsSimpleInfoStandardScheme extends StandardScheme<GoodsSimpleInfo> {

    /**
     * Loops until the stop marker, filling fields on the given struct; it does not clear the
     * struct first, so fields missing from the input keep their previous values.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot, GoodsSimpleInfo struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        // Type code 0 is the stop marker that ends the field list.
        if (schemeField.type == 0) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // SKU_ID
            // A known id arriving with an unexpected type is skipped, so that field keeps its
            // previous value instead of failing the read.
            if (schemeField.type == 10) {
              struct.skuId = iprot.readI64();
              struct.setSkuIdIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // NAME
            if (schemeField.type == 11) {
              struct.name = iprot.readString();
              struct.setNameIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // COUNT
            if (schemeField.type == 4) {
              struct.count = iprot.readDouble();
              struct.setCountIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // ORIGIN_PRICE
            if (schemeField.type == 10) {
              struct.originPrice = iprot.readI64();
              struct.setOriginPriceIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // DISCOUNT_PRICE
            if (schemeField.type == 10) {
              struct.discountPrice = iprot.readI64();
              struct.setDiscountPriceIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // GOODS_NO
            if (schemeField.type == 11) {
              struct.goodsNo = iprot.readString();
              struct.setGoodsNoIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // GOODS_NO_MAP
            if (schemeField.type == 13) {
              {
                org.apache.thrift.protocol.TMap map = iprot.readMapBegin();
                // Capacity is twice the announced entry count; for example 3 entries start a
                // HashMap with capacity 6.
                struct.goodsNoMap = new HashMap<String,Double>(2*map.size);
                for (int i = 0; i < map.size; ++i)
                {
                  String key;
                  double value;
                  key = iprot.readString();
                  value = iprot.readDouble();
                  struct.goodsNoMap.put(key, value);
                }
                iprot.readMapEnd();
              }
              // Marks presence after the loop; for the map this is a no-op because the assignment
              // above already made it non-null.
              struct.setGoodsNoMapIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            // Unknown field ids are skipped, so data carrying extra fields still reads.
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      struct.validate();
    }

    /**
     * Primitives are always written, even when their presence bit is clear, while strings and the
     * map are written only when non-null; the field list ends with a stop marker.
     */
    public void write(org.apache.thrift.protocol.TProtocol oprot, GoodsSimpleInfo struct) throws org.apache.thrift.TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      oprot.writeFieldBegin(SKU_ID_FIELD_DESC);
      oprot.writeI64(struct.skuId);
      oprot.writeFieldEnd();
      if (struct.name != null) {
        oprot.writeFieldBegin(NAME_FIELD_DESC);
        oprot.writeString(struct.name);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(COUNT_FIELD_DESC);
      oprot.writeDouble(struct.count);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(ORIGIN_PRICE_FIELD_DESC);
      oprot.writeI64(struct.originPrice);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(DISCOUNT_PRICE_FIELD_DESC);
      oprot.writeI64(struct.discountPrice);
      oprot.writeFieldEnd();
      if (struct.goodsNo != null) {
        oprot.writeFieldBegin(GOODS_NO_FIELD_DESC);
        oprot.writeString(struct.goodsNo);
        oprot.writeFieldEnd();
      }
      if (struct.goodsNoMap != null) {
        oprot.writeFieldBegin(GOODS_NO_MAP_FIELD_DESC);
        {
          // The header declares key type 11, value type 4 and the entry count, which the reader
          // uses to size its loop.
          oprot.writeMapBegin(new org.apache.thrift.protocol.TMap((byte) 11, (byte) 4, struct.goodsNoMap.size()));
          for (Map.Entry<String, Double> entry : struct.goodsNoMap.entrySet())
          {
            oprot.writeString(entry.getKey());
            // A null Double value in the map throws a NullPointerException here during unboxing.
            oprot.writeDouble(entry.getValue().doubleValue());
          }
          oprot.writeMapEnd();
        }
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class GoodsSimpleInfoTupleSchemeFactory implements SchemeFactory {
    /**
     * Returns a new tuple scheme on every call.
     */
    public GoodsSimpleInfoTupleScheme getScheme() {
      return new GoodsSimpleInfoTupleScheme();
    }
  }

  /**
   * Compact encoding: a 7-bit presence mask comes first, then only the present values in id order
   * with no ids or types, so both sides must agree on field order and types.
   */
  private static class GoodsSimpleInfoTupleScheme extends TupleScheme<GoodsSimpleInfo> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, GoodsSimpleInfo struct) throws org.apache.thrift.TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit i marks field id i+1 as present; primitives use their isset bits and objects their
      // non-null checks.
      BitSet optionals = new BitSet();
      if (struct.isSetSkuId()) {
        optionals.set(0);
      }
      if (struct.isSetName()) {
        optionals.set(1);
      }
      if (struct.isSetCount()) {
        optionals.set(2);
      }
      if (struct.isSetOriginPrice()) {
        optionals.set(3);
      }
      if (struct.isSetDiscountPrice()) {
        optionals.set(4);
      }
      if (struct.isSetGoodsNo()) {
        optionals.set(5);
      }
      if (struct.isSetGoodsNoMap()) {
        optionals.set(6);
      }
      // Writes exactly 7 bits; for example with only skuId and name set, bits 0 and 1 are on and
      // just those two values follow.
      oprot.writeBitSet(optionals, 7);
      if (struct.isSetSkuId()) {
        oprot.writeI64(struct.skuId);
      }
      if (struct.isSetName()) {
        oprot.writeString(struct.name);
      }
      if (struct.isSetCount()) {
        oprot.writeDouble(struct.count);
      }
      if (struct.isSetOriginPrice()) {
        oprot.writeI64(struct.originPrice);
      }
      if (struct.isSetDiscountPrice()) {
        oprot.writeI64(struct.discountPrice);
      }
      if (struct.isSetGoodsNo()) {
        oprot.writeString(struct.goodsNo);
      }
      if (struct.isSetGoodsNoMap()) {
        {
          // The map is written as an I32 entry count followed by key and value pairs, with no type
          // header.
          oprot.writeI32(struct.goodsNoMap.size());
          for (Map.Entry<String, Double> entry : struct.goodsNoMap.entrySet())
          {
            oprot.writeString(entry.getKey());
            oprot.writeDouble(entry.getValue().doubleValue());
          }
        }
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, GoodsSimpleInfo struct) throws org.apache.thrift.TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads the same 7-bit mask; fields whose bit is off are left untouched on the struct.
      BitSet incoming = iprot.readBitSet(7);
      if (incoming.get(0)) {
        struct.skuId = iprot.readI64();
        struct.setSkuIdIsSet(true);
      }
      if (incoming.get(1)) {
        struct.name = iprot.readString();
        struct.setNameIsSet(true);
      }
      if (incoming.get(2)) {
        struct.count = iprot.readDouble();
        struct.setCountIsSet(true);
      }
      if (incoming.get(3)) {
        struct.originPrice = iprot.readI64();
        struct.setOriginPriceIsSet(true);
      }
      if (incoming.get(4)) {
        struct.discountPrice = iprot.readI64();
        struct.setDiscountPriceIsSet(true);
      }
      if (incoming.get(5)) {
        struct.goodsNo = iprot.readString();
        struct.setGoodsNoIsSet(true);
      }
      if (incoming.get(6)) {
        {
          // Rebuilds the map header locally with fixed key and value types, since the tuple
          // encoding carries only the count.
          org.apache.thrift.protocol.TMap map = new org.apache.thrift.protocol.TMap((byte) 11, (byte) 4, iprot.readI32());
          struct.goodsNoMap = new HashMap<String,Double>(2*map.size);
          for (int i = 0; i < map.size; ++i)
          {
            String key;
            double value;
            key = iprot.readString();
            value = iprot.readDouble();
            struct.goodsNoMap.put(key, value);
          }
        }
        // The map became non-null above, so this call leaves presence unchanged.
        struct.setGoodsNoMapIsSet(true);
      }
    }
  }

}
