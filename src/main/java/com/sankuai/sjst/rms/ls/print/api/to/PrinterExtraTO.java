/*
 * Holds a printer together with its linked print configurations and print jobs as a Thrift struct.
 * All three members are optional, and each counts as present only when its reference is non-null.
 * Callers fill the struct through the chained setters or the addTo methods, and generic code
 * reaches the same members through the _Fields enum, setFieldValue, getFieldValue and isSet. read
 * and write choose a scheme by the protocol's scheme class. The standard scheme tags each field
 * with its id and type, while the tuple scheme writes a three-bit presence mask and then the
 * present values in a fixed order. Java serialization goes through the same write and read, using
 * the compact protocol.
 */
package com.sankuai.sjst.rms.ls.print.api.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

/**
 * 打印机扩展
 */
@TypeDoc(name = "PrinterExtraTO",
        description = "打印机扩展TO",
        category = TypeCategory.STRUCT)
public class PrinterExtraTO implements org.apache.thrift.TBase<PrinterExtraTO, PrinterExtraTO._Fields>, java.io.Serializable, Cloneable, Comparable<PrinterExtraTO> {
  /**
   * Struct name that the standard scheme passes to writeStructBegin.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("PrinterExtraTO");

  /**
   * Descriptor for field id 1, typed STRUCT. The id must match the PRINTER constant and case 1 in
   * the standard reader, or written data would be read into the wrong member or skipped.
   */
  private static final org.apache.thrift.protocol.TField PRINTER_FIELD_DESC = new org.apache.thrift.protocol.TField("printer", org.apache.thrift.protocol.TType.STRUCT, (short)1);
  /**
   * Field id 2, sent as a LIST whose elements the writers declare as STRUCT.
   */
  private static final org.apache.thrift.protocol.TField CONFIG_TO_FIELD_DESC = new org.apache.thrift.protocol.TField("configTO", org.apache.thrift.protocol.TType.LIST, (short)2);
  private static final org.apache.thrift.protocol.TField PRINT_JOBS_FIELD_DESC = new org.apache.thrift.protocol.TField("printJobs", org.apache.thrift.protocol.TType.LIST, (short)3);

  /**
   * Maps a protocol's scheme class to the factory that builds its matching reader and writer. read
   * and write look this up by getScheme(), so a protocol reporting any class other than the two
   * registered here gets null and fails with a NullPointerException.
   */
  private static final Map<Class<? extends org.apache.thrift.scheme.IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends org.apache.thrift.scheme.IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new PrinterExtraTOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new PrinterExtraTOTupleSchemeFactory());
  }

  /**
   * Null means absent. isSetPrinter, equals, compareTo, toString and both writers all test
   * presence by this reference being non-null.
   */
  @FieldDoc(
          description = "打印机对象",
          name = "printer",
          example = "{}",
          requiredness = Requiredness.OPTIONAL)
  public PrinterTO printer; // optional
  /**
   * Holds the caller's own list when set through setConfigTO. Only the deep-copy constructor,
   * addToConfigTO and the readers build a fresh ArrayList.
   */
  @FieldDoc(
          description = "打印机关联的打印配置",
          name = "configTO",
          example = "{}",
          requiredness = Requiredness.OPTIONAL)
  public List<ConfigTO> configTO; // optional
  /**
   * Same presence rule as configTO: an empty list is present and is written as a zero-length list,
   * while null is left out entirely.
   */
  @FieldDoc(
          description = "打印机关联的打印任务",
          name = "printJobs",
          example = "{}",
          requiredness = Requiredness.OPTIONAL)
  public List<JobTO> printJobs; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    PRINTER((short)1, "printer"),
    CONFIG_TO((short)2, "configTO"),
    PRINT_JOBS((short)3, "printJobs");

    /**
     * Filled once from every constant by the static block below and keyed by wire name, such as
     * printJobs, so findByName is a single map lookup.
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
      // Maps wire ids 1 to 3 onto constants. Any other id gives null, which fieldForId passes
      // straight on to its callers.
      switch(fieldId) {
        case 1: // PRINTER
          return PRINTER;
        case 2: // CONFIG_TO
          return CONFIG_TO;
        case 3: // PRINT_JOBS
          return PRINT_JOBS;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Wraps findByThriftId for callers that treat an unknown id as an error. For example, id 4
      // throws IllegalArgumentException with the message Field 4 doesn't exist!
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
  private _Fields[] optionals = new _Fields[]{_Fields.PRINTER,_Fields.CONFIG_TO,_Fields.PRINT_JOBS};
  /**
   * Read-only per-field metadata giving names, optionality and element types. It is also
   * registered under PrinterExtraTO.class through FieldMetaData.addStructMetaDataMap.
   */
  public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.PRINTER, new org.apache.thrift.meta_data.FieldMetaData("printer", org.apache.thrift.TFieldRequirementType.OPTIONAL,
            new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, PrinterTO.class)));
    tmpMap.put(_Fields.CONFIG_TO, new org.apache.thrift.meta_data.FieldMetaData("configTO", org.apache.thrift.TFieldRequirementType.OPTIONAL,
            new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST,
                    new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, ConfigTO.class))));
    tmpMap.put(_Fields.PRINT_JOBS, new org.apache.thrift.meta_data.FieldMetaData("printJobs", org.apache.thrift.TFieldRequirementType.OPTIONAL,
            new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST,
                    new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, JobTO.class))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(PrinterExtraTO.class, metaDataMap);
  }

  /**
   * Leaves all three members null. Such an instance writes only the stop marker in the standard
   * scheme and an all-clear mask in the tuple scheme.
   */
  public PrinterExtraTO() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public PrinterExtraTO(PrinterExtraTO other) {
    // Each present member is copied: the printer through the PrinterTO copy constructor, and each
    // list element through its own copy constructor into a new ArrayList, so adding to or removing
    // from the copy's lists does not change other's lists. Absent members stay null.
    if (other.isSetPrinter()) {
      this.printer = new PrinterTO(other.printer);
    }
    if (other.isSetConfigTO()) {
      List<ConfigTO> copiedConfigTO = new ArrayList<ConfigTO>();
      for (ConfigTO other_element : other.configTO) {
        copiedConfigTO.add(new ConfigTO(other_element));
      }
      this.configTO = copiedConfigTO;
    }
    if (other.isSetPrintJobs()) {
      List<JobTO> copiedPrintJobs = new ArrayList<JobTO>();
      for (JobTO other_element : other.printJobs) {
        copiedPrintJobs.add(new JobTO(other_element));
      }
      this.printJobs = copiedPrintJobs;
    }
  }

  /**
   * Same result as the copy constructor: returns a new instance carrying copies of the present
   * members.
   */
  public PrinterExtraTO deepCopy() {
    return new PrinterExtraTO(this);
  }

  @Override
  public void clear() {
    // Setting each member to null makes all of them absent again, since presence is derived purely
    // from null checks.
    this.printer = null;
    this.configTO = null;
    this.printJobs = null;
  }

  public PrinterTO getPrinter() {
    return this.printer;
  }

  public PrinterExtraTO setPrinter(PrinterTO printer) {
    this.printer = printer;
    return this;
  }

  public void unsetPrinter() {
    this.printer = null;
  }

  /** Returns true if field printer is set (has been assigned a value) and false otherwise */
  public boolean isSetPrinter() {
    return this.printer != null;
  }

  /**
   * Passing true has no effect because presence comes from the reference itself; only false
   * changes state, by dropping the printer. The readers call this with true after they have
   * already assigned the field.
   */
  public void setPrinterIsSet(boolean value) {
    if (!value) {
      this.printer = null;
    }
  }

  /**
   * Returns 0 both when the list is absent and when it is present but empty, so use isSetConfigTO
   * to tell those two cases apart.
   */
  public int getConfigTOSize() {
    return (this.configTO == null) ? 0 : this.configTO.size();
  }

  /**
   * Unlike the size method, an absent list yields null here rather than an empty iterator.
   */
  public java.util.Iterator<ConfigTO> getConfigTOIterator() {
    return (this.configTO == null) ? null : this.configTO.iterator();
  }

  /**
   * Creates the list on first use. After a single call on a fresh instance, isSetConfigTO is true
   * and getConfigTOSize is 1.
   */
  public void addToConfigTO(ConfigTO elem) {
    if (this.configTO == null) {
      this.configTO = new ArrayList<ConfigTO>();
    }
    this.configTO.add(elem);
  }

  public List<ConfigTO> getConfigTO() {
    return this.configTO;
  }

  /**
   * Stores the given reference without copying, so later changes the caller makes to that list
   * show up here. Passing null unsets the field.
   */
  public PrinterExtraTO setConfigTO(List<ConfigTO> configTO) {
    this.configTO = configTO;
    return this;
  }

  public void unsetConfigTO() {
    this.configTO = null;
  }

  /** Returns true if field configTO is set (has been assigned a value) and false otherwise */
  public boolean isSetConfigTO() {
    return this.configTO != null;
  }

  public void setConfigTOIsSet(boolean value) {
    if (!value) {
      this.configTO = null;
    }
  }

  public int getPrintJobsSize() {
    return (this.printJobs == null) ? 0 : this.printJobs.size();
  }

  public java.util.Iterator<JobTO> getPrintJobsIterator() {
    return (this.printJobs == null) ? null : this.printJobs.iterator();
  }

  /**
   * Lazily creates the job list in the same way addToConfigTO does.
   */
  public void addToPrintJobs(JobTO elem) {
    if (this.printJobs == null) {
      this.printJobs = new ArrayList<JobTO>();
    }
    this.printJobs.add(elem);
  }

  public List<JobTO> getPrintJobs() {
    return this.printJobs;
  }

  public PrinterExtraTO setPrintJobs(List<JobTO> printJobs) {
    this.printJobs = printJobs;
    return this;
  }

  public void unsetPrintJobs() {
    this.printJobs = null;
  }

  /** Returns true if field printJobs is set (has been assigned a value) and false otherwise */
  public boolean isSetPrintJobs() {
    return this.printJobs != null;
  }

  public void setPrintJobsIsSet(boolean value) {
    if (!value) {
      this.printJobs = null;
    }
  }

  /**
   * A null value unsets the chosen field; otherwise the value is cast. A non-PrinterTO value for
   * PRINTER throws ClassCastException. The list casts are unchecked at runtime, so elements of the
   * wrong type fail only when later used as ConfigTO or JobTO.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
      case PRINTER:
        if (value == null) {
          unsetPrinter();
        } else {
          setPrinter((PrinterTO)value);
        }
        break;

      case CONFIG_TO:
        if (value == null) {
          unsetConfigTO();
        } else {
          setConfigTO((List<ConfigTO>)value);
        }
        break;

      case PRINT_JOBS:
        if (value == null) {
          unsetPrintJobs();
        } else {
          setPrintJobs((List<JobTO>)value);
        }
        break;

    }
  }

  /**
   * Returns the live member, or null when it is absent. A null field makes the switch throw
   * NullPointerException before any case runs.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
      case PRINTER:
        return getPrinter();

      case CONFIG_TO:
        return getConfigTO();

      case PRINT_JOBS:
        return getPrintJobs();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // A null field is rejected explicitly here with IllegalArgumentException, unlike
    // getFieldValue.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
      case PRINTER:
        return isSetPrinter();
      case CONFIG_TO:
        return isSetConfigTO();
      case PRINT_JOBS:
        return isSetPrintJobs();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    // Only PrinterExtraTO instances, subclasses included, reach the typed comparison; null and any
    // other type are unequal.
    if (that instanceof PrinterExtraTO)
      return this.equals((PrinterExtraTO)that);
    return false;
  }

  /**
   * Two members match when both are absent, or when both are present and equal by their own
   * equals; lists compare element by element in order through List.equals. If one side is present
   * and the other absent, the objects are unequal, and that includes an empty list against null.
   */
  public boolean equals(PrinterExtraTO that) {
    if (that == null)
      return false;

    boolean this_present_printer = true && this.isSetPrinter();
    boolean that_present_printer = true && that.isSetPrinter();
    if (this_present_printer || that_present_printer) {
      if (!(this_present_printer && that_present_printer))
        return false;
      if (!this.printer.equals(that.printer))
        return false;
    }

    boolean this_present_configTO = true && this.isSetConfigTO();
    boolean that_present_configTO = true && that.isSetConfigTO();
    if (this_present_configTO || that_present_configTO) {
      if (!(this_present_configTO && that_present_configTO))
        return false;
      if (!this.configTO.equals(that.configTO))
        return false;
    }

    boolean this_present_printJobs = true && this.isSetPrintJobs();
    boolean that_present_printJobs = true && that.isSetPrintJobs();
    if (this_present_printJobs || that_present_printJobs) {
      if (!(this_present_printJobs && that_present_printJobs))
        return false;
      if (!this.printJobs.equals(that.printJobs))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  @Override
  public int compareTo(PrinterExtraTO other) {
    // Instances of different classes are ordered by class name alone, before any field is
    // examined.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Boolean ordering puts false before true, so an instance lacking printer sorts before one
    // that has it. Values are compared only when both sides have the member, the members are
    // checked in id order, and the first difference decides the result.
    lastComparison = java.lang.Boolean.valueOf(isSetPrinter()).compareTo(other.isSetPrinter());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPrinter()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.printer, other.printer);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetConfigTO()).compareTo(other.isSetConfigTO());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetConfigTO()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.configTO, other.configTO);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetPrintJobs()).compareTo(other.isSetPrintJobs());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPrintJobs()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.printJobs, other.printJobs);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    // Looks up the factory by the protocol's scheme class and delegates to a freshly built
    // StandardScheme or TupleScheme.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Only present members appear, separated by commas in id order. With just printer set, the
    // text is PrinterExtraTO(printer:...) using PrinterTO's own toString; an instance with nothing
    // set gives PrinterExtraTO().
    StringBuilder sb = new StringBuilder("PrinterExtraTO(");
    boolean first = true;

    if (isSetPrinter()) {
      sb.append("printer:");
      if (this.printer == null) {
        sb.append("null");
      } else {
        sb.append(this.printer);
      }
      first = false;
    }
    if (isSetConfigTO()) {
      if (!first) sb.append(", ");
      sb.append("configTO:");
      if (this.configTO == null) {
        sb.append("null");
      } else {
        sb.append(this.configTO);
      }
      first = false;
    }
    if (isSetPrintJobs()) {
      if (!first) sb.append(", ");
      sb.append("printJobs:");
      if (this.printJobs == null) {
        sb.append("null");
      } else {
        sb.append(this.printJobs);
      }
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Contains no checks because no member is required. Both the standard read and the standard
   * write still call it.
   */
  public void validate() throws org.apache.thrift.TException {
  }

  /**
   * Java serialization writes the struct as compact-protocol bytes instead of using default field
   * serialization, so readObject must decode with that same protocol.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Refills this instance from compact-protocol bytes. A TException is rethrown as an IOException
   * that wraps it.
   */
  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Builds a new scheme object on every getScheme call.
   */
  private static class PrinterExtraTOStandardSchemeFactory implements SchemeFactory {
    public PrinterExtraTOStandardScheme getScheme() {
      return new PrinterExtraTOStandardScheme();
    }
  }

  /**
   * Self-describing encoding: each present member is preceded by a header giving its id and type,
   * and the reader skips ids it does not recognise.
   */
  private static class PrinterExtraTOStandardScheme extends StandardScheme<PrinterExtraTO> {

    /**
     * Fields are matched by the numeric id in schemeField.id, not by name or position, so they may
     * arrive in any order. An unknown id, or a known id whose type in schemeField.type is not the
     * expected one, is passed to TProtocolUtil.skip and never stored. The loop ends only on a field
     * whose type is TType.STOP.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot, PrinterExtraTO struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) {
          break;
        }
        // A repeated id, such as field 2 arriving twice, replaces the earlier list with the newer
        // one rather than appending to it.
        switch (schemeField.id) {
          case 1: // PRINTER
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              struct.printer = new PrinterTO();
              struct.printer.read(iprot);
              struct.setPrinterIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // CONFIG_TO
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList configList = iprot.readListBegin();
                // The capacity comes from the declared size. A negative size would make the
                // ArrayList constructor throw IllegalArgumentException.
                struct.configTO = new ArrayList<ConfigTO>(configList.size);
                ConfigTO config;
                for (int i = 0; i < configList.size; ++i)
                {
                  config = new ConfigTO();
                  config.read(iprot);
                  struct.configTO.add(config);
                }
                iprot.readListEnd();
              }
              struct.setConfigTOIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // PRINT_JOBS
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList jobList = iprot.readListBegin();
                struct.printJobs = new ArrayList<JobTO>(jobList.size);
                JobTO job;
                for (int i = 0; i < jobList.size; ++i)
                {
                  job = new JobTO();
                  job.read(iprot);
                  struct.printJobs.add(job);
                }
                iprot.readListEnd();
              }
              struct.setPrintJobsIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // Runs after the closing readStructEnd, so any checks see the fully read struct.
      struct.validate();
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot, PrinterExtraTO struct) throws org.apache.thrift.TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // The outer null check and the isSet test agree, since presence is a null test. Absent
      // members emit no field header at all.
      if (struct.printer != null) {
        if (struct.isSetPrinter()) {
          oprot.writeFieldBegin(PRINTER_FIELD_DESC);
          struct.printer.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.configTO != null) {
        if (struct.isSetConfigTO()) {
          oprot.writeFieldBegin(CONFIG_TO_FIELD_DESC);
          {
            // The list header declares STRUCT elements and the current size, and exactly that many
            // elements follow it.
            oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.configTO.size()));
            for (ConfigTO config : struct.configTO)
            {
              config.write(oprot);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.printJobs != null) {
        if (struct.isSetPrintJobs()) {
          oprot.writeFieldBegin(PRINT_JOBS_FIELD_DESC);
          {
            oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.printJobs.size()));
            for (JobTO job : struct.printJobs)
            {
              job.write(oprot);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      // The stop marker is what ends the reader's field loop. Without it, a reader would keep
      // decoding whatever bytes follow as further field headers.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class PrinterExtraTOTupleSchemeFactory implements SchemeFactory {
    /**
     * Like the standard factory, hands out a new tuple scheme on each lookup.
     */
    public PrinterExtraTOTupleScheme getScheme() {
      return new PrinterExtraTOTupleScheme();
    }
  }

  private static class PrinterExtraTOTupleScheme extends TupleScheme<PrinterExtraTO> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, PrinterExtraTO struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TTupleProtocol oprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
      // Bit 0 stands for printer, bit 1 for configTO and bit 2 for printJobs. For example, if only
      // configTO is set and holds two entries, the mask has only bit 1 set; then come the count 2
      // and the two ConfigTO structs, with no field ids or type tags.
      BitSet optionals = new BitSet();
      if (struct.isSetPrinter()) {
        optionals.set(0);
      }
      if (struct.isSetConfigTO()) {
        optionals.set(1);
      }
      if (struct.isSetPrintJobs()) {
        optionals.set(2);
      }
      oprot.writeBitSet(optionals, 3);
      if (struct.isSetPrinter()) {
        struct.printer.write(oprot);
      }
      // Each list goes out as a bare i32 count followed by its elements. The order of the three
      // blocks must match the reader exactly, because nothing on the wire labels them.
      if (struct.isSetConfigTO()) {
        {
          oprot.writeI32(struct.configTO.size());
          for (ConfigTO config : struct.configTO)
          {
            config.write(oprot);
          }
        }
      }
      if (struct.isSetPrintJobs()) {
        {
          oprot.writeI32(struct.printJobs.size());
          for (JobTO job : struct.printJobs)
          {
            job.write(oprot);
          }
        }
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, PrinterExtraTO struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TTupleProtocol iprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
      // Reads the same three-bit mask, then reads only the members whose bits are set, in the
      // writer's order. Members whose bit is clear keep whatever value the struct already held.
      BitSet incoming = iprot.readBitSet(3);
      if (incoming.get(0)) {
        struct.printer = new PrinterTO();
        struct.printer.read(iprot);
        struct.setPrinterIsSet(true);
      }
      if (incoming.get(1)) {
        {
          // The element count comes from readI32 and the element type is fixed to STRUCT. The
          // TList only carries that count into the loop, and a negative count would make the
          // ArrayList constructor throw.
          org.apache.thrift.protocol.TList configList = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
          struct.configTO = new ArrayList<ConfigTO>(configList.size);
          ConfigTO config;
          for (int i = 0; i < configList.size; ++i)
          {
            config = new ConfigTO();
            config.read(iprot);
            struct.configTO.add(config);
          }
        }
        struct.setConfigTOIsSet(true);
      }
      if (incoming.get(2)) {
        {
          org.apache.thrift.protocol.TList jobList = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
          struct.printJobs = new ArrayList<JobTO>(jobList.size);
          JobTO job;
          for (int i = 0; i < jobList.size; ++i)
          {
            job = new JobTO();
            job.read(iprot);
            struct.printJobs.add(job);
          }
        }
        struct.setPrintJobsIsSet(true);
      }
    }
  }

}
