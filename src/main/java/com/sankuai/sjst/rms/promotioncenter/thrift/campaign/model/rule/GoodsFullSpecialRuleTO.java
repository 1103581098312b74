package com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule;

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

public class GoodsFullSpecialRuleTO implements Serializable, Cloneable, TBase<GoodsFullSpecialRuleTO, GoodsFullSpecialRuleTO._Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("GoodsFullSpecialRuleTO");

  private static final TField ELEMENT_RULE_LIST_FIELD_DESC = new TField("elementRuleList", (byte)15, (short)1);

  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new GoodsFullSpecialRuleTOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new GoodsFullSpecialRuleTOTupleSchemeFactory());
  }

  public List<GoodsFullSpecialElementRuleTO> elementRuleList;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    ELEMENT_RULE_LIST((short)1, "elementRuleList");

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
        case 1: // ELEMENT_RULE_LIST
          return ELEMENT_RULE_LIST;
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
    tmpMap.put(_Fields.ELEMENT_RULE_LIST, new FieldMetaData("elementRuleList", TFieldRequirementType.DEFAULT, 
        new ListMetaData(TType.LIST, 
            new StructMetaData(TType.STRUCT, GoodsFullSpecialElementRuleTO.class))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(GoodsFullSpecialRuleTO.class, metaDataMap);
  }

  public GoodsFullSpecialRuleTO() {
  }

  public GoodsFullSpecialRuleTO(
    List<GoodsFullSpecialElementRuleTO> elementRuleList)
  {
    this();
    this.elementRuleList = elementRuleList;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public GoodsFullSpecialRuleTO(GoodsFullSpecialRuleTO other) {
    if (other.isSetElementRuleList()) {
      List<GoodsFullSpecialElementRuleTO> _copy1 = new ArrayList<GoodsFullSpecialElementRuleTO>();
      for (GoodsFullSpecialElementRuleTO _other_element2 : other.elementRuleList) {
        _copy1.add(new GoodsFullSpecialElementRuleTO(_other_element2));
      }
      this.elementRuleList = _copy1;
    }
  }

  public GoodsFullSpecialRuleTO deepCopy() {
    return new GoodsFullSpecialRuleTO(this);
  }

  public void clear() {
    this.elementRuleList = null;
  }

  public int getElementRuleListSize() {
    return (this.elementRuleList == null) ? 0 : this.elementRuleList.size();
  }

  public Iterator<GoodsFullSpecialElementRuleTO> getElementRuleListIterator() {
    return (this.elementRuleList == null) ? null : this.elementRuleList.iterator();
  }

  public void addToElementRuleList(GoodsFullSpecialElementRuleTO elem) {
    if (this.elementRuleList == null) {
      this.elementRuleList = new ArrayList<GoodsFullSpecialElementRuleTO>();
    }
    this.elementRuleList.add(elem);
  }

  public List<GoodsFullSpecialElementRuleTO> getElementRuleList() {
    return this.elementRuleList;
  }

  public GoodsFullSpecialRuleTO setElementRuleList(List<GoodsFullSpecialElementRuleTO> elementRuleList) {
    this.elementRuleList = elementRuleList;
    return this;
  }

  public void unsetElementRuleList() {
    this.elementRuleList = null;
  }

  /** Returns true if field elementRuleList is set (has been assigned a value) and false otherwise */
  public boolean isSetElementRuleList() {
    return this.elementRuleList != null;
  }

  public void setElementRuleListIsSet(boolean value) {
    if (!value) {
      this.elementRuleList = null;
    }
  }

  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case ELEMENT_RULE_LIST:
      if (value == null) {
        unsetElementRuleList();
      } else {
        setElementRuleList((List<GoodsFullSpecialElementRuleTO>)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case ELEMENT_RULE_LIST:
      return getElementRuleList();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case ELEMENT_RULE_LIST:
      return isSetElementRuleList();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof GoodsFullSpecialRuleTO)
      return this.equals((GoodsFullSpecialRuleTO)that);
    return false;
  }

  public boolean equals(GoodsFullSpecialRuleTO that) {
    if (that == null)
      return false;

    boolean this_present_elementRuleList = true && this.isSetElementRuleList();
    boolean that_present_elementRuleList = true && that.isSetElementRuleList();
    if (this_present_elementRuleList || that_present_elementRuleList) {
      if (!(this_present_elementRuleList && that_present_elementRuleList))
        return false;
      if (!this.elementRuleList.equals(that.elementRuleList))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public int compareTo(GoodsFullSpecialRuleTO other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    GoodsFullSpecialRuleTO typedOther = (GoodsFullSpecialRuleTO)other;

    lastComparison = Boolean.valueOf(isSetElementRuleList()).compareTo(typedOther.isSetElementRuleList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetElementRuleList()) {
      lastComparison = TBaseHelper.compareTo(this.elementRuleList, typedOther.elementRuleList);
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
    StringBuilder sb = new StringBuilder("GoodsFullSpecialRuleTO(");
    boolean first = true;

    sb.append("elementRuleList:");
    if (this.elementRuleList == null) {
      sb.append("null");
    } else {
      sb.append(this.elementRuleList);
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

  private static class GoodsFullSpecialRuleTOStandardSchemeFactory implements SchemeFactory {
    public GoodsFullSpecialRuleTOStandardScheme getScheme() {
      return new GoodsFullSpecialRuleTOStandardScheme();
    }
  }

  private static class GoodsFullSpecialRuleTOStandardScheme extends StandardScheme<GoodsFullSpecialRuleTO> {

    public void read(TProtocol iprot, GoodsFullSpecialRuleTO struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // ELEMENT_RULE_LIST
            if (schemeField.type == TType.LIST) {
              {
                TList _list3 = iprot.readListBegin();
                struct.elementRuleList = new ArrayList<GoodsFullSpecialElementRuleTO>(_list3.size);
                for (int _i4 = 0; _i4 < _list3.size; ++_i4)
                {
                  GoodsFullSpecialElementRuleTO _elem5;
                  _elem5 = new GoodsFullSpecialElementRuleTO();
                  _elem5.read(iprot);
                  struct.elementRuleList.add(_elem5);
                }
                iprot.readListEnd();
              }
              struct.setElementRuleListIsSet(true);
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

    public void write(TProtocol oprot, GoodsFullSpecialRuleTO struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.elementRuleList != null) {
        oprot.writeFieldBegin(ELEMENT_RULE_LIST_FIELD_DESC);
        oprot.writeListBegin(new TList((byte)12, struct.elementRuleList.size()));
        for (GoodsFullSpecialElementRuleTO _iter6 : struct.elementRuleList)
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

  private static class GoodsFullSpecialRuleTOTupleSchemeFactory implements SchemeFactory {
    public GoodsFullSpecialRuleTOTupleScheme getScheme() {
      return new GoodsFullSpecialRuleTOTupleScheme();
    }
  }

  private static class GoodsFullSpecialRuleTOTupleScheme extends TupleScheme<GoodsFullSpecialRuleTO> {

    @Override
    public void write(TProtocol prot, GoodsFullSpecialRuleTO struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetElementRuleList()) {
        optionals.set(0);
      }
      oprot.writeBitSet(optionals, 1);
      if (struct.isSetElementRuleList()) {
        oprot.writeI32(struct.elementRuleList.size());
        for (GoodsFullSpecialElementRuleTO _iter7 : struct.elementRuleList)
        {
          _iter7.write(oprot);
        }
      }
    }

    @Override
    public void read(TProtocol prot, GoodsFullSpecialRuleTO struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      BitSet incoming = iprot.readBitSet(1);
      if (incoming.get(0)) {
        {
          TList _list8 = new TList((byte)12, iprot.readI32());
          struct.elementRuleList = new ArrayList<GoodsFullSpecialElementRuleTO>(_list8.size);
          for (int _i9 = 0; _i9 < _list8.size; ++_i9)
          {
            GoodsFullSpecialElementRuleTO _elem10;
            _elem10 = new GoodsFullSpecialElementRuleTO();
            _elem10.read(iprot);
            struct.elementRuleList.add(_elem10);
          }
        }
        struct.setElementRuleListIsSet(true);
      }
    }
  }

}
