package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sankuai.sjst.rms.ls.instore.trade.client.model.request.BatchRetreatGoodsRequest;
import com.sankuai.sjst.rms.ls.instore.trade.client.model.request.CouponPayRequest;
import com.sankuai.sjst.rms.ls.instore.trade.client.model.request.OrderPrintRequest;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collections;

import kotlinx.serialization.json.Json;
import org.junit.Test;

/** Trade requests as the order code encodes them for the local server, and the enum code converters. */
public class TradeModelSerializationTest {

    @Test
    public void retreatRequestTravelsAsJsonAndBack() {
        BatchRetreatGoodsRequest sent = new BatchRetreatGoodsRequest(Arrays.asList("g1", "g2"), 1, 2, null);
        String json = Json.Default.encodeToString(BatchRetreatGoodsRequestSerializer.INSTANCE, sent);
        assertEquals("{\"goodsNos\":[\"g1\",\"g2\"],\"noType\":1,\"manualBreakType\":2}", json);

        assertEquals(sent, Json.Default.decodeFromString(BatchRetreatGoodsRequestSerializer.INSTANCE, json));
    }

    @Test
    public void absentFieldsDecodeToTheirDefaults() {
        BatchRetreatGoodsRequest read = Json.Default.decodeFromString(BatchRetreatGoodsRequestSerializer.INSTANCE, "{}");
        assertNull(read.getGoodsNos());
        assertEquals(0, read.getNoType());
    }

    /** The models allow a null extra value and a null dish number; both travel as JSON null and back. */
    @Test
    public void nullEntriesTravelAsJsonNull() {
        CouponPayRequest pay = new CouponPayRequest("o1", 2, null, Collections.singletonMap("k", (String) null));
        String json = Json.Default.encodeToString(CouponPayRequestSerializer.INSTANCE, pay);
        assertEquals("{\"orderId\":\"o1\",\"orderVersion\":2,\"extraMap\":{\"k\":null}}", json);
        assertEquals(pay, Json.Default.decodeFromString(CouponPayRequestSerializer.INSTANCE, json));

        OrderPrintRequest print = new OrderPrintRequest("o1", 1).setDishNoList(Arrays.asList("d1", null));
        json = Json.Default.encodeToString(OrderPrintRequestSerializer.INSTANCE, print);
        assertEquals("{\"orderId\":\"o1\",\"printType\":1,\"dishNoList\":[\"d1\",null]}", json);
        assertEquals(print, Json.Default.decodeFromString(OrderPrintRequestSerializer.INSTANCE, json));
    }

    /**
     * A converter maps a constant's code to that very constant (codes of constants newer than it give null),
     * and so does the enum's own findByValue.
     */
    @Test
    public void enumConvertersNeverMapACodeToAnotherConstant() throws Exception {
        String pkg = "ralnelor.com.sankuai.rmstrade.center.common.enums";
        int checked = 0;
        for (String file : new File("src/main/java/" + pkg.replace('.', '/')).list()) {
            if (!file.matches(".*(Converter|Mapper)\\.kt")) {
                continue;
            }
            Class<?> type;
            try {
                type = Class.forName(pkg + "." + file.replace(".kt", ""));
            } catch (ClassNotFoundException notInTheBuild) {
                continue;
            }
            Object converter = type.getField("INSTANCE").get(null);
            for (Method from : type.getDeclaredMethods()) {
                if (!from.getReturnType().isEnum() || !Arrays.equals(from.getParameterTypes(), new Class<?>[] {int.class})) {
                    continue;
                }
                for (Object constant : from.getReturnType().getEnumConstants()) {
                    int code = (int) constant.getClass().getMethod("getValue").invoke(constant);
                    Object mapped = from.invoke(converter, code);
                    assertEquals(constant, constant.getClass().getMethod("findByValue", int.class).invoke(null, code));
                    if (mapped != null) {
                        assertEquals(type.getSimpleName() + " " + code, constant, mapped);
                        checked++;
                    }
                }
            }
        }
        assertTrue(checked > 100);
    }
}
