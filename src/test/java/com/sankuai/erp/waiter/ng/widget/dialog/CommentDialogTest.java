package com.sankuai.erp.waiter.ng.widget.dialog;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.FragmentActivity;
import android.view.ViewGroup;
import android.widget.EditText;

import com.sankuai.erp.ng.waiter.R;
import com.sankuai.ng.config.StoredConfig;
import com.sankuai.rmsconfig.config.thrift.model.business.CommonBusinessSettingTO;
import com.sankuai.rmsconfig.config.thrift.model.business.OperationCommentTO;
import com.sankuai.sjst.rms.cashier.thrift.model.config.ConfigsTO;
import com.sankuai.sjst.rms.ls.config.model.ConfigRespThrift;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;

/** The remark dialog: a tapped remark tag of the shop is appended to the remark typed. */
@RunWith(RobolectricTestRunner.class)
public class CommentDialogTest {

    // A tag that brings the remark to exactly 50 characters, the limit, is still appended.
    @Test
    public void tagFillingTheRemarkToTheLimitIsAppended() {
        ConfigsTO configs = new ConfigsTO();
        configs.setPosBusinessSettingConfig(new CommonBusinessSettingTO().setOperationComments(Collections.singletonList(
                new OperationCommentTO().setStatus(1).setType(1102).setComments(Collections.singletonList("No ice")))));
        StoredConfig.syncWaiter(new ConfigRespThrift().setConfigsTO(configs).setCv(7L));
        String remark = "Table by the window, guests arrive at seven"; // 43 characters
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CommentDialog dialog = CommentDialog.newInstance(CommentDialog.TYPE_DEFAULT, remark);
        dialog.show(activity.getSupportFragmentManager(), "comment");
        ShadowLooper.idleMainLooper();

        ((ViewGroup) dialog.getView().findViewById(R.id.flow_layout)).getChildAt(0).performClick();

        EditText field = dialog.getView().findViewById(R.id.et_comment);
        assertEquals(remark + ",No ice", field.getText().toString());
    }
}
