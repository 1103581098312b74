/*
 * A Thrift struct that carries a print-estimate flag as an i32 and a printer id as an i64. Each
 * field keeps an isset bit in a shared BitSet next to its primitive value. Setters, the
 * two-argument constructor and both readers turn the bit on, while unset and clear turn it off.
 * read and write look up a scheme in a static map by the protocol's scheme class. The standard
 * scheme writes tagged fields 1 and 2, and the tuple scheme writes a presence mask followed by
 * only the set values. Java serialization goes through the compact protocol.
 */
package com.sankuai.sjst.rms.kds.preparation.api.sync.setting.rule;

import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * 备餐打印设置同步DTO
 */
public class PreparationPrintInfoSyncDTO implements Serializable, Cloneable, TBase<PreparationPrintInfoSyncDTO, PreparationPrintInfoSyncDTO._Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("PreparationPrintInfoSyncDTO");

  // field type 8 = i32, 10 = i64
  private static final TField PRINT_ESTIMATE_FIELD_DESC = new TField("printEstimate", (byte) 8, (short)1);
  /**
   * Field ids 1 and 2 are the tags written on the wire and matched in findByThriftId and the
   * standard reader, so they must stay in step with those switches.
   */
  private static final TField PRINTER_ID_FIELD_DESC = new TField("printerId", (byte) 10, (short)2);

  /**
   * Only the standard and tuple scheme classes are registered, so read and write can handle only
   * protocols whose getScheme returns one of these two classes.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new PreparationPrintInfoSyncDTOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new PreparationPrintInfoSyncDTOTupleSchemeFactory());
  }

  /**
   * 打印预估小票
   */
  public int printEstimate;
  /**
   * 打印机ID
   */
  public long printerId;

  /**
   * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
   */
  public enum _Fields implements TFieldIdEnum {
    /**
     * 打印预估小票
     */
    PRINT_ESTIMATE((short)1, "printEstimate"),
    /**
     * 打印机ID
     */
    PRINTER_ID((short)2, "printerId");

    /**
     * Filled once from every constant's field name, so findByName("printerId") returns PRINTER_ID
     * and any other string returns null.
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
      // Returns null for ids this struct does not declare, and fieldForId passes that null
      // straight on.
      switch(fieldId) {
        case 1: // PRINT_ESTIMATE
          return PRINT_ESTIMATE;
        case 2: // PRINTER_ID
          return PRINTER_ID;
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

    /**
     * Pairs each constant with its wire id and its field name.
     */
    _Fields(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    @Override
    public short getThriftFieldId() {
      return _thriftId;
    }

    @Override
    public String getFieldName() {
      return _fieldName;
    }
  }

  // isset id assignments
  private static final int __PRINTESTIMATE_ISSET_ID = 0;
  /**
   * Bit positions in the isset vector: bit 0 records whether printEstimate was assigned and bit 1
   * whether printerId was, which is needed because a primitive 0 cannot show absence.
   */
  private static final int __PRINTERID_ISSET_ID = 1;
  private BitSet __isset_bit_vector = new BitSet(2);

  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    // The byte 3 is Thrift's default requirement level (neither required nor optional), and the
    // value types 8 and 10 match the TField descriptors above.
    tmpMap.put(_Fields.PRINT_ESTIMATE, new FieldMetaData("printEstimate", (byte) 3, 
        new FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.PRINTER_ID, new FieldMetaData("printerId", (byte) 3, 
        new FieldValueMetaData((byte) 10)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the map with Thrift's global metadata registry under this class.
    FieldMetaData.addStructMetaDataMap(PreparationPrintInfoSyncDTO.class, metaDataMap);
  }

  /**
   * Both isset bits start clear and both values start at 0.
   */
  public PreparationPrintInfoSyncDTO() {
  }

  public PreparationPrintInfoSyncDTO(
    int printEstimate,
    long printerId)
  {
    // Both bits are set, so a struct built this way reports both fields as present even when the
    // values passed are 0.
    this();
    this.printEstimate = printEstimate;
    setPrintEstimateIsSet(true);
    this.printerId = printerId;
    setPrinterIdIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public PreparationPrintInfoSyncDTO(PreparationPrintInfoSyncDTO other) {
    // The bits are cleared and then OR-ed with the other object's bits, so this copy ends with
    // exactly the other struct's presence flags.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.printEstimate = other.printEstimate;
    this.printerId = other.printerId;
  }

  @Override
  public PreparationPrintInfoSyncDTO deepCopy() {
    return new PreparationPrintInfoSyncDTO(this);
  }

  @Override
  public void clear() {
    // Resets each field to absent and zero, leaving the struct as it was after the no-argument
    // constructor.
    setPrintEstimateIsSet(false);
    this.printEstimate = 0;
    setPrinterIdIsSet(false);
    this.printerId = 0;
  }

  /**
   * 打印预估小票
   */
  public int getPrintEstimate() {
    return this.printEstimate;
  }

  /**
   * 打印预估小票
   */
  public PreparationPrintInfoSyncDTO setPrintEstimate(int printEstimate) {
    this.printEstimate = printEstimate;
    setPrintEstimateIsSet(true);
    return this;
  }

  /**
   * Clears only the presence bit; the stored value stays, so getPrintEstimate still returns it.
   */
  public void unsetPrintEstimate() {
    __isset_bit_vector.clear(__PRINTESTIMATE_ISSET_ID);
  }

  /** Returns true if field printEstimate is set (has been assigned a value) and false otherwise */
  public boolean isSetPrintEstimate() {
    return __isset_bit_vector.get(__PRINTESTIMATE_ISSET_ID);
  }

  public void setPrintEstimateIsSet(boolean value) {
    __isset_bit_vector.set(__PRINTESTIMATE_ISSET_ID, value);
  }

  /**
   * 打印机ID
   */
  public long getPrinterId() {
    return this.printerId;
  }

  /**
   * 打印机ID
   */
  public PreparationPrintInfoSyncDTO setPrinterId(long printerId) {
    this.printerId = printerId;
    setPrinterIdIsSet(true);
    return this;
  }

  /**
   * Clears only the presence bit; getPrinterId keeps returning the last value.
   */
  public void unsetPrinterId() {
    __isset_bit_vector.clear(__PRINTERID_ISSET_ID);
  }

  /** Returns true if field printerId is set (has been assigned a value) and false otherwise */
  public boolean isSetPrinterId() {
    return __isset_bit_vector.get(__PRINTERID_ISSET_ID);
  }

  public void setPrinterIdIsSet(boolean value) {
    __isset_bit_vector.set(__PRINTERID_ISSET_ID, value);
  }

  /**
   * A null value unsets the field. Otherwise the value is cast to the field's boxed type, so
   * passing an Integer for PRINTER_ID throws ClassCastException.
   */
  @Override
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case PRINT_ESTIMATE:
      if (value == null) {
        unsetPrintEstimate();
      } else {
        setPrintEstimate((Integer)value);
      }
      break;

    case PRINTER_ID:
      if (value == null) {
        unsetPrinterId();
      } else {
        setPrinterId((Long)value);
      }
      break;

    }
  }

  @Override
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case PRINT_ESTIMATE:
      // Boxes the current value whether or not the field is set, so an unset field comes back as
      // 0.
      return Integer.valueOf(getPrintEstimate());

    case PRINTER_ID:
      return Long.valueOf(getPrinterId());

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  @Override
  public boolean isSet(_Fields field) {
    // A null field is rejected with IllegalArgumentException before the switch.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case PRINT_ESTIMATE:
      return isSetPrintEstimate();
    case PRINTER_ID:
      return isSetPrinterId();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof PreparationPrintInfoSyncDTO)
      return this.equals((PreparationPrintInfoSyncDTO)that);
    return false;
  }

  public boolean equals(PreparationPrintInfoSyncDTO that) {
    if (that == null)
      return false;

    // Both presence flags are fixed at true, so equality compares only the two values and ignores
    // the isset bits.
    boolean this_present_printEstimate = true;
    boolean that_present_printEstimate = true;
    if (this_present_printEstimate || that_present_printEstimate) {
      if (!(this_present_printEstimate && that_present_printEstimate))
        return false;
      if (this.printEstimate != that.printEstimate)
        return false;
    }

    boolean this_present_printerId = true;
    boolean that_present_printerId = true;
    if (this_present_printerId || that_present_printerId) {
      if (!(this_present_printerId && that_present_printerId))
        return false;
      if (this.printerId != that.printerId)
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  @Override
  public int compareTo(PreparationPrintInfoSyncDTO other) {
    // Objects of different classes are ordered by class name before any field is looked at.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // An unset field sorts before a set one: if this printEstimate is unset and the other's is
    // set, false.compareTo(true) gives -1. Values are compared only when both sides have the field
    // set.
    lastComparison = Boolean.valueOf(isSetPrintEstimate()).compareTo(other.isSetPrintEstimate());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPrintEstimate()) {
      lastComparison = TBaseHelper.compareTo(this.printEstimate, other.printEstimate);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Reached only when printEstimate ties, so printerId acts as the secondary sort key.
    lastComparison = Boolean.valueOf(isSetPrinterId()).compareTo(other.isSetPrinterId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPrinterId()) {
      lastComparison = TBaseHelper.compareTo(this.printerId, other.printerId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  @Override
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  @Override
  public void read(TProtocol iprot) throws TException {
    // The scheme is picked from the protocol's scheme class, so the same object can be read as
    // tagged fields or as a tuple.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  @Override
  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Both values are printed whether or not they are set, so an unset field shows as 0.
    StringBuilder sb = new StringBuilder("PreparationPrintInfoSyncDTO(");
    boolean first = true;

    sb.append("printEstimate:");
    sb.append(this.printEstimate);
    first = false;
    if (!first) sb.append(", ");
    sb.append("printerId:");
    sb.append(this.printerId);
    first = false;
    sb.append(")");
    return sb.toString();
  }

  /**
   * Contains no checks, so the calls made before writing and after reading accept any values.
   */
  public void validate() throws TException {
  }

  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      // Java serialization is replaced by the compact protocol, and a TException is wrapped in an
      // IOException so it fits the serialization contract.
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
      __isset_bit_vector = new BitSet(1);
      // The fresh BitSet starts empty, and the read that follows sets the bits again for each
      // field found in the stream.
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  private static class PreparationPrintInfoSyncDTOStandardSchemeFactory implements SchemeFactory {
    @Override
    public PreparationPrintInfoSyncDTOStandardScheme getScheme() {
      return new PreparationPrintInfoSyncDTOStandardScheme();
    }
  }

  private static class PreparationPrintInfoSyncDTOStandardScheme extends StandardScheme<PreparationPrintInfoSyncDTO> {

    @Override
    public void read(TProtocol iprot, PreparationPrintInfoSyncDTO struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      // Loops field by field until the stop marker, so fields may arrive in any order.
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        // type 0 marks the end of the struct
        if (schemeField.type == 0) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // PRINT_ESTIMATE
            // A field with id 1 but a type other than i32 is skipped, and its isset bit stays
            // clear.
            if (schemeField.type == 8) {
              struct.printEstimate = iprot.readI32();
              struct.setPrintEstimateIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // PRINTER_ID
            if (schemeField.type == 10) {
              struct.printerId = iprot.readI64();
              struct.setPrinterIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          // Unknown ids are skipped, which consumes their bytes so reading resumes at the next
          // field header.
          default:
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // Runs only after the whole struct, stop marker included, has been consumed.
      struct.validate();
    }

    @Override
    public void write(TProtocol oprot, PreparationPrintInfoSyncDTO struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // Both fields are written unconditionally, so an unset field goes out as 0 and the receiver
      // will mark it as set.
      oprot.writeFieldBegin(PRINT_ESTIMATE_FIELD_DESC);
      oprot.writeI32(struct.printEstimate);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(PRINTER_ID_FIELD_DESC);
      oprot.writeI64(struct.printerId);
      oprot.writeFieldEnd();
      // The stop marker ends the struct, and the reader's type-0 check relies on it.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class PreparationPrintInfoSyncDTOTupleSchemeFactory implements SchemeFactory {
    @Override
    public PreparationPrintInfoSyncDTOTupleScheme getScheme() {
      return new PreparationPrintInfoSyncDTOTupleScheme();
    }
  }

  private static class PreparationPrintInfoSyncDTOTupleScheme extends TupleScheme<PreparationPrintInfoSyncDTO> {

    @Override
    public void write(TProtocol prot, PreparationPrintInfoSyncDTO struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit 0 stands for printEstimate and bit 1 for printerId. For example, if only printerId is
      // set, the mask is {1} and a single i64 follows it.
      BitSet optionals = new BitSet();
      if (struct.isSetPrintEstimate()) {
        optionals.set(0);
      }
      if (struct.isSetPrinterId()) {
        optionals.set(1);
      }
      // Exactly two bits are written, matching readBitSet(2) on the reading side, and the values
      // follow in field-id order.
      oprot.writeBitSet(optionals, 2);
      if (struct.isSetPrintEstimate()) {
        oprot.writeI32(struct.printEstimate);
      }
      if (struct.isSetPrinterId()) {
        oprot.writeI64(struct.printerId);
      }
    }

    @Override
    public void read(TProtocol prot, PreparationPrintInfoSyncDTO struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // The mask must be read before any value, and values are read in the same order they were
      // written, so both sides must agree on bit positions and order.
      BitSet incoming = iprot.readBitSet(2);
      if (incoming.get(0)) {
        struct.printEstimate = iprot.readI32();
        struct.setPrintEstimateIsSet(true);
      }
      if (incoming.get(1)) {
        struct.printerId = iprot.readI64();
        struct.setPrinterIdIsSet(true);
      }
    }
  }

}
