/*
 * Holds five optional string values describing a voice file: a voice name, a URL, a file name, a
 * format and an MD5 value. It converts them to and from Apache Thrift protocols. A value counts as
 * present exactly when its field is non-null, and the accessors, equals, compareTo, toString and
 * both codecs all use that test. read and write pick a codec from a static map using the
 * protocol's scheme class. The standard codec writes tagged fields ended by a stop marker, while
 * the tuple codec writes a five-bit presence mask followed by the present strings in field-id
 * order. Java serialization is routed through the compact protocol.
 */
package com.sankuai.sjst.rms.kds.facade.order.dto;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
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
 * 呼叫流程的语音文件DTO
 */
public class CallOrderVoiceDTO implements Serializable, Cloneable, TBase<CallOrderVoiceDTO, CallOrderVoiceDTO._Fields>{
    /**
     * Struct descriptor that the standard codec passes to writeStructBegin before any field is
     * written.
     */
    private static final TStruct STRUCT_DESC = new TStruct("CallOrderVoiceDTO");

    /**
     * Each descriptor pairs a field name with Thrift type 11 (string) and an id from 1 to 5. These
     * ids must stay in step with _Fields and with the case labels in the standard codec's read
     * switch, or a value written under one id is read into another field or skipped.
     */
    private static final TField VOICE_NAME_FIELD_DESC = new TField("voiceName", (byte)11, (short)1);
    private static final TField VOICE_URL_FIELD_DESC = new TField("voiceUrl", (byte)11, (short)2);
    private static final TField FILE_NAME_FIELD_DESC = new TField("fileName", (byte)11, (short)3);
    private static final TField FILE_FORMAT_FIELD_DESC = new TField("fileFormat", (byte) 11, (short) 4);
    private static final TField FILE_MD5_FIELD_DESC = new TField("fileMd5", (byte)11, (short)5);

    /**
     * Codec registry keyed by scheme class, filled once in the static block below. read and write
     * index it with the protocol's getScheme() result, and only the standard and tuple scheme
     * classes are registered.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<>();

    static {
        schemes.put(StandardScheme.class, new CallOrderVoiceDTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new CallOrderVoiceDTOTupleSchemeFactory());
    }

    private _Fields[] optionals = {_Fields.VOICE_NAME, _Fields.VOICE_URL, _Fields.FILE_NAME, _Fields.FILE_FORMAT,
            _Fields.FILE_MD5};

    /**
     * There is no separate presence flag. Assigning null directly to one of these public fields
     * has the same effect as calling its unset method, and a non-null value, even an empty string,
     * counts as set.
     */
    public String voiceName; // optional
    public String voiceUrl; // optional
    public String fileName; // optional
    public String fileFormat; // optional
    public String fileMd5; // optional

    /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
    public enum _Fields implements TFieldIdEnum {
        /**
         * Each constant carries its wire id and the name used by findByName and the metadata map.
         * The order of ids 1 to 5 also fixes bit positions 0 to 4 in the tuple codec's presence
         * mask.
         */
        VOICE_NAME((short)1, "voiceName"),
        VOICE_URL((short)2, "voiceUrl"),
        FILE_NAME((short)3, "fileName"),
        FILE_FORMAT((short)4, "fileFormat"),
        FILE_MD5((short)5, "fileMd5");

        /**
         * Filled once, when the enum class initialises, from each constant's getFieldName().
         * Lookups with an unknown or null name return null.
         */
        private static final Map<String, _Fields> byName = new HashMap<>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, or null if its not found.
         */
        public static _Fields findByThriftId(int fieldId) {
            // Maps a raw wire id straight to its constant. Any id outside 1 to 5 yields null, and
            // fieldForId passes that null on to its callers unchanged.
            switch(fieldId) {
                case 1: // VOICE_NAME
                    return VOICE_NAME;
                case 2: // VOICE_URL
                    return VOICE_URL;
                case 3: // FILE_NAME
                    return FILE_NAME;
                case 4: // FILE_FORMAT
                    return FILE_FORMAT;
                case 5: // FILE_MD5
                    return FILE_MD5;
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception
         * if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            // For example, id 6 has no constant, so this throws IllegalArgumentException with the
            // message "Field 6 doesn't exist!".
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

        private _Fields(short thriftId, String fieldName) {
            _thriftId = thriftId;
            _fieldName = fieldName;
        }

        @Override
        public short getThriftFieldId() {
            return this._thriftId;
        }

        @Override
        public String getFieldName() {
            return this._fieldName;
        }
    }


    /**
     * Read-only map from each field to its metadata. Every entry uses requirement flag 2, which is
     * Thrift's optional, and value type 11, which is string.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    static {
        // EnumMap keeps its entries in declaration order, so iterating metaDataMap visits the
        // fields in id order.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<>(_Fields.class);
        tmpMap.put(_Fields.VOICE_NAME, new FieldMetaData("voiceName", (byte)2,
            new FieldValueMetaData((byte)11)));
        tmpMap.put(_Fields.VOICE_URL, new FieldMetaData("voiceUrl", (byte)2,
            new FieldValueMetaData((byte)11)));
        tmpMap.put(_Fields.FILE_NAME, new FieldMetaData("fileName", (byte)2,
            new FieldValueMetaData((byte)11)));
        tmpMap.put(_Fields.FILE_FORMAT, new FieldMetaData("fileFormat", (byte)2,
            new FieldValueMetaData((byte)11)));
        tmpMap.put(_Fields.FILE_MD5, new FieldMetaData("fileMd5", (byte)2,
            new FieldValueMetaData((byte)11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the map in FieldMetaData's static registry keyed by this class, so
        // FieldMetaData.getStructMetaDataMap can return it without an instance.
        FieldMetaData.addStructMetaDataMap(CallOrderVoiceDTO.class, metaDataMap);
    }

    /**
     * Every field starts null, so a fresh instance reports nothing as set.
     */
    public CallOrderVoiceDTO() {
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public CallOrderVoiceDTO(CallOrderVoiceDTO other) {
        // Copies only the fields that are set. Because String is immutable, sharing the references
        // is enough to keep the copy independent of other. other must not be null, since its isSet
        // methods are called on it directly.
        if (other.isSetVoiceName()) {
            this.voiceName = other.voiceName;
        }
        if (other.isSetVoiceUrl()) {
            this.voiceUrl = other.voiceUrl;
        }
        if (other.isSetFileName()) {
            this.fileName = other.fileName;
        }
        if (other.isSetFileFormat()) {
            this.fileFormat = other.fileFormat;
        }
        if (other.isSetFileMd5()) {
            this.fileMd5 = other.fileMd5;
        }
    }

    /**
     * Delegates to the copy constructor, so the result matches this field for field.
     */
    public CallOrderVoiceDTO deepCopy() {
        return new CallOrderVoiceDTO(this);
    }

    @Override
    public void clear() {
        // Afterwards every isSet method returns false. The standard codec would then write only
        // the stop marker, and the tuple codec an empty mask with no strings.
        this.voiceName = null;
        this.voiceUrl = null;
        this.fileName = null;
        this.fileFormat = null;
        this.fileMd5 = null;
    }

    public String getVoiceName() {
        return this.voiceName;
    }

    /**
     * Returns this so calls can be chained. Passing null leaves the field unset, exactly as
     * unsetVoiceName does.
     */
    public CallOrderVoiceDTO setVoiceName(String voiceName) {
        this.voiceName = voiceName;
        return this;
    }

    public void unsetVoiceName() {
        this.voiceName = null;
    }

    /** Returns true if field voiceName is set (has been assigned a value) and false otherwise */
    public boolean isSetVoiceName() {
        return this.voiceName != null;
    }

    /**
     * Passing true changes nothing, because presence follows from the field being non-null. Only
     * false has an effect, and it clears the value. The other four setXxxIsSet methods follow the
     * same rule.
     */
    public void setVoiceNameIsSet(boolean value) {
        if (!value) {
            this.voiceName = null;
        }
    }

    public String getVoiceUrl() {
        return this.voiceUrl;
    }

    public CallOrderVoiceDTO setVoiceUrl(String voiceUrl) {
        this.voiceUrl = voiceUrl;
        return this;
    }

    public void unsetVoiceUrl() {
        this.voiceUrl = null;
    }

    /** Returns true if field voiceUrl is set (has been assigned a value) and false otherwise */
    public boolean isSetVoiceUrl() {
        return this.voiceUrl != null;
    }

    public void setVoiceUrlIsSet(boolean value) {
        if (!value) {
            this.voiceUrl = null;
        }
    }

    public String getFileName() {
        return this.fileName;
    }

    public CallOrderVoiceDTO setFileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    public void unsetFileName() {
        this.fileName = null;
    }

    /** Returns true if field fileName is set (has been assigned a value) and false otherwise */
    public boolean isSetFileName() {
        return this.fileName != null;
    }

    public void setFileNameIsSet(boolean value) {
        if (!value) {
            this.fileName = null;
        }
    }

    /**
     * Getter 方法
     */
    public String getFileFormat() {
        return fileFormat;
    }

    /**
     * Setter 方法
     */
    public CallOrderVoiceDTO setFileFormat(String fileFormat) {
        this.fileFormat = fileFormat;
        return this;

    }

    /**
     * Unset 方法
     */
    public void unsetFileFormat() {
        this.fileFormat = null;
    }

    /**
     * Bool 判断方法
     */
    public boolean isSetFileFormat() {
        return this.fileFormat != null;
    }

    /**
     * Boolean Setter 方法
     */
    public void setFileFormatIsSet(boolean value) {
        if (!value) {
            this.fileFormat = null;
        }
    }


    public String getFileMd5() {
        return this.fileMd5;
    }

    public CallOrderVoiceDTO setFileMd5(String fileMd5) {
        this.fileMd5 = fileMd5;
        return this;
    }

    public void unsetFileMd5() {
        this.fileMd5 = null;
    }

    /** Returns true if field fileMd5 is set (has been assigned a value) and false otherwise */
    public boolean isSetFileMd5() {
        return this.fileMd5 != null;
    }

    public void setFileMd5IsSet(boolean value) {
        if (!value) {
            this.fileMd5 = null;
        }
    }

    /**
     * A null value unsets the chosen field. Any non-null value is cast to String, so a value of
     * another type throws ClassCastException. For example, setFieldValue(FILE_NAME, "a.mp3") has
     * the same effect as setFileName("a.mp3").
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case VOICE_NAME:
                if (value == null) {
                    unsetVoiceName();
                } else {
                    setVoiceName((String)value);
                }
                break;

            case VOICE_URL:
                if (value == null) {
                    unsetVoiceUrl();
                } else {
                    setVoiceUrl((String)value);
                }
                break;

            case FILE_NAME:
                if (value == null) {
                    unsetFileName();
                } else {
                    setFileName((String)value);
                }
                break;

            case FILE_FORMAT:
                if (value == null) {
                    unsetFileFormat();
                } else {
                    setFileFormat((String)value);
                }
                break;

            case FILE_MD5:
                if (value == null) {
                    unsetFileMd5();
                } else {
                    setFileMd5((String)value);
                }
                break;

        }
    }

    /**
     * Returns the raw field value, which is null when the field is unset. A null argument makes
     * the switch itself throw NullPointerException before any case is tried.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case VOICE_NAME:
                return getVoiceName();

            case VOICE_URL:
                return getVoiceUrl();

            case FILE_NAME:
                return getFileName();

            case FILE_FORMAT:
                return getFileFormat();

            case FILE_MD5:
                return getFileMd5();

        }
        throw new IllegalStateException();
    }

    /**
     * A null field is rejected explicitly with IllegalArgumentException rather than reaching the
     * switch.
     */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case VOICE_NAME:
                return isSetVoiceName();
            case VOICE_URL:
                return isSetVoiceUrl();
            case FILE_NAME:
                return isSetFileName();
            case FILE_FORMAT:
                return isSetFileFormat();
            case FILE_MD5:
                return isSetFileMd5();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        // instanceof also accepts subclasses, and any other type compares unequal.
        if (that == null)
            return false;
        if (that instanceof CallOrderVoiceDTO)
            return this.equals((CallOrderVoiceDTO)that);
        return false;
    }

    /**
     * Compares field by field in id order. A pair where both sides are unset is skipped, a pair
     * where only one side is set makes the result false, and otherwise String.equals decides. For
     * example, {voiceName:"x"} and {voiceName:"x", fileMd5:"m"} differ because fileMd5 is set on
     * one side only.
     */
    public boolean equals(CallOrderVoiceDTO that) {
        if (that == null)
            return false;

        // The "true &&" prefix does not change the value. Each flag is just the result of the
        // isSet call.
        boolean this_present_voiceName = true && this.isSetVoiceName();
        boolean that_present_voiceName = true && that.isSetVoiceName();
        if (this_present_voiceName || that_present_voiceName) {
            if (!(this_present_voiceName && that_present_voiceName))
                return false;
            if (!this.voiceName.equals(that.voiceName))
                return false;
        }

        boolean this_present_voiceUrl = true && this.isSetVoiceUrl();
        boolean that_present_voiceUrl = true && that.isSetVoiceUrl();
        if (this_present_voiceUrl || that_present_voiceUrl) {
            if (!(this_present_voiceUrl && that_present_voiceUrl))
                return false;
            if (!this.voiceUrl.equals(that.voiceUrl))
                return false;
        }

        boolean this_present_fileName = true && this.isSetFileName();
        boolean that_present_fileName = true && that.isSetFileName();
        if (this_present_fileName || that_present_fileName) {
            if (!(this_present_fileName && that_present_fileName))
                return false;
            if (!this.fileName.equals(that.fileName))
                return false;
        }

        boolean this_present_fileFormat = true && this.isSetFileFormat();
        boolean that_present_fileFormat = true && that.isSetFileFormat();
        if (this_present_fileFormat || that_present_fileFormat) {
            if (!(this_present_fileFormat && that_present_fileFormat))
                return false;
            if (!this.fileFormat.equals(that.fileFormat))
                return false;
        }

        boolean this_present_fileMd5 = true && this.isSetFileMd5();
        boolean that_present_fileMd5 = true && that.isSetFileMd5();
        if (this_present_fileMd5 || that_present_fileMd5) {
            if (!(this_present_fileMd5 && that_present_fileMd5))
                return false;
            if (!this.fileMd5.equals(that.fileMd5))
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Every instance hashes to 0. This keeps hashCode consistent with equals whatever the
        // field values, since equal objects always share the same hash.
        return 0;
    }

    @Override
    public int compareTo(CallOrderVoiceDTO other) {
        // Objects of different runtime classes are ordered by their fully qualified class names,
        // and their fields are never compared.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // Boolean orders false before true, so an unset field sorts before a set one. For example,
        // if this has no voiceName and other has one, the result is negative. Values are compared
        // only when both sides are set, and the first field that differs, in id order, decides the
        // result.
        lastComparison = Boolean.valueOf(isSetVoiceName()).compareTo(other.isSetVoiceName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetVoiceName()) {
            // For strings, TBaseHelper.compareTo delegates to String.compareTo, which orders by
            // UTF-16 code units. For example, "a" against "b" gives a negative result.
            lastComparison = TBaseHelper.compareTo(this.voiceName, other.voiceName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetVoiceUrl()).compareTo(other.isSetVoiceUrl());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetVoiceUrl()) {
            lastComparison = TBaseHelper.compareTo(this.voiceUrl, other.voiceUrl);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetFileName()).compareTo(other.isSetFileName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetFileName()) {
            lastComparison = TBaseHelper.compareTo(this.fileName, other.fileName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        /**
         * 对象对比
         */
        lastComparison = Boolean.valueOf(isSetFileFormat()).compareTo(other.isSetFileFormat());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetFileFormat()) {
            lastComparison = TBaseHelper.compareTo(this.fileFormat, other.fileFormat);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetFileMd5()).compareTo(other.isSetFileMd5());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetFileMd5()) {
            lastComparison = TBaseHelper.compareTo(this.fileMd5, other.fileMd5);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Returns null for ids outside 1 to 5, which lets callers tell unknown ids apart without
     * catching an exception.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    public void read(TProtocol iprot) throws TException {
        // A field-tagged protocol such as binary or compact reports StandardScheme, and
        // TTupleProtocol reports TupleScheme. Both read and write take their codec from that
        // lookup.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Lists only the set fields, in id order and separated by ", ". For example, voiceName "a"
        // with fileMd5 "b" prints as CallOrderVoiceDTO(voiceName:a, fileMd5:b), and an empty
        // instance prints as CallOrderVoiceDTO().
        StringBuilder sb = new StringBuilder("CallOrderVoiceDTO(");
        boolean first = true;

        if (isSetVoiceName()) {
            sb.append("voiceName:");
            if (this.voiceName == null) {
                sb.append("null");
            } else {
                sb.append(this.voiceName);
            }
            first = false;
        }
        if (isSetVoiceUrl()) {
            if (!first) sb.append(", ");
            sb.append("voiceUrl:");
            if (this.voiceUrl == null) {
                sb.append("null");
            } else {
                sb.append(this.voiceUrl);
            }
            first = false;
        }
        if (isSetFileName()) {
            if (!first) sb.append(", ");
            sb.append("fileName:");
            if (this.fileName == null) {
                sb.append("null");
            } else {
                sb.append(this.fileName);
            }
            first = false;
        }
        if (isSetFileFormat()) {
            if (!first) sb.append(", ");
            sb.append("fileFormat:");
            if (this.fileFormat == null) {
                sb.append("null");
            } else {
                sb.append(this.fileFormat);
            }
            first = false;
        }
        if (isSetFileMd5()) {
            if (!first) sb.append(", ");
            sb.append("fileMd5:");
            if (this.fileMd5 == null) {
                sb.append("null");
            } else {
                sb.append(this.fileMd5);
            }
            first = false;
        }

        sb.append(")");
        return sb.toString();
    }

    /**
     * No field is required, so every combination of set and unset fields is accepted. The standard
     * codec calls this at the end of read and at the start of write.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization writes the object's compact-protocol encoding straight onto the object
     * stream. Any TException is wrapped in an IOException to match the serialization signature.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Reads back the compact encoding produced by writeObject, filling this instance. A TException
     * is wrapped in an IOException.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Returns a new codec object on every call. The codec keeps no state between calls.
     */
    private static class CallOrderVoiceDTOStandardSchemeFactory implements SchemeFactory {
        public CallOrderVoiceDTOStandardScheme getScheme() {
            return new CallOrderVoiceDTOStandardScheme();
        }
    }

    private static class CallOrderVoiceDTOStandardScheme extends StandardScheme<CallOrderVoiceDTO> {

        public void read(TProtocol iprot, CallOrderVoiceDTO struct) throws TException {
            TField schemeField;
            // Reads field headers until it meets the stop marker. A known id with type 11 is read
            // into its field. Unknown ids, and known ids carrying any other type, are skipped
            // rather than rejected, so such input leaves the field as it was. The struct is not
            // cleared first, so a field absent from the input keeps its previous value.
            iprot.readStructBegin();
            while (true) {
                schemeField = iprot.readFieldBegin();
                // field type 0 marks the end of the struct
                if (schemeField.type == 0) {
                    break;
                }
                switch (schemeField.id) {
                    case 1: // VOICE_NAME
                        if (schemeField.type == 11) {
                            struct.voiceName = iprot.readString();
                            // This call is a no-op for true. The field already counts as set
                            // because readString returned a non-null string.
                            struct.setVoiceNameIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // VOICE_URL
                        if (schemeField.type == 11) {
                            struct.voiceUrl = iprot.readString();
                            struct.setVoiceUrlIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // FILE_NAME
                        if (schemeField.type == 11) {
                            struct.fileName = iprot.readString();
                            struct.setFileNameIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // FILE_FORMAT
                        if (schemeField.type == 11) {
                            struct.fileFormat = iprot.readString();
                            struct.setFileFormatIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;

                    case 5: // FILE_MD5
                        if (schemeField.type == 11) {
                            struct.fileMd5 = iprot.readString();
                            struct.setFileMd5IsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        // Skips an unknown id with TProtocolUtil.skip, which consumes the whole
                        // value according to its declared type, so the next header is read from
                        // the right position.
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                // readFieldEnd is called after every field, including skipped ones, so the
                // protocol's field framing stays balanced.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // Runs after readStructEnd, so the checks see the fully decoded struct.
            struct.validate();
        }

        public void write(TProtocol oprot, CallOrderVoiceDTO struct) throws TException {
            // Runs before anything is written, so a struct that fails the checks produces no
            // partial output.
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            // A null field is left out of the output entirely. A reader then finds no header for
            // that id and leaves its own field untouched.
            if (struct.voiceName != null) {
                if (struct.isSetVoiceName()) {
                    oprot.writeFieldBegin(VOICE_NAME_FIELD_DESC);
                    oprot.writeString(struct.voiceName);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.voiceUrl != null) {
                if (struct.isSetVoiceUrl()) {
                    oprot.writeFieldBegin(VOICE_URL_FIELD_DESC);
                    oprot.writeString(struct.voiceUrl);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.fileName != null) {
                if (struct.isSetFileName()) {
                    oprot.writeFieldBegin(FILE_NAME_FIELD_DESC);
                    oprot.writeString(struct.fileName);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.fileFormat != null) {
                if (struct.isSetFileFormat()) {
                    oprot.writeFieldBegin(FILE_FORMAT_FIELD_DESC);
                    oprot.writeString(struct.fileFormat);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.fileMd5 != null) {
                if (struct.isSetFileMd5()) {
                    oprot.writeFieldBegin(FILE_MD5_FIELD_DESC);
                    oprot.writeString(struct.fileMd5);
                    oprot.writeFieldEnd();
                }
            }
            // writeFieldStop emits the type-0 marker that ends the reader's loop, and it must come
            // before writeStructEnd.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    /**
     * Returns a new tuple codec on every call, for protocols whose getScheme() reports
     * TupleScheme.
     */
    private static class CallOrderVoiceDTOTupleSchemeFactory implements SchemeFactory {
        public CallOrderVoiceDTOTupleScheme getScheme() {
            return new CallOrderVoiceDTOTupleScheme();
        }
    }

    private static class CallOrderVoiceDTOTupleScheme extends TupleScheme<CallOrderVoiceDTO> {

        @Override
        public void write(TProtocol prot, CallOrderVoiceDTO struct) throws TException {
            // The cast requires a TTupleProtocol. The codec lookup in read and write selects this
            // codec only for protocols that report TupleScheme.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i marks the field with id i+1. Because no per-field headers are written, the
            // writer and reader must agree on the field count and order. For example, with only
            // voiceUrl and fileMd5 set, bits 1 and 4 are written, followed by the voiceUrl string
            // and then the fileMd5 string.
            BitSet optionals = new BitSet();
            if (struct.isSetVoiceName()) {
                optionals.set(0);
            }
            if (struct.isSetVoiceUrl()) {
                optionals.set(1);
            }
            if (struct.isSetFileName()) {
                optionals.set(2);
            }
            if (struct.isSetFileFormat()) {
                optionals.set(3);
            }
            if (struct.isSetFileMd5()) {
                optionals.set(4);
            }
            // The width of 5 must match readBitSet(5) on the reading side. A different width would
            // shift every string that follows.
            oprot.writeBitSet(optionals, 5);
            if (struct.isSetVoiceName()) {
                oprot.writeString(struct.voiceName);
            }
            if (struct.isSetVoiceUrl()) {
                oprot.writeString(struct.voiceUrl);
            }
            if (struct.isSetFileName()) {
                oprot.writeString(struct.fileName);
            }
            if (struct.isSetFileFormat()) {
                oprot.writeString(struct.fileFormat);
            }
            if (struct.isSetFileMd5()) {
                oprot.writeString(struct.fileMd5);
            }
        }

        @Override
        public void read(TProtocol prot, CallOrderVoiceDTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads the same five-bit mask, then one string for each set bit in id order. A field
            // whose bit is clear is not touched and keeps its previous value. Unlike the standard
            // codec, this path does not call validate.
            BitSet incoming = iprot.readBitSet(5);
            if (incoming.get(0)) {
                struct.voiceName = iprot.readString();
                struct.setVoiceNameIsSet(true);
            }
            if (incoming.get(1)) {
                struct.voiceUrl = iprot.readString();
                struct.setVoiceUrlIsSet(true);
            }
            if (incoming.get(2)) {
                struct.fileName = iprot.readString();
                struct.setFileNameIsSet(true);
            }
            if (incoming.get(3)) {
                struct.fileFormat = iprot.readString();
                struct.setFileFormatIsSet(true);
            }
            if (incoming.get(4)) {
                struct.fileMd5 = iprot.readString();
                struct.setFileMd5IsSet(true);
            }
        }

    }

}
