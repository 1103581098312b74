/*
 * Holds thirteen optional values (seven ints, one list of ints and five nested Thrift structs) and
 * moves them to and from Thrift protocols. Presence is tracked in two ways. Each int field has a
 * bit in a shared BitSet that its setter raises and its unset method clears, while the list and
 * struct fields count as present exactly when they are non-null. equals, compareTo, toString and
 * both wire schemes go by these presence checks, so an unset field is skipped on the wire and
 * ignored by equality even if it still holds a value. read and write choose a field-tagged scheme
 * or a compact tuple scheme from a static map keyed by the protocol's scheme class, and Java
 * serialization goes through the compact protocol.
 */
package com.sankuai.sjst.rms.kds.facade.kitchenConfig.sync.v2;

import com.sankuai.sjst.rms.kds.facade.kitchenConfig.sync.dto.CardStyleSettingsSelfAdaptionSyncDTO;
import com.sankuai.sjst.rms.kds.facade.kitchenConfig.sync.dto.DishDisplayTemplateSyncDTO;
import com.sankuai.sjst.rms.kds.facade.kitchenConfig.sync.dto.DishTagStyleSyncDTO;
import com.sankuai.sjst.rms.kds.facade.kitchenConfig.sync.dto.KitchenExSpuSyncDTO;
import com.sankuai.sjst.rms.kds.facade.kitchenConfig.sync.dto.OrderTemplateStyleSyncDTO;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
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
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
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
 * Implements TBase, so generic Thrift code can copy, compare, inspect and serialize it through the
 * _Fields enum and the metaDataMap below without knowing the concrete field names.
 */
public class KitchenVoucherConfigSyncDTOV2 implements Serializable, Cloneable, TBase<KitchenVoucherConfigSyncDTOV2, KitchenVoucherConfigSyncDTOV2._Fields> {
  /**
   * Struct header passed to writeStructBegin by the standard scheme; the tuple scheme writes no
   * header at all.
   */
  private static final TStruct STRUCT_DESC = new TStruct("KitchenVoucherConfigSyncDTOV2");

  /**
   * Each descriptor pairs a wire name with a TType code (8 is I32, 12 a struct, 15 a list) and a
   * field id. The standard reader matches incoming fields by id alone, so changing an id breaks
   * compatibility with peers that still use the old one.
   */
  private static final TField WORK_MODE_FIELD_DESC = new TField("workMode", (byte) 8, (short) 1);
  private static final TField PRINT_PASS_RECEIPT_FIELD_DESC = new TField("printPassReceipt", (byte) 8, (short) 2);
  private static final TField MANUAL_CALL_ORDER_FIELD_DESC = new TField("manualCallOrder", (byte) 8, (short) 3);
  private static final TField CALL_ORDER_BY_LINE_FIELD_DESC = new TField("callOrderByLine", (byte) 8, (short) 4);
  /**
   * The ids jump from 4 to 11001. The standard reader's switch, findByThriftId and these
   * descriptors must all list the same numbers, or a field written by one side is skipped by the
   * other.
   */
  private static final TField COMBINE_MODE_FIELD_DESC = new TField("combineMode", (byte) 15, (short) 11001);
  private static final TField BATCH_LINE_MODE_FIELD_DESC = new TField("batchLineMode", (byte) 8, (short) 11002);
  private static final TField ORDER_DISPLAY_MODE_FIELD_DESC = new TField("orderDisplayMode", (byte) 8, (short) 11003);
  private static final TField DISH_DISPLAY_TEMPLATE_FIELD_DESC = new TField("dishDisplayTemplate", (byte) 12, (short) 11004);
  private static final TField DISPLAY_DISH_CODE_FIELD_DESC = new TField("displayDishCode", (byte) 8, (short) 11005);
  private static final TField DISH_CARD_SETTING_FIELD_DESC = new TField("dishCardSetting", (byte) 12, (short) 11006);
  private static final TField EX_SPU_IDS_FIELD_DESC = new TField("exSpuIds", (byte) 12, (short) 11007);
  private static final TField ORDER_TEMPLATE_FIELD_DESC = new TField("orderTemplate", (byte) 12, (short) 11008);
  private static final TField DISH_TAG_STYLE_FIELD_DESC = new TField("dishTagStyle", (byte) 12, (short) 11009);

  /**
   * Filled once in the static block with exactly two entries, StandardScheme and TupleScheme, and
   * read by read() and write() using the protocol's scheme class as the key.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();

  /**
   * The int fields are public, but assigning one directly does not raise its isset bit, so the
   * value is neither written nor compared until the matching setter or setXxxIsSet(true) is
   * called.
   */
  public int workMode;
  public int printPassReceipt;
  public int manualCallOrder;
  public int callOrderByLine;
  /**
   * A null list means absent. An empty list counts as present and is written as a zero-length
   * list, so absent and empty survive a round trip as different states.
   */
  public List<Integer> combineMode;
  public int batchLineMode;
  public int orderDisplayMode;
  /**
   * Struct-valued fields have no isset bit; null is their only unset state, and any non-null
   * reference is treated as present.
   */
  public DishDisplayTemplateSyncDTO dishDisplayTemplate;
  public int displayDishCode;
  public CardStyleSettingsSelfAdaptionSyncDTO dishCardSetting;
  public KitchenExSpuSyncDTO exSpuIds;
  public OrderTemplateStyleSyncDTO orderTemplate;
  public DishTagStyleSyncDTO dishTagStyle;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    /**
     * Each constant's id and name must match the TField descriptor above, because the schemes use
     * the descriptors while generic callers go through these constants.
     */
    WORK_MODE((short)1, "workMode"),
    PRINT_PASS_RECEIPT((short)2, "printPassReceipt"),
    MANUAL_CALL_ORDER((short)3, "manualCallOrder"),
    CALL_ORDER_BY_LINE((short)4, "callOrderByLine"),
    COMBINE_MODE((short)11001, "combineMode"),
    BATCH_LINE_MODE((short)11002, "batchLineMode"),
    ORDER_DISPLAY_MODE((short)11003, "orderDisplayMode"),
    DISH_DISPLAY_TEMPLATE((short)11004, "dishDisplayTemplate"),
    DISPLAY_DISH_CODE((short)11005, "displayDishCode"),
    DISH_CARD_SETTING((short)11006, "dishCardSetting"),
    EX_SPU_IDS((short)11007, "exSpuIds"),
    ORDER_TEMPLATE((short)11008, "orderTemplate"),
    DISH_TAG_STYLE((short)11009, "dishTagStyle");

    /**
     * Name-to-constant index, filled once from every constant in the static block below and then
     * only read by findByName.
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    /**
     * The wire id as a short; the schemes compare the same number against schemeField.id.
     */
    private final short _thriftId;
    private final String _fieldName;

    static {
      // EnumSet.allOf walks all thirteen constants in declaration order, so every field name ends
      // up in byName exactly once.
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // Maps a wire id back to its constant by direct switch. For example, 11007 gives EX_SPU_IDS,
      // while 5 (absent from the numbering) falls through to null.
      switch(fieldId) {
        case 1: // WORK_MODE
          return WORK_MODE;
        case 2: // PRINT_PASS_RECEIPT
          return PRINT_PASS_RECEIPT;
        case 3: // MANUAL_CALL_ORDER
          return MANUAL_CALL_ORDER;
        case 4: // CALL_ORDER_BY_LINE
          return CALL_ORDER_BY_LINE;
        case 11001: // COMBINE_MODE
          return COMBINE_MODE;
        case 11002: // BATCH_LINE_MODE
          return BATCH_LINE_MODE;
        case 11003: // ORDER_DISPLAY_MODE
          return ORDER_DISPLAY_MODE;
        case 11004: // DISH_DISPLAY_TEMPLATE
          return DISH_DISPLAY_TEMPLATE;
        case 11005: // DISPLAY_DISH_CODE
          return DISPLAY_DISH_CODE;
        case 11006: // DISH_CARD_SETTING
          return DISH_CARD_SETTING;
        case 11007: // EX_SPU_IDS
          return EX_SPU_IDS;
        case 11008: // ORDER_TEMPLATE
          return ORDER_TEMPLATE;
        case 11009: // DISH_TAG_STYLE
          return DISH_TAG_STYLE;
        // A null return is passed straight through by fieldForId, so callers of either method must
        // handle unknown ids themselves.
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Strict variant of findByThriftId. An unknown id such as 5 throws IllegalArgumentException
      // with the message "Field 5 doesn't exist!" instead of returning null.
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      // Matches the camel-case wire name exactly and case-sensitively: "workMode" finds WORK_MODE,
      // but "WORK_MODE" or "workmode" return null.
      return byName.get(name);
    }

    /**
     * Enum constructor; both values are fixed at class load and never change.
     */
    private _Fields(short thriftId, String fieldName) {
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
  private static final int __WORKMODE_ISSET_ID = 0;
  /**
   * Only the seven int fields get bit indexes (0 to 6). Adding another int field needs a new
   * unused index here and a matching isset group of methods.
   */
  private static final int __PRINTPASSRECEIPT_ISSET_ID = 1;
  private static final int __MANUALCALLORDER_ISSET_ID = 2;
  private static final int __CALLORDERBYLINE_ISSET_ID = 3;
  private static final int __BATCHLINEMODE_ISSET_ID = 4;
  private static final int __ORDERDISPLAYMODE_ISSET_ID = 5;
  private static final int __DISPLAYDISHCODE_ISSET_ID = 6;
  /**
   * One bit per int field. The copy constructor copies it wholesale, clear() lowers each bit, and
   * readObject recreates it because deserialization bypasses this initializer.
   */
  private BitSet __isset_bit_vector = new BitSet(7);
  private _Fields optionals[] = {_Fields.WORK_MODE,_Fields.PRINT_PASS_RECEIPT,_Fields.MANUAL_CALL_ORDER,_Fields.CALL_ORDER_BY_LINE,_Fields.COMBINE_MODE,_Fields.BATCH_LINE_MODE,_Fields.ORDER_DISPLAY_MODE,_Fields.DISH_DISPLAY_TEMPLATE,_Fields.DISPLAY_DISH_CODE,_Fields.DISH_CARD_SETTING,_Fields.EX_SPU_IDS,_Fields.ORDER_TEMPLATE,_Fields.DISH_TAG_STYLE};
  /**
   * Per-field type and requirement information, built in the static block and then frozen; generic
   * Thrift code looks it up by class rather than through this field.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // Both factories are registered before metaDataMap is built, so read() and write() can find a
    // scheme as soon as the class is loaded.
    schemes.put(StandardScheme.class, new KitchenVoucherConfigSyncDTOV2StandardSchemeFactory());
    schemes.put(TupleScheme.class, new KitchenVoucherConfigSyncDTOV2TupleSchemeFactory());
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    // Requirement byte 2 is Thrift's OPTIONAL marker, and every field here uses it; this agrees
    // with validate() accepting any mix of set and unset fields.
    tmpMap.put(_Fields.WORK_MODE, new FieldMetaData("workMode", (byte) 2, 
        new FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.PRINT_PASS_RECEIPT, new FieldMetaData("printPassReceipt", (byte) 2, 
        new FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.MANUAL_CALL_ORDER, new FieldMetaData("manualCallOrder", (byte) 2, 
        new FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.CALL_ORDER_BY_LINE, new FieldMetaData("callOrderByLine", (byte) 2, 
        new FieldValueMetaData((byte) 8)));
    // List metadata nests the element type (8, I32) inside the container type (15, list), matching
    // the List<Integer> field.
    tmpMap.put(_Fields.COMBINE_MODE, new FieldMetaData("combineMode", (byte) 2, 
        new ListMetaData((byte) 15, 
            new FieldValueMetaData((byte) 8))));
    tmpMap.put(_Fields.BATCH_LINE_MODE, new FieldMetaData("batchLineMode", (byte) 2, 
        new FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.ORDER_DISPLAY_MODE, new FieldMetaData("orderDisplayMode", (byte) 2, 
        new FieldValueMetaData((byte) 8)));
    // StructMetaData records the nested class, so generic code can build an instance of the right
    // type for this field.
    tmpMap.put(_Fields.DISH_DISPLAY_TEMPLATE, new FieldMetaData("dishDisplayTemplate", (byte) 2, 
        new StructMetaData((byte) 12, DishDisplayTemplateSyncDTO.class)));
    tmpMap.put(_Fields.DISPLAY_DISH_CODE, new FieldMetaData("displayDishCode", (byte) 2, 
        new FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.DISH_CARD_SETTING, new FieldMetaData("dishCardSetting", (byte) 2, 
        new StructMetaData((byte) 12, CardStyleSettingsSelfAdaptionSyncDTO.class)));
    tmpMap.put(_Fields.EX_SPU_IDS, new FieldMetaData("exSpuIds", (byte) 2, 
        new StructMetaData((byte) 12, KitchenExSpuSyncDTO.class)));
    tmpMap.put(_Fields.ORDER_TEMPLATE, new FieldMetaData("orderTemplate", (byte) 2, 
        new StructMetaData((byte) 12, OrderTemplateStyleSyncDTO.class)));
    tmpMap.put(_Fields.DISH_TAG_STYLE, new FieldMetaData("dishTagStyle", (byte) 2, 
        new StructMetaData((byte) 12, DishTagStyleSyncDTO.class)));
    // Wrapping the EnumMap makes the published map read-only; the registration below then makes it
    // reachable by class.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers this class's field metadata in FieldMetaData's global map so it can be found from
    // KitchenVoucherConfigSyncDTOV2.class.
    FieldMetaData.addStructMetaDataMap(KitchenVoucherConfigSyncDTOV2.class, metaDataMap);
  }

  /**
   * All isset bits start clear and all references null, so a new instance has every field unset
   * and serializes to an empty struct.
   */
  public KitchenVoucherConfigSyncDTOV2() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public KitchenVoucherConfigSyncDTOV2(KitchenVoucherConfigSyncDTOV2 other) {
    // Clearing and then OR-ing copies the other object's presence bits exactly; other must not be
    // null, or this line throws NullPointerException.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    // The int values are copied whether or not they are set, so an unset field's leftover value
    // carries over too, together with its cleared bit.
    this.workMode = other.workMode;
    this.printPassReceipt = other.printPassReceipt;
    this.manualCallOrder = other.manualCallOrder;
    this.callOrderByLine = other.callOrderByLine;
    // The list is rebuilt into a new ArrayList, so later adds or removes on either object do not
    // affect the other; Integer elements are immutable and can be shared.
    if (other.isSetCombineMode()) {
      List<Integer> copiedCombineMode = new ArrayList<Integer>();
      for (Integer other_element : other.combineMode) {
        copiedCombineMode.add(other_element);
      }
      this.combineMode = copiedCombineMode;
    }
    this.batchLineMode = other.batchLineMode;
    this.orderDisplayMode = other.orderDisplayMode;
    // A present nested struct is replaced by a new instance built with that type's copy
    // constructor instead of sharing the reference; an absent one stays null.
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
    if (other.isSetOrderTemplate()) {
      this.orderTemplate = new OrderTemplateStyleSyncDTO(other.orderTemplate);
    }
    if (other.isSetDishTagStyle()) {
      this.dishTagStyle = new DishTagStyleSyncDTO(other.dishTagStyle);
    }
  }

  /**
   * Same result as the copy constructor; it is the TBase entry point that generic code calls.
   */
  public KitchenVoucherConfigSyncDTOV2 deepCopy() {
    return new KitchenVoucherConfigSyncDTOV2(this);
  }

  @Override
  public void clear() {
    // Each int field has its bit lowered and its value zeroed, so getters return 0 afterwards;
    // reference fields go back to null, which is their unset state.
    setWorkModeIsSet(false);
    this.workMode = 0;
    setPrintPassReceiptIsSet(false);
    this.printPassReceipt = 0;
    setManualCallOrderIsSet(false);
    this.manualCallOrder = 0;
    setCallOrderByLineIsSet(false);
    this.callOrderByLine = 0;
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
    this.orderTemplate = null;
    this.dishTagStyle = null;
  }

  /**
   * Returns the stored value whether or not it is set; after construction or clear() that is 0, so
   * only isSetWorkMode tells an explicit 0 from an absent value.
   */
  public int getWorkMode() {
    return this.workMode;
  }

  /**
   * Stores the value and raises the bit in one step, and returns this so calls can chain, for
   * example new KitchenVoucherConfigSyncDTOV2().setWorkMode(1).setBatchLineMode(2).
   */
  public KitchenVoucherConfigSyncDTOV2 setWorkMode(int workMode) {
    this.workMode = workMode;
    setWorkModeIsSet(true);
    return this;
  }

  /**
   * Lowers only the presence bit. The old value stays in the field and getWorkMode still returns
   * it, but write, equals, compareTo and toString all skip it.
   */
  public void unsetWorkMode() {
    __isset_bit_vector.clear(__WORKMODE_ISSET_ID);
  }

  /** Returns true if field workMode is set (has been assigned a value) and false otherwise */
  public boolean isSetWorkMode() {
    return __isset_bit_vector.get(__WORKMODE_ISSET_ID);
  }

  /**
   * Calling this with true without assigning a value makes whatever the field currently holds
   * count as present; on a fresh object that is 0.
   */
  public void setWorkModeIsSet(boolean value) {
    __isset_bit_vector.set(__WORKMODE_ISSET_ID, value);
  }

  /**
   * The printPassReceipt, manualCallOrder, callOrderByLine, batchLineMode, orderDisplayMode and
   * displayDishCode groups follow the workMode pattern, each with its own bit from the isset
   * indexes above.
   */
  public int getPrintPassReceipt() {
    return this.printPassReceipt;
  }

  public KitchenVoucherConfigSyncDTOV2 setPrintPassReceipt(int printPassReceipt) {
    this.printPassReceipt = printPassReceipt;
    setPrintPassReceiptIsSet(true);
    return this;
  }

  public void unsetPrintPassReceipt() {
    __isset_bit_vector.clear(__PRINTPASSRECEIPT_ISSET_ID);
  }

  /** Returns true if field printPassReceipt is set (has been assigned a value) and false otherwise */
  public boolean isSetPrintPassReceipt() {
    return __isset_bit_vector.get(__PRINTPASSRECEIPT_ISSET_ID);
  }

  public void setPrintPassReceiptIsSet(boolean value) {
    __isset_bit_vector.set(__PRINTPASSRECEIPT_ISSET_ID, value);
  }

  public int getManualCallOrder() {
    return this.manualCallOrder;
  }

  public KitchenVoucherConfigSyncDTOV2 setManualCallOrder(int manualCallOrder) {
    this.manualCallOrder = manualCallOrder;
    setManualCallOrderIsSet(true);
    return this;
  }

  public void unsetManualCallOrder() {
    __isset_bit_vector.clear(__MANUALCALLORDER_ISSET_ID);
  }

  /** Returns true if field manualCallOrder is set (has been assigned a value) and false otherwise */
  public boolean isSetManualCallOrder() {
    return __isset_bit_vector.get(__MANUALCALLORDER_ISSET_ID);
  }

  public void setManualCallOrderIsSet(boolean value) {
    __isset_bit_vector.set(__MANUALCALLORDER_ISSET_ID, value);
  }

  public int getCallOrderByLine() {
    return this.callOrderByLine;
  }

  public KitchenVoucherConfigSyncDTOV2 setCallOrderByLine(int callOrderByLine) {
    this.callOrderByLine = callOrderByLine;
    setCallOrderByLineIsSet(true);
    return this;
  }

  public void unsetCallOrderByLine() {
    __isset_bit_vector.clear(__CALLORDERBYLINE_ISSET_ID);
  }

  /** Returns true if field callOrderByLine is set (has been assigned a value) and false otherwise */
  public boolean isSetCallOrderByLine() {
    return __isset_bit_vector.get(__CALLORDERBYLINE_ISSET_ID);
  }

  public void setCallOrderByLineIsSet(boolean value) {
    __isset_bit_vector.set(__CALLORDERBYLINE_ISSET_ID, value);
  }

  /**
   * A null list reports size 0, the same as an empty list, so this cannot tell absent from empty;
   * isSetCombineMode can.
   */
  public int getCombineModeSize() {
    return (this.combineMode == null) ? 0 : this.combineMode.size();
  }

  /**
   * Returns null rather than an empty iterator when the list is absent, so callers must null-check
   * before iterating.
   */
  public Iterator<Integer> getCombineModeIterator() {
    return (this.combineMode == null) ? null : this.combineMode.iterator();
  }

  /**
   * Creates the list on first use, so the first add also makes the field present: on a fresh
   * object, addToCombineMode(3) leaves [3] and isSetCombineMode() true.
   */
  public void addToCombineMode(int elem) {
    if (this.combineMode == null) {
      this.combineMode = new ArrayList<Integer>();
    }
    this.combineMode.add(elem);
  }

  /**
   * Returns the live list, not a copy; changes made through it alter this object and are
   * serialized on the next write.
   */
  public List<Integer> getCombineMode() {
    return this.combineMode;
  }

  /**
   * Keeps the caller's list reference as given, so the caller's later changes show through;
   * passing null makes the field unset.
   */
  public KitchenVoucherConfigSyncDTOV2 setCombineMode(List<Integer> combineMode) {
    this.combineMode = combineMode;
    return this;
  }

  public void unsetCombineMode() {
    this.combineMode = null;
  }

  /** Returns true if field combineMode is set (has been assigned a value) and false otherwise */
  public boolean isSetCombineMode() {
    // Presence of the list is only its non-nullness; there is no separate bit that could disagree
    // with it.
    return this.combineMode != null;
  }

  /**
   * Only false has an effect. True cannot create a list, so the readers assign the list first and
   * then call this with true, which changes nothing.
   */
  public void setCombineModeIsSet(boolean value) {
    if (!value) {
      this.combineMode = null;
    }
  }

  public int getBatchLineMode() {
    return this.batchLineMode;
  }

  public KitchenVoucherConfigSyncDTOV2 setBatchLineMode(int batchLineMode) {
    this.batchLineMode = batchLineMode;
    setBatchLineModeIsSet(true);
    return this;
  }

  public void unsetBatchLineMode() {
    __isset_bit_vector.clear(__BATCHLINEMODE_ISSET_ID);
  }

  /** Returns true if field batchLineMode is set (has been assigned a value) and false otherwise */
  public boolean isSetBatchLineMode() {
    return __isset_bit_vector.get(__BATCHLINEMODE_ISSET_ID);
  }

  public void setBatchLineModeIsSet(boolean value) {
    __isset_bit_vector.set(__BATCHLINEMODE_ISSET_ID, value);
  }

  public int getOrderDisplayMode() {
    return this.orderDisplayMode;
  }

  public KitchenVoucherConfigSyncDTOV2 setOrderDisplayMode(int orderDisplayMode) {
    this.orderDisplayMode = orderDisplayMode;
    setOrderDisplayModeIsSet(true);
    return this;
  }

  public void unsetOrderDisplayMode() {
    __isset_bit_vector.clear(__ORDERDISPLAYMODE_ISSET_ID);
  }

  /** Returns true if field orderDisplayMode is set (has been assigned a value) and false otherwise */
  public boolean isSetOrderDisplayMode() {
    return __isset_bit_vector.get(__ORDERDISPLAYMODE_ISSET_ID);
  }

  public void setOrderDisplayModeIsSet(boolean value) {
    __isset_bit_vector.set(__ORDERDISPLAYMODE_ISSET_ID, value);
  }

  /**
   * The five struct fields (dishDisplayTemplate, dishCardSetting, exSpuIds, orderTemplate,
   * dishTagStyle) share this accessor pattern: the getter returns the live reference or null.
   */
  public DishDisplayTemplateSyncDTO getDishDisplayTemplate() {
    return this.dishDisplayTemplate;
  }

  /**
   * Stores the reference without copying, so the nested object is shared with the caller; null
   * unsets the field.
   */
  public KitchenVoucherConfigSyncDTOV2 setDishDisplayTemplate(DishDisplayTemplateSyncDTO dishDisplayTemplate) {
    this.dishDisplayTemplate = dishDisplayTemplate;
    return this;
  }

  public void unsetDishDisplayTemplate() {
    this.dishDisplayTemplate = null;
  }

  /** Returns true if field dishDisplayTemplate is set (has been assigned a value) and false otherwise */
  public boolean isSetDishDisplayTemplate() {
    return this.dishDisplayTemplate != null;
  }

  /**
   * As with the list field, only false has an effect here; presence comes from assigning a
   * non-null reference.
   */
  public void setDishDisplayTemplateIsSet(boolean value) {
    if (!value) {
      this.dishDisplayTemplate = null;
    }
  }

  public int getDisplayDishCode() {
    return this.displayDishCode;
  }

  public KitchenVoucherConfigSyncDTOV2 setDisplayDishCode(int displayDishCode) {
    this.displayDishCode = displayDishCode;
    setDisplayDishCodeIsSet(true);
    return this;
  }

  public void unsetDisplayDishCode() {
    __isset_bit_vector.clear(__DISPLAYDISHCODE_ISSET_ID);
  }

  /** Returns true if field displayDishCode is set (has been assigned a value) and false otherwise */
  public boolean isSetDisplayDishCode() {
    return __isset_bit_vector.get(__DISPLAYDISHCODE_ISSET_ID);
  }

  public void setDisplayDishCodeIsSet(boolean value) {
    __isset_bit_vector.set(__DISPLAYDISHCODE_ISSET_ID, value);
  }

  public CardStyleSettingsSelfAdaptionSyncDTO getDishCardSetting() {
    return this.dishCardSetting;
  }

  public KitchenVoucherConfigSyncDTOV2 setDishCardSetting(CardStyleSettingsSelfAdaptionSyncDTO dishCardSetting) {
    this.dishCardSetting = dishCardSetting;
    return this;
  }

  public void unsetDishCardSetting() {
    this.dishCardSetting = null;
  }

  /** Returns true if field dishCardSetting is set (has been assigned a value) and false otherwise */
  public boolean isSetDishCardSetting() {
    return this.dishCardSetting != null;
  }

  public void setDishCardSettingIsSet(boolean value) {
    if (!value) {
      this.dishCardSetting = null;
    }
  }

  public KitchenExSpuSyncDTO getExSpuIds() {
    return this.exSpuIds;
  }

  public KitchenVoucherConfigSyncDTOV2 setExSpuIds(KitchenExSpuSyncDTO exSpuIds) {
    this.exSpuIds = exSpuIds;
    return this;
  }

  public void unsetExSpuIds() {
    this.exSpuIds = null;
  }

  /** Returns true if field exSpuIds is set (has been assigned a value) and false otherwise */
  public boolean isSetExSpuIds() {
    return this.exSpuIds != null;
  }

  public void setExSpuIdsIsSet(boolean value) {
    if (!value) {
      this.exSpuIds = null;
    }
  }

  public OrderTemplateStyleSyncDTO getOrderTemplate() {
    return this.orderTemplate;
  }

  public KitchenVoucherConfigSyncDTOV2 setOrderTemplate(OrderTemplateStyleSyncDTO orderTemplate) {
    this.orderTemplate = orderTemplate;
    return this;
  }

  public void unsetOrderTemplate() {
    this.orderTemplate = null;
  }

  /** Returns true if field orderTemplate is set (has been assigned a value) and false otherwise */
  public boolean isSetOrderTemplate() {
    return this.orderTemplate != null;
  }

  public void setOrderTemplateIsSet(boolean value) {
    if (!value) {
      this.orderTemplate = null;
    }
  }

  public DishTagStyleSyncDTO getDishTagStyle() {
    return this.dishTagStyle;
  }

  public KitchenVoucherConfigSyncDTOV2 setDishTagStyle(DishTagStyleSyncDTO dishTagStyle) {
    this.dishTagStyle = dishTagStyle;
    return this;
  }

  public void unsetDishTagStyle() {
    this.dishTagStyle = null;
  }

  /** Returns true if field dishTagStyle is set (has been assigned a value) and false otherwise */
  public boolean isSetDishTagStyle() {
    return this.dishTagStyle != null;
  }

  public void setDishTagStyleIsSet(boolean value) {
    if (!value) {
      this.dishTagStyle = null;
    }
  }

  /**
   * Generic setter used by reflective Thrift code. Null unsets the field, and any other value is
   * cast to the field's type, so a value of the wrong class throws ClassCastException.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case WORK_MODE:
      // For int fields the Integer is unboxed and passed through the typed setter, which also
      // raises the isset bit; the unset path lowers only the bit.
      if (value == null) {
        unsetWorkMode();
      } else {
        setWorkMode((Integer)value);
      }
      break;

    case PRINT_PASS_RECEIPT:
      if (value == null) {
        unsetPrintPassReceipt();
      } else {
        setPrintPassReceipt((Integer)value);
      }
      break;

    case MANUAL_CALL_ORDER:
      if (value == null) {
        unsetManualCallOrder();
      } else {
        setManualCallOrder((Integer)value);
      }
      break;

    case CALL_ORDER_BY_LINE:
      if (value == null) {
        unsetCallOrderByLine();
      } else {
        setCallOrderByLine((Integer)value);
      }
      break;

    // The cast to List<Integer> is unchecked, so element types are not verified here; the list is
    // stored by reference through setCombineMode.
    case COMBINE_MODE:
      if (value == null) {
        unsetCombineMode();
      } else {
        setCombineMode((List<Integer>)value);
      }
      break;

    case BATCH_LINE_MODE:
      if (value == null) {
        unsetBatchLineMode();
      } else {
        setBatchLineMode((Integer)value);
      }
      break;

    case ORDER_DISPLAY_MODE:
      if (value == null) {
        unsetOrderDisplayMode();
      } else {
        setOrderDisplayMode((Integer)value);
      }
      break;

    case DISH_DISPLAY_TEMPLATE:
      if (value == null) {
        unsetDishDisplayTemplate();
      } else {
        setDishDisplayTemplate((DishDisplayTemplateSyncDTO)value);
      }
      break;

    case DISPLAY_DISH_CODE:
      if (value == null) {
        unsetDisplayDishCode();
      } else {
        setDisplayDishCode((Integer)value);
      }
      break;

    case DISH_CARD_SETTING:
      if (value == null) {
        unsetDishCardSetting();
      } else {
        setDishCardSetting((CardStyleSettingsSelfAdaptionSyncDTO)value);
      }
      break;

    case EX_SPU_IDS:
      if (value == null) {
        unsetExSpuIds();
      } else {
        setExSpuIds((KitchenExSpuSyncDTO)value);
      }
      break;

    case ORDER_TEMPLATE:
      if (value == null) {
        unsetOrderTemplate();
      } else {
        setOrderTemplate((OrderTemplateStyleSyncDTO)value);
      }
      break;

    case DISH_TAG_STYLE:
      if (value == null) {
        unsetDishTagStyle();
      } else {
        setDishTagStyle((DishTagStyleSyncDTO)value);
      }
      break;

    }
  }

  /**
   * Returns a boxed Integer for int fields even when they are unset (0 after construction) and
   * null for absent reference fields, so callers needing presence must use isSet.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case WORK_MODE:
      return Integer.valueOf(getWorkMode());

    case PRINT_PASS_RECEIPT:
      return Integer.valueOf(getPrintPassReceipt());

    case MANUAL_CALL_ORDER:
      return Integer.valueOf(getManualCallOrder());

    case CALL_ORDER_BY_LINE:
      return Integer.valueOf(getCallOrderByLine());

    case COMBINE_MODE:
      return getCombineMode();

    case BATCH_LINE_MODE:
      return Integer.valueOf(getBatchLineMode());

    case ORDER_DISPLAY_MODE:
      return Integer.valueOf(getOrderDisplayMode());

    case DISH_DISPLAY_TEMPLATE:
      return getDishDisplayTemplate();

    case DISPLAY_DISH_CODE:
      return Integer.valueOf(getDisplayDishCode());

    case DISH_CARD_SETTING:
      return getDishCardSetting();

    case EX_SPU_IDS:
      return getExSpuIds();

    case ORDER_TEMPLATE:
      return getOrderTemplate();

    case DISH_TAG_STYLE:
      return getDishTagStyle();

    }
    // Every constant has its own case above, so only a switch that matched none reaches here; a
    // null field fails earlier, because switching on a null enum throws NullPointerException.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Unlike getFieldValue and setFieldValue, isSet rejects null explicitly with
    // IllegalArgumentException before switching.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case WORK_MODE:
      return isSetWorkMode();
    case PRINT_PASS_RECEIPT:
      return isSetPrintPassReceipt();
    case MANUAL_CALL_ORDER:
      return isSetManualCallOrder();
    case CALL_ORDER_BY_LINE:
      return isSetCallOrderByLine();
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
    case ORDER_TEMPLATE:
      return isSetOrderTemplate();
    case DISH_TAG_STYLE:
      return isSetDishTagStyle();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Null and objects of other classes are unequal; instances of this class go to the typed
    // overload below.
    if (that == null)
      return false;
    if (that instanceof KitchenVoucherConfigSyncDTOV2)
      return this.equals((KitchenVoucherConfigSyncDTOV2)that);
    return false;
  }

  /**
   * For each field, if either side has it present then both must have it and the values must
   * match; if neither has it, the field is skipped. An object holding workMode 5 but unset
   * therefore equals a fresh object.
   */
  public boolean equals(KitchenVoucherConfigSyncDTOV2 that) {
    if (that == null)
      return false;

    boolean this_present_workMode = true && this.isSetWorkMode();
    boolean that_present_workMode = true && that.isSetWorkMode();
    if (this_present_workMode || that_present_workMode) {
      if (!(this_present_workMode && that_present_workMode))
        return false;
      if (this.workMode != that.workMode)
        return false;
    }

    boolean this_present_printPassReceipt = true && this.isSetPrintPassReceipt();
    boolean that_present_printPassReceipt = true && that.isSetPrintPassReceipt();
    if (this_present_printPassReceipt || that_present_printPassReceipt) {
      if (!(this_present_printPassReceipt && that_present_printPassReceipt))
        return false;
      if (this.printPassReceipt != that.printPassReceipt)
        return false;
    }

    boolean this_present_manualCallOrder = true && this.isSetManualCallOrder();
    boolean that_present_manualCallOrder = true && that.isSetManualCallOrder();
    if (this_present_manualCallOrder || that_present_manualCallOrder) {
      if (!(this_present_manualCallOrder && that_present_manualCallOrder))
        return false;
      if (this.manualCallOrder != that.manualCallOrder)
        return false;
    }

    boolean this_present_callOrderByLine = true && this.isSetCallOrderByLine();
    boolean that_present_callOrderByLine = true && that.isSetCallOrderByLine();
    if (this_present_callOrderByLine || that_present_callOrderByLine) {
      if (!(this_present_callOrderByLine && that_present_callOrderByLine))
        return false;
      if (this.callOrderByLine != that.callOrderByLine)
        return false;
    }

    // The same presence-then-value rule applies to the list, but the value step needs both lists
    // non-null, which presence guarantees at that point.
    boolean this_present_combineMode = true && this.isSetCombineMode();
    boolean that_present_combineMode = true && that.isSetCombineMode();
    if (this_present_combineMode || that_present_combineMode) {
      if (!(this_present_combineMode && that_present_combineMode))
        return false;
      // List.equals requires the same length and the same elements in the same order, so [1, 2]
      // and [2, 1] are unequal.
      if (!this.combineMode.equals(that.combineMode))
        return false;
    }

    boolean this_present_batchLineMode = true && this.isSetBatchLineMode();
    boolean that_present_batchLineMode = true && that.isSetBatchLineMode();
    if (this_present_batchLineMode || that_present_batchLineMode) {
      if (!(this_present_batchLineMode && that_present_batchLineMode))
        return false;
      if (this.batchLineMode != that.batchLineMode)
        return false;
    }

    boolean this_present_orderDisplayMode = true && this.isSetOrderDisplayMode();
    boolean that_present_orderDisplayMode = true && that.isSetOrderDisplayMode();
    if (this_present_orderDisplayMode || that_present_orderDisplayMode) {
      if (!(this_present_orderDisplayMode && that_present_orderDisplayMode))
        return false;
      if (this.orderDisplayMode != that.orderDisplayMode)
        return false;
    }

    boolean this_present_dishDisplayTemplate = true && this.isSetDishDisplayTemplate();
    boolean that_present_dishDisplayTemplate = true && that.isSetDishDisplayTemplate();
    if (this_present_dishDisplayTemplate || that_present_dishDisplayTemplate) {
      if (!(this_present_dishDisplayTemplate && that_present_dishDisplayTemplate))
        return false;
      // Nested structs are compared with their own equals once both are known to be non-null.
      if (!this.dishDisplayTemplate.equals(that.dishDisplayTemplate))
        return false;
    }

    boolean this_present_displayDishCode = true && this.isSetDisplayDishCode();
    boolean that_present_displayDishCode = true && that.isSetDisplayDishCode();
    if (this_present_displayDishCode || that_present_displayDishCode) {
      if (!(this_present_displayDishCode && that_present_displayDishCode))
        return false;
      if (this.displayDishCode != that.displayDishCode)
        return false;
    }

    boolean this_present_dishCardSetting = true && this.isSetDishCardSetting();
    boolean that_present_dishCardSetting = true && that.isSetDishCardSetting();
    if (this_present_dishCardSetting || that_present_dishCardSetting) {
      if (!(this_present_dishCardSetting && that_present_dishCardSetting))
        return false;
      if (!this.dishCardSetting.equals(that.dishCardSetting))
        return false;
    }

    boolean this_present_exSpuIds = true && this.isSetExSpuIds();
    boolean that_present_exSpuIds = true && that.isSetExSpuIds();
    if (this_present_exSpuIds || that_present_exSpuIds) {
      if (!(this_present_exSpuIds && that_present_exSpuIds))
        return false;
      if (!this.exSpuIds.equals(that.exSpuIds))
        return false;
    }

    boolean this_present_orderTemplate = true && this.isSetOrderTemplate();
    boolean that_present_orderTemplate = true && that.isSetOrderTemplate();
    if (this_present_orderTemplate || that_present_orderTemplate) {
      if (!(this_present_orderTemplate && that_present_orderTemplate))
        return false;
      if (!this.orderTemplate.equals(that.orderTemplate))
        return false;
    }

    boolean this_present_dishTagStyle = true && this.isSetDishTagStyle();
    boolean that_present_dishTagStyle = true && that.isSetDishTagStyle();
    if (this_present_dishTagStyle || that_present_dishTagStyle) {
      if (!(this_present_dishTagStyle && that_present_dishTagStyle))
        return false;
      if (!this.dishTagStyle.equals(that.dishTagStyle))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Returns the constant 0 for every instance, which stays consistent with equals for any field
    // values, because equal objects always share the one hash.
    return 0;
  }

  /**
   * Orders by each field in declaration order, presence first and then value, stopping at the
   * first difference; other must not be null.
   */
  public int compareTo(KitchenVoucherConfigSyncDTOV2 other) {
    // Objects of different runtime classes are ordered by class name, so the field comparisons
    // below always compare like with like.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Boolean ordering puts false before true, so an object lacking a field sorts before one that
    // has it: unset workMode against workMode 0 gives a negative result.
    lastComparison = Boolean.valueOf(isSetWorkMode()).compareTo(other.isSetWorkMode());
    if (lastComparison != 0) {
      return lastComparison;
    }
    // Values are compared only when both sides have the field, which the equal presence check
    // above guarantees here.
    if (isSetWorkMode()) {
      lastComparison = TBaseHelper.compareTo(this.workMode, other.workMode);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPrintPassReceipt()).compareTo(other.isSetPrintPassReceipt());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPrintPassReceipt()) {
      lastComparison = TBaseHelper.compareTo(this.printPassReceipt, other.printPassReceipt);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetManualCallOrder()).compareTo(other.isSetManualCallOrder());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetManualCallOrder()) {
      lastComparison = TBaseHelper.compareTo(this.manualCallOrder, other.manualCallOrder);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCallOrderByLine()).compareTo(other.isSetCallOrderByLine());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCallOrderByLine()) {
      lastComparison = TBaseHelper.compareTo(this.callOrderByLine, other.callOrderByLine);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCombineMode()).compareTo(other.isSetCombineMode());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCombineMode()) {
      // The list field is compared with TBaseHelper's list comparison once both sides have it
      // present.
      lastComparison = TBaseHelper.compareTo(this.combineMode, other.combineMode);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetBatchLineMode()).compareTo(other.isSetBatchLineMode());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBatchLineMode()) {
      lastComparison = TBaseHelper.compareTo(this.batchLineMode, other.batchLineMode);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOrderDisplayMode()).compareTo(other.isSetOrderDisplayMode());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOrderDisplayMode()) {
      lastComparison = TBaseHelper.compareTo(this.orderDisplayMode, other.orderDisplayMode);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDishDisplayTemplate()).compareTo(other.isSetDishDisplayTemplate());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDishDisplayTemplate()) {
      // Nested structs are compared with TBaseHelper.compareTo, which gives the order for all five
      // struct-valued fields.
      lastComparison = TBaseHelper.compareTo(this.dishDisplayTemplate, other.dishDisplayTemplate);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDisplayDishCode()).compareTo(other.isSetDisplayDishCode());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDisplayDishCode()) {
      lastComparison = TBaseHelper.compareTo(this.displayDishCode, other.displayDishCode);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDishCardSetting()).compareTo(other.isSetDishCardSetting());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDishCardSetting()) {
      lastComparison = TBaseHelper.compareTo(this.dishCardSetting, other.dishCardSetting);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetExSpuIds()).compareTo(other.isSetExSpuIds());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetExSpuIds()) {
      lastComparison = TBaseHelper.compareTo(this.exSpuIds, other.exSpuIds);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOrderTemplate()).compareTo(other.isSetOrderTemplate());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOrderTemplate()) {
      lastComparison = TBaseHelper.compareTo(this.orderTemplate, other.orderTemplate);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDishTagStyle()).compareTo(other.isSetDishTagStyle());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDishTagStyle()) {
      lastComparison = TBaseHelper.compareTo(this.dishTagStyle, other.dishTagStyle);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * TBase lookup from wire id to constant; unknown ids give null, exactly as findByThriftId does.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  public void read(TProtocol iprot) throws TException {
    // Picks the scheme registered for the protocol's scheme class, takes a new scheme object from
    // its factory, and reads into this object. Fields missing from the input keep their current
    // values, so reading into a used object merges rather than replaces.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    // Chooses the scheme the same way as read; an instance written with one scheme must be read
    // back with a protocol that selects the same scheme.
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Lists only present fields in declaration order. For example, workMode 1 and combineMode [2,
    // 3] give "KitchenVoucherConfigSyncDTOV2(workMode:1, combineMode:[2, 3])", and an empty object
    // gives "KitchenVoucherConfigSyncDTOV2()".
    StringBuilder sb = new StringBuilder("KitchenVoucherConfigSyncDTOV2(");
    boolean first = true;

    // The first present field is appended without a separator and clears the flag, so each later
    // field adds ", " before itself.
    if (isSetWorkMode()) {
      sb.append("workMode:");
      sb.append(this.workMode);
      first = false;
    }
    if (isSetPrintPassReceipt()) {
      if (!first) sb.append(", ");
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
    if (isSetCombineMode()) {
      if (!first) sb.append(", ");
      sb.append("combineMode:");
      if (this.combineMode == null) {
        sb.append("null");
      } else {
        // The list renders through ArrayList.toString, which prints its elements in square
        // brackets separated by ", ".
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
    if (isSetExSpuIds()) {
      if (!first) sb.append(", ");
      sb.append("exSpuIds:");
      if (this.exSpuIds == null) {
        sb.append("null");
      } else {
        sb.append(this.exSpuIds);
      }
      first = false;
    }
    if (isSetOrderTemplate()) {
      if (!first) sb.append(", ");
      sb.append("orderTemplate:");
      if (this.orderTemplate == null) {
        sb.append("null");
      } else {
        sb.append(this.orderTemplate);
      }
      first = false;
    }
    if (isSetDishTagStyle()) {
      if (!first) sb.append(", ");
      sb.append("dishTagStyle:");
      if (this.dishTagStyle == null) {
        sb.append("null");
      } else {
        sb.append(this.dishTagStyle);
      }
    }
    // The closing parenthesis is appended even when no field was present, giving an empty pair of
    // parentheses.
    sb.append(")");
    return sb.toString();
  }

  /**
   * No field is required, so validation has nothing to check and any combination of set fields
   * passes; both schemes still call it before writing and after reading.
   */
  public void validate() throws TException {
  }

  /**
   * Java serialization writes the Thrift compact encoding of the struct through the stream instead
   * of the default field layout, and wraps any TException in an IOException.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      // TCompactProtocol selects the standard scheme, so this stream carries the field-tagged
      // encoding in compact form.
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * Reverse of writeObject: it fills the fields from compact Thrift bytes and reports protocol
   * failures as IOException.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      // Java deserialization skips field initializers, so the isset vector must be recreated here.
      __isset_bit_vector = new BitSet(1);
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * Returns a new scheme object on every call, so no read or write state is shared between uses.
   */
  private static class KitchenVoucherConfigSyncDTOV2StandardSchemeFactory implements SchemeFactory {
    public KitchenVoucherConfigSyncDTOV2StandardScheme getScheme() {
      return new KitchenVoucherConfigSyncDTOV2StandardScheme();
    }
  }

  /**
   * Field-tagged encoding: each present field is written with a header holding its type and id, so
   * readers can skip fields they do not know.
   */
  private static class KitchenVoucherConfigSyncDTOV2StandardScheme extends StandardScheme<KitchenVoucherConfigSyncDTOV2> {

    /**
     * Reads field headers until the stop marker and assigns each recognized field. Fields absent
     * from the input are left as they were in struct.
     */
    public void read(TProtocol iprot, KitchenVoucherConfigSyncDTOV2 struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      // Runs until a header of type 0 (STOP); data that ends before that marker makes the protocol
      // throw rather than this loop end.
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == 0) { 
          break;
        }
        // Dispatches on the wire id; each case first checks the expected TType, so a known id
        // arriving with a different type is skipped instead of misread.
        switch (schemeField.id) {
          case 1: // WORK_MODE
            // Reading the int and then raising its bit is what makes a received 0 count as
            // present, unlike the constructor's default 0.
            if (schemeField.type == 8) {
              struct.workMode = iprot.readI32();
              struct.setWorkModeIsSet(true);
            } else { 
              // skip consumes the whole value of the announced type, keeping the stream aligned on
              // the next field header.
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // PRINT_PASS_RECEIPT
            if (schemeField.type == 8) {
              struct.printPassReceipt = iprot.readI32();
              struct.setPrintPassReceiptIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // MANUAL_CALL_ORDER
            if (schemeField.type == 8) {
              struct.manualCallOrder = iprot.readI32();
              struct.setManualCallOrderIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // CALL_ORDER_BY_LINE
            if (schemeField.type == 8) {
              struct.callOrderByLine = iprot.readI32();
              struct.setCallOrderByLineIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          // A list needs type 15; anything else under this id is skipped, and combineMode keeps
          // its old value.
          case 11001: // COMBINE_MODE
            if (schemeField.type == 15) {
              {
                // The list header supplies the element count, used both to pre-size the ArrayList
                // and to bound the loop; each element is read as an I32.
                TList list = iprot.readListBegin();
                struct.combineMode = new ArrayList<Integer>(list.size);
                for (int i = 0; i < list.size; ++i)
                {
                  int elem;
                  elem = iprot.readI32();
                  struct.combineMode.add(elem);
                }
                iprot.readListEnd();
              }
              // The list is already assigned above, so this call changes nothing; presence comes
              // from the field being non-null.
              struct.setCombineModeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 11002: // BATCH_LINE_MODE
            if (schemeField.type == 8) {
              struct.batchLineMode = iprot.readI32();
              struct.setBatchLineModeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 11003: // ORDER_DISPLAY_MODE
            if (schemeField.type == 8) {
              struct.orderDisplayMode = iprot.readI32();
              struct.setOrderDisplayModeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          // A nested struct needs type 12; its body is then read by the nested type's own read
          // from the same protocol.
          case 11004: // DISH_DISPLAY_TEMPLATE
            if (schemeField.type == 12) {
              // A new instance replaces any existing nested value before reading, so nothing from
              // an earlier value carries into the result.
              struct.dishDisplayTemplate = new DishDisplayTemplateSyncDTO();
              struct.dishDisplayTemplate.read(iprot);
              struct.setDishDisplayTemplateIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 11005: // DISPLAY_DISH_CODE
            if (schemeField.type == 8) {
              struct.displayDishCode = iprot.readI32();
              struct.setDisplayDishCodeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 11006: // DISH_CARD_SETTING
            if (schemeField.type == 12) {
              struct.dishCardSetting = new CardStyleSettingsSelfAdaptionSyncDTO();
              struct.dishCardSetting.read(iprot);
              struct.setDishCardSettingIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 11007: // EX_SPU_IDS
            if (schemeField.type == 12) {
              struct.exSpuIds = new KitchenExSpuSyncDTO();
              struct.exSpuIds.read(iprot);
              struct.setExSpuIdsIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 11008: // ORDER_TEMPLATE
            if (schemeField.type == 12) {
              struct.orderTemplate = new OrderTemplateStyleSyncDTO();
              struct.orderTemplate.read(iprot);
              struct.setOrderTemplateIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 11009: // DISH_TAG_STYLE
            if (schemeField.type == 12) {
              struct.dishTagStyle = new DishTagStyleSyncDTO();
              struct.dishTagStyle.read(iprot);
              struct.setDishTagStyleIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          // Ids not listed above are skipped, so input from a peer that sends extra fields still
          // reads, and those fields are dropped.
          default:
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        // Each field is closed before the next header is read, as the protocol's field framing
        // requires.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // Runs after the stop marker and the struct end; here it always passes.
      struct.validate();
    }

    /**
     * Writes only present fields, each with its own descriptor header, in declaration order, and
     * ends with a stop marker.
     */
    public void write(TProtocol oprot, KitchenVoucherConfigSyncDTOV2 struct) throws TException {
      struct.validate();

      // The struct header comes first, and the matching writeStructEnd comes after the stop marker
      // at the end.
      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.isSetWorkMode()) {
        oprot.writeFieldBegin(WORK_MODE_FIELD_DESC);
        oprot.writeI32(struct.workMode);
        oprot.writeFieldEnd();
      }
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
      // For the list and struct fields, presence is itself the non-null test, so an absent value
      // is left out entirely rather than written as null.
      if (struct.combineMode != null) {
        if (struct.isSetCombineMode()) {
          oprot.writeFieldBegin(COMBINE_MODE_FIELD_DESC);
          {
            // The list header gives element type 8 and the size, then each element follows as an
            // I32: [2, 3] is written as a header of (I32, 2), then 2, then 3.
            oprot.writeListBegin(new TList((byte) 8, struct.combineMode.size()));
            for (int element : struct.combineMode)
            {
              oprot.writeI32(element);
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
      // Nested structs are written by their own write method inside this field's header and
      // footer.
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
      if (struct.orderTemplate != null) {
        if (struct.isSetOrderTemplate()) {
          oprot.writeFieldBegin(ORDER_TEMPLATE_FIELD_DESC);
          struct.orderTemplate.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.dishTagStyle != null) {
        if (struct.isSetDishTagStyle()) {
          oprot.writeFieldBegin(DISH_TAG_STYLE_FIELD_DESC);
          struct.dishTagStyle.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      // The stop marker is the type-0 header that ends the reader's loop; without it the reader
      // would continue into whatever bytes follow.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  /**
   * Returns a new tuple scheme object on every call, as the standard factory does.
   */
  private static class KitchenVoucherConfigSyncDTOV2TupleSchemeFactory implements SchemeFactory {
    public KitchenVoucherConfigSyncDTOV2TupleScheme getScheme() {
      return new KitchenVoucherConfigSyncDTOV2TupleScheme();
    }
  }

  /**
   * Tuple encoding: no per-field headers, only a presence bitmask followed by the present values
   * in a fixed order, so writer and reader must share exactly this field list and order.
   */
  private static class KitchenVoucherConfigSyncDTOV2TupleScheme extends TupleScheme<KitchenVoucherConfigSyncDTOV2> {

    @Override
    public void write(TProtocol prot, KitchenVoucherConfigSyncDTOV2 struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // The bit positions follow the order in which the fields are declared (0 to 12), not the
      // isset indexes, so all thirteen fields have a position, including the list and struct
      // fields.
      BitSet optionals = new BitSet();
      if (struct.isSetWorkMode()) {
        optionals.set(0);
      }
      if (struct.isSetPrintPassReceipt()) {
        optionals.set(1);
      }
      if (struct.isSetManualCallOrder()) {
        optionals.set(2);
      }
      if (struct.isSetCallOrderByLine()) {
        optionals.set(3);
      }
      if (struct.isSetCombineMode()) {
        optionals.set(4);
      }
      if (struct.isSetBatchLineMode()) {
        optionals.set(5);
      }
      if (struct.isSetOrderDisplayMode()) {
        optionals.set(6);
      }
      if (struct.isSetDishDisplayTemplate()) {
        optionals.set(7);
      }
      if (struct.isSetDisplayDishCode()) {
        optionals.set(8);
      }
      if (struct.isSetDishCardSetting()) {
        optionals.set(9);
      }
      if (struct.isSetExSpuIds()) {
        optionals.set(10);
      }
      if (struct.isSetOrderTemplate()) {
        optionals.set(11);
      }
      if (struct.isSetDishTagStyle()) {
        optionals.set(12);
      }
      // Exactly 13 bits are written; the reader must ask for the same count. If only workMode and
      // exSpuIds are present, bits 0 and 10 are set and the workMode int is followed by the
      // exSpuIds struct.
      oprot.writeBitSet(optionals, 13);
      // The values follow in the same order as the bits above, each written only if its bit is
      // set, with no field headers between them.
      if (struct.isSetWorkMode()) {
        oprot.writeI32(struct.workMode);
      }
      if (struct.isSetPrintPassReceipt()) {
        oprot.writeI32(struct.printPassReceipt);
      }
      if (struct.isSetManualCallOrder()) {
        oprot.writeI32(struct.manualCallOrder);
      }
      if (struct.isSetCallOrderByLine()) {
        oprot.writeI32(struct.callOrderByLine);
      }
      if (struct.isSetCombineMode()) {
        {
          // The list is written as an I32 count followed by the elements, with no element-type
          // byte; the reader assumes I32 elements.
          oprot.writeI32(struct.combineMode.size());
          for (int element : struct.combineMode)
          {
            oprot.writeI32(element);
          }
        }
      }
      if (struct.isSetBatchLineMode()) {
        oprot.writeI32(struct.batchLineMode);
      }
      if (struct.isSetOrderDisplayMode()) {
        oprot.writeI32(struct.orderDisplayMode);
      }
      // Nested structs are handed the same tuple protocol, so their bytes sit inline with no
      // length or header around them.
      if (struct.isSetDishDisplayTemplate()) {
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
      if (struct.isSetOrderTemplate()) {
        struct.orderTemplate.write(oprot);
      }
      if (struct.isSetDishTagStyle()) {
        struct.dishTagStyle.write(oprot);
      }
    }

    /**
     * Mirrors the tuple writer: it reads the presence mask, then reads the values for the set bits
     * in the same fixed order.
     */
    @Override
    public void read(TProtocol prot, KitchenVoucherConfigSyncDTOV2 struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads the 13-bit presence mask written by the tuple writer; a different bit count would
      // shift every value after it.
      BitSet incoming = iprot.readBitSet(13);
      // The branches must stay in the writer's order: one value read out of turn misaligns every
      // value after it.
      if (incoming.get(0)) {
        struct.workMode = iprot.readI32();
        struct.setWorkModeIsSet(true);
      }
      if (incoming.get(1)) {
        struct.printPassReceipt = iprot.readI32();
        struct.setPrintPassReceiptIsSet(true);
      }
      if (incoming.get(2)) {
        struct.manualCallOrder = iprot.readI32();
        struct.setManualCallOrderIsSet(true);
      }
      if (incoming.get(3)) {
        struct.callOrderByLine = iprot.readI32();
        struct.setCallOrderByLineIsSet(true);
      }
      if (incoming.get(4)) {
        {
          // The count comes from a plain readI32, and the element type 8 is supplied here because
          // the tuple encoding does not carry one.
          TList list = new TList((byte) 8, iprot.readI32());
          struct.combineMode = new ArrayList<Integer>(list.size);
          for (int i = 0; i < list.size; ++i)
          {
            int elem;
            elem = iprot.readI32();
            struct.combineMode.add(elem);
          }
        }
        struct.setCombineModeIsSet(true);
      }
      if (incoming.get(5)) {
        struct.batchLineMode = iprot.readI32();
        struct.setBatchLineModeIsSet(true);
      }
      if (incoming.get(6)) {
        struct.orderDisplayMode = iprot.readI32();
        struct.setOrderDisplayModeIsSet(true);
      }
      if (incoming.get(7)) {
        // A new nested instance reads its own fields from the stream right away, consuming exactly
        // the bytes its writer produced.
        struct.dishDisplayTemplate = new DishDisplayTemplateSyncDTO();
        struct.dishDisplayTemplate.read(iprot);
        struct.setDishDisplayTemplateIsSet(true);
      }
      if (incoming.get(8)) {
        struct.displayDishCode = iprot.readI32();
        struct.setDisplayDishCodeIsSet(true);
      }
      if (incoming.get(9)) {
        struct.dishCardSetting = new CardStyleSettingsSelfAdaptionSyncDTO();
        struct.dishCardSetting.read(iprot);
        struct.setDishCardSettingIsSet(true);
      }
      if (incoming.get(10)) {
        struct.exSpuIds = new KitchenExSpuSyncDTO();
        struct.exSpuIds.read(iprot);
        struct.setExSpuIdsIsSet(true);
      }
      if (incoming.get(11)) {
        struct.orderTemplate = new OrderTemplateStyleSyncDTO();
        struct.orderTemplate.read(iprot);
        struct.setOrderTemplateIsSet(true);
      }
      if (incoming.get(12)) {
        struct.dishTagStyle = new DishTagStyleSyncDTO();
        struct.dishTagStyle.read(iprot);
        struct.setDishTagStyleIsSet(true);
      }
    }
  }

}
