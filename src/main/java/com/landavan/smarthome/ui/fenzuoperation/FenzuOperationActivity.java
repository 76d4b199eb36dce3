/*
 * Group management screen. It lists groups in a RecyclerView, opens AddFenZuActivity to create a
 * group (Type 1) or edit one (Type 2, prefilled from the row), and deletes a row after a
 * confirmation popup. presenter.getFenZu fetches the list in onStart, so it reloads every time the
 * screen becomes visible, and again in onActivityResult after a successful add or edit. After each
 * successful change it posts a "FenZuNotify" event on EventBus. The loading dialog shown in
 * initView is dismissed by the load callbacks; deletes never show it.
 */
package com.landavan.smarthome.ui.fenzuoperation;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.lxj.xpopup.XPopup;
import com.landavan.smarthome.R;
import com.landavan.smarthome.base.BaseActivity;
import com.landavan.smarthome.bean.FenZuOperationBean;
import com.softgarden.baselibrary.base.BaseRVAdapter;
import com.softgarden.baselibrary.base.BaseRVHolder;
import com.softgarden.baselibrary.dialog.LoadingDialog;
import com.softgarden.baselibrary.utils.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;

public class FenzuOperationActivity extends BaseActivity<FenZuOperationPrenster> implements FenZuOperationView {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.mRecyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.iv_right)
    ImageView ivRight;

    private BaseRVAdapter<FenZuOperationBean> adapter;

    /**
     * Request code shared by the create and edit launches, so onActivityResult cannot tell them
     * apart and handles both the same way.
     */
    final int ADD_SUCCESS = 1;
    /**
     * Id and deletePosition hold the most recent delete tap. The confirm lambda and
     * deleteFenZuSuccess read them later, so a newer tap replaces an earlier one.
     */
    private int Id;
    private int deletePosition;

    private AlertDialog alertDialog;
    private LoadingDialog loadingDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fenzu_operation;
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setLightMode(this);
    }

    @Override
    protected FenZuOperationPrenster createPresenter() {
        return new FenZuOperationPrenster(this);
    }

    @Override
    public void initData() {
        adapter = new BaseRVAdapter<FenZuOperationBean>(R.layout.item_fenzu_operation) {

            @Override
            public void onBindVH(BaseRVHolder holder, FenZuOperationBean data, int position) {

                TextView tv_fenzu_name = holder.getView(R.id.tv_fenzu_name);
                TextView tv_remark = holder.getView(R.id.tv_remark);
                TextView tv_update_time = holder.getView(R.id.tv_update_time);
                TextView tv_delete = holder.getView(R.id.tv_delete);

                RelativeLayout rl_item = holder.getView(R.id.rl_item);
                // Opens the editor in Type 2 with this row's Id, Name and Remark, which
                // AddFenZuActivity reads back in initData.
                rl_item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivityForResult(new Intent(context, AddFenZuActivity.class)
                                .putExtra("Id",data.getId())
                                .putExtra("Name",data.getName())
                                .putExtra("Remark",data.getRemark())
                                .putExtra("Type",2),ADD_SUCCESS);
                    }
                });
                tv_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Id = data.getId();
                        // This is the position captured when the row was bound. It is used after
                        // the server confirms the delete to remove the row locally.
                        deletePosition = position;
                        deleteFenZu();

                    }
                });
                tv_update_time.setText("时间:"+data.getUpdateTime());
                tv_remark.setText(data.getRemark());
                tv_fenzu_name.setText(data.getName());
            }
        };

        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * 删除一个分组
     */
    private void deleteFenZu() {
        // The request is sent only from the confirm callback. Cancelling the popup leaves Id and
        // deletePosition set but sends nothing.
        new XPopup.Builder(this)
                .asConfirm(getResources().getString(R.string.delete_group),getResources().getString(R.string.confirm_to_delete_the_group)
                        , () -> {
                    Map<String, Object> map = new HashMap<>();
                    map.put("Id", Id);
                    presenter.deleteFenZu(map);
                })
                .show();

    }
    private void postNotify(){
        // Posted with the "FenZuNotify" tag, so only subscribers registered under that tag receive
        // it.
        EventBus.getDefault().post("","FenZuNotify");
    }


    @Override
    public void initView() {
        tvHead.setText(getString(R.string.tv_fenzu_guanli));
        ivRight.setImageResource(R.drawable.addto);
        loadingDialog = new LoadingDialog(this,getResources().getString(R.string.base_dialog_loading));
        // Shown once, here. Later reloads from onStart or onActivityResult call getFenZu without
        // showing it again.
        loadingDialog.show();

    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs on first launch and again on returning from AddFenZuActivity, so a return
        // reloads the list here as well as in onActivityResult.
        presenter.getFenZu();
    }

    @OnClick({R.id.iv_right, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_right:
                startActivityForResult(new Intent(this, AddFenZuActivity.class)
                        .putExtra("Type",1),ADD_SUCCESS);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks are needed. A back press in AddFenZuActivity finishes without setResult, so
        // neither the event nor the extra reload happens.
        if (resultCode == Activity.RESULT_OK&&requestCode==ADD_SUCCESS) {
            postNotify();
            notifyFenZu();
        }
    }

    private void notifyFenZu(){
        presenter.getFenZu();
    }

    @Override
    public void getFenZuSuccess(List<FenZuOperationBean> data) {
        loadingDialog.dismiss();
        // setNewData replaces the whole list with the server's list rather than merging it.
        adapter.setNewData(data);
    }

    @Override
    public void getFenZuFailde(String message) {
        loadingDialog.dismiss();
        ToastUtil.s(message);
    }

    @Override
    public void getFenZuFailde(Throwable e) {
        loadingDialog.dismiss();
        ToastUtil.s("获取失败");

    }

    @Override
    public void deleteFenZuSuccess(String message) {
        postNotify();
        // Removes the row by the stored position instead of reloading, so it disappears without
        // another request. The server message is not shown.
        adapter.remove(deletePosition);
    }

    @Override
    public void deleteFenZuFailed(String message) {
        ToastUtil.s(message);
    }

    @Override
    public void deleteFenZuFailed(Throwable e) {
        ToastUtil.s("删除失败");
    }
}
