/*
 * Runs the login screen. It checks the phone number, password and agreement box, then sends an
 * encrypted login request and handles the encrypted reply. Each attempt makes a six-digit nonce, a
 * timestamp and a 32-character AES key and stores them in SPUtil. They are then read back to
 * encrypt the request and later to decrypt the reply, so the stored values must belong to the
 * current attempt. On success the token, phone number and login flag are saved, the phone is bound
 * for push, and the home screen replaces this one. Opening the screen also closes other activities
 * and stops both audio services.
 */
package com.landavan.smarthome.ui.login;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.pm.ShortcutManagerCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.landavan.smarthome.R;
import com.landavan.smarthome.app.ServerSetting;
import com.landavan.smarthome.base.ApiServer;
import com.landavan.smarthome.base.BaseActivity;
import com.landavan.smarthome.bean.LoginBean;
import com.landavan.smarthome.receiver.AudioService;
import com.landavan.smarthome.receiver.FZAudioService;
import com.landavan.smarthome.ui.forgetpassword.ForgetPasswordActivity;
import com.landavan.smarthome.ui.main.NewHomeActivity;
import com.landavan.smarthome.ui.personalCenter.WebViewPageActivity;
import com.landavan.smarthome.utils.AESUtils;
import com.landavan.smarthome.utils.Base64Utils;
import com.landavan.smarthome.utils.LanguageUtils;
import com.landavan.smarthome.utils.MD5Utils;
import com.landavan.smarthome.utils.MobilePhone;
import com.landavan.smarthome.utils.NotificationUtils;
import com.landavan.smarthome.utils.RSAUtils;
import com.landavan.smarthome.utils.upgrade.UpGradeUtil;
import com.softgarden.baselibrary.dialog.LoadingDialog;
import com.softgarden.baselibrary.interceptor.Transformer;
import com.softgarden.baselibrary.utils.ActivityManager;
import com.softgarden.baselibrary.utils.RxHttpUtils;
import com.softgarden.baselibrary.utils.SPUtil;
import com.softgarden.baselibrary.utils.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.security.PublicKey;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.HashMap;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LoginActivity extends BaseActivity<LoginPrenser> implements LoginView {
    @BindView(R.id.btn_login)
    AppCompatButton btnLogin;
    @BindView(R.id.et_phone)
    AppCompatEditText etPhone;
    @BindView(R.id.et_password)
    AppCompatEditText etPassword;
    @BindView(R.id.tv_forget_password)
    TextView tvForgetPassword;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.iv_bg)
    ImageView ivbg;
    @BindView(R.id.iv_delect)
    ImageView ivDelect;
    @BindView(R.id.tv_yinshizhengce)
    TextView tvYinshizhengce;
    @BindView(R.id.tv_yonghuxieyi)
    TextView tvYonghuxieyi;
    @BindView(R.id.cb)
    CheckBox cb;
    /**
     * These instances serve only to call onUnbind before each service is stopped.
     */
    private AudioService audioService = new AudioService();
    private FZAudioService fzAudioService = new FZAudioService();
    private Intent intent;
    private LoadingDialog loadingDialog;
    /**
     * Mirrors the agreement checkbox; a login attempt is refused while it is false.
     */
    private boolean tongyi = false;
    /**
     * Values of the current login attempt, overwritten on each tap of the login button.
     */
    private int random;
    private long timestamp;
    private String aesKey;
    private String signkeyRsa;
    private String timeSpanAes;
    private String nonceAes;
    private String aesData;
    private String signature;
    // 设置公钥
    private String pubKey = ServerSetting.publicKey("MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDnrzApml7NnAQEsT1Vsn/3/vCKUZ5wk2FNl2XKhu6YYgYRza64Ggmj8q4J+XtZHxjJShJ6iI+pD2AR1/v9zcTi9HjTF/louirfOy6b7x4gSfCa0iVeJZ3JMk4Ekj5oM7kj3YI/v2649GfQlDxtW8X9/+KcTSWYVrRyJFv9AmXoYQIDAQAB");


    public static void start(Context context) {
        context.startActivity(new Intent(context, LoginActivity.class));

    }

    @NonNull
    @Override
    protected LoginPrenser createPresenter() {
        return new LoginPrenser(this);
    }


    @Override
    public void initData() {
        // 退出所有除登录activity以外的界面
        ActivityManager.getInstance().finishAllExcept(LoginActivity.class);
        // 销毁音频服务
        intent = new Intent(context, AudioService.class);
        // The same stop sequence runs again in initView.
        audioService.onUnbind(intent);
        context.stopService(intent);
        intent = new Intent(context, FZAudioService.class);
        fzAudioService.onUnbind(intent);
        context.stopService(intent);
        // 同意协议
        cb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                tongyi = true;
            } else {
                tongyi = false;
            }
        });

    }

    @Override
    public void initView() {
        // 适配7.1
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            // Dynamic launcher shortcuts exist only from API 25 on, so older versions skip this.
            ShortcutManagerCompat.removeAllDynamicShortcuts(this);
        }
        loadingDialog = new LoadingDialog(this, getResources().getString(R.string.is_login));

        // 显示手机号
        String phone = SPUtil.getString("mobilePhone", "");
        if (!TextUtils.isEmpty(phone)) {
            etPhone.setText(phone);
            // Puts the cursor after the restored number.
            etPhone.setSelection(phone.length());
        } else {
            // With no saved number there is nothing to clear, so the clear icon is hidden.
            ivDelect.setVisibility(View.GONE);
        }
        // 销毁音频服务
        intent = new Intent(LoginActivity.this, AudioService.class);
        audioService.onUnbind(intent);
        stopService(intent);
        // 删除复众
        intent = new Intent(LoginActivity.this, FZAudioService.class);
        fzAudioService.onUnbind(intent);
        stopService(intent);
        // 删除通知栏
        NotificationUtils.cancleNotification(1);
        // 检测版本更新
        UpGradeUtil.checkUpgrade(this);


    }
    /**
     * Returns the app's versionName, or an empty string if the package lookup fails; the value is
     * sent as the yhjVer parameter.
     */
    public static String getLocalVersionName(Context ctx) {
        String localVersion = "";
        try {
            PackageInfo packageInfo = ctx.getApplicationContext()
                    .getPackageManager()
                    .getPackageInfo(ctx.getPackageName(), 0);
            localVersion = packageInfo.versionName;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return localVersion;
    }

    @OnClick({R.id.btn_login, R.id.iv_delect, R.id.tv_forget_password, R.id.tv_register, R.id.tv_yinshizhengce, R.id.tv_yonghuxieyi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                // The checks run in order and stop at the first failure, which shows one toast and
                // sends nothing.
                if (TextUtils.isEmpty(etPhone.getText().toString())) {
                    ToastUtil.s(getString(R.string.toast_phone_cannot_empty));
                    break;
                }
                if (!MobilePhone.isMobileNO(etPhone.getText().toString())) {
                    ToastUtil.s(getString(R.string.toast_phone_format_error));
                    break;
                }
                if (TextUtils.isEmpty(etPassword.getText().toString())) {
                    ToastUtil.s(getString(R.string.toast_password_cannot_empty));
                    break;
                }
                if (!tongyi) {
                    ToastUtil.s(getString(R.string.is_tongyi));
                    break;
                }
                try {
                    //随机生成6位数
                    random = new SecureRandom().nextInt(900000) + 100000;
                    //获取时间戳
                    timestamp = System.nanoTime();
                    //随机生成32位key
                    aesKey = UUID.randomUUID().toString().replaceAll("-", "");
                    // Stored so that onNext can decrypt the reply with the same key; the
                    // encryption calls below also read the values back from here.
                    SPUtil.putString("random", random+"");
                    SPUtil.putString("timestamp", timestamp +"");
                    SPUtil.putString("aesKey", aesKey +"");
                    // RSA加密,signkey字段对应的值
                    PublicKey publicKey = RSAUtils.loadPublicKey(pubKey);
                    // Only the key goes through RSA. The timestamp, nonce and body are encrypted
                    // with the key itself, with its first 16 characters as the third argument.
                    signkeyRsa = Base64Utils.encode(RSAUtils.encryptData(SPUtil.getString("aesKey", "").getBytes(),
                            publicKey));
                    // 时间错进行AES加密
                    timeSpanAes = AESUtils.encrypt(SPUtil.getString("timestamp", ""),
                            SPUtil.getString("aesKey", ""), SPUtil.getString("aesKey", "").substring(0, 16));
                    //随机数进行AES加密
                    nonceAes = AESUtils.encrypt(SPUtil.getString("random", ""),
                            SPUtil.getString("aesKey", ""), SPUtil.getString("aesKey", "").substring(0, 16));
                    //请求参数拼接,密码按JSON规则转义
                    String dataBefore = "{\n" +
                            "  \"MobilePhone\": \"" + etPhone.getText().toString() + "\",\n" +
                            "  \"LoginPassword\": " + new Gson().toJson(etPassword.getText().toString()) + ",\n" +
                            "  \"Language\": "+"\""+(LanguageUtils.isChinese(context)?"1":"2")+"\",\n" +
                            "}";

                    // 参数进行AES加密
                    aesData = AESUtils.encrypt(dataBefore, SPUtil.getString("aesKey", ""), SPUtil.getString("aesKey", "").substring(0, 16));
                    // 对随机数,时间戳,密钥,实体类 进行MD5加密并且转大写
                    String str = SPUtil.getString("aesKey", "") + "|" + SPUtil.getString("timestamp", "") + "|" + SPUtil.getString("random", "") + "|" + dataBefore;
                    // 字符串转字符串数组并且按照Unicode排序
                    char[] charArray = str.toCharArray();
                    // Sorting by char value means the hash sees only which characters occur, not
                    // their order. For example, "b|a" becomes "ab|" before hashing.
                    Arrays.sort(charArray);
                    // 字符数组转成字符串并且大写
                    signature = MD5Utils.getMD5Code(new String(charArray)).toUpperCase();

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Map sent alongside the encrypted body. It carries the encrypted key, timestamp
                // and nonce, the signature and the app version.
                HashMap<String,Object> map=new HashMap<>();
                map.put("signKey",signkeyRsa);
                map.put("timespan",timeSpanAes);
                map.put("nonce",nonceAes);
                map.put("signature",signature);
                //版本号
                map.put("yhjVer",getLocalVersionName(LoginActivity.this));
                // Shown before the call and hidden again in both onNext and onError.
                loadingDialog.show();


                // The body is the AES ciphertext of the JSON text, labelled as JSON.
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), aesData);
                // The reply is received as a plain string because it arrives encrypted.
                RxHttpUtils.createApi(ApiServer.class)
                        .userLogin(map,requestBody)
                        .compose(Transformer.switchSchedulers())
                        .subscribe(new Observer<String>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(String result) {
                                // 隐藏loading
                                loadingDialog.dismiss();
                                // 处理返回参数中的data进行解密
                                try {
                                    // Decrypts with the key stored for this attempt. A failed
                                    // decryption or parse lands in the catch, which shows the
                                    // exception message.
                                    String data = AESUtils.decrypt(result, SPUtil.getString("aesKey", ""), SPUtil.getString("aesKey", "").substring(0, 16));
                                    LoginBean loginBean = new Gson().fromJson(data,LoginBean.class);
                                    if(loginBean.isSuccess()){
                                        ToastUtil.s(loginBean.getMessage());
                                        // 保存token
                                        SPUtil.putObject("token",loginBean.getData());
                                        // 保持手机号
                                        SPUtil.putPhone(etPhone.getText().toString());
                                        //保存登录状态
                                        SPUtil.put("login_status",true);
                                        SPUtil.putToken(loginBean.getData());
                                        // initView reads this key to refill the phone field on the
                                        // next visit.
                                        SPUtil.putString("mobilePhone",etPhone.getText().toString());
                                        CloudPushService pushService = PushServiceFactory.getCloudPushService();
                                        // The phone number serves as the push account. Both
                                        // callbacks are empty, so the binding's outcome never
                                        // holds up moving on.
                                        pushService.bindAccount(etPhone.getText().toString(), new CommonCallback() {
                                            @Override
                                            public void onSuccess(String response) {
                                            }

                                            @Override
                                            public void onFailed(String errorCode, String errorMessage) {

                                            }
                                        });
                                        startActivity(new Intent(LoginActivity.this, NewHomeActivity.class));
                                        // Finishing removes the login screen from the back stack.
                                        finish();
                                    }else {
                                        ToastUtil.s(loginBean.getMessage());
                                    }


                                } catch (Exception e) {
                                    e.printStackTrace();
                                    ToastUtil.s(e.getMessage());
                                }

                            }

                            @Override
                            public void onError(Throwable e) {
                                // 隐藏loading
                                ToastUtil.s(e.getMessage());
                                loadingDialog.dismiss();
                            }
                            @Override
                            public void onComplete() {
                            }
                        });
                break;
            case R.id.iv_delect:
                // Clears the number and hides this icon.
                etPhone.setText("");
                ivDelect.setVisibility(View.GONE);
                break;
            case R.id.tv_forget_password:
                startActivity(new Intent(this, ForgetPasswordActivity.class));
                break;
            case R.id.tv_register:
                RegisterActivity.start(this);
                break;
            case R.id.tv_yinshizhengce:
                // Both policy links open in the in-app web view, titled from string resources.
                WebViewPageActivity.start(context, getResources().getString(R.string.tv_privacy_policy), "http://www.company.example/privacy_policy.html");
                break;
            case R.id.tv_yonghuxieyi:
                WebViewPageActivity.start(context,getResources().getString(R.string.tv_user_agreement),"http://www.company.example/user_agreement.html");

                break;
        }

    }

    @Override
    protected void setStatusBar() {
        // Makes the status bar fully transparent over the background image ivbg.
        StatusBarUtil.setTranslucentForImageView(this, 0, ivbg);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }
}
