package com.bralarex.mobilenumberlocation.AdsWithAdmobNative;

/**
 * Look of a TemplateView; the Builder's defaults are the only style used.
 */
public class NativeTemplateStyle {

    public static class Builder {
        public NativeTemplateStyle build() {
            return new NativeTemplateStyle();
        }
    }
}
