package com.sankuai.sjst.rms.ls.instore.trade.client.model.request;

import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.ComboSubRetreatBreakItemTO;
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.RetreatCommonParamsTO;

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

public class RetreatComboSubGoodsRequest implements Serializable, Cloneable, TBase<RetreatComboSubGoodsRequest, RetreatComboSubGoodsRequest._Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("RetreatComboSubGoodsRequest");

  private static final TField MAIN_NO_FIELD_DESC = new TField("mainNo", (byte)11, (short)1);
  private static final TField MODIFY_MAIN_COUNT_FIELD_DESC = new TField("modifyMainCount", (byte)4, (short)2);
  private static final TField COMBO_SUB_ITEMS_FIELD_DESC = new TField("comboSubItems", (byte)15, (short)3);
  private static final TField COMMON_PARAMS_FIELD_DESC = new TField("commonParams", (byte)12, (short)4);

  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new RetreatComboSubGoodsRequestStandardSchemeFactory());
    schemes.put(TupleScheme.class, new RetreatComboSubGoodsRequestTupleSchemeFactory());
  }

  public String mainNo;
  public double modifyMainCount;
  public List<ComboSubRetreatBreakItemTO> comboSubItems;
  public RetreatCommonParamsTO commonParams;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    MAIN_NO((short)1, "mainNo"),
    MODIFY_MAIN_COUNT((short)2, "modifyMainCount"),
    COMBO_SUB_ITEMS((short)3, "comboSubItems"),
    COMMON_PARAMS((short)4, "commonParams");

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
        case 1: // MAIN_NO
          return MAIN_NO;
        case 2: // MODIFY_MAIN_COUNT
          return MODIFY_MAIN_COUNT;
        case 3: // COMBO_SUB_ITEMS
          return COMBO_SUB_ITEMS;
        case 4: // COMMON_PARAMS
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

  // isset id assignments
  private static final int __MODIFYMAINCOUNT_ISSET_ID = 0;
  private BitSet __isset_bit_vector = new BitSet(1);
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.MAIN_NO, new FieldMetaData("mainNo", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.MODIFY_MAIN_COUNT, new FieldMetaData("modifyMainCount", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.DOUBLE)));
    tmpMap.put(_Fields.COMBO_SUB_ITEMS, new FieldMetaData("comboSubItems", TFieldRequirementType.DEFAULT, 
        new ListMetaData(TType.LIST, 
            new StructMetaData(TType.STRUCT, ComboSubRetreatBreakItemTO.class))));
    tmpMap.put(_Fields.COMMON_PARAMS, new FieldMetaData("commonParams", TFieldRequirementType.DEFAULT, 
        new StructMetaData(TType.STRUCT, RetreatCommonParamsTO.class)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(RetreatComboSubGoodsRequest.class, metaDataMap);
  }

  public RetreatComboSubGoodsRequest() {
  }

  public RetreatComboSubGoodsRequest(
    String mainNo,
    double modifyMainCount,
    List<ComboSubRetreatBreakItemTO> comboSubItems,
    RetreatCommonParamsTO commonParams)
  {
    this();
    this.mainNo = mainNo;
    this.modifyMainCount = modifyMainCount;
    setModifyMainCountIsSet(true);
    this.comboSubItems = comboSubItems;
    this.commonParams = commonParams;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public RetreatComboSubGoodsRequest(RetreatComboSubGoodsRequest other) {
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    if (other.isSetMainNo()) {
      this.mainNo = other.mainNo;
    }
    this.modifyMainCount = other.modifyMainCount;
    if (other.isSetComboSubItems()) {
      List<ComboSubRetreatBreakItemTO> _copy1 = new ArrayList<ComboSubRetreatBreakItemTO>();
      for (ComboSubRetreatBreakItemTO _other_element2 : other.comboSubItems) {
        _copy1.add(new ComboSubRetreatBreakItemTO(_other_element2));
      }
      this.comboSubItems = _copy1;
    }
    if (other.isSetCommonParams()) {
      this.commonParams = new RetreatCommonParamsTO(other.commonParams);
    }
  }

  public RetreatComboSubGoodsRequest deepCopy() {
    return new RetreatComboSubGoodsRequest(this);
  }

  public void clear() {
    this.mainNo = null;
    setModifyMainCountIsSet(false);
    this.modifyMainCount = 0.0;
    this.comboSubItems = null;
    this.commonParams = null;
  }

  public String getMainNo() {
    return this.mainNo;
  }

  public RetreatComboSubGoodsRequest setMainNo(String mainNo) {
    this.mainNo = mainNo;
    return this;
  }

  public void unsetMainNo() {
    this.mainNo = null;
  }

  /** Returns true if field mainNo is set (has been assigned a value) and false otherwise */
  public boolean isSetMainNo() {
    return this.mainNo != null;
  }

  public void setMainNoIsSet(boolean value) {
    if (!value) {
      this.mainNo = null;
    }
  }

  public double getModifyMainCount() {
    return this.modifyMainCount;
  }

  public RetreatComboSubGoodsRequest setModifyMainCount(double modifyMainCount) {
    this.modifyMainCount = modifyMainCount;
    setModifyMainCountIsSet(true);
    return this;
  }

  public void unsetModifyMainCount() {
    __isset_bit_vector.clear(__MODIFYMAINCOUNT_ISSET_ID);
  }

  /** Returns true if field modifyMainCount is set (has been assigned a value) and false otherwise */
  public boolean isSetModifyMainCount() {
    return __isset_bit_vector.get(__MODIFYMAINCOUNT_ISSET_ID);
  }

  public void setModifyMainCountIsSet(boolean value) {
    __isset_bit_vector.set(__MODIFYMAINCOUNT_ISSET_ID, value);
  }

  public int getComboSubItemsSize() {
    return (this.comboSubItems == null) ? 0 : this.comboSubItems.size();
  }

  public Iterator<ComboSubRetreatBreakItemTO> getComboSubItemsIterator() {
    return (this.comboSubItems == null) ? null : this.comboSubItems.iterator();
  }

  public void addToComboSubItems(ComboSubRetreatBreakItemTO elem) {
    if (this.comboSubItems == null) {
      this.comboSubItems = new ArrayList<ComboSubRetreatBreakItemTO>();
    }
    this.comboSubItems.add(elem);
  }

  public List<ComboSubRetreatBreakItemTO> getComboSubItems() {
    return this.comboSubItems;
  }

  public RetreatComboSubGoodsRequest setComboSubItems(List<ComboSubRetreatBreakItemTO> comboSubItems) {
    this.comboSubItems = comboSubItems;
    return this;
  }

  public void unsetComboSubItems() {
    this.comboSubItems = null;
  }

  /** Returns true if field comboSubItems is set (has been assigned a value) and false otherwise */
  public boolean isSetComboSubItems() {
    return this.comboSubItems != null;
  }

  public void setComboSubItemsIsSet(boolean value) {
    if (!value) {
      this.comboSubItems = null;
    }
  }

  public RetreatCommonParamsTO getCommonParams() {
    return this.commonParams;
  }

  public RetreatComboSubGoodsRequest setCommonParams(RetreatCommonParamsTO commonParams) {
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
    case MAIN_NO:
      if (value == null) {
        unsetMainNo();
      } else {
        setMainNo((String)value);
      }
      break;

    case MODIFY_MAIN_COUNT:
      if (value == null) {
        unsetModifyMainCount();
      } else {
        setModifyMainCount((Double)value);
      }
      break;

    case COMBO_SUB_ITEMS:
      if (value == null) {
        unsetComboSubItems();
      } else {
        setComboSubItems((List<ComboSubRetreatBreakItemTO>)value);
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
    case MAIN_NO:
      return getMainNo();

    case MODIFY_MAIN_COUNT:
      return Double.valueOf(getModifyMainCount());

    case COMBO_SUB_ITEMS:
      return getComboSubItems();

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
    case MAIN_NO:
      return isSetMainNo();
    case MODIFY_MAIN_COUNT:
      return isSetModifyMainCount();
    case COMBO_SUB_ITEMS:
      return isSetComboSubItems();
    case COMMON_PARAMS:
      return isSetCommonParams();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof RetreatComboSubGoodsRequest)
      return this.equals((RetreatComboSubGoodsRequest)that);
    return false;
  }

  public boolean equals(RetreatComboSubGoodsRequest that) {
    if (that == null)
      return false;

    boolean this_present_mainNo = true && this.isSetMainNo();
    boolean that_present_mainNo = true && that.isSetMainNo();
    if (this_present_mainNo || that_present_mainNo) {
      if (!(this_present_mainNo && that_present_mainNo))
        return false;
      if (!this.mainNo.equals(that.mainNo))
        return false;
    }

    boolean this_present_modifyMainCount = true;
    boolean that_present_modifyMainCount = true;
    if (this_present_modifyMainCount || that_present_modifyMainCount) {
      if (!(this_present_modifyMainCount && that_present_modifyMainCount))
        return false;
      if (this.modifyMainCount != that.modifyMainCount)
        return false;
    }

    boolean this_present_comboSubItems = true && this.isSetComboSubItems();
    boolean that_present_comboSubItems = true && that.isSetComboSubItems();
    if (this_present_comboSubItems || that_present_comboSubItems) {
      if (!(this_present_comboSubItems && that_present_comboSubItems))
        return false;
      if (!this.comboSubItems.equals(that.comboSubItems))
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

  public int compareTo(RetreatComboSubGoodsRequest other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    RetreatComboSubGoodsRequest typedOther = (RetreatComboSubGoodsRequest)other;

    lastComparison = Boolean.valueOf(isSetMainNo()).compareTo(typedOther.isSetMainNo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMainNo()) {
      lastComparison = TBaseHelper.compareTo(this.mainNo, typedOther.mainNo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetModifyMainCount()).compareTo(typedOther.isSetModifyMainCount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetModifyMainCount()) {
      lastComparison = TBaseHelper.compareTo(this.modifyMainCount, typedOther.modifyMainCount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetComboSubItems()).compareTo(typedOther.isSetComboSubItems());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetComboSubItems()) {
      lastComparison = TBaseHelper.compareTo(this.comboSubItems, typedOther.comboSubItems);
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
    StringBuilder sb = new StringBuilder("RetreatComboSubGoodsRequest(");
    boolean first = true;

    sb.append("mainNo:");
    if (this.mainNo == null) {
      sb.append("null");
    } else {
      sb.append(this.mainNo);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("modifyMainCount:");
    sb.append(this.modifyMainCount);
    first = false;
    if (!first) sb.append(", ");
    sb.append("comboSubItems:");
    if (this.comboSubItems == null) {
      sb.append("null");
    } else {
      sb.append(this.comboSubItems);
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
      // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
      __isset_bit_vector = new BitSet(1);
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  private static class RetreatComboSubGoodsRequestStandardSchemeFactory implements SchemeFactory {
    public RetreatComboSubGoodsRequestStandardScheme getScheme() {
      return new RetreatComboSubGoodsRequestStandardScheme();
    }
  }

  private static class RetreatComboSubGoodsRequestStandardScheme extends StandardScheme<RetreatComboSubGoodsRequest> {

    public void read(TProtocol iprot, RetreatComboSubGoodsRequest struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // MAIN_NO
            if (schemeField.type == TType.STRING) {
              struct.mainNo = iprot.readString();
              struct.setMainNoIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // MODIFY_MAIN_COUNT
            if (schemeField.type == TType.DOUBLE) {
              struct.modifyMainCount = iprot.readDouble();
              struct.setModifyMainCountIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // COMBO_SUB_ITEMS
            if (schemeField.type == TType.LIST) {
              {
                TList _list3 = iprot.readListBegin();
                struct.comboSubItems = new ArrayList<ComboSubRetreatBreakItemTO>(_list3.size);
                for (int _i4 = 0; _i4 < _list3.size; ++_i4)
                {
                  ComboSubRetreatBreakItemTO _elem5;
                  _elem5 = new ComboSubRetreatBreakItemTO();
                  _elem5.read(iprot);
                  struct.comboSubItems.add(_elem5);
                }
                iprot.readListEnd();
              }
              struct.setComboSubItemsIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // COMMON_PARAMS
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

    public void write(TProtocol oprot, RetreatComboSubGoodsRequest struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.mainNo != null) {
        oprot.writeFieldBegin(MAIN_NO_FIELD_DESC);
        oprot.writeString(struct.mainNo);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(MODIFY_MAIN_COUNT_FIELD_DESC);
      oprot.writeDouble(struct.modifyMainCount);
      oprot.writeFieldEnd();
      if (struct.comboSubItems != null) {
        oprot.writeFieldBegin(COMBO_SUB_ITEMS_FIELD_DESC);
        oprot.writeListBegin(new TList((byte)12, struct.comboSubItems.size()));
        for (ComboSubRetreatBreakItemTO _iter6 : struct.comboSubItems)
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

  private static class RetreatComboSubGoodsRequestTupleSchemeFactory implements SchemeFactory {
    public RetreatComboSubGoodsRequestTupleScheme getScheme() {
      return new RetreatComboSubGoodsRequestTupleScheme();
    }
  }

  private static class RetreatComboSubGoodsRequestTupleScheme extends TupleScheme<RetreatComboSubGoodsRequest> {

    @Override
    public void write(TProtocol prot, RetreatComboSubGoodsRequest struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetMainNo()) {
        optionals.set(0);
      }
      if (struct.isSetModifyMainCount()) {
        optionals.set(1);
      }
      if (struct.isSetComboSubItems()) {
        optionals.set(2);
      }
      if (struct.isSetCommonParams()) {
        optionals.set(3);
      }
      oprot.writeBitSet(optionals, 4);
      if (struct.isSetMainNo()) {
        oprot.writeString(struct.mainNo);
      }
      if (struct.isSetModifyMainCount()) {
        oprot.writeDouble(struct.modifyMainCount);
      }
      if (struct.isSetComboSubItems()) {
        oprot.writeI32(struct.comboSubItems.size());
        for (ComboSubRetreatBreakItemTO _iter7 : struct.comboSubItems)
        {
          _iter7.write(oprot);
        }
      }
      if (struct.isSetCommonParams()) {
        struct.commonParams.write(oprot);
      }
    }

    @Override
    public void read(TProtocol prot, RetreatComboSubGoodsRequest struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      BitSet incoming = iprot.readBitSet(4);
      if (incoming.get(0)) {
        struct.mainNo = iprot.readString();
        struct.setMainNoIsSet(true);
      }
      if (incoming.get(1)) {
        struct.modifyMainCount = iprot.readDouble();
        struct.setModifyMainCountIsSet(true);
      }
      if (incoming.get(2)) {
        {
          TList _list8 = new TList((byte)12, iprot.readI32());
          struct.comboSubItems = new ArrayList<ComboSubRetreatBreakItemTO>(_list8.size);
          for (int _i9 = 0; _i9 < _list8.size; ++_i9)
          {
            ComboSubRetreatBreakItemTO _elem10;
            _elem10 = new ComboSubRetreatBreakItemTO();
            _elem10.read(iprot);
            struct.comboSubItems.add(_elem10);
          }
        }
        struct.setComboSubItemsIsSet(true);
      }
      if (incoming.get(3)) {
        struct.commonParams = new RetreatCommonParamsTO();
        struct.commonParams.read(iprot);
        struct.setCommonParamsIsSet(true);
      }
    }
  }

}
