// Stand-in for the Pangrowth content SDK (com.bytedance.sdk.dp), which no registry serves: the members
// this app calls. It does no real content work (no content service here).
package com.bytedance.sdk.dp;

import android.app.Application;

/** The settings handed to DPSdk.init; the feed follows their teenager mode. */
public class DPSdkConfig {

    private IDPPrivacyController privacyController;

    private DPSdkConfig() {
    }

    public void setPrivacyController(IDPPrivacyController privacyController) {
        this.privacyController = privacyController;
    }

    boolean isTeenagerMode() {
        return privacyController != null && privacyController.isTeenagerMode();
    }

    public enum ArticleDetailListTextStyle {
        FONT_NORMAL,
        FONT_XL
    }

    public static class LuckConfig {
        private Application application;
        private boolean enableLuck;

        public LuckConfig application(Application application) {
            this.application = application;
            return this;
        }

        public LuckConfig enableLuck(boolean enableLuck) {
            this.enableLuck = enableLuck;
            return this;
        }
    }

    public static class Builder {
        private boolean debug;
        private boolean disableABTest;
        private boolean newUser;
        private int aliveSeconds;
        private ArticleDetailListTextStyle fontStyle;
        private LuckConfig luckConfig;

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder disableABTest(boolean disableABTest) {
            this.disableABTest = disableABTest;
            return this;
        }

        public Builder newUser(boolean newUser) {
            this.newUser = newUser;
            return this;
        }

        public Builder aliveSeconds(int aliveSeconds) {
            this.aliveSeconds = aliveSeconds;
            return this;
        }

        public Builder fontStyle(ArticleDetailListTextStyle fontStyle) {
            this.fontStyle = fontStyle;
            return this;
        }

        public Builder luckConfig(LuckConfig luckConfig) {
            this.luckConfig = luckConfig;
            return this;
        }

        public DPSdkConfig build() {
            return new DPSdkConfig();
        }
    }
}
