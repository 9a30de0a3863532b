/*
 * Plain holder for one operator cell's name text and image views.
 */
package com.bralarex.mobilenumberlocation.UssdCodes;

import android.widget.ImageView;
import android.widget.TextView;

class Holder {
    TextView cellName, cellDesc;
    ImageView cellImage;
}
