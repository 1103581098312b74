package com.sankuai.sjst.rms.ls.instore.trade.client.model.vo;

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

public class PropsControlCheckResultVO implements Serializable, Cloneable, TBase<PropsControlCheckResultVO, PropsControlCheckResultVO._Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("PropsControlCheckResultVO");

  private static final TField PROPS_CONTROL_CHECK_RESULT_LIST_FIELD_DESC = new TField("propsControlCheckResultList", (byte)15, (short)1);

  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new PropsControlCheckResultVOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new PropsControlCheckResultVOTupleSchemeFactory());
  }

  public List<PropsControlCheckResult> propsControlCheckResultList;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    PROPS_CONTROL_CHECK_RESULT_LIST((short)1, "propsControlCheckResultList");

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
        case 1: // PROPS_CONTROL_CHECK_RESULT_LIST
          return PROPS_CONTROL_CHECK_RESULT_LIST;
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
    tmpMap.put(_Fields.PROPS_CONTROL_CHECK_RESULT_LIST, new FieldMetaData("propsControlCheckResultList", TFieldRequirementType.DEFAULT, 
        new ListMetaData(TType.LIST, 
            new StructMetaData(TType.STRUCT, PropsControlCheckResult.class))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(PropsControlCheckResultVO.class, metaDataMap);
  }

  public PropsControlCheckResultVO() {
  }

  public PropsControlCheckResultVO(
    List<PropsControlCheckResult> propsControlCheckResultList)
  {
    this();
    this.propsControlCheckResultList = propsControlCheckResultList;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public PropsControlCheckResultVO(PropsControlCheckResultVO other) {
    if (other.isSetPropsControlCheckResultList()) {
      List<PropsControlCheckResult> _copy1 = new ArrayList<PropsControlCheckResult>();
      for (PropsControlCheckResult _other_element2 : other.propsControlCheckResultList) {
        _copy1.add(new PropsControlCheckResult(_other_element2));
      }
      this.propsControlCheckResultList = _copy1;
    }
  }

  public PropsControlCheckResultVO deepCopy() {
    return new PropsControlCheckResultVO(this);
  }

  public void clear() {
    this.propsControlCheckResultList = null;
  }

  public int getPropsControlCheckResultListSize() {
    return (this.propsControlCheckResultList == null) ? 0 : this.propsControlCheckResultList.size();
  }

  public Iterator<PropsControlCheckResult> getPropsControlCheckResultListIterator() {
    return (this.propsControlCheckResultList == null) ? null : this.propsControlCheckResultList.iterator();
  }

  public void addToPropsControlCheckResultList(PropsControlCheckResult elem) {
    if (this.propsControlCheckResultList == null) {
      this.propsControlCheckResultList = new ArrayList<PropsControlCheckResult>();
    }
    this.propsControlCheckResultList.add(elem);
  }

  public List<PropsControlCheckResult> getPropsControlCheckResultList() {
    return this.propsControlCheckResultList;
  }

  public PropsControlCheckResultVO setPropsControlCheckResultList(List<PropsControlCheckResult> propsControlCheckResultList) {
    this.propsControlCheckResultList = propsControlCheckResultList;
    return this;
  }

  public void unsetPropsControlCheckResultList() {
    this.propsControlCheckResultList = null;
  }

  /** Returns true if field propsControlCheckResultList is set (has been assigned a value) and false otherwise */
  public boolean isSetPropsControlCheckResultList() {
    return this.propsControlCheckResultList != null;
  }

  public void setPropsControlCheckResultListIsSet(boolean value) {
    if (!value) {
      this.propsControlCheckResultList = null;
    }
  }

  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case PROPS_CONTROL_CHECK_RESULT_LIST:
      if (value == null) {
        unsetPropsControlCheckResultList();
      } else {
        setPropsControlCheckResultList((List<PropsControlCheckResult>)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case PROPS_CONTROL_CHECK_RESULT_LIST:
      return getPropsControlCheckResultList();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case PROPS_CONTROL_CHECK_RESULT_LIST:
      return isSetPropsControlCheckResultList();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof PropsControlCheckResultVO)
      return this.equals((PropsControlCheckResultVO)that);
    return false;
  }

  public boolean equals(PropsControlCheckResultVO that) {
    if (that == null)
      return false;

    boolean this_present_propsControlCheckResultList = true && this.isSetPropsControlCheckResultList();
    boolean that_present_propsControlCheckResultList = true && that.isSetPropsControlCheckResultList();
    if (this_present_propsControlCheckResultList || that_present_propsControlCheckResultList) {
      if (!(this_present_propsControlCheckResultList && that_present_propsControlCheckResultList))
        return false;
      if (!this.propsControlCheckResultList.equals(that.propsControlCheckResultList))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public int compareTo(PropsControlCheckResultVO other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    PropsControlCheckResultVO typedOther = (PropsControlCheckResultVO)other;

    lastComparison = Boolean.valueOf(isSetPropsControlCheckResultList()).compareTo(typedOther.isSetPropsControlCheckResultList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPropsControlCheckResultList()) {
      lastComparison = TBaseHelper.compareTo(this.propsControlCheckResultList, typedOther.propsControlCheckResultList);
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
    StringBuilder sb = new StringBuilder("PropsControlCheckResultVO(");
    boolean first = true;

    sb.append("propsControlCheckResultList:");
    if (this.propsControlCheckResultList == null) {
      sb.append("null");
    } else {
      sb.append(this.propsControlCheckResultList);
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

  private static class PropsControlCheckResultVOStandardSchemeFactory implements SchemeFactory {
    public PropsControlCheckResultVOStandardScheme getScheme() {
      return new PropsControlCheckResultVOStandardScheme();
    }
  }

  private static class PropsControlCheckResultVOStandardScheme extends StandardScheme<PropsControlCheckResultVO> {

    public void read(TProtocol iprot, PropsControlCheckResultVO struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // PROPS_CONTROL_CHECK_RESULT_LIST
            if (schemeField.type == TType.LIST) {
              {
                TList _list3 = iprot.readListBegin();
                struct.propsControlCheckResultList = new ArrayList<PropsControlCheckResult>(_list3.size);
                for (int _i4 = 0; _i4 < _list3.size; ++_i4)
                {
                  PropsControlCheckResult _elem5;
                  _elem5 = new PropsControlCheckResult();
                  _elem5.read(iprot);
                  struct.propsControlCheckResultList.add(_elem5);
                }
                iprot.readListEnd();
              }
              struct.setPropsControlCheckResultListIsSet(true);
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

    public void write(TProtocol oprot, PropsControlCheckResultVO struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.propsControlCheckResultList != null) {
        oprot.writeFieldBegin(PROPS_CONTROL_CHECK_RESULT_LIST_FIELD_DESC);
        oprot.writeListBegin(new TList((byte)12, struct.propsControlCheckResultList.size()));
        for (PropsControlCheckResult _iter6 : struct.propsControlCheckResultList)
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

  private static class PropsControlCheckResultVOTupleSchemeFactory implements SchemeFactory {
    public PropsControlCheckResultVOTupleScheme getScheme() {
      return new PropsControlCheckResultVOTupleScheme();
    }
  }

  private static class PropsControlCheckResultVOTupleScheme extends TupleScheme<PropsControlCheckResultVO> {

    @Override
    public void write(TProtocol prot, PropsControlCheckResultVO struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetPropsControlCheckResultList()) {
        optionals.set(0);
      }
      oprot.writeBitSet(optionals, 1);
      if (struct.isSetPropsControlCheckResultList()) {
        oprot.writeI32(struct.propsControlCheckResultList.size());
        for (PropsControlCheckResult _iter7 : struct.propsControlCheckResultList)
        {
          _iter7.write(oprot);
        }
      }
    }

    @Override
    public void read(TProtocol prot, PropsControlCheckResultVO struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      BitSet incoming = iprot.readBitSet(1);
      if (incoming.get(0)) {
        {
          TList _list8 = new TList((byte)12, iprot.readI32());
          struct.propsControlCheckResultList = new ArrayList<PropsControlCheckResult>(_list8.size);
          for (int _i9 = 0; _i9 < _list8.size; ++_i9)
          {
            PropsControlCheckResult _elem10;
            _elem10 = new PropsControlCheckResult();
            _elem10.read(iprot);
            struct.propsControlCheckResultList.add(_elem10);
          }
        }
        struct.setPropsControlCheckResultListIsSet(true);
      }
    }
  }

}
