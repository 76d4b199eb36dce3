/*
 * Full-screen image viewer. initData reads a list of image strings and a start index from the
 * launching intent, gives the list to a PhotoViewAdapter inside a ViewPager, and jumps to that
 * index without animation.
 */
package com.landavan.smarthome.ui.newadddevice;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.landavan.smarthome.R;
import com.landavan.smarthome.base.BaseActivity;
import com.landavan.smarthome.base.BasePresenter;
import com.landavan.smarthome.ui.adapter.PhotoViewAdapter;

import java.util.List;

/**
 * 图片查看
 */
public class PictureViewActivity extends BaseActivity {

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
    @BindView(R.id.view_page)
    ViewPager viewPage;

    private PhotoViewAdapter adapter;
    private List<String> imgList;
    private int currentPosition;

    @Override
    protected BasePresenter createPresenter() {
        // Null here means this screen works without a presenter.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_picture_view;
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // Without the list extra the pager gets no adapter and stays empty; currentPosition
        // defaults to 0 when its extra is missing.
        imgList = intent.getStringArrayListExtra("UserDevicePhotosBeans");
        currentPosition= intent.getIntExtra("currentPosition",0);
        if (imgList != null) {
            adapter = new PhotoViewAdapter(imgList,this);
            viewPage.setAdapter(adapter);
            // Passing false skips the page-change animation, so the chosen image shows directly
            // rather than scrolling in from the first page.
            viewPage.setCurrentItem(currentPosition,false);
        }

    }

    @Override
    public void initView() {
        tvHead.setText("图片查看");

    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setLightMode(this);
    }

    @OnClick({R.id.iv_back, R.id.tv_head})
    public void onViewClicked(View view) {
        // tv_head is bound to this handler too but has no case, so tapping the title does nothing.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

}
