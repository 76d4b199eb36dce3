/*
 * Lets the user view and edit an electricity pricing setup in one of four modes, 0 to 3: a single
 * price, two FengGu periods each with its own price, or three Year_ETotal tiers priced either with
 * one price each or with an added _Gu price. On start the presenter fetches the stored setup.
 * GetUserDeviceEPriceSuccess copies it into the fields and widgets and shows the rows for its
 * mode. The mode picker and the four hour pickers then change the mode, the visible rows and the
 * chosen hours. Save checks that the inputs the current mode needs are non-empty, then sends the
 * mode, the four hour numbers and the text of all 13 EditTexts through the presenter. The save
 * callbacks hide the loading indicator and show the returned message.
 */
package com.landavan.smarthome.ui.jiaofei;

import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.landavan.smarthome.R;
import com.landavan.smarthome.base.BaseActivity;
import com.landavan.smarthome.bean.GetUserDeviceEPriceBean;
import com.landavan.smarthome.utils.MoneyValueFilter;
import com.softgarden.baselibrary.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Serves as the DianjiaSettingView for its presenter, so fetch and save results come back through
 * the GetUserDeviceEPrice and SetUserDeviceEPrice callbacks and onError. The mode code and the
 * four hour ints are the state shared by loading, the pickers and saving.
 */
public class DianjiaSettingActivity extends BaseActivity<DianjiaSettingPrensenter> implements DianjiaSettingView {
    @BindView(R.id.tv_IsFengGu)
    TextView tvIsFengGu;
    @BindView(R.id.tv_FengGu_1_StartHour)
    TextView tvFengGu1StartHour;
    @BindView(R.id.tv_FengGu_1_EndHour)
    TextView tvFengGu1EndHour;
    @BindView(R.id.tv_FengGu_2_StartHour)
    TextView tvFengGu2StartHour;
    @BindView(R.id.tv_FengGu_2_EndHour)
    TextView tvFengGu2EndHour;
    @BindView(R.id.tv_fengjia)
    TextView tvFengjia;
    @BindView(R.id.tv_gujia)
    TextView tvGujia;
    @BindView(R.id.et_Year_ETotal_1)
    EditText etYearETotal1;
    @BindView(R.id.et_Year_ETotal_2_Start)
    EditText etYearETotal2Start;
    @BindView(R.id.et_Year_ETotal_2_End)
    EditText etYearETotal2End;
    @BindView(R.id.et_Year_ETotal_3)
    EditText etYearETotal3;
    @BindView(R.id.et_Year_ETotal_1_Price)
    EditText etYearETotal1Price;
    @BindView(R.id.et_Year_ETotal_2_Price)
    EditText etYearETotal2Price;
    @BindView(R.id.et_Year_ETotal_3_Price)
    EditText etYearETotal3Price;
    @BindView(R.id.et_Year_ETotal_1_Price_Gu)
    EditText etYearETotal1PriceGu;
    @BindView(R.id.et_Year_ETotal_2_Price_Gu)
    EditText etYearETotal2PriceGu;
    @BindView(R.id.et_Year_ETotal_3_Price_Gu)
    EditText etYearETotal3PriceGu;
    @BindView(R.id.et_ePrice)
    EditText etEPrice;
    @BindView(R.id.et_FengGu_1_Eprice)
    EditText etFengGu1Eprice;
    @BindView(R.id.et_FengGu_2_Eprice)
    EditText etFengGu2Eprice;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.ll_fenggudian)
    LinearLayout llFenggudian;
    @BindView(R.id.ll_jieti)
    LinearLayout llJieti;
    @BindView(R.id.ll_ePrice)
    LinearLayout llEPrice;
    @BindView(R.id.ll_FengGu_1_Eprice)
    LinearLayout llFengGu1Eprice;
    @BindView(R.id.ll_FengGu_2_Eprice)
    LinearLayout llFengGu2Eprice;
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
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    //0-不是峰谷点功能，1-是峰谷点功能，2-不是峰谷点的阶梯功能，3-是峰谷点的阶梯功能
    private int IsFengGu;
    /**
     * The index order is the mode code: the picker stores the tapped index straight into IsFengGu,
     * so reordering these labels would change which code is saved. IsFengGu is an int field, so it
     * starts at 0 until the load or the picker sets it.
     */
    private String[] IsFengGuArray = {"一口价电（无阶梯）", "峰谷电（无阶梯）", "一口价电（阶梯）", "峰谷电（阶梯）"};
    /**
     * Entry i reads as hour i, so the picker index 0 to 23 doubles as the stored hour number.
     * GetUserDeviceEPriceSuccess builds the same text with hour + "点", so a loaded 8 and a picked
     * index 8 display alike.
     */
    private String[] Hour = {"0点", "1点", "2点", "3点", "4点", "5点", "6点", "7点", "8点", "9点", "10点", "11点", "12点", "13点", "14点", "15点", "16点", "17点", "18点", "19点", "20点", "21点", "22点", "23点"};
    /**
     * Shared by all five pickers; each call replaces the reference with the newest dialog.
     */
    private AlertDialog alertDialog;
    //峰谷电电费用点
    private int FengGu_1_StartHour;//峰-点个数 例8-就是8点
    private int FengGu_1_EndHour;//峰-点个数20-就是20点
    private int FengGu_2_StartHour;//谷-点个数 20
    private int FengGu_2_EndHour;//谷-点个数9

    //峰谷电用点价格
    private float Year_ETotal_1;//年累计电量1阶梯
    /**
     * These floats hold the values from the last load and are used only to fill the EditTexts;
     * save reads the EditTexts, not these fields.
     */
    private float Year_ETotal_2_Start;//年累计电量2阶梯
    private float Year_ETotal_2_End;//年累计电量2阶梯
    private float Year_ETotal_3;//年累计电量3阶梯
    private float Year_ETotal_1_Price;//阶梯价格1峰价
    private float Year_ETotal_2_Price;//阶梯价格2峰价
    private float Year_ETotal_3_Price;//阶梯价格3峰价
    private float Year_ETotal_1_Price_Gu;//阶梯价格1谷价
    private float Year_ETotal_2_Price_Gu;//阶梯价格2谷价
    private float Year_ETotal_3_Price_Gu;//阶梯价格3谷价
    private float Eprice;//一口电价
    private float FengGu_1_Eprice;//峰 电价
    private float FengGu_2_Eprice;//谷 电价

    /**
     * Passes this activity as the view, so the presenter's results land in the callbacks at the
     * end of the class.
     */
    @Override
    protected DianjiaSettingPrensenter createPresenter() {
        return new DianjiaSettingPrensenter(this);
    }

    /**
     * Starts the fetch of the stored setup. Until GetUserDeviceEPriceSuccess runs, the mode stays
     * 0 and the hour ints stay 0, while the hour TextViews keep whatever text the layout gives
     * them.
     */
    @Override
    public void initData() {
        presenter.GetUserDeviceEPrice();
    }

    /**
     * Gives each of the nine price EditTexts its own MoneyValueFilter set to 2 digits; the four
     * Year_ETotal amount fields get no filter. setFilters replaces the whole filter array, so any
     * filters declared for these fields in the layout no longer apply.
     */
    @Override
    public void initView() {
        tvHead.setText(R.string.dianjia_setting);

        etEPrice.setFilters(new InputFilter[]{new MoneyValueFilter().setDigits(2)});
        etFengGu1Eprice.setFilters(new InputFilter[]{new MoneyValueFilter().setDigits(2)});
        etFengGu2Eprice.setFilters(new InputFilter[]{new MoneyValueFilter().setDigits(2)});

        etYearETotal1Price.setFilters(new InputFilter[]{new MoneyValueFilter().setDigits(2)});
        etYearETotal1PriceGu.setFilters(new InputFilter[]{new MoneyValueFilter().setDigits(2)});
        etYearETotal2Price.setFilters(new InputFilter[]{new MoneyValueFilter().setDigits(2)});
        etYearETotal2PriceGu.setFilters(new InputFilter[]{new MoneyValueFilter().setDigits(2)});
        etYearETotal3Price.setFilters(new InputFilter[]{new MoneyValueFilter().setDigits(2)});
        etYearETotal3PriceGu.setFilters(new InputFilter[]{new MoneyValueFilter().setDigits(2)});
    }

    /**
     * Switches the status bar to the library's light mode for this screen.
     */
    @Override
    protected void setStatusBar() {
        StatusBarUtil.setLightMode(this);
    }

    /**
     * Shows the four mode labels in a list dialog. Tapping one stores its index as the mode, shows
     * the label in tvIsFengGu and switches which row groups are visible. Cancel closes the dialog
     * with no changes. For example, tapping the third label sets mode 2: llFenggudian and llJieti
     * show, tvFengjia gets the single-price header, and tvGujia, the _Gu price fields, llEPrice
     * and the two per-period price rows hide.
     */
    private void IsFengGu() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.input_village_details));
        builder.setItems(IsFengGuArray, (dialog, which) -> {
            // Mode 0 keeps only llEPrice among these groups; save in this mode checks etEPrice and
            // nothing else.
            if (which == 0) {
                IsFengGu = 0;
                tvIsFengGu.setText(IsFengGuArray[which]);
                llEPrice.setVisibility(View.VISIBLE);
                llFenggudian.setVisibility(View.GONE);
                llJieti.setVisibility(View.GONE);

            } else if (which == 1) {
                // Mode 1 shows llFenggudian with both per-period price rows and hides llJieti and
                // llEPrice. It leaves tvFengjia, tvGujia and the _Gu fields as they were.
                IsFengGu = 1;
                tvIsFengGu.setText(IsFengGuArray[which]);

                llFenggudian.setVisibility(View.VISIBLE);
                llJieti.setVisibility(View.GONE);
                llEPrice.setVisibility(View.GONE);
                llFengGu1Eprice.setVisibility(View.VISIBLE);
                llFengGu2Eprice.setVisibility(View.VISIBLE);


            } else if (which == 2) {
                // Mode 2 reuses the tvFengjia column header for the single tier price. The _Gu
                // column and its header tvGujia are hidden, and save in this mode does not require
                // the _Gu fields.
                IsFengGu = 2;
                tvIsFengGu.setText(IsFengGuArray[which]);
                llFenggudian.setVisibility(View.VISIBLE);
                llJieti.setVisibility(View.VISIBLE);
                tvFengjia.setText("一口价（元）");
                tvGujia.setVisibility(View.GONE);
                etYearETotal1PriceGu.setVisibility(View.GONE);
                etYearETotal2PriceGu.setVisibility(View.GONE);
                etYearETotal3PriceGu.setVisibility(View.GONE);
                llEPrice.setVisibility(View.GONE);
                llFengGu1Eprice.setVisibility(View.GONE);
                llFengGu2Eprice.setVisibility(View.GONE);


            } else if (which == 3) {
                // Mode 3 brings back the _Gu column and the peak header, and hides the per-period
                // price rows. Save in this mode checks the tier prices and _Gu prices instead of
                // etFengGu1Eprice and etFengGu2Eprice.
                IsFengGu = 3;
                tvIsFengGu.setText(IsFengGuArray[which]);
                llFenggudian.setVisibility(View.VISIBLE);
                llJieti.setVisibility(View.VISIBLE);
                tvFengjia.setText("峰价（元）");
                tvGujia.setVisibility(View.VISIBLE);
                etYearETotal1PriceGu.setVisibility(View.VISIBLE);
                etYearETotal2PriceGu.setVisibility(View.VISIBLE);
                etYearETotal3PriceGu.setVisibility(View.VISIBLE);
                llEPrice.setVisibility(View.GONE);
                llFengGu1Eprice.setVisibility(View.GONE);
                llFengGu2Eprice.setVisibility(View.GONE);
            }
            dialog.dismiss();
        });
        // A button with a null listener still closes the dialog, so mode and rows stay untouched.
        builder.setNegativeButton("取消", null);
        alertDialog = builder.create();
        alertDialog.show();

        // The window attributes are changed after show(), resizing the open dialog to 95% of the
        // display width and centering it. For example, a 1080-pixel-wide display gives (int)(1080
        // * 0.95) = 1026.
        Window dialogWindow = alertDialog.getWindow();
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        lp.width = (int) (display.getWidth() * 0.95); // 设置宽度
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
    }

    /**
     * Picks the first period's start hour: the tapped index is stored directly as the hour, and
     * the TextView gets the matching Hour label. Save checks that label for emptiness but sends
     * the int. The other three hour pickers follow the same flow with their own field and
     * TextView.
     */
    private void FengGu_1_StartHour() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.input_village_details));
        builder.setItems(Hour, (dialog, which) -> {
            FengGu_1_StartHour = which;
            tvFengGu1StartHour.setText(Hour[which]);
            dialog.dismiss();
        });
        builder.setNegativeButton("取消", null);
        alertDialog = builder.create();
        alertDialog.show();

        Window dialogWindow = alertDialog.getWindow();
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        lp.width = (int) (display.getWidth() * 0.95); // 设置宽度
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
    }

    /**
     * Same flow, writing FengGu_1_EndHour and tvFengGu1EndHour. No check compares it with the
     * start hour.
     */
    private void FengGu_1_EndHour() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.input_village_details));
        builder.setItems(Hour, (dialog, which) -> {
            FengGu_1_EndHour = which;
            tvFengGu1EndHour.setText(Hour[which]);
            dialog.dismiss();
        });
        builder.setNegativeButton("取消", null);
        alertDialog = builder.create();
        alertDialog.show();

        Window dialogWindow = alertDialog.getWindow();
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        lp.width = (int) (display.getWidth() * 0.95); // 设置宽度
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
    }

    /**
     * Same flow, writing FengGu_2_StartHour and tvFengGu2StartHour.
     */
    private void FengGu_2_StartHour() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.input_village_details));
        builder.setItems(Hour, (dialog, which) -> {
            FengGu_2_StartHour = which;
            tvFengGu2StartHour.setText(Hour[which]);
            dialog.dismiss();
        });
        builder.setNegativeButton("取消", null);
        alertDialog = builder.create();
        alertDialog.show();

        Window dialogWindow = alertDialog.getWindow();
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        lp.width = (int) (display.getWidth() * 0.95); // 设置宽度
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
    }

    /**
     * Same flow, writing FengGu_2_EndHour and tvFengGu2EndHour. An end hour below the start hour
     * is kept as picked, e.g. start 20 with end 9.
     */
    private void FengGu_2_EndHour() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.input_village_details));
        builder.setItems(Hour, (dialog, which) -> {
            FengGu_2_EndHour = which;
            tvFengGu2EndHour.setText(Hour[which]);
            dialog.dismiss();
        });
        builder.setNegativeButton("取消", null);
        alertDialog = builder.create();
        alertDialog.show();

        Window dialogWindow = alertDialog.getWindow();
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        lp.width = (int) (display.getWidth() * 0.95); // 设置宽度
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
    }


    /**
     * ButterKnife routes clicks on the seven listed IDs here. Back closes the screen, the five
     * text views open their pickers, and save validates and then submits.
     */
    @OnClick({R.id.iv_back, R.id.tv_IsFengGu, R.id.tv_FengGu_1_StartHour, R.id.tv_FengGu_1_EndHour, R.id.tv_FengGu_2_StartHour, R.id.tv_FengGu_2_EndHour, R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_IsFengGu:
                IsFengGu();
                break;
            case R.id.tv_FengGu_1_StartHour:
                FengGu_1_StartHour();
                break;
            case R.id.tv_FengGu_1_EndHour:
                FengGu_1_EndHour();
                break;
            case R.id.tv_FengGu_2_StartHour:
                FengGu_2_StartHour();
                break;
            case R.id.tv_FengGu_2_EndHour:
                FengGu_2_EndHour();
                break;
            // Validation only tests for empty text, in the order written. It stops at the first
            // gap with a toast and returns before showLoading, so a rejected save never shows the
            // loading indicator. A mode outside 0 to 3, which can only arrive from loaded data,
            // matches no branch and skips validation entirely.
            case R.id.btn_save:

                // Mode 0 needs only the single price.
                if (IsFengGu == 0) {
                    if (TextUtils.isEmpty(etEPrice.getText().toString())) {
                        ToastUtil.s("请输入一口价电电价");
                        return;
                    }
                } else if (IsFengGu == 1) {
                    // Hours are checked through their TextViews, not the int fields: an unset int
                    // is 0, which is also a valid hour, so the int alone cannot show whether a
                    // value was picked or loaded.
                    if (TextUtils.isEmpty(tvFengGu1StartHour.getText().toString())) {
                        ToastUtil.s("高峰开始时间不能为空");
                        return;
                    }
                    if (TextUtils.isEmpty(tvFengGu1EndHour.getText().toString())) {
                        ToastUtil.s("高峰结束时间不能为空");
                        return;
                    }
                    if (TextUtils.isEmpty(etFengGu1Eprice.getText().toString())) {
                        ToastUtil.s("请输入峰谷电高峰电价");
                        return;
                    }
                    if (TextUtils.isEmpty(tvFengGu2StartHour.getText().toString())) {
                        ToastUtil.s("低峰开始时间不能为空");
                        return;
                    }
                    if (TextUtils.isEmpty(tvFengGu2EndHour.getText().toString())) {
                        ToastUtil.s("低峰结束时间不能为空");
                        return;
                    }
                    if (TextUtils.isEmpty(etFengGu2Eprice.getText().toString())) {
                        ToastUtil.s("请输入峰谷电低峰电价");
                        return;
                    }

                } else if (IsFengGu == 2) {
                    // Mode 2 needs the four hours, the three tier amounts (tier 2 as a start and
                    // an end) and one price per tier. The per-period prices and the _Gu prices are
                    // not required. Values are not compared, so a tier 2 start below tier 1 still
                    // passes.
                    if (TextUtils.isEmpty(tvFengGu1StartHour.getText().toString())) {
                        ToastUtil.s("高峰开始时间不能为空");
                        return;
                    }
                    if (TextUtils.isEmpty(tvFengGu1EndHour.getText().toString())) {
                        ToastUtil.s("高峰结束时间不能为空");
                        return;
                    }
                    if (TextUtils.isEmpty(tvFengGu2StartHour.getText().toString())) {
                        ToastUtil.s("低峰开始时间不能为空");
                        return;
                    }
                    if (TextUtils.isEmpty(tvFengGu2EndHour.getText().toString())) {
                        ToastUtil.s("低峰结束时间不能为空");
                        return;
                    }
                    if (TextUtils.isEmpty(etYearETotal1.getText().toString())) {
                        ToastUtil.s("请输入第一阶段年累计电量");
                        return;
                    }
                    if (TextUtils.isEmpty(etYearETotal1Price.getText().toString())) {
                        ToastUtil.s("请输入第一阶段电价");
                        return;
                    }
                    if (TextUtils.isEmpty(etYearETotal2Start.getText().toString())) {
                        ToastUtil.s("请输入第二阶段年累计电量开始值");
                        return;
                    }
                    if (TextUtils.isEmpty(etYearETotal2End.getText().toString())) {
                        ToastUtil.s("请输入第二阶段年累计电量结束值");
                        return;
                    }
                    if (TextUtils.isEmpty(etYearETotal2Price.getText().toString())) {
                        ToastUtil.s("请输入第二阶段电价");
                        return;
                    }
                    if (TextUtils.isEmpty(etYearETotal3.getText().toString())) {
                        ToastUtil.s("请输入第三阶段年累计电量");
                        return;
                    }
                    if (TextUtils.isEmpty(etYearETotal3Price.getText().toString())) {
                        ToastUtil.s("请输入第三阶段电价");
                        return;
                    }
                } else if (IsFengGu == 3) {
                    // Mode 3 runs the mode 2 checks with each tier's _Gu price checked right after
                    // its peak price.
                    if (TextUtils.isEmpty(tvFengGu1StartHour.getText().toString())) {
                        ToastUtil.s("高峰开始时间不能为空");
                        return;
                    }
                    if (TextUtils.isEmpty(tvFengGu1EndHour.getText().toString())) {
                        ToastUtil.s("高峰结束时间不能为空");
                        return;
                    }
                    if (TextUtils.isEmpty(tvFengGu2StartHour.getText().toString())) {
                        ToastUtil.s("低峰开始时间不能为空");
                        return;
                    }
                    if (TextUtils.isEmpty(tvFengGu2EndHour.getText().toString())) {
                        ToastUtil.s("低峰结束时间不能为空");
                        return;
                    }
                    if (TextUtils.isEmpty(etYearETotal1.getText().toString())) {
                        ToastUtil.s("请输入第一阶段年累计电量");
                        return;
                    }
                    if (TextUtils.isEmpty(etYearETotal1Price.getText().toString())) {
                        ToastUtil.s("请输入第一阶段峰价");
                        return;
                    }
                    if (TextUtils.isEmpty(etYearETotal1PriceGu.getText().toString())) {
                        ToastUtil.s("请输入第一阶段谷价");
                        return;
                    }
                    if (TextUtils.isEmpty(etYearETotal2Start.getText().toString())) {
                        ToastUtil.s("请输入第二阶段年累计电量开始值");
                        return;
                    }
                    if (TextUtils.isEmpty(etYearETotal2End.getText().toString())) {
                        ToastUtil.s("请输入第二阶段年累计电量结束值");
                        return;
                    }
                    if (TextUtils.isEmpty(etYearETotal2Price.getText().toString())) {
                        ToastUtil.s("请输入第二阶段峰价");
                        return;
                    }
                    if (TextUtils.isEmpty(etYearETotal2PriceGu.getText().toString())) {
                        ToastUtil.s("请输入第二阶段谷价");
                        return;
                    }
                    if (TextUtils.isEmpty(etYearETotal3.getText().toString())) {
                        ToastUtil.s("请输入第三阶段年累计电量");
                        return;
                    }
                    if (TextUtils.isEmpty(etYearETotal3Price.getText().toString())) {
                        ToastUtil.s("请输入第三阶段峰价");
                        return;
                    }
                    if (TextUtils.isEmpty(etYearETotal3PriceGu.getText().toString())) {
                        ToastUtil.s("请输入第三阶段谷价");
                        return;
                    }
                }

                // Shown before the request goes out; SetUserDeviceEPriceSuccess,
                // SetUserDeviceEPriceFailed and onError hide it.
                showLoading("");
                //提交数据
                Map<String, Object> params = new HashMap<>();
                // The map carries all 18 entries whatever the mode. Fields the mode does not use
                // go out as their current text, possibly empty, and hours go out as ints. For
                // example, in mode 0 with no hours loaded or picked, all four hour entries are 0.
                params.put("IsFengGu", IsFengGu);//0-不是峰谷点功能，1-是峰谷点功能，2-不是峰谷点的阶梯功能，3-是峰谷点的阶梯功能
                // Prices and amounts are put as the raw EditText strings, not parsed numbers, so
                // an entry of 0.5 is sent as the text "0.5".
                params.put("ePrice", etEPrice.getText().toString());

                // The hour values come from the int fields set by the pickers or the load, not
                // from the TextView labels.
                params.put("FengGu_1_StartHour", FengGu_1_StartHour);//峰-点个数 例8-就是8点
                params.put("FengGu_1_EndHour", FengGu_1_EndHour);//峰-点个数20-就是20点
                params.put("FengGu_1_Eprice", etFengGu1Eprice.getText().toString());

                params.put("FengGu_2_StartHour", FengGu_2_StartHour);//谷-点个数 20
                params.put("FengGu_2_EndHour", FengGu_2_EndHour);//谷-点个数9
                params.put("FengGu_2_Eprice", etFengGu2Eprice.getText().toString());

                //...........................阶梯电价
                params.put("Year_ETotal_1", etYearETotal1.getText().toString());//年累计电量1阶梯
                params.put("Year_ETotal_2_Start", etYearETotal2Start.getText().toString());//年累计电量2阶梯
                params.put("Year_ETotal_2_End", etYearETotal2End.getText().toString());//年累计电量2阶梯
                params.put("Year_ETotal_3", etYearETotal3.getText().toString());//年累计电量3阶梯

                params.put("Year_ETotal_1_Price", etYearETotal1Price.getText().toString());//阶梯价格1
                params.put("Year_ETotal_2_Price", etYearETotal2Price.getText().toString());//阶梯价格2
                params.put("Year_ETotal_3_Price", etYearETotal3Price.getText().toString());//阶梯价格3

                params.put("Year_ETotal_1_Price_Gu", etYearETotal1PriceGu.getText().toString());//阶梯谷价格1
                params.put("Year_ETotal_2_Price_Gu", etYearETotal2PriceGu.getText().toString());//阶梯谷价格2
                params.put("Year_ETotal_3_Price_Gu", etYearETotal3PriceGu.getText().toString());//阶梯谷价格3

                // The reply arrives in SetUserDeviceEPriceSuccess or SetUserDeviceEPriceFailed.
                // Neither callback closes the screen.
                presenter.SetUserDeviceEPrice(params);
                break;
        }
    }

    /**
     * Copies the stored setup into the fields and widgets for the returned mode; a null bean
     * changes nothing. Floats are written with "" + value, so 100f shows as "100.0" and 0.55f as
     * "0.55". Hours are written as hour + "点" to match the picker labels. A mode outside 0 to 3 is
     * stored but leaves the screen untouched, and a later save then sends that code without
     * validation.
     */
    @Override
    public void GetUserDeviceEPriceSuccess(GetUserDeviceEPriceBean data) {
        if (data != null) {
            //0-不是峰谷点功能，1-是峰谷点功能，2-不是峰谷点的阶梯功能，3-是峰谷点的阶梯功能
            IsFengGu = data.getIsFengGu();
            // Mode 0 hides llFenggudian, shows llEPrice and sets the single-price header. It still
            // fills the tier and per-period prices, so switching mode afterwards shows the stored
            // values. The _Gu fields are neither read nor filled here, and llJieti keeps its
            // current visibility.
            if (IsFengGu == 0) {
                tvIsFengGu.setText("一口价电(无阶梯)");
                llFenggudian.setVisibility(View.GONE);
                tvFengjia.setText("一口价（元）");
                tvGujia.setVisibility(View.GONE);
                etYearETotal1PriceGu.setVisibility(View.GONE);
                etYearETotal2PriceGu.setVisibility(View.GONE);
                etYearETotal3PriceGu.setVisibility(View.GONE);
                llEPrice.setVisibility(View.VISIBLE);

                Year_ETotal_1 = data.getYear_ETotal_1();//年累计电量1阶梯
                Year_ETotal_2_Start = data.getYear_ETotal_2_Start();//年累计电量2阶梯
                Year_ETotal_2_End = data.getYear_ETotal_2_End();//年累计电量2阶梯
                Year_ETotal_3 = data.getYear_ETotal_3();//年累计电量3阶梯
                Year_ETotal_1_Price = data.getYear_ETotal_1_Price();//阶梯价格1
                Year_ETotal_2_Price = data.getYear_ETotal_2_Price();//阶梯价格2
                Year_ETotal_3_Price = data.getYear_ETotal_3_Price();//阶梯价格3
                Eprice = data.getEprice();//一口电价
                FengGu_1_Eprice = data.getFengGu_1_Eprice();//峰-电价
                FengGu_2_Eprice = data.getFengGu_2_Eprice();//谷-电价

                // Save reads these EditTexts, not the float fields, so an edit here is what gets
                // submitted even though the floats keep the loaded numbers.
                etYearETotal1.setText("" + Year_ETotal_1);
                etYearETotal2Start.setText("" + Year_ETotal_2_Start);
                etYearETotal2End.setText("" + Year_ETotal_2_End);
                etYearETotal3.setText("" + Year_ETotal_3);
                etYearETotal1Price.setText("" + Year_ETotal_1_Price);
                etYearETotal2Price.setText("" + Year_ETotal_2_Price);
                etYearETotal3Price.setText("" + Year_ETotal_3_Price);
                etEPrice.setText("" + Eprice);
                etFengGu1Eprice.setText("" + FengGu_1_Eprice);
                etFengGu2Eprice.setText("" + FengGu_2_Eprice);

                // Each hour is kept both as the int that save sends and as the label that save
                // checks for emptiness; a loaded 8 becomes "8点".
                FengGu_1_StartHour = data.getFengGu_1_StartHour();//峰-点个数 例8-就是8点
                tvFengGu1StartHour.setText(FengGu_1_StartHour + "点");
                FengGu_1_EndHour = data.getFengGu_1_EndHour();//峰-点个数20-就是20点
                tvFengGu1EndHour.setText(FengGu_1_EndHour + "点");
                FengGu_2_StartHour = data.getFengGu_2_StartHour();//谷-点个数 20
                tvFengGu2StartHour.setText(FengGu_2_StartHour + "点");
                FengGu_2_EndHour = data.getFengGu_2_EndHour();//谷-点个数9
                tvFengGu2EndHour.setText(FengGu_2_EndHour + "点");
            } else if (IsFengGu == 1) {
                tvIsFengGu.setText("峰谷电(无阶梯)");
                llFenggudian.setVisibility(View.VISIBLE);

                tvFengjia.setText("峰价（元）");
                tvGujia.setVisibility(View.VISIBLE);
                etYearETotal1PriceGu.setVisibility(View.VISIBLE);
                etYearETotal2PriceGu.setVisibility(View.VISIBLE);
                etYearETotal3PriceGu.setVisibility(View.VISIBLE);
                llFenggudian.setVisibility(View.VISIBLE);

                Year_ETotal_1 = data.getYear_ETotal_1();//年累计电量1阶梯
                Year_ETotal_2_Start = data.getYear_ETotal_2_Start();//年累计电量2阶梯
                Year_ETotal_2_End = data.getYear_ETotal_2_End();//年累计电量2阶梯
                Year_ETotal_3 = data.getYear_ETotal_3();//年累计电量3阶梯

                Year_ETotal_1_Price = data.getYear_ETotal_1_Price();//阶梯价格1
                Year_ETotal_2_Price = data.getYear_ETotal_2_Price();//阶梯价格2
                Year_ETotal_3_Price = data.getYear_ETotal_3_Price();//阶梯价格3

                Year_ETotal_1_Price_Gu = data.getYear_ETotal_1_Price_Gu();//阶梯谷价格1
                Year_ETotal_2_Price_Gu = data.getYear_ETotal_2_Price_Gu();//阶梯谷价格2
                Year_ETotal_3_Price_Gu = data.getYear_ETotal_3_Price_Gu();//阶梯谷价格3

                Eprice = data.getEprice();//一口电价
                FengGu_1_Eprice = data.getFengGu_1_Eprice();//峰-电价
                FengGu_2_Eprice = data.getFengGu_2_Eprice();//谷-电价

                etYearETotal1.setText("" + Year_ETotal_1);
                etYearETotal2Start.setText("" + Year_ETotal_2_Start);
                etYearETotal2End.setText("" + Year_ETotal_2_End);
                etYearETotal3.setText("" + Year_ETotal_3);
                etYearETotal1Price.setText("" + Year_ETotal_1_Price);
                etYearETotal2Price.setText("" + Year_ETotal_2_Price);
                etYearETotal3Price.setText("" + Year_ETotal_3_Price);
                // Unlike the mode 0 and mode 2 branches, this branch fills the three _Gu tier
                // prices.
                etYearETotal1PriceGu.setText("" + Year_ETotal_1_Price_Gu);
                etYearETotal2PriceGu.setText("" + Year_ETotal_2_Price_Gu);
                etYearETotal3PriceGu.setText("" + Year_ETotal_3_Price_Gu);
                etEPrice.setText("" + Eprice);
                etFengGu1Eprice.setText("" + FengGu_1_Eprice);
                etFengGu2Eprice.setText("" + FengGu_2_Eprice);

                FengGu_1_StartHour = data.getFengGu_1_StartHour();//峰-点个数 例8-就是8点
                tvFengGu1StartHour.setText(FengGu_1_StartHour + "点");
                FengGu_1_EndHour = data.getFengGu_1_EndHour();//峰-点个数20-就是20点
                tvFengGu1EndHour.setText(FengGu_1_EndHour + "点");
                FengGu_2_StartHour = data.getFengGu_2_StartHour();//谷-点个数 20
                tvFengGu2StartHour.setText(FengGu_2_StartHour + "点");
                FengGu_2_EndHour = data.getFengGu_2_EndHour();//谷-点个数9
                tvFengGu2EndHour.setText(FengGu_2_EndHour + "点");
            } else if (IsFengGu == 2) {
                tvIsFengGu.setText("一口价电(阶梯)");
                llFenggudian.setVisibility(View.GONE);
                tvFengjia.setText("一口价（元）");
                tvGujia.setVisibility(View.GONE);
                etYearETotal1PriceGu.setVisibility(View.GONE);
                etYearETotal2PriceGu.setVisibility(View.GONE);
                etYearETotal3PriceGu.setVisibility(View.GONE);
                llJieti.setVisibility(View.VISIBLE);
                llFenggudian.setVisibility(View.VISIBLE);
                llFengGu1Eprice.setVisibility(View.GONE);
                llFengGu2Eprice.setVisibility(View.GONE);

                Year_ETotal_1 = data.getYear_ETotal_1();//年累计电量1阶梯
                Year_ETotal_2_Start = data.getYear_ETotal_2_Start();//年累计电量2阶梯
                Year_ETotal_2_End = data.getYear_ETotal_2_End();//年累计电量2阶梯
                Year_ETotal_3 = data.getYear_ETotal_3();//年累计电量3阶梯
                Year_ETotal_1_Price = data.getYear_ETotal_1_Price();//阶梯价格1
                Year_ETotal_2_Price = data.getYear_ETotal_2_Price();//阶梯价格2
                Year_ETotal_3_Price = data.getYear_ETotal_3_Price();//阶梯价格3
                Eprice = data.getEprice();//一口电价
                FengGu_1_Eprice = data.getFengGu_1_Eprice();//峰-电价
                FengGu_2_Eprice = data.getFengGu_2_Eprice();//谷-电价

                etYearETotal1.setText("" + Year_ETotal_1);
                etYearETotal2Start.setText("" + Year_ETotal_2_Start);
                etYearETotal2End.setText("" + Year_ETotal_2_End);
                etYearETotal3.setText("" + Year_ETotal_3);
                etYearETotal1Price.setText("" + Year_ETotal_1_Price);
                etYearETotal2Price.setText("" + Year_ETotal_2_Price);
                etYearETotal3Price.setText("" + Year_ETotal_3_Price);
                etEPrice.setText("" + Eprice);
                etFengGu1Eprice.setText("" + FengGu_1_Eprice);
                etFengGu2Eprice.setText("" + FengGu_2_Eprice);

                FengGu_1_StartHour = data.getFengGu_1_StartHour();//峰-点个数 例8-就是8点
                tvFengGu1StartHour.setText(FengGu_1_StartHour + "点");
                FengGu_1_EndHour = data.getFengGu_1_EndHour();//峰-点个数20-就是20点
                tvFengGu1EndHour.setText(FengGu_1_EndHour + "点");
                FengGu_2_StartHour = data.getFengGu_2_StartHour();//谷-点个数 20
                tvFengGu2StartHour.setText(FengGu_2_StartHour + "点");
                FengGu_2_EndHour = data.getFengGu_2_EndHour();//谷-点个数9
                tvFengGu2EndHour.setText(FengGu_2_EndHour + "点");
            } else if (IsFengGu == 3) {
                tvIsFengGu.setText("峰谷电(阶梯)");
                llFenggudian.setVisibility(View.VISIBLE);

                tvFengjia.setText("峰价（元）");
                tvGujia.setVisibility(View.VISIBLE);
                etYearETotal1PriceGu.setVisibility(View.VISIBLE);
                etYearETotal2PriceGu.setVisibility(View.VISIBLE);
                etYearETotal3PriceGu.setVisibility(View.VISIBLE);
                llJieti.setVisibility(View.VISIBLE);
                llFenggudian.setVisibility(View.VISIBLE);
                //峰谷电(阶梯)时没有峰谷电价输入
                llFengGu1Eprice.setVisibility(View.GONE);
                llFengGu2Eprice.setVisibility(View.GONE);

                Year_ETotal_1 = data.getYear_ETotal_1();//年累计电量1阶梯
                Year_ETotal_2_Start = data.getYear_ETotal_2_Start();//年累计电量2阶梯
                Year_ETotal_2_End = data.getYear_ETotal_2_End();//年累计电量2阶梯
                Year_ETotal_3 = data.getYear_ETotal_3();//年累计电量3阶梯

                Year_ETotal_1_Price = data.getYear_ETotal_1_Price();//阶梯价格1
                Year_ETotal_2_Price = data.getYear_ETotal_2_Price();//阶梯价格2
                Year_ETotal_3_Price = data.getYear_ETotal_3_Price();//阶梯价格3

                Year_ETotal_1_Price_Gu = data.getYear_ETotal_1_Price_Gu();//阶梯谷价格1
                Year_ETotal_2_Price_Gu = data.getYear_ETotal_2_Price_Gu();//阶梯谷价格2
                Year_ETotal_3_Price_Gu = data.getYear_ETotal_3_Price_Gu();//阶梯谷价格3

                Eprice = data.getEprice();//一口电价
                FengGu_1_Eprice = data.getFengGu_1_Eprice();//峰-电价
                FengGu_2_Eprice = data.getFengGu_2_Eprice();//谷-电价

                etYearETotal1.setText("" + Year_ETotal_1);
                etYearETotal2Start.setText("" + Year_ETotal_2_Start);
                etYearETotal2End.setText("" + Year_ETotal_2_End);
                etYearETotal3.setText("" + Year_ETotal_3);
                etYearETotal1Price.setText("" + Year_ETotal_1_Price);
                etYearETotal2Price.setText("" + Year_ETotal_2_Price);
                etYearETotal3Price.setText("" + Year_ETotal_3_Price);
                etYearETotal1PriceGu.setText("" + Year_ETotal_1_Price_Gu);
                etYearETotal2PriceGu.setText("" + Year_ETotal_2_Price_Gu);
                etYearETotal3PriceGu.setText("" + Year_ETotal_3_Price_Gu);
                etEPrice.setText("" + Eprice);
                etFengGu1Eprice.setText("" + FengGu_1_Eprice);
                etFengGu2Eprice.setText("" + FengGu_2_Eprice);

                FengGu_1_StartHour = data.getFengGu_1_StartHour();//峰-点个数 例8-就是8点
                tvFengGu1StartHour.setText(FengGu_1_StartHour + "点");
                FengGu_1_EndHour = data.getFengGu_1_EndHour();//峰-点个数20-就是20点
                tvFengGu1EndHour.setText(FengGu_1_EndHour + "点");
                FengGu_2_StartHour = data.getFengGu_2_StartHour();//谷-点个数 20
                tvFengGu2StartHour.setText(FengGu_2_StartHour + "点");
                FengGu_2_EndHour = data.getFengGu_2_EndHour();//谷-点个数9
                tvFengGu2EndHour.setText(FengGu_2_EndHour + "点");
            }

        }
    }

    /**
     * Only the message is shown. The mode and fields keep their defaults, so a save from this
     * state starts from mode 0 with hours 0.
     */
    @Override
    public void GetUserDeviceEPriceFailed(String msg) {
        ToastUtil.s(msg);
    }

    /**
     * Hides the loading indicator. Inputs stay as entered, so the save can be tried again.
     */
    @Override
    public void onError() {
        hideLoading();
    }

    /**
     * Hides the indicator shown at save and shows the message. The screen stays open with the
     * inputs as entered.
     */
    @Override
    public void SetUserDeviceEPriceSuccess(String msg) {
        hideLoading();
        ToastUtil.s(msg);
    }

    /**
     * Handled the same way as success, so the entered values remain for another attempt.
     */
    @Override
    public void SetUserDeviceEPriceFailed(String msg) {
        hideLoading();
        ToastUtil.s(msg);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_dianjia_setting;
    }
}
