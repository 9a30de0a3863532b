/*
 * Gives dialog buttons one shared handler that cancels whichever dialog it is attached to,
 * whichever button was pressed.
 */
package com.bralarex.mobilenumberlocation.CityContryCodes;

import android.content.DialogInterface;

public final class CancelDialogListener2 implements DialogInterface.OnClickListener {
    public static final CancelDialogListener2 INSTANCE = new CancelDialogListener2();

    private CancelDialogListener2() {}

    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }

}
