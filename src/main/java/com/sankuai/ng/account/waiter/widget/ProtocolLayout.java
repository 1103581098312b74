/*
 * Lays out the protocol-consent row and tracks whether the user has ticked it. Construction
 * inflates the layout, caches its child views, and then wires the click handlers. The tick state
 * lives in `agreed` and is mirrored onto the icon's selected state. Taps on the two document links
 * are passed to an optional `ProtocolClickListener`. `isAgreementChecked` treats a hidden icon as
 * consent already given.
 */
package com.sankuai.ng.account.waiter.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sankuai.ng.account.waiter.R;
import com.sankuai.ng.common.widget.mobile.DebouncedClickListener;

/**
 * Subclasses may override `initViews` and `setupClickListeners`, but the first must assign every
 * protected view field, because the second dereferences them.
 */
public class ProtocolLayout extends LinearLayout {
    protected View checkIcon;
    protected TextView legalNoticesView;
    protected TextView privacyPolicyView;
    protected TextView leftText;
    protected View dividerLine;
    protected View leftLayout;
    private ProtocolClickListener clickListener;
    /**
     * Starts unticked and changes only through `setIsCheckAgreeProtocol`.
     */
    private boolean agreed = false;

    public ProtocolLayout(Context context) {
        this(context,null);
    }

    public ProtocolLayout(Context context,@Nullable AttributeSet attrs){
        this(context, attrs, 0);
    }

    public ProtocolLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The views must be bound before the listeners are set up, because `setupClickListeners`
        // reads `checkIcon`, `leftLayout` and both link views.
        initViews(attrs,context);
        setupClickListeners(context);
    }

    public ProtocolClickListener getClickListener() {
        return clickListener;
    }

    public void setClickListener(ProtocolClickListener clickListener) {
        this.clickListener = clickListener;
    }

    protected void initViews(AttributeSet attrs, Context context) {
        LayoutInflater.from(context).inflate(R.layout.account_protocol_layout, this);
        checkIcon = findViewById(R.id.protocol_confirm_icon);
        legalNoticesView = findViewById(R.id.view_agreement_legal_notices);
        privacyPolicyView = findViewById(R.id.view_agreement_privacy_policy);
        leftText = findViewById(R.id.protocol_left_tv);
        dividerLine = findViewById(R.id.divider_line);
        leftLayout = findViewById(R.id.left_layout);
    }

    protected void setupClickListeners(Context context) {
        // Visibility is checked once, at construction, so an icon shown later by the caller gets
        // no toggle handler on the left area.
        if (checkIcon.getVisibility() == View.VISIBLE) {
            leftLayout.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onSafeClick(View v) {
                    // Toggles the stored flag rather than the icon's state, so the flag and the
                    // icon cannot drift apart.
                    setIsCheckAgreeProtocol(!agreed);
                }
            });
        }

        // Passes the constructor's context on to the listener; with no listener set, the tap does
        // nothing.
        legalNoticesView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getClickListener() != null) {
                    getClickListener().onAgreementClick(context);
                }
            }
        });

        privacyPolicyView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getClickListener() != null) {
                    getClickListener().onPrivacyClick(context);
                }
            }
        });
    }

    /**
     * The selected state lets the icon's drawable show ticked or unticked. It is not persisted, so
     * a recreated view starts unticked.
     */
    public void setIsCheckAgreeProtocol(boolean agreed) {
        this.agreed = agreed;
        checkIcon.setSelected(this.agreed);
    }

    public boolean isAgreementChecked() {
        // An icon that is `GONE` counts as agreed no matter what the flag holds; `INVISIBLE` does
        // not, and then the flag decides.
        return checkIcon.getVisibility() == View.GONE || agreed;
    }

    public interface ProtocolClickListener {
        void onAgreementClick(Context context);

        void onPrivacyClick(Context context);
    }
}
