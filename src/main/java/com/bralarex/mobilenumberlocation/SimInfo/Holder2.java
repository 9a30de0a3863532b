/*
 * View pair for one operator grid cell, used by ListAdaptor2.
 */
package com.bralarex.mobilenumberlocation.SimInfo;

import android.widget.ImageView;
import android.widget.TextView;

class Holder2 {

    TextView cellName, cellDesc;
    ImageView cellImage;
}
