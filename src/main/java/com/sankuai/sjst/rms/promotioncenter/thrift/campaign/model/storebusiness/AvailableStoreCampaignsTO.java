package com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.storebusiness;

import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.storemanage.StoreCampaignTO;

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
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

/**
 * 门店当前可用的营销活动（配置模块 campaign）。
 */
public class AvailableStoreCampaignsTO implements TBase<AvailableStoreCampaignsTO, AvailableStoreCampaignsTO._Fields>, java.io.Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("AvailableStoreCampaignsTO");

    private static final TField CAMPAIGN_LIST_FIELD_DESC = new TField("campaignList", (byte) TType.LIST, (short) 1);

    public List<StoreCampaignTO> campaignList;

    /** The wire fields of this struct, by thrift id and by name. */
    public enum _Fields implements TFieldIdEnum {
        CAMPAIGN_LIST((short) 1, "campaignList");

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
        tmpMap.put(_Fields.CAMPAIGN_LIST, new FieldMetaData("campaignList", (byte) 3, new ListMetaData(TType.LIST, new StructMetaData(TType.STRUCT, StoreCampaignTO.class))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(AvailableStoreCampaignsTO.class, metaDataMap);
    }

    public AvailableStoreCampaignsTO() {
    }

    /** Deep copy: lists, maps and nested structs are copied, strings are shared. */
    public AvailableStoreCampaignsTO(AvailableStoreCampaignsTO other) {
        if (other.campaignList != null) {
            this.campaignList = new ArrayList<StoreCampaignTO>(other.campaignList.size());
            for (StoreCampaignTO other_element : other.campaignList) {
                this.campaignList.add(other_element == null ? null : new StoreCampaignTO(other_element));
            }
        }
    }

    public AvailableStoreCampaignsTO deepCopy() {
        return new AvailableStoreCampaignsTO(this);
    }

    @Override
    public void clear() {
        this.campaignList = null;
    }

    public int getCampaignListSize() {
        return (this.campaignList == null) ? 0 : this.campaignList.size();
    }

    public void addToCampaignList(StoreCampaignTO elem) {
        if (this.campaignList == null) {
            this.campaignList = new ArrayList<StoreCampaignTO>();
        }
        this.campaignList.add(elem);
    }

    public List<StoreCampaignTO> getCampaignList() {
        return this.campaignList;
    }

    public AvailableStoreCampaignsTO setCampaignList(List<StoreCampaignTO> campaignList) {
        this.campaignList = campaignList;
        return this;
    }

    public void unsetCampaignList() {
        this.campaignList = null;
    }

    /** Returns true if field campaignList has been assigned a value and false otherwise */
    public boolean isSetCampaignList() {
        return this.campaignList != null;
    }

    public void setCampaignListIsSet(boolean value) {
        if (!value) {
            this.campaignList = null;
        }
    }

    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case CAMPAIGN_LIST:
                if (value == null) {
                    unsetCampaignList();
                } else {
                    setCampaignList((List<StoreCampaignTO>) value);
                }
                break;
            default:
                break;
        }
    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
            case CAMPAIGN_LIST:
                return getCampaignList();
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
            case CAMPAIGN_LIST:
                return isSetCampaignList();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof AvailableStoreCampaignsTO && this.equals((AvailableStoreCampaignsTO) that);
    }

    public boolean equals(AvailableStoreCampaignsTO that) {
        if (that == null) {
            return false;
        }
        if (this.isSetCampaignList() != that.isSetCampaignList() || (this.isSetCampaignList() && !this.campaignList.equals(that.campaignList))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (isSetCampaignList() ? this.campaignList.hashCode() : 0);
        return result;
    }

    public int compareTo(AvailableStoreCampaignsTO other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison;
        lastComparison = Boolean.valueOf(isSetCampaignList()).compareTo(other.isSetCampaignList());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCampaignList()) {
            lastComparison = TBaseHelper.compareTo(this.campaignList, other.campaignList);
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
                case 1: // CAMPAIGN_LIST
                    if (schemeField.type == TType.LIST) {
                        TList _list0 = iprot.readListBegin();
                        List<StoreCampaignTO> _value = new ArrayList<StoreCampaignTO>(_list0.size);
                        for (int _i0 = 0; _i0 < _list0.size; ++_i0) {
                            StoreCampaignTO _elem0 = new StoreCampaignTO();
                            _elem0.read(iprot);
                            _value.add(_elem0);
                        }
                        iprot.readListEnd();
                        this.campaignList = _value;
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
        if (isSetCampaignList()) {
            oprot.writeFieldBegin(CAMPAIGN_LIST_FIELD_DESC);
            oprot.writeListBegin(new TList(TType.STRUCT, this.campaignList.size()));
            for (StoreCampaignTO _iter0 : this.campaignList) {
                _iter0.write(oprot);
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("AvailableStoreCampaignsTO(");
        sb.append("campaignList:").append(this.campaignList);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // check for required fields: none
    }
}
