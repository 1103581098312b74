package com.sankuai.sjst.rms.ls.instore.trade.client.model.request;

import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.RetreatCommonParamsTO;
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.SideRetreatItemTO;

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

public class RetreatSideGoodsRequest implements Serializable, Cloneable, TBase<RetreatSideGoodsRequest, RetreatSideGoodsRequest._Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("RetreatSideGoodsRequest");

  private static final TField MAIN_GOODS_NO_FIELD_DESC = new TField("mainGoodsNo", (byte)11, (short)1);
  private static final TField RETREAT_SIDES_FIELD_DESC = new TField("retreatSides", (byte)15, (short)2);
  private static final TField COMMON_PARAMS_FIELD_DESC = new TField("commonParams", (byte)12, (short)3);

  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new RetreatSideGoodsRequestStandardSchemeFactory());
    schemes.put(TupleScheme.class, new RetreatSideGoodsRequestTupleSchemeFactory());
  }

  public String mainGoodsNo;
  public List<SideRetreatItemTO> retreatSides;
  public RetreatCommonParamsTO commonParams;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    MAIN_GOODS_NO((short)1, "mainGoodsNo"),
    RETREAT_SIDES((short)2, "retreatSides"),
    COMMON_PARAMS((short)3, "commonParams");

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
        case 1: // MAIN_GOODS_NO
          return MAIN_GOODS_NO;
        case 2: // RETREAT_SIDES
          return RETREAT_SIDES;
        case 3: // COMMON_PARAMS
          return COMMON_PARAMS;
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

  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.MAIN_GOODS_NO, new FieldMetaData("mainGoodsNo", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.RETREAT_SIDES, new FieldMetaData("retreatSides", TFieldRequirementType.DEFAULT, 
        new ListMetaData(TType.LIST, 
            new StructMetaData(TType.STRUCT, SideRetreatItemTO.class))));
    tmpMap.put(_Fields.COMMON_PARAMS, new FieldMetaData("commonParams", TFieldRequirementType.DEFAULT, 
        new StructMetaData(TType.STRUCT, RetreatCommonParamsTO.class)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(RetreatSideGoodsRequest.class, metaDataMap);
  }

  public RetreatSideGoodsRequest() {
  }

  public RetreatSideGoodsRequest(
    String mainGoodsNo,
    List<SideRetreatItemTO> retreatSides,
    RetreatCommonParamsTO commonParams)
  {
    this();
    this.mainGoodsNo = mainGoodsNo;
    this.retreatSides = retreatSides;
    this.commonParams = commonParams;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public RetreatSideGoodsRequest(RetreatSideGoodsRequest other) {
    if (other.isSetMainGoodsNo()) {
      this.mainGoodsNo = other.mainGoodsNo;
    }
    if (other.isSetRetreatSides()) {
      List<SideRetreatItemTO> _copy1 = new ArrayList<SideRetreatItemTO>();
      for (SideRetreatItemTO _other_element2 : other.retreatSides) {
        _copy1.add(new SideRetreatItemTO(_other_element2));
      }
      this.retreatSides = _copy1;
    }
    if (other.isSetCommonParams()) {
      this.commonParams = new RetreatCommonParamsTO(other.commonParams);
    }
  }

  public RetreatSideGoodsRequest deepCopy() {
    return new RetreatSideGoodsRequest(this);
  }

  public void clear() {
    this.mainGoodsNo = null;
    this.retreatSides = null;
    this.commonParams = null;
  }

  public String getMainGoodsNo() {
    return this.mainGoodsNo;
  }

  public RetreatSideGoodsRequest setMainGoodsNo(String mainGoodsNo) {
    this.mainGoodsNo = mainGoodsNo;
    return this;
  }

  public void unsetMainGoodsNo() {
    this.mainGoodsNo = null;
  }

  /** Returns true if field mainGoodsNo is set (has been assigned a value) and false otherwise */
  public boolean isSetMainGoodsNo() {
    return this.mainGoodsNo != null;
  }

  public void setMainGoodsNoIsSet(boolean value) {
    if (!value) {
      this.mainGoodsNo = null;
    }
  }

  public int getRetreatSidesSize() {
    return (this.retreatSides == null) ? 0 : this.retreatSides.size();
  }

  public Iterator<SideRetreatItemTO> getRetreatSidesIterator() {
    return (this.retreatSides == null) ? null : this.retreatSides.iterator();
  }

  public void addToRetreatSides(SideRetreatItemTO elem) {
    if (this.retreatSides == null) {
      this.retreatSides = new ArrayList<SideRetreatItemTO>();
    }
    this.retreatSides.add(elem);
  }

  public List<SideRetreatItemTO> getRetreatSides() {
    return this.retreatSides;
  }

  public RetreatSideGoodsRequest setRetreatSides(List<SideRetreatItemTO> retreatSides) {
    this.retreatSides = retreatSides;
    return this;
  }

  public void unsetRetreatSides() {
    this.retreatSides = null;
  }

  /** Returns true if field retreatSides is set (has been assigned a value) and false otherwise */
  public boolean isSetRetreatSides() {
    return this.retreatSides != null;
  }

  public void setRetreatSidesIsSet(boolean value) {
    if (!value) {
      this.retreatSides = null;
    }
  }

  public RetreatCommonParamsTO getCommonParams() {
    return this.commonParams;
  }

  public RetreatSideGoodsRequest setCommonParams(RetreatCommonParamsTO commonParams) {
    this.commonParams = commonParams;
    return this;
  }

  public void unsetCommonParams() {
    this.commonParams = null;
  }

  /** Returns true if field commonParams is set (has been assigned a value) and false otherwise */
  public boolean isSetCommonParams() {
    return this.commonParams != null;
  }

  public void setCommonParamsIsSet(boolean value) {
    if (!value) {
      this.commonParams = null;
    }
  }

  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case MAIN_GOODS_NO:
      if (value == null) {
        unsetMainGoodsNo();
      } else {
        setMainGoodsNo((String)value);
      }
      break;

    case RETREAT_SIDES:
      if (value == null) {
        unsetRetreatSides();
      } else {
        setRetreatSides((List<SideRetreatItemTO>)value);
      }
      break;

    case COMMON_PARAMS:
      if (value == null) {
        unsetCommonParams();
      } else {
        setCommonParams((RetreatCommonParamsTO)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case MAIN_GOODS_NO:
      return getMainGoodsNo();

    case RETREAT_SIDES:
      return getRetreatSides();

    case COMMON_PARAMS:
      return getCommonParams();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case MAIN_GOODS_NO:
      return isSetMainGoodsNo();
    case RETREAT_SIDES:
      return isSetRetreatSides();
    case COMMON_PARAMS:
      return isSetCommonParams();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof RetreatSideGoodsRequest)
      return this.equals((RetreatSideGoodsRequest)that);
    return false;
  }

  public boolean equals(RetreatSideGoodsRequest that) {
    if (that == null)
      return false;

    boolean this_present_mainGoodsNo = true && this.isSetMainGoodsNo();
    boolean that_present_mainGoodsNo = true && that.isSetMainGoodsNo();
    if (this_present_mainGoodsNo || that_present_mainGoodsNo) {
      if (!(this_present_mainGoodsNo && that_present_mainGoodsNo))
        return false;
      if (!this.mainGoodsNo.equals(that.mainGoodsNo))
        return false;
    }

    boolean this_present_retreatSides = true && this.isSetRetreatSides();
    boolean that_present_retreatSides = true && that.isSetRetreatSides();
    if (this_present_retreatSides || that_present_retreatSides) {
      if (!(this_present_retreatSides && that_present_retreatSides))
        return false;
      if (!this.retreatSides.equals(that.retreatSides))
        return false;
    }

    boolean this_present_commonParams = true && this.isSetCommonParams();
    boolean that_present_commonParams = true && that.isSetCommonParams();
    if (this_present_commonParams || that_present_commonParams) {
      if (!(this_present_commonParams && that_present_commonParams))
        return false;
      if (!this.commonParams.equals(that.commonParams))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public int compareTo(RetreatSideGoodsRequest other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    RetreatSideGoodsRequest typedOther = (RetreatSideGoodsRequest)other;

    lastComparison = Boolean.valueOf(isSetMainGoodsNo()).compareTo(typedOther.isSetMainGoodsNo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMainGoodsNo()) {
      lastComparison = TBaseHelper.compareTo(this.mainGoodsNo, typedOther.mainGoodsNo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRetreatSides()).compareTo(typedOther.isSetRetreatSides());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRetreatSides()) {
      lastComparison = TBaseHelper.compareTo(this.retreatSides, typedOther.retreatSides);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCommonParams()).compareTo(typedOther.isSetCommonParams());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCommonParams()) {
      lastComparison = TBaseHelper.compareTo(this.commonParams, typedOther.commonParams);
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
    StringBuilder sb = new StringBuilder("RetreatSideGoodsRequest(");
    boolean first = true;

    sb.append("mainGoodsNo:");
    if (this.mainGoodsNo == null) {
      sb.append("null");
    } else {
      sb.append(this.mainGoodsNo);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("retreatSides:");
    if (this.retreatSides == null) {
      sb.append("null");
    } else {
      sb.append(this.retreatSides);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("commonParams:");
    if (this.commonParams == null) {
      sb.append("null");
    } else {
      sb.append(this.commonParams);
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
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  private static class RetreatSideGoodsRequestStandardSchemeFactory implements SchemeFactory {
    public RetreatSideGoodsRequestStandardScheme getScheme() {
      return new RetreatSideGoodsRequestStandardScheme();
    }
  }

  private static class RetreatSideGoodsRequestStandardScheme extends StandardScheme<RetreatSideGoodsRequest> {

    public void read(TProtocol iprot, RetreatSideGoodsRequest struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // MAIN_GOODS_NO
            if (schemeField.type == TType.STRING) {
              struct.mainGoodsNo = iprot.readString();
              struct.setMainGoodsNoIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // RETREAT_SIDES
            if (schemeField.type == TType.LIST) {
              {
                TList _list3 = iprot.readListBegin();
                struct.retreatSides = new ArrayList<SideRetreatItemTO>(_list3.size);
                for (int _i4 = 0; _i4 < _list3.size; ++_i4)
                {
                  SideRetreatItemTO _elem5;
                  _elem5 = new SideRetreatItemTO();
                  _elem5.read(iprot);
                  struct.retreatSides.add(_elem5);
                }
                iprot.readListEnd();
              }
              struct.setRetreatSidesIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // COMMON_PARAMS
            if (schemeField.type == TType.STRUCT) {
              struct.commonParams = new RetreatCommonParamsTO();
              struct.commonParams.read(iprot);
              struct.setCommonParamsIsSet(true);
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

    public void write(TProtocol oprot, RetreatSideGoodsRequest struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.mainGoodsNo != null) {
        oprot.writeFieldBegin(MAIN_GOODS_NO_FIELD_DESC);
        oprot.writeString(struct.mainGoodsNo);
        oprot.writeFieldEnd();
      }
      if (struct.retreatSides != null) {
        oprot.writeFieldBegin(RETREAT_SIDES_FIELD_DESC);
        oprot.writeListBegin(new TList((byte)12, struct.retreatSides.size()));
        for (SideRetreatItemTO _iter6 : struct.retreatSides)
        {
          _iter6.write(oprot);
        }
        oprot.writeListEnd();
        oprot.writeFieldEnd();
      }
      if (struct.commonParams != null) {
        oprot.writeFieldBegin(COMMON_PARAMS_FIELD_DESC);
        struct.commonParams.write(oprot);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class RetreatSideGoodsRequestTupleSchemeFactory implements SchemeFactory {
    public RetreatSideGoodsRequestTupleScheme getScheme() {
      return new RetreatSideGoodsRequestTupleScheme();
    }
  }

  private static class RetreatSideGoodsRequestTupleScheme extends TupleScheme<RetreatSideGoodsRequest> {

    @Override
    public void write(TProtocol prot, RetreatSideGoodsRequest struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetMainGoodsNo()) {
        optionals.set(0);
      }
      if (struct.isSetRetreatSides()) {
        optionals.set(1);
      }
      if (struct.isSetCommonParams()) {
        optionals.set(2);
      }
      oprot.writeBitSet(optionals, 3);
      if (struct.isSetMainGoodsNo()) {
        oprot.writeString(struct.mainGoodsNo);
      }
      if (struct.isSetRetreatSides()) {
        oprot.writeI32(struct.retreatSides.size());
        for (SideRetreatItemTO _iter7 : struct.retreatSides)
        {
          _iter7.write(oprot);
        }
      }
      if (struct.isSetCommonParams()) {
        struct.commonParams.write(oprot);
      }
    }

    @Override
    public void read(TProtocol prot, RetreatSideGoodsRequest struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      BitSet incoming = iprot.readBitSet(3);
      if (incoming.get(0)) {
        struct.mainGoodsNo = iprot.readString();
        struct.setMainGoodsNoIsSet(true);
      }
      if (incoming.get(1)) {
        {
          TList _list8 = new TList((byte)12, iprot.readI32());
          struct.retreatSides = new ArrayList<SideRetreatItemTO>(_list8.size);
          for (int _i9 = 0; _i9 < _list8.size; ++_i9)
          {
            SideRetreatItemTO _elem10;
            _elem10 = new SideRetreatItemTO();
            _elem10.read(iprot);
            struct.retreatSides.add(_elem10);
          }
        }
        struct.setRetreatSidesIsSet(true);
      }
      if (incoming.get(2)) {
        struct.commonParams = new RetreatCommonParamsTO();
        struct.commonParams.read(iprot);
        struct.setCommonParamsIsSet(true);
      }
    }
  }

}
