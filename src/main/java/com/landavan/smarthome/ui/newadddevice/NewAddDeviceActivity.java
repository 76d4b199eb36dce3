/*
 * Shows device categories as groups in an expandable list, each group with one child row that
 * holds that category's device items in a RecyclerView. A tapped item opens the matching add
 * screen. initView builds the adapter over the titile/childItemBeans arrays and asks the presenter
 * for categories. onGetDataSuccess stores the categories, gives each one an empty child row and
 * requests the items of every category by id; each onGetDeviceItemSuccess fills the matching group
 * and expands it. Pull to refresh repeats the category request, and a successful result from the
 * add form closes this screen with RESULT_OK.
 */
package com.landavan.smarthome.ui.newadddevice;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.landavan.smarthome.R;
import com.landavan.smarthome.base.BaseActivity;
import com.landavan.smarthome.bean.CommmonPerentBean;
import com.landavan.smarthome.bean.CommonChildBean;
import com.landavan.smarthome.bean.CommonChildBeanDetail;
import com.landavan.smarthome.bean.DeviceCatBean;
import com.landavan.smarthome.bean.DeviceItemBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.softgarden.baselibrary.base.BaseRVAdapter;
import com.softgarden.baselibrary.base.BaseRVHolder;
import com.softgarden.baselibrary.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The presenter type is fixed by createPresenter; BaseActivity exposes it as presenter, which the
 * callbacks below use.
 */
public class NewAddDeviceActivity extends BaseActivity<NewAddDevicePrensterCopy> implements NewAddDeviceView {

    @BindView(R.id.elv)
    ExpandableListView elv;
    /**
     * Created in initView; the presenter callbacks call notifyDataSetChanged on it, so initView
     * must run before any data arrives.
     */
    BaseExpandableListAdapter baseExpandableListAdapter;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.view_right)
    FrameLayout viewRight;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /** Categories, and per category one child row that holds its device items. */
    CommmonPerentBean[] titile = {};
    /**
     * Indexed in parallel with titile: row i belongs to group i. Its length stays 0 until that
     * category's items arrive, then it holds one element.
     */
    CommonChildBean[][] childItemBeans = {};
    /**
     * Request code used only for the add form started with startActivityForResult, and matched
     * again in onActivityResult.
     */
    private static final int REQUEST_ADD = 300;

    @Override
    protected NewAddDevicePrensterCopy createPresenter() {
        return new NewAddDevicePrensterCopy(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_newadddevice;
    }

    @Override
    public void initView() {
        tvHead.setText(getString(R.string.head_add_equipment));
        viewRight.setVisibility(View.GONE);
        // Only pull to refresh is enabled; items are requested in one page per category, so there
        // is nothing more to load.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh reloads everything from the categories down; onGetDataSuccess or
                // onGetDataFailed ends the refresh animation.
                presenter.getTypeData();
            }
        });

        // The adapter reads these arrays. Group count is titile.length, zero until the categories
        // arrive, so the list shows its empty view.
        baseExpandableListAdapter = new BaseExpandableListAdapter() {
            @Override
            public int getGroupCount() {
                return titile.length;
            }

            @Override
            public int getChildrenCount(int groupPosition) {
                if (childItemBeans == null) {
                    return 0;
                }
                // This is 0 for a category whose items have not arrived yet, so its group shows
                // only the header.
                return childItemBeans[groupPosition].length;
            }

            @Override
            public String getGroup(int groupPosition) {
                return titile[groupPosition].getTitle();
            }

            @Override
            public CommonChildBean getChild(int groupPosition, int childPosition) {
                return childItemBeans[groupPosition][childPosition];
            }

            @Override
            public long getGroupId(int groupPosition) {
                // All ids are a constant zero; because hasStableIds returns false, the list does
                // not rely on them.
                return 0;
            }

            @Override
            public long getChildId(int groupPosition, int childPosition) {
                return 0;
            }

            @Override
            public boolean hasStableIds() {
                return false;
            }

            @Override
            public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
                GroupViewHolder holder;
                // Standard view recycling: a new row is inflated only when none is offered, and
                // its holder is stored in the tag so findViewById runs once per row.
                if (convertView == null) {
                    convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_parent_adddevice, parent, false);
                    holder = new GroupViewHolder();
                    holder.tv_title = convertView.findViewById(R.id.tv_title);
                    convertView.setTag(holder);
                } else {
                    holder = (GroupViewHolder) convertView.getTag();
                }
                holder.tv_title.setText(titile[groupPosition].getTitle());
                return convertView;
            }

            @Override
            public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
                ChildViewHolder holder;
                if (convertView == null) {
                    convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_child_adddevice, parent, false);
                    holder = new ChildViewHolder();
                    holder.tv_title = convertView.findViewById(R.id.tv_title);
                    holder.mRecyclerView = convertView.findViewById(R.id.mRecyclerView);
                    convertView.setTag(holder);
                } else {
                    holder = (ChildViewHolder) convertView.getTag();
                }
                CommonChildBean bean = childItemBeans[groupPosition][childPosition];
                holder.tv_title.setText(bean != null ? bean.getTitle() : "");
                List<CommonChildBeanDetail> beans = bean.getBeans();
                // A new adapter is built on every bind and replaces the one on the recycled
                // RecyclerView, so each child row shows only the items of its own group.
                BaseRVAdapter<CommonChildBeanDetail> adapter = new BaseRVAdapter<CommonChildBeanDetail>(R.layout.item_child_detail) {
                    @Override
                    public void onBindVH(BaseRVHolder holder, CommonChildBeanDetail data, int position) {
                        ((TextView) holder.getView(R.id.tv_title)).setText(data.getTitle());
                        ImageView view = holder.getView(R.id.iv_device_img);
                        Glide.with(view.getContext()).load(data.getImgUrl()).into(view);
                        // The casts rely on how the arrays are filled: the items come from a
                        // List<DeviceItemBean> in onGetDeviceItemSuccess, and titile comes from a
                        // List<DeviceCatBean>. groupPosition is captured from getChildView.
                        holder.itemView.setOnClickListener(v -> openAddFlow((DeviceItemBean) data, (DeviceCatBean) titile[groupPosition]));
                    }
                };
                holder.mRecyclerView.setAdapter(adapter);
                adapter.setNewData(beans);
                return convertView;
            }

            @Override
            public boolean isChildSelectable(int groupPosition, int childPosition) {
                // Child rows are not selectable as a whole; taps are handled by the item views
                // inside the inner RecyclerView.
                return false;
            }

            class GroupViewHolder {
                TextView tv_title;

            }

            class ChildViewHolder {
                TextView tv_title;
                RecyclerView mRecyclerView;
            }
        };

        //设置空布局
        View view = LayoutInflater.from(this).inflate(R.layout.layout_empty_view, (ViewGroup) elv.getParent(), false);
        ((ViewGroup) elv.getParent()).addView(view);
        // The empty view is shown while getGroupCount returns 0, which is before categories load
        // or when the list comes back empty.
        elv.setEmptyView(view);
        elv.setAdapter(baseExpandableListAdapter);
        // First load; the same call handles pull to refresh.
        presenter.getTypeData();
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Back closes the screen without setResult, so a caller waiting for a result receives
     * RESULT_CANCELED.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onGetDataSuccess(List<DeviceCatBean> data) {
        mRefreshLayout.finishRefresh();
        // toArray fills a new CommmonPerentBean[] sized to the list. For example, 3 categories
        // give titile.length 3, and the next line gives childItemBeans a 3 × 0 shape.
        titile = data.toArray(new CommmonPerentBean[0]);
        // Resetting every row drops items left from an earlier load, so group indices and child
        // rows stay aligned with the new categories.
        childItemBeans = new CommonChildBean[titile.length][0];
        // Groups appear at once with their headers, before any items have loaded.
        baseExpandableListAdapter.notifyDataSetChanged();
        for (DeviceCatBean cat : data) {
            Map<String, Object> map = new HashMap<>();
            // Asks for the first page of up to 100 items per category; there is no request for
            // later pages.
            map.put("PageIndex", 1);
            map.put("PageSize", 100);
            map.put("DeviceCatId", cat.getId());
            // One request per category. Passing the id lets each reply be matched to its group by
            // id rather than by arrival order.
            presenter.getItemData(map, cat.getId());
        }
    }

    @Override
    public void onGetDeviceItemFailed(String msg) {
        ToastUtil.s(msg);
    }

    /**
     * The items of the category with this id become that category's one child row.
     */
    @Override
    public void onGetDeviceItemSuccess(List<DeviceItemBean> data, int catId) {
        // Linear search by category id. If the id matches no current group, for example after a
        // refresh replaced the categories, the reply is dropped; if several groups share the id,
        // each one gets the items.
        for (int i = 0; i < titile.length; i++) {
            if (((DeviceCatBean) titile[i]).getId() == catId) {
                // Copying into a List<CommonChildBeanDetail> widens the element type for the
                // shared bean interface, and the child row is not tied to the presenter's list.
                List<CommonChildBeanDetail> beans = new ArrayList<>(data);
                String title = titile[i].getTitle();
                childItemBeans[i] = new CommonChildBean[]{new CommonChildBean() {
                    @Override
                    public String getTitle() {
                        return title;
                    }

                    @Override
                    public List<CommonChildBeanDetail> getBeans() {
                        return beans;
                    }
                }};
                baseExpandableListAdapter.notifyDataSetChanged();
                // Expanding the group makes the items visible without a tap on the header.
                elv.expandGroup(i);
            }
        }
    }

    /**
     * Opens the add flow of one device item, by its category id: Zigbee devices the hint/radar
     * flow, cameras the Wi-Fi setup, Bluetooth locks the lock scan, everything else the add form.
     */
    private void openAddFlow(DeviceItemBean item, DeviceCatBean cat) {
        Intent intent;
        // Only the final branch uses startActivityForResult, so only the add form can close this
        // screen through onActivityResult. Only id 14 and the default branch also pass CatTypeId;
        // for example, an item with DeviceCatId 13 gets only the data extra.
        if (item.getDeviceCatId() == 10) {
            intent = new Intent(this, HintAddDeviceActivity.class);
            intent.putExtra("data", item);
            startActivity(intent);
        } else if (item.getDeviceCatId() == 14) {
            intent = new Intent(this, PeiwangActivity.class);
            intent.putExtra("data", item);
            intent.putExtra("CatTypeId", cat.getCatTypeId());
            startActivity(intent);
        } else if (item.getDeviceCatId() == 13) {
            intent = new Intent(this, ScanNBMensuoActivity.class);
            intent.putExtra("data", item);
            startActivity(intent);
        } else {
            intent = new Intent(this, NewAddActivity.class);
            intent.putExtra("data", item);
            intent.putExtra("CatTypeId", cat.getCatTypeId());
            startActivityForResult(intent, REQUEST_ADD);
        }
    }

    /**
     * When the add form reports RESULT_OK this screen passes it on to the home list and closes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Flows started with plain startActivity never report back here, so only a successful add
        // form closes this screen.
        if (requestCode == REQUEST_ADD && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void addDeviceFailed(String msg) {

    }

    @Override
    public void addDeviceSuccess() {

    }

    @Override
    public void onGetDataFailed(String msg) {
        // The refresh animation stops even on failure; the groups already shown stay as they were.
        mRefreshLayout.finishRefresh();
        ToastUtil.s(msg);
    }
}
