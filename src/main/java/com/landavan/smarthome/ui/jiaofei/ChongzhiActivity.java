/*
 * Runs a top-up screen for a device account: the user picks a preset amount or types one, and the
 * current payment mode decides how the order is paid. initView reads the device extras and, when a
 * device module is present, asks the presenter for a check whose result 1 switches the screen to
 * cash payment, which sets posChongzhifangshi. chongzhi sends the order request, and
 * AddUserDeviceOrderSuccess then branches into one of three paths. The Alipay path uses AppPay,
 * then payV2 on a worker thread, with the result coming back through mHandler. The WeChat path
 * sends a unified order over HTTP and then a PayReq to the WeChat app, and cash completes at once.
 * A paid order is checked with GetUserDeviceOrder, which leads to ConfirmOrderIfSuccess for state
 * 1 or on failure.
 */
package com.landavan.smarthome.ui.jiaofei;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.jaeger.library.StatusBarUtil;
import com.lxj.xpopup.XPopup;
import com.landavan.smarthome.R;
import com.landavan.smarthome.app.ServerSetting;
import com.landavan.smarthome.base.BaseActivity;
import com.landavan.smarthome.bean.GetUserDeviceOrderBean;
import com.landavan.smarthome.bean.LiusiwuDeviceBean;
import com.landavan.smarthome.bean.MyDeviceListModule;
import com.landavan.smarthome.bean.WeiXinPay;
import com.landavan.smarthome.utils.MoneyValueFilter;
import com.softgarden.baselibrary.utils.MD5Util;
import com.softgarden.baselibrary.utils.ToastUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mm.opensdk.utils.Log;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class ChongzhiActivity extends BaseActivity<ChongzhiPrensenter> implements ChongzhiView,
        KeyboardAdapter.OnKeyboardClickListener {
    private double ElecKWH = 50;
    /**
     * Amount in yuan for the order in progress, set by the preset buttons or the typed value.
     * chongzhi formats it into the order request and WXTIXD converts it to fen, so it must stay
     * unchanged between the two.
     */
    private double OrderAmount = 0;
    MyDeviceListModule module;
    /**
     * When present, its device number and code are concatenated and replace the DeviceCode taken
     * from module in chongzhi.
     */
    LiusiwuDeviceBean liusiwuDeviceBean;
    /**
     * Server order code stored by AddUserDeviceOrderSuccess. It is reused as the WeChat
     * out_trade_no and in every later order status query, so it must be set before any payment
     * result arrives.
     */
    private String orderCode;
    private List<String> datas;
    private Boolean checkIfFD = false;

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
    @BindView(R.id.ll_zhifufangshi)
    LinearLayout llZhifufangshi;
    @BindView(R.id.btn_chongzhi)
    Button btnChongzhi;
    @BindView(R.id.iv_zhifufangshi)
    ImageView ivZhifufangshi;
    @BindView(R.id.tv_zhifufangshi)
    TextView tvZhifufangshi;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.keyboard_view)
    KeyboardView keyboardView;
    @BindView(R.id.tv_jine)
    TextView tvJine;
    @BindView(R.id.btn_d1)
    Button btnD1;
    @BindView(R.id.btn_d2)
    Button btnD2;
    @BindView(R.id.btn_d3)
    Button btnD3;

    @Override
    protected ChongzhiPrensenter createPresenter() {
        return new ChongzhiPrensenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chongzhi;
    }

    @Override
    public void initData() {
        // Limits the typed amount to two decimal places, matching the "0.00" format used when the
        // order is sent.
        etInput.setFilters(new InputFilter[]{new MoneyValueFilter().setDigits(2)});
    }

    @Override
    public void initView() {
        // Registers this activity so the WXCODE subscriber below can receive codes.
        EventBus.getDefault().register(this);
        tvHead.setText(R.string.chongzhi);
        module = getIntent().getParcelableExtra("MyDeviceListModule");
        liusiwuDeviceBean = getIntent().getParcelableExtra("LuisDeviceBean");
        // Only the module extra triggers the check; with no module, posChongzhifangshi keeps its
        // initial 0 and orders go down the Alipay path.
        if (module != null) {
            presenter.CheckUserIfFangDong(module.getDeviceCode());
        }
        // df must exist before chongzhi runs, since it formats every OrderAmount, e.g. 50 becomes
        // "50.00".
        df = new DecimalFormat("0.00");
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setLightMode(this);
    }

    /**
     * Handles a result code posted under the WXCODE tag. Only 0 is acted on: it shows loading and,
     * after a three second delay, queries the current order with query type 2. Any other code is
     * ignored.
     */
    @Subscriber(tag = "WXCODE")
    public void message(int Code) {
        if (Code == 0) {
            showLoading("");
            new Handler().postDelayed(() -> presenter.GetUserDeviceOrder(orderCode, 2), 3 * 1000);
        }
    }

    @OnClick({R.id.btn_d1, R.id.btn_d2, R.id.btn_d3, R.id.ll_zhifufangshi, R.id.btn_chongzhi, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Preset buttons submit at once with a fixed amount and skip the typed-amount checks.
            case R.id.btn_d1:
                OrderAmount = 50;
                chongzhi();
                break;
            case R.id.btn_d2:
                OrderAmount = 100;
                chongzhi();
                break;
            case R.id.btn_d3:
                OrderAmount = 200;
                chongzhi();
                break;
            case R.id.btn_chongzhi:
                // The typed amount must be non-empty and at least 0.01; e.g. "0" is rejected with
                // the minimum-amount toast, while "0.01" passes.
                if (TextUtils.isEmpty(etInput.getText().toString())) {
                    ToastUtil.s("请输入充值金额");
                } else {
                    if (Double.parseDouble(etInput.getText().toString()) < 0.01) {
                        ToastUtil.s("充值金额不能小于0.01元");
                    } else {
                        OrderAmount = Double.parseDouble(etInput.getText().toString());
                        chongzhi();
                    }
                }
                break;
        }
    }

    private DecimalFormat df;

    /**
     * Maps posChongzhifangshi to the server PayType: 0 gives 2, 1 gives 3 and 2 gives 6. Any other
     * value, such as the -1 set when no method is available, leaves 0 and only shows the
     * no-support toast.
     */
    private void chongzhi() {
        int tempPayType = 0;
        if (posChongzhifangshi == 0) {
            tempPayType = 2;
        } else if (posChongzhifangshi == 1) {
            tempPayType = 3;
        } else if (posChongzhifangshi == 2) {
            tempPayType = 6;
        }
        if (tempPayType == 0) {
            showtoast(getString(R.string.no_support_pay));
        } else {
            Map<String, Object> params = new HashMap<>();
            if (module != null) {
                params.put("DeviceCode", module.getDeviceCode());
            }
            params.put("OrderAmount", df.format(OrderAmount));
            params.put("PayType", tempPayType);
            params.put("OrderType", 1);
            // put replaces the earlier entry, so when both extras exist the concatenated device
            // number and code wins over module's code.
            if (liusiwuDeviceBean != null) {
                params.put("DeviceCode", liusiwuDeviceBean.getDeviceNo() + liusiwuDeviceBean.getDeviceCode());
            }
            // Cash orders ask for confirmation in a dialog before the request is sent; the other
            // modes send at once. Loading is shown only when the request actually starts.
            if (posChongzhifangshi == 2) {
                new XPopup.Builder(this)
                        .asConfirm(getString(R.string.pop_tip), getString(R.string.is_queding_caozuo),
                                () -> {
                                    showLoading("");
                                    presenter.AddUserDeviceOrder(params);
                                }).show();
            } else {
                showLoading("");
                presenter.AddUserDeviceOrder(params);
            }
        }
    }

    /**
     * Builds a string of the given length from letters and digits, each picked uniformly from the
     * 62 symbols; 0 or a negative length gives "". WXTIXD and WXDQZFJK use it for their
     * 32-character nonces.
     */
    public static String getRandomString(int length) { //length表示生成字符串的长度
        String base = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        Random random = new Random();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < length; i++) {
            int number = random.nextInt(base.length());
            sb.append(base.charAt(number));
        }
        return sb.toString();
    }

    /**
     * Appends the pressed key from datas to the input. Position 9 is special: its symbol is
     * appended only if the text does not already contain it, so it appears at most once. Other
     * keys are ignored while the text is exactly "0", so "0" followed by "5" stays "0". The cursor
     * moves to the end after each change.
     */
    @Override
    public void onKeyClick(View v, RecyclerView.ViewHolder vh, int position) {
        if (position != 9) {
            if (!"0".equals(etInput.getText().toString().trim())) {
                etInput.setText(etInput.getText().toString().trim() + datas.get(position));
                etInput.setSelection(etInput.getText().length());
            }
        } else {
            String srt = etInput.getText().toString().trim();
            if (!srt.contains(datas.get(position))) {
                srt += datas.get(position);
                etInput.setText(srt);
                etInput.setSelection(etInput.getText().length());
            }
        }
    }

    /**
     * Removes the last character of the trimmed text; empty input is left alone.
     */
    @Override
    public void onDeleteClick(View v, RecyclerView.ViewHolder vh, int position) {
        String alreadyInput = etInput.getText().toString().trim();
        if (alreadyInput.length() > 0) {
            etInput.setText(alreadyInput.substring(0, alreadyInput.length() - 1));
            etInput.setSelection(etInput.getText().length());
        }
    }

    @Override
    public void onBackPressed() {
        // A back press first closes the custom keyboard if it is showing; only a later press
        // leaves the screen.
        if (keyboardView.isVisible()) {
            keyboardView.dismiss();
        } else {
            super.onBackPressed();

        }
    }

    /**
     * Any presenter error just clears the loading indicator, with no message.
     */
    @Override
    public void onError(Throwable e) {
        hideLoading();
    }

    /**
     * Stores the order code, then continues by payment mode. Mode 0 asks the presenter for Alipay
     * order info. Mode 1 starts the WeChat request on a new thread, because WXTIXD does blocking
     * network I/O. Mode 2 (cash) needs no payment step and closes the screen with RESULT_OK.
     */
    @Override
    public void AddUserDeviceOrderSuccess(String data) {
        orderCode = data;
        if (posChongzhifangshi == 0) {
            presenter.AppPay(data);
        } else if (posChongzhifangshi == 1) {
            hideLoading();
            new Thread(new Runnable() {
                @Override
                public void run() {
                    WXTIXD();
                }
            }).start();
        } else if (posChongzhifangshi == 2) {
            hideLoading();
            ToastUtil.s(getString(R.string.t_zhifuchenggong));
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Requests a WeChat prepay id for orderCode and then launches payment with it. The sign is the
     * MD5 of the parameters in ascending key order, joined as key=value with &, followed by the
     * key. The XML body must carry exactly the values that were signed, so the nonce is generated
     * once and reused. total_fee is in fen: an OrderAmount of 50 gives 5000 and 12.5 gives 1250.
     */
    private void WXTIXD() {
        String NONCESTR = getRandomString(32);
        String stringA = "appid=YOUR_WECHAT_APP_ID" +
                "&body=电费充值" +
                "&mch_id=YOUR_MCH_ID" +
                "&nonce_str=" + NONCESTR +
                "&notify_url=https://pay.example:8303/pay/notify" +
                "&out_trade_no=" + orderCode +
                "&spbill_create_ip=" + getLocalIPAddress(this) +
                "&total_fee=" + (int) (OrderAmount * 100) +
                "&trade_type=APP";
        String mingwen = stringA + "&key=YOUR_API_KEY";
        String signs = MD5Util.ToMD5NOKey(mingwen);
        StringBuffer postBuffer = new StringBuffer()
                .append("<xml>\n")
                .append("<appid>YOUR_WECHAT_APP_ID</appid>\n")
                .append("<body>电费充值</body>\n")
                .append("<mch_id>YOUR_MCH_ID</mch_id>\n")
                .append("<nonce_str>" + NONCESTR + "</nonce_str>\n")
                .append("<notify_url>https://pay.example:8303/pay/notify</notify_url>\n")
                .append("<out_trade_no>" + orderCode + "</out_trade_no>\n")
                .append("<spbill_create_ip>" + getLocalIPAddress(this) + "</spbill_create_ip>\n")
                .append("<total_fee>" + (int) (OrderAmount * 100) + "</total_fee>\n")
                .append("<trade_type>APP</trade_type>\n")
                .append("<sign>" + signs + "</sign>\n")
                .append("</xml>");
        try {
            byte[] buf = postBuffer.toString().getBytes(StandardCharsets.UTF_8);
            // The endpoint passes through ServerSetting.url before the connection is opened.
            URL url = new URL(ServerSetting.url("https://api.mch.weixin.qq.com/pay/unifiedorder"));
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setConnectTimeout(5000);
            conn.setDoOutput(true);
            conn.setDoInput(true);
            conn.setUseCaches(false);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Connection", "Keep-Alive");
            conn.setRequestProperty("Charset", "UTF-8");
            conn.setRequestProperty("Content-Length", String.valueOf(buf.length));
            conn.setRequestProperty("Content-Type", "text/xml; charset=UTF-8");
            conn.setRequestProperty("X-ClientType", "2");
            OutputStream out = conn.getOutputStream();
            out.write(buf);
            out.flush();
            out.close();
            // Only a 200 response is read. Any other code throws, and that exception, like any
            // other one here, ends in the catch below, which only prints the stack trace.
            if (conn.getResponseCode() == 200) {
                InputStream is = conn.getInputStream();
                // Reads the body in 1 KB chunks into memory and decodes it as UTF-8 only after the
                // stream ends, so a multi-byte character split across chunks stays intact.
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                byte[] cache = new byte[1024];
                int length = 0;
                while ((length = is.read(cache)) != -1) {
                    baos.write(cache, 0, length);
                }
                String dataStr = baos.toString("UTF-8");
                baos.close();
                // 拿到需要的prepayid
                String prepayid = dataStr.split("prepay_id")[1].substring(10, 46);
                // Runs on this same background thread, before the log lines.
                WXDQZFJK(prepayid);
                Log.e("  微信返回数据 ", " --- " + dataStr);
                Log.e("  微信返回数据 ", " --- " + dataStr.split("prepay_id")[1].substring(10, 46));
            } else {
                throw new RuntimeException("请求url失败");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a PayReq to the installed WeChat app for the given prepay id, and nothing is sent when
     * WeChat is not installed. A second signature covers appid, noncestr, package, partnerid,
     * prepayid and timestamp in ascending key order, plus the key. It uses a fresh nonce and a
     * timestamp from System.currentTimeMillis. The values set on req must match the signed string
     * field for field.
     */
    private void WXDQZFJK(String prepayid) {
        IWXAPI msgApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        // registerApp must run before sendReq.
        msgApi.registerApp("YOUR_WECHAT_APP_ID");
        if (!msgApi.isWXAppInstalled()) {
            ToastUtil.s("请先下载微信APP");
        } else {
            String wxtimestamp = String.valueOf(System.currentTimeMillis());
            String wxnoncestr = getRandomString(32);
            // 拿到以上的主要点在进行算法加密
            String mingwen = "appid=YOUR_WECHAT_APP_ID" +
                    "&noncestr=" + wxnoncestr +
                    "&package=Sign=WXPay" +
                    "&partnerid=YOUR_MCH_ID" +
                    "&prepayid=" + prepayid +
                    "&timestamp=" + wxtimestamp +
                    "&key=YOUR_API_KEY";
            Log.e("  微信返回数据 ", " --- " + MD5Util.ToMD5NOKey(mingwen));
            PayReq req = new PayReq();
            req.appId = "YOUR_WECHAT_APP_ID";
            req.partnerId = "YOUR_MCH_ID";//PartnerId
            req.prepayId = prepayid;//预支付交易会话ID
            req.packageValue = "Sign=WXPay";
            req.nonceStr = wxnoncestr;//随机字符串
            req.timeStamp = wxtimestamp;//时间戳
            req.sign = MD5Util.ToMD5NOKey(mingwen);//签名
            msgApi.sendReq(req);
        }
    }

    private String getLocalIPAddress(Context mContext) {
        final WifiManager wifiManager =
                (WifiManager) mContext.getSystemService(WIFI_SERVICE);
        final WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        int ipAddress = wifiInfo.getIpAddress();
        return FormatIP(ipAddress);
    }

    public String FormatIP(int i) {
        String ip = Formatter.formatIpAddress(i);
        return ip;
    }

    @Override
    public void AddUserDeviceOrderFailed(String error) {
        hideLoading();
        ToastUtil.s(error);
    }

    @Override
    public void AppPaySuccess(String orderInfo) {
        hideLoading();
        // Null or empty order info means there is nothing to pass to Alipay, so the flow stops
        // with a toast.
        if (orderInfo == null || TextUtils.isEmpty(orderInfo) || "".equals(orderInfo)) {
            ToastUtil.s(getString(R.string.t_appid_getfail));
            return;
        }
        // payV2 blocks until the Alipay flow finishes, so it runs on its own thread. The result
        // map goes to mHandler and is handled on the main thread.
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(ChongzhiActivity.this);
            Map<String, String> result = alipay.payV2(orderInfo, true);
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };
        //用于网络访问等耗时操作
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    public void AppPayFailed() {
        hideLoading();
        ToastUtil.s(getString(R.string.t_appid_getfail));
    }

    /**
     * Shows the return_code from the WeChat pay response as a toast.
     */
    @Override
    public void WeiXinPaySuccess(WeiXinPay data) {
        hideLoading();
        ToastUtil.s(data.getReturn_code());
    }

    private static final int SDK_PAY_FLAG = 1;
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG:
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /*对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。*/
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    // Status 9000 queries the order after three seconds with query type 2. Any
                    // other status, including a cancel, hides loading and queries at once with
                    // type 1.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        showLoading(getString(R.string.load_zhifu_type_query));
                        new Handler().postDelayed(() -> presenter.GetUserDeviceOrder(orderCode, 2), 3 * 1000);
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        hideLoading();
                        presenter.GetUserDeviceOrder(orderCode, 1);
                    }
                    break;
            }
        }
    };

    /**
     * Payment mode index: 0 Alipay, 1 WeChat, 2 cash, -1 no method available. It starts at 0, and
     * only the two cash check callbacks change it.
     */
    private int posChongzhifangshi = 0;

    /**
     * A result of 1 switches to cash mode and shows the cash icon. Any other value sets -1 and
     * hides the icon, so chongzhi refuses to submit.
     */
    @Override
    public void CheckUserIfFangDongSuccess(Integer data) {
        hideLoading();
        checkIfFD = data == 1;
        if (checkIfFD) {
            posChongzhifangshi = 2;
            ivZhifufangshi.setImageResource(R.drawable.icon_cash_chongzhi);
            tvZhifufangshi.setText(getString(R.string.cash));
        } else {
            posChongzhifangshi = -1;
            ivZhifufangshi.setVisibility(View.GONE);
            tvZhifufangshi.setText(R.string.no_support_pay);
        }
    }

    /**
     * A failed check also turns payment off instead of keeping the default Alipay mode.
     */
    @Override
    public void CheckUserIfFangDongFailed(String error) {
        hideLoading();
        posChongzhifangshi = -1;
        ivZhifufangshi.setVisibility(View.GONE);
        tvZhifufangshi.setText(R.string.no_support_pay);
    }

    /**
     * Order state 1 sends a server confirmation request with loading shown. State 2 means paid, so
     * the screen closes with RESULT_OK. Any other state, or a null result, does nothing here.
     */
    @Override
    public void GetUserDeviceOrderSuccess(GetUserDeviceOrderBean data) {
        if (data != null) {
            if (data.getOrderState() == 1) {
                showLoading("");
                presenter.ConfirmOrderIfSuccess(orderCode);
            } else if (data.getOrderState() == 2) {
                hideLoading();
                ToastUtil.s(getString(R.string.t_zhifuchenggong));
                setResult(RESULT_OK);
                finish();
            }
        }
    }

    /**
     * A failed status query falls back to the confirmation request for the same order.
     */
    @Override
    public void GetUserDeviceOrderFailed(String error) {
        hideLoading();
        showLoading("");
        presenter.ConfirmOrderIfSuccess(orderCode);
    }

    /**
     * Confirmation results only show the server's message; the screen stays open.
     */
    @Override
    public void ConfirmOrderIfSuccessSuccess(String data) {
        hideLoading();
        ToastUtil.s(data);
    }

    @Override
    public void ConfirmOrderIfSuccessFailed(String error) {
        hideLoading();
        ToastUtil.s(error);
    }
}
