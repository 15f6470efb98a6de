package com.eldatec.vradnsdk.utils;

import com.eldatec.vradnsdk.model.AdvertModel;

import java.util.List;
import java.util.Random;

public class CommonUtil {

    private static final Random RANDOM = new Random();

    /**
     * The classes the SDK calls into: network (Retrofit, OkHttp, Gson, RxJava), display (AppCompat,
     * RecyclerView, Glide) and the Pangle SDK it falls back to.
     */
    private static final String[] DEPENDENCIES = {
            "retrofit2.Retrofit",
            "retrofit2.converter.gson.GsonConverterFactory",
            "retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory",
            "okhttp3.OkHttpClient",
            "com.google.gson.Gson",
            "io.reactivex.Observable",
            "io.reactivex.android.schedulers.AndroidSchedulers",
            "androidx.appcompat.app.AppCompatActivity",
            "androidx.recyclerview.widget.RecyclerView",
            "com.bumptech.glide.Glide",
            "com.bytedance.sdk.openadsdk.TTAdSdk",
    };

    private CommonUtil() {
    }

    /**
     * 从广告列表中随机取一条广告
     *
     * @param adverts 广告列表, not empty
     * @return one advert of the list, each equally likely
     */
    public static AdvertModel getRandomPosition(List<AdvertModel> adverts) {
        return adverts.get(RANDOM.nextInt(adverts.size()));
    }

    /**
     * 检查SDK依赖的库是否存在
     *
     * @return false when one of them is missing; each missing class is logged
     */
    public static boolean checkDependencies() {
        boolean complete = true;
        for (String name : DEPENDENCIES) {
            try {
                Class.forName(name, false, CommonUtil.class.getClassLoader());
            } catch (ClassNotFoundException e) {
                FLog.e("missing dependency: " + name);
                complete = false;
            }
        }
        return complete;
    }
}
