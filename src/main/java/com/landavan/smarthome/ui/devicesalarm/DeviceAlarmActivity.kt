/*
 * Shows the alarm screen for one device passed in through the launching intent. One of three
 * hard-coded item ids decides which status query runs, which picture shows and which tiles fill a
 * three-column grid. A fragment added under tag "HMDXQG" displays the query result. The presenter
 * reports back through GetHmDxQiganSuccess or GetSnDxQiganSuccess, which pass the data to that
 * fragment and switch view_alarm between its alarm and non-alarm states. While the screen is
 * started, "alarm" bus events for the same device code re-run the matching query. Tiles play a
 * click sound, then open other screens or send commands.
 */
package com.landavan.smarthome.ui.devicesalarm

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.media.SoundPool
import android.os.Parcelable
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jaeger.library.StatusBarUtil
import com.lxj.xpopup.XPopup
import com.landavan.smarthome.R
import com.landavan.smarthome.app.Constants
import com.landavan.smarthome.base.BaseActivity
import com.landavan.smarthome.bean.HmDxQiganBean
import com.landavan.smarthome.bean.MyDeviceListModule
import com.landavan.smarthome.bean.SmokeBean
import com.landavan.smarthome.bean.SnDxQiganBean
import com.landavan.smarthome.receiver.MessageEvent
import com.landavan.smarthome.ui.devices.NewDevicesDetailActivity
import com.landavan.smarthome.ui.newadddevice.NewEditDeviceActivity
import com.landavan.smarthome.ui.sharedevice.DeviceShareListActivity
import com.softgarden.baselibrary.utils.ToastUtil
import kotlinx.android.synthetic.main.activity_device_alarm.*
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

/**
 * Hosts a DeviceAlarmPrenster built with this activity as its view, so presenter results arrive
 * through the DeviceAlarmView overrides below.
 */
class DeviceAlarmActivity : BaseActivity<DeviceAlarmPrenster>(), DeviceAlarmView {
    override fun createPresenter(): DeviceAlarmPrenster {
        return DeviceAlarmPrenster(this)
    }

    lateinit var adapter: DeviceAdapter
    lateinit var datas: MyDeviceListModule
    /**
     * Stays 0 until initSound loads the click sound.
     */
    private var soundID: Int = 0
    private var soundPool: SoundPool? = null
    /**
     * True when the last reported gas_sensor_state was "0"; starts true before any result arrives.
     */
    var isoperation = true
    override fun initData() {
        // The cast throws if the extra is missing or holds another type, so callers must always
        // supply it.
        datas = intent.getParcelableExtra<Parcelable>("MyDeviceListModule") as MyDeviceListModule
        AlarmList = mutableListOf()
        tv_head.text = datas.userDeviceName
        // For an item id matching none of the three branches, no query runs, the grid stays empty
        // and no fragment is added.
        when {
            datas.deviceItemId == "147df81e-3f30-49b7-8894-f0b5794d917f" -> {
                initHmDXData(false)
            }
            datas.deviceItemId == "c5307581-ff30-4115-87c0-52ac83bbd1cc" -> {
                // The second id differs from the first only in the picture chosen.
                initHmDXData(true)
            }
            datas.deviceItemId == "4866c57a-842d-44b7-a3cc-d2b448b3e549" -> {
                initSNData()
            }
        }
    }

    /**
     * Builds three tiles (ids 1 to 3, none of them command tiles) and adds the same result
     * fragment that initHmDXData adds.
     */
    fun initSNData() {
        presenter.GetSnDxQigan(datas.deviceCode)
        iv_main.setImageResource(R.drawable.icon_snqigan)
        AlarmList.add(SmokeBean().apply {
            this.id = 1
            img = R.drawable.zhuangtainew
            this.title = resources.getString(R.string.tv_function_set)
        })
        AlarmList.add(SmokeBean().apply {
            this.id = 2
            img = R.drawable.icon_abnormal_statistics
            this.title = resources.getString(R.string.tv_query_pivot)
        })
        AlarmList.add(SmokeBean().apply {
            this.id = 3
            img = R.drawable.icon_share
            this.title = resources.getString(R.string.tv_share_device)
        })
        // Needs the adapter from initView, so initView must run before initData.
        adapter.setNewData(AlarmList)
        var hmfg = HmDxQiganFragment()
        // The tag "HMDXQG" must match the lookups in both success callbacks, whose casts fail if
        // the fragment is absent.
        supportFragmentManager.beginTransaction().add(R.id.fragment_container, hmfg, "HMDXQG").commit()

    }

    /**
     * isyy only selects the picture; the query is the same, and the five tiles include ids 4 and
     * 5, which send commands in DeviceAdapter.
     */
    fun initHmDXData(isyy: Boolean) {
        presenter.GetHmDxQigan(datas.deviceCode)
        if (isyy) {
            iv_main.setImageResource(R.drawable.icon_haimanqigan_jiayong)
        } else {
            iv_main.setImageResource(R.drawable.icon_haimanqigan)
        }
        AlarmList.add(SmokeBean().apply {
            this.id = 1
            img = R.drawable.zhuangtainew
            this.title = resources.getString(R.string.tv_function_set)
        })
        AlarmList.add(SmokeBean().apply {
            this.id = 2
            img = R.drawable.icon_abnormal_statistics
            this.title = resources.getString(R.string.tv_query_pivot)
        })
        AlarmList.add(SmokeBean().apply {
            this.id = 3
            img = R.drawable.icon_share
            this.title = resources.getString(R.string.tv_share_device)
        })
        AlarmList.add(SmokeBean().apply {
            this.id = 4
            img = R.drawable.icon_hm_jxsdcfkz
            this.title = resources.getString(R.string.tv_hm_jxsdcfkz)
        })
        AlarmList.add(SmokeBean().apply {
            this.id = 5
            img = R.drawable.icon_hm_ajztpz
            this.title = resources.getString(R.string.tv_hm_ajztpz)
        })
        adapter.setNewData(AlarmList)
        var hmfg = HmDxQiganFragment()
        supportFragmentManager.beginTransaction().add(R.id.fragment_container, hmfg, "HMDXQG").commit()
    }

    /**
     * Filled by initSNData or initHmDXData; each tile's id picks its click branch in
     * DeviceAdapter.
     */
    lateinit var AlarmList: MutableList<SmokeBean>

    override fun initView() {
        adapter = DeviceAdapter()
        // With three columns, the three-tile variant fills one row and the five-tile variant fills
        // two (3 + 2).
        rv.layoutManager = GridLayoutManager(this, 3)
        rv.adapter = adapter
        initSound()
        iv_back.setOnClickListener {
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the edit screen is started for a result; when it reports unbindSuccess, this screen
        // passes RESULT_OK to its own caller and closes.
        if (requestCode == Constants.REQUEST_UPDATE_DEVICE && resultCode == Constants.unbindSuccess) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    private fun initSound() {
        soundPool = SoundPool.Builder().build()
        // SoundPool loads asynchronously, so a tap before loading finishes may play nothing.
        soundID = soundPool!!.load(
            this, R.raw.btn_click, 1
        )
    }

    fun playSound() {
        // Plays at left volume 0.1 and right volume 0.5, priority 0, no loop and normal rate; the
        // !! requires this to run before onDestroy clears the pool.
        soundPool!!.play(soundID, 0.1f, 0.5f, 0, 0, 1f)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_device_alarm;
    }

    override fun setStatusBar() {
        StatusBarUtil.setLightMode(this)
    }

    override fun GetHmDxQiganSuccess(data: HmDxQiganBean) {
        val hmfg = supportFragmentManager.findFragmentByTag("HMDXQG") as HmDxQiganFragment
        hmfg.setData(data)
        // For example, "0" gives isoperation true and the non-alarm state; any other value, or
        // null, shows the alarm.
        isoperation = data.gas_sensor_state == "0"
        if (isoperation) {
            view_alarm.setAlarmNot()

        } else {
            view_alarm.setAlarm()
        }
    }

    override fun GetSnDxQiganSuccess(data: SnDxQiganBean) {
        val hmfg = supportFragmentManager.findFragmentByTag("HMDXQG") as HmDxQiganFragment
        hmfg.setData(data)
        // Resets first so that an earlier alarm clears when no entry in the current list is
        // abnormal.
        view_alarm.setAlarmNot()
        // Entries whose s is "1" or "4" count as normal. The first other value sets the alarm, and
        // because forEach is inline, return leaves the whole method. For s values "1","4","2", the
        // third entry triggers it. A null lT leaves the non-alarm state.
        data.lT?.forEach {
            if (it.s != "1" && it.s != "4") {
                view_alarm.setAlarm()
                return
            }
        }
    }

    override fun BaseMessage(data: String) {
        // Also clears the loading indicator that tile 5 shows before it sends its command.
        hideLoading()
        ToastUtil.s(data)
    }

    /**
     * Only delivered while registered between onStart and onStop. Events whose "DeviceCode"
     * differs from this screen's device are ignored.
     */
    @Subscriber(tag = "alarm")
    fun Event(messageEvent: MessageEvent) {
        val DeviceCode = messageEvent.extraMap["DeviceCode"]
        if (DeviceCode == datas.deviceCode) {
            // Repeats the item-id choice from initData; both ids outside the third branch use the
            // same query.
            when {
                datas.deviceItemId == "4866c57a-842d-44b7-a3cc-d2b448b3e549" -> {
                    presenter.GetSnDxQigan(datas.deviceCode)
                }
                datas.deviceItemId == "c5307581-ff30-4115-87c0-52ac83bbd1cc" -> {
                    presenter.GetHmDxQigan(datas.deviceCode)
                }
                datas.deviceItemId == "147df81e-3f30-49b7-8894-f0b5794d917f" -> {
                    presenter.GetHmDxQigan(datas.deviceCode)
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroy() {
        // Releases the pool before super.onDestroy and nulls it, so playSound must not be reached
        // afterwards.
        soundPool?.release()
        soundPool = null
        super.onDestroy()
    }

    /**
     * Inner class so that it can reach datas, presenter, playSound and the activity's start
     * methods.
     */
    inner class DeviceAdapter : BaseQuickAdapter<SmokeBean, BaseViewHolder>(R.layout.item_somke) {
        override fun convert(helper: BaseViewHolder?, item: SmokeBean?) {
            // Rows with a null holder or item are left unbound.
            if (helper == null || item == null) {
                return
            }
            var img = helper.getView<ImageView>(R.id.iv_img)
            Glide.with(context).load(item.img).into(img)
            var title = helper.getView<TextView>(R.id.tv_title)
            title.text = item.title
            title.setTextColor(Color.WHITE)
            // The listener is replaced on every bind, and the captured item's id picks the action.
            helper.getView<LinearLayout>(R.id.ll_uploadpic).setOnClickListener {
                playSound()
                when (item.id) {
                    1 -> {
                        val intent = Intent(context, NewEditDeviceActivity::class.java)
                        intent.putExtra("module", datas)
                        // The only branch started for a result, which is what feeds
                        // onActivityResult.
                        startActivityForResult(intent, Constants.REQUEST_UPDATE_DEVICE)
                    }
                    2 -> {
                        intent = Intent(context, NewDevicesDetailActivity::class.java)
                        intent.putExtra("MyDeviceListModule", datas)
                        startActivity(intent)
                    }
                    3 -> {
                        intent = Intent(context, DeviceShareListActivity::class.java)
                        intent.putExtra("MyDeviceListModule", datas)
                        startActivity(intent)
                    }
                    4 -> {
                        XPopup.Builder(context).asConfirm(
                            resources.getString(R.string.tips),
                            resources.getString(R.string.querencaozuo)
                        ) {
                            // Sent only after the user confirms the dialog, with arguments "1" and
                            // "1".
                            presenter.HmDxQgCommand(datas.deviceCode, "1", "1")
                        }
                            .show()
                    }
                    5 -> {
                        // Menu positions 0, 1 and 2 map to the third argument "0", "1" and "2",
                        // each with "2" as the second argument; else catches position 2. The
                        // loading indicator shown first is cleared in BaseMessage.
                        XPopup.Builder(context).hasBlurBg(false).atView(it).asAttachList(
                            arrayOf(getString(R.string.normal), getString(R.string.zijian), getString(R.string.tv_erasure)),
                            intArrayOf()
                        ) { position, text ->
                            showLoading("")
                            //点击列表的回调
                            when (position) {
                                0 -> {
                                    presenter.HmDxQgCommand(datas.deviceCode, "2", "0")

                                }
                                1 -> {
                                    presenter.HmDxQgCommand(datas.deviceCode, "2", "1")

                                }

                                else -> {
                                    presenter.HmDxQgCommand(datas.deviceCode, "2", "2")

                                }
                            }
                        }.show()
                    }
                }
            }
        }
    }


}
