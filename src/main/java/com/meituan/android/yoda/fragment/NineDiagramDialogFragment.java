/*
 * Shows a dialog with a sliced puzzle image and a tip image from the server, records the user's
 * finger trace over it, and submits the trace for verification. initViews wires the views and
 * calls loadNineDiagram, which decodes two Base64 images and reorders the background's slices by
 * the server's hint. TouchView reports integer states to onTouchState, which tracks timing, a move
 * count and whether the latest point is inside the view. On state 1 with a valid move,
 * submitMotion packs the points, view positions, sizes and timestamps, encrypts them with
 * requestCode and calls verify. Results come back through onVerifySuccess or onVerifyError, and
 * errors run through handleError, which hands over to another flow, dismisses, or resets the
 * trace.
 */
package com.meituan.android.yoda.fragment;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.meituan.android.yoda.R;
import com.meituan.android.yoda.YodaResponseListener;
import com.meituan.android.yoda.action.ActionFactory;
import com.meituan.android.yoda.bean.NineDiagramResult;
import com.meituan.android.yoda.bean.YodaResult;
import com.meituan.android.yoda.callbacks.NineDiagramCaller;
import com.meituan.android.yoda.config.ErrorConfig;
import com.meituan.android.yoda.config.launch.LaunchConfigManager;
import com.meituan.android.yoda.config.ui.UiConfig2;
import com.meituan.android.yoda.data.CallPackageStore;
import com.meituan.android.yoda.data.CallerPackage;
import com.meituan.android.yoda.interfaces.ResultCallback;
import com.meituan.android.yoda.network.YodaNetworkHelper;
import com.meituan.android.yoda.util.YodaUtils;
import com.meituan.android.yoda.widget.tool.Point;
import com.meituan.android.yoda.widget.view.ImageTextView;
import com.meituan.android.yoda.widget.view.TouchView;
import com.meituan.android.yoda.xxtea.XxteaUtil;

import java.lang.ref.WeakReference;
import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public final class NineDiagramDialogFragment extends BaseDialogFragment {

    private NineDiagramResult nineDiagramResult;
    /**
     * Longest allowed time in milliseconds between touchView's first-down time and a state-1
     * event; a slower trace is rejected in onTouchState.
     */
    private final int timeoutMillis = 3000;
    private final int angleLimit = 90;
    /**
     * Fewest recorded points submitMotion accepts; a shorter trace is cleared instead of sent.
     */
    private final int minMotionCount = 10;
    /**
     * Incremented on each state-1 event and sent as the count in submitMotion; nothing in this
     * class resets it.
     */
    int moveCount = 0;
    /**
     * Reused buffer that submitMotion fills with touchView's on-screen position.
     */
    int[] screenLocation = new int[2];
    private long initTime;
    Handler handler = new Handler();
    /**
     * -1 means no state-0 event yet; it is set once, on the first one, and sent with initTime.
     */
    long touchStartTime = -1L;
    long firstDownTime;
    private List items = null;
    /**
     * Set by submitMotion before sending; while true, onTouchState ignores events and submitMotion
     * returns early. It is cleared only on handleError's non-fatal, no-handover path.
     */
    boolean isSubmitting = false;
    /**
     * Recomputed on each state-2 event from the latest point; cleared on overtime or when the
     * point list reaches 200.
     */
    boolean isMoveValid = false;
    private View rootView;
    TouchView touchView;
    private View dividerView;
    private View titleView;
    private ImageTextView verifySuccessView;
    private ImageView tipImageView;
    TextView captionPrefixView;
    private TextView captionPostfixView;
    private View closeView;

    public NineDiagramDialogFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setStyle(0, R.style.YodaAlertDialogStyle);
    }

    @Override
    public void onStart() {
        Dialog dialog = this.getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            DisplayMetrics metrics = new DisplayMetrics();
            this.getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
            WindowManager.LayoutParams window = dialog.getWindow().getAttributes();
            // Fixed 300 x 400 dp window; at density 2.0 this is 600 x 800 px.
            window.width = (int)(300.0D * metrics.density);
            window.height = (int)(400.0D * metrics.density);
            // Transparent decor so only the inflated layout's own background shows around the
            // content.
            dialog.getWindow().getDecorView().setBackgroundColor(0);
            dialog.getWindow().setAttributes(window);
        }

        super.onStart();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.yoda_fragment_ninediagram, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.initViews(view);
    }

    @Override
    protected void onRequestCode(String pageUrl) {
    }

    @Override
    protected void verify(String token) {
        if (!this.isPageInvalid() && !TextUtils.isEmpty(token)) {
            (new NineDiagramCaller(this.getActivity(), this.verifyCallback, token, this.getAction())).verify(this.requestCode);
        }
    }

    @Override
    protected void onVerifySuccess(String token, String authToken) {
        this.showVerifySuccess();
        this.touchView.clear();
        // submitMotion turned touch off; it is turned back on 1500 ms after the success view
        // shows.
        this.handler.postDelayed(() -> this.touchView.setTouchable(true), 1500L);
    }

    @Override
    protected void onVerifyCancel(String sign) {
    }

    @Override
    protected void onVerifyError(String token, com.meituan.android.yoda.retrofit.Error error) {
        this.handleError(token, error);
        this.handler.postDelayed(() -> this.touchView.setTouchable(true), 1500L);
    }

    @Override
    void releaseViews() {
        if (this.touchView != null) {
            this.touchView.release();
        }

    }

    @Override
    protected void onNextVerify(String sign, int errorCode, @Nullable Bundle bundle) {
    }

    @Override
    int getVerifyType() {
        return 103;
    }

    @Override
    String getPageCode() {
        return "c_o5uz5nfk";
    }

    private void initViews(View view) {
        this.rootView = view;
        this.touchView = (TouchView)view.findViewById(R.id.yoda_ninediagram_image);
        this.dividerView = view.findViewById(R.id.divider);
        this.titleView = view.findViewById(R.id.yoda_ninediagram_title);
        // The challenge request starts here, before the caption and tip views below are looked up,
        // and its success callback writes to those views.
        this.loadNineDiagram();
        this.verifySuccessView = (ImageTextView)view.findViewById(R.id.verify_success_image_tv);
        BitmapDrawable verifySuccessDrawable = null;
        if (this.getContext() != null) {
            verifySuccessDrawable = (BitmapDrawable)this.getContext().getResources().getDrawable(R.drawable.ninediagram_verify_success);
        }

        // Drawable.setTint exists only from API 21, so on older devices the success icon keeps its
        // own colors.
        if (Build.VERSION.SDK_INT >= 21 && verifySuccessDrawable != null) {
            verifySuccessDrawable.setTint(YodaUtils.getColor(R.color.yoda_img_tint_color));
        }

        Drawable dividerBackground = UiConfig2.getInstance().getDividerBackground();
        if (dividerBackground != null) {
            this.dividerView.setBackground(dividerBackground);
        }

        if (this.getContext() != null && verifySuccessDrawable != null) {
            this.verifySuccessView.setContent(YodaUtils.getString2(R.string.yoda_ninediagram_verify_success), verifySuccessDrawable.getBitmap(), 0, 14);
        }

        this.touchView.setListener(state -> this.onTouchState(state));
        this.captionPrefixView = (TextView)view.findViewById(R.id.yoda_ninediagram_caption_prefix);
        this.captionPostfixView = (TextView)view.findViewById(R.id.yoda_ninediagram_caption_postfix);
        this.tipImageView = (ImageView)view.findViewById(R.id.yoda_ninediagram_tip_text);
        this.closeView = view.findViewById(R.id.yoda_ninediagram_close);
        Drawable closeButtonDrawable = UiConfig2.getInstance().getCloseBackground();
        if (closeButtonDrawable != null) {
            this.closeView.setBackground(closeButtonDrawable);
        }

        this.closeView.setOnClickListener(clicked -> this.cancelVerify());
        // Recorded once per view creation, handed to touchView and sent as the first timestamp in
        // submitMotion.
        this.initTime = System.currentTimeMillis();
        this.touchView.setInitTime(this.initTime);
        int textColor = UiConfig2.getInstance().getTextColor();
        // UiConfig2 returns -1 when no text color is configured; black is used then.
        if (textColor == -1) {
            textColor = YodaUtils.getColor(android.R.color.black);
        }

        this.captionPrefixView.setTextColor(textColor);
        this.captionPostfixView.setTextColor(textColor);
        this.verifySuccessView.setTextColor(textColor);
    }

    /**
     * Edges count as inside: a point with x equal to the view width is not out of bounds.
     */
    private boolean isOutOfBounds(Point point) {
        return point.getX() < 0.0F || point.getX() > (float)this.touchView.getWidth() || point.getY() < 0.0F || point.getY() > (float)this.touchView.getHeight();
    }

    final void submitMotion() {
        // Touch is disabled before the isSubmitting check, so a repeated call during a submission
        // still leaves touch off.
        this.touchView.setTouchable(false);
        if (this.isSubmitting) {
            return;
        }

        List motions = this.touchView.getMotionList();
        // Example: 7 points is below 10, so a toast shows, the first path is highlighted, and the
        // trace is cleared and touch re-enabled after 1500 ms. isSubmitting stays false, so the
        // user can retry.
        if (motions.size() < this.minMotionCount) {
            YodaUtils.showToast(this.captionPrefixView, R.string.yoda_ninediagram_pease_moveslow);
            this.touchView.highlightFirstPath();
            this.handler.postDelayed(() -> this.touchView.clear(), 1500L);
            this.handler.postDelayed(() -> this.touchView.setTouchable(true), 1500L);
            return;
        }

        this.isSubmitting = true;
        // One row per point: columns 1 to 4 hold x, y, t and p, and column 0 is left at 0.
        int[] dim = new int[]{motions.size(), 5};
        float[][] screens = (float[][])Array.newInstance(Float.TYPE, dim);

        int i;
        for(i = 0; i < motions.size(); ++i) {
            Point point = (Point)motions.get(i);
            screens[i][1] = point.getX();
            screens[i][2] = point.getY();
            screens[i][3] = point.getT();
            screens[i][4] = point.getP();
        }

        NineDiagramCaller.NineDiagramBuilder builder = (new NineDiagramCaller.NineDiagramBuilder()).addCount(this.moveCount).addPoint(screens);
        int[] rootLocation = new int[2];
        // Positions are read at submit time, so they match the layout as it is when the trace
        // ends.
        this.touchView.getLocationOnScreen(this.screenLocation);
        this.rootView.getLocationOnScreen(rootLocation);
        builder.addClient(this.screenLocation[0], this.screenLocation[1]).addDialogClient(rootLocation[0], rootLocation[1]).addZone((float)this.touchView.getWidth(), (float)this.touchView.getHeight()).addDialogZone(this.rootView.getWidth(), this.rootView.getHeight()).addTimestamp(this.initTime, this.touchStartTime);
        // The built payload is encrypted with requestCode as the key; verify sends it only if the
        // page is valid and the result is non-empty.
        String encrypted = XxteaUtil.encrypt(builder.build(), this.requestCode);
        this.verify(encrypted);
    }

    // Reorders the slices of the source image: hint[0] selects horizontal (1) or vertical (2) slices,
    // hint[1] is the slice count and the remaining entries are the 1-based target positions.
    private void drawPuzzleImage(Bitmap source, int[] hint) {
        int type = hint[0];
        int segment = hint[1];
        // pos[k] is the 1-based slot where source slice k is drawn.
        int[] pos = Arrays.copyOfRange(hint, 2, hint.length);
        int width = source.getWidth();
        int height = source.getHeight();
        Bitmap bitmap = Bitmap.createBitmap(width, source.getHeight(), source.getConfig());
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        // A type other than 1 or 2 draws nothing, so the view shows the empty new bitmap.
        switch(type) {
            case 1:
                for(int i = 0; i < segment; ++i) {
                    // Example: height 300 and segment 3 give 100-pixel strips at y 0, 100 and 200;
                    // with pos {3, 1, 2}, strip 0 is drawn at y 200 and strip 1 at y 0. Integer
                    // division drops any leftover rows when height is not a multiple of segment.
                    Bitmap b = Bitmap.createBitmap(source, 0, height * i / segment, width, height / segment);
                    canvas.drawBitmap(b, 0.0F, (float)((pos[i] - 1) * height / segment), paint);
                    // Each temporary slice is recycled right after drawing; the source bitmap is
                    // not recycled here.
                    b.recycle();
                }
                break;
            case 2:
                for(int j = 0; j < segment; ++j) {
                    Bitmap b = Bitmap.createBitmap(source, width * j / segment, 0, width / segment, height);
                    canvas.drawBitmap(b, (float)((pos[j] - 1) * width / segment), 0.0F, paint);
                    b.recycle();
                }
        }

        // If the fragment is detached, the rebuilt bitmap is never shown.
        if (this.getContext() != null) {
            this.touchView.setImageDrawable(new BitmapDrawable(this.getContext().getResources(), bitmap));
        }

    }

    public void showVerifySuccess() {
        if (this.titleView != null && this.verifySuccessView != null) {
            this.titleView.setVisibility(4);
            this.verifySuccessView.setVisibility(0);
        }

    }

    /**
     * Flag 0 is Base64.DEFAULT; BitmapFactory returns null when the bytes are not a decodable
     * image.
     */
    private Bitmap decodeBase64Bitmap(String imageText) {
        byte[] decodedString = Base64.decode(imageText, 0);
        return BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
    }

    private void handleError(String token, com.meituan.android.yoda.retrofit.Error error) {
        // Whatever the branch, the drawn trace is cleared after 1500 ms.
        this.handler.postDelayed(() -> this.touchView.clear(), 1500L);
        Handler handler;
        // A server-supplied requestCode means another verification step should take over: handOver
        // runs after 300 ms on a fresh Handler and dismisses this dialog.
        if (error.requestCode != null) {
            handler = new Handler(message -> this.handOver(error));
            handler.sendEmptyMessageDelayed(0, 300L);
            return;
        }
        if (ErrorConfig.isFatalErrorCode(error.code)) {
            // Fatal codes close the dialog after 200 ms and notify the listeners through
            // dismissWithError.
            this.handler.postDelayed(() -> this.dismissWithError(error), 200L);
        } else {
            if (error.requestCode != null) {
                handler = new Handler(message -> this.handOverOnError(error));
                handler.sendEmptyMessageDelayed(0, 300L);
            } else {
                // Network errors show a generic message and keep the trace. Other errors highlight
                // the first path, clear it after 1000 ms and show the server's message.
                if (ErrorConfig.isNetworkError(error)) {
                    YodaUtils.showToast(this.touchView, R.string.yoda_error_net);
                } else {
                    this.touchView.highlightFirstPath();
                    this.handler.postDelayed(() -> this.touchView.clear(), 1000L);
                    YodaUtils.showToast(this.touchView, error.message);
                }

                // Clearing isSubmitting after 1000 ms lets onTouchState accept a new trace; touch
                // itself is re-enabled by onVerifyError.
                this.handler.postDelayed(() -> this.isSubmitting = false, 1000L);
            }
        }

    }

    final void onTouchState(int state) {
        if (this.isSubmitting) {
            return;
        }
        switch (state) {
            case 0:
                // On state 0 the first-down time is refreshed from touchView, while touchStartTime
                // keeps its first value.
                this.firstDownTime = this.touchView.getmFirstDownTime();
                if (this.touchStartTime == -1L) {
                    this.touchStartTime = System.currentTimeMillis();
                }
                break;
            case 1:
                this.moveCount++;
                // Example: first down at 1000 ms and a state-1 event at 4500 ms gives 3500 > 3000,
                // so the trace is marked invalid and is not submitted.
                if (System.currentTimeMillis() - this.firstDownTime > this.timeoutMillis) {
                    YodaUtils.showToast(this.captionPrefixView, R.string.yoda_ninediagram_verify_overtime);
                    this.isMoveValid = false;
                    this.touchView.highlightFirstPath();
                    this.handler.postDelayed(() -> this.touchView.clear(), 1500L);
                }
                if (this.isMoveValid) {
                    this.submitMotion();
                }
                break;
            case 2: {
                List<Point> motionList = this.touchView.getMotionList();
                // Reaching exactly 200 points marks the move invalid and skips the bounds check.
                if (motionList.size() == 200) {
                    YodaUtils.showToast(this.captionPrefixView, R.string.yoda_ninediagram_please_movefast);
                    this.isMoveValid = false;
                    break;
                }
                // Only the latest point decides validity; earlier points outside the view do not
                // matter. The list must hold at least one point when state 2 arrives.
                this.isMoveValid = !this.isOutOfBounds(motionList.get(motionList.size() - 1));
                break;
            }
            default:
                break;
        }
    }

    /**
     * Drops the package stored under the current requestCode and stores a status-1 result with
     * this action under the new requestCode. It then starts action type 1 from the old code to the
     * new one, dismisses, and returns false as the Handler callback.
     */
    final boolean handOver(com.meituan.android.yoda.retrofit.Error error) {
        if (!this.isPageInvalid()) {
            CallPackageStore.remove(this.requestCode);
            YodaResult result = new YodaResult();
            result.status = 1;
            result.data = new HashMap<>();
            result.data.put("action", this.action);
            CallerPackage wrapper = new CallerPackage();
            wrapper.yodaResult = result;
            CallPackageStore.put(error.requestCode, wrapper);
            ActionFactory.create(1)
                    .startTypedAction(LaunchConfigManager.getInstance().getConfig().getLaunchMode(), this.requestCode, error.requestCode,
                    this.getActivity(), -1, this.getResponseListener(), this.valueCallback);
        }
        this.dismissDialog();
        return false;
    }

    /**
     * Does the same as handOver but leaves the entry for the current requestCode in
     * CallPackageStore.
     */
    final boolean handOverOnError(com.meituan.android.yoda.retrofit.Error error) {
        if (!this.isPageInvalid()) {
            YodaResult result = new YodaResult();
            result.status = 1;
            result.data = new HashMap<>();
            result.data.put("action", this.action);
            CallerPackage wrapper = new CallerPackage();
            wrapper.yodaResult = result;
            CallPackageStore.put(error.requestCode, wrapper);
            ActionFactory.create(1)
                    .startTypedAction(LaunchConfigManager.getInstance().getConfig().getLaunchMode(), this.requestCode, error.requestCode,
                    this.getActivity(), -1, this.getResponseListener(), this.valueCallback);
        }
        this.dismissDialog();
        return false;
    }

    /**
     * Dismisses first, then shows the server message and reports the error to every listener whose
     * weak reference is still alive.
     */
    final void dismissWithError(com.meituan.android.yoda.retrofit.Error error) {
        this.dismissDialog();
        YodaUtils.showToast(this.getActivity(), error.message);
        for (WeakReference<YodaResponseListener> reference : this.responseListeners) {
            if (this.responseListeners.size() > 0 && reference.get() != null) {
                reference.get().onError(this.requestCode, error);
            }
        }
    }

    void loadNineDiagram() {
        YodaNetworkHelper.getInstance().submitVerify(this.logTag, this.getVerifyType(), this.action, this.requestCode, null, null, new ResultCallback<YodaResult>() {
            @Override
            public void onSuccess(String token, @NonNull YodaResult result) {
                // The parsed hint, captions and items come from the same result; items[0] is the
                // sliced background and items[1] the tip image.
                NineDiagramResult nineDiagramResult = NineDiagramResult.parse(result, NineDiagramDialogFragment.this.requestCode);
                if (nineDiagramResult != null) {
                    NineDiagramDialogFragment.this.items = nineDiagramResult.items;
                    // message must hold at least two entries: prefix and postfix captions.
                    NineDiagramDialogFragment.this.captionPrefixView.setText(nineDiagramResult.message[0]);
                    NineDiagramDialogFragment.this.captionPostfixView.setText(nineDiagramResult.message[1]);
                }

                // When parsing returns null, items keeps any earlier value, so the tip image may
                // still be set while the background is left unchanged.
                if (NineDiagramDialogFragment.this.items != null) {
                    String backgroundImage = (String)NineDiagramDialogFragment.this.items.get(0);
                    String frontImage = (String)NineDiagramDialogFragment.this.items.get(1);
                    if (!TextUtils.isEmpty(backgroundImage) && !TextUtils.isEmpty(frontImage)) {
                        if (nineDiagramResult != null) {
                            NineDiagramDialogFragment.this.drawPuzzleImage(NineDiagramDialogFragment.this.decodeBase64Bitmap(backgroundImage), nineDiagramResult.hint);
                        }

                        NineDiagramDialogFragment.this.tipImageView.setImageBitmap(NineDiagramDialogFragment.this.decodeBase64Bitmap(frontImage));
                    }
                }

            }

            @Override
            public void onError(String token, @NonNull com.meituan.android.yoda.retrofit.Error error) {
                // A failed challenge load goes through the same error routing as a failed
                // verification.
                NineDiagramDialogFragment.this.handleError(token, error);
            }
        });
    }
}
