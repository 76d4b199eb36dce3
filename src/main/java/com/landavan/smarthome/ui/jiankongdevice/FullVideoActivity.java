/*
 * Shows one camera full screen, either live (videoType 1) or recorded playback between two times
 * (videoType 2), through EZOpenSDK players drawn onto a SurfaceView. Streams start from
 * surfaceCreated, onResume or a handler message, and stop on onStop or screen-off. The int mStatus
 * is shared by all of these paths to decide whether a start is allowed. Player events and worker
 * results come back as Messages to handleMessage on the main thread. A button bar toggles sound,
 * pause, local recording and screenshots, and a right-side drawer offers pan-tilt control through
 * the presenter, push-to-talk and a clarity level stored in SPUtil. On exit, back() returns sound
 * and play state and, for playback, the current position to the caller.
 */
package com.landavan.smarthome.ui.jiankongdevice;

import android.Manifest;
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
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.view.TimePickerView;
import com.dlong.rep.dlroundmenuview.DLRoundMenuView;
import com.jaeger.library.StatusBarUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.DrawerPopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.landavan.smarthome.R;
import com.landavan.smarthome.base.BaseActivity;
import com.landavan.smarthome.bean.MyDeviceListModule;
import com.landavan.smarthome.utils.TimeUtils;
import com.softgarden.baselibrary.utils.SPUtil;
import com.videogo.errorlayer.ErrorInfo;
import com.videogo.exception.BaseException;
import com.videogo.openapi.EZConstants;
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
 * Acts as the presenter's view for pan-tilt, device capture and mirror results. It is also its own
 * SurfaceHolder callback for the video surface and the Handler.Callback that receives every
 * message sent through mHandler.
 */
public class FullVideoActivity extends BaseActivity<FullVideoPrensenter> implements FullVideoView, SurfaceHolder.Callback, Handler.Callback {

    @BindView(R.id.cl_view)
    CoordinatorLayout clView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_jieping)
    ImageView ivJieping;
    @BindView(R.id.iv_luping)
    ImageView ivLuping;
    @BindView(R.id.iv_sound)
    ImageView ivSound;
    @BindView(R.id.iv_yuntai)
    ImageView ivYuntai;
    @BindView(R.id.iv_yuyin)
    ImageView ivYuyin;
    @BindView(R.id.iv_dingxiangfanzhuan)
    ImageView ivDingxiangfanzhuan;
    @BindView(R.id.tv_qingxidu)
    TextView tvQingxidu;
    @BindView(R.id.realplay_sv)
    SurfaceView realplaySv;
    @BindView(R.id.vg_play_window)
    RelativeLayout vgPlayWindow;
    @BindView(R.id.iv_zanting)
    ImageView ivZanting;
    @BindView(R.id.rl_btn)
    RelativeLayout rlBtn;
    @BindView(R.id.iv_zanting_center)
    ImageView ivZantingCenter;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.pb)
    ProgressBar pb;
    /**
     * Device passed in by the caller. Its device code selects the camera for every player and
     * presenter call, and its getMac value is set as each player's verify code. When it is absent,
     * initData starts nothing and attaches no touch listener.
     */
    MyDeviceListModule module;


    /**
     * Created in initView with this activity as callback and given to each player. SDK events and
     * the clarity worker's results therefore all land in handleMessage. It is nulled in onDestroy.
     */
    private Handler mHandler = null;

    /**
     * 播放器
     */
    private EZPlayer mEZPlayer = null;
    /**
     * Latest surface holder, kept current by the three surface callbacks. Players created later
     * bind to it. It is null between surfaceDestroyed and the next surfaceCreated.
     */
    private SurfaceHolder mRealPlaySh = null;
    /**
     * currentStatus 0： 初始状态,1：播放开始 ,2：播放停止,3：暂停中,4:销毁状态。
     */
    private int mStatus = 0;

    /**
     * Registered in initView and unregistered in onDestroy.
     */
    private RealPlayBroadcastReceiver mBroadcastReceiver = null;

    /**
     * Whether the control bar rlBtn is on screen. A single tap toggles it and the five-second
     * auto-hide clears it.
     */
    private boolean isShow = true;
    /**
     * Looked up in initView, which adds the holder callback. initData attaches the tap and zoom
     * listener to it.
     */
    private SurfaceView mRealPlaySv = null;

    /**
     * Request codes for the storage prompt, matched in onRequestPermissionsResult: JIETU resumes a
     * screenshot, LUPING replays the record button. MSG_AUTO_START_PLAY is the handler message
     * that restarts the current mode.
     */
    private int JIETU = 201;
    private int LUPING = 203;
    public static final int MSG_AUTO_START_PLAY = 202;
    /**
     * Storage read and write, asked for together by the record and screenshot buttons.
     */
    private String[] PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Each capture and recording takes a fresh timestamp for its path just before it starts.
     */
    private String fileName = Environment.getExternalStorageDirectory().getPath() + "/DCIM/" + TimeUtils.dateToString(TimeUtils.getTimeStame(), "yyyyMMddHHmmss") + ".png";
    /**
     * Recording path, overwritten by StreamDownloadCallback before each start. The download
     * callback reads it on success to have the media scanner index that file.
     */
    private String recordFile = Environment.getExternalStorageDirectory().getPath() + "/DCIM/" + TimeUtils.dateToString(TimeUtils.getTimeStame(), "yyyyMMddHHmmss") + ".mp4";
    /**
     * True between a start and a stop of local recording; it picks which branch the record button
     * takes.
     */
    private boolean isLuping = false;
    /**
     * Set on ACTION_DOWN of the talk button and cleared on ACTION_UP.
     */
    private boolean isDuijiang = false;
    /**
     * Sound state handed in by the caller. It is applied to each new player and returned by
     * back().
     */
    private boolean isSound;
    /**
     * True while video should be playing. The pause button pauses when it is true and plays when
     * it is false. Messages 102 and 205 only hide the spinner while it is true.
     */
    private boolean iszanting;
    /**
     * Last ErrorInfo taken from a player message.
     */
    private ErrorInfo errorInfo;
    /**
     * Talk status text inside the drawer, assigned when a drawer is created.
     * handleVoiceTalkSucceed and the talk release write to it, so it is only set once a drawer has
     * been opened.
     */
    private TextView tv_tip;

    @Override
    protected FullVideoPrensenter createPresenter() {
        // The presenter gets this activity as its view, so its results arrive in the Success and
        // Failed methods below.
        return new FullVideoPrensenter(this);
    }

    @Override
    protected int getLayoutId() {
        // The full-screen window flag is set here, alongside returning the layout, so this screen
        // hides the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return R.layout.activity_full_video;
    }

    /**
     * Lets one press send a single pan-tilt start or device capture. It becomes true again only on
     * release (menu position -2).
     */
    private boolean isFirstDown = true;
    /**
     * Direction of the last start request, reused so the stop request on release names the same
     * direction.
     */
    private int direction;

    @Override
    public void StartYunTaiControlSuccess(String str) {
    }

    /**
     * Pan-tilt failures only show the presenter's message; successes of start and stop are silent.
     */
    @Override
    public void StartYunTaiControlFailed(String str) {
        fulltoast(str);
    }

    @Override
    public void StopYunTaiControlSuccess(String str) {
    }

    @Override
    public void StopYunTaiControlFailed(String str) {
        fulltoast(str);
    }

    /**
     * Device capture result, requested from the drawer. It hides the spinner shown at request
     * time.
     */
    @Override
    public void DeviceCapturePictureSuccess(String str) {
        pb.setVisibility(View.GONE);
        fulltoast(str);
    }

    @Override
    public void DeviceCapturePictureFailed(String str) {
        pb.setVisibility(View.GONE);
        fulltoast(str);
    }

    /**
     * Mirror result. It hides the spinner shown by the mirror button before its 3000 ms delay.
     */
    @Override
    public void MirrorReverseSuccess(String str) {
        pb.setVisibility(View.GONE);
        fulltoast(str);
    }

    @Override
    public void MirrorReverseFailed(String str) {
        pb.setVisibility(View.GONE);
        fulltoast(str);
    }

    /**
     * Shows a short centred toast whose view is replaced by a small white-on-grey TextView; every
     * message on this screen goes through it. Worker threads reach it through runOnUiThread.
     */
    private void fulltoast(String str) {
        Toast toast = Toast.makeText(this, str, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        TextView textView = new TextView(this);
        textView.setText(str);
        textView.setTextColor(getResources().getColor(R.color.white));
        textView.setTextSize(8);
        textView.setPadding(30, 20, 30, 20);
        textView.setTextAlignment(TextView.TEXT_ALIGNMENT_CENTER);
        textView.setBackground(getResources().getDrawable(R.drawable.shape_ll_bg_gary));
        toast.setView(textView);
        toast.show();
    }

    private TimePickerView pvTime;
    private Calendar selectedDate;
    /**
     * Read from the intent in initData. 1 drives mEZPlayer with live play, 2 drives playback
     * between startTime and stopTime, and any other value leaves every branch keyed on it idle.
     */
    private int videoType;

    @Override
    public void initData() {
        // Everything below depends on module. The listener set at the end also needs mRealPlaySv,
        // which initView assigns.
        module = getIntent().getParcelableExtra("MyDeviceListModule");
        videoType = getIntent().getIntExtra("videoType", 0);
        isSound = getIntent().getBooleanExtra("isSound",false);
        iszanting = getIntent().getBooleanExtra("iszanting",false);
        if (module != null) {
            tvTitle.setText(module.getUserDeviceName());
            if (videoType == 1) {
                // The spinner stays until message 102 arrives from the new player.
                pb.setVisibility(View.VISIBLE);
                startRealPlay();
            } else if (videoType == 2) {
                // Both strings use the same pattern that back() writes, so a time returned to the
                // caller can be passed in again.
                recStartTime = getIntent().getStringExtra("recStartTime");
                recEndTime = getIntent().getStringExtra("recEndTime");
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date beginTime = null;
                // Both dates are parsed before either Calendar is set, so if either string fails,
                // both keep their value from construction, which is the current time.
                try {
                    beginTime = df.parse(recStartTime);
                    Date endTime = df.parse(recEndTime);
                    startTime.setTime(beginTime);
                    stopTime.setTime(endTime);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // Talk, mirror, clarity and pan-tilt controls are hidden in playback mode.
                ivYuyin.setVisibility(View.GONE);
                ivDingxiangfanzhuan.setVisibility(View.GONE);
                tvQingxidu.setVisibility(View.GONE);
                ivYuntai.setVisibility(View.GONE);
                pb.setVisibility(View.VISIBLE);
                startPlayback();
            }

            // Only taps act here: dragging is refused, and pinch zoom is allowed only while
            // mStatus is 3.
            mRealPlayTouchListener = new CustomTouchListener() {
                @Override
                public boolean canZoom(float scale) {
                    return mStatus == 3;
                }

                @Override
                public boolean canDrag(int direction) {
                    return false;
                }

                @Override
                public void onDrag(int direction, float distance, float scale) {
                }

                @Override
                public void onZoom(float scale) {
                }

                @Override
                public void onZoomChange(float pRatio, final CustomRect oRect, final CustomRect curRect) {
                }

                @Override
                public void onEnd(int status) {
                }

                @Override
                public void onSingleClick() {
                    // Hiding the bar drops any pending auto-hide. Showing it schedules a fresh
                    // hide 5000 ms later.
                    if (isShow) {
                        rlBtn.setVisibility(View.GONE);
                        handlerYincang.removeCallbacksAndMessages(null);
                        isShow = false;
                    } else {
                        rlBtn.setVisibility(View.VISIBLE);
                        handlerYincang.postDelayed(() -> {
                            rlBtn.setVisibility(View.GONE);
                            handlerYincang.removeCallbacksAndMessages(null);
                            isShow = false;
                        }, 5000);
                        isShow = true;
                    }
                }

                @Override
                public void onDoubleClick(View v, MotionEvent detector) {
                    changeZoomStatus(v, detector);
                }

                // Flips on each double tap. The first zooms in around the tap point, and the next
                // restores the whole picture with all bounds set to -1.
                private boolean hasZoomIn;

                private void changeZoomStatus(View v, MotionEvent detector) {
                    if (hasZoomIn) {
                        if (videoType == 1) {
                            mEZPlayer.setDisplayRegion(-1, -1, -1, -1);
                        } else if (videoType == 2) {
                            playback.setDisplayRegion(-1, -1, -1, -1);
                        }
                    } else {
                        // A region half the video's width and height is centred on the tap, then
                        // slid back inside the frame. With mVideoWidth 1920 and a tap at 90% of
                        // the view width, offsetX is 0.4, left is 480+768=1248 and right is
                        // 1440+768=2208. Right exceeds 1920, so the region becomes 960 to 1920. A
                        // tap at 10% gives left -288, clamped to 0 to 960. The sizes come from
                        // message 134 and are 0 until it arrives.
                        double offsetX = detector.getX() / (double) v.getWidth() - 0.5;
                        int left = (int) (1 * mVideoWidth / 4 + offsetX * mVideoWidth);
                        int right = (int) (mVideoWidth / 4 * 3 + offsetX * mVideoWidth);
                        if (left < 0) {
                            left = 0;
                            right = mVideoWidth / 2;
                        }

                        if (right > mVideoWidth) {
                            right = mVideoWidth;
                            left = mVideoWidth / 2;
                        }

                        // Vertical bounds follow the same rule, using mVideoHeight and the tap's y
                        // position.
                        double offsetY = detector.getY() / (double) v.getHeight() - 0.5;
                        int top = (int) (1 * mVideoHeight / 4 + offsetY * mVideoHeight);
                        int bottom = (int) (mVideoHeight / 4 * 3 + offsetY * mVideoHeight);
                        if (top < 0) {
                            top = 0;
                            bottom = mVideoHeight / 2;
                        }
                        if (bottom > mVideoHeight) {
                            bottom = mVideoHeight;
                            top = mVideoHeight / 2;
                        }
                        // The zoom is applied to whichever player the current mode uses.
                        if (videoType == 1) {
                            mEZPlayer.setDisplayRegion(left, top, right, bottom);
                        } else if (videoType == 2) {
                            playback.setDisplayRegion(left, top, right, bottom);
                        }
                    }
                    hasZoomIn = !hasZoomIn;
                }
            };
            mRealPlaySv.setOnTouchListener(mRealPlayTouchListener);
        }
    }

    /**
     * Returns early while status is 1 or 3, so repeated calls from onResume or surfaceCreated do
     * not open a second stream. Any previous playback player is stopped and released before a new
     * one is created. mStatus becomes 1 before the SDK calls.
     */
    private void startPlayback() {
        if (mStatus == 1 || mStatus == 3) {
            return;
        }
        //已联网
        if (!ConnectionDetector.isNetworkAvailable(this)) {
            //无网络时，提示用户网络不可用
            fulltoast(getString(R.string.t_no_intnet));
            return;
        }
        // Any failure after this point leaves mStatus at 1, so later calls return at the guard.
        mStatus = 1;
        if (playback != null) {
            playback.stopPlayback();
            playback.release();
        }
        // Each player is built from the device code and the constant 1 that the pan-tilt and
        // clarity calls also pass. Handler, surface and verify code are set before startPlayback.
        playback = EZOpenSDK.getInstance().createPlayer(module.getDeviceCode(), 1);
        playback.setHandler(mHandler);
        playback.setSurfaceHold(mRealPlaySh);
        playback.setPlayVerifyCode(module.getMac());
        // The icon and the new player's sound are brought in line with isSound on each start.
        if (isSound) {
            ivSound.setImageResource(R.drawable.icon_sound_open);
            playback.openSound();
        } else {
            ivSound.setImageResource(R.drawable.icon_sound_cloose);
            playback.closeSound();
        }
        // Plays from startTime to stopTime; back() later reports how far it got.
        playback.startPlayback(startTime, stopTime);
    }

    @Override
    public void initView() {
        StatusBarUtil.setTranslucentForImageView(this, 0, clView);
        // Keeps the display on while this screen is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The players and the clarity worker created later all report through this handler, so it
        // must exist before any start.
        mHandler = new Handler(this);
        mRealPlaySv = this.findViewById(R.id.realplay_sv);
        mRealPlaySh = mRealPlaySv.getHolder();
        // surfaceCreated starts the first stream once the surface exists.
        mRealPlaySh.addCallback(this);
        mBroadcastReceiver = new RealPlayBroadcastReceiver();
        // Both screen-off and user-present are received, but the receiver acts only on screen-off.
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_USER_PRESENT);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        this.registerReceiver(mBroadcastReceiver, filter);

        // Hides the control bar five seconds after the screen opens, the same action a single tap
        // schedules when it shows the bar.
        handlerYincang = new Handler();
        handlerYincang.postDelayed(() -> {
            rlBtn.setVisibility(View.GONE);
            handlerYincang.removeCallbacksAndMessages(null);
            isShow = false;
        }, 5000);
        selectedDate = Calendar.getInstance();

    }

    private Intent intent;

    /**
     * Subtracts the milliseconds past the last UTC midnight, then eight more hours. For a time
     * 90,000,000 ms after the epoch, the remainder is 3,600,000, giving 86,400,000, then
     * 57,600,000 after the shift.
     */
    public static long getTodayZero() {
        // 得到今天的凌晨12点
        Date date = new Date();
        return date.getTime() - date.getTime() % (1000 * 60 * 60 * 24) - 8 * 60 * 60 * 1000;
    }

    @OnClick({R.id.iv_sound, R.id.iv_luping, R.id.iv_jieping, R.id.iv_yuyin, R.id.iv_zanting_center, R.id.tv_qingxidu, R.id.iv_yuntai, R.id.iv_dingxiangfanzhuan, R.id.iv_zanting, R.id.iv_back})
    public void onViewClicked(View view) {
        // Checked once per click, but only the record and capture buttons use it. Record requests
        // with code LUPING and capture with JIETU, both handled in onRequestPermissionsResult.
        int storagePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        switch (view.getId()) {
            // Toggles sound on the player of the current mode and keeps the flag that back()
            // returns and the next start applies.
            case R.id.iv_sound:
                if (isSound) {
                    ivSound.setImageResource(R.drawable.icon_sound_cloose);
                    if (videoType == 1) {
                        mEZPlayer.closeSound();
                    } else if (videoType == 2) {
                        playback.closeSound();
                    }
                    isSound = false;
                } else {
                    ivSound.setImageResource(R.drawable.icon_sound_open);
                    if (videoType == 1) {
                        mEZPlayer.openSound();
                    } else if (videoType == 2) {
                        playback.openSound();
                    }
                    isSound = true;
                }
                break;
            case R.id.iv_back:
                back();

                break;
            case R.id.iv_luping:
                // Without write permission the click stops here and the prompt is shown. After a
                // grant, onRequestPermissionsResult calls onViewClicked(ivLuping) to replay it.
                if (storagePermission != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, PERMISSIONS, LUPING);
                    return;
                }

                // isLuping and the icon switch whatever the SDK returns; only the toast depends on
                // the start or stop result.
                if (isLuping) {
                    stopLocalRecord();
                    ivLuping.setImageResource(R.drawable.icon_luping_white);
                    isLuping = false;
                } else {
                    StreamDownloadCallback();
                    ivLuping.setImageResource(R.drawable.icon_luping_select);
                    isLuping = true;
                }
                break;
            case R.id.iv_jieping:
                if (storagePermission != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, PERMISSIONS, JIETU);
                    return;
                }
                capturePicture();
                break;

            case R.id.iv_dingxiangfanzhuan:
                //定向反转
                pb.setVisibility(View.VISIBLE);
                new Handler().postDelayed(() -> presenter.MirrorReverse(module.getDeviceCode()), 3000);
                break;
            case R.id.iv_zanting:
                // Live pause stops the stream and leaves mStatus at 2, so onResume and onStop
                // leave it alone. Playback pause keeps the player and mStatus unchanged.
                if (iszanting) {
                    ivZanting.setImageResource(R.drawable.icon_kaishi);
                    if (videoType == 1) {
                        stopRealPlay();
                    } else if (videoType == 2) {
                        playback.pausePlayback();
                    }
                    ivZantingCenter.setVisibility(View.VISIBLE);
                    iszanting = false;
                } else {
                    // Live resume rebuilds the player and waits for message 102 to hide the
                    // spinner. Playback resumes in place and hides the spinner at once.
                    pb.setVisibility(View.VISIBLE);
                    ivZanting.setImageResource(R.drawable.icon_zanting);
                    ivZantingCenter.setVisibility(View.GONE);
                    if (videoType == 1) {
                        startRealPlay();
                    } else if (videoType == 2) {
                        playback.resumePlayback();
                        pb.setVisibility(View.GONE);
                        ivZanting.setImageResource(R.drawable.icon_zanting);
                    }
                    iszanting = true;
                }
                break;
            case R.id.iv_zanting_center:
                // Resume-only path for the centre button, which is shown while paused or after a
                // start was stopped.
                pb.setVisibility(View.VISIBLE);
                if (videoType == 1) {
                    startRealPlay();
                } else if (videoType == 2) {
                    playback.resumePlayback();
                    pb.setVisibility(View.GONE);
                    ivZanting.setImageResource(R.drawable.icon_zanting);
                }
                ivZantingCenter.setVisibility(View.GONE);
                iszanting = true;
                break;
            case R.id.iv_yuntai:
                // The drawer reads poptype in its onCreate to choose its panel, so it is set
                // before show(). 2 selects pan-tilt.
                poptype = 2;
                new XPopup.Builder(this)
                        .popupPosition(PopupPosition.Right)
                        .hasStatusBarShadow(false) // 是否显示状态栏的阴影
                        .hasStatusBar(false)
                        .hasShadowBg(false) // 去掉半透明背景
                        .asCustom(new CustomDrawerPopupView(this))
                        .show();
                break;
            case R.id.iv_yuyin:
                // 1 selects the talk panel.
                poptype = 1;
                new XPopup.Builder(this)
                        .popupPosition(PopupPosition.Right)//右边
                        .hasStatusBarShadow(false) // 是否显示状态栏的阴影
                        .hasStatusBar(false)
                        .hasShadowBg(false) // 去掉半透明背景
                        .asCustom(new CustomDrawerPopupView(this))
                        .show();


                break;
            case R.id.tv_qingxidu:
                // 3 selects the clarity panel.
                poptype = 3;
                new XPopup.Builder(this)
                        .popupPosition(PopupPosition.Right)//右边
                        .hasStatusBarShadow(false) // 是否显示状态栏的阴影
                        .hasStatusBar(false)
                        .hasShadowBg(false) // 去掉半透明背景
                        .asCustom(new CustomDrawerPopupView(this))
                        .show();

                break;
        }
    }

    /**
     * 1 talk panel, 2 pan-tilt panel, 3 clarity panel, as set by the buttons that open the drawer.
     */
    private int poptype;

    /**
     * Overloads the platform requestPermissions; the two-argument call below resolves to the
     * Activity method, not back to this one. talk() runs only when both storage write and audio
     * recording are granted. The worker thread started on the talk button posts this method to the
     * UI thread, so talk() runs there too.
     */
    private void requestPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int hasStoragePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            int hasAudioPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO);
            if (hasStoragePermission == PackageManager.PERMISSION_GRANTED && hasAudioPermission == PackageManager.PERMISSION_GRANTED) {
                talk();
            } else {
                String permissions[] = {
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.LOCATION_HARDWARE,
                        Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.WRITE_SETTINGS,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.READ_CONTACTS,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION};
                // Asks for a wider set under code 16. onRequestPermissionsResult acts only on
                // JIETU and LUPING, so after granting, the talk button must be pressed again.
                requestPermissions(permissions, 16);

            }
        } else {
            talk();
        }
    }

    /**
     * Nothing starts once the talk button has been released. Any earlier talk player is stopped and
     * released first and live sound reopened, so a live player must exist whenever talk does. The
     * new player reports through mHandler: 113 goes to
     * handleVoiceTalkSucceed, 103 and 114 to handleVoiceTalkFailed.
     */
    private void talk() {
        if (!isDuijiang) {
            return;
        }
        if (talk != null) {
            mEZPlayer.openSound();
            talk.setVoiceTalkStatus(false);
            talk.stopVoiceTalk();
            talk.release();
        }
        // Talk uses its own player, separate from mEZPlayer, and no surface is given to it.
        talk = EZOpenSDK.getInstance().createPlayer(module.getDeviceCode(), 1);
        talk.setHandler(mHandler);
        talk.setPlayVerifyCode(module.getMac());
        talk.startVoiceTalk();
    }

    /**
     * Right-side drawer with three panels. onCreate wires every control but reveals only the panel
     * chosen by poptype. A new instance is built on each open.
     */
    public class CustomDrawerPopupView extends DrawerPopupView {
        private  TextView tv_liuchang;
        private  TextView tv_biaoqing;
        private  TextView tv_gaoqing;
        private DLRoundMenuView dlRmv;
        private LinearLayout ll_jiankong;
        private LinearLayout ll_duijiang;
        private ImageView iv_shuohua;
        private LinearLayout ll_qingxidu;


        public CustomDrawerPopupView(@NonNull Context context) {
            super(context);
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            dlRmv = findViewById(R.id.dl_rmv);
            ll_jiankong = findViewById(R.id.ll_jiankong);
            ll_duijiang = findViewById(R.id.ll_duijiang);
            tv_tip = findViewById(R.id.tv_tip);
            iv_shuohua = findViewById(R.id.iv_shuohua);
            ll_qingxidu = findViewById(R.id.ll_qingxidu);
            tv_liuchang = findViewById(R.id.tv_liuchang);
            tv_biaoqing = findViewById(R.id.tv_biaoqing);
            tv_gaoqing = findViewById(R.id.tv_gaoqing);
            if (poptype == 1) {
                ll_duijiang.setVisibility(View.VISIBLE);
            } else if (poptype == 2) {
                ll_jiankong.setVisibility(View.VISIBLE);
            }else if (poptype == 3){
                ll_qingxidu.setVisibility(View.VISIBLE);
            }

            // Each clarity choice shows the spinner and stores the level under qingxidu so later
            // restarts reuse it, then asks the device to switch.
            tv_liuchang.setOnClickListener(view -> {
                pb.setVisibility(View.VISIBLE);
                SPUtil.put("qingxidu", 0);
                qingxidu(0);
            });

            tv_biaoqing.setOnClickListener(view -> {
                pb.setVisibility(View.VISIBLE);
                SPUtil.put("qingxidu", 1);
                qingxidu(1);
            });

            tv_gaoqing.setOnClickListener(view -> {
                pb.setVisibility(View.VISIBLE);
                SPUtil.put("qingxidu", 2);
                qingxidu(2);
            });
            // A press starts the capability check on a worker thread. A release stops any running
            // talk, reopens live sound and resets the tip text. Returning false leaves the event
            // to the view's other touch handling.
            iv_shuohua.setOnTouchListener((view, motionEvent) -> {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {//按下开始说话
                    isDuijiang = true;
                    new Thread() {
                        @Override
                        public void run() {
                            super.run();
                            try {
                                //用于查询设备是否支持对讲
                                EZConstants.EZTalkbackCapability talkbackCapability = EZOpenSDK.getInstance().getDeviceInfo(module.getDeviceCode()).isSupportTalk();
                                if (talkbackCapability == EZConstants.EZTalkbackCapability.EZTalkbackNoSupport) {
                                    // toasts must be shown from the UI thread
                                    runOnUiThread(() -> fulltoast("您的设备暂不支持对讲哦"));
                                } else if (talkbackCapability == EZConstants.EZTalkbackCapability.EZTalkbackFullDuplex ||
                                        talkbackCapability == EZConstants.EZTalkbackCapability.EZTalkbackHalfDuplex) {
                                    runOnUiThread(() -> requestPermissions());

                                }
                            } catch (BaseException e) {
                                e.printStackTrace();
                            }

                        }
                    }.start();

                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    isDuijiang = false;
                    if (talk != null) {
                        mEZPlayer.openSound();
                        talk.setVoiceTalkStatus(false);
                        talk.stopVoiceTalk();
                        tv_tip.setText("按住说话，松开收听");
                    }
                }
                return false;
            });

            // Positions 0 to 3 start movement in directions 0, 3, 1 and 2, -1 asks for a device
            // capture, and -2 is the release. isFirstDown stops repeated touch events from sending
            // more starts before that release.
            dlRmv.setOnMenuTouchListener((b, position) -> {
                if (position == 0) {
                    if (isFirstDown) {
                        direction = 0;
                        presenter.StartYunTaiControl(module.getDeviceCode(), 1, direction, 1);
                        isFirstDown = false;
                    }

                } else if (position == 1) {
                    if (isFirstDown) {
                        direction = 3;
                        presenter.StartYunTaiControl(module.getDeviceCode(), 1, direction, 1);
                        isFirstDown = false;
                    }

                } else if (position == 2) {
                    if (isFirstDown) {
                        direction = 1;
                        presenter.StartYunTaiControl(module.getDeviceCode(), 1, direction, 1);
                        isFirstDown = false;
                    }
                } else if (position == 3) {
                    if (isFirstDown) {
                        direction = 2;
                        presenter.StartYunTaiControl(module.getDeviceCode(), 1, direction, 1);
                        isFirstDown = false;
                    }

                } else if (position == -1) {
                    if (isFirstDown) {
                        pb.setVisibility(View.VISIBLE);
                        presenter.DeviceCapturePicture(module.getDeviceCode());
                        isFirstDown = false;
                    }
                } else if (position == -2) {//松开
                    // A stop is sent on every release, including one after a -1 capture, and
                    // reuses the stored direction.
                    presenter.StopYunTaiControl(module.getDeviceCode(), 1, direction, 1);
                    isFirstDown = true;
                }

            });
        }

        /**
         * Does nothing until a live player exists. The level change runs on a worker thread, which
         * reports through the handler captured at call time, so it keeps its reference even if
         * mHandler is nulled later.
         */
        private void qingxidu(int level) {
            if (mEZPlayer != null) {
                final Handler handler = mHandler;
                new Thread() {
                    @Override
                    public void run() {
                        super.run();
                        try {
                            EZOpenSDK.getInstance().setVideoLevel(module.getDeviceCode(), 1, level);
                            Message msg = Message.obtain();
                            // Success leads to handleSetVedioModeSuccess, which restarts the
                            // stream so the level applies.
                            msg.what = MSG_SET_VEDIOMODE_SUCCESS;
                            handler.sendMessage(msg);
                        } catch (BaseException e) {
                            e.printStackTrace();
                            // arg1 carries the SDK error code, which is what
                            // handleSetVedioModeFail prints as the code.
                            Message msg = Message.obtain();
                            msg.what = MSG_SET_VEDIOMODE_FAIL;
                            msg.arg1 = e.getErrorCode();
                            handler.sendMessage(msg);
                        }

                    }
                }.start();

            }
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.custom_drawer_popup_right;   //右有边
        }
    }

    /**
     * Codes sent by the clarity worker. They share handleMessage with the SDK's message codes, so
     * they must stay distinct from the cases handled there.
     */
    public static final int MSG_SET_VEDIOMODE_SUCCESS = 105;
    public static final int MSG_SET_VEDIOMODE_FAIL = 106;

    @Override
    public void onBackPressed() {
        back();
        super.onBackPressed();
    }

    /**
     * Returns state through setResult so the caller can continue: sound and play state in both
     * modes, and for playback the player's current OSD time as the new start, with the end
     * unchanged.
     */
    private void back() {
        if (videoType == 1) {
            intent = new Intent();

            intent.putExtra("isSound", isSound);
            intent.putExtra("iszanting", iszanting);
            setResult(RESULT_OK, intent);
            finish();
        } else if (videoType == 2) {
            intent = new Intent();
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // Uses the pattern that initData parses, so this value can be passed straight back in
            // as recStartTime.
            intent.putExtra("recStartTime", format.format(playback.getOSDTime().getTime()));
            intent.putExtra("recEndTime", recEndTime);
            intent.putExtra("isSound", isSound);
            intent.putExtra("iszanting", iszanting);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * Stops recording on the current mode's player and toasts whether the SDK reported success.
     */
    private void stopLocalRecord() {
        if (videoType == 1) {
            boolean stopped = mEZPlayer.stopLocalRecord();
            if (stopped) {
                fulltoast(getString(R.string.t_luping_finish));
            } else {
                fulltoast(getString(R.string.t_luping_fail));
            }
        } else if (videoType == 2) {
            boolean stopped = playback.stopLocalRecord();
            if (stopped) {
                fulltoast(getString(R.string.t_luping_finish));
            } else {
                fulltoast(getString(R.string.t_luping_fail));
            }
        }
    }

    //录像
    private void StreamDownloadCallback() {
        // yyyyMMddHHmmss gives one name per second, so two starts within the same second get the
        // same path.
        recordFile = Environment.getExternalStorageDirectory().getPath() + "/DCIM/" + TimeUtils.dateToString(TimeUtils.getTimeStame(), "yyyyMMddHHmmss") + ".mp4";
        //实现 EZStreamDownloadCallback 接口的全局回调
        if (videoType == 1) {
         if (mEZPlayer != null) {
                // The callback is set before recording starts. On success the file is handed to
                // the media scanner; on error the error's enum name is toasted.
                mEZPlayer.setStreamDownloadCallback(new EZOpenSDKListener.EZStreamDownloadCallback() {
                    @Override
                    public void onSuccess(String s) {
                        // recordFile is read when the callback runs, so it names the file of the
                        // latest start.
                        FullVideoActivity.this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + recordFile)));
                    }

                    @Override
                    public void onError(EZOpenSDKListener.EZStreamDownloadError ezStreamDownloadError) {
                        fulltoast(ezStreamDownloadError.name());
                    }
                });
                // Nothing starts, and no toast is shown, when the player for the mode is null.
                if (mEZPlayer.startLocalRecordWithFile(recordFile)) {
                    fulltoast(getString(R.string.t_lupingzhong));
                }
            }
        } else if (videoType == 2) {
            if (playback != null) {
                playback.setStreamDownloadCallback(new EZOpenSDKListener.EZStreamDownloadCallback() {
                    @Override
                    public void onSuccess(String s) {
                        FullVideoActivity.this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + recordFile)));
                    }

                    @Override
                    public void onError(EZOpenSDKListener.EZStreamDownloadError ezStreamDownloadError) {
                        fulltoast(ezStreamDownloadError.name());
                    }
                });
                if (playback.startLocalRecordWithFile(recordFile)) {
                    fulltoast(getString(R.string.t_lupingzhong));
                }
            }
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Rechecks write permission directly instead of reading grantResults, and returns while it
        // is still denied.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        if (requestCode == JIETU) {
            capturePicture();
        } else if (requestCode == LUPING) {
            // Replays the record button, so isLuping toggles exactly as for a normal click.
            onViewClicked(ivLuping);
        }
    }

    private void capturePicture() {
        // Writes a timestamped .png under DCIM from the current mode's player. A return of 0 from
        // capturePicture counts as success and asks the media scanner to index the file. The
        // spinner is hidden on both outcomes.
        fileName = Environment.getExternalStorageDirectory().getPath() + "/DCIM/" + TimeUtils.dateToString(TimeUtils.getTimeStame(), "yyyyMMddHHmmss") + ".png";
        pb.setVisibility(View.VISIBLE);
        if (videoType == 1) {
            mEZPlayer.capturePicture(fileName);
            if (mEZPlayer.capturePicture(fileName) == 0) {
                pb.setVisibility(View.GONE);
                fulltoast(getString(R.string.t_save_demi_success));
                FullVideoActivity.this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + fileName)));
            } else {
                pb.setVisibility(View.GONE);
                fulltoast(getString(R.string.t_jieping_fail));
            }
        } else if (videoType == 2) {
            playback.capturePicture(fileName);
            if (playback.capturePicture(fileName) == 0) {
                pb.setVisibility(View.GONE);
                fulltoast(getString(R.string.t_save_demi_success));
                FullVideoActivity.this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + fileName)));
            } else {
                pb.setVisibility(View.GONE);
                fulltoast(getString(R.string.t_jieping_fail));
            }
        }
    }


    /**
     * Stops without releasing. The player is released on the next startPlayback or in onDestroy,
     * and mStatus is left to the caller.
     */
    private void stopPlayback() {
        if (playback != null) {
            playback.stopPlayback();
        }
    }

    /**
     * Sets mStatus to 2. Callers that mean a temporary stop (onStop, screen-off, clarity change)
     * overwrite it with 4 so onResume starts again.
     */
    private void stopRealPlay() {
        mStatus = 2;
        if (mEZPlayer != null) {
            mEZPlayer.stopRealPlay();
        }
    }

    /**
     * Main-thread handler for the control bar auto-hide; all its callbacks are removed whenever
     * the bar hides.
     */
    private Handler handlerYincang;

    @Override
    protected void onResume() {
        super.onResume();
        // The soft keyboard is hidden 200 ms after resuming.
        new Handler().postDelayed(() -> {
            if (mRealPlaySv != null) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mRealPlaySv.getWindowToken(), 0);
            }
        }, 200);
        // Restarts unless the user paused live video; the start methods' own guard skips a stream
        // that is already running.
        if (mStatus != 2) {
            if (videoType == 1) {
                startRealPlay();
            } else if (videoType == 2) {
                startPlayback();
            }
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Drops a pending clarity restart so it cannot start the stream while stopped.
        mHandler.removeMessages(MSG_AUTO_START_PLAY);
        // A user pause (status 2) is left as is. Any other state is stopped and marked 4 so
        // onResume restarts it.
        if (mStatus != 2) {
            //最小化的时候
            if (videoType == 1) {
                stopRealPlay();
            } else if (videoType == 2) {
                stopPlayback();
            }
            mStatus = 4;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // All three players are released, pending restarts dropped and the receiver unregistered;
        // mHandler is nulled after its queue is cleared.
        if (mEZPlayer != null) {
            mEZPlayer.release();
        }
        if (playback != null) {
            playback.release();
        }
        if (talk != null) {
            talk.release();
        }
        mHandler.removeMessages(MSG_AUTO_START_PLAY);
        mHandler = null;
        if (mBroadcastReceiver != null) {
            unregisterReceiver(mBroadcastReceiver);
            mBroadcastReceiver = null;
        }
    }


    /**
     * Same guard as startPlayback. The stored clarity level is sent to the device off the main
     * thread on every start, so the label and device level match on every restart.
     */
    private void startRealPlay() {
        if (mStatus == 1 || mStatus == 3) {
            return;
        }
        //已联网
        if (!ConnectionDetector.isNetworkAvailable(this)) {
            //无网络时，提示用户网络不可用
            fulltoast(getString(R.string.t_no_intnet));
            return;
        }
        mStatus = 1;
        // Each start builds a fresh player bound to the current mRealPlaySh after releasing the
        // old one.
        if (mEZPlayer != null) {
            mEZPlayer.release();
        }
        mEZPlayer = EZOpenSDK.getInstance().createPlayer(module.getDeviceCode(), 1);
        mEZPlayer.setHandler(mHandler);
        mEZPlayer.setSurfaceHold(mRealPlaySh);
        mEZPlayer.setPlayVerifyCode(module.getMac());
        if (isSound) {
            ivSound.setImageResource(R.drawable.icon_sound_open);
            mEZPlayer.openSound();
        } else {
            ivSound.setImageResource(R.drawable.icon_sound_cloose);
            mEZPlayer.closeSound();
        }
        // An absent value reads as 2, and any stored value outside 0 to 2 is treated as 2 too. For
        // example, a stored 1 shows the biaoqing label and requests level 1.
        if ((int) SPUtil.get("qingxidu", 2) == 0) {
            tvQingxidu.setText(R.string.liuchang);
            setVideoLevelAsync(0);
        } else if ((int) SPUtil.get("qingxidu", 2) == 1) {
            tvQingxidu.setText(R.string.biaoqing);
            setVideoLevelAsync(1);
        } else if ((int) SPUtil.get("qingxidu", 2) == 2) {
            tvQingxidu.setText(R.string.gaoqing);
            setVideoLevelAsync(2);
        } else {
            tvQingxidu.setText(R.string.gaoqing);
            setVideoLevelAsync(2);
        }
        // The stream starts at once, without waiting for the level request launched above.
        mEZPlayer.startRealPlay();
    }

    /**
     * Unlike qingxidu, this posts no result message, so failures are only printed.
     */
    private void setVideoLevelAsync(int level) {
        new Thread(() -> {
            try {
                EZOpenSDK.getInstance().setVideoLevel(module.getDeviceCode(), 1, level);
            } catch (BaseException e) {
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * A presenter error only hides the spinner.
     */
    @Override
    public void onError(Throwable e) {
        pb.setVisibility(View.GONE);
    }

    private class RealPlayBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Screen-off acts like onStop unless the user paused.
            if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction()) && mStatus != 2) {
                //最小化的时候
                if (videoType == 1) {
                    stopRealPlay();
                } else if (videoType == 2) {
                    stopPlayback();
                }
                mStatus = 4;
            }
        }
    }


    /**
     * Maps groups of SDK error codes to resource messages; any other code is shown as the bare
     * number.
     */
    private void handleVoiceTalkFailed(ErrorInfo errorInfo) {
        switch (errorInfo.errorCode) {
            case 360001:
            case 360002:
            case 361001:
            case 361002:
                fulltoast(getResources().getString(R.string.realplay_play_talkback_request_timeout));
                break;
            case 382101:
            case 382102:
            case 382103:
                fulltoast(getResources().getString(R.string.realplay_play_talkback_network_exception));
                break;
            case 400901:
                fulltoast(getResources().getString(R.string.realplay_fail_device_not_exist));
                break;
            case 400904:
                fulltoast(getResources().getString(R.string.realplay_play_talkback_fail_ison));
                break;
            case 400905:
                fulltoast(getResources().getString(R.string.realplay_play_talkback_fail_privacy));
                break;
            case 400034:
                fulltoast(getString(R.string.t_quliuchaoshi));
                break;
            default:
                fulltoast("" + errorInfo.errorCode);
                break;
        }
    }


    /**
     * Shows the SDK code from msg.arg1 in front of the failure text and hides the clarity spinner.
     */
    private void handleSetVedioModeFail(int errorCode) {
        pb.setVisibility(View.GONE);
        fulltoast(errorCode + ":" + getResources().getString(R.string.realplay_set_vediomode_fail));
    }

    /**
     * Video frame size in pixels, parsed from message 134. Only the double-tap zoom reads it.
     */
    private int mVideoWidth;
    private int mVideoHeight;

    /**
     * Success restarts the live stream so the new level takes effect. The restart is posted 500 ms
     * later as MSG_AUTO_START_PLAY, keeping a gap between stop and start.
     */
    private void handleSetVedioModeSuccess() {
        pb.setVisibility(View.GONE);
        stopRealPlay();
        // Overwrites the 2 set by stopRealPlay, so onResume and onStop do not treat this stop as a
        // user pause.
        mStatus = 4;
        mHandler.sendEmptyMessageDelayed(MSG_AUTO_START_PLAY, 500);
    }

    /**
     * Two-way audio player, created per press in talk() and released in onDestroy or the next
     * talk().
     */
    private EZPlayer talk;
    /**
     * Recorded-video player, created in startPlayback and released there on restart or in
     * onDestroy.
     */
    private EZPlayer playback;

    /**
     * Runs on message 113: shows the talking text and sets the talk player's voice-talk status to
     * true, the inverse of what the release and message 115 do.
     */
    private void handleVoiceTalkSucceed() {
        tv_tip.setText("对讲中...");
        talk.setVoiceTalkStatus(true);
    }

    /**
     * Messages are dropped once the activity is finishing. The method always returns false.
     */
    @Override
    public boolean handleMessage(Message msg) {
        if (isFinishing()) {
            return false;
        }
        // voice talk errors
        if (msg.what == 103 || msg.what == 114) {
            // Voice errors are handled before the switch, which has no case for 103 or 114.
            errorInfo = (ErrorInfo) msg.obj;
            handleVoiceTalkFailed(errorInfo);
        }
        switch (msg.what) {
            case 102:
                // Live mode: while iszanting is true this only hides the spinner. Otherwise the
                // stream is stopped and the play icon and centre button are shown.
                if (iszanting) {
                    pb.setVisibility(View.GONE);
                    ivZanting.setImageResource(R.drawable.icon_zanting);
                } else {
                    stopRealPlay();
                    pb.setVisibility(View.GONE);
                    ivZanting.setImageResource(R.drawable.icon_kaishi);
                    ivZantingCenter.setVisibility(View.VISIBLE);
                }
                break;
            case 134:
                // video size as "width:height"
                try {
                    // "1920:1080" gives 1920 and 1080. A malformed or null value is caught and
                    // leaves the previous size.
                    String sizeText = (String) msg.obj;
                    String widthHeight[] = sizeText.split(":");
                    mVideoWidth = Integer.parseInt(widthHeight[0]);
                    mVideoHeight = Integer.parseInt(widthHeight[1]);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case MSG_AUTO_START_PLAY:
                // Posted by handleSetVedioModeSuccess; restarts whichever mode is active.
                if (videoType == 1) {
                    startRealPlay();
                } else if (videoType == 2) {
                    startPlayback();
                }
                break;
            case MSG_SET_VEDIOMODE_FAIL:
                handleSetVedioModeFail(msg.arg1);
                break;
            case MSG_SET_VEDIOMODE_SUCCESS:
                handleSetVedioModeSuccess();
                break;
            case 113:
                handleVoiceTalkSucceed();
                break;
            case 115:
                // Stops an active talk the same way as releasing the talk button, but without
                // changing the tip text.
                if (talk != null) {
                    mEZPlayer.openSound();
                    talk.setVoiceTalkStatus(false);
                    talk.stopVoiceTalk();
                }
                break;
            case 205:
                // Playback counterpart of 102: the player is paused unless iszanting is true.
                if (iszanting) {
                    pb.setVisibility(View.GONE);
                } else {
                    playback.pausePlayback();
                    pb.setVisibility(View.GONE);
                    ivZanting.setImageResource(R.drawable.icon_kaishi);
                    ivZantingCenter.setVisibility(View.VISIBLE);
                }
                break;
            case 206:
                // Shows the SDK error code and stops playback; mStatus is left unchanged.
                pb.setVisibility(View.GONE);
                errorInfo = (ErrorInfo) msg.obj;
                fulltoast("" + errorInfo.errorCode);
                stopPlayback();
                break;
            default:
                break;
        }
        return false;
    }

    private CustomTouchListener mRealPlayTouchListener = null;

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Rebinds the current player to the new surface and caches the holder. Only the first
        // surface, while mStatus is still 0, starts playback; later surfaces rely on onResume.
        if (videoType == 1) {
            if (mEZPlayer != null) {
                mEZPlayer.setSurfaceHold(holder);
            }
            mRealPlaySh = holder;
            if (mStatus == 0) {
                //surface初始化完成后自动开始播放视频
                startRealPlay();
            }
        } else if (videoType == 2) {
            if (playback != null) {
                playback.setSurfaceHold(holder);
            }
            mRealPlaySh = holder;
            if (mStatus == 0) {
                startPlayback();
            }
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // Keeps the player and the cached holder on the latest holder after a size or format
        // change.
        if (videoType == 1) {
            if (mEZPlayer != null) {
                mEZPlayer.setSurfaceHold(holder);
            }
            mRealPlaySh = holder;
        } else if (videoType == 2) {
            if (playback != null) {
                playback.setSurfaceHold(holder);
            }
            mRealPlaySh = holder;
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Unbinds the player from the surface being destroyed; mRealPlaySh stays null until the
        // next surfaceCreated.
        if (videoType == 1) {
            if (mEZPlayer != null) {
                mEZPlayer.setSurfaceHold(null);
            }
            mRealPlaySh = null;
        } else if (videoType == 2) {
            if (playback != null) {
                playback.setSurfaceHold(null);
            }
            mRealPlaySh = null;
        }
    }

    /**
     * Playback window. Both hold the construction time until initData replaces them, which happens
     * only when both intent strings parse.
     */
    private Calendar startTime = Calendar.getInstance();
    private Calendar stopTime = Calendar.getInstance();
    /**
     * Raw strings from the intent; back() passes recEndTime back unchanged.
     */
    private String recStartTime;
    private String recEndTime;
}
