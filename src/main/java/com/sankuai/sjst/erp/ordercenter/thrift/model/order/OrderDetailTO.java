/*
 * Gathers everything about one order into one Thrift struct: a base record; lists of payments,
 * discounts, items, tables, status logs and dcs entries; and single invoice, vip and refundRel
 * records. Each part is an optional field numbered 1 to 10, so a sender can fill only some parts
 * and the rest arrive as null. Setters store the given object or list reference itself, so later
 * changes the caller makes to that list show up here.
 */
package com.sankuai.sjst.erp.ordercenter.thrift.model.order;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import java.util.List;

@ThriftStruct
@TypeDoc(
        description = "订单详情，包含支付等信息",
        fields = {
                @FieldDoc(description = "基本信息", name = "base", requiredness = Requiredness.OPTIONAL),
                @FieldDoc(description = "流水信息", name = "pays", requiredness = Requiredness.OPTIONAL),
                @FieldDoc(description = "优惠信息", name = "campaigns", requiredness = Requiredness.OPTIONAL),
                @FieldDoc(description = "商品信息", name = "items", requiredness = Requiredness.OPTIONAL),
                @FieldDoc(description = "发票信息", name = "invoice", requiredness = Requiredness.OPTIONAL),
                @FieldDoc(description = "桌台信息", name = "tables", requiredness = Requiredness.OPTIONAL),
                @FieldDoc(description = "会员信息", name = "vip", requiredness = Requiredness.OPTIONAL),
                @FieldDoc(description = "状态变更日志", name = "statusLogs", requiredness = Requiredness.OPTIONAL),
                @FieldDoc(description = "点餐信息", name = "dcs", requiredness = Requiredness.OPTIONAL),
                @FieldDoc(description = "退款单关联的原订单", name = "refundRel",
                        requiredness = Requiredness.OPTIONAL)
        }
)
public class OrderDetailTO {
    // Fields are declared in the same order as their Thrift ids, from 1 for base through 10 for
    // refundRel.
    private OrderBaseTO base;
    private List<OrderPayTO> pays;
    private List<OrderCampaignTO> campaigns;
    private List<OrderItemTO> items;
    private OrderInvoiceTO invoice;
    private List<OrderTableTO> tables;
    private OrderVipTO vip;
    private List<OrderStatusLogTO> statusLogs;
    // dcs is public, so other code can read or replace it directly as well as through getDcs and
    // setDcs, which carry its Thrift id 9.
    public List<OrderDcTO> dcs;
    private OrderRefundRelTO refundRel;
    @ThriftField(value = 1, requiredness = ThriftField.Requiredness.OPTIONAL)
    public OrderBaseTO getBase() {
        return base;
    }

    @ThriftField
    public void setBase(OrderBaseTO base) {
        this.base = base;
    }

    // A null list means the part was not sent, while an empty list can arrive when the sender set
    // one with no entries. Code that reads these lists must handle both cases before iterating.
    @ThriftField(value = 2, requiredness = ThriftField.Requiredness.OPTIONAL)
    public List<OrderPayTO> getPays() {
        return pays;
    }

    @ThriftField
    public void setPays(List<OrderPayTO> pays) {
        this.pays = pays;
    }

    @ThriftField(value = 3, requiredness = ThriftField.Requiredness.OPTIONAL)
    public List<OrderCampaignTO> getCampaigns() {
        return campaigns;
    }

    @ThriftField
    public void setCampaigns(List<OrderCampaignTO> campaigns) {
        this.campaigns = campaigns;
    }

    @ThriftField(value = 4, requiredness = ThriftField.Requiredness.OPTIONAL)
    public List<OrderItemTO> getItems() {
        return items;
    }

    @ThriftField
    public void setItems(List<OrderItemTO> items) {
        this.items = items;
    }

    @ThriftField(value = 5, requiredness = ThriftField.Requiredness.OPTIONAL)
    public OrderInvoiceTO getInvoice() {
        return invoice;
    }

    @ThriftField
    public void setInvoice(OrderInvoiceTO invoice) {
        this.invoice = invoice;
    }

    @ThriftField(value = 6, requiredness = ThriftField.Requiredness.OPTIONAL)
    public List<OrderTableTO> getTables() {
        return tables;
    }

    @ThriftField
    public void setTables(List<OrderTableTO> tables) {
        this.tables = tables;
    }

    @ThriftField(value = 7, requiredness = ThriftField.Requiredness.OPTIONAL)
    public OrderVipTO getVip() {
        return vip;
    }

    @ThriftField
    public void setVip(OrderVipTO vip) {
        this.vip = vip;
    }


    @ThriftField(value = 8, requiredness = ThriftField.Requiredness.OPTIONAL)
    public List<OrderStatusLogTO> getStatusLogs() {
        return statusLogs;
    }

    @ThriftField
    public void setStatusLogs(List<OrderStatusLogTO> statusLogs) {
        this.statusLogs = statusLogs;
    }


    @ThriftField(value = 9, requiredness = ThriftField.Requiredness.OPTIONAL)
    public List<OrderDcTO> getDcs() {
        return dcs;
    }

    @ThriftField
    public void setDcs(List<OrderDcTO> dcs) {
        this.dcs = dcs;
    }
    // refundRel, field 10, is documented as the original order that a refund order is tied to. It
    // is a single record, not a list.
    @ThriftField(value = 10, requiredness = ThriftField.Requiredness.OPTIONAL)
    public OrderRefundRelTO getRefundRel() {
        return refundRel;
    }

    @ThriftField
    public void setRefundRel(OrderRefundRelTO refundRel) {
        this.refundRel = refundRel;
    }
    // Renders every part through its getter. Each list prints through its own toString, which
    // calls each element's toString, so a full order with many items or campaigns yields a long
    // string. Null parts print as null.
    @Override
    public String toString() {
        return "OrderDetailTO(base=" + this.getBase() + ", pays=" + this.getPays() + ", campaigns=" + this.getCampaigns()
                + ", items=" + this.getItems() + ", invoice=" + this.getInvoice() + ", tables=" + this.getTables()
                + ", vip=" + this.getVip() + ", statusLogs=" + this.getStatusLogs() + ", dcs=" + this.getDcs()
                + ", refundRel=" + this.getRefundRel() + ")";
    }

}
