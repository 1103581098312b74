package com.sankuai.erp.waiter.ng.dish.menu;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.waiter.ng.order.bean.OrderDishBean;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosGoodsSkuV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosGoodsSpuV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosMethodGroupV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosMethodV1TO;
import com.sankuai.sjst.rms.ls.order.bo.Order;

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
        dishes = table.openDishes(new Order(), "o-38", tofu, chicken);
    }

    @After
    public void tearDown() {
        table.close();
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
