// Stand-in for TDialog 2.1.1 (com.timmy.tdialog), which no registry serves: the members this app calls.
package com.timmy.tdialog.list;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.TBaseAdapter;

/** A TDialog showing a TBaseAdapter list on a white background. */
public class TListDialog extends TDialog {

    private TBaseAdapter<?> adapter;

    public TListDialog() {
    }

    @Override
    protected View createContentView() {
        Context context = requireContext();
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        recyclerView.setBackgroundColor(0xffffffff);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        if (adapter != null) {
            adapter.setTDialog(this);
            recyclerView.setAdapter(adapter);
        }
        return recyclerView;
    }

    @Override
    public TListDialog show() {
        super.show();
        return this;
    }

    public static class Builder {
        private final FragmentManager fragmentManager;
        private int gravity = android.view.Gravity.CENTER;
        private float widthAspect;
        private TBaseAdapter<?> adapter;
        private TBaseAdapter.OnAdapterItemClickListener<?> itemClickListener;
        private DialogInterface.OnDismissListener onDismissListener;

        public Builder(FragmentManager fragmentManager) {
            this.fragmentManager = fragmentManager;
        }

        /** Width as a fraction of the screen width. */
        public Builder setScreenWidthAspect(Context context, float widthAspect) {
            // The context argument is ignored here and only the fraction is kept for the dialog,
            // unlike TDialog, whose builder uses the activity to turn the fraction into a pixel
            // width from the screen width straight away.
            this.widthAspect = widthAspect;
            return this;
        }

        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setAdapter(TBaseAdapter<?> adapter) {
            this.adapter = adapter;
            return this;
        }

        public <A> Builder setOnAdapterItemClickListener(TBaseAdapter.OnAdapterItemClickListener<A> listener) {
            this.itemClickListener = listener;
            return this;
        }

        public Builder setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
            this.onDismissListener = onDismissListener;
            return this;
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        public TListDialog create() {
            TListDialog dialog = new TListDialog();
            dialog.fragmentManager = fragmentManager;
            dialog.gravity = gravity;
            dialog.widthAspect = widthAspect;
            dialog.onDismissListener = onDismissListener;
            dialog.adapter = adapter;
            if (adapter != null) {
                ((TBaseAdapter) adapter).setOnAdapterItemClickListener(itemClickListener);
            }
            return dialog;
        }
    }
}
