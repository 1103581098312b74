/*
 * Holds one sale-plan record of twenty numbered fields and converts it to and from Apache Thrift
 * protocols. Primitive fields record whether they were assigned in a shared BitSet, while the two
 * lists and itemName count as assigned whenever they are non-null. read and write look up one of
 * two codecs by the protocol's scheme class: the standard codec tags each value with its field id
 * and skips ids it does not know, and the tuple codec writes a 20-bit presence mask followed by
 * bare values in a fixed order. Java serialization goes through the same read and write over a
 * compact protocol, and equals, compareTo and toString consult the same presence flags.
 */
package com.sankuai.sjst.rms.ls.goods.to;

import java.io.Serializable;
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
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

/**
 * Instances are mutable and declare no synchronization; setters return this so calls can be
 * chained, and the presence bits must stay in step with the primitive values because
 * serialization, equality, ordering and toString read the bits rather than the values.
 */
public class GoodsSalePlanTO implements Serializable, Cloneable, org.apache.thrift.TBase<GoodsSalePlanTO, GoodsSalePlanTO._Fields> {
  /**
   * Names the struct when the standard codec opens it with writeStructBegin.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("GoodsSalePlanTO");

  /**
   * Each descriptor pairs a field name with its wire type and Thrift id; the standard writer emits
   * one before each value and the standard reader switches on the id, so changing an id or type
   * here stops agreement with data written earlier.
   */
  private static final org.apache.thrift.protocol.TField ID_FIELD_DESC = new org.apache.thrift.protocol.TField("id", org.apache.thrift.protocol.TType.I64, (short)1);
  private static final org.apache.thrift.protocol.TField POI_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("poiId", org.apache.thrift.protocol.TType.I32, (short)2);
  private static final org.apache.thrift.protocol.TField ITEM_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("itemId", org.apache.thrift.protocol.TType.I64, (short)3);
  private static final org.apache.thrift.protocol.TField ITEM_TYPE_FIELD_DESC = new org.apache.thrift.protocol.TField("itemType", org.apache.thrift.protocol.TType.I32, (short)4);
  private static final org.apache.thrift.protocol.TField PLAN_TYPE_FIELD_DESC = new org.apache.thrift.protocol.TField("planType", org.apache.thrift.protocol.TType.I32, (short)5);
  private static final org.apache.thrift.protocol.TField TOTAL_QUANTITY_FIELD_DESC = new org.apache.thrift.protocol.TField("totalQuantity", org.apache.thrift.protocol.TType.DOUBLE, (short)6);
  private static final org.apache.thrift.protocol.TField LIMIT_QUANTITY_FIELD_DESC = new org.apache.thrift.protocol.TField("limitQuantity", org.apache.thrift.protocol.TType.DOUBLE, (short)7);
  private static final org.apache.thrift.protocol.TField REMAIN_QUANTITY_FIELD_DESC = new org.apache.thrift.protocol.TField("remainQuantity", org.apache.thrift.protocol.TType.DOUBLE, (short)8);
  private static final org.apache.thrift.protocol.TField STATUS_FIELD_DESC = new org.apache.thrift.protocol.TField("status", org.apache.thrift.protocol.TType.I16, (short)9);
  /**
   * The LIST type only announces a container; the element type, STRUCT here, is written separately
   * in the list header by the standard writer.
   */
  private static final org.apache.thrift.protocol.TField SALE_PLAN_TIME_INTERVAL_TOLIST_FIELD_DESC = new org.apache.thrift.protocol.TField("salePlanTimeIntervalTOList", org.apache.thrift.protocol.TType.LIST, (short)10);
  /**
   * Ids jump from 10 to 12: no descriptor uses id 11, so nothing is written under it and both
   * readers ignore it.
   */
  private static final org.apache.thrift.protocol.TField ITEM_NAME_FIELD_DESC = new org.apache.thrift.protocol.TField("itemName", org.apache.thrift.protocol.TType.STRING, (short)12);
  private static final org.apache.thrift.protocol.TField SYNC_SELLING_OFF_FIELD_DESC = new org.apache.thrift.protocol.TField("syncSellingOff", org.apache.thrift.protocol.TType.I16, (short)13);
  private static final org.apache.thrift.protocol.TField ALLOW_OVERSOLD_FIELD_DESC = new org.apache.thrift.protocol.TField("allowOversold", org.apache.thrift.protocol.TType.I32, (short)14);
  private static final org.apache.thrift.protocol.TField SCM_LINK_SWITCH_FIELD_DESC = new org.apache.thrift.protocol.TField("scmLinkSwitch", org.apache.thrift.protocol.TType.I32, (short)15);
  /**
   * channelCodeList is also sent as LIST, with I32 elements declared in its list header at write
   * time.
   */
  private static final org.apache.thrift.protocol.TField CHANNEL_CODE_LIST_FIELD_DESC = new org.apache.thrift.protocol.TField("channelCodeList", org.apache.thrift.protocol.TType.LIST, (short)16);
  private static final org.apache.thrift.protocol.TField ONLINE_SALES_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("onlineSalesId", org.apache.thrift.protocol.TType.I64, (short)17);
  private static final org.apache.thrift.protocol.TField STOCK_STATUS_FIELD_DESC = new org.apache.thrift.protocol.TField("stockStatus", org.apache.thrift.protocol.TType.I32, (short)18);
  private static final org.apache.thrift.protocol.TField WM_LINK_SWITCH_FIELD_DESC = new org.apache.thrift.protocol.TField("wmLinkSwitch", org.apache.thrift.protocol.TType.I32, (short)19);
  private static final org.apache.thrift.protocol.TField WM_LIMIT_QUANTITY_FIELD_DESC = new org.apache.thrift.protocol.TField("wmLimitQuantity", org.apache.thrift.protocol.TType.DOUBLE, (short)20);
  private static final org.apache.thrift.protocol.TField WM_REMAIN_QUANTITY_FIELD_DESC = new org.apache.thrift.protocol.TField("wmRemainQuantity", org.apache.thrift.protocol.TType.DOUBLE, (short)21);

  /**
   * Maps a scheme class to the factory that builds the matching codec; read and write index it
   * with the protocol's getScheme() result.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    // Only the standard and tuple scheme classes are registered, so a protocol reporting any other
    // scheme class gets null from the map and read or write fails with NullPointerException.
    schemes.put(StandardScheme.class, new GoodsSalePlanTOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new GoodsSalePlanTOTupleSchemeFactory());
  }

  /**
   * 销售计划id
   */
  public long id; // optional
  /**
   * 门店Id
   */
  public int poiId; // default
  /**
   * 商品id
   */
  public long itemId; // default
  /**
   * 商品类型
   */
  public int itemType; // default
  /**
   * 限售类型
   */
  public int planType; // default
  /**
   * 总量
   */
  public double totalQuantity; // optional
  /**
   * 限售数量
   */
  public double limitQuantity; // optional
  /**
   * 剩余数量
   */
  public double remainQuantity; // optional
  /**
   * 状态
   */
  public short status; // default
  /**
   * 销售计划时段列表
   */
  public List<SalePlanTimeIntervalTO> salePlanTimeIntervalTOList; // optional
  /**
   * 商品名
   */
  public String itemName; // optional
  /**
   * 沽清售罄联动
   */
  public short syncSellingOff; // optional
  /**
   * 是否允许超卖
   */
  public int allowOversold; // optional
  /**
   * 是否启用scm联动
   */
  public int scmLinkSwitch; // optional
  /**
   * 渠道列表
   */
  public List<Integer> channelCodeList; // optional
  /**
   * 线上销售Id
   */
  public long onlineSalesId; // optional
  /**
   * 库存状态
   */
  public int stockStatus; // optional
  /**
   * 外卖联动开关
   */
  public int wmLinkSwitch; // optional
  /**
   * 外卖限售数量
   */
  public double wmLimitQuantity; // optional
  /**
   * 外卖剩余数量
   */
  public double wmRemainQuantity; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * Each constant carries the Thrift id and the exact field name used by the descriptors,
     * metadata and byName; the ids must match the FIELD_DESC constants and the cases in
     * findByThriftId.
     */
    ID((short)1, "id"),
    POI_ID((short)2, "poiId"),
    ITEM_ID((short)3, "itemId"),
    ITEM_TYPE((short)4, "itemType"),
    PLAN_TYPE((short)5, "planType"),
    TOTAL_QUANTITY((short)6, "totalQuantity"),
    LIMIT_QUANTITY((short)7, "limitQuantity"),
    REMAIN_QUANTITY((short)8, "remainQuantity"),
    STATUS((short)9, "status"),
    SALE_PLAN_TIME_INTERVAL_TOLIST((short)10, "salePlanTimeIntervalTOList"),
    /**
     * ITEM_NAME takes id 12 because no constant uses id 11.
     */
    ITEM_NAME((short)12, "itemName"),
    SYNC_SELLING_OFF((short)13, "syncSellingOff"),
    ALLOW_OVERSOLD((short)14, "allowOversold"),
    SCM_LINK_SWITCH((short)15, "scmLinkSwitch"),
    CHANNEL_CODE_LIST((short)16, "channelCodeList"),
    ONLINE_SALES_ID((short)17, "onlineSalesId"),
    STOCK_STATUS((short)18, "stockStatus"),
    WM_LINK_SWITCH((short)19, "wmLinkSwitch"),
    WM_LIMIT_QUANTITY((short)20, "wmLimitQuantity"),
    WM_REMAIN_QUANTITY((short)21, "wmRemainQuantity");

    /**
     * Filled once in the static block below from every constant and keyed by the camel-case field
     * name, so lookups are exact and case-sensitive.
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      // EnumSet.allOf visits the constants in declaration order; the twenty names are distinct, so
      // no entry overwrites another.
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // A switch on the numeric id rather than a map lookup; for example 12 returns ITEM_NAME,
      // while 11, 0, a negative id or anything above 21 falls to default and yields null.
      switch(fieldId) {
        case 1: // ID
          return ID;
        case 2: // POI_ID
          return POI_ID;
        case 3: // ITEM_ID
          return ITEM_ID;
        case 4: // ITEM_TYPE
          return ITEM_TYPE;
        case 5: // PLAN_TYPE
          return PLAN_TYPE;
        case 6: // TOTAL_QUANTITY
          return TOTAL_QUANTITY;
        case 7: // LIMIT_QUANTITY
          return LIMIT_QUANTITY;
        case 8: // REMAIN_QUANTITY
          return REMAIN_QUANTITY;
        case 9: // STATUS
          return STATUS;
        case 10: // SALE_PLAN_TIME_INTERVAL_TOLIST
          return SALE_PLAN_TIME_INTERVAL_TOLIST;
        case 12: // ITEM_NAME
          return ITEM_NAME;
        case 13: // SYNC_SELLING_OFF
          return SYNC_SELLING_OFF;
        case 14: // ALLOW_OVERSOLD
          return ALLOW_OVERSOLD;
        case 15: // SCM_LINK_SWITCH
          return SCM_LINK_SWITCH;
        case 16: // CHANNEL_CODE_LIST
          return CHANNEL_CODE_LIST;
        case 17: // ONLINE_SALES_ID
          return ONLINE_SALES_ID;
        case 18: // STOCK_STATUS
          return STOCK_STATUS;
        case 19: // WM_LINK_SWITCH
          return WM_LINK_SWITCH;
        case 20: // WM_LIMIT_QUANTITY
          return WM_LIMIT_QUANTITY;
        case 21: // WM_REMAIN_QUANTITY
          return WM_REMAIN_QUANTITY;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Turns the null result of findByThriftId into an exception; id 11, for example, throws
      // IllegalArgumentException with the message Field 11 doesn't exist!
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      // "poiId" returns POI_ID, while "POI_ID", "poiid" or null return null because byName holds
      // only the exact camel-case names.
      return byName.get(name);
    }

    /**
     * _thriftId is the short id written on the wire and _fieldName the name in the descriptors;
     * both are fixed when the constant is created.
     */
    private final short _thriftId;
    private final String _fieldName;

    _Fields(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    /**
     * Required by TFieldIdEnum so library code can map a constant back to its wire id.
     */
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
   * Bit positions in __isset_bit_vector for the seventeen primitive fields only, numbered 0 to 16
   * in declaration order; the lists and itemName have no bit, so these positions differ from
   * Thrift ids, e.g. syncSellingOff has Thrift id 13 but bit 9.
   */
  private static final int __POIID_ISSET_ID = 1;
  private static final int __ITEMID_ISSET_ID = 2;
  private static final int __ITEMTYPE_ISSET_ID = 3;
  private static final int __PLANTYPE_ISSET_ID = 4;
  private static final int __TOTALQUANTITY_ISSET_ID = 5;
  private static final int __LIMITQUANTITY_ISSET_ID = 6;
  private static final int __REMAINQUANTITY_ISSET_ID = 7;
  private static final int __STATUS_ISSET_ID = 8;
  /**
   * syncSellingOff takes bit 9 directly after status because the list and string fields between
   * them in declaration order have no bit.
   */
  private static final int __SYNCSELLINGOFF_ISSET_ID = 9;
  private static final int __ALLOWOVERSOLD_ISSET_ID = 10;
  private static final int __SCMLINKSWITCH_ISSET_ID = 11;
  private static final int __ONLINESALESID_ISSET_ID = 12;
  private static final int __STOCKSTATUS_ISSET_ID = 13;
  private static final int __WMLINKSWITCH_ISSET_ID = 14;
  private static final int __WMLIMITQUANTITY_ISSET_ID = 15;
  private static final int __WMREMAINQUANTITY_ISSET_ID = 16;
  /**
   * The constructor argument only sizes the initial storage, and BitSet grows on demand; a fresh
   * instance has every bit clear, so every primitive starts unset with value zero.
   */
  private BitSet __isset_bit_vector = new BitSet(17);

  /**
   * Read-only description of every field's name, requirement and type, published for library code
   * that inspects structs generically; it does not change after class initialization.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // EnumMap keeps entries in _Fields declaration order and accepts only _Fields keys.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    // ID is OPTIONAL: the standard writer emits it only when its bit is set.
    tmpMap.put(_Fields.ID, new FieldMetaData("id", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    // DEFAULT requirement: poiId, itemId, itemType, planType and status are emitted by the
    // standard writer whether or not their bits are set.
    tmpMap.put(_Fields.POI_ID, new FieldMetaData("poiId", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.ITEM_ID, new FieldMetaData("itemId", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.ITEM_TYPE, new FieldMetaData("itemType", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.PLAN_TYPE, new FieldMetaData("planType", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.TOTAL_QUANTITY, new FieldMetaData("totalQuantity", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.DOUBLE)));
    tmpMap.put(_Fields.LIMIT_QUANTITY, new FieldMetaData("limitQuantity", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.DOUBLE)));
    tmpMap.put(_Fields.REMAIN_QUANTITY, new FieldMetaData("remainQuantity", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.DOUBLE)));
    tmpMap.put(_Fields.STATUS, new FieldMetaData("status", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I16)));
    // ListMetaData records both the container and its element type, here SalePlanTimeIntervalTO
    // structs described by StructMetaData.
    tmpMap.put(_Fields.SALE_PLAN_TIME_INTERVAL_TOLIST, new FieldMetaData("salePlanTimeIntervalTOList", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new StructMetaData(org.apache.thrift.protocol.TType.STRUCT, SalePlanTimeIntervalTO.class))));
    tmpMap.put(_Fields.ITEM_NAME, new FieldMetaData("itemName", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.SYNC_SELLING_OFF, new FieldMetaData("syncSellingOff", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I16)));
    tmpMap.put(_Fields.ALLOW_OVERSOLD, new FieldMetaData("allowOversold", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.SCM_LINK_SWITCH, new FieldMetaData("scmLinkSwitch", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    // channelCodeList's elements are plain I32 values, so FieldValueMetaData rather than
    // StructMetaData describes them.
    tmpMap.put(_Fields.CHANNEL_CODE_LIST, new FieldMetaData("channelCodeList", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new FieldValueMetaData(org.apache.thrift.protocol.TType.I32))));
    tmpMap.put(_Fields.ONLINE_SALES_ID, new FieldMetaData("onlineSalesId", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.STOCK_STATUS, new FieldMetaData("stockStatus", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.WM_LINK_SWITCH, new FieldMetaData("wmLinkSwitch", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.WM_LIMIT_QUANTITY, new FieldMetaData("wmLimitQuantity", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.DOUBLE)));
    tmpMap.put(_Fields.WM_REMAIN_QUANTITY, new FieldMetaData("wmRemainQuantity", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.DOUBLE)));
    // Wrapped as unmodifiable before it is published, so callers cannot add or replace entries in
    // the shared map.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the map with FieldMetaData's registry under this class, so the metadata can be
    // found from the class alone.
    FieldMetaData.addStructMetaDataMap(GoodsSalePlanTO.class, metaDataMap);
  }

  private GoodsSalePlanTO._Fields[] optionals = new GoodsSalePlanTO._Fields[]{_Fields.ID, _Fields.TOTAL_QUANTITY, _Fields.LIMIT_QUANTITY, _Fields.REMAIN_QUANTITY, _Fields.SALE_PLAN_TIME_INTERVAL_TOLIST, _Fields.ITEM_NAME, _Fields.SYNC_SELLING_OFF, _Fields.ALLOW_OVERSOLD, _Fields.SCM_LINK_SWITCH, _Fields.CHANNEL_CODE_LIST, _Fields.ONLINE_SALES_ID, _Fields.STOCK_STATUS, _Fields.WM_LINK_SWITCH, _Fields.WM_LIMIT_QUANTITY, _Fields.WM_REMAIN_QUANTITY};

  /**
   * Leaves every bit clear and both lists and itemName null, so no field counts as assigned until
   * a setter or a read runs.
   */
  public GoodsSalePlanTO() {
  }

  /**
   * Assigns the five fields the standard writer emits unconditionally and marks each as set; every
   * optional field stays unset.
   */
  public GoodsSalePlanTO(
    int poiId,
    long itemId,
    int itemType,
    int planType,
    short status)
  {
    this();
    this.poiId = poiId;
    // Each setXIsSet(true) follows its assignment so that isSet, compareTo and the tuple writer
    // treat the value as present.
    setPoiIdIsSet(true);
    this.itemId = itemId;
    setItemIdIsSet(true);
    this.itemType = itemType;
    setItemTypeIsSet(true);
    this.planType = planType;
    setPlanTypeIsSet(true);
    this.status = status;
    setStatusIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public GoodsSalePlanTO(GoodsSalePlanTO other) {
    // Clearing then OR-ing copies every presence bit of other in one step, so each primitive keeps
    // the same set or unset state as in the source.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    // Primitive values are copied whether or not their bit is set, so an unset field still carries
    // over any value it retained.
    this.id = other.id;
    this.poiId = other.poiId;
    this.itemId = other.itemId;
    this.itemType = other.itemType;
    this.planType = other.planType;
    this.totalQuantity = other.totalQuantity;
    this.limitQuantity = other.limitQuantity;
    this.remainQuantity = other.remainQuantity;
    this.status = other.status;
    // The list is rebuilt only when other holds one; each element passes through the
    // SalePlanTimeIntervalTO constructor that takes an instance, and adding to or removing from
    // this new list leaves other's list unchanged.
    if (other.isSetSalePlanTimeIntervalTOList()) {
      List<SalePlanTimeIntervalTO> __this__salePlanTimeIntervalTOList = new ArrayList<SalePlanTimeIntervalTO>();
      for (SalePlanTimeIntervalTO other_element : other.salePlanTimeIntervalTOList) {
        __this__salePlanTimeIntervalTOList.add(new SalePlanTimeIntervalTO(other_element));
      }
      this.salePlanTimeIntervalTOList = __this__salePlanTimeIntervalTOList;
    }
    // Strings are immutable in Java, so sharing the reference is enough for a copy.
    if (other.isSetItemName()) {
      this.itemName = other.itemName;
    }
    this.syncSellingOff = other.syncSellingOff;
    this.allowOversold = other.allowOversold;
    this.scmLinkSwitch = other.scmLinkSwitch;
    // A new ArrayList receives the same Integer values, so adding or removing here does not change
    // other's list.
    if (other.isSetChannelCodeList()) {
      List<Integer> __this__channelCodeList = new ArrayList<Integer>();
      for (Integer other_element : other.channelCodeList) {
        __this__channelCodeList.add(other_element);
      }
      this.channelCodeList = __this__channelCodeList;
    }
    this.onlineSalesId = other.onlineSalesId;
    this.stockStatus = other.stockStatus;
    this.wmLinkSwitch = other.wmLinkSwitch;
    this.wmLimitQuantity = other.wmLimitQuantity;
    this.wmRemainQuantity = other.wmRemainQuantity;
  }

  /**
   * Satisfies TBase by delegating to the copy constructor, so it follows the same rules: bits
   * copied, lists rebuilt, itemName shared.
   */
  public GoodsSalePlanTO deepCopy() {
    return new GoodsSalePlanTO(this);
  }

  @Override
  public void clear() {
    // Both steps are needed for each primitive: clearing the bit alone would leave the old value
    // in place, and zeroing alone would leave the field marked as assigned.
    setIdIsSet(false);
    this.id = 0;
    setPoiIdIsSet(false);
    this.poiId = 0;
    setItemIdIsSet(false);
    this.itemId = 0;
    setItemTypeIsSet(false);
    this.itemType = 0;
    setPlanTypeIsSet(false);
    this.planType = 0;
    setTotalQuantityIsSet(false);
    this.totalQuantity = 0.0;
    setLimitQuantityIsSet(false);
    this.limitQuantity = 0.0;
    setRemainQuantityIsSet(false);
    this.remainQuantity = 0.0;
    setStatusIsSet(false);
    this.status = 0;
    // Nulling the lists and itemName is what unsets them, since they have no bit.
    this.salePlanTimeIntervalTOList = null;
    this.itemName = null;
    setSyncSellingOffIsSet(false);
    this.syncSellingOff = 0;
    setAllowOversoldIsSet(false);
    this.allowOversold = 0;
    setScmLinkSwitchIsSet(false);
    this.scmLinkSwitch = 0;
    this.channelCodeList = null;
    setOnlineSalesIdIsSet(false);
    this.onlineSalesId = 0;
    setStockStatusIsSet(false);
    this.stockStatus = 0;
    setWmLinkSwitchIsSet(false);
    this.wmLinkSwitch = 0;
    setWmLimitQuantityIsSet(false);
    this.wmLimitQuantity = 0.0;
    setWmRemainQuantityIsSet(false);
    this.wmRemainQuantity = 0.0;
  }

  /**
   * 销售计划id
   */
  public long getId() {
    // Returns the stored value even when the bit is clear, so 0 can mean either unset or an
    // explicit 0; isSetId tells the two apart.
    return this.id;
  }

  /**
   * 销售计划id
   */
  public GoodsSalePlanTO setId(long id) {
    this.id = id;
    // The bit is set after the value is stored; returning this allows chains such as new
    // GoodsSalePlanTO().setId(1L).setPoiId(2).
    setIdIsSet(true);
    return this;
  }

  public void unsetId() {
    // Clears only the presence bit; id keeps its value, so getId still returns it while the
    // writers, equals and compareTo treat the field as absent.
    __isset_bit_vector.clear(__ID_ISSET_ID);
  }

  /** Returns true if field id is set (has been assigned a value) and false otherwise */
  public boolean isSetId() {
    return __isset_bit_vector.get(__ID_ISSET_ID);
  }

  public void setIdIsSet(boolean value) {
    // BitSet.set with a boolean either sets or clears bit 0 without touching id, so
    // setIdIsSet(true) on a fresh object presents 0 as an assigned id.
    __isset_bit_vector.set(__ID_ISSET_ID, value);
  }

  /**
   * 门店Id
   */
  public int getPoiId() {
    return this.poiId;
  }

  /**
   * 门店Id
   */
  public GoodsSalePlanTO setPoiId(int poiId) {
    // Any int is accepted, including 0 and negatives; nothing here checks the range.
    this.poiId = poiId;
    setPoiIdIsSet(true);
    return this;
  }

  public void unsetPoiId() {
    // After this the tuple writer omits poiId, but the standard writer still sends the retained
    // value because poiId is a DEFAULT field.
    __isset_bit_vector.clear(__POIID_ISSET_ID);
  }

  /** Returns true if field poiId is set (has been assigned a value) and false otherwise */
  public boolean isSetPoiId() {
    // This bit is consulted by compareTo and the tuple codec; equals, toString and the standard
    // writer use poiId whether or not the bit is set.
    return __isset_bit_vector.get(__POIID_ISSET_ID);
  }

  public void setPoiIdIsSet(boolean value) {
    __isset_bit_vector.set(__POIID_ISSET_ID, value);
  }

  /**
   * 商品id
   */
  public long getItemId() {
    return this.itemId;
  }

  /**
   * 商品id
   */
  public GoodsSalePlanTO setItemId(long itemId) {
    // Stores the long as given and marks bit 2.
    this.itemId = itemId;
    setItemIdIsSet(true);
    return this;
  }

  public void unsetItemId() {
    __isset_bit_vector.clear(__ITEMID_ISSET_ID);
  }

  /** Returns true if field itemId is set (has been assigned a value) and false otherwise */
  public boolean isSetItemId() {
    // Like poiId, itemId's bit counts in compareTo and the tuple codec but not in equals or the
    // standard writer.
    return __isset_bit_vector.get(__ITEMID_ISSET_ID);
  }

  public void setItemIdIsSet(boolean value) {
    __isset_bit_vector.set(__ITEMID_ISSET_ID, value);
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
  public GoodsSalePlanTO setItemType(int itemType) {
    // Stores the type code as a plain int; no set of allowed codes is checked here.
    this.itemType = itemType;
    setItemTypeIsSet(true);
    return this;
  }

  public void unsetItemType() {
    __isset_bit_vector.clear(__ITEMTYPE_ISSET_ID);
  }

  /** Returns true if field itemType is set (has been assigned a value) and false otherwise */
  public boolean isSetItemType() {
    // Bit 3; a struct built with the no-arg constructor reports false here until setItemType or a
    // read assigns it.
    return __isset_bit_vector.get(__ITEMTYPE_ISSET_ID);
  }

  public void setItemTypeIsSet(boolean value) {
    __isset_bit_vector.set(__ITEMTYPE_ISSET_ID, value);
  }

  /**
   * 限售类型
   */
  public int getPlanType() {
    return this.planType;
  }

  /**
   * 限售类型
   */
  public GoodsSalePlanTO setPlanType(int planType) {
    // Stores the plan type code as a plain int and marks bit 4.
    this.planType = planType;
    setPlanTypeIsSet(true);
    return this;
  }

  public void unsetPlanType() {
    // The standard writer still emits planType after this call, since DEFAULT fields are written
    // regardless of their bits.
    __isset_bit_vector.clear(__PLANTYPE_ISSET_ID);
  }

  /** Returns true if field planType is set (has been assigned a value) and false otherwise */
  public boolean isSetPlanType() {
    return __isset_bit_vector.get(__PLANTYPE_ISSET_ID);
  }

  public void setPlanTypeIsSet(boolean value) {
    __isset_bit_vector.set(__PLANTYPE_ISSET_ID, value);
  }

  /**
   * 总量
   */
  public double getTotalQuantity() {
    return this.totalQuantity;
  }

  /**
   * 总量
   */
  public GoodsSalePlanTO setTotalQuantity(double totalQuantity) {
    // Doubles are stored as given, including negatives, NaN and infinities; nothing relates this
    // value to limitQuantity or remainQuantity.
    this.totalQuantity = totalQuantity;
    setTotalQuantityIsSet(true);
    return this;
  }

  public void unsetTotalQuantity() {
    // Clears bit 5 only; an optional field with a clear bit is left out by both writers, by
    // toString, and by equals.
    __isset_bit_vector.clear(__TOTALQUANTITY_ISSET_ID);
  }

  /** Returns true if field totalQuantity is set (has been assigned a value) and false otherwise */
  public boolean isSetTotalQuantity() {
    return __isset_bit_vector.get(__TOTALQUANTITY_ISSET_ID);
  }

  public void setTotalQuantityIsSet(boolean value) {
    __isset_bit_vector.set(__TOTALQUANTITY_ISSET_ID, value);
  }

  /**
   * 限售数量
   */
  public double getLimitQuantity() {
    return this.limitQuantity;
  }

  /**
   * 限售数量
   */
  public GoodsSalePlanTO setLimitQuantity(double limitQuantity) {
    // Stored independently of totalQuantity and remainQuantity; no check keeps the limit within
    // the total.
    this.limitQuantity = limitQuantity;
    setLimitQuantityIsSet(true);
    return this;
  }

  public void unsetLimitQuantity() {
    __isset_bit_vector.clear(__LIMITQUANTITY_ISSET_ID);
  }

  /** Returns true if field limitQuantity is set (has been assigned a value) and false otherwise */
  public boolean isSetLimitQuantity() {
    // Bit 6 decides whether limitQuantity is written and compared.
    return __isset_bit_vector.get(__LIMITQUANTITY_ISSET_ID);
  }

  public void setLimitQuantityIsSet(boolean value) {
    __isset_bit_vector.set(__LIMITQUANTITY_ISSET_ID, value);
  }

  /**
   * 剩余数量
   */
  public double getRemainQuantity() {
    return this.remainQuantity;
  }

  /**
   * 剩余数量
   */
  public GoodsSalePlanTO setRemainQuantity(double remainQuantity) {
    // Stored as given; no code here adjusts it when other quantities change.
    this.remainQuantity = remainQuantity;
    setRemainQuantityIsSet(true);
    return this;
  }

  public void unsetRemainQuantity() {
    __isset_bit_vector.clear(__REMAINQUANTITY_ISSET_ID);
  }

  /** Returns true if field remainQuantity is set (has been assigned a value) and false otherwise */
  public boolean isSetRemainQuantity() {
    // Bit 7 decides whether remainQuantity is written, printed and compared.
    return __isset_bit_vector.get(__REMAINQUANTITY_ISSET_ID);
  }

  public void setRemainQuantityIsSet(boolean value) {
    __isset_bit_vector.set(__REMAINQUANTITY_ISSET_ID, value);
  }

  /**
   * 状态
   */
  public short getStatus() {
    return this.status;
  }

  /**
   * 状态
   */
  public GoodsSalePlanTO setStatus(short status) {
    // status is a short, so callers passing an int literal need a cast, e.g. setStatus((short) 1).
    this.status = status;
    setStatusIsSet(true);
    return this;
  }

  public void unsetStatus() {
    // The standard writer keeps sending the retained status after this call, because status is a
    // DEFAULT field.
    __isset_bit_vector.clear(__STATUS_ISSET_ID);
  }

  /** Returns true if field status is set (has been assigned a value) and false otherwise */
  public boolean isSetStatus() {
    return __isset_bit_vector.get(__STATUS_ISSET_ID);
  }

  public void setStatusIsSet(boolean value) {
    __isset_bit_vector.set(__STATUS_ISSET_ID, value);
  }

  /**
   * Treats a null list as size 0, so size alone cannot tell an absent list from an empty one;
   * isSetSalePlanTimeIntervalTOList can.
   */
  public int getSalePlanTimeIntervalTOListSize() {
    return (this.salePlanTimeIntervalTOList == null) ? 0 : this.salePlanTimeIntervalTOList.size();
  }

  public java.util.Iterator<SalePlanTimeIntervalTO> getSalePlanTimeIntervalTOListIterator() {
    // Returns null rather than an empty iterator when the list is absent, so loops over the result
    // must check for null first.
    return (this.salePlanTimeIntervalTOList == null) ? null : this.salePlanTimeIntervalTOList.iterator();
  }

  public void addToSalePlanTimeIntervalTOList(SalePlanTimeIntervalTO elem) {
    // Creates the list on the first add, which also makes the field count as set; a null elem is
    // stored as it is.
    if (this.salePlanTimeIntervalTOList == null) {
      this.salePlanTimeIntervalTOList = new ArrayList<SalePlanTimeIntervalTO>();
    }
    // Appends to whatever list is held; if that list came from the setter, the caller's own list
    // grows too.
    this.salePlanTimeIntervalTOList.add(elem);
  }

  /**
   * 销售计划时段列表
   */
  public List<SalePlanTimeIntervalTO> getSalePlanTimeIntervalTOList() {
    // Returns the live list, not a copy, so changes through it alter this object.
    return this.salePlanTimeIntervalTOList;
  }

  /**
   * 销售计划时段列表
   */
  public GoodsSalePlanTO setSalePlanTimeIntervalTOList(List<SalePlanTimeIntervalTO> salePlanTimeIntervalTOList) {
    // Stores the reference without copying and touches no bit; passing null has the same effect as
    // unsetSalePlanTimeIntervalTOList.
    this.salePlanTimeIntervalTOList = salePlanTimeIntervalTOList;
    return this;
  }

  public void unsetSalePlanTimeIntervalTOList() {
    this.salePlanTimeIntervalTOList = null;
  }

  /** Returns true if field salePlanTimeIntervalTOList is set (has been assigned a value) and false otherwise */
  public boolean isSetSalePlanTimeIntervalTOList() {
    // Presence is just non-null, so an empty list counts as set and is written with a count of 0.
    return this.salePlanTimeIntervalTOList != null;
  }

  public void setSalePlanTimeIntervalTOListIsSet(boolean value) {
    // Only false has an effect; true cannot create a list, which is why the readers assign the
    // list before calling this with true.
    if (!value) {
      this.salePlanTimeIntervalTOList = null;
    }
  }

  /**
   * 商品名
   */
  public String getItemName() {
    return this.itemName;
  }

  /**
   * 商品名
   */
  public GoodsSalePlanTO setItemName(String itemName) {
    // Stores the reference; null unsets the name, while an empty string counts as set.
    this.itemName = itemName;
    return this;
  }

  public void unsetItemName() {
    this.itemName = null;
  }

  /** Returns true if field itemName is set (has been assigned a value) and false otherwise */
  public boolean isSetItemName() {
    // Non-null is the only presence test, so equals can call itemName.equals once both sides
    // report true.
    return this.itemName != null;
  }

  public void setItemNameIsSet(boolean value) {
    // As with the lists, true is ignored; only false clears the name.
    if (!value) {
      this.itemName = null;
    }
  }

  /**
   * 沽清售罄联动
   */
  public short getSyncSellingOff() {
    return this.syncSellingOff;
  }

  /**
   * 沽清售罄联动
   */
  public GoodsSalePlanTO setSyncSellingOff(short syncSellingOff) {
    // Stores the short and marks bit 9; as an optional field it is sent only after this or a read
    // has set the bit.
    this.syncSellingOff = syncSellingOff;
    setSyncSellingOffIsSet(true);
    return this;
  }

  public void unsetSyncSellingOff() {
    // The value stays in syncSellingOff after this call but is no longer written, printed or
    // compared.
    __isset_bit_vector.clear(__SYNCSELLINGOFF_ISSET_ID);
  }

  /** Returns true if field syncSellingOff is set (has been assigned a value) and false otherwise */
  public boolean isSetSyncSellingOff() {
    return __isset_bit_vector.get(__SYNCSELLINGOFF_ISSET_ID);
  }

  public void setSyncSellingOffIsSet(boolean value) {
    __isset_bit_vector.set(__SYNCSELLINGOFF_ISSET_ID, value);
  }

  /**
   * 是否允许超卖
   */
  public int getAllowOversold() {
    return this.allowOversold;
  }

  /**
   * 是否允许超卖
   */
  public GoodsSalePlanTO setAllowOversold(int allowOversold) {
    // Stores the flag as a plain int; any value is accepted, not only 0 and 1.
    this.allowOversold = allowOversold;
    setAllowOversoldIsSet(true);
    return this;
  }

  public void unsetAllowOversold() {
    __isset_bit_vector.clear(__ALLOWOVERSOLD_ISSET_ID);
  }

  /** Returns true if field allowOversold is set (has been assigned a value) and false otherwise */
  public boolean isSetAllowOversold() {
    // Bit 10; when clear, the field is left out of both encodings.
    return __isset_bit_vector.get(__ALLOWOVERSOLD_ISSET_ID);
  }

  public void setAllowOversoldIsSet(boolean value) {
    __isset_bit_vector.set(__ALLOWOVERSOLD_ISSET_ID, value);
  }

  /**
   * 是否启用scm联动
   */
  public int getScmLinkSwitch() {
    return this.scmLinkSwitch;
  }

  /**
   * 是否启用scm联动
   */
  public GoodsSalePlanTO setScmLinkSwitch(int scmLinkSwitch) {
    // Stores the switch as a plain int and marks bit 11.
    this.scmLinkSwitch = scmLinkSwitch;
    setScmLinkSwitchIsSet(true);
    return this;
  }

  public void unsetScmLinkSwitch() {
    __isset_bit_vector.clear(__SCMLINKSWITCH_ISSET_ID);
  }

  /** Returns true if field scmLinkSwitch is set (has been assigned a value) and false otherwise */
  public boolean isSetScmLinkSwitch() {
    // Bit 11 decides whether scmLinkSwitch is written and compared.
    return __isset_bit_vector.get(__SCMLINKSWITCH_ISSET_ID);
  }

  public void setScmLinkSwitchIsSet(boolean value) {
    __isset_bit_vector.set(__SCMLINKSWITCH_ISSET_ID, value);
  }

  public int getChannelCodeListSize() {
    // A null list reports 0, the same as an empty one.
    return (this.channelCodeList == null) ? 0 : this.channelCodeList.size();
  }

  public java.util.Iterator<Integer> getChannelCodeListIterator() {
    // Null comes back when the list is absent, not an empty iterator.
    return (this.channelCodeList == null) ? null : this.channelCodeList.iterator();
  }

  public void addToChannelCodeList(int elem) {
    if (this.channelCodeList == null) {
      this.channelCodeList = new ArrayList<Integer>();
    }
    // elem is boxed to Integer; the list is created on first use, which makes the field count as
    // set.
    this.channelCodeList.add(elem);
  }

  /**
   * 渠道列表
   */
  public List<Integer> getChannelCodeList() {
    // Returns the live list, so edits through it change this object.
    return this.channelCodeList;
  }

  /**
   * 渠道列表
   */
  public GoodsSalePlanTO setChannelCodeList(List<Integer> channelCodeList) {
    // Keeps the caller's list reference without copying; null unsets the field.
    this.channelCodeList = channelCodeList;
    return this;
  }

  public void unsetChannelCodeList() {
    this.channelCodeList = null;
  }

  /** Returns true if field channelCodeList is set (has been assigned a value) and false otherwise */
  public boolean isSetChannelCodeList() {
    // An empty list counts as set and is written with a count of 0.
    return this.channelCodeList != null;
  }

  public void setChannelCodeListIsSet(boolean value) {
    // true is ignored; only false nulls the list.
    if (!value) {
      this.channelCodeList = null;
    }
  }

  /**
   * 线上销售Id
   */
  public long getOnlineSalesId() {
    return this.onlineSalesId;
  }

  /**
   * 线上销售Id
   */
  public GoodsSalePlanTO setOnlineSalesId(long onlineSalesId) {
    // Stores the long and marks bit 12.
    this.onlineSalesId = onlineSalesId;
    setOnlineSalesIdIsSet(true);
    return this;
  }

  public void unsetOnlineSalesId() {
    // Clears bit 12 while keeping the value.
    __isset_bit_vector.clear(__ONLINESALESID_ISSET_ID);
  }

  /** Returns true if field onlineSalesId is set (has been assigned a value) and false otherwise */
  public boolean isSetOnlineSalesId() {
    return __isset_bit_vector.get(__ONLINESALESID_ISSET_ID);
  }

  public void setOnlineSalesIdIsSet(boolean value) {
    __isset_bit_vector.set(__ONLINESALESID_ISSET_ID, value);
  }

  /**
   * 库存状态
   */
  public int getStockStatus() {
    return this.stockStatus;
  }

  /**
   * 库存状态
   */
  public GoodsSalePlanTO setStockStatus(int stockStatus) {
    // Stores the status code as a plain int and marks bit 13.
    this.stockStatus = stockStatus;
    setStockStatusIsSet(true);
    return this;
  }

  public void unsetStockStatus() {
    __isset_bit_vector.clear(__STOCKSTATUS_ISSET_ID);
  }

  /** Returns true if field stockStatus is set (has been assigned a value) and false otherwise */
  public boolean isSetStockStatus() {
    // Bit 13 decides whether stockStatus is written and compared.
    return __isset_bit_vector.get(__STOCKSTATUS_ISSET_ID);
  }

  public void setStockStatusIsSet(boolean value) {
    __isset_bit_vector.set(__STOCKSTATUS_ISSET_ID, value);
  }

  /**
   * 外卖联动开关
   */
  public int getWmLinkSwitch() {
    return this.wmLinkSwitch;
  }

  /**
   * 外卖联动开关
   */
  public GoodsSalePlanTO setWmLinkSwitch(int wmLinkSwitch) {
    // Stores the switch as a plain int and marks bit 14.
    this.wmLinkSwitch = wmLinkSwitch;
    setWmLinkSwitchIsSet(true);
    return this;
  }

  public void unsetWmLinkSwitch() {
    __isset_bit_vector.clear(__WMLINKSWITCH_ISSET_ID);
  }

  /** Returns true if field wmLinkSwitch is set (has been assigned a value) and false otherwise */
  public boolean isSetWmLinkSwitch() {
    // Bit 14; clear means both writers omit the field.
    return __isset_bit_vector.get(__WMLINKSWITCH_ISSET_ID);
  }

  public void setWmLinkSwitchIsSet(boolean value) {
    __isset_bit_vector.set(__WMLINKSWITCH_ISSET_ID, value);
  }

  /**
   * 外卖限售数量
   */
  public double getWmLimitQuantity() {
    return this.wmLimitQuantity;
  }

  /**
   * 外卖限售数量
   */
  public GoodsSalePlanTO setWmLimitQuantity(double wmLimitQuantity) {
    // Kept separate from limitQuantity; no code here relates the two values.
    this.wmLimitQuantity = wmLimitQuantity;
    setWmLimitQuantityIsSet(true);
    return this;
  }

  public void unsetWmLimitQuantity() {
    __isset_bit_vector.clear(__WMLIMITQUANTITY_ISSET_ID);
  }

  /** Returns true if field wmLimitQuantity is set (has been assigned a value) and false otherwise */
  public boolean isSetWmLimitQuantity() {
    // Bit 15 decides whether wmLimitQuantity is written and compared.
    return __isset_bit_vector.get(__WMLIMITQUANTITY_ISSET_ID);
  }

  public void setWmLimitQuantityIsSet(boolean value) {
    __isset_bit_vector.set(__WMLIMITQUANTITY_ISSET_ID, value);
  }

  /**
   * 外卖剩余数量
   */
  public double getWmRemainQuantity() {
    return this.wmRemainQuantity;
  }

  /**
   * 外卖剩余数量
   */
  public GoodsSalePlanTO setWmRemainQuantity(double wmRemainQuantity) {
    // Stored independently of remainQuantity and marked with bit 16, the highest bit in use.
    this.wmRemainQuantity = wmRemainQuantity;
    setWmRemainQuantityIsSet(true);
    return this;
  }

  public void unsetWmRemainQuantity() {
    __isset_bit_vector.clear(__WMREMAINQUANTITY_ISSET_ID);
  }

  /** Returns true if field wmRemainQuantity is set (has been assigned a value) and false otherwise */
  public boolean isSetWmRemainQuantity() {
    // Bit 16; when clear the field is left out of both encodings.
    return __isset_bit_vector.get(__WMREMAINQUANTITY_ISSET_ID);
  }

  public void setWmRemainQuantityIsSet(boolean value) {
    __isset_bit_vector.set(__WMREMAINQUANTITY_ISSET_ID, value);
  }

  public void setFieldValue(_Fields field, Object value) {
    // Generic setter keyed by _Fields: null unsets the field, any other value is cast to the
    // field's boxed type and passed to the typed setter, so a mismatched type throws
    // ClassCastException.
    switch (field) {
    case ID:
      if (value == null) {
        unsetId();
      } else {
        // A Long is required even for small ids; passing an Integer fails the cast instead of
        // widening.
        setId((Long)value);
      }
      break;

    case POI_ID:
      if (value == null) {
        unsetPoiId();
      } else {
        setPoiId((Integer)value);
      }
      break;

    case ITEM_ID:
      if (value == null) {
        unsetItemId();
      } else {
        setItemId((Long)value);
      }
      break;

    case ITEM_TYPE:
      if (value == null) {
        unsetItemType();
      } else {
        setItemType((Integer)value);
      }
      break;

    case PLAN_TYPE:
      if (value == null) {
        unsetPlanType();
      } else {
        setPlanType((Integer)value);
      }
      break;

    case TOTAL_QUANTITY:
      if (value == null) {
        unsetTotalQuantity();
      } else {
        setTotalQuantity((Double)value);
      }
      break;

    case LIMIT_QUANTITY:
      if (value == null) {
        unsetLimitQuantity();
      } else {
        setLimitQuantity((Double)value);
      }
      break;

    case REMAIN_QUANTITY:
      if (value == null) {
        unsetRemainQuantity();
      } else {
        setRemainQuantity((Double)value);
      }
      break;

    case STATUS:
      if (value == null) {
        unsetStatus();
      } else {
        // STATUS and SYNC_SELLING_OFF need a Short; an Integer here fails the cast.
        setStatus((Short)value);
      }
      break;

    case SALE_PLAN_TIME_INTERVAL_TOLIST:
      if (value == null) {
        unsetSalePlanTimeIntervalTOList();
      } else {
        // The unchecked cast cannot verify element types, so a list of another element type is
        // accepted here and fails only when an element is later used as SalePlanTimeIntervalTO.
        setSalePlanTimeIntervalTOList((List<SalePlanTimeIntervalTO>)value);
      }
      break;

    case ITEM_NAME:
      if (value == null) {
        unsetItemName();
      } else {
        setItemName((String)value);
      }
      break;

    case SYNC_SELLING_OFF:
      if (value == null) {
        unsetSyncSellingOff();
      } else {
        setSyncSellingOff((Short)value);
      }
      break;

    case ALLOW_OVERSOLD:
      if (value == null) {
        unsetAllowOversold();
      } else {
        setAllowOversold((Integer)value);
      }
      break;

    case SCM_LINK_SWITCH:
      if (value == null) {
        unsetScmLinkSwitch();
      } else {
        setScmLinkSwitch((Integer)value);
      }
      break;

    case CHANNEL_CODE_LIST:
      if (value == null) {
        unsetChannelCodeList();
      } else {
        // Stores the given list itself, as setChannelCodeList does, without copying it.
        setChannelCodeList((List<Integer>)value);
      }
      break;

    case ONLINE_SALES_ID:
      if (value == null) {
        unsetOnlineSalesId();
      } else {
        setOnlineSalesId((Long)value);
      }
      break;

    case STOCK_STATUS:
      if (value == null) {
        unsetStockStatus();
      } else {
        setStockStatus((Integer)value);
      }
      break;

    case WM_LINK_SWITCH:
      if (value == null) {
        unsetWmLinkSwitch();
      } else {
        setWmLinkSwitch((Integer)value);
      }
      break;

    case WM_LIMIT_QUANTITY:
      if (value == null) {
        unsetWmLimitQuantity();
      } else {
        setWmLimitQuantity((Double)value);
      }
      break;

    case WM_REMAIN_QUANTITY:
      if (value == null) {
        unsetWmRemainQuantity();
      } else {
        setWmRemainQuantity((Double)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    // Primitives are boxed whether or not their bit is set, so an unset field yields its retained
    // value, usually 0, rather than null; only the list and itemName cases can return null.
    switch (field) {
    case ID:
      return Long.valueOf(getId());

    case POI_ID:
      return Integer.valueOf(getPoiId());

    case ITEM_ID:
      return Long.valueOf(getItemId());

    case ITEM_TYPE:
      return Integer.valueOf(getItemType());

    case PLAN_TYPE:
      return Integer.valueOf(getPlanType());

    case TOTAL_QUANTITY:
      return Double.valueOf(getTotalQuantity());

    case LIMIT_QUANTITY:
      return Double.valueOf(getLimitQuantity());

    case REMAIN_QUANTITY:
      return Double.valueOf(getRemainQuantity());

    case STATUS:
      return Short.valueOf(getStatus());

    case SALE_PLAN_TIME_INTERVAL_TOLIST:
      return getSalePlanTimeIntervalTOList();

    case ITEM_NAME:
      return getItemName();

    case SYNC_SELLING_OFF:
      return Short.valueOf(getSyncSellingOff());

    case ALLOW_OVERSOLD:
      return Integer.valueOf(getAllowOversold());

    case SCM_LINK_SWITCH:
      return Integer.valueOf(getScmLinkSwitch());

    case CHANNEL_CODE_LIST:
      return getChannelCodeList();

    case ONLINE_SALES_ID:
      return Long.valueOf(getOnlineSalesId());

    case STOCK_STATUS:
      return Integer.valueOf(getStockStatus());

    case WM_LINK_SWITCH:
      return Integer.valueOf(getWmLinkSwitch());

    case WM_LIMIT_QUANTITY:
      return Double.valueOf(getWmLimitQuantity());

    case WM_REMAIN_QUANTITY:
      return Double.valueOf(getWmRemainQuantity());

    }
    // Reached only if a constant had no case above; each of the twenty current constants returns
    // before this.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Unlike getFieldValue, a null field is rejected up front with IllegalArgumentException.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    // Dispatches to the per-field check: a bit test for primitives, a non-null test for the lists
    // and itemName.
    switch (field) {
    case ID:
      return isSetId();
    case POI_ID:
      return isSetPoiId();
    case ITEM_ID:
      return isSetItemId();
    case ITEM_TYPE:
      return isSetItemType();
    case PLAN_TYPE:
      return isSetPlanType();
    case TOTAL_QUANTITY:
      return isSetTotalQuantity();
    case LIMIT_QUANTITY:
      return isSetLimitQuantity();
    case REMAIN_QUANTITY:
      return isSetRemainQuantity();
    case STATUS:
      return isSetStatus();
    case SALE_PLAN_TIME_INTERVAL_TOLIST:
      return isSetSalePlanTimeIntervalTOList();
    case ITEM_NAME:
      return isSetItemName();
    case SYNC_SELLING_OFF:
      return isSetSyncSellingOff();
    case ALLOW_OVERSOLD:
      return isSetAllowOversold();
    case SCM_LINK_SWITCH:
      return isSetScmLinkSwitch();
    case CHANNEL_CODE_LIST:
      return isSetChannelCodeList();
    case ONLINE_SALES_ID:
      return isSetOnlineSalesId();
    case STOCK_STATUS:
      return isSetStockStatus();
    case WM_LINK_SWITCH:
      return isSetWmLinkSwitch();
    case WM_LIMIT_QUANTITY:
      return isSetWmLimitQuantity();
    case WM_REMAIN_QUANTITY:
      return isSetWmRemainQuantity();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    // Any object that is not a GoodsSalePlanTO, including null, is unequal; otherwise the typed
    // overload decides.
    if (that instanceof GoodsSalePlanTO)
      return this.equals((GoodsSalePlanTO)that);
    return false;
  }

  public boolean equals(GoodsSalePlanTO that) {
    if (that == null)
      return false;

    // For each optional field: absent on both sides counts as a match, absent on one side makes
    // the structs unequal, and present on both compares the values.
    boolean this_present_id = true && this.isSetId();
    boolean that_present_id = true && that.isSetId();
    if (this_present_id || that_present_id) {
      if (!(this_present_id && that_present_id))
        return false;
      if (this.id != that.id)
        return false;
    }

    // Presence is fixed at true for the five DEFAULT fields, so their values are compared and
    // their bits ignored; an unset poiId of 0 equals a set poiId of 0.
    boolean this_present_poiId = true;
    boolean that_present_poiId = true;
    if (this_present_poiId || that_present_poiId) {
      if (!(this_present_poiId && that_present_poiId))
        return false;
      if (this.poiId != that.poiId)
        return false;
    }

    boolean this_present_itemId = true;
    boolean that_present_itemId = true;
    if (this_present_itemId || that_present_itemId) {
      if (!(this_present_itemId && that_present_itemId))
        return false;
      if (this.itemId != that.itemId)
        return false;
    }

    boolean this_present_itemType = true;
    boolean that_present_itemType = true;
    if (this_present_itemType || that_present_itemType) {
      if (!(this_present_itemType && that_present_itemType))
        return false;
      if (this.itemType != that.itemType)
        return false;
    }

    boolean this_present_planType = true;
    boolean that_present_planType = true;
    if (this_present_planType || that_present_planType) {
      if (!(this_present_planType && that_present_planType))
        return false;
      if (this.planType != that.planType)
        return false;
    }

    boolean this_present_totalQuantity = true && this.isSetTotalQuantity();
    boolean that_present_totalQuantity = true && that.isSetTotalQuantity();
    if (this_present_totalQuantity || that_present_totalQuantity) {
      if (!(this_present_totalQuantity && that_present_totalQuantity))
        return false;
      // Doubles are compared with !=, so 0.0 equals -0.0 and a set NaN never equals anything,
      // itself included.
      if (this.totalQuantity != that.totalQuantity)
        return false;
    }

    boolean this_present_limitQuantity = true && this.isSetLimitQuantity();
    boolean that_present_limitQuantity = true && that.isSetLimitQuantity();
    if (this_present_limitQuantity || that_present_limitQuantity) {
      if (!(this_present_limitQuantity && that_present_limitQuantity))
        return false;
      if (this.limitQuantity != that.limitQuantity)
        return false;
    }

    boolean this_present_remainQuantity = true && this.isSetRemainQuantity();
    boolean that_present_remainQuantity = true && that.isSetRemainQuantity();
    if (this_present_remainQuantity || that_present_remainQuantity) {
      if (!(this_present_remainQuantity && that_present_remainQuantity))
        return false;
      if (this.remainQuantity != that.remainQuantity)
        return false;
    }

    boolean this_present_status = true;
    boolean that_present_status = true;
    if (this_present_status || that_present_status) {
      if (!(this_present_status && that_present_status))
        return false;
      if (this.status != that.status)
        return false;
    }

    boolean this_present_salePlanTimeIntervalTOList = true && this.isSetSalePlanTimeIntervalTOList();
    boolean that_present_salePlanTimeIntervalTOList = true && that.isSetSalePlanTimeIntervalTOList();
    if (this_present_salePlanTimeIntervalTOList || that_present_salePlanTimeIntervalTOList) {
      if (!(this_present_salePlanTimeIntervalTOList && that_present_salePlanTimeIntervalTOList))
        return false;
      // List.equals compares size and then each element in order with
      // SalePlanTimeIntervalTO.equals, so the same intervals in a different order are unequal.
      if (!this.salePlanTimeIntervalTOList.equals(that.salePlanTimeIntervalTOList))
        return false;
    }

    boolean this_present_itemName = true && this.isSetItemName();
    boolean that_present_itemName = true && that.isSetItemName();
    if (this_present_itemName || that_present_itemName) {
      if (!(this_present_itemName && that_present_itemName))
        return false;
      // itemName is non-null here because presence on both sides was checked just above.
      if (!this.itemName.equals(that.itemName))
        return false;
    }

    boolean this_present_syncSellingOff = true && this.isSetSyncSellingOff();
    boolean that_present_syncSellingOff = true && that.isSetSyncSellingOff();
    if (this_present_syncSellingOff || that_present_syncSellingOff) {
      if (!(this_present_syncSellingOff && that_present_syncSellingOff))
        return false;
      if (this.syncSellingOff != that.syncSellingOff)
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

    boolean this_present_scmLinkSwitch = true && this.isSetScmLinkSwitch();
    boolean that_present_scmLinkSwitch = true && that.isSetScmLinkSwitch();
    if (this_present_scmLinkSwitch || that_present_scmLinkSwitch) {
      if (!(this_present_scmLinkSwitch && that_present_scmLinkSwitch))
        return false;
      if (this.scmLinkSwitch != that.scmLinkSwitch)
        return false;
    }

    boolean this_present_channelCodeList = true && this.isSetChannelCodeList();
    boolean that_present_channelCodeList = true && that.isSetChannelCodeList();
    if (this_present_channelCodeList || that_present_channelCodeList) {
      if (!(this_present_channelCodeList && that_present_channelCodeList))
        return false;
      // Integer lists compare element by element in order, so [1, 2] differs from [2, 1].
      if (!this.channelCodeList.equals(that.channelCodeList))
        return false;
    }

    boolean this_present_onlineSalesId = true && this.isSetOnlineSalesId();
    boolean that_present_onlineSalesId = true && that.isSetOnlineSalesId();
    if (this_present_onlineSalesId || that_present_onlineSalesId) {
      if (!(this_present_onlineSalesId && that_present_onlineSalesId))
        return false;
      if (this.onlineSalesId != that.onlineSalesId)
        return false;
    }

    boolean this_present_stockStatus = true && this.isSetStockStatus();
    boolean that_present_stockStatus = true && that.isSetStockStatus();
    if (this_present_stockStatus || that_present_stockStatus) {
      if (!(this_present_stockStatus && that_present_stockStatus))
        return false;
      if (this.stockStatus != that.stockStatus)
        return false;
    }

    boolean this_present_wmLinkSwitch = true && this.isSetWmLinkSwitch();
    boolean that_present_wmLinkSwitch = true && that.isSetWmLinkSwitch();
    if (this_present_wmLinkSwitch || that_present_wmLinkSwitch) {
      if (!(this_present_wmLinkSwitch && that_present_wmLinkSwitch))
        return false;
      if (this.wmLinkSwitch != that.wmLinkSwitch)
        return false;
    }

    boolean this_present_wmLimitQuantity = true && this.isSetWmLimitQuantity();
    boolean that_present_wmLimitQuantity = true && that.isSetWmLimitQuantity();
    if (this_present_wmLimitQuantity || that_present_wmLimitQuantity) {
      if (!(this_present_wmLimitQuantity && that_present_wmLimitQuantity))
        return false;
      if (this.wmLimitQuantity != that.wmLimitQuantity)
        return false;
    }

    boolean this_present_wmRemainQuantity = true && this.isSetWmRemainQuantity();
    boolean that_present_wmRemainQuantity = true && that.isSetWmRemainQuantity();
    if (this_present_wmRemainQuantity || that_present_wmRemainQuantity) {
      if (!(this_present_wmRemainQuantity && that_present_wmRemainQuantity))
        return false;
      if (this.wmRemainQuantity != that.wmRemainQuantity)
        return false;
    }

    // Reached only when every field matched under the presence rules above.
    return true;
  }

  @Override
  public int hashCode() {
    // Every instance returns 0, which keeps hashCode consistent with equals for any field values.
    return 0;
  }

  @Override
  public int compareTo(GoodsSalePlanTO other) {
    // Orders by class name only when the classes differ; a null other throws NullPointerException
    // at getClass.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    GoodsSalePlanTO typedOther = (GoodsSalePlanTO)other;

    // For each field in declaration order, presence is compared first with unset before set, since
    // Boolean false sorts below true, and values are compared only when both are set; if this
    // lacks id and other has one, the result is -1 before any value is read.
    lastComparison = Boolean.valueOf(isSetId()).compareTo(typedOther.isSetId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetId()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.id, typedOther.id);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Here the bits of the DEFAULT fields count: an unset poiId sorts before a set one even when
    // both hold 0.
    lastComparison = Boolean.valueOf(isSetPoiId()).compareTo(typedOther.isSetPoiId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPoiId()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.poiId, typedOther.poiId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetItemId()).compareTo(typedOther.isSetItemId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetItemId()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.itemId, typedOther.itemId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetItemType()).compareTo(typedOther.isSetItemType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetItemType()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.itemType, typedOther.itemType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPlanType()).compareTo(typedOther.isSetPlanType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPlanType()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.planType, typedOther.planType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTotalQuantity()).compareTo(typedOther.isSetTotalQuantity());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTotalQuantity()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.totalQuantity, typedOther.totalQuantity);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetLimitQuantity()).compareTo(typedOther.isSetLimitQuantity());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLimitQuantity()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.limitQuantity, typedOther.limitQuantity);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRemainQuantity()).compareTo(typedOther.isSetRemainQuantity());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRemainQuantity()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.remainQuantity, typedOther.remainQuantity);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetStatus()).compareTo(typedOther.isSetStatus());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetStatus()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.status, typedOther.status);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSalePlanTimeIntervalTOList()).compareTo(typedOther.isSetSalePlanTimeIntervalTOList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSalePlanTimeIntervalTOList()) {
      // Lists are compared through the library helper only when both sides hold one.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.salePlanTimeIntervalTOList, typedOther.salePlanTimeIntervalTOList);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetItemName()).compareTo(typedOther.isSetItemName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetItemName()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.itemName, typedOther.itemName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSyncSellingOff()).compareTo(typedOther.isSetSyncSellingOff());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSyncSellingOff()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.syncSellingOff, typedOther.syncSellingOff);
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
    lastComparison = Boolean.valueOf(isSetScmLinkSwitch()).compareTo(typedOther.isSetScmLinkSwitch());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetScmLinkSwitch()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.scmLinkSwitch, typedOther.scmLinkSwitch);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetChannelCodeList()).compareTo(typedOther.isSetChannelCodeList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetChannelCodeList()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.channelCodeList, typedOther.channelCodeList);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOnlineSalesId()).compareTo(typedOther.isSetOnlineSalesId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOnlineSalesId()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.onlineSalesId, typedOther.onlineSalesId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetStockStatus()).compareTo(typedOther.isSetStockStatus());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetStockStatus()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.stockStatus, typedOther.stockStatus);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetWmLinkSwitch()).compareTo(typedOther.isSetWmLinkSwitch());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetWmLinkSwitch()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.wmLinkSwitch, typedOther.wmLinkSwitch);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetWmLimitQuantity()).compareTo(typedOther.isSetWmLimitQuantity());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetWmLimitQuantity()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.wmLimitQuantity, typedOther.wmLimitQuantity);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetWmRemainQuantity()).compareTo(typedOther.isSetWmRemainQuantity());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetWmRemainQuantity()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.wmRemainQuantity, typedOther.wmRemainQuantity);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // 0 means every field has the same presence on both sides and, where present, compares equal.
    return 0;
  }

  @Override
  public GoodsSalePlanTO._Fields fieldForId(int fieldId) {
    // Same lookup as _Fields.findByThriftId, so unknown ids such as 11 give null.
    return GoodsSalePlanTO._Fields.findByThriftId(fieldId);
  }


  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    // Picks the codec from the protocol's scheme class and builds a new scheme object through its
    // factory on each call.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    // Writing uses the same lookup, so a struct read with one scheme can be written with the
    // other.
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("GoodsSalePlanTO(");
    // first tracks whether a separator is needed; with only the DEFAULT fields assigned the result
    // reads GoodsSalePlanTO(poiId:5, itemId:7, itemType:1, planType:2, status:0).
    boolean first = true;

    if (isSetId()) {
      sb.append("id:");
      sb.append(this.id);
      first = false;
    }
    // Only id can come before poiId, so once poiId is printed every later entry is preceded by a
    // comma.
    if (!first) sb.append(", ");
    // poiId, itemId, itemType, planType and status are printed even when unset, showing their
    // retained values.
    sb.append("poiId:");
    sb.append(this.poiId);
    first = false;
    if (!first) sb.append(", ");
    sb.append("itemId:");
    sb.append(this.itemId);
    first = false;
    if (!first) sb.append(", ");
    sb.append("itemType:");
    sb.append(this.itemType);
    first = false;
    if (!first) sb.append(", ");
    sb.append("planType:");
    sb.append(this.planType);
    first = false;
    // Optional primitives appear only when their bit is set, so an unset quantity leaves no trace
    // in the output.
    if (isSetTotalQuantity()) {
      if (!first) sb.append(", ");
      sb.append("totalQuantity:");
      sb.append(this.totalQuantity);
      first = false;
    }
    if (isSetLimitQuantity()) {
      if (!first) sb.append(", ");
      sb.append("limitQuantity:");
      sb.append(this.limitQuantity);
      first = false;
    }
    if (isSetRemainQuantity()) {
      if (!first) sb.append(", ");
      sb.append("remainQuantity:");
      sb.append(this.remainQuantity);
      first = false;
    }
    if (!first) sb.append(", ");
    sb.append("status:");
    sb.append(this.status);
    first = false;
    // The lists and itemName appear only when non-null; their contents come from each element's
    // own toString.
    if (isSetSalePlanTimeIntervalTOList()) {
      if (!first) sb.append(", ");
      sb.append("salePlanTimeIntervalTOList:");
      if (this.salePlanTimeIntervalTOList == null) {
        sb.append("null");
      } else {
        sb.append(this.salePlanTimeIntervalTOList);
      }
      first = false;
    }
    if (isSetItemName()) {
      if (!first) sb.append(", ");
      sb.append("itemName:");
      if (this.itemName == null) {
        sb.append("null");
      } else {
        sb.append(this.itemName);
      }
      first = false;
    }
    if (isSetSyncSellingOff()) {
      if (!first) sb.append(", ");
      sb.append("syncSellingOff:");
      sb.append(this.syncSellingOff);
      first = false;
    }
    if (isSetAllowOversold()) {
      if (!first) sb.append(", ");
      sb.append("allowOversold:");
      sb.append(this.allowOversold);
      first = false;
    }
    if (isSetScmLinkSwitch()) {
      if (!first) sb.append(", ");
      sb.append("scmLinkSwitch:");
      sb.append(this.scmLinkSwitch);
      first = false;
    }
    if (isSetChannelCodeList()) {
      if (!first) sb.append(", ");
      sb.append("channelCodeList:");
      if (this.channelCodeList == null) {
        sb.append("null");
      } else {
        sb.append(this.channelCodeList);
      }
      first = false;
    }
    if (isSetOnlineSalesId()) {
      if (!first) sb.append(", ");
      sb.append("onlineSalesId:");
      sb.append(this.onlineSalesId);
      first = false;
    }
    if (isSetStockStatus()) {
      if (!first) sb.append(", ");
      sb.append("stockStatus:");
      sb.append(this.stockStatus);
      first = false;
    }
    if (isSetWmLinkSwitch()) {
      if (!first) sb.append(", ");
      sb.append("wmLinkSwitch:");
      sb.append(this.wmLinkSwitch);
      first = false;
    }
    if (isSetWmLimitQuantity()) {
      if (!first) sb.append(", ");
      sb.append("wmLimitQuantity:");
      sb.append(this.wmLimitQuantity);
      first = false;
    }
    if (isSetWmRemainQuantity()) {
      if (!first) sb.append(", ");
      sb.append("wmRemainQuantity:");
      sb.append(this.wmRemainQuantity);
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  public void validate() throws org.apache.thrift.TException {
  }

  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      // Java serialization writes this struct through the Thrift compact protocol over the object
      // stream instead of serializing fields by default; a TException is wrapped in IOException so
      // callers see an ordinary serialization failure.
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // deserialization skips field initializers, so the isset vector is created here
      __isset_bit_vector = new BitSet(1);
      // The compact protocol reports the standard scheme, so the field-id encoding is read and
      // unknown ids are skipped.
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  private static class GoodsSalePlanTOStandardSchemeFactory implements SchemeFactory {
    /**
     * Returns a new scheme on each call; the scheme class holds no fields of its own.
     */
    public GoodsSalePlanTOStandardScheme getScheme() {
      return new GoodsSalePlanTOStandardScheme();
    }
  }

  private static class GoodsSalePlanTOStandardScheme extends StandardScheme<GoodsSalePlanTO> {

    public void read(org.apache.thrift.protocol.TProtocol iprot, GoodsSalePlanTO struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      // Fields may arrive in any order and in any subset; the loop reads field headers until it
      // meets the STOP marker.
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        // Dispatch is by Thrift id, then the wire type is checked; a known id with an unexpected
        // type is skipped, leaving that field as it was before the read.
        switch (schemeField.id) {
          case 1: // ID
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.id = iprot.readI64();
              // Setting the bit makes the value count as present for the writers, equals and
              // compareTo.
              struct.setIdIsSet(true);
            } else { 
              // TProtocolUtil.skip consumes one value of the given type so the next field header
              // lines up.
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // POI_ID
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.poiId = iprot.readI32();
              // If poiId is absent from the input, the struct keeps whatever poiId and bit it held
              // before read.
              struct.setPoiIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // ITEM_ID
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.itemId = iprot.readI64();
              struct.setItemIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // ITEM_TYPE
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.itemType = iprot.readI32();
              struct.setItemTypeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // PLAN_TYPE
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.planType = iprot.readI32();
              struct.setPlanTypeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // TOTAL_QUANTITY
            if (schemeField.type == org.apache.thrift.protocol.TType.DOUBLE) {
              struct.totalQuantity = iprot.readDouble();
              struct.setTotalQuantityIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // LIMIT_QUANTITY
            if (schemeField.type == org.apache.thrift.protocol.TType.DOUBLE) {
              struct.limitQuantity = iprot.readDouble();
              struct.setLimitQuantityIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 8: // REMAIN_QUANTITY
            if (schemeField.type == org.apache.thrift.protocol.TType.DOUBLE) {
              struct.remainQuantity = iprot.readDouble();
              struct.setRemainQuantityIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 9: // STATUS
            if (schemeField.type == org.apache.thrift.protocol.TType.I16) {
              struct.status = iprot.readI16();
              struct.setStatusIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 10: // SALE_PLAN_TIME_INTERVAL_TOLIST
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList tList = iprot.readListBegin();
                // Capacity comes from the declared count; the loop then reads exactly that many
                // elements, each one parsing its own struct from the same protocol before the next
                // begins.
                struct.salePlanTimeIntervalTOList = new ArrayList<SalePlanTimeIntervalTO>(tList.size);
                for (int i = 0; i < tList.size; ++i)
                {
                  SalePlanTimeIntervalTO elem;
                  elem = new SalePlanTimeIntervalTO();
                  elem.read(iprot);
                  struct.salePlanTimeIntervalTOList.add(elem);
                }
                iprot.readListEnd();
              }
              // Has no effect with true; the list assigned above is non-null, which is what marks
              // it present.
              struct.setSalePlanTimeIntervalTOListIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 12: // ITEM_NAME
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              // itemName is replaced outright; a name held before read is discarded when field 12
              // arrives.
              struct.itemName = iprot.readString();
              struct.setItemNameIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 13: // SYNC_SELLING_OFF
            if (schemeField.type == org.apache.thrift.protocol.TType.I16) {
              struct.syncSellingOff = iprot.readI16();
              struct.setSyncSellingOffIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 14: // ALLOW_OVERSOLD
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.allowOversold = iprot.readI32();
              struct.setAllowOversoldIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 15: // SCM_LINK_SWITCH
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.scmLinkSwitch = iprot.readI32();
              struct.setScmLinkSwitchIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 16: // CHANNEL_CODE_LIST
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList tList = iprot.readListBegin();
                // Each I32 read below is boxed into the Integer list in wire order.
                struct.channelCodeList = new ArrayList<Integer>(tList.size);
                for (int i = 0; i < tList.size; ++i)
                {
                  int code;
                  code = iprot.readI32();
                  struct.channelCodeList.add(code);
                }
                iprot.readListEnd();
              }
              struct.setChannelCodeListIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 17: // ONLINE_SALES_ID
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.onlineSalesId = iprot.readI64();
              struct.setOnlineSalesIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 18: // STOCK_STATUS
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.stockStatus = iprot.readI32();
              struct.setStockStatusIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 19: // WM_LINK_SWITCH
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.wmLinkSwitch = iprot.readI32();
              struct.setWmLinkSwitchIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 20: // WM_LIMIT_QUANTITY
            if (schemeField.type == org.apache.thrift.protocol.TType.DOUBLE) {
              struct.wmLimitQuantity = iprot.readDouble();
              struct.setWmLimitQuantityIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 21: // WM_REMAIN_QUANTITY
            if (schemeField.type == org.apache.thrift.protocol.TType.DOUBLE) {
              struct.wmRemainQuantity = iprot.readDouble();
              struct.setWmRemainQuantityIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            // Unknown ids, including 11, are handed to TProtocolUtil.skip with their type and never
            // reach the struct.
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        // Closes the field, whether it was read or skipped, before the next header is read.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // Runs after every field is in; it adds no checks, so read does not fail because a field was
      // missing.
      struct.validate();
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot, GoodsSalePlanTO struct) throws org.apache.thrift.TException {
      // validate runs before any bytes are written to oprot.
      struct.validate();

      oprot.writeStructBegin(GoodsSalePlanTO.STRUCT_DESC);
      // id is emitted only when its bit is set, so an unset id never reaches the wire even if a
      // value is retained.
      if (struct.isSetId()) {
        oprot.writeFieldBegin(GoodsSalePlanTO.ID_FIELD_DESC);
        oprot.writeI64(struct.id);
        oprot.writeFieldEnd();
      }
      // The five DEFAULT fields are written unconditionally, so a struct from the no-arg
      // constructor still sends poiId, itemId, itemType, planType and status as 0.
      oprot.writeFieldBegin(GoodsSalePlanTO.POI_ID_FIELD_DESC);
      oprot.writeI32(struct.poiId);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(GoodsSalePlanTO.ITEM_ID_FIELD_DESC);
      oprot.writeI64(struct.itemId);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(GoodsSalePlanTO.ITEM_TYPE_FIELD_DESC);
      oprot.writeI32(struct.itemType);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(GoodsSalePlanTO.PLAN_TYPE_FIELD_DESC);
      oprot.writeI32(struct.planType);
      oprot.writeFieldEnd();
      if (struct.isSetTotalQuantity()) {
        oprot.writeFieldBegin(GoodsSalePlanTO.TOTAL_QUANTITY_FIELD_DESC);
        oprot.writeDouble(struct.totalQuantity);
        oprot.writeFieldEnd();
      }
      if (struct.isSetLimitQuantity()) {
        oprot.writeFieldBegin(GoodsSalePlanTO.LIMIT_QUANTITY_FIELD_DESC);
        oprot.writeDouble(struct.limitQuantity);
        oprot.writeFieldEnd();
      }
      if (struct.isSetRemainQuantity()) {
        oprot.writeFieldBegin(GoodsSalePlanTO.REMAIN_QUANTITY_FIELD_DESC);
        oprot.writeDouble(struct.remainQuantity);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(GoodsSalePlanTO.STATUS_FIELD_DESC);
      oprot.writeI16(struct.status);
      oprot.writeFieldEnd();
      // For the lists the null test and the presence test agree, since presence means non-null; an
      // empty list is written with a count of 0.
      if (struct.salePlanTimeIntervalTOList != null) {
        if (struct.isSetSalePlanTimeIntervalTOList()) {
          oprot.writeFieldBegin(GoodsSalePlanTO.SALE_PLAN_TIME_INTERVAL_TOLIST_FIELD_DESC);
          {
            // The list header records element type STRUCT and the element count before the
            // elements follow.
            oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.salePlanTimeIntervalTOList.size()));
            for (SalePlanTimeIntervalTO elem : struct.salePlanTimeIntervalTOList)
            {
              // Each element writes its own struct encoding in turn to the same protocol.
              elem.write(oprot);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.itemName != null) {
        if (struct.isSetItemName()) {
          oprot.writeFieldBegin(GoodsSalePlanTO.ITEM_NAME_FIELD_DESC);
          oprot.writeString(struct.itemName);
          oprot.writeFieldEnd();
        }
      }
      if (struct.isSetSyncSellingOff()) {
        oprot.writeFieldBegin(GoodsSalePlanTO.SYNC_SELLING_OFF_FIELD_DESC);
        oprot.writeI16(struct.syncSellingOff);
        oprot.writeFieldEnd();
      }
      if (struct.isSetAllowOversold()) {
        oprot.writeFieldBegin(GoodsSalePlanTO.ALLOW_OVERSOLD_FIELD_DESC);
        oprot.writeI32(struct.allowOversold);
        oprot.writeFieldEnd();
      }
      if (struct.isSetScmLinkSwitch()) {
        oprot.writeFieldBegin(GoodsSalePlanTO.SCM_LINK_SWITCH_FIELD_DESC);
        oprot.writeI32(struct.scmLinkSwitch);
        oprot.writeFieldEnd();
      }
      if (struct.channelCodeList != null) {
        if (struct.isSetChannelCodeList()) {
          oprot.writeFieldBegin(GoodsSalePlanTO.CHANNEL_CODE_LIST_FIELD_DESC);
          {
            // The header declares I32 elements and the count; each Integer is then unboxed into
            // writeI32, so a null element would throw NullPointerException at that step.
            oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.I32, struct.channelCodeList.size()));
            for (int code : struct.channelCodeList)
            {
              oprot.writeI32(code);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.isSetOnlineSalesId()) {
        oprot.writeFieldBegin(GoodsSalePlanTO.ONLINE_SALES_ID_FIELD_DESC);
        oprot.writeI64(struct.onlineSalesId);
        oprot.writeFieldEnd();
      }
      if (struct.isSetStockStatus()) {
        oprot.writeFieldBegin(GoodsSalePlanTO.STOCK_STATUS_FIELD_DESC);
        oprot.writeI32(struct.stockStatus);
        oprot.writeFieldEnd();
      }
      if (struct.isSetWmLinkSwitch()) {
        oprot.writeFieldBegin(GoodsSalePlanTO.WM_LINK_SWITCH_FIELD_DESC);
        oprot.writeI32(struct.wmLinkSwitch);
        oprot.writeFieldEnd();
      }
      if (struct.isSetWmLimitQuantity()) {
        oprot.writeFieldBegin(GoodsSalePlanTO.WM_LIMIT_QUANTITY_FIELD_DESC);
        oprot.writeDouble(struct.wmLimitQuantity);
        oprot.writeFieldEnd();
      }
      if (struct.isSetWmRemainQuantity()) {
        oprot.writeFieldBegin(GoodsSalePlanTO.WM_REMAIN_QUANTITY_FIELD_DESC);
        oprot.writeDouble(struct.wmRemainQuantity);
        oprot.writeFieldEnd();
      }
      // The STOP marker ends the struct so the reader's loop exits.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class GoodsSalePlanTOTupleSchemeFactory implements SchemeFactory {
    /**
     * Returns a new tuple scheme on each call; the scheme holds no state between calls.
     */
    public GoodsSalePlanTOTupleScheme getScheme() {
      return new GoodsSalePlanTOTupleScheme();
    }
  }

  private static class GoodsSalePlanTOTupleScheme extends TupleScheme<GoodsSalePlanTO> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, GoodsSalePlanTO struct) throws org.apache.thrift.TException {
      // The cast requires a TTupleProtocol; write reaches this scheme only when the protocol
      // reports TupleScheme as its scheme class.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit i marks the i-th field in declaration order, not its Thrift id: itemName, id 12, is
      // bit 10 and wmRemainQuantity, id 21, is bit 19; unlike the standard writer, the DEFAULT
      // fields are included only when their bits are set.
      BitSet optionals = new BitSet();
      if (struct.isSetId()) {
        optionals.set(0);
      }
      if (struct.isSetPoiId()) {
        optionals.set(1);
      }
      if (struct.isSetItemId()) {
        optionals.set(2);
      }
      if (struct.isSetItemType()) {
        optionals.set(3);
      }
      if (struct.isSetPlanType()) {
        optionals.set(4);
      }
      if (struct.isSetTotalQuantity()) {
        optionals.set(5);
      }
      if (struct.isSetLimitQuantity()) {
        optionals.set(6);
      }
      if (struct.isSetRemainQuantity()) {
        optionals.set(7);
      }
      if (struct.isSetStatus()) {
        optionals.set(8);
      }
      if (struct.isSetSalePlanTimeIntervalTOList()) {
        optionals.set(9);
      }
      if (struct.isSetItemName()) {
        optionals.set(10);
      }
      if (struct.isSetSyncSellingOff()) {
        optionals.set(11);
      }
      if (struct.isSetAllowOversold()) {
        optionals.set(12);
      }
      if (struct.isSetScmLinkSwitch()) {
        optionals.set(13);
      }
      if (struct.isSetChannelCodeList()) {
        optionals.set(14);
      }
      if (struct.isSetOnlineSalesId()) {
        optionals.set(15);
      }
      if (struct.isSetStockStatus()) {
        optionals.set(16);
      }
      if (struct.isSetWmLinkSwitch()) {
        optionals.set(17);
      }
      if (struct.isSetWmLimitQuantity()) {
        optionals.set(18);
      }
      if (struct.isSetWmRemainQuantity()) {
        optionals.set(19);
      }
      // The 20-bit mask goes first so the reader knows which values follow; values carry no ids or
      // types, so writer and reader must keep the same order and bit numbering, e.g. poiId 5,
      // itemId 7 and status 1 alone give bits 1, 2 and 8 followed by an i32, an i64 and an i16.
      oprot.writeBitSet(optionals, 20);
      if (struct.isSetId()) {
        oprot.writeI64(struct.id);
      }
      // poiId is sent only when its bit is set, so a struct whose poiId was never assigned arrives
      // at the reader without one, unlike in the standard encoding.
      if (struct.isSetPoiId()) {
        oprot.writeI32(struct.poiId);
      }
      if (struct.isSetItemId()) {
        oprot.writeI64(struct.itemId);
      }
      if (struct.isSetItemType()) {
        oprot.writeI32(struct.itemType);
      }
      if (struct.isSetPlanType()) {
        oprot.writeI32(struct.planType);
      }
      if (struct.isSetTotalQuantity()) {
        oprot.writeDouble(struct.totalQuantity);
      }
      if (struct.isSetLimitQuantity()) {
        oprot.writeDouble(struct.limitQuantity);
      }
      if (struct.isSetRemainQuantity()) {
        oprot.writeDouble(struct.remainQuantity);
      }
      if (struct.isSetStatus()) {
        oprot.writeI16(struct.status);
      }
      if (struct.isSetSalePlanTimeIntervalTOList()) {
        {
          // Lists are written as a bare i32 count followed by the elements, with no element-type
          // header.
          oprot.writeI32(struct.salePlanTimeIntervalTOList.size());
          for (SalePlanTimeIntervalTO elem : struct.salePlanTimeIntervalTOList)
          {
            // Nested structs are written with the same tuple protocol, so they use the tuple
            // encoding too.
            elem.write(oprot);
          }
        }
      }
      if (struct.isSetItemName()) {
        oprot.writeString(struct.itemName);
      }
      if (struct.isSetSyncSellingOff()) {
        oprot.writeI16(struct.syncSellingOff);
      }
      if (struct.isSetAllowOversold()) {
        oprot.writeI32(struct.allowOversold);
      }
      if (struct.isSetScmLinkSwitch()) {
        oprot.writeI32(struct.scmLinkSwitch);
      }
      if (struct.isSetChannelCodeList()) {
        {
          // Same bare count-then-values layout as the interval list, with each code written as an
          // i32.
          oprot.writeI32(struct.channelCodeList.size());
          for (int code : struct.channelCodeList)
          {
            oprot.writeI32(code);
          }
        }
      }
      if (struct.isSetOnlineSalesId()) {
        oprot.writeI64(struct.onlineSalesId);
      }
      if (struct.isSetStockStatus()) {
        oprot.writeI32(struct.stockStatus);
      }
      if (struct.isSetWmLinkSwitch()) {
        oprot.writeI32(struct.wmLinkSwitch);
      }
      if (struct.isSetWmLimitQuantity()) {
        oprot.writeDouble(struct.wmLimitQuantity);
      }
      if (struct.isSetWmRemainQuantity()) {
        oprot.writeDouble(struct.wmRemainQuantity);
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, GoodsSalePlanTO struct) throws org.apache.thrift.TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads the same 20-bit mask, then values in the writer's order; a field whose bit is clear
      // is not touched, so it keeps any value it held before.
      BitSet incoming = iprot.readBitSet(20);
      if (incoming.get(0)) {
        struct.id = iprot.readI64();
        struct.setIdIsSet(true);
      }
      if (incoming.get(1)) {
        // With bit 1 clear, poiId and its presence bit stay as they were on the reading side.
        struct.poiId = iprot.readI32();
        struct.setPoiIdIsSet(true);
      }
      if (incoming.get(2)) {
        struct.itemId = iprot.readI64();
        struct.setItemIdIsSet(true);
      }
      if (incoming.get(3)) {
        struct.itemType = iprot.readI32();
        struct.setItemTypeIsSet(true);
      }
      if (incoming.get(4)) {
        struct.planType = iprot.readI32();
        struct.setPlanTypeIsSet(true);
      }
      if (incoming.get(5)) {
        struct.totalQuantity = iprot.readDouble();
        struct.setTotalQuantityIsSet(true);
      }
      if (incoming.get(6)) {
        struct.limitQuantity = iprot.readDouble();
        struct.setLimitQuantityIsSet(true);
      }
      if (incoming.get(7)) {
        struct.remainQuantity = iprot.readDouble();
        struct.setRemainQuantityIsSet(true);
      }
      if (incoming.get(8)) {
        struct.status = iprot.readI16();
        struct.setStatusIsSet(true);
      }
      if (incoming.get(9)) {
        {
          // The count is read as a plain i32 and wrapped in a TList only to size the ArrayList and
          // the loop; the element type is supplied here, not read.
          org.apache.thrift.protocol.TList tList = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
          struct.salePlanTimeIntervalTOList = new ArrayList<SalePlanTimeIntervalTO>(tList.size);
          for (int i = 0; i < tList.size; ++i)
          {
            SalePlanTimeIntervalTO elem;
            elem = new SalePlanTimeIntervalTO();
            elem.read(iprot);
            struct.salePlanTimeIntervalTOList.add(elem);
          }
        }
        struct.setSalePlanTimeIntervalTOListIsSet(true);
      }
      if (incoming.get(10)) {
        // itemName replaces any earlier name and counts as set because it is non-null.
        struct.itemName = iprot.readString();
        struct.setItemNameIsSet(true);
      }
      if (incoming.get(11)) {
        struct.syncSellingOff = iprot.readI16();
        struct.setSyncSellingOffIsSet(true);
      }
      if (incoming.get(12)) {
        struct.allowOversold = iprot.readI32();
        struct.setAllowOversoldIsSet(true);
      }
      if (incoming.get(13)) {
        struct.scmLinkSwitch = iprot.readI32();
        struct.setScmLinkSwitchIsSet(true);
      }
      if (incoming.get(14)) {
        {
          // Same bare count as on the write side; each following i32 is boxed into the new list.
          org.apache.thrift.protocol.TList tList = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.I32, iprot.readI32());
          struct.channelCodeList = new ArrayList<Integer>(tList.size);
          for (int i = 0; i < tList.size; ++i)
          {
            int code;
            code = iprot.readI32();
            struct.channelCodeList.add(code);
          }
        }
        struct.setChannelCodeListIsSet(true);
      }
      if (incoming.get(15)) {
        struct.onlineSalesId = iprot.readI64();
        struct.setOnlineSalesIdIsSet(true);
      }
      if (incoming.get(16)) {
        struct.stockStatus = iprot.readI32();
        struct.setStockStatusIsSet(true);
      }
      if (incoming.get(17)) {
        struct.wmLinkSwitch = iprot.readI32();
        struct.setWmLinkSwitchIsSet(true);
      }
      if (incoming.get(18)) {
        struct.wmLimitQuantity = iprot.readDouble();
        struct.setWmLimitQuantityIsSet(true);
      }
      if (incoming.get(19)) {
        // Bit 19 is the last position in the mask, matching the last value the writer appends.
        struct.wmRemainQuantity = iprot.readDouble();
        struct.setWmRemainQuantityIsSet(true);
      }
    }
  }

}
