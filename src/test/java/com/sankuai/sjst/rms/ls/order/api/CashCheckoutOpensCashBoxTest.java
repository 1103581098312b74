package com.sankuai.sjst.rms.ls.order.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sankuai.sjst.local.server.config.config.AppProperties;
import com.sankuai.sjst.local.server.utils.GsonUtil;
import com.sankuai.sjst.local.sever.http.LocalServerRunning;
import com.sankuai.sjst.ls.InjectorProvider;
import com.sankuai.sjst.module.OrderModule;
import com.sankuai.sjst.rms.ls.common.context.RequestContext;
import com.sankuai.sjst.rms.ls.common.msg.constants.DeviceType;
import com.sankuai.sjst.rms.ls.common.push.MessageEnum;
import com.sankuai.sjst.rms.ls.order.domain.OrderPayDO;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;

import io.socket.client.IO;
import io.socket.client.Socket;

import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The snack checkout route's controller, from the started server's Dagger graph (its HTTP route
 * answers ControlFilter's refusal until control is synced), as a POS calls it with a dish and a paid
 * cash pay without trade number: the order is placed, the pay booked once and the order settled,
 * and the push channel tells the POS (a socket.io client here) to open its cash box.
 */
public class CashCheckoutOpensCashBoxTest {

    @BeforeClass
    public static void startServer() throws Exception {
        LocalServerRunning.ensure();
    }

    @Test
    public void aDishPaidInCashIsBookedOnceAndOpensTheCashBox() throws Exception {
        BlockingQueue<JSONObject> received = new LinkedBlockingQueue<>();
        Socket pos = IO.socket("http://localhost:" + AppProperties.getInstance().getWebSocket().getPort()
                + "?poiId=0&deviceId=5&deviceType=" + DeviceType.MASTER_POS.getType());
        pos.on(Socket.EVENT_MESSAGE, args -> received.add((JSONObject) args[0]));
        pos.connect();
        try {
            for (int i = 0; i < 40 && !pos.connected(); i++) {
                Thread.sleep(250);
            }
            RequestContext.set(RequestContext.Context.builder().deviceId(5).accountId(7).deviceType(DeviceType.MASTER_POS).build());
            String orderId = "cash-" + System.nanoTime();
            OrderTO orderTO = GsonUtil.json2T("{order:{orderId:'" + orderId + "',orderVersion:0,base:{orderId:'" + orderId
                    + "',businessType:1,customerCount:1},goods:[{no:'g1',parentNo:'g1',skuId:11,spuId:11,name:'noodles',count:1,"
                    + "spuCount:1,price:1500,actualPrice:1500,totalPrice:1500}],pays:[{payType:1,payed:1500,type:1,status:1}]}}", OrderTO.class);

            assertTrue(InjectorProvider.get().create_ApiV1OrdersSnackCheckoutServlet().snackOrderController.get().checkout(orderTO));

            JSONObject message = received.poll(10, TimeUnit.SECONDS);
            while (message != null && !MessageEnum.OPEN_DPOS_BOX.getType().equals(message.getString("msgType"))) {
                message = received.poll(10, TimeUnit.SECONDS);
            }
            assertTrue(message != null && message.getString("data").contains(orderId));
            List<OrderPayDO> pays = OrderModule.provideOrderPayDao(OrderModule.provideConnection(OrderModule.provideDataStore()))
                    .queryByOrderId(orderId);
            assertEquals(1, pays.size());
            assertEquals(Long.valueOf(1500), pays.get(0).getPayed());
        } finally {
            RequestContext.clear();
            pos.close();
        }
    }
}
