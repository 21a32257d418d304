/*
 * Builds the typed client for the config request. getService assembles a fresh Retrofit instance
 * on every call and reads MyApplication.primaryKey at that moment, so the field must be set before
 * the first call, and a later change affects only later calls. ApiService has one endpoint, a form
 * POST to app-config, and its reply stays an untyped Gson JsonElement. The caller receives a Call,
 * and its callbacks go through the Handler-backed executor to the main looper.
 */
package api;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;

import demo.master.status.MyApplication;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The config server's API. Its base URL is MyApplication.primaryKey, set from the native library
 * in onCreate; callbacks run on the main thread.
 */
public class ApiClient {

    public interface ApiService {
        /**
         * The four parameters go out as the form pairs is_first_time, gad_id, key and
         * marketing_company, which SplashScreenTest reads back from the request body.
         */
        @FormUrlEncoded
        @POST("app-config")
        Call<JsonElement> getAppConfig(@Field("is_first_time") boolean isFirstTime,
                                       @Field("gad_id") String gadId,
                                       @Field("key") String key,
                                       @Field("marketing_company") int marketingCompany);
    }

    public static ApiService getService() {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
                .baseUrl(MyApplication.primaryKey)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(mainHandler::post)
                .build()
                .create(ApiService.class);
    }
}
