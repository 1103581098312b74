package com.meituan.android.yoda.model.behavior.tool;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.meituan.android.yoda.model.behavior.collection.BehaviorRecorder;
import com.meituan.android.yoda.util.ViewUtils2;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Watches the text fields of a view tree: the characters typed into each EditText are recorded
 * as inputs of that field (BehaviorRecorder.recordInput). A field is watched once, however often
 * its tree is tracked; views are held weakly.
 */
public final class ViewTracker {

    private static final Map<EditText, TextWatcher> watched = new WeakHashMap<>();

    private ViewTracker() {
    }

    public static void track(View view) {
        if (view == null) {
            return;
        }
        if (view instanceof EditText) {
            watch((EditText) view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                track(group.getChildAt(i));
            }
        }
    }

    private static synchronized void watch(final EditText editText) {
        if (watched.containsKey(editText)) {
            return;
        }
        final WeakReference<EditText> fieldRef = new WeakReference<>(editText);
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only inserted characters are recorded; deletions add nothing.
                EditText field = fieldRef.get();
                if (count > 0 && field != null) {
                    BehaviorRecorder.getInstance().recordInput(
                            s.subSequence(start, start + count), ViewUtils2.getViewId(field));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        editText.addTextChangedListener(watcher);
        watched.put(editText, watcher);
    }

    /**
     * Stops watching every field.
     */
    public static synchronized void release() {
        for (Map.Entry<EditText, TextWatcher> entry : watched.entrySet()) {
            if (entry.getKey() != null) {
                entry.getKey().removeTextChangedListener(entry.getValue());
            }
        }
        watched.clear();
    }
}
