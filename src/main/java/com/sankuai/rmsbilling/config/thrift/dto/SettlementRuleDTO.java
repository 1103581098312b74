/*
 * Holds one settlement rule record as 24 numbered fields and moves it through Thrift protocols.
 * Nineteen primitive fields record whether they were assigned in a shared bit vector. The five
 * String fields count as assigned when they are non-null. Setters, unset methods, the copy
 * constructor, clear, compareTo and both serialization schemes all read or write that state. Calls
 * to read and write pick the standard scheme (per-field id and type headers closed by a stop
 * marker) or the tuple scheme (a 24-bit presence mask followed by the set values), based on the
 * protocol's scheme class.
 */
package com.sankuai.rmsbilling.config.thrift.dto;

import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

/**
 * 结算方式配置
 */
public class SettlementRuleDTO implements Serializable, Cloneable, TBase<SettlementRuleDTO, SettlementRuleDTO._Fields> {
  /**
   * Struct header passed to writeStructBegin by the standard scheme. The tuple scheme writes no
   * struct header, so this name only appears on standard-scheme wire formats.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("SettlementRuleDTO");

  // Thrift type codes: 2 = bool, 3 = byte, 8 = i32, 10 = i64, 11 = string
  private static final org.apache.thrift.protocol.TField ID_FIELD_DESC = new org.apache.thrift.protocol.TField("id", (byte) 10, (short)1);
  /**
   * Each descriptor must agree in three places: its id with the matching _Fields constant, and its
   * type code with the code checked in the standard read and the code in metaDataMap. If they
   * drift apart, the reader sends the value to TProtocolUtil.skip instead of storing it.
   */
  private static final org.apache.thrift.protocol.TField DEFAULT_CONFIG_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("defaultConfigId", (byte) 8, (short)2);
  /**
   * A single-byte field, so it is read with readByte and written with writeByte. The same holds
   * for the three flag fields with ids 7, 8 and 9.
   */
  private static final org.apache.thrift.protocol.TField BUSINESS_SETTLEMENT_TYPE_FIELD_DESC = new org.apache.thrift.protocol.TField("businessSettlementType", (byte) 3, (short)3);
  /**
   * Thirty-two-bit field. Like every code-8 field here, it is read with readI32 and held in a Java
   * int.
   */
  private static final org.apache.thrift.protocol.TField BUSINESS_PAYMENT_MODE_FIELD_DESC = new org.apache.thrift.protocol.TField("businessPaymentMode", (byte) 8, (short)4);
  /**
   * First of the five string fields (ids 5, 17, 18, 20 and 22). The standard writer emits a string
   * field only when its value is non-null, so a null string leaves no trace on the wire.
   */
  private static final org.apache.thrift.protocol.TField BUSINESS_PAYMENT_CODE_FIELD_DESC = new org.apache.thrift.protocol.TField("businessPaymentCode", (byte) 11, (short)5);
  private static final org.apache.thrift.protocol.TField COMPONENT_ITEM_FIELD_DESC = new org.apache.thrift.protocol.TField("componentItem", (byte) 8, (short)6);
  private static final org.apache.thrift.protocol.TField ACTUAL_INCOME_FLAG_FIELD_DESC = new org.apache.thrift.protocol.TField("actualIncomeFlag", (byte) 3, (short)7);
  private static final org.apache.thrift.protocol.TField INCOME_FLAG_FIELD_DESC = new org.apache.thrift.protocol.TField("incomeFlag", (byte) 3, (short)8);
  private static final org.apache.thrift.protocol.TField DISCOUNT_FLAG_FIELD_DESC = new org.apache.thrift.protocol.TField("discountFlag", (byte) 3, (short)9);
  private static final org.apache.thrift.protocol.TField IN_BOOK_ACCOUNT_FIELD_DESC = new org.apache.thrift.protocol.TField("inBookAccount", (byte) 8, (short)10);
  /**
   * Sixty-four-bit field, matching the Java long it fills. The same holds for income and
   * expiresTime, and all three use readI64 and writeI64.
   */
  private static final org.apache.thrift.protocol.TField DISCOUNT_FIELD_DESC = new org.apache.thrift.protocol.TField("discount", (byte) 10, (short)11);
  private static final org.apache.thrift.protocol.TField INCOME_FIELD_DESC = new org.apache.thrift.protocol.TField("income", (byte) 10, (short)12);
  /**
   * Boolean field, read with readBool. Boolean fields are written on every standard write even
   * when false and unset.
   */
  private static final org.apache.thrift.protocol.TField DELETED_FIELD_DESC = new org.apache.thrift.protocol.TField("deleted", (byte) 2, (short)13);
  private static final org.apache.thrift.protocol.TField VISIBLE_IN_WEB_FIELD_DESC = new org.apache.thrift.protocol.TField("visibleInWeb", (byte) 8, (short)14);
  private static final org.apache.thrift.protocol.TField EXPIRES_TIME_FIELD_DESC = new org.apache.thrift.protocol.TField("expiresTime", (byte) 10, (short)15);
  private static final org.apache.thrift.protocol.TField SETTLEMENT_CATEGORY_FIELD_DESC = new org.apache.thrift.protocol.TField("settlementCategory", (byte) 8, (short)16);
  private static final org.apache.thrift.protocol.TField SETTLEMENT_MODE_CODE_FIELD_DESC = new org.apache.thrift.protocol.TField("settlementModeCode", (byte) 11, (short)17);
  private static final org.apache.thrift.protocol.TField SETTLEMENT_MODE_CONSTANT_NAME_FIELD_DESC = new org.apache.thrift.protocol.TField("settlementModeConstantName", (byte) 11, (short)18);
  private static final org.apache.thrift.protocol.TField SETTLEMENT_NAME_DYNAMIC_FIELD_DESC = new org.apache.thrift.protocol.TField("settlementNameDynamic", (byte) 2, (short)19);
  private static final org.apache.thrift.protocol.TField SETTLEMENT_NAME_FIELD_DESC = new org.apache.thrift.protocol.TField("settlementName", (byte) 11, (short)20);
  private static final org.apache.thrift.protocol.TField DISCOUNT_TYPE_FIELD_DESC = new org.apache.thrift.protocol.TField("discountType", (byte) 8, (short)21);
  private static final org.apache.thrift.protocol.TField DISCOUNT_RULE_FIELD_DESC = new org.apache.thrift.protocol.TField("discountRule", (byte) 11, (short)22);
  private static final org.apache.thrift.protocol.TField CALCULATE_MODE_FIELD_DESC = new org.apache.thrift.protocol.TField("calculateMode", (byte) 8, (short)23);
  /**
   * Highest field id, 24. The tuple scheme's presence mask is 24 bits wide because ids run densely
   * from 1 to 24 and each takes bit position id minus one.
   */
  private static final org.apache.thrift.protocol.TField INCOME_CAN_INVOICE_FLAG_FIELD_DESC = new org.apache.thrift.protocol.TField("incomeCanInvoiceFlag", (byte) 8, (short)24);

  /**
   * Maps a protocol's scheme class to the factory that builds the matching reader and writer. read
   * and write look the class up here on every call, so the two entries put in the static block
   * below are the only schemes this struct can use.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    // Standard scheme entry, used by protocols whose getScheme reports StandardScheme, which
    // includes the compact protocol used by Java serialization below.
    schemes.put(StandardScheme.class, new SettlementRuleDTOStandardSchemeFactory());
    // Tuple scheme entry, selected only when the protocol reports TupleScheme. Its writer and
    // reader cast the protocol to TTupleProtocol.
    schemes.put(TupleScheme.class, new SettlementRuleDTOTupleSchemeFactory());
  }

  // 主键
  public long id;
  /**
   * Fields are public, so code can assign them directly. A direct assignment changes the value but
   * not the matching isset bit, while the setXxx methods change both.
   */
  public int defaultConfigId;
  // 业务结算类型
  public byte businessSettlementType;
  // 业务支付方式
  public int businessPaymentMode;
  // 业务支付代码
  public String businessPaymentCode;
  // 对应的组件项
  public int componentItem;
  // 是否实际收入
  public byte actualIncomeFlag;
  // 是否收入
  public byte incomeFlag;
  // 是否折扣
  public byte discountFlag;
  // 关联挂账账户
  public int inBookAccount;
  /**
   * Isset bit 9. Equality compares the raw value whether or not this bit is set.
   */
  public long discount;
  /**
   * Isset bit 10. Like discount, it is a long with no scaling applied anywhere in this class.
   */
  public long income;
  // 是否删除
  public boolean deleted;
  /**
   * An int rather than a boolean, with isset bit 12. Any int value passes through unchanged.
   */
  public int visibleInWeb;
  /**
   * Isset bit 13. No unit or conversion is applied here; the long is stored and sent as given.
   */
  public long expiresTime;
  /**
   * Isset bit 14.
   */
  public int settlementCategory;
  // 结算类型
  public String settlementModeCode;
  // 结算类型-常量命名
  public String settlementModeConstantName;
  // 结算类型是否动态关联
  public boolean settlementNameDynamic;
  // 结算方式名称
  public String settlementName;
  // 结算方式定义的折扣类型
  public int discountType;
  /**
   * A String with no isset bit. It counts as set exactly when it is non-null, as do the other four
   * string fields.
   */
  public String discountRule;
  /**
   * Isset bit 17.
   */
  public int calculateMode;
  /**
   * Isset bit 18, the last index in the primitive bit vector.
   */
  public int incomeCanInvoiceFlag;

  /**
   * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
   */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * Each constant pairs a wire id with the name used by findByName. Ids run 1 to 24 in
     * declaration order, so a constant's ordinal is its id minus one, the same position the tuple
     * scheme uses in its mask.
     */
    ID((short)1, "id"),
    DEFAULT_CONFIG_ID((short)2, "defaultConfigId"),
    BUSINESS_SETTLEMENT_TYPE((short)3, "businessSettlementType"),
    BUSINESS_PAYMENT_MODE((short)4, "businessPaymentMode"),
    BUSINESS_PAYMENT_CODE((short)5, "businessPaymentCode"),
    COMPONENT_ITEM((short)6, "componentItem"),
    ACTUAL_INCOME_FLAG((short)7, "actualIncomeFlag"),
    INCOME_FLAG((short)8, "incomeFlag"),
    DISCOUNT_FLAG((short)9, "discountFlag"),
    IN_BOOK_ACCOUNT((short)10, "inBookAccount"),
    DISCOUNT((short)11, "discount"),
    INCOME((short)12, "income"),
    DELETED((short)13, "deleted"),
    VISIBLE_IN_WEB((short)14, "visibleInWeb"),
    EXPIRES_TIME((short)15, "expiresTime"),
    SETTLEMENT_CATEGORY((short)16, "settlementCategory"),
    SETTLEMENT_MODE_CODE((short)17, "settlementModeCode"),
    SETTLEMENT_MODE_CONSTANT_NAME((short)18, "settlementModeConstantName"),
    SETTLEMENT_NAME_DYNAMIC((short)19, "settlementNameDynamic"),
    SETTLEMENT_NAME((short)20, "settlementName"),
    DISCOUNT_TYPE((short)21, "discountType"),
    DISCOUNT_RULE((short)22, "discountRule"),
    CALCULATE_MODE((short)23, "calculateMode"),
    /**
     * Adding a constant after this one also needs a case in findByThriftId, a descriptor, a
     * metaDataMap entry and branches in both schemes. Without these, the new field is neither
     * found nor serialized.
     */
    INCOME_CAN_INVOICE_FLAG((short)24, "incomeCanInvoiceFlag");

    /**
     * Field-name index used by findByName. It is filled once when the enum class initializes and
     * never changes afterwards.
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      // EnumSet.allOf walks the constants in declaration order. All names are distinct, so each
      // put adds a new key and none replaces another.
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // The id-to-constant mapping is spelled out case by case rather than derived from the
      // constants. For example, findByThriftId(20) returns SETTLEMENT_NAME.
      switch(fieldId) {
        case 1: // ID
          return ID;
        case 2: // DEFAULT_CONFIG_ID
          return DEFAULT_CONFIG_ID;
        case 3: // BUSINESS_SETTLEMENT_TYPE
          return BUSINESS_SETTLEMENT_TYPE;
        case 4: // BUSINESS_PAYMENT_MODE
          return BUSINESS_PAYMENT_MODE;
        case 5: // BUSINESS_PAYMENT_CODE
          return BUSINESS_PAYMENT_CODE;
        case 6: // COMPONENT_ITEM
          return COMPONENT_ITEM;
        case 7: // ACTUAL_INCOME_FLAG
          return ACTUAL_INCOME_FLAG;
        case 8: // INCOME_FLAG
          return INCOME_FLAG;
        case 9: // DISCOUNT_FLAG
          return DISCOUNT_FLAG;
        case 10: // IN_BOOK_ACCOUNT
          return IN_BOOK_ACCOUNT;
        case 11: // DISCOUNT
          return DISCOUNT;
        case 12: // INCOME
          return INCOME;
        case 13: // DELETED
          return DELETED;
        case 14: // VISIBLE_IN_WEB
          return VISIBLE_IN_WEB;
        case 15: // EXPIRES_TIME
          return EXPIRES_TIME;
        case 16: // SETTLEMENT_CATEGORY
          return SETTLEMENT_CATEGORY;
        case 17: // SETTLEMENT_MODE_CODE
          return SETTLEMENT_MODE_CODE;
        case 18: // SETTLEMENT_MODE_CONSTANT_NAME
          return SETTLEMENT_MODE_CONSTANT_NAME;
        case 19: // SETTLEMENT_NAME_DYNAMIC
          return SETTLEMENT_NAME_DYNAMIC;
        case 20: // SETTLEMENT_NAME
          return SETTLEMENT_NAME;
        case 21: // DISCOUNT_TYPE
          return DISCOUNT_TYPE;
        case 22: // DISCOUNT_RULE
          return DISCOUNT_RULE;
        case 23: // CALCULATE_MODE
          return CALCULATE_MODE;
        case 24: // INCOME_CAN_INVOICE_FLAG
          return INCOME_CAN_INVOICE_FLAG;
        default:
          // Ids 0, negatives and anything above 24 end here. For example, findByThriftId(25)
          // returns null, and fieldForId passes that null straight to its caller.
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Reuses the lenient lookup and converts its null result into an exception.
      _Fields fields = findByThriftId(fieldId);
      // For an unknown id such as 30, the message reads "Field 30 doesn't exist!".
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      // The lookup is an exact, case-sensitive map hit on the camel-case name. "settlementName"
      // finds SETTLEMENT_NAME, while "SETTLEMENT_NAME" or an unknown name returns null.
      return byName.get(name);
    }

    /**
     * Wire id stored per constant and returned by getThriftFieldId.
     */
    private final short _thriftId;
    /**
     * Field name as it appears in descriptors, metaDataMap and toString output.
     */
    private final String _fieldName;

    /**
     * Called once per constant when the enum initializes, storing the id and name given in its
     * declaration.
     */
    _Fields(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    /**
     * Part of the TFieldIdEnum contract, letting generic Thrift code get a field's wire id without
     * a switch.
     */
    @Override
    public short getThriftFieldId() {
      return _thriftId;
    }

    /**
     * Returns the same string that byName is keyed on, so findByName(f.getFieldName()) returns f
     * for every constant.
     */
    @Override
    public String getFieldName() {
      return _fieldName;
    }
  }

  // isset id assignments
  private static final int __ID_ISSET_ID = 0;
  /**
   * Indices into __isset_bit_vector. Only the 19 primitive fields get one, numbered 0 to 18 in
   * declaration order, skipping the strings. So these indices do not equal field id minus one once
   * the first string field (id 5) is passed.
   */
  private static final int __DEFAULTCONFIGID_ISSET_ID = 1;
  private static final int __BUSINESSSETTLEMENTTYPE_ISSET_ID = 2;
  private static final int __BUSINESSPAYMENTMODE_ISSET_ID = 3;
  /**
   * componentItem has field id 6 but index 4, because businessPaymentCode, between them, has no
   * bit.
   */
  private static final int __COMPONENTITEM_ISSET_ID = 4;
  private static final int __ACTUALINCOMEFLAG_ISSET_ID = 5;
  private static final int __INCOMEFLAG_ISSET_ID = 6;
  private static final int __DISCOUNTFLAG_ISSET_ID = 7;
  private static final int __INBOOKACCOUNT_ISSET_ID = 8;
  private static final int __DISCOUNT_ISSET_ID = 9;
  private static final int __INCOME_ISSET_ID = 10;
  private static final int __DELETED_ISSET_ID = 11;
  private static final int __VISIBLEINWEB_ISSET_ID = 12;
  private static final int __EXPIRESTIME_ISSET_ID = 13;
  private static final int __SETTLEMENTCATEGORY_ISSET_ID = 14;
  /**
   * settlementNameDynamic has field id 19 but bit index 15, since four string fields before it
   * take no bits.
   */
  private static final int __SETTLEMENTNAMEDYNAMIC_ISSET_ID = 15;
  private static final int __DISCOUNTTYPE_ISSET_ID = 16;
  private static final int __CALCULATEMODE_ISSET_ID = 17;
  /**
   * Highest index, 18, which is why the vector below is created for 19 bits.
   */
  private static final int __INCOMECANINVOICEFLAG_ISSET_ID = 18;
  /**
   * One bit per primitive field: a set bit means the field was assigned, and a clear bit means
   * unset. A new instance starts with every bit clear.
   */
  private BitSet __isset_bit_vector = new BitSet(19);
  /**
   * Per-field metadata, readable by generic Thrift code. It is assigned once in the static block
   * below and cannot be modified afterwards.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // requirement type 3 = default
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    // Each entry repeats the field name and pairs it with the value type code, which here matches
    // the code in the field's descriptor.
    tmpMap.put(_Fields.ID, new FieldMetaData("id", (byte) 3, 
        new FieldValueMetaData((byte) 10)));
    tmpMap.put(_Fields.DEFAULT_CONFIG_ID, new FieldMetaData("defaultConfigId", (byte) 3, 
        new FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.BUSINESS_SETTLEMENT_TYPE, new FieldMetaData("businessSettlementType", (byte) 3, 
        new FieldValueMetaData((byte) 3)));
    tmpMap.put(_Fields.BUSINESS_PAYMENT_MODE, new FieldMetaData("businessPaymentMode", (byte) 3, 
        new FieldValueMetaData((byte) 8)));
    // String entries carry code 11 and, like the primitive entries, requirement 3.
    tmpMap.put(_Fields.BUSINESS_PAYMENT_CODE, new FieldMetaData("businessPaymentCode", (byte) 3, 
        new FieldValueMetaData((byte) 11)));
    tmpMap.put(_Fields.COMPONENT_ITEM, new FieldMetaData("componentItem", (byte) 3, 
        new FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.ACTUAL_INCOME_FLAG, new FieldMetaData("actualIncomeFlag", (byte) 3, 
        new FieldValueMetaData((byte) 3)));
    tmpMap.put(_Fields.INCOME_FLAG, new FieldMetaData("incomeFlag", (byte) 3, 
        new FieldValueMetaData((byte) 3)));
    tmpMap.put(_Fields.DISCOUNT_FLAG, new FieldMetaData("discountFlag", (byte) 3, 
        new FieldValueMetaData((byte) 3)));
    tmpMap.put(_Fields.IN_BOOK_ACCOUNT, new FieldMetaData("inBookAccount", (byte) 3, 
        new FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.DISCOUNT, new FieldMetaData("discount", (byte) 3, 
        new FieldValueMetaData((byte) 10)));
    tmpMap.put(_Fields.INCOME, new FieldMetaData("income", (byte) 3, 
        new FieldValueMetaData((byte) 10)));
    tmpMap.put(_Fields.DELETED, new FieldMetaData("deleted", (byte) 3, 
        new FieldValueMetaData((byte) 2)));
    tmpMap.put(_Fields.VISIBLE_IN_WEB, new FieldMetaData("visibleInWeb", (byte) 3, 
        new FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.EXPIRES_TIME, new FieldMetaData("expiresTime", (byte) 3, 
        new FieldValueMetaData((byte) 10)));
    tmpMap.put(_Fields.SETTLEMENT_CATEGORY, new FieldMetaData("settlementCategory", (byte) 3, 
        new FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.SETTLEMENT_MODE_CODE, new FieldMetaData("settlementModeCode", (byte) 3, 
        new FieldValueMetaData((byte) 11)));
    tmpMap.put(_Fields.SETTLEMENT_MODE_CONSTANT_NAME, new FieldMetaData("settlementModeConstantName", (byte) 3, 
        new FieldValueMetaData((byte) 11)));
    tmpMap.put(_Fields.SETTLEMENT_NAME_DYNAMIC, new FieldMetaData("settlementNameDynamic", (byte) 3, 
        new FieldValueMetaData((byte) 2)));
    tmpMap.put(_Fields.SETTLEMENT_NAME, new FieldMetaData("settlementName", (byte) 3, 
        new FieldValueMetaData((byte) 11)));
    tmpMap.put(_Fields.DISCOUNT_TYPE, new FieldMetaData("discountType", (byte) 3, 
        new FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.DISCOUNT_RULE, new FieldMetaData("discountRule", (byte) 3, 
        new FieldValueMetaData((byte) 11)));
    tmpMap.put(_Fields.CALCULATE_MODE, new FieldMetaData("calculateMode", (byte) 3, 
        new FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.INCOME_CAN_INVOICE_FLAG, new FieldMetaData("incomeCanInvoiceFlag", (byte) 3, 
        new FieldValueMetaData((byte) 8)));
    // Wrapping the EnumMap makes later put calls throw UnsupportedOperationException, so the
    // metadata cannot change after class initialization.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the map under this class so that
    // FieldMetaData.getStructMetaDataMap(SettlementRuleDTO.class) can return it to generic code.
    FieldMetaData.addStructMetaDataMap(SettlementRuleDTO.class, metaDataMap);
  }

  /**
   * Leaves every primitive at 0 or false with its isset bit clear, and every string null. All 24
   * fields therefore report unset.
   */
  public SettlementRuleDTO() {
  }

  /**
   * Assigns all 24 fields at once, in id order.
   */
  public SettlementRuleDTO(
    long id,
    int defaultConfigId,
    byte businessSettlementType,
    int businessPaymentMode,
    String businessPaymentCode,
    int componentItem,
    byte actualIncomeFlag,
    byte incomeFlag,
    byte discountFlag,
    int inBookAccount,
    long discount,
    long income,
    boolean deleted,
    int visibleInWeb,
    long expiresTime,
    int settlementCategory,
    String settlementModeCode,
    String settlementModeConstantName,
    boolean settlementNameDynamic,
    String settlementName,
    int discountType,
    String discountRule,
    int calculateMode,
    int incomeCanInvoiceFlag)
  {
    // Runs the no-argument constructor first, which is empty. The isset bit vector already exists
    // from its field initializer before any bit is set below.
    this();
    this.id = id;
    // Each primitive's bit is set even when the value passed is 0 or false, so an instance built
    // here reports every primitive as set.
    setIdIsSet(true);
    this.defaultConfigId = defaultConfigId;
    setDefaultConfigIdIsSet(true);
    this.businessSettlementType = businessSettlementType;
    setBusinessSettlementTypeIsSet(true);
    this.businessPaymentMode = businessPaymentMode;
    setBusinessPaymentModeIsSet(true);
    // No bit call follows, because a string's set state is its non-null value. Passing null here
    // leaves businessPaymentCode unset.
    this.businessPaymentCode = businessPaymentCode;
    this.componentItem = componentItem;
    setComponentItemIsSet(true);
    this.actualIncomeFlag = actualIncomeFlag;
    setActualIncomeFlagIsSet(true);
    this.incomeFlag = incomeFlag;
    setIncomeFlagIsSet(true);
    this.discountFlag = discountFlag;
    setDiscountFlagIsSet(true);
    this.inBookAccount = inBookAccount;
    setInBookAccountIsSet(true);
    this.discount = discount;
    setDiscountIsSet(true);
    this.income = income;
    setIncomeIsSet(true);
    this.deleted = deleted;
    setDeletedIsSet(true);
    this.visibleInWeb = visibleInWeb;
    setVisibleInWebIsSet(true);
    this.expiresTime = expiresTime;
    setExpiresTimeIsSet(true);
    this.settlementCategory = settlementCategory;
    setSettlementCategoryIsSet(true);
    this.settlementModeCode = settlementModeCode;
    this.settlementModeConstantName = settlementModeConstantName;
    this.settlementNameDynamic = settlementNameDynamic;
    setSettlementNameDynamicIsSet(true);
    this.settlementName = settlementName;
    this.discountType = discountType;
    setDiscountTypeIsSet(true);
    this.discountRule = discountRule;
    this.calculateMode = calculateMode;
    setCalculateModeIsSet(true);
    this.incomeCanInvoiceFlag = incomeCanInvoiceFlag;
    setIncomeCanInvoiceFlagIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public SettlementRuleDTO(SettlementRuleDTO other) {
    // The bit vector was freshly created by its field initializer. Clearing it and then or-ing in
    // the source's bits leaves exactly the source's bits set.
    __isset_bit_vector.clear();
    // From here on, this copy reports the same set and unset fields as other, including primitives
    // whose bit is clear but whose value is non-zero.
    __isset_bit_vector.or(other.__isset_bit_vector);
    // Primitive values are copied whether or not their bits are set, so an unset field keeps
    // whatever value the source held.
    this.id = other.id;
    this.defaultConfigId = other.defaultConfigId;
    this.businessSettlementType = other.businessSettlementType;
    this.businessPaymentMode = other.businessPaymentMode;
    // A null source string is not assigned, so the copy's field keeps its default of null. Either
    // way, both end up with the same value.
    if (other.isSetBusinessPaymentCode()) {
      // String values are immutable, so sharing the reference leaves the two objects independent
      // for all 24 fields.
      this.businessPaymentCode = other.businessPaymentCode;
    }
    this.componentItem = other.componentItem;
    this.actualIncomeFlag = other.actualIncomeFlag;
    this.incomeFlag = other.incomeFlag;
    this.discountFlag = other.discountFlag;
    this.inBookAccount = other.inBookAccount;
    this.discount = other.discount;
    this.income = other.income;
    this.deleted = other.deleted;
    this.visibleInWeb = other.visibleInWeb;
    this.expiresTime = other.expiresTime;
    this.settlementCategory = other.settlementCategory;
    if (other.isSetSettlementModeCode()) {
      this.settlementModeCode = other.settlementModeCode;
    }
    if (other.isSetSettlementModeConstantName()) {
      this.settlementModeConstantName = other.settlementModeConstantName;
    }
    this.settlementNameDynamic = other.settlementNameDynamic;
    if (other.isSetSettlementName()) {
      this.settlementName = other.settlementName;
    }
    this.discountType = other.discountType;
    if (other.isSetDiscountRule()) {
      this.discountRule = other.discountRule;
    }
    this.calculateMode = other.calculateMode;
    this.incomeCanInvoiceFlag = other.incomeCanInvoiceFlag;
  }

  @Override
  public SettlementRuleDTO deepCopy() {
    // Returns a new, independent instance through the copy constructor. Changing the copy's fields
    // or bits does not touch this object.
    return new SettlementRuleDTO(this);
  }

  @Override
  public void clear() {
    // Each primitive's bit is cleared and its value reset to 0 or false. After clear, every isSet
    // call returns false. A standard-scheme write still sends all 19 primitives as zeros or false,
    // while skipping the strings because they are now null.
    setIdIsSet(false);
    this.id = 0;
    setDefaultConfigIdIsSet(false);
    this.defaultConfigId = 0;
    setBusinessSettlementTypeIsSet(false);
    this.businessSettlementType = 0;
    setBusinessPaymentModeIsSet(false);
    this.businessPaymentMode = 0;
    // Setting a string to null is its whole unset step, since strings have no bits.
    this.businessPaymentCode = null;
    setComponentItemIsSet(false);
    this.componentItem = 0;
    setActualIncomeFlagIsSet(false);
    this.actualIncomeFlag = 0;
    setIncomeFlagIsSet(false);
    this.incomeFlag = 0;
    setDiscountFlagIsSet(false);
    this.discountFlag = 0;
    setInBookAccountIsSet(false);
    this.inBookAccount = 0;
    setDiscountIsSet(false);
    this.discount = 0;
    setIncomeIsSet(false);
    this.income = 0;
    setDeletedIsSet(false);
    this.deleted = false;
    setVisibleInWebIsSet(false);
    this.visibleInWeb = 0;
    setExpiresTimeIsSet(false);
    this.expiresTime = 0;
    setSettlementCategoryIsSet(false);
    this.settlementCategory = 0;
    this.settlementModeCode = null;
    this.settlementModeConstantName = null;
    setSettlementNameDynamicIsSet(false);
    this.settlementNameDynamic = false;
    this.settlementName = null;
    setDiscountTypeIsSet(false);
    this.discountType = 0;
    this.discountRule = null;
    setCalculateModeIsSet(false);
    this.calculateMode = 0;
    setIncomeCanInvoiceFlagIsSet(false);
    this.incomeCanInvoiceFlag = 0;
  }

  /**
   * 主键
   */
  public long getId() {
    // Returns the stored value whether or not the field is set. An unset id reads as 0 or as
    // whatever value it held before unsetId.
    return this.id;
  }

  /**
   * 主键
   */
  public SettlementRuleDTO setId(long id) {
    // Stores the value and marks it set, then returns this so calls chain. For example, new
    // SettlementRuleDTO().setId(7).setDeleted(true) ends with ids 1 and 13 set.
    this.id = id;
    setIdIsSet(true);
    return this;
  }

  public void unsetId() {
    // Clears only the bit and leaves the value in place. After setId(7) then unsetId(), getId()
    // still returns 7 and the standard writer still sends 7. The tuple writer sends nothing for
    // id.
    __isset_bit_vector.clear(__ID_ISSET_ID);
  }

  /** Returns true if field id is set (has been assigned a value) and false otherwise */
  public boolean isSetId() {
    // Reports the bit alone, without looking at the value. An id of 0 can be set, and an id of 7
    // can be unset.
    return __isset_bit_vector.get(__ID_ISSET_ID);
  }

  public void setIdIsSet(boolean value) {
    // Sets or clears the bit without touching the value. Passing true marks the current value,
    // possibly 0, as assigned.
    __isset_bit_vector.set(__ID_ISSET_ID, value);
  }

  public int getDefaultConfigId() {
    return this.defaultConfigId;
  }

  /**
   * Same pattern as setId: assign, set bit 1, return this.
   */
  public SettlementRuleDTO setDefaultConfigId(int defaultConfigId) {
    this.defaultConfigId = defaultConfigId;
    setDefaultConfigIdIsSet(true);
    return this;
  }

  public void unsetDefaultConfigId() {
    // Clears bit 1 and leaves defaultConfigId unchanged.
    __isset_bit_vector.clear(__DEFAULTCONFIGID_ISSET_ID);
  }

  /** Returns true if field defaultConfigId is set (has been assigned a value) and false otherwise */
  public boolean isSetDefaultConfigId() {
    return __isset_bit_vector.get(__DEFAULTCONFIGID_ISSET_ID);
  }

  public void setDefaultConfigIdIsSet(boolean value) {
    __isset_bit_vector.set(__DEFAULTCONFIGID_ISSET_ID, value);
  }

  /**
   * 业务结算类型
   */
  public byte getBusinessSettlementType() {
    return this.businessSettlementType;
  }

  /**
   * 业务结算类型
   */
  public SettlementRuleDTO setBusinessSettlementType(byte businessSettlementType) {
    // Stores the byte and sets bit 2. Through setFieldValue, this setter needs a Byte, not an
    // Integer.
    this.businessSettlementType = businessSettlementType;
    setBusinessSettlementTypeIsSet(true);
    return this;
  }

  public void unsetBusinessSettlementType() {
    __isset_bit_vector.clear(__BUSINESSSETTLEMENTTYPE_ISSET_ID);
  }

  /** Returns true if field businessSettlementType is set (has been assigned a value) and false otherwise */
  public boolean isSetBusinessSettlementType() {
    return __isset_bit_vector.get(__BUSINESSSETTLEMENTTYPE_ISSET_ID);
  }

  public void setBusinessSettlementTypeIsSet(boolean value) {
    __isset_bit_vector.set(__BUSINESSSETTLEMENTTYPE_ISSET_ID, value);
  }

  /**
   * 业务支付方式
   */
  public int getBusinessPaymentMode() {
    return this.businessPaymentMode;
  }

  /**
   * 业务支付方式
   */
  public SettlementRuleDTO setBusinessPaymentMode(int businessPaymentMode) {
    this.businessPaymentMode = businessPaymentMode;
    setBusinessPaymentModeIsSet(true);
    return this;
  }

  public void unsetBusinessPaymentMode() {
    __isset_bit_vector.clear(__BUSINESSPAYMENTMODE_ISSET_ID);
  }

  /** Returns true if field businessPaymentMode is set (has been assigned a value) and false otherwise */
  public boolean isSetBusinessPaymentMode() {
    return __isset_bit_vector.get(__BUSINESSPAYMENTMODE_ISSET_ID);
  }

  public void setBusinessPaymentModeIsSet(boolean value) {
    __isset_bit_vector.set(__BUSINESSPAYMENTMODE_ISSET_ID, value);
  }

  /**
   * 业务支付代码
   */
  public String getBusinessPaymentCode() {
    return this.businessPaymentCode;
  }

  /**
   * 业务支付代码
   */
  public SettlementRuleDTO setBusinessPaymentCode(String businessPaymentCode) {
    // Setting a string does not touch the bit vector. Passing null here makes the field unset, the
    // same effect as unsetBusinessPaymentCode.
    this.businessPaymentCode = businessPaymentCode;
    return this;
  }

  public void unsetBusinessPaymentCode() {
    // Unlike the primitive unset methods, this discards the value, because null is how a string
    // records unset.
    this.businessPaymentCode = null;
  }

  /** Returns true if field businessPaymentCode is set (has been assigned a value) and false otherwise */
  public boolean isSetBusinessPaymentCode() {
    // True for any non-null value. The standard writer, the tuple writer, the copy constructor and
    // equals all branch on this non-null test for this field.
    return this.businessPaymentCode != null;
  }

  public void setBusinessPaymentCodeIsSet(boolean value) {
    // Only false has an effect, nulling the field. A call with true does nothing, since a string
    // cannot be marked set without a value. This is why the readers' calls with true leave the
    // value they just stored unchanged.
    if (!value) {
      this.businessPaymentCode = null;
    }
  }

  /**
   * 对应的组件项
   */
  public int getComponentItem() {
    return this.componentItem;
  }

  /**
   * 对应的组件项
   */
  public SettlementRuleDTO setComponentItem(int componentItem) {
    // Stores the value and sets bit 4, the index that follows the skipped string field.
    this.componentItem = componentItem;
    setComponentItemIsSet(true);
    return this;
  }

  public void unsetComponentItem() {
    __isset_bit_vector.clear(__COMPONENTITEM_ISSET_ID);
  }

  /** Returns true if field componentItem is set (has been assigned a value) and false otherwise */
  public boolean isSetComponentItem() {
    return __isset_bit_vector.get(__COMPONENTITEM_ISSET_ID);
  }

  public void setComponentItemIsSet(boolean value) {
    __isset_bit_vector.set(__COMPONENTITEM_ISSET_ID, value);
  }

  /**
   * 是否实际收入
   */
  public byte getActualIncomeFlag() {
    return this.actualIncomeFlag;
  }

  /**
   * 是否实际收入
   */
  public SettlementRuleDTO setActualIncomeFlag(byte actualIncomeFlag) {
    // Sets bit 5. The flag is a byte, so any value from -128 to 127 is stored as given, not only 0
    // and 1.
    this.actualIncomeFlag = actualIncomeFlag;
    setActualIncomeFlagIsSet(true);
    return this;
  }

  public void unsetActualIncomeFlag() {
    __isset_bit_vector.clear(__ACTUALINCOMEFLAG_ISSET_ID);
  }

  /** Returns true if field actualIncomeFlag is set (has been assigned a value) and false otherwise */
  public boolean isSetActualIncomeFlag() {
    return __isset_bit_vector.get(__ACTUALINCOMEFLAG_ISSET_ID);
  }

  public void setActualIncomeFlagIsSet(boolean value) {
    __isset_bit_vector.set(__ACTUALINCOMEFLAG_ISSET_ID, value);
  }

  /**
   * 是否收入
   */
  public byte getIncomeFlag() {
    return this.incomeFlag;
  }

  /**
   * 是否收入
   */
  public SettlementRuleDTO setIncomeFlag(byte incomeFlag) {
    this.incomeFlag = incomeFlag;
    setIncomeFlagIsSet(true);
    return this;
  }

  public void unsetIncomeFlag() {
    __isset_bit_vector.clear(__INCOMEFLAG_ISSET_ID);
  }

  /** Returns true if field incomeFlag is set (has been assigned a value) and false otherwise */
  public boolean isSetIncomeFlag() {
    return __isset_bit_vector.get(__INCOMEFLAG_ISSET_ID);
  }

  public void setIncomeFlagIsSet(boolean value) {
    __isset_bit_vector.set(__INCOMEFLAG_ISSET_ID, value);
  }

  /**
   * 是否折扣
   */
  public byte getDiscountFlag() {
    return this.discountFlag;
  }

  /**
   * 是否折扣
   */
  public SettlementRuleDTO setDiscountFlag(byte discountFlag) {
    this.discountFlag = discountFlag;
    setDiscountFlagIsSet(true);
    return this;
  }

  public void unsetDiscountFlag() {
    __isset_bit_vector.clear(__DISCOUNTFLAG_ISSET_ID);
  }

  /** Returns true if field discountFlag is set (has been assigned a value) and false otherwise */
  public boolean isSetDiscountFlag() {
    return __isset_bit_vector.get(__DISCOUNTFLAG_ISSET_ID);
  }

  public void setDiscountFlagIsSet(boolean value) {
    __isset_bit_vector.set(__DISCOUNTFLAG_ISSET_ID, value);
  }

  /**
   * 关联挂账账户
   */
  public int getInBookAccount() {
    return this.inBookAccount;
  }

  /**
   * 关联挂账账户
   */
  public SettlementRuleDTO setInBookAccount(int inBookAccount) {
    // Sets bit 8.
    this.inBookAccount = inBookAccount;
    setInBookAccountIsSet(true);
    return this;
  }

  public void unsetInBookAccount() {
    __isset_bit_vector.clear(__INBOOKACCOUNT_ISSET_ID);
  }

  /** Returns true if field inBookAccount is set (has been assigned a value) and false otherwise */
  public boolean isSetInBookAccount() {
    return __isset_bit_vector.get(__INBOOKACCOUNT_ISSET_ID);
  }

  public void setInBookAccountIsSet(boolean value) {
    __isset_bit_vector.set(__INBOOKACCOUNT_ISSET_ID, value);
  }

  public long getDiscount() {
    return this.discount;
  }

  public SettlementRuleDTO setDiscount(long discount) {
    // Sets bit 9. The long is stored without any range or sign check.
    this.discount = discount;
    setDiscountIsSet(true);
    return this;
  }

  public void unsetDiscount() {
    __isset_bit_vector.clear(__DISCOUNT_ISSET_ID);
  }

  /** Returns true if field discount is set (has been assigned a value) and false otherwise */
  public boolean isSetDiscount() {
    return __isset_bit_vector.get(__DISCOUNT_ISSET_ID);
  }

  public void setDiscountIsSet(boolean value) {
    __isset_bit_vector.set(__DISCOUNT_ISSET_ID, value);
  }

  public long getIncome() {
    return this.income;
  }

  public SettlementRuleDTO setIncome(long income) {
    this.income = income;
    setIncomeIsSet(true);
    return this;
  }

  public void unsetIncome() {
    __isset_bit_vector.clear(__INCOME_ISSET_ID);
  }

  /** Returns true if field income is set (has been assigned a value) and false otherwise */
  public boolean isSetIncome() {
    return __isset_bit_vector.get(__INCOME_ISSET_ID);
  }

  public void setIncomeIsSet(boolean value) {
    __isset_bit_vector.set(__INCOME_ISSET_ID, value);
  }

  /**
   * 是否删除
   */
  public boolean isDeleted() {
    // Boolean getter named isDeleted, distinct from isSetDeleted, which reports bit 11 instead of
    // the value.
    return this.deleted;
  }

  /**
   * 是否删除
   */
  public SettlementRuleDTO setDeleted(boolean deleted) {
    // Stores the flag and sets bit 11. setDeleted(false) still marks the field as set, so the
    // tuple writer will send it.
    this.deleted = deleted;
    setDeletedIsSet(true);
    return this;
  }

  public void unsetDeleted() {
    __isset_bit_vector.clear(__DELETED_ISSET_ID);
  }

  /** Returns true if field deleted is set (has been assigned a value) and false otherwise */
  public boolean isSetDeleted() {
    return __isset_bit_vector.get(__DELETED_ISSET_ID);
  }

  public void setDeletedIsSet(boolean value) {
    __isset_bit_vector.set(__DELETED_ISSET_ID, value);
  }

  public int getVisibleInWeb() {
    return this.visibleInWeb;
  }

  public SettlementRuleDTO setVisibleInWeb(int visibleInWeb) {
    this.visibleInWeb = visibleInWeb;
    setVisibleInWebIsSet(true);
    return this;
  }

  public void unsetVisibleInWeb() {
    __isset_bit_vector.clear(__VISIBLEINWEB_ISSET_ID);
  }

  /** Returns true if field visibleInWeb is set (has been assigned a value) and false otherwise */
  public boolean isSetVisibleInWeb() {
    return __isset_bit_vector.get(__VISIBLEINWEB_ISSET_ID);
  }

  public void setVisibleInWebIsSet(boolean value) {
    __isset_bit_vector.set(__VISIBLEINWEB_ISSET_ID, value);
  }

  public long getExpiresTime() {
    return this.expiresTime;
  }

  public SettlementRuleDTO setExpiresTime(long expiresTime) {
    // Sets bit 13. No conversion is applied to the long.
    this.expiresTime = expiresTime;
    setExpiresTimeIsSet(true);
    return this;
  }

  public void unsetExpiresTime() {
    __isset_bit_vector.clear(__EXPIRESTIME_ISSET_ID);
  }

  /** Returns true if field expiresTime is set (has been assigned a value) and false otherwise */
  public boolean isSetExpiresTime() {
    return __isset_bit_vector.get(__EXPIRESTIME_ISSET_ID);
  }

  public void setExpiresTimeIsSet(boolean value) {
    __isset_bit_vector.set(__EXPIRESTIME_ISSET_ID, value);
  }

  public int getSettlementCategory() {
    return this.settlementCategory;
  }

  public SettlementRuleDTO setSettlementCategory(int settlementCategory) {
    this.settlementCategory = settlementCategory;
    setSettlementCategoryIsSet(true);
    return this;
  }

  public void unsetSettlementCategory() {
    __isset_bit_vector.clear(__SETTLEMENTCATEGORY_ISSET_ID);
  }

  /** Returns true if field settlementCategory is set (has been assigned a value) and false otherwise */
  public boolean isSetSettlementCategory() {
    return __isset_bit_vector.get(__SETTLEMENTCATEGORY_ISSET_ID);
  }

  public void setSettlementCategoryIsSet(boolean value) {
    __isset_bit_vector.set(__SETTLEMENTCATEGORY_ISSET_ID, value);
  }

  /**
   * 结算类型
   */
  public String getSettlementModeCode() {
    return this.settlementModeCode;
  }

  /**
   * 结算类型
   */
  public SettlementRuleDTO setSettlementModeCode(String settlementModeCode) {
    // Like the other string setters, this leaves the bit vector alone. A null argument unsets the
    // field.
    this.settlementModeCode = settlementModeCode;
    return this;
  }

  public void unsetSettlementModeCode() {
    this.settlementModeCode = null;
  }

  /** Returns true if field settlementModeCode is set (has been assigned a value) and false otherwise */
  public boolean isSetSettlementModeCode() {
    return this.settlementModeCode != null;
  }

  public void setSettlementModeCodeIsSet(boolean value) {
    if (!value) {
      this.settlementModeCode = null;
    }
  }

  /**
   * 结算类型-常量命名
   */
  public String getSettlementModeConstantName() {
    return this.settlementModeConstantName;
  }

  /**
   * 结算类型-常量命名
   */
  public SettlementRuleDTO setSettlementModeConstantName(String settlementModeConstantName) {
    this.settlementModeConstantName = settlementModeConstantName;
    return this;
  }

  public void unsetSettlementModeConstantName() {
    this.settlementModeConstantName = null;
  }

  /** Returns true if field settlementModeConstantName is set (has been assigned a value) and false otherwise */
  public boolean isSetSettlementModeConstantName() {
    // Non-null test, the set check for this string field.
    return this.settlementModeConstantName != null;
  }

  public void setSettlementModeConstantNameIsSet(boolean value) {
    if (!value) {
      this.settlementModeConstantName = null;
    }
  }

  /**
   * 结算类型是否动态关联
   */
  public boolean isSettlementNameDynamic() {
    return this.settlementNameDynamic;
  }

  /**
   * 结算类型是否动态关联
   */
  public SettlementRuleDTO setSettlementNameDynamic(boolean settlementNameDynamic) {
    // Sets bit 15, not a bit derived from the field id 19.
    this.settlementNameDynamic = settlementNameDynamic;
    setSettlementNameDynamicIsSet(true);
    return this;
  }

  public void unsetSettlementNameDynamic() {
    __isset_bit_vector.clear(__SETTLEMENTNAMEDYNAMIC_ISSET_ID);
  }

  /** Returns true if field settlementNameDynamic is set (has been assigned a value) and false otherwise */
  public boolean isSetSettlementNameDynamic() {
    return __isset_bit_vector.get(__SETTLEMENTNAMEDYNAMIC_ISSET_ID);
  }

  public void setSettlementNameDynamicIsSet(boolean value) {
    __isset_bit_vector.set(__SETTLEMENTNAMEDYNAMIC_ISSET_ID, value);
  }

  /**
   * 结算方式名称
   */
  public String getSettlementName() {
    return this.settlementName;
  }

  /**
   * 结算方式名称
   */
  public SettlementRuleDTO setSettlementName(String settlementName) {
    // A null argument makes settlementName unset, and the standard writer then omits field 20.
    this.settlementName = settlementName;
    return this;
  }

  public void unsetSettlementName() {
    this.settlementName = null;
  }

  /** Returns true if field settlementName is set (has been assigned a value) and false otherwise */
  public boolean isSetSettlementName() {
    return this.settlementName != null;
  }

  public void setSettlementNameIsSet(boolean value) {
    if (!value) {
      this.settlementName = null;
    }
  }

  /**
   * 结算方式定义的折扣类型
   */
  public int getDiscountType() {
    return this.discountType;
  }

  /**
   * 结算方式定义的折扣类型
   */
  public SettlementRuleDTO setDiscountType(int discountType) {
    // Sets bit 16.
    this.discountType = discountType;
    setDiscountTypeIsSet(true);
    return this;
  }

  public void unsetDiscountType() {
    __isset_bit_vector.clear(__DISCOUNTTYPE_ISSET_ID);
  }

  /** Returns true if field discountType is set (has been assigned a value) and false otherwise */
  public boolean isSetDiscountType() {
    return __isset_bit_vector.get(__DISCOUNTTYPE_ISSET_ID);
  }

  public void setDiscountTypeIsSet(boolean value) {
    __isset_bit_vector.set(__DISCOUNTTYPE_ISSET_ID, value);
  }

  public String getDiscountRule() {
    return this.discountRule;
  }

  public SettlementRuleDTO setDiscountRule(String discountRule) {
    // The string is stored as given. No parsing or format check is applied to the rule text here.
    this.discountRule = discountRule;
    return this;
  }

  public void unsetDiscountRule() {
    this.discountRule = null;
  }

  /** Returns true if field discountRule is set (has been assigned a value) and false otherwise */
  public boolean isSetDiscountRule() {
    return this.discountRule != null;
  }

  public void setDiscountRuleIsSet(boolean value) {
    if (!value) {
      this.discountRule = null;
    }
  }

  public int getCalculateMode() {
    return this.calculateMode;
  }

  public SettlementRuleDTO setCalculateMode(int calculateMode) {
    // Sets bit 17.
    this.calculateMode = calculateMode;
    setCalculateModeIsSet(true);
    return this;
  }

  public void unsetCalculateMode() {
    __isset_bit_vector.clear(__CALCULATEMODE_ISSET_ID);
  }

  /** Returns true if field calculateMode is set (has been assigned a value) and false otherwise */
  public boolean isSetCalculateMode() {
    return __isset_bit_vector.get(__CALCULATEMODE_ISSET_ID);
  }

  public void setCalculateModeIsSet(boolean value) {
    __isset_bit_vector.set(__CALCULATEMODE_ISSET_ID, value);
  }

  public int getIncomeCanInvoiceFlag() {
    return this.incomeCanInvoiceFlag;
  }

  public SettlementRuleDTO setIncomeCanInvoiceFlag(int incomeCanInvoiceFlag) {
    // Sets bit 18. Like the other int flags, any int is accepted.
    this.incomeCanInvoiceFlag = incomeCanInvoiceFlag;
    setIncomeCanInvoiceFlagIsSet(true);
    return this;
  }

  public void unsetIncomeCanInvoiceFlag() {
    __isset_bit_vector.clear(__INCOMECANINVOICEFLAG_ISSET_ID);
  }

  /** Returns true if field incomeCanInvoiceFlag is set (has been assigned a value) and false otherwise */
  public boolean isSetIncomeCanInvoiceFlag() {
    return __isset_bit_vector.get(__INCOMECANINVOICEFLAG_ISSET_ID);
  }

  public void setIncomeCanInvoiceFlagIsSet(boolean value) {
    __isset_bit_vector.set(__INCOMECANINVOICEFLAG_ISSET_ID, value);
  }

  @Override
  public void setFieldValue(_Fields field, Object value) {
    // Generic setter keyed by _Fields. A null value unsets the field. Any other value is cast to
    // the field's boxed type, so a value of the wrong type throws ClassCastException. For example,
    // Integer.valueOf(5) for ID fails because ID expects a Long. A null field makes the switch
    // throw NullPointerException.
    switch (field) {
    case ID:
      if (value == null) {
        unsetId();
      } else {
        // The cast to Long is unboxed into setId's long parameter, so the bit is set as well as
        // the value.
        setId((Long)value);
      }
      break;

    case DEFAULT_CONFIG_ID:
      if (value == null) {
        unsetDefaultConfigId();
      } else {
        setDefaultConfigId((Integer)value);
      }
      break;

    case BUSINESS_SETTLEMENT_TYPE:
      if (value == null) {
        unsetBusinessSettlementType();
      } else {
        // Byte fields need a Byte object. A boxed Integer such as 1 fails the cast even though it
        // fits in a byte.
        setBusinessSettlementType((Byte)value);
      }
      break;

    case BUSINESS_PAYMENT_MODE:
      if (value == null) {
        unsetBusinessPaymentMode();
      } else {
        setBusinessPaymentMode((Integer)value);
      }
      break;

    case BUSINESS_PAYMENT_CODE:
      if (value == null) {
        unsetBusinessPaymentCode();
      } else {
        // Casting to String and calling the setter. Null never reaches here, because null takes
        // the unset branch above.
        setBusinessPaymentCode((String)value);
      }
      break;

    case COMPONENT_ITEM:
      if (value == null) {
        unsetComponentItem();
      } else {
        setComponentItem((Integer)value);
      }
      break;

    case ACTUAL_INCOME_FLAG:
      if (value == null) {
        unsetActualIncomeFlag();
      } else {
        setActualIncomeFlag((Byte)value);
      }
      break;

    case INCOME_FLAG:
      if (value == null) {
        unsetIncomeFlag();
      } else {
        setIncomeFlag((Byte)value);
      }
      break;

    case DISCOUNT_FLAG:
      if (value == null) {
        unsetDiscountFlag();
      } else {
        setDiscountFlag((Byte)value);
      }
      break;

    case IN_BOOK_ACCOUNT:
      if (value == null) {
        unsetInBookAccount();
      } else {
        setInBookAccount((Integer)value);
      }
      break;

    case DISCOUNT:
      if (value == null) {
        unsetDiscount();
      } else {
        setDiscount((Long)value);
      }
      break;

    case INCOME:
      if (value == null) {
        unsetIncome();
      } else {
        setIncome((Long)value);
      }
      break;

    case DELETED:
      if (value == null) {
        unsetDeleted();
      } else {
        // Expects a Boolean. After the cast, setDeleted marks bit 11 set.
        setDeleted((Boolean)value);
      }
      break;

    case VISIBLE_IN_WEB:
      if (value == null) {
        unsetVisibleInWeb();
      } else {
        setVisibleInWeb((Integer)value);
      }
      break;

    case EXPIRES_TIME:
      if (value == null) {
        unsetExpiresTime();
      } else {
        setExpiresTime((Long)value);
      }
      break;

    case SETTLEMENT_CATEGORY:
      if (value == null) {
        unsetSettlementCategory();
      } else {
        setSettlementCategory((Integer)value);
      }
      break;

    case SETTLEMENT_MODE_CODE:
      if (value == null) {
        unsetSettlementModeCode();
      } else {
        setSettlementModeCode((String)value);
      }
      break;

    case SETTLEMENT_MODE_CONSTANT_NAME:
      if (value == null) {
        unsetSettlementModeConstantName();
      } else {
        setSettlementModeConstantName((String)value);
      }
      break;

    case SETTLEMENT_NAME_DYNAMIC:
      if (value == null) {
        unsetSettlementNameDynamic();
      } else {
        setSettlementNameDynamic((Boolean)value);
      }
      break;

    case SETTLEMENT_NAME:
      if (value == null) {
        unsetSettlementName();
      } else {
        setSettlementName((String)value);
      }
      break;

    case DISCOUNT_TYPE:
      if (value == null) {
        unsetDiscountType();
      } else {
        setDiscountType((Integer)value);
      }
      break;

    case DISCOUNT_RULE:
      if (value == null) {
        unsetDiscountRule();
      } else {
        setDiscountRule((String)value);
      }
      break;

    case CALCULATE_MODE:
      if (value == null) {
        unsetCalculateMode();
      } else {
        setCalculateMode((Integer)value);
      }
      break;

    case INCOME_CAN_INVOICE_FLAG:
      if (value == null) {
        unsetIncomeCanInvoiceFlag();
      } else {
        setIncomeCanInvoiceFlag((Integer)value);
      }
      // The last case. A field with no case would fall out of the switch silently, leaving the
      // object unchanged.
      break;

    }
  }

  @Override
  public Object getFieldValue(_Fields field) {
    // Generic getter that boxes primitives and returns strings as they are. It does not check
    // isset bits, so an unset int field returns Integer 0 and an unset string returns null. A null
    // field makes the switch throw NullPointerException.
    switch (field) {
    case ID:
      // Long.valueOf boxes the current value, which may be left over from before unsetId.
      return Long.valueOf(getId());

    case DEFAULT_CONFIG_ID:
      return Integer.valueOf(getDefaultConfigId());

    case BUSINESS_SETTLEMENT_TYPE:
      return Byte.valueOf(getBusinessSettlementType());

    case BUSINESS_PAYMENT_MODE:
      return Integer.valueOf(getBusinessPaymentMode());

    case BUSINESS_PAYMENT_CODE:
      return getBusinessPaymentCode();

    case COMPONENT_ITEM:
      return Integer.valueOf(getComponentItem());

    case ACTUAL_INCOME_FLAG:
      return Byte.valueOf(getActualIncomeFlag());

    case INCOME_FLAG:
      return Byte.valueOf(getIncomeFlag());

    case DISCOUNT_FLAG:
      return Byte.valueOf(getDiscountFlag());

    case IN_BOOK_ACCOUNT:
      return Integer.valueOf(getInBookAccount());

    case DISCOUNT:
      return Long.valueOf(getDiscount());

    case INCOME:
      return Long.valueOf(getIncome());

    case DELETED:
      return Boolean.valueOf(isDeleted());

    case VISIBLE_IN_WEB:
      return Integer.valueOf(getVisibleInWeb());

    case EXPIRES_TIME:
      return Long.valueOf(getExpiresTime());

    case SETTLEMENT_CATEGORY:
      return Integer.valueOf(getSettlementCategory());

    case SETTLEMENT_MODE_CODE:
      return getSettlementModeCode();

    case SETTLEMENT_MODE_CONSTANT_NAME:
      return getSettlementModeConstantName();

    case SETTLEMENT_NAME_DYNAMIC:
      return Boolean.valueOf(isSettlementNameDynamic());

    case SETTLEMENT_NAME:
      return getSettlementName();

    case DISCOUNT_TYPE:
      return Integer.valueOf(getDiscountType());

    case DISCOUNT_RULE:
      return getDiscountRule();

    case CALCULATE_MODE:
      return Integer.valueOf(getCalculateMode());

    case INCOME_CAN_INVOICE_FLAG:
      return Integer.valueOf(getIncomeCanInvoiceFlag());

    }
    // Reached only when the switch has no case for the field. Every current constant has one, so
    // this runs only if a constant is added without a branch.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  @Override
  public boolean isSet(_Fields field) {
    // Rejects null with IllegalArgumentException before the switch, where switching on a null enum
    // would otherwise throw NullPointerException.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    // Delegates to the per-field isSet methods. Primitives answer from their bit and strings from
    // a non-null check.
    switch (field) {
    case ID:
      return isSetId();
    case DEFAULT_CONFIG_ID:
      return isSetDefaultConfigId();
    case BUSINESS_SETTLEMENT_TYPE:
      return isSetBusinessSettlementType();
    case BUSINESS_PAYMENT_MODE:
      return isSetBusinessPaymentMode();
    case BUSINESS_PAYMENT_CODE:
      return isSetBusinessPaymentCode();
    case COMPONENT_ITEM:
      return isSetComponentItem();
    case ACTUAL_INCOME_FLAG:
      return isSetActualIncomeFlag();
    case INCOME_FLAG:
      return isSetIncomeFlag();
    case DISCOUNT_FLAG:
      return isSetDiscountFlag();
    case IN_BOOK_ACCOUNT:
      return isSetInBookAccount();
    case DISCOUNT:
      return isSetDiscount();
    case INCOME:
      return isSetIncome();
    case DELETED:
      return isSetDeleted();
    case VISIBLE_IN_WEB:
      return isSetVisibleInWeb();
    case EXPIRES_TIME:
      return isSetExpiresTime();
    case SETTLEMENT_CATEGORY:
      return isSetSettlementCategory();
    case SETTLEMENT_MODE_CODE:
      return isSetSettlementModeCode();
    case SETTLEMENT_MODE_CONSTANT_NAME:
      return isSetSettlementModeConstantName();
    case SETTLEMENT_NAME_DYNAMIC:
      return isSetSettlementNameDynamic();
    case SETTLEMENT_NAME:
      return isSetSettlementName();
    case DISCOUNT_TYPE:
      return isSetDiscountType();
    case DISCOUNT_RULE:
      return isSetDiscountRule();
    case CALCULATE_MODE:
      return isSetCalculateMode();
    case INCOME_CAN_INVOICE_FLAG:
      return isSetIncomeCanInvoiceFlag();
    }
    // Reached only for a constant with no case above, like the matching throw in getFieldValue.
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Null or any other type is unequal. A SettlementRuleDTO argument goes to the typed overload
    // below.
    if (that == null)
      return false;
    if (that instanceof SettlementRuleDTO)
      return this.equals((SettlementRuleDTO)that);
    return false;
  }

  /**
   * Compares field by field in id order and returns false at the first difference.
   */
  public boolean equals(SettlementRuleDTO that) {
    if (that == null)
      return false;

    // Both presence flags are the constant true for every primitive, so the raw values are always
    // compared and isset bits are ignored. For example, an instance with id 0 unset equals one
    // with id 0 set.
    boolean this_present_id = true;
    boolean that_present_id = true;
    if (this_present_id || that_present_id) {
      if (!(this_present_id && that_present_id))
        return false;
      // Plain numeric comparison. The first mismatch, here a differing id, returns false without
      // checking later fields.
      if (this.id != that.id)
        return false;
    }

    boolean this_present_defaultConfigId = true;
    boolean that_present_defaultConfigId = true;
    if (this_present_defaultConfigId || that_present_defaultConfigId) {
      if (!(this_present_defaultConfigId && that_present_defaultConfigId))
        return false;
      if (this.defaultConfigId != that.defaultConfigId)
        return false;
    }

    boolean this_present_businessSettlementType = true;
    boolean that_present_businessSettlementType = true;
    if (this_present_businessSettlementType || that_present_businessSettlementType) {
      if (!(this_present_businessSettlementType && that_present_businessSettlementType))
        return false;
      if (this.businessSettlementType != that.businessSettlementType)
        return false;
    }

    boolean this_present_businessPaymentMode = true;
    boolean that_present_businessPaymentMode = true;
    if (this_present_businessPaymentMode || that_present_businessPaymentMode) {
      if (!(this_present_businessPaymentMode && that_present_businessPaymentMode))
        return false;
      if (this.businessPaymentMode != that.businessPaymentMode)
        return false;
    }

    // For strings, presence means non-null. Both null counts as a match for this field, one null
    // and one not returns false, and two values fall through to String.equals.
    boolean this_present_businessPaymentCode = true && this.isSetBusinessPaymentCode();
    boolean that_present_businessPaymentCode = true && that.isSetBusinessPaymentCode();
    if (this_present_businessPaymentCode || that_present_businessPaymentCode) {
      if (!(this_present_businessPaymentCode && that_present_businessPaymentCode))
        return false;
      // Both values are non-null at this point, so equals is called on a real string. The
      // comparison is case-sensitive and exact.
      if (!this.businessPaymentCode.equals(that.businessPaymentCode))
        return false;
    }

    boolean this_present_componentItem = true;
    boolean that_present_componentItem = true;
    if (this_present_componentItem || that_present_componentItem) {
      if (!(this_present_componentItem && that_present_componentItem))
        return false;
      if (this.componentItem != that.componentItem)
        return false;
    }

    boolean this_present_actualIncomeFlag = true;
    boolean that_present_actualIncomeFlag = true;
    if (this_present_actualIncomeFlag || that_present_actualIncomeFlag) {
      if (!(this_present_actualIncomeFlag && that_present_actualIncomeFlag))
        return false;
      if (this.actualIncomeFlag != that.actualIncomeFlag)
        return false;
    }

    boolean this_present_incomeFlag = true;
    boolean that_present_incomeFlag = true;
    if (this_present_incomeFlag || that_present_incomeFlag) {
      if (!(this_present_incomeFlag && that_present_incomeFlag))
        return false;
      if (this.incomeFlag != that.incomeFlag)
        return false;
    }

    boolean this_present_discountFlag = true;
    boolean that_present_discountFlag = true;
    if (this_present_discountFlag || that_present_discountFlag) {
      if (!(this_present_discountFlag && that_present_discountFlag))
        return false;
      if (this.discountFlag != that.discountFlag)
        return false;
    }

    boolean this_present_inBookAccount = true;
    boolean that_present_inBookAccount = true;
    if (this_present_inBookAccount || that_present_inBookAccount) {
      if (!(this_present_inBookAccount && that_present_inBookAccount))
        return false;
      if (this.inBookAccount != that.inBookAccount)
        return false;
    }

    boolean this_present_discount = true;
    boolean that_present_discount = true;
    if (this_present_discount || that_present_discount) {
      if (!(this_present_discount && that_present_discount))
        return false;
      if (this.discount != that.discount)
        return false;
    }

    boolean this_present_income = true;
    boolean that_present_income = true;
    if (this_present_income || that_present_income) {
      if (!(this_present_income && that_present_income))
        return false;
      if (this.income != that.income)
        return false;
    }

    boolean this_present_deleted = true;
    boolean that_present_deleted = true;
    if (this_present_deleted || that_present_deleted) {
      if (!(this_present_deleted && that_present_deleted))
        return false;
      // Booleans are compared by value. false equals false even when one side's deleted bit is
      // clear.
      if (this.deleted != that.deleted)
        return false;
    }

    boolean this_present_visibleInWeb = true;
    boolean that_present_visibleInWeb = true;
    if (this_present_visibleInWeb || that_present_visibleInWeb) {
      if (!(this_present_visibleInWeb && that_present_visibleInWeb))
        return false;
      if (this.visibleInWeb != that.visibleInWeb)
        return false;
    }

    boolean this_present_expiresTime = true;
    boolean that_present_expiresTime = true;
    if (this_present_expiresTime || that_present_expiresTime) {
      if (!(this_present_expiresTime && that_present_expiresTime))
        return false;
      if (this.expiresTime != that.expiresTime)
        return false;
    }

    boolean this_present_settlementCategory = true;
    boolean that_present_settlementCategory = true;
    if (this_present_settlementCategory || that_present_settlementCategory) {
      if (!(this_present_settlementCategory && that_present_settlementCategory))
        return false;
      if (this.settlementCategory != that.settlementCategory)
        return false;
    }

    // Same null-aware rule as businessPaymentCode. A null settlementModeCode matches only another
    // null.
    boolean this_present_settlementModeCode = true && this.isSetSettlementModeCode();
    boolean that_present_settlementModeCode = true && that.isSetSettlementModeCode();
    if (this_present_settlementModeCode || that_present_settlementModeCode) {
      if (!(this_present_settlementModeCode && that_present_settlementModeCode))
        return false;
      if (!this.settlementModeCode.equals(that.settlementModeCode))
        return false;
    }

    boolean this_present_settlementModeConstantName = true && this.isSetSettlementModeConstantName();
    boolean that_present_settlementModeConstantName = true && that.isSetSettlementModeConstantName();
    if (this_present_settlementModeConstantName || that_present_settlementModeConstantName) {
      if (!(this_present_settlementModeConstantName && that_present_settlementModeConstantName))
        return false;
      if (!this.settlementModeConstantName.equals(that.settlementModeConstantName))
        return false;
    }

    boolean this_present_settlementNameDynamic = true;
    boolean that_present_settlementNameDynamic = true;
    if (this_present_settlementNameDynamic || that_present_settlementNameDynamic) {
      if (!(this_present_settlementNameDynamic && that_present_settlementNameDynamic))
        return false;
      if (this.settlementNameDynamic != that.settlementNameDynamic)
        return false;
    }

    boolean this_present_settlementName = true && this.isSetSettlementName();
    boolean that_present_settlementName = true && that.isSetSettlementName();
    if (this_present_settlementName || that_present_settlementName) {
      if (!(this_present_settlementName && that_present_settlementName))
        return false;
      if (!this.settlementName.equals(that.settlementName))
        return false;
    }

    boolean this_present_discountType = true;
    boolean that_present_discountType = true;
    if (this_present_discountType || that_present_discountType) {
      if (!(this_present_discountType && that_present_discountType))
        return false;
      if (this.discountType != that.discountType)
        return false;
    }

    boolean this_present_discountRule = true && this.isSetDiscountRule();
    boolean that_present_discountRule = true && that.isSetDiscountRule();
    if (this_present_discountRule || that_present_discountRule) {
      if (!(this_present_discountRule && that_present_discountRule))
        return false;
      if (!this.discountRule.equals(that.discountRule))
        return false;
    }

    boolean this_present_calculateMode = true;
    boolean that_present_calculateMode = true;
    if (this_present_calculateMode || that_present_calculateMode) {
      if (!(this_present_calculateMode && that_present_calculateMode))
        return false;
      if (this.calculateMode != that.calculateMode)
        return false;
    }

    boolean this_present_incomeCanInvoiceFlag = true;
    boolean that_present_incomeCanInvoiceFlag = true;
    if (this_present_incomeCanInvoiceFlag || that_present_incomeCanInvoiceFlag) {
      if (!(this_present_incomeCanInvoiceFlag && that_present_incomeCanInvoiceFlag))
        return false;
      if (this.incomeCanInvoiceFlag != that.incomeCanInvoiceFlag)
        return false;
    }

    // All 24 fields matched, whatever the isset bits say for the primitives.
    return true;
  }

  @Override
  public int hashCode() {
    // Returns 0 for every instance. Since all instances share one hash, objects that are equal
    // always get the same hash code.
    return 0;
  }

  @Override
  public int compareTo(SettlementRuleDTO other) {
    // Different runtime classes, such as a subclass, are ordered by class name, and no fields are
    // compared.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    // Holds each step's result. The first non-zero result decides the order.
    int lastComparison = 0;

    // Boolean ordering puts false before true, so an unset field sorts before a set one. For
    // example, if this has id unset and other has it set, the result is negative, whatever the
    // stored values are.
    lastComparison = Boolean.valueOf(isSetId()).compareTo(other.isSetId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    // Values are compared only when both sides are set. Two unset ids are treated as equal even if
    // their leftover values differ.
    if (isSetId()) {
      // Numeric comparison of the two longs. For example, id 3 against id 9 gives a negative
      // result and stops here.
      lastComparison = TBaseHelper.compareTo(this.id, other.id);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDefaultConfigId()).compareTo(other.isSetDefaultConfigId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDefaultConfigId()) {
      lastComparison = TBaseHelper.compareTo(this.defaultConfigId, other.defaultConfigId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetBusinessSettlementType()).compareTo(other.isSetBusinessSettlementType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBusinessSettlementType()) {
      lastComparison = TBaseHelper.compareTo(this.businessSettlementType, other.businessSettlementType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetBusinessPaymentMode()).compareTo(other.isSetBusinessPaymentMode());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBusinessPaymentMode()) {
      lastComparison = TBaseHelper.compareTo(this.businessPaymentMode, other.businessPaymentMode);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetBusinessPaymentCode()).compareTo(other.isSetBusinessPaymentCode());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBusinessPaymentCode()) {
      // Strings are compared only when both are non-null, because the bit check above already
      // returned if just one was null.
      lastComparison = TBaseHelper.compareTo(this.businessPaymentCode, other.businessPaymentCode);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetComponentItem()).compareTo(other.isSetComponentItem());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetComponentItem()) {
      lastComparison = TBaseHelper.compareTo(this.componentItem, other.componentItem);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetActualIncomeFlag()).compareTo(other.isSetActualIncomeFlag());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetActualIncomeFlag()) {
      lastComparison = TBaseHelper.compareTo(this.actualIncomeFlag, other.actualIncomeFlag);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetIncomeFlag()).compareTo(other.isSetIncomeFlag());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIncomeFlag()) {
      lastComparison = TBaseHelper.compareTo(this.incomeFlag, other.incomeFlag);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDiscountFlag()).compareTo(other.isSetDiscountFlag());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDiscountFlag()) {
      lastComparison = TBaseHelper.compareTo(this.discountFlag, other.discountFlag);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetInBookAccount()).compareTo(other.isSetInBookAccount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetInBookAccount()) {
      lastComparison = TBaseHelper.compareTo(this.inBookAccount, other.inBookAccount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDiscount()).compareTo(other.isSetDiscount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDiscount()) {
      lastComparison = TBaseHelper.compareTo(this.discount, other.discount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetIncome()).compareTo(other.isSetIncome());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIncome()) {
      lastComparison = TBaseHelper.compareTo(this.income, other.income);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDeleted()).compareTo(other.isSetDeleted());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDeleted()) {
      // Boolean values also order false before true, so a deleted value of false sorts before
      // true.
      lastComparison = TBaseHelper.compareTo(this.deleted, other.deleted);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetVisibleInWeb()).compareTo(other.isSetVisibleInWeb());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetVisibleInWeb()) {
      lastComparison = TBaseHelper.compareTo(this.visibleInWeb, other.visibleInWeb);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetExpiresTime()).compareTo(other.isSetExpiresTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetExpiresTime()) {
      lastComparison = TBaseHelper.compareTo(this.expiresTime, other.expiresTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSettlementCategory()).compareTo(other.isSetSettlementCategory());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSettlementCategory()) {
      lastComparison = TBaseHelper.compareTo(this.settlementCategory, other.settlementCategory);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSettlementModeCode()).compareTo(other.isSetSettlementModeCode());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSettlementModeCode()) {
      // Lexicographic comparison of the two codes, taken only after both proved non-null.
      lastComparison = TBaseHelper.compareTo(this.settlementModeCode, other.settlementModeCode);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSettlementModeConstantName()).compareTo(other.isSetSettlementModeConstantName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSettlementModeConstantName()) {
      lastComparison = TBaseHelper.compareTo(this.settlementModeConstantName, other.settlementModeConstantName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSettlementNameDynamic()).compareTo(other.isSetSettlementNameDynamic());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSettlementNameDynamic()) {
      lastComparison = TBaseHelper.compareTo(this.settlementNameDynamic, other.settlementNameDynamic);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSettlementName()).compareTo(other.isSetSettlementName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSettlementName()) {
      lastComparison = TBaseHelper.compareTo(this.settlementName, other.settlementName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDiscountType()).compareTo(other.isSetDiscountType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDiscountType()) {
      lastComparison = TBaseHelper.compareTo(this.discountType, other.discountType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDiscountRule()).compareTo(other.isSetDiscountRule());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDiscountRule()) {
      lastComparison = TBaseHelper.compareTo(this.discountRule, other.discountRule);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCalculateMode()).compareTo(other.isSetCalculateMode());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCalculateMode()) {
      lastComparison = TBaseHelper.compareTo(this.calculateMode, other.calculateMode);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetIncomeCanInvoiceFlag()).compareTo(other.isSetIncomeCanInvoiceFlag());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIncomeCanInvoiceFlag()) {
      lastComparison = TBaseHelper.compareTo(this.incomeCanInvoiceFlag, other.incomeCanInvoiceFlag);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Every field matched in both its set state and its value. Because this method checks isset
    // bits and equals does not, two instances can be equal yet compare as non-zero when a
    // primitive has the same value but a different bit.
    return 0;
  }

  @Override
  public _Fields fieldForId(int fieldId) {
    // Returns null for an id outside 1 to 24, like findByThriftId.
    return _Fields.findByThriftId(fieldId);
  }

  @Override
  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    // The protocol's scheme class picks the entry in schemes. A new scheme object is created for
    // every read.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  @Override
  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    // Picks the writer the same way as read. The standard and tuple outputs differ in layout, so
    // the reader must use the same kind of protocol as the writer.
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Lists all 24 fields in id order, as name:value pairs. Unset primitives still print their
    // stored value, so an unset id shows as 0 or its leftover value.
    StringBuilder sb = new StringBuilder("SettlementRuleDTO(");

    sb.append("id:");
    sb.append(this.id);
    sb.append(", ");
    sb.append("defaultConfigId:");
    sb.append(this.defaultConfigId);
    sb.append(", ");
    sb.append("businessSettlementType:");
    sb.append(this.businessSettlementType);
    sb.append(", ");
    sb.append("businessPaymentMode:");
    sb.append(this.businessPaymentMode);
    sb.append(", ");
    sb.append("businessPaymentCode:");
    // Null strings print as null, so unset string fields are visible in the output.
    if (this.businessPaymentCode == null) {
      sb.append("null");
    } else {
      sb.append(this.businessPaymentCode);
    }
    sb.append(", ");
    sb.append("componentItem:");
    sb.append(this.componentItem);
    sb.append(", ");
    sb.append("actualIncomeFlag:");
    sb.append(this.actualIncomeFlag);
    sb.append(", ");
    sb.append("incomeFlag:");
    sb.append(this.incomeFlag);
    sb.append(", ");
    sb.append("discountFlag:");
    sb.append(this.discountFlag);
    sb.append(", ");
    sb.append("inBookAccount:");
    sb.append(this.inBookAccount);
    sb.append(", ");
    sb.append("discount:");
    sb.append(this.discount);
    sb.append(", ");
    sb.append("income:");
    sb.append(this.income);
    sb.append(", ");
    sb.append("deleted:");
    sb.append(this.deleted);
    sb.append(", ");
    sb.append("visibleInWeb:");
    sb.append(this.visibleInWeb);
    sb.append(", ");
    sb.append("expiresTime:");
    sb.append(this.expiresTime);
    sb.append(", ");
    sb.append("settlementCategory:");
    sb.append(this.settlementCategory);
    sb.append(", ");
    sb.append("settlementModeCode:");
    if (this.settlementModeCode == null) {
      sb.append("null");
    } else {
      sb.append(this.settlementModeCode);
    }
    sb.append(", ");
    sb.append("settlementModeConstantName:");
    if (this.settlementModeConstantName == null) {
      sb.append("null");
    } else {
      sb.append(this.settlementModeConstantName);
    }
    sb.append(", ");
    sb.append("settlementNameDynamic:");
    sb.append(this.settlementNameDynamic);
    sb.append(", ");
    sb.append("settlementName:");
    if (this.settlementName == null) {
      sb.append("null");
    } else {
      sb.append(this.settlementName);
    }
    sb.append(", ");
    sb.append("discountType:");
    sb.append(this.discountType);
    sb.append(", ");
    sb.append("discountRule:");
    if (this.discountRule == null) {
      sb.append("null");
    } else {
      sb.append(this.discountRule);
    }
    sb.append(", ");
    sb.append("calculateMode:");
    sb.append(this.calculateMode);
    sb.append(", ");
    sb.append("incomeCanInvoiceFlag:");
    sb.append(this.incomeCanInvoiceFlag);
    sb.append(")");
    return sb.toString();
  }

  /**
   * Performs no checks. Both schemes call it, so any mix of set and unset fields is read and
   * written without error.
   */
  public void validate() throws org.apache.thrift.TException {
  }

  /**
   * Java serialization hook. It writes the Thrift encoding through the compact protocol, which
   * uses the standard scheme, instead of default field serialization.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      // Wraps Thrift failures so the method keeps ObjectOutputStream's IOException contract.
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // deserialization skips field initializers, so the bit vector is created here
      __isset_bit_vector = new BitSet(1);
      // Decodes with the same compact protocol as writeObject. Fields not present in the stream
      // keep their Java defaults and stay unset.
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Returns a new standard scheme on each call. The scheme holds no state between calls.
   */
  private static class SettlementRuleDTOStandardSchemeFactory implements SchemeFactory {
    @Override
    public SettlementRuleDTOStandardScheme getScheme() {
      return new SettlementRuleDTOStandardScheme();
    }
  }

  /**
   * Field-tagged encoding. Each value is preceded by its id and type code, so a reader can skip
   * fields it does not know.
   */
  private static class SettlementRuleDTOStandardScheme extends StandardScheme<SettlementRuleDTO> {

    @Override
    public void read(org.apache.thrift.protocol.TProtocol iprot, SettlementRuleDTO struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      // Opens the struct. The loop below consumes field headers until the stop marker.
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        // Type 0 is the stop marker, emitted by writeFieldStop at the end of write. Without it,
        // the loop would keep reading field headers.
        if (schemeField.type == 0) {
          break;
        }
        // An id outside 1 to 24 falls to default and goes to TProtocolUtil.skip, so fields this class
        // does not know about do not stop the read.
        switch (schemeField.id) {
          case 1: // ID
            // id is stored only when the code matches 10, as declared in ID_FIELD_DESC. With any
            // other code the value goes to TProtocolUtil.skip, and id and its bit stay as they were.
            if (schemeField.type == 10) {
              struct.id = iprot.readI64();
              struct.setIdIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // DEFAULT_CONFIG_ID
            if (schemeField.type == 8) {
              // A value replaces whatever was in the struct and sets bit 1. A field missing from
              // the stream keeps its earlier value and bit.
              struct.defaultConfigId = iprot.readI32();
              struct.setDefaultConfigIdIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // BUSINESS_SETTLEMENT_TYPE
            if (schemeField.type == 3) {
              struct.businessSettlementType = iprot.readByte();
              struct.setBusinessSettlementTypeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // BUSINESS_PAYMENT_MODE
            if (schemeField.type == 8) {
              struct.businessPaymentMode = iprot.readI32();
              struct.setBusinessPaymentModeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // BUSINESS_PAYMENT_CODE
            if (schemeField.type == 11) {
              // The value is non-null after readString, so the field is now set. The
              // setIsSet(true) call that follows does nothing for strings.
              struct.businessPaymentCode = iprot.readString();
              struct.setBusinessPaymentCodeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // COMPONENT_ITEM
            if (schemeField.type == 8) {
              struct.componentItem = iprot.readI32();
              struct.setComponentItemIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // ACTUAL_INCOME_FLAG
            if (schemeField.type == 3) {
              struct.actualIncomeFlag = iprot.readByte();
              struct.setActualIncomeFlagIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 8: // INCOME_FLAG
            if (schemeField.type == 3) {
              struct.incomeFlag = iprot.readByte();
              struct.setIncomeFlagIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 9: // DISCOUNT_FLAG
            if (schemeField.type == 3) {
              struct.discountFlag = iprot.readByte();
              struct.setDiscountFlagIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 10: // IN_BOOK_ACCOUNT
            if (schemeField.type == 8) {
              struct.inBookAccount = iprot.readI32();
              struct.setInBookAccountIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 11: // DISCOUNT
            if (schemeField.type == 10) {
              struct.discount = iprot.readI64();
              struct.setDiscountIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 12: // INCOME
            if (schemeField.type == 10) {
              struct.income = iprot.readI64();
              struct.setIncomeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 13: // DELETED
            if (schemeField.type == 2) {
              // Read only when the type code is 2. A delete flag sent under another code is
              // skipped, and deleted keeps its earlier value.
              struct.deleted = iprot.readBool();
              struct.setDeletedIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 14: // VISIBLE_IN_WEB
            if (schemeField.type == 8) {
              struct.visibleInWeb = iprot.readI32();
              struct.setVisibleInWebIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 15: // EXPIRES_TIME
            if (schemeField.type == 10) {
              struct.expiresTime = iprot.readI64();
              struct.setExpiresTimeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 16: // SETTLEMENT_CATEGORY
            if (schemeField.type == 8) {
              struct.settlementCategory = iprot.readI32();
              struct.setSettlementCategoryIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 17: // SETTLEMENT_MODE_CODE
            if (schemeField.type == 11) {
              struct.settlementModeCode = iprot.readString();
              struct.setSettlementModeCodeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 18: // SETTLEMENT_MODE_CONSTANT_NAME
            if (schemeField.type == 11) {
              struct.settlementModeConstantName = iprot.readString();
              struct.setSettlementModeConstantNameIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 19: // SETTLEMENT_NAME_DYNAMIC
            if (schemeField.type == 2) {
              struct.settlementNameDynamic = iprot.readBool();
              struct.setSettlementNameDynamicIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 20: // SETTLEMENT_NAME
            if (schemeField.type == 11) {
              struct.settlementName = iprot.readString();
              struct.setSettlementNameIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 21: // DISCOUNT_TYPE
            if (schemeField.type == 8) {
              struct.discountType = iprot.readI32();
              struct.setDiscountTypeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 22: // DISCOUNT_RULE
            if (schemeField.type == 11) {
              // String fields are only ever assigned from the stream here, so an absent field 22
              // leaves discountRule as it was, often null.
              struct.discountRule = iprot.readString();
              struct.setDiscountRuleIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 23: // CALCULATE_MODE
            if (schemeField.type == 8) {
              struct.calculateMode = iprot.readI32();
              struct.setCalculateModeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 24: // INCOME_CAN_INVOICE_FLAG
            if (schemeField.type == 8) {
              struct.incomeCanInvoiceFlag = iprot.readI32();
              struct.setIncomeCanInvoiceFlagIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            // Ids with no case above, including 0 and negatives, are skipped by type so that the
            // next header can be read.
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        // Closes each field, whether it was stored or skipped, before the next header is read.
        iprot.readFieldEnd();
      }
      // Closes the struct after the stop marker.
      iprot.readStructEnd();

      // Runs the empty check after all fields are read, so no set-state requirement is enforced on
      // input.
      struct.validate();
    }

    @Override
    public void write(org.apache.thrift.protocol.TProtocol oprot, SettlementRuleDTO struct) throws org.apache.thrift.TException {
      // The check runs before any bytes are written, so a failing check would leave the protocol
      // untouched.
      struct.validate();

      // Opens the struct. Fields follow in id order.
      oprot.writeStructBegin(STRUCT_DESC);
      // Primitives are written on every call, whether or not their bits are set. A fresh instance
      // therefore sends id 0, and a standard reader on the other end marks id as set.
      oprot.writeFieldBegin(ID_FIELD_DESC);
      oprot.writeI64(struct.id);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(DEFAULT_CONFIG_ID_FIELD_DESC);
      oprot.writeI32(struct.defaultConfigId);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(BUSINESS_SETTLEMENT_TYPE_FIELD_DESC);
      oprot.writeByte(struct.businessSettlementType);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(BUSINESS_PAYMENT_MODE_FIELD_DESC);
      oprot.writeI32(struct.businessPaymentMode);
      oprot.writeFieldEnd();
      // Strings are written only when non-null. A null businessPaymentCode produces no field 5,
      // and the reader leaves its own copy as it was.
      if (struct.businessPaymentCode != null) {
        oprot.writeFieldBegin(BUSINESS_PAYMENT_CODE_FIELD_DESC);
        oprot.writeString(struct.businessPaymentCode);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(COMPONENT_ITEM_FIELD_DESC);
      oprot.writeI32(struct.componentItem);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(ACTUAL_INCOME_FLAG_FIELD_DESC);
      oprot.writeByte(struct.actualIncomeFlag);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(INCOME_FLAG_FIELD_DESC);
      oprot.writeByte(struct.incomeFlag);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(DISCOUNT_FLAG_FIELD_DESC);
      oprot.writeByte(struct.discountFlag);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(IN_BOOK_ACCOUNT_FIELD_DESC);
      oprot.writeI32(struct.inBookAccount);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(DISCOUNT_FIELD_DESC);
      oprot.writeI64(struct.discount);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(INCOME_FIELD_DESC);
      oprot.writeI64(struct.income);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(DELETED_FIELD_DESC);
      oprot.writeBool(struct.deleted);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(VISIBLE_IN_WEB_FIELD_DESC);
      oprot.writeI32(struct.visibleInWeb);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(EXPIRES_TIME_FIELD_DESC);
      oprot.writeI64(struct.expiresTime);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(SETTLEMENT_CATEGORY_FIELD_DESC);
      oprot.writeI32(struct.settlementCategory);
      oprot.writeFieldEnd();
      if (struct.settlementModeCode != null) {
        oprot.writeFieldBegin(SETTLEMENT_MODE_CODE_FIELD_DESC);
        oprot.writeString(struct.settlementModeCode);
        oprot.writeFieldEnd();
      }
      if (struct.settlementModeConstantName != null) {
        oprot.writeFieldBegin(SETTLEMENT_MODE_CONSTANT_NAME_FIELD_DESC);
        oprot.writeString(struct.settlementModeConstantName);
        oprot.writeFieldEnd();
      }
      // Field 19 is always written, even when false and unset, like every other boolean and
      // number.
      oprot.writeFieldBegin(SETTLEMENT_NAME_DYNAMIC_FIELD_DESC);
      oprot.writeBool(struct.settlementNameDynamic);
      oprot.writeFieldEnd();
      if (struct.settlementName != null) {
        oprot.writeFieldBegin(SETTLEMENT_NAME_FIELD_DESC);
        oprot.writeString(struct.settlementName);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(DISCOUNT_TYPE_FIELD_DESC);
      oprot.writeI32(struct.discountType);
      oprot.writeFieldEnd();
      if (struct.discountRule != null) {
        oprot.writeFieldBegin(DISCOUNT_RULE_FIELD_DESC);
        oprot.writeString(struct.discountRule);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(CALCULATE_MODE_FIELD_DESC);
      oprot.writeI32(struct.calculateMode);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(INCOME_CAN_INVOICE_FLAG_FIELD_DESC);
      oprot.writeI32(struct.incomeCanInvoiceFlag);
      oprot.writeFieldEnd();
      // Writes the stop marker that ends the reader's loop. Without it, the reader would keep
      // treating the following bytes as field headers.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  /**
   * Returns a new tuple scheme on each call.
   */
  private static class SettlementRuleDTOTupleSchemeFactory implements SchemeFactory {
    @Override
    public SettlementRuleDTOTupleScheme getScheme() {
      return new SettlementRuleDTOTupleScheme();
    }
  }

  /**
   * Compact positional encoding: a presence mask followed by only the set values, with no field
   * ids or type codes. Writer and reader must agree on field order and mask width.
   */
  private static class SettlementRuleDTOTupleScheme extends TupleScheme<SettlementRuleDTO> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, SettlementRuleDTO struct) throws org.apache.thrift.TException {
      // The cast succeeds because this scheme is chosen only for protocols that report
      // TupleScheme.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit i of this mask stands for field id i + 1. For example, bit 0 is id, and bit 19 is
      // settlementName.
      BitSet optionals = new BitSet();
      if (struct.isSetId()) {
        // Uses isSetId, so an id whose bit is clear is not sent, even if its value is non-zero.
        optionals.set(0);
      }
      if (struct.isSetDefaultConfigId()) {
        optionals.set(1);
      }
      if (struct.isSetBusinessSettlementType()) {
        optionals.set(2);
      }
      if (struct.isSetBusinessPaymentMode()) {
        optionals.set(3);
      }
      if (struct.isSetBusinessPaymentCode()) {
        // For strings, the mask bit follows the non-null test. A null string sends no bit and no
        // value.
        optionals.set(4);
      }
      if (struct.isSetComponentItem()) {
        optionals.set(5);
      }
      if (struct.isSetActualIncomeFlag()) {
        optionals.set(6);
      }
      if (struct.isSetIncomeFlag()) {
        optionals.set(7);
      }
      if (struct.isSetDiscountFlag()) {
        optionals.set(8);
      }
      if (struct.isSetInBookAccount()) {
        optionals.set(9);
      }
      if (struct.isSetDiscount()) {
        optionals.set(10);
      }
      if (struct.isSetIncome()) {
        optionals.set(11);
      }
      if (struct.isSetDeleted()) {
        optionals.set(12);
      }
      if (struct.isSetVisibleInWeb()) {
        optionals.set(13);
      }
      if (struct.isSetExpiresTime()) {
        optionals.set(14);
      }
      if (struct.isSetSettlementCategory()) {
        optionals.set(15);
      }
      if (struct.isSetSettlementModeCode()) {
        optionals.set(16);
      }
      if (struct.isSetSettlementModeConstantName()) {
        optionals.set(17);
      }
      if (struct.isSetSettlementNameDynamic()) {
        optionals.set(18);
      }
      if (struct.isSetSettlementName()) {
        optionals.set(19);
      }
      if (struct.isSetDiscountType()) {
        optionals.set(20);
      }
      if (struct.isSetDiscountRule()) {
        optionals.set(21);
      }
      if (struct.isSetCalculateMode()) {
        optionals.set(22);
      }
      if (struct.isSetIncomeCanInvoiceFlag()) {
        optionals.set(23);
      }
      // Writes 24 presence bits, then the set values in id order. For example, with only id and
      // settlementName set, bits 0 and 19 are written, followed by one i64 and then one string.
      oprot.writeBitSet(optionals, 24);
      // The writes below must stay in the same order as the mask bits and as the reads in read.
      // Reordering them shifts every later value into the wrong field.
      if (struct.isSetId()) {
        oprot.writeI64(struct.id);
      }
      if (struct.isSetDefaultConfigId()) {
        oprot.writeI32(struct.defaultConfigId);
      }
      if (struct.isSetBusinessSettlementType()) {
        oprot.writeByte(struct.businessSettlementType);
      }
      if (struct.isSetBusinessPaymentMode()) {
        oprot.writeI32(struct.businessPaymentMode);
      }
      if (struct.isSetBusinessPaymentCode()) {
        // Written only when non-null, matching bit 4 set above.
        oprot.writeString(struct.businessPaymentCode);
      }
      if (struct.isSetComponentItem()) {
        oprot.writeI32(struct.componentItem);
      }
      if (struct.isSetActualIncomeFlag()) {
        oprot.writeByte(struct.actualIncomeFlag);
      }
      if (struct.isSetIncomeFlag()) {
        oprot.writeByte(struct.incomeFlag);
      }
      if (struct.isSetDiscountFlag()) {
        oprot.writeByte(struct.discountFlag);
      }
      if (struct.isSetInBookAccount()) {
        oprot.writeI32(struct.inBookAccount);
      }
      if (struct.isSetDiscount()) {
        oprot.writeI64(struct.discount);
      }
      if (struct.isSetIncome()) {
        oprot.writeI64(struct.income);
      }
      if (struct.isSetDeleted()) {
        oprot.writeBool(struct.deleted);
      }
      if (struct.isSetVisibleInWeb()) {
        oprot.writeI32(struct.visibleInWeb);
      }
      if (struct.isSetExpiresTime()) {
        oprot.writeI64(struct.expiresTime);
      }
      if (struct.isSetSettlementCategory()) {
        oprot.writeI32(struct.settlementCategory);
      }
      if (struct.isSetSettlementModeCode()) {
        oprot.writeString(struct.settlementModeCode);
      }
      if (struct.isSetSettlementModeConstantName()) {
        oprot.writeString(struct.settlementModeConstantName);
      }
      if (struct.isSetSettlementNameDynamic()) {
        oprot.writeBool(struct.settlementNameDynamic);
      }
      if (struct.isSetSettlementName()) {
        oprot.writeString(struct.settlementName);
      }
      if (struct.isSetDiscountType()) {
        oprot.writeI32(struct.discountType);
      }
      if (struct.isSetDiscountRule()) {
        oprot.writeString(struct.discountRule);
      }
      if (struct.isSetCalculateMode()) {
        oprot.writeI32(struct.calculateMode);
      }
      if (struct.isSetIncomeCanInvoiceFlag()) {
        // Last value, at bit 23. Nothing marks the end of the values, so the reader stops after
        // consuming the values its mask announced.
        oprot.writeI32(struct.incomeCanInvoiceFlag);
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, SettlementRuleDTO struct) throws org.apache.thrift.TException {
      // Same cast as in write. It requires the tuple protocol that selected this scheme.
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads the same 24-bit width the writer used. A different width would misalign every value
      // that follows.
      BitSet incoming = iprot.readBitSet(24);
      // Only fields whose bit is set are read. The struct is not cleared first, so a field missing
      // from the mask keeps its earlier value and bit.
      if (incoming.get(0)) {
        // Reads an i64 because the writer sent id with writeI64. Types are implied by position,
        // not sent on the wire.
        struct.id = iprot.readI64();
        struct.setIdIsSet(true);
      }
      if (incoming.get(1)) {
        struct.defaultConfigId = iprot.readI32();
        struct.setDefaultConfigIdIsSet(true);
      }
      if (incoming.get(2)) {
        struct.businessSettlementType = iprot.readByte();
        struct.setBusinessSettlementTypeIsSet(true);
      }
      if (incoming.get(3)) {
        struct.businessPaymentMode = iprot.readI32();
        struct.setBusinessPaymentModeIsSet(true);
      }
      if (incoming.get(4)) {
        // The value is now non-null, which is what makes the string set. The setIsSet(true) call
        // after it does nothing.
        struct.businessPaymentCode = iprot.readString();
        struct.setBusinessPaymentCodeIsSet(true);
      }
      if (incoming.get(5)) {
        struct.componentItem = iprot.readI32();
        struct.setComponentItemIsSet(true);
      }
      if (incoming.get(6)) {
        struct.actualIncomeFlag = iprot.readByte();
        struct.setActualIncomeFlagIsSet(true);
      }
      if (incoming.get(7)) {
        struct.incomeFlag = iprot.readByte();
        struct.setIncomeFlagIsSet(true);
      }
      if (incoming.get(8)) {
        struct.discountFlag = iprot.readByte();
        struct.setDiscountFlagIsSet(true);
      }
      if (incoming.get(9)) {
        struct.inBookAccount = iprot.readI32();
        struct.setInBookAccountIsSet(true);
      }
      if (incoming.get(10)) {
        struct.discount = iprot.readI64();
        struct.setDiscountIsSet(true);
      }
      if (incoming.get(11)) {
        struct.income = iprot.readI64();
        struct.setIncomeIsSet(true);
      }
      if (incoming.get(12)) {
        // Sets the value and bit 11. A false sent by the writer arrives as a set false.
        struct.deleted = iprot.readBool();
        struct.setDeletedIsSet(true);
      }
      if (incoming.get(13)) {
        struct.visibleInWeb = iprot.readI32();
        struct.setVisibleInWebIsSet(true);
      }
      if (incoming.get(14)) {
        struct.expiresTime = iprot.readI64();
        struct.setExpiresTimeIsSet(true);
      }
      if (incoming.get(15)) {
        struct.settlementCategory = iprot.readI32();
        struct.setSettlementCategoryIsSet(true);
      }
      if (incoming.get(16)) {
        struct.settlementModeCode = iprot.readString();
        struct.setSettlementModeCodeIsSet(true);
      }
      if (incoming.get(17)) {
        struct.settlementModeConstantName = iprot.readString();
        struct.setSettlementModeConstantNameIsSet(true);
      }
      if (incoming.get(18)) {
        struct.settlementNameDynamic = iprot.readBool();
        struct.setSettlementNameDynamicIsSet(true);
      }
      if (incoming.get(19)) {
        struct.settlementName = iprot.readString();
        struct.setSettlementNameIsSet(true);
      }
      if (incoming.get(20)) {
        struct.discountType = iprot.readI32();
        struct.setDiscountTypeIsSet(true);
      }
      if (incoming.get(21)) {
        // Bit 21 is present only if the writer held a non-null discountRule, so the value read
        // here is never null.
        struct.discountRule = iprot.readString();
        struct.setDiscountRuleIsSet(true);
      }
      if (incoming.get(22)) {
        struct.calculateMode = iprot.readI32();
        struct.setCalculateModeIsSet(true);
      }
      if (incoming.get(23)) {
        // Last read, at bit 23. Reading this value consumes the final part of the tuple data for
        // this struct.
        struct.incomeCanInvoiceFlag = iprot.readI32();
        struct.setIncomeCanInvoiceFlagIsSet(true);
      }
    }
  }

}
