/*
 * Holds one sale plan's settings as a Thrift struct: two required flags, a required list of
 * MealSectionSaleInfo entries, and fifteen optional numeric or text values, several of which come
 * paired with a default counterpart. Presence of an optional primitive is tracked in a private bit
 * vector, while a text or list field counts as present when it is non-null; setters, equals,
 * compareTo, toString and both wire formats all consult these presence checks. read and write
 * choose a scheme from a static map keyed by the protocol's scheme class: the standard scheme
 * writes tagged fields that may arrive in any order, while the tuple scheme writes untagged values
 * whose order the reader must mirror exactly. Java serialization is routed through the same read
 * and write via the compact protocol.
 */
package com.sankuai.sjst.rms.ls.saleplan.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

/**
 * The type parameters bind TBase to this class and its _Fields enum, so generic Thrift helpers can
 * reach fields by id or name through fieldForId, getFieldValue, setFieldValue and isSet without
 * knowing the concrete struct.
 */
public class SalePlanInfo implements Serializable, Cloneable, org.apache.thrift.TBase<SalePlanInfo, SalePlanInfo._Fields> {
  /**
   * Struct name passed to writeStructBegin by the standard scheme; text protocols may emit it,
   * while binary protocols generally ignore it.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("SalePlanInfo");

  /**
   * Each descriptor pairs a wire name, a wire type and a field id; the standard writer emits one
   * before each value, and the ids here must stay equal to those in _Fields and in the read
   * switch, or data written by one side lands in the wrong field on the other.
   */
  private static final org.apache.thrift.protocol.TField IS_WEIGHT_FIELD_DESC = new org.apache.thrift.protocol.TField("isWeight", org.apache.thrift.protocol.TType.BOOL, (short)1);
  private static final org.apache.thrift.protocol.TField IS_SUPPORT_MULTI_CHANNEL_FIELD_DESC = new org.apache.thrift.protocol.TField("isSupportMultiChannel", org.apache.thrift.protocol.TType.BOOL, (short)2);
  private static final org.apache.thrift.protocol.TField MODE_TYPE_FIELD_DESC = new org.apache.thrift.protocol.TField("modeType", org.apache.thrift.protocol.TType.I32, (short)3);
  private static final org.apache.thrift.protocol.TField DEFAULT_MODE_TYPE_FIELD_DESC = new org.apache.thrift.protocol.TField("defaultModeType", org.apache.thrift.protocol.TType.I32, (short)4);
  private static final org.apache.thrift.protocol.TField SCM_LINK_SWITCH_FIELD_DESC = new org.apache.thrift.protocol.TField("scmLinkSwitch", org.apache.thrift.protocol.TType.I32, (short)5);
  private static final org.apache.thrift.protocol.TField LIMIT_SALE_TYPE_FIELD_DESC = new org.apache.thrift.protocol.TField("limitSaleType", org.apache.thrift.protocol.TType.I32, (short)6);
  private static final org.apache.thrift.protocol.TField DEFAULT_LIMIT_SALE_TYPE_FIELD_DESC = new org.apache.thrift.protocol.TField("defaultLimitSaleType", org.apache.thrift.protocol.TType.I32, (short)7);
  private static final org.apache.thrift.protocol.TField LIMIT_QUANTITY_FIELD_DESC = new org.apache.thrift.protocol.TField("limitQuantity", org.apache.thrift.protocol.TType.STRING, (short)8);
  private static final org.apache.thrift.protocol.TField DEFAULT_LIMIT_QUANTITY_FIELD_DESC = new org.apache.thrift.protocol.TField("defaultLimitQuantity", org.apache.thrift.protocol.TType.STRING, (short)9);
  private static final org.apache.thrift.protocol.TField REMAIN_QUANTITY_FIELD_DESC = new org.apache.thrift.protocol.TField("remainQuantity", org.apache.thrift.protocol.TType.STRING, (short)10);
  private static final org.apache.thrift.protocol.TField DEFAULT_REMAIN_QUANTITY_FIELD_DESC = new org.apache.thrift.protocol.TField("defaultRemainQuantity", org.apache.thrift.protocol.TType.STRING, (short)11);
  /**
   * Only LIST is declared here; the element type STRUCT and the element count are written
   * separately by writeListBegin in the standard write.
   */
  private static final org.apache.thrift.protocol.TField SALE_PLAN_TIME_INTERVALS_FIELD_DESC = new org.apache.thrift.protocol.TField("salePlanTimeIntervals", org.apache.thrift.protocol.TType.LIST, (short)12);
  private static final org.apache.thrift.protocol.TField TOTAL_QUANTITY_FIELD_DESC = new org.apache.thrift.protocol.TField("totalQuantity", org.apache.thrift.protocol.TType.STRING, (short)13);
  private static final org.apache.thrift.protocol.TField DEFAULT_TOTAL_QUANTITY_FIELD_DESC = new org.apache.thrift.protocol.TField("defaultTotalQuantity", org.apache.thrift.protocol.TType.STRING, (short)14);
  private static final org.apache.thrift.protocol.TField SALE_PLAN_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("salePlanId", org.apache.thrift.protocol.TType.I64, (short)15);
  private static final org.apache.thrift.protocol.TField STATUS_FIELD_DESC = new org.apache.thrift.protocol.TField("status", org.apache.thrift.protocol.TType.I32, (short)16);
  private static final org.apache.thrift.protocol.TField VALIDITY_PERIOD_FIELD_DESC = new org.apache.thrift.protocol.TField("validityPeriod", org.apache.thrift.protocol.TType.I32, (short)17);
  private static final org.apache.thrift.protocol.TField DEFAULT_VALIDITY_PERIOD_FIELD_DESC = new org.apache.thrift.protocol.TField("defaultValidityPeriod", org.apache.thrift.protocol.TType.I32, (short)18);

  /**
   * Maps a scheme class to the factory that builds it; read and write look up the class reported
   * by the protocol, so a protocol reporting a class not registered here yields a null factory.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    // Standard scheme: field headers with ids and types, tolerant of unknown or reordered fields.
    schemes.put(StandardScheme.class, new SalePlanInfoStandardSchemeFactory());
    // Tuple scheme: compact positional encoding used when the protocol is a TTupleProtocol.
    schemes.put(TupleScheme.class, new SalePlanInfoTupleSchemeFactory());
  }

  /**
   * Required flag whose presence is held in bit 0 of the bit vector; equals compares its value
   * whether or not that bit is set.
   */
  public boolean isWeight; // required
  public boolean isSupportMultiChannel; // required
  /**
   * Optional int that reads 0 when never set, so only isSetModeType tells an unset field from one
   * explicitly set to 0.
   */
  public int modeType; // optional
  public int defaultModeType; // optional
  /**
   * Optional int with presence bit 4; written only when that bit is set.
   */
  public int scmLinkSwitch; // optional
  /**
   * 限售类型
   * 
   */
  public int limitSaleType; // optional
  /**
   * The constructors put 2 here without setting presence bit 6, so a new instance carries 2 in
   * memory but does not write it until setDefaultLimitSaleType or setFieldValue marks it set.
   */
  public int defaultLimitSaleType; // optional
  /**
   * Text field with no presence bit: null means absent, any non-null string, including an empty
   * one, means present and is written.
   */
  public String limitQuantity; // optional
  /**
   * Starts as "10000" from the no-argument constructor; being non-null it already counts as set,
   * so a freshly built instance writes this value.
   */
  public String defaultLimitQuantity; // optional
  /**
   * 剩余数量
   * 
   */
  public String remainQuantity; // optional
  /**
   * Starts as "0"; like the other default text fields it is present from construction onward.
   */
  public String defaultRemainQuantity; // optional
  /**
   * Required list of per-interval sale entries; null means absent, and validate rejects a null
   * list before any standard write.
   */
  public List<MealSectionSaleInfo> salePlanTimeIntervals; // required
  /**
   * Optional text field, null until assigned; its paired default starts as "0".
   */
  public String totalQuantity; // optional
  public String defaultTotalQuantity; // optional
  /**
   * Optional 64-bit id, presence bit 7, written with I64.
   */
  public long salePlanId; // optional
  /**
   * Optional int with presence bit 8; 0 until set.
   */
  public int status; // optional
  /**
   * 有效期限制
   * 
   */
  public int validityPeriod; // optional
  /**
   * Assigned 0 by the constructor, the same as Java's default; its presence bit 10 starts clear,
   * so it is not written until explicitly set.
   */
  public int defaultValidityPeriod; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * Each constant carries the wire id and name of one field; the id is what findByThriftId
     * matches against the id read from the stream.
     */
    IS_WEIGHT((short)1, "isWeight"),
    IS_SUPPORT_MULTI_CHANNEL((short)2, "isSupportMultiChannel"),
    MODE_TYPE((short)3, "modeType"),
    DEFAULT_MODE_TYPE((short)4, "defaultModeType"),
    SCM_LINK_SWITCH((short)5, "scmLinkSwitch"),
    /**
     * 限售类型
     * 
     */
    LIMIT_SALE_TYPE((short)6, "limitSaleType"),
    DEFAULT_LIMIT_SALE_TYPE((short)7, "defaultLimitSaleType"),
    LIMIT_QUANTITY((short)8, "limitQuantity"),
    DEFAULT_LIMIT_QUANTITY((short)9, "defaultLimitQuantity"),
    /**
     * 剩余数量
     * 
     */
    REMAIN_QUANTITY((short)10, "remainQuantity"),
    DEFAULT_REMAIN_QUANTITY((short)11, "defaultRemainQuantity"),
    SALE_PLAN_TIME_INTERVALS((short)12, "salePlanTimeIntervals"),
    TOTAL_QUANTITY((short)13, "totalQuantity"),
    DEFAULT_TOTAL_QUANTITY((short)14, "defaultTotalQuantity"),
    SALE_PLAN_ID((short)15, "salePlanId"),
    STATUS((short)16, "status"),
    /**
     * 有效期限制
     * 
     */
    VALIDITY_PERIOD((short)17, "validityPeriod"),
    DEFAULT_VALIDITY_PERIOD((short)18, "defaultValidityPeriod");

    /**
     * Name lookup table filled once when the enum class initializes; keys are the wire names such
     * as "limitQuantity", matched case-sensitively.
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      // EnumSet.allOf walks every constant in declaration order, so all eighteen names are present
      // before any lookup can run.
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // Plain switch over the eighteen ids; any other value, for example 0 or 19, returns null,
      // which fieldForId passes through to its caller.
      switch(fieldId) {
        case 1: // IS_WEIGHT
          return IS_WEIGHT;
        case 2: // IS_SUPPORT_MULTI_CHANNEL
          return IS_SUPPORT_MULTI_CHANNEL;
        case 3: // MODE_TYPE
          return MODE_TYPE;
        case 4: // DEFAULT_MODE_TYPE
          return DEFAULT_MODE_TYPE;
        case 5: // SCM_LINK_SWITCH
          return SCM_LINK_SWITCH;
        case 6: // LIMIT_SALE_TYPE
          return LIMIT_SALE_TYPE;
        case 7: // DEFAULT_LIMIT_SALE_TYPE
          return DEFAULT_LIMIT_SALE_TYPE;
        case 8: // LIMIT_QUANTITY
          return LIMIT_QUANTITY;
        case 9: // DEFAULT_LIMIT_QUANTITY
          return DEFAULT_LIMIT_QUANTITY;
        case 10: // REMAIN_QUANTITY
          return REMAIN_QUANTITY;
        case 11: // DEFAULT_REMAIN_QUANTITY
          return DEFAULT_REMAIN_QUANTITY;
        case 12: // SALE_PLAN_TIME_INTERVALS
          return SALE_PLAN_TIME_INTERVALS;
        case 13: // TOTAL_QUANTITY
          return TOTAL_QUANTITY;
        case 14: // DEFAULT_TOTAL_QUANTITY
          return DEFAULT_TOTAL_QUANTITY;
        case 15: // SALE_PLAN_ID
          return SALE_PLAN_ID;
        case 16: // STATUS
          return STATUS;
        case 17: // VALIDITY_PERIOD
          return VALIDITY_PERIOD;
        case 18: // DEFAULT_VALIDITY_PERIOD
          return DEFAULT_VALIDITY_PERIOD;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Same lookup as findByThriftId, but turns a null result into an exception for callers that
      // require the field to exist.
      _Fields fields = findByThriftId(fieldId);
      // The message carries the rejected id, e.g. "Field 25 doesn't exist!".
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      // Returns null for an unknown or null name, since HashMap.get accepts null and finds no such
      // key.
      return byName.get(name);
    }

    /**
     * Short id used on the wire; kept as short because Thrift field ids are 16-bit.
     */
    private final short _thriftId;
    /**
     * Name as used on the wire and by findByName.
     */
    private final String _fieldName;

    /**
     * Called once per constant at enum initialization with the values listed above.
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
  private static final int __ISWEIGHT_ISSET_ID = 0;
  /**
   * Bit positions 0 to 10 cover the eleven primitive fields, two required and nine optional; text
   * and list fields have no bit because null marks them absent.
   */
  private static final int __ISSUPPORTMULTICHANNEL_ISSET_ID = 1;
  private static final int __MODETYPE_ISSET_ID = 2;
  private static final int __DEFAULTMODETYPE_ISSET_ID = 3;
  private static final int __SCMLINKSWITCH_ISSET_ID = 4;
  private static final int __LIMITSALETYPE_ISSET_ID = 5;
  private static final int __DEFAULTLIMITSALETYPE_ISSET_ID = 6;
  private static final int __SALEPLANID_ISSET_ID = 7;
  private static final int __STATUS_ISSET_ID = 8;
  private static final int __VALIDITYPERIOD_ISSET_ID = 9;
  private static final int __DEFAULTVALIDITYPERIOD_ISSET_ID = 10;
  /**
   * Initial capacity hint of 11 bits, one per position above; a BitSet grows on demand, so this is
   * sizing only.
   */
  private BitSet __isset_bit_vector = new BitSet(11);

  /**
   * Lists the fifteen optional fields in id order, which is also the bit order the tuple scheme
   * uses for its presence bitmap, bit 0 for MODE_TYPE through bit 14 for DEFAULT_VALIDITY_PERIOD.
   */
  private _Fields optionals[] = {_Fields.MODE_TYPE,_Fields.DEFAULT_MODE_TYPE,_Fields.SCM_LINK_SWITCH,_Fields.LIMIT_SALE_TYPE,_Fields.DEFAULT_LIMIT_SALE_TYPE,_Fields.LIMIT_QUANTITY,_Fields.DEFAULT_LIMIT_QUANTITY,_Fields.REMAIN_QUANTITY,_Fields.DEFAULT_REMAIN_QUANTITY,_Fields.TOTAL_QUANTITY,_Fields.DEFAULT_TOTAL_QUANTITY,_Fields.SALE_PLAN_ID,_Fields.STATUS,_Fields.VALIDITY_PERIOD,_Fields.DEFAULT_VALIDITY_PERIOD};
  /**
   * Per-field requirement and type metadata, exposed read-only for reflection-style code that
   * walks Thrift structs.
   */
  public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    // An EnumMap keeps entries in _Fields declaration order, so iterating metaDataMap visits
    // fields in id order.
    Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.IS_WEIGHT, new org.apache.thrift.meta_data.FieldMetaData("isWeight", org.apache.thrift.TFieldRequirementType.REQUIRED, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
    tmpMap.put(_Fields.IS_SUPPORT_MULTI_CHANNEL, new org.apache.thrift.meta_data.FieldMetaData("isSupportMultiChannel", org.apache.thrift.TFieldRequirementType.REQUIRED, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
    tmpMap.put(_Fields.MODE_TYPE, new org.apache.thrift.meta_data.FieldMetaData("modeType", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.DEFAULT_MODE_TYPE, new org.apache.thrift.meta_data.FieldMetaData("defaultModeType", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.SCM_LINK_SWITCH, new org.apache.thrift.meta_data.FieldMetaData("scmLinkSwitch", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.LIMIT_SALE_TYPE, new org.apache.thrift.meta_data.FieldMetaData("limitSaleType", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.DEFAULT_LIMIT_SALE_TYPE, new org.apache.thrift.meta_data.FieldMetaData("defaultLimitSaleType", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.LIMIT_QUANTITY, new org.apache.thrift.meta_data.FieldMetaData("limitQuantity", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.DEFAULT_LIMIT_QUANTITY, new org.apache.thrift.meta_data.FieldMetaData("defaultLimitQuantity", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.REMAIN_QUANTITY, new org.apache.thrift.meta_data.FieldMetaData("remainQuantity", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.DEFAULT_REMAIN_QUANTITY, new org.apache.thrift.meta_data.FieldMetaData("defaultRemainQuantity", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    // The list is described as a LIST of STRUCT elements of class MealSectionSaleInfo, letting
    // metadata consumers descend into the element type.
    tmpMap.put(_Fields.SALE_PLAN_TIME_INTERVALS, new org.apache.thrift.meta_data.FieldMetaData("salePlanTimeIntervals", org.apache.thrift.TFieldRequirementType.REQUIRED, 
        new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, MealSectionSaleInfo.class))));
    tmpMap.put(_Fields.TOTAL_QUANTITY, new org.apache.thrift.meta_data.FieldMetaData("totalQuantity", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.DEFAULT_TOTAL_QUANTITY, new org.apache.thrift.meta_data.FieldMetaData("defaultTotalQuantity", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.SALE_PLAN_ID, new org.apache.thrift.meta_data.FieldMetaData("salePlanId", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.STATUS, new org.apache.thrift.meta_data.FieldMetaData("status", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.VALIDITY_PERIOD, new org.apache.thrift.meta_data.FieldMetaData("validityPeriod", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.DEFAULT_VALIDITY_PERIOD, new org.apache.thrift.meta_data.FieldMetaData("defaultValidityPeriod", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    // Wrapped as unmodifiable so callers cannot alter the shared metadata.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers this map in Thrift's global registry keyed by class, so
    // FieldMetaData.getStructMetaDataMap(SalePlanInfo.class) returns it.
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(SalePlanInfo.class, metaDataMap);
  }

  /**
   * Seeds the default-paired fields; every other field keeps Java's zero value, null, or false,
   * and no presence bit is set.
   */
  public SalePlanInfo() {
    // Sets the value only; bit 6 stays clear, so isSetDefaultLimitSaleType returns false on a new
    // instance even though the getter returns 2.
    this.defaultLimitSaleType = 2;

    // Non-null strings count as present, so after construction isSetDefaultLimitQuantity,
    // isSetDefaultRemainQuantity and isSetDefaultTotalQuantity all return true.
    this.defaultLimitQuantity = "10000";

    this.defaultRemainQuantity = "0";

    this.defaultTotalQuantity = "0";

    // Same value as the Java default; the presence bit is left clear, so this field is not written
    // from a new instance.
    this.defaultValidityPeriod = 0;

  }

  /**
   * Convenience constructor taking exactly the three required fields.
   */
  public SalePlanInfo(
    boolean isWeight,
    boolean isSupportMultiChannel,
    List<MealSectionSaleInfo> salePlanTimeIntervals)
  {
    // Runs the no-argument constructor first so the default values above are in place before the
    // required fields are applied.
    this();
    this.isWeight = isWeight;
    // Marks the required flag present so a later standard read of this instance's output finds it
    // and does not throw.
    setIsWeightIsSet(true);
    this.isSupportMultiChannel = isSupportMultiChannel;
    setIsSupportMultiChannelIsSet(true);
    // Stores the caller's list reference directly with no copy and no null check; a null list is
    // only rejected later, when validate runs.
    this.salePlanTimeIntervals = salePlanTimeIntervals;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public SalePlanInfo(SalePlanInfo other) {
    // Clearing and then OR-ing reproduces the source's presence bits exactly; this constructor
    // does not call this(), so the default values are not seeded here.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    // Primitive values are copied whether or not their bits are set, so an unset field in the
    // source keeps its stale value in the copy as well.
    this.isWeight = other.isWeight;
    this.isSupportMultiChannel = other.isSupportMultiChannel;
    this.modeType = other.modeType;
    this.defaultModeType = other.defaultModeType;
    this.scmLinkSwitch = other.scmLinkSwitch;
    this.limitSaleType = other.limitSaleType;
    this.defaultLimitSaleType = other.defaultLimitSaleType;
    // Strings are immutable, so sharing the reference is a full copy; a null source field stays
    // null here, so a source whose defaultLimitQuantity was unset yields a copy with null rather
    // than "10000".
    if (other.isSetLimitQuantity()) {
      this.limitQuantity = other.limitQuantity;
    }
    if (other.isSetDefaultLimitQuantity()) {
      this.defaultLimitQuantity = other.defaultLimitQuantity;
    }
    if (other.isSetRemainQuantity()) {
      this.remainQuantity = other.remainQuantity;
    }
    if (other.isSetDefaultRemainQuantity()) {
      this.defaultRemainQuantity = other.defaultRemainQuantity;
    }
    if (other.isSetSalePlanTimeIntervals()) {
      // Builds a new list and copies each element through MealSectionSaleInfo's copy constructor,
      // so changes to the source list or its elements do not reach the copy.
      List<MealSectionSaleInfo> __this__salePlanTimeIntervals = new ArrayList<MealSectionSaleInfo>();
      for (MealSectionSaleInfo other_element : other.salePlanTimeIntervals) {
        __this__salePlanTimeIntervals.add(new MealSectionSaleInfo(other_element));
      }
      this.salePlanTimeIntervals = __this__salePlanTimeIntervals;
    }
    if (other.isSetTotalQuantity()) {
      this.totalQuantity = other.totalQuantity;
    }
    if (other.isSetDefaultTotalQuantity()) {
      this.defaultTotalQuantity = other.defaultTotalQuantity;
    }
    this.salePlanId = other.salePlanId;
    this.status = other.status;
    this.validityPeriod = other.validityPeriod;
    this.defaultValidityPeriod = other.defaultValidityPeriod;
  }

  /**
   * Returns an independent copy through the copy constructor above.
   */
  public SalePlanInfo deepCopy() {
    return new SalePlanInfo(this);
  }

  /**
   * Resets every field to the state a new instance would hold, except that the list becomes null
   * rather than being left unset by a constructor argument.
   */
  @Override
  public void clear() {
    // Required flags are cleared as well, so a cleared instance fails the standard read-back check
    // for isWeight and isSupportMultiChannel until they are set again.
    setIsWeightIsSet(false);
    this.isWeight = false;
    setIsSupportMultiChannelIsSet(false);
    this.isSupportMultiChannel = false;
    setModeTypeIsSet(false);
    this.modeType = 0;
    setDefaultModeTypeIsSet(false);
    this.defaultModeType = 0;
    setScmLinkSwitchIsSet(false);
    this.scmLinkSwitch = 0;
    setLimitSaleTypeIsSet(false);
    this.limitSaleType = 0;
    // Restores the constructor's value of 2, matching what a fresh instance would hold.
    this.defaultLimitSaleType = 2;

    this.limitQuantity = null;
    // Restored to a non-null string, so this field counts as present again immediately after
    // clear.
    this.defaultLimitQuantity = "10000";

    this.remainQuantity = null;
    this.defaultRemainQuantity = "0";

    // With the list null, validate throws and a standard write fails until a list is assigned or
    // added to.
    this.salePlanTimeIntervals = null;
    this.totalQuantity = null;
    this.defaultTotalQuantity = "0";

    setSalePlanIdIsSet(false);
    this.salePlanId = 0;
    setStatusIsSet(false);
    this.status = 0;
    setValidityPeriodIsSet(false);
    this.validityPeriod = 0;
    this.defaultValidityPeriod = 0;

  }

  public boolean isIsWeight() {
    return this.isWeight;
  }

  /**
   * Assigns the value and sets its presence bit, then returns this so calls chain, e.g. new
   * SalePlanInfo().setIsWeight(true).setModeType(1).
   */
  public SalePlanInfo setIsWeight(boolean isWeight) {
    this.isWeight = isWeight;
    setIsWeightIsSet(true);
    return this;
  }

  /**
   * Clears only the presence bit; the stored value stays, so isIsWeight keeps returning the old
   * value.
   */
  public void unsetIsWeight() {
    __isset_bit_vector.clear(__ISWEIGHT_ISSET_ID);
  }

  /** Returns true if field isWeight is set (has been assigned a value) and false otherwise */
  public boolean isSetIsWeight() {
    // Reads bit 0 of the shared vector; set by the setters, the three-argument constructor and
    // both read schemes.
    return __isset_bit_vector.get(__ISWEIGHT_ISSET_ID);
  }

  /**
   * Lets the read schemes flag presence after assigning the public field directly, bypassing the
   * setter.
   */
  public void setIsWeightIsSet(boolean value) {
    __isset_bit_vector.set(__ISWEIGHT_ISSET_ID, value);
  }

  public boolean isIsSupportMultiChannel() {
    return this.isSupportMultiChannel;
  }

  /**
   * Same pattern as setIsWeight, using bit 1.
   */
  public SalePlanInfo setIsSupportMultiChannel(boolean isSupportMultiChannel) {
    this.isSupportMultiChannel = isSupportMultiChannel;
    setIsSupportMultiChannelIsSet(true);
    return this;
  }

  public void unsetIsSupportMultiChannel() {
    __isset_bit_vector.clear(__ISSUPPORTMULTICHANNEL_ISSET_ID);
  }

  /** Returns true if field isSupportMultiChannel is set (has been assigned a value) and false otherwise */
  public boolean isSetIsSupportMultiChannel() {
    return __isset_bit_vector.get(__ISSUPPORTMULTICHANNEL_ISSET_ID);
  }

  public void setIsSupportMultiChannelIsSet(boolean value) {
    __isset_bit_vector.set(__ISSUPPORTMULTICHANNEL_ISSET_ID, value);
  }

  /**
   * Returns 0 when the field was never set; callers that need to tell absent from 0 must check
   * isSetModeType.
   */
  public int getModeType() {
    return this.modeType;
  }

  /**
   * Assigns and marks present, which makes both the standard and the tuple write include this
   * value.
   */
  public SalePlanInfo setModeType(int modeType) {
    this.modeType = modeType;
    setModeTypeIsSet(true);
    return this;
  }

  /**
   * Leaves the old value in place; equals and compareTo skip it because they test the bit first.
   */
  public void unsetModeType() {
    __isset_bit_vector.clear(__MODETYPE_ISSET_ID);
  }

  /** Returns true if field modeType is set (has been assigned a value) and false otherwise */
  public boolean isSetModeType() {
    return __isset_bit_vector.get(__MODETYPE_ISSET_ID);
  }

  public void setModeTypeIsSet(boolean value) {
    __isset_bit_vector.set(__MODETYPE_ISSET_ID, value);
  }

  public int getDefaultModeType() {
    return this.defaultModeType;
  }

  public SalePlanInfo setDefaultModeType(int defaultModeType) {
    this.defaultModeType = defaultModeType;
    setDefaultModeTypeIsSet(true);
    return this;
  }

  public void unsetDefaultModeType() {
    __isset_bit_vector.clear(__DEFAULTMODETYPE_ISSET_ID);
  }

  /** Returns true if field defaultModeType is set (has been assigned a value) and false otherwise */
  public boolean isSetDefaultModeType() {
    return __isset_bit_vector.get(__DEFAULTMODETYPE_ISSET_ID);
  }

  public void setDefaultModeTypeIsSet(boolean value) {
    __isset_bit_vector.set(__DEFAULTMODETYPE_ISSET_ID, value);
  }

  public int getScmLinkSwitch() {
    return this.scmLinkSwitch;
  }

  /**
   * Marks bit 4 present so the value is written and participates in equals.
   */
  public SalePlanInfo setScmLinkSwitch(int scmLinkSwitch) {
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
   * 限售类型
   * 
   */
  public int getLimitSaleType() {
    return this.limitSaleType;
  }

  /**
   * 限售类型
   * 
   */
  public SalePlanInfo setLimitSaleType(int limitSaleType) {
    // Besides storing the value, sets bit 5 so the field is serialized and compared.
    this.limitSaleType = limitSaleType;
    setLimitSaleTypeIsSet(true);
    return this;
  }

  public void unsetLimitSaleType() {
    __isset_bit_vector.clear(__LIMITSALETYPE_ISSET_ID);
  }

  /** Returns true if field limitSaleType is set (has been assigned a value) and false otherwise */
  public boolean isSetLimitSaleType() {
    return __isset_bit_vector.get(__LIMITSALETYPE_ISSET_ID);
  }

  public void setLimitSaleTypeIsSet(boolean value) {
    __isset_bit_vector.set(__LIMITSALETYPE_ISSET_ID, value);
  }

  public int getDefaultLimitSaleType() {
    return this.defaultLimitSaleType;
  }

  /**
   * Calling this, even with the constructor's value of 2, is what makes the default limit sale
   * type be written and compared.
   */
  public SalePlanInfo setDefaultLimitSaleType(int defaultLimitSaleType) {
    this.defaultLimitSaleType = defaultLimitSaleType;
    setDefaultLimitSaleTypeIsSet(true);
    return this;
  }

  public void unsetDefaultLimitSaleType() {
    __isset_bit_vector.clear(__DEFAULTLIMITSALETYPE_ISSET_ID);
  }

  /** Returns true if field defaultLimitSaleType is set (has been assigned a value) and false otherwise */
  public boolean isSetDefaultLimitSaleType() {
    return __isset_bit_vector.get(__DEFAULTLIMITSALETYPE_ISSET_ID);
  }

  public void setDefaultLimitSaleTypeIsSet(boolean value) {
    __isset_bit_vector.set(__DEFAULTLIMITSALETYPE_ISSET_ID, value);
  }

  public String getLimitQuantity() {
    return this.limitQuantity;
  }

  /**
   * Text setters have no bit to maintain: the reference alone decides presence, so passing null
   * here is the same as calling unsetLimitQuantity.
   */
  public SalePlanInfo setLimitQuantity(String limitQuantity) {
    this.limitQuantity = limitQuantity;
    return this;
  }

  /**
   * Nulls the reference, which is how text fields become absent.
   */
  public void unsetLimitQuantity() {
    this.limitQuantity = null;
  }

  /** Returns true if field limitQuantity is set (has been assigned a value) and false otherwise */
  public boolean isSetLimitQuantity() {
    // Presence for text fields is just a non-null test; an empty string counts as set.
    return this.limitQuantity != null;
  }

  /**
   * Passing true has no effect because presence cannot be granted without a value; only false
   * changes state, by nulling the field.
   */
  public void setLimitQuantityIsSet(boolean value) {
    if (!value) {
      this.limitQuantity = null;
    }
  }

  public String getDefaultLimitQuantity() {
    return this.defaultLimitQuantity;
  }

  /**
   * Replaces the "10000" seeded by the constructor; passing null removes it, after which the field
   * is neither written nor compared.
   */
  public SalePlanInfo setDefaultLimitQuantity(String defaultLimitQuantity) {
    this.defaultLimitQuantity = defaultLimitQuantity;
    return this;
  }

  public void unsetDefaultLimitQuantity() {
    this.defaultLimitQuantity = null;
  }

  /** Returns true if field defaultLimitQuantity is set (has been assigned a value) and false otherwise */
  public boolean isSetDefaultLimitQuantity() {
    return this.defaultLimitQuantity != null;
  }

  public void setDefaultLimitQuantityIsSet(boolean value) {
    if (!value) {
      this.defaultLimitQuantity = null;
    }
  }

  /**
   * 剩余数量
   * 
   */
  public String getRemainQuantity() {
    return this.remainQuantity;
  }

  /**
   * 剩余数量
   * 
   */
  public SalePlanInfo setRemainQuantity(String remainQuantity) {
    // Stored as given, with no check that the text is numeric.
    this.remainQuantity = remainQuantity;
    return this;
  }

  public void unsetRemainQuantity() {
    this.remainQuantity = null;
  }

  /** Returns true if field remainQuantity is set (has been assigned a value) and false otherwise */
  public boolean isSetRemainQuantity() {
    return this.remainQuantity != null;
  }

  public void setRemainQuantityIsSet(boolean value) {
    if (!value) {
      this.remainQuantity = null;
    }
  }

  public String getDefaultRemainQuantity() {
    return this.defaultRemainQuantity;
  }

  public SalePlanInfo setDefaultRemainQuantity(String defaultRemainQuantity) {
    this.defaultRemainQuantity = defaultRemainQuantity;
    return this;
  }

  public void unsetDefaultRemainQuantity() {
    this.defaultRemainQuantity = null;
  }

  /** Returns true if field defaultRemainQuantity is set (has been assigned a value) and false otherwise */
  public boolean isSetDefaultRemainQuantity() {
    return this.defaultRemainQuantity != null;
  }

  public void setDefaultRemainQuantityIsSet(boolean value) {
    if (!value) {
      this.defaultRemainQuantity = null;
    }
  }

  /**
   * Returns 0 for both a null list and an empty one; use isSetSalePlanTimeIntervals to tell them
   * apart, since only null fails validate.
   */
  public int getSalePlanTimeIntervalsSize() {
    return (this.salePlanTimeIntervals == null) ? 0 : this.salePlanTimeIntervals.size();
  }

  /**
   * Returns null rather than an empty iterator when the list is absent, so callers must check
   * before looping.
   */
  public java.util.Iterator<MealSectionSaleInfo> getSalePlanTimeIntervalsIterator() {
    return (this.salePlanTimeIntervals == null) ? null : this.salePlanTimeIntervals.iterator();
  }

  /**
   * Creates an ArrayList on first use, so adding one element is enough to make the required field
   * present and pass validate.
   */
  public void addToSalePlanTimeIntervals(MealSectionSaleInfo elem) {
    if (this.salePlanTimeIntervals == null) {
      this.salePlanTimeIntervals = new ArrayList<MealSectionSaleInfo>();
    }
    this.salePlanTimeIntervals.add(elem);
  }

  /**
   * Returns the live list, not a copy, so changes made through it affect this instance.
   */
  public List<MealSectionSaleInfo> getSalePlanTimeIntervals() {
    return this.salePlanTimeIntervals;
  }

  /**
   * Keeps the caller's reference; later changes to that list show up here and in anything written
   * afterwards.
   */
  public SalePlanInfo setSalePlanTimeIntervals(List<MealSectionSaleInfo> salePlanTimeIntervals) {
    this.salePlanTimeIntervals = salePlanTimeIntervals;
    return this;
  }

  public void unsetSalePlanTimeIntervals() {
    this.salePlanTimeIntervals = null;
  }

  /** Returns true if field salePlanTimeIntervals is set (has been assigned a value) and false otherwise */
  public boolean isSetSalePlanTimeIntervals() {
    return this.salePlanTimeIntervals != null;
  }

  /**
   * As with the other reference fields, true is ignored and false nulls the list.
   */
  public void setSalePlanTimeIntervalsIsSet(boolean value) {
    if (!value) {
      this.salePlanTimeIntervals = null;
    }
  }

  public String getTotalQuantity() {
    return this.totalQuantity;
  }

  public SalePlanInfo setTotalQuantity(String totalQuantity) {
    this.totalQuantity = totalQuantity;
    return this;
  }

  public void unsetTotalQuantity() {
    this.totalQuantity = null;
  }

  /** Returns true if field totalQuantity is set (has been assigned a value) and false otherwise */
  public boolean isSetTotalQuantity() {
    return this.totalQuantity != null;
  }

  public void setTotalQuantityIsSet(boolean value) {
    if (!value) {
      this.totalQuantity = null;
    }
  }

  public String getDefaultTotalQuantity() {
    return this.defaultTotalQuantity;
  }

  /**
   * Overwrites the "0" seeded by the constructor; null makes the field absent.
   */
  public SalePlanInfo setDefaultTotalQuantity(String defaultTotalQuantity) {
    this.defaultTotalQuantity = defaultTotalQuantity;
    return this;
  }

  public void unsetDefaultTotalQuantity() {
    this.defaultTotalQuantity = null;
  }

  /** Returns true if field defaultTotalQuantity is set (has been assigned a value) and false otherwise */
  public boolean isSetDefaultTotalQuantity() {
    return this.defaultTotalQuantity != null;
  }

  public void setDefaultTotalQuantityIsSet(boolean value) {
    if (!value) {
      this.defaultTotalQuantity = null;
    }
  }

  public long getSalePlanId() {
    return this.salePlanId;
  }

  /**
   * Sets bit 7 so the id is written as I64 and included in equals.
   */
  public SalePlanInfo setSalePlanId(long salePlanId) {
    this.salePlanId = salePlanId;
    setSalePlanIdIsSet(true);
    return this;
  }

  public void unsetSalePlanId() {
    __isset_bit_vector.clear(__SALEPLANID_ISSET_ID);
  }

  /** Returns true if field salePlanId is set (has been assigned a value) and false otherwise */
  public boolean isSetSalePlanId() {
    return __isset_bit_vector.get(__SALEPLANID_ISSET_ID);
  }

  public void setSalePlanIdIsSet(boolean value) {
    __isset_bit_vector.set(__SALEPLANID_ISSET_ID, value);
  }

  public int getStatus() {
    return this.status;
  }

  /**
   * Marks bit 8 present along with storing the value.
   */
  public SalePlanInfo setStatus(int status) {
    this.status = status;
    setStatusIsSet(true);
    return this;
  }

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

  /**
   * 有效期限制
   * 
   */
  public int getValidityPeriod() {
    return this.validityPeriod;
  }

  /**
   * 有效期限制
   * 
   */
  public SalePlanInfo setValidityPeriod(int validityPeriod) {
    // Stores the value and sets bit 9.
    this.validityPeriod = validityPeriod;
    setValidityPeriodIsSet(true);
    return this;
  }

  public void unsetValidityPeriod() {
    __isset_bit_vector.clear(__VALIDITYPERIOD_ISSET_ID);
  }

  /** Returns true if field validityPeriod is set (has been assigned a value) and false otherwise */
  public boolean isSetValidityPeriod() {
    return __isset_bit_vector.get(__VALIDITYPERIOD_ISSET_ID);
  }

  public void setValidityPeriodIsSet(boolean value) {
    __isset_bit_vector.set(__VALIDITYPERIOD_ISSET_ID, value);
  }

  public int getDefaultValidityPeriod() {
    return this.defaultValidityPeriod;
  }

  /**
   * Sets bit 10, which the constructor leaves clear, so the default validity period is sent only
   * after this call.
   */
  public SalePlanInfo setDefaultValidityPeriod(int defaultValidityPeriod) {
    this.defaultValidityPeriod = defaultValidityPeriod;
    setDefaultValidityPeriodIsSet(true);
    return this;
  }

  public void unsetDefaultValidityPeriod() {
    __isset_bit_vector.clear(__DEFAULTVALIDITYPERIOD_ISSET_ID);
  }

  /** Returns true if field defaultValidityPeriod is set (has been assigned a value) and false otherwise */
  public boolean isSetDefaultValidityPeriod() {
    return __isset_bit_vector.get(__DEFAULTVALIDITYPERIOD_ISSET_ID);
  }

  public void setDefaultValidityPeriodIsSet(boolean value) {
    __isset_bit_vector.set(__DEFAULTVALIDITYPERIOD_ISSET_ID, value);
  }

  /**
   * Generic setter used by reflective Thrift code: null unsets the field, any other value is cast
   * to the field's boxed type and passed to the typed setter, and a value of the wrong class fails
   * with a ClassCastException.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case IS_WEIGHT:
      if (value == null) {
        unsetIsWeight();
      } else {
        // The Boolean cast is auto-unboxed into the primitive setter.
        setIsWeight((Boolean)value);
      }
      break;

    case IS_SUPPORT_MULTI_CHANNEL:
      if (value == null) {
        unsetIsSupportMultiChannel();
      } else {
        setIsSupportMultiChannel((Boolean)value);
      }
      break;

    case MODE_TYPE:
      if (value == null) {
        unsetModeType();
      } else {
        setModeType((Integer)value);
      }
      break;

    case DEFAULT_MODE_TYPE:
      if (value == null) {
        unsetDefaultModeType();
      } else {
        setDefaultModeType((Integer)value);
      }
      break;

    case SCM_LINK_SWITCH:
      if (value == null) {
        unsetScmLinkSwitch();
      } else {
        setScmLinkSwitch((Integer)value);
      }
      break;

    case LIMIT_SALE_TYPE:
      if (value == null) {
        unsetLimitSaleType();
      } else {
        setLimitSaleType((Integer)value);
      }
      break;

    case DEFAULT_LIMIT_SALE_TYPE:
      if (value == null) {
        unsetDefaultLimitSaleType();
      } else {
        setDefaultLimitSaleType((Integer)value);
      }
      break;

    case LIMIT_QUANTITY:
      if (value == null) {
        unsetLimitQuantity();
      } else {
        setLimitQuantity((String)value);
      }
      break;

    case DEFAULT_LIMIT_QUANTITY:
      if (value == null) {
        unsetDefaultLimitQuantity();
      } else {
        setDefaultLimitQuantity((String)value);
      }
      break;

    case REMAIN_QUANTITY:
      if (value == null) {
        unsetRemainQuantity();
      } else {
        setRemainQuantity((String)value);
      }
      break;

    case DEFAULT_REMAIN_QUANTITY:
      if (value == null) {
        unsetDefaultRemainQuantity();
      } else {
        setDefaultRemainQuantity((String)value);
      }
      break;

    case SALE_PLAN_TIME_INTERVALS:
      if (value == null) {
        unsetSalePlanTimeIntervals();
      } else {
        // Unchecked cast: the list's elements are not inspected, so a list holding other types is
        // accepted here and fails only when an element is used.
        setSalePlanTimeIntervals((List<MealSectionSaleInfo>)value);
      }
      break;

    case TOTAL_QUANTITY:
      if (value == null) {
        unsetTotalQuantity();
      } else {
        setTotalQuantity((String)value);
      }
      break;

    case DEFAULT_TOTAL_QUANTITY:
      if (value == null) {
        unsetDefaultTotalQuantity();
      } else {
        setDefaultTotalQuantity((String)value);
      }
      break;

    case SALE_PLAN_ID:
      if (value == null) {
        unsetSalePlanId();
      } else {
        // Expects a Long; an Integer for this field fails the cast even though the number would
        // fit.
        setSalePlanId((Long)value);
      }
      break;

    case STATUS:
      if (value == null) {
        unsetStatus();
      } else {
        setStatus((Integer)value);
      }
      break;

    case VALIDITY_PERIOD:
      if (value == null) {
        unsetValidityPeriod();
      } else {
        setValidityPeriod((Integer)value);
      }
      break;

    case DEFAULT_VALIDITY_PERIOD:
      if (value == null) {
        unsetDefaultValidityPeriod();
      } else {
        setDefaultValidityPeriod((Integer)value);
      }
      break;

    }
  }

  /**
   * Returns boxed primitives and raw references without consulting presence, so an unset modeType
   * yields Integer 0 while an unset text field yields null.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case IS_WEIGHT:
      return Boolean.valueOf(isIsWeight());

    case IS_SUPPORT_MULTI_CHANNEL:
      return Boolean.valueOf(isIsSupportMultiChannel());

    case MODE_TYPE:
      return Integer.valueOf(getModeType());

    case DEFAULT_MODE_TYPE:
      return Integer.valueOf(getDefaultModeType());

    case SCM_LINK_SWITCH:
      return Integer.valueOf(getScmLinkSwitch());

    case LIMIT_SALE_TYPE:
      return Integer.valueOf(getLimitSaleType());

    case DEFAULT_LIMIT_SALE_TYPE:
      return Integer.valueOf(getDefaultLimitSaleType());

    case LIMIT_QUANTITY:
      return getLimitQuantity();

    case DEFAULT_LIMIT_QUANTITY:
      return getDefaultLimitQuantity();

    case REMAIN_QUANTITY:
      return getRemainQuantity();

    case DEFAULT_REMAIN_QUANTITY:
      return getDefaultRemainQuantity();

    case SALE_PLAN_TIME_INTERVALS:
      return getSalePlanTimeIntervals();

    case TOTAL_QUANTITY:
      return getTotalQuantity();

    case DEFAULT_TOTAL_QUANTITY:
      return getDefaultTotalQuantity();

    case SALE_PLAN_ID:
      return Long.valueOf(getSalePlanId());

    case STATUS:
      return Integer.valueOf(getStatus());

    case VALIDITY_PERIOD:
      return Integer.valueOf(getValidityPeriod());

    case DEFAULT_VALIDITY_PERIOD:
      return Integer.valueOf(getDefaultValidityPeriod());

    }
    // Reached only when no case matches; a null field fails earlier at the switch with a
    // NullPointerException, as switching on a null enum does in Java.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Unlike getFieldValue and setFieldValue, a null field here is reported as an
    // IllegalArgumentException.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case IS_WEIGHT:
      return isSetIsWeight();
    case IS_SUPPORT_MULTI_CHANNEL:
      return isSetIsSupportMultiChannel();
    case MODE_TYPE:
      return isSetModeType();
    case DEFAULT_MODE_TYPE:
      return isSetDefaultModeType();
    case SCM_LINK_SWITCH:
      return isSetScmLinkSwitch();
    case LIMIT_SALE_TYPE:
      return isSetLimitSaleType();
    case DEFAULT_LIMIT_SALE_TYPE:
      return isSetDefaultLimitSaleType();
    case LIMIT_QUANTITY:
      return isSetLimitQuantity();
    case DEFAULT_LIMIT_QUANTITY:
      return isSetDefaultLimitQuantity();
    case REMAIN_QUANTITY:
      return isSetRemainQuantity();
    case DEFAULT_REMAIN_QUANTITY:
      return isSetDefaultRemainQuantity();
    case SALE_PLAN_TIME_INTERVALS:
      return isSetSalePlanTimeIntervals();
    case TOTAL_QUANTITY:
      return isSetTotalQuantity();
    case DEFAULT_TOTAL_QUANTITY:
      return isSetDefaultTotalQuantity();
    case SALE_PLAN_ID:
      return isSetSalePlanId();
    case STATUS:
      return isSetStatus();
    case VALIDITY_PERIOD:
      return isSetValidityPeriod();
    case DEFAULT_VALIDITY_PERIOD:
      return isSetDefaultValidityPeriod();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Accepts any object, returning false for null and for other classes, and otherwise defers to
    // the typed overload.
    if (that == null)
      return false;
    if (that instanceof SalePlanInfo)
      return this.equals((SalePlanInfo)that);
    return false;
  }

  /**
   * Compares field by field in id order, returning false at the first mismatch; a field is
   * considered only when present on at least one side, and present on just one side means unequal.
   */
  public boolean equals(SalePlanInfo that) {
    if (that == null)
      return false;

    // Required primitives are treated as always present, so their values are compared even when
    // their bits are clear.
    boolean this_present_isWeight = true;
    boolean that_present_isWeight = true;
    if (this_present_isWeight || that_present_isWeight) {
      if (!(this_present_isWeight && that_present_isWeight))
        return false;
      if (this.isWeight != that.isWeight)
        return false;
    }

    boolean this_present_isSupportMultiChannel = true;
    boolean that_present_isSupportMultiChannel = true;
    if (this_present_isSupportMultiChannel || that_present_isSupportMultiChannel) {
      if (!(this_present_isSupportMultiChannel && that_present_isSupportMultiChannel))
        return false;
      if (this.isSupportMultiChannel != that.isSupportMultiChannel)
        return false;
    }

    // Optional fields use their presence checks, so two instances with modeType unset compare
    // equal here even if their stale values differ.
    boolean this_present_modeType = true && this.isSetModeType();
    boolean that_present_modeType = true && that.isSetModeType();
    if (this_present_modeType || that_present_modeType) {
      // Presence on one side only returns false, e.g. modeType set to 0 on this and unset on that.
      if (!(this_present_modeType && that_present_modeType))
        return false;
      if (this.modeType != that.modeType)
        return false;
    }

    boolean this_present_defaultModeType = true && this.isSetDefaultModeType();
    boolean that_present_defaultModeType = true && that.isSetDefaultModeType();
    if (this_present_defaultModeType || that_present_defaultModeType) {
      if (!(this_present_defaultModeType && that_present_defaultModeType))
        return false;
      if (this.defaultModeType != that.defaultModeType)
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

    boolean this_present_limitSaleType = true && this.isSetLimitSaleType();
    boolean that_present_limitSaleType = true && that.isSetLimitSaleType();
    if (this_present_limitSaleType || that_present_limitSaleType) {
      if (!(this_present_limitSaleType && that_present_limitSaleType))
        return false;
      if (this.limitSaleType != that.limitSaleType)
        return false;
    }

    boolean this_present_defaultLimitSaleType = true && this.isSetDefaultLimitSaleType();
    boolean that_present_defaultLimitSaleType = true && that.isSetDefaultLimitSaleType();
    if (this_present_defaultLimitSaleType || that_present_defaultLimitSaleType) {
      if (!(this_present_defaultLimitSaleType && that_present_defaultLimitSaleType))
        return false;
      if (this.defaultLimitSaleType != that.defaultLimitSaleType)
        return false;
    }

    boolean this_present_limitQuantity = true && this.isSetLimitQuantity();
    boolean that_present_limitQuantity = true && that.isSetLimitQuantity();
    if (this_present_limitQuantity || that_present_limitQuantity) {
      if (!(this_present_limitQuantity && that_present_limitQuantity))
        return false;
      // Only reached when both strings are non-null, so equals is never called on null here.
      if (!this.limitQuantity.equals(that.limitQuantity))
        return false;
    }

    boolean this_present_defaultLimitQuantity = true && this.isSetDefaultLimitQuantity();
    boolean that_present_defaultLimitQuantity = true && that.isSetDefaultLimitQuantity();
    if (this_present_defaultLimitQuantity || that_present_defaultLimitQuantity) {
      if (!(this_present_defaultLimitQuantity && that_present_defaultLimitQuantity))
        return false;
      // Two fresh instances both hold "10000" here and so match; one whose default was replaced or
      // nulled does not.
      if (!this.defaultLimitQuantity.equals(that.defaultLimitQuantity))
        return false;
    }

    boolean this_present_remainQuantity = true && this.isSetRemainQuantity();
    boolean that_present_remainQuantity = true && that.isSetRemainQuantity();
    if (this_present_remainQuantity || that_present_remainQuantity) {
      if (!(this_present_remainQuantity && that_present_remainQuantity))
        return false;
      if (!this.remainQuantity.equals(that.remainQuantity))
        return false;
    }

    boolean this_present_defaultRemainQuantity = true && this.isSetDefaultRemainQuantity();
    boolean that_present_defaultRemainQuantity = true && that.isSetDefaultRemainQuantity();
    if (this_present_defaultRemainQuantity || that_present_defaultRemainQuantity) {
      if (!(this_present_defaultRemainQuantity && that_present_defaultRemainQuantity))
        return false;
      if (!this.defaultRemainQuantity.equals(that.defaultRemainQuantity))
        return false;
    }

    boolean this_present_salePlanTimeIntervals = true && this.isSetSalePlanTimeIntervals();
    boolean that_present_salePlanTimeIntervals = true && that.isSetSalePlanTimeIntervals();
    if (this_present_salePlanTimeIntervals || that_present_salePlanTimeIntervals) {
      if (!(this_present_salePlanTimeIntervals && that_present_salePlanTimeIntervals))
        return false;
      // Element-wise comparison through List.equals, which uses MealSectionSaleInfo.equals for
      // each pair in order.
      if (!this.salePlanTimeIntervals.equals(that.salePlanTimeIntervals))
        return false;
    }

    boolean this_present_totalQuantity = true && this.isSetTotalQuantity();
    boolean that_present_totalQuantity = true && that.isSetTotalQuantity();
    if (this_present_totalQuantity || that_present_totalQuantity) {
      if (!(this_present_totalQuantity && that_present_totalQuantity))
        return false;
      if (!this.totalQuantity.equals(that.totalQuantity))
        return false;
    }

    boolean this_present_defaultTotalQuantity = true && this.isSetDefaultTotalQuantity();
    boolean that_present_defaultTotalQuantity = true && that.isSetDefaultTotalQuantity();
    if (this_present_defaultTotalQuantity || that_present_defaultTotalQuantity) {
      if (!(this_present_defaultTotalQuantity && that_present_defaultTotalQuantity))
        return false;
      if (!this.defaultTotalQuantity.equals(that.defaultTotalQuantity))
        return false;
    }

    boolean this_present_salePlanId = true && this.isSetSalePlanId();
    boolean that_present_salePlanId = true && that.isSetSalePlanId();
    if (this_present_salePlanId || that_present_salePlanId) {
      if (!(this_present_salePlanId && that_present_salePlanId))
        return false;
      if (this.salePlanId != that.salePlanId)
        return false;
    }

    boolean this_present_status = true && this.isSetStatus();
    boolean that_present_status = true && that.isSetStatus();
    if (this_present_status || that_present_status) {
      if (!(this_present_status && that_present_status))
        return false;
      if (this.status != that.status)
        return false;
    }

    boolean this_present_validityPeriod = true && this.isSetValidityPeriod();
    boolean that_present_validityPeriod = true && that.isSetValidityPeriod();
    if (this_present_validityPeriod || that_present_validityPeriod) {
      if (!(this_present_validityPeriod && that_present_validityPeriod))
        return false;
      if (this.validityPeriod != that.validityPeriod)
        return false;
    }

    boolean this_present_defaultValidityPeriod = true && this.isSetDefaultValidityPeriod();
    boolean that_present_defaultValidityPeriod = true && that.isSetDefaultValidityPeriod();
    if (this_present_defaultValidityPeriod || that_present_defaultValidityPeriod) {
      if (!(this_present_defaultValidityPeriod && that_present_defaultValidityPeriod))
        return false;
      if (this.defaultValidityPeriod != that.defaultValidityPeriod)
        return false;
    }

    // Every present field matched, e.g. two fresh instances with null lists and the seeded
    // defaults are equal.
    return true;
  }

  @Override
  public int hashCode() {
    // Every instance returns 0, which keeps hashCode consistent with equals and places all
    // instances in one hash bucket.
    return 0;
  }

  /**
   * Orders by class name first, then field by field in id order; at each field presence is
   * compared before value, so the first difference decides the result.
   */
  public int compareTo(SalePlanInfo other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Boolean ordering puts false before true, so an instance lacking a field sorts before one
    // that has it, e.g. unset modeType against modeType 5 returns a negative number.
    lastComparison = Boolean.valueOf(isSetIsWeight()).compareTo(other.isSetIsWeight());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIsWeight()) {
      // Values are compared only when both sides are present, since the presence comparison above
      // already returned on any mismatch.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.isWeight, other.isWeight);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetIsSupportMultiChannel()).compareTo(other.isSetIsSupportMultiChannel());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIsSupportMultiChannel()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.isSupportMultiChannel, other.isSupportMultiChannel);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetModeType()).compareTo(other.isSetModeType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetModeType()) {
      // Numeric comparison of the two ints, so modeType 1 sorts before modeType 3.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.modeType, other.modeType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDefaultModeType()).compareTo(other.isSetDefaultModeType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDefaultModeType()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.defaultModeType, other.defaultModeType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetScmLinkSwitch()).compareTo(other.isSetScmLinkSwitch());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetScmLinkSwitch()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.scmLinkSwitch, other.scmLinkSwitch);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetLimitSaleType()).compareTo(other.isSetLimitSaleType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLimitSaleType()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.limitSaleType, other.limitSaleType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDefaultLimitSaleType()).compareTo(other.isSetDefaultLimitSaleType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDefaultLimitSaleType()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.defaultLimitSaleType, other.defaultLimitSaleType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetLimitQuantity()).compareTo(other.isSetLimitQuantity());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLimitQuantity()) {
      // Text values compare lexicographically, so "100" sorts before "20".
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.limitQuantity, other.limitQuantity);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDefaultLimitQuantity()).compareTo(other.isSetDefaultLimitQuantity());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDefaultLimitQuantity()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.defaultLimitQuantity, other.defaultLimitQuantity);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRemainQuantity()).compareTo(other.isSetRemainQuantity());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRemainQuantity()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.remainQuantity, other.remainQuantity);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDefaultRemainQuantity()).compareTo(other.isSetDefaultRemainQuantity());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDefaultRemainQuantity()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.defaultRemainQuantity, other.defaultRemainQuantity);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSalePlanTimeIntervals()).compareTo(other.isSetSalePlanTimeIntervals());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSalePlanTimeIntervals()) {
      // Delegates the list comparison to TBaseHelper, which compares elements through
      // MealSectionSaleInfo's own ordering.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.salePlanTimeIntervals, other.salePlanTimeIntervals);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTotalQuantity()).compareTo(other.isSetTotalQuantity());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTotalQuantity()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.totalQuantity, other.totalQuantity);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDefaultTotalQuantity()).compareTo(other.isSetDefaultTotalQuantity());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDefaultTotalQuantity()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.defaultTotalQuantity, other.defaultTotalQuantity);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSalePlanId()).compareTo(other.isSetSalePlanId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSalePlanId()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.salePlanId, other.salePlanId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetStatus()).compareTo(other.isSetStatus());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetStatus()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.status, other.status);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetValidityPeriod()).compareTo(other.isSetValidityPeriod());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetValidityPeriod()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.validityPeriod, other.validityPeriod);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDefaultValidityPeriod()).compareTo(other.isSetDefaultValidityPeriod());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDefaultValidityPeriod()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.defaultValidityPeriod, other.defaultValidityPeriod);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Zero only when every field agrees in both presence and value.
    return 0;
  }

  /**
   * Thin wrapper so generic code can map a wire id to a field; unknown ids give null.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * The protocol reports which scheme class it uses; the matching factory builds a fresh scheme
   * object for this call, which then fills this instance.
   */
  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  /**
   * Same dispatch as read, so the scheme used to write must match the one used to read back.
   */
  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Output looks like "SalePlanInfo(isWeight:false, isSupportMultiChannel:false,
    // defaultLimitQuantity:10000, defaultRemainQuantity:0, salePlanTimeIntervals:null,
    // defaultTotalQuantity:0)" for a fresh instance.
    StringBuilder sb = new StringBuilder("SalePlanInfo(");
    // Tracks whether a separator is needed; it is cleared after the first required field, so every
    // later entry is prefixed with a comma.
    boolean first = true;

    sb.append("isWeight:");
    // Required flags are printed even when their bits are clear.
    sb.append(this.isWeight);
    first = false;
    if (!first) sb.append(", ");
    sb.append("isSupportMultiChannel:");
    sb.append(this.isSupportMultiChannel);
    first = false;
    // Optional fields appear only when present, so unset ones leave no trace in the output.
    if (isSetModeType()) {
      if (!first) sb.append(", ");
      sb.append("modeType:");
      sb.append(this.modeType);
      first = false;
    }
    if (isSetDefaultModeType()) {
      if (!first) sb.append(", ");
      sb.append("defaultModeType:");
      sb.append(this.defaultModeType);
      first = false;
    }
    if (isSetScmLinkSwitch()) {
      if (!first) sb.append(", ");
      sb.append("scmLinkSwitch:");
      sb.append(this.scmLinkSwitch);
      first = false;
    }
    if (isSetLimitSaleType()) {
      if (!first) sb.append(", ");
      sb.append("limitSaleType:");
      sb.append(this.limitSaleType);
      first = false;
    }
    if (isSetDefaultLimitSaleType()) {
      if (!first) sb.append(", ");
      sb.append("defaultLimitSaleType:");
      sb.append(this.defaultLimitSaleType);
      first = false;
    }
    if (isSetLimitQuantity()) {
      if (!first) sb.append(", ");
      sb.append("limitQuantity:");
      if (this.limitQuantity == null) {
        sb.append("null");
      } else {
        sb.append(this.limitQuantity);
      }
      first = false;
    }
    if (isSetDefaultLimitQuantity()) {
      if (!first) sb.append(", ");
      sb.append("defaultLimitQuantity:");
      if (this.defaultLimitQuantity == null) {
        sb.append("null");
      } else {
        sb.append(this.defaultLimitQuantity);
      }
      first = false;
    }
    if (isSetRemainQuantity()) {
      if (!first) sb.append(", ");
      sb.append("remainQuantity:");
      if (this.remainQuantity == null) {
        sb.append("null");
      } else {
        sb.append(this.remainQuantity);
      }
      first = false;
    }
    if (isSetDefaultRemainQuantity()) {
      if (!first) sb.append(", ");
      sb.append("defaultRemainQuantity:");
      if (this.defaultRemainQuantity == null) {
        sb.append("null");
      } else {
        sb.append(this.defaultRemainQuantity);
      }
      first = false;
    }
    // The required list is printed unconditionally, shown as "null" when absent.
    if (!first) sb.append(", ");
    sb.append("salePlanTimeIntervals:");
    if (this.salePlanTimeIntervals == null) {
      sb.append("null");
    } else {
      sb.append(this.salePlanTimeIntervals);
    }
    first = false;
    if (isSetTotalQuantity()) {
      if (!first) sb.append(", ");
      sb.append("totalQuantity:");
      if (this.totalQuantity == null) {
        sb.append("null");
      } else {
        sb.append(this.totalQuantity);
      }
      first = false;
    }
    if (isSetDefaultTotalQuantity()) {
      if (!first) sb.append(", ");
      sb.append("defaultTotalQuantity:");
      if (this.defaultTotalQuantity == null) {
        sb.append("null");
      } else {
        sb.append(this.defaultTotalQuantity);
      }
      first = false;
    }
    if (isSetSalePlanId()) {
      if (!first) sb.append(", ");
      sb.append("salePlanId:");
      sb.append(this.salePlanId);
      first = false;
    }
    if (isSetStatus()) {
      if (!first) sb.append(", ");
      sb.append("status:");
      sb.append(this.status);
      first = false;
    }
    if (isSetValidityPeriod()) {
      if (!first) sb.append(", ");
      sb.append("validityPeriod:");
      sb.append(this.validityPeriod);
      first = false;
    }
    if (isSetDefaultValidityPeriod()) {
      if (!first) sb.append(", ");
      sb.append("defaultValidityPeriod:");
      sb.append(this.defaultValidityPeriod);
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Only the list is checked here because a null reference can be detected at any time; the two
   * required booleans are checked after the standard read, where presence bits are known to
   * reflect the stream.
   */
  public void validate() throws org.apache.thrift.TException {
    // check for required fields
    if (salePlanTimeIntervals == null) {
      // The message includes the full toString output of this instance to aid diagnosis.
      throw new org.apache.thrift.protocol.TProtocolException("Required field 'salePlanTimeIntervals' was not present! Struct: " + toString());
    }
  }

  /**
   * Java serialization hook: writes the struct through Thrift's compact protocol over the object
   * stream, so write's validate also applies and a null list surfaces as an IOException.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      // The compact protocol selects the standard scheme, giving tagged fields inside the Java
      // stream.
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      // TException is checked and not an IOException, so it is wrapped to fit writeObject's
      // signature.
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // field initializers are not run on deserialization, so the bit vector is created here
      __isset_bit_vector = new BitSet(1);
      // No constructor of this class runs during Java deserialization, so the text defaults such
      // as "10000" stay null unless the stream carries them.
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Returns a new standard scheme per call, so no state is shared between reads or writes.
   */
  private static class SalePlanInfoStandardSchemeFactory implements SchemeFactory {
    public SalePlanInfoStandardScheme getScheme() {
      return new SalePlanInfoStandardScheme();
    }
  }

  /**
   * Tagged encoding: each value is preceded by its id and type, which lets readers skip unknown
   * fields and accept any order.
   */
  private static class SalePlanInfoStandardScheme extends StandardScheme<SalePlanInfo> {

    /**
     * Loops over field headers until STOP, filling matching fields; it does not reset the struct
     * first, so fields absent from the stream keep whatever values the target instance already
     * held.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot, SalePlanInfo struct) throws org.apache.thrift.TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true) {
        // Each iteration consumes one header, then either the value or a skip, then the field end.
        schemeField = iprot.readFieldBegin();
        // STOP marks the end of the struct's fields.
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // IS_WEIGHT
            // A known id arriving with an unexpected type is skipped rather than misread, leaving
            // the field untouched.
            if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
              struct.isWeight = iprot.readBool();
              struct.setIsWeightIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // IS_SUPPORT_MULTI_CHANNEL
            if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
              struct.isSupportMultiChannel = iprot.readBool();
              struct.setIsSupportMultiChannelIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // MODE_TYPE
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.modeType = iprot.readI32();
              struct.setModeTypeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // DEFAULT_MODE_TYPE
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.defaultModeType = iprot.readI32();
              struct.setDefaultModeTypeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // SCM_LINK_SWITCH
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.scmLinkSwitch = iprot.readI32();
              struct.setScmLinkSwitchIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // LIMIT_SALE_TYPE
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.limitSaleType = iprot.readI32();
              struct.setLimitSaleTypeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // DEFAULT_LIMIT_SALE_TYPE
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.defaultLimitSaleType = iprot.readI32();
              struct.setDefaultLimitSaleTypeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 8: // LIMIT_QUANTITY
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.limitQuantity = iprot.readString();
              // Marking a text field present is a no-op; it is present because readString returned
              // a non-null value.
              struct.setLimitQuantityIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 9: // DEFAULT_LIMIT_QUANTITY
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.defaultLimitQuantity = iprot.readString();
              struct.setDefaultLimitQuantityIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 10: // REMAIN_QUANTITY
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.remainQuantity = iprot.readString();
              struct.setRemainQuantityIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 11: // DEFAULT_REMAIN_QUANTITY
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.defaultRemainQuantity = iprot.readString();
              struct.setDefaultRemainQuantityIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 12: // SALE_PLAN_TIME_INTERVALS
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                // The list header gives the element type and count; the count is trusted to
                // pre-size the ArrayList.
                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                struct.salePlanTimeIntervals = new ArrayList<MealSectionSaleInfo>(list.size);
                for (int i = 0; i < list.size; ++i)
                {
                  MealSectionSaleInfo elem;
                  elem = new MealSectionSaleInfo();
                  // Each element decodes itself from the same protocol, consuming its own fields
                  // up to its STOP.
                  elem.read(iprot);
                  struct.salePlanTimeIntervals.add(elem);
                }
                iprot.readListEnd();
              }
              // The list is already non-null at this point, so this call changes nothing; presence
              // follows from the assignment.
              struct.setSalePlanTimeIntervalsIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 13: // TOTAL_QUANTITY
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.totalQuantity = iprot.readString();
              struct.setTotalQuantityIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 14: // DEFAULT_TOTAL_QUANTITY
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.defaultTotalQuantity = iprot.readString();
              struct.setDefaultTotalQuantityIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 15: // SALE_PLAN_ID
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.salePlanId = iprot.readI64();
              struct.setSalePlanIdIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 16: // STATUS
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.status = iprot.readI32();
              struct.setStatusIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 17: // VALIDITY_PERIOD
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.validityPeriod = iprot.readI32();
              struct.setValidityPeriodIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 18: // DEFAULT_VALIDITY_PERIOD
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.defaultValidityPeriod = iprot.readI32();
              struct.setDefaultValidityPeriodIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            // Unknown ids are skipped by type, so data written with extra fields still reads.
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // check for required fields of primitive type, which can't be checked in the validate method
      if (!struct.isSetIsWeight()) {
        // The required booleans can arrive in any order, so their presence can only be checked
        // once the whole struct has been consumed.
        throw new org.apache.thrift.protocol.TProtocolException("Required field 'isWeight' was not found in serialized data! Struct: " + toString());
      }
      if (!struct.isSetIsSupportMultiChannel()) {
        throw new org.apache.thrift.protocol.TProtocolException("Required field 'isSupportMultiChannel' was not found in serialized data! Struct: " + toString());
      }
      // Completes the required-field checks by rejecting a stream that carried no list.
      struct.validate();
    }

    /**
     * Writes fields in id order with headers; validate runs first so a null list throws before any
     * bytes are emitted.
     */
    public void write(org.apache.thrift.protocol.TProtocol oprot, SalePlanInfo struct) throws org.apache.thrift.TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // Required flags are always written, whatever their presence bits say.
      oprot.writeFieldBegin(IS_WEIGHT_FIELD_DESC);
      oprot.writeBool(struct.isWeight);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(IS_SUPPORT_MULTI_CHANNEL_FIELD_DESC);
      oprot.writeBool(struct.isSupportMultiChannel);
      oprot.writeFieldEnd();
      // Optional primitives are written only when their bits are set, e.g. a fresh instance emits
      // neither modeType nor defaultLimitSaleType.
      if (struct.isSetModeType()) {
        oprot.writeFieldBegin(MODE_TYPE_FIELD_DESC);
        oprot.writeI32(struct.modeType);
        oprot.writeFieldEnd();
      }
      if (struct.isSetDefaultModeType()) {
        oprot.writeFieldBegin(DEFAULT_MODE_TYPE_FIELD_DESC);
        oprot.writeI32(struct.defaultModeType);
        oprot.writeFieldEnd();
      }
      if (struct.isSetScmLinkSwitch()) {
        oprot.writeFieldBegin(SCM_LINK_SWITCH_FIELD_DESC);
        oprot.writeI32(struct.scmLinkSwitch);
        oprot.writeFieldEnd();
      }
      if (struct.isSetLimitSaleType()) {
        oprot.writeFieldBegin(LIMIT_SALE_TYPE_FIELD_DESC);
        oprot.writeI32(struct.limitSaleType);
        oprot.writeFieldEnd();
      }
      if (struct.isSetDefaultLimitSaleType()) {
        oprot.writeFieldBegin(DEFAULT_LIMIT_SALE_TYPE_FIELD_DESC);
        oprot.writeI32(struct.defaultLimitSaleType);
        oprot.writeFieldEnd();
      }
      // For text fields the null test and the presence check coincide; together they ensure
      // writeString never receives null.
      if (struct.limitQuantity != null) {
        if (struct.isSetLimitQuantity()) {
          oprot.writeFieldBegin(LIMIT_QUANTITY_FIELD_DESC);
          oprot.writeString(struct.limitQuantity);
          oprot.writeFieldEnd();
        }
      }
      if (struct.defaultLimitQuantity != null) {
        if (struct.isSetDefaultLimitQuantity()) {
          oprot.writeFieldBegin(DEFAULT_LIMIT_QUANTITY_FIELD_DESC);
          oprot.writeString(struct.defaultLimitQuantity);
          oprot.writeFieldEnd();
        }
      }
      if (struct.remainQuantity != null) {
        if (struct.isSetRemainQuantity()) {
          oprot.writeFieldBegin(REMAIN_QUANTITY_FIELD_DESC);
          oprot.writeString(struct.remainQuantity);
          oprot.writeFieldEnd();
        }
      }
      if (struct.defaultRemainQuantity != null) {
        if (struct.isSetDefaultRemainQuantity()) {
          oprot.writeFieldBegin(DEFAULT_REMAIN_QUANTITY_FIELD_DESC);
          oprot.writeString(struct.defaultRemainQuantity);
          oprot.writeFieldEnd();
        }
      }
      // After validate this is always non-null, so the required list is always written.
      if (struct.salePlanTimeIntervals != null) {
        oprot.writeFieldBegin(SALE_PLAN_TIME_INTERVALS_FIELD_DESC);
        {
          // The header records the element type STRUCT and the current size, which the reader uses
          // to know how many elements follow.
          oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.salePlanTimeIntervals.size()));
          for (MealSectionSaleInfo elem : struct.salePlanTimeIntervals)
          {
            // Each element writes its own fields and STOP inside the list.
            elem.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      if (struct.totalQuantity != null) {
        if (struct.isSetTotalQuantity()) {
          oprot.writeFieldBegin(TOTAL_QUANTITY_FIELD_DESC);
          oprot.writeString(struct.totalQuantity);
          oprot.writeFieldEnd();
        }
      }
      if (struct.defaultTotalQuantity != null) {
        if (struct.isSetDefaultTotalQuantity()) {
          oprot.writeFieldBegin(DEFAULT_TOTAL_QUANTITY_FIELD_DESC);
          oprot.writeString(struct.defaultTotalQuantity);
          oprot.writeFieldEnd();
        }
      }
      if (struct.isSetSalePlanId()) {
        oprot.writeFieldBegin(SALE_PLAN_ID_FIELD_DESC);
        oprot.writeI64(struct.salePlanId);
        oprot.writeFieldEnd();
      }
      if (struct.isSetStatus()) {
        oprot.writeFieldBegin(STATUS_FIELD_DESC);
        oprot.writeI32(struct.status);
        oprot.writeFieldEnd();
      }
      if (struct.isSetValidityPeriod()) {
        oprot.writeFieldBegin(VALIDITY_PERIOD_FIELD_DESC);
        oprot.writeI32(struct.validityPeriod);
        oprot.writeFieldEnd();
      }
      if (struct.isSetDefaultValidityPeriod()) {
        oprot.writeFieldBegin(DEFAULT_VALIDITY_PERIOD_FIELD_DESC);
        oprot.writeI32(struct.defaultValidityPeriod);
        oprot.writeFieldEnd();
      }
      // STOP tells the reader the struct has ended; without it the standard read loop would
      // continue into following data.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  /**
   * Returns a new tuple scheme per call, so no state is shared.
   */
  private static class SalePlanInfoTupleSchemeFactory implements SchemeFactory {
    public SalePlanInfoTupleScheme getScheme() {
      return new SalePlanInfoTupleScheme();
    }
  }

  /**
   * Positional encoding with no field headers: required values first, then a presence bitmap, then
   * the present optional values, all in a fixed order that read must mirror exactly.
   */
  private static class SalePlanInfoTupleScheme extends TupleScheme<SalePlanInfo> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, SalePlanInfo struct) throws org.apache.thrift.TException {
      // Needs a TTupleProtocol for writeBitSet; the scheme map only routes here when the protocol
      // reports the tuple scheme.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Required flags are written raw with no id or type, so the reader must expect them in
      // exactly this position.
      oprot.writeBool(struct.isWeight);
      oprot.writeBool(struct.isSupportMultiChannel);
      // Writes the element count then each element; validate is not called on this path, so the
      // list must be non-null before a tuple write or a NullPointerException occurs here.
      oprot.writeI32(struct.salePlanTimeIntervals.size());
      for (MealSectionSaleInfo elem : struct.salePlanTimeIntervals)
      {
        elem.write(oprot);
      }
      // One bit per optional field in the order of the optionals array, e.g. with only modeType
      // and salePlanId present, bits 0 and 11 are set.
      BitSet optionals = new BitSet();
      if (struct.isSetModeType()) {
        optionals.set(0);
      }
      if (struct.isSetDefaultModeType()) {
        optionals.set(1);
      }
      if (struct.isSetScmLinkSwitch()) {
        optionals.set(2);
      }
      if (struct.isSetLimitSaleType()) {
        optionals.set(3);
      }
      if (struct.isSetDefaultLimitSaleType()) {
        optionals.set(4);
      }
      if (struct.isSetLimitQuantity()) {
        optionals.set(5);
      }
      if (struct.isSetDefaultLimitQuantity()) {
        optionals.set(6);
      }
      if (struct.isSetRemainQuantity()) {
        optionals.set(7);
      }
      if (struct.isSetDefaultRemainQuantity()) {
        optionals.set(8);
      }
      if (struct.isSetTotalQuantity()) {
        optionals.set(9);
      }
      if (struct.isSetDefaultTotalQuantity()) {
        optionals.set(10);
      }
      if (struct.isSetSalePlanId()) {
        optionals.set(11);
      }
      if (struct.isSetStatus()) {
        optionals.set(12);
      }
      if (struct.isSetValidityPeriod()) {
        optionals.set(13);
      }
      if (struct.isSetDefaultValidityPeriod()) {
        optionals.set(14);
      }
      // The width 15 must equal the reader's readBitSet width, or every following value is read
      // from the wrong offset.
      oprot.writeBitSet(optionals, 15);
      // Values follow in bit order; for the example above, an I32 for modeType and then an I64 for
      // salePlanId.
      if (struct.isSetModeType()) {
        oprot.writeI32(struct.modeType);
      }
      if (struct.isSetDefaultModeType()) {
        oprot.writeI32(struct.defaultModeType);
      }
      if (struct.isSetScmLinkSwitch()) {
        oprot.writeI32(struct.scmLinkSwitch);
      }
      if (struct.isSetLimitSaleType()) {
        oprot.writeI32(struct.limitSaleType);
      }
      if (struct.isSetDefaultLimitSaleType()) {
        oprot.writeI32(struct.defaultLimitSaleType);
      }
      if (struct.isSetLimitQuantity()) {
        // The presence check guarantees a non-null string here, since bit 5 was set only for a
        // non-null limitQuantity.
        oprot.writeString(struct.limitQuantity);
      }
      if (struct.isSetDefaultLimitQuantity()) {
        oprot.writeString(struct.defaultLimitQuantity);
      }
      if (struct.isSetRemainQuantity()) {
        oprot.writeString(struct.remainQuantity);
      }
      if (struct.isSetDefaultRemainQuantity()) {
        oprot.writeString(struct.defaultRemainQuantity);
      }
      if (struct.isSetTotalQuantity()) {
        oprot.writeString(struct.totalQuantity);
      }
      if (struct.isSetDefaultTotalQuantity()) {
        oprot.writeString(struct.defaultTotalQuantity);
      }
      if (struct.isSetSalePlanId()) {
        oprot.writeI64(struct.salePlanId);
      }
      if (struct.isSetStatus()) {
        oprot.writeI32(struct.status);
      }
      if (struct.isSetValidityPeriod()) {
        oprot.writeI32(struct.validityPeriod);
      }
      if (struct.isSetDefaultValidityPeriod()) {
        oprot.writeI32(struct.defaultValidityPeriod);
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, SalePlanInfo struct) throws org.apache.thrift.TException {
      // Mirrors write step by step: the required flags, the list, the 15-bit bitmap, then one
      // value for each set bit in bit order.
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Required flags are read unconditionally and marked present, since the writer always emits
      // them.
      struct.isWeight = iprot.readBool();
      struct.setIsWeightIsSet(true);
      struct.isSupportMultiChannel = iprot.readBool();
      struct.setIsSupportMultiChannelIsSet(true);
      {
        // The element count comes from a raw I32; the TList only carries that count and the STRUCT
        // type for the loop below.
        TList list = new TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
        struct.salePlanTimeIntervals = new ArrayList<MealSectionSaleInfo>(list.size);
        for (int i = 0; i < list.size; ++i)
        {
          MealSectionSaleInfo elem;
          elem = new MealSectionSaleInfo();
          // Each element reads itself with the same tuple protocol, matching how write emitted it.
          elem.read(iprot);
          struct.salePlanTimeIntervals.add(elem);
        }
      }
      // The list is already non-null here, so this call has no effect; no validate follows on the
      // tuple path.
      struct.setSalePlanTimeIntervalsIsSet(true);
      // Bits that are clear leave their fields untouched, so an optional field absent from the
      // stream keeps whatever the target instance held before.
      BitSet incoming = iprot.readBitSet(15);
      if (incoming.get(0)) {
        struct.modeType = iprot.readI32();
        struct.setModeTypeIsSet(true);
      }
      if (incoming.get(1)) {
        struct.defaultModeType = iprot.readI32();
        struct.setDefaultModeTypeIsSet(true);
      }
      if (incoming.get(2)) {
        struct.scmLinkSwitch = iprot.readI32();
        struct.setScmLinkSwitchIsSet(true);
      }
      if (incoming.get(3)) {
        struct.limitSaleType = iprot.readI32();
        struct.setLimitSaleTypeIsSet(true);
      }
      if (incoming.get(4)) {
        struct.defaultLimitSaleType = iprot.readI32();
        struct.setDefaultLimitSaleTypeIsSet(true);
      }
      if (incoming.get(5)) {
        // Read into place for bit 5; presence follows from the string being non-null.
        struct.limitQuantity = iprot.readString();
        struct.setLimitQuantityIsSet(true);
      }
      if (incoming.get(6)) {
        struct.defaultLimitQuantity = iprot.readString();
        struct.setDefaultLimitQuantityIsSet(true);
      }
      if (incoming.get(7)) {
        struct.remainQuantity = iprot.readString();
        struct.setRemainQuantityIsSet(true);
      }
      if (incoming.get(8)) {
        struct.defaultRemainQuantity = iprot.readString();
        struct.setDefaultRemainQuantityIsSet(true);
      }
      if (incoming.get(9)) {
        struct.totalQuantity = iprot.readString();
        struct.setTotalQuantityIsSet(true);
      }
      if (incoming.get(10)) {
        struct.defaultTotalQuantity = iprot.readString();
        struct.setDefaultTotalQuantityIsSet(true);
      }
      if (incoming.get(11)) {
        // 64-bit read must match the writeI64 used for salePlanId, or later values shift.
        struct.salePlanId = iprot.readI64();
        struct.setSalePlanIdIsSet(true);
      }
      if (incoming.get(12)) {
        struct.status = iprot.readI32();
        struct.setStatusIsSet(true);
      }
      if (incoming.get(13)) {
        struct.validityPeriod = iprot.readI32();
        struct.setValidityPeriodIsSet(true);
      }
      if (incoming.get(14)) {
        // Last value in the tuple stream; nothing of this struct follows it.
        struct.defaultValidityPeriod = iprot.readI32();
        struct.setDefaultValidityPeriodIsSet(true);
      }
    }
  }

}
