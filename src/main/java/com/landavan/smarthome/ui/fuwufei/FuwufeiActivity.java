/*
 * Screen for buying a service-fee term: it loads fee templates into a one-column list whose
 * buttons create an order, then pays that order through Alipay or WeChat Pay, depending on the
 * method picked in a bottom popup. Calls go out through the presenter and come back on the view
 * callbacks. The created order's code is kept in orderCode and the price in OrderAmount, and the
 * later pay, order-query and confirm steps all read them. Alipay runs PayTask on a worker thread
 * and posts its result to mHandler; WeChat Pay fetches a prepay id over HTTP on a worker thread
 * and then hands a signed request to the WeChat app.
 */
package com.landavan.smarthome.ui.fuwufei;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.jaeger.library.StatusBarUtil;
import com.lxj.xpopup.XPopup;
import com.landavan.smarthome.R;
import com.landavan.smarthome.app.ServerSetting;
import com.landavan.smarthome.base.BaseActivity;
import com.landavan.smarthome.bean.GetMerchantFeeExpiredModelBean;
import com.landavan.smarthome.bean.GetMerchantFeeTemplateListBean;
import com.landavan.smarthome.bean.GetUserDeviceOrderBean;
import com.landavan.smarthome.ui.jiaofei.PayResult;
import com.softgarden.baselibrary.base.BaseRVAdapter;
import com.softgarden.baselibrary.base.BaseRVHolder;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class FuwufeiActivity extends BaseActivity<FuwufeiPrensenter> implements FuwufeiView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.view_right)
    FrameLayout viewRight;
    @BindView(R.id.tv_ExpiredDate)
    TextView tvExpiredDate;
    @BindView(R.id.iv_zhifufangshi)
    ImageView ivZhifufangshi;
    @BindView(R.id.tv_zhifufangshi)
    TextView tvZhifufangshi;
    @BindView(R.id.ll_zhifufangshi)
    LinearLayout llZhifufangshi;
    @BindView(R.id.rv)
    RecyclerView rv;
    private BaseRVAdapter<GetMerchantFeeTemplateListBean> adapter;
    /**
     * Selected payment method as the popup list index: 0, the default, takes the Alipay path with
     * PayType 2, and any other value takes the WeChat path with PayType 3.
     */
    private int posChongzhifangshi = 0;
    /**
     * Label for the row being bound, shared across all rows, so a template whose buy type is not
     * 1, 2 or 3 shows the label of the row bound before it.
     */
    private String BuyType;
    /**
     * Price in yuan of the last clicked template, read by the WeChat order request to build
     * total_fee.
     */
    private double OrderAmount = 0;
    /**
     * Order code set by AddMerchantOrderSuccess; every later pay, query and confirm call uses it,
     * so a newer order replaces the older one here.
     */
    private String orderCode;

    @Override
    protected FuwufeiPrensenter createPresenter() {
        return new FuwufeiPrensenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fuwufei;
    }

    @Override
    public void initData() {
        // The result arrives in GetMerchantFeeTemplateListSuccess, which fills the adapter built
        // below.
        presenter.GetMerchantFeeTemplateList();
        adapter = new BaseRVAdapter<GetMerchantFeeTemplateListBean>(R.layout.item_fuwufei) {
            @Override
            public void onBindVH(BaseRVHolder holder, GetMerchantFeeTemplateListBean data, int position) {
                Button btn = (Button) holder.getView(R.id.btn);
                // Buy types 1, 2 and 3 map to month, quarter and year labels.
                if (data.getBuyType() == 1) {
                    BuyType = "买一个月";
                } else if (data.getBuyType() == 2) {
                    BuyType = "买一个季";
                } else if (data.getBuyType() == 3) {
                    BuyType = "买一年";
                }
                // Button text is the label plus the price in yuan with trailing zeros dropped,
                // e.g. a price of 30.0 shows as 30.
                btn.setText(BuyType + "(" + subZeroAndDot(String.valueOf(data.getBuyPrice())) + "元)");
                btn.setOnClickListener(v -> {
                    // Each click records the price for the WeChat path and creates a new order;
                    // the two branches differ only in PayType.
                    OrderAmount = data.getBuyPrice();
                    if (posChongzhifangshi == 0) {
                        showLoading("");
                        Map<String, Object> params = new HashMap<>();
                        params.put("NeedPayAmount", data.getBuyPrice());
                        params.put("BuyType", data.getBuyType());
                        params.put("PayType", 2);
                        presenter.AddMerchantOrder(params);
                    } else {
                        showLoading("");
                        Map<String, Object> params = new HashMap<>();
                        params.put("NeedPayAmount", data.getBuyPrice());
                        params.put("BuyType", data.getBuyType());
                        params.put("PayType", 3);
                        presenter.AddMerchantOrder(params);
                    }
                });
            }
        };
        // Shown when the list has no rows, with its add button hidden.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_no_data, null, false);
        TextView textView = view.findViewById(R.id.tv_add);
        textView.setVisibility(View.GONE);
        adapter.setEmptyView(view);
        rv.setAdapter(adapter);
        // One span with vertical orientation, so the staggered grid lays rows out as a plain
        // single column.
        rv.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
    }


    /**
     * Only strings with a dot after the first character are trimmed: "12.50" becomes "12.5",
     * "30.0" becomes "30." and then "30", and "100" is left alone so its zeros survive.
     */
    public static String subZeroAndDot(String s) {//使用正则表达式去掉多余的.与0
        if (s.indexOf(".") > 0) {
            // Although the quantifier is reluctant, the end anchor forces each match to run to the
            // end of the string, so the whole trailing run of zeros is removed.
            s = s.replaceAll("0+?$", "");//去掉多余的0
            s = s.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return s;
    }

    @Override
    public void initView() {
        tvHead.setText(getResources().getString(R.string.tv_fuwufei));
        tvRight.setText(R.string.zhangdan);
        // Fills tvExpiredDate through GetMerchantFeeExpiredModelSuccess.
        presenter.GetMerchantFeeExpiredModel();
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setLightMode(this);
    }

    private Intent intent;

    @OnClick({R.id.iv_back, R.id.tv_right, R.id.ll_zhifufangshi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                intent = new Intent(this, FuwufeiOrderActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_zhifufangshi:
                new XPopup.Builder(this)
                        .asBottomList(getString(R.string.pop_choose_zhifufangshi), new String[]{getString(R.string.pop_zhifubao), getString(R.string.pop_weixin)},
                                (position, text) -> {
                                    // Index order follows the list above: 0 is Alipay and 1 is
                                    // WeChat. Only the icon and label change here; the choice
                                    // takes effect on the next template click.
                                    this.posChongzhifangshi = position;
                                    if (posChongzhifangshi == 0) {
                                        ivZhifufangshi.setImageResource(R.drawable.icon_zhifubao_chongzhi);
                                        tvZhifufangshi.setText(getString(R.string.pop_zhifubao));
                                    } else if (posChongzhifangshi == 1) {
                                        ivZhifufangshi.setImageResource(R.drawable.icon_weixin_chongzhi);
                                        tvZhifufangshi.setText(getString(R.string.pop_weixin));

                                    }
                                }).show();
                break;
        }
    }


    @Override
    public void GetMerchantFeeTemplateListSuccess(List<GetMerchantFeeTemplateListBean> list) {
        // A null list leaves the current rows in place.
        if (list != null) {
            adapter.setNewData(list);
        }
    }

    @Override
    public void GetMerchantFeeTemplateListFailed(String message) {
        ToastUtil.s(message);
    }

    @Override
    public void AddMerchantOrderSuccess(String data) {
        // Alipay first fetches the pay string handed to PayTask, so its loading indicator stays up
        // until AppPayMerchantSuccess. The WeChat path hides it and does its HTTP work on a worker
        // thread, because Android forbids network calls on the main thread.
        orderCode = data;
        if (posChongzhifangshi == 0) {
            presenter.AppPayMerchant(data);
        } else {
            hideLoading();
            new Thread(new Runnable() {
                @Override
                public void run() {
                    WXTIXD();
                }
            }).start();
        }
    }

    /**
     * Places a WeChat Pay unified order for orderCode and, if the reply contains a prepay id,
     * launches payment with it. It blocks on HTTP, so it must run off the main thread. Every
     * failure, including a non-200 reply, is only printed by the catch at the end.
     */
    private void WXTIXD() {
        // The same nonce goes into both the signed string and the XML body; the two must match for
        // the signature to verify.
        String nonceStr = getRandomString(32);
        //第一步：拼接商品字符串
        String signStr = "appid=YOUR_WECHAT_APP_ID" + "&body=" + "电费充值" + "&mch_id=" + "YOUR_MCH_ID" + "&nonce_str=" + nonceStr + "&notify_url=" + "https://pay.example:8303/pay/notify" + "&out_trade_no=" + orderCode + "&spbill_create_ip=" + getLocalIPAddress(this) + "&total_fee=" + (int)(OrderAmount * 100) + "&trade_type=" + "APP";
        // Parameters are joined in ascending key order, as WeChat Pay signing requires, and the
        // key is appended before the MD5 hash. total_fee is in fen: 12.5 yuan gives 1250, and the
        // int cast drops any fraction.
        String sign = MD5Util.ToMD5NOKey(signStr + "&key=YOUR_API_KEY");
        //封装请求参数信息
        StringBuffer xml = new StringBuffer();
        // The XML body repeats the fields and values of the signed string, plus the sign, so
        // changing one field means changing it in both places.
        xml.append("<xml>\n");
        xml.append("<appid>YOUR_WECHAT_APP_ID</appid>\n");
        xml.append("<body>电费充值</body>\n");
        xml.append("<mch_id>YOUR_MCH_ID</mch_id>\n");
        xml.append("<nonce_str>" + nonceStr + "</nonce_str>\n");
        xml.append("<notify_url>https://pay.example:8303/pay/notify</notify_url>\n");
        xml.append("<out_trade_no>" + orderCode + "</out_trade_no>\n");
        xml.append("<spbill_create_ip>" + getLocalIPAddress(this) + "</spbill_create_ip>\n");
        xml.append("<total_fee>" + (int)(OrderAmount * 100) + "</total_fee>\n");
        xml.append("<trade_type>APP</trade_type>\n");
        xml.append("<sign>" + sign + "</sign>\n");
        xml.append("</xml>");
        try {
            // Encoded once so that Content-Length counts bytes rather than characters; each
            // Chinese character in the body takes three bytes in UTF-8.
            byte[] xmlBytes = xml.toString().getBytes(StandardCharsets.UTF_8);
            URL url = new URL(ServerSetting.url("https://api.mch.weixin.qq.com/pay/unifiedorder"));//连接请求链接
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();//创建请求连接对象
            // Only the connect timeout is set, so reading the reply has no time limit.
            conn.setConnectTimeout(5 * 1000);  //连接超时时间5秒
            conn.setDoOutput(true);
            conn.setDoInput(true);
            conn.setUseCaches(false);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Connection", "Keep-Alive");
            conn.setRequestProperty("Charset", "UTF-8");
            conn.setRequestProperty("Content-Length", String.valueOf(xmlBytes.length));
            conn.setRequestProperty("Content-Type", "text/xml; charset=UTF-8");
            conn.setRequestProperty("X-ClientType", "2");
            OutputStream os = conn.getOutputStream();
            os.write(xmlBytes);//请求服务器数据
            os.flush();
            os.close();
            if (conn.getResponseCode() == 200) {
                InputStream is = conn.getInputStream();
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                byte buffer[] = new byte[1024];
                int len = 0;
                while ((len = is.read(buffer)) != -1) {
                    bos.write(buffer, 0, len);
                }
                String responeString = bos.toString("UTF-8");//返回数据
                bos.close();
                // The prepay id is read by position: after the first "prepay_id", characters 10 to
                // 45 are taken, which skips the ><![CDATA[ that wraps the value and keeps 36
                // characters. A reply without the tag makes split[1] throw, and the catch swallows
                // that, so the user sees nothing.
                String[] split = responeString.split("prepay_id");
                launchWechatPay(split[1].substring(10, 46));
                Log.e("  微信返回数据 ", " --- " + responeString);
                Log.e("  微信返回数据 ", " --- " + responeString.split("prepay_id")[1].substring(10, 46));
            } else {
                throw new RuntimeException("请求url失败");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private String getLocalIPAddress(Context mContext) {
        // On Wi-Fi this gives the device's IPv4 address; without a Wi-Fi connection getIpAddress
        // returns 0, which formats as 0.0.0.0.
        WifiManager wifiManager = (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        int ipAddress = wifiInfo.getIpAddress();
        return FormatIP(ipAddress);
    }

    public String FormatIP(int ip) {
        // Formatter reads the int in little-endian byte order, which matches how WifiInfo packs
        // the address.
        return Formatter.formatIpAddress(ip);
    }

    /**
     * Hands a prepay id to the installed WeChat app; it runs on the worker thread started in
     * AddMerchantOrderSuccess.
     */
    private void launchWechatPay(String prepayid) {
        String nonceStr = getRandomString(32);
        String APP_ID = "YOUR_WECHAT_APP_ID";
        IWXAPI msgApi = WXAPIFactory.createWXAPI(this, APP_ID);
        msgApi.registerApp(APP_ID);
        boolean isPaySupported = msgApi.isWXAppInstalled();
        if (!isPaySupported) {
            ToastUtil.s("请先下载微信APP");
            return;
        }
        // Millisecond timestamp; the same string goes into both the signature and req.timeStamp,
        // so they agree.
        String timestamp = String.valueOf(System.currentTimeMillis());
        // App-side signature over the five PayReq fields in ascending key order plus the key, and
        // it must match the values set on req below.
        String signStr = "appid=YOUR_WECHAT_APP_ID" + "&noncestr=" + nonceStr + "&package=Sign=WXPay&partnerid=YOUR_MCH_ID&prepayid=" + prepayid + "&timestamp=" + timestamp + "&key=YOUR_API_KEY";
        Log.e("  微信返回数据 ", " --- " + MD5Util.ToMD5NOKey(signStr));
        PayReq req = new PayReq();
        req.appId = APP_ID; //微信APP Id
        req.partnerId = "YOUR_MCH_ID";//微信支付商户号
        req.prepayId = prepayid; // 预付款ID
        req.packageValue = "Sign=WXPay";//扩展字段
        req.nonceStr = nonceStr; // 随机数
        req.timeStamp = timestamp; // 时间戳
        req.sign = MD5Util.ToMD5NOKey(signStr);
        // sendReq only hands the request to WeChat; nothing on this screen waits for the pay
        // result.
        msgApi.sendReq(req); //发起调起协议
    }


    /**
     * Builds a string of the given length from 62 letters and digits; a length of 0 yields an
     * empty string.
     */
    public static String getRandomString(int length) {
        String str = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        Random random = new Random();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < length; i++) {
            int number = random.nextInt(str.length());
            char charAt = str.charAt(number);
            sb.append(charAt);
        }
        return sb.toString();
    }


    @Override
    public void AddMerchantOrderFailed(String message) {
        hideLoading();
        ToastUtil.s(message);
    }

    /**
     * This error callback only clears the loading indicator and shows no message.
     */
    @Override
    public void onError(Throwable e) {
        hideLoading();

    }

    /**
     * Message code that marks Alipay results posted to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Built with the no-argument constructor while the activity is being constructed on the main
     * thread, so handleMessage runs there and can touch views and the presenter.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();

                    String resultStatus = payResult.getResultStatus();
                    // resultStatus 为9000时延迟查询订单状态
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showLoading(getString(R.string.load_zhifu_type_query));
                        // A 9000 status keeps the loading indicator up and queries the order with
                        // 2 after 3 seconds; any other status hides it and queries at once with 1.
                        new Handler().postDelayed(() -> presenter.GetMerchantOrder(orderCode, 2), 3000);
                    } else {
                        hideLoading();
                        presenter.GetMerchantOrder(orderCode, 1);
                    }
                    break;
                }
            }
        }
    };

    @Override
    public void AppPayMerchantSuccess(String data) {
        hideLoading();
        // An empty or null string shows the fetch-failure toast instead of starting Alipay.
        if (data != null && !TextUtils.isEmpty(data) && !"".equals(data)) {
            Runnable payRunnable = () -> {
                PayTask alipay = new PayTask(FuwufeiActivity.this);
                // payV2 blocks until the Alipay flow ends, which is why it runs on its own thread;
                // its result map goes back to the main thread through mHandler as SDK_PAY_FLAG.
                Map<String, String> result = alipay.payV2(data, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            };
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        } else {
            ToastUtil.s(getString(R.string.t_appid_getfail));
        }
    }

    @Override
    public void AppPayMerchantFailed() {
        hideLoading();
        ToastUtil.s(getString(R.string.t_appid_getfail));
    }

    @Override
    public void GetMerchantOrderSuccess(GetUserDeviceOrderBean data) {
        if (data != null) {
            // State 1 sends a confirm request, and state 2 counts as paid and reloads the expiry
            // date. Any other state does nothing, and a loading indicator shown earlier stays up.
            if (data.getOrderState() == 1) {
                showLoading("");
                presenter.ConfirmOrderIfSuccess(orderCode);
            } else if (data.getOrderState() == 2) {
                hideLoading();
                ToastUtil.s(getString(R.string.t_zhifuchenggong));
                presenter.GetMerchantFeeExpiredModel();
            }
        }
    }

    @Override
    public void GetMerchantOrderFailed(String message) {
        hideLoading();
        // A failed query still tries to confirm the order.
        showLoading("");
        presenter.ConfirmOrderIfSuccess(orderCode);
    }

    @Override
    public void ConfirmOrderIfSuccessSuccess(String data) {
        // The server's reply text is shown unchanged, and then the expiry date is reloaded.
        hideLoading();
        ToastUtil.s(data);
        presenter.GetMerchantFeeExpiredModel();
    }

    @Override
    public void ConfirmOrderIfSuccessFailed(String message) {
        hideLoading();
        ToastUtil.s(message);
    }

    @Override
    public void GetMerchantFeeExpiredModelSuccess(GetMerchantFeeExpiredModelBean data) {
        if (data != null) {
            // Keeps the first 10 characters, the date part of a yyyy-MM-dd... value; a null or
            // shorter string throws here.
            tvExpiredDate.setText(data.getExpiredDate().substring(0, 10));
        }
    }

    @Override
    public void GetMerchantFeeExpiredModelFailed(String message) {
        ToastUtil.s(message);
    }

    /**
     * The no-argument error callback also only clears the loading indicator.
     */
    @Override
    public void onError() {
        hideLoading();
    }
}
