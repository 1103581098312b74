/*
 * Announces a change in goods sale quantities. It builds a quantity-change event for the current
 * store, pushes it as JSON to other devices through PushSender, then posts an upload event on the
 * local event service. The push is sent first, so if send throws, no upload event is posted.
 */
package com.sankuai.sjst.rms.ls.goods.service;

import com.sankuai.sjst.local.server.annotation.Service;
import com.sankuai.sjst.rms.ls.common.push.Message;
import com.sankuai.sjst.local.server.utils.GsonUtil;
import com.sankuai.sjst.rms.ls.common.context.MasterPosContext;
import com.sankuai.sjst.rms.ls.common.event.IEventService;
import com.sankuai.sjst.rms.ls.common.push.MessageEnum;
import com.sankuai.sjst.rms.ls.goods.content.GoodsSalePlanOperateType;
import com.sankuai.sjst.rms.ls.goods.event.GoodsSaleQuantityChangeEvent;
import com.sankuai.sjst.rms.ls.goods.sync.GoodsSalePlanUploadEvent;
import com.sankuai.sjst.rms.ls.goods.to.GoodsSalePlan;
import com.sankuai.sjst.rms.ls.push.service.PushSender;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

/**
 * 商品份额变化service实现
 *
 */
@Slf4j
@Singleton
@Service
public class GoodsQuantityChangeServiceImpl implements IGoodsQuantityChangeService {

    /**
     * The fixed value given to targetDeviceType on every message this service sends.
     */
    private static final int ALL_DEVICE_TYPE = 7;

    @Inject
    IEventService eventService;
    @Inject
    PushSender pushSender;

    @Inject
    GoodsQuantityChangeServiceImpl() {
    }

    @Override
    public void sendGoodsQuantityChangeEvent(List<GoodsSalePlan> goodsSalePlanList, GoodsSalePlanOperateType operateType) {
        GoodsSaleQuantityChangeEvent goodsSaleQuantityChangeEvent = new GoodsSaleQuantityChangeEvent();
        // The store and device ids come from the static MasterPosContext at call time, not from
        // the arguments.
        goodsSaleQuantityChangeEvent.setPoiId(MasterPosContext.getPoiId());
        goodsSaleQuantityChangeEvent.setGoodsSalePlanList(goodsSalePlanList);
        // The operate type is stored as its type code, not as the enum.
        goodsSaleQuantityChangeEvent.setSellingOffType(operateType.getType());
        // includeSelf follows the message type's own setting, and fromDeviceId names this POS as
        // the sender.
        Message message = Message.builder()
                .data(GsonUtil.getGson().toJson(goodsSaleQuantityChangeEvent))
                .includeSelf(MessageEnum.GOODS_QUANTITY_CHANGE.isIncludeMyself())
                .fromDeviceId(MasterPosContext.getDeviceId())
                .targetDeviceType(ALL_DEVICE_TYPE)
                .msgType(MessageEnum.GOODS_QUANTITY_CHANGE.getType())
                .build();
        pushSender.send(message);
        // A new, empty upload event is posted after every push, whatever the plan list holds.
        eventService.post(new GoodsSalePlanUploadEvent());
    }

}
