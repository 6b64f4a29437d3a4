/*
 * Supplies the Retrofit for SingleApiService, pointed at PhoneMessage.SINGLE_BASE_URL and built on
 * the base class's shared client settings and Gson.
 */
package xm.xxg.http.config.client.service.single;

import app2.dfhondoctor.common.constant.PhoneMessage;

import com.google.auto.service.AutoService;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import xm.xxg.http.config.client.BaseHttpService;
import xm.xxg.http.config.client.HttpInitializerBase;

/**
 * Generates the ServiceLoader entry through which HttpClient finds this class.
 */
@AutoService(HttpInitializerBase.class)
public class SingleHttpService extends BaseHttpService<SingleApiService> {

    @Override
    public Retrofit createRetrofit() {
        // Retrofit tries converter factories in the order they were added, so Gson comes before
        // scalars. Each call builds a new OkHttpClient.
        return new Retrofit.Builder()
                .client(clientBuilder.build())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create()) //RxJava 响应式编程
                .addConverterFactory(GsonConverterFactory.create(gson)) //Gson 类型转换
                .addConverterFactory(ScalarsConverterFactory.create())
                //url
                .baseUrl(PhoneMessage.SINGLE_BASE_URL)
                .build();
    }
}
