/*
 * Shows one home member's name, phone and permission level from the GetMyHomeUsersBean passed in
 * the launching intent, and lets the user change that level or remove the member. initData maps
 * the bean's power code to a label held in powerCode. The bottom dialog only rewrites that label,
 * and the setting button later turns it back into a number for the presenter. Presenter replies
 * come back through the view callbacks, which toast the message and, on success, close the screen
 * with RESULT_OK.
 */
package com.landavan.smarthome.ui.compilefamilymember;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.landavan.smarthome.R;
import com.landavan.smarthome.base.BaseActivity;
import com.landavan.smarthome.bean.GetMyHomeUsersBean;
import com.softgarden.baselibrary.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class CompileFamilyMemberActivity extends BaseActivity<CompileFamilyMemberPrenster> implements CompileFamilyMemberView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_jurisdiction)
    TextView tvJurisdiction;
    @BindView(R.id.rl_setting_jurisdiction)
    RelativeLayout rlSettingJurisdiction;
    @BindView(R.id.tv_setting)
    TextView tvSetting;
    @BindView(R.id.tv_remove)
    TextView tvRemove;

    /**
     * Holds the displayed label, not the number. It stays null when the bean's power code is none
     * of 0, 1 or 2. The setting handler and the dialog compare against these exact strings.
     */
    private String powerCode; // （0家庭所有者，1操作权限，2查看权限）
    /**
     * Numeric level sent by the setting button; it keeps its last value, 0 before first use, when
     * powerCode matches no label.
     */
    private int power;
    /**
     * Member record read from the intent in initData; both requests take the home id and user id
     * from it.
     */
    GetMyHomeUsersBean result;

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setLightMode(this);
    }

    @Override
    protected CompileFamilyMemberPrenster createPresenter() {
        return new CompileFamilyMemberPrenster(this);
    }

    @Override
    public void initView() {
        tvHead.setText(getString(R.string.jurisdiction_setting));
    }

    @Override
    public void initData() {
        result = getIntent().getParcelableExtra("result");

        // Prefers the admin-set name and falls back to the member's own user name when that is
        // null or empty.
        etName.setText(TextUtils.isEmpty(result.getUserHomeAdminName()) ? result.getMyHome_UserName() : result.getUserHomeAdminName());
        etPhone.setText(result.getMobilePhone());

        // Code 0 (owner) hides both action buttons and makes the permission row unclickable, so
        // the owner's level cannot be edited or removed here.
        if (result.getPowerCode() == 0) {
            powerCode = "家庭所有者";
            tvSetting.setVisibility(View.GONE);
            tvRemove.setVisibility(View.GONE);
            rlSettingJurisdiction.setClickable(false);
        } else if (result.getPowerCode() == 1) {
            powerCode = "操作权限";
        } else if (result.getPowerCode() == 2) {
            powerCode = "查看权限";
        }
        tvJurisdiction.setText(powerCode);

        // An isAdminHome extra of 2 locks the screen the same way whatever the member's code; a
        // missing extra defaults to 0 and leaves it editable.
        if (getIntent().getIntExtra("isAdminHome", 0) == 2) {
            tvSetting.setVisibility(View.GONE);
            tvRemove.setVisibility(View.GONE);
            rlSettingJurisdiction.setClickable(false);
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_compile_family_member;
    }


    @OnClick({R.id.iv_back, R.id.rl_setting_jurisdiction, R.id.tv_setting, R.id.tv_remove})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_setting_jurisdiction:
                showBottomDialog();
                break;
            case R.id.tv_setting:
                // Turns the label back into a level: both the owner and operate labels send 1, and
                // the view label sends 2. For example, choosing view in the dialog and then
                // tapping setting sends power 2.
                if ("家庭所有者".equals(powerCode)) {
                    power = 1;
                } else if ("操作权限".equals(powerCode)) {
                    power = 1;
                } else if ("查看权限".equals(powerCode)) {
                    power = 2;
                }

                // Keys userHomeId, setPowerUserId and power are passed unchanged to the presenter,
                // which forwards the map to the API call.
                Map<String, Object> map = new HashMap<>();
                map.put("userHomeId", result.getUserHome_Id());
                map.put("setPowerUserId", result.getMyHome_UserId());
                map.put("power", power);
                presenter.SetMyHomeUserPower(map);
                break;
            case R.id.tv_remove:
                Map<String, Object> remove = new HashMap<>();
                remove.put("userHomeId", result.getUserHome_Id());
                remove.put("remove_userid", result.getMyHome_UserId());
                presenter.RemoveMyHomeUser(remove);
                break;
        }
    }

    /**
     * Opens a bottom sheet offering the view and operate levels; a choice only updates powerCode
     * and the label, and nothing is sent until the setting button is tapped.
     */
    private void showBottomDialog() {
        final Dialog dialog = new Dialog(this, R.style.DialogTheme);
        View view = View.inflate(this, R.layout.dialog_jurisdiction, null);
        dialog.setContentView(view);

        Window window = dialog.getWindow();
        // 设置显示动画
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        // 以下这句是为了保证按钮可以水平满屏
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();

        dialog.findViewById(R.id.tv_look).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                powerCode = "查看权限";
                tvJurisdiction.setText(powerCode);
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.tv_operation).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                powerCode = "操作权限";
                tvJurisdiction.setText(powerCode);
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

    @Override
    public void onError(Throwable t) {

    }

    /**
     * Permission change succeeded: reports RESULT_OK to the launching activity and closes this
     * screen.
     */
    @Override
    public void seSuccess(String message) {
        ToastUtil.s(message);
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void setFailed(String message) {
        ToastUtil.s(message);
    }

    @Override
    public void seRemoveMyHomeUserSuccess(String message) {
        ToastUtil.s(message);
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void setRemoveMyHomeUserFailed(String message) {
        ToastUtil.s(message);
    }
}
