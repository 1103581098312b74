/*
 * Holds seven optional nested print-setting structs and moves them to and from Thrift protocols;
 * each field is a plain object reference, and null means unset. read and write look up a scheme
 * object by the protocol's scheme class: the standard scheme writes tagged field headers, and the
 * tuple scheme writes a presence bitset followed by the bare values. The field ids 1 to 7 tie
 * together the descriptors, the _Fields enum, both read paths and the tuple bit positions, so they
 * must change together. equals and compareTo walk the fields in that same id order, and Java
 * serialization is routed through the compact protocol.
 */
package com.sankuai.rmsconfig.config.thrift.model.business;

import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;

public class PrintCommonBusinessSettingTO implements org.apache.thrift.TBase<PrintCommonBusinessSettingTO, PrintCommonBusinessSettingTO._Fields>, java.io.Serializable, Cloneable {
  /**
   * Struct name that the standard scheme passes to writeStructBegin; only the standard write path
   * uses it.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("PrintCommonBusinessSettingTO");

  /**
   * Wire header for field id 1, typed STRUCT. Each descriptor's id must match the _Fields
   * constant, the case in StandardScheme.read and the tuple bit at id minus one; for example, id 6
   * pairs with tuple bit 5.
   */
  private static final org.apache.thrift.protocol.TField TAKEAWAY_DEFAULT_NOT_PRINT_SETTING_FIELD_DESC = new org.apache.thrift.protocol.TField("takeawayDefaultNotPrintSetting", org.apache.thrift.protocol.TType.STRUCT, (short)1);
  private static final org.apache.thrift.protocol.TField FAST_FOOD_DEFAULT_NOT_PRINT_SETTING_FIELD_DESC = new org.apache.thrift.protocol.TField("fastFoodDefaultNotPrintSetting", org.apache.thrift.protocol.TType.STRUCT, (short)2);
  private static final org.apache.thrift.protocol.TField SMALL_PROGRAM_TAKEAWAY_DEFAULT_NOT_PRINT_SETTING_FIELD_DESC = new org.apache.thrift.protocol.TField("smallProgramTakeawayDefaultNotPrintSetting", org.apache.thrift.protocol.TType.STRUCT, (short)3);
  private static final org.apache.thrift.protocol.TField SELF_TAKEAWAY_HIDE_CUST_INFO_SETTING_FIELD_DESC = new org.apache.thrift.protocol.TField("selfTakeawayHideCustInfoSetting", org.apache.thrift.protocol.TType.STRUCT, (short)4);
  private static final org.apache.thrift.protocol.TField SELF_PICKUP_HIDE_CUST_INFO_SETTING_FIELD_DESC = new org.apache.thrift.protocol.TField("selfPickupHideCustInfoSetting", org.apache.thrift.protocol.TType.STRUCT, (short)5);
  private static final org.apache.thrift.protocol.TField ORDER_QRCODE_JUMP_APPLETS_SETTING_FIELD_DESC = new org.apache.thrift.protocol.TField("orderQRCodeJumpAppletsSetting", org.apache.thrift.protocol.TType.STRUCT, (short)6);
  private static final org.apache.thrift.protocol.TField DEFAULT_GUEST_BILL_PRINT_SETTING_FIELD_DESC = new org.apache.thrift.protocol.TField("defaultGuestBillPrintSetting", org.apache.thrift.protocol.TType.STRUCT, (short)7);

  /**
   * Maps a scheme class, as reported by TProtocol.getScheme(), to the factory that builds the
   * matching scheme object. Only the standard and tuple classes are registered, so a protocol
   * reporting any other scheme class finds no entry and read or write fails with a
   * NullPointerException.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(org.apache.thrift.scheme.StandardScheme.class, new StandardSchemeFactory());
    schemes.put(org.apache.thrift.scheme.TupleScheme.class, new TupleSchemeFactory());
  }

  /**
   * The seven fields are public and can be written directly; a non-null reference is the only
   * record that a field is set, so no separate isset bitset exists.
   */
  public TakeawayDefaultNotPrintSettingTO takeawayDefaultNotPrintSetting;
  public FastFoodDefaultNotPrintSettingTO fastFoodDefaultNotPrintSetting;
  public SmallProgramTakeawayDefaultNotPrintSettingTO smallProgramTakeawayDefaultNotPrintSetting;
  public SelfTakeawayHideCustInfoSettingTO selfTakeawayHideCustInfoSetting;
  public SelfPickupHideCustInfoSettingTO selfPickupHideCustInfoSetting;
  public OrderQRCodeJumpAppletsSettingTO orderQRCodeJumpAppletsSetting;
  public DefaultGuestBillPrintSettingTO defaultGuestBillPrintSetting;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    TAKEAWAY_DEFAULT_NOT_PRINT_SETTING((short)1, "takeawayDefaultNotPrintSetting"),
    FAST_FOOD_DEFAULT_NOT_PRINT_SETTING((short)2, "fastFoodDefaultNotPrintSetting"),
    SMALL_PROGRAM_TAKEAWAY_DEFAULT_NOT_PRINT_SETTING((short)3, "smallProgramTakeawayDefaultNotPrintSetting"),
    SELF_TAKEAWAY_HIDE_CUST_INFO_SETTING((short)4, "selfTakeawayHideCustInfoSetting"),
    SELF_PICKUP_HIDE_CUST_INFO_SETTING((short)5, "selfPickupHideCustInfoSetting"),
    ORDER_QRCODE_JUMP_APPLETS_SETTING((short)6, "orderQRCodeJumpAppletsSetting"),
    DEFAULT_GUEST_BILL_PRINT_SETTING((short)7, "defaultGuestBillPrintSetting");

    /**
     * Lookup from wire field name to constant, filled once when the enum class initializes;
     * findByName reads it and nothing writes to it afterwards.
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      // Registers every constant under its field name, so the map holds exactly seven entries.
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // Maps a numeric wire id to its constant; for example, 6 returns
      // ORDER_QRCODE_JUMP_APPLETS_SETTING, while 0, 8 or any negative id falls to default and
      // yields null.
      switch(fieldId) {
        case 1: // TAKEAWAY_DEFAULT_NOT_PRINT_SETTING
          return TAKEAWAY_DEFAULT_NOT_PRINT_SETTING;
        case 2: // FAST_FOOD_DEFAULT_NOT_PRINT_SETTING
          return FAST_FOOD_DEFAULT_NOT_PRINT_SETTING;
        case 3: // SMALL_PROGRAM_TAKEAWAY_DEFAULT_NOT_PRINT_SETTING
          return SMALL_PROGRAM_TAKEAWAY_DEFAULT_NOT_PRINT_SETTING;
        case 4: // SELF_TAKEAWAY_HIDE_CUST_INFO_SETTING
          return SELF_TAKEAWAY_HIDE_CUST_INFO_SETTING;
        case 5: // SELF_PICKUP_HIDE_CUST_INFO_SETTING
          return SELF_PICKUP_HIDE_CUST_INFO_SETTING;
        case 6: // ORDER_QRCODE_JUMP_APPLETS_SETTING
          return ORDER_QRCODE_JUMP_APPLETS_SETTING;
        case 7: // DEFAULT_GUEST_BILL_PRINT_SETTING
          return DEFAULT_GUEST_BILL_PRINT_SETTING;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Same lookup, but turns the null case into an error; for example, id 9 throws
      // IllegalArgumentException with the message "Field 9 doesn't exist!".
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      // Exact, case-sensitive match on the camel-case wire name; "takeawayDefaultNotPrintSetting"
      // resolves, but "TAKEAWAY_DEFAULT_NOT_PRINT_SETTING" does not and returns null.
      return byName.get(name);
    }

    /**
     * The short id written on the wire for this field.
     */
    private final short _thriftId;
    /**
     * The name recorded in the descriptors and metadata for this field.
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

  /**
   * Per-field metadata, each entry naming the nested struct class of that field; exposed read-only
   * and also registered globally under this class.
   */
  public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    // An EnumMap keeps the entries in _Fields declaration order, which is ascending id order.
    Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    // All seven entries use the same requirement byte and a StructMetaData that names the nested
    // class, which reflective Thrift helpers can use to build the field.
    tmpMap.put(_Fields.TAKEAWAY_DEFAULT_NOT_PRINT_SETTING, new org.apache.thrift.meta_data.FieldMetaData("takeawayDefaultNotPrintSetting", (byte) 3, 
        new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, TakeawayDefaultNotPrintSettingTO.class)));
    tmpMap.put(_Fields.FAST_FOOD_DEFAULT_NOT_PRINT_SETTING, new org.apache.thrift.meta_data.FieldMetaData("fastFoodDefaultNotPrintSetting", (byte) 3, 
        new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, FastFoodDefaultNotPrintSettingTO.class)));
    tmpMap.put(_Fields.SMALL_PROGRAM_TAKEAWAY_DEFAULT_NOT_PRINT_SETTING, new org.apache.thrift.meta_data.FieldMetaData("smallProgramTakeawayDefaultNotPrintSetting", (byte) 3, 
        new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, SmallProgramTakeawayDefaultNotPrintSettingTO.class)));
    tmpMap.put(_Fields.SELF_TAKEAWAY_HIDE_CUST_INFO_SETTING, new org.apache.thrift.meta_data.FieldMetaData("selfTakeawayHideCustInfoSetting", (byte) 3, 
        new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, SelfTakeawayHideCustInfoSettingTO.class)));
    tmpMap.put(_Fields.SELF_PICKUP_HIDE_CUST_INFO_SETTING, new org.apache.thrift.meta_data.FieldMetaData("selfPickupHideCustInfoSetting", (byte) 3, 
        new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, SelfPickupHideCustInfoSettingTO.class)));
    tmpMap.put(_Fields.ORDER_QRCODE_JUMP_APPLETS_SETTING, new org.apache.thrift.meta_data.FieldMetaData("orderQRCodeJumpAppletsSetting", (byte) 3, 
        new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, OrderQRCodeJumpAppletsSettingTO.class)));
    tmpMap.put(_Fields.DEFAULT_GUEST_BILL_PRINT_SETTING, new org.apache.thrift.meta_data.FieldMetaData("defaultGuestBillPrintSetting", (byte) 3, 
        new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, DefaultGuestBillPrintSettingTO.class)));
    // Wrapped read-only before publishing, so callers cannot add or replace entries.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the map in Thrift's global registry keyed by this class, where library code can
    // look it up without an instance.
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(PrintCommonBusinessSettingTO.class, metaDataMap);
  }

  /**
   * Leaves all seven fields null, so a fresh instance reports every isSet method as false and
   * writes an empty struct.
   */
  public PrintCommonBusinessSettingTO() {
  }

  /**
   * Stores the seven references as given; any argument passed as null simply leaves that field
   * unset.
   */
  public PrintCommonBusinessSettingTO(
    TakeawayDefaultNotPrintSettingTO takeawayDefaultNotPrintSetting,
    FastFoodDefaultNotPrintSettingTO fastFoodDefaultNotPrintSetting,
    SmallProgramTakeawayDefaultNotPrintSettingTO smallProgramTakeawayDefaultNotPrintSetting,
    SelfTakeawayHideCustInfoSettingTO selfTakeawayHideCustInfoSetting,
    SelfPickupHideCustInfoSettingTO selfPickupHideCustInfoSetting,
    OrderQRCodeJumpAppletsSettingTO orderQRCodeJumpAppletsSetting,
    DefaultGuestBillPrintSettingTO defaultGuestBillPrintSetting)
  {
    // Runs the no-arg constructor first; it has no body, so this only keeps one construction path.
    this();
    this.takeawayDefaultNotPrintSetting = takeawayDefaultNotPrintSetting;
    this.fastFoodDefaultNotPrintSetting = fastFoodDefaultNotPrintSetting;
    this.smallProgramTakeawayDefaultNotPrintSetting = smallProgramTakeawayDefaultNotPrintSetting;
    this.selfTakeawayHideCustInfoSetting = selfTakeawayHideCustInfoSetting;
    this.selfPickupHideCustInfoSetting = selfPickupHideCustInfoSetting;
    this.orderQRCodeJumpAppletsSetting = orderQRCodeJumpAppletsSetting;
    this.defaultGuestBillPrintSetting = defaultGuestBillPrintSetting;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public PrintCommonBusinessSettingTO(PrintCommonBusinessSettingTO other) {
    // Copies each field only when it is set, through the nested type's own copy constructor, so
    // unset fields stay null. A null other fails at the first isSet call.
    if (other.isSetTakeawayDefaultNotPrintSetting()) {
      this.takeawayDefaultNotPrintSetting = new TakeawayDefaultNotPrintSettingTO(other.takeawayDefaultNotPrintSetting);
    }
    if (other.isSetFastFoodDefaultNotPrintSetting()) {
      this.fastFoodDefaultNotPrintSetting = new FastFoodDefaultNotPrintSettingTO(other.fastFoodDefaultNotPrintSetting);
    }
    if (other.isSetSmallProgramTakeawayDefaultNotPrintSetting()) {
      this.smallProgramTakeawayDefaultNotPrintSetting = new SmallProgramTakeawayDefaultNotPrintSettingTO(other.smallProgramTakeawayDefaultNotPrintSetting);
    }
    if (other.isSetSelfTakeawayHideCustInfoSetting()) {
      this.selfTakeawayHideCustInfoSetting = new SelfTakeawayHideCustInfoSettingTO(other.selfTakeawayHideCustInfoSetting);
    }
    if (other.isSetSelfPickupHideCustInfoSetting()) {
      this.selfPickupHideCustInfoSetting = new SelfPickupHideCustInfoSettingTO(other.selfPickupHideCustInfoSetting);
    }
    if (other.isSetOrderQRCodeJumpAppletsSetting()) {
      this.orderQRCodeJumpAppletsSetting = new OrderQRCodeJumpAppletsSettingTO(other.orderQRCodeJumpAppletsSetting);
    }
    if (other.isSetDefaultGuestBillPrintSetting()) {
      this.defaultGuestBillPrintSetting = new DefaultGuestBillPrintSettingTO(other.defaultGuestBillPrintSetting);
    }
  }

  /**
   * Returns a new instance built by the copying constructor above.
   */
  public PrintCommonBusinessSettingTO deepCopy() {
    return new PrintCommonBusinessSettingTO(this);
  }

  @Override
  public void clear() {
    this.takeawayDefaultNotPrintSetting = null;
    this.fastFoodDefaultNotPrintSetting = null;
    this.smallProgramTakeawayDefaultNotPrintSetting = null;
    this.selfTakeawayHideCustInfoSetting = null;
    this.selfPickupHideCustInfoSetting = null;
    this.orderQRCodeJumpAppletsSetting = null;
    this.defaultGuestBillPrintSetting = null;
  }

  /**
   * Returns the stored reference itself, so changes made through it are visible in this struct.
   */
  public TakeawayDefaultNotPrintSettingTO getTakeawayDefaultNotPrintSetting() {
    return this.takeawayDefaultNotPrintSetting;
  }

  /**
   * Returns this so that setters can be chained; passing null has the same effect as the unset
   * method.
   */
  public PrintCommonBusinessSettingTO setTakeawayDefaultNotPrintSetting(TakeawayDefaultNotPrintSettingTO takeawayDefaultNotPrintSetting) {
    this.takeawayDefaultNotPrintSetting = takeawayDefaultNotPrintSetting;
    return this;
  }

  /**
   * Nulling the reference is the whole unset operation, because presence is tracked only by
   * non-null.
   */
  public void unsetTakeawayDefaultNotPrintSetting() {
    this.takeawayDefaultNotPrintSetting = null;
  }

  /** Returns true if field takeawayDefaultNotPrintSetting is set (has been assigned a value) and false otherwise */
  public boolean isSetTakeawayDefaultNotPrintSetting() {
    // Presence is exactly non-null, so a value assigned directly to the public field also counts
    // as set.
    return this.takeawayDefaultNotPrintSetting != null;
  }

  /**
   * Passing true does nothing, because only a non-null value can mark the field set; passing false
   * drops the value. The read schemes call this with true after they have already assigned the
   * field.
   */
  public void setTakeawayDefaultNotPrintSettingIsSet(boolean value) {
    if (!value) {
      this.takeawayDefaultNotPrintSetting = null;
    }
  }

  /**
   * Returns the live nested object, or null when the field is unset.
   */
  public FastFoodDefaultNotPrintSettingTO getFastFoodDefaultNotPrintSetting() {
    return this.fastFoodDefaultNotPrintSetting;
  }

  /**
   * Chainable setter; a null argument leaves the field unset.
   */
  public PrintCommonBusinessSettingTO setFastFoodDefaultNotPrintSetting(FastFoodDefaultNotPrintSettingTO fastFoodDefaultNotPrintSetting) {
    this.fastFoodDefaultNotPrintSetting = fastFoodDefaultNotPrintSetting;
    return this;
  }

  /**
   * Clears field id 2.
   */
  public void unsetFastFoodDefaultNotPrintSetting() {
    this.fastFoodDefaultNotPrintSetting = null;
  }

  /** Returns true if field fastFoodDefaultNotPrintSetting is set (has been assigned a value) and false otherwise */
  public boolean isSetFastFoodDefaultNotPrintSetting() {
    return this.fastFoodDefaultNotPrintSetting != null;
  }

  /**
   * Only false has an effect, nulling the field.
   */
  public void setFastFoodDefaultNotPrintSettingIsSet(boolean value) {
    if (!value) {
      this.fastFoodDefaultNotPrintSetting = null;
    }
  }

  /**
   * Returns the live nested object for field id 3, or null.
   */
  public SmallProgramTakeawayDefaultNotPrintSettingTO getSmallProgramTakeawayDefaultNotPrintSetting() {
    return this.smallProgramTakeawayDefaultNotPrintSetting;
  }

  /**
   * Chainable setter for field id 3; a null argument unsets it.
   */
  public PrintCommonBusinessSettingTO setSmallProgramTakeawayDefaultNotPrintSetting(SmallProgramTakeawayDefaultNotPrintSettingTO smallProgramTakeawayDefaultNotPrintSetting) {
    this.smallProgramTakeawayDefaultNotPrintSetting = smallProgramTakeawayDefaultNotPrintSetting;
    return this;
  }

  /**
   * Clears field id 3.
   */
  public void unsetSmallProgramTakeawayDefaultNotPrintSetting() {
    this.smallProgramTakeawayDefaultNotPrintSetting = null;
  }

  /** Returns true if field smallProgramTakeawayDefaultNotPrintSetting is set (has been assigned a value) and false otherwise */
  public boolean isSetSmallProgramTakeawayDefaultNotPrintSetting() {
    return this.smallProgramTakeawayDefaultNotPrintSetting != null;
  }

  /**
   * true is a no-op; false nulls field id 3.
   */
  public void setSmallProgramTakeawayDefaultNotPrintSettingIsSet(boolean value) {
    if (!value) {
      this.smallProgramTakeawayDefaultNotPrintSetting = null;
    }
  }

  /**
   * Returns the live nested object for field id 4, or null.
   */
  public SelfTakeawayHideCustInfoSettingTO getSelfTakeawayHideCustInfoSetting() {
    return this.selfTakeawayHideCustInfoSetting;
  }

  /**
   * Chainable setter for field id 4.
   */
  public PrintCommonBusinessSettingTO setSelfTakeawayHideCustInfoSetting(SelfTakeawayHideCustInfoSettingTO selfTakeawayHideCustInfoSetting) {
    this.selfTakeawayHideCustInfoSetting = selfTakeawayHideCustInfoSetting;
    return this;
  }

  /**
   * Clears field id 4.
   */
  public void unsetSelfTakeawayHideCustInfoSetting() {
    this.selfTakeawayHideCustInfoSetting = null;
  }

  /** Returns true if field selfTakeawayHideCustInfoSetting is set (has been assigned a value) and false otherwise */
  public boolean isSetSelfTakeawayHideCustInfoSetting() {
    return this.selfTakeawayHideCustInfoSetting != null;
  }

  /**
   * true is a no-op; false nulls field id 4.
   */
  public void setSelfTakeawayHideCustInfoSettingIsSet(boolean value) {
    if (!value) {
      this.selfTakeawayHideCustInfoSetting = null;
    }
  }

  /**
   * Returns the live nested object for field id 5, or null.
   */
  public SelfPickupHideCustInfoSettingTO getSelfPickupHideCustInfoSetting() {
    return this.selfPickupHideCustInfoSetting;
  }

  /**
   * Chainable setter for field id 5.
   */
  public PrintCommonBusinessSettingTO setSelfPickupHideCustInfoSetting(SelfPickupHideCustInfoSettingTO selfPickupHideCustInfoSetting) {
    this.selfPickupHideCustInfoSetting = selfPickupHideCustInfoSetting;
    return this;
  }

  /**
   * Clears field id 5.
   */
  public void unsetSelfPickupHideCustInfoSetting() {
    this.selfPickupHideCustInfoSetting = null;
  }

  /** Returns true if field selfPickupHideCustInfoSetting is set (has been assigned a value) and false otherwise */
  public boolean isSetSelfPickupHideCustInfoSetting() {
    return this.selfPickupHideCustInfoSetting != null;
  }

  /**
   * true is a no-op; false nulls field id 5.
   */
  public void setSelfPickupHideCustInfoSettingIsSet(boolean value) {
    if (!value) {
      this.selfPickupHideCustInfoSetting = null;
    }
  }

  /**
   * Returns the live nested object for field id 6, or null.
   */
  public OrderQRCodeJumpAppletsSettingTO getOrderQRCodeJumpAppletsSetting() {
    return this.orderQRCodeJumpAppletsSetting;
  }

  /**
   * Chainable setter for field id 6.
   */
  public PrintCommonBusinessSettingTO setOrderQRCodeJumpAppletsSetting(OrderQRCodeJumpAppletsSettingTO orderQRCodeJumpAppletsSetting) {
    this.orderQRCodeJumpAppletsSetting = orderQRCodeJumpAppletsSetting;
    return this;
  }

  /**
   * Clears field id 6.
   */
  public void unsetOrderQRCodeJumpAppletsSetting() {
    this.orderQRCodeJumpAppletsSetting = null;
  }

  /** Returns true if field orderQRCodeJumpAppletsSetting is set (has been assigned a value) and false otherwise */
  public boolean isSetOrderQRCodeJumpAppletsSetting() {
    return this.orderQRCodeJumpAppletsSetting != null;
  }

  /**
   * true is a no-op; false nulls field id 6.
   */
  public void setOrderQRCodeJumpAppletsSettingIsSet(boolean value) {
    if (!value) {
      this.orderQRCodeJumpAppletsSetting = null;
    }
  }

  /**
   * Returns the live nested object for field id 7, or null.
   */
  public DefaultGuestBillPrintSettingTO getDefaultGuestBillPrintSetting() {
    return this.defaultGuestBillPrintSetting;
  }

  /**
   * Chainable setter for field id 7.
   */
  public PrintCommonBusinessSettingTO setDefaultGuestBillPrintSetting(DefaultGuestBillPrintSettingTO defaultGuestBillPrintSetting) {
    this.defaultGuestBillPrintSetting = defaultGuestBillPrintSetting;
    return this;
  }

  /**
   * Clears field id 7.
   */
  public void unsetDefaultGuestBillPrintSetting() {
    this.defaultGuestBillPrintSetting = null;
  }

  /** Returns true if field defaultGuestBillPrintSetting is set (has been assigned a value) and false otherwise */
  public boolean isSetDefaultGuestBillPrintSetting() {
    return this.defaultGuestBillPrintSetting != null;
  }

  /**
   * true is a no-op; false nulls field id 7.
   */
  public void setDefaultGuestBillPrintSettingIsSet(boolean value) {
    if (!value) {
      this.defaultGuestBillPrintSetting = null;
    }
  }

  /**
   * Generic setter keyed by a _Fields constant: a null value unsets the field, and any other value
   * is cast to that field's struct type, so a value of the wrong type throws ClassCastException. A
   * null field throws NullPointerException when the switch reads it.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case TAKEAWAY_DEFAULT_NOT_PRINT_SETTING:
      if (value == null) {
        unsetTakeawayDefaultNotPrintSetting();
      } else {
        setTakeawayDefaultNotPrintSetting((TakeawayDefaultNotPrintSettingTO)value);
      }
      break;

    case FAST_FOOD_DEFAULT_NOT_PRINT_SETTING:
      if (value == null) {
        unsetFastFoodDefaultNotPrintSetting();
      } else {
        setFastFoodDefaultNotPrintSetting((FastFoodDefaultNotPrintSettingTO)value);
      }
      break;

    case SMALL_PROGRAM_TAKEAWAY_DEFAULT_NOT_PRINT_SETTING:
      if (value == null) {
        unsetSmallProgramTakeawayDefaultNotPrintSetting();
      } else {
        setSmallProgramTakeawayDefaultNotPrintSetting((SmallProgramTakeawayDefaultNotPrintSettingTO)value);
      }
      break;

    case SELF_TAKEAWAY_HIDE_CUST_INFO_SETTING:
      if (value == null) {
        unsetSelfTakeawayHideCustInfoSetting();
      } else {
        setSelfTakeawayHideCustInfoSetting((SelfTakeawayHideCustInfoSettingTO)value);
      }
      break;

    case SELF_PICKUP_HIDE_CUST_INFO_SETTING:
      if (value == null) {
        unsetSelfPickupHideCustInfoSetting();
      } else {
        setSelfPickupHideCustInfoSetting((SelfPickupHideCustInfoSettingTO)value);
      }
      break;

    case ORDER_QRCODE_JUMP_APPLETS_SETTING:
      if (value == null) {
        unsetOrderQRCodeJumpAppletsSetting();
      } else {
        setOrderQRCodeJumpAppletsSetting((OrderQRCodeJumpAppletsSettingTO)value);
      }
      break;

    case DEFAULT_GUEST_BILL_PRINT_SETTING:
      if (value == null) {
        unsetDefaultGuestBillPrintSetting();
      } else {
        setDefaultGuestBillPrintSetting((DefaultGuestBillPrintSettingTO)value);
      }
      break;

    }
  }

  /**
   * Generic getter that returns the field's nested object, or null when it is unset; a null field
   * throws NullPointerException at the switch.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case TAKEAWAY_DEFAULT_NOT_PRINT_SETTING:
      return getTakeawayDefaultNotPrintSetting();

    case FAST_FOOD_DEFAULT_NOT_PRINT_SETTING:
      return getFastFoodDefaultNotPrintSetting();

    case SMALL_PROGRAM_TAKEAWAY_DEFAULT_NOT_PRINT_SETTING:
      return getSmallProgramTakeawayDefaultNotPrintSetting();

    case SELF_TAKEAWAY_HIDE_CUST_INFO_SETTING:
      return getSelfTakeawayHideCustInfoSetting();

    case SELF_PICKUP_HIDE_CUST_INFO_SETTING:
      return getSelfPickupHideCustInfoSetting();

    case ORDER_QRCODE_JUMP_APPLETS_SETTING:
      return getOrderQRCodeJumpAppletsSetting();

    case DEFAULT_GUEST_BILL_PRINT_SETTING:
      return getDefaultGuestBillPrintSetting();

    }
    // Reached only if a constant had no case above; all seven constants are covered.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Unlike getFieldValue, a null field is rejected explicitly with IllegalArgumentException
    // before the switch.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    // Each case delegates to the matching per-field non-null check.
    switch (field) {
    case TAKEAWAY_DEFAULT_NOT_PRINT_SETTING:
      return isSetTakeawayDefaultNotPrintSetting();
    case FAST_FOOD_DEFAULT_NOT_PRINT_SETTING:
      return isSetFastFoodDefaultNotPrintSetting();
    case SMALL_PROGRAM_TAKEAWAY_DEFAULT_NOT_PRINT_SETTING:
      return isSetSmallProgramTakeawayDefaultNotPrintSetting();
    case SELF_TAKEAWAY_HIDE_CUST_INFO_SETTING:
      return isSetSelfTakeawayHideCustInfoSetting();
    case SELF_PICKUP_HIDE_CUST_INFO_SETTING:
      return isSetSelfPickupHideCustInfoSetting();
    case ORDER_QRCODE_JUMP_APPLETS_SETTING:
      return isSetOrderQRCodeJumpAppletsSetting();
    case DEFAULT_GUEST_BILL_PRINT_SETTING:
      return isSetDefaultGuestBillPrintSetting();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // The instanceof test below also fails for null, so null returns false either way.
    if (that == null)
      return false;
    if (that instanceof PrintCommonBusinessSettingTO)
      return this.equals((PrintCommonBusinessSettingTO)that);
    return false;
  }

  public boolean equals(PrintCommonBusinessSettingTO that) {
    if (that == null)
      return false;

    // The leading true has no effect; presence is just the non-null check.
    boolean this_present_takeawayDefaultNotPrintSetting = true && this.isSetTakeawayDefaultNotPrintSetting();
    boolean that_present_takeawayDefaultNotPrintSetting = true && that.isSetTakeawayDefaultNotPrintSetting();
    // Each field follows one rule: if both sides are unset, the field is skipped; if only one side
    // is set, the result is false; if both are set, the nested equals decides. For example, this
    // with field 1 set and that with it null returns false at the check below.
    if (this_present_takeawayDefaultNotPrintSetting || that_present_takeawayDefaultNotPrintSetting) {
      if (!(this_present_takeawayDefaultNotPrintSetting && that_present_takeawayDefaultNotPrintSetting))
        return false;
      // Reached only when both sides are set, so calling equals on this side's value cannot hit
      // null.
      if (!this.takeawayDefaultNotPrintSetting.equals(that.takeawayDefaultNotPrintSetting))
        return false;
    }

    boolean this_present_fastFoodDefaultNotPrintSetting = true && this.isSetFastFoodDefaultNotPrintSetting();
    boolean that_present_fastFoodDefaultNotPrintSetting = true && that.isSetFastFoodDefaultNotPrintSetting();
    // Field id 2, under the same presence-then-value rule.
    if (this_present_fastFoodDefaultNotPrintSetting || that_present_fastFoodDefaultNotPrintSetting) {
      if (!(this_present_fastFoodDefaultNotPrintSetting && that_present_fastFoodDefaultNotPrintSetting))
        return false;
      if (!this.fastFoodDefaultNotPrintSetting.equals(that.fastFoodDefaultNotPrintSetting))
        return false;
    }

    boolean this_present_smallProgramTakeawayDefaultNotPrintSetting = true && this.isSetSmallProgramTakeawayDefaultNotPrintSetting();
    boolean that_present_smallProgramTakeawayDefaultNotPrintSetting = true && that.isSetSmallProgramTakeawayDefaultNotPrintSetting();
    // Field id 3, under the same rule.
    if (this_present_smallProgramTakeawayDefaultNotPrintSetting || that_present_smallProgramTakeawayDefaultNotPrintSetting) {
      if (!(this_present_smallProgramTakeawayDefaultNotPrintSetting && that_present_smallProgramTakeawayDefaultNotPrintSetting))
        return false;
      if (!this.smallProgramTakeawayDefaultNotPrintSetting.equals(that.smallProgramTakeawayDefaultNotPrintSetting))
        return false;
    }

    boolean this_present_selfTakeawayHideCustInfoSetting = true && this.isSetSelfTakeawayHideCustInfoSetting();
    boolean that_present_selfTakeawayHideCustInfoSetting = true && that.isSetSelfTakeawayHideCustInfoSetting();
    // Field id 4, under the same rule.
    if (this_present_selfTakeawayHideCustInfoSetting || that_present_selfTakeawayHideCustInfoSetting) {
      if (!(this_present_selfTakeawayHideCustInfoSetting && that_present_selfTakeawayHideCustInfoSetting))
        return false;
      if (!this.selfTakeawayHideCustInfoSetting.equals(that.selfTakeawayHideCustInfoSetting))
        return false;
    }

    boolean this_present_selfPickupHideCustInfoSetting = true && this.isSetSelfPickupHideCustInfoSetting();
    boolean that_present_selfPickupHideCustInfoSetting = true && that.isSetSelfPickupHideCustInfoSetting();
    // Field id 5, under the same rule.
    if (this_present_selfPickupHideCustInfoSetting || that_present_selfPickupHideCustInfoSetting) {
      if (!(this_present_selfPickupHideCustInfoSetting && that_present_selfPickupHideCustInfoSetting))
        return false;
      if (!this.selfPickupHideCustInfoSetting.equals(that.selfPickupHideCustInfoSetting))
        return false;
    }

    boolean this_present_orderQRCodeJumpAppletsSetting = true && this.isSetOrderQRCodeJumpAppletsSetting();
    boolean that_present_orderQRCodeJumpAppletsSetting = true && that.isSetOrderQRCodeJumpAppletsSetting();
    // Field id 6, under the same rule.
    if (this_present_orderQRCodeJumpAppletsSetting || that_present_orderQRCodeJumpAppletsSetting) {
      if (!(this_present_orderQRCodeJumpAppletsSetting && that_present_orderQRCodeJumpAppletsSetting))
        return false;
      if (!this.orderQRCodeJumpAppletsSetting.equals(that.orderQRCodeJumpAppletsSetting))
        return false;
    }

    boolean this_present_defaultGuestBillPrintSetting = true && this.isSetDefaultGuestBillPrintSetting();
    boolean that_present_defaultGuestBillPrintSetting = true && that.isSetDefaultGuestBillPrintSetting();
    // Field id 7, under the same rule.
    if (this_present_defaultGuestBillPrintSetting || that_present_defaultGuestBillPrintSetting) {
      if (!(this_present_defaultGuestBillPrintSetting && that_present_defaultGuestBillPrintSetting))
        return false;
      if (!this.defaultGuestBillPrintSetting.equals(that.defaultGuestBillPrintSetting))
        return false;
    }

    // Every field matched in presence and, where present, in value.
    return true;
  }

  @Override
  public int hashCode() {
    // Returns the same constant for every instance, so any two instances that are equal also share
    // a hash code; hash-based collections then rely on equals alone to tell entries apart.
    return 0;
  }

  public int compareTo(PrintCommonBusinessSettingTO other) {
    // Orders objects of different runtime classes by class name before looking at fields; a null
    // other throws NullPointerException here.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Presence is compared first, with unset sorting before set because Boolean false precedes
    // true. For example, if this lacks field 1 and other has it, the result is -1 and the fields
    // that follow are never compared.
    lastComparison = Boolean.valueOf(isSetTakeawayDefaultNotPrintSetting()).compareTo(other.isSetTakeawayDefaultNotPrintSetting());
    if (lastComparison != 0) {
      return lastComparison;
    }
    // Presence is equal here, so testing this side alone tells whether both values exist to
    // compare.
    if (isSetTakeawayDefaultNotPrintSetting()) {
      // Compares the two nested structs; TBaseHelper.compareTo on objects goes through Comparable,
      // so a non-zero result ends the walk.
      lastComparison = TBaseHelper.compareTo(this.takeawayDefaultNotPrintSetting, other.takeawayDefaultNotPrintSetting);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Field id 2: presence first, then the value.
    lastComparison = Boolean.valueOf(isSetFastFoodDefaultNotPrintSetting()).compareTo(other.isSetFastFoodDefaultNotPrintSetting());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFastFoodDefaultNotPrintSetting()) {
      lastComparison = TBaseHelper.compareTo(this.fastFoodDefaultNotPrintSetting, other.fastFoodDefaultNotPrintSetting);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Field id 3: presence first, then the value.
    lastComparison = Boolean.valueOf(isSetSmallProgramTakeawayDefaultNotPrintSetting()).compareTo(other.isSetSmallProgramTakeawayDefaultNotPrintSetting());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSmallProgramTakeawayDefaultNotPrintSetting()) {
      lastComparison = TBaseHelper.compareTo(this.smallProgramTakeawayDefaultNotPrintSetting, other.smallProgramTakeawayDefaultNotPrintSetting);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Field id 4: presence first, then the value.
    lastComparison = Boolean.valueOf(isSetSelfTakeawayHideCustInfoSetting()).compareTo(other.isSetSelfTakeawayHideCustInfoSetting());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSelfTakeawayHideCustInfoSetting()) {
      lastComparison = TBaseHelper.compareTo(this.selfTakeawayHideCustInfoSetting, other.selfTakeawayHideCustInfoSetting);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Field id 5: presence first, then the value.
    lastComparison = Boolean.valueOf(isSetSelfPickupHideCustInfoSetting()).compareTo(other.isSetSelfPickupHideCustInfoSetting());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSelfPickupHideCustInfoSetting()) {
      lastComparison = TBaseHelper.compareTo(this.selfPickupHideCustInfoSetting, other.selfPickupHideCustInfoSetting);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Field id 6: presence first, then the value.
    lastComparison = Boolean.valueOf(isSetOrderQRCodeJumpAppletsSetting()).compareTo(other.isSetOrderQRCodeJumpAppletsSetting());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOrderQRCodeJumpAppletsSetting()) {
      lastComparison = TBaseHelper.compareTo(this.orderQRCodeJumpAppletsSetting, other.orderQRCodeJumpAppletsSetting);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Field id 7: presence first, then the value.
    lastComparison = Boolean.valueOf(isSetDefaultGuestBillPrintSetting()).compareTo(other.isSetDefaultGuestBillPrintSetting());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDefaultGuestBillPrintSetting()) {
      lastComparison = TBaseHelper.compareTo(this.defaultGuestBillPrintSetting, other.defaultGuestBillPrintSetting);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // All seven fields tied in presence and value.
    return 0;
  }

  /**
   * Same result as _Fields.findByThriftId, including null for unknown ids.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    // Picks the standard or tuple reader according to the protocol's scheme class; each call
    // builds a fresh scheme object from the factory and fills this instance in place.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    // Mirror of read: picks the writer that matches the protocol's scheme class.
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Produces, for example, "PrintCommonBusinessSettingTO(takeawayDefaultNotPrintSetting:null,
    // fastFoodDefaultNotPrintSetting:…, …)", listing all seven fields in id order.
    StringBuilder sb = new StringBuilder("PrintCommonBusinessSettingTO(");

    sb.append("takeawayDefaultNotPrintSetting:");
    // Unset fields print as the word null; set fields use the nested struct's own toString.
    if (this.takeawayDefaultNotPrintSetting == null) {
      sb.append("null");
    } else {
      sb.append(this.takeawayDefaultNotPrintSetting);
    }
    sb.append(", ");
    sb.append("fastFoodDefaultNotPrintSetting:");
    if (this.fastFoodDefaultNotPrintSetting == null) {
      sb.append("null");
    } else {
      sb.append(this.fastFoodDefaultNotPrintSetting);
    }
    sb.append(", ");
    sb.append("smallProgramTakeawayDefaultNotPrintSetting:");
    if (this.smallProgramTakeawayDefaultNotPrintSetting == null) {
      sb.append("null");
    } else {
      sb.append(this.smallProgramTakeawayDefaultNotPrintSetting);
    }
    sb.append(", ");
    sb.append("selfTakeawayHideCustInfoSetting:");
    if (this.selfTakeawayHideCustInfoSetting == null) {
      sb.append("null");
    } else {
      sb.append(this.selfTakeawayHideCustInfoSetting);
    }
    sb.append(", ");
    sb.append("selfPickupHideCustInfoSetting:");
    if (this.selfPickupHideCustInfoSetting == null) {
      sb.append("null");
    } else {
      sb.append(this.selfPickupHideCustInfoSetting);
    }
    sb.append(", ");
    sb.append("orderQRCodeJumpAppletsSetting:");
    if (this.orderQRCodeJumpAppletsSetting == null) {
      sb.append("null");
    } else {
      sb.append(this.orderQRCodeJumpAppletsSetting);
    }
    sb.append(", ");
    sb.append("defaultGuestBillPrintSetting:");
    if (this.defaultGuestBillPrintSetting == null) {
      sb.append("null");
    } else {
      sb.append(this.defaultGuestBillPrintSetting);
    }
    // Closes the parenthesis opened in the StringBuilder constructor.
    sb.append(")");
    return sb.toString();
  }

  /**
   * Empty because none of the seven fields are checked here; the standard read calls it after
   * parsing, and the standard write calls it before output.
   */
  public void validate() throws org.apache.thrift.TException {
  }

  /**
   * Java serialization hook that writes the struct through a compact Thrift protocol over the
   * object stream, not through default field serialization.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      // Wraps the Thrift failure so that the exception matches the IOException contract of the
      // serialization hook.
      throw new java.io.IOException(te);
    }
  }

  /**
   * Counterpart hook that fills this instance by reading compact Thrift from the stream; it must
   * read the same format that writeObject wrote.
   */
  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Returns a new StandardScheme each time it is asked; no scheme instance is shared between
   * calls.
   */
  private static class StandardSchemeFactory implements SchemeFactory {
    public StandardScheme getScheme() {
      return new StandardScheme();
    }
  }

  private static class StandardScheme extends org.apache.thrift.scheme.StandardScheme {

    /**
     * Bridges the untyped TBase signature to the typed overload; a struct of any other class
     * throws ClassCastException.
     */
    @Override
    public void read(TProtocol iprot, TBase struct) throws TException {
      read(iprot, (PrintCommonBusinessSettingTO) struct);
    }

    @Override
    public void write(TProtocol oprot, TBase struct) throws TException {
      write(oprot, (PrintCommonBusinessSettingTO) struct);
    }

    /**
     * Reads field headers until a STOP marker, dispatching on the field id. Each recognized field
     * gets a fresh nested object that reads itself from the same protocol. Fields missing from the
     * input keep whatever value the struct already held, and if an id repeats, the later value
     * replaces the earlier one.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot, PrintCommonBusinessSettingTO struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      while (true) {
        schemeField = iprot.readFieldBegin();
        // STOP marks the end of the struct's fields, and the standard write emits it after the
        // last field.
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) {
          break;
        }
        switch (schemeField.id) {
          case 1: // TAKEAWAY_DEFAULT_NOT_PRINT_SETTING
            // The id alone is not enough: a field whose type is not STRUCT is skipped rather than
            // read, leaving the current value unchanged.
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              struct.takeawayDefaultNotPrintSetting = new TakeawayDefaultNotPrintSettingTO();
              struct.takeawayDefaultNotPrintSetting.read(iprot);
              // Called with true, this has no effect because the assignment above already made the
              // field non-null.
              struct.setTakeawayDefaultNotPrintSettingIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // FAST_FOOD_DEFAULT_NOT_PRINT_SETTING
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              struct.fastFoodDefaultNotPrintSetting = new FastFoodDefaultNotPrintSettingTO();
              struct.fastFoodDefaultNotPrintSetting.read(iprot);
              struct.setFastFoodDefaultNotPrintSettingIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // SMALL_PROGRAM_TAKEAWAY_DEFAULT_NOT_PRINT_SETTING
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              struct.smallProgramTakeawayDefaultNotPrintSetting = new SmallProgramTakeawayDefaultNotPrintSettingTO();
              struct.smallProgramTakeawayDefaultNotPrintSetting.read(iprot);
              struct.setSmallProgramTakeawayDefaultNotPrintSettingIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // SELF_TAKEAWAY_HIDE_CUST_INFO_SETTING
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              struct.selfTakeawayHideCustInfoSetting = new SelfTakeawayHideCustInfoSettingTO();
              struct.selfTakeawayHideCustInfoSetting.read(iprot);
              struct.setSelfTakeawayHideCustInfoSettingIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // SELF_PICKUP_HIDE_CUST_INFO_SETTING
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              struct.selfPickupHideCustInfoSetting = new SelfPickupHideCustInfoSettingTO();
              struct.selfPickupHideCustInfoSetting.read(iprot);
              struct.setSelfPickupHideCustInfoSettingIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // ORDER_QRCODE_JUMP_APPLETS_SETTING
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              struct.orderQRCodeJumpAppletsSetting = new OrderQRCodeJumpAppletsSettingTO();
              struct.orderQRCodeJumpAppletsSetting.read(iprot);
              struct.setOrderQRCodeJumpAppletsSettingIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // DEFAULT_GUEST_BILL_PRINT_SETTING
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              struct.defaultGuestBillPrintSetting = new DefaultGuestBillPrintSettingTO();
              struct.defaultGuestBillPrintSetting.read(iprot);
              struct.setDefaultGuestBillPrintSettingIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            // Unknown ids are consumed according to their declared type and dropped, so the reader
            // stays aligned on the stream.
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        // Closes the field header before the next readFieldBegin; the call order must stay begin,
        // body, end.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      // Runs after the whole struct is consumed; it currently accepts any combination of set
      // fields.
      struct.validate();
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot, PrintCommonBusinessSettingTO struct) throws org.apache.thrift.TException {
      // Validation comes before any bytes are written, so a failing check would leave the output
      // untouched.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // Only non-null fields are written, each as header, nested struct, then field end, in
      // ascending id order; an instance with nothing set writes just the struct begin, the stop
      // marker and the struct end.
      if (struct.takeawayDefaultNotPrintSetting != null) {
        oprot.writeFieldBegin(TAKEAWAY_DEFAULT_NOT_PRINT_SETTING_FIELD_DESC);
        struct.takeawayDefaultNotPrintSetting.write(oprot);
        oprot.writeFieldEnd();
      }
      if (struct.fastFoodDefaultNotPrintSetting != null) {
        oprot.writeFieldBegin(FAST_FOOD_DEFAULT_NOT_PRINT_SETTING_FIELD_DESC);
        struct.fastFoodDefaultNotPrintSetting.write(oprot);
        oprot.writeFieldEnd();
      }
      if (struct.smallProgramTakeawayDefaultNotPrintSetting != null) {
        oprot.writeFieldBegin(SMALL_PROGRAM_TAKEAWAY_DEFAULT_NOT_PRINT_SETTING_FIELD_DESC);
        struct.smallProgramTakeawayDefaultNotPrintSetting.write(oprot);
        oprot.writeFieldEnd();
      }
      if (struct.selfTakeawayHideCustInfoSetting != null) {
        oprot.writeFieldBegin(SELF_TAKEAWAY_HIDE_CUST_INFO_SETTING_FIELD_DESC);
        struct.selfTakeawayHideCustInfoSetting.write(oprot);
        oprot.writeFieldEnd();
      }
      if (struct.selfPickupHideCustInfoSetting != null) {
        oprot.writeFieldBegin(SELF_PICKUP_HIDE_CUST_INFO_SETTING_FIELD_DESC);
        struct.selfPickupHideCustInfoSetting.write(oprot);
        oprot.writeFieldEnd();
      }
      if (struct.orderQRCodeJumpAppletsSetting != null) {
        oprot.writeFieldBegin(ORDER_QRCODE_JUMP_APPLETS_SETTING_FIELD_DESC);
        struct.orderQRCodeJumpAppletsSetting.write(oprot);
        oprot.writeFieldEnd();
      }
      if (struct.defaultGuestBillPrintSetting != null) {
        oprot.writeFieldBegin(DEFAULT_GUEST_BILL_PRINT_SETTING_FIELD_DESC);
        struct.defaultGuestBillPrintSetting.write(oprot);
        oprot.writeFieldEnd();
      }
      // Marks the end of the fields, which is what ends the reader's loop.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  /**
   * Returns a new TupleScheme each time it is asked.
   */
  private static class TupleSchemeFactory implements SchemeFactory {
    public TupleScheme getScheme() {
      return new TupleScheme();
    }
  }

  private static class TupleScheme extends org.apache.thrift.scheme.TupleScheme {

    /**
     * Bridges the untyped signature to the typed overload, casting the struct.
     */
    @Override
    public void read(TProtocol prot, TBase struct) throws TException {
      read(prot, (PrintCommonBusinessSettingTO) struct);
    }

    @Override
    public void write(TProtocol prot, TBase struct) throws TException {
      write(prot, (PrintCommonBusinessSettingTO) struct);
    }

    /**
     * Writes a 7-bit presence set, then the bare values of the set fields in id order, with no
     * field headers. Bit i stands for field id i + 1. For example, if only fields 2 and 7 are set,
     * bits 1 and 6 are written, followed by those two nested structs. The reader must use the same
     * field list and order.
     */
    public void write(org.apache.thrift.protocol.TProtocol prot, PrintCommonBusinessSettingTO struct) throws org.apache.thrift.TException {
      // The tuple format needs TTupleProtocol methods; any other protocol type throws
      // ClassCastException.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetTakeawayDefaultNotPrintSetting()) {
        optionals.set(0);
      }
      if (struct.isSetFastFoodDefaultNotPrintSetting()) {
        optionals.set(1);
      }
      if (struct.isSetSmallProgramTakeawayDefaultNotPrintSetting()) {
        optionals.set(2);
      }
      if (struct.isSetSelfTakeawayHideCustInfoSetting()) {
        optionals.set(3);
      }
      if (struct.isSetSelfPickupHideCustInfoSetting()) {
        optionals.set(4);
      }
      if (struct.isSetOrderQRCodeJumpAppletsSetting()) {
        optionals.set(5);
      }
      if (struct.isSetDefaultGuestBillPrintSetting()) {
        optionals.set(6);
      }
      // The width of 7 must equal the number of fields and the width passed to readBitSet, or
      // every later value would be misread.
      oprot.writeBitSet(optionals, 7);
      // Values follow in bit order so the reader can consume them in the same sequence.
      if (struct.isSetTakeawayDefaultNotPrintSetting()) {
        struct.takeawayDefaultNotPrintSetting.write(oprot);
      }
      if (struct.isSetFastFoodDefaultNotPrintSetting()) {
        struct.fastFoodDefaultNotPrintSetting.write(oprot);
      }
      if (struct.isSetSmallProgramTakeawayDefaultNotPrintSetting()) {
        struct.smallProgramTakeawayDefaultNotPrintSetting.write(oprot);
      }
      if (struct.isSetSelfTakeawayHideCustInfoSetting()) {
        struct.selfTakeawayHideCustInfoSetting.write(oprot);
      }
      if (struct.isSetSelfPickupHideCustInfoSetting()) {
        struct.selfPickupHideCustInfoSetting.write(oprot);
      }
      if (struct.isSetOrderQRCodeJumpAppletsSetting()) {
        struct.orderQRCodeJumpAppletsSetting.write(oprot);
      }
      if (struct.isSetDefaultGuestBillPrintSetting()) {
        struct.defaultGuestBillPrintSetting.write(oprot);
      }
    }

    /**
     * Reads the 7-bit presence set, then for each set bit, in order, builds a nested struct and
     * reads its fields. Bits that are clear leave the existing value as it was, and unlike the
     * standard read, this path does not call validate.
     */
    public void read(org.apache.thrift.protocol.TProtocol prot, PrintCommonBusinessSettingTO struct) throws org.apache.thrift.TException {
      // Requires a TTupleProtocol, mirroring the cast in write.
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // The bit width must match the 7 used by write; the bits are read in the same order.
      BitSet incoming = iprot.readBitSet(7);
      // Bit 0 stands for field id 1; each later bit follows the same one-off mapping.
      if (incoming.get(0)) {
        struct.takeawayDefaultNotPrintSetting = new TakeawayDefaultNotPrintSettingTO();
        struct.takeawayDefaultNotPrintSetting.read(iprot);
        struct.setTakeawayDefaultNotPrintSettingIsSet(true);
      }
      if (incoming.get(1)) {
        struct.fastFoodDefaultNotPrintSetting = new FastFoodDefaultNotPrintSettingTO();
        struct.fastFoodDefaultNotPrintSetting.read(iprot);
        struct.setFastFoodDefaultNotPrintSettingIsSet(true);
      }
      if (incoming.get(2)) {
        struct.smallProgramTakeawayDefaultNotPrintSetting = new SmallProgramTakeawayDefaultNotPrintSettingTO();
        struct.smallProgramTakeawayDefaultNotPrintSetting.read(iprot);
        struct.setSmallProgramTakeawayDefaultNotPrintSettingIsSet(true);
      }
      if (incoming.get(3)) {
        struct.selfTakeawayHideCustInfoSetting = new SelfTakeawayHideCustInfoSettingTO();
        struct.selfTakeawayHideCustInfoSetting.read(iprot);
        struct.setSelfTakeawayHideCustInfoSettingIsSet(true);
      }
      if (incoming.get(4)) {
        struct.selfPickupHideCustInfoSetting = new SelfPickupHideCustInfoSettingTO();
        struct.selfPickupHideCustInfoSetting.read(iprot);
        struct.setSelfPickupHideCustInfoSettingIsSet(true);
      }
      if (incoming.get(5)) {
        struct.orderQRCodeJumpAppletsSetting = new OrderQRCodeJumpAppletsSettingTO();
        struct.orderQRCodeJumpAppletsSetting.read(iprot);
        struct.setOrderQRCodeJumpAppletsSettingIsSet(true);
      }
      if (incoming.get(6)) {
        struct.defaultGuestBillPrintSetting = new DefaultGuestBillPrintSettingTO();
        struct.defaultGuestBillPrintSetting.read(iprot);
        struct.setDefaultGuestBillPrintSettingIsSet(true);
      }
    }
  }

}
