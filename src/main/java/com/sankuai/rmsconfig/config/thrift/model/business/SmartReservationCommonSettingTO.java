/*
 * Holds six optional nested settings objects as one record and converts it to and from Apache
 * Thrift protocols. A field counts as set exactly when it is non-null, and that null or non-null
 * state drives the isSet checks, equals, compareTo, toString and both wire formats. Serialization
 * goes through the schemes map: read and write look up a factory by the protocol's scheme class,
 * then delegate to the standard scheme, whose fields carry ids, or to the compact tuple scheme.
 * Both walk the fields in id order 1 to 6. Java serialization is routed through the same read and
 * write using the compact protocol.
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
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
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
 * Implementing TBase lets library code read, write, compare and deep copy this type generically.
 * Serializable is met by the private writeObject and readObject below, which never call the
 * default field serialization.
 */
public class SmartReservationCommonSettingTO implements TBase<SmartReservationCommonSettingTO, SmartReservationCommonSettingTO._Fields>, java.io.Serializable, Cloneable {
  /**
   * Struct name handed to writeStructBegin by the standard scheme; the standard reader ignores the
   * name it gets back from readStructBegin.
   */
  private static final TStruct STRUCT_DESC = new TStruct("SmartReservationCommonSettingTO");

  // field type 12 is a nested struct
  private static final TField SMART_RESERVATION_SETTING_FIELD_DESC = new TField("smartReservationSetting", (byte) 12, (short)1);
  /**
   * Each descriptor pairs a field name with its wire id. The reader matches on the id, not the
   * name, so ids 1 to 6 must stay in step with _Fields and with the case labels in both read
   * switches.
   */
  private static final TField ONLINE_ORDER_CHANNEL_OPEN_SETTING_FIELD_DESC = new TField("onlineOrderChannelOpenSetting", (byte) 12, (short)2);
  private static final TField ONLINE_ORDER_CHANNEL_AUTO_ACCEPT_SETTING_FIELD_DESC = new TField("onlineOrderChannelAutoAcceptSetting", (byte) 12, (short)3);
  private static final TField DEFAULT_DISPLAY_MODE_FOR_FREE_SEATS_SETTING_FIELD_DESC = new TField("defaultDisplayModeForFreeSeatsSetting", (byte) 12, (short)4);
  private static final TField AUTO_RECOMMEND_TABLE_AFTER_ORDER_CREATED_SETTING_FIELD_DESC = new TField("autoRecommendTableAfterOrderCreatedSetting", (byte) 12, (short)5);
  private static final TField SMART_RESERVATION_DINING_TYPE_SETTING_FIELD_DESC = new TField("smartReservationDiningTypeSetting", (byte) 12, (short)6);

  /**
   * Maps a scheme class to its factory. read and write index it with the protocol's getScheme(),
   * so only protocols that report StandardScheme or TupleScheme find an entry. It is filled once
   * in the static block and not changed afterwards.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new SmartReservationCommonSettingTOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new SmartReservationCommonSettingTOTupleSchemeFactory());
  }

  /**
   * Public fields may be assigned directly. For each of the six, null means unset, and no separate
   * presence bitset has to be kept in sync.
   */
  public SmartReservationSettingTO smartReservationSetting;
  public OnlineOrderChannelOpenSettingTO onlineOrderChannelOpenSetting;
  public OnlineOrderChannelAutoAcceptSettingTO onlineOrderChannelAutoAcceptSetting;
  public DefaultDisplayModeForFreeSeatsSettingTO defaultDisplayModeForFreeSeatsSetting;
  public AutoRecommendTableAfterOrderCreatedSettingTO autoRecommendTableAfterOrderCreatedSetting;
  public SmartReservationDiningTypeSettingTO smartReservationDiningTypeSetting;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    /**
     * Each constant carries the wire id and the name used by findByName. The ids here must match
     * the FIELD_DESC constants and the case labels in findByThriftId.
     */
    SMART_RESERVATION_SETTING((short)1, "smartReservationSetting"),
    ONLINE_ORDER_CHANNEL_OPEN_SETTING((short)2, "onlineOrderChannelOpenSetting"),
    ONLINE_ORDER_CHANNEL_AUTO_ACCEPT_SETTING((short)3, "onlineOrderChannelAutoAcceptSetting"),
    DEFAULT_DISPLAY_MODE_FOR_FREE_SEATS_SETTING((short)4, "defaultDisplayModeForFreeSeatsSetting"),
    AUTO_RECOMMEND_TABLE_AFTER_ORDER_CREATED_SETTING((short)5, "autoRecommendTableAfterOrderCreatedSetting"),
    SMART_RESERVATION_DINING_TYPE_SETTING((short)6, "smartReservationDiningTypeSetting");

    /**
     * Name lookup table built once when the enum initializes. Keys are the exact camel-case field
     * names, so lookups are case-sensitive.
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      // EnumSet.allOf visits the constants in declaration order, and all six names differ, so no
      // entry overwrites another.
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // Any id outside 1 to 6, including 0 or a negative value, falls to the default and yields
      // null. For example, 4 returns DEFAULT_DISPLAY_MODE_FOR_FREE_SEATS_SETTING and 7 returns
      // null.
      switch(fieldId) {
        case 1: // SMART_RESERVATION_SETTING
          return SMART_RESERVATION_SETTING;
        case 2: // ONLINE_ORDER_CHANNEL_OPEN_SETTING
          return ONLINE_ORDER_CHANNEL_OPEN_SETTING;
        case 3: // ONLINE_ORDER_CHANNEL_AUTO_ACCEPT_SETTING
          return ONLINE_ORDER_CHANNEL_AUTO_ACCEPT_SETTING;
        case 4: // DEFAULT_DISPLAY_MODE_FOR_FREE_SEATS_SETTING
          return DEFAULT_DISPLAY_MODE_FOR_FREE_SEATS_SETTING;
        case 5: // AUTO_RECOMMEND_TABLE_AFTER_ORDER_CREATED_SETTING
          return AUTO_RECOMMEND_TABLE_AFTER_ORDER_CREATED_SETTING;
        case 6: // SMART_RESERVATION_DINING_TYPE_SETTING
          return SMART_RESERVATION_DINING_TYPE_SETTING;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Wraps the null-returning lookup so that callers who need a field get an
      // IllegalArgumentException naming the bad id, e.g. "Field 9 doesn't exist!".
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      // An unknown name yields null; HashMap.get also returns null for a null name rather than
      // throwing.
      return byName.get(name);
    }

    /**
     * Fixed per-constant data, exposed through getThriftFieldId and getFieldName to library code
     * that works with TFieldIdEnum.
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

  /**
   * Per-field metadata keyed by _Fields and read-only once class initialization finishes. Library
   * code can read each field's requiredness and nested struct class from it.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // requirement type 3 is the default requiredness, value type 12 a nested struct
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    // One entry per field, in id order; each StructMetaData records the nested class that the
    // field holds.
    tmpMap.put(_Fields.SMART_RESERVATION_SETTING, new FieldMetaData("smartReservationSetting", (byte) 3, 
        new StructMetaData((byte) 12, SmartReservationSettingTO.class)));
    tmpMap.put(_Fields.ONLINE_ORDER_CHANNEL_OPEN_SETTING, new FieldMetaData("onlineOrderChannelOpenSetting", (byte) 3, 
        new StructMetaData((byte) 12, OnlineOrderChannelOpenSettingTO.class)));
    tmpMap.put(_Fields.ONLINE_ORDER_CHANNEL_AUTO_ACCEPT_SETTING, new FieldMetaData("onlineOrderChannelAutoAcceptSetting", (byte) 3, 
        new StructMetaData((byte) 12, OnlineOrderChannelAutoAcceptSettingTO.class)));
    tmpMap.put(_Fields.DEFAULT_DISPLAY_MODE_FOR_FREE_SEATS_SETTING, new FieldMetaData("defaultDisplayModeForFreeSeatsSetting", (byte) 3, 
        new StructMetaData((byte) 12, DefaultDisplayModeForFreeSeatsSettingTO.class)));
    tmpMap.put(_Fields.AUTO_RECOMMEND_TABLE_AFTER_ORDER_CREATED_SETTING, new FieldMetaData("autoRecommendTableAfterOrderCreatedSetting", (byte) 3, 
        new StructMetaData((byte) 12, AutoRecommendTableAfterOrderCreatedSettingTO.class)));
    tmpMap.put(_Fields.SMART_RESERVATION_DINING_TYPE_SETTING, new FieldMetaData("smartReservationDiningTypeSetting", (byte) 3, 
        new StructMetaData((byte) 12, SmartReservationDiningTypeSettingTO.class)));
    // An EnumMap iterates its keys in enum order, so iteration over metaDataMap follows ids 1 to
    // 6. The unmodifiable view stops callers from changing entries.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the map globally under this class during class initialization, so FieldMetaData
    // can return it when asked by class.
    FieldMetaData.addStructMetaDataMap(SmartReservationCommonSettingTO.class, metaDataMap);
  }

  /**
   * Leaves every field null, so a fresh instance has nothing set and writes as an empty struct.
   */
  public SmartReservationCommonSettingTO() {
  }

  /**
   * Stores the given references directly without copying them, so the new object shares its nested
   * settings with the caller. Any argument may be null to leave that field unset.
   */
  public SmartReservationCommonSettingTO(
    SmartReservationSettingTO smartReservationSetting,
    OnlineOrderChannelOpenSettingTO onlineOrderChannelOpenSetting,
    OnlineOrderChannelAutoAcceptSettingTO onlineOrderChannelAutoAcceptSetting,
    DefaultDisplayModeForFreeSeatsSettingTO defaultDisplayModeForFreeSeatsSetting,
    AutoRecommendTableAfterOrderCreatedSettingTO autoRecommendTableAfterOrderCreatedSetting,
    SmartReservationDiningTypeSettingTO smartReservationDiningTypeSetting)
  {
    this();
    this.smartReservationSetting = smartReservationSetting;
    this.onlineOrderChannelOpenSetting = onlineOrderChannelOpenSetting;
    this.onlineOrderChannelAutoAcceptSetting = onlineOrderChannelAutoAcceptSetting;
    this.defaultDisplayModeForFreeSeatsSetting = defaultDisplayModeForFreeSeatsSetting;
    this.autoRecommendTableAfterOrderCreatedSetting = autoRecommendTableAfterOrderCreatedSetting;
    this.smartReservationDiningTypeSetting = smartReservationDiningTypeSetting;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public SmartReservationCommonSettingTO(SmartReservationCommonSettingTO other) {
    // other must be non-null, since it is dereferenced at once. Only set fields are copied, each
    // into a new object built by that nested type's copy constructor, so unset fields stay null in
    // the copy.
    if (other.isSetSmartReservationSetting()) {
      this.smartReservationSetting = new SmartReservationSettingTO(other.smartReservationSetting);
    }
    if (other.isSetOnlineOrderChannelOpenSetting()) {
      this.onlineOrderChannelOpenSetting = new OnlineOrderChannelOpenSettingTO(other.onlineOrderChannelOpenSetting);
    }
    if (other.isSetOnlineOrderChannelAutoAcceptSetting()) {
      this.onlineOrderChannelAutoAcceptSetting = new OnlineOrderChannelAutoAcceptSettingTO(other.onlineOrderChannelAutoAcceptSetting);
    }
    if (other.isSetDefaultDisplayModeForFreeSeatsSetting()) {
      this.defaultDisplayModeForFreeSeatsSetting = new DefaultDisplayModeForFreeSeatsSettingTO(other.defaultDisplayModeForFreeSeatsSetting);
    }
    if (other.isSetAutoRecommendTableAfterOrderCreatedSetting()) {
      this.autoRecommendTableAfterOrderCreatedSetting = new AutoRecommendTableAfterOrderCreatedSettingTO(other.autoRecommendTableAfterOrderCreatedSetting);
    }
    if (other.isSetSmartReservationDiningTypeSetting()) {
      this.smartReservationDiningTypeSetting = new SmartReservationDiningTypeSettingTO(other.smartReservationDiningTypeSetting);
    }
  }

  /**
   * Same as the copy constructor. Later reassigning a field on one object does not change the
   * other, because each set field got its own new nested object.
   */
  public SmartReservationCommonSettingTO deepCopy() {
    return new SmartReservationCommonSettingTO(this);
  }

  /**
   * Returns the object to the state left by the no-arg constructor. Afterwards every isSet method
   * returns false, and write emits no fields.
   */
  @Override
  public void clear() {
    this.smartReservationSetting = null;
    this.onlineOrderChannelOpenSetting = null;
    this.onlineOrderChannelAutoAcceptSetting = null;
    this.defaultDisplayModeForFreeSeatsSetting = null;
    this.autoRecommendTableAfterOrderCreatedSetting = null;
    this.smartReservationDiningTypeSetting = null;
  }

  public SmartReservationSettingTO getSmartReservationSetting() {
    return this.smartReservationSetting;
  }

  /**
   * Returns this so calls can be chained, e.g. new
   * SmartReservationCommonSettingTO().setSmartReservationSetting(a).setSmartReservationDiningTypeSetting(b).
   * Passing null has the same effect as unsetSmartReservationSetting.
   */
  public SmartReservationCommonSettingTO setSmartReservationSetting(SmartReservationSettingTO smartReservationSetting) {
    this.smartReservationSetting = smartReservationSetting;
    return this;
  }

  public void unsetSmartReservationSetting() {
    this.smartReservationSetting = null;
  }

  /** Returns true if field smartReservationSetting is set (has been assigned a value) and false otherwise */
  public boolean isSetSmartReservationSetting() {
    return this.smartReservationSetting != null;
  }

  /**
   * Presence is simply the field being non-null, so only false has an effect: it clears the field.
   * true cannot create a value and leaves the field as it is. The read schemes call this with true
   * after assigning, where it changes nothing.
   */
  public void setSmartReservationSettingIsSet(boolean value) {
    if (!value) {
      this.smartReservationSetting = null;
    }
  }

  public OnlineOrderChannelOpenSettingTO getOnlineOrderChannelOpenSetting() {
    return this.onlineOrderChannelOpenSetting;
  }

  public SmartReservationCommonSettingTO setOnlineOrderChannelOpenSetting(OnlineOrderChannelOpenSettingTO onlineOrderChannelOpenSetting) {
    this.onlineOrderChannelOpenSetting = onlineOrderChannelOpenSetting;
    return this;
  }

  public void unsetOnlineOrderChannelOpenSetting() {
    this.onlineOrderChannelOpenSetting = null;
  }

  /** Returns true if field onlineOrderChannelOpenSetting is set (has been assigned a value) and false otherwise */
  public boolean isSetOnlineOrderChannelOpenSetting() {
    return this.onlineOrderChannelOpenSetting != null;
  }

  /**
   * Same rule as the other IsSet setters: false nulls the field and true is ignored.
   */
  public void setOnlineOrderChannelOpenSettingIsSet(boolean value) {
    if (!value) {
      this.onlineOrderChannelOpenSetting = null;
    }
  }

  public OnlineOrderChannelAutoAcceptSettingTO getOnlineOrderChannelAutoAcceptSetting() {
    return this.onlineOrderChannelAutoAcceptSetting;
  }

  public SmartReservationCommonSettingTO setOnlineOrderChannelAutoAcceptSetting(OnlineOrderChannelAutoAcceptSettingTO onlineOrderChannelAutoAcceptSetting) {
    this.onlineOrderChannelAutoAcceptSetting = onlineOrderChannelAutoAcceptSetting;
    return this;
  }

  public void unsetOnlineOrderChannelAutoAcceptSetting() {
    this.onlineOrderChannelAutoAcceptSetting = null;
  }

  /** Returns true if field onlineOrderChannelAutoAcceptSetting is set (has been assigned a value) and false otherwise */
  public boolean isSetOnlineOrderChannelAutoAcceptSetting() {
    return this.onlineOrderChannelAutoAcceptSetting != null;
  }

  public void setOnlineOrderChannelAutoAcceptSettingIsSet(boolean value) {
    if (!value) {
      this.onlineOrderChannelAutoAcceptSetting = null;
    }
  }

  public DefaultDisplayModeForFreeSeatsSettingTO getDefaultDisplayModeForFreeSeatsSetting() {
    return this.defaultDisplayModeForFreeSeatsSetting;
  }

  public SmartReservationCommonSettingTO setDefaultDisplayModeForFreeSeatsSetting(DefaultDisplayModeForFreeSeatsSettingTO defaultDisplayModeForFreeSeatsSetting) {
    this.defaultDisplayModeForFreeSeatsSetting = defaultDisplayModeForFreeSeatsSetting;
    return this;
  }

  public void unsetDefaultDisplayModeForFreeSeatsSetting() {
    this.defaultDisplayModeForFreeSeatsSetting = null;
  }

  /** Returns true if field defaultDisplayModeForFreeSeatsSetting is set (has been assigned a value) and false otherwise */
  public boolean isSetDefaultDisplayModeForFreeSeatsSetting() {
    return this.defaultDisplayModeForFreeSeatsSetting != null;
  }

  public void setDefaultDisplayModeForFreeSeatsSettingIsSet(boolean value) {
    if (!value) {
      this.defaultDisplayModeForFreeSeatsSetting = null;
    }
  }

  public AutoRecommendTableAfterOrderCreatedSettingTO getAutoRecommendTableAfterOrderCreatedSetting() {
    return this.autoRecommendTableAfterOrderCreatedSetting;
  }

  public SmartReservationCommonSettingTO setAutoRecommendTableAfterOrderCreatedSetting(AutoRecommendTableAfterOrderCreatedSettingTO autoRecommendTableAfterOrderCreatedSetting) {
    this.autoRecommendTableAfterOrderCreatedSetting = autoRecommendTableAfterOrderCreatedSetting;
    return this;
  }

  public void unsetAutoRecommendTableAfterOrderCreatedSetting() {
    this.autoRecommendTableAfterOrderCreatedSetting = null;
  }

  /** Returns true if field autoRecommendTableAfterOrderCreatedSetting is set (has been assigned a value) and false otherwise */
  public boolean isSetAutoRecommendTableAfterOrderCreatedSetting() {
    return this.autoRecommendTableAfterOrderCreatedSetting != null;
  }

  public void setAutoRecommendTableAfterOrderCreatedSettingIsSet(boolean value) {
    if (!value) {
      this.autoRecommendTableAfterOrderCreatedSetting = null;
    }
  }

  public SmartReservationDiningTypeSettingTO getSmartReservationDiningTypeSetting() {
    return this.smartReservationDiningTypeSetting;
  }

  public SmartReservationCommonSettingTO setSmartReservationDiningTypeSetting(SmartReservationDiningTypeSettingTO smartReservationDiningTypeSetting) {
    this.smartReservationDiningTypeSetting = smartReservationDiningTypeSetting;
    return this;
  }

  public void unsetSmartReservationDiningTypeSetting() {
    this.smartReservationDiningTypeSetting = null;
  }

  /** Returns true if field smartReservationDiningTypeSetting is set (has been assigned a value) and false otherwise */
  public boolean isSetSmartReservationDiningTypeSetting() {
    return this.smartReservationDiningTypeSetting != null;
  }

  public void setSmartReservationDiningTypeSettingIsSet(boolean value) {
    if (!value) {
      this.smartReservationDiningTypeSetting = null;
    }
  }

  /**
   * Generic setter keyed by _Fields. A null value unsets the field; any other value is cast to the
   * field's type, so a mismatched type throws ClassCastException and leaves the field unchanged. A
   * null field argument makes the enum switch throw NullPointerException.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case SMART_RESERVATION_SETTING:
      if (value == null) {
        unsetSmartReservationSetting();
      } else {
        setSmartReservationSetting((SmartReservationSettingTO)value);
      }
      break;

    case ONLINE_ORDER_CHANNEL_OPEN_SETTING:
      if (value == null) {
        unsetOnlineOrderChannelOpenSetting();
      } else {
        setOnlineOrderChannelOpenSetting((OnlineOrderChannelOpenSettingTO)value);
      }
      break;

    case ONLINE_ORDER_CHANNEL_AUTO_ACCEPT_SETTING:
      if (value == null) {
        unsetOnlineOrderChannelAutoAcceptSetting();
      } else {
        setOnlineOrderChannelAutoAcceptSetting((OnlineOrderChannelAutoAcceptSettingTO)value);
      }
      break;

    case DEFAULT_DISPLAY_MODE_FOR_FREE_SEATS_SETTING:
      if (value == null) {
        unsetDefaultDisplayModeForFreeSeatsSetting();
      } else {
        setDefaultDisplayModeForFreeSeatsSetting((DefaultDisplayModeForFreeSeatsSettingTO)value);
      }
      break;

    case AUTO_RECOMMEND_TABLE_AFTER_ORDER_CREATED_SETTING:
      if (value == null) {
        unsetAutoRecommendTableAfterOrderCreatedSetting();
      } else {
        setAutoRecommendTableAfterOrderCreatedSetting((AutoRecommendTableAfterOrderCreatedSettingTO)value);
      }
      break;

    case SMART_RESERVATION_DINING_TYPE_SETTING:
      if (value == null) {
        unsetSmartReservationDiningTypeSetting();
      } else {
        setSmartReservationDiningTypeSetting((SmartReservationDiningTypeSettingTO)value);
      }
      break;

    }
  }

  /**
   * Returns the raw reference, which is null when the field is unset, so callers that need to tell
   * absence apart should use isSet. A null field argument throws NullPointerException at the
   * switch.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case SMART_RESERVATION_SETTING:
      return getSmartReservationSetting();

    case ONLINE_ORDER_CHANNEL_OPEN_SETTING:
      return getOnlineOrderChannelOpenSetting();

    case ONLINE_ORDER_CHANNEL_AUTO_ACCEPT_SETTING:
      return getOnlineOrderChannelAutoAcceptSetting();

    case DEFAULT_DISPLAY_MODE_FOR_FREE_SEATS_SETTING:
      return getDefaultDisplayModeForFreeSeatsSetting();

    case AUTO_RECOMMEND_TABLE_AFTER_ORDER_CREATED_SETTING:
      return getAutoRecommendTableAfterOrderCreatedSetting();

    case SMART_RESERVATION_DINING_TYPE_SETTING:
      return getSmartReservationDiningTypeSetting();

    }
    // Every current constant returns inside the switch, so this line runs only for a constant that
    // has no case here.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Unlike getFieldValue and setFieldValue, this method rejects a null field explicitly with
    // IllegalArgumentException before the switch.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case SMART_RESERVATION_SETTING:
      return isSetSmartReservationSetting();
    case ONLINE_ORDER_CHANNEL_OPEN_SETTING:
      return isSetOnlineOrderChannelOpenSetting();
    case ONLINE_ORDER_CHANNEL_AUTO_ACCEPT_SETTING:
      return isSetOnlineOrderChannelAutoAcceptSetting();
    case DEFAULT_DISPLAY_MODE_FOR_FREE_SEATS_SETTING:
      return isSetDefaultDisplayModeForFreeSeatsSetting();
    case AUTO_RECOMMEND_TABLE_AFTER_ORDER_CREATED_SETTING:
      return isSetAutoRecommendTableAfterOrderCreatedSetting();
    case SMART_RESERVATION_DINING_TYPE_SETTING:
      return isSetSmartReservationDiningTypeSetting();
    }
    throw new IllegalStateException();
  }

  /**
   * Passes only instances of this class or a subclass on to the typed overload; anything else,
   * including null, is unequal.
   */
  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof SmartReservationCommonSettingTO)
      return this.equals((SmartReservationCommonSettingTO)that);
    return false;
  }

  /**
   * Compares field by field in id order. A field unset on both sides matches, a field set on
   * exactly one side fails, and a field set on both sides defers to the nested type's equals. The
   * leading true && does not change any result.
   */
  public boolean equals(SmartReservationCommonSettingTO that) {
    if (that == null)
      return false;

    // Example: if this has smartReservationSetting set and that does not, the flags are true and
    // false, so the inner check fails and the method returns false without looking at later
    // fields.
    boolean this_present_smartReservationSetting = true && this.isSetSmartReservationSetting();
    boolean that_present_smartReservationSetting = true && that.isSetSmartReservationSetting();
    if (this_present_smartReservationSetting || that_present_smartReservationSetting) {
      if (!(this_present_smartReservationSetting && that_present_smartReservationSetting))
        return false;
      if (!this.smartReservationSetting.equals(that.smartReservationSetting))
        return false;
    }

    boolean this_present_onlineOrderChannelOpenSetting = true && this.isSetOnlineOrderChannelOpenSetting();
    boolean that_present_onlineOrderChannelOpenSetting = true && that.isSetOnlineOrderChannelOpenSetting();
    if (this_present_onlineOrderChannelOpenSetting || that_present_onlineOrderChannelOpenSetting) {
      if (!(this_present_onlineOrderChannelOpenSetting && that_present_onlineOrderChannelOpenSetting))
        return false;
      if (!this.onlineOrderChannelOpenSetting.equals(that.onlineOrderChannelOpenSetting))
        return false;
    }

    boolean this_present_onlineOrderChannelAutoAcceptSetting = true && this.isSetOnlineOrderChannelAutoAcceptSetting();
    boolean that_present_onlineOrderChannelAutoAcceptSetting = true && that.isSetOnlineOrderChannelAutoAcceptSetting();
    if (this_present_onlineOrderChannelAutoAcceptSetting || that_present_onlineOrderChannelAutoAcceptSetting) {
      if (!(this_present_onlineOrderChannelAutoAcceptSetting && that_present_onlineOrderChannelAutoAcceptSetting))
        return false;
      if (!this.onlineOrderChannelAutoAcceptSetting.equals(that.onlineOrderChannelAutoAcceptSetting))
        return false;
    }

    boolean this_present_defaultDisplayModeForFreeSeatsSetting = true && this.isSetDefaultDisplayModeForFreeSeatsSetting();
    boolean that_present_defaultDisplayModeForFreeSeatsSetting = true && that.isSetDefaultDisplayModeForFreeSeatsSetting();
    if (this_present_defaultDisplayModeForFreeSeatsSetting || that_present_defaultDisplayModeForFreeSeatsSetting) {
      if (!(this_present_defaultDisplayModeForFreeSeatsSetting && that_present_defaultDisplayModeForFreeSeatsSetting))
        return false;
      if (!this.defaultDisplayModeForFreeSeatsSetting.equals(that.defaultDisplayModeForFreeSeatsSetting))
        return false;
    }

    boolean this_present_autoRecommendTableAfterOrderCreatedSetting = true && this.isSetAutoRecommendTableAfterOrderCreatedSetting();
    boolean that_present_autoRecommendTableAfterOrderCreatedSetting = true && that.isSetAutoRecommendTableAfterOrderCreatedSetting();
    if (this_present_autoRecommendTableAfterOrderCreatedSetting || that_present_autoRecommendTableAfterOrderCreatedSetting) {
      if (!(this_present_autoRecommendTableAfterOrderCreatedSetting && that_present_autoRecommendTableAfterOrderCreatedSetting))
        return false;
      if (!this.autoRecommendTableAfterOrderCreatedSetting.equals(that.autoRecommendTableAfterOrderCreatedSetting))
        return false;
    }

    boolean this_present_smartReservationDiningTypeSetting = true && this.isSetSmartReservationDiningTypeSetting();
    boolean that_present_smartReservationDiningTypeSetting = true && that.isSetSmartReservationDiningTypeSetting();
    if (this_present_smartReservationDiningTypeSetting || that_present_smartReservationDiningTypeSetting) {
      if (!(this_present_smartReservationDiningTypeSetting && that_present_smartReservationDiningTypeSetting))
        return false;
      if (!this.smartReservationDiningTypeSetting.equals(that.smartReservationDiningTypeSetting))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  /**
   * Orders by class name when the runtime classes differ, then field by field in id order. For
   * each field, an unset value sorts before a set one, because Boolean false compares below true.
   * When both sides are set, TBaseHelper.compareTo uses the nested objects' own ordering. The
   * first nonzero result wins, so field 1 outweighs field 6.
   */
  @Override
  public int compareTo(SmartReservationCommonSettingTO other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Example: if this has field 1 unset and other has it set,
    // Boolean.valueOf(false).compareTo(true) is -1, and that is returned at once.
    lastComparison = Boolean.valueOf(isSetSmartReservationSetting()).compareTo(other.isSetSmartReservationSetting());
    if (lastComparison != 0) {
      return lastComparison;
    }
    // Only this side is tested, because the presence comparison just above already showed that
    // both sides agree.
    if (isSetSmartReservationSetting()) {
      lastComparison = TBaseHelper.compareTo(this.smartReservationSetting, other.smartReservationSetting);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOnlineOrderChannelOpenSetting()).compareTo(other.isSetOnlineOrderChannelOpenSetting());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOnlineOrderChannelOpenSetting()) {
      lastComparison = TBaseHelper.compareTo(this.onlineOrderChannelOpenSetting, other.onlineOrderChannelOpenSetting);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOnlineOrderChannelAutoAcceptSetting()).compareTo(other.isSetOnlineOrderChannelAutoAcceptSetting());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOnlineOrderChannelAutoAcceptSetting()) {
      lastComparison = TBaseHelper.compareTo(this.onlineOrderChannelAutoAcceptSetting, other.onlineOrderChannelAutoAcceptSetting);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDefaultDisplayModeForFreeSeatsSetting()).compareTo(other.isSetDefaultDisplayModeForFreeSeatsSetting());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDefaultDisplayModeForFreeSeatsSetting()) {
      lastComparison = TBaseHelper.compareTo(this.defaultDisplayModeForFreeSeatsSetting, other.defaultDisplayModeForFreeSeatsSetting);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAutoRecommendTableAfterOrderCreatedSetting()).compareTo(other.isSetAutoRecommendTableAfterOrderCreatedSetting());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAutoRecommendTableAfterOrderCreatedSetting()) {
      lastComparison = TBaseHelper.compareTo(this.autoRecommendTableAfterOrderCreatedSetting, other.autoRecommendTableAfterOrderCreatedSetting);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSmartReservationDiningTypeSetting()).compareTo(other.isSetSmartReservationDiningTypeSetting());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSmartReservationDiningTypeSetting()) {
      lastComparison = TBaseHelper.compareTo(this.smartReservationDiningTypeSetting, other.smartReservationDiningTypeSetting);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Gives library code that holds a numeric id the matching constant; ids other than 1 to 6 give
   * null, as in findByThriftId.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * Delegates to the scheme registered for the protocol's getScheme() class. The factory builds a
   * new scheme object on every call, and that scheme fills this object's fields in place.
   */
  public void read(TProtocol iprot) throws TException {
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  /**
   * Same lookup as read. The chosen scheme decides whether fields are written with ids (standard)
   * or behind a presence bitset (tuple).
   */
  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  /**
   * Lists all six fields in id order. An unset field prints as null and a set one through its own
   * toString, e.g. SmartReservationCommonSettingTO(smartReservationSetting:null,
   * onlineOrderChannelOpenSetting:..., ...).
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("SmartReservationCommonSettingTO(");

    sb.append("smartReservationSetting:");
    if (this.smartReservationSetting == null) {
      sb.append("null");
    } else {
      sb.append(this.smartReservationSetting);
    }
    sb.append(", ");
    sb.append("onlineOrderChannelOpenSetting:");
    if (this.onlineOrderChannelOpenSetting == null) {
      sb.append("null");
    } else {
      sb.append(this.onlineOrderChannelOpenSetting);
    }
    sb.append(", ");
    sb.append("onlineOrderChannelAutoAcceptSetting:");
    if (this.onlineOrderChannelAutoAcceptSetting == null) {
      sb.append("null");
    } else {
      sb.append(this.onlineOrderChannelAutoAcceptSetting);
    }
    sb.append(", ");
    sb.append("defaultDisplayModeForFreeSeatsSetting:");
    if (this.defaultDisplayModeForFreeSeatsSetting == null) {
      sb.append("null");
    } else {
      sb.append(this.defaultDisplayModeForFreeSeatsSetting);
    }
    sb.append(", ");
    sb.append("autoRecommendTableAfterOrderCreatedSetting:");
    if (this.autoRecommendTableAfterOrderCreatedSetting == null) {
      sb.append("null");
    } else {
      sb.append(this.autoRecommendTableAfterOrderCreatedSetting);
    }
    sb.append(", ");
    sb.append("smartReservationDiningTypeSetting:");
    if (this.smartReservationDiningTypeSetting == null) {
      sb.append("null");
    } else {
      sb.append(this.smartReservationDiningTypeSetting);
    }
    sb.append(")");
    return sb.toString();
  }

  public void validate() throws TException {
  }

  /**
   * Java serialization hook that writes the object with the compact protocol straight onto the
   * object stream, so the stream holds Thrift bytes rather than Java field data. A TException is
   * rethrown as an IOException, as the ObjectOutputStream contract requires.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Counterpart of writeObject that reads the compact-protocol bytes back into this instance.
   * Deserialization does not run this class's constructors, so the fields start null and only the
   * fields present in the stream get filled.
   */
  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Returns a new standard scheme on each request; the scheme keeps no state between calls.
   */
  private static class SmartReservationCommonSettingTOStandardSchemeFactory implements SchemeFactory {
    public SmartReservationCommonSettingTOStandardScheme getScheme() {
      return new SmartReservationCommonSettingTOStandardScheme();
    }
  }

  /**
   * Standard format: each written field carries its id and type, so a reader can skip ids it does
   * not know and accept fields in any order.
   */
  private static class SmartReservationCommonSettingTOStandardScheme extends StandardScheme<SmartReservationCommonSettingTO> {

    /**
     * Fills the given struct in place and never calls clear, so a reused object keeps its earlier
     * values for fields absent from the input. Example: an object with field 3 set, read from
     * input holding only field 1, ends with both fields 1 and 3 set.
     */
    public void read(TProtocol iprot, SmartReservationCommonSettingTO struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        // Each iteration consumes one field header; the loop ends only at the stop marker that
        // writeFieldStop emits.
        schemeField = iprot.readFieldBegin();
        // type 0 marks the end of the struct
        if (schemeField.type == 0) { 
          break;
        }
        // Switches on the wire id. A known id arriving with a type other than struct is skipped
        // just like an unknown id, so that field keeps whatever value it had before read was
        // called.
        switch (schemeField.id) {
          case 1: // SMART_RESERVATION_SETTING
            if (schemeField.type == 12) {
              // A new nested object is created and read from the same protocol, which consumes
              // that struct's bytes up to its own stop marker before this loop continues.
              struct.smartReservationSetting = new SmartReservationSettingTO();
              struct.smartReservationSetting.read(iprot);
              struct.setSmartReservationSettingIsSet(true);
            } else { 
              // TProtocolUtil.skip consumes the whole value of the given type, nested content
              // included, so the stream stays aligned for the next field header.
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // ONLINE_ORDER_CHANNEL_OPEN_SETTING
            if (schemeField.type == 12) {
              struct.onlineOrderChannelOpenSetting = new OnlineOrderChannelOpenSettingTO();
              struct.onlineOrderChannelOpenSetting.read(iprot);
              struct.setOnlineOrderChannelOpenSettingIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // ONLINE_ORDER_CHANNEL_AUTO_ACCEPT_SETTING
            if (schemeField.type == 12) {
              struct.onlineOrderChannelAutoAcceptSetting = new OnlineOrderChannelAutoAcceptSettingTO();
              struct.onlineOrderChannelAutoAcceptSetting.read(iprot);
              struct.setOnlineOrderChannelAutoAcceptSettingIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // DEFAULT_DISPLAY_MODE_FOR_FREE_SEATS_SETTING
            if (schemeField.type == 12) {
              struct.defaultDisplayModeForFreeSeatsSetting = new DefaultDisplayModeForFreeSeatsSettingTO();
              struct.defaultDisplayModeForFreeSeatsSetting.read(iprot);
              struct.setDefaultDisplayModeForFreeSeatsSettingIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // AUTO_RECOMMEND_TABLE_AFTER_ORDER_CREATED_SETTING
            if (schemeField.type == 12) {
              struct.autoRecommendTableAfterOrderCreatedSetting = new AutoRecommendTableAfterOrderCreatedSettingTO();
              struct.autoRecommendTableAfterOrderCreatedSetting.read(iprot);
              struct.setAutoRecommendTableAfterOrderCreatedSettingIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // SMART_RESERVATION_DINING_TYPE_SETTING
            if (schemeField.type == 12) {
              struct.smartReservationDiningTypeSetting = new SmartReservationDiningTypeSettingTO();
              struct.smartReservationDiningTypeSetting.read(iprot);
              struct.setSmartReservationDiningTypeSettingIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            // Unknown ids, for example from a peer that knows more fields, are skipped rather than
            // rejected.
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        // Runs for every field, whether read or skipped, so each readFieldBegin is paired with a
        // readFieldEnd.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      struct.validate();
    }

    /**
     * Writes only the non-null fields, in id order 1 to 6, then the stop marker. An object with
     * nothing set produces just the struct begin, the stop marker and the struct end.
     */
    public void write(TProtocol oprot, SmartReservationCommonSettingTO struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.smartReservationSetting != null) {
        oprot.writeFieldBegin(SMART_RESERVATION_SETTING_FIELD_DESC);
        struct.smartReservationSetting.write(oprot);
        oprot.writeFieldEnd();
      }
      if (struct.onlineOrderChannelOpenSetting != null) {
        oprot.writeFieldBegin(ONLINE_ORDER_CHANNEL_OPEN_SETTING_FIELD_DESC);
        struct.onlineOrderChannelOpenSetting.write(oprot);
        oprot.writeFieldEnd();
      }
      if (struct.onlineOrderChannelAutoAcceptSetting != null) {
        oprot.writeFieldBegin(ONLINE_ORDER_CHANNEL_AUTO_ACCEPT_SETTING_FIELD_DESC);
        struct.onlineOrderChannelAutoAcceptSetting.write(oprot);
        oprot.writeFieldEnd();
      }
      if (struct.defaultDisplayModeForFreeSeatsSetting != null) {
        oprot.writeFieldBegin(DEFAULT_DISPLAY_MODE_FOR_FREE_SEATS_SETTING_FIELD_DESC);
        struct.defaultDisplayModeForFreeSeatsSetting.write(oprot);
        oprot.writeFieldEnd();
      }
      if (struct.autoRecommendTableAfterOrderCreatedSetting != null) {
        oprot.writeFieldBegin(AUTO_RECOMMEND_TABLE_AFTER_ORDER_CREATED_SETTING_FIELD_DESC);
        struct.autoRecommendTableAfterOrderCreatedSetting.write(oprot);
        oprot.writeFieldEnd();
      }
      if (struct.smartReservationDiningTypeSetting != null) {
        oprot.writeFieldBegin(SMART_RESERVATION_DINING_TYPE_SETTING_FIELD_DESC);
        struct.smartReservationDiningTypeSetting.write(oprot);
        oprot.writeFieldEnd();
      }
      // The stop marker is what ends the reader's loop; without it, the reader would go on reading
      // the bytes that follow as field headers.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class SmartReservationCommonSettingTOTupleSchemeFactory implements SchemeFactory {
    public SmartReservationCommonSettingTOTupleScheme getScheme() {
      return new SmartReservationCommonSettingTOTupleScheme();
    }
  }

  /**
   * Compact format for TTupleProtocol. No field ids or types are written, only a 6-bit presence
   * mask followed by the set fields in id order, so writer and reader must agree on exactly this
   * field list and order.
   */
  private static class SmartReservationCommonSettingTOTupleScheme extends TupleScheme<SmartReservationCommonSettingTO> {

    @Override
    public void write(TProtocol prot, SmartReservationCommonSettingTO struct) throws TException {
      // The cast requires a TTupleProtocol. This method is reached through the TupleScheme entry,
      // which is what such a protocol selects.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit i marks the field with id i + 1. Example: with only smartReservationSetting and
      // defaultDisplayModeForFreeSeatsSetting set, bits 0 and 3 are set, and exactly those two
      // nested structs follow.
      BitSet optionals = new BitSet();
      if (struct.isSetSmartReservationSetting()) {
        optionals.set(0);
      }
      if (struct.isSetOnlineOrderChannelOpenSetting()) {
        optionals.set(1);
      }
      if (struct.isSetOnlineOrderChannelAutoAcceptSetting()) {
        optionals.set(2);
      }
      if (struct.isSetDefaultDisplayModeForFreeSeatsSetting()) {
        optionals.set(3);
      }
      if (struct.isSetAutoRecommendTableAfterOrderCreatedSetting()) {
        optionals.set(4);
      }
      if (struct.isSetSmartReservationDiningTypeSetting()) {
        optionals.set(5);
      }
      // The width 6 is the field count. The reader's readBitSet(6) must use the same width to
      // consume the same bytes.
      oprot.writeBitSet(optionals, 6);
      // Fields follow in the same order as their bits, so the reader can consume them by position.
      if (struct.isSetSmartReservationSetting()) {
        struct.smartReservationSetting.write(oprot);
      }
      if (struct.isSetOnlineOrderChannelOpenSetting()) {
        struct.onlineOrderChannelOpenSetting.write(oprot);
      }
      if (struct.isSetOnlineOrderChannelAutoAcceptSetting()) {
        struct.onlineOrderChannelAutoAcceptSetting.write(oprot);
      }
      if (struct.isSetDefaultDisplayModeForFreeSeatsSetting()) {
        struct.defaultDisplayModeForFreeSeatsSetting.write(oprot);
      }
      if (struct.isSetAutoRecommendTableAfterOrderCreatedSetting()) {
        struct.autoRecommendTableAfterOrderCreatedSetting.write(oprot);
      }
      if (struct.isSetSmartReservationDiningTypeSetting()) {
        struct.smartReservationDiningTypeSetting.write(oprot);
      }
    }

    @Override
    public void read(TProtocol prot, SmartReservationCommonSettingTO struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Decodes the presence mask from the tuple writer. A clear bit leaves that field untouched,
      // so, as with the standard reader, earlier values survive in a reused object.
      BitSet incoming = iprot.readBitSet(6);
      // The bits are checked in order 0 to 5 because the nested values lie back-to-back with no
      // tags to locate them; reading out of order would misparse the stream.
      if (incoming.get(0)) {
        struct.smartReservationSetting = new SmartReservationSettingTO();
        struct.smartReservationSetting.read(iprot);
        struct.setSmartReservationSettingIsSet(true);
      }
      if (incoming.get(1)) {
        struct.onlineOrderChannelOpenSetting = new OnlineOrderChannelOpenSettingTO();
        struct.onlineOrderChannelOpenSetting.read(iprot);
        struct.setOnlineOrderChannelOpenSettingIsSet(true);
      }
      if (incoming.get(2)) {
        struct.onlineOrderChannelAutoAcceptSetting = new OnlineOrderChannelAutoAcceptSettingTO();
        struct.onlineOrderChannelAutoAcceptSetting.read(iprot);
        struct.setOnlineOrderChannelAutoAcceptSettingIsSet(true);
      }
      if (incoming.get(3)) {
        struct.defaultDisplayModeForFreeSeatsSetting = new DefaultDisplayModeForFreeSeatsSettingTO();
        struct.defaultDisplayModeForFreeSeatsSetting.read(iprot);
        struct.setDefaultDisplayModeForFreeSeatsSettingIsSet(true);
      }
      if (incoming.get(4)) {
        struct.autoRecommendTableAfterOrderCreatedSetting = new AutoRecommendTableAfterOrderCreatedSettingTO();
        struct.autoRecommendTableAfterOrderCreatedSetting.read(iprot);
        struct.setAutoRecommendTableAfterOrderCreatedSettingIsSet(true);
      }
      if (incoming.get(5)) {
        struct.smartReservationDiningTypeSetting = new SmartReservationDiningTypeSettingTO();
        struct.smartReservationDiningTypeSetting.read(iprot);
        struct.setSmartReservationDiningTypeSettingIsSet(true);
      }
    }
  }

}
