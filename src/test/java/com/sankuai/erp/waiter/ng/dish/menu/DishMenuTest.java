package com.sankuai.erp.waiter.ng.dish.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.waiter.ng.dish.menu.manager.DishCartManager;
import com.sankuai.erp.waiter.ng.order.bean.OrderDishBean;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosComboGroupV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosComboSkuV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosComboV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosGoodsSkuV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosGoodsSpuV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosMethodGroupV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosMethodV1TO;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;

import org.apache.thrift.TDeserializer;
import org.apache.thrift.protocol.TCompactProtocol;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The dish screen of a table with the shop's menu from the local server (a stand-in on this machine):
 * Mapo tofu (one spec) and Kung Pao chicken (two specs, a Spicy group Mild / Hot +1.00).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h720dp-port")
public class DishMenuTest {

    private final TableCart table = new TableCart();
    private DishActivity dishes;

    @Before
    public void openMenu() throws Exception {
        PosGoodsSpuV1TO tofu = new PosGoodsSpuV1TO().setId(30).setName("Mapo tofu").setPinyin("mapodoufu")
                .setDisplayCategoryId(5)
                .setGoodsSkuList(Collections.singletonList(new PosGoodsSkuV1TO().setId(301).setPrice(2800)));
        PosMethodGroupV1TO spicy = new PosMethodGroupV1TO().setName("Spicy").setGoodsMethodList(Arrays.asList(
                new PosMethodV1TO().setId(1).setName("Mild"),
                new PosMethodV1TO().setId(2).setName("Hot").setChangePriceType(2).setChangePrice(100)));
        PosGoodsSpuV1TO chicken = new PosGoodsSpuV1TO().setId(31).setName("Kung Pao chicken").setPinyin("gongbaojiding")
                .setDisplayCategoryId(5).setGoodsMethodGroupList(Collections.singletonList(spicy))
                .setGoodsSkuList(Arrays.asList(new PosGoodsSkuV1TO().setId(311).setSpec("Small").setPrice(3200),
                        new PosGoodsSkuV1TO().setId(312).setSpec("Large").setPrice(4800)));
        // Kestrel set (88.00): Soup, Miso soup fixed; Main, exactly 1 of Mapo tofu / Beef rice / Fish rice;
        // Noodles, 0-1 of Soba / Udon
        table.combos = Collections.singletonList(new PosComboV1TO().setId(90).setSpuId(9).setName("Kestrel set")
                .setDisplayCategoryId(5).setPrice(8800).setComboGroupList(Arrays.asList(
                        new PosComboGroupV1TO().setId(93).setName("Soup").setType(1).setAmount(1)
                                .setComboSkuList(Collections.singletonList(inCombo(441, 44, "Miso soup"))),
                        new PosComboGroupV1TO().setId(91).setName("Main").setType(2).setAmount(1).setComboSkuList(Arrays.asList(
                                inCombo(301, 30, "Mapo tofu"), inCombo(401, 40, "Beef rice"), inCombo(411, 41, "Fish rice"))),
                        new PosComboGroupV1TO().setId(92).setName("Noodles").setType(2).setAmount(1).setOptionType(1)
                                .setLowerCount(0).setUpperCount(1).setComboSkuList(Arrays.asList(
                                        inCombo(421, 42, "Soba"), inCombo(431, 43, "Udon"))))));
        dishes = table.openDishes(new Order(), "o-38", tofu, chicken, dish(40, "Beef rice"), dish(41, "Fish rice"),
                dish(42, "Soba"), dish(43, "Udon"), dish(44, "Miso soup"));
    }

    @After
    public void tearDown() {
        table.close();
        // the carts are the app's singletons: a cart whose order's answer comes after the test ends stays for the next
        DishCartManager.getInstance().clear();
    }

    @Test
    public void specPanelShowsTheCookingOptions() throws Exception {
        View select = viewOf(dishes.getWindow().getDecorView(), "Kung Pao chicken", "选规格");
        assertNotNull("Kung Pao chicken has a spec button", select);
        select.performClick();
        TableCart.idle(500);

        Dialog panel = ShadowDialog.getLatestDialog();
        assertNotNull("the spec button opens the spec panel", panel);
        List<String> shown = visibleText(panel.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(shown.toString(), shown.contains("Spicy") && shown.contains("Mild") && shown.contains("Hot + 1"));

        // the waiter picks the large one and taps the panel's confirm bar: the dish goes into the cart
        tap(panel.getWindow().getDecorView(), "Large");
        tap(panel.getWindow().getDecorView(), dishes.getString(R.string.nw_txt_selected));
        List<String> menu = visibleText(dishes.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(menu.toString(), menu.contains("选规格(1)") && menu.contains("¥48"));
    }

    @Test
    public void searchShowsTheDishesFound() throws Exception {
        dishes.findViewById(R.id.dish_title_search).performClick();
        Intent intent = shadowOf(dishes).getNextStartedActivity();
        assertNotNull("the search button opens the search", intent);
        DishSearchActivity search = Robolectric.buildActivity(DishSearchActivity.class, intent).setup().get();
        TableCart.idle(300);

        ((EditText) search.findViewById(R.id.et_search)).setText("o");
        TableCart.idle(300);

        List<String> shown = visibleText(search.findViewById(R.id.cart_search_rv), new ArrayList<>());
        assertTrue(shown.toString(), shown.contains("Mapo tofu") && shown.contains("Kung Pao chicken"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-port")
    public void comboPanelChoosesItsDishesAndTheCartOrdersThem() throws Exception {
        touch(dishes.getWindow().getDecorView(), viewOf(dishes.getWindow().getDecorView(), "Kestrel set", "选规格"));
        TableCart.idle(500);
        Dialog panel = ShadowDialog.getLatestDialog();
        View root = panel.getWindow().getDecorView();
        // the panel shows the set, its price, its groups and their dishes (the waiter scrolls the list)
        RecyclerView list = root.findViewById(R.id.nw_combo_rv);
        List<String> shown = visibleText(root, new ArrayList<>());
        while (list.canScrollVertically(1)) {
            list.scrollBy(0, list.getHeight());
            TableCart.idle(100);
            visibleText(root, shown);
        }
        list.scrollToPosition(0);
        TableCart.idle(300);
        assertTrue(shown.toString(), shown.contains("Kestrel set") && shown.contains("¥88") && at(shown, "Soup") >= 0
                && at(shown, "Soup") < at(shown, "Miso soup") && at(shown, "Miso soup") < at(shown, "Main")
                && at(shown, "Main") < at(shown, "Beef rice") && at(shown, "Beef rice") < at(shown, "Fish rice")
                && at(shown, "Fish rice") < at(shown, "Noodles") && at(shown, "Noodles") < at(shown, "Soba")
                && at(shown, "Soba") < at(shown, "Udon"));

        // confirm before a main is chosen is refused: the panel stays and the cart is empty
        touch(root, root.findViewById(R.id.nw_tv_confirm_price));
        assertTrue(panel.isShowing());
        assertTrue(DishCartManager.getInstance().getCart("o-38").getDishes().isEmpty());

        // a row takes only the room of what it shows: several rows fit on the phone's screen
        View row = plusOf(list, "Miso soup");
        while (row.getParent() != list) {
            row = (View) row.getParent();
        }
        assertTrue("row of " + row.getHeight() + " px", row.getHeight() * 3 < root.getHeight());

        // a Noodles dish does not make up for the Main not chosen: the confirm is refused
        touch(root, shownPlus(list, "Soba"));
        touch(root, root.findViewById(R.id.nw_tv_confirm_price));
        assertTrue(panel.isShowing());
        assertTrue(DishCartManager.getInstance().getCart("o-38").getDishes().isEmpty());

        // the waiter takes Beef rice with its plus and confirms: the set goes into the cart
        touch(root, shownPlus(list, "Beef rice"));
        touch(root, root.findViewById(R.id.nw_tv_confirm_price));
        assertFalse(panel.isShowing());

        // a second set with Fish rice in the same order
        touch(dishes.getWindow().getDecorView(), viewOf(dishes.getWindow().getDecorView(), "Kestrel set", "选规格(1)"));
        TableCart.idle(500);
        panel = ShadowDialog.getLatestDialog();
        root = panel.getWindow().getDecorView();
        touch(root, shownPlus(root.findViewById(R.id.nw_combo_rv), "Fish rice"));
        touch(root, root.findViewById(R.id.nw_tv_confirm_price));
        assertFalse(panel.isShowing());

        // the cart's 下单 places the order with the set and its Beef rice
        dishes.findViewById(R.id.dish_cart_btn).performClick();
        DishCartActivity cart = Robolectric.buildActivity(DishCartActivity.class, shadowOf(dishes).getNextStartedActivity())
                .setup().get();
        TableCart.idle(300);
        cart.findViewById(R.id.cart_do_order).performClick();
        long end = System.currentTimeMillis() + 5000;
        while (table.placed.isEmpty() && System.currentTimeMillis() < end) {
            TableCart.idle(100);
        }
        assertFalse("the order is placed", table.placed.isEmpty());
        OrderTO placed = new OrderTO();
        new TDeserializer(new TCompactProtocol.Factory()).deserialize(placed, table.placed.get(0));
        List<OrderGoods> goods = placed.order.goods;
        assertEquals(goods.toString(), 7, goods.size());
        assertEquals("Kestrel set", goods.get(0).name);
        assertEquals("Miso soup", goods.get(1).name);
        assertEquals("Beef rice", goods.get(2).name);
        assertEquals("Soba", goods.get(3).name);
        assertEquals(1, goods.get(2).count);
        assertEquals(goods.get(0).no, goods.get(2).parentNo);
        // each set's sub-dishes have their own no
        assertEquals("Kestrel set", goods.get(4).name);
        assertEquals("Miso soup", goods.get(5).name);
        assertEquals("Fish rice", goods.get(6).name);
        assertEquals(goods.get(4).no, goods.get(5).parentNo);
        assertEquals(goods.toString(), 7, goods.stream().map(g -> g.no).distinct().count());
    }

    /** On a phone, by finger: the cart's 编辑 on a set opens its panel, whose confirm reads 确定 and takes a second set in. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-port")
    public void theCartsComboEditorConfirmsByItsWord() throws Exception {
        touch(dishes.getWindow().getDecorView(), viewOf(dishes.getWindow().getDecorView(), "Kestrel set", "选规格"));
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        touch(root, shownPlus(root.findViewById(R.id.nw_combo_rv), "Beef rice"));
        touch(root, root.findViewById(R.id.nw_tv_confirm_price));
        dishes.findViewById(R.id.dish_cart_btn).performClick();
        DishCartActivity cart = Robolectric.buildActivity(DishCartActivity.class, shadowOf(dishes).getNextStartedActivity())
                .setup().get();
        TableCart.idle(300);
        tap(cart.getWindow().getDecorView(), "Kestrel set");
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "编辑");

        Dialog editor = ShadowDialog.getLatestDialog();
        root = editor.getWindow().getDecorView();
        assertEquals("确定", ((TextView) root.findViewById(R.id.nw_tv_confirm_price)).getText().toString());
        touch(root, root.findViewById(R.id.nw_combo_number_peek).findViewById(R.id.plus));
        touch(root, root.findViewById(R.id.nw_tv_confirm_price));
        assertFalse(editor.isShowing());
        assertEquals(2, DishCartManager.getInstance().getCart("o-38").getDishes().get(0).dish.count);
    }

    /** The plus of the combo panel's row of the dish, scrolled into the screen. */
    private static View shownPlus(RecyclerView list, String dish) throws InterruptedException {
        list.scrollToPosition(0);
        TableCart.idle(100);
        View plus = plusOf(list, dish);
        while ((plus == null || !plus.getGlobalVisibleRect(new Rect())) && list.canScrollVertically(1)) {
            list.scrollBy(0, 100);
            TableCart.idle(100);
            plus = plusOf(list, dish);
        }
        return plus;
    }

    /** Where the first text starting with the given one is in the texts shown, -1 if none. */
    private static int at(List<String> shown, String text) {
        for (int i = 0; i < shown.size(); i++) {
            if (shown.get(i).startsWith(text)) {
                return i;
            }
        }
        return -1;
    }

    /** A dish of one spec at 20.00, in no category of the menu. */
    private static PosGoodsSpuV1TO dish(long id, String name) {
        return new PosGoodsSpuV1TO().setId(id).setName(name)
                .setGoodsSkuList(Collections.singletonList(new PosGoodsSkuV1TO().setId(id * 10 + 1).setPrice(2000)));
    }

    private static PosComboSkuV1TO inCombo(long skuId, long spuId, String name) {
        return new PosComboSkuV1TO().setSkuId(skuId).setSpuId(spuId).setSpuName(name).setPrice(2000);
    }

    /** The plus of the combo panel's row of the dish, if the row is laid out. */
    private static View plusOf(RecyclerView list, String dish) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.nw_combo_title);
            if (title != null && dish.equals(title.getText().toString())) {
                return list.getChildAt(i).findViewById(R.id.nw_bottom_plus_btn);
            }
        }
        return null;
    }

    /** Taps the middle of the view, as a finger does. */
    private static void touch(View root, View view) throws InterruptedException {
        Rect at = new Rect();
        assertTrue(view + " is shown", view.getGlobalVisibleRect(at));
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at.centerX(), at.centerY(), 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, at.centerX(), at.centerY(), 0));
        TableCart.idle(300);
    }

    /** The view with the given text in the menu row of the dish. */
    private static View viewOf(View view, String dish, String text) {
        if (view instanceof TextView && view.getTag() instanceof OrderDishBean
                && ((OrderDishBean) view.getTag()).dish != null
                && dish.equals(((OrderDishBean) view.getTag()).dish.name)
                && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = viewOf(((ViewGroup) view).getChildAt(i), dish, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the middle of the text shown on screen under root, as a finger does. */
    private static void tap(View root, String text) throws InterruptedException {
        View shown = shownText(root, text);
        assertNotNull(text + " is shown", shown);
        Rect at = new Rect();
        shown.getGlobalVisibleRect(at);
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at.centerX(), at.centerY(), 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, at.centerX(), at.centerY(), 0));
        TableCart.idle(300);
    }

    private static View shownText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(new Rect())) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shownText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts on screen: visible views that are laid out with some area inside their window. */
    private static List<String> visibleText(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(new Rect())) {
            return out;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                visibleText(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }
}
