/*
 * Inflates a layout with a tips text and a start-verify button and binds the parent's
 * choose-other-type view. newInstance stores param1 and param2 as arguments; onCreate reads them
 * back and onViewCreated shows param1 as the tips, or a default string when param1 is empty.
 * onAttach caches the parent fragment, which must be a VoicePrintVerifyFragment and must be set
 * before onViewCreated or a click use it. A click with RECORD_AUDIO already granted shows a new
 * VoicePrintSubFragment2 through the parent's inputText. Without the permission it requests it
 * with code 100; on denial it calls OpenDetailPageUtil.a with permission strings and falls back to
 * a toast if that throws.
 */
package com.meituan.android.yoda.fragment.voiceprint;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meituan.android.yoda.R;
import com.meituan.android.yoda.fragment.VoicePrintVerifyFragment;
import com.meituan.android.yoda.util.OpenDetailPageUtil;
import com.meituan.android.yoda.util.YodaUtils;
import com.meituan.android.yoda.widget.view.BaseButton;
import com.meituan.android.yoda.widget.view.BaseTextView;

/**
 * {@link Fragment} subclasses.
 * Use the {@link VoicePrintSubFragment1#newInstance} factory method to
 * create an instance of this fragment.
 */
@SuppressLint("NewApi")
public class VoicePrintSubFragment1 extends Fragment implements View.OnClickListener {
    private static final String TAG = "VoicePrintSubFragment1";
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Custom tips text from the arguments. When it is null or empty, onViewCreated uses
     * yoda_voice_verify_tips1 instead.
     */
    private String param1;
    private String param2;
    /**
     * Set in onAttach by casting getParentFragment(). A parent of any other type throws
     * ClassCastException there, and the field stays null until attach.
     */
    private VoicePrintVerifyFragment parentFragment;
    private BaseButton verifyButton;
    private BaseTextView tipsView;

    public VoicePrintSubFragment1() {
    }

    /**
     * Values go into the argument Bundle rather than into fields, so they survive fragment
     * re-creation and onCreate can read them back.
     */
    public static VoicePrintSubFragment1 newInstance(String param1, String param2) {
        VoicePrintSubFragment1 fragment = new VoicePrintSubFragment1();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, as with the bare constructor, both params stay null and the default
        // tips are used.
        if (getArguments() != null) {
            param1 = getArguments().getString(ARG_PARAM1);
            param2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_voice_print_sub_fragment1, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        verifyButton = view.findViewById(R.id.btn_start_verify);
        tipsView = view.findViewById(R.id.tips);
        if (!TextUtils.isEmpty(param1)) {
            tipsView.setText(param1);
        } else {
            // The default tips are set only while a context is attached; otherwise the text view
            // keeps whatever the layout gives it.
            if (getContext() != null) {
                String tips1 = YodaUtils.getString2(R.string.yoda_voice_verify_tips1);
                tipsView.setText(tips1);
            }
        }
        verifyButton.setOnClickListener(this);

        // The parent receives this view, the choose-other-type id, null and the shared log-only
        // listener, which relies on onAttach having already set parentFragment.
        int otherType = R.id.yoda_voiceprint_choose_other_type;
        parentFragment.bindChooseOtherType(view, otherType, null, VerifyCallbackHolder.getInstance());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        parentFragment = (VoicePrintVerifyFragment) getParentFragment();
    }

    @Override
    public void onClick(View v) {
        //进行权限判断
        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            // Permission is already held, so a new VoicePrintSubFragment2 is shown under the tag
            // voice_fragment2; every click creates a fresh instance.
            parentFragment.inputText.showFragment(new VoicePrintSubFragment2(), "voice_fragment2");
        } else {
            // Request code 100 is the value onRequestPermissionsResult matches; the fragment's own
            // requestPermissions delivers the result back to this fragment.
            requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, 100);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // an interrupted request delivers empty results
        if (requestCode == 100 && grantResults.length > 0) {
            // Only the first entry is read, because exactly one permission was requested.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                parentFragment.inputText.showFragment(new VoicePrintSubFragment2(), "voice_fragment2");
            } else {
                // Whether or not a rationale is due, the same four strings go to
                // OpenDetailPageUtil.a.
                if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.RECORD_AUDIO)) {
                    try {
                        String title = YodaUtils.getString2(R.string.yoda_face_verify_permission_request_title);
                        String cameraMsg = YodaUtils.getString2(R.string.yoda_voice_verify_permission_request_message);
                        String positiveText = YodaUtils.getString2(R.string.yoda_face_verify_permission_request_positive_text);
                        String negativeText = YodaUtils.getString2(R.string.yoda_face_verify_permission_request_negative_text);
                        OpenDetailPageUtil.a(getActivity(), title,
                                cameraMsg,
                                positiveText,
                                negativeText);
                    } catch (Exception e) {
                        // An exception from loading the strings or from OpenDetailPageUtil.a falls
                        // back to a toast with the voice permission message.
                        YodaUtils.showToast(getActivity(), getActivity().getString(R.string.yoda_voice_verify_permission_request_message));
                    }
                } else {
                    // This branch is reached when no rationale is due, for example after the user
                    // chose not to be asked again; it uses the same strings and the same toast
                    // fallback.
                    try {
                        String title = YodaUtils.getString2(R.string.yoda_face_verify_permission_request_title);
                        String cameraMsg = YodaUtils.getString2(R.string.yoda_voice_verify_permission_request_message);
                        String positiveText = YodaUtils.getString2(R.string.yoda_face_verify_permission_request_positive_text);
                        String negativeText = YodaUtils.getString2(R.string.yoda_face_verify_permission_request_negative_text);

                        OpenDetailPageUtil.a(getActivity(), title,
                                cameraMsg,
                                positiveText,
                                negativeText);
                    } catch (Exception e) {
                        YodaUtils.showToast(getActivity(), getActivity().getString(R.string.yoda_voice_verify_permission_request_message));
                    }
                }
            }
        }
    }
}
