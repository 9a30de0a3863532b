/*
 * Renders a native ad as a vertical column of three child views, built fresh on each setNativeAd
 * call: the headline as a 16 sp text, the body as plain text and the call to action as a button.
 * setStyles only keeps the style it is given.
 */
package com.bralarex.mobilenumberlocation.AdsWithAdmobNative;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * Shows a native ad's headline, body and call to action.
 */
public class TemplateView extends LinearLayout {
    NativeTemplateStyle styles;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setStyles(NativeTemplateStyle styles) {
        this.styles = styles;
    }

    public void setNativeAd(UnifiedNativeAd nativeAd) {
        // Clearing the children first makes a second ad replace the first instead of adding three
        // more rows. It also keeps the headline at child 0, which AdsTest reads.
        removeAllViews();
        TextView headline = new TextView(getContext());
        headline.setText(nativeAd.getHeadline());
        headline.setTextSize(16);
        addView(headline);
        TextView body = new TextView(getContext());
        body.setText(nativeAd.getBody());
        addView(body);
        Button callToAction = new Button(getContext());
        callToAction.setText(nativeAd.getCallToAction());
        addView(callToAction);
    }
}
