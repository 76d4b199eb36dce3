/*
 * Shows the backgrounds from ShowBgsAvtivity in a swipeable ViewPager, starting at the tapped one,
 * and saves the page on screen as the home background. The presenter posts the stored home name
 * with code currentPosition + 1. On success the activity posts an EventBus event, stores the code
 * as "photoNum" and starts MyHomeActivity, which reads that preference. A page-change listener
 * keeps currentPosition in step with the visible page.
 */
package com.landavan.smarthome.ui.myhome;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.landavan.smarthome.R;
import com.landavan.smarthome.base.BaseActivity;
import com.landavan.smarthome.ui.adapter.MyImageAdapter;
import com.softgarden.baselibrary.dialog.LoadingDialog;
import com.softgarden.baselibrary.utils.SPUtil;
import com.softgarden.baselibrary.utils.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;

public class PhotoViewActivity extends BaseActivity<PhotoViewPrenster> implements PhotoViewView {
    @BindView(R.id.view_page)
    ViewPager viewPage;
    @BindView(2131362460)
    ImageView ivBack;
    @BindView(2131364525)
    TextView tvHead;
    @BindView(R.id.view_right)
    FrameLayout viewRight;
    @BindView(R.id.btn_cancel)
    Button btnCancel;
    @BindView(R.id.btn_choose)
    Button btnChoose;
    /**
     * Drawable ids passed in the "dataBean" extra, in the order the grid showed them.
     */
    private List<Integer> imgList;
    /**
     * Zero-based page index; the background code is this value plus one.
     */
    private int currentPosition;
    private MyImageAdapter adapter;
    private LoadingDialog loadingDialog;

    @Override
    protected PhotoViewPrenster createPresenter() {
        return new PhotoViewPrenster(this);
    }


    @Override
    public void initData() {
        Intent intent = getIntent();
        currentPosition = intent.getIntExtra("currentPosition", 0);
        imgList = intent.getIntegerArrayListExtra("dataBean");
        adapter = new MyImageAdapter(imgList, this);
        viewPage.setAdapter(adapter);
        // Passing false jumps straight to the start page without the scroll animation.
        viewPage.setCurrentItem(currentPosition, false);
        // Without this listener currentPosition would keep the start index, and a page reached by
        // swiping would not be the one saved.
        viewPage.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                currentPosition = position;
            }
        });
    }

    @Override
    public void initView() {
        loadingDialog = new LoadingDialog(this, "提交中...");
        tvHead.setText(getResources().getString(R.string.tv_setting_background));
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setLightMode(this);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_photo_view;
    }


    @OnClick({R.id.iv_back, R.id.btn_cancel, R.id.btn_choose})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_cancel:
                finish();
                break;
            case R.id.btn_choose:
                loadingDialog.show();
                Map<String, Object> homeMap = new HashMap<>();
                // Falls back to the fixed default name when nothing is stored, so the request
                // always carries a non-empty HomeName.
                homeMap.put("HomeName", SPUtil.getString("homeName", "") == null || SPUtil.getString("homeName", "").isEmpty() ? "我的家" : SPUtil.getString("homeName", ""));
                // Java evaluates left to right, so the int sum comes first: position 0 gives "1",
                // and position 2 gives 2 + 1 = 3, then "3".
                homeMap.put("HomeBackGroundPic", currentPosition + 1 + "");
                presenter.setUserHome(homeMap);
                break;
        }
    }

    /**
     * The preference is written before MyHomeActivity is started, so its onNewIntent finds the new
     * code.
     */
    @Override
    public void setUserHomeSuccess(String message) {
        loadingDialog.dismiss();
        // Posts the string "bgChanged" with the tag "bgChanged"; subscribers registered for that
        // tag receive it.
        EventBus.getDefault().post("bgChanged","bgChanged");
        ToastUtil.s(message);
        Intent intent=new Intent(this,MyHomeActivity.class);
        SPUtil.putString("photoNum",String.valueOf(currentPosition + 1));
        startActivity(intent);
    }

    @Override
    public void setUserHomeFailed(String message) {
        loadingDialog.dismiss();
        ToastUtil.s(message);
    }

    @Override
    public void getConfigFailed(Throwable e) {

    }
}
