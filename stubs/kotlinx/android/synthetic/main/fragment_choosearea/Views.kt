// Stand-in for the synthetic view accessors of Kotlin's removed kotlin-android-extensions plugin:
// the views of layout fragment_choosearea that AreaFragment names (null before the view exists).
package kotlinx.android.synthetic.main.fragment_choosearea

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.landavan.smarthome.R

val Fragment.rv_area: RecyclerView get() = requireView().findViewById(R.id.rv_area)
val Fragment.ll_empty: View get() = requireView().findViewById(R.id.ll_empty)
