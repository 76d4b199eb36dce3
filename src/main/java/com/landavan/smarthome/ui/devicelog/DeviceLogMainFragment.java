/*
 * Hosts three DeviceLogFragment pages under tabs, together with a filter panel that slides in from
 * above. Each page gets an Integer argument "chulizhuangtai" of 0, 1 or 2. The panel holds a
 * device-name field and start and end time fields that are filled through a time picker.
 * Confirming the filter posts a ShaixuanEvent on the default EventBus with the tag "shaixuan", so
 * the data flows to subscribers of that event rather than to the pages directly. The isOpen flag
 * is updated from animation callbacks and decides what the next header tap does. The loading and
 * error callbacks of DeviceLogView are left empty.
 */
package com.landavan.smarthome.ui.devicelog;

import android.animation.Animator;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.android.material.tabs.TabLayout;
import com.landavan.smarthome.R;
import com.landavan.smarthome.utils.TimeUtils;
import com.softgarden.baselibrary.base.BaseFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.simple.eventbus.EventBus;

public class DeviceLogMainFragment extends BaseFragment<DeviceLogPrenster> implements DeviceLogView {

    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    @BindView(R.id.mTabLayout)
    TabLayout mTabLayout;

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
    @BindView(R.id.iv_shaixuan)
    ImageView ivShaixuan;
    @BindView(R.id.rl_shaixuan)
    RelativeLayout rlShaixuan;
    @BindView(R.id.tv_startDt)
    TextView tvStartDt;
    @BindView(R.id.tv_endDt)
    TextView tvEndDt;
    @BindView(R.id.btn_cancel)
    Button btnCancel;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.ll_shaixuan)
    LinearLayout llShaixuan;
    @BindView(R.id.btn_qingkong)
    Button btnQingkong;
    @BindView(R.id.et_device_name)
    EditText etDeviceName;
    /**
     * true means the panel is closed, so the next tap on rl_shaixuan opens it; it starts true to
     * match the hidden state set up in initialize.
     */
    private boolean isOpen = true;

    /**
     * Holds the picker most recently built by a start or end time tap; each tap replaces it.
     */
    private TimePickerView pvTime;

    /**
     * startDt and endDt keep the last picked value in the formatTime pattern, but btn_confirm
     * reads the TextViews, so these fields are only written here.
     */
    private String startDt;
    private String endDt;
    private ShaixuanEvent shaixuanEvent;

    @Override
    public DeviceLogPrenster createPresenter() {
        return new DeviceLogPrenster(this);
    }

    @Override
    protected void initialize() {

        // These values are the same end values as the close animation (-300 and 0), so the first
        // open animates from the same place as later ones.
        llShaixuan.setTranslationY(-300f);
        llShaixuan.setAlpha(0);

        // The order of the titles must match the order of the fragments added below, because
        // getPageTitle indexes this array by page position.
        final String[] titles = {getString(R.string.all), getString(R.string.untreated), getString(R.string.handled)};
        TabLayout.Tab tabAt0 = mTabLayout.newTab().setText(titles[0]);
        TabLayout.Tab tabAt1 = mTabLayout.newTab().setText(titles[1]);
        TabLayout.Tab tabAt2 = mTabLayout.newTab().setText(titles[2]);
        mTabLayout.addTab(tabAt0);
        mTabLayout.addTab(tabAt1);
        mTabLayout.addTab(tabAt2);


        final List<Fragment> fragments = new ArrayList<>();


        // Each page reads its "chulizhuangtai" argument to tell which list it shows: 0 for the
        // first page, 1 for the second and 2 for the third.
        DeviceLogFragment allFragment = new DeviceLogFragment();
        Bundle allArgs = new Bundle();
        allArgs.putInt("chulizhuangtai", 0);
        allFragment.setArguments(allArgs);


        DeviceLogFragment untreatedFragment = new DeviceLogFragment();
        Bundle untreatedArgs = new Bundle();
        untreatedArgs.putInt("chulizhuangtai", 1);
        untreatedFragment.setArguments(untreatedArgs);


        DeviceLogFragment handledFragment = new DeviceLogFragment();
        Bundle handledArgs = new Bundle();
        handledArgs.putInt("chulizhuangtai", 2);
        handledFragment.setArguments(handledArgs);

        // untreatedFragment is added second, so the page with value 1 sits under titles[1].
        fragments.add(allFragment);
        fragments.add(untreatedFragment);
        fragments.add(handledFragment);

        // With three pages, a limit of 3 on each side keeps all three page fragments alive, so
        // switching tabs does not recreate them.
        mViewPager.setOffscreenPageLimit(3);

        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is resumed; the other
        // pages that are kept alive stay in the started state.
        FragmentPagerAdapter fragmentPagerAdapter = new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }


            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        };
        mViewPager.setAdapter(fragmentPagerAdapter);
        // setupWithViewPager rebuilds the tab list from the adapter, so the visible tab labels
        // come from getPageTitle and titles[position].
        mTabLayout.setupWithViewPager(mViewPager);
    }


    /**
     * 按 yyyy-MM-dd HH:mm 格式化时间
     */
    private String formatTime(Date date) {
        // The pattern has minute precision, so seconds are dropped. It is the same pattern the
        // time fields are parsed back with, so a picked value can be fed back into the picker. The
        // default locale and time zone apply.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return sdf.format(date);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_device_log;
    }

    /**
     * The loading and error hooks are empty, so nothing is shown for them in this fragment.
     */
    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading(String message) {


    }

    @Override
    public void showError(String msg) {

    }

    @OnClick({R.id.btn_cancel, R.id.btn_confirm, R.id.btn_qingkong, R.id.rl_shaixuan, R.id.tv_startDt, R.id.tv_endDt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_shaixuan:
                // isOpen is cleared when the opening animation starts but set again only when the
                // closing animation ends. A tap during an opening therefore closes the panel, and
                // a tap during a closing starts another close.
                if (isOpen) {
                    llShaixuan.animate().setDuration(400).translationY(0).alpha(1).setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            // The panel is made visible before it moves, because the close path
                            // leaves it GONE.
                            llShaixuan.setVisibility(View.VISIBLE);
                            ivShaixuan.setImageResource(R.drawable.right_up);
                            isOpen = false;
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {

                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    });
                } else {
                    llShaixuan.animate().setDuration(400).translationY(-300f).alpha(0).setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // The panel is set to GONE only after it has slid up and faded out, so
                            // the animation stays visible while it runs.
                            ivShaixuan.setImageResource(R.drawable.right_down);
                            isOpen = true;
                            llShaixuan.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    });
                }
                break;
            case R.id.btn_cancel:
                // Cancel always runs the close animation, whatever isOpen holds, and leaves the
                // fields unchanged.
                llShaixuan.animate().setDuration(400).translationY(-300f).alpha(0).setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        ivShaixuan.setImageResource(R.drawable.right_down);
                        isOpen = true;
                        llShaixuan.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
                break;
            case R.id.btn_confirm:
                // The panel is hidden at once, without animation, and isOpen is reset so the next
                // header tap opens it again.
                llShaixuan.setVisibility(View.GONE);
                ivShaixuan.setImageResource(R.drawable.right_down);
                isOpen = true;
                // The event carries the three current texts, in the order name, start and end. A
                // cleared date is sent as an empty string.
                shaixuanEvent = new ShaixuanEvent(etDeviceName.getText().toString(), tvStartDt.getText().toString(), tvEndDt.getText().toString());
                EventBus.getDefault().post(shaixuanEvent, "shaixuan");
                break;
            case R.id.btn_qingkong:
                // Clearing empties only the two time fields. The device name and the startDt and
                // endDt fields keep their values.
                tvStartDt.setText("");
                tvEndDt.setText("");
                break;

            case R.id.tv_startDt:
                // A new picker is built on every tap. Its type array shows year, month, day, hour
                // and minute but no seconds, which matches formatTime.
                pvTime = new TimePickerBuilder(getActivity(), (date, v1) -> {
                    startDt = formatTime(date);
                    tvStartDt.setText(startDt);
                })
                        .setType(new boolean[]{true, true, true, true, true, false})
                        .setDividerColor(getResources().getColor(R.color.colorAccent))
                        .setSubmitColor(getResources().getColor(R.color.colorAccent))
                        .setCancelColor(getResources().getColor(R.color.colorAccent))
                        .build();


                // An empty field leaves the picker at its own default. Otherwise the displayed
                // text is parsed with the formatTime pattern and preselected, so reopening shows
                // the last choice.
                if (!TextUtils.isEmpty(tvStartDt.getText().toString())) {
                    Date date = TimeUtils.parseServerTime(tvStartDt.getText().toString(), "yyyy-MM-dd HH:mm");
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);
                    pvTime.setDate(calendar);
                }
                pvTime.show();
                break;
            case R.id.tv_endDt:

                pvTime = new TimePickerBuilder(getActivity(), (date, v1) -> {
                    endDt = formatTime(date);
                    tvEndDt.setText(endDt);
                })
                        .setType(new boolean[]{true, true, true, true, true, false})
                        .setDividerColor(getResources().getColor(R.color.colorAccent))
                        .setSubmitColor(getResources().getColor(R.color.colorAccent))
                        .setCancelColor(getResources().getColor(R.color.colorAccent))
                        .build();

                // The end field works the same way as the start field, with its own text, its own
                // field and its own callback.
                if (!TextUtils.isEmpty(tvEndDt.getText().toString())) {
                    Date date = TimeUtils.parseServerTime(tvEndDt.getText().toString(), "yyyy-MM-dd HH:mm");
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);
                    pvTime.setDate(calendar);
                }
                pvTime.show();
                break;
            default:
                break;
        }
    }


}
