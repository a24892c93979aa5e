package network;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import toast.LocalStore;

/**
 * Retrofit for the server line that the line resolver chose: BASE_URL_KEY in the "config" store.
 * Every request carries the stored login token in the "token" header.
 */
public final class ApiClient {
    private static Retrofit retrofit;
    private static String retrofitLine;

    private ApiClient() {
    }

    /**
     * Null while no line is chosen; callers then send nothing. A new line gets a new client.
     */
    public static synchronized Retrofit getRetrofit() {
        String line = LocalStore.getInstance().getString("BASE_URL_KEY");
        if (line.isEmpty()) {
            return null;
        }
        if (retrofit == null || !line.equals(retrofitLine)) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(chain -> {
                        String token = LocalStore.getInstance().getString("token");
                        Request request = chain.request();
                        return chain.proceed(token.isEmpty() ? request : request.newBuilder().header("token", token).build());
                    })
                    .build();
            retrofit = create(line, client);
            retrofitLine = line;
        }
        return retrofit;
    }

    public static Retrofit getInstance() {
        return getRetrofit();
    }

    /**
     * A line may come without scheme ("host:port") or trailing slash.
     */
    static Retrofit create(String line, OkHttpClient client) {
        String url = line.contains("://") ? line : "http://" + line;
        return new Retrofit.Builder()
                .baseUrl(url.endsWith("/") ? url : url + "/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
