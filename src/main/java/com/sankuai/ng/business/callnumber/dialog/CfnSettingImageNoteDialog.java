/*
 * Shows a dialog with a title and a single image, both given as resource ids to newInstance and
 * applied once the dialog view is ready.
 */
package com.sankuai.ng.business.callnumber.dialog;

import android.widget.ImageView;

import com.sankuai.erp.ng.waiter.R;
import com.sankuai.ng.common.posui.BaseBusinessDialogFragment;
import com.sankuai.ng.common.posui.widgets.CommonBusinessDialogView;

/**
 * 带标题的图片说明弹窗
 */
public class CfnSettingImageNoteDialog extends BaseBusinessDialogFragment {
    public static final String TAG = "CFNSettingImageNoteDialog";

    /**
     * 标题文案资源id
     */
    private int titleRes;
    /**
     * 图片资源id
     */
    private int imageRes;

    /**
     * The ids are assigned straight to fields, not to fragment arguments, and are first read in
     * onDialogViewReady.
     */
    public static CfnSettingImageNoteDialog newInstance(int imageRes, int titleRes) {
        CfnSettingImageNoteDialog dialog = new CfnSettingImageNoteDialog();
        dialog.imageRes = imageRes;
        dialog.titleRes = titleRes;
        return dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.cfn_layout_image_note_dialog;
    }

    @Override
    protected void onDialogViewReady(CommonBusinessDialogView view) {
        // The title and image are applied here, each time the dialog view is built.
        view.setTitle(titleRes);
        ImageView ivNote = ((ImageView) view.findViewById(R.id.iv_image_note));
        ivNote.setImageResource(imageRes);
    }

    @Override
    public int getDialogWidth() {
        // Fixed width from the xn1000 dimension; getContext() requires the fragment to be
        // attached.
        return getContext().getResources().getDimensionPixelSize(R.dimen.xn1000);
    }
}
