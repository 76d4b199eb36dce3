/*
 * Screen that creates or edits one group with a name and a remark. The mode comes from the "Type"
 * intent extra. The button builds a map from the two EditTexts, calls the presenter's addFenZu or
 * UpDateFenZu and shows the loading dialog. The presenter answers through the AddFenZuView
 * callbacks, and each of them dismisses the dialog. On success the screen sets RESULT_OK and
 * finishes so the caller can reload. On failure or error it shows a toast and stays open.
 */
package com.landavan.smarthome.ui.fenzuoperation;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jaeger.library.StatusBarUtil;
import com.landavan.smarthome.R;
import com.landavan.smarthome.base.BaseActivity;
import com.softgarden.baselibrary.dialog.LoadingDialog;
import com.softgarden.baselibrary.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class AddFenZuActivity extends BaseActivity<AddFenZuPrenster> implements AddFenZuView, View.OnClickListener {


    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.bt_tianjia)
    Button btTianjia;
    @BindView(R.id.editText)
    EditText etName;
    @BindView(R.id.et_remark)
    EditText etremark;
    @BindView(R.id.iv_back)
    ImageView ivback;

    private int Type;//1添加分组2修改分组

    private LoadingDialog loadingDialog;

    private int Id;
    private String name;
    private String Remark;


    @Override
    protected AddFenZuPrenster createPresenter() {
        return new AddFenZuPrenster(this);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_fen_zu;
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setLightMode(this);
    }

    @Override
    public void initData() {
        // Defaults to 1, so an intent without "Type" opens in create mode. Any value other than 2
        // leaves Id, Name and Remark unread.
        Type = getIntent().getIntExtra("Type",1);
        if (Type == 2){
            // Id defaults to 0 when the extra is absent. It is sent back unchanged under the map's
            // "Id" key on update.
            Id = getIntent().getIntExtra("Id",0);
            name = getIntent().getStringExtra("Name");
            Remark = getIntent().getStringExtra("Remark");
            tvHead.setText(getString(R.string.tv_update_fenzu));
            btTianjia.setText("修改");
            etName.setText(name);
            etremark.setText(Remark);
        }
    }

    @Override
    public void initView() {
        // Always writes the create header. The edit header that initData sets for Type 2 survives
        // only if BaseActivity calls initData after initView.
        tvHead.setText(getString(R.string.tv_add_fenzu));
        ivback.setOnClickListener(this);
        // Built once and reused for every submit on this screen.
        loadingDialog = new LoadingDialog(this,getResources().getString(R.string.base_dialog_loading));
        btTianjia.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case  R.id.bt_tianjia:
                // Only a Type of exactly 1 sends the create request; every other value takes the
                // update branch.
                if (Type==1){
                    Map<String, Object> map = new HashMap<>();
                    map.put("Name", etName.getText().toString());
                    map.put("Remark", etremark.getText().toString());
                    presenter.addFenZu(map);
                    // The dialog stays up until a success, failed or error callback dismisses it.
                    loadingDialog.show();
                }else{
                    Map<String, Object> map = new HashMap<>();
                    // The update map carries the original Id next to the edited Name and Remark;
                    // the create map has no Id.
                    map.put("Id",Id);
                    map.put("Name", etName.getText().toString());
                    map.put("Remark", etremark.getText().toString());
                    presenter.UpDateFenZu(map);
                    loadingDialog.show();
                }
                break;
        }
    }

    @Override
    public void AddFenZuSuccess(String message) {
        loadingDialog.dismiss();
        setFenZuRecort();
        finish();
    }

    @Override
    public void AddFenZuFailed(String message) {
        loadingDialog.dismiss();
        ToastUtil.s(message);
    }

    @Override
    public void AddFenZuError(Throwable e) {
        loadingDialog.dismiss();
        // Falls back to toString() when the throwable has no message, so the toast never gets null
        // text.
        ToastUtil.s(e.getMessage() != null ? e.getMessage() : e.toString());
    }

    @Override
    public void UpDateFenZuSuccess(String message) {
        loadingDialog.dismiss();
        ToastUtil.s(message);
        setFenZuRecort();
        finish();

    }

    @Override
    public void UpDateFenZuFailed(String message) {
        loadingDialog.dismiss();
        ToastUtil.s(message);
    }

    @Override
    public void UpDateFenZuError(Throwable e) {
        loadingDialog.dismiss();
        ToastUtil.s(e.getMessage() != null ? e.getMessage() : e.toString());
    }

    /**
     * The result is set before finish(), so FenzuOperationActivity's onActivityResult sees
     * RESULT_OK and reloads. A back press skips this and returns without RESULT_OK.
     */
    private void setFenZuRecort(){
        setResult(Activity.RESULT_OK);
    }
}
