/*
 * Holds one record made of a required 64-bit tableId and 34 optional fields, and moves it through
 * Apache Thrift protocols. The optional fields are ints, longs, booleans, strings, a string list
 * and a list of TableBookInfoTO. Presence is tracked in two ways: the 27 primitive fields each own
 * a bit in __isset_bit_vector, and the 8 object fields count as present when they are non-null.
 * The isSet, equals, compareTo, toString and writer methods all go by that presence rather than by
 * the raw value. read and write pick one of two nested schemes through the schemes map, and Java
 * serialization is routed through the same Thrift path.
 */
package com.sankuai.sjst.rms.ls.table.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TTupleProtocol;

/**
 * 桌台组合TO，包含桌台信息和桌台订单信息
 *
 */
public class TableComboTO implements Serializable, Cloneable, TBase<TableComboTO, TableComboTO._Fields> {

  /**
   * Struct descriptor that the standard scheme writes before any field header. Only the standard
   * write path uses it; the tuple scheme writes no struct or field headers at all.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("TableComboTO");

  /**
   * Field headers used by the standard writer, each pairing a wire name, a Thrift type and a field
   * id. The id and type must match the read switch in TableComboTOStandardScheme.read. Otherwise a
   * written field reaches the reader as mistyped and is skipped.
   */
  private static final org.apache.thrift.protocol.TField ACTIVITY_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("activityId", org.apache.thrift.protocol.TType.I32, (short)1);
  /**
   * Field id 2 with type I64. It is the only header the standard writer emits unconditionally,
   * whatever the state of its presence bit.
   */
  private static final org.apache.thrift.protocol.TField TABLE_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("tableId", org.apache.thrift.protocol.TType.I64, (short)2);
  private static final org.apache.thrift.protocol.TField NAME_FIELD_DESC = new org.apache.thrift.protocol.TField("name", org.apache.thrift.protocol.TType.STRING, (short)3);
  private static final org.apache.thrift.protocol.TField SEATS_FIELD_DESC = new org.apache.thrift.protocol.TField("seats", org.apache.thrift.protocol.TType.I32, (short)4);
  private static final org.apache.thrift.protocol.TField CUSTOMER_COUNT_FIELD_DESC = new org.apache.thrift.protocol.TField("customerCount", org.apache.thrift.protocol.TType.I32, (short)5);
  private static final org.apache.thrift.protocol.TField SHOW_STATUS_FIELD_DESC = new org.apache.thrift.protocol.TField("showStatus", org.apache.thrift.protocol.TType.I32, (short)6);
  private static final org.apache.thrift.protocol.TField CREATED_TIME_FIELD_DESC = new org.apache.thrift.protocol.TField("createdTime", org.apache.thrift.protocol.TType.I64, (short)7);
  private static final org.apache.thrift.protocol.TField DEBT_FIELD_DESC = new org.apache.thrift.protocol.TField("debt", org.apache.thrift.protocol.TType.I64, (short)8);
  /**
   * A STRING header for a field whose presence is null-based. It is written only when orderId is
   * non-null.
   */
  private static final org.apache.thrift.protocol.TField ORDER_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("orderId", org.apache.thrift.protocol.TType.STRING, (short)9);
  private static final org.apache.thrift.protocol.TField RANK_FIELD_DESC = new org.apache.thrift.protocol.TField("rank", org.apache.thrift.protocol.TType.I32, (short)10);
  private static final org.apache.thrift.protocol.TField VIRTUAL_NUM_FIELD_DESC = new org.apache.thrift.protocol.TField("virtualNum", org.apache.thrift.protocol.TType.I32, (short)11);
  private static final org.apache.thrift.protocol.TField TYPE_FIELD_DESC = new org.apache.thrift.protocol.TField("type", org.apache.thrift.protocol.TType.I32, (short)12);
  private static final org.apache.thrift.protocol.TField PARENT_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("parentId", org.apache.thrift.protocol.TType.I32, (short)13);
  private static final org.apache.thrift.protocol.TField SOURCE_FIELD_DESC = new org.apache.thrift.protocol.TField("source", org.apache.thrift.protocol.TType.I32, (short)14);
  /**
   * BOOL headers such as this one carry a primitive flag, so the field is written only when its
   * bit in __isset_bit_vector is raised, even if the value is false.
   */
  private static final org.apache.thrift.protocol.TField MEMBER_FIELD_DESC = new org.apache.thrift.protocol.TField("member", org.apache.thrift.protocol.TType.BOOL, (short)15);
  private static final org.apache.thrift.protocol.TField ORDER_VERSION_FIELD_DESC = new org.apache.thrift.protocol.TField("orderVersion", org.apache.thrift.protocol.TType.I32, (short)16);
  private static final org.apache.thrift.protocol.TField STRIKE_FIELD_DESC = new org.apache.thrift.protocol.TField("strike", org.apache.thrift.protocol.TType.BOOL, (short)17);
  private static final org.apache.thrift.protocol.TField NO_FIELD_DESC = new org.apache.thrift.protocol.TField("no", org.apache.thrift.protocol.TType.I32, (short)18);
  private static final org.apache.thrift.protocol.TField TABLE_TYPE_FIELD_DESC = new org.apache.thrift.protocol.TField("tableType", org.apache.thrift.protocol.TType.I32, (short)19);
  private static final org.apache.thrift.protocol.TField PINYIN_FIELD_DESC = new org.apache.thrift.protocol.TField("pinyin", org.apache.thrift.protocol.TType.STRING, (short)20);
  /**
   * LIST marks only the container. The element type STRING goes into the separate list header that
   * the writer emits with the element count.
   */
  private static final org.apache.thrift.protocol.TField BOOK_ORDER_IDS_FIELD_DESC = new org.apache.thrift.protocol.TField("bookOrderIds", org.apache.thrift.protocol.TType.LIST, (short)21);
  private static final org.apache.thrift.protocol.TField BOOK_NAME_FIELD_DESC = new org.apache.thrift.protocol.TField("bookName", org.apache.thrift.protocol.TType.STRING, (short)22);
  private static final org.apache.thrift.protocol.TField GOODS_PRICE_CATEGORY_CODE_FIELD_DESC = new org.apache.thrift.protocol.TField("goodsPriceCategoryCode", org.apache.thrift.protocol.TType.I32, (short)23);
  private static final org.apache.thrift.protocol.TField AREA_NAME_FIELD_DESC = new org.apache.thrift.protocol.TField("areaName", org.apache.thrift.protocol.TType.STRING, (short)24);
  private static final org.apache.thrift.protocol.TField AREA_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("areaId", org.apache.thrift.protocol.TType.I32, (short)25);
  private static final org.apache.thrift.protocol.TField LOCK_OPERATOR_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("lockOperatorId", org.apache.thrift.protocol.TType.I32, (short)26);
  private static final org.apache.thrift.protocol.TField LOCK_OPERATOR_NAME_FIELD_DESC = new org.apache.thrift.protocol.TField("lockOperatorName", org.apache.thrift.protocol.TType.STRING, (short)27);
  private static final org.apache.thrift.protocol.TField WEIGHT_CONFIRMED_FIELD_DESC = new org.apache.thrift.protocol.TField("weightConfirmed", org.apache.thrift.protocol.TType.I32, (short)28);
  private static final org.apache.thrift.protocol.TField ABNORMAL_PROCESS_STATUS_FIELD_DESC = new org.apache.thrift.protocol.TField("abnormalProcessStatus", org.apache.thrift.protocol.TType.I32, (short)29);
  private static final org.apache.thrift.protocol.TField ORDER_CHARGE_BACK_FIELD_DESC = new org.apache.thrift.protocol.TField("orderChargeBack", org.apache.thrift.protocol.TType.I32, (short)30);
  private static final org.apache.thrift.protocol.TField THIRD_MEMBER_FIELD_DESC = new org.apache.thrift.protocol.TField("thirdMember", org.apache.thrift.protocol.TType.BOOL, (short)31);
  private static final org.apache.thrift.protocol.TField SPECIAL_TYPE_FIELD_DESC = new org.apache.thrift.protocol.TField("specialType", org.apache.thrift.protocol.TType.I32, (short)32);
  private static final org.apache.thrift.protocol.TField HAS_UNCONFIRMED_GOODS_FIELD_DESC = new org.apache.thrift.protocol.TField("hasUnconfirmedGoods", org.apache.thrift.protocol.TType.BOOL, (short)33);
  private static final org.apache.thrift.protocol.TField PERFORMANCE_STATUS_FIELD_DESC = new org.apache.thrift.protocol.TField("performanceStatus", org.apache.thrift.protocol.TType.I32, (short)34);
  /**
   * Also a LIST header; the list header written with it declares STRUCT elements, and each element
   * is serialized by TableBookInfoTO.write.
   */
  private static final org.apache.thrift.protocol.TField TABLE_BOOKS_FIELD_DESC = new org.apache.thrift.protocol.TField("tableBooks", org.apache.thrift.protocol.TType.LIST, (short)35);

  /**
   * Maps a protocol's scheme class to the factory that read and write use. Only StandardScheme and
   * TupleScheme are registered. A protocol that reports any other scheme class makes schemes.get
   * return null, and the call then fails with a NullPointerException.
   */
  private static final Map<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory> schemes = new HashMap<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory>();
  static {
    // Field-tagged encoding: each value carries its id and type, so the reader copes with unknown
    // ids and with fields in any order.
    schemes.put(org.apache.thrift.scheme.StandardScheme.class, new TableComboTOStandardSchemeFactory());
    // Positional encoding for TTupleProtocol: there are no per-field headers, so writer and reader
    // must agree on field order and on the layout of the 34-bit presence mask.
    schemes.put(org.apache.thrift.scheme.TupleScheme.class, new TableComboTOTupleSchemeFactory());
  }

  /**
   * 活动ID
   */
  public int activityId; // optional
  /**
   * 桌台ID
   */
  public long tableId; // required
  /**
   * 桌台名称
   */
  public String name; // optional
  /**
   * 桌台可容纳人数
   */
  public int seats; // optional
  /**
   * 就餐人数
   */
  public int customerCount; // optional
  /**
   * 桌台显示状态
   */
  public int showStatus; // optional
  /**
   * 创建时间
   */
  public long createdTime; // optional
  /**
   * 欠款金额
   */
  public long debt; // optional
  /**
   * 订单ID
   */
  public String orderId; // optional
  /**
   * This field is public, as every field here is, so assigning it directly leaves __RANK_ISSET_ID
   * clear and writers treat it as absent. setRank assigns the value and raises the bit together.
   */
  public int rank; // optional
  /**
   * 虚拟桌台数
   */
  public int virtualNum; // optional
  /**
   * 桌台类型
   */
  public int type; // optional
  /**
   * Writing struct.parentId = 7 directly, without setParentIdIsSet(true), leaves isSetParentId()
   * false. The standard writer then omits field 13 and equals ignores the value.
   */
  public int parentId; // optional
  /**
   * 订单来源
   */
  public int source; // optional
  /**
   * 该桌订单是否会员消费
   */
  public boolean member; // optional
  /**
   * 该桌订单菜品状态序号version
   */
  public int orderVersion; // optional
  /**
   * 是否打折
   */
  public boolean strike; // optional
  /**
   * 桌台序号
   */
  public int no; // optional
  /**
   * 桌台类型
   */
  public int tableType; // optional
  /**
   * 桌台搜索拼音
   */
  public String pinyin; // optional
  /**
   * 活动桌台组合包含的订单ID列表
   */
  public List<String> bookOrderIds; // optional
  /**
   * 活动名称
   */
  public String bookName; // optional
  /**
   * 活动商品价格类号
   */
  public int goodsPriceCategoryCode; // optional
  /**
   * 区域名称
   */
  public String areaName; // optional
  /**
   * 区域id
   */
  public int areaId; // optional
  /**
   * 餐桌锁定操作人ID
   */
  public int lockOperatorId; // optional
  /**
   * 餐桌锁定操作人名称
   */
  public String lockOperatorName; // optional
  /**
   * 称重商品的称重完成结果
   */
  public int weightConfirmed; // optional
  /**
   * 餐桌异常订单处理状态
   */
  public int abnormalProcessStatus; // optional
  /**
   * 订单停单状态
   */
  public int orderChargeBack; // optional
  /**
   * 第三方会员
   */
  public boolean thirdMember; // optional
  /**
   * 桌台的特殊状态
   */
  public int specialType; // optional
  /**
   * 是否包含未确认商品
   */
  public boolean hasUnconfirmedGoods; // optional
  /**
   * 业绩方分单状态
   */
  public int performanceStatus; // optional
  /**
   * 与当前桌绑定的预定信息列表
   */
  public List<TableBookInfoTO> tableBooks; // optional
  /**
   * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
   */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * 活动ID
     */
    ACTIVITY_ID((short)1, "activityId"),
    /**
     * 桌台ID
     */
    TABLE_ID((short)2, "tableId"),
    /**
     * 桌台名称
     */
    NAME((short)3, "name"),
    /**
     * 桌台可容纳人数
     */
    SEATS((short)4, "seats"),
    /**
     * 就餐人数
     */
    CUSTOMER_COUNT((short)5, "customerCount"),
    /**
     * 桌台显示状态
     */
    SHOW_STATUS((short)6, "showStatus"),
    /**
     * 创建时间
     */
    CREATED_TIME((short)7, "createdTime"),
    /**
     * 欠款金额
     */
    DEBT((short)8, "debt"),
    /**
     * 订单ID
     */
    ORDER_ID((short)9, "orderId"),
    /**
     * Thrift id 10. findByThriftId, the standard read switch and RANK_FIELD_DESC all rely on this
     * exact number, so changing it here alone would misroute the field.
     */
    RANK((short)10, "rank"),
    /**
     * 虚拟桌台数
     */
    VIRTUAL_NUM((short)11, "virtualNum"),
    /**
     * 桌台类型
     */
    TYPE((short)12, "type"),
    /**
     * Id 13 becomes position 11 in the tuple mask, because the mask counts only optional fields
     * and leaves out tableId (id 2). From id 3 onward the position is the id minus 2: 13 - 2 = 11.
     */
    PARENT_ID((short)13, "parentId"),
    /**
     * 订单来源
     */
    SOURCE((short)14, "source"),
    /**
     * 该桌订单是否会员消费
     */
    MEMBER((short)15, "member"),
    /**
     * 该桌订单菜品状态序号version
     */
    ORDER_VERSION((short)16, "orderVersion"),
    /**
     * 是否打折
     */
    STRIKE((short)17, "strike"),
    /**
     * 桌台序号
     */
    NO((short)18, "no"),
    /**
     * 桌台类型
     */
    TABLE_TYPE((short)19, "tableType"),
    /**
     * 桌台搜索拼音
     */
    PINYIN((short)20, "pinyin"),
    /**
     * 活动桌台组合包含的订单ID列表
     */
    BOOK_ORDER_IDS((short)21, "bookOrderIds"),
    /**
     * 活动名称
     */
    BOOK_NAME((short)22, "bookName"),
    /**
     * 活动商品价格类号
     */
    GOODS_PRICE_CATEGORY_CODE((short)23, "goodsPriceCategoryCode"),
    /**
     * 区域名称
     */
    AREA_NAME((short)24, "areaName"),
    /**
     * 区域id
     */
    AREA_ID((short)25, "areaId"),
    /**
     * 餐桌锁定操作人ID
     */
    LOCK_OPERATOR_ID((short)26, "lockOperatorId"),
    /**
     * 餐桌锁定操作人名称
     */
    LOCK_OPERATOR_NAME((short)27, "lockOperatorName"),
    /**
     * 称重商品的称重完成结果
     */
    WEIGHT_CONFIRMED((short)28, "weightConfirmed"),
    /**
     * 餐桌异常订单处理状态
     */
    ABNORMAL_PROCESS_STATUS((short)29, "abnormalProcessStatus"),
    /**
     * 订单停单状态
     */
    ORDER_CHARGE_BACK((short)30, "orderChargeBack"),
    /**
     * 第三方会员
     */
    THIRD_MEMBER((short)31, "thirdMember"),
    /**
     * 桌台的特殊状态
     */
    SPECIAL_TYPE((short)32, "specialType"),
    /**
     * 是否包含未确认商品
     */
    HAS_UNCONFIRMED_GOODS((short)33, "hasUnconfirmedGoods"),
    /**
     * 业绩方分单状态
     */
    PERFORMANCE_STATUS((short)34, "performanceStatus"),
    /**
     * 与当前桌绑定的预定信息列表
     */
    TABLE_BOOKS((short)35, "tableBooks");

    /**
     * Index from wire name to constant, used by findByName. It is filled once when the enum class
     * initializes and never changed afterwards.
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      // EnumSet.allOf visits every constant once. The wire names are all distinct, so no put
      // overwrites an earlier entry.
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // Maps wire ids to constants with an explicit switch. Ids 1 through 35 map one-to-one; any
      // other id, including 0 and negative values, falls through to default.
      switch(fieldId) {
        case 1: // ACTIVITY_ID
          return ACTIVITY_ID;
        case 2: // TABLE_ID
          return TABLE_ID;
        case 3: // NAME
          return NAME;
        case 4: // SEATS
          return SEATS;
        case 5: // CUSTOMER_COUNT
          return CUSTOMER_COUNT;
        case 6: // SHOW_STATUS
          return SHOW_STATUS;
        case 7: // CREATED_TIME
          return CREATED_TIME;
        case 8: // DEBT
          return DEBT;
        case 9: // ORDER_ID
          return ORDER_ID;
        case 10: // RANK
          return RANK;
        case 11: // VIRTUAL_NUM
          return VIRTUAL_NUM;
        case 12: // TYPE
          return TYPE;
        case 13: // PARENT_ID
          return PARENT_ID;
        case 14: // SOURCE
          return SOURCE;
        case 15: // MEMBER
          return MEMBER;
        case 16: // ORDER_VERSION
          return ORDER_VERSION;
        case 17: // STRIKE
          return STRIKE;
        case 18: // NO
          return NO;
        case 19: // TABLE_TYPE
          return TABLE_TYPE;
        case 20: // PINYIN
          return PINYIN;
        case 21: // BOOK_ORDER_IDS
          return BOOK_ORDER_IDS;
        case 22: // BOOK_NAME
          return BOOK_NAME;
        case 23: // GOODS_PRICE_CATEGORY_CODE
          return GOODS_PRICE_CATEGORY_CODE;
        case 24: // AREA_NAME
          return AREA_NAME;
        case 25: // AREA_ID
          return AREA_ID;
        case 26: // LOCK_OPERATOR_ID
          return LOCK_OPERATOR_ID;
        case 27: // LOCK_OPERATOR_NAME
          return LOCK_OPERATOR_NAME;
        case 28: // WEIGHT_CONFIRMED
          return WEIGHT_CONFIRMED;
        case 29: // ABNORMAL_PROCESS_STATUS
          return ABNORMAL_PROCESS_STATUS;
        case 30: // ORDER_CHARGE_BACK
          return ORDER_CHARGE_BACK;
        case 31: // THIRD_MEMBER
          return THIRD_MEMBER;
        case 32: // SPECIAL_TYPE
          return SPECIAL_TYPE;
        case 33: // HAS_UNCONFIRMED_GOODS
          return HAS_UNCONFIRMED_GOODS;
        case 34: // PERFORMANCE_STATUS
          return PERFORMANCE_STATUS;
        case 35: // TABLE_BOOKS
          return TABLE_BOOKS;
        default:
          // An unknown id yields null rather than an exception, so callers such as fieldForId must
          // check for null. findByThriftIdOrThrow adds the exception for callers that need one.
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Traced example: findByThriftIdOrThrow(36) gets null from findByThriftId and throws
      // IllegalArgumentException with the message "Field 36 doesn't exist!".
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      // The lookup is exact and case-sensitive on the wire name. "tableId" returns TABLE_ID, while
      // "TableId" or an unknown name returns null.
      return byName.get(name);
    }

    /**
     * Wire id returned by getThriftFieldId, which also keys the read switches. The id never
     * changes, because the constructor assigns it once.
     */
    private final short _thriftId;
    /**
     * Wire name returned by getFieldName; the byName index is built from these strings.
     */
    private final String _fieldName;

    _Fields(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    @Override
    public short getThriftFieldId() {
      return _thriftId;
    }

    @Override
    public String getFieldName() {
      return _fieldName;
    }
  }

  // isset id assignments
  private static final int __ACTIVITYID_ISSET_ID = 0;
  /**
   * Bit positions in __isset_bit_vector for the 27 primitive fields, numbered 0 to 26 in
   * declaration order. These positions differ from both wire ids and tuple mask positions.
   * tableId, for example, is bit 1 here, id 2 on the wire, and has no tuple mask position at all.
   */
  private static final int __TABLEID_ISSET_ID = 1;
  private static final int __SEATS_ISSET_ID = 2;
  private static final int __CUSTOMERCOUNT_ISSET_ID = 3;
  private static final int __SHOWSTATUS_ISSET_ID = 4;
  private static final int __CREATEDTIME_ISSET_ID = 5;
  private static final int __DEBT_ISSET_ID = 6;
  private static final int __RANK_ISSET_ID = 7;
  private static final int __VIRTUALNUM_ISSET_ID = 8;
  private static final int __TYPE_ISSET_ID = 9;
  /**
   * parentId uses bit 10 here, but its wire id is 13 and its tuple mask position is 11. The three
   * numbering schemes must not be swapped when a field is added.
   */
  private static final int __PARENTID_ISSET_ID = 10;
  private static final int __SOURCE_ISSET_ID = 11;
  private static final int __MEMBER_ISSET_ID = 12;
  private static final int __ORDERVERSION_ISSET_ID = 13;
  private static final int __STRIKE_ISSET_ID = 14;
  private static final int __NO_ISSET_ID = 15;
  private static final int __TABLETYPE_ISSET_ID = 16;
  /**
   * Object fields such as bookName and areaName have no constant here, so the numbering goes
   * straight from tableType (16) to goodsPriceCategoryCode (17).
   */
  private static final int __GOODSPRICECATEGORYCODE_ISSET_ID = 17;
  private static final int __AREAID_ISSET_ID = 18;
  private static final int __LOCKOPERATORID_ISSET_ID = 19;
  private static final int __WEIGHTCONFIRMED_ISSET_ID = 20;
  private static final int __ABNORMALPROCESSSTATUS_ISSET_ID = 21;
  private static final int __ORDERCHARGEBACK_ISSET_ID = 22;
  private static final int __THIRDMEMBER_ISSET_ID = 23;
  private static final int __SPECIALTYPE_ISSET_ID = 24;
  private static final int __HASUNCONFIRMEDGOODS_ISSET_ID = 25;
  /**
   * The highest index, 26, is why the vector below is created with room for 27 bits.
   */
  private static final int __PERFORMANCESTATUS_ISSET_ID = 26;
  /**
   * One bit per primitive field, indexed by the __*_ISSET_ID constants. The initial size of 27
   * covers exactly those bits, although a BitSet grows on demand anyway. The copy constructor,
   * unset*, set*IsSet, clear and readObject all act on this one vector.
   */
  private BitSet __isset_bit_vector = new BitSet(27);
  private _Fields optionals[] = {_Fields.ACTIVITY_ID,_Fields.NAME,_Fields.SEATS,_Fields.CUSTOMER_COUNT,_Fields.SHOW_STATUS,_Fields.CREATED_TIME,_Fields.DEBT,_Fields.ORDER_ID,_Fields.RANK,_Fields.VIRTUAL_NUM,_Fields.TYPE,_Fields.PARENT_ID,_Fields.SOURCE,_Fields.MEMBER,_Fields.ORDER_VERSION,_Fields.STRIKE,_Fields.NO,_Fields.TABLE_TYPE,_Fields.PINYIN,_Fields.BOOK_ORDER_IDS,_Fields.BOOK_NAME,_Fields.GOODS_PRICE_CATEGORY_CODE,_Fields.AREA_NAME,_Fields.AREA_ID,_Fields.LOCK_OPERATOR_ID,_Fields.LOCK_OPERATOR_NAME,_Fields.WEIGHT_CONFIRMED,_Fields.ABNORMAL_PROCESS_STATUS,_Fields.ORDER_CHARGE_BACK,_Fields.THIRD_MEMBER,_Fields.SPECIAL_TYPE,_Fields.HAS_UNCONFIRMED_GOODS,_Fields.PERFORMANCE_STATUS,_Fields.TABLE_BOOKS};
  /**
   * Read-only per-field metadata keyed by _Fields, giving each field's wire name, requirement
   * level and value type.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // An EnumMap iterates in constant order, which here is also field-id order, so walks over
    // metaDataMap see fields 1 through 35 in sequence.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.ACTIVITY_ID, new FieldMetaData("activityId", org.apache.thrift.TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    // tableId is the single REQUIRED entry; all 34 others are OPTIONAL. This matches the check the
    // standard reader makes after reading.
    tmpMap.put(_Fields.TABLE_ID, new FieldMetaData("tableId", org.apache.thrift.TFieldRequirementType.REQUIRED,
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.NAME, new FieldMetaData("name", org.apache.thrift.TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.SEATS, new FieldMetaData("seats", org.apache.thrift.TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.CUSTOMER_COUNT, new FieldMetaData("customerCount", org.apache.thrift.TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.SHOW_STATUS, new FieldMetaData("showStatus", org.apache.thrift.TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.CREATED_TIME, new FieldMetaData("createdTime", org.apache.thrift.TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.DEBT, new FieldMetaData("debt", org.apache.thrift.TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.ORDER_ID, new FieldMetaData("orderId", org.apache.thrift.TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.RANK, new FieldMetaData("rank", org.apache.thrift.TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.VIRTUAL_NUM, new FieldMetaData("virtualNum", org.apache.thrift.TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.TYPE, new FieldMetaData("type", org.apache.thrift.TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.PARENT_ID, new FieldMetaData("parentId", org.apache.thrift.TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.SOURCE, new FieldMetaData("source", org.apache.thrift.TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.MEMBER, new FieldMetaData("member", org.apache.thrift.TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
    tmpMap.put(_Fields.ORDER_VERSION, new FieldMetaData("orderVersion", org.apache.thrift.TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.STRIKE, new FieldMetaData("strike", org.apache.thrift.TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
    tmpMap.put(_Fields.NO, new FieldMetaData("no", org.apache.thrift.TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.TABLE_TYPE, new FieldMetaData("tableType", org.apache.thrift.TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.PINYIN, new FieldMetaData("pinyin", org.apache.thrift.TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    // The nested ListMetaData records that the list holds strings, so reflective code can see the
    // element type and not only LIST.
    tmpMap.put(_Fields.BOOK_ORDER_IDS, new FieldMetaData("bookOrderIds", org.apache.thrift.TFieldRequirementType.OPTIONAL,
        new ListMetaData(org.apache.thrift.protocol.TType.LIST,
            new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING))));
    tmpMap.put(_Fields.BOOK_NAME, new FieldMetaData("bookName", org.apache.thrift.TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.GOODS_PRICE_CATEGORY_CODE, new FieldMetaData("goodsPriceCategoryCode", org.apache.thrift.TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.AREA_NAME, new FieldMetaData("areaName", org.apache.thrift.TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.AREA_ID, new FieldMetaData("areaId", org.apache.thrift.TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.LOCK_OPERATOR_ID, new FieldMetaData("lockOperatorId", org.apache.thrift.TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.LOCK_OPERATOR_NAME, new FieldMetaData("lockOperatorName", org.apache.thrift.TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.WEIGHT_CONFIRMED, new FieldMetaData("weightConfirmed", org.apache.thrift.TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.ABNORMAL_PROCESS_STATUS, new FieldMetaData("abnormalProcessStatus", org.apache.thrift.TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.ORDER_CHARGE_BACK, new FieldMetaData("orderChargeBack", org.apache.thrift.TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.THIRD_MEMBER, new FieldMetaData("thirdMember", org.apache.thrift.TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
    tmpMap.put(_Fields.SPECIAL_TYPE, new FieldMetaData("specialType", org.apache.thrift.TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.HAS_UNCONFIRMED_GOODS, new FieldMetaData("hasUnconfirmedGoods", org.apache.thrift.TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
    tmpMap.put(_Fields.PERFORMANCE_STATUS, new FieldMetaData("performanceStatus", org.apache.thrift.TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    // StructMetaData carries TableBookInfoTO.class, which links this entry to the element struct's
    // own metadata.
    tmpMap.put(_Fields.TABLE_BOOKS, new FieldMetaData("tableBooks", org.apache.thrift.TFieldRequirementType.OPTIONAL,
        new ListMetaData(org.apache.thrift.protocol.TType.LIST,
            new StructMetaData(org.apache.thrift.protocol.TType.STRUCT, TableBookInfoTO.class))));
    // Wrapped read-only before it is published, so no caller can add, replace or remove entries in
    // the shared map.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the map under TableComboTO.class in Thrift's global metadata registry. Code that
    // holds only the class can then look up its field metadata.
    FieldMetaData.addStructMetaDataMap(TableComboTO.class, metaDataMap);
  }

  /**
   * Leaves every field at its Java default and every presence flag clear, including tableId's.
   * Because validate checks nothing, such an instance can still be written, and the standard
   * writer then sends tableId as 0.
   */
  public TableComboTO(){}

  /**
   * Fills the required field and raises its bit in one step, so isSetTableId and compareTo see it
   * as present.
   */
  public TableComboTO(
      long tableId)
  {
    this();
    this.tableId = tableId;
    // Without this bit, compareTo would rank this instance before any instance that has the
    // tableId bit set, even when both ids are equal. Boolean false compares below true.
    setTableIdIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public TableComboTO(TableComboTO other) {
    // Clearing and then OR-ing other's vector gives an exact copy of all 27 flags without sharing
    // the BitSet object. Later unset calls on either instance do not affect the other.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    // Primitives are copied whether or not their bit is set. A stale value left behind by an unset
    // call travels along, but it stays hidden behind the copied flag.
    this.activityId = other.activityId;
    this.tableId = other.tableId;
    // Strings are immutable, so sharing the reference is enough. A null name stays null in the
    // copy, which keeps the field unset there too.
    if (other.isSetName()) {
      this.name = other.name;
    }
    this.seats = other.seats;
    this.customerCount = other.customerCount;
    this.showStatus = other.showStatus;
    this.createdTime = other.createdTime;
    this.debt = other.debt;
    if (other.isSetOrderId()) {
      this.orderId = other.orderId;
    }
    this.rank = other.rank;
    this.virtualNum = other.virtualNum;
    this.type = other.type;
    this.parentId = other.parentId;
    this.source = other.source;
    this.member = other.member;
    this.orderVersion = other.orderVersion;
    this.strike = other.strike;
    this.no = other.no;
    this.tableType = other.tableType;
    if (other.isSetPinyin()) {
      this.pinyin = other.pinyin;
    }
    if (other.isSetBookOrderIds()) {
      // A new ArrayList holding the same String references. Adding to or removing from the copy's
      // list leaves other's list unchanged.
      List<String> __this__bookOrderIds = new ArrayList<String>(other.bookOrderIds);
      this.bookOrderIds = __this__bookOrderIds;
    }
    if (other.isSetBookName()) {
      this.bookName = other.bookName;
    }
    this.goodsPriceCategoryCode = other.goodsPriceCategoryCode;
    if (other.isSetAreaName()) {
      this.areaName = other.areaName;
    }
    this.areaId = other.areaId;
    this.lockOperatorId = other.lockOperatorId;
    if (other.isSetLockOperatorName()) {
      this.lockOperatorName = other.lockOperatorName;
    }
    this.weightConfirmed = other.weightConfirmed;
    this.abnormalProcessStatus = other.abnormalProcessStatus;
    this.orderChargeBack = other.orderChargeBack;
    this.thirdMember = other.thirdMember;
    this.specialType = other.specialType;
    this.hasUnconfirmedGoods = other.hasUnconfirmedGoods;
    this.performanceStatus = other.performanceStatus;
    if (other.isSetTableBooks()) {
      // Presized to the source length. Each element passes through the TableBookInfoTO copy
      // constructor, so the new list holds new TableBookInfoTO objects and not the source's
      // instances.
      List<TableBookInfoTO> __this__tableBooks = new ArrayList<TableBookInfoTO>(other.tableBooks.size());
      for (TableBookInfoTO other_element : other.tableBooks) {
        __this__tableBooks.add(new TableBookInfoTO(other_element));
      }
      this.tableBooks = __this__tableBooks;
    }
  }

  /**
   * Delegates to the copy constructor, so presence flags, primitive values and both lists come
   * across, and the two lists are new list objects.
   */
  @Override
  public TableComboTO deepCopy() {
    return new TableComboTO(this);
  }

  /**
   * Returns the instance to its no-arg state. Each primitive is reset in two steps, clearing its
   * bit and then zeroing or falsing its value, so isSet and the raw getter both read as defaults
   * afterwards. Object fields need only null.
   */
  @Override
  public void clear() {
    setActivityIdIsSet(false);
    this.activityId = 0;
    // tableId loses its bit as well, so a cleared instance reports isSetTableId false until
    // setTableId runs again. The writers still send its value, now 0.
    setTableIdIsSet(false);
    this.tableId = 0;
    this.name = null;
    setSeatsIsSet(false);
    this.seats = 0;
    setCustomerCountIsSet(false);
    this.customerCount = 0;
    setShowStatusIsSet(false);
    this.showStatus = 0;
    setCreatedTimeIsSet(false);
    this.createdTime = 0;
    setDebtIsSet(false);
    this.debt = 0;
    this.orderId = null;
    setRankIsSet(false);
    this.rank = 0;
    setVirtualNumIsSet(false);
    this.virtualNum = 0;
    setTypeIsSet(false);
    this.type = 0;
    setParentIdIsSet(false);
    this.parentId = 0;
    setSourceIsSet(false);
    this.source = 0;
    setMemberIsSet(false);
    this.member = false;
    setOrderVersionIsSet(false);
    this.orderVersion = 0;
    setStrikeIsSet(false);
    this.strike = false;
    setNoIsSet(false);
    this.no = 0;
    setTableTypeIsSet(false);
    this.tableType = 0;
    this.pinyin = null;
    this.bookOrderIds = null;
    this.bookName = null;
    setGoodsPriceCategoryCodeIsSet(false);
    this.goodsPriceCategoryCode = 0;
    this.areaName = null;
    setAreaIdIsSet(false);
    this.areaId = 0;
    setLockOperatorIdIsSet(false);
    this.lockOperatorId = 0;
    this.lockOperatorName = null;
    setWeightConfirmedIsSet(false);
    this.weightConfirmed = 0;
    setAbnormalProcessStatusIsSet(false);
    this.abnormalProcessStatus = 0;
    setOrderChargeBackIsSet(false);
    this.orderChargeBack = 0;
    setThirdMemberIsSet(false);
    this.thirdMember = false;
    setSpecialTypeIsSet(false);
    this.specialType = 0;
    setHasUnconfirmedGoodsIsSet(false);
    this.hasUnconfirmedGoods = false;
    setPerformanceStatusIsSet(false);
    this.performanceStatus = 0;
    this.tableBooks = null;
  }

  /**
   * Returns the raw int even when the bit is clear. An unset field reads as 0, or as whatever
   * value an earlier setter left behind.
   */
  public int getActivityId() {
    return this.activityId;
  }

  /**
   * 活动ID
   */
  public TableComboTO setActivityId(int activityId) {
    // Assigning the value and raising the bit together is what makes writers, equals and toString
    // include the field; a direct assignment to the public field does only the first.
    this.activityId = activityId;
    setActivityIdIsSet(true);
    return this;
  }

  /**
   * Clears only the presence bit and leaves the value in place. Traced: setActivityId(9) then
   * unsetActivityId() leaves getActivityId() at 9 while isSetActivityId() is false, and equals and
   * both writers then ignore the 9.
   */
  public void unsetActivityId() {
    __isset_bit_vector.clear(__ACTIVITYID_ISSET_ID);
  }

  /** Returns true if field activityId is set (has been assigned a value) and false otherwise */
  public boolean isSetActivityId() {
    // Reads bit 0 of __isset_bit_vector. Presence here is independent of the value, so a set field
    // holding 0 still counts as present.
    return __isset_bit_vector.get(__ACTIVITYID_ISSET_ID);
  }

  /**
   * Changes the flag without touching the value. Passing true marks the current value as present,
   * even the default 0; the readers call it right after assigning the value.
   */
  public void setActivityIdIsSet(boolean value) {
    __isset_bit_vector.set(__ACTIVITYID_ISSET_ID, value);
  }

  /**
   * Returns the raw id. Both writers send this value whether or not the bit is set.
   */
  public long getTableId() {
    return this.tableId;
  }

  /**
   * 桌台ID
   */
  public TableComboTO setTableId(long tableId) {
    // equals compares tableId even when this bit is clear, but isSet(TABLE_ID), compareTo and the
    // standard reader's required-field check all rely on it.
    this.tableId = tableId;
    setTableIdIsSet(true);
    return this;
  }

  public void unsetTableId() {
    // Clears the bit only. Both writers still emit tableId, because they write it unconditionally,
    // and the receiver's reader then sets the bit again.
    __isset_bit_vector.clear(__TABLEID_ISSET_ID);
  }

  /** Returns true if field tableId is set (has been assigned a value) and false otherwise */
  public boolean isSetTableId() {
    // False on a new no-arg instance and after clear or unsetTableId. True after either
    // constructor with an id, setTableId, or any successful read.
    return __isset_bit_vector.get(__TABLEID_ISSET_ID);
  }

  public void setTableIdIsSet(boolean value) {
    __isset_bit_vector.set(__TABLEID_ISSET_ID, value);
  }

  public String getName() {
    return this.name;
  }

  /**
   * 桌台名称
   */
  public TableComboTO setName(String name) {
    // Stores the reference as given. Passing null is the same as calling unsetName, because an
    // object field counts as present exactly when it is non-null.
    this.name = name;
    return this;
  }

  public void unsetName() {
    // Clearing the reference is all that unsetting needs here; there is no bit to clear for object
    // fields.
    this.name = null;
  }

  /** Returns true if field name is set (has been assigned a value) and false otherwise */
  public boolean isSetName() {
    // Presence is simply non-null, so any string counts as set and is written, whatever its
    // length.
    return this.name != null;
  }

  /**
   * Only false has an effect, nulling the name. True does nothing because there is no separate
   * flag to raise, so the readers' call with true after assigning a string is harmless.
   */
  public void setNameIsSet(boolean value) {
    if (!value) {
      this.name = null;
    }
  }

  /**
   * An unset seats value reads as 0 here, the same as a seats value explicitly set to 0; use
   * isSetSeats to tell the two apart.
   */
  public int getSeats() {
    return this.seats;
  }

  /**
   * 桌台可容纳人数
   */
  public TableComboTO setSeats(int seats) {
    // No range check is made here: zero, negative and very large values are stored as given and
    // marked present.
    this.seats = seats;
    setSeatsIsSet(true);
    return this;
  }

  public void unsetSeats() {
    // After this call getSeats still returns the last value. Only the presence bit (position 2) is
    // cleared.
    __isset_bit_vector.clear(__SEATS_ISSET_ID);
  }

  /** Returns true if field seats is set (has been assigned a value) and false otherwise */
  public boolean isSetSeats() {
    return __isset_bit_vector.get(__SEATS_ISSET_ID);
  }

  public void setSeatsIsSet(boolean value) {
    __isset_bit_vector.set(__SEATS_ISSET_ID, value);
  }

  public int getCustomerCount() {
    return this.customerCount;
  }

  /**
   * 就餐人数
   */
  public TableComboTO setCustomerCount(int customerCount) {
    // Raises bit 3. Setting this field leaves seats untouched, because each primitive has its own
    // bit.
    this.customerCount = customerCount;
    setCustomerCountIsSet(true);
    return this;
  }

  public void unsetCustomerCount() {
    __isset_bit_vector.clear(__CUSTOMERCOUNT_ISSET_ID);
  }

  /** Returns true if field customerCount is set (has been assigned a value) and false otherwise */
  public boolean isSetCustomerCount() {
    return __isset_bit_vector.get(__CUSTOMERCOUNT_ISSET_ID);
  }

  public void setCustomerCountIsSet(boolean value) {
    __isset_bit_vector.set(__CUSTOMERCOUNT_ISSET_ID, value);
  }

  public int getShowStatus() {
    return this.showStatus;
  }

  /**
   * 桌台显示状态
   */
  public TableComboTO setShowStatus(int showStatus) {
    // Any int is accepted and stored as given; this setter holds no list of allowed status values.
    this.showStatus = showStatus;
    setShowStatusIsSet(true);
    return this;
  }

  public void unsetShowStatus() {
    __isset_bit_vector.clear(__SHOWSTATUS_ISSET_ID);
  }

  /** Returns true if field showStatus is set (has been assigned a value) and false otherwise */
  public boolean isSetShowStatus() {
    return __isset_bit_vector.get(__SHOWSTATUS_ISSET_ID);
  }

  public void setShowStatusIsSet(boolean value) {
    __isset_bit_vector.set(__SHOWSTATUS_ISSET_ID, value);
  }

  public long getCreatedTime() {
    // Returns a plain long with no unit attached; this class only stores and transports it.
    return this.createdTime;
  }

  /**
   * 创建时间
   */
  public TableComboTO setCreatedTime(long createdTime) {
    // Any long is stored, including 0 and negative values. Once this call runs, the value is
    // present and written as an I64.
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

  public long getDebt() {
    return this.debt;
  }

  /**
   * 欠款金额
   */
  public TableComboTO setDebt(long debt) {
    // Stored as a 64-bit integer, as DEBT_FIELD_DESC declares I64. No sign or range check is made,
    // so negative values pass through unchanged.
    this.debt = debt;
    setDebtIsSet(true);
    return this;
  }

  public void unsetDebt() {
    __isset_bit_vector.clear(__DEBT_ISSET_ID);
  }

  /** Returns true if field debt is set (has been assigned a value) and false otherwise */
  public boolean isSetDebt() {
    // Reads bit 6, which is separate from the value. A debt set to 0 is present, while a debt
    // never set is absent, even though both read as 0.
    return __isset_bit_vector.get(__DEBT_ISSET_ID);
  }

  public void setDebtIsSet(boolean value) {
    __isset_bit_vector.set(__DEBT_ISSET_ID, value);
  }

  public String getOrderId() {
    return this.orderId;
  }

  /**
   * 订单ID
   */
  public TableComboTO setOrderId(String orderId) {
    // Null unsets the field. Any non-null string makes it present and included in writes.
    this.orderId = orderId;
    return this;
  }

  public void unsetOrderId() {
    this.orderId = null;
  }

  /** Returns true if field orderId is set (has been assigned a value) and false otherwise */
  public boolean isSetOrderId() {
    // Non-null means set, so the writers, equals and compareTo all treat a null orderId as absent.
    return this.orderId != null;
  }

  /**
   * As with the other object fields, true is a no-op and false nulls the reference.
   */
  public void setOrderIdIsSet(boolean value) {
    if (!value) {
      this.orderId = null;
    }
  }

  public int getRank() {
    return this.rank;
  }

  public TableComboTO setRank(int rank) {
    // Sets bit 7; the wire id for this field is 10 and its tuple mask position is 8.
    this.rank = rank;
    setRankIsSet(true);
    return this;
  }

  public void unsetRank() {
    __isset_bit_vector.clear(__RANK_ISSET_ID);
  }

  /** Returns true if field rank is set (has been assigned a value) and false otherwise */
  public boolean isSetRank() {
    return __isset_bit_vector.get(__RANK_ISSET_ID);
  }

  public void setRankIsSet(boolean value) {
    __isset_bit_vector.set(__RANK_ISSET_ID, value);
  }

  public int getVirtualNum() {
    return this.virtualNum;
  }

  /**
   * 虚拟桌台数
   */
  public TableComboTO setVirtualNum(int virtualNum) {
    // Marks the value present even when it is 0, so setVirtualNum(0) causes field 11 to be
    // written.
    this.virtualNum = virtualNum;
    setVirtualNumIsSet(true);
    return this;
  }

  public void unsetVirtualNum() {
    __isset_bit_vector.clear(__VIRTUALNUM_ISSET_ID);
  }

  /** Returns true if field virtualNum is set (has been assigned a value) and false otherwise */
  public boolean isSetVirtualNum() {
    return __isset_bit_vector.get(__VIRTUALNUM_ISSET_ID);
  }

  public void setVirtualNumIsSet(boolean value) {
    __isset_bit_vector.set(__VIRTUALNUM_ISSET_ID, value);
  }

  public int getType() {
    return this.type;
  }

  /**
   * 桌台类型
   */
  public TableComboTO setType(int type) {
    // type (id 12) and tableType (id 19) are separate fields with separate bits, 9 and 16, so
    // setting one never changes the other.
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

  public int getParentId() {
    return this.parentId;
  }

  public TableComboTO setParentId(int parentId) {
    // Raises bit 10, so the standard writer will include field 13.
    this.parentId = parentId;
    setParentIdIsSet(true);
    return this;
  }

  public void unsetParentId() {
    __isset_bit_vector.clear(__PARENTID_ISSET_ID);
  }

  /** Returns true if field parentId is set (has been assigned a value) and false otherwise */
  public boolean isSetParentId() {
    return __isset_bit_vector.get(__PARENTID_ISSET_ID);
  }

  public void setParentIdIsSet(boolean value) {
    __isset_bit_vector.set(__PARENTID_ISSET_ID, value);
  }

  public int getSource() {
    return this.source;
  }

  /**
   * 订单来源
   */
  public TableComboTO setSource(int source) {
    // Stored as a raw int; this class defines no set of allowed source values.
    this.source = source;
    setSourceIsSet(true);
    return this;
  }

  public void unsetSource() {
    __isset_bit_vector.clear(__SOURCE_ISSET_ID);
  }

  /** Returns true if field source is set (has been assigned a value) and false otherwise */
  public boolean isSetSource() {
    return __isset_bit_vector.get(__SOURCE_ISSET_ID);
  }

  public void setSourceIsSet(boolean value) {
    __isset_bit_vector.set(__SOURCE_ISSET_ID, value);
  }

  /**
   * Returns false both when member was set to false and when it was never set. isSetMember tells
   * the two cases apart.
   */
  public boolean isMember() {
    return this.member;
  }

  /**
   * 该桌订单是否会员消费
   */
  public TableComboTO setMember(boolean member) {
    // After this call the flag is written even when false, because presence comes from bit 12 and
    // not from the value.
    this.member = member;
    setMemberIsSet(true);
    return this;
  }

  public void unsetMember() {
    __isset_bit_vector.clear(__MEMBER_ISSET_ID);
  }

  /** Returns true if field member is set (has been assigned a value) and false otherwise */
  public boolean isSetMember() {
    return __isset_bit_vector.get(__MEMBER_ISSET_ID);
  }

  public void setMemberIsSet(boolean value) {
    __isset_bit_vector.set(__MEMBER_ISSET_ID, value);
  }

  public int getOrderVersion() {
    return this.orderVersion;
  }

  /**
   * 该桌订单菜品状态序号version
   */
  public TableComboTO setOrderVersion(int orderVersion) {
    // No ordering is enforced: a smaller version can overwrite a larger one, since the setter only
    // assigns.
    this.orderVersion = orderVersion;
    setOrderVersionIsSet(true);
    return this;
  }

  public void unsetOrderVersion() {
    __isset_bit_vector.clear(__ORDERVERSION_ISSET_ID);
  }

  /** Returns true if field orderVersion is set (has been assigned a value) and false otherwise */
  public boolean isSetOrderVersion() {
    return __isset_bit_vector.get(__ORDERVERSION_ISSET_ID);
  }

  public void setOrderVersionIsSet(boolean value) {
    __isset_bit_vector.set(__ORDERVERSION_ISSET_ID, value);
  }

  /**
   * As with member, a false result may mean either set to false or never set.
   */
  public boolean isStrike() {
    return this.strike;
  }

  /**
   * 是否打折
   */
  public TableComboTO setStrike(boolean strike) {
    this.strike = strike;
    setStrikeIsSet(true);
    return this;
  }

  public void unsetStrike() {
    __isset_bit_vector.clear(__STRIKE_ISSET_ID);
  }

  /** Returns true if field strike is set (has been assigned a value) and false otherwise */
  public boolean isSetStrike() {
    return __isset_bit_vector.get(__STRIKE_ISSET_ID);
  }

  public void setStrikeIsSet(boolean value) {
    __isset_bit_vector.set(__STRIKE_ISSET_ID, value);
  }

  public int getNo() {
    return this.no;
  }

  /**
   * 桌台序号
   */
  public TableComboTO setNo(int no) {
    // Raises bit 15. setNo(0) therefore makes field 18 present and written, unlike a never-set no,
    // which is omitted.
    this.no = no;
    setNoIsSet(true);
    return this;
  }

  public void unsetNo() {
    __isset_bit_vector.clear(__NO_ISSET_ID);
  }

  /** Returns true if field no is set (has been assigned a value) and false otherwise */
  public boolean isSetNo() {
    return __isset_bit_vector.get(__NO_ISSET_ID);
  }

  public void setNoIsSet(boolean value) {
    __isset_bit_vector.set(__NO_ISSET_ID, value);
  }

  public int getTableType() {
    return this.tableType;
  }

  /**
   * 桌台类型
   */
  public TableComboTO setTableType(int tableType) {
    // Independent of type (id 12): this field has its own wire id 19 and bit 16.
    this.tableType = tableType;
    setTableTypeIsSet(true);
    return this;
  }

  public void unsetTableType() {
    __isset_bit_vector.clear(__TABLETYPE_ISSET_ID);
  }

  /** Returns true if field tableType is set (has been assigned a value) and false otherwise */
  public boolean isSetTableType() {
    return __isset_bit_vector.get(__TABLETYPE_ISSET_ID);
  }

  public void setTableTypeIsSet(boolean value) {
    __isset_bit_vector.set(__TABLETYPE_ISSET_ID, value);
  }

  public String getPinyin() {
    return this.pinyin;
  }

  /**
   * 桌台搜索拼音
   */
  public TableComboTO setPinyin(String pinyin) {
    // Null here unsets the field, the same as unsetPinyin.
    this.pinyin = pinyin;
    return this;
  }

  public void unsetPinyin() {
    this.pinyin = null;
  }

  /** Returns true if field pinyin is set (has been assigned a value) and false otherwise */
  public boolean isSetPinyin() {
    return this.pinyin != null;
  }

  public void setPinyinIsSet(boolean value) {
    if (!value) {
      this.pinyin = null;
    }
  }

  public int getBookOrderIdsSize() {
    // Returns 0 both when the list is absent and when it is present but empty. isSetBookOrderIds
    // tells the two apart, and an empty but present list is still written, with size 0.
    return (this.bookOrderIds == null) ? 0 : this.bookOrderIds.size();
  }

  public java.util.Iterator<String> getBookOrderIdsIterator() {
    // Returns null, not an empty iterator, when the list is unset, so callers must check before
    // iterating.
    return (this.bookOrderIds == null) ? null : this.bookOrderIds.iterator();
  }

  /**
   * Creates the list on the first add, which also makes the field count as set. Each later call
   * appends; the element is not checked, and duplicates are kept.
   */
  public void addToBookOrderIds(String elem) {
    if (this.bookOrderIds == null) {
      this.bookOrderIds = new ArrayList<String>();
    }
    this.bookOrderIds.add(elem);
  }

  /**
   * Returns the stored list itself, not a copy, so changes made through it change this instance.
   * It is null when the field is unset.
   */
  public List<String> getBookOrderIds() {
    return this.bookOrderIds;
  }

  /**
   * 活动桌台组合包含的订单ID列表
   */
  public TableComboTO setBookOrderIds(List<String> bookOrderIds) {
    // Keeps the caller's list object itself. Later changes made through that reference show up
    // here and in anything written afterwards.
    this.bookOrderIds = bookOrderIds;
    return this;
  }

  public void unsetBookOrderIds() {
    this.bookOrderIds = null;
  }

  /** Returns true if field bookOrderIds is set (has been assigned a value) and false otherwise */
  public boolean isSetBookOrderIds() {
    // A present but empty list counts as set, so writers emit it with size 0 and the reader
    // rebuilds it as an empty list.
    return this.bookOrderIds != null;
  }

  public void setBookOrderIdsIsSet(boolean value) {
    // Only false has an effect; it drops the list reference entirely rather than emptying the
    // list.
    if (!value) {
      this.bookOrderIds = null;
    }
  }

  public String getBookName() {
    return this.bookName;
  }

  /**
   * 活动名称
   */
  public TableComboTO setBookName(String bookName) {
    // Null unsets; any other string makes the field present.
    this.bookName = bookName;
    return this;
  }

  public void unsetBookName() {
    this.bookName = null;
  }

  /** Returns true if field bookName is set (has been assigned a value) and false otherwise */
  public boolean isSetBookName() {
    return this.bookName != null;
  }

  public void setBookNameIsSet(boolean value) {
    if (!value) {
      this.bookName = null;
    }
  }

  public int getGoodsPriceCategoryCode() {
    return this.goodsPriceCategoryCode;
  }

  /**
   * 活动商品价格类号
   */
  public TableComboTO setGoodsPriceCategoryCode(int goodsPriceCategoryCode) {
    // Raises bit 17, the first primitive bit after the object field bookName, which has no bit.
    this.goodsPriceCategoryCode = goodsPriceCategoryCode;
    setGoodsPriceCategoryCodeIsSet(true);
    return this;
  }

  public void unsetGoodsPriceCategoryCode() {
    __isset_bit_vector.clear(__GOODSPRICECATEGORYCODE_ISSET_ID);
  }

  /** Returns true if field goodsPriceCategoryCode is set (has been assigned a value) and false otherwise */
  public boolean isSetGoodsPriceCategoryCode() {
    return __isset_bit_vector.get(__GOODSPRICECATEGORYCODE_ISSET_ID);
  }

  public void setGoodsPriceCategoryCodeIsSet(boolean value) {
    __isset_bit_vector.set(__GOODSPRICECATEGORYCODE_ISSET_ID, value);
  }

  public String getAreaName() {
    return this.areaName;
  }

  /**
   * 区域名称
   */
  public TableComboTO setAreaName(String areaName) {
    // areaName (id 24) and areaId (id 25) are independent fields, so setting the name leaves
    // isSetAreaId unchanged.
    this.areaName = areaName;
    return this;
  }

  public void unsetAreaName() {
    this.areaName = null;
  }

  /** Returns true if field areaName is set (has been assigned a value) and false otherwise */
  public boolean isSetAreaName() {
    return this.areaName != null;
  }

  public void setAreaNameIsSet(boolean value) {
    if (!value) {
      this.areaName = null;
    }
  }

  public int getAreaId() {
    return this.areaId;
  }

  /**
   * 区域id
   */
  public TableComboTO setAreaId(int areaId) {
    // Raises bit 18, independent of areaName's null-based presence.
    this.areaId = areaId;
    setAreaIdIsSet(true);
    return this;
  }

  public void unsetAreaId() {
    __isset_bit_vector.clear(__AREAID_ISSET_ID);
  }

  /** Returns true if field areaId is set (has been assigned a value) and false otherwise */
  public boolean isSetAreaId() {
    return __isset_bit_vector.get(__AREAID_ISSET_ID);
  }

  public void setAreaIdIsSet(boolean value) {
    __isset_bit_vector.set(__AREAID_ISSET_ID, value);
  }

  public int getLockOperatorId() {
    return this.lockOperatorId;
  }

  /**
   * 餐桌锁定操作人ID
   */
  public TableComboTO setLockOperatorId(int lockOperatorId) {
    // Setting the id does not set lockOperatorName, and setting the name does not set the id; each
    // field is present only through its own setter.
    this.lockOperatorId = lockOperatorId;
    setLockOperatorIdIsSet(true);
    return this;
  }

  public void unsetLockOperatorId() {
    __isset_bit_vector.clear(__LOCKOPERATORID_ISSET_ID);
  }

  /** Returns true if field lockOperatorId is set (has been assigned a value) and false otherwise */
  public boolean isSetLockOperatorId() {
    return __isset_bit_vector.get(__LOCKOPERATORID_ISSET_ID);
  }

  public void setLockOperatorIdIsSet(boolean value) {
    __isset_bit_vector.set(__LOCKOPERATORID_ISSET_ID, value);
  }

  public String getLockOperatorName() {
    return this.lockOperatorName;
  }

  /**
   * 餐桌锁定操作人名称
   */
  public TableComboTO setLockOperatorName(String lockOperatorName) {
    // Null unsets the name; its id counterpart keeps its own presence bit, 19.
    this.lockOperatorName = lockOperatorName;
    return this;
  }

  public void unsetLockOperatorName() {
    this.lockOperatorName = null;
  }

  /** Returns true if field lockOperatorName is set (has been assigned a value) and false otherwise */
  public boolean isSetLockOperatorName() {
    return this.lockOperatorName != null;
  }

  public void setLockOperatorNameIsSet(boolean value) {
    if (!value) {
      this.lockOperatorName = null;
    }
  }

  public int getWeightConfirmed() {
    return this.weightConfirmed;
  }

  /**
   * 称重商品的称重完成结果
   */
  public TableComboTO setWeightConfirmed(int weightConfirmed) {
    // Stores the raw int and raises bit 20. No particular values are interpreted here.
    this.weightConfirmed = weightConfirmed;
    setWeightConfirmedIsSet(true);
    return this;
  }

  public void unsetWeightConfirmed() {
    __isset_bit_vector.clear(__WEIGHTCONFIRMED_ISSET_ID);
  }

  /** Returns true if field weightConfirmed is set (has been assigned a value) and false otherwise */
  public boolean isSetWeightConfirmed() {
    return __isset_bit_vector.get(__WEIGHTCONFIRMED_ISSET_ID);
  }

  public void setWeightConfirmedIsSet(boolean value) {
    __isset_bit_vector.set(__WEIGHTCONFIRMED_ISSET_ID, value);
  }

  public int getAbnormalProcessStatus() {
    return this.abnormalProcessStatus;
  }

  /**
   * 餐桌异常订单处理状态
   */
  public TableComboTO setAbnormalProcessStatus(int abnormalProcessStatus) {
    // Any int is accepted and marked present, including 0.
    this.abnormalProcessStatus = abnormalProcessStatus;
    setAbnormalProcessStatusIsSet(true);
    return this;
  }

  public void unsetAbnormalProcessStatus() {
    __isset_bit_vector.clear(__ABNORMALPROCESSSTATUS_ISSET_ID);
  }

  /** Returns true if field abnormalProcessStatus is set (has been assigned a value) and false otherwise */
  public boolean isSetAbnormalProcessStatus() {
    return __isset_bit_vector.get(__ABNORMALPROCESSSTATUS_ISSET_ID);
  }

  public void setAbnormalProcessStatusIsSet(boolean value) {
    __isset_bit_vector.set(__ABNORMALPROCESSSTATUS_ISSET_ID, value);
  }

  public int getOrderChargeBack() {
    return this.orderChargeBack;
  }

  /**
   * 订单停单状态
   */
  public TableComboTO setOrderChargeBack(int orderChargeBack) {
    // Raises bit 22; the value travels as I32 under field id 30.
    this.orderChargeBack = orderChargeBack;
    setOrderChargeBackIsSet(true);
    return this;
  }

  public void unsetOrderChargeBack() {
    __isset_bit_vector.clear(__ORDERCHARGEBACK_ISSET_ID);
  }

  /** Returns true if field orderChargeBack is set (has been assigned a value) and false otherwise */
  public boolean isSetOrderChargeBack() {
    return __isset_bit_vector.get(__ORDERCHARGEBACK_ISSET_ID);
  }

  public void setOrderChargeBackIsSet(boolean value) {
    __isset_bit_vector.set(__ORDERCHARGEBACK_ISSET_ID, value);
  }

  /**
   * false may mean either explicitly false or never set; check isSetThirdMember.
   */
  public boolean isThirdMember() {
    return this.thirdMember;
  }

  /**
   * 第三方会员
   */
  public TableComboTO setThirdMember(boolean thirdMember) {
    // Raises bit 23, so the false value is written too once this setter has run.
    this.thirdMember = thirdMember;
    setThirdMemberIsSet(true);
    return this;
  }

  public void unsetThirdMember() {
    __isset_bit_vector.clear(__THIRDMEMBER_ISSET_ID);
  }

  /** Returns true if field thirdMember is set (has been assigned a value) and false otherwise */
  public boolean isSetThirdMember() {
    return __isset_bit_vector.get(__THIRDMEMBER_ISSET_ID);
  }

  public void setThirdMemberIsSet(boolean value) {
    __isset_bit_vector.set(__THIRDMEMBER_ISSET_ID, value);
  }

  public int getSpecialType() {
    return this.specialType;
  }

  /**
   * 桌台的特殊状态
   */
  public TableComboTO setSpecialType(int specialType) {
    // Stores the raw int, with no check on its value, and marks it present.
    this.specialType = specialType;
    setSpecialTypeIsSet(true);
    return this;
  }

  public void unsetSpecialType() {
    __isset_bit_vector.clear(__SPECIALTYPE_ISSET_ID);
  }

  /** Returns true if field specialType is set (has been assigned a value) and false otherwise */
  public boolean isSetSpecialType() {
    return __isset_bit_vector.get(__SPECIALTYPE_ISSET_ID);
  }

  public void setSpecialTypeIsSet(boolean value) {
    __isset_bit_vector.set(__SPECIALTYPE_ISSET_ID, value);
  }

  /**
   * Returns false also when the flag was never set. isSetHasUnconfirmedGoods is the presence test.
   */
  public boolean isHasUnconfirmedGoods() {
    return this.hasUnconfirmedGoods;
  }

  /**
   * 是否包含未确认商品
   */
  public TableComboTO setHasUnconfirmedGoods(boolean hasUnconfirmedGoods) {
    // Raises bit 25, so either boolean value becomes present and written.
    this.hasUnconfirmedGoods = hasUnconfirmedGoods;
    setHasUnconfirmedGoodsIsSet(true);
    return this;
  }

  public void unsetHasUnconfirmedGoods() {
    __isset_bit_vector.clear(__HASUNCONFIRMEDGOODS_ISSET_ID);
  }

  /** Returns true if field hasUnconfirmedGoods is set (has been assigned a value) and false otherwise */
  public boolean isSetHasUnconfirmedGoods() {
    return __isset_bit_vector.get(__HASUNCONFIRMEDGOODS_ISSET_ID);
  }

  public void setHasUnconfirmedGoodsIsSet(boolean value) {
    __isset_bit_vector.set(__HASUNCONFIRMEDGOODS_ISSET_ID, value);
  }

  public int getPerformanceStatus() {
    return this.performanceStatus;
  }

  /**
   * 业绩方分单状态
   */
  public TableComboTO setPerformanceStatus(int performanceStatus) {
    // Raises bit 26, the last primitive bit and the reason the vector starts with 27 bits.
    this.performanceStatus = performanceStatus;
    setPerformanceStatusIsSet(true);
    return this;
  }

  public void unsetPerformanceStatus() {
    __isset_bit_vector.clear(__PERFORMANCESTATUS_ISSET_ID);
  }

  /** Returns true if field performanceStatus is set (has been assigned a value) and false otherwise */
  public boolean isSetPerformanceStatus() {
    return __isset_bit_vector.get(__PERFORMANCESTATUS_ISSET_ID);
  }

  public void setPerformanceStatusIsSet(boolean value) {
    __isset_bit_vector.set(__PERFORMANCESTATUS_ISSET_ID, value);
  }

  /**
   * Returns 0 for both an absent list and an empty one; isSetTableBooks tells them apart.
   */
  public int getTableBooksSize() {
    return (this.tableBooks == null) ? 0 : this.tableBooks.size();
  }

  /**
   * Returns null when the list is unset, so callers must check before iterating.
   */
  public java.util.Iterator<TableBookInfoTO> getTableBooksIterator() {
    return (this.tableBooks == null) ? null : this.tableBooks.iterator();
  }

  /**
   * Lazily creates the list on the first add, which makes the field present. The element is
   * appended without a null check.
   */
  public void addToTableBooks(TableBookInfoTO elem) {
    if (this.tableBooks == null) {
      this.tableBooks = new ArrayList<TableBookInfoTO>();
    }
    this.tableBooks.add(elem);
  }

  /**
   * Returns the live list, not a copy; changes to it or to its elements affect this instance
   * directly.
   */
  public List<TableBookInfoTO> getTableBooks() {
    return this.tableBooks;
  }

  /**
   * 与当前桌绑定的预定信息列表
   */
  public TableComboTO setTableBooks(List<TableBookInfoTO> tableBooks) {
    // Keeps the caller's list reference as is, unlike the copy constructor, which builds a new
    // list of copied elements.
    this.tableBooks = tableBooks;
    return this;
  }

  public void unsetTableBooks() {
    this.tableBooks = null;
  }

  /** Returns true if field tableBooks is set (has been assigned a value) and false otherwise */
  public boolean isSetTableBooks() {
    return this.tableBooks != null;
  }

  public void setTableBooksIsSet(boolean value) {
    // Only false has an effect, dropping the list reference; true changes nothing.
    if (!value) {
      this.tableBooks = null;
    }
  }

  /**
   * Generic setter keyed by _Fields. A null value unsets the field; any other value is cast to the
   * field's boxed type and handed to the typed setter, which also raises presence. A wrong type,
   * such as a Long for SEATS, throws ClassCastException, and a null field makes the switch throw
   * NullPointerException.
   */
  @SuppressWarnings("unchecked")
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
      case ACTIVITY_ID:
        if (value == null) {
          unsetActivityId();
        } else {
          // The Integer is unboxed in the setter call, and setActivityId raises bit 0 along with
          // storing the value.
          setActivityId((Integer)value);
        }
        break;

      case TABLE_ID:
        if (value == null) {
          unsetTableId();
        } else {
          // tableId expects a Long; an Integer value here throws ClassCastException rather than
          // being widened.
          setTableId((Long)value);
        }
        break;

      case NAME:
        if (value == null) {
          unsetName();
        } else {
          setName((String)value);
        }
        break;

      case SEATS:
        if (value == null) {
          unsetSeats();
        } else {
          setSeats((Integer)value);
        }
        break;

      case CUSTOMER_COUNT:
        if (value == null) {
          unsetCustomerCount();
        } else {
          setCustomerCount((Integer)value);
        }
        break;

      case SHOW_STATUS:
        if (value == null) {
          unsetShowStatus();
        } else {
          setShowStatus((Integer)value);
        }
        break;

      case CREATED_TIME:
        if (value == null) {
          unsetCreatedTime();
        } else {
          setCreatedTime((Long)value);
        }
        break;

      case DEBT:
        if (value == null) {
          unsetDebt();
        } else {
          setDebt((Long)value);
        }
        break;

      case ORDER_ID:
        if (value == null) {
          unsetOrderId();
        } else {
          setOrderId((String)value);
        }
        break;

      case RANK:
        if (value == null) {
          unsetRank();
        } else {
          setRank((Integer)value);
        }
        break;

      case VIRTUAL_NUM:
        if (value == null) {
          unsetVirtualNum();
        } else {
          setVirtualNum((Integer)value);
        }
        break;

      case TYPE:
        if (value == null) {
          unsetType();
        } else {
          setType((Integer)value);
        }
        break;

      case PARENT_ID:
        if (value == null) {
          unsetParentId();
        } else {
          setParentId((Integer)value);
        }
        break;

      case SOURCE:
        if (value == null) {
          unsetSource();
        } else {
          setSource((Integer)value);
        }
        break;

      case MEMBER:
        if (value == null) {
          unsetMember();
        } else {
          // The Boolean is unboxed, so member becomes present whether the value is true or false.
          setMember((Boolean)value);
        }
        break;

      case ORDER_VERSION:
        if (value == null) {
          unsetOrderVersion();
        } else {
          setOrderVersion((Integer)value);
        }
        break;

      case STRIKE:
        if (value == null) {
          unsetStrike();
        } else {
          setStrike((Boolean)value);
        }
        break;

      case NO:
        if (value == null) {
          unsetNo();
        } else {
          setNo((Integer)value);
        }
        break;

      case TABLE_TYPE:
        if (value == null) {
          unsetTableType();
        } else {
          setTableType((Integer)value);
        }
        break;

      case PINYIN:
        if (value == null) {
          unsetPinyin();
        } else {
          setPinyin((String)value);
        }
        break;

      case BOOK_ORDER_IDS:
        if (value == null) {
          unsetBookOrderIds();
        } else {
          // The cast is unchecked: element types are not verified, so a list of other types is
          // stored without complaint.
          setBookOrderIds((List<String>)value);
        }
        break;

      case BOOK_NAME:
        if (value == null) {
          unsetBookName();
        } else {
          setBookName((String)value);
        }
        break;

      case GOODS_PRICE_CATEGORY_CODE:
        if (value == null) {
          unsetGoodsPriceCategoryCode();
        } else {
          setGoodsPriceCategoryCode((Integer)value);
        }
        break;

      case AREA_NAME:
        if (value == null) {
          unsetAreaName();
        } else {
          setAreaName((String)value);
        }
        break;

      case AREA_ID:
        if (value == null) {
          unsetAreaId();
        } else {
          setAreaId((Integer)value);
        }
        break;

      case LOCK_OPERATOR_ID:
        if (value == null) {
          unsetLockOperatorId();
        } else {
          setLockOperatorId((Integer)value);
        }
        break;

      case LOCK_OPERATOR_NAME:
        if (value == null) {
          unsetLockOperatorName();
        } else {
          setLockOperatorName((String)value);
        }
        break;

      case WEIGHT_CONFIRMED:
        if (value == null) {
          unsetWeightConfirmed();
        } else {
          setWeightConfirmed((Integer)value);
        }
        break;

      case ABNORMAL_PROCESS_STATUS:
        if (value == null) {
          unsetAbnormalProcessStatus();
        } else {
          setAbnormalProcessStatus((Integer)value);
        }
        break;

      case ORDER_CHARGE_BACK:
        if (value == null) {
          unsetOrderChargeBack();
        } else {
          setOrderChargeBack((Integer)value);
        }
        break;

      case THIRD_MEMBER:
        if (value == null) {
          unsetThirdMember();
        } else {
          setThirdMember((Boolean)value);
        }
        break;

      case SPECIAL_TYPE:
        if (value == null) {
          unsetSpecialType();
        } else {
          setSpecialType((Integer)value);
        }
        break;

      case HAS_UNCONFIRMED_GOODS:
        if (value == null) {
          unsetHasUnconfirmedGoods();
        } else {
          setHasUnconfirmedGoods((Boolean)value);
        }
        break;

      case PERFORMANCE_STATUS:
        if (value == null) {
          unsetPerformanceStatus();
        } else {
          setPerformanceStatus((Integer)value);
        }
        break;

      case TABLE_BOOKS:
        if (value == null) {
          unsetTableBooks();
        } else {
          // Also unchecked; the given list is stored by reference through setTableBooks.
          setTableBooks((List<TableBookInfoTO>)value);
        }
        break;

    }
  }

  /**
   * Returns primitives boxed as Integer, Long or Boolean, and object fields as stored. The value
   * is returned whether or not the field is set, so an unset primitive yields 0 or false, never
   * null.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
      case ACTIVITY_ID:
        return getActivityId();

      case TABLE_ID:
        return getTableId();

      case NAME:
        return getName();

      case SEATS:
        return getSeats();

      case CUSTOMER_COUNT:
        return getCustomerCount();

      case SHOW_STATUS:
        return getShowStatus();

      case CREATED_TIME:
        return getCreatedTime();

      case DEBT:
        return getDebt();

      case ORDER_ID:
        return getOrderId();

      case RANK:
        return getRank();

      case VIRTUAL_NUM:
        return getVirtualNum();

      case TYPE:
        return getType();

      case PARENT_ID:
        return getParentId();

      case SOURCE:
        return getSource();

      case MEMBER:
        return isMember();

      case ORDER_VERSION:
        return getOrderVersion();

      case STRIKE:
        return isStrike();

      case NO:
        return getNo();

      case TABLE_TYPE:
        return getTableType();

      case PINYIN:
        return getPinyin();

      case BOOK_ORDER_IDS:
        // Returns the live list, so changes made through the returned object affect this instance.
        return getBookOrderIds();

      case BOOK_NAME:
        return getBookName();

      case GOODS_PRICE_CATEGORY_CODE:
        return getGoodsPriceCategoryCode();

      case AREA_NAME:
        return getAreaName();

      case AREA_ID:
        return getAreaId();

      case LOCK_OPERATOR_ID:
        return getLockOperatorId();

      case LOCK_OPERATOR_NAME:
        return getLockOperatorName();

      case WEIGHT_CONFIRMED:
        return getWeightConfirmed();

      case ABNORMAL_PROCESS_STATUS:
        return getAbnormalProcessStatus();

      case ORDER_CHARGE_BACK:
        return getOrderChargeBack();

      case THIRD_MEMBER:
        return isThirdMember();

      case SPECIAL_TYPE:
        return getSpecialType();

      case HAS_UNCONFIRMED_GOODS:
        return isHasUnconfirmedGoods();

      case PERFORMANCE_STATUS:
        return getPerformanceStatus();

      case TABLE_BOOKS:
        return getTableBooks();

    }
    // Reached only when field is non-null but matches no case. A null field already throws
    // NullPointerException at the switch.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Unlike getFieldValue, null is rejected here with IllegalArgumentException before the switch
    // is reached.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    // Delegates to the per-field isSet method, so primitive fields answer from their bit and
    // object fields from a null check.
    switch (field) {
      case ACTIVITY_ID:
        return isSetActivityId();
      case TABLE_ID:
        return isSetTableId();
      case NAME:
        return isSetName();
      case SEATS:
        return isSetSeats();
      case CUSTOMER_COUNT:
        return isSetCustomerCount();
      case SHOW_STATUS:
        return isSetShowStatus();
      case CREATED_TIME:
        return isSetCreatedTime();
      case DEBT:
        return isSetDebt();
      case ORDER_ID:
        return isSetOrderId();
      case RANK:
        return isSetRank();
      case VIRTUAL_NUM:
        return isSetVirtualNum();
      case TYPE:
        return isSetType();
      case PARENT_ID:
        return isSetParentId();
      case SOURCE:
        return isSetSource();
      case MEMBER:
        return isSetMember();
      case ORDER_VERSION:
        return isSetOrderVersion();
      case STRIKE:
        return isSetStrike();
      case NO:
        return isSetNo();
      case TABLE_TYPE:
        return isSetTableType();
      case PINYIN:
        return isSetPinyin();
      case BOOK_ORDER_IDS:
        return isSetBookOrderIds();
      case BOOK_NAME:
        return isSetBookName();
      case GOODS_PRICE_CATEGORY_CODE:
        return isSetGoodsPriceCategoryCode();
      case AREA_NAME:
        return isSetAreaName();
      case AREA_ID:
        return isSetAreaId();
      case LOCK_OPERATOR_ID:
        return isSetLockOperatorId();
      case LOCK_OPERATOR_NAME:
        return isSetLockOperatorName();
      case WEIGHT_CONFIRMED:
        return isSetWeightConfirmed();
      case ABNORMAL_PROCESS_STATUS:
        return isSetAbnormalProcessStatus();
      case ORDER_CHARGE_BACK:
        return isSetOrderChargeBack();
      case THIRD_MEMBER:
        return isSetThirdMember();
      case SPECIAL_TYPE:
        return isSetSpecialType();
      case HAS_UNCONFIRMED_GOODS:
        return isSetHasUnconfirmedGoods();
      case PERFORMANCE_STATUS:
        return isSetPerformanceStatus();
      case TABLE_BOOKS:
        return isSetTableBooks();
    }
    throw new IllegalStateException();
  }

  /**
   * Accepts only TableComboTO or a subclass and defers to the typed overload; any other object,
   * and null, is unequal.
   */
  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof TableComboTO)
      return this.equals((TableComboTO)that);
    return false;
  }

  /**
   * Walks the fields in id order and returns false at the first difference found.
   */
  public boolean equals(TableComboTO that) {
    if (that == null)
      return false;

    // Pattern used for every optional field: when exactly one side has it set, they differ; when
    // both do, the values must match; when neither does, leftover raw values are ignored. For
    // example, a with seats unset holding 4 and b with seats unset holding 0 still match on seats.
    boolean this_present_activityId = true && this.isSetActivityId();
    boolean that_present_activityId = true && that.isSetActivityId();
    if (this_present_activityId || that_present_activityId) {
      if (!(this_present_activityId && that_present_activityId))
        return false;
      if (this.activityId != that.activityId)
        return false;
    }

    // tableId is treated as always present, so its values are compared even when one or both bits
    // are clear. Two cleared instances therefore match here, each holding 0.
    boolean this_present_tableId = true;
    boolean that_present_tableId = true;
    if (this_present_tableId || that_present_tableId) {
      if (!(this_present_tableId && that_present_tableId))
        return false;
      if (this.tableId != that.tableId)
        return false;
    }

    boolean this_present_name = true && this.isSetName();
    boolean that_present_name = true && that.isSetName();
    if (this_present_name || that_present_name) {
      if (!(this_present_name && that_present_name))
        return false;
      // Reached only when both names are non-null, so this dereference cannot throw.
      if (!this.name.equals(that.name))
        return false;
    }

    boolean this_present_seats = true && this.isSetSeats();
    boolean that_present_seats = true && that.isSetSeats();
    if (this_present_seats || that_present_seats) {
      if (!(this_present_seats && that_present_seats))
        return false;
      if (this.seats != that.seats)
        return false;
    }

    boolean this_present_customerCount = true && this.isSetCustomerCount();
    boolean that_present_customerCount = true && that.isSetCustomerCount();
    if (this_present_customerCount || that_present_customerCount) {
      if (!(this_present_customerCount && that_present_customerCount))
        return false;
      if (this.customerCount != that.customerCount)
        return false;
    }

    boolean this_present_showStatus = true && this.isSetShowStatus();
    boolean that_present_showStatus = true && that.isSetShowStatus();
    if (this_present_showStatus || that_present_showStatus) {
      if (!(this_present_showStatus && that_present_showStatus))
        return false;
      if (this.showStatus != that.showStatus)
        return false;
    }

    boolean this_present_createdTime = true && this.isSetCreatedTime();
    boolean that_present_createdTime = true && that.isSetCreatedTime();
    if (this_present_createdTime || that_present_createdTime) {
      if (!(this_present_createdTime && that_present_createdTime))
        return false;
      if (this.createdTime != that.createdTime)
        return false;
    }

    boolean this_present_debt = true && this.isSetDebt();
    boolean that_present_debt = true && that.isSetDebt();
    if (this_present_debt || that_present_debt) {
      if (!(this_present_debt && that_present_debt))
        return false;
      if (this.debt != that.debt)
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

    boolean this_present_rank = true && this.isSetRank();
    boolean that_present_rank = true && that.isSetRank();
    if (this_present_rank || that_present_rank) {
      if (!(this_present_rank && that_present_rank))
        return false;
      if (this.rank != that.rank)
        return false;
    }

    boolean this_present_virtualNum = true && this.isSetVirtualNum();
    boolean that_present_virtualNum = true && that.isSetVirtualNum();
    if (this_present_virtualNum || that_present_virtualNum) {
      if (!(this_present_virtualNum && that_present_virtualNum))
        return false;
      if (this.virtualNum != that.virtualNum)
        return false;
    }

    boolean this_present_type = true && this.isSetType();
    boolean that_present_type = true && that.isSetType();
    if (this_present_type || that_present_type) {
      if (!(this_present_type && that_present_type))
        return false;
      if (this.type != that.type)
        return false;
    }

    boolean this_present_parentId = true && this.isSetParentId();
    boolean that_present_parentId = true && that.isSetParentId();
    if (this_present_parentId || that_present_parentId) {
      if (!(this_present_parentId && that_present_parentId))
        return false;
      if (this.parentId != that.parentId)
        return false;
    }

    boolean this_present_source = true && this.isSetSource();
    boolean that_present_source = true && that.isSetSource();
    if (this_present_source || that_present_source) {
      if (!(this_present_source && that_present_source))
        return false;
      if (this.source != that.source)
        return false;
    }

    boolean this_present_member = true && this.isSetMember();
    boolean that_present_member = true && that.isSetMember();
    if (this_present_member || that_present_member) {
      if (!(this_present_member && that_present_member))
        return false;
      if (this.member != that.member)
        return false;
    }

    boolean this_present_orderVersion = true && this.isSetOrderVersion();
    boolean that_present_orderVersion = true && that.isSetOrderVersion();
    if (this_present_orderVersion || that_present_orderVersion) {
      if (!(this_present_orderVersion && that_present_orderVersion))
        return false;
      if (this.orderVersion != that.orderVersion)
        return false;
    }

    boolean this_present_strike = true && this.isSetStrike();
    boolean that_present_strike = true && that.isSetStrike();
    if (this_present_strike || that_present_strike) {
      if (!(this_present_strike && that_present_strike))
        return false;
      if (this.strike != that.strike)
        return false;
    }

    boolean this_present_no = true && this.isSetNo();
    boolean that_present_no = true && that.isSetNo();
    if (this_present_no || that_present_no) {
      if (!(this_present_no && that_present_no))
        return false;
      if (this.no != that.no)
        return false;
    }

    boolean this_present_tableType = true && this.isSetTableType();
    boolean that_present_tableType = true && that.isSetTableType();
    if (this_present_tableType || that_present_tableType) {
      if (!(this_present_tableType && that_present_tableType))
        return false;
      if (this.tableType != that.tableType)
        return false;
    }

    boolean this_present_pinyin = true && this.isSetPinyin();
    boolean that_present_pinyin = true && that.isSetPinyin();
    if (this_present_pinyin || that_present_pinyin) {
      if (!(this_present_pinyin && that_present_pinyin))
        return false;
      if (!this.pinyin.equals(that.pinyin))
        return false;
    }

    boolean this_present_bookOrderIds = true && this.isSetBookOrderIds();
    boolean that_present_bookOrderIds = true && that.isSetBookOrderIds();
    if (this_present_bookOrderIds || that_present_bookOrderIds) {
      if (!(this_present_bookOrderIds && that_present_bookOrderIds))
        return false;
      // List.equals requires the same size and pairwise equal elements in the same order, so [a,
      // b] and [b, a] differ.
      if (!this.bookOrderIds.equals(that.bookOrderIds))
        return false;
    }

    boolean this_present_bookName = true && this.isSetBookName();
    boolean that_present_bookName = true && that.isSetBookName();
    if (this_present_bookName || that_present_bookName) {
      if (!(this_present_bookName && that_present_bookName))
        return false;
      if (!this.bookName.equals(that.bookName))
        return false;
    }

    boolean this_present_goodsPriceCategoryCode = true && this.isSetGoodsPriceCategoryCode();
    boolean that_present_goodsPriceCategoryCode = true && that.isSetGoodsPriceCategoryCode();
    if (this_present_goodsPriceCategoryCode || that_present_goodsPriceCategoryCode) {
      if (!(this_present_goodsPriceCategoryCode && that_present_goodsPriceCategoryCode))
        return false;
      if (this.goodsPriceCategoryCode != that.goodsPriceCategoryCode)
        return false;
    }

    boolean this_present_areaName = true && this.isSetAreaName();
    boolean that_present_areaName = true && that.isSetAreaName();
    if (this_present_areaName || that_present_areaName) {
      if (!(this_present_areaName && that_present_areaName))
        return false;
      if (!this.areaName.equals(that.areaName))
        return false;
    }

    boolean this_present_areaId = true && this.isSetAreaId();
    boolean that_present_areaId = true && that.isSetAreaId();
    if (this_present_areaId || that_present_areaId) {
      if (!(this_present_areaId && that_present_areaId))
        return false;
      if (this.areaId != that.areaId)
        return false;
    }

    boolean this_present_lockOperatorId = true && this.isSetLockOperatorId();
    boolean that_present_lockOperatorId = true && that.isSetLockOperatorId();
    if (this_present_lockOperatorId || that_present_lockOperatorId) {
      if (!(this_present_lockOperatorId && that_present_lockOperatorId))
        return false;
      if (this.lockOperatorId != that.lockOperatorId)
        return false;
    }

    boolean this_present_lockOperatorName = true && this.isSetLockOperatorName();
    boolean that_present_lockOperatorName = true && that.isSetLockOperatorName();
    if (this_present_lockOperatorName || that_present_lockOperatorName) {
      if (!(this_present_lockOperatorName && that_present_lockOperatorName))
        return false;
      if (!this.lockOperatorName.equals(that.lockOperatorName))
        return false;
    }

    boolean this_present_weightConfirmed = true && this.isSetWeightConfirmed();
    boolean that_present_weightConfirmed = true && that.isSetWeightConfirmed();
    if (this_present_weightConfirmed || that_present_weightConfirmed) {
      if (!(this_present_weightConfirmed && that_present_weightConfirmed))
        return false;
      if (this.weightConfirmed != that.weightConfirmed)
        return false;
    }

    boolean this_present_abnormalProcessStatus = true && this.isSetAbnormalProcessStatus();
    boolean that_present_abnormalProcessStatus = true && that.isSetAbnormalProcessStatus();
    if (this_present_abnormalProcessStatus || that_present_abnormalProcessStatus) {
      if (!(this_present_abnormalProcessStatus && that_present_abnormalProcessStatus))
        return false;
      if (this.abnormalProcessStatus != that.abnormalProcessStatus)
        return false;
    }

    boolean this_present_orderChargeBack = true && this.isSetOrderChargeBack();
    boolean that_present_orderChargeBack = true && that.isSetOrderChargeBack();
    if (this_present_orderChargeBack || that_present_orderChargeBack) {
      if (!(this_present_orderChargeBack && that_present_orderChargeBack))
        return false;
      if (this.orderChargeBack != that.orderChargeBack)
        return false;
    }

    boolean this_present_thirdMember = true && this.isSetThirdMember();
    boolean that_present_thirdMember = true && that.isSetThirdMember();
    if (this_present_thirdMember || that_present_thirdMember) {
      if (!(this_present_thirdMember && that_present_thirdMember))
        return false;
      if (this.thirdMember != that.thirdMember)
        return false;
    }

    boolean this_present_specialType = true && this.isSetSpecialType();
    boolean that_present_specialType = true && that.isSetSpecialType();
    if (this_present_specialType || that_present_specialType) {
      if (!(this_present_specialType && that_present_specialType))
        return false;
      if (this.specialType != that.specialType)
        return false;
    }

    boolean this_present_hasUnconfirmedGoods = true && this.isSetHasUnconfirmedGoods();
    boolean that_present_hasUnconfirmedGoods = true && that.isSetHasUnconfirmedGoods();
    if (this_present_hasUnconfirmedGoods || that_present_hasUnconfirmedGoods) {
      if (!(this_present_hasUnconfirmedGoods && that_present_hasUnconfirmedGoods))
        return false;
      if (this.hasUnconfirmedGoods != that.hasUnconfirmedGoods)
        return false;
    }

    boolean this_present_performanceStatus = true && this.isSetPerformanceStatus();
    boolean that_present_performanceStatus = true && that.isSetPerformanceStatus();
    if (this_present_performanceStatus || that_present_performanceStatus) {
      if (!(this_present_performanceStatus && that_present_performanceStatus))
        return false;
      if (this.performanceStatus != that.performanceStatus)
        return false;
    }

    boolean this_present_tableBooks = true && this.isSetTableBooks();
    boolean that_present_tableBooks = true && that.isSetTableBooks();
    if (this_present_tableBooks || that_present_tableBooks) {
      if (!(this_present_tableBooks && that_present_tableBooks))
        return false;
      // Each pair of elements is compared with TableBookInfoTO.equals, position by position.
      if (!this.tableBooks.equals(that.tableBooks))
        return false;
    }

    // Reached only when every field agrees in presence and, where present, in value.
    return true;
  }

  /**
   * Returns the same constant for every instance, which keeps it consistent with equals whatever
   * the fields hold.
   */
  @Override
  public int hashCode() {
    return 0;
  }

  /**
   * Natural order over instances. other must be non-null, since other.getClass() is called first.
   */
  @Override
  public int compareTo(TableComboTO other) {
    // Different runtime classes order by class name, which only happens when a subclass is
    // involved.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    // Holds the latest field comparison. The first non-zero result decides the order, and fields
    // are visited in id order.
    int lastComparison = 0;

    // Presence is compared first, with unset (false) before set (true). If this instance lacks
    // activityId and other has it, the result is negative no matter what later fields hold.
    lastComparison = Boolean.valueOf(isSetActivityId()).compareTo(other.isSetActivityId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetActivityId()) {
      // Reached only when both sides have the field, because the presence comparison above already
      // returned otherwise.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.activityId, other.activityId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // tableId's bit is compared here just like the optional fields' bits, so two instances with
    // the same id order apart when only one has the bit raised.
    lastComparison = Boolean.valueOf(isSetTableId()).compareTo(other.isSetTableId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTableId()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.tableId, other.tableId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetName()).compareTo(other.isSetName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetName()) {
      // Reached only when both names are non-null, so TBaseHelper.compareTo never sees null here.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.name, other.name);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSeats()).compareTo(other.isSetSeats());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSeats()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.seats, other.seats);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCustomerCount()).compareTo(other.isSetCustomerCount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCustomerCount()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.customerCount, other.customerCount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetShowStatus()).compareTo(other.isSetShowStatus());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetShowStatus()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.showStatus, other.showStatus);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCreatedTime()).compareTo(other.isSetCreatedTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCreatedTime()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.createdTime, other.createdTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDebt()).compareTo(other.isSetDebt());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDebt()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.debt, other.debt);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOrderId()).compareTo(other.isSetOrderId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOrderId()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.orderId, other.orderId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRank()).compareTo(other.isSetRank());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRank()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.rank, other.rank);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetVirtualNum()).compareTo(other.isSetVirtualNum());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetVirtualNum()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.virtualNum, other.virtualNum);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetType()).compareTo(other.isSetType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetType()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.type, other.type);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetParentId()).compareTo(other.isSetParentId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetParentId()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.parentId, other.parentId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSource()).compareTo(other.isSetSource());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSource()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.source, other.source);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMember()).compareTo(other.isSetMember());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMember()) {
      // Boolean values compare with false before true, once both sides are set.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.member, other.member);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOrderVersion()).compareTo(other.isSetOrderVersion());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOrderVersion()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.orderVersion, other.orderVersion);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetStrike()).compareTo(other.isSetStrike());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetStrike()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.strike, other.strike);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetNo()).compareTo(other.isSetNo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetNo()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.no, other.no);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTableType()).compareTo(other.isSetTableType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTableType()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.tableType, other.tableType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPinyin()).compareTo(other.isSetPinyin());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPinyin()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.pinyin, other.pinyin);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetBookOrderIds()).compareTo(other.isSetBookOrderIds());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBookOrderIds()) {
      // The comparison of the two string lists is delegated to TBaseHelper.compareTo for lists.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.bookOrderIds, other.bookOrderIds);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetBookName()).compareTo(other.isSetBookName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBookName()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.bookName, other.bookName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetGoodsPriceCategoryCode()).compareTo(other.isSetGoodsPriceCategoryCode());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetGoodsPriceCategoryCode()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.goodsPriceCategoryCode, other.goodsPriceCategoryCode);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAreaName()).compareTo(other.isSetAreaName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAreaName()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.areaName, other.areaName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAreaId()).compareTo(other.isSetAreaId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAreaId()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.areaId, other.areaId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetLockOperatorId()).compareTo(other.isSetLockOperatorId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLockOperatorId()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.lockOperatorId, other.lockOperatorId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetLockOperatorName()).compareTo(other.isSetLockOperatorName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLockOperatorName()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.lockOperatorName, other.lockOperatorName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetWeightConfirmed()).compareTo(other.isSetWeightConfirmed());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetWeightConfirmed()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.weightConfirmed, other.weightConfirmed);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAbnormalProcessStatus()).compareTo(other.isSetAbnormalProcessStatus());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAbnormalProcessStatus()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.abnormalProcessStatus, other.abnormalProcessStatus);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOrderChargeBack()).compareTo(other.isSetOrderChargeBack());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOrderChargeBack()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.orderChargeBack, other.orderChargeBack);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetThirdMember()).compareTo(other.isSetThirdMember());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetThirdMember()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.thirdMember, other.thirdMember);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSpecialType()).compareTo(other.isSetSpecialType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSpecialType()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.specialType, other.specialType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetHasUnconfirmedGoods()).compareTo(other.isSetHasUnconfirmedGoods());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetHasUnconfirmedGoods()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.hasUnconfirmedGoods, other.hasUnconfirmedGoods);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPerformanceStatus()).compareTo(other.isSetPerformanceStatus());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPerformanceStatus()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.performanceStatus, other.performanceStatus);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTableBooks()).compareTo(other.isSetTableBooks());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTableBooks()) {
      // TableBookInfoTO lists are likewise compared by TBaseHelper.compareTo.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.tableBooks, other.tableBooks);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Zero only when every field has equal presence and, where present, an equal value.
    return 0;
  }

  public _Fields fieldForId(int fieldId) {
    // Wraps findByThriftId, so an unknown id returns null here too.
    return _Fields.findByThriftId(fieldId);
  }

  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    // Asks the protocol for its scheme class and runs the matching scheme's read against this
    // instance, filling it in place. Fields missing from the input keep whatever this instance
    // held before.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    // Dispatches the same way as read. The standard scheme writes tagged fields; the tuple scheme
    // writes tableId, a presence mask and then the values.
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  /**
   * Builds a one-line description listing tableId and every set field in id order, so unset fields
   * leave no trace in the output.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("TableComboTO(");
    // first records whether anything has been appended yet, which decides if a ", " separator goes
    // before the next entry.
    boolean first = true;

    if (isSetActivityId()) {
      sb.append("activityId:");
      sb.append(this.activityId);
      first = false;
    }
    // tableId is printed whether or not its bit is set. Traced: tableId 5, name "A1" and nothing
    // else set gives TableComboTO(tableId:5, name:A1).
    if (!first) sb.append(", ");
    sb.append("tableId:");
    sb.append(this.tableId);
    first = false;
    if (isSetName()) {
      if (!first) sb.append(", ");
      sb.append("name:");
      if (this.name == null) {
        sb.append("null");
      } else {
        sb.append(this.name);
      }
      first = false;
    }
    if (isSetSeats()) {
      if (!first) sb.append(", ");
      sb.append("seats:");
      sb.append(this.seats);
      first = false;
    }
    if (isSetCustomerCount()) {
      if (!first) sb.append(", ");
      sb.append("customerCount:");
      sb.append(this.customerCount);
      first = false;
    }
    if (isSetShowStatus()) {
      if (!first) sb.append(", ");
      sb.append("showStatus:");
      sb.append(this.showStatus);
      first = false;
    }
    if (isSetCreatedTime()) {
      if (!first) sb.append(", ");
      sb.append("createdTime:");
      sb.append(this.createdTime);
      first = false;
    }
    if (isSetDebt()) {
      if (!first) sb.append(", ");
      sb.append("debt:");
      sb.append(this.debt);
      first = false;
    }
    if (isSetOrderId()) {
      if (!first) sb.append(", ");
      sb.append("orderId:");
      if (this.orderId == null) {
        sb.append("null");
      } else {
        sb.append(this.orderId);
      }
      first = false;
    }
    if (isSetRank()) {
      if (!first) sb.append(", ");
      sb.append("rank:");
      sb.append(this.rank);
      first = false;
    }
    if (isSetVirtualNum()) {
      if (!first) sb.append(", ");
      sb.append("virtualNum:");
      sb.append(this.virtualNum);
      first = false;
    }
    if (isSetType()) {
      if (!first) sb.append(", ");
      sb.append("type:");
      sb.append(this.type);
      first = false;
    }
    if (isSetParentId()) {
      if (!first) sb.append(", ");
      sb.append("parentId:");
      sb.append(this.parentId);
      first = false;
    }
    if (isSetSource()) {
      if (!first) sb.append(", ");
      sb.append("source:");
      sb.append(this.source);
      first = false;
    }
    if (isSetMember()) {
      if (!first) sb.append(", ");
      sb.append("member:");
      sb.append(this.member);
      first = false;
    }
    if (isSetOrderVersion()) {
      if (!first) sb.append(", ");
      sb.append("orderVersion:");
      sb.append(this.orderVersion);
      first = false;
    }
    if (isSetStrike()) {
      if (!first) sb.append(", ");
      sb.append("strike:");
      sb.append(this.strike);
      first = false;
    }
    if (isSetNo()) {
      if (!first) sb.append(", ");
      sb.append("no:");
      sb.append(this.no);
      first = false;
    }
    if (isSetTableType()) {
      if (!first) sb.append(", ");
      sb.append("tableType:");
      sb.append(this.tableType);
      first = false;
    }
    if (isSetPinyin()) {
      if (!first) sb.append(", ");
      sb.append("pinyin:");
      if (this.pinyin == null) {
        sb.append("null");
      } else {
        sb.append(this.pinyin);
      }
      first = false;
    }
    if (isSetBookOrderIds()) {
      if (!first) sb.append(", ");
      sb.append("bookOrderIds:");
      if (this.bookOrderIds == null) {
        sb.append("null");
      } else {
        // The list is appended through its own toString, which for an ArrayList gives a bracketed,
        // comma-separated form such as [x, y].
        sb.append(this.bookOrderIds);
      }
      first = false;
    }
    if (isSetBookName()) {
      if (!first) sb.append(", ");
      sb.append("bookName:");
      if (this.bookName == null) {
        sb.append("null");
      } else {
        sb.append(this.bookName);
      }
      first = false;
    }
    if (isSetGoodsPriceCategoryCode()) {
      if (!first) sb.append(", ");
      sb.append("goodsPriceCategoryCode:");
      sb.append(this.goodsPriceCategoryCode);
      first = false;
    }
    if (isSetAreaName()) {
      if (!first) sb.append(", ");
      sb.append("areaName:");
      if (this.areaName == null) {
        sb.append("null");
      } else {
        sb.append(this.areaName);
      }
      first = false;
    }
    if (isSetAreaId()) {
      if (!first) sb.append(", ");
      sb.append("areaId:");
      sb.append(this.areaId);
      first = false;
    }
    if (isSetLockOperatorId()) {
      if (!first) sb.append(", ");
      sb.append("lockOperatorId:");
      sb.append(this.lockOperatorId);
      first = false;
    }
    if (isSetLockOperatorName()) {
      if (!first) sb.append(", ");
      sb.append("lockOperatorName:");
      if (this.lockOperatorName == null) {
        sb.append("null");
      } else {
        sb.append(this.lockOperatorName);
      }
      first = false;
    }
    if (isSetWeightConfirmed()) {
      if (!first) sb.append(", ");
      sb.append("weightConfirmed:");
      sb.append(this.weightConfirmed);
      first = false;
    }
    if (isSetAbnormalProcessStatus()) {
      if (!first) sb.append(", ");
      sb.append("abnormalProcessStatus:");
      sb.append(this.abnormalProcessStatus);
      first = false;
    }
    if (isSetOrderChargeBack()) {
      if (!first) sb.append(", ");
      sb.append("orderChargeBack:");
      sb.append(this.orderChargeBack);
      first = false;
    }
    if (isSetThirdMember()) {
      if (!first) sb.append(", ");
      sb.append("thirdMember:");
      sb.append(this.thirdMember);
      first = false;
    }
    if (isSetSpecialType()) {
      if (!first) sb.append(", ");
      sb.append("specialType:");
      sb.append(this.specialType);
      first = false;
    }
    if (isSetHasUnconfirmedGoods()) {
      if (!first) sb.append(", ");
      sb.append("hasUnconfirmedGoods:");
      sb.append(this.hasUnconfirmedGoods);
      first = false;
    }
    if (isSetPerformanceStatus()) {
      if (!first) sb.append(", ");
      sb.append("performanceStatus:");
      sb.append(this.performanceStatus);
      first = false;
    }
    if (isSetTableBooks()) {
      if (!first) sb.append(", ");
      sb.append("tableBooks:");
      if (this.tableBooks == null) {
        sb.append("null");
      } else {
        // Each element appears through its own TableBookInfoTO.toString, inside the list's
        // brackets.
        sb.append(this.tableBooks);
      }
      first = false;
    }
    // The closing parenthesis is appended even when only tableId was printed.
    sb.append(")");
    return sb.toString();
  }

  /**
   * Makes no checks, so the standard writer never rejects an instance. The required tableId is
   * enforced only by the standard reader.
   */
  public void validate() throws org.apache.thrift.TException {
  }

  /**
   * Hooks Java serialization into Thrift: the state is written through a TCompactProtocol over the
   * ObjectOutputStream. That protocol selects the standard scheme, so tableId and the set fields
   * are what get written.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      // Wraps TException in an IOException, because writeObject may only throw IOException.
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // Java deserialization skips field initializers, so the isset bits must be recreated here.
      __isset_bit_vector = new BitSet(1);
      // Fills the fresh instance through the standard scheme. A stream that lacks tableId throws
      // TProtocolException, which comes out as an IOException.
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Factory registered in the schemes map. It returns a new scheme object on every read or write
   * call.
   */
  private static class TableComboTOStandardSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
    public TableComboTOStandardScheme getScheme() {
      return new TableComboTOStandardScheme();
    }
  }

  private static class TableComboTOStandardScheme extends org.apache.thrift.scheme.StandardScheme<TableComboTO> {

    /**
     * Reads tagged fields until a STOP marker, dispatching on the field id. A known id with an
     * unexpected wire type is skipped, and so is an unknown id, so data from a sender with extra
     * or retyped fields still loads.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot, TableComboTO struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        // The STOP marker ends the field list, and only then does the required-field check below
        // run.
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) {
          break;
        }
        switch (schemeField.id) {
          case 1: // ACTIVITY_ID
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.activityId = iprot.readI32();
              // Raises bit 0 so that later isSet checks, equals and writers see the value just
              // read.
              struct.setActivityIdIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // TABLE_ID
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.tableId = iprot.readI64();
              // Raising this bit is what the required-field check after the loop looks for.
              struct.setTableIdIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // NAME
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.name = iprot.readString();
              // A no-op for object fields; presence already comes from the non-null string just
              // assigned.
              struct.setNameIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // SEATS
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.seats = iprot.readI32();
              struct.setSeatsIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // CUSTOMER_COUNT
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.customerCount = iprot.readI32();
              struct.setCustomerCountIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // SHOW_STATUS
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.showStatus = iprot.readI32();
              struct.setShowStatusIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // CREATED_TIME
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.createdTime = iprot.readI64();
              struct.setCreatedTimeIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 8: // DEBT
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.debt = iprot.readI64();
              struct.setDebtIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 9: // ORDER_ID
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.orderId = iprot.readString();
              struct.setOrderIdIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 10: // RANK
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.rank = iprot.readI32();
              struct.setRankIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 11: // VIRTUAL_NUM
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.virtualNum = iprot.readI32();
              struct.setVirtualNumIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 12: // TYPE
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.type = iprot.readI32();
              struct.setTypeIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 13: // PARENT_ID
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.parentId = iprot.readI32();
              struct.setParentIdIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 14: // SOURCE
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.source = iprot.readI32();
              struct.setSourceIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 15: // MEMBER
            if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
              struct.member = iprot.readBool();
              struct.setMemberIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 16: // ORDER_VERSION
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.orderVersion = iprot.readI32();
              struct.setOrderVersionIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 17: // STRIKE
            if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
              struct.strike = iprot.readBool();
              struct.setStrikeIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 18: // NO
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.no = iprot.readI32();
              struct.setNoIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 19: // TABLE_TYPE
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.tableType = iprot.readI32();
              struct.setTableTypeIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 20: // PINYIN
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.pinyin = iprot.readString();
              struct.setPinyinIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 21: // BOOK_ORDER_IDS
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList bookOrderIdsList = iprot.readListBegin();
                // Presized from the element count in the list header, and the loop then reads
                // exactly that many strings.
                struct.bookOrderIds = new ArrayList<String>(bookOrderIdsList.size);
                String bookOrderId;
                for (int i = 0; i < bookOrderIdsList.size; ++i)
                {
                  bookOrderId = iprot.readString();
                  struct.bookOrderIds.add(bookOrderId);
                }
                // Closes the list so the protocol is positioned at the end of field 21 before
                // readFieldEnd.
                iprot.readListEnd();
              }
              // A no-op; the new ArrayList assigned above is what makes the field present, even
              // when the count was 0.
              struct.setBookOrderIdsIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 22: // BOOK_NAME
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.bookName = iprot.readString();
              struct.setBookNameIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 23: // GOODS_PRICE_CATEGORY_CODE
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.goodsPriceCategoryCode = iprot.readI32();
              struct.setGoodsPriceCategoryCodeIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 24: // AREA_NAME
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.areaName = iprot.readString();
              struct.setAreaNameIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 25: // AREA_ID
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.areaId = iprot.readI32();
              struct.setAreaIdIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 26: // LOCK_OPERATOR_ID
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.lockOperatorId = iprot.readI32();
              struct.setLockOperatorIdIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 27: // LOCK_OPERATOR_NAME
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.lockOperatorName = iprot.readString();
              struct.setLockOperatorNameIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 28: // WEIGHT_CONFIRMED
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.weightConfirmed = iprot.readI32();
              struct.setWeightConfirmedIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 29: // ABNORMAL_PROCESS_STATUS
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.abnormalProcessStatus = iprot.readI32();
              struct.setAbnormalProcessStatusIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 30: // ORDER_CHARGE_BACK
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.orderChargeBack = iprot.readI32();
              struct.setOrderChargeBackIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 31: // THIRD_MEMBER
            if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
              struct.thirdMember = iprot.readBool();
              struct.setThirdMemberIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 32: // SPECIAL_TYPE
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.specialType = iprot.readI32();
              struct.setSpecialTypeIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 33: // HAS_UNCONFIRMED_GOODS
            if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
              struct.hasUnconfirmedGoods = iprot.readBool();
              struct.setHasUnconfirmedGoodsIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 34: // PERFORMANCE_STATUS
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.performanceStatus = iprot.readI32();
              struct.setPerformanceStatusIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 35: // TABLE_BOOKS
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList tableBooksList = iprot.readListBegin();
                // Presized from the header count, and exactly that many nested structs are then
                // read.
                struct.tableBooks = new ArrayList<TableBookInfoTO>(tableBooksList.size);
                TableBookInfoTO tableBook;
                for (int i = 0; i < tableBooksList.size; ++i)
                {
                  // Each element is a new instance filled by its own read from the same protocol,
                  // consuming one nested struct.
                  tableBook = new TableBookInfoTO();
                  tableBook.read(iprot);
                  struct.tableBooks.add(tableBook);
                }
                iprot.readListEnd();
              }
              struct.setTableBooksIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            // Unknown ids are consumed through TProtocolUtil.skip so the stream stays aligned for
            // the next field header.
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        // Runs for every field, whether it was read or skipped, keeping the readFieldBegin and
        // readFieldEnd calls paired.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // check for required fields of primitive type, which can't be checked in the validate method
      if (!struct.isSetTableId()) {
        throw new org.apache.thrift.protocol.TProtocolException("Required field 'tableId' was not found in serialized data! Struct: " + toString());
      }
      // Performs no checks, since validate is empty; the tableId test above is the only rule
      // enforced on input.
      struct.validate();
    }

    /**
     * Writes a struct header, then each present field in id order under its *_FIELD_DESC header,
     * then a STOP marker.
     */
    public void write(org.apache.thrift.protocol.TProtocol oprot, TableComboTO struct) throws org.apache.thrift.TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.isSetActivityId()) {
        oprot.writeFieldBegin(ACTIVITY_ID_FIELD_DESC);
        oprot.writeI32(struct.activityId);
        oprot.writeFieldEnd();
      }
      // tableId is written unconditionally, even with its bit clear, so an instance built with the
      // no-arg constructor sends tableId 0.
      oprot.writeFieldBegin(TABLE_ID_FIELD_DESC);
      oprot.writeI64(struct.tableId);
      oprot.writeFieldEnd();
      // For object fields the non-null test and isSetName are the same check, so either one alone
      // decides.
      if (struct.name != null) {
        if (struct.isSetName()) {
          oprot.writeFieldBegin(NAME_FIELD_DESC);
          oprot.writeString(struct.name);
          oprot.writeFieldEnd();
        }
      }
      if (struct.isSetSeats()) {
        oprot.writeFieldBegin(SEATS_FIELD_DESC);
        oprot.writeI32(struct.seats);
        oprot.writeFieldEnd();
      }
      if (struct.isSetCustomerCount()) {
        oprot.writeFieldBegin(CUSTOMER_COUNT_FIELD_DESC);
        oprot.writeI32(struct.customerCount);
        oprot.writeFieldEnd();
      }
      if (struct.isSetShowStatus()) {
        oprot.writeFieldBegin(SHOW_STATUS_FIELD_DESC);
        oprot.writeI32(struct.showStatus);
        oprot.writeFieldEnd();
      }
      if (struct.isSetCreatedTime()) {
        oprot.writeFieldBegin(CREATED_TIME_FIELD_DESC);
        oprot.writeI64(struct.createdTime);
        oprot.writeFieldEnd();
      }
      if (struct.isSetDebt()) {
        oprot.writeFieldBegin(DEBT_FIELD_DESC);
        oprot.writeI64(struct.debt);
        oprot.writeFieldEnd();
      }
      if (struct.orderId != null) {
        if (struct.isSetOrderId()) {
          oprot.writeFieldBegin(ORDER_ID_FIELD_DESC);
          oprot.writeString(struct.orderId);
          oprot.writeFieldEnd();
        }
      }
      if (struct.isSetRank()) {
        oprot.writeFieldBegin(RANK_FIELD_DESC);
        oprot.writeI32(struct.rank);
        oprot.writeFieldEnd();
      }
      if (struct.isSetVirtualNum()) {
        oprot.writeFieldBegin(VIRTUAL_NUM_FIELD_DESC);
        oprot.writeI32(struct.virtualNum);
        oprot.writeFieldEnd();
      }
      if (struct.isSetType()) {
        oprot.writeFieldBegin(TYPE_FIELD_DESC);
        oprot.writeI32(struct.type);
        oprot.writeFieldEnd();
      }
      if (struct.isSetParentId()) {
        oprot.writeFieldBegin(PARENT_ID_FIELD_DESC);
        oprot.writeI32(struct.parentId);
        oprot.writeFieldEnd();
      }
      if (struct.isSetSource()) {
        oprot.writeFieldBegin(SOURCE_FIELD_DESC);
        oprot.writeI32(struct.source);
        oprot.writeFieldEnd();
      }
      if (struct.isSetMember()) {
        oprot.writeFieldBegin(MEMBER_FIELD_DESC);
        oprot.writeBool(struct.member);
        oprot.writeFieldEnd();
      }
      if (struct.isSetOrderVersion()) {
        oprot.writeFieldBegin(ORDER_VERSION_FIELD_DESC);
        oprot.writeI32(struct.orderVersion);
        oprot.writeFieldEnd();
      }
      if (struct.isSetStrike()) {
        oprot.writeFieldBegin(STRIKE_FIELD_DESC);
        oprot.writeBool(struct.strike);
        oprot.writeFieldEnd();
      }
      if (struct.isSetNo()) {
        oprot.writeFieldBegin(NO_FIELD_DESC);
        oprot.writeI32(struct.no);
        oprot.writeFieldEnd();
      }
      if (struct.isSetTableType()) {
        oprot.writeFieldBegin(TABLE_TYPE_FIELD_DESC);
        oprot.writeI32(struct.tableType);
        oprot.writeFieldEnd();
      }
      if (struct.pinyin != null) {
        if (struct.isSetPinyin()) {
          oprot.writeFieldBegin(PINYIN_FIELD_DESC);
          oprot.writeString(struct.pinyin);
          oprot.writeFieldEnd();
        }
      }
      if (struct.bookOrderIds != null) {
        if (struct.isSetBookOrderIds()) {
          oprot.writeFieldBegin(BOOK_ORDER_IDS_FIELD_DESC);
          {
            // The list header carries element type STRING and the current size, which the reader
            // later gets back from readListBegin.
            oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRING, struct.bookOrderIds.size()));
            for (String bookOrderId : struct.bookOrderIds)
            {
              oprot.writeString(bookOrderId);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.bookName != null) {
        if (struct.isSetBookName()) {
          oprot.writeFieldBegin(BOOK_NAME_FIELD_DESC);
          oprot.writeString(struct.bookName);
          oprot.writeFieldEnd();
        }
      }
      if (struct.isSetGoodsPriceCategoryCode()) {
        oprot.writeFieldBegin(GOODS_PRICE_CATEGORY_CODE_FIELD_DESC);
        oprot.writeI32(struct.goodsPriceCategoryCode);
        oprot.writeFieldEnd();
      }
      if (struct.areaName != null) {
        if (struct.isSetAreaName()) {
          oprot.writeFieldBegin(AREA_NAME_FIELD_DESC);
          oprot.writeString(struct.areaName);
          oprot.writeFieldEnd();
        }
      }
      if (struct.isSetAreaId()) {
        oprot.writeFieldBegin(AREA_ID_FIELD_DESC);
        oprot.writeI32(struct.areaId);
        oprot.writeFieldEnd();
      }
      if (struct.isSetLockOperatorId()) {
        oprot.writeFieldBegin(LOCK_OPERATOR_ID_FIELD_DESC);
        oprot.writeI32(struct.lockOperatorId);
        oprot.writeFieldEnd();
      }
      if (struct.lockOperatorName != null) {
        if (struct.isSetLockOperatorName()) {
          oprot.writeFieldBegin(LOCK_OPERATOR_NAME_FIELD_DESC);
          oprot.writeString(struct.lockOperatorName);
          oprot.writeFieldEnd();
        }
      }
      if (struct.isSetWeightConfirmed()) {
        oprot.writeFieldBegin(WEIGHT_CONFIRMED_FIELD_DESC);
        oprot.writeI32(struct.weightConfirmed);
        oprot.writeFieldEnd();
      }
      if (struct.isSetAbnormalProcessStatus()) {
        oprot.writeFieldBegin(ABNORMAL_PROCESS_STATUS_FIELD_DESC);
        oprot.writeI32(struct.abnormalProcessStatus);
        oprot.writeFieldEnd();
      }
      if (struct.isSetOrderChargeBack()) {
        oprot.writeFieldBegin(ORDER_CHARGE_BACK_FIELD_DESC);
        oprot.writeI32(struct.orderChargeBack);
        oprot.writeFieldEnd();
      }
      if (struct.isSetThirdMember()) {
        oprot.writeFieldBegin(THIRD_MEMBER_FIELD_DESC);
        oprot.writeBool(struct.thirdMember);
        oprot.writeFieldEnd();
      }
      if (struct.isSetSpecialType()) {
        oprot.writeFieldBegin(SPECIAL_TYPE_FIELD_DESC);
        oprot.writeI32(struct.specialType);
        oprot.writeFieldEnd();
      }
      if (struct.isSetHasUnconfirmedGoods()) {
        oprot.writeFieldBegin(HAS_UNCONFIRMED_GOODS_FIELD_DESC);
        oprot.writeBool(struct.hasUnconfirmedGoods);
        oprot.writeFieldEnd();
      }
      if (struct.isSetPerformanceStatus()) {
        oprot.writeFieldBegin(PERFORMANCE_STATUS_FIELD_DESC);
        oprot.writeI32(struct.performanceStatus);
        oprot.writeFieldEnd();
      }
      if (struct.tableBooks != null) {
        if (struct.isSetTableBooks()) {
          oprot.writeFieldBegin(TABLE_BOOKS_FIELD_DESC);
          {
            // The list header declares STRUCT elements and the current size, and the elements
            // follow right after it.
            oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.tableBooks.size()));
            for (TableBookInfoTO tableBook : struct.tableBooks)
            {
              // Each element writes its own nested struct, ending with that struct's STOP marker.
              tableBook.write(oprot);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      // The STOP field ends the struct, and the standard reader's loop breaks when it reaches it.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  /**
   * Factory for the positional tuple encoding. It returns a new scheme object on every call.
   */
  private static class TableComboTOTupleSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
    public TableComboTOTupleScheme getScheme() {
      return new TableComboTOTupleScheme();
    }
  }

  /**
   * Positional encoding for TTupleProtocol: tableId first, then a 34-bit presence mask over the
   * optional fields, then only the values whose bits are on, in the same order. Writer and reader
   * must walk the fields in identical order.
   */
  private static class TableComboTOTupleScheme extends org.apache.thrift.scheme.TupleScheme<TableComboTO> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, TableComboTO struct) throws org.apache.thrift.TException {
      // The cast throws ClassCastException if this scheme is reached through any protocol other
      // than TTupleProtocol.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // tableId comes first with no header and no mask bit, because it is required.
      oprot.writeI64(struct.tableId);
      // Mask position i stands for the i-th optional field in id order, with tableId left out.
      // Position 0 is activityId (id 1), position 1 is name (id 3), and so on up to position 33
      // for tableBooks (id 35).
      BitSet optionals = new BitSet();
      if (struct.isSetActivityId()) {
        optionals.set(0);
      }
      if (struct.isSetName()) {
        optionals.set(1);
      }
      if (struct.isSetSeats()) {
        optionals.set(2);
      }
      if (struct.isSetCustomerCount()) {
        optionals.set(3);
      }
      if (struct.isSetShowStatus()) {
        optionals.set(4);
      }
      if (struct.isSetCreatedTime()) {
        optionals.set(5);
      }
      if (struct.isSetDebt()) {
        optionals.set(6);
      }
      if (struct.isSetOrderId()) {
        optionals.set(7);
      }
      if (struct.isSetRank()) {
        optionals.set(8);
      }
      if (struct.isSetVirtualNum()) {
        optionals.set(9);
      }
      if (struct.isSetType()) {
        optionals.set(10);
      }
      if (struct.isSetParentId()) {
        optionals.set(11);
      }
      if (struct.isSetSource()) {
        optionals.set(12);
      }
      if (struct.isSetMember()) {
        optionals.set(13);
      }
      if (struct.isSetOrderVersion()) {
        optionals.set(14);
      }
      if (struct.isSetStrike()) {
        optionals.set(15);
      }
      if (struct.isSetNo()) {
        optionals.set(16);
      }
      if (struct.isSetTableType()) {
        optionals.set(17);
      }
      if (struct.isSetPinyin()) {
        optionals.set(18);
      }
      if (struct.isSetBookOrderIds()) {
        optionals.set(19);
      }
      if (struct.isSetBookName()) {
        optionals.set(20);
      }
      if (struct.isSetGoodsPriceCategoryCode()) {
        optionals.set(21);
      }
      if (struct.isSetAreaName()) {
        optionals.set(22);
      }
      if (struct.isSetAreaId()) {
        optionals.set(23);
      }
      if (struct.isSetLockOperatorId()) {
        optionals.set(24);
      }
      if (struct.isSetLockOperatorName()) {
        optionals.set(25);
      }
      if (struct.isSetWeightConfirmed()) {
        optionals.set(26);
      }
      if (struct.isSetAbnormalProcessStatus()) {
        optionals.set(27);
      }
      if (struct.isSetOrderChargeBack()) {
        optionals.set(28);
      }
      if (struct.isSetThirdMember()) {
        optionals.set(29);
      }
      if (struct.isSetSpecialType()) {
        optionals.set(30);
      }
      if (struct.isSetHasUnconfirmedGoods()) {
        optionals.set(31);
      }
      if (struct.isSetPerformanceStatus()) {
        optionals.set(32);
      }
      if (struct.isSetTableBooks()) {
        optionals.set(33);
      }
      // Writes the 34-bit mask. Traced: with only name and debt set, bits 1 and 6 are on, and the
      // stream is tableId, the mask, the name string and then the debt long.
      oprot.writeBitSet(optionals, 34);
      // Values follow in mask order. Reordering either block breaks the reader, which relies on
      // position alone.
      if (struct.isSetActivityId()) {
        oprot.writeI32(struct.activityId);
      }
      if (struct.isSetName()) {
        oprot.writeString(struct.name);
      }
      if (struct.isSetSeats()) {
        oprot.writeI32(struct.seats);
      }
      if (struct.isSetCustomerCount()) {
        oprot.writeI32(struct.customerCount);
      }
      if (struct.isSetShowStatus()) {
        oprot.writeI32(struct.showStatus);
      }
      if (struct.isSetCreatedTime()) {
        oprot.writeI64(struct.createdTime);
      }
      if (struct.isSetDebt()) {
        oprot.writeI64(struct.debt);
      }
      if (struct.isSetOrderId()) {
        oprot.writeString(struct.orderId);
      }
      if (struct.isSetRank()) {
        oprot.writeI32(struct.rank);
      }
      if (struct.isSetVirtualNum()) {
        oprot.writeI32(struct.virtualNum);
      }
      if (struct.isSetType()) {
        oprot.writeI32(struct.type);
      }
      if (struct.isSetParentId()) {
        oprot.writeI32(struct.parentId);
      }
      if (struct.isSetSource()) {
        oprot.writeI32(struct.source);
      }
      if (struct.isSetMember()) {
        oprot.writeBool(struct.member);
      }
      if (struct.isSetOrderVersion()) {
        oprot.writeI32(struct.orderVersion);
      }
      if (struct.isSetStrike()) {
        oprot.writeBool(struct.strike);
      }
      if (struct.isSetNo()) {
        oprot.writeI32(struct.no);
      }
      if (struct.isSetTableType()) {
        oprot.writeI32(struct.tableType);
      }
      if (struct.isSetPinyin()) {
        oprot.writeString(struct.pinyin);
      }
      if (struct.isSetBookOrderIds()) {
        {
          // The list length goes out as a bare i32 with no element-type header, unlike in the
          // standard scheme.
          oprot.writeI32(struct.bookOrderIds.size());
          for (String bookOrderId : struct.bookOrderIds)
          {
            oprot.writeString(bookOrderId);
          }
        }
      }
      if (struct.isSetBookName()) {
        oprot.writeString(struct.bookName);
      }
      if (struct.isSetGoodsPriceCategoryCode()) {
        oprot.writeI32(struct.goodsPriceCategoryCode);
      }
      if (struct.isSetAreaName()) {
        oprot.writeString(struct.areaName);
      }
      if (struct.isSetAreaId()) {
        oprot.writeI32(struct.areaId);
      }
      if (struct.isSetLockOperatorId()) {
        oprot.writeI32(struct.lockOperatorId);
      }
      if (struct.isSetLockOperatorName()) {
        oprot.writeString(struct.lockOperatorName);
      }
      if (struct.isSetWeightConfirmed()) {
        oprot.writeI32(struct.weightConfirmed);
      }
      if (struct.isSetAbnormalProcessStatus()) {
        oprot.writeI32(struct.abnormalProcessStatus);
      }
      if (struct.isSetOrderChargeBack()) {
        oprot.writeI32(struct.orderChargeBack);
      }
      if (struct.isSetThirdMember()) {
        oprot.writeBool(struct.thirdMember);
      }
      if (struct.isSetSpecialType()) {
        oprot.writeI32(struct.specialType);
      }
      if (struct.isSetHasUnconfirmedGoods()) {
        oprot.writeBool(struct.hasUnconfirmedGoods);
      }
      if (struct.isSetPerformanceStatus()) {
        oprot.writeI32(struct.performanceStatus);
      }
      if (struct.isSetTableBooks()) {
        {
          // The length is written first as a bare i32, then each element writes its own struct.
          oprot.writeI32(struct.tableBooks.size());
          for (TableBookInfoTO tableBook : struct.tableBooks)
          {
            tableBook.write(oprot);
          }
        }
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, TableComboTO struct) throws org.apache.thrift.TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // tableId is read unconditionally and its bit raised, mirroring the writer's first step.
      struct.tableId = iprot.readI64();
      struct.setTableIdIsSet(true);
      // Reads the same 34-bit mask. Each bit that is on means one value follows, in mask order.
      BitSet incoming = iprot.readBitSet(34);
      if (incoming.get(0)) {
        struct.activityId = iprot.readI32();
        struct.setActivityIdIsSet(true);
      }
      if (incoming.get(1)) {
        struct.name = iprot.readString();
        // A no-op for object fields; the non-null string already marks name as present.
        struct.setNameIsSet(true);
      }
      if (incoming.get(2)) {
        struct.seats = iprot.readI32();
        struct.setSeatsIsSet(true);
      }
      if (incoming.get(3)) {
        struct.customerCount = iprot.readI32();
        struct.setCustomerCountIsSet(true);
      }
      if (incoming.get(4)) {
        struct.showStatus = iprot.readI32();
        struct.setShowStatusIsSet(true);
      }
      if (incoming.get(5)) {
        struct.createdTime = iprot.readI64();
        struct.setCreatedTimeIsSet(true);
      }
      if (incoming.get(6)) {
        struct.debt = iprot.readI64();
        struct.setDebtIsSet(true);
      }
      if (incoming.get(7)) {
        struct.orderId = iprot.readString();
        struct.setOrderIdIsSet(true);
      }
      if (incoming.get(8)) {
        struct.rank = iprot.readI32();
        struct.setRankIsSet(true);
      }
      if (incoming.get(9)) {
        struct.virtualNum = iprot.readI32();
        struct.setVirtualNumIsSet(true);
      }
      if (incoming.get(10)) {
        struct.type = iprot.readI32();
        struct.setTypeIsSet(true);
      }
      if (incoming.get(11)) {
        struct.parentId = iprot.readI32();
        struct.setParentIdIsSet(true);
      }
      if (incoming.get(12)) {
        struct.source = iprot.readI32();
        struct.setSourceIsSet(true);
      }
      if (incoming.get(13)) {
        struct.member = iprot.readBool();
        struct.setMemberIsSet(true);
      }
      if (incoming.get(14)) {
        struct.orderVersion = iprot.readI32();
        struct.setOrderVersionIsSet(true);
      }
      if (incoming.get(15)) {
        struct.strike = iprot.readBool();
        struct.setStrikeIsSet(true);
      }
      if (incoming.get(16)) {
        struct.no = iprot.readI32();
        struct.setNoIsSet(true);
      }
      if (incoming.get(17)) {
        struct.tableType = iprot.readI32();
        struct.setTableTypeIsSet(true);
      }
      if (incoming.get(18)) {
        struct.pinyin = iprot.readString();
        struct.setPinyinIsSet(true);
      }
      if (incoming.get(19)) {
        {
          // A TList is rebuilt locally from the bare length just read. The element type is fixed
          // to STRING, because the stream carries none.
          org.apache.thrift.protocol.TList bookOrderIdsList = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRING, iprot.readI32());
          struct.bookOrderIds = new ArrayList<String>(bookOrderIdsList.size);
          String bookOrderId;
          for (int i = 0; i < bookOrderIdsList.size; ++i)
          {
            bookOrderId = iprot.readString();
            struct.bookOrderIds.add(bookOrderId);
          }
        }
        // A no-op; the new list assigned above marks the field present, even when the length read
        // was 0.
        struct.setBookOrderIdsIsSet(true);
      }
      if (incoming.get(20)) {
        struct.bookName = iprot.readString();
        struct.setBookNameIsSet(true);
      }
      if (incoming.get(21)) {
        struct.goodsPriceCategoryCode = iprot.readI32();
        struct.setGoodsPriceCategoryCodeIsSet(true);
      }
      if (incoming.get(22)) {
        struct.areaName = iprot.readString();
        struct.setAreaNameIsSet(true);
      }
      if (incoming.get(23)) {
        struct.areaId = iprot.readI32();
        struct.setAreaIdIsSet(true);
      }
      if (incoming.get(24)) {
        struct.lockOperatorId = iprot.readI32();
        struct.setLockOperatorIdIsSet(true);
      }
      if (incoming.get(25)) {
        struct.lockOperatorName = iprot.readString();
        struct.setLockOperatorNameIsSet(true);
      }
      if (incoming.get(26)) {
        struct.weightConfirmed = iprot.readI32();
        struct.setWeightConfirmedIsSet(true);
      }
      if (incoming.get(27)) {
        struct.abnormalProcessStatus = iprot.readI32();
        struct.setAbnormalProcessStatusIsSet(true);
      }
      if (incoming.get(28)) {
        struct.orderChargeBack = iprot.readI32();
        struct.setOrderChargeBackIsSet(true);
      }
      if (incoming.get(29)) {
        struct.thirdMember = iprot.readBool();
        struct.setThirdMemberIsSet(true);
      }
      if (incoming.get(30)) {
        struct.specialType = iprot.readI32();
        struct.setSpecialTypeIsSet(true);
      }
      if (incoming.get(31)) {
        struct.hasUnconfirmedGoods = iprot.readBool();
        struct.setHasUnconfirmedGoodsIsSet(true);
      }
      if (incoming.get(32)) {
        struct.performanceStatus = iprot.readI32();
        struct.setPerformanceStatusIsSet(true);
      }
      if (incoming.get(33)) {
        {
          // Rebuilt from the bare length, with element type fixed to STRUCT.
          org.apache.thrift.protocol.TList tableBooksList = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
          struct.tableBooks = new ArrayList<TableBookInfoTO>(tableBooksList.size);
          TableBookInfoTO tableBook;
          for (int i = 0; i < tableBooksList.size; ++i)
          {
            tableBook = new TableBookInfoTO();
            // Each element reads its own struct from the same tuple protocol, in the order the
            // writer emitted them.
            tableBook.read(iprot);
            struct.tableBooks.add(tableBook);
          }
        }
        // A no-op; the new list assigned above already marks tableBooks as present.
        struct.setTableBooksIsSet(true);
      }
    }
  }

}
