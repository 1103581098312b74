/*
 * Shows a modal dialog with an animated GIF while an elevated-permission check runs, and lets the
 * user abort it. The caller passes a title and an error callback to showVerifyDialog, which then
 * shows the fragment under a fixed tag. When the base class hands over its dialog view, this class
 * applies the title, padding and title style, and wires the close button to dismiss the dialog and
 * report cancellation.
 */
package com.sankuai.ng.account.waiter.permission;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Glide;
import com.sankuai.ng.account.waiter.R;
import com.sankuai.ng.common.posui.BaseBusinessDialogFragment;
import com.sankuai.ng.common.posui.widgets.CommonBusinessDialogView;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.commonutils.StringUtils;

/**
 * 升级权限验证中的Dialog
 */
public class UpPermissionVerifyDialog extends BaseBusinessDialogFragment {

    private CharSequence title;
    /**
     * Called only through onCancel, and only when the close button is pressed; may be null.
     */
    private UpPermissionLoginDialog.ErrorCallback callback;

    /**
     * Stores the title and callback before show() so they are in place when the dialog view is
     * built later.
     */
    public void showVerifyDialog(FragmentManager fragmentManager, CharSequence title, UpPermissionLoginDialog.ErrorCallback callback) {
        this.title = title;
        this.callback = callback;

        show(fragmentManager, verifyDialogTag);
    }

    @Override
    public int getLayoutId() {
        return R.layout.account_upgrade_verify_fragment;
    }

    @Override
    public int getDialogWidth() {
        return ResourceUtils.getDimenPx(R.dimen.xn600);
    }

    @Override
    public int getDialogHeight() {
        return ResourceUtils.getDimenPx(R.dimen.yn669);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Loads the GIF drawable into the image view; dontAnimate skips Glide's load transition,
        // and RESULT caches the decoded result on disk.
        final ImageView lottieAnimation = (ImageView) view.findViewById(R.id.tv_verifying);
        Glide.with(this)
                .load(Integer.valueOf(R.drawable.verify_gif))
                .asGif()
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .into(lottieAnimation);
    }

    @Override
    protected void onDialogViewReady(CommonBusinessDialogView dialogView) {
        dialogView.setOnCloseClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before the callback runs, so the callback sees a dialog
                // that is already closing.
                dismiss();
                if (callback != null) {
                    callback.onCancel();
                }
            }
        });
        // A null or empty title falls back to the default upgrade-login string.
        dialogView.setTitle(StringUtils.isEmpty(title) ? ResourceUtils.getString(R.string.account_login_upgrade) : title);
        dialogView.setPadding(0,
                getResources().getDimensionPixelSize(R.dimen.yn20),
                0,
                getResources().getDimensionPixelSize(R.dimen.yn10));
        dialogView.setTitleColorAndSize(getResources().getColor(R.color.widgetTitleColor),
                getResources().getDimensionPixelSize(R.dimen.xn44));
    }

    private static final String verifyDialogTag = "UpPermissionVerifyDialog";
}
