/*
 * Lists the four built-in home backgrounds in a three-column staggered grid and opens
 * PhotoViewActivity at the tapped item. The drawable ids travel as an integer list extra along
 * with the tapped position, so list order sets the background codes: index 0 becomes code "1".
 */
package com.landavan.smarthome.ui.myhome;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.landavan.smarthome.R;
import com.landavan.smarthome.base.BaseActivity;
import com.landavan.smarthome.ui.adapter.PicAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class ShowBgsAvtivity extends BaseActivity<ShowBgsPrenster> implements ShowBgsView {
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(2131364525)
    TextView tvHead;
    /**
     * Order matters, because PhotoViewActivity saves index + 1 as the code and MyHomeActivity maps
     * "1" to bg1 through "4" to bg4.
     */
    private List<Integer> imgList;
    private PicAdapter picAdapter;
    private int CHOOSE_PHOTO = 200;


    @Override
    protected ShowBgsPrenster createPresenter() {
        return new ShowBgsPrenster(this);
    }


    @Override
    public void initData() {
        imgList = new ArrayList<>();
        imgList.add(R.drawable.bg1);
        imgList.add(R.drawable.bg2);
        imgList.add(R.drawable.bg3);
        imgList.add(R.drawable.bg4);

        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        // Repeats the vertical orientation already given in the constructor.
        staggeredGridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(staggeredGridLayoutManager);

        picAdapter = new PicAdapter(R.layout.item_pic_bg_home, imgList);
        mRecyclerView.setAdapter(picAdapter);


        // The position is the tapped item's index in imgList and becomes the viewer's starting
        // page.
        picAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            Intent intent = new Intent(ShowBgsAvtivity.this, PhotoViewActivity.class);
            Bundle bundle = new Bundle();
            // The cast holds because initData creates imgList as an ArrayList.
            bundle.putIntegerArrayList("dataBean", (ArrayList<Integer>) imgList);
            intent.putExtras(bundle);
            intent.putExtra("currentPosition", position);
            startActivityForResult(intent, CHOOSE_PHOTO);

        });
    }

    @Override
    public void initView() {
        tvHead.setText(getResources().getString(R.string.tv_setting_background));
        // Load-more is switched off, as the list is fixed at four items.
        mRefreshLayout.setEnableLoadMore(false);
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setLightMode(this);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_show_bgs;
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Back only finishes this screen, the same as the back icon.
     */
    @Override
    public void onBackPressed() {
        finish();
    }
}
