/*
 * Holds one order record as a Thrift struct of 27 numbered fields, five required (orderNo,
 * operatorName, orderId, realMoney, checkoutTime) and 22 optional, and converts it to and from a
 * Thrift protocol. A string field counts as set when it is non-null, while each of the 18
 * primitive fields has a bit in a per-object BitSet that its setter raises and its unset method
 * lowers. equals, compareTo, toString and both wire formats consult this set state. read and write
 * choose between two schemes: the standard scheme tags each field with its id and type, and the
 * tuple scheme sends the required five by position, then a 22-bit mask and the set optional
 * values.
 */
package com.sankuai.sjst.rms.ls.book.model;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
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
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;
import org.apache.thrift.scheme.SchemeFactory;

/**
 * Instances are mutable and not synchronized: the public fields, the setters and read all write
 * straight into this object. Comparable ordering comes through TBase and is defined by compareTo
 * below.
 */
public class BookOrderDataTO implements Serializable, Cloneable, TBase<BookOrderDataTO, BookOrderDataTO._Fields> {
  /**
   * Struct descriptor passed to writeStructBegin by the standard scheme's write; neither the tuple
   * scheme nor the reader uses it.
   */
  private static final TStruct STRUCT_DESC = new TStruct("BookOrderDataTO");

  /**
   * Each descriptor pairs a field name with its wire type and id. The ids 1 to 27 must agree with
   * the _Fields constants and with the case labels in the standard reader, and each TType must
   * agree with the type test in its case. The standard writer emits these descriptors as the field
   * headers.
   */
  private static final TField ORDER_NO_FIELD_DESC = new TField("orderNo", TType.STRING, (short)1);
  private static final TField OPERATOR_NAME_FIELD_DESC = new TField("operatorName", TType.STRING, (short)2);
  /**
   * realMoney travels as I64. The standard reader accepts id 3 only with TType.I64; any other type
   * is skipped, and the required-field check after the loop then fails.
   */
  private static final TField REAL_MONEY_FIELD_DESC = new TField("realMoney", TType.I64, (short)3);
  private static final TField OPERATOR_ROTA_ID_FIELD_DESC = new TField("operatorRotaId", TType.STRING, (short)4);
  private static final TField BELONG_ROTA_ID_FIELD_DESC = new TField("belongRotaId", TType.STRING, (short)5);
  private static final TField REMARK_FIELD_DESC = new TField("remark", TType.STRING, (short)6);
  private static final TField ORDER_ID_FIELD_DESC = new TField("orderId", TType.STRING, (short)7);
  private static final TField CHECKOUT_TIME_FIELD_DESC = new TField("checkoutTime", TType.I64, (short)8);
  /**
   * orderVersion is the first I32 field. I32 fields are read with readI32 and boxed as Integer in
   * setFieldValue and getFieldValue, while I64 fields use Long.
   */
  private static final TField ORDER_VERSION_FIELD_DESC = new TField("orderVersion", TType.I32, (short)9);
  private static final TField INCOME_FIELD_DESC = new TField("income", TType.I64, (short)10);
  private static final TField EXPENSE_FIELD_DESC = new TField("expense", TType.I64, (short)11);
  private static final TField SOURCE_FIELD_DESC = new TField("source", TType.I32, (short)12);
  private static final TField AREA_ID_FIELD_DESC = new TField("areaId", TType.I32, (short)13);
  private static final TField OPERATOR_ID_FIELD_DESC = new TField("operatorId", TType.STRING, (short)14);
  private static final TField STRIKE_FLAG_FIELD_DESC = new TField("strikeFlag", TType.I32, (short)15);
  private static final TField ORIGINAL_ORDER_ID_FIELD_DESC = new TField("originalOrderId", TType.STRING, (short)16);
  private static final TField SKIP_STRIKE_FIELD_DESC = new TField("skipStrike", TType.I32, (short)17);
  private static final TField BUSINESS_TYPE_FIELD_DESC = new TField("businessType", TType.I32, (short)18);
  private static final TField CONSUMER_COUNT_FIELD_DESC = new TField("consumerCount", TType.I64, (short)19);
  private static final TField REFUND_TYPE_FIELD_DESC = new TField("refundType", TType.I32, (short)20);
  private static final TField MANUAL_FLAG_FIELD_DESC = new TField("manualFlag", TType.I32, (short)21);
  private static final TField ORDER_TIME_FIELD_DESC = new TField("orderTime", TType.I64, (short)22);
  private static final TField TABLE_ID_FIELD_DESC = new TField("tableId", TType.I64, (short)23);
  private static final TField BUSINESS_DAY_FIELD_DESC = new TField("businessDay", TType.I64, (short)24);
  private static final TField REFUND_BUSINESS_TYPE_FIELD_DESC = new TField("refundBusinessType", TType.I32, (short)25);
  private static final TField ONLINE_SALES_ID_FIELD_DESC = new TField("onlineSalesId", TType.I64, (short)26);
  private static final TField TAKEAWAY_STORE_NAME_FIELD_DESC = new TField("takeawayStoreName", TType.STRING, (short)27);

  /**
   * Maps a scheme class to the factory that builds this struct's reader and writer for it. Keys
   * are matched against the class that the protocol's getScheme returns, so two kinds of protocol
   * are served: standard and tuple. The map is filled once in the static block below and only read
   * afterwards.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new BookOrderDataTOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new BookOrderDataTOTupleSchemeFactory());
  }

  /**
   * Fields are public, so callers may assign them directly. For the nine string fields null is the
   * unset state, so a direct assignment of a non-null value marks the field set with no further
   * call.
   */
  public String orderNo; // required
  public String operatorName; // required
  /**
   * realMoney is required but primitive, so null cannot show that it is missing. Bit 0 of
   * __isset_bit_vector carries its presence, and the standard reader fails when that bit is still
   * clear after the field loop.
   */
  public long realMoney; // required
  public String operatorRotaId; // optional
  public String belongRotaId; // optional
  public String remark; // optional
  public String orderId; // required
  /**
   * checkoutTime is the second required primitive and uses isset bit 1; without that bit a value
   * of 0 could not be told apart from an absent field.
   */
  public long checkoutTime; // required
  public int orderVersion; // optional
  /**
   * A direct assignment to a primitive field, unlike a string, does not raise its isset bit; only
   * the setter, the copy constructor or a reader does that. Example: struct.income = 7 leaves
   * isSetIncome false, and both writers then omit income.
   */
  public long income; // optional
  public long expense; // optional
  public int source; // optional
  public int areaId; // optional
  public String operatorId; // optional
  /**
   * strikeFlag and skipStrike are I32 fields with ids 15 and 17. Their isset bits are 7 and 8,
   * because the string field originalOrderId between them takes no bit.
   */
  public int strikeFlag;   // optional
  public String originalOrderId; // optional
  public int skipStrike;   // optional
  public int businessType; // optional
  public long consumerCount; // optional
  public int refundType; // optional
  public int manualFlag; // optional
  public long orderTime; // optional
  public long tableId; // optional
  public long businessDay; // optional
  public int refundBusinessType; // optional
  public long onlineSalesId; // optional
  /**
   * A null value keeps takeawayStoreName out of toString, equals and both writers.
   */
  public String takeawayStoreName; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    /**
     * Constants are declared in id order, 1 to 27. EnumSet.allOf and the EnumMap behind
     * metaDataMap iterate in declaration order, so anything walking the fields through them sees
     * ascending ids.
     */
    ORDER_NO((short)1, "orderNo"),
    OPERATOR_NAME((short)2, "operatorName"),
    REAL_MONEY((short)3, "realMoney"),
    OPERATOR_ROTA_ID((short)4, "operatorRotaId"),
    BELONG_ROTA_ID((short)5, "belongRotaId"),
    REMARK((short)6, "remark"),
    ORDER_ID((short)7, "orderId"),
    CHECKOUT_TIME((short)8, "checkoutTime"),
    ORDER_VERSION((short)9, "orderVersion"),
    INCOME((short)10, "income"),
    EXPENSE((short)11, "expense"),
    SOURCE((short)12, "source"),
    AREA_ID((short)13, "areaId"),
    OPERATOR_ID((short)14, "operatorId"),
    STRIKE_FLAG((short)15, "strikeFlag"),
    ORIGINAL_ORDER_ID((short)16, "originalOrderId"),
    SKIP_STRIKE((short)17, "skipStrike"),
    BUSINESS_TYPE((short)18, "businessType"),
    CONSUMER_COUNT((short)19, "consumerCount"),
    REFUND_TYPE((short)20, "refundType"),
    MANUAL_FLAG((short)21, "manualFlag"),
    ORDER_TIME((short)22, "orderTime"),
    TABLE_ID((short)23, "tableId"),
    BUSINESS_DAY((short)24, "businessDay"),
    REFUND_BUSINESS_TYPE((short)25, "refundBusinessType"),
    ONLINE_SALES_ID((short)26, "onlineSalesId"),
    TAKEAWAY_STORE_NAME((short)27, "takeawayStoreName");

    /**
     * Name index for findByName, keyed by the exact Thrift field name, case included. The static
     * block below fills it while the enum class initializes, so it is complete before any caller
     * can reach findByName.
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      // Each constant registers under getFieldName. The 27 distinct names give 27 entries; a
      // duplicated name would make the later constant replace the earlier one.
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // Direct switch on the numeric id. Example: findByThriftId(9) returns ORDER_VERSION, while
      // 0, negative ids and 28 or above fall to default and return null; the standard reader makes
      // the same split when it skips unknown ids.
      switch(fieldId) {
        case 1: // ORDER_NO
          return ORDER_NO;
        case 2: // OPERATOR_NAME
          return OPERATOR_NAME;
        case 3: // REAL_MONEY
          return REAL_MONEY;
        case 4: // OPERATOR_ROTA_ID
          return OPERATOR_ROTA_ID;
        case 5: // BELONG_ROTA_ID
          return BELONG_ROTA_ID;
        case 6: // REMARK
          return REMARK;
        case 7: // ORDER_ID
          return ORDER_ID;
        case 8: // CHECKOUT_TIME
          return CHECKOUT_TIME;
        case 9: // ORDER_VERSION
          return ORDER_VERSION;
        case 10: // INCOME
          return INCOME;
        case 11: // EXPENSE
          return EXPENSE;
        case 12: // SOURCE
          return SOURCE;
        case 13: // AREA_ID
          return AREA_ID;
        case 14: // OPERATOR_ID
          return OPERATOR_ID;
        case 15: // STRIKE_FLAG
          return STRIKE_FLAG;
        case 16: // ORIGINAL_ORDER_ID
          return ORIGINAL_ORDER_ID;
        case 17: // SKIP_STRIKE
          return SKIP_STRIKE;
        case 18: // BUSINESS_TYPE
          return BUSINESS_TYPE;
        case 19: // CONSUMER_COUNT
          return CONSUMER_COUNT;
        case 20: // REFUND_TYPE
          return REFUND_TYPE;
        case 21: // MANUAL_FLAG
          return MANUAL_FLAG;
        case 22: // ORDER_TIME
          return ORDER_TIME;
        case 23: // TABLE_ID
          return TABLE_ID;
        case 24: // BUSINESS_DAY
          return BUSINESS_DAY;
        case 25: // REFUND_BUSINESS_TYPE
          return REFUND_BUSINESS_TYPE;
        case 26: // ONLINE_SALES_ID
          return ONLINE_SALES_ID;
        case 27: // TAKEAWAY_STORE_NAME
          return TAKEAWAY_STORE_NAME;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Example: findByThriftIdOrThrow(28) gets null from findByThriftId and throws
      // IllegalArgumentException with the message Field 28 doesn't exist!. A known id returns the
      // same constant as findByThriftId.
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      // Example: findByName("orderNo") returns ORDER_NO, while "OrderNo" or "order_no" return null
      // because the map holds only the exact names. A null name also returns null, since no entry
      // has a null key.
      return byName.get(name);
    }

    /**
     * Fixed per constant. getThriftFieldId returns it as the short id used in the field
     * descriptors, and getFieldName returns the name used as the byName key.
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

  // isset id assignments
  private static final int __REALMONEY_ISSET_ID = 0;
  /**
   * Bit positions in __isset_bit_vector, given to the 18 primitive fields in id order: realMoney
   * 0, checkoutTime 1, then the optional primitives 2 to 17. String fields get none. These
   * positions differ from the tuple scheme's mask bits, which count the 22 optional fields of both
   * kinds.
   */
  private static final int __CHECKOUTTIME_ISSET_ID = 1;
  private static final int __ORDERVERSION_ISSET_ID = 2;
  private static final int __INCOME_ISSET_ID = 3;
  private static final int __EXPENSE_ISSET_ID = 4;
  private static final int __SOURCE_ISSET_ID = 5;
  private static final int __AREAID_ISSET_ID = 6;
  private static final int __STRIKEFLAG_ISSET_ID = 7;
  private static final int __SKIPSTRIKE_ISSET_ID = 8;
  private static final int __BUSINESSTYPE_ISSET_ID = 9;
  private static final int __CONSUMERCOUNT_ISSET_ID = 10;
  private static final int __REFUNDTYPE_ISSET_ID = 11;
  private static final int __MANUALFLAG_ISSET_ID = 12;
  private static final int __ORDERTIME_ISSET_ID = 13;
  private static final int __TABLEID_ISSET_ID = 14;
  private static final int __BUSINESSDAY_ISSET_ID = 15;
  private static final int __REFUNDBUSINESSTYPE_ISSET_ID = 16;
  private static final int __ONLINESALESID_ISSET_ID = 17;

  /**
   * Per-object presence flags for primitive fields. Setters raise a bit, and unset methods and
   * clear lower it. The copy constructor copies the whole set, and both readers raise bits as
   * values arrive. The 18 is only an initial size; BitSet grows if a higher index is set.
   */
  private BitSet __isset_bit_vector = new BitSet(18);
  private _Fields optionals[] = {_Fields.OPERATOR_ROTA_ID,_Fields.BELONG_ROTA_ID,_Fields.REMARK,_Fields.ORDER_VERSION,_Fields.INCOME,_Fields.EXPENSE,_Fields.SOURCE,_Fields.AREA_ID,_Fields.OPERATOR_ID,_Fields.STRIKE_FLAG,_Fields.ORIGINAL_ORDER_ID, _Fields.SKIP_STRIKE , _Fields.BUSINESS_TYPE,_Fields.CONSUMER_COUNT,_Fields.REFUND_TYPE,_Fields.MANUAL_FLAG,_Fields.ORDER_TIME,_Fields.TABLE_ID,_Fields.BUSINESS_DAY,_Fields.REFUND_BUSINESS_TYPE,_Fields.ONLINE_SALES_ID,_Fields.TAKEAWAY_STORE_NAME};
  /**
   * Requirement level and wire type for each of the 27 fields, public so generic Thrift tooling
   * can inspect the struct. Only ORDER_NO, OPERATOR_NAME, REAL_MONEY, ORDER_ID and CHECKOUT_TIME
   * are REQUIRED, matching validate plus the post-loop checks in the standard reader.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // EnumMap keeps entries in _Fields order, so iterating metaDataMap yields ids 1 to 27 in
    // ascending order.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.ORDER_NO, new FieldMetaData("orderNo", TFieldRequirementType.REQUIRED, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.OPERATOR_NAME, new FieldMetaData("operatorName", TFieldRequirementType.REQUIRED, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.REAL_MONEY, new FieldMetaData("realMoney", TFieldRequirementType.REQUIRED, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.OPERATOR_ROTA_ID, new FieldMetaData("operatorRotaId", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.BELONG_ROTA_ID, new FieldMetaData("belongRotaId", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.REMARK, new FieldMetaData("remark", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.ORDER_ID, new FieldMetaData("orderId", TFieldRequirementType.REQUIRED, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.CHECKOUT_TIME, new FieldMetaData("checkoutTime", TFieldRequirementType.REQUIRED, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.ORDER_VERSION, new FieldMetaData("orderVersion", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.INCOME, new FieldMetaData("income", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.EXPENSE, new FieldMetaData("expense", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.SOURCE, new FieldMetaData("source", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.AREA_ID, new FieldMetaData("areaId", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.OPERATOR_ID, new FieldMetaData("operatorId", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.STRIKE_FLAG, new FieldMetaData("strikeFlag", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.ORIGINAL_ORDER_ID, new FieldMetaData("originalOrderId", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.SKIP_STRIKE, new FieldMetaData("skipStrike", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.BUSINESS_TYPE, new FieldMetaData("businessType", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.CONSUMER_COUNT, new FieldMetaData("consumerCount", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.REFUND_TYPE, new FieldMetaData("refundType", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.MANUAL_FLAG, new FieldMetaData("manualFlag", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.ORDER_TIME, new FieldMetaData("orderTime", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.TABLE_ID, new FieldMetaData("tableId", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.BUSINESS_DAY, new FieldMetaData("businessDay", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.REFUND_BUSINESS_TYPE, new FieldMetaData("refundBusinessType", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.ONLINE_SALES_ID, new FieldMetaData("onlineSalesId", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.TAKEAWAY_STORE_NAME, new FieldMetaData("takeawayStoreName", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.STRING)));
    // Wrapped read-only so callers cannot alter the shared map; a put on it throws
    // UnsupportedOperationException.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the map under this class in Thrift's global metadata registry, where
    // FieldMetaData.getStructMetaDataMap can look it up by class. It runs once, when the class
    // initializes.
    FieldMetaData.addStructMetaDataMap(BookOrderDataTO.class, metaDataMap);
  }

  /**
   * Leaves every string null, every primitive 0 and every isset bit clear. validate therefore
   * fails on this object until orderNo, operatorName and orderId are given.
   */
  public BookOrderDataTO() {
  }

  /**
   * Fills the five required fields. String arguments are stored as given, so a null argument
   * leaves that field unset and the object fails validate. The two longs are marked set even when
   * 0 is passed.
   */
  public BookOrderDataTO(
    String orderNo,
    String operatorName,
    long realMoney,
    String orderId,
    long checkoutTime)
  {
    // Chains to the no-argument constructor, so every field starts at its default before the
    // required values are written.
    this();
    this.orderNo = orderNo;
    this.operatorName = operatorName;
    this.realMoney = realMoney;
    // The assignment above does not raise bit 0, so this call is needed. Without it isSetRealMoney
    // would be false, and compareTo would rank this object as if realMoney were missing.
    setRealMoneyIsSet(true);
    this.orderId = orderId;
    this.checkoutTime = checkoutTime;
    setCheckoutTimeIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public BookOrderDataTO(BookOrderDataTO other) {
    // Clearing and then or-ing makes this object's bits an exact copy of other's, so every
    // primitive keeps its set or unset state. The vector already exists here because field
    // initializers run before the constructor body.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    // Strings are copied by reference only when set; an unset source leaves this field at its null
    // default, which gives the same result. String is immutable, so sharing the reference cannot
    // expose later changes.
    if (other.isSetOrderNo()) {
      this.orderNo = other.orderNo;
    }
    if (other.isSetOperatorName()) {
      this.operatorName = other.operatorName;
    }
    // Primitives are copied whether set or not. A stale value behind a cleared bit comes along
    // too, and equals treats the two objects alike.
    this.realMoney = other.realMoney;
    if (other.isSetOperatorRotaId()) {
      this.operatorRotaId = other.operatorRotaId;
    }
    if (other.isSetBelongRotaId()) {
      this.belongRotaId = other.belongRotaId;
    }
    if (other.isSetRemark()) {
      this.remark = other.remark;
    }
    if (other.isSetOrderId()) {
      this.orderId = other.orderId;
    }
    this.checkoutTime = other.checkoutTime;
    this.orderVersion = other.orderVersion;
    this.income = other.income;
    this.expense = other.expense;
    this.source = other.source;
    this.areaId = other.areaId;
    if(other.isSetOperatorId()){
      this.operatorId = other.operatorId;
    }
    this.strikeFlag = other.strikeFlag;
    if(other.isSetOriginalOrderId()){
      this.originalOrderId = other.originalOrderId;
    }
    this.skipStrike = other.skipStrike;
    this.businessType = other.businessType;
    this.consumerCount = other.consumerCount;
    this.refundType = other.refundType;
    this.manualFlag = other.manualFlag;
    this.orderTime = other.orderTime;
    this.tableId = other.tableId;
    this.businessDay = other.businessDay;
    this.refundBusinessType = other.refundBusinessType;
    this.onlineSalesId = other.onlineSalesId;
    if (other.isSetTakeawayStoreName()) {
      this.takeawayStoreName = other.takeawayStoreName;
    }
  }

  /**
   * Returns a separate object built by the copy constructor; later setter calls on either object
   * do not reach the other.
   */
  public BookOrderDataTO deepCopy() {
    return new BookOrderDataTO(this);
  }

  @Override
  public void clear() {
    // Returns the object to the no-argument constructor's state: strings null, primitives 0 and
    // all 18 isset bits clear. After clear, validate throws until the required strings are set
    // again.
    this.orderNo = null;
    this.operatorName = null;
    // For each primitive the bit is lowered and the value zeroed, so no stale value survives.
    // Plain unsetRealMoney, by contrast, leaves the value in place.
    setRealMoneyIsSet(false);
    this.realMoney = 0;
    this.operatorRotaId = null;
    this.belongRotaId = null;
    this.remark = null;
    this.orderId = null;
    setCheckoutTimeIsSet(false);
    this.checkoutTime = 0;
    setOrderVersionIsSet(false);
    this.orderVersion = 0;
    setIncomeIsSet(false);
    this.income = 0;
    setExpenseIsSet(false);
    this.expense = 0;
    setSourceIsSet(false);
    this.source = 0;
    setAreaIdIsSet(false);
    this.areaId = 0;
    this.operatorId = null;
    setStrikeFlagIsSet(false);
    this.strikeFlag = 0;
    this.originalOrderId = null;
    setSkipStrikeIsSet(false);
    this.skipStrike = 0;
    setBusinessTypeIsSet(false);
    this.businessType = 0;
    setConsumerCountIsSet(false);
    this.consumerCount = 0;
    setRefundTypeIsSet(false);
    this.refundType = 0;
    setManualFlagIsSet(false);
    this.manualFlag = 0;
    setOrderTimeIsSet(false);
    this.orderTime = 0;
    setTableIdIsSet(false);
    this.tableId = 0;
    setBusinessDayIsSet(false);
    this.businessDay = 0;
    setRefundBusinessTypeIsSet(false);
    this.refundBusinessType = 0;
    setOnlineSalesIdIsSet(false);
    this.onlineSalesId = 0;
    this.takeawayStoreName = null;
  }

  public String getOrderNo() {
    return this.orderNo;
  }

  /**
   * Returns this so setters can be chained, as in new
   * BookOrderDataTO().setOrderNo(a).setOrderId(b). Passing null has the same effect as
   * unsetOrderNo.
   */
  public BookOrderDataTO setOrderNo(String orderNo) {
    this.orderNo = orderNo;
    return this;
  }

  /**
   * Nulling the string is the whole unset step; string fields have no separate flag.
   */
  public void unsetOrderNo() {
    this.orderNo = null;
  }

  /** Returns true if field orderNo is set (has been assigned a value) and false otherwise */
  public boolean isSetOrderNo() {
    // Presence comes from the value itself, so an empty string counts as set and is written; only
    // null counts as absent.
    return this.orderNo != null;
  }

  /**
   * For a string field only false has an effect. setOrderNoIsSet(true) on a null orderNo leaves it
   * null and isSetOrderNo still false. The readers call it with true only after storing the
   * string, where it has nothing to do.
   */
  public void setOrderNoIsSet(boolean value) {
    if (!value) {
      this.orderNo = null;
    }
  }

  public String getOperatorName() {
    return this.operatorName;
  }

  /**
   * Follows the same null-as-unset rule as setOrderNo. operatorName is required, so leaving it
   * null makes validate, and with it the standard writer and reader, reject the object.
   */
  public BookOrderDataTO setOperatorName(String operatorName) {
    this.operatorName = operatorName;
    return this;
  }

  public void unsetOperatorName() {
    this.operatorName = null;
  }

  /** Returns true if field operatorName is set (has been assigned a value) and false otherwise */
  public boolean isSetOperatorName() {
    return this.operatorName != null;
  }

  public void setOperatorNameIsSet(boolean value) {
    if (!value) {
      this.operatorName = null;
    }
  }

  /**
   * Returns the stored value whether or not bit 0 is raised. A caller that needs to know whether
   * realMoney arrived must also check isSetRealMoney.
   */
  public long getRealMoney() {
    return this.realMoney;
  }

  /**
   * Stores the value and raises bit 0. A realMoney set to 0 this way differs from an unset one in
   * compareTo, although equals compares only the values.
   */
  public BookOrderDataTO setRealMoney(long realMoney) {
    this.realMoney = realMoney;
    setRealMoneyIsSet(true);
    return this;
  }

  /**
   * Lowers bit 0 but keeps the number. Example: setRealMoney(250) then unsetRealMoney() gives
   * isSetRealMoney false and getRealMoney 250. The standard writer still emits 250, since it
   * writes realMoney without checking the bit.
   */
  public void unsetRealMoney() {
    __isset_bit_vector.clear(__REALMONEY_ISSET_ID);
  }

  /** Returns true if field realMoney is set (has been assigned a value) and false otherwise */
  public boolean isSetRealMoney() {
    return __isset_bit_vector.get(__REALMONEY_ISSET_ID);
  }

  /**
   * Raw access to bit 0, used by the constructors and readers after they assign the field
   * directly. Setting true without assigning marks whatever value is already there as present.
   */
  public void setRealMoneyIsSet(boolean value) {
    __isset_bit_vector.set(__REALMONEY_ISSET_ID, value);
  }

  public String getOperatorRotaId() {
    return this.operatorRotaId;
  }

  /**
   * operatorRotaId is optional, so null here only drops it from toString, equals and both wire
   * formats; no check rejects it.
   */
  public BookOrderDataTO setOperatorRotaId(String operatorRotaId) {
    this.operatorRotaId = operatorRotaId;
    return this;
  }

  public void unsetOperatorRotaId() {
    this.operatorRotaId = null;
  }

  /** Returns true if field operatorRotaId is set (has been assigned a value) and false otherwise */
  public boolean isSetOperatorRotaId() {
    return this.operatorRotaId != null;
  }

  public void setOperatorRotaIdIsSet(boolean value) {
    if (!value) {
      this.operatorRotaId = null;
    }
  }

  public String getBelongRotaId() {
    return this.belongRotaId;
  }

  public BookOrderDataTO setBelongRotaId(String belongRotaId) {
    this.belongRotaId = belongRotaId;
    return this;
  }

  public void unsetBelongRotaId() {
    this.belongRotaId = null;
  }

  /** Returns true if field belongRotaId is set (has been assigned a value) and false otherwise */
  public boolean isSetBelongRotaId() {
    return this.belongRotaId != null;
  }

  public void setBelongRotaIdIsSet(boolean value) {
    if (!value) {
      this.belongRotaId = null;
    }
  }

  public String getRemark() {
    return this.remark;
  }

  public BookOrderDataTO setRemark(String remark) {
    this.remark = remark;
    return this;
  }

  public void unsetRemark() {
    this.remark = null;
  }

  /** Returns true if field remark is set (has been assigned a value) and false otherwise */
  public boolean isSetRemark() {
    return this.remark != null;
  }

  public void setRemarkIsSet(boolean value) {
    if (!value) {
      this.remark = null;
    }
  }

  /**
   * orderId is the third required string. validate checks it last, so an object missing both
   * orderNo and orderId reports orderNo first.
   */
  public String getOrderId() {
    return this.orderId;
  }

  public BookOrderDataTO setOrderId(String orderId) {
    this.orderId = orderId;
    return this;
  }

  public void unsetOrderId() {
    this.orderId = null;
  }

  /** Returns true if field orderId is set (has been assigned a value) and false otherwise */
  public boolean isSetOrderId() {
    return this.orderId != null;
  }

  public void setOrderIdIsSet(boolean value) {
    if (!value) {
      this.orderId = null;
    }
  }

  public long getCheckoutTime() {
    return this.checkoutTime;
  }

  /**
   * Raises bit 1. The five-argument constructor also raises it, so checkoutTime is set from
   * construction even when 0 is passed.
   */
  public BookOrderDataTO setCheckoutTime(long checkoutTime) {
    this.checkoutTime = checkoutTime;
    setCheckoutTimeIsSet(true);
    return this;
  }

  /**
   * Lowers bit 1 but keeps the value. The standard writer emits checkoutTime unconditionally, so a
   * standard reader on the other side still receives it and raises its bit again.
   */
  public void unsetCheckoutTime() {
    __isset_bit_vector.clear(__CHECKOUTTIME_ISSET_ID);
  }

  /** Returns true if field checkoutTime is set (has been assigned a value) and false otherwise */
  public boolean isSetCheckoutTime() {
    return __isset_bit_vector.get(__CHECKOUTTIME_ISSET_ID);
  }

  public void setCheckoutTimeIsSet(boolean value) {
    __isset_bit_vector.set(__CHECKOUTTIME_ISSET_ID, value);
  }

  public int getOrderVersion() {
    return this.orderVersion;
  }

  /**
   * Raises bit 2. In the tuple mask the same field is bit 3, because three optional strings come
   * before it there, while the isset numbering spends bits 0 and 1 on realMoney and checkoutTime.
   */
  public BookOrderDataTO setOrderVersion(int orderVersion) {
    this.orderVersion = orderVersion;
    setOrderVersionIsSet(true);
    return this;
  }

  public void unsetOrderVersion() {
    __isset_bit_vector.clear(__ORDERVERSION_ISSET_ID);
  }

  /** Returns true if field orderVersion is set (has been assigned a value) and false otherwise */
  public boolean isSetOrderVersion() {
    return __isset_bit_vector.get(__ORDERVERSION_ISSET_ID);
  }

  public void setOrderVersionIsSet(boolean value) {
    __isset_bit_vector.set(__ORDERVERSION_ISSET_ID, value);
  }

  public long getIncome() {
    return this.income;
  }

  public BookOrderDataTO setIncome(long income) {
    this.income = income;
    setIncomeIsSet(true);
    return this;
  }

  /**
   * Lowers bit 3 and leaves the value. Example: setIncome(500) then unsetIncome() gives getIncome
   * 500 but isSetIncome false, so both writers omit it, toString hides it and equals ignores it.
   */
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

  public long getExpense() {
    return this.expense;
  }

  /**
   * Raises bit 4; expense is tuple mask bit 5. The write and read sides of the tuple scheme must
   * visit expense at that same position.
   */
  public BookOrderDataTO setExpense(long expense) {
    this.expense = expense;
    setExpenseIsSet(true);
    return this;
  }

  public void unsetExpense() {
    __isset_bit_vector.clear(__EXPENSE_ISSET_ID);
  }

  /** Returns true if field expense is set (has been assigned a value) and false otherwise */
  public boolean isSetExpense() {
    return __isset_bit_vector.get(__EXPENSE_ISSET_ID);
  }

  public void setExpenseIsSet(boolean value) {
    __isset_bit_vector.set(__EXPENSE_ISSET_ID, value);
  }

  public int getSource() {
    return source;
  }

  /**
   * Raises bit 5 for source, which is tuple mask bit 6 and travels as I32.
   */
  public BookOrderDataTO setSource(int source) {
    this.source = source;
    setSourceIsSet(true);
    return this;
  }

  public void unsetSource() {
    __isset_bit_vector.clear(__SOURCE_ISSET_ID);
  }

  /** Returns true if field source is set (has been assigned a value) and false otherwise */
  public boolean isSetSource() {
    return __isset_bit_vector.get(__SOURCE_ISSET_ID);
  }

  public void setSourceIsSet(boolean value) {
    __isset_bit_vector.set(__SOURCE_ISSET_ID, value);
  }

  public int getAreaId() {
    return areaId;
  }

  /**
   * Raises bit 6; areaId is tuple mask bit 7. A 0 set through here is still written, because the
   * writers test the bit, not the value.
   */
  public BookOrderDataTO setAreaId(int areaId) {
    this.areaId = areaId;
    setAreaIdIsSet(true);
    return this;
  }

  public void unsetAreaId() {
    __isset_bit_vector.clear(__AREAID_ISSET_ID);
  }

  /** Returns true if field areaId is set (has been assigned a value) and false otherwise */
  public boolean isSetAreaId() {
    return __isset_bit_vector.get(__AREAID_ISSET_ID);
  }

  public void setAreaIdIsSet(boolean value) {
    __isset_bit_vector.set(__AREAID_ISSET_ID, value);
  }

  public String getOperatorId() {
    return operatorId;
  }

  /**
   * operatorId is an optional string at tuple mask bit 8; null means unset.
   */
  public BookOrderDataTO setOperatorId(String operatorId) {
    this.operatorId = operatorId;
    return this;
  }

  public void unsetOperatorId() {
    this.operatorId = null;
  }

  /** Returns true if field operatorId is set (has been assigned a value) and false otherwise */
  public boolean isSetOperatorId() {
    return this.operatorId != null;
  }

  public void setOperatorIdIsSet(boolean value) {
    if (!value) {
      this.operatorId = null;
    }
  }

  public int getStrikeFlag() {
    return strikeFlag;
  }

  /**
   * strikeFlag is tuple mask bit 9 but isset bit 7. The mask counts four optional strings before
   * it, while the isset numbering counts the two required primitives that hold bits 0 and 1.
   */
  public BookOrderDataTO setStrikeFlag(int strikeFlag) {
    this.strikeFlag = strikeFlag;
    setStrikeFlagIsSet(true);
    return this;
  }

  public void unsetStrikeFlag() {
    __isset_bit_vector.clear(__STRIKEFLAG_ISSET_ID);
  }

  /** Returns true if field strikeFlag is set (has been assigned a value) and false otherwise */
  public boolean isSetStrikeFlag() {
    return __isset_bit_vector.get(__STRIKEFLAG_ISSET_ID);
  }

  public void setStrikeFlagIsSet(boolean value) {
    __isset_bit_vector.set(__STRIKEFLAG_ISSET_ID, value);
  }

  public String getOriginalOrderId() {
    return originalOrderId;
  }

  /**
   * originalOrderId is an optional string with id 16 and tuple mask bit 10; null unsets it.
   */
  public BookOrderDataTO setOriginalOrderId(String originalOrderId) {
    this.originalOrderId = originalOrderId;
    return this;
  }

  public void unsetOriginalOrderId() {
    this.originalOrderId = null;
  }

  /** Returns true if field originalOrderId is set (has been assigned a value) and false otherwise */
  public boolean isSetOriginalOrderId() {
    return this.originalOrderId != null;
  }

  public void setOriginalOrderIdIsSet(boolean value) {
    if (!value) {
      this.originalOrderId = null;
    }
  }

  public int getSkipStrike() {
    return skipStrike;
  }

  /**
   * Raises bit 8 for skipStrike, which is tuple mask bit 11.
   */
  public BookOrderDataTO setSkipStrike(int skipStrike) {
    this.skipStrike = skipStrike;
    setSkipStrikeIsSet(true);
    return this;
  }

  public void unsetSkipStrike() {
    __isset_bit_vector.clear(__SKIPSTRIKE_ISSET_ID);
  }

  /** Returns true if field skipStrike is set (has been assigned a value) and false otherwise */
  public boolean isSetSkipStrike() {
    return __isset_bit_vector.get(__SKIPSTRIKE_ISSET_ID);
  }

  public void setSkipStrikeIsSet(boolean value) {
    __isset_bit_vector.set(__SKIPSTRIKE_ISSET_ID, value);
  }

  public int getBusinessType() {
    return businessType;
  }

  /**
   * Raises bit 9 for businessType, which is tuple mask bit 12.
   */
  public BookOrderDataTO setBusinessType(int businessType) {
    this.businessType = businessType;
    setBusinessTypeIsSet(true);
    return this;
  }

  public void unsetBusinessType() {
    __isset_bit_vector.clear(__BUSINESSTYPE_ISSET_ID);
  }

  /** Returns true if field businessType is set (has been assigned a value) and false otherwise */
  public boolean isSetBusinessType() {
    return __isset_bit_vector.get(__BUSINESSTYPE_ISSET_ID);
  }

  public void setBusinessTypeIsSet(boolean value) {
    __isset_bit_vector.set(__BUSINESSTYPE_ISSET_ID, value);
  }

  public long getConsumerCount() {
    return consumerCount;
  }

  /**
   * consumerCount is an I64 with isset bit 10 and tuple mask bit 13. setFieldValue needs a Long
   * for it, so an Integer throws ClassCastException.
   */
  public BookOrderDataTO setConsumerCount(long consumerCount) {
    this.consumerCount = consumerCount;
    setConsumerCountIsSet(true);
    return this;
  }

  public void unsetConsumerCount() {
    __isset_bit_vector.clear(__CONSUMERCOUNT_ISSET_ID);
  }

  /** Returns true if field consumerCount is set (has been assigned a value) and false otherwise */
  public boolean isSetConsumerCount() {
    return __isset_bit_vector.get(__CONSUMERCOUNT_ISSET_ID);
  }

  public void setConsumerCountIsSet(boolean value) {
    __isset_bit_vector.set(__CONSUMERCOUNT_ISSET_ID, value);
  }

  public int getRefundType() {
    return refundType;
  }

  /**
   * refundType: I32, isset bit 11, tuple mask bit 14.
   */
  public BookOrderDataTO setRefundType(int refundType) {
    this.refundType = refundType;
    setRefundTypeIsSet(true);
    return this;
  }

  public void unsetRefundType() {
    __isset_bit_vector.clear(__REFUNDTYPE_ISSET_ID);
  }

  /** Returns true if field refundType is set (has been assigned a value) and false otherwise */
  public boolean isSetRefundType() {
    return __isset_bit_vector.get(__REFUNDTYPE_ISSET_ID);
  }

  public void setRefundTypeIsSet(boolean value) {
    __isset_bit_vector.set(__REFUNDTYPE_ISSET_ID, value);
  }

  public int getManualFlag() {
    return manualFlag;
  }

  /**
   * manualFlag: I32, isset bit 12, tuple mask bit 15.
   */
  public BookOrderDataTO setManualFlag(int manualFlag) {
    this.manualFlag = manualFlag;
    setManualFlagIsSet(true);
    return this;
  }

  public void unsetManualFlag() {
    __isset_bit_vector.clear(__MANUALFLAG_ISSET_ID);
  }

  /** Returns true if field manualFlag is set (has been assigned a value) and false otherwise */
  public boolean isSetManualFlag() {
    return __isset_bit_vector.get(__MANUALFLAG_ISSET_ID);
  }

  public void setManualFlagIsSet(boolean value) {
    __isset_bit_vector.set(__MANUALFLAG_ISSET_ID, value);
  }

  public long getOrderTime() {
    return orderTime;
  }

  /**
   * orderTime: I64, isset bit 13, tuple mask bit 16.
   */
  public BookOrderDataTO setOrderTime(long orderTime) {
    this.orderTime = orderTime;
    setOrderTimeIsSet(true);
    return this;
  }

  public void unsetOrderTime() {
    __isset_bit_vector.clear(__ORDERTIME_ISSET_ID);
  }

  /** Returns true if field orderTime is set (has been assigned a value) and false otherwise */
  public boolean isSetOrderTime() {
    return __isset_bit_vector.get(__ORDERTIME_ISSET_ID);
  }

  public void setOrderTimeIsSet(boolean value) {
    __isset_bit_vector.set(__ORDERTIME_ISSET_ID, value);
  }

  public long getTableId() {
    return tableId;
  }

  /**
   * tableId: I64, isset bit 14, tuple mask bit 17.
   */
  public BookOrderDataTO setTableId(long tableId) {
    this.tableId = tableId;
    setTableIdIsSet(true);
    return this;
  }

  public void unsetTableId() {
    __isset_bit_vector.clear(__TABLEID_ISSET_ID);
  }

  /** Returns true if field tableId is set (has been assigned a value) and false otherwise */
  public boolean isSetTableId() {
    return __isset_bit_vector.get(__TABLEID_ISSET_ID);
  }

  public void setTableIdIsSet(boolean value) {
    __isset_bit_vector.set(__TABLEID_ISSET_ID, value);
  }

  public long getBusinessDay() {
    return businessDay;
  }

  /**
   * businessDay: I64, isset bit 15, tuple mask bit 18.
   */
  public BookOrderDataTO setBusinessDay(long businessDay) {
    this.businessDay = businessDay;
    setBusinessDayIsSet(true);
    return this;
  }

  public void unsetBusinessDay() {
    __isset_bit_vector.clear(__BUSINESSDAY_ISSET_ID);
  }

  /** Returns true if field businessDay is set (has been assigned a value) and false otherwise */
  public boolean isSetBusinessDay() {
    return __isset_bit_vector.get(__BUSINESSDAY_ISSET_ID);
  }

  public void setBusinessDayIsSet(boolean value) {
    __isset_bit_vector.set(__BUSINESSDAY_ISSET_ID, value);
  }

  public int getRefundBusinessType() {
    return refundBusinessType;
  }

  /**
   * refundBusinessType: I32, isset bit 16, tuple mask bit 19.
   */
  public BookOrderDataTO setRefundBusinessType(int refundBusinessType) {
    this.refundBusinessType = refundBusinessType;
    setRefundBusinessTypeIsSet(true);
    return this;
  }

  public void unsetRefundBusinessType() {
    __isset_bit_vector.clear(__REFUNDBUSINESSTYPE_ISSET_ID);
  }

  /** Returns true if field refundBusinessType is set (has been assigned a value) and false otherwise */
  public boolean isSetRefundBusinessType() {
    return __isset_bit_vector.get(__REFUNDBUSINESSTYPE_ISSET_ID);
  }

  public void setRefundBusinessTypeIsSet(boolean value) {
    __isset_bit_vector.set(__REFUNDBUSINESSTYPE_ISSET_ID, value);
  }

  public long getOnlineSalesId() {
    return onlineSalesId;
  }

  /**
   * onlineSalesId is the last primitive. It holds bit 17, the highest isset id, and tuple mask bit
   * 20.
   */
  public BookOrderDataTO setOnlineSalesId(long onlineSalesId) {
    this.onlineSalesId = onlineSalesId;
    setOnlineSalesIdIsSet(true);
    return this;
  }

  public void unsetOnlineSalesId() {
    __isset_bit_vector.clear(__ONLINESALESID_ISSET_ID);
  }

  /** Returns true if field onlineSalesId is set (has been assigned a value) and false otherwise */
  public boolean isSetOnlineSalesId() {
    return __isset_bit_vector.get(__ONLINESALESID_ISSET_ID);
  }

  public void setOnlineSalesIdIsSet(boolean value) {
    __isset_bit_vector.set(__ONLINESALESID_ISSET_ID, value);
  }

  public String getTakeawayStoreName() {
    return takeawayStoreName;
  }

  /**
   * takeawayStoreName, like the other strings, has no isset bit. It is the last entry in the tuple
   * mask, bit 21, and null unsets it.
   */
  public BookOrderDataTO setTakeawayStoreName(String takeawayStoreName) {
    this.takeawayStoreName = takeawayStoreName;
    return this;
  }

  public void unsetTakeawayStoreName() {
    this.takeawayStoreName = null;
  }

  /** Returns true if field takeawayStoreName is set (has been assigned a value) and false otherwise */
  public boolean isSetTakeawayStoreName() {
    return this.takeawayStoreName != null;
  }

  /**
   * As with the other strings, true does nothing and false nulls the value.
   */
  public void setTakeawayStoreNameIsSet(boolean value) {
    if (!value) {
      this.takeawayStoreName = null;
    }
  }

  /**
   * Generic setter used by Thrift tooling through _Fields. A null value unsets the field.
   * Otherwise the value is cast to the field's Java type (String, Long or Integer) and passed to
   * the typed setter, so primitives get their isset bit. A wrong boxed type throws
   * ClassCastException, and a null field throws NullPointerException at the switch.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case ORDER_NO:
      if (value == null) {
        unsetOrderNo();
      } else {
        setOrderNo((String)value);
      }
      break;

    case OPERATOR_NAME:
      if (value == null) {
        unsetOperatorName();
      } else {
        setOperatorName((String)value);
      }
      break;

    case REAL_MONEY:
      if (value == null) {
        unsetRealMoney();
      } else {
        // Needs a Long. setFieldValue(REAL_MONEY, 5L) works, while setFieldValue(REAL_MONEY, 5)
        // passes an Integer and throws ClassCastException.
        setRealMoney((Long)value);
      }
      break;

    case OPERATOR_ROTA_ID:
      if (value == null) {
        unsetOperatorRotaId();
      } else {
        setOperatorRotaId((String)value);
      }
      break;

    case BELONG_ROTA_ID:
      if (value == null) {
        unsetBelongRotaId();
      } else {
        setBelongRotaId((String)value);
      }
      break;

    case REMARK:
      if (value == null) {
        unsetRemark();
      } else {
        setRemark((String)value);
      }
      break;

    case ORDER_ID:
      if (value == null) {
        unsetOrderId();
      } else {
        setOrderId((String)value);
      }
      break;

    case CHECKOUT_TIME:
      if (value == null) {
        unsetCheckoutTime();
      } else {
        setCheckoutTime((Long)value);
      }
      break;

    case ORDER_VERSION:
      if (value == null) {
        unsetOrderVersion();
      } else {
        // I32 fields need an Integer here; a Long such as 3L throws ClassCastException.
        setOrderVersion((Integer)value);
      }
      break;

    case INCOME:
      if (value == null) {
        unsetIncome();
      } else {
        setIncome((Long)value);
      }
      break;
      
    case EXPENSE:
      if (value == null) {
        unsetExpense();
      } else {
        setExpense((Long)value);
      }
      break;

    case SOURCE:
      if (value == null) {
        unsetSource();
      } else {
        setSource((Integer)value);
      }
      break;

    case AREA_ID:
      if (value == null) {
        unsetAreaId();
      } else {
        setAreaId((Integer)value);
      }
      break;

    case OPERATOR_ID:
      if (value == null) {
        unsetOperatorId();
      } else {
        setOperatorId((String)value);
      }
      break;
    case STRIKE_FLAG:
      if (value == null) {
        unsetStrikeFlag();
      } else {
        setStrikeFlag((Integer)value);
      }
      break;
    case ORIGINAL_ORDER_ID:
      if (value == null) {
        unsetOriginalOrderId();
      } else {
        setOriginalOrderId((String)value);
      }
      break;
    case SKIP_STRIKE:
      if (value == null) {
        unsetSkipStrike();
      } else {
        setSkipStrike((Integer) value);
      }
      break;

    case BUSINESS_TYPE:
      if (value == null) {
        unsetBusinessType();
      } else {
        setBusinessType((Integer)value);
      }
      break;

    case CONSUMER_COUNT:
      if (value == null) {
        unsetConsumerCount();
      } else {
        setConsumerCount((Long)value);
      }
      break;

    case REFUND_TYPE:
      if (value == null) {
        unsetRefundType();
      } else {
        setRefundType((Integer)value);
      }
      break;

    case MANUAL_FLAG:
      if (value == null) {
        unsetManualFlag();
      } else {
        setManualFlag((Integer)value);
      }
      break;

    case ORDER_TIME:
      if (value == null) {
        unsetOrderTime();
      } else {
        setOrderTime((Long)value);
      }
      break;

    case TABLE_ID:
      if (value == null) {
        unsetTableId();
      } else {
        setTableId((Long)value);
      }
      break;

    case BUSINESS_DAY:
      if (value == null) {
        unsetBusinessDay();
      } else {
        setBusinessDay((Long)value);
      }
      break;

    case REFUND_BUSINESS_TYPE:
      if (value == null) {
        unsetRefundBusinessType();
      } else {
        setRefundBusinessType((Integer)value);
      }
      break;

    case ONLINE_SALES_ID:
      if (value == null) {
        unsetOnlineSalesId();
      } else {
        setOnlineSalesId((Long)value);
      }
      break;

    // takeawayStoreName takes a String. null goes to unsetTakeawayStoreName, which reaches the
    // same end state as setTakeawayStoreName(null).
    case TAKEAWAY_STORE_NAME:
      if (value == null) {
        unsetTakeawayStoreName();
      } else {
        setTakeawayStoreName((String)value);
      }
      break;
    }
  }

  /**
   * Returns the field's value, boxing primitives into Long or Integer. It does not check presence:
   * an unset string gives null and an unset primitive gives 0 or a stale value, so pair it with
   * isSet when presence matters.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case ORDER_NO:
      return getOrderNo();

    case OPERATOR_NAME:
      return getOperatorName();

    case REAL_MONEY:
      // realMoney comes back boxed as Long; a caller casting the result to Integer gets
      // ClassCastException.
      return getRealMoney();

    case OPERATOR_ROTA_ID:
      return getOperatorRotaId();

    case BELONG_ROTA_ID:
      return getBelongRotaId();

    case REMARK:
      return getRemark();

    case ORDER_ID:
      return getOrderId();

    case CHECKOUT_TIME:
      return getCheckoutTime();

    case ORDER_VERSION:
      return getOrderVersion();

    case INCOME:
      return getIncome();

    case EXPENSE:
      return getExpense();
      
    case SOURCE:
      return getSource();

    case AREA_ID:
      return getAreaId();

    case OPERATOR_ID:
      return getOperatorId();

    case STRIKE_FLAG:
      return getStrikeFlag();

    case ORIGINAL_ORDER_ID:
      return getOriginalOrderId();

    case SKIP_STRIKE:
      return getSkipStrike();

    case BUSINESS_TYPE:
      return getBusinessType();

    case CONSUMER_COUNT:
      return getConsumerCount();

    case REFUND_TYPE:
      return getRefundType();

    case MANUAL_FLAG:
      return getManualFlag();

    case ORDER_TIME:
      return getOrderTime();

    case TABLE_ID:
      return getTableId();

    case BUSINESS_DAY:
      return getBusinessDay();

    case REFUND_BUSINESS_TYPE:
      return getRefundBusinessType();

    case ONLINE_SALES_ID:
      return getOnlineSalesId();

    case TAKEAWAY_STORE_NAME:
      return getTakeawayStoreName();
    }
    // Each of the 27 constants returns inside the switch, so no valid field reaches this throw; a
    // null field fails earlier with NullPointerException at the switch.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Unlike setFieldValue and getFieldValue, this method rejects a null field with an explicit
    // IllegalArgumentException.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case ORDER_NO:
      return isSetOrderNo();
    case OPERATOR_NAME:
      return isSetOperatorName();
    case REAL_MONEY:
      return isSetRealMoney();
    case OPERATOR_ROTA_ID:
      return isSetOperatorRotaId();
    case BELONG_ROTA_ID:
      return isSetBelongRotaId();
    case REMARK:
      return isSetRemark();
    case ORDER_ID:
      return isSetOrderId();
    case CHECKOUT_TIME:
      return isSetCheckoutTime();
    case ORDER_VERSION:
      return isSetOrderVersion();
    case INCOME:
      return isSetIncome();
    case EXPENSE:
      return isSetExpense();
    case SOURCE:
      return isSetSource();
    case AREA_ID:
      return isSetAreaId();
    case OPERATOR_ID:
      return isSetOperatorId();
    case STRIKE_FLAG:
      return isSetStrikeFlag();
    case ORIGINAL_ORDER_ID:
      return isSetOriginalOrderId();
    case SKIP_STRIKE:
      return isSetSkipStrike();
    case BUSINESS_TYPE:
      return isSetBusinessType();
    case CONSUMER_COUNT:
      return isSetConsumerCount();
    case REFUND_TYPE:
      return isSetRefundType();
    case MANUAL_FLAG:
      return isSetManualFlag();
    case ORDER_TIME:
      return isSetOrderTime();
    case TABLE_ID:
      return isSetTableId();
    case BUSINESS_DAY:
      return isSetBusinessDay();
    case REFUND_BUSINESS_TYPE:
      return isSetRefundBusinessType();
    case ONLINE_SALES_ID:
      return isSetOnlineSalesId();
    case TAKEAWAY_STORE_NAME:
      // String fields answer through a null test, primitive fields through their isset bits.
      return isSetTakeawayStoreName();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Guards against null and foreign types, then hands over to the typed equals; an object of any
    // other class is never equal.
    if (that == null)
      return false;
    if (that instanceof BookOrderDataTO)
      return this.equals((BookOrderDataTO)that);
    return false;
  }

  /**
   * Compares field by field in id order. For each field both sides must agree on presence and,
   * when the field is present, on value; the first mismatch returns false.
   */
  public boolean equals(BookOrderDataTO that) {
    if (that == null)
      return false;

    // The presence pair works like this: if only one side has orderNo the objects differ, if
    // neither has it the field is skipped, and if both have it String.equals decides.
    boolean this_present_orderNo = true && this.isSetOrderNo();
    boolean that_present_orderNo = true && that.isSetOrderNo();
    if (this_present_orderNo || that_present_orderNo) {
      if (!(this_present_orderNo && that_present_orderNo))
        return false;
      if (!this.orderNo.equals(that.orderNo))
        return false;
    }

    boolean this_present_operatorName = true && this.isSetOperatorName();
    boolean that_present_operatorName = true && that.isSetOperatorName();
    if (this_present_operatorName || that_present_operatorName) {
      if (!(this_present_operatorName && that_present_operatorName))
        return false;
      if (!this.operatorName.equals(that.operatorName))
        return false;
    }

    // realMoney is treated as present on both sides whatever its bit, so the values are compared
    // directly. Example: an object with realMoney 0 and bit clear equals one with realMoney 0 and
    // bit set, although compareTo ranks them apart.
    boolean this_present_realMoney = true;
    boolean that_present_realMoney = true;
    if (this_present_realMoney || that_present_realMoney) {
      if (!(this_present_realMoney && that_present_realMoney))
        return false;
      if (this.realMoney != that.realMoney)
        return false;
    }

    boolean this_present_operatorRotaId = true && this.isSetOperatorRotaId();
    boolean that_present_operatorRotaId = true && that.isSetOperatorRotaId();
    if (this_present_operatorRotaId || that_present_operatorRotaId) {
      if (!(this_present_operatorRotaId && that_present_operatorRotaId))
        return false;
      if (!this.operatorRotaId.equals(that.operatorRotaId))
        return false;
    }

    boolean this_present_belongRotaId = true && this.isSetBelongRotaId();
    boolean that_present_belongRotaId = true && that.isSetBelongRotaId();
    if (this_present_belongRotaId || that_present_belongRotaId) {
      if (!(this_present_belongRotaId && that_present_belongRotaId))
        return false;
      if (!this.belongRotaId.equals(that.belongRotaId))
        return false;
    }

    boolean this_present_remark = true && this.isSetRemark();
    boolean that_present_remark = true && that.isSetRemark();
    if (this_present_remark || that_present_remark) {
      if (!(this_present_remark && that_present_remark))
        return false;
      if (!this.remark.equals(that.remark))
        return false;
    }

    boolean this_present_orderId = true && this.isSetOrderId();
    boolean that_present_orderId = true && that.isSetOrderId();
    if (this_present_orderId || that_present_orderId) {
      if (!(this_present_orderId && that_present_orderId))
        return false;
      if (!this.orderId.equals(that.orderId))
        return false;
    }

    boolean this_present_checkoutTime = true;
    boolean that_present_checkoutTime = true;
    if (this_present_checkoutTime || that_present_checkoutTime) {
      if (!(this_present_checkoutTime && that_present_checkoutTime))
        return false;
      if (this.checkoutTime != that.checkoutTime)
        return false;
    }

    // Optional primitives count only when set. Example: two objects whose orderVersion bits are
    // both clear are equal here even if the stored numbers are 1 and 2.
    boolean this_present_orderVersion = true && this.isSetOrderVersion();
    boolean that_present_orderVersion = true && that.isSetOrderVersion();
    if (this_present_orderVersion || that_present_orderVersion) {
      if (!(this_present_orderVersion && that_present_orderVersion))
        return false;
      if (this.orderVersion != that.orderVersion)
        return false;
    }

    boolean this_present_income = true && this.isSetIncome();
    boolean that_present_income = true && that.isSetIncome();
    if (this_present_income || that_present_income) {
      if (!(this_present_income && that_present_income))
        return false;
      if (this.income != that.income)
        return false;
    }

    boolean this_present_expense = true && this.isSetExpense();
    boolean that_present_expense = true && that.isSetExpense();
    if (this_present_expense || that_present_expense) {
      if (!(this_present_expense && that_present_expense))
        return false;
      if (this.expense != that.expense)
        return false;
    }

    boolean this_present_source = true && this.isSetSource();
    boolean that_present_source = true && that.isSetSource();
    if (this_present_source || that_present_source) {
      if (!(this_present_source && that_present_source))
        return false;
      if (this.source != that.source)
        return false;
    }

    boolean this_present_areaId = true && this.isSetAreaId();
    boolean that_present_areaId = true && that.isSetAreaId();
    if (this_present_areaId || that_present_areaId) {
      if (!(this_present_areaId && that_present_areaId))
        return false;
      if (this.areaId != that.areaId)
        return false;
    }

    boolean this_present_operatorId = true && this.isSetOperatorId();
    boolean that_present_operatorId = true && that.isSetOperatorId();
    if (this_present_operatorId || that_present_operatorId) {
      if (!(this_present_operatorId && that_present_operatorId))
        return false;
      if (!this.operatorId.equals(that.operatorId))
        return false;
    }

    boolean this_present_strikeFlag = true && this.isSetStrikeFlag();
    boolean that_present_strikeFlag = true && that.isSetStrikeFlag();
    if(this_present_strikeFlag || that_present_strikeFlag){
      if(!(this_present_strikeFlag && that_present_strikeFlag))
        return false;
      if(this.strikeFlag != that.strikeFlag)
        return false;
    }

    boolean this_present_originalOrderId = true && this.isSetOriginalOrderId();
    boolean that_present_originalOrderId = true && that.isSetOriginalOrderId();
    if(this_present_originalOrderId || that_present_originalOrderId){
      if(!(this_present_originalOrderId && that_present_originalOrderId))
        return false;
      if(!this.originalOrderId.equals(that.originalOrderId))
        return false;
    }

    boolean this_present_skipStrike = true && this.isSetSkipStrike();
    boolean that_present_skipStrike = true && that.isSetSkipStrike();
    if(this_present_skipStrike || that_present_skipStrike){
      if(!(this_present_skipStrike && that_present_skipStrike))
        return false;
      if(this.skipStrike != that.skipStrike)
        return false;
    }

    boolean this_present_businessType = true && this.isSetBusinessType();
    boolean that_present_businessType = true && that.isSetBusinessType();
    if (this_present_businessType || that_present_businessType) {
      if (!(this_present_businessType && that_present_businessType))
        return false;
      if (this.businessType != that.businessType)
        return false;
    }

    boolean this_present_consumerCount = true && this.isSetConsumerCount();
    boolean that_present_consumerCount = true && that.isSetConsumerCount();
    if (this_present_consumerCount || that_present_consumerCount) {
      if (!(this_present_consumerCount && that_present_consumerCount))
        return false;
      if (this.consumerCount != that.consumerCount)
        return false;
    }

    boolean this_present_refundType = true && this.isSetRefundType();
    boolean that_present_refundType = true && that.isSetRefundType();
    if (this_present_refundType || that_present_refundType) {
      if (!(this_present_refundType && that_present_refundType))
        return false;
      if (this.refundType != that.refundType)
        return false;
    }

    boolean this_present_manualFlag = true && this.isSetManualFlag();
    boolean that_present_manualFlag = true && that.isSetManualFlag();
    if (this_present_manualFlag || that_present_manualFlag) {
      if (!(this_present_manualFlag && that_present_manualFlag))
        return false;
      if (this.manualFlag != that.manualFlag)
        return false;
    }

    boolean this_present_orderTime = true && this.isSetOrderTime();
    boolean that_present_orderTime = true && that.isSetOrderTime();
    if (this_present_orderTime || that_present_orderTime) {
      if (!(this_present_orderTime && that_present_orderTime))
        return false;
      if (this.orderTime != that.orderTime)
        return false;
    }

    boolean this_present_tableId = true && this.isSetTableId();
    boolean that_present_tableId = true && that.isSetTableId();
    if (this_present_tableId || that_present_tableId) {
      if (!(this_present_tableId && that_present_tableId))
        return false;
      if (this.tableId != that.tableId)
        return false;
    }

    boolean this_present_businessDay = true && this.isSetBusinessDay();
    boolean that_present_businessDay = true && that.isSetBusinessDay();
    if (this_present_businessDay || that_present_businessDay) {
      if (!(this_present_businessDay && that_present_businessDay))
        return false;
      if (this.businessDay != that.businessDay)
        return false;
    }

    boolean this_present_refundBusinessType = true && this.isSetRefundBusinessType();
    boolean that_present_refundBusinessType = true && that.isSetRefundBusinessType();
    if (this_present_refundBusinessType || that_present_refundBusinessType) {
      if (!(this_present_refundBusinessType && that_present_refundBusinessType))
        return false;
      if (this.refundBusinessType != that.refundBusinessType)
        return false;
    }

    boolean this_present_onlineSalesId = true && this.isSetOnlineSalesId();
    boolean that_present_onlineSalesId = true && that.isSetOnlineSalesId();
    if (this_present_onlineSalesId || that_present_onlineSalesId) {
      if (!(this_present_onlineSalesId && that_present_onlineSalesId))
        return false;
      if (this.onlineSalesId != that.onlineSalesId)
        return false;
    }

    // The last presence pair. An empty takeawayStoreName on one side and null on the other make
    // the objects unequal, since an empty string counts as set.
    boolean this_present_takeawayStoreName = true && this.isSetTakeawayStoreName();
    boolean that_present_takeawayStoreName = true && that.isSetTakeawayStoreName();
    if (this_present_takeawayStoreName || that_present_takeawayStoreName) {
      if (!(this_present_takeawayStoreName && that_present_takeawayStoreName))
        return false;
      if (!this.takeawayStoreName.equals(that.takeawayStoreName))
        return false;
    }

    // Reached only when all 27 fields matched on presence and value.
    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  /**
   * Fields are compared in id order, and the first difference decides. Within a field an unset
   * value sorts before a set one (false < true), and values are compared through TBaseHelper.compareTo
   * only when both are set. Unlike equals, realMoney and checkoutTime are ranked by their isset
   * bits first. A different runtime class orders by class name. A null other throws
   * NullPointerException.
   */
  public int compareTo(BookOrderDataTO other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Example: with this.orderNo null and other.orderNo "A",
    // Boolean.valueOf(false).compareTo(true) is -1, so this object sorts first without looking at
    // later fields.
    lastComparison = Boolean.valueOf(isSetOrderNo()).compareTo(other.isSetOrderNo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOrderNo()) {
      lastComparison = TBaseHelper.compareTo(this.orderNo, other.orderNo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOperatorName()).compareTo(other.isSetOperatorName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOperatorName()) {
      lastComparison = TBaseHelper.compareTo(this.operatorName, other.operatorName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRealMoney()).compareTo(other.isSetRealMoney());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRealMoney()) {
      lastComparison = TBaseHelper.compareTo(this.realMoney, other.realMoney);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOperatorRotaId()).compareTo(other.isSetOperatorRotaId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOperatorRotaId()) {
      lastComparison = TBaseHelper.compareTo(this.operatorRotaId, other.operatorRotaId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetBelongRotaId()).compareTo(other.isSetBelongRotaId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBelongRotaId()) {
      lastComparison = TBaseHelper.compareTo(this.belongRotaId, other.belongRotaId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRemark()).compareTo(other.isSetRemark());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRemark()) {
      lastComparison = TBaseHelper.compareTo(this.remark, other.remark);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOrderId()).compareTo(other.isSetOrderId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOrderId()) {
      lastComparison = TBaseHelper.compareTo(this.orderId, other.orderId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCheckoutTime()).compareTo(other.isSetCheckoutTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCheckoutTime()) {
      // Long values go through TBaseHelper.compareTo; comparing a checkoutTime of 100 with 200
      // gives a negative result and ends the comparison here.
      lastComparison = TBaseHelper.compareTo(this.checkoutTime, other.checkoutTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOrderVersion()).compareTo(other.isSetOrderVersion());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOrderVersion()) {
      lastComparison = TBaseHelper.compareTo(this.orderVersion, other.orderVersion);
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

    lastComparison = Boolean.valueOf(isSetExpense()).compareTo(other.isSetExpense());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetExpense()) {
      lastComparison = TBaseHelper.compareTo(this.expense, other.expense);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSource()).compareTo(other.isSetSource());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSource()) {
      lastComparison = TBaseHelper.compareTo(this.source, other.source);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAreaId()).compareTo(other.isSetAreaId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAreaId()) {
      lastComparison = TBaseHelper.compareTo(this.areaId, other.areaId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOperatorId()).compareTo(other.isSetOperatorId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOperatorId()) {
      lastComparison = TBaseHelper.compareTo(this.operatorId, other.operatorId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetStrikeFlag()).compareTo(other.isSetStrikeFlag());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetStrikeFlag()) {
        lastComparison = TBaseHelper.compareTo(this.strikeFlag, other.strikeFlag);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }

    lastComparison = Boolean.valueOf(isSetOriginalOrderId()).compareTo(other.isSetOriginalOrderId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOriginalOrderId()) {
        lastComparison = TBaseHelper.compareTo(this.originalOrderId, other.originalOrderId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }

    lastComparison = Boolean.valueOf(isSetSkipStrike()).compareTo(other.isSetSkipStrike());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSkipStrike()) {
      lastComparison = TBaseHelper.compareTo(this.skipStrike, other.skipStrike);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }

    lastComparison = Boolean.valueOf(isSetBusinessType()).compareTo(other.isSetBusinessType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBusinessType()) {
      lastComparison = TBaseHelper.compareTo(this.businessType, other.businessType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }

    lastComparison = Boolean.valueOf(isSetConsumerCount()).compareTo(other.isSetConsumerCount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetConsumerCount()) {
      lastComparison = TBaseHelper.compareTo(this.consumerCount, other.consumerCount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }

    lastComparison = Boolean.valueOf(isSetRefundType()).compareTo(other.isSetRefundType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRefundType()) {
      lastComparison = TBaseHelper.compareTo(this.refundType, other.refundType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }

    lastComparison = Boolean.valueOf(isSetManualFlag()).compareTo(other.isSetManualFlag());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetManualFlag()) {
      lastComparison = TBaseHelper.compareTo(this.manualFlag, other.manualFlag);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }

    lastComparison = Boolean.valueOf(isSetOrderTime()).compareTo(other.isSetOrderTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOrderTime()) {
      lastComparison = TBaseHelper.compareTo(this.orderTime, other.orderTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }

    lastComparison = Boolean.valueOf(isSetTableId()).compareTo(other.isSetTableId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTableId()) {
      lastComparison = TBaseHelper.compareTo(this.tableId, other.tableId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }

    lastComparison = Boolean.valueOf(isSetBusinessDay()).compareTo(other.isSetBusinessDay());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBusinessDay()) {
      lastComparison = TBaseHelper.compareTo(this.businessDay, other.businessDay);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }

    lastComparison = Boolean.valueOf(isSetRefundBusinessType()).compareTo(other.isSetRefundBusinessType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRefundBusinessType()) {
      lastComparison = TBaseHelper.compareTo(this.refundBusinessType, other.refundBusinessType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }

    lastComparison = Boolean.valueOf(isSetOnlineSalesId()).compareTo(other.isSetOnlineSalesId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOnlineSalesId()) {
      lastComparison = TBaseHelper.compareTo(this.onlineSalesId, other.onlineSalesId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }

    lastComparison = Boolean.valueOf(isSetTakeawayStoreName()).compareTo(other.isSetTakeawayStoreName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTakeawayStoreName()) {
      lastComparison = TBaseHelper.compareTo(this.takeawayStoreName, other.takeawayStoreName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }

    // Zero only when every field has the same presence and, where present, compares as equal.
    return 0;
  }

  /**
   * Maps a numeric id to its constant for the TBase interface; unknown ids give null, as in
   * findByThriftId.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  public void read(TProtocol iprot) throws TException {
    // The scheme is chosen by the key that iprot.getScheme() returns. Only StandardScheme and TupleScheme
    // are registered, so any other key gives null from the map, and the chained call throws
    // NullPointerException.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  /**
   * Uses the same scheme lookup as read. Data written by one scheme can be read back only by the
   * same scheme, because the standard form carries field headers and the tuple form does not.
   */
  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Builds a one-line text form. Required fields always appear and optional ones only when set,
    // in id order, separated by comma and space. Example: with only orderNo "A" and operatorName
    // "B" set, the result is BookOrderDataTO(orderNo:A, operatorName:B, realMoney:0, orderId:null,
    // checkoutTime:0).
    StringBuilder sb = new StringBuilder("BookOrderDataTO(");
    boolean first = true;

    sb.append("orderNo:");
    if (this.orderNo == null) {
      sb.append("null");
    } else {
      sb.append(this.orderNo);
    }
    // From here on first stays false, so each later entry, required or optional, is preceded by a
    // comma and a space.
    first = false;
    if (!first) sb.append(", ");
    sb.append("operatorName:");
    if (this.operatorName == null) {
      sb.append("null");
    } else {
      sb.append(this.operatorName);
    }
    first = false;
    if (!first) sb.append(", ");
    // realMoney prints its value even when bit 0 is clear; checkoutTime below does the same.
    sb.append("realMoney:");
    sb.append(this.realMoney);
    first = false;
    // Optional fields are printed only when set, so an unset optional leaves no trace in the text.
    if (isSetOperatorRotaId()) {
      if (!first) sb.append(", ");
      sb.append("operatorRotaId:");
      if (this.operatorRotaId == null) {
        sb.append("null");
      } else {
        sb.append(this.operatorRotaId);
      }
      first = false;
    }
    if (isSetBelongRotaId()) {
      if (!first) sb.append(", ");
      sb.append("belongRotaId:");
      if (this.belongRotaId == null) {
        sb.append("null");
      } else {
        sb.append(this.belongRotaId);
      }
      first = false;
    }
    if (isSetRemark()) {
      if (!first) sb.append(", ");
      sb.append("remark:");
      if (this.remark == null) {
        sb.append("null");
      } else {
        sb.append(this.remark);
      }
      first = false;
    }
    if (!first) sb.append(", ");
    sb.append("orderId:");
    if (this.orderId == null) {
      sb.append("null");
    } else {
      sb.append(this.orderId);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("checkoutTime:");
    sb.append(this.checkoutTime);
    first = false;
    // An optional primitive is printed only when its bit is raised, so a stale value behind a
    // cleared bit stays hidden.
    if (isSetOrderVersion()) {
      if (!first) sb.append(", ");
      sb.append("orderVersion:");
      sb.append(this.orderVersion);
      first = false;
    }
    if (isSetIncome()) {
      if (!first) sb.append(", ");
      sb.append("income:");
      sb.append(this.income);
      first = false;
    }

    if (isSetExpense()) {
      if (!first) sb.append(", ");
      sb.append("expense:");
      sb.append(this.expense);
      first = false;
    }

    if (isSetSource()) {
      if (!first) sb.append(", ");
      sb.append("source:");
      sb.append(this.source);
      first = false;
    }
    if (isSetAreaId()) {
      if (!first) sb.append(", ");
      sb.append("areaId:");
      sb.append(this.areaId);
      first = false;
    }
    if (isSetOperatorId()) {
      if (!first) sb.append(", ");
      sb.append("operatorId:");
      if (this.operatorId == null) {
        sb.append("null");
      } else {
        sb.append(this.operatorId);
      }
      first = false;
    }
    if(isSetStrikeFlag()){
      if(!first) sb.append(", ");
      sb.append("strikeFlag:");
      sb.append(this.strikeFlag);
      first = false;
    }
    if(isSetOriginalOrderId()){
      if(!first) sb.append(", ");
      sb.append("originalOrderId:");
      if(this.originalOrderId == null){
        sb.append("null");
      }else{
          sb.append(this.originalOrderId);
      }
      first = false;
    }
    if(isSetSkipStrike()){
      if(!first) sb.append(", ");
      sb.append("skipStrike:");
      sb.append(this.skipStrike);
      first = false;
    }
    if (isSetBusinessType()) {
      if (!first) sb.append(", ");
      sb.append("businessType:");
      sb.append(this.businessType);
      first = false;
    }
    if (isSetConsumerCount()) {
      if (!first) sb.append(", ");
      sb.append("consumerCount:");
      sb.append(this.consumerCount);
      first = false;
    }
    if (isSetRefundType()) {
      if (!first) sb.append(", ");
      sb.append("refundType:");
      sb.append(this.refundType);
      first = false;
    }
    if (isSetManualFlag()) {
      if (!first) sb.append(", ");
      sb.append("manualFlag:");
      sb.append(this.manualFlag);
      first = false;
    }
    if (isSetOrderTime()) {
      if (!first) sb.append(", ");
      sb.append("orderTime:");
      sb.append(this.orderTime);
      first = false;
    }
    if (isSetTableId()) {
      if (!first) sb.append(", ");
      sb.append("tableId:");
      sb.append(this.tableId);
      first = false;
    }
    if (isSetBusinessDay()) {
      if (!first) sb.append(", ");
      sb.append("businessDay:");
      sb.append(this.businessDay);
      first = false;
    }
    if (isSetRefundBusinessType()) {
      if (!first) sb.append(", ");
      sb.append("refundBusinessType:");
      sb.append(this.refundBusinessType);
      first = false;
    }
    if (isSetOnlineSalesId()) {
      if (!first) sb.append(", ");
      sb.append("onlineSalesId:");
      sb.append(this.onlineSalesId);
      first = false;
    }
    if (isSetTakeawayStoreName()) {
      if (!first) sb.append(", ");
      sb.append("takeawayStoreName:");
      if (this.takeawayStoreName == null) {
        sb.append("null");
      } else {
        sb.append(this.takeawayStoreName);
      }
      first = false;
    }
    // Closes the parenthesis opened by the StringBuilder's initial text.
    sb.append(")");
    return sb.toString();
  }

  /**
   * Checks only the three required strings; the two required longs cannot be checked here because
   * 0 is a valid value. The standard reader checks their isset bits after its field loop instead.
   * The standard writer calls this method before writing and the standard reader after reading.
   */
  public void validate() throws TException {
    // check for required fields
    if (orderNo == null) {
      // The message includes toString, so the exception text shows which fields the object does
      // hold.
      throw new TProtocolException("Required field 'orderNo' was not present! Struct: " + toString());
    }
    if (operatorName == null) {
      throw new TProtocolException("Required field 'operatorName' was not present! Struct: " + toString());
    }
    if (orderId == null) {
      throw new TProtocolException("Required field 'orderId' was not present! Struct: " + toString());
    }
  }

  /**
   * Java serialization hook. Instead of default field serialization, the object is written as
   * Thrift compact-protocol bytes through the standard scheme, which calls validate, so an object
   * missing a required string cannot be serialized. A TException is rethrown as IOException.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      // Java deserialization does not run this class's field initializers, so the isset vector
      // would otherwise be null. A fresh BitSet is created before reading; it starts at size 1 and
      // grows as bits are set. The read then goes through the standard scheme, which enforces the
      // required fields.
      __isset_bit_vector = new BitSet(1);
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private static class BookOrderDataTOStandardSchemeFactory implements SchemeFactory {
    /**
     * Returns a new scheme object on each call; the scheme keeps no state between calls.
     */
    public BookOrderDataTOStandardScheme getScheme() {
      return new BookOrderDataTOStandardScheme();
    }
  }

  private static class BookOrderDataTOStandardScheme extends StandardScheme<BookOrderDataTO> {

    /**
     * Reads a tagged struct into an existing object. Fields are assigned as they arrive, in any
     * order. A field absent from the stream keeps whatever the object held before, since nothing
     * is cleared first. Example: reading into an object that already had remark set leaves remark
     * set if the stream has no id 6.
     */
    public void read(TProtocol iprot, BookOrderDataTO struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        // STOP marks the end of the field list; no field id follows it.
        if (schemeField.type == TType.STOP) { 
          break;
        }
        // Dispatch uses only the numeric id, not the field name, so names may differ between the
        // two sides as long as ids and types match.
        switch (schemeField.id) {
          case 1: // ORDER_NO
            // A known id arriving with a different wire type is not stored. It goes to
            // TProtocolUtil.skip, and the field keeps its previous value and isset state. The same
            // rule applies to every case below, so each id's TType must agree on both ends.
            if (schemeField.type == TType.STRING) {
              struct.orderNo = iprot.readString();
              struct.setOrderNoIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // OPERATOR_NAME
            if (schemeField.type == TType.STRING) {
              struct.operatorName = iprot.readString();
              struct.setOperatorNameIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // REAL_MONEY
            if (schemeField.type == TType.I64) {
              // Setting bit 0 here is what the post-loop check looks for; a stream without id 3
              // fails even though realMoney holds 0.
              struct.realMoney = iprot.readI64();
              struct.setRealMoneyIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // OPERATOR_ROTA_ID
            if (schemeField.type == TType.STRING) {
              struct.operatorRotaId = iprot.readString();
              struct.setOperatorRotaIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // BELONG_ROTA_ID
            if (schemeField.type == TType.STRING) {
              struct.belongRotaId = iprot.readString();
              struct.setBelongRotaIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // REMARK
            if (schemeField.type == TType.STRING) {
              struct.remark = iprot.readString();
              struct.setRemarkIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // ORDER_ID
            if (schemeField.type == TType.STRING) {
              struct.orderId = iprot.readString();
              struct.setOrderIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 8: // CHECKOUT_TIME
            if (schemeField.type == TType.I64) {
              struct.checkoutTime = iprot.readI64();
              struct.setCheckoutTimeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 9: // ORDER_VERSION
            if (schemeField.type == TType.I32) {
              struct.orderVersion = iprot.readI32();
              struct.setOrderVersionIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 10: // INCOME
            if (schemeField.type == TType.I64) {
              struct.income = iprot.readI64();
              struct.setIncomeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 11: // EXPENSE
            if (schemeField.type == TType.I64) {
              struct.expense = iprot.readI64();
              struct.setExpenseIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 12: // SOURCE
            if (schemeField.type == TType.I32) {
              struct.source = iprot.readI32();
              struct.setSourceIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 13: // AREA_ID
            if (schemeField.type == TType.I32) {
              struct.areaId = iprot.readI32();
              struct.setAreaIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 14: // OPERATOR_ID
            if (schemeField.type == TType.STRING) {
              struct.operatorId = iprot.readString();
              struct.setOperatorIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 15: // STRIKE_FLAG
            if(schemeField.type == TType.I32){
              struct.strikeFlag = iprot.readI32();
              struct.setStrikeFlagIsSet(true);
            }else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 16: // ORIGINAL_ORDER_ID
            if(schemeField.type == TType.STRING) {
              struct.originalOrderId = iprot.readString();
              struct.setOriginalOrderIdIsSet(true);
            }else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 17: // SKIP_STRIKE
            if(schemeField.type == TType.I32){
              struct.skipStrike = iprot.readI32();
              struct.setSkipStrikeIsSet(true);
            }else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 18: // BUSINESS_TYPE
            if (schemeField.type == TType.I32) {
              struct.businessType = iprot.readI32();
              struct.setBusinessTypeIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 19: // CONSUMER_COUNT
            if (schemeField.type == TType.I64) {
              struct.consumerCount = iprot.readI64();
              struct.setConsumerCountIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 20: // REFUND_TYPE
            if (schemeField.type == TType.I32) {
              struct.refundType = iprot.readI32();
              struct.setRefundTypeIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 21: // MANUAL_FLAG
            if (schemeField.type == TType.I32) {
              struct.manualFlag = iprot.readI32();
              struct.setManualFlagIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 22: // ORDER_TIME
            if (schemeField.type == TType.I64) {
              struct.orderTime = iprot.readI64();
              struct.setOrderTimeIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 23: // TABLE_ID
            if (schemeField.type == TType.I64) {
              struct.tableId = iprot.readI64();
              struct.setTableIdIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 24: // BUSINESS_DAY
            if (schemeField.type == TType.I64) {
              struct.businessDay = iprot.readI64();
              struct.setBusinessDayIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 25: // REFUND_BUSINESS_TYPE
            if (schemeField.type == TType.I32) {
              struct.refundBusinessType = iprot.readI32();
              struct.setRefundBusinessTypeIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 26: // ONLINE_SALES_ID
            if (schemeField.type == TType.I64) {
              struct.onlineSalesId = iprot.readI64();
              struct.setOnlineSalesIdIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 27: // TAKEAWAY_STORE_NAME
            if (schemeField.type == TType.STRING) {
              struct.takeawayStoreName = iprot.readString();
              struct.setTakeawayStoreNameIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          // Ids outside 1..27 land here. They are handed to TProtocolUtil.skip rather than failing
          // the read, so a stream carrying extra fields is still accepted.
          default:
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        // Closes each field, including skipped ones, before the next header is read.
        iprot.readFieldEnd();
      }
      // The required longs are checked only after the whole struct is consumed, because fields may
      // arrive in any order.
      iprot.readStructEnd();

      // check for required fields of primitive type, which can't be checked in the validate method
      if (!struct.isSetRealMoney()) {
        throw new TProtocolException("Required field 'realMoney' was not found in serialized data! Struct: " + toString());
      }
      if (!struct.isSetCheckoutTime()) {
        throw new TProtocolException("Required field 'checkoutTime' was not found in serialized data! Struct: " + toString());
      }
      // validate then checks the three required strings, so a stream lacking any of them throws
      // TProtocolException after all its fields were read and stored.
      struct.validate();
    }

    /**
     * Writes the fields in ascending id order, each with a header, once validate has passed.
     */
    public void write(TProtocol oprot, BookOrderDataTO struct) throws TException {
      // Validation runs before writeStructBegin, so an object missing a required string throws
      // without writing any bytes of this struct.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.orderNo != null) {
        oprot.writeFieldBegin(ORDER_NO_FIELD_DESC);
        oprot.writeString(struct.orderNo);
        oprot.writeFieldEnd();
      }
      if (struct.operatorName != null) {
        oprot.writeFieldBegin(OPERATOR_NAME_FIELD_DESC);
        oprot.writeString(struct.operatorName);
        oprot.writeFieldEnd();
      }
      // realMoney is written without testing its bit, so an unset or cleared realMoney goes out as
      // its stored value (0 after construction), and a reader then sees it as present.
      oprot.writeFieldBegin(REAL_MONEY_FIELD_DESC);
      oprot.writeI64(struct.realMoney);
      oprot.writeFieldEnd();
      // For optional strings, non-null and isSet are the same test. An absent field writes nothing
      // at all, not an empty value.
      if (struct.operatorRotaId != null) {
        if (struct.isSetOperatorRotaId()) {
          oprot.writeFieldBegin(OPERATOR_ROTA_ID_FIELD_DESC);
          oprot.writeString(struct.operatorRotaId);
          oprot.writeFieldEnd();
        }
      }
      if (struct.belongRotaId != null) {
        if (struct.isSetBelongRotaId()) {
          oprot.writeFieldBegin(BELONG_ROTA_ID_FIELD_DESC);
          oprot.writeString(struct.belongRotaId);
          oprot.writeFieldEnd();
        }
      }
      if (struct.remark != null) {
        if (struct.isSetRemark()) {
          oprot.writeFieldBegin(REMARK_FIELD_DESC);
          oprot.writeString(struct.remark);
          oprot.writeFieldEnd();
        }
      }
      if (struct.orderId != null) {
        oprot.writeFieldBegin(ORDER_ID_FIELD_DESC);
        oprot.writeString(struct.orderId);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(CHECKOUT_TIME_FIELD_DESC);
      oprot.writeI64(struct.checkoutTime);
      oprot.writeFieldEnd();
      // Optional primitives are written only when their bit is raised. A value set to 0 through
      // its setter is still written; an unset one is left out.
      if (struct.isSetOrderVersion()) {
        oprot.writeFieldBegin(ORDER_VERSION_FIELD_DESC);
        oprot.writeI32(struct.orderVersion);
        oprot.writeFieldEnd();
      }
      if (struct.isSetIncome()) {
        oprot.writeFieldBegin(INCOME_FIELD_DESC);
        oprot.writeI64(struct.income);
        oprot.writeFieldEnd();
      }
      if (struct.isSetExpense()) {
        oprot.writeFieldBegin(EXPENSE_FIELD_DESC);
        oprot.writeI64(struct.expense);
        oprot.writeFieldEnd();
      }
      if (struct.isSetSource()) {
        oprot.writeFieldBegin(SOURCE_FIELD_DESC);
        oprot.writeI32(struct.source);
        oprot.writeFieldEnd();
      }
      if (struct.isSetAreaId()) {
        oprot.writeFieldBegin(AREA_ID_FIELD_DESC);
        oprot.writeI32(struct.areaId);
        oprot.writeFieldEnd();
      }
      if (struct.operatorId != null) {
        if (struct.isSetOperatorId()) {
          oprot.writeFieldBegin(OPERATOR_ID_FIELD_DESC);
          oprot.writeString(struct.operatorId);
          oprot.writeFieldEnd();
        }
      }
      if (struct.isSetStrikeFlag()) {
        oprot.writeFieldBegin(STRIKE_FLAG_FIELD_DESC);
        oprot.writeI32(struct.strikeFlag);
        oprot.writeFieldEnd();
      }
      if(struct.originalOrderId != null){
        if(struct.isSetOriginalOrderId()){
          oprot.writeFieldBegin(ORIGINAL_ORDER_ID_FIELD_DESC);
          oprot.writeString(struct.originalOrderId);
          oprot.writeFieldEnd();
        }
      }
      // skipStrike, id 17, follows originalOrderId (16), keeping the header stream in ascending id
      // order.
      if(struct.isSetSkipStrike()){
        oprot.writeFieldBegin(SKIP_STRIKE_FIELD_DESC);
        oprot.writeI32(struct.skipStrike);
        oprot.writeFieldEnd();

      }
      if (struct.isSetBusinessType()) {
        oprot.writeFieldBegin(BUSINESS_TYPE_FIELD_DESC);
        oprot.writeI32(struct.businessType);
        oprot.writeFieldEnd();
      }
      if (struct.isSetConsumerCount()) {
        oprot.writeFieldBegin(CONSUMER_COUNT_FIELD_DESC);
        oprot.writeI64(struct.consumerCount);
        oprot.writeFieldEnd();
      }
      if (struct.isSetRefundType()) {
        oprot.writeFieldBegin(REFUND_TYPE_FIELD_DESC);
        oprot.writeI32(struct.refundType);
        oprot.writeFieldEnd();
      }
      if (struct.isSetManualFlag()) {
        oprot.writeFieldBegin(MANUAL_FLAG_FIELD_DESC);
        oprot.writeI32(struct.manualFlag);
        oprot.writeFieldEnd();
      }
      if (struct.isSetOrderTime()) {
        oprot.writeFieldBegin(ORDER_TIME_FIELD_DESC);
        oprot.writeI64(struct.orderTime);
        oprot.writeFieldEnd();
      }
      if (struct.isSetTableId()) {
        oprot.writeFieldBegin(TABLE_ID_FIELD_DESC);
        oprot.writeI64(struct.tableId);
        oprot.writeFieldEnd();
      }
      if (struct.isSetBusinessDay()) {
        oprot.writeFieldBegin(BUSINESS_DAY_FIELD_DESC);
        oprot.writeI64(struct.businessDay);
        oprot.writeFieldEnd();
      }
      if (struct.isSetRefundBusinessType()) {
        oprot.writeFieldBegin(REFUND_BUSINESS_TYPE_FIELD_DESC);
        oprot.writeI32(struct.refundBusinessType);
        oprot.writeFieldEnd();
      }
      if (struct.isSetOnlineSalesId()) {
        oprot.writeFieldBegin(ONLINE_SALES_ID_FIELD_DESC);
        oprot.writeI64(struct.onlineSalesId);
        oprot.writeFieldEnd();
      }
      if (struct.takeawayStoreName != null) {
        if (struct.isSetTakeawayStoreName()) {
          oprot.writeFieldBegin(TAKEAWAY_STORE_NAME_FIELD_DESC);
          oprot.writeString(struct.takeawayStoreName);
          oprot.writeFieldEnd();
        }
      }
      // The STOP marker ends the field list, and the reader's loop breaks on it.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class BookOrderDataTOTupleSchemeFactory implements SchemeFactory {
    /**
     * Builds the positional tuple scheme; like the standard factory, it returns a new instance on
     * each call.
     */
    public BookOrderDataTOTupleScheme getScheme() {
      return new BookOrderDataTOTupleScheme();
    }
  }

  private static class BookOrderDataTOTupleScheme extends TupleScheme<BookOrderDataTO> {

    @Override
    public void write(TProtocol prot, BookOrderDataTO struct) throws TException {
      // The tuple scheme is chosen only for protocols that report TupleScheme. The cast gives
      // access to writeBitSet, and any other protocol type would throw ClassCastException.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // The five required fields go first with no headers, in the fixed order orderNo,
      // operatorName, realMoney, orderId, checkoutTime; the reader must take them in the same
      // order.
      oprot.writeString(struct.orderNo);
      oprot.writeString(struct.operatorName);
      oprot.writeI64(struct.realMoney);
      oprot.writeString(struct.orderId);
      oprot.writeI64(struct.checkoutTime);
      // One bit per optional field, numbered by its position among the 22 optionals in id order.
      // Example: with only remark and income set, bits 2 and 4 are raised, and the mask is
      // followed by remark's string and then income's I64.
      BitSet optionals = new BitSet();
      if (struct.isSetOperatorRotaId()) {
        optionals.set(0);
      }
      if (struct.isSetBelongRotaId()) {
        optionals.set(1);
      }
      if (struct.isSetRemark()) {
        optionals.set(2);
      }
      if (struct.isSetOrderVersion()) {
        optionals.set(3);
      }
      if (struct.isSetIncome()) {
        optionals.set(4);
      }

      if (struct.isSetExpense()) {
        optionals.set(5);
      }

      if (struct.isSetSource()) {
        optionals.set(6);
      }
      if (struct.isSetAreaId()) {
        optionals.set(7);
      }
      if (struct.isSetOperatorId()) {
        optionals.set(8);
      }
      if (struct.isSetStrikeFlag()) {
        optionals.set(9);
      }
      if (struct.isSetOriginalOrderId()) {
        optionals.set(10);
      }
      // skipStrike is mask bit 11; the read side tests the same index with incoming.get(11).
      if(struct.isSetSkipStrike()){
        optionals.set(11);
      }
      if (struct.isSetBusinessType()) {
        optionals.set(12);
      }
      if (struct.isSetConsumerCount()) {
        optionals.set(13);
      }
      if (struct.isSetRefundType()) {
        optionals.set(14);
      }
      if (struct.isSetManualFlag()) {
        optionals.set(15);
      }
      if (struct.isSetOrderTime()) {
        optionals.set(16);
      }
      if (struct.isSetTableId()) {
        optionals.set(17);
      }
      if (struct.isSetBusinessDay()) {
        optionals.set(18);
      }
      if (struct.isSetRefundBusinessType()) {
        optionals.set(19);
      }
      if (struct.isSetOnlineSalesId()) {
        optionals.set(20);
      }
      if (struct.isSetTakeawayStoreName()) {
        optionals.set(21);
      }

      // The width 22 must equal the iprot.readBitSet(22) on the read side and the number of optional
      // fields. A new optional field would take bit 22, and the width would become 23 on both
      // sides together.
      oprot.writeBitSet(optionals, 22);
      // Values follow in mask-bit order, each only if its bit is set. The reader relies on this
      // exact sequence, because no lengths or ids separate the values.
      if (struct.isSetOperatorRotaId()) {
        oprot.writeString(struct.operatorRotaId);
      }
      if (struct.isSetBelongRotaId()) {
        oprot.writeString(struct.belongRotaId);
      }
      if (struct.isSetRemark()) {
        oprot.writeString(struct.remark);
      }
      if (struct.isSetOrderVersion()) {
        oprot.writeI32(struct.orderVersion);
      }
      if (struct.isSetIncome()) {
        oprot.writeI64(struct.income);
      }

      if (struct.isSetExpense()) {
        oprot.writeI64(struct.expense);
      }

      if (struct.isSetSource()) {
        oprot.writeI32(struct.source);
      }
      if (struct.isSetAreaId()) {
        oprot.writeI32(struct.areaId);
      }
      if (struct.isSetOperatorId()) {
        oprot.writeString(struct.operatorId);
      }
      if (struct.isSetStrikeFlag()) {
        oprot.writeI32(struct.strikeFlag);
      }
      if (struct.isSetOriginalOrderId()) {
        oprot.writeString(struct.originalOrderId);
      }
      if (struct.isSetSkipStrike()) {
        oprot.writeI32(struct.skipStrike);
      }
      if (struct.isSetBusinessType()) {
        oprot.writeI32(struct.businessType);
      }
      if (struct.isSetConsumerCount()) {
        oprot.writeI64(struct.consumerCount);
      }
      if (struct.isSetRefundType()) {
        oprot.writeI32(struct.refundType);
      }
      if (struct.isSetManualFlag()) {
        oprot.writeI32(struct.manualFlag);
      }
      if (struct.isSetOrderTime()) {
        oprot.writeI64(struct.orderTime);
      }
      if (struct.isSetTableId()) {
        oprot.writeI64(struct.tableId);
      }
      if (struct.isSetBusinessDay()) {
        oprot.writeI64(struct.businessDay);
      }
      if (struct.isSetRefundBusinessType()) {
        oprot.writeI32(struct.refundBusinessType);
      }
      if (struct.isSetOnlineSalesId()) {
        oprot.writeI64(struct.onlineSalesId);
      }
      if (struct.isSetTakeawayStoreName()) {
        oprot.writeString(struct.takeawayStoreName);
      }
    }

    @Override
    public void read(TProtocol prot, BookOrderDataTO struct) throws TException {
      // Reads the positional form written above. Nothing in the stream names a field, so a change
      // to order, count or type on one side shifts every later value on the other.
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Required fields are taken first and marked set unconditionally; the string setters called
      // with true leave the stored values as read.
      struct.orderNo = iprot.readString();
      struct.setOrderNoIsSet(true);
      struct.operatorName = iprot.readString();
      struct.setOperatorNameIsSet(true);
      struct.realMoney = iprot.readI64();
      struct.setRealMoneyIsSet(true);
      struct.orderId = iprot.readString();
      struct.setOrderIdIsSet(true);
      struct.checkoutTime = iprot.readI64();
      struct.setCheckoutTimeIsSet(true);
      // The mask bits decide which optional values follow. Each set bit consumes one value of that
      // field's type, in the same order the writer used.
      BitSet incoming = iprot.readBitSet(22);
      // Bit 0 is operatorRotaId, the first optional by id; when present, its string is the first
      // value after the mask.
      if (incoming.get(0)) {
        struct.operatorRotaId = iprot.readString();
        struct.setOperatorRotaIdIsSet(true);
      }
      if (incoming.get(1)) {
        struct.belongRotaId = iprot.readString();
        struct.setBelongRotaIdIsSet(true);
      }
      if (incoming.get(2)) {
        struct.remark = iprot.readString();
        struct.setRemarkIsSet(true);
      }
      if (incoming.get(3)) {
        struct.orderVersion = iprot.readI32();
        struct.setOrderVersionIsSet(true);
      }
      if (incoming.get(4)) {
        struct.income = iprot.readI64();
        struct.setIncomeIsSet(true);
      }

      if (incoming.get(5)) {
        struct.expense = iprot.readI64();
        struct.setExpenseIsSet(true);
      }

      if (incoming.get(6)) {
        struct.source = iprot.readI32();
        struct.setSourceIsSet(true);
      }
      if (incoming.get(7)) {
        struct.areaId = iprot.readI32();
        struct.setAreaIdIsSet(true);
      }
      if (incoming.get(8)) {
        struct.operatorId = iprot.readString();
        struct.setOperatorIdIsSet(true);
      }
      if (incoming.get(9)) {
        struct.strikeFlag = iprot.readI32();
        struct.setStrikeFlagIsSet(true);
      }
      if (incoming.get(10)) {
        struct.originalOrderId = iprot.readString();
        struct.setOriginalOrderIdIsSet(true);
      }
      // Bit 11 is skipStrike, an I32, matching the writer's optionals.set(11).
      if (incoming.get(11)) {
        struct.skipStrike = iprot.readI32();
        struct.setSkipStrikeIsSet(true);
      }
      if (incoming.get(12)) {
        struct.businessType = iprot.readI32();
        struct.setBusinessTypeIsSet(true);
      }
      if (incoming.get(13)) {
        struct.consumerCount = iprot.readI64();
        struct.setConsumerCountIsSet(true);
      }
      if (incoming.get(14)) {
        struct.refundType = iprot.readI32();
        struct.setRefundTypeIsSet(true);
      }
      if (incoming.get(15)) {
        struct.manualFlag = iprot.readI32();
        struct.setManualFlagIsSet(true);
      }
      if (incoming.get(16)) {
        struct.orderTime = iprot.readI64();
        struct.setOrderTimeIsSet(true);
      }
      if (incoming.get(17)) {
        struct.tableId = iprot.readI64();
        struct.setTableIdIsSet(true);
      }
      if (incoming.get(18)) {
        struct.businessDay = iprot.readI64();
        struct.setBusinessDayIsSet(true);
      }
      if (incoming.get(19)) {
        struct.refundBusinessType = iprot.readI32();
        struct.setRefundBusinessTypeIsSet(true);
      }
      if (incoming.get(20)) {
        struct.onlineSalesId = iprot.readI64();
        struct.setOnlineSalesIdIsSet(true);
      }
      // Bit 21, takeawayStoreName, is the last value of the struct; nothing is read after it, and
      // fields whose bits are clear keep their previous values.
      if (incoming.get(21)) {
        struct.takeawayStoreName = iprot.readString();
        struct.setTakeawayStoreNameIsSet(true);
      }
    }
  }

}
