// Stand-in for the synthetic view accessors of Kotlin's removed kotlin-android-extensions plugin:
// the views of layout activity_device_alarm that DeviceAlarmActivity names.
package kotlinx.android.synthetic.main.activity_device_alarm

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.landavan.smarthome.R
import com.landavan.smarthome.ui.devicesalarm.AlarmView

val Activity.tv_head: TextView get() = findViewById(R.id.tv_head)
val Activity.iv_main: ImageView get() = findViewById(R.id.iv_main)
val Activity.rv: RecyclerView get() = findViewById(R.id.rv)
val Activity.iv_back: ImageView get() = findViewById(R.id.iv_back)
val Activity.view_alarm: AlarmView get() = findViewById(R.id.view_alarm)
