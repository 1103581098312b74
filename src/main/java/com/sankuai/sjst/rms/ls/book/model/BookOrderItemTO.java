/*
 * Holds one booked-order line item as a Thrift struct with 23 fields, and moves it to and from
 * Thrift protocols and Java serialization. The 15 primitive fields record whether they were
 * assigned in a shared BitSet, while the 8 string fields count as assigned whenever they are
 * non-null; getters, setters, equals, compareTo and both wire schemes read presence through these
 * two mechanisms. read and write pick a scheme from the static schemes map by the protocol's
 * scheme class: the standard scheme writes tagged fields and checks required ones on read, while
 * the tuple scheme writes every field in a fixed order with no tags. Java serialization goes
 * through writeObject and readObject, which wrap the stream in a compact protocol and so reach the
 * standard scheme.
 */
package com.sankuai.sjst.rms.ls.book.model;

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
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * Implements TBase so that Thrift library code can read, write, copy and compare the struct
 * through the _Fields enum without knowing its members. The public fields can also be assigned
 * directly, which skips the isset bookkeeping: after obj.poiId = 3 alone, isSetPoiId() stays
 * false, so compareTo treats poiId as unset and the standard read checks would count it missing,
 * although the standard write still sends 3. Use the setters, or call the matching
 * setXxxIsSet(true), whenever presence matters.
 */
public class BookOrderItemTO implements Serializable, Cloneable, TBase<BookOrderItemTO, BookOrderItemTO._Fields> {

  /**
   * Bit positions in __isset_bit_vector, one for each primitive field. They are listed
   * alphabetically, but their values 0 to 14 follow the field declaration order. Each value must
   * be distinct, because two fields sharing a bit would make setting one mark the other as
   * present, and clearing one would hide the other.
   */
  private static final int __ADJUSTTYPE_ISSET_ID = 12;
  private static final int __CATEID_ISSET_ID = 7;
  private static final int __COUNT_ISSET_ID = 2;
  private static final int __GOODSSTATUS_ISSET_ID = 9;
  private static final int __ID_ISSET_ID = 0;
  private static final int __ISCOMBOCONTAINSIDEPRICE_ISSET_ID = 13;
  private static final int __ISCOMBO_ISSET_ID = 8;
  private static final int __ITEMTYPE_ISSET_ID = 10;
  private static final int __ORIGINTYPE_ISSET_ID = 14;
  private static final int __POIID_ISSET_ID = 1;
  private static final int __SKUID_ISSET_ID = 6;
  private static final int __SOURCE_ISSET_ID = 11;
  private static final int __SPUID_ISSET_ID = 5;
  private static final int __TOTALPRICE_ISSET_ID = 4;
  private static final int __WEIGHT_ISSET_ID = 3;


  /**
   * 主键
   */
  public long id; // required

  /**
   * 门店id
   */
  public int poiId; // required

  /**
   * 订单id
   */
  public String orderId; // required

  /**
   * 商品编码
   */
  public String itemNo; // required

  /**
   * 父商品编码
   */
  public String parentItemNo; // required

  /**
   * 商品名称
   */
  public String itemName; // required

  /**
   * 商品数量
   */
  public int count; // required

  /**
   * 商品重量
   */
  public double weight; // required

  /**
   * 商品金额
   */
  public int totalPrice; // required

  /**
   * spu id
   */
  public long spuId; // required

  /**
   * sku id
   */
  public long skuId; // required

  /**
   * spu name
   */
  public String spuName; // required

  /**
   * cate id
   */
  public long cateId; // required

  /**
   * 是否套餐
   */
  public int isCombo; // required

  /**
   * 商品状态
   */
  public int goodsStatus; // required

  /**
   * 规格
   */
  public String specs; // required

  /**
   * 计价单位
   */
  public String unit; // required

  /**
   * 商品类型
   */
  public int itemType; // required

  /**
   * 商品来源
   */
  public int source; // required

  /**
   * 商品调价类型
   */
  public int adjustType; // required

  /**
   * 是否套餐内商品单独作价
   */
  public boolean isComboContainSidePrice; // required

  /**
   * 商品信息扩展字段
   */
  public String extra; // required

  /**
   * 订单类型
   */
  public int originType; // required
  /**
   * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
   */
  public enum _Fields implements TFieldIdEnum {

    /**
     * 主键
     */
    ID((short) 1, "id"),
    /**
     * 门店id
     */
    POI_ID((short) 2, "poiId"),
    /**
     * 订单id
     */
    ORDER_ID((short) 3, "orderId"),
    /**
     * 商品编码
     */
    ITEM_NO((short) 4, "itemNo"),
    /**
     * 父商品编码
     */
    PARENT_ITEM_NO((short) 5, "parentItemNo"),
    /**
     * 商品名称
     */
    ITEM_NAME((short) 6, "itemName"),
    /**
     * 商品数量
     */
    COUNT((short) 7, "count"),
    /**
     * 商品重量
     */
    WEIGHT((short) 8, "weight"),
    /**
     * 商品金额
     */
    TOTAL_PRICE((short) 9, "totalPrice"),
    /**
     * spu id
     */
    SPU_ID((short) 10, "spuId"),
    /**
     * sku id
     */
    SKU_ID((short) 11, "skuId"),
    /**
     * spu name
     */
    SPU_NAME((short) 12, "spuName"),
    /**
     * cate id
     */
    CATE_ID((short) 13, "cateId"),
    /**
     * 是否套餐
     */
    IS_COMBO((short) 14, "isCombo"),
    /**
     * 商品状态
     */
    GOODS_STATUS((short) 15, "goodsStatus"),
    /**
     * 规格
     */
    SPECS((short) 16, "specs"),
    /**
     * 计价单位
     */
    UNIT((short) 17, "unit"),
    /**
     * 商品类型
     */
    ITEM_TYPE((short) 18, "itemType"),
    /**
     * 商品来源
     */
    SOURCE((short) 19, "source"),
    /**
     * 商品调价类型
     */
    ADJUST_TYPE((short) 20, "adjustType"),
    /**
     * 是否套餐内商品单独作价
     */
    IS_COMBO_CONTAIN_SIDE_PRICE((short) 21, "isComboContainSidePrice"),
    /**
     * 商品信息扩展字段
     */
    EXTRA((short) 22, "extra"),
    /**
     * 订单类型
     */
    ORIGIN_TYPE((short) 23, "originType");

    /**
     * Maps each wire name, such as "poiId", to its constant, so findByName matches the exact field
     * names and not constant names like POI_ID. The static block below fills it once when the enum
     * class loads, and nothing else writes to it.
     */
    private static final Map<String, _Fields> byName = new HashMap<>();

    static {
      // EnumSet.allOf visits every constant, so all 23 names are present, and a duplicated name
      // would silently keep only the later constant.
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * The numeric id written on the wire for this field. It must match the id in the corresponding
     * TField descriptor, the metadata map and the case labels in the standard read scheme, or
     * values would be stored into the wrong field.
     */
    private final short _thriftId;
    private final String _fieldName;

    /**
     * Enum constructor; each constant above passes its wire id and its field name, and both stay
     * fixed for the life of the program.
     */
    _Fields(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // Ids 1 to 23 map one-to-one onto the constants, and any other id, including 0 or negative
      // ids, falls to the default and returns null. For example, findByThriftId(9) returns
      // TOTAL_PRICE and findByThriftId(24) returns null.
      switch (fieldId) {
        case 1: // ID
          return ID;
        case 2: // POI_ID
          return POI_ID;
        case 3: // ORDER_ID
          return ORDER_ID;
        case 4: // ITEM_NO
          return ITEM_NO;
        case 5: // PARENT_ITEM_NO
          return PARENT_ITEM_NO;
        case 6: // ITEM_NAME
          return ITEM_NAME;
        case 7: // COUNT
          return COUNT;
        case 8: // WEIGHT
          return WEIGHT;
        case 9: // TOTAL_PRICE
          return TOTAL_PRICE;
        case 10: // SPU_ID
          return SPU_ID;
        case 11: // SKU_ID
          return SKU_ID;
        case 12: // SPU_NAME
          return SPU_NAME;
        case 13: // CATE_ID
          return CATE_ID;
        case 14: // IS_COMBO
          return IS_COMBO;
        case 15: // GOODS_STATUS
          return GOODS_STATUS;
        case 16: // SPECS
          return SPECS;
        case 17: // UNIT
          return UNIT;
        case 18: // ITEM_TYPE
          return ITEM_TYPE;
        case 19: // SOURCE
          return SOURCE;
        case 20: // ADJUST_TYPE
          return ADJUST_TYPE;
        case 21: // IS_COMBO_CONTAIN_SIDE_PRICE
          return IS_COMBO_CONTAIN_SIDE_PRICE;
        case 22: // EXTRA
          return EXTRA;
        case 23: // ORIGIN_TYPE
          return ORIGIN_TYPE;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Delegates to findByThriftId and turns its null into an exception, so an id of 24 throws
      // IllegalArgumentException with the message "Field 24 doesn't exist!".
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) {
        throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      }
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      // Plain HashMap lookup: an unknown name, a name differing only in case such as "PoiId", or a
      // null name all return null.
      return byName.get(name);
    }

    /**
     * Returns the wire id as a short; findByThriftId performs the reverse mapping from an int.
     */
    public short getThriftFieldId() {
      return _thriftId;
    }

    /**
     * Returns the name used as the key in byName and in the TField descriptors.
     */
    public String getFieldName() {
      return _fieldName;
    }
  }

  /**
   * Struct descriptor passed to writeStructBegin by the standard scheme.
   */
  private static final TStruct STRUCT_DESC = new TStruct("BookOrderItemTO");

  /**
   * One descriptor for each field, carrying the name, wire type and id that the standard write
   * emits before each value. The wire type here must match the type the standard read accepts for
   * that id; for example weight is written as DOUBLE, and a reader expecting any other type would
   * skip it and then fail its required-field check.
   */
  private static final TField ID_FIELD_DESC = new TField("id", TType.I64, (short) 1);
  private static final TField POI_ID_FIELD_DESC = new TField("poiId", TType.I32, (short) 2);
  private static final TField ORDER_ID_FIELD_DESC = new TField("orderId", TType.STRING, (short) 3);
  private static final TField ITEM_NO_FIELD_DESC = new TField("itemNo", TType.STRING, (short) 4);
  private static final TField PARENT_ITEM_NO_FIELD_DESC = new TField("parentItemNo", TType.STRING, (short) 5);
  private static final TField ITEM_NAME_FIELD_DESC = new TField("itemName", TType.STRING, (short) 6);
  private static final TField COUNT_FIELD_DESC = new TField("count", TType.I32, (short) 7);
  private static final TField WEIGHT_FIELD_DESC = new TField("weight", TType.DOUBLE, (short) 8);
  private static final TField TOTAL_PRICE_FIELD_DESC = new TField("totalPrice", TType.I32, (short) 9);
  private static final TField SPU_ID_FIELD_DESC = new TField("spuId", TType.I64, (short) 10);
  private static final TField SKU_ID_FIELD_DESC = new TField("skuId", TType.I64, (short) 11);
  private static final TField SPU_NAME_FIELD_DESC = new TField("spuName", TType.STRING, (short) 12);
  private static final TField CATE_ID_FIELD_DESC = new TField("cateId", TType.I64, (short) 13);
  private static final TField IS_COMBO_FIELD_DESC = new TField("isCombo", TType.I32, (short) 14);
  private static final TField GOODS_STATUS_FIELD_DESC = new TField("goodsStatus", TType.I32, (short) 15);
  private static final TField SPECS_FIELD_DESC = new TField("specs", TType.STRING, (short) 16);
  private static final TField UNIT_FIELD_DESC = new TField("unit", TType.STRING, (short) 17);
  private static final TField ITEM_TYPE_FIELD_DESC = new TField("itemType", TType.I32, (short) 18);
  private static final TField SOURCE_FIELD_DESC = new TField("source", TType.I32, (short) 19);
  private static final TField ADJUST_TYPE_FIELD_DESC = new TField("adjustType", TType.I32, (short) 20);
  private static final TField IS_COMBO_CONTAIN_SIDE_PRICE_FIELD_DESC = new TField("isComboContainSidePrice", TType.BOOL, (short) 21);
  private static final TField EXTRA_FIELD_DESC = new TField("extra", TType.STRING, (short) 22);
  private static final TField ORIGIN_TYPE_FIELD_DESC = new TField("originType", TType.I32, (short) 23);

  /**
   * Maps a scheme class to the factory that builds its reader and writer; read and write look up
   * entries here by the protocol's getScheme() result, so a protocol reporting any other scheme
   * class would get null from this map.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<>();

  static {
    // Standard scheme for tagged protocols such as binary and compact, including the compact
    // protocol used by Java serialization below.
    schemes.put(StandardScheme.class, new BookOrderItemTOStandardSchemeFactory());
    // Tuple scheme, reached only when the protocol reports TupleScheme, as TTupleProtocol does;
    // its reader casts the protocol to TTupleProtocol.
    schemes.put(TupleScheme.class, new BookOrderItemTOTupleSchemeFactory());
  }

  /**
   * Presence flags for the 15 primitive fields, indexed by the __*_ISSET_ID constants. A primitive
   * cannot be null, so a value of 0 alone cannot tell whether a field was assigned; this vector
   * records that instead.
   */
  private BitSet __isset_bit_vector = new BitSet(15);
  /**
   * Field metadata keyed by _Fields, built once in the static block below and exposed read-only.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;

  static {
    // EnumMap keeps the entries in the enum's declaration order, which follows the wire ids 1 to
    // 23.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<>(_Fields.class);
    // Every one of the 23 fields is declared REQUIRED, which matches validate for the strings and
    // the standard read checks for the primitives.
    tmpMap.put(_Fields.ID, new FieldMetaData("id", TFieldRequirementType.REQUIRED,
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.POI_ID, new FieldMetaData("poiId", TFieldRequirementType.REQUIRED,
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.ORDER_ID, new FieldMetaData("orderId", TFieldRequirementType.REQUIRED,
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.ITEM_NO, new FieldMetaData("itemNo", TFieldRequirementType.REQUIRED,
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.PARENT_ITEM_NO, new FieldMetaData("parentItemNo", TFieldRequirementType.REQUIRED,
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.ITEM_NAME, new FieldMetaData("itemName", TFieldRequirementType.REQUIRED,
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.COUNT, new FieldMetaData("count", TFieldRequirementType.REQUIRED,
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.WEIGHT, new FieldMetaData("weight", TFieldRequirementType.REQUIRED,
        new FieldValueMetaData(TType.DOUBLE)));
    tmpMap.put(_Fields.TOTAL_PRICE, new FieldMetaData("totalPrice", TFieldRequirementType.REQUIRED,
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.SPU_ID, new FieldMetaData("spuId", TFieldRequirementType.REQUIRED,
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.SKU_ID, new FieldMetaData("skuId", TFieldRequirementType.REQUIRED,
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.SPU_NAME, new FieldMetaData("spuName", TFieldRequirementType.REQUIRED,
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.CATE_ID, new FieldMetaData("cateId", TFieldRequirementType.REQUIRED,
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.IS_COMBO, new FieldMetaData("isCombo", TFieldRequirementType.REQUIRED,
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.GOODS_STATUS, new FieldMetaData("goodsStatus", TFieldRequirementType.REQUIRED,
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.SPECS, new FieldMetaData("specs", TFieldRequirementType.REQUIRED,
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.UNIT, new FieldMetaData("unit", TFieldRequirementType.REQUIRED,
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.ITEM_TYPE, new FieldMetaData("itemType", TFieldRequirementType.REQUIRED,
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.SOURCE, new FieldMetaData("source", TFieldRequirementType.REQUIRED,
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.ADJUST_TYPE, new FieldMetaData("adjustType", TFieldRequirementType.REQUIRED,
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.IS_COMBO_CONTAIN_SIDE_PRICE, new FieldMetaData("isComboContainSidePrice", TFieldRequirementType.REQUIRED,
        new FieldValueMetaData(TType.BOOL)));
    tmpMap.put(_Fields.EXTRA, new FieldMetaData("extra", TFieldRequirementType.REQUIRED,
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.ORIGIN_TYPE, new FieldMetaData("originType", TFieldRequirementType.REQUIRED,
        new FieldValueMetaData(TType.I32)));
    // Wrapped as unmodifiable before publication, so callers of metaDataMap cannot add or remove
    // entries.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the map with the Thrift library under this class, so library code can look up
    // field metadata from the class alone.
    FieldMetaData.addStructMetaDataMap(BookOrderItemTO.class, metaDataMap);
  }

  /**
   * Leaves every isset bit clear and every string null, so validate fails and a standard write
   * throws until all eight strings are set.
   */
  public BookOrderItemTO() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public BookOrderItemTO(BookOrderItemTO other) {
    // Clearing first and then OR-ing in the source's bits makes this object's presence flags an
    // exact copy of other's.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    // Primitive values are copied whether or not their bit is set, so an unset field keeps the
    // source's stored value as well.
    this.id = other.id;
    this.poiId = other.poiId;
    // Strings are copied only when present, and the reference is shared; this is safe because Java
    // strings are immutable.
    if (other.isSetOrderId()) {
      this.orderId = other.orderId;
    }
    if (other.isSetItemNo()) {
      this.itemNo = other.itemNo;
    }
    if (other.isSetParentItemNo()) {
      this.parentItemNo = other.parentItemNo;
    }
    if (other.isSetItemName()) {
      this.itemName = other.itemName;
    }
    this.count = other.count;
    this.weight = other.weight;
    this.totalPrice = other.totalPrice;
    this.spuId = other.spuId;
    this.skuId = other.skuId;
    if (other.isSetSpuName()) {
      this.spuName = other.spuName;
    }
    this.cateId = other.cateId;
    this.isCombo = other.isCombo;
    this.goodsStatus = other.goodsStatus;
    if (other.isSetSpecs()) {
      this.specs = other.specs;
    }
    if (other.isSetUnit()) {
      this.unit = other.unit;
    }
    this.itemType = other.itemType;
    this.source = other.source;
    this.adjustType = other.adjustType;
    this.isComboContainSidePrice = other.isComboContainSidePrice;
    if (other.isSetExtra()) {
      this.extra = other.extra;
    }
    this.originType = other.originType;
  }

  /**
   * Builds a fully populated item. Each primitive is stored and immediately marked as set, so
   * every primitive presence check passes, while each string is simply stored, and its presence
   * depends only on it being non-null.
   */
  public BookOrderItemTO(
      long id,
      int poiId,
      String orderId,
      String itemNo,
      String parentItemNo,
      String itemName,
      int count,
      double weight,
      int totalPrice,
      long spuId,
      long skuId,
      String spuName,
      long cateId,
      int isCombo,
      int goodsStatus,
      String specs,
      String unit,
      int itemType,
      int source,
      int adjustType,
      boolean isComboContainSidePrice,
      String extra,
      int originType) {
    // Runs the no-argument constructor first, so the field initializers, including the bit vector,
    // have run before any setter is called.
    this();
    this.id = id;
    // Marks id present; the primitives that follow are handled the same way, each followed by its
    // own set*IsSet(true) call.
    setIdIsSet(true);
    this.poiId = poiId;
    setPoiIdIsSet(true);
    // No flag is needed for strings: passing null here leaves orderId unset, and validate would
    // then reject the object on a standard write.
    this.orderId = orderId;
    this.itemNo = itemNo;
    this.parentItemNo = parentItemNo;
    this.itemName = itemName;
    this.count = count;
    setCountIsSet(true);
    this.weight = weight;
    setWeightIsSet(true);
    this.totalPrice = totalPrice;
    setTotalPriceIsSet(true);
    this.spuId = spuId;
    setSpuIdIsSet(true);
    this.skuId = skuId;
    setSkuIdIsSet(true);
    this.spuName = spuName;
    this.cateId = cateId;
    setCateIdIsSet(true);
    this.isCombo = isCombo;
    setIsComboIsSet(true);
    this.goodsStatus = goodsStatus;
    setGoodsStatusIsSet(true);
    this.specs = specs;
    this.unit = unit;
    this.itemType = itemType;
    setItemTypeIsSet(true);
    this.source = source;
    setSourceIsSet(true);
    this.adjustType = adjustType;
    setAdjustTypeIsSet(true);
    this.isComboContainSidePrice = isComboContainSidePrice;
    setIsComboContainSidePriceIsSet(true);
    this.extra = extra;
    this.originType = originType;
    setOriginTypeIsSet(true);
  }

  /**
   * Returns a new instance through the copy constructor, so its presence flags and values match
   * this one but later changes to either object do not affect the other.
   */
  public BookOrderItemTO deepCopy() {
    return new BookOrderItemTO(this);
  }

  @Override
  public void clear() {
    setIdIsSet(false);
    this.id = 0;
    setPoiIdIsSet(false);
    this.poiId = 0;
    this.orderId = null;
    this.itemNo = null;
    this.parentItemNo = null;
    this.itemName = null;
    setCountIsSet(false);
    this.count = 0;
    setWeightIsSet(false);
    // weight resets to 0.0 and isComboContainSidePrice to false below, the default values of those
    // types.
    this.weight = 0.0;
    setTotalPriceIsSet(false);
    this.totalPrice = 0;
    setSpuIdIsSet(false);
    this.spuId = 0;
    setSkuIdIsSet(false);
    this.skuId = 0;
    this.spuName = null;
    setCateIdIsSet(false);
    this.cateId = 0;
    setIsComboIsSet(false);
    this.isCombo = 0;
    setGoodsStatusIsSet(false);
    this.goodsStatus = 0;
    this.specs = null;
    this.unit = null;
    setItemTypeIsSet(false);
    this.itemType = 0;
    setSourceIsSet(false);
    this.source = 0;
    setAdjustTypeIsSet(false);
    this.adjustType = 0;
    setIsComboContainSidePriceIsSet(false);
    this.isComboContainSidePrice = false;
    this.extra = null;
    setOriginTypeIsSet(false);
    this.originType = 0;
  }

  /**
   * 主键
   */
  public long getId() {
    return this.id;
  }

  /**
   * 主键
   */
  public BookOrderItemTO setId(long id) {
    // Stores the value and marks it present, and returns this so calls can be chained, for example
    // new BookOrderItemTO().setId(1L).setPoiId(2).
    this.id = id;
    setIdIsSet(true);
    return this;
  }

  public void unsetId() {
    // Clears only the presence bit and leaves the stored number in place: after setId(7) and
    // unsetId(), getId() still returns 7 and the standard write still sends 7, but isSetId() is
    // false and compareTo treats the field as unset.
    __isset_bit_vector.clear(__ID_ISSET_ID);
  }

  /**
   * Returns true if field id is set (has been assigned a value) and false otherwise
   */
  public boolean isSetId() {
    // Reads bit 0 of the vector; true after setId, the all-argument constructor, or reading the
    // field from a protocol.
    return __isset_bit_vector.get(__ID_ISSET_ID);
  }

  public void setIdIsSet(boolean value) {
    // Sets or clears the bit without touching the value, so the schemes can store a value directly
    // in the field and mark it present in a separate step.
    __isset_bit_vector.set(__ID_ISSET_ID, value);
  }

  /**
   * 门店id
   */
  public int getPoiId() {
    return this.poiId;
  }

  /**
   * 门店id
   */
  public BookOrderItemTO setPoiId(int poiId) {
    this.poiId = poiId;
    setPoiIdIsSet(true);
    return this;
  }

  public void unsetPoiId() {
    // Like unsetId, this clears bit 1 only, and the old poiId value stays readable through
    // getPoiId.
    __isset_bit_vector.clear(__POIID_ISSET_ID);
  }

  /**
   * Returns true if field poiId is set (has been assigned a value) and false otherwise
   */
  public boolean isSetPoiId() {
    return __isset_bit_vector.get(__POIID_ISSET_ID);
  }

  public void setPoiIdIsSet(boolean value) {
    __isset_bit_vector.set(__POIID_ISSET_ID, value);
  }

  /**
   * 订单id
   */
  public String getOrderId() {
    return this.orderId;
  }

  /**
   * 订单id
   */
  public BookOrderItemTO setOrderId(String orderId) {
    // Presence follows the argument: a non-null string makes orderId present and null makes it
    // absent, with no separate flag to update.
    this.orderId = orderId;
    return this;
  }

  public void unsetOrderId() {
    // Nulling is the only way to unset a string field, and it also drops the stored value, unlike
    // unset on a primitive.
    this.orderId = null;
  }

  /**
   * Returns true if field orderId is set (has been assigned a value) and false otherwise
   */
  public boolean isSetOrderId() {
    // Presence of a string field is simply a non-null check, so an empty string "" counts as
    // present.
    return this.orderId != null;
  }

  public void setOrderIdIsSet(boolean value) {
    // Passing true does nothing, since a string can only become present by assigning a non-null
    // value; passing false nulls the field.
    if (!value) {
      this.orderId = null;
    }
  }

  /**
   * 商品编码
   */
  public String getItemNo() {
    return this.itemNo;
  }

  /**
   * 商品编码
   */
  public BookOrderItemTO setItemNo(String itemNo) {
    // Same rule as setOrderId: presence of itemNo is determined by whether the argument is null.
    this.itemNo = itemNo;
    return this;
  }

  public void unsetItemNo() {
    this.itemNo = null;
  }

  /**
   * Returns true if field itemNo is set (has been assigned a value) and false otherwise
   */
  public boolean isSetItemNo() {
    return this.itemNo != null;
  }

  public void setItemNoIsSet(boolean value) {
    if (!value) {
      this.itemNo = null;
    }
  }

  /**
   * 父商品编码
   */
  public String getParentItemNo() {
    return this.parentItemNo;
  }

  /**
   * 父商品编码
   */
  public BookOrderItemTO setParentItemNo(String parentItemNo) {
    // A null argument leaves parentItemNo absent, so validate would later throw "Required field
    // 'parentItemNo' was not present!".
    this.parentItemNo = parentItemNo;
    return this;
  }

  public void unsetParentItemNo() {
    this.parentItemNo = null;
  }

  /**
   * Returns true if field parentItemNo is set (has been assigned a value) and false otherwise
   */
  public boolean isSetParentItemNo() {
    return this.parentItemNo != null;
  }

  public void setParentItemNoIsSet(boolean value) {
    if (!value) {
      this.parentItemNo = null;
    }
  }

  /**
   * 商品名称
   */
  public String getItemName() {
    return this.itemName;
  }

  /**
   * 商品名称
   */
  public BookOrderItemTO setItemName(String itemName) {
    // Stores the reference as given; the standard write sends it unchanged.
    this.itemName = itemName;
    return this;
  }

  public void unsetItemName() {
    this.itemName = null;
  }

  /**
   * Returns true if field itemName is set (has been assigned a value) and false otherwise
   */
  public boolean isSetItemName() {
    return this.itemName != null;
  }

  public void setItemNameIsSet(boolean value) {
    if (!value) {
      this.itemName = null;
    }
  }

  /**
   * 商品数量
   */
  public int getCount() {
    return this.count;
  }

  /**
   * 商品数量
   */
  public BookOrderItemTO setCount(int count) {
    this.count = count;
    // Marks count present even when the value is 0, so a count of 0 set through this method is
    // distinguishable from one never assigned.
    setCountIsSet(true);
    return this;
  }

  public void unsetCount() {
    __isset_bit_vector.clear(__COUNT_ISSET_ID);
  }

  /**
   * Returns true if field count is set (has been assigned a value) and false otherwise
   */
  public boolean isSetCount() {
    return __isset_bit_vector.get(__COUNT_ISSET_ID);
  }

  public void setCountIsSet(boolean value) {
    __isset_bit_vector.set(__COUNT_ISSET_ID, value);
  }

  /**
   * 商品重量
   */
  public double getWeight() {
    return this.weight;
  }

  /**
   * 商品重量
   */
  public BookOrderItemTO setWeight(double weight) {
    // The double is kept as given; equals compares it with the != operator and compareTo through
    // TBaseHelper.
    this.weight = weight;
    setWeightIsSet(true);
    return this;
  }

  public void unsetWeight() {
    __isset_bit_vector.clear(__WEIGHT_ISSET_ID);
  }

  /**
   * Returns true if field weight is set (has been assigned a value) and false otherwise
   */
  public boolean isSetWeight() {
    return __isset_bit_vector.get(__WEIGHT_ISSET_ID);
  }

  public void setWeightIsSet(boolean value) {
    __isset_bit_vector.set(__WEIGHT_ISSET_ID, value);
  }

  /**
   * 商品金额
   */
  public int getTotalPrice() {
    return this.totalPrice;
  }

  /**
   * 商品金额
   */
  public BookOrderItemTO setTotalPrice(int totalPrice) {
    // totalPrice is a 32-bit int and is written on the wire as I32.
    this.totalPrice = totalPrice;
    setTotalPriceIsSet(true);
    return this;
  }

  public void unsetTotalPrice() {
    __isset_bit_vector.clear(__TOTALPRICE_ISSET_ID);
  }

  /**
   * Returns true if field totalPrice is set (has been assigned a value) and false otherwise
   */
  public boolean isSetTotalPrice() {
    return __isset_bit_vector.get(__TOTALPRICE_ISSET_ID);
  }

  public void setTotalPriceIsSet(boolean value) {
    __isset_bit_vector.set(__TOTALPRICE_ISSET_ID, value);
  }

  /**
   * spu id
   */
  public long getSpuId() {
    return this.spuId;
  }

  /**
   * spu id
   */
  public BookOrderItemTO setSpuId(long spuId) {
    // spuId, skuId and cateId are 64-bit values written as I64, while poiId is only a 32-bit int.
    this.spuId = spuId;
    setSpuIdIsSet(true);
    return this;
  }

  public void unsetSpuId() {
    __isset_bit_vector.clear(__SPUID_ISSET_ID);
  }

  /**
   * Returns true if field spuId is set (has been assigned a value) and false otherwise
   */
  public boolean isSetSpuId() {
    return __isset_bit_vector.get(__SPUID_ISSET_ID);
  }

  public void setSpuIdIsSet(boolean value) {
    __isset_bit_vector.set(__SPUID_ISSET_ID, value);
  }

  /**
   * sku id
   */
  public long getSkuId() {
    return this.skuId;
  }

  /**
   * sku id
   */
  public BookOrderItemTO setSkuId(long skuId) {
    this.skuId = skuId;
    setSkuIdIsSet(true);
    return this;
  }

  public void unsetSkuId() {
    __isset_bit_vector.clear(__SKUID_ISSET_ID);
  }

  /**
   * Returns true if field skuId is set (has been assigned a value) and false otherwise
   */
  public boolean isSetSkuId() {
    return __isset_bit_vector.get(__SKUID_ISSET_ID);
  }

  public void setSkuIdIsSet(boolean value) {
    __isset_bit_vector.set(__SKUID_ISSET_ID, value);
  }

  /**
   * spu name
   */
  public String getSpuName() {
    return this.spuName;
  }

  /**
   * spu name
   */
  public BookOrderItemTO setSpuName(String spuName) {
    // Non-null makes spuName present; validate requires it on any standard write.
    this.spuName = spuName;
    return this;
  }

  public void unsetSpuName() {
    this.spuName = null;
  }

  /**
   * Returns true if field spuName is set (has been assigned a value) and false otherwise
   */
  public boolean isSetSpuName() {
    return this.spuName != null;
  }

  public void setSpuNameIsSet(boolean value) {
    if (!value) {
      this.spuName = null;
    }
  }

  /**
   * cate id
   */
  public long getCateId() {
    return this.cateId;
  }

  /**
   * cate id
   */
  public BookOrderItemTO setCateId(long cateId) {
    this.cateId = cateId;
    setCateIdIsSet(true);
    return this;
  }

  public void unsetCateId() {
    __isset_bit_vector.clear(__CATEID_ISSET_ID);
  }

  /**
   * Returns true if field cateId is set (has been assigned a value) and false otherwise
   */
  public boolean isSetCateId() {
    return __isset_bit_vector.get(__CATEID_ISSET_ID);
  }

  public void setCateIdIsSet(boolean value) {
    __isset_bit_vector.set(__CATEID_ISSET_ID, value);
  }

  /**
   * 是否套餐
   */
  public int getIsCombo() {
    return this.isCombo;
  }

  /**
   * 是否套餐
   */
  public BookOrderItemTO setIsCombo(int isCombo) {
    // isCombo is stored as an int and written as I32, not as a boolean, so any int value is
    // accepted and sent unchanged.
    this.isCombo = isCombo;
    setIsComboIsSet(true);
    return this;
  }

  public void unsetIsCombo() {
    __isset_bit_vector.clear(__ISCOMBO_ISSET_ID);
  }

  /**
   * Returns true if field isCombo is set (has been assigned a value) and false otherwise
   */
  public boolean isSetIsCombo() {
    return __isset_bit_vector.get(__ISCOMBO_ISSET_ID);
  }

  public void setIsComboIsSet(boolean value) {
    __isset_bit_vector.set(__ISCOMBO_ISSET_ID, value);
  }

  /**
   * 商品状态
   */
  public int getGoodsStatus() {
    return this.goodsStatus;
  }

  /**
   * 商品状态
   */
  public BookOrderItemTO setGoodsStatus(int goodsStatus) {
    this.goodsStatus = goodsStatus;
    setGoodsStatusIsSet(true);
    return this;
  }

  public void unsetGoodsStatus() {
    __isset_bit_vector.clear(__GOODSSTATUS_ISSET_ID);
  }

  /**
   * Returns true if field goodsStatus is set (has been assigned a value) and false otherwise
   */
  public boolean isSetGoodsStatus() {
    return __isset_bit_vector.get(__GOODSSTATUS_ISSET_ID);
  }

  public void setGoodsStatusIsSet(boolean value) {
    __isset_bit_vector.set(__GOODSSTATUS_ISSET_ID, value);
  }

  /**
   * 规格
   */
  public String getSpecs() {
    return this.specs;
  }

  /**
   * 规格
   */
  public BookOrderItemTO setSpecs(String specs) {
    // Presence follows non-null, as with the other string fields.
    this.specs = specs;
    return this;
  }

  public void unsetSpecs() {
    this.specs = null;
  }

  /**
   * Returns true if field specs is set (has been assigned a value) and false otherwise
   */
  public boolean isSetSpecs() {
    return this.specs != null;
  }

  public void setSpecsIsSet(boolean value) {
    if (!value) {
      this.specs = null;
    }
  }

  /**
   * 计价单位
   */
  public String getUnit() {
    return this.unit;
  }

  /**
   * 计价单位
   */
  public BookOrderItemTO setUnit(String unit) {
    this.unit = unit;
    return this;
  }

  public void unsetUnit() {
    this.unit = null;
  }

  /**
   * Returns true if field unit is set (has been assigned a value) and false otherwise
   */
  public boolean isSetUnit() {
    return this.unit != null;
  }

  public void setUnitIsSet(boolean value) {
    if (!value) {
      this.unit = null;
    }
  }

  /**
   * 商品类型
   */
  public int getItemType() {
    return this.itemType;
  }

  /**
   * 商品类型
   */
  public BookOrderItemTO setItemType(int itemType) {
    // Marks itemType present; the standard read rejects a payload that lacks it.
    this.itemType = itemType;
    setItemTypeIsSet(true);
    return this;
  }

  public void unsetItemType() {
    __isset_bit_vector.clear(__ITEMTYPE_ISSET_ID);
  }

  /**
   * Returns true if field itemType is set (has been assigned a value) and false otherwise
   */
  public boolean isSetItemType() {
    return __isset_bit_vector.get(__ITEMTYPE_ISSET_ID);
  }

  public void setItemTypeIsSet(boolean value) {
    __isset_bit_vector.set(__ITEMTYPE_ISSET_ID, value);
  }

  /**
   * 商品来源
   */
  public int getSource() {
    return this.source;
  }

  /**
   * 商品来源
   */
  public BookOrderItemTO setSource(int source) {
    this.source = source;
    setSourceIsSet(true);
    return this;
  }

  public void unsetSource() {
    __isset_bit_vector.clear(__SOURCE_ISSET_ID);
  }

  /**
   * Returns true if field source is set (has been assigned a value) and false otherwise
   */
  public boolean isSetSource() {
    return __isset_bit_vector.get(__SOURCE_ISSET_ID);
  }

  public void setSourceIsSet(boolean value) {
    __isset_bit_vector.set(__SOURCE_ISSET_ID, value);
  }

  /**
   * 商品调价类型
   */
  public int getAdjustType() {
    return this.adjustType;
  }

  /**
   * 商品调价类型
   */
  public BookOrderItemTO setAdjustType(int adjustType) {
    // Marks adjustType present, using bit 12 of the vector.
    this.adjustType = adjustType;
    setAdjustTypeIsSet(true);
    return this;
  }

  public void unsetAdjustType() {
    __isset_bit_vector.clear(__ADJUSTTYPE_ISSET_ID);
  }

  /**
   * Returns true if field adjustType is set (has been assigned a value) and false otherwise
   */
  public boolean isSetAdjustType() {
    return __isset_bit_vector.get(__ADJUSTTYPE_ISSET_ID);
  }

  public void setAdjustTypeIsSet(boolean value) {
    __isset_bit_vector.set(__ADJUSTTYPE_ISSET_ID, value);
  }

  /**
   * 是否套餐内商品单独作价
   */
  public boolean isIsComboContainSidePrice() {
    // The getter for this boolean uses an "is" prefix, so getFieldValue calls
    // isIsComboContainSidePrice rather than a get method.
    return this.isComboContainSidePrice;
  }

  /**
   * 是否套餐内商品单独作价
   */
  public BookOrderItemTO setIsComboContainSidePrice(boolean isComboContainSidePrice) {
    // Storing false still marks the field present, so an explicit false is distinguishable from
    // the unassigned default, which is also false.
    this.isComboContainSidePrice = isComboContainSidePrice;
    setIsComboContainSidePriceIsSet(true);
    return this;
  }

  public void unsetIsComboContainSidePrice() {
    __isset_bit_vector.clear(__ISCOMBOCONTAINSIDEPRICE_ISSET_ID);
  }

  /**
   * Returns true if field isComboContainSidePrice is set (has been assigned a value) and false otherwise
   */
  public boolean isSetIsComboContainSidePrice() {
    return __isset_bit_vector.get(__ISCOMBOCONTAINSIDEPRICE_ISSET_ID);
  }

  public void setIsComboContainSidePriceIsSet(boolean value) {
    __isset_bit_vector.set(__ISCOMBOCONTAINSIDEPRICE_ISSET_ID, value);
  }

  /**
   * 商品信息扩展字段
   */
  public String getExtra() {
    return this.extra;
  }

  /**
   * 商品信息扩展字段
   */
  public BookOrderItemTO setExtra(String extra) {
    // extra is required like the other strings, so null here makes a later standard write throw in
    // validate.
    this.extra = extra;
    return this;
  }

  public void unsetExtra() {
    this.extra = null;
  }

  /**
   * Returns true if field extra is set (has been assigned a value) and false otherwise
   */
  public boolean isSetExtra() {
    return this.extra != null;
  }

  public void setExtraIsSet(boolean value) {
    if (!value) {
      this.extra = null;
    }
  }

  /**
   * 订单类型
   */
  public int getOriginType() {
    return this.originType;
  }

  /**
   * 订单类型
   */
  public BookOrderItemTO setOriginType(int originType) {
    // Marks originType present, using bit 14, the last of the 15 presence bits.
    this.originType = originType;
    setOriginTypeIsSet(true);
    return this;
  }

  public void unsetOriginType() {
    __isset_bit_vector.clear(__ORIGINTYPE_ISSET_ID);
  }

  /**
   * Returns true if field originType is set (has been assigned a value) and false otherwise
   */
  public boolean isSetOriginType() {
    return __isset_bit_vector.get(__ORIGINTYPE_ISSET_ID);
  }

  public void setOriginTypeIsSet(boolean value) {
    __isset_bit_vector.set(__ORIGINTYPE_ISSET_ID, value);
  }

  /**
   * Generic setter used by Thrift library code through the TBase interface: a null value unsets
   * the field and anything else is cast and passed to the typed setter. Because the casts are to
   * exact wrapper types, passing the wrong wrapper throws ClassCastException; for example
   * setFieldValue(_Fields.ID, 5) autoboxes 5 as an Integer and fails, while 5L works. A null field
   * makes the switch throw NullPointerException.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
      case ID:
        // A null value becomes an unset, which for a primitive clears only its bit and leaves the
        // old number stored.
        if (value == null) {
          unsetId();
        } else {
          // Requires a Long, which is unboxed into setId and marks the field present.
          setId((Long) value);
        }
        break;

      case POI_ID:
        if (value == null) {
          unsetPoiId();
        } else {
          setPoiId((Integer) value);
        }
        break;

      case ORDER_ID:
        if (value == null) {
          unsetOrderId();
        } else {
          setOrderId((String) value);
        }
        break;

      case ITEM_NO:
        if (value == null) {
          unsetItemNo();
        } else {
          setItemNo((String) value);
        }
        break;

      case PARENT_ITEM_NO:
        if (value == null) {
          unsetParentItemNo();
        } else {
          setParentItemNo((String) value);
        }
        break;

      case ITEM_NAME:
        if (value == null) {
          unsetItemName();
        } else {
          setItemName((String) value);
        }
        break;

      case COUNT:
        if (value == null) {
          unsetCount();
        } else {
          // Requires an Integer; a Long such as 3L throws ClassCastException even though the value
          // would fit.
          setCount((Integer) value);
        }
        break;

      case WEIGHT:
        if (value == null) {
          unsetWeight();
        } else {
          // Requires a Double, so an Integer such as 2 is rejected and must be passed as 2.0.
          setWeight((Double) value);
        }
        break;

      case TOTAL_PRICE:
        if (value == null) {
          unsetTotalPrice();
        } else {
          setTotalPrice((Integer) value);
        }
        break;

      case SPU_ID:
        if (value == null) {
          unsetSpuId();
        } else {
          setSpuId((Long) value);
        }
        break;

      case SKU_ID:
        if (value == null) {
          unsetSkuId();
        } else {
          setSkuId((Long) value);
        }
        break;

      case SPU_NAME:
        if (value == null) {
          unsetSpuName();
        } else {
          setSpuName((String) value);
        }
        break;

      case CATE_ID:
        if (value == null) {
          unsetCateId();
        } else {
          setCateId((Long) value);
        }
        break;

      case IS_COMBO:
        if (value == null) {
          unsetIsCombo();
        } else {
          setIsCombo((Integer) value);
        }
        break;

      case GOODS_STATUS:
        if (value == null) {
          unsetGoodsStatus();
        } else {
          setGoodsStatus((Integer) value);
        }
        break;

      case SPECS:
        if (value == null) {
          unsetSpecs();
        } else {
          setSpecs((String) value);
        }
        break;

      case UNIT:
        if (value == null) {
          unsetUnit();
        } else {
          setUnit((String) value);
        }
        break;

      case ITEM_TYPE:
        if (value == null) {
          unsetItemType();
        } else {
          setItemType((Integer) value);
        }
        break;

      case SOURCE:
        if (value == null) {
          unsetSource();
        } else {
          setSource((Integer) value);
        }
        break;

      case ADJUST_TYPE:
        if (value == null) {
          unsetAdjustType();
        } else {
          setAdjustType((Integer) value);
        }
        break;

      case IS_COMBO_CONTAIN_SIDE_PRICE:
        if (value == null) {
          unsetIsComboContainSidePrice();
        } else {
          // Requires a Boolean; a non-null false still marks the field present.
          setIsComboContainSidePrice((Boolean) value);
        }
        break;

      case EXTRA:
        if (value == null) {
          unsetExtra();
        } else {
          setExtra((String) value);
        }
        break;

      case ORIGIN_TYPE:
        if (value == null) {
          unsetOriginType();
        } else {
          setOriginType((Integer) value);
        }
        break;

    }
  }

  /**
   * Generic getter: primitives come back autoboxed, for example Long for ID and Double for WEIGHT,
   * and they are returned even when unset, so check isSet first to tell 0 from absent. A string
   * field returns null when absent.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
      case ID:
        return getId();

      case POI_ID:
        return getPoiId();

      case ORDER_ID:
        return getOrderId();

      case ITEM_NO:
        return getItemNo();

      case PARENT_ITEM_NO:
        return getParentItemNo();

      case ITEM_NAME:
        return getItemName();

      case COUNT:
        return getCount();

      case WEIGHT:
        return getWeight();

      case TOTAL_PRICE:
        return getTotalPrice();

      case SPU_ID:
        return getSpuId();

      case SKU_ID:
        return getSkuId();

      case SPU_NAME:
        return getSpuName();

      case CATE_ID:
        return getCateId();

      case IS_COMBO:
        return getIsCombo();

      case GOODS_STATUS:
        return getGoodsStatus();

      case SPECS:
        return getSpecs();

      case UNIT:
        return getUnit();

      case ITEM_TYPE:
        return getItemType();

      case SOURCE:
        return getSource();

      case ADJUST_TYPE:
        return getAdjustType();

      case IS_COMBO_CONTAIN_SIDE_PRICE:
        return isIsComboContainSidePrice();

      case EXTRA:
        return getExtra();

      case ORIGIN_TYPE:
        return getOriginType();

    }
    // Reached only when the switch above matches no case; a null field throws NullPointerException
    // from the switch before this line.
    throw new IllegalStateException();
  }

  /**
   * Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise
   */
  public boolean isSet(_Fields field) {
    // A null field is rejected explicitly here with IllegalArgumentException, unlike
    // getFieldValue, whose switch would throw NullPointerException.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    // Dispatches to the per-field check, so primitives report their bit and strings report
    // non-null.
    switch (field) {
      case ID:
        return isSetId();
      case POI_ID:
        return isSetPoiId();
      case ORDER_ID:
        return isSetOrderId();
      case ITEM_NO:
        return isSetItemNo();
      case PARENT_ITEM_NO:
        return isSetParentItemNo();
      case ITEM_NAME:
        return isSetItemName();
      case COUNT:
        return isSetCount();
      case WEIGHT:
        return isSetWeight();
      case TOTAL_PRICE:
        return isSetTotalPrice();
      case SPU_ID:
        return isSetSpuId();
      case SKU_ID:
        return isSetSkuId();
      case SPU_NAME:
        return isSetSpuName();
      case CATE_ID:
        return isSetCateId();
      case IS_COMBO:
        return isSetIsCombo();
      case GOODS_STATUS:
        return isSetGoodsStatus();
      case SPECS:
        return isSetSpecs();
      case UNIT:
        return isSetUnit();
      case ITEM_TYPE:
        return isSetItemType();
      case SOURCE:
        return isSetSource();
      case ADJUST_TYPE:
        return isSetAdjustType();
      case IS_COMBO_CONTAIN_SIDE_PRICE:
        return isSetIsComboContainSidePrice();
      case EXTRA:
        return isSetExtra();
      case ORIGIN_TYPE:
        return isSetOriginType();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Null and objects of any other type are unequal; BookOrderItemTO instances go to the typed
    // overload below.
    if (that == null) {
      return false;
    }
    if (that instanceof BookOrderItemTO) {
      return this.equals((BookOrderItemTO) that);
    }
    return false;
  }

  /**
   * Compares field by field in wire-id order and stops at the first difference. Primitives are
   * compared by value alone, so their presence bits are ignored: an object with id 0 that was set
   * and one that never set id are equal here, although compareTo orders them apart.
   */
  public boolean equals(BookOrderItemTO that) {
    if (that == null) {
      return false;
    }

    if (this.id != that.id) {
      return false;
    }

    if (this.poiId != that.poiId) {
      return false;
    }

    // For a string, presence is compared first: one null and one non-null makes the objects
    // unequal, both null counts as a match, and only when both are present are the contents
    // compared.
    boolean this_present_orderId = this.isSetOrderId();
    boolean that_present_orderId = that.isSetOrderId();
    if (this_present_orderId || that_present_orderId) {
      // Exactly one side present: unequal without looking at the values.
      if (!(this_present_orderId && that_present_orderId)) {
        return false;
      }
      // Both present, so calling equals on this.orderId cannot throw NullPointerException.
      if (!this.orderId.equals(that.orderId)) {
        return false;
      }
    }

    boolean this_present_itemNo = this.isSetItemNo();
    boolean that_present_itemNo = that.isSetItemNo();
    if (this_present_itemNo || that_present_itemNo) {
      if (!(this_present_itemNo && that_present_itemNo)) {
        return false;
      }
      if (!this.itemNo.equals(that.itemNo)) {
        return false;
      }
    }

    boolean this_present_parentItemNo = this.isSetParentItemNo();
    boolean that_present_parentItemNo = that.isSetParentItemNo();
    if (this_present_parentItemNo || that_present_parentItemNo) {
      if (!(this_present_parentItemNo && that_present_parentItemNo)) {
        return false;
      }
      if (!this.parentItemNo.equals(that.parentItemNo)) {
        return false;
      }
    }

    boolean this_present_itemName = this.isSetItemName();
    boolean that_present_itemName = that.isSetItemName();
    if (this_present_itemName || that_present_itemName) {
      if (!(this_present_itemName && that_present_itemName)) {
        return false;
      }
      if (!this.itemName.equals(that.itemName)) {
        return false;
      }
    }

    if (this.count != that.count) {
      return false;
    }

    // A double compared with !=, so the stored values must be exactly equal; no tolerance is
    // applied.
    if (this.weight != that.weight) {
      return false;
    }

    if (this.totalPrice != that.totalPrice) {
      return false;
    }

    if (this.spuId != that.spuId) {
      return false;
    }

    if (this.skuId != that.skuId) {
      return false;
    }

    boolean this_present_spuName = this.isSetSpuName();
    boolean that_present_spuName = that.isSetSpuName();
    if (this_present_spuName || that_present_spuName) {
      if (!(this_present_spuName && that_present_spuName)) {
        return false;
      }
      if (!this.spuName.equals(that.spuName)) {
        return false;
      }
    }

    if (this.cateId != that.cateId) {
      return false;
    }

    if (this.isCombo != that.isCombo) {
      return false;
    }

    if (this.goodsStatus != that.goodsStatus) {
      return false;
    }

    boolean this_present_specs = this.isSetSpecs();
    boolean that_present_specs = that.isSetSpecs();
    if (this_present_specs || that_present_specs) {
      if (!(this_present_specs && that_present_specs)) {
        return false;
      }
      if (!this.specs.equals(that.specs)) {
        return false;
      }
    }

    boolean this_present_unit = this.isSetUnit();
    boolean that_present_unit = that.isSetUnit();
    if (this_present_unit || that_present_unit) {
      if (!(this_present_unit && that_present_unit)) {
        return false;
      }
      if (!this.unit.equals(that.unit)) {
        return false;
      }
    }

    if (this.itemType != that.itemType) {
      return false;
    }

    if (this.source != that.source) {
      return false;
    }

    if (this.adjustType != that.adjustType) {
      return false;
    }

    // Compared by value, ignoring whether either side marked the field present.
    if (this.isComboContainSidePrice != that.isComboContainSidePrice) {
      return false;
    }

    boolean this_present_extra = this.isSetExtra();
    boolean that_present_extra = that.isSetExtra();
    if (this_present_extra || that_present_extra) {
      if (!(this_present_extra && that_present_extra)) {
        return false;
      }
      if (!this.extra.equals(that.extra)) {
        return false;
      }
    }

    if (this.originType != that.originType) {
      return false;
    }

    // All 23 fields matched.
    return true;
  }

  /**
   * Every instance hashes to 0, which stays consistent with equals no matter which fields differ,
   * since equal objects always share a hash.
   */
  public int hashCode() {
    return 0;
  }

  /**
   * Orders first by class name when the classes differ, then field by field in wire-id order. For
   * each field an unset value sorts before a set one, and values are compared only when both are
   * set; the first nonzero result wins. Example: if a has count unset and b has count set to 1,
   * and all earlier fields tie, a.compareTo(b) is negative regardless of the values.
   */
  public int compareTo(BookOrderItemTO other) {
    // Two instances of the same class skip this; a different class, such as a subclass, is ordered
    // by comparing class names as strings.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison;

    // Boolean.compareTo orders false before true, so the object with the field unset compares as
    // smaller.
    lastComparison = Boolean.valueOf(isSetId()).compareTo(other.isSetId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    // Both sides have the same presence at this point, so checking this side alone tells whether
    // both are set.
    if (isSetId()) {
      // TBaseHelper.compareTo compares the two longs numerically, returning a negative, zero or
      // positive result.
      lastComparison = TBaseHelper.compareTo(this.id, other.id);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPoiId()).compareTo(other.isSetPoiId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPoiId()) {
      lastComparison = TBaseHelper.compareTo(this.poiId, other.poiId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOrderId()).compareTo(other.isSetOrderId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOrderId()) {
      // Both strings are non-null here, since both are present, and are compared by the string
      // comparison helper.
      lastComparison = TBaseHelper.compareTo(this.orderId, other.orderId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetItemNo()).compareTo(other.isSetItemNo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetItemNo()) {
      lastComparison = TBaseHelper.compareTo(this.itemNo, other.itemNo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetParentItemNo()).compareTo(other.isSetParentItemNo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetParentItemNo()) {
      lastComparison = TBaseHelper.compareTo(this.parentItemNo, other.parentItemNo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetItemName()).compareTo(other.isSetItemName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetItemName()) {
      lastComparison = TBaseHelper.compareTo(this.itemName, other.itemName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCount()).compareTo(other.isSetCount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCount()) {
      lastComparison = TBaseHelper.compareTo(this.count, other.count);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetWeight()).compareTo(other.isSetWeight());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetWeight()) {
      lastComparison = TBaseHelper.compareTo(this.weight, other.weight);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTotalPrice()).compareTo(other.isSetTotalPrice());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTotalPrice()) {
      lastComparison = TBaseHelper.compareTo(this.totalPrice, other.totalPrice);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSpuId()).compareTo(other.isSetSpuId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSpuId()) {
      lastComparison = TBaseHelper.compareTo(this.spuId, other.spuId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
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
    lastComparison = Boolean.valueOf(isSetSpuName()).compareTo(other.isSetSpuName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSpuName()) {
      lastComparison = TBaseHelper.compareTo(this.spuName, other.spuName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCateId()).compareTo(other.isSetCateId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCateId()) {
      lastComparison = TBaseHelper.compareTo(this.cateId, other.cateId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetIsCombo()).compareTo(other.isSetIsCombo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIsCombo()) {
      lastComparison = TBaseHelper.compareTo(this.isCombo, other.isCombo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetGoodsStatus()).compareTo(other.isSetGoodsStatus());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetGoodsStatus()) {
      lastComparison = TBaseHelper.compareTo(this.goodsStatus, other.goodsStatus);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSpecs()).compareTo(other.isSetSpecs());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSpecs()) {
      lastComparison = TBaseHelper.compareTo(this.specs, other.specs);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetUnit()).compareTo(other.isSetUnit());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetUnit()) {
      lastComparison = TBaseHelper.compareTo(this.unit, other.unit);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetItemType()).compareTo(other.isSetItemType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetItemType()) {
      lastComparison = TBaseHelper.compareTo(this.itemType, other.itemType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSource()).compareTo(other.isSetSource());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSource()) {
      lastComparison = TBaseHelper.compareTo(this.source, other.source);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAdjustType()).compareTo(other.isSetAdjustType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAdjustType()) {
      lastComparison = TBaseHelper.compareTo(this.adjustType, other.adjustType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetIsComboContainSidePrice()).compareTo(other.isSetIsComboContainSidePrice());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIsComboContainSidePrice()) {
      // Booleans order false before true once both are present.
      lastComparison = TBaseHelper.compareTo(this.isComboContainSidePrice, other.isComboContainSidePrice);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetExtra()).compareTo(other.isSetExtra());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetExtra()) {
      lastComparison = TBaseHelper.compareTo(this.extra, other.extra);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOriginType()).compareTo(other.isSetOriginType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOriginType()) {
      lastComparison = TBaseHelper.compareTo(this.originType, other.originType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Every field has the same presence and, where set, the same value.
    return 0;
  }

  /**
   * Part of the TBase interface: maps a wire id to its constant and returns null for ids outside 1
   * to 23.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * Deserializes into this object using the scheme that matches the protocol: a standard protocol
   * reads tagged fields and checks required ones, while a tuple protocol reads all 23 fields
   * positionally. A new scheme object is built by the factory on each call.
   */
  public void read(TProtocol iprot) throws TException {
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  /**
   * Serializes this object with the scheme matching the protocol; the standard scheme calls
   * validate first and throws before writing anything if a required string is null.
   */
  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  /**
   * Prints every field in wire-id order as name:value, including primitive values that are not
   * marked set, and prints null strings as the word null.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("BookOrderItemTO(");

    sb.append("id:");
    // The stored id is printed even when isSetId() is false, so the printed text cannot tell an
    // unset field from one set to 0.
    sb.append(this.id);
    sb.append(", ");
    sb.append("poiId:");
    sb.append(this.poiId);
    sb.append(", ");
    sb.append("orderId:");
    // An explicit null branch keeps the output format identical for absent strings and readable
    // for present ones.
    if (this.orderId == null) {
      sb.append("null");
    } else {
      sb.append(this.orderId);
    }
    sb.append(", ");
    sb.append("itemNo:");
    if (this.itemNo == null) {
      sb.append("null");
    } else {
      sb.append(this.itemNo);
    }
    sb.append(", ");
    sb.append("parentItemNo:");
    if (this.parentItemNo == null) {
      sb.append("null");
    } else {
      sb.append(this.parentItemNo);
    }
    sb.append(", ");
    sb.append("itemName:");
    if (this.itemName == null) {
      sb.append("null");
    } else {
      sb.append(this.itemName);
    }
    sb.append(", ");
    sb.append("count:");
    sb.append(this.count);
    sb.append(", ");
    sb.append("weight:");
    sb.append(this.weight);
    sb.append(", ");
    sb.append("totalPrice:");
    sb.append(this.totalPrice);
    sb.append(", ");
    sb.append("spuId:");
    sb.append(this.spuId);
    sb.append(", ");
    sb.append("skuId:");
    sb.append(this.skuId);
    sb.append(", ");
    sb.append("spuName:");
    if (this.spuName == null) {
      sb.append("null");
    } else {
      sb.append(this.spuName);
    }
    sb.append(", ");
    sb.append("cateId:");
    sb.append(this.cateId);
    sb.append(", ");
    sb.append("isCombo:");
    sb.append(this.isCombo);
    sb.append(", ");
    sb.append("goodsStatus:");
    sb.append(this.goodsStatus);
    sb.append(", ");
    sb.append("specs:");
    if (this.specs == null) {
      sb.append("null");
    } else {
      sb.append(this.specs);
    }
    sb.append(", ");
    sb.append("unit:");
    if (this.unit == null) {
      sb.append("null");
    } else {
      sb.append(this.unit);
    }
    sb.append(", ");
    sb.append("itemType:");
    sb.append(this.itemType);
    sb.append(", ");
    sb.append("source:");
    sb.append(this.source);
    sb.append(", ");
    sb.append("adjustType:");
    sb.append(this.adjustType);
    sb.append(", ");
    sb.append("isComboContainSidePrice:");
    sb.append(this.isComboContainSidePrice);
    sb.append(", ");
    sb.append("extra:");
    if (this.extra == null) {
      sb.append("null");
    } else {
      sb.append(this.extra);
    }
    sb.append(", ");
    sb.append("originType:");
    sb.append(this.originType);
    sb.append(")");
    return sb.toString();
  }

  /**
   * Checks only the eight string fields for null, throwing on the first missing one in wire-id
   * order. Primitive fields are not checked here; the standard read checks their presence bits
   * itself before calling this.
   */
  public void validate() throws TException {
    // check for required fields
    if (orderId == null) {
      // The message includes the whole struct through toString, so the other field values appear
      // in the error.
      throw new TProtocolException("Required field 'orderId' was not present! Struct: " + toString());
    }
    if (itemNo == null) {
      throw new TProtocolException("Required field 'itemNo' was not present! Struct: " + toString());
    }
    if (parentItemNo == null) {
      throw new TProtocolException("Required field 'parentItemNo' was not present! Struct: " + toString());
    }
    if (itemName == null) {
      throw new TProtocolException("Required field 'itemName' was not present! Struct: " + toString());
    }
    if (spuName == null) {
      throw new TProtocolException("Required field 'spuName' was not present! Struct: " + toString());
    }
    if (specs == null) {
      throw new TProtocolException("Required field 'specs' was not present! Struct: " + toString());
    }
    if (unit == null) {
      throw new TProtocolException("Required field 'unit' was not present! Struct: " + toString());
    }
    if (extra == null) {
      throw new TProtocolException("Required field 'extra' was not present! Struct: " + toString());
    }
  }

  /**
   * Java serialization hook: the object is written as compact-protocol Thrift bytes rather than
   * through default field serialization, so validate runs and a null required string aborts
   * serialization.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      // A Thrift failure is wrapped in IOException, since this method may only throw IOException.
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * Java deserialization hook, mirroring writeObject: the bytes are parsed by the compact protocol
   * through the standard scheme, which also enforces the required fields.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      // Java deserialization does not run field initializers, so the bit vector is created here
      __isset_bit_vector = new BitSet(1);
      // BitSet grows on demand, so setting bits up to 14 works although the vector starts at size
      // 1.
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * Builds a fresh standard scheme each time read or write asks for one; the scheme keeps no state
   * between calls.
   */
  private static class BookOrderItemTOStandardSchemeFactory implements SchemeFactory {
    public BookOrderItemTOStandardScheme getScheme() {
      return new BookOrderItemTOStandardScheme();
    }
  }

  /**
   * Reads and writes the tagged form, where each field carries its id and wire type, and fields
   * can arrive in any order.
   */
  private static class BookOrderItemTOStandardScheme extends StandardScheme<BookOrderItemTO> {

    /**
     * Reads field headers until a STOP marker and stores each recognized field whose wire type
     * matches; fields with a mismatched type or an unknown id are skipped. After the loop, every
     * primitive presence bit must be set, and validate then checks the strings. A field that
     * appears twice keeps its last value. The struct's existing state is not cleared first, so
     * fields absent from the input keep their prior values and flags.
     */
    public void read(TProtocol iprot, BookOrderItemTO struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true) {
        // Each iteration reads one field header, containing its type and id.
        schemeField = iprot.readFieldBegin();
        // STOP ends the struct; there is no field count, so the loop depends on this marker.
        if (schemeField.type == TType.STOP) {
          break;
        }
        // The case labels are the wire ids 1 to 23 and must match the TField descriptors used by
        // write.
        switch (schemeField.id) {
          case 1: // ID
            // The type is checked before reading, so an id with the wrong type, for example id
            // sent as I32, is skipped, its bit stays clear, and the check after the loop then
            // throws "Required field 'id' was not found".
            if (schemeField.type == TType.I64) {
              struct.id = iprot.readI64();
              struct.setIdIsSet(true);
            } else {
              // Skipping consumes the value's bytes according to its wire type, keeping the stream
              // aligned for the next header.
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // POI_ID
            if (schemeField.type == TType.I32) {
              struct.poiId = iprot.readI32();
              struct.setPoiIdIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // ORDER_ID
            if (schemeField.type == TType.STRING) {
              struct.orderId = iprot.readString();
              // A no-op for true; the non-null string read on the line above is what makes orderId
              // present.
              struct.setOrderIdIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // ITEM_NO
            if (schemeField.type == TType.STRING) {
              struct.itemNo = iprot.readString();
              struct.setItemNoIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // PARENT_ITEM_NO
            if (schemeField.type == TType.STRING) {
              struct.parentItemNo = iprot.readString();
              struct.setParentItemNoIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // ITEM_NAME
            if (schemeField.type == TType.STRING) {
              struct.itemName = iprot.readString();
              struct.setItemNameIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // COUNT
            if (schemeField.type == TType.I32) {
              struct.count = iprot.readI32();
              struct.setCountIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 8: // WEIGHT
            if (schemeField.type == TType.DOUBLE) {
              struct.weight = iprot.readDouble();
              struct.setWeightIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 9: // TOTAL_PRICE
            if (schemeField.type == TType.I32) {
              struct.totalPrice = iprot.readI32();
              struct.setTotalPriceIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 10: // SPU_ID
            if (schemeField.type == TType.I64) {
              struct.spuId = iprot.readI64();
              struct.setSpuIdIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 11: // SKU_ID
            if (schemeField.type == TType.I64) {
              struct.skuId = iprot.readI64();
              struct.setSkuIdIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 12: // SPU_NAME
            if (schemeField.type == TType.STRING) {
              struct.spuName = iprot.readString();
              struct.setSpuNameIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 13: // CATE_ID
            if (schemeField.type == TType.I64) {
              struct.cateId = iprot.readI64();
              struct.setCateIdIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 14: // IS_COMBO
            if (schemeField.type == TType.I32) {
              struct.isCombo = iprot.readI32();
              struct.setIsComboIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 15: // GOODS_STATUS
            if (schemeField.type == TType.I32) {
              struct.goodsStatus = iprot.readI32();
              struct.setGoodsStatusIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 16: // SPECS
            if (schemeField.type == TType.STRING) {
              struct.specs = iprot.readString();
              struct.setSpecsIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 17: // UNIT
            if (schemeField.type == TType.STRING) {
              struct.unit = iprot.readString();
              struct.setUnitIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 18: // ITEM_TYPE
            if (schemeField.type == TType.I32) {
              struct.itemType = iprot.readI32();
              struct.setItemTypeIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 19: // SOURCE
            if (schemeField.type == TType.I32) {
              struct.source = iprot.readI32();
              struct.setSourceIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 20: // ADJUST_TYPE
            if (schemeField.type == TType.I32) {
              struct.adjustType = iprot.readI32();
              struct.setAdjustTypeIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 21: // IS_COMBO_CONTAIN_SIDE_PRICE
            if (schemeField.type == TType.BOOL) {
              // The boolean is read and marked present even when it is false.
              struct.isComboContainSidePrice = iprot.readBool();
              struct.setIsComboContainSidePriceIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 22: // EXTRA
            if (schemeField.type == TType.STRING) {
              struct.extra = iprot.readString();
              struct.setExtraIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 23: // ORIGIN_TYPE
            if (schemeField.type == TType.I32) {
              struct.originType = iprot.readI32();
              struct.setOriginTypeIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          // Unknown ids are skipped rather than rejected, so input carrying extra fields still
          // parses.
          default:
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        // Closes the field; this is paired with readFieldBegin on every path, including skipped
        // fields.
        iprot.readFieldEnd();
      }
      // All fields have been consumed; the required checks below run on the complete result.
      iprot.readStructEnd();

      // check for required fields of primitive type, which can't be checked in the validate method
      if (!struct.isSetId()) {
        // Reached when field 1 never arrived or arrived with a type other than I64. The message
        // uses the toString of the scheme object, not the struct.
        throw new TProtocolException("Required field 'id' was not found in serialized data! Struct: " + toString());
      }
      if (!struct.isSetPoiId()) {
        throw new TProtocolException("Required field 'poiId' was not found in serialized data! Struct: " + toString());
      }
      if (!struct.isSetCount()) {
        throw new TProtocolException("Required field 'count' was not found in serialized data! Struct: " + toString());
      }
      if (!struct.isSetWeight()) {
        throw new TProtocolException("Required field 'weight' was not found in serialized data! Struct: " + toString());
      }
      if (!struct.isSetTotalPrice()) {
        throw new TProtocolException("Required field 'totalPrice' was not found in serialized data! Struct: " + toString());
      }
      if (!struct.isSetSpuId()) {
        throw new TProtocolException("Required field 'spuId' was not found in serialized data! Struct: " + toString());
      }
      if (!struct.isSetSkuId()) {
        throw new TProtocolException("Required field 'skuId' was not found in serialized data! Struct: " + toString());
      }
      if (!struct.isSetCateId()) {
        throw new TProtocolException("Required field 'cateId' was not found in serialized data! Struct: " + toString());
      }
      if (!struct.isSetIsCombo()) {
        throw new TProtocolException("Required field 'isCombo' was not found in serialized data! Struct: " + toString());
      }
      if (!struct.isSetGoodsStatus()) {
        throw new TProtocolException("Required field 'goodsStatus' was not found in serialized data! Struct: " + toString());
      }
      if (!struct.isSetItemType()) {
        throw new TProtocolException("Required field 'itemType' was not found in serialized data! Struct: " + toString());
      }
      if (!struct.isSetSource()) {
        throw new TProtocolException("Required field 'source' was not found in serialized data! Struct: " + toString());
      }
      if (!struct.isSetAdjustType()) {
        throw new TProtocolException("Required field 'adjustType' was not found in serialized data! Struct: " + toString());
      }
      if (!struct.isSetIsComboContainSidePrice()) {
        throw new TProtocolException("Required field 'isComboContainSidePrice' was not found in serialized data! Struct: " + toString());
      }
      if (!struct.isSetOriginType()) {
        throw new TProtocolException("Required field 'originType' was not found in serialized data! Struct: " + toString());
      }
      // After all 15 primitive bits have passed, validate checks that none of the eight strings is
      // still null.
      struct.validate();
    }

    /**
     * Writes the tagged form in wire-id order 1 to 23, ending with a STOP marker. Primitive values
     * are written whether or not their bits are set, so an unset primitive goes out as its stored
     * value, for example 0 after construction.
     */
    public void write(TProtocol oprot, BookOrderItemTO struct) throws TException {
      // Runs before writeStructBegin, so a missing string aborts the write before any bytes are
      // emitted, and the null guards below can never skip a field once this check has passed.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // Each field is framed by writeFieldBegin with its descriptor and by writeFieldEnd, giving
      // the reader the id and type it uses for dispatch.
      oprot.writeFieldBegin(ID_FIELD_DESC);
      oprot.writeI64(struct.id);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(POI_ID_FIELD_DESC);
      oprot.writeI32(struct.poiId);
      oprot.writeFieldEnd();
      // Strings are written only when non-null; validate has already ensured they are, so all 23
      // fields are always written.
      if (struct.orderId != null) {
        oprot.writeFieldBegin(ORDER_ID_FIELD_DESC);
        oprot.writeString(struct.orderId);
        oprot.writeFieldEnd();
      }
      if (struct.itemNo != null) {
        oprot.writeFieldBegin(ITEM_NO_FIELD_DESC);
        oprot.writeString(struct.itemNo);
        oprot.writeFieldEnd();
      }
      if (struct.parentItemNo != null) {
        oprot.writeFieldBegin(PARENT_ITEM_NO_FIELD_DESC);
        oprot.writeString(struct.parentItemNo);
        oprot.writeFieldEnd();
      }
      if (struct.itemName != null) {
        oprot.writeFieldBegin(ITEM_NAME_FIELD_DESC);
        oprot.writeString(struct.itemName);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(COUNT_FIELD_DESC);
      oprot.writeI32(struct.count);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(WEIGHT_FIELD_DESC);
      oprot.writeDouble(struct.weight);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(TOTAL_PRICE_FIELD_DESC);
      oprot.writeI32(struct.totalPrice);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(SPU_ID_FIELD_DESC);
      oprot.writeI64(struct.spuId);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(SKU_ID_FIELD_DESC);
      oprot.writeI64(struct.skuId);
      oprot.writeFieldEnd();
      if (struct.spuName != null) {
        oprot.writeFieldBegin(SPU_NAME_FIELD_DESC);
        oprot.writeString(struct.spuName);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(CATE_ID_FIELD_DESC);
      oprot.writeI64(struct.cateId);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(IS_COMBO_FIELD_DESC);
      oprot.writeI32(struct.isCombo);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(GOODS_STATUS_FIELD_DESC);
      oprot.writeI32(struct.goodsStatus);
      oprot.writeFieldEnd();
      if (struct.specs != null) {
        oprot.writeFieldBegin(SPECS_FIELD_DESC);
        oprot.writeString(struct.specs);
        oprot.writeFieldEnd();
      }
      if (struct.unit != null) {
        oprot.writeFieldBegin(UNIT_FIELD_DESC);
        oprot.writeString(struct.unit);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(ITEM_TYPE_FIELD_DESC);
      oprot.writeI32(struct.itemType);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(SOURCE_FIELD_DESC);
      oprot.writeI32(struct.source);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(ADJUST_TYPE_FIELD_DESC);
      oprot.writeI32(struct.adjustType);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(IS_COMBO_CONTAIN_SIDE_PRICE_FIELD_DESC);
      oprot.writeBool(struct.isComboContainSidePrice);
      oprot.writeFieldEnd();
      if (struct.extra != null) {
        oprot.writeFieldBegin(EXTRA_FIELD_DESC);
        oprot.writeString(struct.extra);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(ORIGIN_TYPE_FIELD_DESC);
      oprot.writeI32(struct.originType);
      oprot.writeFieldEnd();
      // The STOP marker ends the field loop in the standard read.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  /**
   * Builds a fresh tuple scheme for each read or write call.
   */
  private static class BookOrderItemTOTupleSchemeFactory implements SchemeFactory {
    public BookOrderItemTOTupleScheme getScheme() {
      return new BookOrderItemTOTupleScheme();
    }
  }

  /**
   * Positional form: all 23 values are written in wire-id order with no ids, types or presence
   * bitmap, so reader and writer must share exactly the same field list and order, and adding,
   * removing or reordering a field changes the layout for both sides.
   */
  private static class BookOrderItemTOTupleScheme extends TupleScheme<BookOrderItemTO> {

    /**
     * Writes every field unconditionally in the order 1 to 23. validate is not called and presence
     * bits are not consulted, so unset primitives are sent as their stored values.
     */
    @Override
    public void write(TProtocol prot, BookOrderItemTO struct) throws TException {
      // This cast throws ClassCastException if the protocol is not a TTupleProtocol, which cannot
      // happen when the scheme is chosen through the schemes map.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      oprot.writeI64(struct.id);
      oprot.writeI32(struct.poiId);
      // Strings are written without a null check, unlike in the standard scheme.
      oprot.writeString(struct.orderId);
      oprot.writeString(struct.itemNo);
      oprot.writeString(struct.parentItemNo);
      oprot.writeString(struct.itemName);
      oprot.writeI32(struct.count);
      oprot.writeDouble(struct.weight);
      oprot.writeI32(struct.totalPrice);
      oprot.writeI64(struct.spuId);
      oprot.writeI64(struct.skuId);
      oprot.writeString(struct.spuName);
      oprot.writeI64(struct.cateId);
      oprot.writeI32(struct.isCombo);
      oprot.writeI32(struct.goodsStatus);
      oprot.writeString(struct.specs);
      oprot.writeString(struct.unit);
      oprot.writeI32(struct.itemType);
      oprot.writeI32(struct.source);
      oprot.writeI32(struct.adjustType);
      // The boolean sits between adjustType and extra in the fixed order; the read below must
      // consume it at the same position.
      oprot.writeBool(struct.isComboContainSidePrice);
      oprot.writeString(struct.extra);
      oprot.writeI32(struct.originType);
    }

    /**
     * Reads the 23 values in exactly the order write produced them and marks each one present, so
     * after a successful read every isSet method returns true. No validate call follows, and
     * nothing is skipped or checked against field ids.
     */
    @Override
    public void read(TProtocol prot, BookOrderItemTO struct) throws TException {
      // The same cast as in write; the positional reads need the tuple protocol.
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // The first value is read as a 64-bit id; reading it with any other width would misalign
      // every later field.
      struct.id = iprot.readI64();
      struct.setIdIsSet(true);
      struct.poiId = iprot.readI32();
      struct.setPoiIdIsSet(true);
      struct.orderId = iprot.readString();
      // A no-op for true; orderId counts as present because the string just read is non-null.
      struct.setOrderIdIsSet(true);
      struct.itemNo = iprot.readString();
      struct.setItemNoIsSet(true);
      struct.parentItemNo = iprot.readString();
      struct.setParentItemNoIsSet(true);
      struct.itemName = iprot.readString();
      struct.setItemNameIsSet(true);
      struct.count = iprot.readI32();
      struct.setCountIsSet(true);
      // weight is read as a double at this position, matching writeDouble in write.
      struct.weight = iprot.readDouble();
      struct.setWeightIsSet(true);
      struct.totalPrice = iprot.readI32();
      struct.setTotalPriceIsSet(true);
      struct.spuId = iprot.readI64();
      struct.setSpuIdIsSet(true);
      struct.skuId = iprot.readI64();
      struct.setSkuIdIsSet(true);
      struct.spuName = iprot.readString();
      struct.setSpuNameIsSet(true);
      struct.cateId = iprot.readI64();
      struct.setCateIdIsSet(true);
      struct.isCombo = iprot.readI32();
      struct.setIsComboIsSet(true);
      struct.goodsStatus = iprot.readI32();
      struct.setGoodsStatusIsSet(true);
      struct.specs = iprot.readString();
      struct.setSpecsIsSet(true);
      struct.unit = iprot.readString();
      struct.setUnitIsSet(true);
      struct.itemType = iprot.readI32();
      struct.setItemTypeIsSet(true);
      struct.source = iprot.readI32();
      struct.setSourceIsSet(true);
      struct.adjustType = iprot.readI32();
      struct.setAdjustTypeIsSet(true);
      struct.isComboContainSidePrice = iprot.readBool();
      struct.setIsComboContainSidePriceIsSet(true);
      struct.extra = iprot.readString();
      struct.setExtraIsSet(true);
      struct.originType = iprot.readI32();
      // The last of the 23 values; nothing follows it in the tuple layout.
      struct.setOriginTypeIsSet(true);
    }
  }

}
