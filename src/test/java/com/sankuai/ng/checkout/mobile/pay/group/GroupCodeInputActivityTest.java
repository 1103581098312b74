package com.sankuai.ng.checkout.mobile.pay.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sankuai.ng.checkout.mobile.R;
import com.sankuai.ng.checkout.mobile.util.PayTypeEnum;
import com.sankuai.ng.checkout.mobile.view.NumberInputView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The group code input screen: the keys type the code, commit is enabled only while a code is typed. */
@RunWith(RobolectricTestRunner.class)
public class GroupCodeInputActivityTest {

    @Test
    public void keysTypeTheCodeAndEnableCommit() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupCodeInputActivity.class)
                .putExtra("extra_pay_type", PayTypeEnum.MT_GROUP.getTypeId());
        GroupCodeInputActivity page = Robolectric.buildActivity(GroupCodeInputActivity.class, intent).setup().get();

        assertEquals(GroupPayUtils.getInputHint(PayTypeEnum.MT_GROUP.getTypeId(), false),
                ((TextView) page.findViewById(R.id.tv_toolbar_title)).getText().toString());
        TextView commit = page.findViewById(R.id.commit);
        assertFalse(commit.isEnabled());

        ViewGroup keyboard = page.findViewById(R.id.keyboard);
        keyboard.findViewWithTag("1").performClick();
        keyboard.findViewWithTag("2").performClick();
        NumberInputView input = page.findViewById(R.id.number_input);
        assertEquals("12", input.getInput());
        assertTrue(commit.isEnabled());

        page.findViewById(R.id.keyboard_double_delete).performLongClick();
        assertEquals("", input.getInput());
        assertFalse(commit.isEnabled());
    }
}
