package com.sankuai.sjst.rms.ls.table.model;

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
 * 开台(或拼桌)请求
 */
public class OpenTableReq implements Serializable, Cloneable, TBase<OpenTableReq, OpenTableReq._Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("OpenTableReq");

  private static final TField POI_ID_FIELD_DESC = new TField("poiId", (byte) 8, (short) 1);
  private static final TField TABLE_ID_FIELD_DESC = new TField("tableId", (byte) 10, (short) 2);
  private static final TField CUSTOMER_COUNT_FIELD_DESC = new TField("customerCount", (byte) 8, (short) 3);
  private static final TField ACCOUNT_ID_FIELD_DESC = new TField("accountId", (byte) 8, (short) 4);
  private static final TField AREA_ID_FIELD_DESC = new TField("areaId", (byte) 8, (short) 5);
  private static final TField ORDER_ID_FIELD_DESC = new TField("orderId", (byte) 11, (short) 6);

  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new OpenTableReqStandardSchemeFactory());
  }

  /**
   * 门店id
   */
  public int poiId; // optional
  /**
   * 桌台id
   */
  public long tableId; // optional
  /**
   * 就餐人数
   */
  public int customerCount; // optional
  /**
   * 操作人账号id
   */
  public int accountId; // optional
  /**
   * 区域id
   */
  public int areaId; // optional
  /**
   * 订单号
   */
  public String orderId; // optional

  public enum _Fields implements TFieldIdEnum {
    POI_ID((short) 1, "poiId"),
    TABLE_ID((short) 2, "tableId"),
    CUSTOMER_COUNT((short) 3, "customerCount"),
    ACCOUNT_ID((short) 4, "accountId"),
    AREA_ID((short) 5, "areaId"),
    ORDER_ID((short) 6, "orderId");

    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    public static _Fields findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1:
          return POI_ID;
        case 2:
          return TABLE_ID;
        case 3:
          return CUSTOMER_COUNT;
        case 4:
          return ACCOUNT_ID;
        case 5:
          return AREA_ID;
        case 6:
          return ORDER_ID;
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

  private BitSet __isset_bit_vector = new BitSet(5);

  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.POI_ID, new FieldMetaData("poiId", (byte) 2, new FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.TABLE_ID, new FieldMetaData("tableId", (byte) 2, new FieldValueMetaData((byte) 10)));
    tmpMap.put(_Fields.CUSTOMER_COUNT, new FieldMetaData("customerCount", (byte) 2, new FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.ACCOUNT_ID, new FieldMetaData("accountId", (byte) 2, new FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.AREA_ID, new FieldMetaData("areaId", (byte) 2, new FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.ORDER_ID, new FieldMetaData("orderId", (byte) 2, new FieldValueMetaData((byte) 11)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(OpenTableReq.class, metaDataMap);
  }

  public OpenTableReq() {
  }

  /**
   * Performs a deep copy on <i>other</i>; collections are copied, their elements shared.
   */
  public OpenTableReq(OpenTableReq other) {
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.poiId = other.poiId;
    this.tableId = other.tableId;
    this.customerCount = other.customerCount;
    this.accountId = other.accountId;
    this.areaId = other.areaId;
    this.orderId = other.orderId;
  }

  public OpenTableReq deepCopy() {
    return new OpenTableReq(this);
  }

  @Override
  public void clear() {
    setPoiIdIsSet(false);
    this.poiId = 0;
    setTableIdIsSet(false);
    this.tableId = 0;
    setCustomerCountIsSet(false);
    this.customerCount = 0;
    setAccountIdIsSet(false);
    this.accountId = 0;
    setAreaIdIsSet(false);
    this.areaId = 0;
    this.orderId = null;
  }

  public int getPoiId() {
    return this.poiId;
  }

  public OpenTableReq setPoiId(int poiId) {
    this.poiId = poiId;
    setPoiIdIsSet(true);
    return this;
  }

  public void unsetPoiId() {
    __isset_bit_vector.clear(0);
  }

  public boolean isSetPoiId() {
    return __isset_bit_vector.get(0);
  }

  public void setPoiIdIsSet(boolean value) {
    __isset_bit_vector.set(0, value);
  }

  public long getTableId() {
    return this.tableId;
  }

  public OpenTableReq setTableId(long tableId) {
    this.tableId = tableId;
    setTableIdIsSet(true);
    return this;
  }

  public void unsetTableId() {
    __isset_bit_vector.clear(1);
  }

  public boolean isSetTableId() {
    return __isset_bit_vector.get(1);
  }

  public void setTableIdIsSet(boolean value) {
    __isset_bit_vector.set(1, value);
  }

  public int getCustomerCount() {
    return this.customerCount;
  }

  public OpenTableReq setCustomerCount(int customerCount) {
    this.customerCount = customerCount;
    setCustomerCountIsSet(true);
    return this;
  }

  public void unsetCustomerCount() {
    __isset_bit_vector.clear(2);
  }

  public boolean isSetCustomerCount() {
    return __isset_bit_vector.get(2);
  }

  public void setCustomerCountIsSet(boolean value) {
    __isset_bit_vector.set(2, value);
  }

  public int getAccountId() {
    return this.accountId;
  }

  public OpenTableReq setAccountId(int accountId) {
    this.accountId = accountId;
    setAccountIdIsSet(true);
    return this;
  }

  public void unsetAccountId() {
    __isset_bit_vector.clear(3);
  }

  public boolean isSetAccountId() {
    return __isset_bit_vector.get(3);
  }

  public void setAccountIdIsSet(boolean value) {
    __isset_bit_vector.set(3, value);
  }

  public int getAreaId() {
    return this.areaId;
  }

  public OpenTableReq setAreaId(int areaId) {
    this.areaId = areaId;
    setAreaIdIsSet(true);
    return this;
  }

  public void unsetAreaId() {
    __isset_bit_vector.clear(4);
  }

  public boolean isSetAreaId() {
    return __isset_bit_vector.get(4);
  }

  public void setAreaIdIsSet(boolean value) {
    __isset_bit_vector.set(4, value);
  }

  public String getOrderId() {
    return this.orderId;
  }

  public OpenTableReq setOrderId(String orderId) {
    this.orderId = orderId;
    return this;
  }

  public void unsetOrderId() {
    this.orderId = null;
  }

  public boolean isSetOrderId() {
    return this.orderId != null;
  }

  public void setOrderIdIsSet(boolean value) {
    if (!value) {
      this.orderId = null;
    }
  }

  @SuppressWarnings("unchecked")
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
      case POI_ID:
        if (value == null) {
          unsetPoiId();
        } else {
          setPoiId((Integer) value);
        }
        break;
      case TABLE_ID:
        if (value == null) {
          unsetTableId();
        } else {
          setTableId((Long) value);
        }
        break;
      case CUSTOMER_COUNT:
        if (value == null) {
          unsetCustomerCount();
        } else {
          setCustomerCount((Integer) value);
        }
        break;
      case ACCOUNT_ID:
        if (value == null) {
          unsetAccountId();
        } else {
          setAccountId((Integer) value);
        }
        break;
      case AREA_ID:
        if (value == null) {
          unsetAreaId();
        } else {
          setAreaId((Integer) value);
        }
        break;
      case ORDER_ID:
        if (value == null) {
          unsetOrderId();
        } else {
          setOrderId((String) value);
        }
        break;
    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
      case POI_ID:
        return getPoiId();
      case TABLE_ID:
        return getTableId();
      case CUSTOMER_COUNT:
        return getCustomerCount();
      case ACCOUNT_ID:
        return getAccountId();
      case AREA_ID:
        return getAreaId();
      case ORDER_ID:
        return getOrderId();
    }
    throw new IllegalStateException();
  }

  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }
    switch (field) {
      case POI_ID:
        return isSetPoiId();
      case TABLE_ID:
        return isSetTableId();
      case CUSTOMER_COUNT:
        return isSetCustomerCount();
      case ACCOUNT_ID:
        return isSetAccountId();
      case AREA_ID:
        return isSetAreaId();
      case ORDER_ID:
        return isSetOrderId();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    return that instanceof OpenTableReq && compareTo((OpenTableReq) that) == 0;
  }

  @Override
  public int hashCode() {
    return java.util.Objects.hash(isSetPoiId() ? poiId : 0, isSetTableId() ? tableId : 0L, isSetCustomerCount() ? customerCount : 0, isSetAccountId() ? accountId : 0, isSetAreaId() ? areaId : 0, orderId);
  }

  public int compareTo(OpenTableReq other) {
    int lastComparison;
    lastComparison = Boolean.valueOf(isSetPoiId()).compareTo(other.isSetPoiId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPoiId()) {
      lastComparison = TBaseHelper.compareTo(this.poiId, other.poiId);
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
    lastComparison = Boolean.valueOf(isSetCustomerCount()).compareTo(other.isSetCustomerCount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCustomerCount()) {
      lastComparison = TBaseHelper.compareTo(this.customerCount, other.customerCount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAccountId()).compareTo(other.isSetAccountId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAccountId()) {
      lastComparison = TBaseHelper.compareTo(this.accountId, other.accountId);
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
    StringBuilder sb = new StringBuilder("OpenTableReq(");
    sb.append("poiId:").append(this.poiId);
    sb.append(", tableId:").append(this.tableId);
    sb.append(", customerCount:").append(this.customerCount);
    sb.append(", accountId:").append(this.accountId);
    sb.append(", areaId:").append(this.areaId);
    sb.append(", orderId:").append(this.orderId);
    return sb.append(")").toString();
  }

  public void validate() throws TException {
  }

  private static class OpenTableReqStandardSchemeFactory implements SchemeFactory {
    public OpenTableReqStandardScheme getScheme() {
      return new OpenTableReqStandardScheme();
    }
  }

  private static class OpenTableReqStandardScheme extends StandardScheme<OpenTableReq> {
    public void read(TProtocol iprot, OpenTableReq struct) throws TException {
      iprot.readStructBegin();
      while (true) {
        TField schemeField = iprot.readFieldBegin();
        if (schemeField.type == 0) {
          break;
        }
        switch (schemeField.id) {
          case 1:
            if (schemeField.type == 8) {
              struct.poiId = iprot.readI32();
              struct.setPoiIdIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2:
            if (schemeField.type == 10) {
              struct.tableId = iprot.readI64();
              struct.setTableIdIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3:
            if (schemeField.type == 8) {
              struct.customerCount = iprot.readI32();
              struct.setCustomerCountIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4:
            if (schemeField.type == 8) {
              struct.accountId = iprot.readI32();
              struct.setAccountIdIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5:
            if (schemeField.type == 8) {
              struct.areaId = iprot.readI32();
              struct.setAreaIdIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6:
            if (schemeField.type == 11) {
              struct.orderId = iprot.readString();
              struct.setOrderIdIsSet(true);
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

    public void write(TProtocol oprot, OpenTableReq struct) throws TException {
      struct.validate();
      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.isSetPoiId()) {
        oprot.writeFieldBegin(POI_ID_FIELD_DESC);
        oprot.writeI32(struct.poiId);
        oprot.writeFieldEnd();
      }
      if (struct.isSetTableId()) {
        oprot.writeFieldBegin(TABLE_ID_FIELD_DESC);
        oprot.writeI64(struct.tableId);
        oprot.writeFieldEnd();
      }
      if (struct.isSetCustomerCount()) {
        oprot.writeFieldBegin(CUSTOMER_COUNT_FIELD_DESC);
        oprot.writeI32(struct.customerCount);
        oprot.writeFieldEnd();
      }
      if (struct.isSetAccountId()) {
        oprot.writeFieldBegin(ACCOUNT_ID_FIELD_DESC);
        oprot.writeI32(struct.accountId);
        oprot.writeFieldEnd();
      }
      if (struct.isSetAreaId()) {
        oprot.writeFieldBegin(AREA_ID_FIELD_DESC);
        oprot.writeI32(struct.areaId);
        oprot.writeFieldEnd();
      }
      if (struct.isSetOrderId()) {
        oprot.writeFieldBegin(ORDER_ID_FIELD_DESC);
        oprot.writeString(struct.orderId);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }
}
