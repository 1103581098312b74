package com.sankuai.sjst.rms.ls.invoice.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

public class OrderInvoiceInfo implements Serializable, Cloneable, TBase<OrderInvoiceInfo, OrderInvoiceInfo._Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("OrderInvoiceInfo");

  private static final TField ORDER_ID_FIELD_DESC = new TField("orderId", (byte)10, (short)1);
  private static final TField INVOICE_TYPE_FIELD_DESC = new TField("invoiceType", (byte)8, (short)2);
  private static final TField OPERATOR_NAME_FIELD_DESC = new TField("operatorName", (byte)11, (short)3);
  private static final TField COMPANY_NAME_FIELD_DESC = new TField("companyName", (byte)11, (short)4);
  private static final TField INVOICE_STATUS_FIELD_DESC = new TField("invoiceStatus", (byte)8, (short)5);
  private static final TField FAILURE_REASON_FIELD_DESC = new TField("failureReason", (byte)11, (short)6);
  private static final TField APPLY_SOURCE_FIELD_DESC = new TField("applySource", (byte)8, (short)7);
  private static final TField INVOICE_GOODS_ITEMS_FIELD_DESC = new TField("invoiceGoodsItems", (byte)15, (short)8);
  private static final TField OPERATOR_FIELD_DESC = new TField("operator", (byte)11, (short)9);

  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new OrderInvoiceInfoStandardSchemeFactory());
    schemes.put(TupleScheme.class, new OrderInvoiceInfoTupleSchemeFactory());
  }

  public long orderId;
  public int invoiceType;
  public String operatorName;
  public String companyName;
  public int invoiceStatus;
  public String failureReason;
  public int applySource;
  public List<InvoiceGoodsItem> invoiceGoodsItems;
  public String operator;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    ORDER_ID((short)1, "orderId"),
    INVOICE_TYPE((short)2, "invoiceType"),
    OPERATOR_NAME((short)3, "operatorName"),
    COMPANY_NAME((short)4, "companyName"),
    INVOICE_STATUS((short)5, "invoiceStatus"),
    FAILURE_REASON((short)6, "failureReason"),
    APPLY_SOURCE((short)7, "applySource"),
    INVOICE_GOODS_ITEMS((short)8, "invoiceGoodsItems"),
    OPERATOR((short)9, "operator");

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
      switch(fieldId) {
        case 1: // ORDER_ID
          return ORDER_ID;
        case 2: // INVOICE_TYPE
          return INVOICE_TYPE;
        case 3: // OPERATOR_NAME
          return OPERATOR_NAME;
        case 4: // COMPANY_NAME
          return COMPANY_NAME;
        case 5: // INVOICE_STATUS
          return INVOICE_STATUS;
        case 6: // FAILURE_REASON
          return FAILURE_REASON;
        case 7: // APPLY_SOURCE
          return APPLY_SOURCE;
        case 8: // INVOICE_GOODS_ITEMS
          return INVOICE_GOODS_ITEMS;
        case 9: // OPERATOR
          return OPERATOR;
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
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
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
  private static final int __ORDERID_ISSET_ID = 0;
  private static final int __INVOICETYPE_ISSET_ID = 1;
  private static final int __INVOICESTATUS_ISSET_ID = 2;
  private static final int __APPLYSOURCE_ISSET_ID = 3;
  private BitSet __isset_bit_vector = new BitSet(4);
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.ORDER_ID, new FieldMetaData("orderId", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.INVOICE_TYPE, new FieldMetaData("invoiceType", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.OPERATOR_NAME, new FieldMetaData("operatorName", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.COMPANY_NAME, new FieldMetaData("companyName", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.INVOICE_STATUS, new FieldMetaData("invoiceStatus", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.FAILURE_REASON, new FieldMetaData("failureReason", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.APPLY_SOURCE, new FieldMetaData("applySource", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.INVOICE_GOODS_ITEMS, new FieldMetaData("invoiceGoodsItems", TFieldRequirementType.DEFAULT, 
        new ListMetaData(TType.LIST, 
            new StructMetaData(TType.STRUCT, InvoiceGoodsItem.class))));
    tmpMap.put(_Fields.OPERATOR, new FieldMetaData("operator", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(OrderInvoiceInfo.class, metaDataMap);
  }

  public OrderInvoiceInfo() {
  }

  public OrderInvoiceInfo(
    long orderId,
    int invoiceType,
    String operatorName,
    String companyName,
    int invoiceStatus,
    String failureReason,
    int applySource,
    List<InvoiceGoodsItem> invoiceGoodsItems,
    String operator)
  {
    this();
    this.orderId = orderId;
    setOrderIdIsSet(true);
    this.invoiceType = invoiceType;
    setInvoiceTypeIsSet(true);
    this.operatorName = operatorName;
    this.companyName = companyName;
    this.invoiceStatus = invoiceStatus;
    setInvoiceStatusIsSet(true);
    this.failureReason = failureReason;
    this.applySource = applySource;
    setApplySourceIsSet(true);
    this.invoiceGoodsItems = invoiceGoodsItems;
    this.operator = operator;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public OrderInvoiceInfo(OrderInvoiceInfo other) {
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.orderId = other.orderId;
    this.invoiceType = other.invoiceType;
    if (other.isSetOperatorName()) {
      this.operatorName = other.operatorName;
    }
    if (other.isSetCompanyName()) {
      this.companyName = other.companyName;
    }
    this.invoiceStatus = other.invoiceStatus;
    if (other.isSetFailureReason()) {
      this.failureReason = other.failureReason;
    }
    this.applySource = other.applySource;
    if (other.isSetInvoiceGoodsItems()) {
      List<InvoiceGoodsItem> _copy1 = new ArrayList<InvoiceGoodsItem>();
      for (InvoiceGoodsItem _other_element2 : other.invoiceGoodsItems) {
        _copy1.add(new InvoiceGoodsItem(_other_element2));
      }
      this.invoiceGoodsItems = _copy1;
    }
    if (other.isSetOperator()) {
      this.operator = other.operator;
    }
  }

  public OrderInvoiceInfo deepCopy() {
    return new OrderInvoiceInfo(this);
  }

  public void clear() {
    setOrderIdIsSet(false);
    this.orderId = 0L;
    setInvoiceTypeIsSet(false);
    this.invoiceType = 0;
    this.operatorName = null;
    this.companyName = null;
    setInvoiceStatusIsSet(false);
    this.invoiceStatus = 0;
    this.failureReason = null;
    setApplySourceIsSet(false);
    this.applySource = 0;
    this.invoiceGoodsItems = null;
    this.operator = null;
  }

  public long getOrderId() {
    return this.orderId;
  }

  public OrderInvoiceInfo setOrderId(long orderId) {
    this.orderId = orderId;
    setOrderIdIsSet(true);
    return this;
  }

  public void unsetOrderId() {
    __isset_bit_vector.clear(__ORDERID_ISSET_ID);
  }

  /** Returns true if field orderId is set (has been assigned a value) and false otherwise */
  public boolean isSetOrderId() {
    return __isset_bit_vector.get(__ORDERID_ISSET_ID);
  }

  public void setOrderIdIsSet(boolean value) {
    __isset_bit_vector.set(__ORDERID_ISSET_ID, value);
  }

  public int getInvoiceType() {
    return this.invoiceType;
  }

  public OrderInvoiceInfo setInvoiceType(int invoiceType) {
    this.invoiceType = invoiceType;
    setInvoiceTypeIsSet(true);
    return this;
  }

  public void unsetInvoiceType() {
    __isset_bit_vector.clear(__INVOICETYPE_ISSET_ID);
  }

  /** Returns true if field invoiceType is set (has been assigned a value) and false otherwise */
  public boolean isSetInvoiceType() {
    return __isset_bit_vector.get(__INVOICETYPE_ISSET_ID);
  }

  public void setInvoiceTypeIsSet(boolean value) {
    __isset_bit_vector.set(__INVOICETYPE_ISSET_ID, value);
  }

  public String getOperatorName() {
    return this.operatorName;
  }

  public OrderInvoiceInfo setOperatorName(String operatorName) {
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

  public String getCompanyName() {
    return this.companyName;
  }

  public OrderInvoiceInfo setCompanyName(String companyName) {
    this.companyName = companyName;
    return this;
  }

  public void unsetCompanyName() {
    this.companyName = null;
  }

  /** Returns true if field companyName is set (has been assigned a value) and false otherwise */
  public boolean isSetCompanyName() {
    return this.companyName != null;
  }

  public void setCompanyNameIsSet(boolean value) {
    if (!value) {
      this.companyName = null;
    }
  }

  public int getInvoiceStatus() {
    return this.invoiceStatus;
  }

  public OrderInvoiceInfo setInvoiceStatus(int invoiceStatus) {
    this.invoiceStatus = invoiceStatus;
    setInvoiceStatusIsSet(true);
    return this;
  }

  public void unsetInvoiceStatus() {
    __isset_bit_vector.clear(__INVOICESTATUS_ISSET_ID);
  }

  /** Returns true if field invoiceStatus is set (has been assigned a value) and false otherwise */
  public boolean isSetInvoiceStatus() {
    return __isset_bit_vector.get(__INVOICESTATUS_ISSET_ID);
  }

  public void setInvoiceStatusIsSet(boolean value) {
    __isset_bit_vector.set(__INVOICESTATUS_ISSET_ID, value);
  }

  public String getFailureReason() {
    return this.failureReason;
  }

  public OrderInvoiceInfo setFailureReason(String failureReason) {
    this.failureReason = failureReason;
    return this;
  }

  public void unsetFailureReason() {
    this.failureReason = null;
  }

  /** Returns true if field failureReason is set (has been assigned a value) and false otherwise */
  public boolean isSetFailureReason() {
    return this.failureReason != null;
  }

  public void setFailureReasonIsSet(boolean value) {
    if (!value) {
      this.failureReason = null;
    }
  }

  public int getApplySource() {
    return this.applySource;
  }

  public OrderInvoiceInfo setApplySource(int applySource) {
    this.applySource = applySource;
    setApplySourceIsSet(true);
    return this;
  }

  public void unsetApplySource() {
    __isset_bit_vector.clear(__APPLYSOURCE_ISSET_ID);
  }

  /** Returns true if field applySource is set (has been assigned a value) and false otherwise */
  public boolean isSetApplySource() {
    return __isset_bit_vector.get(__APPLYSOURCE_ISSET_ID);
  }

  public void setApplySourceIsSet(boolean value) {
    __isset_bit_vector.set(__APPLYSOURCE_ISSET_ID, value);
  }

  public int getInvoiceGoodsItemsSize() {
    return (this.invoiceGoodsItems == null) ? 0 : this.invoiceGoodsItems.size();
  }

  public Iterator<InvoiceGoodsItem> getInvoiceGoodsItemsIterator() {
    return (this.invoiceGoodsItems == null) ? null : this.invoiceGoodsItems.iterator();
  }

  public void addToInvoiceGoodsItems(InvoiceGoodsItem elem) {
    if (this.invoiceGoodsItems == null) {
      this.invoiceGoodsItems = new ArrayList<InvoiceGoodsItem>();
    }
    this.invoiceGoodsItems.add(elem);
  }

  public List<InvoiceGoodsItem> getInvoiceGoodsItems() {
    return this.invoiceGoodsItems;
  }

  public OrderInvoiceInfo setInvoiceGoodsItems(List<InvoiceGoodsItem> invoiceGoodsItems) {
    this.invoiceGoodsItems = invoiceGoodsItems;
    return this;
  }

  public void unsetInvoiceGoodsItems() {
    this.invoiceGoodsItems = null;
  }

  /** Returns true if field invoiceGoodsItems is set (has been assigned a value) and false otherwise */
  public boolean isSetInvoiceGoodsItems() {
    return this.invoiceGoodsItems != null;
  }

  public void setInvoiceGoodsItemsIsSet(boolean value) {
    if (!value) {
      this.invoiceGoodsItems = null;
    }
  }

  public String getOperator() {
    return this.operator;
  }

  public OrderInvoiceInfo setOperator(String operator) {
    this.operator = operator;
    return this;
  }

  public void unsetOperator() {
    this.operator = null;
  }

  /** Returns true if field operator is set (has been assigned a value) and false otherwise */
  public boolean isSetOperator() {
    return this.operator != null;
  }

  public void setOperatorIsSet(boolean value) {
    if (!value) {
      this.operator = null;
    }
  }

  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case ORDER_ID:
      if (value == null) {
        unsetOrderId();
      } else {
        setOrderId((Long)value);
      }
      break;

    case INVOICE_TYPE:
      if (value == null) {
        unsetInvoiceType();
      } else {
        setInvoiceType((Integer)value);
      }
      break;

    case OPERATOR_NAME:
      if (value == null) {
        unsetOperatorName();
      } else {
        setOperatorName((String)value);
      }
      break;

    case COMPANY_NAME:
      if (value == null) {
        unsetCompanyName();
      } else {
        setCompanyName((String)value);
      }
      break;

    case INVOICE_STATUS:
      if (value == null) {
        unsetInvoiceStatus();
      } else {
        setInvoiceStatus((Integer)value);
      }
      break;

    case FAILURE_REASON:
      if (value == null) {
        unsetFailureReason();
      } else {
        setFailureReason((String)value);
      }
      break;

    case APPLY_SOURCE:
      if (value == null) {
        unsetApplySource();
      } else {
        setApplySource((Integer)value);
      }
      break;

    case INVOICE_GOODS_ITEMS:
      if (value == null) {
        unsetInvoiceGoodsItems();
      } else {
        setInvoiceGoodsItems((List<InvoiceGoodsItem>)value);
      }
      break;

    case OPERATOR:
      if (value == null) {
        unsetOperator();
      } else {
        setOperator((String)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case ORDER_ID:
      return Long.valueOf(getOrderId());

    case INVOICE_TYPE:
      return Integer.valueOf(getInvoiceType());

    case OPERATOR_NAME:
      return getOperatorName();

    case COMPANY_NAME:
      return getCompanyName();

    case INVOICE_STATUS:
      return Integer.valueOf(getInvoiceStatus());

    case FAILURE_REASON:
      return getFailureReason();

    case APPLY_SOURCE:
      return Integer.valueOf(getApplySource());

    case INVOICE_GOODS_ITEMS:
      return getInvoiceGoodsItems();

    case OPERATOR:
      return getOperator();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case ORDER_ID:
      return isSetOrderId();
    case INVOICE_TYPE:
      return isSetInvoiceType();
    case OPERATOR_NAME:
      return isSetOperatorName();
    case COMPANY_NAME:
      return isSetCompanyName();
    case INVOICE_STATUS:
      return isSetInvoiceStatus();
    case FAILURE_REASON:
      return isSetFailureReason();
    case APPLY_SOURCE:
      return isSetApplySource();
    case INVOICE_GOODS_ITEMS:
      return isSetInvoiceGoodsItems();
    case OPERATOR:
      return isSetOperator();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof OrderInvoiceInfo)
      return this.equals((OrderInvoiceInfo)that);
    return false;
  }

  public boolean equals(OrderInvoiceInfo that) {
    if (that == null)
      return false;

    boolean this_present_orderId = true;
    boolean that_present_orderId = true;
    if (this_present_orderId || that_present_orderId) {
      if (!(this_present_orderId && that_present_orderId))
        return false;
      if (this.orderId != that.orderId)
        return false;
    }

    boolean this_present_invoiceType = true;
    boolean that_present_invoiceType = true;
    if (this_present_invoiceType || that_present_invoiceType) {
      if (!(this_present_invoiceType && that_present_invoiceType))
        return false;
      if (this.invoiceType != that.invoiceType)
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

    boolean this_present_companyName = true && this.isSetCompanyName();
    boolean that_present_companyName = true && that.isSetCompanyName();
    if (this_present_companyName || that_present_companyName) {
      if (!(this_present_companyName && that_present_companyName))
        return false;
      if (!this.companyName.equals(that.companyName))
        return false;
    }

    boolean this_present_invoiceStatus = true;
    boolean that_present_invoiceStatus = true;
    if (this_present_invoiceStatus || that_present_invoiceStatus) {
      if (!(this_present_invoiceStatus && that_present_invoiceStatus))
        return false;
      if (this.invoiceStatus != that.invoiceStatus)
        return false;
    }

    boolean this_present_failureReason = true && this.isSetFailureReason();
    boolean that_present_failureReason = true && that.isSetFailureReason();
    if (this_present_failureReason || that_present_failureReason) {
      if (!(this_present_failureReason && that_present_failureReason))
        return false;
      if (!this.failureReason.equals(that.failureReason))
        return false;
    }

    boolean this_present_applySource = true;
    boolean that_present_applySource = true;
    if (this_present_applySource || that_present_applySource) {
      if (!(this_present_applySource && that_present_applySource))
        return false;
      if (this.applySource != that.applySource)
        return false;
    }

    boolean this_present_invoiceGoodsItems = true && this.isSetInvoiceGoodsItems();
    boolean that_present_invoiceGoodsItems = true && that.isSetInvoiceGoodsItems();
    if (this_present_invoiceGoodsItems || that_present_invoiceGoodsItems) {
      if (!(this_present_invoiceGoodsItems && that_present_invoiceGoodsItems))
        return false;
      if (!this.invoiceGoodsItems.equals(that.invoiceGoodsItems))
        return false;
    }

    boolean this_present_operator = true && this.isSetOperator();
    boolean that_present_operator = true && that.isSetOperator();
    if (this_present_operator || that_present_operator) {
      if (!(this_present_operator && that_present_operator))
        return false;
      if (!this.operator.equals(that.operator))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public int compareTo(OrderInvoiceInfo other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    OrderInvoiceInfo typedOther = (OrderInvoiceInfo)other;

    lastComparison = Boolean.valueOf(isSetOrderId()).compareTo(typedOther.isSetOrderId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOrderId()) {
      lastComparison = TBaseHelper.compareTo(this.orderId, typedOther.orderId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetInvoiceType()).compareTo(typedOther.isSetInvoiceType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetInvoiceType()) {
      lastComparison = TBaseHelper.compareTo(this.invoiceType, typedOther.invoiceType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOperatorName()).compareTo(typedOther.isSetOperatorName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOperatorName()) {
      lastComparison = TBaseHelper.compareTo(this.operatorName, typedOther.operatorName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCompanyName()).compareTo(typedOther.isSetCompanyName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCompanyName()) {
      lastComparison = TBaseHelper.compareTo(this.companyName, typedOther.companyName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetInvoiceStatus()).compareTo(typedOther.isSetInvoiceStatus());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetInvoiceStatus()) {
      lastComparison = TBaseHelper.compareTo(this.invoiceStatus, typedOther.invoiceStatus);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetFailureReason()).compareTo(typedOther.isSetFailureReason());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFailureReason()) {
      lastComparison = TBaseHelper.compareTo(this.failureReason, typedOther.failureReason);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetApplySource()).compareTo(typedOther.isSetApplySource());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetApplySource()) {
      lastComparison = TBaseHelper.compareTo(this.applySource, typedOther.applySource);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetInvoiceGoodsItems()).compareTo(typedOther.isSetInvoiceGoodsItems());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetInvoiceGoodsItems()) {
      lastComparison = TBaseHelper.compareTo(this.invoiceGoodsItems, typedOther.invoiceGoodsItems);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOperator()).compareTo(typedOther.isSetOperator());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOperator()) {
      lastComparison = TBaseHelper.compareTo(this.operator, typedOther.operator);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  public void read(TProtocol iprot) throws TException {
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("OrderInvoiceInfo(");
    boolean first = true;

    sb.append("orderId:");
    sb.append(this.orderId);
    first = false;
    if (!first) sb.append(", ");
    sb.append("invoiceType:");
    sb.append(this.invoiceType);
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
    sb.append("companyName:");
    if (this.companyName == null) {
      sb.append("null");
    } else {
      sb.append(this.companyName);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("invoiceStatus:");
    sb.append(this.invoiceStatus);
    first = false;
    if (!first) sb.append(", ");
    sb.append("failureReason:");
    if (this.failureReason == null) {
      sb.append("null");
    } else {
      sb.append(this.failureReason);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("applySource:");
    sb.append(this.applySource);
    first = false;
    if (!first) sb.append(", ");
    sb.append("invoiceGoodsItems:");
    if (this.invoiceGoodsItems == null) {
      sb.append("null");
    } else {
      sb.append(this.invoiceGoodsItems);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("operator:");
    if (this.operator == null) {
      sb.append("null");
    } else {
      sb.append(this.operator);
    }
    first = false;
    sb.append(")");
    return sb.toString();
  }

  public void validate() throws TException {
    // check for required fields
  }

  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
      __isset_bit_vector = new BitSet(1);
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  private static class OrderInvoiceInfoStandardSchemeFactory implements SchemeFactory {
    public OrderInvoiceInfoStandardScheme getScheme() {
      return new OrderInvoiceInfoStandardScheme();
    }
  }

  private static class OrderInvoiceInfoStandardScheme extends StandardScheme<OrderInvoiceInfo> {

    public void read(TProtocol iprot, OrderInvoiceInfo struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // ORDER_ID
            if (schemeField.type == TType.I64) {
              struct.orderId = iprot.readI64();
              struct.setOrderIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // INVOICE_TYPE
            if (schemeField.type == TType.I32) {
              struct.invoiceType = iprot.readI32();
              struct.setInvoiceTypeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // OPERATOR_NAME
            if (schemeField.type == TType.STRING) {
              struct.operatorName = iprot.readString();
              struct.setOperatorNameIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // COMPANY_NAME
            if (schemeField.type == TType.STRING) {
              struct.companyName = iprot.readString();
              struct.setCompanyNameIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // INVOICE_STATUS
            if (schemeField.type == TType.I32) {
              struct.invoiceStatus = iprot.readI32();
              struct.setInvoiceStatusIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // FAILURE_REASON
            if (schemeField.type == TType.STRING) {
              struct.failureReason = iprot.readString();
              struct.setFailureReasonIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // APPLY_SOURCE
            if (schemeField.type == TType.I32) {
              struct.applySource = iprot.readI32();
              struct.setApplySourceIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 8: // INVOICE_GOODS_ITEMS
            if (schemeField.type == TType.LIST) {
              {
                TList _list3 = iprot.readListBegin();
                struct.invoiceGoodsItems = new ArrayList<InvoiceGoodsItem>(_list3.size);
                for (int _i4 = 0; _i4 < _list3.size; ++_i4)
                {
                  InvoiceGoodsItem _elem5;
                  _elem5 = new InvoiceGoodsItem();
                  _elem5.read(iprot);
                  struct.invoiceGoodsItems.add(_elem5);
                }
                iprot.readListEnd();
              }
              struct.setInvoiceGoodsItemsIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 9: // OPERATOR
            if (schemeField.type == TType.STRING) {
              struct.operator = iprot.readString();
              struct.setOperatorIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // check for required fields of primitive type, which can't be checked in the validate method
      struct.validate();
    }

    public void write(TProtocol oprot, OrderInvoiceInfo struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      oprot.writeFieldBegin(ORDER_ID_FIELD_DESC);
      oprot.writeI64(struct.orderId);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(INVOICE_TYPE_FIELD_DESC);
      oprot.writeI32(struct.invoiceType);
      oprot.writeFieldEnd();
      if (struct.operatorName != null) {
        oprot.writeFieldBegin(OPERATOR_NAME_FIELD_DESC);
        oprot.writeString(struct.operatorName);
        oprot.writeFieldEnd();
      }
      if (struct.companyName != null) {
        oprot.writeFieldBegin(COMPANY_NAME_FIELD_DESC);
        oprot.writeString(struct.companyName);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(INVOICE_STATUS_FIELD_DESC);
      oprot.writeI32(struct.invoiceStatus);
      oprot.writeFieldEnd();
      if (struct.failureReason != null) {
        oprot.writeFieldBegin(FAILURE_REASON_FIELD_DESC);
        oprot.writeString(struct.failureReason);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(APPLY_SOURCE_FIELD_DESC);
      oprot.writeI32(struct.applySource);
      oprot.writeFieldEnd();
      if (struct.invoiceGoodsItems != null) {
        oprot.writeFieldBegin(INVOICE_GOODS_ITEMS_FIELD_DESC);
        oprot.writeListBegin(new TList((byte)12, struct.invoiceGoodsItems.size()));
        for (InvoiceGoodsItem _iter6 : struct.invoiceGoodsItems)
        {
          _iter6.write(oprot);
        }
        oprot.writeListEnd();
        oprot.writeFieldEnd();
      }
      if (struct.operator != null) {
        oprot.writeFieldBegin(OPERATOR_FIELD_DESC);
        oprot.writeString(struct.operator);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class OrderInvoiceInfoTupleSchemeFactory implements SchemeFactory {
    public OrderInvoiceInfoTupleScheme getScheme() {
      return new OrderInvoiceInfoTupleScheme();
    }
  }

  private static class OrderInvoiceInfoTupleScheme extends TupleScheme<OrderInvoiceInfo> {

    @Override
    public void write(TProtocol prot, OrderInvoiceInfo struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetOrderId()) {
        optionals.set(0);
      }
      if (struct.isSetInvoiceType()) {
        optionals.set(1);
      }
      if (struct.isSetOperatorName()) {
        optionals.set(2);
      }
      if (struct.isSetCompanyName()) {
        optionals.set(3);
      }
      if (struct.isSetInvoiceStatus()) {
        optionals.set(4);
      }
      if (struct.isSetFailureReason()) {
        optionals.set(5);
      }
      if (struct.isSetApplySource()) {
        optionals.set(6);
      }
      if (struct.isSetInvoiceGoodsItems()) {
        optionals.set(7);
      }
      if (struct.isSetOperator()) {
        optionals.set(8);
      }
      oprot.writeBitSet(optionals, 9);
      if (struct.isSetOrderId()) {
        oprot.writeI64(struct.orderId);
      }
      if (struct.isSetInvoiceType()) {
        oprot.writeI32(struct.invoiceType);
      }
      if (struct.isSetOperatorName()) {
        oprot.writeString(struct.operatorName);
      }
      if (struct.isSetCompanyName()) {
        oprot.writeString(struct.companyName);
      }
      if (struct.isSetInvoiceStatus()) {
        oprot.writeI32(struct.invoiceStatus);
      }
      if (struct.isSetFailureReason()) {
        oprot.writeString(struct.failureReason);
      }
      if (struct.isSetApplySource()) {
        oprot.writeI32(struct.applySource);
      }
      if (struct.isSetInvoiceGoodsItems()) {
        oprot.writeI32(struct.invoiceGoodsItems.size());
        for (InvoiceGoodsItem _iter7 : struct.invoiceGoodsItems)
        {
          _iter7.write(oprot);
        }
      }
      if (struct.isSetOperator()) {
        oprot.writeString(struct.operator);
      }
    }

    @Override
    public void read(TProtocol prot, OrderInvoiceInfo struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      BitSet incoming = iprot.readBitSet(9);
      if (incoming.get(0)) {
        struct.orderId = iprot.readI64();
        struct.setOrderIdIsSet(true);
      }
      if (incoming.get(1)) {
        struct.invoiceType = iprot.readI32();
        struct.setInvoiceTypeIsSet(true);
      }
      if (incoming.get(2)) {
        struct.operatorName = iprot.readString();
        struct.setOperatorNameIsSet(true);
      }
      if (incoming.get(3)) {
        struct.companyName = iprot.readString();
        struct.setCompanyNameIsSet(true);
      }
      if (incoming.get(4)) {
        struct.invoiceStatus = iprot.readI32();
        struct.setInvoiceStatusIsSet(true);
      }
      if (incoming.get(5)) {
        struct.failureReason = iprot.readString();
        struct.setFailureReasonIsSet(true);
      }
      if (incoming.get(6)) {
        struct.applySource = iprot.readI32();
        struct.setApplySourceIsSet(true);
      }
      if (incoming.get(7)) {
        {
          TList _list8 = new TList((byte)12, iprot.readI32());
          struct.invoiceGoodsItems = new ArrayList<InvoiceGoodsItem>(_list8.size);
          for (int _i9 = 0; _i9 < _list8.size; ++_i9)
          {
            InvoiceGoodsItem _elem10;
            _elem10 = new InvoiceGoodsItem();
            _elem10.read(iprot);
            struct.invoiceGoodsItems.add(_elem10);
          }
        }
        struct.setInvoiceGoodsItemsIsSet(true);
      }
      if (incoming.get(8)) {
        struct.operator = iprot.readString();
        struct.setOperatorIsSet(true);
      }
    }
  }

}
