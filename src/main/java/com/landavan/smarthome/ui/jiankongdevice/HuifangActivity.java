/*
 * Plays back recorded video from one cloud camera through EZOpenSDK and lets the user pick the
 * time range, pause, zoom, capture stills and record clips. initData reads the device from the
 * intent and asks the presenter for an access token. GetAccessTokenSuccess, or surfaceCreated once
 * a token is known, calls startPlayback, which builds a fresh EZPlayer for startTime to stopTime.
 * The player reports back through mHandler to handleMessage, which updates the UI or sends error
 * codes to handleVoiceTalkFailed. The lifecycle methods, the screen-off receiver and the surface
 * callbacks share mStatus and the single playback field, and a full-screen activity returns times,
 * sound and pause state through onActivityResult.
 */
package com.landavan.smarthome.ui.jiankongdevice;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.jaeger.library.StatusBarUtil;
import com.landavan.smarthome.R;
import com.landavan.smarthome.base.BaseActivity;
import com.landavan.smarthome.bean.GetAccessTokenBean;
import com.landavan.smarthome.bean.MyDeviceListModule;
import com.landavan.smarthome.utils.TimeUtils;
import com.softgarden.baselibrary.utils.ToastUtil;
import com.videogo.errorlayer.ErrorInfo;
import com.videogo.openapi.EZOpenSDK;
import com.videogo.openapi.EZOpenSDKListener;
import com.videogo.openapi.EZPlayer;
import com.videogo.util.ConnectionDetector;
import com.videogo.widget.CustomRect;
import com.videogo.widget.CustomTouchListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Acts as the presenter's view, as the SurfaceView's holder callback and as the Handler.Callback
 * that receives player messages through mHandler.
 */
public class HuifangActivity extends BaseActivity<HuifangPrensenter> implements HuifangView, SurfaceHolder.Callback, Handler.Callback {


    /**
     * Main-thread handler that hides the control overlay rlShowCaozuo after 5 seconds;
     * removeCallbacksAndMessages(null) cancels any hide still pending.
     */
    private Handler handlerYincang;
    /**
     * Optional intent extra in "yyyy-MM-dd HH:mm:ss" form; when present and parseable it replaces
     * today's midnight as the playback start.
     */
    private String AbnormalTime;
    @BindView(2131362460)
    ImageView ivBack;
    @BindView(2131364525)
    TextView tvHead;
    @BindView(2131364683)
    TextView tvRight;
    @BindView(R.id.realplay_sv)
    SurfaceView realplaySv;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.iv_luping)
    ImageView ivLuping;
    @BindView(R.id.pb)
    ProgressBar pb;
    @BindView(R.id.iv_jieping)
    ImageView ivJieping;
    @BindView(R.id.iv_quanping)
    ImageView ivQuanping;
    @BindView(R.id.vg_play_window)
    RelativeLayout vgPlayWindow;
    @BindView(R.id.iv_zanting)
    ImageView ivZanting;
    @BindView(R.id.iv_sound)
    ImageView ivSound;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.iv_zanting_center)
    ImageView ivZantingCenter;
    @BindView(R.id.rl_show_caozuo)
    RelativeLayout rlShowCaozuo;
    @BindView(R.id.ll_huikan_caozuo)
    LinearLayout llHuikanCaozuo;
    @BindView(R.id.btn_add)
    Button btnAdd;
    @BindView(R.id.view_right)
    FrameLayout viewRight;

    @Override
    protected HuifangPrensenter createPresenter() {
        return new HuifangPrensenter(this);
    }

    /**
     * Created in initData with this as callback and handed to each new player, so SDK messages
     * reach handleMessage; nulled in onDestroy.
     */
    private Handler mHandler = null;
    private SurfaceHolder mRealPlaySh = null;
    /**
     * Playback state shared by lifecycle, receiver, surface and zoom code: 0 before any playback,
     * 1 once startPlayback passes its network check, 4 after onStop or screen-off; the pausing
     * paths skip their work while it is 2, and pinch zoom needs 3.
     */
    private int mStatus = 0;
    private RealPlayBroadcastReceiver mBroadcastReceiver = null;
    /**
     * True while the control overlay is visible; single taps flip it and the 5-second hide sets it
     * false.
     */
    private boolean isShow = true;
    /**
     * True while playback should run: the pause button sets it false, resume sets it true, and
     * onResume resumes the player only when it is true.
     */
    private boolean iszanting = true;
    private boolean isSound = false;
    private String AccessToken;
    private SurfaceView mRealPlaySv = null;
    /**
     * Permission request codes for capture and recording; JIETU shares the value 201 with
     * QUANPING, but one arrives in onRequestPermissionsResult and the other in onActivityResult,
     * so they never meet.
     */
    private int JIETU = 201;
    private int LUPING = 202;
    /**
     * Both storage permissions are requested together, but only WRITE_EXTERNAL_STORAGE is checked
     * afterwards.
     */
    private String[] PERMISSIONS = {android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE};
    //sd卡中的路径
    private String fileName = Environment.getExternalStorageDirectory().getPath()
            + "/DCIM/" + TimeUtils.dateToString(TimeUtils.getTimeStame(), "yyyyMMddHHmmss") + ".png";
    /**
     * Rebuilt from the current time before each recording.
     */
    private String recordFile = Environment.getExternalStorageDirectory().getPath()
            + "/DCIM/" + TimeUtils.dateToString(TimeUtils.getTimeStame(), "yyyyMMddHHmmss") + ".mp4";

    /**
     * True after a recording has been started, so the next record tap stops it instead.
     */
    private boolean isLuping = false;
    private CustomTouchListener mRealPlayTouchListener = null;
    MyDeviceListModule module;


    @Override
    public void initData() {
        // Without a module nothing below runs: no token request, no surface callback and no touch
        // listener, so playback never starts.
        module = getIntent().getParcelableExtra("MyDeviceListModule");
        if (module != null) {
            tvHead.setText(module.getUserDeviceName());
            // The token request is asynchronous; playback only begins when GetAccessTokenSuccess
            // delivers it.
            presenter.GetAccessToken();
            // mHandler must exist before any startPlayback, because each new player is given this
            // handler.
            mHandler = new Handler(this);
            // mRealPlaySv is assigned only in initView, so initView has to run before this line.
            mRealPlaySh = mRealPlaySv.getHolder();
            mRealPlaySh.addCallback(this);

            mRealPlayTouchListener = new CustomTouchListener() {

                @Override
                public boolean canZoom(float scale) {
                    // Pinch zoom is allowed only while mStatus is 3; the double-tap path below
                    // checks no status.
                    return mStatus == 3 ? true : false;
                }

                @Override
                public void onZoom(float scale) {

                }

                @Override
                public void onZoomChange(float scale, CustomRect oRect, CustomRect curRect) {

                }

                @Override
                public boolean canDrag(int direction) {
                    return false;
                }

                @Override
                public void onDrag(int direction, float xDistance, float yDistance) {

                }

                @Override
                public void onEnd(int viewStatus) {

                }

                @Override
                public void onDoubleClick(View v, final MotionEvent e) {
                    changeZoomStatus(v, e);
                }

                @Override
                public void onSingleClick() {
                    // A tap that hides the overlay also cancels the pending auto-hide, and a tap
                    // that shows it schedules a new hide 5000 ms later, so the overlay never stays
                    // up for good.
                    if (isShow) {
                        rlShowCaozuo.setVisibility(View.GONE);
                        handlerYincang.removeCallbacksAndMessages(null);
                        isShow = false;
                    } else {
                        rlShowCaozuo.setVisibility(View.VISIBLE);
                        handlerYincang.postDelayed(() -> {
                            rlShowCaozuo.setVisibility(View.GONE);
                            handlerYincang.removeCallbacksAndMessages(null);
                            isShow = false;
                        }, 5 * 1000);
                        isShow = true;
                    }
                }

                // Per-listener zoom flag, false at first; each double tap toggles it after
                // changing the region.
                private boolean hasZoomIn;

                // 双击放大缩小
                private void changeZoomStatus(View v, MotionEvent e) {
                    // Passing -1 for all four edges is how this code leaves the zoomed view.
                    if (hasZoomIn) {
                        playback.setDisplayRegion(-1, -1, -1, -1);
                    } else {
                        // Builds a half-width window centred on the tap. For width 1920, a tap at
                        // three quarters of the view gives rate 0.25, so left = 480 + 480 = 960
                        // and right = 1440 + 480 = 1920. A tap at the right edge gives 1440 to
                        // 2400, which is clamped to 960 to 1920. Before a size message arrives the
                        // width is 0 and every edge is 0.
                        double clickXRate = e.getX() / (double) v.getWidth() - 0.5d;
                        int left = (int) (mVideoWidth / 4 * 1 + mVideoWidth * clickXRate);
                        int right = (int) (mVideoWidth / 4 * 3 + mVideoWidth * clickXRate);
                        if (left < 0) {
                            left = 0;
                            right = mVideoWidth / 2;
                        }
                        if (right > mVideoWidth) {
                            right = mVideoWidth;
                            left = mVideoWidth / 2;
                        }
                        // Same window rule vertically: for height 1080, a tap at the centre gives
                        // rate 0 and rows 270 to 810.
                        double clickYRate = e.getY() / (double) v.getHeight() - 0.5d;
                        int top = (int) (mVideoHeight / 4 * 1 + mVideoHeight * clickYRate);
                        int bottom = (int) (mVideoHeight / 4 * 3 + mVideoHeight * clickYRate);
                        if (top < 0) {
                            top = 0;
                            bottom = mVideoHeight / 2;
                        }
                        if (bottom > mVideoHeight) {
                            bottom = mVideoHeight;
                            top = mVideoHeight / 2;
                        }
                        // Coordinates are in video pixels from the last size message, not view
                        // pixels.
                        playback.setDisplayRegion(left, top, right, bottom);
                    }
                    hasZoomIn = !hasZoomIn;
                }
            };
            // All taps and double taps on the video go through the listener above.
            mRealPlaySv.setOnTouchListener(mRealPlayTouchListener);
        }
    }

    @Override
    public void initView() {
        tvHead.setText("监控");
        // The spinner stays up until the player sends message 102, 205 or 206.
        pb.setVisibility(View.VISIBLE);
        mRealPlaySv = findViewById(R.id.realplay_sv);
        // Keeps the screen on so playback is not cut by the display timing out.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mBroadcastReceiver = new RealPlayBroadcastReceiver();
        IntentFilter localIntentFilter = new IntentFilter();
        localIntentFilter.addAction(Intent.ACTION_USER_PRESENT);
        localIntentFilter.addAction(Intent.ACTION_SCREEN_OFF);
        // Registered here and unregistered in onDestroy; only the screen-off action does anything
        // in the receiver.
        registerReceiver(mBroadcastReceiver, localIntentFilter);
        handlerYincang = new Handler();
        // The overlay is shown on open and hides itself after 5 seconds unless a tap resets it.
        handlerYincang.postDelayed(() -> {
            rlShowCaozuo.setVisibility(View.GONE);
            handlerYincang.removeCallbacksAndMessages(null);
            isShow = false;
        }, 5 * 1000);
        AbnormalTime = getIntent().getStringExtra("AbnormalTime");
        // Fixed to the moment the screen opens; both time pickers use it as their latest
        // selectable time.
        selectedDate = Calendar.getInstance();
        // With an abnormal time, recStartTime stays null. If parsing fails, startTime keeps its
        // construction-time value and the label is left as it was.
        if (AbnormalTime != null) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date abnormalDate = null;
            try {
                abnormalDate = simpleDateFormat.parse(AbnormalTime);
                startTime.setTime(abnormalDate);
                tvStartTime.setText(AbnormalTime);
            } catch (ParseException e) {
                e.printStackTrace();
            }

        } else {
            // Without one, playback starts at midnight in a UTC+8 zone, computed by getTodayZero.
            long todayZero = getTodayZero();
            startTime.setTimeInMillis(todayZero);
            recStartTime = TimeUtils.dateToString(todayZero);
            tvStartTime.setText(recStartTime);
        }
        // The end of the range is now, so the default span is midnight until the screen opened.
        stopTime.setTimeInMillis(TimeUtils.getTimeStame());
        recEndTime = TimeUtils.dateToString(TimeUtils.getTimeStame());
        tvEndTime.setText(recEndTime);
    }

    @Override
    protected void setStatusBar() {
        //设置状态栏颜色
        StatusBarUtil.setLightMode(this);
    }

    /**
     * Shifts the time eight hours ahead, subtracts the time past midnight on that shifted clock,
     * then shifts back, which gives midnight in a UTC+8 zone whatever the device zone is. Example:
     * 100,000,000 ms past epoch shifts to 128,800,000, which is 42,400,000 past midnight, so
     * 86,400,000 - 28,800,000 = 57,600,000.
     */
    public static long getTodayZero() {
        Date now = new Date();
        long shiftedMillis = now.getTime() + 8 * 60 * 60 * 1000;
        return shiftedMillis - shiftedMillis % (24 * 60 * 60 * 1000) - 8 * 60 * 60 * 1000;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_huifang;
    }

    private TimePickerView pvTime;
    private Calendar selectedDate;
    private Calendar startTime = Calendar.getInstance();
    private Calendar stopTime = Calendar.getInstance();
    private String recStartTime;
    private String recEndTime;

    //----------------------------
    private EZPlayer playback = null;
    private int mVideoHeight;
    private int mVideoWidth;
    private ErrorInfo errorInfo;

    /**
     * Formats in the device's default time zone, the same pattern the other parsers in this class
     * use.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(date);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Checks the current write permission directly instead of reading grantResults, then
        // routes on the request code.
        boolean granted = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        if (requestCode == JIETU && granted) {
            capturePicture();
        } else if (requestCode == LUPING && granted) {
            // Starts recording exactly as the record button would once permission is granted.
            StreamDownloadCallback();
            ivLuping.setImageResource(R.drawable.icon_luping_select);
            isLuping = true;
        }
    }

    /**
     * Request code for the full-screen activity, checked only in onActivityResult.
     */
    private static final int QUANPING = 201;
    private Intent intent;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Takes the full-screen activity's state back. The sound and pause flags are stored before
        // the try, so a parse failure keeps the new flags but applies neither times nor player
        // changes.
        if (requestCode == QUANPING && resultCode == RESULT_OK) {
            recStartTime = data.getStringExtra("recStartTime");
            recEndTime = data.getStringExtra("recEndTime");
            isSound = data.getBooleanExtra("isSound", false);
            iszanting = data.getBooleanExtra("iszanting", false);
            try {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date start = simpleDateFormat.parse(recStartTime);
                Date end = simpleDateFormat.parse(recEndTime);
                startTime.setTime(start);
                stopTime.setTime(end);
                if (isSound) {
                    ivSound.setImageResource(R.drawable.icon_sound_open);
                    // The player is used without a null check; the full-screen screen opens only
                    // when a player and its OSD time exist.
                    playback.openSound();
                } else {
                    ivSound.setImageResource(R.drawable.icon_sound_cloose);
                    playback.closeSound();
                }
                if (iszanting) {
                    pb.setVisibility(View.GONE);
                    ivZanting.setImageResource(R.drawable.icon_zanting);
                    ivZantingCenter.setVisibility(View.GONE);
                    // Resumes from startTime, which now holds the position that full-screen handed
                    // back.
                    playback.seekPlayback(startTime);
                    playback.resumePlayback();
                } else {
                    ivZanting.setImageResource(R.drawable.icon_kaishi);
                    playback.pausePlayback();
                    ivZantingCenter.setVisibility(View.VISIBLE);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    @OnClick({R.id.btn_add, R.id.iv_sound, R.id.iv_jieping, R.id.iv_luping, R.id.iv_quanping, R.id.iv_zanting, R.id.iv_zanting_center, R.id.tv_start_time, R.id.tv_end_time, 2131362460})
    public void onViewClicked(View view) {
        // Set to 1900-01-01 below and used as the earliest time the pickers allow.
        Calendar calendar = Calendar.getInstance();
        // Read once per click; only the capture and record branches use it.
        int storagePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        switch (view.getId()) {
            case R.id.btn_add:
                // Rebuilds the player and plays the current startTime to stopTime range, so picked
                // times take effect only here.
                pb.setVisibility(View.VISIBLE);
                startPlayback();
                break;
            case R.id.iv_sound:
                if (isSound) {
                    ivSound.setImageResource(R.drawable.icon_sound_cloose);
                    playback.closeSound();
                    isSound = false;
                } else {
                    ivSound.setImageResource(R.drawable.icon_sound_open);
                    playback.openSound();
                    isSound = true;
                }
                break;
            case R.id.iv_jieping:
                // Capture asks with the JIETU code, recording with LUPING.
                if (storagePermission != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, PERMISSIONS, JIETU);
                } else {
                    capturePicture();
                }
                break;
            case R.id.iv_luping:
                if (storagePermission != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, PERMISSIONS, LUPING);
                } else if (isLuping) {
                    stopLocalRecord();
                    ivLuping.setImageResource(R.drawable.icon_luping);
                    isLuping = false;
                } else {
                    StreamDownloadCallback();
                    ivLuping.setImageResource(R.drawable.icon_luping_select);
                    isLuping = true;
                }
                break;
            case R.id.iv_quanping:
                // Full screen opens only with a live player and an OSD time; the current OSD
                // position goes out as its start, so viewing continues from where it is.
                Calendar osdTime = playback != null ? playback.getOSDTime() : null;
                if (osdTime == null) {
                    break;
                }
                intent = new Intent(HuifangActivity.this, FullVideoActivity.class);
                intent.putExtra("MyDeviceListModule", module);
                intent.putExtra("videoType", 2);
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                intent.putExtra("recStartTime", simpleDateFormat.format(osdTime.getTime()));
                intent.putExtra("recEndTime", recEndTime);
                intent.putExtra("isSound", isSound);
                intent.putExtra("iszanting", iszanting);
                startActivityForResult(intent, QUANPING);
                break;
            case R.id.iv_zanting:
                // Pausing keeps the player. Resuming seeks to startTime, the range start, rather
                // than continuing from the paused frame, and shows the spinner until the player
                // reports again.
                if (iszanting) {
                    ivZanting.setImageResource(R.drawable.icon_kaishi);
                    playback.pausePlayback();
                    ivZantingCenter.setVisibility(View.VISIBLE);
                    iszanting = false;
                } else {
                    pb.setVisibility(View.VISIBLE);
                    ivZanting.setImageResource(R.drawable.icon_zanting);
                    ivZantingCenter.setVisibility(View.GONE);
                    playback.seekPlayback(startTime);
                    playback.resumePlayback();
                    iszanting = true;
                }
                break;
            // The centre play icon always resumes: it seeks to startTime, restores the pause icon
            // and hides itself.
            case R.id.iv_zanting_center:
                pb.setVisibility(View.VISIBLE);
                playback.seekPlayback(startTime);
                playback.resumePlayback();
                ivZanting.setImageResource(R.drawable.icon_zanting);
                ivZantingCenter.setVisibility(View.GONE);
                iszanting = true;
                break;
            // Picking a start updates recStartTime, the label and startTime but leaves the running
            // player alone until playback is restarted.
            case R.id.tv_start_time:
                calendar.set(1900, 0, 1);
                pvTime = new TimePickerBuilder(this, (date, v) -> {//选中事件回调
                    recStartTime = getTime(date);
                    tvStartTime.setText(recStartTime);
                    startTime.setTime(date);
                })
                        .setType(new boolean[]{true, true, true, true, true, true})// 默认全部显示
                        .setRangDate(calendar, selectedDate)//起始终止年月日设定
                        .setDividerColor(getResources().getColor(R.color.colorPrimary))
                        .setSubmitColor(getResources().getColor(R.color.colorPrimary))
                        .setCancelColor(Color.BLACK)
                        .build();
                // The picker opens at the current start, so an unchanged confirm keeps the same
                // value.
                pvTime.setDate(startTime);
                pvTime.show();
                break;
            case R.id.tv_end_time:
                // 时间选择器
                calendar.set(1900, 0, 1);
                // Picking an end updates recEndTime, the label and stopTime; the full-screen
                // screen also receives recEndTime.
                pvTime = new TimePickerBuilder(this, (date, v) -> {//选中事件回调
                    recEndTime = getTime(date);
                    tvEndTime.setText(recEndTime);
                    stopTime.setTime(date);
                })
                        .setType(new boolean[]{true, true, true, true, true, true})// 默认全部显示
                        .setRangDate(calendar, selectedDate)//起始终止年月日设定
                        .setDividerColor(getResources().getColor(R.color.colorPrimary))
                        .setSubmitColor(getResources().getColor(R.color.colorPrimary))
                        .setCancelColor(Color.BLACK)
                        .build();
                pvTime.setDate(stopTime);
                pvTime.show();
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }


    private void capturePicture() {
        // Rebuilt from the current second, so two captures in the same second share one path.
        fileName = Environment.getExternalStorageDirectory().getPath()
                + "/DCIM/" + TimeUtils.dateToString(TimeUtils.getTimeStame(), "yyyyMMddHHmmss") + ".png";
        showLoading("");
        playback.capturePicture(fileName);
        // A result of 0 counts as success; on success the media scanner broadcast makes the PNG
        // show up in the gallery.
        if (playback.capturePicture(fileName) == 0) {
            hideLoading();
            ToastUtil.s(getString(R.string.t_save_demi_success));
            // 更新相册
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + fileName));
            sendBroadcast(intent);
        } else {
            hideLoading();
            ToastUtil.s(getString(R.string.t_jieping_fail));
        }
    }

    // 熄屏时暂停回放
    private void resumePlayback() {
        // Despite the method's name this pauses the player; the screen-off receiver calls it.
        if (playback != null) {
            playback.pausePlayback();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Hides the soft keyboard 200 ms after resuming, using the video view's window token.
        Handler handler = new Handler();
        handler.postDelayed(() -> {
            if (mRealPlaySv != null) {
                InputMethodManager imm = (InputMethodManager) getSystemService(HuifangActivity.this.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mRealPlaySv.getWindowToken(), 0);
            }
        }, 200);

        // Resumes only with a player, a known token, the play flag set and mStatus not 2.
        if (mStatus != 2) {
            if (playback != null) {
                if (iszanting) {
                    if (AccessToken != null) {
                        playback.resumePlayback();
                    }
                }
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pauses on stop and sets mStatus to 4, the same state screen-off sets.
        if (mStatus != 2) {
            if (playback != null) {
                playback.pausePlayback();
            }
            mStatus = 4;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player and drops the receiver; mHandler is nulled so it is not handed to a
        // new player.
        if (playback != null) {
            playback.release();
        }
        mHandler = null;
        if (mBroadcastReceiver != null) {
            unregisterReceiver(mBroadcastReceiver);
            mBroadcastReceiver = null;
        }
    }

    // 停止回放
    private void stopPlayback() {
        // Needs a non-null player; it is reached only from message 206, which a player sent.
        playback.stopPlayback();
    }

    private class RealPlayBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The user-present action is registered too but ignored here; screen-off pauses unless
            // mStatus is 2.
            if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
                if (mStatus != 2) {
                    resumePlayback();
                    mStatus = 4;
                }
            }
        }
    }


    // 处理播放和对讲失败的情况
    private void handleVoiceTalkFailed(final ErrorInfo errorInfo) {
        // Turns player error codes into toasts. For the no-permission code it asks the presenter
        // to bind the device, and AddDevicePermissionSuccess then restarts playback. Unknown codes
        // show the raw number.
        switch (errorInfo.errorCode) {
            case 110031://普通用户 没有操作权限：普通用户没有绑定该设备，需要调用“添加设备权限”接口进行添加
                presenter.AddDevicePermission(module.getDeviceCode());
                break;
            case 400904://海康设备 对端忙：暂不支持双向对讲功能或者主账号进行对讲
                ToastUtil.s(getResources().getString(R.string.realplay_play_talkback_fail_ison));
                break;
            case 400905://海康设备 局域网对讲：设备已开启隐私导致对讲失败
                ToastUtil.s(getResources().getString(R.string.realplay_play_talkback_fail_privacy));
                break;
            case 400901://海康设备 设备不在线：设备不在线
                ToastUtil.s(getResources().getString(R.string.realplay_fail_device_not_exist));
                break;
            case 360001:
            case 360002:
            case 361001:
            case 361002:
                ToastUtil.s(getResources().getString(R.string.realplay_play_talkback_request_timeout));
                break;
            case 382101:
            case 382102:
            case 382103:
                ToastUtil.s(getResources().getString(R.string.realplay_play_talkback_network_exception));
                break;
            case 395402://没找到录像文件
                ToastUtil.s(getString(R.string.huifang_zhaobudaoluxiangwenjian));
                break;
            case 400034:// 请求超时
                ToastUtil.s(getString(R.string.t_quliuchaoshi));
                break;
            default:
                ToastUtil.s(errorInfo.errorCode + "");
                break;
        }
    }

    //--------------------录屏相关↓----------------------------------------------------------
    private void StreamDownloadCallback() {
        // Each recording gets a new MP4 path stamped to the second; the success callback rescans
        // this field's path, not the fileUri it is given.
        recordFile = Environment.getExternalStorageDirectory().getPath()
                + "/DCIM/" + TimeUtils.dateToString(TimeUtils.getTimeStame(), "yyyyMMddHHmmss") + ".mp4";
        if (playback != null) {
            playback.setStreamDownloadCallback(new EZOpenSDKListener.EZStreamDownloadCallback() {
                @Override
                public void onSuccess(String fileUri) {
                    // 更新相册
                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + recordFile));
                    sendBroadcast(intent);
                }

                @Override
                public void onError(EZOpenSDKListener.EZStreamDownloadError error) {
                    ToastUtil.s(error.name());
                }
            });
            // The toast appears only if the SDK starts recording; callers set isLuping either way.
            if (playback.startLocalRecordWithFile(recordFile)) {
                ToastUtil.s(getString(R.string.t_lupingzhong));
            }
        }
    }

    private void stopLocalRecord() {
        // The SDK's boolean result picks between the finished and failed toasts.
        if (playback.stopLocalRecord()) {
            ToastUtil.s(getString(R.string.t_luping_finish));
        } else {
            ToastUtil.s(getString(R.string.t_luping_fail));
        }
    }
    //--------------------录屏相关↑---------------------------------------------------------------


    @Override
    public boolean handleMessage(Message msg) {
        // Messages that arrive while the activity is finishing are ignored, so no UI work or
        // restart happens during teardown.
        if (isFinishing()) {
            return false;
        }
        // Code 103 is handled before the switch and then falls to its default branch.
        if (msg.what == 103) {
            errorInfo = (ErrorInfo) msg.obj;
            handleVoiceTalkFailed(errorInfo);
        }
        switch (msg.what) {
            // Hides the spinner and shows the pause icon, since the player is now running.
            case 102:
                pb.setVisibility(View.GONE);
                ivZanting.setImageResource(R.drawable.icon_zanting);
                break;
            case 202:
                // Restarts with a brand-new player over the same range.
                startPlayback();
                break;
            case 205:
                pb.setVisibility(View.GONE);
                break;
            case 206://播放失败
                pb.setVisibility(View.GONE);
                // Shows the error, then stops the player; it is released only on the next
                // startPlayback or in onDestroy.
                errorInfo = (ErrorInfo) msg.obj;
                handleVoiceTalkFailed(errorInfo);
                stopPlayback();
                break;
            case 134:
                // 视频尺寸，格式为 "宽:高"
                try {
                    // For "1920:1080", width becomes 1920 and height 1080; a malformed value is
                    // caught and the earlier size stays.
                    String sizeText = (String) msg.obj;
                    String[] widthHeight = sizeText.split(":");
                    mVideoWidth = Integer.parseInt(widthHeight[0]);
                    mVideoHeight = Integer.parseInt(widthHeight[1]);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }

        // Always false, so nothing here marks a message as fully handled.
        return false;
    }


    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Reattaches a recreated surface. Playback starts here only while mStatus is still 0 with
        // a token known, as when an earlier startPlayback stopped at the network check.
        if (playback != null) {
            playback.setSurfaceHold(holder);
        }
        mRealPlaySh = holder;
        if (mStatus == 0) {
            if (AccessToken != null) {
                startPlayback();
            }
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // Keeps the player and the stored holder on the latest surface after a size or format
        // change.
        if (playback != null) {
            playback.setSurfaceHold(holder);
        }
        mRealPlaySh = holder;
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Detaches the player from the dying surface; mRealPlaySh is null until surfaceCreated
        // runs again.
        if (playback != null) {
            playback.setSurfaceHold(null);
        }
        mRealPlaySh = null;
    }

    @Override
    public void GetAccessTokenSuccess(GetAccessTokenBean data) {
        if (data != null) {
            AccessToken = data.getAccessToken();
            // The SDK needs the token before a player is created, so it is set before
            // startPlayback.
            EZOpenSDK.getInstance().setAccessToken(AccessToken);
            startPlayback();
        }

    }

    private void startPlayback() {

        // With no network it shows a toast and returns before mStatus changes, so surfaceCreated
        // can still retry later.
        if (!ConnectionDetector.isNetworkAvailable(this)) {
            ToastUtil.s(getString(R.string.t_no_intnet));
            return;
        }
        mStatus = 1;//播放中状态
        // Only one player exists at a time; the old one is stopped and released before it is
        // replaced.
        if (playback != null) {
            playback.stopPlayback();
            playback.release();
        }
        playback = EZOpenSDK.getInstance().createPlayer(module.getDeviceCode(), 1);
        playback.setHandler(mHandler);
        // Uses the holder known now; if the surface does not exist yet, surfaceCreated attaches it
        // later.
        playback.setSurfaceHold(mRealPlaySh);
        // The device's verification code comes from the module's getMac value.
        playback.setPlayVerifyCode(module.getMac());
        // Plays the startTime to stopTime span; results come back as messages to handleMessage.
        playback.startPlayback(startTime, stopTime);
    }

    @Override
    public void onError(Throwable e) {
        // Any presenter error only clears the loading dialog and shows no message.
        hideLoading();
    }

    @Override
    public void GetAccessTokenFailed(String error) {
        ToastUtil.s(error);
    }

    /**
     * Pan-tilt control is not used on this screen: failures toast and successes do nothing.
     */
    @Override
    public void StartYunTaiControlFailed(String error) {
        ToastUtil.s(error);
    }

    @Override
    public void StartYunTaiControlSuccess(String data) {

    }

    @Override
    public void StopYunTaiControlSuccess(String data) {

    }

    @Override
    public void StopYunTaiControlFailed(String error) {
        ToastUtil.s(error);
    }

    @Override
    public void DeviceCapturePictureSuccess(String data) {
        // Device-side capture and mirror results both clear the loading dialog and show the
        // server's text.
        hideLoading();
        ToastUtil.s(data);
    }

    @Override
    public void DeviceCapturePictureFailed(String error) {
        hideLoading();
        ToastUtil.s(error);
    }

    @Override
    public void MirrorReverseSuccess(String data) {
        hideLoading();
        ToastUtil.s(data);
    }

    @Override
    public void MirrorReverseFailed(String error) {
        hideLoading();
        ToastUtil.s(error);
    }

    @Override
    public void AddDevicePermissionSuccess(String data) {
        // Once the device permission is granted, playback is retried, provided a token has already
        // arrived.
        if (AccessToken != null) {
            startPlayback();
        }
    }

    @Override
    public void AddDevicePermissionFailed(String data) {
        ToastUtil.s(data);
    }
}
