package com.meituan.android.yoda.fragment;

import android.os.Bundle;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import com.meituan.android.yoda.R;
import com.meituan.android.yoda.YodaResponseListener;
import com.meituan.android.yoda.callbacks.TrajectoryCaller;
import com.meituan.android.yoda.config.ErrorConfig;
import com.meituan.android.yoda.retrofit.Error;
import com.meituan.android.yoda.util.YodaUtils;
import com.meituan.android.yoda.xxtea.XxteaUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * The slide step (type 71) as a dialog: the user drags the bar to its end. The drag (x, y, time
 * since the touch began and 0 for each move; bar size, duration) is built by TrajectoryCaller's
 * builder, encrypted with the request code as the nine diagram does and submitted through
 * TrajectoryCaller; a drag released before the end
 * springs back. A failed try resets the bar; a fatal error ends the dialog for the caller.
 */
public final class SliderDialogFragment extends BaseDialogFragment {

    private static final int MAX = 100;

    private PlainPage page;
    SeekBar seekBar;
    private final List<float[]> moves = new ArrayList<>();
    private long startTime;
    private boolean submitting;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.YodaAlertDialogStyle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        page = new PlainPage(inflater.getContext());
        page.title.setText(YodaUtils.getString2(R.string.yoda_verify_type_enum_slide));
        seekBar = new SeekBar(inflater.getContext());
        seekBar.setMax(MAX);
        page.items.addView(seekBar);
        page.addButton(YodaUtils.getString2(R.string.yoda_captcha_dialog_negative_button), v -> cancelVerify());
        return page.root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                if (fromUser) {
                    moves.add(new float[]{progress * bar.getWidth() / (float) MAX, bar.getHeight() / 2f,
                            SystemClock.uptimeMillis() - startTime, 0});
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
                moves.clear();
                startTime = SystemClock.uptimeMillis();
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                if (bar.getProgress() >= MAX && !submitting) {
                    verify(buildBehavior(bar));
                } else if (!submitting) {
                    bar.setProgress(0);
                }
            }
        });
    }

    private String buildBehavior(SeekBar bar) {
        LinkedList<List<float[]>> drags = new LinkedList<>();
        drags.add(new ArrayList<>(moves));
        return new TrajectoryCaller.TrajectoryBuilder()
                .addZone(bar.getWidth(), bar.getHeight())
                .addTimestamp(SystemClock.uptimeMillis() - startTime,
                        moves.isEmpty() ? 0 : (long) moves.get(moves.size() - 1)[2])
                .addCount(moves.size())
                .addTrajectory(drags)
                .build();
    }

    @Override
    protected void verify(String behavior) {
        if (isPageInvalid()) {
            return;
        }
        submitting = true;
        seekBar.setEnabled(false);
        new TrajectoryCaller(getActivity(), verifyCallback, XxteaUtil.encrypt(behavior, requestCode), getAction()).verify(requestCode);
        onRequestCode(requestCode);
    }

    @Override
    protected void onVerifySuccess(String requestCode, String responseCode) {
        dismissDialog();
    }

    @Override
    protected void onNextVerify(String requestCode, int type, @Nullable Bundle data) {
        dismissDialog();
    }

    @Override
    protected void onVerifyError(String requestCode, Error error) {
        submitting = false;
        if (error != null && ErrorConfig.isFatalErrorCode(error.code)) {
            dismissDialog();
            YodaUtils.showToast(getActivity(), error.message);
            for (WeakReference<YodaResponseListener> listener : new ArrayList<>(responseListeners)) {
                if (listener.get() != null) {
                    listener.get().onError(requestCode, error);
                }
            }
            return;
        }
        if (seekBar != null) {
            seekBar.setEnabled(true);
            seekBar.setProgress(0);
            YodaUtils.showToast(seekBar, ErrorConfig.isNetworkError(error) || error == null
                    ? YodaUtils.getString2(R.string.yoda_error_net) : error.message);
        }
    }

    @Override
    String getPageCode() {
        return getClass().getName();
    }

    @Override
    int getVerifyType() {
        return 71;
    }

    @Override
    void releaseViews() {
        if (seekBar != null) {
            seekBar.setOnSeekBarChangeListener(null);
        }
        seekBar = null;
        page = null;
    }
}
