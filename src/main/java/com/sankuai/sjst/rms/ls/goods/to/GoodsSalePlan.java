/*
 * Holds one record of ids, quantities, flags and timestamps as a Thrift struct with eighteen
 * numbered fields, and moves it to and from Thrift protocols and Java serialization. Each
 * primitive field has its own bit in a shared BitSet that records whether it was assigned, while
 * the single string field counts as assigned whenever it is non-null. Setters, unsetters, clear,
 * the copy constructor, equals, compareTo, toString and both wire schemes all read or change that
 * presence state. read and write pick a scheme factory by the protocol's scheme class and hand the
 * work to a field-tagged standard scheme or a compact tuple scheme, whose writer and reader must
 * agree on bit order and value order.
 */
package com.sankuai.sjst.rms.ls.goods.to;

import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

/**
 * 商品售罄方案表属性
 **/
public class GoodsSalePlan implements Serializable, Cloneable, org.apache.thrift.TBase<GoodsSalePlan, GoodsSalePlan._Fields> {
  /**
   * Bit positions in __isset_bit_vector, one for each of the seventeen primitive fields, covering
   * 0 to 16; itemName has none because its presence is just its non-null value. Positions must
   * stay distinct, because two fields sharing one position would make setting either field mark
   * both as present. They follow field order, but since the string field takes no position, later
   * fields sit below their field id: planType, field 6, uses bit 4.
   */
  private static final int __ALLOWOVERSOLD_ISSET_ID = 13;
  private static final int __CREATEDTIME_ISSET_ID = 10;
  private static final int __CREATOR_ISSET_ID = 8;
  private static final int __ID_ISSET_ID = 0;
  private static final int __ITEMID_ISSET_ID = 2;
  private static final int __ITEMTYPE_ISSET_ID = 3;
  private static final int __LIMITQUANTITY_ISSET_ID = 15;
  private static final int __MODIFIER_ISSET_ID = 9;
  private static final int __MODIFYTIME_ISSET_ID = 11;
  private static final int __ONLINESALESID_ISSET_ID = 16;
  private static final int __PLANTYPE_ISSET_ID = 4;
  private static final int __POIID_ISSET_ID = 1;
  private static final int __REMAINQUANTITY_ISSET_ID = 6;
  private static final int __SCMLINKSWITCH_ISSET_ID = 14;
  private static final int __STATUS_ISSET_ID = 7;
  private static final int __SYNCSELLINGOFF_ISSET_ID = 12;
  private static final int __TOTALQUANTITY_ISSET_ID = 5;

  /**
   * Struct header that the standard writer emits before the first field; the standard reader reads
   * a header but does not check its name.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("GoodsSalePlan");
  /**
   * Each descriptor pairs a field name with its wire type and field id for the standard writer.
   * The type must match the one the standard reader expects for that id: the reader's case 1
   * accepts only I64, so writing id under any other type would make the reader skip it and leave
   * id unset.
   */
  private static final org.apache.thrift.protocol.TField ID_FIELD_DESC = new org.apache.thrift.protocol.TField("id", org.apache.thrift.protocol.TType.I64, (short)1);
  private static final org.apache.thrift.protocol.TField POI_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("poiId", org.apache.thrift.protocol.TType.I32, (short)2);
  private static final org.apache.thrift.protocol.TField ITEM_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("itemId", org.apache.thrift.protocol.TType.I64, (short)3);
  private static final org.apache.thrift.protocol.TField ITEM_TYPE_FIELD_DESC = new org.apache.thrift.protocol.TField("itemType", org.apache.thrift.protocol.TType.I32, (short)4);
  private static final org.apache.thrift.protocol.TField ITEM_NAME_FIELD_DESC = new org.apache.thrift.protocol.TField("itemName", org.apache.thrift.protocol.TType.STRING, (short)5);
  private static final org.apache.thrift.protocol.TField PLAN_TYPE_FIELD_DESC = new org.apache.thrift.protocol.TField("planType", org.apache.thrift.protocol.TType.I32, (short)6);
  /**
   * The three quantity fields travel as DOUBLE, so a reader receives fractional values such as 2.5
   * unchanged rather than rounded to an integer.
   */
  private static final org.apache.thrift.protocol.TField TOTAL_QUANTITY_FIELD_DESC = new org.apache.thrift.protocol.TField("totalQuantity", org.apache.thrift.protocol.TType.DOUBLE, (short)7);
  private static final org.apache.thrift.protocol.TField REMAIN_QUANTITY_FIELD_DESC = new org.apache.thrift.protocol.TField("remainQuantity", org.apache.thrift.protocol.TType.DOUBLE, (short)8);
  /**
   * status and syncSellingOff are 16-bit (I16) on the wire and short in Java, so callers pass
   * values that fit a short, e.g. setStatus((short) 1).
   */
  private static final org.apache.thrift.protocol.TField STATUS_FIELD_DESC = new org.apache.thrift.protocol.TField("status", org.apache.thrift.protocol.TType.I16, (short)9);
  private static final org.apache.thrift.protocol.TField CREATOR_FIELD_DESC = new org.apache.thrift.protocol.TField("creator", org.apache.thrift.protocol.TType.I32, (short)10);
  private static final org.apache.thrift.protocol.TField MODIFIER_FIELD_DESC = new org.apache.thrift.protocol.TField("modifier", org.apache.thrift.protocol.TType.I32, (short)11);
  private static final org.apache.thrift.protocol.TField CREATED_TIME_FIELD_DESC = new org.apache.thrift.protocol.TField("createdTime", org.apache.thrift.protocol.TType.I64, (short)12);
  private static final org.apache.thrift.protocol.TField MODIFY_TIME_FIELD_DESC = new org.apache.thrift.protocol.TField("modifyTime", org.apache.thrift.protocol.TType.I64, (short)13);
  private static final org.apache.thrift.protocol.TField SYNC_SELLING_OFF_FIELD_DESC = new org.apache.thrift.protocol.TField("syncSellingOff", org.apache.thrift.protocol.TType.I16, (short)14);
  private static final org.apache.thrift.protocol.TField ALLOW_OVERSOLD_FIELD_DESC = new org.apache.thrift.protocol.TField("allowOversold", org.apache.thrift.protocol.TType.I32, (short)15);
  private static final org.apache.thrift.protocol.TField SCM_LINK_SWITCH_FIELD_DESC = new org.apache.thrift.protocol.TField("scmLinkSwitch", org.apache.thrift.protocol.TType.I32, (short)16);
  private static final org.apache.thrift.protocol.TField LIMIT_QUANTITY_FIELD_DESC = new org.apache.thrift.protocol.TField("limitQuantity", org.apache.thrift.protocol.TType.DOUBLE, (short)17);
  private static final org.apache.thrift.protocol.TField ONLINE_SALES_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("onlineSalesId", org.apache.thrift.protocol.TType.I64, (short)18);

  /**
   * Registry that read and write consult with the scheme class reported by the protocol. Only the
   * standard and tuple scheme classes are entered here, so a protocol reporting any other scheme
   * class finds no factory and the call cannot proceed.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    // The standard scheme writes each field with a header holding its id and type, so readers can
    // skip ids they do not know.
    schemes.put(StandardScheme.class, new GoodsSalePlanStandardSchemeFactory());
    // The tuple scheme writes a presence bitmap followed by bare values, which is smaller but
    // needs both sides to share the exact field layout.
    schemes.put(TupleScheme.class, new GoodsSalePlanTupleSchemeFactory());
  }

  /**
   * Fields are public, so assigning one directly, e.g. plan.id = 5, changes the value without
   * setting its presence bit; isSetId then stays false, and the tuple writer and compareTo treat
   * the field as absent. Use the setters when presence matters.
   */
  public long id;
  public int poiId;
  /**
   * 商品ID
   **/
  public long itemId;
  /**
   * 商品类型
   **/
  public int itemType;
  /**
   * 商品名称
   **/
  public String itemName; // optional
  /**
   * 方案类型
   **/
  public int planType;
  /**
   * 计划估清额度
   **/
  public double totalQuantity; // optional
  /**
   * 商品剩余销售量
   **/
  public double remainQuantity; // optional
  /**
   * 售罄计划状态
   **/
  public short status;
  /**
   * creator, modifier, createdTime and modifyTime carry the default requirement, so the standard
   * writer always emits them with their current value, set or not.
   */
  public int creator;
  public int modifier;
  public long createdTime;
  public long modifyTime;
  /**
   * 是否同步售罄到下线
   **/
  public short syncSellingOff;
  /**
   * 是否可以超卖
   **/
  public int allowOversold; // optional
  /**
   * Optional like the other documented optional fields: the standard writer emits it only when its
   * presence bit is set.
   */
  public int scmLinkSwitch; // optional
  /**
   * 限售数量
   **/
  public double limitQuantity; // optional
  /**
   * 联销计划id
   **/
  public long onlineSalesId; // optional

  /**
   * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
   */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * The short id on each constant must match both the matching field descriptor's id and the
     * case in findByThriftId, because the wire format identifies fields only by these numbers.
     */
    ID((short)1, "id"),
    POI_ID((short)2, "poiId"),
    /**
     * 商品ID
     */
    ITEM_ID((short)3, "itemId"),
    /**
     * 商品类型
     */
    ITEM_TYPE((short)4, "itemType"),
    /**
     * 商品名称
     */
    ITEM_NAME((short)5, "itemName"),
    /**
     * 方案类型
     */
    PLAN_TYPE((short)6, "planType"),
    /**
     * 计划估清额度
     */
    TOTAL_QUANTITY((short)7, "totalQuantity"),
    /**
     * 商品剩余销售量
     */
    REMAIN_QUANTITY((short)8, "remainQuantity"),
    /**
     * 售罄计划状态
     */
    STATUS((short)9, "status"),
    /**
     * Constants with no doc comment behave the same as the rest; the enum order is also the order
     * EnumMap and EnumSet iterate in.
     */
    CREATOR((short)10, "creator"),
    MODIFIER((short)11, "modifier"),
    CREATED_TIME((short)12, "createdTime"),
    MODIFY_TIME((short)13, "modifyTime"),
    /**
     * 是否同步售罄到下线
     */
    SYNC_SELLING_OFF((short)14, "syncSellingOff"),
    /**
     * 是否可以超卖
     */
    ALLOW_OVERSOLD((short)15, "allowOversold"),
    SCM_LINK_SWITCH((short)16, "scmLinkSwitch"),
    /**
     * 限售数量
     */
    LIMIT_QUANTITY((short)17, "limitQuantity"),
    /**
     * 联销计划id
     */
    ONLINE_SALES_ID((short)18, "onlineSalesId");

    /**
     * Name-to-constant index filled once in the static block below, keyed by the wire field names
     * such as "poiId", not by the enum constant names.
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      // EnumSet.allOf walks every constant, so each field name gets an entry; the names are
      // distinct, so no entry overwrites another.
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // Maps a numeric field id to its constant; ids outside 1 to 18 fall to the default branch
      // and yield null, which fieldForId passes through unchanged to callers.
      switch(fieldId) {
        case 1: // ID
          return ID;
        case 2: // POI_ID
          return POI_ID;
        case 3: // ITEM_ID
          return ITEM_ID;
        case 4: // ITEM_TYPE
          return ITEM_TYPE;
        case 5: // ITEM_NAME
          return ITEM_NAME;
        case 6: // PLAN_TYPE
          return PLAN_TYPE;
        case 7: // TOTAL_QUANTITY
          return TOTAL_QUANTITY;
        case 8: // REMAIN_QUANTITY
          return REMAIN_QUANTITY;
        case 9: // STATUS
          return STATUS;
        case 10: // CREATOR
          return CREATOR;
        case 11: // MODIFIER
          return MODIFIER;
        case 12: // CREATED_TIME
          return CREATED_TIME;
        case 13: // MODIFY_TIME
          return MODIFY_TIME;
        case 14: // SYNC_SELLING_OFF
          return SYNC_SELLING_OFF;
        case 15: // ALLOW_OVERSOLD
          return ALLOW_OVERSOLD;
        case 16: // SCM_LINK_SWITCH
          return SCM_LINK_SWITCH;
        case 17: // LIMIT_QUANTITY
          return LIMIT_QUANTITY;
        case 18: // ONLINE_SALES_ID
          return ONLINE_SALES_ID;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Wraps the lenient lookup so that an unknown id, e.g. 19, fails at once with a message
      // naming that id instead of returning null.
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      // Exact, case-sensitive match on wire names: "poiId" finds POI_ID, while "POI_ID" or an
      // unknown name returns null.
      return byName.get(name);
    }

    /**
     * Numeric id written in field headers and used by the lookups above.
     */
    private final short _thriftId;
    /**
     * Wire name of the field, the same string its FieldMetaData entry and toString use.
     */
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
  private BitSet __isset_bit_vector = new BitSet(17);
  private _Fields optionals[] = {_Fields.ITEM_NAME,_Fields.TOTAL_QUANTITY,_Fields.REMAIN_QUANTITY,_Fields.ALLOW_OVERSOLD,_Fields.SCM_LINK_SWITCH,_Fields.LIMIT_QUANTITY,_Fields.ONLINE_SALES_ID};
  /**
   * Static per-field description of requirement level and wire type, keyed by _Fields and shared
   * by all instances.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // EnumMap keeps entries in enum declaration order, so iterating the map lists fields by
    // ascending field id.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    // Entries marked DEFAULT are the eleven fields the standard writer always emits; the seven
    // marked OPTIONAL are exactly those it guards with an isSet check.
    tmpMap.put(_Fields.ID, new FieldMetaData("id", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.POI_ID, new FieldMetaData("poiId", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.ITEM_ID, new FieldMetaData("itemId", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.ITEM_TYPE, new FieldMetaData("itemType", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.ITEM_NAME, new FieldMetaData("itemName", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.PLAN_TYPE, new FieldMetaData("planType", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.TOTAL_QUANTITY, new FieldMetaData("totalQuantity", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.DOUBLE)));
    tmpMap.put(_Fields.REMAIN_QUANTITY, new FieldMetaData("remainQuantity", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.DOUBLE)));
    tmpMap.put(_Fields.STATUS, new FieldMetaData("status", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I16)));
    tmpMap.put(_Fields.CREATOR, new FieldMetaData("creator", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.MODIFIER, new FieldMetaData("modifier", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.CREATED_TIME, new FieldMetaData("createdTime", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.MODIFY_TIME, new FieldMetaData("modifyTime", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.SYNC_SELLING_OFF, new FieldMetaData("syncSellingOff", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I16)));
    tmpMap.put(_Fields.ALLOW_OVERSOLD, new FieldMetaData("allowOversold", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.SCM_LINK_SWITCH, new FieldMetaData("scmLinkSwitch", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.LIMIT_QUANTITY, new FieldMetaData("limitQuantity", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.DOUBLE)));
    tmpMap.put(_Fields.ONLINE_SALES_ID, new FieldMetaData("onlineSalesId", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    // Callers receive a read-only view, so the shared table cannot be altered after class
    // initialisation.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the table with Thrift's global metadata registry under this class, where other
    // code can look it up by the class alone.
    FieldMetaData.addStructMetaDataMap(GoodsSalePlan.class, metaDataMap);
  }

  /**
   * Leaves every presence bit clear, every number zero and itemName null, the same state clear()
   * produces.
   */
  public GoodsSalePlan() {
  }

  /**
   * Assigns the eleven default-requirement fields and marks each as set; the seven optional fields
   * keep their zero or null values and stay unset until their own setters are called.
   */
  public GoodsSalePlan(
    long id,
    int poiId,
    long itemId,
    int itemType,
    int planType,
    short status,
    int creator,
    int modifier,
    long createdTime,
    long modifyTime,
    short syncSellingOff)
  {
    // Delegating here keeps field setup in one place; the no-arg body is empty, so only the field
    // initialisers run.
    this();
    this.id = id;
    setIdIsSet(true);
    this.poiId = poiId;
    setPoiIdIsSet(true);
    this.itemId = itemId;
    setItemIdIsSet(true);
    this.itemType = itemType;
    setItemTypeIsSet(true);
    this.planType = planType;
    setPlanTypeIsSet(true);
    this.status = status;
    setStatusIsSet(true);
    this.creator = creator;
    setCreatorIsSet(true);
    this.modifier = modifier;
    setModifierIsSet(true);
    this.createdTime = createdTime;
    setCreatedTimeIsSet(true);
    this.modifyTime = modifyTime;
    setModifyTimeIsSet(true);
    this.syncSellingOff = syncSellingOff;
    setSyncSellingOffIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public GoodsSalePlan(GoodsSalePlan other) {
    // Clearing and then OR-ing copies the other object's presence bits into this object's own
    // BitSet rather than sharing the other instance, so later set or unset calls on either copy do
    // not affect the other.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.id = other.id;
    this.poiId = other.poiId;
    this.itemId = other.itemId;
    this.itemType = other.itemType;
    // A null itemName already means unset, so skipping the copy when it is absent gives the same
    // result; when present the String reference is shared, which is harmless because Java strings
    // are immutable.
    if (other.isSetItemName()) {
      this.itemName = other.itemName;
    }
    this.planType = other.planType;
    // Optional primitive values are copied even when unset; the presence bits copied above decide
    // whether they count.
    this.totalQuantity = other.totalQuantity;
    this.remainQuantity = other.remainQuantity;
    this.status = other.status;
    this.creator = other.creator;
    this.modifier = other.modifier;
    this.createdTime = other.createdTime;
    this.modifyTime = other.modifyTime;
    this.syncSellingOff = other.syncSellingOff;
    this.allowOversold = other.allowOversold;
    this.scmLinkSwitch = other.scmLinkSwitch;
    this.limitQuantity = other.limitQuantity;
    this.onlineSalesId = other.onlineSalesId;
  }

  /**
   * Same as the copy constructor; returns a new, independent instance whose values and presence
   * bits match this one.
   */
  public GoodsSalePlan deepCopy() {
    return new GoodsSalePlan(this);
  }

  @Override
  public void clear() {
    setIdIsSet(false);
    this.id = 0;
    setPoiIdIsSet(false);
    this.poiId = 0;
    setItemIdIsSet(false);
    this.itemId = 0;
    setItemTypeIsSet(false);
    this.itemType = 0;
    // itemName has no presence bit; setting it to null is how it becomes unset.
    this.itemName = null;
    setPlanTypeIsSet(false);
    this.planType = 0;
    setTotalQuantityIsSet(false);
    this.totalQuantity = 0.0;
    setRemainQuantityIsSet(false);
    this.remainQuantity = 0.0;
    setStatusIsSet(false);
    this.status = 0;
    setCreatorIsSet(false);
    this.creator = 0;
    setModifierIsSet(false);
    this.modifier = 0;
    setCreatedTimeIsSet(false);
    this.createdTime = 0;
    setModifyTimeIsSet(false);
    this.modifyTime = 0;
    setSyncSellingOffIsSet(false);
    this.syncSellingOff = 0;
    setAllowOversoldIsSet(false);
    this.allowOversold = 0;
    setScmLinkSwitchIsSet(false);
    this.scmLinkSwitch = 0;
    setLimitQuantityIsSet(false);
    this.limitQuantity = 0.0;
    setOnlineSalesIdIsSet(false);
    this.onlineSalesId = 0;
  }

  /**
   * Returns the stored value whether or not id is set; a zero here can mean either an assigned 0
   * or an unset field, and only isSetId tells them apart.
   */
  public long getId() {
    return this.id;
  }

  /**
   * Returns this so calls can chain, e.g. new GoodsSalePlan().setId(5L).setPoiId(7), which leaves
   * both fields set and everything else unset.
   */
  public GoodsSalePlan setId(long id) {
    this.id = id;
    setIdIsSet(true);
    return this;
  }

  /**
   * Clears only the presence bit and keeps the stored number. The standard writer still emits id
   * because it is a default field, while the tuple writer leaves it out.
   */
  public void unsetId() {
    __isset_bit_vector.clear(__ID_ISSET_ID);
  }

  /** Returns true if field id is set (has been assigned a value) and false otherwise */
  public boolean isSetId() {
    return __isset_bit_vector.get(__ID_ISSET_ID);
  }

  /**
   * Passing true marks the field present without changing its value, so a stored 0 then counts as
   * an assigned 0.
   */
  public void setIdIsSet(boolean value) {
    __isset_bit_vector.set(__ID_ISSET_ID, value);
  }

  /**
   * Returns the stored value regardless of presence; check isSetPoiId when an unset field has to
   * be told apart from 0.
   */
  public int getPoiId() {
    return this.poiId;
  }

  /**
   * Assigns the value and marks it present in one step; poiId is a 32-bit int on the wire.
   */
  public GoodsSalePlan setPoiId(int poiId) {
    this.poiId = poiId;
    setPoiIdIsSet(true);
    return this;
  }

  /**
   * The value stays in the field after unsetting, so getPoiId still returns it.
   */
  public void unsetPoiId() {
    __isset_bit_vector.clear(__POIID_ISSET_ID);
  }

  /** Returns true if field poiId is set (has been assigned a value) and false otherwise */
  public boolean isSetPoiId() {
    return __isset_bit_vector.get(__POIID_ISSET_ID);
  }

  public void setPoiIdIsSet(boolean value) {
    __isset_bit_vector.set(__POIID_ISSET_ID, value);
  }

  /**
   * 商品ID
   */
  public long getItemId() {
    return this.itemId;
  }

  /**
   * 商品ID
   */
  public GoodsSalePlan setItemId(long itemId) {
    // Marking presence together with the value keeps the tuple writer, which only emits set
    // fields, in step with this assignment.
    this.itemId = itemId;
    setItemIdIsSet(true);
    return this;
  }

  public void unsetItemId() {
    __isset_bit_vector.clear(__ITEMID_ISSET_ID);
  }

  /** Returns true if field itemId is set (has been assigned a value) and false otherwise */
  public boolean isSetItemId() {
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
  public GoodsSalePlan setItemType(int itemType) {
    // Like the other int setters, marks the field present even when the value is 0.
    this.itemType = itemType;
    setItemTypeIsSet(true);
    return this;
  }

  public void unsetItemType() {
    __isset_bit_vector.clear(__ITEMTYPE_ISSET_ID);
  }

  /** Returns true if field itemType is set (has been assigned a value) and false otherwise */
  public boolean isSetItemType() {
    return __isset_bit_vector.get(__ITEMTYPE_ISSET_ID);
  }

  public void setItemTypeIsSet(boolean value) {
    __isset_bit_vector.set(__ITEMTYPE_ISSET_ID, value);
  }

  /**
   * 商品名称
   */
  public String getItemName() {
    // Returns null when the name is unset, since null is how absence is stored for this field.
    return this.itemName;
  }

  /**
   * 商品名称
   */
  public GoodsSalePlan setItemName(String itemName) {
    // No presence bit is touched: a non-null argument makes the field present, and null makes it
    // absent.
    this.itemName = itemName;
    return this;
  }

  public void unsetItemName() {
    // Nulling the value is the whole of unsetting here, because presence is derived from the
    // value.
    this.itemName = null;
  }

  /** Returns true if field itemName is set (has been assigned a value) and false otherwise */
  public boolean isSetItemName() {
    // Presence is read from the value itself instead of from the BitSet.
    return this.itemName != null;
  }

  /**
   * Only false has an effect, clearing the name; true does nothing because a field with no value
   * cannot be marked present, so readers assign the string before calling this.
   */
  public void setItemNameIsSet(boolean value) {
    if (!value) {
      this.itemName = null;
    }
  }

  /**
   * 方案类型
   */
  public int getPlanType() {
    return this.planType;
  }

  /**
   * 方案类型
   */
  public GoodsSalePlan setPlanType(int planType) {
    // Marks planType present, so the tuple writer sets bit 5 and emits the value.
    this.planType = planType;
    setPlanTypeIsSet(true);
    return this;
  }

  public void unsetPlanType() {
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
   * 计划估清额度
   */
  public double getTotalQuantity() {
    return this.totalQuantity;
  }

  /**
   * 计划估清额度
   */
  public GoodsSalePlan setTotalQuantity(double totalQuantity) {
    // Marks the optional quantity present, so the standard writer now emits field 7 and equals
    // compares it.
    this.totalQuantity = totalQuantity;
    setTotalQuantityIsSet(true);
    return this;
  }

  /**
   * The stored double survives, but as an optional field it is omitted by both writers and skipped
   * by equals when both sides are unset.
   */
  public void unsetTotalQuantity() {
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
   * 商品剩余销售量
   */
  public double getRemainQuantity() {
    return this.remainQuantity;
  }

  /**
   * 商品剩余销售量
   */
  public GoodsSalePlan setRemainQuantity(double remainQuantity) {
    // Setting this optional field makes it visible to equals, compareTo, toString and both
    // writers.
    this.remainQuantity = remainQuantity;
    setRemainQuantityIsSet(true);
    return this;
  }

  /**
   * After this, toString leaves remainQuantity out and the standard writer stops emitting field 8.
   */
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

  /**
   * 售罄计划状态
   */
  public short getStatus() {
    return this.status;
  }

  /**
   * 售罄计划状态
   */
  public GoodsSalePlan setStatus(short status) {
    // status is a short on the wire (I16), so values outside the short range cannot be stored.
    this.status = status;
    setStatusIsSet(true);
    return this;
  }

  /**
   * As a default field, status is still written by the standard scheme after unsetting, carrying
   * its last stored value.
   */
  public void unsetStatus() {
    __isset_bit_vector.clear(__STATUS_ISSET_ID);
  }

  /** Returns true if field status is set (has been assigned a value) and false otherwise */
  public boolean isSetStatus() {
    return __isset_bit_vector.get(__STATUS_ISSET_ID);
  }

  public void setStatusIsSet(boolean value) {
    __isset_bit_vector.set(__STATUS_ISSET_ID, value);
  }

  public int getCreator() {
    return this.creator;
  }

  public GoodsSalePlan setCreator(int creator) {
    // Same pattern as the other setters: store the value, then set this field's presence bit,
    // position 8.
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

  public int getModifier() {
    return this.modifier;
  }

  public GoodsSalePlan setModifier(int modifier) {
    // Sets presence bit 9 along with the value.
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

  public long getCreatedTime() {
    return this.createdTime;
  }

  public GoodsSalePlan setCreatedTime(long createdTime) {
    // Stored as a raw long; nothing here checks or converts its unit or range.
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

  public long getModifyTime() {
    return this.modifyTime;
  }

  public GoodsSalePlan setModifyTime(long modifyTime) {
    // Marks modifyTime present (bit 11); nothing here updates it automatically when other setters
    // run.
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
   * 是否同步售罄到下线
   */
  public short getSyncSellingOff() {
    return this.syncSellingOff;
  }

  /**
   * 是否同步售罄到下线
   */
  public GoodsSalePlan setSyncSellingOff(short syncSellingOff) {
    // Takes a short like status; callers cast literals, e.g. setSyncSellingOff((short) 0), which
    // still counts as set.
    this.syncSellingOff = syncSellingOff;
    setSyncSellingOffIsSet(true);
    return this;
  }

  public void unsetSyncSellingOff() {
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
   * 是否可以超卖
   */
  public int getAllowOversold() {
    return this.allowOversold;
  }

  /**
   * 是否可以超卖
   */
  public GoodsSalePlan setAllowOversold(int allowOversold) {
    // Optional field: once set, the standard writer emits field 15 even when the value is 0.
    this.allowOversold = allowOversold;
    setAllowOversoldIsSet(true);
    return this;
  }

  /**
   * Returns the field to absent so that writers omit it and equals skips it when both sides are
   * unset.
   */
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

  public int getScmLinkSwitch() {
    return this.scmLinkSwitch;
  }

  public GoodsSalePlan setScmLinkSwitch(int scmLinkSwitch) {
    // Sets presence bit 14, which the tuple writer maps to its own position 15 because its
    // positions include itemName.
    this.scmLinkSwitch = scmLinkSwitch;
    setScmLinkSwitchIsSet(true);
    return this;
  }

  public void unsetScmLinkSwitch() {
    __isset_bit_vector.clear(__SCMLINKSWITCH_ISSET_ID);
  }

  /** Returns true if field scmLinkSwitch is set (has been assigned a value) and false otherwise */
  public boolean isSetScmLinkSwitch() {
    return __isset_bit_vector.get(__SCMLINKSWITCH_ISSET_ID);
  }

  public void setScmLinkSwitchIsSet(boolean value) {
    __isset_bit_vector.set(__SCMLINKSWITCH_ISSET_ID, value);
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
  public GoodsSalePlan setLimitQuantity(double limitQuantity) {
    // limitQuantity is a double like the other quantities; the stored value is whatever the caller
    // passes, with no bound check.
    this.limitQuantity = limitQuantity;
    setLimitQuantityIsSet(true);
    return this;
  }

  public void unsetLimitQuantity() {
    __isset_bit_vector.clear(__LIMITQUANTITY_ISSET_ID);
  }

  /** Returns true if field limitQuantity is set (has been assigned a value) and false otherwise */
  public boolean isSetLimitQuantity() {
    return __isset_bit_vector.get(__LIMITQUANTITY_ISSET_ID);
  }

  public void setLimitQuantityIsSet(boolean value) {
    __isset_bit_vector.set(__LIMITQUANTITY_ISSET_ID, value);
  }

  /**
   * 联销计划id
   */
  public long getOnlineSalesId() {
    return this.onlineSalesId;
  }

  /**
   * 联销计划id
   */
  public GoodsSalePlan setOnlineSalesId(long onlineSalesId) {
    // Sets the last presence bit, position 16, the highest bit the instance BitSet holds.
    this.onlineSalesId = onlineSalesId;
    setOnlineSalesIdIsSet(true);
    return this;
  }

  /**
   * Clearing leaves the stored id value in place; only presence changes.
   */
  public void unsetOnlineSalesId() {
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
   * Generic setter keyed by _Fields: null unsets the field, and any other value is cast to that
   * field's boxed type and unboxed. A mismatched box, such as an Integer for ID, throws
   * ClassCastException, and a null field constant makes the enum switch throw
   * NullPointerException.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case ID:
      if (value == null) {
        unsetId();
      } else {
        // Routes through the typed setter so the presence bit is set, unlike assigning the public
        // field directly.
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

    // For the string field, null reaches unsetItemName, which nulls the value; the effect matches
    // setItemName(null).
    case ITEM_NAME:
      if (value == null) {
        unsetItemName();
      } else {
        setItemName((String)value);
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
        // The value must already be a Short; a boxed Integer such as 1 fails the cast even though
        // it fits in a short.
        setStatus((Short)value);
      }
      break;

    case CREATOR:
      if (value == null) {
        unsetCreator();
      } else {
        setCreator((Integer)value);
      }
      break;

    case MODIFIER:
      if (value == null) {
        unsetModifier();
      } else {
        setModifier((Integer)value);
      }
      break;

    case CREATED_TIME:
      if (value == null) {
        unsetCreatedTime();
      } else {
        setCreatedTime((Long)value);
      }
      break;

    case MODIFY_TIME:
      if (value == null) {
        unsetModifyTime();
      } else {
        setModifyTime((Long)value);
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

    case LIMIT_QUANTITY:
      if (value == null) {
        unsetLimitQuantity();
      } else {
        setLimitQuantity((Double)value);
      }
      break;

    case ONLINE_SALES_ID:
      if (value == null) {
        unsetOnlineSalesId();
      } else {
        setOnlineSalesId((Long)value);
      }
      break;

    }
  }

  /**
   * Boxes the current value of the named field without checking presence, so an unset numeric
   * field returns its stored number (0 unless it was set earlier) and an unset itemName returns
   * null.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case ID:
      return Long.valueOf(getId());

    case POI_ID:
      return Integer.valueOf(getPoiId());

    case ITEM_ID:
      return Long.valueOf(getItemId());

    case ITEM_TYPE:
      return Integer.valueOf(getItemType());

    case ITEM_NAME:
      return getItemName();

    case PLAN_TYPE:
      return Integer.valueOf(getPlanType());

    case TOTAL_QUANTITY:
      return Double.valueOf(getTotalQuantity());

    case REMAIN_QUANTITY:
      return Double.valueOf(getRemainQuantity());

    case STATUS:
      return Short.valueOf(getStatus());

    case CREATOR:
      return Integer.valueOf(getCreator());

    case MODIFIER:
      return Integer.valueOf(getModifier());

    case CREATED_TIME:
      return Long.valueOf(getCreatedTime());

    case MODIFY_TIME:
      return Long.valueOf(getModifyTime());

    case SYNC_SELLING_OFF:
      return Short.valueOf(getSyncSellingOff());

    case ALLOW_OVERSOLD:
      return Integer.valueOf(getAllowOversold());

    case SCM_LINK_SWITCH:
      return Integer.valueOf(getScmLinkSwitch());

    case LIMIT_QUANTITY:
      return Double.valueOf(getLimitQuantity());

    case ONLINE_SALES_ID:
      return Long.valueOf(getOnlineSalesId());

    }
    // Every current constant has a returning case, so this line runs only for a constant that has
    // no case here.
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
    case POI_ID:
      return isSetPoiId();
    case ITEM_ID:
      return isSetItemId();
    case ITEM_TYPE:
      return isSetItemType();
    case ITEM_NAME:
      return isSetItemName();
    case PLAN_TYPE:
      return isSetPlanType();
    case TOTAL_QUANTITY:
      return isSetTotalQuantity();
    case REMAIN_QUANTITY:
      return isSetRemainQuantity();
    case STATUS:
      return isSetStatus();
    case CREATOR:
      return isSetCreator();
    case MODIFIER:
      return isSetModifier();
    case CREATED_TIME:
      return isSetCreatedTime();
    case MODIFY_TIME:
      return isSetModifyTime();
    case SYNC_SELLING_OFF:
      return isSetSyncSellingOff();
    case ALLOW_OVERSOLD:
      return isSetAllowOversold();
    case SCM_LINK_SWITCH:
      return isSetScmLinkSwitch();
    case LIMIT_QUANTITY:
      return isSetLimitQuantity();
    case ONLINE_SALES_ID:
      return isSetOnlineSalesId();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Accepts any object: null and objects of other types are unequal, and GoodsSalePlan instances
    // go to the typed comparison below.
    if (that == null)
      return false;
    if (that instanceof GoodsSalePlan)
      return this.equals((GoodsSalePlan)that);
    return false;
  }

  /**
   * Default fields are compared by value alone, since their present flags are fixed at true;
   * optional fields must agree on presence and, when both are set, on value. Two objects holding
   * id 0, only one of which called setId, are therefore equal.
   */
  public boolean equals(GoodsSalePlan that) {
    if (that == null)
      return false;

    // Both flags are constant true, so the presence guard always passes and only the values
    // decide.
    boolean this_present_id = true;
    boolean that_present_id = true;
    if (this_present_id || that_present_id) {
      if (!(this_present_id && that_present_id))
        return false;
      if (this.id != that.id)
        return false;
    }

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

    // For the name, both-null counts as a match, exactly one null means unequal, and otherwise
    // String.equals compares the text.
    boolean this_present_itemName = true && this.isSetItemName();
    boolean that_present_itemName = true && that.isSetItemName();
    if (this_present_itemName || that_present_itemName) {
      if (!(this_present_itemName && that_present_itemName))
        return false;
      if (!this.itemName.equals(that.itemName))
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

    // Presence comes from the bit vector here, so an unset totalQuantity holding a leftover value
    // still matches an unset one holding 0.
    boolean this_present_totalQuantity = true && this.isSetTotalQuantity();
    boolean that_present_totalQuantity = true && that.isSetTotalQuantity();
    if (this_present_totalQuantity || that_present_totalQuantity) {
      if (!(this_present_totalQuantity && that_present_totalQuantity))
        return false;
      // Doubles are compared with !=, so NaN never equals itself while 0.0 and -0.0 compare equal.
      if (this.totalQuantity != that.totalQuantity)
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

    boolean this_present_creator = true;
    boolean that_present_creator = true;
    if (this_present_creator || that_present_creator) {
      if (!(this_present_creator && that_present_creator))
        return false;
      if (this.creator != that.creator)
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

    boolean this_present_createdTime = true;
    boolean that_present_createdTime = true;
    if (this_present_createdTime || that_present_createdTime) {
      if (!(this_present_createdTime && that_present_createdTime))
        return false;
      if (this.createdTime != that.createdTime)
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

    boolean this_present_syncSellingOff = true;
    boolean that_present_syncSellingOff = true;
    if (this_present_syncSellingOff || that_present_syncSellingOff) {
      if (!(this_present_syncSellingOff && that_present_syncSellingOff))
        return false;
      if (this.syncSellingOff != that.syncSellingOff)
        return false;
    }

    // Optional ints follow the same rule: equal only if both are unset, or both are set with the
    // same value.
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

    boolean this_present_limitQuantity = true && this.isSetLimitQuantity();
    boolean that_present_limitQuantity = true && that.isSetLimitQuantity();
    if (this_present_limitQuantity || that_present_limitQuantity) {
      if (!(this_present_limitQuantity && that_present_limitQuantity))
        return false;
      if (this.limitQuantity != that.limitQuantity)
        return false;
    }

    // Last field checked; reaching the return below means every field passed its check.
    boolean this_present_onlineSalesId = true && this.isSetOnlineSalesId();
    boolean that_present_onlineSalesId = true && that.isSetOnlineSalesId();
    if (this_present_onlineSalesId || that_present_onlineSalesId) {
      if (!(this_present_onlineSalesId && that_present_onlineSalesId))
        return false;
      if (this.onlineSalesId != that.onlineSalesId)
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  /**
   * Orders field by field in ascending id order: presence first, where unset sorts before set,
   * then value when both are set; the first difference decides. Unlike equals, presence bits count
   * for default fields too, so setId(0) on one object and nothing on the other makes compareTo
   * nonzero although equals is true.
   */
  @Override
  public int compareTo(GoodsSalePlan other) {
    // When the runtime classes differ, as with a subclass, objects are ordered by class name
    // instead of by field values.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    GoodsSalePlan typedOther = (GoodsSalePlan)other;

    // Boolean ordering puts false before true, so an object missing a field sorts ahead of one
    // that has it.
    lastComparison = Boolean.valueOf(isSetId()).compareTo(typedOther.isSetId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    // When this side is unset the other side is too, because the presence comparison above
    // returned zero, so the values are skipped.
    if (isSetId()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.id, typedOther.id);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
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
    lastComparison = Boolean.valueOf(isSetItemName()).compareTo(typedOther.isSetItemName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetItemName()) {
      // itemName is only compared when both are non-null, which the presence check above
      // guarantees.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.itemName, typedOther.itemName);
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
      // Doubles go through the library helper rather than !=, so the result need not match the
      // equality rule equals uses for the quantities.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.totalQuantity, typedOther.totalQuantity);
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
    lastComparison = Boolean.valueOf(isSetCreator()).compareTo(typedOther.isSetCreator());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCreator()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.creator, typedOther.creator);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetModifier()).compareTo(typedOther.isSetModifier());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetModifier()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.modifier, typedOther.modifier);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCreatedTime()).compareTo(typedOther.isSetCreatedTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCreatedTime()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.createdTime, typedOther.createdTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetModifyTime()).compareTo(typedOther.isSetModifyTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetModifyTime()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.modifyTime, typedOther.modifyTime);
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
    // Zero only when every field matched in both presence and value.
    return 0;
  }

  /**
   * Instance form of findByThriftId, returning null for unknown ids.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    // Looks up the factory registered for the protocol's scheme class and creates a fresh scheme
    // for each call, which then fills this object.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    // Mirrors read: the protocol's scheme class decides between the tagged and the tuple layout.
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("GoodsSalePlan(");
    boolean first = true;

    sb.append("id:");
    sb.append(this.id);
    // first turns false after the first entry, so every later entry is preceded by ", ".
    first = false;
    if (!first) sb.append(", ");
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
    if (!first) sb.append(", ");
    sb.append("planType:");
    sb.append(this.planType);
    first = false;
    // Optional entries appear only when set, so the number of entries varies with presence.
    if (isSetTotalQuantity()) {
      if (!first) sb.append(", ");
      sb.append("totalQuantity:");
      sb.append(this.totalQuantity);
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
    if (!first) sb.append(", ");
    sb.append("creator:");
    sb.append(this.creator);
    first = false;
    if (!first) sb.append(", ");
    sb.append("modifier:");
    sb.append(this.modifier);
    first = false;
    if (!first) sb.append(", ");
    sb.append("createdTime:");
    sb.append(this.createdTime);
    first = false;
    if (!first) sb.append(", ");
    sb.append("modifyTime:");
    sb.append(this.modifyTime);
    first = false;
    if (!first) sb.append(", ");
    sb.append("syncSellingOff:");
    sb.append(this.syncSellingOff);
    first = false;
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
    if (isSetLimitQuantity()) {
      if (!first) sb.append(", ");
      sb.append("limitQuantity:");
      sb.append(this.limitQuantity);
      first = false;
    }
    if (isSetOnlineSalesId()) {
      if (!first) sb.append(", ");
      sb.append("onlineSalesId:");
      sb.append(this.onlineSalesId);
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Has no checks: no field is marked required, so any combination of set and unset fields passes
   * both readers and writers.
   */
  public void validate() throws org.apache.thrift.TException {
  }

  /**
   * Java serialization stores the object as Thrift compact-protocol bytes written straight into
   * the object stream instead of using default field serialization.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      // Thrift's checked exception is wrapped so that it fits the IOException signature
      // serialization requires.
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // Deserialization skips field initializers, so the bit vector is recreated here.
      __isset_bit_vector = new BitSet(1);
      // TCompactProtocol keeps the standard scheme that TProtocol reports by default, so this goes
      // through the field-tagged reader, which fills the fresh bit vector as fields arrive.
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      // Protocol failures surface to the serialization caller as IOException, with the original
      // exception as the cause.
      throw new java.io.IOException(te);
    }
  }

  private static class GoodsSalePlanStandardSchemeFactory implements SchemeFactory {
    /**
     * A new scheme object is made for each call; the scheme holds no state between calls.
     */
    public GoodsSalePlanStandardScheme getScheme() {
      return new GoodsSalePlanStandardScheme();
    }
  }

  private static class GoodsSalePlanStandardScheme extends StandardScheme<GoodsSalePlan> {

    /**
     * Reads field headers until STOP. Each known id is accepted only with its expected wire type,
     * and anything else is skipped. The struct is not cleared first, so fields missing from the
     * input keep their earlier values and bits: reading input without field 9 into an object whose
     * status was set to 3 leaves status 3 and set.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot, GoodsSalePlan struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        // The STOP marker the writer emits after the last field ends the loop.
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // ID
            // A matching type is read and marked present; a mismatched type, e.g. field 1 sent as
            // I32, is skipped and leaves id untouched.
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.id = iprot.readI64();
              struct.setIdIsSet(true);
            } else { 
              // TProtocolUtil.skip consumes the value by its declared type so that the next field
              // header lines up.
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // POI_ID
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.poiId = iprot.readI32();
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
          case 5: // ITEM_NAME
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              // readString yields the value, and assigning it is what makes the name present; the
              // following isSet(true) call has no further effect.
              struct.itemName = iprot.readString();
              struct.setItemNameIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // PLAN_TYPE
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.planType = iprot.readI32();
              struct.setPlanTypeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // TOTAL_QUANTITY
            if (schemeField.type == org.apache.thrift.protocol.TType.DOUBLE) {
              // Quantity fields must arrive as DOUBLE; a field 7 sent as an integer type is
              // skipped, not converted.
              struct.totalQuantity = iprot.readDouble();
              struct.setTotalQuantityIsSet(true);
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
          case 10: // CREATOR
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.creator = iprot.readI32();
              struct.setCreatorIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 11: // MODIFIER
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.modifier = iprot.readI32();
              struct.setModifierIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 12: // CREATED_TIME
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.createdTime = iprot.readI64();
              struct.setCreatedTimeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 13: // MODIFY_TIME
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.modifyTime = iprot.readI64();
              struct.setModifyTimeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 14: // SYNC_SELLING_OFF
            if (schemeField.type == org.apache.thrift.protocol.TType.I16) {
              struct.syncSellingOff = iprot.readI16();
              struct.setSyncSellingOffIsSet(true);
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
          case 16: // SCM_LINK_SWITCH
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.scmLinkSwitch = iprot.readI32();
              struct.setScmLinkSwitchIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 17: // LIMIT_QUANTITY
            if (schemeField.type == org.apache.thrift.protocol.TType.DOUBLE) {
              struct.limitQuantity = iprot.readDouble();
              struct.setLimitQuantityIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 18: // ONLINE_SALES_ID
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.onlineSalesId = iprot.readI64();
              struct.setOnlineSalesIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          // Ids this struct does not know, e.g. 19, are skipped, so data carrying extra fields
          // still reads.
          default:
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        // Closes each field before the next header is read, as the protocol requires.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      // Runs after the whole struct is read; with no checks in validate, nothing is rejected here.
      struct.validate();
    }

    /**
     * Emits the eleven default fields every time with their current values, even when unset, then
     * the seven optional fields only when present, and ends with a stop marker. A reader therefore
     * sees default fields as set even if the sender never assigned them.
     */
    public void write(org.apache.thrift.protocol.TProtocol oprot, GoodsSalePlan struct) throws org.apache.thrift.TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      oprot.writeFieldBegin(ID_FIELD_DESC);
      oprot.writeI64(struct.id);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(POI_ID_FIELD_DESC);
      oprot.writeI32(struct.poiId);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(ITEM_ID_FIELD_DESC);
      oprot.writeI64(struct.itemId);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(ITEM_TYPE_FIELD_DESC);
      oprot.writeI32(struct.itemType);
      oprot.writeFieldEnd();
      // The null check and the presence check test the same condition, so the name is written
      // exactly when it is non-null.
      if (struct.itemName != null) {
        if (struct.isSetItemName()) {
          oprot.writeFieldBegin(ITEM_NAME_FIELD_DESC);
          oprot.writeString(struct.itemName);
          oprot.writeFieldEnd();
        }
      }
      oprot.writeFieldBegin(PLAN_TYPE_FIELD_DESC);
      oprot.writeI32(struct.planType);
      oprot.writeFieldEnd();
      // Optional values are guarded by their presence bit, not by the value; a set 0.0 is written,
      // while an unset leftover value is not.
      if (struct.isSetTotalQuantity()) {
        oprot.writeFieldBegin(TOTAL_QUANTITY_FIELD_DESC);
        oprot.writeDouble(struct.totalQuantity);
        oprot.writeFieldEnd();
      }
      if (struct.isSetRemainQuantity()) {
        oprot.writeFieldBegin(REMAIN_QUANTITY_FIELD_DESC);
        oprot.writeDouble(struct.remainQuantity);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(STATUS_FIELD_DESC);
      oprot.writeI16(struct.status);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(CREATOR_FIELD_DESC);
      oprot.writeI32(struct.creator);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(MODIFIER_FIELD_DESC);
      oprot.writeI32(struct.modifier);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(CREATED_TIME_FIELD_DESC);
      oprot.writeI64(struct.createdTime);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(MODIFY_TIME_FIELD_DESC);
      oprot.writeI64(struct.modifyTime);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(SYNC_SELLING_OFF_FIELD_DESC);
      oprot.writeI16(struct.syncSellingOff);
      oprot.writeFieldEnd();
      if (struct.isSetAllowOversold()) {
        oprot.writeFieldBegin(ALLOW_OVERSOLD_FIELD_DESC);
        oprot.writeI32(struct.allowOversold);
        oprot.writeFieldEnd();
      }
      if (struct.isSetScmLinkSwitch()) {
        oprot.writeFieldBegin(SCM_LINK_SWITCH_FIELD_DESC);
        oprot.writeI32(struct.scmLinkSwitch);
        oprot.writeFieldEnd();
      }
      if (struct.isSetLimitQuantity()) {
        oprot.writeFieldBegin(LIMIT_QUANTITY_FIELD_DESC);
        oprot.writeDouble(struct.limitQuantity);
        oprot.writeFieldEnd();
      }
      if (struct.isSetOnlineSalesId()) {
        oprot.writeFieldBegin(ONLINE_SALES_ID_FIELD_DESC);
        oprot.writeI64(struct.onlineSalesId);
        oprot.writeFieldEnd();
      }
      // Terminates the field list; the standard reader's loop ends when it reads this.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class GoodsSalePlanTupleSchemeFactory implements SchemeFactory {
    /**
     * Returns a new scheme per call, like the standard factory.
     */
    public GoodsSalePlanTupleScheme getScheme() {
      return new GoodsSalePlanTupleScheme();
    }
  }

  /**
   * Writes an 18-bit presence bitmap followed by only the present values, in field-id order, with
   * no ids or types on the wire. Writer and reader must use the same bit positions, value order
   * and value types; any change to one side must be matched on the other.
   */
  private static class GoodsSalePlanTupleScheme extends TupleScheme<GoodsSalePlan> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, GoodsSalePlan struct) throws org.apache.thrift.TException {
      // Only a TTupleProtocol works here; any other protocol object fails this cast with
      // ClassCastException.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Local bitmap whose position for each field is its field id minus one, unlike the instance
      // bit positions, which leave out itemName.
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
      // Position 4 is the name; since presence means non-null, writeString below never receives
      // null.
      if (struct.isSetItemName()) {
        optionals.set(4);
      }
      if (struct.isSetPlanType()) {
        optionals.set(5);
      }
      if (struct.isSetTotalQuantity()) {
        optionals.set(6);
      }
      if (struct.isSetRemainQuantity()) {
        optionals.set(7);
      }
      if (struct.isSetStatus()) {
        optionals.set(8);
      }
      if (struct.isSetCreator()) {
        optionals.set(9);
      }
      if (struct.isSetModifier()) {
        optionals.set(10);
      }
      if (struct.isSetCreatedTime()) {
        optionals.set(11);
      }
      if (struct.isSetModifyTime()) {
        optionals.set(12);
      }
      if (struct.isSetSyncSellingOff()) {
        optionals.set(13);
      }
      if (struct.isSetAllowOversold()) {
        optionals.set(14);
      }
      if (struct.isSetScmLinkSwitch()) {
        optionals.set(15);
      }
      if (struct.isSetLimitQuantity()) {
        optionals.set(16);
      }
      if (struct.isSetOnlineSalesId()) {
        optionals.set(17);
      }
      // Width 18 has to equal the width the reader asks for, or the two sides disagree about where
      // the values begin.
      oprot.writeBitSet(optionals, 18);
      // Values follow in the same order as the bits; e.g. with only id and itemName set, the
      // bitmap has bits 0 and 4 and is followed by one i64 and one string.
      if (struct.isSetId()) {
        oprot.writeI64(struct.id);
      }
      if (struct.isSetPoiId()) {
        oprot.writeI32(struct.poiId);
      }
      if (struct.isSetItemId()) {
        oprot.writeI64(struct.itemId);
      }
      if (struct.isSetItemType()) {
        oprot.writeI32(struct.itemType);
      }
      if (struct.isSetItemName()) {
        oprot.writeString(struct.itemName);
      }
      if (struct.isSetPlanType()) {
        oprot.writeI32(struct.planType);
      }
      if (struct.isSetTotalQuantity()) {
        oprot.writeDouble(struct.totalQuantity);
      }
      if (struct.isSetRemainQuantity()) {
        oprot.writeDouble(struct.remainQuantity);
      }
      if (struct.isSetStatus()) {
        oprot.writeI16(struct.status);
      }
      if (struct.isSetCreator()) {
        oprot.writeI32(struct.creator);
      }
      if (struct.isSetModifier()) {
        oprot.writeI32(struct.modifier);
      }
      if (struct.isSetCreatedTime()) {
        oprot.writeI64(struct.createdTime);
      }
      if (struct.isSetModifyTime()) {
        oprot.writeI64(struct.modifyTime);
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
      if (struct.isSetLimitQuantity()) {
        oprot.writeDouble(struct.limitQuantity);
      }
      if (struct.isSetOnlineSalesId()) {
        oprot.writeI64(struct.onlineSalesId);
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, GoodsSalePlan struct) throws org.apache.thrift.TException {
      // Needs a TTupleProtocol, like the writer; no field headers exist, so every value is read
      // purely by position.
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads the same 18-bit presence bitmap the writer produced.
      BitSet incoming = iprot.readBitSet(18);
      // Each set bit makes the reader consume one value of the fixed type for that position; as
      // with the standard reader, absent fields keep whatever the struct already held.
      if (incoming.get(0)) {
        struct.id = iprot.readI64();
        struct.setIdIsSet(true);
      }
      if (incoming.get(1)) {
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
      // Assigning the string makes the name present; setItemNameIsSet(true) adds nothing.
      if (incoming.get(4)) {
        struct.itemName = iprot.readString();
        struct.setItemNameIsSet(true);
      }
      if (incoming.get(5)) {
        struct.planType = iprot.readI32();
        struct.setPlanTypeIsSet(true);
      }
      if (incoming.get(6)) {
        struct.totalQuantity = iprot.readDouble();
        struct.setTotalQuantityIsSet(true);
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
        struct.creator = iprot.readI32();
        struct.setCreatorIsSet(true);
      }
      if (incoming.get(10)) {
        struct.modifier = iprot.readI32();
        struct.setModifierIsSet(true);
      }
      if (incoming.get(11)) {
        struct.createdTime = iprot.readI64();
        struct.setCreatedTimeIsSet(true);
      }
      if (incoming.get(12)) {
        struct.modifyTime = iprot.readI64();
        struct.setModifyTimeIsSet(true);
      }
      if (incoming.get(13)) {
        struct.syncSellingOff = iprot.readI16();
        struct.setSyncSellingOffIsSet(true);
      }
      if (incoming.get(14)) {
        struct.allowOversold = iprot.readI32();
        struct.setAllowOversoldIsSet(true);
      }
      if (incoming.get(15)) {
        struct.scmLinkSwitch = iprot.readI32();
        struct.setScmLinkSwitchIsSet(true);
      }
      if (incoming.get(16)) {
        struct.limitQuantity = iprot.readDouble();
        struct.setLimitQuantityIsSet(true);
      }
      // Last position, 17, for onlineSalesId; after it the struct is complete, and no stop marker
      // is read in this layout.
      if (incoming.get(17)) {
        struct.onlineSalesId = iprot.readI64();
        struct.setOnlineSalesIdIsSet(true);
      }
    }
  }

}
