/*
 * Shows one level of areas in a list and lets the user pick one. On initialize it registers on
 * EventBus, wires AreaAdapter into rv_area, and asks AreaPrenser for the areas under pid at this
 * level. The presenter answers through GetAreaListSuccess, which refills the list. A tap posts the
 * chosen AreaBean under the tag "Area". An AreaBean received under "AreaCallback" can reload the
 * list with that area as the new parent.
 */
package com.landavan.smarthome.ui.login

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.landavan.smarthome.R
import com.landavan.smarthome.bean.AreaBean
import com.softgarden.baselibrary.base.BaseFragment
import kotlinx.android.synthetic.main.fragment_choosearea.*
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

class AreaFragment() : BaseFragment<AreaPrenser>(), AreaView {

    /**
     * Parent area id sent with the list request. It stays null when the no-argument constructor is
     * used.
     */
    private var pid: Long? = null
    /**
     * Depth this fragment lists. It defaults to 1 and is also sent with every reload from
     * callback.
     */
    private var level = 1


    lateinit var adapter: AreaAdapter

    lateinit var preTextView: TextView
    private lateinit var list: MutableSet<TextView>

    /**
     * Sets pid and level before initialize reads them for the first request.
     */
    constructor(pid: Long?, level: Int) : this() {
        this.pid = pid
        this.level = level
    }

    override fun createPresenter(): AreaPrenser {
        return AreaPrenser(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_choosearea
    }

    override fun initialize() {
        // Must happen before callback can receive "AreaCallback" events. It is undone in
        // onDestroyView.
        EventBus.getDefault().register(this)
        adapter = AreaAdapter()
        rv_area.layoutManager = LinearLayoutManager(context)
        rv_area.adapter = adapter
        // Asynchronous: the result arrives later through GetAreaListSuccess or GetAreaListFailed.
        presenter.GetAreaList(pid,level)
        list = mutableSetOf()

    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    override fun GetAreaListSuccess(data: List<AreaBean>, level: Int) {

        // Show the empty placeholder only when there are no areas
        if (ll_empty!=null) {
            if (data.size == 0) {
                ll_empty.visibility = View.VISIBLE
            } else {
                ll_empty.visibility = View.GONE

            }
        }

        // setNewData replaces the whole list rather than appending, and the click listener is set
        // again on every successful load.
        adapter.setNewData(data)
        adapter.notifyDataSetChanged()
        // The posted bean carries the tapped area to "Area" subscribers, and the row is then
        // scrolled into view.
        adapter.setOnItemClickListener { adapter, view, position ->
            EventBus.getDefault().post(adapter.data[position] as AreaBean, "Area")
            rv_area.layoutManager!!.scrollToPosition(position)
        }
    }

    @Subscriber(tag = "AreaCallback")
    fun callback(areaBean: AreaBean) {
        // Reloads only for a parent exactly one level above. Example: with level 2, an AreaBean of
        // level 1 triggers a request using its id as pid, while a level 2 bean is ignored.
        if (areaBean.level + 1 == level) {
            presenter.GetAreaList(areaBean.id, level)
        }


    }

    /**
     * A failure leaves the current list and placeholder as they were.
     */
    override fun GetAreaListFailed(message: String) {

    }

    override fun showLoading(message: String) {

    }

    override fun showError(msg: String) {

    }

    override fun hideLoading() {

    }


    /**
     * Binds each AreaBean's name into area_name. A null holder or item binds nothing.
     */
    inner class AreaAdapter : BaseQuickAdapter<AreaBean, BaseViewHolder>(R.layout.adapter_item_area) {
        override fun convert(helper: BaseViewHolder?, item: AreaBean?) {
            helper?.let {
                item?.let {
                    helper.setText(R.id.area_name, item.name)
                }
            }
        }
    }


}
