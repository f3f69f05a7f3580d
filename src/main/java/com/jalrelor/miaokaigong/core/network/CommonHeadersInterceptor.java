package com.jalrelor.miaokaigong.core.network;

import android.content.SharedPreferences;
import android.os.Build;

import com.jalrelor.miaokaigong.core.account.AccountManager;

import common.ByteArrays;

import app.device.DeviceUtils;

import geo.GeoMath;

import http.InterceptorChain;

import i18n.LocaleUtils;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import kotlin.collections.EmptyMap;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Passes device, app version, language, locale and platform values to the header builder for every
 * request. The stored token is added only when the request carries no Authorization value.
 */
public final class CommonHeadersInterceptor implements Interceptor {
    @Override
    public final Response intercept(InterceptorChain chain) {
        Locale firstLocale;
        // Configuration.getLocales() exists only from API 24. Older versions expose just the
        // single locale field.
        if (Build.VERSION.SDK_INT >= 24) {
            firstLocale = LocaleUtils.firstLocale(DeviceUtils.getAppContext().getResources().getConfiguration().getLocales());
        } else {
            firstLocale = DeviceUtils.getAppContext().getResources().getConfiguration().locale;
        }
        // Example: zh with script Hans and country CN gives language "zh-Hans" and locale "zh_CN".
        // Without a script, language is just "zh". An empty country leaves "zh_".
        String language = firstLocale.getScript().length() == 0 ? firstLocale.getLanguage() : firstLocale.getLanguage()+ '-'+ firstLocale.getScript();
        String country = firstLocale.getLanguage()+ '_'+ firstLocale.getCountry();
        Request request = chain.request;
        String authorization = request.headers.get("Authorization");
        boolean hasAuthorization = !(authorization == null || authorization.length() == 0);
        new LinkedHashMap<>();
        String method = request.method;
        RequestBody body = request.body;
        // Tags are copied so the rebuilt request does not share the original's map.
        Map linkedHashMap = request.tags.isEmpty() ? new LinkedHashMap() : new LinkedHashMap(request.tags);
        Headers.Builder builder = request.headers.newBuilder();
        builder.e("device", Build.MODEL);
        builder.e("appVer", (String) DeviceUtils.appVersionName.getValue());
        builder.e("appVerCode", String.valueOf(((Number) DeviceUtils.appVersionCode.getValue()).longValue()));
        builder.e("language", language);
        builder.e("locale", country);
        builder.e("platform", "android");
        // only attach the stored token when the caller did not set its own
        if (!hasAuthorization) {
            GeoMath geoMath = AccountManager.geoMath;
            String string = ((SharedPreferences) AccountManager.AccountSession.getInstance().prefs.getValue()).getString("token", (String) null);
            // With no stored token an empty string is passed, so the Authorization name is still
            // given.
            builder.e("Authorization", string == null ? "" : string);
        }
        HttpUrl url = request.url;
        if (url != null) {
            Headers headers = builder.build();
            byte[] bytes = ByteArrays.DEFAULT;
            // An empty tag map becomes the shared empty map. Otherwise the tags are wrapped as
            // unmodifiable.
            Map tags = linkedHashMap.isEmpty() ? EmptyMap.INSTANCE : Collections.unmodifiableMap(new LinkedHashMap(linkedHashMap));
            return chain.proceed(new Request(url, method, headers, body, tags));
        }
        throw new IllegalStateException("url == null".toString());
    }
}
