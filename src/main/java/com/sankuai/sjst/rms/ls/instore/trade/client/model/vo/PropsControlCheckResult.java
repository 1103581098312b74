package com.sankuai.sjst.rms.ls.instore.trade.client.model.vo;

import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.GoodsSimpleInfo;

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

public class PropsControlCheckResult implements Serializable, Cloneable, TBase<PropsControlCheckResult, PropsControlCheckResult._Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("PropsControlCheckResult");

  private static final TField GOODS_INFO_FIELD_DESC = new TField("goodsInfo", (byte)12, (short)1);
  private static final TField CHECK_RESULT_FIELD_DESC = new TField("checkResult", (byte)8, (short)2);
  private static final TField CATEGORY_ID_FIELD_DESC = new TField("categoryId", (byte)10, (short)3);
  private static final TField CHILD_CHECK_RESULT_LIST_FIELD_DESC = new TField("childCheckResultList", (byte)15, (short)4);

  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new PropsControlCheckResultStandardSchemeFactory());
    schemes.put(TupleScheme.class, new PropsControlCheckResultTupleSchemeFactory());
  }

  public GoodsSimpleInfo goodsInfo;
  public int checkResult;
  public long categoryId;
  public List<SubPropsControlCheckResult> childCheckResultList;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    GOODS_INFO((short)1, "goodsInfo"),
    CHECK_RESULT((short)2, "checkResult"),
    CATEGORY_ID((short)3, "categoryId"),
    CHILD_CHECK_RESULT_LIST((short)4, "childCheckResultList");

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
        case 1: // GOODS_INFO
          return GOODS_INFO;
        case 2: // CHECK_RESULT
          return CHECK_RESULT;
        case 3: // CATEGORY_ID
          return CATEGORY_ID;
        case 4: // CHILD_CHECK_RESULT_LIST
          return CHILD_CHECK_RESULT_LIST;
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
  private static final int __CHECKRESULT_ISSET_ID = 0;
  private static final int __CATEGORYID_ISSET_ID = 1;
  private BitSet __isset_bit_vector = new BitSet(2);
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.GOODS_INFO, new FieldMetaData("goodsInfo", TFieldRequirementType.DEFAULT, 
        new StructMetaData(TType.STRUCT, GoodsSimpleInfo.class)));
    tmpMap.put(_Fields.CHECK_RESULT, new FieldMetaData("checkResult", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.CATEGORY_ID, new FieldMetaData("categoryId", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.CHILD_CHECK_RESULT_LIST, new FieldMetaData("childCheckResultList", TFieldRequirementType.DEFAULT, 
        new ListMetaData(TType.LIST, 
            new StructMetaData(TType.STRUCT, SubPropsControlCheckResult.class))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(PropsControlCheckResult.class, metaDataMap);
  }

  public PropsControlCheckResult() {
  }

  public PropsControlCheckResult(
    GoodsSimpleInfo goodsInfo,
    int checkResult,
    long categoryId,
    List<SubPropsControlCheckResult> childCheckResultList)
  {
    this();
    this.goodsInfo = goodsInfo;
    this.checkResult = checkResult;
    setCheckResultIsSet(true);
    this.categoryId = categoryId;
    setCategoryIdIsSet(true);
    this.childCheckResultList = childCheckResultList;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public PropsControlCheckResult(PropsControlCheckResult other) {
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    if (other.isSetGoodsInfo()) {
      this.goodsInfo = new GoodsSimpleInfo(other.goodsInfo);
    }
    this.checkResult = other.checkResult;
    this.categoryId = other.categoryId;
    if (other.isSetChildCheckResultList()) {
      List<SubPropsControlCheckResult> _copy1 = new ArrayList<SubPropsControlCheckResult>();
      for (SubPropsControlCheckResult _other_element2 : other.childCheckResultList) {
        _copy1.add(new SubPropsControlCheckResult(_other_element2));
      }
      this.childCheckResultList = _copy1;
    }
  }

  public PropsControlCheckResult deepCopy() {
    return new PropsControlCheckResult(this);
  }

  public void clear() {
    this.goodsInfo = null;
    setCheckResultIsSet(false);
    this.checkResult = 0;
    setCategoryIdIsSet(false);
    this.categoryId = 0L;
    this.childCheckResultList = null;
  }

  public GoodsSimpleInfo getGoodsInfo() {
    return this.goodsInfo;
  }

  public PropsControlCheckResult setGoodsInfo(GoodsSimpleInfo goodsInfo) {
    this.goodsInfo = goodsInfo;
    return this;
  }

  public void unsetGoodsInfo() {
    this.goodsInfo = null;
  }

  /** Returns true if field goodsInfo is set (has been assigned a value) and false otherwise */
  public boolean isSetGoodsInfo() {
    return this.goodsInfo != null;
  }

  public void setGoodsInfoIsSet(boolean value) {
    if (!value) {
      this.goodsInfo = null;
    }
  }

  public int getCheckResult() {
    return this.checkResult;
  }

  public PropsControlCheckResult setCheckResult(int checkResult) {
    this.checkResult = checkResult;
    setCheckResultIsSet(true);
    return this;
  }

  public void unsetCheckResult() {
    __isset_bit_vector.clear(__CHECKRESULT_ISSET_ID);
  }

  /** Returns true if field checkResult is set (has been assigned a value) and false otherwise */
  public boolean isSetCheckResult() {
    return __isset_bit_vector.get(__CHECKRESULT_ISSET_ID);
  }

  public void setCheckResultIsSet(boolean value) {
    __isset_bit_vector.set(__CHECKRESULT_ISSET_ID, value);
  }

  public long getCategoryId() {
    return this.categoryId;
  }

  public PropsControlCheckResult setCategoryId(long categoryId) {
    this.categoryId = categoryId;
    setCategoryIdIsSet(true);
    return this;
  }

  public void unsetCategoryId() {
    __isset_bit_vector.clear(__CATEGORYID_ISSET_ID);
  }

  /** Returns true if field categoryId is set (has been assigned a value) and false otherwise */
  public boolean isSetCategoryId() {
    return __isset_bit_vector.get(__CATEGORYID_ISSET_ID);
  }

  public void setCategoryIdIsSet(boolean value) {
    __isset_bit_vector.set(__CATEGORYID_ISSET_ID, value);
  }

  public int getChildCheckResultListSize() {
    return (this.childCheckResultList == null) ? 0 : this.childCheckResultList.size();
  }

  public Iterator<SubPropsControlCheckResult> getChildCheckResultListIterator() {
    return (this.childCheckResultList == null) ? null : this.childCheckResultList.iterator();
  }

  public void addToChildCheckResultList(SubPropsControlCheckResult elem) {
    if (this.childCheckResultList == null) {
      this.childCheckResultList = new ArrayList<SubPropsControlCheckResult>();
    }
    this.childCheckResultList.add(elem);
  }

  public List<SubPropsControlCheckResult> getChildCheckResultList() {
    return this.childCheckResultList;
  }

  public PropsControlCheckResult setChildCheckResultList(List<SubPropsControlCheckResult> childCheckResultList) {
    this.childCheckResultList = childCheckResultList;
    return this;
  }

  public void unsetChildCheckResultList() {
    this.childCheckResultList = null;
  }

  /** Returns true if field childCheckResultList is set (has been assigned a value) and false otherwise */
  public boolean isSetChildCheckResultList() {
    return this.childCheckResultList != null;
  }

  public void setChildCheckResultListIsSet(boolean value) {
    if (!value) {
      this.childCheckResultList = null;
    }
  }

  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case GOODS_INFO:
      if (value == null) {
        unsetGoodsInfo();
      } else {
        setGoodsInfo((GoodsSimpleInfo)value);
      }
      break;

    case CHECK_RESULT:
      if (value == null) {
        unsetCheckResult();
      } else {
        setCheckResult((Integer)value);
      }
      break;

    case CATEGORY_ID:
      if (value == null) {
        unsetCategoryId();
      } else {
        setCategoryId((Long)value);
      }
      break;

    case CHILD_CHECK_RESULT_LIST:
      if (value == null) {
        unsetChildCheckResultList();
      } else {
        setChildCheckResultList((List<SubPropsControlCheckResult>)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case GOODS_INFO:
      return getGoodsInfo();

    case CHECK_RESULT:
      return Integer.valueOf(getCheckResult());

    case CATEGORY_ID:
      return Long.valueOf(getCategoryId());

    case CHILD_CHECK_RESULT_LIST:
      return getChildCheckResultList();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case GOODS_INFO:
      return isSetGoodsInfo();
    case CHECK_RESULT:
      return isSetCheckResult();
    case CATEGORY_ID:
      return isSetCategoryId();
    case CHILD_CHECK_RESULT_LIST:
      return isSetChildCheckResultList();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof PropsControlCheckResult)
      return this.equals((PropsControlCheckResult)that);
    return false;
  }

  public boolean equals(PropsControlCheckResult that) {
    if (that == null)
      return false;

    boolean this_present_goodsInfo = true && this.isSetGoodsInfo();
    boolean that_present_goodsInfo = true && that.isSetGoodsInfo();
    if (this_present_goodsInfo || that_present_goodsInfo) {
      if (!(this_present_goodsInfo && that_present_goodsInfo))
        return false;
      if (!this.goodsInfo.equals(that.goodsInfo))
        return false;
    }

    boolean this_present_checkResult = true;
    boolean that_present_checkResult = true;
    if (this_present_checkResult || that_present_checkResult) {
      if (!(this_present_checkResult && that_present_checkResult))
        return false;
      if (this.checkResult != that.checkResult)
        return false;
    }

    boolean this_present_categoryId = true;
    boolean that_present_categoryId = true;
    if (this_present_categoryId || that_present_categoryId) {
      if (!(this_present_categoryId && that_present_categoryId))
        return false;
      if (this.categoryId != that.categoryId)
        return false;
    }

    boolean this_present_childCheckResultList = true && this.isSetChildCheckResultList();
    boolean that_present_childCheckResultList = true && that.isSetChildCheckResultList();
    if (this_present_childCheckResultList || that_present_childCheckResultList) {
      if (!(this_present_childCheckResultList && that_present_childCheckResultList))
        return false;
      if (!this.childCheckResultList.equals(that.childCheckResultList))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public int compareTo(PropsControlCheckResult other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    PropsControlCheckResult typedOther = (PropsControlCheckResult)other;

    lastComparison = Boolean.valueOf(isSetGoodsInfo()).compareTo(typedOther.isSetGoodsInfo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetGoodsInfo()) {
      lastComparison = TBaseHelper.compareTo(this.goodsInfo, typedOther.goodsInfo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCheckResult()).compareTo(typedOther.isSetCheckResult());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCheckResult()) {
      lastComparison = TBaseHelper.compareTo(this.checkResult, typedOther.checkResult);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCategoryId()).compareTo(typedOther.isSetCategoryId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCategoryId()) {
      lastComparison = TBaseHelper.compareTo(this.categoryId, typedOther.categoryId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetChildCheckResultList()).compareTo(typedOther.isSetChildCheckResultList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetChildCheckResultList()) {
      lastComparison = TBaseHelper.compareTo(this.childCheckResultList, typedOther.childCheckResultList);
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
    StringBuilder sb = new StringBuilder("PropsControlCheckResult(");
    boolean first = true;

    sb.append("goodsInfo:");
    if (this.goodsInfo == null) {
      sb.append("null");
    } else {
      sb.append(this.goodsInfo);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("checkResult:");
    sb.append(this.checkResult);
    first = false;
    if (!first) sb.append(", ");
    sb.append("categoryId:");
    sb.append(this.categoryId);
    first = false;
    if (!first) sb.append(", ");
    sb.append("childCheckResultList:");
    if (this.childCheckResultList == null) {
      sb.append("null");
    } else {
      sb.append(this.childCheckResultList);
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

  private static class PropsControlCheckResultStandardSchemeFactory implements SchemeFactory {
    public PropsControlCheckResultStandardScheme getScheme() {
      return new PropsControlCheckResultStandardScheme();
    }
  }

  private static class PropsControlCheckResultStandardScheme extends StandardScheme<PropsControlCheckResult> {

    public void read(TProtocol iprot, PropsControlCheckResult struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // GOODS_INFO
            if (schemeField.type == TType.STRUCT) {
              struct.goodsInfo = new GoodsSimpleInfo();
              struct.goodsInfo.read(iprot);
              struct.setGoodsInfoIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // CHECK_RESULT
            if (schemeField.type == TType.I32) {
              struct.checkResult = iprot.readI32();
              struct.setCheckResultIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // CATEGORY_ID
            if (schemeField.type == TType.I64) {
              struct.categoryId = iprot.readI64();
              struct.setCategoryIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // CHILD_CHECK_RESULT_LIST
            if (schemeField.type == TType.LIST) {
              {
                TList _list3 = iprot.readListBegin();
                struct.childCheckResultList = new ArrayList<SubPropsControlCheckResult>(_list3.size);
                for (int _i4 = 0; _i4 < _list3.size; ++_i4)
                {
                  SubPropsControlCheckResult _elem5;
                  _elem5 = new SubPropsControlCheckResult();
                  _elem5.read(iprot);
                  struct.childCheckResultList.add(_elem5);
                }
                iprot.readListEnd();
              }
              struct.setChildCheckResultListIsSet(true);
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

    public void write(TProtocol oprot, PropsControlCheckResult struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.goodsInfo != null) {
        oprot.writeFieldBegin(GOODS_INFO_FIELD_DESC);
        struct.goodsInfo.write(oprot);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(CHECK_RESULT_FIELD_DESC);
      oprot.writeI32(struct.checkResult);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(CATEGORY_ID_FIELD_DESC);
      oprot.writeI64(struct.categoryId);
      oprot.writeFieldEnd();
      if (struct.childCheckResultList != null) {
        oprot.writeFieldBegin(CHILD_CHECK_RESULT_LIST_FIELD_DESC);
        oprot.writeListBegin(new TList((byte)12, struct.childCheckResultList.size()));
        for (SubPropsControlCheckResult _iter6 : struct.childCheckResultList)
        {
          _iter6.write(oprot);
        }
        oprot.writeListEnd();
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class PropsControlCheckResultTupleSchemeFactory implements SchemeFactory {
    public PropsControlCheckResultTupleScheme getScheme() {
      return new PropsControlCheckResultTupleScheme();
    }
  }

  private static class PropsControlCheckResultTupleScheme extends TupleScheme<PropsControlCheckResult> {

    @Override
    public void write(TProtocol prot, PropsControlCheckResult struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetGoodsInfo()) {
        optionals.set(0);
      }
      if (struct.isSetCheckResult()) {
        optionals.set(1);
      }
      if (struct.isSetCategoryId()) {
        optionals.set(2);
      }
      if (struct.isSetChildCheckResultList()) {
        optionals.set(3);
      }
      oprot.writeBitSet(optionals, 4);
      if (struct.isSetGoodsInfo()) {
        struct.goodsInfo.write(oprot);
      }
      if (struct.isSetCheckResult()) {
        oprot.writeI32(struct.checkResult);
      }
      if (struct.isSetCategoryId()) {
        oprot.writeI64(struct.categoryId);
      }
      if (struct.isSetChildCheckResultList()) {
        oprot.writeI32(struct.childCheckResultList.size());
        for (SubPropsControlCheckResult _iter7 : struct.childCheckResultList)
        {
          _iter7.write(oprot);
        }
      }
    }

    @Override
    public void read(TProtocol prot, PropsControlCheckResult struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      BitSet incoming = iprot.readBitSet(4);
      if (incoming.get(0)) {
        struct.goodsInfo = new GoodsSimpleInfo();
        struct.goodsInfo.read(iprot);
        struct.setGoodsInfoIsSet(true);
      }
      if (incoming.get(1)) {
        struct.checkResult = iprot.readI32();
        struct.setCheckResultIsSet(true);
      }
      if (incoming.get(2)) {
        struct.categoryId = iprot.readI64();
        struct.setCategoryIdIsSet(true);
      }
      if (incoming.get(3)) {
        {
          TList _list8 = new TList((byte)12, iprot.readI32());
          struct.childCheckResultList = new ArrayList<SubPropsControlCheckResult>(_list8.size);
          for (int _i9 = 0; _i9 < _list8.size; ++_i9)
          {
            SubPropsControlCheckResult _elem10;
            _elem10 = new SubPropsControlCheckResult();
            _elem10.read(iprot);
            struct.childCheckResultList.add(_elem10);
          }
        }
        struct.setChildCheckResultListIsSet(true);
      }
    }
  }

}
