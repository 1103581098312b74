/*
 * Carries a list of BackupNode records as a one-field Thrift struct and converts it to and from
 * Thrift protocols. A null list means the field is unset, and the accessors, equals, compareTo and
 * both writers all branch on that null check. read and write look up a scheme in the static
 * schemes map by the protocol's scheme class. The standard scheme writes tagged fields and skips
 * unknown ones, while the tuple scheme writes a presence bit and then the bare list. Java
 * serialization reuses the same read and write over a compact protocol.
 */
package com.sankuai.rmstrade.center.backup.to;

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

public class BackupNodes implements Serializable, Cloneable, TBase<BackupNodes, BackupNodes._Fields> {
    private static final TStruct STRUCT_DESC = new TStruct("BackupNodes");
    private static final TField DATAS_FIELD_DESC = new TField("datas", (byte)15, (short)1);
    /**
     * Filled once by the static block with exactly two factories, so read and write find no entry
     * for a protocol that reports any other scheme class.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    /**
     * Null means unset. An empty list counts as set, is written as a zero-length list, and is not
     * equal to an unset instance.
     */
    public List<BackupNode> datas;

    public BackupNodes() {
    }

    public BackupNodes(List<BackupNode> datas) {
        this();
        this.datas = datas;
    }

    /**
     * Copies element by element through new BackupNode(element) into a fresh ArrayList, so the two
     * instances never share a list; an unset source leaves this copy unset.
     */
    public BackupNodes(BackupNodes nodes) {
        if (nodes.isSetDatas()) {
            List<BackupNode> __this__datas = new ArrayList();
            Iterator iterator = nodes.datas.iterator();

            while(iterator.hasNext()) {
                BackupNode other_element = (BackupNode)iterator.next();
                __this__datas.add(new BackupNode(other_element));
            }

            this.datas = __this__datas;
        }

    }

    public BackupNodes deepCopy() {
        return new BackupNodes(this);
    }

    public void clear() {
        this.datas = null;
    }

    public int getDatasSize() {
        return this.datas == null ? 0 : this.datas.size();
    }

    /**
     * Returns null rather than an empty iterator when unset, while getDatasSize reports 0 for the
     * same state.
     */
    public Iterator<BackupNode> getDatasIterator() {
        return this.datas == null ? null : this.datas.iterator();
    }

    public void addToDatas(BackupNode elem) {
        if (this.datas == null) {
            this.datas = new ArrayList();
        }

        this.datas.add(elem);
    }

    public List<BackupNode> getDatas() {
        return this.datas;
    }

    public BackupNodes setDatas(List<BackupNode> datas) {
        this.datas = datas;
        return this;
    }

    public void unsetDatas() {
        this.datas = null;
    }

    public boolean isSetDatas() {
        return this.datas != null;
    }

    /**
     * Only false has an effect. True is a no-op because presence is the list itself, which the
     * readers have already assigned before they call this.
     */
    public void setDatasIsSet(boolean value) {
        if (!value) {
            this.datas = null;
        }

    }

    public void setFieldValue(_Fields field, Object value) {
        switch(field) {
            case DATAS:
                if (value == null) {
                    this.unsetDatas();
                } else {
                    this.setDatas((List)value);
                }
            default:
        }
    }

    public Object getFieldValue(_Fields field) {
        switch(field) {
            case DATAS:
                return this.getDatas();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * A null field throws IllegalArgumentException before the switch is reached; DATAS answers
     * from the null check on datas.
     */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
                case DATAS:
                    return this.isSetDatas();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else {
            return that instanceof BackupNodes ? this.equals((BackupNodes)that) : false;
        }
    }

    /**
     * Two unset instances are equal, but one set and one unset are not, so null against an empty
     * list gives false. Two set lists compare through List.equals and thus through
     * BackupNode.equals.
     */
    public boolean equals(BackupNodes that) {
        if (that == null) {
            return false;
        } else {
            boolean this_present_datas = this.isSetDatas();
            boolean that_present_datas = that.isSetDatas();
            if (this_present_datas || that_present_datas) {
                if (!this_present_datas || !that_present_datas) {
                    return false;
                }

                if (!this.datas.equals(that.datas)) {
                    return false;
                }
            }

            return true;
        }
    }

    /**
     * Returns 0 for every instance, which stays consistent with equals because equal instances
     * always share a hash.
     */
    public int hashCode() {
        return 0;
    }

    /**
     * Orders by class name when the classes differ, then by presence, where Boolean ordering puts
     * an unset list before a set one, then by TBaseHelper's list comparison. Two unset instances
     * compare as 0.
     */
    public int compareTo(BackupNodes other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            lastComparison = Boolean.valueOf(this.isSetDatas()).compareTo(other.isSetDatas());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetDatas()) {
                    lastComparison = TBaseHelper.compareTo(this.datas, other.datas);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                return 0;
            }
        }
    }

    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * A TTupleProtocol reports TupleScheme and selects the tuple scheme, while other protocols
     * report StandardScheme. A fresh scheme object is made for each call.
     */
    public void read(TProtocol iprot) throws TException {
        ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("BackupNodes(");
        sb.append("datas:");
        if (this.datas == null) {
            sb.append("null");
        } else {
            sb.append(this.datas);
        }

        sb.append(")");
        return sb.toString();
    }

    /**
     * No field is required, so this never throws; the standard scheme still calls it before
     * writing and after reading.
     */
    public void validate() throws TException {
    }

    /**
     * Replaces default Java field serialization with Thrift's compact protocol, so readObject must
     * read the same format. A TException surfaces as an IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (org.apache.thrift.TException e) {
            throw new IOException(e);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (org.apache.thrift.TException e) {
            throw new IOException(e);
        }
    }

    static {
        schemes.put(StandardScheme.class, new BackupNodesStandardSchemeFactory());
        schemes.put(TupleScheme.class, new BackupNodesTupleSchemeFactory());
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
        // Describes datas as a list (TType 15) of BackupNode structs (TType 12) with requirement
        // type 3, Thrift's default. The unmodifiable map is also registered globally under this
        // class.
        tmpMap.put(BackupNodes._Fields.DATAS, new FieldMetaData("datas", (byte)3, new ListMetaData((byte)15, new StructMetaData((byte)12, BackupNode.class))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(BackupNodes.class, metaDataMap);
    }

    private static class BackupNodesTupleSchemeFactory implements SchemeFactory {
        private BackupNodesTupleSchemeFactory() {
        }

        public BackupNodes.BackupNodesTupleScheme getScheme() {
            return new BackupNodes.BackupNodesTupleScheme();
        }
    }

    private static class BackupNodesTupleScheme extends TupleScheme<BackupNodes> {
        private BackupNodesTupleScheme() {
        }

        /**
         * Writes one presence bit and then, only when the list is set, the count and each node
         * with no field headers. A two-node list gives bit 0 set, the I32 2 and two node bodies;
         * an unset list gives only the bit set.
         */
        public void write(TProtocol prot, BackupNodes struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            BitSet optionals = new BitSet();
            if (struct.isSetDatas()) {
                optionals.set(0);
            }

            oprot.writeBitSet(optionals, 1);
            if (struct.isSetDatas()) {
                oprot.writeI32(struct.datas.size());
                Iterator iterator = struct.datas.iterator();

                while(iterator.hasNext()) {
                    BackupNode node = (BackupNode)iterator.next();
                    node.write(oprot);
                }
            }

        }

        public void read(TProtocol prot, BackupNodes struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            // When bit 0 is clear, datas keeps whatever value it had and is not reset to null.
            BitSet incoming = iprot.readBitSet(1);
            if (incoming.get(0)) {
                // The element type is fixed at 12 because the tuple format carries only the count,
                // with no list header.
                TList list = new TList((byte)12, iprot.readI32());
                struct.datas = new ArrayList(list.size);

                for(int i = 0; i < list.size; ++i) {
                    BackupNode node = new BackupNode();
                    node.read(iprot);
                    struct.datas.add(node);
                }

                struct.setDatasIsSet(true);
            }

        }
    }

    private static class BackupNodesStandardSchemeFactory implements SchemeFactory {
        private BackupNodesStandardSchemeFactory() {
        }

        public BackupNodes.BackupNodesStandardScheme getScheme() {
            return new BackupNodes.BackupNodesStandardScheme();
        }
    }

    private static class BackupNodesStandardScheme extends StandardScheme<BackupNodes> {
        private BackupNodesStandardScheme() {
        }

        public void read(TProtocol iprot, BackupNodes struct) throws TException {
            iprot.readStructBegin();

            while(true) {
                TField schemeField = iprot.readFieldBegin();
                // Type 0 is Thrift's STOP marker, so validation runs only after every field has
                // been consumed.
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }

                switch(schemeField.id) {
                    case 1:
                        // Field 1 is read only when it arrives as a list. The same id with another
                        // type, and any unknown id, is skipped, so input from peers with different
                        // field sets still parses.
                        if (schemeField.type == 15) {
                            TList list = iprot.readListBegin();
                            // Replaces any previous list, presized from the header count, so
                            // reading into a reused instance discards earlier nodes.
                            struct.datas = new ArrayList(list.size);

                            for(int i = 0; i < list.size; ++i) {
                                BackupNode node = new BackupNode();
                                node.read(iprot);
                                struct.datas.add(node);
                            }

                            iprot.readListEnd();
                            struct.setDatasIsSet(true);
                            break;
                        }

                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }

                iprot.readFieldEnd();
            }
        }

        public void write(TProtocol oprot, BackupNodes struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(BackupNodes.STRUCT_DESC);
            // An unset list writes no field, so a reader sees only STOP and leaves its datas
            // untouched. An empty list still writes a zero-length list field.
            if (struct.datas != null) {
                oprot.writeFieldBegin(BackupNodes.DATAS_FIELD_DESC);
                oprot.writeListBegin(new TList((byte)12, struct.datas.size()));
                Iterator iterator = struct.datas.iterator();

                while(iterator.hasNext()) {
                    BackupNode node = (BackupNode)iterator.next();
                    node.write(oprot);
                }

                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }

            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    public static enum _Fields implements TFieldIdEnum {
        DATAS((short)1, "datas");

        /**
         * Filled by the static block at the end of this enum, which Java runs after the constants
         * and this field are initialized, so findByName works once the class has loaded.
         */
        private static final Map<String, BackupNodes._Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Returns null for any id but 1. fieldForId passes that null on, while
         * findByThriftIdOrThrow turns it into an IllegalArgumentException.
         */
        public static BackupNodes._Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return DATAS;
                default:
                    return null;
            }
        }

        public static BackupNodes._Fields findByThriftIdOrThrow(int fieldId) {
            BackupNodes._Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

        public static BackupNodes._Fields findByName(String name) {
            return (BackupNodes._Fields)byName.get(name);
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
            Iterator iterator = EnumSet.allOf(BackupNodes._Fields.class).iterator();

            while(iterator.hasNext()) {
                BackupNodes._Fields field = (BackupNodes._Fields)iterator.next();
                byName.put(field.getFieldName(), field);
            }

        }
    }
}
