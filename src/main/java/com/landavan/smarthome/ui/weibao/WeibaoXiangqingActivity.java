/*
 * Shows one maintenance record in detail, with a grid of its photos, and opens a picture viewer
 * when a photo is tapped. The record passed in as "data" supplies only its id: initView asks the
 * presenter for the full record, and GetOneDeviceWeiBaoSuccess fills the text views and loads the
 * photo list into the adapter that initData built. The photo addresses arrive as one string split
 * on "|". fileUrl keeps the resulting list so the click handler can pass every address together
 * with the tapped position.
 */
package com.landavan.smarthome.ui.weibao;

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
import com.landavan.smarthome.R;
import com.landavan.smarthome.base.BaseActivity;
import com.landavan.smarthome.bean.GetDeviceWeiBaoListBean;
import com.landavan.smarthome.ui.newadddevice.PictureViewActivity;
import com.softgarden.baselibrary.base.BaseRVAdapter;
import com.softgarden.baselibrary.base.BaseRVHolder;
import com.softgarden.baselibrary.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WeibaoXiangqingActivity extends BaseActivity<WeibaoXiangqingPrensenter> implements WeibaoXiangqingView {
    @BindView(R.id.tv_DeviceCode)
    TextView tvDeviceCode;
    @BindView(R.id.tv_WbPeople)
    TextView tvWbPeople;
    @BindView(R.id.tv_UpdateTime)
    TextView tvUpdateTime;
    @BindView(R.id.tv_FixType)
    TextView tvFixType;
    @BindView(R.id.tv_Remark)
    TextView tvRemark;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.view_right)
    FrameLayout viewRight;
    @BindView(R.id.tv_DeviceType)
    TextView tvDeviceType;
    @BindView(R.id.tv_WbResult)
    TextView tvWbResult;
    private Intent intent;
    private GetDeviceWeiBaoListBean data;
    private String WbResult;
    private int FixType;
    private String PicAddr;
    /**
     * file holds the fixed-size list returned by Arrays.asList, and fileUrl copies it into an
     * ArrayList because putStringArrayListExtra takes an ArrayList.
     */
    private List<String> file;
    private List<String> fileUrl;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    private BaseRVAdapter<String> adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_weibao_xiangqing;
    }

    @Override
    public void initData() {
        adapter = new BaseRVAdapter<String>(R.layout.item_weibao_pic) {
            @Override
            public void onBindVH(BaseRVHolder holder, String data, int position) {
                ImageView iv = holder.getView(R.id.iv);
                // Glide loads each string as an image address into its cell, and the same strings
                // are later passed to the viewer.
                Glide.with(WeibaoXiangqingActivity.this).load(data).into(iv);
                iv.setOnClickListener(v -> {
                    intent = new Intent(WeibaoXiangqingActivity.this, PictureViewActivity.class);
                    // The cast depends on fileUrl being the ArrayList built in
                    // GetOneDeviceWeiBaoSuccess; the Arrays.asList result held in file is a
                    // different class and could not be cast this way.
                    ArrayList<String> arrayList = (ArrayList<String>) fileUrl;
                    intent.putStringArrayListExtra("UserDevicePhotosBeans", arrayList);
                    // The bound position is sent as currentPosition, for example 2 for the third
                    // photo.
                    intent.putExtra("currentPosition", position);
                    startActivity(intent);
                });
            }
        };
        View noDataView = LayoutInflater.from(this).inflate(R.layout.layout_no_data, null, false);
        final TextView tvAdd = noDataView.findViewById(R.id.tv_add);
        tvAdd.setVisibility(View.GONE);
        adapter.setEmptyView(noDataView);
        rv.setAdapter(adapter);
        // A vertical staggered grid with four columns, so the photos wrap four to a row.
        rv.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
    }

    @Override
    public void initView() {
        tvHead.setText(R.string.weibaoxiangqing);
        // Only this parcel's id is used; every field shown on screen comes from the copy fetched
        // from the server.
        data = getIntent().getParcelableExtra("data");
        if (data == null) {
            return;
        }
        presenter.GetOneDeviceWeiBao(data.getId());

    }

    @Override
    protected WeibaoXiangqingPrensenter createPresenter() {
        return new WeibaoXiangqingPrensenter(this);
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setLightMode(this);
    }

    @Override
    public void GetOneDeviceWeiBaoSuccess(GetDeviceWeiBaoListBean data) {
        if (data != null){
            tvDeviceCode.setText(data.getDeviceCode());
            tvDeviceType.setText(data.getDeviceType());
            WbResult = data.getWbResult();
            // Uses the same rule as the list rows: exactly "1" shows "正常" in green, and anything
            // else shows "异常" in red.
            if ("1".equals(WbResult)){
                tvWbResult.setText("正常");
                tvWbResult.setTextColor(getResources().getColor(R.color.green));
            }else {
                tvWbResult.setText("异常");
                tvWbResult.setTextColor(getResources().getColor(R.color.red));
            }
            tvWbPeople.setText(data.getWbPeople());
            FixType = data.getFixType();
            // Uses the same FixType mapping as the list; values outside 1 to 3 leave the label
            // empty.
            if (FixType == 1){
                tvFixType.setText("大修");
            }else if (FixType == 2){
                tvFixType.setText("中修");
            }else if (FixType == 3){
                tvFixType.setText("小修");
            }else {
                tvFixType.setText("");
            }
            tvRemark.setText(data.getRemark());
            tvUpdateTime.setText(data.getUpdateTime());
            //设备图片
            PicAddr = data.getPicAddr();
            // The pipe is escaped because split takes a regular expression. For example,
            // "a.jpg|b.jpg" yields two entries, and a trailing "|" adds no empty entry.
            if (PicAddr != null && !"".equals(PicAddr)) {
                file = Arrays.asList(PicAddr.split("\\|"));
                fileUrl = new ArrayList<>();
                for (int j = 0; j < file.size(); j++) {
                    fileUrl.add(file.get(j));
                }
            }
            adapter.setNewData(fileUrl);
        }
    }

    @Override
    public void GetOneDeviceWeiBaoFailed(String message) {
        // Only the server message is shown; the text views keep their layout defaults.
        ToastUtil.s(message);
    }

    @Override
    public void onError() {

    }


    @OnClick({R.id.iv_back,})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
