/*
 * Lets the user pick a local audio file as one of two alert sounds and saves the choice in SPUtil
 * preferences. The "title" intent extra chooses which preference key is read, pre-checked and
 * later written. Once storage permission is granted, a background thread scans the audio files,
 * then the UI thread creates the shared MediaPlayer and fills the adapter. Each row has a checkbox
 * that keeps a single selection in checkedBean and preCheckBox, and tapping a row previews its
 * file on the shared player. Confirming writes the selection, or null when nothing is checked, and
 * onDestroy releases the player.
 */
package com.landavan.smarthome.ui.other;

import android.Manifest;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.landavan.smarthome.R;
import com.landavan.smarthome.app.Constants;
import com.landavan.smarthome.base.BaseActivity;
import com.landavan.smarthome.base.BasePresenter;
import com.landavan.smarthome.bean.FileItem;
import com.landavan.smarthome.utils.AudioUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.softgarden.baselibrary.base.BaseRVAdapter;
import com.softgarden.baselibrary.base.BaseRVHolder;
import com.softgarden.baselibrary.utils.SPUtil;
import com.softgarden.baselibrary.utils.ToastUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.IOException;
import java.util.List;

import org.xutils.DbManager;

public class AudioSelectActivity extends BaseActivity {


    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;

    BaseRVAdapter<FileItem> adapter;
    /**
     * Stays null until the background scan in initView assigns it.
     */
    List<FileItem> allAudios; //本地所有音频

    FileItem fenzhaItem; //本地文件
    FileItem deviceitem; //本地文件
    List<FileItem> deviceList;

    String title;
    String phone;


    DbManager.DaoConfig daoConfig;
    /**
     * The saved sound to pre-check, matched by file path in onBindVH. It is set to null on the
     * first checkbox change, so later rebinds stop forcing the saved row back on.
     */
    FileItem current;   // 已保存的提示音

    /**
     * The row checked right now. Null means no selection, and confirm then stores null under the
     * active key.
     */
    FileItem checkedBean;
    /**
     * Shared by all rows for previewing. It is created only once a non-empty audio list exists and
     * is released in onDestroy.
     */
    MediaPlayer player;
    /**
     * Only the first entry is ever compared against the title extra. Any other title, including
     * null, selects the device alarm key, because equals is called on the array entry.
     */
    public final static String[] titles = {"分闸提醒声音", "设备报警声音"};

    @Override
    public void initView() {
        title = getIntent().getStringExtra("title");
        tvHead.setText(title);
        tvRight.setText(getString(R.string.tv_confirm));

        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setEnableLoadMore(false);
        phone = SPUtil.getPhone();
        fenzhaItem = SPUtil.getObject(Constants.fenzhaalarm, FileItem.class);
        deviceitem = SPUtil.getObject(Constants.devicealarm, FileItem.class);
        // The same comparison is made again in onViewClicked, so the key read here is the key
        // written on confirm.
        if (AudioSelectActivity.titles[0].equals(title)) {
            current = fenzhaItem;
        } else {
            current = deviceitem;
        }

        if (allAudios != null && !allAudios.isEmpty()) {
            player = new MediaPlayer();
        }
        adapter = new BaseRVAdapter<FileItem>(R.layout.item_audio) {

            // The last row tapped. A tap on the same row toggles pause and resume, and a tap on
            // any other row loads that row's file.
            FileItem clickedBean;
            // The checkbox view of the checked row. It is set together with checkedBean and
            // cleared together with it.
            CheckBox preCheckBox;
            int prePosition;

            @Override
            public void onBindVH(BaseRVHolder holder, FileItem data, int position) {
                CheckBox checkBox = holder.getView(R.id.cb);
                // While current is still set, the row whose path equals the saved sound is
                // re-marked and becomes checkedBean. Confirming without touching any box therefore
                // saves the same sound again.
                if (current != null && current.getFilePath().equals(data.getFilePath())) {
                    data.setSclected(true);
                    checkedBean = data;
                    preCheckBox = checkBox;
                    prePosition = position;
                }
                holder.setText(R.id.tv_title, data.getFileName());

                // The listener of the row this view showed before must not hear this setChecked.
                checkBox.setOnCheckedChangeListener(null);
                checkBox.setChecked(data.isSclected());
                // Keeps at most one box checked. Checking a box unchecks the previous one and
                // tracks this row instead. Unchecking clears the selection, so confirm then clears
                // the saved sound. Once the user has chosen, the saved row is no longer pre-checked.
                checkBox.setOnCheckedChangeListener((button, b) -> {
                    current = null;
                    if (b) {
                        if (preCheckBox != null) {
                            // Unchecking the previous box fires that box's own listener with
                            // false, which nulls preCheckBox and checkedBean. The next lines then
                            // point them at this row.
                            checkedBean.setSclected(false);
                            preCheckBox.setChecked(false);
                        }
                        checkedBean = data;
                        preCheckBox = checkBox;
                        prePosition = position;
                        checkedBean.setSclected(true);
                        // This box is already checked here, so this call causes no second change
                        // event.
                        preCheckBox.setChecked(true);

                    } else {
                        preCheckBox = null;
                        checkedBean = null;
                    }

                });


                // Row taps only play sound. They never change the checked selection.
                holder.getView(R.id.ll_content).setOnClickListener(v -> {

                    if (clickedBean == null || clickedBean != data) {
                        try {
                            if (player != null) {
                                if (player.isPlaying()) {
                                    player.stop();
                                }

                                // reset returns the player to its idle state, which MediaPlayer
                                // requires before setDataSource can load another file.
                                player.reset();
                                if (clickedBean != data) {
                                    player.setDataSource(data.getFilePath());
                                    // prepare loads synchronously on the UI thread. A failing file
                                    // throws IOException, which is printed, and clickedBean is
                                    // still updated below.
                                    player.prepare();
                                    player.setOnPreparedListener(mp -> player.start());
                                }
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else {
                        if (clickedBean == data) {
                            if (player != null) {
                                if (player.isPlaying()) {
                                    player.pause();
                                } else {
                                    player.start();
                                }
                            }
                        }
                    }
                    clickedBean = data;
                });
            }
        };

        mRecyclerView.setAdapter(adapter);
        // On denial a toast is shown and the list stays empty, so there is nothing to select or
        // preview.
        new RxPermissions(this).request(Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(aBoolean -> {
            if (aBoolean) {
                // The scan runs off the main thread. Both the adapter update and player creation
                // are posted back with runOnUiThread.
                new Thread(() -> {

                    allAudios =  AudioUtils.getAllAudios(AudioSelectActivity.this);
                    runOnUiThread(() -> {
                        // 音频加载完成后再创建播放器
                        if (player == null && allAudios != null && !allAudios.isEmpty()) {
                            player = new MediaPlayer();
                        }
                        adapter.setNewData(allAudios);
                    });
                }).start();
            } else {
                ToastUtil.s("没有读取文件权限");
            }
        });

    }


    @Override
    protected void setStatusBar() {
        StatusBarUtil.setLightMode(this);  //状态栏黑色字体
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_audio_select;
    }

    @Override
    public void initData() {

    }


    @OnClick({R.id.iv_back, R.id.view_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
               onBackPressed();
                break;
            case R.id.view_right:
                // A checked row is written to the key chosen by the title. With no checked row,
                // the key is overwritten with null, which clears the saved sound.
                if (checkedBean != null) {
                    if (AudioSelectActivity.titles[0].equals(title)) {
                        // The stored type is 2 for the first title and 1 for the other. The type
                        // is set on the bean before it is saved.
                        checkedBean.setType(2);
                        SPUtil.putObject(Constants.fenzhaalarm, checkedBean);
                    } else {
                        checkedBean.setType(1);
                        SPUtil.putObject(Constants.devicealarm, checkedBean);
                    }
                    finish();
                } else {
                    if (AudioSelectActivity.titles[0].equals(title)) {
                        SPUtil.putObject(Constants.fenzhaalarm, null);
                    } else {
                        SPUtil.putObject(Constants.devicealarm, null);
                    }
                    finish();
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is stopped first if it is playing, then released, so the activity holds no
        // native player after it is destroyed.
        if (player != null) {
            if (player.isPlaying()) {
                player.stop();
            }
            player.release();
        }
    }
}
