/*
 * Exposes a native member login view to React Native under the name "MemberLoginView". When the
 * framework creates an instance, the view is built from the member card info held by
 * OrderDataCenter, or shown as loading when there is none. It is then subscribed to FlagEvent on
 * RxBus so that each event resets its login state, and a per-frame callback is started that
 * measures and lays the view out by hand. The subscription and the frame callback are kept in maps
 * keyed by view. The "destroy" command disposes the subscription, and dropping the view disposes
 * it and also removes the frame callback.
 */
package com.sankuai.ng.business.mobile.member.pay.ui.component.mrn.ui;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Choreographer;
import android.view.View;

import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.common.MapBuilder;
import com.facebook.react.module.annotations.ReactModule;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewGroupManager;
import com.sankuai.ng.business.mobile.member.pay.common.ui.MemberLoginView;
import com.sankuai.ng.business.mobile.member.pay.ui.component.login.MemberLoginViewImpl;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.deal.common.events.FlagEvent;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.member.verification.sdk.to.MemberInfoAndCardInfoDTO;
import com.sankuai.ng.rxbus.RxBus;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

/**
 * Must match getName and the component name used on the JS side.
 */
@ReactModule(name = "MemberLoginView")
public class MemberLoginViewManager extends ViewGroupManager<MemberLoginView> {
    private static final String TAG = "MemberLoginViewManager";
    /**
     * Each created view's FlagEvent subscription. The destroy command disposes the one of the view
     * it is sent to, and a dropped view's one is disposed too.
     */
    private final Map<View, Disposable> disposables = new HashMap<>();

    /**
     * Exposed to JS as "destroy" through getCommandsMap; receiveCommand parses the incoming id
     * string and compares it with this value.
     */
    public final int COMMAND_DESTROY = 1;

    /**
     * One self-reposting frame callback per live view; it runs every frame until
     * onDropViewInstance removes it from here and from the Choreographer.
     */
    private final Map<View, Choreographer.FrameCallback> frameCallbacks = new HashMap<>();


    @NonNull
    @Override
    protected MemberLoginView createViewInstance(@NonNull ThemedReactContext reactContext) {
        // Read once at creation. A null result gives a view built without card info and set to
        // loading; afterwards the view is only reset by FlagEvent, not rebuilt.
        final MemberInfoAndCardInfoDTO memberInfoAndCardInfoDTO = OrderDataCenter.getInstance().getMemberCardInfo();

        MemberLoginViewImpl.MemberLoginViewBuilder builder;
        MemberLoginViewImpl view;
        if (memberInfoAndCardInfoDTO == null) {
            builder = new MemberLoginViewImpl.MemberLoginViewBuilder(reactContext);
            view = (MemberLoginViewImpl) builder.build();
            view.setLoading(true);
        } else {
            builder = new MemberLoginViewImpl.MemberLoginViewBuilder(reactContext).withCardInfo(memberInfoAndCardInfoDTO.cardInfo);
            // Labels are added only when both memberInfo and its portrait info exist; otherwise
            // the builder carries the card info alone.
            if (memberInfoAndCardInfoDTO.memberInfo != null && memberInfoAndCardInfoDTO.memberInfo.getPortraitInfo() != null) {
                builder.withLabels(memberInfoAndCardInfoDTO.memberInfo.getPortraitInfo().getMemberLabels());
            }
            view = (MemberLoginViewImpl) builder.build();
            view.setLoading(false);
        }

        eventListener(view);

        setupLayout(view);

        return view;
    }

    private void eventListener(MemberLoginViewImpl view) {
        // Each view gets its own subscription; its Disposable is captured in onSubscribe so that
        // the destroy command or onDropViewInstance can end it.
        RxBus.getInstance().observe(FlagEvent.class)
                .subscribeOn(ThreadUtils.getScheduler())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
                        // In RxJava 2, onSubscribe is delivered on the subscribing thread even
                        // with subscribeOn, so the entry is stored before createViewInstance
                        // returns.
                        disposables.put(view, d);
                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull Object o) {
                        // The observer is typed Object, so the event is cast here; only FlagEvent
                        // instances reach it because of observe(FlagEvent.class).
                        onFlagEvent((FlagEvent) o);
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    public void onFlagEvent(@io.reactivex.annotations.NonNull FlagEvent flagEvent) {
                        LogHelper.info(TAG, "[method = eventListener] receive vipCardInfoUpdate");
                        if (view != null) {
                            // Every FlagEvent resets the captured view, whatever the flag's
                            // content.
                            view.resetLoginState();
                        }
                    }
                });
    }

    @Override
    public void receiveCommand(@NonNull MemberLoginView root, String commandId, @Nullable ReadableArray args) {
        // Integer.parseInt throws NumberFormatException for a non-numeric id. Removing the entry
        // means a later onDropViewInstance finds nothing and does not dispose it twice.
        super.receiveCommand(root, commandId, args);
        if (Integer.parseInt(commandId) == COMMAND_DESTROY) {
            Disposable disposable = disposables.remove(root);
            if (disposable != null && !disposable.isDisposed()) {
                LogHelper.info(TAG, "[method = receiveCommand] disposable.dispose() vipCardInfoUpdate");
                disposable.dispose();
            }

        }
    }

    @Nullable
    @Override
    public Map<String, Integer> getCommandsMap() {
        // Maps the JS command name "destroy" to 1, the id that receiveCommand parses back.
        return MapBuilder.of(
                "destroy",
                COMMAND_DESTROY);
    }

    public void setupLayout(final MemberLoginViewImpl view) {
        // doFrame posts itself again, so this runs on every frame until removed, forcing a measure
        // and layout each time.
        Choreographer.FrameCallback callback = new Choreographer.FrameCallback() {
            @Override
            public void doFrame(long frameTimeNanos) {
                manuallyLayoutChildren(view);
                // Fires global-layout listeners after the forced layout so they see the new
                // bounds.
                view.getViewTreeObserver().dispatchOnGlobalLayout();
                Choreographer.getInstance().postFrameCallback(this);
            }
        };
        frameCallbacks.put(view, callback);
        Choreographer.getInstance().postFrameCallback(callback);
    }

    @Override
    public void onDropViewInstance(@NonNull MemberLoginView view) {
        super.onDropViewInstance(view);
        // Both maps are cleared for the dropped view, so neither keeps a reference to it and the
        // frame loop stops.
        Disposable disposable = disposables.remove(view);
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        Choreographer.FrameCallback callback = frameCallbacks.remove(view);
        if (callback != null) {
            Choreographer.getInstance().removeFrameCallback(callback);
        }
    }

    /**
     * Re-measures at exactly the current size and lays out at (0,0). For example, a 720×200 view
     * gets EXACTLY 720 and EXACTLY 200, then layout(0, 0, 720, 200), which puts its top-left at
     * the parent's origin.
     */
    public void manuallyLayoutChildren(MemberLoginViewImpl view) {
        int width = view.getWidth();
        int height = view.getHeight();

        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));

        view.layout(0, 0, width, height);
    }

    @NonNull
    @Override
    public String getName() {
        return "MemberLoginView";
    }
}
