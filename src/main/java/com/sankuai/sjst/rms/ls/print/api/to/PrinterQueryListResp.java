/*
 * Defines a Thrift struct holding three optional lists (printer items, POS options and bind
 * targets) and converts it to and from Thrift protocols. Each list counts as present exactly when
 * its field is non-null, and the accessors, equals, compareTo, toString and both serialization
 * schemes all derive presence from that null check. read and write look up a scheme factory by the
 * protocol's scheme class. The standard scheme writes tagged fields and skips unknown ones, while
 * the tuple scheme writes a three-bit presence mask and then the present lists in fixed order.
 * Java serialization is routed through the compact protocol by writeObject and readObject.
 */
package com.sankuai.sjst.rms.ls.print.api.to;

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
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * Implements TBase so generic Thrift code can read, write, compare and copy it through the _Fields
 * enum and metaDataMap; Serializable is honoured by the private writeObject/readObject pair below
 * rather than by default field serialization.
 */
@TypeDoc(name = "PrinterQueryListResp", category = TypeCategory.STRUCT,
        description = "查询打印机列表")
public class PrinterQueryListResp implements Serializable, Cloneable, TBase<PrinterQueryListResp, PrinterQueryListResp._Fields> {
    /**
     * Struct descriptor passed to writeStructBegin by the standard scheme's write.
     */
    private static final TStruct STRUCT_DESC = new TStruct("PrinterQueryListResp");
    /**
     * Field descriptors used by the standard scheme's write: type byte 15 is Thrift's LIST type
     * and the short is the field id that read matches on, so ids 1 to 3 must stay in step with
     * peers.
     */
    private static final TField PRINTER_LIST_FIELD_DESC = new TField("printerList", (byte)15, (short)1);
    private static final TField POSES_FIELD_DESC = new TField("poses", (byte)15, (short)2);
    private static final TField BIND_FIELD_DESC = new TField("bind", (byte)15, (short)3);

    /**
     * Maps a protocol's scheme class to the factory that builds the matching reader or writer; the
     * static block fills it with two entries, so read and write throw NullPointerException for a
     * protocol whose getScheme returns any other class.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    /**
     * Public and nullable: assigning null here has the same effect as unsetPrinterList, because
     * presence is judged only by non-null.
     */
    @FieldDoc(
            description = "打印机列表",
            name = "printerList",
            requiredness = Requiredness.OPTIONAL
    )
    public List<PrinterQueryListItem> printerList;
    @FieldDoc(
            description = "POS列表",
            name = "poses",
            requiredness = Requiredness.OPTIONAL
    )
    public List<OptionTO> poses;
    @FieldDoc(
            description = "绑定对象：POS 或者 打印机",
            name = "bind",
            requiredness = Requiredness.OPTIONAL
    )
    public List<PrinterBindTO> bind;
    private PrinterQueryListResp._Fields[] optionals;
    /**
     * Per-field Thrift metadata (name, OPTIONAL requirement, list-of-struct type), built once in
     * the static block and exposed read-only.
     */
    public static final Map<PrinterQueryListResp._Fields, FieldMetaData> metaDataMap;

    /**
     * All three lists start null, so a fresh instance has no fields set and writes as an empty
     * struct.
     */
    public PrinterQueryListResp() {
        this.optionals = new PrinterQueryListResp._Fields[]{PrinterQueryListResp._Fields.PRINTER_LIST, PrinterQueryListResp._Fields.POSES, PrinterQueryListResp._Fields.BIND};
    }

    /**
     * Deep copy: each present list is rebuilt as a new ArrayList whose elements come from their
     * own copy constructors, so changing the copy's lists or items leaves other untouched; absent
     * lists stay null rather than becoming empty.
     */
    public PrinterQueryListResp(PrinterQueryListResp other) {
        this.optionals = new PrinterQueryListResp._Fields[]{PrinterQueryListResp._Fields.PRINTER_LIST, PrinterQueryListResp._Fields.POSES, PrinterQueryListResp._Fields.BIND};
        if (other.isSetPrinterList()) {
            List<PrinterQueryListItem> __this__printerList = new ArrayList();
            Iterator printerListIterator = other.printerList.iterator();

            while(printerListIterator.hasNext()) {
                PrinterQueryListItem other_element = (PrinterQueryListItem)printerListIterator.next();
                __this__printerList.add(new PrinterQueryListItem(other_element));
            }

            this.printerList = __this__printerList;
        }

        if (other.isSetPoses()) {
            List<OptionTO> __this__poses = new ArrayList();
            Iterator posesIterator = other.poses.iterator();

            while(posesIterator.hasNext()) {
                OptionTO other_element = (OptionTO)posesIterator.next();
                __this__poses.add(new OptionTO(other_element));
            }

            this.poses = __this__poses;
        }

        if (other.isSetBind()) {
            List<PrinterBindTO> __this__bind = new ArrayList();
            Iterator bindIterator = other.bind.iterator();

            while(bindIterator.hasNext()) {
                PrinterBindTO other_element = (PrinterBindTO)bindIterator.next();
                __this__bind.add(new PrinterBindTO(other_element));
            }

            this.bind = __this__bind;
        }

    }

    /**
     * Delegates to the copy constructor, so it keeps the same null-versus-empty behaviour.
     */
    public PrinterQueryListResp deepCopy() {
        return new PrinterQueryListResp(this);
    }

    /**
     * Resets every field to absent; afterwards isSet reports false for all three and the standard
     * write emits only the stop marker.
     */
    public void clear() {
        this.printerList = null;
        this.poses = null;
        this.bind = null;
    }

    /**
     * Returns 0 both for an absent list and an empty one, so use isSetPrinterList to tell them
     * apart.
     */
    public int getPrinterListSize() {
        return this.printerList == null ? 0 : this.printerList.size();
    }

    /**
     * Unlike the size getter this returns null when the list is absent, so callers must check
     * before iterating.
     */
    public Iterator<PrinterQueryListItem> getPrinterListIterator() {
        return this.printerList == null ? null : this.printerList.iterator();
    }

    /**
     * Creates the list lazily, so adding one element also makes the field present; on a fresh
     * instance addToPrinterList(x) leaves size 1 and isSetPrinterList true.
     */
    public void addToPrinterList(PrinterQueryListItem elem) {
        if (this.printerList == null) {
            this.printerList = new ArrayList();
        }

        this.printerList.add(elem);
    }

    /**
     * Returns the live list, not a copy; changes made through it show up in this struct and in
     * what write sends.
     */
    public List<PrinterQueryListItem> getPrinterList() {
        return this.printerList;
    }

    /**
     * Stores the caller's list by reference and returns this for chaining; passing null unsets the
     * field.
     */
    public PrinterQueryListResp setPrinterList(List<PrinterQueryListItem> printerList) {
        this.printerList = printerList;
        return this;
    }

    public void unsetPrinterList() {
        this.printerList = null;
    }

    public boolean isSetPrinterList() {
        return this.printerList != null;
    }

    /**
     * Presence is the non-null check alone, so true is a no-op and only false has an effect, by
     * discarding the list.
     */
    public void setPrinterListIsSet(boolean value) {
        if (!value) {
            this.printerList = null;
        }

    }

    /**
     * Same rule as the printer list: 0 for absent or empty.
     */
    public int getPosesSize() {
        return this.poses == null ? 0 : this.poses.size();
    }

    /**
     * Returns null, not an empty iterator, when poses is absent.
     */
    public Iterator<OptionTO> getPosesIterator() {
        return this.poses == null ? null : this.poses.iterator();
    }

    /**
     * Lazily creates the list, so the first call marks poses present.
     */
    public void addToPoses(OptionTO elem) {
        if (this.poses == null) {
            this.poses = new ArrayList();
        }

        this.poses.add(elem);
    }

    public List<OptionTO> getPoses() {
        return this.poses;
    }

    public PrinterQueryListResp setPoses(List<OptionTO> poses) {
        this.poses = poses;
        return this;
    }

    public void unsetPoses() {
        this.poses = null;
    }

    public boolean isSetPoses() {
        return this.poses != null;
    }

    /**
     * As with the printer list, only false does anything.
     */
    public void setPosesIsSet(boolean value) {
        if (!value) {
            this.poses = null;
        }

    }

    public int getBindSize() {
        return this.bind == null ? 0 : this.bind.size();
    }

    /**
     * Returns null when bind is absent.
     */
    public Iterator<PrinterBindTO> getBindIterator() {
        return this.bind == null ? null : this.bind.iterator();
    }

    public void addToBind(PrinterBindTO elem) {
        if (this.bind == null) {
            this.bind = new ArrayList();
        }

        this.bind.add(elem);
    }

    public List<PrinterBindTO> getBind() {
        return this.bind;
    }

    /**
     * Keeps the caller's list by reference; a later change to that list shows up here.
     */
    public PrinterQueryListResp setBind(List<PrinterBindTO> bind) {
        this.bind = bind;
        return this;
    }

    public void unsetBind() {
        this.bind = null;
    }

    public boolean isSetBind() {
        return this.bind != null;
    }

    /**
     * Only false changes state, by clearing bind.
     */
    public void setBindIsSet(boolean value) {
        if (!value) {
            this.bind = null;
        }

    }

    /**
     * Generic setter for reflective Thrift tooling: value is cast unchecked to a raw List, so a
     * list of the wrong element type is accepted here and only fails later when elements are read
     * or written; null unsets the field, and a null field throws NullPointerException from the
     * switch.
     */
    public void setFieldValue(PrinterQueryListResp._Fields field, Object value) {
        switch(field) {
            case PRINTER_LIST:
                if (value == null) {
                    this.unsetPrinterList();
                } else {
                    this.setPrinterList((List)value);
                }
                break;
            case POSES:
                if (value == null) {
                    this.unsetPoses();
                } else {
                    this.setPoses((List)value);
                }
                break;
            case BIND:
                if (value == null) {
                    this.unsetBind();
                } else {
                    this.setBind((List)value);
                }
        }

    }

    /**
     * Returns the list itself, or null when absent; the default branch cannot be reached with a
     * non-null constant of this three-member enum.
     */
    public Object getFieldValue(PrinterQueryListResp._Fields field) {
        switch(field) {
            case PRINTER_LIST:
                return this.getPrinterList();
            case POSES:
                return this.getPoses();
            case BIND:
                return this.getBind();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Rejects a null field with IllegalArgumentException, whereas getFieldValue's switch on null
     * throws NullPointerException.
     */
    public boolean isSet(PrinterQueryListResp._Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
                case PRINTER_LIST:
                    return this.isSetPrinterList();
                case POSES:
                    return this.isSetPoses();
                case BIND:
                    return this.isSetBind();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    /**
     * Routes to the typed overload only for instances of this class; anything else, including
     * null, is unequal.
     */
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else {
            return that instanceof PrinterQueryListResp ? this.equals((PrinterQueryListResp)that) : false;
        }
    }

    /**
     * Compares field by field: two absent lists match, absent against present never matches, and
     * two present lists use List.equals, which compares elements in order. An empty list counts as
     * present, so an instance with printerList = [] is not equal to one with printerList = null.
     */
    public boolean equals(PrinterQueryListResp that) {
        if (that == null) {
            return false;
        } else {
            boolean this_present_printerList = this.isSetPrinterList();
            boolean that_present_printerList = that.isSetPrinterList();
            if (!this_present_printerList && !that_present_printerList || this_present_printerList && that_present_printerList && this.printerList.equals(that.printerList)) {
                boolean this_present_poses = this.isSetPoses();
                boolean that_present_poses = that.isSetPoses();
                if (!this_present_poses && !that_present_poses || this_present_poses && that_present_poses && this.poses.equals(that.poses)) {
                    boolean this_present_bind = this.isSetBind();
                    boolean that_present_bind = that.isSetBind();
                    if (!this_present_bind && !that_present_bind) {
                        return true;
                    } else {
                        return this_present_bind && that_present_bind && this.bind.equals(that.bind);
                    }
                } else {
                    return false;
                }
            } else {
                return false;
            }
        }
    }

    public int hashCode() {
        return 0;
    }

    /**
     * Orders first by class name, then, for each field in id order, by presence, where Boolean
     * ordering puts absent before present, then by TBaseHelper's list comparison; the first
     * non-zero result wins. For example, if the printer lists are equal and only other has poses
     * set, the result is negative.
     */
    public int compareTo(PrinterQueryListResp other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = Boolean.valueOf(this.isSetPrinterList()).compareTo(other.isSetPrinterList());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetPrinterList()) {
                    lastComparison = TBaseHelper.compareTo(this.printerList, other.printerList);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                lastComparison = Boolean.valueOf(this.isSetPoses()).compareTo(other.isSetPoses());
                if (lastComparison != 0) {
                    return lastComparison;
                } else {
                    if (this.isSetPoses()) {
                        lastComparison = TBaseHelper.compareTo(this.poses, other.poses);
                        if (lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    lastComparison = Boolean.valueOf(this.isSetBind()).compareTo(other.isSetBind());
                    if (lastComparison != 0) {
                        return lastComparison;
                    } else {
                        if (this.isSetBind()) {
                            lastComparison = TBaseHelper.compareTo(this.bind, other.bind);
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

    /**
     * Maps a wire field id to its enum constant, returning null for ids other than 1 to 3.
     */
    public PrinterQueryListResp._Fields fieldForId(int fieldId) {
        return PrinterQueryListResp._Fields.findByThriftId(fieldId);
    }

    /**
     * Dispatches on the protocol's scheme class; each call builds a fresh scheme object through
     * the factory.
     */
    public void read(TProtocol iprot) throws TException {
        ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    /**
     * Same dispatch as read; a protocol whose scheme class was not registered fails before
     * anything is written.
     */
    public void write(TProtocol oprot) throws TException {
        ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    /**
     * Lists only present fields, comma-separated, using each element's own toString; an instance
     * with nothing set prints as PrinterQueryListResp().
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("PrinterQueryListResp(");
        // Tracks whether a separator is needed before the next present field.
        boolean first = true;
        if (this.isSetPrinterList()) {
            sb.append("printerList:");
            if (this.printerList == null) {
                sb.append("null");
            } else {
                sb.append(this.printerList);
            }

            first = false;
        }

        if (this.isSetPoses()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("poses:");
            if (this.poses == null) {
                sb.append("null");
            } else {
                sb.append(this.poses);
            }

            first = false;
        }

        if (this.isSetBind()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("bind:");
            if (this.bind == null) {
                sb.append("null");
            } else {
                sb.append(this.bind);
            }
        }

        sb.append(")");
        return sb.toString();
    }

    /**
     * Does nothing because all three fields are optional; the standard scheme still calls it after
     * reading and before writing.
     */
    public void validate() throws TException {
    }

    /**
     * Replaces default Java serialization by encoding the object with Thrift's compact protocol
     * straight onto the stream; a TException is wrapped in IOException, as the serialization
     * hook's signature requires.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Counterpart of writeObject and must read exactly the compact encoding it produced; this
     * class's constructors do not run during deserialization, so the lists start null before read
     * fills them.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    static {
        // Registers the two scheme factories that read and write rely on; class initialization
        // runs this before any instance can be serialized.
        schemes.put(StandardScheme.class, new PrinterQueryListResp.PrinterQueryListRespStandardSchemeFactory());
        schemes.put(TupleScheme.class, new PrinterQueryListResp.PrinterQueryListRespTupleSchemeFactory());
        Map<PrinterQueryListResp._Fields, FieldMetaData> tmpMap = new EnumMap(PrinterQueryListResp._Fields.class);
        // Requirement byte 2 marks each field OPTIONAL, and each entry describes a list (type 15)
        // of structs (type 12) of the named element class.
        tmpMap.put(PrinterQueryListResp._Fields.PRINTER_LIST, new FieldMetaData("printerList", (byte)2, new ListMetaData((byte)15, new StructMetaData((byte)12, PrinterQueryListItem.class))));
        tmpMap.put(PrinterQueryListResp._Fields.POSES, new FieldMetaData("poses", (byte)2, new ListMetaData((byte)15, new StructMetaData((byte)12, OptionTO.class))));
        tmpMap.put(PrinterQueryListResp._Fields.BIND, new FieldMetaData("bind", (byte)2, new ListMetaData((byte)15, new StructMetaData((byte)12, PrinterBindTO.class))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Publishes the metadata in Thrift's per-class registry so generic tooling can find it by
        // class.
        FieldMetaData.addStructMetaDataMap(PrinterQueryListResp.class, metaDataMap);
    }

    /**
     * Returns a new scheme per call; the scheme holds no state, so this costs only an allocation.
     */
    private static class PrinterQueryListRespTupleSchemeFactory implements SchemeFactory {
        private PrinterQueryListRespTupleSchemeFactory() {
        }

        public PrinterQueryListResp.PrinterQueryListRespTupleScheme getScheme() {
            return new PrinterQueryListResp.PrinterQueryListRespTupleScheme();
        }
    }

    private static class PrinterQueryListRespStandardSchemeFactory implements SchemeFactory {
        private PrinterQueryListRespStandardSchemeFactory() {
        }

        public PrinterQueryListResp.PrinterQueryListRespStandardScheme getScheme() {
            return new PrinterQueryListResp.PrinterQueryListRespStandardScheme();
        }
    }

    /**
     * Positional encoding for peers that share this exact definition: no field ids or types are
     * written, so adding, removing or reordering fields breaks compatibility.
     */
    private static class PrinterQueryListRespTupleScheme extends TupleScheme<PrinterQueryListResp> {
        private PrinterQueryListRespTupleScheme() {
        }

        public void write(TProtocol prot, PrinterQueryListResp struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            // Bit i records whether the field with index i is present: 0 for the printer list, 1
            // for poses, 2 for bind.
            BitSet optionals = new BitSet();
            if (struct.isSetPrinterList()) {
                optionals.set(0);
            }

            if (struct.isSetPoses()) {
                optionals.set(1);
            }

            if (struct.isSetBind()) {
                optionals.set(2);
            }

            // Writes the mask as three bits, then each present list as an i32 count followed by
            // its elements in the same fixed order. For example, a printerList of 2 items, absent
            // poses and a bind of 1 gives bits 0 and 2, then count 2 and two items, then count 1
            // and one bind item.
            oprot.writeBitSet(optionals, 3);
            PrinterQueryListItem item;
            Iterator iterator;
            if (struct.isSetPrinterList()) {
                oprot.writeI32(struct.printerList.size());
                iterator = struct.printerList.iterator();

                while(iterator.hasNext()) {
                    item = (PrinterQueryListItem)iterator.next();
                    item.write(oprot);
                }
            }

            OptionTO option;
            if (struct.isSetPoses()) {
                oprot.writeI32(struct.poses.size());
                iterator = struct.poses.iterator();

                while(iterator.hasNext()) {
                    option = (OptionTO)iterator.next();
                    option.write(oprot);
                }
            }

            if (struct.isSetBind()) {
                oprot.writeI32(struct.bind.size());
                iterator = struct.bind.iterator();

                while(iterator.hasNext()) {
                    PrinterBindTO bindTo = (PrinterBindTO)iterator.next();
                    bindTo.write(oprot);
                }
            }

        }

        public void read(TProtocol prot, PrinterQueryListResp struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            // Must read the same three-bit mask width the writer used; a list whose bit is clear
            // is left untouched rather than cleared.
            BitSet incoming = iprot.readBitSet(3);
            int i;
            if (incoming.get(0)) {
                // No list header is on the wire, so the element type is fixed locally as struct
                // (12) and only the count is read.
                TList printerListMeta = new TList((byte)12, iprot.readI32());
                // Replaces any list already present with a new one pre-sized to the count read.
                struct.printerList = new ArrayList(printerListMeta.size);

                for(i = 0; i < printerListMeta.size; ++i) {
                    PrinterQueryListItem item = new PrinterQueryListItem();
                    item.read(iprot);
                    struct.printerList.add(item);
                }

                struct.setPrinterListIsSet(true);
            }

            if (incoming.get(1)) {
                TList posesMeta = new TList((byte)12, iprot.readI32());
                struct.poses = new ArrayList(posesMeta.size);

                for(i = 0; i < posesMeta.size; ++i) {
                    OptionTO option = new OptionTO();
                    option.read(iprot);
                    struct.poses.add(option);
                }

                struct.setPosesIsSet(true);
            }

            if (incoming.get(2)) {
                TList bindMeta = new TList((byte)12, iprot.readI32());
                struct.bind = new ArrayList(bindMeta.size);

                for(i = 0; i < bindMeta.size; ++i) {
                    PrinterBindTO bindTo = new PrinterBindTO();
                    bindTo.read(iprot);
                    struct.bind.add(bindTo);
                }

                struct.setBindIsSet(true);
            }

        }
    }

    private static class PrinterQueryListRespStandardScheme extends StandardScheme<PrinterQueryListResp> {
        private PrinterQueryListRespStandardScheme() {
        }

        /**
         * Reads tagged fields until the STOP marker (type 0); fields may arrive in any order.
         */
        public void read(TProtocol iprot, PrinterQueryListResp struct) throws TException {
            iprot.readStructBegin();

            while(true) {
                TField schemeField = iprot.readFieldBegin();
                // On STOP, closes the struct and runs validate before returning.
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }

                int i;
                switch(schemeField.id) {
                    case 1:
                        // Accepts field 1 only as a list (type 15); any other type is skipped, so
                        // a mismatched peer does not leave the stream half-read.
                        if (schemeField.type == 15) {
                            TList printerListMeta = iprot.readListBegin();
                            // A field seen twice overwrites the earlier list rather than appending
                            // to it.
                            struct.printerList = new ArrayList(printerListMeta.size);

                            for(i = 0; i < printerListMeta.size; ++i) {
                                PrinterQueryListItem item = new PrinterQueryListItem();
                                item.read(iprot);
                                struct.printerList.add(item);
                            }

                            iprot.readListEnd();
                            struct.setPrinterListIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        if (schemeField.type == 15) {
                            TList posesMeta = iprot.readListBegin();
                            struct.poses = new ArrayList(posesMeta.size);

                            for(i = 0; i < posesMeta.size; ++i) {
                                OptionTO option = new OptionTO();
                                option.read(iprot);
                                struct.poses.add(option);
                            }

                            iprot.readListEnd();
                            struct.setPosesIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3:
                        if (schemeField.type == 15) {
                            TList bindMeta = iprot.readListBegin();
                            struct.bind = new ArrayList(bindMeta.size);

                            for(i = 0; i < bindMeta.size; ++i) {
                                PrinterBindTO bindTo = new PrinterBindTO();
                                bindTo.read(iprot);
                                struct.bind.add(bindTo);
                            }

                            iprot.readListEnd();
                            struct.setBindIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // Unknown field ids are skipped whole, which lets peers send fields this
                    // definition lacks.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }

                // Runs after every field, skipped ones included, to keep protocol framing
                // balanced.
                iprot.readFieldEnd();
            }
        }

        /**
         * Writes only present lists, each as a field header, a list header giving struct elements
         * and the current size, the items and the closing markers, then the STOP marker; absent
         * fields are left out, so a reader sees them as unset.
         */
        public void write(TProtocol oprot, PrinterQueryListResp struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(PrinterQueryListResp.STRUCT_DESC);
            if (struct.printerList != null && struct.isSetPrinterList()) {
                oprot.writeFieldBegin(PrinterQueryListResp.PRINTER_LIST_FIELD_DESC);
                // The size is taken before iterating, so the list must not change during the write
                // or the header count and the number of elements written disagree.
                oprot.writeListBegin(new TList((byte)12, struct.printerList.size()));
                Iterator printerListIterator = struct.printerList.iterator();

                while(printerListIterator.hasNext()) {
                    PrinterQueryListItem item = (PrinterQueryListItem)printerListIterator.next();
                    item.write(oprot);
                }

                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }

            if (struct.poses != null && struct.isSetPoses()) {
                oprot.writeFieldBegin(PrinterQueryListResp.POSES_FIELD_DESC);
                oprot.writeListBegin(new TList((byte)12, struct.poses.size()));
                Iterator posesIterator = struct.poses.iterator();

                while(posesIterator.hasNext()) {
                    OptionTO option = (OptionTO)posesIterator.next();
                    option.write(oprot);
                }

                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }

            if (struct.bind != null && struct.isSetBind()) {
                oprot.writeFieldBegin(PrinterQueryListResp.BIND_FIELD_DESC);
                oprot.writeListBegin(new TList((byte)12, struct.bind.size()));
                Iterator bindIterator = struct.bind.iterator();

                while(bindIterator.hasNext()) {
                    PrinterBindTO bindTo = (PrinterBindTO)bindIterator.next();
                    bindTo.write(oprot);
                }

                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }

            // The STOP marker is what ends the reader's loop; without it a reader would go on
            // consuming following data as fields.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    /**
     * Ties each field to its wire id and name; the ids here must match the descriptors and the
     * switch cases in both schemes.
     */
    public static enum _Fields implements TFieldIdEnum {
        PRINTER_LIST((short)1, "printerList"),
        POSES((short)2, "poses"),
        BIND((short)3, "bind");

        private static final Map<String, PrinterQueryListResp._Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Covers ids 1 to 3 and returns null for anything else, so callers that skip unknown
         * fields test for null.
         */
        public static PrinterQueryListResp._Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return PRINTER_LIST;
                case 2:
                    return POSES;
                case 3:
                    return BIND;
                default:
                    return null;
            }
        }

        /**
         * Throwing variant for callers that treat an unknown id as an error; the message includes
         * the id.
         */
        public static PrinterQueryListResp._Fields findByThriftIdOrThrow(int fieldId) {
            PrinterQueryListResp._Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

        /**
         * Looks up by the field's wire name, so "poses" gives POSES; unknown names and null give
         * null.
         */
        public static PrinterQueryListResp._Fields findByName(String name) {
            return (PrinterQueryListResp._Fields)byName.get(name);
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
            // Fills byName once at class initialization from every constant; the enum constants
            // already exist when this runs, so each one is registered.
            Iterator fieldIterator = EnumSet.allOf(PrinterQueryListResp._Fields.class).iterator();

            while(fieldIterator.hasNext()) {
                PrinterQueryListResp._Fields field = (PrinterQueryListResp._Fields)fieldIterator.next();
                byName.put(field.getFieldName(), field);
            }

        }
    }
}
