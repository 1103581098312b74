package com.sankuai.sjst.rms.ls.instore.trade.client.model.to;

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

public class OrderVipTO implements Serializable, Cloneable, TBase<OrderVipTO, OrderVipTO._Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("OrderVipTO");

  private static final TField NAME_FIELD_DESC = new TField("name", (byte)11, (short)1);
  private static final TField MOBILE_FIELD_DESC = new TField("mobile", (byte)11, (short)2);
  private static final TField CARD_NO_FIELD_DESC = new TField("cardNo", (byte)11, (short)3);
  private static final TField MEMBER_TYPE_FIELD_DESC = new TField("memberType", (byte)8, (short)4);
  private static final TField USER_LEVEL_FIELD_DESC = new TField("userLevel", (byte)11, (short)5);
  private static final TField CARD_TYPE_NAME_FIELD_DESC = new TField("cardTypeName", (byte)11, (short)6);
  private static final TField STATE_FIELD_DESC = new TField("state", (byte)8, (short)7);
  private static final TField VIP_CARD_ID_FIELD_DESC = new TField("vipCardId", (byte)10, (short)8);
  private static final TField VIP_PRICE_FIELD_DESC = new TField("vipPrice", (byte)8, (short)9);
  private static final TField VIP_CARD_TYPE_ID_FIELD_DESC = new TField("vipCardTypeId", (byte)10, (short)10);
  private static final TField VIP_CARD_SOURCE_FIELD_DESC = new TField("vipCardSource", (byte)8, (short)11);

  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new OrderVipTOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new OrderVipTOTupleSchemeFactory());
  }

  public String name;
  public String mobile;
  public String cardNo;
  public int memberType;
  public String userLevel;
  public String cardTypeName;
  public int state;
  public long vipCardId;
  public int vipPrice;
  public long vipCardTypeId;
  public int vipCardSource;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    NAME((short)1, "name"),
    MOBILE((short)2, "mobile"),
    CARD_NO((short)3, "cardNo"),
    MEMBER_TYPE((short)4, "memberType"),
    USER_LEVEL((short)5, "userLevel"),
    CARD_TYPE_NAME((short)6, "cardTypeName"),
    STATE((short)7, "state"),
    VIP_CARD_ID((short)8, "vipCardId"),
    VIP_PRICE((short)9, "vipPrice"),
    VIP_CARD_TYPE_ID((short)10, "vipCardTypeId"),
    VIP_CARD_SOURCE((short)11, "vipCardSource");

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
        case 1: // NAME
          return NAME;
        case 2: // MOBILE
          return MOBILE;
        case 3: // CARD_NO
          return CARD_NO;
        case 4: // MEMBER_TYPE
          return MEMBER_TYPE;
        case 5: // USER_LEVEL
          return USER_LEVEL;
        case 6: // CARD_TYPE_NAME
          return CARD_TYPE_NAME;
        case 7: // STATE
          return STATE;
        case 8: // VIP_CARD_ID
          return VIP_CARD_ID;
        case 9: // VIP_PRICE
          return VIP_PRICE;
        case 10: // VIP_CARD_TYPE_ID
          return VIP_CARD_TYPE_ID;
        case 11: // VIP_CARD_SOURCE
          return VIP_CARD_SOURCE;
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
  private static final int __MEMBERTYPE_ISSET_ID = 0;
  private static final int __STATE_ISSET_ID = 1;
  private static final int __VIPCARDID_ISSET_ID = 2;
  private static final int __VIPPRICE_ISSET_ID = 3;
  private static final int __VIPCARDTYPEID_ISSET_ID = 4;
  private static final int __VIPCARDSOURCE_ISSET_ID = 5;
  private BitSet __isset_bit_vector = new BitSet(6);
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.NAME, new FieldMetaData("name", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.MOBILE, new FieldMetaData("mobile", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.CARD_NO, new FieldMetaData("cardNo", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.MEMBER_TYPE, new FieldMetaData("memberType", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.USER_LEVEL, new FieldMetaData("userLevel", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.CARD_TYPE_NAME, new FieldMetaData("cardTypeName", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.STATE, new FieldMetaData("state", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.VIP_CARD_ID, new FieldMetaData("vipCardId", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.VIP_PRICE, new FieldMetaData("vipPrice", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.VIP_CARD_TYPE_ID, new FieldMetaData("vipCardTypeId", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.VIP_CARD_SOURCE, new FieldMetaData("vipCardSource", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(OrderVipTO.class, metaDataMap);
  }

  public OrderVipTO() {
  }

  public OrderVipTO(
    String name,
    String mobile,
    String cardNo,
    String userLevel,
    String cardTypeName)
  {
    this();
    this.name = name;
    this.mobile = mobile;
    this.cardNo = cardNo;
    this.userLevel = userLevel;
    this.cardTypeName = cardTypeName;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public OrderVipTO(OrderVipTO other) {
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    if (other.isSetName()) {
      this.name = other.name;
    }
    if (other.isSetMobile()) {
      this.mobile = other.mobile;
    }
    if (other.isSetCardNo()) {
      this.cardNo = other.cardNo;
    }
    this.memberType = other.memberType;
    if (other.isSetUserLevel()) {
      this.userLevel = other.userLevel;
    }
    if (other.isSetCardTypeName()) {
      this.cardTypeName = other.cardTypeName;
    }
    this.state = other.state;
    this.vipCardId = other.vipCardId;
    this.vipPrice = other.vipPrice;
    this.vipCardTypeId = other.vipCardTypeId;
    this.vipCardSource = other.vipCardSource;
  }

  public OrderVipTO deepCopy() {
    return new OrderVipTO(this);
  }

  public void clear() {
    this.name = null;
    this.mobile = null;
    this.cardNo = null;
    setMemberTypeIsSet(false);
    this.memberType = 0;
    this.userLevel = null;
    this.cardTypeName = null;
    setStateIsSet(false);
    this.state = 0;
    setVipCardIdIsSet(false);
    this.vipCardId = 0L;
    setVipPriceIsSet(false);
    this.vipPrice = 0;
    setVipCardTypeIdIsSet(false);
    this.vipCardTypeId = 0L;
    setVipCardSourceIsSet(false);
    this.vipCardSource = 0;
  }

  public String getName() {
    return this.name;
  }

  public OrderVipTO setName(String name) {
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

  public String getMobile() {
    return this.mobile;
  }

  public OrderVipTO setMobile(String mobile) {
    this.mobile = mobile;
    return this;
  }

  public void unsetMobile() {
    this.mobile = null;
  }

  /** Returns true if field mobile is set (has been assigned a value) and false otherwise */
  public boolean isSetMobile() {
    return this.mobile != null;
  }

  public void setMobileIsSet(boolean value) {
    if (!value) {
      this.mobile = null;
    }
  }

  public String getCardNo() {
    return this.cardNo;
  }

  public OrderVipTO setCardNo(String cardNo) {
    this.cardNo = cardNo;
    return this;
  }

  public void unsetCardNo() {
    this.cardNo = null;
  }

  /** Returns true if field cardNo is set (has been assigned a value) and false otherwise */
  public boolean isSetCardNo() {
    return this.cardNo != null;
  }

  public void setCardNoIsSet(boolean value) {
    if (!value) {
      this.cardNo = null;
    }
  }

  public int getMemberType() {
    return this.memberType;
  }

  public OrderVipTO setMemberType(int memberType) {
    this.memberType = memberType;
    setMemberTypeIsSet(true);
    return this;
  }

  public void unsetMemberType() {
    __isset_bit_vector.clear(__MEMBERTYPE_ISSET_ID);
  }

  /** Returns true if field memberType is set (has been assigned a value) and false otherwise */
  public boolean isSetMemberType() {
    return __isset_bit_vector.get(__MEMBERTYPE_ISSET_ID);
  }

  public void setMemberTypeIsSet(boolean value) {
    __isset_bit_vector.set(__MEMBERTYPE_ISSET_ID, value);
  }

  public String getUserLevel() {
    return this.userLevel;
  }

  public OrderVipTO setUserLevel(String userLevel) {
    this.userLevel = userLevel;
    return this;
  }

  public void unsetUserLevel() {
    this.userLevel = null;
  }

  /** Returns true if field userLevel is set (has been assigned a value) and false otherwise */
  public boolean isSetUserLevel() {
    return this.userLevel != null;
  }

  public void setUserLevelIsSet(boolean value) {
    if (!value) {
      this.userLevel = null;
    }
  }

  public String getCardTypeName() {
    return this.cardTypeName;
  }

  public OrderVipTO setCardTypeName(String cardTypeName) {
    this.cardTypeName = cardTypeName;
    return this;
  }

  public void unsetCardTypeName() {
    this.cardTypeName = null;
  }

  /** Returns true if field cardTypeName is set (has been assigned a value) and false otherwise */
  public boolean isSetCardTypeName() {
    return this.cardTypeName != null;
  }

  public void setCardTypeNameIsSet(boolean value) {
    if (!value) {
      this.cardTypeName = null;
    }
  }

  public int getState() {
    return this.state;
  }

  public OrderVipTO setState(int state) {
    this.state = state;
    setStateIsSet(true);
    return this;
  }

  public void unsetState() {
    __isset_bit_vector.clear(__STATE_ISSET_ID);
  }

  /** Returns true if field state is set (has been assigned a value) and false otherwise */
  public boolean isSetState() {
    return __isset_bit_vector.get(__STATE_ISSET_ID);
  }

  public void setStateIsSet(boolean value) {
    __isset_bit_vector.set(__STATE_ISSET_ID, value);
  }

  public long getVipCardId() {
    return this.vipCardId;
  }

  public OrderVipTO setVipCardId(long vipCardId) {
    this.vipCardId = vipCardId;
    setVipCardIdIsSet(true);
    return this;
  }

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

  public int getVipPrice() {
    return this.vipPrice;
  }

  public OrderVipTO setVipPrice(int vipPrice) {
    this.vipPrice = vipPrice;
    setVipPriceIsSet(true);
    return this;
  }

  public void unsetVipPrice() {
    __isset_bit_vector.clear(__VIPPRICE_ISSET_ID);
  }

  /** Returns true if field vipPrice is set (has been assigned a value) and false otherwise */
  public boolean isSetVipPrice() {
    return __isset_bit_vector.get(__VIPPRICE_ISSET_ID);
  }

  public void setVipPriceIsSet(boolean value) {
    __isset_bit_vector.set(__VIPPRICE_ISSET_ID, value);
  }

  public long getVipCardTypeId() {
    return this.vipCardTypeId;
  }

  public OrderVipTO setVipCardTypeId(long vipCardTypeId) {
    this.vipCardTypeId = vipCardTypeId;
    setVipCardTypeIdIsSet(true);
    return this;
  }

  public void unsetVipCardTypeId() {
    __isset_bit_vector.clear(__VIPCARDTYPEID_ISSET_ID);
  }

  /** Returns true if field vipCardTypeId is set (has been assigned a value) and false otherwise */
  public boolean isSetVipCardTypeId() {
    return __isset_bit_vector.get(__VIPCARDTYPEID_ISSET_ID);
  }

  public void setVipCardTypeIdIsSet(boolean value) {
    __isset_bit_vector.set(__VIPCARDTYPEID_ISSET_ID, value);
  }

  public int getVipCardSource() {
    return this.vipCardSource;
  }

  public OrderVipTO setVipCardSource(int vipCardSource) {
    this.vipCardSource = vipCardSource;
    setVipCardSourceIsSet(true);
    return this;
  }

  public void unsetVipCardSource() {
    __isset_bit_vector.clear(__VIPCARDSOURCE_ISSET_ID);
  }

  /** Returns true if field vipCardSource is set (has been assigned a value) and false otherwise */
  public boolean isSetVipCardSource() {
    return __isset_bit_vector.get(__VIPCARDSOURCE_ISSET_ID);
  }

  public void setVipCardSourceIsSet(boolean value) {
    __isset_bit_vector.set(__VIPCARDSOURCE_ISSET_ID, value);
  }

  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case NAME:
      if (value == null) {
        unsetName();
      } else {
        setName((String)value);
      }
      break;

    case MOBILE:
      if (value == null) {
        unsetMobile();
      } else {
        setMobile((String)value);
      }
      break;

    case CARD_NO:
      if (value == null) {
        unsetCardNo();
      } else {
        setCardNo((String)value);
      }
      break;

    case MEMBER_TYPE:
      if (value == null) {
        unsetMemberType();
      } else {
        setMemberType((Integer)value);
      }
      break;

    case USER_LEVEL:
      if (value == null) {
        unsetUserLevel();
      } else {
        setUserLevel((String)value);
      }
      break;

    case CARD_TYPE_NAME:
      if (value == null) {
        unsetCardTypeName();
      } else {
        setCardTypeName((String)value);
      }
      break;

    case STATE:
      if (value == null) {
        unsetState();
      } else {
        setState((Integer)value);
      }
      break;

    case VIP_CARD_ID:
      if (value == null) {
        unsetVipCardId();
      } else {
        setVipCardId((Long)value);
      }
      break;

    case VIP_PRICE:
      if (value == null) {
        unsetVipPrice();
      } else {
        setVipPrice((Integer)value);
      }
      break;

    case VIP_CARD_TYPE_ID:
      if (value == null) {
        unsetVipCardTypeId();
      } else {
        setVipCardTypeId((Long)value);
      }
      break;

    case VIP_CARD_SOURCE:
      if (value == null) {
        unsetVipCardSource();
      } else {
        setVipCardSource((Integer)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case NAME:
      return getName();

    case MOBILE:
      return getMobile();

    case CARD_NO:
      return getCardNo();

    case MEMBER_TYPE:
      return Integer.valueOf(getMemberType());

    case USER_LEVEL:
      return getUserLevel();

    case CARD_TYPE_NAME:
      return getCardTypeName();

    case STATE:
      return Integer.valueOf(getState());

    case VIP_CARD_ID:
      return Long.valueOf(getVipCardId());

    case VIP_PRICE:
      return Integer.valueOf(getVipPrice());

    case VIP_CARD_TYPE_ID:
      return Long.valueOf(getVipCardTypeId());

    case VIP_CARD_SOURCE:
      return Integer.valueOf(getVipCardSource());

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case NAME:
      return isSetName();
    case MOBILE:
      return isSetMobile();
    case CARD_NO:
      return isSetCardNo();
    case MEMBER_TYPE:
      return isSetMemberType();
    case USER_LEVEL:
      return isSetUserLevel();
    case CARD_TYPE_NAME:
      return isSetCardTypeName();
    case STATE:
      return isSetState();
    case VIP_CARD_ID:
      return isSetVipCardId();
    case VIP_PRICE:
      return isSetVipPrice();
    case VIP_CARD_TYPE_ID:
      return isSetVipCardTypeId();
    case VIP_CARD_SOURCE:
      return isSetVipCardSource();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof OrderVipTO)
      return this.equals((OrderVipTO)that);
    return false;
  }

  public boolean equals(OrderVipTO that) {
    if (that == null)
      return false;

    boolean this_present_name = true && this.isSetName();
    boolean that_present_name = true && that.isSetName();
    if (this_present_name || that_present_name) {
      if (!(this_present_name && that_present_name))
        return false;
      if (!this.name.equals(that.name))
        return false;
    }

    boolean this_present_mobile = true && this.isSetMobile();
    boolean that_present_mobile = true && that.isSetMobile();
    if (this_present_mobile || that_present_mobile) {
      if (!(this_present_mobile && that_present_mobile))
        return false;
      if (!this.mobile.equals(that.mobile))
        return false;
    }

    boolean this_present_cardNo = true && this.isSetCardNo();
    boolean that_present_cardNo = true && that.isSetCardNo();
    if (this_present_cardNo || that_present_cardNo) {
      if (!(this_present_cardNo && that_present_cardNo))
        return false;
      if (!this.cardNo.equals(that.cardNo))
        return false;
    }

    boolean this_present_memberType = true;
    boolean that_present_memberType = true;
    if (this_present_memberType || that_present_memberType) {
      if (!(this_present_memberType && that_present_memberType))
        return false;
      if (this.memberType != that.memberType)
        return false;
    }

    boolean this_present_userLevel = true && this.isSetUserLevel();
    boolean that_present_userLevel = true && that.isSetUserLevel();
    if (this_present_userLevel || that_present_userLevel) {
      if (!(this_present_userLevel && that_present_userLevel))
        return false;
      if (!this.userLevel.equals(that.userLevel))
        return false;
    }

    boolean this_present_cardTypeName = true && this.isSetCardTypeName();
    boolean that_present_cardTypeName = true && that.isSetCardTypeName();
    if (this_present_cardTypeName || that_present_cardTypeName) {
      if (!(this_present_cardTypeName && that_present_cardTypeName))
        return false;
      if (!this.cardTypeName.equals(that.cardTypeName))
        return false;
    }

    boolean this_present_state = true;
    boolean that_present_state = true;
    if (this_present_state || that_present_state) {
      if (!(this_present_state && that_present_state))
        return false;
      if (this.state != that.state)
        return false;
    }

    boolean this_present_vipCardId = true;
    boolean that_present_vipCardId = true;
    if (this_present_vipCardId || that_present_vipCardId) {
      if (!(this_present_vipCardId && that_present_vipCardId))
        return false;
      if (this.vipCardId != that.vipCardId)
        return false;
    }

    boolean this_present_vipPrice = true;
    boolean that_present_vipPrice = true;
    if (this_present_vipPrice || that_present_vipPrice) {
      if (!(this_present_vipPrice && that_present_vipPrice))
        return false;
      if (this.vipPrice != that.vipPrice)
        return false;
    }

    boolean this_present_vipCardTypeId = true;
    boolean that_present_vipCardTypeId = true;
    if (this_present_vipCardTypeId || that_present_vipCardTypeId) {
      if (!(this_present_vipCardTypeId && that_present_vipCardTypeId))
        return false;
      if (this.vipCardTypeId != that.vipCardTypeId)
        return false;
    }

    boolean this_present_vipCardSource = true;
    boolean that_present_vipCardSource = true;
    if (this_present_vipCardSource || that_present_vipCardSource) {
      if (!(this_present_vipCardSource && that_present_vipCardSource))
        return false;
      if (this.vipCardSource != that.vipCardSource)
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public int compareTo(OrderVipTO other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    OrderVipTO typedOther = (OrderVipTO)other;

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
    lastComparison = Boolean.valueOf(isSetMobile()).compareTo(typedOther.isSetMobile());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMobile()) {
      lastComparison = TBaseHelper.compareTo(this.mobile, typedOther.mobile);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCardNo()).compareTo(typedOther.isSetCardNo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCardNo()) {
      lastComparison = TBaseHelper.compareTo(this.cardNo, typedOther.cardNo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMemberType()).compareTo(typedOther.isSetMemberType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMemberType()) {
      lastComparison = TBaseHelper.compareTo(this.memberType, typedOther.memberType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetUserLevel()).compareTo(typedOther.isSetUserLevel());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetUserLevel()) {
      lastComparison = TBaseHelper.compareTo(this.userLevel, typedOther.userLevel);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCardTypeName()).compareTo(typedOther.isSetCardTypeName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCardTypeName()) {
      lastComparison = TBaseHelper.compareTo(this.cardTypeName, typedOther.cardTypeName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetState()).compareTo(typedOther.isSetState());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetState()) {
      lastComparison = TBaseHelper.compareTo(this.state, typedOther.state);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetVipCardId()).compareTo(typedOther.isSetVipCardId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetVipCardId()) {
      lastComparison = TBaseHelper.compareTo(this.vipCardId, typedOther.vipCardId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetVipPrice()).compareTo(typedOther.isSetVipPrice());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetVipPrice()) {
      lastComparison = TBaseHelper.compareTo(this.vipPrice, typedOther.vipPrice);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetVipCardTypeId()).compareTo(typedOther.isSetVipCardTypeId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetVipCardTypeId()) {
      lastComparison = TBaseHelper.compareTo(this.vipCardTypeId, typedOther.vipCardTypeId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetVipCardSource()).compareTo(typedOther.isSetVipCardSource());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetVipCardSource()) {
      lastComparison = TBaseHelper.compareTo(this.vipCardSource, typedOther.vipCardSource);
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
    StringBuilder sb = new StringBuilder("OrderVipTO(");
    boolean first = true;

    sb.append("name:");
    if (this.name == null) {
      sb.append("null");
    } else {
      sb.append(this.name);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("mobile:");
    if (this.mobile == null) {
      sb.append("null");
    } else {
      sb.append(this.mobile);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("cardNo:");
    if (this.cardNo == null) {
      sb.append("null");
    } else {
      sb.append(this.cardNo);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("memberType:");
    sb.append(this.memberType);
    first = false;
    if (!first) sb.append(", ");
    sb.append("userLevel:");
    if (this.userLevel == null) {
      sb.append("null");
    } else {
      sb.append(this.userLevel);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("cardTypeName:");
    if (this.cardTypeName == null) {
      sb.append("null");
    } else {
      sb.append(this.cardTypeName);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("state:");
    sb.append(this.state);
    first = false;
    if (!first) sb.append(", ");
    sb.append("vipCardId:");
    sb.append(this.vipCardId);
    first = false;
    if (!first) sb.append(", ");
    sb.append("vipPrice:");
    sb.append(this.vipPrice);
    first = false;
    if (!first) sb.append(", ");
    sb.append("vipCardTypeId:");
    sb.append(this.vipCardTypeId);
    first = false;
    if (!first) sb.append(", ");
    sb.append("vipCardSource:");
    sb.append(this.vipCardSource);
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

  private static class OrderVipTOStandardSchemeFactory implements SchemeFactory {
    public OrderVipTOStandardScheme getScheme() {
      return new OrderVipTOStandardScheme();
    }
  }

  private static class OrderVipTOStandardScheme extends StandardScheme<OrderVipTO> {

    public void read(TProtocol iprot, OrderVipTO struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // NAME
            if (schemeField.type == TType.STRING) {
              struct.name = iprot.readString();
              struct.setNameIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // MOBILE
            if (schemeField.type == TType.STRING) {
              struct.mobile = iprot.readString();
              struct.setMobileIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // CARD_NO
            if (schemeField.type == TType.STRING) {
              struct.cardNo = iprot.readString();
              struct.setCardNoIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // MEMBER_TYPE
            if (schemeField.type == TType.I32) {
              struct.memberType = iprot.readI32();
              struct.setMemberTypeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // USER_LEVEL
            if (schemeField.type == TType.STRING) {
              struct.userLevel = iprot.readString();
              struct.setUserLevelIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // CARD_TYPE_NAME
            if (schemeField.type == TType.STRING) {
              struct.cardTypeName = iprot.readString();
              struct.setCardTypeNameIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // STATE
            if (schemeField.type == TType.I32) {
              struct.state = iprot.readI32();
              struct.setStateIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 8: // VIP_CARD_ID
            if (schemeField.type == TType.I64) {
              struct.vipCardId = iprot.readI64();
              struct.setVipCardIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 9: // VIP_PRICE
            if (schemeField.type == TType.I32) {
              struct.vipPrice = iprot.readI32();
              struct.setVipPriceIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 10: // VIP_CARD_TYPE_ID
            if (schemeField.type == TType.I64) {
              struct.vipCardTypeId = iprot.readI64();
              struct.setVipCardTypeIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 11: // VIP_CARD_SOURCE
            if (schemeField.type == TType.I32) {
              struct.vipCardSource = iprot.readI32();
              struct.setVipCardSourceIsSet(true);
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

    public void write(TProtocol oprot, OrderVipTO struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.name != null) {
        oprot.writeFieldBegin(NAME_FIELD_DESC);
        oprot.writeString(struct.name);
        oprot.writeFieldEnd();
      }
      if (struct.mobile != null) {
        oprot.writeFieldBegin(MOBILE_FIELD_DESC);
        oprot.writeString(struct.mobile);
        oprot.writeFieldEnd();
      }
      if (struct.cardNo != null) {
        oprot.writeFieldBegin(CARD_NO_FIELD_DESC);
        oprot.writeString(struct.cardNo);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(MEMBER_TYPE_FIELD_DESC);
      oprot.writeI32(struct.memberType);
      oprot.writeFieldEnd();
      if (struct.userLevel != null) {
        oprot.writeFieldBegin(USER_LEVEL_FIELD_DESC);
        oprot.writeString(struct.userLevel);
        oprot.writeFieldEnd();
      }
      if (struct.cardTypeName != null) {
        oprot.writeFieldBegin(CARD_TYPE_NAME_FIELD_DESC);
        oprot.writeString(struct.cardTypeName);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(STATE_FIELD_DESC);
      oprot.writeI32(struct.state);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(VIP_CARD_ID_FIELD_DESC);
      oprot.writeI64(struct.vipCardId);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(VIP_PRICE_FIELD_DESC);
      oprot.writeI32(struct.vipPrice);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(VIP_CARD_TYPE_ID_FIELD_DESC);
      oprot.writeI64(struct.vipCardTypeId);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(VIP_CARD_SOURCE_FIELD_DESC);
      oprot.writeI32(struct.vipCardSource);
      oprot.writeFieldEnd();
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class OrderVipTOTupleSchemeFactory implements SchemeFactory {
    public OrderVipTOTupleScheme getScheme() {
      return new OrderVipTOTupleScheme();
    }
  }

  private static class OrderVipTOTupleScheme extends TupleScheme<OrderVipTO> {

    @Override
    public void write(TProtocol prot, OrderVipTO struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetName()) {
        optionals.set(0);
      }
      if (struct.isSetMobile()) {
        optionals.set(1);
      }
      if (struct.isSetCardNo()) {
        optionals.set(2);
      }
      if (struct.isSetMemberType()) {
        optionals.set(3);
      }
      if (struct.isSetUserLevel()) {
        optionals.set(4);
      }
      if (struct.isSetCardTypeName()) {
        optionals.set(5);
      }
      if (struct.isSetState()) {
        optionals.set(6);
      }
      if (struct.isSetVipCardId()) {
        optionals.set(7);
      }
      if (struct.isSetVipPrice()) {
        optionals.set(8);
      }
      if (struct.isSetVipCardTypeId()) {
        optionals.set(9);
      }
      if (struct.isSetVipCardSource()) {
        optionals.set(10);
      }
      oprot.writeBitSet(optionals, 11);
      if (struct.isSetName()) {
        oprot.writeString(struct.name);
      }
      if (struct.isSetMobile()) {
        oprot.writeString(struct.mobile);
      }
      if (struct.isSetCardNo()) {
        oprot.writeString(struct.cardNo);
      }
      if (struct.isSetMemberType()) {
        oprot.writeI32(struct.memberType);
      }
      if (struct.isSetUserLevel()) {
        oprot.writeString(struct.userLevel);
      }
      if (struct.isSetCardTypeName()) {
        oprot.writeString(struct.cardTypeName);
      }
      if (struct.isSetState()) {
        oprot.writeI32(struct.state);
      }
      if (struct.isSetVipCardId()) {
        oprot.writeI64(struct.vipCardId);
      }
      if (struct.isSetVipPrice()) {
        oprot.writeI32(struct.vipPrice);
      }
      if (struct.isSetVipCardTypeId()) {
        oprot.writeI64(struct.vipCardTypeId);
      }
      if (struct.isSetVipCardSource()) {
        oprot.writeI32(struct.vipCardSource);
      }
    }

    @Override
    public void read(TProtocol prot, OrderVipTO struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      BitSet incoming = iprot.readBitSet(11);
      if (incoming.get(0)) {
        struct.name = iprot.readString();
        struct.setNameIsSet(true);
      }
      if (incoming.get(1)) {
        struct.mobile = iprot.readString();
        struct.setMobileIsSet(true);
      }
      if (incoming.get(2)) {
        struct.cardNo = iprot.readString();
        struct.setCardNoIsSet(true);
      }
      if (incoming.get(3)) {
        struct.memberType = iprot.readI32();
        struct.setMemberTypeIsSet(true);
      }
      if (incoming.get(4)) {
        struct.userLevel = iprot.readString();
        struct.setUserLevelIsSet(true);
      }
      if (incoming.get(5)) {
        struct.cardTypeName = iprot.readString();
        struct.setCardTypeNameIsSet(true);
      }
      if (incoming.get(6)) {
        struct.state = iprot.readI32();
        struct.setStateIsSet(true);
      }
      if (incoming.get(7)) {
        struct.vipCardId = iprot.readI64();
        struct.setVipCardIdIsSet(true);
      }
      if (incoming.get(8)) {
        struct.vipPrice = iprot.readI32();
        struct.setVipPriceIsSet(true);
      }
      if (incoming.get(9)) {
        struct.vipCardTypeId = iprot.readI64();
        struct.setVipCardTypeIdIsSet(true);
      }
      if (incoming.get(10)) {
        struct.vipCardSource = iprot.readI32();
        struct.setVipCardSourceIsSet(true);
      }
    }
  }

}
