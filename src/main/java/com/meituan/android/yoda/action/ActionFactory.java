/*
 * Maps an integer verification type to a VerifyAction. Types 1, 103, 130 and 71 wrap a
 * BaseDialogFragment in a DialogAction, and every other known type wraps a BaseFragment in a
 * FragmentAction. Each action gets an anonymous FragmentInfoProvider: getFragment builds a new
 * fragment, getName supplies the tag or key, and getType returns the type code. For types 108 and
 * 109, the extras of the current UI config choose between two fragment classes. An unknown type
 * yields null.
 */
package com.meituan.android.yoda.action;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.meituan.android.yoda.config.ui.UiConfigManager;
import com.meituan.android.yoda.fragment.BaseDialogFragment;
import com.meituan.android.yoda.fragment.BaseFragment;
import com.meituan.android.yoda.fragment.CaptchaDialogFragment;
import com.meituan.android.yoda.fragment.CompleteBankCardFragment;
import com.meituan.android.yoda.fragment.CompleteBirthdayFragment;
import com.meituan.android.yoda.fragment.CompleteIDCardFragment;
import com.meituan.android.yoda.fragment.CompleteNameFragment;
import com.meituan.android.yoda.fragment.CompletePhoneFragment;
import com.meituan.android.yoda.fragment.ConfirmListFragment;
import com.meituan.android.yoda.fragment.CustomerServicesFragment;
import com.meituan.android.yoda.fragment.FaceDetectionFragment;
import com.meituan.android.yoda.fragment.FaceDetectionFragment2;
import com.meituan.android.yoda.fragment.FaceDetectionLoginFragment;
import com.meituan.android.yoda.fragment.FaceDetectionLoginFragment2;
import com.meituan.android.yoda.fragment.HistoryAddressFragment;
import com.meituan.android.yoda.fragment.HistoryBoughtFragment;
import com.meituan.android.yoda.fragment.InfoErrorFragment;
import com.meituan.android.yoda.fragment.MerchantTradeNumber;
import com.meituan.android.yoda.fragment.NewImgSelectionVerifyFragment;
import com.meituan.android.yoda.fragment.NineDiagramDialogFragment;
import com.meituan.android.yoda.fragment.PwdFragment;
import com.meituan.android.yoda.fragment.SliderDialogFragment;
import com.meituan.android.yoda.fragment.SmsFragment;
import com.meituan.android.yoda.fragment.ThirdPartyVerifyFragment;
import com.meituan.android.yoda.fragment.VoiceFragment;
import com.meituan.android.yoda.fragment.VoicePrintVerifyFragment;
import com.meituan.android.yoda.fragment.YodaWebViewFragment;
import com.meituan.android.yoda.interfaces.FragmentInfoProvider;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Factory for creating VerifyAction which represents differentiated verification type.
 */
public final class ActionFactory {

    /**
     * Create an VerifyAction object
     *
     * @param type The required action type
     * @return VerifyAction object, or null for an unknown type
     */
    public static VerifyAction create(int type) {
        // Same as createWithBundle with a null bundle. Only type 2147483644 reads the bundle, so
        // this entry point is equivalent for every other type.
        return createWithBundle(type, null);
    }

    public static VerifyAction createWithBundle(int type, @Nullable Bundle bundle){
        // Defaults to true, so the guide variants for 108 and 109 are chosen when the extras are
        // null, the key is absent, or the value cannot be read as a boolean.
        boolean showFaceGuide = true;
        // Read from the global UI config on every call, so a config applied through
        // YodaSetup.setUiConfig before this call decides the face branch.
        JSONObject extras = UiConfigManager.getConfig().getExtras();
        if (extras != null && extras.has("ignoreFaceGuide")) {
            try {
                // The flag is inverted: ignoreFaceGuide true gives showFaceGuide false.
                // JSONObject.getBoolean also accepts the strings true and false. Any other value
                // throws, is printed, and leaves the default true.
                showFaceGuide = !extras.getBoolean("ignoreFaceGuide");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Every provider's getType returns the same number as its case label, so getActionType on
        // the result equals the requested type. The provider's name becomes the fragment tag in
        // DialogAction and the name passed to FragmentStackManager in FragmentAction.
        switch (type) {
            case 4:
                // Type 4 builds a FragmentAction around SmsFragment. Like the other FragmentAction
                // cases, it is shown through FragmentStackManager rather than a direct
                // transaction.
                return new FragmentAction(new FragmentInfoProvider<BaseFragment>() {
                    @Override
                    public BaseFragment getFragment() {
                        return new SmsFragment();
                    }

                    @Override
                    public String getName() {
                        return SmsFragment.class.getSimpleName();
                    }

                    @Override
                    public int getType() {
                        return 4;
                    }
                });
            // Type 40 builds a FragmentAction around VoiceFragment, with no bundle.
            case 40:
                return new FragmentAction(new FragmentInfoProvider<BaseFragment>() {
                    @Override
                    public BaseFragment getFragment() {
                        return new VoiceFragment();
                    }

                    @Override
                    public String getName() {
                        return VoiceFragment.class.getSimpleName();
                    }

                    @Override
                    public int getType() {
                        return 40;
                    }
                });
            // Type 1 is the first of the four dialog types. DialogAction reuses an existing
            // fragment tagged with CaptchaDialogFragment's simple name instead of adding a second
            // one.
            case 1:
                return new DialogAction(new FragmentInfoProvider<BaseDialogFragment>() {
                    @Override
                    public BaseDialogFragment getFragment() {
                        return new CaptchaDialogFragment();
                    }

                    @Override
                    public String getName() {
                        return CaptchaDialogFragment.class.getSimpleName();
                    }

                    @Override
                    public int getType() {
                        return 1;
                    }
                });
            // Type 103 builds a DialogAction around NineDiagramDialogFragment, tagged by that
            // class's simple name.
            case 103:
                return new DialogAction(new FragmentInfoProvider<BaseDialogFragment>() {
                    @Override
                    public BaseDialogFragment getFragment() {
                        return new NineDiagramDialogFragment();
                    }

                    @Override
                    public String getName() {
                        return NineDiagramDialogFragment.class.getSimpleName();
                    }

                    @Override
                    public int getType() {
                        return 103;
                    }
                });
            // Type 130 is also a DialogAction. The class returned must extend BaseDialogFragment,
            // because the provider's generic type requires it.
            case 130:
                return new DialogAction(new FragmentInfoProvider<BaseDialogFragment>() {
                    @Override
                    public BaseDialogFragment getFragment() {
                        return new NewImgSelectionVerifyFragment();
                    }

                    @Override
                    public String getName() {
                        return NewImgSelectionVerifyFragment.class.getSimpleName();
                    }

                    @Override
                    public int getType() {
                        return 130;
                    }
                });
            // Type 71 builds a DialogAction around SliderDialogFragment, the last of the dialog
            // types.
            case 71:
                return new DialogAction(new FragmentInfoProvider<BaseDialogFragment>() {
                    @Override
                    public BaseDialogFragment getFragment() {
                        return new SliderDialogFragment();
                    }

                    @Override
                    public String getName() {
                        return SliderDialogFragment.class.getSimpleName();
                    }

                    @Override
                    public int getType() {
                        return 71;
                    }
                });
            // Type 18 builds a FragmentAction around PwdFragment.
            case 18:
                return new FragmentAction(new FragmentInfoProvider<BaseFragment>() {
                    @Override
                    public BaseFragment getFragment() {
                        return new PwdFragment();
                    }

                    @Override
                    public String getName() {
                        return PwdFragment.class.getSimpleName();
                    }

                    @Override
                    public int getType() {
                        return 18;
                    }
                });
            // Type 100 builds a FragmentAction around CompleteNameFragment.
            case 100:
                return new FragmentAction(new FragmentInfoProvider<BaseFragment>() {
                    @Override
                    public BaseFragment getFragment() {
                        return new CompleteNameFragment();
                    }

                    @Override
                    public String getName() {
                        return CompleteNameFragment.class.getSimpleName();
                    }

                    @Override
                    public int getType() {
                        return 100;
                    }
                });
            // Type 87 builds a FragmentAction around CompletePhoneFragment.
            case 87:
                return new FragmentAction(new FragmentInfoProvider<BaseFragment>() {
                    @Override
                    public BaseFragment getFragment() {
                        return new CompletePhoneFragment();
                    }

                    @Override
                    public String getName() {
                        return CompletePhoneFragment.class.getSimpleName();
                    }

                    @Override
                    public int getType() {
                        return 87;
                    }
                });
            // Type 110 builds a FragmentAction around CompleteIDCardFragment.
            case 110:
                return new FragmentAction(new FragmentInfoProvider<BaseFragment>() {
                    @Override
                    public BaseFragment getFragment() {
                        return new CompleteIDCardFragment();
                    }

                    @Override
                    public String getName() {
                        return CompleteIDCardFragment.class.getSimpleName();
                    }

                    @Override
                    public int getType() {
                        return 110;
                    }
                });
            // Type 111 builds a FragmentAction around CompleteBankCardFragment.
            case 111:
                return new FragmentAction(new FragmentInfoProvider<BaseFragment>() {
                    @Override
                    public BaseFragment getFragment() {
                        return new CompleteBankCardFragment();
                    }

                    @Override
                    public String getName() {
                        return CompleteBankCardFragment.class.getSimpleName();
                    }

                    @Override
                    public int getType() {
                        return 111;
                    }
                });
            // Type 89 builds a FragmentAction around CompleteBirthdayFragment.
            case 89:
                return new FragmentAction(new FragmentInfoProvider<BaseFragment>() {
                    @Override
                    public BaseFragment getFragment() {
                        return new CompleteBirthdayFragment();
                    }

                    @Override
                    public String getName() {
                        return CompleteBirthdayFragment.class.getSimpleName();
                    }

                    @Override
                    public int getType() {
                        return 89;
                    }
                });
            // Type 97 returns MerchantTradeNumber, which must extend BaseFragment because
            // getFragment is typed to BaseFragment. Its simple name is used as is.
            case 97:
                return new FragmentAction(new FragmentInfoProvider<BaseFragment>() {
                    @Override
                    public BaseFragment getFragment() {
                        return new MerchantTradeNumber();
                    }

                    @Override
                    public String getName() {
                        return MerchantTradeNumber.class.getSimpleName();
                    }

                    @Override
                    public int getType() {
                        return 97;
                    }
                });
            // Type 122 builds a FragmentAction around ThirdPartyVerifyFragment.
            case 122:
                return new FragmentAction(new FragmentInfoProvider<BaseFragment>() {
                    @Override
                    public BaseFragment getFragment() {
                        return new ThirdPartyVerifyFragment();
                    }

                    @Override
                    public String getName() {
                        return ThirdPartyVerifyFragment.class.getSimpleName();
                    }

                    @Override
                    public int getType() {
                        return 122;
                    }
                });
            // This is the one case that forwards the caller's bundle. FragmentAction keeps the
            // bundle and copies it into every YodaWebViewFragment it creates, adding request_code
            // on each copy.
            case 2147483644:
                return new FragmentAction(new FragmentInfoProvider<BaseFragment>() {
                    @Override
                    public BaseFragment getFragment() {
                        return new YodaWebViewFragment();
                    }

                    @Override
                    public String getName() {
                        return YodaWebViewFragment.class.getSimpleName();
                    }

                    @Override
                    public int getType() {
                        return 2147483644;
                    }
                }, bundle);
            // Type 2147483646 builds a FragmentAction around CustomerServicesFragment, with no
            // bundle.
            case 2147483646:
                return new FragmentAction(new FragmentInfoProvider<BaseFragment>() {
                    // 客服
                    @Override
                    public BaseFragment getFragment() {
                        return new CustomerServicesFragment();
                    }

                    @Override
                    public String getName() {
                        return CustomerServicesFragment.class.getSimpleName();
                    }

                    @Override
                    public int getType() {
                        return 2147483646;
                    }
                });

            // With the guide enabled, type 108 returns FaceDetectionFragment. Otherwise control
            // falls through to the provider below, which builds FaceDetectionLoginFragment. Both
            // providers report type 108 and FaceDetectionFragment's simple name, so both variants
            // use the same name.
            case 108:
                if (showFaceGuide) {
                    return new FragmentAction(new FragmentInfoProvider<BaseFragment>() {
                        @Override
                        public BaseFragment getFragment() {
                            return new FaceDetectionFragment();
                        }

                        @Override
                        public String getName() {
                            return FaceDetectionFragment.class.getSimpleName();
                        }

                        @Override
                        public int getType() {
                            return 108;
                        }
                    });
                }

                // Reached only when the extras set ignoreFaceGuide to true, because the guide
                // branch above returns first.
                return new FragmentAction(new FragmentInfoProvider<BaseFragment>() {
                    @Override
                    public BaseFragment getFragment() {
                        return new FaceDetectionLoginFragment();
                    }

                    @Override
                    public String getName() {
                        return FaceDetectionFragment.class.getSimpleName();
                    }

                    @Override
                    public int getType() {
                        return 108;
                    }
                });

            // Type 109 follows the same two-way choice as 108, using FaceDetectionFragment2 or
            // FaceDetectionLoginFragment2.
            case 109:

                if (showFaceGuide) {
                    return new FragmentAction(new FragmentInfoProvider<BaseFragment>() {
                        @Override
                        public BaseFragment getFragment() {
                            return new FaceDetectionFragment2();
                        }

                        @Override
                        public String getName() {
                            return FaceDetectionFragment2.class.getSimpleName();
                        }

                        @Override
                        public int getType() {
                            return 109;
                        }
                    });
                }

                // Reached only when the guide is disabled. It returns FaceDetectionFragment2's
                // simple name for the login variant as well.
                return new FragmentAction(new FragmentInfoProvider<BaseFragment>() {
                    @Override
                    public BaseFragment getFragment() {
                        return new FaceDetectionLoginFragment2();
                    }

                    @Override
                    public String getName() {
                        return FaceDetectionFragment2.class.getSimpleName();
                    }

                    @Override
                    public int getType() {
                        return 109;
                    }
                });
            // Type 106 builds a FragmentAction around VoicePrintVerifyFragment.
            case 106:
                return new FragmentAction(new FragmentInfoProvider<BaseFragment>() {
                    @Override
                    public BaseFragment getFragment() {
                        return new VoicePrintVerifyFragment();
                    }

                    @Override
                    public String getName() {
                        return VoicePrintVerifyFragment.class.getSimpleName();
                    }

                    @Override
                    public int getType() {
                        return 106;
                    }
                });
            // Type 69 builds a FragmentAction around HistoryBoughtFragment.
            case 69:
                return new FragmentAction(new FragmentInfoProvider<BaseFragment>(){
                    @Override
                    public BaseFragment getFragment() {
                        return new HistoryBoughtFragment();
                    }

                    @Override
                    public String getName() {
                        return HistoryBoughtFragment.class.getSimpleName();
                    }

                    @Override
                    public int getType() {
                        return 69;
                    }
                });
            // Type 79 builds a FragmentAction around HistoryAddressFragment.
            case 79:
                return new FragmentAction(new FragmentInfoProvider<BaseFragment>(){
                    @Override
                    public BaseFragment getFragment() {
                        return new HistoryAddressFragment();
                    }

                    @Override
                    public String getName() {
                        return HistoryAddressFragment.class.getSimpleName();
                    }

                    @Override
                    public int getType() {
                        return 79;
                    }
                });
            // Type 2147483642 builds a FragmentAction around InfoErrorFragment.
            case 2147483642:
                return new FragmentAction(new FragmentInfoProvider<BaseFragment>(){
                    @Override
                    public BaseFragment getFragment() {
                        return new InfoErrorFragment();
                    }

                    @Override
                    public String getName() {
                        return InfoErrorFragment.class.getSimpleName();
                    }

                    @Override
                    public int getType() {
                        return 2147483642;
                    }
                });
            // Integer.MAX_VALUE builds a FragmentAction around ConfirmListFragment. Its getType
            // returns the same constant.
            case Integer.MAX_VALUE:
                return new FragmentAction(new FragmentInfoProvider<BaseFragment>(){
                    @Override
                    public BaseFragment getFragment() {
                        return new ConfirmListFragment();
                    }

                    @Override
                    public String getName() {
                        return ConfirmListFragment.class.getSimpleName();
                    }

                    @Override
                    public int getType() {
                        return Integer.MAX_VALUE;
                    }
                });
            default:
                // Any type not listed above returns null, so callers of create and
                // createWithBundle must check the result before starting it.
                return null;
        }
    }
}
