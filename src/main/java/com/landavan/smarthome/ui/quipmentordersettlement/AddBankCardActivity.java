/*
 * Lets the user add a new payout account or edit an existing one. The user picks one of three
 * account kinds and enters an account number and a real name. initView picks the mode from whether
 * a GetUserFinAccountListBean extra arrived, and fills the form when editing. The submit click
 * checks the fields, builds a request map and hands it to AddBankCardPrensenter, whose results
 * come back through the AddBankCardView methods. On success the activity returns RESULT_OK, adding
 * the edited values as extras only in edit mode so the list screen can patch its row.
 */
package com.landavan.smarthome.ui.quipmentordersettlement;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.lxj.xpopup.XPopup;
import com.landavan.smarthome.R;
import com.landavan.smarthome.base.BaseActivity;
import com.landavan.smarthome.bean.GetUserFinAccountListBean;
import com.softgarden.baselibrary.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 银行卡添加与修改
 */
public class AddBankCardActivity extends BaseActivity<AddBankCardPrensenter> implements AddBankCardView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.tv_zhanghu_type)
    TextView tvZhanghuType;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.view_right)
    FrameLayout viewRight;
    @BindView(R.id.btn_add)
    Button btnAdd;
    @BindView(R.id.ll_bankname)
    LinearLayout llBankname;
    @BindView(R.id.et_bankname)
    EditText etBankname;
    @BindView(R.id.et_zhanghu_no)
    EditText etZhanghuNo;
    @BindView(R.id.et_name)
    EditText etName;
    /**
     * Drives both the visibility of the bank name row and the BankName value sent. It stays 0
     * until an account kind is loaded or picked.
     */
    private int PayType;//支付类型：2 支付宝 3 微信 4 银行卡
    /**
     * Set only on submit and read again by the success callback, so the value returned to the
     * caller is the one that was sent.
     */
    private String BankName;//银行名
    /**
     * Server id of the account being edited; read only when the bean is non-null.
     */
    private int Id;
    /**
     * Null means add mode and non-null means edit mode; initView, the submit click and the success
     * callback all branch on this.
     */
    GetUserFinAccountListBean dataGetUserFinAccountListBean;

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // The extra key must match the one CardListActivity uses when it opens this screen for
        // editing.
        dataGetUserFinAccountListBean = getIntent().getParcelableExtra("dataGetUserFinAccountListBean");
        if (dataGetUserFinAccountListBean != null) {
            tvHead.setText(R.string.update_card_no);
            btnAdd.setText(getResources().getString(R.string.btn_edit));
            Id = dataGetUserFinAccountListBean.getId();
            PayType = dataGetUserFinAccountListBean.getPayType();
            // Maps the stored type code to its label; only type 4 shows the bank name row. A code
            // outside 2 to 4 leaves the label and the row as the layout set them.
            if (PayType == 2) {
                tvZhanghuType.setText("支付宝");
                llBankname.setVisibility(View.GONE);
            } else if (PayType == 3) {
                tvZhanghuType.setText("微信");
                llBankname.setVisibility(View.GONE);
            } else if (PayType == 4) {
                tvZhanghuType.setText("银行卡");
                llBankname.setVisibility(View.VISIBLE);
            }
            // All three fields are filled whatever the type, so a hidden bank name field can still
            // hold text.
            etBankname.setText(dataGetUserFinAccountListBean.getBankName());
            etZhanghuNo.setText(dataGetUserFinAccountListBean.getCardNo());
            etName.setText(dataGetUserFinAccountListBean.getRealName());
        } else {
            tvHead.setText(getResources().getString(R.string.add_kahao));
        }
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setLightMode(this);
    }

    @OnClick({R.id.tv_zhanghu_type, R.id.btn_add, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_zhanghu_type://账户类型
                // The list index becomes the type code: index 0 gives 2, index 1 gives 3, and
                // index 2 gives 4 and reveals the bank name row. The label shows the chosen text,
                // and that label is what the submit check reads.
                new XPopup.Builder(this).asCenterList(getString(R.string.choose_zhanghuleixing),
                        new String[]{getResources().getString(R.string.pop_zhifubao),
                                getResources().getString(R.string.pop_weixin),
                                getResources().getString(R.string.bank_card)},
                        (which, text) -> {
                            tvZhanghuType.setText(text);
                            if (which == 0) {
                                PayType = 2;
                                llBankname.setVisibility(View.GONE);
                            } else if (which == 1) {
                                PayType = 3;
                                llBankname.setVisibility(View.GONE);
                            } else if (which == 2) {
                                PayType = 4;
                                llBankname.setVisibility(View.VISIBLE);
                            }
                        }).show();
                break;
            case R.id.btn_add:
                // Checks run in order and stop at the first empty field, each with its own toast.
                // The bank name is required only when the type is 4.
                if (TextUtils.isEmpty(tvZhanghuType.getText().toString())) {
                    ToastUtil.s(getString(R.string.t_zhanghu_type_noempty));
                    return;
                }
                if (PayType == 4 && TextUtils.isEmpty(etBankname.getText().toString())) {
                    ToastUtil.s(getString(R.string.t_bankname_noempty));
                    return;
                }
                if (TextUtils.isEmpty(etZhanghuNo.getText().toString())) {
                    ToastUtil.s(getString(R.string.t_zhanghuno_noempty));
                    return;
                }
                if (TextUtils.isEmpty(etName.getText().toString())) {
                    ToastUtil.s(getString(R.string.t_zhengshixingming_noempty));
                    return;
                }
                // The loading indicator shown here is hidden again in each of the three result
                // callbacks.
                showLoading("");
                Map<String, Object> map = new HashMap<String, Object>();

                // Id goes into the map only in edit mode, so its presence is what separates an
                // update from a new account.
                if (dataGetUserFinAccountListBean != null) {
                    map.put("Id", Id);
                }
                map.put("PayType", PayType);
                // For the two non-bank kinds the fixed label text is sent as the bank name, so the
                // list shows that text. For bank cards the typed name is sent.
                if (PayType == 2) {
                    BankName = "支付宝";
                } else if (PayType == 3) {
                    BankName = "微信";
                } else if (PayType == 4) {
                    BankName = etBankname.getText().toString();
                }
                map.put("BankName", BankName);
                map.put("CardNo", etZhanghuNo.getText().toString());
                map.put("RealName", etName.getText().toString());
                presenter.AddOrUpdateUserFinCard(map);
                break;

        }
    }

    @Override
    protected AddBankCardPrensenter createPresenter() {
        return new AddBankCardPrensenter(this);
    }

    /**
     * A stream failure hides the loading indicator without showing any message.
     */
    @Override
    public void onError(Throwable e) {
        hideLoading();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_bank_card;
    }


    /**
     * In add mode no extras are returned, so the caller reloads its list. In edit mode RealName,
     * BankName and CardNo are returned, and CardListActivity writes them into the edited row.
     */
    @Override
    public void AddOrUpdateUserFinCardSuccess(String message) {
        hideLoading();
        ToastUtil.s(message);
        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
        if (dataGetUserFinAccountListBean != null) {
            intent.putExtra("RealName", etName.getText().toString());
            intent.putExtra("BankName", BankName);
            intent.putExtra("CardNo", etZhanghuNo.getText().toString());
        }
        finish();
    }

    @Override
    public void AddOrUpdateUserFinCardFailed(String message) {
        hideLoading();
        ToastUtil.s(message);
    }


}
