package com.sankuai.sjst.rms.ls.print.api.to;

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

public class ReceiptQueryListResp implements Serializable, Cloneable, TBase<ReceiptQueryListResp, ReceiptQueryListResp._Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("ReceiptQueryListResp");

  private static final TField RECEIPT_LIST_FIELD_DESC = new TField("receiptList", (byte)15, (short)1);

  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new ReceiptQueryListRespStandardSchemeFactory());
    schemes.put(TupleScheme.class, new ReceiptQueryListRespTupleSchemeFactory());
  }

  public List<String> receiptList;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    RECEIPT_LIST((short)1, "receiptList");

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
        case 1: // RECEIPT_LIST
          return RECEIPT_LIST;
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
    tmpMap.put(_Fields.RECEIPT_LIST, new FieldMetaData("receiptList", TFieldRequirementType.DEFAULT, 
        new ListMetaData(TType.LIST, 
            new FieldValueMetaData(TType.STRING))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(ReceiptQueryListResp.class, metaDataMap);
  }

  public ReceiptQueryListResp() {
  }

  public ReceiptQueryListResp(
    List<String> receiptList)
  {
    this();
    this.receiptList = receiptList;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public ReceiptQueryListResp(ReceiptQueryListResp other) {
    if (other.isSetReceiptList()) {
      List<String> _copy1 = new ArrayList<String>();
      for (String _other_element2 : other.receiptList) {
        _copy1.add(_other_element2);
      }
      this.receiptList = _copy1;
    }
  }

  public ReceiptQueryListResp deepCopy() {
    return new ReceiptQueryListResp(this);
  }

  public void clear() {
    this.receiptList = null;
  }

  public int getReceiptListSize() {
    return (this.receiptList == null) ? 0 : this.receiptList.size();
  }

  public Iterator<String> getReceiptListIterator() {
    return (this.receiptList == null) ? null : this.receiptList.iterator();
  }

  public void addToReceiptList(String elem) {
    if (this.receiptList == null) {
      this.receiptList = new ArrayList<String>();
    }
    this.receiptList.add(elem);
  }

  public List<String> getReceiptList() {
    return this.receiptList;
  }

  public ReceiptQueryListResp setReceiptList(List<String> receiptList) {
    this.receiptList = receiptList;
    return this;
  }

  public void unsetReceiptList() {
    this.receiptList = null;
  }

  /** Returns true if field receiptList is set (has been assigned a value) and false otherwise */
  public boolean isSetReceiptList() {
    return this.receiptList != null;
  }

  public void setReceiptListIsSet(boolean value) {
    if (!value) {
      this.receiptList = null;
    }
  }

  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case RECEIPT_LIST:
      if (value == null) {
        unsetReceiptList();
      } else {
        setReceiptList((List<String>)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case RECEIPT_LIST:
      return getReceiptList();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case RECEIPT_LIST:
      return isSetReceiptList();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof ReceiptQueryListResp)
      return this.equals((ReceiptQueryListResp)that);
    return false;
  }

  public boolean equals(ReceiptQueryListResp that) {
    if (that == null)
      return false;

    boolean this_present_receiptList = true && this.isSetReceiptList();
    boolean that_present_receiptList = true && that.isSetReceiptList();
    if (this_present_receiptList || that_present_receiptList) {
      if (!(this_present_receiptList && that_present_receiptList))
        return false;
      if (!this.receiptList.equals(that.receiptList))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public int compareTo(ReceiptQueryListResp other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    ReceiptQueryListResp typedOther = (ReceiptQueryListResp)other;

    lastComparison = Boolean.valueOf(isSetReceiptList()).compareTo(typedOther.isSetReceiptList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetReceiptList()) {
      lastComparison = TBaseHelper.a(this.receiptList, typedOther.receiptList);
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
    schemes.get(iprot.F()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.F()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("ReceiptQueryListResp(");
    boolean first = true;

    sb.append("receiptList:");
    if (this.receiptList == null) {
      sb.append("null");
    } else {
      sb.append(this.receiptList);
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

  private static class ReceiptQueryListRespStandardSchemeFactory implements SchemeFactory {
    public ReceiptQueryListRespStandardScheme getScheme() {
      return new ReceiptQueryListRespStandardScheme();
    }
  }

  private static class ReceiptQueryListRespStandardScheme extends StandardScheme<ReceiptQueryListResp> {

    public void read(TProtocol iprot, ReceiptQueryListResp struct) throws TException {
      TField schemeField;
      iprot.j();
      while (true)
      {
        schemeField = iprot.l();
        if (schemeField.b == TType.STOP) { 
          break;
        }
        switch (schemeField.c) {
          case 1: // RECEIPT_LIST
            if (schemeField.b == TType.LIST) {
              {
                TList _list3 = iprot.p();
                struct.receiptList = new ArrayList<String>(_list3.b);
                for (int _i4 = 0; _i4 < _list3.b; ++_i4)
                {
                  String _elem5;
                  _elem5 = iprot.z();
                  struct.receiptList.add(_elem5);
                }
                iprot.q();
              }
              struct.setReceiptListIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          default:
            TProtocolUtil.a(iprot, schemeField.b);
        }
        iprot.m();
      }
      iprot.k();

      // check for required fields of primitive type, which can't be checked in the validate method
      struct.validate();
    }

    public void write(TProtocol oprot, ReceiptQueryListResp struct) throws TException {
      struct.validate();

      oprot.a(STRUCT_DESC);
      if (struct.receiptList != null) {
        oprot.a(RECEIPT_LIST_FIELD_DESC);
        oprot.a(new TList((byte)11, struct.receiptList.size()));
        for (String _iter6 : struct.receiptList)
        {
          oprot.a(_iter6);
        }
        oprot.g();
        oprot.d();
      }
      oprot.e();
      oprot.c();
    }

  }

  private static class ReceiptQueryListRespTupleSchemeFactory implements SchemeFactory {
    public ReceiptQueryListRespTupleScheme getScheme() {
      return new ReceiptQueryListRespTupleScheme();
    }
  }

  private static class ReceiptQueryListRespTupleScheme extends TupleScheme<ReceiptQueryListResp> {

    @Override
    public void write(TProtocol prot, ReceiptQueryListResp struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetReceiptList()) {
        optionals.set(0);
      }
      oprot.a(optionals, 1);
      if (struct.isSetReceiptList()) {
        oprot.a(struct.receiptList.size());
        for (String _iter7 : struct.receiptList)
        {
          oprot.a(_iter7);
        }
      }
    }

    @Override
    public void read(TProtocol prot, ReceiptQueryListResp struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      BitSet incoming = iprot.b(1);
      if (incoming.get(0)) {
        {
          TList _list8 = new TList((byte)11, iprot.w());
          struct.receiptList = new ArrayList<String>(_list8.b);
          for (int _i9 = 0; _i9 < _list8.b; ++_i9)
          {
            String _elem10;
            _elem10 = iprot.z();
            struct.receiptList.add(_elem10);
          }
        }
        struct.setReceiptListIsSet(true);
      }
    }
  }

}
