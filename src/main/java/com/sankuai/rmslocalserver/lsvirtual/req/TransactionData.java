package com.sankuai.rmslocalserver.lsvirtual.req;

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
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TMap;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

/**
 * Aggregated statistics of one transaction type/name of a module, as reported to the monitor: counts, failures, duration sum/max/min (ms) and the duration histograms (bucket to count).
 */
public class TransactionData implements TBase<TransactionData, TransactionData._Fields>, java.io.Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("TransactionData");

    private static final TField TYPE_FIELD_DESC = new TField("type", (byte) 11, (short) 1);
    private static final TField NAME_FIELD_DESC = new TField("name", (byte) 11, (short) 2);
    private static final TField COUNT_FIELD_DESC = new TField("count", (byte) 8, (short) 3);
    private static final TField MODULE_NAME_FIELD_DESC = new TField("moduleName", (byte) 11, (short) 4);
    private static final TField FAIL_FIELD_DESC = new TField("fail", (byte) 8, (short) 5);
    private static final TField SUM_FIELD_DESC = new TField("sum", (byte) 10, (short) 6);
    private static final TField MAX_FIELD_DESC = new TField("max", (byte) 10, (short) 7);
    private static final TField MIN_FIELD_DESC = new TField("min", (byte) 10, (short) 8);
    private static final TField DURATIONS_FIELD_DESC = new TField("durations", (byte) 13, (short) 9);
    private static final TField LONG_DURATIONS_FIELD_DESC = new TField("longDurations", (byte) 13, (short) 10);

    public String type;
    public String name;
    public int count;
    public String moduleName;
    public int fail;
    public long sum;
    public long max;
    public long min;
    public Map<Integer, Integer> durations;
    public Map<Integer, Integer> longDurations;

    private static final int __COUNT_ISSET_ID = 0;
    private static final int __FAIL_ISSET_ID = 1;
    private static final int __SUM_ISSET_ID = 2;
    private static final int __MAX_ISSET_ID = 3;
    private static final int __MIN_ISSET_ID = 4;
    private BitSet __isset_bit_vector = new BitSet(5);

    public enum _Fields implements TFieldIdEnum {
        TYPE((short) 1, "type"),
        NAME((short) 2, "name"),
        COUNT((short) 3, "count"),
        MODULE_NAME((short) 4, "moduleName"),
        FAIL((short) 5, "fail"),
        SUM((short) 6, "sum"),
        MAX((short) 7, "max"),
        MIN((short) 8, "min"),
        DURATIONS((short) 9, "durations"),
        LONG_DURATIONS((short) 10, "longDurations");

        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return TYPE;
                case 2:
                    return NAME;
                case 3:
                    return COUNT;
                case 4:
                    return MODULE_NAME;
                case 5:
                    return FAIL;
                case 6:
                    return SUM;
                case 7:
                    return MAX;
                case 8:
                    return MIN;
                case 9:
                    return DURATIONS;
                case 10:
                    return LONG_DURATIONS;
                default:
                    return null;
            }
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
        tmpMap.put(_Fields.TYPE, new FieldMetaData("type", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.NAME, new FieldMetaData("name", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.COUNT, new FieldMetaData("count", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.MODULE_NAME, new FieldMetaData("moduleName", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.FAIL, new FieldMetaData("fail", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.SUM, new FieldMetaData("sum", (byte) 3, new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.MAX, new FieldMetaData("max", (byte) 3, new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.MIN, new FieldMetaData("min", (byte) 3, new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.DURATIONS, new FieldMetaData("durations", (byte) 3, new MapMetaData(TType.MAP, new FieldValueMetaData(TType.I32), new FieldValueMetaData(TType.I32))));
        tmpMap.put(_Fields.LONG_DURATIONS, new FieldMetaData("longDurations", (byte) 3, new MapMetaData(TType.MAP, new FieldValueMetaData(TType.I32), new FieldValueMetaData(TType.I32))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(TransactionData.class, metaDataMap);
    }

    public TransactionData() {
    }

    /** Copy: collections are copied, strings shared. */
    public TransactionData(TransactionData other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.type = other.type;
        this.name = other.name;
        this.count = other.count;
        this.moduleName = other.moduleName;
        this.fail = other.fail;
        this.sum = other.sum;
        this.max = other.max;
        this.min = other.min;
        this.durations = other.durations == null ? null : new HashMap<Integer, Integer>(other.durations);
        this.longDurations = other.longDurations == null ? null : new HashMap<Integer, Integer>(other.longDurations);
    }

    public TransactionData deepCopy() {
        return new TransactionData(this);
    }

    @Override
    public void clear() {
        this.type = null;
        this.name = null;
        setCountIsSet(false);
        this.count = 0;
        this.moduleName = null;
        setFailIsSet(false);
        this.fail = 0;
        setSumIsSet(false);
        this.sum = 0L;
        setMaxIsSet(false);
        this.max = 0L;
        setMinIsSet(false);
        this.min = 0L;
        this.durations = null;
        this.longDurations = null;
    }

    public String getType() {
        return this.type;
    }

    public TransactionData setType(String type) {
        this.type = type;
        return this;
    }

    public void unsetType() {
        this.type = null;
    }

    /** Returns true if field type has been assigned a value and false otherwise */
    public boolean isSetType() {
        return this.type != null;
    }

    public void setTypeIsSet(boolean value) {
        if (!value) {
            this.type = null;
        }
    }

    public String getName() {
        return this.name;
    }

    public TransactionData setName(String name) {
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

    public int getCount() {
        return this.count;
    }

    public TransactionData setCount(int count) {
        this.count = count;
        setCountIsSet(true);
        return this;
    }

    public void unsetCount() {
        __isset_bit_vector.clear(__COUNT_ISSET_ID);
    }

    /** Returns true if field count has been assigned a value and false otherwise */
    public boolean isSetCount() {
        return __isset_bit_vector.get(__COUNT_ISSET_ID);
    }

    public void setCountIsSet(boolean value) {
        __isset_bit_vector.set(__COUNT_ISSET_ID, value);
    }

    public String getModuleName() {
        return this.moduleName;
    }

    public TransactionData setModuleName(String moduleName) {
        this.moduleName = moduleName;
        return this;
    }

    public void unsetModuleName() {
        this.moduleName = null;
    }

    /** Returns true if field moduleName has been assigned a value and false otherwise */
    public boolean isSetModuleName() {
        return this.moduleName != null;
    }

    public void setModuleNameIsSet(boolean value) {
        if (!value) {
            this.moduleName = null;
        }
    }

    public int getFail() {
        return this.fail;
    }

    public TransactionData setFail(int fail) {
        this.fail = fail;
        setFailIsSet(true);
        return this;
    }

    public void unsetFail() {
        __isset_bit_vector.clear(__FAIL_ISSET_ID);
    }

    /** Returns true if field fail has been assigned a value and false otherwise */
    public boolean isSetFail() {
        return __isset_bit_vector.get(__FAIL_ISSET_ID);
    }

    public void setFailIsSet(boolean value) {
        __isset_bit_vector.set(__FAIL_ISSET_ID, value);
    }

    public long getSum() {
        return this.sum;
    }

    public TransactionData setSum(long sum) {
        this.sum = sum;
        setSumIsSet(true);
        return this;
    }

    public void unsetSum() {
        __isset_bit_vector.clear(__SUM_ISSET_ID);
    }

    /** Returns true if field sum has been assigned a value and false otherwise */
    public boolean isSetSum() {
        return __isset_bit_vector.get(__SUM_ISSET_ID);
    }

    public void setSumIsSet(boolean value) {
        __isset_bit_vector.set(__SUM_ISSET_ID, value);
    }

    public long getMax() {
        return this.max;
    }

    public TransactionData setMax(long max) {
        this.max = max;
        setMaxIsSet(true);
        return this;
    }

    public void unsetMax() {
        __isset_bit_vector.clear(__MAX_ISSET_ID);
    }

    /** Returns true if field max has been assigned a value and false otherwise */
    public boolean isSetMax() {
        return __isset_bit_vector.get(__MAX_ISSET_ID);
    }

    public void setMaxIsSet(boolean value) {
        __isset_bit_vector.set(__MAX_ISSET_ID, value);
    }

    public long getMin() {
        return this.min;
    }

    public TransactionData setMin(long min) {
        this.min = min;
        setMinIsSet(true);
        return this;
    }

    public void unsetMin() {
        __isset_bit_vector.clear(__MIN_ISSET_ID);
    }

    /** Returns true if field min has been assigned a value and false otherwise */
    public boolean isSetMin() {
        return __isset_bit_vector.get(__MIN_ISSET_ID);
    }

    public void setMinIsSet(boolean value) {
        __isset_bit_vector.set(__MIN_ISSET_ID, value);
    }

    public Map<Integer, Integer> getDurations() {
        return this.durations;
    }

    public TransactionData setDurations(Map<Integer, Integer> durations) {
        this.durations = durations;
        return this;
    }

    public void unsetDurations() {
        this.durations = null;
    }

    /** Returns true if field durations has been assigned a value and false otherwise */
    public boolean isSetDurations() {
        return this.durations != null;
    }

    public void setDurationsIsSet(boolean value) {
        if (!value) {
            this.durations = null;
        }
    }

    public Map<Integer, Integer> getLongDurations() {
        return this.longDurations;
    }

    public TransactionData setLongDurations(Map<Integer, Integer> longDurations) {
        this.longDurations = longDurations;
        return this;
    }

    public void unsetLongDurations() {
        this.longDurations = null;
    }

    /** Returns true if field longDurations has been assigned a value and false otherwise */
    public boolean isSetLongDurations() {
        return this.longDurations != null;
    }

    public void setLongDurationsIsSet(boolean value) {
        if (!value) {
            this.longDurations = null;
        }
    }

    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case TYPE:
                if (value == null) {
                    unsetType();
                } else {
                    setType((String) value);
                }
                break;
            case NAME:
                if (value == null) {
                    unsetName();
                } else {
                    setName((String) value);
                }
                break;
            case COUNT:
                if (value == null) {
                    unsetCount();
                } else {
                    setCount((Integer) value);
                }
                break;
            case MODULE_NAME:
                if (value == null) {
                    unsetModuleName();
                } else {
                    setModuleName((String) value);
                }
                break;
            case FAIL:
                if (value == null) {
                    unsetFail();
                } else {
                    setFail((Integer) value);
                }
                break;
            case SUM:
                if (value == null) {
                    unsetSum();
                } else {
                    setSum((Long) value);
                }
                break;
            case MAX:
                if (value == null) {
                    unsetMax();
                } else {
                    setMax((Long) value);
                }
                break;
            case MIN:
                if (value == null) {
                    unsetMin();
                } else {
                    setMin((Long) value);
                }
                break;
            case DURATIONS:
                if (value == null) {
                    unsetDurations();
                } else {
                    setDurations((Map<Integer, Integer>) value);
                }
                break;
            case LONG_DURATIONS:
                if (value == null) {
                    unsetLongDurations();
                } else {
                    setLongDurations((Map<Integer, Integer>) value);
                }
                break;
            default:
                break;
        }
    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
            case TYPE:
                return getType();
            case NAME:
                return getName();
            case COUNT:
                return getCount();
            case MODULE_NAME:
                return getModuleName();
            case FAIL:
                return getFail();
            case SUM:
                return getSum();
            case MAX:
                return getMax();
            case MIN:
                return getMin();
            case DURATIONS:
                return getDurations();
            case LONG_DURATIONS:
                return getLongDurations();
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
            case TYPE:
                return isSetType();
            case NAME:
                return isSetName();
            case COUNT:
                return isSetCount();
            case MODULE_NAME:
                return isSetModuleName();
            case FAIL:
                return isSetFail();
            case SUM:
                return isSetSum();
            case MAX:
                return isSetMax();
            case MIN:
                return isSetMin();
            case DURATIONS:
                return isSetDurations();
            case LONG_DURATIONS:
                return isSetLongDurations();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof TransactionData && this.equals((TransactionData) that);
    }

    public boolean equals(TransactionData that) {
        if (that == null) {
            return false;
        }
        if (this.isSetType() != that.isSetType() || (this.isSetType() && !this.type.equals(that.type))) {
            return false;
        }
        if (this.isSetName() != that.isSetName() || (this.isSetName() && !this.name.equals(that.name))) {
            return false;
        }
        if (this.isSetCount() != that.isSetCount() || (this.isSetCount() && this.count != that.count)) {
            return false;
        }
        if (this.isSetModuleName() != that.isSetModuleName() || (this.isSetModuleName() && !this.moduleName.equals(that.moduleName))) {
            return false;
        }
        if (this.isSetFail() != that.isSetFail() || (this.isSetFail() && this.fail != that.fail)) {
            return false;
        }
        if (this.isSetSum() != that.isSetSum() || (this.isSetSum() && this.sum != that.sum)) {
            return false;
        }
        if (this.isSetMax() != that.isSetMax() || (this.isSetMax() && this.max != that.max)) {
            return false;
        }
        if (this.isSetMin() != that.isSetMin() || (this.isSetMin() && this.min != that.min)) {
            return false;
        }
        if (this.isSetDurations() != that.isSetDurations() || (this.isSetDurations() && !this.durations.equals(that.durations))) {
            return false;
        }
        if (this.isSetLongDurations() != that.isSetLongDurations() || (this.isSetLongDurations() && !this.longDurations.equals(that.longDurations))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (isSetType() ? this.type.hashCode() : 0);
        result = 31 * result + (isSetName() ? this.name.hashCode() : 0);
        result = 31 * result + (isSetCount() ? Integer.hashCode(this.count) : 0);
        result = 31 * result + (isSetModuleName() ? this.moduleName.hashCode() : 0);
        result = 31 * result + (isSetFail() ? Integer.hashCode(this.fail) : 0);
        result = 31 * result + (isSetSum() ? Long.hashCode(this.sum) : 0);
        result = 31 * result + (isSetMax() ? Long.hashCode(this.max) : 0);
        result = 31 * result + (isSetMin() ? Long.hashCode(this.min) : 0);
        result = 31 * result + (isSetDurations() ? this.durations.hashCode() : 0);
        result = 31 * result + (isSetLongDurations() ? this.longDurations.hashCode() : 0);
        return result;
    }

    public int compareTo(TransactionData other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison;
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
        lastComparison = Boolean.valueOf(isSetCount()).compareTo(other.isSetCount());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCount()) {
            lastComparison = TBaseHelper.compareTo(this.count, other.count);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetModuleName()).compareTo(other.isSetModuleName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetModuleName()) {
            lastComparison = TBaseHelper.compareTo(this.moduleName, other.moduleName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetFail()).compareTo(other.isSetFail());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetFail()) {
            lastComparison = TBaseHelper.compareTo(this.fail, other.fail);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSum()).compareTo(other.isSetSum());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSum()) {
            lastComparison = TBaseHelper.compareTo(this.sum, other.sum);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetMax()).compareTo(other.isSetMax());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMax()) {
            lastComparison = TBaseHelper.compareTo(this.max, other.max);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetMin()).compareTo(other.isSetMin());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMin()) {
            lastComparison = TBaseHelper.compareTo(this.min, other.min);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDurations()).compareTo(other.isSetDurations());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDurations()) {
            lastComparison = TBaseHelper.compareTo(this.durations, other.durations);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetLongDurations()).compareTo(other.isSetLongDurations());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLongDurations()) {
            lastComparison = TBaseHelper.compareTo(this.longDurations, other.longDurations);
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
                case 1: // TYPE
                    if (schemeField.type == TType.STRING) {
                        this.type = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 2: // NAME
                    if (schemeField.type == TType.STRING) {
                        this.name = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 3: // COUNT
                    if (schemeField.type == TType.I32) {
                        this.count = iprot.readI32();
                        setCountIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 4: // MODULE_NAME
                    if (schemeField.type == TType.STRING) {
                        this.moduleName = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 5: // FAIL
                    if (schemeField.type == TType.I32) {
                        this.fail = iprot.readI32();
                        setFailIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 6: // SUM
                    if (schemeField.type == TType.I64) {
                        this.sum = iprot.readI64();
                        setSumIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 7: // MAX
                    if (schemeField.type == TType.I64) {
                        this.max = iprot.readI64();
                        setMaxIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 8: // MIN
                    if (schemeField.type == TType.I64) {
                        this.min = iprot.readI64();
                        setMinIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 9: // DURATIONS
                    if (schemeField.type == TType.MAP) {
                        TMap map = iprot.readMapBegin();
                        this.durations = new HashMap<Integer, Integer>(2 * map.size);
                        for (int i = 0; i < map.size; ++i) {
                            int key = iprot.readI32();
                            int val = iprot.readI32();
                            this.durations.put(key, val);
                        }
                        iprot.readMapEnd();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 10: // LONG_DURATIONS
                    if (schemeField.type == TType.MAP) {
                        TMap map = iprot.readMapBegin();
                        this.longDurations = new HashMap<Integer, Integer>(2 * map.size);
                        for (int i = 0; i < map.size; ++i) {
                            int key = iprot.readI32();
                            int val = iprot.readI32();
                            this.longDurations.put(key, val);
                        }
                        iprot.readMapEnd();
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
        if (isSetType()) {
            oprot.writeFieldBegin(TYPE_FIELD_DESC);
            oprot.writeString(this.type);
            oprot.writeFieldEnd();
        }
        if (isSetName()) {
            oprot.writeFieldBegin(NAME_FIELD_DESC);
            oprot.writeString(this.name);
            oprot.writeFieldEnd();
        }
        if (isSetCount()) {
            oprot.writeFieldBegin(COUNT_FIELD_DESC);
            oprot.writeI32(this.count);
            oprot.writeFieldEnd();
        }
        if (isSetModuleName()) {
            oprot.writeFieldBegin(MODULE_NAME_FIELD_DESC);
            oprot.writeString(this.moduleName);
            oprot.writeFieldEnd();
        }
        if (isSetFail()) {
            oprot.writeFieldBegin(FAIL_FIELD_DESC);
            oprot.writeI32(this.fail);
            oprot.writeFieldEnd();
        }
        if (isSetSum()) {
            oprot.writeFieldBegin(SUM_FIELD_DESC);
            oprot.writeI64(this.sum);
            oprot.writeFieldEnd();
        }
        if (isSetMax()) {
            oprot.writeFieldBegin(MAX_FIELD_DESC);
            oprot.writeI64(this.max);
            oprot.writeFieldEnd();
        }
        if (isSetMin()) {
            oprot.writeFieldBegin(MIN_FIELD_DESC);
            oprot.writeI64(this.min);
            oprot.writeFieldEnd();
        }
        if (isSetDurations()) {
            oprot.writeFieldBegin(DURATIONS_FIELD_DESC);
            oprot.writeMapBegin(new TMap(TType.I32, TType.I32, this.durations.size()));
            for (Map.Entry<Integer, Integer> e : this.durations.entrySet()) {
                oprot.writeI32(e.getKey());
                oprot.writeI32(e.getValue());
            }
            oprot.writeMapEnd();
            oprot.writeFieldEnd();
        }
        if (isSetLongDurations()) {
            oprot.writeFieldBegin(LONG_DURATIONS_FIELD_DESC);
            oprot.writeMapBegin(new TMap(TType.I32, TType.I32, this.longDurations.size()));
            for (Map.Entry<Integer, Integer> e : this.longDurations.entrySet()) {
                oprot.writeI32(e.getKey());
                oprot.writeI32(e.getValue());
            }
            oprot.writeMapEnd();
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("TransactionData(");
        sb.append("type:").append(this.type);
        sb.append(", name:").append(this.name);
        sb.append(", count:").append(this.count);
        sb.append(", moduleName:").append(this.moduleName);
        sb.append(", fail:").append(this.fail);
        sb.append(", sum:").append(this.sum);
        sb.append(", max:").append(this.max);
        sb.append(", min:").append(this.min);
        sb.append(", durations:").append(this.durations);
        sb.append(", longDurations:").append(this.longDurations);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // check for required fields: none
    }
}
