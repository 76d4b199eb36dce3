/*
 * Personal-centre screen that shows the user's nickname and avatar. From it the user can rename,
 * upload a new avatar, dial the number shown, log out and open many sub-screens. It drives
 * NewMyPrenster and gets every result back through the NewMyView callbacks, which update the views
 * and close the two loading dialogs. The home request chains into a request for that home's
 * applicants; that count (num1) and the count of join requests (num2) together decide whether the
 * tvNum badge shows. Actions that span a request and its callback keep their state in fields such
 * as ModuleValue, editable, inputDialog and userIconPath.
 */
package com.landavan.smarthome.ui.newmyfragment;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.content.pm.ShortcutManagerCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.bumptech.glide.Glide;
import com.landavan.smarthome.R;
import com.landavan.smarthome.bean.GetApplyInMyHomeUsersBean;
import com.landavan.smarthome.bean.GetJoinOtherUserHomeBegBean;
import com.landavan.smarthome.bean.GetMyHomeBean;
import com.landavan.smarthome.bean.GetUserMessageBean;
import com.landavan.smarthome.ui.associatedapparatus.AssociatedApparatusActivity;
import com.landavan.smarthome.ui.family.FamilyActivity;
import com.landavan.smarthome.ui.familydata.FamilyDataActivity;
import com.landavan.smarthome.ui.fenzuoperation.FenzuOperationActivity;
import com.landavan.smarthome.ui.fuwufei.FuwufeiActivity;
import com.landavan.smarthome.ui.login.LoginActivity;
import com.landavan.smarthome.ui.login.LoginModule;
import com.landavan.smarthome.ui.maintain.MyAddressActivity;
import com.landavan.smarthome.ui.myhome.MyHomeActivity;
import com.landavan.smarthome.ui.personalCenter.AboutActivity;
import com.landavan.smarthome.ui.personalCenter.SettingActivity;
import com.landavan.smarthome.ui.quipmentordersettlement.OrderSettlementTypeActivity;
import com.landavan.smarthome.ui.video.VideoListActivity;
import com.landavan.smarthome.utils.DensityUtils;
import com.mylhyl.circledialog.CircleDialog;
import com.softgarden.baselibrary.base.BaseFragment;
import com.softgarden.baselibrary.base.GifSizeFilter;
import com.softgarden.baselibrary.dialog.LoadingDialog;
import com.softgarden.baselibrary.utils.SPUtil;
import com.softgarden.baselibrary.utils.ToastUtil;
import com.videogo.openapi.EZOpenSDK;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.engine.impl.PicassoEngine;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class NewMyFragment extends BaseFragment<NewMyPrenster> implements NewMyView {


    @BindView(R.id.iv_family)
    ImageView ivFamily;
    @BindView(R.id.rl_family)
    RelativeLayout rlFamily;
    @BindView(R.id.iv_myhome)
    ImageView ivMyhome;
    @BindView(R.id.rl_myhome)
    RelativeLayout rlMyhome;
    @BindView(R.id.iv_fwf)
    ImageView ivFwf;
    @BindView(R.id.rl_fwf)
    RelativeLayout rlFwf;
    @BindView(R.id.iv_about)
    ImageView ivAbout;
    @BindView(R.id.rl_about)
    RelativeLayout rlAbout;
    @BindView(R.id.iv_setting)
    ImageView ivSetting;
    @BindView(R.id.rl_setting)
    RelativeLayout rlSetting;
    @BindView(R.id.iv_phone)
    ImageView ivPhone;
    @BindView(R.id.rl_phone)
    RelativeLayout rlPhone;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.civ_head)
    CircleImageView civHead;
    @BindView(R.id.tv_nick_name)
    TextView tvNickName;
    @BindView(R.id.btn_login_out)
    Button btnLoginOut;
    @BindView(R.id.ll_update_nick_name)
    LinearLayout llUpdateNickName;
    @BindView(R.id.iv_address)
    ImageView ivAddress;
    @BindView(R.id.rl_address)
    RelativeLayout rlAddress;
    @BindView(R.id.iv_video)
    ImageView ivVideo;
    @BindView(R.id.rl_video)
    RelativeLayout rlVideo;
    @BindView(R.id.iv_device_log)
    ImageView ivDeviceLog;
    @BindView(R.id.rl_device_log)
    RelativeLayout rlDeviceLog;
    /**
     * Read once when the fragment is created; initData needs it for the user id, and logout
     * removes the stored "token" it was read from.
     */
    LoginModule loginModule = SPUtil.getObject("token", LoginModule.class);
    @BindView(R.id.iv_fwf_right)
    ImageView ivFwfRight;
    @BindView(R.id.rl_family_data)
    RelativeLayout rlfamilyData;
    @BindView(R.id.rl_fenzu_guanli)
    RelativeLayout rlfenzuguanli;
    @BindView(R.id.rl_equipment_order_settlement)
    RelativeLayout rlEquipmentOrderSettlement;
    @BindView(R.id.iv_equipment_order_settlement)
    ImageView ivEquipmentOrderSettlement;
    @BindView(R.id.cv_quipment_order_settlement)
    CardView cvQuipmentOrderSettlement;
    @BindView(R.id.rl_associated_apparatus)
    RelativeLayout rlAssociatedApparatus;
    @BindView(R.id.iv_family_right)
    ImageView ivFamilyRight;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.iv_aa)
    ImageView ivAa;
    @BindView(R.id.iv)
    ImageView iv;
    private boolean isFirst = false;
    private Intent intent;
    /**
     * Shared request code for the storage and camera permission request and for the Matisse picker
     * result, so onRequestPermissionsResult and onActivityResult each match on it.
     */
    private static final int REQUEST_DIANGONGZHENG = 0x135;
    private List<String> images;
    private String userIconPath;
    private LoadingDialog loadingDialog;
    /**
     * Records which entry was tapped (1 associated apparatus, 2 family), because
     * CheckUserAuthModuleSuccess receives only the server's answer and not which entry asked.
     */
    private int ModuleValue;
    private LoadingDialog uploadLoadingDialog;
    private Dialog inputDialog;
    /**
     * Holds the confirmed nickname text, so updateUserSuccess can show what was sent.
     */
    private Editable editable;
    private String nickName;
    private WindowManager.LayoutParams params;
    private Window window;

    @Override
    protected void initialize() {
        // initView must run first, because callbacks of the requests that initData starts dismiss
        // the dialogs it creates.
        initView();
        initData();
    }

    private void initData() {
        // Loads the nickname and avatar. The home request below ends in getUserHomeSuccess, which
        // fetches that home's applicants to fill num1.
        presenter.getUserMessage(loginModule.getId());
        presenter.GetUserHome();//获取家庭信息
        presenter.GetJoinOtherUserHomeBeg(1,15);
        presenter.CheckUserIfFangDong();
    }

    /**
     * The stored counts "num1" and "num2" default to 0. The badge is shown when either is
     * positive and hidden only when both are zero or less.
     */
    @Subscriber(tag = "sumrefresh")
    public void sumrefresh(String s) {
        Integer defaultCount = 0;

        if ((int) SPUtil.get("num1", defaultCount) > 0 || (int) SPUtil.get("num2", defaultCount) > 0) {
            tvNum.setVisibility(View.VISIBLE);
        } else if ((int) SPUtil.get("num1", defaultCount) <= 0 && (int) SPUtil.get("num2", defaultCount) <= 0) {
            tvNum.setVisibility(View.GONE);
        }
    }

    private void initView() {
        // The first dialog has an empty title and covers the user message, rename and
        // authorisation requests; the second is shown only while an avatar uploads.
        loadingDialog = new LoadingDialog(getActivity(), "");
        uploadLoadingDialog = new LoadingDialog(getActivity(), getString(R.string.loading_update));
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Registering lets sumrefresh receive "sumrefresh" posts; onDetach undoes it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Unregisters at the lifecycle point that matches onAttach, so a detached fragment gets no
        // further posts.
        EventBus.getDefault().unregister(this);
    }

    /**
     * True from onResume until onStop, and also set by setUserVisibleHint; whichever of these runs
     * last decides the value.
     */
    boolean isVisiable = false;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisiable = isVisibleToUser;

    }

    @Override
    public void onResume() {
        super.onResume();
        isVisiable = true;
        // Both badge counts are requested again on every resume, so num1 and num2 refresh each
        // time the fragment comes back to the foreground.
        presenter.GetUserHome();//获取家庭信息
        presenter.GetJoinOtherUserHomeBeg(1,15);

    }

    @Override
    public void onStop() {
        super.onStop();
        isVisiable = false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_personal_center_copy_new;
    }

    /**
     * Latest sizes of the applicant list (num1) and the join-request list (num2). Each success
     * callback sets its own count and reads the other to decide whether to hide the badge.
     */
    private int num1;
    private int num2;

    @OnClick({R.id.btn_login_out, R.id.rl_family_data, R.id.rl_myhome, R.id.rl_fwf, R.id.rl_about,
            R.id.rl_setting, R.id.ll_update_nick_name, R.id.civ_head, R.id.rl_video,
            R.id.rl_address, R.id.rl_phone, R.id.rl_fenzu_guanli, R.id.rl_equipment_order_settlement,
            R.id.rl_associated_apparatus, R.id.rl_family, R.id.rl_device_log})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_family_data://家庭数据
                startActivity(new Intent(getActivity(), FamilyDataActivity.class));
                break;
            case R.id.btn_login_out://退出
                // Nothing below runs unless the user confirms in the dialog.
                showLoginoutDialog(() -> {
                    // Clears the stored login state and token first, then signs out of the video
                    // SDK.
                    SPUtil.put("login_status", false);
                    SPUtil.remove("token");
                    EZOpenSDK.getInstance().logout();
                    // Dynamic shortcuts exist only from API 25 (N_MR1), so older devices skip the
                    // removal.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                        ShortcutManagerCompat.removeAllDynamicShortcuts(getContext());
                    }
                    // Both callbacks are empty and the call is not awaited, so logout goes on
                    // whether unbinding succeeds or fails.
                    PushServiceFactory.getCloudPushService().unbindAccount(new CommonCallback() {
                        @Override
                        public void onSuccess(String response) {
                        }

                        @Override
                        public void onFailed(String errorCode, String errorMessage) {
                        }
                    });

                    startActivity(LoginActivity.class);
                    // Finishing the host activity keeps Back from returning to the logged-out
                    // screen.
                    getActivity().finish();
                });
                break;
            case R.id.rl_setting://设置
                // The placeholder label, shown when there is no nickname, is sent as an empty
                // string, so the settings screen never receives the placeholder as a name.
                startActivity(new Intent(getActivity(), SettingActivity.class).putExtra("username", TextUtils.equals(tvNickName.getText(), getString(R.string.xgncb)) ? "" : tvNickName.getText()));
                break;
            case R.id.rl_fenzu_guanli://分组管理
                startActivity(new Intent(getActivity(), FenzuOperationActivity.class));
                break;
            case R.id.rl_equipment_order_settlement://设备订单结算
                startActivity(new Intent(getActivity(), OrderSettlementTypeActivity.class));
                break;
            case R.id.civ_head://头像
                // Runtime permissions apply from API 23 (M); below that the picker opens directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Only the write-storage grant is checked. When it is missing, read, write and
                    // camera are requested together and the answer arrives in
                    // onRequestPermissionsResult.
                    int checkWRPermission = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    if (checkWRPermission != PackageManager.PERMISSION_GRANTED) {
                        requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.CAMERA,}, REQUEST_DIANGONGZHENG);
                    } else {
                        openImagePicker();
                    }

                } else {
                    openImagePicker();
                }
                break;
            case R.id.rl_phone://客服
                intent = new Intent();
                // ACTION_DIAL opens the dialer with the number filled in; the user still places
                // the call.
                intent.setAction(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + tvPhone.getText().toString()));
                startActivity(intent);
                break;
            case R.id.ll_update_nick_name:
                // A new dialog is built on every tap and kept in inputDialog so updateUserSuccess
                // can close it.
                inputDialog = new Dialog(getActivity());
                window = inputDialog.getWindow();
                window.getDecorView().setPadding(0, 0, 0, 0);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                params = window.getAttributes();
                params.gravity = Gravity.CENTER;
                // Width is 80% of the screen width; for example, a 1080 px screen gives 864 px.
                params.width = (int) (DensityUtils.getScreenWidth(getActivity()) * 0.8); //定义宽度;
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                window.setAttributes(params);
                inputDialog.setContentView(R.layout.dialog_nick_name);
                inputDialog.setCancelable(true);
                inputDialog.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent)));
                EditText etNickName = inputDialog.findViewById(R.id.et_nick_name);
                // Prefilled with the last nickname taken from the server or from a successful
                // update.
                etNickName.setText(nickName);
                Button btnConfirm = inputDialog.findViewById(R.id.btn_confirm);
                btnConfirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        editable = etNickName.getText();
                        // An empty name is rejected before any request is sent, and the dialog
                        // stays open.
                        if (TextUtils.isEmpty(editable)) {
                            ToastUtil.s(getString(R.string.nichengbunengweikong));
                            return;
                        }
                        // Closed again by updateUserSuccess, updateUserFailed or onError.
                        loadingDialog.show();
                        presenter.updateUser(editable.toString());
                    }
                });
                inputDialog.show();
                break;
            case R.id.rl_family://关联家庭
                // ModuleValue must be set before the request, because the success callback reads
                // it to pick the screen.
                ModuleValue = 2;
                loadingDialog.show();
                presenter.CheckUserAuthModule(ModuleValue);
                break;
            case R.id.rl_associated_apparatus://关联装置
                ModuleValue = 1;
                loadingDialog.show();
                presenter.CheckUserAuthModule(ModuleValue);
                break;
            case R.id.rl_about://关于
                startActivity(AboutActivity.class);
                break;
            case R.id.rl_myhome://我的家庭
                startActivity(MyHomeActivity.class);
                break;
            case R.id.rl_fwf://服务费
                intent = new Intent(getActivity(), FuwufeiActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_video://萤石云列表
                startActivity(new Intent(getActivity(), VideoListActivity.class));
                break;
            case R.id.rl_address://地址管理
                intent = new Intent(getActivity(), MyAddressActivity.class);
                intent.putExtra("dizhiguanli", 1);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void CheckUserAuthModuleSuccess(int data) {
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // Only an answer of 1 opens a screen, chosen by ModuleValue; any other answer shows the
        // authorisation toast and opens nothing.
        if (data == 1) {
            if (ModuleValue == 1) {
                startActivity(new Intent(getActivity(), AssociatedApparatusActivity.class));
            } else if (ModuleValue == 2) {
                startActivity(new Intent(getActivity(), FamilyActivity.class));
            }

        } else {
            ToastUtil.l(getString(R.string.toast_zengzhifuwu_souquan));
        }
    }

    @Override
    public void CheckUserAuthModuleFailed(String msg) {
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 提示退出登录dailog
     */
    protected void showLoginoutDialog(Runnable positiveAction) {
        // The dialog can't be dismissed with Back or an outside touch, so the user must pick a
        // button; only the positive button runs positiveAction.
        new CircleDialog.Builder()
                .setMaxHeight(.8f)
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .configPositive(params -> params.textColor = getResources().getColor(R.color.colorPrimary))
                .configDialog(params -> {
                })
                .setTitle(getString(R.string.login_out))
                .setText(getString(R.string.confirm_loginout))
                .configText(params -> {
                    params.gravity = Gravity.TOP | Gravity.LEFT;

                })
                .setNegative(getResources().getString(R.string.cancel), null)
                .setPositive(getResources().getString(R.string.confirm), view -> {
                    positiveAction.run();
                })
                .configPositive(params -> {
                    params.backgroundColorPress = Color.RED;
                })
                .show(getFragmentManager());
    }


    private void openImagePicker() {
        // Single-image picker that also offers the camera and saves captures through the app's
        // FileProvider authority; the result comes back to onActivityResult under
        // REQUEST_DIANGONGZHENG.
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .theme(R.style.Matisse_Dracula)
                .countable(false)
                .capture(true)
                .captureStrategy(
                        new CaptureStrategy(true, "com.landavan.smarthome.fileprovider"))
                .addFilter(new GifSizeFilter(320, 320, 5 * Filter.K * Filter.K))
                .maxSelectable(1)
                .originalEnable(false)
                .imageEngine(new GlideEngine())
                .maxOriginalSize(10)
                .imageEngine(new PicassoEngine())
                .forResult(REQUEST_DIANGONGZHENG);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Cancelled pickers and other request codes are ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_DIANGONGZHENG) {
                images = Matisse.obtainPathResult(data);
                if (images != null) {
                    // maxSelectable(1) allows one image, so the first path is the chosen one; it
                    // stays in userIconPath for imgUserHeadPortraitSuccess.
                    userIconPath = images.get(0);
                    upLoadHead();
                }
            }
        }
    }

    /**
     * The file is sent as the multipart part "picture" under its own file name. uploadLoadingDialog
     * stays up until one of the imgUserHeadPortrait callbacks runs.
     */
    private void upLoadHead() {
        uploadLoadingDialog.show();
        File file = new File(userIconPath);
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("picture", file.getName(), requestFile);
        presenter.imgUserHeadPortrait(body);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == REQUEST_DIANGONGZHENG) {
            // Only the first result is checked, which is READ_EXTERNAL_STORAGE in the order
            // requested. A denial or an empty result from an interrupted request shows the failure
            // toast.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openImagePicker();
            } else {
                ToastUtil.s(getString(R.string.t_qxsqsb));
            }
        }
    }

    @Override
    public void getoinOtherUserHomeBegFailed() {

    }

    @Override
    public void getoinOtherUserHomeBegSuccess(List<GetJoinOtherUserHomeBegBean> data) {
        // A null list leaves num2 and the badge unchanged.
        if(data!=null){
            num2 = data.size();
            // The badge is hidden only if num1 is also zero or less; for example, with num1 = 2 an
            // empty list keeps it visible.
            if (num2 > 0) {
                tvNum.setVisibility(View.VISIBLE);
            } else if (num1 <= 0 && num2 <= 0) {
                tvNum.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void getApplyInMyHomeUsersFailed() {

    }


    @Override
    public void getApplyInMyHomeUsersSuccess(List<GetApplyInMyHomeUsersBean> data) {
        if (data != null) {
            // num1 always takes the list size, so an empty list hides the badge only when num2 is
            // also zero or less.
            num1 = data.size();
            if (num1 > 0) {
                tvNum.setVisibility(View.VISIBLE);
            } else if (num1 <= 0 && num2 <= 0) {
                tvNum.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public void getUserHomeFailed(String msg) {
    }

    @Override
    public void getUserHomeSuccess(GetMyHomeBean data) {
        // A null home skips the applicant request, so num1 keeps its old value.
        if (data != null) {

            // Chained here because the applicant request needs the home id from this response.
            presenter.GetApplyInMyHomeUsers(data.getId());
        }
    }

    @Override
    public void getcofFailed() {

    }

    @Override
    public void getUserMessageSuccess(GetUserMessageBean getUserMessageBean) {
        // Dismissed whether or not the bean is null.
        loadingDialog.dismiss();
        if (getUserMessageBean != null) {
            if (getUserMessageBean.getNickName() != null && !getUserMessageBean.getNickName().isEmpty()) {
                // nickName is kept only for a non-empty name; it prefills the rename dialog.
                nickName = getUserMessageBean.getNickName();
                tvNickName.setText("" + nickName);
            } else {
                // rl_setting recognises this placeholder and sends an empty name in its place.
                tvNickName.setText(getString(R.string.xgncb));
            }
            if (getUserMessageBean.getHeadPhoto() != null && !getUserMessageBean.getHeadPhoto().isEmpty()) {
                Glide.with(getActivity()).load(getUserMessageBean.getHeadPhoto()).into(civHead);
            } else {
                // With no photo, the avatar is filled with the white colour resource.
                civHead.setImageResource(R.color.white);
            }
        }
    }

    @Override
    public void getUserMessageFailed(String msg) {
        loadingDialog.dismiss();

        ToastUtil.s(msg);
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void onError(Throwable t) {
        // Only the general loading dialog is closed here; the avatar callbacks close
        // uploadLoadingDialog.
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public NewMyPrenster createPresenter() {
        return new NewMyPrenster(this);
    }

    @Override
    public void updateUserFailed(String msg) {
        loadingDialog.dismiss();
        ToastUtil.s(msg);
    }

    @Override
    public void updateUserSuccess(String msg) {
        loadingDialog.dismiss();
        ToastUtil.s(msg);
        // Reads editable rather than a response field, so the label shows the text confirmed in
        // the dialog.
        nickName = editable.toString();
        tvNickName.setText(nickName);
        // Closed only on success; after a failure the dialog stays open with the typed text.
        inputDialog.dismiss();
    }

    @Override
    public void imgUserHeadPortraitSuccess(String msg) {
        uploadLoadingDialog.dismiss();
        // Shows the local file just uploaded instead of fetching the image again from the server.
        Glide.with(getActivity()).load(Uri.fromFile(new File(userIconPath))).into(civHead);
    }

    @Override
    public void imgUserHeadPortraitFailed(String msg) {
        uploadLoadingDialog.dismiss();
        ToastUtil.s(msg);
    }

    @Override
    public void CheckUserIfFangDongSuccess(Integer data) {
        // A null value or any value other than 1 hides the order-settlement card.
        if (data != null && data == 1) {
            cvQuipmentOrderSettlement.setVisibility(View.VISIBLE);
        } else {
            cvQuipmentOrderSettlement.setVisibility(View.GONE);
        }
    }

    @Override
    public void CheckUserIfFangDongFailed(String msg) {

    }

}
