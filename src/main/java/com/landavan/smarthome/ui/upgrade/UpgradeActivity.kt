/*
 * Shows a dialog-style upgrade prompt driven by Bugly's Beta API, filling in the release notes
 * from Beta.getUpgradeInfo() or finishing when there is none. Pressing confirm starts the download
 * with Beta.startDownload() and disables the button. It then calls updataBtn, which swaps in the
 * progress bar, the animated background and a status text with cycling dots. The DownloadListener
 * registered in onCreate moves the progress bar and closes the screen on failure, on completion or
 * when the saved bytes reach the total. onDestroy unregisters that listener, and the text
 * animation runs in lifecycleScope so it stops along with the activity.
 */
package com.landavan.smarthome.ui.upgrade

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import com.landavan.smarthome.R
import com.landavan.smarthome.utils.upgrade.upgradebgView
import com.softgarden.baselibrary.utils.ToastUtil
import com.tencent.bugly.beta.Beta
import com.tencent.bugly.beta.download.DownloadListener
import com.tencent.bugly.beta.download.DownloadTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UpgradeActivity : ComponentActivity() {


    /**
     * Assigned only when confirm is pressed, so reading it before then throws because it is
     * lateinit.
     */
    lateinit var myTask: DownloadTask
    /**
     * Step of the status-text animation, kept within 0..2 by the loop in updataBtn and exposed
     * through getIndex and setIndex.
     */
    private var index: Int = 0

    var isFailed: Boolean = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.activity_upgrade)


        // The edited attributes must be assigned back to window.attributes, or the full-width,
        // content-height size is not applied.
        window.attributes.run {
            this.width = ViewGroup.LayoutParams.MATCH_PARENT
            this.height = ViewGroup.LayoutParams.WRAP_CONTENT
            this.horizontalMargin = 20F
            window.attributes = this
        }
        // Taps outside the window do not dismiss it, so the screen closes only through the buttons
        // or the download callbacks.
        setFinishOnTouchOutside(false)

        if (Beta.getUpgradeInfo() != null) {

            val tvContent = findViewById<TextView>(R.id.tv_content)
            tvContent.text = Beta.getUpgradeInfo().newFeature

        } else {
            finish()
        }
        Beta.registerDownloadListener(object : DownloadListener {

            override fun onFailed(task: DownloadTask?, errorCode: Int, errMsg: String?) {
                ToastUtil.s("请检查网络！")

                finish()
            }

            override fun onReceive(task: DownloadTask?) {
                if (task != null) {
                    val pbUpgrade = this@UpgradeActivity.findViewById<ProgressBar>(R.id.pb_upgrade)
                    // The float division keeps the fraction; for example, 512 of 2048 bytes gives
                    // 0.25 * 100 = 25.
                    pbUpgrade.progress =
                        (task!!.savedLength.toFloat() / task!!.totalLength * 100).toInt()

                    // The screen closes here once every byte is saved, whether or not onCompleted
                    // is also called.
                    if (task!!.savedLength == task!!.totalLength) {
                        finish()
                    }
                } else {
                    finish()
                }
            }

            override fun onCompleted(task: DownloadTask?) {
                finish()

            }

        })
        val btConfirm = findViewById<Button>(R.id.bt_confirm)
        btConfirm.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {

                myTask = Beta.startDownload()
                // This runs right after startDownload, so the view only switches if the task
                // already reports DOWNLOADING at that moment.
                updataBtn(myTask)

                val btConfirm = findViewById<Button>(R.id.bt_confirm)
                btConfirm.isEnabled = false


            }
        })

        val btCancel = findViewById<Button>(R.id.bt_cancel)
        btCancel.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {

                finish()
            }
        })
    }


    fun getIndex(): Int {
        return index
    }

    fun setIndex(index: Int): Unit {
        this.index = index
    }


    fun updataBtn(task: DownloadTask) {

        if (task.status == DownloadTask.DOWNLOADING) {
            val btConfirm = findViewById<Button>(R.id.bt_confirm)
            btConfirm.text ="下载中"

            val btCancel = findViewById<Button>(R.id.bt_cancel)
            btCancel.visibility = View.GONE

            val pbUpgrade = findViewById<ProgressBar>(R.id.pb_upgrade)
            pbUpgrade.visibility = View.VISIBLE
            val upview = findViewById<upgradebgView>(R.id.up_view)
            upview.setupgrading()
            // The loop runs until lifecycleScope is cancelled on destroy. Every 500 ms it writes
            // the text for the current index and then advances it 0→1→2→0, so the dots go one,
            // two, three and repeat.
            lifecycleScope.launch {
                //需要在协程中运行
                while (true ){
                    delay(500)
                    withContext(Dispatchers.Main) {
                        findViewById<TextView>(R.id.text1).text =
                            when (index) {
                                0 -> "系统升级中."
                                1 -> "系统升级中.."
                                else -> "系统升级中..."
                            }
                    }


                    index++
                    if (index ==3){
                        index = 0
                    }
                }

            }

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the listener registered in onCreate, so later download callbacks no longer call
        // finish or findViewById on this activity.
        Beta.unregisterDownloadListener()
    }
}
