package com.landavan.smarthome.ui.devices

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.landavan.smarthome.base.BaseActivity
import com.landavan.smarthome.bean.LiusiwuBean
import com.landavan.smarthome.bean.LiusiwuItemBean
import com.landavan.smarthome.bean.SydlLjjlBean
import com.softgarden.baselibrary.utils.ToastUtil

/**
 * Handles the loaded device data: copies each value into the matching item of the list
 * adapter and refreshes the list, and reports failures to the user.
 */
class SetReadLiusiwuDeviceActivity : BaseActivity<SetReadLiusiwuDevicePrenster>(), SetReadLiusiwuDeviceView {
    /**
     * Each item of the groups read below must be a LiusiwuItemBean, or the cast throws.
     */
    lateinit var adapter: BaseQuickAdapter<LiusiwuBean, BaseViewHolder>

    override fun GetSydlLjjlSuccess(data: SydlLjjlBean, name: String) {
        hideLoading()
        // The name picks which group of rows to fill. Groups sit at fixed positions 13, 14 and 15
        // of adapter.data, so reordering the list breaks this. An unknown name changes nothing,
        // but loading is still hidden.
        when (name) {
            "Ycgjfshfxzcs" -> {
                (adapter.data[15].item[0] as LiusiwuItemBean).data = data.getYcgjfshfxzcs() ?: ""
                (adapter.data[15].item[1] as LiusiwuItemBean).data = data.getBhgntchfxzcs() ?: ""
                (adapter.data[15].item[2] as LiusiwuItemBean).data = data.getGyxlsfdxzcs() ?: ""
                (adapter.data[15].item[3] as LiusiwuItemBean).data = data.getZwztbhxzcs() ?: ""
                (adapter.data[15].item[4] as LiusiwuItemBean).data = data.getZjsjxzcs() ?: ""
                (adapter.data[15].item[5] as LiusiwuItemBean).data = data.getBhdzsjxzcs() ?: ""
                // Setting item fields does not notify the adapter, so the whole list is redrawn
                // here. A null value becomes "", which blanks the row.
                adapter.notifyDataSetChanged()
            }
            "Sjqlzcs" -> {
                (adapter.data[13].item[0] as LiusiwuItemBean).data = data.getSjqlzcs() ?: ""
                // Group 13 is filled by two separate calls: this one sets item 0, "Dlqyxsjzlj"
                // sets item 1.
                adapter.notifyDataSetChanged()
            }
            "Dlqyxsjzlj" -> {
                (adapter.data[13].item[1] as LiusiwuItemBean).data = data.getDlqyxsjzlj() ?: ""
                adapter.notifyDataSetChanged()
            }
            "Ztzcs" -> {
                (adapter.data[14].item[0] as LiusiwuItemBean).data = data.getZtzcs() ?: ""
                (adapter.data[14].item[1] as LiusiwuItemBean).data = data.getSydlbstzcs() ?: ""
                (adapter.data[14].item[2] as LiusiwuItemBean).data = data.getSydlbhtzcs() ?: ""
                (adapter.data[14].item[3] as LiusiwuItemBean).data = data.getGzbhtzcs() ?: ""
                (adapter.data[14].item[4] as LiusiwuItemBean).data = data.getGybhtzcs() ?: ""
                (adapter.data[14].item[5] as LiusiwuItemBean).data = data.getSdtzcs() ?: ""
                (adapter.data[14].item[6] as LiusiwuItemBean).data = data.getQlbhtzcs() ?: ""
                (adapter.data[14].item[7] as LiusiwuItemBean).data = data.getSytzcs() ?: ""
                (adapter.data[14].item[8] as LiusiwuItemBean).data = data.getDlystzcs() ?: ""
                (adapter.data[14].item[9] as LiusiwuItemBean).data = data.getDlsstzcs() ?: ""
                (adapter.data[14].item[10] as LiusiwuItemBean).data = data.getQybhtzcs() ?: ""
                (adapter.data[14].item[11] as LiusiwuItemBean).data = data.getQxbhtzcs() ?: ""
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Hides loading before showing the message, so the spinner never stays up on failure.
     */
    override fun GetSydlLjjlFailed(message: String) {
        hideLoading()
        ToastUtil.s(message)
    }

    override fun Get_ParaFailed(message: String) {
        hideLoading()
        ToastUtil.s(message)
    }

}
