/*
 * Builds a simple dialog with one message and two buttons. The three texts travel in the arguments
 * bundle, and the click listeners are held in plain fields. newInstance must be used so that both
 * the arguments and the listeners are set. onViewCreated fills in the layout, and a missing text
 * falls back to an empty string.
 */
package com.meituan.android.yoda.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.yoda.R;

public class InfoErrorDialogFragment extends DialogFragment {
    private static final String mainContentKey = "main_content";
    private static final String leftContentKey = "left_content";
    private static final String rightContentKey = "right_content";
    /**
     * These listeners are not in the arguments bundle. A dialog rebuilt by the framework through
     * the no-argument constructor keeps its texts but has no listeners.
     */
    private View.OnClickListener leftClickListener;
    private View.OnClickListener rightClickListener;

    static InfoErrorDialogFragment newInstance(String mainContent, String leftContent, View.OnClickListener leftClickListener,
                                               String rightContent, View.OnClickListener rightClickListener) {
        InfoErrorDialogFragment f = new InfoErrorDialogFragment();

        Bundle args = new Bundle();
        args.putString(mainContentKey, mainContent);
        args.putString(leftContentKey, leftContent);
        args.putString(rightContentKey, rightContent);

        f.leftClickListener = leftClickListener;
        f.rightClickListener = rightClickListener;

        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NORMAL with the Yoda alert theme sets the dialog's look. This must run in
        // onCreate, before the dialog is created.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.YodaAlertDialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.yoda_fragment_infoerrordialog, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) view.findViewById(R.id.yoda_infoerror_content)).setText(getArgument(mainContentKey));
        Button leftButton = (Button) view.findViewById(R.id.yoda_infoerror_button_left);
        leftButton.setText(getArgument(leftContentKey));
        // A null listener leaves the button with no click handler, so tapping it does nothing.
        if (leftClickListener != null) {
            leftButton.setOnClickListener(leftClickListener);
        }
        Button rightButton = (Button) view.findViewById(R.id.yoda_infoerror_button_right);
        rightButton.setText(getArgument(rightContentKey));
        if (rightClickListener != null) {
            rightButton.setOnClickListener(rightClickListener);
        }
    }

    /**
     * Returns the stored string, or an empty string when there are no arguments or the key is
     * missing, so setText never gets null.
     */
    private String getArgument(String key) {
        if (getArguments() != null) {
            String arg = getArguments().getString(key);
            if (arg != null) {
                return arg;
            }
        }
        return "";
    }
}
