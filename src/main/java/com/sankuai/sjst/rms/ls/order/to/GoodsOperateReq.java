/*
 * Holds one request to act on goods of an order and converts it to and from Thrift wire formats.
 * The request carries an order id and version, the goods acted on, replacement goods, price, name
 * and weight change lists, a string map and several integer and boolean flags. Object fields count
 * as present when they are non-null. The eight primitive fields keep their presence in a shared
 * bit vector, and the setters, unsetters, equals, compareTo, toString and both serialization
 * schemes all read that vector. read and write pick a scheme from the static schemes map by the
 * protocol's scheme class: the standard scheme writes tagged fields and skips unknown ones, and
 * the tuple scheme writes a 17-bit presence mask followed by only the present values. Java
 * serialization goes through the compact protocol, which uses the standard scheme.
 */
package com.sankuai.sjst.rms.ls.order.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TMap;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.scheme.SchemeFactory;

/**
 * The TypeDoc and FieldDoc annotations only describe the struct and its fields for documentation;
 * nothing in this class reads them. Wire behaviour is fixed by the field descriptors, the metadata
 * map and the two schemes below.
 */
@TypeDoc(
  description = "菜品操作请求数据",
  category = TypeCategory.STRUCT,
  name = "GoodsOperateReq"
)
public class GoodsOperateReq implements org.apache.thrift.TBase<GoodsOperateReq, GoodsOperateReq._Fields>, java.io.Serializable, Cloneable {
  /**
   * The standard scheme passes this descriptor to writeStructBegin; the tuple scheme never writes
   * a struct header.
   */
  private static final TStruct STRUCT_DESC = new TStruct("GoodsOperateReq");

  /**
   * Each descriptor pairs a wire name with a type tag and a numeric field id. The standard reader
   * dispatches on the id and checks the type tag, so changing either here without changing the
   * peer makes the peer skip the field silently instead of failing.
   */
  private static final TField ORDER_ID_FIELD_DESC = new TField("orderId", org.apache.thrift.protocol.TType.STRING, (short)1);
  private static final TField ORDER_VERSION_FIELD_DESC = new TField("orderVersion", org.apache.thrift.protocol.TType.I32, (short)2);
  private static final TField DISH_LIST_FIELD_DESC = new TField("dishList", org.apache.thrift.protocol.TType.LIST, (short)3);
  private static final TField REASON_FIELD_DESC = new TField("reason", org.apache.thrift.protocol.TType.STRING, (short)4);
  private static final TField BREAKAGE_TYPE_FIELD_DESC = new TField("breakageType", org.apache.thrift.protocol.TType.I32, (short)5);
  private static final TField PRINT_RECEIPT_FIELD_DESC = new TField("printReceipt", org.apache.thrift.protocol.TType.BOOL, (short)6);
  private static final TField PRINT_RECEIPT_NEW_FIELD_DESC = new TField("printReceiptNew", org.apache.thrift.protocol.TType.I32, (short)7);
  private static final TField BATCH_OPERATE_TYPE_FIELD_DESC = new TField("batchOperateType", org.apache.thrift.protocol.TType.I32, (short)8);
  private static final TField REFUND_DISCOUNT_DISH_FIELD_DESC = new TField("refundDiscountDish", org.apache.thrift.protocol.TType.I32, (short)9);
  private static final TField EXCHANGE_GOODS_LIST_FIELD_DESC = new TField("exchangeGoodsList", org.apache.thrift.protocol.TType.LIST, (short)10);
  private static final TField EXTRA_FIELD_DESC = new TField("extra", org.apache.thrift.protocol.TType.MAP, (short)11);
  private static final TField MODIFY_PRICE_GOODS_FIELD_DESC = new TField("modifyPriceGoods", org.apache.thrift.protocol.TType.LIST, (short)12);
  private static final TField MODIFY_NAME_GOODS_FIELD_DESC = new TField("modifyNameGoods", org.apache.thrift.protocol.TType.LIST, (short)13);
  private static final TField MODIFY_WEIGHT_GOODS_FIELD_DESC = new TField("modifyWeightGoods", org.apache.thrift.protocol.TType.LIST, (short)14);
  private static final TField ALLOW_OVERSOLD_FIELD_DESC = new TField("allowOversold", org.apache.thrift.protocol.TType.I32, (short)15);
  private static final TField PRINT_ORDER_KITCHEN_FIELD_DESC = new TField("printOrderKitchen", org.apache.thrift.protocol.TType.BOOL, (short)16);
  private static final TField PARENT_GOODS_UNION_GROUP_ID_FIELD_DESC = new TField("parentGoodsUnionGroupId", org.apache.thrift.protocol.TType.STRING, (short)17);

  /**
   * Maps a scheme class to the factory that builds the matching reader/writer. read and write look
   * up the protocol's getScheme() result here; if a protocol reports a class that is not a key,
   * the lookup yields null and the call fails with NullPointerException.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new GoodsOperateReqStandardSchemeFactory());
    schemes.put(TupleScheme.class, new GoodsOperateReqTupleSchemeFactory());
  }

  /**
   * Its presence is its non-nullness: isSetOrderId tests for null, and the standard writer emits
   * field 1 only when the value is non-null.
   */
  @FieldDoc(
    description = "订单ID",
    name = "orderId",
    example = "782cb69f04906ca1ab111844c8e9ca6f",
    requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public String orderId;
  /**
   * A primitive whose presence lives in bit 0 of __isset_bit_vector. The standard writer emits it
   * even when that bit is clear, so a standard-format reader always sees it as set, while the
   * tuple writer emits it only when the bit is set.
   */
  @FieldDoc(
    description = "订单版本",
    name = "orderVersion",
    example = "2",
    requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public int orderVersion;
  /**
   * Elements are GoodsOperateTO structs. Like orderId and exchangeGoodsList it has DEFAULT
   * requiredness in metaDataMap, and it counts as set whenever the reference is non-null,
   * including an empty list.
   */
  @FieldDoc(
    description = "操作菜品列表：退菜、催菜、起菜、划菜",
    name = "dishList",
    requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public List<GoodsOperateTO> dishList;
  /**
   * Optional and present only when non-null; the standard and tuple writers both skip it when it
   * is null.
   */
  @FieldDoc(
    description = "原因",
    name = "reason",
    example = "",
    requiredness = Requiredness.OPTIONAL)
  public String reason; // optional
  /**
   * Its FieldDoc lists codes 1 to 3, but nothing in this class checks the value, so any int is
   * stored and sent. Presence is bit 1 of the vector.
   */
  @FieldDoc(
    description = "报损方式：1:退菜全部自动报损,2:退菜全部继续可售,3:退菜店员输入报损数量",
    name = "breakageType",
    example = "1",
    requiredness = Requiredness.OPTIONAL)
  public int breakageType; // optional
  /**
   * Its FieldDoc marks it as abandoned in favour of printReceiptNew. Both fields are still stored,
   * copied, compared and serialized on their own; neither one is derived from the other. Presence
   * is bit 2.
   */
  @FieldDoc(
    description = "【已废弃--不兼容旧版本ios json序列化的isSet判断】是否打印退菜单, true: 打印",
    name = "printReceipt",
    example = "",
    requiredness = Requiredness.OPTIONAL)
  public boolean printReceipt; // optional
  /**
   * Its FieldDoc treats 0 and 1 as print and 2 as no print. getPrintReceiptNew returns 0 when the
   * field was never set, so a caller that must tell "unset" from an explicit 0 has to check
   * isSetPrintReceiptNew. Presence is bit 3.
   */
  @FieldDoc(
    description = "是否打印退菜单, 0、1: 打印，2: 不打印",
    name = "printReceiptNew",
    example = "",
    requiredness = Requiredness.OPTIONAL)
  public int printReceiptNew; // optional
  /**
   * Its FieldDoc names 1 for batch and 2 for single and calls 2 the default. The Java field starts
   * at 0, so getBatchOperateType returns 0 until something sets it, and isSetBatchOperateType (bit
   * 4) is the only way to see it was absent.
   */
  @FieldDoc(
    description = "操作类型, 1: 批量操作，2: 单独操作。默认2。  5.10.10 宴会套餐支持促销需求新增的",
    name = "batchOperateType",
    example = "",
    requiredness = Requiredness.OPTIONAL)
  public int batchOperateType; // optional
  /**
   * Its FieldDoc names 1 as refund together and 0 or 2 as keep. An unset field reads as 0 through
   * the getter. Presence is bit 5.
   */
  @FieldDoc(
    description = "是否将赠菜同时退掉, 1: 退掉，0，2: 不退",
    name = "refundDiscountDish",
    example = "",
    requiredness = Requiredness.OPTIONAL)
  public int refundDiscountDish; // optional
  /**
   * Has DEFAULT requiredness like orderId and dishList. The standard writer emits it whenever the
   * list is non-null, and the tuple writer emits it whenever it is set, which is the same test.
   */
  @FieldDoc(
    description = "变更的菜品列表，套餐全量菜品, status 1: 新增菜",
    name = "exchangeGoodsList",
    requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public List<OrderGoods> exchangeGoodsList;
  /**
   * A string-to-string map with no fixed keys in this class. When present, both writers send every
   * entry. The map's own iteration order decides the order on the wire, and readers rebuild it as
   * a HashMap.
   */
  @FieldDoc(
    description = "扩展参数字典",
    name = "extra",
    requiredness = Requiredness.OPTIONAL)
  public Map<String,String> extra; // optional
  /**
   * Optional list of GoodsPriceModifyTO. It is present when non-null, and each element is
   * serialized by its own read/write.
   */
  @FieldDoc(
    description = "改价菜品列表",
    name = "modifyPriceGoods",
    requiredness = Requiredness.OPTIONAL)
  public List<GoodsPriceModifyTO> modifyPriceGoods; // optional
  /**
   * Optional list of GoodsNameModifyTO, handled exactly like modifyPriceGoods.
   */
  @FieldDoc(
    description = "改名菜品列表",
    name = "modifyNameGoods",
    requiredness = Requiredness.OPTIONAL)
  public List<GoodsNameModifyTO> modifyNameGoods; // optional
  /**
   * Optional list of GoodsWeightModifyTO, handled exactly like modifyPriceGoods.
   */
  @FieldDoc(
    description = "改重菜品列表",
    name = "modifyWeightGoods",
    requiredness = Requiredness.OPTIONAL)
  public List<GoodsWeightModifyTO> modifyWeightGoods; // optional
  /**
   * Its FieldDoc names 1 as not allowed and 2 as allowed. Unset reads as 0, which matches neither
   * code, so callers should test isSetAllowOversold (bit 6) first.
   */
  @FieldDoc(
    description = "是否允许超卖。1：不允许；2：允许超卖",
    name = "allowOversold",
    requiredness = Requiredness.OPTIONAL)
  public int allowOversold; // optional
  /**
   * A boolean whose presence is bit 7. When unset, isPrintOrderKitchen returns false, which cannot
   * be told apart from an explicit false without isSetPrintOrderKitchen.
   */
  @FieldDoc(
    description = "是否打印制作单",
    name = "printOrderKitchen",
    requiredness = Requiredness.OPTIONAL)
  public boolean printOrderKitchen; // optional
  /**
   * Optional string, present when non-null. It is the last field in id order, so it is the last
   * value the tuple scheme writes and reads.
   */
  @FieldDoc(
    description = "待修改的临时套餐套餐头unionGroupId",
    name = "parentGoodsUnionGroupId",
    requiredness = Requiredness.OPTIONAL)
  public String parentGoodsUnionGroupId; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * Each constant's short id and name must match the TField descriptor with the same wire name
     * above. findByThriftId, the schemes and metaDataMap all assume this one-to-one pairing.
     */
    ORDER_ID((short)1, "orderId"),
    ORDER_VERSION((short)2, "orderVersion"),
    DISH_LIST((short)3, "dishList"),
    REASON((short)4, "reason"),
    BREAKAGE_TYPE((short)5, "breakageType"),
    PRINT_RECEIPT((short)6, "printReceipt"),
    PRINT_RECEIPT_NEW((short)7, "printReceiptNew"),
    BATCH_OPERATE_TYPE((short)8, "batchOperateType"),
    REFUND_DISCOUNT_DISH((short)9, "refundDiscountDish"),
    EXCHANGE_GOODS_LIST((short)10, "exchangeGoodsList"),
    EXTRA((short)11, "extra"),
    MODIFY_PRICE_GOODS((short)12, "modifyPriceGoods"),
    MODIFY_NAME_GOODS((short)13, "modifyNameGoods"),
    MODIFY_WEIGHT_GOODS((short)14, "modifyWeightGoods"),
    ALLOW_OVERSOLD((short)15, "allowOversold"),
    PRINT_ORDER_KITCHEN((short)16, "printOrderKitchen"),
    PARENT_GOODS_UNION_GROUP_ID((short)17, "parentGoodsUnionGroupId");

    /**
     * Name-to-constant index used by findByName. The static block fills it once when the enum
     * class is initialised, so lookups never change it afterwards.
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      // Walks every constant and keys it by its wire name. Two constants with the same name would
      // leave only the later one reachable by name.
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // Hard-coded mapping from wire id to constant. Ids 1 to 17 are known, and any other id,
      // including 0 or a negative value, returns null; fieldForId passes this null through to its
      // caller.
      switch(fieldId) {
        case 1: // ORDER_ID
          return ORDER_ID;
        case 2: // ORDER_VERSION
          return ORDER_VERSION;
        case 3: // DISH_LIST
          return DISH_LIST;
        case 4: // REASON
          return REASON;
        case 5: // BREAKAGE_TYPE
          return BREAKAGE_TYPE;
        case 6: // PRINT_RECEIPT
          return PRINT_RECEIPT;
        case 7: // PRINT_RECEIPT_NEW
          return PRINT_RECEIPT_NEW;
        case 8: // BATCH_OPERATE_TYPE
          return BATCH_OPERATE_TYPE;
        case 9: // REFUND_DISCOUNT_DISH
          return REFUND_DISCOUNT_DISH;
        case 10: // EXCHANGE_GOODS_LIST
          return EXCHANGE_GOODS_LIST;
        case 11: // EXTRA
          return EXTRA;
        case 12: // MODIFY_PRICE_GOODS
          return MODIFY_PRICE_GOODS;
        case 13: // MODIFY_NAME_GOODS
          return MODIFY_NAME_GOODS;
        case 14: // MODIFY_WEIGHT_GOODS
          return MODIFY_WEIGHT_GOODS;
        case 15: // ALLOW_OVERSOLD
          return ALLOW_OVERSOLD;
        case 16: // PRINT_ORDER_KITCHEN
          return PRINT_ORDER_KITCHEN;
        case 17: // PARENT_GOODS_UNION_GROUP_ID
          return PARENT_GOODS_UNION_GROUP_ID;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Wraps findByThriftId and turns the null result for an unknown id into an exception. For
      // example, 18 gives "Field 18 doesn't exist!".
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      // Returns null for an unknown name or a null name, because HashMap.get accepts a null key.
      return byName.get(name);
    }

    /**
     * The wire id and name are fixed at construction and exposed through the TFieldIdEnum getters
     * that the Thrift runtime uses.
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
  private static final int __ORDERVERSION_ISSET_ID = 0;
  /**
   * The bit indices count only the primitive fields, in id order, so they do not equal field ids.
   * For example, allowOversold is field 15 but bit 6, and printOrderKitchen is field 16 but bit 7.
   */
  private static final int __BREAKAGETYPE_ISSET_ID = 1;
  private static final int __PRINTRECEIPT_ISSET_ID = 2;
  private static final int __PRINTRECEIPTNEW_ISSET_ID = 3;
  private static final int __BATCHOPERATETYPE_ISSET_ID = 4;
  private static final int __REFUNDDISCOUNTDISH_ISSET_ID = 5;
  private static final int __ALLOWOVERSOLD_ISSET_ID = 6;
  private static final int __PRINTORDERKITCHEN_ISSET_ID = 7;
  /**
   * One bit per primitive field, indices 0 to 7. A cleared bit means unset even when the primitive
   * still holds an old value, because unsetX clears only the bit.
   */
  private BitSet __isset_bit_vector = new BitSet(8);
  /**
   * Lists the 13 fields that metaDataMap marks OPTIONAL, leaving out the four DEFAULT fields
   * orderId, orderVersion, dishList and exchangeGoodsList.
   */
  private _Fields optionals[] = {_Fields.REASON,_Fields.BREAKAGE_TYPE,_Fields.PRINT_RECEIPT,_Fields.PRINT_RECEIPT_NEW,_Fields.BATCH_OPERATE_TYPE,_Fields.REFUND_DISCOUNT_DISH,_Fields.EXTRA,_Fields.MODIFY_PRICE_GOODS,_Fields.MODIFY_NAME_GOODS,_Fields.MODIFY_WEIGHT_GOODS,_Fields.ALLOW_OVERSOLD,_Fields.PRINT_ORDER_KITCHEN,_Fields.PARENT_GOODS_UNION_GROUP_ID};
  public static final java.util.Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;

  static {
    // An EnumMap keyed by _Fields keeps entries in declaration order, which is id order. It is
    // wrapped read-only before being published.
    Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    // DEFAULT requiredness here matches the standard writer: DEFAULT fields are written whenever
    // they are non-null, or always for orderVersion, without checking an optional flag.
    tmpMap.put(_Fields.ORDER_ID, new org.apache.thrift.meta_data.FieldMetaData("orderId", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.ORDER_VERSION, new org.apache.thrift.meta_data.FieldMetaData("orderVersion", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    // Nested ListMetaData and StructMetaData describe the element type, so reflective Thrift tools
    // know dishList holds GoodsOperateTO structs.
    tmpMap.put(_Fields.DISH_LIST, new org.apache.thrift.meta_data.FieldMetaData("dishList", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, GoodsOperateTO.class))));
    tmpMap.put(_Fields.REASON, new org.apache.thrift.meta_data.FieldMetaData("reason", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.BREAKAGE_TYPE, new org.apache.thrift.meta_data.FieldMetaData("breakageType", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.PRINT_RECEIPT, new org.apache.thrift.meta_data.FieldMetaData("printReceipt", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
    tmpMap.put(_Fields.PRINT_RECEIPT_NEW, new org.apache.thrift.meta_data.FieldMetaData("printReceiptNew", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.BATCH_OPERATE_TYPE, new org.apache.thrift.meta_data.FieldMetaData("batchOperateType", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.REFUND_DISCOUNT_DISH, new org.apache.thrift.meta_data.FieldMetaData("refundDiscountDish", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.EXCHANGE_GOODS_LIST, new org.apache.thrift.meta_data.FieldMetaData("exchangeGoodsList", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, OrderGoods.class))));
    // The map metadata gives STRING for both key and value, matching the TMap headers that the
    // standard writer emits.
    tmpMap.put(_Fields.EXTRA, new org.apache.thrift.meta_data.FieldMetaData("extra", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.MapMetaData(org.apache.thrift.protocol.TType.MAP, 
            new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING), 
            new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING))));
    tmpMap.put(_Fields.MODIFY_PRICE_GOODS, new org.apache.thrift.meta_data.FieldMetaData("modifyPriceGoods", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, GoodsPriceModifyTO.class))));
    tmpMap.put(_Fields.MODIFY_NAME_GOODS, new org.apache.thrift.meta_data.FieldMetaData("modifyNameGoods", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, GoodsNameModifyTO.class))));
    tmpMap.put(_Fields.MODIFY_WEIGHT_GOODS, new org.apache.thrift.meta_data.FieldMetaData("modifyWeightGoods", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, GoodsWeightModifyTO.class))));
    tmpMap.put(_Fields.ALLOW_OVERSOLD, new org.apache.thrift.meta_data.FieldMetaData("allowOversold", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.PRINT_ORDER_KITCHEN, new org.apache.thrift.meta_data.FieldMetaData("printOrderKitchen", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
    tmpMap.put(_Fields.PARENT_GOODS_UNION_GROUP_ID, new org.apache.thrift.meta_data.FieldMetaData("parentGoodsUnionGroupId", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    // Publishing a read-only view stops callers from changing the shared metadata through this
    // public static field.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the metadata under this class in the Thrift runtime's global registry, so code
    // that has only the class object can look up its field metadata.
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(GoodsOperateReq.class, metaDataMap);
  }

  /**
   * Leaves every object field null and every presence bit clear, so nothing counts as set until a
   * setter or a reader runs.
   */
  public GoodsOperateReq() {
  }

  /**
   * Takes only the four DEFAULT fields. orderVersion is flagged set even when 0 is passed, while
   * the three references count as set only if they are non-null.
   */
  public GoodsOperateReq(
    String orderId,
    int orderVersion,
    List<GoodsOperateTO> dishList,
    List<OrderGoods> exchangeGoodsList)
  {
    this();
    this.orderId = orderId;
    this.orderVersion = orderVersion;
    setOrderVersionIsSet(true);
    this.dishList = dishList;
    this.exchangeGoodsList = exchangeGoodsList;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public GoodsOperateReq(GoodsOperateReq other) {
    // Clearing first and then OR-ing copies the other object's eight presence bits exactly, so
    // unset primitives stay unset in the copy.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    // Object fields are copied only when set. An unset source leaves the copy's field at its
    // initial null, which keeps presence the same.
    if (other.isSetOrderId()) {
      this.orderId = other.orderId;
    }
    // Primitive values are copied whether or not their bit is set; the copied bit vector decides
    // whether they count.
    this.orderVersion = other.orderVersion;
    if (other.isSetDishList()) {
      // Builds a new list and copy-constructs each element, so changes to the copy's list or its
      // GoodsOperateTO items do not reach the source. A null element would make the GoodsOperateTO
      // copy constructor run on null.
      List<GoodsOperateTO> __this__dishList = new ArrayList<GoodsOperateTO>();
      for (GoodsOperateTO other_element : other.dishList) {
        __this__dishList.add(new GoodsOperateTO(other_element));
      }
      this.dishList = __this__dishList;
    }
    if (other.isSetReason()) {
      this.reason = other.reason;
    }
    this.breakageType = other.breakageType;
    this.printReceipt = other.printReceipt;
    this.printReceiptNew = other.printReceiptNew;
    this.batchOperateType = other.batchOperateType;
    this.refundDiscountDish = other.refundDiscountDish;
    // Same deep copy as dishList: a new list with each OrderGoods passed through its copy
    // constructor.
    if (other.isSetExchangeGoodsList()) {
      List<OrderGoods> __this__exchangeGoodsList = new ArrayList<OrderGoods>();
      for (OrderGoods other_element : other.exchangeGoodsList) {
        __this__exchangeGoodsList.add(new OrderGoods(other_element));
      }
      this.exchangeGoodsList = __this__exchangeGoodsList;
    }
    if (other.isSetExtra()) {
      // Builds a new HashMap so adding or removing entries in either object does not affect the
      // other. Keys and values are immutable Strings, so sharing them is enough.
      Map<String,String> __this__extra = new HashMap<String,String>();
      for (Map.Entry<String, String> other_element : other.extra.entrySet()) {

        String other_element_key = other_element.getKey();
        String other_element_value = other_element.getValue();

        String __this__extra_copy_key = other_element_key;

        String __this__extra_copy_value = other_element_value;

        __this__extra.put(__this__extra_copy_key, __this__extra_copy_value);
      }
      this.extra = __this__extra;
    }
    // The three change lists are each rebuilt with per-element copy constructors, in the same way
    // as dishList.
    if (other.isSetModifyPriceGoods()) {
      List<GoodsPriceModifyTO> __this__modifyPriceGoods = new ArrayList<GoodsPriceModifyTO>();
      for (GoodsPriceModifyTO other_element : other.modifyPriceGoods) {
        __this__modifyPriceGoods.add(new GoodsPriceModifyTO(other_element));
      }
      this.modifyPriceGoods = __this__modifyPriceGoods;
    }
    if (other.isSetModifyNameGoods()) {
      List<GoodsNameModifyTO> __this__modifyNameGoods = new ArrayList<GoodsNameModifyTO>();
      for (GoodsNameModifyTO other_element : other.modifyNameGoods) {
        __this__modifyNameGoods.add(new GoodsNameModifyTO(other_element));
      }
      this.modifyNameGoods = __this__modifyNameGoods;
    }
    if (other.isSetModifyWeightGoods()) {
      List<GoodsWeightModifyTO> __this__modifyWeightGoods = new ArrayList<GoodsWeightModifyTO>();
      for (GoodsWeightModifyTO other_element : other.modifyWeightGoods) {
        __this__modifyWeightGoods.add(new GoodsWeightModifyTO(other_element));
      }
      this.modifyWeightGoods = __this__modifyWeightGoods;
    }
    this.allowOversold = other.allowOversold;
    this.printOrderKitchen = other.printOrderKitchen;
    if (other.isSetParentGoodsUnionGroupId()) {
      this.parentGoodsUnionGroupId = other.parentGoodsUnionGroupId;
    }
  }

  /**
   * Same result as the copy constructor: new containers and copied nested structs, with presence
   * bits kept.
   */
  public GoodsOperateReq deepCopy() {
    return new GoodsOperateReq(this);
  }

  /**
   * Returns the object to the no-arg constructor state. For primitives it clears the presence bit
   * and also zeroes the value, so a later get without a set returns 0 or false, not a stale value.
   */
  public void clear() {
    this.orderId = null;
    setOrderVersionIsSet(false);
    this.orderVersion = 0;
    this.dishList = null;
    this.reason = null;
    setBreakageTypeIsSet(false);
    this.breakageType = 0;
    setPrintReceiptIsSet(false);
    this.printReceipt = false;
    setPrintReceiptNewIsSet(false);
    this.printReceiptNew = 0;
    setBatchOperateTypeIsSet(false);
    this.batchOperateType = 0;
    setRefundDiscountDishIsSet(false);
    this.refundDiscountDish = 0;
    this.exchangeGoodsList = null;
    this.extra = null;
    this.modifyPriceGoods = null;
    this.modifyNameGoods = null;
    this.modifyWeightGoods = null;
    setAllowOversoldIsSet(false);
    this.allowOversold = 0;
    setPrintOrderKitchenIsSet(false);
    this.printOrderKitchen = false;
    this.parentGoodsUnionGroupId = null;
  }

  public String getOrderId() {
    return this.orderId;
  }

  /**
   * Returns this so calls can be chained. Passing null has the same effect as unsetOrderId,
   * because presence is non-nullness.
   */
  public GoodsOperateReq setOrderId(String orderId) {
    this.orderId = orderId;
    return this;
  }

  public void unsetOrderId() {
    this.orderId = null;
  }

  /** Returns true if field orderId is set (has been assigned a value) and false otherwise */
  public boolean isSetOrderId() {
    return this.orderId != null;
  }

  /**
   * Only false has an effect, and it nulls the field; true cannot mark a null reference as
   * present. The same rule holds for every object field's setXIsSet below.
   */
  public void setOrderIdIsSet(boolean value) {
    if (!value) {
      this.orderId = null;
    }
  }

  public int getOrderVersion() {
    return this.orderVersion;
  }

  /**
   * Assigns the value and raises bit 0 together, so even setting 0 makes the field count as
   * present.
   */
  public GoodsOperateReq setOrderVersion(int orderVersion) {
    this.orderVersion = orderVersion;
    setOrderVersionIsSet(true);
    return this;
  }

  /**
   * Clears only bit 0 and keeps the stored int, so getOrderVersion keeps returning the old number
   * and the standard writer still sends it.
   */
  public void unsetOrderVersion() {
    __isset_bit_vector.clear(__ORDERVERSION_ISSET_ID);
  }

  /** Returns true if field orderVersion is set (has been assigned a value) and false otherwise */
  public boolean isSetOrderVersion() {
    // Reads bit 0 only; the stored value plays no part.
    return __isset_bit_vector.get(__ORDERVERSION_ISSET_ID);
  }

  public void setOrderVersionIsSet(boolean value) {
    __isset_bit_vector.set(__ORDERVERSION_ISSET_ID, value);
  }

  /**
   * Reports 0 for both a null list and an empty list, so use isSetDishList to tell those two cases
   * apart.
   */
  public int getDishListSize() {
    return (this.dishList == null) ? 0 : this.dishList.size();
  }

  /**
   * Returns null, not an empty iterator, when the list is absent, so callers must check before
   * looping.
   */
  public java.util.Iterator<GoodsOperateTO> getDishListIterator() {
    return (this.dishList == null) ? null : this.dishList.iterator();
  }

  /**
   * Creates the list on first use, which makes dishList count as set from then on. Elements are
   * appended without a null check.
   */
  public void addToDishList(GoodsOperateTO elem) {
    if (this.dishList == null) {
      this.dishList = new ArrayList<GoodsOperateTO>();
    }
    this.dishList.add(elem);
  }

  /**
   * Returns the live list, not a copy, so a caller's changes show up in this request and in the
   * next serialization.
   */
  public List<GoodsOperateTO> getDishList() {
    return this.dishList;
  }

  /**
   * Stores the caller's reference as is; later changes the caller makes to that list are seen
   * here.
   */
  public GoodsOperateReq setDishList(List<GoodsOperateTO> dishList) {
    this.dishList = dishList;
    return this;
  }

  public void unsetDishList() {
    this.dishList = null;
  }

  /** Returns true if field dishList is set (has been assigned a value) and false otherwise */
  public boolean isSetDishList() {
    return this.dishList != null;
  }

  public void setDishListIsSet(boolean value) {
    if (!value) {
      this.dishList = null;
    }
  }

  public String getReason() {
    return this.reason;
  }

  /**
   * A null argument unsets reason. An empty string counts as set and is sent on the wire.
   */
  public GoodsOperateReq setReason(String reason) {
    this.reason = reason;
    return this;
  }

  public void unsetReason() {
    this.reason = null;
  }

  /** Returns true if field reason is set (has been assigned a value) and false otherwise */
  public boolean isSetReason() {
    return this.reason != null;
  }

  public void setReasonIsSet(boolean value) {
    if (!value) {
      this.reason = null;
    }
  }

  public int getBreakageType() {
    return this.breakageType;
  }

  /**
   * Assigns and flags the field in one call. unsetBreakageType clears only the flag, and the
   * standard writer checks that flag before writing.
   */
  public GoodsOperateReq setBreakageType(int breakageType) {
    this.breakageType = breakageType;
    setBreakageTypeIsSet(true);
    return this;
  }

  public void unsetBreakageType() {
    __isset_bit_vector.clear(__BREAKAGETYPE_ISSET_ID);
  }

  /** Returns true if field breakageType is set (has been assigned a value) and false otherwise */
  public boolean isSetBreakageType() {
    return __isset_bit_vector.get(__BREAKAGETYPE_ISSET_ID);
  }

  public void setBreakageTypeIsSet(boolean value) {
    __isset_bit_vector.set(__BREAKAGETYPE_ISSET_ID, value);
  }

  public boolean isPrintReceipt() {
    return this.printReceipt;
  }

  /**
   * Raises bit 2 even for false, so an explicit false is sent on the wire while an untouched field
   * is not.
   */
  public GoodsOperateReq setPrintReceipt(boolean printReceipt) {
    this.printReceipt = printReceipt;
    setPrintReceiptIsSet(true);
    return this;
  }

  public void unsetPrintReceipt() {
    __isset_bit_vector.clear(__PRINTRECEIPT_ISSET_ID);
  }

  /** Returns true if field printReceipt is set (has been assigned a value) and false otherwise */
  public boolean isSetPrintReceipt() {
    return __isset_bit_vector.get(__PRINTRECEIPT_ISSET_ID);
  }

  public void setPrintReceiptIsSet(boolean value) {
    __isset_bit_vector.set(__PRINTRECEIPT_ISSET_ID, value);
  }

  public int getPrintReceiptNew() {
    return this.printReceiptNew;
  }

  /**
   * Raises bit 3, so an explicit 0 is sent, unlike a field that was never assigned.
   */
  public GoodsOperateReq setPrintReceiptNew(int printReceiptNew) {
    this.printReceiptNew = printReceiptNew;
    setPrintReceiptNewIsSet(true);
    return this;
  }

  public void unsetPrintReceiptNew() {
    __isset_bit_vector.clear(__PRINTRECEIPTNEW_ISSET_ID);
  }

  /** Returns true if field printReceiptNew is set (has been assigned a value) and false otherwise */
  public boolean isSetPrintReceiptNew() {
    return __isset_bit_vector.get(__PRINTRECEIPTNEW_ISSET_ID);
  }

  public void setPrintReceiptNewIsSet(boolean value) {
    __isset_bit_vector.set(__PRINTRECEIPTNEW_ISSET_ID, value);
  }

  public int getBatchOperateType() {
    return this.batchOperateType;
  }

  /**
   * Raises bit 4. Without this call the field stays 0 and is left out of both wire formats.
   */
  public GoodsOperateReq setBatchOperateType(int batchOperateType) {
    this.batchOperateType = batchOperateType;
    setBatchOperateTypeIsSet(true);
    return this;
  }

  public void unsetBatchOperateType() {
    __isset_bit_vector.clear(__BATCHOPERATETYPE_ISSET_ID);
  }

  /** Returns true if field batchOperateType is set (has been assigned a value) and false otherwise */
  public boolean isSetBatchOperateType() {
    return __isset_bit_vector.get(__BATCHOPERATETYPE_ISSET_ID);
  }

  public void setBatchOperateTypeIsSet(boolean value) {
    __isset_bit_vector.set(__BATCHOPERATETYPE_ISSET_ID, value);
  }

  public int getRefundDiscountDish() {
    return this.refundDiscountDish;
  }

  /**
   * Raises bit 5, the same pattern as the other primitive setters.
   */
  public GoodsOperateReq setRefundDiscountDish(int refundDiscountDish) {
    this.refundDiscountDish = refundDiscountDish;
    setRefundDiscountDishIsSet(true);
    return this;
  }

  public void unsetRefundDiscountDish() {
    __isset_bit_vector.clear(__REFUNDDISCOUNTDISH_ISSET_ID);
  }

  /** Returns true if field refundDiscountDish is set (has been assigned a value) and false otherwise */
  public boolean isSetRefundDiscountDish() {
    return __isset_bit_vector.get(__REFUNDDISCOUNTDISH_ISSET_ID);
  }

  public void setRefundDiscountDishIsSet(boolean value) {
    __isset_bit_vector.set(__REFUNDDISCOUNTDISH_ISSET_ID, value);
  }

  public int getExchangeGoodsListSize() {
    return (this.exchangeGoodsList == null) ? 0 : this.exchangeGoodsList.size();
  }

  public java.util.Iterator<OrderGoods> getExchangeGoodsListIterator() {
    return (this.exchangeGoodsList == null) ? null : this.exchangeGoodsList.iterator();
  }

  /**
   * Lazily creates the list, just as addToDishList does. OrderGoods elements are stored by
   * reference, not copied.
   */
  public void addToExchangeGoodsList(OrderGoods elem) {
    if (this.exchangeGoodsList == null) {
      this.exchangeGoodsList = new ArrayList<OrderGoods>();
    }
    this.exchangeGoodsList.add(elem);
  }

  public List<OrderGoods> getExchangeGoodsList() {
    return this.exchangeGoodsList;
  }

  public GoodsOperateReq setExchangeGoodsList(List<OrderGoods> exchangeGoodsList) {
    this.exchangeGoodsList = exchangeGoodsList;
    return this;
  }

  public void unsetExchangeGoodsList() {
    this.exchangeGoodsList = null;
  }

  /** Returns true if field exchangeGoodsList is set (has been assigned a value) and false otherwise */
  public boolean isSetExchangeGoodsList() {
    return this.exchangeGoodsList != null;
  }

  public void setExchangeGoodsListIsSet(boolean value) {
    if (!value) {
      this.exchangeGoodsList = null;
    }
  }

  public int getExtraSize() {
    return (this.extra == null) ? 0 : this.extra.size();
  }

  /**
   * Creates the map on first use, so one call is enough to make extra present. An existing key is
   * overwritten, because HashMap.put replaces its value.
   */
  public void putToExtra(String key, String val) {
    if (this.extra == null) {
      this.extra = new HashMap<String,String>();
    }
    this.extra.put(key, val);
  }

  /**
   * Returns the live map, so a caller's edits change what gets serialized.
   */
  public Map<String,String> getExtra() {
    return this.extra;
  }

  public GoodsOperateReq setExtra(Map<String,String> extra) {
    this.extra = extra;
    return this;
  }

  public void unsetExtra() {
    this.extra = null;
  }

  /** Returns true if field extra is set (has been assigned a value) and false otherwise */
  public boolean isSetExtra() {
    return this.extra != null;
  }

  public void setExtraIsSet(boolean value) {
    if (!value) {
      this.extra = null;
    }
  }

  public int getModifyPriceGoodsSize() {
    return (this.modifyPriceGoods == null) ? 0 : this.modifyPriceGoods.size();
  }

  public java.util.Iterator<GoodsPriceModifyTO> getModifyPriceGoodsIterator() {
    return (this.modifyPriceGoods == null) ? null : this.modifyPriceGoods.iterator();
  }

  /**
   * Creates the list on first use; this and the name and weight variants below follow the same add
   * pattern.
   */
  public void addToModifyPriceGoods(GoodsPriceModifyTO elem) {
    if (this.modifyPriceGoods == null) {
      this.modifyPriceGoods = new ArrayList<GoodsPriceModifyTO>();
    }
    this.modifyPriceGoods.add(elem);
  }

  public List<GoodsPriceModifyTO> getModifyPriceGoods() {
    return this.modifyPriceGoods;
  }

  public GoodsOperateReq setModifyPriceGoods(List<GoodsPriceModifyTO> modifyPriceGoods) {
    this.modifyPriceGoods = modifyPriceGoods;
    return this;
  }

  public void unsetModifyPriceGoods() {
    this.modifyPriceGoods = null;
  }

  /** Returns true if field modifyPriceGoods is set (has been assigned a value) and false otherwise */
  public boolean isSetModifyPriceGoods() {
    return this.modifyPriceGoods != null;
  }

  public void setModifyPriceGoodsIsSet(boolean value) {
    if (!value) {
      this.modifyPriceGoods = null;
    }
  }

  public int getModifyNameGoodsSize() {
    return (this.modifyNameGoods == null) ? 0 : this.modifyNameGoods.size();
  }

  public java.util.Iterator<GoodsNameModifyTO> getModifyNameGoodsIterator() {
    return (this.modifyNameGoods == null) ? null : this.modifyNameGoods.iterator();
  }

  public void addToModifyNameGoods(GoodsNameModifyTO elem) {
    if (this.modifyNameGoods == null) {
      this.modifyNameGoods = new ArrayList<GoodsNameModifyTO>();
    }
    this.modifyNameGoods.add(elem);
  }

  public List<GoodsNameModifyTO> getModifyNameGoods() {
    return this.modifyNameGoods;
  }

  public GoodsOperateReq setModifyNameGoods(List<GoodsNameModifyTO> modifyNameGoods) {
    this.modifyNameGoods = modifyNameGoods;
    return this;
  }

  public void unsetModifyNameGoods() {
    this.modifyNameGoods = null;
  }

  /** Returns true if field modifyNameGoods is set (has been assigned a value) and false otherwise */
  public boolean isSetModifyNameGoods() {
    return this.modifyNameGoods != null;
  }

  public void setModifyNameGoodsIsSet(boolean value) {
    if (!value) {
      this.modifyNameGoods = null;
    }
  }

  public int getModifyWeightGoodsSize() {
    return (this.modifyWeightGoods == null) ? 0 : this.modifyWeightGoods.size();
  }

  public java.util.Iterator<GoodsWeightModifyTO> getModifyWeightGoodsIterator() {
    return (this.modifyWeightGoods == null) ? null : this.modifyWeightGoods.iterator();
  }

  public void addToModifyWeightGoods(GoodsWeightModifyTO elem) {
    if (this.modifyWeightGoods == null) {
      this.modifyWeightGoods = new ArrayList<GoodsWeightModifyTO>();
    }
    this.modifyWeightGoods.add(elem);
  }

  public List<GoodsWeightModifyTO> getModifyWeightGoods() {
    return this.modifyWeightGoods;
  }

  public GoodsOperateReq setModifyWeightGoods(List<GoodsWeightModifyTO> modifyWeightGoods) {
    this.modifyWeightGoods = modifyWeightGoods;
    return this;
  }

  public void unsetModifyWeightGoods() {
    this.modifyWeightGoods = null;
  }

  /** Returns true if field modifyWeightGoods is set (has been assigned a value) and false otherwise */
  public boolean isSetModifyWeightGoods() {
    return this.modifyWeightGoods != null;
  }

  public void setModifyWeightGoodsIsSet(boolean value) {
    if (!value) {
      this.modifyWeightGoods = null;
    }
  }

  public int getAllowOversold() {
    return this.allowOversold;
  }

  /**
   * Raises bit 6. Until this runs, getAllowOversold returns 0, which is neither documented code.
   */
  public GoodsOperateReq setAllowOversold(int allowOversold) {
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

  public boolean isPrintOrderKitchen() {
    return this.printOrderKitchen;
  }

  /**
   * Raises bit 7, so the value is then included in toString, equals and both wire formats.
   */
  public GoodsOperateReq setPrintOrderKitchen(boolean printOrderKitchen) {
    this.printOrderKitchen = printOrderKitchen;
    setPrintOrderKitchenIsSet(true);
    return this;
  }

  public void unsetPrintOrderKitchen() {
    __isset_bit_vector.clear(__PRINTORDERKITCHEN_ISSET_ID);
  }

  /** Returns true if field printOrderKitchen is set (has been assigned a value) and false otherwise */
  public boolean isSetPrintOrderKitchen() {
    return __isset_bit_vector.get(__PRINTORDERKITCHEN_ISSET_ID);
  }

  public void setPrintOrderKitchenIsSet(boolean value) {
    __isset_bit_vector.set(__PRINTORDERKITCHEN_ISSET_ID, value);
  }

  public String getParentGoodsUnionGroupId() {
    return this.parentGoodsUnionGroupId;
  }

  /**
   * Like the other string setters, null means unset.
   */
  public GoodsOperateReq setParentGoodsUnionGroupId(String parentGoodsUnionGroupId) {
    this.parentGoodsUnionGroupId = parentGoodsUnionGroupId;
    return this;
  }

  public void unsetParentGoodsUnionGroupId() {
    this.parentGoodsUnionGroupId = null;
  }

  /** Returns true if field parentGoodsUnionGroupId is set (has been assigned a value) and false otherwise */
  public boolean isSetParentGoodsUnionGroupId() {
    return this.parentGoodsUnionGroupId != null;
  }

  public void setParentGoodsUnionGroupIdIsSet(boolean value) {
    if (!value) {
      this.parentGoodsUnionGroupId = null;
    }
  }

  /**
   * Generic setter used by reflective callers. A null value calls the matching unsetter, and
   * anything else is cast to the field's type, so a value of the wrong type throws
   * ClassCastException. For primitive fields the cast to Integer or Boolean is then unboxed.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case ORDER_ID:
      if (value == null) {
        unsetOrderId();
      } else {
        setOrderId((String)value);
      }
      break;

    case ORDER_VERSION:
      if (value == null) {
        unsetOrderVersion();
      } else {
        // The Integer cast is unboxed before setOrderVersion runs, so it also raises the presence
        // bit. For example, setFieldValue(ORDER_VERSION, 3) stores 3 and sets bit 0.
        setOrderVersion((Integer)value);
      }
      break;

    case DISH_LIST:
      if (value == null) {
        unsetDishList();
      } else {
        // Unchecked cast: only the List type is checked at runtime, so a list holding other
        // element types gets in and fails later, when an element is read.
        setDishList((List<GoodsOperateTO>)value);
      }
      break;

    case REASON:
      if (value == null) {
        unsetReason();
      } else {
        setReason((String)value);
      }
      break;

    case BREAKAGE_TYPE:
      if (value == null) {
        unsetBreakageType();
      } else {
        setBreakageType((Integer)value);
      }
      break;

    case PRINT_RECEIPT:
      if (value == null) {
        unsetPrintReceipt();
      } else {
        setPrintReceipt((Boolean)value);
      }
      break;

    case PRINT_RECEIPT_NEW:
      if (value == null) {
        unsetPrintReceiptNew();
      } else {
        setPrintReceiptNew((Integer)value);
      }
      break;

    case BATCH_OPERATE_TYPE:
      if (value == null) {
        unsetBatchOperateType();
      } else {
        setBatchOperateType((Integer)value);
      }
      break;

    case REFUND_DISCOUNT_DISH:
      if (value == null) {
        unsetRefundDiscountDish();
      } else {
        setRefundDiscountDish((Integer)value);
      }
      break;

    case EXCHANGE_GOODS_LIST:
      if (value == null) {
        unsetExchangeGoodsList();
      } else {
        setExchangeGoodsList((List<OrderGoods>)value);
      }
      break;

    case EXTRA:
      if (value == null) {
        unsetExtra();
      } else {
        setExtra((Map<String,String>)value);
      }
      break;

    case MODIFY_PRICE_GOODS:
      if (value == null) {
        unsetModifyPriceGoods();
      } else {
        setModifyPriceGoods((List<GoodsPriceModifyTO>)value);
      }
      break;

    case MODIFY_NAME_GOODS:
      if (value == null) {
        unsetModifyNameGoods();
      } else {
        setModifyNameGoods((List<GoodsNameModifyTO>)value);
      }
      break;

    case MODIFY_WEIGHT_GOODS:
      if (value == null) {
        unsetModifyWeightGoods();
      } else {
        setModifyWeightGoods((List<GoodsWeightModifyTO>)value);
      }
      break;

    case ALLOW_OVERSOLD:
      if (value == null) {
        unsetAllowOversold();
      } else {
        setAllowOversold((Integer)value);
      }
      break;

    case PRINT_ORDER_KITCHEN:
      if (value == null) {
        unsetPrintOrderKitchen();
      } else {
        setPrintOrderKitchen((Boolean)value);
      }
      break;

    case PARENT_GOODS_UNION_GROUP_ID:
      if (value == null) {
        unsetParentGoodsUnionGroupId();
      } else {
        setParentGoodsUnionGroupId((String)value);
      }
      break;

    }
  }

  /**
   * Returns object fields as stored, so null when unset. Primitives are boxed from their current
   * value whether or not their bit is set, so an unset breakageType comes back as 0.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case ORDER_ID:
      return getOrderId();

    case ORDER_VERSION:
      return Integer.valueOf(getOrderVersion());

    case DISH_LIST:
      return getDishList();

    case REASON:
      return getReason();

    case BREAKAGE_TYPE:
      return Integer.valueOf(getBreakageType());

    case PRINT_RECEIPT:
      return Boolean.valueOf(isPrintReceipt());

    case PRINT_RECEIPT_NEW:
      return Integer.valueOf(getPrintReceiptNew());

    case BATCH_OPERATE_TYPE:
      return Integer.valueOf(getBatchOperateType());

    case REFUND_DISCOUNT_DISH:
      return Integer.valueOf(getRefundDiscountDish());

    case EXCHANGE_GOODS_LIST:
      return getExchangeGoodsList();

    case EXTRA:
      return getExtra();

    case MODIFY_PRICE_GOODS:
      return getModifyPriceGoods();

    case MODIFY_NAME_GOODS:
      return getModifyNameGoods();

    case MODIFY_WEIGHT_GOODS:
      return getModifyWeightGoods();

    case ALLOW_OVERSOLD:
      return Integer.valueOf(getAllowOversold());

    case PRINT_ORDER_KITCHEN:
      return Boolean.valueOf(isPrintOrderKitchen());

    case PARENT_GOODS_UNION_GROUP_ID:
      return getParentGoodsUnionGroupId();

    }
    // Reached only if the switch misses a constant. A null field throws NullPointerException at
    // the switch instead, because Java cannot switch on a null enum.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Unlike getFieldValue, a null field is rejected up front with IllegalArgumentException.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case ORDER_ID:
      return isSetOrderId();
    case ORDER_VERSION:
      return isSetOrderVersion();
    case DISH_LIST:
      return isSetDishList();
    case REASON:
      return isSetReason();
    case BREAKAGE_TYPE:
      return isSetBreakageType();
    case PRINT_RECEIPT:
      return isSetPrintReceipt();
    case PRINT_RECEIPT_NEW:
      return isSetPrintReceiptNew();
    case BATCH_OPERATE_TYPE:
      return isSetBatchOperateType();
    case REFUND_DISCOUNT_DISH:
      return isSetRefundDiscountDish();
    case EXCHANGE_GOODS_LIST:
      return isSetExchangeGoodsList();
    case EXTRA:
      return isSetExtra();
    case MODIFY_PRICE_GOODS:
      return isSetModifyPriceGoods();
    case MODIFY_NAME_GOODS:
      return isSetModifyNameGoods();
    case MODIFY_WEIGHT_GOODS:
      return isSetModifyWeightGoods();
    case ALLOW_OVERSOLD:
      return isSetAllowOversold();
    case PRINT_ORDER_KITCHEN:
      return isSetPrintOrderKitchen();
    case PARENT_GOODS_UNION_GROUP_ID:
      return isSetParentGoodsUnionGroupId();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Sends GoodsOperateReq arguments to the typed overload and returns false for null or any
    // other type.
    if (that == null)
      return false;
    if (that instanceof GoodsOperateReq)
      return this.equals((GoodsOperateReq)that);
    return false;
  }

  /**
   * Compares fields in id order and stops at the first mismatch. For each field, a difference in
   * presence means not equal, and values are compared only when both sides have the field.
   */
  public boolean equals(GoodsOperateReq that) {
    if (that == null)
      return false;

    // The "true &&" prefix has no effect; presence here is exactly isSetOrderId, which means
    // non-null.
    boolean this_present_orderId = true && this.isSetOrderId();
    boolean that_present_orderId = true && that.isSetOrderId();
    if (this_present_orderId || that_present_orderId) {
      if (!(this_present_orderId && that_present_orderId))
        return false;
      if (!this.orderId.equals(that.orderId))
        return false;
    }

    // orderVersion is treated as always present, so its stored ints are compared whatever the bit
    // says. Two objects that differ only in whether bit 0 is set still compare equal here.
    boolean this_present_orderVersion = true;
    boolean that_present_orderVersion = true;
    if (this_present_orderVersion || that_present_orderVersion) {
      if (!(this_present_orderVersion && that_present_orderVersion))
        return false;
      if (this.orderVersion != that.orderVersion)
        return false;
    }

    boolean this_present_dishList = true && this.isSetDishList();
    boolean that_present_dishList = true && that.isSetDishList();
    if (this_present_dishList || that_present_dishList) {
      if (!(this_present_dishList && that_present_dishList))
        return false;
      // List equality relies on each GoodsOperateTO's equals, element by element and in order, so
      // the same items in a different order are not equal.
      if (!this.dishList.equals(that.dishList))
        return false;
    }

    boolean this_present_reason = true && this.isSetReason();
    boolean that_present_reason = true && that.isSetReason();
    if (this_present_reason || that_present_reason) {
      if (!(this_present_reason && that_present_reason))
        return false;
      if (!this.reason.equals(that.reason))
        return false;
    }

    // An optional primitive must have the same presence on both sides, and its value matters only
    // when both are set. For example, one object with breakageType unset but holding 5 and another
    // unset holding 0 are equal here.
    boolean this_present_breakageType = true && this.isSetBreakageType();
    boolean that_present_breakageType = true && that.isSetBreakageType();
    if (this_present_breakageType || that_present_breakageType) {
      if (!(this_present_breakageType && that_present_breakageType))
        return false;
      if (this.breakageType != that.breakageType)
        return false;
    }

    boolean this_present_printReceipt = true && this.isSetPrintReceipt();
    boolean that_present_printReceipt = true && that.isSetPrintReceipt();
    if (this_present_printReceipt || that_present_printReceipt) {
      if (!(this_present_printReceipt && that_present_printReceipt))
        return false;
      if (this.printReceipt != that.printReceipt)
        return false;
    }

    boolean this_present_printReceiptNew = true && this.isSetPrintReceiptNew();
    boolean that_present_printReceiptNew = true && that.isSetPrintReceiptNew();
    if (this_present_printReceiptNew || that_present_printReceiptNew) {
      if (!(this_present_printReceiptNew && that_present_printReceiptNew))
        return false;
      if (this.printReceiptNew != that.printReceiptNew)
        return false;
    }

    boolean this_present_batchOperateType = true && this.isSetBatchOperateType();
    boolean that_present_batchOperateType = true && that.isSetBatchOperateType();
    if (this_present_batchOperateType || that_present_batchOperateType) {
      if (!(this_present_batchOperateType && that_present_batchOperateType))
        return false;
      if (this.batchOperateType != that.batchOperateType)
        return false;
    }

    boolean this_present_refundDiscountDish = true && this.isSetRefundDiscountDish();
    boolean that_present_refundDiscountDish = true && that.isSetRefundDiscountDish();
    if (this_present_refundDiscountDish || that_present_refundDiscountDish) {
      if (!(this_present_refundDiscountDish && that_present_refundDiscountDish))
        return false;
      if (this.refundDiscountDish != that.refundDiscountDish)
        return false;
    }

    boolean this_present_exchangeGoodsList = true && this.isSetExchangeGoodsList();
    boolean that_present_exchangeGoodsList = true && that.isSetExchangeGoodsList();
    if (this_present_exchangeGoodsList || that_present_exchangeGoodsList) {
      if (!(this_present_exchangeGoodsList && that_present_exchangeGoodsList))
        return false;
      if (!this.exchangeGoodsList.equals(that.exchangeGoodsList))
        return false;
    }

    boolean this_present_extra = true && this.isSetExtra();
    boolean that_present_extra = true && that.isSetExtra();
    if (this_present_extra || that_present_extra) {
      if (!(this_present_extra && that_present_extra))
        return false;
      // HashMap equality compares the entries and ignores insertion order.
      if (!this.extra.equals(that.extra))
        return false;
    }

    boolean this_present_modifyPriceGoods = true && this.isSetModifyPriceGoods();
    boolean that_present_modifyPriceGoods = true && that.isSetModifyPriceGoods();
    if (this_present_modifyPriceGoods || that_present_modifyPriceGoods) {
      if (!(this_present_modifyPriceGoods && that_present_modifyPriceGoods))
        return false;
      if (!this.modifyPriceGoods.equals(that.modifyPriceGoods))
        return false;
    }

    boolean this_present_modifyNameGoods = true && this.isSetModifyNameGoods();
    boolean that_present_modifyNameGoods = true && that.isSetModifyNameGoods();
    if (this_present_modifyNameGoods || that_present_modifyNameGoods) {
      if (!(this_present_modifyNameGoods && that_present_modifyNameGoods))
        return false;
      if (!this.modifyNameGoods.equals(that.modifyNameGoods))
        return false;
    }

    boolean this_present_modifyWeightGoods = true && this.isSetModifyWeightGoods();
    boolean that_present_modifyWeightGoods = true && that.isSetModifyWeightGoods();
    if (this_present_modifyWeightGoods || that_present_modifyWeightGoods) {
      if (!(this_present_modifyWeightGoods && that_present_modifyWeightGoods))
        return false;
      if (!this.modifyWeightGoods.equals(that.modifyWeightGoods))
        return false;
    }

    boolean this_present_allowOversold = true && this.isSetAllowOversold();
    boolean that_present_allowOversold = true && that.isSetAllowOversold();
    if (this_present_allowOversold || that_present_allowOversold) {
      if (!(this_present_allowOversold && that_present_allowOversold))
        return false;
      if (this.allowOversold != that.allowOversold)
        return false;
    }

    boolean this_present_printOrderKitchen = true && this.isSetPrintOrderKitchen();
    boolean that_present_printOrderKitchen = true && that.isSetPrintOrderKitchen();
    if (this_present_printOrderKitchen || that_present_printOrderKitchen) {
      if (!(this_present_printOrderKitchen && that_present_printOrderKitchen))
        return false;
      if (this.printOrderKitchen != that.printOrderKitchen)
        return false;
    }

    boolean this_present_parentGoodsUnionGroupId = true && this.isSetParentGoodsUnionGroupId();
    boolean that_present_parentGoodsUnionGroupId = true && that.isSetParentGoodsUnionGroupId();
    if (this_present_parentGoodsUnionGroupId || that_present_parentGoodsUnionGroupId) {
      if (!(this_present_parentGoodsUnionGroupId && that_present_parentGoodsUnionGroupId))
        return false;
      if (!this.parentGoodsUnionGroupId.equals(that.parentGoodsUnionGroupId))
        return false;
    }

    // Reached only when every field agrees on presence and, where both sides have it, on value.
    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  /**
   * Orders by field id, earliest first. At each field it compares presence, then the value when
   * both have it, and the first difference decides.
   */
  public int compareTo(GoodsOperateReq other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    GoodsOperateReq typedOther = (GoodsOperateReq)other;

    // Boolean ordering puts false before true, so the object that lacks a field sorts first. For
    // example, orderId unset against "x" gives a negative result, whatever the later fields hold.
    lastComparison = Boolean.valueOf(isSetOrderId()).compareTo(typedOther.isSetOrderId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOrderId()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.orderId, typedOther.orderId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Unlike equals, the presence bit of orderVersion counts here, so two objects that equals
    // calls equal can still compare as non-zero.
    lastComparison = Boolean.valueOf(isSetOrderVersion()).compareTo(typedOther.isSetOrderVersion());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOrderVersion()) {
      // TBaseHelper compares the ints numerically, so version 2 sorts before version 10.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.orderVersion, typedOther.orderVersion);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDishList()).compareTo(typedOther.isSetDishList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDishList()) {
      // Lists and maps are compared by TBaseHelper, using element comparisons that come from the
      // nested types.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.dishList, typedOther.dishList);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetReason()).compareTo(typedOther.isSetReason());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetReason()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.reason, typedOther.reason);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetBreakageType()).compareTo(typedOther.isSetBreakageType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBreakageType()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.breakageType, typedOther.breakageType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPrintReceipt()).compareTo(typedOther.isSetPrintReceipt());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPrintReceipt()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.printReceipt, typedOther.printReceipt);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPrintReceiptNew()).compareTo(typedOther.isSetPrintReceiptNew());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPrintReceiptNew()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.printReceiptNew, typedOther.printReceiptNew);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetBatchOperateType()).compareTo(typedOther.isSetBatchOperateType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBatchOperateType()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.batchOperateType, typedOther.batchOperateType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRefundDiscountDish()).compareTo(typedOther.isSetRefundDiscountDish());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRefundDiscountDish()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.refundDiscountDish, typedOther.refundDiscountDish);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetExchangeGoodsList()).compareTo(typedOther.isSetExchangeGoodsList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetExchangeGoodsList()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.exchangeGoodsList, typedOther.exchangeGoodsList);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetExtra()).compareTo(typedOther.isSetExtra());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetExtra()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.extra, typedOther.extra);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetModifyPriceGoods()).compareTo(typedOther.isSetModifyPriceGoods());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetModifyPriceGoods()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.modifyPriceGoods, typedOther.modifyPriceGoods);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetModifyNameGoods()).compareTo(typedOther.isSetModifyNameGoods());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetModifyNameGoods()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.modifyNameGoods, typedOther.modifyNameGoods);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetModifyWeightGoods()).compareTo(typedOther.isSetModifyWeightGoods());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetModifyWeightGoods()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.modifyWeightGoods, typedOther.modifyWeightGoods);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAllowOversold()).compareTo(typedOther.isSetAllowOversold());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAllowOversold()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.allowOversold, typedOther.allowOversold);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPrintOrderKitchen()).compareTo(typedOther.isSetPrintOrderKitchen());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPrintOrderKitchen()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.printOrderKitchen, typedOther.printOrderKitchen);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetParentGoodsUnionGroupId()).compareTo(typedOther.isSetParentGoodsUnionGroupId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetParentGoodsUnionGroupId()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.parentGoodsUnionGroupId, typedOther.parentGoodsUnionGroupId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Zero only when every field has matched in both presence and value.
    return 0;
  }

  /**
   * Delegates to the enum lookup, so an unknown id returns null.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * Fills this object from the protocol with whichever scheme the protocol reports. Fields missing
   * from the input keep their current values and flags, because nothing is cleared first.
   */
  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  /**
   * Serializes with the scheme the protocol reports, standard or tuple. The choice changes both
   * the byte layout and which unset fields get written.
   */
  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Always prints orderId, orderVersion, dishList and exchangeGoodsList, with null shown
    // literally. The optional fields appear only when set.
    StringBuilder sb = new StringBuilder("GoodsOperateReq(");
    boolean first = true;

    sb.append("orderId:");
    if (this.orderId == null) {
      sb.append("null");
    } else {
      sb.append(this.orderId);
    }
    // From here on first is false, so every later entry, printed or not, is preceded by ", ".
    first = false;
    if (!first) sb.append(", ");
    sb.append("orderVersion:");
    sb.append(this.orderVersion);
    first = false;
    if (!first) sb.append(", ");
    sb.append("dishList:");
    if (this.dishList == null) {
      sb.append("null");
    } else {
      sb.append(this.dishList);
    }
    first = false;
    // Because presence and non-nullness are the same test for reason, the inner null branch never
    // prints; the same holds for the other optional object fields below.
    if (isSetReason()) {
      if (!first) sb.append(", ");
      sb.append("reason:");
      if (this.reason == null) {
        sb.append("null");
      } else {
        sb.append(this.reason);
      }
      first = false;
    }
    if (isSetBreakageType()) {
      if (!first) sb.append(", ");
      sb.append("breakageType:");
      sb.append(this.breakageType);
      first = false;
    }
    if (isSetPrintReceipt()) {
      if (!first) sb.append(", ");
      sb.append("printReceipt:");
      sb.append(this.printReceipt);
      first = false;
    }
    if (isSetPrintReceiptNew()) {
      if (!first) sb.append(", ");
      sb.append("printReceiptNew:");
      sb.append(this.printReceiptNew);
      first = false;
    }
    if (isSetBatchOperateType()) {
      if (!first) sb.append(", ");
      sb.append("batchOperateType:");
      sb.append(this.batchOperateType);
      first = false;
    }
    if (isSetRefundDiscountDish()) {
      if (!first) sb.append(", ");
      sb.append("refundDiscountDish:");
      sb.append(this.refundDiscountDish);
      first = false;
    }
    // exchangeGoodsList is a DEFAULT field, so it is printed even when null, with no presence
    // check.
    if (!first) sb.append(", ");
    sb.append("exchangeGoodsList:");
    if (this.exchangeGoodsList == null) {
      sb.append("null");
    } else {
      sb.append(this.exchangeGoodsList);
    }
    first = false;
    if (isSetExtra()) {
      if (!first) sb.append(", ");
      sb.append("extra:");
      if (this.extra == null) {
        sb.append("null");
      } else {
        sb.append(this.extra);
      }
      first = false;
    }
    if (isSetModifyPriceGoods()) {
      if (!first) sb.append(", ");
      sb.append("modifyPriceGoods:");
      if (this.modifyPriceGoods == null) {
        sb.append("null");
      } else {
        sb.append(this.modifyPriceGoods);
      }
      first = false;
    }
    if (isSetModifyNameGoods()) {
      if (!first) sb.append(", ");
      sb.append("modifyNameGoods:");
      if (this.modifyNameGoods == null) {
        sb.append("null");
      } else {
        sb.append(this.modifyNameGoods);
      }
      first = false;
    }
    if (isSetModifyWeightGoods()) {
      if (!first) sb.append(", ");
      sb.append("modifyWeightGoods:");
      if (this.modifyWeightGoods == null) {
        sb.append("null");
      } else {
        sb.append(this.modifyWeightGoods);
      }
      first = false;
    }
    if (isSetAllowOversold()) {
      if (!first) sb.append(", ");
      sb.append("allowOversold:");
      sb.append(this.allowOversold);
      first = false;
    }
    if (isSetPrintOrderKitchen()) {
      if (!first) sb.append(", ");
      sb.append("printOrderKitchen:");
      sb.append(this.printOrderKitchen);
      first = false;
    }
    if (isSetParentGoodsUnionGroupId()) {
      if (!first) sb.append(", ");
      sb.append("parentGoodsUnionGroupId:");
      if (this.parentGoodsUnionGroupId == null) {
        sb.append("null");
      } else {
        sb.append(this.parentGoodsUnionGroupId);
      }
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Has no checks, so no field is required; both standard read and standard write call it, and it
   * never throws.
   */
  public void validate() throws org.apache.thrift.TException {
  }

  /**
   * Writes the object through the compact protocol on the Java stream and wraps a TException in
   * IOException. As a compact protocol, it uses the standard scheme.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Reads back with the compact protocol, matching writeObject; a TException becomes an
   * IOException.
   */
  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // Java deserialization does not run field initializers, so the bit vector is recreated here.
      __isset_bit_vector = new BitSet(1);
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Each call returns a new standard scheme object; the scheme keeps no state between calls.
   */
  private static class GoodsOperateReqStandardSchemeFactory implements SchemeFactory {
    public GoodsOperateReqStandardScheme getScheme() {
      return new GoodsOperateReqStandardScheme();
    }
  }

  /**
   * Field-tagged format: each present field is written with its id and type, and fields end with a
   * STOP marker. This lets old and new peers skip ids they do not know.
   */
  private static class GoodsOperateReqStandardScheme extends StandardScheme<GoodsOperateReq> {

    /**
     * Reads field headers until STOP, dispatching on the id. Fields that do not arrive keep
     * whatever this object already held.
     */
    public void read(TProtocol iprot, GoodsOperateReq struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        // A STOP marker ends the field loop; after that only the struct end and validation follow.
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        // A known id with an unexpected type tag is skipped instead of failing. For example,
        // orderId arriving as I32 leaves orderId unchanged.
        switch (schemeField.id) {
          case 1: // ORDER_ID
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.orderId = iprot.readString();
              // For object fields, calling setXIsSet(true) does nothing, because presence is the
              // non-null value just assigned.
              struct.setOrderIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // ORDER_VERSION
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              // For primitives, the value and the presence bit are set together, so a field read
              // from the wire always counts as set.
              struct.orderVersion = iprot.readI32();
              struct.setOrderVersionIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // DISH_LIST
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                // The list header supplies the element count used both as the initial capacity and
                // as the loop bound. Each element is a new GoodsOperateTO that reads itself from
                // the same stream.
                TList list = iprot.readListBegin();
                struct.dishList = new ArrayList<GoodsOperateTO>(list.size);
                GoodsOperateTO elem;
                for (int i = 0; i < list.size; ++i)
                {
                  elem = new GoodsOperateTO();
                  elem.read(iprot);
                  struct.dishList.add(elem);
                }
                // readListEnd keeps the protocol's nesting in step before the next field header is
                // read.
                iprot.readListEnd();
              }
              struct.setDishListIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // REASON
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.reason = iprot.readString();
              struct.setReasonIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // BREAKAGE_TYPE
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.breakageType = iprot.readI32();
              struct.setBreakageTypeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // PRINT_RECEIPT
            if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
              struct.printReceipt = iprot.readBool();
              struct.setPrintReceiptIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // PRINT_RECEIPT_NEW
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.printReceiptNew = iprot.readI32();
              struct.setPrintReceiptNewIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 8: // BATCH_OPERATE_TYPE
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.batchOperateType = iprot.readI32();
              struct.setBatchOperateTypeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 9: // REFUND_DISCOUNT_DISH
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.refundDiscountDish = iprot.readI32();
              struct.setRefundDiscountDishIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 10: // EXCHANGE_GOODS_LIST
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                TList list = iprot.readListBegin();
                struct.exchangeGoodsList = new ArrayList<OrderGoods>(list.size);
                OrderGoods elem;
                for (int i = 0; i < list.size; ++i)
                {
                  elem = new OrderGoods();
                  elem.read(iprot);
                  struct.exchangeGoodsList.add(elem);
                }
                iprot.readListEnd();
              }
              struct.setExchangeGoodsListIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 11: // EXTRA
            if (schemeField.type == org.apache.thrift.protocol.TType.MAP) {
              {
                TMap map = iprot.readMapBegin();
                // The capacity is twice the entry count; for example, 4 entries start a HashMap of
                // capacity 8, which stays under the default load factor without resizing.
                struct.extra = new HashMap<String,String>(2*map.size);
                String key;
                String val;
                for (int i = 0; i < map.size; ++i)
                {
                  // Key and value alternate on the wire, key first, for each entry.
                  key = iprot.readString();
                  val = iprot.readString();
                  struct.extra.put(key, val);
                }
                iprot.readMapEnd();
              }
              struct.setExtraIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 12: // MODIFY_PRICE_GOODS
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                TList list = iprot.readListBegin();
                struct.modifyPriceGoods = new ArrayList<GoodsPriceModifyTO>(list.size);
                GoodsPriceModifyTO elem;
                for (int i = 0; i < list.size; ++i)
                {
                  elem = new GoodsPriceModifyTO();
                  elem.read(iprot);
                  struct.modifyPriceGoods.add(elem);
                }
                iprot.readListEnd();
              }
              struct.setModifyPriceGoodsIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 13: // MODIFY_NAME_GOODS
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                TList list = iprot.readListBegin();
                struct.modifyNameGoods = new ArrayList<GoodsNameModifyTO>(list.size);
                GoodsNameModifyTO elem;
                for (int i = 0; i < list.size; ++i)
                {
                  elem = new GoodsNameModifyTO();
                  elem.read(iprot);
                  struct.modifyNameGoods.add(elem);
                }
                iprot.readListEnd();
              }
              struct.setModifyNameGoodsIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 14: // MODIFY_WEIGHT_GOODS
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                TList list = iprot.readListBegin();
                struct.modifyWeightGoods = new ArrayList<GoodsWeightModifyTO>(list.size);
                GoodsWeightModifyTO elem;
                for (int i = 0; i < list.size; ++i)
                {
                  elem = new GoodsWeightModifyTO();
                  elem.read(iprot);
                  struct.modifyWeightGoods.add(elem);
                }
                iprot.readListEnd();
              }
              struct.setModifyWeightGoodsIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 15: // ALLOW_OVERSOLD
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.allowOversold = iprot.readI32();
              struct.setAllowOversoldIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 16: // PRINT_ORDER_KITCHEN
            if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
              struct.printOrderKitchen = iprot.readBool();
              struct.setPrintOrderKitchenIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 17: // PARENT_GOODS_UNION_GROUP_ID
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.parentGoodsUnionGroupId = iprot.readString();
              struct.setParentGoodsUnionGroupIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          // Unknown ids are skipped by type, so a newer peer can add fields without breaking this
          // reader.
          default:
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        // Closes each field, whether it was read or skipped, so the protocol stays in step.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // Runs after the whole struct is read; since validate is empty this never rejects input.
      struct.validate();
    }

    /**
     * Validates first, then writes fields in id order. DEFAULT fields are written when non-null
     * (orderVersion always), and optional fields only when set.
     */
    public void write(TProtocol oprot, GoodsOperateReq struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // A null orderId is left out entirely, not written as empty, so the reader leaves its own
      // orderId unchanged.
      if (struct.orderId != null) {
        oprot.writeFieldBegin(ORDER_ID_FIELD_DESC);
        oprot.writeString(struct.orderId);
        oprot.writeFieldEnd();
      }
      // orderVersion is written without checking bit 0, so an unset version goes out as its stored
      // int, which is 0 on a fresh object.
      oprot.writeFieldBegin(ORDER_VERSION_FIELD_DESC);
      oprot.writeI32(struct.orderVersion);
      oprot.writeFieldEnd();
      if (struct.dishList != null) {
        oprot.writeFieldBegin(DISH_LIST_FIELD_DESC);
        {
          // The list header records element type STRUCT and the size, which the reader uses to
          // size and loop.
          oprot.writeListBegin(new TList(org.apache.thrift.protocol.TType.STRUCT, struct.dishList.size()));
          for (GoodsOperateTO elem : struct.dishList)
          {
            elem.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      // The outer null check and the inner isSet check test the same thing for this field;
      // together they mean it is written only when non-null.
      if (struct.reason != null) {
        if (struct.isSetReason()) {
          oprot.writeFieldBegin(REASON_FIELD_DESC);
          oprot.writeString(struct.reason);
          oprot.writeFieldEnd();
        }
      }
      // Optional primitives are written only when their bit is set, so an unset breakageType never
      // reaches the wire.
      if (struct.isSetBreakageType()) {
        oprot.writeFieldBegin(BREAKAGE_TYPE_FIELD_DESC);
        oprot.writeI32(struct.breakageType);
        oprot.writeFieldEnd();
      }
      if (struct.isSetPrintReceipt()) {
        oprot.writeFieldBegin(PRINT_RECEIPT_FIELD_DESC);
        oprot.writeBool(struct.printReceipt);
        oprot.writeFieldEnd();
      }
      if (struct.isSetPrintReceiptNew()) {
        oprot.writeFieldBegin(PRINT_RECEIPT_NEW_FIELD_DESC);
        oprot.writeI32(struct.printReceiptNew);
        oprot.writeFieldEnd();
      }
      if (struct.isSetBatchOperateType()) {
        oprot.writeFieldBegin(BATCH_OPERATE_TYPE_FIELD_DESC);
        oprot.writeI32(struct.batchOperateType);
        oprot.writeFieldEnd();
      }
      if (struct.isSetRefundDiscountDish()) {
        oprot.writeFieldBegin(REFUND_DISCOUNT_DISH_FIELD_DESC);
        oprot.writeI32(struct.refundDiscountDish);
        oprot.writeFieldEnd();
      }
      if (struct.exchangeGoodsList != null) {
        oprot.writeFieldBegin(EXCHANGE_GOODS_LIST_FIELD_DESC);
        {
          oprot.writeListBegin(new TList(org.apache.thrift.protocol.TType.STRUCT, struct.exchangeGoodsList.size()));
          for (OrderGoods elem : struct.exchangeGoodsList)
          {
            elem.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      if (struct.extra != null) {
        if (struct.isSetExtra()) {
          oprot.writeFieldBegin(EXTRA_FIELD_DESC);
          {
            // The map header carries the key and value types and the entry count, followed by
            // key-value string pairs in the map's iteration order.
            oprot.writeMapBegin(new TMap(org.apache.thrift.protocol.TType.STRING, org.apache.thrift.protocol.TType.STRING, struct.extra.size()));
            for (Map.Entry<String, String> entry : struct.extra.entrySet())
            {
              oprot.writeString(entry.getKey());
              oprot.writeString(entry.getValue());
            }
            oprot.writeMapEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.modifyPriceGoods != null) {
        if (struct.isSetModifyPriceGoods()) {
          oprot.writeFieldBegin(MODIFY_PRICE_GOODS_FIELD_DESC);
          {
            oprot.writeListBegin(new TList(org.apache.thrift.protocol.TType.STRUCT, struct.modifyPriceGoods.size()));
            for (GoodsPriceModifyTO elem : struct.modifyPriceGoods)
            {
              elem.write(oprot);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.modifyNameGoods != null) {
        if (struct.isSetModifyNameGoods()) {
          oprot.writeFieldBegin(MODIFY_NAME_GOODS_FIELD_DESC);
          {
            oprot.writeListBegin(new TList(org.apache.thrift.protocol.TType.STRUCT, struct.modifyNameGoods.size()));
            for (GoodsNameModifyTO elem : struct.modifyNameGoods)
            {
              elem.write(oprot);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.modifyWeightGoods != null) {
        if (struct.isSetModifyWeightGoods()) {
          oprot.writeFieldBegin(MODIFY_WEIGHT_GOODS_FIELD_DESC);
          {
            oprot.writeListBegin(new TList(org.apache.thrift.protocol.TType.STRUCT, struct.modifyWeightGoods.size()));
            for (GoodsWeightModifyTO elem : struct.modifyWeightGoods)
            {
              elem.write(oprot);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.isSetAllowOversold()) {
        oprot.writeFieldBegin(ALLOW_OVERSOLD_FIELD_DESC);
        oprot.writeI32(struct.allowOversold);
        oprot.writeFieldEnd();
      }
      if (struct.isSetPrintOrderKitchen()) {
        oprot.writeFieldBegin(PRINT_ORDER_KITCHEN_FIELD_DESC);
        oprot.writeBool(struct.printOrderKitchen);
        oprot.writeFieldEnd();
      }
      if (struct.parentGoodsUnionGroupId != null) {
        if (struct.isSetParentGoodsUnionGroupId()) {
          oprot.writeFieldBegin(PARENT_GOODS_UNION_GROUP_ID_FIELD_DESC);
          oprot.writeString(struct.parentGoodsUnionGroupId);
          oprot.writeFieldEnd();
        }
      }
      // The STOP marker ends the field loop on the reading side; without it the reader would read
      // past this struct.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  /**
   * Supplies new tuple scheme objects, which the protocol chooses when it reports TupleScheme.
   */
  private static class GoodsOperateReqTupleSchemeFactory implements SchemeFactory {
    public GoodsOperateReqTupleScheme getScheme() {
      return new GoodsOperateReqTupleScheme();
    }
  }

  /**
   * Compact positional format: a presence mask and then values without field headers. Both sides
   * must agree on the field list and its order, because nothing on the wire names the fields.
   */
  private static class GoodsOperateReqTupleScheme extends TupleScheme<GoodsOperateReq> {

    @Override
    public void write(TProtocol prot, GoodsOperateReq struct) throws TException {
      // The tuple scheme needs TTupleProtocol for its bitset calls; any other protocol here fails
      // with ClassCastException.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit i marks the field with id i+1 as present. For example, a request with only orderId and
      // extra set gets bits 0 and 10.
      BitSet optionals = new BitSet();
      if (struct.isSetOrderId()) {
        optionals.set(0);
      }
      // Unlike the standard writer, orderVersion is sent here only when bit 0 is set, so an unset
      // version disappears in tuple form.
      if (struct.isSetOrderVersion()) {
        optionals.set(1);
      }
      if (struct.isSetDishList()) {
        optionals.set(2);
      }
      if (struct.isSetReason()) {
        optionals.set(3);
      }
      if (struct.isSetBreakageType()) {
        optionals.set(4);
      }
      if (struct.isSetPrintReceipt()) {
        optionals.set(5);
      }
      if (struct.isSetPrintReceiptNew()) {
        optionals.set(6);
      }
      if (struct.isSetBatchOperateType()) {
        optionals.set(7);
      }
      if (struct.isSetRefundDiscountDish()) {
        optionals.set(8);
      }
      if (struct.isSetExchangeGoodsList()) {
        optionals.set(9);
      }
      if (struct.isSetExtra()) {
        optionals.set(10);
      }
      if (struct.isSetModifyPriceGoods()) {
        optionals.set(11);
      }
      if (struct.isSetModifyNameGoods()) {
        optionals.set(12);
      }
      if (struct.isSetModifyWeightGoods()) {
        optionals.set(13);
      }
      if (struct.isSetAllowOversold()) {
        optionals.set(14);
      }
      if (struct.isSetPrintOrderKitchen()) {
        optionals.set(15);
      }
      if (struct.isSetParentGoodsUnionGroupId()) {
        optionals.set(16);
      }
      // Writes exactly 17 bits, one per field, enough to cover ids 1 through 17. The reader must
      // ask for the same width.
      oprot.writeBitSet(optionals, 17);
      // Values follow in id order and only for the bits set above; the reader walks the same
      // order, so reordering either side breaks decoding.
      if (struct.isSetOrderId()) {
        oprot.writeString(struct.orderId);
      }
      if (struct.isSetOrderVersion()) {
        oprot.writeI32(struct.orderVersion);
      }
      if (struct.isSetDishList()) {
        {
          // A bare size prefix stands in for a list header; the element type is implied and never
          // written.
          oprot.writeI32(struct.dishList.size());
          for (GoodsOperateTO elem : struct.dishList)
          {
            elem.write(oprot);
          }
        }
      }
      if (struct.isSetReason()) {
        oprot.writeString(struct.reason);
      }
      if (struct.isSetBreakageType()) {
        oprot.writeI32(struct.breakageType);
      }
      if (struct.isSetPrintReceipt()) {
        oprot.writeBool(struct.printReceipt);
      }
      if (struct.isSetPrintReceiptNew()) {
        oprot.writeI32(struct.printReceiptNew);
      }
      if (struct.isSetBatchOperateType()) {
        oprot.writeI32(struct.batchOperateType);
      }
      if (struct.isSetRefundDiscountDish()) {
        oprot.writeI32(struct.refundDiscountDish);
      }
      if (struct.isSetExchangeGoodsList()) {
        {
          oprot.writeI32(struct.exchangeGoodsList.size());
          for (OrderGoods elem : struct.exchangeGoodsList)
          {
            elem.write(oprot);
          }
        }
      }
      if (struct.isSetExtra()) {
        {
          // The map is sent as a count and then key-value pairs, with no type header.
          oprot.writeI32(struct.extra.size());
          for (Map.Entry<String, String> entry : struct.extra.entrySet())
          {
            oprot.writeString(entry.getKey());
            oprot.writeString(entry.getValue());
          }
        }
      }
      if (struct.isSetModifyPriceGoods()) {
        {
          oprot.writeI32(struct.modifyPriceGoods.size());
          for (GoodsPriceModifyTO elem : struct.modifyPriceGoods)
          {
            elem.write(oprot);
          }
        }
      }
      if (struct.isSetModifyNameGoods()) {
        {
          oprot.writeI32(struct.modifyNameGoods.size());
          for (GoodsNameModifyTO elem : struct.modifyNameGoods)
          {
            elem.write(oprot);
          }
        }
      }
      if (struct.isSetModifyWeightGoods()) {
        {
          oprot.writeI32(struct.modifyWeightGoods.size());
          for (GoodsWeightModifyTO elem : struct.modifyWeightGoods)
          {
            elem.write(oprot);
          }
        }
      }
      if (struct.isSetAllowOversold()) {
        oprot.writeI32(struct.allowOversold);
      }
      if (struct.isSetPrintOrderKitchen()) {
        oprot.writeBool(struct.printOrderKitchen);
      }
      if (struct.isSetParentGoodsUnionGroupId()) {
        oprot.writeString(struct.parentGoodsUnionGroupId);
      }
    }

    /**
     * Mirrors the tuple writer: reads the 17-bit mask, then reads a value for each set bit in id
     * order. Fields whose bit is clear keep their current values. Unlike the standard reader, it
     * does not call validate.
     */
    @Override
    public void read(TProtocol prot, GoodsOperateReq struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // The width must match the writer's 17; a different width would misread which fields follow.
      BitSet incoming = iprot.readBitSet(17);
      if (incoming.get(0)) {
        struct.orderId = iprot.readString();
        struct.setOrderIdIsSet(true);
      }
      if (incoming.get(1)) {
        struct.orderVersion = iprot.readI32();
        struct.setOrderVersionIsSet(true);
      }
      if (incoming.get(2)) {
        {
          // Rebuilds a list header locally, with STRUCT as the assumed element type and the size
          // read from the stream, so the same loop shape as the standard reader can be used.
          TList list = new TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
          struct.dishList = new ArrayList<GoodsOperateTO>(list.size);
          GoodsOperateTO elem;
          for (int i = 0; i < list.size; ++i)
          {
            elem = new GoodsOperateTO();
            elem.read(iprot);
            struct.dishList.add(elem);
          }
        }
        struct.setDishListIsSet(true);
      }
      if (incoming.get(3)) {
        struct.reason = iprot.readString();
        struct.setReasonIsSet(true);
      }
      if (incoming.get(4)) {
        struct.breakageType = iprot.readI32();
        struct.setBreakageTypeIsSet(true);
      }
      if (incoming.get(5)) {
        struct.printReceipt = iprot.readBool();
        struct.setPrintReceiptIsSet(true);
      }
      if (incoming.get(6)) {
        struct.printReceiptNew = iprot.readI32();
        struct.setPrintReceiptNewIsSet(true);
      }
      if (incoming.get(7)) {
        struct.batchOperateType = iprot.readI32();
        struct.setBatchOperateTypeIsSet(true);
      }
      if (incoming.get(8)) {
        struct.refundDiscountDish = iprot.readI32();
        struct.setRefundDiscountDishIsSet(true);
      }
      if (incoming.get(9)) {
        {
          TList list = new TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
          struct.exchangeGoodsList = new ArrayList<OrderGoods>(list.size);
          OrderGoods elem;
          for (int i = 0; i < list.size; ++i)
          {
            elem = new OrderGoods();
            elem.read(iprot);
            struct.exchangeGoodsList.add(elem);
          }
        }
        struct.setExchangeGoodsListIsSet(true);
      }
      if (incoming.get(10)) {
        {
          // The key and value types are assumed as STRING and the count comes from the stream;
          // capacity is again twice the count.
          TMap map = new TMap(org.apache.thrift.protocol.TType.STRING, org.apache.thrift.protocol.TType.STRING, iprot.readI32());
          struct.extra = new HashMap<String,String>(2*map.size);
          String key;
          String val;
          for (int i = 0; i < map.size; ++i)
          {
            key = iprot.readString();
            val = iprot.readString();
            struct.extra.put(key, val);
          }
        }
        struct.setExtraIsSet(true);
      }
      if (incoming.get(11)) {
        {
          TList list = new TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
          struct.modifyPriceGoods = new ArrayList<GoodsPriceModifyTO>(list.size);
          GoodsPriceModifyTO elem;
          for (int i = 0; i < list.size; ++i)
          {
            elem = new GoodsPriceModifyTO();
            elem.read(iprot);
            struct.modifyPriceGoods.add(elem);
          }
        }
        struct.setModifyPriceGoodsIsSet(true);
      }
      if (incoming.get(12)) {
        {
          TList list = new TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
          struct.modifyNameGoods = new ArrayList<GoodsNameModifyTO>(list.size);
          GoodsNameModifyTO elem;
          for (int i = 0; i < list.size; ++i)
          {
            elem = new GoodsNameModifyTO();
            elem.read(iprot);
            struct.modifyNameGoods.add(elem);
          }
        }
        struct.setModifyNameGoodsIsSet(true);
      }
      if (incoming.get(13)) {
        {
          TList list = new TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
          struct.modifyWeightGoods = new ArrayList<GoodsWeightModifyTO>(list.size);
          GoodsWeightModifyTO elem;
          for (int i = 0; i < list.size; ++i)
          {
            elem = new GoodsWeightModifyTO();
            elem.read(iprot);
            struct.modifyWeightGoods.add(elem);
          }
        }
        struct.setModifyWeightGoodsIsSet(true);
      }
      if (incoming.get(14)) {
        struct.allowOversold = iprot.readI32();
        struct.setAllowOversoldIsSet(true);
      }
      if (incoming.get(15)) {
        struct.printOrderKitchen = iprot.readBool();
        struct.setPrintOrderKitchenIsSet(true);
      }
      // Bit 16 is the last field; after it nothing more of this struct is read, and the caller's
      // stream position is right after parentGoodsUnionGroupId.
      if (incoming.get(16)) {
        struct.parentGoodsUnionGroupId = iprot.readString();
        struct.setParentGoodsUnionGroupIdIsSet(true);
      }
    }
  }

}
