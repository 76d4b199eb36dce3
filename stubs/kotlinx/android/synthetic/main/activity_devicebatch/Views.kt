// Stand-in for the synthetic view accessors of Kotlin's removed kotlin-android-extensions plugin:
// the views of layout activity_devicebatch that DeviceBatchActivity names.
package kotlinx.android.synthetic.main.activity_devicebatch

import android.app.Activity
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.landavan.smarthome.R

val Activity.recyclerview: RecyclerView get() = findViewById(R.id.recyclerview)
val Activity.tv_right: TextView get() = findViewById(R.id.tv_right)
val Activity.iv_back: ImageView get() = findViewById(R.id.iv_back)
val Activity.cb_quanxuan: CheckBox get() = findViewById(R.id.cb_quanxuan)
