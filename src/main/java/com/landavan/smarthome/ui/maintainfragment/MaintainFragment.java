/*
 * Builds the maintenance screen: a tab strip over a ViewPager with six order-list pages, each an
 * AnorderListFragment created with its own type code, plus a row that opens
 * IssueDemandListActivity. initialize creates the tabs, pages and adapter after the layout from
 * getLayoutId is bound, and it registers the fragment on the default EventBus. onDestroy
 * unregisters it, so those two calls must stay paired. The presenter and the loading and error
 * callbacks of MaintainView carry no behavior here.
 */
package com.landavan.smarthome.ui.maintainfragment;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.landavan.smarthome.R;
import com.landavan.smarthome.ui.maintain.AnorderListFragment;
import com.landavan.smarthome.ui.maintain.IssueDemandListActivity;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.softgarden.baselibrary.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class MaintainFragment extends BaseFragment<MaintainPrensenter> implements MaintainView {


    @BindView(R.id.mTabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    @BindView(R.id.qll_issue_demand_list)
    QMUILinearLayout qllIssueDemandList;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_maintain;
    }

    @Override
    public MaintainPrensenter createPresenter() {
        return new MaintainPrensenter(this);
    }

    @Override
    protected void initialize() {
        EventBus.getDefault().register(this);

        // Title i labels page i, so this array and the fragments list below must keep the same
        // order and length, because getPageTitle indexes it by pager position.
        String[] titles = new String[]{getString(R.string.yifabu), getString(R.string.yijiedan), getString(R.string.weixiuzhong), getString(R.string.completed),getString(R.string.canceled), getString(R.string.all)};
        TabLayout.Tab yifabu = mTabLayout.newTab().setText(getString(R.string.yifabu));
        TabLayout.Tab yijiedan = mTabLayout.newTab().setText(getString(R.string.yijiedan));
        TabLayout.Tab weixiuzhong = mTabLayout.newTab().setText(getString(R.string.weixiuzhong));
        TabLayout.Tab completed = mTabLayout.newTab().setText(R.string.completed);
        TabLayout.Tab canceled = mTabLayout.newTab().setText(R.string.canceled);
        TabLayout.Tab all = mTabLayout.newTab().setText(R.string.all);
        mTabLayout.addTab(yifabu);
        mTabLayout.addTab(yijiedan);
        mTabLayout.addTab(weixiuzhong);
        mTabLayout.addTab(completed);
        mTabLayout.addTab(canceled);
        mTabLayout.addTab(all);
        List<Fragment> fragments = new ArrayList<>();
        // Type codes are passed through as they are, and page order follows the titles array, so
        // the last page (type 0) is the one whose title is the all string.
        fragments.add(new AnorderListFragment().setType(1));
        fragments.add(new AnorderListFragment().setType(2));
        fragments.add(new AnorderListFragment().setType(9));
        fragments.add(new AnorderListFragment().setType(4));
        fragments.add(new AnorderListFragment().setType(3));
        fragments.add(new AnorderListFragment().setType(0));
        // With six pages, a limit of six keeps every page alive once created, so switching tabs
        // never rebuilds a list. Because of the adapter's behavior flag, only the visible page is
        // resumed.
        mViewPager.setOffscreenPageLimit(6);
        mViewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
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
        });
        // setupWithViewPager clears the tab strip and rebuilds it from getPageTitle, so the
        // visible labels come from titles, and tab selection and swipes stay in sync both ways.
        mTabLayout.setupWithViewPager(mViewPager);

    }

    @OnClick(R.id.qll_issue_demand_list )
    public void onViewClicked(View view) {
        if(view.getId() == R.id.qll_issue_demand_list){
            startActivity(new Intent(getActivity(), IssueDemandListActivity.class));
        }
    }

    @Override
    public void showLoading(String message) {
        
    }

    @Override
    public void hideLoading() {
        
    }

    @Override
    public void showError(String msg) {
        
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
