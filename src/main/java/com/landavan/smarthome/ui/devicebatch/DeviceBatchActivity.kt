/*
 * Shows the user's devices in a paged list where up to 30 can be checked, then sends the checked
 * device codes to the presenter for batch unbinding, together with the password from the starting
 * intent. Results from the presenter's getDataNew come back through getDataNewSuccess, which fills
 * or extends the adapter. checkList holds the chosen codes, and each row's isDelete flag mirrors
 * membership in it. initView builds the adapter that initData later attaches and loads into.
 */
package com.landavan.smarthome.ui.devicebatch

import android.app.Activity
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jaeger.library.StatusBarUtil
import com.landavan.smarthome.R
import com.landavan.smarthome.base.BaseActivity
import com.landavan.smarthome.bean.DeviceBatchBean
import com.landavan.smarthome.bean.MyDeviceListModule
import com.softgarden.baselibrary.utils.ToastUtil
import kotlinx.android.synthetic.main.activity_devicebatch.*

/**
 * 批量删除设备;
 */
class DeviceBatchActivity : BaseActivity<DeviceBatchPrenster>(), DeviceBatchView {


    override fun createPresenter(): DeviceBatchPrenster {
        return DeviceBatchPrenster(this)
    }

    // Device codes chosen for deletion, capped at 30 by both the row checkboxes and select-all,
    // and kept in step with each bean's isDelete.
    lateinit var checkList: MutableList<String>
    private lateinit var password: String

    // Last page requested; starts at 1 and advances on each load-more.
    var pageindex = 1
    var pageSize = 20


    override fun initData() {
        checkList = ArrayList()
        // The caller must supply the password extra; without it the non-null assertion throws.
        password = intent.getStringExtra("password")!!
        recyclerview.layoutManager = LinearLayoutManager(this)
        // adapter is assigned in initView, so that must already have run.
        recyclerview.adapter = adapter

        // type 1 marks the first load, which replaces the adapter data; type 3 marks a load-more
        // page, which is appended.
        presenter.getDataNew(pageindex, pageSize, type = 1)

        adapter.setOnLoadMoreListener({
            pageindex++
            presenter.getDataNew(pageindex, pageSize, type = 3)
        }, recyclerview)

        tv_right.setOnClickListener {
            //没有选中设备则提示
            if (checkList.isEmpty()) {
                ToastUtil.s("请选择设备")
                return@setOnClickListener
            }
            presenter.UntyingUserDeviceBatch(password, checkList)
        }

        iv_back.setOnClickListener {
            setResult(Activity.RESULT_OK)
            finish()
        }
        //全选点击事件
        cb_quanxuan.setOnClickListener {
            if (cb_quanxuan.isChecked) {//选中全选
                if (adapter.data.isNotEmpty()) {
                    // Walks loaded rows in order, checking unchecked ones until 30 codes are
                    // chosen; e.g. with 45 rows and none chosen, rows 1 to 30 get checked and 31
                    // to 45 stay clear.
                    for (bean in adapter.data) {
                        //判断个数是否超过最大值;
                        if (checkList.size < 30) {
                            //没有选中同时个数没有超过最大则加入选中。
                            if (!bean.isDelete) {
                                bean.isDelete = true
                                checkList.add(bean.deviceCode)
                            }

                        }
                    }
                }

            } else {
                if (adapter.data.isNotEmpty()) {
                    // Clearing touches only loaded rows and removes each checked row's code from
                    // checkList.
                    for (bean in adapter.data) {
                        if (bean.isDelete) {
                            bean.isDelete = false
                            checkList.remove(bean.deviceCode)
                        }
                    }
                }
            }
            // Rebinding every row also refreshes the count on the delete button, since convert
            // writes it.
            adapter.notifyDataSetChanged()
        }
    }

    override fun initView() {
        tv_right.text = "删除"
        tv_right.setTextColor(resources.getColor(R.color.colorPrimary))

        adapter =
            object : BaseQuickAdapter<DeviceBatchBean, BaseViewHolder>(R.layout.adapter_item_devicebatch) {
                // Runs for each row bind; the count label is rewritten here so it follows
                // checkList after every refresh.
                override fun convert(helper: BaseViewHolder?, item: DeviceBatchBean?) {
                    if (helper == null || item == null) return
                    val tv_deviceCode = helper.getView<TextView>(R.id.tv_deviceCode)
                    var cb_delete = helper.getView<CheckBox>(R.id.cb_delete)

                    helper.getView<TextView>(R.id.tv_devicename).text = item.deviceName
                    cb_delete.isChecked = item.isDelete
                    tv_deviceCode.text = item.deviceCode
                    //修改删除个数
                    findViewById<TextView>(R.id.tv_right).text =
                        "删除(${checkList.size})"
                    // After each toggle, the select-all box is checked when 30 codes are chosen or
                    // when every loaded row is chosen, e.g. 12 of 12 loaded rows.
                    cb_delete.setOnClickListener {
                        if (cb_delete.isChecked) {
                            // A check beyond 30 is refused and the box is reset, because the click
                            // has already toggled it.
                            if (checkList.size < 30) {
                                item.isDelete = true
                                checkList.add(item.deviceCode)
                                cb_delete.isChecked = true
                            } else {
                                cb_delete.isChecked = false
                                ToastUtil.s("最多一次删除30个设备.")
                            }
                        } else {
                            item.isDelete = false
                            checkList.remove(item.deviceCode)
                            cb_delete.isChecked = false
                        }
                        //修改删除个数
                        findViewById<TextView>(R.id.tv_right).text =
                            "删除(${checkList.size})"
                        //是否全选;
                        findViewById<CheckBox>(R.id.cb_quanxuan).isChecked =
                            //最多30个 如果等于30也是全选状态
                            checkList.size == 30
                                    || checkList.size == data.size
                    }
                }

            }
    }

    // Created in initView and shared with the select-all handler and the paging callbacks.
    lateinit var adapter: BaseQuickAdapter<DeviceBatchBean, BaseViewHolder>


    override fun getDataNewSuccess(data: List<MyDeviceListModule>, type: Int) {
        val list = ArrayList<DeviceBatchBean>()
        data.forEach {
            // New beans start unchecked because isDelete defaults to false.
            list.add(DeviceBatchBean(it.deviceCode, it.userDeviceName))
        }
        if (type == 1) adapter.setNewData(list)
        else if (type == 3) {
            adapter.addData(list)
            adapter.loadMoreComplete()
        }
        // A short page, e.g. 7 items with pageSize 20, means there are no more pages, so load-more
        // is switched off.
        if (data.size < pageSize)
            adapter.loadMoreEnd()
    }

    override fun UntyingUserDeviceBatchSuccess(message: String) {
        ToastUtil.s(message)
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun setStatusBar() {
        StatusBarUtil.setLightMode(this)
    }

    override fun getDataNewFailed(message: String, type: Int) {
        ToastUtil.s(message)
        // Rolls back the page number advanced by the failed load-more; paging is then ended.
        if (type == 3) pageindex--
        adapter.loadMoreEnd()
    }

    override fun BaseFailed(message: String) {
        // Any other failure also stops further paging.
        adapter.loadMoreEnd()
        ToastUtil.s(message)
    }

    override fun getLayoutId(): Int = R.layout.activity_devicebatch
}
