/*
 * Carries one kitchen device's sync payload, made of a basic-config struct and a list of
 * voucher-config structs, and implements Thrift's TBase so instances can be deep-copied, compared
 * and serialized. Both fields are optional, and "set" simply means the reference is non-null, so
 * every isSet, unset and setXxxIsSet method reduces to a null check. read and write look up a
 * factory in the static schemes map by the protocol's scheme class. They then use either the
 * tagged standard encoding (field ids 1 and 2, ended by a stop field) or the tuple encoding (a
 * 2-bit presence mask followed by the present values). Java serialization goes through writeObject
 * and readObject, which wrap the stream in TCompactProtocol.
 */
package com.sankuai.sjst.rms.kds.facade.kitchenConfig.sync.v2;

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

import lombok.Getter;
import lombok.Setter;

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
 * 现厨设备端厨房配置同步数据集合体
 */
public class KitchenDeviceConfigSyncDTOV2 implements Serializable, Cloneable, TBase<KitchenDeviceConfigSyncDTOV2, KitchenDeviceConfigSyncDTOV2._Fields>
{

    /**
     * Thrift field id 1 of struct type; null means absent, and the field is then left out of both
     * wire formats. Lombok supplies the getter used by getFieldValue, and the explicit fluent
     * setter below takes the place of a generated one.
     */
    @Setter
    @Getter
    // 基础配置信息
    public KitchenBasicConfigSyncDTOV2 kitchenBasicConfigDTO; // optional

    /**
     * Thrift field id 2, a list of structs; null means absent, while an empty list counts as set
     * and is written with a count of 0. The setter stores the caller's list by reference, so later
     * changes to that list show through in this object.
     */
    @Setter
    @Getter
    // 代金券规则信息
    public List<KitchenVoucherConfigSyncDTOV2> kitchenVoucherConfigDTOList; // optional
    /**
     * Per-field metadata keyed by _Fields, filled once in the static block at the end and exposed
     * as an unmodifiable map.
     */
    public static final Map<KitchenDeviceConfigSyncDTOV2._Fields, FieldMetaData> metaDataMap;
    private static final TStruct STRUCT_DESC = new TStruct("KitchenDeviceConfigSyncDTOV2");
    /**
     * Descriptors used by the standard scheme: type 12 is Thrift STRUCT and type 15 is Thrift
     * LIST, paired with ids 1 and 2, which findByThriftId and the reader's switch also use.
     */
    private static final TField KITCHEN_BASIC_CONFIG_DTO_FIELD_DESC = new TField("kitchenBasicConfigDTO", (byte)12, (short)1);
    private static final TField KITCHEN_VOUCHER_CONFIG_DTOLIST_FIELD_DESC = new TField("kitchenVoucherConfigDTOList", (byte)15, (short)2);
    /**
     * Maps a protocol's scheme class to the factory building the matching reader/writer; read and
     * write look it up on every call, so a scheme class not registered in the static block yields
     * no factory.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    /**
     * Starts with both fields null, the unset state that the scheme readers then fill in.
     */
    public KitchenDeviceConfigSyncDTOV2() {
    }

    private _Fields[] optionals =
    {
        KitchenDeviceConfigSyncDTOV2._Fields.KITCHEN_BASIC_CONFIG_DTO
        , KitchenDeviceConfigSyncDTOV2._Fields.KITCHEN_VOUCHER_CONFIG_DTOLIST
    };


    /**
     * Copies the basic struct through its own copy constructor and each voucher into a new
     * ArrayList, so the copy shares neither the list nor its elements with other. Unset fields
     * stay null; a null other fails with NullPointerException on the first isSet call.
     */
    public KitchenDeviceConfigSyncDTOV2(KitchenDeviceConfigSyncDTOV2 other) {
        if (other.isSetKitchenBasicConfigDTO()) {
            this.kitchenBasicConfigDTO = new KitchenBasicConfigSyncDTOV2(other.kitchenBasicConfigDTO);
        }
        if (other.isSetKitchenVoucherConfigDTOList()) {
            List<KitchenVoucherConfigSyncDTOV2> __this__kitchenVoucherConfigDTOList = new ArrayList<KitchenVoucherConfigSyncDTOV2>();
            for (KitchenVoucherConfigSyncDTOV2 other_element : other.kitchenVoucherConfigDTOList) {
                __this__kitchenVoucherConfigDTOList.add(new KitchenVoucherConfigSyncDTOV2(other_element));
            }
            this.kitchenVoucherConfigDTOList = __this__kitchenVoucherConfigDTOList;
        }
    }

    @Override
    public KitchenDeviceConfigSyncDTOV2 deepCopy() {
        // Delegates to the copy constructor, so the result has the same set/unset pattern as this
        // instance.
        return new KitchenDeviceConfigSyncDTOV2(this);
    }

    @Override
    public void clear() {
        // Unsetting is just nulling, since there are no primitive fields or isset bits to reset.
        this.kitchenBasicConfigDTO = null;
        this.kitchenVoucherConfigDTOList = null;
    }


    /**
     * Returns this so calls can be chained; passing null has the same effect as
     * unsetKitchenBasicConfigDTO.
     */
    public KitchenDeviceConfigSyncDTOV2 setKitchenBasicConfigDTO(KitchenBasicConfigSyncDTOV2 kitchenBasicConfigDTO) {
        this.kitchenBasicConfigDTO = kitchenBasicConfigDTO;
        return this;
    }

    public void unsetKitchenBasicConfigDTO() {
        this.kitchenBasicConfigDTO = null;
    }

    /**
     * Returns true if field kitchenBasicConfigDTO is set (has been assigned a value) and false otherwise
     */
    public boolean isSetKitchenBasicConfigDTO() {
        return this.kitchenBasicConfigDTO != null;
    }

    /**
     * Only false has an effect, nulling the field; true does nothing because presence follows from
     * a non-null value, which is why the readers may call it with true right after assigning.
     */
    public void setKitchenBasicConfigDTOIsSet(boolean value) {
        if (!value) {
            this.kitchenBasicConfigDTO = null;
        }
    }

    /**
     * Absent and empty both give 0, so this method cannot tell them apart; use
     * isSetKitchenVoucherConfigDTOList for that.
     */
    public int getKitchenVoucherConfigDTOListSize() {
        return (this.kitchenVoucherConfigDTOList == null) ? 0 : this.kitchenVoucherConfigDTOList.size();
    }

    /**
     * Returns null rather than an empty iterator when the list is absent, so callers must check
     * before iterating.
     */
    public Iterator<KitchenVoucherConfigSyncDTOV2> getKitchenVoucherConfigDTOListIterator() {
        return (this.kitchenVoucherConfigDTOList == null) ? null : this.kitchenVoucherConfigDTOList.iterator();
    }

    /**
     * Creates the list on first use, so adding one element also marks the field as set.
     */
    public void addToKitchenVoucherConfigDTOList(KitchenVoucherConfigSyncDTOV2 elem) {
        if (this.kitchenVoucherConfigDTOList == null) {
            this.kitchenVoucherConfigDTOList = new ArrayList<KitchenVoucherConfigSyncDTOV2>();
        }
        this.kitchenVoucherConfigDTOList.add(elem);
    }



    public KitchenDeviceConfigSyncDTOV2 setKitchenVoucherConfigDTOList(List<KitchenVoucherConfigSyncDTOV2> kitchenVoucherConfigDTOList) {
        this.kitchenVoucherConfigDTOList = kitchenVoucherConfigDTOList;
        return this;
    }

    public void unsetKitchenVoucherConfigDTOList() {
        this.kitchenVoucherConfigDTOList = null;
    }

    /**
     * Returns true if field kitchenVoucherConfigDTOList is set (has been assigned a value) and false otherwise
     */
    public boolean isSetKitchenVoucherConfigDTOList() {
        return this.kitchenVoucherConfigDTOList != null;
    }

    /**
     * Same contract as setKitchenBasicConfigDTOIsSet: false clears the list, true changes nothing.
     */
    public void setKitchenVoucherConfigDTOListIsSet(boolean value) {
        if (!value) {
            this.kitchenVoucherConfigDTOList = null;
        }
    }

    /**
     * Null maps to unset; otherwise the value is cast. The list cast is unchecked, so a list of
     * the wrong element type is accepted here and only fails when its elements are used.
     */
    @Override
    public void setFieldValue(KitchenDeviceConfigSyncDTOV2._Fields field, Object value) {
        switch (field) {
        case KITCHEN_BASIC_CONFIG_DTO:
            if (value == null) {
                unsetKitchenBasicConfigDTO();
            } else {
                setKitchenBasicConfigDTO((KitchenBasicConfigSyncDTOV2)value);
            }
            break;

        case KITCHEN_VOUCHER_CONFIG_DTOLIST:
            if (value == null) {
                unsetKitchenVoucherConfigDTOList();
            } else {
                setKitchenVoucherConfigDTOList((List<KitchenVoucherConfigSyncDTOV2>)value);
            }
            break;

        }
    }

    /**
     * Returns the raw field, null when unset; the trailing throw is reached only by a _Fields
     * constant not handled in the switch.
     */
    @Override
    public Object getFieldValue(KitchenDeviceConfigSyncDTOV2._Fields field) {
        switch (field) {
        case KITCHEN_BASIC_CONFIG_DTO:
            return getKitchenBasicConfigDTO();

        case KITCHEN_VOUCHER_CONFIG_DTOLIST:
            return getKitchenVoucherConfigDTOList();

        }
        throw new IllegalStateException();
    }

    @Override
    public boolean isSet(KitchenDeviceConfigSyncDTOV2._Fields field) {
        // Null is rejected up front with IllegalArgumentException rather than the
        // NullPointerException a switch on null would raise.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
        case KITCHEN_BASIC_CONFIG_DTO:
            return isSetKitchenBasicConfigDTO();
        case KITCHEN_VOUCHER_CONFIG_DTOLIST:
            return isSetKitchenVoucherConfigDTOList();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        // Subclass instances also pass this check and are compared field by field through the
        // typed overload.
        if (that instanceof KitchenDeviceConfigSyncDTOV2)
            return this.equals((KitchenDeviceConfigSyncDTOV2)that);
        return false;
    }

    /**
     * Compares fields in id order. A field set on only one side makes the objects unequal, both
     * unset counts as equal, and both set defers to the nested equals; lists compare element by
     * element in order. Example: null basic configs on both sides and lists [a] and [b] with
     * a.equals(b) give true.
     */
    public boolean equals(KitchenDeviceConfigSyncDTOV2 that) {
        if (that == null) {
            return false;
        }

        boolean this_present_kitchenBasicConfigDTO = this.isSetKitchenBasicConfigDTO();
        boolean that_present_kitchenBasicConfigDTO = that.isSetKitchenBasicConfigDTO();
        if (this_present_kitchenBasicConfigDTO || that_present_kitchenBasicConfigDTO) {
            if (!(this_present_kitchenBasicConfigDTO && that_present_kitchenBasicConfigDTO))
            {return false;}
            if (!this.kitchenBasicConfigDTO.equals(that.kitchenBasicConfigDTO)) {
                return false;
            }
        }

        boolean this_present_kitchenVoucherConfigDTOList = this.isSetKitchenVoucherConfigDTOList();
        boolean that_present_kitchenVoucherConfigDTOList = that.isSetKitchenVoucherConfigDTOList();
        if (this_present_kitchenVoucherConfigDTOList || that_present_kitchenVoucherConfigDTOList) {
            if (!(this_present_kitchenVoucherConfigDTOList && that_present_kitchenVoucherConfigDTOList)) {
                return false;
            }
            if (!this.kitchenVoucherConfigDTOList.equals(that.kitchenVoucherConfigDTOList)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = 0;
        return hashCode;
    }

    /**
     * Orders by class name when classes differ, then field by field in id order. For each field an
     * unset value sorts before a set one, since Boolean false < true, and values are compared with
     * TBaseHelper only when both are set. Example: an instance without basic config sorts before
     * one with it, whatever their voucher lists hold.
     */
    @Override
    public int compareTo(KitchenDeviceConfigSyncDTOV2 other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        lastComparison = Boolean.valueOf(isSetKitchenBasicConfigDTO()).compareTo(other.isSetKitchenBasicConfigDTO());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetKitchenBasicConfigDTO()) {
            lastComparison = TBaseHelper.compareTo(this.kitchenBasicConfigDTO, other.kitchenBasicConfigDTO);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetKitchenVoucherConfigDTOList()).compareTo(other.isSetKitchenVoucherConfigDTOList());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetKitchenVoucherConfigDTOList()) {
            lastComparison = TBaseHelper.compareTo(this.kitchenVoucherConfigDTOList, other.kitchenVoucherConfigDTOList);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    @Override
    public KitchenDeviceConfigSyncDTOV2._Fields fieldForId(int fieldId) {
        // Unknown ids give null here rather than an exception.
        return KitchenDeviceConfigSyncDTOV2._Fields.findByThriftId(fieldId);
    }

    @Override
    public void read(TProtocol iprot) throws TException {
        // The protocol decides the encoding: TTupleProtocol reports TupleScheme, while other
        // protocols such as the compact one report StandardScheme by default.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Only set fields are printed, comma-separated, so an instance with nothing set prints
        // "KitchenDeviceConfigSyncDTOV2()".
        StringBuilder sb = new StringBuilder("KitchenDeviceConfigSyncDTOV2(");
        boolean first = true;

        if (isSetKitchenBasicConfigDTO()) {
            sb.append("kitchenBasicConfigDTO:");
            if (this.kitchenBasicConfigDTO == null) {
                sb.append("null");
            } else {
                sb.append(this.kitchenBasicConfigDTO);
            }
            first = false;
        }
        if (isSetKitchenVoucherConfigDTOList()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("kitchenVoucherConfigDTOList:");
            if (this.kitchenVoucherConfigDTOList == null) {
                sb.append("null");
            } else {
                sb.append(this.kitchenVoucherConfigDTOList);
            }
            first = false;
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Neither field is required, so any combination of set and unset fields passes; both scheme
     * paths still call this before writing or after reading.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization writes the Thrift compact encoding in place of default field
     * serialization; TException is wrapped so it fits the IOException-only signature.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Mirrors writeObject: the compact protocol uses the standard scheme, so the bytes carry field
     * ids and end with a stop field.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Builds a new standard-scheme reader/writer for each lookup.
     */
    private static class KitchenDeviceConfigSyncDTOV2StandardSchemeFactory implements SchemeFactory {
        private KitchenDeviceConfigSyncDTOV2StandardSchemeFactory() {
        }

        @Override
        public KitchenDeviceConfigSyncDTOV2.KitchenDeviceConfigSyncDTOV2StandardScheme getScheme() {
            return new KitchenDeviceConfigSyncDTOV2.KitchenDeviceConfigSyncDTOV2StandardScheme();
        }
    }

    private static class KitchenDeviceConfigSyncDTOV2StandardScheme extends StandardScheme<KitchenDeviceConfigSyncDTOV2> {

        /**
         * Reads tagged fields until the stop field. A known id arriving with an unexpected type,
         * and any unknown id, is skipped instead of failing, so extra or mistyped fields do not
         * break parsing.
         */
        @Override
        public void read(TProtocol iprot, KitchenDeviceConfigSyncDTOV2 struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            while (true) {
                schemeField = iprot.readFieldBegin();
                // field type 0 marks the end of the struct
                if (schemeField.type == 0) {
                    break;
                }
                switch (schemeField.id) {
                    case 1: // KITCHEN_BASIC_CONFIG_DTO
                        // Accepts field 1 only as type 12 (struct); the nested struct reads its
                        // own fields.
                        if (schemeField.type == 12) {
                            struct.kitchenBasicConfigDTO = new KitchenBasicConfigSyncDTOV2();
                            struct.kitchenBasicConfigDTO.read(iprot);
                            struct.setKitchenBasicConfigDTOIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // KITCHEN_VOUCHER_CONFIG_DTOLIST
                        if (schemeField.type == 15) {
                            {
                                TList voucherList = iprot.readListBegin();
                                // Presizes the list from the count in the list header, then reads
                                // each voucher through its own read method.
                                struct.kitchenVoucherConfigDTOList = new ArrayList<KitchenVoucherConfigSyncDTOV2>(voucherList.size);
                                for (int index = 0; index < voucherList.size; ++index) {
                                    KitchenVoucherConfigSyncDTOV2 voucher;
                                    voucher = new KitchenVoucherConfigSyncDTOV2();
                                    voucher.read(iprot);
                                    struct.kitchenVoucherConfigDTOList.add(voucher);
                                }
                                iprot.readListEnd();
                            }
                            struct.setKitchenVoucherConfigDTOListIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        // Ids other than 1 and 2 are skipped by type, keeping the stream aligned
                        // for the next field.
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // Runs after all fields are read, so it sees the final state of the struct.
            struct.validate();
        }

        @Override
        public void write(TProtocol oprot, KitchenDeviceConfigSyncDTOV2 struct) throws TException {
            struct.validate();

            oprot.writeStructBegin(KitchenDeviceConfigSyncDTOV2.STRUCT_DESC);
            // A null field writes nothing at all, so the reader later sees it as unset.
            if (struct.kitchenBasicConfigDTO != null) {
                if (struct.isSetKitchenBasicConfigDTO()) {
                    oprot.writeFieldBegin(KitchenDeviceConfigSyncDTOV2.KITCHEN_BASIC_CONFIG_DTO_FIELD_DESC);
                    struct.kitchenBasicConfigDTO.write(oprot);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.kitchenVoucherConfigDTOList != null) {
                if (struct.isSetKitchenVoucherConfigDTOList()) {
                    oprot.writeFieldBegin(KitchenDeviceConfigSyncDTOV2.KITCHEN_VOUCHER_CONFIG_DTOLIST_FIELD_DESC);
                    {
                        // The list header states element type 12 (struct) and the count, which the
                        // reader uses to size its loop.
                        oprot.writeListBegin(new TList((byte) 12, struct.kitchenVoucherConfigDTOList.size()));
                        for (KitchenVoucherConfigSyncDTOV2 voucher : struct.kitchenVoucherConfigDTOList) {
                            voucher.write(oprot);
                        }
                        oprot.writeListEnd();
                    }
                    oprot.writeFieldEnd();
                }
            }
            // The stop field is what ends the reader's loop; without it the reader would keep
            // consuming bytes past this struct.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    /**
     * Builds a new tuple-scheme reader/writer for each lookup.
     */
    private static class KitchenDeviceConfigSyncDTOV2TupleSchemeFactory implements SchemeFactory {
        private KitchenDeviceConfigSyncDTOV2TupleSchemeFactory() {
        }

        @Override
        public KitchenDeviceConfigSyncDTOV2.KitchenDeviceConfigSyncDTOV2TupleScheme getScheme() {
            return new KitchenDeviceConfigSyncDTOV2.KitchenDeviceConfigSyncDTOV2TupleScheme();
        }
    }

    /**
     * Pairs each field with its Thrift id and name. findByThriftId works through a switch,
     * findByName through the byName map that the static block fills from every constant.
     */
    public enum _Fields implements TFieldIdEnum {
        KITCHEN_BASIC_CONFIG_DTO((short)1, "kitchenBasicConfigDTO"),
        KITCHEN_VOUCHER_CONFIG_DTOLIST((short)2, "kitchenVoucherConfigDTOList");

        private static final Map<String, KitchenDeviceConfigSyncDTOV2._Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        public static KitchenDeviceConfigSyncDTOV2._Fields findByThriftId(int fieldId) {
            switch (fieldId) {
            case 1:
                return KitchenDeviceConfigSyncDTOV2._Fields.KITCHEN_BASIC_CONFIG_DTO;
            case 2:
                return KitchenDeviceConfigSyncDTOV2._Fields.KITCHEN_VOUCHER_CONFIG_DTOLIST;
            default:
                return null;
            }
        }

        /**
         * Example: an id of 3 throws IllegalArgumentException with the message "Field 3 doesn't
         * exist!".
         */
        public static KitchenDeviceConfigSyncDTOV2._Fields findByThriftIdOrThrow(int fieldId) {
            KitchenDeviceConfigSyncDTOV2._Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            }
            return fields;
        }

        /**
         * Unknown or null names return null from the HashMap lookup.
         */
        public static KitchenDeviceConfigSyncDTOV2._Fields findByName(String name) {
            return byName.get(name);
        }

        private _Fields(short thriftId, String fieldName) {
            this._thriftId = thriftId;
            this._fieldName = fieldName;
        }

        @Override
        public short getThriftFieldId() {
            return this._thriftId;
        }

        @Override
        public String getFieldName() {
            return this._fieldName;
        }

        static {
            // Fills byName once at enum initialization, keyed by the same names used in the field
            // descriptors.
            for (KitchenDeviceConfigSyncDTOV2._Fields field : EnumSet.allOf(KitchenDeviceConfigSyncDTOV2._Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }
    }

    /**
     * Sends no field ids or types, only a presence mask and the values in fixed order, so writer
     * and reader must agree on this struct's field order.
     */
    private static class KitchenDeviceConfigSyncDTOV2TupleScheme extends TupleScheme<KitchenDeviceConfigSyncDTOV2> {

        @Override
        public void write(TProtocol prot, KitchenDeviceConfigSyncDTOV2 struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit 0 marks the basic config and bit 1 the voucher list. Example: vouchers alone
            // give the mask {1}, and only the list follows it.
            BitSet optionals = new BitSet();
            if (struct.isSetKitchenBasicConfigDTO()) {
                optionals.set(0);
            }
            if (struct.isSetKitchenVoucherConfigDTOList()) {
                optionals.set(1);
            }
            // The width of 2 must match readBitSet(2) in read, or the values that follow are
            // misaligned.
            oprot.writeBitSet(optionals, 2);
            if (struct.isSetKitchenBasicConfigDTO()) {
                struct.kitchenBasicConfigDTO.write(oprot);
            }
            if (struct.isSetKitchenVoucherConfigDTOList()) {
                {
                    // Only the count is written, not the element type, because the reader already
                    // knows the elements are voucher structs.
                    oprot.writeI32(struct.kitchenVoucherConfigDTOList.size());
                    for (KitchenVoucherConfigSyncDTOV2 voucher : struct.kitchenVoucherConfigDTOList) {
                        voucher.write(oprot);
                    }
                }
            }
        }

        @Override
        public void read(TProtocol prot, KitchenDeviceConfigSyncDTOV2 struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads the same 2-bit mask written above; only fields whose bit is set follow, in bit
            // order.
            BitSet incoming = iprot.readBitSet(2);
            if (incoming.get(0)) {
                struct.kitchenBasicConfigDTO = new KitchenBasicConfigSyncDTOV2();
                struct.kitchenBasicConfigDTO.read(iprot);
                struct.setKitchenBasicConfigDTOIsSet(true);
            }
            if (incoming.get(1)) {
                {
                    // Rebuilds a list header from the known struct type 12 and the count read from
                    // the stream, then reads that many vouchers.
                    TList voucherList = new TList((byte) 12, iprot.readI32());
                    struct.kitchenVoucherConfigDTOList = new ArrayList<KitchenVoucherConfigSyncDTOV2>(voucherList.size);
                    for (int index = 0; index < voucherList.size; ++index) {
                        KitchenVoucherConfigSyncDTOV2 voucher;
                        voucher = new KitchenVoucherConfigSyncDTOV2();
                        voucher.read(iprot);
                        struct.kitchenVoucherConfigDTOList.add(voucher);
                    }
                }
                struct.setKitchenVoucherConfigDTOListIsSet(true);
            }
        }

    }

    static {
        // Runs at class load and registers both factories; read and write need these entries to
        // find a scheme.
        schemes.put(StandardScheme.class, new KitchenDeviceConfigSyncDTOV2StandardSchemeFactory());
        schemes.put(TupleScheme.class, new KitchenDeviceConfigSyncDTOV2TupleSchemeFactory());
        Map tmpMap = new EnumMap(KitchenDeviceConfigSyncDTOV2._Fields.class);
        // (byte)2 is Thrift's OPTIONAL requirement type, matching how both fields are treated.
        tmpMap.put(KitchenDeviceConfigSyncDTOV2._Fields.KITCHEN_BASIC_CONFIG_DTO, new FieldMetaData("kitchenBasicConfigDTO", (byte)2, new StructMetaData((byte)12, KitchenBasicConfigSyncDTOV2.class)));
        tmpMap.put(KitchenDeviceConfigSyncDTOV2._Fields.KITCHEN_VOUCHER_CONFIG_DTOLIST, new FieldMetaData("kitchenVoucherConfigDTOList", (byte)2, new ListMetaData((byte)15, new StructMetaData((byte)12, KitchenVoucherConfigSyncDTOV2.class))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers this class's field metadata globally with FieldMetaData, so the library can
        // look it up by class.
        FieldMetaData.addStructMetaDataMap(KitchenDeviceConfigSyncDTOV2.class, metaDataMap);
    }
}
