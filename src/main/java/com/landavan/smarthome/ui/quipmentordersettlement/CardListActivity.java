/*
 * Shows the user's payout accounts in a list, with delete and edit actions on each row and an add
 * action in the header. initData requests the list and builds the adapter. Rows open
 * AddBankCardActivity for editing and the header opens it for adding, and onActivityResult tells
 * the two apart by request code. The shared pos field records which row was clicked, so a later
 * delete or edit result updates that row. Results from CardListPrensenter arrive through the
 * CardListView methods.
 */
package com.landavan.smarthome.ui.quipmentordersettlement;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.lxj.xpopup.XPopup;
import com.landavan.smarthome.R;
import com.landavan.smarthome.base.BaseActivity;
import com.landavan.smarthome.bean.GetUserFinAccountListBean;
import com.softgarden.baselibrary.base.BaseRVAdapter;
import com.softgarden.baselibrary.base.BaseRVHolder;
import com.softgarden.baselibrary.utils.ToastUtil;

import java.util.List;

/**
 * 银行卡与账户列表
 */
public class CardListActivity extends BaseActivity<CardListPrensenter> implements CardListView {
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
    @BindView(R.id.rv_card)
    RecyclerView rvCard;
    private BaseRVAdapter<GetUserFinAccountListBean> adapter;
    private Intent intent;
    /**
     * Row index of the most recent delete or edit click. A later click overwrites it, so only one
     * pending action is tracked at a time.
     */
    private int pos;
    /**
     * Request codes that let onActivityResult tell an add (201) from an edit (202).
     */
    private int ADD_CARD = 201;
    private int UPDATE_CARD = 202;

    @Override
    public void initData() {
        // Starts the list request; rows are filled once GetUserFinAccountListSuccess delivers the
        // data.
        presenter.GetUserFinAccountList();
        adapter = new BaseRVAdapter<GetUserFinAccountListBean>(R.layout.item_bank_card) {
            @Override
            public void onBindVH(BaseRVHolder holder, GetUserFinAccountListBean data, int position) {
                holder.setText(R.id.tv_RealName, data.getRealName());
                holder.setText(R.id.tv_bankname, data.getBankName());
                holder.setText(R.id.tv_card_code, data.getCardNo());
                // Delete asks for confirmation first. Only on confirm is the loading shown and the
                // card id sent, and the row at pos is removed once the server reports success.
                holder.getView(R.id.tv_delete).setOnClickListener(view -> {
                    pos = position;
                    new XPopup.Builder(CardListActivity.this)
                            .asConfirm(getResources().getString(R.string.title_hint), getString(R.string.confirm_delect),
                                    () -> {
                                        showLoading("");
                                        presenter.DeleteUserFinCard(data.getId());
                                    })
                            .show();
                });
                // Passing the row's bean opens AddBankCardActivity in edit mode; its changed
                // values come back to onActivityResult.
                holder.getView(R.id.ll_update).setOnClickListener(view -> {
                    pos = position;
                    intent = new Intent(CardListActivity.this, AddBankCardActivity.class);
                    intent.putExtra("dataGetUserFinAccountListBean", data);
                    startActivityForResult(intent, UPDATE_CARD);
                });

            }
        };

        // The empty view reuses the no-data layout with its add button hidden, since adding is
        // done from the header.
        View viewNo = LayoutInflater.from(this).inflate(R.layout.layout_no_data, null, false);
        TextView tv_add = viewNo.findViewById(R.id.tv_add);
        tv_add.setVisibility(View.GONE);
        adapter.setEmptyView(viewNo);
        rvCard.setAdapter(adapter);
        // One span in vertical orientation gives a plain single column.
        rvCard.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));

    }

    @Override
    public void initView() {
        tvHead.setText(getResources().getString(R.string.tv_my_bankcard));
        viewRight.setVisibility(View.VISIBLE);
        tvRight.setText(R.string.add_kahao);
        tvRight.setTextColor(getResources().getColor(R.color.colorPrimary));
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setLightMode(this);
    }

    @Override
    protected CardListPrensenter createPresenter() {
        return new CardListPrensenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_card_list;
    }

    @Override
    public void onError(Throwable e) {

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A new card triggers a full reload. An edit patches the row at pos in place from the
        // returned extras and redraws only that item. A cancelled result does nothing.
        if (requestCode == ADD_CARD && resultCode == RESULT_OK) {
            presenter.GetUserFinAccountList();
        } else if (requestCode == UPDATE_CARD && resultCode == RESULT_OK) {
            String realName = data.getStringExtra("RealName");
            String BankName = data.getStringExtra("BankName");
            String CardNo = data.getStringExtra("CardNo");

            adapter.getData().get(pos).setRealName(realName);
            adapter.getData().get(pos).setBankName(BankName);
            adapter.getData().get(pos).setCardNo(CardNo);
            adapter.notifyItemChanged(pos);
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                intent = new Intent(this, AddBankCardActivity.class);
                startActivityForResult(intent, ADD_CARD);
                break;
        }
    }

    @Override
    public void GetUserFinAccountListSuccess(List<GetUserFinAccountListBean> data) {
        // A null list leaves the current rows unchanged.
        if (data != null) {
            adapter.setNewData(data);
        }
    }

    @Override
    public void GetUserFinAccountListFailed(String msg) {
        ToastUtil.s(msg);
    }

    @Override
    public void DeleteUserFinCardSuccess(String msg) {
        hideLoading();
        ToastUtil.s(msg);
        adapter.remove(pos);
    }

    @Override
    public void DeleteUserFinCardFailed(String msg) {
        hideLoading();
        ToastUtil.s(msg);
    }
}
