/*
 * Shows a help dialog with a title, a text and an animated preview image for one of three guide
 * types about the IP address input. show() creates the fragment, picks a GuideInfo from the static
 * table by type and displays it. onViewCreated fills the views from that GuideInfo and starts
 * loading the preview from app assets. The chosen GuideInfo lives only in a field, so it is
 * written to the saved state bundle and read back when the system recreates the dialog. A missing
 * or unknown type falls back to the QR code tips entry.
 */
package com.sankuai.ng.account.waiter.mobile.widget;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Keep;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sankuai.ng.account.waiter.mobile.R;
import com.sankuai.ng.account.waiter.util.ImageLoader;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.widget.mobile.base.BaseDialogFragment;
import com.sankuai.ng.common.widget.mobile.DebouncedClickListener;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 帮助页面的Dialog
 *
 */
public class GuideDialogFragment extends BaseDialogFragment {
    public static final String TYPE_SCAN_WRONG_QR_CODE = "type_scan_wrong_qr_code";
    public static final String TYPE_TIPS_QR_CODE = "type_tips_qr_code";
    public static final String TYPE_TIPS_IP_ADDRESS = "type_tips_ip_address";
    private static final String TAG = "GuideDialogFragment";
    private static final String KEY_GUIDE_INFO = "GuideInfo";
    /**
     * Table from guide type to display data. Its keys are the three public TYPE_ constants, and
     * nothing else is added to it.
     */
    private static final Map<String, GuideInfo> GUIDE_INFO_MAP = new HashMap<>();
    private TextView titleView;
    private TextView contentView;
    private ImageView previewView;
    private View submitView;
    private GuideInfo guideInfo;

    static {
        // Filled once at class load. The content strings are resolved through ResourceUtils at
        // that moment, so resources must be reachable the first time this class is touched. The
        // first two entries share image and text and differ only in title.
        GUIDE_INFO_MAP.put(TYPE_SCAN_WRONG_QR_CODE, GuideInfo.create("gif_ip_input_qr_code.gif", "您似乎扫错了二维码", ResourceUtils.getString(R.string.account_input_ip_guide_qr_code)));
        GUIDE_INFO_MAP.put(TYPE_TIPS_QR_CODE, GuideInfo.create("gif_ip_input_qr_code.gif", "扫主收银 IP 地址二维码", ResourceUtils.getString(R.string.account_input_ip_guide_qr_code)));
        GUIDE_INFO_MAP.put(TYPE_TIPS_IP_ADDRESS, GuideInfo.create("gif_ip_input_pos_ip.gif", "输入IP地址", ResourceUtils.getString(R.string.account_input_ip_guide_pos_ip)));
    }

    /**
     * Does nothing when there is no FragmentManager or the type is null or empty. Any other string
     * is accepted; a type not in the table leaves guideInfo null until onViewCreated substitutes
     * the QR code tips.
     */
    public static void show(FragmentManager fragmentManager, String type, DialogInterface.OnDismissListener onDismissListener) {
        if (fragmentManager == null || TextUtils.isEmpty(type)) {
            return;
        }
        GuideDialogFragment fragment = new GuideDialogFragment();
        fragment.setGuideType(type);
        fragment.setDismissListener(onDismissListener);
        fragment.show(fragmentManager);
    }

    /**
     * 设置引导信息
     *
     * @param type 展示的引导类型
     * @see {@link #TYPE_SCAN_WRONG_QR_CODE}
     * @see {@link #TYPE_TIPS_IP_ADDRESS}
     * @see {@link #TYPE_TIPS_QR_CODE}
     */
    private void setGuideType(String type) {
        // Returns null for an unknown type. That null is resolved later in onViewCreated, not
        // here.
        guideInfo = GUIDE_INFO_MAP.get(type);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.account_dialog_ip_guide, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // On recreation the system builds the fragment with its no-arg constructor, so guideInfo
        // is null and is restored from the bundle written by onSaveInstanceState. An instance that
        // still holds its field keeps that value.
        if (savedInstanceState != null && guideInfo == null) {
            guideInfo = (GuideInfo) savedInstanceState.getSerializable(KEY_GUIDE_INFO);
        }
        titleView = view.findViewById(R.id.gif_title_tv);
        contentView = view.findViewById(R.id.gif_content_tv);
        previewView = view.findViewById(R.id.iv_preview);
        submitView = view.findViewById(R.id.gif_submit_tv);
        // Covers both an unknown type and a restore with no saved entry, so guideInfo is not null
        // when the texts are set below.
        if (guideInfo == null) {
            guideInfo = GUIDE_INFO_MAP.get(TYPE_TIPS_QR_CODE);
        }
        titleView.setText(guideInfo.title);
        contentView.setText(guideInfo.content);
        // The submit button has no action other than closing the dialog.
        submitView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                dismiss();
            }
        });

        // The image name is an asset file name taken from GuideInfo. The white rounded drawable is
        // shown until the image loads.
        ImageLoader.loadAssetImageWithPlaceholder(view.getContext(), guideInfo.image, previewView, R.drawable.account_bg_white_radius_2dp);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels the load tied to previewView once the view is gone. getContext() can be null
        // after detaching, and then nothing is cancelled.
        if (getContext() != null) {
            ImageLoader.cancelImageRequest(getContext(), previewView);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only a non-null GuideInfo is saved. The whole Serializable object goes into the bundle
        // rather than its type key.
        if (guideInfo != null) {
            outState.putSerializable(KEY_GUIDE_INFO, guideInfo);
        }
    }

    @Keep
    private static class GuideInfo implements Serializable {
        String image;
        String title;
        String content;

        static GuideInfo create(String image, String title, String content) {
            GuideInfo instance = new GuideInfo();
            instance.image = image;
            instance.title = title;
            instance.content = content;
            return instance;
        }
    }
}
