package com.meituan.passport.view;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import com.meituan.passport.module.FlagListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Input field of the sign-in pages: after each edit its text is checked by the filter set, and
 * the flag listeners are told when the text turns acceptable or stops being so (e.g. to enable
 * the submit button).
 */
public class PassportEditText extends AppCompatEditText {

    /**
     * Whether the current text is acceptable.
     */
    public interface EditableFilter {
        boolean filter(Editable s);
    }

    public interface TextChangeListener {
        void onTextChanged(Editable s);
    }

    private EditableFilter editableFilter;
    private final List<FlagListener> flagListeners = new ArrayList<>();
    private Boolean accepted;

    public PassportEditText(Context context) {
        super(context);
        init();
    }

    public PassportEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PassportEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        final TextChangeListener listener = PassportEditTextWatcher.create(this);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                listener.onTextChanged(s);
            }
        });
    }

    public void setEditableFilter(EditableFilter filter) {
        this.editableFilter = filter;
        onEditableChanged(getText());
    }

    /**
     * The listener is told the current state at once and every change after.
     */
    public void addFlagListener(FlagListener listener) {
        flagListeners.add(listener);
        listener.onFlagChanged(accepted != null ? accepted : check(getText()));
    }

    void onEditableChanged(Editable s) {
        boolean flag = check(s);
        if (accepted == null || accepted != flag) {
            accepted = flag;
            for (FlagListener listener : new ArrayList<>(flagListeners)) {
                listener.onFlagChanged(flag);
            }
        }
    }

    private boolean check(Editable s) {
        if (editableFilter != null) {
            return editableFilter.filter(s);
        }
        return s != null && s.length() > 0;
    }
}
