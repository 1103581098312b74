/*
 * Holds a module record with an optional name, an optional list of ContextInfoTO entries and a
 * required integer type, and converts it to and from Thrift protocols. The two reference fields
 * count as present when they are non-null. The primitive moduleType keeps its presence in a bit of
 * __isset_bit_vector. read and write pick a scheme by the scheme class the protocol reports. The
 * standard scheme writes tagged fields and skips unknown or mistyped ones; the tuple scheme writes
 * moduleType, then a two-bit presence mask, then only the present optionals. Java serialization
 * reuses the same write and read over the compact protocol.
 */
package com.sankuai.sjst.rms.ls.rota.to;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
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
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

public class ModuleInfoTO implements Serializable, Cloneable, TBase<ModuleInfoTO, ModuleInfoTO._Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("ModuleInfoTO");

  /**
   * The ids 1 to 3 here must match the cases in findByThriftId and in the standard scheme's read.
   * The wire type stored with each id lets the reader tell whether to parse the field or skip it.
   */
  private static final TField MODULE_NAME_FIELD_DESC = new TField("moduleName", TType.STRING, (short)1);
  private static final TField CONTEXT_INFOS_FIELD_DESC = new TField("contextInfos", TType.LIST, (short)2);
  private static final TField MODULE_TYPE_FIELD_DESC = new TField("moduleType", TType.I32, (short)3);

  /**
   * Keyed by the class a protocol returns from getScheme(). If a protocol reports a class not
   * registered here, the lookup in read or write yields null and the following getScheme() call
   * throws NullPointerException.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new ModuleInfoTOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new ModuleInfoTOTupleSchemeFactory());
  }

  /**
   * 模块名称
   */
  public String moduleName; // optional
  /**
   * Null means absent. addToContextInfos creates an ArrayList on the first add when the field is
   * null.
   */
  public List<ContextInfoTO> contextInfos; // optional
  /**
   * A primitive can't be null, so whether it was assigned lives in bit __MODULETYPE_ISSET_ID of
   * __isset_bit_vector. A value of 0 may be real data or just the default.
   */
  public int moduleType; // required

  /**
   * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
   */
  public enum _Fields implements TFieldIdEnum {
    /**
     * 模块名称
     */
    MODULE_NAME((short)1, "moduleName"),
    CONTEXT_INFOS((short)2, "contextInfos"),
    MODULE_TYPE((short)3, "moduleType");

    /**
     * Filled once from every constant in the static block below, so findByName is a single map
     * lookup keyed by the wire field name.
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
      // Any id other than 1, 2 or 3 yields null rather than an exception, so callers can treat
      // unknown ids as fields to ignore.
      switch(fieldId) {
        case 1: // MODULE_NAME
          return MODULE_NAME;
        case 2: // CONTEXT_INFOS
          return CONTEXT_INFOS;
        case 3: // MODULE_TYPE
          return MODULE_TYPE;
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
  private static final int __MODULETYPE_ISSET_ID = 0;
  /**
   * One bit suffices because moduleType is the only primitive field whose presence needs tracking.
   */
  private BitSet __isset_bit_vector = new BitSet(1);
  private _Fields optionals[] = {_Fields.MODULE_NAME,_Fields.CONTEXT_INFOS};
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // EnumMap keeps entries in _Fields declaration order. The finished map is wrapped read-only
    // and registered under this class, so code holding only the class can look up each field's
    // requirement and value type.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.MODULE_NAME, new FieldMetaData("moduleName", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.CONTEXT_INFOS, new FieldMetaData("contextInfos", TFieldRequirementType.OPTIONAL, 
        new ListMetaData(TType.LIST, 
            new StructMetaData(TType.STRUCT, ContextInfoTO.class))));
    tmpMap.put(_Fields.MODULE_TYPE, new FieldMetaData("moduleType", TFieldRequirementType.REQUIRED, 
        new FieldValueMetaData(TType.I32)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(ModuleInfoTO.class, metaDataMap);
  }

  public ModuleInfoTO() {
  }

  /**
   * Marks moduleType as set so isSetModuleType returns true and compareTo includes the value.
   */
  public ModuleInfoTO(
    int moduleType)
  {
    this();
    this.moduleType = moduleType;
    setModuleTypeIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public ModuleInfoTO(ModuleInfoTO other) {
    // The presence bits are copied first so moduleType's set state carries over. Each list element
    // is passed to ContextInfoTO's copy constructor and collected in a fresh ArrayList, so later
    // changes to other's list do not reach this one.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    if (other.isSetModuleName()) {
      this.moduleName = other.moduleName;
    }
    if (other.isSetContextInfos()) {
      List<ContextInfoTO> __this__contextInfos = new ArrayList<ContextInfoTO>();
      for (ContextInfoTO other_element : other.contextInfos) {
        __this__contextInfos.add(new ContextInfoTO(other_element));
      }
      this.contextInfos = __this__contextInfos;
    }
    // Copied whether or not it is set; an unset source still passes on its stored number.
    this.moduleType = other.moduleType;
  }

  public ModuleInfoTO deepCopy() {
    return new ModuleInfoTO(this);
  }

  @Override
  public void clear() {
    this.moduleName = null;
    this.contextInfos = null;
    // Clearing the bit and zeroing the value makes a cleared struct match a freshly constructed
    // one.
    setModuleTypeIsSet(false);
    this.moduleType = 0;
  }

  /**
   * 模块名称
   */
  public String getModuleName() {
    return this.moduleName;
  }

  /**
   * 模块名称
   */
  public ModuleInfoTO setModuleName(String moduleName) {
    // Passing null leaves the field unset, since presence is tested by non-null.
    this.moduleName = moduleName;
    return this;
  }

  public void unsetModuleName() {
    this.moduleName = null;
  }

  /** Returns true if field moduleName is set (has been assigned a value) and false otherwise */
  public boolean isSetModuleName() {
    return this.moduleName != null;
  }

  /**
   * Passing true does nothing; the field only becomes set once a non-null value is assigned.
   */
  public void setModuleNameIsSet(boolean value) {
    if (!value) {
      this.moduleName = null;
    }
  }

  public int getContextInfosSize() {
    return (this.contextInfos == null) ? 0 : this.contextInfos.size();
  }

  public Iterator<ContextInfoTO> getContextInfosIterator() {
    // Returns null rather than an empty iterator when the list is absent, whereas
    // getContextInfosSize returns 0 in that case.
    return (this.contextInfos == null) ? null : this.contextInfos.iterator();
  }

  public void addToContextInfos(ContextInfoTO elem) {
    if (this.contextInfos == null) {
      this.contextInfos = new ArrayList<ContextInfoTO>();
    }
    this.contextInfos.add(elem);
  }

  public List<ContextInfoTO> getContextInfos() {
    return this.contextInfos;
  }

  public ModuleInfoTO setContextInfos(List<ContextInfoTO> contextInfos) {
    // Stores the caller's list itself, so later changes made through the caller's reference show
    // up here.
    this.contextInfos = contextInfos;
    return this;
  }

  public void unsetContextInfos() {
    this.contextInfos = null;
  }

  /** Returns true if field contextInfos is set (has been assigned a value) and false otherwise */
  public boolean isSetContextInfos() {
    return this.contextInfos != null;
  }

  public void setContextInfosIsSet(boolean value) {
    if (!value) {
      this.contextInfos = null;
    }
  }

  public int getModuleType() {
    return this.moduleType;
  }

  public ModuleInfoTO setModuleType(int moduleType) {
    this.moduleType = moduleType;
    setModuleTypeIsSet(true);
    return this;
  }

  public void unsetModuleType() {
    // Only the bit is cleared; the stored number stays and getModuleType still returns it.
    __isset_bit_vector.clear(__MODULETYPE_ISSET_ID);
  }

  /** Returns true if field moduleType is set (has been assigned a value) and false otherwise */
  public boolean isSetModuleType() {
    return __isset_bit_vector.get(__MODULETYPE_ISSET_ID);
  }

  public void setModuleTypeIsSet(boolean value) {
    __isset_bit_vector.set(__MODULETYPE_ISSET_ID, value);
  }

  /**
   * A null value unsets the field. Otherwise the value must be a String, a List of ContextInfoTO
   * or an Integer matching the field, or the cast throws ClassCastException. The Integer is
   * unboxed into setModuleType, which also marks the field set.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case MODULE_NAME:
      if (value == null) {
        unsetModuleName();
      } else {
        setModuleName((String)value);
      }
      break;

    case CONTEXT_INFOS:
      if (value == null) {
        unsetContextInfos();
      } else {
        setContextInfos((List<ContextInfoTO>)value);
      }
      break;

    case MODULE_TYPE:
      if (value == null) {
        unsetModuleType();
      } else {
        setModuleType((Integer)value);
      }
      break;

    }
  }

  /**
   * moduleType is boxed and returned even when unset, for example 0 after clear().
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case MODULE_NAME:
      return getModuleName();

    case CONTEXT_INFOS:
      return getContextInfos();

    case MODULE_TYPE:
      return Integer.valueOf(getModuleType());

    }
    // Reached only if a _Fields constant is not covered above. A null field throws
    // NullPointerException at the switch before this point.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case MODULE_NAME:
      return isSetModuleName();
    case CONTEXT_INFOS:
      return isSetContextInfos();
    case MODULE_TYPE:
      return isSetModuleType();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof ModuleInfoTO)
      return this.equals((ModuleInfoTO)that);
    return false;
  }

  /**
   * For each optional field, both absent counts as equal and only one present counts as unequal.
   * moduleType is compared by value alone, so an unset struct holding 0 equals one explicitly set
   * to 0.
   */
  public boolean equals(ModuleInfoTO that) {
    if (that == null)
      return false;

    boolean this_present_moduleName = true && this.isSetModuleName();
    boolean that_present_moduleName = true && that.isSetModuleName();
    if (this_present_moduleName || that_present_moduleName) {
      if (!(this_present_moduleName && that_present_moduleName))
        return false;
      if (!this.moduleName.equals(that.moduleName))
        return false;
    }

    boolean this_present_contextInfos = true && this.isSetContextInfos();
    boolean that_present_contextInfos = true && that.isSetContextInfos();
    if (this_present_contextInfos || that_present_contextInfos) {
      if (!(this_present_contextInfos && that_present_contextInfos))
        return false;
      if (!this.contextInfos.equals(that.contextInfos))
        return false;
    }

    if (this.moduleType != that.moduleType)
      return false;

    return true;
  }

  @Override
  public int hashCode() {
    // Every instance returns the same value. This keeps hashCode consistent with equals, but all
    // instances share one bucket in hash-based collections.
    return 0;
  }

  @Override
  public int compareTo(ModuleInfoTO other) {
    // Fields are compared in id order. For each one, an unset field sorts before a set one (false
    // before true), and only then are the values compared. For example, a struct without
    // moduleName sorts before any struct that has one, whatever the other fields hold.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    ModuleInfoTO typedOther = (ModuleInfoTO)other;

    lastComparison = Boolean.valueOf(isSetModuleName()).compareTo(typedOther.isSetModuleName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetModuleName()) {
      lastComparison = TBaseHelper.compareTo(this.moduleName, typedOther.moduleName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetContextInfos()).compareTo(typedOther.isSetContextInfos());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetContextInfos()) {
      lastComparison = TBaseHelper.compareTo(this.contextInfos, typedOther.contextInfos);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetModuleType()).compareTo(typedOther.isSetModuleType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetModuleType()) {
      lastComparison = TBaseHelper.compareTo(this.moduleType, typedOther.moduleType);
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
    // The encoding follows the protocol: TTupleProtocol reports TupleScheme, and Thrift's other
    // protocols report StandardScheme by default.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Absent optionals are left out, but moduleType is always printed. A struct holding only type
    // 2 prints as ModuleInfoTO(moduleType:2).
    StringBuilder sb = new StringBuilder("ModuleInfoTO(");
    boolean first = true;

    if (isSetModuleName()) {
      sb.append("moduleName:");
      if (this.moduleName == null) {
        sb.append("null");
      } else {
        sb.append(this.moduleName);
      }
      first = false;
    }
    if (isSetContextInfos()) {
      if (!first) sb.append(", ");
      sb.append("contextInfos:");
      if (this.contextInfos == null) {
        sb.append("null");
      } else {
        sb.append(this.contextInfos);
      }
      first = false;
    }
    if (!first) sb.append(", ");
    sb.append("moduleType:");
    sb.append(this.moduleType);
    sb.append(")");
    return sb.toString();
  }

  /**
   * No checks run here. The required moduleType is checked at the end of the standard read
   * instead, because a primitive's value cannot show whether it arrived.
   */
  public void validate() throws TException {
  }

  /**
   * Java serialization of this object writes the Thrift compact encoding into the object stream
   * instead of the default field-by-field form. A TException is wrapped in an IOException to fit
   * the serialization signatures.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
      __isset_bit_vector = new BitSet(1);
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private static class ModuleInfoTOStandardSchemeFactory implements SchemeFactory {
    public ModuleInfoTOStandardScheme getScheme() {
      return new ModuleInfoTOStandardScheme();
    }
  }

  private static class ModuleInfoTOStandardScheme extends StandardScheme<ModuleInfoTO> {

    public void read(TProtocol iprot, ModuleInfoTO struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        // Fields may arrive in any order, and the loop ends only at a STOP marker. Fields with
        // unknown ids or unexpected wire types are skipped, so data carrying other fields still
        // parses.
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // MODULE_NAME
            if (schemeField.type == TType.STRING) {
              struct.moduleName = iprot.readString();
              struct.setModuleNameIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // CONTEXT_INFOS
            if (schemeField.type == TType.LIST) {
              {
                TList list = iprot.readListBegin();
                // The list is pre-sized from the declared element count. Each element then reads
                // itself from the same protocol, consuming exactly its own bytes before the next
                // one starts.
                struct.contextInfos = new ArrayList<ContextInfoTO>(list.size);
                for (int i = 0; i < list.size; ++i)
                {
                  ContextInfoTO elem;
                  elem = new ContextInfoTO();
                  elem.read(iprot);
                  struct.contextInfos.add(elem);
                }
                iprot.readListEnd();
              }
              struct.setContextInfosIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // MODULE_TYPE
            if (schemeField.type == TType.I32) {
              struct.moduleType = iprot.readI32();
              struct.setModuleTypeIsSet(true);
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
      if (!struct.isSetModuleType()) {
        // Thrown when no field 3 of type I32 was seen. For example, a field 3 sent as a string is
        // skipped above and then fails here.
        throw new TProtocolException("Required field 'moduleType' was not found in serialized data! Struct: " + toString());
      }
      struct.validate();
    }

    public void write(TProtocol oprot, ModuleInfoTO struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // Optional fields go out only when non-null, so an absent name or list produces no bytes at
      // all.
      if (struct.moduleName != null) {
        if (struct.isSetModuleName()) {
          oprot.writeFieldBegin(MODULE_NAME_FIELD_DESC);
          oprot.writeString(struct.moduleName);
          oprot.writeFieldEnd();
        }
      }
      if (struct.contextInfos != null) {
        if (struct.isSetContextInfos()) {
          oprot.writeFieldBegin(CONTEXT_INFOS_FIELD_DESC);
          {
            oprot.writeListBegin(new TList(TType.STRUCT, struct.contextInfos.size()));
            for (ContextInfoTO iter : struct.contextInfos)
            {
              iter.write(oprot);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      // moduleType is written even when unset, so a reader receives whatever value is stored, such
      // as 0 after clear(), and then treats it as set.
      oprot.writeFieldBegin(MODULE_TYPE_FIELD_DESC);
      oprot.writeI32(struct.moduleType);
      oprot.writeFieldEnd();
      // The stop marker is what ends the reader's field loop.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class ModuleInfoTOTupleSchemeFactory implements SchemeFactory {
    public ModuleInfoTOTupleScheme getScheme() {
      return new ModuleInfoTOTupleScheme();
    }
  }

  private static class ModuleInfoTOTupleScheme extends TupleScheme<ModuleInfoTO> {

    @Override
    public void write(TProtocol prot, ModuleInfoTO struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // The tuple layout carries no field ids or types, so write and read must follow this exact
      // order: moduleType, a two-bit mask, the name if bit 0 is set, then the list if bit 1 is
      // set. For example, a struct with a name and no list writes mask bit 0 only.
      oprot.writeI32(struct.moduleType);
      BitSet optionals = new BitSet();
      if (struct.isSetModuleName()) {
        optionals.set(0);
      }
      if (struct.isSetContextInfos()) {
        optionals.set(1);
      }
      oprot.writeBitSet(optionals, 2);
      if (struct.isSetModuleName()) {
        oprot.writeString(struct.moduleName);
      }
      if (struct.isSetContextInfos()) {
        {
          oprot.writeI32(struct.contextInfos.size());
          for (ContextInfoTO iter : struct.contextInfos)
          {
            iter.write(oprot);
          }
        }
      }
    }

    @Override
    public void read(TProtocol prot, ModuleInfoTO struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // moduleType is always marked set, because the tuple writer always sends it first.
      struct.moduleType = iprot.readI32();
      struct.setModuleTypeIsSet(true);
      BitSet incoming = iprot.readBitSet(2);
      if (incoming.get(0)) {
        struct.moduleName = iprot.readString();
        struct.setModuleNameIsSet(true);
      }
      if (incoming.get(1)) {
        {
          // The tuple list header is just an I32 count with no element type. The TList is built
          // locally only to hold that size for the loop.
          TList list = new TList(TType.STRUCT, iprot.readI32());
          struct.contextInfos = new ArrayList<ContextInfoTO>(list.size);
          for (int i = 0; i < list.size; ++i)
          {
            ContextInfoTO elem;
            elem = new ContextInfoTO();
            elem.read(iprot);
            struct.contextInfos.add(elem);
          }
        }
        struct.setContextInfosIsSet(true);
      }
    }
  }

}
