/*
 * Screen for managing the user's homes and the join requests around them. initData sets up the
 * home list and the list of invitations from other users, then asks the presenter for the homes,
 * the user's own home and the invitations. getUserHomeSuccess builds the list of people asking to
 * join the user's home, then fetches that list by the home's id. Both confirm dialogs send a map
 * with pstate 3 to accept or 2 to refuse; the success callbacks remove the row saved in
 * prePosition or prePosition2 and reload the homes. The QR icon shows the user's join code in a
 * dialog; the scan row checks camera permission, opens the scanner and sends the scanned JSON as a
 * join request.
 */
package com.landavan.smarthome.ui.family;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jaeger.library.StatusBarUtil;
import com.landavan.smarthome.R;
import com.landavan.smarthome.base.BaseActivity;
import com.landavan.smarthome.bean.GetApplyInMyHomeUsersBean;
import com.landavan.smarthome.bean.GetJoinOtherUserHomeBegBean;
import com.landavan.smarthome.bean.GetMyHomeBean;
import com.landavan.smarthome.ui.familymember.FamilyMemberActivity;
import com.landavan.smarthome.ui.other.ZxingScanActivity;
import com.landavan.smarthome.utils.DensityUtils;
import com.mylhyl.circledialog.CircleDialog;
import com.softgarden.baselibrary.base.BaseRVAdapter;
import com.softgarden.baselibrary.base.BaseRVHolder;
import com.softgarden.baselibrary.utils.SPUtil;
import com.softgarden.baselibrary.utils.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;

/**
 * Implements FamilyView, so the presenter returns each request's result through the success and
 * failure callbacks below.
 */
public class FamilyActivity extends BaseActivity<FamilyPrenster> implements FamilyView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.ll_scan)
    LinearLayout llScan;
    @BindView(R.id.rv_to_be_agreed)
    RecyclerView rvToBeAgreed;
    @BindView(R.id.rv_jion_other_user)
    RecyclerView rvJionOtherUser;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.view_right)
    FrameLayout viewRight;
    /**
     * Fills rv with the user's homes; getSuccess replaces its data.
     */
    private BaseRVAdapter<GetMyHomeBean> getMyHomeBeanBaseRVAdapter;
    /**
     * Assigned only in getUserHomeSuccess, which also starts the request whose result
     * getApplyInMyHomeUsersSuccess puts into it.
     */
    private BaseRVAdapter<GetApplyInMyHomeUsersBean> getApplyInMyHomeUsersBeanBaseRVAdapter;
    /**
     * The QR code dialog; showQrCodeDialog replaces this, window and params on each call.
     */
    private Dialog inputDialog;
    private Window window;
    private WindowManager.LayoutParams params;
    /**
     * Id of a home whose isAdminHome value is 1, captured while rows are bound; if several rows
     * match, the last one bound wins. It is sent with UserId when the QR code is requested.
     */
    private Integer id;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_family;
    }

    @Override
    protected FamilyPrenster createPresenter() {
        return new FamilyPrenster(this);
    }

    @Override
    public void initData() {
        // Each row shows the home name and opens that home's member page.
        getMyHomeBeanBaseRVAdapter = new BaseRVAdapter<GetMyHomeBean>(R.layout.item_family) {
            @Override
            public void onBindVH(BaseRVHolder holder, final GetMyHomeBean data, final int position) {
                holder.setText(R.id.tv_home_name, data.getHomeName());

                holder.getView(R.id.rl_home).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(FamilyActivity.this, FamilyMemberActivity.class);
                        intent.putExtra("id", data.getId());
                        intent.putExtra("UserId", data.getUserId());
                        intent.putExtra("IsAdminHome", data.getIsAdminHome());
                        // HOME_LIST lets onActivityResult reload the homes when the member page
                        // returns RESULT_OK.
                        startActivityForResult(intent, HOME_LIST);
                    }
                });
                // id and UserId are set here during binding, so they hold values only after an
                // admin home row has been drawn.
                if (data.getIsAdminHome() == 1) {
                    id = data.getId();
                    UserId = data.getUserId();
                }
            }
        };
        rv.setLayoutManager(new GridLayoutManager(this, 1));
        rv.setAdapter(getMyHomeBeanBaseRVAdapter);
        // GetMyHomes answers through getSuccess; GetUserHome answers through getUserHomeSuccess,
        // which sets up the second list.
        presenter.GetMyHomes();
        presenter.GetUserHome();

        //邀请用户加入家庭
        getJoinOtherUserHomeBegBeanBaseRVAdapter = new BaseRVAdapter<GetJoinOtherUserHomeBegBean>(R.layout.item_family_member) {
            @Override
            public void onBindVH(BaseRVHolder holder, GetJoinOtherUserHomeBegBean data, final int position) {
                // Rows show who sent the invitation, with a fixed "invite to join" label.
                holder.setText(R.id.tv_name, data.getBegUserName());
                holder.setText(R.id.tv_phone, data.getBegUserMobilePhone());
                holder.setText(R.id.tv_home_admin, getString(R.string.invite_to_join));
                ImageView iv = holder.getView(R.id.civ_head);
                // A failed image load is only logged, so the rest of the row still binds.
                try {
                    Glide.with(iv.getContext())
                            .load(data.getBegUserHeadPhoto())
                            .into(iv);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                holder.getView(R.id.ll).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Saved so seProcessOtherUserJoinHomeBegSuccess knows which row to remove
                        // once the server accepts the answer.
                        prePosition2 = position;
                        showJoinOtherUserHomeDialog(data, position);
                    }
                });

            }
        };
        rvJionOtherUser.setLayoutManager(new GridLayoutManager(this, 1));
        rvJionOtherUser.setAdapter(getJoinOtherUserHomeBegBeanBaseRVAdapter);
        // The result arrives in getoinOtherUserHomeBegSuccess and replaces this adapter's data.
        presenter.GetJoinOtherUserHomeBeg(1, 15);


    }

    /**
     * Confirm dialog for an invitation to another user's home. Refuse and agree each send only
     * myHomeId with pstate 2 or 3, post a "sumrefresh" event and decrement a stored counter:
     * refuse lowers "num1" and agree lowers "num2", for example from 3 to 2. The event and counter
     * change happen as soon as the button is pressed, before the presenter reports a result;
     * cancel does nothing.
     */
    private void showJoinOtherUserHomeDialog(GetJoinOtherUserHomeBegBean data, int position) {
        new CircleDialog.Builder()
                .setTitle(getString(R.string.processing_data))
                .configTitle(params -> params.styleText = Typeface.BOLD)
                .setOnCreateTitleListener((view, titleView, titleParams) -> {
                    titleView.setText(getString(R.string.processing_data));
                    // Right padding of 12 is set on the title's container view.
                    view.setPadding(0, 0, 12, 0);

                })
                .configSubTitle(params -> {
                    params.styleText = Typeface.BOLD;
                    params.gravity = Gravity.LEFT;
                })
                .setText("提示框")
                .configText(params -> params.styleText = Typeface.BOLD)
                .setOnCreateTextListener(view -> view.setText(R.string.agree_to_join))
                .setNegative("取消", view -> {

                })
                .configNegative(params -> params.styleText = Typeface.BOLD)
                .setNeutral(getResources().getString(R.string.refuse), view -> {
                    Map<String, Object> map = new HashMap<>();
                    map.put("myHomeId", data.getId());
                    map.put("pstate", 2);
                    presenter.ProcessOtherUserJoinHomeBeg(map);
                    EventBus.getDefault().post("sumrefresh", "sumrefresh");
                    SPUtil.put("num1", (int) SPUtil.get("num1", 0) - 1);
                })
                .configNeutral(params -> {
                    params.styleText = Typeface.BOLD;
                    params.backgroundColorPress = Color.RED;
                    params.textColor = Color.RED;
                })
                .setPositive(getResources().getString(R.string.agree), view -> {
                    Map<String, Object> map = new HashMap<>();
                    map.put("myHomeId", data.getId());
                    map.put("pstate", 3);
                    presenter.ProcessOtherUserJoinHomeBeg(map);
                    EventBus.getDefault().post("sumrefresh", "sumrefresh");
                    SPUtil.put("num2", (int) SPUtil.get("num2", 0) - 1);
                })
                .configPositive(params -> {
                    params.backgroundColorPress = Color.RED;
                    params.textColor = getResources().getColor(com.landavan.smarthome.R.color.colorPrimary);
                    params.styleText = Typeface.BOLD;
                })
                .setOnCreateButtonListener((textView, textView2, textView3) -> {
                    textView.setText(getResources().getString(R.string.cancel));
                    textView2.setText(com.landavan.smarthome.R.string.agree);
                    textView3.setText(com.landavan.smarthome.R.string.refuse);
                })
                .show(getSupportFragmentManager());
    }

    /**
     * Header title and QR icon for the right-hand toolbar slot.
     */
    @Override
    public void initView() {
        tvHead.setText(getString(R.string.head_household_operation));
        ivRight.setImageResource(R.drawable.icon_qr_code);
    }


    @OnClick({R.id.iv_right, R.id.iv_back, R.id.ll_scan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_right:
                //生成二维码
                presenter.GetJoinUserHomeQrCode(id, UserId);
                break;
            case R.id.ll_scan:
                // Runtime permission checks exist only from Android 6.0 (API 23); on older
                // versions the camera permission is granted at install, so the scanner opens
                // directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    int requestPermission = ContextCompat.checkSelfPermission(FamilyActivity.this, Manifest.permission.CAMERA);
                    if (requestPermission != PackageManager.PERMISSION_GRANTED) {
                        //申请权限
                        requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
                    } else {
                        //成功则跳转到扫码页面
                        doCode();
                    }
                } else {
                    doCode();
                }

                break;
            default:
        }
    }

    private void doCode() {
        Intent intent = new Intent(this, ZxingScanActivity.class);
        startActivityForResult(intent, REQUEST_SCAN);
    }

    /**
     * Must match the code checked in onRequestPermissionsResult.
     */
    private static final int REQUEST_CAMERA = 205;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CAMERA) {

            // An empty result array, as when the request is interrupted, counts as a denial and
            // shows the failure toast.
            if (grantResults.length > 0 &&
                    grantResults[0] == PackageManager.PERMISSION_GRANTED
            ) {
                //成功则跳转到扫码页面
                doCode();
            } else {
                ToastUtil.s(getString(R.string.quanxianshengqingshibai));
            }
        }
    }

    /**
     * Kept apart from HOME_LIST (200) and REQUEST_CAMERA (205) so onActivityResult can tell the
     * scanner's result from the member page's.
     */
    private static final int REQUEST_SCAN = 203;
    /**
     * URL of the most recent QR code image, loaded by showQrCodeDialog.
     */
    private String url;
    /**
     * User id of the admin home, captured with id while the home list is bound.
     */
    private Integer UserId;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The scanner puts its text in the "code" extra. It must parse as a JSON object; text that
        // is not JSON, or JSON that is not an object, lands in the catch and shows a toast asking
        // for the other family's QR code.
        if (requestCode == REQUEST_SCAN && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String result = data.getStringExtra("code");
                try {
                    JsonObject asJsonObject = new JsonParser().parse(result).getAsJsonObject();
                    Map<String, Object> map = new HashMap<>();
                    // Values go in as Gson JsonElement objects, not unwrapped strings or numbers,
                    // and a missing key puts null into the map.
                    map.put("userHomeId", asJsonObject.get("userHomeId"));
                    map.put("adminHomeUserId", asJsonObject.get("adminHomeUserId"));
                    presenter.JoinOneUserHomeQrCode(map);
                } catch (Exception e) {
                    ToastUtil.s("请扫对方家庭二维码");
                }
            }
        }
        // Returning from a home's member page with RESULT_OK reloads the homes; the new list is
        // applied later in getSuccess.
        if (requestCode == HOME_LIST && resultCode == Activity.RESULT_OK) {
            presenter.GetMyHomes();
            getMyHomeBeanBaseRVAdapter.notifyDataSetChanged();
        }
    }


    @Override
    protected void setStatusBar() {
        StatusBarUtil.setLightMode(this);
    }

    @Override
    public void getSuccess(List<GetMyHomeBean> data) {
        // A null list leaves the rows already shown.
        if (data != null) {
            getMyHomeBeanBaseRVAdapter.setNewData(data);
        }
    }

    @Override
    public void getFailed(String msg) {
        ToastUtil.s(msg);
    }

    @Override
    public void setQrCodeSuccess(String msg) {
        ToastUtil.s(msg);

    }

    @Override
    public void setQrCodeFailed(String msg) {
        ToastUtil.s(msg);

    }

    private BaseRVAdapter<GetJoinOtherUserHomeBegBean> getJoinOtherUserHomeBegBeanBaseRVAdapter;

    @Override
    public void getApplyInMyHomeUsersFailed() {

    }

    @Override
    public void getApplyInMyHomeUsersSuccess(List<GetApplyInMyHomeUsersBean> data) {
        getApplyInMyHomeUsersBeanBaseRVAdapter.setNewData(data);
    }

    @Override
    public void getUserHomeFailed(String msg) {

    }

    /**
     * Builds and attaches the applicants adapter every time it is called. When data is null the
     * list stays empty and no request is made; otherwise the applicants for that home id arrive in
     * getApplyInMyHomeUsersSuccess.
     */
    @Override
    public void getUserHomeSuccess(GetMyHomeBean data) {
        getApplyInMyHomeUsersBeanBaseRVAdapter = new BaseRVAdapter<GetApplyInMyHomeUsersBean>(R.layout.item_family_member) {
            @Override
            public void onBindVH(BaseRVHolder holder, GetApplyInMyHomeUsersBean data, final int position) {
                // Each row shows an applicant, with a fixed "join my family" label.
                holder.setText(R.id.tv_name, data.getBegUserName());
                holder.setText(R.id.tv_phone, data.getBegUserMobilePhone());
                holder.setText(R.id.tv_home_admin, getString(R.string.join_my_family));

                ImageView iv = holder.getView(R.id.civ_head);
                try {
                    Glide.with(iv.getContext())
                            .load(data.getBegUserHeadPhoto())
                            .into(iv);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                holder.getView(R.id.ll).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Saved so setProcessOtherUserJoinMyHomeSuccess removes this row once the
                        // server confirms.
                        prePosition = position;
                        showDisposeDialog(data, position);
                    }
                });

            }
        };
        rvToBeAgreed.setLayoutManager(new GridLayoutManager(this, 1));
        rvToBeAgreed.setAdapter(getApplyInMyHomeUsersBeanBaseRVAdapter);
        if (data != null) {
            presenter.GetApplyInMyHomeUsers(data.getId());
        }
    }

    int prePosition, prePosition2;

    /**
     * Confirm dialog for a user asking to join the user's home. Refuse and agree send begUserId
     * and myHomeId with pstate 2 or 3. Unlike the invitation dialog, this one posts no event and
     * changes no stored counter.
     */
    protected void showDisposeDialog(GetApplyInMyHomeUsersBean data, int position) {
        new CircleDialog.Builder()
                .setTitle(getResources().getString(R.string.processing_data))
                .configTitle(params -> params.styleText = Typeface.BOLD)
                .setOnCreateTitleListener((view, titleView, titleParams) -> {
                    titleView.setText(getResources().getString(R.string.processing_data));
                    view.setPadding(0, 0, 12, 0);
                })
                .configSubTitle(params -> {
                    params.styleText = Typeface.BOLD;
                    params.gravity = Gravity.LEFT;
                })
                .setText("提示框")
                .configText(params -> params.styleText = Typeface.BOLD)
                .setOnCreateTextListener(view -> view.setText(R.string.agree_membership))
                .setNegative("取消", view -> {

                })
                .configNegative(params -> params.styleText = Typeface.BOLD)
                .setNeutral(getResources().getString(R.string.refuse), view -> {
                    Map<String, Object> map = new HashMap<>();
                    map.put("begUserId", data.getBegUserId());
                    map.put("myHomeId", data.getId());
                    map.put("pstate", 2);
                    presenter.ProcessOtherUserJoinMyHome(map);
                })
                .configNeutral(params -> {
                    params.styleText = Typeface.BOLD;
                    params.backgroundColorPress = Color.RED;
                    params.textColor = Color.RED;
                })
                .setPositive("同意", view -> {
                    Map<String, Object> map = new HashMap<>();
                    map.put("begUserId", data.getBegUserId());
                    map.put("myHomeId", data.getId());
                    map.put("pstate", 3);
                    presenter.ProcessOtherUserJoinMyHome(map);
                })
                .configPositive(params -> {
                    params.backgroundColorPress = Color.RED;
                    params.textColor = getResources().getColor(com.landavan.smarthome.R.color.colorPrimary);
                    params.styleText = Typeface.BOLD;
                })
                .setOnCreateButtonListener((textView, textView2, textView3) -> {
                    textView.setText(getResources().getString(R.string.cancel));
                    textView2.setText(getResources().getString(R.string.agree));
                    textView3.setText(getResources().getString(R.string.refuse));
                })
                .show(getSupportFragmentManager());
    }

    @Override
    public void getProcessOtherUserJoinMyHomeFailed(Throwable e) {


    }

    @Override
    public void setProcessOtherUserJoinMyHomeFailed(String msg) {
        ToastUtil.s(msg);
    }

    /**
     * Removes the answered applicant by its saved position. notifyDataSetChanged redraws the
     * current home list at once; the reloaded homes replace it later through getSuccess.
     */
    @Override
    public void setProcessOtherUserJoinMyHomeSuccess(String msg) {
        ToastUtil.s(msg);
        getApplyInMyHomeUsersBeanBaseRVAdapter.remove(prePosition);
        presenter.GetMyHomes();
        getMyHomeBeanBaseRVAdapter.notifyDataSetChanged();
    }

    @Override
    public void getoinOtherUserHomeBegSuccess(List<GetJoinOtherUserHomeBegBean> data) {
        getJoinOtherUserHomeBegBeanBaseRVAdapter.setNewData(data);
    }

    @Override
    public void getoinOtherUserHomeBegFailed() {

    }

    /**
     * Same sequence as for applicants, applied to the invitation list and prePosition2.
     */
    @Override
    public void seProcessOtherUserJoinHomeBegSuccess(String msg) {
        ToastUtil.s(msg);
        getJoinOtherUserHomeBegBeanBaseRVAdapter.remove(prePosition2);
        presenter.GetMyHomes();
        getMyHomeBeanBaseRVAdapter.notifyDataSetChanged();
    }

    @Override
    public void setProcessOtherUserJoinHomeBegFailed(String message) {

    }

    @Override
    public void getConfigFailed(Throwable e) {

    }

    @Override
    public void onError(Throwable e) {
        hideLoading();
    }

    // request code for the family member page
    private int HOME_LIST = 200;

    /**
     * Stores the image URL before opening the dialog, because showQrCodeDialog reads it from url.
     */
    @Override
    public void getQrCodeSuccess(String data) {
        hideLoading();
        url = data;
        showQrCodeDialog();
    }

    /**
     * Builds a new centred dialog each time. Its width is 80% of the screen, so a 1080 px wide
     * screen gives (int)(1080 * 0.8) = 864 px, and its height wraps the content. The window
     * attributes are applied before setContentView, and the cancel view closes the dialog.
     */
    private void showQrCodeDialog() {
        inputDialog = new Dialog(this);
        window = inputDialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        //设置背景为透明色
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        //不设置为铺满全屏
        params.width = (int) ((DensityUtils.getScreenWidth(this)) * 0.8);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        inputDialog.setContentView(R.layout.dialog_qr_code);
        inputDialog.setCancelable(true);
        //透明
        inputDialog.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent)));
        // Glide loads the stored URL asynchronously into the dialog's image view.
        ImageView iv_code = inputDialog.findViewById(R.id.iv_code);
        Glide.with(iv_code.getContext())
                .load(url)
                .into(iv_code);
        inputDialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inputDialog.dismiss();
            }
        });
        inputDialog.show();
    }

    @Override
    public void getQrCodeFailed(String data) {
        hideLoading();
        ToastUtil.s(data);
    }


}
