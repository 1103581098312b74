/*
 * Carries a kitchen-side display configuration as a Thrift struct with seven optional fields,
 * numbered 500 to 506: one list of integers, three int settings and three nested sync structs. The
 * three int fields record whether they are present in bits of a private BitSet. The list and
 * struct fields count as present whenever they are non-null. Every isSet check, equality test,
 * comparison, string form and writer relies on that presence rule. Reads and writes pick one of
 * two nested serializers by the protocol's scheme class. One writes each field with a tagged
 * header and ends with a stop marker; the other writes a seven-bit presence mask and then only the
 * present values, in field-id order.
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

import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

/**
 * KDS配置同步DTO
 */
public class KitchenSideConfigSyncDTO implements org.apache.thrift.TBase<KitchenSideConfigSyncDTO, KitchenSideConfigSyncDTO._Fields>, java.io.Serializable, Cloneable {
  /**
   * Struct header that the standard scheme writes at the start of every write; the tuple scheme
   * never uses it.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("KitchenSideConfigSyncDTO");

  /**
   * Each descriptor pairs a wire name with its type tag and id. The standard writer sends these as
   * field headers and its reader switches on the same ids, 500 to 506. An id changed here but not
   * in _Fields and the reader switch no longer round-trips.
   */
  private static final org.apache.thrift.protocol.TField COMBINE_MODE_FIELD_DESC = new org.apache.thrift.protocol.TField("combineMode", org.apache.thrift.protocol.TType.LIST, (short)500);
  private static final org.apache.thrift.protocol.TField BATCH_LINE_MODE_FIELD_DESC = new org.apache.thrift.protocol.TField("batchLineMode", org.apache.thrift.protocol.TType.I32, (short)501);
  private static final org.apache.thrift.protocol.TField ORDER_DISPLAY_MODE_FIELD_DESC = new org.apache.thrift.protocol.TField("orderDisplayMode", org.apache.thrift.protocol.TType.I32, (short)502);
  private static final org.apache.thrift.protocol.TField DISH_DISPLAY_TEMPLATE_FIELD_DESC = new org.apache.thrift.protocol.TField("dishDisplayTemplate", org.apache.thrift.protocol.TType.STRUCT, (short)503);
  private static final org.apache.thrift.protocol.TField DISPLAY_DISH_CODE_FIELD_DESC = new org.apache.thrift.protocol.TField("displayDishCode", org.apache.thrift.protocol.TType.I32, (short)504);
  private static final org.apache.thrift.protocol.TField DISH_CARD_SETTING_FIELD_DESC = new org.apache.thrift.protocol.TField("dishCardSetting", org.apache.thrift.protocol.TType.STRUCT, (short)505);
  private static final org.apache.thrift.protocol.TField EX_SPU_IDS_FIELD_DESC = new org.apache.thrift.protocol.TField("exSpuIds", org.apache.thrift.protocol.TType.STRUCT, (short)506);

  /**
   * Keyed by the scheme class that a protocol reports from getScheme(). read and write look the
   * factory up here, so a protocol whose scheme class is neither key gets null back and fails with
   * a NullPointerException.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new KitchenSideConfigSyncDTOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new KitchenSideConfigSyncDTOTupleSchemeFactory());
  }

  /**
   * Present only when non-null. The setter stores the caller's list itself, so later changes the
   * caller makes to that list show up here.
   */
  public List<Integer> combineMode; // optional
  /**
   * Primitive whose presence is bit 0 of __isset_bit_vector, not the value itself, so a set value
   * of 0 differs from an unset one.
   */
  public int batchLineMode; // optional
  /**
   * Presence is bit 1 of __isset_bit_vector.
   */
  public int orderDisplayMode; // optional
  /**
   * Nested struct, present when non-null; the copy constructor copies it through its own copy
   * constructor.
   */
  public DishDisplayTemplateSyncDTO dishDisplayTemplate; // optional
  /**
   * Presence is bit 2 of __isset_bit_vector.
   */
  public int displayDishCode; // optional
  public CardStyleSettingsSelfAdaptionSyncDTO dishCardSetting; // optional
  public KitchenExSpuSyncDTO exSpuIds; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * Each constant pairs a wire id with a field name; findByThriftId and both serializers must
     * use the same ids.
     */
    COMBINE_MODE((short)500, "combineMode"),
    BATCH_LINE_MODE((short)501, "batchLineMode"),
    ORDER_DISPLAY_MODE((short)502, "orderDisplayMode"),
    DISH_DISPLAY_TEMPLATE((short)503, "dishDisplayTemplate"),
    DISPLAY_DISH_CODE((short)504, "displayDishCode"),
    DISH_CARD_SETTING((short)505, "dishCardSetting"),
    EX_SPU_IDS((short)506, "exSpuIds");

    /**
     * Name-to-constant index, filled once from every constant in the static block below and read
     * by findByName.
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
      // Any id outside 500 to 506 returns null instead of throwing.
      switch(fieldId) {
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
      // Same lookup, but an unknown id such as 507 raises IllegalArgumentException with the id in
      // the message.
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      // Exact, case-sensitive match on the wire name, e.g. "batchLineMode". Any other string, null
      // included, gives null.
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
  private static final int __BATCHLINEMODE_ISSET_ID = 0;
  private static final int __ORDERDISPLAYMODE_ISSET_ID = 1;
  private static final int __DISPLAYDISHCODE_ISSET_ID = 2;
  /**
   * Presence bits for batchLineMode (0), orderDisplayMode (1) and displayDishCode (2). The copy
   * constructor copies the whole vector and clear() resets each bit.
   */
  private BitSet __isset_bit_vector = new BitSet(3);
  private _Fields optionals[] = {_Fields.COMBINE_MODE,_Fields.BATCH_LINE_MODE,_Fields.ORDER_DISPLAY_MODE,_Fields.DISH_DISPLAY_TEMPLATE,_Fields.DISPLAY_DISH_CODE,_Fields.DISH_CARD_SETTING,_Fields.EX_SPU_IDS};
  /**
   * Per-field metadata: name, OPTIONAL requirement and value type, keyed by _Fields and wrapped
   * read-only once built.
   */
  public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    // An EnumMap keeps its entries in _Fields declaration order.
    Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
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
    // Registers the map with Thrift's global metadata registry under this class, so lookups by
    // struct class can find it.
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(KitchenSideConfigSyncDTO.class, metaDataMap);
  }

  /**
   * Every field starts unset: references are null and all presence bits are clear.
   */
  public KitchenSideConfigSyncDTO() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public KitchenSideConfigSyncDTO(KitchenSideConfigSyncDTO other) {
    // The presence bits are copied first, so each primitive below carries over its set or unset
    // state along with its value.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    // A new ArrayList is filled element by element, so later changes to either list do not reach
    // the other.
    if (other.isSetCombineMode()) {
      List<Integer> __this__combineMode = new ArrayList<Integer>();
      for (Integer other_element : other.combineMode) {
        __this__combineMode.add(other_element);
      }
      this.combineMode = __this__combineMode;
    }
    // Primitives are copied whether set or not; a value behind a clear bit travels with it, just
    // as in the source.
    this.batchLineMode = other.batchLineMode;
    this.orderDisplayMode = other.orderDisplayMode;
    if (other.isSetDishDisplayTemplate()) {
      // Nested structs are copied through their own copy constructors, so each type handles its
      // own deeper fields.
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

  @Override
  public KitchenSideConfigSyncDTO deepCopy() {
    // Delegates to the copy constructor, so the result shares no list or nested struct with this
    // one.
    return new KitchenSideConfigSyncDTO(this);
  }

  @Override
  public void clear() {
    // Each primitive is marked unset and zeroed, so after clear() the struct equals a freshly
    // built one and writes no fields.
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

  public int getCombineModeSize() {
    // Returns 0 for both an unset list and a set but empty one; only isSetCombineMode tells them
    // apart.
    return (this.combineMode == null) ? 0 : this.combineMode.size();
  }

  public java.util.Iterator<Integer> getCombineModeIterator() {
    // Returns null, not an empty iterator, when the list is unset, so callers must check before
    // iterating.
    return (this.combineMode == null) ? null : this.combineMode.iterator();
  }

  public void addToCombineMode(int elem) {
    // Creates the list on first add, which also makes the field count as set; adding 3 to an unset
    // field gives [3].
    if (this.combineMode == null) {
      this.combineMode = new ArrayList<Integer>();
    }
    this.combineMode.add(elem);
  }

  public List<Integer> getCombineMode() {
    return this.combineMode;
  }

  public KitchenSideConfigSyncDTO setCombineMode(List<Integer> combineMode) {
    // Passing null unsets the field, since presence here just means non-null.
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

  public void setCombineModeIsSet(boolean value) {
    // Only false has an effect. Presence comes from assigning a list, so true cannot mark the
    // field present by itself.
    if (!value) {
      this.combineMode = null;
    }
  }

  public int getBatchLineMode() {
    return this.batchLineMode;
  }

  public KitchenSideConfigSyncDTO setBatchLineMode(int batchLineMode) {
    this.batchLineMode = batchLineMode;
    // Setting the bit is what lets equals, compareTo, toString and both writers see the value.
    // Assigning the public field directly skips this step.
    setBatchLineModeIsSet(true);
    return this;
  }

  public void unsetBatchLineMode() {
    // Clears only the presence bit and keeps the old number, which getBatchLineMode still returns.
    __isset_bit_vector.clear(__BATCHLINEMODE_ISSET_ID);
  }

  /** Returns true if field batchLineMode is set (has been assigned a value) and false otherwise */
  public boolean isSetBatchLineMode() {
    // A 0 stored through the setter reports true, while the default 0 of a new struct reports
    // false.
    return __isset_bit_vector.get(__BATCHLINEMODE_ISSET_ID);
  }

  public void setBatchLineModeIsSet(boolean value) {
    // Works in both directions, unlike the reference fields, because presence is a separate bit.
    __isset_bit_vector.set(__BATCHLINEMODE_ISSET_ID, value);
  }

  public int getOrderDisplayMode() {
    return this.orderDisplayMode;
  }

  public KitchenSideConfigSyncDTO setOrderDisplayMode(int orderDisplayMode) {
    this.orderDisplayMode = orderDisplayMode;
    // The value and its bit are set together; see setBatchLineMode for why the bit matters.
    setOrderDisplayModeIsSet(true);
    return this;
  }

  public void unsetOrderDisplayMode() {
    // Leaves the old value in place; only the bit is cleared.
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

  public KitchenSideConfigSyncDTO setDishDisplayTemplate(DishDisplayTemplateSyncDTO dishDisplayTemplate) {
    // Stores the given object as it is; null unsets the field.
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

  public void setDishDisplayTemplateIsSet(boolean value) {
    // Only false has an effect, as with setCombineModeIsSet.
    if (!value) {
      this.dishDisplayTemplate = null;
    }
  }

  public int getDisplayDishCode() {
    return this.displayDishCode;
  }

  public KitchenSideConfigSyncDTO setDisplayDishCode(int displayDishCode) {
    this.displayDishCode = displayDishCode;
    // Sets bit 2 along with the value, so even 0 counts as present.
    setDisplayDishCodeIsSet(true);
    return this;
  }

  public void unsetDisplayDishCode() {
    // Leaves the old value in place; only the bit is cleared.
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

  public KitchenSideConfigSyncDTO setDishCardSetting(CardStyleSettingsSelfAdaptionSyncDTO dishCardSetting) {
    // Stores the given object as it is; null unsets the field.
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
    // Only false has an effect; presence follows the reference.
    if (!value) {
      this.dishCardSetting = null;
    }
  }

  public KitchenExSpuSyncDTO getExSpuIds() {
    return this.exSpuIds;
  }

  public KitchenSideConfigSyncDTO setExSpuIds(KitchenExSpuSyncDTO exSpuIds) {
    // Stores the given object as it is; null unsets the field.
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
    // Only false has an effect; presence follows the reference.
    if (!value) {
      this.exSpuIds = null;
    }
  }

  @Override
  public void setFieldValue(_Fields field, Object value) {
    // Generic setter keyed by _Fields. A null value goes to the matching unset method; any other
    // value is cast to the field's type, so a wrong type fails with ClassCastException. For the
    // int fields the Integer is unboxed, and the typed setter also sets the presence bit.
    switch (field) {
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

    }
  }

  @Override
  public Object getFieldValue(_Fields field) {
    // Int fields come back boxed even when unset, so an unset batchLineMode reads as 0 here. Check
    // isSet to tell absence from zero.
    switch (field) {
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
    // Not reached for any of the seven declared constants; a null field fails earlier, at the
    // switch.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  @Override
  public boolean isSet(_Fields field) {
    // Null is rejected explicitly before the switch is reached.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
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

  @Override
  public boolean equals(Object that) {
    // Null and objects of any other type are unequal; instances of this type go to the typed
    // overload.
    if (that == null)
      return false;
    if (that instanceof KitchenSideConfigSyncDTO)
      return this.equals((KitchenSideConfigSyncDTO)that);
    return false;
  }

  /**
   * Checks each field in id order. If both sides lack the field it matches; if only one has it the
   * result is false; if both have it the values are compared. Unset primitive values are never
   * compared, so a batchLineMode of 5 and one of 0, both unset, still count as equal.
   */
  public boolean equals(KitchenSideConfigSyncDTO that) {
    if (that == null)
      return false;

    boolean this_present_combineMode = true && this.isSetCombineMode();
    boolean that_present_combineMode = true && that.isSetCombineMode();
    if (this_present_combineMode || that_present_combineMode) {
      if (!(this_present_combineMode && that_present_combineMode))
        return false;
      // List equality is element by element in order, so [1, 2] and [2, 1] differ.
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
      // Nested structs decide equality through their own equals.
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

  @Override
  public int hashCode() {
    return 0;
  }

  @Override
  public int compareTo(KitchenSideConfigSyncDTO other) {
    // Objects of different runtime classes are ordered by class name before any field is examined.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Fields are compared in id order. For each one, an unset field sorts before a set one,
    // because Boolean false is less than true, and values are compared only when both are set. If
    // only this object has combineMode, the result is positive and no later field is examined.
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
      // Ints compare numerically; a batchLineMode of 2 against 5 gives a negative result.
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
      // Nested structs are ordered by their own compareTo.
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

  @Override
  public _Fields fieldForId(int fieldId) {
    // Delegates to the _Fields lookup, so an unknown id gives null.
    return _Fields.findByThriftId(fieldId);
  }

  @Override
  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    // The protocol's scheme class selects the standard or tuple serializer from schemes, and the
    // factory builds a new serializer for each call.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  @Override
  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    // Uses the same scheme lookup as read; the chosen serializer decides the wire layout.
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Prints only set fields, in id order, separated by ", ". With batchLineMode 2 and
    // displayDishCode 7 set, the result is KitchenSideConfigSyncDTO(batchLineMode:2,
    // displayDishCode:7); an empty struct gives KitchenSideConfigSyncDTO().
    StringBuilder sb = new StringBuilder("KitchenSideConfigSyncDTO(");
    boolean first = true;

    if (isSetCombineMode()) {
      sb.append("combineMode:");
      if (this.combineMode == null) {
        sb.append("null");
      } else {
        sb.append(this.combineMode);
      }
      first = false;
    }
    if (isSetBatchLineMode()) {
      // first records whether a separator is needed, since any earlier field may be absent.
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
   * The standard scheme calls this after each read and before each write. With no required fields,
   * any state passes.
   */
  public void validate() throws org.apache.thrift.TException {
    // all fields are optional, nothing to check
  }

  /**
   * Java serialization writes the struct in Thrift compact form straight onto the object stream
   * instead of the default field layout. Any TException is wrapped in an IOException.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Mirrors writeObject by reading the compact form from the stream. Malformed input surfaces as
   * an IOException with the TException as its cause.
   */
  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // deserialization skips field initializers, so the bit vector has to be recreated
      __isset_bit_vector = new BitSet(1);
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Factory stored in schemes; each getScheme call returns a new standard serializer.
   */
  private static class KitchenSideConfigSyncDTOStandardSchemeFactory implements SchemeFactory {
    @Override
    public KitchenSideConfigSyncDTOStandardScheme getScheme() {
      return new KitchenSideConfigSyncDTOStandardScheme();
    }
  }

  /**
   * Tagged serializer. Every present field carries its own header, so a reader can skip ids it
   * does not know and accept fields in any order.
   */
  private static class KitchenSideConfigSyncDTOStandardScheme extends StandardScheme<KitchenSideConfigSyncDTO> {

    @Override
    public void read(org.apache.thrift.protocol.TProtocol iprot, KitchenSideConfigSyncDTO struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        // Reads field headers until the STOP marker. An unknown id, or a known id with an
        // unexpected type tag, is skipped with TProtocolUtil.skip instead of failing.
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 500: // COMBINE_MODE
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                // The list header gives the element count, used as both the initial capacity and
                // the loop bound. A negative count makes the ArrayList constructor throw
                // IllegalArgumentException.
                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                struct.combineMode = new ArrayList<Integer>(list.size);
                int elem;
                for (int i = 0; i < list.size; ++i)
                {
                  elem = iprot.readI32();
                  struct.combineMode.add(elem);
                }
                iprot.readListEnd();
              }
              struct.setCombineModeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 501: // BATCH_LINE_MODE
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              // The value and its presence bit are set together, so a field that arrives as 0
              // still counts as set.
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
              // A new nested object reads itself from the same protocol and consumes its own
              // fields through its own stop marker.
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
        // Each field ends with readFieldEnd before the next header is read.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // Fields missing from the input keep whatever the struct already held, because nothing is
      // reset before the loop.
      struct.validate();
    }

    @Override
    public void write(org.apache.thrift.protocol.TProtocol oprot, KitchenSideConfigSyncDTO struct) throws org.apache.thrift.TException {
      // Validation runs before any bytes are written.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // For the list and struct fields, non-null and present mean the same thing. Unset fields
      // produce no bytes at all.
      if (struct.combineMode != null) {
        if (struct.isSetCombineMode()) {
          oprot.writeFieldBegin(COMBINE_MODE_FIELD_DESC);
          {
            // The header carries the I32 element type and the size. Each Integer is unboxed while
            // written, so a null element throws NullPointerException.
            oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.I32, struct.combineMode.size()));
            for (int elem : struct.combineMode)
            {
              oprot.writeI32(elem);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      // Primitives are written only when their presence bit is set, whatever the value.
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
      // The nested struct writes its own fields and stop marker between this field's begin and
      // end.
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
      // The stop marker ends the field sequence; the reader loop breaks on it.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  /**
   * Factory stored in schemes; each getScheme call returns a new tuple serializer.
   */
  private static class KitchenSideConfigSyncDTOTupleSchemeFactory implements SchemeFactory {
    @Override
    public KitchenSideConfigSyncDTOTupleScheme getScheme() {
      return new KitchenSideConfigSyncDTOTupleScheme();
    }
  }

  /**
   * Compact serializer with no field headers. Values are found by position alone, so both ends
   * must share this exact field order and bit layout, and there is no way to skip a field.
   */
  private static class KitchenSideConfigSyncDTOTupleScheme extends TupleScheme<KitchenSideConfigSyncDTO> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, KitchenSideConfigSyncDTO struct) throws org.apache.thrift.TException {
      // The cast requires a TTupleProtocol; schemes routes only tuple-scheme protocols here.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit i marks the i-th field in id order, from 0 for combineMode to 6 for exSpuIds. With
      // only batchLineMode and exSpuIds set, bits 1 and 6 are on.
      BitSet optionals = new BitSet();
      if (struct.isSetCombineMode()) {
        optionals.set(0);
      }
      if (struct.isSetBatchLineMode()) {
        optionals.set(1);
      }
      if (struct.isSetOrderDisplayMode()) {
        optionals.set(2);
      }
      if (struct.isSetDishDisplayTemplate()) {
        optionals.set(3);
      }
      if (struct.isSetDisplayDishCode()) {
        optionals.set(4);
      }
      if (struct.isSetDishCardSetting()) {
        optionals.set(5);
      }
      if (struct.isSetExSpuIds()) {
        optionals.set(6);
      }
      // Writes exactly seven bits, matching readBitSet(7) on the read side.
      oprot.writeBitSet(optionals, 7);
      if (struct.isSetCombineMode()) {
        {
          // The list goes out as a bare I32 count followed by its elements, with no list header or
          // element type.
          oprot.writeI32(struct.combineMode.size());
          for (int elem : struct.combineMode)
          {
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
        // The nested struct is written through the same tuple protocol, so it also uses its own
        // tuple layout.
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
    public void read(org.apache.thrift.protocol.TProtocol prot, KitchenSideConfigSyncDTO struct) throws org.apache.thrift.TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads the seven-bit mask written by write. Each set bit pulls the next value in the order
      // it was written, so reordering either method breaks decoding.
      BitSet incoming = iprot.readBitSet(7);
      if (incoming.get(0)) {
        {
          // The count is a plain I32, wrapped in a TList only to reuse its size. A negative count
          // makes the ArrayList constructor throw IllegalArgumentException.
          org.apache.thrift.protocol.TList list = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.I32, iprot.readI32());
          struct.combineMode = new ArrayList<Integer>(list.size);
          int elem;
          for (int i = 0; i < list.size; ++i)
          {
            elem = iprot.readI32();
            struct.combineMode.add(elem);
          }
        }
        struct.setCombineModeIsSet(true);
      }
      if (incoming.get(1)) {
        // Value and presence bit are set together, as in the standard reader.
        struct.batchLineMode = iprot.readI32();
        struct.setBatchLineModeIsSet(true);
      }
      if (incoming.get(2)) {
        struct.orderDisplayMode = iprot.readI32();
        struct.setOrderDisplayModeIsSet(true);
      }
      if (incoming.get(3)) {
        // Fields whose bit is clear keep their previous values, because nothing is reset before
        // reading.
        struct.dishDisplayTemplate = new DishDisplayTemplateSyncDTO();
        struct.dishDisplayTemplate.read(iprot);
        struct.setDishDisplayTemplateIsSet(true);
      }
      if (incoming.get(4)) {
        struct.displayDishCode = iprot.readI32();
        struct.setDisplayDishCodeIsSet(true);
      }
      if (incoming.get(5)) {
        struct.dishCardSetting = new CardStyleSettingsSelfAdaptionSyncDTO();
        struct.dishCardSetting.read(iprot);
        struct.setDishCardSettingIsSet(true);
      }
      if (incoming.get(6)) {
        struct.exSpuIds = new KitchenExSpuSyncDTO();
        struct.exSpuIds.read(iprot);
        struct.setExSpuIdsIsSet(true);
      }
    }
  }

}
