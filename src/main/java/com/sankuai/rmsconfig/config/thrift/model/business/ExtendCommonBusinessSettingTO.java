/*
 * Carries seventeen optional nested setting structs as one Thrift message, where a null field
 * means that setting is absent. Each field can be reached through its typed accessors, or
 * generically through the _Fields enum, whose thrift ids tie every field to its descriptor, its
 * metadata entry and its case in both serialization schemes. read and write pick a scheme from the
 * scheme class the protocol reports: the standard scheme writes id-tagged fields and skips any it
 * does not know, while the tuple scheme writes a 17-bit presence mask followed by the set values
 * in id order. Java serialization reuses the same path over TCompactProtocol, and equals,
 * compareTo and toString all walk the fields in ascending id order.
 */
package com.sankuai.rmsconfig.config.thrift.model.business;

import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

public class ExtendCommonBusinessSettingTO implements org.apache.thrift.TBase<ExtendCommonBusinessSettingTO, ExtendCommonBusinessSettingTO._Fields>, java.io.Serializable, Cloneable {
  /**
   * Struct name passed to writeStructBegin at the start of every standard-scheme write; the read
   * side calls readStructBegin and never compares any name against this one.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("ExtendCommonBusinessSettingTO");

  /**
   * Each descriptor pairs a field name with wire type STRUCT and a thrift id, and the standard
   * scheme writes it just before that field's value; the reader matches on the id alone. The id
   * here must agree with the _Fields constant, the findByThriftId case and the standard read case
   * of the same number, and changing it breaks exchange with any peer that still uses the old id.
   */
  private static final org.apache.thrift.protocol.TField PRINT_COMMON_BUSINESS_SETTING_FIELD_DESC = new org.apache.thrift.protocol.TField("printCommonBusinessSetting", org.apache.thrift.protocol.TType.STRUCT, (short)1);
  private static final org.apache.thrift.protocol.TField DISH_COMMON_BUSINESS_SETTING_FIELD_DESC = new org.apache.thrift.protocol.TField("dishCommonBusinessSetting", org.apache.thrift.protocol.TType.STRUCT, (short)2);
  private static final org.apache.thrift.protocol.TField WM_COMMON_BUSINESS_SETTING_FIELD_DESC = new org.apache.thrift.protocol.TField("wmCommonBusinessSetting", org.apache.thrift.protocol.TType.STRUCT, (short)3);
  private static final org.apache.thrift.protocol.TField UNIVERSAL_ORDER_COMMON_BUSINESS_SETTING_FIELD_DESC = new org.apache.thrift.protocol.TField("universalOrderCommonBusinessSetting", org.apache.thrift.protocol.TType.STRUCT, (short)4);
  private static final org.apache.thrift.protocol.TField SMALL_PROGRAM_ORDER_BUSINESS_SETTING_FIELD_DESC = new org.apache.thrift.protocol.TField("smallProgramOrderBusinessSetting", org.apache.thrift.protocol.TType.STRUCT, (short)5);
  private static final org.apache.thrift.protocol.TField HQ_COMMON_BUSINESS_SETTING_TO_FIELD_DESC = new org.apache.thrift.protocol.TField("hqCommonBusinessSettingTO", org.apache.thrift.protocol.TType.STRUCT, (short)6);
  private static final org.apache.thrift.protocol.TField CHANGE_SHIFTS_COMMON_BUSINESS_SETTING_TO_FIELD_DESC = new org.apache.thrift.protocol.TField("changeShiftsCommonBusinessSettingTO", org.apache.thrift.protocol.TType.STRUCT, (short)7);
  private static final org.apache.thrift.protocol.TField VALIDITY_COMMON_BUSINESS_SETTING_TO_FIELD_DESC = new org.apache.thrift.protocol.TField("validityCommonBusinessSettingTO", org.apache.thrift.protocol.TType.STRUCT, (short)8);
  private static final org.apache.thrift.protocol.TField CHECK_OUT_COMMON_BUSINESS_SETTING_TO_FIELD_DESC = new org.apache.thrift.protocol.TField("checkOutCommonBusinessSettingTO", org.apache.thrift.protocol.TType.STRUCT, (short)9);
  private static final org.apache.thrift.protocol.TField ORDER_TABLE_COMMON_BUSINESS_SETTING_TO_FIELD_DESC = new org.apache.thrift.protocol.TField("orderTableCommonBusinessSettingTO", org.apache.thrift.protocol.TType.STRUCT, (short)10);
  private static final org.apache.thrift.protocol.TField ORDER_COMMON_BUSINESS_SETTING_TO_FIELD_DESC = new org.apache.thrift.protocol.TField("orderCommonBusinessSettingTO", org.apache.thrift.protocol.TType.STRUCT, (short)11);
  private static final org.apache.thrift.protocol.TField SOLD_OUT_COMMON_BUSINESS_SETTING_TO_FIELD_DESC = new org.apache.thrift.protocol.TField("soldOutCommonBusinessSettingTO", org.apache.thrift.protocol.TType.STRUCT, (short)12);
  private static final org.apache.thrift.protocol.TField ORDER_DIRECTLY_COMMON_BUSINESS_SETTING_TO_FIELD_DESC = new org.apache.thrift.protocol.TField("orderDirectlyCommonBusinessSettingTO", org.apache.thrift.protocol.TType.STRUCT, (short)13);
  private static final org.apache.thrift.protocol.TField UNIVERSAL_COMMON_BUSINESS_SETTING_TO_FIELD_DESC = new org.apache.thrift.protocol.TField("universalCommonBusinessSettingTO", org.apache.thrift.protocol.TType.STRUCT, (short)14);
  private static final org.apache.thrift.protocol.TField SMART_RESERVATION_COMMON_SETTING_TO_FIELD_DESC = new org.apache.thrift.protocol.TField("smartReservationCommonSettingTO", org.apache.thrift.protocol.TType.STRUCT, (short)15);
  private static final org.apache.thrift.protocol.TField WEIGHING_DISH_TO_FIELD_DESC = new org.apache.thrift.protocol.TField("weighingDishTO", org.apache.thrift.protocol.TType.STRUCT, (short)16);
  /**
   * Id 17 is the highest id, and the tuple scheme's presence mask is 17 bits wide to match; a
   * field with id 18 would need that width raised in both the tuple writer and the tuple reader.
   */
  private static final org.apache.thrift.protocol.TField NO_AUTH_RETURN_DISH_CONFIG_TO_FIELD_DESC = new org.apache.thrift.protocol.TField("noAuthReturnDishConfigTO", org.apache.thrift.protocol.TType.STRUCT, (short)17);

  /**
   * Maps a scheme class to the factory that builds the matching reader and writer; read and write
   * look it up with the class that each protocol reports from getScheme(). Only the two classes
   * registered below are present, so a protocol reporting any other class gets null here, and the
   * chained getScheme() call then throws NullPointerException.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    // StandardScheme serves the id-tagged protocols; every lookup gets a fresh scheme object from
    // this factory, so scheme objects are not shared between calls.
    schemes.put(StandardScheme.class, new ExtendCommonBusinessSettingTOStandardSchemeFactory());
    // TupleScheme serves TTupleProtocol, which drops field tags in favour of a presence mask, so
    // both ends must share exactly this field list in this order.
    schemes.put(TupleScheme.class, new ExtendCommonBusinessSettingTOTupleSchemeFactory());
  }

  /**
   * All seventeen value fields are public object references with no separate isset flags: null is
   * the only unset marker, so assigning a field directly has the same effect as calling its
   * setter, and assigning null is the same as unsetting it.
   */
  public PrintCommonBusinessSettingTO printCommonBusinessSetting;
  public DishCommonBusinessSettingTO dishCommonBusinessSetting;
  public WmCommonBusinessSettingTO wmCommonBusinessSetting;
  public UniversalOrderCommonBusinessSettingTO universalOrderCommonBusinessSetting;
  public SmallProgramOrderBusinessSettingTO smallProgramOrderBusinessSetting;
  public HQCommonBusinessSettingTO hqCommonBusinessSettingTO;
  public ChangeShiftsCommonBusinessSettingTO changeShiftsCommonBusinessSettingTO;
  public ValidityCommonBusinessSettingTO validityCommonBusinessSettingTO;
  public CheckOutCommonBusinessSettingTO checkOutCommonBusinessSettingTO;
  public OrderTableCommonBusinessSettingTO orderTableCommonBusinessSettingTO;
  public OrderCommonBusinessSettingTO orderCommonBusinessSettingTO;
  public SoldOutCommonBusinessSettingTO soldOutCommonBusinessSettingTO;
  public OrderDirectlyCommonBusinessSettingTO orderDirectlyCommonBusinessSettingTO;
  public UniversalCommonBusinessSettingTO universalCommonBusinessSettingTO;
  public SmartReservationCommonSettingTO smartReservationCommonSettingTO;
  public WeighingDishTO weighingDishTO;
  public NoAuthReturnDishConfigTO noAuthReturnDishConfigTO;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * Each constant carries the thrift id and the name used in the descriptors and in toString;
     * the constants are declared in id order from 1 to 17, and the EnumMap built below iterates in
     * that same order.
     */
    PRINT_COMMON_BUSINESS_SETTING((short)1, "printCommonBusinessSetting"),
    DISH_COMMON_BUSINESS_SETTING((short)2, "dishCommonBusinessSetting"),
    WM_COMMON_BUSINESS_SETTING((short)3, "wmCommonBusinessSetting"),
    UNIVERSAL_ORDER_COMMON_BUSINESS_SETTING((short)4, "universalOrderCommonBusinessSetting"),
    SMALL_PROGRAM_ORDER_BUSINESS_SETTING((short)5, "smallProgramOrderBusinessSetting"),
    HQ_COMMON_BUSINESS_SETTING_TO((short)6, "hqCommonBusinessSettingTO"),
    CHANGE_SHIFTS_COMMON_BUSINESS_SETTING_TO((short)7, "changeShiftsCommonBusinessSettingTO"),
    VALIDITY_COMMON_BUSINESS_SETTING_TO((short)8, "validityCommonBusinessSettingTO"),
    CHECK_OUT_COMMON_BUSINESS_SETTING_TO((short)9, "checkOutCommonBusinessSettingTO"),
    ORDER_TABLE_COMMON_BUSINESS_SETTING_TO((short)10, "orderTableCommonBusinessSettingTO"),
    ORDER_COMMON_BUSINESS_SETTING_TO((short)11, "orderCommonBusinessSettingTO"),
    SOLD_OUT_COMMON_BUSINESS_SETTING_TO((short)12, "soldOutCommonBusinessSettingTO"),
    ORDER_DIRECTLY_COMMON_BUSINESS_SETTING_TO((short)13, "orderDirectlyCommonBusinessSettingTO"),
    UNIVERSAL_COMMON_BUSINESS_SETTING_TO((short)14, "universalCommonBusinessSettingTO"),
    SMART_RESERVATION_COMMON_SETTING_TO((short)15, "smartReservationCommonSettingTO"),
    WEIGHING_DISH_TO((short)16, "weighingDishTO"),
    NO_AUTH_RETURN_DISH_CONFIG_TO((short)17, "noAuthReturnDishConfigTO");

    /**
     * Name-to-constant index, filled once when the enum class initializes and read only by
     * findByName.
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      // Walks every constant so that each field name maps to exactly one constant; the names are
      // all distinct, so no entry overwrites another.
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // Turns a wire id into its constant; ids outside 1 to 17, including 0 and negative values,
      // fall to the default case and yield null, so callers such as fieldForId can treat the id as
      // unknown instead of failing.
      switch(fieldId) {
        case 1: // PRINT_COMMON_BUSINESS_SETTING
          return PRINT_COMMON_BUSINESS_SETTING;
        case 2: // DISH_COMMON_BUSINESS_SETTING
          return DISH_COMMON_BUSINESS_SETTING;
        case 3: // WM_COMMON_BUSINESS_SETTING
          return WM_COMMON_BUSINESS_SETTING;
        case 4: // UNIVERSAL_ORDER_COMMON_BUSINESS_SETTING
          return UNIVERSAL_ORDER_COMMON_BUSINESS_SETTING;
        case 5: // SMALL_PROGRAM_ORDER_BUSINESS_SETTING
          return SMALL_PROGRAM_ORDER_BUSINESS_SETTING;
        case 6: // HQ_COMMON_BUSINESS_SETTING_TO
          return HQ_COMMON_BUSINESS_SETTING_TO;
        case 7: // CHANGE_SHIFTS_COMMON_BUSINESS_SETTING_TO
          return CHANGE_SHIFTS_COMMON_BUSINESS_SETTING_TO;
        case 8: // VALIDITY_COMMON_BUSINESS_SETTING_TO
          return VALIDITY_COMMON_BUSINESS_SETTING_TO;
        case 9: // CHECK_OUT_COMMON_BUSINESS_SETTING_TO
          return CHECK_OUT_COMMON_BUSINESS_SETTING_TO;
        case 10: // ORDER_TABLE_COMMON_BUSINESS_SETTING_TO
          return ORDER_TABLE_COMMON_BUSINESS_SETTING_TO;
        case 11: // ORDER_COMMON_BUSINESS_SETTING_TO
          return ORDER_COMMON_BUSINESS_SETTING_TO;
        case 12: // SOLD_OUT_COMMON_BUSINESS_SETTING_TO
          return SOLD_OUT_COMMON_BUSINESS_SETTING_TO;
        case 13: // ORDER_DIRECTLY_COMMON_BUSINESS_SETTING_TO
          return ORDER_DIRECTLY_COMMON_BUSINESS_SETTING_TO;
        case 14: // UNIVERSAL_COMMON_BUSINESS_SETTING_TO
          return UNIVERSAL_COMMON_BUSINESS_SETTING_TO;
        case 15: // SMART_RESERVATION_COMMON_SETTING_TO
          return SMART_RESERVATION_COMMON_SETTING_TO;
        case 16: // WEIGHING_DISH_TO
          return WEIGHING_DISH_TO;
        case 17: // NO_AUTH_RETURN_DISH_CONFIG_TO
          return NO_AUTH_RETURN_DISH_CONFIG_TO;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      _Fields fields = findByThriftId(fieldId);
      // Turns the null from findByThriftId into an exception: an id of 18, for example, gives
      // IllegalArgumentException with the message "Field 18 doesn't exist!".
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      // Lookup is exact and case-sensitive, so "weighingDishTO" finds WEIGHING_DISH_TO while
      // "weighingdishto" returns null; a null name also returns null, because HashMap accepts a
      // lookup with a null key.
      return byName.get(name);
    }

    /**
     * Both values are fixed for each constant when it is constructed, and they are what the
     * TFieldIdEnum getters hand back to Thrift utilities.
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
   * Per-field metadata keyed by constant; it is built once in the static block below and wrapped
   * read-only before it is published.
   */
  public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    // EnumMap keeps its entries in _Fields declaration order, so any code iterating the metadata
    // sees the fields by ascending id.
    Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    // Every entry uses requirement DEFAULT and a StructMetaData naming the nested class, so none
    // of the seventeen fields is marked required in the metadata.
    tmpMap.put(_Fields.PRINT_COMMON_BUSINESS_SETTING, new org.apache.thrift.meta_data.FieldMetaData("printCommonBusinessSetting", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, PrintCommonBusinessSettingTO.class)));
    tmpMap.put(_Fields.DISH_COMMON_BUSINESS_SETTING, new org.apache.thrift.meta_data.FieldMetaData("dishCommonBusinessSetting", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, DishCommonBusinessSettingTO.class)));
    tmpMap.put(_Fields.WM_COMMON_BUSINESS_SETTING, new org.apache.thrift.meta_data.FieldMetaData("wmCommonBusinessSetting", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, WmCommonBusinessSettingTO.class)));
    tmpMap.put(_Fields.UNIVERSAL_ORDER_COMMON_BUSINESS_SETTING, new org.apache.thrift.meta_data.FieldMetaData("universalOrderCommonBusinessSetting", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, UniversalOrderCommonBusinessSettingTO.class)));
    tmpMap.put(_Fields.SMALL_PROGRAM_ORDER_BUSINESS_SETTING, new org.apache.thrift.meta_data.FieldMetaData("smallProgramOrderBusinessSetting", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, SmallProgramOrderBusinessSettingTO.class)));
    tmpMap.put(_Fields.HQ_COMMON_BUSINESS_SETTING_TO, new org.apache.thrift.meta_data.FieldMetaData("hqCommonBusinessSettingTO", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, HQCommonBusinessSettingTO.class)));
    tmpMap.put(_Fields.CHANGE_SHIFTS_COMMON_BUSINESS_SETTING_TO, new org.apache.thrift.meta_data.FieldMetaData("changeShiftsCommonBusinessSettingTO", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, ChangeShiftsCommonBusinessSettingTO.class)));
    tmpMap.put(_Fields.VALIDITY_COMMON_BUSINESS_SETTING_TO, new org.apache.thrift.meta_data.FieldMetaData("validityCommonBusinessSettingTO", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, ValidityCommonBusinessSettingTO.class)));
    tmpMap.put(_Fields.CHECK_OUT_COMMON_BUSINESS_SETTING_TO, new org.apache.thrift.meta_data.FieldMetaData("checkOutCommonBusinessSettingTO", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, CheckOutCommonBusinessSettingTO.class)));
    tmpMap.put(_Fields.ORDER_TABLE_COMMON_BUSINESS_SETTING_TO, new org.apache.thrift.meta_data.FieldMetaData("orderTableCommonBusinessSettingTO", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, OrderTableCommonBusinessSettingTO.class)));
    tmpMap.put(_Fields.ORDER_COMMON_BUSINESS_SETTING_TO, new org.apache.thrift.meta_data.FieldMetaData("orderCommonBusinessSettingTO", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, OrderCommonBusinessSettingTO.class)));
    tmpMap.put(_Fields.SOLD_OUT_COMMON_BUSINESS_SETTING_TO, new org.apache.thrift.meta_data.FieldMetaData("soldOutCommonBusinessSettingTO", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, SoldOutCommonBusinessSettingTO.class)));
    tmpMap.put(_Fields.ORDER_DIRECTLY_COMMON_BUSINESS_SETTING_TO, new org.apache.thrift.meta_data.FieldMetaData("orderDirectlyCommonBusinessSettingTO", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, OrderDirectlyCommonBusinessSettingTO.class)));
    tmpMap.put(_Fields.UNIVERSAL_COMMON_BUSINESS_SETTING_TO, new org.apache.thrift.meta_data.FieldMetaData("universalCommonBusinessSettingTO", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, UniversalCommonBusinessSettingTO.class)));
    tmpMap.put(_Fields.SMART_RESERVATION_COMMON_SETTING_TO, new org.apache.thrift.meta_data.FieldMetaData("smartReservationCommonSettingTO", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, SmartReservationCommonSettingTO.class)));
    tmpMap.put(_Fields.WEIGHING_DISH_TO, new org.apache.thrift.meta_data.FieldMetaData("weighingDishTO", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, WeighingDishTO.class)));
    tmpMap.put(_Fields.NO_AUTH_RETURN_DISH_CONFIG_TO, new org.apache.thrift.meta_data.FieldMetaData("noAuthReturnDishConfigTO", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, NoAuthReturnDishConfigTO.class)));
    // With the unmodifiable wrapper, any put on metaDataMap throws UnsupportedOperationException,
    // and tmpMap itself cannot be reached once this block ends.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the map in Thrift's global metadata registry under this class, so code holding
    // only the Class object can look up its field descriptions.
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(ExtendCommonBusinessSettingTO.class, metaDataMap);
  }

  /**
   * Leaves all seventeen fields null; the scheme readers depend on this, because they assign only
   * the fields present in the input, and anything absent stays unset.
   */
  public ExtendCommonBusinessSettingTO() {
  }

  /**
   * Stores each argument reference as given, without copying, so later changes to a passed-in
   * nested object show through this struct; a null argument leaves that field unset.
   */
  public ExtendCommonBusinessSettingTO(
    PrintCommonBusinessSettingTO printCommonBusinessSetting,
    DishCommonBusinessSettingTO dishCommonBusinessSetting,
    WmCommonBusinessSettingTO wmCommonBusinessSetting,
    UniversalOrderCommonBusinessSettingTO universalOrderCommonBusinessSetting,
    SmallProgramOrderBusinessSettingTO smallProgramOrderBusinessSetting,
    HQCommonBusinessSettingTO hqCommonBusinessSettingTO,
    ChangeShiftsCommonBusinessSettingTO changeShiftsCommonBusinessSettingTO,
    ValidityCommonBusinessSettingTO validityCommonBusinessSettingTO,
    CheckOutCommonBusinessSettingTO checkOutCommonBusinessSettingTO,
    OrderTableCommonBusinessSettingTO orderTableCommonBusinessSettingTO,
    OrderCommonBusinessSettingTO orderCommonBusinessSettingTO,
    SoldOutCommonBusinessSettingTO soldOutCommonBusinessSettingTO,
    OrderDirectlyCommonBusinessSettingTO orderDirectlyCommonBusinessSettingTO,
    UniversalCommonBusinessSettingTO universalCommonBusinessSettingTO,
    SmartReservationCommonSettingTO smartReservationCommonSettingTO,
    WeighingDishTO weighingDishTO,
    NoAuthReturnDishConfigTO noAuthReturnDishConfigTO)
  {
    // Calls the empty constructor first; it sets nothing, so the field assignments that follow are
    // the whole effect.
    this();
    this.printCommonBusinessSetting = printCommonBusinessSetting;
    this.dishCommonBusinessSetting = dishCommonBusinessSetting;
    this.wmCommonBusinessSetting = wmCommonBusinessSetting;
    this.universalOrderCommonBusinessSetting = universalOrderCommonBusinessSetting;
    this.smallProgramOrderBusinessSetting = smallProgramOrderBusinessSetting;
    this.hqCommonBusinessSettingTO = hqCommonBusinessSettingTO;
    this.changeShiftsCommonBusinessSettingTO = changeShiftsCommonBusinessSettingTO;
    this.validityCommonBusinessSettingTO = validityCommonBusinessSettingTO;
    this.checkOutCommonBusinessSettingTO = checkOutCommonBusinessSettingTO;
    this.orderTableCommonBusinessSettingTO = orderTableCommonBusinessSettingTO;
    this.orderCommonBusinessSettingTO = orderCommonBusinessSettingTO;
    this.soldOutCommonBusinessSettingTO = soldOutCommonBusinessSettingTO;
    this.orderDirectlyCommonBusinessSettingTO = orderDirectlyCommonBusinessSettingTO;
    this.universalCommonBusinessSettingTO = universalCommonBusinessSettingTO;
    this.smartReservationCommonSettingTO = smartReservationCommonSettingTO;
    this.weighingDishTO = weighingDishTO;
    this.noAuthReturnDishConfigTO = noAuthReturnDishConfigTO;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public ExtendCommonBusinessSettingTO(ExtendCommonBusinessSettingTO other) {
    // Copies only the fields that are set, each one through the nested type's own constructor that
    // takes an instance, so this struct gets new nested objects instead of shared references;
    // unset fields stay null. Passing null as other throws NullPointerException at the first isSet
    // call.
    if (other.isSetPrintCommonBusinessSetting()) {
      this.printCommonBusinessSetting = new PrintCommonBusinessSettingTO(other.printCommonBusinessSetting);
    }
    if (other.isSetDishCommonBusinessSetting()) {
      this.dishCommonBusinessSetting = new DishCommonBusinessSettingTO(other.dishCommonBusinessSetting);
    }
    if (other.isSetWmCommonBusinessSetting()) {
      this.wmCommonBusinessSetting = new WmCommonBusinessSettingTO(other.wmCommonBusinessSetting);
    }
    if (other.isSetUniversalOrderCommonBusinessSetting()) {
      this.universalOrderCommonBusinessSetting = new UniversalOrderCommonBusinessSettingTO(other.universalOrderCommonBusinessSetting);
    }
    if (other.isSetSmallProgramOrderBusinessSetting()) {
      this.smallProgramOrderBusinessSetting = new SmallProgramOrderBusinessSettingTO(other.smallProgramOrderBusinessSetting);
    }
    if (other.isSetHqCommonBusinessSettingTO()) {
      this.hqCommonBusinessSettingTO = new HQCommonBusinessSettingTO(other.hqCommonBusinessSettingTO);
    }
    if (other.isSetChangeShiftsCommonBusinessSettingTO()) {
      this.changeShiftsCommonBusinessSettingTO = new ChangeShiftsCommonBusinessSettingTO(other.changeShiftsCommonBusinessSettingTO);
    }
    if (other.isSetValidityCommonBusinessSettingTO()) {
      this.validityCommonBusinessSettingTO = new ValidityCommonBusinessSettingTO(other.validityCommonBusinessSettingTO);
    }
    if (other.isSetCheckOutCommonBusinessSettingTO()) {
      this.checkOutCommonBusinessSettingTO = new CheckOutCommonBusinessSettingTO(other.checkOutCommonBusinessSettingTO);
    }
    if (other.isSetOrderTableCommonBusinessSettingTO()) {
      this.orderTableCommonBusinessSettingTO = new OrderTableCommonBusinessSettingTO(other.orderTableCommonBusinessSettingTO);
    }
    if (other.isSetOrderCommonBusinessSettingTO()) {
      this.orderCommonBusinessSettingTO = new OrderCommonBusinessSettingTO(other.orderCommonBusinessSettingTO);
    }
    if (other.isSetSoldOutCommonBusinessSettingTO()) {
      this.soldOutCommonBusinessSettingTO = new SoldOutCommonBusinessSettingTO(other.soldOutCommonBusinessSettingTO);
    }
    if (other.isSetOrderDirectlyCommonBusinessSettingTO()) {
      this.orderDirectlyCommonBusinessSettingTO = new OrderDirectlyCommonBusinessSettingTO(other.orderDirectlyCommonBusinessSettingTO);
    }
    if (other.isSetUniversalCommonBusinessSettingTO()) {
      this.universalCommonBusinessSettingTO = new UniversalCommonBusinessSettingTO(other.universalCommonBusinessSettingTO);
    }
    if (other.isSetSmartReservationCommonSettingTO()) {
      this.smartReservationCommonSettingTO = new SmartReservationCommonSettingTO(other.smartReservationCommonSettingTO);
    }
    if (other.isSetWeighingDishTO()) {
      this.weighingDishTO = new WeighingDishTO(other.weighingDishTO);
    }
    if (other.isSetNoAuthReturnDishConfigTO()) {
      this.noAuthReturnDishConfigTO = new NoAuthReturnDishConfigTO(other.noAuthReturnDishConfigTO);
    }
  }

  /**
   * Gives the same result as the copy constructor applied to this; the returned object is separate
   * at the top level, and its nested members are whatever their own copy constructors produce.
   */
  public ExtendCommonBusinessSettingTO deepCopy() {
    return new ExtendCommonBusinessSettingTO(this);
  }

  @Override
  public void clear() {
    this.printCommonBusinessSetting = null;
    this.dishCommonBusinessSetting = null;
    this.wmCommonBusinessSetting = null;
    this.universalOrderCommonBusinessSetting = null;
    this.smallProgramOrderBusinessSetting = null;
    this.hqCommonBusinessSettingTO = null;
    this.changeShiftsCommonBusinessSettingTO = null;
    this.validityCommonBusinessSettingTO = null;
    this.checkOutCommonBusinessSettingTO = null;
    this.orderTableCommonBusinessSettingTO = null;
    this.orderCommonBusinessSettingTO = null;
    this.soldOutCommonBusinessSettingTO = null;
    this.orderDirectlyCommonBusinessSettingTO = null;
    this.universalCommonBusinessSettingTO = null;
    this.smartReservationCommonSettingTO = null;
    this.weighingDishTO = null;
    this.noAuthReturnDishConfigTO = null;
  }

  /**
   * Accessors for field id 1, tuple bit 0. The getter returns the stored reference itself, so
   * changes made through the returned object also change this struct's content.
   */
  public PrintCommonBusinessSettingTO getPrintCommonBusinessSetting() {
    return this.printCommonBusinessSetting;
  }

  /**
   * Returns this so that setters can be chained, as in new
   * ExtendCommonBusinessSettingTO().setPrintCommonBusinessSetting(p).setWeighingDishTO(w); passing
   * null leaves the field unset.
   */
  public ExtendCommonBusinessSettingTO setPrintCommonBusinessSetting(PrintCommonBusinessSettingTO printCommonBusinessSetting) {
    this.printCommonBusinessSetting = printCommonBusinessSetting;
    return this;
  }

  public void unsetPrintCommonBusinessSetting() {
    this.printCommonBusinessSetting = null;
  }

  /** Returns true if field printCommonBusinessSetting is set (has been assigned a value) and false otherwise */
  public boolean isSetPrintCommonBusinessSetting() {
    return this.printCommonBusinessSetting != null;
  }

  /**
   * Only false has an effect, and it clears the field. True does nothing, because a field counts
   * as set exactly when its reference is non-null, and the scheme readers have already assigned
   * that reference before they call this with true.
   */
  public void setPrintCommonBusinessSettingIsSet(boolean value) {
    if (!value) {
      this.printCommonBusinessSetting = null;
    }
  }

  /**
   * Accessors for field id 2, tuple bit 1; as with every field here, presence is simply the
   * reference being non-null.
   */
  public DishCommonBusinessSettingTO getDishCommonBusinessSetting() {
    return this.dishCommonBusinessSetting;
  }

  public ExtendCommonBusinessSettingTO setDishCommonBusinessSetting(DishCommonBusinessSettingTO dishCommonBusinessSetting) {
    this.dishCommonBusinessSetting = dishCommonBusinessSetting;
    return this;
  }

  public void unsetDishCommonBusinessSetting() {
    this.dishCommonBusinessSetting = null;
  }

  /** Returns true if field dishCommonBusinessSetting is set (has been assigned a value) and false otherwise */
  public boolean isSetDishCommonBusinessSetting() {
    return this.dishCommonBusinessSetting != null;
  }

  /**
   * setDishCommonBusinessSettingIsSet(false), unsetDishCommonBusinessSetting() and
   * setDishCommonBusinessSetting(null) all end in the same state.
   */
  public void setDishCommonBusinessSettingIsSet(boolean value) {
    if (!value) {
      this.dishCommonBusinessSetting = null;
    }
  }

  /**
   * Accessors for field id 3, tuple bit 2; the standard reader fills this field only when id 3
   * arrives with wire type STRUCT.
   */
  public WmCommonBusinessSettingTO getWmCommonBusinessSetting() {
    return this.wmCommonBusinessSetting;
  }

  public ExtendCommonBusinessSettingTO setWmCommonBusinessSetting(WmCommonBusinessSettingTO wmCommonBusinessSetting) {
    this.wmCommonBusinessSetting = wmCommonBusinessSetting;
    return this;
  }

  public void unsetWmCommonBusinessSetting() {
    this.wmCommonBusinessSetting = null;
  }

  /** Returns true if field wmCommonBusinessSetting is set (has been assigned a value) and false otherwise */
  public boolean isSetWmCommonBusinessSetting() {
    return this.wmCommonBusinessSetting != null;
  }

  public void setWmCommonBusinessSettingIsSet(boolean value) {
    if (!value) {
      this.wmCommonBusinessSetting = null;
    }
  }

  /**
   * Accessors for field id 4, tuple bit 3. This field has no TO suffix in its name, unlike fields
   * 6 to 17, and the suffix only affects the accessor names, not the wire layout.
   */
  public UniversalOrderCommonBusinessSettingTO getUniversalOrderCommonBusinessSetting() {
    return this.universalOrderCommonBusinessSetting;
  }

  public ExtendCommonBusinessSettingTO setUniversalOrderCommonBusinessSetting(UniversalOrderCommonBusinessSettingTO universalOrderCommonBusinessSetting) {
    this.universalOrderCommonBusinessSetting = universalOrderCommonBusinessSetting;
    return this;
  }

  public void unsetUniversalOrderCommonBusinessSetting() {
    this.universalOrderCommonBusinessSetting = null;
  }

  /** Returns true if field universalOrderCommonBusinessSetting is set (has been assigned a value) and false otherwise */
  public boolean isSetUniversalOrderCommonBusinessSetting() {
    return this.universalOrderCommonBusinessSetting != null;
  }

  public void setUniversalOrderCommonBusinessSettingIsSet(boolean value) {
    if (!value) {
      this.universalOrderCommonBusinessSetting = null;
    }
  }

  /**
   * Accessors for field id 5, tuple bit 4; its descriptor name "smallProgramOrderBusinessSetting"
   * is the text that findByName and toString use.
   */
  public SmallProgramOrderBusinessSettingTO getSmallProgramOrderBusinessSetting() {
    return this.smallProgramOrderBusinessSetting;
  }

  public ExtendCommonBusinessSettingTO setSmallProgramOrderBusinessSetting(SmallProgramOrderBusinessSettingTO smallProgramOrderBusinessSetting) {
    this.smallProgramOrderBusinessSetting = smallProgramOrderBusinessSetting;
    return this;
  }

  public void unsetSmallProgramOrderBusinessSetting() {
    this.smallProgramOrderBusinessSetting = null;
  }

  /** Returns true if field smallProgramOrderBusinessSetting is set (has been assigned a value) and false otherwise */
  public boolean isSetSmallProgramOrderBusinessSetting() {
    return this.smallProgramOrderBusinessSetting != null;
  }

  public void setSmallProgramOrderBusinessSettingIsSet(boolean value) {
    if (!value) {
      this.smallProgramOrderBusinessSetting = null;
    }
  }

  /**
   * Accessors for field id 6, tuple bit 5; the getter and setter names use the Hq spelling, while
   * the value type is HQCommonBusinessSettingTO.
   */
  public HQCommonBusinessSettingTO getHqCommonBusinessSettingTO() {
    return this.hqCommonBusinessSettingTO;
  }

  public ExtendCommonBusinessSettingTO setHqCommonBusinessSettingTO(HQCommonBusinessSettingTO hqCommonBusinessSettingTO) {
    this.hqCommonBusinessSettingTO = hqCommonBusinessSettingTO;
    return this;
  }

  public void unsetHqCommonBusinessSettingTO() {
    this.hqCommonBusinessSettingTO = null;
  }

  /** Returns true if field hqCommonBusinessSettingTO is set (has been assigned a value) and false otherwise */
  public boolean isSetHqCommonBusinessSettingTO() {
    return this.hqCommonBusinessSettingTO != null;
  }

  public void setHqCommonBusinessSettingTOIsSet(boolean value) {
    if (!value) {
      this.hqCommonBusinessSettingTO = null;
    }
  }

  /**
   * Accessors for field id 7, tuple bit 6; the reference is returned and stored without copying,
   * as for every field here.
   */
  public ChangeShiftsCommonBusinessSettingTO getChangeShiftsCommonBusinessSettingTO() {
    return this.changeShiftsCommonBusinessSettingTO;
  }

  public ExtendCommonBusinessSettingTO setChangeShiftsCommonBusinessSettingTO(ChangeShiftsCommonBusinessSettingTO changeShiftsCommonBusinessSettingTO) {
    this.changeShiftsCommonBusinessSettingTO = changeShiftsCommonBusinessSettingTO;
    return this;
  }

  public void unsetChangeShiftsCommonBusinessSettingTO() {
    this.changeShiftsCommonBusinessSettingTO = null;
  }

  /** Returns true if field changeShiftsCommonBusinessSettingTO is set (has been assigned a value) and false otherwise */
  public boolean isSetChangeShiftsCommonBusinessSettingTO() {
    return this.changeShiftsCommonBusinessSettingTO != null;
  }

  public void setChangeShiftsCommonBusinessSettingTOIsSet(boolean value) {
    if (!value) {
      this.changeShiftsCommonBusinessSettingTO = null;
    }
  }

  /**
   * Accessors for field id 8, tuple bit 7, the last bit of the mask's first eight positions.
   */
  public ValidityCommonBusinessSettingTO getValidityCommonBusinessSettingTO() {
    return this.validityCommonBusinessSettingTO;
  }

  public ExtendCommonBusinessSettingTO setValidityCommonBusinessSettingTO(ValidityCommonBusinessSettingTO validityCommonBusinessSettingTO) {
    this.validityCommonBusinessSettingTO = validityCommonBusinessSettingTO;
    return this;
  }

  public void unsetValidityCommonBusinessSettingTO() {
    this.validityCommonBusinessSettingTO = null;
  }

  /** Returns true if field validityCommonBusinessSettingTO is set (has been assigned a value) and false otherwise */
  public boolean isSetValidityCommonBusinessSettingTO() {
    return this.validityCommonBusinessSettingTO != null;
  }

  public void setValidityCommonBusinessSettingTOIsSet(boolean value) {
    if (!value) {
      this.validityCommonBusinessSettingTO = null;
    }
  }

  /**
   * Accessors for field id 9, tuple bit 8; in compareTo this field is checked only after fields 1
   * to 8 have all compared equal.
   */
  public CheckOutCommonBusinessSettingTO getCheckOutCommonBusinessSettingTO() {
    return this.checkOutCommonBusinessSettingTO;
  }

  public ExtendCommonBusinessSettingTO setCheckOutCommonBusinessSettingTO(CheckOutCommonBusinessSettingTO checkOutCommonBusinessSettingTO) {
    this.checkOutCommonBusinessSettingTO = checkOutCommonBusinessSettingTO;
    return this;
  }

  public void unsetCheckOutCommonBusinessSettingTO() {
    this.checkOutCommonBusinessSettingTO = null;
  }

  /** Returns true if field checkOutCommonBusinessSettingTO is set (has been assigned a value) and false otherwise */
  public boolean isSetCheckOutCommonBusinessSettingTO() {
    return this.checkOutCommonBusinessSettingTO != null;
  }

  public void setCheckOutCommonBusinessSettingTOIsSet(boolean value) {
    if (!value) {
      this.checkOutCommonBusinessSettingTO = null;
    }
  }

  /**
   * Accessors for field id 10, tuple bit 9.
   */
  public OrderTableCommonBusinessSettingTO getOrderTableCommonBusinessSettingTO() {
    return this.orderTableCommonBusinessSettingTO;
  }

  public ExtendCommonBusinessSettingTO setOrderTableCommonBusinessSettingTO(OrderTableCommonBusinessSettingTO orderTableCommonBusinessSettingTO) {
    this.orderTableCommonBusinessSettingTO = orderTableCommonBusinessSettingTO;
    return this;
  }

  public void unsetOrderTableCommonBusinessSettingTO() {
    this.orderTableCommonBusinessSettingTO = null;
  }

  /** Returns true if field orderTableCommonBusinessSettingTO is set (has been assigned a value) and false otherwise */
  public boolean isSetOrderTableCommonBusinessSettingTO() {
    return this.orderTableCommonBusinessSettingTO != null;
  }

  public void setOrderTableCommonBusinessSettingTOIsSet(boolean value) {
    if (!value) {
      this.orderTableCommonBusinessSettingTO = null;
    }
  }

  /**
   * Accessors for field id 11, tuple bit 10; the setter replaces any earlier reference and does
   * not merge with it.
   */
  public OrderCommonBusinessSettingTO getOrderCommonBusinessSettingTO() {
    return this.orderCommonBusinessSettingTO;
  }

  public ExtendCommonBusinessSettingTO setOrderCommonBusinessSettingTO(OrderCommonBusinessSettingTO orderCommonBusinessSettingTO) {
    this.orderCommonBusinessSettingTO = orderCommonBusinessSettingTO;
    return this;
  }

  public void unsetOrderCommonBusinessSettingTO() {
    this.orderCommonBusinessSettingTO = null;
  }

  /** Returns true if field orderCommonBusinessSettingTO is set (has been assigned a value) and false otherwise */
  public boolean isSetOrderCommonBusinessSettingTO() {
    return this.orderCommonBusinessSettingTO != null;
  }

  public void setOrderCommonBusinessSettingTOIsSet(boolean value) {
    if (!value) {
      this.orderCommonBusinessSettingTO = null;
    }
  }

  /**
   * Accessors for field id 12, tuple bit 11.
   */
  public SoldOutCommonBusinessSettingTO getSoldOutCommonBusinessSettingTO() {
    return this.soldOutCommonBusinessSettingTO;
  }

  public ExtendCommonBusinessSettingTO setSoldOutCommonBusinessSettingTO(SoldOutCommonBusinessSettingTO soldOutCommonBusinessSettingTO) {
    this.soldOutCommonBusinessSettingTO = soldOutCommonBusinessSettingTO;
    return this;
  }

  public void unsetSoldOutCommonBusinessSettingTO() {
    this.soldOutCommonBusinessSettingTO = null;
  }

  /** Returns true if field soldOutCommonBusinessSettingTO is set (has been assigned a value) and false otherwise */
  public boolean isSetSoldOutCommonBusinessSettingTO() {
    return this.soldOutCommonBusinessSettingTO != null;
  }

  public void setSoldOutCommonBusinessSettingTOIsSet(boolean value) {
    if (!value) {
      this.soldOutCommonBusinessSettingTO = null;
    }
  }

  /**
   * Accessors for field id 13, tuple bit 12; clear() resets this field together with the other
   * sixteen.
   */
  public OrderDirectlyCommonBusinessSettingTO getOrderDirectlyCommonBusinessSettingTO() {
    return this.orderDirectlyCommonBusinessSettingTO;
  }

  public ExtendCommonBusinessSettingTO setOrderDirectlyCommonBusinessSettingTO(OrderDirectlyCommonBusinessSettingTO orderDirectlyCommonBusinessSettingTO) {
    this.orderDirectlyCommonBusinessSettingTO = orderDirectlyCommonBusinessSettingTO;
    return this;
  }

  public void unsetOrderDirectlyCommonBusinessSettingTO() {
    this.orderDirectlyCommonBusinessSettingTO = null;
  }

  /** Returns true if field orderDirectlyCommonBusinessSettingTO is set (has been assigned a value) and false otherwise */
  public boolean isSetOrderDirectlyCommonBusinessSettingTO() {
    return this.orderDirectlyCommonBusinessSettingTO != null;
  }

  public void setOrderDirectlyCommonBusinessSettingTOIsSet(boolean value) {
    if (!value) {
      this.orderDirectlyCommonBusinessSettingTO = null;
    }
  }

  /**
   * Accessors for field id 14, tuple bit 13; this is a separate field from
   * universalOrderCommonBusinessSetting at id 4, with its own type and descriptor.
   */
  public UniversalCommonBusinessSettingTO getUniversalCommonBusinessSettingTO() {
    return this.universalCommonBusinessSettingTO;
  }

  public ExtendCommonBusinessSettingTO setUniversalCommonBusinessSettingTO(UniversalCommonBusinessSettingTO universalCommonBusinessSettingTO) {
    this.universalCommonBusinessSettingTO = universalCommonBusinessSettingTO;
    return this;
  }

  public void unsetUniversalCommonBusinessSettingTO() {
    this.universalCommonBusinessSettingTO = null;
  }

  /** Returns true if field universalCommonBusinessSettingTO is set (has been assigned a value) and false otherwise */
  public boolean isSetUniversalCommonBusinessSettingTO() {
    return this.universalCommonBusinessSettingTO != null;
  }

  public void setUniversalCommonBusinessSettingTOIsSet(boolean value) {
    if (!value) {
      this.universalCommonBusinessSettingTO = null;
    }
  }

  /**
   * Accessors for field id 15, tuple bit 14; its descriptor name lacks the word Business, so
   * findByName needs "smartReservationCommonSettingTO" exactly.
   */
  public SmartReservationCommonSettingTO getSmartReservationCommonSettingTO() {
    return this.smartReservationCommonSettingTO;
  }

  public ExtendCommonBusinessSettingTO setSmartReservationCommonSettingTO(SmartReservationCommonSettingTO smartReservationCommonSettingTO) {
    this.smartReservationCommonSettingTO = smartReservationCommonSettingTO;
    return this;
  }

  public void unsetSmartReservationCommonSettingTO() {
    this.smartReservationCommonSettingTO = null;
  }

  /** Returns true if field smartReservationCommonSettingTO is set (has been assigned a value) and false otherwise */
  public boolean isSetSmartReservationCommonSettingTO() {
    return this.smartReservationCommonSettingTO != null;
  }

  public void setSmartReservationCommonSettingTOIsSet(boolean value) {
    if (!value) {
      this.smartReservationCommonSettingTO = null;
    }
  }

  /**
   * Accessors for field id 16, tuple bit 15.
   */
  public WeighingDishTO getWeighingDishTO() {
    return this.weighingDishTO;
  }

  public ExtendCommonBusinessSettingTO setWeighingDishTO(WeighingDishTO weighingDishTO) {
    this.weighingDishTO = weighingDishTO;
    return this;
  }

  public void unsetWeighingDishTO() {
    this.weighingDishTO = null;
  }

  /** Returns true if field weighingDishTO is set (has been assigned a value) and false otherwise */
  public boolean isSetWeighingDishTO() {
    return this.weighingDishTO != null;
  }

  public void setWeighingDishTOIsSet(boolean value) {
    if (!value) {
      this.weighingDishTO = null;
    }
  }

  /**
   * Accessors for field id 17, tuple bit 16, the highest id and the last bit of the 17-bit tuple
   * mask.
   */
  public NoAuthReturnDishConfigTO getNoAuthReturnDishConfigTO() {
    return this.noAuthReturnDishConfigTO;
  }

  public ExtendCommonBusinessSettingTO setNoAuthReturnDishConfigTO(NoAuthReturnDishConfigTO noAuthReturnDishConfigTO) {
    this.noAuthReturnDishConfigTO = noAuthReturnDishConfigTO;
    return this;
  }

  public void unsetNoAuthReturnDishConfigTO() {
    this.noAuthReturnDishConfigTO = null;
  }

  /** Returns true if field noAuthReturnDishConfigTO is set (has been assigned a value) and false otherwise */
  public boolean isSetNoAuthReturnDishConfigTO() {
    return this.noAuthReturnDishConfigTO != null;
  }

  /**
   * Like the other sixteen IsSet methods, only false changes anything here.
   */
  public void setNoAuthReturnDishConfigTOIsSet(boolean value) {
    if (!value) {
      this.noAuthReturnDishConfigTO = null;
    }
  }

  /**
   * Generic setter keyed by constant: a null value unsets the field, and any other value is cast
   * to the field's type. A value of the wrong type throws ClassCastException before the
   * assignment, so the field keeps its old value. A null field argument makes the switch itself
   * throw NullPointerException.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    // Each case has the same shape: null routes to the unset method, and anything else is cast and
    // passed to the typed setter.
    case PRINT_COMMON_BUSINESS_SETTING:
      if (value == null) {
        unsetPrintCommonBusinessSetting();
      } else {
        setPrintCommonBusinessSetting((PrintCommonBusinessSettingTO)value);
      }
      break;

    case DISH_COMMON_BUSINESS_SETTING:
      if (value == null) {
        unsetDishCommonBusinessSetting();
      } else {
        setDishCommonBusinessSetting((DishCommonBusinessSettingTO)value);
      }
      break;

    case WM_COMMON_BUSINESS_SETTING:
      if (value == null) {
        unsetWmCommonBusinessSetting();
      } else {
        setWmCommonBusinessSetting((WmCommonBusinessSettingTO)value);
      }
      break;

    case UNIVERSAL_ORDER_COMMON_BUSINESS_SETTING:
      if (value == null) {
        unsetUniversalOrderCommonBusinessSetting();
      } else {
        setUniversalOrderCommonBusinessSetting((UniversalOrderCommonBusinessSettingTO)value);
      }
      break;

    case SMALL_PROGRAM_ORDER_BUSINESS_SETTING:
      if (value == null) {
        unsetSmallProgramOrderBusinessSetting();
      } else {
        setSmallProgramOrderBusinessSetting((SmallProgramOrderBusinessSettingTO)value);
      }
      break;

    case HQ_COMMON_BUSINESS_SETTING_TO:
      if (value == null) {
        unsetHqCommonBusinessSettingTO();
      } else {
        setHqCommonBusinessSettingTO((HQCommonBusinessSettingTO)value);
      }
      break;

    case CHANGE_SHIFTS_COMMON_BUSINESS_SETTING_TO:
      if (value == null) {
        unsetChangeShiftsCommonBusinessSettingTO();
      } else {
        setChangeShiftsCommonBusinessSettingTO((ChangeShiftsCommonBusinessSettingTO)value);
      }
      break;

    case VALIDITY_COMMON_BUSINESS_SETTING_TO:
      if (value == null) {
        unsetValidityCommonBusinessSettingTO();
      } else {
        setValidityCommonBusinessSettingTO((ValidityCommonBusinessSettingTO)value);
      }
      break;

    case CHECK_OUT_COMMON_BUSINESS_SETTING_TO:
      if (value == null) {
        unsetCheckOutCommonBusinessSettingTO();
      } else {
        setCheckOutCommonBusinessSettingTO((CheckOutCommonBusinessSettingTO)value);
      }
      break;

    case ORDER_TABLE_COMMON_BUSINESS_SETTING_TO:
      if (value == null) {
        unsetOrderTableCommonBusinessSettingTO();
      } else {
        setOrderTableCommonBusinessSettingTO((OrderTableCommonBusinessSettingTO)value);
      }
      break;

    case ORDER_COMMON_BUSINESS_SETTING_TO:
      if (value == null) {
        unsetOrderCommonBusinessSettingTO();
      } else {
        setOrderCommonBusinessSettingTO((OrderCommonBusinessSettingTO)value);
      }
      break;

    case SOLD_OUT_COMMON_BUSINESS_SETTING_TO:
      if (value == null) {
        unsetSoldOutCommonBusinessSettingTO();
      } else {
        setSoldOutCommonBusinessSettingTO((SoldOutCommonBusinessSettingTO)value);
      }
      break;

    case ORDER_DIRECTLY_COMMON_BUSINESS_SETTING_TO:
      if (value == null) {
        unsetOrderDirectlyCommonBusinessSettingTO();
      } else {
        setOrderDirectlyCommonBusinessSettingTO((OrderDirectlyCommonBusinessSettingTO)value);
      }
      break;

    case UNIVERSAL_COMMON_BUSINESS_SETTING_TO:
      if (value == null) {
        unsetUniversalCommonBusinessSettingTO();
      } else {
        setUniversalCommonBusinessSettingTO((UniversalCommonBusinessSettingTO)value);
      }
      break;

    case SMART_RESERVATION_COMMON_SETTING_TO:
      if (value == null) {
        unsetSmartReservationCommonSettingTO();
      } else {
        setSmartReservationCommonSettingTO((SmartReservationCommonSettingTO)value);
      }
      break;

    case WEIGHING_DISH_TO:
      if (value == null) {
        unsetWeighingDishTO();
      } else {
        setWeighingDishTO((WeighingDishTO)value);
      }
      break;

    case NO_AUTH_RETURN_DISH_CONFIG_TO:
      if (value == null) {
        unsetNoAuthReturnDishConfigTO();
      } else {
        setNoAuthReturnDishConfigTO((NoAuthReturnDishConfigTO)value);
      }
      break;

    }
  }

  /**
   * Generic getter keyed by constant; it returns the stored reference, which is null when the
   * field is unset, so a null result cannot tell an unset field from one assigned null. A null
   * field argument throws NullPointerException from the switch.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case PRINT_COMMON_BUSINESS_SETTING:
      return getPrintCommonBusinessSetting();

    case DISH_COMMON_BUSINESS_SETTING:
      return getDishCommonBusinessSetting();

    case WM_COMMON_BUSINESS_SETTING:
      return getWmCommonBusinessSetting();

    case UNIVERSAL_ORDER_COMMON_BUSINESS_SETTING:
      return getUniversalOrderCommonBusinessSetting();

    case SMALL_PROGRAM_ORDER_BUSINESS_SETTING:
      return getSmallProgramOrderBusinessSetting();

    case HQ_COMMON_BUSINESS_SETTING_TO:
      return getHqCommonBusinessSettingTO();

    case CHANGE_SHIFTS_COMMON_BUSINESS_SETTING_TO:
      return getChangeShiftsCommonBusinessSettingTO();

    case VALIDITY_COMMON_BUSINESS_SETTING_TO:
      return getValidityCommonBusinessSettingTO();

    case CHECK_OUT_COMMON_BUSINESS_SETTING_TO:
      return getCheckOutCommonBusinessSettingTO();

    case ORDER_TABLE_COMMON_BUSINESS_SETTING_TO:
      return getOrderTableCommonBusinessSettingTO();

    case ORDER_COMMON_BUSINESS_SETTING_TO:
      return getOrderCommonBusinessSettingTO();

    case SOLD_OUT_COMMON_BUSINESS_SETTING_TO:
      return getSoldOutCommonBusinessSettingTO();

    case ORDER_DIRECTLY_COMMON_BUSINESS_SETTING_TO:
      return getOrderDirectlyCommonBusinessSettingTO();

    case UNIVERSAL_COMMON_BUSINESS_SETTING_TO:
      return getUniversalCommonBusinessSettingTO();

    case SMART_RESERVATION_COMMON_SETTING_TO:
      return getSmartReservationCommonSettingTO();

    case WEIGHING_DISH_TO:
      return getWeighingDishTO();

    case NO_AUTH_RETURN_DISH_CONFIG_TO:
      return getNoAuthReturnDishConfigTO();

    }
    // Reached only if field matches none of the seventeen cases, and every current constant has a
    // case.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Unlike getFieldValue and setFieldValue, a null field is rejected here with
    // IllegalArgumentException before the switch runs.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case PRINT_COMMON_BUSINESS_SETTING:
      return isSetPrintCommonBusinessSetting();
    case DISH_COMMON_BUSINESS_SETTING:
      return isSetDishCommonBusinessSetting();
    case WM_COMMON_BUSINESS_SETTING:
      return isSetWmCommonBusinessSetting();
    case UNIVERSAL_ORDER_COMMON_BUSINESS_SETTING:
      return isSetUniversalOrderCommonBusinessSetting();
    case SMALL_PROGRAM_ORDER_BUSINESS_SETTING:
      return isSetSmallProgramOrderBusinessSetting();
    case HQ_COMMON_BUSINESS_SETTING_TO:
      return isSetHqCommonBusinessSettingTO();
    case CHANGE_SHIFTS_COMMON_BUSINESS_SETTING_TO:
      return isSetChangeShiftsCommonBusinessSettingTO();
    case VALIDITY_COMMON_BUSINESS_SETTING_TO:
      return isSetValidityCommonBusinessSettingTO();
    case CHECK_OUT_COMMON_BUSINESS_SETTING_TO:
      return isSetCheckOutCommonBusinessSettingTO();
    case ORDER_TABLE_COMMON_BUSINESS_SETTING_TO:
      return isSetOrderTableCommonBusinessSettingTO();
    case ORDER_COMMON_BUSINESS_SETTING_TO:
      return isSetOrderCommonBusinessSettingTO();
    case SOLD_OUT_COMMON_BUSINESS_SETTING_TO:
      return isSetSoldOutCommonBusinessSettingTO();
    case ORDER_DIRECTLY_COMMON_BUSINESS_SETTING_TO:
      return isSetOrderDirectlyCommonBusinessSettingTO();
    case UNIVERSAL_COMMON_BUSINESS_SETTING_TO:
      return isSetUniversalCommonBusinessSettingTO();
    case SMART_RESERVATION_COMMON_SETTING_TO:
      return isSetSmartReservationCommonSettingTO();
    case WEIGHING_DISH_TO:
      return isSetWeighingDishTO();
    case NO_AUTH_RETURN_DISH_CONFIG_TO:
      return isSetNoAuthReturnDishConfigTO();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Accepts any object: null and objects of other types are unequal, and instances of this class
    // or a subclass go on to the field-by-field comparison.
    if (that == null)
      return false;
    if (that instanceof ExtendCommonBusinessSettingTO)
      return this.equals((ExtendCommonBusinessSettingTO)that);
    return false;
  }

  /**
   * Compares field by field in id order and returns false at the first difference; two instances
   * with no fields set are equal.
   */
  public boolean equals(ExtendCommonBusinessSettingTO that) {
    if (that == null)
      return false;

    // Presence is the non-null test from the isSet method, taken for each side separately.
    boolean this_present_printCommonBusinessSetting = true && this.isSetPrintCommonBusinessSetting();
    boolean that_present_printCommonBusinessSetting = true && that.isSetPrintCommonBusinessSetting();
    // The field takes part only if at least one side has it: both absent counts as equal and moves
    // on, exactly one present returns false, and both present defers to the nested type's equals.
    // For example, this with dishCommonBusinessSetting set and that without it is unequal at field
    // 2, whatever fields 3 to 17 hold.
    if (this_present_printCommonBusinessSetting || that_present_printCommonBusinessSetting) {
      if (!(this_present_printCommonBusinessSetting && that_present_printCommonBusinessSetting))
        return false;
      // Reached only when both sides are non-null, so calling equals on this side's value cannot
      // hit a null reference.
      if (!this.printCommonBusinessSetting.equals(that.printCommonBusinessSetting))
        return false;
    }

    boolean this_present_dishCommonBusinessSetting = true && this.isSetDishCommonBusinessSetting();
    boolean that_present_dishCommonBusinessSetting = true && that.isSetDishCommonBusinessSetting();
    if (this_present_dishCommonBusinessSetting || that_present_dishCommonBusinessSetting) {
      if (!(this_present_dishCommonBusinessSetting && that_present_dishCommonBusinessSetting))
        return false;
      if (!this.dishCommonBusinessSetting.equals(that.dishCommonBusinessSetting))
        return false;
    }

    boolean this_present_wmCommonBusinessSetting = true && this.isSetWmCommonBusinessSetting();
    boolean that_present_wmCommonBusinessSetting = true && that.isSetWmCommonBusinessSetting();
    if (this_present_wmCommonBusinessSetting || that_present_wmCommonBusinessSetting) {
      if (!(this_present_wmCommonBusinessSetting && that_present_wmCommonBusinessSetting))
        return false;
      if (!this.wmCommonBusinessSetting.equals(that.wmCommonBusinessSetting))
        return false;
    }

    boolean this_present_universalOrderCommonBusinessSetting = true && this.isSetUniversalOrderCommonBusinessSetting();
    boolean that_present_universalOrderCommonBusinessSetting = true && that.isSetUniversalOrderCommonBusinessSetting();
    if (this_present_universalOrderCommonBusinessSetting || that_present_universalOrderCommonBusinessSetting) {
      if (!(this_present_universalOrderCommonBusinessSetting && that_present_universalOrderCommonBusinessSetting))
        return false;
      if (!this.universalOrderCommonBusinessSetting.equals(that.universalOrderCommonBusinessSetting))
        return false;
    }

    boolean this_present_smallProgramOrderBusinessSetting = true && this.isSetSmallProgramOrderBusinessSetting();
    boolean that_present_smallProgramOrderBusinessSetting = true && that.isSetSmallProgramOrderBusinessSetting();
    if (this_present_smallProgramOrderBusinessSetting || that_present_smallProgramOrderBusinessSetting) {
      if (!(this_present_smallProgramOrderBusinessSetting && that_present_smallProgramOrderBusinessSetting))
        return false;
      if (!this.smallProgramOrderBusinessSetting.equals(that.smallProgramOrderBusinessSetting))
        return false;
    }

    boolean this_present_hqCommonBusinessSettingTO = true && this.isSetHqCommonBusinessSettingTO();
    boolean that_present_hqCommonBusinessSettingTO = true && that.isSetHqCommonBusinessSettingTO();
    if (this_present_hqCommonBusinessSettingTO || that_present_hqCommonBusinessSettingTO) {
      if (!(this_present_hqCommonBusinessSettingTO && that_present_hqCommonBusinessSettingTO))
        return false;
      if (!this.hqCommonBusinessSettingTO.equals(that.hqCommonBusinessSettingTO))
        return false;
    }

    boolean this_present_changeShiftsCommonBusinessSettingTO = true && this.isSetChangeShiftsCommonBusinessSettingTO();
    boolean that_present_changeShiftsCommonBusinessSettingTO = true && that.isSetChangeShiftsCommonBusinessSettingTO();
    if (this_present_changeShiftsCommonBusinessSettingTO || that_present_changeShiftsCommonBusinessSettingTO) {
      if (!(this_present_changeShiftsCommonBusinessSettingTO && that_present_changeShiftsCommonBusinessSettingTO))
        return false;
      if (!this.changeShiftsCommonBusinessSettingTO.equals(that.changeShiftsCommonBusinessSettingTO))
        return false;
    }

    boolean this_present_validityCommonBusinessSettingTO = true && this.isSetValidityCommonBusinessSettingTO();
    boolean that_present_validityCommonBusinessSettingTO = true && that.isSetValidityCommonBusinessSettingTO();
    if (this_present_validityCommonBusinessSettingTO || that_present_validityCommonBusinessSettingTO) {
      if (!(this_present_validityCommonBusinessSettingTO && that_present_validityCommonBusinessSettingTO))
        return false;
      if (!this.validityCommonBusinessSettingTO.equals(that.validityCommonBusinessSettingTO))
        return false;
    }

    // Same three-way presence check for field id 9; earlier fields have already matched by the
    // time control gets here.
    boolean this_present_checkOutCommonBusinessSettingTO = true && this.isSetCheckOutCommonBusinessSettingTO();
    boolean that_present_checkOutCommonBusinessSettingTO = true && that.isSetCheckOutCommonBusinessSettingTO();
    if (this_present_checkOutCommonBusinessSettingTO || that_present_checkOutCommonBusinessSettingTO) {
      if (!(this_present_checkOutCommonBusinessSettingTO && that_present_checkOutCommonBusinessSettingTO))
        return false;
      if (!this.checkOutCommonBusinessSettingTO.equals(that.checkOutCommonBusinessSettingTO))
        return false;
    }

    boolean this_present_orderTableCommonBusinessSettingTO = true && this.isSetOrderTableCommonBusinessSettingTO();
    boolean that_present_orderTableCommonBusinessSettingTO = true && that.isSetOrderTableCommonBusinessSettingTO();
    if (this_present_orderTableCommonBusinessSettingTO || that_present_orderTableCommonBusinessSettingTO) {
      if (!(this_present_orderTableCommonBusinessSettingTO && that_present_orderTableCommonBusinessSettingTO))
        return false;
      if (!this.orderTableCommonBusinessSettingTO.equals(that.orderTableCommonBusinessSettingTO))
        return false;
    }

    boolean this_present_orderCommonBusinessSettingTO = true && this.isSetOrderCommonBusinessSettingTO();
    boolean that_present_orderCommonBusinessSettingTO = true && that.isSetOrderCommonBusinessSettingTO();
    if (this_present_orderCommonBusinessSettingTO || that_present_orderCommonBusinessSettingTO) {
      if (!(this_present_orderCommonBusinessSettingTO && that_present_orderCommonBusinessSettingTO))
        return false;
      if (!this.orderCommonBusinessSettingTO.equals(that.orderCommonBusinessSettingTO))
        return false;
    }

    boolean this_present_soldOutCommonBusinessSettingTO = true && this.isSetSoldOutCommonBusinessSettingTO();
    boolean that_present_soldOutCommonBusinessSettingTO = true && that.isSetSoldOutCommonBusinessSettingTO();
    if (this_present_soldOutCommonBusinessSettingTO || that_present_soldOutCommonBusinessSettingTO) {
      if (!(this_present_soldOutCommonBusinessSettingTO && that_present_soldOutCommonBusinessSettingTO))
        return false;
      if (!this.soldOutCommonBusinessSettingTO.equals(that.soldOutCommonBusinessSettingTO))
        return false;
    }

    boolean this_present_orderDirectlyCommonBusinessSettingTO = true && this.isSetOrderDirectlyCommonBusinessSettingTO();
    boolean that_present_orderDirectlyCommonBusinessSettingTO = true && that.isSetOrderDirectlyCommonBusinessSettingTO();
    if (this_present_orderDirectlyCommonBusinessSettingTO || that_present_orderDirectlyCommonBusinessSettingTO) {
      if (!(this_present_orderDirectlyCommonBusinessSettingTO && that_present_orderDirectlyCommonBusinessSettingTO))
        return false;
      if (!this.orderDirectlyCommonBusinessSettingTO.equals(that.orderDirectlyCommonBusinessSettingTO))
        return false;
    }

    boolean this_present_universalCommonBusinessSettingTO = true && this.isSetUniversalCommonBusinessSettingTO();
    boolean that_present_universalCommonBusinessSettingTO = true && that.isSetUniversalCommonBusinessSettingTO();
    if (this_present_universalCommonBusinessSettingTO || that_present_universalCommonBusinessSettingTO) {
      if (!(this_present_universalCommonBusinessSettingTO && that_present_universalCommonBusinessSettingTO))
        return false;
      if (!this.universalCommonBusinessSettingTO.equals(that.universalCommonBusinessSettingTO))
        return false;
    }

    boolean this_present_smartReservationCommonSettingTO = true && this.isSetSmartReservationCommonSettingTO();
    boolean that_present_smartReservationCommonSettingTO = true && that.isSetSmartReservationCommonSettingTO();
    if (this_present_smartReservationCommonSettingTO || that_present_smartReservationCommonSettingTO) {
      if (!(this_present_smartReservationCommonSettingTO && that_present_smartReservationCommonSettingTO))
        return false;
      if (!this.smartReservationCommonSettingTO.equals(that.smartReservationCommonSettingTO))
        return false;
    }

    boolean this_present_weighingDishTO = true && this.isSetWeighingDishTO();
    boolean that_present_weighingDishTO = true && that.isSetWeighingDishTO();
    if (this_present_weighingDishTO || that_present_weighingDishTO) {
      if (!(this_present_weighingDishTO && that_present_weighingDishTO))
        return false;
      if (!this.weighingDishTO.equals(that.weighingDishTO))
        return false;
    }

    // Last presence check, for field id 17; passing it means every field matched.
    boolean this_present_noAuthReturnDishConfigTO = true && this.isSetNoAuthReturnDishConfigTO();
    boolean that_present_noAuthReturnDishConfigTO = true && that.isSetNoAuthReturnDishConfigTO();
    if (this_present_noAuthReturnDishConfigTO || that_present_noAuthReturnDishConfigTO) {
      if (!(this_present_noAuthReturnDishConfigTO && that_present_noAuthReturnDishConfigTO))
        return false;
      if (!this.noAuthReturnDishConfigTO.equals(that.noAuthReturnDishConfigTO))
        return false;
    }

    // Reached only after all seventeen fields matched, either absent on both sides or equal by
    // their nested equals.
    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  @Override
  public int compareTo(ExtendCommonBusinessSettingTO other) {
    // Instances of different runtime classes are ordered by class name and no fields are compared;
    // a null other throws NullPointerException at getClass.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    // Holds each step's result; any non-zero value is returned at once, so the first differing
    // field decides the order.
    int lastComparison = 0;

    // Presence is compared first, and false sorts before true: if this lacks
    // printCommonBusinessSetting while other has it, Boolean.valueOf(false).compareTo(true) is
    // negative and this sorts first, while the reverse gives a positive result.
    lastComparison = Boolean.valueOf(isSetPrintCommonBusinessSetting()).compareTo(other.isSetPrintCommonBusinessSetting());
    if (lastComparison != 0) {
      return lastComparison;
    }
    // Values are compared only when both sides have the field, because the presence step has
    // already returned whenever the two sides differ.
    if (isSetPrintCommonBusinessSetting()) {
      // Delegates to TBaseHelper, which orders the two nested structs by their own compareTo.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.printCommonBusinessSetting, other.printCommonBusinessSetting);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Field 2 is reached only when field 1 is absent on both sides or compares equal; the same
    // gate applies to each later field in id order.
    lastComparison = Boolean.valueOf(isSetDishCommonBusinessSetting()).compareTo(other.isSetDishCommonBusinessSetting());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDishCommonBusinessSetting()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.dishCommonBusinessSetting, other.dishCommonBusinessSetting);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetWmCommonBusinessSetting()).compareTo(other.isSetWmCommonBusinessSetting());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetWmCommonBusinessSetting()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.wmCommonBusinessSetting, other.wmCommonBusinessSetting);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetUniversalOrderCommonBusinessSetting()).compareTo(other.isSetUniversalOrderCommonBusinessSetting());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetUniversalOrderCommonBusinessSetting()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.universalOrderCommonBusinessSetting, other.universalOrderCommonBusinessSetting);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSmallProgramOrderBusinessSetting()).compareTo(other.isSetSmallProgramOrderBusinessSetting());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSmallProgramOrderBusinessSetting()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.smallProgramOrderBusinessSetting, other.smallProgramOrderBusinessSetting);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetHqCommonBusinessSettingTO()).compareTo(other.isSetHqCommonBusinessSettingTO());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetHqCommonBusinessSettingTO()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.hqCommonBusinessSettingTO, other.hqCommonBusinessSettingTO);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetChangeShiftsCommonBusinessSettingTO()).compareTo(other.isSetChangeShiftsCommonBusinessSettingTO());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetChangeShiftsCommonBusinessSettingTO()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.changeShiftsCommonBusinessSettingTO, other.changeShiftsCommonBusinessSettingTO);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetValidityCommonBusinessSettingTO()).compareTo(other.isSetValidityCommonBusinessSettingTO());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetValidityCommonBusinessSettingTO()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.validityCommonBusinessSettingTO, other.validityCommonBusinessSettingTO);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCheckOutCommonBusinessSettingTO()).compareTo(other.isSetCheckOutCommonBusinessSettingTO());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCheckOutCommonBusinessSettingTO()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.checkOutCommonBusinessSettingTO, other.checkOutCommonBusinessSettingTO);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOrderTableCommonBusinessSettingTO()).compareTo(other.isSetOrderTableCommonBusinessSettingTO());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOrderTableCommonBusinessSettingTO()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.orderTableCommonBusinessSettingTO, other.orderTableCommonBusinessSettingTO);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOrderCommonBusinessSettingTO()).compareTo(other.isSetOrderCommonBusinessSettingTO());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOrderCommonBusinessSettingTO()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.orderCommonBusinessSettingTO, other.orderCommonBusinessSettingTO);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSoldOutCommonBusinessSettingTO()).compareTo(other.isSetSoldOutCommonBusinessSettingTO());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSoldOutCommonBusinessSettingTO()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.soldOutCommonBusinessSettingTO, other.soldOutCommonBusinessSettingTO);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOrderDirectlyCommonBusinessSettingTO()).compareTo(other.isSetOrderDirectlyCommonBusinessSettingTO());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOrderDirectlyCommonBusinessSettingTO()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.orderDirectlyCommonBusinessSettingTO, other.orderDirectlyCommonBusinessSettingTO);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetUniversalCommonBusinessSettingTO()).compareTo(other.isSetUniversalCommonBusinessSettingTO());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetUniversalCommonBusinessSettingTO()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.universalCommonBusinessSettingTO, other.universalCommonBusinessSettingTO);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSmartReservationCommonSettingTO()).compareTo(other.isSetSmartReservationCommonSettingTO());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSmartReservationCommonSettingTO()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.smartReservationCommonSettingTO, other.smartReservationCommonSettingTO);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetWeighingDishTO()).compareTo(other.isSetWeighingDishTO());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetWeighingDishTO()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.weighingDishTO, other.weighingDishTO);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Last presence step, for field id 17.
    lastComparison = Boolean.valueOf(isSetNoAuthReturnDishConfigTO()).compareTo(other.isSetNoAuthReturnDishConfigTO());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetNoAuthReturnDishConfigTO()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.noAuthReturnDishConfigTO, other.noAuthReturnDishConfigTO);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Zero means all seventeen fields matched in presence and, where set, in nested order.
    return 0;
  }

  /**
   * Delegates to the enum lookup, so an unknown id gives null rather than an exception.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * Picks the scheme from the protocol's scheme class and fills this instance from it. Fields
   * missing from the input are not cleared, so reading into an instance that already has values
   * keeps those values wherever the input is silent.
   */
  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  /**
   * Picks the scheme the same way as read; the protocol decides whether output is id-tagged or
   * uses the tuple mask.
   */
  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Produces text such as ExtendCommonBusinessSettingTO(printCommonBusinessSetting:null,
    // dishCommonBusinessSetting:..., ...), with every one of the seventeen fields listed in id
    // order.
    StringBuilder sb = new StringBuilder("ExtendCommonBusinessSettingTO(");

    sb.append("printCommonBusinessSetting:");
    // Unset fields print the literal "null"; set fields are appended through their own toString,
    // so the nested content shows in full.
    if (this.printCommonBusinessSetting == null) {
      sb.append("null");
    } else {
      sb.append(this.printCommonBusinessSetting);
    }
    // A separator follows every field but the last, so the output never ends with a trailing
    // comma.
    sb.append(", ");
    sb.append("dishCommonBusinessSetting:");
    if (this.dishCommonBusinessSetting == null) {
      sb.append("null");
    } else {
      sb.append(this.dishCommonBusinessSetting);
    }
    sb.append(", ");
    sb.append("wmCommonBusinessSetting:");
    if (this.wmCommonBusinessSetting == null) {
      sb.append("null");
    } else {
      sb.append(this.wmCommonBusinessSetting);
    }
    sb.append(", ");
    sb.append("universalOrderCommonBusinessSetting:");
    if (this.universalOrderCommonBusinessSetting == null) {
      sb.append("null");
    } else {
      sb.append(this.universalOrderCommonBusinessSetting);
    }
    sb.append(", ");
    sb.append("smallProgramOrderBusinessSetting:");
    if (this.smallProgramOrderBusinessSetting == null) {
      sb.append("null");
    } else {
      sb.append(this.smallProgramOrderBusinessSetting);
    }
    sb.append(", ");
    sb.append("hqCommonBusinessSettingTO:");
    if (this.hqCommonBusinessSettingTO == null) {
      sb.append("null");
    } else {
      sb.append(this.hqCommonBusinessSettingTO);
    }
    sb.append(", ");
    sb.append("changeShiftsCommonBusinessSettingTO:");
    if (this.changeShiftsCommonBusinessSettingTO == null) {
      sb.append("null");
    } else {
      sb.append(this.changeShiftsCommonBusinessSettingTO);
    }
    sb.append(", ");
    sb.append("validityCommonBusinessSettingTO:");
    if (this.validityCommonBusinessSettingTO == null) {
      sb.append("null");
    } else {
      sb.append(this.validityCommonBusinessSettingTO);
    }
    sb.append(", ");
    sb.append("checkOutCommonBusinessSettingTO:");
    if (this.checkOutCommonBusinessSettingTO == null) {
      sb.append("null");
    } else {
      sb.append(this.checkOutCommonBusinessSettingTO);
    }
    sb.append(", ");
    sb.append("orderTableCommonBusinessSettingTO:");
    if (this.orderTableCommonBusinessSettingTO == null) {
      sb.append("null");
    } else {
      sb.append(this.orderTableCommonBusinessSettingTO);
    }
    sb.append(", ");
    sb.append("orderCommonBusinessSettingTO:");
    if (this.orderCommonBusinessSettingTO == null) {
      sb.append("null");
    } else {
      sb.append(this.orderCommonBusinessSettingTO);
    }
    sb.append(", ");
    sb.append("soldOutCommonBusinessSettingTO:");
    if (this.soldOutCommonBusinessSettingTO == null) {
      sb.append("null");
    } else {
      sb.append(this.soldOutCommonBusinessSettingTO);
    }
    sb.append(", ");
    sb.append("orderDirectlyCommonBusinessSettingTO:");
    if (this.orderDirectlyCommonBusinessSettingTO == null) {
      sb.append("null");
    } else {
      sb.append(this.orderDirectlyCommonBusinessSettingTO);
    }
    sb.append(", ");
    sb.append("universalCommonBusinessSettingTO:");
    if (this.universalCommonBusinessSettingTO == null) {
      sb.append("null");
    } else {
      sb.append(this.universalCommonBusinessSettingTO);
    }
    sb.append(", ");
    sb.append("smartReservationCommonSettingTO:");
    if (this.smartReservationCommonSettingTO == null) {
      sb.append("null");
    } else {
      sb.append(this.smartReservationCommonSettingTO);
    }
    sb.append(", ");
    sb.append("weighingDishTO:");
    if (this.weighingDishTO == null) {
      sb.append("null");
    } else {
      sb.append(this.weighingDishTO);
    }
    sb.append(", ");
    sb.append("noAuthReturnDishConfigTO:");
    if (this.noAuthReturnDishConfigTO == null) {
      sb.append("null");
    } else {
      sb.append(this.noAuthReturnDishConfigTO);
    }
    // Closes the parenthesis opened at the start of the builder.
    sb.append(")");
    return sb.toString();
  }

  /**
   * Every field has requirement DEFAULT and the body checks nothing, so the validate calls in the
   * standard read and write never fail here, whatever fields are missing.
   */
  public void validate() throws org.apache.thrift.TException {
  }

  /**
   * Java serialization writes this object as Thrift compact-protocol bytes on the object stream
   * instead of using default field serialization. A Thrift failure is wrapped in IOException, so
   * serialization callers see only the exception types they expect.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      // The compact protocol reports StandardScheme, so the standard scheme's id-tagged layout is
      // what ends up in the serialized bytes.
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Mirror of writeObject: the same compact protocol is read from the stream and the fields are
   * filled through the standard scheme. Fields start null on deserialization and stay null unless
   * their ids appear in the bytes.
   */
  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Factory registered under StandardScheme; it returns a new scheme object on each call.
   */
  private static class ExtendCommonBusinessSettingTOStandardSchemeFactory implements SchemeFactory {
    public ExtendCommonBusinessSettingTOStandardScheme getScheme() {
      return new ExtendCommonBusinessSettingTOStandardScheme();
    }
  }

  /**
   * Id-tagged encoding: every set field is written with its descriptor, and unknown or mistyped
   * fields are skipped on read, so the two sides can differ in which ids they know.
   */
  private static class ExtendCommonBusinessSettingTOStandardScheme extends StandardScheme<ExtendCommonBusinessSettingTO> {

    /**
     * Reads field headers until a STOP marker and dispatches on the id. A known id whose wire type
     * is not STRUCT is skipped and leaves the field untouched, for example id 3 arriving as I32.
     * Unknown ids such as 18 are skipped whole, so data from a peer with extra fields still reads.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot, ExtendCommonBusinessSettingTO struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        // The STOP marker is the only way out of the loop; input that ends without one makes the
        // protocol's next read fail instead.
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // PRINT_COMMON_BUSINESS_SETTING
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              // A new nested instance is assigned before its read, so if the nested read throws,
              // this field already holds the partly filled object when the exception propagates.
              struct.printCommonBusinessSetting = new PrintCommonBusinessSettingTO();
              struct.printCommonBusinessSetting.read(iprot);
              // Passing true is a no-op, since the assignment above has already made the field
              // non-null and so set.
              struct.setPrintCommonBusinessSettingIsSet(true);
            } else { 
              // Skipping consumes the mistyped value whole, keeping the stream aligned for the
              // next field header.
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          // Same pattern as id 1: fill the field only when the wire type is STRUCT, otherwise skip
          // the value.
          case 2: // DISH_COMMON_BUSINESS_SETTING
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              struct.dishCommonBusinessSetting = new DishCommonBusinessSettingTO();
              struct.dishCommonBusinessSetting.read(iprot);
              struct.setDishCommonBusinessSettingIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // WM_COMMON_BUSINESS_SETTING
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              struct.wmCommonBusinessSetting = new WmCommonBusinessSettingTO();
              struct.wmCommonBusinessSetting.read(iprot);
              struct.setWmCommonBusinessSettingIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // UNIVERSAL_ORDER_COMMON_BUSINESS_SETTING
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              struct.universalOrderCommonBusinessSetting = new UniversalOrderCommonBusinessSettingTO();
              struct.universalOrderCommonBusinessSetting.read(iprot);
              struct.setUniversalOrderCommonBusinessSettingIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // SMALL_PROGRAM_ORDER_BUSINESS_SETTING
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              struct.smallProgramOrderBusinessSetting = new SmallProgramOrderBusinessSettingTO();
              struct.smallProgramOrderBusinessSetting.read(iprot);
              struct.setSmallProgramOrderBusinessSettingIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // HQ_COMMON_BUSINESS_SETTING_TO
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              struct.hqCommonBusinessSettingTO = new HQCommonBusinessSettingTO();
              struct.hqCommonBusinessSettingTO.read(iprot);
              struct.setHqCommonBusinessSettingTOIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // CHANGE_SHIFTS_COMMON_BUSINESS_SETTING_TO
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              struct.changeShiftsCommonBusinessSettingTO = new ChangeShiftsCommonBusinessSettingTO();
              struct.changeShiftsCommonBusinessSettingTO.read(iprot);
              struct.setChangeShiftsCommonBusinessSettingTOIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 8: // VALIDITY_COMMON_BUSINESS_SETTING_TO
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              struct.validityCommonBusinessSettingTO = new ValidityCommonBusinessSettingTO();
              struct.validityCommonBusinessSettingTO.read(iprot);
              struct.setValidityCommonBusinessSettingTOIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 9: // CHECK_OUT_COMMON_BUSINESS_SETTING_TO
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              struct.checkOutCommonBusinessSettingTO = new CheckOutCommonBusinessSettingTO();
              struct.checkOutCommonBusinessSettingTO.read(iprot);
              struct.setCheckOutCommonBusinessSettingTOIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          // Ids 10 to 17 follow the same pattern; a repeated id in the input replaces the earlier
          // value with a new instance.
          case 10: // ORDER_TABLE_COMMON_BUSINESS_SETTING_TO
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              struct.orderTableCommonBusinessSettingTO = new OrderTableCommonBusinessSettingTO();
              struct.orderTableCommonBusinessSettingTO.read(iprot);
              struct.setOrderTableCommonBusinessSettingTOIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 11: // ORDER_COMMON_BUSINESS_SETTING_TO
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              struct.orderCommonBusinessSettingTO = new OrderCommonBusinessSettingTO();
              struct.orderCommonBusinessSettingTO.read(iprot);
              struct.setOrderCommonBusinessSettingTOIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 12: // SOLD_OUT_COMMON_BUSINESS_SETTING_TO
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              struct.soldOutCommonBusinessSettingTO = new SoldOutCommonBusinessSettingTO();
              struct.soldOutCommonBusinessSettingTO.read(iprot);
              struct.setSoldOutCommonBusinessSettingTOIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 13: // ORDER_DIRECTLY_COMMON_BUSINESS_SETTING_TO
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              struct.orderDirectlyCommonBusinessSettingTO = new OrderDirectlyCommonBusinessSettingTO();
              struct.orderDirectlyCommonBusinessSettingTO.read(iprot);
              struct.setOrderDirectlyCommonBusinessSettingTOIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 14: // UNIVERSAL_COMMON_BUSINESS_SETTING_TO
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              struct.universalCommonBusinessSettingTO = new UniversalCommonBusinessSettingTO();
              struct.universalCommonBusinessSettingTO.read(iprot);
              struct.setUniversalCommonBusinessSettingTOIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 15: // SMART_RESERVATION_COMMON_SETTING_TO
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              struct.smartReservationCommonSettingTO = new SmartReservationCommonSettingTO();
              struct.smartReservationCommonSettingTO.read(iprot);
              struct.setSmartReservationCommonSettingTOIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 16: // WEIGHING_DISH_TO
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              struct.weighingDishTO = new WeighingDishTO();
              struct.weighingDishTO.read(iprot);
              struct.setWeighingDishTOIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 17: // NO_AUTH_RETURN_DISH_CONFIG_TO
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              struct.noAuthReturnDishConfigTO = new NoAuthReturnDishConfigTO();
              struct.noAuthReturnDishConfigTO.read(iprot);
              struct.setNoAuthReturnDishConfigTOIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          // Any id from 18 upward, or 0 and below, ends here and its value is skipped.
          default:
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        // Closes each field, whether it was read or skipped, before the next header is fetched.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      // Runs after the whole struct has been consumed, so a failing check would leave the stream
      // already past this struct.
      struct.validate();
    }

    /**
     * validate runs before anything is written, so a failing check would leave the output
     * untouched. Unset fields are left out entirely, and set fields are written in ascending id
     * order.
     */
    public void write(org.apache.thrift.protocol.TProtocol oprot, ExtendCommonBusinessSettingTO struct) throws org.apache.thrift.TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // A field is written only when non-null, which matches isSetPrintCommonBusinessSetting; a
      // reader therefore sees no header for an unset field and leaves its own copy of that field
      // as it was.
      if (struct.printCommonBusinessSetting != null) {
        // The header carries id 1 and type STRUCT, the exact pair the reader's case 1 requires
        // before it reads the value.
        oprot.writeFieldBegin(PRINT_COMMON_BUSINESS_SETTING_FIELD_DESC);
        struct.printCommonBusinessSetting.write(oprot);
        oprot.writeFieldEnd();
      }
      if (struct.dishCommonBusinessSetting != null) {
        oprot.writeFieldBegin(DISH_COMMON_BUSINESS_SETTING_FIELD_DESC);
        struct.dishCommonBusinessSetting.write(oprot);
        oprot.writeFieldEnd();
      }
      if (struct.wmCommonBusinessSetting != null) {
        oprot.writeFieldBegin(WM_COMMON_BUSINESS_SETTING_FIELD_DESC);
        struct.wmCommonBusinessSetting.write(oprot);
        oprot.writeFieldEnd();
      }
      if (struct.universalOrderCommonBusinessSetting != null) {
        oprot.writeFieldBegin(UNIVERSAL_ORDER_COMMON_BUSINESS_SETTING_FIELD_DESC);
        struct.universalOrderCommonBusinessSetting.write(oprot);
        oprot.writeFieldEnd();
      }
      if (struct.smallProgramOrderBusinessSetting != null) {
        oprot.writeFieldBegin(SMALL_PROGRAM_ORDER_BUSINESS_SETTING_FIELD_DESC);
        struct.smallProgramOrderBusinessSetting.write(oprot);
        oprot.writeFieldEnd();
      }
      if (struct.hqCommonBusinessSettingTO != null) {
        oprot.writeFieldBegin(HQ_COMMON_BUSINESS_SETTING_TO_FIELD_DESC);
        struct.hqCommonBusinessSettingTO.write(oprot);
        oprot.writeFieldEnd();
      }
      if (struct.changeShiftsCommonBusinessSettingTO != null) {
        oprot.writeFieldBegin(CHANGE_SHIFTS_COMMON_BUSINESS_SETTING_TO_FIELD_DESC);
        struct.changeShiftsCommonBusinessSettingTO.write(oprot);
        oprot.writeFieldEnd();
      }
      if (struct.validityCommonBusinessSettingTO != null) {
        oprot.writeFieldBegin(VALIDITY_COMMON_BUSINESS_SETTING_TO_FIELD_DESC);
        struct.validityCommonBusinessSettingTO.write(oprot);
        oprot.writeFieldEnd();
      }
      if (struct.checkOutCommonBusinessSettingTO != null) {
        oprot.writeFieldBegin(CHECK_OUT_COMMON_BUSINESS_SETTING_TO_FIELD_DESC);
        struct.checkOutCommonBusinessSettingTO.write(oprot);
        oprot.writeFieldEnd();
      }
      if (struct.orderTableCommonBusinessSettingTO != null) {
        oprot.writeFieldBegin(ORDER_TABLE_COMMON_BUSINESS_SETTING_TO_FIELD_DESC);
        struct.orderTableCommonBusinessSettingTO.write(oprot);
        oprot.writeFieldEnd();
      }
      if (struct.orderCommonBusinessSettingTO != null) {
        oprot.writeFieldBegin(ORDER_COMMON_BUSINESS_SETTING_TO_FIELD_DESC);
        struct.orderCommonBusinessSettingTO.write(oprot);
        oprot.writeFieldEnd();
      }
      if (struct.soldOutCommonBusinessSettingTO != null) {
        oprot.writeFieldBegin(SOLD_OUT_COMMON_BUSINESS_SETTING_TO_FIELD_DESC);
        struct.soldOutCommonBusinessSettingTO.write(oprot);
        oprot.writeFieldEnd();
      }
      if (struct.orderDirectlyCommonBusinessSettingTO != null) {
        oprot.writeFieldBegin(ORDER_DIRECTLY_COMMON_BUSINESS_SETTING_TO_FIELD_DESC);
        struct.orderDirectlyCommonBusinessSettingTO.write(oprot);
        oprot.writeFieldEnd();
      }
      if (struct.universalCommonBusinessSettingTO != null) {
        oprot.writeFieldBegin(UNIVERSAL_COMMON_BUSINESS_SETTING_TO_FIELD_DESC);
        struct.universalCommonBusinessSettingTO.write(oprot);
        oprot.writeFieldEnd();
      }
      if (struct.smartReservationCommonSettingTO != null) {
        oprot.writeFieldBegin(SMART_RESERVATION_COMMON_SETTING_TO_FIELD_DESC);
        struct.smartReservationCommonSettingTO.write(oprot);
        oprot.writeFieldEnd();
      }
      if (struct.weighingDishTO != null) {
        oprot.writeFieldBegin(WEIGHING_DISH_TO_FIELD_DESC);
        struct.weighingDishTO.write(oprot);
        oprot.writeFieldEnd();
      }
      if (struct.noAuthReturnDishConfigTO != null) {
        oprot.writeFieldBegin(NO_AUTH_RETURN_DISH_CONFIG_TO_FIELD_DESC);
        struct.noAuthReturnDishConfigTO.write(oprot);
        oprot.writeFieldEnd();
      }
      // The stop marker ends the reader's field loop; without it the reader would keep reading
      // past the end of the struct.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  /**
   * Factory registered under TupleScheme; it returns a new scheme object on each call.
   */
  private static class ExtendCommonBusinessSettingTOTupleSchemeFactory implements SchemeFactory {
    public ExtendCommonBusinessSettingTOTupleScheme getScheme() {
      return new ExtendCommonBusinessSettingTOTupleScheme();
    }
  }

  /**
   * Compact encoding with no field headers: a presence mask and then the set values in id order.
   * It relies on both ends having the same seventeen fields in the same order, and the casts below
   * throw ClassCastException for any protocol other than TTupleProtocol.
   */
  private static class ExtendCommonBusinessSettingTOTupleScheme extends TupleScheme<ExtendCommonBusinessSettingTO> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, ExtendCommonBusinessSettingTO struct) throws org.apache.thrift.TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit n marks field id n + 1. With only dishCommonBusinessSetting (id 2) and weighingDishTO
      // (id 16) set, bits 1 and 15 are on and all others off.
      BitSet optionals = new BitSet();
      if (struct.isSetPrintCommonBusinessSetting()) {
        optionals.set(0);
      }
      if (struct.isSetDishCommonBusinessSetting()) {
        optionals.set(1);
      }
      if (struct.isSetWmCommonBusinessSetting()) {
        optionals.set(2);
      }
      if (struct.isSetUniversalOrderCommonBusinessSetting()) {
        optionals.set(3);
      }
      if (struct.isSetSmallProgramOrderBusinessSetting()) {
        optionals.set(4);
      }
      if (struct.isSetHqCommonBusinessSettingTO()) {
        optionals.set(5);
      }
      if (struct.isSetChangeShiftsCommonBusinessSettingTO()) {
        optionals.set(6);
      }
      if (struct.isSetValidityCommonBusinessSettingTO()) {
        optionals.set(7);
      }
      if (struct.isSetCheckOutCommonBusinessSettingTO()) {
        optionals.set(8);
      }
      if (struct.isSetOrderTableCommonBusinessSettingTO()) {
        optionals.set(9);
      }
      if (struct.isSetOrderCommonBusinessSettingTO()) {
        optionals.set(10);
      }
      if (struct.isSetSoldOutCommonBusinessSettingTO()) {
        optionals.set(11);
      }
      if (struct.isSetOrderDirectlyCommonBusinessSettingTO()) {
        optionals.set(12);
      }
      if (struct.isSetUniversalCommonBusinessSettingTO()) {
        optionals.set(13);
      }
      if (struct.isSetSmartReservationCommonSettingTO()) {
        optionals.set(14);
      }
      if (struct.isSetWeighingDishTO()) {
        optionals.set(15);
      }
      if (struct.isSetNoAuthReturnDishConfigTO()) {
        optionals.set(16);
      }
      // The width 17 must equal the width the tuple reader passes to readBitSet, or the two sides
      // will decode the mask differently.
      oprot.writeBitSet(optionals, 17);
      // Values follow the mask with no headers, in the same order as the bits; the reader relies
      // on this order to know which type to build next. In the example above, the dish value is
      // written first and the weighing value second.
      if (struct.isSetPrintCommonBusinessSetting()) {
        struct.printCommonBusinessSetting.write(oprot);
      }
      if (struct.isSetDishCommonBusinessSetting()) {
        struct.dishCommonBusinessSetting.write(oprot);
      }
      if (struct.isSetWmCommonBusinessSetting()) {
        struct.wmCommonBusinessSetting.write(oprot);
      }
      if (struct.isSetUniversalOrderCommonBusinessSetting()) {
        struct.universalOrderCommonBusinessSetting.write(oprot);
      }
      if (struct.isSetSmallProgramOrderBusinessSetting()) {
        struct.smallProgramOrderBusinessSetting.write(oprot);
      }
      if (struct.isSetHqCommonBusinessSettingTO()) {
        struct.hqCommonBusinessSettingTO.write(oprot);
      }
      if (struct.isSetChangeShiftsCommonBusinessSettingTO()) {
        struct.changeShiftsCommonBusinessSettingTO.write(oprot);
      }
      if (struct.isSetValidityCommonBusinessSettingTO()) {
        struct.validityCommonBusinessSettingTO.write(oprot);
      }
      if (struct.isSetCheckOutCommonBusinessSettingTO()) {
        struct.checkOutCommonBusinessSettingTO.write(oprot);
      }
      if (struct.isSetOrderTableCommonBusinessSettingTO()) {
        struct.orderTableCommonBusinessSettingTO.write(oprot);
      }
      if (struct.isSetOrderCommonBusinessSettingTO()) {
        struct.orderCommonBusinessSettingTO.write(oprot);
      }
      if (struct.isSetSoldOutCommonBusinessSettingTO()) {
        struct.soldOutCommonBusinessSettingTO.write(oprot);
      }
      if (struct.isSetOrderDirectlyCommonBusinessSettingTO()) {
        struct.orderDirectlyCommonBusinessSettingTO.write(oprot);
      }
      if (struct.isSetUniversalCommonBusinessSettingTO()) {
        struct.universalCommonBusinessSettingTO.write(oprot);
      }
      if (struct.isSetSmartReservationCommonSettingTO()) {
        struct.smartReservationCommonSettingTO.write(oprot);
      }
      if (struct.isSetWeighingDishTO()) {
        struct.weighingDishTO.write(oprot);
      }
      if (struct.isSetNoAuthReturnDishConfigTO()) {
        struct.noAuthReturnDishConfigTO.write(oprot);
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, ExtendCommonBusinessSettingTO struct) throws org.apache.thrift.TException {
      // Reading also requires TTupleProtocol and fails with ClassCastException on any other
      // protocol.
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads the 17-bit mask written by the tuple writer; each on bit means the next value in the
      // stream belongs to that field.
      BitSet incoming = iprot.readBitSet(17);
      // Bits are tested in ascending order to match the write order. A field whose bit is off is
      // left as it was on this instance, not cleared, so reading into a reused instance can keep
      // old values.
      if (incoming.get(0)) {
        // As in the standard reader, the new instance is assigned before its read, so a failing
        // nested read leaves a partly filled object in place.
        struct.printCommonBusinessSetting = new PrintCommonBusinessSettingTO();
        struct.printCommonBusinessSetting.read(iprot);
        struct.setPrintCommonBusinessSettingIsSet(true);
      }
      if (incoming.get(1)) {
        struct.dishCommonBusinessSetting = new DishCommonBusinessSettingTO();
        struct.dishCommonBusinessSetting.read(iprot);
        struct.setDishCommonBusinessSettingIsSet(true);
      }
      if (incoming.get(2)) {
        struct.wmCommonBusinessSetting = new WmCommonBusinessSettingTO();
        struct.wmCommonBusinessSetting.read(iprot);
        struct.setWmCommonBusinessSettingIsSet(true);
      }
      if (incoming.get(3)) {
        struct.universalOrderCommonBusinessSetting = new UniversalOrderCommonBusinessSettingTO();
        struct.universalOrderCommonBusinessSetting.read(iprot);
        struct.setUniversalOrderCommonBusinessSettingIsSet(true);
      }
      if (incoming.get(4)) {
        struct.smallProgramOrderBusinessSetting = new SmallProgramOrderBusinessSettingTO();
        struct.smallProgramOrderBusinessSetting.read(iprot);
        struct.setSmallProgramOrderBusinessSettingIsSet(true);
      }
      if (incoming.get(5)) {
        struct.hqCommonBusinessSettingTO = new HQCommonBusinessSettingTO();
        struct.hqCommonBusinessSettingTO.read(iprot);
        struct.setHqCommonBusinessSettingTOIsSet(true);
      }
      if (incoming.get(6)) {
        struct.changeShiftsCommonBusinessSettingTO = new ChangeShiftsCommonBusinessSettingTO();
        struct.changeShiftsCommonBusinessSettingTO.read(iprot);
        struct.setChangeShiftsCommonBusinessSettingTOIsSet(true);
      }
      if (incoming.get(7)) {
        struct.validityCommonBusinessSettingTO = new ValidityCommonBusinessSettingTO();
        struct.validityCommonBusinessSettingTO.read(iprot);
        struct.setValidityCommonBusinessSettingTOIsSet(true);
      }
      if (incoming.get(8)) {
        struct.checkOutCommonBusinessSettingTO = new CheckOutCommonBusinessSettingTO();
        struct.checkOutCommonBusinessSettingTO.read(iprot);
        struct.setCheckOutCommonBusinessSettingTOIsSet(true);
      }
      if (incoming.get(9)) {
        struct.orderTableCommonBusinessSettingTO = new OrderTableCommonBusinessSettingTO();
        struct.orderTableCommonBusinessSettingTO.read(iprot);
        struct.setOrderTableCommonBusinessSettingTOIsSet(true);
      }
      if (incoming.get(10)) {
        struct.orderCommonBusinessSettingTO = new OrderCommonBusinessSettingTO();
        struct.orderCommonBusinessSettingTO.read(iprot);
        struct.setOrderCommonBusinessSettingTOIsSet(true);
      }
      if (incoming.get(11)) {
        struct.soldOutCommonBusinessSettingTO = new SoldOutCommonBusinessSettingTO();
        struct.soldOutCommonBusinessSettingTO.read(iprot);
        struct.setSoldOutCommonBusinessSettingTOIsSet(true);
      }
      if (incoming.get(12)) {
        struct.orderDirectlyCommonBusinessSettingTO = new OrderDirectlyCommonBusinessSettingTO();
        struct.orderDirectlyCommonBusinessSettingTO.read(iprot);
        struct.setOrderDirectlyCommonBusinessSettingTOIsSet(true);
      }
      if (incoming.get(13)) {
        struct.universalCommonBusinessSettingTO = new UniversalCommonBusinessSettingTO();
        struct.universalCommonBusinessSettingTO.read(iprot);
        struct.setUniversalCommonBusinessSettingTOIsSet(true);
      }
      if (incoming.get(14)) {
        struct.smartReservationCommonSettingTO = new SmartReservationCommonSettingTO();
        struct.smartReservationCommonSettingTO.read(iprot);
        struct.setSmartReservationCommonSettingTOIsSet(true);
      }
      if (incoming.get(15)) {
        struct.weighingDishTO = new WeighingDishTO();
        struct.weighingDishTO.read(iprot);
        struct.setWeighingDishTOIsSet(true);
      }
      // Bit 16 is the last one and stands for field id 17; no tuple read calls validate, unlike
      // the standard reader.
      if (incoming.get(16)) {
        struct.noAuthReturnDishConfigTO = new NoAuthReturnDishConfigTO();
        struct.noAuthReturnDishConfigTO.read(iprot);
        struct.setNoAuthReturnDishConfigTOIsSet(true);
      }
    }
  }

}
