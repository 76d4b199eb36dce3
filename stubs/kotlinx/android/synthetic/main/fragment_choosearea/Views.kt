// Stand-in for the synthetic view accessors of Kotlin's removed kotlin-android-extensions plugin:
// the views of layout fragment_choosearea that AreaFragment names, null while the fragment has no
// view, as the plugin's were (its callers check for that).
package kotlinx.android.synthetic.main.fragment_choosearea

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.landavan.smarthome.R

val Fragment.rv_area: RecyclerView get() = requireView().findViewById(R.id.rv_area)
val Fragment.ll_empty: View get() = orNull(view?.findViewById(R.id.ll_empty))

@Suppress("UNCHECKED_CAST")
private fun <T> orNull(view: View?): T = view as T
