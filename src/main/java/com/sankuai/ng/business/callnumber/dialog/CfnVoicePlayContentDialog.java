/*
 * Lets the user pick the voice announcement text from two fixed phrases or a custom one, preview
 * any of them through the shared CallPlayer, and hand the choice to a ContentConfirmListener.
 * newInstance stores the initial content, listener and CallOrderSetting. onDialogViewReady binds
 * the views and click handlers, then setContent maps the initial text to a mode before the text
 * watcher is attached. The select methods keep one cell checked and record selectedMode, which
 * confirm reads to build the result. The three play methods and their callbacks share isPlaying
 * and isForeground, so cell animations change only while the dialog is resumed.
 */
package com.sankuai.ng.business.callnumber.dialog;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.sankuai.erp.ng.waiter.R;
import com.sankuai.ng.business.callnumber.callplayer.CallPlayer;
import com.sankuai.ng.business.callnumber.CallPlayerState;
import com.sankuai.ng.business.callnumber.PlayerCallback;
import com.sankuai.ng.business.callnumber.util.ContentValidator;
import com.sankuai.ng.business.callnumber.util.CallPlayerStates;
import com.sankuai.ng.business.callnumber.widget.VoiceContentSelectView;
import com.sankuai.ng.common.posui.BaseBusinessDialogFragment;
import com.sankuai.ng.common.posui.widgets.CommonBusinessDialogView;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.widget.NgEditText;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.sjst.rms.ls.callorder.to.CallOrderSetting;

/**
 * 语音播报设置选中值
 */
public class CfnVoicePlayContentDialog extends BaseBusinessDialogFragment {

    public static final String TAG = "CfnVoicePlayContentDialog";
    /**
     * Values go straight into fields and are first read in onDialogViewReady. callOrderSetting
     * must be non-null before any play button is tapped, because every play method reads its speed
     * and repeat count.
     */
    public static CfnVoicePlayContentDialog newInstance(String content, ContentConfirmListener listener, CallOrderSetting callOrderSetting) {
        CfnVoicePlayContentDialog dialog = new CfnVoicePlayContentDialog();
        dialog.content = content;
        dialog.listener = listener;
        dialog.callOrderSetting = callOrderSetting;
        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Play methods and player callbacks touch the cells only while this flag is true, that is
        // between onResume and onPause.
        isForeground = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // isPlaying is not reset here; the player callbacks clear it even while paused.
        isForeground = false;
        // editText is null until onDialogViewReady has run, hence the check.
        if (editText != null) {
            editText.clearFocus();
        }
    }

    private CallOrderSetting callOrderSetting;
    private String content;
    private ContentConfirmListener listener;
    private VoiceContentSelectView takeMealCell;
    private VoiceContentSelectView diningCell;
    private VoiceContentSelectView customizeCell;
    private View templateGroup;
    private TextView tvTemplateOne;
    private TextView tvTemplateTwo;
    private TextView tvTemplateThree;
    private TextView tvTemplateFour;
    private TextView tvCancel;
    private TextView tvConfirm;

    private ScrollView scrollView;
    private NgEditText editText;
    private TextView countText;

    private View editContainer;
    /**
     * Feeds only the "n/30" counter and the cursor clamp in insertText.
     */
    private int maxLength = 30;
    private boolean isForeground = false;
    /**
     * Shared by all three previews: it is set in any onStart, cleared in any onComplete or
     * onError, and read by every play method.
     */
    private boolean isPlaying = false;
    /**
     * Starts as MODE_TAKE_MEAL; each select method overwrites it, and confirm reads it.
     */
    private int selectedMode = 1;

    /**
     * 请 #取餐号# 到取餐口取餐
     */
    private static final int MODE_TAKE_MEAL = 1;
    /**
     *  #取餐号# 请您用餐啦
     */
    private static final int MODE_DINING = 2;
    /**
     * 自定义播报
     */
    private static final int MODE_CUSTOMIZE = 3;
    private TextView warningText;

    @Override
    protected void onDialogViewReady(CommonBusinessDialogView view) {
        view.setTitle("语音播报内容");

        scrollView = view.findViewById(R.id.scrollview_voice_content_edit_root);
        takeMealCell = (VoiceContentSelectView) view.findViewById(R.id.cell_voice_content_edit_take_meal);
        diningCell = (VoiceContentSelectView) view.findViewById(R.id.cell_voice_content_edit_dining);
        customizeCell = (VoiceContentSelectView) view.findViewById(R.id.cell_voice_content_edit_customize);
        templateGroup = view.findViewById(R.id.cl_quick_voice_content_template_group);
        tvTemplateOne = (TextView) view.findViewById(R.id.tv_quick_voice_template_one);
        tvTemplateTwo = (TextView) view.findViewById(R.id.tv_quick_voice_template_two);
        tvTemplateThree = (TextView) view.findViewById(R.id.tv_quick_voice_template_three);
        tvTemplateFour = (TextView) view.findViewById(R.id.tv_quick_voice_template_four);
        tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        tvConfirm = (TextView) view.findViewById(R.id.tv_confirm);
        editText = (NgEditText) view.findViewById(R.id.et_edit_voice_content);
        warningText = (TextView) view.findViewById(R.id.tv_warning_red);
        editContainer = view.findViewById(R.id.cl_voice_content_edit_container);
        countText = (TextView) view.findViewById(R.id.tv_cell_edit_voice_content_count);

        // Check taps only change the selected mode; they never start playback.
        takeMealCell.setCheckOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTakeMeal();
            }
        });
        diningCell.setCheckOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectDining();
            }
        });

        customizeCell.setCheckOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectCustomize();
            }
        });

        // Play taps pass checkPlaying=true, so a new preview starts only when none is running.
        takeMealCell.setPlayOnClickStartListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playTakeMeal(true);
            }
        });
        diningCell.setPlayOnClickStartListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playDining(true);
            }
        });

        customizeCell.setPlayOnClickStartListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playCustomize(true);
            }
        });
        // Each template inserts its phrase at the cursor and then switches to custom mode.
        tvTemplateOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTemplateOne();
            }
        });
        tvTemplateTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTemplateTwo();
            }
        });
        tvTemplateThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTemplateThree();
            }
        });
        tvTemplateFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTemplateFour();
            }
        });
        // Runs before addTextWatcher, so the setText inside setContent does not reach the watcher.
        // The counter and warning first refresh on the next edit, while setContent sets the gray
        // flag itself.
        setContent(content);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm();
            }
        });
        addTextWatcher();

    }


    private void addTextWatcher() {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The gray flag ends up true only for non-empty text that ContentValidator
                // accepts. Empty text clears both the warning and the flag, so an empty field is
                // never shown as an error.
                if (s.length() > 0) {
                    if (ContentValidator.isValid(s.toString())) {
                        setWarningState(false);
                        customizeCell.setGray(true);
                    } else {
                        setWarningState(true);
                        customizeCell.setGray(false);
                    }
                } else {
                    setWarningState(false);
                    customizeCell.setGray(false);
                }
                // The counter shows the raw length, e.g. 12 characters gives "12/30"; it is not
                // clamped here, unlike in insertText.
                countText.setText(s.length() + "/" + maxLength);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Swaps the edit background between the warning and normal drawables, and shows the red
     * warning text only when the flag is true.
     */
    public void setWarningState(boolean waring) {
        if (waring) {
            editText.setBackground(ResourceUtils.getDrawable(R.drawable.cfn_bg_voice_content_edit_warining));
            warningText.setVisibility(View.VISIBLE);
        } else {
            warningText.setVisibility(View.GONE);
            editText.setBackground(ResourceUtils.getDrawable(R.drawable.cfn_bg_voice_content_edit));
        }

    }


    /**
     * Builds the result from selectedMode. MODE_DINING returns the dining phrase with its leading
     * space, MODE_CUSTOMIZE returns the trimmed edit text, and any other value falls back to the
     * take-meal phrase.
     */
    public void confirm() {
        String content;
        if (selectedMode == MODE_DINING) {
            content = " #取餐号# 请您用餐啦";
        } else if (selectedMode == MODE_CUSTOMIZE) {
            // Empty or invalid custom text leaves the dialog open, after validateContent has shown
            // a toast.
            if (!validateContent(editText.getText().toString().trim())) {
                return;
            }
            content = editText.getText().toString().trim();
        } else {
            content = "请 #取餐号# 到取餐口取餐";
        }
        // Dismissal comes before the callback; with no listener, the choice is simply not
        // delivered.
        dismiss();

        if (listener != null) {
            listener.onConfirm(selectedMode, content);
        }
    }

    /**
     * Returns true only for non-empty text that ContentValidator accepts and shows one of two
     * toasts otherwise. Callers pass trimmed text, so a field holding only spaces gets the "please
     * input" toast.
     */
    private boolean validateContent(String content) {
        if (TextUtils.isEmpty(content)) {
            ToastUtils.show(ResourceUtils.getString(R.string.cfn_voice_content_edit_tips_please_input));
            return false;
        } else {
            if (ContentValidator.isValid(content)) {
                return true;
            } else {
                ToastUtils.show(ResourceUtils.getString(R.string.cfn_voice_content_edit_tips_warning));
                return false;
            }
        }
    }

    /**
     * Maps stored content to a mode by exact match. Null or empty selects take-meal, the two fixed
     * phrases select their own cells, and anything else becomes custom text. For example, "#取餐号#
     * 请您用餐啦" without the leading space does not match the dining phrase, so it lands in the edit
     * field.
     */
    public void setContent(String content) {
        if (!TextUtils.isEmpty(content)) {
            if (TextUtils.equals("请 #取餐号# 到取餐口取餐", content)) {
                selectTakeMeal();
            } else if (TextUtils.equals(" #取餐号# 请您用餐啦", content)) {
                selectDining();
            } else {
                customizeCell.setContent(ResourceUtils.getString(R.string.cfn_voice_content_edit_tips_customize_title));
                editText.setText(content);
                selectCustomize();
            }
        } else {
            selectTakeMeal();
        }
        // Runs after every branch and marks the custom cell gray whenever the edit holds any text,
        // without checking validity.
        customizeCell.setGray(!TextUtils.isEmpty(editText.getText()));
    }

    private void selectTemplateOne() {
        insertText("请 #取餐号# 到取餐口取餐");
        selectCustomize();
    }


    private void selectTemplateTwo() {
        insertText(" #取餐号# 请您用餐啦");
        selectCustomize();
    }

    private void selectTemplateThree() {
        insertText(" #取餐号# ");
        selectCustomize();
    }

    private void selectTemplateFour() {
        insertText("取餐口");
        selectCustomize();
    }

    /**
     * Inserts at the cursor, or appends when getSelectionStart is -1. The cursor is then placed at
     * the end of the whole text, capped at maxLength: inserting "取餐口" into 28 characters gives 31,
     * so the cursor and counter use 30.
     */
    private void insertText(String text) {
        editText.requestFocus();
        String content = editText.getText().toString();
        int start = editText.getSelectionStart();

        StringBuilder builder = new StringBuilder(content);
        if (start == -1) {
            builder.append(text);
        } else {
            builder.insert(start, text);
        }
        String result = builder.toString();
        customizeCell.setGray(!TextUtils.isEmpty(result));
        int stop = Math.min(result.length(), maxLength);
        // setText fires the text watcher, which writes the raw length to the counter; the line
        // after next overwrites it with the capped value.
        editText.setText(result);
        editText.setSelection(stop);
        countText.setText(stop + "/" + maxLength);
    }


    /**
     * Animates only takeMealCell. onStart sets isPlaying only while in the foreground, while
     * onComplete and onError clear it unconditionally.
     */
    private PlayerCallback takeMealListener = new PlayerCallback() {
        @Override
        public void onStart(String tag, String listenerTag) {
            if (isForeground && takeMealCell != null) {
                takeMealCell.startPlaying();
                isPlaying = true;
            }
        }

        @Override
        public void onComplete(String tag, String listenerTag) {
            isPlaying = false;
            if (isForeground && takeMealCell != null) {
                takeMealCell.stopPlaying();
            }
        }

        @Override
        public void onError(String tag, String errorMsg, String listenerTag) {
            isPlaying = false;
            if (isForeground && takeMealCell != null) {
                takeMealCell.stopPlaying();
            }
        }
    };

    /**
     * With checkPlaying true and nothing playing, it plays the take-meal phrase with "A01" in
     * place of the placeholder ("请 A01 到取餐口取餐") at the stored speed and repeat count. Otherwise it
     * only stops this cell's animation and sends nothing to the player. Both paths are skipped
     * while the dialog is not in the foreground.
     */
    public void playTakeMeal(boolean checkPlaying) {
        if (takeMealCell != null && isForeground) {
            if (checkPlaying && !isPlaying) {
                CallPlayerState playerState = new CallPlayerState.VoicePlayRequestBuilder()
                        .setSpeed(CallPlayerStates.toPlaySpeed(callOrderSetting.getSpeed()))
                        .setContent("请 #取餐号# 到取餐口取餐".replace("#取餐号#", "A01"))
                        .setRepeatTimes(callOrderSetting.getCallOrderTimes())
                        .setCallback(takeMealListener)
                        .setListenerTag("cellTakeMeal")
                        .build();
                CallPlayer.getInstance().play(playerState);
            } else {
                takeMealCell.stopPlaying();
            }
        }

    }

    /**
     * Same pattern as takeMealListener, bound to diningCell.
     */
    private PlayerCallback diningListener = new PlayerCallback() {
        @Override
        public void onStart(String tag, String listenerTag) {
            if (isForeground && diningCell != null) {
                diningCell.startPlaying();
                isPlaying = true;
            }
        }

        @Override
        public void onComplete(String tag, String listenerTag) {
            isPlaying = false;
            if (isForeground && diningCell != null) {
                diningCell.stopPlaying();
            }
        }

        @Override
        public void onError(String tag, String errorMsg, String listenerTag) {
            isPlaying = false;
            if (isForeground && diningCell != null) {
                diningCell.stopPlaying();
            }
        }
    };

    /**
     * Same flow as playTakeMeal, using the dining phrase (played as " A01 请您用餐啦") and the
     * "cellDining" listener tag.
     */
    public void playDining(boolean checkPlaying) {
        if (diningCell != null && isForeground) {
            if (checkPlaying && !isPlaying) {
                CallPlayerState playerState = new CallPlayerState.VoicePlayRequestBuilder()
                        .setSpeed(CallPlayerStates.toPlaySpeed(callOrderSetting.getSpeed()))
                        .setContent(" #取餐号# 请您用餐啦".replace("#取餐号#", "A01"))
                        .setRepeatTimes(callOrderSetting.getCallOrderTimes())
                        .setCallback(diningListener)
                        .setListenerTag("cellDining")
                        .build();
                CallPlayer.getInstance().play(playerState);
            } else {
                diningCell.stopPlaying();
            }
        }
    }

    /**
     * onComplete goes through playCustomize(false), which always takes the stop branch, so the net
     * effect matches the other two listeners.
     */
    private PlayerCallback customizeListener = new PlayerCallback() {
        @Override
        public void onStart(String tag, String listenerTag) {
            if (isForeground && customizeCell != null) {
                customizeCell.startPlaying();
                isPlaying = true;
            }
        }

        @Override
        public void onComplete(String tag, String listenerTag) {
            isPlaying = false;
            if (isForeground && customizeCell != null) {
                playCustomize(false);
            }
        }

        @Override
        public void onError(String tag, String errorMsg, String listenerTag) {
            isPlaying = false;
            if (isForeground && customizeCell != null) {
                customizeCell.stopPlaying();
            }
        }
    };

    /**
     * Validates the trimmed edit text before playing; invalid text shows a toast and starts
     * nothing. Unlike the fixed phrases, the placeholder is not replaced, so the text is sent
     * exactly as typed.
     */
    public void playCustomize(boolean checkPlaying) {
        if (customizeCell != null && isForeground) {
            if (checkPlaying && !isPlaying) {
                // Reads the edit text, since the cell's own content holds only a title string.
                String content = editText.getText().toString().trim();
                if (validateContent(content)) {
                    CallPlayerState playerState = new CallPlayerState.VoicePlayRequestBuilder()
                            .setSpeed(CallPlayerStates.toPlaySpeed(callOrderSetting.getSpeed()))
                            .setContent(content)
                            .setRepeatTimes(callOrderSetting.getCallOrderTimes())
                            .setCallback(customizeListener)
                            .setListenerTag("cellCustomize")
                            .build();
                    CallPlayer.getInstance().play(playerState);
                }

            } else {
                customizeCell.stopPlaying();
            }
        }
    }

    /**
     * Unchecks the other two cells and hides the templates; editContainer keeps its current
     * visibility.
     */
    private void selectTakeMeal() {
        diningCell.setChecked(false);
        customizeCell.setChecked(false);
        templateGroup.setVisibility(View.GONE);
        editText.clearFocus();
        takeMealCell.setChecked(true);
        selectedMode = MODE_TAKE_MEAL;
    }

    /**
     * Mirror of selectTakeMeal, for the dining cell.
     */
    private void selectDining() {
        takeMealCell.setChecked(false);
        customizeCell.setChecked(false);
        templateGroup.setVisibility(View.GONE);
        editText.clearFocus();
        diningCell.setChecked(true);
        selectedMode = MODE_DINING;
    }

    /**
     * Shows the templates and the edit area and focuses the field. The gray flag here follows only
     * whether text is present.
     */
    private void selectCustomize() {
        takeMealCell.setChecked(false);
        diningCell.setChecked(false);
        templateGroup.setVisibility(View.VISIBLE);
        customizeCell.setChecked(true);
        editContainer.setVisibility(View.VISIBLE);
        editText.requestFocus();
        customizeCell.setGray(!TextUtils.isEmpty(editText.getText()));
        selectedMode = MODE_CUSTOMIZE;
    }


    @Override
    public int getLayoutId() {
        return R.layout.cfn_layout_voice_content_edit_dialog;
    }


    @Override
    public int getDialogWidth() {
        // The width comes from the xn700 dimension, read through ResourceUtils.
        return ResourceUtils.getDimensionPixelSize(R.dimen.xn700);
    }

    /**
     * Receives the chosen mode (one of the MODE_ constants) and the announcement text, after the
     * dialog has been dismissed.
     */
    public interface ContentConfirmListener {

        void onConfirm(int mode, String content);
    }
}
