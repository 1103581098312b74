/*
 * Extends the multi-order voucher event with two flags and an aggregate reference. Its copy and
 * newMultiVoucherEvent overrides let the parent's logic return this subclass with those values
 * kept.
 */
package com.sankuai.sjst.rms.ls.kds.event.voucher;

import com.beust.jcommander.internal.Lists;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.rms.ls.kds.bo.IKdsAggregate;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 这里的最小粒度是 订单
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class LineVoucherEvent extends MultiVoucherEvent {

    private boolean ignoreExcess;

    private boolean printStatus;

    private IKdsAggregate kdsAggregate;

    @Override
    public BaseVoucherEvent copy(){
        LineVoucherEvent multiVoucherEvent = new LineVoucherEvent();
        this.copyBaseProperties2Target(multiVoucherEvent);

        List<VoucherEvent> voucherEventList = Lists.newArrayList();
        if(CollectionUtils.isNotEmpty(this.voucherEvents)){
            for(VoucherEvent voucherEvent : this.voucherEvents){
                voucherEventList.add(voucherEvent.copy());
            }
        }
        multiVoucherEvent.setVoucherEvents(voucherEventList);
        multiVoucherEvent.setIgnoreExcess(this.ignoreExcess);
        multiVoucherEvent.setPrintStatus(this.printStatus);
        multiVoucherEvent.setKdsAggregate(this.kdsAggregate);
        return multiVoucherEvent;
    }

    @Override
    protected LineVoucherEvent newMultiVoucherEvent() {
        LineVoucherEvent event = new LineVoucherEvent();
        event.setIgnoreExcess(this.ignoreExcess);
        event.setPrintStatus(this.printStatus);
        event.setKdsAggregate(this.kdsAggregate);
        return event;
    }

}
