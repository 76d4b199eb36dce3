/*
 * Shows a loading indicator, then asks the presenter to read "BxiangDlRiZdz_AxiangDl", sending the
 * clicked row's first item value as ParaValue.
 */
package com.landavan.smarthome.ui.devices

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder

class ReadParaClickListener26(private val initData: InitData1, private val helper: BaseViewHolder) : View.OnClickListener {


    override fun onClick(v: View?) {
        initData.activity.showLoading("")
        // The position is read at click time, so the row must still be bound and its item list
        // non-empty.
        initData.activity.presenter.Read_Para(mapOf("DeviceNo" to initData.activity.liusiwuDeviceBean!!.deviceNo, "DeviceCode" to initData.activity.liusiwuDeviceBean!!.deviceCode, "ParaName" to "BxiangDlRiZdz_AxiangDl", "ParaValue" to initData.data[helper.adapterPosition].item[0].data))
    }
}
