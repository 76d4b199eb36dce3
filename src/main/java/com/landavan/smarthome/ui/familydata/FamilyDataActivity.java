/*
 * Shows the user's family records in a list and reloads them from the server each time the screen
 * starts. From the list the user can open a record for editing, add a new one, or delete one after
 * a confirm dialog. Loading and deleting go through FamilyDataPrenster, whose callbacks fill the
 * adapter or toast a message. A delete first stores the tapped record's id and list position in
 * fields. The confirm action reads the id, and the success callback removes the row at the stored
 * position.
 */
package com.landavan.smarthome.ui.familydata;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.lxj.xpopup.XPopup;
import com.landavan.smarthome.R;
import com.landavan.smarthome.base.BaseActivity;
import com.landavan.smarthome.bean.FamilyDataBean;
import com.softgarden.baselibrary.base.BaseRVAdapter;
import com.softgarden.baselibrary.base.BaseRVHolder;
import com.softgarden.baselibrary.dialog.LoadingDialog;
import com.softgarden.baselibrary.utils.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FamilyDataActivity extends BaseActivity<FamilyDataPrenster> implements FamilyDataView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    /**
     * Binds each FamilyDataBean to item_family_data. Its contents are replaced wholesale on each
     * successful load.
     */
    private BaseRVAdapter<FamilyDataBean> familyAdapter;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.mRecyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.tv_right)
    TextView tvRight;
    /**
     * Id and index are written by a row's delete button just before the confirm dialog opens. The
     * dialog action and deleteFamilyDataSuccess read them later, so a later delete tap overwrites
     * them.
     */
    private int Id;
    private int index;
    private LoadingDialog loadingDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_family_data;
    }

    @Override
    protected FamilyDataPrenster createPresenter() {
        return new FamilyDataPrenster(this);
    }

    @Override
    public void initData() {


    }

    @Override
    public void initView() {
        tvHead.setText(getString(R.string.tv_family_data));
        ivRight.setImageResource(R.drawable.addto);
        // Created once here and reused for every load started in onStart.
        loadingDialog = new LoadingDialog(this, getResources().getString(R.string.base_dialog_loading));
        familyAdapter = new BaseRVAdapter<FamilyDataBean>(R.layout.item_family_data) {
            @Override
            public void onBindVH(BaseRVHolder holder, FamilyDataBean data, int position) {
                TextView tvFenzuName = holder.getView(R.id.tv_fenzu_name);
                TextView tvFamilyPhone = holder.getView(R.id.tv_family_phone);
                TextView tvUserName = holder.getView(R.id.tv_user_name);
                TextView tvFamilyLocation = holder.getView(R.id.tv_family_location);
                TextView tvFamilyJinweidu = holder.getView(R.id.tv_family_jinweidu);
                RelativeLayout rlItem = holder.getView(R.id.rl_item);
                TextView tvDelete = holder.getView(R.id.tv_delete);

                tvUserName.setText(data.getOwnerName());//业主姓名
                tvFamilyPhone.setText(data.getOwnerPhone());//业主电话
                tvFenzuName.setText(data.getHomeName());//分组名称
                //家庭地址
                if (data.getProvince() != null) {
                    tvFamilyLocation.setVisibility(View.VISIBLE);
                    // The parts are joined with no separators, and only the province decides
                    // whether the address is shown.
                    tvFamilyLocation.setText(data.getProvince() + data.getCity() + data.getDistrict() + data.getTown() + data.getVillage() + data.getAddressDetail());
                } else {
                    // GONE removes the view from the layout, so rows without an address collapse
                    // instead of leaving a blank line.
                    tvFamilyLocation.setVisibility(View.GONE);
                }

                //经纬度
                if (data.getRoomAddress() != null) {
                    tvFamilyJinweidu.setVisibility(View.VISIBLE);
                    tvFamilyJinweidu.setText(data.getRoomAddress());
                } else {
                    tvFamilyJinweidu.setVisibility(View.GONE);
                }


                tvDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Records which row to delete. The request itself waits for the confirm
                        // dialog.
                        Id = data.getId();
                        index = position;
                        deleteFamilyData();
                    }
                });
                rlItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the same screen used for adding, but passes the record under the
                        // FamilyData extra. This putExtra overload accepts only Serializable or
                        // Parcelable values, so FamilyDataBean is one of them.
                        Intent intent = new Intent(FamilyDataActivity.this, AddFamilyDataActivity.class);
                        intent.putExtra("FamilyData", data);
                        startActivity(intent);

                    }
                });
            }
        };
        recyclerView.setAdapter(familyAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Loading in onStart refreshes the list after returning from the add or edit screen. The
        // loading dialog is dismissed when the load succeeds, fails or errors.
        loadingDialog.show();
        presenter.getFamilyData();
    }

    @OnClick({R.id.iv_right, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_right:
                // Opens the add screen without a FamilyData extra, unlike the row tap, which
                // passes the record.
                startActivity(new Intent(FamilyDataActivity.this, AddFamilyDataActivity.class));
                break;
            case R.id.iv_back:
                finish();
                break;
            default:
        }
    }


    @Override
    public void getFamilyDataSuccess(List<FamilyDataBean> familyDataBeans) {
        loadingDialog.dismiss();
        // Replaces the whole list with the server's result.
        familyAdapter.setNewData(familyDataBeans);
    }

    /**
     * Only the dialog's confirm action sends the request, built from the Id field set by the row's
     * delete tap. Cancelling leaves Id and index set but unused.
     */
    private void deleteFamilyData() {
        new XPopup.Builder(this)
                .asConfirm(
                        getResources().getString(R.string.delete_family_data),
                        getResources().getString(R.string.confirm_to_delete_the_family_data),
                        () -> {
                            Map<String, Object> map = new HashMap<>();
                            // The only field sent is key "Id" with the record's int id, for
                            // example {Id=42}.
                            map.put("Id", Id);
                            presenter.deleteFamilyData(map);

                        }).show();
    }


    @Override
    public void getFamilyDataFailed(String message) {
        // Each load outcome dismisses the dialog shown in onStart.
        loadingDialog.dismiss();
        ToastUtil.s(message);
    }

    @Override
    public void deleteFamilyDataSuccess(String data) {
        // Removes the row at the position saved when delete was tapped, without another server
        // load.
        familyAdapter.remove(index);

    }

    @Override
    public void deleteFamilyDataFailed(String message) {
        ToastUtil.s(message);

    }

    @Override
    public void getFamilyDataError(Throwable e) {
        loadingDialog.dismiss();
        // String.valueOf turns a null message into the text "null" rather than passing null to the
        // toast.
        ToastUtil.s(String.valueOf(e.getMessage()));
    }

    @Override
    public void deleteFamilyDataError(Throwable e) {
        ToastUtil.s(String.valueOf(e.getMessage()));
    }

    @Override
    protected void setStatusBar() {
        // Light status bar mode, giving dark status icons over a light header.
        StatusBarUtil.setLightMode(this);
    }

}
