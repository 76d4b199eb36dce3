/*
 * Collects a new family member's name, phone number and permission level, either typed or picked
 * from the contacts app, and sends an invitation through the presenter. Clicks on the back,
 * contact, permission and send views all route through onViewClicked. The permission dialog writes
 * the chosen label into jurisdiction, and the send branch later maps that label to powerCode. The
 * home id read in initData goes into the request map. The presenter reports back through
 * setSuccess or setFailed, and both close the loading dialog shown before the request.
 */
package com.landavan.smarthome.ui.addfamilymember;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.landavan.smarthome.R;
import com.landavan.smarthome.base.BaseActivity;
import com.landavan.smarthome.utils.MobilePhone;
import com.softgarden.baselibrary.dialog.LoadingDialog;
import com.softgarden.baselibrary.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class AddNewFamilyMemberActivity extends BaseActivity<AddNewFamilyMemberPrenster> implements AddNewFamilyMemberView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.iv_choose_phone)
    ImageView ivChoosePhone;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.rl_setting_jurisdiction)
    RelativeLayout rlSettingJurisdiction;
    @BindView(R.id.tv_send_invite)
    TextView tvSendInvite;
    @BindView(R.id.tv_jurisdiction)
    TextView tvJurisdiction;

    /**
     * Request code checked in onActivityResult, so only the contact picker's result fills the
     * form.
     */
    public static final int REQUEST_SELECT_PHONE_NUMBER = 1; // 联系人结果返回码
    private String jurisdiction;
    private LoadingDialog loadingDialog;
    /**
     * Home id taken from the launching intent's "id" extra; it is 0 when the extra is absent.
     */
    private int id;
    private int powerCode = 2;   //2 查看权限 1 操作权限

    @Override
    protected AddNewFamilyMemberPrenster createPresenter() {
        return new AddNewFamilyMemberPrenster(this);
    }

    @Override
    public void initData() {
        id = getIntent().getIntExtra("id", 0);
    }

    @Override
    public void initView() {
        tvHead.setText("邀请家庭成员");
        // Created once here and reused for every send; setSuccess and setFailed dismiss it.
        loadingDialog = new LoadingDialog(this, "请求发送中...");
    }

    @OnClick({R.id.iv_back, R.id.iv_choose_phone, R.id.rl_setting_jurisdiction, R.id.tv_send_invite})
    public void onViewClicked(View view) {
        Map<String, Object> map;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_choose_phone:
                selectContact();
                break;
            case R.id.rl_setting_jurisdiction:
                showBottomDialog();
                break;
            case R.id.tv_send_invite:
                // Checks run in order: empty name, empty phone, then phone format. Only the first
                // failing rule is shown as a toast, and no request is sent.
                if (TextUtils.isEmpty(etName.getText().toString())) {
                    ToastUtil.s("请输入家庭成员的名称");
                } else if (TextUtils.isEmpty(etPhone.getText().toString())) {
                    ToastUtil.s("请输入家庭成员的手机号");
                } else if (!MobilePhone.isMobileNO(etPhone.getText().toString())) {
                    ToastUtil.s(getString(R.string.toast_phone_format_error));
                } else {
                    // Shown before the request and stays up until the presenter calls setSuccess
                    // or setFailed.
                    loadingDialog.show();
                    // Maps the label picked in the bottom dialog to a code. If nothing was picked,
                    // jurisdiction is null, neither branch matches, and powerCode keeps its
                    // previous value (2 on the first send).
                    if ("查看权限".equals(jurisdiction)) {
                        powerCode = 2;
                    } else if ("操作权限".equals(jurisdiction)) {
                        powerCode = 1;
                    }
                    // Keys are the request field names handed to the presenter as they are;
                    // comeFrom is always 1 from this screen.
                    map = new HashMap<>();
                    map.put("userHomeId", id);
                    map.put("myhomeUserName", etName.getText().toString());
                    map.put("myhomeMobilePhone", etPhone.getText().toString());
                    map.put("comeFrom", 1);
                    map.put("powerCode", powerCode);
                    presenter.BegUserJoinMyHome(map);
                }
                break;
        }
    }

    /**
     * 创建底部选择器
     */
    private void showBottomDialog() {
        // Bottom sheet with two choices and a cancel. The choices write the same label strings
        // that the send branch compares against, so changing a label's text means changing both
        // places.
        final Dialog dialog = new Dialog(this, R.style.DialogTheme);
        View view = View.inflate(this, R.layout.dialog_jurisdiction, null);
        dialog.setContentView(view);
        //获取对话框所在的窗体
        Window dialogWindow = dialog.getWindow();
        //设置Dialog从窗体底部弹出
        dialogWindow.setGravity(Gravity.BOTTOM);
        //设置窗口动画
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle);
        //设置窗口大小
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();//显示对话框

        dialog.findViewById(R.id.tv_look).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jurisdiction = "查看权限";
                tvJurisdiction.setText(jurisdiction);
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.tv_operation).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jurisdiction = "操作权限";
                tvJurisdiction.setText(jurisdiction);
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    //外部联系人
    public void selectContact() {
        // Picks a single phone entry rather than a whole contact, so the returned URI points at
        // one phone row that holds both the number and the display name.
        Intent contactPickerIntent = new Intent(Intent.ACTION_PICK);
        contactPickerIntent.setType("vnd.android.cursor.dir/phone_v2");
        // Launches only if some activity can handle the pick; otherwise the tap does nothing.
        if (contactPickerIntent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(contactPickerIntent, REQUEST_SELECT_PHONE_NUMBER);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes leave the form untouched.
        if (requestCode == REQUEST_SELECT_PHONE_NUMBER && resultCode == Activity.RESULT_OK) {
            Uri contactUri = data.getData();
            String[] projection = {ContactsContract.CommonDataKinds.Phone.NUMBER,
                    ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME};
            Cursor cursor = getContentResolver().query(contactUri, projection, null, null, null);
            // Overwrites anything already typed in both fields with the picked entry's name and
            // number. The number is not checked here; the send branch validates its format later.
            if (cursor != null && cursor.moveToFirst()) {
                int nameIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
                int numberIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                String name = cursor.getString(nameIndex);
                String number = cursor.getString(numberIndex);
                etName.setText(name);
                etPhone.setText(number);
                cursor.close();
            }
        }
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setLightMode(this);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_new_family_member;
    }


    @Override
    public void getConfigFailed(Throwable e) {


    }

    /**
     * Success shows the server message and closes the screen; failure keeps it open so the user
     * can edit and retry.
     */
    @Override
    public void setSuccess(String msg) {
        loadingDialog.dismiss();
        ToastUtil.s(msg);
        finish();
    }

    @Override
    public void setFailed(String msg) {
        loadingDialog.dismiss();
        ToastUtil.s(msg);
    }
}
