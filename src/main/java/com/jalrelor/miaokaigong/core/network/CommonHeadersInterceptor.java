/*
 * Adds device, app version, language, locale and platform headers to each outgoing request. It
 * also adds an Authorization header from the stored account preferences when the request has none.
 * The language tags come from the app's first configured locale. The request's method, body and
 * tags are copied, and a rebuilt request with the new headers is passed down the chain.
 */
package com.jalrelor.miaokaigong.core.network;

import android.content.SharedPreferences;
import android.os.Build;

import com.jalrelor.miaokaigong.core.account.AccountManager;

import app.device.DeviceUtils;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class CommonHeadersInterceptor implements Interceptor {
    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Locale firstLocale;
        // API 24 added a locale list; older versions expose a single locale.
        if (Build.VERSION.SDK_INT >= 24) {
            firstLocale = DeviceUtils.INSTANCE.getAppContext().getResources().getConfiguration().getLocales().get(0);
        } else {
            firstLocale = DeviceUtils.INSTANCE.getAppContext().getResources().getConfiguration().locale;
        }
        // Example: a locale with language zh, script Hans and country CN gives language "zh-Hans"
        // and locale "zh_CN"; without a script, language is just "zh".
        String language = firstLocale.getScript().length() == 0 ? firstLocale.getLanguage() : firstLocale.getLanguage()+ '-'+ firstLocale.getScript();
        String country = firstLocale.getLanguage()+ '_'+ firstLocale.getCountry();
        Request request = chain.request();
        String authorization = request.headers().get("Authorization");
        boolean hasAuthorization = !(authorization == null || authorization.length() == 0);
        new LinkedHashMap<>();
        String method = request.method();
        RequestBody body = request.body();
        Map linkedHashMap = request.getTags$okhttp().isEmpty() ? new LinkedHashMap() : new LinkedHashMap(request.getTags$okhttp());
        Headers.Builder builder = request.headers().newBuilder();
        // set replaces any header of the same name the caller already added.
        builder.set("device", Build.MODEL);
        builder.set("appVer", (String) DeviceUtils.INSTANCE.getVersionName());
        builder.set("appVerCode", String.valueOf(((Number) DeviceUtils.INSTANCE.getVersionCode()).longValue()));
        builder.set("language", language);
        builder.set("locale", country);
        builder.set("platform", "android");
        // only attach the stored token when the caller did not set its own
        if (!hasAuthorization) {
            String string = ((SharedPreferences) AccountManager.Companion.getInstance().prefs.getValue()).getString("token", (String) null);
            // With no stored token the header is still sent, with an empty value.
            builder.set("Authorization", string == null ? "" : string);
        }
        HttpUrl url = request.url();
        if (url != null) {
            Headers headers = builder.build();
            byte[] bytes = okhttp3.internal.Util.EMPTY_BYTE_ARRAY;
            // Tags are copied into an unmodifiable map, so the new request does not share the
            // original's map.
            Map tags = linkedHashMap.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(new LinkedHashMap(linkedHashMap));
            return chain.proceed(new Request(url, method, headers, body, tags));
        }
        throw new IllegalStateException("url == null".toString());
    }
}
