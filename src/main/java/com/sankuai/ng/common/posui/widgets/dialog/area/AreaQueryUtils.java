/*
 * Resolves a sequence of area codes into area names. It loads the same JSON asset on an IO thread
 * and walks the tree one level per code. The resulting name list is delivered to QueryCallback on
 * the main thread. A failed read or parse, or a null parse result, delivers null to the callback
 * instead.
 */
package com.sankuai.ng.common.posui.widgets.dialog.area;

import com.google.gson.reflect.TypeToken;
import com.sankuai.ng.common.log.LogHelper;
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
import java.util.List;

public class AreaQueryUtils {
    private static final String TAG = "AreaQueryUtils";

    /**
     * Private constructor; the class is used only through its static query method.
     */
    private AreaQueryUtils() {
    }

    /**
     * indices holds area codes, compared with AreaItem.code at each depth, not list positions. The
     * callback may be null, in which case the result is only logged.
     */
    public static void query(final int[] indices, final QueryCallback callback) {
        Observable.create(new ObservableOnSubscribe<List<String>>() {
            @Override
            public void subscribe(ObservableEmitter<List<String>> emitter) throws Exception {
                final InputStream inputStream = AppContext.getContext().getAssets().open("area-2019-01.json");
                final byte[] bytes;
                try {
                    bytes = IoUtils.toByteArray(inputStream);
                } finally {
                    inputStream.close();
                }
                final String buffer = new String(bytes);
                final ArrayList<AreaItem> data = GsonUtils.fromJson(buffer, new TypeToken<ArrayList<AreaItem>>() {
                }.getType());
                // A null parse result is turned into an error so the callback receives null rather
                // than an empty list.
                if (data == null) {
                    emitter.onError(new Exception("data==null"));
                    return;
                }
                // The walk starts at depth 0 with no list yet; collectPath creates the list.
                final List<String> paths = collectPath(data, indices, 0, null);
                emitter.onNext(paths);
                emitter.onComplete();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.observers.DefaultObserver() {
                    @Override
                    public void onNext(Object obj) {
                        deliverResult((List<String>) obj);
                    }

                    public void deliverResult(List<String> data) {
                        // Logs the result as JSON before handing it to the callback.
                        LogHelper.debug(TAG, "查询结果：" + GsonUtils.toJson(data));
                        if (callback != null) {
                            callback.onResult(data);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        LogHelper.warn(TAG, "初始化地区错误", throwable);
                        if (callback != null) {
                            // Any failure along the chain reports null to the callback.
                            callback.onResult(null);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Recursively descends one level per code. At each depth, the first item whose code equals
     * indices[depth] adds its name, and the walk continues into its children. It stops when a
     * level is null, when every code is used, or when no item matches, returning the names found
     * so far. Example: codes {A, B}, root item "X" with code A, child "Y" with code B gives ["X",
     * "Y"]. If B is absent, the result is just ["X"]. An empty indices array gives an empty list.
     */
    private static List<String> collectPath(ArrayList<AreaItem> data, int[] indices, int depth, List<String> path) {
        if (path == null) {
            path = new ArrayList<>();
        }
        if (data == null || depth > indices.length - 1) {
            return path;
        }
        for (int i = 0; i < data.size(); i++) {
            final AreaItem item = data.get(i);
            if (item.code == indices[depth]) {
                path.add(item.name);
                // The same list object is passed down, so every level appends to one result.
                return collectPath(item.children, indices, ++depth, path);
            }
        }
        return path;
    }

    /**
     * Receives the resolved names, or null on failure, on the main thread.
     */
    public interface QueryCallback {
        void onResult(List<String> result);
    }
}
