/*
 * Holds six integer settings as a Thrift struct that can travel over the field-tagged standard
 * scheme, the positional tuple scheme, or Java serialization. Each int value has a matching bit in
 * one shared BitSet that records whether it was assigned. Constructors, setters and both readers
 * set these bits, while the unset methods and clear drop them. read and write pick a scheme
 * factory by the protocol's scheme class and delegate to a nested scheme. The standard writer
 * sends all six values whatever their bits say, but the tuple writer sends only values whose bits
 * are set, so the bits decide what survives a tuple round trip.
 */
package com.sankuai.rmsconfig.config.thrift.model.business;

import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

public class TeaTyesDefaultValueTo implements Serializable, Cloneable, TBase<TeaTyesDefaultValueTo, TeaTyesDefaultValueTo._Fields> {
  /**
   * Struct name the standard writer passes to writeStructBegin.
   */
  private static final TStruct STRUCT_DESC = new TStruct("TeaTyesDefaultValueTo");

  /**
   * Each descriptor pairs a wire name with a field id from 1 to 6. The ids must match _Fields and
   * the case labels in the standard reader, or a field written by one side is skipped as unknown
   * by the other.
   */
  private static final TField TEA_SHOW_MAKE_AND_SIDE_SETTING_FIELD_DESC = new TField("teaShowMakeAndSideSetting", (byte)8, (short)1);
  private static final TField TEA_IS_NEED_TABLE_NO_FIELD_DESC = new TField("teaIsNeedTableNO", (byte)8, (short)2);
  private static final TField TEA_DISH_CARD_SIZE_SETTING_FIELD_DESC = new TField("teaDishCardSizeSetting", (byte)8, (short)3);
  private static final TField TEA_SNACK_COUNT_PERSONNEL_SETTING_FIELD_DESC = new TField("teaSnackCountPersonnelSetting", (byte)8, (short)4);
  private static final TField TEA_SWITCH_SHOW_NUMBER_MNEMONIC_FIELD_DESC = new TField("teaSwitchShowNumberMnemonic", (byte)8, (short)5);
  private static final TField TEA_DISPLAY_DISH_MNEMONIC_SETTING_FIELD_DESC = new TField("teaDisplayDishMnemonicSetting", (byte)8, (short)6);

  /**
   * Only the standard and tuple scheme classes are registered here. read and write therefore work
   * only with protocols whose getScheme returns one of these two classes.
   */
  private static final Map<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory> schemes = new HashMap<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory>();
  static {
    schemes.put(org.apache.thrift.scheme.StandardScheme.class, new TeaTyesDefaultValueToStandardSchemeFactory());
    schemes.put(org.apache.thrift.scheme.TupleScheme.class, new TeaTyesDefaultValueToTupleSchemeFactory());
  }

  /**
   * The values are public, but assigning one directly leaves its isset bit alone. A direct
   * assignment on a fresh object is then dropped by the tuple writer, while the standard writer
   * still sends it.
   */
  public int teaShowMakeAndSideSetting;
  public int teaIsNeedTableNO;
  public int teaDishCardSizeSetting;
  public int teaSnackCountPersonnelSetting;
  public int teaSwitchShowNumberMnemonic;
  public int teaDisplayDishMnemonicSetting;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    TEA_SHOW_MAKE_AND_SIDE_SETTING((short)1, "teaShowMakeAndSideSetting"),
    TEA_IS_NEED_TABLE_NO((short)2, "teaIsNeedTableNO"),
    TEA_DISH_CARD_SIZE_SETTING((short)3, "teaDishCardSizeSetting"),
    TEA_SNACK_COUNT_PERSONNEL_SETTING((short)4, "teaSnackCountPersonnelSetting"),
    TEA_SWITCH_SHOW_NUMBER_MNEMONIC((short)5, "teaSwitchShowNumberMnemonic"),
    TEA_DISPLAY_DISH_MNEMONIC_SETTING((short)6, "teaDisplayDishMnemonicSetting");

    /**
     * Filled once in the static block from every constant's wire name, so findByName needs no
     * switch.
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
      // Unknown ids, such as 0 or 7, fall to the default branch and give null. fieldForId passes
      // that null straight back to its caller.
      switch(fieldId) {
        case 1: // TEA_SHOW_MAKE_AND_SIDE_SETTING
          return TEA_SHOW_MAKE_AND_SIDE_SETTING;
        case 2: // TEA_IS_NEED_TABLE_NO
          return TEA_IS_NEED_TABLE_NO;
        case 3: // TEA_DISH_CARD_SIZE_SETTING
          return TEA_DISH_CARD_SIZE_SETTING;
        case 4: // TEA_SNACK_COUNT_PERSONNEL_SETTING
          return TEA_SNACK_COUNT_PERSONNEL_SETTING;
        case 5: // TEA_SWITCH_SHOW_NUMBER_MNEMONIC
          return TEA_SWITCH_SHOW_NUMBER_MNEMONIC;
        case 6: // TEA_DISPLAY_DISH_MNEMONIC_SETTING
          return TEA_DISPLAY_DISH_MNEMONIC_SETTING;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Same lookup as findByThriftId, but an unknown id raises an error instead of returning
      // null. For example, id 7 throws "Field 7 doesn't exist!".
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      // The match is exact and case-sensitive on the wire name. "teaIsNeedTableNO" finds
      // TEA_IS_NEED_TABLE_NO, while "teaisneedtableno" returns null.
      return byName.get(name);
    }

    private final short _thriftId;
    private final String _fieldName;

    /**
     * Each constant stores its id and wire name unchanged; the accessors below only read them
     * back.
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
  private static final int __TEASHOWMAKEANDSIDESETTING_ISSET_ID = 0;
  /**
   * Bit positions 0 to 5 follow field ids 1 to 6, so position = id - 1. The tuple scheme uses the
   * same positions in its presence mask.
   */
  private static final int __TEAISNEEDTABLENO_ISSET_ID = 1;
  private static final int __TEADISHCARDSIZESETTING_ISSET_ID = 2;
  private static final int __TEASNACKCOUNTPERSONNELSETTING_ISSET_ID = 3;
  private static final int __TEASWITCHSHOWNUMBERMNEMONIC_ISSET_ID = 4;
  private static final int __TEADISPLAYDISHMNEMONICSETTING_ISSET_ID = 5;
  /**
   * Holds one assigned/unassigned bit per field. It is rebuilt in readObject, because Java
   * deserialization skips this initializer.
   */
  private BitSet __isset_bit_vector = new BitSet(6);
  /**
   * Describes every field as a DEFAULT-requirement i32. The map is registered with FieldMetaData
   * under this class so Thrift utilities can look it up by type, and it is read-only after the
   * static block.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // An EnumMap keeps the entries in enum order, which is field-id order.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.TEA_SHOW_MAKE_AND_SIDE_SETTING, new FieldMetaData("teaShowMakeAndSideSetting", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.TEA_IS_NEED_TABLE_NO, new FieldMetaData("teaIsNeedTableNO", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.TEA_DISH_CARD_SIZE_SETTING, new FieldMetaData("teaDishCardSizeSetting", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.TEA_SNACK_COUNT_PERSONNEL_SETTING, new FieldMetaData("teaSnackCountPersonnelSetting", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.TEA_SWITCH_SHOW_NUMBER_MNEMONIC, new FieldMetaData("teaSwitchShowNumberMnemonic", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.TEA_DISPLAY_DISH_MNEMONIC_SETTING, new FieldMetaData("teaDisplayDishMnemonicSetting", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(TeaTyesDefaultValueTo.class, metaDataMap);
  }

  /**
   * Leaves all six values at 0 with no isset bits set. A tuple write of such an object sends only
   * an empty mask.
   */
  public TeaTyesDefaultValueTo() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public TeaTyesDefaultValueTo(TeaTyesDefaultValueTo other) {
    // Clearing and then OR-ing copies the other object's bits exactly into this object's own
    // BitSet, so later changes to one object's bits do not affect the other.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.teaShowMakeAndSideSetting = other.teaShowMakeAndSideSetting;
    this.teaIsNeedTableNO = other.teaIsNeedTableNO;
    this.teaDishCardSizeSetting = other.teaDishCardSizeSetting;
    this.teaSnackCountPersonnelSetting = other.teaSnackCountPersonnelSetting;
    this.teaSwitchShowNumberMnemonic = other.teaSwitchShowNumberMnemonic;
    this.teaDisplayDishMnemonicSetting = other.teaDisplayDishMnemonicSetting;
  }

  /**
   * Every argument is stored and its bit is set, so all six values count as assigned even when
   * they are 0.
   */
  public TeaTyesDefaultValueTo(
    int teaShowMakeAndSideSetting,
    int teaIsNeedTableNO,
    int teaDishCardSizeSetting,
    int teaSnackCountPersonnelSetting,
    int teaSwitchShowNumberMnemonic,
    int teaDisplayDishMnemonicSetting)
  {
    this();
    this.teaShowMakeAndSideSetting = teaShowMakeAndSideSetting;
    setTeaShowMakeAndSideSettingIsSet(true);
    this.teaIsNeedTableNO = teaIsNeedTableNO;
    setTeaIsNeedTableNOIsSet(true);
    this.teaDishCardSizeSetting = teaDishCardSizeSetting;
    setTeaDishCardSizeSettingIsSet(true);
    this.teaSnackCountPersonnelSetting = teaSnackCountPersonnelSetting;
    setTeaSnackCountPersonnelSettingIsSet(true);
    this.teaSwitchShowNumberMnemonic = teaSwitchShowNumberMnemonic;
    setTeaSwitchShowNumberMnemonicIsSet(true);
    this.teaDisplayDishMnemonicSetting = teaDisplayDishMnemonicSetting;
    setTeaDisplayDishMnemonicSettingIsSet(true);
  }

  /**
   * Returns an independent copy via the copy constructor; the values and the bit set are copied.
   */
  public TeaTyesDefaultValueTo deepCopy() {
    return new TeaTyesDefaultValueTo(this);
  }

  @Override
  public void clear() {
    setTeaShowMakeAndSideSettingIsSet(false);
    this.teaShowMakeAndSideSetting = 0;
    setTeaIsNeedTableNOIsSet(false);
    this.teaIsNeedTableNO = 0;
    setTeaDishCardSizeSettingIsSet(false);
    this.teaDishCardSizeSetting = 0;
    setTeaSnackCountPersonnelSettingIsSet(false);
    this.teaSnackCountPersonnelSetting = 0;
    setTeaSwitchShowNumberMnemonicIsSet(false);
    this.teaSwitchShowNumberMnemonic = 0;
    setTeaDisplayDishMnemonicSettingIsSet(false);
    this.teaDisplayDishMnemonicSetting = 0;
  }

  public int getTeaShowMakeAndSideSetting() {
    return this.teaShowMakeAndSideSetting;
  }

  /**
   * Stores the value, marks it assigned, and returns this so calls can be chained. For example,
   * new TeaTyesDefaultValueTo().setTeaShowMakeAndSideSetting(2) holds 2 with bit 0 set.
   */
  public TeaTyesDefaultValueTo setTeaShowMakeAndSideSetting(int teaShowMakeAndSideSetting) {
    this.teaShowMakeAndSideSetting = teaShowMakeAndSideSetting;
    setTeaShowMakeAndSideSettingIsSet(true);
    return this;
  }

  /**
   * Drops only the bit; the stored value stays. The getter still returns it and the standard
   * writer still sends it, but the tuple writer leaves it out.
   */
  public void unsetTeaShowMakeAndSideSetting() {
    __isset_bit_vector.clear(__TEASHOWMAKEANDSIDESETTING_ISSET_ID);
  }

  /** Returns true if field teaShowMakeAndSideSetting is set (has been assigned a value) and false otherwise */
  public boolean isSetTeaShowMakeAndSideSetting() {
    return __isset_bit_vector.get(__TEASHOWMAKEANDSIDESETTING_ISSET_ID);
  }

  /**
   * Sets or clears bit 0 directly without touching the value. Readers call this right after
   * assigning a decoded value.
   */
  public void setTeaShowMakeAndSideSettingIsSet(boolean value) {
    __isset_bit_vector.set(__TEASHOWMAKEANDSIDESETTING_ISSET_ID, value);
  }

  public int getTeaIsNeedTableNO() {
    return this.teaIsNeedTableNO;
  }

  public TeaTyesDefaultValueTo setTeaIsNeedTableNO(int teaIsNeedTableNO) {
    this.teaIsNeedTableNO = teaIsNeedTableNO;
    setTeaIsNeedTableNOIsSet(true);
    return this;
  }

  /**
   * Same unset rule as for the first field, using bit 1.
   */
  public void unsetTeaIsNeedTableNO() {
    __isset_bit_vector.clear(__TEAISNEEDTABLENO_ISSET_ID);
  }

  /** Returns true if field teaIsNeedTableNO is set (has been assigned a value) and false otherwise */
  public boolean isSetTeaIsNeedTableNO() {
    return __isset_bit_vector.get(__TEAISNEEDTABLENO_ISSET_ID);
  }

  public void setTeaIsNeedTableNOIsSet(boolean value) {
    __isset_bit_vector.set(__TEAISNEEDTABLENO_ISSET_ID, value);
  }

  public int getTeaDishCardSizeSetting() {
    return this.teaDishCardSizeSetting;
  }

  /**
   * Chained setter that marks bit 2 as assigned.
   */
  public TeaTyesDefaultValueTo setTeaDishCardSizeSetting(int teaDishCardSizeSetting) {
    this.teaDishCardSizeSetting = teaDishCardSizeSetting;
    setTeaDishCardSizeSettingIsSet(true);
    return this;
  }

  public void unsetTeaDishCardSizeSetting() {
    __isset_bit_vector.clear(__TEADISHCARDSIZESETTING_ISSET_ID);
  }

  /** Returns true if field teaDishCardSizeSetting is set (has been assigned a value) and false otherwise */
  public boolean isSetTeaDishCardSizeSetting() {
    return __isset_bit_vector.get(__TEADISHCARDSIZESETTING_ISSET_ID);
  }

  public void setTeaDishCardSizeSettingIsSet(boolean value) {
    __isset_bit_vector.set(__TEADISHCARDSIZESETTING_ISSET_ID, value);
  }

  public int getTeaSnackCountPersonnelSetting() {
    return this.teaSnackCountPersonnelSetting;
  }

  public TeaTyesDefaultValueTo setTeaSnackCountPersonnelSetting(int teaSnackCountPersonnelSetting) {
    this.teaSnackCountPersonnelSetting = teaSnackCountPersonnelSetting;
    setTeaSnackCountPersonnelSettingIsSet(true);
    return this;
  }

  /**
   * Clears bit 3 only; the value stays readable through the getter.
   */
  public void unsetTeaSnackCountPersonnelSetting() {
    __isset_bit_vector.clear(__TEASNACKCOUNTPERSONNELSETTING_ISSET_ID);
  }

  /** Returns true if field teaSnackCountPersonnelSetting is set (has been assigned a value) and false otherwise */
  public boolean isSetTeaSnackCountPersonnelSetting() {
    return __isset_bit_vector.get(__TEASNACKCOUNTPERSONNELSETTING_ISSET_ID);
  }

  public void setTeaSnackCountPersonnelSettingIsSet(boolean value) {
    __isset_bit_vector.set(__TEASNACKCOUNTPERSONNELSETTING_ISSET_ID, value);
  }

  public int getTeaSwitchShowNumberMnemonic() {
    return this.teaSwitchShowNumberMnemonic;
  }

  /**
   * Chained setter that marks bit 4 as assigned.
   */
  public TeaTyesDefaultValueTo setTeaSwitchShowNumberMnemonic(int teaSwitchShowNumberMnemonic) {
    this.teaSwitchShowNumberMnemonic = teaSwitchShowNumberMnemonic;
    setTeaSwitchShowNumberMnemonicIsSet(true);
    return this;
  }

  public void unsetTeaSwitchShowNumberMnemonic() {
    __isset_bit_vector.clear(__TEASWITCHSHOWNUMBERMNEMONIC_ISSET_ID);
  }

  /** Returns true if field teaSwitchShowNumberMnemonic is set (has been assigned a value) and false otherwise */
  public boolean isSetTeaSwitchShowNumberMnemonic() {
    return __isset_bit_vector.get(__TEASWITCHSHOWNUMBERMNEMONIC_ISSET_ID);
  }

  public void setTeaSwitchShowNumberMnemonicIsSet(boolean value) {
    __isset_bit_vector.set(__TEASWITCHSHOWNUMBERMNEMONIC_ISSET_ID, value);
  }

  public int getTeaDisplayDishMnemonicSetting() {
    return this.teaDisplayDishMnemonicSetting;
  }

  public TeaTyesDefaultValueTo setTeaDisplayDishMnemonicSetting(int teaDisplayDishMnemonicSetting) {
    this.teaDisplayDishMnemonicSetting = teaDisplayDishMnemonicSetting;
    setTeaDisplayDishMnemonicSettingIsSet(true);
    return this;
  }

  /**
   * Clears bit 5 only; the value stays readable through the getter.
   */
  public void unsetTeaDisplayDishMnemonicSetting() {
    __isset_bit_vector.clear(__TEADISPLAYDISHMNEMONICSETTING_ISSET_ID);
  }

  /** Returns true if field teaDisplayDishMnemonicSetting is set (has been assigned a value) and false otherwise */
  public boolean isSetTeaDisplayDishMnemonicSetting() {
    return __isset_bit_vector.get(__TEADISPLAYDISHMNEMONICSETTING_ISSET_ID);
  }

  public void setTeaDisplayDishMnemonicSettingIsSet(boolean value) {
    __isset_bit_vector.set(__TEADISPLAYDISHMNEMONICSETTING_ISSET_ID, value);
  }

  /**
   * A null value unsets the field, and anything else is cast to Integer and unboxed. A value that
   * is not an Integer throws ClassCastException. For example,
   * setFieldValue(TEA_DISH_CARD_SIZE_SETTING, 3) stores 3 and sets bit 2.
   */
  public void setFieldValue(_Fields field, Object value) {
    // A null field makes this switch throw NullPointerException before any branch runs.
    switch (field) {
    case TEA_SHOW_MAKE_AND_SIDE_SETTING:
      if (value == null) {
        unsetTeaShowMakeAndSideSetting();
      } else {
        setTeaShowMakeAndSideSetting((Integer)value);
      }
      break;

    case TEA_IS_NEED_TABLE_NO:
      if (value == null) {
        unsetTeaIsNeedTableNO();
      } else {
        setTeaIsNeedTableNO((Integer)value);
      }
      break;

    case TEA_DISH_CARD_SIZE_SETTING:
      if (value == null) {
        unsetTeaDishCardSizeSetting();
      } else {
        setTeaDishCardSizeSetting((Integer)value);
      }
      break;

    case TEA_SNACK_COUNT_PERSONNEL_SETTING:
      if (value == null) {
        unsetTeaSnackCountPersonnelSetting();
      } else {
        setTeaSnackCountPersonnelSetting((Integer)value);
      }
      break;

    case TEA_SWITCH_SHOW_NUMBER_MNEMONIC:
      if (value == null) {
        unsetTeaSwitchShowNumberMnemonic();
      } else {
        setTeaSwitchShowNumberMnemonic((Integer)value);
      }
      break;

    case TEA_DISPLAY_DISH_MNEMONIC_SETTING:
      if (value == null) {
        unsetTeaDisplayDishMnemonicSetting();
      } else {
        setTeaDisplayDishMnemonicSetting((Integer)value);
      }
      break;

    }
  }

  /**
   * Boxes the current value whether or not its bit is set, so an unset field still yields its
   * stored number, for example 0 on a fresh object.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case TEA_SHOW_MAKE_AND_SIDE_SETTING:
      return Integer.valueOf(getTeaShowMakeAndSideSetting());

    case TEA_IS_NEED_TABLE_NO:
      return Integer.valueOf(getTeaIsNeedTableNO());

    case TEA_DISH_CARD_SIZE_SETTING:
      return Integer.valueOf(getTeaDishCardSizeSetting());

    case TEA_SNACK_COUNT_PERSONNEL_SETTING:
      return Integer.valueOf(getTeaSnackCountPersonnelSetting());

    case TEA_SWITCH_SHOW_NUMBER_MNEMONIC:
      return Integer.valueOf(getTeaSwitchShowNumberMnemonic());

    case TEA_DISPLAY_DISH_MNEMONIC_SETTING:
      return Integer.valueOf(getTeaDisplayDishMnemonicSetting());

    }
    // Reached only if no case matched. All six constants have a case, so a valid field never gets
    // here.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // A null field is rejected up front with IllegalArgumentException, rather than failing inside
    // the switch.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case TEA_SHOW_MAKE_AND_SIDE_SETTING:
      return isSetTeaShowMakeAndSideSetting();
    case TEA_IS_NEED_TABLE_NO:
      return isSetTeaIsNeedTableNO();
    case TEA_DISH_CARD_SIZE_SETTING:
      return isSetTeaDishCardSizeSetting();
    case TEA_SNACK_COUNT_PERSONNEL_SETTING:
      return isSetTeaSnackCountPersonnelSetting();
    case TEA_SWITCH_SHOW_NUMBER_MNEMONIC:
      return isSetTeaSwitchShowNumberMnemonic();
    case TEA_DISPLAY_DISH_MNEMONIC_SETTING:
      return isSetTeaDisplayDishMnemonicSetting();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Any instance of this type, subclasses included, goes on to the typed overload; other types
    // and null are unequal.
    if (that == null)
      return false;
    if (that instanceof TeaTyesDefaultValueTo)
      return this.equals((TeaTyesDefaultValueTo)that);
    return false;
  }

  /**
   * The presence flags below are constant true, so each block only compares the two int values.
   * Isset bits play no part here. An object with field 1 unset at 0 equals one with field 1 set to
   * 0.
   */
  public boolean equals(TeaTyesDefaultValueTo that) {
    if (that == null)
      return false;

    boolean this_present_teaShowMakeAndSideSetting = true;
    boolean that_present_teaShowMakeAndSideSetting = true;
    // With both flags fixed at true, the mismatch check below never fires, and only the value
    // comparison decides the result.
    if (this_present_teaShowMakeAndSideSetting || that_present_teaShowMakeAndSideSetting) {
      if (!(this_present_teaShowMakeAndSideSetting && that_present_teaShowMakeAndSideSetting))
        return false;
      if (this.teaShowMakeAndSideSetting != that.teaShowMakeAndSideSetting)
        return false;
    }

    boolean this_present_teaIsNeedTableNO = true;
    boolean that_present_teaIsNeedTableNO = true;
    if (this_present_teaIsNeedTableNO || that_present_teaIsNeedTableNO) {
      if (!(this_present_teaIsNeedTableNO && that_present_teaIsNeedTableNO))
        return false;
      if (this.teaIsNeedTableNO != that.teaIsNeedTableNO)
        return false;
    }

    boolean this_present_teaDishCardSizeSetting = true;
    boolean that_present_teaDishCardSizeSetting = true;
    if (this_present_teaDishCardSizeSetting || that_present_teaDishCardSizeSetting) {
      if (!(this_present_teaDishCardSizeSetting && that_present_teaDishCardSizeSetting))
        return false;
      if (this.teaDishCardSizeSetting != that.teaDishCardSizeSetting)
        return false;
    }

    boolean this_present_teaSnackCountPersonnelSetting = true;
    boolean that_present_teaSnackCountPersonnelSetting = true;
    if (this_present_teaSnackCountPersonnelSetting || that_present_teaSnackCountPersonnelSetting) {
      if (!(this_present_teaSnackCountPersonnelSetting && that_present_teaSnackCountPersonnelSetting))
        return false;
      if (this.teaSnackCountPersonnelSetting != that.teaSnackCountPersonnelSetting)
        return false;
    }

    boolean this_present_teaSwitchShowNumberMnemonic = true;
    boolean that_present_teaSwitchShowNumberMnemonic = true;
    if (this_present_teaSwitchShowNumberMnemonic || that_present_teaSwitchShowNumberMnemonic) {
      if (!(this_present_teaSwitchShowNumberMnemonic && that_present_teaSwitchShowNumberMnemonic))
        return false;
      if (this.teaSwitchShowNumberMnemonic != that.teaSwitchShowNumberMnemonic)
        return false;
    }

    boolean this_present_teaDisplayDishMnemonicSetting = true;
    boolean that_present_teaDisplayDishMnemonicSetting = true;
    if (this_present_teaDisplayDishMnemonicSetting || that_present_teaDisplayDishMnemonicSetting) {
      if (!(this_present_teaDisplayDishMnemonicSetting && that_present_teaDisplayDishMnemonicSetting))
        return false;
      if (this.teaDisplayDishMnemonicSetting != that.teaDisplayDishMnemonicSetting)
        return false;
    }

    return true;
  }

  /**
   * Returns the same hash for every instance, which stays consistent with equals. Hash-based
   * collections will put all instances in the same bucket.
   */
  @Override
  public int hashCode() {
    return 0;
  }

  /**
   * Compares fields in id order and returns at the first difference. For each field, an unset one
   * sorts before a set one, because false orders before true; values are compared only when both
   * are set. Because the bits count here but not in equals, this can be nonzero for two objects
   * that equals calls equal. A null argument throws NullPointerException from getClass.
   */
  public int compareTo(TeaTyesDefaultValueTo other) {
    // Objects of different runtime classes are ordered by class name before any field is looked
    // at.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    TeaTyesDefaultValueTo typedOther = (TeaTyesDefaultValueTo)other;

    // Example: if this object has field 1 unset and the other has it set, this gives -1 and is
    // returned at once.
    lastComparison = Boolean.valueOf(isSetTeaShowMakeAndSideSetting()).compareTo(typedOther.isSetTeaShowMakeAndSideSetting());
    if (lastComparison != 0) {
      return lastComparison;
    }
    // The bits were found equal just above, so checking this object's bit alone tells whether both
    // are set.
    if (isSetTeaShowMakeAndSideSetting()) {
      lastComparison = TBaseHelper.compareTo(this.teaShowMakeAndSideSetting, typedOther.teaShowMakeAndSideSetting);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTeaIsNeedTableNO()).compareTo(typedOther.isSetTeaIsNeedTableNO());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTeaIsNeedTableNO()) {
      lastComparison = TBaseHelper.compareTo(this.teaIsNeedTableNO, typedOther.teaIsNeedTableNO);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTeaDishCardSizeSetting()).compareTo(typedOther.isSetTeaDishCardSizeSetting());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTeaDishCardSizeSetting()) {
      lastComparison = TBaseHelper.compareTo(this.teaDishCardSizeSetting, typedOther.teaDishCardSizeSetting);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTeaSnackCountPersonnelSetting()).compareTo(typedOther.isSetTeaSnackCountPersonnelSetting());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTeaSnackCountPersonnelSetting()) {
      lastComparison = TBaseHelper.compareTo(this.teaSnackCountPersonnelSetting, typedOther.teaSnackCountPersonnelSetting);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTeaSwitchShowNumberMnemonic()).compareTo(typedOther.isSetTeaSwitchShowNumberMnemonic());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTeaSwitchShowNumberMnemonic()) {
      lastComparison = TBaseHelper.compareTo(this.teaSwitchShowNumberMnemonic, typedOther.teaSwitchShowNumberMnemonic);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTeaDisplayDishMnemonicSetting()).compareTo(typedOther.isSetTeaDisplayDishMnemonicSetting());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTeaDisplayDishMnemonicSetting()) {
      lastComparison = TBaseHelper.compareTo(this.teaDisplayDishMnemonicSetting, typedOther.teaDisplayDishMnemonicSetting);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Thin wrapper over findByThriftId, so unknown ids give null.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  public void read(TProtocol iprot) throws TException {
    // Looks up the factory for the protocol's scheme class and builds a fresh scheme on each call;
    // that scheme then fills this object.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    // Uses the same factory lookup as read; the chosen scheme decides whether unset fields are
    // sent.
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Prints all six values in id order whatever their bits say, for example
    // "TeaTyesDefaultValueTo(teaShowMakeAndSideSetting:0, teaIsNeedTableNO:0, ...)".
    StringBuilder sb = new StringBuilder("TeaTyesDefaultValueTo(");
    sb.append("teaShowMakeAndSideSetting:");
    sb.append(this.teaShowMakeAndSideSetting);
    sb.append(", ");
    sb.append("teaIsNeedTableNO:");
    sb.append(this.teaIsNeedTableNO);
    sb.append(", ");
    sb.append("teaDishCardSizeSetting:");
    sb.append(this.teaDishCardSizeSetting);
    sb.append(", ");
    sb.append("teaSnackCountPersonnelSetting:");
    sb.append(this.teaSnackCountPersonnelSetting);
    sb.append(", ");
    sb.append("teaSwitchShowNumberMnemonic:");
    sb.append(this.teaSwitchShowNumberMnemonic);
    sb.append(", ");
    sb.append("teaDisplayDishMnemonicSetting:");
    sb.append(this.teaDisplayDishMnemonicSetting);
    sb.append(")");
    return sb.toString();
  }

  /**
   * Has no checks, since every field is DEFAULT-requirement. The standard scheme calls it after
   * reading and before writing.
   */
  public void validate() throws TException {
  }

  /**
   * Java serialization writes the object as Thrift compact-protocol bytes onto the object stream.
   * A TException is wrapped in IOException so it matches the serialization contract.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // Java deserialization does not run field initializers, so the isset vector has to be recreated here.
      __isset_bit_vector = new BitSet(1);
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Hands out a new standard scheme on each call; the scheme keeps no state between calls.
   */
  private static class TeaTyesDefaultValueToStandardSchemeFactory implements SchemeFactory {
    public TeaTyesDefaultValueToStandardScheme getScheme() {
      return new TeaTyesDefaultValueToStandardScheme();
    }
  }

  private static class TeaTyesDefaultValueToStandardScheme extends StandardScheme<TeaTyesDefaultValueTo> {

    /**
     * Reads field headers until STOP. A known id with the expected type is stored and its bit is
     * set. A known id with another type, or an unknown id, is skipped, so extra fields from a peer
     * do not stop decoding. Fields absent from the stream keep their earlier value and bit,
     * because nothing is cleared first. For example, a stream holding only id 3 sets
     * teaDishCardSizeSetting and bit 2 and leaves the rest as they were.
     */
    public void read(TProtocol iprot, TeaTyesDefaultValueTo struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        // The STOP header written by the writer's writeFieldStop ends the loop; without it the
        // reader would keep reading past this struct.
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // TEA_SHOW_MAKE_AND_SIDE_SETTING
            if (schemeField.type == TType.I32) {
              struct.teaShowMakeAndSideSetting = iprot.readI32();
              struct.setTeaShowMakeAndSideSettingIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // TEA_IS_NEED_TABLE_NO
            if (schemeField.type == TType.I32) {
              struct.teaIsNeedTableNO = iprot.readI32();
              struct.setTeaIsNeedTableNOIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // TEA_DISH_CARD_SIZE_SETTING
            if (schemeField.type == TType.I32) {
              struct.teaDishCardSizeSetting = iprot.readI32();
              struct.setTeaDishCardSizeSettingIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // TEA_SNACK_COUNT_PERSONNEL_SETTING
            if (schemeField.type == TType.I32) {
              struct.teaSnackCountPersonnelSetting = iprot.readI32();
              struct.setTeaSnackCountPersonnelSettingIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // TEA_SWITCH_SHOW_NUMBER_MNEMONIC
            if (schemeField.type == TType.I32) {
              struct.teaSwitchShowNumberMnemonic = iprot.readI32();
              struct.setTeaSwitchShowNumberMnemonicIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // TEA_DISPLAY_DISH_MNEMONIC_SETTING
            if (schemeField.type == TType.I32) {
              struct.teaDisplayDishMnemonicSetting = iprot.readI32();
              struct.setTeaDisplayDishMnemonicSettingIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        // Runs for stored and skipped fields alike, keeping the protocol in step before the next
        // header.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      // Runs only after the whole struct has been consumed.
      struct.validate();
    }

    /**
     * Writes all six fields in id order whether or not their bits are set. A reader using the
     * standard scheme then marks every one of them as set, so unset fields arrive as set values,
     * often 0.
     */
    public void write(TProtocol oprot, TeaTyesDefaultValueTo struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      oprot.writeFieldBegin(TEA_SHOW_MAKE_AND_SIDE_SETTING_FIELD_DESC);
      oprot.writeI32(struct.teaShowMakeAndSideSetting);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(TEA_IS_NEED_TABLE_NO_FIELD_DESC);
      oprot.writeI32(struct.teaIsNeedTableNO);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(TEA_DISH_CARD_SIZE_SETTING_FIELD_DESC);
      oprot.writeI32(struct.teaDishCardSizeSetting);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(TEA_SNACK_COUNT_PERSONNEL_SETTING_FIELD_DESC);
      oprot.writeI32(struct.teaSnackCountPersonnelSetting);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(TEA_SWITCH_SHOW_NUMBER_MNEMONIC_FIELD_DESC);
      oprot.writeI32(struct.teaSwitchShowNumberMnemonic);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(TEA_DISPLAY_DISH_MNEMONIC_SETTING_FIELD_DESC);
      oprot.writeI32(struct.teaDisplayDishMnemonicSetting);
      oprot.writeFieldEnd();
      // Marks the end of the field list for the reader's loop.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  /**
   * Hands out a new tuple scheme on each call.
   */
  private static class TeaTyesDefaultValueToTupleSchemeFactory implements SchemeFactory {
    public TeaTyesDefaultValueToTupleScheme getScheme() {
      return new TeaTyesDefaultValueToTupleScheme();
    }
  }

  /**
   * The tuple format has no field headers or ids, so the writer and reader rely on the same fixed
   * field order and mask width.
   */
  private static class TeaTyesDefaultValueToTupleScheme extends TupleScheme<TeaTyesDefaultValueTo> {

    @Override
    public void write(TProtocol prot, TeaTyesDefaultValueTo struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit i of the mask means the field with id i+1 is assigned. If only fields 2 and 5 are set,
      // bits 1 and 4 are written, followed by exactly two i32 values.
      BitSet optionals = new BitSet();
      if (struct.isSetTeaShowMakeAndSideSetting()) {
        optionals.set(0);
      }
      if (struct.isSetTeaIsNeedTableNO()) {
        optionals.set(1);
      }
      if (struct.isSetTeaDishCardSizeSetting()) {
        optionals.set(2);
      }
      if (struct.isSetTeaSnackCountPersonnelSetting()) {
        optionals.set(3);
      }
      if (struct.isSetTeaSwitchShowNumberMnemonic()) {
        optionals.set(4);
      }
      if (struct.isSetTeaDisplayDishMnemonicSetting()) {
        optionals.set(5);
      }
      // The width of 6 must match readBitSet(6) on the read side, or the mask and the values that
      // follow fall out of step.
      oprot.writeBitSet(optionals, 6);
      // Values follow in the same order as the mask bits; an unset field contributes no bytes at
      // all.
      if (struct.isSetTeaShowMakeAndSideSetting()) {
        oprot.writeI32(struct.teaShowMakeAndSideSetting);
      }
      if (struct.isSetTeaIsNeedTableNO()) {
        oprot.writeI32(struct.teaIsNeedTableNO);
      }
      if (struct.isSetTeaDishCardSizeSetting()) {
        oprot.writeI32(struct.teaDishCardSizeSetting);
      }
      if (struct.isSetTeaSnackCountPersonnelSetting()) {
        oprot.writeI32(struct.teaSnackCountPersonnelSetting);
      }
      if (struct.isSetTeaSwitchShowNumberMnemonic()) {
        oprot.writeI32(struct.teaSwitchShowNumberMnemonic);
      }
      if (struct.isSetTeaDisplayDishMnemonicSetting()) {
        oprot.writeI32(struct.teaDisplayDishMnemonicSetting);
      }
    }

    @Override
    public void read(TProtocol prot, TeaTyesDefaultValueTo struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads the six-bit mask, then consumes one i32 for each set bit in id order. Fields whose
      // bit is clear are left untouched rather than reset, so reading into a reused object keeps
      // its old values for those fields.
      BitSet incoming = iprot.readBitSet(6);
      // Each set bit marks the field as assigned, matching what the sender had.
      if (incoming.get(0)) {
        struct.teaShowMakeAndSideSetting = iprot.readI32();
        struct.setTeaShowMakeAndSideSettingIsSet(true);
      }
      if (incoming.get(1)) {
        struct.teaIsNeedTableNO = iprot.readI32();
        struct.setTeaIsNeedTableNOIsSet(true);
      }
      if (incoming.get(2)) {
        struct.teaDishCardSizeSetting = iprot.readI32();
        struct.setTeaDishCardSizeSettingIsSet(true);
      }
      if (incoming.get(3)) {
        struct.teaSnackCountPersonnelSetting = iprot.readI32();
        struct.setTeaSnackCountPersonnelSettingIsSet(true);
      }
      if (incoming.get(4)) {
        struct.teaSwitchShowNumberMnemonic = iprot.readI32();
        struct.setTeaSwitchShowNumberMnemonicIsSet(true);
      }
      if (incoming.get(5)) {
        struct.teaDisplayDishMnemonicSetting = iprot.readI32();
        struct.setTeaDisplayDishMnemonicSettingIsSet(true);
      }
    }
  }

}
