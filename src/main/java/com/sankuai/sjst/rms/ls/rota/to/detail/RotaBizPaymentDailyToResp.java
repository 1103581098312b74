package com.sankuai.sjst.rms.ls.rota.to.detail;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;

/**
 * 交班收款明细列表
 */
public class RotaBizPaymentDailyToResp implements Serializable, Cloneable, TBase<RotaBizPaymentDailyToResp, RotaBizPaymentDailyToResp._Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("RotaBizPaymentDailyToResp");

  private static final TField PAYMENT_LIST_FIELD_DESC = new TField("paymentList", (byte) 15, (short) 1);

  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new RotaBizPaymentDailyToRespStandardSchemeFactory());
  }

  /**
   * 收款明细
   */
  public List<RotaBizPaymentDailyTo> paymentList; // optional

  public enum _Fields implements TFieldIdEnum {
    PAYMENT_LIST((short) 1, "paymentList");

    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    public static _Fields findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1:
          return PAYMENT_LIST;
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

  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.PAYMENT_LIST, new FieldMetaData("paymentList", (byte) 2, new FieldValueMetaData((byte) 15)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(RotaBizPaymentDailyToResp.class, metaDataMap);
  }

  public RotaBizPaymentDailyToResp() {
  }

  /**
   * Performs a deep copy on <i>other</i>; collections are copied, their elements shared.
   */
  public RotaBizPaymentDailyToResp(RotaBizPaymentDailyToResp other) {
    if (other.paymentList != null) {
      this.paymentList = new ArrayList<RotaBizPaymentDailyTo>(other.paymentList);
    }
  }

  public RotaBizPaymentDailyToResp deepCopy() {
    return new RotaBizPaymentDailyToResp(this);
  }

  @Override
  public void clear() {
    this.paymentList = null;
  }

  public List<RotaBizPaymentDailyTo> getPaymentList() {
    return this.paymentList;
  }

  public RotaBizPaymentDailyToResp setPaymentList(List<RotaBizPaymentDailyTo> paymentList) {
    this.paymentList = paymentList;
    return this;
  }

  public void unsetPaymentList() {
    this.paymentList = null;
  }

  public boolean isSetPaymentList() {
    return this.paymentList != null;
  }

  public void setPaymentListIsSet(boolean value) {
    if (!value) {
      this.paymentList = null;
    }
  }

  @SuppressWarnings("unchecked")
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
      case PAYMENT_LIST:
        if (value == null) {
          unsetPaymentList();
        } else {
          setPaymentList((List<RotaBizPaymentDailyTo>) value);
        }
        break;
    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
      case PAYMENT_LIST:
        return getPaymentList();
    }
    throw new IllegalStateException();
  }

  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }
    switch (field) {
      case PAYMENT_LIST:
        return isSetPaymentList();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    return that instanceof RotaBizPaymentDailyToResp && compareTo((RotaBizPaymentDailyToResp) that) == 0;
  }

  @Override
  public int hashCode() {
    return java.util.Objects.hash(paymentList);
  }

  public int compareTo(RotaBizPaymentDailyToResp other) {
    int lastComparison;
    lastComparison = Boolean.valueOf(isSetPaymentList()).compareTo(other.isSetPaymentList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPaymentList()) {
      lastComparison = TBaseHelper.compareTo(this.paymentList, other.paymentList);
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
    StringBuilder sb = new StringBuilder("RotaBizPaymentDailyToResp(");
    sb.append("paymentList:").append(this.paymentList);
    return sb.append(")").toString();
  }

  public void validate() throws TException {
  }

  private static class RotaBizPaymentDailyToRespStandardSchemeFactory implements SchemeFactory {
    public RotaBizPaymentDailyToRespStandardScheme getScheme() {
      return new RotaBizPaymentDailyToRespStandardScheme();
    }
  }

  private static class RotaBizPaymentDailyToRespStandardScheme extends StandardScheme<RotaBizPaymentDailyToResp> {
    public void read(TProtocol iprot, RotaBizPaymentDailyToResp struct) throws TException {
      iprot.readStructBegin();
      while (true) {
        TField schemeField = iprot.readFieldBegin();
        if (schemeField.type == 0) {
          break;
        }
        switch (schemeField.id) {
          case 1:
            if (schemeField.type == 15) {
              TList list14 = iprot.readListBegin();
              struct.paymentList = new ArrayList<RotaBizPaymentDailyTo>(list14.size);
              for (int i14 = 0; i14 < list14.size; ++i14) {
                RotaBizPaymentDailyTo elem14;
                elem14 = new RotaBizPaymentDailyTo();
                elem14.read(iprot);
                struct.paymentList.add(elem14);
              }
              iprot.readListEnd();
              struct.setPaymentListIsSet(true);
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

    public void write(TProtocol oprot, RotaBizPaymentDailyToResp struct) throws TException {
      struct.validate();
      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.isSetPaymentList()) {
        oprot.writeFieldBegin(PAYMENT_LIST_FIELD_DESC);
        oprot.writeListBegin(new TList((byte) 12, struct.paymentList.size()));
        for (RotaBizPaymentDailyTo elem14 : struct.paymentList) {
          elem14.write(oprot);
        }
        oprot.writeListEnd();
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }
}
