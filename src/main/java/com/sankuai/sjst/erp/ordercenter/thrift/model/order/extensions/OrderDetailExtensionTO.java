/*
 * Bundles the parts of one order's detail into a single Thrift struct: base data, payments,
 * campaigns, items, invoice, tables, member info, status logs and dcs. Payments and items use the
 * extension subclasses that add user info to the plain order types. Each field has a
 * Lombok-generated setter carrying @ThriftField so the Swift codec can fill it on decode. A
 * hand-written getter fixes each field's id, 1 to 9, and marks it optional for encoding.
 */
package com.sankuai.sjst.erp.ordercenter.thrift.model.order.extensions;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.sankuai.sjst.erp.ordercenter.thrift.model.order.OrderBaseTO;
import com.sankuai.sjst.erp.ordercenter.thrift.model.order.OrderCampaignTO;
import com.sankuai.sjst.erp.ordercenter.thrift.model.order.OrderDcTO;
import com.sankuai.sjst.erp.ordercenter.thrift.model.order.OrderInvoiceTO;
import com.sankuai.sjst.erp.ordercenter.thrift.model.order.OrderStatusLogTO;
import com.sankuai.sjst.erp.ordercenter.thrift.model.order.OrderTableTO;
import com.sankuai.sjst.erp.ordercenter.thrift.model.order.OrderVipTO;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

@ThriftStruct
@ToString
public class OrderDetailExtensionTO {
    @Setter(onMethod_ = @ThriftField)
    private OrderBaseTO base;

    @Setter(onMethod_ = @ThriftField)
    private List<OrderPayExtensionTO> pays;

    @Setter(onMethod_ = @ThriftField)
    private List<OrderCampaignTO> campaigns;

    @Setter(onMethod_ = @ThriftField)
    private List<OrderItemExtensionTO> items;

    @Setter(onMethod_ = @ThriftField)
    private OrderInvoiceTO invoice;

    @Setter(onMethod_ = @ThriftField)
    private List<OrderTableTO> tables;

    @Setter(onMethod_ = @ThriftField)
    private OrderVipTO vip;

    @Setter(onMethod_ = @ThriftField)
    private List<OrderStatusLogTO> statusLogs;

    /**
     * Unlike the other fields this one is public, so it can also be assigned directly without
     * going through the setter.
     */
    @Setter(onMethod_ = @ThriftField)
    public List<OrderDcTO> dcs;

    /**
     * All nine fields are optional, so any of them may be null on either side. Ids 1 to 9 form the
     * wire contract and must keep their numbers.
     */
    @ThriftField(value = 1, requiredness = ThriftField.Requiredness.OPTIONAL)
    public OrderBaseTO getBase() {
        return base;
    }

    /**
     * Ids 2 and 4 hold the extension subclasses, so each payment and item can also carry user
     * info.
     */
    @ThriftField(value = 2, requiredness = ThriftField.Requiredness.OPTIONAL)
    public List<OrderPayExtensionTO> getPays() {
        return pays;
    }

    @ThriftField(value = 3, requiredness = ThriftField.Requiredness.OPTIONAL)
    public List<OrderCampaignTO> getCampaigns() {
        return campaigns;
    }

    @ThriftField(value = 4, requiredness = ThriftField.Requiredness.OPTIONAL)
    public List<OrderItemExtensionTO> getItems() {
        return items;
    }

    @ThriftField(value = 5, requiredness = ThriftField.Requiredness.OPTIONAL)
    public OrderInvoiceTO getInvoice() {
        return invoice;
    }

    @ThriftField(value = 6, requiredness = ThriftField.Requiredness.OPTIONAL)
    public List<OrderTableTO> getTables() {
        return tables;
    }

    @ThriftField(value = 7, requiredness = ThriftField.Requiredness.OPTIONAL)
    public OrderVipTO getVip() {
        return vip;
    }

    @ThriftField(value = 8, requiredness = ThriftField.Requiredness.OPTIONAL)
    public List<OrderStatusLogTO> getStatusLogs() {
        return statusLogs;
    }

    @ThriftField(value = 9, requiredness = ThriftField.Requiredness.OPTIONAL)
    public List<OrderDcTO> getDcs() {
        return dcs;
    }
}
