/*
 * Toolbar subclass created through a small builder. The builder collects a title and applies it
 * when build is called.
 */
package com.landavan.basetoolbar;

import android.content.Context;

import androidx.appcompat.widget.Toolbar;

/**
 * 页面顶部标题栏，由 Builder 构建。
 */
public class BaseToolbar extends Toolbar {

    public BaseToolbar(Context context) {
        super(context);
    }

    /**
     * Each build call makes a new toolbar with the same context and the last title set.
     */
    public static class Builder {
        private final Context context;
        private String title;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * 标题文字
         */
        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public BaseToolbar build() {
            BaseToolbar toolbar = new BaseToolbar(context);
            // If setTitle was never called, null is passed on to Toolbar.setTitle.
            toolbar.setTitle(title);
            return toolbar;
        }
    }
}
