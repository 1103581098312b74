package com.sankuai.sjst.rms.ls.rota.to.detail;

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
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;

/**
 * 备用金信息: 上一班留下的与本班实点的备用金及其差额
 */
public class RotaImprestMoneyInfoTo implements Serializable, Cloneable, TBase<RotaImprestMoneyInfoTo, RotaImprestMoneyInfoTo._Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("RotaImprestMoneyInfoTo");

  private static final TField ROTA_ID_FIELD_DESC = new TField("rotaId", (byte) 11, (short) 1);
  private static final TField OPERATOR_ID_FIELD_DESC = new TField("operatorId", (byte) 8, (short) 2);
  private static final TField OPERATOR_NAME_FIELD_DESC = new TField("operatorName", (byte) 11, (short) 3);
  private static final TField LAST_OPERATOR_ID_FIELD_DESC = new TField("lastOperatorId", (byte) 8, (short) 4);
  private static final TField LAST_OPERATOR_NAME_FIELD_DESC = new TField("lastOperatorName", (byte) 11, (short) 5);
  private static final TField CHECKOUT_TIME_FIELD_DESC = new TField("checkoutTime", (byte) 10, (short) 6);
  private static final TField PRE_IMPREST_MONEY_FIELD_DESC = new TField("preImprestMoney", (byte) 10, (short) 7);
  private static final TField REAL_IMPREST_MONEY_FIELD_DESC = new TField("realImprestMoney", (byte) 10, (short) 8);
  private static final TField DIFF_MONEY_FIELD_DESC = new TField("diffMoney", (byte) 10, (short) 9);
  private static final TField REMARK_FIELD_DESC = new TField("remark", (byte) 11, (short) 10);

  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new RotaImprestMoneyInfoToStandardSchemeFactory());
  }

  /**
   * 班次id
   */
  public String rotaId; // optional
  /**
   * 本班交班人id
   */
  public int operatorId; // optional
  /**
   * 本班交班人
   */
  public String operatorName; // optional
  /**
   * 上一班交班人id
   */
  public int lastOperatorId; // optional
  /**
   * 上一班交班人
   */
  public String lastOperatorName; // optional
  /**
   * 上一班交班时间
   */
  public long checkoutTime; // optional
  /**
   * 上一班留下的备用金(分)
   */
  public long preImprestMoney; // optional
  /**
   * 本班实点备用金(分)
   */
  public long realImprestMoney; // optional
  /**
   * 差额 = 实点 - 上一班留下(分)
   */
  public long diffMoney; // optional
  /**
   * 备注
   */
  public String remark; // optional

  public enum _Fields implements TFieldIdEnum {
    ROTA_ID((short) 1, "rotaId"),
    OPERATOR_ID((short) 2, "operatorId"),
    OPERATOR_NAME((short) 3, "operatorName"),
    LAST_OPERATOR_ID((short) 4, "lastOperatorId"),
    LAST_OPERATOR_NAME((short) 5, "lastOperatorName"),
    CHECKOUT_TIME((short) 6, "checkoutTime"),
    PRE_IMPREST_MONEY((short) 7, "preImprestMoney"),
    REAL_IMPREST_MONEY((short) 8, "realImprestMoney"),
    DIFF_MONEY((short) 9, "diffMoney"),
    REMARK((short) 10, "remark");

    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    public static _Fields findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1:
          return ROTA_ID;
        case 2:
          return OPERATOR_ID;
        case 3:
          return OPERATOR_NAME;
        case 4:
          return LAST_OPERATOR_ID;
        case 5:
          return LAST_OPERATOR_NAME;
        case 6:
          return CHECKOUT_TIME;
        case 7:
          return PRE_IMPREST_MONEY;
        case 8:
          return REAL_IMPREST_MONEY;
        case 9:
          return DIFF_MONEY;
        case 10:
          return REMARK;
        default:
          return null;
      }
    }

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

  private BitSet __isset_bit_vector = new BitSet(6);

  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.ROTA_ID, new FieldMetaData("rotaId", (byte) 2, new FieldValueMetaData((byte) 11)));
    tmpMap.put(_Fields.OPERATOR_ID, new FieldMetaData("operatorId", (byte) 2, new FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.OPERATOR_NAME, new FieldMetaData("operatorName", (byte) 2, new FieldValueMetaData((byte) 11)));
    tmpMap.put(_Fields.LAST_OPERATOR_ID, new FieldMetaData("lastOperatorId", (byte) 2, new FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.LAST_OPERATOR_NAME, new FieldMetaData("lastOperatorName", (byte) 2, new FieldValueMetaData((byte) 11)));
    tmpMap.put(_Fields.CHECKOUT_TIME, new FieldMetaData("checkoutTime", (byte) 2, new FieldValueMetaData((byte) 10)));
    tmpMap.put(_Fields.PRE_IMPREST_MONEY, new FieldMetaData("preImprestMoney", (byte) 2, new FieldValueMetaData((byte) 10)));
    tmpMap.put(_Fields.REAL_IMPREST_MONEY, new FieldMetaData("realImprestMoney", (byte) 2, new FieldValueMetaData((byte) 10)));
    tmpMap.put(_Fields.DIFF_MONEY, new FieldMetaData("diffMoney", (byte) 2, new FieldValueMetaData((byte) 10)));
    tmpMap.put(_Fields.REMARK, new FieldMetaData("remark", (byte) 2, new FieldValueMetaData((byte) 11)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(RotaImprestMoneyInfoTo.class, metaDataMap);
  }

  public RotaImprestMoneyInfoTo() {
  }

  /**
   * Performs a deep copy on <i>other</i>; collections are copied, their elements shared.
   */
  public RotaImprestMoneyInfoTo(RotaImprestMoneyInfoTo other) {
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.rotaId = other.rotaId;
    this.operatorId = other.operatorId;
    this.operatorName = other.operatorName;
    this.lastOperatorId = other.lastOperatorId;
    this.lastOperatorName = other.lastOperatorName;
    this.checkoutTime = other.checkoutTime;
    this.preImprestMoney = other.preImprestMoney;
    this.realImprestMoney = other.realImprestMoney;
    this.diffMoney = other.diffMoney;
    this.remark = other.remark;
  }

  public RotaImprestMoneyInfoTo deepCopy() {
    return new RotaImprestMoneyInfoTo(this);
  }

  @Override
  public void clear() {
    this.rotaId = null;
    setOperatorIdIsSet(false);
    this.operatorId = 0;
    this.operatorName = null;
    setLastOperatorIdIsSet(false);
    this.lastOperatorId = 0;
    this.lastOperatorName = null;
    setCheckoutTimeIsSet(false);
    this.checkoutTime = 0;
    setPreImprestMoneyIsSet(false);
    this.preImprestMoney = 0;
    setRealImprestMoneyIsSet(false);
    this.realImprestMoney = 0;
    setDiffMoneyIsSet(false);
    this.diffMoney = 0;
    this.remark = null;
  }

  public String getRotaId() {
    return this.rotaId;
  }

  public RotaImprestMoneyInfoTo setRotaId(String rotaId) {
    this.rotaId = rotaId;
    return this;
  }

  public void unsetRotaId() {
    this.rotaId = null;
  }

  public boolean isSetRotaId() {
    return this.rotaId != null;
  }

  public void setRotaIdIsSet(boolean value) {
    if (!value) {
      this.rotaId = null;
    }
  }

  public int getOperatorId() {
    return this.operatorId;
  }

  public RotaImprestMoneyInfoTo setOperatorId(int operatorId) {
    this.operatorId = operatorId;
    setOperatorIdIsSet(true);
    return this;
  }

  public void unsetOperatorId() {
    __isset_bit_vector.clear(0);
  }

  public boolean isSetOperatorId() {
    return __isset_bit_vector.get(0);
  }

  public void setOperatorIdIsSet(boolean value) {
    __isset_bit_vector.set(0, value);
  }

  public String getOperatorName() {
    return this.operatorName;
  }

  public RotaImprestMoneyInfoTo setOperatorName(String operatorName) {
    this.operatorName = operatorName;
    return this;
  }

  public void unsetOperatorName() {
    this.operatorName = null;
  }

  public boolean isSetOperatorName() {
    return this.operatorName != null;
  }

  public void setOperatorNameIsSet(boolean value) {
    if (!value) {
      this.operatorName = null;
    }
  }

  public int getLastOperatorId() {
    return this.lastOperatorId;
  }

  public RotaImprestMoneyInfoTo setLastOperatorId(int lastOperatorId) {
    this.lastOperatorId = lastOperatorId;
    setLastOperatorIdIsSet(true);
    return this;
  }

  public void unsetLastOperatorId() {
    __isset_bit_vector.clear(1);
  }

  public boolean isSetLastOperatorId() {
    return __isset_bit_vector.get(1);
  }

  public void setLastOperatorIdIsSet(boolean value) {
    __isset_bit_vector.set(1, value);
  }

  public String getLastOperatorName() {
    return this.lastOperatorName;
  }

  public RotaImprestMoneyInfoTo setLastOperatorName(String lastOperatorName) {
    this.lastOperatorName = lastOperatorName;
    return this;
  }

  public void unsetLastOperatorName() {
    this.lastOperatorName = null;
  }

  public boolean isSetLastOperatorName() {
    return this.lastOperatorName != null;
  }

  public void setLastOperatorNameIsSet(boolean value) {
    if (!value) {
      this.lastOperatorName = null;
    }
  }

  public long getCheckoutTime() {
    return this.checkoutTime;
  }

  public RotaImprestMoneyInfoTo setCheckoutTime(long checkoutTime) {
    this.checkoutTime = checkoutTime;
    setCheckoutTimeIsSet(true);
    return this;
  }

  public void unsetCheckoutTime() {
    __isset_bit_vector.clear(2);
  }

  public boolean isSetCheckoutTime() {
    return __isset_bit_vector.get(2);
  }

  public void setCheckoutTimeIsSet(boolean value) {
    __isset_bit_vector.set(2, value);
  }

  public long getPreImprestMoney() {
    return this.preImprestMoney;
  }

  public RotaImprestMoneyInfoTo setPreImprestMoney(long preImprestMoney) {
    this.preImprestMoney = preImprestMoney;
    setPreImprestMoneyIsSet(true);
    return this;
  }

  public void unsetPreImprestMoney() {
    __isset_bit_vector.clear(3);
  }

  public boolean isSetPreImprestMoney() {
    return __isset_bit_vector.get(3);
  }

  public void setPreImprestMoneyIsSet(boolean value) {
    __isset_bit_vector.set(3, value);
  }

  public long getRealImprestMoney() {
    return this.realImprestMoney;
  }

  public RotaImprestMoneyInfoTo setRealImprestMoney(long realImprestMoney) {
    this.realImprestMoney = realImprestMoney;
    setRealImprestMoneyIsSet(true);
    return this;
  }

  public void unsetRealImprestMoney() {
    __isset_bit_vector.clear(4);
  }

  public boolean isSetRealImprestMoney() {
    return __isset_bit_vector.get(4);
  }

  public void setRealImprestMoneyIsSet(boolean value) {
    __isset_bit_vector.set(4, value);
  }

  public long getDiffMoney() {
    return this.diffMoney;
  }

  public RotaImprestMoneyInfoTo setDiffMoney(long diffMoney) {
    this.diffMoney = diffMoney;
    setDiffMoneyIsSet(true);
    return this;
  }

  public void unsetDiffMoney() {
    __isset_bit_vector.clear(5);
  }

  public boolean isSetDiffMoney() {
    return __isset_bit_vector.get(5);
  }

  public void setDiffMoneyIsSet(boolean value) {
    __isset_bit_vector.set(5, value);
  }

  public String getRemark() {
    return this.remark;
  }

  public RotaImprestMoneyInfoTo setRemark(String remark) {
    this.remark = remark;
    return this;
  }

  public void unsetRemark() {
    this.remark = null;
  }

  public boolean isSetRemark() {
    return this.remark != null;
  }

  public void setRemarkIsSet(boolean value) {
    if (!value) {
      this.remark = null;
    }
  }

  @SuppressWarnings("unchecked")
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
      case ROTA_ID:
        if (value == null) {
          unsetRotaId();
        } else {
          setRotaId((String) value);
        }
        break;
      case OPERATOR_ID:
        if (value == null) {
          unsetOperatorId();
        } else {
          setOperatorId((Integer) value);
        }
        break;
      case OPERATOR_NAME:
        if (value == null) {
          unsetOperatorName();
        } else {
          setOperatorName((String) value);
        }
        break;
      case LAST_OPERATOR_ID:
        if (value == null) {
          unsetLastOperatorId();
        } else {
          setLastOperatorId((Integer) value);
        }
        break;
      case LAST_OPERATOR_NAME:
        if (value == null) {
          unsetLastOperatorName();
        } else {
          setLastOperatorName((String) value);
        }
        break;
      case CHECKOUT_TIME:
        if (value == null) {
          unsetCheckoutTime();
        } else {
          setCheckoutTime((Long) value);
        }
        break;
      case PRE_IMPREST_MONEY:
        if (value == null) {
          unsetPreImprestMoney();
        } else {
          setPreImprestMoney((Long) value);
        }
        break;
      case REAL_IMPREST_MONEY:
        if (value == null) {
          unsetRealImprestMoney();
        } else {
          setRealImprestMoney((Long) value);
        }
        break;
      case DIFF_MONEY:
        if (value == null) {
          unsetDiffMoney();
        } else {
          setDiffMoney((Long) value);
        }
        break;
      case REMARK:
        if (value == null) {
          unsetRemark();
        } else {
          setRemark((String) value);
        }
        break;
    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
      case ROTA_ID:
        return getRotaId();
      case OPERATOR_ID:
        return getOperatorId();
      case OPERATOR_NAME:
        return getOperatorName();
      case LAST_OPERATOR_ID:
        return getLastOperatorId();
      case LAST_OPERATOR_NAME:
        return getLastOperatorName();
      case CHECKOUT_TIME:
        return getCheckoutTime();
      case PRE_IMPREST_MONEY:
        return getPreImprestMoney();
      case REAL_IMPREST_MONEY:
        return getRealImprestMoney();
      case DIFF_MONEY:
        return getDiffMoney();
      case REMARK:
        return getRemark();
    }
    throw new IllegalStateException();
  }

  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }
    switch (field) {
      case ROTA_ID:
        return isSetRotaId();
      case OPERATOR_ID:
        return isSetOperatorId();
      case OPERATOR_NAME:
        return isSetOperatorName();
      case LAST_OPERATOR_ID:
        return isSetLastOperatorId();
      case LAST_OPERATOR_NAME:
        return isSetLastOperatorName();
      case CHECKOUT_TIME:
        return isSetCheckoutTime();
      case PRE_IMPREST_MONEY:
        return isSetPreImprestMoney();
      case REAL_IMPREST_MONEY:
        return isSetRealImprestMoney();
      case DIFF_MONEY:
        return isSetDiffMoney();
      case REMARK:
        return isSetRemark();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    return that instanceof RotaImprestMoneyInfoTo && compareTo((RotaImprestMoneyInfoTo) that) == 0;
  }

  @Override
  public int hashCode() {
    return java.util.Objects.hash(rotaId, isSetOperatorId() ? operatorId : 0, operatorName, isSetLastOperatorId() ? lastOperatorId : 0, lastOperatorName, isSetCheckoutTime() ? checkoutTime : 0L, isSetPreImprestMoney() ? preImprestMoney : 0L, isSetRealImprestMoney() ? realImprestMoney : 0L, isSetDiffMoney() ? diffMoney : 0L, remark);
  }

  public int compareTo(RotaImprestMoneyInfoTo other) {
    int lastComparison;
    lastComparison = Boolean.valueOf(isSetRotaId()).compareTo(other.isSetRotaId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRotaId()) {
      lastComparison = TBaseHelper.compareTo(this.rotaId, other.rotaId);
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
    lastComparison = Boolean.valueOf(isSetLastOperatorId()).compareTo(other.isSetLastOperatorId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLastOperatorId()) {
      lastComparison = TBaseHelper.compareTo(this.lastOperatorId, other.lastOperatorId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetLastOperatorName()).compareTo(other.isSetLastOperatorName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLastOperatorName()) {
      lastComparison = TBaseHelper.compareTo(this.lastOperatorName, other.lastOperatorName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCheckoutTime()).compareTo(other.isSetCheckoutTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCheckoutTime()) {
      lastComparison = TBaseHelper.compareTo(this.checkoutTime, other.checkoutTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPreImprestMoney()).compareTo(other.isSetPreImprestMoney());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPreImprestMoney()) {
      lastComparison = TBaseHelper.compareTo(this.preImprestMoney, other.preImprestMoney);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRealImprestMoney()).compareTo(other.isSetRealImprestMoney());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRealImprestMoney()) {
      lastComparison = TBaseHelper.compareTo(this.realImprestMoney, other.realImprestMoney);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDiffMoney()).compareTo(other.isSetDiffMoney());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDiffMoney()) {
      lastComparison = TBaseHelper.compareTo(this.diffMoney, other.diffMoney);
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
    StringBuilder sb = new StringBuilder("RotaImprestMoneyInfoTo(");
    sb.append("rotaId:").append(this.rotaId);
    sb.append(", operatorId:").append(this.operatorId);
    sb.append(", operatorName:").append(this.operatorName);
    sb.append(", lastOperatorId:").append(this.lastOperatorId);
    sb.append(", lastOperatorName:").append(this.lastOperatorName);
    sb.append(", checkoutTime:").append(this.checkoutTime);
    sb.append(", preImprestMoney:").append(this.preImprestMoney);
    sb.append(", realImprestMoney:").append(this.realImprestMoney);
    sb.append(", diffMoney:").append(this.diffMoney);
    sb.append(", remark:").append(this.remark);
    return sb.append(")").toString();
  }

  public void validate() throws TException {
  }

  private static class RotaImprestMoneyInfoToStandardSchemeFactory implements SchemeFactory {
    public RotaImprestMoneyInfoToStandardScheme getScheme() {
      return new RotaImprestMoneyInfoToStandardScheme();
    }
  }

  private static class RotaImprestMoneyInfoToStandardScheme extends StandardScheme<RotaImprestMoneyInfoTo> {
    public void read(TProtocol iprot, RotaImprestMoneyInfoTo struct) throws TException {
      iprot.readStructBegin();
      while (true) {
        TField schemeField = iprot.readFieldBegin();
        if (schemeField.type == 0) {
          break;
        }
        switch (schemeField.id) {
          case 1:
            if (schemeField.type == 11) {
              struct.rotaId = iprot.readString();
              struct.setRotaIdIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2:
            if (schemeField.type == 8) {
              struct.operatorId = iprot.readI32();
              struct.setOperatorIdIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3:
            if (schemeField.type == 11) {
              struct.operatorName = iprot.readString();
              struct.setOperatorNameIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4:
            if (schemeField.type == 8) {
              struct.lastOperatorId = iprot.readI32();
              struct.setLastOperatorIdIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5:
            if (schemeField.type == 11) {
              struct.lastOperatorName = iprot.readString();
              struct.setLastOperatorNameIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6:
            if (schemeField.type == 10) {
              struct.checkoutTime = iprot.readI64();
              struct.setCheckoutTimeIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7:
            if (schemeField.type == 10) {
              struct.preImprestMoney = iprot.readI64();
              struct.setPreImprestMoneyIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 8:
            if (schemeField.type == 10) {
              struct.realImprestMoney = iprot.readI64();
              struct.setRealImprestMoneyIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 9:
            if (schemeField.type == 10) {
              struct.diffMoney = iprot.readI64();
              struct.setDiffMoneyIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 10:
            if (schemeField.type == 11) {
              struct.remark = iprot.readString();
              struct.setRemarkIsSet(true);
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
      struct.validate();
    }

    public void write(TProtocol oprot, RotaImprestMoneyInfoTo struct) throws TException {
      struct.validate();
      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.isSetRotaId()) {
        oprot.writeFieldBegin(ROTA_ID_FIELD_DESC);
        oprot.writeString(struct.rotaId);
        oprot.writeFieldEnd();
      }
      if (struct.isSetOperatorId()) {
        oprot.writeFieldBegin(OPERATOR_ID_FIELD_DESC);
        oprot.writeI32(struct.operatorId);
        oprot.writeFieldEnd();
      }
      if (struct.isSetOperatorName()) {
        oprot.writeFieldBegin(OPERATOR_NAME_FIELD_DESC);
        oprot.writeString(struct.operatorName);
        oprot.writeFieldEnd();
      }
      if (struct.isSetLastOperatorId()) {
        oprot.writeFieldBegin(LAST_OPERATOR_ID_FIELD_DESC);
        oprot.writeI32(struct.lastOperatorId);
        oprot.writeFieldEnd();
      }
      if (struct.isSetLastOperatorName()) {
        oprot.writeFieldBegin(LAST_OPERATOR_NAME_FIELD_DESC);
        oprot.writeString(struct.lastOperatorName);
        oprot.writeFieldEnd();
      }
      if (struct.isSetCheckoutTime()) {
        oprot.writeFieldBegin(CHECKOUT_TIME_FIELD_DESC);
        oprot.writeI64(struct.checkoutTime);
        oprot.writeFieldEnd();
      }
      if (struct.isSetPreImprestMoney()) {
        oprot.writeFieldBegin(PRE_IMPREST_MONEY_FIELD_DESC);
        oprot.writeI64(struct.preImprestMoney);
        oprot.writeFieldEnd();
      }
      if (struct.isSetRealImprestMoney()) {
        oprot.writeFieldBegin(REAL_IMPREST_MONEY_FIELD_DESC);
        oprot.writeI64(struct.realImprestMoney);
        oprot.writeFieldEnd();
      }
      if (struct.isSetDiffMoney()) {
        oprot.writeFieldBegin(DIFF_MONEY_FIELD_DESC);
        oprot.writeI64(struct.diffMoney);
        oprot.writeFieldEnd();
      }
      if (struct.isSetRemark()) {
        oprot.writeFieldBegin(REMARK_FIELD_DESC);
        oprot.writeString(struct.remark);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }
}
