// Stand-in for Umeng one-click login (umverify, not served): the look of the carrier auth page, kept as named values.
package com.umeng.umverify.view;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class UMAuthUIConfig {
    private final Map<String, Object> values;

    private UMAuthUIConfig(Map<String, Object> values) {
        this.values = Collections.unmodifiableMap(values);
    }

    public static class Builder {
        private final Map<String, Object> values = new HashMap<>();

        /**
         * Setters only record values by name; none is checked or drawn, where the SDK lays out its
         * auth page from them.
         */
        private Builder put(String name, Object... value) {
            values.put(name, value.length == 1 ? value[0] : value);
            return this;
        }

        public Builder setStatusBarUIFlag(int flag) { return put("statusBarUIFlag", flag); }

        public Builder setStatusBarColor(int color) { return put("statusBarColor", color); }

        public Builder setLightColor(boolean light) { return put("lightColor", light); }

        public Builder setNavHidden(boolean hidden) { return put("navHidden", hidden); }

        public Builder setLogoHidden(boolean hidden) { return put("logoHidden", hidden); }

        public Builder setLogoImgPath(String path) { return put("logoImgPath", path); }

        public Builder setSloganHidden(boolean hidden) { return put("sloganHidden", hidden); }

        public Builder setNumFieldOffsetY(int offsetY) { return put("numFieldOffsetY", offsetY); }

        public Builder setNumberSizeDp(int size) { return put("numberSizeDp", size); }

        public Builder setNumberColor(int color) { return put("numberColor", color); }

        public Builder setLogBtnOffsetY(int offsetY) { return put("logBtnOffsetY", offsetY); }

        public Builder setLogBtnHeight(int height) { return put("logBtnHeight", height); }

        public Builder setLogBtnText(String text) { return put("logBtnText", text); }

        public Builder setSwitchAccHidden(boolean hidden) { return put("switchAccHidden", hidden); }

        public Builder setPrivacyState(boolean checked) { return put("privacyState", checked); }

        public Builder setPrivacyOffsetY(int offsetY) { return put("privacyOffsetY", offsetY); }

        public Builder setCheckboxHidden(boolean hidden) { return put("checkboxHidden", hidden); }

        public Builder setAppPrivacyOne(String name, String url) { return put("appPrivacyOne", name, url); }

        public Builder setAppPrivacyTwo(String name, String url) { return put("appPrivacyTwo", name, url); }

        public Builder setAppPrivacyColor(int baseColor, int color) { return put("appPrivacyColor", baseColor, color); }

        public Builder setWebNavTextSizeDp(int size) { return put("webNavTextSizeDp", size); }

        public Builder setWebNavTextColor(int color) { return put("webNavTextColor", color); }

        public Builder setAuthPageActIn(String enterAnim, String exitAnim) { return put("authPageActIn", enterAnim, exitAnim); }

        public Builder setAuthPageActOut(String enterAnim, String exitAnim) { return put("authPageActOut", enterAnim, exitAnim); }

        public Builder setVendorPrivacyPrefix(String prefix) { return put("vendorPrivacyPrefix", prefix); }

        public Builder setVendorPrivacySuffix(String suffix) { return put("vendorPrivacySuffix", suffix); }

        public Builder setPageBackgroundPath(String path) { return put("pageBackgroundPath", path); }

        public Builder setLogBtnBackgroundPath(String path) { return put("logBtnBackgroundPath", path); }

        public Builder setScreenOrientation(int orientation) { return put("screenOrientation", orientation); }

        public UMAuthUIConfig create() {
            return new UMAuthUIConfig(new HashMap<>(values));
        }
    }
}
