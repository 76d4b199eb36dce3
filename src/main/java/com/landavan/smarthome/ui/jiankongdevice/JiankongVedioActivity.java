/*
 * Plays a camera's live stream through an EZOpenSDK player drawn on a SurfaceView, with controls
 * for sound, pause and resume, screenshot, local recording, stream quality, a full-screen
 * hand-off, pan moves through a round menu and push-to-talk. Playback waits for the presenter to
 * return an access token, which is handed to the SDK before startRealPlay builds a fresh player
 * for the device taken from the intent's MyDeviceListModule. Surface callbacks keep that player
 * attached to whichever holder is current. mStatus is the shared playback state that
 * startRealPlay, stopRealPlay, onResume, onStop and the screen-off receiver read and write. Player
 * events arrive through mHandler into handleMessage, while pan, device snapshot, mirror and
 * device-permission requests go through the presenter and return through the view callbacks.
 */
package com.landavan.smarthome.ui.jiankongdevice;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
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

import com.dlong.rep.dlroundmenuview.DLRoundMenuView;
import com.jaeger.library.StatusBarUtil;
import com.lxj.xpopup.XPopup;
import com.landavan.smarthome.R;
import com.landavan.smarthome.base.BaseActivity;
import com.landavan.smarthome.bean.GetAccessTokenBean;
import com.landavan.smarthome.bean.MyDeviceListModule;
import com.landavan.smarthome.utils.TimeUtils;
import com.softgarden.baselibrary.utils.SPUtil;
import com.softgarden.baselibrary.utils.ToastUtil;
import com.videogo.errorlayer.ErrorInfo;
import com.videogo.exception.BaseException;
import com.videogo.openapi.EZConstants;
import com.videogo.openapi.EZOpenSDK;
import com.videogo.openapi.EZOpenSDKListener;
import com.videogo.openapi.EZPlayer;
import com.videogo.util.ConnectionDetector;
import com.videogo.widget.CustomRect;
import com.videogo.widget.CustomTouchListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 监控实时播放界面
 *
 */
public class JiankongVedioActivity extends BaseActivity<JiankongVedioPrensenter> implements JiankongVedioView, SurfaceHolder.Callback, Handler.Callback {
    /**
     * Null until GetAccessTokenSuccess. onResume, surfaceCreated and AddDevicePermissionSuccess
     * start play only once it is set, so no player is created before the SDK has a token.
     */
    private String AccessToken;
    /**
     * Request code for the screenshot storage prompt. onRequestPermissionsResult resumes
     * capturePicture only for this code.
     */
    private int JIETU = 201;
    /**
     * Request code for the full-screen screen. onActivityResult syncs sound and pause state only
     * for this code together with RESULT_OK.
     */
    private static final int QUANPING = 203;
    private static final int LUPING = 204;
    /**
     * what codes that the quality-picker thread posts. handleMessage routes them to
     * handleSetVedioModeSuccess and handleSetVedioModeFail.
     */
    public static final int MSG_SET_VEDIOMODE_SUCCESS = 105;
    public static final int MSG_SET_VEDIOMODE_FAIL = 106;
    public static final int MSG_AUTO_START_PLAY = 202;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.dl_rmv)
    DLRoundMenuView dlRmv;
    @BindView(R.id.pb)
    ProgressBar pb;
    @BindView(R.id.iv_sound)
    ImageView ivSound;
    @BindView(R.id.iv_shuohua)
    ImageView ivShuohua;
    @BindView(R.id.tv_qingxidu)
    TextView tvQingxidu;
    @BindView(R.id.iv_dingxiangfanzhuan)
    ImageView ivDingxiangfanzhuan;
    MyDeviceListModule module;
    @BindView(R.id.iv_yuyin)
    ImageView ivYuyin;
    @BindView(R.id.iv_jieping)
    ImageView ivJieping;
    @BindView(R.id.iv_luping)
    ImageView ivLuping;
    /**
     * Gate for the round menu. The first event of a press sends one command and sets this false,
     * so further events of the same press send nothing until index -2 resets it.
     */
    private boolean isFirstDown = true;
    private Handler mHandler = null;
    private EZPlayer mEZPlayer = null;
    private SurfaceHolder mRealPlaySh = null;
    /**
     * Playback state. It is 0 before the first play, 1 once startRealPlay has built a player, 2
     * after stopRealPlay (a user pause or a quality restart), and 4 after onStop or screen-off
     * stopped play. onResume and onStop leave 2 untouched, so a user pause survives leaving and
     * returning.
     */
    private int mStatus = 0;

    private RealPlayBroadcastReceiver mBroadcastReceiver = null;
    private ErrorInfo errorInfo;
    /**
     * Parsed from message 134 as "width:height". Both stay 0 until that message arrives, and with
     * 0 the double-tap zoom region becomes 0,0,0,0.
     */
    private int mVideoWidth;
    private int mVideoHeight;
    /**
     * True while the control overlay rlShowCaozuo is visible. Single taps flip it, and the
     * 5-second hide task clears it.
     */
    private boolean isShow = true;
    /**
     * True while play should run, with the pause icon shown; false after the user pauses. It is
     * passed to the full-screen screen and read back from it.
     */
    private boolean iszanting = true;
    /**
     * Main-thread handler for the delayed overlay hide. removeCallbacksAndMessages(null) on it
     * cancels every pending hide.
     */
    private Handler handlerYincang;
    private Intent intent;
    /**
     * Mirrors the sound toggle. It is flipped by iv_sound and set from the full-screen result.
     */
    private boolean isSound = false;
    @BindView(R.id.iv_zanting)
    ImageView ivZanting;

    @BindView(R.id.rl_show_caozuo)
    RelativeLayout rlShowCaozuo;
    @BindView(R.id.iv_quanping)
    ImageView ivQuanping;
    private SurfaceView mRealPlaySv = null;
    /**
     * Storage permissions requested before a screenshot or a recording writes into DCIM.
     */
    private String[] PERMISSIONS = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    @BindView(R.id.realplay_sv)
    SurfaceView realplaySv;
    @BindView(R.id.iv_zanting_center)
    ImageView ivZantingCenter;
    /**
     * Both paths are rebuilt from the current time before each screenshot or recording.
     */
    private String fileName = Environment.getExternalStorageDirectory().getPath() + "/DCIM/" + TimeUtils.dateToString(TimeUtils.getTimeStame(), "yyyyMMddHHmmss") + ".png";
    private String recordFile = Environment.getExternalStorageDirectory().getPath() + "/DCIM/" + TimeUtils.dateToString(TimeUtils.getTimeStame(), "yyyyMMddHHmmss") + ".mp4";

    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.view_right)
    FrameLayout viewRight;
    /**
     * True between a recording start and stop; the record button toggles on it.
     */
    private boolean isLuping = false;
    @BindView(R.id.ll_duijiang)
    LinearLayout llDuijiang;
    @BindView(R.id.ll_jiankong)
    LinearLayout llJiankong;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    /**
     * Picks the visible control row: the talk row llDuijiang when true, the monitor row llJiankong
     * when false.
     */
    private boolean isDuijiang = false;
    /**
     * Listener on the video surface. A single tap toggles the overlay and a double tap toggles
     * zoom.
     */
    private CustomTouchListener mRealPlayTouchListener = null;
    private Calendar startTime = Calendar.getInstance();
    private Calendar stopTime = Calendar.getInstance();
    @BindView(R.id.vg_play_window)
    RelativeLayout vgPlayWindow;
    /**
     * Player used only for voice talk on channel 1, separate from the live player mEZPlayer.
     * talk() replaces it on each talk start, and onDestroy releases it.
     */
    private EZPlayer talk = null;
    /**
     * True while the talk button is held. handleVoiceTalkSucceed checks it because the talk
     * session may come up after the finger has lifted.
     */
    private boolean isTalkPressed = false;

    @Override
    protected JiankongVedioPrensenter createPresenter() {
        return new JiankongVedioPrensenter(this);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initData() {

        // Everything below depends on the device record. Without it no handler, surface callback
        // or touch listener is set, and nothing plays.
        module = getIntent().getParcelableExtra("MyDeviceListModule");
        if (module != null) {
            tvHead.setText(module.getUserDeviceName());
            // Asynchronous. Playback begins in GetAccessTokenSuccess, not here.
            presenter.GetAccessToken();
            // The activity handles player messages itself through handleMessage, and both players
            // are given this same handler.
            mHandler = new Handler(this);
            // mRealPlaySv is assigned in initView, so initView must have run before this line or
            // getHolder is called on null.
            mRealPlaySh = mRealPlaySv.getHolder();
            mRealPlaySh.addCallback(this);
            // Menu index maps to the direction code sent to the presenter: 0→0, 1→3, 2→1 and 3→2.
            // Index -1 asks the device for a snapshot, and -2 ends the press by sending stop with
            // the last direction. The other arguments are the same fixed 1 values on every call.
            dlRmv.setOnMenuTouchListener((motionEvent, i) -> {
                if (i == 0) {
                    if (isFirstDown) {
                        direction = 0;
                        presenter.StartYunTaiControl(module.getDeviceCode(), 1, direction, 1);
                        isFirstDown = false;
                    }
                } else if (i == 1) {
                    if (isFirstDown) {
                        direction = 3;
                        presenter.StartYunTaiControl(module.getDeviceCode(), 1, direction, 1);
                        isFirstDown = false;
                    }
                } else if (i == 2) {
                    if (isFirstDown) {
                        direction = 1;
                        presenter.StartYunTaiControl(module.getDeviceCode(), 1, direction, 1);
                        isFirstDown = false;
                    }
                } else if (i == 3) {
                    if (isFirstDown) {
                        direction = 2;
                        presenter.StartYunTaiControl(module.getDeviceCode(), 1, direction, 1);
                        isFirstDown = false;
                    }
                } else if (i == -1) {//拍照
                    if (isFirstDown) {
                        showLoading("");
                        presenter.DeviceCapturePicture(module.getDeviceCode());
                        // This also locks the gate, so no pan command is sent until -2 arrives.
                        isFirstDown = false;
                    }
                } else if (i == -2) {//关闭云台控制
                    // direction still holds the code sent when the press started, so the stop
                    // carries the same code.
                    presenter.StopYunTaiControl(module.getDeviceCode(), 1, direction, 1);
                    isFirstDown = true;
                }
            });
            // On press, a new thread queries talk capability so the SDK device lookup stays off
            // the main thread. On release, any running talk session is stopped.
            ivShuohua.setOnTouchListener((view, motionEvent) -> {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    isTalkPressed = true;
                    new Thread() {
                        public void run() {
                            super.run();
                            try {
                                // Throws BaseException when the SDK call fails. The catch only
                                // prints the error, so that press then does nothing.
                                EZConstants.EZTalkbackCapability capability = EZOpenSDK.getInstance().getDeviceInfo(module.getDeviceCode()).isSupportTalk();
                                if (capability == EZConstants.EZTalkbackCapability.EZTalkbackNoSupport) {
                                    ToastUtil.s(getString(R.string.buzhichi_duijiang));
                                } else if (capability == EZConstants.EZTalkbackCapability.EZTalkbackFullDuplex || capability == EZConstants.EZTalkbackCapability.EZTalkbackHalfDuplex) {
                                    // requestPermissions and talk are called on this worker
                                    // thread, not on the main thread.
                                    requestPermissions();
                                }
                            } catch (BaseException e) {
                                e.printStackTrace();
                            }
                        }
                    }.start();
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    isTalkPressed = false;
                    if (talk != null) {
                        // Live sound is reopened on release regardless of isSound. The talk player
                        // is stopped but kept; the next talk() or onDestroy releases it.
                        mEZPlayer.openSound();
                        talk.setVoiceTalkStatus(false);
                        talk.stopVoiceTalk();
                        tvTip.setText(getResources().getString(R.string.tv_shuohua_shouting));
                    }
                }
                return false;
            });

            mRealPlayTouchListener = new CustomTouchListener() {
                @Override
                public boolean canZoom(float scale) {
                    // Pinch zoom is allowed only when mStatus is 3.
                    if (mStatus != 3) {
                        return false;
                    }
                    return true;
                }

                @Override
                public boolean canDrag(int direction) {
                    return false;
                }

                @Override
                public void onZoom(float scale) {
                }

                @Override
                public void onZoomChange(float origin, CustomRect oRect, CustomRect curRect) {

                }

                @Override
                public void onEnd(int state) {
                }

                @Override
                public void onDrag(int direction, float distanceX, float distanceY) {
                }

                // Whether a double tap has narrowed the display region. The next double tap resets
                // the region with the -1 values.
                private boolean hasZoomIn;

                // 单击
                @Override
                public void onSingleClick() {

                    // 处理预览单击操作
                    if (isShow) {
                        rlShowCaozuo.setVisibility(View.GONE);
                        // Cancels the pending auto-hide so it cannot fire later.
                        handlerYincang.removeCallbacksAndMessages(null);
                        isShow = false;
                    } else {
                        rlShowCaozuo.setVisibility(View.VISIBLE);
                        // A shown overlay hides itself after 5000 ms unless another tap hides it
                        // first.
                        handlerYincang.postDelayed(() -> {
                            rlShowCaozuo.setVisibility(View.GONE);
                            handlerYincang.removeCallbacksAndMessages(null);
                            isShow = false;
                        }, 5000);
                        isShow = true;
                    }
                }

                // 双击
                @Override
                public void onDoubleClick(View v, MotionEvent e) {
                    changeZoomStatus(v, e);
                }

                private void changeZoomStatus(View v, final MotionEvent e) {
                    if (hasZoomIn) {
                        mEZPlayer.setDisplayRegion(-1, -1, -1, -1);
                    } else {
                        // The region is half the video's width and height, centred on the tap and
                        // pushed back inside the frame. Example with width 1920: a tap at 90% of
                        // the view width gives xScale 0.4, startX 480+768=1248 and endX
                        // 1440+768=2208. endX exceeds 1920, so the span becomes 960..1920.
                        double xScale = e.getX() / (double) v.getWidth() - 0.5;
                        int startX = (int) (mVideoWidth / 4 + xScale * mVideoWidth);
                        int endX = (int) (mVideoWidth / 4 * 3 + xScale * mVideoWidth);
                        // A tap left of 25% makes startX negative, so the window snaps to the left
                        // half.
                        if (startX < 0) {
                            startX = 0;
                            endX = mVideoWidth / 2;
                        }
                        if (endX > mVideoWidth) {
                            endX = mVideoWidth;
                            startX = mVideoWidth / 2;
                        }

                        // The vertical axis uses the same rule with mVideoHeight.
                        double yScale = e.getY() / (double) v.getHeight() - 0.5;
                        int startY = (int) (mVideoHeight / 4 + yScale * mVideoHeight);
                        int endY = (int) (mVideoHeight / 4 * 3 + yScale * mVideoHeight);
                        if (startY < 0) {
                            startY = 0;
                            endY = mVideoHeight / 2;
                        }
                        if (endY > mVideoHeight) {
                            endY = mVideoHeight;
                            startY = mVideoHeight / 2;
                        }
                        mEZPlayer.setDisplayRegion(startX, startY, endX, endY);
                    }
                    hasZoomIn = !hasZoomIn;
                }

            };
            // mRealPlaySv is the view looked up in initView, the same one that is also bound as
            // realplaySv.
            mRealPlaySv.setOnTouchListener(mRealPlayTouchListener);
        }
    }


    /**
     * android 6.0后动态权限申请
     */
    private void requestPermissions() {
        // Below API 23 permissions are granted at install, so talk starts at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Only storage and microphone are checked, but a longer list is requested under code
            // 16. onRequestPermissionsResult acts on JIETU alone, so talk starts on a later press
            // once both permissions are granted.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.LOCATION_HARDWARE, Manifest.permission.READ_PHONE_STATE,
                                Manifest.permission.WRITE_SETTINGS, Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_CONTACTS,
                                Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.ACCESS_FINE_LOCATION},
                        16);
            } else {
                talk();
            }
        } else {
            talk();
        }
    }

    /**
     * 开启对讲
     */
    private void talk() {
        // Any previous talk session is stopped, released and live sound reopened before a new talk player
        // replaces the reference. The new player reports to mHandler: 113 on success, 103/114 on
        // failure.
        if (talk != null) {
            mEZPlayer.openSound();
            talk.setVoiceTalkStatus(false);
            talk.stopVoiceTalk();
            talk.release();
        }
        talk = EZOpenSDK.getInstance().createPlayer(module.getDeviceCode(), 1);// 开启对讲 通道号为1
        talk.setHandler(mHandler);
        // The device's getMac value is passed as the verify code, the same as for the live player.
        talk.setPlayVerifyCode(module.getMac());
        talk.startVoiceTalk();//开启对讲
    }

    @Override
    public void initView() {
        // initData writes the device name into the same view.
        tvHead.setText("监控");
        // The spinner stays until message 102 or a quality-change result hides it.
        pb.setVisibility(View.VISIBLE);
        mRealPlaySv = findViewById(R.id.realplay_sv);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);//亮屏
        // Stops play on screen-off; onDestroy unregisters it.
        mBroadcastReceiver = new RealPlayBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_USER_PRESENT);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        registerReceiver(mBroadcastReceiver, filter);
        handlerYincang = new Handler();
        // The overlay auto-hides 5000 ms after the screen opens.
        handlerYincang.postDelayed(() -> {
            rlShowCaozuo.setVisibility(View.GONE);
            handlerYincang.removeCallbacksAndMessages(null);
            isShow = false;
        }, 5000);
        startTime.setTimeInMillis(getTodayZero());
        stopTime.setTimeInMillis(TimeUtils.getTimeStame());
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setLightMode(this);
    }

    /**
     * 获得当天零时零分零秒的时间戳
     */
    public static long getTodayZero() {
        Date now = new Date();
        // Takes the start of the current UTC day and steps back 8 hours, giving 00:00 at UTC+8.
        // Example: at D + 3600000 ms (01:00 UTC, 09:00 at UTC+8), the result is D − 28800000,
        // which is 16:00 UTC the day before, or midnight at UTC+8.
        return now.getTime() - (now.getTime() % 86400000) - 28800000;
    }

    @SuppressLint("SimpleDateFormat")
    private String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(date);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only screenshot requests resume here, and only when a live player exists and storage is
        // granted. A LUPING result needs another tap on the record button.
        if (requestCode == JIETU && mEZPlayer != null && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            capturePicture();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data is read without a null check, and mEZPlayer is used directly, so both must exist
        // when the full-screen screen returns RESULT_OK.
        if (requestCode == QUANPING && resultCode == Activity.RESULT_OK) {
            isSound = data.getBooleanExtra("isSound", false);
            iszanting = data.getBooleanExtra("iszanting", false);
            if (isSound) {
                ivSound.setImageResource(R.drawable.icon_sound_open);
                mEZPlayer.openSound();
            } else {
                ivSound.setImageResource(R.drawable.icon_sound_cloose);
                mEZPlayer.closeSound();
            }
            if (iszanting) {
                pb.setVisibility(View.VISIBLE);
                ivZanting.setImageResource(R.drawable.icon_zanting);
                ivZantingCenter.setVisibility(View.GONE);
                // startRealPlay returns early while mStatus is 1, so returning from full screen
                // while already playing does not rebuild the player.
                startRealPlay();
            } else {
                ivZanting.setImageResource(R.drawable.icon_kaishi);
                stopRealPlay();
                ivZantingCenter.setVisibility(View.VISIBLE);
            }
        }
    }

    @OnClick({R.id.iv_sound, R.id.iv_quanping, R.id.iv_jieping, R.id.iv_yuyin, R.id.iv_luping, R.id.iv_zanting, R.id.iv_zanting_center, R.id.tv_qingxidu, R.id.iv_dingxiangfanzhuan, R.id.iv_back})
    public void onViewClicked(View view) {
        // Checked once per click; only the record and screenshot cases use the result.
        int selfPermission = ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        switch (view.getId()) {
            case R.id.iv_sound:
                if (isSound) {
                    ivSound.setImageResource(R.drawable.icon_sound_cloose);
                    // mEZPlayer stays null until the first startRealPlay, so this toggle needs
                    // play to have started.
                    mEZPlayer.closeSound();
                    isSound = false;
                } else {
                    ivSound.setImageResource(R.drawable.icon_sound_open);
                    mEZPlayer.openSound();
                    isSound = true;
                }
                break;
            case R.id.iv_quanping:
                // The full-screen screen receives the device and the current sound and pause
                // state, and hands the state back through onActivityResult.
                intent = new Intent(this, FullVideoActivity.class);
                intent.putExtra("MyDeviceListModule", module);
                intent.putExtra("videoType", 1);
                intent.putExtra("isSound", isSound);
                intent.putExtra("iszanting", iszanting);
                startActivityForResult(intent, QUANPING);
                break;
            case R.id.iv_zanting_center:
                pb.setVisibility(View.VISIBLE);
                startRealPlay();
                ivZantingCenter.setVisibility(View.GONE);
                iszanting = true;
                break;
            case R.id.iv_zanting:
                // Pausing stops play and sets mStatus to 2, which onResume and onStop respect.
                // Resuming builds a new player.
                if (iszanting) {
                    ivZanting.setImageResource(R.drawable.icon_kaishi);
                    stopRealPlay();
                    ivZantingCenter.setVisibility(View.VISIBLE);
                    iszanting = false;
                } else {
                    pb.setVisibility(View.VISIBLE);
                    ivZanting.setImageResource(R.drawable.icon_zanting);
                    ivZantingCenter.setVisibility(View.GONE);
                    startRealPlay();
                    iszanting = true;
                }
                break;
            case R.id.iv_luping:
                if (selfPermission != PackageManager.PERMISSION_GRANTED) {
                    // Record uses its own request code, so its result is not routed to
                    // capturePicture.
                    ActivityCompat.requestPermissions(this, PERMISSIONS, LUPING);
                    return;
                }
                if (isLuping) {
                    stopLocalRecord();
                    ivLuping.setImageResource(R.drawable.icon_luping);
                    isLuping = false;
                } else {
                    // Registers the save callback and starts writing to a new timestamped mp4.
                    StreamDownloadCallback();
                    ivLuping.setImageResource(R.drawable.icon_luping_select);
                    isLuping = true;
                }
                break;
            case R.id.iv_yuyin:
                if (isDuijiang) {
                    ivYuyin.setImageResource(R.drawable.icon_duijiang);
                    llDuijiang.setVisibility(View.GONE);
                    llJiankong.setVisibility(View.VISIBLE);
                    isDuijiang = false;
                } else {
                    ivYuyin.setImageResource(R.drawable.icon_duijiang_select);
                    llDuijiang.setVisibility(View.VISIBLE);
                    llJiankong.setVisibility(View.GONE);
                    isDuijiang = true;
                }

                break;
            case R.id.iv_jieping:
                if (selfPermission != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, PERMISSIONS, JIETU);
                    return;
                }
                capturePicture();

                break;
            case R.id.tv_qingxidu:
                new XPopup.Builder(this)
                        .asBottomList(getString(R.string.pop_choose_qingxidu), new String[]{getString(R.string.pop_liuchang), getString(R.string.pop_biaoqing), getString(R.string.pop_gaoqing)},
                                (position, text) -> {
                                    // The choice index serves as both the stored preference and
                                    // the SDK video level (0, 1 or 2). Every startRealPlay reads
                                    // the stored value again.
                                    pb.setVisibility(View.VISIBLE);
                                    tvQingxidu.setText(text);
                                    if (position == 0) {
                                        SPUtil.put("qingxidu", 0);
                                    } else if (position == 1) {
                                        SPUtil.put("qingxidu", 1);
                                    } else if (position == 2) {
                                        SPUtil.put("qingxidu", 2);
                                    }
                                    if (mEZPlayer != null) {
                                        // The local copy keeps the target handler even after
                                        // onDestroy nulls mHandler. handleMessage then drops the
                                        // message while the activity is finishing.
                                        final Handler handler = mHandler;
                                        new Thread() {
                                            public void run() {
                                                super.run();
                                                try {
                                                    EZOpenSDK.getInstance().setVideoLevel(module.getDeviceCode(), 1, position);
                                                    //流畅：0 标清：1 高清：2
                                                    Message message = Message.obtain();
                                                    message.what = MSG_SET_VEDIOMODE_SUCCESS;
                                                    // Success leads to handleSetVedioModeSuccess, which
                                                    // restarts play so the new level applies.
                                                    handler.sendMessage(message);

                                                } catch (BaseException e) {
                                                    e.printStackTrace();
                                                    Message message = Message.obtain();
                                                    message.what = MSG_SET_VEDIOMODE_FAIL;
                                                    // The SDK error code travels in arg1 for the failure
                                                    // toast.
                                                    message.arg1 = e.getErrorCode();
                                                    handler.sendMessage(message);
                                                }

                                            }
                                        }
                                        .start();
                                    }
                                })
                        .show();
                break;
            case R.id.iv_dingxiangfanzhuan:
                showLoading("");
                // The presenter call runs 3000 ms later on a new main-thread handler. Loading
                // stays shown until MirrorReverseSuccess or MirrorReverseFailed.
                new Handler().postDelayed(() -> presenter.MirrorReverse(module.getDeviceCode()), 3000);
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    private void stopLocalRecord() {
        // The boolean from the player picks the finish or fail toast. The caller clears isLuping
        // in either case.
        boolean stopped = mEZPlayer.stopLocalRecord();
        if (stopped) {
            ToastUtil.s(getString(R.string.t_luping_finish));
        } else {
            ToastUtil.s(getString(R.string.t_luping_fail));
        }
    }

    //录制
    private void StreamDownloadCallback() {
        if (mEZPlayer != null) {
            mEZPlayer.setStreamDownloadCallback(new EZOpenSDKListener.EZStreamDownloadCallback() {
                @Override
                public void onSuccess(String filepath) {
                    // The media scan uses the recordFile field, which the code below set just
                    // before recording began, so the saved file shows up in the gallery.
                    JiankongVedioActivity.this.sendBroadcast(new Intent(
                            Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                            Uri.parse("file://" + recordFile)));
                }

                @Override
                public void onError(EZOpenSDKListener.EZStreamDownloadError error) {
                    // Shows the enum name of the download error.
                    ToastUtil.s(error.name());
                }
            });
            // The timestamp has one-second resolution, so two recordings started in the same
            // second get the same path.
            recordFile = Environment.getExternalStorageDirectory().getPath() + "/DCIM/" + TimeUtils.dateToString(TimeUtils.getTimeStame(), "yyyyMMddHHmmss") + ".mp4";
            // A toast appears only when recording actually starts; on false nothing is shown.
            if (mEZPlayer.startLocalRecordWithFile(recordFile)) {
                ToastUtil.s(getString(R.string.t_lupingzhong));
            }
        }

    }

    private void capturePicture() {
        // Same path scheme as recordings, with a .png suffix.
        fileName = Environment.getExternalStorageDirectory().getPath() + "/DCIM/" + TimeUtils.dateToString(TimeUtils.getTimeStame(), "yyyyMMddHHmmss") + ".png";
        showLoading("");
        mEZPlayer.capturePicture(fileName);
        // The second capture call's return decides the outcome. 0 means saved, and the file is
        // then broadcast to the media scanner.
        if (mEZPlayer.capturePicture(fileName) == 0) {
            hideLoading();
            ToastUtil.s(getString(R.string.t_save_demi_success));
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    Uri.parse("file://" + fileName)));
        } else {
            hideLoading();
            ToastUtil.s(getString(R.string.t_jieping_fail));
        }
    }


    private void stopRealPlay() {
        // Status 2 is set even when no player exists, so later onResume and onStop calls leave
        // play stopped until the user resumes.
        mStatus = 2;
        if (mEZPlayer != null) {
            mEZPlayer.stopRealPlay();
        }
    }

    /**
     * 页面可见时恢复播放
     */
    @SuppressLint("CheckResult")
    @Override
    protected void onResume() {
        super.onResume();

        // Hides the soft keyboard 200 ms after resume, using the surface's window token.
        new Handler().postDelayed(() -> {
            if (mRealPlaySv != null) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mRealPlaySv.getWindowToken(), 0);
            }
        }, 200);
        // Play restarts only if the user did not pause it and the token has arrived. Status 4, set
        // by onStop or screen-off, passes this check.
        if (mStatus != 2) {
            if (AccessToken != null) {
                startRealPlay();
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // A user pause (2) is kept; otherwise play stops and 4 marks it for restart in onResume.
        if (mStatus != 2) {
            stopRealPlay();
            mStatus = 4;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mEZPlayer != null) {
            mEZPlayer.release();
        }
        if (talk != null) {
            talk.release();
        }
        // Both players are released above before the field is cleared.
        mHandler = null;
        if (mBroadcastReceiver != null) {
            // Pairs with registerReceiver in initView.
            unregisterReceiver(mBroadcastReceiver);
            mBroadcastReceiver = null;
        }
    }

    @Override
    public void GetAccessTokenSuccess(GetAccessTokenBean data) {
        if (data != null) {
            AccessToken = data.getAccessToken();
            // The SDK needs the token before any player is created, so it is set before
            // startRealPlay runs.
            EZOpenSDK.getInstance().setAccessToken(AccessToken);
            startRealPlay();
        }

    }

    private void startRealPlay() {
        // Prevents building a second player while one is active; status 3 is treated the same way
        // as 1.
        if ((mStatus == 1) || (mStatus == 3)) {
            return;
        }
        // When offline, the method shows a toast and leaves mStatus unchanged, so a later call can
        // retry.
        if (!ConnectionDetector.isNetworkAvailable(JiankongVedioActivity.this)) {
            ToastUtil.s(getString(R.string.t_no_intnet));
            return;
        }
        mStatus = 1;
        if (mEZPlayer != null) {
            // The old player is released before the reference is replaced; every start builds a
            // fresh player.
            mEZPlayer.release();
        }
        mEZPlayer = EZOpenSDK.getInstance().createPlayer(module.getDeviceCode(), 1);// 开启播放 通道号为1
        mEZPlayer.setHandler(mHandler);
        mEZPlayer.setSurfaceHold(mRealPlaySh);
        mEZPlayer.setPlayVerifyCode(module.getMac());
        // Each new player starts muted, whatever isSound holds.
        mEZPlayer.closeSound();
        // Stored quality defaults to 2, and any value other than 0, 1 or 2 also falls back to 2.
        // Example: a stored 1 shows R.string.biaoqing and requests level 1.
        if (((int) SPUtil.get("qingxidu", 2)) == 0) {
            tvQingxidu.setText(R.string.liuchang);
            setVideoLevelAsync(0);
        } else if (((int) SPUtil.get("qingxidu", 2)) == 1) {
            tvQingxidu.setText(R.string.biaoqing);
            setVideoLevelAsync(1);
        } else if (((int) SPUtil.get("qingxidu", 2)) == 2) {
            tvQingxidu.setText(R.string.gaoqing);
            setVideoLevelAsync(2);
        } else {
            tvQingxidu.setText(R.string.gaoqing);
            setVideoLevelAsync(2);
        }
        // The level thread is not waited on before the stream starts.
        mEZPlayer.startRealPlay();
    }

    private void setVideoLevelAsync(int level) {
        // This thread posts no message, so it does not trigger the stop and start cycle of
        // handleSetVedioModeSuccess. Failures are only printed.
        new Thread(() -> {
            try {
                EZOpenSDK.getInstance().setVideoLevel(module.getDeviceCode(), 1, level);
            } catch (BaseException e) {
                e.printStackTrace();
            }
        }).start();
    }

    @Override
    public void onError(Throwable e) {
        hideLoading();
    }

    @Override
    public void GetAccessTokenFailed(String message) {
        ToastUtil.s(message);
    }

    @Override
    public void StartYunTaiControlSuccess(String message) {

    }

    @Override
    public void StartYunTaiControlFailed(String message) {
        ToastUtil.s(message);
    }

    @Override
    public void StopYunTaiControlSuccess(String message) {

    }

    @Override
    public void StopYunTaiControlFailed(String message) {
        ToastUtil.s(message);
    }

    @Override
    public void DeviceCapturePictureSuccess(String message) {
        hideLoading();
        ToastUtil.s(message);
    }

    @Override
    public void DeviceCapturePictureFailed(String message) {
        hideLoading();
        ToastUtil.s(message);
    }

    @Override
    public void MirrorReverseSuccess(String message) {
        hideLoading();
        ToastUtil.s(message);
    }

    @Override
    public void MirrorReverseFailed(String message) {
        hideLoading();
        ToastUtil.s(message);
    }

    @Override
    public void AddDevicePermissionSuccess(String message) {
        // Reached after handleVoiceTalkFailed requested device permission for error 110031. Play
        // restarts only with a token, and startRealPlay still skips if mStatus is 1.
        if (AccessToken != null) {
            startRealPlay();
        }

    }

    @Override
    public void AddDevicePermissionFailed(String message) {
        ToastUtil.s(message);
    }


    /**
     * 回调消息处理
     */
    @Override
    public boolean handleMessage(Message msg) {
        // Messages that arrive while the activity is finishing are ignored.
        if (isFinishing()) {
            return false;
        }
        // Parses obj as "width:height" into the zoom size. Malformed text is printed and ignored,
        // and the old values remain.
        if (msg.what == 134) {//获取视频窗口宽高
            try {
                String sizeText = (String) msg.obj;
                String[] widthHeight = sizeText.split(":");
                mVideoWidth = Integer.parseInt(widthHeight[0]);
                mVideoHeight = Integer.parseInt(widthHeight[1]);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        switch (msg.what) {
            case MSG_AUTO_START_PLAY:
                startRealPlay();//自动播放
                break;
            case MSG_SET_VEDIOMODE_SUCCESS://设置码流成功回调
                handleSetVedioModeSuccess();
                break;
            case MSG_SET_VEDIOMODE_FAIL://设置码流失败回调
                handleSetVedioModeFail(msg.arg1);
                break;
            case 102:
                // Hides the spinner shown by play starts and quality changes, and sets the pause
                // icon.
                pb.setVisibility(View.GONE);
                ivZanting.setImageResource(R.drawable.icon_zanting);
                break;
            case 115:
                // Stops a talk session the same way as releasing the button does, reopening live
                // sound.
                if (talk != null) {
                    mEZPlayer.openSound();
                    talk.setVoiceTalkStatus(false);
                    talk.stopVoiceTalk();
                }
                break;
            case 113:// 对讲成功回调
                handleVoiceTalkSucceed();
                break;
            case 103:
            case 114:// 失败回调
                // obj is cast to ErrorInfo; handleVoiceTalkFailed reads errorCode from it.
                errorInfo = (ErrorInfo) msg.obj;
                handleVoiceTalkFailed(errorInfo);
                break;
        }
        return false;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (mEZPlayer != null) {
            // Re-attaches the current player to the new surface.
            mEZPlayer.setSurfaceHold(holder);
        }

        mRealPlaySh = holder;
        // Starts play only on the first creation, and only when the token is present. Later
        // recreations just re-attach the player.
        if (mStatus == 0) {
            if (AccessToken != null) {
                startRealPlay();
            }
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        if (mEZPlayer != null) {
            mEZPlayer.setSurfaceHold(holder);
        }
        mRealPlaySh = holder;
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (mEZPlayer != null) {
            // Detaches the player from the destroyed surface; surfaceCreated attaches the next
            // one.
            mEZPlayer.setSurfaceHold(null);
        }
        mRealPlaySh = null;
    }

    private void handleVoiceTalkSucceed() {
        // The finger is already up, so the session that just started is closed at once and live
        // sound is reopened.
        if (!isTalkPressed) {
            mEZPlayer.openSound();
            talk.setVoiceTalkStatus(false);
            talk.stopVoiceTalk();
            tvTip.setText(getResources().getString(R.string.tv_shuohua_shouting));
            return;
        }
        tvTip.setText("对讲中...");
        // Talk is switched on only while the button is still held.
        talk.setVoiceTalkStatus(true);
    }

    private void handleVoiceTalkFailed(ErrorInfo errorInfo) {
        // 语音对讲异常处理
        switch (errorInfo.errorCode) {
            case 110031:
                // Asks the presenter for device permission. On success, AddDevicePermissionSuccess
                // retries live play.
                presenter.AddDevicePermission(module.getDeviceCode());
                // 申请设备权限
                break;

            case 360001:
            case 360002:
            case 361001:
            case 361002:
                ToastUtil.s(getResources().getString(R.string.realplay_play_talkback_request_timeout));
                // 对讲请求超时,弹出提示
                break;

            case 382101:
            case 382102:
            case 382103:
                ToastUtil.s(getResources().getString(R.string.realplay_play_talkback_network_exception));
                // 提示设备网络异常
                break;

            case 400904:
                ToastUtil.s(getResources().getString(R.string.realplay_play_talkback_fail_ison));
                break;
            case 400905:
                ToastUtil.s(getResources().getString(R.string.realplay_play_talkback_fail_privacy));
                break;
            case 400901: // 设备不存在
                ToastUtil.s(getResources().getString(R.string.realplay_fail_device_not_exist));
                break;
            case 400034:
                ToastUtil.s(getString(R.string.t_quliuchaoshi));
                break;
            default:
                // Any other code is shown as the bare number.
                ToastUtil.s("" + errorInfo.errorCode);
                break;
        }
    }

    /**
     * 处理切换码流成功
     */
    private void handleSetVedioModeSuccess() {
        pb.setVisibility(View.GONE);
        // Stop then start rebuilds the player after the level change. The 2 set by stopRealPlay
        // lets startRealPlay pass its guard, and SystemClock.sleep blocks the main thread for 500
        // ms between the two calls.
        stopRealPlay();
        SystemClock.sleep(500);
        startRealPlay();
    }


    /**
     * 处理切换码流失败
     */
    private void handleSetVedioModeFail(int errorCode) {
        pb.setVisibility(View.GONE);
        // The toast puts the SDK error code ahead of the message text, separated by a colon.
        ToastUtil.s(errorCode + ":" + getResources().getString(R.string.realplay_set_vediomode_fail));
    }

    /**
     * Only screen-off acts: play stops, and status 4 lets onResume restart it. ACTION_USER_PRESENT
     * is registered in initView but has no branch here.
     */
    private class RealPlayBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
                if (mStatus != 2) {
                    stopRealPlay();
                    mStatus = 4;
                }
            }
        }

    }

    /**
     * Direction code of the current press, sent again with the stop command.
     */
    private int direction;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jiankong_vedio;
    }

}
