package network;

import com.quanelin.myframe.MyApplication;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;

/**
 * Clients of the install service (TargetInstallManager). Each request goes to the address that
 * MyApplication.mode picks from MyApplication.eventList at the time it is sent, so rotating mode
 * moves the next request to the next address.
 */
public final class RetrofitProvider {
    private RetrofitProvider() {
    }

    /** Sends the requests. */
    public static Retrofit primary() {
        return create(new OkHttpClient.Builder());
    }

    /** Only probes whether the current address answers, so it gives up sooner. */
    public static Retrofit secondary() {
        return create(new OkHttpClient.Builder().connectTimeout(5, TimeUnit.SECONDS).readTimeout(5, TimeUnit.SECONDS));
    }

    private static Retrofit create(OkHttpClient.Builder builder) {
        builder.addInterceptor(chain -> {
            String line = MyApplication.eventList.get(MyApplication.application.mode);
            HttpUrl address = HttpUrl.get(line.contains("://") ? line : "http://" + line);
            Request request = chain.request();
            HttpUrl url = request.url().newBuilder().scheme(address.scheme()).host(address.host()).port(address.port()).build();
            return chain.proceed(request.newBuilder().url(url).build());
        });
        return ApiClient.create("http://localhost/", builder.build());
    }
}
