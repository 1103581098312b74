package com.sankuai.sjst.rms.ls.print.api.to;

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
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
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

public class PrinterTO implements Serializable, Cloneable, TBase<PrinterTO, PrinterTO._Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("PrinterTO");

  private static final TField PUID_FIELD_DESC = new TField("puid", (byte)11, (short)1);
  private static final TField NAME_FIELD_DESC = new TField("name", (byte)11, (short)2);
  private static final TField BRAND_FIELD_DESC = new TField("brand", (byte)11, (short)3);
  private static final TField MODEL_FIELD_DESC = new TField("model", (byte)11, (short)4);
  private static final TField TYPE_FIELD_DESC = new TField("type", (byte)8, (short)5);
  private static final TField COMM_FIELD_DESC = new TField("comm", (byte)8, (short)6);
  private static final TField PRINT_METHOD_FIELD_DESC = new TField("printMethod", (byte)8, (short)7);
  private static final TField INSTRUCT_FIELD_DESC = new TField("instruct", (byte)8, (short)8);
  private static final TField WIDTH_FIELD_DESC = new TField("width", (byte)11, (short)9);
  private static final TField BUZZ_FIELD_DESC = new TField("buzz", (byte)8, (short)10);
  private static final TField BUZZ_TIMES_FIELD_DESC = new TField("buzzTimes", (byte)8, (short)11);
  private static final TField ID_FIELD_DESC = new TField("id", (byte)10, (short)12);
  private static final TField DEVICE_ID_SDK_FIELD_DESC = new TField("deviceIdSdk", (byte)8, (short)13);
  private static final TField DEVICE_ID_OWN_FIELD_DESC = new TField("deviceIdOwn", (byte)8, (short)14);
  private static final TField PUID_DISPLAY_FIELD_DESC = new TField("puidDisplay", (byte)11, (short)15);
  private static final TField STATUS_FIELD_DESC = new TField("status", (byte)8, (short)16);

  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new PrinterTOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new PrinterTOTupleSchemeFactory());
  }

  public String puid;
  public String name;
  public String brand;
  public String model;
  public int type;
  public int comm;
  public int printMethod;
  public int instruct;
  public String width;
  public int buzz;
  public int buzzTimes;
  public long id;
  public int deviceIdSdk;
  public int deviceIdOwn;
  public String puidDisplay;
  public int status;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    PUID((short)1, "puid"),
    NAME((short)2, "name"),
    BRAND((short)3, "brand"),
    MODEL((short)4, "model"),
    TYPE((short)5, "type"),
    COMM((short)6, "comm"),
    PRINT_METHOD((short)7, "printMethod"),
    INSTRUCT((short)8, "instruct"),
    WIDTH((short)9, "width"),
    BUZZ((short)10, "buzz"),
    BUZZ_TIMES((short)11, "buzzTimes"),
    ID((short)12, "id"),
    DEVICE_ID_SDK((short)13, "deviceIdSdk"),
    DEVICE_ID_OWN((short)14, "deviceIdOwn"),
    PUID_DISPLAY((short)15, "puidDisplay"),
    STATUS((short)16, "status");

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
        case 1: // PUID
          return PUID;
        case 2: // NAME
          return NAME;
        case 3: // BRAND
          return BRAND;
        case 4: // MODEL
          return MODEL;
        case 5: // TYPE
          return TYPE;
        case 6: // COMM
          return COMM;
        case 7: // PRINT_METHOD
          return PRINT_METHOD;
        case 8: // INSTRUCT
          return INSTRUCT;
        case 9: // WIDTH
          return WIDTH;
        case 10: // BUZZ
          return BUZZ;
        case 11: // BUZZ_TIMES
          return BUZZ_TIMES;
        case 12: // ID
          return ID;
        case 13: // DEVICE_ID_SDK
          return DEVICE_ID_SDK;
        case 14: // DEVICE_ID_OWN
          return DEVICE_ID_OWN;
        case 15: // PUID_DISPLAY
          return PUID_DISPLAY;
        case 16: // STATUS
          return STATUS;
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
  private static final int __TYPE_ISSET_ID = 0;
  private static final int __COMM_ISSET_ID = 1;
  private static final int __PRINTMETHOD_ISSET_ID = 2;
  private static final int __INSTRUCT_ISSET_ID = 3;
  private static final int __BUZZ_ISSET_ID = 4;
  private static final int __BUZZTIMES_ISSET_ID = 5;
  private static final int __ID_ISSET_ID = 6;
  private static final int __DEVICEIDSDK_ISSET_ID = 7;
  private static final int __DEVICEIDOWN_ISSET_ID = 8;
  private static final int __STATUS_ISSET_ID = 9;
  private BitSet __isset_bit_vector = new BitSet(10);
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.PUID, new FieldMetaData("puid", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.NAME, new FieldMetaData("name", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.BRAND, new FieldMetaData("brand", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.MODEL, new FieldMetaData("model", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.TYPE, new FieldMetaData("type", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.COMM, new FieldMetaData("comm", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.PRINT_METHOD, new FieldMetaData("printMethod", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.INSTRUCT, new FieldMetaData("instruct", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.WIDTH, new FieldMetaData("width", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.BUZZ, new FieldMetaData("buzz", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.BUZZ_TIMES, new FieldMetaData("buzzTimes", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.ID, new FieldMetaData("id", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.DEVICE_ID_SDK, new FieldMetaData("deviceIdSdk", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.DEVICE_ID_OWN, new FieldMetaData("deviceIdOwn", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.PUID_DISPLAY, new FieldMetaData("puidDisplay", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.STATUS, new FieldMetaData("status", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(PrinterTO.class, metaDataMap);
  }

  public PrinterTO() {
  }

  public PrinterTO(
    String puid,
    String name,
    String brand,
    String model,
    int type,
    int comm,
    int printMethod,
    int instruct,
    String width,
    int buzz,
    int buzzTimes,
    long id,
    int deviceIdSdk,
    int deviceIdOwn,
    String puidDisplay,
    int status)
  {
    this();
    this.puid = puid;
    this.name = name;
    this.brand = brand;
    this.model = model;
    this.type = type;
    setTypeIsSet(true);
    this.comm = comm;
    setCommIsSet(true);
    this.printMethod = printMethod;
    setPrintMethodIsSet(true);
    this.instruct = instruct;
    setInstructIsSet(true);
    this.width = width;
    this.buzz = buzz;
    setBuzzIsSet(true);
    this.buzzTimes = buzzTimes;
    setBuzzTimesIsSet(true);
    this.id = id;
    setIdIsSet(true);
    this.deviceIdSdk = deviceIdSdk;
    setDeviceIdSdkIsSet(true);
    this.deviceIdOwn = deviceIdOwn;
    setDeviceIdOwnIsSet(true);
    this.puidDisplay = puidDisplay;
    this.status = status;
    setStatusIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public PrinterTO(PrinterTO other) {
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    if (other.isSetPuid()) {
      this.puid = other.puid;
    }
    if (other.isSetName()) {
      this.name = other.name;
    }
    if (other.isSetBrand()) {
      this.brand = other.brand;
    }
    if (other.isSetModel()) {
      this.model = other.model;
    }
    this.type = other.type;
    this.comm = other.comm;
    this.printMethod = other.printMethod;
    this.instruct = other.instruct;
    if (other.isSetWidth()) {
      this.width = other.width;
    }
    this.buzz = other.buzz;
    this.buzzTimes = other.buzzTimes;
    this.id = other.id;
    this.deviceIdSdk = other.deviceIdSdk;
    this.deviceIdOwn = other.deviceIdOwn;
    if (other.isSetPuidDisplay()) {
      this.puidDisplay = other.puidDisplay;
    }
    this.status = other.status;
  }

  public PrinterTO deepCopy() {
    return new PrinterTO(this);
  }

  public void clear() {
    this.puid = null;
    this.name = null;
    this.brand = null;
    this.model = null;
    setTypeIsSet(false);
    this.type = 0;
    setCommIsSet(false);
    this.comm = 0;
    setPrintMethodIsSet(false);
    this.printMethod = 0;
    setInstructIsSet(false);
    this.instruct = 0;
    this.width = null;
    setBuzzIsSet(false);
    this.buzz = 0;
    setBuzzTimesIsSet(false);
    this.buzzTimes = 0;
    setIdIsSet(false);
    this.id = 0L;
    setDeviceIdSdkIsSet(false);
    this.deviceIdSdk = 0;
    setDeviceIdOwnIsSet(false);
    this.deviceIdOwn = 0;
    this.puidDisplay = null;
    setStatusIsSet(false);
    this.status = 0;
  }

  public String getPuid() {
    return this.puid;
  }

  public PrinterTO setPuid(String puid) {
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

  public void setPuidIsSet(boolean value) {
    if (!value) {
      this.puid = null;
    }
  }

  public String getName() {
    return this.name;
  }

  public PrinterTO setName(String name) {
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

  public void setNameIsSet(boolean value) {
    if (!value) {
      this.name = null;
    }
  }

  public String getBrand() {
    return this.brand;
  }

  public PrinterTO setBrand(String brand) {
    this.brand = brand;
    return this;
  }

  public void unsetBrand() {
    this.brand = null;
  }

  /** Returns true if field brand is set (has been assigned a value) and false otherwise */
  public boolean isSetBrand() {
    return this.brand != null;
  }

  public void setBrandIsSet(boolean value) {
    if (!value) {
      this.brand = null;
    }
  }

  public String getModel() {
    return this.model;
  }

  public PrinterTO setModel(String model) {
    this.model = model;
    return this;
  }

  public void unsetModel() {
    this.model = null;
  }

  /** Returns true if field model is set (has been assigned a value) and false otherwise */
  public boolean isSetModel() {
    return this.model != null;
  }

  public void setModelIsSet(boolean value) {
    if (!value) {
      this.model = null;
    }
  }

  public int getType() {
    return this.type;
  }

  public PrinterTO setType(int type) {
    this.type = type;
    setTypeIsSet(true);
    return this;
  }

  public void unsetType() {
    __isset_bit_vector.clear(__TYPE_ISSET_ID);
  }

  /** Returns true if field type is set (has been assigned a value) and false otherwise */
  public boolean isSetType() {
    return __isset_bit_vector.get(__TYPE_ISSET_ID);
  }

  public void setTypeIsSet(boolean value) {
    __isset_bit_vector.set(__TYPE_ISSET_ID, value);
  }

  public int getComm() {
    return this.comm;
  }

  public PrinterTO setComm(int comm) {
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

  public int getPrintMethod() {
    return this.printMethod;
  }

  public PrinterTO setPrintMethod(int printMethod) {
    this.printMethod = printMethod;
    setPrintMethodIsSet(true);
    return this;
  }

  public void unsetPrintMethod() {
    __isset_bit_vector.clear(__PRINTMETHOD_ISSET_ID);
  }

  /** Returns true if field printMethod is set (has been assigned a value) and false otherwise */
  public boolean isSetPrintMethod() {
    return __isset_bit_vector.get(__PRINTMETHOD_ISSET_ID);
  }

  public void setPrintMethodIsSet(boolean value) {
    __isset_bit_vector.set(__PRINTMETHOD_ISSET_ID, value);
  }

  public int getInstruct() {
    return this.instruct;
  }

  public PrinterTO setInstruct(int instruct) {
    this.instruct = instruct;
    setInstructIsSet(true);
    return this;
  }

  public void unsetInstruct() {
    __isset_bit_vector.clear(__INSTRUCT_ISSET_ID);
  }

  /** Returns true if field instruct is set (has been assigned a value) and false otherwise */
  public boolean isSetInstruct() {
    return __isset_bit_vector.get(__INSTRUCT_ISSET_ID);
  }

  public void setInstructIsSet(boolean value) {
    __isset_bit_vector.set(__INSTRUCT_ISSET_ID, value);
  }

  public String getWidth() {
    return this.width;
  }

  public PrinterTO setWidth(String width) {
    this.width = width;
    return this;
  }

  public void unsetWidth() {
    this.width = null;
  }

  /** Returns true if field width is set (has been assigned a value) and false otherwise */
  public boolean isSetWidth() {
    return this.width != null;
  }

  public void setWidthIsSet(boolean value) {
    if (!value) {
      this.width = null;
    }
  }

  public int getBuzz() {
    return this.buzz;
  }

  public PrinterTO setBuzz(int buzz) {
    this.buzz = buzz;
    setBuzzIsSet(true);
    return this;
  }

  public void unsetBuzz() {
    __isset_bit_vector.clear(__BUZZ_ISSET_ID);
  }

  /** Returns true if field buzz is set (has been assigned a value) and false otherwise */
  public boolean isSetBuzz() {
    return __isset_bit_vector.get(__BUZZ_ISSET_ID);
  }

  public void setBuzzIsSet(boolean value) {
    __isset_bit_vector.set(__BUZZ_ISSET_ID, value);
  }

  public int getBuzzTimes() {
    return this.buzzTimes;
  }

  public PrinterTO setBuzzTimes(int buzzTimes) {
    this.buzzTimes = buzzTimes;
    setBuzzTimesIsSet(true);
    return this;
  }

  public void unsetBuzzTimes() {
    __isset_bit_vector.clear(__BUZZTIMES_ISSET_ID);
  }

  /** Returns true if field buzzTimes is set (has been assigned a value) and false otherwise */
  public boolean isSetBuzzTimes() {
    return __isset_bit_vector.get(__BUZZTIMES_ISSET_ID);
  }

  public void setBuzzTimesIsSet(boolean value) {
    __isset_bit_vector.set(__BUZZTIMES_ISSET_ID, value);
  }

  public long getId() {
    return this.id;
  }

  public PrinterTO setId(long id) {
    this.id = id;
    setIdIsSet(true);
    return this;
  }

  public void unsetId() {
    __isset_bit_vector.clear(__ID_ISSET_ID);
  }

  /** Returns true if field id is set (has been assigned a value) and false otherwise */
  public boolean isSetId() {
    return __isset_bit_vector.get(__ID_ISSET_ID);
  }

  public void setIdIsSet(boolean value) {
    __isset_bit_vector.set(__ID_ISSET_ID, value);
  }

  public int getDeviceIdSdk() {
    return this.deviceIdSdk;
  }

  public PrinterTO setDeviceIdSdk(int deviceIdSdk) {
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

  public int getDeviceIdOwn() {
    return this.deviceIdOwn;
  }

  public PrinterTO setDeviceIdOwn(int deviceIdOwn) {
    this.deviceIdOwn = deviceIdOwn;
    setDeviceIdOwnIsSet(true);
    return this;
  }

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

  public String getPuidDisplay() {
    return this.puidDisplay;
  }

  public PrinterTO setPuidDisplay(String puidDisplay) {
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

  public void setPuidDisplayIsSet(boolean value) {
    if (!value) {
      this.puidDisplay = null;
    }
  }

  public int getStatus() {
    return this.status;
  }

  public PrinterTO setStatus(int status) {
    this.status = status;
    setStatusIsSet(true);
    return this;
  }

  public void unsetStatus() {
    __isset_bit_vector.clear(__STATUS_ISSET_ID);
  }

  /** Returns true if field status is set (has been assigned a value) and false otherwise */
  public boolean isSetStatus() {
    return __isset_bit_vector.get(__STATUS_ISSET_ID);
  }

  public void setStatusIsSet(boolean value) {
    __isset_bit_vector.set(__STATUS_ISSET_ID, value);
  }

  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case PUID:
      if (value == null) {
        unsetPuid();
      } else {
        setPuid((String)value);
      }
      break;

    case NAME:
      if (value == null) {
        unsetName();
      } else {
        setName((String)value);
      }
      break;

    case BRAND:
      if (value == null) {
        unsetBrand();
      } else {
        setBrand((String)value);
      }
      break;

    case MODEL:
      if (value == null) {
        unsetModel();
      } else {
        setModel((String)value);
      }
      break;

    case TYPE:
      if (value == null) {
        unsetType();
      } else {
        setType((Integer)value);
      }
      break;

    case COMM:
      if (value == null) {
        unsetComm();
      } else {
        setComm((Integer)value);
      }
      break;

    case PRINT_METHOD:
      if (value == null) {
        unsetPrintMethod();
      } else {
        setPrintMethod((Integer)value);
      }
      break;

    case INSTRUCT:
      if (value == null) {
        unsetInstruct();
      } else {
        setInstruct((Integer)value);
      }
      break;

    case WIDTH:
      if (value == null) {
        unsetWidth();
      } else {
        setWidth((String)value);
      }
      break;

    case BUZZ:
      if (value == null) {
        unsetBuzz();
      } else {
        setBuzz((Integer)value);
      }
      break;

    case BUZZ_TIMES:
      if (value == null) {
        unsetBuzzTimes();
      } else {
        setBuzzTimes((Integer)value);
      }
      break;

    case ID:
      if (value == null) {
        unsetId();
      } else {
        setId((Long)value);
      }
      break;

    case DEVICE_ID_SDK:
      if (value == null) {
        unsetDeviceIdSdk();
      } else {
        setDeviceIdSdk((Integer)value);
      }
      break;

    case DEVICE_ID_OWN:
      if (value == null) {
        unsetDeviceIdOwn();
      } else {
        setDeviceIdOwn((Integer)value);
      }
      break;

    case PUID_DISPLAY:
      if (value == null) {
        unsetPuidDisplay();
      } else {
        setPuidDisplay((String)value);
      }
      break;

    case STATUS:
      if (value == null) {
        unsetStatus();
      } else {
        setStatus((Integer)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case PUID:
      return getPuid();

    case NAME:
      return getName();

    case BRAND:
      return getBrand();

    case MODEL:
      return getModel();

    case TYPE:
      return Integer.valueOf(getType());

    case COMM:
      return Integer.valueOf(getComm());

    case PRINT_METHOD:
      return Integer.valueOf(getPrintMethod());

    case INSTRUCT:
      return Integer.valueOf(getInstruct());

    case WIDTH:
      return getWidth();

    case BUZZ:
      return Integer.valueOf(getBuzz());

    case BUZZ_TIMES:
      return Integer.valueOf(getBuzzTimes());

    case ID:
      return Long.valueOf(getId());

    case DEVICE_ID_SDK:
      return Integer.valueOf(getDeviceIdSdk());

    case DEVICE_ID_OWN:
      return Integer.valueOf(getDeviceIdOwn());

    case PUID_DISPLAY:
      return getPuidDisplay();

    case STATUS:
      return Integer.valueOf(getStatus());

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case PUID:
      return isSetPuid();
    case NAME:
      return isSetName();
    case BRAND:
      return isSetBrand();
    case MODEL:
      return isSetModel();
    case TYPE:
      return isSetType();
    case COMM:
      return isSetComm();
    case PRINT_METHOD:
      return isSetPrintMethod();
    case INSTRUCT:
      return isSetInstruct();
    case WIDTH:
      return isSetWidth();
    case BUZZ:
      return isSetBuzz();
    case BUZZ_TIMES:
      return isSetBuzzTimes();
    case ID:
      return isSetId();
    case DEVICE_ID_SDK:
      return isSetDeviceIdSdk();
    case DEVICE_ID_OWN:
      return isSetDeviceIdOwn();
    case PUID_DISPLAY:
      return isSetPuidDisplay();
    case STATUS:
      return isSetStatus();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof PrinterTO)
      return this.equals((PrinterTO)that);
    return false;
  }

  public boolean equals(PrinterTO that) {
    if (that == null)
      return false;

    boolean this_present_puid = true && this.isSetPuid();
    boolean that_present_puid = true && that.isSetPuid();
    if (this_present_puid || that_present_puid) {
      if (!(this_present_puid && that_present_puid))
        return false;
      if (!this.puid.equals(that.puid))
        return false;
    }

    boolean this_present_name = true && this.isSetName();
    boolean that_present_name = true && that.isSetName();
    if (this_present_name || that_present_name) {
      if (!(this_present_name && that_present_name))
        return false;
      if (!this.name.equals(that.name))
        return false;
    }

    boolean this_present_brand = true && this.isSetBrand();
    boolean that_present_brand = true && that.isSetBrand();
    if (this_present_brand || that_present_brand) {
      if (!(this_present_brand && that_present_brand))
        return false;
      if (!this.brand.equals(that.brand))
        return false;
    }

    boolean this_present_model = true && this.isSetModel();
    boolean that_present_model = true && that.isSetModel();
    if (this_present_model || that_present_model) {
      if (!(this_present_model && that_present_model))
        return false;
      if (!this.model.equals(that.model))
        return false;
    }

    boolean this_present_type = true;
    boolean that_present_type = true;
    if (this_present_type || that_present_type) {
      if (!(this_present_type && that_present_type))
        return false;
      if (this.type != that.type)
        return false;
    }

    boolean this_present_comm = true;
    boolean that_present_comm = true;
    if (this_present_comm || that_present_comm) {
      if (!(this_present_comm && that_present_comm))
        return false;
      if (this.comm != that.comm)
        return false;
    }

    boolean this_present_printMethod = true;
    boolean that_present_printMethod = true;
    if (this_present_printMethod || that_present_printMethod) {
      if (!(this_present_printMethod && that_present_printMethod))
        return false;
      if (this.printMethod != that.printMethod)
        return false;
    }

    boolean this_present_instruct = true;
    boolean that_present_instruct = true;
    if (this_present_instruct || that_present_instruct) {
      if (!(this_present_instruct && that_present_instruct))
        return false;
      if (this.instruct != that.instruct)
        return false;
    }

    boolean this_present_width = true && this.isSetWidth();
    boolean that_present_width = true && that.isSetWidth();
    if (this_present_width || that_present_width) {
      if (!(this_present_width && that_present_width))
        return false;
      if (!this.width.equals(that.width))
        return false;
    }

    boolean this_present_buzz = true;
    boolean that_present_buzz = true;
    if (this_present_buzz || that_present_buzz) {
      if (!(this_present_buzz && that_present_buzz))
        return false;
      if (this.buzz != that.buzz)
        return false;
    }

    boolean this_present_buzzTimes = true;
    boolean that_present_buzzTimes = true;
    if (this_present_buzzTimes || that_present_buzzTimes) {
      if (!(this_present_buzzTimes && that_present_buzzTimes))
        return false;
      if (this.buzzTimes != that.buzzTimes)
        return false;
    }

    boolean this_present_id = true;
    boolean that_present_id = true;
    if (this_present_id || that_present_id) {
      if (!(this_present_id && that_present_id))
        return false;
      if (this.id != that.id)
        return false;
    }

    boolean this_present_deviceIdSdk = true;
    boolean that_present_deviceIdSdk = true;
    if (this_present_deviceIdSdk || that_present_deviceIdSdk) {
      if (!(this_present_deviceIdSdk && that_present_deviceIdSdk))
        return false;
      if (this.deviceIdSdk != that.deviceIdSdk)
        return false;
    }

    boolean this_present_deviceIdOwn = true;
    boolean that_present_deviceIdOwn = true;
    if (this_present_deviceIdOwn || that_present_deviceIdOwn) {
      if (!(this_present_deviceIdOwn && that_present_deviceIdOwn))
        return false;
      if (this.deviceIdOwn != that.deviceIdOwn)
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

    boolean this_present_status = true;
    boolean that_present_status = true;
    if (this_present_status || that_present_status) {
      if (!(this_present_status && that_present_status))
        return false;
      if (this.status != that.status)
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public int compareTo(PrinterTO other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    PrinterTO typedOther = (PrinterTO)other;

    lastComparison = Boolean.valueOf(isSetPuid()).compareTo(typedOther.isSetPuid());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPuid()) {
      lastComparison = TBaseHelper.a(this.puid, typedOther.puid);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetName()).compareTo(typedOther.isSetName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetName()) {
      lastComparison = TBaseHelper.a(this.name, typedOther.name);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetBrand()).compareTo(typedOther.isSetBrand());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBrand()) {
      lastComparison = TBaseHelper.a(this.brand, typedOther.brand);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetModel()).compareTo(typedOther.isSetModel());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetModel()) {
      lastComparison = TBaseHelper.a(this.model, typedOther.model);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetType()).compareTo(typedOther.isSetType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetType()) {
      lastComparison = TBaseHelper.a(this.type, typedOther.type);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetComm()).compareTo(typedOther.isSetComm());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetComm()) {
      lastComparison = TBaseHelper.a(this.comm, typedOther.comm);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPrintMethod()).compareTo(typedOther.isSetPrintMethod());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPrintMethod()) {
      lastComparison = TBaseHelper.a(this.printMethod, typedOther.printMethod);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetInstruct()).compareTo(typedOther.isSetInstruct());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetInstruct()) {
      lastComparison = TBaseHelper.a(this.instruct, typedOther.instruct);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetWidth()).compareTo(typedOther.isSetWidth());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetWidth()) {
      lastComparison = TBaseHelper.a(this.width, typedOther.width);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetBuzz()).compareTo(typedOther.isSetBuzz());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBuzz()) {
      lastComparison = TBaseHelper.a(this.buzz, typedOther.buzz);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetBuzzTimes()).compareTo(typedOther.isSetBuzzTimes());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBuzzTimes()) {
      lastComparison = TBaseHelper.a(this.buzzTimes, typedOther.buzzTimes);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetId()).compareTo(typedOther.isSetId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetId()) {
      lastComparison = TBaseHelper.a(this.id, typedOther.id);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDeviceIdSdk()).compareTo(typedOther.isSetDeviceIdSdk());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDeviceIdSdk()) {
      lastComparison = TBaseHelper.a(this.deviceIdSdk, typedOther.deviceIdSdk);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDeviceIdOwn()).compareTo(typedOther.isSetDeviceIdOwn());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDeviceIdOwn()) {
      lastComparison = TBaseHelper.a(this.deviceIdOwn, typedOther.deviceIdOwn);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPuidDisplay()).compareTo(typedOther.isSetPuidDisplay());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPuidDisplay()) {
      lastComparison = TBaseHelper.a(this.puidDisplay, typedOther.puidDisplay);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetStatus()).compareTo(typedOther.isSetStatus());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetStatus()) {
      lastComparison = TBaseHelper.a(this.status, typedOther.status);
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
    StringBuilder sb = new StringBuilder("PrinterTO(");
    boolean first = true;

    sb.append("puid:");
    if (this.puid == null) {
      sb.append("null");
    } else {
      sb.append(this.puid);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("name:");
    if (this.name == null) {
      sb.append("null");
    } else {
      sb.append(this.name);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("brand:");
    if (this.brand == null) {
      sb.append("null");
    } else {
      sb.append(this.brand);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("model:");
    if (this.model == null) {
      sb.append("null");
    } else {
      sb.append(this.model);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("type:");
    sb.append(this.type);
    first = false;
    if (!first) sb.append(", ");
    sb.append("comm:");
    sb.append(this.comm);
    first = false;
    if (!first) sb.append(", ");
    sb.append("printMethod:");
    sb.append(this.printMethod);
    first = false;
    if (!first) sb.append(", ");
    sb.append("instruct:");
    sb.append(this.instruct);
    first = false;
    if (!first) sb.append(", ");
    sb.append("width:");
    if (this.width == null) {
      sb.append("null");
    } else {
      sb.append(this.width);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("buzz:");
    sb.append(this.buzz);
    first = false;
    if (!first) sb.append(", ");
    sb.append("buzzTimes:");
    sb.append(this.buzzTimes);
    first = false;
    if (!first) sb.append(", ");
    sb.append("id:");
    sb.append(this.id);
    first = false;
    if (!first) sb.append(", ");
    sb.append("deviceIdSdk:");
    sb.append(this.deviceIdSdk);
    first = false;
    if (!first) sb.append(", ");
    sb.append("deviceIdOwn:");
    sb.append(this.deviceIdOwn);
    first = false;
    if (!first) sb.append(", ");
    sb.append("puidDisplay:");
    if (this.puidDisplay == null) {
      sb.append("null");
    } else {
      sb.append(this.puidDisplay);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("status:");
    sb.append(this.status);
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
      // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
      __isset_bit_vector = new BitSet(1);
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  private static class PrinterTOStandardSchemeFactory implements SchemeFactory {
    public PrinterTOStandardScheme getScheme() {
      return new PrinterTOStandardScheme();
    }
  }

  private static class PrinterTOStandardScheme extends StandardScheme<PrinterTO> {

    public void read(TProtocol iprot, PrinterTO struct) throws TException {
      TField schemeField;
      iprot.j();
      while (true)
      {
        schemeField = iprot.l();
        if (schemeField.b == TType.STOP) { 
          break;
        }
        switch (schemeField.c) {
          case 1: // PUID
            if (schemeField.b == TType.STRING) {
              struct.puid = iprot.z();
              struct.setPuidIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 2: // NAME
            if (schemeField.b == TType.STRING) {
              struct.name = iprot.z();
              struct.setNameIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 3: // BRAND
            if (schemeField.b == TType.STRING) {
              struct.brand = iprot.z();
              struct.setBrandIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 4: // MODEL
            if (schemeField.b == TType.STRING) {
              struct.model = iprot.z();
              struct.setModelIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 5: // TYPE
            if (schemeField.b == TType.I32) {
              struct.type = iprot.w();
              struct.setTypeIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 6: // COMM
            if (schemeField.b == TType.I32) {
              struct.comm = iprot.w();
              struct.setCommIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 7: // PRINT_METHOD
            if (schemeField.b == TType.I32) {
              struct.printMethod = iprot.w();
              struct.setPrintMethodIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 8: // INSTRUCT
            if (schemeField.b == TType.I32) {
              struct.instruct = iprot.w();
              struct.setInstructIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 9: // WIDTH
            if (schemeField.b == TType.STRING) {
              struct.width = iprot.z();
              struct.setWidthIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 10: // BUZZ
            if (schemeField.b == TType.I32) {
              struct.buzz = iprot.w();
              struct.setBuzzIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 11: // BUZZ_TIMES
            if (schemeField.b == TType.I32) {
              struct.buzzTimes = iprot.w();
              struct.setBuzzTimesIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 12: // ID
            if (schemeField.b == TType.I64) {
              struct.id = iprot.x();
              struct.setIdIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 13: // DEVICE_ID_SDK
            if (schemeField.b == TType.I32) {
              struct.deviceIdSdk = iprot.w();
              struct.setDeviceIdSdkIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 14: // DEVICE_ID_OWN
            if (schemeField.b == TType.I32) {
              struct.deviceIdOwn = iprot.w();
              struct.setDeviceIdOwnIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 15: // PUID_DISPLAY
            if (schemeField.b == TType.STRING) {
              struct.puidDisplay = iprot.z();
              struct.setPuidDisplayIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 16: // STATUS
            if (schemeField.b == TType.I32) {
              struct.status = iprot.w();
              struct.setStatusIsSet(true);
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

    public void write(TProtocol oprot, PrinterTO struct) throws TException {
      struct.validate();

      oprot.a(STRUCT_DESC);
      if (struct.puid != null) {
        oprot.a(PUID_FIELD_DESC);
        oprot.a(struct.puid);
        oprot.d();
      }
      if (struct.name != null) {
        oprot.a(NAME_FIELD_DESC);
        oprot.a(struct.name);
        oprot.d();
      }
      if (struct.brand != null) {
        oprot.a(BRAND_FIELD_DESC);
        oprot.a(struct.brand);
        oprot.d();
      }
      if (struct.model != null) {
        oprot.a(MODEL_FIELD_DESC);
        oprot.a(struct.model);
        oprot.d();
      }
      oprot.a(TYPE_FIELD_DESC);
      oprot.a(struct.type);
      oprot.d();
      oprot.a(COMM_FIELD_DESC);
      oprot.a(struct.comm);
      oprot.d();
      oprot.a(PRINT_METHOD_FIELD_DESC);
      oprot.a(struct.printMethod);
      oprot.d();
      oprot.a(INSTRUCT_FIELD_DESC);
      oprot.a(struct.instruct);
      oprot.d();
      if (struct.width != null) {
        oprot.a(WIDTH_FIELD_DESC);
        oprot.a(struct.width);
        oprot.d();
      }
      oprot.a(BUZZ_FIELD_DESC);
      oprot.a(struct.buzz);
      oprot.d();
      oprot.a(BUZZ_TIMES_FIELD_DESC);
      oprot.a(struct.buzzTimes);
      oprot.d();
      oprot.a(ID_FIELD_DESC);
      oprot.a(struct.id);
      oprot.d();
      oprot.a(DEVICE_ID_SDK_FIELD_DESC);
      oprot.a(struct.deviceIdSdk);
      oprot.d();
      oprot.a(DEVICE_ID_OWN_FIELD_DESC);
      oprot.a(struct.deviceIdOwn);
      oprot.d();
      if (struct.puidDisplay != null) {
        oprot.a(PUID_DISPLAY_FIELD_DESC);
        oprot.a(struct.puidDisplay);
        oprot.d();
      }
      oprot.a(STATUS_FIELD_DESC);
      oprot.a(struct.status);
      oprot.d();
      oprot.e();
      oprot.c();
    }

  }

  private static class PrinterTOTupleSchemeFactory implements SchemeFactory {
    public PrinterTOTupleScheme getScheme() {
      return new PrinterTOTupleScheme();
    }
  }

  private static class PrinterTOTupleScheme extends TupleScheme<PrinterTO> {

    @Override
    public void write(TProtocol prot, PrinterTO struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetPuid()) {
        optionals.set(0);
      }
      if (struct.isSetName()) {
        optionals.set(1);
      }
      if (struct.isSetBrand()) {
        optionals.set(2);
      }
      if (struct.isSetModel()) {
        optionals.set(3);
      }
      if (struct.isSetType()) {
        optionals.set(4);
      }
      if (struct.isSetComm()) {
        optionals.set(5);
      }
      if (struct.isSetPrintMethod()) {
        optionals.set(6);
      }
      if (struct.isSetInstruct()) {
        optionals.set(7);
      }
      if (struct.isSetWidth()) {
        optionals.set(8);
      }
      if (struct.isSetBuzz()) {
        optionals.set(9);
      }
      if (struct.isSetBuzzTimes()) {
        optionals.set(10);
      }
      if (struct.isSetId()) {
        optionals.set(11);
      }
      if (struct.isSetDeviceIdSdk()) {
        optionals.set(12);
      }
      if (struct.isSetDeviceIdOwn()) {
        optionals.set(13);
      }
      if (struct.isSetPuidDisplay()) {
        optionals.set(14);
      }
      if (struct.isSetStatus()) {
        optionals.set(15);
      }
      oprot.a(optionals, 16);
      if (struct.isSetPuid()) {
        oprot.a(struct.puid);
      }
      if (struct.isSetName()) {
        oprot.a(struct.name);
      }
      if (struct.isSetBrand()) {
        oprot.a(struct.brand);
      }
      if (struct.isSetModel()) {
        oprot.a(struct.model);
      }
      if (struct.isSetType()) {
        oprot.a(struct.type);
      }
      if (struct.isSetComm()) {
        oprot.a(struct.comm);
      }
      if (struct.isSetPrintMethod()) {
        oprot.a(struct.printMethod);
      }
      if (struct.isSetInstruct()) {
        oprot.a(struct.instruct);
      }
      if (struct.isSetWidth()) {
        oprot.a(struct.width);
      }
      if (struct.isSetBuzz()) {
        oprot.a(struct.buzz);
      }
      if (struct.isSetBuzzTimes()) {
        oprot.a(struct.buzzTimes);
      }
      if (struct.isSetId()) {
        oprot.a(struct.id);
      }
      if (struct.isSetDeviceIdSdk()) {
        oprot.a(struct.deviceIdSdk);
      }
      if (struct.isSetDeviceIdOwn()) {
        oprot.a(struct.deviceIdOwn);
      }
      if (struct.isSetPuidDisplay()) {
        oprot.a(struct.puidDisplay);
      }
      if (struct.isSetStatus()) {
        oprot.a(struct.status);
      }
    }

    @Override
    public void read(TProtocol prot, PrinterTO struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      BitSet incoming = iprot.b(16);
      if (incoming.get(0)) {
        struct.puid = iprot.z();
        struct.setPuidIsSet(true);
      }
      if (incoming.get(1)) {
        struct.name = iprot.z();
        struct.setNameIsSet(true);
      }
      if (incoming.get(2)) {
        struct.brand = iprot.z();
        struct.setBrandIsSet(true);
      }
      if (incoming.get(3)) {
        struct.model = iprot.z();
        struct.setModelIsSet(true);
      }
      if (incoming.get(4)) {
        struct.type = iprot.w();
        struct.setTypeIsSet(true);
      }
      if (incoming.get(5)) {
        struct.comm = iprot.w();
        struct.setCommIsSet(true);
      }
      if (incoming.get(6)) {
        struct.printMethod = iprot.w();
        struct.setPrintMethodIsSet(true);
      }
      if (incoming.get(7)) {
        struct.instruct = iprot.w();
        struct.setInstructIsSet(true);
      }
      if (incoming.get(8)) {
        struct.width = iprot.z();
        struct.setWidthIsSet(true);
      }
      if (incoming.get(9)) {
        struct.buzz = iprot.w();
        struct.setBuzzIsSet(true);
      }
      if (incoming.get(10)) {
        struct.buzzTimes = iprot.w();
        struct.setBuzzTimesIsSet(true);
      }
      if (incoming.get(11)) {
        struct.id = iprot.x();
        struct.setIdIsSet(true);
      }
      if (incoming.get(12)) {
        struct.deviceIdSdk = iprot.w();
        struct.setDeviceIdSdkIsSet(true);
      }
      if (incoming.get(13)) {
        struct.deviceIdOwn = iprot.w();
        struct.setDeviceIdOwnIsSet(true);
      }
      if (incoming.get(14)) {
        struct.puidDisplay = iprot.z();
        struct.setPuidDisplayIsSet(true);
      }
      if (incoming.get(15)) {
        struct.status = iprot.w();
        struct.setStatusIsSet(true);
      }
    }
  }

}
