// Generated code from Butter Knife. Do not modify!
package com.landavan.smarthome.ui.login;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.google.android.material.tabs.TabLayout;
import com.landavan.smarthome.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the tab layout, cancel icon and ViewPager2 into CityPicker's fields. No view gets a
 * listener, so unbind only has to null the three fields.
 */
public class CityPicker_ViewBinding implements Unbinder {
  private CityPicker target;

  @UiThread
  public CityPicker_ViewBinding(CityPicker target) {
    // The one-argument form passes target itself as the source view, so the three ids are searched
    // within CityPicker's own view tree.
    this(target, target);
  }

  @UiThread
  public CityPicker_ViewBinding(CityPicker target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.ivcancel = Utils.findRequiredViewAsType(source, R.id.iv_cancel, "field 'ivcancel'", ImageView.class);
    target.viewPager2 = Utils.findRequiredViewAsType(source, R.id.view_page2, "field 'viewPager2'", ViewPager2.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CityPicker target = this.target;
    // unbind is one-shot: a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.ivcancel = null;
    target.viewPager2 = null;
  }
}
