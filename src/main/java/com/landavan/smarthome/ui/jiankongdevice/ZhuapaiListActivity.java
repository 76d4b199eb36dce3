/*
 * Screen listing one device's captured pictures in a two-column staggered grid, with
 * pull-to-refresh, paging, full-size viewing and delete on long press. initView reads the device
 * from the "MyDeviceListModule" extra, and its device code drives every list request sent through
 * ZhuapaiListPrensenter. Each request carries an mstype tag (1 first load, 2 refresh, 3 load more)
 * that comes back with the result. The callbacks use it to decide whether to replace or append
 * items and which refresh indicator to close. PageIndex and checkPosition are shared between the
 * listeners and the result callbacks.
 */
package com.landavan.smarthome.ui.jiankongdevice;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jaeger.library.StatusBarUtil;
import com.lxj.xpopup.XPopup;
import com.makeramen.roundedimageview.RoundedImageView;
import com.landavan.smarthome.R;
import com.landavan.smarthome.base.BaseActivity;
import com.landavan.smarthome.bean.GetDeviceCapturePictureListBean;
import com.landavan.smarthome.bean.MyDeviceListModule;
import com.landavan.smarthome.ui.newadddevice.PictureViewActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.softgarden.baselibrary.base.BaseRVAdapter;
import com.softgarden.baselibrary.base.BaseRVHolder;
import com.softgarden.baselibrary.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class ZhuapaiListActivity extends BaseActivity<ZhuapaiListPrensenter> implements ZhuapaiListView {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.view_right)
    FrameLayout viewRight;
    @BindView(R.id.rv_zhuapai_list)
    RecyclerView rvZhuapaiList;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * One-based page number. It is set to 1 on refresh, raised before a load-more request, and
     * lowered again when that request fails.
     */
    private int PageIndex = 1;
    /**
     * Also serves as the end-of-list test: a load-more page with fewer than 15 items is treated as
     * the last page.
     */
    private int PageSize = 15;

    BaseRVAdapter<GetDeviceCapturePictureListBean> adapter;
    MyDeviceListModule module;
    private List<String> img; //点击查看的抓拍图片地址
    /**
     * Adapter position of the most recent long press. The delete success callback removes the item
     * at whatever position this holds when the reply arrives.
     */
    private int checkPosition;


    @Override
    protected ZhuapaiListPrensenter createPresenter() {
        return new ZhuapaiListPrensenter(this);
    }

    @Override
    public void initData() {
        // Each bound item loads the bean's getSaveRelAddress() into a rounded image. A tap opens a
        // viewer, and a long press asks to delete the picture.
        adapter = new BaseRVAdapter<GetDeviceCapturePictureListBean>(R.layout.item_zhuapai_list) {

            @Override
            public void onBindVH(BaseRVHolder holder, GetDeviceCapturePictureListBean data, int position) {
                RoundedImageView ivZhuapaiPic = holder.getView(R.id.iv_zhuapai_pic);
                Glide.with(ivZhuapaiPic.getContext())
                        .load(data.getSaveRelAddress())
                        .into(ivZhuapaiPic);
                // The position is captured when the item is bound. Returning true consumes the long
                // press so the click does not also fire.
                ivZhuapaiPic.setOnLongClickListener(v -> {
                    checkPosition = position;
                    DeleteDeviceCapturePicture(data);
                    return true;
                });
                ivZhuapaiPic.setOnClickListener(v -> {
                    // Rebuilt on every tap, so the viewer always receives a one-element list
                    // holding only the tapped picture.
                    img = new ArrayList<>();
                    img.add(data.getSaveRelAddress()); //放进集合去
                    Intent mIntent = new Intent(ZhuapaiListActivity.this, PictureViewActivity.class);
                    mIntent.putStringArrayListExtra("UserDevicePhotosBeans", (ArrayList<String>) img);
                    mIntent.putExtra("currentPosition", position);
                    ZhuapaiListActivity.this.startActivity(mIntent);
                });
            }
        };
        // Inflated without a parent and registered as the adapter's empty view. Its tv_add button
        // is hidden because this screen offers nothing to add.
        View empty = LayoutInflater.from(this)
                .inflate(R.layout.layout_no_data, null, false);
        TextView tvAdd = empty.findViewById(R.id.tv_add);
        tvAdd.setVisibility(View.GONE);
        adapter.setEmptyView(empty);


        // Refresh restarts at page 1 with mstype 2. It depends on module having been set in
        // initView.
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            PageIndex = 1;
            presenter.GetDeviceCapturePictureList(module.getDeviceCode(), PageIndex, PageSize, 2);

        });
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // PageIndex is advanced before the request is sent and is stepped back if the
            // request fails.
            PageIndex++;
            presenter.GetDeviceCapturePictureList(module.getDeviceCode(), PageIndex, PageSize, 3);
        });


        rvZhuapaiList.setAdapter(adapter);
        // Two spans in a vertical StaggeredGridLayoutManager give two columns, whose cells can
        // differ in height.
        rvZhuapaiList.setLayoutManager(new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL));

    }

    /**
     * Shows a confirm popup. Only on confirmation does it show loading and send a delete request
     * for the bean's get_id(); cancelling sends nothing.
     */
    private void DeleteDeviceCapturePicture(GetDeviceCapturePictureListBean data) {
        new XPopup.Builder(this)
                .asConfirm(getString(R.string.pop_tip), getString(R.string.delect_one_zhuapai_pic),
                        () -> {
                            showLoading("");
                            presenter.DeleteDeviceCapturePicture(data.get_id());
                        }).show();
    }

    @Override
    public void initView() {
        // The first page is requested with mstype 1 only when the extra is present. Without it the
        // title stays unset and no list request is made.
        module = getIntent().getParcelableExtra("MyDeviceListModule");
        if (module != null) {
            tvHead.setText(module.getUserDeviceName());
            presenter.GetDeviceCapturePictureList(module.getDeviceCode(), PageIndex, PageSize, 1);
        }
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setLightMode(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zhuapai_list;
    }

    @Override
    public void onGetDeviceCapturePictureError(Throwable e, Integer mstype) {
        finishFailedRequest(mstype);
    }

    /**
     * For mstype 2 this closes the refresh header as failed. For mstype 3 it steps PageIndex back
     * so the next pull asks for the same page again: if page 3 fails, PageIndex returns to 2 and
     * the next load-more requests 3. For mstype 1 nothing happens.
     */
    private void finishFailedRequest(Integer mstype) {
        if (mstype == 2) {
            mRefreshLayout.finishRefresh(false);
        } else if (mstype == 3) {
            PageIndex--;
            mRefreshLayout.finishLoadMore(false);
        }
    }

    @Override
    public void GetDeviceCapturePictureListSuccess(List<GetDeviceCapturePictureListBean> data, Integer mstype) {
        if (data != null && data.size() > 0) {
            // 1 首次加载 2 下拉刷新 3 上拉加载更多
            switch (mstype) {
                case 1:
                    adapter.setNewData(data);
                    break;
                case 2:
                    /*刷新*/
                    adapter.setNewData(data);
                    mRefreshLayout.finishRefresh();
                    // Re-enables the load-more footer, which an earlier end-of-data result may
                    // have switched off.
                    mRefreshLayout.setNoMoreData(false);
                    break;
                case 3://分页到最后一项的时候
                    if (data != null && !data.isEmpty()) {
                        adapter.addData(data);
                        if (data.size() < PageSize) {
                            //如果完全返回了 没有跟当前页条数相等说明是最后一页了
                            mRefreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            //此处在完成加载
                            mRefreshLayout.finishLoadMore();
                        }
                    } else {
                        //没有更多数据
                        mRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                    break;
            }
        } else {
            // For a null or empty page the adapter keeps its current items. The footer is set to
            // no-more-data for every mstype, so an empty first load also blocks loading more until
            // a refresh succeeds.
            if (mstype == 2) {
                mRefreshLayout.finishRefresh();
            }
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void GetDeviceCapturePictureListFailed(String message, Integer mstype) {
        // The indicator is closed before the toast shows the server's message.
        finishFailedRequest(mstype);
        ToastUtil.s(message);
    }

    @Override
    public void DeleteDeviceCapturePictureSuccess(String message) {
        hideLoading();
        // Removes the row saved at long-press time rather than reloading the list from the server.
        adapter.remove(checkPosition);
        ToastUtil.s(message);
    }

    @Override
    public void DeleteDeviceCapturePictureFailed(String message) {
        hideLoading();
        ToastUtil.s(message);
    }

    /**
     * Reached only from delete errors, since list errors go to onGetDeviceCapturePictureError.
     * Hiding the loading dialog is all it does.
     */
    @Override
    public void onError(Throwable e) {
        hideLoading();
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }
}
