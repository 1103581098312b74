/*
 * Full-screen dialog that lists merchants through PoiAdapter and reports the tapped merchant to an
 * OnPoiSelectListener. The set that marks rows selected is filled from the keys of
 * DeviceDiscoverManager's device map when the view is made. It is replaced from the same keys
 * whenever a DeviceFoundEvent arrives on the RxBus. setMerchants must be called before the view is
 * created, because the adapter is built once in onViewCreated. The bus subscription lives in a
 * CompositeDisposable that is disposed on dismiss, on destroy, or when an event arrives after the
 * dialog is no longer alive.
 */
package com.sankuai.ng.account.waiter.poi;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup.LayoutParams;

import com.sankuai.ng.account.waiter.R;
import com.sankuai.ng.account.waiter.discover.DeviceDiscoverManager;
import com.sankuai.ng.account.waiter.discover.DeviceFoundEvent;
import com.sankuai.ng.account.waiter.to.PoiListTo;
import com.sankuai.ng.common.base.BaseDialogFragment;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.rxbus.RxBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PoiSelectDialog extends BaseDialogFragment {

    private static final String TAG = "PoiSelectDialog";
    private View backView;
    private RecyclerView listView;
    private PoiAdapter adapter;
    private Disposable subscription;
    /**
     * Shared with the adapter by reference and mutated in place, so notifyDataSetChanged picks up
     * the new selection.
     */
    private Set<String> selectedMerchantNos = new HashSet<>();
    private List<PoiListTo.Merchant> merchants;
    private OnPoiSelectListener listener;

    /**
     * Once disposed it is not recreated, and RxJava disposes anything added to a disposed
     * CompositeDisposable straight away.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Shows the dialog under the fixed tag "PoiSelectDialog".
     */
    public void isAlreadyAdded(FragmentManager manager) {
        this.show(manager, "PoiSelectDialog");
    }

    public void setMerchants(List<PoiListTo.Merchant> merchantss) {
        this.merchants = merchantss;
    }

    @Override
    public int show2() {
        return R.layout.account_poi_select_fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        backView = view.findViewById(R.id.iv_back);
        listView = view.findViewById(R.id.rv_list);

        listView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        // Keys present before the dialog opened are copied in, so the first bind already shows
        // them as selected.
        Set<String> discoveredIps = DeviceDiscoverManager.getInstance().getDeviceMap().keySet();
        if (!CollectionUtils.isEmpty(discoveredIps)) {
            selectedMerchantNos.addAll(discoveredIps);
        }

        adapter = new PoiAdapter(merchants, selectedMerchantNos);
        listView.setAdapter(adapter);

        getLoginMethod();
    }

    /**
     * Wires the row click, the back button, the device-discovery subscription and the dismiss
     * listener. It needs adapter and backView, so it runs only after onViewCreated has set them.
     */
    private void getLoginMethod() {
        adapter.setOnItemClickListener(new PoiAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, PoiListTo.Merchant merchant, int position) {
                if (listener != null) {
                    listener.onPoiSelected(merchant);
                }
            }
        });

        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogHelper.monitor(TAG, "back");
                dismiss();
            }
        });

        // Events are handled on the main thread because the handler changes the adapter's data and
        // calls notifyDataSetChanged.
        subscription = RxBus.getInstance().observe(DeviceFoundEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        handleDeviceDiscovered((DeviceFoundEvent) o);
                    }

                    public void handleDeviceDiscovered(DeviceFoundEvent event) throws Exception {
                        try {
                            // An event that arrives after the dialog has died ends the
                            // subscription instead of touching views.
                            if (!isAlive()) {
                                getCardIdValue();
                                return;
                            }
                            Set<String> discoveredIps = DeviceDiscoverManager.getInstance().getDeviceMap().keySet();
                            // Clearing before adding replaces the selection with the current
                            // discovery keys, so keys that have disappeared become unselected.
                            selectedMerchantNos.clear();
                            selectedMerchantNos.addAll(discoveredIps);
                            adapter.notifyDataSetChanged();
                        } catch (Exception e) {
                            LogHelper.error(TAG, "收到设备发现消息异常，", e);
                        }
                    }
                });
        disposables.add(subscription);

        setDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                getCardIdValue();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getCardIdValue();
    }

    /**
     * The isDisposed guard lets the dismiss, destroy and dead-event paths all call this without
     * disposing twice.
     */
    private void getCardIdValue() {
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
    }

    public void setOnPoiSelectListener(OnPoiSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean shouldSetShowFlags() {
        return false;
    }

    public interface OnPoiSelectListener {
        void onPoiSelected(PoiListTo.Merchant merchant);
    }

    @Override
    public int getDialogHeight() {
        return LayoutParams.MATCH_PARENT;
    }

    @Override
    public int getDialogWidth() {
        return LayoutParams.MATCH_PARENT;
    }
}
