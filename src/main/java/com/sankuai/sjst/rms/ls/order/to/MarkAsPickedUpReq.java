/*
 * Holds a request that carries a list of order-id strings and converts it to and from Apache
 * Thrift wire form, with the list as its only field, Thrift id 2. The list's presence is just
 * whether it is non-null: every setter, reader and writer tests or assigns that reference rather
 * than keeping a separate flag. `read` and `write` look up a scheme factory in a static map by the
 * protocol's scheme class. Tagged protocols get the standard scheme, which writes field headers.
 * `TTupleProtocol` gets the tuple scheme, which writes a presence bit set and then bare values.
 * Java serialization goes through the compact protocol via the same `read` and `write`.
 */
package com.sankuai.sjst.rms.ls.order.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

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
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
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
 * 标记为已取餐请求
 */
@TypeDoc(
		description = "标记为已取餐请求",
		name = "MarkAsPickedUpReq",
		category = TypeCategory.STRUCT
)
public class MarkAsPickedUpReq implements Serializable, Cloneable, TBase<MarkAsPickedUpReq, MarkAsPickedUpReq._Fields> {
    private static final TStruct STRUCT_DESC = new TStruct("MarkAsPickedUpReq");
    /**
     * Type byte 15 is the Thrift list type and 2 is the field id; the standard scheme writes this
     * header before the list.
     */
    private static final TField ORDER_ID_LIST_FIELD_DESC = new TField("orderIdList", (byte)15, (short)2);
    /**
     * Keyed by scheme class; the static initializer fills it, and `read`/`write` index it with
     * `getScheme()` of the protocol passed in.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    /**
     * A null list means the field is unset; the schemes assign this public field directly when
     * reading.
     */
    @FieldDoc(
            description = "订单号列表",
            name = "orderIdList",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public List<String> orderIdList;
    public static final Map<MarkAsPickedUpReq._Fields, FieldMetaData> metaDataMap;

    public MarkAsPickedUpReq() {
    }



    /**
     * Keeps the caller's list reference rather than copying it, so later changes to that list show
     * up in this request.
     */
    public MarkAsPickedUpReq(List<String> orderIdList) {
        this();
        this.orderIdList = orderIdList;
    }

    /**
     * Builds a new `ArrayList` holding the same `String` references, so changing one request's
     * list leaves the other's alone. An unset source leaves this list null, and a null `other`
     * throws `NullPointerException`.
     */
    public MarkAsPickedUpReq(MarkAsPickedUpReq other) {
        if (other.isSetOrderIdList()) {
            List<String> copiedOrderIdList = new ArrayList();
            Iterator iterator = other.orderIdList.iterator();

            while(iterator.hasNext()) {
                String other_element = (String)iterator.next();
                copiedOrderIdList.add(other_element);
            }

            this.orderIdList = copiedOrderIdList;
        }

    }

    public MarkAsPickedUpReq deepCopy() {
        return new MarkAsPickedUpReq(this);
    }

    public void clear() {
        this.orderIdList = null;
    }

    /**
     * Gives 0 both for an unset list and for an empty one; use `isSetOrderIdList` to tell them
     * apart.
     */
    public int getOrderIdListSize() {
        return this.orderIdList == null ? 0 : this.orderIdList.size();
    }

    /**
     * Gives null, not an empty iterator, when the list is unset.
     */
    public Iterator<String> getOrderIdListIterator() {
        return this.orderIdList == null ? null : this.orderIdList.iterator();
    }

    /**
     * Creates the list on first use, so adding an element also marks the field as set.
     */
    public void addToOrderIdList(String elem) {
        if (this.orderIdList == null) {
            this.orderIdList = new ArrayList();
        }

        this.orderIdList.add(elem);
    }

        /**
     * 订单号列表
     */
        public List<String> getOrderIdList() {
        return this.orderIdList;
    }

    /**
     * Returns this for chaining; passing null unsets the field.
     */
    public MarkAsPickedUpReq setOrderIdList(List<String> orderIdList) {
        this.orderIdList = orderIdList;
        return this;
    }

    public void unsetOrderIdList() {
        this.orderIdList = null;
    }

    public boolean isSetOrderIdList() {
        return this.orderIdList != null;
    }

    /**
     * Only false has an effect. True does nothing, because presence comes from the list being
     * non-null.
     */
    public void setOrderIdListIsSet(boolean value) {
        if (!value) {
            this.orderIdList = null;
        }

    }

    /**
     * A null value unsets the field. Any other value is cast unchecked to `List`, so a non-list
     * value throws `ClassCastException`.
     */
    public void setFieldValue(MarkAsPickedUpReq._Fields field, Object value) {
        switch(field) {
            case ORDER_ID_LIST:
                if (value == null) {
                    this.unsetOrderIdList();
                } else {
                    this.setOrderIdList((List)value);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Returns the live list reference, so changes through it alter this request.
     */
    public Object getFieldValue(MarkAsPickedUpReq._Fields field) {
        switch(field) {
            case ORDER_ID_LIST:
                return this.getOrderIdList();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * A null field throws `IllegalArgumentException`.
     */
    public boolean isSet(MarkAsPickedUpReq._Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
                case ORDER_ID_LIST:
                    return this.isSetOrderIdList();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else {
            return that instanceof MarkAsPickedUpReq ? this.equals((MarkAsPickedUpReq)that) : false;
        }
    }

    /**
     * Two unset lists are equal, and a set list never equals an unset one. Otherwise `List.equals`
     * compares elements in order: ["A","B"] differs from ["B","A"], and an empty list differs from
     * null.
     */
    public boolean equals(MarkAsPickedUpReq that) {
        if (that == null) {
            return false;
        } else {
            boolean this_present_orderIdList = this.isSetOrderIdList();
            boolean that_present_orderIdList = that.isSetOrderIdList();
            if (this_present_orderIdList || that_present_orderIdList) {
                if (!this_present_orderIdList || !that_present_orderIdList) {
                    return false;
                }

                if (!this.orderIdList.equals(that.orderIdList)) {
                    return false;
                }
            }

            return true;
        }
    }

    /**
     * Gives the same value for every instance, which keeps it consistent with `equals`.
     */
    public int hashCode() {
        return 0;
    }

    /**
     * Orders first by class name, then unset before set (`Boolean` false sorts below true), then
     * by `TBaseHelper` comparison of the two lists. For example, an unset request compared with a
     * set one gives a negative result.
     */
    public int compareTo(MarkAsPickedUpReq other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            lastComparison = Boolean.valueOf(this.isSetOrderIdList()).compareTo(other.isSetOrderIdList());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetOrderIdList()) {
                    lastComparison = TBaseHelper.compareTo(this.orderIdList, other.orderIdList);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                return 0;
            }
        }
    }

    /**
     * Gives null for an id other than 2 instead of throwing.
     */
    public MarkAsPickedUpReq._Fields fieldForId(int fieldId) {
        return MarkAsPickedUpReq._Fields.findByThriftId(fieldId);
    }

    /**
     * `TTupleProtocol` reports `TupleScheme` and other Thrift protocols report `StandardScheme`,
     * so the protocol alone picks which nested scheme decodes the bytes.
     */
    public void read(TProtocol iprot) throws TException {
        ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    /**
     * Uses `List.toString`, giving e.g. MarkAsPickedUpReq(orderIdList:[A1, B2]), or
     * orderIdList:null when unset.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("MarkAsPickedUpReq(");
        sb.append("orderIdList:");
        if (this.orderIdList == null) {
            sb.append("null");
        } else {
            sb.append(this.orderIdList);
        }

        sb.append(")");
        return sb.toString();
    }

    /**
     * Performs no checks, so an unset list passes. The standard scheme calls it after every read
     * and before every write.
     */
    public void validate() throws TException {
    }

    /**
     * Writes the compact Thrift encoding into the Java object stream, wrapping any `TException` in
     * `IOException`; `readObject` below reads it back the same way.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    static {
        // Both factories must be registered before any `read` or `write`; a protocol whose scheme
        // class is missing here would make the map lookup return null.
        schemes.put(StandardScheme.class, new MarkAsPickedUpReq.MarkAsPickedUpReqStandardSchemeFactory());
        schemes.put(TupleScheme.class, new MarkAsPickedUpReq.MarkAsPickedUpReqTupleSchemeFactory());
        Map<MarkAsPickedUpReq._Fields, FieldMetaData> tmpMap = new EnumMap(MarkAsPickedUpReq._Fields.class);
        // Requirement byte 3 is Thrift's default requiredness; the value is described as a list
        // (15) of strings (11).
        tmpMap.put(MarkAsPickedUpReq._Fields.ORDER_ID_LIST, new FieldMetaData("orderIdList", (byte)3, new ListMetaData((byte)15, new FieldValueMetaData((byte)11))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Publishes the unmodifiable metadata in Thrift's global registry under this class.
        FieldMetaData.addStructMetaDataMap(MarkAsPickedUpReq.class, metaDataMap);
    }

    private static class MarkAsPickedUpReqTupleScheme extends TupleScheme<MarkAsPickedUpReq> {
        private MarkAsPickedUpReqTupleScheme() {
        }

        public void write(TProtocol prot, MarkAsPickedUpReq struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            // One bit per field that may be absent; bit 0 marks the list as present.
            BitSet optionals = new BitSet();
            if (struct.isSetOrderIdList()) {
                optionals.set(0);
            }

            // The width 1 must match `readBitSet(1)` on the reading side. The tuple form carries
            // no field ids or types, so both ends must share this exact layout.
            oprot.writeBitSet(optionals, 1);
            if (struct.isSetOrderIdList()) {
                // Writes the count and then each string. ["A1","B2"] becomes bit set {0}, then 2,
                // then "A1", "B2".
                oprot.writeI32(struct.orderIdList.size());
                Iterator iterator = struct.orderIdList.iterator();

                while(iterator.hasNext()) {
                    String element = (String)iterator.next();
                    oprot.writeString(element);
                }
            }

        }

        public void read(TProtocol prot, MarkAsPickedUpReq struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            BitSet incoming = iprot.readBitSet(1);
            if (incoming.get(0)) {
                // The element type is fixed to string here because the tuple stream does not
                // encode it; only the count comes from the input.
                TList list = new TList((byte)11, iprot.readI32());
                // Pre-sizes the list from the received count; a negative count makes the
                // `ArrayList` constructor throw `IllegalArgumentException`.
                struct.orderIdList = new ArrayList(list.size);

                for(int index = 0; index < list.size; ++index) {
                    String element = iprot.readString();
                    struct.orderIdList.add(element);
                }

                // Has no effect, because assigning the list above already marks it set.
                struct.setOrderIdListIsSet(true);
            }

        }
    }

    private static class MarkAsPickedUpReqTupleSchemeFactory implements SchemeFactory {
        private MarkAsPickedUpReqTupleSchemeFactory() {
        }

        public MarkAsPickedUpReq.MarkAsPickedUpReqTupleScheme getScheme() {
            return new MarkAsPickedUpReq.MarkAsPickedUpReqTupleScheme();
        }
    }

    private static class MarkAsPickedUpReqStandardScheme extends StandardScheme<MarkAsPickedUpReq> {
        private MarkAsPickedUpReqStandardScheme() {
        }

        /**
         * Reads field headers until one has type 0, the Thrift stop marker. Fields with unknown
         * ids, and id 2 with a type other than list, are skipped, so extra fields from a sender do
         * not break decoding.
         */
        public void read(TProtocol iprot, MarkAsPickedUpReq struct) throws TException {
            iprot.readStructBegin();

            while(true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }

                switch(schemeField.id) {
                    case 2:
                        if (schemeField.type == 15) {
                            TList list = iprot.readListBegin();
                            // Replaces any list already held instead of appending to it.
                            struct.orderIdList = new ArrayList(list.size);

                            for(int index = 0; index < list.size; ++index) {
                                String element = iprot.readString();
                                struct.orderIdList.add(element);
                            }

                            iprot.readListEnd();
                            struct.setOrderIdListIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }

                iprot.readFieldEnd();
            }
        }

        /**
         * Writes the list field only when it is non-null, so an unset list is left out entirely
         * and the reader keeps it null. The stop marker always ends the struct.
         */
        public void write(TProtocol oprot, MarkAsPickedUpReq struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(MarkAsPickedUpReq.STRUCT_DESC);
            if (struct.orderIdList != null) {
                oprot.writeFieldBegin(MarkAsPickedUpReq.ORDER_ID_LIST_FIELD_DESC);
                oprot.writeListBegin(new TList((byte)11, struct.orderIdList.size()));
                Iterator iterator = struct.orderIdList.iterator();

                while(iterator.hasNext()) {
                    String element = (String)iterator.next();
                    oprot.writeString(element);
                }

                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }

            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    private static class MarkAsPickedUpReqStandardSchemeFactory implements SchemeFactory {
        private MarkAsPickedUpReqStandardSchemeFactory() {
        }

        public MarkAsPickedUpReq.MarkAsPickedUpReqStandardScheme getScheme() {
            return new MarkAsPickedUpReq.MarkAsPickedUpReqStandardScheme();
        }
    }

    /**
     * Links the field's Thrift id 2 and its name "orderIdList" to the single constant used by the
     * generic field accessors.
     */
    public static enum _Fields implements TFieldIdEnum {
                /**
         * 订单号列表
         */
                ORDER_ID_LIST((short)2, "orderIdList");

        /**
         * Filled by the enum's static block, which runs after the constants are built.
         */
        private static final Map<String, MarkAsPickedUpReq._Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Returns null for any id other than 2.
         */
        public static MarkAsPickedUpReq._Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 2:
                    return ORDER_ID_LIST;
                default:
                    return null;
            }
        }

        /**
         * Same lookup, but an unknown id throws `IllegalArgumentException` naming that id.
         */
        public static MarkAsPickedUpReq._Fields findByThriftIdOrThrow(int fieldId) {
            MarkAsPickedUpReq._Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

        /**
         * Matches the exact field name; any other string, null included, gives null.
         */
        public static MarkAsPickedUpReq._Fields findByName(String name) {
            return (MarkAsPickedUpReq._Fields)byName.get(name);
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
            // Indexes every constant by its field name for `findByName`.
            Iterator iterator = EnumSet.allOf(MarkAsPickedUpReq._Fields.class).iterator();

            while(iterator.hasNext()) {
                MarkAsPickedUpReq._Fields field = (MarkAsPickedUpReq._Fields)iterator.next();
                byName.put(field.getFieldName(), field);
            }

        }
    }
}
