/*
 * Declares one Retrofit GET with fixed query parameters; its JSON body is converted into MainAd.
 */
package com.bralarex.mobilenumberlocation.Model;

import retrofit2.Call;
import retrofit2.http.GET;

public interface APIInterface {

    @GET("example_sdk/SDK-2/Web-services/Displayrecord.php?PackageName=com.bralarex.mobilenumberlocation&&DAId=14")
    Call<MainAd> doGetListResources();
}
