/*
 * Carries one order discount entry as a flat record of eighteen int, long and String values and
 * moves it through Apache Thrift protocols and Java serialization. Each value has a fixed Thrift
 * field id from 1 to 18, and the field descriptors, the _Fields enum, the metadata map and both
 * schemes all share those ids. A private bit vector records whether each numeric value is present,
 * while a String counts as present when it is non-null. read and write choose a scheme from the
 * protocol's scheme class. The standard scheme emits tagged fields and writes every numeric value,
 * while the tuple scheme writes a presence bit set followed by only the present values.
 * writeObject and readObject send Java serialization through the compact protocol, so both paths
 * share the tagged layout.
 */
package com.sankuai.sjst.rms.ls.order.bo;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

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
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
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
 * Implementing TBase lets generic Thrift code read, write, copy, compare and inspect this record
 * field by field through _Fields, and Serializable is served by the writeObject and readObject
 * methods near the end of the class.
 */
@TypeDoc(
        category = TypeCategory.STRUCT,
        description = "优惠信息",
        name = "OrderDiscount"
)
public class OrderDiscount implements Serializable, Cloneable, TBase<OrderDiscount, OrderDiscount._Fields> {
  /**
   * Struct name passed to writeStructBegin, which is where the standard scheme's write starts.
   */
  private final static TStruct STRUCT_DESC = new TStruct("OrderDiscount");
  /**
   * Each descriptor pairs a wire name with a Thrift type code and a field id. Here 8 is the I32
   * type code and 1 is the id, and both must agree with case 1 in the standard read switch and
   * with TARGET in _Fields.
   */
  private final static TField TARGET_FIELD_DESC = new TField("target", (byte) 8, (short)1);
  private final static TField MODE_FIELD_DESC = new TField("mode", (byte) 8, (short)2);
  private final static TField TYPE_FIELD_DESC = new TField("type", (byte) 8, (short)3);
  /**
   * Type code 10 is Thrift's 64-bit integer type; every long field below uses it, and every int
   * field uses 8.
   */
  private final static TField DISCOUNT_AMOUNT_FIELD_DESC = new TField("discountAmount", (byte) 10, (short)4);
  /**
   * Type code 11 is Thrift's string type. The standard write emits the five String descriptors
   * only when the matching value is non-null.
   */
  private final static TField DISCOUNT_INFO_FIELD_DESC = new TField("discountInfo", (byte) 11, (short)5);
  private final static TField DETAIL_FIELD_DESC = new TField("detail", (byte) 11, (short)6);
  private final static TField REASON_FIELD_DESC = new TField("reason", (byte) 11, (short)7);
  private final static TField STATUS_FIELD_DESC = new TField("status", (byte) 8, (short)8);
  private final static TField CREATOR_FIELD_DESC = new TField("creator", (byte) 8, (short)9);
  private final static TField CREATED_TIME_FIELD_DESC = new TField("createdTime", (byte) 10, (short)10);
  private final static TField MODIFIER_FIELD_DESC = new TField("modifier", (byte) 8, (short)11);
  private final static TField MODIFY_TIME_FIELD_DESC = new TField("modifyTime", (byte) 10, (short)12);
  private final static TField DISCOUNT_NO_FIELD_DESC = new TField("discountNo", (byte) 11, (short)13);
  private final static TField EXTRA_FIELD_DESC = new TField("extra", (byte) 11, (short)14);
  private final static TField INCOME_FIELD_DESC = new TField("income", (byte) 10, (short)15);
  private final static TField EXPENSE_FIELD_DESC = new TField("expense", (byte) 10, (short)16);
  private final static TField SOURCE_OS_FIELD_DESC = new TField("sourceOS", (byte) 8, (short)17);
  /**
   * Highest id, 18. A new field needs a new id here plus matching entries in _Fields, in the isset
   * table if it is numeric, in metaDataMap, in both schemes, and in the tuple bit count.
   */
  private final static TField ID_FIELD_DESC = new TField("id", (byte) 10, (short)18);

  /**
   * Maps a scheme class to the factory that builds that scheme. read and write look up the
   * protocol's getScheme() result here, so a protocol that reports any other class finds no entry
   * and the lookup's null fails with a NullPointerException.
   */
  private final static Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<>();
  static {
    // Chosen by protocols whose getScheme() reports StandardScheme, including the TCompactProtocol
    // that writeObject and readObject use.
    schemes.put(StandardScheme.class, new OrderDiscountStandardSchemeFactory());
    // Chosen only for TTupleProtocol, which the tuple scheme casts the protocol to.
    schemes.put(TupleScheme.class, new OrderDiscountTupleSchemeFactory());
  }

  /**
   * Public, and written directly by both schemes. Assigning it directly instead of through
   * setTarget leaves its isset bit untouched, so the tuple write would still omit a value assigned
   * that way.
   */
  @FieldDoc(description = "优惠对象：0-无,1-商品,2-订单", name = "target", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public int target;
  @FieldDoc(description = "优惠类型", name = "mode", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public int mode;
  @FieldDoc(description = "活动类型", name = "type", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public int type;
  /**
   * Any long is accepted, including negatives; nothing in this class checks the range.
   */
  @FieldDoc(description = "优惠数额", name = "discountAmount", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public long discountAmount;
  /**
   * A String field has no isset bit: it is present exactly when it is non-null, so assigning null
   * directly is the same as unsetting it.
   */
  @FieldDoc(description = "优惠描述", name = "discountInfo", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public String discountInfo;
  @FieldDoc(description = "优惠详情", name = "detail", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public String detail;
  @FieldDoc(description = "原因", name = "reason", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public String reason;
  /**
   * Stored as a plain int; the values named in the description are not checked anywhere in this
   * class.
   */
  @FieldDoc(description = "状态：1：暂存，2：下单，3：核销中，4：失效", name = "status", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public int status;
  @FieldDoc(description = "创建人", name = "creator", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public int creator;
  @FieldDoc(description = "创建时间", name = "createdTime", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public long createdTime;
  @FieldDoc(description = "修改人", name = "modifier", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public int modifier;
  @FieldDoc(description = "修改时间", name = "modifyTime", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public long modifyTime;
  @FieldDoc(description = "优惠流水uuid", name = "discountNo", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public String discountNo;
  @FieldDoc(description = "优惠扩展字段", name = "extra", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public String extra;
  /**
   * Like every numeric field, income reads 0 both when never set and when set to 0; only
   * isSetIncome tells the two apart.
   */
  @FieldDoc(description = "收入（根据记账规则输出）", name = "income", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public long income;
  @FieldDoc(description = "优惠（根据记账规则输出）", name = "expense", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public long expense;
  @FieldDoc(description = "优惠来源", name = "sourceOS", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public int sourceOS;
  /**
   * Last numeric field, id 18, with isset bit 12.
   */
  @FieldDoc(description = "id", name = "id", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public long id;


  /**
   * Names each field by its Thrift id and wire name, so TBase callers can address fields
   * generically through setFieldValue, getFieldValue, isSet and the metadata map.
   */
  public enum _Fields implements TFieldIdEnum {
    TARGET((short)1, "target"),
    MODE((short)2, "mode"),
    TYPE((short)3, "type"),
    DISCOUNT_AMOUNT((short)4, "discountAmount"),
    DISCOUNT_INFO((short)5, "discountInfo"),
    DETAIL((short)6, "detail"),
    REASON((short)7, "reason"),
    STATUS((short)8, "status"),
    CREATOR((short)9, "creator"),
    CREATED_TIME((short)10, "createdTime"),
    MODIFIER((short)11, "modifier"),
    MODIFY_TIME((short)12, "modifyTime"),
    DISCOUNT_NO((short)13, "discountNo"),
    EXTRA((short)14, "extra"),
    INCOME((short)15, "income"),
    EXPENSE((short)16, "expense"),
    SOURCE_OS((short)17, "sourceOS"),
    ID((short)18, "id");

    /**
     * Fixed for each constant at creation; the two getters below only return them.
     */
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

    /**
     * Uses a switch rather than a map. Ids outside 1 to 18 return null; for example
     * findByThriftId(19) gives null, which fieldForId passes on unchanged.
     */
    public static _Fields findByThriftId(int fieldId) {
      switch(fieldId) {
        case 1: return TARGET;
        case 2: return MODE;
        case 3: return TYPE;
        case 4: return DISCOUNT_AMOUNT;
        case 5: return DISCOUNT_INFO;
        case 6: return DETAIL;
        case 7: return REASON;
        case 8: return STATUS;
        case 9: return CREATOR;
        case 10: return CREATED_TIME;
        case 11: return MODIFIER;
        case 12: return MODIFY_TIME;
        case 13: return DISCOUNT_NO;
        case 14: return EXTRA;
        case 15: return INCOME;
        case 16: return EXPENSE;
        case 17: return SOURCE_OS;
        case 18: return ID;
        default: return null;
      }
    }

    /**
     * Same lookup, but an unknown id such as 0 raises IllegalArgumentException with the id in the
     * message instead of returning null.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Exact, case-sensitive match on the wire name. For example, discountAmount finds
     * DISCOUNT_AMOUNT, while the constant's own name "DISCOUNT_AMOUNT" or any unknown name returns
     * null.
     */
    public static _Fields findByName(String name) {
      return byName.get(name);
    }

    /**
     * Must be declared before the static block below, so that its initializer has run when the
     * block fills it. The enum constants themselves are created before either.
     */
    private final static Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      // Registers every constant under its wire name; the names are distinct, so no entry
      // overwrites another.
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }
  }

  // isset id assignments
  private static final int __TARGET_ISSET_ID = 0;
  private static final int __MODE_ISSET_ID = 1;
  private static final int __TYPE_ISSET_ID = 2;
  private static final int __DISCOUNTAMOUNT_ISSET_ID = 3;
  /**
   * Bit positions are numbered 0 to 12 in field order over the numeric fields only. STATUS is the
   * fifth numeric field, so it gets bit 4 here, although the tuple scheme uses bit 7 for it
   * because that scheme also counts the three String fields before it.
   */
  private static final int __STATUS_ISSET_ID = 4;
  private static final int __CREATOR_ISSET_ID = 5;
  private static final int __CREATEDTIME_ISSET_ID = 6;
  private static final int __MODIFIER_ISSET_ID = 7;
  private static final int __MODIFYTIME_ISSET_ID = 8;
  private static final int __INCOME_ISSET_ID = 9;
  private static final int __EXPENSE_ISSET_ID = 10;
  private static final int __SOURCEOS_ISSET_ID = 11;
  private static final int __ID_ISSET_ID = 12;
  /**
   * Holds the set/unset flag of each numeric field. Thirteen bits cover positions 0 to 12, and a
   * BitSet grows if more are touched. Every isSet and set*IsSet accessor shares it, the copy
   * constructor copies it, and clear resets it.
   */
  private BitSet __isset_bit_vector = new BitSet(13);

  /**
   * Read-only per-field metadata keyed by _Fields, also registered globally for this class so that
   * generic Thrift code can find it.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // The EnumMap keeps its entries in _Fields order. The argument 3 is Thrift's default
    // requirement level, neither required nor optional, and each value metadata repeats the
    // field's type code.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<>(_Fields.class);
    tmpMap.put(_Fields.TARGET, new FieldMetaData("target", (byte) 3, 
        new FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.MODE, new FieldMetaData("mode", (byte) 3, 
        new FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.TYPE, new FieldMetaData("type", (byte) 3, 
        new FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.DISCOUNT_AMOUNT, new FieldMetaData("discountAmount", (byte) 3, 
        new FieldValueMetaData((byte) 10)));
    tmpMap.put(_Fields.DISCOUNT_INFO, new FieldMetaData("discountInfo", (byte) 3, 
        new FieldValueMetaData((byte) 11)));
    tmpMap.put(_Fields.DETAIL, new FieldMetaData("detail", (byte) 3, 
        new FieldValueMetaData((byte) 11)));
    tmpMap.put(_Fields.REASON, new FieldMetaData("reason", (byte) 3, 
        new FieldValueMetaData((byte) 11)));
    tmpMap.put(_Fields.STATUS, new FieldMetaData("status", (byte) 3, 
        new FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.CREATOR, new FieldMetaData("creator", (byte) 3, 
        new FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.CREATED_TIME, new FieldMetaData("createdTime", (byte) 3, 
        new FieldValueMetaData((byte) 10)));
    tmpMap.put(_Fields.MODIFIER, new FieldMetaData("modifier", (byte) 3, 
        new FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.MODIFY_TIME, new FieldMetaData("modifyTime", (byte) 3, 
        new FieldValueMetaData((byte) 10)));
    tmpMap.put(_Fields.DISCOUNT_NO, new FieldMetaData("discountNo", (byte) 3, 
        new FieldValueMetaData((byte) 11)));
    tmpMap.put(_Fields.EXTRA, new FieldMetaData("extra", (byte) 3, 
        new FieldValueMetaData((byte) 11)));
    tmpMap.put(_Fields.INCOME, new FieldMetaData("income", (byte) 3, 
        new FieldValueMetaData((byte) 10)));
    tmpMap.put(_Fields.EXPENSE, new FieldMetaData("expense", (byte) 3, 
        new FieldValueMetaData((byte) 10)));
    tmpMap.put(_Fields.SOURCE_OS, new FieldMetaData("sourceOS", (byte) 3, 
        new FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.ID, new FieldMetaData("id", (byte) 3, 
        new FieldValueMetaData((byte) 10)));
    // Wrapped as unmodifiable before publishing, so holders of metaDataMap cannot alter the shared
    // entries.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Runs once, when the class is initialized.
    FieldMetaData.addStructMetaDataMap(OrderDiscount.class, metaDataMap);
  }

  /**
   * Leaves every numeric field at 0 with its isset bit clear and every String null, so isSet
   * reports false for all eighteen fields.
   */
  public OrderDiscount() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public OrderDiscount(OrderDiscount other) {
    // clear followed by or makes this vector an exact copy of the other's flags. Numeric values
    // are then copied even when unset, so the raw values match too. Strings are shared by
    // reference, which is enough for a deep copy because String is immutable.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.target = other.target;
    this.mode = other.mode;
    this.type = other.type;
    this.discountAmount = other.discountAmount;
    // When the source value is null, skipping the assignment leaves this field at its initial
    // null, which is the same result a plain copy would give.
    if (other.isSetDiscountInfo()) {
      this.discountInfo = other.discountInfo;
    }
    if (other.isSetDetail()) {
      this.detail = other.detail;
    }
    if (other.isSetReason()) {
      this.reason = other.reason;
    }
    this.status = other.status;
    this.creator = other.creator;
    this.createdTime = other.createdTime;
    this.modifier = other.modifier;
    this.modifyTime = other.modifyTime;
    if (other.isSetDiscountNo()) {
      this.discountNo = other.discountNo;
    }
    if (other.isSetExtra()) {
      this.extra = other.extra;
    }
    this.income = other.income;
    this.expense = other.expense;
    this.sourceOS = other.sourceOS;
    this.id = other.id;
  }

  /**
   * Marks every numeric field as set, even when the value passed is 0. Each String counts as set
   * only when its argument is non-null; for example, passing null for reason leaves isSetReason
   * false.
   */
  public OrderDiscount(
      int target,
      int mode,
      int type,
      long discountAmount,
      String discountInfo,
      String detail,
      String reason,
      int status,
      int creator,
      long createdTime,
      int modifier,
      long modifyTime,
      String discountNo,
      String extra,
      long income,
      long expense,
      int sourceOS,
      long id)
  {
    // The bit vector already exists from its field initializer, so the set*IsSet calls below have
    // a place to record their flags.
    this();
    this.target = target;
    setTargetIsSet(true);
    this.mode = mode;
    setModeIsSet(true);
    this.type = type;
    setTypeIsSet(true);
    this.discountAmount = discountAmount;
    setDiscountAmountIsSet(true);
    this.discountInfo = discountInfo;
    this.detail = detail;
    this.reason = reason;
    this.status = status;
    setStatusIsSet(true);
    this.creator = creator;
    setCreatorIsSet(true);
    this.createdTime = createdTime;
    setCreatedTimeIsSet(true);
    this.modifier = modifier;
    setModifierIsSet(true);
    this.modifyTime = modifyTime;
    setModifyTimeIsSet(true);
    this.discountNo = discountNo;
    this.extra = extra;
    this.income = income;
    setIncomeIsSet(true);
    this.expense = expense;
    setExpenseIsSet(true);
    this.sourceOS = sourceOS;
    setSourceOSIsSet(true);
    this.id = id;
    setIdIsSet(true);
  }

  @Override
  public OrderDiscount deepCopy() {
    // The copy shares no mutable state with this instance, so changing its numbers or flags leaves
    // this one unchanged.
    return new OrderDiscount(this);
  }

  @Override
  public void clear() {
    // Resets the instance to the state of a fresh one. Clearing only a flag would leave the old
    // number visible to getters and still written by the standard scheme, so each value is zeroed
    // as well.
    setTargetIsSet(false);
    this.target = 0;
    setModeIsSet(false);
    this.mode = 0;
    setTypeIsSet(false);
    this.type = 0;
    setDiscountAmountIsSet(false);
    this.discountAmount = 0;
    this.discountInfo = null;
    this.detail = null;
    this.reason = null;
    setStatusIsSet(false);
    this.status = 0;
    setCreatorIsSet(false);
    this.creator = 0;
    setCreatedTimeIsSet(false);
    this.createdTime = 0;
    setModifierIsSet(false);
    this.modifier = 0;
    setModifyTimeIsSet(false);
    this.modifyTime = 0;
    this.discountNo = null;
    this.extra = null;
    setIncomeIsSet(false);
    this.income = 0;
    setExpenseIsSet(false);
    this.expense = 0;
    setSourceOSIsSet(false);
    this.sourceOS = 0;
    setIdIsSet(false);
    this.id = 0;
  }

  // 优惠对象：0-无,1-商品,2-订单
  public int getTarget() {
    return this.target;
  }

  // 优惠对象：0-无,1-商品,2-订单
  public OrderDiscount setTarget(int target) {
    // Marks the field set so the tuple scheme will write it, and returns this so calls can be
    // chained, e.g. setTarget(1).setMode(2).
    this.target = target;
    setTargetIsSet(true);
    return this;
  }

  public void unsetTarget() {
    // Clears only the flag. target keeps its old value, which getTarget still returns and the
    // standard scheme still writes.
    __isset_bit_vector.clear(__TARGET_ISSET_ID);
  }

  // Returns true if field target is set (has been assigned a value) and false otherwise
  public boolean isSetTarget() {
    // Reads the flag, not the value: a 0 stored through setTarget reports true, while the default
    // 0 of a fresh instance reports false.
    return __isset_bit_vector.get(__TARGET_ISSET_ID);
  }

  public void setTargetIsSet(boolean value) {
    // Lets the schemes and callers change the flag without touching the stored value.
    __isset_bit_vector.set(__TARGET_ISSET_ID, value);
  }

  // 优惠类型
  public int getMode() {
    return this.mode;
  }

  // 优惠类型
  public OrderDiscount setMode(int mode) {
    this.mode = mode;
    setModeIsSet(true);
    return this;
  }

  public void unsetMode() {
    // Like the other numeric unset methods, this leaves the stored value in place.
    __isset_bit_vector.clear(__MODE_ISSET_ID);
  }

  // Returns true if field mode is set (has been assigned a value) and false otherwise
  public boolean isSetMode() {
    return __isset_bit_vector.get(__MODE_ISSET_ID);
  }

  public void setModeIsSet(boolean value) {
    __isset_bit_vector.set(__MODE_ISSET_ID, value);
  }

  // 活动类型
  public int getType() {
    return this.type;
  }

  // 活动类型
  public OrderDiscount setType(int type) {
    this.type = type;
    setTypeIsSet(true);
    return this;
  }

  public void unsetType() {
    __isset_bit_vector.clear(__TYPE_ISSET_ID);
  }

  // Returns true if field type is set (has been assigned a value) and false otherwise
  public boolean isSetType() {
    return __isset_bit_vector.get(__TYPE_ISSET_ID);
  }

  public void setTypeIsSet(boolean value) {
    __isset_bit_vector.set(__TYPE_ISSET_ID, value);
  }

  // 优惠数额
  public long getDiscountAmount() {
    return this.discountAmount;
  }

  // 优惠数额
  public OrderDiscount setDiscountAmount(long discountAmount) {
    // No range or sign check is made; any long is stored and flagged as set.
    this.discountAmount = discountAmount;
    setDiscountAmountIsSet(true);
    return this;
  }

  public void unsetDiscountAmount() {
    __isset_bit_vector.clear(__DISCOUNTAMOUNT_ISSET_ID);
  }

  // Returns true if field discountAmount is set (has been assigned a value) and false otherwise
  public boolean isSetDiscountAmount() {
    return __isset_bit_vector.get(__DISCOUNTAMOUNT_ISSET_ID);
  }

  public void setDiscountAmountIsSet(boolean value) {
    __isset_bit_vector.set(__DISCOUNTAMOUNT_ISSET_ID, value);
  }

  // 优惠描述
  public String getDiscountInfo() {
    return this.discountInfo;
  }

  // 优惠描述
  public OrderDiscount setDiscountInfo(String discountInfo) {
    // There is no flag to update here, so passing null has the same effect as unsetDiscountInfo.
    this.discountInfo = discountInfo;
    return this;
  }

  public void unsetDiscountInfo() {
    this.discountInfo = null;
  }

  // Returns true if field discountInfo is set (has been assigned a value) and false otherwise
  public boolean isSetDiscountInfo() {
    // Presence is the null check itself, so any non-null string, however short, counts as set.
    return this.discountInfo != null;
  }

  public void setDiscountInfoIsSet(boolean value) {
    // Only false has an effect, which nulls the value. true cannot create a value, so the readers
    // assign the String before calling this with true.
    if (!value) {
      this.discountInfo = null;
    }
  }

  // 优惠详情
  public String getDetail() {
    return this.detail;
  }

  // 优惠详情
  public OrderDiscount setDetail(String detail) {
    this.detail = detail;
    return this;
  }

  public void unsetDetail() {
    this.detail = null;
  }

  // Returns true if field detail is set (has been assigned a value) and false otherwise
  public boolean isSetDetail() {
    return this.detail != null;
  }

  public void setDetailIsSet(boolean value) {
    if (!value) {
      this.detail = null;
    }
  }

  // 原因
  public String getReason() {
    return this.reason;
  }

  // 原因
  public OrderDiscount setReason(String reason) {
    this.reason = reason;
    return this;
  }

  public void unsetReason() {
    this.reason = null;
  }

  // Returns true if field reason is set (has been assigned a value) and false otherwise
  public boolean isSetReason() {
    return this.reason != null;
  }

  public void setReasonIsSet(boolean value) {
    if (!value) {
      this.reason = null;
    }
  }

  // 状态：1：暂存，2：下单，3：核销中，4：失效
  public int getStatus() {
    return this.status;
  }

  // 状态：1：暂存，2：下单，3：核销中，4：失效
  public OrderDiscount setStatus(int status) {
    // Any int is stored; the status codes listed in the description are not enforced.
    this.status = status;
    setStatusIsSet(true);
    return this;
  }

  public void unsetStatus() {
    __isset_bit_vector.clear(__STATUS_ISSET_ID);
  }

  // Returns true if field status is set (has been assigned a value) and false otherwise
  public boolean isSetStatus() {
    return __isset_bit_vector.get(__STATUS_ISSET_ID);
  }

  public void setStatusIsSet(boolean value) {
    __isset_bit_vector.set(__STATUS_ISSET_ID, value);
  }

  // 创建人
  public int getCreator() {
    return this.creator;
  }

  // 创建人
  public OrderDiscount setCreator(int creator) {
    this.creator = creator;
    setCreatorIsSet(true);
    return this;
  }

  public void unsetCreator() {
    __isset_bit_vector.clear(__CREATOR_ISSET_ID);
  }

  // Returns true if field creator is set (has been assigned a value) and false otherwise
  public boolean isSetCreator() {
    return __isset_bit_vector.get(__CREATOR_ISSET_ID);
  }

  public void setCreatorIsSet(boolean value) {
    __isset_bit_vector.set(__CREATOR_ISSET_ID, value);
  }

  // 创建时间
  public long getCreatedTime() {
    return this.createdTime;
  }

  // 创建时间
  public OrderDiscount setCreatedTime(long createdTime) {
    this.createdTime = createdTime;
    setCreatedTimeIsSet(true);
    return this;
  }

  public void unsetCreatedTime() {
    __isset_bit_vector.clear(__CREATEDTIME_ISSET_ID);
  }

  // Returns true if field createdTime is set (has been assigned a value) and false otherwise
  public boolean isSetCreatedTime() {
    return __isset_bit_vector.get(__CREATEDTIME_ISSET_ID);
  }

  public void setCreatedTimeIsSet(boolean value) {
    __isset_bit_vector.set(__CREATEDTIME_ISSET_ID, value);
  }

  // 修改人
  public int getModifier() {
    return this.modifier;
  }

  // 修改人
  public OrderDiscount setModifier(int modifier) {
    this.modifier = modifier;
    setModifierIsSet(true);
    return this;
  }

  public void unsetModifier() {
    __isset_bit_vector.clear(__MODIFIER_ISSET_ID);
  }

  // Returns true if field modifier is set (has been assigned a value) and false otherwise
  public boolean isSetModifier() {
    return __isset_bit_vector.get(__MODIFIER_ISSET_ID);
  }

  public void setModifierIsSet(boolean value) {
    __isset_bit_vector.set(__MODIFIER_ISSET_ID, value);
  }

  // 修改时间
  public long getModifyTime() {
    return this.modifyTime;
  }

  // 修改时间
  public OrderDiscount setModifyTime(long modifyTime) {
    this.modifyTime = modifyTime;
    setModifyTimeIsSet(true);
    return this;
  }

  public void unsetModifyTime() {
    __isset_bit_vector.clear(__MODIFYTIME_ISSET_ID);
  }

  // Returns true if field modifyTime is set (has been assigned a value) and false otherwise
  public boolean isSetModifyTime() {
    return __isset_bit_vector.get(__MODIFYTIME_ISSET_ID);
  }

  public void setModifyTimeIsSet(boolean value) {
    __isset_bit_vector.set(__MODIFYTIME_ISSET_ID, value);
  }

  // 优惠流水uuid
  public String getDiscountNo() {
    return this.discountNo;
  }

  // 优惠流水uuid
  public OrderDiscount setDiscountNo(String discountNo) {
    // Stored as given with no format check; null unsets the field.
    this.discountNo = discountNo;
    return this;
  }

  public void unsetDiscountNo() {
    this.discountNo = null;
  }

  // Returns true if field discountNo is set (has been assigned a value) and false otherwise
  public boolean isSetDiscountNo() {
    return this.discountNo != null;
  }

  public void setDiscountNoIsSet(boolean value) {
    if (!value) {
      this.discountNo = null;
    }
  }

  // 优惠扩展字段
  public String getExtra() {
    return this.extra;
  }

  // 优惠扩展字段
  public OrderDiscount setExtra(String extra) {
    this.extra = extra;
    return this;
  }

  public void unsetExtra() {
    this.extra = null;
  }

  // Returns true if field extra is set (has been assigned a value) and false otherwise
  public boolean isSetExtra() {
    return this.extra != null;
  }

  public void setExtraIsSet(boolean value) {
    if (!value) {
      this.extra = null;
    }
  }

  // 收入（根据记账规则输出）
  public long getIncome() {
    return this.income;
  }

  // 收入（根据记账规则输出）
  public OrderDiscount setIncome(long income) {
    // Any long is stored, negative or not, and the field becomes set.
    this.income = income;
    setIncomeIsSet(true);
    return this;
  }

  public void unsetIncome() {
    __isset_bit_vector.clear(__INCOME_ISSET_ID);
  }

  // Returns true if field income is set (has been assigned a value) and false otherwise
  public boolean isSetIncome() {
    return __isset_bit_vector.get(__INCOME_ISSET_ID);
  }

  public void setIncomeIsSet(boolean value) {
    __isset_bit_vector.set(__INCOME_ISSET_ID, value);
  }

  // 优惠（根据记账规则输出）
  public long getExpense() {
    return this.expense;
  }

  // 优惠（根据记账规则输出）
  public OrderDiscount setExpense(long expense) {
    this.expense = expense;
    setExpenseIsSet(true);
    return this;
  }

  public void unsetExpense() {
    __isset_bit_vector.clear(__EXPENSE_ISSET_ID);
  }

  // Returns true if field expense is set (has been assigned a value) and false otherwise
  public boolean isSetExpense() {
    return __isset_bit_vector.get(__EXPENSE_ISSET_ID);
  }

  public void setExpenseIsSet(boolean value) {
    __isset_bit_vector.set(__EXPENSE_ISSET_ID, value);
  }

  // 优惠来源
  public int getSourceOS() {
    return this.sourceOS;
  }

  // 优惠来源
  public OrderDiscount setSourceOS(int sourceOS) {
    this.sourceOS = sourceOS;
    setSourceOSIsSet(true);
    return this;
  }

  public void unsetSourceOS() {
    __isset_bit_vector.clear(__SOURCEOS_ISSET_ID);
  }

  // Returns true if field sourceOS is set (has been assigned a value) and false otherwise
  public boolean isSetSourceOS() {
    return __isset_bit_vector.get(__SOURCEOS_ISSET_ID);
  }

  public void setSourceOSIsSet(boolean value) {
    __isset_bit_vector.set(__SOURCEOS_ISSET_ID, value);
  }

  public long getId() {
    // Like the other longs, this returns 0 when the field was never set.
    return this.id;
  }

  public OrderDiscount setId(long id) {
    this.id = id;
    setIdIsSet(true);
    return this;
  }

  public void unsetId() {
    __isset_bit_vector.clear(__ID_ISSET_ID);
  }

  // Returns true if field id is set (has been assigned a value) and false otherwise
  public boolean isSetId() {
    return __isset_bit_vector.get(__ID_ISSET_ID);
  }

  public void setIdIsSet(boolean value) {
    __isset_bit_vector.set(__ID_ISSET_ID, value);
  }

  @Override
  public void setFieldValue(_Fields field, Object value) {
    // Generic setter keyed by _Fields. null unsets the field; any other value is cast to the
    // field's boxed type and passed to the typed setter, so the flag is raised just as with a
    // direct call. A mismatched box fails: for example, Integer.valueOf(5) for DISCOUNT_AMOUNT
    // throws ClassCastException at the Long cast. A null field makes the switch throw
    // NullPointerException.
    switch (field) {
    case TARGET:
      if (value == null) {
        unsetTarget();
      } else {
        // Only an Integer passes this cast; a Long or Short value throws ClassCastException.
        setTarget((Integer)value);
      }
      break;

    case MODE:
      if (value == null) {
        unsetMode();
      } else {
        setMode((Integer)value);
      }
      break;

    case TYPE:
      if (value == null) {
        unsetType();
      } else {
        setType((Integer)value);
      }
      break;

    case DISCOUNT_AMOUNT:
      if (value == null) {
        unsetDiscountAmount();
      } else {
        setDiscountAmount((Long)value);
      }
      break;

    case DISCOUNT_INFO:
      if (value == null) {
        unsetDiscountInfo();
      } else {
        setDiscountInfo((String)value);
      }
      break;

    case DETAIL:
      if (value == null) {
        unsetDetail();
      } else {
        setDetail((String)value);
      }
      break;

    case REASON:
      if (value == null) {
        unsetReason();
      } else {
        setReason((String)value);
      }
      break;

    case STATUS:
      if (value == null) {
        unsetStatus();
      } else {
        setStatus((Integer)value);
      }
      break;

    case CREATOR:
      if (value == null) {
        unsetCreator();
      } else {
        setCreator((Integer)value);
      }
      break;

    case CREATED_TIME:
      if (value == null) {
        unsetCreatedTime();
      } else {
        setCreatedTime((Long)value);
      }
      break;

    case MODIFIER:
      if (value == null) {
        unsetModifier();
      } else {
        setModifier((Integer)value);
      }
      break;

    case MODIFY_TIME:
      if (value == null) {
        unsetModifyTime();
      } else {
        setModifyTime((Long)value);
      }
      break;

    case DISCOUNT_NO:
      if (value == null) {
        unsetDiscountNo();
      } else {
        setDiscountNo((String)value);
      }
      break;

    case EXTRA:
      if (value == null) {
        unsetExtra();
      } else {
        setExtra((String)value);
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

    case SOURCE_OS:
      if (value == null) {
        unsetSourceOS();
      } else {
        setSourceOS((Integer)value);
      }
      break;

    case ID:
      if (value == null) {
        unsetId();
      } else {
        setId((Long)value);
      }
      break;

    }
  }

  @Override
  public Object getFieldValue(_Fields field) {
    // Returns the boxed current value even when the field is unset, so an unset target yields 0
    // rather than null. Only the five String cases can return null.
    switch (field) {
    case TARGET:
      return Integer.valueOf(getTarget());

    case MODE:
      return Integer.valueOf(getMode());

    case TYPE:
      return Integer.valueOf(getType());

    case DISCOUNT_AMOUNT:
      return Long.valueOf(getDiscountAmount());

    case DISCOUNT_INFO:
      return getDiscountInfo();

    case DETAIL:
      return getDetail();

    case REASON:
      return getReason();

    case STATUS:
      return Integer.valueOf(getStatus());

    case CREATOR:
      return Integer.valueOf(getCreator());

    case CREATED_TIME:
      return Long.valueOf(getCreatedTime());

    case MODIFIER:
      return Integer.valueOf(getModifier());

    case MODIFY_TIME:
      return Long.valueOf(getModifyTime());

    case DISCOUNT_NO:
      return getDiscountNo();

    case EXTRA:
      return getExtra();

    case INCOME:
      return Long.valueOf(getIncome());

    case EXPENSE:
      return Long.valueOf(getExpense());

    case SOURCE_OS:
      return Integer.valueOf(getSourceOS());

    case ID:
      return Long.valueOf(getId());

    }
    // Reached only if a _Fields constant had no case above; a null field has already thrown
    // NullPointerException at the switch.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  @Override
  public boolean isSet(_Fields field) {
    // Unlike getFieldValue, a null field is rejected up front with IllegalArgumentException.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    // Numeric fields answer from their bit, and String fields from their non-null state.
    switch (field) {
    case TARGET:
      return isSetTarget();
    case MODE:
      return isSetMode();
    case TYPE:
      return isSetType();
    case DISCOUNT_AMOUNT:
      return isSetDiscountAmount();
    case DISCOUNT_INFO:
      return isSetDiscountInfo();
    case DETAIL:
      return isSetDetail();
    case REASON:
      return isSetReason();
    case STATUS:
      return isSetStatus();
    case CREATOR:
      return isSetCreator();
    case CREATED_TIME:
      return isSetCreatedTime();
    case MODIFIER:
      return isSetModifier();
    case MODIFY_TIME:
      return isSetModifyTime();
    case DISCOUNT_NO:
      return isSetDiscountNo();
    case EXTRA:
      return isSetExtra();
    case INCOME:
      return isSetIncome();
    case EXPENSE:
      return isSetExpense();
    case SOURCE_OS:
      return isSetSourceOS();
    case ID:
      return isSetId();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Any argument that is not an OrderDiscount, including null, is unequal; matching arguments go
    // to the typed overload below.
    if (that == null)
      return false;
    if (that instanceof OrderDiscount)
      return this.equals((OrderDiscount)that);
    return false;
  }

  public boolean equals(OrderDiscount that) {
    if (that == null)
      return false;

    // Numeric fields are compared by value alone, without their isset bits, so a field set to 0
    // equals the same field left unset at 0. The first difference found returns false.
    if (this.target != that.target)
      return false;

    if (this.mode != that.mode)
      return false;

    if (this.type != that.type)
      return false;

    if (this.discountAmount != that.discountAmount)
      return false;

    // If only one side has discountInfo, the two differ. The equals call is reached only when both
    // are non-null, so it cannot throw; for example, "a" against null returns false at the
    // presence check.
    boolean this_present_discountInfo = this.isSetDiscountInfo();
    boolean that_present_discountInfo = that.isSetDiscountInfo();
    if (this_present_discountInfo || that_present_discountInfo) {
      if (!(this_present_discountInfo && that_present_discountInfo))
        return false;
      if (!this.discountInfo.equals(that.discountInfo))
        return false;
    }

    boolean this_present_detail = this.isSetDetail();
    boolean that_present_detail = that.isSetDetail();
    if (this_present_detail || that_present_detail) {
      if (!(this_present_detail && that_present_detail))
        return false;
      if (!this.detail.equals(that.detail))
        return false;
    }

    boolean this_present_reason = this.isSetReason();
    boolean that_present_reason = that.isSetReason();
    if (this_present_reason || that_present_reason) {
      if (!(this_present_reason && that_present_reason))
        return false;
      if (!this.reason.equals(that.reason))
        return false;
    }

    if (this.status != that.status)
      return false;

    if (this.creator != that.creator)
      return false;

    if (this.createdTime != that.createdTime)
      return false;

    if (this.modifier != that.modifier)
      return false;

    if (this.modifyTime != that.modifyTime)
      return false;

    boolean this_present_discountNo = this.isSetDiscountNo();
    boolean that_present_discountNo = that.isSetDiscountNo();
    if (this_present_discountNo || that_present_discountNo) {
      if (!(this_present_discountNo && that_present_discountNo))
        return false;
      if (!this.discountNo.equals(that.discountNo))
        return false;
    }

    boolean this_present_extra = this.isSetExtra();
    boolean that_present_extra = that.isSetExtra();
    if (this_present_extra || that_present_extra) {
      if (!(this_present_extra && that_present_extra))
        return false;
      if (!this.extra.equals(that.extra))
        return false;
    }

    if (this.income != that.income)
      return false;

    if (this.expense != that.expense)
      return false;

    if (this.sourceOS != that.sourceOS)
      return false;

    if (this.id != that.id)
      return false;

    return true;
  }

  @Override
  public int hashCode() {
    // Returns the constant 0 for every instance, which trivially gives equal instances equal hash
    // codes.
    return 0;
  }

  @Override
  public int compareTo(OrderDiscount other) {
    // Different runtime classes, such as a subclass, are ordered by class name before any field is
    // examined.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    // Fields are compared in id order. For each one, an unset field sorts before a set one (false
    // before true), and the values are compared only when both are set. Example: this has target
    // set to 5 and other has target unset, so true compared with false gives a positive result at
    // once.
    int lastComparison = 0;

    lastComparison = Boolean.valueOf(isSetTarget()).compareTo(other.isSetTarget());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTarget()) {
      // TBaseHelper compares numbers by value; for the String fields further down it uses
      // String.compareTo, which orders lexicographically.
      lastComparison = TBaseHelper.compareTo(this.target, other.target);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMode()).compareTo(other.isSetMode());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMode()) {
      lastComparison = TBaseHelper.compareTo(this.mode, other.mode);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetType()).compareTo(other.isSetType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetType()) {
      lastComparison = TBaseHelper.compareTo(this.type, other.type);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDiscountAmount()).compareTo(other.isSetDiscountAmount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDiscountAmount()) {
      lastComparison = TBaseHelper.compareTo(this.discountAmount, other.discountAmount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDiscountInfo()).compareTo(other.isSetDiscountInfo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    // Values are compared only when both strings exist, because the presence check above has
    // already returned when only one side has a value.
    if (isSetDiscountInfo()) {
      lastComparison = TBaseHelper.compareTo(this.discountInfo, other.discountInfo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDetail()).compareTo(other.isSetDetail());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDetail()) {
      lastComparison = TBaseHelper.compareTo(this.detail, other.detail);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetReason()).compareTo(other.isSetReason());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetReason()) {
      lastComparison = TBaseHelper.compareTo(this.reason, other.reason);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetStatus()).compareTo(other.isSetStatus());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetStatus()) {
      lastComparison = TBaseHelper.compareTo(this.status, other.status);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCreator()).compareTo(other.isSetCreator());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCreator()) {
      lastComparison = TBaseHelper.compareTo(this.creator, other.creator);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCreatedTime()).compareTo(other.isSetCreatedTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCreatedTime()) {
      lastComparison = TBaseHelper.compareTo(this.createdTime, other.createdTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetModifier()).compareTo(other.isSetModifier());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetModifier()) {
      lastComparison = TBaseHelper.compareTo(this.modifier, other.modifier);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetModifyTime()).compareTo(other.isSetModifyTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetModifyTime()) {
      lastComparison = TBaseHelper.compareTo(this.modifyTime, other.modifyTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDiscountNo()).compareTo(other.isSetDiscountNo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDiscountNo()) {
      lastComparison = TBaseHelper.compareTo(this.discountNo, other.discountNo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetExtra()).compareTo(other.isSetExtra());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetExtra()) {
      lastComparison = TBaseHelper.compareTo(this.extra, other.extra);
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
    lastComparison = Boolean.valueOf(isSetSourceOS()).compareTo(other.isSetSourceOS());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSourceOS()) {
      lastComparison = TBaseHelper.compareTo(this.sourceOS, other.sourceOS);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetId()).compareTo(other.isSetId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetId()) {
      lastComparison = TBaseHelper.compareTo(this.id, other.id);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // All eighteen fields agree in presence and, where present, in value.
    return 0;
  }

  @Override
  public _Fields fieldForId(int fieldId) {
    // Unknown ids yield null here rather than an exception.
    return _Fields.findByThriftId(fieldId);
  }

  @Override
  public void read(TProtocol iprot) throws TException {
    // The protocol chooses the scheme: a TTupleProtocol gets the tuple layout and the others get
    // the tagged layout. A new scheme instance is created on every call.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  @Override
  public void write(TProtocol oprot) throws TException {
    // Same dispatch as read. A reader must use the same kind of scheme as the writer, because the
    // two layouts cannot be decoded by each other.
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Prints every field, set or not, in id order, e.g. OrderDiscount(target:0, mode:0, ...).
    // Numeric fields print their raw value, and a null String prints the word null.
    StringBuilder sb = new StringBuilder("OrderDiscount(");

    sb.append("target:");
    sb.append(this.target);
    sb.append(", ");
    sb.append("mode:");
    sb.append(this.mode);
    sb.append(", ");
    sb.append("type:");
    sb.append(this.type);
    sb.append(", ");
    sb.append("discountAmount:");
    sb.append(this.discountAmount);
    sb.append(", ");
    sb.append("discountInfo:");
    // Values are appended as they are, with no quoting or escaping, so a value containing ", " can
    // look like a field boundary.
    if (this.discountInfo == null) {
      sb.append("null");
    } else {
      sb.append(this.discountInfo);
    }
    sb.append(", ");
    sb.append("detail:");
    if (this.detail == null) {
      sb.append("null");
    } else {
      sb.append(this.detail);
    }
    sb.append(", ");
    sb.append("reason:");
    if (this.reason == null) {
      sb.append("null");
    } else {
      sb.append(this.reason);
    }
    sb.append(", ");
    sb.append("status:");
    sb.append(this.status);
    sb.append(", ");
    sb.append("creator:");
    sb.append(this.creator);
    sb.append(", ");
    sb.append("createdTime:");
    sb.append(this.createdTime);
    sb.append(", ");
    sb.append("modifier:");
    sb.append(this.modifier);
    sb.append(", ");
    sb.append("modifyTime:");
    sb.append(this.modifyTime);
    sb.append(", ");
    sb.append("discountNo:");
    if (this.discountNo == null) {
      sb.append("null");
    } else {
      sb.append(this.discountNo);
    }
    sb.append(", ");
    sb.append("extra:");
    if (this.extra == null) {
      sb.append("null");
    } else {
      sb.append(this.extra);
    }
    sb.append(", ");
    sb.append("income:");
    sb.append(this.income);
    sb.append(", ");
    sb.append("expense:");
    sb.append(this.expense);
    sb.append(", ");
    sb.append("sourceOS:");
    sb.append(this.sourceOS);
    sb.append(", ");
    sb.append("id:");
    sb.append(this.id);
    sb.append(")");
    return sb.toString();
  }

  /**
   * Contains no checks, so it accepts any mix of set and unset fields. The standard scheme calls
   * it before writing and after reading; the tuple scheme does not call it.
   */
  public void validate() throws TException {
  }

  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      // The struct is written through the compact protocol straight onto the object stream, so the
      // bytes follow the tagged standard layout rather than default Java field serialization.
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      // A TException is wrapped so that Java serialization sees an IOException whose cause is the
      // original exception.
      throw new IOException(te);
    }
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      // Java deserialization skips the constructor and field initializers.
      __isset_bit_vector = new BitSet(1);
      // The new vector starts empty and grows as read marks fields set. When the bytes came from
      // writeObject, every numeric field was written, so all thirteen flags end up set.
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      // A malformed stream therefore reaches the caller as an IOException carrying the TException
      // as its cause.
      throw new IOException(te);
    }
  }

  /**
   * Lets the schemes map hand out a scheme on each read or write call.
   */
  private static class OrderDiscountStandardSchemeFactory implements SchemeFactory {
    @Override
    public OrderDiscountStandardScheme getScheme() {
      // A new instance per call; the scheme keeps no state between calls.
      return new OrderDiscountStandardScheme();
    }
  }

  /**
   * Tagged layout: each value is preceded by its type code and field id, so fields may arrive in
   * any order and unknown ones can be skipped.
   */
  private static class OrderDiscountStandardScheme extends StandardScheme<OrderDiscount> {

    @Override
    public void read(TProtocol iprot, OrderDiscount struct) throws TException {
      // Fields missing from the input keep whatever value and flag this instance already held,
      // because nothing is cleared before reading.
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        // Type 0 is Thrift's STOP marker, which ends the field list.
        if (schemeField.type == 0) { 
          break;
        }
        // Dispatches on id. A known id with the wrong type code is skipped and the field is left
        // as it was; for example, id 1 arriving as a string (11) instead of an I32 (8) does not
        // change target.
        switch (schemeField.id) {
          case 1: // TARGET
            if (schemeField.type == 8) {
              struct.target = iprot.readI32();
              struct.setTargetIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // MODE
            if (schemeField.type == 8) {
              struct.mode = iprot.readI32();
              struct.setModeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // TYPE
            if (schemeField.type == 8) {
              struct.type = iprot.readI32();
              struct.setTypeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // DISCOUNT_AMOUNT
            if (schemeField.type == 10) {
              struct.discountAmount = iprot.readI64();
              struct.setDiscountAmountIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // DISCOUNT_INFO
            if (schemeField.type == 11) {
              struct.discountInfo = iprot.readString();
              // Sets no flag. The assignment above already made the field present, and true has no
              // effect in this setter.
              struct.setDiscountInfoIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // DETAIL
            if (schemeField.type == 11) {
              struct.detail = iprot.readString();
              struct.setDetailIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // REASON
            if (schemeField.type == 11) {
              struct.reason = iprot.readString();
              struct.setReasonIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 8: // STATUS
            if (schemeField.type == 8) {
              struct.status = iprot.readI32();
              struct.setStatusIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 9: // CREATOR
            if (schemeField.type == 8) {
              struct.creator = iprot.readI32();
              struct.setCreatorIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 10: // CREATED_TIME
            if (schemeField.type == 10) {
              struct.createdTime = iprot.readI64();
              struct.setCreatedTimeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 11: // MODIFIER
            if (schemeField.type == 8) {
              struct.modifier = iprot.readI32();
              struct.setModifierIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 12: // MODIFY_TIME
            if (schemeField.type == 10) {
              struct.modifyTime = iprot.readI64();
              struct.setModifyTimeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 13: // DISCOUNT_NO
            if (schemeField.type == 11) {
              struct.discountNo = iprot.readString();
              struct.setDiscountNoIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 14: // EXTRA
            if (schemeField.type == 11) {
              struct.extra = iprot.readString();
              struct.setExtraIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 15: // INCOME
            if (schemeField.type == 10) {
              struct.income = iprot.readI64();
              struct.setIncomeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 16: // EXPENSE
            if (schemeField.type == 10) {
              struct.expense = iprot.readI64();
              struct.setExpenseIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 17: // SOURCE_OS
            if (schemeField.type == 8) {
              struct.sourceOS = iprot.readI32();
              struct.setSourceOSIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 18: // ID
            if (schemeField.type == 10) {
              struct.id = iprot.readI64();
              struct.setIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            // Ids this class does not know, such as 19, are skipped in full, so extra fields sent
            // by a peer do not break the read.
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      // validate has no checks, so this step never fails.
      struct.validate();
    }

    @Override
    public void write(TProtocol oprot, OrderDiscount struct) throws TException {
      // Validation happens before any output, so a failing check would leave nothing half-written.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // Numeric fields are written whatever their isset bit says. After a round trip through this
      // scheme, all thirteen numeric flags are set on the reader's side, even for fields that were
      // unset here.
      oprot.writeFieldBegin(TARGET_FIELD_DESC);
      oprot.writeI32(struct.target);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(MODE_FIELD_DESC);
      oprot.writeI32(struct.mode);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(TYPE_FIELD_DESC);
      oprot.writeI32(struct.type);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(DISCOUNT_AMOUNT_FIELD_DESC);
      oprot.writeI64(struct.discountAmount);
      oprot.writeFieldEnd();
      // A String is written only when non-null, so the reader leaves an absent one untouched.
      if (struct.discountInfo != null) {
        oprot.writeFieldBegin(DISCOUNT_INFO_FIELD_DESC);
        oprot.writeString(struct.discountInfo);
        oprot.writeFieldEnd();
      }
      if (struct.detail != null) {
        oprot.writeFieldBegin(DETAIL_FIELD_DESC);
        oprot.writeString(struct.detail);
        oprot.writeFieldEnd();
      }
      if (struct.reason != null) {
        oprot.writeFieldBegin(REASON_FIELD_DESC);
        oprot.writeString(struct.reason);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(STATUS_FIELD_DESC);
      oprot.writeI32(struct.status);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(CREATOR_FIELD_DESC);
      oprot.writeI32(struct.creator);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(CREATED_TIME_FIELD_DESC);
      oprot.writeI64(struct.createdTime);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(MODIFIER_FIELD_DESC);
      oprot.writeI32(struct.modifier);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(MODIFY_TIME_FIELD_DESC);
      oprot.writeI64(struct.modifyTime);
      oprot.writeFieldEnd();
      if (struct.discountNo != null) {
        oprot.writeFieldBegin(DISCOUNT_NO_FIELD_DESC);
        oprot.writeString(struct.discountNo);
        oprot.writeFieldEnd();
      }
      if (struct.extra != null) {
        oprot.writeFieldBegin(EXTRA_FIELD_DESC);
        oprot.writeString(struct.extra);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(INCOME_FIELD_DESC);
      oprot.writeI64(struct.income);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(EXPENSE_FIELD_DESC);
      oprot.writeI64(struct.expense);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(SOURCE_OS_FIELD_DESC);
      oprot.writeI32(struct.sourceOS);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(ID_FIELD_DESC);
      oprot.writeI64(struct.id);
      oprot.writeFieldEnd();
      // The stop marker is what ends the reader's loop; without it the reader would treat whatever
      // bytes come next as field headers.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  /**
   * Supplies the tuple scheme to the schemes map lookup.
   */
  private static class OrderDiscountTupleSchemeFactory implements SchemeFactory {
    @Override
    public OrderDiscountTupleScheme getScheme() {
      // Created afresh whenever read or write runs with a TTupleProtocol.
      return new OrderDiscountTupleScheme();
    }
  }

  /**
   * Positional layout: a presence bit set, then only the present values, with no ids or type codes
   * on the wire.
   */
  private static class OrderDiscountTupleScheme extends TupleScheme<OrderDiscount> {

    @Override
    public void write(TProtocol prot, OrderDiscount struct) throws TException {
      // The cast throws ClassCastException for any other protocol; the schemes map routes only
      // TTupleProtocol here.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit i stands for the field with id i + 1, so target is bit 0 and id is bit 17. These
      // positions differ from the isset ids, which skip String fields.
      BitSet optionals = new BitSet();
      if (struct.isSetTarget()) {
        optionals.set(0);
      }
      if (struct.isSetMode()) {
        optionals.set(1);
      }
      if (struct.isSetType()) {
        optionals.set(2);
      }
      if (struct.isSetDiscountAmount()) {
        optionals.set(3);
      }
      if (struct.isSetDiscountInfo()) {
        optionals.set(4);
      }
      if (struct.isSetDetail()) {
        optionals.set(5);
      }
      if (struct.isSetReason()) {
        optionals.set(6);
      }
      if (struct.isSetStatus()) {
        optionals.set(7);
      }
      if (struct.isSetCreator()) {
        optionals.set(8);
      }
      if (struct.isSetCreatedTime()) {
        optionals.set(9);
      }
      if (struct.isSetModifier()) {
        optionals.set(10);
      }
      if (struct.isSetModifyTime()) {
        optionals.set(11);
      }
      if (struct.isSetDiscountNo()) {
        optionals.set(12);
      }
      if (struct.isSetExtra()) {
        optionals.set(13);
      }
      if (struct.isSetIncome()) {
        optionals.set(14);
      }
      if (struct.isSetExpense()) {
        optionals.set(15);
      }
      if (struct.isSetSourceOS()) {
        optionals.set(16);
      }
      if (struct.isSetId()) {
        optionals.set(17);
      }
      // The bit count 18 must match readBitSet(18) in read. The values then follow in id order,
      // each one only if its bit is set. Example: if only status and discountNo are set, bits 7
      // and 12 are written, followed by one I32 and then one string.
      oprot.writeBitSet(optionals, 18);
      if (struct.isSetTarget()) {
        oprot.writeI32(struct.target);
      }
      if (struct.isSetMode()) {
        oprot.writeI32(struct.mode);
      }
      if (struct.isSetType()) {
        oprot.writeI32(struct.type);
      }
      if (struct.isSetDiscountAmount()) {
        oprot.writeI64(struct.discountAmount);
      }
      if (struct.isSetDiscountInfo()) {
        oprot.writeString(struct.discountInfo);
      }
      if (struct.isSetDetail()) {
        oprot.writeString(struct.detail);
      }
      if (struct.isSetReason()) {
        oprot.writeString(struct.reason);
      }
      if (struct.isSetStatus()) {
        oprot.writeI32(struct.status);
      }
      if (struct.isSetCreator()) {
        oprot.writeI32(struct.creator);
      }
      if (struct.isSetCreatedTime()) {
        oprot.writeI64(struct.createdTime);
      }
      if (struct.isSetModifier()) {
        oprot.writeI32(struct.modifier);
      }
      if (struct.isSetModifyTime()) {
        oprot.writeI64(struct.modifyTime);
      }
      if (struct.isSetDiscountNo()) {
        oprot.writeString(struct.discountNo);
      }
      if (struct.isSetExtra()) {
        oprot.writeString(struct.extra);
      }
      if (struct.isSetIncome()) {
        oprot.writeI64(struct.income);
      }
      if (struct.isSetExpense()) {
        oprot.writeI64(struct.expense);
      }
      if (struct.isSetSourceOS()) {
        oprot.writeI32(struct.sourceOS);
      }
      if (struct.isSetId()) {
        oprot.writeI64(struct.id);
      }
    }

    @Override
    public void read(TProtocol prot, OrderDiscount struct) throws TException {
      // No ids or types travel in this layout, so reader and writer must agree exactly on field
      // order, types and bit positions.
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads the same 18-bit presence mask the writer produced. Fields whose bit is clear keep
      // their earlier values and flags, because nothing is cleared first.
      BitSet incoming = iprot.readBitSet(18);
      if (incoming.get(0)) {
        struct.target = iprot.readI32();
        struct.setTargetIsSet(true);
      }
      if (incoming.get(1)) {
        struct.mode = iprot.readI32();
        struct.setModeIsSet(true);
      }
      if (incoming.get(2)) {
        struct.type = iprot.readI32();
        struct.setTypeIsSet(true);
      }
      if (incoming.get(3)) {
        struct.discountAmount = iprot.readI64();
        struct.setDiscountAmountIsSet(true);
      }
      if (incoming.get(4)) {
        // setDiscountInfoIsSet(true) does nothing; the assignment above has already made the field
        // present.
        struct.discountInfo = iprot.readString();
        struct.setDiscountInfoIsSet(true);
      }
      if (incoming.get(5)) {
        struct.detail = iprot.readString();
        struct.setDetailIsSet(true);
      }
      if (incoming.get(6)) {
        struct.reason = iprot.readString();
        struct.setReasonIsSet(true);
      }
      if (incoming.get(7)) {
        struct.status = iprot.readI32();
        struct.setStatusIsSet(true);
      }
      if (incoming.get(8)) {
        struct.creator = iprot.readI32();
        struct.setCreatorIsSet(true);
      }
      if (incoming.get(9)) {
        struct.createdTime = iprot.readI64();
        struct.setCreatedTimeIsSet(true);
      }
      if (incoming.get(10)) {
        struct.modifier = iprot.readI32();
        struct.setModifierIsSet(true);
      }
      if (incoming.get(11)) {
        struct.modifyTime = iprot.readI64();
        struct.setModifyTimeIsSet(true);
      }
      if (incoming.get(12)) {
        struct.discountNo = iprot.readString();
        struct.setDiscountNoIsSet(true);
      }
      if (incoming.get(13)) {
        struct.extra = iprot.readString();
        struct.setExtraIsSet(true);
      }
      if (incoming.get(14)) {
        struct.income = iprot.readI64();
        struct.setIncomeIsSet(true);
      }
      if (incoming.get(15)) {
        struct.expense = iprot.readI64();
        struct.setExpenseIsSet(true);
      }
      if (incoming.get(16)) {
        struct.sourceOS = iprot.readI32();
        struct.setSourceOSIsSet(true);
      }
      if (incoming.get(17)) {
        // Last value of the record; nothing marks the end in this layout, so whatever follows on
        // the stream belongs to the next read.
        struct.id = iprot.readI64();
        struct.setIdIsSet(true);
      }
    }
  }

}
