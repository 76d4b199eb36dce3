/*
 * Fills the five annotated view fields of AddFenZuActivity by looking each id up under a root view
 * and casting it, and clears them again on unbind. The one-argument constructor uses the window's
 * decor view as the root, so it needs the layout to be set already. findRequiredViewAsType throws
 * if an id is missing or its view has another type.
 */
package com.landavan.smarthome.ui.fenzuoperation;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landavan.smarthome.R;

public class AddFenZuActivity_ViewBinding implements Unbinder {
    private AddFenZuActivity target;

    public AddFenZuActivity_ViewBinding(AddFenZuActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AddFenZuActivity_ViewBinding(AddFenZuActivity target, View source) {
        this.target = target;

        target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
        target.btTianjia = Utils.findRequiredViewAsType(source, R.id.bt_tianjia, "field 'btTianjia'", Button.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.editText, "field 'etName'", EditText.class);
        target.etremark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etremark'", EditText.class);
        target.ivback = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivback'", ImageView.class);
    }

    @Override
    public void unbind() {
        AddFenZuActivity target = this.target;
        // Because target was nulled on the first call, a second unbind fails at once instead of
        // clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvHead = null;
        target.btTianjia = null;
        target.etName = null;
        target.etremark = null;
        target.ivback = null;
    }
}
