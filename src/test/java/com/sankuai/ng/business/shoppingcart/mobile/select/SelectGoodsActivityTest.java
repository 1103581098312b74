package com.sankuai.ng.business.shoppingcart.mobile.select;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.sankuai.ng.business.shoppingcart.mobile.R;
import com.sankuai.ng.business.shoppingcart.mobile.cart.bean.BatchSelectGoodsItem;
import com.sankuai.ng.deal.data.sdk.bean.goods.Goods;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * The batch select page as the urge flow opens it: select-all then 确定, each by a finger on a phone-sized screen, returns
 * every dish as newly selected.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectGoodsActivityTest {

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void selectAllThenConfirmReturnsEveryDish() {
        ArrayList<BatchSelectGoodsItem> items = new ArrayList<>();
        for (String uuid : new String[]{"dish-1", "dish-2"}) {
            Goods goods = new Goods();
            goods.setUUID(uuid);
            goods.setCount(1);
            items.add(new BatchSelectGoodsItem(goods));
        }
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), SelectGoodsActivity.class.getName())
                .putParcelableArrayListExtra("goods_list", items).putExtra("action_title", "催起");
        Activity page = Robolectric.buildActivity(SelectGoodsActivity.class, intent).setup().get();

        View root = page.getWindow().getDecorView();
        finger(root, page.findViewById(R.id.checkbox));
        TextView confirm = page.findViewById(R.id.confirm_btn);
        assertEquals("确定", confirm.getText().toString());
        finger(root, confirm);

        ShadowActivity shadow = shadowOf(page);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        List<String> selected = shadow.getResultIntent().getStringArrayListExtra("result_select_list");
        assertEquals(2, selected.size());
        assertEquals(selected, shadow.getResultIntent().getStringArrayListExtra("result_diff_add_select_list"));
    }

    /** A finger's touch, down and up, at the centre of the view, which the screen shows whole. */
    private static void finger(View root, View view) {
        Rect at = new Rect();
        assertTrue(at + " of " + view.getHeight(), view.isShown() && view.getGlobalVisibleRect(at)
                && at.height() == view.getHeight() && at.bottom <= root.getHeight());
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at.centerX(), at.centerY(), 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, at.centerX(), at.centerY(), 0));
        ShadowLooper.idleMainLooper();
    }
}
