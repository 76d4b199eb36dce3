/*
 * Lists the members of one home and, depending on an IsAdminHome flag, offers adding members,
 * showing a join QR code or leaving the home. initData reads the home id, user id and flag from
 * intent extras, builds the adapter and requests the member list through FamilyMemberPrenster.
 * Tapping a member opens the edit screen for a result, and a RESULT_OK reply reloads the list. QR
 * code and leave requests report back through the view callbacks. A successful leave closes this
 * screen with RESULT_OK.
 */
package com.landavan.smarthome.ui.familymember;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jaeger.library.StatusBarUtil;
import com.landavan.smarthome.R;
import com.landavan.smarthome.base.BaseActivity;
import com.landavan.smarthome.bean.GetMyHomeUsersBean;
import com.landavan.smarthome.ui.addfamilymember.AddNewFamilyMemberActivity;
import com.landavan.smarthome.ui.compilefamilymember.CompileFamilyMemberActivity;
import com.landavan.smarthome.utils.DensityUtils;
import com.mylhyl.circledialog.CircleDialog;
import com.softgarden.baselibrary.base.BaseRVAdapter;
import com.softgarden.baselibrary.base.BaseRVHolder;
import com.softgarden.baselibrary.utils.ToastUtil;

import java.util.List;

public class FamilyMemberActivity extends BaseActivity<FamilyMemberPrenster> implements FamilyMemberView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.rv)
    RecyclerView rv;
    private BaseRVAdapter<GetMyHomeUsersBean> getMyHomeUsersBeanBaseRVAdapter;
    /**
     * id, UserId and IsAdminHome are intent extras read in initData, and each defaults to 0 when
     * absent. An IsAdminHome of 0 leaves the add and leave buttons visible and the right icon
     * unchanged.
     */
    private int id;
    private int UserId;
    private int IsAdminHome;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    private String url;
    private Dialog inputDialog;
    private Window window;
    private WindowManager.LayoutParams params;
    @BindView(R.id.tv_leave)
    TextView tvLeave;
    /**
     * Request code for the member edit screen. onActivityResult reloads only for this code.
     */
    private int MEMBER_LIST = 200;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_family_member;
    }

    @Override
    protected FamilyMemberPrenster createPresenter() {
        return new FamilyMemberPrenster(this);
    }

    @Override
    public void initData() {
        id = getIntent().getIntExtra("id", 0);
        UserId = getIntent().getIntExtra("UserId", 0);
        IsAdminHome = getIntent().getIntExtra("IsAdminHome", 0);
        // A value of 1 hides the leave button and shows the QR code icon; 2 hides the add button.
        if (IsAdminHome == 1) {
            tvLeave.setVisibility(View.GONE);
            ivRight.setImageResource(R.drawable.icon_qr_code);
        } else if (IsAdminHome == 2) {
            tvAdd.setVisibility(View.GONE);
        }
        getMyHomeUsersBeanBaseRVAdapter = new BaseRVAdapter<GetMyHomeUsersBean>(R.layout.item_family_member) {
            @Override
            public void onBindVH(BaseRVHolder holder, GetMyHomeUsersBean data, int position) {
                // Shows the admin-set name when present, otherwise the member's own user name.
                holder.setText(R.id.tv_name, TextUtils.isEmpty(data.getUserHomeAdminName()) ? data.getMyHome_UserName() : data.getUserHomeAdminName());
                holder.setText(R.id.tv_phone, data.getMobilePhone());
                // IsHomeAdmin 1 sets the owner label and 2 the family member label. Other values
                // set nothing.
                if (data.getIsHomeAdmin() == 1) {
                    holder.setText(R.id.tv_home_admin, R.string.tv_home_owner);
                } else if (data.getIsHomeAdmin() == 2) {
                    holder.setText(R.id.tv_home_admin, R.string.tv_member_family);
                }
                ImageView civHead = holder.getView(R.id.civ_head);
                // Exceptions thrown while starting the image load are printed and skipped, so the
                // rest of the row still binds.
                try {
                    Glide.with(civHead.getContext())
                            .load(data.getHeadPhoto())
                            .into(civHead);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                holder.getView(R.id.ll).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(FamilyMemberActivity.this, CompileFamilyMemberActivity.class);
                        intent.putExtra("result", data);
                        // The flag goes under "isAdminHome" with a lowercase i, unlike the
                        // "IsAdminHome" key this screen reads.
                        intent.putExtra("isAdminHome", IsAdminHome);
                        // Started for a result so that an edit returning RESULT_OK reloads the
                        // list.
                        startActivityForResult(intent, MEMBER_LIST);
                    }
                });

            }
        };
        // A one-column grid lays the rows out like a vertical list.
        rv.setLayoutManager(new GridLayoutManager(this, 1));
        rv.setAdapter(getMyHomeUsersBeanBaseRVAdapter);
        // First load. The home id from the intent selects which home's members come back.
        presenter.GetMyHomeUsers(id);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == MEMBER_LIST && resultCode == Activity.RESULT_OK) {
            presenter.GetMyHomeUsers(id);
            // This only redraws the current data. The fresh list requested just above arrives
            // later through getSuccess.
            getMyHomeUsersBeanBaseRVAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void initView() {
        tvHead.setText(getString(R.string.head_member_family));

    }


    @OnClick({R.id.iv_back, R.id.tv_add, R.id.iv_right, R.id.tv_leave})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_add:
                Intent intent = new Intent(FamilyMemberActivity.this, AddNewFamilyMemberActivity.class);
                intent.putExtra("id", id);
                // Started without a result, so the list is not reloaded when the add screen
                // returns.
                startActivity(intent);
                break;
            case R.id.iv_right:
                // The QR image URL comes back through getQrCodeSuccess.
                presenter.GetJoinUserHomeQrCode(id, UserId);
                break;
            case R.id.tv_leave:
                // The leave request runs only after the positive button is pressed. Execution then
                // continues into default, which just breaks.
                showLeaveDialog(new Runnable() {
                    @Override
                    public void run() {
                        presenter.LeaveOneUserHome(id);
                    }
                });

            default:
                break;
        }
    }

    /**
     * Outside taps and back presses cannot close the dialog, so the user must choose cancel or
     * confirm. Cancel has no listener, and confirm runs the given action. The positive button is
     * configured with primary-colour text and a red pressed background.
     */
    protected void showLeaveDialog(final Runnable runnable) {
        new CircleDialog.Builder()
                .setMaxHeight(0.8f)
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .configPositive(params -> {
                    params.textColor = getResources().getColor(R.color.colorPrimary);
                })
                .configDialog(params -> {
                })
                .setTitle(getString(R.string.hint))
                .setText(getString(R.string.sure_leave_family))
                .configText(params -> {
                    // The message text is aligned top-left instead of centred.
                    params.gravity = Gravity.LEFT | Gravity.TOP;
                })
                .setNegative(getResources().getString(R.string.cancel), null)
                .setPositive(getResources().getString(R.string.confirm), v -> runnable.run())
                .configPositive(params -> {
                    params.backgroundColorPress = Color.RED;
                })
                .show(getSupportFragmentManager());
    }


    @Override
    protected void setStatusBar() {
        StatusBarUtil.setLightMode(this);
    }

    @Override
    public void getSuccess(List<GetMyHomeUsersBean> getMyHomeUsersBeans) {
        // Replaces the list. The reload after an edit also arrives here.
        getMyHomeUsersBeanBaseRVAdapter.setNewData(getMyHomeUsersBeans);

    }

    @Override
    public void getFailed() {

    }

    @Override
    public void getQrCodeSuccess(String data) {
        // Stored in a field because showQrCodeDialog reads url instead of taking it as a
        // parameter.
        url = data;
        showQrCodeDialog();
    }

    /**
     * Builds a new dialog on every call: centred, 80% of the screen width, wrapped height,
     * transparent background and no decor padding. It shows the QR image loaded from url, and its
     * cancel button dismisses it.
     */
    private void showQrCodeDialog() {
        inputDialog = new Dialog(this);
        window = inputDialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //获取属性
        params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        // For example, a screen width of 1080 gives 864 after the cast truncates.
        params.width = (int) (DensityUtils.getScreenWidth(this) * 0.8);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        //设置属性
        window.setAttributes(params);
        // The content must be set before the findViewById lookups below, which search it.
        inputDialog.setContentView(R.layout.dialog_qr_code);
        inputDialog.setCancelable(true);
        inputDialog.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent)));
        ImageView ivCode = inputDialog.findViewById(R.id.iv_code);
        Glide.with(ivCode.getContext())
                .load(url)
                .into(ivCode);

        inputDialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                inputDialog.dismiss();
            }
        });

        inputDialog.show();
    }

    @Override
    public void getQrCodeFailed() {

    }

    @Override
    public void getLeaveOneUserHomeSuccess(String message) {
        ToastUtil.s(message);
        // Hands RESULT_OK with an empty intent to the screen that started this one for a result,
        // then closes.
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void getLeaveOneUserHomeFailed(String message) {
        ToastUtil.s(message);
    }
}
