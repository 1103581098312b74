package com.sankuai.ng.checkout.waiter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.sankuai.ng.business.setting.biz.payment.quick.QuickPaymentTypeHelper;
import com.sankuai.ng.business.setting.common.interfaces.payment.PaymentType;
import com.sankuai.ng.business.shoppingcart.waiter.cart.ShoppingCartActivity;
import com.sankuai.ng.business.waiter.member.ui.MemberContainerActivity;
import com.sankuai.ng.checkout.mobile.ManualRecordInputDialog;
import com.sankuai.ng.checkout.mobile.pay.cash.BasePayNumberInputPopupWindowFragment;
import com.sankuai.ng.checkout.mobile.pay.scan.view.BBScanCActivity;
import com.sankuai.ng.checkout.waiter.base.R;
import com.sankuai.ng.checkout.waiter.pay.voucher.VoucherPayDialog;
import com.sankuai.ng.common.env.EnvCenter;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.config.impl.businessState.PayStateProvider;
import com.sankuai.ng.config.impl.pay.PayConfigManager;
import com.sankuai.ng.consants.enums.ManualOrderEnum;
import com.sankuai.ng.consants.enums.ManualOrderTypeEnum;
import com.sankuai.ng.consants.enums.PayTypeEnum;
import com.sankuai.ng.config.impl.role.RolePermissionManager;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.config.sdk.pay.ItemScopeType;
import com.sankuai.ng.config.sdk.pay.ItemTypeEnum;
import com.sankuai.ng.config.sdk.pay.PayConfig;
import com.sankuai.ng.config.sdk.pay.PayConfigByMethod;
import com.sankuai.ng.config.sdk.pay.PayConfigDetail;
import com.sankuai.ng.config.sdk.pay.PayConfigStatusEnum;
import com.sankuai.ng.config.sdk.pay.PayItemScope;
import com.sankuai.ng.config.sdk.pay.PaymentFormType;
import com.sankuai.ng.config.sdk.pay.Voucher;
import com.sankuai.ng.config.sdk.payState.PayStateInfo;
import com.sankuai.ng.config.sdk.role.Permission2;
import com.sankuai.ng.config.sdk.role.RoleConfig;
import com.sankuai.ng.config.sdk.role.RuleCondition;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.goods.Goods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderBase;
import com.sankuai.ng.deal.data.sdk.converter.ConverterFactory;
import com.sankuai.ng.payments.platform.page.web.H5ThirdPayActivity;
import com.sankuai.ng.permission.Permissions;
import com.sankuai.sjst.erp.ordercenter.thrift.enums.OrderPayTypeEnum;
import com.sankuai.sjst.local.server.http.response.thrift.LSTSerializer;
import com.sankuai.sjst.local.server.http.response.thrift.Status;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderBusinessTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderPayStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderStatusEnum;
import com.sankuai.sjst.rms.ls.order.to.AccountingPayReq;
import com.sankuai.sjst.rms.ls.order.to.ManualEntryOrderReq;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;
import com.sankuai.sjst.rms.ls.order.to.ThirdOrderDetailResp;
import com.sun.net.httpserver.HttpServer;

import org.apache.thrift.TDeserializer;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TCompactProtocol;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * The pay ways a waiter picks on the checkout screen of an order: a tap on a pay entry starts that
 * pay way's own flow against the order the local server (a stand-in here) holds. The cart's quick
 * pay strip lists the pay ways chosen for quick pay.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckoutPayWaysTest {

    private HttpServer server;
    private boolean manualOrder;
    private boolean paidInCash;
    private final List<String> asked = new CopyOnWriteArrayList<>();
    private final List<byte[]> saved = new CopyOnWriteArrayList<>();
    private String cloudUrl;

    @After
    public void tearDown() {
        server.stop(0);
        if (cloudUrl != null) {
            EnvCenter.getInstance().getCurrentConfig().getConfigByKey("rmsAPI").url = cloudUrl;
        }
        System.clearProperty("waiter.host");
        System.clearProperty("waiter.port");
    }

    @Test
    @Config(qualifiers = "w400dp-h720dp-port-xhdpi")
    public void cashAsksForTheAmountReceived() throws Exception {
        WaiterCheckoutActivity page = openCheckout(config(1, "01", "现金"), 5000L);
        tapPayEntry(page, "现金");
        waitFor(() -> amountInput(page) != null);
        assertTrue(asked.toString(), amountInput(page) != null);
        assertTrue(shownIn(amountInput(page)).toString(), shownIn(amountInput(page)).contains(MoneyUtils.formatYuan(5000L)));
        // on a phone's screen the popup shows its guess of the cash handed over, and a delete key with a face
        ShadowLooper.idleMainLooper();
        View guess = amountInput(page).getView().findViewById(R.id.price_guess);
        List<String> guessed = new ArrayList<>();
        find(guess, "\u0000", guessed);
        assertTrue(guess.getHeight() + " " + guessed, guess.getHeight() > 0 && guessed.contains("100"));
        assertNotNull(((ImageButton) amountInput(page).getView().findViewById(R.id.keyboard_double_delete)).getDrawable());
    }

    @Test
    public void cashTypedOnTheKeysIsSaved() throws Exception {
        WaiterCheckoutActivity page = openCheckout(config(1, "01", "现金"), 5000L);
        tapPayEntry(page, "现金");
        waitFor(() -> amountInput(page) != null);
        // the amount due is shown; the waiter types 60 on the popup's keys and submits
        View popup = amountInput(page).getView();
        for (String key : new String[]{"6", "0", "O"}) {
            popup.findViewWithTag(key).performClick();
        }
        waitFor(() -> saved.size() > 0);
        assertTrue(asked.toString(), saved.size() > 0);
        AccountingPayReq req = new AccountingPayReq();
        new TDeserializer(new TCompactProtocol.Factory()).deserialize(req, saved.get(0));
        assertEquals(6000L, req.orderPays.get(0).payed);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void partOfTheOrderPaidInCashReadsAsPaidNotAsChange() throws Exception {
        // an order of 83.47: the waiter takes 20 in cash, typed on the popup's keys; no change is due
        WaiterCheckoutActivity page = openCheckout(config(1, "01", "现金"), 8347L);
        tapPayEntry(page, "现金");
        waitFor(() -> amountInput(page) != null);
        View popup = amountInput(page).getView();
        for (String key : new String[]{"2", "0", "O"}) {
            popup.findViewWithTag(key).performClick();
        }
        // the line under 打印账单 tells the 20 as paid
        TextView line = page.findViewById(R.id.warn_text);
        waitFor(() -> line.getText().length() > 0);
        assertEquals(asked.toString(), page.getString(R.string.nw_checkout_payed, MoneyUtils.formatYuanWithSymbol(2000L)), line.getText().toString());
        assertFalse(line.getText().toString().contains(page.getString(R.string.nw_checkout_change, "")));
    }

    @Test
    public void completeOfAnOrderPaidInCashChecksOut() throws Exception {
        // a table's order that the server holds paid in full in cash: the waiter taps complete,
        // the order is checked out and the page closes
        paidInCash = true;
        WaiterCheckoutActivity page = openCheckout(config(1, "01", "现金"), 5000L);
        TextView complete = page.findViewById(R.id.btn_complete);
        waitFor(complete::isEnabled);
        complete.performClick();
        String done = page.getString(R.string.nw_checkout_checkout_complete);
        waitFor(() -> done.equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(asked.toString(), asked.contains("/api/v2/orders/dinner/checkout"));
        assertEquals(done, ShadowToast.getTextOfLatestToast());
        waitFor(page::isFinishing);
        assertTrue(page.isFinishing());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void onAPhoneTheCashRowsDeleteCancelsThePay() throws Exception {
        paidInCash = true;
        WaiterCheckoutActivity page = openCheckout(config(1, "01", "现金"), 5000L);
        waitFor(page.findViewById(R.id.btn_complete)::isEnabled);
        // on a phone, scrolled down to it, the cash row's 删除 shows whole on the screen and takes a finger
        View delete = page.findViewById(R.id.ll_delete);
        assertNotNull("the paid row laid out", delete);
        delete.requestRectangleOnScreen(new Rect(0, 0, delete.getWidth(), delete.getHeight()), true);
        Rect at = new Rect();
        assertTrue(at + " of " + delete.getHeight(), delete.getGlobalVisibleRect(at) && at.height() == delete.getHeight()
                && at.bottom <= 640 && find(delete, "删除", new ArrayList<>()) != null);
        long now = SystemClock.uptimeMillis();
        page.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at.centerX(), at.centerY(), 0));
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertTrue(delete.isPressed());
        page.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now + 250, MotionEvent.ACTION_UP, at.centerX(), at.centerY(), 0));
        // the tap asks to delete the cash pay; confirmed, the pay's cancel goes to the server
        String yes = page.getString(R.string.nw_checkout_delete_confirm);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue("no delete confirm " + asked, ask != null && ask.isShowing());
        find(ask.getWindow().getDecorView(), yes, new ArrayList<>()).performClick();
        waitFor(() -> asked.contains("/api/v1/order/pay/offline/cancel"));
        assertTrue(asked.toString(), asked.contains("/api/v1/order/pay/offline/cancel"));
    }

    @Test
    public void markRecordAsksForTheAmountUnderItsName() throws Exception {
        WaiterCheckoutActivity page = openCheckout(config(1007, "07", "招待赠送"), 3200L);
        tapPayEntry(page, "招待赠送");
        waitFor(() -> amountInput(page) != null);
        assertTrue(asked.toString(), amountInput(page) != null);
        List<String> shown = shownIn(amountInput(page));
        assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.contains("招待赠送")));
    }

    @Test
    public void manualWaimaiOrderOpensTheManualRecordForm() throws Exception {
        // an order typed in by hand for a waimai platform: its one pay way is that platform's record
        manualOrder = true;
        WaiterCheckoutActivity page = openCheckout(config(10, "12", "饿了么外卖"), 2800L);
        page.findViewById(com.sankuai.ng.checkout.waiter.base.R.id.ll_business_discount).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ManualRecordInputDialog);
        Dialog form = ShadowDialog.getLatestDialog();
        assertTrue(asked + " " + form, form instanceof ManualRecordInputDialog && form.isShowing());
        List<String> shown = new ArrayList<>();
        find(form.getWindow().getDecorView(), "\u0000", shown);
        assertTrue(shown.toString(), shown.contains("饿了么外卖"));
    }

    @Test
    public void manualRecordDiscountTypedOnTheKeysIsEntered() throws Exception {
        manualOrder = true;
        WaiterCheckoutActivity page = openCheckout(config(10, "12", "饿了么外卖"), 2800L);
        page.findViewById(com.sankuai.ng.checkout.waiter.base.R.id.ll_business_discount).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ManualRecordInputDialog);
        Dialog form = ShadowDialog.getLatestDialog();
        // in the discount field the waiter types 5.5 on the form's keys and confirms: 28.00 - 5.50 is paid
        form.findViewById(R.id.et_discount_input).requestFocus();
        View keys = form.findViewById(R.id.waiter_normal_keyboard);
        for (String key : new String[]{"5", ".", "5"}) {
            find(keys, key, new ArrayList<>()).performClick();
        }
        form.findViewById(R.id.commit).performClick();
        waitFor(() -> saved.size() > 0);
        assertTrue(asked.toString(), saved.size() > 0);
        ManualEntryOrderReq req = new ManualEntryOrderReq();
        new TDeserializer(new TCompactProtocol.Factory()).deserialize(req, saved.get(0));
        assertEquals(550L, req.orderDiscounts.get(0).discountAmount);
        assertEquals(2250L, req.orderPays.get(0).payed);
    }

    @Test
    public void memberStoredValueOpensTheMemberScreen() throws Exception {
        PayConfig stored = new PayConfig.PayConfigBuilder().withNo(20).withName("会员储值").withFirstLevelCode("05")
                .withFirstLevelName("会员储值").withSecondLevelName("会员储值").withDcHelperDisplay(true)
                .withStatus(PayConfigStatusEnum.ENABLE).build();
        WaiterCheckoutActivity page = openCheckout(stored, 4100L);
        tapPayEntry(page, "会员储值");
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextStarted(page)) != null);
        assertTrue(asked.toString(), next[0] != null);
        // the member screen of the "/mobile/member/pay/benefit" route, for a pay from checkout (not quick pay)
        assertEquals(MemberContainerActivity.class.getName(), next[0].getComponent().getClassName());
        assertFalse(next[0].getBooleanExtra("key_submit_txt", true));
    }

    @Test
    public void thirdPartyPayOpensItsWebPayPage() throws Exception {
        PayConfig third = new PayConfig.PayConfigBuilder().withNo(3021).withName("聚合收银").withFirstLevelCode("22")
                .withFirstLevelName("第三方收银").withSecondLevelName("聚合收银").withDcHelperDisplay(true)
                .withOwnPaymentAttr(PayConfigDetail.builder().payConfigByMethod(PayConfigByMethod.H5)
                        .title("/cashier/third-pay").dcAndroidDisplay(true).build())
                .build();
        WaiterCheckoutActivity page = openCheckout(third, 6600L);
        tapPayEntry(page, "聚合收银");
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextStarted(page)) != null);
        assertTrue(asked.toString(), next[0] != null);
        assertEquals(H5ThirdPayActivity.class.getName(), next[0].getComponent().getClassName());
        // the pay page was made from the order's pay details the server gave for this pay way
        assertTrue(asked.toString(), asked.contains("/api/v1/order/third-pay/order-detail"));
    }

    @Test
    public void voucherOffersTheVouchersWorthUsing() throws Exception {
        // a 10 yuan voucher, bought for 8, on any dish, up to 5 on one order
        PayConfig voucher = new PayConfig.PayConfigBuilder().withNo(5001).withName("十元券").withFirstLevelCode("07")
                .withFirstLevelName("自定义").withSecondLevelName("十元券").withDcHelperDisplay(true)
                .withPaymentForm(PaymentFormType.VOUCHER)
                .withVoucher(new Voucher.VoucherBuilder().withIncome(800).withOverlayNum(5).withConditionType(1)
                        .withCashVoucherRule(PayItemScope.builder().dealValue(1000).itemScope(ItemScopeType.NO_LIMIT)
                                .itemType(ItemTypeEnum.NO_LIMIT).build()).build())
                .build();
        WaiterCheckoutActivity page = openCheckout(voucher, 3500L);
        // the order's dish as the app holds it
        Goods dish = new Goods();
        dish.setUUID("g-1");
        dish.setNo("g-1");
        dish.setParentNo("g-1");
        dish.setType(GoodsTypeEnum.NORMAL);
        dish.setStatus(GoodsStatusEnum.ORDER);
        dish.setCount(1);
        dish.setPrice(3500L);
        dish.setActualPrice(3500L);
        dish.setTotalPrice(3500L);
        OrderDataCenter.getInstance().getOrder().getGoodsMap().put("g-1", dish);
        tapPayEntry(page, "十元券");
        waitFor(() -> page.getSupportFragmentManager().findFragmentByTag(VoucherPayDialog.TAG) != null);
        Fragment count = page.getSupportFragmentManager().findFragmentByTag(VoucherPayDialog.TAG);
        assertTrue(asked + " " + ShadowDialog.getLatestDialog(), count != null);
        // 4 vouchers cover the 35 yuan, but the 4th would take only 5 yuan for its 8: 3 are proposed
        assertTrue(shownIn(count).toString(), shownIn(count).contains("3"));
    }

    @Test
    public void quickPayStripShowsAPayWayWithoutIcon() throws Exception {
        // a mark record of the shop's own, with no icon, that the waiter chose for quick pay on the settings screen
        serveOrder(new PayConfig.PayConfigBuilder().withNo(1007).withName("招待赠送").withFirstLevelCode("07")
                .withFirstLevelName("招待赠送").withSecondLevelName("招待赠送").withDcHelperDisplay(true)
                .withPaymentForm(PaymentFormType.PAYMENT).build(), 3200L);
        PaymentType quick = new PaymentType();
        quick.id = 1007;
        quick.enabled = true;
        quick.quickPay = true;
        new QuickPaymentTypeHelper().saveQuickPaymentTypes(Collections.singletonList(quick));
        ShoppingCartActivity cart = Robolectric.buildActivity(ShoppingCartActivity.class).setup().get();
        ViewGroup strip = cart.findViewById(R.id.content_recycler);
        List<String> shown = new ArrayList<>();
        waitFor(() -> {
            strip.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
            strip.layout(0, 0, 1080, 200);
            shown.clear();
            return find(strip, "招待赠送", shown) != null;
        });
        assertTrue(shown.toString(), shown.contains("招待赠送"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void printingTheBillClosesItsLoadingOnTheAnswer() throws Exception {
        WaiterCheckoutActivity page = openCheckout(config(1, "01", "现金"), 5000L);
        // the waiter's role may print the bill (打印预结单) too
        RuleCondition print = new RuleCondition.RuleConditionBuilder().setRuleId(Permissions.Menu.PRINT_STATEMENT.getId()).build();
        RolePermissionManager.getInstance().refresh(new RoleConfig.RoleConfigBuilder()
                .setItems(Collections.singletonList(new Permission2.Permission2Builder().setBizAcctId(7)
                        .setRoleIds(Collections.singletonList(3L)).build()))
                .setRoleMap(Collections.singletonMap(3L, Collections.singletonList(print)))
                .setRecords(Collections.emptyList())
                .build());
        tap(page, page.findViewById(R.id.tv_print));
        waitFor(() -> "打印申请已提交".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(asked.toString(), asked.contains("/api/v2/order/pre-bill/print"));
        assertFalse("the loading is still up", ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void scanPayAsksThePayServiceForATradeNumberOfTheAmount() throws Exception {
        // an order of two dishes, 26.00 and 25.00; the shop takes scan pay
        PayConfig scan = config(PayTypeEnum.SCAN.getTypeId(), "03", "扫码支付");
        PayStateProvider.getInstance().onUpdate(PayStateInfo.builder().payStatus(true).build());
        WaiterCheckoutActivity page = openCheckout(scan, 5100L);
        // the pay service of the cloud is the stand-in too
        cloudUrl = EnvCenter.getInstance().getCurrentConfig().getConfigByKey("rmsAPI").url;
        EnvCenter.getInstance().getCurrentConfig().getConfigByKey("rmsAPI").url = "http://127.0.0.1:" + server.getAddress().getPort();
        for (long price : new long[]{2600L, 2500L}) {
            Goods dish = new Goods();
            dish.setUUID("g-" + price);
            dish.setNo("g-" + price);
            dish.setParentNo("g-" + price);
            dish.setType(GoodsTypeEnum.NORMAL);
            dish.setStatus(GoodsStatusEnum.ORDER);
            dish.setCount(1);
            dish.setPrice(price);
            dish.setActualPrice(price);
            dish.setTotalPrice(price);
            OrderDataCenter.getInstance().getOrder().getGoodsMap().put("g-" + price, dish);
        }
        tapPayEntry(page, "扫码支付");
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextStarted(page)) != null);
        assertTrue(asked.toString(), next[0] != null);
        assertEquals(BBScanCActivity.class.getName(), next[0].getComponent().getClassName());
        // the waiter scans the customer's payment code on the scan page
        BBScanCActivity scanPage = Robolectric.buildActivity(BBScanCActivity.class, next[0]).setup().visible().get();
        // beside the camera, a finger on the amount row keys 50.00 of the 51.00 due
        tap(scanPage, scanPage.findViewById(R.id.rl_input_layout));
        ShadowLooper.idleMainLooper();
        View keys = null;
        for (Fragment f : scanPage.getSupportFragmentManager().getFragments()) {
            keys = f instanceof BasePayNumberInputPopupWindowFragment ? f.getView() : keys;
        }
        for (String key : new String[]{"5", "0", "O"}) {
            keys.findViewWithTag(key).performClick();
        }
        scanPage.onScanQRCodeSuccess("281234567890123456");
        waitFor(() -> asked.stream().anyMatch(a -> a.startsWith("/cashier/api/v1/payments/tradeno ")));
        assertTrue(asked.toString(), asked.stream().anyMatch(a -> a.startsWith("/cashier/api/v1/payments/tradeno ")
                && a.contains("\"outOrderId\":\"o-41\"") && a.contains("\"totalFee\":5000")));
    }

    private static Intent nextStarted(WaiterCheckoutActivity page) {
        Intent intent = shadowOf(page).getNextStartedActivity();
        return intent != null ? intent : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static List<String> shownIn(Fragment fragment) {
        List<String> out = new ArrayList<>();
        find(fragment.getView(), "\u0000", out);
        return out;
    }

    private static Fragment amountInput(WaiterCheckoutActivity page) {
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof BasePayNumberInputPopupWindowFragment && f.getView() != null) {
                return f;
            }
        }
        return null;
    }

    private static PayConfig config(int no, String firstLevelCode, String name) {
        return new PayConfig.PayConfigBuilder().withNo(no).withName(name).withFirstLevelCode(firstLevelCode)
                .withFirstLevelName(name).withSecondLevelName(name).withDcHelperDisplay(true).build();
    }

    /** The order o-41 of the given amount, as the local server and the app hold it, on its checkout screen. */
    private WaiterCheckoutActivity openCheckout(PayConfig config, long amount) throws Exception {
        serveOrder(config, amount);
        WaiterCheckoutActivity page = Robolectric.buildActivity(WaiterCheckoutActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WaiterCheckoutActivity.class)).setup().get();
        ShadowLooper.idleMainLooper();
        return page;
    }

    /** The order o-41 of the given amount as the local server and the app hold it; the shop offers the pay way. */
    private void serveOrder(PayConfig config, long amount) throws Exception {
        com.sankuai.sjst.rms.ls.order.bo.OrderBase base = new com.sankuai.sjst.rms.ls.order.bo.OrderBase();
        base.status = OrderStatusEnum.ORDERED.getStatus();
        base.businessType = OrderBusinessTypeEnum.FAST_FOOD.getType();
        base.amount = amount;
        base.receivable = amount;
        if (manualOrder) {
            base.manualOrder = ManualOrderEnum.MANUAL_ORDER.getType();
            base.manualOrderType = ManualOrderTypeEnum.WQ_ELM.getType();
        }
        com.sankuai.sjst.rms.ls.order.bo.Order served = new com.sankuai.sjst.rms.ls.order.bo.Order();
        served.orderId = "o-41";
        served.base = base;
        com.sankuai.sjst.rms.ls.order.bo.OrderGoods dish = new com.sankuai.sjst.rms.ls.order.bo.OrderGoods();
        dish.no = "g-1";
        dish.name = "牛肉面";
        dish.skuId = 11L;
        dish.spuId = 11L;
        dish.count = 1;
        dish.status = GoodsStatusEnum.ORDER.getType();
        dish.price = amount;
        dish.actualPrice = amount;
        dish.totalPrice = amount;
        dish.originalTotalPrice = amount;
        served.goods = Collections.singletonList(dish);
        if (paidInCash) {
            com.sankuai.sjst.rms.ls.order.bo.OrderPay cash = new com.sankuai.sjst.rms.ls.order.bo.OrderPay();
            cash.payType = PayTypeEnum.CASHIER.getTypeId();
            cash.payTypeName = "现金";
            cash.payed = amount;
            cash.type = OrderPayTypeEnum.PAY.getCode();
            cash.status = OrderPayStatusEnum.PAID.getStatus();
            cash.tradeNo = "T-1";
            served.pays = Collections.singletonList(cash);
            base.payed = amount;
            base.businessType = OrderBusinessTypeEnum.DINNER.getType();
        }
        OrderTO orderTO = new OrderTO();
        orderTO.setOrder(served);
        byte[] body = new LSTSerializer(new TCompactProtocol.Factory()).serialize(orderTO, new Status(0));
        ThirdOrderDetailResp detail = new ThirdOrderDetailResp();
        detail.detail = "{\"tradeNo\":\"T-9\"}";
        byte[] payDetail = new LSTSerializer(new TCompactProtocol.Factory()).serialize(detail, new Status(0));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            asked.add(path);
            if (path.equals("/api/v1/order/pay/offline/save") || path.equals("/api/v1/orders/manual/entry")) {
                saved.add(exchange.getRequestBody().readAllBytes());
            }
            byte[] answer = body;
            if (path.equals("/api/v1/order/query-order-with-cart") && asked.contains("/api/v1/order/pay/offline/save")) {
                // after a cash pay is saved the server answers the order with that pay on it (and its dish whole)
                try {
                    AccountingPayReq req = new AccountingPayReq();
                    new TDeserializer(new TCompactProtocol.Factory()).deserialize(req, saved.get(saved.size() - 1));
                    served.pays = req.orderPays;
                    base.setPayed(req.orderPays.get(0).payed);
                    dish.parentNo = dish.no;
                    dish.setType(GoodsTypeEnum.NORMAL.getType());
                    answer = new LSTSerializer(new TCompactProtocol.Factory()).serialize(orderTO, new Status(0));
                } catch (TException e) {
                    throw new IOException(e);
                }
            } else if (path.equals("/api/v2/carts/dinner/save") || path.equals("/api/v2/orders/dinner/checkout")
                    || path.equals("/api/v2/order/pre-bill/print")) {
                // the cart saved or the order checked out: the server answers the order version in JSON
                answer = "{\"code\":0,\"data\":1}".getBytes(StandardCharsets.UTF_8);
            } else if (path.startsWith("/api/v1/order/async-pay/")) {
                answer = "{\"code\":0,\"data\":true}".getBytes(StandardCharsets.UTF_8);
            } else if (path.equals("/api/v1/order/third-pay/order-detail")) {
                answer = payDetail;
            } else if (path.equals("/cashier/api/v1/payments/tradeno")) {
                asked.add(path + " " + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                answer = "{\"code\":0,\"data\":{\"tradeno\":9001}}".getBytes(StandardCharsets.UTF_8);
            }
            if (answer != body && answer != payDetail) {
                exchange.getResponseHeaders().add("Content-Type", "application/json");
            }
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
        System.setProperty("waiter.host", "127.0.0.1");
        System.setProperty("waiter.port", String.valueOf(server.getAddress().getPort()));

        // The waiter's account holds a role with the pay permission; the shop offers the pay way.
        UserCenter2.getInstance().setAccountId(7);
        RuleCondition pay = new RuleCondition.RuleConditionBuilder().setRuleId(Permissions.Pay.PAY.getId()).build();
        RolePermissionManager.getInstance().refresh(new RoleConfig.RoleConfigBuilder()
                .setItems(Collections.singletonList(new Permission2.Permission2Builder().setBizAcctId(7)
                        .setRoleIds(Collections.singletonList(3L)).build()))
                .setRoleMap(Collections.singletonMap(3L, Collections.singletonList(pay)))
                .setRecords(Collections.emptyList())
                .build());
        PayConfigManager.getInstance().onUpdate(Collections.singletonList(config));

        OrderBase appBase = new OrderBase();
        appBase.setAmount(amount);
        appBase.setReceivable(amount);
        if (manualOrder) {
            appBase.setManualOrder(ManualOrderEnum.MANUAL_ORDER.getType());
            appBase.setManualOrderType(ManualOrderTypeEnum.WQ_ELM.getType());
        }
        Order order = new Order(OrderBusinessTypeEnum.FAST_FOOD);
        order.setOrderId("o-41");
        order.setBase(appBase);
        if (paidInCash) {
            // a table's order, with the pays the server holds as the app's order converter makes them
            appBase.setBusinessType(OrderBusinessTypeEnum.DINNER);
            order.setPays(ConverterFactory.getPayConverter().safeFromList(served.pays));
        }
        // unless paid in cash, nothing is paid yet: the whole receivable is open
        order.updatePay(order.getPays());
        OrderDataCenter.getInstance().setOrder(order, false);
    }

    private static void tapPayEntry(WaiterCheckoutActivity page, String name) {
        ViewGroup list = page.findViewById(R.id.pay_entry_list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        List<String> shown = new ArrayList<>();
        View row = find(list, name, shown);
        assertTrue("pay entries: " + shown, row != null);
        while (row.getTag() == null && row.getParent() != list) {
            row = (View) row.getParent();
        }
        row.performClick();
    }

    /** Scrolled to it, a finger on the view's centre, which must show whole on the 360x640dp screen. */
    private static void tap(Activity page, View view) {
        ShadowLooper.idleMainLooper();
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        Rect at = new Rect();
        assertTrue(at + " of " + view.getHeight(), view.getGlobalVisibleRect(at) && at.height() == view.getHeight() && at.bottom <= 640);
        long now = SystemClock.uptimeMillis();
        page.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at.centerX(), at.centerY(), 0));
        page.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, at.centerX(), at.centerY(), 0));
        ShadowLooper.idleMainLooper();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }

    private static View find(View view, String text, List<String> shown) {
        if (view instanceof TextView) {
            shown.add(((TextView) view).getText().toString());
            if (text.contentEquals(((TextView) view).getText())) {
                return view;
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text, shown);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
