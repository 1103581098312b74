/*
 * A compound row for one spoken call-content choice: a title, a play control that swaps with an
 * animated icon while audio plays, and a check box. Every constructor ends in initLayout, which
 * inflates the children into this LinearLayout and reads the cfn_title attribute as the starting
 * title. Callers drive playback with startPlaying and stopPlaying and turn the play control on or
 * off with setGray. They learn of check changes through setCheckOnClickListener, after the box has
 * already toggled.
 */
package com.sankuai.ng.business.callnumber.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sankuai.erp.ng.waiter.R;

public class VoiceContentSelectView extends LinearLayout {
    private TextView titleView;
    private TextView playView;
    private ImageView playingIcon;
    private CheckedTextView checkBox;
    private TextView countView;
    private TextView warningView;
    /**
     * Taken from the icon's background in initLayout and null-checked before each start or stop.
     */
    private AnimationDrawable playingAnimation = null;

    public VoiceContentSelectView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout(context, attrs, defStyleAttr);
    }

    public VoiceContentSelectView(Context context) {
       this(context, null);
    }

    public VoiceContentSelectView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        // attachToRoot is true, so the inflated children are added to this view and the
        // findViewById calls below can reach them.
        LayoutInflater.from(context).inflate(R.layout.cfn_layout_voice_content_select_view, this, true);
        titleView = (TextView) findViewById(R.id.tv_voice_play_title);
        playView = (TextView) findViewById(R.id.tv_play_voice);
        playingIcon = (ImageView) findViewById(R.id.iv_playing_voice);
        checkBox = (CheckedTextView) findViewById(R.id.ctv_checkbox);
        countView = (TextView) findViewById(R.id.tv_cell_edit_voice_content_count);
        warningView = (TextView) findViewById(R.id.tv_warning_red);
        playingIcon.setBackgroundResource(R.drawable.cfn_anim_voice_playing);
        // The background is set first, so getBackground returns the AnimationDrawable the cast
        // expects.
        playingAnimation = (AnimationDrawable) playingIcon.getBackground();

        // Only cfn_title is requested, so index 0 holds its value; with no attrs or no value,
        // getString yields null and the title is left empty. The array is recycled in finally even
        // if setText throws.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, new int[]{R.attr.cfn_title});
        try {
            titleView.setText(typedArray.getString(0));
        } finally {
            typedArray.recycle();
        }
    }

    public void setGray(boolean isGray) {
        // With true, the play control gets the audition drawable and becomes clickable; with
        // false, it stops taking clicks, gets the gray drawable, and any running animation is
        // stopped.
        if (isGray) {
            playView.setTextColor(0xFFE8570F);
            Drawable img = getResources().getDrawable(R.drawable.cfn_bg_voice_audition_play);
            // setCompoundDrawables draws nothing for a drawable without bounds, so bounds are set
            // to its minimum size first.
            img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
            playView.setCompoundDrawables(img, null, null, null);
            playView.setClickable(true);
        } else {
            playView.setClickable(false);
            playView.setTextColor(0xFFCDCDCD);
            Drawable img = getResources().getDrawable(R.drawable.cfn_bg_voice_reminder_play_gray);
            img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
            playView.setCompoundDrawables(img, null, null, null);
            stopPlaying();
        }
    }

    public void startPlaying() {
        // The play text is hidden and the animated icon is shown, so the started animation
        // can be seen.
        playView.setVisibility(View.GONE);
        playingIcon.setVisibility(View.VISIBLE);
        if (playingAnimation != null) {
            playingAnimation.start();
        }
    }

    public void setContent(String content) {
        titleView.setText(content);
    }

    public String getContent() {
        return (String) titleView.getText();
    }

    /**
     * Can run when nothing is playing; stopping an idle animation and restoring visibility leave
     * the view unchanged.
     */
    public void stopPlaying() {
        if (playingAnimation != null) {
            playingAnimation.stop();
        }
        playView.setVisibility(View.VISIBLE);
        playingIcon.setVisibility(View.GONE);
    }

    public boolean isChecked() {
        return checkBox.isChecked();
    }

    public void setChecked(boolean checked) {
        checkBox.setChecked(checked);
    }


    public void setPlayOnClickStartListener(View.OnClickListener listener) {
        playView.setOnClickListener(listener);
    }

    /**
     * The box is flipped before the listener runs, so a listener that reads isChecked sees the new
     * state; the listener must not be null, because it is called without a check.
     */
    public void setCheckOnClickListener(final View.OnClickListener listener) {
        checkBox.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setChecked(!isChecked());
                listener.onClick(v);
            }
        });
    }
}
