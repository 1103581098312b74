/*
 * Holds one staff record of the commission service as a Thrift struct with twelve fields, and
 * turns it to and from Thrift protocols. Calls to read or write go through the schemes map. That
 * map picks either a standard scheme, which writes tagged fields one by one, or a tuple scheme,
 * which writes a presence bitmask followed by only the present values. Presence of the nine
 * primitive fields lives in a shared bit vector indexed by the ISSET constants, while the three
 * string fields count as present whenever they are non-null. Java serialization reuses the same
 * path by wrapping the object streams in a compact protocol.
 */
package com.sankuai.rms.commission.staff.thrift.model;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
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
 * 佣金员工信息
 */
public class CommPoiStaffTO implements Serializable, Cloneable, TBase<CommPoiStaffTO, CommPoiStaffTO._Fields> {
    /**
     * Each ISSET constant is a bit index into __isset_bit_vector for one primitive field. The nine
     * indices 0 to 8 are distinct, and the string fields have no bit because null stands for
     * unset.
     */
    private static final int __ACCTID_ISSET_ID = 7;
    private static final int __CROSSPOI_ISSET_ID = 8;
    private static final int __ORGID_ISSET_ID = 2;
    private static final int __POIID_ISSET_ID = 3;
    private static final int __POSITIONID_ISSET_ID = 6;
    private static final int __STAFFID_ISSET_ID = 1;
    private static final int __STAFFNO_ISSET_ID = 4;
    private static final int __STATUS_ISSET_ID = 5;
    private static final int __TENANTID_ISSET_ID = 0;
    /**
     * These descriptors are used by the standard writer. Each TField pairs the wire name with a
     * Thrift type code and a field id, and these must stay in step with the id and type checks in
     * the standard reader.
     */
    private static final TStruct STRUCT_DESC = new TStruct("CommPoiStaffTO");
    /**
     * Type code 8 is Thrift's I32, 10 is I64, 11 is STRING, 3 is BYTE and 2 is BOOL, matching the
     * read and write calls used for each field.
     */
    private static final TField TENANT_ID_FIELD_DESC = new TField("tenantId", (byte) 8, (short) 1);
    private static final TField STAFF_ID_FIELD_DESC = new TField("staffId", (byte) 10, (short) 2);
    private static final TField ORG_ID_FIELD_DESC = new TField("orgId", (byte) 8, (short) 3);
    private static final TField POI_ID_FIELD_DESC = new TField("poiId", (byte) 8, (short) 4);
    private static final TField STAFF_NO_FIELD_DESC = new TField("staffNo", (byte) 8, (short) 5);
    private static final TField STAFF_NAME_FIELD_DESC = new TField("staffName", (byte) 11, (short) 6);
    private static final TField STATUS_FIELD_DESC = new TField("status", (byte) 3, (short) 7);
    private static final TField POSITION_ID_FIELD_DESC = new TField("positionId", (byte) 10, (short) 8);
    private static final TField ACCT_ID_FIELD_DESC = new TField("acctId", (byte) 8, (short) 9);
    private static final TField HEAD_IMG_URL_FIELD_DESC = new TField("headImgUrl", (byte) 11, (short) 10);
    private static final TField STR_STAFF_NO_FIELD_DESC = new TField("strStaffNo", (byte) 11, (short) 11);
    private static final TField CROSS_POI_FIELD_DESC = new TField("crossPoi", (byte) 2, (short) 12);
    /**
     * Maps the scheme class a protocol reports to the factory for that scheme. read and write look
     * up this map, so only the standard and tuple schemes registered below serialize this struct.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();


    static {
        schemes.put(StandardScheme.class, new CommPoiStaffTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new CommPoiStaffTOTupleSchemeFactory());
    }

    /**
     * Presence flags for the nine primitive fields, indexed by the ISSET constants. Without them,
     * a primitive holding 0 or false could not be told apart from an unset one.
     */
    private BitSet __isset_bit_vector = new BitSet(9);
    /**
     * The fields are public, so assigning one directly skips its presence bit; the setters keep
     * the value and the bit together.
     */
    public int acctId; //账户id
    public boolean crossPoi; //是否跨店
    public String headImgUrl; //头像
    public int poiId; //门店id
    public int orgId; //集团id
    public long positionId;  // 岗位id
    public long staffId; //员工id
    public String staffName; //员工姓名
    public int staffNo; //员工编号
    public byte status; //状态
    public String strStaffNo; //字符串形式的员工编号
    public int tenantId; //租户id

    /**
     * Field metadata keyed by _Fields, built in the static block further down and registered with
     * FieldMetaData for lookups by class.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;


    /**
     * Maps each field to its Thrift id and wire name. The ids here must match the TField
     * descriptors and the cases in the standard reader.
     */
    public enum _Fields implements TFieldIdEnum {
        //租户id
        TENANT_ID((short) 1, "tenantId"),
        //员工id
        STAFF_ID((short) 2, "staffId"),
        //集团id
        ORG_ID((short) 3, "orgId"),
        //门店id
        POI_ID((short) 4, "poiId"),
        //员工编号
        STAFF_NO((short) 5, "staffNo"),
        //员工姓名
        STAFF_NAME((short) 6, "staffName"),
        //状态
        STATUS((short) 7, "status"),
        //岗位id
        POSITION_ID((short) 8, "positionId"),
        //账户id
        ACCT_ID((short) 9, "acctId"),
        //头像
        HEAD_IMG_URL((short) 10, "headImgUrl"),
        //字符串形式的员工编号
        STR_STAFF_NO((short) 11, "strStaffNo"),
        //是否跨店
        CROSS_POI((short) 12, "crossPoi");

        /**
         * Name-to-field index, built once in the static block below and unmodifiable afterwards.
         */
        private static final Map<String, _Fields> byName;
        private final String _fieldName;
        private final short _thriftId;

        /**
         * Lookup is an exact map get, so a name that matches no field, such as one with different
         * letter case, gives null.
         */
        public static _Fields findByName(String str) {
            return byName.get(str);
        }

        /**
         * Maps ids 1 to 12 to their constants through the if chain and the switch. Any other id,
         * including 0 or a negative one, gives null, so callers can skip fields they do not know.
         */
        public static _Fields findByThriftId(int i) {
            if (i == 1) {
                return TENANT_ID;
            }
            if (i == 2) {
                return STAFF_ID;
            }
            if (i == 3) {
                return ORG_ID;
            }
            if (i == 4) {
                return POI_ID;
            }
            switch (i) {
                case 5:
                    return STAFF_NO;
                case 6:
                    return STAFF_NAME;
                case 7:
                    return STATUS;
                case 8:
                    return POSITION_ID;
                case 9:
                    return ACCT_ID;
                case 10:
                    return HEAD_IMG_URL;
                case 11:
                    return STR_STAFF_NO;
                case 12:
                    return CROSS_POI;
                default:
                    return null;
            }
        }

        /**
         * Same lookup, but an unknown id such as 13 throws IllegalArgumentException instead of
         * returning null.
         */
        public static _Fields findByThriftIdOrThrow(int i) {
            _Fields findByThriftId = findByThriftId(i);
            if (findByThriftId != null) {
                return findByThriftId;
            }
            throw new IllegalArgumentException("Field " + i + " doesn't exist!");
        }

        @Override
        public String getFieldName() {
            return this._fieldName;
        }

        @Override
        public short getThriftFieldId() {
            return this._thriftId;
        }

        private _Fields(short s, String str) {
            this._thriftId = s;
            this._fieldName = str;
        }

        static {
            // Walks every constant in declaration order and keys it by its wire name. The twelve
            // names are distinct, so no entry overwrites another.
            Iterator it = EnumSet.allOf(_Fields.class).iterator();
            HashMap hashMap = new HashMap();
            while (it.hasNext()) {
                _Fields fields = (_Fields) it.next();
                hashMap.put(fields.getFieldName(), fields);
            }
            byName = Collections.unmodifiableMap(hashMap);
        }
    }


    /**
     * Reads and writes the tagged field-by-field layout. On read, fields may arrive in any order,
     * and unknown or mistyped ones are skipped.
     */
    private static class CommPoiStaffTOStandardScheme extends StandardScheme<CommPoiStaffTO> {
        private CommPoiStaffTOStandardScheme() {
        }

        @Override
        public void read(TProtocol iprot, CommPoiStaffTO struct) throws TException {
            iprot.readStructBegin();
            while (true) {
                // Each loop step reads one field header and its value, so the loop consumes
                // exactly one field per pass.
                TField field = iprot.readFieldBegin();
                byte b = field.type;
                // The loop ends only on the stop marker, type 0, which the writer emits after the
                // last field.
                if (b == 0) {
                    iprot.readStructEnd();
                    // validate runs after the stop marker. Its body is empty, so no field is
                    // required here.
                    struct.validate();
                    return;
                }
                // A field is stored only when both its id and its wire type match. An id with the
                // wrong type, for example id 1 sent as a string, is skipped with
                // TProtocolUtil.skip so the stream stays aligned for the next header.
                switch (field.id) {
                    case 1:
                        if (b == 8) {
                            struct.tenantId = iprot.readI32();
                            // Marks the value as present, so isSetTenantId, compareTo and the
                            // tuple writer see it as set.
                            struct.setTenantIdIsSet(true);
                            break;
                        } else {
                            TProtocolUtil.skip(iprot, b);
                            break;
                        }
                    case 2:
                        if (b == 10) {
                            struct.staffId = iprot.readI64();
                            struct.setStaffIdIsSet(true);
                            break;
                        } else {
                            TProtocolUtil.skip(iprot, b);
                            break;
                        }
                    case 3:
                        if (b == 8) {
                            struct.orgId = iprot.readI32();
                            struct.setOrgIdIsSet(true);
                            break;
                        } else {
                            TProtocolUtil.skip(iprot, b);
                            break;
                        }
                    case 4:
                        if (b == 8) {
                            struct.poiId = iprot.readI32();
                            struct.setPoiIdIsSet(true);
                            break;
                        } else {
                            TProtocolUtil.skip(iprot, b);
                            break;
                        }
                    case 5:
                        if (b == 8) {
                            struct.staffNo = iprot.readI32();
                            struct.setStaffNoIsSet(true);
                            break;
                        } else {
                            TProtocolUtil.skip(iprot, b);
                            break;
                        }
                    case 6:
                        if (b == 11) {
                            struct.staffName = iprot.readString();
                            struct.setStaffNameIsSet(true);
                            break;
                        } else {
                            TProtocolUtil.skip(iprot, b);
                            break;
                        }
                    case 7:
                        if (b == 3) {
                            struct.status = iprot.readByte();
                            struct.setStatusIsSet(true);
                            break;
                        } else {
                            TProtocolUtil.skip(iprot, b);
                            break;
                        }
                    case 8:
                        if (b == 10) {
                            struct.positionId = iprot.readI64();
                            struct.setPositionIdIsSet(true);
                            break;
                        } else {
                            TProtocolUtil.skip(iprot, b);
                            break;
                        }
                    case 9:
                        if (b == 8) {
                            struct.acctId = iprot.readI32();
                            struct.setAcctIdIsSet(true);
                            break;
                        } else {
                            TProtocolUtil.skip(iprot, b);
                            break;
                        }
                    case 10:
                        if (b == 11) {
                            struct.headImgUrl = iprot.readString();
                            struct.setHeadImgUrlIsSet(true);
                            break;
                        } else {
                            TProtocolUtil.skip(iprot, b);
                            break;
                        }
                    case 11:
                        if (b == 11) {
                            struct.strStaffNo = iprot.readString();
                            struct.setStrStaffNoIsSet(true);
                            break;
                        } else {
                            TProtocolUtil.skip(iprot, b);
                            break;
                        }
                    case 12:
                        if (b == 2) {
                            struct.crossPoi = iprot.readBool();
                            struct.setCrossPoiIsSet(true);
                            break;
                        } else {
                            TProtocolUtil.skip(iprot, b);
                            break;
                        }
                    // Field ids outside 1 to 12 are skipped, which lets this reader accept data
                    // that carries extra fields.
                    default:
                        TProtocolUtil.skip(iprot, b);
                        break;
                }
                iprot.readFieldEnd();
            }
        }

        /**
         * Writes the fields in id order, then the stop marker that ends the reader's loop.
         */
        @Override
        public void write(TProtocol oprot, CommPoiStaffTO struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(CommPoiStaffTO.STRUCT_DESC);
            // Primitive fields are written every time, whether or not their presence bit is set.
            // An unset tenantId therefore goes out as 0, and the reader then marks it as set.
            oprot.writeFieldBegin(CommPoiStaffTO.TENANT_ID_FIELD_DESC);
            oprot.writeI32(struct.tenantId);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(CommPoiStaffTO.STAFF_ID_FIELD_DESC);
            oprot.writeI64(struct.staffId);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(CommPoiStaffTO.ORG_ID_FIELD_DESC);
            oprot.writeI32(struct.orgId);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(CommPoiStaffTO.POI_ID_FIELD_DESC);
            oprot.writeI32(struct.poiId);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(CommPoiStaffTO.STAFF_NO_FIELD_DESC);
            oprot.writeI32(struct.staffNo);
            oprot.writeFieldEnd();
            // String fields are written only when non-null. A null staffName is simply absent from
            // the output and stays null on the reading side.
            if (struct.staffName != null) {
                oprot.writeFieldBegin(CommPoiStaffTO.STAFF_NAME_FIELD_DESC);
                oprot.writeString(struct.staffName);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(CommPoiStaffTO.STATUS_FIELD_DESC);
            oprot.writeByte(struct.status);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(CommPoiStaffTO.POSITION_ID_FIELD_DESC);
            oprot.writeI64(struct.positionId);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(CommPoiStaffTO.ACCT_ID_FIELD_DESC);
            oprot.writeI32(struct.acctId);
            oprot.writeFieldEnd();
            if (struct.headImgUrl != null) {
                oprot.writeFieldBegin(CommPoiStaffTO.HEAD_IMG_URL_FIELD_DESC);
                oprot.writeString(struct.headImgUrl);
                oprot.writeFieldEnd();
            }
            if (struct.strStaffNo != null) {
                oprot.writeFieldBegin(CommPoiStaffTO.STR_STAFF_NO_FIELD_DESC);
                oprot.writeString(struct.strStaffNo);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(CommPoiStaffTO.CROSS_POI_FIELD_DESC);
            oprot.writeBool(struct.crossPoi);
            oprot.writeFieldEnd();
            // The stop marker must come after the last field; without it the standard reader would
            // keep reading past this struct.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    /**
     * Hands out a fresh standard scheme on each getScheme call; it is registered under
     * StandardScheme.class.
     */
    private static class CommPoiStaffTOStandardSchemeFactory implements SchemeFactory {
        private CommPoiStaffTOStandardSchemeFactory() {
        }

        @Override
        public CommPoiStaffTOStandardScheme getScheme() {
            return new CommPoiStaffTOStandardScheme();
        }
    }
    
    /**
     * Compact layout with no field headers: a 12-bit presence mask first, then only the present
     * values in id order. Reader and writer must agree on both the bit positions and the order of
     * the values.
     */
    private static class CommPoiStaffTOTupleScheme extends TupleScheme<CommPoiStaffTO> {
        private CommPoiStaffTOTupleScheme() {
        }

        @Override
        public void write(TProtocol prot, CommPoiStaffTO commPoiStaffTO) throws TException {
            TTupleProtocol tTupleProtocol = (TTupleProtocol) prot;
            // Bit positions here follow field order, 0 for tenantId through 11 for crossPoi, and
            // are separate from the ISSET indices. For example, status uses tuple bit 6 but
            // presence bit 5. The two constants used here, for staffId and staffNo, have values 1
            // and 4, which are also those fields' positions.
            BitSet bitSet = new BitSet();
            if (commPoiStaffTO.isSetTenantId()) {
                bitSet.set(0);
            }
            if (commPoiStaffTO.isSetStaffId()) {
                bitSet.set(CommPoiStaffTO.__STAFFID_ISSET_ID);
            }
            if (commPoiStaffTO.isSetOrgId()) {
                bitSet.set(2);
            }
            if (commPoiStaffTO.isSetPoiId()) {
                bitSet.set(3);
            }
            if (commPoiStaffTO.isSetStaffNo()) {
                bitSet.set(CommPoiStaffTO.__STAFFNO_ISSET_ID);
            }
            if (commPoiStaffTO.isSetStaffName()) {
                bitSet.set(5);
            }
            if (commPoiStaffTO.isSetStatus()) {
                bitSet.set(6);
            }
            if (commPoiStaffTO.isSetPositionId()) {
                bitSet.set(7);
            }
            if (commPoiStaffTO.isSetAcctId()) {
                bitSet.set(8);
            }
            if (commPoiStaffTO.isSetHeadImgUrl()) {
                bitSet.set(9);
            }
            if (commPoiStaffTO.isSetStrStaffNo()) {
                bitSet.set(10);
            }
            if (commPoiStaffTO.isSetCrossPoi()) {
                bitSet.set(11);
            }
            // Writes the 12 presence bits. A struct with only tenantId and crossPoi set sends bits
            // 0 and 11, followed by one i32 and one bool.
            tTupleProtocol.writeBitSet(bitSet, 12);
            // Values follow in the same order as the bits. Skipping or reordering one here would
            // shift every later value on read.
            if (commPoiStaffTO.isSetTenantId()) {
                tTupleProtocol.writeI32((commPoiStaffTO).tenantId);
            }
            if (commPoiStaffTO.isSetStaffId()) {
                tTupleProtocol.writeI64((commPoiStaffTO).staffId);
            }
            if (commPoiStaffTO.isSetOrgId()) {
                tTupleProtocol.writeI32((commPoiStaffTO).orgId);
            }
            if (commPoiStaffTO.isSetPoiId()) {
                tTupleProtocol.writeI32((commPoiStaffTO).poiId);
            }
            if (commPoiStaffTO.isSetStaffNo()) {
                tTupleProtocol.writeI32((commPoiStaffTO).staffNo);
            }
            if (commPoiStaffTO.isSetStaffName()) {
                tTupleProtocol.writeString((commPoiStaffTO).staffName);
            }
            if (commPoiStaffTO.isSetStatus()) {
                tTupleProtocol.writeByte((commPoiStaffTO).status);
            }
            if (commPoiStaffTO.isSetPositionId()) {
                tTupleProtocol.writeI64((commPoiStaffTO).positionId);
            }
            if (commPoiStaffTO.isSetAcctId()) {
                tTupleProtocol.writeI32((commPoiStaffTO).acctId);
            }
            if (commPoiStaffTO.isSetHeadImgUrl()) {
                tTupleProtocol.writeString((commPoiStaffTO).headImgUrl);
            }
            if (commPoiStaffTO.isSetStrStaffNo()) {
                tTupleProtocol.writeString((commPoiStaffTO).strStaffNo);
            }
            if (commPoiStaffTO.isSetCrossPoi()) {
                tTupleProtocol.writeBool((commPoiStaffTO).crossPoi);
            }
        }

        @Override
        public void read(TProtocol prot, CommPoiStaffTO commPoiStaffTO) throws TException {
            TTupleProtocol tTupleProtocol = (TTupleProtocol) prot;
            BitSet bitSet = tTupleProtocol.readBitSet(12);
            if (bitSet.get(0)) {
                (commPoiStaffTO).tenantId = tTupleProtocol.readI32();
                commPoiStaffTO.setTenantIdIsSet(true);
            }
            if (bitSet.get(CommPoiStaffTO.__STAFFID_ISSET_ID)) {
                (commPoiStaffTO).staffId = tTupleProtocol.readI64();
                commPoiStaffTO.setStaffIdIsSet(true);
            }
            if (bitSet.get(2)) {
                (commPoiStaffTO).orgId = tTupleProtocol.readI32();
                commPoiStaffTO.setOrgIdIsSet(true);
            }
            if (bitSet.get(3)) {
                (commPoiStaffTO).poiId = tTupleProtocol.readI32();
                commPoiStaffTO.setPoiIdIsSet(true);
            }
            if (bitSet.get(CommPoiStaffTO.__STAFFNO_ISSET_ID)) {
                (commPoiStaffTO).staffNo = tTupleProtocol.readI32();
                commPoiStaffTO.setStaffNoIsSet(true);
            }
            if (bitSet.get(5)) {
                (commPoiStaffTO).staffName = tTupleProtocol.readString();
                commPoiStaffTO.setStaffNameIsSet(true);
            }
            if (bitSet.get(6)) {
                (commPoiStaffTO).status = tTupleProtocol.readByte();
                commPoiStaffTO.setStatusIsSet(true);
            }
            if (bitSet.get(7)) {
                (commPoiStaffTO).positionId = tTupleProtocol.readI64();
                commPoiStaffTO.setPositionIdIsSet(true);
            }
            if (bitSet.get(8)) {
                (commPoiStaffTO).acctId = tTupleProtocol.readI32();
                commPoiStaffTO.setAcctIdIsSet(true);
            }
            if (bitSet.get(9)) {
                (commPoiStaffTO).headImgUrl = tTupleProtocol.readString();
                commPoiStaffTO.setHeadImgUrlIsSet(true);
            }
            if (bitSet.get(10)) {
                (commPoiStaffTO).strStaffNo = tTupleProtocol.readString();
                commPoiStaffTO.setStrStaffNoIsSet(true);
            }
            if (bitSet.get(11)) {
                (commPoiStaffTO).crossPoi = tTupleProtocol.readBool();
                commPoiStaffTO.setCrossPoiIsSet(true);
            }
        }
    }


    /**
     * Hands out a fresh tuple scheme on each call; it is registered under TupleScheme.class.
     */
    private static class CommPoiStaffTOTupleSchemeFactory implements SchemeFactory {
        private CommPoiStaffTOTupleSchemeFactory() {
        }

        @Override
        public CommPoiStaffTOTupleScheme getScheme() {
            return new CommPoiStaffTOTupleScheme();
        }
    }

    /**
     * Sets or clears crossPoi's presence bit, index 8. Unlike with the string fields, false here
     * leaves the value itself untouched.
     */
    public void setCrossPoiIsSet(boolean value) {
        this.__isset_bit_vector.set(__CROSSPOI_ISSET_ID, value);
    }

    static {
        // The EnumMap keeps entries in _Fields declaration order. Requirement type 3 is Thrift's
        // default requirement, neither required nor optional. Each value type repeats the wire
        // type code of the matching TField.
        Map<_Fields, FieldMetaData> map = new EnumMap(_Fields.class);
        map.put(_Fields.TENANT_ID, new FieldMetaData("tenantId", (byte) 3, new FieldValueMetaData((byte) 8)));
        map.put(_Fields.STAFF_ID, new FieldMetaData("staffId", (byte) 3, new FieldValueMetaData((byte) 10)));
        map.put(_Fields.ORG_ID, new FieldMetaData("orgId", (byte) 3, new FieldValueMetaData((byte) 8)));
        map.put(_Fields.POI_ID, new FieldMetaData("poiId", (byte) 3, new FieldValueMetaData((byte) 8)));
        map.put(_Fields.STAFF_NO, new FieldMetaData("staffNo", (byte) 3, new FieldValueMetaData((byte) 8)));
        map.put(_Fields.STAFF_NAME, new FieldMetaData("staffName", (byte) 3, new FieldValueMetaData((byte) 11)));
        map.put(_Fields.STATUS, new FieldMetaData("status", (byte) 3, new FieldValueMetaData((byte) 3)));
        map.put(_Fields.POSITION_ID, new FieldMetaData("positionId", (byte) 3, new FieldValueMetaData((byte) 10)));
        map.put(_Fields.ACCT_ID, new FieldMetaData("acctId", (byte) 3, new FieldValueMetaData((byte) 8)));
        map.put(_Fields.HEAD_IMG_URL, new FieldMetaData("headImgUrl", (byte) 3, new FieldValueMetaData((byte) 11)));
        map.put(_Fields.STR_STAFF_NO, new FieldMetaData("strStaffNo", (byte) 3, new FieldValueMetaData((byte) 11)));
        map.put(_Fields.CROSS_POI, new FieldMetaData("crossPoi", (byte) 3, new FieldValueMetaData((byte) 2)));
        metaDataMap = Collections.unmodifiableMap(map);
        // Registers the map under this class for Thrift's metadata lookups; this runs once, when
        // the class loads.
        FieldMetaData.addStructMetaDataMap(CommPoiStaffTO.class, metaDataMap);
    }

    /**
     * Leaves every primitive at its Java default with its presence bit clear, and every string
     * null, so no field counts as set.
     */
    public CommPoiStaffTO() {
    }

    /**
     * 拷贝构造，复制所有字段及其赋值标记
     */
    public CommPoiStaffTO(CommPoiStaffTO other) {
        // Copies presence first: clearing this vector and then or-ing in the other one gives this
        // object exactly the other's bits, including bits for fields whose values are 0.
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.tenantId = other.tenantId;
        this.staffId = other.staffId;
        this.orgId = other.orgId;
        this.poiId = other.poiId;
        this.staffNo = other.staffNo;
        // Strings are immutable, so sharing the reference is enough for a deep copy. A null string
        // is left null, which also keeps it unset.
        if (other.isSetStaffName()) {
            this.staffName = other.staffName;
        }
        this.status = other.status;
        this.positionId = other.positionId;
        this.acctId = other.acctId;
        if (other.isSetHeadImgUrl()) {
            this.headImgUrl = other.headImgUrl;
        }
        if (other.isSetStrStaffNo()) {
            this.strStaffNo = other.strStaffNo;
        }
        this.crossPoi = other.crossPoi;
    }

    /**
     * Marks all nine primitive fields as set, even when a value is 0 or false. The three strings
     * count as set only if the argument passed is non-null.
     */
    public CommPoiStaffTO(int tenantId, long staffId, int orgId, int poiId, int staffNo, String staffName, byte status,
            long positionId, int acctId, String headImgUrl, String strStaffNo, boolean crossPoi) {
        this();
        this.tenantId = tenantId;
        setTenantIdIsSet(true);
        this.staffId = staffId;
        setStaffIdIsSet(true);
        this.orgId = orgId;
        setOrgIdIsSet(true);
        this.poiId = poiId;
        setPoiIdIsSet(true);
        this.staffNo = staffNo;
        setStaffNoIsSet(true);
        this.staffName = staffName;
        this.status = status;
        setStatusIsSet(true);
        this.positionId = positionId;
        setPositionIdIsSet(true);
        this.acctId = acctId;
        setAcctIdIsSet(true);
        this.headImgUrl = headImgUrl;
        this.strStaffNo = strStaffNo;
        this.crossPoi = crossPoi;
        setCrossPoiIsSet(true);
    }

    @Override
    public CommPoiStaffTO deepCopy() {
        // The copy constructor duplicates both values and presence bits, so later changes to the
        // copy's fields or bits do not reach this object.
        return new CommPoiStaffTO(this);
    }

    @Override
    public void clear() {
        // Returns every field to its constructor state: each value goes back to 0, false or null
        // and each presence bit is cleared, so isSet reports false for all twelve fields
        // afterwards.
        setTenantIdIsSet(false);
        this.tenantId = 0;
        setStaffIdIsSet(false);
        this.staffId = 0L;
        setOrgIdIsSet(false);
        this.orgId = 0;
        setPoiIdIsSet(false);
        this.poiId = 0;
        setStaffNoIsSet(false);
        this.staffNo = 0;
        this.staffName = null;
        setStatusIsSet(false);
        this.status = 0;
        setPositionIdIsSet(false);
        this.positionId = 0L;
        setAcctIdIsSet(false);
        this.acctId = 0;
        this.headImgUrl = null;
        this.strStaffNo = null;
        setCrossPoiIsSet(false);
        this.crossPoi = false;
    }

    @Override
    public _Fields fieldForId(int fieldId) {
        // Delegates to findByThriftId, so an unknown id gives null rather than an exception.
        return _Fields.findByThriftId(fieldId);
    }

    @Override
    public void read(TProtocol iprot) throws TException {
        // Picks the scheme matching the protocol's reported scheme class and reads into this
        // object; that scheme sets presence bits as values arrive.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        // Picks the standard or the tuple writer the same way; which one runs depends only on the
        // protocol passed in.
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * tenantId 租户id
     */
    public int getTenantId() {
        return this.tenantId;
    }

    /**
     * tenantId 租户id
     */
    public CommPoiStaffTO setTenantId(int tenantId) {
        // Setting a value also marks it present, so setTenantId(0) differs from never setting it
        // as far as isSetTenantId, compareTo and the tuple layout are concerned.
        this.tenantId = tenantId;
        setTenantIdIsSet(true);
        return this;
    }

    public void unsetTenantId() {
        // Clears only the presence bit. The stored value stays, getTenantId still returns it, and
        // the standard writer still sends it.
        this.__isset_bit_vector.clear(__TENANTID_ISSET_ID);
    }

    public boolean isSetTenantId() {
        return this.__isset_bit_vector.get(__TENANTID_ISSET_ID);
    }

    public void setTenantIdIsSet(boolean value) {
        this.__isset_bit_vector.set(__TENANTID_ISSET_ID, value);
    }

    /**
     * staffId 员工id
     */
    public long getStaffId() {
        return this.staffId;
    }

    /**
     * staffId 员工id
     */
    public CommPoiStaffTO setStaffId(long staffId) {
        this.staffId = staffId;
        setStaffIdIsSet(true);
        return this;
    }

    public void unsetStaffId() {
        this.__isset_bit_vector.clear(__STAFFID_ISSET_ID);
    }

    public boolean isSetStaffId() {
        return this.__isset_bit_vector.get(__STAFFID_ISSET_ID);
    }

    public void setStaffIdIsSet(boolean value) {
        this.__isset_bit_vector.set(__STAFFID_ISSET_ID, value);
    }

    /**
     * orgId 集团id
     */
    public int getOrgId() {
        return this.orgId;
    }

    /**
     * orgId 集团id
     */
    public CommPoiStaffTO setOrgId(int orgId) {
        this.orgId = orgId;
        setOrgIdIsSet(true);
        return this;
    }

    public void unsetOrgId() {
        // Uses the literal index 2, which is the same bit as __ORGID_ISSET_ID.
        this.__isset_bit_vector.clear(2);
    }

    public boolean isSetOrgId() {
        return this.__isset_bit_vector.get(2);
    }

    public void setOrgIdIsSet(boolean value) {
        this.__isset_bit_vector.set(2, value);
    }

    /**
     * poiId 门店id
     */
    public int getPoiId() {
        return this.poiId;
    }

    /**
     * poiId 门店id
     */
    public CommPoiStaffTO setPoiId(int poiId) {
        this.poiId = poiId;
        setPoiIdIsSet(true);
        return this;
    }

    public void unsetPoiId() {
        this.__isset_bit_vector.clear(__POIID_ISSET_ID);
    }

    public boolean isSetPoiId() {
        return this.__isset_bit_vector.get(__POIID_ISSET_ID);
    }

    public void setPoiIdIsSet(boolean value) {
        this.__isset_bit_vector.set(__POIID_ISSET_ID, value);
    }

    /**
     * staffNo 员工编号
     */
    public int getStaffNo() {
        return this.staffNo;
    }

    /**
     * staffNo 员工编号
     */
    public CommPoiStaffTO setStaffNo(int staffNo) {
        this.staffNo = staffNo;
        setStaffNoIsSet(true);
        return this;
    }

    public void unsetStaffNo() {
        this.__isset_bit_vector.clear(__STAFFNO_ISSET_ID);
    }

    public boolean isSetStaffNo() {
        return this.__isset_bit_vector.get(__STAFFNO_ISSET_ID);
    }

    public void setStaffNoIsSet(boolean value) {
        this.__isset_bit_vector.set(__STAFFNO_ISSET_ID, value);
    }

    /**
     * staffName 员工姓名
     */
    public String getStaffName() {
        return this.staffName;
    }

    /**
     * staffName 员工姓名
     */
    public CommPoiStaffTO setStaffName(String staffName) {
        // Does not touch the presence vector: passing null makes the name unset, and any other
        // string makes it set.
        this.staffName = staffName;
        return this;
    }

    public void unsetStaffName(){
        this.staffName = null;
    }

    public boolean isSetStaffName() {
        return this.staffName != null;
    }

    public void setStaffNameIsSet(boolean value) {
        // Only false has an effect, nulling the name. Passing true does nothing, because presence
        // comes from the value the caller has already assigned.
        if (!value) {
            this.staffName = null;
        }
    }

    /**
     * status 状态
     */
    public byte getStatus() {
        return this.status;
    }

    /**
     * status 状态
     */
    public CommPoiStaffTO setStatus(byte status) {
        this.status = status;
        setStatusIsSet(true);
        return this;
    }

    public void unsetStatus() {
        this.__isset_bit_vector.clear(__STATUS_ISSET_ID);
    }

    public boolean isSetStatus() {
        return this.__isset_bit_vector.get(__STATUS_ISSET_ID);
    }

    public void setStatusIsSet(boolean value) {
        this.__isset_bit_vector.set(__STATUS_ISSET_ID, value);
    }

    /**
     * positionId 岗位id
     */
    public long getPositionId() {
        return this.positionId;
    }

    /**
     * positionId 岗位id
     */
    public CommPoiStaffTO setPositionId(long positionId) {
        this.positionId = positionId;
        setPositionIdIsSet(true);
        return this;
    }

    public void unsetPositionId() {
        this.__isset_bit_vector.clear(__POSITIONID_ISSET_ID);
    }

    public boolean isSetPositionId() {
        return this.__isset_bit_vector.get(__POSITIONID_ISSET_ID);
    }

    public void setPositionIdIsSet(boolean value) {
        this.__isset_bit_vector.set(__POSITIONID_ISSET_ID, value);
    }

    /**
    * acctId 账户id
    */
    public int getAcctId() {
        return this.acctId;
    }

    /**
    * acctId 账户id
    */
    public CommPoiStaffTO setAcctId(int acctId) {
        this.acctId = acctId;
        setAcctIdIsSet(true);
        return this;
    }

    public void unsetAcctId() {
        this.__isset_bit_vector.clear(__ACCTID_ISSET_ID);
    }

    public boolean isSetAcctId() {
        return this.__isset_bit_vector.get(__ACCTID_ISSET_ID);
    }

    public void setAcctIdIsSet(boolean value) {
        this.__isset_bit_vector.set(__ACCTID_ISSET_ID, value);
    }

    /**
    * headImgUrl 头像
    */
    public String getHeadImgUrl() {
        return this.headImgUrl;
    }

    /**
    * headImgUrl 头像
    */
    public CommPoiStaffTO setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
        return this;
    }

    public void unsetHeadImgUrl() {
        // Unsetting a string field drops its value too, unlike unsetting a primitive, which keeps
        // the value and clears only the bit.
        this.headImgUrl = null;
    }

    public boolean isSetHeadImgUrl() {
        return this.headImgUrl != null;
    }

    public void setHeadImgUrlIsSet(boolean value) {
        if (!value) {
            this.headImgUrl = null;
        }
    }

    /**
     * strStaffNo 字符串形式的员工编号
     */
    public String getStrStaffNo() {
        return this.strStaffNo;
    }

    /**
     * strStaffNo 字符串形式的员工编号
     */
    public CommPoiStaffTO setStrStaffNo(String strStaffNo) {
        this.strStaffNo = strStaffNo;
        return this;
    }

    public void unsetStrStaffNo() {
        this.strStaffNo = null;
    }

    public boolean isSetStrStaffNo() {
        return this.strStaffNo != null;
    }

    public void setStrStaffNoIsSet(boolean value) {
        if (!value) {
            this.strStaffNo = null;
        }
    }

    /**
     * crossPoi 是否跨店
     */
    public boolean isCrossPoi() {
        // Returns false both when crossPoi is set to false and when it was never set;
        // isSetCrossPoi tells these apart.
        return this.crossPoi;
    }

    /**
     * crossPoi 是否跨店
     */
    public CommPoiStaffTO setCrossPoi(boolean crossPoi) {
        this.crossPoi = crossPoi;
        setCrossPoiIsSet(true);
        return this;
    }

    public void unsetCrossPoi() {
        this.__isset_bit_vector.clear(__CROSSPOI_ISSET_ID);
    }

    public boolean isSetCrossPoi() {
        return this.__isset_bit_vector.get(__CROSSPOI_ISSET_ID);
    }

    @Override
    public void setFieldValue(_Fields field, Object value) {
        // A null field makes the switch itself throw NullPointerException. Otherwise, a null value
        // unsets the field and any other value is cast to the field's boxed type and passed to its
        // typed setter.
        switch (field) {
            case TENANT_ID:
                if (value == null) {
                    unsetTenantId();
                } else {
                    setTenantId((Integer) value);
                }
                break;
            case STAFF_ID:
                if (value == null) {
                    unsetStaffId();
                } else {
                    // A Long is required here. An Integer, which is what a plain int literal boxes
                    // to, throws ClassCastException.
                    setStaffId((Long) value);
                }
                break;
            case ORG_ID:
                if (value == null) {
                    unsetOrgId();
                } else {
                    setOrgId((Integer) value);
                }
                break;
            case POI_ID:
                if (value == null) {
                    unsetPoiId();
                } else {
                    setPoiId((Integer) value);
                }
                break;
            case STAFF_NO:
                if (value == null) {
                    unsetStaffNo();
                } else {
                    setStaffNo((Integer) value);
                }
                break;
            case STAFF_NAME:
                if (value == null) {
                    unsetStaffName();
                } else {
                    setStaffName((String) value);
                }
                break;
            case STATUS:
                if (value == null) {
                    unsetStatus();
                } else {
                    // A Byte is required here, so an Integer such as 1 throws ClassCastException
                    // rather than being narrowed.
                    setStatus((Byte) value);
                }
                break;
            case POSITION_ID:
                if (value == null) {
                    unsetPositionId();
                } else {
                    setPositionId((Long) value);
                }
                break;
            case ACCT_ID:
                if (value == null) {
                    unsetAcctId();
                } else {
                    setAcctId((Integer) value);
                }
                break;
            case HEAD_IMG_URL:
                if (value == null) {
                    unsetHeadImgUrl();
                } else {
                    setHeadImgUrl((String) value);
                }
                break;
            case STR_STAFF_NO:
                if (value == null) {
                    unsetStrStaffNo();
                } else {
                    setStrStaffNo((String) value);
                }
                break;
            case CROSS_POI:
                if (value == null) {
                    unsetCrossPoi();
                } else {
                    setCrossPoi((Boolean) value);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public Object getFieldValue(_Fields field) {
        // Returns primitives boxed, for example an Integer for TENANT_ID. It returns the stored
        // value even when the field is unset, so an unset tenantId reads back as 0.
        switch (field) {
            case TENANT_ID:
                return getTenantId();
            case STAFF_ID:
                return getStaffId();
            case ORG_ID:
                return getOrgId();
            case POI_ID:
                return getPoiId();
            case STAFF_NO:
                return getStaffNo();
            case STAFF_NAME:
                return getStaffName();
            case STATUS:
                return getStatus();
            case POSITION_ID:
                return getPositionId();
            case ACCT_ID:
                return getAcctId();
            case HEAD_IMG_URL:
                return getHeadImgUrl();
            case STR_STAFF_NO:
                return getStrStaffNo();
            case CROSS_POI:
                return isCrossPoi();
            default:
                // Not reached for any of the twelve constants; the switch needs a return or throw
                // on every path.
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean isSet(_Fields field) {
        // A null field throws IllegalArgumentException before the switch. Otherwise the call
        // routes to the per-field check, which reads a presence bit for primitives and tests
        // strings for non-null.
        if (field == null) {
            throw new IllegalArgumentException();
        }
        switch (field) {
            case TENANT_ID:
                return isSetTenantId();
            case STAFF_ID:
                return isSetStaffId();
            case ORG_ID:
                return isSetOrgId();
            case POI_ID:
                return isSetPoiId();
            case STAFF_NO:
                return isSetStaffNo();
            case STAFF_NAME:
                return isSetStaffName();
            case STATUS:
                return isSetStatus();
            case POSITION_ID:
                return isSetPositionId();
            case ACCT_ID:
                return isSetAcctId();
            case HEAD_IMG_URL:
                return isSetHeadImgUrl();
            case STR_STAFF_NO:
                return isSetStrStaffNo();
            case CROSS_POI:
                return isSetCrossPoi();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        // Returns false for null or any other type; only another CommPoiStaffTO goes on to the
        // field-by-field comparison.
        if (that == null) {
            return false;
        }
        if (that instanceof CommPoiStaffTO) {
            return equals((CommPoiStaffTO) that);
        }
        return false;
    }

    public boolean equals(CommPoiStaffTO that) {
        if (that == null) {
            return false;
        }
        // Primitive fields are compared by value alone, ignoring presence bits, so an unset
        // tenantId of 0 equals a set tenantId of 0.
        if (this.tenantId != that.tenantId) {
            return false;
        }
        if (this.staffId != that.staffId) {
            return false;
        }
        if (this.orgId != that.orgId) {
            return false;
        }
        if (this.poiId != that.poiId) {
            return false;
        }
        if (this.staffNo != that.staffNo) {
            return false;
        }
        boolean thisPresentStaffName = isSetStaffName();
        boolean thatPresentStaffName = that.isSetStaffName();
        // If exactly one side has a name, the objects differ. The strings are compared only when
        // both are present, so equals is never called on null.
        if (thisPresentStaffName || thatPresentStaffName) {
            if (!thisPresentStaffName || !thatPresentStaffName) {
                return false;
            }
            if (!this.staffName.equals(that.staffName)) {
                return false;
            }
        }
        if (this.status != that.status) {
            return false;
        }
        if (this.positionId != that.positionId) {
            return false;
        }
        if (this.acctId != that.acctId) {
            return false;
        }
        boolean thisPresentHeadImgUrl = isSetHeadImgUrl();
        boolean thatPresentHeadImgUrl = that.isSetHeadImgUrl();
        if (thisPresentHeadImgUrl || thatPresentHeadImgUrl) {
            if (!thisPresentHeadImgUrl || !thatPresentHeadImgUrl) {
                return false;
            }
            if (!this.headImgUrl.equals(that.headImgUrl)) {
                return false;
            }
        }
        boolean thisPresentStrStaffNo = isSetStrStaffNo();
        boolean thatPresentStrStaffNo = that.isSetStrStaffNo();
        if (thisPresentStrStaffNo || thatPresentStrStaffNo) {
            if (!thisPresentStrStaffNo || !thatPresentStrStaffNo) {
                return false;
            }
            if (!this.strStaffNo.equals(that.strStaffNo)) {
                return false;
            }
        }
        return this.crossPoi == that.crossPoi;
    }

    @Override
    public int hashCode() {
        // Returns 0 for every instance. That agrees with equals, since equal objects always get
        // equal hashes, but it places all instances in the same bucket of a hash-based collection.
        return 0;
    }

    @Override
    public int compareTo(CommPoiStaffTO other) {
        // Orders first by class name when the classes differ, then field by field in id order. The
        // first difference decides the result. Since presence counts here but not in equals for
        // primitives, two objects equal by equals can compare nonzero when a primitive is set on
        // one side only.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        // Boolean.compareTo puts false before true. If this tenantId is unset and the other's is
        // set, the result is -1 and no later field is examined.
        int lastComparison = Boolean.valueOf(isSetTenantId()).compareTo(Boolean.valueOf(other.isSetTenantId()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        // Values are compared only when both are set, since the previous step has already returned
        // if presence differs.
        if (isSetTenantId()) {
            lastComparison = TBaseHelper.compareTo(this.tenantId, other.tenantId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetStaffId()).compareTo(Boolean.valueOf(other.isSetStaffId()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetStaffId()) {
            lastComparison = TBaseHelper.compareTo(this.staffId, other.staffId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOrgId()).compareTo(Boolean.valueOf(other.isSetOrgId()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrgId()) {
            lastComparison = TBaseHelper.compareTo(this.orgId, other.orgId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPoiId()).compareTo(Boolean.valueOf(other.isSetPoiId()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPoiId()) {
            lastComparison = TBaseHelper.compareTo(this.poiId, other.poiId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetStaffNo()).compareTo(Boolean.valueOf(other.isSetStaffNo()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetStaffNo()) {
            lastComparison = TBaseHelper.compareTo(this.staffNo, other.staffNo);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetStaffName()).compareTo(Boolean.valueOf(other.isSetStaffName()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetStaffName()) {
            // Both names are non-null here, because presence matched and this side's is true;
            // TBaseHelper compares the two strings with String.compareTo.
            lastComparison = TBaseHelper.compareTo(this.staffName, other.staffName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetStatus()).compareTo(Boolean.valueOf(other.isSetStatus()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetStatus()) {
            lastComparison = TBaseHelper.compareTo(this.status, other.status);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPositionId()).compareTo(Boolean.valueOf(other.isSetPositionId()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPositionId()) {
            lastComparison = TBaseHelper.compareTo(this.positionId, other.positionId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAcctId()).compareTo(Boolean.valueOf(other.isSetAcctId()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAcctId()) {
            lastComparison = TBaseHelper.compareTo(this.acctId, other.acctId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetHeadImgUrl()).compareTo(Boolean.valueOf(other.isSetHeadImgUrl()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetHeadImgUrl()) {
            lastComparison = TBaseHelper.compareTo(this.headImgUrl, other.headImgUrl);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetStrStaffNo()).compareTo(Boolean.valueOf(other.isSetStrStaffNo()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetStrStaffNo()) {
            lastComparison = TBaseHelper.compareTo(this.strStaffNo, other.strStaffNo);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCrossPoi()).compareTo(Boolean.valueOf(other.isSetCrossPoi()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCrossPoi()) {
            // Booleans compare with false before true, so a set crossPoi of false sorts before a
            // set crossPoi of true.
            lastComparison = TBaseHelper.compareTo(this.crossPoi, other.crossPoi);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Reached only when every field agrees in both presence and value.
        return 0;
    }

    @Override
    public String toString() {
        // Prints every field in id order whether or not it is set, writing null for absent
        // strings. A new object prints tenantId:0 through crossPoi:false, with staffName,
        // headImgUrl and strStaffNo shown as null.
        StringBuilder sb = new StringBuilder("CommPoiStaffTO(");
        sb.append("tenantId:");
        sb.append(this.tenantId);
        sb.append(", ");
        sb.append("staffId:");
        sb.append(this.staffId);
        sb.append(", ");
        sb.append("orgId:");
        sb.append(this.orgId);
        sb.append(", ");
        sb.append("poiId:");
        sb.append(this.poiId);
        sb.append(", ");
        sb.append("staffNo:");
        sb.append(this.staffNo);
        sb.append(", ");
        sb.append("staffName:");
        if (this.staffName == null) {
            sb.append("null");
        } else {
            sb.append(this.staffName);
        }
        sb.append(", ");
        sb.append("status:");
        sb.append(this.status);
        sb.append(", ");
        sb.append("positionId:");
        sb.append(this.positionId);
        sb.append(", ");
        sb.append("acctId:");
        sb.append(this.acctId);
        sb.append(", ");
        sb.append("headImgUrl:");
        if (this.headImgUrl == null) {
            sb.append("null");
        } else {
            sb.append(this.headImgUrl);
        }
        sb.append(", ");
        sb.append("strStaffNo:");
        if (this.strStaffNo == null) {
            sb.append("null");
        } else {
            sb.append(this.strStaffNo);
        }
        return sb.append(", ").append("crossPoi:").append(this.crossPoi).append(")").toString();
    }

    /**
     * Called by the standard reader after the stop marker and by the standard writer before the
     * first field, but not by the tuple scheme. Its body is empty, so no combination of set and
     * unset fields is rejected.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization hook: writes the struct in Thrift compact form into the object stream and
     * wraps any TException in an IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Reads back the compact form written by writeObject through the same scheme lookup, again
     * wrapping any TException in an IOException.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // 反序列化时不会调用默认构造器，需要重新创建赋值标记
            this.__isset_bit_vector = new BitSet(1);
            // The new vector starts small and grows as read sets presence bits up to index 8.
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

}
