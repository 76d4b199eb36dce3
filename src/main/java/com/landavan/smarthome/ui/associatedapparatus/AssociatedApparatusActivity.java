/*
 * Lists the user's device links and supports refreshing, renaming and deleting them, and opens
 * AssociatedApparatusItemActivity to add or edit one. The list is requested in initData, on every
 * onResume and on pull-to-refresh, always through presenter.getUserDeviceLinkList with the loading
 * dialog shown. The success callback replaces the adapter rows and installs the delete and row
 * click handling. Rename stores the row index in pos and delete stores it in deletePosition; their
 * success callbacks use these fields to patch the adapter locally instead of reloading.
 */
package com.landavan.smarthome.ui.associatedapparatus;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.landavan.smarthome.R;
import com.landavan.smarthome.base.BaseActivity;
import com.landavan.smarthome.bean.AssociatedApparatusBean;
import com.mylhyl.circledialog.CircleDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.softgarden.baselibrary.base.BaseRVAdapter;
import com.softgarden.baselibrary.base.BaseRVHolder;
import com.softgarden.baselibrary.dialog.LoadingDialog;
import com.softgarden.baselibrary.utils.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AssociatedApparatusActivity extends BaseActivity<AssociatedApparatusPrenster> implements AssociatedApparatusView {


    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.view_right)
    FrameLayout viewRight;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    private BaseRVAdapter<AssociatedApparatusBean> adapter;
    /**
     * Request code used for every launch of AssociatedApparatusItemActivity; the list is reloaded
     * in onResume when this screen returns.
     */
    private int ITEM_lISTT = 200;
    private LoadingDialog loadingDialog;
    /**
     * Edit field of the most recently opened rename dialog; UpdateUserDeviceLinkSuccess reads the
     * new name from it again.
     */
    private EditText etPassword;
    /**
     * Adapter index of the row being renamed, set when its name area is tapped.
     */
    private int pos;
    /**
     * Adapter index of the row whose delete request is in flight.
     */
    private int deletePosition;

    @Override
    protected AssociatedApparatusPrenster createPresenter() {
        return new AssociatedApparatusPrenster(this);
    }

    @Override
    public void initData() {
        loadData();
        initDataGetAssociatedApparatus();
        adapter = new BaseRVAdapter<AssociatedApparatusBean>(R.layout.item_associated_apparatus) {
            @Override
            public void onBindVH(BaseRVHolder holder, AssociatedApparatusBean data, int position) {
                // Joins the linked device names with "-". For example, [Lamp, Fan, Plug] gives
                // "Lamp-Fan-Plug", and an empty list gives empty text.
                StringBuffer buffer = new StringBuffer();
                for (int i = 0; i < data.getUserDeviceNameList().size(); i++) {
                    String userDeviceName = data.getUserDeviceNameList().get(i).getUserDeviceName();
                    if (i == 0) {
                        buffer.append(userDeviceName);
                    } else {
                        buffer.append("-" + userDeviceName);
                    }
                }
                holder.setText(R.id.tv_device_link_name, data.getDeviceLinkName())
                        .setText(R.id.tv_user_device_name, buffer.toString())
                        .addOnClickListener(R.id.rl_item)
                        .addOnClickListener(R.id.tv_delete);
                // Tapping the name area records the row, then opens the rename dialog prefilled
                // with the current name.
                holder.getView(R.id.ll_device_link_name).setOnClickListener(v -> {
                    pos = position;
                    showInputDialog(data);
                });
            }
        };
        // The empty view carries its own add button, which opens the same item screen as the
        // header add icon.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_no_data, null, false);
        TextView tvAdd = view.findViewById(R.id.tv_add);
        tvAdd.setOnClickListener(v -> startActivityForResult(new Intent(this, AssociatedApparatusItemActivity.class), ITEM_lISTT));
        adapter.setEmptyView(view);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
    }

    private void showInputDialog(AssociatedApparatusBean data) {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_input_device_liandong_name);
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent)));
        dialog.findViewById(R.id.iv_cancel).setOnClickListener(v -> dialog.dismiss());
        etPassword = dialog.findViewById(R.id.et_password);
        etPassword.setText(data.getDeviceLinkName());
        dialog.findViewById(R.id.btn_confirm).setOnClickListener(v -> {
            // An empty name is rejected with a toast and the dialog stays open.
            if (TextUtils.isEmpty(etPassword.getText().toString())) {
                ToastUtil.s(getString(R.string.tv_input_liandong_name));
            } else {
                dialog.dismiss();
                showLoading("");
                Map<String, Object> map = new HashMap<>();
                // The rename request sends the link id and the new name under these two keys.
                map.put("UserDeviceLink_Id", data.getId());
                map.put("userDeviceLinkName", etPassword.getText().toString());
                presenter.UpdateUserDeviceLink(map);
            }
        });
        dialog.show();
    }

    @Override
    public void initView() {
        loadingDialog = new LoadingDialog(this, getResources().getString(R.string.loading));
        tvHead.setText(getResources().getString(R.string.tv_associated_apparatus));
        ivRight.setImageResource(R.drawable.addto);
    }

    @OnClick({R.id.iv_back, R.id.iv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_right:
                startActivityForResult(new Intent(this, AssociatedApparatusItemActivity.class), ITEM_lISTT);
                break;
        }
    }

    private void loadData() {
        // finishRefresh runs right after the request is sent, not when the response arrives;
        // load-more is turned off since the list is not paged.
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(this).setEnableLastTime(true));
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            initDataGetAssociatedApparatus();
            if (mRefreshLayout != null)
                refreshLayout.finishRefresh();
        });
        mRefreshLayout.setEnableLoadMore(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        initDataGetAssociatedApparatus();
    }

    private void initDataGetAssociatedApparatus() {
        loadingDialog.show();
        presenter.getUserDeviceLinkList();
    }


    /**
     * Confirmation dialog for deletes: only the positive button runs the given action, and it
     * cannot be dismissed by an outside touch or by back.
     */
    protected void showLoginoutDialog(Runnable runnable) {
        new CircleDialog.Builder()
                .setMaxHeight(.8f)
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .configPositive(params -> params.textColor = getResources().getColor(R.color.colorPrimary))
                .configDialog(params -> {
                })
                .setTitle("删除")
                .setText("确定删除么？")
                .configText(params -> params.gravity = Gravity.LEFT | Gravity.TOP)
                .setNegative("取消", null)
                .setPositive("确定", v -> runnable.run())
                .configPositive(params -> params.backgroundColorPress = Color.RED)
                .show(getSupportFragmentManager());
    }

    @Override
    protected void setStatusBar() {
        com.jaeger.library.StatusBarUtil.setLightMode(this);
    }

    @Override
    public void deleteUserDeviceLinkSuccess(String msg) {
        loadingDialog.dismiss();
        ToastUtil.s(msg);
        // Drops the row locally at the stored index instead of reloading the list.
        adapter.remove(deletePosition);
    }

    @Override
    public void deleteUserDeviceLinkFailed(String msg) {
        loadingDialog.dismiss();
        ToastUtil.s(msg);
    }


    @Override
    public void getUserDeviceLinkListSuccess(List<AssociatedApparatusBean> data) {
        loadingDialog.dismiss();
        // A null or empty result leaves the adapter's current rows in place.
        if (data != null && !data.isEmpty()) {
            adapter.setNewData(data);
            adapter.notifyDataSetChanged();
            // The index i is used against this response's list to find the link id for delete or
            // edit.
            adapter.setOnItemChildClickListener((adapter, view, i) -> {
                switch (view.getId()) {
                    case R.id.tv_delete:
                        showLoginoutDialog(() -> {
                            loadingDialog.show();
                            Map<String, Object> map = new HashMap<>();
                            map.put("Id", data.get(i).getId());
                            presenter.deleteUserDeviceLink(map);
                            // Remembered so deleteUserDeviceLinkSuccess knows which row to remove.
                            deletePosition = i;
                        });
                        break;
                    case R.id.rl_item:
                        Intent intent = new Intent(AssociatedApparatusActivity.this, AssociatedApparatusItemActivity.class);
                        // Passing the link id opens the item screen for that existing link; the
                        // add buttons launch it without this extra.
                        intent.putExtra("id", data.get(i).getId());
                        startActivityForResult(intent, ITEM_lISTT);
                        break;
                }
            });
        }
    }

    @Override
    public void getUserDeviceLinkListFailed(String msg) {
        loadingDialog.dismiss();
        ToastUtil.s(msg);
    }

    @Override
    public void onError(Throwable e) {
        // Both are closed because rename uses showLoading while list and delete requests use
        // loadingDialog.
        hideLoading();
        loadingDialog.dismiss();
    }

    @Override
    public void UpdateUserDeviceLinkSuccess(String msg) {
        hideLoading();
        ToastUtil.s(msg);
        // Copies the name from the dialog field into the local bean at pos so the row updates
        // without a reload.
        adapter.getData().get(pos).setDeviceLinkName(etPassword.getText().toString());
        adapter.notifyItemChanged(pos);
    }

    @Override
    public void UpdateUserDeviceLinkFailed(String msg) {
        hideLoading();
        ToastUtil.s(msg);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_associated_apparatus;
    }
}
