package com.sankuai.sjst.rms.ls.instore.trade.client.model.response;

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
import org.apache.thrift.protocol.TField;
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

public class SubPayMethodVO implements Serializable, Cloneable, TBase<SubPayMethodVO, SubPayMethodVO._Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("SubPayMethodVO");

  private static final TField PAY_METHOD_ID_FIELD_DESC = new TField("payMethodId", (byte)8, (short)1);
  private static final TField PAY_TYPE_FIELD_DESC = new TField("payType", (byte)8, (short)2);
  private static final TField NAME_FIELD_DESC = new TField("name", (byte)11, (short)3);
  private static final TField DESC_FIELD_DESC = new TField("desc", (byte)11, (short)4);
  private static final TField CAN_INVOICE_FIELD_DESC = new TField("canInvoice", (byte)2, (short)5);
  private static final TField CUSTOM_FIELD_DESC = new TField("custom", (byte)2, (short)6);
  private static final TField PAYMENT_FORM_FIELD_DESC = new TField("paymentForm", (byte)8, (short)7);
  private static final TField MONETARY_UNIT_FIELD_DESC = new TField("monetaryUnit", (byte)11, (short)8);
  private static final TField MONETARY_CODE_FIELD_DESC = new TField("monetaryCode", (byte)11, (short)9);
  private static final TField MONETARY_SYMBOL_FIELD_DESC = new TField("monetarySymbol", (byte)11, (short)10);
  private static final TField EXCHANGE_RATE_FIELD_DESC = new TField("exchangeRate", (byte)10, (short)11);
  private static final TField CAN_CHANGE_FIELD_DESC = new TField("canChange", (byte)2, (short)12);

  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new SubPayMethodVOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new SubPayMethodVOTupleSchemeFactory());
  }

  public int payMethodId;
  public int payType;
  public String name;
  public String desc;
  public boolean canInvoice;
  public boolean custom;
  public int paymentForm;
  public String monetaryUnit;
  public String monetaryCode;
  public String monetarySymbol;
  public long exchangeRate;
  public boolean canChange;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    PAY_METHOD_ID((short)1, "payMethodId"),
    PAY_TYPE((short)2, "payType"),
    NAME((short)3, "name"),
    DESC((short)4, "desc"),
    CAN_INVOICE((short)5, "canInvoice"),
    CUSTOM((short)6, "custom"),
    PAYMENT_FORM((short)7, "paymentForm"),
    MONETARY_UNIT((short)8, "monetaryUnit"),
    MONETARY_CODE((short)9, "monetaryCode"),
    MONETARY_SYMBOL((short)10, "monetarySymbol"),
    EXCHANGE_RATE((short)11, "exchangeRate"),
    CAN_CHANGE((short)12, "canChange");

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
        case 1: // PAY_METHOD_ID
          return PAY_METHOD_ID;
        case 2: // PAY_TYPE
          return PAY_TYPE;
        case 3: // NAME
          return NAME;
        case 4: // DESC
          return DESC;
        case 5: // CAN_INVOICE
          return CAN_INVOICE;
        case 6: // CUSTOM
          return CUSTOM;
        case 7: // PAYMENT_FORM
          return PAYMENT_FORM;
        case 8: // MONETARY_UNIT
          return MONETARY_UNIT;
        case 9: // MONETARY_CODE
          return MONETARY_CODE;
        case 10: // MONETARY_SYMBOL
          return MONETARY_SYMBOL;
        case 11: // EXCHANGE_RATE
          return EXCHANGE_RATE;
        case 12: // CAN_CHANGE
          return CAN_CHANGE;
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
  private static final int __PAYMETHODID_ISSET_ID = 0;
  private static final int __PAYTYPE_ISSET_ID = 1;
  private static final int __CANINVOICE_ISSET_ID = 2;
  private static final int __CUSTOM_ISSET_ID = 3;
  private static final int __PAYMENTFORM_ISSET_ID = 4;
  private static final int __EXCHANGERATE_ISSET_ID = 5;
  private static final int __CANCHANGE_ISSET_ID = 6;
  private BitSet __isset_bit_vector = new BitSet(7);
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.PAY_METHOD_ID, new FieldMetaData("payMethodId", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.PAY_TYPE, new FieldMetaData("payType", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.NAME, new FieldMetaData("name", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.DESC, new FieldMetaData("desc", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.CAN_INVOICE, new FieldMetaData("canInvoice", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.BOOL)));
    tmpMap.put(_Fields.CUSTOM, new FieldMetaData("custom", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.BOOL)));
    tmpMap.put(_Fields.PAYMENT_FORM, new FieldMetaData("paymentForm", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.MONETARY_UNIT, new FieldMetaData("monetaryUnit", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.MONETARY_CODE, new FieldMetaData("monetaryCode", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.MONETARY_SYMBOL, new FieldMetaData("monetarySymbol", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.EXCHANGE_RATE, new FieldMetaData("exchangeRate", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.CAN_CHANGE, new FieldMetaData("canChange", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.BOOL)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(SubPayMethodVO.class, metaDataMap);
  }

  public SubPayMethodVO() {
  }

  public SubPayMethodVO(
    int payMethodId,
    int payType,
    String name,
    String desc,
    boolean canInvoice,
    boolean custom,
    int paymentForm,
    String monetaryUnit,
    String monetaryCode,
    String monetarySymbol,
    long exchangeRate,
    boolean canChange)
  {
    this();
    this.payMethodId = payMethodId;
    setPayMethodIdIsSet(true);
    this.payType = payType;
    setPayTypeIsSet(true);
    this.name = name;
    this.desc = desc;
    this.canInvoice = canInvoice;
    setCanInvoiceIsSet(true);
    this.custom = custom;
    setCustomIsSet(true);
    this.paymentForm = paymentForm;
    setPaymentFormIsSet(true);
    this.monetaryUnit = monetaryUnit;
    this.monetaryCode = monetaryCode;
    this.monetarySymbol = monetarySymbol;
    this.exchangeRate = exchangeRate;
    setExchangeRateIsSet(true);
    this.canChange = canChange;
    setCanChangeIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public SubPayMethodVO(SubPayMethodVO other) {
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.payMethodId = other.payMethodId;
    this.payType = other.payType;
    if (other.isSetName()) {
      this.name = other.name;
    }
    if (other.isSetDesc()) {
      this.desc = other.desc;
    }
    this.canInvoice = other.canInvoice;
    this.custom = other.custom;
    this.paymentForm = other.paymentForm;
    if (other.isSetMonetaryUnit()) {
      this.monetaryUnit = other.monetaryUnit;
    }
    if (other.isSetMonetaryCode()) {
      this.monetaryCode = other.monetaryCode;
    }
    if (other.isSetMonetarySymbol()) {
      this.monetarySymbol = other.monetarySymbol;
    }
    this.exchangeRate = other.exchangeRate;
    this.canChange = other.canChange;
  }

  public SubPayMethodVO deepCopy() {
    return new SubPayMethodVO(this);
  }

  public void clear() {
    setPayMethodIdIsSet(false);
    this.payMethodId = 0;
    setPayTypeIsSet(false);
    this.payType = 0;
    this.name = null;
    this.desc = null;
    setCanInvoiceIsSet(false);
    this.canInvoice = false;
    setCustomIsSet(false);
    this.custom = false;
    setPaymentFormIsSet(false);
    this.paymentForm = 0;
    this.monetaryUnit = null;
    this.monetaryCode = null;
    this.monetarySymbol = null;
    setExchangeRateIsSet(false);
    this.exchangeRate = 0L;
    setCanChangeIsSet(false);
    this.canChange = false;
  }

  public int getPayMethodId() {
    return this.payMethodId;
  }

  public SubPayMethodVO setPayMethodId(int payMethodId) {
    this.payMethodId = payMethodId;
    setPayMethodIdIsSet(true);
    return this;
  }

  public void unsetPayMethodId() {
    __isset_bit_vector.clear(__PAYMETHODID_ISSET_ID);
  }

  /** Returns true if field payMethodId is set (has been assigned a value) and false otherwise */
  public boolean isSetPayMethodId() {
    return __isset_bit_vector.get(__PAYMETHODID_ISSET_ID);
  }

  public void setPayMethodIdIsSet(boolean value) {
    __isset_bit_vector.set(__PAYMETHODID_ISSET_ID, value);
  }

  public int getPayType() {
    return this.payType;
  }

  public SubPayMethodVO setPayType(int payType) {
    this.payType = payType;
    setPayTypeIsSet(true);
    return this;
  }

  public void unsetPayType() {
    __isset_bit_vector.clear(__PAYTYPE_ISSET_ID);
  }

  /** Returns true if field payType is set (has been assigned a value) and false otherwise */
  public boolean isSetPayType() {
    return __isset_bit_vector.get(__PAYTYPE_ISSET_ID);
  }

  public void setPayTypeIsSet(boolean value) {
    __isset_bit_vector.set(__PAYTYPE_ISSET_ID, value);
  }

  public String getName() {
    return this.name;
  }

  public SubPayMethodVO setName(String name) {
    this.name = name;
    return this;
  }

  public void unsetName() {
    this.name = null;
  }

  /** Returns true if field name is set (has been assigned a value) and false otherwise */
  public boolean isSetName() {
    return this.name != null;
  }

  public void setNameIsSet(boolean value) {
    if (!value) {
      this.name = null;
    }
  }

  public String getDesc() {
    return this.desc;
  }

  public SubPayMethodVO setDesc(String desc) {
    this.desc = desc;
    return this;
  }

  public void unsetDesc() {
    this.desc = null;
  }

  /** Returns true if field desc is set (has been assigned a value) and false otherwise */
  public boolean isSetDesc() {
    return this.desc != null;
  }

  public void setDescIsSet(boolean value) {
    if (!value) {
      this.desc = null;
    }
  }

  public boolean isCanInvoice() {
    return this.canInvoice;
  }

  public SubPayMethodVO setCanInvoice(boolean canInvoice) {
    this.canInvoice = canInvoice;
    setCanInvoiceIsSet(true);
    return this;
  }

  public void unsetCanInvoice() {
    __isset_bit_vector.clear(__CANINVOICE_ISSET_ID);
  }

  /** Returns true if field canInvoice is set (has been assigned a value) and false otherwise */
  public boolean isSetCanInvoice() {
    return __isset_bit_vector.get(__CANINVOICE_ISSET_ID);
  }

  public void setCanInvoiceIsSet(boolean value) {
    __isset_bit_vector.set(__CANINVOICE_ISSET_ID, value);
  }

  public boolean isCustom() {
    return this.custom;
  }

  public SubPayMethodVO setCustom(boolean custom) {
    this.custom = custom;
    setCustomIsSet(true);
    return this;
  }

  public void unsetCustom() {
    __isset_bit_vector.clear(__CUSTOM_ISSET_ID);
  }

  /** Returns true if field custom is set (has been assigned a value) and false otherwise */
  public boolean isSetCustom() {
    return __isset_bit_vector.get(__CUSTOM_ISSET_ID);
  }

  public void setCustomIsSet(boolean value) {
    __isset_bit_vector.set(__CUSTOM_ISSET_ID, value);
  }

  public int getPaymentForm() {
    return this.paymentForm;
  }

  public SubPayMethodVO setPaymentForm(int paymentForm) {
    this.paymentForm = paymentForm;
    setPaymentFormIsSet(true);
    return this;
  }

  public void unsetPaymentForm() {
    __isset_bit_vector.clear(__PAYMENTFORM_ISSET_ID);
  }

  /** Returns true if field paymentForm is set (has been assigned a value) and false otherwise */
  public boolean isSetPaymentForm() {
    return __isset_bit_vector.get(__PAYMENTFORM_ISSET_ID);
  }

  public void setPaymentFormIsSet(boolean value) {
    __isset_bit_vector.set(__PAYMENTFORM_ISSET_ID, value);
  }

  public String getMonetaryUnit() {
    return this.monetaryUnit;
  }

  public SubPayMethodVO setMonetaryUnit(String monetaryUnit) {
    this.monetaryUnit = monetaryUnit;
    return this;
  }

  public void unsetMonetaryUnit() {
    this.monetaryUnit = null;
  }

  /** Returns true if field monetaryUnit is set (has been assigned a value) and false otherwise */
  public boolean isSetMonetaryUnit() {
    return this.monetaryUnit != null;
  }

  public void setMonetaryUnitIsSet(boolean value) {
    if (!value) {
      this.monetaryUnit = null;
    }
  }

  public String getMonetaryCode() {
    return this.monetaryCode;
  }

  public SubPayMethodVO setMonetaryCode(String monetaryCode) {
    this.monetaryCode = monetaryCode;
    return this;
  }

  public void unsetMonetaryCode() {
    this.monetaryCode = null;
  }

  /** Returns true if field monetaryCode is set (has been assigned a value) and false otherwise */
  public boolean isSetMonetaryCode() {
    return this.monetaryCode != null;
  }

  public void setMonetaryCodeIsSet(boolean value) {
    if (!value) {
      this.monetaryCode = null;
    }
  }

  public String getMonetarySymbol() {
    return this.monetarySymbol;
  }

  public SubPayMethodVO setMonetarySymbol(String monetarySymbol) {
    this.monetarySymbol = monetarySymbol;
    return this;
  }

  public void unsetMonetarySymbol() {
    this.monetarySymbol = null;
  }

  /** Returns true if field monetarySymbol is set (has been assigned a value) and false otherwise */
  public boolean isSetMonetarySymbol() {
    return this.monetarySymbol != null;
  }

  public void setMonetarySymbolIsSet(boolean value) {
    if (!value) {
      this.monetarySymbol = null;
    }
  }

  public long getExchangeRate() {
    return this.exchangeRate;
  }

  public SubPayMethodVO setExchangeRate(long exchangeRate) {
    this.exchangeRate = exchangeRate;
    setExchangeRateIsSet(true);
    return this;
  }

  public void unsetExchangeRate() {
    __isset_bit_vector.clear(__EXCHANGERATE_ISSET_ID);
  }

  /** Returns true if field exchangeRate is set (has been assigned a value) and false otherwise */
  public boolean isSetExchangeRate() {
    return __isset_bit_vector.get(__EXCHANGERATE_ISSET_ID);
  }

  public void setExchangeRateIsSet(boolean value) {
    __isset_bit_vector.set(__EXCHANGERATE_ISSET_ID, value);
  }

  public boolean isCanChange() {
    return this.canChange;
  }

  public SubPayMethodVO setCanChange(boolean canChange) {
    this.canChange = canChange;
    setCanChangeIsSet(true);
    return this;
  }

  public void unsetCanChange() {
    __isset_bit_vector.clear(__CANCHANGE_ISSET_ID);
  }

  /** Returns true if field canChange is set (has been assigned a value) and false otherwise */
  public boolean isSetCanChange() {
    return __isset_bit_vector.get(__CANCHANGE_ISSET_ID);
  }

  public void setCanChangeIsSet(boolean value) {
    __isset_bit_vector.set(__CANCHANGE_ISSET_ID, value);
  }

  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case PAY_METHOD_ID:
      if (value == null) {
        unsetPayMethodId();
      } else {
        setPayMethodId((Integer)value);
      }
      break;

    case PAY_TYPE:
      if (value == null) {
        unsetPayType();
      } else {
        setPayType((Integer)value);
      }
      break;

    case NAME:
      if (value == null) {
        unsetName();
      } else {
        setName((String)value);
      }
      break;

    case DESC:
      if (value == null) {
        unsetDesc();
      } else {
        setDesc((String)value);
      }
      break;

    case CAN_INVOICE:
      if (value == null) {
        unsetCanInvoice();
      } else {
        setCanInvoice((Boolean)value);
      }
      break;

    case CUSTOM:
      if (value == null) {
        unsetCustom();
      } else {
        setCustom((Boolean)value);
      }
      break;

    case PAYMENT_FORM:
      if (value == null) {
        unsetPaymentForm();
      } else {
        setPaymentForm((Integer)value);
      }
      break;

    case MONETARY_UNIT:
      if (value == null) {
        unsetMonetaryUnit();
      } else {
        setMonetaryUnit((String)value);
      }
      break;

    case MONETARY_CODE:
      if (value == null) {
        unsetMonetaryCode();
      } else {
        setMonetaryCode((String)value);
      }
      break;

    case MONETARY_SYMBOL:
      if (value == null) {
        unsetMonetarySymbol();
      } else {
        setMonetarySymbol((String)value);
      }
      break;

    case EXCHANGE_RATE:
      if (value == null) {
        unsetExchangeRate();
      } else {
        setExchangeRate((Long)value);
      }
      break;

    case CAN_CHANGE:
      if (value == null) {
        unsetCanChange();
      } else {
        setCanChange((Boolean)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case PAY_METHOD_ID:
      return Integer.valueOf(getPayMethodId());

    case PAY_TYPE:
      return Integer.valueOf(getPayType());

    case NAME:
      return getName();

    case DESC:
      return getDesc();

    case CAN_INVOICE:
      return Boolean.valueOf(isCanInvoice());

    case CUSTOM:
      return Boolean.valueOf(isCustom());

    case PAYMENT_FORM:
      return Integer.valueOf(getPaymentForm());

    case MONETARY_UNIT:
      return getMonetaryUnit();

    case MONETARY_CODE:
      return getMonetaryCode();

    case MONETARY_SYMBOL:
      return getMonetarySymbol();

    case EXCHANGE_RATE:
      return Long.valueOf(getExchangeRate());

    case CAN_CHANGE:
      return Boolean.valueOf(isCanChange());

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case PAY_METHOD_ID:
      return isSetPayMethodId();
    case PAY_TYPE:
      return isSetPayType();
    case NAME:
      return isSetName();
    case DESC:
      return isSetDesc();
    case CAN_INVOICE:
      return isSetCanInvoice();
    case CUSTOM:
      return isSetCustom();
    case PAYMENT_FORM:
      return isSetPaymentForm();
    case MONETARY_UNIT:
      return isSetMonetaryUnit();
    case MONETARY_CODE:
      return isSetMonetaryCode();
    case MONETARY_SYMBOL:
      return isSetMonetarySymbol();
    case EXCHANGE_RATE:
      return isSetExchangeRate();
    case CAN_CHANGE:
      return isSetCanChange();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof SubPayMethodVO)
      return this.equals((SubPayMethodVO)that);
    return false;
  }

  public boolean equals(SubPayMethodVO that) {
    if (that == null)
      return false;

    boolean this_present_payMethodId = true;
    boolean that_present_payMethodId = true;
    if (this_present_payMethodId || that_present_payMethodId) {
      if (!(this_present_payMethodId && that_present_payMethodId))
        return false;
      if (this.payMethodId != that.payMethodId)
        return false;
    }

    boolean this_present_payType = true;
    boolean that_present_payType = true;
    if (this_present_payType || that_present_payType) {
      if (!(this_present_payType && that_present_payType))
        return false;
      if (this.payType != that.payType)
        return false;
    }

    boolean this_present_name = true && this.isSetName();
    boolean that_present_name = true && that.isSetName();
    if (this_present_name || that_present_name) {
      if (!(this_present_name && that_present_name))
        return false;
      if (!this.name.equals(that.name))
        return false;
    }

    boolean this_present_desc = true && this.isSetDesc();
    boolean that_present_desc = true && that.isSetDesc();
    if (this_present_desc || that_present_desc) {
      if (!(this_present_desc && that_present_desc))
        return false;
      if (!this.desc.equals(that.desc))
        return false;
    }

    boolean this_present_canInvoice = true;
    boolean that_present_canInvoice = true;
    if (this_present_canInvoice || that_present_canInvoice) {
      if (!(this_present_canInvoice && that_present_canInvoice))
        return false;
      if (this.canInvoice != that.canInvoice)
        return false;
    }

    boolean this_present_custom = true;
    boolean that_present_custom = true;
    if (this_present_custom || that_present_custom) {
      if (!(this_present_custom && that_present_custom))
        return false;
      if (this.custom != that.custom)
        return false;
    }

    boolean this_present_paymentForm = true;
    boolean that_present_paymentForm = true;
    if (this_present_paymentForm || that_present_paymentForm) {
      if (!(this_present_paymentForm && that_present_paymentForm))
        return false;
      if (this.paymentForm != that.paymentForm)
        return false;
    }

    boolean this_present_monetaryUnit = true && this.isSetMonetaryUnit();
    boolean that_present_monetaryUnit = true && that.isSetMonetaryUnit();
    if (this_present_monetaryUnit || that_present_monetaryUnit) {
      if (!(this_present_monetaryUnit && that_present_monetaryUnit))
        return false;
      if (!this.monetaryUnit.equals(that.monetaryUnit))
        return false;
    }

    boolean this_present_monetaryCode = true && this.isSetMonetaryCode();
    boolean that_present_monetaryCode = true && that.isSetMonetaryCode();
    if (this_present_monetaryCode || that_present_monetaryCode) {
      if (!(this_present_monetaryCode && that_present_monetaryCode))
        return false;
      if (!this.monetaryCode.equals(that.monetaryCode))
        return false;
    }

    boolean this_present_monetarySymbol = true && this.isSetMonetarySymbol();
    boolean that_present_monetarySymbol = true && that.isSetMonetarySymbol();
    if (this_present_monetarySymbol || that_present_monetarySymbol) {
      if (!(this_present_monetarySymbol && that_present_monetarySymbol))
        return false;
      if (!this.monetarySymbol.equals(that.monetarySymbol))
        return false;
    }

    boolean this_present_exchangeRate = true;
    boolean that_present_exchangeRate = true;
    if (this_present_exchangeRate || that_present_exchangeRate) {
      if (!(this_present_exchangeRate && that_present_exchangeRate))
        return false;
      if (this.exchangeRate != that.exchangeRate)
        return false;
    }

    boolean this_present_canChange = true;
    boolean that_present_canChange = true;
    if (this_present_canChange || that_present_canChange) {
      if (!(this_present_canChange && that_present_canChange))
        return false;
      if (this.canChange != that.canChange)
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public int compareTo(SubPayMethodVO other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    SubPayMethodVO typedOther = (SubPayMethodVO)other;

    lastComparison = Boolean.valueOf(isSetPayMethodId()).compareTo(typedOther.isSetPayMethodId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPayMethodId()) {
      lastComparison = TBaseHelper.compareTo(this.payMethodId, typedOther.payMethodId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPayType()).compareTo(typedOther.isSetPayType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPayType()) {
      lastComparison = TBaseHelper.compareTo(this.payType, typedOther.payType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetName()).compareTo(typedOther.isSetName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetName()) {
      lastComparison = TBaseHelper.compareTo(this.name, typedOther.name);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDesc()).compareTo(typedOther.isSetDesc());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDesc()) {
      lastComparison = TBaseHelper.compareTo(this.desc, typedOther.desc);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCanInvoice()).compareTo(typedOther.isSetCanInvoice());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCanInvoice()) {
      lastComparison = TBaseHelper.compareTo(this.canInvoice, typedOther.canInvoice);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCustom()).compareTo(typedOther.isSetCustom());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCustom()) {
      lastComparison = TBaseHelper.compareTo(this.custom, typedOther.custom);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPaymentForm()).compareTo(typedOther.isSetPaymentForm());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPaymentForm()) {
      lastComparison = TBaseHelper.compareTo(this.paymentForm, typedOther.paymentForm);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMonetaryUnit()).compareTo(typedOther.isSetMonetaryUnit());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMonetaryUnit()) {
      lastComparison = TBaseHelper.compareTo(this.monetaryUnit, typedOther.monetaryUnit);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMonetaryCode()).compareTo(typedOther.isSetMonetaryCode());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMonetaryCode()) {
      lastComparison = TBaseHelper.compareTo(this.monetaryCode, typedOther.monetaryCode);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMonetarySymbol()).compareTo(typedOther.isSetMonetarySymbol());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMonetarySymbol()) {
      lastComparison = TBaseHelper.compareTo(this.monetarySymbol, typedOther.monetarySymbol);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetExchangeRate()).compareTo(typedOther.isSetExchangeRate());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetExchangeRate()) {
      lastComparison = TBaseHelper.compareTo(this.exchangeRate, typedOther.exchangeRate);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCanChange()).compareTo(typedOther.isSetCanChange());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCanChange()) {
      lastComparison = TBaseHelper.compareTo(this.canChange, typedOther.canChange);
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
    StringBuilder sb = new StringBuilder("SubPayMethodVO(");
    boolean first = true;

    sb.append("payMethodId:");
    sb.append(this.payMethodId);
    first = false;
    if (!first) sb.append(", ");
    sb.append("payType:");
    sb.append(this.payType);
    first = false;
    if (!first) sb.append(", ");
    sb.append("name:");
    if (this.name == null) {
      sb.append("null");
    } else {
      sb.append(this.name);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("desc:");
    if (this.desc == null) {
      sb.append("null");
    } else {
      sb.append(this.desc);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("canInvoice:");
    sb.append(this.canInvoice);
    first = false;
    if (!first) sb.append(", ");
    sb.append("custom:");
    sb.append(this.custom);
    first = false;
    if (!first) sb.append(", ");
    sb.append("paymentForm:");
    sb.append(this.paymentForm);
    first = false;
    if (!first) sb.append(", ");
    sb.append("monetaryUnit:");
    if (this.monetaryUnit == null) {
      sb.append("null");
    } else {
      sb.append(this.monetaryUnit);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("monetaryCode:");
    if (this.monetaryCode == null) {
      sb.append("null");
    } else {
      sb.append(this.monetaryCode);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("monetarySymbol:");
    if (this.monetarySymbol == null) {
      sb.append("null");
    } else {
      sb.append(this.monetarySymbol);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("exchangeRate:");
    sb.append(this.exchangeRate);
    first = false;
    if (!first) sb.append(", ");
    sb.append("canChange:");
    sb.append(this.canChange);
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

  private static class SubPayMethodVOStandardSchemeFactory implements SchemeFactory {
    public SubPayMethodVOStandardScheme getScheme() {
      return new SubPayMethodVOStandardScheme();
    }
  }

  private static class SubPayMethodVOStandardScheme extends StandardScheme<SubPayMethodVO> {

    public void read(TProtocol iprot, SubPayMethodVO struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // PAY_METHOD_ID
            if (schemeField.type == TType.I32) {
              struct.payMethodId = iprot.readI32();
              struct.setPayMethodIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // PAY_TYPE
            if (schemeField.type == TType.I32) {
              struct.payType = iprot.readI32();
              struct.setPayTypeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // NAME
            if (schemeField.type == TType.STRING) {
              struct.name = iprot.readString();
              struct.setNameIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // DESC
            if (schemeField.type == TType.STRING) {
              struct.desc = iprot.readString();
              struct.setDescIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // CAN_INVOICE
            if (schemeField.type == TType.BOOL) {
              struct.canInvoice = iprot.readBool();
              struct.setCanInvoiceIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // CUSTOM
            if (schemeField.type == TType.BOOL) {
              struct.custom = iprot.readBool();
              struct.setCustomIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // PAYMENT_FORM
            if (schemeField.type == TType.I32) {
              struct.paymentForm = iprot.readI32();
              struct.setPaymentFormIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 8: // MONETARY_UNIT
            if (schemeField.type == TType.STRING) {
              struct.monetaryUnit = iprot.readString();
              struct.setMonetaryUnitIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 9: // MONETARY_CODE
            if (schemeField.type == TType.STRING) {
              struct.monetaryCode = iprot.readString();
              struct.setMonetaryCodeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 10: // MONETARY_SYMBOL
            if (schemeField.type == TType.STRING) {
              struct.monetarySymbol = iprot.readString();
              struct.setMonetarySymbolIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 11: // EXCHANGE_RATE
            if (schemeField.type == TType.I64) {
              struct.exchangeRate = iprot.readI64();
              struct.setExchangeRateIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 12: // CAN_CHANGE
            if (schemeField.type == TType.BOOL) {
              struct.canChange = iprot.readBool();
              struct.setCanChangeIsSet(true);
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

    public void write(TProtocol oprot, SubPayMethodVO struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      oprot.writeFieldBegin(PAY_METHOD_ID_FIELD_DESC);
      oprot.writeI32(struct.payMethodId);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(PAY_TYPE_FIELD_DESC);
      oprot.writeI32(struct.payType);
      oprot.writeFieldEnd();
      if (struct.name != null) {
        oprot.writeFieldBegin(NAME_FIELD_DESC);
        oprot.writeString(struct.name);
        oprot.writeFieldEnd();
      }
      if (struct.desc != null) {
        oprot.writeFieldBegin(DESC_FIELD_DESC);
        oprot.writeString(struct.desc);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(CAN_INVOICE_FIELD_DESC);
      oprot.writeBool(struct.canInvoice);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(CUSTOM_FIELD_DESC);
      oprot.writeBool(struct.custom);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(PAYMENT_FORM_FIELD_DESC);
      oprot.writeI32(struct.paymentForm);
      oprot.writeFieldEnd();
      if (struct.monetaryUnit != null) {
        oprot.writeFieldBegin(MONETARY_UNIT_FIELD_DESC);
        oprot.writeString(struct.monetaryUnit);
        oprot.writeFieldEnd();
      }
      if (struct.monetaryCode != null) {
        oprot.writeFieldBegin(MONETARY_CODE_FIELD_DESC);
        oprot.writeString(struct.monetaryCode);
        oprot.writeFieldEnd();
      }
      if (struct.monetarySymbol != null) {
        oprot.writeFieldBegin(MONETARY_SYMBOL_FIELD_DESC);
        oprot.writeString(struct.monetarySymbol);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(EXCHANGE_RATE_FIELD_DESC);
      oprot.writeI64(struct.exchangeRate);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(CAN_CHANGE_FIELD_DESC);
      oprot.writeBool(struct.canChange);
      oprot.writeFieldEnd();
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class SubPayMethodVOTupleSchemeFactory implements SchemeFactory {
    public SubPayMethodVOTupleScheme getScheme() {
      return new SubPayMethodVOTupleScheme();
    }
  }

  private static class SubPayMethodVOTupleScheme extends TupleScheme<SubPayMethodVO> {

    @Override
    public void write(TProtocol prot, SubPayMethodVO struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetPayMethodId()) {
        optionals.set(0);
      }
      if (struct.isSetPayType()) {
        optionals.set(1);
      }
      if (struct.isSetName()) {
        optionals.set(2);
      }
      if (struct.isSetDesc()) {
        optionals.set(3);
      }
      if (struct.isSetCanInvoice()) {
        optionals.set(4);
      }
      if (struct.isSetCustom()) {
        optionals.set(5);
      }
      if (struct.isSetPaymentForm()) {
        optionals.set(6);
      }
      if (struct.isSetMonetaryUnit()) {
        optionals.set(7);
      }
      if (struct.isSetMonetaryCode()) {
        optionals.set(8);
      }
      if (struct.isSetMonetarySymbol()) {
        optionals.set(9);
      }
      if (struct.isSetExchangeRate()) {
        optionals.set(10);
      }
      if (struct.isSetCanChange()) {
        optionals.set(11);
      }
      oprot.writeBitSet(optionals, 12);
      if (struct.isSetPayMethodId()) {
        oprot.writeI32(struct.payMethodId);
      }
      if (struct.isSetPayType()) {
        oprot.writeI32(struct.payType);
      }
      if (struct.isSetName()) {
        oprot.writeString(struct.name);
      }
      if (struct.isSetDesc()) {
        oprot.writeString(struct.desc);
      }
      if (struct.isSetCanInvoice()) {
        oprot.writeBool(struct.canInvoice);
      }
      if (struct.isSetCustom()) {
        oprot.writeBool(struct.custom);
      }
      if (struct.isSetPaymentForm()) {
        oprot.writeI32(struct.paymentForm);
      }
      if (struct.isSetMonetaryUnit()) {
        oprot.writeString(struct.monetaryUnit);
      }
      if (struct.isSetMonetaryCode()) {
        oprot.writeString(struct.monetaryCode);
      }
      if (struct.isSetMonetarySymbol()) {
        oprot.writeString(struct.monetarySymbol);
      }
      if (struct.isSetExchangeRate()) {
        oprot.writeI64(struct.exchangeRate);
      }
      if (struct.isSetCanChange()) {
        oprot.writeBool(struct.canChange);
      }
    }

    @Override
    public void read(TProtocol prot, SubPayMethodVO struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      BitSet incoming = iprot.readBitSet(12);
      if (incoming.get(0)) {
        struct.payMethodId = iprot.readI32();
        struct.setPayMethodIdIsSet(true);
      }
      if (incoming.get(1)) {
        struct.payType = iprot.readI32();
        struct.setPayTypeIsSet(true);
      }
      if (incoming.get(2)) {
        struct.name = iprot.readString();
        struct.setNameIsSet(true);
      }
      if (incoming.get(3)) {
        struct.desc = iprot.readString();
        struct.setDescIsSet(true);
      }
      if (incoming.get(4)) {
        struct.canInvoice = iprot.readBool();
        struct.setCanInvoiceIsSet(true);
      }
      if (incoming.get(5)) {
        struct.custom = iprot.readBool();
        struct.setCustomIsSet(true);
      }
      if (incoming.get(6)) {
        struct.paymentForm = iprot.readI32();
        struct.setPaymentFormIsSet(true);
      }
      if (incoming.get(7)) {
        struct.monetaryUnit = iprot.readString();
        struct.setMonetaryUnitIsSet(true);
      }
      if (incoming.get(8)) {
        struct.monetaryCode = iprot.readString();
        struct.setMonetaryCodeIsSet(true);
      }
      if (incoming.get(9)) {
        struct.monetarySymbol = iprot.readString();
        struct.setMonetarySymbolIsSet(true);
      }
      if (incoming.get(10)) {
        struct.exchangeRate = iprot.readI64();
        struct.setExchangeRateIsSet(true);
      }
      if (incoming.get(11)) {
        struct.canChange = iprot.readBool();
        struct.setCanChangeIsSet(true);
      }
    }
  }

}
