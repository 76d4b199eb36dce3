/*
 * A screen with two tabs, waiting and settled, each showing a SettlementListFragment for one
 * settlement state. initView builds the tabs and a pager over two fragments created with type 0
 * and type 1, then links the tabs to the pager. Loading is left to the fragments, whose onResume
 * runs when their page becomes current.
 */
package com.landavan.smarthome.ui.quipmentordersettlement;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.jaeger.library.StatusBarUtil;
import com.landavan.smarthome.R;
import com.landavan.smarthome.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class SettlementApplicationListActivity extends BaseActivity<SettlementApplicationListPrensenter> implements SettlementApplicationListView {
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
    @BindView(R.id.mTabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;

    @Override
    protected SettlementApplicationListPrensenter createPresenter() {
        return new SettlementApplicationListPrensenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_settlement_application_list;
    }

    @Override
    public void initView() {
        tvHead.setText(R.string.jiesuanshenqing_list);

        // Titles are looked up by page position, so they must stay in the same order as the
        // fragments list.
        String[] titles = {getString(R.string.daijiesuan), getString(R.string.yijiesuan)};
        TabLayout.Tab tab1 = mTabLayout.newTab().setText(titles[0]);
        TabLayout.Tab tab2 = mTabLayout.newTab().setText(titles[1]);
        mTabLayout.addTab(tab1);
        mTabLayout.addTab(tab2);

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new SettlementListFragment().setType(0));
        fragments.add(new SettlementListFragment().setType(1));
        // With only two pages, a limit of 2 keeps both fragments alive instead of destroying the
        // one off screen.
        mViewPager.setOffscreenPageLimit(2);

        // This behaviour lets only the page on screen reach the resumed state, so switching tabs
        // resumes the newly shown fragment and starts its load.
        FragmentPagerAdapter pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        };
        // setupWithViewPager then replaces the tabs added above with tabs built from getPageTitle,
        // so the titles array is what users see.
        mViewPager.setAdapter(pagerAdapter);

        //关联ViewPager
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    public void initData() {

    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setLightMode(this);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }
}
