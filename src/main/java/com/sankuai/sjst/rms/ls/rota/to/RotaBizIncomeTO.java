/*
 * Holds one business's income record (an optional integer code, an optional name and an optional
 * list of IncomePaymentTO entries) and moves it across Thrift protocols and Java serialization.
 * Presence of the int code is kept in a one-bit BitSet, while the name and the list count as
 * present whenever they are non-null. equals, compareTo, toString and both wire formats decide
 * what to include through these isSet checks. read and write look up the protocol's scheme class
 * in the static schemes map and hand off to either the field-tagged standard scheme or the compact
 * tuple scheme, and Java serialization wraps that same write and read around a TCompactProtocol
 * stream.
 */
package com.sankuai.sjst.rms.ls.rota.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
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
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

@TypeDoc(category = TypeCategory.STRUCT,description = "各业务收款流水", name = "RotaBizIncomeTO")
public class RotaBizIncomeTO implements Serializable, Cloneable, TBase<RotaBizIncomeTO, RotaBizIncomeTO._Fields> {
  /**
   * Index of bizCode's presence bit; the bizCode accessors use the literal 0 directly, so the two
   * must stay the same.
   */
  private static final int __BIZCODE_ISSET_ID = 0;
  /**
   * bizCode is a primitive and can never be null, so this bit is what tells an explicitly set 0
   * apart from a value that was never set.
   */
  private BitSet __isset_bit_vector = new BitSet(1);
  private _Fields[] optionals = {_Fields.BIZ_CODE, _Fields.BIZ_NAME, _Fields.INCOME_FLOWS};
  private static final TStruct STRUCT_DESC = new TStruct("RotaBizIncomeTO");

  /**
   * Descriptors used only by the standard writer, each holding the field name, Thrift type code (8
   * i32, 11 string, 15 list) and field id; ids 1, 2 and 4 must match _Fields and the reader's
   * switch.
   */
  private static final TField BIZ_CODE_FIELD_DESC = new TField("bizCode", (byte)8, (short)1);
  private static final TField BIZ_NAME_FIELD_DESC = new TField("bizName", (byte)11, (short)2);
  private static final TField INCOME_FLOWS_FIELD_DESC = new TField("incomeFlows", (byte)15, (short)4);

  /**
   * Keyed by the class a protocol reports from getScheme(); a protocol reporting a class not in
   * this map makes get return null, and read or write then fails with a NullPointerException.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
  static {
    schemes.put(StandardScheme.class, new RotaBizIncomeTOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new RotaBizIncomeTOTupleSchemeFactory());
  }

    @FieldDoc(
            description = "业务code",
            name = "bizCode",
            example = "",
            requiredness = Requiredness.OPTIONAL
    )

    public int bizCode; // optional
    @FieldDoc(
            description = "业务名称",
            name = "bizName",
            example = "会员冲退",
            requiredness = Requiredness.OPTIONAL
    )

    public String bizName; // optional
    @FieldDoc(
            description = "收支明细",
            name = "incomeFlows",

            requiredness = Requiredness.OPTIONAL
    )

    public List<IncomePaymentTO> incomeFlows; // optional


    /**
     * Filled once by the static block near the end of the class and registered globally there.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
  public enum _Fields implements TFieldIdEnum {
    BIZ_CODE((short) 1, "bizCode"),
    BIZ_NAME((short) 2, "bizName"),
    INCOME_FLOWS((short) 4, "incomeFlows");

    private static final Map<String, _Fields> byName = new HashMap();

    private final short _thriftId;
    private final String _fieldName;

    /**
     * Returns null for any id other than 1, 2 or 4; fieldForId passes that null straight through
     * to its caller.
     */
    public static _Fields findByThriftId(int fieldId){
      switch(fieldId) {
        case 1:
        return BIZ_CODE;
        case 2:
        return BIZ_NAME;
        case 4:
        return INCOME_FLOWS;
        default:
        return null;
      }
    }

    public static _Fields findByThriftIdOrThrow(int fieldId) {
      _Fields fields = findByThriftId(fieldId);
      if(fields == null) {
        throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      } else {
        return fields;
      }
    }

    /**
     * Looks up the name table built at class load, for example "bizName" gives BIZ_NAME; an
     * unknown name gives null.
     */
    public static _Fields findByName(String name) {
      return byName.get(name);
    }

    private _Fields(short thriftId, String fieldName) {
      this._thriftId = thriftId;
      this._fieldName = fieldName;
    }

    public short getThriftFieldId() {
      return this._thriftId;
    }

    public String getFieldName() {
      return this._fieldName;
    }

    static {
      // Runs once at enum initialisation, so byName is complete before findByName can be called.
      _Fields[] fields = values();
      int n = fields.length;

      for(int i = 0; i < n; ++i) {
        _Fields field = fields[i];
        byName.put(field.getFieldName(), field);
      }

    }
  }

  public RotaBizIncomeTO() {
  }

  /**
   * Copies the whole presence bit set through clear and or, so bizCode's set state matches the
   * source. bizName shares the same String, but incomeFlows gets a new ArrayList whose elements
   * are each copied with IncomePaymentTO's copy constructor, so changing the copy's list or its
   * entries does not affect the source.
   */
  public RotaBizIncomeTO(RotaBizIncomeTO other) {
    this.__isset_bit_vector.clear();
    this.__isset_bit_vector.or(other.__isset_bit_vector);
    this.bizCode = other.bizCode;
    if(other.isSetBizName()) {
      this.bizName = other.bizName;
    }

    if(other.isSetIncomeFlows()) {
      List<IncomePaymentTO> __this__incomeFlows = new ArrayList();
      Iterator iterator = other.incomeFlows.iterator();

      while(iterator.hasNext()) {
        IncomePaymentTO other_element = (IncomePaymentTO)iterator.next();
        __this__incomeFlows.add(new IncomePaymentTO(other_element));
      }

      this.incomeFlows = __this__incomeFlows;
    }

  }

  public RotaBizIncomeTO deepCopy() {
    return new RotaBizIncomeTO(this);
  }

  /**
   * Clears the bizCode bit as well as zeroing it, so afterwards every isSet check reports false
   * and writers emit no fields.
   */
  public void clear() {
    this.setBizCodeIsSet(false);
    this.bizCode = 0;
    this.bizName = null;
    this.incomeFlows = null;
  }

  public int getBizCode() {
    return this.bizCode;
  }

  /**
   * Marks the field present and returns this so setters can be chained.
   */
  public RotaBizIncomeTO setBizCode(int bizCode) {
    this.bizCode = bizCode;
    this.setBizCodeIsSet(true);
    return this;
  }

  /**
   * Only clears the presence bit; the old number stays in bizCode and getBizCode still returns it.
   */
  public void unsetBizCode() {
    this.__isset_bit_vector.clear(0);
  }

  public boolean isSetBizCode() {
    return this.__isset_bit_vector.get(0);
  }

  public void setBizCodeIsSet(boolean value) {
    this.__isset_bit_vector.set(0, value);
  }

  public String getBizName() {
    return this.bizName;
  }

  /**
   * Passing null here has the same effect as unsetBizName, since presence is just a non-null
   * check.
   */
  public RotaBizIncomeTO setBizName(String bizName) {
    this.bizName = bizName;
    return this;
  }

  public void unsetBizName() {
    this.bizName = null;
  }

  public boolean isSetBizName() {
    return this.bizName != null;
  }

  /**
   * Passing true does nothing; the name only becomes present once a non-null value is assigned.
   */
  public void setBizNameIsSet(boolean value) {
    if(!value) {
      this.bizName = null;
    }

  }

  /**
   * Reports 0 both for an unset list and for an empty one.
   */
  public int getIncomeFlowsSize() {
    return this.incomeFlows == null?0:this.incomeFlows.size();
  }

  /**
   * Returns null rather than an empty iterator when the list is unset, so callers must check
   * before looping.
   */
  public Iterator<IncomePaymentTO> getIncomeFlowsIterator() {
    return this.incomeFlows == null?null:this.incomeFlows.iterator();
  }

  /**
   * Creates the list on first use, which also makes the field count as set.
   */
  public void addToIncomeFlows(IncomePaymentTO elem) {
    if(this.incomeFlows == null) {
      this.incomeFlows = new ArrayList();
    }

    this.incomeFlows.add(elem);
  }

  /**
   * Returns the live list, not a copy; changes made through it show up in this object and in what
   * it writes.
   */
  public List<IncomePaymentTO> getIncomeFlows() {
    return this.incomeFlows;
  }

  public RotaBizIncomeTO setIncomeFlows(List<IncomePaymentTO> incomeFlows) {
    this.incomeFlows = incomeFlows;
    return this;
  }

  public void unsetIncomeFlows() {
    this.incomeFlows = null;
  }

  public boolean isSetIncomeFlows() {
    return this.incomeFlows != null;
  }

  public void setIncomeFlowsIsSet(boolean value) {
    if(!value) {
      this.incomeFlows = null;
    }

  }

  /**
   * A null value unsets the field. Otherwise the value must be an Integer, String or List to match
   * the field, or the cast throws ClassCastException.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch(field) {
      case BIZ_CODE:
        if(value == null) {
          this.unsetBizCode();
        } else {
          this.setBizCode((Integer)value);
        }
        break;
      case BIZ_NAME:
        if(value == null) {
          this.unsetBizName();
        } else {
          this.setBizName((String)value);
        }
        break;
      case INCOME_FLOWS:
        if(value == null) {
          this.unsetIncomeFlows();
        } else {
          this.setIncomeFlows((List)value);
        }
        break;
      default:
        break;
    }
  }

  /**
   * bizCode is boxed even when unset, so this returns the stored number (0 after clear) rather
   * than null.
   */
  public Object getFieldValue(_Fields field) {
    switch(field) {
      case BIZ_CODE:
        return Integer.valueOf(this.getBizCode());
      case BIZ_NAME:
        return this.getBizName();
      case INCOME_FLOWS:
        return this.getIncomeFlows();
      default:
        throw new IllegalStateException();
    }
  }

  /**
   * Throws IllegalArgumentException for a null field rather than returning false.
   */
  public boolean isSet(_Fields field) {
    if(field == null) {
      throw new IllegalArgumentException();
    } else {
      switch(field) {
      case BIZ_CODE:
        return this.isSetBizCode();
      case BIZ_NAME:
        return this.isSetBizName();
      case INCOME_FLOWS:
        return this.isSetIncomeFlows();
      default:
        throw new IllegalStateException();
      }
    }
  }

  public boolean equals(Object that) {
    if(that == null) {
      return false;
    } else if(that instanceof RotaBizIncomeTO) {
      return this.equals((RotaBizIncomeTO)that);
    } else {
      return false;
    }
  }

  /**
   * Each field matches when both sides have it unset, or both have it set with equal values; mixed
   * presence returns false. For example, one object with bizCode explicitly set to 0 and one with
   * it unset are not equal, even though both hold 0. incomeFlows uses List.equals, so order
   * matters and elements are compared with IncomePaymentTO's equals.
   */
  public boolean equals(RotaBizIncomeTO that) {
    if(that == null) {
      return false;
    } else {
      boolean this_present_bizCode = this.isSetBizCode();
      boolean that_present_bizCode = that.isSetBizCode();
      if(this_present_bizCode || that_present_bizCode) {
        if(!this_present_bizCode || !that_present_bizCode) {
          return false;
        }

        if(this.bizCode != that.bizCode) {
          return false;
        }
      }

      boolean this_present_bizName = this.isSetBizName();
      boolean that_present_bizName = that.isSetBizName();
      if(this_present_bizName || that_present_bizName) {
        if(!this_present_bizName || !that_present_bizName) {
          return false;
        }

        if(!this.bizName.equals(that.bizName)) {
          return false;
        }
      }

      boolean this_present_incomeFlows = this.isSetIncomeFlows();
      boolean that_present_incomeFlows = that.isSetIncomeFlows();
      if(this_present_incomeFlows || that_present_incomeFlows) {
        if(!this_present_incomeFlows || !that_present_incomeFlows) {
          return false;
        }

        if(!this.incomeFlows.equals(that.incomeFlows)) {
          return false;
        }
      }

      return true;
    }
  }

  public int hashCode() {
    return 0;
  }

  /**
   * Compares bizCode, then bizName, then incomeFlows, and the first difference decides. For each
   * field, presence is compared first: Boolean false sorts before true, so an object lacking a
   * field sorts before one that has it. Values are compared only when both sides have the field
   * set.
   */
  public int compareTo(RotaBizIncomeTO other) {
    if(!this.getClass().equals(other.getClass())) {
      return this.getClass().getName().compareTo(other.getClass().getName());
    } else {
      int lastComparison;
      lastComparison = Boolean.valueOf(this.isSetBizCode()).compareTo(Boolean.valueOf(other.isSetBizCode()));
      if (lastComparison != 0){
        return lastComparison;
      }
      if (isSetBizCode()) {
        lastComparison = TBaseHelper.compareTo(this.bizCode, other.bizCode);
        if (lastComparison != 0) {
          return lastComparison;
        }
      }
      lastComparison = Boolean.valueOf(this.isSetBizName()).compareTo(Boolean.valueOf(other.isSetBizName()));
      if (lastComparison != 0){
        return lastComparison;
      }
      if (isSetBizName()) {
        lastComparison = TBaseHelper.compareTo(this.bizName, other.bizName);
        if (lastComparison != 0) {
          return lastComparison;
        }
      }
      lastComparison = Boolean.valueOf(this.isSetIncomeFlows()).compareTo(Boolean.valueOf(other.isSetIncomeFlows()));
      if (lastComparison != 0){
        return lastComparison;
      }
      if (isSetIncomeFlows()) {
        lastComparison = TBaseHelper.compareTo(this.incomeFlows, other.incomeFlows);
        if (lastComparison != 0) {
          return lastComparison;
        }
      }
      return 0;
    }
  }

  /**
   * Returns null for unknown ids, the same as _Fields.findByThriftId.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * Reads into this existing object: fields absent from the input keep whatever values they
   * already had.
   */
  public void read(TProtocol iprot) throws TException {
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  /**
   * Lists only set fields, joined by ", ". For example, bizCode 3 and bizName "x" give
   * RotaBizIncomeTO(bizCode:3, bizName:x).
   */
  public String toString() {
    StringBuilder sb = new StringBuilder("RotaBizIncomeTO(");
    boolean first = true;
    if(this.isSetBizCode()) {
      sb.append("bizCode:");
      sb.append(this.bizCode);
      first = false;
    }

    if(this.isSetBizName()) {
      if(!first) {
        sb.append(", ");
      }

      sb.append("bizName:");
      if(this.bizName == null) {
        sb.append("null");
      } else {
        sb.append(this.bizName);
      }

      first = false;
    }

    if(this.isSetIncomeFlows()) {
      if(!first) {
        sb.append(", ");
      }

      sb.append("incomeFlows:");
      if(this.incomeFlows == null) {
        sb.append("null");
      } else {
        sb.append(this.incomeFlows);
      }
    }

    sb.append(")");
    return sb.toString();
  }

  /**
   * Has no checks; the standard scheme calls it after reading and before writing.
   */
  public void validate() throws TException {
  }

  /**
   * Java serialization stores the object as a compact-protocol Thrift encoding, and TException is
   * wrapped in IOException to fit the writeObject signature.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      this.write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException e) {
      throw new IOException(e);
    }
  }

  /**
   * Java deserialization does not run this class's field initialisers, so the bit set is recreated
   * before read tries to set bits in it.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      this.__isset_bit_vector = new BitSet(1);
      this.read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException e) {
      throw new IOException(e);
    }
  }

  static {
    // Records each field's name, requirement (2, optional) and value type, with incomeFlows
    // described as a list of IncomePaymentTO structs.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
    tmpMap.put(_Fields.BIZ_CODE, new FieldMetaData("bizCode", (byte)2, new FieldValueMetaData((byte)8)));
    tmpMap.put(_Fields.BIZ_NAME, new FieldMetaData("bizName", (byte)2, new FieldValueMetaData((byte)11)));
    tmpMap.put(_Fields.INCOME_FLOWS, new FieldMetaData("incomeFlows", (byte)2, new ListMetaData((byte)15, new StructMetaData((byte)12, IncomePaymentTO.class))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the map under this class so Thrift's metadata lookups can find it by class.
    FieldMetaData.addStructMetaDataMap(RotaBizIncomeTO.class, metaDataMap);
  }

  private static class RotaBizIncomeTOStandardSchemeFactory implements SchemeFactory {
    private RotaBizIncomeTOStandardSchemeFactory() {
    }

    public RotaBizIncomeTOStandardScheme getScheme() {
      return new RotaBizIncomeTOStandardScheme();
    }
  }

  private static class RotaBizIncomeTOStandardScheme extends StandardScheme<RotaBizIncomeTO> {
    private RotaBizIncomeTOStandardScheme() {
    }

    /**
     * Loops over tagged fields until the stop field (type 0). A known id is read only when its
     * wire type matches; otherwise it is skipped, as are unknown ids, so an extra or retyped field
     * from a peer does not break the read.
     */
    public void read(TProtocol iprot, RotaBizIncomeTO struct) throws TException {
      iprot.readStructBegin();

      while(true) {
        TField schemeField = iprot.readFieldBegin();
        if(schemeField.type == 0) {
          iprot.readStructEnd();
          struct.validate();
          return;
        }

        switch(schemeField.id) {
          case 1:
            if(schemeField.type == 8) {
              struct.bizCode = iprot.readI32();
              struct.setBizCodeIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2:
            if(schemeField.type == 11) {
              struct.bizName = iprot.readString();
              struct.setBizNameIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4:
            if(schemeField.type == 15) {
              TList list = iprot.readListBegin();
              // Presizes the list to the count announced in the list header.
              struct.incomeFlows = new ArrayList(list.size);

              for(int i = 0; i < list.size; ++i) {
                IncomePaymentTO element = new IncomePaymentTO();
                element.read(iprot);
                struct.incomeFlows.add(element);
              }

              iprot.readListEnd();
              struct.setIncomeFlowsIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            TProtocolUtil.skip(iprot, schemeField.type);
        }

        iprot.readFieldEnd();
      }
    }

    /**
     * Writes only fields that are set, each with its id and type tag, and ends with a stop field
     * so the reader's loop knows where to finish.
     */
    public void write(TProtocol oprot, RotaBizIncomeTO struct) throws TException {
      struct.validate();
      oprot.writeStructBegin(RotaBizIncomeTO.STRUCT_DESC);
      if(struct.isSetBizCode()) {
        oprot.writeFieldBegin(RotaBizIncomeTO.BIZ_CODE_FIELD_DESC);
        oprot.writeI32(struct.bizCode);
        oprot.writeFieldEnd();
      }

      if(struct.bizName != null && struct.isSetBizName()) {
        oprot.writeFieldBegin(RotaBizIncomeTO.BIZ_NAME_FIELD_DESC);
        oprot.writeString(struct.bizName);
        oprot.writeFieldEnd();
      }

      if(struct.incomeFlows != null && struct.isSetIncomeFlows()) {
        oprot.writeFieldBegin(RotaBizIncomeTO.INCOME_FLOWS_FIELD_DESC);
        // The list header announces element type 12 (struct) and the element count before the
        // elements are written.
        oprot.writeListBegin(new TList((byte)12, struct.incomeFlows.size()));
        Iterator iterator = struct.incomeFlows.iterator();

        while(iterator.hasNext()) {
          IncomePaymentTO element = (IncomePaymentTO)iterator.next();
          element.write(oprot);
        }

        oprot.writeListEnd();
        oprot.writeFieldEnd();
      }

      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }

  private static class RotaBizIncomeTOTupleSchemeFactory implements SchemeFactory {
    private RotaBizIncomeTOTupleSchemeFactory() {
    }

    public RotaBizIncomeTOTupleScheme getScheme() {
      return new RotaBizIncomeTOTupleScheme();
    }
  }

  /**
   * Writes no field ids, type tags or stop marker, so reader and writer must agree exactly on
   * field order and on the three presence bits.
   */
  private static class RotaBizIncomeTOTupleScheme extends TupleScheme<RotaBizIncomeTO> {
    private RotaBizIncomeTOTupleScheme() {
    }

    /**
     * Writes the presence bits first, then values in the order code, name, list. For example, with
     * only bizName and incomeFlows set, bits 1 and 2 are written, then the string, then the list
     * size as an i32, then each element.
     */
    public void write(TProtocol prot, RotaBizIncomeTO struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol)prot;
      BitSet optionals = new BitSet();
      if(struct.isSetBizCode()) {
        optionals.set(0);
      }

      if(struct.isSetBizName()) {
        optionals.set(1);
      }

      if(struct.isSetIncomeFlows()) {
        optionals.set(2);
      }

      oprot.writeBitSet(optionals, 3);
      if(struct.isSetBizCode()) {
        oprot.writeI32(struct.bizCode);
      }

      if(struct.isSetBizName()) {
        oprot.writeString(struct.bizName);
      }

      if(struct.isSetIncomeFlows()) {
        oprot.writeI32(struct.incomeFlows.size());
        Iterator iterator = struct.incomeFlows.iterator();

        while(iterator.hasNext()) {
          IncomePaymentTO element = (IncomePaymentTO)iterator.next();
          element.write(oprot);
        }
      }

    }

    /**
     * Mirrors write exactly: reads three presence bits, then only the flagged values, in the same
     * order.
     */
    public void read(TProtocol prot, RotaBizIncomeTO struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol)prot;
      BitSet incoming = iprot.readBitSet(3);
      if(incoming.get(0)) {
        struct.bizCode = iprot.readI32();
        struct.setBizCodeIsSet(true);
      }

      if(incoming.get(1)) {
        struct.bizName = iprot.readString();
        struct.setBizNameIsSet(true);
      }

      if(incoming.get(2)) {
        // The TList is built here only to carry the element count, since the tuple format sends no
        // element type on the wire.
        TList list = new TList((byte)12, iprot.readI32());
        struct.incomeFlows = new ArrayList(list.size);

        for(int i = 0; i < list.size; ++i) {
          IncomePaymentTO element = new IncomePaymentTO();
          element.read(iprot);
          struct.incomeFlows.add(element);
        }

        struct.setIncomeFlowsIsSet(true);
      }

    }
  }

}
