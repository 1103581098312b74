/*
 * Shows a form for submitting verification material: read-only account details, five image slots
 * and, for account type 2, enterprise fields, all sent through SubmitQualificationPresenter.
 * onViewCreated binds the views, loads the shared customer state in initData and attaches the
 * listeners. Each image slot opens a shared bottom-sheet dialog keyed by a request code; the
 * chosen or captured image returns in onActivityResult, is size-checked and passed to the
 * presenter for upload. The presenter reports back through the QualificationView callbacks, and
 * success moves the host's CustomerFlowCallback to the next step. A Handler passed to the download
 * task opens a uri it receives in message 1000 as a PDF.
 */
package com.meituan.epassport.manage.customer.qualification;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meituan.epassport.base.BaseFragment;
import com.meituan.epassport.base.network.errorhandling.ServerException;
import com.meituan.epassport.base.theme.ThemeManager;
import com.meituan.epassport.base.utils.ToastUtils;
import com.meituan.epassport.manage.FileUriHelper;
import com.meituan.epassport.manage.R;
import com.meituan.epassport.manage.customer.CustomerFlowCallback;
import com.meituan.epassport.manage.customer.WorkType;
import com.meituan.epassport.manage.customer.model.CustomerTo;
import com.meituan.epassport.manage.customer.model.RecognizeLicenseInfo;
import com.meituan.epassport.manage.customer.model.UploadFileInfo;
import com.meituan.epassport.manage.customer.view.CustomerFormEditText;
import com.meituan.epassport.manage.customer.view.ImageUploadView;
import com.meituan.epassport.manage.customer.viewModel.CustomerViewModelHelper;
import com.meituan.epassport.manage.utils.ImagePathUtils;
import com.meituan.epassport.manage.utils.PermissionRequest2;
import com.meituan.epassport.manage.utils.download.FileDownloadTask;
import com.sankuai.ng.common.env.HostSetting;
import com.squareup.okhttp.HttpUrl;

import java.io.File;

public class SubmitQualificationFragment extends BaseFragment implements QualificationView {

    /**
     * Request codes 10 to 14 each stand for one image slot; imageViewForCode maps them back to the
     * matching ImageUploadView, and 0 or any other code maps to null.
     */
    private static final int FRONT_ID_CODE = 10;
    private static final int BACK_ID_CODE = 11;
    private static final int HAND_ID_CODE = 12;
    private static final int LICENSE_CODE = 13;
    private static final int APPLY_CODE = 14;
    private static final int CAMERA_REQUEST_CODE = 15; // Take photo
    private TextView preButton;
    private TextView nextButton;
    private CustomerFormEditText managerAccountEdit;
    private CustomerFormEditText customerNameEdit;
    private CustomerFormEditText phoneEdit;
    private TextView firstImageTitle;
    private ImageUploadView handIdCardImage;
    private ImageUploadView licenseImage;
    private CustomerFormEditText enterpriseNameEdit;
    private CustomerFormEditText enterprisePersonEdit;
    private CustomerFormEditText licenseNumEdit;
    private SubmitQualificationPresenter presenter;
    private String managerAccount;
    private String customerName;
    private CustomerFlowCallback stepListener;
    private String phoneNumber;
    private String token;
    private String enterpriseId;
    private String organizationId;
    private TextView downloadApplyButton;
    /**
     * Read from the shared customer state: 1 shows the hand-held ID slot, and 2 shows the license
     * slot and the enterprise fields.
     */
    private int accountType;
    /**
     * Holds the slot code across a camera capture, because the camera result comes back under
     * CAMERA_REQUEST_CODE and not under the slot's own code.
     */
    private int pendingRequestCode;
    /**
     * Absolute path of the file the camera was told to write; onActivityResult reads it back.
     */
    private String cameraImagePath;
    private ImageUploadView idCardFrontImage;
    private ImageUploadView idCardBackImage;
    private ImageUploadView applyImage;
    private LinearLayout enterpriseLayout;
    /**
     * Created on first use and reused for every slot; showPickDialog rebinds its buttons to the
     * current request code each time.
     */
    private BottomSheetDialog pickDialog;

    @SuppressLint("HandlerLeak")
    private final Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 1000) {
                Bundle data = msg.getData();
                if (data == null)
                    return;
                try {
                    Uri uri = (Uri) data.get("uri");
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setDataAndType(uri, "application/pdf");
                    startActivity(intent);
                } catch (android.content.ActivityNotFoundException e) {
                    // Reached when no installed app can view PDFs; any other exception is dropped
                    // without a message.
                    ToastUtils.showCenteredToast(getContext(), "未找到可打开PDF文件的应用");
                } catch (Exception ignored) {
                }
            }
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // QualificationPresenterImpl receives this fragment as its view; onDestroy later calls the
        // presenter's onCancel2.
        presenter = new QualificationPresenterImpl(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.customer_submit_qualification_layout, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onViewCreated has already run, so the views exist; the cached customer name, account and
        // phone are applied again each time the fragment resumes.
        refreshFields();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A fragment shown again with show() does not rerun onViewCreated, so the title is
        // restored here.
        if (!hidden) {
            getActivity().setTitle("提交认证材料");
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getActivity().setTitle("提交认证材料");
        initViews(view);
        initData();
        initListeners();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException unless the host activity implements
        // CustomerFlowCallback; the reference drives the previous and next steps and the hand-off
        // of server errors.
        stepListener = (CustomerFlowCallback) context;
    }

    /**
     * Returns true only when storage read, storage write and camera are all granted. Otherwise it
     * starts a permission request and returns false, so the tap that called it goes no further.
     */
    private boolean checkPermissions() {
        String[] requestedPermissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA};
        if (PermissionRequest2.hasPermissions(this.getContext(), requestedPermissions)) {
            return true;
        }
        new PermissionRequest2.Builder2(this.getContext()).
                setPermissions(requestedPermissions).
                build().start();
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears any queued message 1000 so a finished download cannot start a PDF viewer after
        // the fragment is destroyed, then tells the presenter to cancel.
        messageHandler.removeMessages(1000);
        presenter.onCancel2();
    }

    private void refreshFields() {
        customerNameEdit.setText(customerName);
        managerAccountEdit.setText(managerAccount);
        phoneEdit.setText(phoneNumber);
    }

    private void initViews(View view) {
        preButton = view.findViewById(R.id.pre_btn);
        nextButton = view.findViewById(R.id.next_btn);
        // The previous button's text and the next button's background take the current theme
        // color; SRC_IN recolors the background drawable and keeps its shape.
        preButton.setTextColor(ThemeManager.current.getPrimaryColor());
        nextButton.getBackground().setColorFilter(ThemeManager.current.getPrimaryColor(), PorterDuff.Mode.SRC_IN);
        managerAccountEdit = view.findViewById(R.id.manager_account);
        customerNameEdit = view.findViewById(R.id.customer_name);
        phoneEdit = view.findViewById(R.id.change_phone_num);
        firstImageTitle = view.findViewById(R.id.first_image_title);
        handIdCardImage = view.findViewById(R.id.hand_idcard_image);
        licenseImage = view.findViewById(R.id.license_image);
        idCardFrontImage = view.findViewById(R.id.idcard_front_image);
        idCardBackImage = view.findViewById(R.id.idcard_back_image);
        applyImage = view.findViewById(R.id.apply_image);
        enterpriseLayout = view.findViewById(R.id.enterprise_layout);
        enterpriseNameEdit = view.findViewById(R.id.enterprise_name);
        enterprisePersonEdit = view.findViewById(R.id.enterprise_person_name);
        licenseNumEdit = view.findViewById(R.id.license_num);
        downloadApplyButton = view.findViewById(R.id.down_load_apply_paper);
        downloadApplyButton.setTextColor(ThemeManager.current.getPrimaryColor());
    }

    /**
     * Everything here comes from the shared customer state: the account id becomes token, the
     * request and response codes become enterpriseId and organizationId, and the type, phone,
     * login and customer name follow. Reading it before the views are filled lets refreshFields
     * reuse the cached values later.
     */
    private void initData() {
        token = CustomerViewModelHelper.getAccountId(getActivity());
        enterpriseId = CustomerViewModelHelper.getRequestCode(getActivity());
        organizationId = CustomerViewModelHelper.getResponseCode(getActivity());
        accountType = CustomerViewModelHelper.getCheckType(getActivity());
        phoneNumber = CustomerViewModelHelper.getPhone(getActivity());
        managerAccount = CustomerViewModelHelper.getLogin(getActivity());
        customerName = CustomerViewModelHelper.getCustomerName(getActivity());
        customerNameEdit.setText(customerName);
        managerAccountEdit.setText(managerAccount);
        phoneEdit.setText(phoneNumber);
        // Type 1 shows the hand-held ID photo and hides the license slot and the enterprise
        // inputs; type 2 does the reverse; any other value leaves the layout as inflated.
        if (accountType == 1) {
            firstImageTitle.setText("手持身份证照片");
            handIdCardImage.setVisibility(View.VISIBLE);
            licenseImage.setVisibility(View.GONE);
            enterpriseLayout.setVisibility(View.GONE);
            licenseNumEdit.setVisibility(View.GONE);
        } else if (accountType == 2) {
            firstImageTitle.setText("提交证明材料");
            handIdCardImage.setVisibility(View.GONE);
            licenseImage.setVisibility(View.VISIBLE);
            enterpriseLayout.setVisibility(View.VISIBLE);
            licenseNumEdit.setVisibility(View.VISIBLE);
        }

    }

    private void initListeners() {
        // The three account fields are display-only, and removing focus stops the keyboard from
        // editing them.
        managerAccountEdit.getEditText().setFocusable(false);
        customerNameEdit.getEditText().setFocusable(false);
        phoneEdit.getEditText().setFocusable(false);
        handIdCardImage.setOnAddClickListener(new ImageUploadActionListener(this));
        licenseImage.setOnAddClickListener(new ImageUploadRetryListener(this));
        licenseImage.setOnLoadSuccessListener(new ImageUrlListener(this));
        idCardFrontImage.setOnAddClickListener(new ImageUploadClearListener(this));
        idCardBackImage.setOnAddClickListener(new ImageRemoveListener(this));
        applyImage.setOnAddClickListener(new ImageReplaceListener(this));
        downloadApplyButton.setOnClickListener(new ReuploadClickListener(this));
        preButton.setOnClickListener(new ConfirmClickListener(this));
        nextButton.setOnClickListener(new SubmitClickListener(this));
    }

    // 选择手持证件照
    void selectHandIdCardImage() {
        showPickDialog(HAND_ID_CODE);
    }

    // 选择营业执照
    void selectLicenseImage() {
        showPickDialog(LICENSE_CODE);
    }

    // 识别营业执照
    void recognizeLicense(String license) {
        // The cached account id is passed as the token, so initData has to run before a license
        // can be recognized.
        presenter.recognizeLicense2(token, license);
    }

    // 选择身份证正面照
    void selectFrontIdImage() {
        showPickDialog(FRONT_ID_CODE);
    }

    // 选择身份证反面照
    void selectBackIdImage() {
        showPickDialog(BACK_ID_CODE);
    }

    // 选择申请书
    void selectApplyImage() {
        showPickDialog(APPLY_CODE);
    }

    // 下载申请书
    void downloadApplyPaper(View view) {
        String filepath;
        String url = HostSetting.url("https://files.example/account-default-bucket/769b71e6-b47c-4595-8ab7-c38c75fef523?AWSAccessKeyId=YOUR_ACCESS_KEY_ID&Expires=4738317552&Signature=YOUR_SIGNATURE&filename=%E8%B4%A6%E5%8F%B7%E7%BB%91%E5%AE%9A%E6%89%8B%E6%9C%BA%E5%8F%B7%E5%8F%98%E6%9B%B4%E7%94%B3%E8%AF%B7%E4%B9%A6.pdf");
        filepath = HostSetting.url("https://files.example/account-default-bucket/769b71e6-b47c-4595-8ab7-c38c75fef523?AWSAccessKeyId=YOUR_ACCESS_KEY_ID&Expires=4738317552&Signature=YOUR_SIGNATURE&filename=%E8%B4%A6%E5%8F%B7%E7%BB%91%E5%AE%9A%E6%89%8B%E6%9C%BA%E5%8F%B7%E5%8F%98%E6%9B%B4%E7%94%B3%E8%AF%B7%E4%B9%A6.pdf");
        // filepath only gates the download: an empty value, or one that HttpUrl cannot parse,
        // stops before the toast. The task then fetches url and gets messageHandler, whose message
        // 1000 opens the result.
        if (TextUtils.isEmpty(filepath))
            return;
        HttpUrl uri = HttpUrl.parse(filepath);
        if (uri == null)
            return;
        ToastUtils.showCenteredToast(getContext(), "开始下载");
        new FileDownloadTask(getContext(), messageHandler, "pdf").execute(new String[]{url});
    }

    // 上一步
    void goToPrevious(View view) {
        if (stepListener != null) {
            stepListener.onPrevious();
        }
    }

    // 提交信息
    void submitInfo(View view) {
        submitQualification();
    }

    /**
     * The dialog is inflated only once, but both buttons are rebound on every call. So picking for
     * the license slot after the front ID slot reports code 13, not 10.
     */
    private void showPickDialog(int requestCode) {
        if (pickDialog == null) {
            pickDialog = new BottomSheetDialog(getContext());
            pickDialog.setContentView(R.layout.dialog_take_phote_select_image);
        }
        View photoButton = pickDialog.findViewById(R.id.take_photo);
        // findViewById returns null if the inflated layout lacks that id, so each binding is
        // guarded.
        if (photoButton != null) {
            photoButton.setOnClickListener(new IndexedClickListener(this, requestCode));
        }
        View selectButton = pickDialog.findViewById(R.id.select_image);
        if (selectButton != null) {
            selectButton.setOnClickListener(new IndexedUploadClickListener(this, requestCode));
        }
        pickDialog.show();
    }

    /**
     * The dialog stays open when permissions are missing, so the user can try again after granting
     * them.
     */
    void onTakePhotoClicked(int requestCode, View view) {
        if (checkPermissions()) {
            takePhoto(requestCode);
            pickDialog.dismiss();
        }
    }

    void onSelectPhotoClicked(int requestCode, View view) {
        if (checkPermissions()) {
            pickFromGallery(requestCode);
            pickDialog.dismiss();
        }
    }

    private void pickFromGallery(int requestCode) {
        // ACTION_PICK on external image content returns the chosen image's content Uri in the
        // result data; onActivityResult resolves it to a file path.
        Intent pickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(pickIntent, requestCode);
    }

    private void takePhoto(int requestCode) {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Nothing happens when no installed app can handle image capture.
        if (cameraIntent.resolveActivity(getContext().getPackageManager()) != null) {
            pendingRequestCode = requestCode;
            // The file name is the slot code plus .png, for example 13.png for the license, in the
            // app's external Pictures directory, so a retake for the same slot writes to the same
            // path.
            String filename = String.valueOf(requestCode) + ".png";
            File photoFile = new File(getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES), filename);
            cameraImagePath = photoFile.getAbsolutePath();
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileUriHelper.getFileUri(photoFile));
            // Started under CAMERA_REQUEST_CODE, which is why the slot code travels through
            // pendingRequestCode.
            startActivityForResult(cameraIntent, CAMERA_REQUEST_CODE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored and the slot stays unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        String imagePath = null;
        // A camera result has no data Uri, so the path comes from cameraImagePath and the slot
        // from pendingRequestCode. For example, code 15 becomes 13 and the photo goes to the
        // license slot.
        if (requestCode == CAMERA_REQUEST_CODE) {
            imagePath = cameraImagePath;
            requestCode = pendingRequestCode;
        } else if (data != null) {
            Uri result = data.getData();
            imagePath = ImagePathUtils.getPath(getContext(), result);
            if (TextUtils.isEmpty(imagePath)) {
                return;
            }
        } else {
            // Without data the path stays null, so the check below returns.
            requestCode = 0;
        }
        if (imagePath == null) {
            return;
        }
        File file = new File(imagePath);

        // The limit is 10 * 1024 * 1024 = 10,485,760 bytes, and a file of exactly that size is
        // already rejected.
        if (file.length() >= 10 * 1024 * 1024) {
            ToastUtils.showCenteredToast(getContext(), "上传图片大小不能超过10M");
            return;
        }
        // An unknown code gives null, which uploadImage ignores.
        ImageUploadView imageUploadView = imageViewForCode(requestCode);
        uploadImage(imageUploadView, file);
    }

    private ImageUploadView imageViewForCode(int requestCode) {
        switch (requestCode) {
            case FRONT_ID_CODE:
                return idCardFrontImage;
            case BACK_ID_CODE:
                return idCardBackImage;
            case HAND_ID_CODE:
                return handIdCardImage;
            case LICENSE_CODE:
                return licenseImage;
            case APPLY_CODE:
                return applyImage;
            default:
                return null;
        }
    }

    private void uploadImage(ImageUploadView target, File file) {
        if (target == null || file == null) {
            return;
        }
        // The slot shows its uploading state before the request starts, and the presenter gets the
        // slot so it can tie the result back to it.
        target.setState(ImageUploadView.State.UPLOADING, null);
        presenter.uploadImage(target, file);
    }

    private void submitQualification() {
        // Enterprise name, legal person and license number are read from their inputs even when
        // account type 1 has hidden them.
        CustomerTo customerVO =
                new CustomerTo(enterpriseNameEdit.getText(), enterprisePersonEdit.getText(), licenseNumEdit.getText());
        // Reads the password that CustomerResetPasswordFragment.initProgressDialog stored with
        // setPassword.
        String password = CustomerViewModelHelper.getPassword(getActivity());
        // The slots' uploaded file infos go in a fixed order: apply, front ID, back ID, hand-held
        // ID, license. The last flag is true only when the work type is FORGET_PASSWORD.
        presenter.submitQualification(token, enterpriseId, organizationId, customerVO, accountType, password, applyImage.getUploadImage(),
                idCardFrontImage.getUploadImage(), idCardBackImage.getUploadImage(), handIdCardImage.getUploadImage(),
                licenseImage.getUploadImage(), CustomerViewModelHelper.getWorkType(getActivity()) == WorkType.FORGET_PASSWORD);
    }

    @Override
    public FragmentActivity getHostActivity() {
        return this.getActivity();
    }

    @Override
    public void showProgress() {
        setLoadingVisible(true);
    }

    @Override
    public void hideProgress() {
        setLoadingVisible(false);
    }

    @Override
    public void onImageUploadSuccess(ImageUploadView target, UploadFileInfo.FileInfo fileInfo) {

    }

    @Override
    public void onImageUploadError(ImageUploadView target, Throwable e) {
        // Only server errors show a toast; other upload failures pass without a message here.
        if (e instanceof ServerException) {
            ToastUtils.showCenteredToast(getContext(), "图片上传失败，请重试");
        }
    }

    @Override
    public void onRecognizeLicenseSuccess(RecognizeLicenseInfo info) {
        // A null result changes nothing. Otherwise the three enterprise fields are filled from the
        // recognized license and replace what the user typed.
        if (info == null)
            return;
        enterpriseNameEdit.setText(info.getName());
        enterprisePersonEdit.setText(info.getLegalPerson());
        licenseNumEdit.setText(info.getNumber());
    }

    @Override
    public void onRecognizeLicenseError(Throwable e) {
        // A server error shows its own message, or a fixed failure text when that message is
        // empty; any other throwable is ignored.
        if (e instanceof ServerException) {
            ServerException serverException = (ServerException) e;
            if (TextUtils.isEmpty(serverException.getErrorMsg())) {
                ToastUtils.showCenteredToast(getContext(), "识别失败！");
            } else {
                ToastUtils.showCenteredToast(getContext(), serverException.getErrorMsg());
            }
        }

    }

    @Override
    public void initProgressDialog() {
        // After a successful submission, moves the host flow to the step named CheckingFragment.
        if (stepListener != null) {
            stepListener.onNext("CheckingFragment");
        }
    }

    @Override
    public void onInfoSubmitError(Throwable e) {
        // Only server errors are passed to the host. Others show a generic toast.
        if (e instanceof ServerException) {
            if (stepListener != null) {
                stepListener.verifyInformation(e);
            }
        } else {
            ToastUtils.showCenteredToast(getContext(), "提交失败，请重试");
        }
    }

}
