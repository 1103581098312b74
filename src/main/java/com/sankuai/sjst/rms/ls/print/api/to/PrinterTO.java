package com.sankuai.sjst.rms.ls.print.api.to;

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
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

/**
 * The PrinterTO struct.
 */
public class PrinterTO implements TBase<PrinterTO, PrinterTO._Fields>, java.io.Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("PrinterTO");

    private static final TField PUID_FIELD_DESC = new TField("puid", (byte) TType.STRING, (short) 1);
    private static final TField NAME_FIELD_DESC = new TField("name", (byte) TType.STRING, (short) 2);
    private static final TField BRAND_FIELD_DESC = new TField("brand", (byte) TType.STRING, (short) 3);
    private static final TField MODEL_FIELD_DESC = new TField("model", (byte) TType.STRING, (short) 4);
    private static final TField TYPE_FIELD_DESC = new TField("type", (byte) TType.I32, (short) 5);
    private static final TField COMM_FIELD_DESC = new TField("comm", (byte) TType.I32, (short) 6);
    private static final TField PRINT_METHOD_FIELD_DESC = new TField("printMethod", (byte) TType.I32, (short) 7);
    private static final TField INSTRUCT_FIELD_DESC = new TField("instruct", (byte) TType.I32, (short) 8);
    private static final TField WIDTH_FIELD_DESC = new TField("width", (byte) TType.I32, (short) 9);
    private static final TField BUZZ_FIELD_DESC = new TField("buzz", (byte) TType.I32, (short) 10);
    private static final TField BUZZ_TIMES_FIELD_DESC = new TField("buzzTimes", (byte) TType.I32, (short) 11);
    private static final TField ID_FIELD_DESC = new TField("id", (byte) TType.I32, (short) 12);
    private static final TField DEVICE_ID_SDK_FIELD_DESC = new TField("deviceIdSdk", (byte) TType.I32, (short) 13);
    private static final TField DEVICE_ID_OWN_FIELD_DESC = new TField("deviceIdOwn", (byte) TType.I32, (short) 14);
    private static final TField PUID_DISPLAY_FIELD_DESC = new TField("puidDisplay", (byte) TType.STRING, (short) 15);
    private static final TField STATUS_FIELD_DESC = new TField("status", (byte) TType.I32, (short) 16);

    public String puid;
    public String name;
    public String brand;
    public String model;
    public int type;
    public int comm;
    public int printMethod;
    public int instruct;
    public int width;
    public int buzz;
    public int buzzTimes;
    public int id;
    public int deviceIdSdk;
    public int deviceIdOwn;
    public String puidDisplay;
    public int status;

    // One presence bit per primitive field, in declaration order
    private static final int __TYPE_ISSET_ID = 0;
    private static final int __COMM_ISSET_ID = 1;
    private static final int __PRINT_METHOD_ISSET_ID = 2;
    private static final int __INSTRUCT_ISSET_ID = 3;
    private static final int __WIDTH_ISSET_ID = 4;
    private static final int __BUZZ_ISSET_ID = 5;
    private static final int __BUZZ_TIMES_ISSET_ID = 6;
    private static final int __ID_ISSET_ID = 7;
    private static final int __DEVICE_ID_SDK_ISSET_ID = 8;
    private static final int __DEVICE_ID_OWN_ISSET_ID = 9;
    private static final int __STATUS_ISSET_ID = 10;
    private BitSet __isset_bit_vector = new BitSet(11);

    /** The wire fields of this struct, by thrift id and by name. */
    public enum _Fields implements TFieldIdEnum {
        PUID((short) 1, "puid"),
        NAME((short) 2, "name"),
        BRAND((short) 3, "brand"),
        MODEL((short) 4, "model"),
        TYPE((short) 5, "type"),
        COMM((short) 6, "comm"),
        PRINT_METHOD((short) 7, "printMethod"),
        INSTRUCT((short) 8, "instruct"),
        WIDTH((short) 9, "width"),
        BUZZ((short) 10, "buzz"),
        BUZZ_TIMES((short) 11, "buzzTimes"),
        ID((short) 12, "id"),
        DEVICE_ID_SDK((short) 13, "deviceIdSdk"),
        DEVICE_ID_OWN((short) 14, "deviceIdOwn"),
        PUID_DISPLAY((short) 15, "puidDisplay"),
        STATUS((short) 16, "status");

        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        public static _Fields findByThriftId(int fieldId) {
            for (_Fields field : values()) {
                if (field._thriftId == fieldId) {
                    return field;
                }
            }
            return null;
        }

        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            }
            return fields;
        }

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
        tmpMap.put(_Fields.PUID, new FieldMetaData("puid", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.NAME, new FieldMetaData("name", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.BRAND, new FieldMetaData("brand", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.MODEL, new FieldMetaData("model", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.TYPE, new FieldMetaData("type", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.COMM, new FieldMetaData("comm", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.PRINT_METHOD, new FieldMetaData("printMethod", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.INSTRUCT, new FieldMetaData("instruct", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.WIDTH, new FieldMetaData("width", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.BUZZ, new FieldMetaData("buzz", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.BUZZ_TIMES, new FieldMetaData("buzzTimes", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.ID, new FieldMetaData("id", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.DEVICE_ID_SDK, new FieldMetaData("deviceIdSdk", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.DEVICE_ID_OWN, new FieldMetaData("deviceIdOwn", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.PUID_DISPLAY, new FieldMetaData("puidDisplay", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.STATUS, new FieldMetaData("status", (byte) 3, new FieldValueMetaData(TType.I32)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(PrinterTO.class, metaDataMap);
    }

    public PrinterTO() {
    }

    /** Deep copy: lists, maps and nested structs are copied, strings are shared. */
    public PrinterTO(PrinterTO other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.puid = other.puid;
        this.name = other.name;
        this.brand = other.brand;
        this.model = other.model;
        this.type = other.type;
        this.comm = other.comm;
        this.printMethod = other.printMethod;
        this.instruct = other.instruct;
        this.width = other.width;
        this.buzz = other.buzz;
        this.buzzTimes = other.buzzTimes;
        this.id = other.id;
        this.deviceIdSdk = other.deviceIdSdk;
        this.deviceIdOwn = other.deviceIdOwn;
        this.puidDisplay = other.puidDisplay;
        this.status = other.status;
    }

    public PrinterTO deepCopy() {
        return new PrinterTO(this);
    }

    @Override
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
        setWidthIsSet(false);
        this.width = 0;
        setBuzzIsSet(false);
        this.buzz = 0;
        setBuzzTimesIsSet(false);
        this.buzzTimes = 0;
        setIdIsSet(false);
        this.id = 0;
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

    /** Returns true if field puid has been assigned a value and false otherwise */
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

    /** Returns true if field name has been assigned a value and false otherwise */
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

    /** Returns true if field brand has been assigned a value and false otherwise */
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

    /** Returns true if field model has been assigned a value and false otherwise */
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

    /** Returns true if field type has been assigned a value and false otherwise */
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

    /** Returns true if field comm has been assigned a value and false otherwise */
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
        __isset_bit_vector.clear(__PRINT_METHOD_ISSET_ID);
    }

    /** Returns true if field printMethod has been assigned a value and false otherwise */
    public boolean isSetPrintMethod() {
        return __isset_bit_vector.get(__PRINT_METHOD_ISSET_ID);
    }

    public void setPrintMethodIsSet(boolean value) {
        __isset_bit_vector.set(__PRINT_METHOD_ISSET_ID, value);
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

    /** Returns true if field instruct has been assigned a value and false otherwise */
    public boolean isSetInstruct() {
        return __isset_bit_vector.get(__INSTRUCT_ISSET_ID);
    }

    public void setInstructIsSet(boolean value) {
        __isset_bit_vector.set(__INSTRUCT_ISSET_ID, value);
    }

    public int getWidth() {
        return this.width;
    }

    public PrinterTO setWidth(int width) {
        this.width = width;
        setWidthIsSet(true);
        return this;
    }

    public void unsetWidth() {
        __isset_bit_vector.clear(__WIDTH_ISSET_ID);
    }

    /** Returns true if field width has been assigned a value and false otherwise */
    public boolean isSetWidth() {
        return __isset_bit_vector.get(__WIDTH_ISSET_ID);
    }

    public void setWidthIsSet(boolean value) {
        __isset_bit_vector.set(__WIDTH_ISSET_ID, value);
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

    /** Returns true if field buzz has been assigned a value and false otherwise */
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
        __isset_bit_vector.clear(__BUZZ_TIMES_ISSET_ID);
    }

    /** Returns true if field buzzTimes has been assigned a value and false otherwise */
    public boolean isSetBuzzTimes() {
        return __isset_bit_vector.get(__BUZZ_TIMES_ISSET_ID);
    }

    public void setBuzzTimesIsSet(boolean value) {
        __isset_bit_vector.set(__BUZZ_TIMES_ISSET_ID, value);
    }

    public int getId() {
        return this.id;
    }

    public PrinterTO setId(int id) {
        this.id = id;
        setIdIsSet(true);
        return this;
    }

    public void unsetId() {
        __isset_bit_vector.clear(__ID_ISSET_ID);
    }

    /** Returns true if field id has been assigned a value and false otherwise */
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
        __isset_bit_vector.clear(__DEVICE_ID_SDK_ISSET_ID);
    }

    /** Returns true if field deviceIdSdk has been assigned a value and false otherwise */
    public boolean isSetDeviceIdSdk() {
        return __isset_bit_vector.get(__DEVICE_ID_SDK_ISSET_ID);
    }

    public void setDeviceIdSdkIsSet(boolean value) {
        __isset_bit_vector.set(__DEVICE_ID_SDK_ISSET_ID, value);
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
        __isset_bit_vector.clear(__DEVICE_ID_OWN_ISSET_ID);
    }

    /** Returns true if field deviceIdOwn has been assigned a value and false otherwise */
    public boolean isSetDeviceIdOwn() {
        return __isset_bit_vector.get(__DEVICE_ID_OWN_ISSET_ID);
    }

    public void setDeviceIdOwnIsSet(boolean value) {
        __isset_bit_vector.set(__DEVICE_ID_OWN_ISSET_ID, value);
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

    /** Returns true if field puidDisplay has been assigned a value and false otherwise */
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

    /** Returns true if field status has been assigned a value and false otherwise */
    public boolean isSetStatus() {
        return __isset_bit_vector.get(__STATUS_ISSET_ID);
    }

    public void setStatusIsSet(boolean value) {
        __isset_bit_vector.set(__STATUS_ISSET_ID, value);
    }

    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case PUID:
                if (value == null) {
                    unsetPuid();
                } else {
                    setPuid((String) value);
                }
                break;
            case NAME:
                if (value == null) {
                    unsetName();
                } else {
                    setName((String) value);
                }
                break;
            case BRAND:
                if (value == null) {
                    unsetBrand();
                } else {
                    setBrand((String) value);
                }
                break;
            case MODEL:
                if (value == null) {
                    unsetModel();
                } else {
                    setModel((String) value);
                }
                break;
            case TYPE:
                if (value == null) {
                    unsetType();
                } else {
                    setType((Integer) value);
                }
                break;
            case COMM:
                if (value == null) {
                    unsetComm();
                } else {
                    setComm((Integer) value);
                }
                break;
            case PRINT_METHOD:
                if (value == null) {
                    unsetPrintMethod();
                } else {
                    setPrintMethod((Integer) value);
                }
                break;
            case INSTRUCT:
                if (value == null) {
                    unsetInstruct();
                } else {
                    setInstruct((Integer) value);
                }
                break;
            case WIDTH:
                if (value == null) {
                    unsetWidth();
                } else {
                    setWidth((Integer) value);
                }
                break;
            case BUZZ:
                if (value == null) {
                    unsetBuzz();
                } else {
                    setBuzz((Integer) value);
                }
                break;
            case BUZZ_TIMES:
                if (value == null) {
                    unsetBuzzTimes();
                } else {
                    setBuzzTimes((Integer) value);
                }
                break;
            case ID:
                if (value == null) {
                    unsetId();
                } else {
                    setId((Integer) value);
                }
                break;
            case DEVICE_ID_SDK:
                if (value == null) {
                    unsetDeviceIdSdk();
                } else {
                    setDeviceIdSdk((Integer) value);
                }
                break;
            case DEVICE_ID_OWN:
                if (value == null) {
                    unsetDeviceIdOwn();
                } else {
                    setDeviceIdOwn((Integer) value);
                }
                break;
            case PUID_DISPLAY:
                if (value == null) {
                    unsetPuidDisplay();
                } else {
                    setPuidDisplay((String) value);
                }
                break;
            case STATUS:
                if (value == null) {
                    unsetStatus();
                } else {
                    setStatus((Integer) value);
                }
                break;
            default:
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
                return getType();
            case COMM:
                return getComm();
            case PRINT_METHOD:
                return getPrintMethod();
            case INSTRUCT:
                return getInstruct();
            case WIDTH:
                return getWidth();
            case BUZZ:
                return getBuzz();
            case BUZZ_TIMES:
                return getBuzzTimes();
            case ID:
                return getId();
            case DEVICE_ID_SDK:
                return getDeviceIdSdk();
            case DEVICE_ID_OWN:
                return getDeviceIdOwn();
            case PUID_DISPLAY:
                return getPuidDisplay();
            case STATUS:
                return getStatus();
            default:
                throw new IllegalStateException();
        }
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
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof PrinterTO && this.equals((PrinterTO) that);
    }

    public boolean equals(PrinterTO that) {
        if (that == null) {
            return false;
        }
        if (this.isSetPuid() != that.isSetPuid() || (this.isSetPuid() && !this.puid.equals(that.puid))) {
            return false;
        }
        if (this.isSetName() != that.isSetName() || (this.isSetName() && !this.name.equals(that.name))) {
            return false;
        }
        if (this.isSetBrand() != that.isSetBrand() || (this.isSetBrand() && !this.brand.equals(that.brand))) {
            return false;
        }
        if (this.isSetModel() != that.isSetModel() || (this.isSetModel() && !this.model.equals(that.model))) {
            return false;
        }
        if (this.isSetType() != that.isSetType() || (this.isSetType() && this.type != that.type)) {
            return false;
        }
        if (this.isSetComm() != that.isSetComm() || (this.isSetComm() && this.comm != that.comm)) {
            return false;
        }
        if (this.isSetPrintMethod() != that.isSetPrintMethod() || (this.isSetPrintMethod() && this.printMethod != that.printMethod)) {
            return false;
        }
        if (this.isSetInstruct() != that.isSetInstruct() || (this.isSetInstruct() && this.instruct != that.instruct)) {
            return false;
        }
        if (this.isSetWidth() != that.isSetWidth() || (this.isSetWidth() && this.width != that.width)) {
            return false;
        }
        if (this.isSetBuzz() != that.isSetBuzz() || (this.isSetBuzz() && this.buzz != that.buzz)) {
            return false;
        }
        if (this.isSetBuzzTimes() != that.isSetBuzzTimes() || (this.isSetBuzzTimes() && this.buzzTimes != that.buzzTimes)) {
            return false;
        }
        if (this.isSetId() != that.isSetId() || (this.isSetId() && this.id != that.id)) {
            return false;
        }
        if (this.isSetDeviceIdSdk() != that.isSetDeviceIdSdk() || (this.isSetDeviceIdSdk() && this.deviceIdSdk != that.deviceIdSdk)) {
            return false;
        }
        if (this.isSetDeviceIdOwn() != that.isSetDeviceIdOwn() || (this.isSetDeviceIdOwn() && this.deviceIdOwn != that.deviceIdOwn)) {
            return false;
        }
        if (this.isSetPuidDisplay() != that.isSetPuidDisplay() || (this.isSetPuidDisplay() && !this.puidDisplay.equals(that.puidDisplay))) {
            return false;
        }
        if (this.isSetStatus() != that.isSetStatus() || (this.isSetStatus() && this.status != that.status)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (isSetPuid() ? this.puid.hashCode() : 0);
        result = 31 * result + (isSetName() ? this.name.hashCode() : 0);
        result = 31 * result + (isSetBrand() ? this.brand.hashCode() : 0);
        result = 31 * result + (isSetModel() ? this.model.hashCode() : 0);
        result = 31 * result + (isSetType() ? Integer.hashCode(this.type) : 0);
        result = 31 * result + (isSetComm() ? Integer.hashCode(this.comm) : 0);
        result = 31 * result + (isSetPrintMethod() ? Integer.hashCode(this.printMethod) : 0);
        result = 31 * result + (isSetInstruct() ? Integer.hashCode(this.instruct) : 0);
        result = 31 * result + (isSetWidth() ? Integer.hashCode(this.width) : 0);
        result = 31 * result + (isSetBuzz() ? Integer.hashCode(this.buzz) : 0);
        result = 31 * result + (isSetBuzzTimes() ? Integer.hashCode(this.buzzTimes) : 0);
        result = 31 * result + (isSetId() ? Integer.hashCode(this.id) : 0);
        result = 31 * result + (isSetDeviceIdSdk() ? Integer.hashCode(this.deviceIdSdk) : 0);
        result = 31 * result + (isSetDeviceIdOwn() ? Integer.hashCode(this.deviceIdOwn) : 0);
        result = 31 * result + (isSetPuidDisplay() ? this.puidDisplay.hashCode() : 0);
        result = 31 * result + (isSetStatus() ? Integer.hashCode(this.status) : 0);
        return result;
    }

    public int compareTo(PrinterTO other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison;
        lastComparison = Boolean.valueOf(isSetPuid()).compareTo(other.isSetPuid());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPuid()) {
            lastComparison = TBaseHelper.compareTo(this.puid, other.puid);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetName()).compareTo(other.isSetName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetName()) {
            lastComparison = TBaseHelper.compareTo(this.name, other.name);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetBrand()).compareTo(other.isSetBrand());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBrand()) {
            lastComparison = TBaseHelper.compareTo(this.brand, other.brand);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetModel()).compareTo(other.isSetModel());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetModel()) {
            lastComparison = TBaseHelper.compareTo(this.model, other.model);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetType()).compareTo(other.isSetType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetType()) {
            lastComparison = TBaseHelper.compareTo(this.type, other.type);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetComm()).compareTo(other.isSetComm());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetComm()) {
            lastComparison = TBaseHelper.compareTo(this.comm, other.comm);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPrintMethod()).compareTo(other.isSetPrintMethod());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPrintMethod()) {
            lastComparison = TBaseHelper.compareTo(this.printMethod, other.printMethod);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetInstruct()).compareTo(other.isSetInstruct());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetInstruct()) {
            lastComparison = TBaseHelper.compareTo(this.instruct, other.instruct);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetWidth()).compareTo(other.isSetWidth());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetWidth()) {
            lastComparison = TBaseHelper.compareTo(this.width, other.width);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetBuzz()).compareTo(other.isSetBuzz());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBuzz()) {
            lastComparison = TBaseHelper.compareTo(this.buzz, other.buzz);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetBuzzTimes()).compareTo(other.isSetBuzzTimes());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBuzzTimes()) {
            lastComparison = TBaseHelper.compareTo(this.buzzTimes, other.buzzTimes);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetId()).compareTo(other.isSetId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetId()) {
            lastComparison = TBaseHelper.compareTo(this.id, other.id);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDeviceIdSdk()).compareTo(other.isSetDeviceIdSdk());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDeviceIdSdk()) {
            lastComparison = TBaseHelper.compareTo(this.deviceIdSdk, other.deviceIdSdk);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDeviceIdOwn()).compareTo(other.isSetDeviceIdOwn());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDeviceIdOwn()) {
            lastComparison = TBaseHelper.compareTo(this.deviceIdOwn, other.deviceIdOwn);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPuidDisplay()).compareTo(other.isSetPuidDisplay());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPuidDisplay()) {
            lastComparison = TBaseHelper.compareTo(this.puidDisplay, other.puidDisplay);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetStatus()).compareTo(other.isSetStatus());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetStatus()) {
            lastComparison = TBaseHelper.compareTo(this.status, other.status);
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
        TField schemeField;
        iprot.readStructBegin();
        while (true) {
            schemeField = iprot.readFieldBegin();
            if (schemeField.type == TType.STOP) {
                break;
            }
            switch (schemeField.id) {
                case 1: // PUID
                    if (schemeField.type == TType.STRING) {
                        String _value = iprot.readString();
                        this.puid = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 2: // NAME
                    if (schemeField.type == TType.STRING) {
                        String _value = iprot.readString();
                        this.name = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 3: // BRAND
                    if (schemeField.type == TType.STRING) {
                        String _value = iprot.readString();
                        this.brand = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 4: // MODEL
                    if (schemeField.type == TType.STRING) {
                        String _value = iprot.readString();
                        this.model = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 5: // TYPE
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.type = _value;
                        setTypeIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 6: // COMM
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.comm = _value;
                        setCommIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 7: // PRINT_METHOD
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.printMethod = _value;
                        setPrintMethodIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 8: // INSTRUCT
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.instruct = _value;
                        setInstructIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 9: // WIDTH
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.width = _value;
                        setWidthIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 10: // BUZZ
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.buzz = _value;
                        setBuzzIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 11: // BUZZ_TIMES
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.buzzTimes = _value;
                        setBuzzTimesIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 12: // ID
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.id = _value;
                        setIdIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 13: // DEVICE_ID_SDK
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.deviceIdSdk = _value;
                        setDeviceIdSdkIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 14: // DEVICE_ID_OWN
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.deviceIdOwn = _value;
                        setDeviceIdOwnIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 15: // PUID_DISPLAY
                    if (schemeField.type == TType.STRING) {
                        String _value = iprot.readString();
                        this.puidDisplay = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 16: // STATUS
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.status = _value;
                        setStatusIsSet(true);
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
        validate();
    }

    public void write(TProtocol oprot) throws TException {
        validate();
        oprot.writeStructBegin(STRUCT_DESC);
        if (isSetPuid()) {
            oprot.writeFieldBegin(PUID_FIELD_DESC);
            oprot.writeString(this.puid);
            oprot.writeFieldEnd();
        }
        if (isSetName()) {
            oprot.writeFieldBegin(NAME_FIELD_DESC);
            oprot.writeString(this.name);
            oprot.writeFieldEnd();
        }
        if (isSetBrand()) {
            oprot.writeFieldBegin(BRAND_FIELD_DESC);
            oprot.writeString(this.brand);
            oprot.writeFieldEnd();
        }
        if (isSetModel()) {
            oprot.writeFieldBegin(MODEL_FIELD_DESC);
            oprot.writeString(this.model);
            oprot.writeFieldEnd();
        }
        if (isSetType()) {
            oprot.writeFieldBegin(TYPE_FIELD_DESC);
            oprot.writeI32(this.type);
            oprot.writeFieldEnd();
        }
        if (isSetComm()) {
            oprot.writeFieldBegin(COMM_FIELD_DESC);
            oprot.writeI32(this.comm);
            oprot.writeFieldEnd();
        }
        if (isSetPrintMethod()) {
            oprot.writeFieldBegin(PRINT_METHOD_FIELD_DESC);
            oprot.writeI32(this.printMethod);
            oprot.writeFieldEnd();
        }
        if (isSetInstruct()) {
            oprot.writeFieldBegin(INSTRUCT_FIELD_DESC);
            oprot.writeI32(this.instruct);
            oprot.writeFieldEnd();
        }
        if (isSetWidth()) {
            oprot.writeFieldBegin(WIDTH_FIELD_DESC);
            oprot.writeI32(this.width);
            oprot.writeFieldEnd();
        }
        if (isSetBuzz()) {
            oprot.writeFieldBegin(BUZZ_FIELD_DESC);
            oprot.writeI32(this.buzz);
            oprot.writeFieldEnd();
        }
        if (isSetBuzzTimes()) {
            oprot.writeFieldBegin(BUZZ_TIMES_FIELD_DESC);
            oprot.writeI32(this.buzzTimes);
            oprot.writeFieldEnd();
        }
        if (isSetId()) {
            oprot.writeFieldBegin(ID_FIELD_DESC);
            oprot.writeI32(this.id);
            oprot.writeFieldEnd();
        }
        if (isSetDeviceIdSdk()) {
            oprot.writeFieldBegin(DEVICE_ID_SDK_FIELD_DESC);
            oprot.writeI32(this.deviceIdSdk);
            oprot.writeFieldEnd();
        }
        if (isSetDeviceIdOwn()) {
            oprot.writeFieldBegin(DEVICE_ID_OWN_FIELD_DESC);
            oprot.writeI32(this.deviceIdOwn);
            oprot.writeFieldEnd();
        }
        if (isSetPuidDisplay()) {
            oprot.writeFieldBegin(PUID_DISPLAY_FIELD_DESC);
            oprot.writeString(this.puidDisplay);
            oprot.writeFieldEnd();
        }
        if (isSetStatus()) {
            oprot.writeFieldBegin(STATUS_FIELD_DESC);
            oprot.writeI32(this.status);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("PrinterTO(");
        sb.append("puid:").append(this.puid);
        sb.append(", name:").append(this.name);
        sb.append(", brand:").append(this.brand);
        sb.append(", model:").append(this.model);
        sb.append(", type:").append(this.type);
        sb.append(", comm:").append(this.comm);
        sb.append(", printMethod:").append(this.printMethod);
        sb.append(", instruct:").append(this.instruct);
        sb.append(", width:").append(this.width);
        sb.append(", buzz:").append(this.buzz);
        sb.append(", buzzTimes:").append(this.buzzTimes);
        sb.append(", id:").append(this.id);
        sb.append(", deviceIdSdk:").append(this.deviceIdSdk);
        sb.append(", deviceIdOwn:").append(this.deviceIdOwn);
        sb.append(", puidDisplay:").append(this.puidDisplay);
        sb.append(", status:").append(this.status);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // check for required fields: none
    }
}
