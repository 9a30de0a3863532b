/*
 * View bundle for one code row, filled and read by OperatorListAdaptor2.
 */
package com.bralarex.mobilenumberlocation.SimInfo;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

class Holder111 {
    TextView secretCode, secretCodeDesc;
    ImageView secretCodeDial;
    RelativeLayout parent_layout;
}
