package com.sankuai.erp.waiter.ng.dish.menu;

import static com.sankuai.erp.waiter.ng.dish.menu.TableCart.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.waiter.ng.dish.menu.data.DishCart;
import com.sankuai.erp.waiter.ng.dish.menu.manager.DishCartManager;
import com.sankuai.erp.waiter.ng.order.bean.OrderDishBean;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderBase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * A dish picked from the dish screen's menu counts in the dish screen's cart bar; the dish cart,
 * opened from there, lists it with its count and price under a header with the dishes' count and
 * total; clearing it empties the cart, keeps the order's remark and returns to the dish screen.
 */
@RunWith(RobolectricTestRunner.class)
public class DishCartActivityTest {

    private final TableCart tableCart = new TableCart();

    @After
    public void tearDown() {
        tableCart.close();
    }

    @Test
    public void listsTheAddedDishAndClears() throws Exception {
        // the order's remark
        DishCartActivity cart = tableCart.open(new Order().setBase(new OrderBase().setComment("window seat")), "o-21");
        // the dish screen's cart bar: 2 dishes for 56.00
        DishActivity dishes = tableCart.dishes();
        assertEquals("2", ((TextView) dishes.findViewById(R.id.dish_cart)).getText().toString());
        assertEquals("¥56", ((TextView) dishes.findViewById(R.id.cart_total_price)).getText().toString());
        List<String> shown = visibleText(cart.getWindow().getDecorView(), new ArrayList<>());
        // the dish, its count and its price (2 x 28.00)
        assertTrue(shown.toString(), shown.contains("Mapo tofu") && shown.contains("2") && shown.contains("56.00"));
        // the header: the total and the count of dishes
        assertEquals("56.00", ((TextView) cart.findViewById(R.id.cart_price)).getText().toString());
        assertTrue(((TextView) cart.findViewById(R.id.cart_price_sum)).getText().toString()
                .contains(cart.getString(R.string.nw_dish_cart_tip8, 2)));

        TableCart.touch(cart.getWindow().getDecorView(), cart.findViewById(R.id.cart_clear));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("a confirmation is asked", dialog);
        View confirm = clickableWith(dialog.getWindow().getDecorView(), cart.getString(R.string.nw_clear_all));
        assertNotNull("a confirmation is asked", confirm);
        TableCart.touch(dialog.getWindow().getDecorView(), confirm);
        assertTrue(DishCartManager.getInstance().getCart("o-21").getDishes().isEmpty());
        assertEquals("the order's remark stays", "window seat", DishCartManager.getInstance().getCart("o-21").getComment());
        assertTrue(cart.isFinishing());
    }

    /**
     * 暂缓上菜 confirmed with no dish picked, while the cart holds a group entry (no dish) besides
     * Mapo tofu, puts Mapo tofu back to serving and unpicked.
     */
    @Test
    public void laterWithNothingPickedPassesOverAGroupEntry() throws Exception {
        DishCartActivity cart = tableCart.open(new Order(), "o-22");
        DishCart dishCart = DishCartManager.getInstance().getCart("o-22");
        OrderDishBean tofu = dishCart.getDishes().get(0);
        tofu.dish.isServing = true;
        OrderDishBean group = new OrderDishBean();
        group.dishGroup = "Hot dishes";
        dishCart.getDishes().add(group);

        cart.findViewById(R.id.cart_ops).performClick();
        idle(300);
        clickableWith(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "暂缓上菜").performClick();
        idle(300);
        clickableWith(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        idle(300);
        assertTrue(tofu.dish.isServing && !tofu.isSelected);
    }

    private static View clickableWith(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickableWith(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static List<String> visibleText(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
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
