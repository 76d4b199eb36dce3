/*
 * Shows a two-pane picker and returns the chosen devices to the caller through setResult. The left
 * pane lists device categories and the right pane is a grid of the user's devices in the selected
 * category. initView builds the loading dialog and reads the "weixiu" extra. initData then asks
 * the presenter for categories, and getUserDeviceCatListSuccess highlights the first category and
 * requests its devices; each later category tap rebuilds the right adapter and requests again.
 * Normally device taps toggle a select flag and the confirm button packs the flagged devices into
 * the "beans" extra; in "weixiu" mode one tap returns that device's code and name at once.
 */
package com.landavan.smarthome.ui.associatedapparatus;

import android.content.Intent;
import android.os.Parcelable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jaeger.library.StatusBarUtil;
import com.landavan.smarthome.R;
import com.landavan.smarthome.base.BaseActivity;
import com.landavan.smarthome.bean.GetDeviceCatBean;
import com.landavan.smarthome.bean.GetUserDeviceBean;
import com.landavan.smarthome.bean.UserDeviceLinkItemListBean;
import com.softgarden.baselibrary.base.BaseRVAdapter;
import com.softgarden.baselibrary.base.BaseRVHolder;
import com.softgarden.baselibrary.dialog.LoadingDialog;
import com.softgarden.baselibrary.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class AddAssociatedApparatusActivity extends BaseActivity<AddAssociatedApparatusPrenster> implements AddAssociatedApparatusView {

    @BindView(R.id.mRecyclerLeft)
    RecyclerView mRecyclerLeft;
    @BindView(R.id.mRecyclerRight)
    RecyclerView mRecyclerRight;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Never changed in the shown code, so every device request asks for page 1 with a count of
     * 1000.
     */
    private int page = 1;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    private BaseRVAdapter<GetUserDeviceBean> adapterRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.view_right)
    FrameLayout viewRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    private BaseRVAdapter<GetDeviceCatBean> adapter;
    /**
     * Id of the category whose devices are shown. It is set from the first category on load and
     * again on each category tap.
     */
    private Integer catId;
    private String catName;
    /**
     * Index of the highlighted category in the left list; -1 means none is highlighted yet.
     */
    private int selectedItemPosition = -1;
    /**
     * Read from the intent extra; when true, a device tap returns immediately instead of toggling
     * a selection.
     */
    private boolean weixiu;
    private LoadingDialog loadingDialog;
    /**
     * Lets only the first category-list success mark item 0 as selected.
     */
    private boolean isFirstLoad = true;
    /**
     * Rebuilt from scratch on every confirm tap.
     */
    private List<UserDeviceLinkItemListBean> beans = new ArrayList<>();

    @Override
    protected AddAssociatedApparatusPrenster createPresenter() {
        return new AddAssociatedApparatusPrenster(this);
    }

    @Override
    public void initData() {
        initDataLeft();

    }

    private void initDataLeft() {
        // Uses loadingDialog, so initView must already have run; any of the four result callbacks
        // or onError dismisses it.
        loadingDialog.show();
        presenter.getUserDeviceCatList();
        // getUserDeviceCatListSuccess calls setNewData on this adapter, so it has to be assigned
        // before that callback runs.
        adapter = new BaseRVAdapter<GetDeviceCatBean>(R.layout.item_device_left) {
            @Override
            public void onBindVH(BaseRVHolder holder, GetDeviceCatBean data, int position) {
                holder.setText(R.id.tv_device_type, data.getName());
                holder.addOnClickListener(R.id.tv_device_type);
                TextView view = holder.getView(R.id.tv_device_type);
                // The selected category is drawn in the primary colour on white, and every other
                // one in black on the unselected background.
                if (data.isSelected()) {
                    view.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                    view.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                } else {
                    view.setTextColor(mContext.getResources().getColor(R.color.black));
                    view.setBackgroundColor(mContext.getResources().getColor(R.color.color_adddevice_left_notselected));
                }
            }
        };
        mRecyclerLeft.setAdapter(adapter);
        mRecyclerLeft.setLayoutManager(new GridLayoutManager(this, 1));

    }

    /**
     * Builds a fresh right adapter on each call, so the confirm button only sees flags on the
     * currently shown category's devices; picks made in another category are not returned.
     */
    private void initDataRight(Integer catId) {
        initRightAdapter();
        presenter.getUserDevice(page, 1000, catId);
    }

    @Override
    public void initView() {
        loadingDialog = new LoadingDialog(this, getString(R.string.loading));
        viewRight.setVisibility(View.VISIBLE);
        tvRight.setText(getResources().getString(R.string.btn_confirm));
        weixiu = getIntent().getBooleanExtra("weixiu", false);
        if (weixiu) {
            // The confirm button is hidden here because a device tap already finishes with a
            // result.
            tvHead.setText("选择设备");
            tvRight.setVisibility(View.GONE);
        } else {
            tvHead.setText(getString(R.string.tv_add_associated_apparatus));
        }

    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setLightMode(this);
    }

    @OnClick({R.id.iv_back, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                // Clearing first keeps repeated confirm taps from adding the same devices twice.
                beans.clear();
                // The null check covers a confirm before any category has loaded: the loop is
                // skipped and the toast below is shown.
                for (int i = 0; adapterRight != null && i < adapterRight.getData().size(); i++) {
                    if (adapterRight.getData().get(i).isSelect()) {
                        // Each selected device is copied into a link item with its id, name,
                        // category type id and image URL, and the flag passed as true.
                        UserDeviceLinkItemListBean bean = new UserDeviceLinkItemListBean(
                                adapterRight.getData().get(i).getId(),
                                adapterRight.getData().get(i).getUserDeviceName(),
                                adapterRight.getData().get(i).getCatTypeId(),
                                adapterRight.getData().get(i).getCatImageUrl(),
                                true);
                        beans.add(bean);
                    }
                }
                if (beans.size() > 0) {
                    Intent intent = new Intent();
                    // The cast succeeds because beans is created as an ArrayList; the extra needs
                    // its elements to be Parcelable.
                    intent.putParcelableArrayListExtra("beans", (ArrayList<? extends Parcelable>) beans);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    ToastUtil.s(getString(R.string.choose_guanlian_device));
                }
                break;
        }
    }

    @Override
    public void getUserDeviceCatListSuccess(final List<GetDeviceCatBean> data) {
        loadingDialog.dismiss();
        // A null or empty list leaves both panes empty and installs no category click listener.
        if (data != null && !data.isEmpty()) {
            tvTitle.setText(data.get(0).getName());
            // Example: categories [A id 5, B id 9] set the title to A and load the devices of
            // category 5.
            catId = data.get(0).getId();
            initDataRight(catId);
            if (isFirstLoad) {
                selectedItemPosition = 0;
                data.get(0).setSelected(true);
            }
            isFirstLoad = false;
            adapter.setNewData(data);
            // Example: with item 0 selected, a tap on item 2 flags item 2, unflags item 0, redraws
            // both and stores 2. A tap on the already selected item skips the highlight step but
            // still reloads its devices.
            adapter.setOnItemChildClickListener((adapter, view, position) -> {
                if (selectedItemPosition != position) {
                    data.get(position).setSelected(true);
                    adapter.notifyItemChanged(position);
                    if (selectedItemPosition != -1) {
                        data.get(selectedItemPosition).setSelected(false);
                        adapter.notifyItemChanged(selectedItemPosition);
                    }
                    selectedItemPosition = position;
                }
                catId = data.get(position).getId();
                catName = data.get(position).getName();
                initDataRight(catId);
                tvTitle.setText(catName);
            });
        }
    }

    private void initRightAdapter() {
        // Each device cell shows the category image, the device name and a check mark that follows
        // the bean's select flag.
        adapterRight = new BaseRVAdapter<GetUserDeviceBean>(R.layout.item_device_right) {
            @Override
            public void onBindVH(BaseRVHolder holder, GetUserDeviceBean data, int position) {
                ImageView imageView = holder.getView(R.id.iv);
                ImageView chooseView = holder.getView(R.id.iv_choose);
                LinearLayout layout = holder.getView(R.id.ll_device);
                Glide.with(AddAssociatedApparatusActivity.this.context).load(data.getCatImageUrl()).into(imageView);
                holder.setText(R.id.tv_name, data.getUserDeviceName());
                if (data.isSelect()) {
                    chooseView.setImageResource(R.drawable.selected);
                } else {
                    // Resource id 0 clears the check mark image.
                    chooseView.setImageResource(0);
                }
                // The listener is set again on every bind and captures that bind's data and
                // position.
                layout.setOnClickListener(v -> {
                    if (weixiu) {
                        Intent intent = new Intent();
                        intent.putExtra("DeviceCode", data.getDeviceCode());
                        intent.putExtra("UserDeviceName", data.getUserDeviceName());
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        // The view is updated at once and the flag flipped; notifyItemChanged then
                        // rebinds the cell from the flag so both stay in step.
                        if (data.isSelect()) {
                            chooseView.setImageResource(0);
                            data.setSelect(false);
                            adapterRight.notifyItemChanged(position);
                        } else {
                            chooseView.setImageResource(R.drawable.selected);
                            data.setSelect(true);
                            adapterRight.notifyItemChanged(position);
                        }
                    }
                });
            }
        };
        mRecyclerRight.setAdapter(adapterRight);
        mRecyclerRight.setLayoutManager(new GridLayoutManager(this, 3));
    }

    @Override
    public void getUserDeviceCatListFailed(String msg) {
        loadingDialog.dismiss();
        ToastUtil.s(msg);
    }

    @Override
    public void getUserDeviceSuccess(List<GetUserDeviceBean> data) {
        loadingDialog.dismiss();
        // Replaces the whole grid with the returned devices for the current category.
        adapterRight.setNewData(data);
    }

    @Override
    public void getUserDeviceFailed(String msg) {
        loadingDialog.dismiss();
        ToastUtil.s(msg);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_associated_apparatus;
    }

    @Override
    public void onError(Throwable e) {
        // Stream errors only close the loading dialog; no message is shown.
        loadingDialog.dismiss();
    }
}
