/*
 * Holds one kitchen line's configuration as a Thrift struct of twelve optional fields, and
 * converts it to and from Thrift protocols and Java serialization. The eight int fields record
 * presence in a shared BitSet. The list and the three nested structs count as present when they
 * are non-null. The isSet, equals, compareTo, toString and write paths all consult those presence
 * checks rather than the raw values. read and write pick a scheme from a static registry by the
 * protocol's scheme class: the standard scheme tags each present field with its id and type, and
 * the tuple scheme writes a 12-bit presence mask followed by the present values in a fixed order.
 */
package com.sankuai.sjst.rms.kds.facade.kitchenConfig.sync.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

/**
 * 出品线路配置同步
 */
public class KitchenLineConfigSyncDTO implements Serializable, Cloneable, org.apache.thrift.TBase<KitchenLineConfigSyncDTO, KitchenLineConfigSyncDTO._Fields> {

  /**
   * Every instance hashes to the same value, so the result stays consistent with equals no matter
   * which fields are set; hash-based collections still find entries, but all instances land in the
   * same bucket.
   */
  @Override
  public int hashCode() {
    return 0;
  }
  /**
   * Struct descriptor passed to writeStructBegin by the standard scheme's write.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC =
      new org.apache.thrift.protocol.TStruct("KitchenLineConfigSyncDTO");
  //小票是否打印
  private static final org.apache.thrift.protocol.TField PRINT_PASS_RECEIPT_FIELD_DESC =
      new org.apache.thrift.protocol.TField("printPassReceipt",
          org.apache.thrift.protocol.TType.I32, (short) 1);
  //开启手动叫号
  private static final org.apache.thrift.protocol.TField MANUAL_CALL_ORDER_FIELD_DESC =
      new org.apache.thrift.protocol.TField("manualCallOrder",
          org.apache.thrift.protocol.TType.I32, (short) 2);
  //按线路叫号
  private static final org.apache.thrift.protocol.TField CALL_ORDER_BY_LINE_FIELD_DESC =
      new org.apache.thrift.protocol.TField("callOrderByLine",
          org.apache.thrift.protocol.TType.I32, (short) 3);
  //通知骑手取餐
  private static final org.apache.thrift.protocol.TField NOTIFY_RIDERS_FIELD_DESC =
      new org.apache.thrift.protocol.TField("notifyRiders",
          org.apache.thrift.protocol.TType.I32, (short) 4);
  //通知用户自取
  private static final org.apache.thrift.protocol.TField NOTIFY_CUSTOMERS_FIELD_DESC =
      new org.apache.thrift.protocol.TField("notifyCustomers",
          org.apache.thrift.protocol.TType.I32, (short) 5);
  //订单合并出餐
  private static final org.apache.thrift.protocol.TField COMBINE_MODE_FIELD_DESC =
      new org.apache.thrift.protocol.TField("combineMode",
          org.apache.thrift.protocol.TType.LIST, (short) 500);
  //批量关联制作
  private static final org.apache.thrift.protocol.TField BATCH_LINE_MODE_FIELD_DESC =
      new org.apache.thrift.protocol.TField("batchLineMode",
          org.apache.thrift.protocol.TType.I32, (short) 501);
  //订单展示
  private static final org.apache.thrift.protocol.TField ORDER_DISPLAY_MODE_FIELD_DESC =
      new org.apache.thrift.protocol.TField("orderDisplayMode",
          org.apache.thrift.protocol.TType.I32, (short) 502);
  //菜品展示配置
  private static final org.apache.thrift.protocol.TField DISH_DISPLAY_TEMPLATE_FIELD_DESC =
      new org.apache.thrift.protocol.TField("dishDisplayTemplate",
          org.apache.thrift.protocol.TType.STRUCT, (short) 503);
  //菜品展示编码
  private static final org.apache.thrift.protocol.TField DISPLAY_DISH_CODE_FIELD_DESC =
      new org.apache.thrift.protocol.TField("displayDishCode",
          org.apache.thrift.protocol.TType.I32, (short) 504);
  //卡片样式设置
  private static final org.apache.thrift.protocol.TField DISH_CARD_SETTING_FIELD_DESC =
      new org.apache.thrift.protocol.TField("dishCardSetting",
          org.apache.thrift.protocol.TType.STRUCT, (short) 505);
  /**
   * Descriptor for field 506, the nested struct exSpuIds. The id must match the EX_SPU_IDS
   * constant and the case label in the standard reader; otherwise a peer's value for it is skipped
   * as unknown on read.
   */
  private static final org.apache.thrift.protocol.TField EX_SPU_IDS_FIELD_DESC =
      new org.apache.thrift.protocol.TField("exSpuIds",
      org.apache.thrift.protocol.TType.STRUCT, (short)506);
  /**
   * Maps a scheme class to the factory that builds it. read and write index this map with the
   * protocol's getScheme(), so only the two scheme classes registered below resolve to a factory.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();

  static {
    // The standard scheme writes self-describing field headers (id plus wire type) and ends the
    // struct with a STOP marker.
    schemes.put(StandardScheme.class, new KitchenLineConfigSyncDTOStandardSchemeFactory());
    // The tuple scheme writes no field headers and relies on both sides agreeing on field order
    // and count.
    schemes.put(TupleScheme.class, new KitchenLineConfigSyncDTOTupleSchemeFactory());
  }

  /**
   * Primitive ints cannot be null, so the presence of each int field lives in __isset_bit_vector.
   * A value of 0 may mean either unset or explicitly set to 0.
   */
  public int printPassReceipt; // optional
  public int manualCallOrder; // optional
  public int callOrderByLine; // optional
  public int notifyRiders; // optional
  public int notifyCustomers; // optional
  /**
   * The list and the three struct fields below have no isset bit: each is present exactly when it
   * is non-null.
   */
  public java.util.List<Integer> combineMode; // optional
  public int batchLineMode; // optional
  public int orderDisplayMode; // optional
  /**
   * Present when non-null; the standard scheme reads it from a STRUCT-typed field with id 503.
   */
  public DishDisplayTemplateSyncDTO dishDisplayTemplate; // optional
  public int displayDishCode; // optional
  /**
   * Present when non-null; carried as a nested struct under id 505.
   */
  public CardStyleSettingsSelfAdaptionSyncDTO dishCardSetting; // optional
  public KitchenExSpuSyncDTO exSpuIds; //厨打组单线路spuId集合 // optional

  /**
   * The set of fields this struct contains, along with convenience methods for finding and
   * manipulating them.
   */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * Each constant pairs a wire id with a field name. Ids run 1-5 and then 500-506, and
     * findByThriftId, the metadata map and the readers must all list the same ids.
     */
    PRINT_PASS_RECEIPT((short) 1, "printPassReceipt"),
    MANUAL_CALL_ORDER((short) 2, "manualCallOrder"),
    CALL_ORDER_BY_LINE((short) 3, "callOrderByLine"),
    NOTIFY_RIDERS((short) 4, "notifyRiders"),
    NOTIFY_CUSTOMERS((short) 5, "notifyCustomers"),
    COMBINE_MODE((short) 500, "combineMode"),
    BATCH_LINE_MODE((short) 501, "batchLineMode"),
    ORDER_DISPLAY_MODE((short) 502, "orderDisplayMode"),
    DISH_DISPLAY_TEMPLATE((short) 503, "dishDisplayTemplate"),
    DISPLAY_DISH_CODE((short) 504, "displayDishCode"),
    DISH_CARD_SETTING((short) 505, "dishCardSetting"),
    EX_SPU_IDS((short) 506, "exSpuIds");

    /**
     * Name-to-constant table filled once when the enum class initialises; findByName reads only
     * this table.
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      // Iterating every constant means a newly added constant becomes findable by name with no
      // further change here.
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // Explicit switch over the wire ids. An id that is not listed, such as 6 or 499, falls to
      // the default and yields null.
      switch (fieldId) {
        case 1: // PRINT_PASS_RECEIPT
          return PRINT_PASS_RECEIPT;
        case 2: // MANUAL_CALL_ORDER
          return MANUAL_CALL_ORDER;
        case 3: // CALL_ORDER_BY_LINE
          return CALL_ORDER_BY_LINE;
        case 4: // NOTIFY_RIDERS
          return NOTIFY_RIDERS;
        case 5: // NOTIFY_CUSTOMERS
          return NOTIFY_CUSTOMERS;
        case 500: // COMBINE_MODE
          return COMBINE_MODE;
        case 501: // BATCH_LINE_MODE
          return BATCH_LINE_MODE;
        case 502: // ORDER_DISPLAY_MODE
          return ORDER_DISPLAY_MODE;
        case 503: // DISH_DISPLAY_TEMPLATE
          return DISH_DISPLAY_TEMPLATE;
        case 504: // DISPLAY_DISH_CODE
          return DISPLAY_DISH_CODE;
        case 505: // DISH_CARD_SETTING
          return DISH_CARD_SETTING;
        case 506: // EX_SPU_IDS
          return EX_SPU_IDS;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Wraps the lookup for callers that require a known id; for example, id 7 throws
      // IllegalArgumentException with the message "Field 7 doesn't exist!".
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
      // Matches the exact Thrift field name, such as "combineMode"; any other string, including a
      // different letter case, returns null.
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
  private static final int __PRINTPASSRECEIPT_ISSET_ID = 0;
  private static final int __MANUALCALLORDER_ISSET_ID = 1;
  private static final int __CALLORDERBYLINE_ISSET_ID = 2;
  private static final int __NOTIFYRIDERS_ISSET_ID = 3;
  private static final int __NOTIFYCUSTOMERS_ISSET_ID = 4;
  /**
   * Only the eight int fields have isset ids, numbered 0-7 in declaration order. These differ from
   * the tuple scheme's mask positions; for example, batchLineMode is bit 5 here but bit 6 in the
   * tuple mask.
   */
  private static final int __BATCHLINEMODE_ISSET_ID = 5;
  private static final int __ORDERDISPLAYMODE_ISSET_ID = 6;
  private static final int __DISPLAYDISHCODE_ISSET_ID = 7;
  /**
   * One presence bit per int field, indexed by the isset ids above. The setters, the unset methods
   * and both readers update it.
   */
  private BitSet __isset_bit_vector = new BitSet(8);
  /**
   * Lists all twelve fields in declaration order; every field of this struct is optional.
   */
  private _Fields optionals[] = {_Fields.PRINT_PASS_RECEIPT, _Fields.MANUAL_CALL_ORDER,
      _Fields.CALL_ORDER_BY_LINE, _Fields.NOTIFY_RIDERS, _Fields.NOTIFY_CUSTOMERS,
      _Fields.COMBINE_MODE, _Fields.BATCH_LINE_MODE, _Fields.ORDER_DISPLAY_MODE,
      _Fields.DISH_DISPLAY_TEMPLATE, _Fields.DISPLAY_DISH_CODE, _Fields.DISH_CARD_SETTING, _Fields.EX_SPU_IDS};
  /**
   * Read-only per-field metadata (name, requirement and wire type), assigned once the static block
   * below has built it.
   */
  public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;

  static {
    // EnumMap keeps its entries in _Fields declaration order, so iterating the metadata follows
    // field order.
    Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(
        _Fields.class);
    tmpMap.put(_Fields.PRINT_PASS_RECEIPT,
        new org.apache.thrift.meta_data.FieldMetaData("printPassReceipt",
            org.apache.thrift.TFieldRequirementType.OPTIONAL,
            new org.apache.thrift.meta_data.FieldValueMetaData(
                org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.MANUAL_CALL_ORDER,
        new org.apache.thrift.meta_data.FieldMetaData("manualCallOrder",
            org.apache.thrift.TFieldRequirementType.OPTIONAL,
            new org.apache.thrift.meta_data.FieldValueMetaData(
                org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.CALL_ORDER_BY_LINE,
        new org.apache.thrift.meta_data.FieldMetaData("callOrderByLine",
            org.apache.thrift.TFieldRequirementType.OPTIONAL,
            new org.apache.thrift.meta_data.FieldValueMetaData(
                org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.NOTIFY_RIDERS,
        new org.apache.thrift.meta_data.FieldMetaData("notifyRiders",
            org.apache.thrift.TFieldRequirementType.OPTIONAL,
            new org.apache.thrift.meta_data.FieldValueMetaData(
                org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.NOTIFY_CUSTOMERS,
        new org.apache.thrift.meta_data.FieldMetaData("notifyCustomers",
            org.apache.thrift.TFieldRequirementType.OPTIONAL,
            new org.apache.thrift.meta_data.FieldValueMetaData(
                org.apache.thrift.protocol.TType.I32)));
    // combineMode is described as a list whose elements are I32 values.
    tmpMap.put(_Fields.COMBINE_MODE,
        new org.apache.thrift.meta_data.FieldMetaData("combineMode",
            org.apache.thrift.TFieldRequirementType.OPTIONAL,
            new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST,
                new org.apache.thrift.meta_data.FieldValueMetaData(
                    org.apache.thrift.protocol.TType.I32))));
    tmpMap.put(_Fields.BATCH_LINE_MODE,
        new org.apache.thrift.meta_data.FieldMetaData("batchLineMode",
            org.apache.thrift.TFieldRequirementType.OPTIONAL,
            new org.apache.thrift.meta_data.FieldValueMetaData(
                org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.ORDER_DISPLAY_MODE,
        new org.apache.thrift.meta_data.FieldMetaData("orderDisplayMode",
            org.apache.thrift.TFieldRequirementType.OPTIONAL,
            new org.apache.thrift.meta_data.FieldValueMetaData(
                org.apache.thrift.protocol.TType.I32)));
    // The nested-struct entries point at their own classes, so their metadata can be reached
    // through those classes.
    tmpMap.put(_Fields.DISH_DISPLAY_TEMPLATE,
        new org.apache.thrift.meta_data.FieldMetaData("dishDisplayTemplate",
            org.apache.thrift.TFieldRequirementType.OPTIONAL,
            new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT,
                DishDisplayTemplateSyncDTO.class)));
    tmpMap.put(_Fields.DISPLAY_DISH_CODE,
        new org.apache.thrift.meta_data.FieldMetaData("displayDishCode",
            org.apache.thrift.TFieldRequirementType.OPTIONAL,
            new org.apache.thrift.meta_data.FieldValueMetaData(
                org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.DISH_CARD_SETTING,
        new org.apache.thrift.meta_data.FieldMetaData("dishCardSetting",
            org.apache.thrift.TFieldRequirementType.OPTIONAL,
            new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT,
                CardStyleSettingsSelfAdaptionSyncDTO.class)));
    tmpMap.put(_Fields.EX_SPU_IDS,
        new org.apache.thrift.meta_data.FieldMetaData("exSpuIds",
        org.apache.thrift.TFieldRequirementType.OPTIONAL,
        new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT,
            KitchenExSpuSyncDTO.class)));
    // Wrapped as unmodifiable before it is exposed, so holders of the public map cannot change the
    // shared metadata.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers this class's metadata with Thrift's global FieldMetaData registry, keyed by the
    // class.
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(
        KitchenLineConfigSyncDTO.class, metaDataMap);
  }

  /**
   * Leaves every field unset: ints are 0 with cleared bits, and the references are null.
   */
  public KitchenLineConfigSyncDTO() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public KitchenLineConfigSyncDTO(KitchenLineConfigSyncDTO other) {
    // Presence bits are copied first, so each int field's set or unset state matches other's
    // exactly; the clear before or discards any bits this vector already held.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    // Int values are copied even when unset, so an unset field carries over other's leftover
    // value, which is harmless because presence governs its use.
    this.printPassReceipt = other.printPassReceipt;
    this.manualCallOrder = other.manualCallOrder;
    this.callOrderByLine = other.callOrderByLine;
    this.notifyRiders = other.notifyRiders;
    this.notifyCustomers = other.notifyCustomers;
    // The list is rebuilt element by element so that later changes to either list do not affect
    // the other; a null list stays null here.
    if (other.isSetCombineMode()) {
      java.util.List<Integer> __this__combineMode = new ArrayList<Integer>();
      for (Integer other_element : other.combineMode) {
        __this__combineMode.add(other_element);
      }
      this.combineMode = __this__combineMode;
    }
    this.batchLineMode = other.batchLineMode;
    this.orderDisplayMode = other.orderDisplayMode;
    // Each nested struct is copied only when present, through that struct's own copy constructor.
    if (other.isSetDishDisplayTemplate()) {
      this.dishDisplayTemplate = new DishDisplayTemplateSyncDTO(other.dishDisplayTemplate);
    }
    this.displayDishCode = other.displayDishCode;
    if (other.isSetDishCardSetting()) {
      this.dishCardSetting = new CardStyleSettingsSelfAdaptionSyncDTO(other.dishCardSetting);
    }
    if (other.isSetExSpuIds()) {
      this.exSpuIds = new KitchenExSpuSyncDTO(other.exSpuIds);
    }
  }

  /**
   * Same result as the copy constructor: a new object that shares no list with this one.
   */
  public KitchenLineConfigSyncDTO deepCopy() {
    return new KitchenLineConfigSyncDTO(this);
  }

  /**
   * Resets each int to 0 and clears its bit, and nulls each reference field, which leaves the
   * object in the same state a new instance starts in.
   */
  @Override
  public void clear() {
    setPrintPassReceiptIsSet(false);
    this.printPassReceipt = 0;
    setManualCallOrderIsSet(false);
    this.manualCallOrder = 0;
    setCallOrderByLineIsSet(false);
    this.callOrderByLine = 0;
    setNotifyRidersIsSet(false);
    this.notifyRiders = 0;
    setNotifyCustomersIsSet(false);
    this.notifyCustomers = 0;
    this.combineMode = null;
    setBatchLineModeIsSet(false);
    this.batchLineMode = 0;
    setOrderDisplayModeIsSet(false);
    this.orderDisplayMode = 0;
    this.dishDisplayTemplate = null;
    setDisplayDishCodeIsSet(false);
    this.displayDishCode = 0;
    this.dishCardSetting = null;
    this.exSpuIds = null;
  }

  /**
   * Returns the stored value even when the field is unset; use isSetPrintPassReceipt to tell an
   * absent field from one set to 0.
   */
  public int getPrintPassReceipt() {
    return this.printPassReceipt;
  }

  /**
   * Also marks the field present, so a 0 written through here is still sent on the wire. Returns
   * this so that setters can be chained.
   */
  public KitchenLineConfigSyncDTO setPrintPassReceipt(int printPassReceipt) {
    this.printPassReceipt = printPassReceipt;
    setPrintPassReceiptIsSet(true);
    return this;
  }

  /**
   * Only clears the presence bit. The old value stays in the field and the getter still returns
   * it, but equals, compareTo, toString and both writers ignore it.
   */
  public void unsetPrintPassReceipt() {
    __isset_bit_vector.clear(__PRINTPASSRECEIPT_ISSET_ID);
  }

  /**
   * Returns true if field printPassReceipt is set (has been assigned a value) and false otherwise
   */
  public boolean isSetPrintPassReceipt() {
    return __isset_bit_vector.get(__PRINTPASSRECEIPT_ISSET_ID);
  }

  /**
   * Changes presence without touching the value; the readers call it with true right after
   * assigning the public field directly.
   */
  public void setPrintPassReceiptIsSet(boolean value) {
    __isset_bit_vector.set(__PRINTPASSRECEIPT_ISSET_ID, value);
  }

  /**
   * As with every int getter, the value is returned regardless of the presence bit.
   */
  public int getManualCallOrder() {
    return this.manualCallOrder;
  }

  /**
   * Marks manualCallOrder present at isset id 1 and returns this for chaining.
   */
  public KitchenLineConfigSyncDTO setManualCallOrder(int manualCallOrder) {
    this.manualCallOrder = manualCallOrder;
    setManualCallOrderIsSet(true);
    return this;
  }

  /**
   * The stored value is kept; only isset bit 1 is cleared.
   */
  public void unsetManualCallOrder() {
    __isset_bit_vector.clear(__MANUALCALLORDER_ISSET_ID);
  }

  /**
   * Returns true if field manualCallOrder is set (has been assigned a value) and false otherwise
   */
  public boolean isSetManualCallOrder() {
    return __isset_bit_vector.get(__MANUALCALLORDER_ISSET_ID);
  }

  public void setManualCallOrderIsSet(boolean value) {
    __isset_bit_vector.set(__MANUALCALLORDER_ISSET_ID, value);
  }

  public int getCallOrderByLine() {
    return this.callOrderByLine;
  }

  /**
   * Marks callOrderByLine present at isset id 2 and returns this.
   */
  public KitchenLineConfigSyncDTO setCallOrderByLine(int callOrderByLine) {
    this.callOrderByLine = callOrderByLine;
    setCallOrderByLineIsSet(true);
    return this;
  }

  /**
   * Clears isset bit 2; the getter still returns the old value.
   */
  public void unsetCallOrderByLine() {
    __isset_bit_vector.clear(__CALLORDERBYLINE_ISSET_ID);
  }

  /**
   * Returns true if field callOrderByLine is set (has been assigned a value) and false otherwise
   */
  public boolean isSetCallOrderByLine() {
    return __isset_bit_vector.get(__CALLORDERBYLINE_ISSET_ID);
  }

  public void setCallOrderByLineIsSet(boolean value) {
    __isset_bit_vector.set(__CALLORDERBYLINE_ISSET_ID, value);
  }

  public int getNotifyRiders() {
    return this.notifyRiders;
  }

  /**
   * Marks notifyRiders present at isset id 3 and returns this.
   */
  public KitchenLineConfigSyncDTO setNotifyRiders(int notifyRiders) {
    this.notifyRiders = notifyRiders;
    setNotifyRidersIsSet(true);
    return this;
  }

  /**
   * Clears isset bit 3 without resetting the stored value.
   */
  public void unsetNotifyRiders() {
    __isset_bit_vector.clear(__NOTIFYRIDERS_ISSET_ID);
  }

  /**
   * Returns true if field notifyRiders is set (has been assigned a value) and false otherwise
   */
  public boolean isSetNotifyRiders() {
    return __isset_bit_vector.get(__NOTIFYRIDERS_ISSET_ID);
  }

  public void setNotifyRidersIsSet(boolean value) {
    __isset_bit_vector.set(__NOTIFYRIDERS_ISSET_ID, value);
  }

  public int getNotifyCustomers() {
    return this.notifyCustomers;
  }

  /**
   * Marks notifyCustomers present at isset id 4 and returns this.
   */
  public KitchenLineConfigSyncDTO setNotifyCustomers(int notifyCustomers) {
    this.notifyCustomers = notifyCustomers;
    setNotifyCustomersIsSet(true);
    return this;
  }

  /**
   * Clears isset bit 4 without resetting the stored value.
   */
  public void unsetNotifyCustomers() {
    __isset_bit_vector.clear(__NOTIFYCUSTOMERS_ISSET_ID);
  }

  /**
   * Returns true if field notifyCustomers is set (has been assigned a value) and false otherwise
   */
  public boolean isSetNotifyCustomers() {
    return __isset_bit_vector.get(__NOTIFYCUSTOMERS_ISSET_ID);
  }

  public void setNotifyCustomersIsSet(boolean value) {
    __isset_bit_vector.set(__NOTIFYCUSTOMERS_ISSET_ID, value);
  }

  /**
   * A null list counts as size 0, so size alone cannot tell an unset list from an empty one; use
   * isSetCombineMode for that.
   */
  public int getCombineModeSize() {
    return (this.combineMode == null) ? 0 : this.combineMode.size();
  }

  /**
   * Returns null rather than an empty iterator when the list is unset, so callers must null-check
   * before iterating.
   */
  public java.util.Iterator<Integer> getCombineModeIterator() {
    return (this.combineMode == null) ? null : this.combineMode.iterator();
  }

  /**
   * Creates the list on first use, which also makes combineMode present. For example, on a new
   * object addToCombineMode(2) yields [2], and isSetCombineMode() becomes true.
   */
  public void addToCombineMode(int elem) {
    if (this.combineMode == null) {
      this.combineMode = new ArrayList<Integer>();
    }
    this.combineMode.add(elem);
  }

  /**
   * Returns the live list rather than a copy, so changes made through it alter this object.
   */
  public java.util.List<Integer> getCombineMode() {
    return this.combineMode;
  }

  /**
   * Stores the caller's list by reference, and later changes to that list show through here;
   * passing null unsets the field.
   */
  public KitchenLineConfigSyncDTO setCombineMode(java.util.List<Integer> combineMode) {
    this.combineMode = combineMode;
    return this;
  }

  public void unsetCombineMode() {
    this.combineMode = null;
  }

  /**
   * Returns true if field combineMode is set (has been assigned a value) and false otherwise
   */
  public boolean isSetCombineMode() {
    return this.combineMode != null;
  }

  /**
   * Passing true has no effect because presence follows from a non-null list; only false changes
   * anything, by nulling the list.
   */
  public void setCombineModeIsSet(boolean value) {
    if (!value) {
      this.combineMode = null;
    }
  }

  public int getBatchLineMode() {
    return this.batchLineMode;
  }

  /**
   * Marks batchLineMode present at isset id 5 and returns this.
   */
  public KitchenLineConfigSyncDTO setBatchLineMode(int batchLineMode) {
    this.batchLineMode = batchLineMode;
    setBatchLineModeIsSet(true);
    return this;
  }

  /**
   * Clears isset bit 5; the value itself is left in place.
   */
  public void unsetBatchLineMode() {
    __isset_bit_vector.clear(__BATCHLINEMODE_ISSET_ID);
  }

  /**
   * Returns true if field batchLineMode is set (has been assigned a value) and false otherwise
   */
  public boolean isSetBatchLineMode() {
    return __isset_bit_vector.get(__BATCHLINEMODE_ISSET_ID);
  }

  public void setBatchLineModeIsSet(boolean value) {
    __isset_bit_vector.set(__BATCHLINEMODE_ISSET_ID, value);
  }

  public int getOrderDisplayMode() {
    return this.orderDisplayMode;
  }

  /**
   * Marks orderDisplayMode present at isset id 6 and returns this.
   */
  public KitchenLineConfigSyncDTO setOrderDisplayMode(int orderDisplayMode) {
    this.orderDisplayMode = orderDisplayMode;
    setOrderDisplayModeIsSet(true);
    return this;
  }

  /**
   * Clears isset bit 6; the value itself is left in place.
   */
  public void unsetOrderDisplayMode() {
    __isset_bit_vector.clear(__ORDERDISPLAYMODE_ISSET_ID);
  }

  /**
   * Returns true if field orderDisplayMode is set (has been assigned a value) and false otherwise
   */
  public boolean isSetOrderDisplayMode() {
    return __isset_bit_vector.get(__ORDERDISPLAYMODE_ISSET_ID);
  }

  public void setOrderDisplayModeIsSet(boolean value) {
    __isset_bit_vector.set(__ORDERDISPLAYMODE_ISSET_ID, value);
  }

  public DishDisplayTemplateSyncDTO getDishDisplayTemplate() {
    return this.dishDisplayTemplate;
  }

  /**
   * Stores the given reference as is; null makes the field absent.
   */
  public KitchenLineConfigSyncDTO setDishDisplayTemplate(
      DishDisplayTemplateSyncDTO dishDisplayTemplate) {
    this.dishDisplayTemplate = dishDisplayTemplate;
    return this;
  }

  public void unsetDishDisplayTemplate() {
    this.dishDisplayTemplate = null;
  }

  /**
   * Returns true if field dishDisplayTemplate is set (has been assigned a value) and false
   * otherwise
   */
  public boolean isSetDishDisplayTemplate() {
    return this.dishDisplayTemplate != null;
  }

  /**
   * true is a no-op; false nulls the template, which is the only way presence is tracked for it.
   */
  public void setDishDisplayTemplateIsSet(boolean value) {
    if (!value) {
      this.dishDisplayTemplate = null;
    }
  }

  public int getDisplayDishCode() {
    return this.displayDishCode;
  }

  /**
   * Marks displayDishCode present at isset id 7, the highest isset bit, and returns this.
   */
  public KitchenLineConfigSyncDTO setDisplayDishCode(int displayDishCode) {
    this.displayDishCode = displayDishCode;
    setDisplayDishCodeIsSet(true);
    return this;
  }

  /**
   * Clears isset bit 7; the getter still returns the last value.
   */
  public void unsetDisplayDishCode() {
    __isset_bit_vector.clear(__DISPLAYDISHCODE_ISSET_ID);
  }

  /**
   * Returns true if field displayDishCode is set (has been assigned a value) and false otherwise
   */
  public boolean isSetDisplayDishCode() {
    return __isset_bit_vector.get(__DISPLAYDISHCODE_ISSET_ID);
  }

  public void setDisplayDishCodeIsSet(boolean value) {
    __isset_bit_vector.set(__DISPLAYDISHCODE_ISSET_ID, value);
  }

  public CardStyleSettingsSelfAdaptionSyncDTO getDishCardSetting() {
    return this.dishCardSetting;
  }

  /**
   * Stores the given reference; null makes the field absent.
   */
  public KitchenLineConfigSyncDTO setDishCardSetting(CardStyleSettingsSelfAdaptionSyncDTO dishCardSetting) {
    this.dishCardSetting = dishCardSetting;
    return this;
  }

  public void unsetDishCardSetting() {
    this.dishCardSetting = null;
  }

  /**
   * Returns true if field dishCardSetting is set (has been assigned a value) and false otherwise
   */
  public boolean isSetDishCardSetting() {
    return this.dishCardSetting != null;
  }

  /**
   * true is a no-op; false nulls the card setting.
   */
  public void setDishCardSettingIsSet(boolean value) {
    if (!value) {
      this.dishCardSetting = null;
    }
  }

  public KitchenExSpuSyncDTO getExSpuIds() {
    return this.exSpuIds;
  }

  /**
   * Stores the given reference; null makes exSpuIds absent.
   */
  public KitchenLineConfigSyncDTO setExSpuIds(KitchenExSpuSyncDTO exSpuIds) {
    this.exSpuIds = exSpuIds;
    return this;
  }

  public void unsetExSpuIds() {
    this.exSpuIds = null;
  }

  /**
   * Returns true if field exSpuIds is set (has been assigned a value) and false otherwise
   */
  public boolean isSetExSpuIds() {
    return this.exSpuIds != null;
  }

  /**
   * true is a no-op; false nulls exSpuIds.
   */
  public void setExSpuIdsIsSet(boolean value) {
    if (!value) {
      this.exSpuIds = null;
    }
  }

  /**
   * Generic setter keyed by _Fields. A null value unsets the field; otherwise the value is cast to
   * the field's type and passed to the typed setter. For int fields an Integer is unboxed, and a
   * value of the wrong type throws ClassCastException.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
      case PRINT_PASS_RECEIPT:
        if (value == null) {
          unsetPrintPassReceipt();
        } else {
          setPrintPassReceipt((Integer) value);
        }
        break;

      case MANUAL_CALL_ORDER:
        if (value == null) {
          unsetManualCallOrder();
        } else {
          setManualCallOrder((Integer) value);
        }
        break;

      case CALL_ORDER_BY_LINE:
        if (value == null) {
          unsetCallOrderByLine();
        } else {
          setCallOrderByLine((Integer) value);
        }
        break;

      case NOTIFY_RIDERS:
        if (value == null) {
          unsetNotifyRiders();
        } else {
          setNotifyRiders((Integer) value);
        }
        break;

      case NOTIFY_CUSTOMERS:
        if (value == null) {
          unsetNotifyCustomers();
        } else {
          setNotifyCustomers((Integer) value);
        }
        break;

      case COMBINE_MODE:
        if (value == null) {
          unsetCombineMode();
        } else {
          // The cast is unchecked, so the list is stored without its element type being verified.
          setCombineMode((java.util.List<Integer>) value);
        }
        break;

      case BATCH_LINE_MODE:
        if (value == null) {
          unsetBatchLineMode();
        } else {
          setBatchLineMode((Integer) value);
        }
        break;

      case ORDER_DISPLAY_MODE:
        if (value == null) {
          unsetOrderDisplayMode();
        } else {
          setOrderDisplayMode((Integer) value);
        }
        break;

      case DISH_DISPLAY_TEMPLATE:
        if (value == null) {
          unsetDishDisplayTemplate();
        } else {
          setDishDisplayTemplate((DishDisplayTemplateSyncDTO) value);
        }
        break;

      case DISPLAY_DISH_CODE:
        if (value == null) {
          unsetDisplayDishCode();
        } else {
          setDisplayDishCode((Integer) value);
        }
        break;

      case DISH_CARD_SETTING:
        if (value == null) {
          unsetDishCardSetting();
        } else {
          setDishCardSetting((CardStyleSettingsSelfAdaptionSyncDTO) value);
        }
        break;

      case EX_SPU_IDS:
        if (value == null) {
          unsetExSpuIds();
        } else {
          setExSpuIds((KitchenExSpuSyncDTO) value);
        }
        break;

    }
  }

  /**
   * Int fields come back boxed as Integer whether or not they are set, while unset reference
   * fields come back as null; callers needing presence should use isSet.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
      case PRINT_PASS_RECEIPT:
        return getPrintPassReceipt();

      case MANUAL_CALL_ORDER:
        return getManualCallOrder();

      case CALL_ORDER_BY_LINE:
        return getCallOrderByLine();

      case NOTIFY_RIDERS:
        return getNotifyRiders();

      case NOTIFY_CUSTOMERS:
        return getNotifyCustomers();

      case COMBINE_MODE:
        return getCombineMode();

      case BATCH_LINE_MODE:
        return getBatchLineMode();

      case ORDER_DISPLAY_MODE:
        return getOrderDisplayMode();

      case DISH_DISPLAY_TEMPLATE:
        return getDishDisplayTemplate();

      case DISPLAY_DISH_CODE:
        return getDisplayDishCode();

      case DISH_CARD_SETTING:
        return getDishCardSetting();

      case EX_SPU_IDS:
        return getExSpuIds();
    }
    // Reached only by a constant with no case above; every current constant has a case.
    throw new IllegalStateException();
  }

  /**
   * Returns true if field corresponding to fieldID is set (has been assigned a value) and false
   * otherwise
   */
  public boolean isSet(_Fields field) {
    // Rejects a null field with IllegalArgumentException instead of the NullPointerException a
    // switch on null would raise.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
      case PRINT_PASS_RECEIPT:
        return isSetPrintPassReceipt();
      case MANUAL_CALL_ORDER:
        return isSetManualCallOrder();
      case CALL_ORDER_BY_LINE:
        return isSetCallOrderByLine();
      case NOTIFY_RIDERS:
        return isSetNotifyRiders();
      case NOTIFY_CUSTOMERS:
        return isSetNotifyCustomers();
      case COMBINE_MODE:
        return isSetCombineMode();
      case BATCH_LINE_MODE:
        return isSetBatchLineMode();
      case ORDER_DISPLAY_MODE:
        return isSetOrderDisplayMode();
      case DISH_DISPLAY_TEMPLATE:
        return isSetDishDisplayTemplate();
      case DISPLAY_DISH_CODE:
        return isSetDisplayDishCode();
      case DISH_CARD_SETTING:
        return isSetDishCardSetting();
      case EX_SPU_IDS:
        return isSetExSpuIds();
    }
    // As in getFieldValue, this is reached only by a constant that has no case in the switch.
    throw new IllegalStateException();
  }

  /**
   * Accepts only KitchenLineConfigSyncDTO instances, subclasses included, and defers to the typed
   * overload; any other type is unequal.
   */
  @Override
  public boolean equals(Object that) {
    if (that == null) {
      return false;
    }
    if (that instanceof KitchenLineConfigSyncDTO) {
      return this.equals((KitchenLineConfigSyncDTO) that);
    }
    return false;
  }

  /**
   * Two objects match when each field is either absent from both, or present in both with equal
   * values; a value left behind by unset is never compared. For example, an object with
   * printPassReceipt set to 0 differs from one where it is unset.
   */
  public boolean equals(KitchenLineConfigSyncDTO that) {
    if (that == null) {
      return false;
    }

    boolean this_present_printPassReceipt = true && this.isSetPrintPassReceipt();
    boolean that_present_printPassReceipt = true && that.isSetPrintPassReceipt();
    if (this_present_printPassReceipt || that_present_printPassReceipt) {
      if (!(this_present_printPassReceipt && that_present_printPassReceipt)) {
        return false;
      }
      if (this.printPassReceipt != that.printPassReceipt) {
        return false;
      }
    }

    boolean this_present_manualCallOrder = true && this.isSetManualCallOrder();
    boolean that_present_manualCallOrder = true && that.isSetManualCallOrder();
    if (this_present_manualCallOrder || that_present_manualCallOrder) {
      if (!(this_present_manualCallOrder && that_present_manualCallOrder)) {
        return false;
      }
      if (this.manualCallOrder != that.manualCallOrder) {
        return false;
      }
    }

    boolean this_present_callOrderByLine = true && this.isSetCallOrderByLine();
    boolean that_present_callOrderByLine = true && that.isSetCallOrderByLine();
    if (this_present_callOrderByLine || that_present_callOrderByLine) {
      if (!(this_present_callOrderByLine && that_present_callOrderByLine)) {
        return false;
      }
      if (this.callOrderByLine != that.callOrderByLine) {
        return false;
      }
    }

    boolean this_present_notifyRiders = true && this.isSetNotifyRiders();
    boolean that_present_notifyRiders = true && that.isSetNotifyRiders();
    if (this_present_notifyRiders || that_present_notifyRiders) {
      if (!(this_present_notifyRiders && that_present_notifyRiders)) {
        return false;
      }
      if (this.notifyRiders != that.notifyRiders) {
        return false;
      }
    }

    boolean this_present_notifyCustomers = true && this.isSetNotifyCustomers();
    boolean that_present_notifyCustomers = true && that.isSetNotifyCustomers();
    if (this_present_notifyCustomers || that_present_notifyCustomers) {
      if (!(this_present_notifyCustomers && that_present_notifyCustomers)) {
        return false;
      }
      if (this.notifyCustomers != that.notifyCustomers) {
        return false;
      }
    }

    boolean this_present_combineMode = true && this.isSetCombineMode();
    boolean that_present_combineMode = true && that.isSetCombineMode();
    if (this_present_combineMode || that_present_combineMode) {
      if (!(this_present_combineMode && that_present_combineMode)) {
        return false;
      }
      // List equality is element-wise and order-sensitive, so [1, 2] and [2, 1] differ.
      if (!this.combineMode.equals(that.combineMode)) {
        return false;
      }
    }

    boolean this_present_batchLineMode = true && this.isSetBatchLineMode();
    boolean that_present_batchLineMode = true && that.isSetBatchLineMode();
    if (this_present_batchLineMode || that_present_batchLineMode) {
      if (!(this_present_batchLineMode && that_present_batchLineMode)) {
        return false;
      }
      if (this.batchLineMode != that.batchLineMode) {
        return false;
      }
    }

    boolean this_present_orderDisplayMode = true && this.isSetOrderDisplayMode();
    boolean that_present_orderDisplayMode = true && that.isSetOrderDisplayMode();
    if (this_present_orderDisplayMode || that_present_orderDisplayMode) {
      if (!(this_present_orderDisplayMode && that_present_orderDisplayMode)) {
        return false;
      }
      if (this.orderDisplayMode != that.orderDisplayMode) {
        return false;
      }
    }

    boolean this_present_dishDisplayTemplate = true && this.isSetDishDisplayTemplate();
    boolean that_present_dishDisplayTemplate = true && that.isSetDishDisplayTemplate();
    if (this_present_dishDisplayTemplate || that_present_dishDisplayTemplate) {
      if (!(this_present_dishDisplayTemplate && that_present_dishDisplayTemplate)) {
        return false;
      }
      // Nested structs are compared with their own equals.
      if (!this.dishDisplayTemplate.equals(that.dishDisplayTemplate)) {
        return false;
      }
    }

    boolean this_present_displayDishCode = true && this.isSetDisplayDishCode();
    boolean that_present_displayDishCode = true && that.isSetDisplayDishCode();
    if (this_present_displayDishCode || that_present_displayDishCode) {
      if (!(this_present_displayDishCode && that_present_displayDishCode)) {
        return false;
      }
      if (this.displayDishCode != that.displayDishCode) {
        return false;
      }
    }

    boolean this_present_dishCardSetting = true && this.isSetDishCardSetting();
    boolean that_present_dishCardSetting = true && that.isSetDishCardSetting();
    if (this_present_dishCardSetting || that_present_dishCardSetting) {
      if (!(this_present_dishCardSetting && that_present_dishCardSetting)) {
        return false;
      }
      if (!this.dishCardSetting.equals(that.dishCardSetting)) {
        return false;
      }
    }

    boolean this_present_exSpuIds = true && this.isSetExSpuIds();
    boolean that_present_exSpuIds = true && that.isSetExSpuIds();
    if (this_present_exSpuIds || that_present_exSpuIds) {
      if (!(this_present_exSpuIds && that_present_exSpuIds)) {
        return false;
      }
      if (!this.exSpuIds.equals(that.exSpuIds)) {
        return false;
      }
    }

    return true;
  }

  /**
   * Walks the fields in declaration order. For each field it compares presence first (unset sorts
   * before set, since false < true) and then the values if both are present; the first difference
   * decides. For example, if only other has printPassReceipt set, the result is negative without
   * later fields being examined.
   */
  public int compareTo(KitchenLineConfigSyncDTO other) {
    // Objects of different runtime classes are ordered by class name instead of by field.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    lastComparison = Boolean.valueOf(isSetPrintPassReceipt()).compareTo(other.isSetPrintPassReceipt());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPrintPassReceipt()) {
      // Numeric comparison; for example, 1 against 3 gives a negative result.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.printPassReceipt, other.printPassReceipt);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetManualCallOrder()).compareTo(other.isSetManualCallOrder());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetManualCallOrder()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.manualCallOrder, other.manualCallOrder);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCallOrderByLine()).compareTo(other.isSetCallOrderByLine());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCallOrderByLine()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.callOrderByLine, other.callOrderByLine);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetNotifyRiders()).compareTo(other.isSetNotifyRiders());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetNotifyRiders()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.notifyRiders, other.notifyRiders);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetNotifyCustomers()).compareTo(other.isSetNotifyCustomers());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetNotifyCustomers()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.notifyCustomers, other.notifyCustomers);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCombineMode()).compareTo(other.isSetCombineMode());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCombineMode()) {
      // TBaseHelper compares lists by size first and then element by element, so [5] sorts before
      // [1, 2].
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.combineMode, other.combineMode);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetBatchLineMode()).compareTo(other.isSetBatchLineMode());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBatchLineMode()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.batchLineMode, other.batchLineMode);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOrderDisplayMode()).compareTo(other.isSetOrderDisplayMode());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOrderDisplayMode()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.orderDisplayMode, other.orderDisplayMode);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDishDisplayTemplate()).compareTo(other.isSetDishDisplayTemplate());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDishDisplayTemplate()) {
      // Nested structs are ordered through TBaseHelper once both sides are known to be present.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.dishDisplayTemplate, other.dishDisplayTemplate);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDisplayDishCode()).compareTo(other.isSetDisplayDishCode());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDisplayDishCode()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.displayDishCode, other.displayDishCode);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDishCardSetting()).compareTo(other.isSetDishCardSetting());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDishCardSetting()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.dishCardSetting, other.dishCardSetting);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetExSpuIds()).compareTo(other.isSetExSpuIds());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetExSpuIds()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.exSpuIds, other.exSpuIds);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Returns null for unknown ids, exactly as findByThriftId does.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * Builds a scheme from the factory registered for the protocol's scheme class and fills this
   * object in place. Fields missing from the input keep the values and bits they already had,
   * because nothing is cleared first.
   */
  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  /**
   * Uses the same registry lookup as read, so the wire layout depends on whether the protocol uses
   * the standard or the tuple scheme.
   */
  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  /**
   * Lists only present fields, in declaration order, separated by ", ". For example,
   * printPassReceipt=1 with combineMode=[2,3] gives KitchenLineConfigSyncDTO(printPassReceipt:1,
   * combineMode:[2, 3]), and an object with nothing set gives KitchenLineConfigSyncDTO().
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("KitchenLineConfigSyncDTO(");
    // Suppresses the separator before whichever field is printed first.
    boolean first = true;

    if (isSetPrintPassReceipt()) {
      sb.append("printPassReceipt:");
      sb.append(this.printPassReceipt);
      first = false;
    }
    if (isSetManualCallOrder()) {
      if (!first) sb.append(", ");
      sb.append("manualCallOrder:");
      sb.append(this.manualCallOrder);
      first = false;
    }
    if (isSetCallOrderByLine()) {
      if (!first) sb.append(", ");
      sb.append("callOrderByLine:");
      sb.append(this.callOrderByLine);
      first = false;
    }
    if (isSetNotifyRiders()) {
      if (!first) sb.append(", ");
      sb.append("notifyRiders:");
      sb.append(this.notifyRiders);
      first = false;
    }
    if (isSetNotifyCustomers()) {
      if (!first) sb.append(", ");
      sb.append("notifyCustomers:");
      sb.append(this.notifyCustomers);
      first = false;
    }
    if (isSetCombineMode()) {
      if (!first) sb.append(", ");
      sb.append("combineMode:");
      if (this.combineMode == null) {
        sb.append("null");
      } else {
        // Appends the list's own toString, which brackets the elements.
        sb.append(this.combineMode);
      }
      first = false;
    }
    if (isSetBatchLineMode()) {
      if (!first) sb.append(", ");
      sb.append("batchLineMode:");
      sb.append(this.batchLineMode);
      first = false;
    }
    if (isSetOrderDisplayMode()) {
      if (!first) sb.append(", ");
      sb.append("orderDisplayMode:");
      sb.append(this.orderDisplayMode);
      first = false;
    }
    if (isSetDishDisplayTemplate()) {
      if (!first) sb.append(", ");
      sb.append("dishDisplayTemplate:");
      if (this.dishDisplayTemplate == null) {
        sb.append("null");
      } else {
        sb.append(this.dishDisplayTemplate);
      }
      first = false;
    }
    if (isSetDisplayDishCode()) {
      if (!first) sb.append(", ");
      sb.append("displayDishCode:");
      sb.append(this.displayDishCode);
      first = false;
    }
    if (isSetDishCardSetting()) {
      if (!first) sb.append(", ");
      sb.append("dishCardSetting:");
      if (this.dishCardSetting == null) {
        sb.append("null");
      } else {
        sb.append(this.dishCardSetting);
      }
      first = false;
    }
    // exSpuIds is the last field, so first needs no update after it.
    if (isSetExSpuIds()) {
      if (!first) {
        sb.append(", ");
      }
      sb.append("exSpuIds:");
      if (this.exSpuIds == null) {
        sb.append("null");
      } else {
        sb.append(this.exSpuIds);
      }
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Performs no checks, since every field is optional; the standard scheme calls it after reading
   * and before writing.
   */
  public void validate() throws org.apache.thrift.TException {
  }

  /**
   * Java serialization writes the Thrift compact encoding of the struct to the object stream
   * instead of the default field-by-field form.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new org.apache.thrift.protocol.TCompactProtocol(
          new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      // Thrift failures are rethrown as IOException, the exception type the serialization hook can
      // declare.
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in)
      throws java.io.IOException, ClassNotFoundException {
    try {
      // Deserialization does not run this class's constructor or field initialisers, so the
      // presence vector has to be created here before read sets bits; a BitSet grows as bits are
      // set, so the small starting size is enough.
      __isset_bit_vector = new BitSet(1);
      read(new org.apache.thrift.protocol.TCompactProtocol(
          new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Returns a new scheme on each call; the scheme keeps no state between calls.
   */
  private static class KitchenLineConfigSyncDTOStandardSchemeFactory implements
      SchemeFactory {

    public KitchenLineConfigSyncDTOStandardScheme getScheme() {
      return new KitchenLineConfigSyncDTOStandardScheme();
    }
  }

  private static class KitchenLineConfigSyncDTOStandardScheme extends
      StandardScheme<KitchenLineConfigSyncDTO> {

    /**
     * Reads field headers until STOP and dispatches on the field id. An unknown id, or a known id
     * whose wire type does not match, is skipped with TProtocolUtil.skip, so a peer may send
     * fields this reader does not know without breaking it.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot, KitchenLineConfigSyncDTO struct)
        throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      while (true) {
        schemeField = iprot.readFieldBegin();
        // STOP marks the end of this struct's fields; no id follows it.
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) {
          break;
        }
        switch (schemeField.id) {
          case 1: // PRINT_PASS_RECEIPT
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              // The public field is assigned directly, bypassing the setter, so the presence bit
              // is set on the next line.
              struct.printPassReceipt = iprot.readI32();
              struct.setPrintPassReceiptIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // MANUAL_CALL_ORDER
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.manualCallOrder = iprot.readI32();
              struct.setManualCallOrderIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // CALL_ORDER_BY_LINE
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.callOrderByLine = iprot.readI32();
              struct.setCallOrderByLineIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // NOTIFY_RIDERS
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.notifyRiders = iprot.readI32();
              struct.setNotifyRidersIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // NOTIFY_CUSTOMERS
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.notifyCustomers = iprot.readI32();
              struct.setNotifyCustomersIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 500: // COMBINE_MODE
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                // The list header supplies the element count; the ArrayList is presized to it, and
                // exactly that many I32 values are read before readListEnd.
                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                struct.combineMode = new ArrayList<Integer>(list.size);
                for (int i = 0; i < list.size; ++i) {
                  int elem;
                  elem = iprot.readI32();
                  struct.combineMode.add(elem);
                }
                iprot.readListEnd();
              }
              // No effect for true; the non-null list already marks combineMode present.
              struct.setCombineModeIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 501: // BATCH_LINE_MODE
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.batchLineMode = iprot.readI32();
              struct.setBatchLineModeIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 502: // ORDER_DISPLAY_MODE
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.orderDisplayMode = iprot.readI32();
              struct.setOrderDisplayModeIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 503: // DISH_DISPLAY_TEMPLATE
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              // A new nested struct is created and filled from the stream, replacing any template
              // the object already held.
              struct.dishDisplayTemplate = new DishDisplayTemplateSyncDTO();
              struct.dishDisplayTemplate.read(iprot);
              struct.setDishDisplayTemplateIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 504: // DISPLAY_DISH_CODE
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.displayDishCode = iprot.readI32();
              struct.setDisplayDishCodeIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 505: // DISH_CARD_SETTING
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              // Same as the template: a new instance reads its own fields from the same protocol.
              struct.dishCardSetting = new CardStyleSettingsSelfAdaptionSyncDTO();
              struct.dishCardSetting.read(iprot);
              struct.setDishCardSettingIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 506: // EX_SPU_IDS
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              // A new exSpuIds struct replaces any existing one and reads itself from the stream.
              struct.exSpuIds = new KitchenExSpuSyncDTO();
              struct.exSpuIds.read(iprot);
              struct.setExSpuIdsIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            // Skips the whole value, including a nested struct or list, so the stream stays
            // aligned for the next field header.
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      // Runs only after the whole struct, including the STOP marker, has been consumed.
      struct.validate();
    }

    /**
     * Writes each present field with its descriptor, in declaration order, and then a STOP marker;
     * absent fields are not written at all, so a reader leaves them unset. For example, with only
     * displayDishCode=7 set, the output is a header with id 504 and type I32, the value 7, and
     * STOP.
     */
    public void write(org.apache.thrift.protocol.TProtocol oprot, KitchenLineConfigSyncDTO struct)
        throws org.apache.thrift.TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.isSetPrintPassReceipt()) {
        oprot.writeFieldBegin(PRINT_PASS_RECEIPT_FIELD_DESC);
        oprot.writeI32(struct.printPassReceipt);
        oprot.writeFieldEnd();
      }
      if (struct.isSetManualCallOrder()) {
        oprot.writeFieldBegin(MANUAL_CALL_ORDER_FIELD_DESC);
        oprot.writeI32(struct.manualCallOrder);
        oprot.writeFieldEnd();
      }
      if (struct.isSetCallOrderByLine()) {
        oprot.writeFieldBegin(CALL_ORDER_BY_LINE_FIELD_DESC);
        oprot.writeI32(struct.callOrderByLine);
        oprot.writeFieldEnd();
      }
      if (struct.isSetNotifyRiders()) {
        oprot.writeFieldBegin(NOTIFY_RIDERS_FIELD_DESC);
        oprot.writeI32(struct.notifyRiders);
        oprot.writeFieldEnd();
      }
      if (struct.isSetNotifyCustomers()) {
        oprot.writeFieldBegin(NOTIFY_CUSTOMERS_FIELD_DESC);
        oprot.writeI32(struct.notifyCustomers);
        oprot.writeFieldEnd();
      }
      // The list goes out as a list header typed I32 that carries the size, followed by each
      // element.
      if (struct.combineMode != null) {
        if (struct.isSetCombineMode()) {
          oprot.writeFieldBegin(COMBINE_MODE_FIELD_DESC);
          {
            oprot.writeListBegin(new org.apache.thrift.protocol.TList(
                org.apache.thrift.protocol.TType.I32, struct.combineMode.size()));
            // Each Integer is unboxed, so a null element in the list raises NullPointerException
            // during the write.
            for (int elem : struct.combineMode) {
              oprot.writeI32(elem);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.isSetBatchLineMode()) {
        oprot.writeFieldBegin(BATCH_LINE_MODE_FIELD_DESC);
        oprot.writeI32(struct.batchLineMode);
        oprot.writeFieldEnd();
      }
      if (struct.isSetOrderDisplayMode()) {
        oprot.writeFieldBegin(ORDER_DISPLAY_MODE_FIELD_DESC);
        oprot.writeI32(struct.orderDisplayMode);
        oprot.writeFieldEnd();
      }
      if (struct.dishDisplayTemplate != null) {
        if (struct.isSetDishDisplayTemplate()) {
          oprot.writeFieldBegin(DISH_DISPLAY_TEMPLATE_FIELD_DESC);
          struct.dishDisplayTemplate.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.isSetDisplayDishCode()) {
        oprot.writeFieldBegin(DISPLAY_DISH_CODE_FIELD_DESC);
        oprot.writeI32(struct.displayDishCode);
        oprot.writeFieldEnd();
      }
      if (struct.dishCardSetting != null) {
        if (struct.isSetDishCardSetting()) {
          oprot.writeFieldBegin(DISH_CARD_SETTING_FIELD_DESC);
          struct.dishCardSetting.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.exSpuIds != null) {
        if (struct.isSetExSpuIds()) {
          oprot.writeFieldBegin(EX_SPU_IDS_FIELD_DESC);
          struct.exSpuIds.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      // Ends the field sequence; the standard reader's loop stops when it sees this marker.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  /**
   * Produces a new tuple scheme for each read or write.
   */
  private static class KitchenLineConfigSyncDTOTupleSchemeFactory implements
      SchemeFactory {

    public KitchenLineConfigSyncDTOTupleScheme getScheme() {
      return new KitchenLineConfigSyncDTOTupleScheme();
    }
  }

  private static class KitchenLineConfigSyncDTOTupleScheme extends
      org.apache.thrift.scheme.TupleScheme<KitchenLineConfigSyncDTO> {

    /**
     * Writes a 12-bit presence mask, with bit i standing for the i-th field in declaration order,
     * and then only the present values in that same order, with no ids or type tags. For example,
     * printPassReceipt=1 with combineMode=[2,3] sets bits 0 and 5 and then writes the I32 values
     * 1, 2 (the list size), 2 and 3.
     */
    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, KitchenLineConfigSyncDTO struct)
        throws org.apache.thrift.TException {
      // The tuple scheme needs TTupleProtocol's bit-set methods, so any other protocol type fails
      // this cast with ClassCastException.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetPrintPassReceipt()) {
        optionals.set(0);
      }
      if (struct.isSetManualCallOrder()) {
        optionals.set(1);
      }
      if (struct.isSetCallOrderByLine()) {
        optionals.set(2);
      }
      if (struct.isSetNotifyRiders()) {
        optionals.set(3);
      }
      if (struct.isSetNotifyCustomers()) {
        optionals.set(4);
      }
      if (struct.isSetCombineMode()) {
        optionals.set(5);
      }
      if (struct.isSetBatchLineMode()) {
        optionals.set(6);
      }
      if (struct.isSetOrderDisplayMode()) {
        optionals.set(7);
      }
      if (struct.isSetDishDisplayTemplate()) {
        optionals.set(8);
      }
      if (struct.isSetDisplayDishCode()) {
        optionals.set(9);
      }
      if (struct.isSetDishCardSetting()) {
        optionals.set(10);
      }
      if (struct.isSetExSpuIds()) {
        optionals.set(11);
      }
      // The width 12 must equal the field count, and read uses the same width; adding a field
      // means changing both places.
      oprot.writeBitSet(optionals, 12);
      if (struct.isSetPrintPassReceipt()) {
        oprot.writeI32(struct.printPassReceipt);
      }
      if (struct.isSetManualCallOrder()) {
        oprot.writeI32(struct.manualCallOrder);
      }
      if (struct.isSetCallOrderByLine()) {
        oprot.writeI32(struct.callOrderByLine);
      }
      if (struct.isSetNotifyRiders()) {
        oprot.writeI32(struct.notifyRiders);
      }
      if (struct.isSetNotifyCustomers()) {
        oprot.writeI32(struct.notifyCustomers);
      }
      if (struct.isSetCombineMode()) {
        {
          // This scheme writes no list header; the size goes out as a plain I32 ahead of the
          // elements.
          oprot.writeI32(struct.combineMode.size());
          for (int elem : struct.combineMode) {
            oprot.writeI32(elem);
          }
        }
      }
      if (struct.isSetBatchLineMode()) {
        oprot.writeI32(struct.batchLineMode);
      }
      if (struct.isSetOrderDisplayMode()) {
        oprot.writeI32(struct.orderDisplayMode);
      }
      if (struct.isSetDishDisplayTemplate()) {
        // Nested structs write themselves through the same tuple protocol.
        struct.dishDisplayTemplate.write(oprot);
      }
      if (struct.isSetDisplayDishCode()) {
        oprot.writeI32(struct.displayDishCode);
      }
      if (struct.isSetDishCardSetting()) {
        struct.dishCardSetting.write(oprot);
      }
      if (struct.isSetExSpuIds()) {
        struct.exSpuIds.write(oprot);
      }
    }

    /**
     * Reads the 12-bit mask and then, for each set bit in ascending order, the matching value;
     * fields whose bit is clear are left untouched.
     */
    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, KitchenLineConfigSyncDTO struct)
        throws org.apache.thrift.TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // The width must match the 12 bits the writer sent, or every value after the mask is read
      // out of place.
      BitSet incoming = iprot.readBitSet(12);
      if (incoming.get(0)) {
        struct.printPassReceipt = iprot.readI32();
        struct.setPrintPassReceiptIsSet(true);
      }
      if (incoming.get(1)) {
        struct.manualCallOrder = iprot.readI32();
        struct.setManualCallOrderIsSet(true);
      }
      if (incoming.get(2)) {
        struct.callOrderByLine = iprot.readI32();
        struct.setCallOrderByLineIsSet(true);
      }
      if (incoming.get(3)) {
        struct.notifyRiders = iprot.readI32();
        struct.setNotifyRidersIsSet(true);
      }
      if (incoming.get(4)) {
        struct.notifyCustomers = iprot.readI32();
        struct.setNotifyCustomersIsSet(true);
      }
      if (incoming.get(5)) {
        {
          // The size is read as a plain I32 and wrapped in a TList only so that its size field can
          // be used below.
          org.apache.thrift.protocol.TList list = new org.apache.thrift.protocol.TList(
              org.apache.thrift.protocol.TType.I32, iprot.readI32());
          struct.combineMode = new ArrayList<Integer>(list.size);
          for (int i = 0; i < list.size; ++i) {
            int elem;
            elem = iprot.readI32();
            struct.combineMode.add(elem);
          }
        }
        struct.setCombineModeIsSet(true);
      }
      if (incoming.get(6)) {
        struct.batchLineMode = iprot.readI32();
        struct.setBatchLineModeIsSet(true);
      }
      if (incoming.get(7)) {
        struct.orderDisplayMode = iprot.readI32();
        struct.setOrderDisplayModeIsSet(true);
      }
      if (incoming.get(8)) {
        // Bit 8 means a full nested template follows, read in tuple form by the template itself.
        struct.dishDisplayTemplate = new DishDisplayTemplateSyncDTO();
        struct.dishDisplayTemplate.read(iprot);
        struct.setDishDisplayTemplateIsSet(true);
      }
      if (incoming.get(9)) {
        struct.displayDishCode = iprot.readI32();
        struct.setDisplayDishCodeIsSet(true);
      }
      if (incoming.get(10)) {
        struct.dishCardSetting = new CardStyleSettingsSelfAdaptionSyncDTO();
        struct.dishCardSetting.read(iprot);
        struct.setDishCardSettingIsSet(true);
      }
      if (incoming.get(11)) {
        // Bit 11 is the last field, so reading exSpuIds finishes the struct.
        struct.exSpuIds = new KitchenExSpuSyncDTO();
        struct.exSpuIds.read(iprot);
        struct.setExSpuIdsIsSet(true);
      }
    }
  }

}
