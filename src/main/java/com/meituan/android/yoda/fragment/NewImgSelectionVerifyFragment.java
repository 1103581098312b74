/*
 * Drives a picture-picking challenge inside a dialog. loadData requests a challenge with verify
 * type 130 and no data, and handleResult lays out the image, the optional caption image, the title
 * and the pick limit, reassembling a shuffled image in cropAndShowBitmap. When PickTouchView
 * reports that picking is done, onPickFinished packs zone sizes, screen positions, times and both
 * point lists, encrypts the result keyed by requestCode and passes it to verify. Errors go through
 * handleError, which after one second either restarts with the new request code, dismisses the
 * dialog and notifies the listeners, or loads a fresh challenge. Clicks stay disabled while a
 * request is in flight.
 */
package com.meituan.android.yoda.fragment;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.meituan.android.yoda.R;
import com.meituan.android.yoda.YodaResponseListener;
import com.meituan.android.yoda.action.ActionFactory;
import com.meituan.android.yoda.bean.NewImgSelectionResult;
import com.meituan.android.yoda.bean.YodaResult;
import com.meituan.android.yoda.callbacks.ImgSelectionCaller;
import com.meituan.android.yoda.config.ErrorConfig;
import com.meituan.android.yoda.config.launch.LaunchConfigManager;
import com.meituan.android.yoda.data.CallerPackage;
import com.meituan.android.yoda.data.CallPackageStore;
import com.meituan.android.yoda.interfaces.ResultCallback;
import com.meituan.android.yoda.model.ModelRegistry;
import com.meituan.android.yoda.network.YodaNetworkHelper;
import com.meituan.android.yoda.retrofit.Error;
import com.meituan.android.yoda.util.ImageUtils;
import com.meituan.android.yoda.util.YodaUtils;
import com.meituan.android.yoda.widget.tool.Point;
import com.meituan.android.yoda.widget.view.BaseImageView;
import com.meituan.android.yoda.widget.view.BaseTextView;
import com.meituan.android.yoda.widget.view.NewImgSelectionVerifyStateView;
import com.meituan.android.yoda.widget.view.PickTouchView;
import com.meituan.android.yoda.xxtea.XxteaUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Dialog for image-region picking. Taps from PickTouchView are built into a behaviour string,
 * encrypted with requestCode, and submitted through ImgSelectionCaller.
 */
public class NewImgSelectionVerifyFragment extends BaseDialogFragment implements View.OnClickListener, PickTouchView.TriggerVerifyListener {

    private BaseTextView titleText;
    private BaseImageView refreshButton;
    private BaseImageView closeButton;
    private BaseImageView captionImage;
    private PickTouchView pickTouchView;
    private NewImgSelectionVerifyStateView stateView;
    private View rootView;
    /**
     * Type of the last challenge, copied from the result in handleResult.
     */
    private int imageType = 0;

    /**
     * Runs the one-second delayed dismiss and reload actions that handleError posts.
     */
    private Handler handler = new Handler();

    /**
     * Set once in initViews and given to pickTouchView; recordPoint measures its refresh-tap times
     * from it.
     */
    private long startTime = 0;
    /**
     * Handed to pickTouchView through setPoint2, and recordPoint appends the refresh-button taps
     * to it.
     */
    private List<Point> points = new ArrayList<>();

    /**
     * Reusable buffers for getLocationOnScreen, holding x at index 0 and y at index 1.
     */
    private int[] viewLocation = new int[2];
    private int[] pickLocation = new int[2];
    private int[] refreshLocation = new int[2];

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set in onCreate, before the dialog is built, for YodaAlertDialogStyle
        // to apply.
        setStyle(STYLE_NORMAL, R.style.YodaAlertDialogStyle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_new_img_selection_verify, container, false);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Positioning happens in onStart because the dialog and its window exist by then.
        adjustWindowPosition();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
    }

    @Override
    protected void verify(String result) {
        // TextUtils.isEmpty treats both null and "" as empty, so a missing behaviour string sends
        // no request.
        if (!isPageInvalid() && !TextUtils.isEmpty(result)) {
            new ImgSelectionCaller(getActivity(), verifyCallback, result, getAction()).verify(requestCode);
        }
    }

    @Override
    protected void onVerifySuccess(String requestCode, String tip) {
        pickTouchView.hideLoading();
        clearErrorState();
        // A success also clears any error state left on the state view before the view event is
        // reported.
        ModelRegistry.of(getStatisticsInfo("b_techportal_f7uzygn5_mv")).reportView();
    }

    @Override
    protected void onVerifyError(String requestCode, Error error) {
        pickTouchView.hideLoading();
        handleError(requestCode, error);
    }

    private void initViews(View parent) {
        titleText = (BaseTextView) parent.findViewById(R.id.tv_title);

        refreshButton = (BaseImageView) parent.findViewById(R.id.btn_refresh);
        closeButton = (BaseImageView) parent.findViewById(R.id.btn_close);
        refreshButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);

        captionImage = (BaseImageView) parent.findViewById(R.id.img_caption_image);
        pickTouchView = (PickTouchView) parent.findViewById(R.id.img_pick_touchable_view);
        pickTouchView.setTriggerVerifyListener(this);
        pickTouchView.setPoint2(points);
        startTime = System.currentTimeMillis();
        pickTouchView.setInitTime(startTime);

        stateView = (NewImgSelectionVerifyStateView) parent.findViewById(R.id.new_img_selection_catpion);
        loadData();
    }

    final void loadData() {
        // Resets the picks, shows loading, blocks refresh and pick taps and spins the refresh
        // icon; both callbacks undo all of this before handling the outcome.
        pickTouchView.reset();
        pickTouchView.showLoading();
        disableClicks();
        startRefreshAnimation();
        YodaNetworkHelper.getInstance().submitVerify(logTag, getVerifyType(), action, requestCode, null,
                null, new ResultCallback<YodaResult>() {
                    @Override
                    public void onSuccess(String requestCode, @NonNull YodaResult result) {
                        try {
                            // Clicks and the spinner are restored before parsing, so a parse
                            // failure caught below still leaves the dialog usable.
                            enableClicks();
                            stopRefreshAnimation();
                            pickTouchView.hideLoading();
                            NewImgSelectionResult data = NewImgSelectionResult.parse(result, requestCode);
                            handleResult(data);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(String requestCode, @NonNull Error error) {
                        enableClicks();
                        stopRefreshAnimation();
                        pickTouchView.hideLoading();
                        handleError(requestCode, error);
                    }
                });
    }

    /**
     * Types 1 and 3 read the image from items[0] and a caption from items[1], showing the caption
     * with a 52 dp top margin; types 2 and 4 use only items[0], hide the caption and use 8 dp. The
     * title changes only for a non-empty message, and the pick limit only when cn is positive.
     */
    private void handleResult(NewImgSelectionResult data) {
        List<String> images = data.items;
        imageType = data.type;
        switch (data.type) {
            case 1:
            case 3:
                String imageBase64 = images.get(0);
                if (!TextUtils.isEmpty(imageBase64)) {
                    cropAndShowBitmap(ImageUtils.decodeBase64Bitmap(imageBase64), data.hint);
                }
                String captionBase64 = images.get(1);
                if (!TextUtils.isEmpty(captionBase64)) {
                    captionImage.setVisibility(View.VISIBLE);
                    captionImage.setImageBitmap(ImageUtils.decodeBase64Bitmap(captionBase64));
                    setTopMargin(52);
                }
                break;
            case 2:
            case 4:
                String imageBase64_1 = images.get(0);
                if (!TextUtils.isEmpty(imageBase64_1)) {
                    cropAndShowBitmap(ImageUtils.decodeBase64Bitmap(imageBase64_1), data.hint);
                }

                captionImage.setVisibility(View.GONE);
                setTopMargin(8);
                break;
        }

        if (!TextUtils.isEmpty(data.message)) {
            titleText.setText(data.message);
        }

        if (data.cn > 0) {
            pickTouchView.setMaxIndexCount(data.cn);
        }
    }

    /**
     * Without a hint the bitmap is shown as it is. Otherwise the remaining hint values give the
     * 1-based target slot of each strip taken in order from the source. Each strip is drawn at
     * (target - 1) * size, and the strip sent to the last slot absorbs the remainder. Example:
     * height 100, 3 strips, order [3,1,2]: ih is 33; source rows 0-33 (34 rows) go to y 66, rows
     * 34-66 to y 0 and rows 67-99 to y 33.
     */
    private void cropAndShowBitmap(Bitmap bitmap, int[] indices) {
        if (indices == null) {
            if (getContext() != null) {
                pickTouchView.setBitmap(bitmap);
            }
            return;
        }

        int splitType = indices[0]; // 切分类型 1：横切， 2：竖切
        int splitNumber = indices[1]; // 切分数量
        int[] indicesOrder = Arrays.copyOfRange(indices, 2, indices.length); // 切分索引顺序

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // The output bitmap has the same size and config as the source, so the rearranged strips
        // fill the same area.
        Bitmap finalBitmap = Bitmap.createBitmap(width, height, bitmap.getConfig());
        Canvas canvas = new Canvas(finalBitmap);
        Paint paint = new Paint();
        switch (splitType) {
            case 1:
                boolean horizontalNotDivisible = height % splitNumber != 0;
                int ih = height / splitNumber;
                int tmpHeight = 0;
                for (int i = 0; i < splitNumber; i++) {
                    int h = indicesOrder[i] == splitNumber && horizontalNotDivisible ? height - ((splitNumber - 1) * ih) : ih;
                    Bitmap splitBitmap = Bitmap.createBitmap(bitmap, 0, tmpHeight, width, h);
                    tmpHeight += h;
                    canvas.drawBitmap(splitBitmap, 0, (indicesOrder[i] - 1) * ih, paint);
                    // Each temporary strip is recycled as soon as it is drawn, so at most one
                    // extra strip stays in memory.
                    splitBitmap.recycle();
                }
                break;
            case 2:
                boolean verticalNotDivisible = width % splitNumber != 0;
                int iw = width / splitNumber;
                int tmpWidth = 0;
                for (int i = 0; i < splitNumber; i++) {
                    int w = indicesOrder[i] == splitNumber && verticalNotDivisible ? width - ((splitNumber - 1) * iw) : iw;
                    Bitmap splitBitmap = Bitmap.createBitmap(bitmap, tmpWidth, 0, w, height);
                    tmpWidth += w;
                    canvas.drawBitmap(splitBitmap, (indicesOrder[i] - 1) * iw, 0, paint);
                    splitBitmap.recycle();
                }
                break;
        }

        // The context check skips the update when the fragment has already been detached by the
        // time the image is ready.
        if (getContext() != null) {
            pickTouchView.setBitmap(finalBitmap);
        }
    }

    private void handleError(String requestCode, Error error) {
        // Four cases, each acting after 1000 ms: a new requestCode restarts through
        // onRetryMessage; a fatal code shows state 1 for 121038 and state 2 for others, then
        // dismisses; a terminal error shows state 2 and dismisses; anything else shows state 2 and
        // loads a new challenge.
        ModelRegistry.of(getStatisticsInfo("b_techportal_qp2craho_mv")).reportView();
        if (error.requestCode != null) {
            // A separate Handler whose callback runs the retry; the callback returns false, so the
            // message is also passed on to handleMessage.
            Handler handler = new Handler(message -> onRetryMessage(requestCode, error));
            handler.sendEmptyMessageDelayed(0, 1000);
        } else if (ErrorConfig.isFatalErrorCode(error.code)) {
            if (error.code == 121038) {
                showErrorState(1, error.message);
            } else {
                showErrorState(2, error.message);
            }
            handler.postDelayed(() -> dismissWithError(requestCode, error), 1000);
        } else if (ErrorConfig.isTerminalError(error)) {
            showErrorState(2, error.message);
            handler.postDelayed(() -> dismissWithError(requestCode, error), 1000);
        } else {
            handler.postDelayed(() -> loadData(), 1000);
            showErrorState(2, error.message);
        }
    }

    /**
     * Stores a synthetic result with status 1 and the current action under the new request code,
     * then starts action type 1 with both the old and the new code. The dialog is dismissed even
     * when the page is invalid.
     */
    final boolean onRetryMessage(String requestCode, Error error) {
        if (!isPageInvalid()) {
            // The store for requestCode is cleared before the new entry is put.
            CallPackageStore.remove(requestCode);
            YodaResult result = new YodaResult();
            result.status = 1;
            result.data = new HashMap<>();
            result.data.put("action", action);
            CallerPackage callerData = new CallerPackage();
            callerData.yodaResult = result;
            CallPackageStore.put(error.requestCode, callerData);
            ActionFactory.create(1)
                    .startTypedAction(LaunchConfigManager.getInstance().getConfig().getLaunchMode(), requestCode, error.requestCode,
                            getActivity(), -1, getResponseListener(), valueCallback);
        }
        dismissDialog();
        return false;
    }

    final void dismissWithError(String requestCode, Error error) {
        dismissDialog();
        // Listeners whose weak reference has been cleared are skipped; each live one gets onError
        // with the original request code.
        for (WeakReference<YodaResponseListener> reference : responseListeners) {
            if (responseListeners.size() > 0 && reference.get() != null) {
                reference.get().onError(requestCode, error);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // The two ids are checked separately. A refresh also logs where the refresh button sits
        // relative to the pick area.
        if (view.getId() == R.id.btn_refresh) {
            ModelRegistry.of(getStatisticsInfo("b_techportal_qz12cyrg_mc")).reportClick();
            loadData();
            recordPoint();
        }

        if (view.getId() == R.id.btn_close) {
            ModelRegistry.of(getStatisticsInfo("b_techportal_cn94aayl_mc")).reportClick();
            cancelVerify();
        }
    }

    /**
     * 记录刷新按钮相对选图区域的点击坐标
     */
    private void recordPoint() {
        // Coordinates are relative to the pick view's top-left corner: refresh at screen (900,400)
        // and pick view at (60,500) give (840,-100). Pressure is 1.0 and both times are the
        // elapsed time since startTime.
        refreshButton.getLocationOnScreen(refreshLocation);
        pickTouchView.getLocationOnScreen(pickLocation);
        final int x = refreshLocation[0] - pickLocation[0];
        final int y = refreshLocation[1] - pickLocation[1];
        points.add(new Point(x, y,
                1.0f, System.currentTimeMillis() - startTime, System.currentTimeMillis() - startTime));
    }

    private void clearErrorState() {
        showErrorState(0, "");
    }

    /**
     * State 0 with "" is used by clearErrorState, and states 1 and 2 come from handleError; moving
     * the pick view to 52 dp leaves room for the state view.
     */
    private void showErrorState(int state, String msg) {
        setTopMargin(52);
        if (stateView != null) {
            stateView.setVisibility(View.VISIBLE);
            stateView.setState(state, msg);

            if (TextUtils.isEmpty(msg)) {
                stateView.setState(state);
            } else {
                stateView.setState(state, msg);
            }
        }
    }

    private void setTopMargin(int margin) {
        // The cast assumes pickTouchView sits in a ConstraintLayout; the margin argument is in dp
        // and is converted to pixels.
        ConstraintLayout.LayoutParams padding = (ConstraintLayout.LayoutParams) pickTouchView.getLayoutParams();
        padding.topMargin = (int) YodaUtils.dpToPx(margin);
        pickTouchView.setLayoutParams(padding);
    }

    @Override
    public void onPickFinished(long firstClickTime, long lastClickTime, long submitTime, List<Point> point1, List<Point> point2, int clickCount) {
        // Locks input and shows loading, then records the screen positions of the pick view and
        // the root view before building the behaviour string. That string is encrypted with
        // requestCode as the key.
        disableClicks();
        pickTouchView.showLoading();
        pickTouchView.getLocationOnScreen(pickLocation);
        rootView.getLocationOnScreen(viewLocation);
        String behavior = XxteaUtil.encrypt(new ImgSelectionCaller.ImgSelectionBuilder()
                .addZone(rootView.getWidth(), rootView.getHeight(), pickTouchView.getWidth(), pickTouchView.getHeight())
                .addClient(viewLocation, pickLocation)
                .addTimestamp(firstClickTime, lastClickTime, submitTime)
                .addCount(clickCount)
                .addOrientation("h")
                .addPoint1(point1)
                .addPoint2(point2)
                .build(), requestCode);


        if (pickTouchView != null) {
            // Setting the first click time to 0 means the next round of picks starts its timing
            // afresh.
            pickTouchView.setFirstClickTime(0);
        }
        Log.d(logTag, "behavior=" + behavior);
        verify(behavior);
    }

    private void disableClicks() {
        // The close button is left clickable, so the user can still cancel while a request is
        // running.
        refreshButton.setClickable(false);
        pickTouchView.setClickable(false);
    }

    private void enableClicks() {
        refreshButton.setClickable(true);
        pickTouchView.setClickable(true);
    }

    private void startRefreshAnimation() {
        if (getContext() != null) {
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.yoda_button_fresh_anim);
            // A repeat count of -1 with RESTART spins the icon until stopRefreshAnimation clears
            // it.
            animation.setRepeatCount(-1);
            animation.setRepeatMode(Animation.RESTART);
            refreshButton.setAnimation(animation);
            refreshButton.startAnimation(animation);
        }
    }

    private void stopRefreshAnimation() {
        // Hiding the state view here means an error shown before an automatic reload disappears
        // once that reload's request returns.
        stateView.setVisibility(View.GONE);
        refreshButton.clearAnimation();
    }

    /**
     * 弹窗置顶，并按屏幕高度调整纵向位置
     */
    private void adjustWindowPosition() {
        // Top gravity makes y an offset from the top edge, set to half the screen height minus 139
        // dp plus 24 dp; on a 2000 px screen at density 3 that is 1000 - 417 + 72 = 655 px.
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        window.setGravity(Gravity.TOP);
        double px = window.getWindowManager().getDefaultDisplay().getHeight() * 0.5;
        layoutParams.y = (int) (px - YodaUtils.dpToPx(139) + YodaUtils.dpToPx(24));
        window.setAttributes(layoutParams);
    }

    @Override
    protected void onNextVerify(String requestCode, int errorCode, @Nullable Bundle error) {
    }

    @Override
    protected void onVerifyCancel(String requestCode) {
    }

    @Override
    protected void onRequestCode(String requestCode) {
    }

    @Override
    int getVerifyType() {
        return 130;
    }

    @Override
    String getPageCode() {
        return "c_techportal_8xlmqw93";
    }

    @Override
    void releaseViews() {
    }

}
