/*
 * Holds seven values for exchange over Apache Thrift: a required orderId string, three required
 * int codes (invoiceQrCodeStatus, orderBusinessType, invoiceType) and three optional values (the
 * int orderVersion, the string reason and the int orderChannel). The values sit in public fields.
 * A string field counts as set when it is non-null. Each int field has its own bit in a shared
 * BitSet, which the typed setters and both serialization schemes turn on. read and write choose a
 * scheme from the protocol's scheme class: either the field-tagged standard form or the compact
 * tuple form. Java serialization goes through the compact protocol, writing validates first, and
 * the standard reader checks the required int bits once the struct ends.
 */
package com.sankuai.sjst.rms.ls.invoice.req;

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
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * The five ISSET_ID constants index bits of __isset_bit_vector, one for each int field: 0
 * orderVersion, 1 invoiceQrCodeStatus, 2 orderBusinessType, 3 invoiceType, 4 orderChannel. The two
 * string fields have no bit, because null alone means unset for them.
 */
public class InvoiceQrCodeModifyReq implements Serializable, Cloneable, TBase<InvoiceQrCodeModifyReq, InvoiceQrCodeModifyReq._Fields> {    private static final int __ORDERVERSION_ISSET_ID = 0;    private static final int __INVOICEQRCODESTATUS_ISSET_ID = 1;    private static final int __ORDERBUSINESSTYPE_ISSET_ID = 2;    private static final int __INVOICETYPE_ISSET_ID = 3;    private static final int __ORDERCHANNEL_ISSET_ID = 4;
  /**
   * Names the struct for writeStructBegin in the standard writer. Only protocols that record
   * struct names make use of it.
   */
  private static final TStruct STRUCT_DESC = new TStruct("InvoiceQrCodeModifyReq");

  /**
   * Each descriptor pairs a field name with its wire type and numeric id, and the standard writer
   * emits these. Ids 1 through 7 must stay in step with the cases in findByThriftId and in the
   * standard reader's switch.
   */
  private static final TField ORDER_ID_FIELD_DESC = new TField("orderId", org.apache.thrift.protocol.TType.STRING, (short)1);
  private static final TField ORDER_VERSION_FIELD_DESC = new TField("orderVersion", org.apache.thrift.protocol.TType.I32, (short)2);
  private static final TField INVOICE_QR_CODE_STATUS_FIELD_DESC = new TField("invoiceQrCodeStatus", org.apache.thrift.protocol.TType.I32, (short)3);
  private static final TField REASON_FIELD_DESC = new TField("reason", org.apache.thrift.protocol.TType.STRING, (short)4);
  private static final TField ORDER_BUSINESS_TYPE_FIELD_DESC = new TField("orderBusinessType", org.apache.thrift.protocol.TType.I32, (short)5);
  private static final TField INVOICE_TYPE_FIELD_DESC = new TField("invoiceType", org.apache.thrift.protocol.TType.I32, (short)6);
  private static final TField ORDER_CHANNEL_FIELD_DESC = new TField("orderChannel", org.apache.thrift.protocol.TType.I32, (short)7);

  /**
   * Maps the scheme class a protocol reports to the factory for that encoding. read and write look
   * up prot.getScheme() here, so a protocol whose scheme class is not one of the two registered
   * keys gets null back and fails with a NullPointerException.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    // The StandardScheme and TupleScheme keys are the scheme classes that Thrift protocols report,
    // which is how a call to read or write finds the matching inner scheme.
    schemes.put(StandardScheme.class, new InvoiceQrCodeModifyReqStandardSchemeFactory());
    schemes.put(TupleScheme.class, new InvoiceQrCodeModifyReqTupleSchemeFactory());
  }

  
  /**
   * The fields can be assigned directly, but direct assignment to an int field leaves its bit
   * clear. For orderVersion and orderChannel, both writers then omit the value. The three required
   * ints are written whatever their bits say.
   */
  public String orderId; 
  public int orderVersion; 
  public int invoiceQrCodeStatus; 
  public String reason; 
  public int orderBusinessType; 
  public int invoiceType; 
  public int orderChannel; 

  
  /**
   * Ties each field to its Thrift id and name. setFieldValue, getFieldValue and isSet switch on
   * these constants, and fieldForId returns them.
   */
  public enum _Fields implements TFieldIdEnum {
    
    ORDER_ID((short)1, "orderId"),
    
    ORDER_VERSION((short)2, "orderVersion"),
    
    INVOICE_QR_CODE_STATUS((short)3, "invoiceQrCodeStatus"),
    
    REASON((short)4, "reason"),
    
    ORDER_BUSINESS_TYPE((short)5, "orderBusinessType"),
    
    INVOICE_TYPE((short)6, "invoiceType"),
    
    ORDER_CHANNEL((short)7, "orderChannel");

    /**
     * Filled once from every constant when the enum class initializes. findByName is then a single
     * HashMap lookup, which returns null for an unknown name.
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    
    /**
     * An unknown id returns null instead of throwing, and fieldForId passes that null on. The
     * standard reader does not call this method; it skips unknown ids in its own switch.
     */
    public static _Fields findByThriftId(int fieldId) {
      switch(fieldId) {
        case 1: 
          return ORDER_ID;
        case 2: 
          return ORDER_VERSION;
        case 3: 
          return INVOICE_QR_CODE_STATUS;
        case 4: 
          return REASON;
        case 5: 
          return ORDER_BUSINESS_TYPE;
        case 6: 
          return INVOICE_TYPE;
        case 7: 
          return ORDER_CHANNEL;
        default:
          return null;
      }
    }

    
    /**
     * For callers that treat an unknown id as an error: the message names the id, so id 9 gives
     * "Field 9 doesn't exist!".
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    
    public static _Fields findByName(String name) {
      return byName.get(name);
    }

    /**
     * The id and name are fixed per constant. getThriftFieldId and getFieldName return the same
     * values the TField descriptors above use.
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
   * Records each field's requirement level: orderId, invoiceQrCodeStatus, orderBusinessType and
   * invoiceType are REQUIRED, and the other three are OPTIONAL. The map is wrapped unmodifiable
   * and registered with FieldMetaData under this class so that Thrift tooling can look it up by
   * class.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.ORDER_ID, new FieldMetaData("orderId", org.apache.thrift.TFieldRequirementType.REQUIRED, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.ORDER_VERSION, new FieldMetaData("orderVersion", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.INVOICE_QR_CODE_STATUS, new FieldMetaData("invoiceQrCodeStatus", org.apache.thrift.TFieldRequirementType.REQUIRED, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.REASON, new FieldMetaData("reason", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.ORDER_BUSINESS_TYPE, new FieldMetaData("orderBusinessType", org.apache.thrift.TFieldRequirementType.REQUIRED, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.INVOICE_TYPE, new FieldMetaData("invoiceType", org.apache.thrift.TFieldRequirementType.REQUIRED, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.ORDER_CHANNEL, new FieldMetaData("orderChannel", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(InvoiceQrCodeModifyReq.class, metaDataMap);
  }

  /**
   * Every bit starts clear, so a new instance reports each int field as unset until a setter or
   * reader marks it. The 5 is only an initial capacity, since BitSet grows as needed.
   */
  private BitSet __isset_bit_vector = new BitSet(5);
  /**
   * Lists the three OPTIONAL fields in id order. The tuple scheme encodes presence for these same
   * three, in this order, as bits 0 to 2.
   */
  private _Fields optionals[] = {_Fields.ORDER_VERSION,_Fields.REASON,_Fields.ORDER_CHANNEL};
  public InvoiceQrCodeModifyReq() {
  }

  /**
   * Assigns the four required values and sets the bits of the three required ints. orderVersion,
   * reason and orderChannel stay unset, so both writers leave them out.
   */
  public InvoiceQrCodeModifyReq(
    String orderId,
    int invoiceQrCodeStatus,
    int orderBusinessType,
    int invoiceType)
  {
    this();
    this.orderId = orderId;
    this.invoiceQrCodeStatus = invoiceQrCodeStatus;
    setInvoiceQrCodeStatusIsSet(true);
    this.orderBusinessType = orderBusinessType;
    setOrderBusinessTypeIsSet(true);
    this.invoiceType = invoiceType;
    setInvoiceTypeIsSet(true);
  }

  
  /**
   * Copies the presence bits first so the copy reports the same isSet results as other. Int values
   * are copied whatever their bits say; the strings are copied only when non-null. Sharing String
   * references is enough here because Java strings are immutable.
   */
  public InvoiceQrCodeModifyReq(InvoiceQrCodeModifyReq other) {
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    if (other.isSetOrderId()) {
      this.orderId = other.orderId;
    }
    this.orderVersion = other.orderVersion;
    this.invoiceQrCodeStatus = other.invoiceQrCodeStatus;
    if (other.isSetReason()) {
      this.reason = other.reason;
    }
    this.orderBusinessType = other.orderBusinessType;
    this.invoiceType = other.invoiceType;
    this.orderChannel = other.orderChannel;
  }

  /**
   * Builds the copy through the copy constructor, so bits and values match this instance at the
   * moment of the call.
   */
  public InvoiceQrCodeModifyReq deepCopy() {
    return new InvoiceQrCodeModifyReq(this);
  }

  @Override
  public void clear() {
    this.orderId = null;
    setOrderVersionIsSet(false);
    this.orderVersion = 0;
    setInvoiceQrCodeStatusIsSet(false);
    this.invoiceQrCodeStatus = 0;
    this.reason = null;
    setOrderBusinessTypeIsSet(false);
    this.orderBusinessType = 0;
    setInvoiceTypeIsSet(false);
    this.invoiceType = 0;
    setOrderChannelIsSet(false);
    this.orderChannel = 0;
  }

  public String getOrderId() {
    return this.orderId;
  }

  public InvoiceQrCodeModifyReq setOrderId(String orderId) {
    this.orderId = orderId;
    return this;
  }

  /**
   * Nulling the field is the whole unset for a string, since isSetOrderId tests only for non-null.
   */
  public void unsetOrderId() {
    this.orderId = null;
  }

  
  public boolean isSetOrderId() {
    return this.orderId != null;
  }

  /**
   * A string has no bit: false nulls the field and true does nothing. The readers call this with
   * true only after assigning the string, which already made it count as set.
   */
  public void setOrderIdIsSet(boolean value) {
    if (!value) {
      this.orderId = null;
    }
  }

  public int getOrderVersion() {
    return this.orderVersion;
  }

  /**
   * Storing the value and setting bit 0 together is what makes isSetOrderVersion, equals,
   * compareTo, toString and both writers see it. Returning this lets setters be chained.
   */
  public InvoiceQrCodeModifyReq setOrderVersion(int orderVersion) {
    this.orderVersion = orderVersion;
    setOrderVersionIsSet(true);
    return this;
  }

  /**
   * Clears only the bit. The old number stays in the field, and getOrderVersion still returns it.
   */
  public void unsetOrderVersion() {
    __isset_bit_vector.clear(__ORDERVERSION_ISSET_ID);
  }

  
  public boolean isSetOrderVersion() {
    return __isset_bit_vector.get(__ORDERVERSION_ISSET_ID);
  }

  public void setOrderVersionIsSet(boolean value) {
    __isset_bit_vector.set(__ORDERVERSION_ISSET_ID, value);
  }

  public int getInvoiceQrCodeStatus() {
    return this.invoiceQrCodeStatus;
  }

  /**
   * Setting bit 1 here matters for the standard reader's required check only if the struct is read
   * into after this call. The writers emit this value regardless of the bit.
   */
  public InvoiceQrCodeModifyReq setInvoiceQrCodeStatus(int invoiceQrCodeStatus) {
    this.invoiceQrCodeStatus = invoiceQrCodeStatus;
    setInvoiceQrCodeStatusIsSet(true);
    return this;
  }

  public void unsetInvoiceQrCodeStatus() {
    __isset_bit_vector.clear(__INVOICEQRCODESTATUS_ISSET_ID);
  }

  
  public boolean isSetInvoiceQrCodeStatus() {
    return __isset_bit_vector.get(__INVOICEQRCODESTATUS_ISSET_ID);
  }

  public void setInvoiceQrCodeStatusIsSet(boolean value) {
    __isset_bit_vector.set(__INVOICEQRCODESTATUS_ISSET_ID, value);
  }

  public String getReason() {
    return this.reason;
  }

  public InvoiceQrCodeModifyReq setReason(String reason) {
    this.reason = reason;
    return this;
  }

  public void unsetReason() {
    this.reason = null;
  }

  
  public boolean isSetReason() {
    return this.reason != null;
  }

  /**
   * Same rule as setOrderIdIsSet: only false has an effect, and it nulls reason.
   */
  public void setReasonIsSet(boolean value) {
    if (!value) {
      this.reason = null;
    }
  }

  public int getOrderBusinessType() {
    return this.orderBusinessType;
  }

  public InvoiceQrCodeModifyReq setOrderBusinessType(int orderBusinessType) {
    this.orderBusinessType = orderBusinessType;
    setOrderBusinessTypeIsSet(true);
    return this;
  }

  /**
   * As with every int field here, unsetting clears the bit but keeps the stored number.
   */
  public void unsetOrderBusinessType() {
    __isset_bit_vector.clear(__ORDERBUSINESSTYPE_ISSET_ID);
  }

  
  public boolean isSetOrderBusinessType() {
    return __isset_bit_vector.get(__ORDERBUSINESSTYPE_ISSET_ID);
  }

  public void setOrderBusinessTypeIsSet(boolean value) {
    __isset_bit_vector.set(__ORDERBUSINESSTYPE_ISSET_ID, value);
  }

  public int getInvoiceType() {
    return this.invoiceType;
  }

  public InvoiceQrCodeModifyReq setInvoiceType(int invoiceType) {
    this.invoiceType = invoiceType;
    setInvoiceTypeIsSet(true);
    return this;
  }

  public void unsetInvoiceType() {
    __isset_bit_vector.clear(__INVOICETYPE_ISSET_ID);
  }

  
  public boolean isSetInvoiceType() {
    return __isset_bit_vector.get(__INVOICETYPE_ISSET_ID);
  }

  public void setInvoiceTypeIsSet(boolean value) {
    __isset_bit_vector.set(__INVOICETYPE_ISSET_ID, value);
  }

  public int getOrderChannel() {
    return this.orderChannel;
  }

  /**
   * Sets bit 4, which is what makes the standard and tuple writers include orderChannel.
   */
  public InvoiceQrCodeModifyReq setOrderChannel(int orderChannel) {
    this.orderChannel = orderChannel;
    setOrderChannelIsSet(true);
    return this;
  }

  public void unsetOrderChannel() {
    __isset_bit_vector.clear(__ORDERCHANNEL_ISSET_ID);
  }

  
  public boolean isSetOrderChannel() {
    return __isset_bit_vector.get(__ORDERCHANNEL_ISSET_ID);
  }

  public void setOrderChannelIsSet(boolean value) {
    __isset_bit_vector.set(__ORDERCHANNEL_ISSET_ID, value);
  }

  /**
   * Dispatches on the field constant. A null value unsets the field; otherwise the value is cast
   * to String or Integer, so a value of the wrong type throws ClassCastException. An Integer is
   * unboxed into the typed setter, which also sets the field's bit.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case ORDER_ID:
      if (value == null) {
        unsetOrderId();
      } else {
        setOrderId((String)value);
      }
      break;

    case ORDER_VERSION:
      if (value == null) {
        unsetOrderVersion();
      } else {
        setOrderVersion((Integer)value);
      }
      break;

    case INVOICE_QR_CODE_STATUS:
      if (value == null) {
        unsetInvoiceQrCodeStatus();
      } else {
        setInvoiceQrCodeStatus((Integer)value);
      }
      break;

    case REASON:
      if (value == null) {
        unsetReason();
      } else {
        setReason((String)value);
      }
      break;

    case ORDER_BUSINESS_TYPE:
      if (value == null) {
        unsetOrderBusinessType();
      } else {
        setOrderBusinessType((Integer)value);
      }
      break;

    case INVOICE_TYPE:
      if (value == null) {
        unsetInvoiceType();
      } else {
        setInvoiceType((Integer)value);
      }
      break;

    case ORDER_CHANNEL:
      if (value == null) {
        unsetOrderChannel();
      } else {
        setOrderChannel((Integer)value);
      }
      break;

    }
  }

  /**
   * Int fields come back boxed as Integer even when their bit is clear, so a caller must use isSet
   * to tell an unset zero from a set one. The final throw is reached only if a constant has no
   * case.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case ORDER_ID:
      return getOrderId();

    case ORDER_VERSION:
      return getOrderVersion();

    case INVOICE_QR_CODE_STATUS:
      return getInvoiceQrCodeStatus();

    case REASON:
      return getReason();

    case ORDER_BUSINESS_TYPE:
      return getOrderBusinessType();

    case INVOICE_TYPE:
      return getInvoiceType();

    case ORDER_CHANNEL:
      return getOrderChannel();

    }
    throw new IllegalStateException();
  }

  
  /**
   * Rejects a null field with IllegalArgumentException before switching. Each case defers to the
   * matching isSetXxx method, so strings report non-null and ints report their bit.
   */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case ORDER_ID:
      return isSetOrderId();
    case ORDER_VERSION:
      return isSetOrderVersion();
    case INVOICE_QR_CODE_STATUS:
      return isSetInvoiceQrCodeStatus();
    case REASON:
      return isSetReason();
    case ORDER_BUSINESS_TYPE:
      return isSetOrderBusinessType();
    case INVOICE_TYPE:
      return isSetInvoiceType();
    case ORDER_CHANNEL:
      return isSetOrderChannel();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof InvoiceQrCodeModifyReq)
      return this.equals((InvoiceQrCodeModifyReq)that);
    return false;
  }

  /**
   * Compares field by field. An optional field must be present on both sides or on neither, and
   * when present its values must match. The three required ints are treated as always present, so
   * their values are compared and their bits ignored. Example: two instances alike except that one
   * has orderVersion 3 set and the other has it unset are unequal.
   */
  public boolean equals(InvoiceQrCodeModifyReq that) {
    if (that == null)
      return false;
    
    boolean this_present_orderId = true && this.isSetOrderId();
    boolean that_present_orderId = true && that.isSetOrderId();
    if (this_present_orderId || that_present_orderId) {
      if (!(this_present_orderId && that_present_orderId))
        return false;
      if (!this.orderId.equals(that.orderId))
        return false;
    }
    
    boolean this_present_orderVersion = true && this.isSetOrderVersion();
    boolean that_present_orderVersion = true && that.isSetOrderVersion();
    if (this_present_orderVersion || that_present_orderVersion) {
      if (!(this_present_orderVersion && that_present_orderVersion))
        return false;
      if (this.orderVersion != that.orderVersion)
        return false;
    }
    
    boolean this_present_invoiceQrCodeStatus = true;
    boolean that_present_invoiceQrCodeStatus = true;
    if (this_present_invoiceQrCodeStatus || that_present_invoiceQrCodeStatus) {
      if (!(this_present_invoiceQrCodeStatus && that_present_invoiceQrCodeStatus))
        return false;
      if (this.invoiceQrCodeStatus != that.invoiceQrCodeStatus)
        return false;
    }
    
    boolean this_present_reason = true && this.isSetReason();
    boolean that_present_reason = true && that.isSetReason();
    if (this_present_reason || that_present_reason) {
      if (!(this_present_reason && that_present_reason))
        return false;
      if (!this.reason.equals(that.reason))
        return false;
    }
    
    boolean this_present_orderBusinessType = true;
    boolean that_present_orderBusinessType = true;
    if (this_present_orderBusinessType || that_present_orderBusinessType) {
      if (!(this_present_orderBusinessType && that_present_orderBusinessType))
        return false;
      if (this.orderBusinessType != that.orderBusinessType)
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
    
    boolean this_present_orderChannel = true && this.isSetOrderChannel();
    boolean that_present_orderChannel = true && that.isSetOrderChannel();
    if (this_present_orderChannel || that_present_orderChannel) {
      if (!(this_present_orderChannel && that_present_orderChannel))
        return false;
      if (this.orderChannel != that.orderChannel)
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  /**
   * If the runtime classes differ, orders by class name. Otherwise compares field by field in id
   * order. For each field an unset value sorts before a set one, since Boolean false is less than
   * true, and values are compared only when both are set. Unlike equals, the required ints take
   * their bits into account here. Example: orderId "A" against "B" returns a negative result
   * before any later field is examined.
   */
  public int compareTo(InvoiceQrCodeModifyReq other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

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
    lastComparison = Boolean.valueOf(isSetInvoiceQrCodeStatus()).compareTo(other.isSetInvoiceQrCodeStatus());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetInvoiceQrCodeStatus()) {
      lastComparison = TBaseHelper.compareTo(this.invoiceQrCodeStatus, other.invoiceQrCodeStatus);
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
    lastComparison = Boolean.valueOf(isSetOrderBusinessType()).compareTo(other.isSetOrderBusinessType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOrderBusinessType()) {
      lastComparison = TBaseHelper.compareTo(this.orderBusinessType, other.orderBusinessType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetInvoiceType()).compareTo(other.isSetInvoiceType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetInvoiceType()) {
      lastComparison = TBaseHelper.compareTo(this.invoiceType, other.invoiceType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOrderChannel()).compareTo(other.isSetOrderChannel());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOrderChannel()) {
      lastComparison = TBaseHelper.compareTo(this.orderChannel, other.orderChannel);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Delegates to findByThriftId, so an unknown id yields null.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * Picks the standard or tuple scheme from the protocol's scheme class and fills this instance in
   * place. Each call gets a fresh scheme object from the factory.
   */
  public void read(TProtocol prot) throws TException {
    schemes.get(prot.getScheme()).getScheme().read(prot, this);
  }

  /**
   * Writing through either scheme serializes the current fields. The standard scheme validates
   * first; the tuple scheme does not call validate.
   */
  public void write(TProtocol prot) throws TException {
    schemes.get(prot.getScheme()).getScheme().write(prot, this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("InvoiceQrCodeModifyReq(");
    boolean first = true;

    sb.append("orderId:");
    if (this.orderId == null) {
      sb.append("null");
    } else {
      sb.append(this.orderId);
    }
    first = false;
    if (isSetOrderVersion()) {
      if (!first) sb.append(", ");
      sb.append("orderVersion:");
      sb.append(this.orderVersion);
      first = false;
    }
    if (!first) sb.append(", ");
    sb.append("invoiceQrCodeStatus:");
    sb.append(this.invoiceQrCodeStatus);
    first = false;
    if (isSetReason()) {
      if (!first) sb.append(", ");
      sb.append("reason:");
      if (this.reason == null) {
        sb.append("null");
      } else {
        sb.append(this.reason);
      }
      first = false;
    }
    if (!first) sb.append(", ");
    sb.append("orderBusinessType:");
    sb.append(this.orderBusinessType);
    first = false;
    if (!first) sb.append(", ");
    sb.append("invoiceType:");
    sb.append(this.invoiceType);
    first = false;
    if (isSetOrderChannel()) {
      if (!first) sb.append(", ");
      sb.append("orderChannel:");
      sb.append(this.orderChannel);
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Checks only orderId. The standard reader checks the bits of the three required ints itself
   * before it calls this method.
   */
  public void validate() throws TException {
    if (orderId == null) {
      throw new TProtocolException("Required field 'orderId' was not present! Struct: " + toString());
    }
  }

  /**
   * Java serialization writes the struct in Thrift compact form onto the object stream and wraps
   * any TException in an IOException. With a compact protocol, write goes through the standard
   * scheme, which validates, so an instance with a null orderId cannot be serialized.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * Java deserialization does not run field initializers for this class, so the bit vector must be
   * recreated before reading or the setters would hit a null BitSet. The size 1 does not cap the
   * bits, since BitSet grows when a higher bit is set.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      __isset_bit_vector = new BitSet(1);
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * Supplies a new standard scheme on each lookup. The scheme holds no state between calls.
   */
  private static class InvoiceQrCodeModifyReqStandardSchemeFactory implements SchemeFactory {
    public InvoiceQrCodeModifyReqStandardScheme getScheme() {
      return new InvoiceQrCodeModifyReqStandardScheme();
    }
  }

  /**
   * Encodes every field with its id and wire type, so the reader can accept the fields in any
   * order.
   */
  private static class InvoiceQrCodeModifyReqStandardScheme extends StandardScheme<InvoiceQrCodeModifyReq> {

    /**
     * Reads tagged fields until STOP. A known id arriving with an unexpected wire type is skipped,
     * and so is an unknown id, so neither fails the read. Fields missing from the input keep
     * whatever value and bit the struct already had.
     */
    public void read(TProtocol iprot, InvoiceQrCodeModifyReq struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        // STOP ends the field list; readFieldEnd is not called for it.
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: 
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.orderId = iprot.readString();
              struct.setOrderIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: 
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.orderVersion = iprot.readI32();
              struct.setOrderVersionIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: 
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.invoiceQrCodeStatus = iprot.readI32();
              struct.setInvoiceQrCodeStatusIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: 
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.reason = iprot.readString();
              struct.setReasonIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: 
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.orderBusinessType = iprot.readI32();
              struct.setOrderBusinessTypeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: 
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.invoiceType = iprot.readI32();
              struct.setInvoiceTypeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: 
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.orderChannel = iprot.readI32();
              struct.setOrderChannelIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          // Unknown ids are skipped by wire type, which lets the reader step over data of any
          // shape.
          default:
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }

      iprot.readStructEnd();

      
      // Absence can be judged only after the whole struct is consumed. Each required int must have
      // been read in this call, or already been set on the struct, or reading fails. validate then
      // checks orderId.
      if (!struct.isSetInvoiceQrCodeStatus()) {
        throw new TProtocolException("Required field 'invoiceQrCodeStatus' was not found in serialized data! Struct: " + toString());
      }

      if (!struct.isSetOrderBusinessType()) {
        throw new TProtocolException("Required field 'orderBusinessType' was not found in serialized data! Struct: " + toString());
      }

      if (!struct.isSetInvoiceType()) {
        throw new TProtocolException("Required field 'invoiceType' was not found in serialized data! Struct: " + toString());
      }

      struct.validate();
    }

    /**
     * Validates first, so a null orderId fails before any bytes are written. Optional ints are
     * written only when their bits are set, strings only when non-null, and the three required
     * ints always. A STOP field ends the struct.
     */
    public void write(TProtocol oprot, InvoiceQrCodeModifyReq struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.orderId != null) {
        oprot.writeFieldBegin(ORDER_ID_FIELD_DESC);
        oprot.writeString(struct.orderId);
        oprot.writeFieldEnd();
      }
      if (struct.isSetOrderVersion()) {
        oprot.writeFieldBegin(ORDER_VERSION_FIELD_DESC);
        oprot.writeI32(struct.orderVersion);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(INVOICE_QR_CODE_STATUS_FIELD_DESC);
      oprot.writeI32(struct.invoiceQrCodeStatus);
      oprot.writeFieldEnd();
      if (struct.reason != null) {
        if (struct.isSetReason()) {
          oprot.writeFieldBegin(REASON_FIELD_DESC);
          oprot.writeString(struct.reason);
          oprot.writeFieldEnd();
        }
      }
      oprot.writeFieldBegin(ORDER_BUSINESS_TYPE_FIELD_DESC);
      oprot.writeI32(struct.orderBusinessType);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(INVOICE_TYPE_FIELD_DESC);
      oprot.writeI32(struct.invoiceType);
      oprot.writeFieldEnd();
      if (struct.isSetOrderChannel()) {
        oprot.writeFieldBegin(ORDER_CHANNEL_FIELD_DESC);
        oprot.writeI32(struct.orderChannel);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  /**
   * Supplies a new tuple scheme on each lookup, chosen when the protocol reports TupleScheme.
   */
  private static class InvoiceQrCodeModifyReqTupleSchemeFactory implements SchemeFactory {
    public InvoiceQrCodeModifyReqTupleScheme getScheme() {
      return new InvoiceQrCodeModifyReqTupleScheme();
    }
  }

  /**
   * Writes values without field ids, so reader and writer must agree on their order. The four
   * required values come first in a fixed order, then a three-bit mask of the optionals present,
   * then those optional values in the same order as the mask bits.
   */
  private static class InvoiceQrCodeModifyReqTupleScheme extends TupleScheme<InvoiceQrCodeModifyReq> {

    @Override
    public void write(TProtocol prot, InvoiceQrCodeModifyReq struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Required values are written without checking their bits, so an unset required int goes out
      // as whatever number is stored.
      oprot.writeString(struct.orderId);
      oprot.writeI32(struct.invoiceQrCodeStatus);
      oprot.writeI32(struct.orderBusinessType);
      oprot.writeI32(struct.invoiceType);
      // Example: orderVersion set, reason null and orderChannel set gives bits 0 and 2. The mask
      // is written, followed by orderVersion and then orderChannel.
      BitSet optionals = new BitSet();
      if (struct.isSetOrderVersion()) {
        optionals.set(0);
      }
      if (struct.isSetReason()) {
        optionals.set(1);
      }
      if (struct.isSetOrderChannel()) {
        optionals.set(2);
      }
      oprot.writeBitSet(optionals, 3);
      if (struct.isSetOrderVersion()) {
        oprot.writeI32(struct.orderVersion);
      }
      if (struct.isSetReason()) {
        oprot.writeString(struct.reason);
      }
      if (struct.isSetOrderChannel()) {
        oprot.writeI32(struct.orderChannel);
      }
    }

    @Override
    public void read(TProtocol prot, InvoiceQrCodeModifyReq struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      struct.orderId = iprot.readString();
      struct.setOrderIdIsSet(true);
      struct.invoiceQrCodeStatus = iprot.readI32();
      struct.setInvoiceQrCodeStatusIsSet(true);
      struct.orderBusinessType = iprot.readI32();
      struct.setOrderBusinessTypeIsSet(true);
      struct.invoiceType = iprot.readI32();
      struct.setInvoiceTypeIsSet(true);
      // Reads exactly three bits, matching the width the writer passed to writeBitSet. Changing
      // the number or order of optionals on one side alone would misalign every value after the
      // mask.
      BitSet incoming = iprot.readBitSet(3);
      if (incoming.get(0)) {
        struct.orderVersion = iprot.readI32();
        struct.setOrderVersionIsSet(true);
      }
      if (incoming.get(1)) {
        struct.reason = iprot.readString();
        struct.setReasonIsSet(true);
      }
      if (incoming.get(2)) {
        struct.orderChannel = iprot.readI32();
        struct.setOrderChannelIsSet(true);
      }
    }
  }

}
