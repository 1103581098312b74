/*
 * Holds six optional lists of printer-sync records in one Apache Thrift struct and converts the
 * struct to and from the wire. A list counts as present only when its field is non-null, so the
 * per-list isSet, unset and setIsSet methods, equals, compareTo, toString and both wire formats
 * all rest on that one null test. read and write pick a scheme from the static schemes map by the
 * protocol's scheme class. The standard scheme writes tagged fields with ids 1 to 6 and ends with
 * a stop marker, while the tuple scheme writes a six-bit presence mask and then the present lists
 * in id order. Java serialization goes through the same write and read over TCompactProtocol, and
 * the setters keep the caller's list reference rather than copying it.
 */
package com.sankuai.sjst.rms.print.thrift.model.sync;

import com.sankuai.sjst.rms.print.thrift.model.sync.printer.PrintConfigBindSyncTO;
import com.sankuai.sjst.rms.print.thrift.model.sync.printer.PrintPrinterBackupMappingSyncTO;
import com.sankuai.sjst.rms.print.thrift.model.sync.printer.PrintPrinterConfigMappingSyncTO;
import com.sankuai.sjst.rms.print.thrift.model.sync.printer.PrintPrinterLoadBalanceMappingSyncTO;
import com.sankuai.sjst.rms.print.thrift.model.sync.printer.PrintPrinterSyncTO;
import com.sankuai.sjst.rms.print.thrift.model.sync.printer.PrintRulePrinterMappingSyncTO;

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
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * Implementing TBase lets generic Thrift code handle this struct through _Fields, metaDataMap and
 * read/write; copies are made with deepCopy or the copy constructor.
 */
public class PrintSyncPrinterRespTO implements Serializable, Cloneable, TBase<PrintSyncPrinterRespTO, PrintSyncPrinterRespTO._Fields> {
  /**
   * Descriptor passed to writeStructBegin by the standard scheme; the tuple scheme never writes
   * it.
   */
  private static final TStruct STRUCT_DESC = new TStruct("PrintSyncPrinterRespTO");

  // field type 15 = list
  private static final TField PRINTER_SYNC_LIST_FIELD_DESC = new TField("printerSyncList", (byte) 15, (short)1);
  private static final TField CONFIG_BIND_LIST_FIELD_DESC = new TField("configBindList", (byte) 15, (short)2);
  private static final TField PRINTER_CONFIG_LIST_FIELD_DESC = new TField("printerConfigList", (byte) 15, (short)3);
  private static final TField BACKUP_PRINTER_LIST_FIELD_DESC = new TField("backupPrinterList", (byte) 15, (short)4);
  private static final TField LOAD_BALANCE_MAPPING_LIST_FIELD_DESC = new TField("loadBalanceMappingList", (byte) 15, (short)5);
  private static final TField RULE_BIND_PRINTER_LIST_FIELD_DESC = new TField("ruleBindPrinterList", (byte) 15, (short)6);

  /**
   * Maps a scheme class to its factory and is filled once at class load. read and write index it
   * with the protocol's getScheme(), so only protocols reporting StandardScheme or TupleScheme
   * find an entry; any other key yields null and a NullPointerException on the chained getScheme()
   * call.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new PrintSyncPrinterRespTOStandardSchemeFactory());
    // Protocols that report TupleScheme, such as TTupleProtocol, are routed to the compact
    // positional encoding below.
    schemes.put(TupleScheme.class, new PrintSyncPrinterRespTOTupleSchemeFactory());
  }

  /**
   * Null means the list is absent; there is no separate presence flag. Assigning these public
   * fields directly is therefore equivalent to calling the setters, and an empty list still counts
   * as present.
   */
  public List<PrintPrinterSyncTO> printerSyncList; // optional
  public List<PrintConfigBindSyncTO> configBindList; // optional
  public List<PrintPrinterConfigMappingSyncTO> printerConfigList; // optional
  public List<PrintPrinterBackupMappingSyncTO> backupPrinterList; // optional
  public List<PrintPrinterLoadBalanceMappingSyncTO> loadBalanceMappingList; // optional
  public List<PrintRulePrinterMappingSyncTO> ruleBindPrinterList; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    /**
     * The short in each constant is the Thrift field id used by findByThriftId and by the
     * descriptors above; the string is the key for findByName.
     */
    PRINTER_SYNC_LIST((short)1, "printerSyncList"),
    CONFIG_BIND_LIST((short)2, "configBindList"),
    PRINTER_CONFIG_LIST((short)3, "printerConfigList"),
    BACKUP_PRINTER_LIST((short)4, "backupPrinterList"),
    LOAD_BALANCE_MAPPING_LIST((short)5, "loadBalanceMappingList"),
    RULE_BIND_PRINTER_LIST((short)6, "ruleBindPrinterList");

    /**
     * Filled from every constant in the static block below, so findByName is an exact,
     * case-sensitive lookup that returns null for any other string, for example "PrinterSyncList".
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
      // Maps ids 1 through 6 to constants. Any other id, including 0 or a negative value, falls
      // through to default and returns null, which fieldForId hands straight to its caller.
      switch(fieldId) {
        case 1: // PRINTER_SYNC_LIST
          return PRINTER_SYNC_LIST;
        case 2: // CONFIG_BIND_LIST
          return CONFIG_BIND_LIST;
        case 3: // PRINTER_CONFIG_LIST
          return PRINTER_CONFIG_LIST;
        case 4: // BACKUP_PRINTER_LIST
          return BACKUP_PRINTER_LIST;
        case 5: // LOAD_BALANCE_MAPPING_LIST
          return LOAD_BALANCE_MAPPING_LIST;
        case 6: // RULE_BIND_PRINTER_LIST
          return RULE_BIND_PRINTER_LIST;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Same lookup, but it fails loudly: for id 7 the message is "Field 7 doesn't exist!".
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

    @Override
    public short getThriftFieldId() {
      return _thriftId;
    }

    @Override
    public String getFieldName() {
      return _fieldName;
    }
  }

  private _Fields optionals[] = {_Fields.PRINTER_SYNC_LIST,_Fields.CONFIG_BIND_LIST,_Fields.PRINTER_CONFIG_LIST,_Fields.BACKUP_PRINTER_LIST,_Fields.LOAD_BALANCE_MAPPING_LIST,_Fields.RULE_BIND_PRINTER_LIST};
  /**
   * Per-field metadata, kept in declaration order by the EnumMap. Every entry records requirement
   * 2 (optional) and a list whose elements are structs of the named class.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // requirement type 2 = optional, 15 = list, 12 = struct
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.PRINTER_SYNC_LIST, new FieldMetaData("printerSyncList", (byte) 2, 
            new ListMetaData((byte) 15, 
                new StructMetaData((byte) 12, PrintPrinterSyncTO.class))));
    tmpMap.put(_Fields.CONFIG_BIND_LIST, new FieldMetaData("configBindList", (byte) 2, 
            new ListMetaData((byte) 15, 
                new StructMetaData((byte) 12, PrintConfigBindSyncTO.class))));
    tmpMap.put(_Fields.PRINTER_CONFIG_LIST, new FieldMetaData("printerConfigList", (byte) 2, 
            new ListMetaData((byte) 15, 
                new StructMetaData((byte) 12, PrintPrinterConfigMappingSyncTO.class))));
    tmpMap.put(_Fields.BACKUP_PRINTER_LIST, new FieldMetaData("backupPrinterList", (byte) 2, 
            new ListMetaData((byte) 15, 
                new StructMetaData((byte) 12, PrintPrinterBackupMappingSyncTO.class))));
    tmpMap.put(_Fields.LOAD_BALANCE_MAPPING_LIST, new FieldMetaData("loadBalanceMappingList", (byte) 2, 
            new ListMetaData((byte) 15, 
                new StructMetaData((byte) 12, PrintPrinterLoadBalanceMappingSyncTO.class))));
    tmpMap.put(_Fields.RULE_BIND_PRINTER_LIST, new FieldMetaData("ruleBindPrinterList", (byte) 2, 
            new ListMetaData((byte) 15, 
                new StructMetaData((byte) 12, PrintRulePrinterMappingSyncTO.class))));
    // Wrapped read-only before it is published, so callers cannot alter the shared metadata.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the map with FieldMetaData under this class, which lets generic Thrift utilities
    // look up this struct's fields without an instance.
    FieldMetaData.addStructMetaDataMap(PrintSyncPrinterRespTO.class, metaDataMap);
  }

  /**
   * All six lists start null, so a new instance has every field unset and toString gives
   * "PrintSyncPrinterRespTO()".
   */
  public PrintSyncPrinterRespTO() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public PrintSyncPrinterRespTO(PrintSyncPrinterRespTO other) {
    // Each present list is rebuilt as a new ArrayList whose elements come from the element type's
    // copy constructor, so later adds or removals on either object do not affect the other. Absent
    // lists stay null, and an empty list is copied as an empty list that still counts as present.
    if (other.isSetPrinterSyncList()) {
      List<PrintPrinterSyncTO> printerSyncListCopy = new ArrayList<PrintPrinterSyncTO>();
      for (PrintPrinterSyncTO other_element : other.printerSyncList) {
        printerSyncListCopy.add(new PrintPrinterSyncTO(other_element));
      }
      this.printerSyncList = printerSyncListCopy;
    }
    if (other.isSetConfigBindList()) {
      List<PrintConfigBindSyncTO> configBindListCopy = new ArrayList<PrintConfigBindSyncTO>();
      for (PrintConfigBindSyncTO other_element : other.configBindList) {
        configBindListCopy.add(new PrintConfigBindSyncTO(other_element));
      }
      this.configBindList = configBindListCopy;
    }
    if (other.isSetPrinterConfigList()) {
      List<PrintPrinterConfigMappingSyncTO> printerConfigListCopy = new ArrayList<PrintPrinterConfigMappingSyncTO>();
      for (PrintPrinterConfigMappingSyncTO other_element : other.printerConfigList) {
        printerConfigListCopy.add(new PrintPrinterConfigMappingSyncTO(other_element));
      }
      this.printerConfigList = printerConfigListCopy;
    }
    if (other.isSetBackupPrinterList()) {
      List<PrintPrinterBackupMappingSyncTO> backupPrinterListCopy = new ArrayList<PrintPrinterBackupMappingSyncTO>();
      for (PrintPrinterBackupMappingSyncTO other_element : other.backupPrinterList) {
        backupPrinterListCopy.add(new PrintPrinterBackupMappingSyncTO(other_element));
      }
      this.backupPrinterList = backupPrinterListCopy;
    }
    if (other.isSetLoadBalanceMappingList()) {
      List<PrintPrinterLoadBalanceMappingSyncTO> loadBalanceMappingListCopy = new ArrayList<PrintPrinterLoadBalanceMappingSyncTO>();
      for (PrintPrinterLoadBalanceMappingSyncTO other_element : other.loadBalanceMappingList) {
        loadBalanceMappingListCopy.add(new PrintPrinterLoadBalanceMappingSyncTO(other_element));
      }
      this.loadBalanceMappingList = loadBalanceMappingListCopy;
    }
    if (other.isSetRuleBindPrinterList()) {
      List<PrintRulePrinterMappingSyncTO> ruleBindPrinterListCopy = new ArrayList<PrintRulePrinterMappingSyncTO>();
      for (PrintRulePrinterMappingSyncTO other_element : other.ruleBindPrinterList) {
        ruleBindPrinterListCopy.add(new PrintRulePrinterMappingSyncTO(other_element));
      }
      this.ruleBindPrinterList = ruleBindPrinterListCopy;
    }
  }

  @Override
  public PrintSyncPrinterRespTO deepCopy() {
    // Delegates to the copy constructor, so the result follows the same per-list rules.
    return new PrintSyncPrinterRespTO(this);
  }

  @Override
  public void clear() {
    // Nulling every list returns the instance to the state left by the no-arg constructor.
    this.printerSyncList = null;
    this.configBindList = null;
    this.printerConfigList = null;
    this.backupPrinterList = null;
    this.loadBalanceMappingList = null;
    this.ruleBindPrinterList = null;
  }

  /**
   * Returns 0 both when the list is absent and when it is present but empty; use
   * isSetPrinterSyncList to tell the two apart.
   */
  public int getPrinterSyncListSize() {
    return (this.printerSyncList == null) ? 0 : this.printerSyncList.size();
  }

  /**
   * Unlike the size getter, this returns null when the list is absent, so callers must check
   * before iterating.
   */
  public Iterator<PrintPrinterSyncTO> getPrinterSyncListIterator() {
    return (this.printerSyncList == null) ? null : this.printerSyncList.iterator();
  }

  /**
   * Creates the list on first use, which also makes the field count as set. Later adds go into
   * whatever list the setter stored, including one the caller still holds.
   */
  public void addToPrinterSyncList(PrintPrinterSyncTO elem) {
    if (this.printerSyncList == null) {
      this.printerSyncList = new ArrayList<PrintPrinterSyncTO>();
    }
    this.printerSyncList.add(elem);
  }

  /**
   * Returns the stored list itself, not a copy, or null when the list is absent.
   */
  public List<PrintPrinterSyncTO> getPrinterSyncList() {
    return this.printerSyncList;
  }

  /**
   * Stores the reference as given and returns this for chaining; passing null has the same effect
   * as unsetPrinterSyncList.
   */
  public PrintSyncPrinterRespTO setPrinterSyncList(List<PrintPrinterSyncTO> printerSyncList) {
    this.printerSyncList = printerSyncList;
    return this;
  }

  public void unsetPrinterSyncList() {
    this.printerSyncList = null;
  }

  /** Returns true if field printerSyncList is set (has been assigned a value) and false otherwise */
  public boolean isSetPrinterSyncList() {
    return this.printerSyncList != null;
  }

  /**
   * Presence is the null test, so passing true changes nothing and only false has an effect,
   * clearing the list. The read schemes call this with true after they have already assigned the
   * list.
   */
  public void setPrinterSyncListIsSet(boolean value) {
    if (!value) {
      this.printerSyncList = null;
    }
  }

  /**
   * configBindList follows the same rules as printerSyncList: size 0 and a null iterator when
   * absent, lazy creation on add, and a setter that keeps the caller's reference.
   */
  public int getConfigBindListSize() {
    return (this.configBindList == null) ? 0 : this.configBindList.size();
  }

  public Iterator<PrintConfigBindSyncTO> getConfigBindListIterator() {
    return (this.configBindList == null) ? null : this.configBindList.iterator();
  }

  public void addToConfigBindList(PrintConfigBindSyncTO elem) {
    if (this.configBindList == null) {
      this.configBindList = new ArrayList<PrintConfigBindSyncTO>();
    }
    this.configBindList.add(elem);
  }

  public List<PrintConfigBindSyncTO> getConfigBindList() {
    return this.configBindList;
  }

  public PrintSyncPrinterRespTO setConfigBindList(List<PrintConfigBindSyncTO> configBindList) {
    this.configBindList = configBindList;
    return this;
  }

  public void unsetConfigBindList() {
    this.configBindList = null;
  }

  /** Returns true if field configBindList is set (has been assigned a value) and false otherwise */
  public boolean isSetConfigBindList() {
    return this.configBindList != null;
  }

  public void setConfigBindListIsSet(boolean value) {
    if (!value) {
      this.configBindList = null;
    }
  }

  /**
   * The accessors for printerConfigList, backupPrinterList, loadBalanceMappingList and
   * ruleBindPrinterList repeat the same pattern. A change to one list's handling usually needs the
   * matching change for the other five lists and in both schemes.
   */
  public int getPrinterConfigListSize() {
    return (this.printerConfigList == null) ? 0 : this.printerConfigList.size();
  }

  public Iterator<PrintPrinterConfigMappingSyncTO> getPrinterConfigListIterator() {
    return (this.printerConfigList == null) ? null : this.printerConfigList.iterator();
  }

  public void addToPrinterConfigList(PrintPrinterConfigMappingSyncTO elem) {
    if (this.printerConfigList == null) {
      this.printerConfigList = new ArrayList<PrintPrinterConfigMappingSyncTO>();
    }
    this.printerConfigList.add(elem);
  }

  public List<PrintPrinterConfigMappingSyncTO> getPrinterConfigList() {
    return this.printerConfigList;
  }

  public PrintSyncPrinterRespTO setPrinterConfigList(List<PrintPrinterConfigMappingSyncTO> printerConfigList) {
    this.printerConfigList = printerConfigList;
    return this;
  }

  public void unsetPrinterConfigList() {
    this.printerConfigList = null;
  }

  /** Returns true if field printerConfigList is set (has been assigned a value) and false otherwise */
  public boolean isSetPrinterConfigList() {
    return this.printerConfigList != null;
  }

  public void setPrinterConfigListIsSet(boolean value) {
    if (!value) {
      this.printerConfigList = null;
    }
  }

  public int getBackupPrinterListSize() {
    return (this.backupPrinterList == null) ? 0 : this.backupPrinterList.size();
  }

  public Iterator<PrintPrinterBackupMappingSyncTO> getBackupPrinterListIterator() {
    return (this.backupPrinterList == null) ? null : this.backupPrinterList.iterator();
  }

  public void addToBackupPrinterList(PrintPrinterBackupMappingSyncTO elem) {
    if (this.backupPrinterList == null) {
      this.backupPrinterList = new ArrayList<PrintPrinterBackupMappingSyncTO>();
    }
    this.backupPrinterList.add(elem);
  }

  public List<PrintPrinterBackupMappingSyncTO> getBackupPrinterList() {
    return this.backupPrinterList;
  }

  public PrintSyncPrinterRespTO setBackupPrinterList(List<PrintPrinterBackupMappingSyncTO> backupPrinterList) {
    this.backupPrinterList = backupPrinterList;
    return this;
  }

  public void unsetBackupPrinterList() {
    this.backupPrinterList = null;
  }

  /** Returns true if field backupPrinterList is set (has been assigned a value) and false otherwise */
  public boolean isSetBackupPrinterList() {
    return this.backupPrinterList != null;
  }

  public void setBackupPrinterListIsSet(boolean value) {
    if (!value) {
      this.backupPrinterList = null;
    }
  }

  public int getLoadBalanceMappingListSize() {
    return (this.loadBalanceMappingList == null) ? 0 : this.loadBalanceMappingList.size();
  }

  public Iterator<PrintPrinterLoadBalanceMappingSyncTO> getLoadBalanceMappingListIterator() {
    return (this.loadBalanceMappingList == null) ? null : this.loadBalanceMappingList.iterator();
  }

  public void addToLoadBalanceMappingList(PrintPrinterLoadBalanceMappingSyncTO elem) {
    if (this.loadBalanceMappingList == null) {
      this.loadBalanceMappingList = new ArrayList<PrintPrinterLoadBalanceMappingSyncTO>();
    }
    this.loadBalanceMappingList.add(elem);
  }

  public List<PrintPrinterLoadBalanceMappingSyncTO> getLoadBalanceMappingList() {
    return this.loadBalanceMappingList;
  }

  public PrintSyncPrinterRespTO setLoadBalanceMappingList(List<PrintPrinterLoadBalanceMappingSyncTO> loadBalanceMappingList) {
    this.loadBalanceMappingList = loadBalanceMappingList;
    return this;
  }

  public void unsetLoadBalanceMappingList() {
    this.loadBalanceMappingList = null;
  }

  /** Returns true if field loadBalanceMappingList is set (has been assigned a value) and false otherwise */
  public boolean isSetLoadBalanceMappingList() {
    return this.loadBalanceMappingList != null;
  }

  public void setLoadBalanceMappingListIsSet(boolean value) {
    if (!value) {
      this.loadBalanceMappingList = null;
    }
  }

  public int getRuleBindPrinterListSize() {
    return (this.ruleBindPrinterList == null) ? 0 : this.ruleBindPrinterList.size();
  }

  public Iterator<PrintRulePrinterMappingSyncTO> getRuleBindPrinterListIterator() {
    return (this.ruleBindPrinterList == null) ? null : this.ruleBindPrinterList.iterator();
  }

  public void addToRuleBindPrinterList(PrintRulePrinterMappingSyncTO elem) {
    if (this.ruleBindPrinterList == null) {
      this.ruleBindPrinterList = new ArrayList<PrintRulePrinterMappingSyncTO>();
    }
    this.ruleBindPrinterList.add(elem);
  }

  public List<PrintRulePrinterMappingSyncTO> getRuleBindPrinterList() {
    return this.ruleBindPrinterList;
  }

  public PrintSyncPrinterRespTO setRuleBindPrinterList(List<PrintRulePrinterMappingSyncTO> ruleBindPrinterList) {
    this.ruleBindPrinterList = ruleBindPrinterList;
    return this;
  }

  public void unsetRuleBindPrinterList() {
    this.ruleBindPrinterList = null;
  }

  /** Returns true if field ruleBindPrinterList is set (has been assigned a value) and false otherwise */
  public boolean isSetRuleBindPrinterList() {
    return this.ruleBindPrinterList != null;
  }

  public void setRuleBindPrinterListIsSet(boolean value) {
    if (!value) {
      this.ruleBindPrinterList = null;
    }
  }

  @Override
  public void setFieldValue(_Fields field, Object value) {
    // Generic setter keyed by _Fields. A null value unsets the list; anything else is cast to the
    // list type without checking its elements, because generic types are erased at run time. A
    // list holding the wrong element type is accepted here and fails only where an element is
    // later used as the expected type.
    switch (field) {
    case PRINTER_SYNC_LIST:
      if (value == null) {
        unsetPrinterSyncList();
      } else {
        setPrinterSyncList((List<PrintPrinterSyncTO>)value);
      }
      break;

    case CONFIG_BIND_LIST:
      if (value == null) {
        unsetConfigBindList();
      } else {
        setConfigBindList((List<PrintConfigBindSyncTO>)value);
      }
      break;

    case PRINTER_CONFIG_LIST:
      if (value == null) {
        unsetPrinterConfigList();
      } else {
        setPrinterConfigList((List<PrintPrinterConfigMappingSyncTO>)value);
      }
      break;

    case BACKUP_PRINTER_LIST:
      if (value == null) {
        unsetBackupPrinterList();
      } else {
        setBackupPrinterList((List<PrintPrinterBackupMappingSyncTO>)value);
      }
      break;

    case LOAD_BALANCE_MAPPING_LIST:
      if (value == null) {
        unsetLoadBalanceMappingList();
      } else {
        setLoadBalanceMappingList((List<PrintPrinterLoadBalanceMappingSyncTO>)value);
      }
      break;

    case RULE_BIND_PRINTER_LIST:
      if (value == null) {
        unsetRuleBindPrinterList();
      } else {
        setRuleBindPrinterList((List<PrintRulePrinterMappingSyncTO>)value);
      }
      break;

    }
  }

  @Override
  public Object getFieldValue(_Fields field) {
    // Returns the stored list, or null when it is absent. A null field throws NullPointerException
    // at the switch, so the trailing throw is reached only by a _Fields constant that has no case
    // here.
    switch (field) {
    case PRINTER_SYNC_LIST:
      return getPrinterSyncList();

    case CONFIG_BIND_LIST:
      return getConfigBindList();

    case PRINTER_CONFIG_LIST:
      return getPrinterConfigList();

    case BACKUP_PRINTER_LIST:
      return getBackupPrinterList();

    case LOAD_BALANCE_MAPPING_LIST:
      return getLoadBalanceMappingList();

    case RULE_BIND_PRINTER_LIST:
      return getRuleBindPrinterList();

    }
    throw new IllegalStateException();
  }

  /** Returns true if the given field is set (has been assigned a value) and false otherwise */
  @Override
  public boolean isSet(_Fields field) {
    // Rejects a null field with IllegalArgumentException rather than letting the switch throw
    // NullPointerException.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case PRINTER_SYNC_LIST:
      return isSetPrinterSyncList();
    case CONFIG_BIND_LIST:
      return isSetConfigBindList();
    case PRINTER_CONFIG_LIST:
      return isSetPrinterConfigList();
    case BACKUP_PRINTER_LIST:
      return isSetBackupPrinterList();
    case LOAD_BALANCE_MAPPING_LIST:
      return isSetLoadBalanceMappingList();
    case RULE_BIND_PRINTER_LIST:
      return isSetRuleBindPrinterList();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Anything that is not a PrintSyncPrinterRespTO, including null, is unequal; otherwise the
    // typed overload below decides.
    if (that == null)
      return false;
    if (that instanceof PrintSyncPrinterRespTO)
      return this.equals((PrintSyncPrinterRespTO)that);
    return false;
  }

  public boolean equals(PrintSyncPrinterRespTO that) {
    if (that == null)
      return false;

    // Each list is checked the same way: both absent passes, exactly one present fails, and both
    // present are compared with List.equals, which relies on the elements' own equals. An empty
    // present list against an absent one is unequal, because presence is compared before contents.
    boolean this_present_printerSyncList = true && this.isSetPrinterSyncList();
    boolean that_present_printerSyncList = true && that.isSetPrinterSyncList();
    if (this_present_printerSyncList || that_present_printerSyncList) {
      if (!(this_present_printerSyncList && that_present_printerSyncList))
        return false;
      if (!this.printerSyncList.equals(that.printerSyncList))
        return false;
    }

    boolean this_present_configBindList = true && this.isSetConfigBindList();
    boolean that_present_configBindList = true && that.isSetConfigBindList();
    if (this_present_configBindList || that_present_configBindList) {
      if (!(this_present_configBindList && that_present_configBindList))
        return false;
      if (!this.configBindList.equals(that.configBindList))
        return false;
    }

    boolean this_present_printerConfigList = true && this.isSetPrinterConfigList();
    boolean that_present_printerConfigList = true && that.isSetPrinterConfigList();
    if (this_present_printerConfigList || that_present_printerConfigList) {
      if (!(this_present_printerConfigList && that_present_printerConfigList))
        return false;
      if (!this.printerConfigList.equals(that.printerConfigList))
        return false;
    }

    boolean this_present_backupPrinterList = true && this.isSetBackupPrinterList();
    boolean that_present_backupPrinterList = true && that.isSetBackupPrinterList();
    if (this_present_backupPrinterList || that_present_backupPrinterList) {
      if (!(this_present_backupPrinterList && that_present_backupPrinterList))
        return false;
      if (!this.backupPrinterList.equals(that.backupPrinterList))
        return false;
    }

    boolean this_present_loadBalanceMappingList = true && this.isSetLoadBalanceMappingList();
    boolean that_present_loadBalanceMappingList = true && that.isSetLoadBalanceMappingList();
    if (this_present_loadBalanceMappingList || that_present_loadBalanceMappingList) {
      if (!(this_present_loadBalanceMappingList && that_present_loadBalanceMappingList))
        return false;
      if (!this.loadBalanceMappingList.equals(that.loadBalanceMappingList))
        return false;
    }

    boolean this_present_ruleBindPrinterList = true && this.isSetRuleBindPrinterList();
    boolean that_present_ruleBindPrinterList = true && that.isSetRuleBindPrinterList();
    if (this_present_ruleBindPrinterList || that_present_ruleBindPrinterList) {
      if (!(this_present_ruleBindPrinterList && that_present_ruleBindPrinterList))
        return false;
      if (!this.ruleBindPrinterList.equals(that.ruleBindPrinterList))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  @Override
  public int compareTo(PrintSyncPrinterRespTO other) {
    // Instances of different runtime classes are ordered by class name; a null other throws
    // NullPointerException here.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Fields are compared in id order. For each, an absent list sorts before a present one because
    // Boolean false orders below true. If this lacks printerSyncList and other has it, the result
    // is -1 without looking at any later field.
    lastComparison = Boolean.valueOf(isSetPrinterSyncList()).compareTo(other.isSetPrinterSyncList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    // Contents are compared only when both lists are present, since the presence comparison above
    // has already returned when they differ; the ordering of two lists is delegated to
    // TBaseHelper.
    if (isSetPrinterSyncList()) {
      lastComparison = TBaseHelper.compareTo(this.printerSyncList, other.printerSyncList);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetConfigBindList()).compareTo(other.isSetConfigBindList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetConfigBindList()) {
      lastComparison = TBaseHelper.compareTo(this.configBindList, other.configBindList);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPrinterConfigList()).compareTo(other.isSetPrinterConfigList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPrinterConfigList()) {
      lastComparison = TBaseHelper.compareTo(this.printerConfigList, other.printerConfigList);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetBackupPrinterList()).compareTo(other.isSetBackupPrinterList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBackupPrinterList()) {
      lastComparison = TBaseHelper.compareTo(this.backupPrinterList, other.backupPrinterList);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetLoadBalanceMappingList()).compareTo(other.isSetLoadBalanceMappingList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLoadBalanceMappingList()) {
      lastComparison = TBaseHelper.compareTo(this.loadBalanceMappingList, other.loadBalanceMappingList);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRuleBindPrinterList()).compareTo(other.isSetRuleBindPrinterList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRuleBindPrinterList()) {
      lastComparison = TBaseHelper.compareTo(this.ruleBindPrinterList, other.ruleBindPrinterList);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Zero means every field matched in presence and, where present, in contents.
    return 0;
  }

  @Override
  public _Fields fieldForId(int fieldId) {
    // Returns null for any id outside 1 to 6, as findByThriftId does.
    return _Fields.findByThriftId(fieldId);
  }

  @Override
  public void read(TProtocol iprot) throws TException {
    // Chooses the standard or tuple encoding by the protocol's scheme class; the factory builds a
    // new scheme object on each call.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  @Override
  public void write(TProtocol oprot) throws TException {
    // Mirrors read, so bytes written through one scheme must be read by a protocol that reports
    // the same scheme class.
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Prints only present fields, in id order, using each list's own toString. With only
    // configBindList set to an empty ArrayList, the result is
    // "PrintSyncPrinterRespTO(configBindList:[])".
    StringBuilder sb = new StringBuilder("PrintSyncPrinterRespTO(");
    // Tracks whether any field has been printed yet, so the ", " separator goes only between
    // entries and never before the first.
    boolean first = true;

    if (isSetPrinterSyncList()) {
      sb.append("printerSyncList:");
      if (this.printerSyncList == null) {
        sb.append("null");
      } else {
        sb.append(this.printerSyncList);
      }
      first = false;
    }
    if (isSetConfigBindList()) {
      if (!first) sb.append(", ");
      sb.append("configBindList:");
      if (this.configBindList == null) {
        sb.append("null");
      } else {
        sb.append(this.configBindList);
      }
      first = false;
    }
    if (isSetPrinterConfigList()) {
      if (!first) sb.append(", ");
      sb.append("printerConfigList:");
      if (this.printerConfigList == null) {
        sb.append("null");
      } else {
        sb.append(this.printerConfigList);
      }
      first = false;
    }
    if (isSetBackupPrinterList()) {
      if (!first) sb.append(", ");
      sb.append("backupPrinterList:");
      if (this.backupPrinterList == null) {
        sb.append("null");
      } else {
        sb.append(this.backupPrinterList);
      }
      first = false;
    }
    if (isSetLoadBalanceMappingList()) {
      if (!first) sb.append(", ");
      sb.append("loadBalanceMappingList:");
      if (this.loadBalanceMappingList == null) {
        sb.append("null");
      } else {
        sb.append(this.loadBalanceMappingList);
      }
      first = false;
    }
    if (isSetRuleBindPrinterList()) {
      if (!first) sb.append(", ");
      sb.append("ruleBindPrinterList:");
      if (this.ruleBindPrinterList == null) {
        sb.append("null");
      } else {
        sb.append(this.ruleBindPrinterList);
      }
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * No field is required, so every state passes. The standard scheme calls this after reading and
   * before writing; the tuple scheme does not call it.
   */
  public void validate() throws TException {
    // no required fields to check
  }

  /**
   * Java serialization writes the struct as Thrift compact bytes over the object stream instead of
   * using default field serialization; a TException is rethrown wrapped in an IOException.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      // TCompactProtocol reports the standard scheme, so the tagged field format is the one used
      // here.
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * Deserialization does not run this class's constructors, so all six lists begin null and any
   * list missing from the stream stays unset; this must remain the exact counterpart of
   * writeObject.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * Holds no state and returns a new scheme object on every lookup.
   */
  private static class PrintSyncPrinterRespTOStandardSchemeFactory implements SchemeFactory {
    @Override
    public PrintSyncPrinterRespTOStandardScheme getScheme() {
      return new PrintSyncPrinterRespTOStandardScheme();
    }
  }

  /**
   * Tagged encoding: each present list carries its field id and wire type, so a reader can skip
   * anything it does not recognise.
   */
  private static class PrintSyncPrinterRespTOStandardScheme extends StandardScheme<PrintSyncPrinterRespTO> {

    @Override
    public void read(TProtocol iprot, PrintSyncPrinterRespTO struct) throws TException {
      TField schemeField;
      // Nothing is cleared first, so reading into an instance that already holds lists keeps any
      // list the stream does not mention.
      iprot.readStructBegin();
      while (true) {
        // Reads field headers until the stop marker the writer puts after the last field; fields
        // may arrive in any order.
        schemeField = iprot.readFieldBegin();
        // type 0 = stop
        if (schemeField.type == 0) {
          break;
        }
        switch (schemeField.id) {
          case 1: // PRINTER_SYNC_LIST
            // A field whose id matches but whose wire type is not a list is skipped rather than
            // read, leaving that list as it was.
            if (schemeField.type == 15) {
              {
                TList list = iprot.readListBegin();
                // The count from the list header serves as both the ArrayList capacity and the
                // loop bound; a negative count makes the ArrayList constructor throw
                // IllegalArgumentException. If the same id appears twice, the second occurrence
                // replaces the first list.
                struct.printerSyncList = new ArrayList<PrintPrinterSyncTO>(list.size);
                PrintPrinterSyncTO elem;
                for (int i = 0; i < list.size; ++i)
                {
                  elem = new PrintPrinterSyncTO();
                  // Each element reads itself from the same protocol, so the stream position moves
                  // past one whole struct per iteration.
                  elem.read(iprot);
                  struct.printerSyncList.add(elem);
                }
                iprot.readListEnd();
              }
              struct.setPrinterSyncListIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // CONFIG_BIND_LIST
            if (schemeField.type == 15) {
              {
                TList list = iprot.readListBegin();
                struct.configBindList = new ArrayList<PrintConfigBindSyncTO>(list.size);
                PrintConfigBindSyncTO elem;
                for (int i = 0; i < list.size; ++i)
                {
                  elem = new PrintConfigBindSyncTO();
                  elem.read(iprot);
                  struct.configBindList.add(elem);
                }
                iprot.readListEnd();
              }
              struct.setConfigBindListIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // PRINTER_CONFIG_LIST
            if (schemeField.type == 15) {
              {
                TList list = iprot.readListBegin();
                struct.printerConfigList = new ArrayList<PrintPrinterConfigMappingSyncTO>(list.size);
                PrintPrinterConfigMappingSyncTO elem;
                for (int i = 0; i < list.size; ++i)
                {
                  elem = new PrintPrinterConfigMappingSyncTO();
                  elem.read(iprot);
                  struct.printerConfigList.add(elem);
                }
                iprot.readListEnd();
              }
              struct.setPrinterConfigListIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // BACKUP_PRINTER_LIST
            if (schemeField.type == 15) {
              {
                TList list = iprot.readListBegin();
                struct.backupPrinterList = new ArrayList<PrintPrinterBackupMappingSyncTO>(list.size);
                PrintPrinterBackupMappingSyncTO elem;
                for (int i = 0; i < list.size; ++i)
                {
                  elem = new PrintPrinterBackupMappingSyncTO();
                  elem.read(iprot);
                  struct.backupPrinterList.add(elem);
                }
                iprot.readListEnd();
              }
              struct.setBackupPrinterListIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // LOAD_BALANCE_MAPPING_LIST
            if (schemeField.type == 15) {
              {
                TList list = iprot.readListBegin();
                struct.loadBalanceMappingList = new ArrayList<PrintPrinterLoadBalanceMappingSyncTO>(list.size);
                PrintPrinterLoadBalanceMappingSyncTO elem;
                for (int i = 0; i < list.size; ++i)
                {
                  elem = new PrintPrinterLoadBalanceMappingSyncTO();
                  elem.read(iprot);
                  struct.loadBalanceMappingList.add(elem);
                }
                iprot.readListEnd();
              }
              struct.setLoadBalanceMappingListIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // RULE_BIND_PRINTER_LIST
            if (schemeField.type == 15) {
              {
                TList list = iprot.readListBegin();
                struct.ruleBindPrinterList = new ArrayList<PrintRulePrinterMappingSyncTO>(list.size);
                PrintRulePrinterMappingSyncTO elem;
                for (int i = 0; i < list.size; ++i)
                {
                  elem = new PrintRulePrinterMappingSyncTO();
                  elem.read(iprot);
                  struct.ruleBindPrinterList.add(elem);
                }
                iprot.readListEnd();
              }
              struct.setRuleBindPrinterListIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            // Ids outside 1 to 6 are skipped by their wire type, so input carrying extra fields
            // still reads and the extra values are discarded.
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      // Runs after the struct end, so the check sees the fully populated object.
      struct.validate();
    }

    @Override
    public void write(TProtocol oprot, PrintSyncPrinterRespTO struct) throws TException {
      // Validation happens before any bytes are written, so a struct that fails it leaves the
      // output untouched.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // Both tests are the same null check, so an absent list writes nothing and the reader leaves
      // it null. With only backupPrinterList holding two elements, the output is the struct begin,
      // a field header of type 15 and id 4, a list header of type 12 and size 2, the two structs,
      // the field end and the stop marker.
      if (struct.printerSyncList != null) {
        if (struct.isSetPrinterSyncList()) {
          oprot.writeFieldBegin(PRINTER_SYNC_LIST_FIELD_DESC);
          {
            // Type byte 12 marks struct elements, and the size is taken from the list at write
            // time; a null element throws NullPointerException at item.write.
            oprot.writeListBegin(new TList((byte) 12, struct.printerSyncList.size()));
            for (PrintPrinterSyncTO item : struct.printerSyncList)
            {
              item.write(oprot);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.configBindList != null) {
        if (struct.isSetConfigBindList()) {
          oprot.writeFieldBegin(CONFIG_BIND_LIST_FIELD_DESC);
          {
            oprot.writeListBegin(new TList((byte) 12, struct.configBindList.size()));
            for (PrintConfigBindSyncTO item : struct.configBindList)
            {
              item.write(oprot);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.printerConfigList != null) {
        if (struct.isSetPrinterConfigList()) {
          oprot.writeFieldBegin(PRINTER_CONFIG_LIST_FIELD_DESC);
          {
            oprot.writeListBegin(new TList((byte) 12, struct.printerConfigList.size()));
            for (PrintPrinterConfigMappingSyncTO item : struct.printerConfigList)
            {
              item.write(oprot);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.backupPrinterList != null) {
        if (struct.isSetBackupPrinterList()) {
          oprot.writeFieldBegin(BACKUP_PRINTER_LIST_FIELD_DESC);
          {
            oprot.writeListBegin(new TList((byte) 12, struct.backupPrinterList.size()));
            for (PrintPrinterBackupMappingSyncTO item : struct.backupPrinterList)
            {
              item.write(oprot);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.loadBalanceMappingList != null) {
        if (struct.isSetLoadBalanceMappingList()) {
          oprot.writeFieldBegin(LOAD_BALANCE_MAPPING_LIST_FIELD_DESC);
          {
            oprot.writeListBegin(new TList((byte) 12, struct.loadBalanceMappingList.size()));
            for (PrintPrinterLoadBalanceMappingSyncTO item : struct.loadBalanceMappingList)
            {
              item.write(oprot);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.ruleBindPrinterList != null) {
        if (struct.isSetRuleBindPrinterList()) {
          oprot.writeFieldBegin(RULE_BIND_PRINTER_LIST_FIELD_DESC);
          {
            oprot.writeListBegin(new TList((byte) 12, struct.ruleBindPrinterList.size()));
            for (PrintRulePrinterMappingSyncTO item : struct.ruleBindPrinterList)
            {
              item.write(oprot);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      // The stop marker ends the reader's loop; without it the reader would treat the following
      // bytes as another field header.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class PrintSyncPrinterRespTOTupleSchemeFactory implements SchemeFactory {
    @Override
    public PrintSyncPrinterRespTOTupleScheme getScheme() {
      return new PrintSyncPrinterRespTOTupleScheme();
    }
  }

  /**
   * Positional encoding for tuple protocols. No field ids or types are written, so writer and
   * reader must agree on the same six fields in the same order.
   */
  private static class PrintSyncPrinterRespTOTupleScheme extends TupleScheme<PrintSyncPrinterRespTO> {

    @Override
    public void write(TProtocol prot, PrintSyncPrinterRespTO struct) throws TException {
      // The cast throws ClassCastException for any protocol that is not a TTupleProtocol; the
      // schemes map sends only tuple-scheme protocols here.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit i records whether the field with id i + 1 is present; for instance, printerSyncList
      // and ruleBindPrinterList present gives bits 0 and 5.
      BitSet optionals = new BitSet();
      if (struct.isSetPrinterSyncList()) {
        optionals.set(0);
      }
      if (struct.isSetConfigBindList()) {
        optionals.set(1);
      }
      if (struct.isSetPrinterConfigList()) {
        optionals.set(2);
      }
      if (struct.isSetBackupPrinterList()) {
        optionals.set(3);
      }
      if (struct.isSetLoadBalanceMappingList()) {
        optionals.set(4);
      }
      if (struct.isSetRuleBindPrinterList()) {
        optionals.set(5);
      }
      // Exactly six bits are written, matching readBitSet(6) on the reading side; adding a field
      // means changing both counts.
      oprot.writeBitSet(optionals, 6);
      // After the mask, each present list is written as an i32 count followed by its elements, in
      // bit order, with no list header or element type byte.
      if (struct.isSetPrinterSyncList()) {
        {
          oprot.writeI32(struct.printerSyncList.size());
          for (PrintPrinterSyncTO item : struct.printerSyncList)
          {
            item.write(oprot);
          }
        }
      }
      if (struct.isSetConfigBindList()) {
        {
          oprot.writeI32(struct.configBindList.size());
          for (PrintConfigBindSyncTO item : struct.configBindList)
          {
            item.write(oprot);
          }
        }
      }
      if (struct.isSetPrinterConfigList()) {
        {
          oprot.writeI32(struct.printerConfigList.size());
          for (PrintPrinterConfigMappingSyncTO item : struct.printerConfigList)
          {
            item.write(oprot);
          }
        }
      }
      if (struct.isSetBackupPrinterList()) {
        {
          oprot.writeI32(struct.backupPrinterList.size());
          for (PrintPrinterBackupMappingSyncTO item : struct.backupPrinterList)
          {
            item.write(oprot);
          }
        }
      }
      if (struct.isSetLoadBalanceMappingList()) {
        {
          oprot.writeI32(struct.loadBalanceMappingList.size());
          for (PrintPrinterLoadBalanceMappingSyncTO item : struct.loadBalanceMappingList)
          {
            item.write(oprot);
          }
        }
      }
      if (struct.isSetRuleBindPrinterList()) {
        {
          oprot.writeI32(struct.ruleBindPrinterList.size());
          for (PrintRulePrinterMappingSyncTO item : struct.ruleBindPrinterList)
          {
            item.write(oprot);
          }
        }
      }
    }

    @Override
    public void read(TProtocol prot, PrintSyncPrinterRespTO struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads the six-bit mask, then for each set bit in ascending order one count and that many
      // elements. This order must match the writer exactly, since nothing in the stream says which
      // list a block belongs to.
      BitSet incoming = iprot.readBitSet(6);
      // A clear bit leaves the corresponding list untouched, so an instance that already holds
      // that list keeps it.
      if (incoming.get(0)) {
        {
          // This TList is built locally only to carry the count; its element type 12 comes from
          // this code, not from the stream. A negative count makes the ArrayList constructor throw
          // IllegalArgumentException.
          TList list = new TList((byte) 12, iprot.readI32());
          struct.printerSyncList = new ArrayList<PrintPrinterSyncTO>(list.size);
          PrintPrinterSyncTO elem;
          for (int i = 0; i < list.size; ++i)
          {
            elem = new PrintPrinterSyncTO();
            elem.read(iprot);
            struct.printerSyncList.add(elem);
          }
        }
        struct.setPrinterSyncListIsSet(true);
      }
      if (incoming.get(1)) {
        {
          TList list = new TList((byte) 12, iprot.readI32());
          struct.configBindList = new ArrayList<PrintConfigBindSyncTO>(list.size);
          PrintConfigBindSyncTO elem;
          for (int i = 0; i < list.size; ++i)
          {
            elem = new PrintConfigBindSyncTO();
            elem.read(iprot);
            struct.configBindList.add(elem);
          }
        }
        struct.setConfigBindListIsSet(true);
      }
      if (incoming.get(2)) {
        {
          TList list = new TList((byte) 12, iprot.readI32());
          struct.printerConfigList = new ArrayList<PrintPrinterConfigMappingSyncTO>(list.size);
          PrintPrinterConfigMappingSyncTO elem;
          for (int i = 0; i < list.size; ++i)
          {
            elem = new PrintPrinterConfigMappingSyncTO();
            elem.read(iprot);
            struct.printerConfigList.add(elem);
          }
        }
        struct.setPrinterConfigListIsSet(true);
      }
      if (incoming.get(3)) {
        {
          TList list = new TList((byte) 12, iprot.readI32());
          struct.backupPrinterList = new ArrayList<PrintPrinterBackupMappingSyncTO>(list.size);
          PrintPrinterBackupMappingSyncTO elem;
          for (int i = 0; i < list.size; ++i)
          {
            elem = new PrintPrinterBackupMappingSyncTO();
            elem.read(iprot);
            struct.backupPrinterList.add(elem);
          }
        }
        struct.setBackupPrinterListIsSet(true);
      }
      if (incoming.get(4)) {
        {
          TList list = new TList((byte) 12, iprot.readI32());
          struct.loadBalanceMappingList = new ArrayList<PrintPrinterLoadBalanceMappingSyncTO>(list.size);
          PrintPrinterLoadBalanceMappingSyncTO elem;
          for (int i = 0; i < list.size; ++i)
          {
            elem = new PrintPrinterLoadBalanceMappingSyncTO();
            elem.read(iprot);
            struct.loadBalanceMappingList.add(elem);
          }
        }
        struct.setLoadBalanceMappingListIsSet(true);
      }
      if (incoming.get(5)) {
        {
          TList list = new TList((byte) 12, iprot.readI32());
          struct.ruleBindPrinterList = new ArrayList<PrintRulePrinterMappingSyncTO>(list.size);
          PrintRulePrinterMappingSyncTO elem;
          for (int i = 0; i < list.size; ++i)
          {
            elem = new PrintRulePrinterMappingSyncTO();
            elem.read(iprot);
            struct.ruleBindPrinterList.add(elem);
          }
        }
        struct.setRuleBindPrinterListIsSet(true);
      }
    }
  }

}
