/*
 * Carries one configuration record as an Apache Thrift struct with twenty optional fields: two
 * integer lists, sixteen ints, a list of KdsSwimlaneSyncDTO and a single KdsSwimlaneSyncDTO.
 * Presence is tracked in two ways. The list and struct fields count as set when non-null, while
 * each int has a bit in __isset_bit_vector that its setter raises and its unset method clears.
 * read and write hand the work to either a standard scheme, which uses tagged fields and skips
 * unknown ones, or a tuple scheme, which writes a presence bitmask followed by bare values.
 * equals, compareTo, toString and both writers look only at set fields, and Java serialization
 * reuses the compact protocol.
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
 * 基础配置数据
 */
@SuppressWarnings("all")
public class KitchenBasicConfigSyncDTO implements org.apache.thrift.TBase<KitchenBasicConfigSyncDTO, KitchenBasicConfigSyncDTO._Fields>, java.io.Serializable, Cloneable {
  /**
   * Passed to writeStructBegin by the standard scheme; the tuple scheme writes no struct header at
   * all.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("KitchenBasicConfigSyncDTO");

  /**
   * Each descriptor pairs a field name with its wire type and its id. Type 15 is a Thrift list, 8
   * a 32-bit int and 12 a nested struct. The standard reader dispatches on ids 1 to 20, so
   * renumbering any of them breaks reading of data already encoded and exchange with peers that
   * use the old ids.
   */
  private static final org.apache.thrift.protocol.TField CURRENT_MODES_FIELD_DESC = new org.apache.thrift.protocol.TField("currentModes", (byte) 15, (short)1);
  private static final org.apache.thrift.protocol.TField KDS_VOICE_SETTING_FIELD_DESC = new org.apache.thrift.protocol.TField("kdsVoiceSetting", (byte) 15, (short)2);
  private static final org.apache.thrift.protocol.TField RECORD_START_TIME_FIELD_DESC = new org.apache.thrift.protocol.TField("recordStartTime", (byte) 8, (short)3);
  private static final org.apache.thrift.protocol.TField REFUND_NOTIFY_FIELD_DESC = new org.apache.thrift.protocol.TField("refundNotify", (byte) 8, (short)4);
  private static final org.apache.thrift.protocol.TField SERVING_REFRESH_FIELD_DESC = new org.apache.thrift.protocol.TField("servingRefresh", (byte) 8, (short)5);
  private static final org.apache.thrift.protocol.TField DINNER_TIMEOUT_FIELD_DESC = new org.apache.thrift.protocol.TField("dinnerTimeout", (byte) 8, (short)6);
  private static final org.apache.thrift.protocol.TField WAI_MAI_TIMEOUT_FIELD_DESC = new org.apache.thrift.protocol.TField("waiMaiTimeout", (byte) 8, (short)7);
  private static final org.apache.thrift.protocol.TField DINNER_CRITICAL_TIMEOUT_FIELD_DESC = new org.apache.thrift.protocol.TField("dinnerCriticalTimeout", (byte) 8, (short)8);
  private static final org.apache.thrift.protocol.TField WAI_MAI_CRITICAL_TIMEOUT_FIELD_DESC = new org.apache.thrift.protocol.TField("waiMaiCriticalTimeout", (byte) 8, (short)9);
  private static final org.apache.thrift.protocol.TField DISPLAY_MODE_FIELD_DESC = new org.apache.thrift.protocol.TField("displayMode", (byte) 8, (short)10);
  private static final org.apache.thrift.protocol.TField SWIMLANES_FIELD_DESC = new org.apache.thrift.protocol.TField("swimlanes", (byte) 15, (short)11);
  private static final org.apache.thrift.protocol.TField SWIMLANES_STANDARD_FIELD_DESC = new org.apache.thrift.protocol.TField("swimlanesStandard", (byte) 12, (short)12);
  private static final org.apache.thrift.protocol.TField WM2_DINNER_GOODS_FIELD_DESC = new org.apache.thrift.protocol.TField("wm2DinnerGoods", (byte) 8, (short)13);
  private static final org.apache.thrift.protocol.TField WM2_DINNER_GOODS_NAME_FIELD_DESC = new org.apache.thrift.protocol.TField("wm2DinnerGoodsName", (byte) 8, (short)14);
  private static final org.apache.thrift.protocol.TField BOOK_ORDER_TIMEOUT_FIELD_DESC = new org.apache.thrift.protocol.TField("bookOrderTimeout", (byte) 8, (short)15);
  private static final org.apache.thrift.protocol.TField BOOK_ORDER_CRITICAL_TIMEOUT_FIELD_DESC = new org.apache.thrift.protocol.TField("bookOrderCriticalTimeout", (byte) 8, (short)16);
  private static final org.apache.thrift.protocol.TField DISH_WITH_MULTIPLE_STALLS_FIELD_DESC = new org.apache.thrift.protocol.TField("dishWithMultipleStalls", (byte) 8, (short)17);
  private static final org.apache.thrift.protocol.TField SWIMLANE_DISH_COUNT_FIELD_DESC = new org.apache.thrift.protocol.TField("swimlaneDishCount", (byte) 8, (short)18);
  private static final org.apache.thrift.protocol.TField BIND_MODE_FIELD_DESC = new org.apache.thrift.protocol.TField("bindMode", (byte) 8, (short)19);
  private static final org.apache.thrift.protocol.TField PACKAGE_BACK_COLOR_YELLOW_FIELD_DESC = new org.apache.thrift.protocol.TField("packageBackColorYellow", (byte) 8, (short)20);

  /**
   * Maps the scheme class a protocol reports to this struct's factory. Only StandardScheme and
   * TupleScheme are registered. Each lookup goes through getScheme, which builds a new scheme
   * object, so no reader or writer state carries over between calls.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new KitchenBasicConfigSyncDTOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new KitchenBasicConfigSyncDTOTupleSchemeFactory());
  }

  /**
   * This list and kdsVoiceSetting have no isset bit: null means unset. An empty list still counts
   * as set and is written with a size of 0.
   */
  public List<Integer> currentModes; // optional
  /**
   * 语音播报设置
   */
  public List<Integer> kdsVoiceSetting; // optional
  /**
   * 记录起始时间
   */
  public int recordStartTime; // optional
  /**
   * These ints start at 0, which cannot be told apart from an unset value by looking at the field,
   * so __isset_bit_vector alone records whether each one was set. Assigning the public field
   * directly skips that bit, and the value is then left out of both writers, equals, compareTo and
   * toString.
   */
  public int refundNotify; // optional
  public int servingRefresh; // optional
  public int dinnerTimeout; // optional
  public int waiMaiTimeout; // optional
  public int dinnerCriticalTimeout; // optional
  public int waiMaiCriticalTimeout; // optional
  /**
   * 显示模式
   */
  public int displayMode; // optional
  /**
   * Like the integer lists, swimlanes and swimlanesStandard are set exactly when they are
   * non-null.
   */
  public List<KdsSwimlaneSyncDTO> swimlanes; // optional
  public KdsSwimlaneSyncDTO swimlanesStandard; // optional
  public int wm2DinnerGoods; // optional
  public int wm2DinnerGoodsName; // optional
  public int bookOrderTimeout; // optional
  public int bookOrderCriticalTimeout; // optional
  /**
   * 菜品支持多档口属性
   */
  public int dishWithMultipleStalls; // optional
  public int swimlaneDishCount; // optional
  /**
   * 绑定模式
   */
  public int bindMode; // optional
  public int packageBackColorYellow; // optional
  private _Fields optionals[] = {_Fields.CURRENT_MODES,_Fields.KDS_VOICE_SETTING,_Fields.RECORD_START_TIME,_Fields.REFUND_NOTIFY,_Fields.SERVING_REFRESH,_Fields.DINNER_TIMEOUT,_Fields.WAI_MAI_TIMEOUT,_Fields.DINNER_CRITICAL_TIMEOUT,_Fields.WAI_MAI_CRITICAL_TIMEOUT,_Fields.DISPLAY_MODE,_Fields.SWIMLANES,_Fields.SWIMLANES_STANDARD,_Fields.WM2_DINNER_GOODS,_Fields.WM2_DINNER_GOODS_NAME,_Fields.BOOK_ORDER_TIMEOUT,_Fields.BOOK_ORDER_CRITICAL_TIMEOUT,_Fields.DISH_WITH_MULTIPLE_STALLS,_Fields.SWIMLANE_DISH_COUNT,_Fields.BIND_MODE,_Fields.PACKAGE_BACK_COLOR_YELLOW};

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * Each constant pairs a field's wire id with its name. They are declared in id order 1 to 20,
     * and findByThriftId, findByName and metaDataMap are all keyed on them.
     */
    CURRENT_MODES((short)1, "currentModes"),
    /**
     * 语音播报设置
     */
    KDS_VOICE_SETTING((short)2, "kdsVoiceSetting"),
    /**
     * 记录起始时间
     */
    RECORD_START_TIME((short)3, "recordStartTime"),
    REFUND_NOTIFY((short)4, "refundNotify"),
    SERVING_REFRESH((short)5, "servingRefresh"),
    DINNER_TIMEOUT((short)6, "dinnerTimeout"),
    WAI_MAI_TIMEOUT((short)7, "waiMaiTimeout"),
    DINNER_CRITICAL_TIMEOUT((short)8, "dinnerCriticalTimeout"),
    WAI_MAI_CRITICAL_TIMEOUT((short)9, "waiMaiCriticalTimeout"),
    /**
     * 显示模式
     */
    DISPLAY_MODE((short)10, "displayMode"),
    SWIMLANES((short)11, "swimlanes"),
    SWIMLANES_STANDARD((short)12, "swimlanesStandard"),
    WM2_DINNER_GOODS((short)13, "wm2DinnerGoods"),
    WM2_DINNER_GOODS_NAME((short)14, "wm2DinnerGoodsName"),
    BOOK_ORDER_TIMEOUT((short)15, "bookOrderTimeout"),
    BOOK_ORDER_CRITICAL_TIMEOUT((short)16, "bookOrderCriticalTimeout"),
    /**
     * 菜品支持多档口属性
     */
    DISH_WITH_MULTIPLE_STALLS((short)17, "dishWithMultipleStalls"),
    SWIMLANE_DISH_COUNT((short)18, "swimlaneDishCount"),
    /**
     * 绑定模式
     */
    BIND_MODE((short)19, "bindMode"),
    PACKAGE_BACK_COLOR_YELLOW((short)20, "packageBackColorYellow");

    /**
     * Filled once in the static block below from every constant's field name. The match is exact
     * and case-sensitive, so "currentModes" finds CURRENT_MODES while "CurrentModes" or a null
     * name returns null.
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
      // Maps ids 1 through 20 one-to-one onto constants. Any other id, such as 0 or 21, falls to
      // default and returns null, which callers must handle.
      switch(fieldId) {
        case 1: // CURRENT_MODES
          return CURRENT_MODES;
        case 2: // KDS_VOICE_SETTING
          return KDS_VOICE_SETTING;
        case 3: // RECORD_START_TIME
          return RECORD_START_TIME;
        case 4: // REFUND_NOTIFY
          return REFUND_NOTIFY;
        case 5: // SERVING_REFRESH
          return SERVING_REFRESH;
        case 6: // DINNER_TIMEOUT
          return DINNER_TIMEOUT;
        case 7: // WAI_MAI_TIMEOUT
          return WAI_MAI_TIMEOUT;
        case 8: // DINNER_CRITICAL_TIMEOUT
          return DINNER_CRITICAL_TIMEOUT;
        case 9: // WAI_MAI_CRITICAL_TIMEOUT
          return WAI_MAI_CRITICAL_TIMEOUT;
        case 10: // DISPLAY_MODE
          return DISPLAY_MODE;
        case 11: // SWIMLANES
          return SWIMLANES;
        case 12: // SWIMLANES_STANDARD
          return SWIMLANES_STANDARD;
        case 13: // WM2_DINNER_GOODS
          return WM2_DINNER_GOODS;
        case 14: // WM2_DINNER_GOODS_NAME
          return WM2_DINNER_GOODS_NAME;
        case 15: // BOOK_ORDER_TIMEOUT
          return BOOK_ORDER_TIMEOUT;
        case 16: // BOOK_ORDER_CRITICAL_TIMEOUT
          return BOOK_ORDER_CRITICAL_TIMEOUT;
        case 17: // DISH_WITH_MULTIPLE_STALLS
          return DISH_WITH_MULTIPLE_STALLS;
        case 18: // SWIMLANE_DISH_COUNT
          return SWIMLANE_DISH_COUNT;
        case 19: // BIND_MODE
          return BIND_MODE;
        case 20: // PACKAGE_BACK_COLOR_YELLOW
          return PACKAGE_BACK_COLOR_YELLOW;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Turns a failed lookup into an IllegalArgumentException that names the id; for example, 21
      // gives the message "Field 21 doesn't exist!".
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      // Looks the name up in the map built at class initialization; it does no linear scan and has
      // no fallback.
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
  private static final int __RECORDSTARTTIME_ISSET_ID = 0;
  /**
   * The isset ids number only the sixteen int fields, 0 to 15 in field-id order, and skip the list
   * and struct fields. recordStartTime, with field id 3, takes bit 0, and each following int takes
   * the next bit. No two ints may share an id, or they would share one presence bit.
   */
  private static final int __REFUNDNOTIFY_ISSET_ID = 1;
  private static final int __SERVINGREFRESH_ISSET_ID = 2;
  private static final int __DINNERTIMEOUT_ISSET_ID = 3;
  private static final int __WAIMAITIMEOUT_ISSET_ID = 4;
  private static final int __DINNERCRITICALTIMEOUT_ISSET_ID = 5;
  private static final int __WAIMAICRITICALTIMEOUT_ISSET_ID = 6;
  private static final int __DISPLAYMODE_ISSET_ID = 7;
  private static final int __WM2DINNERGOODS_ISSET_ID = 8;
  private static final int __WM2DINNERGOODSNAME_ISSET_ID = 9;
  private static final int __BOOKORDERTIMEOUT_ISSET_ID = 10;
  private static final int __BOOKORDERCRITICALTIMEOUT_ISSET_ID = 11;
  private static final int __DISHWITHMULTIPLESTALLS_ISSET_ID = 12;
  private static final int __SWIMLANEDISHCOUNT_ISSET_ID = 13;
  private static final int __BINDMODE_ISSET_ID = 14;
  private static final int __PACKAGEBACKCOLORYELLOW_ISSET_ID = 15;
  /**
   * Holds one presence bit per int field, indexed by the constants above. new BitSet(16) only
   * sizes it and every bit starts clear, so a new object has no int field set. The copy
   * constructor copies these bits wholesale, and readObject replaces the vector before reading.
   */
  private BitSet __isset_bit_vector = new BitSet(16);
  /**
   * Describes each field by name, requirement and value type, and for lists also the element type.
   * The requirement byte 2 is TFieldRequirementType.OPTIONAL for every entry.
   */
  public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    // currentModes is recorded as a list (15) of i32 (8); swimlanes below is recorded as a list of
    // structs typed KdsSwimlaneSyncDTO.
    tmpMap.put(_Fields.CURRENT_MODES, new org.apache.thrift.meta_data.FieldMetaData("currentModes", (byte) 2, 
        new org.apache.thrift.meta_data.ListMetaData((byte) 15, 
            new org.apache.thrift.meta_data.FieldValueMetaData((byte) 8))));
    tmpMap.put(_Fields.KDS_VOICE_SETTING, new org.apache.thrift.meta_data.FieldMetaData("kdsVoiceSetting", (byte) 2, 
        new org.apache.thrift.meta_data.ListMetaData((byte) 15, 
            new org.apache.thrift.meta_data.FieldValueMetaData((byte) 8))));
    tmpMap.put(_Fields.RECORD_START_TIME, new org.apache.thrift.meta_data.FieldMetaData("recordStartTime", (byte) 2, 
        new org.apache.thrift.meta_data.FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.REFUND_NOTIFY, new org.apache.thrift.meta_data.FieldMetaData("refundNotify", (byte) 2, 
        new org.apache.thrift.meta_data.FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.SERVING_REFRESH, new org.apache.thrift.meta_data.FieldMetaData("servingRefresh", (byte) 2, 
        new org.apache.thrift.meta_data.FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.DINNER_TIMEOUT, new org.apache.thrift.meta_data.FieldMetaData("dinnerTimeout", (byte) 2, 
        new org.apache.thrift.meta_data.FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.WAI_MAI_TIMEOUT, new org.apache.thrift.meta_data.FieldMetaData("waiMaiTimeout", (byte) 2, 
        new org.apache.thrift.meta_data.FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.DINNER_CRITICAL_TIMEOUT, new org.apache.thrift.meta_data.FieldMetaData("dinnerCriticalTimeout", (byte) 2, 
        new org.apache.thrift.meta_data.FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.WAI_MAI_CRITICAL_TIMEOUT, new org.apache.thrift.meta_data.FieldMetaData("waiMaiCriticalTimeout", (byte) 2, 
        new org.apache.thrift.meta_data.FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.DISPLAY_MODE, new org.apache.thrift.meta_data.FieldMetaData("displayMode", (byte) 2, 
        new org.apache.thrift.meta_data.FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.SWIMLANES, new org.apache.thrift.meta_data.FieldMetaData("swimlanes", (byte) 2, 
        new org.apache.thrift.meta_data.ListMetaData((byte) 15, 
            new org.apache.thrift.meta_data.StructMetaData((byte) 12, KdsSwimlaneSyncDTO.class))));
    tmpMap.put(_Fields.SWIMLANES_STANDARD, new org.apache.thrift.meta_data.FieldMetaData("swimlanesStandard", (byte) 2, 
        new org.apache.thrift.meta_data.StructMetaData((byte) 12, KdsSwimlaneSyncDTO.class)));
    tmpMap.put(_Fields.WM2_DINNER_GOODS, new org.apache.thrift.meta_data.FieldMetaData("wm2DinnerGoods", (byte) 2, 
        new org.apache.thrift.meta_data.FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.WM2_DINNER_GOODS_NAME, new org.apache.thrift.meta_data.FieldMetaData("wm2DinnerGoodsName", (byte) 2, 
        new org.apache.thrift.meta_data.FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.BOOK_ORDER_TIMEOUT, new org.apache.thrift.meta_data.FieldMetaData("bookOrderTimeout", (byte) 2, 
        new org.apache.thrift.meta_data.FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.BOOK_ORDER_CRITICAL_TIMEOUT, new org.apache.thrift.meta_data.FieldMetaData("bookOrderCriticalTimeout", (byte) 2, 
        new org.apache.thrift.meta_data.FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.DISH_WITH_MULTIPLE_STALLS, new org.apache.thrift.meta_data.FieldMetaData("dishWithMultipleStalls", (byte) 2, 
        new org.apache.thrift.meta_data.FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.SWIMLANE_DISH_COUNT, new org.apache.thrift.meta_data.FieldMetaData("swimlaneDishCount", (byte) 2, 
        new org.apache.thrift.meta_data.FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.BIND_MODE, new org.apache.thrift.meta_data.FieldMetaData("bindMode", (byte) 2, 
        new org.apache.thrift.meta_data.FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.PACKAGE_BACK_COLOR_YELLOW, new org.apache.thrift.meta_data.FieldMetaData("packageBackColorYellow", (byte) 2, 
        new org.apache.thrift.meta_data.FieldValueMetaData((byte) 8)));
    // The EnumMap is wrapped unmodifiable before publication, so callers reading metaDataMap
    // cannot add or replace entries.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the same map in FieldMetaData's shared registry under this class when the class is
    // initialized, so the metadata can be looked up by class once any code has loaded it.
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(KitchenBasicConfigSyncDTO.class, metaDataMap);
  }

  /**
   * Leaves every list and struct null and every isset bit clear, so nothing is set and write emits
   * an empty struct.
   */
  public KitchenBasicConfigSyncDTO() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public KitchenBasicConfigSyncDTO(KitchenBasicConfigSyncDTO other) {
    // Copies the presence bits first by clearing and then OR-ing in the source vector. The int
    // fields below then keep exactly the source's set or unset state, even though their values are
    // copied unconditionally.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    if (other.isSetCurrentModes()) {
      // Each integer list gets a new ArrayList, so adding to the copy leaves the source list
      // unchanged. The Integer elements themselves are shared, which is harmless because Integer
      // is immutable.
      List<Integer> __this__currentModes = new ArrayList<Integer>(other.currentModes);
      this.currentModes = __this__currentModes;
    }
    if (other.isSetKdsVoiceSetting()) {
      List<Integer> __this__kdsVoiceSetting = new ArrayList<Integer>(other.kdsVoiceSetting);
      this.kdsVoiceSetting = __this__kdsVoiceSetting;
    }
    // Ints are copied whether set or not. An unset source field that still holds 7 yields a copy
    // whose field also holds 7 but whose bit stays clear.
    this.recordStartTime = other.recordStartTime;
    this.refundNotify = other.refundNotify;
    this.servingRefresh = other.servingRefresh;
    this.dinnerTimeout = other.dinnerTimeout;
    this.waiMaiTimeout = other.waiMaiTimeout;
    this.dinnerCriticalTimeout = other.dinnerCriticalTimeout;
    this.waiMaiCriticalTimeout = other.waiMaiCriticalTimeout;
    this.displayMode = other.displayMode;
    if (other.isSetSwimlanes()) {
      // The new list is presized to the source size. Each element is copied through
      // KdsSwimlaneSyncDTO's copy constructor, so the copy owns its own swimlane objects rather
      // than sharing them.
      List<KdsSwimlaneSyncDTO> __this__swimlanes = new ArrayList<KdsSwimlaneSyncDTO>(other.swimlanes.size());
      for (KdsSwimlaneSyncDTO other_element : other.swimlanes) {
        __this__swimlanes.add(new KdsSwimlaneSyncDTO(other_element));
      }
      this.swimlanes = __this__swimlanes;
    }
    if (other.isSetSwimlanesStandard()) {
      // The nested struct is copied the same way as the list elements, so changing the copy's
      // swimlanesStandard leaves the source's unchanged.
      this.swimlanesStandard = new KdsSwimlaneSyncDTO(other.swimlanesStandard);
    }
    this.wm2DinnerGoods = other.wm2DinnerGoods;
    this.wm2DinnerGoodsName = other.wm2DinnerGoodsName;
    this.bookOrderTimeout = other.bookOrderTimeout;
    this.bookOrderCriticalTimeout = other.bookOrderCriticalTimeout;
    this.dishWithMultipleStalls = other.dishWithMultipleStalls;
    this.swimlaneDishCount = other.swimlaneDishCount;
    this.bindMode = other.bindMode;
    this.packageBackColorYellow = other.packageBackColorYellow;
  }

  public KitchenBasicConfigSyncDTO deepCopy() {
    // Shares all of the copy constructor's rules: new lists and swimlane objects, and identical
    // presence bits.
    return new KitchenBasicConfigSyncDTO(this);
  }

  @Override
  public void clear() {
    // Resets the object to the state of a new instance. Reference fields become null, and for each
    // int the isset bit is cleared and the value zeroed. This differs from the unset methods,
    // which clear only the bit and leave the old value in place.
    this.currentModes = null;
    this.kdsVoiceSetting = null;
    setRecordStartTimeIsSet(false);
    this.recordStartTime = 0;
    setRefundNotifyIsSet(false);
    this.refundNotify = 0;
    setServingRefreshIsSet(false);
    this.servingRefresh = 0;
    setDinnerTimeoutIsSet(false);
    this.dinnerTimeout = 0;
    setWaiMaiTimeoutIsSet(false);
    this.waiMaiTimeout = 0;
    setDinnerCriticalTimeoutIsSet(false);
    this.dinnerCriticalTimeout = 0;
    setWaiMaiCriticalTimeoutIsSet(false);
    this.waiMaiCriticalTimeout = 0;
    setDisplayModeIsSet(false);
    this.displayMode = 0;
    this.swimlanes = null;
    this.swimlanesStandard = null;
    setWm2DinnerGoodsIsSet(false);
    this.wm2DinnerGoods = 0;
    setWm2DinnerGoodsNameIsSet(false);
    this.wm2DinnerGoodsName = 0;
    setBookOrderTimeoutIsSet(false);
    this.bookOrderTimeout = 0;
    setBookOrderCriticalTimeoutIsSet(false);
    this.bookOrderCriticalTimeout = 0;
    setDishWithMultipleStallsIsSet(false);
    this.dishWithMultipleStalls = 0;
    setSwimlaneDishCountIsSet(false);
    this.swimlaneDishCount = 0;
    setBindModeIsSet(false);
    this.bindMode = 0;
    setPackageBackColorYellowIsSet(false);
    this.packageBackColorYellow = 0;
  }

  public int getCurrentModesSize() {
    // Returns 0 both when the list is unset and when it is set but empty; isSetCurrentModes tells
    // the two cases apart.
    return (this.currentModes == null) ? 0 : this.currentModes.size();
  }

  public java.util.Iterator<Integer> getCurrentModesIterator() {
    // Returns null rather than an empty iterator when the list is unset, so callers must check
    // before looping.
    return (this.currentModes == null) ? null : this.currentModes.iterator();
  }

  public void addToCurrentModes(int elem) {
    // Creates the list on first use, so adding an element also marks currentModes as set. The int
    // argument is autoboxed on the way in.
    if (this.currentModes == null) {
      this.currentModes = new ArrayList<Integer>();
    }
    this.currentModes.add(elem);
  }

  public List<Integer> getCurrentModes() {
    // Returns the stored list itself, not a copy. Changes made through it show up in this object
    // and in what write later emits.
    return this.currentModes;
  }

  public KitchenBasicConfigSyncDTO setCurrentModes(List<Integer> currentModes) {
    // Stores the given reference without copying. Passing null unsets the field, and passing an
    // empty list sets it.
    this.currentModes = currentModes;
    return this;
  }

  public void unsetCurrentModes() {
    this.currentModes = null;
  }

  /** Returns true if field currentModes is set (has been assigned a value) and false otherwise */
  public boolean isSetCurrentModes() {
    return this.currentModes != null;
  }

  public void setCurrentModesIsSet(boolean value) {
    // Presence follows the reference, so a true argument does nothing and leaves a null list
    // unset. Only false has an effect, by dropping the list.
    if (!value) {
      this.currentModes = null;
    }
  }

  public int getKdsVoiceSettingSize() {
    // Follows the same null-means-unset rules as currentModes: 0 for both an absent list and an
    // empty one.
    return (this.kdsVoiceSetting == null) ? 0 : this.kdsVoiceSetting.size();
  }

  public java.util.Iterator<Integer> getKdsVoiceSettingIterator() {
    return (this.kdsVoiceSetting == null) ? null : this.kdsVoiceSetting.iterator();
  }

  public void addToKdsVoiceSetting(int elem) {
    // Creates the list on first use, so one call to this method is enough to make kdsVoiceSetting
    // set.
    if (this.kdsVoiceSetting == null) {
      this.kdsVoiceSetting = new ArrayList<Integer>();
    }
    this.kdsVoiceSetting.add(elem);
  }

  /**
   * 语音播报设置
   */
  public List<Integer> getKdsVoiceSetting() {
    return this.kdsVoiceSetting;
  }

  /**
   * 语音播报设置
   */
  public KitchenBasicConfigSyncDTO setKdsVoiceSetting(List<Integer> kdsVoiceSetting) {
    // Keeps the caller's list by reference, so later changes the caller makes to it are seen here
    // too.
    this.kdsVoiceSetting = kdsVoiceSetting;
    return this;
  }

  public void unsetKdsVoiceSetting() {
    this.kdsVoiceSetting = null;
  }

  /** Returns true if field kdsVoiceSetting is set (has been assigned a value) and false otherwise */
  public boolean isSetKdsVoiceSetting() {
    return this.kdsVoiceSetting != null;
  }

  public void setKdsVoiceSettingIsSet(boolean value) {
    // Has an effect only for false, which drops the list; true cannot mark a null list as present.
    if (!value) {
      this.kdsVoiceSetting = null;
    }
  }

  /**
   * 记录起始时间
   */
  public int getRecordStartTime() {
    // Returns the stored value even when the field is unset. Check isSetRecordStartTime first to
    // tell a real 0 from an absent one.
    return this.recordStartTime;
  }

  /**
   * 记录起始时间
   */
  public KitchenBasicConfigSyncDTO setRecordStartTime(int recordStartTime) {
    // Assigns the value and raises isset bit 0. Only after this does the field become visible to
    // write, equals, compareTo and toString.
    this.recordStartTime = recordStartTime;
    setRecordStartTimeIsSet(true);
    return this;
  }

  public void unsetRecordStartTime() {
    // Clears bit 0 but leaves the old value in the field. After setRecordStartTime(5) followed by
    // this call, getRecordStartTime still returns 5 while isSetRecordStartTime returns false.
    __isset_bit_vector.clear(__RECORDSTARTTIME_ISSET_ID);
  }

  /** Returns true if field recordStartTime is set (has been assigned a value) and false otherwise */
  public boolean isSetRecordStartTime() {
    return __isset_bit_vector.get(__RECORDSTARTTIME_ISSET_ID);
  }

  public void setRecordStartTimeIsSet(boolean value) {
    // BitSet.set with a boolean both raises and clears the bit. This lets a caller mark the field
    // set without touching its value, for example to put a stored 0 on the wire.
    __isset_bit_vector.set(__RECORDSTARTTIME_ISSET_ID, value);
  }

  public int getRefundNotify() {
    return this.refundNotify;
  }

  public KitchenBasicConfigSyncDTO setRefundNotify(int refundNotify) {
    // refundNotify uses isset bit 1, wire id 4 and tuple-mask bit 3.
    this.refundNotify = refundNotify;
    setRefundNotifyIsSet(true);
    return this;
  }

  public void unsetRefundNotify() {
    __isset_bit_vector.clear(__REFUNDNOTIFY_ISSET_ID);
  }

  /** Returns true if field refundNotify is set (has been assigned a value) and false otherwise */
  public boolean isSetRefundNotify() {
    return __isset_bit_vector.get(__REFUNDNOTIFY_ISSET_ID);
  }

  public void setRefundNotifyIsSet(boolean value) {
    __isset_bit_vector.set(__REFUNDNOTIFY_ISSET_ID, value);
  }

  public int getServingRefresh() {
    return this.servingRefresh;
  }

  public KitchenBasicConfigSyncDTO setServingRefresh(int servingRefresh) {
    // servingRefresh uses isset bit 2, wire id 5 and tuple-mask bit 4.
    this.servingRefresh = servingRefresh;
    setServingRefreshIsSet(true);
    return this;
  }

  public void unsetServingRefresh() {
    __isset_bit_vector.clear(__SERVINGREFRESH_ISSET_ID);
  }

  /** Returns true if field servingRefresh is set (has been assigned a value) and false otherwise */
  public boolean isSetServingRefresh() {
    return __isset_bit_vector.get(__SERVINGREFRESH_ISSET_ID);
  }

  public void setServingRefreshIsSet(boolean value) {
    __isset_bit_vector.set(__SERVINGREFRESH_ISSET_ID, value);
  }

  public int getDinnerTimeout() {
    return this.dinnerTimeout;
  }

  public KitchenBasicConfigSyncDTO setDinnerTimeout(int dinnerTimeout) {
    // dinnerTimeout uses isset bit 3, wire id 6 and tuple-mask bit 5.
    this.dinnerTimeout = dinnerTimeout;
    setDinnerTimeoutIsSet(true);
    return this;
  }

  public void unsetDinnerTimeout() {
    __isset_bit_vector.clear(__DINNERTIMEOUT_ISSET_ID);
  }

  /** Returns true if field dinnerTimeout is set (has been assigned a value) and false otherwise */
  public boolean isSetDinnerTimeout() {
    return __isset_bit_vector.get(__DINNERTIMEOUT_ISSET_ID);
  }

  public void setDinnerTimeoutIsSet(boolean value) {
    __isset_bit_vector.set(__DINNERTIMEOUT_ISSET_ID, value);
  }

  public int getWaiMaiTimeout() {
    return this.waiMaiTimeout;
  }

  public KitchenBasicConfigSyncDTO setWaiMaiTimeout(int waiMaiTimeout) {
    // waiMaiTimeout uses isset bit 4, wire id 7 and tuple-mask bit 6.
    this.waiMaiTimeout = waiMaiTimeout;
    setWaiMaiTimeoutIsSet(true);
    return this;
  }

  public void unsetWaiMaiTimeout() {
    __isset_bit_vector.clear(__WAIMAITIMEOUT_ISSET_ID);
  }

  /** Returns true if field waiMaiTimeout is set (has been assigned a value) and false otherwise */
  public boolean isSetWaiMaiTimeout() {
    return __isset_bit_vector.get(__WAIMAITIMEOUT_ISSET_ID);
  }

  public void setWaiMaiTimeoutIsSet(boolean value) {
    __isset_bit_vector.set(__WAIMAITIMEOUT_ISSET_ID, value);
  }

  public int getDinnerCriticalTimeout() {
    return this.dinnerCriticalTimeout;
  }

  public KitchenBasicConfigSyncDTO setDinnerCriticalTimeout(int dinnerCriticalTimeout) {
    // dinnerCriticalTimeout uses isset bit 5, wire id 8 and tuple-mask bit 7. No check in this
    // class relates it to dinnerTimeout, so either one can be set alone.
    this.dinnerCriticalTimeout = dinnerCriticalTimeout;
    setDinnerCriticalTimeoutIsSet(true);
    return this;
  }

  public void unsetDinnerCriticalTimeout() {
    __isset_bit_vector.clear(__DINNERCRITICALTIMEOUT_ISSET_ID);
  }

  /** Returns true if field dinnerCriticalTimeout is set (has been assigned a value) and false otherwise */
  public boolean isSetDinnerCriticalTimeout() {
    return __isset_bit_vector.get(__DINNERCRITICALTIMEOUT_ISSET_ID);
  }

  public void setDinnerCriticalTimeoutIsSet(boolean value) {
    __isset_bit_vector.set(__DINNERCRITICALTIMEOUT_ISSET_ID, value);
  }

  public int getWaiMaiCriticalTimeout() {
    return this.waiMaiCriticalTimeout;
  }

  public KitchenBasicConfigSyncDTO setWaiMaiCriticalTimeout(int waiMaiCriticalTimeout) {
    // waiMaiCriticalTimeout uses isset bit 6, wire id 9 and tuple-mask bit 8.
    this.waiMaiCriticalTimeout = waiMaiCriticalTimeout;
    setWaiMaiCriticalTimeoutIsSet(true);
    return this;
  }

  public void unsetWaiMaiCriticalTimeout() {
    __isset_bit_vector.clear(__WAIMAICRITICALTIMEOUT_ISSET_ID);
  }

  /** Returns true if field waiMaiCriticalTimeout is set (has been assigned a value) and false otherwise */
  public boolean isSetWaiMaiCriticalTimeout() {
    return __isset_bit_vector.get(__WAIMAICRITICALTIMEOUT_ISSET_ID);
  }

  public void setWaiMaiCriticalTimeoutIsSet(boolean value) {
    __isset_bit_vector.set(__WAIMAICRITICALTIMEOUT_ISSET_ID, value);
  }

  /**
   * 显示模式
   */
  public int getDisplayMode() {
    return this.displayMode;
  }

  /**
   * 显示模式
   */
  public KitchenBasicConfigSyncDTO setDisplayMode(int displayMode) {
    // displayMode uses isset bit 7, wire id 10 and tuple-mask bit 9.
    this.displayMode = displayMode;
    setDisplayModeIsSet(true);
    return this;
  }

  public void unsetDisplayMode() {
    __isset_bit_vector.clear(__DISPLAYMODE_ISSET_ID);
  }

  /** Returns true if field displayMode is set (has been assigned a value) and false otherwise */
  public boolean isSetDisplayMode() {
    return __isset_bit_vector.get(__DISPLAYMODE_ISSET_ID);
  }

  public void setDisplayModeIsSet(boolean value) {
    __isset_bit_vector.set(__DISPLAYMODE_ISSET_ID, value);
  }

  public int getSwimlanesSize() {
    // Returns 0 for both an unset list and an empty one, just as the integer-list size methods do.
    return (this.swimlanes == null) ? 0 : this.swimlanes.size();
  }

  public java.util.Iterator<KdsSwimlaneSyncDTO> getSwimlanesIterator() {
    // Returns null when unset, so iterate only after checking isSetSwimlanes.
    return (this.swimlanes == null) ? null : this.swimlanes.iterator();
  }

  public void addToSwimlanes(KdsSwimlaneSyncDTO elem) {
    // Creates the list lazily and appends the given object itself, not a copy. Later changes to
    // that object are therefore seen through this struct.
    if (this.swimlanes == null) {
      this.swimlanes = new ArrayList<KdsSwimlaneSyncDTO>();
    }
    this.swimlanes.add(elem);
  }

  public List<KdsSwimlaneSyncDTO> getSwimlanes() {
    // Returns the live list; adding or removing through it changes what write sends.
    return this.swimlanes;
  }

  public KitchenBasicConfigSyncDTO setSwimlanes(List<KdsSwimlaneSyncDTO> swimlanes) {
    // Keeps the caller's list by reference; null unsets the field.
    this.swimlanes = swimlanes;
    return this;
  }

  public void unsetSwimlanes() {
    this.swimlanes = null;
  }

  /** Returns true if field swimlanes is set (has been assigned a value) and false otherwise */
  public boolean isSetSwimlanes() {
    return this.swimlanes != null;
  }

  public void setSwimlanesIsSet(boolean value) {
    if (!value) {
      this.swimlanes = null;
    }
  }

  public KdsSwimlaneSyncDTO getSwimlanesStandard() {
    // Returns the nested struct by reference, so changes made to it affect this object.
    return this.swimlanesStandard;
  }

  public KitchenBasicConfigSyncDTO setSwimlanesStandard(KdsSwimlaneSyncDTO swimlanesStandard) {
    // Stores the reference as given; null unsets it, the same as unsetSwimlanesStandard.
    this.swimlanesStandard = swimlanesStandard;
    return this;
  }

  public void unsetSwimlanesStandard() {
    this.swimlanesStandard = null;
  }

  /** Returns true if field swimlanesStandard is set (has been assigned a value) and false otherwise */
  public boolean isSetSwimlanesStandard() {
    return this.swimlanesStandard != null;
  }

  public void setSwimlanesStandardIsSet(boolean value) {
    if (!value) {
      this.swimlanesStandard = null;
    }
  }

  public int getWm2DinnerGoods() {
    return this.wm2DinnerGoods;
  }

  public KitchenBasicConfigSyncDTO setWm2DinnerGoods(int wm2DinnerGoods) {
    // wm2DinnerGoods uses isset bit 8 but tuple-mask bit 12. The two numberings drift apart by
    // four here because the four reference fields before it take tuple bits but no isset bits.
    this.wm2DinnerGoods = wm2DinnerGoods;
    setWm2DinnerGoodsIsSet(true);
    return this;
  }

  public void unsetWm2DinnerGoods() {
    __isset_bit_vector.clear(__WM2DINNERGOODS_ISSET_ID);
  }

  /** Returns true if field wm2DinnerGoods is set (has been assigned a value) and false otherwise */
  public boolean isSetWm2DinnerGoods() {
    return __isset_bit_vector.get(__WM2DINNERGOODS_ISSET_ID);
  }

  public void setWm2DinnerGoodsIsSet(boolean value) {
    __isset_bit_vector.set(__WM2DINNERGOODS_ISSET_ID, value);
  }

  public int getWm2DinnerGoodsName() {
    return this.wm2DinnerGoodsName;
  }

  public KitchenBasicConfigSyncDTO setWm2DinnerGoodsName(int wm2DinnerGoodsName) {
    // wm2DinnerGoodsName uses isset bit 9, wire id 14 and tuple-mask bit 13.
    this.wm2DinnerGoodsName = wm2DinnerGoodsName;
    setWm2DinnerGoodsNameIsSet(true);
    return this;
  }

  public void unsetWm2DinnerGoodsName() {
    __isset_bit_vector.clear(__WM2DINNERGOODSNAME_ISSET_ID);
  }

  /** Returns true if field wm2DinnerGoodsName is set (has been assigned a value) and false otherwise */
  public boolean isSetWm2DinnerGoodsName() {
    return __isset_bit_vector.get(__WM2DINNERGOODSNAME_ISSET_ID);
  }

  public void setWm2DinnerGoodsNameIsSet(boolean value) {
    __isset_bit_vector.set(__WM2DINNERGOODSNAME_ISSET_ID, value);
  }

  public int getBookOrderTimeout() {
    return this.bookOrderTimeout;
  }

  public KitchenBasicConfigSyncDTO setBookOrderTimeout(int bookOrderTimeout) {
    // bookOrderTimeout uses isset bit 10, wire id 15 and tuple-mask bit 14.
    this.bookOrderTimeout = bookOrderTimeout;
    setBookOrderTimeoutIsSet(true);
    return this;
  }

  public void unsetBookOrderTimeout() {
    __isset_bit_vector.clear(__BOOKORDERTIMEOUT_ISSET_ID);
  }

  /** Returns true if field bookOrderTimeout is set (has been assigned a value) and false otherwise */
  public boolean isSetBookOrderTimeout() {
    return __isset_bit_vector.get(__BOOKORDERTIMEOUT_ISSET_ID);
  }

  public void setBookOrderTimeoutIsSet(boolean value) {
    __isset_bit_vector.set(__BOOKORDERTIMEOUT_ISSET_ID, value);
  }

  public int getBookOrderCriticalTimeout() {
    return this.bookOrderCriticalTimeout;
  }

  public KitchenBasicConfigSyncDTO setBookOrderCriticalTimeout(int bookOrderCriticalTimeout) {
    // bookOrderCriticalTimeout uses isset bit 11, wire id 16 and tuple-mask bit 15.
    this.bookOrderCriticalTimeout = bookOrderCriticalTimeout;
    setBookOrderCriticalTimeoutIsSet(true);
    return this;
  }

  public void unsetBookOrderCriticalTimeout() {
    __isset_bit_vector.clear(__BOOKORDERCRITICALTIMEOUT_ISSET_ID);
  }

  /** Returns true if field bookOrderCriticalTimeout is set (has been assigned a value) and false otherwise */
  public boolean isSetBookOrderCriticalTimeout() {
    return __isset_bit_vector.get(__BOOKORDERCRITICALTIMEOUT_ISSET_ID);
  }

  public void setBookOrderCriticalTimeoutIsSet(boolean value) {
    __isset_bit_vector.set(__BOOKORDERCRITICALTIMEOUT_ISSET_ID, value);
  }

  /**
   * 菜品支持多档口属性
   */
  public int getDishWithMultipleStalls() {
    return this.dishWithMultipleStalls;
  }

  /**
   * 菜品支持多档口属性
   */
  public KitchenBasicConfigSyncDTO setDishWithMultipleStalls(int dishWithMultipleStalls) {
    // dishWithMultipleStalls uses isset bit 12, wire id 17 and tuple-mask bit 16.
    this.dishWithMultipleStalls = dishWithMultipleStalls;
    setDishWithMultipleStallsIsSet(true);
    return this;
  }

  public void unsetDishWithMultipleStalls() {
    __isset_bit_vector.clear(__DISHWITHMULTIPLESTALLS_ISSET_ID);
  }

  /** Returns true if field dishWithMultipleStalls is set (has been assigned a value) and false otherwise */
  public boolean isSetDishWithMultipleStalls() {
    return __isset_bit_vector.get(__DISHWITHMULTIPLESTALLS_ISSET_ID);
  }

  public void setDishWithMultipleStallsIsSet(boolean value) {
    __isset_bit_vector.set(__DISHWITHMULTIPLESTALLS_ISSET_ID, value);
  }

  public int getSwimlaneDishCount() {
    return this.swimlaneDishCount;
  }

  public KitchenBasicConfigSyncDTO setSwimlaneDishCount(int swimlaneDishCount) {
    // swimlaneDishCount uses isset bit 13, wire id 18 and tuple-mask bit 17. It is stored as
    // given, and no range check ties it to the number of swimlanes.
    this.swimlaneDishCount = swimlaneDishCount;
    setSwimlaneDishCountIsSet(true);
    return this;
  }

  public void unsetSwimlaneDishCount() {
    __isset_bit_vector.clear(__SWIMLANEDISHCOUNT_ISSET_ID);
  }

  /** Returns true if field swimlaneDishCount is set (has been assigned a value) and false otherwise */
  public boolean isSetSwimlaneDishCount() {
    return __isset_bit_vector.get(__SWIMLANEDISHCOUNT_ISSET_ID);
  }

  public void setSwimlaneDishCountIsSet(boolean value) {
    __isset_bit_vector.set(__SWIMLANEDISHCOUNT_ISSET_ID, value);
  }

  /**
   * 绑定模式
   */
  public int getBindMode() {
    return this.bindMode;
  }

  /**
   * 绑定模式
   */
  public KitchenBasicConfigSyncDTO setBindMode(int bindMode) {
    // bindMode uses isset bit 14, wire id 19 and tuple-mask bit 18.
    this.bindMode = bindMode;
    setBindModeIsSet(true);
    return this;
  }

  public void unsetBindMode() {
    __isset_bit_vector.clear(__BINDMODE_ISSET_ID);
  }

  /** Returns true if field bindMode is set (has been assigned a value) and false otherwise */
  public boolean isSetBindMode() {
    return __isset_bit_vector.get(__BINDMODE_ISSET_ID);
  }

  public void setBindModeIsSet(boolean value) {
    __isset_bit_vector.set(__BINDMODE_ISSET_ID, value);
  }

  public int getPackageBackColorYellow() {
    return this.packageBackColorYellow;
  }

  public KitchenBasicConfigSyncDTO setPackageBackColorYellow(int packageBackColorYellow) {
    // packageBackColorYellow uses isset bit 15, the highest one, with wire id 20 and tuple-mask
    // bit 19. The sixteen bits presized in the bit vector therefore cover every int field.
    this.packageBackColorYellow = packageBackColorYellow;
    setPackageBackColorYellowIsSet(true);
    return this;
  }

  public void unsetPackageBackColorYellow() {
    __isset_bit_vector.clear(__PACKAGEBACKCOLORYELLOW_ISSET_ID);
  }

  /** Returns true if field packageBackColorYellow is set (has been assigned a value) and false otherwise */
  public boolean isSetPackageBackColorYellow() {
    return __isset_bit_vector.get(__PACKAGEBACKCOLORYELLOW_ISSET_ID);
  }

  public void setPackageBackColorYellowIsSet(boolean value) {
    __isset_bit_vector.set(__PACKAGEBACKCOLORYELLOW_ISSET_ID, value);
  }

  public void setFieldValue(_Fields field, Object value) {
    // Acts as a generic setter keyed by _Fields. A null value unsets the field, and anything else
    // is cast to the field's type, so a value of the wrong type throws ClassCastException. Int
    // fields take an Integer that is unboxed and routed through the normal setter, so the isset
    // bit is raised.
    switch (field) {
    case CURRENT_MODES:
      if (value == null) {
        unsetCurrentModes();
      } else {
        setCurrentModes((List<Integer>)value);
      }
      break;

    case KDS_VOICE_SETTING:
      if (value == null) {
        unsetKdsVoiceSetting();
      } else {
        setKdsVoiceSetting((List<Integer>)value);
      }
      break;

    case RECORD_START_TIME:
      if (value == null) {
        unsetRecordStartTime();
      } else {
        // For example, setFieldValue(RECORD_START_TIME, 30) passes an Integer 30 to
        // setRecordStartTime(30), which raises bit 0. Passing a Long instead throws
        // ClassCastException at the cast.
        setRecordStartTime((Integer)value);
      }
      break;

    case REFUND_NOTIFY:
      if (value == null) {
        unsetRefundNotify();
      } else {
        setRefundNotify((Integer)value);
      }
      break;

    case SERVING_REFRESH:
      if (value == null) {
        unsetServingRefresh();
      } else {
        setServingRefresh((Integer)value);
      }
      break;

    case DINNER_TIMEOUT:
      if (value == null) {
        unsetDinnerTimeout();
      } else {
        setDinnerTimeout((Integer)value);
      }
      break;

    case WAI_MAI_TIMEOUT:
      if (value == null) {
        unsetWaiMaiTimeout();
      } else {
        setWaiMaiTimeout((Integer)value);
      }
      break;

    case DINNER_CRITICAL_TIMEOUT:
      if (value == null) {
        unsetDinnerCriticalTimeout();
      } else {
        setDinnerCriticalTimeout((Integer)value);
      }
      break;

    case WAI_MAI_CRITICAL_TIMEOUT:
      if (value == null) {
        unsetWaiMaiCriticalTimeout();
      } else {
        setWaiMaiCriticalTimeout((Integer)value);
      }
      break;

    case DISPLAY_MODE:
      if (value == null) {
        unsetDisplayMode();
      } else {
        setDisplayMode((Integer)value);
      }
      break;

    case SWIMLANES:
      if (value == null) {
        unsetSwimlanes();
      } else {
        // The cast is unchecked, so the list's elements are not inspected here. A list holding
        // other types is stored as is and fails only when an element is later used as a
        // KdsSwimlaneSyncDTO.
        setSwimlanes((List<KdsSwimlaneSyncDTO>)value);
      }
      break;

    case SWIMLANES_STANDARD:
      if (value == null) {
        unsetSwimlanesStandard();
      } else {
        setSwimlanesStandard((KdsSwimlaneSyncDTO)value);
      }
      break;

    case WM2_DINNER_GOODS:
      if (value == null) {
        unsetWm2DinnerGoods();
      } else {
        setWm2DinnerGoods((Integer)value);
      }
      break;

    case WM2_DINNER_GOODS_NAME:
      if (value == null) {
        unsetWm2DinnerGoodsName();
      } else {
        setWm2DinnerGoodsName((Integer)value);
      }
      break;

    case BOOK_ORDER_TIMEOUT:
      if (value == null) {
        unsetBookOrderTimeout();
      } else {
        setBookOrderTimeout((Integer)value);
      }
      break;

    case BOOK_ORDER_CRITICAL_TIMEOUT:
      if (value == null) {
        unsetBookOrderCriticalTimeout();
      } else {
        setBookOrderCriticalTimeout((Integer)value);
      }
      break;

    case DISH_WITH_MULTIPLE_STALLS:
      if (value == null) {
        unsetDishWithMultipleStalls();
      } else {
        setDishWithMultipleStalls((Integer)value);
      }
      break;

    case SWIMLANE_DISH_COUNT:
      if (value == null) {
        unsetSwimlaneDishCount();
      } else {
        setSwimlaneDishCount((Integer)value);
      }
      break;

    case BIND_MODE:
      if (value == null) {
        unsetBindMode();
      } else {
        setBindMode((Integer)value);
      }
      break;

    case PACKAGE_BACK_COLOR_YELLOW:
      if (value == null) {
        unsetPackageBackColorYellow();
      } else {
        setPackageBackColorYellow((Integer)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    // Returns ints boxed and does so even when they are unset, giving 0 or a stale value rather
    // than null; pair it with isSet. A null field argument throws NullPointerException from the
    // enum switch.
    switch (field) {
    case CURRENT_MODES:
      return getCurrentModes();

    case KDS_VOICE_SETTING:
      return getKdsVoiceSetting();

    case RECORD_START_TIME:
      return getRecordStartTime();

    case REFUND_NOTIFY:
      return getRefundNotify();

    case SERVING_REFRESH:
      return getServingRefresh();

    case DINNER_TIMEOUT:
      return getDinnerTimeout();

    case WAI_MAI_TIMEOUT:
      return getWaiMaiTimeout();

    case DINNER_CRITICAL_TIMEOUT:
      return getDinnerCriticalTimeout();

    case WAI_MAI_CRITICAL_TIMEOUT:
      return getWaiMaiCriticalTimeout();

    case DISPLAY_MODE:
      return getDisplayMode();

    case SWIMLANES:
      return getSwimlanes();

    case SWIMLANES_STANDARD:
      return getSwimlanesStandard();

    case WM2_DINNER_GOODS:
      return getWm2DinnerGoods();

    case WM2_DINNER_GOODS_NAME:
      return getWm2DinnerGoodsName();

    case BOOK_ORDER_TIMEOUT:
      return getBookOrderTimeout();

    case BOOK_ORDER_CRITICAL_TIMEOUT:
      return getBookOrderCriticalTimeout();

    case DISH_WITH_MULTIPLE_STALLS:
      return getDishWithMultipleStalls();

    case SWIMLANE_DISH_COUNT:
      return getSwimlaneDishCount();

    case BIND_MODE:
      return getBindMode();

    case PACKAGE_BACK_COLOR_YELLOW:
      return getPackageBackColorYellow();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Rejects null with IllegalArgumentException, whereas getFieldValue and setFieldValue hit a
    // NullPointerException in their switch instead.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    // Delegates to each field's own check, so reference fields report whether they are non-null
    // and ints report their isset bit.
    switch (field) {
    case CURRENT_MODES:
      return isSetCurrentModes();
    case KDS_VOICE_SETTING:
      return isSetKdsVoiceSetting();
    case RECORD_START_TIME:
      return isSetRecordStartTime();
    case REFUND_NOTIFY:
      return isSetRefundNotify();
    case SERVING_REFRESH:
      return isSetServingRefresh();
    case DINNER_TIMEOUT:
      return isSetDinnerTimeout();
    case WAI_MAI_TIMEOUT:
      return isSetWaiMaiTimeout();
    case DINNER_CRITICAL_TIMEOUT:
      return isSetDinnerCriticalTimeout();
    case WAI_MAI_CRITICAL_TIMEOUT:
      return isSetWaiMaiCriticalTimeout();
    case DISPLAY_MODE:
      return isSetDisplayMode();
    case SWIMLANES:
      return isSetSwimlanes();
    case SWIMLANES_STANDARD:
      return isSetSwimlanesStandard();
    case WM2_DINNER_GOODS:
      return isSetWm2DinnerGoods();
    case WM2_DINNER_GOODS_NAME:
      return isSetWm2DinnerGoodsName();
    case BOOK_ORDER_TIMEOUT:
      return isSetBookOrderTimeout();
    case BOOK_ORDER_CRITICAL_TIMEOUT:
      return isSetBookOrderCriticalTimeout();
    case DISH_WITH_MULTIPLE_STALLS:
      return isSetDishWithMultipleStalls();
    case SWIMLANE_DISH_COUNT:
      return isSetSwimlaneDishCount();
    case BIND_MODE:
      return isSetBindMode();
    case PACKAGE_BACK_COLOR_YELLOW:
      return isSetPackageBackColorYellow();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Accepts only instances of this class and passes them to the typed overload; any other
    // object, or null, is unequal.
    if (that == null)
      return false;
    if (that instanceof KitchenBasicConfigSyncDTO)
      return this.equals((KitchenBasicConfigSyncDTO)that);
    return false;
  }

  public boolean equals(KitchenBasicConfigSyncDTO that) {
    if (that == null)
      return false;

    // Every field follows the same rule. If either side has the field set, both must have it set
    // and hold equal values; if neither has it, the stored values are ignored. For example, two
    // objects with dinnerTimeout unset but holding 5 and 9 are still equal. The leading true does
    // not change the result.
    boolean this_present_currentModes = true && this.isSetCurrentModes();
    boolean that_present_currentModes = true && that.isSetCurrentModes();
    if (this_present_currentModes || that_present_currentModes) {
      if (!(this_present_currentModes && that_present_currentModes))
        return false;
      // Lists compare through List.equals, so element order matters: [1, 2] differs from [2, 1].
      if (!this.currentModes.equals(that.currentModes))
        return false;
    }

    boolean this_present_kdsVoiceSetting = true && this.isSetKdsVoiceSetting();
    boolean that_present_kdsVoiceSetting = true && that.isSetKdsVoiceSetting();
    if (this_present_kdsVoiceSetting || that_present_kdsVoiceSetting) {
      if (!(this_present_kdsVoiceSetting && that_present_kdsVoiceSetting))
        return false;
      if (!this.kdsVoiceSetting.equals(that.kdsVoiceSetting))
        return false;
    }

    boolean this_present_recordStartTime = true && this.isSetRecordStartTime();
    boolean that_present_recordStartTime = true && that.isSetRecordStartTime();
    if (this_present_recordStartTime || that_present_recordStartTime) {
      if (!(this_present_recordStartTime && that_present_recordStartTime))
        return false;
      if (this.recordStartTime != that.recordStartTime)
        return false;
    }

    boolean this_present_refundNotify = true && this.isSetRefundNotify();
    boolean that_present_refundNotify = true && that.isSetRefundNotify();
    if (this_present_refundNotify || that_present_refundNotify) {
      if (!(this_present_refundNotify && that_present_refundNotify))
        return false;
      if (this.refundNotify != that.refundNotify)
        return false;
    }

    boolean this_present_servingRefresh = true && this.isSetServingRefresh();
    boolean that_present_servingRefresh = true && that.isSetServingRefresh();
    if (this_present_servingRefresh || that_present_servingRefresh) {
      if (!(this_present_servingRefresh && that_present_servingRefresh))
        return false;
      if (this.servingRefresh != that.servingRefresh)
        return false;
    }

    boolean this_present_dinnerTimeout = true && this.isSetDinnerTimeout();
    boolean that_present_dinnerTimeout = true && that.isSetDinnerTimeout();
    if (this_present_dinnerTimeout || that_present_dinnerTimeout) {
      if (!(this_present_dinnerTimeout && that_present_dinnerTimeout))
        return false;
      if (this.dinnerTimeout != that.dinnerTimeout)
        return false;
    }

    boolean this_present_waiMaiTimeout = true && this.isSetWaiMaiTimeout();
    boolean that_present_waiMaiTimeout = true && that.isSetWaiMaiTimeout();
    if (this_present_waiMaiTimeout || that_present_waiMaiTimeout) {
      if (!(this_present_waiMaiTimeout && that_present_waiMaiTimeout))
        return false;
      if (this.waiMaiTimeout != that.waiMaiTimeout)
        return false;
    }

    boolean this_present_dinnerCriticalTimeout = true && this.isSetDinnerCriticalTimeout();
    boolean that_present_dinnerCriticalTimeout = true && that.isSetDinnerCriticalTimeout();
    if (this_present_dinnerCriticalTimeout || that_present_dinnerCriticalTimeout) {
      if (!(this_present_dinnerCriticalTimeout && that_present_dinnerCriticalTimeout))
        return false;
      if (this.dinnerCriticalTimeout != that.dinnerCriticalTimeout)
        return false;
    }

    boolean this_present_waiMaiCriticalTimeout = true && this.isSetWaiMaiCriticalTimeout();
    boolean that_present_waiMaiCriticalTimeout = true && that.isSetWaiMaiCriticalTimeout();
    if (this_present_waiMaiCriticalTimeout || that_present_waiMaiCriticalTimeout) {
      if (!(this_present_waiMaiCriticalTimeout && that_present_waiMaiCriticalTimeout))
        return false;
      if (this.waiMaiCriticalTimeout != that.waiMaiCriticalTimeout)
        return false;
    }

    boolean this_present_displayMode = true && this.isSetDisplayMode();
    boolean that_present_displayMode = true && that.isSetDisplayMode();
    if (this_present_displayMode || that_present_displayMode) {
      if (!(this_present_displayMode && that_present_displayMode))
        return false;
      if (this.displayMode != that.displayMode)
        return false;
    }

    boolean this_present_swimlanes = true && this.isSetSwimlanes();
    boolean that_present_swimlanes = true && that.isSetSwimlanes();
    if (this_present_swimlanes || that_present_swimlanes) {
      if (!(this_present_swimlanes && that_present_swimlanes))
        return false;
      // Swimlane lists compare element by element in order through KdsSwimlaneSyncDTO.equals.
      if (!this.swimlanes.equals(that.swimlanes))
        return false;
    }

    boolean this_present_swimlanesStandard = true && this.isSetSwimlanesStandard();
    boolean that_present_swimlanesStandard = true && that.isSetSwimlanesStandard();
    if (this_present_swimlanesStandard || that_present_swimlanesStandard) {
      if (!(this_present_swimlanesStandard && that_present_swimlanesStandard))
        return false;
      if (!this.swimlanesStandard.equals(that.swimlanesStandard))
        return false;
    }

    boolean this_present_wm2DinnerGoods = true && this.isSetWm2DinnerGoods();
    boolean that_present_wm2DinnerGoods = true && that.isSetWm2DinnerGoods();
    if (this_present_wm2DinnerGoods || that_present_wm2DinnerGoods) {
      if (!(this_present_wm2DinnerGoods && that_present_wm2DinnerGoods))
        return false;
      if (this.wm2DinnerGoods != that.wm2DinnerGoods)
        return false;
    }

    boolean this_present_wm2DinnerGoodsName = true && this.isSetWm2DinnerGoodsName();
    boolean that_present_wm2DinnerGoodsName = true && that.isSetWm2DinnerGoodsName();
    if (this_present_wm2DinnerGoodsName || that_present_wm2DinnerGoodsName) {
      if (!(this_present_wm2DinnerGoodsName && that_present_wm2DinnerGoodsName))
        return false;
      if (this.wm2DinnerGoodsName != that.wm2DinnerGoodsName)
        return false;
    }

    boolean this_present_bookOrderTimeout = true && this.isSetBookOrderTimeout();
    boolean that_present_bookOrderTimeout = true && that.isSetBookOrderTimeout();
    if (this_present_bookOrderTimeout || that_present_bookOrderTimeout) {
      if (!(this_present_bookOrderTimeout && that_present_bookOrderTimeout))
        return false;
      if (this.bookOrderTimeout != that.bookOrderTimeout)
        return false;
    }

    boolean this_present_bookOrderCriticalTimeout = true && this.isSetBookOrderCriticalTimeout();
    boolean that_present_bookOrderCriticalTimeout = true && that.isSetBookOrderCriticalTimeout();
    if (this_present_bookOrderCriticalTimeout || that_present_bookOrderCriticalTimeout) {
      if (!(this_present_bookOrderCriticalTimeout && that_present_bookOrderCriticalTimeout))
        return false;
      if (this.bookOrderCriticalTimeout != that.bookOrderCriticalTimeout)
        return false;
    }

    boolean this_present_dishWithMultipleStalls = true && this.isSetDishWithMultipleStalls();
    boolean that_present_dishWithMultipleStalls = true && that.isSetDishWithMultipleStalls();
    if (this_present_dishWithMultipleStalls || that_present_dishWithMultipleStalls) {
      if (!(this_present_dishWithMultipleStalls && that_present_dishWithMultipleStalls))
        return false;
      if (this.dishWithMultipleStalls != that.dishWithMultipleStalls)
        return false;
    }

    boolean this_present_swimlaneDishCount = true && this.isSetSwimlaneDishCount();
    boolean that_present_swimlaneDishCount = true && that.isSetSwimlaneDishCount();
    if (this_present_swimlaneDishCount || that_present_swimlaneDishCount) {
      if (!(this_present_swimlaneDishCount && that_present_swimlaneDishCount))
        return false;
      if (this.swimlaneDishCount != that.swimlaneDishCount)
        return false;
    }

    boolean this_present_bindMode = true && this.isSetBindMode();
    boolean that_present_bindMode = true && that.isSetBindMode();
    if (this_present_bindMode || that_present_bindMode) {
      if (!(this_present_bindMode && that_present_bindMode))
        return false;
      if (this.bindMode != that.bindMode)
        return false;
    }

    boolean this_present_packageBackColorYellow = true && this.isSetPackageBackColorYellow();
    boolean that_present_packageBackColorYellow = true && that.isSetPackageBackColorYellow();
    if (this_present_packageBackColorYellow || that_present_packageBackColorYellow) {
      if (!(this_present_packageBackColorYellow && that_present_packageBackColorYellow))
        return false;
      if (this.packageBackColorYellow != that.packageBackColorYellow)
        return false;
    }

    // Reached only when all twenty fields agreed in presence and, where present, in value.
    return true;
  }

  @Override
  public int hashCode() {
    // Every instance hashes to 0, so equal objects always share a hash code whatever their field
    // values.
    return 0;
  }

  public int compareTo(KitchenBasicConfigSyncDTO other) {
    // Objects of different runtime classes order by class name; only same-class objects go on to
    // compare fields.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    // Fields are compared in wire-id order, and the first difference decides the result. Presence
    // is compared first for each field, and Boolean false sorts before true. An object lacking
    // currentModes is therefore less than one that has it, whatever the other fields hold.
    int lastComparison = 0;

    lastComparison = Boolean.valueOf(isSetCurrentModes()).compareTo(other.isSetCurrentModes());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCurrentModes()) {
      // Values are compared only when both sides have the field; the presence check above has
      // already returned if only one side did.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.currentModes, other.currentModes);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetKdsVoiceSetting()).compareTo(other.isSetKdsVoiceSetting());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetKdsVoiceSetting()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.kdsVoiceSetting, other.kdsVoiceSetting);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRecordStartTime()).compareTo(other.isSetRecordStartTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRecordStartTime()) {
      // Compares the int values through TBaseHelper. For example, recordStartTime 3 against 5
      // gives a negative result, and the fields after it are never examined.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.recordStartTime, other.recordStartTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRefundNotify()).compareTo(other.isSetRefundNotify());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRefundNotify()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.refundNotify, other.refundNotify);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetServingRefresh()).compareTo(other.isSetServingRefresh());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetServingRefresh()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.servingRefresh, other.servingRefresh);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDinnerTimeout()).compareTo(other.isSetDinnerTimeout());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDinnerTimeout()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.dinnerTimeout, other.dinnerTimeout);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetWaiMaiTimeout()).compareTo(other.isSetWaiMaiTimeout());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetWaiMaiTimeout()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.waiMaiTimeout, other.waiMaiTimeout);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDinnerCriticalTimeout()).compareTo(other.isSetDinnerCriticalTimeout());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDinnerCriticalTimeout()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.dinnerCriticalTimeout, other.dinnerCriticalTimeout);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetWaiMaiCriticalTimeout()).compareTo(other.isSetWaiMaiCriticalTimeout());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetWaiMaiCriticalTimeout()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.waiMaiCriticalTimeout, other.waiMaiCriticalTimeout);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDisplayMode()).compareTo(other.isSetDisplayMode());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDisplayMode()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.displayMode, other.displayMode);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSwimlanes()).compareTo(other.isSetSwimlanes());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSwimlanes()) {
      // Swimlane lists are handed to TBaseHelper, which compares the nested structs themselves.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.swimlanes, other.swimlanes);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSwimlanesStandard()).compareTo(other.isSetSwimlanesStandard());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSwimlanesStandard()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.swimlanesStandard, other.swimlanesStandard);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetWm2DinnerGoods()).compareTo(other.isSetWm2DinnerGoods());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetWm2DinnerGoods()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.wm2DinnerGoods, other.wm2DinnerGoods);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetWm2DinnerGoodsName()).compareTo(other.isSetWm2DinnerGoodsName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetWm2DinnerGoodsName()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.wm2DinnerGoodsName, other.wm2DinnerGoodsName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetBookOrderTimeout()).compareTo(other.isSetBookOrderTimeout());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBookOrderTimeout()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.bookOrderTimeout, other.bookOrderTimeout);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetBookOrderCriticalTimeout()).compareTo(other.isSetBookOrderCriticalTimeout());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBookOrderCriticalTimeout()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.bookOrderCriticalTimeout, other.bookOrderCriticalTimeout);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDishWithMultipleStalls()).compareTo(other.isSetDishWithMultipleStalls());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDishWithMultipleStalls()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.dishWithMultipleStalls, other.dishWithMultipleStalls);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSwimlaneDishCount()).compareTo(other.isSetSwimlaneDishCount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSwimlaneDishCount()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.swimlaneDishCount, other.swimlaneDishCount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetBindMode()).compareTo(other.isSetBindMode());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBindMode()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.bindMode, other.bindMode);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPackageBackColorYellow()).compareTo(other.isSetPackageBackColorYellow());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPackageBackColorYellow()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.packageBackColorYellow, other.packageBackColorYellow);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Means every field agreed in both presence and value.
    return 0;
  }

  public _Fields fieldForId(int fieldId) {
    // Returns null for an unknown id instead of throwing, just as _Fields.findByThriftId does.
    return _Fields.findByThriftId(fieldId);
  }

  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    // Picks the scheme by the key that iprot.getScheme() gives. A key that is not in schemes returns null,
    // and the call fails with NullPointerException.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    // Uses the same scheme lookup as read. Whichever scheme is chosen writes only the fields that
    // are set.
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Prints only set fields, separated by commas. An object with only dinnerTimeout 10 and
    // bindMode 1 set prints "KitchenBasicConfigSyncDTO(dinnerTimeout:10, bindMode:1)", and one
    // with nothing set prints "KitchenBasicConfigSyncDTO()".
    StringBuilder sb = new StringBuilder("KitchenBasicConfigSyncDTO(");
    // Tracks whether any entry has been printed yet, so ", " goes only between entries and never
    // before the first.
    boolean first = true;

    if (isSetCurrentModes()) {
      sb.append("currentModes:");
      if (this.currentModes == null) {
        sb.append("null");
      } else {
        // Appends the list through its own toString, which prints the elements in brackets.
        sb.append(this.currentModes);
      }
      first = false;
    }
    if (isSetKdsVoiceSetting()) {
      if (!first) sb.append(", ");
      sb.append("kdsVoiceSetting:");
      if (this.kdsVoiceSetting == null) {
        sb.append("null");
      } else {
        sb.append(this.kdsVoiceSetting);
      }
      first = false;
    }
    if (isSetRecordStartTime()) {
      if (!first) sb.append(", ");
      sb.append("recordStartTime:");
      sb.append(this.recordStartTime);
      first = false;
    }
    if (isSetRefundNotify()) {
      if (!first) sb.append(", ");
      sb.append("refundNotify:");
      sb.append(this.refundNotify);
      first = false;
    }
    if (isSetServingRefresh()) {
      if (!first) sb.append(", ");
      sb.append("servingRefresh:");
      sb.append(this.servingRefresh);
      first = false;
    }
    if (isSetDinnerTimeout()) {
      if (!first) sb.append(", ");
      sb.append("dinnerTimeout:");
      sb.append(this.dinnerTimeout);
      first = false;
    }
    if (isSetWaiMaiTimeout()) {
      if (!first) sb.append(", ");
      sb.append("waiMaiTimeout:");
      sb.append(this.waiMaiTimeout);
      first = false;
    }
    if (isSetDinnerCriticalTimeout()) {
      if (!first) sb.append(", ");
      sb.append("dinnerCriticalTimeout:");
      sb.append(this.dinnerCriticalTimeout);
      first = false;
    }
    if (isSetWaiMaiCriticalTimeout()) {
      if (!first) sb.append(", ");
      sb.append("waiMaiCriticalTimeout:");
      sb.append(this.waiMaiCriticalTimeout);
      first = false;
    }
    if (isSetDisplayMode()) {
      if (!first) sb.append(", ");
      sb.append("displayMode:");
      sb.append(this.displayMode);
      first = false;
    }
    if (isSetSwimlanes()) {
      if (!first) sb.append(", ");
      sb.append("swimlanes:");
      if (this.swimlanes == null) {
        sb.append("null");
      } else {
        sb.append(this.swimlanes);
      }
      first = false;
    }
    if (isSetSwimlanesStandard()) {
      if (!first) sb.append(", ");
      sb.append("swimlanesStandard:");
      if (this.swimlanesStandard == null) {
        sb.append("null");
      } else {
        sb.append(this.swimlanesStandard);
      }
      first = false;
    }
    if (isSetWm2DinnerGoods()) {
      if (!first) sb.append(", ");
      sb.append("wm2DinnerGoods:");
      sb.append(this.wm2DinnerGoods);
      first = false;
    }
    if (isSetWm2DinnerGoodsName()) {
      if (!first) sb.append(", ");
      sb.append("wm2DinnerGoodsName:");
      sb.append(this.wm2DinnerGoodsName);
      first = false;
    }
    if (isSetBookOrderTimeout()) {
      if (!first) sb.append(", ");
      sb.append("bookOrderTimeout:");
      sb.append(this.bookOrderTimeout);
      first = false;
    }
    if (isSetBookOrderCriticalTimeout()) {
      if (!first) sb.append(", ");
      sb.append("bookOrderCriticalTimeout:");
      sb.append(this.bookOrderCriticalTimeout);
      first = false;
    }
    if (isSetDishWithMultipleStalls()) {
      if (!first) sb.append(", ");
      sb.append("dishWithMultipleStalls:");
      sb.append(this.dishWithMultipleStalls);
      first = false;
    }
    if (isSetSwimlaneDishCount()) {
      if (!first) sb.append(", ");
      sb.append("swimlaneDishCount:");
      sb.append(this.swimlaneDishCount);
      first = false;
    }
    if (isSetBindMode()) {
      if (!first) sb.append(", ");
      sb.append("bindMode:");
      sb.append(this.bindMode);
      first = false;
    }
    // The last field does not update first, since no entry can follow it.
    if (isSetPackageBackColorYellow()) {
      if (!first) sb.append(", ");
      sb.append("packageBackColorYellow:");
      sb.append(this.packageBackColorYellow);
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Contains no checks, so both the standard reader and writer accept any combination of set and
   * unset fields.
   */
  public void validate() throws org.apache.thrift.TException {
  }

  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      // Java serialization writes this struct through TCompactProtocol over the object stream
      // instead of serializing the fields by default. A TException is wrapped in IOException so
      // that it fits the serialization signature.
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // Deserialization does not run this class's field initializers, so __isset_bit_vector would
      // be null at this point. A fresh BitSet is created before read sets bits in it; BitSet grows
      // as needed, so an initial size of 1 still holds bits up to 15.
      __isset_bit_vector = new BitSet(1);
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  private static class KitchenBasicConfigSyncDTOStandardSchemeFactory implements SchemeFactory {
    public KitchenBasicConfigSyncDTOStandardScheme getScheme() {
      // Builds a new scheme object on every call, so no read or write shares state with another.
      return new KitchenBasicConfigSyncDTOStandardScheme();
    }
  }

  private static class KitchenBasicConfigSyncDTOStandardScheme extends StandardScheme<KitchenBasicConfigSyncDTO> {

    public void read(org.apache.thrift.protocol.TProtocol iprot, KitchenBasicConfigSyncDTO struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      // Reads tagged fields in whatever order the stream gives until it meets a field of type 0,
      // the stop marker. A field that appears twice is overwritten by its later value. Fields
      // absent from the stream keep whatever value and presence struct already had.
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == 0) { 
          break;
        }
        // Dispatches on c. An unknown id goes to the default branch instead of throwing. A known
        // id whose b differs from what its case expects goes to TProtocolUtil.skip the same way, and
        // that field stays as it was.
        switch (schemeField.id) {
          case 1: // CURRENT_MODES
            if (schemeField.type == 15) {
              {
                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                // The list header's size both presizes the ArrayList and bounds the loop. The
                // element type in the header is not checked, and each element is read as an i32.
                struct.currentModes = new ArrayList<Integer>(list.size);
                int elem;
                for (int i = 0; i < list.size; ++i)
                {
                  elem = iprot.readI32();
                  // A list read from the stream replaces any earlier one whole rather than being
                  // appended to it.
                  struct.currentModes.add(elem);
                }
                iprot.readListEnd();
              }
              // Marking a non-null list as set has no effect, because the assignment above already
              // made currentModes set.
              struct.setCurrentModesIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // KDS_VOICE_SETTING
            if (schemeField.type == 15) {
              {
                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                struct.kdsVoiceSetting = new ArrayList<Integer>(list.size);
                int elem;
                for (int i = 0; i < list.size; ++i)
                {
                  elem = iprot.readI32();
                  struct.kdsVoiceSetting.add(elem);
                }
                iprot.readListEnd();
              }
              struct.setKdsVoiceSettingIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // RECORD_START_TIME
            if (schemeField.type == 8) {
              // For example, a field with id 3 and type 8 stores its i32 here and raises isset bit
              // 0.
              struct.recordStartTime = iprot.readI32();
              struct.setRecordStartTimeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // REFUND_NOTIFY
            if (schemeField.type == 8) {
              struct.refundNotify = iprot.readI32();
              struct.setRefundNotifyIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // SERVING_REFRESH
            if (schemeField.type == 8) {
              struct.servingRefresh = iprot.readI32();
              struct.setServingRefreshIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // DINNER_TIMEOUT
            if (schemeField.type == 8) {
              struct.dinnerTimeout = iprot.readI32();
              struct.setDinnerTimeoutIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // WAI_MAI_TIMEOUT
            if (schemeField.type == 8) {
              struct.waiMaiTimeout = iprot.readI32();
              struct.setWaiMaiTimeoutIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 8: // DINNER_CRITICAL_TIMEOUT
            if (schemeField.type == 8) {
              struct.dinnerCriticalTimeout = iprot.readI32();
              struct.setDinnerCriticalTimeoutIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 9: // WAI_MAI_CRITICAL_TIMEOUT
            if (schemeField.type == 8) {
              struct.waiMaiCriticalTimeout = iprot.readI32();
              struct.setWaiMaiCriticalTimeoutIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 10: // DISPLAY_MODE
            if (schemeField.type == 8) {
              struct.displayMode = iprot.readI32();
              struct.setDisplayModeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 11: // SWIMLANES
            if (schemeField.type == 15) {
              {
                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                // Each element starts as a new KdsSwimlaneSyncDTO and is filled by its own read
                // from the same protocol, nested inside this field.
                struct.swimlanes = new ArrayList<KdsSwimlaneSyncDTO>(list.size);
                KdsSwimlaneSyncDTO swimlane;
                for (int i = 0; i < list.size; ++i)
                {
                  swimlane = new KdsSwimlaneSyncDTO();
                  swimlane.read(iprot);
                  struct.swimlanes.add(swimlane);
                }
                iprot.readListEnd();
              }
              struct.setSwimlanesIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 12: // SWIMLANES_STANDARD
            if (schemeField.type == 12) {
              // A struct-typed field replaces any previous swimlanesStandard object with a newly
              // read one.
              struct.swimlanesStandard = new KdsSwimlaneSyncDTO();
              struct.swimlanesStandard.read(iprot);
              struct.setSwimlanesStandardIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 13: // WM2_DINNER_GOODS
            if (schemeField.type == 8) {
              struct.wm2DinnerGoods = iprot.readI32();
              struct.setWm2DinnerGoodsIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 14: // WM2_DINNER_GOODS_NAME
            if (schemeField.type == 8) {
              struct.wm2DinnerGoodsName = iprot.readI32();
              struct.setWm2DinnerGoodsNameIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 15: // BOOK_ORDER_TIMEOUT
            if (schemeField.type == 8) {
              struct.bookOrderTimeout = iprot.readI32();
              struct.setBookOrderTimeoutIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 16: // BOOK_ORDER_CRITICAL_TIMEOUT
            if (schemeField.type == 8) {
              struct.bookOrderCriticalTimeout = iprot.readI32();
              struct.setBookOrderCriticalTimeoutIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 17: // DISH_WITH_MULTIPLE_STALLS
            if (schemeField.type == 8) {
              struct.dishWithMultipleStalls = iprot.readI32();
              struct.setDishWithMultipleStallsIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 18: // SWIMLANE_DISH_COUNT
            if (schemeField.type == 8) {
              struct.swimlaneDishCount = iprot.readI32();
              struct.setSwimlaneDishCountIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 19: // BIND_MODE
            if (schemeField.type == 8) {
              struct.bindMode = iprot.readI32();
              struct.setBindModeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 20: // PACKAGE_BACK_COLOR_YELLOW
            if (schemeField.type == 8) {
              struct.packageBackColorYellow = iprot.readI32();
              struct.setPackageBackColorYellowIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        // readFieldEnd runs after every field, including skipped ones, which keeps the protocol's
        // field bookkeeping balanced.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // The check runs once, after the whole struct has been read.
      struct.validate();
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot, KitchenBasicConfigSyncDTO struct) throws org.apache.thrift.TException {
      // The check runs before anything is written, so a rejected struct would leave nothing on the
      // protocol.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // For reference fields the null test and the isSet check are the same condition. Only
      // non-null lists and structs reach the wire, and an empty list is written with size 0.
      if (struct.currentModes != null) {
        if (struct.isSetCurrentModes()) {
          oprot.writeFieldBegin(CURRENT_MODES_FIELD_DESC);
          {
            // The list header declares element type 8 and the current size. Every element is
            // unboxed to int, so the list must not contain null elements.
            oprot.writeListBegin(new org.apache.thrift.protocol.TList((byte) 8, struct.currentModes.size()));
            for (int elem : struct.currentModes)
            {
              oprot.writeI32(elem);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.kdsVoiceSetting != null) {
        if (struct.isSetKdsVoiceSetting()) {
          oprot.writeFieldBegin(KDS_VOICE_SETTING_FIELD_DESC);
          {
            oprot.writeListBegin(new org.apache.thrift.protocol.TList((byte) 8, struct.kdsVoiceSetting.size()));
            for (int elem : struct.kdsVoiceSetting)
            {
              oprot.writeI32(elem);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      // An int field is emitted only when its bit is set. A value placed in the public field
      // without the setter is left off the wire, even when it is non-zero.
      if (struct.isSetRecordStartTime()) {
        oprot.writeFieldBegin(RECORD_START_TIME_FIELD_DESC);
        oprot.writeI32(struct.recordStartTime);
        oprot.writeFieldEnd();
      }
      if (struct.isSetRefundNotify()) {
        oprot.writeFieldBegin(REFUND_NOTIFY_FIELD_DESC);
        oprot.writeI32(struct.refundNotify);
        oprot.writeFieldEnd();
      }
      if (struct.isSetServingRefresh()) {
        oprot.writeFieldBegin(SERVING_REFRESH_FIELD_DESC);
        oprot.writeI32(struct.servingRefresh);
        oprot.writeFieldEnd();
      }
      if (struct.isSetDinnerTimeout()) {
        oprot.writeFieldBegin(DINNER_TIMEOUT_FIELD_DESC);
        oprot.writeI32(struct.dinnerTimeout);
        oprot.writeFieldEnd();
      }
      if (struct.isSetWaiMaiTimeout()) {
        oprot.writeFieldBegin(WAI_MAI_TIMEOUT_FIELD_DESC);
        oprot.writeI32(struct.waiMaiTimeout);
        oprot.writeFieldEnd();
      }
      if (struct.isSetDinnerCriticalTimeout()) {
        oprot.writeFieldBegin(DINNER_CRITICAL_TIMEOUT_FIELD_DESC);
        oprot.writeI32(struct.dinnerCriticalTimeout);
        oprot.writeFieldEnd();
      }
      if (struct.isSetWaiMaiCriticalTimeout()) {
        oprot.writeFieldBegin(WAI_MAI_CRITICAL_TIMEOUT_FIELD_DESC);
        oprot.writeI32(struct.waiMaiCriticalTimeout);
        oprot.writeFieldEnd();
      }
      if (struct.isSetDisplayMode()) {
        oprot.writeFieldBegin(DISPLAY_MODE_FIELD_DESC);
        oprot.writeI32(struct.displayMode);
        oprot.writeFieldEnd();
      }
      if (struct.swimlanes != null) {
        if (struct.isSetSwimlanes()) {
          oprot.writeFieldBegin(SWIMLANES_FIELD_DESC);
          {
            // The header declares struct elements (12), and each swimlane writes itself with its
            // own scheme on the same protocol.
            oprot.writeListBegin(new org.apache.thrift.protocol.TList((byte) 12, struct.swimlanes.size()));
            for (KdsSwimlaneSyncDTO swimlane : struct.swimlanes)
            {
              swimlane.write(oprot);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.swimlanesStandard != null) {
        if (struct.isSetSwimlanesStandard()) {
          oprot.writeFieldBegin(SWIMLANES_STANDARD_FIELD_DESC);
          struct.swimlanesStandard.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.isSetWm2DinnerGoods()) {
        oprot.writeFieldBegin(WM2_DINNER_GOODS_FIELD_DESC);
        oprot.writeI32(struct.wm2DinnerGoods);
        oprot.writeFieldEnd();
      }
      if (struct.isSetWm2DinnerGoodsName()) {
        oprot.writeFieldBegin(WM2_DINNER_GOODS_NAME_FIELD_DESC);
        oprot.writeI32(struct.wm2DinnerGoodsName);
        oprot.writeFieldEnd();
      }
      if (struct.isSetBookOrderTimeout()) {
        oprot.writeFieldBegin(BOOK_ORDER_TIMEOUT_FIELD_DESC);
        oprot.writeI32(struct.bookOrderTimeout);
        oprot.writeFieldEnd();
      }
      if (struct.isSetBookOrderCriticalTimeout()) {
        oprot.writeFieldBegin(BOOK_ORDER_CRITICAL_TIMEOUT_FIELD_DESC);
        oprot.writeI32(struct.bookOrderCriticalTimeout);
        oprot.writeFieldEnd();
      }
      if (struct.isSetDishWithMultipleStalls()) {
        oprot.writeFieldBegin(DISH_WITH_MULTIPLE_STALLS_FIELD_DESC);
        oprot.writeI32(struct.dishWithMultipleStalls);
        oprot.writeFieldEnd();
      }
      if (struct.isSetSwimlaneDishCount()) {
        oprot.writeFieldBegin(SWIMLANE_DISH_COUNT_FIELD_DESC);
        oprot.writeI32(struct.swimlaneDishCount);
        oprot.writeFieldEnd();
      }
      if (struct.isSetBindMode()) {
        oprot.writeFieldBegin(BIND_MODE_FIELD_DESC);
        oprot.writeI32(struct.bindMode);
        oprot.writeFieldEnd();
      }
      if (struct.isSetPackageBackColorYellow()) {
        oprot.writeFieldBegin(PACKAGE_BACK_COLOR_YELLOW_FIELD_DESC);
        oprot.writeI32(struct.packageBackColorYellow);
        oprot.writeFieldEnd();
      }
      // Writes the stop marker that ends the standard reader's loop; without it the reader would
      // keep consuming bytes as fields.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class KitchenBasicConfigSyncDTOTupleSchemeFactory implements SchemeFactory {
    public KitchenBasicConfigSyncDTOTupleScheme getScheme() {
      return new KitchenBasicConfigSyncDTOTupleScheme();
    }
  }

  private static class KitchenBasicConfigSyncDTOTupleScheme extends TupleScheme<KitchenBasicConfigSyncDTO> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, KitchenBasicConfigSyncDTO struct) throws org.apache.thrift.TException {
      // Works only with a TTupleProtocol; it casts the protocol it is given.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Builds a 20-bit presence mask in wire-id order, where bit n stands for wire id n+1.
      // recordStartTime therefore uses bit 2 here even though its isset id is 0. If only
      // dinnerTimeout and bindMode are set, the mask has bits 5 and 18.
      BitSet optionals = new BitSet();
      if (struct.isSetCurrentModes()) {
        optionals.set(0);
      }
      if (struct.isSetKdsVoiceSetting()) {
        optionals.set(1);
      }
      if (struct.isSetRecordStartTime()) {
        optionals.set(2);
      }
      if (struct.isSetRefundNotify()) {
        optionals.set(3);
      }
      if (struct.isSetServingRefresh()) {
        optionals.set(4);
      }
      if (struct.isSetDinnerTimeout()) {
        optionals.set(5);
      }
      if (struct.isSetWaiMaiTimeout()) {
        optionals.set(6);
      }
      if (struct.isSetDinnerCriticalTimeout()) {
        optionals.set(7);
      }
      if (struct.isSetWaiMaiCriticalTimeout()) {
        optionals.set(8);
      }
      if (struct.isSetDisplayMode()) {
        optionals.set(9);
      }
      if (struct.isSetSwimlanes()) {
        optionals.set(10);
      }
      if (struct.isSetSwimlanesStandard()) {
        optionals.set(11);
      }
      if (struct.isSetWm2DinnerGoods()) {
        optionals.set(12);
      }
      if (struct.isSetWm2DinnerGoodsName()) {
        optionals.set(13);
      }
      if (struct.isSetBookOrderTimeout()) {
        optionals.set(14);
      }
      if (struct.isSetBookOrderCriticalTimeout()) {
        optionals.set(15);
      }
      if (struct.isSetDishWithMultipleStalls()) {
        optionals.set(16);
      }
      if (struct.isSetSwimlaneDishCount()) {
        optionals.set(17);
      }
      if (struct.isSetBindMode()) {
        optionals.set(18);
      }
      if (struct.isSetPackageBackColorYellow()) {
        optionals.set(19);
      }
      // The reader must ask for the same count of 20. The mask is the only record of which values
      // follow, since the tuple encoding writes no field ids or types.
      oprot.writeBitSet(optionals, 20);
      // Values follow in the same order as the mask bits, and the reader consumes them by
      // position. Reordering either side alone misaligns every later value.
      if (struct.isSetCurrentModes()) {
        {
          // A list is written as a bare i32 count followed by its elements, with no element-type
          // header.
          oprot.writeI32(struct.currentModes.size());
          for (int elem : struct.currentModes)
          {
            oprot.writeI32(elem);
          }
        }
      }
      if (struct.isSetKdsVoiceSetting()) {
        {
          oprot.writeI32(struct.kdsVoiceSetting.size());
          for (int elem : struct.kdsVoiceSetting)
          {
            oprot.writeI32(elem);
          }
        }
      }
      if (struct.isSetRecordStartTime()) {
        oprot.writeI32(struct.recordStartTime);
      }
      if (struct.isSetRefundNotify()) {
        oprot.writeI32(struct.refundNotify);
      }
      if (struct.isSetServingRefresh()) {
        oprot.writeI32(struct.servingRefresh);
      }
      if (struct.isSetDinnerTimeout()) {
        oprot.writeI32(struct.dinnerTimeout);
      }
      if (struct.isSetWaiMaiTimeout()) {
        oprot.writeI32(struct.waiMaiTimeout);
      }
      if (struct.isSetDinnerCriticalTimeout()) {
        oprot.writeI32(struct.dinnerCriticalTimeout);
      }
      if (struct.isSetWaiMaiCriticalTimeout()) {
        oprot.writeI32(struct.waiMaiCriticalTimeout);
      }
      if (struct.isSetDisplayMode()) {
        oprot.writeI32(struct.displayMode);
      }
      if (struct.isSetSwimlanes()) {
        {
          oprot.writeI32(struct.swimlanes.size());
          for (KdsSwimlaneSyncDTO swimlane : struct.swimlanes)
          {
            swimlane.write(oprot);
          }
        }
      }
      if (struct.isSetSwimlanesStandard()) {
        // The nested struct writes itself on the same protocol, with nothing around it to mark
        // where it starts.
        struct.swimlanesStandard.write(oprot);
      }
      if (struct.isSetWm2DinnerGoods()) {
        oprot.writeI32(struct.wm2DinnerGoods);
      }
      if (struct.isSetWm2DinnerGoodsName()) {
        oprot.writeI32(struct.wm2DinnerGoodsName);
      }
      if (struct.isSetBookOrderTimeout()) {
        oprot.writeI32(struct.bookOrderTimeout);
      }
      if (struct.isSetBookOrderCriticalTimeout()) {
        oprot.writeI32(struct.bookOrderCriticalTimeout);
      }
      if (struct.isSetDishWithMultipleStalls()) {
        oprot.writeI32(struct.dishWithMultipleStalls);
      }
      if (struct.isSetSwimlaneDishCount()) {
        oprot.writeI32(struct.swimlaneDishCount);
      }
      if (struct.isSetBindMode()) {
        oprot.writeI32(struct.bindMode);
      }
      if (struct.isSetPackageBackColorYellow()) {
        oprot.writeI32(struct.packageBackColorYellow);
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, KitchenBasicConfigSyncDTO struct) throws org.apache.thrift.TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads back exactly 20 mask bits; each set bit means that its value follows, in the order
      // the writer used.
      BitSet incoming = iprot.readBitSet(20);
      if (incoming.get(0)) {
        {
          // The element type 8 is supplied here rather than read, and the count comes from the
          // stream to presize the list.
          org.apache.thrift.protocol.TList list = new org.apache.thrift.protocol.TList((byte) 8, iprot.readI32());
          struct.currentModes = new ArrayList<Integer>(list.size);
          int elem;
          for (int i = 0; i < list.size; ++i)
          {
            elem = iprot.readI32();
            struct.currentModes.add(elem);
          }
        }
        // Fields whose mask bits are clear are not touched, so they keep whatever state struct
        // already had.
        struct.setCurrentModesIsSet(true);
      }
      if (incoming.get(1)) {
        {
          org.apache.thrift.protocol.TList list = new org.apache.thrift.protocol.TList((byte) 8, iprot.readI32());
          struct.kdsVoiceSetting = new ArrayList<Integer>(list.size);
          int elem;
          for (int i = 0; i < list.size; ++i)
          {
            elem = iprot.readI32();
            struct.kdsVoiceSetting.add(elem);
          }
        }
        struct.setKdsVoiceSettingIsSet(true);
      }
      if (incoming.get(2)) {
        struct.recordStartTime = iprot.readI32();
        struct.setRecordStartTimeIsSet(true);
      }
      if (incoming.get(3)) {
        struct.refundNotify = iprot.readI32();
        struct.setRefundNotifyIsSet(true);
      }
      if (incoming.get(4)) {
        struct.servingRefresh = iprot.readI32();
        struct.setServingRefreshIsSet(true);
      }
      if (incoming.get(5)) {
        struct.dinnerTimeout = iprot.readI32();
        struct.setDinnerTimeoutIsSet(true);
      }
      if (incoming.get(6)) {
        struct.waiMaiTimeout = iprot.readI32();
        struct.setWaiMaiTimeoutIsSet(true);
      }
      if (incoming.get(7)) {
        struct.dinnerCriticalTimeout = iprot.readI32();
        struct.setDinnerCriticalTimeoutIsSet(true);
      }
      if (incoming.get(8)) {
        struct.waiMaiCriticalTimeout = iprot.readI32();
        struct.setWaiMaiCriticalTimeoutIsSet(true);
      }
      if (incoming.get(9)) {
        struct.displayMode = iprot.readI32();
        struct.setDisplayModeIsSet(true);
      }
      if (incoming.get(10)) {
        {
          // Reads a count, then that many nested swimlane structs, each read through its own read
          // method.
          org.apache.thrift.protocol.TList list = new org.apache.thrift.protocol.TList((byte) 12, iprot.readI32());
          struct.swimlanes = new ArrayList<KdsSwimlaneSyncDTO>(list.size);
          KdsSwimlaneSyncDTO swimlane;
          for (int i = 0; i < list.size; ++i)
          {
            swimlane = new KdsSwimlaneSyncDTO();
            swimlane.read(iprot);
            struct.swimlanes.add(swimlane);
          }
        }
        struct.setSwimlanesIsSet(true);
      }
      if (incoming.get(11)) {
        // Any previous nested struct is replaced by a new one read from the stream.
        struct.swimlanesStandard = new KdsSwimlaneSyncDTO();
        struct.swimlanesStandard.read(iprot);
        struct.setSwimlanesStandardIsSet(true);
      }
      if (incoming.get(12)) {
        struct.wm2DinnerGoods = iprot.readI32();
        struct.setWm2DinnerGoodsIsSet(true);
      }
      if (incoming.get(13)) {
        struct.wm2DinnerGoodsName = iprot.readI32();
        struct.setWm2DinnerGoodsNameIsSet(true);
      }
      if (incoming.get(14)) {
        struct.bookOrderTimeout = iprot.readI32();
        struct.setBookOrderTimeoutIsSet(true);
      }
      if (incoming.get(15)) {
        struct.bookOrderCriticalTimeout = iprot.readI32();
        struct.setBookOrderCriticalTimeoutIsSet(true);
      }
      if (incoming.get(16)) {
        struct.dishWithMultipleStalls = iprot.readI32();
        struct.setDishWithMultipleStallsIsSet(true);
      }
      if (incoming.get(17)) {
        struct.swimlaneDishCount = iprot.readI32();
        struct.setSwimlaneDishCountIsSet(true);
      }
      if (incoming.get(18)) {
        struct.bindMode = iprot.readI32();
        struct.setBindModeIsSet(true);
      }
      if (incoming.get(19)) {
        // The last value in the tuple layout; nothing of this struct is read after it.
        struct.packageBackColorYellow = iprot.readI32();
        struct.setPackageBackColorYellowIsSet(true);
      }
    }
  }

}
