// Stand-in for the synthetic view accessors of Kotlin's removed kotlin-android-extensions plugin:
// the views of layout activity_change_infromation that ChangeInformationActivity names.
package kotlinx.android.synthetic.main.activity_change_infromation

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.landavan.smarthome.R

val Activity.tv_head: TextView get() = findViewById(R.id.tv_head)
val Activity.bt_save: Button get() = findViewById(R.id.bt_save)
val Activity.et_username: EditText get() = findViewById(R.id.et_username)
val Activity.tv_location: TextView get() = findViewById(R.id.tv_location)
val Activity.et_location_detail: EditText get() = findViewById(R.id.et_location_detail)
val Activity.tv_jinweidu: TextView get() = findViewById(R.id.tv_jinweidu)
val Activity.iv_back: ImageView get() = findViewById(R.id.iv_back)
