/*
 * Holds one stock-check result for a SKU as a Thrift struct of ten fields and converts it to and
 * from two wire encodings. The six primitive fields record whether they are present in a shared
 * BitSet, while the map and three strings count as present when non-null; setters, unset methods,
 * the copy constructor, comparison and both schemes all read or write that presence. read and
 * write choose a scheme from the static schemes map by the scheme class the protocol reports. The
 * standard scheme writes tagged fields ended by a stop marker, while the tuple scheme writes a
 * ten-bit presence mask and then only the values that are set. Java serialization goes through the
 * same write and read using a compact protocol.
 */
package com.sankuai.sjst.rms.ls.instore.trade.client.model.response;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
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
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.MapMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TMap;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * Instances are mutable through setters that return this, so calls can be chained; nothing in the
 * class synchronizes access, so callers that share an instance across threads must coordinate
 * themselves.
 */
public class StockGoodsCheckResult implements Serializable, Cloneable, TBase<StockGoodsCheckResult, StockGoodsCheckResult._Fields> {
  /**
   * Struct name that the standard scheme writes at the start of every struct it encodes.
   */
  private static final TStruct STRUCT_DESC = new TStruct("StockGoodsCheckResult");

  /**
   * Each descriptor pairs a field name with a Thrift type code (10 i64, 4 double, 13 map, 8 i32,
   * 11 string in Thrift's TType) and a field id; the ids must agree with _Fields, findByThriftId
   * and the case labels in the standard read switch, or fields decode into the wrong slot.
   */
  private static final TField SKU_ID_FIELD_DESC = new TField("skuId", (byte) 10, (short)1);
  private static final TField ORDERED_COUNT_FIELD_DESC = new TField("orderedCount", (byte) 4, (short)2);
  private static final TField REMAIN_QUANTITY_FIELD_DESC = new TField("remainQuantity", (byte) 4, (short)3);
  private static final TField REF_GOODS_SHOULD_DELETE_COUNT_LIST_FIELD_DESC = new TField("refGoodsShouldDeleteCountList", (byte) 13, (short)4);
  private static final TField SALE_STATUS_FIELD_DESC = new TField("saleStatus", (byte) 8, (short)5);
  private static final TField NAME_FIELD_DESC = new TField("name", (byte) 11, (short)6);
  private static final TField SPEC_NAME_FIELD_DESC = new TField("specName", (byte) 11, (short)7);
  private static final TField ALLOW_OVERSOLD_FIELD_DESC = new TField("allowOversold", (byte) 8, (short)8);
  private static final TField UNIT_NAME_FIELD_DESC = new TField("unitName", (byte) 11, (short)9);
  private static final TField STOCK_GOODS_TYPE_FIELD_DESC = new TField("stockGoodsType", (byte) 8, (short)10);

  /**
   * Keyed by the scheme class a protocol returns from getScheme; read and write look the factory
   * up here, so a protocol reporting any other scheme class gets null back and the call fails with
   * a NullPointerException.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new StockGoodsCheckResultStandardSchemeFactory());
    schemes.put(TupleScheme.class, new StockGoodsCheckResultTupleSchemeFactory());
  }

  /**
   * skuId, orderedCount, remainQuantity, saleStatus, allowOversold and stockGoodsType are
   * primitives whose presence lives in __isset_bit_vector; the remaining fields have no bit and
   * are present exactly when non-null.
   */
  private long skuId;
  private double orderedCount;
  private double remainQuantity;
  /**
   * Values are boxed Integers; both write paths unbox them with intValue, so a null value stored
   * in the map throws NullPointerException when the struct is written.
   */
  private Map<String,Integer> refGoodsShouldDeleteCountList;
  private int saleStatus;
  private String name;
  private String specName;
  private int allowOversold;
  private String unitName;
  private int stockGoodsType;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    /**
     * The short ids here are the wire field ids and must stay aligned with the *_FIELD_DESC
     * constants and both read paths; the tuple scheme also relies on their order, using bit id
     * minus one.
     */
    SKU_ID((short)1, "skuId"),
    ORDERED_COUNT((short)2, "orderedCount"),
    REMAIN_QUANTITY((short)3, "remainQuantity"),
    REF_GOODS_SHOULD_DELETE_COUNT_LIST((short)4, "refGoodsShouldDeleteCountList"),
    SALE_STATUS((short)5, "saleStatus"),
    NAME((short)6, "name"),
    SPEC_NAME((short)7, "specName"),
    ALLOW_OVERSOLD((short)8, "allowOversold"),
    UNIT_NAME((short)9, "unitName"),
    STOCK_GOODS_TYPE((short)10, "stockGoodsType");

    /**
     * Filled once in the static block from each constant's wire name, so findByName resolves names
     * such as "skuId", not enum names such as "SKU_ID".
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
      // Maps wire ids 1 through 10 to constants; any other id, including 0 or a negative one,
      // returns null, which fieldForId passes straight back to its caller.
      switch(fieldId) {
        case 1: // SKU_ID
          return SKU_ID;
        case 2: // ORDERED_COUNT
          return ORDERED_COUNT;
        case 3: // REMAIN_QUANTITY
          return REMAIN_QUANTITY;
        case 4: // REF_GOODS_SHOULD_DELETE_COUNT_LIST
          return REF_GOODS_SHOULD_DELETE_COUNT_LIST;
        case 5: // SALE_STATUS
          return SALE_STATUS;
        case 6: // NAME
          return NAME;
        case 7: // SPEC_NAME
          return SPEC_NAME;
        case 8: // ALLOW_OVERSOLD
          return ALLOW_OVERSOLD;
        case 9: // UNIT_NAME
          return UNIT_NAME;
        case 10: // STOCK_GOODS_TYPE
          return STOCK_GOODS_TYPE;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Adds a failure path on top of findByThriftId; for example, id 11 throws
      // IllegalArgumentException with the message "Field 11 doesn't exist!".
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      // Exact, case-sensitive lookup in byName; an unknown name or null returns null.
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
   * Bit positions 0 to 5 inside __isset_bit_vector, one for each primitive field; the map and
   * string fields need no bit because null already marks them absent.
   */
  private static final int __ORDEREDCOUNT_ISSET_ID = 1;
  private static final int __REMAINQUANTITY_ISSET_ID = 2;
  private static final int __SALESTATUS_ISSET_ID = 3;
  private static final int __ALLOWOVERSOLD_ISSET_ID = 4;
  private static final int __STOCKGOODSTYPE_ISSET_ID = 5;
  /**
   * Shared presence flags for the six primitives; the copy constructor copies it, clear and the
   * unset methods clear bits, and compareTo and the tuple writer read it.
   */
  private BitSet __isset_bit_vector = new BitSet(6);
  /**
   * Per-field metadata, keyed by _Fields, made unmodifiable and registered with FieldMetaData
   * under this class so generic Thrift code can find the struct's fields; requirement byte 3 is
   * Thrift's default requirement, neither required nor optional.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.SKU_ID, new FieldMetaData("skuId", (byte) 3,
        new FieldValueMetaData((byte) 10)));
    tmpMap.put(_Fields.ORDERED_COUNT, new FieldMetaData("orderedCount", (byte) 3,
        new FieldValueMetaData((byte) 4)));
    tmpMap.put(_Fields.REMAIN_QUANTITY, new FieldMetaData("remainQuantity", (byte) 3,
        new FieldValueMetaData((byte) 4)));
    // Describes the map field as string keys mapped to i32 values, matching the key and value
    // types the schemes write.
    tmpMap.put(_Fields.REF_GOODS_SHOULD_DELETE_COUNT_LIST, new FieldMetaData("refGoodsShouldDeleteCountList", (byte) 3,
        new MapMetaData((byte) 13,
            new FieldValueMetaData((byte) 11),
            new FieldValueMetaData((byte) 8))));
    tmpMap.put(_Fields.SALE_STATUS, new FieldMetaData("saleStatus", (byte) 3,
        new FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.NAME, new FieldMetaData("name", (byte) 3,
        new FieldValueMetaData((byte) 11)));
    tmpMap.put(_Fields.SPEC_NAME, new FieldMetaData("specName", (byte) 3,
        new FieldValueMetaData((byte) 11)));
    tmpMap.put(_Fields.ALLOW_OVERSOLD, new FieldMetaData("allowOversold", (byte) 3,
        new FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.UNIT_NAME, new FieldMetaData("unitName", (byte) 3,
        new FieldValueMetaData((byte) 11)));
    tmpMap.put(_Fields.STOCK_GOODS_TYPE, new FieldMetaData("stockGoodsType", (byte) 3,
        new FieldValueMetaData((byte) 8)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(StockGoodsCheckResult.class, metaDataMap);
  }

  /**
   * Leaves every presence bit clear, all primitives at zero and all object fields null, so isSet
   * is false for all ten fields.
   */
  public StockGoodsCheckResult() {
  }

  /**
   * Sets the presence bit of every primitive, so all six count as set even when the argument is 0;
   * the four object fields count as set only when the passed value is non-null, and the map is
   * stored by reference, not copied.
   */
  public StockGoodsCheckResult(
    long skuId,
    double orderedCount,
    double remainQuantity,
    Map<String,Integer> refGoodsShouldDeleteCountList,
    int saleStatus,
    String name,
    String specName,
    int allowOversold,
    String unitName,
    int stockGoodsType)
  {
    this();
    this.skuId = skuId;
    setSkuIdIsSet(true);
    this.orderedCount = orderedCount;
    setOrderedCountIsSet(true);
    this.remainQuantity = remainQuantity;
    setRemainQuantityIsSet(true);
    this.refGoodsShouldDeleteCountList = refGoodsShouldDeleteCountList;
    this.saleStatus = saleStatus;
    setSaleStatusIsSet(true);
    this.name = name;
    this.specName = specName;
    this.allowOversold = allowOversold;
    setAllowOversoldIsSet(true);
    this.unitName = unitName;
    this.stockGoodsType = stockGoodsType;
    setStockGoodsTypeIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public StockGoodsCheckResult(StockGoodsCheckResult other) {
    // Clearing and then OR-ing gives an exact copy of other's presence bits, so a primitive unset
    // there stays unset here even though its value is still copied below.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.skuId = other.skuId;
    this.orderedCount = other.orderedCount;
    this.remainQuantity = other.remainQuantity;
    // The map is rebuilt into a new HashMap so that later puts on either object do not show in the
    // other; String keys and Integer values are shared as they are because both types are
    // immutable.
    if (other.isSetRefGoodsShouldDeleteCountList()) {
      Map<String,Integer> __this__refGoodsShouldDeleteCountList = new HashMap<String,Integer>();
      for (Map.Entry<String, Integer> other_element : other.refGoodsShouldDeleteCountList.entrySet()) {

        String other_element_key = other_element.getKey();
        Integer other_element_value = other_element.getValue();

        String __this__refGoodsShouldDeleteCountList_copy_key = other_element_key;

        Integer __this__refGoodsShouldDeleteCountList_copy_value = other_element_value;

        __this__refGoodsShouldDeleteCountList.put(__this__refGoodsShouldDeleteCountList_copy_key, __this__refGoodsShouldDeleteCountList_copy_value);
      }
      this.refGoodsShouldDeleteCountList = __this__refGoodsShouldDeleteCountList;
    }
    this.saleStatus = other.saleStatus;
    // Strings are copied by reference, and a null source leaves this field null, so the copy
    // reports the same presence as the source.
    if (other.isSetName()) {
      this.name = other.name;
    }
    if (other.isSetSpecName()) {
      this.specName = other.specName;
    }
    this.allowOversold = other.allowOversold;
    if (other.isSetUnitName()) {
      this.unitName = other.unitName;
    }
    this.stockGoodsType = other.stockGoodsType;
  }

  /**
   * Delegates to the copy constructor, so the result owns its own map and presence bits.
   */
  public StockGoodsCheckResult deepCopy() {
    return new StockGoodsCheckResult(this);
  }

  @Override
  public void clear() {
    // After clear, every presence bit is off and every object field is null, so isSet returns
    // false for all ten fields and both schemes treat the object like a freshly built one.
    setSkuIdIsSet(false);
    this.skuId = 0;
    setOrderedCountIsSet(false);
    this.orderedCount = 0.0;
    setRemainQuantityIsSet(false);
    this.remainQuantity = 0.0;
    this.refGoodsShouldDeleteCountList = null;
    setSaleStatusIsSet(false);
    this.saleStatus = 0;
    this.name = null;
    this.specName = null;
    setAllowOversoldIsSet(false);
    this.allowOversold = 0;
    this.unitName = null;
    setStockGoodsTypeIsSet(false);
    this.stockGoodsType = 0;
  }

  public long getSkuId() {
    return this.skuId;
  }

  /**
   * Stores the value and marks it present in one call; returning this allows chains such as new
   * StockGoodsCheckResult().setSkuId(5L).setName("x").
   */
  public StockGoodsCheckResult setSkuId(long skuId) {
    this.skuId = skuId;
    setSkuIdIsSet(true);
    return this;
  }

  /**
   * Clears only the presence bit: getSkuId still returns the old number, and the standard scheme
   * still writes it, because that writer ignores primitive bits.
   */
  public void unsetSkuId() {
    __isset_bit_vector.clear(__SKUID_ISSET_ID);
  }

  /** Returns true if field skuId is set (has been assigned a value) and false otherwise */
  public boolean isSetSkuId() {
    return __isset_bit_vector.get(__SKUID_ISSET_ID);
  }

  /**
   * Changes the flag without touching the value, so setting it to true on a fresh object marks
   * skuId present with value 0.
   */
  public void setSkuIdIsSet(boolean value) {
    __isset_bit_vector.set(__SKUID_ISSET_ID, value);
  }

  public double getOrderedCount() {
    return this.orderedCount;
  }

  public StockGoodsCheckResult setOrderedCount(double orderedCount) {
    this.orderedCount = orderedCount;
    setOrderedCountIsSet(true);
    return this;
  }

  public void unsetOrderedCount() {
    __isset_bit_vector.clear(__ORDEREDCOUNT_ISSET_ID);
  }

  /** Returns true if field orderedCount is set (has been assigned a value) and false otherwise */
  public boolean isSetOrderedCount() {
    return __isset_bit_vector.get(__ORDEREDCOUNT_ISSET_ID);
  }

  public void setOrderedCountIsSet(boolean value) {
    __isset_bit_vector.set(__ORDEREDCOUNT_ISSET_ID, value);
  }

  public double getRemainQuantity() {
    return this.remainQuantity;
  }

  public StockGoodsCheckResult setRemainQuantity(double remainQuantity) {
    this.remainQuantity = remainQuantity;
    setRemainQuantityIsSet(true);
    return this;
  }

  public void unsetRemainQuantity() {
    __isset_bit_vector.clear(__REMAINQUANTITY_ISSET_ID);
  }

  /** Returns true if field remainQuantity is set (has been assigned a value) and false otherwise */
  public boolean isSetRemainQuantity() {
    return __isset_bit_vector.get(__REMAINQUANTITY_ISSET_ID);
  }

  public void setRemainQuantityIsSet(boolean value) {
    __isset_bit_vector.set(__REMAINQUANTITY_ISSET_ID, value);
  }

  public int getRefGoodsShouldDeleteCountListSize() {
    return (this.refGoodsShouldDeleteCountList == null) ? 0 : this.refGoodsShouldDeleteCountList.size();
  }

  /**
   * Creates the map lazily on the first put; the int is autoboxed, and putting a key that already
   * exists replaces its earlier count.
   */
  public void putToRefGoodsShouldDeleteCountList(String key, int val) {
    if (this.refGoodsShouldDeleteCountList == null) {
      this.refGoodsShouldDeleteCountList = new HashMap<String,Integer>();
    }
    this.refGoodsShouldDeleteCountList.put(key, val);
  }

  /**
   * Returns the live map, not a copy, so changes a caller makes through it show up in this object
   * and in anything written from it later.
   */
  public Map<String,Integer> getRefGoodsShouldDeleteCountList() {
    return this.refGoodsShouldDeleteCountList;
  }

  /**
   * Stores the caller's map by reference; passing null leaves the field unset.
   */
  public StockGoodsCheckResult setRefGoodsShouldDeleteCountList(Map<String,Integer> refGoodsShouldDeleteCountList) {
    this.refGoodsShouldDeleteCountList = refGoodsShouldDeleteCountList;
    return this;
  }

  public void unsetRefGoodsShouldDeleteCountList() {
    this.refGoodsShouldDeleteCountList = null;
  }

  /** Returns true if field refGoodsShouldDeleteCountList is set (has been assigned a value) and false otherwise */
  public boolean isSetRefGoodsShouldDeleteCountList() {
    return this.refGoodsShouldDeleteCountList != null;
  }

  /**
   * Only false has an effect, by nulling the map; true does nothing because presence is derived
   * from the field being non-null.
   */
  public void setRefGoodsShouldDeleteCountListIsSet(boolean value) {
    if (!value) {
      this.refGoodsShouldDeleteCountList = null;
    }
  }

  public int getSaleStatus() {
    return this.saleStatus;
  }

  public StockGoodsCheckResult setSaleStatus(int saleStatus) {
    this.saleStatus = saleStatus;
    setSaleStatusIsSet(true);
    return this;
  }

  public void unsetSaleStatus() {
    __isset_bit_vector.clear(__SALESTATUS_ISSET_ID);
  }

  /** Returns true if field saleStatus is set (has been assigned a value) and false otherwise */
  public boolean isSetSaleStatus() {
    return __isset_bit_vector.get(__SALESTATUS_ISSET_ID);
  }

  public void setSaleStatusIsSet(boolean value) {
    __isset_bit_vector.set(__SALESTATUS_ISSET_ID, value);
  }

  public String getName() {
    return this.name;
  }

  /**
   * Passing null makes name unset, so the standard scheme then omits it and the tuple scheme
   * clears its mask bit.
   */
  public StockGoodsCheckResult setName(String name) {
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

  /**
   * As with the map, true is a no-op here; presence for name follows from the field being
   * non-null.
   */
  public void setNameIsSet(boolean value) {
    if (!value) {
      this.name = null;
    }
  }

  public String getSpecName() {
    return this.specName;
  }

  public StockGoodsCheckResult setSpecName(String specName) {
    this.specName = specName;
    return this;
  }

  public void unsetSpecName() {
    this.specName = null;
  }

  /** Returns true if field specName is set (has been assigned a value) and false otherwise */
  public boolean isSetSpecName() {
    return this.specName != null;
  }

  /**
   * Same rule as for name: only false has an effect, and it nulls specName.
   */
  public void setSpecNameIsSet(boolean value) {
    if (!value) {
      this.specName = null;
    }
  }

  public int getAllowOversold() {
    return this.allowOversold;
  }

  /**
   * Also sets bit 4 in the presence vector, which is where the tuple writer decides whether to
   * emit allowOversold.
   */
  public StockGoodsCheckResult setAllowOversold(int allowOversold) {
    this.allowOversold = allowOversold;
    setAllowOversoldIsSet(true);
    return this;
  }

  public void unsetAllowOversold() {
    __isset_bit_vector.clear(__ALLOWOVERSOLD_ISSET_ID);
  }

  /** Returns true if field allowOversold is set (has been assigned a value) and false otherwise */
  public boolean isSetAllowOversold() {
    return __isset_bit_vector.get(__ALLOWOVERSOLD_ISSET_ID);
  }

  public void setAllowOversoldIsSet(boolean value) {
    __isset_bit_vector.set(__ALLOWOVERSOLD_ISSET_ID, value);
  }

  public String getUnitName() {
    return this.unitName;
  }

  public StockGoodsCheckResult setUnitName(String unitName) {
    this.unitName = unitName;
    return this;
  }

  /**
   * Clearing unitName to null is what makes both schemes treat the field as absent.
   */
  public void unsetUnitName() {
    this.unitName = null;
  }

  /** Returns true if field unitName is set (has been assigned a value) and false otherwise */
  public boolean isSetUnitName() {
    return this.unitName != null;
  }

  /**
   * Only false has an effect, by nulling unitName.
   */
  public void setUnitNameIsSet(boolean value) {
    if (!value) {
      this.unitName = null;
    }
  }

  public int getStockGoodsType() {
    return this.stockGoodsType;
  }

  public StockGoodsCheckResult setStockGoodsType(int stockGoodsType) {
    this.stockGoodsType = stockGoodsType;
    setStockGoodsTypeIsSet(true);
    return this;
  }

  /**
   * Clears only the presence bit, leaving the stored number in place for getStockGoodsType and for
   * the standard writer.
   */
  public void unsetStockGoodsType() {
    __isset_bit_vector.clear(__STOCKGOODSTYPE_ISSET_ID);
  }

  /** Returns true if field stockGoodsType is set (has been assigned a value) and false otherwise */
  public boolean isSetStockGoodsType() {
    return __isset_bit_vector.get(__STOCKGOODSTYPE_ISSET_ID);
  }

  public void setStockGoodsTypeIsSet(boolean value) {
    __isset_bit_vector.set(__STOCKGOODSTYPE_ISSET_ID, value);
  }

  /**
   * Generic setter: a null value routes to the field's unset method, anything else is cast to the
   * boxed type and unboxed, so SKU_ID needs a Long and ORDERED_COUNT a Double; an Integer passed
   * for SKU_ID throws ClassCastException, and the map cast is unchecked.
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

    case ORDERED_COUNT:
      if (value == null) {
        unsetOrderedCount();
      } else {
        setOrderedCount((Double)value);
      }
      break;

    case REMAIN_QUANTITY:
      if (value == null) {
        unsetRemainQuantity();
      } else {
        setRemainQuantity((Double)value);
      }
      break;

    case REF_GOODS_SHOULD_DELETE_COUNT_LIST:
      if (value == null) {
        unsetRefGoodsShouldDeleteCountList();
      } else {
        setRefGoodsShouldDeleteCountList((Map<String,Integer>)value);
      }
      break;

    case SALE_STATUS:
      if (value == null) {
        unsetSaleStatus();
      } else {
        setSaleStatus((Integer)value);
      }
      break;

    case NAME:
      if (value == null) {
        unsetName();
      } else {
        setName((String)value);
      }
      break;

    case SPEC_NAME:
      if (value == null) {
        unsetSpecName();
      } else {
        setSpecName((String)value);
      }
      break;

    case ALLOW_OVERSOLD:
      if (value == null) {
        unsetAllowOversold();
      } else {
        setAllowOversold((Integer)value);
      }
      break;

    case UNIT_NAME:
      if (value == null) {
        unsetUnitName();
      } else {
        setUnitName((String)value);
      }
      break;

    case STOCK_GOODS_TYPE:
      if (value == null) {
        unsetStockGoodsType();
      } else {
        setStockGoodsType((Integer)value);
      }
      break;

    }
  }

  /**
   * Primitives come back boxed whatever their presence bit says, so an unset skuId still returns
   * its stored number (0L on a fresh object) rather than null; a null field argument throws
   * NullPointerException at the switch.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case SKU_ID:
      return Long.valueOf(getSkuId());

    case ORDERED_COUNT:
      return Double.valueOf(getOrderedCount());

    case REMAIN_QUANTITY:
      return Double.valueOf(getRemainQuantity());

    case REF_GOODS_SHOULD_DELETE_COUNT_LIST:
      return getRefGoodsShouldDeleteCountList();

    case SALE_STATUS:
      return Integer.valueOf(getSaleStatus());

    case NAME:
      return getName();

    case SPEC_NAME:
      return getSpecName();

    case ALLOW_OVERSOLD:
      return Integer.valueOf(getAllowOversold());

    case UNIT_NAME:
      return getUnitName();

    case STOCK_GOODS_TYPE:
      return Integer.valueOf(getStockGoodsType());

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // A null field is rejected explicitly with IllegalArgumentException before the switch
    // dereferences it.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case SKU_ID:
      return isSetSkuId();
    case ORDERED_COUNT:
      return isSetOrderedCount();
    case REMAIN_QUANTITY:
      return isSetRemainQuantity();
    case REF_GOODS_SHOULD_DELETE_COUNT_LIST:
      return isSetRefGoodsShouldDeleteCountList();
    case SALE_STATUS:
      return isSetSaleStatus();
    case NAME:
      return isSetName();
    case SPEC_NAME:
      return isSetSpecName();
    case ALLOW_OVERSOLD:
      return isSetAllowOversold();
    case UNIT_NAME:
      return isSetUnitName();
    case STOCK_GOODS_TYPE:
      return isSetStockGoodsType();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Anything that is not a StockGoodsCheckResult, including null, is unequal; instances go to
    // the typed overload below.
    if (that == null)
      return false;
    if (that instanceof StockGoodsCheckResult)
      return this.equals((StockGoodsCheckResult)that);
    return false;
  }

  /**
   * Primitive fields are always treated as present here, so their presence bits are not consulted
   * and only their values are compared; object fields match when both are null or both are
   * non-null and equal.
   */
  public boolean equals(StockGoodsCheckResult that) {
    if (that == null)
      return false;

    boolean this_present_skuId = true;
    boolean that_present_skuId = true;
    if (this_present_skuId || that_present_skuId) {
      if (!(this_present_skuId && that_present_skuId))
        return false;
      // Plain numeric comparison; for the double fields this means NaN never equals NaN, while 0.0
      // and -0.0 compare equal.
      if (this.skuId != that.skuId)
        return false;
    }

    boolean this_present_orderedCount = true;
    boolean that_present_orderedCount = true;
    if (this_present_orderedCount || that_present_orderedCount) {
      if (!(this_present_orderedCount && that_present_orderedCount))
        return false;
      if (this.orderedCount != that.orderedCount)
        return false;
    }

    boolean this_present_remainQuantity = true;
    boolean that_present_remainQuantity = true;
    if (this_present_remainQuantity || that_present_remainQuantity) {
      if (!(this_present_remainQuantity && that_present_remainQuantity))
        return false;
      if (this.remainQuantity != that.remainQuantity)
        return false;
    }

    // Map.equals compares entries by key and value, so two maps built in different insertion
    // orders still match.
    boolean this_present_refGoodsShouldDeleteCountList = true && this.isSetRefGoodsShouldDeleteCountList();
    boolean that_present_refGoodsShouldDeleteCountList = true && that.isSetRefGoodsShouldDeleteCountList();
    if (this_present_refGoodsShouldDeleteCountList || that_present_refGoodsShouldDeleteCountList) {
      if (!(this_present_refGoodsShouldDeleteCountList && that_present_refGoodsShouldDeleteCountList))
        return false;
      if (!this.refGoodsShouldDeleteCountList.equals(that.refGoodsShouldDeleteCountList))
        return false;
    }

    boolean this_present_saleStatus = true;
    boolean that_present_saleStatus = true;
    if (this_present_saleStatus || that_present_saleStatus) {
      if (!(this_present_saleStatus && that_present_saleStatus))
        return false;
      if (this.saleStatus != that.saleStatus)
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

    boolean this_present_specName = true && this.isSetSpecName();
    boolean that_present_specName = true && that.isSetSpecName();
    if (this_present_specName || that_present_specName) {
      if (!(this_present_specName && that_present_specName))
        return false;
      if (!this.specName.equals(that.specName))
        return false;
    }

    boolean this_present_allowOversold = true;
    boolean that_present_allowOversold = true;
    if (this_present_allowOversold || that_present_allowOversold) {
      if (!(this_present_allowOversold && that_present_allowOversold))
        return false;
      if (this.allowOversold != that.allowOversold)
        return false;
    }

    boolean this_present_unitName = true && this.isSetUnitName();
    boolean that_present_unitName = true && that.isSetUnitName();
    if (this_present_unitName || that_present_unitName) {
      if (!(this_present_unitName && that_present_unitName))
        return false;
      if (!this.unitName.equals(that.unitName))
        return false;
    }

    boolean this_present_stockGoodsType = true;
    boolean that_present_stockGoodsType = true;
    if (this_present_stockGoodsType || that_present_stockGoodsType) {
      if (!(this_present_stockGoodsType && that_present_stockGoodsType))
        return false;
      if (this.stockGoodsType != that.stockGoodsType)
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  /**
   * Objects of different runtime classes are ordered by class name; otherwise fields are taken in
   * id order, comparing presence first (unset sorts before set, since false is less than true) and
   * then the value only when both are set, and the first non-zero result wins.
   */
  public int compareTo(StockGoodsCheckResult other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Example: if this object has skuId unset and other has it set, the result is -1 here and no
    // later field is examined.
    lastComparison = Boolean.valueOf(isSetSkuId()).compareTo(other.isSetSkuId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSkuId()) {
      lastComparison = TBaseHelper.compareTo(this.skuId, other.skuId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOrderedCount()).compareTo(other.isSetOrderedCount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOrderedCount()) {
      lastComparison = TBaseHelper.compareTo(this.orderedCount, other.orderedCount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRemainQuantity()).compareTo(other.isSetRemainQuantity());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRemainQuantity()) {
      lastComparison = TBaseHelper.compareTo(this.remainQuantity, other.remainQuantity);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRefGoodsShouldDeleteCountList()).compareTo(other.isSetRefGoodsShouldDeleteCountList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRefGoodsShouldDeleteCountList()) {
      lastComparison = TBaseHelper.compareTo(this.refGoodsShouldDeleteCountList, other.refGoodsShouldDeleteCountList);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSaleStatus()).compareTo(other.isSetSaleStatus());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSaleStatus()) {
      lastComparison = TBaseHelper.compareTo(this.saleStatus, other.saleStatus);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetName()).compareTo(other.isSetName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetName()) {
      lastComparison = TBaseHelper.compareTo(this.name, other.name);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSpecName()).compareTo(other.isSetSpecName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSpecName()) {
      lastComparison = TBaseHelper.compareTo(this.specName, other.specName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAllowOversold()).compareTo(other.isSetAllowOversold());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAllowOversold()) {
      lastComparison = TBaseHelper.compareTo(this.allowOversold, other.allowOversold);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetUnitName()).compareTo(other.isSetUnitName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetUnitName()) {
      lastComparison = TBaseHelper.compareTo(this.unitName, other.unitName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetStockGoodsType()).compareTo(other.isSetStockGoodsType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetStockGoodsType()) {
      lastComparison = TBaseHelper.compareTo(this.stockGoodsType, other.stockGoodsType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Returns null for an unknown id instead of throwing.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * Dispatches by the protocol's scheme class; fields missing from the input are not reset, so
   * reading into a reused object keeps any earlier values for them.
   */
  public void read(TProtocol iprot) throws TException {
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  /**
   * Dispatches by the protocol's scheme class, so the same object produces tagged fields on a
   * standard protocol and a mask plus bare values on a tuple protocol.
   */
  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Prints every field in id order whatever its presence bit, writing "null" for null object
    // fields; a fresh object therefore begins "StockGoodsCheckResult(skuId:0, orderedCount:0.0,
    // remainQuantity:0.0, refGoodsShouldDeleteCountList:null".
    StringBuilder sb = new StringBuilder("StockGoodsCheckResult(");
    boolean first = true;

    sb.append("skuId:");
    sb.append(this.skuId);
    first = false;
    if (!first) sb.append(", ");
    sb.append("orderedCount:");
    sb.append(this.orderedCount);
    first = false;
    if (!first) sb.append(", ");
    sb.append("remainQuantity:");
    sb.append(this.remainQuantity);
    first = false;
    if (!first) sb.append(", ");
    sb.append("refGoodsShouldDeleteCountList:");
    if (this.refGoodsShouldDeleteCountList == null) {
      sb.append("null");
    } else {
      sb.append(this.refGoodsShouldDeleteCountList);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("saleStatus:");
    sb.append(this.saleStatus);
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
    sb.append("specName:");
    if (this.specName == null) {
      sb.append("null");
    } else {
      sb.append(this.specName);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("allowOversold:");
    sb.append(this.allowOversold);
    first = false;
    if (!first) sb.append(", ");
    sb.append("unitName:");
    if (this.unitName == null) {
      sb.append("null");
    } else {
      sb.append(this.unitName);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("stockGoodsType:");
    sb.append(this.stockGoodsType);
    first = false;
    sb.append(")");
    return sb.toString();
  }

  /**
   * Empty, so no field is enforced as required; the standard scheme calls it before writing and
   * after reading, and any future checks placed here would run at both points.
   */
  public void validate() throws TException {
  }

  /**
   * Java serialization writes this struct as compact-protocol bytes instead of its default
   * field-by-field form; a TException is wrapped in IOException, which is what writeObject may
   * throw.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
      __isset_bit_vector = new BitSet(1);
      // The compact protocol reports the standard scheme, so this decodes the tagged fields that
      // writeObject produced and sets presence bits as each field arrives.
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * Returns a new scheme object on every call; the scheme keeps no state between uses.
   */
  private static class StockGoodsCheckResultStandardSchemeFactory implements SchemeFactory {
    public StockGoodsCheckResultStandardScheme getScheme() {
      return new StockGoodsCheckResultStandardScheme();
    }
  }

  private static class StockGoodsCheckResultStandardScheme extends StandardScheme<StockGoodsCheckResult> {

    /**
     * Reads field headers until the stop type 0 appears; each known id whose wire type matches is
     * stored and marked present, while a wrong type or an unknown id is passed over with
     * TProtocolUtil.skip instead of failing the read.
     */
    public void read(TProtocol iprot, StockGoodsCheckResult struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == 0) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // SKU_ID
            if (schemeField.type == 10) {
              struct.skuId = iprot.readI64();
              struct.setSkuIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // ORDERED_COUNT
            if (schemeField.type == 4) {
              struct.orderedCount = iprot.readDouble();
              struct.setOrderedCountIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // REMAIN_QUANTITY
            if (schemeField.type == 4) {
              struct.remainQuantity = iprot.readDouble();
              struct.setRemainQuantityIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // REF_GOODS_SHOULD_DELETE_COUNT_LIST
            if (schemeField.type == 13) {
              {
                // The map is sized at twice the entry count; a count of 0 still yields an empty,
                // non-null map that counts as set, and a repeated key keeps the last value read.
                TMap map = iprot.readMapBegin();
                struct.refGoodsShouldDeleteCountList = new HashMap<String,Integer>(2*map.size);
                for (int i = 0; i < map.size; ++i)
                {
                  String key;
                  int value;
                  key = iprot.readString();
                  value = iprot.readI32();
                  struct.refGoodsShouldDeleteCountList.put(key, value);
                }
                iprot.readMapEnd();
              }
              // A no-op for this field, since the non-null map assigned above is what marks it
              // present; the same holds for the three string fields below.
              struct.setRefGoodsShouldDeleteCountListIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // SALE_STATUS
            if (schemeField.type == 8) {
              struct.saleStatus = iprot.readI32();
              struct.setSaleStatusIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // NAME
            if (schemeField.type == 11) {
              struct.name = iprot.readString();
              struct.setNameIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // SPEC_NAME
            if (schemeField.type == 11) {
              struct.specName = iprot.readString();
              struct.setSpecNameIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 8: // ALLOW_OVERSOLD
            if (schemeField.type == 8) {
              struct.allowOversold = iprot.readI32();
              struct.setAllowOversoldIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 9: // UNIT_NAME
            if (schemeField.type == 11) {
              struct.unitName = iprot.readString();
              struct.setUnitNameIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 10: // STOCK_GOODS_TYPE
            if (schemeField.type == 8) {
              struct.stockGoodsType = iprot.readI32();
              struct.setStockGoodsTypeIsSet(true);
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

      // Runs only once every field up to the stop marker has been consumed.
      struct.validate();
    }

    /**
     * The six primitives are written whatever their presence bits say, while the map and strings
     * are written only when non-null; a reader using this scheme therefore marks all six
     * primitives present, even on an object where they were never set.
     */
    public void write(TProtocol oprot, StockGoodsCheckResult struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      oprot.writeFieldBegin(SKU_ID_FIELD_DESC);
      oprot.writeI64(struct.skuId);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(ORDERED_COUNT_FIELD_DESC);
      oprot.writeDouble(struct.orderedCount);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(REMAIN_QUANTITY_FIELD_DESC);
      oprot.writeDouble(struct.remainQuantity);
      oprot.writeFieldEnd();
      if (struct.refGoodsShouldDeleteCountList != null) {
        oprot.writeFieldBegin(REF_GOODS_SHOULD_DELETE_COUNT_LIST_FIELD_DESC);
        {
          // Map header: string keys, i32 values and the entry count, followed by the pairs; a null
          // value in the map throws NullPointerException at intValue.
          oprot.writeMapBegin(new TMap((byte) 11, (byte) 8, struct.refGoodsShouldDeleteCountList.size()));
          for (Map.Entry<String, Integer> entry : struct.refGoodsShouldDeleteCountList.entrySet())
          {
            oprot.writeString(entry.getKey());
            oprot.writeI32(entry.getValue().intValue());
          }
          oprot.writeMapEnd();
        }
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(SALE_STATUS_FIELD_DESC);
      oprot.writeI32(struct.saleStatus);
      oprot.writeFieldEnd();
      if (struct.name != null) {
        oprot.writeFieldBegin(NAME_FIELD_DESC);
        oprot.writeString(struct.name);
        oprot.writeFieldEnd();
      }
      if (struct.specName != null) {
        oprot.writeFieldBegin(SPEC_NAME_FIELD_DESC);
        oprot.writeString(struct.specName);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(ALLOW_OVERSOLD_FIELD_DESC);
      oprot.writeI32(struct.allowOversold);
      oprot.writeFieldEnd();
      if (struct.unitName != null) {
        oprot.writeFieldBegin(UNIT_NAME_FIELD_DESC);
        oprot.writeString(struct.unitName);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(STOCK_GOODS_TYPE_FIELD_DESC);
      oprot.writeI32(struct.stockGoodsType);
      oprot.writeFieldEnd();
      // The stop marker ends the field list; the reader's loop breaks on it, and without it the
      // reader would keep trying to read field headers.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class StockGoodsCheckResultTupleSchemeFactory implements SchemeFactory {
    public StockGoodsCheckResultTupleScheme getScheme() {
      return new StockGoodsCheckResultTupleScheme();
    }
  }

  /**
   * Tuple encoding carries no field headers, so both sides must agree on field order; the cast
   * requires a TTupleProtocol and throws ClassCastException for any other protocol.
   */
  private static class StockGoodsCheckResultTupleScheme extends TupleScheme<StockGoodsCheckResult> {

    @Override
    public void write(TProtocol prot, StockGoodsCheckResult struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit i stands for field id i+1; for example, with only skuId and name set, bits 0 and 5 are
      // on, and after the mask come skuId's i64 and then the name string.
      BitSet optionals = new BitSet();
      if (struct.isSetSkuId()) {
        optionals.set(0);
      }
      if (struct.isSetOrderedCount()) {
        optionals.set(1);
      }
      if (struct.isSetRemainQuantity()) {
        optionals.set(2);
      }
      if (struct.isSetRefGoodsShouldDeleteCountList()) {
        optionals.set(3);
      }
      if (struct.isSetSaleStatus()) {
        optionals.set(4);
      }
      if (struct.isSetName()) {
        optionals.set(5);
      }
      if (struct.isSetSpecName()) {
        optionals.set(6);
      }
      if (struct.isSetAllowOversold()) {
        optionals.set(7);
      }
      if (struct.isSetUnitName()) {
        optionals.set(8);
      }
      if (struct.isSetStockGoodsType()) {
        optionals.set(9);
      }
      // The values that follow must appear in the same order the reader checks its bits, because
      // nothing on the wire marks where one value ends and the next begins.
      oprot.writeBitSet(optionals, 10);
      if (struct.isSetSkuId()) {
        oprot.writeI64(struct.skuId);
      }
      if (struct.isSetOrderedCount()) {
        oprot.writeDouble(struct.orderedCount);
      }
      if (struct.isSetRemainQuantity()) {
        oprot.writeDouble(struct.remainQuantity);
      }
      if (struct.isSetRefGoodsShouldDeleteCountList()) {
        {
          // The map goes out as a bare i32 count followed by key and value pairs, with no type
          // header; the reader rebuilds the header with fixed types.
          oprot.writeI32(struct.refGoodsShouldDeleteCountList.size());
          for (Map.Entry<String, Integer> entry : struct.refGoodsShouldDeleteCountList.entrySet())
          {
            oprot.writeString(entry.getKey());
            oprot.writeI32(entry.getValue().intValue());
          }
        }
      }
      if (struct.isSetSaleStatus()) {
        oprot.writeI32(struct.saleStatus);
      }
      if (struct.isSetName()) {
        oprot.writeString(struct.name);
      }
      if (struct.isSetSpecName()) {
        oprot.writeString(struct.specName);
      }
      if (struct.isSetAllowOversold()) {
        oprot.writeI32(struct.allowOversold);
      }
      if (struct.isSetUnitName()) {
        oprot.writeString(struct.unitName);
      }
      if (struct.isSetStockGoodsType()) {
        oprot.writeI32(struct.stockGoodsType);
      }
    }

    @Override
    public void read(TProtocol prot, StockGoodsCheckResult struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Fields whose bit is clear are left untouched rather than reset, so reading into a reused
      // object keeps its earlier values for them.
      BitSet incoming = iprot.readBitSet(10);
      if (incoming.get(0)) {
        struct.skuId = iprot.readI64();
        struct.setSkuIdIsSet(true);
      }
      if (incoming.get(1)) {
        struct.orderedCount = iprot.readDouble();
        struct.setOrderedCountIsSet(true);
      }
      if (incoming.get(2)) {
        struct.remainQuantity = iprot.readDouble();
        struct.setRemainQuantityIsSet(true);
      }
      if (incoming.get(3)) {
        {
          // Key and value types are fixed as string and i32 because the tuple writer sends only
          // the entry count.
          TMap map = new TMap((byte) 11, (byte) 8, iprot.readI32());
          struct.refGoodsShouldDeleteCountList = new HashMap<String,Integer>(2*map.size);
          for (int i = 0; i < map.size; ++i)
          {
            String key;
            int value;
            key = iprot.readString();
            value = iprot.readI32();
            struct.refGoodsShouldDeleteCountList.put(key, value);
          }
        }
        struct.setRefGoodsShouldDeleteCountListIsSet(true);
      }
      if (incoming.get(4)) {
        struct.saleStatus = iprot.readI32();
        struct.setSaleStatusIsSet(true);
      }
      if (incoming.get(5)) {
        struct.name = iprot.readString();
        struct.setNameIsSet(true);
      }
      if (incoming.get(6)) {
        struct.specName = iprot.readString();
        struct.setSpecNameIsSet(true);
      }
      if (incoming.get(7)) {
        struct.allowOversold = iprot.readI32();
        struct.setAllowOversoldIsSet(true);
      }
      if (incoming.get(8)) {
        struct.unitName = iprot.readString();
        struct.setUnitNameIsSet(true);
      }
      if (incoming.get(9)) {
        struct.stockGoodsType = iprot.readI32();
        struct.setStockGoodsTypeIsSet(true);
      }
    }
  }

}
