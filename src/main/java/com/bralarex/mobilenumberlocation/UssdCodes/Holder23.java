/*
 * Groups a row's linear layout with its code and description text views.
 */
package com.bralarex.mobilenumberlocation.UssdCodes;

import android.widget.LinearLayout;
import android.widget.TextView;

class Holder23 {
    LinearLayout parent_layout;
    TextView secretCode, secretCodeDesc;

}
