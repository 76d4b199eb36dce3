/*
 * Shows a bottom popup in which the user picks an area one level at a time, each level being a tab
 * over a ViewPager2 page that holds an AreaFragment. Picks arrive as EventBus events tagged
 * "Area". setArea either jumps to the next tab, or drops every deeper level, appends a page for
 * the picked area's children and posts the pick back under "AreaCallback". A level-5 pick joins
 * all tab titles into the given TextView and closes the popup. Registration happens in onCreate
 * and is undone in onDestroy.
 */
package com.landavan.smarthome.ui.login;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lxj.xpopup.core.BottomPopupView;
import com.landavan.smarthome.R;
import com.landavan.smarthome.bean.AreaBean;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class CityPicker extends BottomPopupView {

    /**
     * Receives the joined area names once a level-5 area is picked.
     */
    TextView textView;
    Lifecycle lifecycle;
    FragmentManager SupportFragmentManager;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.iv_cancel)
    ImageView ivcancel;
    @BindView(R.id.view_page2)
    ViewPager2 viewPager2;
    AreaFragmentAdapter adapter;
    private AreaBean selectedArea;
    List<String> nameList;
    /**
     * Finger-down position, used by dispatchTouchEvent to tell whether a drag is mostly vertical.
     */
    private int startX =0;
    private int startY = 0;

    /**
     * Pages in level order, kept the same length as nameList: index i holds the page and the tab
     * title for level i+1.
     */
    List<AreaFragment> list;

    public CityPicker(@NonNull Context context, TextView textView, FragmentManager supportFragmentManager, Lifecycle lifecycle) {
        super(context);
        this.textView = textView;
        SupportFragmentManager =  supportFragmentManager;
        this.lifecycle = lifecycle;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binding must come before the views are used, and registering lets setArea receive "Area"
        // events.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        list = new ArrayList<>();
        nameList = new ArrayList<>();
        list.add(new AreaFragment());
        nameList.add(getResources().getString(R.string.input_village_details));
        adapter = new AreaFragmentAdapter(SupportFragmentManager,lifecycle);
        viewPager2.setPageTransformer(new DepthPageTransformer());
        viewPager2.setAdapter(adapter);
        // The adapter keeps this same list object, so later edits to list show up once
        // notifyDataSetChanged is called.
        adapter.setNewData(list);
        adapter.notifyDataSetChanged();
        // Titles are read from nameList whenever a tab is bound, so renaming an entry and then
        // notifying the adapter updates the tab.
        new TabLayoutMediator(tabLayout,viewPager2,((tab, i) -> tab.setText(nameList.get(i)))).attach();
        ivcancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The size is read once because each removal shrinks the list, and removing index
                // 0 that many times empties both lists.
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    list.remove(0);
                    nameList.remove(0);
                }
                nameList.add(getResources().getString(R.string.input_village_details));
                // Resets to a single level-1 page and returns to the first tab, then posts a
                // level-1 bean so listeners can reset too before the popup closes.
                list.add(new AreaFragment(null,1));
                adapter.setNewData(list);
                adapter.notifyDataSetChanged();
                viewPager2.setCurrentItem(0);
                AreaBean areaBean = new AreaBean();
                areaBean.setLevel(1);
                EventBus.getDefault().post(areaBean,"AreaCallback");
                dismiss();
            }
        });
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        switch (ev.getAction()){
            //记录手指按下的位置
            case MotionEvent.ACTION_DOWN:
                startX = (int) ev.getX();
                startY = (int) ev.getY();

                break;
            case MotionEvent.ACTION_MOVE:
                int endX = (int)ev.getX();
                int endY = (int) ev.getY();
                if(Math.abs(endX-startX)<Math.abs(endY-startY)){
                    //当手指滑动为竖直方向时,禁止ViewPager2横向滑动
                    viewPager2.setUserInputEnabled(false);
                }
                break;
            case MotionEvent.ACTION_UP:
                startY = startX = 0;
                // Lifting the finger re-enables swiping and undoes any lock set during a vertical
                // drag.
                viewPager2.setUserInputEnabled(true);
                break;
        }


        return super.dispatchTouchEvent(ev);
    }

    @Subscriber(tag = "Area")
    public void  setArea(AreaBean areaBean){
        // This branch is taken when the level is above 4, or when the picked name already titles
        // that level's tab, which means the same area was picked again.
        if (areaBean.getLevel() > 4 || (areaBean.getLevel() <= nameList.size()
                && nameList.get(areaBean.getLevel() - 1).equals(areaBean.getName()))) {
            // Only level 5 finishes the pick. For example, titles [A, B, C, D, placeholder] with a
            // level-5 pick E give "ABCDE" in the TextView.
            if (areaBean.getLevel() == 5) {
                nameList.set(areaBean.getLevel() - 1, areaBean.getName());
                adapter.notifyDataSetChanged();
                String  text="";
                for (int i = 0; i < nameList.size(); i++) {
                    text += nameList.get(i);
                }
                selectedArea=areaBean;
                textView.setText(text);
                dismiss();
            } else {
                // Tab index equals the level, so this moves one level deeper.
                viewPager2.setCurrentItem(areaBean.getLevel());
            }
        } else {
            // A new pick at level L drops every page above L. For example, with titles [A, B,
            // placeholder] and a level-1 pick X, index 1 is removed twice, then X replaces A and a
            // placeholder is appended, giving [X, placeholder].
            int size = list.size();
            for (int i = areaBean.getLevel(); i < size; i++) {
                list.remove(areaBean.getLevel());
                nameList.remove(areaBean.getLevel());
            }
            nameList.set(areaBean.getLevel() - 1, areaBean.getName());
            nameList.add(getResources().getString(R.string.input_village_details));
            list.add(new AreaFragment(areaBean.getId(), areaBean.getLevel() + 1));
            adapter.setNewData(list);
            adapter.notifyDataSetChanged();
            viewPager2.setCurrentItem(areaBean.getLevel());
            EventBus.getDefault().post(areaBean, "AreaCallback");
        }
    }
    /**
     * Stays null until a level-5 area has been picked.
     */
    public AreaBean getData(){
        return selectedArea;
    }

    /**
     * Returns the live title list, not a copy.
     */
    public List<String> getName(){
             return nameList;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_view_city_picker;
    }




    /**
     * Serves the fragment instances stored in the list as they are, instead of building new ones
     * per position.
     */
    class AreaFragmentAdapter extends FragmentStateAdapter {
        List<AreaFragment> list;
        public AreaFragmentAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
            super(fragmentManager, lifecycle);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return list.get(position);
        }

        @Override
        public int getItemCount() {
            // Reports zero pages until setNewData is first called.
            return list == null ? 0 : list.size();
        }

        public void setNewData(List<AreaFragment> list) {
            this.list = list;
        }
    }
}
