/*
 * Holds one returned-goods line of a refund order as a Thrift struct with 31 numbered fields, and
 * converts it to and from Thrift protocols and Java serialization. Primitive fields record whether
 * they hold a value in the shared __isset_bit_vector. String and list fields count as set whenever
 * they are non-null. Setters, unset methods, the copy constructor, compareTo and both wire schemes
 * all read and update this same presence state. read and write pick a scheme from the schemes map
 * by the protocol's scheme class: a field-tagged standard scheme or a positional tuple scheme,
 * while writeObject and readObject route Java serialization through TCompactProtocol.
 */
package com.sankuai.sjst.rms.ls.order.bo;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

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
 * <p>
 * 退单商品项
 * </p>
 */
@SuppressWarnings("all")
@TypeDoc(
    description = "退单商品项",
    category = TypeCategory.STRUCT,
    name = "RefundOrderGoods.RefundOrderGoods"
)
public class RefundOrderGoods implements TBase<RefundOrderGoods, RefundOrderGoods._Fields>, java.io.Serializable, Cloneable, Comparable<RefundOrderGoods> {
  /**
   * Struct name passed to writeStructBegin by the standard scheme; the tuple scheme never writes
   * it.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("RefundOrderGoods");

  /**
   * Each descriptor carries the wire name, wire type and field id that the standard scheme writes
   * before a value. The reader switches on the id and checks the type, so changing either here
   * means data written under the old id or type is skipped on read instead of filling this field.
   */
  private static final org.apache.thrift.protocol.TField ID_FIELD_DESC = new org.apache.thrift.protocol.TField("id", org.apache.thrift.protocol.TType.I64, (short)1);
  private static final org.apache.thrift.protocol.TField ORDER_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("orderId", org.apache.thrift.protocol.TType.STRING, (short)2);
  private static final org.apache.thrift.protocol.TField NO_FIELD_DESC = new org.apache.thrift.protocol.TField("no", org.apache.thrift.protocol.TType.STRING, (short)3);
  private static final org.apache.thrift.protocol.TField PARENT_NO_FIELD_DESC = new org.apache.thrift.protocol.TField("parentNo", org.apache.thrift.protocol.TType.STRING, (short)4);
  private static final org.apache.thrift.protocol.TField SPU_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("spuId", org.apache.thrift.protocol.TType.I64, (short)5);
  private static final org.apache.thrift.protocol.TField SKU_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("skuId", org.apache.thrift.protocol.TType.I64, (short)6);
  private static final org.apache.thrift.protocol.TField CATE_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("cateId", org.apache.thrift.protocol.TType.I64, (short)7);
  private static final org.apache.thrift.protocol.TField UNIT_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("unitId", org.apache.thrift.protocol.TType.I64, (short)8);
  private static final org.apache.thrift.protocol.TField SPU_NAME_FIELD_DESC = new org.apache.thrift.protocol.TField("spuName", org.apache.thrift.protocol.TType.STRING, (short)9);
  private static final org.apache.thrift.protocol.TField SPEC_NAME_FIELD_DESC = new org.apache.thrift.protocol.TField("specName", org.apache.thrift.protocol.TType.STRING, (short)10);
  private static final org.apache.thrift.protocol.TField TYPE_FIELD_DESC = new org.apache.thrift.protocol.TField("type", org.apache.thrift.protocol.TType.I32, (short)11);
  private static final org.apache.thrift.protocol.TField IS_COMBO_FIELD_DESC = new org.apache.thrift.protocol.TField("isCombo", org.apache.thrift.protocol.TType.BOOL, (short)12);
  private static final org.apache.thrift.protocol.TField COUNT_FIELD_DESC = new org.apache.thrift.protocol.TField("count", org.apache.thrift.protocol.TType.I32, (short)13);
  private static final org.apache.thrift.protocol.TField SPU_COUNT_FIELD_DESC = new org.apache.thrift.protocol.TField("spuCount", org.apache.thrift.protocol.TType.I32, (short)14);
  /**
   * The only DOUBLE field; every other numeric field is I32 or I64, so a change to weight's type
   * must also change the readDouble/writeDouble calls in both schemes.
   */
  private static final org.apache.thrift.protocol.TField WEIGHT_FIELD_DESC = new org.apache.thrift.protocol.TField("weight", org.apache.thrift.protocol.TType.DOUBLE, (short)15);
  private static final org.apache.thrift.protocol.TField TOTAL_PRICE_FIELD_DESC = new org.apache.thrift.protocol.TField("totalPrice", org.apache.thrift.protocol.TType.I64, (short)16);
  private static final org.apache.thrift.protocol.TField PRICE_FIELD_DESC = new org.apache.thrift.protocol.TField("price", org.apache.thrift.protocol.TType.I64, (short)17);
  private static final org.apache.thrift.protocol.TField ORIGINAL_TOTAL_PRICE_FIELD_DESC = new org.apache.thrift.protocol.TField("originalTotalPrice", org.apache.thrift.protocol.TType.I64, (short)18);
  private static final org.apache.thrift.protocol.TField IS_COMBO_CONTAIN_METHOD_PRICE_FIELD_DESC = new org.apache.thrift.protocol.TField("isComboContainMethodPrice", org.apache.thrift.protocol.TType.BOOL, (short)19);
  private static final org.apache.thrift.protocol.TField IS_COMBO_CONTAIN_SIDE_PRICE_FIELD_DESC = new org.apache.thrift.protocol.TField("isComboContainSidePrice", org.apache.thrift.protocol.TType.BOOL, (short)20);
  private static final org.apache.thrift.protocol.TField CREATOR_FIELD_DESC = new org.apache.thrift.protocol.TField("creator", org.apache.thrift.protocol.TType.I32, (short)21);
  private static final org.apache.thrift.protocol.TField CREATED_TIME_FIELD_DESC = new org.apache.thrift.protocol.TField("createdTime", org.apache.thrift.protocol.TType.I64, (short)22);
  private static final org.apache.thrift.protocol.TField MODIFIER_FIELD_DESC = new org.apache.thrift.protocol.TField("modifier", org.apache.thrift.protocol.TType.I32, (short)23);
  private static final org.apache.thrift.protocol.TField MODIFY_TIME_FIELD_DESC = new org.apache.thrift.protocol.TField("modifyTime", org.apache.thrift.protocol.TType.I64, (short)24);
  private static final org.apache.thrift.protocol.TField EXTRA_FIELD_DESC = new org.apache.thrift.protocol.TField("extra", org.apache.thrift.protocol.TType.STRING, (short)25);
  private static final org.apache.thrift.protocol.TField COMMENT_FIELD_DESC = new org.apache.thrift.protocol.TField("comment", org.apache.thrift.protocol.TType.STRING, (short)26);
  /**
   * attrs travels as a LIST whose element type is declared as STRUCT at write time; each element
   * is an OrderGoodsAttr that serializes itself.
   */
  private static final org.apache.thrift.protocol.TField ATTRS_FIELD_DESC = new org.apache.thrift.protocol.TField("attrs", org.apache.thrift.protocol.TType.LIST, (short)27);
  private static final org.apache.thrift.protocol.TField IS_TEMP_FIELD_DESC = new org.apache.thrift.protocol.TField("isTemp", org.apache.thrift.protocol.TType.BOOL, (short)28);
  private static final org.apache.thrift.protocol.TField UNIT_FIELD_DESC = new org.apache.thrift.protocol.TField("unit", org.apache.thrift.protocol.TType.STRING, (short)29);
  private static final org.apache.thrift.protocol.TField ATOMIC_CHANNEL_FIELD_DESC = new org.apache.thrift.protocol.TField("atomicChannel", org.apache.thrift.protocol.TType.STRING, (short)30);
  private static final org.apache.thrift.protocol.TField CHANNEL_CATE_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("channelCateId", org.apache.thrift.protocol.TType.I64, (short)31);

  /**
   * Maps a scheme class to the factory that builds the matching reader/writer. read and write look
   * it up with the protocol's getScheme() result. Only two classes are registered, so a protocol
   * that reports any other scheme class gets null here, and the call fails with a
   * NullPointerException.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    // Registered for protocols whose getScheme() returns StandardScheme, which is the default for
    // field-tagged protocols such as the compact protocol used by writeObject; the second entry
    // serves TTupleProtocol.
    schemes.put(StandardScheme.class, new RefundOrderGoodsStandardSchemeFactory());
    schemes.put(TupleScheme.class, new RefundOrderGoodsTupleSchemeFactory());
  }

  /**
   * 主键id
   */
  @FieldDoc(
      description = "主键id",
      name = "id",
      requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public long id;
  /**
   * 退单orderId
   */
  @FieldDoc(
      description = "退单orderId",
      name = "orderId",
      requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public String orderId;
  /**
   * 商品no（取原单的商品No值）
   */
  @FieldDoc(
      description = "商品no（取原单的商品No值）",
      name = "no",
      requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public String no;
  /**
   * 父商品no（取原单的父商品No值）
   */
  @FieldDoc(
      description = "父商品no（取原单的父商品No值）",
      name = "parentNo",
      requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public String parentNo;
  /**
   * 商品spuId
   */
  @FieldDoc(
      description = "商品spuId",
      name = "spuId",
      requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public long spuId;
  /**
   * 商品skuId
   */
  @FieldDoc(
      description = "商品skuId",
      name = "skuId",
      requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public long skuId;
  /**
   * 分类id
   */
  @FieldDoc(
      description = "分类id",
      name = "cateId",
      requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public long cateId;
  /**
   * 单位id
   */
  @FieldDoc(
      description = "单位id",
      name = "unitId",
      requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public long unitId;
  /**
   * 菜品名称
   */
  @FieldDoc(
      description = "菜品名称",
      name = "spuName",
      requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public String spuName;
  /**
   * 规格名称）
   */
  @FieldDoc(
      description = "规格名称）",
      name = "specName",
      requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public String specName;
  /**
   * 商品类型
   */
  @FieldDoc(
      description = "商品类型",
      name = "type",
      requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public int type;
  /**
   * 是否套餐
   */
  @FieldDoc(
      description = "是否套餐",
      name = "isCombo",
      requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public boolean isCombo;
  /**
   * 退货数量
   */
  @FieldDoc(
      description = "退货数量",
      name = "count",
      requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public int count;
  /**
   * 父商品退货数量
   */
  @FieldDoc(
      description = "父商品退货数量",
      name = "spuCount",
      requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public int spuCount;
  /**
   * 称重商品退货数量
   */
  @FieldDoc(
      description = "称重商品退货数量",
      name = "weight",
      requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public double weight;
  /**
   * 退的金额（即商品抵扣金额）
   */
  @FieldDoc(
      description = "退的金额（即商品抵扣金额）",
      name = "totalPrice",
      requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public long totalPrice;
  /**
   * 原始单价（原单商品price）
   */
  @FieldDoc(
      description = "原始单价（原单商品price）",
      name = "price",
      requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public long price;
  /**
   * 单次退单对应的商品原总价（即原单的totalPrice）
   */
  @FieldDoc(
      description = "单次退单对应的商品原总价（即原单的totalPrice）",
      name = "originalTotalPrice",
      requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public long originalTotalPrice;
  /**
   * 套餐是否包含做法价格（包含代表做法不加价）
   */
  @FieldDoc(
      description = "套餐是否包含做法价格（包含代表做法不加价）",
      name = "isComboContainMethodPrice",
      requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public boolean isComboContainMethodPrice;
  /**
   * 套餐是否包含加料价格（包含代表加料不加价）
   */
  @FieldDoc(
      description = "套餐是否包含加料价格（包含代表加料不加价）",
      name = "isComboContainSidePrice",
      requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public boolean isComboContainSidePrice;
  /**
   * 退单创建人（发起人）
   */
  @FieldDoc(
      description = "退单创建人（发起人）",
      name = "creator",
      requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public int creator;
  /**
   * 退单创建时间
   */
  @FieldDoc(
      description = "退单创建时间",
      name = "createdTime",
      requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public long createdTime;
  /**
   * 最后修改人
   */
  @FieldDoc(
      description = "最后修改人",
      name = "modifier",
      requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public int modifier;
  /**
   * 退单更新时间
   */
  @FieldDoc(
      description = "退单更新时间",
      name = "modifyTime",
      requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public long modifyTime;
  /**
   * 扩展字段
   */
  @FieldDoc(
      description = "扩展字段",
      name = "extra",
      requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public String extra;
  /**
   * 菜品备注
   */
  @FieldDoc(
      description = "菜品备注",
      name = "comment",
      requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public String comment;
  /**
   * 商品属性JSON：[{type:0,name:"甜度",version:1,values:[{value:"半糖",price:5,actual:3}]}]
   */
  @FieldDoc(
      description = "商品属性JSON：[{type:0,name:\"甜度\",version:1,values:[{value:\"半糖\",price:5,actual:3}]}]",
      name = "attrs",
      requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public List<OrderGoodsAttr> attrs;
  /**
   * 是否临时菜
   */
  @FieldDoc(
      description = "是否临时菜",
      name = "isTemp",
      requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public boolean isTemp;
  /**
   * 单位名称
   */
  @FieldDoc(
      description = "单位名称",
      name = "unit",
      requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public String unit;
  /**
   * 菜品基础渠道
   */
  @FieldDoc(
      description = "菜品基础渠道",
      name = "atomicChannel",
      requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public String atomicChannel;
  /**
   * 菜品渠道分类ID
   */
  @FieldDoc(
      description = "菜品渠道分类ID",
      name = "channelCateId",
      requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public long channelCateId;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * Each constant pairs the wire id with the field name. The id must match the FIELD_DESC
     * constant above, the findByThriftId switch and the case labels in the standard scheme's read,
     * or a field would be written under one id and looked up under another.
     */
    ID((short)1, "id"),
    ORDER_ID((short)2, "orderId"),
    NO((short)3, "no"),
    PARENT_NO((short)4, "parentNo"),
    SPU_ID((short)5, "spuId"),
    SKU_ID((short)6, "skuId"),
    CATE_ID((short)7, "cateId"),
    UNIT_ID((short)8, "unitId"),
    SPU_NAME((short)9, "spuName"),
    SPEC_NAME((short)10, "specName"),
    TYPE((short)11, "type"),
    IS_COMBO((short)12, "isCombo"),
    COUNT((short)13, "count"),
    SPU_COUNT((short)14, "spuCount"),
    WEIGHT((short)15, "weight"),
    TOTAL_PRICE((short)16, "totalPrice"),
    PRICE((short)17, "price"),
    ORIGINAL_TOTAL_PRICE((short)18, "originalTotalPrice"),
    IS_COMBO_CONTAIN_METHOD_PRICE((short)19, "isComboContainMethodPrice"),
    IS_COMBO_CONTAIN_SIDE_PRICE((short)20, "isComboContainSidePrice"),
    CREATOR((short)21, "creator"),
    CREATED_TIME((short)22, "createdTime"),
    MODIFIER((short)23, "modifier"),
    MODIFY_TIME((short)24, "modifyTime"),
    EXTRA((short)25, "extra"),
    COMMENT((short)26, "comment"),
    ATTRS((short)27, "attrs"),
    IS_TEMP((short)28, "isTemp"),
    UNIT((short)29, "unit"),
    ATOMIC_CHANNEL((short)30, "atomicChannel"),
    CHANNEL_CATE_ID((short)31, "channelCateId");

    /**
     * Name-to-constant index for findByName, filled once when the enum class is initialized.
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      // Walks every constant so each field name resolves; two constants with the same name would
      // leave only the later one reachable by name.
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // Ids run without gaps from 1 to 31, so any other value, including 0, negatives and ids from
      // a newer schema, falls through to the default and yields null.
      switch(fieldId) {
        case 1: // ID
          return ID;
        case 2: // ORDER_ID
          return ORDER_ID;
        case 3: // NO
          return NO;
        case 4: // PARENT_NO
          return PARENT_NO;
        case 5: // SPU_ID
          return SPU_ID;
        case 6: // SKU_ID
          return SKU_ID;
        case 7: // CATE_ID
          return CATE_ID;
        case 8: // UNIT_ID
          return UNIT_ID;
        case 9: // SPU_NAME
          return SPU_NAME;
        case 10: // SPEC_NAME
          return SPEC_NAME;
        case 11: // TYPE
          return TYPE;
        case 12: // IS_COMBO
          return IS_COMBO;
        case 13: // COUNT
          return COUNT;
        case 14: // SPU_COUNT
          return SPU_COUNT;
        case 15: // WEIGHT
          return WEIGHT;
        case 16: // TOTAL_PRICE
          return TOTAL_PRICE;
        case 17: // PRICE
          return PRICE;
        case 18: // ORIGINAL_TOTAL_PRICE
          return ORIGINAL_TOTAL_PRICE;
        case 19: // IS_COMBO_CONTAIN_METHOD_PRICE
          return IS_COMBO_CONTAIN_METHOD_PRICE;
        case 20: // IS_COMBO_CONTAIN_SIDE_PRICE
          return IS_COMBO_CONTAIN_SIDE_PRICE;
        case 21: // CREATOR
          return CREATOR;
        case 22: // CREATED_TIME
          return CREATED_TIME;
        case 23: // MODIFIER
          return MODIFIER;
        case 24: // MODIFY_TIME
          return MODIFY_TIME;
        case 25: // EXTRA
          return EXTRA;
        case 26: // COMMENT
          return COMMENT;
        case 27: // ATTRS
          return ATTRS;
        case 28: // IS_TEMP
          return IS_TEMP;
        case 29: // UNIT
          return UNIT;
        case 30: // ATOMIC_CHANNEL
          return ATOMIC_CHANNEL;
        case 31: // CHANNEL_CATE_ID
          return CHANNEL_CATE_ID;
        // A null here lets fieldForId report an unknown id without throwing; callers that need a
        // hard failure use findByThriftIdOrThrow.
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Same lookup as findByThriftId, but turns the null for an unknown id into an
      // IllegalArgumentException naming the id, e.g. 40 gives "Field 40 doesn't exist!".
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      // Exact, case-sensitive match on the wire name, e.g. "spuId" resolves but "spuid" or
      // "spu_id" return null; a null name also returns null because no constant is stored under a
      // null key.
      return byName.get(name);
    }

    /**
     * Short id written on the wire; returned through getThriftFieldId as the TFieldIdEnum contract
     * requires.
     */
    private final short _thriftId;
    private final String _fieldName;

    /**
     * Enum constructors run only for the constants listed above, so the id/name pairs are fixed at
     * class load.
     */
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
  /**
   * Bit positions inside __isset_bit_vector, one per primitive field in declaration order,
   * skipping the String and list fields. They are not the wire ids: type is field id 11, isset bit
   * 5 and tuple-scheme bit 10, so changing one numbering never changes the others.
   */
  private static final int __SPUID_ISSET_ID = 1;
  private static final int __SKUID_ISSET_ID = 2;
  private static final int __CATEID_ISSET_ID = 3;
  private static final int __UNITID_ISSET_ID = 4;
  private static final int __TYPE_ISSET_ID = 5;
  private static final int __ISCOMBO_ISSET_ID = 6;
  private static final int __COUNT_ISSET_ID = 7;
  private static final int __SPUCOUNT_ISSET_ID = 8;
  private static final int __WEIGHT_ISSET_ID = 9;
  private static final int __TOTALPRICE_ISSET_ID = 10;
  private static final int __PRICE_ISSET_ID = 11;
  private static final int __ORIGINALTOTALPRICE_ISSET_ID = 12;
  private static final int __ISCOMBOCONTAINMETHODPRICE_ISSET_ID = 13;
  private static final int __ISCOMBOCONTAINSIDEPRICE_ISSET_ID = 14;
  private static final int __CREATOR_ISSET_ID = 15;
  private static final int __CREATEDTIME_ISSET_ID = 16;
  private static final int __MODIFIER_ISSET_ID = 17;
  private static final int __MODIFYTIME_ISSET_ID = 18;
  private static final int __ISTEMP_ISSET_ID = 19;
  private static final int __CHANNELCATEID_ISSET_ID = 20;
  /**
   * Presence bits for the 21 primitive fields, bits 0 through 20. Every isSet, unset and setXIsSet
   * method for a primitive reads or writes this object, the copy constructor copies it, and
   * readObject replaces it because deserialization skips this initializer.
   */
  private BitSet __isset_bit_vector = new BitSet(21);
  /**
   * Per-field metadata keyed by _Fields, published read-only and registered globally so Thrift's
   * reflective helpers can find this struct's field types by class.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // An EnumMap iterates in constant order, so the metadata comes back in field-id order. Every
    // entry uses DEFAULT requirement, which is why validate has nothing to enforce.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.ID, new FieldMetaData("id", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.ORDER_ID, new FieldMetaData("orderId", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.NO, new FieldMetaData("no", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.PARENT_NO, new FieldMetaData("parentNo", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.SPU_ID, new FieldMetaData("spuId", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.SKU_ID, new FieldMetaData("skuId", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.CATE_ID, new FieldMetaData("cateId", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.UNIT_ID, new FieldMetaData("unitId", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.SPU_NAME, new FieldMetaData("spuName", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.SPEC_NAME, new FieldMetaData("specName", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.TYPE, new FieldMetaData("type", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.IS_COMBO, new FieldMetaData("isCombo", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
    tmpMap.put(_Fields.COUNT, new FieldMetaData("count", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.SPU_COUNT, new FieldMetaData("spuCount", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.WEIGHT, new FieldMetaData("weight", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.DOUBLE)));
    tmpMap.put(_Fields.TOTAL_PRICE, new FieldMetaData("totalPrice", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.PRICE, new FieldMetaData("price", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.ORIGINAL_TOTAL_PRICE, new FieldMetaData("originalTotalPrice", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.IS_COMBO_CONTAIN_METHOD_PRICE, new FieldMetaData("isComboContainMethodPrice", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
    tmpMap.put(_Fields.IS_COMBO_CONTAIN_SIDE_PRICE, new FieldMetaData("isComboContainSidePrice", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
    tmpMap.put(_Fields.CREATOR, new FieldMetaData("creator", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.CREATED_TIME, new FieldMetaData("createdTime", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.MODIFIER, new FieldMetaData("modifier", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.MODIFY_TIME, new FieldMetaData("modifyTime", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.EXTRA, new FieldMetaData("extra", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.COMMENT, new FieldMetaData("comment", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    // The attrs entry nests list metadata around struct metadata, recording that the list's
    // elements are OrderGoodsAttr structs rather than primitive values.
    tmpMap.put(_Fields.ATTRS, new FieldMetaData("attrs", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new StructMetaData(org.apache.thrift.protocol.TType.STRUCT, OrderGoodsAttr.class))));
    tmpMap.put(_Fields.IS_TEMP, new FieldMetaData("isTemp", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
    tmpMap.put(_Fields.UNIT, new FieldMetaData("unit", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.ATOMIC_CHANNEL, new FieldMetaData("atomicChannel", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.CHANNEL_CATE_ID, new FieldMetaData("channelCateId", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    // Wrapped unmodifiable so no caller can add or replace entries after class initialization.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registration keys the map by RefundOrderGoods.class; code that asks FieldMetaData for this
    // class's metadata receives this same map.
    FieldMetaData.addStructMetaDataMap(RefundOrderGoods.class, metaDataMap);
  }

  /**
   * Leaves every primitive at zero or false with its presence bit clear, and every reference field
   * null, so nothing counts as set until a setter or a read assigns it.
   */
  public RefundOrderGoods() {
  }

  public RefundOrderGoods(
    long id,
    String orderId,
    String no,
    String parentNo,
    long spuId,
    long skuId,
    long cateId,
    long unitId,
    String spuName,
    String specName,
    int type,
    boolean isCombo,
    int count,
    int spuCount,
    double weight,
    long totalPrice,
    long price,
    long originalTotalPrice,
    boolean isComboContainMethodPrice,
    boolean isComboContainSidePrice,
    int creator,
    long createdTime,
    int modifier,
    long modifyTime,
    String extra,
    String comment,
    List<OrderGoodsAttr> attrs,
    boolean isTemp,
    String unit,
    String atomicChannel,
    long channelCateId)
  {
    // Each primitive assignment is followed by its setXIsSet(true), so all 21 primitive fields
    // count as set even when the argument is 0. Reference arguments are stored as given: passing
    // null leaves that field unset. The attrs list is kept by reference, so later changes the
    // caller makes to that list show through.
    this();
    this.id = id;
    setIdIsSet(true);
    this.orderId = orderId;
    this.no = no;
    this.parentNo = parentNo;
    this.spuId = spuId;
    setSpuIdIsSet(true);
    this.skuId = skuId;
    setSkuIdIsSet(true);
    this.cateId = cateId;
    setCateIdIsSet(true);
    this.unitId = unitId;
    setUnitIdIsSet(true);
    this.spuName = spuName;
    this.specName = specName;
    this.type = type;
    setTypeIsSet(true);
    this.isCombo = isCombo;
    setIsComboIsSet(true);
    this.count = count;
    setCountIsSet(true);
    this.spuCount = spuCount;
    setSpuCountIsSet(true);
    this.weight = weight;
    setWeightIsSet(true);
    this.totalPrice = totalPrice;
    setTotalPriceIsSet(true);
    this.price = price;
    setPriceIsSet(true);
    this.originalTotalPrice = originalTotalPrice;
    setOriginalTotalPriceIsSet(true);
    this.isComboContainMethodPrice = isComboContainMethodPrice;
    setIsComboContainMethodPriceIsSet(true);
    this.isComboContainSidePrice = isComboContainSidePrice;
    setIsComboContainSidePriceIsSet(true);
    this.creator = creator;
    setCreatorIsSet(true);
    this.createdTime = createdTime;
    setCreatedTimeIsSet(true);
    this.modifier = modifier;
    setModifierIsSet(true);
    this.modifyTime = modifyTime;
    setModifyTimeIsSet(true);
    this.extra = extra;
    this.comment = comment;
    this.attrs = attrs;
    this.isTemp = isTemp;
    setIsTempIsSet(true);
    this.unit = unit;
    this.atomicChannel = atomicChannel;
    this.channelCateId = channelCateId;
    setChannelCateIdIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public RefundOrderGoods(RefundOrderGoods other) {
    // Clearing then OR-ing copies the source's presence bits exactly, so a field unset in the
    // source stays unset here even though its value is copied below.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    // Primitive values are copied whether or not their bit is set; with the bits copied above,
    // value and flag both match the source.
    this.id = other.id;
    // Strings are immutable, so sharing the same String instance with the source cannot leak
    // changes between the two objects.
    if (other.isSetOrderId()) {
      this.orderId = other.orderId;
    }
    if (other.isSetNo()) {
      this.no = other.no;
    }
    if (other.isSetParentNo()) {
      this.parentNo = other.parentNo;
    }
    this.spuId = other.spuId;
    this.skuId = other.skuId;
    this.cateId = other.cateId;
    this.unitId = other.unitId;
    if (other.isSetSpuName()) {
      this.spuName = other.spuName;
    }
    if (other.isSetSpecName()) {
      this.specName = other.specName;
    }
    this.type = other.type;
    this.isCombo = other.isCombo;
    this.count = other.count;
    this.spuCount = other.spuCount;
    this.weight = other.weight;
    this.totalPrice = other.totalPrice;
    this.price = other.price;
    this.originalTotalPrice = other.originalTotalPrice;
    this.isComboContainMethodPrice = other.isComboContainMethodPrice;
    this.isComboContainSidePrice = other.isComboContainSidePrice;
    this.creator = other.creator;
    this.createdTime = other.createdTime;
    this.modifier = other.modifier;
    this.modifyTime = other.modifyTime;
    if (other.isSetExtra()) {
      this.extra = other.extra;
    }
    if (other.isSetComment()) {
      this.comment = other.comment;
    }
    if (other.isSetAttrs()) {
      // Builds a new list of matching capacity and passes every element through OrderGoodsAttr's
      // copy constructor, so neither the list nor its element objects are shared with the source;
      // an empty source list yields an empty, still-set list.
      List<OrderGoodsAttr> __this__attrs = new ArrayList<OrderGoodsAttr>(other.attrs.size());
      for (OrderGoodsAttr other_element : other.attrs) {
        __this__attrs.add(new OrderGoodsAttr(other_element));
      }
      this.attrs = __this__attrs;
    }
    this.isTemp = other.isTemp;
    if (other.isSetUnit()) {
      this.unit = other.unit;
    }
    if (other.isSetAtomicChannel()) {
      this.atomicChannel = other.atomicChannel;
    }
    this.channelCateId = other.channelCateId;
  }

  /**
   * Implements TBase.deepCopy by delegating to the copy constructor, so both paths copy the same
   * way.
   */
  public RefundOrderGoods deepCopy() {
    return new RefundOrderGoods(this);
  }

  @Override
  public void clear() {
    // Returns the object to the no-arg-constructor state: every presence bit cleared, primitives
    // zeroed and references nulled, so a reused instance carries nothing from before into the next
    // read.
    setIdIsSet(false);
    this.id = 0;
    this.orderId = null;
    this.no = null;
    this.parentNo = null;
    setSpuIdIsSet(false);
    this.spuId = 0;
    setSkuIdIsSet(false);
    this.skuId = 0;
    setCateIdIsSet(false);
    this.cateId = 0;
    setUnitIdIsSet(false);
    this.unitId = 0;
    this.spuName = null;
    this.specName = null;
    setTypeIsSet(false);
    this.type = 0;
    setIsComboIsSet(false);
    this.isCombo = false;
    setCountIsSet(false);
    this.count = 0;
    setSpuCountIsSet(false);
    this.spuCount = 0;
    setWeightIsSet(false);
    this.weight = 0.0;
    setTotalPriceIsSet(false);
    this.totalPrice = 0;
    setPriceIsSet(false);
    this.price = 0;
    setOriginalTotalPriceIsSet(false);
    this.originalTotalPrice = 0;
    setIsComboContainMethodPriceIsSet(false);
    this.isComboContainMethodPrice = false;
    setIsComboContainSidePriceIsSet(false);
    this.isComboContainSidePrice = false;
    setCreatorIsSet(false);
    this.creator = 0;
    setCreatedTimeIsSet(false);
    this.createdTime = 0;
    setModifierIsSet(false);
    this.modifier = 0;
    setModifyTimeIsSet(false);
    this.modifyTime = 0;
    this.extra = null;
    this.comment = null;
    this.attrs = null;
    setIsTempIsSet(false);
    this.isTemp = false;
    this.unit = null;
    this.atomicChannel = null;
    setChannelCateIdIsSet(false);
    this.channelCateId = 0;
  }

  /**
   * 主键id
   */
  public long getId() {
    // Returns 0 both when the id was never assigned and when it was set to 0; only isSetId tells
    // the two apart.
    return this.id;
  }

  /**
   * 主键id
   */
  public RefundOrderGoods setId(long id) {
    // Assigns the value and marks it present, returning this so calls chain, e.g. new
    // RefundOrderGoods().setId(7).setCount(2) leaves id and count set and every other primitive
    // unset.
    this.id = id;
    setIdIsSet(true);
    return this;
  }

  /**
   * Clears only the presence bit; the stored number stays, so getId still returns it and the
   * standard scheme still writes it, while the tuple scheme and compareTo treat it as absent.
   */
  public void unsetId() {
    __isset_bit_vector.clear(__ID_ISSET_ID);
  }

  /** Returns true if field id is set (has been assigned a value) and false otherwise */
  public boolean isSetId() {
    return __isset_bit_vector.get(__ID_ISSET_ID);
  }

  /**
   * setIdIsSet(true) marks the current value present without changing it, which is how the reading
   * schemes flag a value they have just assigned directly to the public field.
   */
  public void setIdIsSet(boolean value) {
    __isset_bit_vector.set(__ID_ISSET_ID, value);
  }

  /**
   * 退单orderId
   */
  public String getOrderId() {
    return this.orderId;
  }

  /**
   * 退单orderId
   */
  public RefundOrderGoods setOrderId(String orderId) {
    // Passing null here is the same as unsetOrderId, because presence of a reference field is just
    // a non-null check.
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
   * For reference fields only the false branch does anything: it nulls the field.
   * setOrderIdIsSet(true) on a null field leaves it null and therefore still unset.
   */
  public void setOrderIdIsSet(boolean value) {
    if (!value) {
      this.orderId = null;
    }
  }

  /**
   * 商品no（取原单的商品No值）
   */
  public String getNo() {
    return this.no;
  }

  /**
   * 商品no（取原单的商品No值）
   */
  public RefundOrderGoods setNo(String no) {
    this.no = no;
    return this;
  }

  public void unsetNo() {
    this.no = null;
  }

  /** Returns true if field no is set (has been assigned a value) and false otherwise */
  public boolean isSetNo() {
    // An empty string counts as set; only null means absent, so "" is written to the wire and
    // compares as a present value.
    return this.no != null;
  }

  public void setNoIsSet(boolean value) {
    if (!value) {
      this.no = null;
    }
  }

  /**
   * 父商品no（取原单的父商品No值）
   */
  public String getParentNo() {
    return this.parentNo;
  }

  /**
   * 父商品no（取原单的父商品No值）
   */
  public RefundOrderGoods setParentNo(String parentNo) {
    // Stored as given; there is no check that the value names a real parent, and null makes the
    // field absent.
    this.parentNo = parentNo;
    return this;
  }

  public void unsetParentNo() {
    this.parentNo = null;
  }

  /** Returns true if field parentNo is set (has been assigned a value) and false otherwise */
  public boolean isSetParentNo() {
    return this.parentNo != null;
  }

  public void setParentNoIsSet(boolean value) {
    if (!value) {
      this.parentNo = null;
    }
  }

  /**
   * 商品spuId
   */
  public long getSpuId() {
    return this.spuId;
  }

  /**
   * 商品spuId
   */
  public RefundOrderGoods setSpuId(long spuId) {
    // Chaining setter; setting 0 still marks spuId present, so the tuple scheme will write it and
    // compareTo will rank this object after one whose spuId was never set.
    this.spuId = spuId;
    setSpuIdIsSet(true);
    return this;
  }

  public void unsetSpuId() {
    // After this call isSetSpuId() is false while getSpuId() keeps returning the old value until
    // the next setSpuId or clear.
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
   * 商品skuId
   */
  public long getSkuId() {
    return this.skuId;
  }

  /**
   * 商品skuId
   */
  public RefundOrderGoods setSkuId(long skuId) {
    // Same value-plus-flag pattern as setSpuId, using isset bit 2 rather than the wire id 6.
    this.skuId = skuId;
    setSkuIdIsSet(true);
    return this;
  }

  public void unsetSkuId() {
    __isset_bit_vector.clear(__SKUID_ISSET_ID);
  }

  /** Returns true if field skuId is set (has been assigned a value) and false otherwise */
  public boolean isSetSkuId() {
    return __isset_bit_vector.get(__SKUID_ISSET_ID);
  }

  public void setSkuIdIsSet(boolean value) {
    __isset_bit_vector.set(__SKUID_ISSET_ID, value);
  }

  /**
   * 分类id
   */
  public long getCateId() {
    return this.cateId;
  }

  /**
   * 分类id
   */
  public RefundOrderGoods setCateId(long cateId) {
    // Flag bit 3 marks cateId present; the tuple scheme maps it to bitmap position 6.
    this.cateId = cateId;
    setCateIdIsSet(true);
    return this;
  }

  public void unsetCateId() {
    __isset_bit_vector.clear(__CATEID_ISSET_ID);
  }

  /** Returns true if field cateId is set (has been assigned a value) and false otherwise */
  public boolean isSetCateId() {
    return __isset_bit_vector.get(__CATEID_ISSET_ID);
  }

  public void setCateIdIsSet(boolean value) {
    __isset_bit_vector.set(__CATEID_ISSET_ID, value);
  }

  /**
   * 单位id
   */
  public long getUnitId() {
    return this.unitId;
  }

  /**
   * 单位id
   */
  public RefundOrderGoods setUnitId(long unitId) {
    // Sets unitId and its presence bit 4; the separate unit string field has its own null-based
    // presence and is unaffected.
    this.unitId = unitId;
    setUnitIdIsSet(true);
    return this;
  }

  public void unsetUnitId() {
    __isset_bit_vector.clear(__UNITID_ISSET_ID);
  }

  /** Returns true if field unitId is set (has been assigned a value) and false otherwise */
  public boolean isSetUnitId() {
    return __isset_bit_vector.get(__UNITID_ISSET_ID);
  }

  public void setUnitIdIsSet(boolean value) {
    __isset_bit_vector.set(__UNITID_ISSET_ID, value);
  }

  /**
   * 菜品名称
   */
  public String getSpuName() {
    return this.spuName;
  }

  /**
   * 菜品名称
   */
  public RefundOrderGoods setSpuName(String spuName) {
    // Stores the name reference as given; null leaves the field absent, and both schemes then omit
    // it from the wire.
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

  public void setSpuNameIsSet(boolean value) {
    if (!value) {
      this.spuName = null;
    }
  }

  /**
   * 规格名称）
   */
  public String getSpecName() {
    return this.specName;
  }

  /**
   * 规格名称）
   */
  public RefundOrderGoods setSpecName(String specName) {
    // Same null-means-absent rule as spuName; the standard scheme writes this field only when it
    // is non-null.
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

  public void setSpecNameIsSet(boolean value) {
    if (!value) {
      this.specName = null;
    }
  }

  /**
   * 商品类型
   */
  public int getType() {
    return this.type;
  }

  /**
   * 商品类型
   */
  public RefundOrderGoods setType(int type) {
    // Stores the raw int with no range check, so any int, including negatives, is accepted and
    // sent as an I32.
    this.type = type;
    setTypeIsSet(true);
    return this;
  }

  public void unsetType() {
    __isset_bit_vector.clear(__TYPE_ISSET_ID);
  }

  /** Returns true if field type is set (has been assigned a value) and false otherwise */
  public boolean isSetType() {
    return __isset_bit_vector.get(__TYPE_ISSET_ID);
  }

  public void setTypeIsSet(boolean value) {
    __isset_bit_vector.set(__TYPE_ISSET_ID, value);
  }

  /**
   * 是否套餐
   */
  public boolean isIsCombo() {
    // Boolean getters are named isIsCombo rather than getIsCombo; getFieldValue and any bean-style
    // tooling must use this name.
    return this.isCombo;
  }

  /**
   * 是否套餐
   */
  public RefundOrderGoods setIsCombo(boolean isCombo) {
    // Setting false still marks the flag present, so "explicitly false" and "never set" differ for
    // isSetIsCombo, compareTo and the tuple scheme.
    this.isCombo = isCombo;
    setIsComboIsSet(true);
    return this;
  }

  public void unsetIsCombo() {
    __isset_bit_vector.clear(__ISCOMBO_ISSET_ID);
  }

  /** Returns true if field isCombo is set (has been assigned a value) and false otherwise */
  public boolean isSetIsCombo() {
    return __isset_bit_vector.get(__ISCOMBO_ISSET_ID);
  }

  public void setIsComboIsSet(boolean value) {
    __isset_bit_vector.set(__ISCOMBO_ISSET_ID, value);
  }

  /**
   * 退货数量
   */
  public int getCount() {
    return this.count;
  }

  /**
   * 退货数量
   */
  public RefundOrderGoods setCount(int count) {
    // Negative counts are accepted unchanged; the value goes out as a plain I32.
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

  /**
   * 父商品退货数量
   */
  public int getSpuCount() {
    return this.spuCount;
  }

  /**
   * 父商品退货数量
   */
  public RefundOrderGoods setSpuCount(int spuCount) {
    // Independent of count: assigning one never changes the other, and each has its own presence
    // bit, 7 and 8.
    this.spuCount = spuCount;
    setSpuCountIsSet(true);
    return this;
  }

  public void unsetSpuCount() {
    __isset_bit_vector.clear(__SPUCOUNT_ISSET_ID);
  }

  /** Returns true if field spuCount is set (has been assigned a value) and false otherwise */
  public boolean isSetSpuCount() {
    return __isset_bit_vector.get(__SPUCOUNT_ISSET_ID);
  }

  public void setSpuCountIsSet(boolean value) {
    __isset_bit_vector.set(__SPUCOUNT_ISSET_ID, value);
  }

  /**
   * 称重商品退货数量
   */
  public double getWeight() {
    return this.weight;
  }

  /**
   * 称重商品退货数量
   */
  public RefundOrderGoods setWeight(double weight) {
    // Any double is stored, including NaN and negative values; equals uses the != operator on this
    // field, so an object holding NaN weight never equals another object, not even a copy of
    // itself.
    this.weight = weight;
    setWeightIsSet(true);
    return this;
  }

  public void unsetWeight() {
    __isset_bit_vector.clear(__WEIGHT_ISSET_ID);
  }

  /** Returns true if field weight is set (has been assigned a value) and false otherwise */
  public boolean isSetWeight() {
    return __isset_bit_vector.get(__WEIGHT_ISSET_ID);
  }

  public void setWeightIsSet(boolean value) {
    __isset_bit_vector.set(__WEIGHT_ISSET_ID, value);
  }

  /**
   * 退的金额（即商品抵扣金额）
   */
  public long getTotalPrice() {
    return this.totalPrice;
  }

  /**
   * 退的金额（即商品抵扣金额）
   */
  public RefundOrderGoods setTotalPrice(long totalPrice) {
    // A long amount, stored and sent as I64 without rounding or range checks.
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

  /**
   * 原始单价（原单商品price）
   */
  public long getPrice() {
    return this.price;
  }

  /**
   * 原始单价（原单商品price）
   */
  public RefundOrderGoods setPrice(long price) {
    // Marks price present with bit 11; price, totalPrice and originalTotalPrice are set separately
    // and never derived from one another here.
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
   * 单次退单对应的商品原总价（即原单的totalPrice）
   */
  public long getOriginalTotalPrice() {
    return this.originalTotalPrice;
  }

  /**
   * 单次退单对应的商品原总价（即原单的totalPrice）
   */
  public RefundOrderGoods setOriginalTotalPrice(long originalTotalPrice) {
    // No relationship to totalPrice or price is enforced; each of the three is set, stored and
    // sent on its own.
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

  /**
   * 套餐是否包含做法价格（包含代表做法不加价）
   */
  public boolean isIsComboContainMethodPrice() {
    return this.isComboContainMethodPrice;
  }

  /**
   * 套餐是否包含做法价格（包含代表做法不加价）
   */
  public RefundOrderGoods setIsComboContainMethodPrice(boolean isComboContainMethodPrice) {
    // A plain boolean flag with its own presence bit 13; setting false still counts as set.
    this.isComboContainMethodPrice = isComboContainMethodPrice;
    setIsComboContainMethodPriceIsSet(true);
    return this;
  }

  public void unsetIsComboContainMethodPrice() {
    __isset_bit_vector.clear(__ISCOMBOCONTAINMETHODPRICE_ISSET_ID);
  }

  /** Returns true if field isComboContainMethodPrice is set (has been assigned a value) and false otherwise */
  public boolean isSetIsComboContainMethodPrice() {
    return __isset_bit_vector.get(__ISCOMBOCONTAINMETHODPRICE_ISSET_ID);
  }

  public void setIsComboContainMethodPriceIsSet(boolean value) {
    __isset_bit_vector.set(__ISCOMBOCONTAINMETHODPRICE_ISSET_ID, value);
  }

  /**
   * 套餐是否包含加料价格（包含代表加料不加价）
   */
  public boolean isIsComboContainSidePrice() {
    return this.isComboContainSidePrice;
  }

  /**
   * 套餐是否包含加料价格（包含代表加料不加价）
   */
  public RefundOrderGoods setIsComboContainSidePrice(boolean isComboContainSidePrice) {
    // Presence bit 14 tracks this flag separately from the method-price flag above.
    this.isComboContainSidePrice = isComboContainSidePrice;
    setIsComboContainSidePriceIsSet(true);
    return this;
  }

  public void unsetIsComboContainSidePrice() {
    __isset_bit_vector.clear(__ISCOMBOCONTAINSIDEPRICE_ISSET_ID);
  }

  /** Returns true if field isComboContainSidePrice is set (has been assigned a value) and false otherwise */
  public boolean isSetIsComboContainSidePrice() {
    return __isset_bit_vector.get(__ISCOMBOCONTAINSIDEPRICE_ISSET_ID);
  }

  public void setIsComboContainSidePriceIsSet(boolean value) {
    __isset_bit_vector.set(__ISCOMBOCONTAINSIDEPRICE_ISSET_ID, value);
  }

  /**
   * 退单创建人（发起人）
   */
  public int getCreator() {
    return this.creator;
  }

  /**
   * 退单创建人（发起人）
   */
  public RefundOrderGoods setCreator(int creator) {
    // Stores the creator as an int (I32 on the wire), unlike the long timestamps beside it.
    this.creator = creator;
    setCreatorIsSet(true);
    return this;
  }

  public void unsetCreator() {
    __isset_bit_vector.clear(__CREATOR_ISSET_ID);
  }

  /** Returns true if field creator is set (has been assigned a value) and false otherwise */
  public boolean isSetCreator() {
    return __isset_bit_vector.get(__CREATOR_ISSET_ID);
  }

  public void setCreatorIsSet(boolean value) {
    __isset_bit_vector.set(__CREATOR_ISSET_ID, value);
  }

  /**
   * 退单创建时间
   */
  public long getCreatedTime() {
    return this.createdTime;
  }

  /**
   * 退单创建时间
   */
  public RefundOrderGoods setCreatedTime(long createdTime) {
    // Stored as a raw long; no unit or clock is applied here.
    this.createdTime = createdTime;
    setCreatedTimeIsSet(true);
    return this;
  }

  public void unsetCreatedTime() {
    __isset_bit_vector.clear(__CREATEDTIME_ISSET_ID);
  }

  /** Returns true if field createdTime is set (has been assigned a value) and false otherwise */
  public boolean isSetCreatedTime() {
    return __isset_bit_vector.get(__CREATEDTIME_ISSET_ID);
  }

  public void setCreatedTimeIsSet(boolean value) {
    __isset_bit_vector.set(__CREATEDTIME_ISSET_ID, value);
  }

  /**
   * 最后修改人
   */
  public int getModifier() {
    return this.modifier;
  }

  /**
   * 最后修改人
   */
  public RefundOrderGoods setModifier(int modifier) {
    // Presence bit 17; creator and modifier are independent and neither copies the other.
    this.modifier = modifier;
    setModifierIsSet(true);
    return this;
  }

  public void unsetModifier() {
    __isset_bit_vector.clear(__MODIFIER_ISSET_ID);
  }

  /** Returns true if field modifier is set (has been assigned a value) and false otherwise */
  public boolean isSetModifier() {
    return __isset_bit_vector.get(__MODIFIER_ISSET_ID);
  }

  public void setModifierIsSet(boolean value) {
    __isset_bit_vector.set(__MODIFIER_ISSET_ID, value);
  }

  /**
   * 退单更新时间
   */
  public long getModifyTime() {
    return this.modifyTime;
  }

  /**
   * 退单更新时间
   */
  public RefundOrderGoods setModifyTime(long modifyTime) {
    // Raw long stored as given with presence bit 18; setting it never touches createdTime.
    this.modifyTime = modifyTime;
    setModifyTimeIsSet(true);
    return this;
  }

  public void unsetModifyTime() {
    __isset_bit_vector.clear(__MODIFYTIME_ISSET_ID);
  }

  /** Returns true if field modifyTime is set (has been assigned a value) and false otherwise */
  public boolean isSetModifyTime() {
    return __isset_bit_vector.get(__MODIFYTIME_ISSET_ID);
  }

  public void setModifyTimeIsSet(boolean value) {
    __isset_bit_vector.set(__MODIFYTIME_ISSET_ID, value);
  }

  /**
   * 扩展字段
   */
  public String getExtra() {
    return this.extra;
  }

  /**
   * 扩展字段
   */
  public RefundOrderGoods setExtra(String extra) {
    // Free-form string stored as given; no format is checked here, and null makes it absent.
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

  /**
   * 菜品备注
   */
  public String getComment() {
    return this.comment;
  }

  /**
   * 菜品备注
   */
  public RefundOrderGoods setComment(String comment) {
    // Stored as given; null removes it from both wire formats.
    this.comment = comment;
    return this;
  }

  public void unsetComment() {
    this.comment = null;
  }

  /** Returns true if field comment is set (has been assigned a value) and false otherwise */
  public boolean isSetComment() {
    return this.comment != null;
  }

  public void setCommentIsSet(boolean value) {
    if (!value) {
      this.comment = null;
    }
  }

  /**
   * Returns 0 both for a null list and for an empty one, yet isSetAttrs is true for the empty
   * list, so size alone cannot tell absent from empty.
   */
  public int getAttrsSize() {
    return (this.attrs == null) ? 0 : this.attrs.size();
  }

  public Iterator<OrderGoodsAttr> getAttrsIterator() {
    // Unlike getAttrsSize, this returns null rather than an empty iterator when attrs is unset, so
    // callers must null-check before looping.
    return (this.attrs == null) ? null : this.attrs.iterator();
  }

  public void addToAttrs(OrderGoodsAttr elem) {
    // Creates the list on first add, so adding an element also makes attrs count as set.
    if (this.attrs == null) {
      this.attrs = new ArrayList<OrderGoodsAttr>();
    }
    this.attrs.add(elem);
  }

  /**
   * 商品属性JSON：[{type:0,name:"甜度",version:1,values:[{value:"半糖",price:5,actual:3}]}]
   */
  public List<OrderGoodsAttr> getAttrs() {
    // Returns the live list, not a copy; changes made through it alter this object and what the
    // next write sends.
    return this.attrs;
  }

  /**
   * 商品属性JSON：[{type:0,name:"甜度",version:1,values:[{value:"半糖",price:5,actual:3}]}]
   */
  public RefundOrderGoods setAttrs(List<OrderGoodsAttr> attrs) {
    // Keeps the caller's list by reference; an empty list counts as set and is written as a
    // zero-length list, while null makes attrs absent.
    this.attrs = attrs;
    return this;
  }

  public void unsetAttrs() {
    this.attrs = null;
  }

  /** Returns true if field attrs is set (has been assigned a value) and false otherwise */
  public boolean isSetAttrs() {
    return this.attrs != null;
  }

  public void setAttrsIsSet(boolean value) {
    if (!value) {
      this.attrs = null;
    }
  }

  /**
   * 是否临时菜
   */
  public boolean isIsTemp() {
    return this.isTemp;
  }

  /**
   * 是否临时菜
   */
  public RefundOrderGoods setIsTemp(boolean isTemp) {
    this.isTemp = isTemp;
    setIsTempIsSet(true);
    return this;
  }

  public void unsetIsTemp() {
    __isset_bit_vector.clear(__ISTEMP_ISSET_ID);
  }

  /** Returns true if field isTemp is set (has been assigned a value) and false otherwise */
  public boolean isSetIsTemp() {
    return __isset_bit_vector.get(__ISTEMP_ISSET_ID);
  }

  public void setIsTempIsSet(boolean value) {
    __isset_bit_vector.set(__ISTEMP_ISSET_ID, value);
  }

  /**
   * 单位名称
   */
  public String getUnit() {
    return this.unit;
  }

  /**
   * 单位名称
   */
  public RefundOrderGoods setUnit(String unit) {
    this.unit = unit;
    return this;
  }

  public void unsetUnit() {
    this.unit = null;
  }

  /** Returns true if field unit is set (has been assigned a value) and false otherwise */
  public boolean isSetUnit() {
    return this.unit != null;
  }

  public void setUnitIsSet(boolean value) {
    if (!value) {
      this.unit = null;
    }
  }

  /**
   * 菜品基础渠道
   */
  public String getAtomicChannel() {
    return this.atomicChannel;
  }

  /**
   * 菜品基础渠道
   */
  public RefundOrderGoods setAtomicChannel(String atomicChannel) {
    this.atomicChannel = atomicChannel;
    return this;
  }

  public void unsetAtomicChannel() {
    this.atomicChannel = null;
  }

  /** Returns true if field atomicChannel is set (has been assigned a value) and false otherwise */
  public boolean isSetAtomicChannel() {
    return this.atomicChannel != null;
  }

  public void setAtomicChannelIsSet(boolean value) {
    if (!value) {
      this.atomicChannel = null;
    }
  }

  /**
   * 菜品渠道分类ID
   */
  public long getChannelCateId() {
    return this.channelCateId;
  }

  /**
   * 菜品渠道分类ID
   */
  public RefundOrderGoods setChannelCateId(long channelCateId) {
    this.channelCateId = channelCateId;
    setChannelCateIdIsSet(true);
    return this;
  }

  public void unsetChannelCateId() {
    __isset_bit_vector.clear(__CHANNELCATEID_ISSET_ID);
  }

  /** Returns true if field channelCateId is set (has been assigned a value) and false otherwise */
  public boolean isSetChannelCateId() {
    return __isset_bit_vector.get(__CHANNELCATEID_ISSET_ID);
  }

  public void setChannelCateIdIsSet(boolean value) {
    __isset_bit_vector.set(__CHANNELCATEID_ISSET_ID, value);
  }

  /**
   * Generic setter keyed by _Fields: null unsets the field, anything else is cast to the field's
   * boxed type and passed to the typed setter. A wrong type throws ClassCastException, e.g. an
   * Integer 5 given for ID fails the (Long) cast instead of widening.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case ID:
      if (value == null) {
        unsetId();
      } else {
        setId((Long)value);
      }
      break;

    case ORDER_ID:
      if (value == null) {
        unsetOrderId();
      } else {
        setOrderId((String)value);
      }
      break;

    case NO:
      if (value == null) {
        unsetNo();
      } else {
        setNo((String)value);
      }
      break;

    case PARENT_NO:
      if (value == null) {
        unsetParentNo();
      } else {
        setParentNo((String)value);
      }
      break;

    case SPU_ID:
      if (value == null) {
        unsetSpuId();
      } else {
        setSpuId((Long)value);
      }
      break;

    case SKU_ID:
      if (value == null) {
        unsetSkuId();
      } else {
        setSkuId((Long)value);
      }
      break;

    case CATE_ID:
      if (value == null) {
        unsetCateId();
      } else {
        setCateId((Long)value);
      }
      break;

    case UNIT_ID:
      if (value == null) {
        unsetUnitId();
      } else {
        setUnitId((Long)value);
      }
      break;

    case SPU_NAME:
      if (value == null) {
        unsetSpuName();
      } else {
        setSpuName((String)value);
      }
      break;

    case SPEC_NAME:
      if (value == null) {
        unsetSpecName();
      } else {
        setSpecName((String)value);
      }
      break;

    case TYPE:
      if (value == null) {
        unsetType();
      } else {
        setType((Integer)value);
      }
      break;

    case IS_COMBO:
      if (value == null) {
        unsetIsCombo();
      } else {
        setIsCombo((Boolean)value);
      }
      break;

    case COUNT:
      if (value == null) {
        unsetCount();
      } else {
        setCount((Integer)value);
      }
      break;

    case SPU_COUNT:
      if (value == null) {
        unsetSpuCount();
      } else {
        setSpuCount((Integer)value);
      }
      break;

    case WEIGHT:
      if (value == null) {
        unsetWeight();
      } else {
        setWeight((Double)value);
      }
      break;

    case TOTAL_PRICE:
      if (value == null) {
        unsetTotalPrice();
      } else {
        setTotalPrice((Long)value);
      }
      break;

    case PRICE:
      if (value == null) {
        unsetPrice();
      } else {
        setPrice((Long)value);
      }
      break;

    case ORIGINAL_TOTAL_PRICE:
      if (value == null) {
        unsetOriginalTotalPrice();
      } else {
        setOriginalTotalPrice((Long)value);
      }
      break;

    case IS_COMBO_CONTAIN_METHOD_PRICE:
      if (value == null) {
        unsetIsComboContainMethodPrice();
      } else {
        setIsComboContainMethodPrice((Boolean)value);
      }
      break;

    case IS_COMBO_CONTAIN_SIDE_PRICE:
      if (value == null) {
        unsetIsComboContainSidePrice();
      } else {
        setIsComboContainSidePrice((Boolean)value);
      }
      break;

    case CREATOR:
      if (value == null) {
        unsetCreator();
      } else {
        setCreator((Integer)value);
      }
      break;

    case CREATED_TIME:
      if (value == null) {
        unsetCreatedTime();
      } else {
        setCreatedTime((Long)value);
      }
      break;

    case MODIFIER:
      if (value == null) {
        unsetModifier();
      } else {
        setModifier((Integer)value);
      }
      break;

    case MODIFY_TIME:
      if (value == null) {
        unsetModifyTime();
      } else {
        setModifyTime((Long)value);
      }
      break;

    case EXTRA:
      if (value == null) {
        unsetExtra();
      } else {
        setExtra((String)value);
      }
      break;

    case COMMENT:
      if (value == null) {
        unsetComment();
      } else {
        setComment((String)value);
      }
      break;

    case ATTRS:
      if (value == null) {
        unsetAttrs();
      } else {
        // The cast cannot check element types; a list holding non-OrderGoodsAttr objects is
        // accepted here and fails later, when the write loop casts each element.
        setAttrs((List<OrderGoodsAttr>)value);
      }
      break;

    case IS_TEMP:
      if (value == null) {
        unsetIsTemp();
      } else {
        setIsTemp((Boolean)value);
      }
      break;

    case UNIT:
      if (value == null) {
        unsetUnit();
      } else {
        setUnit((String)value);
      }
      break;

    case ATOMIC_CHANNEL:
      if (value == null) {
        unsetAtomicChannel();
      } else {
        setAtomicChannel((String)value);
      }
      break;

    case CHANNEL_CATE_ID:
      if (value == null) {
        unsetChannelCateId();
      } else {
        setChannelCateId((Long)value);
      }
      break;

    }
  }

  /**
   * Primitive values come back autoboxed, so an unset primitive returns 0, 0.0 or false rather
   * than null; only reference fields can yield null. A null field argument makes the switch throw
   * NullPointerException.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case ID:
      return getId();

    case ORDER_ID:
      return getOrderId();

    case NO:
      return getNo();

    case PARENT_NO:
      return getParentNo();

    case SPU_ID:
      return getSpuId();

    case SKU_ID:
      return getSkuId();

    case CATE_ID:
      return getCateId();

    case UNIT_ID:
      return getUnitId();

    case SPU_NAME:
      return getSpuName();

    case SPEC_NAME:
      return getSpecName();

    case TYPE:
      return getType();

    case IS_COMBO:
      return isIsCombo();

    case COUNT:
      return getCount();

    case SPU_COUNT:
      return getSpuCount();

    case WEIGHT:
      return getWeight();

    case TOTAL_PRICE:
      return getTotalPrice();

    case PRICE:
      return getPrice();

    case ORIGINAL_TOTAL_PRICE:
      return getOriginalTotalPrice();

    case IS_COMBO_CONTAIN_METHOD_PRICE:
      return isIsComboContainMethodPrice();

    case IS_COMBO_CONTAIN_SIDE_PRICE:
      return isIsComboContainSidePrice();

    case CREATOR:
      return getCreator();

    case CREATED_TIME:
      return getCreatedTime();

    case MODIFIER:
      return getModifier();

    case MODIFY_TIME:
      return getModifyTime();

    case EXTRA:
      return getExtra();

    case COMMENT:
      return getComment();

    case ATTRS:
      return getAttrs();

    case IS_TEMP:
      return isIsTemp();

    case UNIT:
      return getUnit();

    case ATOMIC_CHANNEL:
      return getAtomicChannel();

    case CHANNEL_CATE_ID:
      return getChannelCateId();

    }
    // Reached only by a _Fields constant that has no case above.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Rejects a null field up front with IllegalArgumentException, unlike getFieldValue, which
    // fails on null with a NullPointerException.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case ID:
      return isSetId();
    case ORDER_ID:
      return isSetOrderId();
    case NO:
      return isSetNo();
    case PARENT_NO:
      return isSetParentNo();
    case SPU_ID:
      return isSetSpuId();
    case SKU_ID:
      return isSetSkuId();
    case CATE_ID:
      return isSetCateId();
    case UNIT_ID:
      return isSetUnitId();
    case SPU_NAME:
      return isSetSpuName();
    case SPEC_NAME:
      return isSetSpecName();
    case TYPE:
      return isSetType();
    case IS_COMBO:
      return isSetIsCombo();
    case COUNT:
      return isSetCount();
    case SPU_COUNT:
      return isSetSpuCount();
    case WEIGHT:
      return isSetWeight();
    case TOTAL_PRICE:
      return isSetTotalPrice();
    case PRICE:
      return isSetPrice();
    case ORIGINAL_TOTAL_PRICE:
      return isSetOriginalTotalPrice();
    case IS_COMBO_CONTAIN_METHOD_PRICE:
      return isSetIsComboContainMethodPrice();
    case IS_COMBO_CONTAIN_SIDE_PRICE:
      return isSetIsComboContainSidePrice();
    case CREATOR:
      return isSetCreator();
    case CREATED_TIME:
      return isSetCreatedTime();
    case MODIFIER:
      return isSetModifier();
    case MODIFY_TIME:
      return isSetModifyTime();
    case EXTRA:
      return isSetExtra();
    case COMMENT:
      return isSetComment();
    case ATTRS:
      return isSetAttrs();
    case IS_TEMP:
      return isSetIsTemp();
    case UNIT:
      return isSetUnit();
    case ATOMIC_CHANNEL:
      return isSetAtomicChannel();
    case CHANNEL_CATE_ID:
      return isSetChannelCateId();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Accepts only RefundOrderGoods instances, including subclasses, and hands them to the typed
    // overload; anything else, including null, is unequal.
    if (that == null)
      return false;
    if (that instanceof RefundOrderGoods)
      return this.equals((RefundOrderGoods)that);
    return false;
  }

  /**
   * Compares field by field and returns false at the first difference. Primitive fields always
   * count as present here, so their values are compared and their presence bits ignored: an object
   * where setCount(0) was called equals a fresh one. Reference fields are equal when both are
   * null, or both are non-null and equal.
   */
  public boolean equals(RefundOrderGoods that) {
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

    boolean this_present_orderId = true && this.isSetOrderId();
    boolean that_present_orderId = true && that.isSetOrderId();
    if (this_present_orderId || that_present_orderId) {
      if (!(this_present_orderId && that_present_orderId))
        return false;
      if (!this.orderId.equals(that.orderId))
        return false;
    }

    boolean this_present_no = true && this.isSetNo();
    boolean that_present_no = true && that.isSetNo();
    if (this_present_no || that_present_no) {
      if (!(this_present_no && that_present_no))
        return false;
      if (!this.no.equals(that.no))
        return false;
    }

    boolean this_present_parentNo = true && this.isSetParentNo();
    boolean that_present_parentNo = true && that.isSetParentNo();
    if (this_present_parentNo || that_present_parentNo) {
      if (!(this_present_parentNo && that_present_parentNo))
        return false;
      if (!this.parentNo.equals(that.parentNo))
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

    boolean this_present_skuId = true;
    boolean that_present_skuId = true;
    if (this_present_skuId || that_present_skuId) {
      if (!(this_present_skuId && that_present_skuId))
        return false;
      if (this.skuId != that.skuId)
        return false;
    }

    boolean this_present_cateId = true;
    boolean that_present_cateId = true;
    if (this_present_cateId || that_present_cateId) {
      if (!(this_present_cateId && that_present_cateId))
        return false;
      if (this.cateId != that.cateId)
        return false;
    }

    boolean this_present_unitId = true;
    boolean that_present_unitId = true;
    if (this_present_unitId || that_present_unitId) {
      if (!(this_present_unitId && that_present_unitId))
        return false;
      if (this.unitId != that.unitId)
        return false;
    }

    boolean this_present_spuName = true && this.isSetSpuName();
    boolean that_present_spuName = true && that.isSetSpuName();
    if (this_present_spuName || that_present_spuName) {
      if (!(this_present_spuName && that_present_spuName))
        return false;
      if (!this.spuName.equals(that.spuName))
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

    boolean this_present_type = true;
    boolean that_present_type = true;
    if (this_present_type || that_present_type) {
      if (!(this_present_type && that_present_type))
        return false;
      if (this.type != that.type)
        return false;
    }

    boolean this_present_isCombo = true;
    boolean that_present_isCombo = true;
    if (this_present_isCombo || that_present_isCombo) {
      if (!(this_present_isCombo && that_present_isCombo))
        return false;
      if (this.isCombo != that.isCombo)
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

    boolean this_present_spuCount = true;
    boolean that_present_spuCount = true;
    if (this_present_spuCount || that_present_spuCount) {
      if (!(this_present_spuCount && that_present_spuCount))
        return false;
      if (this.spuCount != that.spuCount)
        return false;
    }

    boolean this_present_weight = true;
    boolean that_present_weight = true;
    if (this_present_weight || that_present_weight) {
      if (!(this_present_weight && that_present_weight))
        return false;
      // Uses the primitive != operator, so 0.0 and -0.0 compare equal while NaN never equals
      // anything, even the same weight copied from this object.
      if (this.weight != that.weight)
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

    boolean this_present_price = true;
    boolean that_present_price = true;
    if (this_present_price || that_present_price) {
      if (!(this_present_price && that_present_price))
        return false;
      if (this.price != that.price)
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

    boolean this_present_isComboContainMethodPrice = true;
    boolean that_present_isComboContainMethodPrice = true;
    if (this_present_isComboContainMethodPrice || that_present_isComboContainMethodPrice) {
      if (!(this_present_isComboContainMethodPrice && that_present_isComboContainMethodPrice))
        return false;
      if (this.isComboContainMethodPrice != that.isComboContainMethodPrice)
        return false;
    }

    boolean this_present_isComboContainSidePrice = true;
    boolean that_present_isComboContainSidePrice = true;
    if (this_present_isComboContainSidePrice || that_present_isComboContainSidePrice) {
      if (!(this_present_isComboContainSidePrice && that_present_isComboContainSidePrice))
        return false;
      if (this.isComboContainSidePrice != that.isComboContainSidePrice)
        return false;
    }

    boolean this_present_creator = true;
    boolean that_present_creator = true;
    if (this_present_creator || that_present_creator) {
      if (!(this_present_creator && that_present_creator))
        return false;
      if (this.creator != that.creator)
        return false;
    }

    boolean this_present_createdTime = true;
    boolean that_present_createdTime = true;
    if (this_present_createdTime || that_present_createdTime) {
      if (!(this_present_createdTime && that_present_createdTime))
        return false;
      if (this.createdTime != that.createdTime)
        return false;
    }

    boolean this_present_modifier = true;
    boolean that_present_modifier = true;
    if (this_present_modifier || that_present_modifier) {
      if (!(this_present_modifier && that_present_modifier))
        return false;
      if (this.modifier != that.modifier)
        return false;
    }

    boolean this_present_modifyTime = true;
    boolean that_present_modifyTime = true;
    if (this_present_modifyTime || that_present_modifyTime) {
      if (!(this_present_modifyTime && that_present_modifyTime))
        return false;
      if (this.modifyTime != that.modifyTime)
        return false;
    }

    boolean this_present_extra = true && this.isSetExtra();
    boolean that_present_extra = true && that.isSetExtra();
    if (this_present_extra || that_present_extra) {
      if (!(this_present_extra && that_present_extra))
        return false;
      if (!this.extra.equals(that.extra))
        return false;
    }

    boolean this_present_comment = true && this.isSetComment();
    boolean that_present_comment = true && that.isSetComment();
    if (this_present_comment || that_present_comment) {
      if (!(this_present_comment && that_present_comment))
        return false;
      if (!this.comment.equals(that.comment))
        return false;
    }

    boolean this_present_attrs = true && this.isSetAttrs();
    boolean that_present_attrs = true && that.isSetAttrs();
    if (this_present_attrs || that_present_attrs) {
      if (!(this_present_attrs && that_present_attrs))
        return false;
      // Delegates to List.equals, which is order-sensitive and compares element by element using
      // each element's equals; an empty list differs from a null one because only one of them is
      // present.
      if (!this.attrs.equals(that.attrs))
        return false;
    }

    boolean this_present_isTemp = true;
    boolean that_present_isTemp = true;
    if (this_present_isTemp || that_present_isTemp) {
      if (!(this_present_isTemp && that_present_isTemp))
        return false;
      if (this.isTemp != that.isTemp)
        return false;
    }

    boolean this_present_unit = true && this.isSetUnit();
    boolean that_present_unit = true && that.isSetUnit();
    if (this_present_unit || that_present_unit) {
      if (!(this_present_unit && that_present_unit))
        return false;
      if (!this.unit.equals(that.unit))
        return false;
    }

    boolean this_present_atomicChannel = true && this.isSetAtomicChannel();
    boolean that_present_atomicChannel = true && that.isSetAtomicChannel();
    if (this_present_atomicChannel || that_present_atomicChannel) {
      if (!(this_present_atomicChannel && that_present_atomicChannel))
        return false;
      if (!this.atomicChannel.equals(that.atomicChannel))
        return false;
    }

    boolean this_present_channelCateId = true;
    boolean that_present_channelCateId = true;
    if (this_present_channelCateId || that_present_channelCateId) {
      if (!(this_present_channelCateId && that_present_channelCateId))
        return false;
      if (this.channelCateId != that.channelCateId)
        return false;
    }

    // Every one of the 31 fields matched.
    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  @Override
  public int compareTo(RefundOrderGoods other) {
    // Objects of different runtime classes, such as a subclass, are ordered by class name before
    // any field is looked at. A null argument throws NullPointerException here.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Walks the fields in id order. For each, presence is compared first, with unset before set
    // because Boolean false sorts below true, and only then the values. Example: a has id unset
    // and b has id 9, so the result is negative without reading either id value.
    lastComparison = Boolean.valueOf(isSetId()).compareTo(other.isSetId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetId()) {
      // Runs only when both sides have id set, since the presence comparison above already
      // returned when they differed.
      lastComparison = TBaseHelper.compareTo(this.id, other.id);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOrderId()).compareTo(other.isSetOrderId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOrderId()) {
      // Reference fields use the same presence-first rule; a null orderId sorts before any
      // non-null one, and two non-null values are compared by value.
      lastComparison = TBaseHelper.compareTo(this.orderId, other.orderId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetNo()).compareTo(other.isSetNo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetNo()) {
      lastComparison = TBaseHelper.compareTo(this.no, other.no);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetParentNo()).compareTo(other.isSetParentNo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetParentNo()) {
      lastComparison = TBaseHelper.compareTo(this.parentNo, other.parentNo);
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
    lastComparison = Boolean.valueOf(isSetUnitId()).compareTo(other.isSetUnitId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetUnitId()) {
      lastComparison = TBaseHelper.compareTo(this.unitId, other.unitId);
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
    lastComparison = Boolean.valueOf(isSetType()).compareTo(other.isSetType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetType()) {
      lastComparison = TBaseHelper.compareTo(this.type, other.type);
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
    lastComparison = Boolean.valueOf(isSetSpuCount()).compareTo(other.isSetSpuCount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSpuCount()) {
      lastComparison = TBaseHelper.compareTo(this.spuCount, other.spuCount);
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
    lastComparison = Boolean.valueOf(isSetPrice()).compareTo(other.isSetPrice());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPrice()) {
      lastComparison = TBaseHelper.compareTo(this.price, other.price);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOriginalTotalPrice()).compareTo(other.isSetOriginalTotalPrice());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOriginalTotalPrice()) {
      lastComparison = TBaseHelper.compareTo(this.originalTotalPrice, other.originalTotalPrice);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetIsComboContainMethodPrice()).compareTo(other.isSetIsComboContainMethodPrice());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIsComboContainMethodPrice()) {
      lastComparison = TBaseHelper.compareTo(this.isComboContainMethodPrice, other.isComboContainMethodPrice);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetIsComboContainSidePrice()).compareTo(other.isSetIsComboContainSidePrice());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIsComboContainSidePrice()) {
      lastComparison = TBaseHelper.compareTo(this.isComboContainSidePrice, other.isComboContainSidePrice);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCreator()).compareTo(other.isSetCreator());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCreator()) {
      lastComparison = TBaseHelper.compareTo(this.creator, other.creator);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCreatedTime()).compareTo(other.isSetCreatedTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCreatedTime()) {
      lastComparison = TBaseHelper.compareTo(this.createdTime, other.createdTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetModifier()).compareTo(other.isSetModifier());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetModifier()) {
      lastComparison = TBaseHelper.compareTo(this.modifier, other.modifier);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetModifyTime()).compareTo(other.isSetModifyTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetModifyTime()) {
      lastComparison = TBaseHelper.compareTo(this.modifyTime, other.modifyTime);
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
    lastComparison = Boolean.valueOf(isSetComment()).compareTo(other.isSetComment());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetComment()) {
      lastComparison = TBaseHelper.compareTo(this.comment, other.comment);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAttrs()).compareTo(other.isSetAttrs());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAttrs()) {
      // Reached only when both lists are non-null; an unset attrs sorts before any present list,
      // including an empty one.
      lastComparison = TBaseHelper.compareTo(this.attrs, other.attrs);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetIsTemp()).compareTo(other.isSetIsTemp());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIsTemp()) {
      lastComparison = TBaseHelper.compareTo(this.isTemp, other.isTemp);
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
    lastComparison = Boolean.valueOf(isSetAtomicChannel()).compareTo(other.isSetAtomicChannel());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAtomicChannel()) {
      lastComparison = TBaseHelper.compareTo(this.atomicChannel, other.atomicChannel);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetChannelCateId()).compareTo(other.isSetChannelCateId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetChannelCateId()) {
      lastComparison = TBaseHelper.compareTo(this.channelCateId, other.channelCateId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Zero means every field has the same presence and the same value, in the field order walked
    // above.
    return 0;
  }

  /**
   * Bridges TBase's int-keyed lookup to the enum; unknown ids yield null rather than an exception.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    // Picks the scheme by the protocol's declared scheme class and builds a fresh scheme object
    // through its factory on every call. Fields missing from the input keep whatever this object
    // held before, so reading into a reused instance should follow clear().
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    // Writes through the same scheme choice as read; the standard and tuple layouts differ, so
    // data must be read back with a protocol of the same scheme kind.
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Lists all 31 fields in id order whether set or not, so unset primitives print as 0 or false
    // and null references print as "null"; attrs prints through the list's own toString.
    StringBuilder sb = new StringBuilder("RefundOrderGoods(");
    boolean first = true;

    sb.append("id:");
    sb.append(this.id);
    // first is false from here on, so each later field gets a ", " separator in front of it and
    // the first field, id, gets none.
    first = false;
    if (!first) sb.append(", ");
    sb.append("orderId:");
    if (this.orderId == null) {
      sb.append("null");
    } else {
      sb.append(this.orderId);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("no:");
    if (this.no == null) {
      sb.append("null");
    } else {
      sb.append(this.no);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("parentNo:");
    if (this.parentNo == null) {
      sb.append("null");
    } else {
      sb.append(this.parentNo);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("spuId:");
    sb.append(this.spuId);
    first = false;
    if (!first) sb.append(", ");
    sb.append("skuId:");
    sb.append(this.skuId);
    first = false;
    if (!first) sb.append(", ");
    sb.append("cateId:");
    sb.append(this.cateId);
    first = false;
    if (!first) sb.append(", ");
    sb.append("unitId:");
    sb.append(this.unitId);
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
    sb.append("specName:");
    if (this.specName == null) {
      sb.append("null");
    } else {
      sb.append(this.specName);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("type:");
    sb.append(this.type);
    first = false;
    if (!first) sb.append(", ");
    sb.append("isCombo:");
    sb.append(this.isCombo);
    first = false;
    if (!first) sb.append(", ");
    sb.append("count:");
    sb.append(this.count);
    first = false;
    if (!first) sb.append(", ");
    sb.append("spuCount:");
    sb.append(this.spuCount);
    first = false;
    if (!first) sb.append(", ");
    sb.append("weight:");
    sb.append(this.weight);
    first = false;
    if (!first) sb.append(", ");
    sb.append("totalPrice:");
    sb.append(this.totalPrice);
    first = false;
    if (!first) sb.append(", ");
    sb.append("price:");
    sb.append(this.price);
    first = false;
    if (!first) sb.append(", ");
    sb.append("originalTotalPrice:");
    sb.append(this.originalTotalPrice);
    first = false;
    if (!first) sb.append(", ");
    sb.append("isComboContainMethodPrice:");
    sb.append(this.isComboContainMethodPrice);
    first = false;
    if (!first) sb.append(", ");
    sb.append("isComboContainSidePrice:");
    sb.append(this.isComboContainSidePrice);
    first = false;
    if (!first) sb.append(", ");
    sb.append("creator:");
    sb.append(this.creator);
    first = false;
    if (!first) sb.append(", ");
    sb.append("createdTime:");
    sb.append(this.createdTime);
    first = false;
    if (!first) sb.append(", ");
    sb.append("modifier:");
    sb.append(this.modifier);
    first = false;
    if (!first) sb.append(", ");
    sb.append("modifyTime:");
    sb.append(this.modifyTime);
    first = false;
    if (!first) sb.append(", ");
    sb.append("extra:");
    if (this.extra == null) {
      sb.append("null");
    } else {
      sb.append(this.extra);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("comment:");
    if (this.comment == null) {
      sb.append("null");
    } else {
      sb.append(this.comment);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("attrs:");
    if (this.attrs == null) {
      sb.append("null");
    } else {
      sb.append(this.attrs);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("isTemp:");
    sb.append(this.isTemp);
    first = false;
    if (!first) sb.append(", ");
    sb.append("unit:");
    if (this.unit == null) {
      sb.append("null");
    } else {
      sb.append(this.unit);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("atomicChannel:");
    if (this.atomicChannel == null) {
      sb.append("null");
    } else {
      sb.append(this.atomicChannel);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("channelCateId:");
    sb.append(this.channelCateId);
    first = false;
    sb.append(")");
    return sb.toString();
  }

  /**
   * Checks nothing: every field is DEFAULT, so any mix of set and unset fields passes, including
   * the calls both standard-scheme paths make.
   */
  public void validate() throws org.apache.thrift.TException {
  }

  /**
   * Java serialization writes the struct's Thrift bytes through TCompactProtocol over the object
   * stream instead of default field serialization; a TException is wrapped in IOException to
   * satisfy the serialization contract.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // deserialization skips the field initializers, so the bit vector is created here
      __isset_bit_vector = new BitSet(1);
      // TCompactProtocol reports StandardScheme, so this read goes through the field-tagged reader
      // and unknown ids in the stream are skipped.
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * A new stateless scheme object per request; nothing is cached between reads or writes.
   */
  private static class RefundOrderGoodsStandardSchemeFactory implements SchemeFactory {
    public RefundOrderGoodsStandardScheme getScheme() {
      return new RefundOrderGoodsStandardScheme();
    }
  }

  /**
   * Field-tagged format: each value is preceded by its id and type, so fields can arrive in any
   * order and unknown or mistyped ones can be skipped.
   */
  private static class RefundOrderGoodsStandardScheme extends StandardScheme<RefundOrderGoods> {

    public void read(org.apache.thrift.protocol.TProtocol iprot, RefundOrderGoods struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      // Reads field headers one after another until the STOP marker; each header gives the id and
      // wire type of the next value.
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        // STOP is the only exit from the loop; a stream that ends without it makes the protocol
        // fail with a TException rather than returning a partly read struct quietly.
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        // Dispatches on the wire id, not the field name, so field order in the stream does not
        // matter; a repeated id simply overwrites the earlier value.
        switch (schemeField.id) {
          case 1: // ID
            // The value is taken only if the wire type matches; otherwise it is skipped and the
            // field keeps its previous value and presence.
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.id = iprot.readI64();
              // Assignment goes straight to the public field, so the presence bit has to be set
              // explicitly here.
              struct.setIdIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // ORDER_ID
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.orderId = iprot.readString();
              // For a String field, presence already follows from the value being non-null; this
              // call leaves the field unchanged.
              struct.setOrderIdIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // NO
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.no = iprot.readString();
              struct.setNoIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // PARENT_NO
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.parentNo = iprot.readString();
              struct.setParentNoIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // SPU_ID
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.spuId = iprot.readI64();
              struct.setSpuIdIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // SKU_ID
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.skuId = iprot.readI64();
              struct.setSkuIdIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // CATE_ID
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.cateId = iprot.readI64();
              struct.setCateIdIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 8: // UNIT_ID
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.unitId = iprot.readI64();
              struct.setUnitIdIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 9: // SPU_NAME
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.spuName = iprot.readString();
              struct.setSpuNameIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 10: // SPEC_NAME
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.specName = iprot.readString();
              struct.setSpecNameIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 11: // TYPE
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.type = iprot.readI32();
              struct.setTypeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 12: // IS_COMBO
            if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
              struct.isCombo = iprot.readBool();
              struct.setIsComboIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 13: // COUNT
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.count = iprot.readI32();
              struct.setCountIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 14: // SPU_COUNT
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.spuCount = iprot.readI32();
              struct.setSpuCountIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 15: // WEIGHT
            if (schemeField.type == org.apache.thrift.protocol.TType.DOUBLE) {
              // Only a DOUBLE on the wire fills weight; an I64 sent under id 15 is skipped, not
              // converted.
              struct.weight = iprot.readDouble();
              struct.setWeightIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 16: // TOTAL_PRICE
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.totalPrice = iprot.readI64();
              struct.setTotalPriceIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 17: // PRICE
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.price = iprot.readI64();
              struct.setPriceIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 18: // ORIGINAL_TOTAL_PRICE
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.originalTotalPrice = iprot.readI64();
              struct.setOriginalTotalPriceIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 19: // IS_COMBO_CONTAIN_METHOD_PRICE
            if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
              struct.isComboContainMethodPrice = iprot.readBool();
              struct.setIsComboContainMethodPriceIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 20: // IS_COMBO_CONTAIN_SIDE_PRICE
            if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
              struct.isComboContainSidePrice = iprot.readBool();
              struct.setIsComboContainSidePriceIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 21: // CREATOR
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.creator = iprot.readI32();
              struct.setCreatorIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 22: // CREATED_TIME
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.createdTime = iprot.readI64();
              struct.setCreatedTimeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 23: // MODIFIER
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.modifier = iprot.readI32();
              struct.setModifierIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 24: // MODIFY_TIME
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.modifyTime = iprot.readI64();
              struct.setModifyTimeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 25: // EXTRA
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.extra = iprot.readString();
              struct.setExtraIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 26: // COMMENT
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.comment = iprot.readString();
              struct.setCommentIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 27: // ATTRS
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                // The list header carries the element count and type. The new ArrayList is sized
                // from that count, and each element is read by a fresh OrderGoodsAttr that reads
                // its own fields.
                org.apache.thrift.protocol.TList attrList = iprot.readListBegin();
                struct.attrs = new ArrayList<OrderGoodsAttr>(attrList.size);
                OrderGoodsAttr attr;
                for (int i = 0; i < attrList.size; ++i)
                {
                  attr = new OrderGoodsAttr();
                  attr.read(iprot);
                  // Elements are appended in wire order, so equals and compareTo, which depend on
                  // list order, see the same order the sender used.
                  struct.attrs.add(attr);
                }
                iprot.readListEnd();
              }
              // Marks attrs present even when the list is empty, matching the rule that any
              // non-null list counts as set.
              struct.setAttrsIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 28: // IS_TEMP
            if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
              struct.isTemp = iprot.readBool();
              struct.setIsTempIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 29: // UNIT
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.unit = iprot.readString();
              struct.setUnitIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 30: // ATOMIC_CHANNEL
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.atomicChannel = iprot.readString();
              struct.setAtomicChannelIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 31: // CHANNEL_CATE_ID
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.channelCateId = iprot.readI64();
              struct.setChannelCateIdIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            // Ids this reader does not know, such as fields added by a newer writer, are skipped
            // by wire type, so older readers can still parse newer data.
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        // Closes each field, whether it was read or skipped, before the loop asks for the next
        // header.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      // Runs after the whole struct is consumed; with validate empty, no combination of fields is
      // rejected.
      struct.validate();
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot, RefundOrderGoods struct) throws org.apache.thrift.TException {
      // Called before anything is written; with validate empty, no field combination stops a
      // write.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // Primitive fields are written every time, set or not, so an unset primitive reaches a
      // reader as a present 0, 0.0 or false. Example: a fresh object sends id 0, and the reader
      // then reports isSetId() true.
      oprot.writeFieldBegin(ID_FIELD_DESC);
      oprot.writeI64(struct.id);
      oprot.writeFieldEnd();
      // Reference fields are written only when non-null; a reader then keeps its own value for the
      // omitted field.
      if (struct.orderId != null) {
        oprot.writeFieldBegin(ORDER_ID_FIELD_DESC);
        oprot.writeString(struct.orderId);
        oprot.writeFieldEnd();
      }
      if (struct.no != null) {
        oprot.writeFieldBegin(NO_FIELD_DESC);
        oprot.writeString(struct.no);
        oprot.writeFieldEnd();
      }
      if (struct.parentNo != null) {
        oprot.writeFieldBegin(PARENT_NO_FIELD_DESC);
        oprot.writeString(struct.parentNo);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(SPU_ID_FIELD_DESC);
      oprot.writeI64(struct.spuId);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(SKU_ID_FIELD_DESC);
      oprot.writeI64(struct.skuId);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(CATE_ID_FIELD_DESC);
      oprot.writeI64(struct.cateId);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(UNIT_ID_FIELD_DESC);
      oprot.writeI64(struct.unitId);
      oprot.writeFieldEnd();
      if (struct.spuName != null) {
        oprot.writeFieldBegin(SPU_NAME_FIELD_DESC);
        oprot.writeString(struct.spuName);
        oprot.writeFieldEnd();
      }
      if (struct.specName != null) {
        oprot.writeFieldBegin(SPEC_NAME_FIELD_DESC);
        oprot.writeString(struct.specName);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(TYPE_FIELD_DESC);
      oprot.writeI32(struct.type);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(IS_COMBO_FIELD_DESC);
      oprot.writeBool(struct.isCombo);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(COUNT_FIELD_DESC);
      oprot.writeI32(struct.count);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(SPU_COUNT_FIELD_DESC);
      oprot.writeI32(struct.spuCount);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(WEIGHT_FIELD_DESC);
      oprot.writeDouble(struct.weight);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(TOTAL_PRICE_FIELD_DESC);
      oprot.writeI64(struct.totalPrice);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(PRICE_FIELD_DESC);
      oprot.writeI64(struct.price);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(ORIGINAL_TOTAL_PRICE_FIELD_DESC);
      oprot.writeI64(struct.originalTotalPrice);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(IS_COMBO_CONTAIN_METHOD_PRICE_FIELD_DESC);
      oprot.writeBool(struct.isComboContainMethodPrice);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(IS_COMBO_CONTAIN_SIDE_PRICE_FIELD_DESC);
      oprot.writeBool(struct.isComboContainSidePrice);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(CREATOR_FIELD_DESC);
      oprot.writeI32(struct.creator);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(CREATED_TIME_FIELD_DESC);
      oprot.writeI64(struct.createdTime);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(MODIFIER_FIELD_DESC);
      oprot.writeI32(struct.modifier);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(MODIFY_TIME_FIELD_DESC);
      oprot.writeI64(struct.modifyTime);
      oprot.writeFieldEnd();
      if (struct.extra != null) {
        oprot.writeFieldBegin(EXTRA_FIELD_DESC);
        oprot.writeString(struct.extra);
        oprot.writeFieldEnd();
      }
      if (struct.comment != null) {
        oprot.writeFieldBegin(COMMENT_FIELD_DESC);
        oprot.writeString(struct.comment);
        oprot.writeFieldEnd();
      }
      if (struct.attrs != null) {
        oprot.writeFieldBegin(ATTRS_FIELD_DESC);
        {
          // The list header declares STRUCT elements and the current size. The size is read before
          // the loop, so the list must not change while it is being written.
          oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.attrs.size()));
          for (OrderGoodsAttr attr : struct.attrs)
          {
            // Each element writes its own nested struct. A null element, or an element that is not
            // an OrderGoodsAttr, fails here and leaves a half-written list in the output.
            attr.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(IS_TEMP_FIELD_DESC);
      oprot.writeBool(struct.isTemp);
      oprot.writeFieldEnd();
      if (struct.unit != null) {
        oprot.writeFieldBegin(UNIT_FIELD_DESC);
        oprot.writeString(struct.unit);
        oprot.writeFieldEnd();
      }
      if (struct.atomicChannel != null) {
        oprot.writeFieldBegin(ATOMIC_CHANNEL_FIELD_DESC);
        oprot.writeString(struct.atomicChannel);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(CHANNEL_CATE_ID_FIELD_DESC);
      oprot.writeI64(struct.channelCateId);
      oprot.writeFieldEnd();
      // The STOP marker ends the struct; the standard reader's loop exits on it.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  /**
   * Serves TTupleProtocol, whose getScheme() selects the tuple scheme in read and write.
   */
  private static class RefundOrderGoodsTupleSchemeFactory implements SchemeFactory {
    public RefundOrderGoodsTupleScheme getScheme() {
      return new RefundOrderGoodsTupleScheme();
    }
  }

  /**
   * Positional format: a presence bitmap followed by the present values in fixed field order, with
   * no ids or types on the wire. Both sides must agree on that order, so a new field can only be
   * appended after the last one.
   */
  private static class RefundOrderGoodsTupleScheme extends TupleScheme<RefundOrderGoods> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, RefundOrderGoods struct) throws org.apache.thrift.TException {
      // The tuple format needs TTupleProtocol's bitset methods; any other protocol passed in fails
      // this cast with ClassCastException.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit i stands for the field with wire id i + 1. Unlike the standard scheme, unset
      // primitives are left out here, so presence survives the round trip exactly.
      BitSet optionals = new BitSet();
      if (struct.isSetId()) {
        optionals.set(0);
      }
      if (struct.isSetOrderId()) {
        optionals.set(1);
      }
      if (struct.isSetNo()) {
        optionals.set(2);
      }
      if (struct.isSetParentNo()) {
        optionals.set(3);
      }
      if (struct.isSetSpuId()) {
        optionals.set(4);
      }
      if (struct.isSetSkuId()) {
        optionals.set(5);
      }
      if (struct.isSetCateId()) {
        optionals.set(6);
      }
      if (struct.isSetUnitId()) {
        optionals.set(7);
      }
      if (struct.isSetSpuName()) {
        optionals.set(8);
      }
      if (struct.isSetSpecName()) {
        optionals.set(9);
      }
      if (struct.isSetType()) {
        optionals.set(10);
      }
      if (struct.isSetIsCombo()) {
        optionals.set(11);
      }
      if (struct.isSetCount()) {
        optionals.set(12);
      }
      if (struct.isSetSpuCount()) {
        optionals.set(13);
      }
      if (struct.isSetWeight()) {
        optionals.set(14);
      }
      if (struct.isSetTotalPrice()) {
        optionals.set(15);
      }
      if (struct.isSetPrice()) {
        optionals.set(16);
      }
      if (struct.isSetOriginalTotalPrice()) {
        optionals.set(17);
      }
      if (struct.isSetIsComboContainMethodPrice()) {
        optionals.set(18);
      }
      if (struct.isSetIsComboContainSidePrice()) {
        optionals.set(19);
      }
      if (struct.isSetCreator()) {
        optionals.set(20);
      }
      if (struct.isSetCreatedTime()) {
        optionals.set(21);
      }
      if (struct.isSetModifier()) {
        optionals.set(22);
      }
      if (struct.isSetModifyTime()) {
        optionals.set(23);
      }
      if (struct.isSetExtra()) {
        optionals.set(24);
      }
      if (struct.isSetComment()) {
        optionals.set(25);
      }
      if (struct.isSetAttrs()) {
        optionals.set(26);
      }
      if (struct.isSetIsTemp()) {
        optionals.set(27);
      }
      if (struct.isSetUnit()) {
        optionals.set(28);
      }
      if (struct.isSetAtomicChannel()) {
        optionals.set(29);
      }
      if (struct.isSetChannelCateId()) {
        optionals.set(30);
      }
      // Writes all 31 presence bits first; the reader must ask for the same count, 31, to line up
      // with the values that follow.
      oprot.writeBitSet(optionals, 31);
      // Values follow in bitmap order with no headers. Example: with only id 12 and spuName
      // "noodle" set, bits 0 and 8 are on, and the stream carries the I64 12 and then the string.
      if (struct.isSetId()) {
        oprot.writeI64(struct.id);
      }
      if (struct.isSetOrderId()) {
        oprot.writeString(struct.orderId);
      }
      if (struct.isSetNo()) {
        oprot.writeString(struct.no);
      }
      if (struct.isSetParentNo()) {
        oprot.writeString(struct.parentNo);
      }
      if (struct.isSetSpuId()) {
        oprot.writeI64(struct.spuId);
      }
      if (struct.isSetSkuId()) {
        oprot.writeI64(struct.skuId);
      }
      if (struct.isSetCateId()) {
        oprot.writeI64(struct.cateId);
      }
      if (struct.isSetUnitId()) {
        oprot.writeI64(struct.unitId);
      }
      if (struct.isSetSpuName()) {
        oprot.writeString(struct.spuName);
      }
      if (struct.isSetSpecName()) {
        oprot.writeString(struct.specName);
      }
      if (struct.isSetType()) {
        oprot.writeI32(struct.type);
      }
      if (struct.isSetIsCombo()) {
        oprot.writeBool(struct.isCombo);
      }
      if (struct.isSetCount()) {
        oprot.writeI32(struct.count);
      }
      if (struct.isSetSpuCount()) {
        oprot.writeI32(struct.spuCount);
      }
      if (struct.isSetWeight()) {
        oprot.writeDouble(struct.weight);
      }
      if (struct.isSetTotalPrice()) {
        oprot.writeI64(struct.totalPrice);
      }
      if (struct.isSetPrice()) {
        oprot.writeI64(struct.price);
      }
      if (struct.isSetOriginalTotalPrice()) {
        oprot.writeI64(struct.originalTotalPrice);
      }
      if (struct.isSetIsComboContainMethodPrice()) {
        oprot.writeBool(struct.isComboContainMethodPrice);
      }
      if (struct.isSetIsComboContainSidePrice()) {
        oprot.writeBool(struct.isComboContainSidePrice);
      }
      if (struct.isSetCreator()) {
        oprot.writeI32(struct.creator);
      }
      if (struct.isSetCreatedTime()) {
        oprot.writeI64(struct.createdTime);
      }
      if (struct.isSetModifier()) {
        oprot.writeI32(struct.modifier);
      }
      if (struct.isSetModifyTime()) {
        oprot.writeI64(struct.modifyTime);
      }
      if (struct.isSetExtra()) {
        oprot.writeString(struct.extra);
      }
      if (struct.isSetComment()) {
        oprot.writeString(struct.comment);
      }
      if (struct.isSetAttrs()) {
        {
          // Only the element count precedes the elements; the element type is implied, so reader
          // and writer must both treat attrs as a list of OrderGoodsAttr.
          oprot.writeI32(struct.attrs.size());
          for (OrderGoodsAttr attr : struct.attrs)
          {
            attr.write(oprot);
          }
        }
      }
      if (struct.isSetIsTemp()) {
        oprot.writeBool(struct.isTemp);
      }
      if (struct.isSetUnit()) {
        oprot.writeString(struct.unit);
      }
      if (struct.isSetAtomicChannel()) {
        oprot.writeString(struct.atomicChannel);
      }
      if (struct.isSetChannelCateId()) {
        oprot.writeI64(struct.channelCateId);
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, RefundOrderGoods struct) throws org.apache.thrift.TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads the 31-bit presence map written by the tuple write; every value after it is read
      // only if its bit is on, in the same order the writer used.
      BitSet incoming = iprot.readBitSet(31);
      // Fields whose bit is off are left untouched, so an object reused without clear() keeps its
      // old values for them.
      if (incoming.get(0)) {
        struct.id = iprot.readI64();
        struct.setIdIsSet(true);
      }
      if (incoming.get(1)) {
        struct.orderId = iprot.readString();
        struct.setOrderIdIsSet(true);
      }
      if (incoming.get(2)) {
        struct.no = iprot.readString();
        struct.setNoIsSet(true);
      }
      if (incoming.get(3)) {
        struct.parentNo = iprot.readString();
        struct.setParentNoIsSet(true);
      }
      if (incoming.get(4)) {
        struct.spuId = iprot.readI64();
        struct.setSpuIdIsSet(true);
      }
      if (incoming.get(5)) {
        struct.skuId = iprot.readI64();
        struct.setSkuIdIsSet(true);
      }
      if (incoming.get(6)) {
        struct.cateId = iprot.readI64();
        struct.setCateIdIsSet(true);
      }
      if (incoming.get(7)) {
        struct.unitId = iprot.readI64();
        struct.setUnitIdIsSet(true);
      }
      if (incoming.get(8)) {
        struct.spuName = iprot.readString();
        struct.setSpuNameIsSet(true);
      }
      if (incoming.get(9)) {
        struct.specName = iprot.readString();
        struct.setSpecNameIsSet(true);
      }
      if (incoming.get(10)) {
        struct.type = iprot.readI32();
        struct.setTypeIsSet(true);
      }
      if (incoming.get(11)) {
        struct.isCombo = iprot.readBool();
        struct.setIsComboIsSet(true);
      }
      if (incoming.get(12)) {
        struct.count = iprot.readI32();
        struct.setCountIsSet(true);
      }
      if (incoming.get(13)) {
        struct.spuCount = iprot.readI32();
        struct.setSpuCountIsSet(true);
      }
      if (incoming.get(14)) {
        struct.weight = iprot.readDouble();
        struct.setWeightIsSet(true);
      }
      if (incoming.get(15)) {
        struct.totalPrice = iprot.readI64();
        struct.setTotalPriceIsSet(true);
      }
      if (incoming.get(16)) {
        struct.price = iprot.readI64();
        struct.setPriceIsSet(true);
      }
      if (incoming.get(17)) {
        struct.originalTotalPrice = iprot.readI64();
        struct.setOriginalTotalPriceIsSet(true);
      }
      if (incoming.get(18)) {
        struct.isComboContainMethodPrice = iprot.readBool();
        struct.setIsComboContainMethodPriceIsSet(true);
      }
      if (incoming.get(19)) {
        struct.isComboContainSidePrice = iprot.readBool();
        struct.setIsComboContainSidePriceIsSet(true);
      }
      if (incoming.get(20)) {
        struct.creator = iprot.readI32();
        struct.setCreatorIsSet(true);
      }
      if (incoming.get(21)) {
        struct.createdTime = iprot.readI64();
        struct.setCreatedTimeIsSet(true);
      }
      if (incoming.get(22)) {
        struct.modifier = iprot.readI32();
        struct.setModifierIsSet(true);
      }
      if (incoming.get(23)) {
        struct.modifyTime = iprot.readI64();
        struct.setModifyTimeIsSet(true);
      }
      if (incoming.get(24)) {
        struct.extra = iprot.readString();
        struct.setExtraIsSet(true);
      }
      if (incoming.get(25)) {
        struct.comment = iprot.readString();
        struct.setCommentIsSet(true);
      }
      if (incoming.get(26)) {
        {
          // Rebuilds a TList locally with the element type filled in, since only the count came
          // over the wire; the ArrayList is then sized from that count.
          org.apache.thrift.protocol.TList attrList = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
          struct.attrs = new ArrayList<OrderGoodsAttr>(attrList.size);
          OrderGoodsAttr attr;
          for (int i = 0; i < attrList.size; ++i)
          {
            attr = new OrderGoodsAttr();
            attr.read(iprot);
            struct.attrs.add(attr);
          }
        }
        // Set even for a zero-length list, matching the writer, which sets the bit for any
        // non-null list.
        struct.setAttrsIsSet(true);
      }
      if (incoming.get(27)) {
        struct.isTemp = iprot.readBool();
        struct.setIsTempIsSet(true);
      }
      if (incoming.get(28)) {
        struct.unit = iprot.readString();
        struct.setUnitIsSet(true);
      }
      if (incoming.get(29)) {
        struct.atomicChannel = iprot.readString();
        struct.setAtomicChannelIsSet(true);
      }
      if (incoming.get(30)) {
        // The last value in the tuple layout; any field added later must be read after this point
        // and given bit 31 on both sides, with the bitmap width raised to match.
        struct.channelCateId = iprot.readI64();
        struct.setChannelCateIdIsSet(true);
      }
    }
  }

}
