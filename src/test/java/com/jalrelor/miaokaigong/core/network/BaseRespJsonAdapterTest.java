/*
 * Reads and writes the server's response envelope through Moshi adapters built for a wrapper type
 * parameterized by a payload type. The Moshi instance knows only DateAdapter besides its
 * built-ins. One test decodes a full user response, unwraps it, and round-trips it through toJson.
 * The other shows that a body without data is refused by BaseResp's adapter. NullableResp's
 * adapter accepts the same body, and its unwrap then raises ApiException carrying the body's code
 * and msg.
 */
package com.jalrelor.miaokaigong.core.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.jalrelor.miaokaigong.core.account.model.UserInfo;
import com.jalrelor.miaokaigong.core.moshi.DateAdapter;
import com.jalrelor.miaokaigong.job.model.Gender;
import com.jalrelor.miaokaigong.job.model.WorkStatus;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import org.junit.Test;

/**
 * The response wrappers as the app reads them: Moshi finds the checked-in generated adapters
 * (BaseRespJsonAdapter, UserInfoJsonAdapter, ...) through the models' @JsonClass.
 */
public class BaseRespJsonAdapterTest {

    private final Moshi moshi = new Moshi.Builder().add(new DateAdapter()).build();

    /**
     * The unchecked cast is the caller's promise that T matches wrapper<data>. A wrong T only
     * fails later, at the assignment of a decoded value, as a ClassCastException.
     */
    @SuppressWarnings("unchecked")
    private <T> JsonAdapter<T> adapter(Class<?> wrapper, Class<?> data) {
        return moshi.adapter(Types.newParameterizedType(wrapper, data));
    }

    @Test
    public void userInfoResponseRoundTrips() throws Exception {
        JsonAdapter<BaseResp<UserInfo>> adapter = adapter(BaseResp.class, UserInfo.class);
        // The adapter's toString names the generated class, so this fails if Moshi picked some
        // other adapter for BaseResp.
        assertTrue(adapter.toString().contains("GeneratedJsonAdapter(BaseResp)"));

        // Keys the server leaves out take the model's defaults; unknown keys are skipped.
        BaseResp<UserInfo> resp = adapter.fromJson("{\"code\":200,\"msg\":\"请求成功\",\"extra\":[1],"
                + "\"data\":{\"id\":7,\"realName\":\"张三\",\"gender\":\"MALE\",\"workStatus\":\"ON\","
                + "\"birthday\":\"1990-01-02\",\"age\":33}}");

        UserInfo user = resp.unwrap();
        assertEquals(7, user.id);
        assertEquals("张三", user.realName);
        assertEquals(Gender.MALE, user.gender);
        assertEquals(WorkStatus.ON, user.workStatus);
        assertEquals("", user.nowPro);
        assertEquals(Integer.valueOf(0), user.workAge);
        assertEquals(Integer.valueOf(33), user.age);

        // toJson followed by fromJson must give an equal object. The assertEquals relies on
        // BaseResp and UserInfo comparing by field values.
        BaseResp<UserInfo> again = adapter.fromJson(adapter.toJson(resp));
        assertEquals(resp, again);
    }

    @Test
    public void missingDataIsReportedByTheAdapter() throws Exception {
        JsonAdapter<BaseResp<UserInfo>> adapter = adapter(BaseResp.class, UserInfo.class);
        try {
            adapter.fromJson("{\"code\":200,\"msg\":\"请求成功\"}");
            fail("a BaseResp without data was accepted");
        } catch (JsonDataException e) {
            // The message names both the property data_ and its JSON key data, so renaming either
            // one changes this expected text.
            assertEquals("Required value 'data_' (JSON name 'data') missing at $", e.getMessage());
        }
        // NullableResp takes the same body, with null data; unwrap then fails with the server's code and msg.
        JsonAdapter<NullableResp<UserInfo>> nullable = adapter(NullableResp.class, UserInfo.class);
        NullableResp<UserInfo> resp = nullable.fromJson("{\"code\":200,\"msg\":\"请求成功\"}");
        assertNull(resp.getData());
        try {
            resp.unwrap();
            fail("unwrap gave null data");
        } catch (ApiException e) {
            assertEquals(200, e.getCode());
            assertEquals("请求成功", e.getMessage());
        }
    }
}
