package demo.master.status.MyAds.Api.AdResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The config server's reply: a status flag, a message for a refused request, and the config.
 */
public class ApiModel {
    /**
     * Gson fills these fields by their SerializedName keys. A missing key leaves status false and
     * message and data null.
     */
    @SerializedName("status")
    @Expose
    private boolean status;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("data")
    @Expose
    private ApiResponse data;

    public boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ApiResponse getData() {
        return data;
    }
}
