package com.sankuai.ng.business.shoppingcart.mobile.select;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.sankuai.ng.business.shoppingcart.mobile.R;
import com.sankuai.ng.business.shoppingcart.mobile.cart.bean.BatchSelectGoodsItem;
import com.sankuai.ng.deal.data.sdk.bean.goods.Goods;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

/** The batch select page as the urge flow opens it: select-all then confirm returns every dish as newly selected. */
@RunWith(RobolectricTestRunner.class)
public class SelectGoodsActivityTest {

    @Test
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

        page.findViewById(R.id.checkbox).performClick();
        page.findViewById(R.id.confirm_btn).performClick();

        ShadowActivity shadow = shadowOf(page);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        List<String> selected = shadow.getResultIntent().getStringArrayListExtra("result_select_list");
        assertEquals(2, selected.size());
        assertEquals(selected, shadow.getResultIntent().getStringArrayListExtra("result_diff_add_select_list"));
    }
}
