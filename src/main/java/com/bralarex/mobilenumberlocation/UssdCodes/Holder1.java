/*
 * Holds the views of one code row: its background layout, code text, description and dial icon.
 */
package com.bralarex.mobilenumberlocation.UssdCodes;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

class Holder1 {
    RelativeLayout parent_layout;
    TextView secretCode, secretCodeDesc;
    ImageView secretCodeDial;
}
