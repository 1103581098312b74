/*
 * Carries eight optional values (four ints, an int list and three nested structs) as a Thrift
 * struct that can be serialized, deep-copied, compared and read or written field by field.
 * Presence is tracked in two ways: the ints through bits in __isset_bit_vector, and the list and
 * structs by being non-null. The isSet, equals, compareTo, toString and write paths all check
 * presence rather than raw values. read and write pick a scheme by the protocol's scheme class:
 * the standard scheme writes tagged fields with ids 1 and 500–506, while the tuple scheme writes
 * an 8-bit presence mask followed by the present values in declaration order. Java serialization
 * reuses write and read over TCompactProtocol.
 */
package com.sankuai.sjst.rms.kds.facade.kitchenConfig.sync.dto;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

public class KitchenCookConfigSyncDTO implements org.apache.thrift.TBase<KitchenCookConfigSyncDTO, KitchenCookConfigSyncDTO._Fields>, java.io.Serializable, Cloneable {
  /**
   * STRUCT_DESC names the struct when the standard scheme calls writeStructBegin. Each field
   * descriptor below pairs a wire id with its Thrift type, and write must use the descriptor that
   * matches the value it emits.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("KitchenCookConfigSyncDTO");

  /**
   * Wire ids are 1 and then 500 through 506. The standard reader matches incoming fields on these
   * numbers, so changing one breaks exchange with any peer still using the old id.
   */
  private static final org.apache.thrift.protocol.TField PRINT_PASS_RECEIPT_FIELD_DESC = new org.apache.thrift.protocol.TField("printPassReceipt", org.apache.thrift.protocol.TType.I32, (short)1);
  private static final org.apache.thrift.protocol.TField COMBINE_MODE_FIELD_DESC = new org.apache.thrift.protocol.TField("combineMode", org.apache.thrift.protocol.TType.LIST, (short)500);
  private static final org.apache.thrift.protocol.TField BATCH_LINE_MODE_FIELD_DESC = new org.apache.thrift.protocol.TField("batchLineMode", org.apache.thrift.protocol.TType.I32, (short)501);
  private static final org.apache.thrift.protocol.TField ORDER_DISPLAY_MODE_FIELD_DESC = new org.apache.thrift.protocol.TField("orderDisplayMode", org.apache.thrift.protocol.TType.I32, (short)502);
  private static final org.apache.thrift.protocol.TField DISH_DISPLAY_TEMPLATE_FIELD_DESC = new org.apache.thrift.protocol.TField("dishDisplayTemplate", org.apache.thrift.protocol.TType.STRUCT, (short)503);
  private static final org.apache.thrift.protocol.TField DISPLAY_DISH_CODE_FIELD_DESC = new org.apache.thrift.protocol.TField("displayDishCode", org.apache.thrift.protocol.TType.I32, (short)504);
  private static final org.apache.thrift.protocol.TField DISH_CARD_SETTING_FIELD_DESC = new org.apache.thrift.protocol.TField("dishCardSetting", org.apache.thrift.protocol.TType.STRUCT, (short)505);
  private static final org.apache.thrift.protocol.TField EX_SPU_IDS_FIELD_DESC = new org.apache.thrift.protocol.TField("exSpuIds", org.apache.thrift.protocol.TType.STRUCT, (short)506);

  /**
   * Maps a scheme class to the factory for it. read and write look up the entry for the protocol's
   * getScheme() result, so a protocol reporting any other scheme class gets null here and fails
   * with NullPointerException.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new KitchenCookConfigSyncDTOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new KitchenCookConfigSyncDTOTupleSchemeFactory());
  }

  /**
   * The four int fields default to 0 and count as present only after their setter or
   * setXIsSet(true) flips a bit in __isset_bit_vector. Assigning the public field directly leaves
   * the bit clear, so write, equals and toString ignore the value.
   */
  public int printPassReceipt; // optional
  /**
   * The list and the three nested struct fields count as present exactly when non-null; no bit
   * tracks them.
   */
  public List<Integer> combineMode; // optional
  public int batchLineMode; // optional
  public int orderDisplayMode; // optional
  public DishDisplayTemplateSyncDTO dishDisplayTemplate; // optional
  public int displayDishCode; // optional
  public com.sankuai.sjst.rms.kds.facade.kitchenConfig.sync.dto.CardStyleSettingsSelfAdaptionSyncDTO dishCardSetting; // optional
  public KitchenExSpuSyncDTO exSpuIds; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * Each constant pairs a wire id with the field name; findByThriftId resolves the id and byName
     * resolves the name to the same constant.
     */
    PRINT_PASS_RECEIPT((short)1, "printPassReceipt"),
    COMBINE_MODE((short)500, "combineMode"),
    BATCH_LINE_MODE((short)501, "batchLineMode"),
    ORDER_DISPLAY_MODE((short)502, "orderDisplayMode"),
    DISH_DISPLAY_TEMPLATE((short)503, "dishDisplayTemplate"),
    DISPLAY_DISH_CODE((short)504, "displayDishCode"),
    DISH_CARD_SETTING((short)505, "dishCardSetting"),
    EX_SPU_IDS((short)506, "exSpuIds");

    /**
     * Filled once from every constant, so findByName is a single hash lookup. An unknown name, or
     * null, yields null.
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
      // Only ids 1 and 500–506 map to a constant, so 2 or 507, for example, return null.
      // fieldForId relies on this to report ids the struct does not define.
      switch(fieldId) {
        case 1: // PRINT_PASS_RECEIPT
          return PRINT_PASS_RECEIPT;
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
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Wraps findByThriftId for callers that treat an unknown id as an error; for example, 3
      // throws IllegalArgumentException with a message naming the id.
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      return byName.get(name);
    }

    private final short _thriftId;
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
  private static final int __PRINTPASSRECEIPT_ISSET_ID = 0;
  /**
   * These are bit positions 0 to 3 in __isset_bit_vector, one per int field. The list and the
   * structs need none because null already marks them absent.
   */
  private static final int __BATCHLINEMODE_ISSET_ID = 1;
  private static final int __ORDERDISPLAYMODE_ISSET_ID = 2;
  private static final int __DISPLAYDISHCODE_ISSET_ID = 3;
  /**
   * Sized for four bits, one per int field. The copy constructor replaces its contents by clearing
   * it and then OR-ing in the source's bits.
   */
  private BitSet __isset_bit_vector = new BitSet(4);
  /**
   * Lists every field, matching the metadata below that marks all eight as OPTIONAL.
   */
  private _Fields optionals[] = {_Fields.PRINT_PASS_RECEIPT,_Fields.COMBINE_MODE,_Fields.BATCH_LINE_MODE,_Fields.ORDER_DISPLAY_MODE,_Fields.DISH_DISPLAY_TEMPLATE,_Fields.DISPLAY_DISH_CODE,_Fields.DISH_CARD_SETTING,_Fields.EX_SPU_IDS};
  /**
   * Read-only map from each field to its name, requirement and type, including the I32 element
   * type of combineMode and the classes of the nested structs.
   */
  public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.PRINT_PASS_RECEIPT, new org.apache.thrift.meta_data.FieldMetaData("printPassReceipt", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.COMBINE_MODE, new org.apache.thrift.meta_data.FieldMetaData("combineMode", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32))));
    tmpMap.put(_Fields.BATCH_LINE_MODE, new org.apache.thrift.meta_data.FieldMetaData("batchLineMode", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.ORDER_DISPLAY_MODE, new org.apache.thrift.meta_data.FieldMetaData("orderDisplayMode", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.DISH_DISPLAY_TEMPLATE, new org.apache.thrift.meta_data.FieldMetaData("dishDisplayTemplate", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, DishDisplayTemplateSyncDTO.class)));
    tmpMap.put(_Fields.DISPLAY_DISH_CODE, new org.apache.thrift.meta_data.FieldMetaData("displayDishCode", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.DISH_CARD_SETTING, new org.apache.thrift.meta_data.FieldMetaData("dishCardSetting", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, CardStyleSettingsSelfAdaptionSyncDTO.class)));
    tmpMap.put(_Fields.EX_SPU_IDS, new org.apache.thrift.meta_data.FieldMetaData("exSpuIds", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, KitchenExSpuSyncDTO.class)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the map under this class so Thrift's metadata lookup by class can find it. This
    // happens once, when the class is initialized.
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(KitchenCookConfigSyncDTO.class, metaDataMap);
  }

  public KitchenCookConfigSyncDTO() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public KitchenCookConfigSyncDTO(KitchenCookConfigSyncDTO other) {
    // Clearing and then OR-ing copies the presence bits exactly. An int that is unset in other
    // stays unset here, even though its stored value is still copied below.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.printPassReceipt = other.printPassReceipt;
    if (other.isSetCombineMode()) {
      // The list is rebuilt element by element so later changes to either object's list do not
      // reach the other. The Integer elements themselves are immutable, so sharing them is
      // harmless.
      List<Integer> __this__combineMode = new ArrayList<Integer>();
      for (Integer other_element : other.combineMode) {
        __this__combineMode.add(other_element);
      }
      this.combineMode = __this__combineMode;
    }
    this.batchLineMode = other.batchLineMode;
    this.orderDisplayMode = other.orderDisplayMode;
    // Nested structs are copied through their own copy constructors. An absent struct stays null
    // because the isSet check skips the copy.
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
   * Returns an independent copy made by the copy constructor above.
   */
  public KitchenCookConfigSyncDTO deepCopy() {
    return new KitchenCookConfigSyncDTO(this);
  }

  @Override
  public void clear() {
    // Each int has its bit cleared and its value zeroed, and each reference field is nulled, so
    // after clear every isSet check returns false.
    setPrintPassReceiptIsSet(false);
    this.printPassReceipt = 0;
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
   * Returns the stored value whether or not the field is present; a fresh object returns 0, so use
   * isSetPrintPassReceipt to tell an explicit 0 from absence.
   */
  public int getPrintPassReceipt() {
    return this.printPassReceipt;
  }

  /**
   * Stores the value, marks it present and returns this so setters can be chained, as in new
   * KitchenCookConfigSyncDTO().setBatchLineMode(2).setOrderDisplayMode(1).
   */
  public KitchenCookConfigSyncDTO setPrintPassReceipt(int printPassReceipt) {
    this.printPassReceipt = printPassReceipt;
    setPrintPassReceiptIsSet(true);
    return this;
  }

  /**
   * Only the presence bit is cleared. The old value stays in the field and the getter still
   * returns it, but equals, compareTo, toString and both writers treat the field as absent.
   */
  public void unsetPrintPassReceipt() {
    __isset_bit_vector.clear(__PRINTPASSRECEIPT_ISSET_ID);
  }

  /** Returns true if field printPassReceipt is set (has been assigned a value) and false otherwise */
  public boolean isSetPrintPassReceipt() {
    return __isset_bit_vector.get(__PRINTPASSRECEIPT_ISSET_ID);
  }

  /**
   * Changes only the presence bit. Passing true without storing a value makes the current number
   * count as present; on a new object that number is 0.
   */
  public void setPrintPassReceiptIsSet(boolean value) {
    __isset_bit_vector.set(__PRINTPASSRECEIPT_ISSET_ID, value);
  }

  /**
   * Treats an absent list as empty, returning 0 instead of failing on null.
   */
  public int getCombineModeSize() {
    return (this.combineMode == null) ? 0 : this.combineMode.size();
  }

  /**
   * Unlike the size method, this returns null rather than an empty iterator when the list is
   * absent, so callers must check before iterating.
   */
  public java.util.Iterator<Integer> getCombineModeIterator() {
    return (this.combineMode == null) ? null : this.combineMode.iterator();
  }

  /**
   * Creates the list on first use, so adding a single element also makes isSetCombineMode return
   * true.
   */
  public void addToCombineMode(int elem) {
    if (this.combineMode == null) {
      this.combineMode = new ArrayList<Integer>();
    }
    this.combineMode.add(elem);
  }

  public List<Integer> getCombineMode() {
    return this.combineMode;
  }

  /**
   * Keeps the caller's list reference as it is, so later edits to that list show up here. Passing
   * null makes the field absent.
   */
  public KitchenCookConfigSyncDTO setCombineMode(List<Integer> combineMode) {
    this.combineMode = combineMode;
    return this;
  }

  public void unsetCombineMode() {
    this.combineMode = null;
  }

  /** Returns true if field combineMode is set (has been assigned a value) and false otherwise */
  public boolean isSetCombineMode() {
    return this.combineMode != null;
  }

  /**
   * Passing true has no effect, because a list is present only when it is non-null; passing false
   * discards the list.
   */
  public void setCombineModeIsSet(boolean value) {
    if (!value) {
      this.combineMode = null;
    }
  }

  public int getBatchLineMode() {
    return this.batchLineMode;
  }

  public KitchenCookConfigSyncDTO setBatchLineMode(int batchLineMode) {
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

  public KitchenCookConfigSyncDTO setOrderDisplayMode(int orderDisplayMode) {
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

  public DishDisplayTemplateSyncDTO getDishDisplayTemplate() {
    return this.dishDisplayTemplate;
  }

  /**
   * Stores the given object without copying it; null makes the field absent.
   */
  public KitchenCookConfigSyncDTO setDishDisplayTemplate(DishDisplayTemplateSyncDTO dishDisplayTemplate) {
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
   * Same rule as for the list: only false changes anything, by dropping the struct.
   */
  public void setDishDisplayTemplateIsSet(boolean value) {
    if (!value) {
      this.dishDisplayTemplate = null;
    }
  }

  public int getDisplayDishCode() {
    return this.displayDishCode;
  }

  public KitchenCookConfigSyncDTO setDisplayDishCode(int displayDishCode) {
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

  public com.sankuai.sjst.rms.kds.facade.kitchenConfig.sync.dto.CardStyleSettingsSelfAdaptionSyncDTO getDishCardSetting() {
    return this.dishCardSetting;
  }

  public KitchenCookConfigSyncDTO setDishCardSetting(com.sankuai.sjst.rms.kds.facade.kitchenConfig.sync.dto.CardStyleSettingsSelfAdaptionSyncDTO dishCardSetting) {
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

  public KitchenCookConfigSyncDTO setExSpuIds(KitchenExSpuSyncDTO exSpuIds) {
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

  /**
   * This generic setter is keyed by _Fields. A null value unsets the field; otherwise the value is
   * cast to the field's type, so an Integer for an int field is unboxed and a value of the wrong
   * type throws ClassCastException.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case PRINT_PASS_RECEIPT:
      if (value == null) {
        unsetPrintPassReceipt();
      } else {
        setPrintPassReceipt((Integer)value);
      }
      break;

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
        setDishCardSetting((com.sankuai.sjst.rms.kds.facade.kitchenConfig.sync.dto.CardStyleSettingsSelfAdaptionSyncDTO)value);
      }
      break;

    case EX_SPU_IDS:
      if (value == null) {
        unsetExSpuIds();
      } else {
        setExSpuIds((KitchenExSpuSyncDTO)value);
      }
      break;

    }
  }

  /**
   * Int fields come back boxed as Integer even when unset (for example 0 after construction), so
   * pair this with isSet to tell absence from zero.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case PRINT_PASS_RECEIPT:
      return getPrintPassReceipt();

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
    // Reached only if a _Fields constant has no case in the switch above.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // A null field is rejected with IllegalArgumentException before the switch, which would
    // otherwise throw NullPointerException on a null enum.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case PRINT_PASS_RECEIPT:
      return isSetPrintPassReceipt();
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
    throw new IllegalStateException();
  }

  /**
   * Any argument that is not a KitchenCookConfigSyncDTO, including null, is unequal; matching
   * types go to the typed overload.
   */
  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof KitchenCookConfigSyncDTO)
      return this.equals((KitchenCookConfigSyncDTO)that);
    return false;
  }

  public boolean equals(KitchenCookConfigSyncDTO that) {
    if (that == null)
      return false;

    // Every field follows the same rule. Absent on both sides counts as equal whatever the stored
    // values are, present on one side only means unequal, and present on both compares the values.
    // For example, two objects that both store batchLineMode 3 are unequal if one had
    // unsetBatchLineMode called. The leading true && does not change any result.
    boolean this_present_printPassReceipt = true && this.isSetPrintPassReceipt();
    boolean that_present_printPassReceipt = true && that.isSetPrintPassReceipt();
    if (this_present_printPassReceipt || that_present_printPassReceipt) {
      if (!(this_present_printPassReceipt && that_present_printPassReceipt))
        return false;
      if (this.printPassReceipt != that.printPassReceipt)
        return false;
    }

    boolean this_present_combineMode = true && this.isSetCombineMode();
    boolean that_present_combineMode = true && that.isSetCombineMode();
    if (this_present_combineMode || that_present_combineMode) {
      if (!(this_present_combineMode && that_present_combineMode))
        return false;
      // List equality is ordered and element-wise, so [1, 2] and [2, 1] differ.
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
      // Nested structs are compared through their own equals methods.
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

    return true;
  }

  /**
   * Every instance hashes to 0, so objects that are equal always share a hash code.
   */
  @Override
  public int hashCode() {
    return 0;
  }

  @Override
  public int compareTo(KitchenCookConfigSyncDTO other) {
    // Objects of different runtime classes are ordered by class name before any field is examined.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Presence is compared first, and false sorts before true. An object lacking printPassReceipt
    // therefore orders before one that has it: unset against set gives -1 here, and the method
    // returns at once.
    lastComparison = Boolean.valueOf(isSetPrintPassReceipt()).compareTo(other.isSetPrintPassReceipt());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPrintPassReceipt()) {
      // The value decides only when both objects have the field. Fields are tried in declaration
      // order and the first difference wins, so printPassReceipt 1 against 2 returns a negative
      // result without looking at combineMode.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.printPassReceipt, other.printPassReceipt);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCombineMode()).compareTo(other.isSetCombineMode());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCombineMode()) {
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
   * Maps a wire id to its constant and returns null for any id this struct does not define.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * Dispatches to the standard or tuple scheme according to the protocol's scheme class; the
   * factory supplies a new scheme object on every call.
   */
  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  /**
   * Uses the same dispatch as read, so data must be read back with a protocol that reports the
   * same scheme class it was written with.
   */
  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  /**
   * Lists only the present fields, comma-separated and in declaration order. For example,
   * combineMode [1, 3] and batchLineMode 2 with nothing else set give
   * "KitchenCookConfigSyncDTO(combineMode:[1, 3], batchLineMode:2)".
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("KitchenCookConfigSyncDTO(");
    boolean first = true;

    if (isSetPrintPassReceipt()) {
      sb.append("printPassReceipt:");
      sb.append(this.printPassReceipt);
      first = false;
    }
    if (isSetCombineMode()) {
      if (!first) sb.append(", ");
      sb.append("combineMode:");
      if (this.combineMode == null) {
        sb.append("null");
      } else {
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
    sb.append(")");
    return sb.toString();
  }

  /**
   * No field is required, so there is nothing to check, and the read and write paths that call
   * this always pass it.
   */
  public void validate() throws org.apache.thrift.TException {
  }

  /**
   * Java serialization writes the Thrift compact encoding to the object stream instead of the
   * default field-by-field form. TException is wrapped in IOException because writeObject may only
   * throw IOException.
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
      // Deserialization does not run field initializers, so the bit vector is recreated here.
      __isset_bit_vector = new BitSet(1);
      // Reads back the compact encoding that writeObject produced; fields absent from the stream
      // keep their default values.
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Returns a fresh standard scheme each time read or write asks for one.
   */
  private static class KitchenCookConfigSyncDTOStandardSchemeFactory implements SchemeFactory {
    public KitchenCookConfigSyncDTOStandardScheme getScheme() {
      return new KitchenCookConfigSyncDTOStandardScheme();
    }
  }

  private static class KitchenCookConfigSyncDTOStandardScheme extends StandardScheme<KitchenCookConfigSyncDTO> {

    /**
     * Reads tagged fields until a STOP marker. Each known id is accepted only with its expected
     * type; a field of the wrong type or with an unknown id is skipped with TProtocolUtil.skip, so
     * extra or retyped fields from a peer are ignored rather than causing a failure. Fields
     * missing from the input keep whatever the target already held, so read into a new or cleared
     * instance to get an exact copy.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot, KitchenCookConfigSyncDTO struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) {
          break;
        }
        switch (schemeField.id) {
          case 1: // PRINT_PASS_RECEIPT
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.printPassReceipt = iprot.readI32();
              struct.setPrintPassReceiptIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 500: // COMBINE_MODE
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                // The list is sized from the count in the list header and filled with one readI32
                // per element, replacing any earlier list.
                struct.combineMode = new ArrayList<Integer>(list.size);
                for (int i = 0; i < list.size; ++i)
                {
                  int element;
                  element = iprot.readI32();
                  struct.combineMode.add(element);
                }
                iprot.readListEnd();
              }
              // The list is already non-null at this point, so this call changes nothing; presence
              // follows from the assignment above.
              struct.setCombineModeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 501: // BATCH_LINE_MODE
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.batchLineMode = iprot.readI32();
              struct.setBatchLineModeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 502: // ORDER_DISPLAY_MODE
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.orderDisplayMode = iprot.readI32();
              struct.setOrderDisplayModeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 503: // DISH_DISPLAY_TEMPLATE
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              // A new nested object is created and filled from the same protocol, replacing any
              // earlier one.
              struct.dishDisplayTemplate = new DishDisplayTemplateSyncDTO();
              struct.dishDisplayTemplate.read(iprot);
              struct.setDishDisplayTemplateIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 504: // DISPLAY_DISH_CODE
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.displayDishCode = iprot.readI32();
              struct.setDisplayDishCodeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 505: // DISH_CARD_SETTING
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              struct.dishCardSetting = new CardStyleSettingsSelfAdaptionSyncDTO();
              struct.dishCardSetting.read(iprot);
              struct.setDishCardSettingIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 506: // EX_SPU_IDS
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              struct.exSpuIds = new KitchenExSpuSyncDTO();
              struct.exSpuIds.read(iprot);
              struct.setExSpuIdsIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // Validation runs only after the whole struct, including its STOP marker and struct end, has
      // been consumed.
      struct.validate();
    }

    /**
     * Writes only the present fields, in declaration order, each with an id and type header, and
     * then a STOP marker that the reader's loop waits for.
     */
    public void write(org.apache.thrift.protocol.TProtocol oprot, KitchenCookConfigSyncDTO struct) throws org.apache.thrift.TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // An int is written only when its bit is set, so one assigned directly without the setter is
      // left out: dto.batchLineMode = 5 on its own produces no batchLineMode field.
      if (struct.isSetPrintPassReceipt()) {
        oprot.writeFieldBegin(PRINT_PASS_RECEIPT_FIELD_DESC);
        oprot.writeI32(struct.printPassReceipt);
        oprot.writeFieldEnd();
      }
      // For the list and the nested structs, presence is the null check itself, so the inner isSet
      // test always agrees with the outer one.
      if (struct.combineMode != null) {
        if (struct.isSetCombineMode()) {
          oprot.writeFieldBegin(COMBINE_MODE_FIELD_DESC);
          {
            // The list header carries the element type I32 and the size, followed by one I32 per
            // element; a null element fails when it is unboxed to int.
            oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.I32, struct.combineMode.size()));
            for (int mode : struct.combineMode)
            {
              oprot.writeI32(mode);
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
      // writeFieldStop ends the field list; the standard reader loops over fields until it sees
      // this marker.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  /**
   * Returns a fresh tuple scheme each time read or write asks for one.
   */
  private static class KitchenCookConfigSyncDTOTupleSchemeFactory implements SchemeFactory {
    public KitchenCookConfigSyncDTOTupleScheme getScheme() {
      return new KitchenCookConfigSyncDTOTupleScheme();
    }
  }

  /**
   * The tuple encoding has no ids or type headers, only a presence mask followed by the values, so
   * writer and reader must declare the same fields in the same order.
   */
  private static class KitchenCookConfigSyncDTOTupleScheme extends TupleScheme<KitchenCookConfigSyncDTO> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, KitchenCookConfigSyncDTO struct) throws org.apache.thrift.TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Mask bits 0 to 7 follow declaration order, not wire ids. For example, if only
      // printPassReceipt and exSpuIds are set, bits 0 and 7 are set, and an I32 and then the
      // nested struct follow the mask.
      BitSet optionals = new BitSet();
      if (struct.isSetPrintPassReceipt()) {
        optionals.set(0);
      }
      if (struct.isSetCombineMode()) {
        optionals.set(1);
      }
      if (struct.isSetBatchLineMode()) {
        optionals.set(2);
      }
      if (struct.isSetOrderDisplayMode()) {
        optionals.set(3);
      }
      if (struct.isSetDishDisplayTemplate()) {
        optionals.set(4);
      }
      if (struct.isSetDisplayDishCode()) {
        optionals.set(5);
      }
      if (struct.isSetDishCardSetting()) {
        optionals.set(6);
      }
      if (struct.isSetExSpuIds()) {
        optionals.set(7);
      }
      // The mask is written with a fixed width of 8, one bit per field, and the reader must
      // request the same width.
      oprot.writeBitSet(optionals, 8);
      if (struct.isSetPrintPassReceipt()) {
        oprot.writeI32(struct.printPassReceipt);
      }
      if (struct.isSetCombineMode()) {
        {
          // The list is sent as its size and then its elements, with no element-type header,
          // because the reader already knows they are I32.
          oprot.writeI32(struct.combineMode.size());
          for (int mode : struct.combineMode)
          {
            oprot.writeI32(mode);
          }
        }
      }
      if (struct.isSetBatchLineMode()) {
        oprot.writeI32(struct.batchLineMode);
      }
      if (struct.isSetOrderDisplayMode()) {
        oprot.writeI32(struct.orderDisplayMode);
      }
      // Nested structs write themselves with the same tuple protocol.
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
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, KitchenCookConfigSyncDTO struct) throws org.apache.thrift.TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads the 8-bit mask and then exactly the values it flags, in the writer's order. A bit
      // that disagrees with the writer would shift every later value.
      BitSet incoming = iprot.readBitSet(8);
      if (incoming.get(0)) {
        struct.printPassReceipt = iprot.readI32();
        struct.setPrintPassReceiptIsSet(true);
      }
      if (incoming.get(1)) {
        {
          // A TList is built from the size read here with the known I32 element type, replacing
          // the list header that the tuple writer leaves out.
          TList list = new TList(org.apache.thrift.protocol.TType.I32, iprot.readI32());
          struct.combineMode = new ArrayList<Integer>(list.size);
          for (int i = 0; i < list.size; ++i)
          {
            int element;
            element = iprot.readI32();
            struct.combineMode.add(element);
          }
        }
        struct.setCombineModeIsSet(true);
      }
      if (incoming.get(2)) {
        struct.batchLineMode = iprot.readI32();
        struct.setBatchLineModeIsSet(true);
      }
      if (incoming.get(3)) {
        struct.orderDisplayMode = iprot.readI32();
        struct.setOrderDisplayModeIsSet(true);
      }
      if (incoming.get(4)) {
        // Nested objects are created fresh and read with the same tuple protocol, replacing any
        // earlier value.
        struct.dishDisplayTemplate = new DishDisplayTemplateSyncDTO();
        struct.dishDisplayTemplate.read(iprot);
        struct.setDishDisplayTemplateIsSet(true);
      }
      if (incoming.get(5)) {
        struct.displayDishCode = iprot.readI32();
        struct.setDisplayDishCodeIsSet(true);
      }
      if (incoming.get(6)) {
        struct.dishCardSetting = new CardStyleSettingsSelfAdaptionSyncDTO();
        struct.dishCardSetting.read(iprot);
        struct.setDishCardSettingIsSet(true);
      }
      if (incoming.get(7)) {
        struct.exSpuIds = new KitchenExSpuSyncDTO();
        struct.exSpuIds.read(iprot);
        struct.setExSpuIdsIsSet(true);
      }
    }
  }

}
