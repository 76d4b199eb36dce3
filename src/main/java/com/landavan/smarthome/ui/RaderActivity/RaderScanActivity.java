/*
 * Runs a radar animation and asks the server, through the presenter, to start joining the Zigbee
 * device whose code comes from the launch intent's "code" extra. When that request succeeds, the
 * screen polls for the user's scanned devices every 3 seconds and stops after 90 seconds. Each
 * returned row shows either a bound marker or an add button that opens NewAddZigbeeDeviceActivity.
 * The rescan button starts HMS barcode scanning, asking for camera permission first on Android 6
 * and later, and a scanned value restarts the same join-then-poll cycle. deviceNo, supportIndex
 * and starTime are shared by initView, the scan result and the polling task, and the handler holds
 * every pending poll until onDestroy clears it.
 */
package com.landavan.smarthome.ui.RaderActivity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.donkingliang.radar.RadarView;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.jaeger.library.StatusBarUtil;
import com.landavan.smarthome.R;
import com.landavan.smarthome.base.BaseActivity;
import com.landavan.smarthome.bean.GetUserScanZigbeeDeviceBean;
import com.landavan.smarthome.ui.newadddevice.NewAddZigbeeDeviceActivity;
import com.landavan.smarthome.utils.TimeUtils;
import com.softgarden.baselibrary.base.BaseRVAdapter;
import com.softgarden.baselibrary.base.BaseRVHolder;
import com.softgarden.baselibrary.utils.ToastUtil;

import java.util.List;

public class RaderScanActivity extends BaseActivity<RaderScanPrenster> implements RaderScanView {
    @BindView(R.id.radar)
    RadarView radar;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_head)
    TextView tvHead;

    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.btn_scan_again)
    AppCompatButton btnScanAgain;

    private Intent intent;
    private static final int REQUEST_LOCATION = 310;

    /**
     * Created with no looper argument while the activity is being built, so its polls and timeout
     * run on the main thread and may touch views directly.
     */
    private Handler handler = new Handler();
    /**
     * Kept in a field so that the 90-second timeout can remove this exact runnable.
     */
    private Runnable task;
    /**
     * Today's date as yyyy-MM-dd. It is set once per successful join and sent as the start-time
     * filter on every poll.
     */
    private String starTime;
    BaseRVAdapter<GetUserScanZigbeeDeviceBean> adapter;
    /**
     * Code of the device being joined. It starts as the "code" extra and is replaced by a scanned
     * value.
     */
    private String deviceNo;
    private String supportIndex;
    private static final int REQUEST_ADD_DEVICE = 300;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_rader_scan;
    }

    @Override
    protected RaderScanPrenster createPresenter() {
        return new RaderScanPrenster(this);
    }

    @Override
    public void initData() {
        adapter = new BaseRVAdapter<GetUserScanZigbeeDeviceBean>(R.layout.item_ruwang) {
            @Override
            public void onBindVH(BaseRVHolder holder, GetUserScanZigbeeDeviceBean data, int position) {

                holder.setText(R.id.tv_JiZhongQi, data.getJiZhongQi());
                holder.setText(R.id.tv_DeviceName, data.getDeviceName());
                holder.setText(R.id.tv_mac, getString(R.string.mac) + data.getMac());
                holder.setText(R.id.tv_UpdateTime, getString(R.string.create_time) + data.getCreateTime());

                TextView tvHasBind = holder.getView(R.id.tv_hasbind);
                Button btnAdd = holder.getView(R.id.btn_add);
                // Only a hasBind of 1 counts as bound. Any other value shows the add button.
                if (data.getHasBind() == 1) {
                    tvHasBind.setVisibility(View.VISIBLE);
                    btnAdd.setVisibility(View.GONE);
                } else {
                    btnAdd.setVisibility(View.VISIBLE);
                    tvHasBind.setVisibility(View.GONE);
                }

                // Passes the whole row bean as the "data" extra, so the next screen receives the
                // device that was tapped.
                btnAdd.setOnClickListener(view -> {
                    Intent intent = new Intent(RaderScanActivity.this, NewAddZigbeeDeviceActivity.class);
                    intent.putExtra("data", data);
                    startActivityForResult(intent, REQUEST_ADD_DEVICE);
                });

            }
        };
        rv.setAdapter(adapter);

        // A grid with span count 1 lays the rows out in a single column.
        rv.setLayoutManager(new GridLayoutManager(this, 1));
    }

    @Override
    public void initView() {

        tvHead.setText(getString(R.string.head_add_equipment));

        // The radar starts before the join request so it animates while the request is pending.
        radar.start();
        deviceNo = getIntent().getStringExtra("code");
        presenter.ZigbeeDeviceRuWang(deviceNo);

        // This is read after the join request is sent, but only the polls use it, and they start
        // later in the success callback.
        supportIndex = getIntent().getStringExtra("SupportIndex");

    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setLightMode(this);
    }

    @OnClick({R.id.iv_back, R.id.btn_scan_again})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_scan_again:
                // Runtime camera permission exists only from API 23. Older versions grant it at
                // install, so they scan straight away.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                        // 动态申请相机权限。
                        requestPermissions(new String[]{Manifest.permission.CAMERA},
                            909);
                    } else {
                        ScanUtil
                            .startScan(this, REQUEST_CODE_SCAN_ONE,
                                new HmsScanAnalyzerOptions.Creator().create());
                    }
                } else {
                    ScanUtil.startScan(this, REQUEST_CODE_SCAN_ONE,
                        new HmsScanAnalyzerOptions.Creator().create());
                }
                break;
        }
    }


    /**
     * 扫码
     */
    private static final int REQUEST_CODE_SCAN_ONE = 1;


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled scan or an empty result leaves the screen as it was.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }

        if (requestCode == REQUEST_CODE_SCAN_ONE) {
            // 扫码返回。
            HmsScan scan = data.getParcelableExtra("SCAN_RESULT");
            if (scan != null) {
                // Restarted because the earlier timeout or a failed join may already have stopped
                // the radar.
                radar.start();
                deviceNo = scan.getOriginalValue();
                presenter.ZigbeeDeviceRuWang(deviceNo);

                // Rereads the same launch extra, so supportIndex keeps its original value after a
                // rescan.
                supportIndex = getIntent().getStringExtra("SupportIndex");
            }
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 909 matches the requestPermissions call in onViewClicked. On a grant, scanning starts at
        // once, so the user does not have to tap again.
        if (requestCode == 909) {
            // An empty grantResults array, as in an interrupted request, is treated as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                ScanUtil.startScan(this, REQUEST_CODE_SCAN_ONE,
                    new HmsScanAnalyzerOptions.Creator().create());
            } else {
                ToastUtil.s(getString(R.string.toast_permission_application_failed));
            }
        }
    }

    @Override
    public void getcofFailed() {

    }

    @Override
    public void getFailed() {

    }

    @Override
    public void getZigbeeDeviceRuWangSuccess(String message) {
        // Drops the poll loop and timeout of any earlier join, so a rescan does not run two loops
        // or get cut short by the old timeout.
        handler.removeCallbacksAndMessages(null);
        starTime = TimeUtils.dateToString(TimeUtils.getTimeStame(), "yyyy-MM-dd");


        task = new Runnable() {
            @Override
            public void run() {
                // The task reschedules itself before calling the presenter, so the 3-second
                // cadence does not wait for responses. A reply slower than 3 s can overlap the
                // next request.
                handler.postDelayed(this, 3 * 1000);
                presenter.GetUserScanZigbeeDevice(deviceNo, starTime, supportIndex);
            }
        };
        // The first poll runs immediately instead of after 3 seconds.
        handler.post(task);

        // 30 * 3 * 1000 = 90 000 ms. Polls fall at 0, 3, …, 87 s, which is about 30 requests,
        // before this removes the task and stops the radar.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                handler.removeCallbacks(task);
                radar.stop();

                // Warns only if no poll ever filled the list.
                if (adapter.getData().isEmpty()) {
                    ToastUtil.s(getString(R.string.scan_empty_tip));
                }

            }
        }, 30 * 3 * 1000);

    }

    @Override
    public void getZigbeeDeviceRuWangFailed(String message) {
        // Shows the server's message in the hint and stops the radar. No polling is started after
        // a failed join.
        tvHint.setText(message);

        radar.stop();
    }


    @Override
    public void getUserScanZigbeeDeviceSuccess(List<GetUserScanZigbeeDeviceBean> data) {

        // Each poll replaces the whole list, so the rows always match the latest response.
        adapter.setNewData(data);
    }

    @Override
    public void getUserScanZigbeeDeviceFailed(String message) {
        ToastUtil.s(message);
    }

    @Override
    protected void onDestroy() {
        // Removes the poll loop and timeout, which would otherwise keep posting after the activity
        // is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
