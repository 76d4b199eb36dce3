// Stand-in for CircleDialog 5.x (com.mylhyl.circledialog), which no registry serves: the members this app calls.
package com.mylhyl.circledialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.CircleParams;
import com.mylhyl.circledialog.params.DialogParams;
import com.mylhyl.circledialog.params.SubTitleParams;
import com.mylhyl.circledialog.params.TextParams;
import com.mylhyl.circledialog.params.TitleParams;

/**
 * The dialog fragment a CircleDialog.Builder shows: rounded white box with title, sub title,
 * message and a row of buttons (negative | neutral | positive). A button click dismisses the
 * dialog, then runs the button's listener.
 */
public class BaseCircleDialog extends DialogFragment {

    private static final String TAG = "circleDialog";
    private static final int DIVIDER_COLOR = 0xffd8d8d8;

    private CircleParams params;

    public BaseCircleDialog() {
    }

    static BaseCircleDialog newCircleDialog(CircleParams params) {
        BaseCircleDialog dialog = new BaseCircleDialog();
        dialog.params = params;
        dialog.setCancelable(params.dialogParams.cancelable);
        return dialog;
    }

    void show(FragmentManager manager) {
        manager.beginTransaction().add(this, TAG).commitAllowingStateLoss();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (params == null) {
            // re-created by the system without its builder: closed in onStart
            return dialog;
        }
        dialog.setContentView(createContentView(requireContext()));
        dialog.setCanceledOnTouchOutside(params.dialogParams.canceledOnTouchOutside);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (params == null) {
            dismissAllowingStateLoss();
            return;
        }
        Dialog dialog = getDialog();
        Window window = dialog == null ? null : dialog.getWindow();
        if (window != null) {
            DisplayMetrics dm = getResources().getDisplayMetrics();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(params.dialogParams.gravity);
            window.setLayout((int) (dm.widthPixels * params.dialogParams.width), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private View createContentView(Context context) {
        DialogParams dialogParams = params.dialogParams;
        int maxHeight = dialogParams.maxHeight > 0
                ? (int) (getResources().getDisplayMetrics().heightPixels * dialogParams.maxHeight) : 0;
        LinearLayout root = new LinearLayout(context) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                int size = MeasureSpec.getSize(heightMeasureSpec);
                if (maxHeight > 0 && (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED || size > maxHeight)) {
                    heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
                }
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        };
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xffffffff);
        bg.setCornerRadius(dp(context, 12));
        root.setBackground(bg);
        root.setClipToOutline(true);

        // title + sub title
        TitleParams titleParams = params.titleParams;
        SubTitleParams subTitleParams = params.subTitleParams;
        LinearLayout titleBar = new LinearLayout(context);
        titleBar.setOrientation(LinearLayout.HORIZONTAL);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        int pad = dp(context, 20);
        titleBar.setPadding(pad, pad, pad, 0);
        ImageView titleIcon = new ImageView(context);
        // The icon starts hidden and nothing here reads an icon from TitleParams, so only an
        // OnCreateTitleListener can show one. The library's TitleParams carries an icon.
        titleIcon.setVisibility(View.GONE);
        titleBar.addView(titleIcon);
        LinearLayout titles = new LinearLayout(context);
        titles.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(context);
        TextView subTitle = new TextView(context);
        if (titleParams != null) {
            style(title, titleParams.text, titleParams.textColor, titleParams.textSize, titleParams.styleText, titleParams.gravity);
        }
        if (subTitleParams != null) {
            style(subTitle, subTitleParams.text, subTitleParams.textColor, subTitleParams.textSize, subTitleParams.styleText, subTitleParams.gravity);
        }
        titles.addView(title, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        titles.addView(subTitle, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        titleBar.addView(titles, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        if (params.createTitleListener != null) {
            params.createTitleListener.onCreateTitle(titleIcon, title, subTitle);
        }
        title.setVisibility(TextUtils.isEmpty(title.getText()) ? View.GONE : View.VISIBLE);
        subTitle.setVisibility(TextUtils.isEmpty(subTitle.getText()) ? View.GONE : View.VISIBLE);
        titleBar.setVisibility(title.getVisibility() == View.VISIBLE || subTitle.getVisibility() == View.VISIBLE
                ? View.VISIBLE : View.GONE);
        root.addView(titleBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        // message
        TextParams textParams = params.textParams != null ? params.textParams : new TextParams();
        TextView text = new TextView(context);
        style(text, textParams.text, textParams.textColor, textParams.textSize, textParams.styleText, textParams.gravity);
        text.setPadding(pad, pad, pad, pad);
        if (params.createTextListener != null) {
            params.createTextListener.onCreateText(text);
        }
        ScrollView scroll = new ScrollView(context);
        scroll.addView(text, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        scroll.setVisibility(TextUtils.isEmpty(text.getText()) ? View.GONE : View.VISIBLE);
        root.addView(scroll, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));

        // buttons
        TextView negative = button(context, params.negativeParams, params.negativeListener);
        TextView neutral = button(context, params.neutralParams, params.neutralListener);
        TextView positive = button(context, params.positiveParams, params.positiveListener);
        if (params.createButtonListener != null) {
            params.createButtonListener.onCreateButton(negative, positive, neutral);
        }
        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        for (TextView b : new TextView[]{negative, neutral, positive}) {
            if (b.getVisibility() != View.VISIBLE) {
                continue;
            }
            if (buttons.getChildCount() > 0) {
                View line = new View(context);
                line.setBackgroundColor(DIVIDER_COLOR);
                buttons.addView(line, new LinearLayout.LayoutParams(Math.max(1, dp(context, 0.5f)), LinearLayout.LayoutParams.MATCH_PARENT));
            }
            buttons.addView(b, new LinearLayout.LayoutParams(0, dp(context, 48), 1));
        }
        if (buttons.getChildCount() > 0) {
            View line = new View(context);
            line.setBackgroundColor(DIVIDER_COLOR);
            root.addView(line, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, Math.max(1, dp(context, 0.5f))));
            root.addView(buttons, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        return root;
    }

    private TextView button(Context context, ButtonParams buttonParams, View.OnClickListener listener) {
        TextView button = new TextView(context);
        if (buttonParams == null) {
            button.setVisibility(View.GONE);
            return button;
        }
        style(button, buttonParams.text, buttonParams.textColor, buttonParams.textSize, buttonParams.styleText, Gravity.CENTER);
        StateListDrawable bg = new StateListDrawable();
        bg.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(buttonParams.backgroundColorPress));
        bg.addState(new int[]{}, new ColorDrawable(buttonParams.backgroundColor));
        button.setBackground(bg);
        button.setOnClickListener(v -> {
            dismissAllowingStateLoss();
            if (listener != null) {
                listener.onClick(v);
            }
        });
        return button;
    }

    private static void style(TextView view, String text, int color, int sizeSp, int style, int gravity) {
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        view.setTypeface(Typeface.defaultFromStyle(style));
        view.setGravity(gravity);
    }

    private static int dp(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
