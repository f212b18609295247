package cn.brademex.services;

import com.garrotix.mylibrary.network.ServerUrlInterceptor;

import java.io.IOException;

import cn.brademex.models.ErrorInfo;
import cn.brademex.models.ReturnData;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 异步http请求：以"/"开头的路径发往 ApiConfig.getServerUrl()，完整地址原样请求；
 * 结果通过 HttpThirdApiResponseCallback 返回，tag 为传入的路径或地址
 */
public class BaseService {
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .addInterceptor(new ServerUrlInterceptor())
            .build();

    protected OkHttpClient mHttpClient = CLIENT;

    public void doGet(String pathOrUrl, HttpThirdApiResponseCallback callback) {
        enqueue(pathOrUrl, new Request.Builder().url(toUrl(pathOrUrl)).build(), callback);
    }

    public void post(String pathOrUrl, String body, String contentType, HttpThirdApiResponseCallback callback) {
        RequestBody requestBody = RequestBody.create(body, MediaType.get(contentType));
        enqueue(pathOrUrl, new Request.Builder().url(toUrl(pathOrUrl)).post(requestBody).build(), callback);
    }

    private static String toUrl(String pathOrUrl) {
        return pathOrUrl.startsWith("http") ? pathOrUrl : ApiConfig.getServerUrl() + pathOrUrl;
    }

    private void enqueue(final String tag, Request request, final HttpThirdApiResponseCallback callback) {
        mHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.apiResponse(tag, new ReturnData<String>(ErrorInfo.FAIL.intValue(), e.getMessage(), null));
            }

            @Override
            public void onResponse(Call call, Response response) {
                String body;
                try {
                    if (!response.isSuccessful()) {
                        onFailure(call, new IOException("HTTP " + response.code()));
                        return;
                    }
                    body = response.body().string();
                } catch (IOException e) {
                    onFailure(call, e);
                    return;
                } finally {
                    response.close();
                }
                callback.apiResponse(tag, body);
            }
        });
    }
}
