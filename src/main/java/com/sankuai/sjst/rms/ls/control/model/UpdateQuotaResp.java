/*
 * Carries a reply made of a success flag, a total count, a used count and an optional remaining
 * count, and moves it to and from Thrift protocols. Each of the four fields has a bit in one
 * shared BitSet that records whether it has been assigned. Setters turn that bit on and the unset
 * methods clear it, and equals, compareTo, toString and both encoders read it. read and write pick
 * an encoder by the protocol's scheme class, either the field-tagged standard form or the compact
 * tuple form. Java serialization goes through the same write and read path using the compact
 * protocol.
 */
package com.sankuai.sjst.rms.ls.control.model;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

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
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

@TypeDoc(
        description = "更新配额响应",
        category = TypeCategory.STRUCT,
        name = "UpdateQuotaResp"
)
public class UpdateQuotaResp implements Serializable, Cloneable, TBase<UpdateQuotaResp, UpdateQuotaResp._Fields> {
    /**
     * Struct and field descriptors used only by the standard scheme's writer; type code 2 is
     * Thrift BOOL and 8 is I32, and the shorts are the field ids that the reader switches on.
     */
    private static final TStruct STRUCT_DESC = new TStruct("UpdateQuotaResp");
    private static final TField SUCCEED_FIELD_DESC = new TField("succeed", (byte) 2, (short) 1);
    private static final TField TOTAL_NUM_FIELD_DESC = new TField("totalNum", (byte) 8, (short) 2);
    private static final TField USED_NUM_FIELD_DESC = new TField("usedNum", (byte) 8, (short) 3);
    private static final TField LAST_NUM_FIELD_DESC = new TField("lastNum", (byte) 8, (short) 4);
    /**
     * Maps a protocol's scheme class to the factory for the matching encoder; it is filled in the
     * static block, so read and write depend on that block having run.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    /**
     * Read-only field metadata, built and registered with the Thrift library once in the static
     * block.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    /**
     * Bit positions in __isset_bit_vector; the accessors below use the literals 0 to 3 directly,
     * so these positions must stay in step with them.
     */
    private static final int __SUCCEED_ISSET_ID = 0;
    private static final int __TOTALNUM_ISSET_ID = 1;
    private static final int __USEDNUM_ISSET_ID = 2;
    private static final int __LASTNUM_ISSET_ID = 3;
    /**
     * One bit per field telling whether it was assigned; a primitive field cannot be null, so this
     * is the only way to tell an unset 0 or false from a real one.
     */
    private BitSet __isset_bit_vector = new BitSet(4);
    /**
     * Lists lastNum as the only optional field; nothing else in this class reads this array.
     */
    private _Fields[] optionals;
    @FieldDoc(
            description = "更新是否成功",
            example = "e",
            requiredness = Requiredness.REQUIRED,
            name = "succeed"
    )
    public boolean succeed;
    @FieldDoc(
            description = "总量",
            example = "10",
            requiredness = Requiredness.REQUIRED,
            name = "totalNum"
    )
    public int totalNum;
    @FieldDoc(
            description = "已使用数量",
            example = "3",
            requiredness = Requiredness.REQUIRED,
            name = "usedNum"
    )
    public int usedNum;
    @FieldDoc(
            description = "剩余数量",
            example = "7",
            requiredness = Requiredness.OPTIONAL,
            name = "lastNum"
    )
    public int lastNum;

    /**
     * Leaves all four isset bits clear, so every field starts out unassigned with its Java
     * default.
     */
    public UpdateQuotaResp() {
        this.optionals = new _Fields[]{UpdateQuotaResp._Fields.LAST_NUM};
    }

    /**
     * Sets the three required fields and marks them assigned; lastNum stays unset, so toString and
     * both writers leave it out until setLastNum is called.
     */
    public UpdateQuotaResp(boolean succeed, int totalNum, int usedNum) {
        this();
        this.succeed = succeed;
        this.setSucceedIsSet(true);
        this.totalNum = totalNum;
        this.setTotalNumIsSet(true);
        this.usedNum = usedNum;
        this.setUsedNumIsSet(true);
    }

    /**
     * Copies the other object's isset bits with clear followed by or, so a field unset in the
     * source stays unset in the copy; all four fields are primitives, which makes this a full
     * copy.
     */
    public UpdateQuotaResp(UpdateQuotaResp other) {
        this.optionals = new _Fields[]{UpdateQuotaResp._Fields.LAST_NUM};
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.succeed = other.succeed;
        this.totalNum = other.totalNum;
        this.usedNum = other.usedNum;
        this.lastNum = other.lastNum;
    }

    /**
     * Returns an independent copy through the copy constructor.
     */
    public UpdateQuotaResp deepCopy() {
        return new UpdateQuotaResp(this);
    }

    /**
     * Resets each value to its Java default and clears its bit; the standard writer still writes
     * succeed, totalNum and usedNum afterwards as false, 0 and 0, because it does not check their
     * bits.
     */
    public void clear() {
        this.setSucceedIsSet(false);
        this.succeed = false;
        this.setTotalNumIsSet(false);
        this.totalNum = 0;
        this.setUsedNumIsSet(false);
        this.usedNum = 0;
        this.setLastNumIsSet(false);
        this.lastNum = 0;
    }

    public boolean isSucceed() {
        return this.succeed;
    }

    public UpdateQuotaResp setSucceed(boolean succeed) {
        this.succeed = succeed;
        this.setSucceedIsSet(true);
        return this;
    }

    /**
     * Clears only the flag bit, and the stored value stays in the field; the same holds for the
     * other unset methods.
     */
    public void unsetSucceed() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetSucceed() {
        return this.__isset_bit_vector.get(0);
    }

    public void setSucceedIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    public int getTotalNum() {
        return this.totalNum;
    }

    public UpdateQuotaResp setTotalNum(int totalNum) {
        this.totalNum = totalNum;
        this.setTotalNumIsSet(true);
        return this;
    }

    public void unsetTotalNum() {
        this.__isset_bit_vector.clear(1);
    }

    public boolean isSetTotalNum() {
        return this.__isset_bit_vector.get(1);
    }

    public void setTotalNumIsSet(boolean value) {
        this.__isset_bit_vector.set(1, value);
    }

    public int getUsedNum() {
        return this.usedNum;
    }

    public UpdateQuotaResp setUsedNum(int usedNum) {
        this.usedNum = usedNum;
        this.setUsedNumIsSet(true);
        return this;
    }

    public void unsetUsedNum() {
        this.__isset_bit_vector.clear(2);
    }

    public boolean isSetUsedNum() {
        return this.__isset_bit_vector.get(2);
    }

    public void setUsedNumIsSet(boolean value) {
        this.__isset_bit_vector.set(2, value);
    }

    public int getLastNum() {
        return this.lastNum;
    }

    public UpdateQuotaResp setLastNum(int lastNum) {
        this.lastNum = lastNum;
        this.setLastNumIsSet(true);
        return this;
    }

    public void unsetLastNum() {
        this.__isset_bit_vector.clear(3);
    }

    public boolean isSetLastNum() {
        return this.__isset_bit_vector.get(3);
    }

    public void setLastNumIsSet(boolean value) {
        this.__isset_bit_vector.set(3, value);
    }

    /**
     * A null value unsets the field, and any other value is unboxed into it and marks it set; a
     * value of the wrong boxed type, such as a Long for TOTAL_NUM, fails its cast with
     * ClassCastException.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case SUCCEED:
                if (value == null) {
                    this.unsetSucceed();
                } else {
                    this.setSucceed((Boolean) value);
                }
                break;
            case TOTAL_NUM:
                if (value == null) {
                    this.unsetTotalNum();
                } else {
                    this.setTotalNum((Integer) value);
                }
                break;
            case USED_NUM:
                if (value == null) {
                    this.unsetUsedNum();
                } else {
                    this.setUsedNum((Integer) value);
                }
                break;
            case LAST_NUM:
                if (value == null) {
                    this.unsetLastNum();
                } else {
                    this.setLastNum((Integer) value);
                }
        }

    }

    /**
     * Returns the boxed current value whether or not the field is set, so an unset lastNum comes
     * back as 0.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case SUCCEED:
                return this.isSucceed();
            case TOTAL_NUM:
                return this.getTotalNum();
            case USED_NUM:
                return this.getUsedNum();
            case LAST_NUM:
                return this.getLastNum();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * A null field throws IllegalArgumentException; otherwise it reports that field's isset bit.
     */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch (field) {
                case SUCCEED:
                    return this.isSetSucceed();
                case TOTAL_NUM:
                    return this.isSetTotalNum();
                case USED_NUM:
                    return this.isSetUsedNum();
                case LAST_NUM:
                    return this.isSetLastNum();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    /**
     * Accepts only UpdateQuotaResp instances and passes them to the typed overload; anything else,
     * null included, is unequal.
     */
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else {
            return that instanceof UpdateQuotaResp ? this.equals((UpdateQuotaResp) that) : false;
        }
    }

    /**
     * The three required fields are compared by value only and their isset bits are ignored, so an
     * unset totalNum equals a set totalNum of 0.
     */
    public boolean equals(UpdateQuotaResp that) {
        //若要比较的类是null，返回false
        if (that == null) {
            return false;
        }

        //比较succeed是否相等，若不相等，直接返回false
        if (this.succeed != that.succeed) {
            return false;
        }

        //比较totalNum是否相等，若不相等，直接返回false
        if (this.totalNum != that.totalNum) {
            return false;
        }

        //比较usedNum是否相等，若不相等，直接返回false
        if (this.usedNum != that.usedNum) {
            return false;
        }

        //比较lastNum是否相等，若不相等，直接返回false
        boolean this_present_lastNum = this.isSetLastNum();
        boolean that_present_lastNum = that.isSetLastNum();
        if (this_present_lastNum || that_present_lastNum) {
            if (!this_present_lastNum || !that_present_lastNum) {
                return false;
            }

            if (this.lastNum != that.lastNum) {
                return false;
            }
        }

        //对象中所有字段比较都相等，返回true
        return true;
    }

    public int hashCode() {
        return 0;
    }

    /**
     * Orders field by field in id order; for each field an unset one sorts before a set one,
     * because Boolean false compares below true. Values are compared only when both sides are set,
     * so two objects with lastNum unset but different stored lastNum values compare as 0.
     */
    public int compareTo(UpdateQuotaResp other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            lastComparison = Boolean.valueOf(this.isSetSucceed()).compareTo(other.isSetSucceed());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetSucceed()) {
                    lastComparison = TBaseHelper.compareTo(this.succeed, other.succeed);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                lastComparison = Boolean.valueOf(this.isSetTotalNum()).compareTo(other.isSetTotalNum());
                if (lastComparison != 0) {
                    return lastComparison;
                } else {
                    if (this.isSetTotalNum()) {
                        lastComparison = TBaseHelper.compareTo(this.totalNum, other.totalNum);
                        if (lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    lastComparison = Boolean.valueOf(this.isSetUsedNum()).compareTo(other.isSetUsedNum());
                    if (lastComparison != 0) {
                        return lastComparison;
                    } else {
                        if (this.isSetUsedNum()) {
                            lastComparison = TBaseHelper.compareTo(this.usedNum, other.usedNum);
                            if (lastComparison != 0) {
                                return lastComparison;
                            }
                        }

                        lastComparison = Boolean.valueOf(this.isSetLastNum()).compareTo(other.isSetLastNum());
                        if (lastComparison != 0) {
                            return lastComparison;
                        } else {
                            if (this.isSetLastNum()) {
                                lastComparison = TBaseHelper.compareTo(this.lastNum, other.lastNum);
                                if (lastComparison != 0) {
                                    return lastComparison;
                                }
                            }

                            return 0;
                        }
                    }
                }
            }
        }
    }

    /**
     * Maps a numeric field id to its enum constant, or null for an id outside 1 to 4.
     */
    public _Fields fieldForId(int fieldId) {
        return UpdateQuotaResp._Fields.findByThriftId(fieldId);
    }

    /**
     * Chooses the standard or tuple reader from the protocol's scheme class and fills this object
     * in place.
     */
    public void read(TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * The three required fields are always printed, whether set or not, while lastNum appears only
     * when its bit is set; for example, new UpdateQuotaResp(true, 10, 3) prints
     * UpdateQuotaResp(succeed:true, totalNum:10, usedNum:3).
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("UpdateQuotaResp(");
        sb.append("succeed:");
        sb.append(this.succeed);
        sb.append(", ");
        sb.append("totalNum:");
        sb.append(this.totalNum);
        sb.append(", ");
        sb.append("usedNum:");
        sb.append(this.usedNum);
        if (this.isSetLastNum()) {
            sb.append(", ");
            sb.append("lastNum:");
            sb.append(this.lastNum);
        }

        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
    }

    /**
     * Java serialization writes the object as compact-protocol bytes on the stream and wraps any
     * TException in an IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Deserialization bypasses the constructors, so the isset BitSet is built here before read
     * sets bits in it.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            this.__isset_bit_vector = new BitSet(1);
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    static {
        // Registers both encoders so read and write can find them by scheme class.
        schemes.put(StandardScheme.class, new UpdateQuotaResp.UpdateQuotaRespStandardSchemeFactory());
        schemes.put(TupleScheme.class, new UpdateQuotaResp.UpdateQuotaRespTupleSchemeFactory());
        // In FieldMetaData, requirement 1 marks a field required and 2 optional, and the value
        // types 2 and 8 are BOOL and I32.
        Map<UpdateQuotaResp._Fields, FieldMetaData> tmpMap = new EnumMap(UpdateQuotaResp._Fields.class);
        tmpMap.put(UpdateQuotaResp._Fields.SUCCEED, new FieldMetaData("succeed", (byte) 1, new FieldValueMetaData((byte) 2)));
        tmpMap.put(UpdateQuotaResp._Fields.TOTAL_NUM, new FieldMetaData("totalNum", (byte) 1, new FieldValueMetaData((byte) 8)));
        tmpMap.put(UpdateQuotaResp._Fields.USED_NUM, new FieldMetaData("usedNum", (byte) 1, new FieldValueMetaData((byte) 8)));
        tmpMap.put(UpdateQuotaResp._Fields.LAST_NUM, new FieldMetaData("lastNum", (byte) 2, new FieldValueMetaData((byte) 8)));
        // Wraps the map to make it read-only, then registers it for this class with the Thrift
        // library.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(UpdateQuotaResp.class, metaDataMap);
    }

    /**
     * Links each field's numeric wire id to its name, for lookup by id or by name.
     */
    public static enum _Fields implements TFieldIdEnum {
        SUCCEED((short) 1, "succeed"),
        TOTAL_NUM((short) 2, "totalNum"),
        USED_NUM((short) 3, "usedNum"),
        LAST_NUM((short) 4, "lastNum");

        /**
         * Name-to-constant index, filled by the enum's static block.
         */
        private static final Map<String, _Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Returns null for an unknown id, so callers can skip unknown fields instead of failing.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return SUCCEED;
                case 2:
                    return TOTAL_NUM;
                case 3:
                    return USED_NUM;
                case 4:
                    return LAST_NUM;
                default:
                    return null;
            }
        }

        /**
         * Same lookup as findByThriftId, but an unknown id, such as 9, raises
         * IllegalArgumentException naming the id.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

        /**
         * Looks up by the wire name, such as "totalNum"; an unknown name returns null.
         */
        public static _Fields findByName(String name) {
            return byName.get(name);
        }

        private _Fields(short thriftId, String fieldName) {
            this._thriftId = thriftId;
            this._fieldName = fieldName;
        }

        public short getThriftFieldId() {
            return this._thriftId;
        }

        public String getFieldName() {
            return this._fieldName;
        }

        static {
            // Fills byName once when the enum class loads.
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }

        }
    }

    /**
     * Hands the TupleScheme entry in the scheme map a new tuple encoder on each call.
     */
    private static class UpdateQuotaRespTupleSchemeFactory implements SchemeFactory {
        private UpdateQuotaRespTupleSchemeFactory() {
        }

        public UpdateQuotaResp.UpdateQuotaRespTupleScheme getScheme() {
            return new UpdateQuotaResp.UpdateQuotaRespTupleScheme();
        }
    }

    /**
     * Hands the StandardScheme entry in the scheme map a new standard encoder on each call.
     */
    private static class UpdateQuotaRespStandardSchemeFactory implements SchemeFactory {
        private UpdateQuotaRespStandardSchemeFactory() {
        }

        public UpdateQuotaResp.UpdateQuotaRespStandardScheme getScheme() {
            return new UpdateQuotaResp.UpdateQuotaRespStandardScheme();
        }
    }

    /**
     * Writes the fields with no ids or type tags, in a fixed order, so the reader must read them
     * in exactly the same order.
     */
    private static class UpdateQuotaRespTupleScheme extends TupleScheme<UpdateQuotaResp> {
        private UpdateQuotaRespTupleScheme() {
        }

        public void write(TProtocol prot, UpdateQuotaResp struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // The required fields go out unconditionally, without checking their isset bits.
            oprot.writeBool(struct.succeed);
            oprot.writeI32(struct.totalNum);
            oprot.writeI32(struct.usedNum);
            // Bit 0 records whether lastNum follows; with lastNum set to 7, bit 0 is set, one bit
            // is written, and then 7 is written as an I32.
            BitSet optionals = new BitSet();
            if (struct.isSetLastNum()) {
                optionals.set(0);
            }

            oprot.writeBitSet(optionals, 1);
            if (struct.isSetLastNum()) {
                oprot.writeI32(struct.lastNum);
            }

        }

        /**
         * Reads the three required values in the writer's order and marks each as set, then reads
         * lastNum only if bit 0 of the one-bit set is on.
         */
        public void read(TProtocol prot, UpdateQuotaResp struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            struct.succeed = iprot.readBool();
            struct.setSucceedIsSet(true);
            struct.totalNum = iprot.readI32();
            struct.setTotalNumIsSet(true);
            struct.usedNum = iprot.readI32();
            struct.setUsedNumIsSet(true);
            BitSet incoming = iprot.readBitSet(1);
            if (incoming.get(0)) {
                struct.lastNum = iprot.readI32();
                struct.setLastNumIsSet(true);
            }

        }
    }

    /**
     * Writes each field with its id and type tag and reads fields in any order, skipping ones it
     * does not recognise.
     */
    private static class UpdateQuotaRespStandardScheme extends StandardScheme<UpdateQuotaResp> {
        private UpdateQuotaRespStandardScheme() {
        }

        /**
         * Loops over field headers until the STOP marker, type 0, which ends the struct.
         */
        public void read(TProtocol iprot, UpdateQuotaResp struct) throws TException {
            iprot.readStructBegin();

            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    // Once the struct ends, any required field whose bit was never set makes the
                    // read fail with TProtocolException; lastNum may be missing.
                    if (!struct.isSetSucceed()) {
                        throw new TProtocolException("Required field 'succeed' was not found in serialized data! Struct: " + this.toString());
                    }

                    if (!struct.isSetTotalNum()) {
                        throw new TProtocolException("Required field 'totalNum' was not found in serialized data! Struct: " + this.toString());
                    }

                    if (!struct.isSetUsedNum()) {
                        throw new TProtocolException("Required field 'usedNum' was not found in serialized data! Struct: " + this.toString());
                    }

                    struct.validate();
                    return;
                }

                // A known id arriving with an unexpected type is skipped, not read; for example,
                // id 2 sent as a string leaves totalNum unset, and the end-of-struct check then
                // throws.
                switch (schemeField.id) {
                    case 1:
                        if (schemeField.type == 2) {
                            struct.succeed = iprot.readBool();
                            struct.setSucceedIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        if (schemeField.type == 8) {
                            struct.totalNum = iprot.readI32();
                            struct.setTotalNumIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3:
                        if (schemeField.type == 8) {
                            struct.usedNum = iprot.readI32();
                            struct.setUsedNumIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4:
                        if (schemeField.type == 8) {
                            struct.lastNum = iprot.readI32();
                            struct.setLastNumIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // Ids beyond 1 to 4 are skipped so that data written with extra fields can
                    // still be read.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }

                iprot.readFieldEnd();
            }
        }

        /**
         * The required fields are written from their current values with no isset check, so an
         * unassigned totalNum goes out as 0.
         */
        public void write(TProtocol oprot, UpdateQuotaResp struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(UpdateQuotaResp.STRUCT_DESC);
            oprot.writeFieldBegin(UpdateQuotaResp.SUCCEED_FIELD_DESC);
            oprot.writeBool(struct.succeed);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(UpdateQuotaResp.TOTAL_NUM_FIELD_DESC);
            oprot.writeI32(struct.totalNum);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(UpdateQuotaResp.USED_NUM_FIELD_DESC);
            oprot.writeI32(struct.usedNum);
            oprot.writeFieldEnd();
            // lastNum is written only when set, so an unset lastNum stays absent on the wire and
            // stays unset after a read.
            if (struct.isSetLastNum()) {
                oprot.writeFieldBegin(UpdateQuotaResp.LAST_NUM_FIELD_DESC);
                oprot.writeI32(struct.lastNum);
                oprot.writeFieldEnd();
            }

            // The stop marker ends the field list; without it the reader's loop would not find the
            // end of the struct.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }
}
