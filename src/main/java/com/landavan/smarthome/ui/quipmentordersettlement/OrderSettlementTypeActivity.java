/*
 * A menu screen that sends the user to one of three settlement screens or back. It has no
 * presenter and loads nothing. After initView sets the title, all of its behaviour is in the click
 * handler, which the view binding wires to the three rows and the back arrow.
 */
package com.landavan.smarthome.ui.quipmentordersettlement;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.landavan.smarthome.R;
import com.landavan.smarthome.base.BaseActivity;
import com.landavan.smarthome.base.BasePresenter;

public class OrderSettlementTypeActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.view_right)
    FrameLayout viewRight;
    @BindView(R.id.rl_daijiesuan_list)
    RelativeLayout rlDaijiesuanList;
    @BindView(R.id.rl_jiesuanshenqing)
    RelativeLayout rlJiesuanshenqing;
    @BindView(R.id.rl_my_card)
    RelativeLayout rlMyCard;

    @Override
    protected BasePresenter createPresenter() {
        // No server calls are made here, so the base activity is given no presenter.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_settlement_type;
    }

    @Override
    public void initView() {
        tvHead.setText(getResources().getString(R.string.tv_equipment_order_settlement));
    }

    @Override
    public void initData() {

    }

    @Override
    protected void setStatusBar() {
        // Light mode switches the status-bar icons to a dark colour to suit a light header.
        StatusBarUtil.setLightMode(this);
    }

    /**
     * Each row starts a new activity and leaves this menu on the back stack; only the back arrow
     * finishes it.
     */
    @OnClick({R.id.rl_daijiesuan_list, R.id.rl_jiesuanshenqing, R.id.iv_back, R.id.rl_my_card})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_daijiesuan_list:
                startActivity(new Intent(this, OrderSettlementListActivity.class));
                break;
            case R.id.rl_jiesuanshenqing:
                startActivity(new Intent(this, SettlementApplicationListActivity.class));
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_my_card:
                startActivity(new Intent(this, CardListActivity.class));
                break;
        }
    }
}
