/*
 * Centered popup that draws a captcha image locally from a code string and submits the typed
 * answer, together with the phone number and verify type, to a server endpoint. On success it
 * shows the server message and closes. On a failed check or a network error it shows a message and
 * calls getCaptcha. getCaptcha fetches a new code, replaces captchaCode and redraws the image. A
 * loading dialog stays up from submission until a result or an error arrives.
 */
package com.landavan.smarthome.widget;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.landavan.smarthome.R;
import com.landavan.smarthome.base.ApiServer;
import com.landavan.smarthome.bean.CaptchaBean;
import com.landavan.smarthome.utils.CodeUtils;
import com.softgarden.baselibrary.dialog.LoadingDialog;
import com.softgarden.baselibrary.interceptor.Transformer;
import com.softgarden.baselibrary.utils.RxHttpUtils;
import com.softgarden.baselibrary.utils.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class CaptchaDialog extends CenterPopupView {
    private EditText editText;
    private ImageView image;
    private final String mobilePhone;
    private final int verifyType;
    /**
     * Starts as the code passed to the constructor and is replaced by each successful getCaptcha
     * response.
     */
    private String captchaCode = "";
    private final LoadingDialog loadingDialog;

    public CaptchaDialog(Context context, String mobilePhone, int verifyType, String captchaCode) {
        super(context);
        // getResources works here because super(context) has already attached the context.
        loadingDialog = new LoadingDialog(context, getResources().getString(R.string.verifying));
        this.mobilePhone = mobilePhone;
        this.verifyType = verifyType;
        this.captchaCode = captchaCode;
    }

    View.OnClickListener onCloseDialogHandle = v -> dismiss();

    View.OnClickListener onChangeCaptchaHandle = v -> getCaptcha();

    View.OnClickListener onConfirmedHandle = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // An empty or missing answer shows a prompt toast and sends no request.
            if (editText.getText() != null && !editText.getText().toString().isEmpty()) {
                HashMap<String, Object> params = new HashMap<>();
                params.put("MobilePhone", mobilePhone);
                params.put("VerifyType", verifyType);
                params.put("VerifyCode", editText.getText().toString());

                loadingDialog.show();

                Observable<CaptchaBean> changeObservable = RxHttpUtils.createApi(ApiServer.class).getUserChangeCodeV2(params);
                // verifyType 1 uses getUserCodeV2, and any other value uses getUserChangeCodeV2;
                // both receive the same params.
                Observable<CaptchaBean> observable = verifyType == 1
                        ? RxHttpUtils.createApi(ApiServer.class).getUserCodeV2(params) : changeObservable;
                observable.compose(Transformer.switchSchedulers()).subscribe(new Observer<CaptchaBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull CaptchaBean bean) {
                        // The loading dialog is dismissed before the result is handled, so it
                        // closes whether the check passes or fails.
                        loadingDialog.dismiss();
                        try {
                            if (bean.isSuccess()) {
                                ToastUtil.s(bean.getMessage());
                                dismiss();
                            } else {
                                ToastUtil.s(bean.getMessage());
                                // A new captcha is fetched after a rejected answer, so the next
                                // attempt is made against a fresh image.
                                getCaptcha();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Network failures also close the loading dialog and refresh the captcha,
                        // the same as a rejected answer.
                        loadingDialog.dismiss();
                        ToastUtil.s(e.getMessage());
                        getCaptcha();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
            } else {
                ToastUtil.s(getResources().getString(R.string.qwcaqyz));
            }
        }
    };

    @Override
    protected void onCreate() {
        super.onCreate();
        Button closeButton = findViewById(R.id.close);
        closeButton.setOnClickListener(onCloseDialogHandle);
        TextView confirmButton = findViewById(R.id.confirm_button);

        editText = findViewById(R.id.et_code);

        image = findViewById(R.id.image);
        // This must follow the assignment of image. It draws the code given to the constructor
        // without a network call.
        createCaptchaView();

        TextView changeCaptchaButton = findViewById(R.id.tv_btn);
        changeCaptchaButton.setOnClickListener(onChangeCaptchaHandle);
        confirmButton.setOnClickListener(onConfirmedHandle);
    }

    /**
     * Called by the change button and after each failed verification; the request sends only the
     * phone number and verify type.
     */
    void getCaptcha() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("MobilePhone", mobilePhone);
        params.put("VerifyType", verifyType);
        RxHttpUtils.createApi(ApiServer.class).generateVerifyCode(params).compose(Transformer.switchSchedulers()).subscribe(new Observer<CaptchaBean>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull CaptchaBean bean) {
                try {
                    if (bean.isSuccess()) {
                        // The response data is the new code string, which is rendered locally on
                        // the next line.
                        captchaCode = bean.getData();
                        createCaptchaView();
                    } else {
                        // On failure the old code and image stay in place.
                        ToastUtil.s(bean.getMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                ToastUtil.s(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }


    private void createCaptchaView() {
        // CodeUtils turns the code string into the bitmap the user reads from.
        image.setImageBitmap(CodeUtils.getInstance().createBitmap(captchaCode));
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.captcha_dialog;
    }
}
