/*
 * Holds a request to open one order across several tables: the table IDs, the guest count, and
 * optional member card ID, staff list, table remark, deposit and interim authorisation data. It
 * reads and writes itself through Apache Thrift in two wire layouts. The standard layout tags each
 * field with its numeric id and skips unknown or mistyped ones. The tuple layout writes fields by
 * position behind a five-bit presence mask. Object fields count as present when they are non-null,
 * while the two primitive fields track presence in a shared bit vector. Every read path ends by
 * checking that the required fields arrived.
 */
package com.sankuai.sjst.rms.ls.order.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.ls.order.bo.OrderStaff;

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
 * 创建联台请求
 */
@TypeDoc(description = "创建联台请求", name = "CreateUnionTableReq", category = TypeCategory.STRUCT)
public class CreateUnionTableReq implements org.apache.thrift.TBase<CreateUnionTableReq, CreateUnionTableReq._Fields>, java.io.Serializable, Cloneable {
  /**
   * Struct name passed to writeStructBegin by the standard scheme; tagged protocols key on the
   * field ids below rather than this name.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("CreateUnionTableReq");

  /**
   * Field ids 1 to 7 in these descriptors are the wire keys. The standard reader's switch and the
   * _Fields constants use the same numbers, so changing an id here means changing it in all three
   * places, or peers will skip the field as unknown.
   */
  private static final org.apache.thrift.protocol.TField TABLE_ID_LIST_FIELD_DESC = new org.apache.thrift.protocol.TField("tableIdList", org.apache.thrift.protocol.TType.LIST, (short)1);
  private static final org.apache.thrift.protocol.TField CUSTOMER_COUNT_FIELD_DESC = new org.apache.thrift.protocol.TField("customerCount", org.apache.thrift.protocol.TType.I32, (short)2);
  private static final org.apache.thrift.protocol.TField VIP_CARD_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("vipCardId", org.apache.thrift.protocol.TType.I64, (short)3);
  private static final org.apache.thrift.protocol.TField STAFFS_FIELD_DESC = new org.apache.thrift.protocol.TField("staffs", org.apache.thrift.protocol.TType.LIST, (short)4);
  private static final org.apache.thrift.protocol.TField TABLE_COMMENT_FIELD_DESC = new org.apache.thrift.protocol.TField("tableComment", org.apache.thrift.protocol.TType.STRING, (short)5);
  private static final org.apache.thrift.protocol.TField DEPOSIT_FIELD_DESC = new org.apache.thrift.protocol.TField("deposit", org.apache.thrift.protocol.TType.STRUCT, (short)6);
  private static final org.apache.thrift.protocol.TField INTERIM_AUTH_INFO_FIELD_DESC = new org.apache.thrift.protocol.TField("interimAuthInfo", org.apache.thrift.protocol.TType.STRUCT, (short)7);

  /**
   * Maps each scheme class to the factory that builds its codec. read and write look up the entry
   * matching the protocol's getScheme() result, and only the standard and tuple schemes are
   * registered.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new CreateUnionTableReqStandardSchemeFactory());
    schemes.put(TupleScheme.class, new CreateUnionTableReqTupleSchemeFactory());
  }

  /**
   * 桌台ID列表
   */
  @FieldDoc(
          description = "桌台ID列表", name = "tableIdList", requiredness = Requiredness.REQUIRED
  )
  public List<Long> tableIdList; // required
  /**
   * 就餐人数
   */
  @FieldDoc(
          description = "就餐人数", name = "customerCount", requiredness = Requiredness.REQUIRED
  )
  public int customerCount; // required
  /**
   * 会员卡ID
   */
  @FieldDoc(
          description = "会员卡ID", name = "vipCardId", requiredness = Requiredness.OPTIONAL
  )
  public long vipCardId; // optional
  /**
   * 员工信息
   */
  @FieldDoc(
          description = "员工信息", name = "staffs", requiredness = Requiredness.OPTIONAL
  )
  public List<OrderStaff> staffs; // optional
  /**
   * 桌台备注
   */
  @FieldDoc(
          description = "桌台备注", name = "tableComment", requiredness = Requiredness.OPTIONAL
  )
  public String tableComment; // optional
  /**
   * 订金信息
   */
  @FieldDoc(
          description = "订金信息", name = "deposit", requiredness = Requiredness.OPTIONAL
  )
  public DepositPrePayReq deposit; // optional
  /**
   * 桌台提成人提权信息, 如没有则不填写
   */
  @FieldDoc(
          description = "桌台提成人提权信息，如没有则不填写", name = "interimAuthInfo", requiredness = Requiredness.OPTIONAL
  )
  public InterimAuthInfo interimAuthInfo; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * Each constant pairs a wire id with its field name. The order of declaration is also the
     * order of the EnumMap in metaDataMap.
     */
    TABLE_ID_LIST((short)1, "tableIdList"),
    CUSTOMER_COUNT((short)2, "customerCount"),
    VIP_CARD_ID((short)3, "vipCardId"),
    STAFFS((short)4, "staffs"),
    TABLE_COMMENT((short)5, "tableComment"),
    DEPOSIT((short)6, "deposit"),
    INTERIM_AUTH_INFO((short)7, "interimAuthInfo");

    /**
     * Filled once in the static block from each constant's field name, so lookups must use the
     * exact wire name.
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
      // Ids 1 to 7 map to constants, and any other id, including 0 or a negative value, yields
      // null. The standard reader does its own switch on ids and does not go through this method.
      switch(fieldId) {
        case 1: // TABLE_ID_LIST
          return TABLE_ID_LIST;
        case 2: // CUSTOMER_COUNT
          return CUSTOMER_COUNT;
        case 3: // VIP_CARD_ID
          return VIP_CARD_ID;
        case 4: // STAFFS
          return STAFFS;
        case 5: // TABLE_COMMENT
          return TABLE_COMMENT;
        case 6: // DEPOSIT
          return DEPOSIT;
        case 7: // INTERIM_AUTH_INFO
          return INTERIM_AUTH_INFO;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Turns the null result into an exception; for example, findByThriftIdOrThrow(8) throws
      // IllegalArgumentException with the message "Field 8 doesn't exist!".
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      // Returns null for any name not registered exactly, for example "TableIdList" with a capital
      // T.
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
  private static final int __CUSTOMERCOUNT_ISSET_ID = 0;
  /**
   * Only the two primitive fields need presence bits, because an int or long cannot be null. Bit 0
   * tracks customerCount and bit 1 tracks vipCardId.
   */
  private static final int __VIPCARDID_ISSET_ID = 1;
  /**
   * Presence bits shared by the isSet and unset methods, the copy constructor, equals, compareTo
   * and both schemes. Changing a value without touching its bit leaves presence unchanged.
   */
  private BitSet __isset_bit_vector = new BitSet(2);
  private _Fields optionals[] = {_Fields.VIP_CARD_ID,_Fields.STAFFS,_Fields.TABLE_COMMENT,_Fields.DEPOSIT,_Fields.INTERIM_AUTH_INFO};
  /**
   * Field metadata keyed by _Fields and exposed as an unmodifiable view once the static block has
   * filled it.
   */
  public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    // An EnumMap iterates in constant declaration order, so the metadata follows field ids 1 to 7.
    Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    // Declares tableIdList as a required list of i64 elements; the other entries mirror the field
    // descriptors' types and requiredness.
    tmpMap.put(_Fields.TABLE_ID_LIST, new org.apache.thrift.meta_data.FieldMetaData("tableIdList", org.apache.thrift.TFieldRequirementType.REQUIRED, 
        new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64))));
    tmpMap.put(_Fields.CUSTOMER_COUNT, new org.apache.thrift.meta_data.FieldMetaData("customerCount", org.apache.thrift.TFieldRequirementType.REQUIRED, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.VIP_CARD_ID, new org.apache.thrift.meta_data.FieldMetaData("vipCardId", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.STAFFS, new org.apache.thrift.meta_data.FieldMetaData("staffs", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, OrderStaff.class))));
    tmpMap.put(_Fields.TABLE_COMMENT, new org.apache.thrift.meta_data.FieldMetaData("tableComment", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.DEPOSIT, new org.apache.thrift.meta_data.FieldMetaData("deposit", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, DepositPrePayReq.class)));
    tmpMap.put(_Fields.INTERIM_AUTH_INFO, new org.apache.thrift.meta_data.FieldMetaData("interimAuthInfo", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, InterimAuthInfo.class)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the map under this class in Thrift's global metadata registry, so library code
    // that only has the class can look up its fields.
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(CreateUnionTableReq.class, metaDataMap);
  }

  /**
   * Leaves every field unset: object fields are null and both presence bits are clear, so validate
   * fails until tableIdList is assigned.
   */
  public CreateUnionTableReq() {
  }

  /**
   * Fills both required fields and marks customerCount present. The list is stored by reference,
   * so later changes to the caller's list show through.
   */
  public CreateUnionTableReq(
    List<Long> tableIdList,
    int customerCount)
  {
    this();
    this.tableIdList = tableIdList;
    this.customerCount = customerCount;
    setCustomerCountIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public CreateUnionTableReq(CreateUnionTableReq other) {
    // Clearing and then OR-ing copies the other object's presence bits exactly, so a set-but-zero
    // customerCount stays set in the copy.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    if (other.isSetTableIdList()) {
      List<Long> __this__tableIdList = new ArrayList<Long>();
      // Builds a fresh list. Long values are immutable, so copying the references is enough to
      // keep the two lists independent.
      for (Long other_element : other.tableIdList) {
        __this__tableIdList.add(other_element);
      }
      this.tableIdList = __this__tableIdList;
    }
    // Primitives are copied whether or not they are set, because their presence is already carried
    // over by the bits above.
    this.customerCount = other.customerCount;
    this.vipCardId = other.vipCardId;
    if (other.isSetStaffs()) {
      List<OrderStaff> __this__staffs = new ArrayList<OrderStaff>();
      for (OrderStaff other_element : other.staffs) {
        // Each staff entry becomes a new OrderStaff built by that class's copy constructor, so the
        // copy does not share staff objects with the source.
        __this__staffs.add(new OrderStaff(other_element));
      }
      this.staffs = __this__staffs;
    }
    if (other.isSetTableComment()) {
      // Strings are immutable, so sharing the reference is sufficient.
      this.tableComment = other.tableComment;
    }
    if (other.isSetDeposit()) {
      // Deposit and interim authorisation objects are rebuilt through their own copy constructors
      // rather than shared.
      this.deposit = new DepositPrePayReq(other.deposit);
    }
    if (other.isSetInterimAuthInfo()) {
      this.interimAuthInfo = new InterimAuthInfo(other.interimAuthInfo);
    }
  }

  /**
   * Returns a new instance through the copying constructor, including its per-element and
   * nested-object copies.
   */
  public CreateUnionTableReq deepCopy() {
    return new CreateUnionTableReq(this);
  }

  @Override
  public void clear() {
    // Returns the object to the no-arg constructor state: object fields become null, presence bits
    // are cleared and primitives are zeroed.
    this.tableIdList = null;
    setCustomerCountIsSet(false);
    this.customerCount = 0;
    setVipCardIdIsSet(false);
    this.vipCardId = 0;
    this.staffs = null;
    this.tableComment = null;
    this.deposit = null;
    this.interimAuthInfo = null;
  }

  public int getTableIdListSize() {
    // Returns 0 both when the list is null and when it is empty, so use isSetTableIdList to tell
    // the two apart.
    return (this.tableIdList == null) ? 0 : this.tableIdList.size();
  }

  public java.util.Iterator<Long> getTableIdListIterator() {
    // Returns null rather than an empty iterator when the list is unset, so callers must check
    // before iterating.
    return (this.tableIdList == null) ? null : this.tableIdList.iterator();
  }

  /**
   * Creates the list on first use. If a list was supplied through the setter or constructor, the
   * element is added to that same caller-owned list.
   */
  public void addToTableIdList(long elem) {
    if (this.tableIdList == null) {
      this.tableIdList = new ArrayList<Long>();
    }
    this.tableIdList.add(elem);
  }

  public List<Long> getTableIdList() {
    return this.tableIdList;
  }

  /**
   * Stores the reference without copying. Passing null unsets the field, and the return value
   * allows chained setters.
   */
  public CreateUnionTableReq setTableIdList(List<Long> tableIdList) {
    this.tableIdList = tableIdList;
    return this;
  }

  public void unsetTableIdList() {
    this.tableIdList = null;
  }

  /** Returns true if field tableIdList is set (has been assigned a value) and false otherwise */
  public boolean isSetTableIdList() {
    // Presence means non-null, so an empty list counts as set and is written as a zero-length
    // list.
    return this.tableIdList != null;
  }

  /**
   * Passing true does nothing, because presence of an object field comes only from assigning a
   * non-null value. Only false has an effect, and it clears the field.
   */
  public void setTableIdListIsSet(boolean value) {
    if (!value) {
      this.tableIdList = null;
    }
  }

  public int getCustomerCount() {
    return this.customerCount;
  }

  /**
   * Always marks the field present, so an explicit 0 is distinguishable from a count that was
   * never assigned.
   */
  public CreateUnionTableReq setCustomerCount(int customerCount) {
    this.customerCount = customerCount;
    setCustomerCountIsSet(true);
    return this;
  }

  /**
   * Clears only the presence bit. getCustomerCount still returns the last value until something
   * overwrites it.
   */
  public void unsetCustomerCount() {
    __isset_bit_vector.clear(__CUSTOMERCOUNT_ISSET_ID);
  }

  /** Returns true if field customerCount is set (has been assigned a value) and false otherwise */
  public boolean isSetCustomerCount() {
    return __isset_bit_vector.get(__CUSTOMERCOUNT_ISSET_ID);
  }

  public void setCustomerCountIsSet(boolean value) {
    __isset_bit_vector.set(__CUSTOMERCOUNT_ISSET_ID, value);
  }

  public long getVipCardId() {
    return this.vipCardId;
  }

  /**
   * Same pattern as customerCount, with bit 1 recording that the card id was assigned.
   */
  public CreateUnionTableReq setVipCardId(long vipCardId) {
    this.vipCardId = vipCardId;
    setVipCardIdIsSet(true);
    return this;
  }

  /**
   * Leaves the stored number in place; only the presence bit is cleared.
   */
  public void unsetVipCardId() {
    __isset_bit_vector.clear(__VIPCARDID_ISSET_ID);
  }

  /** Returns true if field vipCardId is set (has been assigned a value) and false otherwise */
  public boolean isSetVipCardId() {
    return __isset_bit_vector.get(__VIPCARDID_ISSET_ID);
  }

  public void setVipCardIdIsSet(boolean value) {
    __isset_bit_vector.set(__VIPCARDID_ISSET_ID, value);
  }

  public int getStaffsSize() {
    return (this.staffs == null) ? 0 : this.staffs.size();
  }

  public java.util.Iterator<OrderStaff> getStaffsIterator() {
    return (this.staffs == null) ? null : this.staffs.iterator();
  }

  /**
   * Creates the staff list lazily, like addToTableIdList.
   */
  public void addToStaffs(OrderStaff elem) {
    if (this.staffs == null) {
      this.staffs = new ArrayList<OrderStaff>();
    }
    this.staffs.add(elem);
  }

  public List<OrderStaff> getStaffs() {
    return this.staffs;
  }

  /**
   * Stores the caller's list reference; null unsets the field.
   */
  public CreateUnionTableReq setStaffs(List<OrderStaff> staffs) {
    this.staffs = staffs;
    return this;
  }

  public void unsetStaffs() {
    this.staffs = null;
  }

  /** Returns true if field staffs is set (has been assigned a value) and false otherwise */
  public boolean isSetStaffs() {
    return this.staffs != null;
  }

  /**
   * As with the other object fields, only false changes anything, and it clears the staff list.
   */
  public void setStaffsIsSet(boolean value) {
    if (!value) {
      this.staffs = null;
    }
  }

  public String getTableComment() {
    return this.tableComment;
  }

  /**
   * A null argument unsets the remark; an empty string counts as set and is written.
   */
  public CreateUnionTableReq setTableComment(String tableComment) {
    this.tableComment = tableComment;
    return this;
  }

  public void unsetTableComment() {
    this.tableComment = null;
  }

  /** Returns true if field tableComment is set (has been assigned a value) and false otherwise */
  public boolean isSetTableComment() {
    return this.tableComment != null;
  }

  public void setTableCommentIsSet(boolean value) {
    if (!value) {
      this.tableComment = null;
    }
  }

  public DepositPrePayReq getDeposit() {
    return this.deposit;
  }

  /**
   * Stores the deposit object by reference; null unsets it.
   */
  public CreateUnionTableReq setDeposit(DepositPrePayReq deposit) {
    this.deposit = deposit;
    return this;
  }

  public void unsetDeposit() {
    this.deposit = null;
  }

  /** Returns true if field deposit is set (has been assigned a value) and false otherwise */
  public boolean isSetDeposit() {
    return this.deposit != null;
  }

  public void setDepositIsSet(boolean value) {
    if (!value) {
      this.deposit = null;
    }
  }

  public InterimAuthInfo getInterimAuthInfo() {
    return this.interimAuthInfo;
  }

  /**
   * Stores the authorisation object by reference; null unsets it.
   */
  public CreateUnionTableReq setInterimAuthInfo(InterimAuthInfo interimAuthInfo) {
    this.interimAuthInfo = interimAuthInfo;
    return this;
  }

  public void unsetInterimAuthInfo() {
    this.interimAuthInfo = null;
  }

  /** Returns true if field interimAuthInfo is set (has been assigned a value) and false otherwise */
  public boolean isSetInterimAuthInfo() {
    return this.interimAuthInfo != null;
  }

  public void setInterimAuthInfoIsSet(boolean value) {
    if (!value) {
      this.interimAuthInfo = null;
    }
  }

  /**
   * Generic setter keyed by _Fields. A null value unsets the field; otherwise the value is cast to
   * the field's type. CUSTOMER_COUNT needs an Integer and VIP_CARD_ID needs a Long, so for example
   * passing a Long for the count throws ClassCastException.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case TABLE_ID_LIST:
      if (value == null) {
        unsetTableIdList();
      } else {
        setTableIdList((List<Long>)value);
      }
      break;

    case CUSTOMER_COUNT:
      if (value == null) {
        unsetCustomerCount();
      } else {
        setCustomerCount((Integer)value);
      }
      break;

    case VIP_CARD_ID:
      if (value == null) {
        unsetVipCardId();
      } else {
        setVipCardId((Long)value);
      }
      break;

    case STAFFS:
      if (value == null) {
        unsetStaffs();
      } else {
        setStaffs((List<OrderStaff>)value);
      }
      break;

    case TABLE_COMMENT:
      if (value == null) {
        unsetTableComment();
      } else {
        setTableComment((String)value);
      }
      break;

    case DEPOSIT:
      if (value == null) {
        unsetDeposit();
      } else {
        setDeposit((DepositPrePayReq)value);
      }
      break;

    case INTERIM_AUTH_INFO:
      if (value == null) {
        unsetInterimAuthInfo();
      } else {
        setInterimAuthInfo((InterimAuthInfo)value);
      }
      break;

    }
  }

  /**
   * Primitive values are boxed and returned even when unset. An unset customerCount yields Integer
   * 0, so pair this method with isSet.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case TABLE_ID_LIST:
      return getTableIdList();

    case CUSTOMER_COUNT:
      return Integer.valueOf(getCustomerCount());

    case VIP_CARD_ID:
      return Long.valueOf(getVipCardId());

    case STAFFS:
      return getStaffs();

    case TABLE_COMMENT:
      return getTableComment();

    case DEPOSIT:
      return getDeposit();

    case INTERIM_AUTH_INFO:
      return getInterimAuthInfo();

    }
    // A switch on a null enum already throws NullPointerException, so this line is reached only if
    // a constant is added without a matching case.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Rejects null explicitly, unlike getFieldValue, which leaves it to the switch.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case TABLE_ID_LIST:
      return isSetTableIdList();
    case CUSTOMER_COUNT:
      return isSetCustomerCount();
    case VIP_CARD_ID:
      return isSetVipCardId();
    case STAFFS:
      return isSetStaffs();
    case TABLE_COMMENT:
      return isSetTableComment();
    case DEPOSIT:
      return isSetDeposit();
    case INTERIM_AUTH_INFO:
      return isSetInterimAuthInfo();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Routes same-type arguments to the typed overload; any other type, or null, is unequal.
    if (that == null)
      return false;
    if (that instanceof CreateUnionTableReq)
      return this.equals((CreateUnionTableReq)that);
    return false;
  }

  public boolean equals(CreateUnionTableReq that) {
    if (that == null)
      return false;

    // For each field the rule is the same: absent on both sides counts as equal, present on only
    // one side makes the objects unequal, and present on both compares the values. The leading
    // "true &&" does not change the result.
    boolean this_present_tableIdList = true && this.isSetTableIdList();
    boolean that_present_tableIdList = true && that.isSetTableIdList();
    if (this_present_tableIdList || that_present_tableIdList) {
      if (!(this_present_tableIdList && that_present_tableIdList))
        return false;
      if (!this.tableIdList.equals(that.tableIdList))
        return false;
    }

    // customerCount is treated as always present, so it is compared by value alone; an unset count
    // of 0 equals a set count of 0.
    boolean this_present_customerCount = true;
    boolean that_present_customerCount = true;
    if (this_present_customerCount || that_present_customerCount) {
      if (!(this_present_customerCount && that_present_customerCount))
        return false;
      if (this.customerCount != that.customerCount)
        return false;
    }

    // vipCardId does use its presence bit: a set card id 5 and an unset field holding 5 are
    // unequal.
    boolean this_present_vipCardId = true && this.isSetVipCardId();
    boolean that_present_vipCardId = true && that.isSetVipCardId();
    if (this_present_vipCardId || that_present_vipCardId) {
      if (!(this_present_vipCardId && that_present_vipCardId))
        return false;
      if (this.vipCardId != that.vipCardId)
        return false;
    }

    boolean this_present_staffs = true && this.isSetStaffs();
    boolean that_present_staffs = true && that.isSetStaffs();
    if (this_present_staffs || that_present_staffs) {
      if (!(this_present_staffs && that_present_staffs))
        return false;
      // List equality is element by element in order and relies on OrderStaff.equals.
      if (!this.staffs.equals(that.staffs))
        return false;
    }

    boolean this_present_tableComment = true && this.isSetTableComment();
    boolean that_present_tableComment = true && that.isSetTableComment();
    if (this_present_tableComment || that_present_tableComment) {
      if (!(this_present_tableComment && that_present_tableComment))
        return false;
      if (!this.tableComment.equals(that.tableComment))
        return false;
    }

    boolean this_present_deposit = true && this.isSetDeposit();
    boolean that_present_deposit = true && that.isSetDeposit();
    if (this_present_deposit || that_present_deposit) {
      if (!(this_present_deposit && that_present_deposit))
        return false;
      if (!this.deposit.equals(that.deposit))
        return false;
    }

    boolean this_present_interimAuthInfo = true && this.isSetInterimAuthInfo();
    boolean that_present_interimAuthInfo = true && that.isSetInterimAuthInfo();
    if (this_present_interimAuthInfo || that_present_interimAuthInfo) {
      if (!(this_present_interimAuthInfo && that_present_interimAuthInfo))
        return false;
      if (!this.interimAuthInfo.equals(that.interimAuthInfo))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  /**
   * Orders first by class name when the classes differ, then field by field in id order. For each
   * field, presence is compared first, and unset sorts before set because false is less than true.
   * Values are compared only when both sides have the field. For example, a null tableIdList
   * against a non-null one returns a negative result immediately.
   */
  @Override
  public int compareTo(CreateUnionTableReq other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    lastComparison = Boolean.valueOf(isSetTableIdList()).compareTo(other.isSetTableIdList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTableIdList()) {
      // Lists are compared through Thrift's TBaseHelper rather than by List.equals.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.tableIdList, other.tableIdList);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Unlike equals, this comparison consults the customerCount presence bit before comparing
    // values.
    lastComparison = Boolean.valueOf(isSetCustomerCount()).compareTo(other.isSetCustomerCount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCustomerCount()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.customerCount, other.customerCount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetVipCardId()).compareTo(other.isSetVipCardId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetVipCardId()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.vipCardId, other.vipCardId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetStaffs()).compareTo(other.isSetStaffs());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetStaffs()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.staffs, other.staffs);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTableComment()).compareTo(other.isSetTableComment());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTableComment()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.tableComment, other.tableComment);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDeposit()).compareTo(other.isSetDeposit());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDeposit()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.deposit, other.deposit);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetInterimAuthInfo()).compareTo(other.isSetInterimAuthInfo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetInterimAuthInfo()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.interimAuthInfo, other.interimAuthInfo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Delegates to the id lookup, so unknown ids give null.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    // Chooses the codec from the protocol's scheme: a TTupleProtocol selects the tuple scheme, and
    // other Thrift protocols select the standard one.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  /**
   * Writes through the same scheme lookup as read, so the codec always matches the protocol's
   * scheme.
   */
  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // tableIdList and customerCount are always printed, customerCount even when unset, while
    // optional fields appear only when set. For example, a request for tables 1 and 2 with 4
    // guests prints "CreateUnionTableReq(tableIdList:[1, 2], customerCount:4)".
    StringBuilder sb = new StringBuilder("CreateUnionTableReq(");
    boolean first = true;

    sb.append("tableIdList:");
    if (this.tableIdList == null) {
      sb.append("null");
    } else {
      sb.append(this.tableIdList);
    }
    first = false;
    // first was just set to false, so the separator is always written before customerCount.
    if (!first) sb.append(", ");
    sb.append("customerCount:");
    sb.append(this.customerCount);
    first = false;
    // Each optional field prints with a leading separator only when it is set.
    if (isSetVipCardId()) {
      if (!first) sb.append(", ");
      sb.append("vipCardId:");
      sb.append(this.vipCardId);
      first = false;
    }
    if (isSetStaffs()) {
      if (!first) sb.append(", ");
      sb.append("staffs:");
      if (this.staffs == null) {
        sb.append("null");
      } else {
        sb.append(this.staffs);
      }
      first = false;
    }
    if (isSetTableComment()) {
      if (!first) sb.append(", ");
      sb.append("tableComment:");
      if (this.tableComment == null) {
        sb.append("null");
      } else {
        sb.append(this.tableComment);
      }
      first = false;
    }
    if (isSetDeposit()) {
      if (!first) sb.append(", ");
      sb.append("deposit:");
      if (this.deposit == null) {
        sb.append("null");
      } else {
        sb.append(this.deposit);
      }
      first = false;
    }
    if (isSetInterimAuthInfo()) {
      if (!first) sb.append(", ");
      sb.append("interimAuthInfo:");
      if (this.interimAuthInfo == null) {
        sb.append("null");
      } else {
        sb.append(this.interimAuthInfo);
      }
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Checks only tableIdList. An int cannot be null, so the presence of customerCount is checked in
   * the standard read path instead.
   */
  public void validate() throws org.apache.thrift.TException {
    // check for required fields
    if (tableIdList == null) {
      throw new org.apache.thrift.protocol.TProtocolException("Required field 'tableIdList' was not present! Struct: " + toString());
    }
  }

  /**
   * Java serialization writes the struct through Thrift's compact protocol, wrapping any
   * TException in an IOException.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Java deserialization of this class does not run its field initialisers, so the bit vector must
   * be recreated before read sets any presence bits. BitSet grows on demand, so the size hint does
   * not limit which bits can be set.
   */
  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // reset the isset flags before reading
      __isset_bit_vector = new BitSet(1);
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Each call returns a new stateless codec instance.
   */
  private static class CreateUnionTableReqStandardSchemeFactory implements SchemeFactory {
    public CreateUnionTableReqStandardScheme getScheme() {
      return new CreateUnionTableReqStandardScheme();
    }
  }

  private static class CreateUnionTableReqStandardScheme extends StandardScheme<CreateUnionTableReq> {

    /**
     * Reads field headers until STOP. Each field is matched by id, and its value is consumed only
     * if the wire type matches the expected type. A mismatched type or unknown id is skipped, so
     * data from peers with extra or retyped fields still parses.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot, CreateUnionTableReq struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // TABLE_ID_LIST
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList tableIdListHeader = iprot.readListBegin();
                // Sizes the list from the count in the list header, then reads exactly that many
                // i64 values.
                struct.tableIdList = new ArrayList<Long>(tableIdListHeader.size);
                for (int i = 0; i < tableIdListHeader.size; ++i)
                {
                  long elem;
                  elem = iprot.readI64();
                  struct.tableIdList.add(elem);
                }
                iprot.readListEnd();
              }
              struct.setTableIdListIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // CUSTOMER_COUNT
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              // Reading the value also sets bit 0, which the post-loop required-field check relies
              // on.
              struct.customerCount = iprot.readI32();
              struct.setCustomerCountIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // VIP_CARD_ID
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.vipCardId = iprot.readI64();
              struct.setVipCardIdIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // STAFFS
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList staffsHeader = iprot.readListBegin();
                struct.staffs = new ArrayList<OrderStaff>(staffsHeader.size);
                for (int i = 0; i < staffsHeader.size; ++i)
                {
                  OrderStaff elem;
                  elem = new OrderStaff();
                  // Each staff entry reads its own fields from the same stream, so the entries are
                  // consumed back to back in list order.
                  elem.read(iprot);
                  struct.staffs.add(elem);
                }
                iprot.readListEnd();
              }
              struct.setStaffsIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // TABLE_COMMENT
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              // Replaces any previous remark; a repeated field id keeps the last value read.
              struct.tableComment = iprot.readString();
              struct.setTableCommentIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // DEPOSIT
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              struct.deposit = new DepositPrePayReq();
              // The nested object consumes its own field group from the stream, up to its own STOP
              // marker.
              struct.deposit.read(iprot);
              struct.setDepositIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // INTERIM_AUTH_INFO
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              struct.interimAuthInfo = new InterimAuthInfo();
              struct.interimAuthInfo.read(iprot);
              struct.setInterimAuthInfoIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        // Closes each field, whether it was parsed or skipped, before the next header is read.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // check for required fields of primitive type, which can't be checked in the validate method
      if (!struct.isSetCustomerCount()) {
        // Because 0 is also the default, only the presence bit shows whether field 2 arrived. A
        // message without it is rejected even if the table list is present.
        throw new org.apache.thrift.protocol.TProtocolException("Required field 'customerCount' was not found in serialized data! Struct: " + toString());
      }
      // Then rejects a message in which field 1 never arrived, leaving tableIdList null.
      struct.validate();
    }

    /**
     * Validation runs first, so a null tableIdList throws before any bytes are written.
     */
    public void write(org.apache.thrift.protocol.TProtocol oprot, CreateUnionTableReq struct) throws org.apache.thrift.TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.tableIdList != null) {
        oprot.writeFieldBegin(TABLE_ID_LIST_FIELD_DESC);
        {
          oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.I64, struct.tableIdList.size()));
          for (long elem : struct.tableIdList)
          {
            oprot.writeI64(elem);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      // customerCount is written unconditionally as a required field, even when its presence bit
      // is clear, for example after clear().
      oprot.writeFieldBegin(CUSTOMER_COUNT_FIELD_DESC);
      oprot.writeI32(struct.customerCount);
      oprot.writeFieldEnd();
      // The optional card id goes out only when its bit is set, so an unset 0 never appears on the
      // wire.
      if (struct.isSetVipCardId()) {
        oprot.writeFieldBegin(VIP_CARD_ID_FIELD_DESC);
        oprot.writeI64(struct.vipCardId);
        oprot.writeFieldEnd();
      }
      // Optional object fields are written only when non-null; the inner isSet check tests the
      // same condition.
      if (struct.staffs != null) {
        if (struct.isSetStaffs()) {
          oprot.writeFieldBegin(STAFFS_FIELD_DESC);
          {
            oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.staffs.size()));
            for (OrderStaff staff : struct.staffs)
            {
              staff.write(oprot);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.tableComment != null) {
        if (struct.isSetTableComment()) {
          oprot.writeFieldBegin(TABLE_COMMENT_FIELD_DESC);
          oprot.writeString(struct.tableComment);
          oprot.writeFieldEnd();
        }
      }
      if (struct.deposit != null) {
        if (struct.isSetDeposit()) {
          oprot.writeFieldBegin(DEPOSIT_FIELD_DESC);
          struct.deposit.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.interimAuthInfo != null) {
        if (struct.isSetInterimAuthInfo()) {
          oprot.writeFieldBegin(INTERIM_AUTH_INFO_FIELD_DESC);
          struct.interimAuthInfo.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      // The STOP marker ends the struct, and the reader's loop breaks when it sees it.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  /**
   * Produces a new tuple codec for each lookup.
   */
  private static class CreateUnionTableReqTupleSchemeFactory implements SchemeFactory {
    public CreateUnionTableReqTupleScheme getScheme() {
      return new CreateUnionTableReqTupleScheme();
    }
  }

  /**
   * Writes fields by position with no ids or type tags, so both peers must agree on the same
   * fields in the same order. Required fields come first unconditionally, followed by a presence
   * mask for the optional fields and then only the optional values that are set.
   */
  private static class CreateUnionTableReqTupleScheme extends TupleScheme<CreateUnionTableReq> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, CreateUnionTableReq struct) throws org.apache.thrift.TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      {
        // This path does not call validate, so tableIdList must be non-null before a tuple write;
        // the element count is written as a plain i32 ahead of the values.
        oprot.writeI32(struct.tableIdList.size());
        for (long elem : struct.tableIdList)
        {
          oprot.writeI64(elem);
        }
      }
      // Written regardless of its presence bit, like the standard scheme does.
      oprot.writeI32(struct.customerCount);
      // Bits 0 to 4 stand for vipCardId, staffs, tableComment, deposit and interimAuthInfo. For
      // example, a request with a card id and a deposit sets bits 0 and 3, which gives a mask
      // value of 9.
      BitSet optionals = new BitSet();
      if (struct.isSetVipCardId()) {
        optionals.set(0);
      }
      if (struct.isSetStaffs()) {
        optionals.set(1);
      }
      if (struct.isSetTableComment()) {
        optionals.set(2);
      }
      if (struct.isSetDeposit()) {
        optionals.set(3);
      }
      if (struct.isSetInterimAuthInfo()) {
        optionals.set(4);
      }
      // The width of 5 must match readBitSet(5) on the reading side, or every later value would be
      // misaligned.
      oprot.writeBitSet(optionals, 5);
      // Values follow in the same order as the bits, which the reader depends on.
      if (struct.isSetVipCardId()) {
        oprot.writeI64(struct.vipCardId);
      }
      if (struct.isSetStaffs()) {
        {
          // Same layout as the table list: an i32 count followed by each staff entry's own tuple
          // encoding.
          oprot.writeI32(struct.staffs.size());
          for (OrderStaff staff : struct.staffs)
          {
            staff.write(oprot);
          }
        }
      }
      if (struct.isSetTableComment()) {
        oprot.writeString(struct.tableComment);
      }
      if (struct.isSetDeposit()) {
        struct.deposit.write(oprot);
      }
      if (struct.isSetInterimAuthInfo()) {
        struct.interimAuthInfo.write(oprot);
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, CreateUnionTableReq struct) throws org.apache.thrift.TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      {
        // The tuple wire carries only the count; the i64 element type is fixed by this code rather
        // than read from the stream.
        org.apache.thrift.protocol.TList tableIdListHeader = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.I64, iprot.readI32());
        struct.tableIdList = new ArrayList<Long>(tableIdListHeader.size);
        for (int i = 0; i < tableIdListHeader.size; ++i)
        {
          long elem;
          elem = iprot.readI64();
          struct.tableIdList.add(elem);
        }
      }
      // The list is already non-null here, so this call leaves the state unchanged.
      struct.setTableIdListIsSet(true);
      struct.customerCount = iprot.readI32();
      // The tuple layout always carries customerCount, so it is marked present unconditionally.
      struct.setCustomerCountIsSet(true);
      // Mirrors the writer: a five-bit mask, then each present optional value in bit order.
      BitSet incoming = iprot.readBitSet(5);
      if (incoming.get(0)) {
        struct.vipCardId = iprot.readI64();
        struct.setVipCardIdIsSet(true);
      }
      if (incoming.get(1)) {
        {
          // Rebuilds the staff list from an i32 count followed by that many OrderStaff entries
          // read in turn.
          org.apache.thrift.protocol.TList staffsHeader = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
          struct.staffs = new ArrayList<OrderStaff>(staffsHeader.size);
          for (int i = 0; i < staffsHeader.size; ++i)
          {
            OrderStaff elem;
            elem = new OrderStaff();
            elem.read(iprot);
            struct.staffs.add(elem);
          }
        }
        struct.setStaffsIsSet(true);
      }
      if (incoming.get(2)) {
        // Present only when bit 2 was set by the writer.
        struct.tableComment = iprot.readString();
        struct.setTableCommentIsSet(true);
      }
      if (incoming.get(3)) {
        // Nested objects are created fresh and fill themselves from the same tuple stream.
        struct.deposit = new DepositPrePayReq();
        struct.deposit.read(iprot);
        struct.setDepositIsSet(true);
      }
      if (incoming.get(4)) {
        // Bit 4 is the last optional field, so nothing follows it in the tuple stream.
        struct.interimAuthInfo = new InterimAuthInfo();
        struct.interimAuthInfo.read(iprot);
        struct.setInterimAuthInfoIsSet(true);
      }
    }
  }

}
