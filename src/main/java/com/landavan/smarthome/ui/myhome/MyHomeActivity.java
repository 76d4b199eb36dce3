/*
 * Shows the user's home name and background and lets the user rename the home or pick another
 * background. On start the presenter fetches the saved home; the reply sets the title, caches the
 * name in SPUtil under "homeName" and records the background code in imgPosition. Renaming opens a
 * dialog and sends the new name together with imgPosition through the presenter. The background
 * flow starts ShowBgsAvtivity, and onNewIntent reads the "photoNum" preference that
 * PhotoViewActivity writes. The fields editable and inputDialog are shared between the click
 * handler and setUserHomeSuccess.
 */
package com.landavan.smarthome.ui.myhome;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.landavan.smarthome.R;
import com.landavan.smarthome.base.BaseActivity;
import com.landavan.smarthome.bean.GetUserHomeBean;
import com.landavan.smarthome.utils.DensityUtils;
import com.softgarden.baselibrary.dialog.LoadingDialog;
import com.softgarden.baselibrary.utils.SPUtil;
import com.softgarden.baselibrary.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class MyHomeActivity extends BaseActivity<MyHomePrenster> implements MyHomeView {
    @BindView(2131364525)
    TextView tvHead;
    @BindView(R.id.ll_myhome_name)
    LinearLayout llMyhomeName;
    @BindView(R.id.tv_home)
    TextView tvHome;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    /**
     * Created in initView and shown before a rename request; the success and failure callbacks for
     * both requests dismiss it.
     */
    private LoadingDialog loadingDialog;
    private String homeName;
    /**
     * Background code as a string, "1" to "4" in the branches below; every rename sends it so the
     * server keeps the current background.
     */
    private String imgPosition;
    private WindowManager.LayoutParams params;
    private Window window;
    private Dialog inputDialog;
    /**
     * Written by the confirm listener and read later by setUserHomeSuccess, so the success
     * callback depends on the confirm path having run first.
     */
    private Editable editable;
    /**
     * Request code passed when launching the background picker.
     */
    private int REQUEST_CHANGE_BG=300;

    @Override
    protected MyHomePrenster createPresenter() {
        return new MyHomePrenster(this);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_myhome;
    }

    @Override
    public void initData() {
        // Starts the asynchronous fetch; the result arrives in getUserHomeSuccess or
        // getUserHomeFailed.
        presenter.getUserHome();

    }

    @Override
    public void initView() {
        loadingDialog = new LoadingDialog(this, this.getString(R.string.loading_submit));

      tvHead.setText(getResources().getString(R.string.tv_my_home));
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setLightMode(this);
    }


    @OnClick({ R.id.ll_changebg, R.id.ll_myhome_name,R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            // Opens the background grid; the chosen background is saved by PhotoViewActivity and
            // shown here through onNewIntent.
            case R.id.ll_changebg:
                Intent changeBgIntent=new Intent(this,ShowBgsAvtivity.class);
                startActivityForResult(changeBgIntent,REQUEST_CHANGE_BG);
                break;
            case R.id.ll_myhome_name:

                // A new Dialog is built on every tap and stored in inputDialog, which
                // setUserHomeSuccess later dismisses.
                inputDialog = new Dialog(this);

                window = inputDialog.getWindow();
                window.getDecorView().setPadding(0, 0, 0, 0);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                params = window.getAttributes();
                params.gravity = Gravity.CENTER;
                // The dialog is 80% of the screen width; on a 1080 px wide screen that is
                // (int)(1080 * 0.8) = 864 px.
                params.width = (int) (DensityUtils.getScreenWidth(this) * 0.8);
                params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                // The attributes are written back explicitly, because changing the params object
                // alone does not apply them to the window.
                window.setAttributes(params);
                inputDialog.setContentView(R.layout.dialog_nick_name);
                inputDialog.setCancelable(true);
                inputDialog.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent)));
                EditText etNickName = inputDialog.findViewById(R.id.et_nick_name);
                TextView tvTitle = inputDialog.findViewById(R.id.tv_title);
                tvTitle.setText(getResources().getString(R.string.tv_setting_home_name));
                etNickName.setHint("家的名称");
                // Prefills the name from the last fetch; homeName stays null when the fetch
                // returned no data, which leaves the field empty.
                etNickName.setText(homeName);
                inputDialog.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        editable = etNickName.getText();
                        // TextUtils.isEmpty treats null and zero-length text as empty, so a name
                        // made only of spaces still passes.
                        if (TextUtils.isEmpty(editable)) {
                            ToastUtil.s("家的名称不能为空");
                        } else {
                            loadingDialog.show();
                            Map<String, Object> homeNameMap = new HashMap<>();
                            homeNameMap.put("HomeName", editable.toString());
                            // The request always carries both keys, so the current background code
                            // is sent again unchanged. imgPosition is set by getUserHomeSuccess and
                            // onNewIntent.
                            homeNameMap.put("HomeBackGroundPic", imgPosition);
                            presenter.setUserHome(homeNameMap);
                        }
                    }
                });
                inputDialog.show();
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }



    /**
     * Shows and caches the text from the dialog field rather than the server message, then closes
     * the dialog.
     */
    @Override
    public void setUserHomeSuccess(String message) {
        loadingDialog.dismiss();
        tvHome.setText(editable.toString());
        SPUtil.putString("homeName", editable.toString());
        inputDialog.dismiss();
    }

    @Override
    public void getcofFailed() {

    }

    @Override
    public void setUserHomeFailed(String message) {
        loadingDialog.dismiss();
        ToastUtil.s(message);
    }

    @Override
    public void getUserHomeSuccess(GetUserHomeBean data) {
        loadingDialog.dismiss();
      // A null payload falls back to a fixed default name, the first background and code "1", so a
      // later rename still sends a code.
      if(null==data){
          tvHome.setText("我的家");
          ivBg.setBackgroundResource(R.drawable.bg1);
          imgPosition="1";
      }else{
          homeName = data.getHomeName();
          tvHome.setText(homeName);
          SPUtil.putString("homeName", homeName);
          imgPosition=data.getHomeBackGroundPic();
          // Codes other than "1" to "4", null included, leave the current background unchanged,
          // while imgPosition still takes the raw value.
          if("1".equals(data.getHomeBackGroundPic())){
              ivBg.setBackgroundResource(R.drawable.bg1);
          }else if("2".equals(data.getHomeBackGroundPic())){
              ivBg.setBackgroundResource(R.drawable.bg2);
          }else if("3".equals(data.getHomeBackGroundPic())){
              ivBg.setBackgroundResource(R.drawable.bg3);
          }else if("4".equals(data.getHomeBackGroundPic())){
              ivBg.setBackgroundResource(R.drawable.bg4);
          }
      }
    }

    @Override
    public void getUserHomeFailed(String message) {
        loadingDialog.dismiss();
        ToastUtil.s(message);
    }

    @Override
    public void getConfigFailed(Throwable e) {

    }

    /**
     * Reads the background chosen in PhotoViewActivity from the "photoNum" preference; an empty
     * value leaves imgPosition and the background as they are. For example, photoNum "3" sets
     * imgPosition to "3" and shows bg3.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if(!TextUtils.isEmpty(SPUtil.getString("photoNum", ""))){
            imgPosition = SPUtil.getString("photoNum", "");
            if("1".equals(SPUtil.getString("photoNum", ""))){
                ivBg.setBackgroundResource(R.drawable.bg1);
            }else if("2".equals(SPUtil.getString("photoNum", ""))){
                ivBg.setBackgroundResource(R.drawable.bg2);
            }else if("3".equals(SPUtil.getString("photoNum", ""))){
                ivBg.setBackgroundResource(R.drawable.bg3);
            }else if("4".equals(SPUtil.getString("photoNum", ""))){
                ivBg.setBackgroundResource(R.drawable.bg4);
            }

        }

    }
}
