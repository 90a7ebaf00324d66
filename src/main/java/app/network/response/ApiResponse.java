/*
 * Gson-mapped response envelope whose JSON keys code, message and data fill the public fields,
 * with data typed as T.
 */
package app.network.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ApiResponse<T>  implements Serializable {

    @SerializedName("code")
    public String code;

    @SerializedName("message")
    public String message;

    @SerializedName("data")
    public T data;


    public ApiResponse() {
        super();
    }

}
