/*
 * Runs iFlytek dictation and turns the recognised text into a device command. A tap on the button
 * checks the microphone permission and then starts or stops listening. Each result chunk is parsed
 * with JsonParser and added to buffer, and the final chunk goes to handleCommand. Switch commands
 * open a password dialog, and the presenter reports back through the VoiceView callbacks, where a
 * successful password check starts the real switch call. The one-device path depends on deviceName
 * surviving from handleCommand until the password check has succeeded.
 */
package com.landavan.smarthome.ui.voice;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.iflytek.cloud.SpeechUtility;
import com.jaeger.library.StatusBarUtil;
import com.landavan.smarthome.R;
import com.landavan.smarthome.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 语音控制. Tap the button and speak: "打开/关闭所有设备" switches every device, "打开/关闭<设备名>"
 * one device, "读取<设备名>" reads it now. Switching asks for the operation password first
 * (YanZhengAllPass / YanZhengPass), then sends the command; 1 is on and 2 is off.
 */
public class VoiceActivity extends BaseActivity<VoicePrenster> implements VoiceView {

    /**
     * Request code that lets onRequestPermissionsResult tell the microphone request apart from
     * other requests.
     */
    private static final int REQUEST_RECORD = 16;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.fab_speak)
    FloatingActionButton fabSpeak;
    @BindView(R.id.tv_sp)
    TextView tvSp;
    @BindView(R.id.et_tip)
    EditText etTip;

    /**
     * Created in initView and released in onDestroy; it stays null if initView has not run.
     */
    private SpeechRecognizer mIat;
    /**
     * Text recognised so far in the current session.
     */
    private final StringBuilder buffer = new StringBuilder();
    /**
     * Device named in the last "打开/关闭<设备名>" command.
     */
    private String deviceName;

    @Override
    protected VoicePrenster createPresenter() {
        return new VoicePrenster(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_voice;
    }

    @Override
    public void initView() {
        // The speech engine is set up once per process with the app id from resources, and later
        // screens reuse it.
        if (SpeechUtility.getUtility() == null) {
            SpeechUtility.createUtility(this, "appid=" + getString(R.string.app_id));
        }
        // The callback reports an error only when start-up fails; success needs no action.
        mIat = SpeechRecognizer.createRecognizer(this, code -> {
            if (code != ErrorCode.SUCCESS) {
                ToastUtil.showTip(this, getString(R.string.cshsb_cwm) + code);
            }
        });
    }

    @Override
    public void initData() {
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setLightMode(this);
    }

    @OnClick({R.id.iv_back, R.id.fab_speak})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.fab_speak:
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, REQUEST_RECORD);
                    // Without the permission, this tap only asks for it; if it is granted,
                    // listening starts from onRequestPermissionsResult.
                    break;
                }
                // The same button both starts and stops a session.
                if (mIat.isListening()) {
                    mIat.stopListening();
                } else {
                    startListening();
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Starts listening only for this request and only when the first requested permission was
        // granted; a denial does nothing.
        if (requestCode == REQUEST_RECORD && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startListening();
        }
    }

    private void startListening() {
        // Clears the text of any earlier session so that commands are not run together.
        buffer.setLength(0);
        tvSp.setVisibility(View.GONE);
        etTip.setText(getString(R.string.start_spack));
        // Clears every earlier parameter before setting this session's own.
        mIat.setParameter(SpeechConstant.PARAMS, null);
        mIat.setParameter(SpeechConstant.ENGINE_TYPE, SpeechConstant.TYPE_CLOUD);
        mIat.setParameter(SpeechConstant.RESULT_TYPE, "json");
        mIat.setParameter(SpeechConstant.LANGUAGE, "zh_cn");
        mIat.setParameter(SpeechConstant.ACCENT, "mandarin");
        // Turns punctuation off, which the exact-match checks in handleCommand rely on, since a
        // trailing mark would make them fail.
        mIat.setParameter(SpeechConstant.ASR_PTT, "0");
        int ret = mIat.startListening(mRecognizerListener);
        // A start-up failure shows its error code; buffer stays empty and no command runs.
        if (ret != ErrorCode.SUCCESS) {
            ToastUtil.showTip(this, getString(R.string.txsb_cwm) + ret);
        }
    }

    private final RecognizerListener mRecognizerListener = new RecognizerListener() {
        @Override
        public void onBeginOfSpeech() {
        }

        @Override
        public void onEndOfSpeech() {
        }

        @Override
        public void onVolumeChanged(int volume, byte[] data) {
        }

        @Override
        public void onResult(RecognizerResult results, boolean isLast) {
            // Results arrive in several chunks, so text is added up until the chunk marked as
            // last.
            buffer.append(JsonParser.parseIatResult(results.getResultString()));
            if (isLast) {
                handleCommand(buffer.toString());
            }
        }

        @Override
        public void onError(SpeechError error) {
            // On a recognition error the prompt asks the user to speak again, and no command is
            // run.
            etTip.setText(getString(R.string.nikeyishuodianshenmeo));
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
        }
    };

    /**
     * Works out the command in the recognised text, as the home screen's voice dialog does.
     */
    private void handleCommand(String result) {
        // The text is shown before matching, so the user sees what was heard even when it is not
        // understood.
        etTip.setText(result);
        // The whole-phrase checks run before the contains checks, so a full all-devices phrase is
        // caught even if it also holds one of those words.
        if (getString(R.string.gbsysb).equals(result)) {
            //关闭所有设备
            showPasswordDialog(2, true);
        } else if (getString(R.string.kqsysb).equals(result)) {
            //开启所有设备
            showPasswordDialog(1, true);
        } else if (result.contains(getString(R.string.dq)) && result.length() > 2) {
            //读取设备
            showLoading("");
            // replace removes every copy of the word, not only the first one, and the rest of the
            // text is sent as the device name.
            presenter.InitDeviceRead_Voice(result.replace(getString(R.string.dq), ""));
        } else if (result.contains(getString(R.string.kq)) && result.length() > 2) {
            // Saved because the password check finishes later, and YanZhengPassSuccess reads it
            // then.
            deviceName = result.replace(getString(R.string.kq), "");
            showPasswordDialog(1, false);
        } else if (result.contains(getString(R.string.gb)) && result.length() > 2) {
            deviceName = result.replace(getString(R.string.gb), "");
            showPasswordDialog(2, false);
        } else {
            tvSp.setVisibility(View.VISIBLE);
            tvSp.setText(getString(R.string.bulijie));
        }
    }

    /**
     * Asks for the operation password; all selects the all-devices check.
     */
    private void showPasswordDialog(int switchStatus, boolean all) {
        // A new dialog is built for each command, so no typed password carries over to the next
        // one.
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_input_device_status_password);
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.findViewById(R.id.iv_cancel).setOnClickListener(v -> dialog.dismiss());
        EditText etPassword = dialog.findViewById(R.id.et_password);
        dialog.findViewById(R.id.btn_confirm).setOnClickListener(v -> {
            // With an empty field the dialog stays open and nothing is sent.
            if (TextUtils.isEmpty(etPassword.getText())) {
                ToastUtil.showTip(this, getString(R.string.please_input_code));
                return;
            }
            // Dismissed before the loading indicator is shown, so the two never stack.
            dialog.dismiss();
            showLoading("");
            Map<String, String> params = new HashMap<>();
            params.put("password", etPassword.getText().toString());
            // switchStatus is passed through the check and comes back in its success callback,
            // which then sends the matching on or off command.
            if (all) {
                presenter.YanZhengAllPass(params, switchStatus);
            } else {
                presenter.YanZhengPass(params, switchStatus);
            }
        });
        dialog.show();
    }

    @Override
    public void YanZhengPassSuccess(int switchStatus) {
        // Uses the name from the most recent one-device command.
        presenter.SaveDeviceKGStatus_Voice(deviceName, switchStatus);
    }

    @Override
    public void YanZhengPassFailed(String msg) {
        hideLoading();
        ToastUtil.showTip(this, msg);
    }

    @Override
    public void YanZhengAllPassSuccess(int switchStatus) {
        // A successful all-devices check goes straight on to the batch switch with the same
        // status.
        presenter.SaveDeviceKGStatusBatch(switchStatus);
    }

    @Override
    public void YanZhengAllPassFailed(String msg) {
        hideLoading();
        ToastUtil.showTip(this, msg);
    }

    @Override
    public void SaveDeviceKGStatusSuccess(int swichStatus) {
        ToastUtil.showTip(this, getString(R.string.operate_success));
    }

    @Override
    public void SaveDeviceKGStatusFailed(String msg) {
        ToastUtil.showTip(this, msg);
    }

    @Override
    public void operateAllFailed(String msg) {
        hideLoading();
        ToastUtil.showTip(this, msg);
    }

    @Override
    public void operateAllSuccess(int switchStatus) {
        hideLoading();
        ToastUtil.showTip(this, getString(R.string.operate_success));
    }

    @Override
    public void InitDeviceReadFailed(String msg) {
        hideLoading();
        ToastUtil.showTip(this, TextUtils.isEmpty(msg) ? getString(R.string.test_failed) : msg);
    }

    @Override
    public void InitDeviceReadSuccess(boolean isShow) {
        ToastUtil.showTip(this, getString(R.string.test_success));
    }

    @Override
    protected void onDestroy() {
        // A running session is stopped before the recognizer is released; both steps are skipped
        // if it was never created.
        if (mIat != null && mIat.isListening()) {
            mIat.stopListening();
        }
        if (mIat != null) {
            mIat.destroy();
        }
        super.onDestroy();
    }
}
