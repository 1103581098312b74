package com.sankuai.rmscashier.rule.thrift.model.dto;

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

public class RuleBaseDTO implements Serializable, Cloneable, TBase<RuleBaseDTO, RuleBaseDTO._Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("RuleBaseDTO");

  private static final TField ATTRIBUTE_DTOS_FIELD_DESC = new TField("attributeDTOs", TType.LIST, (short)1);


  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new RuleBaseDTOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new RuleBaseDTOTupleSchemeFactory());
  }


  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public List<RuleAttributeDTO> attributeDTOs; // required

  public enum _Fields implements TFieldIdEnum {
    ATTRIBUTE_DTOS((short)1, "attributeDTOs");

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
        case 1: // ATTRIBUTE_DTOS
          return ATTRIBUTE_DTOS;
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
    tmpMap.put(_Fields.ATTRIBUTE_DTOS, new FieldMetaData("attributeDTOs", TFieldRequirementType.DEFAULT, 
        new ListMetaData(TType.LIST, 
            new StructMetaData(TType.STRUCT, RuleAttributeDTO.class))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(RuleBaseDTO.class, metaDataMap);
  }

  public RuleBaseDTO() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public RuleBaseDTO(RuleBaseDTO other) {
    if (other.isSetAttributeDTOs()) {
      List<RuleAttributeDTO> __this__attributeDTOs = new ArrayList<RuleAttributeDTO>();
      for (RuleAttributeDTO other_element : other.attributeDTOs) {
        __this__attributeDTOs.add(new RuleAttributeDTO(other_element));
      }
      this.attributeDTOs = __this__attributeDTOs;
    }
  }

  public RuleBaseDTO deepCopy() {
    return new RuleBaseDTO(this);
  }

  public void clear() {
    this.attributeDTOs = null;
  }

  public List<RuleAttributeDTO> getAttributeDTOs() {
    return this.attributeDTOs;
  }

  public RuleBaseDTO setAttributeDTOs(List<RuleAttributeDTO> attributeDTOs) {
    this.attributeDTOs = attributeDTOs;
    return this;
  }

  public void unsetAttributeDTOs() {
    this.attributeDTOs = null;
  }

  /** Returns true if field attributeDTOs is set (has been assigned a value) and false otherwise */
  public boolean isSetAttributeDTOs() {
    return this.attributeDTOs != null;
  }

  public void setAttributeDTOsIsSet(boolean value) {
    if (!value) {
      this.attributeDTOs = null;
    }
  }

  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case ATTRIBUTE_DTOS:
      if (value == null) {
        unsetAttributeDTOs();
      } else {
        setAttributeDTOs((List<RuleAttributeDTO>)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case ATTRIBUTE_DTOS:
      return getAttributeDTOs();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case ATTRIBUTE_DTOS:
      return isSetAttributeDTOs();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof RuleBaseDTO)
      return this.equals((RuleBaseDTO)that);
    return false;
  }

  public boolean equals(RuleBaseDTO that) {
    if (that == null)
      return false;

    boolean this_present_attributeDTOs = true && this.isSetAttributeDTOs();
    boolean that_present_attributeDTOs = true && that.isSetAttributeDTOs();
    if (this_present_attributeDTOs || that_present_attributeDTOs) {
      if (!(this_present_attributeDTOs && that_present_attributeDTOs))
        return false;
      if (!this.attributeDTOs.equals(that.attributeDTOs))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public int compareTo(RuleBaseDTO other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    RuleBaseDTO typedOther = (RuleBaseDTO)other;

    lastComparison = Boolean.valueOf(isSetAttributeDTOs()).compareTo(typedOther.isSetAttributeDTOs());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAttributeDTOs()) {
      lastComparison = TBaseHelper.compareTo(this.attributeDTOs, typedOther.attributeDTOs);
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
    StringBuilder sb = new StringBuilder("RuleBaseDTO(");
    boolean first = true;

    sb.append("attributeDTOs:");
    if (this.attributeDTOs == null) {
      sb.append("null");
    } else {
      sb.append(this.attributeDTOs);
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

  private static class RuleBaseDTOStandardSchemeFactory implements SchemeFactory {
    public RuleBaseDTOStandardScheme getScheme() {
      return new RuleBaseDTOStandardScheme();
    }
  }

  private static class RuleBaseDTOStandardScheme extends StandardScheme<RuleBaseDTO> {

    public void read(TProtocol iprot, RuleBaseDTO struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // ATTRIBUTE_DTOS
            if (schemeField.type == TType.LIST) {
              {
                TList _list0 = iprot.readListBegin();
                struct.attributeDTOs = new ArrayList<RuleAttributeDTO>(_list0.size);
                for (int _i1 = 0; _i1 < _list0.size; ++_i1)
                {
                  RuleAttributeDTO _elem2;
                  _elem2 = new RuleAttributeDTO();
                  _elem2.read(iprot);
                  struct.attributeDTOs.add(_elem2);
                }
                iprot.readListEnd();
              }
              struct.setAttributeDTOsIsSet(true);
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

    public void write(TProtocol oprot, RuleBaseDTO struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.attributeDTOs != null) {
        oprot.writeFieldBegin(ATTRIBUTE_DTOS_FIELD_DESC);
        {
          oprot.writeListBegin(new TList(TType.STRUCT, struct.attributeDTOs.size()));
          for (RuleAttributeDTO _iter3 : struct.attributeDTOs)
          {
            _iter3.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class RuleBaseDTOTupleSchemeFactory implements SchemeFactory {
    public RuleBaseDTOTupleScheme getScheme() {
      return new RuleBaseDTOTupleScheme();
    }
  }

  private static class RuleBaseDTOTupleScheme extends TupleScheme<RuleBaseDTO> {

    @Override
    public void write(TProtocol prot, RuleBaseDTO struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetAttributeDTOs()) {
        optionals.set(0);
      }
      oprot.writeBitSet(optionals, 1);
      if (struct.isSetAttributeDTOs()) {
        {
          oprot.writeI32(struct.attributeDTOs.size());
          for (RuleAttributeDTO _iter4 : struct.attributeDTOs)
          {
            _iter4.write(oprot);
          }
        }
      }
    }

    @Override
    public void read(TProtocol prot, RuleBaseDTO struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      BitSet incoming = iprot.readBitSet(1);
      if (incoming.get(0)) {
        {
          TList _list5 = new TList(TType.STRUCT, iprot.readI32());
          struct.attributeDTOs = new ArrayList<RuleAttributeDTO>(_list5.size);
          for (int _i6 = 0; _i6 < _list5.size; ++_i6)
          {
            RuleAttributeDTO _elem7;
            _elem7 = new RuleAttributeDTO();
            _elem7.read(iprot);
            struct.attributeDTOs.add(_elem7);
          }
        }
        struct.setAttributeDTOsIsSet(true);
      }
    }
  }

}
