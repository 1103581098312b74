/*
 * Holds one printer record, including its old and new MAC and IP values, as an Apache Thrift
 * struct, and reads and writes it through Thrift protocols. Each of the fourteen optional fields
 * carries a Thrift field id. The _Fields enum maps ids and wire names to the fields, and
 * metaDataMap records their wire types. The five numeric fields track presence with bits in
 * __isset_bit_vector, while a string field counts as present only when it is non-null. read and
 * write pick a scheme from the protocol: the standard scheme tags each present value with its id
 * and type, while the tuple scheme writes a 14-bit presence mask followed by the present values in
 * id order.
 */
package com.sankuai.sjst.rms.ls.print.api.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

/**
 * Implements TBase, so Thrift can read, write, compare and deep-copy instances. Java serialization
 * goes through the private writeObject and readObject below, which reuse the Thrift write and read
 * paths.
 */
@TypeDoc(
        description = "转发设备助手打印机ip变更信息对应的打印机TO",
        category = TypeCategory.STRUCT,
        name = "PrinterInfoToDeviceAssistantTO"
)
public class PrinterInfoToDeviceAssistantTO implements org.apache.thrift.TBase<PrinterInfoToDeviceAssistantTO, PrinterInfoToDeviceAssistantTO._Fields>, java.io.Serializable, Cloneable {
  /**
   * Struct name that the standard scheme passes to writeStructBegin before any field is written.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("PrinterInfoToDeviceAssistantTO");

  /**
   * Each descriptor pairs a wire name, a wire type and a field id, and the standard scheme writes
   * it ahead of the value. The ids here must match the case labels in the standard read switch and
   * in _Fields.findByThriftId, or a reader would skip the field as unknown.
   */
  private static final org.apache.thrift.protocol.TField ID_FIELD_DESC = new org.apache.thrift.protocol.TField("id", org.apache.thrift.protocol.TType.I64, (short)1);
  private static final org.apache.thrift.protocol.TField NAME_FIELD_DESC = new org.apache.thrift.protocol.TField("name", org.apache.thrift.protocol.TType.STRING, (short)2);
  private static final org.apache.thrift.protocol.TField PUID_FIELD_DESC = new org.apache.thrift.protocol.TField("puid", org.apache.thrift.protocol.TType.STRING, (short)3);
  private static final org.apache.thrift.protocol.TField PUID_DISPLAY_FIELD_DESC = new org.apache.thrift.protocol.TField("puidDisplay", org.apache.thrift.protocol.TType.STRING, (short)4);
  /**
   * deviceIdOwn, deviceIdSdk, comm and eventSource travel as I32, while id travels as I64. If an
   * incoming field's wire type differs from the one declared here, the standard reader skips it
   * and the field stays unset.
   */
  private static final org.apache.thrift.protocol.TField DEVICE_ID_OWN_FIELD_DESC = new org.apache.thrift.protocol.TField("deviceIdOwn", org.apache.thrift.protocol.TType.I32, (short)5);
  private static final org.apache.thrift.protocol.TField DEVICE_ID_SDK_FIELD_DESC = new org.apache.thrift.protocol.TField("deviceIdSdk", org.apache.thrift.protocol.TType.I32, (short)6);
  private static final org.apache.thrift.protocol.TField COMM_FIELD_DESC = new org.apache.thrift.protocol.TField("comm", org.apache.thrift.protocol.TType.I32, (short)7);
  private static final org.apache.thrift.protocol.TField UUID_FIELD_DESC = new org.apache.thrift.protocol.TField("uuid", org.apache.thrift.protocol.TType.STRING, (short)8);
  private static final org.apache.thrift.protocol.TField EXTRA_FIELD_DESC = new org.apache.thrift.protocol.TField("extra", org.apache.thrift.protocol.TType.STRING, (short)9);
  private static final org.apache.thrift.protocol.TField EVENT_SOURCE_FIELD_DESC = new org.apache.thrift.protocol.TField("eventSource", org.apache.thrift.protocol.TType.I32, (short)10);
  private static final org.apache.thrift.protocol.TField PRINTER_OLD_MAC_FIELD_DESC = new org.apache.thrift.protocol.TField("printerOldMac", org.apache.thrift.protocol.TType.STRING, (short)11);
  private static final org.apache.thrift.protocol.TField PRINTER_NEW_MAC_FIELD_DESC = new org.apache.thrift.protocol.TField("printerNewMac", org.apache.thrift.protocol.TType.STRING, (short)12);
  private static final org.apache.thrift.protocol.TField PRINTER_OLD_IP_FIELD_DESC = new org.apache.thrift.protocol.TField("printerOldIp", org.apache.thrift.protocol.TType.STRING, (short)13);
  private static final org.apache.thrift.protocol.TField PRINTER_NEW_IP_FIELD_DESC = new org.apache.thrift.protocol.TField("printerNewIp", org.apache.thrift.protocol.TType.STRING, (short)14);

  /**
   * Maps each scheme class to a factory, and read and write look this map up with the protocol's
   * getScheme(). Only the two classes registered below have entries, so a protocol that reports
   * any other scheme class gets null back and the call fails.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
  static {
    // Used by protocols that tag each field, which includes the compact protocol that writeObject
    // and readObject use.
    schemes.put(StandardScheme.class, new PrinterInfoToDeviceAssistantTOStandardSchemeFactory());
    // Used when the protocol is a TTupleProtocol, which reports TupleScheme as its scheme.
    schemes.put(TupleScheme.class, new PrinterInfoToDeviceAssistantTOTupleSchemeFactory());
  }

  @FieldDoc(
          description = "打印机id(数据库id) 唯一标识",
          name="id",
          example = "123",
          requiredness = Requiredness.OPTIONAL
  )
  public long id;
  @FieldDoc(
          description = "打印机在端上展示的名称",
          name="name",
          example = "内置打印机",
          requiredness = Requiredness.OPTIONAL
  )
  public String name;
  @FieldDoc(
          description = "打印机puid",
          name="puid",
          example = "192.168.0.1:9100",
          requiredness = Requiredness.OPTIONAL
  )
  public String puid;
  @FieldDoc(
          description = "打印机对用户展示的信息,对网口打印机来说，该内容为打印机ip",
          name="puidDisplay",
          example = "192.168.0.1",
          requiredness = Requiredness.OPTIONAL
  )
  public String puidDisplay;
  @FieldDoc(
          description = "创建打印机的设备",
          name="deviceIdOwn",
          example = "111",
          requiredness = Requiredness.OPTIONAL
  )
  public int deviceIdOwn;
  @FieldDoc(
          description = "打印机sdk所在的设备",
          name="deviceIdSdk",
          example = "123",
          requiredness = Requiredness.OPTIONAL
  )
  public int deviceIdSdk;
  @FieldDoc(
          description = "打印机通信方式，具体枚举见PrinterEnum.Comm 枚举",
          name="comm",
          example = "1",
          requiredness = Requiredness.OPTIONAL
  )
  public int comm;

  @FieldDoc(
          description = "uuid 事件传递的唯一标识",
          name="uuid",
          example = "udnx231",
          requiredness = Requiredness.OPTIONAL
  )
  public String uuid;
  @FieldDoc(
          description = "extra信息，作为扩展存在，默认值为空串",
          name="extra",
          example = "",
          requiredness = Requiredness.OPTIONAL
  )
  public String extra;
  @FieldDoc(
          description = "事件标识枚举：1:代表事件从pos触发  2:代表事件从设备助手触发 3:代表第三方事件",
          name="eventSource",
          example = "1",
          requiredness = Requiredness.OPTIONAL
  )
  public int eventSource;
  @FieldDoc(
          description = "打印机当前mac地址，可以不传，不传时默认值为空串",
          name="printerOldMac",
          example = "",
          requiredness = Requiredness.OPTIONAL
  )
  public String printerOldMac;
  @FieldDoc(
          description = "打印机的新mac地址，指的是设备助手修正后的mac，pos传递信息到设备助手时，该信息为空串",
          name="printerNewMac",
          example = "",
          requiredness = Requiredness.OPTIONAL
  )
  public String printerNewMac;
  @FieldDoc(
          description = "打印机旧ip，当eventSource为1时，pos会填充打印机ip信息；当eventSource为2时，设备助手应该把此打印机旧ip传递过来",
          name="printerOldIp",
          example = "",
          requiredness = Requiredness.OPTIONAL
  )
  public String printerOldIp;
  @FieldDoc(
          description = "打印机的新ip信息，指的是设备助手修正后的ip。 pos传递信息到设备助手时，该信息为空串",
          name="printerNewIp",
          example = "",
          requiredness = Requiredness.OPTIONAL
  )
  public String printerNewIp;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * Each constant pairs a Thrift field id with its wire name. The ids run from 1 to 14 in
     * declaration order, and the tuple scheme's bit positions follow the same order as id minus
     * one.
     */
    ID((short)1, "id"),
    NAME((short)2, "name"),
    PUID((short)3, "puid"),
    PUID_DISPLAY((short)4, "puidDisplay"),
    DEVICE_ID_OWN((short)5, "deviceIdOwn"),
    DEVICE_ID_SDK((short)6, "deviceIdSdk"),
    COMM((short)7, "comm"),
    UUID((short)8, "uuid"),
    EXTRA((short)9, "extra"),
    EVENT_SOURCE((short)10, "eventSource"),
    PRINTER_OLD_MAC((short)11, "printerOldMac"),
    PRINTER_NEW_MAC((short)12, "printerNewMac"),
    PRINTER_OLD_IP((short)13, "printerOldIp"),
    PRINTER_NEW_IP((short)14, "printerNewIp");

    /**
     * Reverse index from wire name to constant, filled once during class initialization.
     */
    private static final Map<String, _Fields> byName = new HashMap();

    static {
      // Covers every constant, so for example "puidDisplay" resolves to PUID_DISPLAY.
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // Any id outside 1 to 14, for example 0 or 15, falls to default and yields null. The
      // standard scheme's read does not call this method; it matches ids in its own switch.
      switch(fieldId) {
        case 1: // ID
          return ID;
        case 2: // NAME
          return NAME;
        case 3: // PUID
          return PUID;
        case 4: // PUID_DISPLAY
          return PUID_DISPLAY;
        case 5: // DEVICE_ID_OWN
          return DEVICE_ID_OWN;
        case 6: // DEVICE_ID_SDK
          return DEVICE_ID_SDK;
        case 7: // COMM
          return COMM;
        case 8: // UUID
          return UUID;
        case 9: // EXTRA
          return EXTRA;
        case 10: // EVENT_SOURCE
          return EVENT_SOURCE;
        case 11: // PRINTER_OLD_MAC
          return PRINTER_OLD_MAC;
        case 12: // PRINTER_NEW_MAC
          return PRINTER_NEW_MAC;
        case 13: // PRINTER_OLD_IP
          return PRINTER_OLD_IP;
        case 14: // PRINTER_NEW_IP
          return PRINTER_NEW_IP;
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
      // Turns the null from findByThriftId into an exception, so for example id 15 throws
      // IllegalArgumentException with the message "Field 15 doesn't exist!".
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      // This is an exact, case-sensitive HashMap lookup, so "puid_display" or "PUID" returns null.
      return byName.get(name);
    }

    /**
     * The id as written on the wire. It is a short because Thrift field ids are 16-bit.
     */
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
  private static final int __ID_ISSET_ID = 0;
  /**
   * Only the five primitive fields need a bit, numbered 0 to 4; string fields use null instead.
   * Each index must stay unique, because two fields sharing one would make setting either field
   * mark both present.
   */
  private static final int __DEVICEIDOWN_ISSET_ID = 1;
  private static final int __DEVICEIDSDK_ISSET_ID = 2;
  private static final int __COMM_ISSET_ID = 3;
  private static final int __EVENTSOURCE_ISSET_ID = 4;
  /**
   * Sized for the five bits above, and every bit starts false. All primitive isSet, set and unset
   * methods read or change it, and so do equals, compareTo, toString and both schemes.
   */
  private BitSet __isset_bit_vector = new BitSet(5);
  private _Fields optionals[] = {_Fields.ID,_Fields.NAME,_Fields.PUID,_Fields.PUID_DISPLAY,_Fields.DEVICE_ID_OWN,_Fields.DEVICE_ID_SDK,_Fields.COMM,_Fields.UUID,_Fields.EXTRA,_Fields.EVENT_SOURCE,_Fields.PRINTER_OLD_MAC,_Fields.PRINTER_NEW_MAC,_Fields.PRINTER_OLD_IP,_Fields.PRINTER_NEW_IP};
  /**
   * Read-only view of each field's name, requiredness and wire type, keyed by _Fields.
   */
  public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    // Because this is an EnumMap, iteration follows _Fields declaration order, which is also id
    // order.
    Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    // Every field is registered as OPTIONAL, so no field has to be present on read or write.
    tmpMap.put(_Fields.ID, new org.apache.thrift.meta_data.FieldMetaData("id", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.NAME, new org.apache.thrift.meta_data.FieldMetaData("name", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.PUID, new org.apache.thrift.meta_data.FieldMetaData("puid", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.PUID_DISPLAY, new org.apache.thrift.meta_data.FieldMetaData("puidDisplay", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.DEVICE_ID_OWN, new org.apache.thrift.meta_data.FieldMetaData("deviceIdOwn", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.DEVICE_ID_SDK, new org.apache.thrift.meta_data.FieldMetaData("deviceIdSdk", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.COMM, new org.apache.thrift.meta_data.FieldMetaData("comm", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.UUID, new org.apache.thrift.meta_data.FieldMetaData("uuid", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.EXTRA, new org.apache.thrift.meta_data.FieldMetaData("extra", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.EVENT_SOURCE, new org.apache.thrift.meta_data.FieldMetaData("eventSource", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.PRINTER_OLD_MAC, new org.apache.thrift.meta_data.FieldMetaData("printerOldMac", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.PRINTER_NEW_MAC, new org.apache.thrift.meta_data.FieldMetaData("printerNewMac", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.PRINTER_OLD_IP, new org.apache.thrift.meta_data.FieldMetaData("printerOldIp", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.PRINTER_NEW_IP, new org.apache.thrift.meta_data.FieldMetaData("printerNewIp", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    // Wrapped so that callers cannot change the shared metadata after class initialization.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the map in Thrift's global registry during class initialization, so
    // FieldMetaData.getStructMetaDataMap for this class returns it.
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(PrinterInfoToDeviceAssistantTO.class, metaDataMap);
  }

  /**
   * Leaves every field unset: the primitives are 0 with their bits clear, and the strings are
   * null.
   */
  public PrinterInfoToDeviceAssistantTO() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public PrinterInfoToDeviceAssistantTO(PrinterInfoToDeviceAssistantTO other) {
    // Clearing first and then OR-ing makes this instance's bits an exact match of other's bits.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    // Primitives are copied whether or not they are set, so an unset field carries its raw value
    // into the copy along with its cleared bit.
    this.id = other.id;
    // String fields are copied only when non-null. Strings are immutable, so sharing the reference
    // gives the copy content that cannot change under it.
    if (other.isSetName()) {
      this.name = other.name;
    }
    if (other.isSetPuid()) {
      this.puid = other.puid;
    }
    if (other.isSetPuidDisplay()) {
      this.puidDisplay = other.puidDisplay;
    }
    this.deviceIdOwn = other.deviceIdOwn;
    this.deviceIdSdk = other.deviceIdSdk;
    this.comm = other.comm;
    if (other.isSetUuid()) {
      this.uuid = other.uuid;
    }
    if (other.isSetExtra()) {
      this.extra = other.extra;
    }
    this.eventSource = other.eventSource;
    if (other.isSetPrinterOldMac()) {
      this.printerOldMac = other.printerOldMac;
    }
    if (other.isSetPrinterNewMac()) {
      this.printerNewMac = other.printerNewMac;
    }
    if (other.isSetPrinterOldIp()) {
      this.printerOldIp = other.printerOldIp;
    }
    if (other.isSetPrinterNewIp()) {
      this.printerNewIp = other.printerNewIp;
    }
  }

  /**
   * Delegates to the copy constructor, so the result has the same presence bits and values but is
   * a separate object.
   */
  public PrinterInfoToDeviceAssistantTO deepCopy() {
    return new PrinterInfoToDeviceAssistantTO(this);
  }

  @Override
  public void clear() {
    setIdIsSet(false);
    this.id = 0;
    this.name = null;
    this.puid = null;
    this.puidDisplay = null;
    setDeviceIdOwnIsSet(false);
    this.deviceIdOwn = 0;
    setDeviceIdSdkIsSet(false);
    this.deviceIdSdk = 0;
    setCommIsSet(false);
    this.comm = 0;
    this.uuid = null;
    this.extra = null;
    setEventSourceIsSet(false);
    this.eventSource = 0;
    this.printerOldMac = null;
    this.printerNewMac = null;
    this.printerOldIp = null;
    this.printerNewIp = null;
  }

  /**
   * Returns the raw value whether or not the field is set, so after unsetId it still returns the
   * old value.
   */
  public long getId() {
    return this.id;
  }

  /**
   * Stores the value and marks it present, then returns this so calls can chain, for example new
   * PrinterInfoToDeviceAssistantTO().setId(7).setName("a").
   */
  public PrinterInfoToDeviceAssistantTO setId(long id) {
    this.id = id;
    setIdIsSet(true);
    return this;
  }

  /**
   * Clears only the presence bit and leaves the value in place. write, equals, compareTo and
   * toString then ignore that value.
   */
  public void unsetId() {
    __isset_bit_vector.clear(__ID_ISSET_ID);
  }

  /** Returns true if field id is set (has been assigned a value) and false otherwise */
  public boolean isSetId() {
    return __isset_bit_vector.get(__ID_ISSET_ID);
  }

  /**
   * Changes the bit only. Calling setIdIsSet(true) without assigning id marks the current value (0
   * on a fresh instance) as present, so it gets written.
   */
  public void setIdIsSet(boolean value) {
    __isset_bit_vector.set(__ID_ISSET_ID, value);
  }

  public String getName() {
    return this.name;
  }

  /**
   * Passing null is the same as calling unsetName.
   */
  public PrinterInfoToDeviceAssistantTO setName(String name) {
    this.name = name;
    return this;
  }

  public void unsetName() {
    this.name = null;
  }

  /** Returns true if field name is set (has been assigned a value) and false otherwise */
  public boolean isSetName() {
    return this.name != null;
  }

  /**
   * For a string field, presence follows from the value being non-null, so true has no effect here
   * and only false does anything, by nulling the field.
   */
  public void setNameIsSet(boolean value) {
    if (!value) {
      this.name = null;
    }
  }

  public String getPuid() {
    return this.puid;
  }

  public PrinterInfoToDeviceAssistantTO setPuid(String puid) {
    this.puid = puid;
    return this;
  }

  public void unsetPuid() {
    this.puid = null;
  }

  /** Returns true if field puid is set (has been assigned a value) and false otherwise */
  public boolean isSetPuid() {
    return this.puid != null;
  }

  /**
   * Same rule as setNameIsSet: true changes nothing, and false clears puid.
   */
  public void setPuidIsSet(boolean value) {
    if (!value) {
      this.puid = null;
    }
  }

  public String getPuidDisplay() {
    return this.puidDisplay;
  }

  public PrinterInfoToDeviceAssistantTO setPuidDisplay(String puidDisplay) {
    this.puidDisplay = puidDisplay;
    return this;
  }

  public void unsetPuidDisplay() {
    this.puidDisplay = null;
  }

  /** Returns true if field puidDisplay is set (has been assigned a value) and false otherwise */
  public boolean isSetPuidDisplay() {
    return this.puidDisplay != null;
  }

  /**
   * Same rule as setNameIsSet: true changes nothing, and false clears puidDisplay.
   */
  public void setPuidDisplayIsSet(boolean value) {
    if (!value) {
      this.puidDisplay = null;
    }
  }

  public int getDeviceIdOwn() {
    return this.deviceIdOwn;
  }

  /**
   * Assigns the value and sets bit 1 together, so the value is written and compared from then on.
   */
  public PrinterInfoToDeviceAssistantTO setDeviceIdOwn(int deviceIdOwn) {
    this.deviceIdOwn = deviceIdOwn;
    setDeviceIdOwnIsSet(true);
    return this;
  }

  /**
   * Clears bit 1 only, and getDeviceIdOwn still returns the last value.
   */
  public void unsetDeviceIdOwn() {
    __isset_bit_vector.clear(__DEVICEIDOWN_ISSET_ID);
  }

  /** Returns true if field deviceIdOwn is set (has been assigned a value) and false otherwise */
  public boolean isSetDeviceIdOwn() {
    return __isset_bit_vector.get(__DEVICEIDOWN_ISSET_ID);
  }

  public void setDeviceIdOwnIsSet(boolean value) {
    __isset_bit_vector.set(__DEVICEIDOWN_ISSET_ID, value);
  }

  public int getDeviceIdSdk() {
    return this.deviceIdSdk;
  }

  /**
   * Assigns the value and sets bit 2 together.
   */
  public PrinterInfoToDeviceAssistantTO setDeviceIdSdk(int deviceIdSdk) {
    this.deviceIdSdk = deviceIdSdk;
    setDeviceIdSdkIsSet(true);
    return this;
  }

  public void unsetDeviceIdSdk() {
    __isset_bit_vector.clear(__DEVICEIDSDK_ISSET_ID);
  }

  /** Returns true if field deviceIdSdk is set (has been assigned a value) and false otherwise */
  public boolean isSetDeviceIdSdk() {
    return __isset_bit_vector.get(__DEVICEIDSDK_ISSET_ID);
  }

  public void setDeviceIdSdkIsSet(boolean value) {
    __isset_bit_vector.set(__DEVICEIDSDK_ISSET_ID, value);
  }

  public int getComm() {
    return this.comm;
  }

  /**
   * Assigns the value and sets bit 3 together.
   */
  public PrinterInfoToDeviceAssistantTO setComm(int comm) {
    this.comm = comm;
    setCommIsSet(true);
    return this;
  }

  public void unsetComm() {
    __isset_bit_vector.clear(__COMM_ISSET_ID);
  }

  /** Returns true if field comm is set (has been assigned a value) and false otherwise */
  public boolean isSetComm() {
    return __isset_bit_vector.get(__COMM_ISSET_ID);
  }

  public void setCommIsSet(boolean value) {
    __isset_bit_vector.set(__COMM_ISSET_ID, value);
  }

  public String getUuid() {
    return this.uuid;
  }

  public PrinterInfoToDeviceAssistantTO setUuid(String uuid) {
    this.uuid = uuid;
    return this;
  }

  public void unsetUuid() {
    this.uuid = null;
  }

  /** Returns true if field uuid is set (has been assigned a value) and false otherwise */
  public boolean isSetUuid() {
    return this.uuid != null;
  }

  /**
   * Same rule as the other string fields: only false has an effect, by nulling uuid.
   */
  public void setUuidIsSet(boolean value) {
    if (!value) {
      this.uuid = null;
    }
  }

  public String getExtra() {
    return this.extra;
  }

  /**
   * An empty string is non-null, so setExtra("") marks extra present and the schemes write it.
   */
  public PrinterInfoToDeviceAssistantTO setExtra(String extra) {
    this.extra = extra;
    return this;
  }

  public void unsetExtra() {
    this.extra = null;
  }

  /** Returns true if field extra is set (has been assigned a value) and false otherwise */
  public boolean isSetExtra() {
    return this.extra != null;
  }

  public void setExtraIsSet(boolean value) {
    if (!value) {
      this.extra = null;
    }
  }

  public int getEventSource() {
    return this.eventSource;
  }

  /**
   * Assigns the value and sets bit 4 together.
   */
  public PrinterInfoToDeviceAssistantTO setEventSource(int eventSource) {
    this.eventSource = eventSource;
    setEventSourceIsSet(true);
    return this;
  }

  /**
   * Clears bit 4 only, and getEventSource keeps returning the old value.
   */
  public void unsetEventSource() {
    __isset_bit_vector.clear(__EVENTSOURCE_ISSET_ID);
  }

  /** Returns true if field eventSource is set (has been assigned a value) and false otherwise */
  public boolean isSetEventSource() {
    return __isset_bit_vector.get(__EVENTSOURCE_ISSET_ID);
  }

  public void setEventSourceIsSet(boolean value) {
    __isset_bit_vector.set(__EVENTSOURCE_ISSET_ID, value);
  }

  public String getPrinterOldMac() {
    return this.printerOldMac;
  }

  public PrinterInfoToDeviceAssistantTO setPrinterOldMac(String printerOldMac) {
    this.printerOldMac = printerOldMac;
    return this;
  }

  public void unsetPrinterOldMac() {
    this.printerOldMac = null;
  }

  /** Returns true if field printerOldMac is set (has been assigned a value) and false otherwise */
  public boolean isSetPrinterOldMac() {
    return this.printerOldMac != null;
  }

  /**
   * Only false has an effect, by nulling printerOldMac.
   */
  public void setPrinterOldMacIsSet(boolean value) {
    if (!value) {
      this.printerOldMac = null;
    }
  }

  public String getPrinterNewMac() {
    return this.printerNewMac;
  }

  public PrinterInfoToDeviceAssistantTO setPrinterNewMac(String printerNewMac) {
    this.printerNewMac = printerNewMac;
    return this;
  }

  public void unsetPrinterNewMac() {
    this.printerNewMac = null;
  }

  /** Returns true if field printerNewMac is set (has been assigned a value) and false otherwise */
  public boolean isSetPrinterNewMac() {
    return this.printerNewMac != null;
  }

  public void setPrinterNewMacIsSet(boolean value) {
    if (!value) {
      this.printerNewMac = null;
    }
  }

  public String getPrinterOldIp() {
    return this.printerOldIp;
  }

  public PrinterInfoToDeviceAssistantTO setPrinterOldIp(String printerOldIp) {
    this.printerOldIp = printerOldIp;
    return this;
  }

  public void unsetPrinterOldIp() {
    this.printerOldIp = null;
  }

  /** Returns true if field printerOldIp is set (has been assigned a value) and false otherwise */
  public boolean isSetPrinterOldIp() {
    return this.printerOldIp != null;
  }

  public void setPrinterOldIpIsSet(boolean value) {
    if (!value) {
      this.printerOldIp = null;
    }
  }

  public String getPrinterNewIp() {
    return this.printerNewIp;
  }

  public PrinterInfoToDeviceAssistantTO setPrinterNewIp(String printerNewIp) {
    this.printerNewIp = printerNewIp;
    return this;
  }

  public void unsetPrinterNewIp() {
    this.printerNewIp = null;
  }

  /** Returns true if field printerNewIp is set (has been assigned a value) and false otherwise */
  public boolean isSetPrinterNewIp() {
    return this.printerNewIp != null;
  }

  public void setPrinterNewIpIsSet(boolean value) {
    if (!value) {
      this.printerNewIp = null;
    }
  }

  /**
   * Generic setter used by reflective Thrift code. A null value unsets the field, and any other
   * value is cast to the field's boxed type. ID needs a Long, so passing an Integer such as 5
   * throws ClassCastException, while the four int fields need an Integer.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case ID:
      if (value == null) {
        unsetId();
      } else {
        setId((Long)value);
      }
      break;

    case NAME:
      if (value == null) {
        unsetName();
      } else {
        setName((String)value);
      }
      break;

    case PUID:
      if (value == null) {
        unsetPuid();
      } else {
        setPuid((String)value);
      }
      break;

    case PUID_DISPLAY:
      if (value == null) {
        unsetPuidDisplay();
      } else {
        setPuidDisplay((String)value);
      }
      break;

    case DEVICE_ID_OWN:
      if (value == null) {
        unsetDeviceIdOwn();
      } else {
        setDeviceIdOwn((Integer)value);
      }
      break;

    case DEVICE_ID_SDK:
      if (value == null) {
        unsetDeviceIdSdk();
      } else {
        setDeviceIdSdk((Integer)value);
      }
      break;

    case COMM:
      if (value == null) {
        unsetComm();
      } else {
        setComm((Integer)value);
      }
      break;

    case UUID:
      if (value == null) {
        unsetUuid();
      } else {
        setUuid((String)value);
      }
      break;

    case EXTRA:
      if (value == null) {
        unsetExtra();
      } else {
        setExtra((String)value);
      }
      break;

    case EVENT_SOURCE:
      if (value == null) {
        unsetEventSource();
      } else {
        setEventSource((Integer)value);
      }
      break;

    case PRINTER_OLD_MAC:
      if (value == null) {
        unsetPrinterOldMac();
      } else {
        setPrinterOldMac((String)value);
      }
      break;

    case PRINTER_NEW_MAC:
      if (value == null) {
        unsetPrinterNewMac();
      } else {
        setPrinterNewMac((String)value);
      }
      break;

    case PRINTER_OLD_IP:
      if (value == null) {
        unsetPrinterOldIp();
      } else {
        setPrinterOldIp((String)value);
      }
      break;

    case PRINTER_NEW_IP:
      if (value == null) {
        unsetPrinterNewIp();
      } else {
        setPrinterNewIp((String)value);
      }
      break;

    }
  }

  /**
   * Boxes primitives without checking their presence bits, so an unset id yields its raw value,
   * such as 0L. An unset string field yields null.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case ID:
      return Long.valueOf(getId());

    case NAME:
      return getName();

    case PUID:
      return getPuid();

    case PUID_DISPLAY:
      return getPuidDisplay();

    case DEVICE_ID_OWN:
      return Integer.valueOf(getDeviceIdOwn());

    case DEVICE_ID_SDK:
      return Integer.valueOf(getDeviceIdSdk());

    case COMM:
      return Integer.valueOf(getComm());

    case UUID:
      return getUuid();

    case EXTRA:
      return getExtra();

    case EVENT_SOURCE:
      return Integer.valueOf(getEventSource());

    case PRINTER_OLD_MAC:
      return getPrinterOldMac();

    case PRINTER_NEW_MAC:
      return getPrinterNewMac();

    case PRINTER_OLD_IP:
      return getPrinterOldIp();

    case PRINTER_NEW_IP:
      return getPrinterNewIp();

    }
    // Reached only by a constant that has no case above, and each of the fourteen constants has
    // one. A null argument throws NullPointerException at the switch before this line is reached.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Checks for null up front, so a null field gives IllegalArgumentException instead of the
    // NullPointerException a switch on null would throw.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case ID:
      return isSetId();
    case NAME:
      return isSetName();
    case PUID:
      return isSetPuid();
    case PUID_DISPLAY:
      return isSetPuidDisplay();
    case DEVICE_ID_OWN:
      return isSetDeviceIdOwn();
    case DEVICE_ID_SDK:
      return isSetDeviceIdSdk();
    case COMM:
      return isSetComm();
    case UUID:
      return isSetUuid();
    case EXTRA:
      return isSetExtra();
    case EVENT_SOURCE:
      return isSetEventSource();
    case PRINTER_OLD_MAC:
      return isSetPrinterOldMac();
    case PRINTER_NEW_MAC:
      return isSetPrinterNewMac();
    case PRINTER_OLD_IP:
      return isSetPrinterOldIp();
    case PRINTER_NEW_IP:
      return isSetPrinterNewIp();
    }
    throw new IllegalStateException();
  }

  /**
   * Anything that is not an instance of this class, and null, compares unequal. Matching objects
   * go on to the typed overload.
   */
  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof PrinterInfoToDeviceAssistantTO)
      return this.equals((PrinterInfoToDeviceAssistantTO)that);
    return false;
  }

  /**
   * For each field in id order, presence must match, and values are compared only when both sides
   * have the field. If both lack a field, its raw values are ignored. For example, after
   * a.setId(5), b.setId(9), a.unsetId() and b.unsetId(), the two compare equal.
   */
  public boolean equals(PrinterInfoToDeviceAssistantTO that) {
    if (that == null)
      return false;

    // The leading "true &&" does not change the result; presence comes entirely from isSetId.
    boolean this_present_id = true && this.isSetId();
    boolean that_present_id = true && that.isSetId();
    if (this_present_id || that_present_id) {
      if (!(this_present_id && that_present_id))
        return false;
      if (this.id != that.id)
        return false;
    }

    boolean this_present_name = true && this.isSetName();
    boolean that_present_name = true && that.isSetName();
    if (this_present_name || that_present_name) {
      if (!(this_present_name && that_present_name))
        return false;
      // A present string field is non-null, so the equals call here cannot dereference null.
      if (!this.name.equals(that.name))
        return false;
    }

    boolean this_present_puid = true && this.isSetPuid();
    boolean that_present_puid = true && that.isSetPuid();
    if (this_present_puid || that_present_puid) {
      if (!(this_present_puid && that_present_puid))
        return false;
      if (!this.puid.equals(that.puid))
        return false;
    }

    boolean this_present_puidDisplay = true && this.isSetPuidDisplay();
    boolean that_present_puidDisplay = true && that.isSetPuidDisplay();
    if (this_present_puidDisplay || that_present_puidDisplay) {
      if (!(this_present_puidDisplay && that_present_puidDisplay))
        return false;
      if (!this.puidDisplay.equals(that.puidDisplay))
        return false;
    }

    // For primitives, equality uses ==, which is only checked after both presence bits are found
    // set.
    boolean this_present_deviceIdOwn = true && this.isSetDeviceIdOwn();
    boolean that_present_deviceIdOwn = true && that.isSetDeviceIdOwn();
    if (this_present_deviceIdOwn || that_present_deviceIdOwn) {
      if (!(this_present_deviceIdOwn && that_present_deviceIdOwn))
        return false;
      if (this.deviceIdOwn != that.deviceIdOwn)
        return false;
    }

    boolean this_present_deviceIdSdk = true && this.isSetDeviceIdSdk();
    boolean that_present_deviceIdSdk = true && that.isSetDeviceIdSdk();
    if (this_present_deviceIdSdk || that_present_deviceIdSdk) {
      if (!(this_present_deviceIdSdk && that_present_deviceIdSdk))
        return false;
      if (this.deviceIdSdk != that.deviceIdSdk)
        return false;
    }

    boolean this_present_comm = true && this.isSetComm();
    boolean that_present_comm = true && that.isSetComm();
    if (this_present_comm || that_present_comm) {
      if (!(this_present_comm && that_present_comm))
        return false;
      if (this.comm != that.comm)
        return false;
    }

    boolean this_present_uuid = true && this.isSetUuid();
    boolean that_present_uuid = true && that.isSetUuid();
    if (this_present_uuid || that_present_uuid) {
      if (!(this_present_uuid && that_present_uuid))
        return false;
      if (!this.uuid.equals(that.uuid))
        return false;
    }

    boolean this_present_extra = true && this.isSetExtra();
    boolean that_present_extra = true && that.isSetExtra();
    if (this_present_extra || that_present_extra) {
      if (!(this_present_extra && that_present_extra))
        return false;
      if (!this.extra.equals(that.extra))
        return false;
    }

    boolean this_present_eventSource = true && this.isSetEventSource();
    boolean that_present_eventSource = true && that.isSetEventSource();
    if (this_present_eventSource || that_present_eventSource) {
      if (!(this_present_eventSource && that_present_eventSource))
        return false;
      if (this.eventSource != that.eventSource)
        return false;
    }

    boolean this_present_printerOldMac = true && this.isSetPrinterOldMac();
    boolean that_present_printerOldMac = true && that.isSetPrinterOldMac();
    if (this_present_printerOldMac || that_present_printerOldMac) {
      if (!(this_present_printerOldMac && that_present_printerOldMac))
        return false;
      if (!this.printerOldMac.equals(that.printerOldMac))
        return false;
    }

    boolean this_present_printerNewMac = true && this.isSetPrinterNewMac();
    boolean that_present_printerNewMac = true && that.isSetPrinterNewMac();
    if (this_present_printerNewMac || that_present_printerNewMac) {
      if (!(this_present_printerNewMac && that_present_printerNewMac))
        return false;
      if (!this.printerNewMac.equals(that.printerNewMac))
        return false;
    }

    boolean this_present_printerOldIp = true && this.isSetPrinterOldIp();
    boolean that_present_printerOldIp = true && that.isSetPrinterOldIp();
    if (this_present_printerOldIp || that_present_printerOldIp) {
      if (!(this_present_printerOldIp && that_present_printerOldIp))
        return false;
      if (!this.printerOldIp.equals(that.printerOldIp))
        return false;
    }

    boolean this_present_printerNewIp = true && this.isSetPrinterNewIp();
    boolean that_present_printerNewIp = true && that.isSetPrinterNewIp();
    if (this_present_printerNewIp || that_present_printerNewIp) {
      if (!(this_present_printerNewIp && that_present_printerNewIp))
        return false;
      if (!this.printerNewIp.equals(that.printerNewIp))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  /**
   * Orders instances field by field in id order. If the classes differ, the class names decide.
   * For each field, presence is compared first, and an unset field sorts before a set one because
   * false is less than true. For example, if a has no id and b has id 1, the result is negative.
   */
  public int compareTo(PrinterInfoToDeviceAssistantTO other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    // The getClass check above has already passed, so this cast matches the runtime type.
    PrinterInfoToDeviceAssistantTO typedOther = (PrinterInfoToDeviceAssistantTO)other;

    lastComparison = Boolean.valueOf(isSetId()).compareTo(typedOther.isSetId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetId()) {
      // TBaseHelper compares the long values numerically. The string fields further down are
      // compared with String.compareTo, which orders by UTF-16 code units.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.id, typedOther.id);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetName()).compareTo(typedOther.isSetName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetName()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.name, typedOther.name);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPuid()).compareTo(typedOther.isSetPuid());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPuid()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.puid, typedOther.puid);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPuidDisplay()).compareTo(typedOther.isSetPuidDisplay());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPuidDisplay()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.puidDisplay, typedOther.puidDisplay);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDeviceIdOwn()).compareTo(typedOther.isSetDeviceIdOwn());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDeviceIdOwn()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.deviceIdOwn, typedOther.deviceIdOwn);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDeviceIdSdk()).compareTo(typedOther.isSetDeviceIdSdk());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDeviceIdSdk()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.deviceIdSdk, typedOther.deviceIdSdk);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetComm()).compareTo(typedOther.isSetComm());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetComm()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.comm, typedOther.comm);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetUuid()).compareTo(typedOther.isSetUuid());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetUuid()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.uuid, typedOther.uuid);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetExtra()).compareTo(typedOther.isSetExtra());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetExtra()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.extra, typedOther.extra);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetEventSource()).compareTo(typedOther.isSetEventSource());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetEventSource()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.eventSource, typedOther.eventSource);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPrinterOldMac()).compareTo(typedOther.isSetPrinterOldMac());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPrinterOldMac()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.printerOldMac, typedOther.printerOldMac);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPrinterNewMac()).compareTo(typedOther.isSetPrinterNewMac());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPrinterNewMac()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.printerNewMac, typedOther.printerNewMac);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPrinterOldIp()).compareTo(typedOther.isSetPrinterOldIp());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPrinterOldIp()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.printerOldIp, typedOther.printerOldIp);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPrinterNewIp()).compareTo(typedOther.isSetPrinterNewIp());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPrinterNewIp()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.printerNewIp, typedOther.printerNewIp);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Returns null for an unknown id, as findByThriftId does.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * The protocol's getScheme() chooses the scheme. TTupleProtocol reports TupleScheme, and most
   * other protocols, including the compact one, report StandardScheme. Each call gets a new scheme
   * object from the factory.
   */
  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  /**
   * Uses the same scheme selection as read, so reader and writer must use protocols that report
   * the same scheme.
   */
  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("PrinterInfoToDeviceAssistantTO(");
    // Tracks whether a separator is needed, since any field, not only id, can be the first one
    // printed.
    boolean first = true;

    if (isSetId()) {
      sb.append("id:");
      sb.append(this.id);
      first = false;
    }
    if (isSetName()) {
      if (!first) sb.append(", ");
      sb.append("name:");
      if (this.name == null) {
        sb.append("null");
      } else {
        sb.append(this.name);
      }
      first = false;
    }
    if (isSetPuid()) {
      if (!first) sb.append(", ");
      sb.append("puid:");
      if (this.puid == null) {
        sb.append("null");
      } else {
        sb.append(this.puid);
      }
      first = false;
    }
    if (isSetPuidDisplay()) {
      if (!first) sb.append(", ");
      sb.append("puidDisplay:");
      if (this.puidDisplay == null) {
        sb.append("null");
      } else {
        sb.append(this.puidDisplay);
      }
      first = false;
    }
    if (isSetDeviceIdOwn()) {
      if (!first) sb.append(", ");
      sb.append("deviceIdOwn:");
      sb.append(this.deviceIdOwn);
      first = false;
    }
    if (isSetDeviceIdSdk()) {
      if (!first) sb.append(", ");
      sb.append("deviceIdSdk:");
      sb.append(this.deviceIdSdk);
      first = false;
    }
    if (isSetComm()) {
      if (!first) sb.append(", ");
      sb.append("comm:");
      sb.append(this.comm);
      first = false;
    }
    if (isSetUuid()) {
      if (!first) sb.append(", ");
      sb.append("uuid:");
      if (this.uuid == null) {
        sb.append("null");
      } else {
        sb.append(this.uuid);
      }
      first = false;
    }
    if (isSetExtra()) {
      if (!first) sb.append(", ");
      sb.append("extra:");
      if (this.extra == null) {
        sb.append("null");
      } else {
        sb.append(this.extra);
      }
      first = false;
    }
    if (isSetEventSource()) {
      if (!first) sb.append(", ");
      sb.append("eventSource:");
      sb.append(this.eventSource);
      first = false;
    }
    if (isSetPrinterOldMac()) {
      if (!first) sb.append(", ");
      sb.append("printerOldMac:");
      if (this.printerOldMac == null) {
        sb.append("null");
      } else {
        sb.append(this.printerOldMac);
      }
      first = false;
    }
    if (isSetPrinterNewMac()) {
      if (!first) sb.append(", ");
      sb.append("printerNewMac:");
      if (this.printerNewMac == null) {
        sb.append("null");
      } else {
        sb.append(this.printerNewMac);
      }
      first = false;
    }
    if (isSetPrinterOldIp()) {
      if (!first) sb.append(", ");
      sb.append("printerOldIp:");
      if (this.printerOldIp == null) {
        sb.append("null");
      } else {
        sb.append(this.printerOldIp);
      }
      first = false;
    }
    if (isSetPrinterNewIp()) {
      if (!first) sb.append(", ");
      sb.append("printerNewIp:");
      if (this.printerNewIp == null) {
        sb.append("null");
      } else {
        sb.append(this.printerNewIp);
      }
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Performs no checks. Both schemes still call it, after reading and before writing, and every
   * field is OPTIONAL, so none has to be present.
   */
  public void validate() throws org.apache.thrift.TException {
  }

  /**
   * Java serialization writes the compact-protocol form of the struct into the object stream, and
   * any TException is wrapped in an IOException.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // deserialization skips field initializers, so the bit vector is recreated here
      __isset_bit_vector = new BitSet(1);
      // Reads with the compact protocol, matching writeObject, so the bytes decode through the
      // standard scheme.
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Returns a new standard scheme on each call, so the scheme holds no state shared between reads
   * or writes.
   */
  private static class PrinterInfoToDeviceAssistantTOStandardSchemeFactory implements SchemeFactory {
    public PrinterInfoToDeviceAssistantTOStandardScheme getScheme() {
      return new PrinterInfoToDeviceAssistantTOStandardScheme();
    }
  }

  /**
   * Field-tagged encoding: each value is preceded by its id and type, which lets fields arrive in
   * any order and lets unknown ones be skipped.
   */
  private static class PrinterInfoToDeviceAssistantTOStandardScheme extends StandardScheme<PrinterInfoToDeviceAssistantTO> {

    /**
     * Reads fields until a STOP marker. The struct is not cleared first, so a field absent from
     * the input keeps whatever value it held. For example, reading into an object whose name is
     * "x" from input without field 2 leaves name as "x".
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot, PrinterInfoToDeviceAssistantTO struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        // The STOP marker that the writer emits last ends the loop. Without it, reading would run
        // past the struct.
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        // Dispatches on the numeric id from the input, not on the field name, so renaming a field
        // does not change how it is decoded.
        switch (schemeField.id) {
          case 1: // ID
            // The value is accepted only if the wire type matches. For example, an id that arrives
            // as I32 is skipped and stays unset.
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.id = iprot.readI64();
              struct.setIdIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // NAME
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.name = iprot.readString();
              // name is already non-null after readString, which is what makes it present, so this
              // call changes nothing.
              struct.setNameIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // PUID
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.puid = iprot.readString();
              struct.setPuidIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // PUID_DISPLAY
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.puidDisplay = iprot.readString();
              struct.setPuidDisplayIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // DEVICE_ID_OWN
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              // Storing the value and setting its bit together makes the field present.
              struct.deviceIdOwn = iprot.readI32();
              struct.setDeviceIdOwnIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // DEVICE_ID_SDK
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.deviceIdSdk = iprot.readI32();
              struct.setDeviceIdSdkIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // COMM
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.comm = iprot.readI32();
              struct.setCommIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 8: // UUID
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.uuid = iprot.readString();
              struct.setUuidIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 9: // EXTRA
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.extra = iprot.readString();
              struct.setExtraIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 10: // EVENT_SOURCE
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.eventSource = iprot.readI32();
              struct.setEventSourceIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 11: // PRINTER_OLD_MAC
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.printerOldMac = iprot.readString();
              struct.setPrinterOldMacIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 12: // PRINTER_NEW_MAC
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.printerNewMac = iprot.readString();
              struct.setPrinterNewMacIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 13: // PRINTER_OLD_IP
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.printerOldIp = iprot.readString();
              struct.setPrinterOldIpIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 14: // PRINTER_NEW_IP
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.printerNewIp = iprot.readString();
              struct.setPrinterNewIpIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          // Ids that this struct does not know, such as 15, are skipped by type, so extra fields
          // from a peer do not stop the read.
          default:
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // Runs after the whole struct is consumed, so the stream is positioned past this struct even
      // if validate were to throw.
      struct.validate();
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot, PrinterInfoToDeviceAssistantTO struct) throws org.apache.thrift.TException {
      // Validation runs before anything is written, so a failure leaves nothing of this struct in
      // the output.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // Fields go out in id order. An unset field is left out entirely rather than written as a
      // default value.
      if (struct.isSetId()) {
        oprot.writeFieldBegin(ID_FIELD_DESC);
        oprot.writeI64(struct.id);
        oprot.writeFieldEnd();
      }
      // A string field is written only when it is non-null, which is the same condition as
      // isSetName.
      if (struct.name != null) {
        if (struct.isSetName()) {
          oprot.writeFieldBegin(NAME_FIELD_DESC);
          oprot.writeString(struct.name);
          oprot.writeFieldEnd();
        }
      }
      if (struct.puid != null) {
        if (struct.isSetPuid()) {
          oprot.writeFieldBegin(PUID_FIELD_DESC);
          oprot.writeString(struct.puid);
          oprot.writeFieldEnd();
        }
      }
      if (struct.puidDisplay != null) {
        if (struct.isSetPuidDisplay()) {
          oprot.writeFieldBegin(PUID_DISPLAY_FIELD_DESC);
          oprot.writeString(struct.puidDisplay);
          oprot.writeFieldEnd();
        }
      }
      // The value is written only while bit 1 is set, so after unsetDeviceIdOwn the stale value
      // stays off the wire.
      if (struct.isSetDeviceIdOwn()) {
        oprot.writeFieldBegin(DEVICE_ID_OWN_FIELD_DESC);
        oprot.writeI32(struct.deviceIdOwn);
        oprot.writeFieldEnd();
      }
      if (struct.isSetDeviceIdSdk()) {
        oprot.writeFieldBegin(DEVICE_ID_SDK_FIELD_DESC);
        oprot.writeI32(struct.deviceIdSdk);
        oprot.writeFieldEnd();
      }
      if (struct.isSetComm()) {
        oprot.writeFieldBegin(COMM_FIELD_DESC);
        oprot.writeI32(struct.comm);
        oprot.writeFieldEnd();
      }
      if (struct.uuid != null) {
        if (struct.isSetUuid()) {
          oprot.writeFieldBegin(UUID_FIELD_DESC);
          oprot.writeString(struct.uuid);
          oprot.writeFieldEnd();
        }
      }
      if (struct.extra != null) {
        if (struct.isSetExtra()) {
          oprot.writeFieldBegin(EXTRA_FIELD_DESC);
          oprot.writeString(struct.extra);
          oprot.writeFieldEnd();
        }
      }
      if (struct.isSetEventSource()) {
        oprot.writeFieldBegin(EVENT_SOURCE_FIELD_DESC);
        oprot.writeI32(struct.eventSource);
        oprot.writeFieldEnd();
      }
      if (struct.printerOldMac != null) {
        if (struct.isSetPrinterOldMac()) {
          oprot.writeFieldBegin(PRINTER_OLD_MAC_FIELD_DESC);
          oprot.writeString(struct.printerOldMac);
          oprot.writeFieldEnd();
        }
      }
      if (struct.printerNewMac != null) {
        if (struct.isSetPrinterNewMac()) {
          oprot.writeFieldBegin(PRINTER_NEW_MAC_FIELD_DESC);
          oprot.writeString(struct.printerNewMac);
          oprot.writeFieldEnd();
        }
      }
      if (struct.printerOldIp != null) {
        if (struct.isSetPrinterOldIp()) {
          oprot.writeFieldBegin(PRINTER_OLD_IP_FIELD_DESC);
          oprot.writeString(struct.printerOldIp);
          oprot.writeFieldEnd();
        }
      }
      if (struct.printerNewIp != null) {
        if (struct.isSetPrinterNewIp()) {
          oprot.writeFieldBegin(PRINTER_NEW_IP_FIELD_DESC);
          oprot.writeString(struct.printerNewIp);
          oprot.writeFieldEnd();
        }
      }
      // Emits the STOP marker that the standard read loop relies on to finish the struct.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  /**
   * Returns a new tuple scheme on each call.
   */
  private static class PrinterInfoToDeviceAssistantTOTupleSchemeFactory implements SchemeFactory {
    public PrinterInfoToDeviceAssistantTOTupleScheme getScheme() {
      return new PrinterInfoToDeviceAssistantTOTupleScheme();
    }
  }

  /**
   * Compact encoding with no field ids or types on the wire: a 14-bit presence mask, then the
   * present values in a fixed order. Both sides must agree on the field list and order, since
   * nothing on the wire identifies a value.
   */
  private static class PrinterInfoToDeviceAssistantTOTupleScheme extends TupleScheme<PrinterInfoToDeviceAssistantTO> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, PrinterInfoToDeviceAssistantTO struct) throws org.apache.thrift.TException {
      // This cast holds because this scheme is selected only when the protocol reports
      // TupleScheme, which TTupleProtocol does.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit i marks the field with id i + 1; for example, bit 9 marks eventSource (id 10).
      BitSet optionals = new BitSet();
      if (struct.isSetId()) {
        optionals.set(0);
      }
      if (struct.isSetName()) {
        optionals.set(1);
      }
      if (struct.isSetPuid()) {
        optionals.set(2);
      }
      if (struct.isSetPuidDisplay()) {
        optionals.set(3);
      }
      if (struct.isSetDeviceIdOwn()) {
        optionals.set(4);
      }
      if (struct.isSetDeviceIdSdk()) {
        optionals.set(5);
      }
      if (struct.isSetComm()) {
        optionals.set(6);
      }
      if (struct.isSetUuid()) {
        optionals.set(7);
      }
      if (struct.isSetExtra()) {
        optionals.set(8);
      }
      if (struct.isSetEventSource()) {
        optionals.set(9);
      }
      if (struct.isSetPrinterOldMac()) {
        optionals.set(10);
      }
      if (struct.isSetPrinterNewMac()) {
        optionals.set(11);
      }
      if (struct.isSetPrinterOldIp()) {
        optionals.set(12);
      }
      if (struct.isSetPrinterNewIp()) {
        optionals.set(13);
      }
      // Writes exactly 14 bits, matching readBitSet(14) on the read side. For example, if only id
      // and eventSource are set, bits 0 and 9 go out, followed by an i64 and then an i32.
      oprot.writeBitSet(optionals, 14);
      // Values follow in the same order as the bits. Reordering these blocks on one side only
      // would make the reader assign values to the wrong fields.
      if (struct.isSetId()) {
        oprot.writeI64(struct.id);
      }
      if (struct.isSetName()) {
        oprot.writeString(struct.name);
      }
      if (struct.isSetPuid()) {
        oprot.writeString(struct.puid);
      }
      if (struct.isSetPuidDisplay()) {
        oprot.writeString(struct.puidDisplay);
      }
      if (struct.isSetDeviceIdOwn()) {
        oprot.writeI32(struct.deviceIdOwn);
      }
      if (struct.isSetDeviceIdSdk()) {
        oprot.writeI32(struct.deviceIdSdk);
      }
      if (struct.isSetComm()) {
        oprot.writeI32(struct.comm);
      }
      if (struct.isSetUuid()) {
        oprot.writeString(struct.uuid);
      }
      if (struct.isSetExtra()) {
        oprot.writeString(struct.extra);
      }
      if (struct.isSetEventSource()) {
        oprot.writeI32(struct.eventSource);
      }
      if (struct.isSetPrinterOldMac()) {
        oprot.writeString(struct.printerOldMac);
      }
      if (struct.isSetPrinterNewMac()) {
        oprot.writeString(struct.printerNewMac);
      }
      if (struct.isSetPrinterOldIp()) {
        oprot.writeString(struct.printerOldIp);
      }
      if (struct.isSetPrinterNewIp()) {
        oprot.writeString(struct.printerNewIp);
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, PrinterInfoToDeviceAssistantTO struct) throws org.apache.thrift.TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // The count must equal the 14 used on write. A different count would misalign every value
      // that follows.
      BitSet incoming = iprot.readBitSet(14);
      // Each set bit pulls the next value in id order. Fields whose bits are clear are left as
      // they were, since the struct is not cleared first.
      if (incoming.get(0)) {
        struct.id = iprot.readI64();
        struct.setIdIsSet(true);
      }
      if (incoming.get(1)) {
        struct.name = iprot.readString();
        struct.setNameIsSet(true);
      }
      if (incoming.get(2)) {
        struct.puid = iprot.readString();
        struct.setPuidIsSet(true);
      }
      if (incoming.get(3)) {
        struct.puidDisplay = iprot.readString();
        struct.setPuidDisplayIsSet(true);
      }
      if (incoming.get(4)) {
        // The value and its presence bit are restored together, so the field reads as present
        // afterwards.
        struct.deviceIdOwn = iprot.readI32();
        struct.setDeviceIdOwnIsSet(true);
      }
      if (incoming.get(5)) {
        struct.deviceIdSdk = iprot.readI32();
        struct.setDeviceIdSdkIsSet(true);
      }
      if (incoming.get(6)) {
        struct.comm = iprot.readI32();
        struct.setCommIsSet(true);
      }
      if (incoming.get(7)) {
        struct.uuid = iprot.readString();
        struct.setUuidIsSet(true);
      }
      if (incoming.get(8)) {
        struct.extra = iprot.readString();
        struct.setExtraIsSet(true);
      }
      if (incoming.get(9)) {
        struct.eventSource = iprot.readI32();
        struct.setEventSourceIsSet(true);
      }
      if (incoming.get(10)) {
        struct.printerOldMac = iprot.readString();
        struct.setPrinterOldMacIsSet(true);
      }
      if (incoming.get(11)) {
        struct.printerNewMac = iprot.readString();
        struct.setPrinterNewMacIsSet(true);
      }
      if (incoming.get(12)) {
        struct.printerOldIp = iprot.readString();
        struct.setPrinterOldIpIsSet(true);
      }
      if (incoming.get(13)) {
        struct.printerNewIp = iprot.readString();
        struct.setPrinterNewIpIsSet(true);
      }
    }
  }

}
