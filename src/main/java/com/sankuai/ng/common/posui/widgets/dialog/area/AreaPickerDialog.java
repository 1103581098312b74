/*
 * Shows a dialog with a three-column area wheel, but first loads the area tree from a bundled JSON
 * asset on an IO thread. Callers set the title and listener through chainable setters, then call
 * show(FragmentManager). When loading finishes on the main thread, the list is stored in areaItems
 * and the base show runs. Only after that does onDialogViewReady wrap the list in an
 * AreaDataSource. The confirm button hands the wheel's current selection to the listener and
 * dismisses the dialog.
 */
package com.sankuai.ng.common.posui.widgets.dialog.area;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.reflect.TypeToken;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.posui.BaseBusinessDialogFragment;
import com.sankuai.ng.common.posui.R;
import com.sankuai.ng.common.posui.widgets.CommonBusinessDialogView;
import com.sankuai.ng.common.posui.widgets.wheelpicker.WheelPickerView;
import com.sankuai.ng.common.utils.AppContext;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.commonutils.IoUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.InputStream;
import java.util.ArrayList;

public class AreaPickerDialog extends BaseBusinessDialogFragment {
    private static final String TAG = "AreaPickerDialog";

    private String title;
    private WheelPickerView wheelPicker;
    private OnAreaSelectedListener listener;
    /**
     * Set only by the async load in show(FragmentManager), before the base show runs;
     * onDialogViewReady reads it to build the wheel's data source.
     */
    private ArrayList<AreaItem> areaItems;

    @Override
    public int getDialogWidth() {
        return getResources().getDimensionPixelSize(R.dimen.xn400);
    }

    @Override
    public int getDialogHeight() {
        return getResources().getDimensionPixelSize(R.dimen.yn453);
    }

    @Override
    public int getLayoutId() {
        return R.layout.posui_area_picker;
    }

    @Override
    protected void onDialogViewReady(CommonBusinessDialogView view) {
        // An unset or empty title falls back to the default title resource.
        if (!TextUtils.isEmpty(title)) {
            view.setTitle(title);
        } else {
            view.setTitle(R.string.posui_area_dialog_title);
        }
        wheelPicker = view.findViewById(R.id.wheel_picker);
        // Depends on areaItems already holding the parsed list, which the load-then-show order
        // guarantees.
        wheelPicker.setDataSource(new AreaDataSource(areaItems));
        view.setSingleButton(R.string.posui_msg_dialog_confirm, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAreaSelected(wheelPicker.getCurrentSelected());
                }
                // Dismisses whether or not a listener was set.
                dismiss();
            }
        });
    }

    public AreaPickerDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public AreaPickerDialog setOnAreaSelectedListener(OnAreaSelectedListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void showNow(FragmentManager manager, String tag) {
        // All three framework show overloads throw. Callers must go through show(FragmentManager),
        // which loads the area data before displaying.
        throw new RuntimeException("请直接调用show(FragmentManager manager)方法");
    }

    @Override
    public int show(FragmentTransaction transaction, String tag) {
        throw new RuntimeException("请直接调用show(FragmentManager manager)方法");
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        throw new RuntimeException("请直接调用show(FragmentManager manager)方法");
    }

    /**
     * 异步加载地区数据，加载成功后再显示弹窗
     */
    public void show(final FragmentManager fragmentManager) {
        // Builds a one-shot stream that reads and parses the asset off the main thread and emits
        // the whole list once.
        Observable.<ArrayList<AreaItem>>create(new ObservableOnSubscribe<ArrayList<AreaItem>>() {
            @Override
            public void subscribe(ObservableEmitter<ArrayList<AreaItem>> emitter) throws Exception {
                // Runs on an IO thread. The stream is closed in finally even when reading throws,
                // and an exception thrown here, including a failed open, reaches onError.
                final InputStream inputStream = AppContext.getContext().getAssets().open("area-2019-01.json");
                final byte[] bytes;
                try {
                    bytes = IoUtils.toByteArray(inputStream);
                } finally {
                    inputStream.close();
                }
                // Decodes with the platform default charset.
                final String buffer = new String(bytes);
                final ArrayList<AreaItem> data = GsonUtils.fromJson(buffer, new TypeToken<ArrayList<AreaItem>>() {
                }.getType());
                emitter.onNext(data);
                emitter.onComplete();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.observers.DefaultObserver() {
                    @Override
                    public void onNext(Object obj) {
                        // The observer is a raw DefaultObserver, so the emitted value arrives as
                        // Object and is cast back to the list type.
                        onLoaded((ArrayList<AreaItem>) obj);
                    }

                    public void onLoaded(ArrayList<AreaItem> data) {
                        if (data == null) {
                            LogHelper.warn(TAG, "初始化地区选择错误:mData==null");
                            return;
                        }
                        areaItems = data;
                        // AreaPickerDialog.super.show reaches the base class's
                        // show(FragmentManager, String), skipping this class's throwing override.
                        // It runs on the main thread after areaItems is assigned.
                        AreaPickerDialog.super.show(fragmentManager, TAG);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // A failed load is only logged: the dialog is not shown and the listener
                        // is not called.
                        LogHelper.warn(TAG, "初始化地区选择错误", throwable);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
