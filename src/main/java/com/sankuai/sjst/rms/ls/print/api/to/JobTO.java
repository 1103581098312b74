/*
 * Holds one print job as a Thrift struct with thirteen optional fields, and carries it over Thrift
 * protocols and through Java serialization. Text fields count as present when they are non-null.
 * The six numeric fields record presence in a shared bit vector, which their setters and
 * unsetters, clear, the copy constructor and both readers update. read and write choose a scheme
 * by the class the protocol reports: the standard scheme writes tagged fields closed by a stop
 * marker, and the tuple scheme writes a thirteen-bit presence mask followed by untagged values in
 * id order. equals, compareTo and toString all check presence before they look at values.
 */
package com.sankuai.sjst.rms.ls.print.api.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

/**
 * 打印任务
 */
@TypeDoc(
  description = "打印任务",
  name = "JobTO",
  category = TypeCategory.STRUCT
)
public class JobTO implements org.apache.thrift.TBase<JobTO, JobTO._Fields>, java.io.Serializable, Cloneable {
  /**
   * Struct name handed to writeStructBegin by the standard writer. The tuple writer does not use
   * it.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("JobTO");

  /**
   * Each descriptor pairs a wire name, a wire type and a field id. The id must equal the matching
   * _Fields id and the case label in the standard reader. Otherwise a value written under one id
   * would fall into the reader's skip branch and be lost.
   */
  private static final org.apache.thrift.protocol.TField ID_FIELD_DESC = new org.apache.thrift.protocol.TField("id", org.apache.thrift.protocol.TType.STRING, (short)1);
  private static final org.apache.thrift.protocol.TField ORDER_NO_FIELD_DESC = new org.apache.thrift.protocol.TField("orderNo", org.apache.thrift.protocol.TType.STRING, (short)2);
  /**
   * printerId goes on the wire as I64, so the standard reader stores field 3 only when its tag
   * says I64.
   */
  private static final org.apache.thrift.protocol.TField PRINTER_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("printerId", org.apache.thrift.protocol.TType.I64, (short)3);
  private static final org.apache.thrift.protocol.TField PRINTER_NAME_FIELD_DESC = new org.apache.thrift.protocol.TField("printerName", org.apache.thrift.protocol.TType.STRING, (short)4);
  /**
   * The wire name keeps the spelling receipType, which is separate from receiptName under id 6.
   * Renaming either would change the name in the metadata but not the id-based encoding.
   */
  private static final org.apache.thrift.protocol.TField RECEIP_TYPE_FIELD_DESC = new org.apache.thrift.protocol.TField("receipType", org.apache.thrift.protocol.TType.I32, (short)5);
  private static final org.apache.thrift.protocol.TField RECEIPT_NAME_FIELD_DESC = new org.apache.thrift.protocol.TField("receiptName", org.apache.thrift.protocol.TType.STRING, (short)6);
  private static final org.apache.thrift.protocol.TField TABLE_NAME_FIELD_DESC = new org.apache.thrift.protocol.TField("tableName", org.apache.thrift.protocol.TType.STRING, (short)7);
  private static final org.apache.thrift.protocol.TField CONTENT_FIELD_DESC = new org.apache.thrift.protocol.TField("content", org.apache.thrift.protocol.TType.STRING, (short)8);
  /**
   * status is an I32 on the wire. The standard reader therefore accepts only an I32 tag for id 9.
   */
  private static final org.apache.thrift.protocol.TField STATUS_FIELD_DESC = new org.apache.thrift.protocol.TField("status", org.apache.thrift.protocol.TType.I32, (short)9);
  private static final org.apache.thrift.protocol.TField CREATED_TIME_FIELD_DESC = new org.apache.thrift.protocol.TField("createdTime", org.apache.thrift.protocol.TType.I64, (short)10);
  private static final org.apache.thrift.protocol.TField FAIL_REASON_FIELD_DESC = new org.apache.thrift.protocol.TField("failReason", org.apache.thrift.protocol.TType.STRING, (short)11);
  private static final org.apache.thrift.protocol.TField MODIFY_TIME_FIELD_DESC = new org.apache.thrift.protocol.TField("modifyTime", org.apache.thrift.protocol.TType.I64, (short)12);
  /**
   * reprint is the last id, 13. That is why both tuple methods use a mask width of thirteen.
   */
  private static final org.apache.thrift.protocol.TField REPRINT_FIELD_DESC = new org.apache.thrift.protocol.TField("reprint", org.apache.thrift.protocol.TType.I32, (short)13);

  /**
   * Maps a scheme class to its factory, so read and write can pick a serializer from the IScheme
   * class that a protocol reports. It is filled once during class initialisation and only read
   * afterwards.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    // Protocols reporting StandardScheme get the field-tagged encoding. Protocols reporting
    // TupleScheme get the mask-plus-values encoding further down.
    schemes.put(StandardScheme.class, new JobTOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new JobTOTupleSchemeFactory());
  }

  /** 
   * id
   */
  @FieldDoc(
    description = "id",
    name = "id",
    requiredness = Requiredness.OPTIONAL,
    example = "535c010d63d1486e912eaf274dcebe42"
  )
  public String id; // optional
  /** 
   * 订单id
   */
  @FieldDoc(
    description = "订单id",
    name = "orderNo",
    requiredness = Requiredness.OPTIONAL,
    example = "123"
  )
  public String orderNo; // optional
  /** 
   * 打印机id
   */
  @FieldDoc(
    description = "打印机id",
    name = "printerId",
    requiredness = Requiredness.OPTIONAL,
    example = "1"
  )
  public long printerId; // optional
  /** 
   * 打印机名称
   */
  @FieldDoc(
    description = "打印机名称",
    name = "printerName",
    requiredness = Requiredness.OPTIONAL,
    example = "打印机1"
  )
  public String printerName; // optional
  /** 
   * 票据类型
   */
  @FieldDoc(
    description = "票据类型",
    name = "receipType",
    requiredness = Requiredness.OPTIONAL,
    example = "1"
  )
  public int receipType; // optional
  /** 
   * 票据类型
   */
  @FieldDoc(
    description = "票据类型",
    name = "receiptName",
    requiredness = Requiredness.OPTIONAL,
    example = "结账单"
  )
  public String receiptName; // optional
  /** 
   * 桌台
   */
  @FieldDoc(
    description = "桌台",
    name = "tableName",
    requiredness = Requiredness.OPTIONAL,
    example = "桌1-二楼"
  )
  public String tableName; // optional
  /** 
   * 打印内容
   */
  @FieldDoc(
    description = "打印内容",
    name = "content",
    requiredness = Requiredness.OPTIONAL,
    example = "宫保鸡丁,鱼香肉丝"
  )
  public String content; // optional
  /** 
   * 打印sdk状态，初始状态为0，其他失败为-1
   */
  @FieldDoc(
    description = "打印sdk状态，初始状态为0，其他失败为-1",
    name = "status",
    requiredness = Requiredness.OPTIONAL,
    example = "-1"
  )
  public int status; // optional
  /** 
   * 创建时间
   */
  @FieldDoc(
    description = "创建时间",
    name = "createdTime",
    requiredness = Requiredness.OPTIONAL,
    example = "1553067666735"
  )
  public long createdTime; // optional
  /** 
   * 打印失败原因
   */
  @FieldDoc(
    description = "打印失败原因",
    name = "failReason",
    requiredness = Requiredness.OPTIONAL,
    example = "打印机缺纸"
  )
  public String failReason; // optional
  /** 
   * 修改时间
   */
  @FieldDoc(
    description = "修改时间",
    name = "modifyTime",
    requiredness = Requiredness.OPTIONAL,
    example = "1553067666735"
  )
  public long modifyTime; // optional
  /** 
   * 补打标识
   */
  @FieldDoc(
    description = "补打标识",
    name = "reprint",
    requiredness = Requiredness.OPTIONAL,
    example = "0表示非补打 1表示补打"
  )
  public int reprint; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * Each constant carries its wire id and name. Ids 1 to 13 run in the same order as the
     * descriptors, and each tuple mask bit is the id minus one: ID is bit 0 and REPRINT is bit 12.
     */
    ID((short)1, "id"),
    ORDER_NO((short)2, "orderNo"),
    PRINTER_ID((short)3, "printerId"),
    PRINTER_NAME((short)4, "printerName"),
    RECEIP_TYPE((short)5, "receipType"),
    RECEIPT_NAME((short)6, "receiptName"),
    TABLE_NAME((short)7, "tableName"),
    CONTENT((short)8, "content"),
    STATUS((short)9, "status"),
    CREATED_TIME((short)10, "createdTime"),
    FAIL_REASON((short)11, "failReason"),
    MODIFY_TIME((short)12, "modifyTime"),
    REPRINT((short)13, "reprint");

    /**
     * Built once from every constant, so findByName is a single hash lookup instead of a scan.
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      // EnumSet.allOf goes through the constants in declaration order. Every name is distinct, so
      // no entry overwrites another.
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // A fixed switch over the thirteen ids. Any other id, including 0 or a negative one, returns
      // null instead of throwing, and fieldForId passes that null straight on to its caller.
      switch(fieldId) {
        case 1: // ID
          return ID;
        case 2: // ORDER_NO
          return ORDER_NO;
        case 3: // PRINTER_ID
          return PRINTER_ID;
        case 4: // PRINTER_NAME
          return PRINTER_NAME;
        case 5: // RECEIP_TYPE
          return RECEIP_TYPE;
        case 6: // RECEIPT_NAME
          return RECEIPT_NAME;
        case 7: // TABLE_NAME
          return TABLE_NAME;
        case 8: // CONTENT
          return CONTENT;
        case 9: // STATUS
          return STATUS;
        case 10: // CREATED_TIME
          return CREATED_TIME;
        case 11: // FAIL_REASON
          return FAIL_REASON;
        case 12: // MODIFY_TIME
          return MODIFY_TIME;
        case 13: // REPRINT
          return REPRINT;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // For callers that treat an unknown id as an error. For id 14 it throws
      // IllegalArgumentException with the message "Field 14 doesn't exist!".
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      // Exact, case-sensitive lookup of the wire name. "orderNo" finds ORDER_NO, while "order_no"
      // or "OrderNo" returns null.
      return byName.get(name);
    }

    private final short _thriftId;
    private final String _fieldName;

    /**
     * Enum constructors run once per constant at class load, so these two values are fixed for the
     * life of the program.
     */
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
  }

  // isset id assignments
  private static final int __PRINTERID_ISSET_ID = 0;
  /**
   * Bit positions 0 to 5 in the vector, one for each numeric field. String fields need no bit
   * because null already marks them absent. A new numeric field would take position 6.
   */
  private static final int __RECEIPTYPE_ISSET_ID = 1;
  private static final int __STATUS_ISSET_ID = 2;
  private static final int __CREATEDTIME_ISSET_ID = 3;
  private static final int __MODIFYTIME_ISSET_ID = 4;
  private static final int __REPRINT_ISSET_ID = 5;
  /**
   * The only presence record for printerId, receipType, status, createdTime, modifyTime and
   * reprint. Without it, a primitive holding 0 could not be told apart from one never assigned.
   * The size given is only a starting hint, since BitSet grows on demand.
   */
  private BitSet __isset_bit_vector = new BitSet(6);
  private _Fields optionals[] = {_Fields.ID,_Fields.ORDER_NO,_Fields.PRINTER_ID,_Fields.PRINTER_NAME,_Fields.RECEIP_TYPE,_Fields.RECEIPT_NAME,_Fields.TABLE_NAME,_Fields.CONTENT,_Fields.STATUS,_Fields.CREATED_TIME,_Fields.FAIL_REASON,_Fields.MODIFY_TIME,_Fields.REPRINT};
  /**
   * Per-field wire name, requiredness and value type, keyed by _Fields. It is built in the static
   * block below and never changed after that.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // An EnumMap keeps its entries in _Fields declaration order, which is also id order.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.ID, new FieldMetaData("id", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.ORDER_NO, new FieldMetaData("orderNo", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.PRINTER_ID, new FieldMetaData("printerId", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.PRINTER_NAME, new FieldMetaData("printerName", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.RECEIP_TYPE, new FieldMetaData("receipType", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.RECEIPT_NAME, new FieldMetaData("receiptName", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.TABLE_NAME, new FieldMetaData("tableName", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.CONTENT, new FieldMetaData("content", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.STATUS, new FieldMetaData("status", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.CREATED_TIME, new FieldMetaData("createdTime", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.FAIL_REASON, new FieldMetaData("failReason", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.MODIFY_TIME, new FieldMetaData("modifyTime", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.REPRINT, new FieldMetaData("reprint", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    // Wrapped as unmodifiable before it is published, so callers cannot change the shared
    // metadata.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registering under JobTO.class lets Thrift's FieldMetaData registry return this map to code
    // that asks for the struct's metadata by class.
    FieldMetaData.addStructMetaDataMap(JobTO.class, metaDataMap);
  }

  /**
   * Leaves every field absent: strings null, numbers 0 with their bits clear. A struct built this
   * way writes no fields at all.
   */
  public JobTO() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public JobTO(JobTO other) {
    // Copying the whole vector first carries over the presence of all six numeric fields. That is
    // why the numeric assignments below run without any check.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    // The string reference is shared, not duplicated. String is immutable, so changes made through
    // one struct cannot show up in the other. An absent id stays null.
    if (other.isSetId()) {
      this.id = other.id;
    }
    if (other.isSetOrderNo()) {
      this.orderNo = other.orderNo;
    }
    // printerId is copied even when its bit is clear. A value left behind by unsetPrinterId
    // therefore reaches the copy, still marked absent.
    this.printerId = other.printerId;
    if (other.isSetPrinterName()) {
      this.printerName = other.printerName;
    }
    this.receipType = other.receipType;
    if (other.isSetReceiptName()) {
      this.receiptName = other.receiptName;
    }
    if (other.isSetTableName()) {
      this.tableName = other.tableName;
    }
    if (other.isSetContent()) {
      this.content = other.content;
    }
    this.status = other.status;
    this.createdTime = other.createdTime;
    if (other.isSetFailReason()) {
      this.failReason = other.failReason;
    }
    this.modifyTime = other.modifyTime;
    this.reprint = other.reprint;
  }

  @Override
  public JobTO deepCopy() {
    // Same result as calling new JobTO(this).
    return new JobTO(this);
  }

  @Override
  public void clear() {
    // Puts every field back to its constructor state: strings null, numeric bits cleared and
    // values zeroed. Afterwards the standard writer emits only the stop marker, and the tuple
    // writer emits an empty mask.
    this.id = null;
    this.orderNo = null;
    // Clearing the bit and zeroing the value are both needed. Clearing the bit alone would leave
    // the old number in place for getPrinterId and getFieldValue.
    setPrinterIdIsSet(false);
    this.printerId = 0;
    this.printerName = null;
    setReceipTypeIsSet(false);
    this.receipType = 0;
    this.receiptName = null;
    this.tableName = null;
    this.content = null;
    setStatusIsSet(false);
    this.status = 0;
    setCreatedTimeIsSet(false);
    this.createdTime = 0;
    this.failReason = null;
    setModifyTimeIsSet(false);
    this.modifyTime = 0;
    setReprintIsSet(false);
    this.reprint = 0;
  }

  /**
   * id
   */
  public String getId() {
    return this.id;
  }

  /**
   * id
   */
  public JobTO setId(String id) {
    // Returns this so calls can chain, as in new JobTO().setId("a").setStatus(0). Passing null has
    // the same effect as unsetId.
    this.id = id;
    return this;
  }

  public void unsetId() {
    this.id = null;
  }

  /** Returns true if field id is set (has been assigned a value) and false otherwise */
  public boolean isSetId() {
    // Presence is just a non-null check, so an empty string counts as set and is written on the
    // wire.
    return this.id != null;
  }

  /**
   * Only false has an effect, and it nulls the id. true cannot make a null id present, because
   * presence is read from the value itself. The other string fields follow the same rule.
   */
  public void setIdIsSet(boolean value) {
    if (!value) {
      this.id = null;
    }
  }

  /**
   * 订单id
   */
  public String getOrderNo() {
    return this.orderNo;
  }

  /**
   * 订单id
   */
  public JobTO setOrderNo(String orderNo) {
    // Like every string setter, this does not touch the bit vector. Presence follows from whether
    // the value is null.
    this.orderNo = orderNo;
    return this;
  }

  public void unsetOrderNo() {
    this.orderNo = null;
  }

  /** Returns true if field orderNo is set (has been assigned a value) and false otherwise */
  public boolean isSetOrderNo() {
    // A non-null orderNo, even "", counts as present to equals, compareTo, toString and both
    // writers.
    return this.orderNo != null;
  }

  public void setOrderNoIsSet(boolean value) {
    if (!value) {
      this.orderNo = null;
    }
  }

  /**
   * 打印机id
   */
  public long getPrinterId() {
    return this.printerId;
  }

  /**
   * 打印机id
   */
  public JobTO setPrinterId(long printerId) {
    // The value is stored before the bit is set. setPrinterId(0) marks the field present, so 0 is
    // written on the wire even though it equals the default.
    this.printerId = printerId;
    setPrinterIdIsSet(true);
    return this;
  }

  public void unsetPrinterId() {
    // Clears only the bit. printerId keeps its value, so getPrinterId still returns it while
    // isSetPrinterId is false. Both writers then omit the field, and equals and compareTo ignore
    // it.
    __isset_bit_vector.clear(__PRINTERID_ISSET_ID);
  }

  /** Returns true if field printerId is set (has been assigned a value) and false otherwise */
  public boolean isSetPrinterId() {
    // Reads bit 0 of the shared vector.
    return __isset_bit_vector.get(__PRINTERID_ISSET_ID);
  }

  /**
   * Unlike the string fields, true takes effect here. It marks the current value as present
   * without changing it, even when that value is 0.
   */
  public void setPrinterIdIsSet(boolean value) {
    __isset_bit_vector.set(__PRINTERID_ISSET_ID, value);
  }

  /**
   * 打印机名称
   */
  public String getPrinterName() {
    return this.printerName;
  }

  /**
   * 打印机名称
   */
  public JobTO setPrinterName(String printerName) {
    // No bit is involved. Assigning null is the same as unsetPrinterName.
    this.printerName = printerName;
    return this;
  }

  public void unsetPrinterName() {
    this.printerName = null;
  }

  /** Returns true if field printerName is set (has been assigned a value) and false otherwise */
  public boolean isSetPrinterName() {
    return this.printerName != null;
  }

  public void setPrinterNameIsSet(boolean value) {
    if (!value) {
      this.printerName = null;
    }
  }

  /**
   * 票据类型
   */
  public int getReceipType() {
    return this.receipType;
  }

  /**
   * 票据类型
   */
  public JobTO setReceipType(int receipType) {
    // Sets bit 1. Reading receipType directly from the public field gives the same number but says
    // nothing about presence.
    this.receipType = receipType;
    setReceipTypeIsSet(true);
    return this;
  }

  public void unsetReceipType() {
    // The stored receipType survives this call and reappears if setReceipTypeIsSet(true) is called
    // later.
    __isset_bit_vector.clear(__RECEIPTYPE_ISSET_ID);
  }

  /** Returns true if field receipType is set (has been assigned a value) and false otherwise */
  public boolean isSetReceipType() {
    return __isset_bit_vector.get(__RECEIPTYPE_ISSET_ID);
  }

  public void setReceipTypeIsSet(boolean value) {
    __isset_bit_vector.set(__RECEIPTYPE_ISSET_ID, value);
  }

  /**
   * 票据类型
   */
  public String getReceiptName() {
    return this.receiptName;
  }

  /**
   * 票据类型
   */
  public JobTO setReceiptName(String receiptName) {
    // receiptName is a separate string field from receipType. Setting one never changes the other.
    this.receiptName = receiptName;
    return this;
  }

  public void unsetReceiptName() {
    this.receiptName = null;
  }

  /** Returns true if field receiptName is set (has been assigned a value) and false otherwise */
  public boolean isSetReceiptName() {
    return this.receiptName != null;
  }

  public void setReceiptNameIsSet(boolean value) {
    if (!value) {
      this.receiptName = null;
    }
  }

  /**
   * 桌台
   */
  public String getTableName() {
    return this.tableName;
  }

  /**
   * 桌台
   */
  public JobTO setTableName(String tableName) {
    // Stores the reference as given. null makes the field absent.
    this.tableName = tableName;
    return this;
  }

  public void unsetTableName() {
    this.tableName = null;
  }

  /** Returns true if field tableName is set (has been assigned a value) and false otherwise */
  public boolean isSetTableName() {
    return this.tableName != null;
  }

  public void setTableNameIsSet(boolean value) {
    if (!value) {
      this.tableName = null;
    }
  }

  /**
   * 打印内容
   */
  public String getContent() {
    return this.content;
  }

  /**
   * 打印内容
   */
  public JobTO setContent(String content) {
    // content is written as one string with no length check here. An empty string is still
    // present.
    this.content = content;
    return this;
  }

  public void unsetContent() {
    this.content = null;
  }

  /** Returns true if field content is set (has been assigned a value) and false otherwise */
  public boolean isSetContent() {
    return this.content != null;
  }

  public void setContentIsSet(boolean value) {
    if (!value) {
      this.content = null;
    }
  }

  /**
   * 打印sdk状态，初始状态为0，其他失败为-1
   */
  public int getStatus() {
    return this.status;
  }

  /**
   * 打印sdk状态，初始状态为0，其他失败为-1
   */
  public JobTO setStatus(int status) {
    // Sets bit 2. With the bit set, the standard writer emits field 9 even when status is 0.
    this.status = status;
    setStatusIsSet(true);
    return this;
  }

  public void unsetStatus() {
    // After this call getStatus still returns the last stored number, but no writer sends it.
    __isset_bit_vector.clear(__STATUS_ISSET_ID);
  }

  /** Returns true if field status is set (has been assigned a value) and false otherwise */
  public boolean isSetStatus() {
    // Assigning the public status field directly skips this bit. job.status = -1 on a fresh struct
    // leaves isSetStatus false, and the value is not written.
    return __isset_bit_vector.get(__STATUS_ISSET_ID);
  }

  public void setStatusIsSet(boolean value) {
    __isset_bit_vector.set(__STATUS_ISSET_ID, value);
  }

  /**
   * 创建时间
   */
  public long getCreatedTime() {
    return this.createdTime;
  }

  /**
   * 创建时间
   */
  public JobTO setCreatedTime(long createdTime) {
    // Sets bit 3. The value is stored as given, including 0 or a negative number.
    this.createdTime = createdTime;
    setCreatedTimeIsSet(true);
    return this;
  }

  public void unsetCreatedTime() {
    // Leaves createdTime in place but removes it from output, equality and ordering.
    __isset_bit_vector.clear(__CREATEDTIME_ISSET_ID);
  }

  /** Returns true if field createdTime is set (has been assigned a value) and false otherwise */
  public boolean isSetCreatedTime() {
    return __isset_bit_vector.get(__CREATEDTIME_ISSET_ID);
  }

  public void setCreatedTimeIsSet(boolean value) {
    __isset_bit_vector.set(__CREATEDTIME_ISSET_ID, value);
  }

  /**
   * 打印失败原因
   */
  public String getFailReason() {
    return this.failReason;
  }

  /**
   * 打印失败原因
   */
  public JobTO setFailReason(String failReason) {
    // null clears the failure text, so isSetFailReason becomes false.
    this.failReason = failReason;
    return this;
  }

  public void unsetFailReason() {
    this.failReason = null;
  }

  /** Returns true if field failReason is set (has been assigned a value) and false otherwise */
  public boolean isSetFailReason() {
    return this.failReason != null;
  }

  public void setFailReasonIsSet(boolean value) {
    if (!value) {
      this.failReason = null;
    }
  }

  /**
   * 修改时间
   */
  public long getModifyTime() {
    return this.modifyTime;
  }

  /**
   * 修改时间
   */
  public JobTO setModifyTime(long modifyTime) {
    // Sets bit 4, the same way setCreatedTime sets bit 3.
    this.modifyTime = modifyTime;
    setModifyTimeIsSet(true);
    return this;
  }

  public void unsetModifyTime() {
    __isset_bit_vector.clear(__MODIFYTIME_ISSET_ID);
  }

  /** Returns true if field modifyTime is set (has been assigned a value) and false otherwise */
  public boolean isSetModifyTime() {
    return __isset_bit_vector.get(__MODIFYTIME_ISSET_ID);
  }

  public void setModifyTimeIsSet(boolean value) {
    __isset_bit_vector.set(__MODIFYTIME_ISSET_ID, value);
  }

  /**
   * 补打标识
   */
  public int getReprint() {
    return this.reprint;
  }

  /**
   * 补打标识
   */
  public JobTO setReprint(int reprint) {
    // Sets bit 5, the last position the numeric fields use.
    this.reprint = reprint;
    setReprintIsSet(true);
    return this;
  }

  public void unsetReprint() {
    // The stored reprint value is kept but drops out of output, equals, compareTo and toString.
    __isset_bit_vector.clear(__REPRINT_ISSET_ID);
  }

  /** Returns true if field reprint is set (has been assigned a value) and false otherwise */
  public boolean isSetReprint() {
    return __isset_bit_vector.get(__REPRINT_ISSET_ID);
  }

  public void setReprintIsSet(boolean value) {
    __isset_bit_vector.set(__REPRINT_ISSET_ID, value);
  }

  @Override
  public void setFieldValue(_Fields field, Object value) {
    // Generic write path. null unsets the field; any other value is cast to the field's boxed type
    // and passed to the typed setter. Casts are exact, so giving an Integer for PRINTER_ID throws
    // ClassCastException instead of widening. A null field throws NullPointerException from the
    // switch.
    switch (field) {
    case ID:
      if (value == null) {
        unsetId();
      } else {
        setId((String)value);
      }
      break;

    case ORDER_NO:
      if (value == null) {
        unsetOrderNo();
      } else {
        setOrderNo((String)value);
      }
      break;

    case PRINTER_ID:
      if (value == null) {
        unsetPrinterId();
      } else {
        // The Long is unboxed to long before setPrinterId sets bit 0.
        setPrinterId((Long)value);
      }
      break;

    case PRINTER_NAME:
      if (value == null) {
        unsetPrinterName();
      } else {
        setPrinterName((String)value);
      }
      break;

    case RECEIP_TYPE:
      if (value == null) {
        unsetReceipType();
      } else {
        // Needs an Integer. A Long or Short here fails the cast.
        setReceipType((Integer)value);
      }
      break;

    case RECEIPT_NAME:
      if (value == null) {
        unsetReceiptName();
      } else {
        setReceiptName((String)value);
      }
      break;

    case TABLE_NAME:
      if (value == null) {
        unsetTableName();
      } else {
        setTableName((String)value);
      }
      break;

    case CONTENT:
      if (value == null) {
        unsetContent();
      } else {
        setContent((String)value);
      }
      break;

    case STATUS:
      if (value == null) {
        unsetStatus();
      } else {
        setStatus((Integer)value);
      }
      break;

    case CREATED_TIME:
      if (value == null) {
        unsetCreatedTime();
      } else {
        setCreatedTime((Long)value);
      }
      break;

    case FAIL_REASON:
      if (value == null) {
        unsetFailReason();
      } else {
        setFailReason((String)value);
      }
      break;

    case MODIFY_TIME:
      if (value == null) {
        unsetModifyTime();
      } else {
        setModifyTime((Long)value);
      }
      break;

    case REPRINT:
      if (value == null) {
        unsetReprint();
      } else {
        setReprint((Integer)value);
      }
      break;

    }
  }

  @Override
  public Object getFieldValue(_Fields field) {
    // Numeric values are autoboxed and returned whether or not they are set. An unset status comes
    // back as 0, or as whatever unsetStatus left behind, so callers need isSet to tell the cases
    // apart. Absent strings come back as null.
    switch (field) {
    case ID:
      return getId();

    case ORDER_NO:
      return getOrderNo();

    case PRINTER_ID:
      return getPrinterId();

    case PRINTER_NAME:
      return getPrinterName();

    case RECEIP_TYPE:
      return getReceipType();

    case RECEIPT_NAME:
      return getReceiptName();

    case TABLE_NAME:
      return getTableName();

    case CONTENT:
      return getContent();

    case STATUS:
      return getStatus();

    case CREATED_TIME:
      return getCreatedTime();

    case FAIL_REASON:
      return getFailReason();

    case MODIFY_TIME:
      return getModifyTime();

    case REPRINT:
      return getReprint();

    }
    // Reached only if a constant had no case above. All thirteen are covered, and a null field
    // throws NullPointerException at the switch before getting here.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  @Override
  public boolean isSet(_Fields field) {
    // The explicit check turns a null argument into IllegalArgumentException rather than the
    // NullPointerException a switch on null would raise.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    // Each case delegates to the field's own presence test: a non-null check for strings, a bit
    // read for numbers.
    switch (field) {
    case ID:
      return isSetId();
    case ORDER_NO:
      return isSetOrderNo();
    case PRINTER_ID:
      return isSetPrinterId();
    case PRINTER_NAME:
      return isSetPrinterName();
    case RECEIP_TYPE:
      return isSetReceipType();
    case RECEIPT_NAME:
      return isSetReceiptName();
    case TABLE_NAME:
      return isSetTableName();
    case CONTENT:
      return isSetContent();
    case STATUS:
      return isSetStatus();
    case CREATED_TIME:
      return isSetCreatedTime();
    case FAIL_REASON:
      return isSetFailReason();
    case MODIFY_TIME:
      return isSetModifyTime();
    case REPRINT:
      return isSetReprint();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // null, and any object that is not a JobTO, is unequal. Anything else goes to the typed
    // overload.
    if (that == null)
      return false;
    if (that instanceof JobTO)
      return this.equals((JobTO)that);
    return false;
  }

  public boolean equals(JobTO that) {
    if (that == null)
      return false;

    // Each block below first requires presence to match on both sides, and compares values only
    // when both hold the field. If status is unset on both structs, they can still be equal with
    // stale values of 5 and 0.
    boolean this_present_id = true && this.isSetId();
    boolean that_present_id = true && that.isSetId();
    if (this_present_id || that_present_id) {
      if (!(this_present_id && that_present_id))
        return false;
      // Presence means id is non-null on both sides here, so calling this.id.equals cannot throw.
      if (!this.id.equals(that.id))
        return false;
    }

    boolean this_present_orderNo = true && this.isSetOrderNo();
    boolean that_present_orderNo = true && that.isSetOrderNo();
    if (this_present_orderNo || that_present_orderNo) {
      if (!(this_present_orderNo && that_present_orderNo))
        return false;
      if (!this.orderNo.equals(that.orderNo))
        return false;
    }

    boolean this_present_printerId = true && this.isSetPrinterId();
    boolean that_present_printerId = true && that.isSetPrinterId();
    if (this_present_printerId || that_present_printerId) {
      if (!(this_present_printerId && that_present_printerId))
        return false;
      // Numeric fields compare by plain value. Two set printerIds of 7 and 7 pass, while 7 and 8
      // return false.
      if (this.printerId != that.printerId)
        return false;
    }

    boolean this_present_printerName = true && this.isSetPrinterName();
    boolean that_present_printerName = true && that.isSetPrinterName();
    if (this_present_printerName || that_present_printerName) {
      if (!(this_present_printerName && that_present_printerName))
        return false;
      if (!this.printerName.equals(that.printerName))
        return false;
    }

    boolean this_present_receipType = true && this.isSetReceipType();
    boolean that_present_receipType = true && that.isSetReceipType();
    if (this_present_receipType || that_present_receipType) {
      if (!(this_present_receipType && that_present_receipType))
        return false;
      if (this.receipType != that.receipType)
        return false;
    }

    boolean this_present_receiptName = true && this.isSetReceiptName();
    boolean that_present_receiptName = true && that.isSetReceiptName();
    if (this_present_receiptName || that_present_receiptName) {
      if (!(this_present_receiptName && that_present_receiptName))
        return false;
      if (!this.receiptName.equals(that.receiptName))
        return false;
    }

    boolean this_present_tableName = true && this.isSetTableName();
    boolean that_present_tableName = true && that.isSetTableName();
    if (this_present_tableName || that_present_tableName) {
      if (!(this_present_tableName && that_present_tableName))
        return false;
      if (!this.tableName.equals(that.tableName))
        return false;
    }

    boolean this_present_content = true && this.isSetContent();
    boolean that_present_content = true && that.isSetContent();
    if (this_present_content || that_present_content) {
      if (!(this_present_content && that_present_content))
        return false;
      if (!this.content.equals(that.content))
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

    boolean this_present_createdTime = true && this.isSetCreatedTime();
    boolean that_present_createdTime = true && that.isSetCreatedTime();
    if (this_present_createdTime || that_present_createdTime) {
      if (!(this_present_createdTime && that_present_createdTime))
        return false;
      if (this.createdTime != that.createdTime)
        return false;
    }

    boolean this_present_failReason = true && this.isSetFailReason();
    boolean that_present_failReason = true && that.isSetFailReason();
    if (this_present_failReason || that_present_failReason) {
      if (!(this_present_failReason && that_present_failReason))
        return false;
      if (!this.failReason.equals(that.failReason))
        return false;
    }

    boolean this_present_modifyTime = true && this.isSetModifyTime();
    boolean that_present_modifyTime = true && that.isSetModifyTime();
    if (this_present_modifyTime || that_present_modifyTime) {
      if (!(this_present_modifyTime && that_present_modifyTime))
        return false;
      if (this.modifyTime != that.modifyTime)
        return false;
    }

    boolean this_present_reprint = true && this.isSetReprint();
    boolean that_present_reprint = true && that.isSetReprint();
    if (this_present_reprint || that_present_reprint) {
      if (!(this_present_reprint && that_present_reprint))
        return false;
      if (this.reprint != that.reprint)
        return false;
    }

    // All thirteen fields agreed on presence, and on value wherever present.
    return true;
  }

  @Override
  public int hashCode() {
    // Every instance hashes to 0, whatever its fields hold, so equal structs always share a hash.
    // Hash-based collections then fall back on equals alone to tell instances apart.
    return 0;
  }

  @Override
  public int compareTo(JobTO other) {
    // When the runtime classes differ, for instance with a subclass, the order is decided by class
    // name alone. A null argument throws NullPointerException here.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Boolean ordering puts false before true, so a struct missing id sorts before one that holds
    // it. With a lacking id and b holding "x", the result is -1 and a comes first.
    lastComparison = Boolean.valueOf(isSetId()).compareTo(other.isSetId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetId()) {
      // Compares the two strings lexicographically, so "a" against "b" gives a negative result and
      // the later fields are not examined.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.id, other.id);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Each later field is reached only when every earlier field tied in both presence and value.
    // The order therefore runs by field id, like a sort on id, then orderNo, and so on.
    lastComparison = Boolean.valueOf(isSetOrderNo()).compareTo(other.isSetOrderNo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOrderNo()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.orderNo, other.orderNo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPrinterId()).compareTo(other.isSetPrinterId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPrinterId()) {
      // Numeric comparison by value. printerId 3 against 7 gives a negative result.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.printerId, other.printerId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPrinterName()).compareTo(other.isSetPrinterName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPrinterName()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.printerName, other.printerName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetReceipType()).compareTo(other.isSetReceipType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetReceipType()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.receipType, other.receipType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetReceiptName()).compareTo(other.isSetReceiptName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetReceiptName()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.receiptName, other.receiptName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTableName()).compareTo(other.isSetTableName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTableName()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.tableName, other.tableName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetContent()).compareTo(other.isSetContent());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetContent()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.content, other.content);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetStatus()).compareTo(other.isSetStatus());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetStatus()) {
      // An unset status on both sides skips this value comparison, so stale numbers never affect
      // the order.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.status, other.status);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCreatedTime()).compareTo(other.isSetCreatedTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCreatedTime()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.createdTime, other.createdTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetFailReason()).compareTo(other.isSetFailReason());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFailReason()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.failReason, other.failReason);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetModifyTime()).compareTo(other.isSetModifyTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetModifyTime()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.modifyTime, other.modifyTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetReprint()).compareTo(other.isSetReprint());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetReprint()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.reprint, other.reprint);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Zero only when all thirteen fields tie in presence and value, which matches the cases where
    // equals returns true.
    return 0;
  }

  @Override
  public _Fields fieldForId(int fieldId) {
    // Unknown ids give null here, not an exception.
    return _Fields.findByThriftId(fieldId);
  }

  @Override
  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    // The protocol decides the encoding. The scheme class it reports selects the standard or tuple
    // factory, which supplies a fresh scheme object for this one call.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  @Override
  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    // Uses the same selection as read, so a struct written and read over the same protocol type
    // goes through matching schemes.
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Lists only present fields, separated by ", ". With id "a" and status -1 set, the result is
    // "JobTO(id:a, status:-1)". Unset numeric fields are left out even when they hold a nonzero
    // value.
    StringBuilder sb = new StringBuilder("JobTO(");
    // Tracks whether anything has been appended yet, so the first present field gets no leading
    // separator.
    boolean first = true;

    if (isSetId()) {
      sb.append("id:");
      if (this.id == null) {
        sb.append("null");
      } else {
        sb.append(this.id);
      }
      first = false;
    }
    if (isSetOrderNo()) {
      if (!first) sb.append(", ");
      sb.append("orderNo:");
      if (this.orderNo == null) {
        sb.append("null");
      } else {
        sb.append(this.orderNo);
      }
      first = false;
    }
    if (isSetPrinterId()) {
      if (!first) sb.append(", ");
      sb.append("printerId:");
      // Numbers are appended in decimal, with a minus sign when negative, as in status:-1.
      sb.append(this.printerId);
      first = false;
    }
    if (isSetPrinterName()) {
      if (!first) sb.append(", ");
      sb.append("printerName:");
      if (this.printerName == null) {
        sb.append("null");
      } else {
        sb.append(this.printerName);
      }
      first = false;
    }
    if (isSetReceipType()) {
      if (!first) sb.append(", ");
      sb.append("receipType:");
      sb.append(this.receipType);
      first = false;
    }
    if (isSetReceiptName()) {
      if (!first) sb.append(", ");
      sb.append("receiptName:");
      if (this.receiptName == null) {
        sb.append("null");
      } else {
        sb.append(this.receiptName);
      }
      first = false;
    }
    if (isSetTableName()) {
      if (!first) sb.append(", ");
      sb.append("tableName:");
      if (this.tableName == null) {
        sb.append("null");
      } else {
        sb.append(this.tableName);
      }
      first = false;
    }
    if (isSetContent()) {
      if (!first) sb.append(", ");
      sb.append("content:");
      if (this.content == null) {
        sb.append("null");
      } else {
        sb.append(this.content);
      }
      first = false;
    }
    if (isSetStatus()) {
      if (!first) sb.append(", ");
      sb.append("status:");
      sb.append(this.status);
      first = false;
    }
    if (isSetCreatedTime()) {
      if (!first) sb.append(", ");
      sb.append("createdTime:");
      sb.append(this.createdTime);
      first = false;
    }
    if (isSetFailReason()) {
      if (!first) sb.append(", ");
      sb.append("failReason:");
      if (this.failReason == null) {
        sb.append("null");
      } else {
        sb.append(this.failReason);
      }
      first = false;
    }
    if (isSetModifyTime()) {
      if (!first) sb.append(", ");
      sb.append("modifyTime:");
      sb.append(this.modifyTime);
      first = false;
    }
    if (isSetReprint()) {
      if (!first) sb.append(", ");
      sb.append("reprint:");
      sb.append(this.reprint);
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Called at the start of standard and tuple... standard writing and at the end of standard
   * reading. No field is required, so it returns without checking anything.
   */
  public void validate() throws org.apache.thrift.TException {
    // all fields are optional, nothing to check
  }

  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      // Java serialization stores the struct in Thrift's compact encoding over the object stream.
      // The compact protocol reports the standard scheme, so fields are written with their tags.
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      // Wrapping the TException fits the IOException that writeObject is allowed to throw.
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // Field initialisers do not run when a Serializable object is deserialised, so the vector
      // must be created here before read sets any bit. BitSet(1) grows as needed to hold bits 0 to
      // 5.
      __isset_bit_vector = new BitSet(1);
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  private static class JobTOStandardSchemeFactory implements SchemeFactory {
    @Override
    public JobTOStandardScheme getScheme() {
      // Each call returns a new scheme object. The scheme keeps no state between calls.
      return new JobTOStandardScheme();
    }
  }

  private static class JobTOStandardScheme extends StandardScheme<JobTO> {

    @Override
    public void read(org.apache.thrift.protocol.TProtocol iprot, JobTO struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      // Reads field headers until a STOP tag. Fields missing from the input keep the value the
      // struct already had, because this method never clears anything first.
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        // The stop marker is the only end signal, since an optional field may be missing and the
        // field count is not sent.
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // ID
            // The value is stored only when the incoming type matches the declared STRING type.
            // Otherwise the field goes to TProtocolUtil.skip, as an unknown id does in the default
            // branch, and the struct keeps its previous value.
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.id = iprot.readString();
              // For a string field this call changes nothing. Presence follows from the string
              // just assigned.
              struct.setIdIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // ORDER_NO
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.orderNo = iprot.readString();
              struct.setOrderNoIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // PRINTER_ID
            // printerId is accepted only as I64. A peer sending it as I32 would have it passed to
            // TProtocolUtil.skip and not stored.
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.printerId = iprot.readI64();
              // Sets bit 0 so printerId counts as present, even when the value read is 0.
              struct.setPrinterIdIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // PRINTER_NAME
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.printerName = iprot.readString();
              struct.setPrinterNameIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // RECEIP_TYPE
            // receipType is accepted only as I32. Any other tag goes to skip and leaves the old
            // value.
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.receipType = iprot.readI32();
              struct.setReceipTypeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // RECEIPT_NAME
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.receiptName = iprot.readString();
              struct.setReceiptNameIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // TABLE_NAME
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.tableName = iprot.readString();
              struct.setTableNameIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 8: // CONTENT
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.content = iprot.readString();
              struct.setContentIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 9: // STATUS
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              // A status of -1 read from the wire is stored with bit 2 set, and a later write
              // sends it back unchanged.
              struct.status = iprot.readI32();
              struct.setStatusIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 10: // CREATED_TIME
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.createdTime = iprot.readI64();
              struct.setCreatedTimeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 11: // FAIL_REASON
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.failReason = iprot.readString();
              struct.setFailReasonIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 12: // MODIFY_TIME
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.modifyTime = iprot.readI64();
              struct.setModifyTimeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 13: // REPRINT
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.reprint = iprot.readI32();
              struct.setReprintIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            // Unknown ids are consumed by type through skip. This keeps the stream aligned on the
            // next field header instead of failing.
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        // Called for every field, including skipped ones, so each readFieldBegin has a matching
        // end.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      // Runs only after the whole struct is read. With no required fields it never rejects input
      // here.
      struct.validate();
    }

    @Override
    public void write(org.apache.thrift.protocol.TProtocol oprot, JobTO struct) throws org.apache.thrift.TException {
      // Runs before anything is written, so a failing check would leave no partial struct on the
      // stream.
      struct.validate();

      // Fields are written in ascending id order, each with its descriptor's id and type tag, so
      // the reader can match them by id.
      oprot.writeStructBegin(STRUCT_DESC);
      // A string is written only when it is non-null. The inner isSetId test checks the same
      // condition a second time.
      if (struct.id != null) {
        if (struct.isSetId()) {
          oprot.writeFieldBegin(ID_FIELD_DESC);
          oprot.writeString(struct.id);
          oprot.writeFieldEnd();
        }
      }
      if (struct.orderNo != null) {
        if (struct.isSetOrderNo()) {
          oprot.writeFieldBegin(ORDER_NO_FIELD_DESC);
          oprot.writeString(struct.orderNo);
          oprot.writeFieldEnd();
        }
      }
      // Numeric fields are written only when their bit is set, and a set bit with value 0 is still
      // written.
      if (struct.isSetPrinterId()) {
        oprot.writeFieldBegin(PRINTER_ID_FIELD_DESC);
        oprot.writeI64(struct.printerId);
        oprot.writeFieldEnd();
      }
      if (struct.printerName != null) {
        if (struct.isSetPrinterName()) {
          oprot.writeFieldBegin(PRINTER_NAME_FIELD_DESC);
          oprot.writeString(struct.printerName);
          oprot.writeFieldEnd();
        }
      }
      if (struct.isSetReceipType()) {
        oprot.writeFieldBegin(RECEIP_TYPE_FIELD_DESC);
        oprot.writeI32(struct.receipType);
        oprot.writeFieldEnd();
      }
      if (struct.receiptName != null) {
        if (struct.isSetReceiptName()) {
          oprot.writeFieldBegin(RECEIPT_NAME_FIELD_DESC);
          oprot.writeString(struct.receiptName);
          oprot.writeFieldEnd();
        }
      }
      if (struct.tableName != null) {
        if (struct.isSetTableName()) {
          oprot.writeFieldBegin(TABLE_NAME_FIELD_DESC);
          oprot.writeString(struct.tableName);
          oprot.writeFieldEnd();
        }
      }
      if (struct.content != null) {
        if (struct.isSetContent()) {
          oprot.writeFieldBegin(CONTENT_FIELD_DESC);
          oprot.writeString(struct.content);
          oprot.writeFieldEnd();
        }
      }
      if (struct.isSetStatus()) {
        oprot.writeFieldBegin(STATUS_FIELD_DESC);
        oprot.writeI32(struct.status);
        oprot.writeFieldEnd();
      }
      if (struct.isSetCreatedTime()) {
        oprot.writeFieldBegin(CREATED_TIME_FIELD_DESC);
        oprot.writeI64(struct.createdTime);
        oprot.writeFieldEnd();
      }
      if (struct.failReason != null) {
        if (struct.isSetFailReason()) {
          oprot.writeFieldBegin(FAIL_REASON_FIELD_DESC);
          oprot.writeString(struct.failReason);
          oprot.writeFieldEnd();
        }
      }
      if (struct.isSetModifyTime()) {
        oprot.writeFieldBegin(MODIFY_TIME_FIELD_DESC);
        oprot.writeI64(struct.modifyTime);
        oprot.writeFieldEnd();
      }
      if (struct.isSetReprint()) {
        oprot.writeFieldBegin(REPRINT_FIELD_DESC);
        oprot.writeI32(struct.reprint);
        oprot.writeFieldEnd();
      }
      // Closes the field list. The standard reader's loop ends on this marker.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class JobTOTupleSchemeFactory implements SchemeFactory {
    @Override
    public JobTOTupleScheme getScheme() {
      return new JobTOTupleScheme();
    }
  }

  private static class JobTOTupleScheme extends TupleScheme<JobTO> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, JobTO struct) throws org.apache.thrift.TException {
      // Requires a TTupleProtocol, and the cast throws ClassCastException for any other protocol
      // object. This path is reached only when the protocol reports TupleScheme.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit i marks the field whose id is i + 1. With only id and status set, bits 0 and 8 are on.
      BitSet optionals = new BitSet();
      if (struct.isSetId()) {
        optionals.set(0);
      }
      if (struct.isSetOrderNo()) {
        optionals.set(1);
      }
      if (struct.isSetPrinterId()) {
        optionals.set(2);
      }
      if (struct.isSetPrinterName()) {
        optionals.set(3);
      }
      if (struct.isSetReceipType()) {
        optionals.set(4);
      }
      if (struct.isSetReceiptName()) {
        optionals.set(5);
      }
      if (struct.isSetTableName()) {
        optionals.set(6);
      }
      if (struct.isSetContent()) {
        optionals.set(7);
      }
      if (struct.isSetStatus()) {
        optionals.set(8);
      }
      if (struct.isSetCreatedTime()) {
        optionals.set(9);
      }
      if (struct.isSetFailReason()) {
        optionals.set(10);
      }
      if (struct.isSetModifyTime()) {
        optionals.set(11);
      }
      if (struct.isSetReprint()) {
        optionals.set(12);
      }
      // A width of 13 must match readBitSet(13) on the reading side, or the mask and the values
      // after it would be misread.
      oprot.writeBitSet(optionals, 13);
      // Values follow without ids or type tags, in the same order as the mask bits. The reader
      // depends on exactly this order.
      if (struct.isSetId()) {
        oprot.writeString(struct.id);
      }
      if (struct.isSetOrderNo()) {
        oprot.writeString(struct.orderNo);
      }
      // A set printerId is written as eight-byte I64 data, with no tag to say so.
      if (struct.isSetPrinterId()) {
        oprot.writeI64(struct.printerId);
      }
      if (struct.isSetPrinterName()) {
        oprot.writeString(struct.printerName);
      }
      if (struct.isSetReceipType()) {
        oprot.writeI32(struct.receipType);
      }
      if (struct.isSetReceiptName()) {
        oprot.writeString(struct.receiptName);
      }
      if (struct.isSetTableName()) {
        oprot.writeString(struct.tableName);
      }
      if (struct.isSetContent()) {
        oprot.writeString(struct.content);
      }
      if (struct.isSetStatus()) {
        oprot.writeI32(struct.status);
      }
      if (struct.isSetCreatedTime()) {
        oprot.writeI64(struct.createdTime);
      }
      if (struct.isSetFailReason()) {
        oprot.writeString(struct.failReason);
      }
      if (struct.isSetModifyTime()) {
        oprot.writeI64(struct.modifyTime);
      }
      if (struct.isSetReprint()) {
        oprot.writeI32(struct.reprint);
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, JobTO struct) throws org.apache.thrift.TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // The thirteen-bit mask tells which values follow and in what order.
      BitSet incoming = iprot.readBitSet(13);
      // A clear bit leaves that field of struct untouched, so a reused struct keeps older values
      // for fields not sent.
      if (incoming.get(0)) {
        struct.id = iprot.readString();
        struct.setIdIsSet(true);
      }
      if (incoming.get(1)) {
        struct.orderNo = iprot.readString();
        struct.setOrderNoIsSet(true);
      }
      if (incoming.get(2)) {
        // No type check is possible here, since nothing on the wire says what type follows. The
        // reader relies on the writer having used the same field order and types.
        struct.printerId = iprot.readI64();
        struct.setPrinterIdIsSet(true);
      }
      if (incoming.get(3)) {
        struct.printerName = iprot.readString();
        struct.setPrinterNameIsSet(true);
      }
      if (incoming.get(4)) {
        struct.receipType = iprot.readI32();
        struct.setReceipTypeIsSet(true);
      }
      if (incoming.get(5)) {
        struct.receiptName = iprot.readString();
        struct.setReceiptNameIsSet(true);
      }
      if (incoming.get(6)) {
        struct.tableName = iprot.readString();
        struct.setTableNameIsSet(true);
      }
      if (incoming.get(7)) {
        struct.content = iprot.readString();
        struct.setContentIsSet(true);
      }
      if (incoming.get(8)) {
        struct.status = iprot.readI32();
        struct.setStatusIsSet(true);
      }
      if (incoming.get(9)) {
        struct.createdTime = iprot.readI64();
        struct.setCreatedTimeIsSet(true);
      }
      if (incoming.get(10)) {
        struct.failReason = iprot.readString();
        struct.setFailReasonIsSet(true);
      }
      if (incoming.get(11)) {
        struct.modifyTime = iprot.readI64();
        struct.setModifyTimeIsSet(true);
      }
      if (incoming.get(12)) {
        struct.reprint = iprot.readI32();
        // Setting bit 5 makes reprint present for later writes and comparisons, just as setReprint
        // would.
        struct.setReprintIsSet(true);
      }
    }
  }

}
