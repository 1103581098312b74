/*
 * Holds two optional values, a list of RotaOnDutyHistoryTo structs and a map from int keys to
 * strings, with code to copy, compare, print and serialize them through Thrift. A field counts as
 * set exactly when its reference is non-null, so unset, clear and the IsSet(false) methods all
 * just null the reference. read and write pick a scheme by the protocol's scheme class. The
 * standard scheme writes tagged fields with ids 1 and 2 and skips anything unknown on input, while
 * the tuple scheme writes a two-bit presence mask followed by the present fields in fixed order.
 * Java serialization reuses the same path through a compact protocol.
 */
package com.sankuai.sjst.rms.ls.rota.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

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
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.MapMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TMap;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

@TypeDoc(name="RotaOnDutyHistoryToResp",description="未交班记录",category=TypeCategory.STRUCT)
public class RotaOnDutyHistoryToResp implements Serializable, Cloneable, TBase<RotaOnDutyHistoryToResp,RotaOnDutyHistoryToResp._Fields> {
  /**
   * Struct name passed to writeStructBegin by the standard scheme.
   */
  private static final TStruct STRUCT_DESC = new TStruct("RotaOnDutyHistoryToResp");

  // type 15 = list, 13 = map
  private static final TField ON_DUTY_HISTORY_LIST_FIELD_DESC = new TField("onDutyHistoryList", (byte)15, (short)1);
  /**
   * The ids 1 and 2 in these descriptors must agree with the case labels in the standard reader
   * and with findByThriftId, or fields will be skipped on read.
   */
  private static final TField OPERATOR_LIST_FIELD_DESC = new TField("operatorList", (byte)13, (short)2);

  /**
   * Filled once in the static block below; every read and write call asks the matching factory for
   * a new scheme object.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new RotaOnDutyHistoryToRespStandardSchemeFactory());
    schemes.put(TupleScheme.class, new RotaOnDutyHistoryToRespTupleSchemeFactory());
  }

  @FieldDoc(description="未交班人信息列表", example="", name="onDutyHistoryList", requiredness=Requiredness.OPTIONAL)
  public List<RotaOnDutyHistoryTo> onDutyHistoryList; // optional
  @FieldDoc(description="未交班人列表", example="", name="operatorList", requiredness=Requiredness.OPTIONAL)
  public Map<Integer,String> operatorList; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    ON_DUTY_HISTORY_LIST((short)1, "onDutyHistoryList"),
    OPERATOR_LIST((short)2, "operatorList");

    /**
     * Filled from every constant in the static block so findByName can resolve wire names; the
     * lookup is exact and returns null for unknown names.
     */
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
      // Any id other than 1 or 2 yields null, and fieldForId passes that null straight to its
      // caller.
      switch(fieldId) {
        case 1: // ON_DUTY_HISTORY_LIST
          return ON_DUTY_HISTORY_LIST;
        case 2: // OPERATOR_LIST
          return OPERATOR_LIST;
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
      // For example, an id of 3 finds nothing and throws with the message "Field 3 doesn't
      // exist!".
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

  private _Fields optionals[] = {_Fields.ON_DUTY_HISTORY_LIST,_Fields.OPERATOR_LIST};
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // requirement type 2 = optional
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    // Elements are typed as struct (type code 12) of RotaOnDutyHistoryTo inside a list.
    tmpMap.put(_Fields.ON_DUTY_HISTORY_LIST, new FieldMetaData("onDutyHistoryList", (byte)2, 
        new ListMetaData((byte)15, 
            new StructMetaData((byte)12, RotaOnDutyHistoryTo.class))));
    // Map keys use type code 8 (i32) and values type code 11 (string), matching the TMap headers
    // built by the standard writer.
    tmpMap.put(_Fields.OPERATOR_LIST, new FieldMetaData("operatorList", (byte)2, 
        new MapMetaData((byte)13, 
            new FieldValueMetaData((byte)8), 
            new FieldValueMetaData((byte)11))));
    // Wrapped read-only, then registered under this class so Thrift metadata lookups by class find
    // the same map.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(RotaOnDutyHistoryToResp.class, metaDataMap);
  }

  public RotaOnDutyHistoryToResp() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public RotaOnDutyHistoryToResp(RotaOnDutyHistoryToResp other) {
    // Each element is rebuilt through its own copy constructor, so later changes to the copy's
    // elements do not reach the source object.
    if (other.isSetOnDutyHistoryList()) {
      List<RotaOnDutyHistoryTo> __this__onDutyHistoryList = new ArrayList<RotaOnDutyHistoryTo>(other.onDutyHistoryList.size());
      for (RotaOnDutyHistoryTo other_element : other.onDutyHistoryList) {
        __this__onDutyHistoryList.add(new RotaOnDutyHistoryTo(other_element));
      }
      this.onDutyHistoryList = __this__onDutyHistoryList;
    }
    if (other.isSetOperatorList()) {
      // A new HashMap with the same entries; Integer keys and String values are immutable, so this
      // shallow copy is already independent of the source.
      Map<Integer,String> __this__operatorList = new HashMap<Integer,String>(other.operatorList);
      this.operatorList = __this__operatorList;
    }
  }

  public RotaOnDutyHistoryToResp deepCopy() {
    return new RotaOnDutyHistoryToResp(this);
  }

  @Override
  public void clear() {
    // Both fields become unset, so afterwards equals matches a freshly constructed instance.
    this.onDutyHistoryList = null;
    this.operatorList = null;
  }

  public int getOnDutyHistoryListSize() {
    // Returns 0 both for an unset list and for an empty one; isSetOnDutyHistoryList tells them
    // apart, since an empty list counts as set.
    return (this.onDutyHistoryList == null) ? 0 : this.onDutyHistoryList.size();
  }

  public java.util.Iterator<RotaOnDutyHistoryTo> getOnDutyHistoryListIterator() {
    // Unlike the size getter, this returns null rather than an empty iterator when the list is
    // unset.
    return (this.onDutyHistoryList == null) ? null : this.onDutyHistoryList.iterator();
  }

  public void addToOnDutyHistoryList(RotaOnDutyHistoryTo elem) {
    // Lazily creates the list, so the first add also marks the field as set.
    if (this.onDutyHistoryList == null) {
      this.onDutyHistoryList = new ArrayList<RotaOnDutyHistoryTo>();
    }
    this.onDutyHistoryList.add(elem);
  }

  public List<RotaOnDutyHistoryTo> getOnDutyHistoryList() {
    return this.onDutyHistoryList;
  }

  public RotaOnDutyHistoryToResp setOnDutyHistoryList(List<RotaOnDutyHistoryTo> onDutyHistoryList) {
    // Keeps the given reference; passing null unsets the field. Returns this for chaining.
    this.onDutyHistoryList = onDutyHistoryList;
    return this;
  }

  public void unsetOnDutyHistoryList() {
    this.onDutyHistoryList = null;
  }

  /** Returns true if field onDutyHistoryList is set (has been assigned a value) and false otherwise */
  public boolean isSetOnDutyHistoryList() {
    return this.onDutyHistoryList != null;
  }

  public void setOnDutyHistoryListIsSet(boolean value) {
    // Passing true does nothing because set-ness comes only from the reference; the readers call
    // it with true after they have already assigned the field.
    if (!value) {
      this.onDutyHistoryList = null;
    }
  }

  public int getOperatorListSize() {
    return (this.operatorList == null) ? 0 : this.operatorList.size();
  }

  public void putToOperatorList(int key, String val) {
    // Lazily creates the map; the int key is boxed, and a repeated key replaces the earlier value.
    if (this.operatorList == null) {
      this.operatorList = new HashMap<Integer,String>();
    }
    this.operatorList.put(key, val);
  }

  public Map<Integer,String> getOperatorList() {
    return this.operatorList;
  }

  public RotaOnDutyHistoryToResp setOperatorList(Map<Integer,String> operatorList) {
    this.operatorList = operatorList;
    return this;
  }

  public void unsetOperatorList() {
    this.operatorList = null;
  }

  /** Returns true if field operatorList is set (has been assigned a value) and false otherwise */
  public boolean isSetOperatorList() {
    return this.operatorList != null;
  }

  public void setOperatorListIsSet(boolean value) {
    if (!value) {
      this.operatorList = null;
    }
  }

  public void setFieldValue(_Fields field, Object value) {
    // A null value unsets the field; any other value is cast unchecked, so a non-List or non-Map
    // throws ClassCastException here, while wrong element types only fail when the elements are
    // used.
    switch (field) {
    case ON_DUTY_HISTORY_LIST:
      if (value == null) {
        unsetOnDutyHistoryList();
      } else {
        setOnDutyHistoryList((List<RotaOnDutyHistoryTo>)value);
      }
      break;

    case OPERATOR_LIST:
      if (value == null) {
        unsetOperatorList();
      } else {
        setOperatorList((Map<Integer,String>)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    // A null field throws NullPointerException from the switch; the trailing throw is reached only
    // if a constant has no case.
    switch (field) {
    case ON_DUTY_HISTORY_LIST:
      return getOnDutyHistoryList();

    case OPERATOR_LIST:
      return getOperatorList();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Unlike getFieldValue, null is rejected explicitly with IllegalArgumentException.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case ON_DUTY_HISTORY_LIST:
      return isSetOnDutyHistoryList();
    case OPERATOR_LIST:
      return isSetOperatorList();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof RotaOnDutyHistoryToResp)
      return this.equals((RotaOnDutyHistoryToResp)that);
    return false;
  }

  public boolean equals(RotaOnDutyHistoryToResp that) {
    if (that == null)
      return false;

    // The leading true does not affect the result. Two instances are equal when a field is unset
    // on both, or set on both and equal by List or Map equals; set on one side only means unequal,
    // so an empty list differs from an unset one.
    boolean this_present_onDutyHistoryList = true && this.isSetOnDutyHistoryList();
    boolean that_present_onDutyHistoryList = true && that.isSetOnDutyHistoryList();
    if (this_present_onDutyHistoryList || that_present_onDutyHistoryList) {
      if (!(this_present_onDutyHistoryList && that_present_onDutyHistoryList))
        return false;
      if (!this.onDutyHistoryList.equals(that.onDutyHistoryList))
        return false;
    }

    boolean this_present_operatorList = true && this.isSetOperatorList();
    boolean that_present_operatorList = true && that.isSetOperatorList();
    if (this_present_operatorList || that_present_operatorList) {
      if (!(this_present_operatorList && that_present_operatorList))
        return false;
      if (!this.operatorList.equals(that.operatorList))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public int compareTo(RotaOnDutyHistoryToResp other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // For each field in id order, unset sorts before set because Boolean false is less than true,
    // and only then are set values compared. For example, if this object has only operatorList set
    // and the other has only onDutyHistoryList, the first comparison is false against true and a
    // negative value returns at once.
    lastComparison = Boolean.valueOf(isSetOnDutyHistoryList()).compareTo(other.isSetOnDutyHistoryList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOnDutyHistoryList()) {
      lastComparison = TBaseHelper.compareTo(this.onDutyHistoryList, other.onDutyHistoryList);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOperatorList()).compareTo(other.isSetOperatorList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOperatorList()) {
      lastComparison = TBaseHelper.compareTo(this.operatorList, other.operatorList);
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
    // Fields missing from the input are not cleared, so a reused instance keeps its earlier values
    // for them.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Only set fields are printed, separated by ", "; with only operatorList {1=a} set the result
    // is "RotaOnDutyHistoryToResp(operatorList:{1=a})".
    StringBuilder sb = new StringBuilder("RotaOnDutyHistoryToResp(");
    boolean first = true;

    if (isSetOnDutyHistoryList()) {
      sb.append("onDutyHistoryList:");
      if (this.onDutyHistoryList == null) {
        sb.append("null");
      } else {
        sb.append(this.onDutyHistoryList);
      }
      first = false;
    }
    if (isSetOperatorList()) {
      if (!first) sb.append(", ");
      sb.append("operatorList:");
      if (this.operatorList == null) {
        sb.append("null");
      } else {
        sb.append(this.operatorList);
      }
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Both fields are optional, so there is nothing to check, but both standard-scheme methods still
   * call this, after reading and before writing.
   */
  public void validate() throws TException {
    // no required fields
  }

  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      // TCompactProtocol reports the standard scheme, so Java serialization writes the
      // tagged-field form onto the object stream; a TException is rethrown wrapped in an
      // IOException.
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // Mirrors writeObject, reading the tagged-field form back from the object stream and
      // wrapping any TException in an IOException.
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  private static class RotaOnDutyHistoryToRespStandardSchemeFactory implements SchemeFactory {
    public RotaOnDutyHistoryToRespStandardScheme getScheme() {
      return new RotaOnDutyHistoryToRespStandardScheme();
    }
  }

  private static class RotaOnDutyHistoryToRespStandardScheme extends StandardScheme<RotaOnDutyHistoryToResp> {

    public void read(TProtocol iprot, RotaOnDutyHistoryToResp struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        // Reads one field header per pass until the stop marker, whose type is 0.
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == 0) { // stop field
          break;
        }
        switch (schemeField.id) {
          case 1: // ON_DUTY_HISTORY_LIST
            // Field 1 is accepted only with the list type; any other type is skipped and leaves
            // the field as it was.
            if (schemeField.type == 15) {
              {
                TList list = iprot.readListBegin();
                // Pre-sized from the declared count; each element then reads itself from the same
                // protocol, one after another.
                struct.onDutyHistoryList = new ArrayList<RotaOnDutyHistoryTo>(list.size);
                for (int i = 0; i < list.size; ++i)
                {
                  RotaOnDutyHistoryTo elem;
                  elem = new RotaOnDutyHistoryTo();
                  elem.read(iprot);
                  struct.onDutyHistoryList.add(elem);
                }
                iprot.readListEnd();
              }
              struct.setOnDutyHistoryListIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // OPERATOR_LIST
            // Field 2 is accepted only with the map type; otherwise its bytes are skipped.
            if (schemeField.type == 13) {
              {
                TMap map = iprot.readMapBegin();
                // Capacity is twice the declared count, for example 6 for 3 entries, so the map
                // does not rehash while it is filled.
                struct.operatorList = new HashMap<Integer,String>(2*map.size);
                for (int i = 0; i < map.size; ++i)
                {
                  int key;
                  String val;
                  key = iprot.readI32();
                  val = iprot.readString();
                  struct.operatorList.put(key, val);
                }
                iprot.readMapEnd();
              }
              struct.setOperatorListIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          // Unknown ids are skipped rather than rejected, so extra fields from a sender do not
          // break the read.
          default:
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // Runs after the whole struct, including the stop marker and struct end, has been consumed.
      struct.validate();
    }

    public void write(TProtocol oprot, RotaOnDutyHistoryToResp struct) throws TException {
      // Validation runs before any bytes reach the protocol.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // Unset fields are left out entirely, so a reader sees them as absent rather than empty.
      if (struct.onDutyHistoryList != null) {
        if (struct.isSetOnDutyHistoryList()) {
          oprot.writeFieldBegin(ON_DUTY_HISTORY_LIST_FIELD_DESC);
          {
            // The list header carries element type 12 (struct) and the count before the elements.
            oprot.writeListBegin(new TList((byte)12, struct.onDutyHistoryList.size()));
            for (RotaOnDutyHistoryTo elem : struct.onDutyHistoryList)
            {
              elem.write(oprot);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.operatorList != null) {
        if (struct.isSetOperatorList()) {
          oprot.writeFieldBegin(OPERATOR_LIST_FIELD_DESC);
          {
            // The map header carries the key and value type codes and the entry count before the
            // entries.
            oprot.writeMapBegin(new TMap((byte)8, (byte)11, struct.operatorList.size()));
            for (Map.Entry<Integer, String> entry : struct.operatorList.entrySet())
            {
              oprot.writeI32(entry.getKey());
              oprot.writeString(entry.getValue());
            }
            oprot.writeMapEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      // The stop marker ends the field sequence; the standard reader's loop ends only when it sees
      // this marker.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class RotaOnDutyHistoryToRespTupleSchemeFactory implements SchemeFactory {
    public RotaOnDutyHistoryToRespTupleScheme getScheme() {
      return new RotaOnDutyHistoryToRespTupleScheme();
    }
  }

  private static class RotaOnDutyHistoryToRespTupleScheme extends TupleScheme<RotaOnDutyHistoryToResp> {

    @Override
    public void write(TProtocol prot, RotaOnDutyHistoryToResp struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit 0 marks the list and bit 1 the map. For example, with only operatorList set the mask
      // has just bit 1, followed by its count and entries. No field ids or types are written, so
      // reader and writer must use the same order and fields.
      BitSet optionals = new BitSet();
      if (struct.isSetOnDutyHistoryList()) {
        optionals.set(0);
      }
      if (struct.isSetOperatorList()) {
        optionals.set(1);
      }
      oprot.writeBitSet(optionals, 2);
      if (struct.isSetOnDutyHistoryList()) {
        {
          // Only the count is written, with no element type header; the tuple reader supplies type
          // 12 itself.
          oprot.writeI32(struct.onDutyHistoryList.size());
          for (RotaOnDutyHistoryTo elem : struct.onDutyHistoryList)
          {
            elem.write(oprot);
          }
        }
      }
      if (struct.isSetOperatorList()) {
        {
          // Entry count, then each key as i32 and value as string, in the same order the tuple
          // reader expects.
          oprot.writeI32(struct.operatorList.size());
          for (Map.Entry<Integer, String> entry : struct.operatorList.entrySet())
          {
            oprot.writeI32(entry.getKey());
            oprot.writeString(entry.getValue());
          }
        }
      }
    }

    @Override
    public void read(TProtocol prot, RotaOnDutyHistoryToResp struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads back the two-bit mask; a clear bit leaves that field untouched on this struct.
      BitSet incoming = iprot.readBitSet(2);
      if (incoming.get(0)) {
        {
          // The element type is fixed here, and only the count comes from the stream.
          TList list = new TList((byte)12, iprot.readI32());
          struct.onDutyHistoryList = new ArrayList<RotaOnDutyHistoryTo>(list.size);
          for (int i = 0; i < list.size; ++i)
          {
            RotaOnDutyHistoryTo elem;
            elem = new RotaOnDutyHistoryTo();
            elem.read(iprot);
            struct.onDutyHistoryList.add(elem);
          }
        }
        struct.setOnDutyHistoryListIsSet(true);
      }
      if (incoming.get(1)) {
        {
          // Key and value types are fixed here as i32 and string, and only the entry count comes
          // from the stream.
          TMap map = new TMap((byte)8, (byte)11, iprot.readI32());
          struct.operatorList = new HashMap<Integer,String>(2*map.size);
          for (int i = 0; i < map.size; ++i)
          {
            int key;
            String val;
            key = iprot.readI32();
            val = iprot.readString();
            struct.operatorList.put(key, val);
          }
        }
        struct.setOperatorListIsSet(true);
      }
    }
  }

}
