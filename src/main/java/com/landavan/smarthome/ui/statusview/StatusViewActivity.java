/*
 * Shows the live electrical status of one device passed in through the launching Intent. initView
 * reads the device and builds six titled groups of label/value rows. initData then asks the
 * presenter for status data using the device's code and item id, and the presenter calls back
 * onGetDataSuccess or onGetDataFailed. On success the response is kept in data, and init2P writes
 * it into the fixed text views together with the switch status taken from the Intent. An
 * expandable-list adapter over the same six groups and a bottom-anchored dialog for key/value rows
 * are also defined here.
 */
package com.landavan.smarthome.ui.statusview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.landavan.smarthome.R;
import com.landavan.smarthome.app.Constants;
import com.landavan.smarthome.base.BaseActivity;
import com.landavan.smarthome.bean.ChildItemBean;
import com.landavan.smarthome.bean.DialogStatusViewBean;
import com.landavan.smarthome.bean.MyDeviceListModule;
import com.landavan.smarthome.utils.TextVerifyTools;
import com.softgarden.baselibrary.base.BaseRVAdapter;
import com.softgarden.baselibrary.base.BaseRVHolder;

import java.util.List;

/**
 * Implements StatusView so that the presenter built in createPresenter can deliver its results
 * back to this activity.
 */
public class StatusViewActivity extends BaseActivity<StatusViewPrenster> implements StatusView {

    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.view_right)
    FrameLayout viewRight;
    @BindView(R.id.tv_device_sn)
    TextView tvDeviceSn;
    @BindView(R.id.tv_device_status)
    TextView tvDeviceStatus;
    @BindView(R.id.tv_device_dianliang)
    TextView tvDeviceDianliang;
    @BindView(R.id.tv_device_dianya)
    TextView tvDeviceDianya;
    @BindView(R.id.tv_device_yougonggonglv)
    TextView tvDeviceYougonggonglv;
    @BindView(R.id.tv_device_wugonggonglv)
    TextView tvDeviceWugonggonglv;
    @BindView(R.id.tv_device_dianliu)
    TextView tvDeviceDianliu;
    @BindView(R.id.tv_device_loudian)
    TextView tvDeviceLoudian;
    @BindView(R.id.tv_device_gonglvyinsu)
    TextView tvDeviceGonglvyinsu;
    @BindView(R.id.tv_device_N_xiangdianliu)
    TextView tvDeviceNXiangdianliu;
    @BindView(R.id.tv_device_N_xianwendu)
    TextView tvDeviceNXianwendu;
    @BindView(R.id.tv_device_l_xianwendu)
    TextView tvDeviceLXianwendu;
    @BindView(R.id.tv_device_guzhang)
    TextView tvDeviceGuzhang;
    @BindView(R.id.sv_2p)
    ScrollView sv2p;
    @BindView(R.id.elistview)
    ExpandableListView expandableListView;

    /**
     * Group headers, index-aligned with childItemBeans: titile[i] heads the rows in
     * childItemBeans[i], and initView gives both six entries.
     */
    public String[] titile;
    /**
     * Rows per group, with inner arrays of different lengths (2, 3, 3, 3, 6 and 2), which
     * getChildrenCount reports group by group.
     */
    public ChildItemBean[][] childItemBeans;
    /**
     * Device passed by the launching Intent under Constants.device; initData and init2P both read
     * it, so neither may run before initView has set it.
     */
    private MyDeviceListModule infoBean;
    /**
     * Last successful status response; null until onGetDataSuccess runs.
     */
    private StatusModule.DataBean data;

    @Override
    protected StatusViewPrenster createPresenter() {
        // Passes this activity as the StatusView that the presenter reports back to.
        return new StatusViewPrenster(this);
    }

    @Override
    public void initData() {
        // Builds the request from the device code and item id; the result arrives later, in
        // onGetDataSuccess or onGetDataFailed.
        presenter.getStatusData(new RequestStatusBean(infoBean.getDeviceCode(), infoBean.getDeviceItemId()));

    }


    @Override
    public void initView() {

        // Comes first because the switch-status text below, and later initData, both read
        // infoBean.
        infoBean = getIntent().getParcelableExtra(Constants.device);

        tvHead.setText(getString(R.string.status_view));
        viewRight.setVisibility(View.GONE);

        titile = new String[]{
                getString(R.string.tv_device_basic_information),
                getString(R.string.tv_axiang_device_info),
                getString(R.string.tv_bxiang_device_info),
                getString(R.string.tv_cxiang_device_info),
                getString(R.string.tv_zongxiang_device_info),
                getString(R.string.tv_nxiang_device_info)
        };

        // Outer length matches the six titles, so every group index has its own row array.
        childItemBeans = new ChildItemBean[6][];


        // A status of 2 maps to operating, 1 maps to hezha and any other value maps to fenzha; for
        // example, a status of 0 shows the fenzha text.
        String switchStatusText = 2 == infoBean.getSwitchStatus() ? getString(R.string.operating) : getString(1 == infoBean.getSwitchStatus() ? R.string.hezha : R.string.fenzha);

        // Each row pairs a label with a value that stays empty while data is null; otherwise the
        // value is the reading with its unit appended.
        childItemBeans[0] = new ChildItemBean[]{
                new ChildItemBean(getString(R.string.device_name), data == null ? "" : data.getSN()),
                new ChildItemBean(getString(R.string.device_status), switchStatusText)
        };
        childItemBeans[1] = new ChildItemBean[]{
                new ChildItemBean(getString(R.string.a_xiang_dianya), data == null ? "" : data.getAxiangdianya() + "V"),
                new ChildItemBean(getString(R.string.a_xiang_dianliu), data == null ? "" : data.getAxiangdianliu() + "A"),
                new ChildItemBean(getString(R.string.a_xiang_wendu), data == null ? "" : data.getAxianggonglvyinshu() + "℃")
        };
        childItemBeans[2] = new ChildItemBean[]{
                new ChildItemBean(getString(R.string.b_xiang_dianya), data == null ? "" : data.getBxiangdianya() + "V"),
                new ChildItemBean(getString(R.string.b_xiang_dianliu), data == null ? "" : data.getBxiangdianliu() + "A"),
                new ChildItemBean(getString(R.string.b_xiang_wendu), data == null ? "" : data.getBxianggonglvyinshu() + "℃")
        };
        childItemBeans[3] = new ChildItemBean[]{
                new ChildItemBean(getString(R.string.c_xiang_dianya), data == null ? "" : data.getCxiangdianya() + "V"),
                new ChildItemBean(getString(R.string.c_xiang_dianliu), data == null ? "" : data.getCxiangdianliu() + "A"),
                new ChildItemBean(getString(R.string.c_xiang_wendu), data == null ? "" : data.getCxianggonglvyinshu() + "℃")
        };
        // Units are appended by string concatenation: a total voltage of 220 becomes "220V" and a
        // total energy of 12.5 becomes "12.5kW.h".
        childItemBeans[4] = new ChildItemBean[]{
                new ChildItemBean(getString(R.string.zong_dianya), data == null ? "" : data.getZongdianya() + "V"),
                new ChildItemBean(getString(R.string.zong_dianliu), data == null ? "" : data.getZongdianliu() + "A"),
                new ChildItemBean(getString(R.string.zong_dianliang), data == null ? "" : data.getZongdianliang() + "kW.h"),
                new ChildItemBean(getString(R.string.zong_yougonggonglv), data == null ? "" : data.getZongyougonggonglv() + "W"),
                new ChildItemBean(getString(R.string.zong_wuagonggonglv), data == null ? "" : data.getZongwugonggonglv() + "W"),
                new ChildItemBean(getString(R.string.zong_loudian), data == null ? "" : data.getZongloudian() + "mA")
        };

        childItemBeans[5] = new ChildItemBean[]{
                new ChildItemBean(getString(R.string.n_xian_dianliu), data == null ? "" : data.getNxiandianliu() + "A"),
                new ChildItemBean(getString(R.string.n_xian_wendu), data == null ? "" : data.getNxianwendu() + "℃")
        };
    }

    /**
     * Adapter created by init3P; it stays null until that method runs.
     */
    BaseExpandableListAdapter baseExpandableListAdapter;

    /**
     * Binds titile and childItemBeans into expandableListView, so initView must have filled both
     * arrays first. The adapter reads the arrays each time it is asked, so changes to them show
     * only when the list redraws its rows.
     */
    private void init3P() {
        baseExpandableListAdapter = new BaseExpandableListAdapter() {
            @Override
            public int getGroupCount() {
                // One group per title; this needs titile to be set, so initView must come first.
                return titile.length;
            }

            //获取遍历每个分组中子选项的个数
            @Override
            public int getChildrenCount(int groupPosition) {
                // Reports no children while childItemBeans is null.
                return childItemBeans == null ? 0 : childItemBeans[groupPosition].length;
            }

            //获取遍历每个分组  (一级列表数据)
            @Override
            public String getGroup(int groupPosition) {
                return titile[groupPosition];
            }

            //获取分组相对应的子选项  （二级 列表数据）
            @Override
            public ChildItemBean getChild(int groupPosition, int childPosition) {
                return childItemBeans[groupPosition][childPosition];
            }

            @Override
            public long getGroupId(int groupPosition) {
                // All ids are 0 and hasStableIds returns false, so the list does not use ids to
                // track rows across data changes.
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
            public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
                // Reuses convertView when the list recycles a row; the looked-up subviews are kept
                // in the view's tag, so findViewById runs only when a row is first inflated.
                GroupViewHolder groupViewHolder;
                if (convertView == null) {
                    convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_parent, parent, false);
                    groupViewHolder = new GroupViewHolder();
                    groupViewHolder.parent_textview_id = convertView.findViewById(R.id.parent_textview_id);
                    groupViewHolder.parent_image = convertView.findViewById(R.id.parent_image);
                    convertView.setTag(groupViewHolder);
                } else {
                    groupViewHolder = (GroupViewHolder) convertView.getTag();
                }
                groupViewHolder.parent_textview_id.setText(titile[groupPosition]);
                //判断当前选项是否展开 动态更改箭头的显示图标
                // isExpanded为False 列表处于收缩的状态
                if (isExpanded) {
                    groupViewHolder.parent_image.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.right_up));
                } else {
                    groupViewHolder.parent_image.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.right_down));
                }
                return convertView;
            }

            @Override
            public boolean isChildSelectable(int groupPosition, int childPosition) {
                // Rows are display-only, so child clicks are not reported as selections.
                return false;
            }

            @Override
            public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
                ChildViewHolder childViewHolder;

                if (convertView == null) {
                    convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_child, parent, false);
                    childViewHolder = new ChildViewHolder();
                    childViewHolder.tv_item_child_left = convertView.findViewById(R.id.tv_item_child_left);
                    childViewHolder.tv_item_child_content = convertView.findViewById(R.id.tv_item_child_content);
                    convertView.setTag(childViewHolder);
                } else {
                    childViewHolder = (ChildViewHolder) convertView.getTag();
                }
                // Reads the array directly instead of going through getChild; a null entry shows
                // both columns blank.
                ChildItemBean childItemBean = childItemBeans[groupPosition][childPosition];

                childViewHolder.tv_item_child_left.setText(childItemBean != null ? childItemBean.lefttitle : "");
                childViewHolder.tv_item_child_content.setText(childItemBean != null ? childItemBean.rightContent : "");
                return convertView;
            }

            // The holders cache a row's subviews and are stored as its tag, so each holder type
            // must match the layout that its getView method inflates.
            class GroupViewHolder {
                TextView parent_textview_id;
                ImageView parent_image;
            }

            class ChildViewHolder {
                TextView tv_item_child_left;
                TextView tv_item_child_content;
            }
        };
        expandableListView.setAdapter(baseExpandableListAdapter);
    }

    /**
     * Fills the fixed text views from a response; data must be non-null because getSN is called on
     * it directly. Each reading goes through TextVerifyTools.shouldShow before its unit is added,
     * and the power factor is shown without a unit.
     */
    public void init2P(StatusModule.DataBean data) {
        tvDeviceSn.setText(data.getSN());
        tvDeviceDianliang.setText(TextVerifyTools.shouldShow(data.getZongdianliang()) + "kW.h");
        tvDeviceDianya.setText(TextVerifyTools.shouldShow(data.getZongdianya()) + "V");
        tvDeviceYougonggonglv.setText(TextVerifyTools.shouldShow(data.getZongyougonggonglv()) + "W");
        tvDeviceWugonggonglv.setText(TextVerifyTools.shouldShow(data.getZongwugonggonglv()) + "W");
        tvDeviceDianliu.setText(TextVerifyTools.shouldShow(data.getZongdianliu()) + "A");
        tvDeviceLoudian.setText(TextVerifyTools.shouldShow(data.getZongloudian()) + "mA");
        tvDeviceGonglvyinsu.setText(TextVerifyTools.shouldShow(data.getZonggonglvyinshu()));
        tvDeviceNXiangdianliu.setText(TextVerifyTools.shouldShow(data.getNxiandianliu()) + "A");
        tvDeviceNXianwendu.setText(TextVerifyTools.shouldShow(data.getNxianwendu()) + "℃");
        tvDeviceLXianwendu.setText(TextVerifyTools.shouldShow(data.getAxiangwendu()) + "℃");
        // Three-way mapping: 2 shows operating, 1 shows hezha, and any other value shows fenzha.
        tvDeviceStatus.setText(2 == infoBean.getSwitchStatus() ? R.string.operating : 1 == infoBean.getSwitchStatus() ? R.string.hezha : R.string.fenzha);
    }

    @Override
    public void onGetDataSuccess(StatusModule.DataBean data) {
        // Stores the response before rendering, so later readers of data see the same values that
        // are shown on screen.
        this.data = data;
        init2P(data);
    }

    @Override
    public void onGetDataFailed() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setLightMode(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_status_view;
    }

    /**
     * The header's back control closes the screen; StatusViewActivity_ViewBinding wires up the
     * click.
     */
    @OnClick(R.id.view_left)
    public void onViewClicked() {
        finish();
    }


    /**
     * Bottom-anchored dialog that lists key/value rows; as an inner class, it holds a reference to
     * the enclosing activity.
     */
    public class StatusViewDialog extends Dialog {
        private TextView tvTitle;
        private RecyclerView mRecyclerView;
        BaseRVAdapter<DialogStatusViewBean> adapter;

        /**
         * Writes into the layout's tv_title view rather than the window title, and works on any
         * constructed dialog because the constructor looks up tvTitle.
         */
        public void setTitle(String title) {
            tvTitle.setText(title);
        }

        public StatusViewDialog(Context context) {
            super(context);
            // The content view must be set before the findViewById calls below, or those lookups
            // would find nothing.
            this.setContentView(R.layout.dialog_device_status_abcn_zong);

            tvTitle = this.findViewById(R.id.tv_title);
            mRecyclerView = this.findViewById(R.id.mRecyclerView);


            // Each item shows one DialogStatusViewBean, with its key in tv_left and its value in
            // tv_content.
            adapter = new BaseRVAdapter<DialogStatusViewBean>(R.layout.item_dialog_device_status_abcn_zong) {

                @Override
                public void onBindVH(BaseRVHolder holder, DialogStatusViewBean data, int position) {
                    TextView tvLeft = holder.getView(R.id.tv_left);
                    tvLeft.setText(data.key);
                    TextView tvContent = holder.getView(com.landavan.smarthome.R.id.tv_content);

                    tvContent.setText(data.value);


                }
            };

            Window window = getWindow();
            // A transparent window background, bottom gravity, full width and content height make
            // the dialog sit along the bottom edge of the screen, with only the layout's own
            // background visible.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);

            mRecyclerView.setAdapter(adapter);

        }

        public void setData(List<DialogStatusViewBean> datalist) {
            // Can be called at any time after construction, since the adapter is created in the
            // constructor.
            adapter.setNewData(datalist);
        }
    }

    StatusViewDialog dialog;

}
