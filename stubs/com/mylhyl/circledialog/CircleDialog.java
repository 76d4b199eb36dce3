// Stand-in for CircleDialog 5.x (com.mylhyl.circledialog), which no registry serves: the members this app calls.
package com.mylhyl.circledialog;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.mylhyl.circledialog.callback.ConfigButton;
import com.mylhyl.circledialog.callback.ConfigDialog;
import com.mylhyl.circledialog.callback.ConfigSubTitle;
import com.mylhyl.circledialog.callback.ConfigText;
import com.mylhyl.circledialog.callback.ConfigTitle;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.CircleParams;
import com.mylhyl.circledialog.params.SubTitleParams;
import com.mylhyl.circledialog.params.TextParams;
import com.mylhyl.circledialog.params.TitleParams;
import com.mylhyl.circledialog.view.listener.OnCreateButtonListener;
import com.mylhyl.circledialog.view.listener.OnCreateTextListener;
import com.mylhyl.circledialog.view.listener.OnCreateTitleListener;

public final class CircleDialog {

    private CircleDialog() {
    }

    /**
     * Builds a dialog with a title, a message and up to three buttons (negative, neutral,
     * positive). config... callbacks run at once on the params they name.
     */
    public static class Builder {
        private final CircleParams params = new CircleParams();

        public Builder() {
        }

        public Builder setTitle(String text) {
            title().text = text;
            return this;
        }

        public Builder configTitle(ConfigTitle configTitle) {
            configTitle.onConfig(title());
            return this;
        }

        public Builder configSubTitle(ConfigSubTitle configSubTitle) {
            configSubTitle.onConfig(subTitle());
            return this;
        }

        public Builder setOnCreateTitleListener(OnCreateTitleListener listener) {
            params.createTitleListener = listener;
            return this;
        }

        public Builder setText(String text) {
            text().text = text;
            return this;
        }

        public Builder configText(ConfigText configText) {
            configText.onConfig(text());
            return this;
        }

        public Builder setOnCreateTextListener(OnCreateTextListener listener) {
            params.createTextListener = listener;
            return this;
        }

        public Builder setPositive(String text, View.OnClickListener listener) {
            params.positiveParams = button(params.positiveParams);
            params.positiveParams.text = text;
            params.positiveListener = listener;
            return this;
        }

        public Builder configPositive(ConfigButton configButton) {
            params.positiveParams = button(params.positiveParams);
            configButton.onConfig(params.positiveParams);
            return this;
        }

        public Builder setNegative(String text, View.OnClickListener listener) {
            params.negativeParams = button(params.negativeParams);
            params.negativeParams.text = text;
            params.negativeListener = listener;
            return this;
        }

        public Builder configNegative(ConfigButton configButton) {
            params.negativeParams = button(params.negativeParams);
            configButton.onConfig(params.negativeParams);
            return this;
        }

        public Builder setNeutral(String text, View.OnClickListener listener) {
            params.neutralParams = button(params.neutralParams);
            params.neutralParams.text = text;
            params.neutralListener = listener;
            return this;
        }

        public Builder configNeutral(ConfigButton configButton) {
            params.neutralParams = button(params.neutralParams);
            configButton.onConfig(params.neutralParams);
            return this;
        }

        public Builder setOnCreateButtonListener(OnCreateButtonListener listener) {
            params.createButtonListener = listener;
            return this;
        }

        public Builder configDialog(ConfigDialog configDialog) {
            configDialog.onConfig(params.dialogParams);
            return this;
        }

        /** Maximum height as a fraction of the screen height; the message scrolls beyond it. */
        public Builder setMaxHeight(float maxHeight) {
            params.dialogParams.maxHeight = maxHeight;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            params.dialogParams.cancelable = cancelable;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean cancel) {
            params.dialogParams.canceledOnTouchOutside = cancel;
            return this;
        }

        public BaseCircleDialog show(FragmentManager manager) {
            BaseCircleDialog dialog = BaseCircleDialog.newCircleDialog(params);
            dialog.show(manager);
            return dialog;
        }

        private TitleParams title() {
            if (params.titleParams == null) {
                params.titleParams = new TitleParams();
            }
            return params.titleParams;
        }

        private SubTitleParams subTitle() {
            if (params.subTitleParams == null) {
                params.subTitleParams = new SubTitleParams();
            }
            return params.subTitleParams;
        }

        private TextParams text() {
            if (params.textParams == null) {
                params.textParams = new TextParams();
            }
            return params.textParams;
        }

        private static ButtonParams button(ButtonParams current) {
            return current != null ? current : new ButtonParams();
        }
    }
}
