/*
 * Maps a User to and from a JSON object with nineteen named keys, handing each value to an adapter
 * obtained from Moshi once in the constructor. fromJson walks the object's keys and stores each
 * recognized value in a local variable, clearing one bit of an int mask per key read. If every bit
 * was cleared it calls User's plain constructor; otherwise it passes the leftover mask to a
 * constructor found by reflection. toJson writes every field back in the same key order. The only
 * mutable state is that lazily cached reflective constructor.
 */
package com.jalrelor.miaokaigong.core.account.model;


import java.io.IOException;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.lang.reflect.Constructor;
import java.util.Date;
import java.util.Objects;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import enums.CardState;
import com.jalrelor.miaokaigong.core.account.model.CertLevel;
import enums.EntCertLevel;
import account.UserState;

public final class UserJsonAdapter extends JsonAdapter {

    /**
     * Stays null until fromJson first meets a JSON object missing at least one key. It is then
     * looked up and reused, and volatile makes the stored reference visible to other threads.
     */
    public volatile Constructor<User> cachedConstructor;

    public final JsonAdapter<CardState> cardStateAdapter;

    public final JsonAdapter<CertLevel> certLevelAdapter;

    public final JsonAdapter<EntCertLevel> entCertLevelAdapter;

    /**
     * Shared by the id, source, coin and point keys.
     */
    public final JsonAdapter<Integer> intAdapter;

    /**
     * The key order here fixes the indices that selectName returns, and fromJson's switch cases
     * and mask bit numbers follow them. For example, "id" is index 0 and bit 0, and "vip" is index
     * 18 and bit 18.
     */
    public final JsonReader.Options options;

    public final JsonAdapter<Date> registerTimeAdapter;

    /**
     * Shared by phone, username, weOpenid, weUnionId, weOpenidB and weUnionIdB.
     */
    public final JsonAdapter<String> stringAdapter;

    public final JsonAdapter<UserState> stateAdapter;

    public final JsonAdapter<UserInfo> userInfoAdapter;

    public final JsonAdapter<Vip> vipAdapter;

    /**
     * Shared by pwdModified and advMs.
     */
    public final JsonAdapter<Boolean> booleanAdapter;

    /**
     * Resolves each delegate adapter once, with no qualifier annotations; the last argument gives
     * Moshi a field name to use when it reports errors.
     */
    public UserJsonAdapter(Moshi moshi) {
        JsonReader.Options options = JsonReader.Options.of("id", "phone", "username", "state", "registerTime", "weOpenid", "weUnionId", "source", "pwdModified", "cardState", "certLevel", "coin", "entCertLevel", "advMs", "weOpenidB", "weUnionIdB", "point", "userInfo", "vip");
        this.options = options;
        JsonAdapter<Integer> intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "id");
        this.intAdapter = intAdapter;
        JsonAdapter<String> stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "phone");
        this.stringAdapter = stringAdapter;
        JsonAdapter<UserState> stateAdapter = moshi.adapter(UserState.class, EmptySet.INSTANCE, "state");
        this.stateAdapter = stateAdapter;
        JsonAdapter<Date> registerTimeAdapter = moshi.adapter(Date.class, EmptySet.INSTANCE, "registerTime");
        this.registerTimeAdapter = registerTimeAdapter;
        JsonAdapter<Boolean> booleanAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "pwdModified");
        this.booleanAdapter = booleanAdapter;
        JsonAdapter<CardState> cardStateAdapter = moshi.adapter(CardState.class, EmptySet.INSTANCE, "cardState");
        this.cardStateAdapter = cardStateAdapter;
        JsonAdapter<CertLevel> certLevelAdapter = moshi.adapter(CertLevel.class, EmptySet.INSTANCE, "certLevel");
        this.certLevelAdapter = certLevelAdapter;
        JsonAdapter<EntCertLevel> entCertLevelAdapter = moshi.adapter(EntCertLevel.class, EmptySet.INSTANCE, "entCertLevel");
        this.entCertLevelAdapter = entCertLevelAdapter;
        JsonAdapter<UserInfo> userInfoAdapter = moshi.adapter(UserInfo.class, EmptySet.INSTANCE, "userInfo");
        this.userInfoAdapter = userInfoAdapter;
        JsonAdapter<Vip> vipAdapter = moshi.adapter(Vip.class, EmptySet.INSTANCE, "vip");
        this.vipAdapter = vipAdapter;
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(User)";
    }

    /**
     * Reads one JSON object into a User. Any key outside options is skipped along with its value,
     * and a repeated key overwrites the earlier value. An explicit JSON null for any known key
     * raises through Util.unexpectedNull, so null is handled differently from a missing key.
     */
    @Override
    public User fromJson(JsonReader reader) {
        try {
            // The same boxed 0 seeds id, point, source and coin, and Boolean.FALSE seeds
            // pwdModified and advMs. These are the values sent to the reflective constructor for
            // keys the JSON never supplied.
            Integer id = 0;
            reader.beginObject();
            // Each bit is cleared once the matching field has been read.
            int mask = -1;
            Integer point = id;
            String phone = null;
            String username = null;
            UserState userState = null;
            Date date = null;
            String weOpenid = null;
            String weUnionId = null;
            Integer defaultInt = point;
            Boolean pwdModified = Boolean.FALSE;
            CardState cardState = null;
            CertLevel certLevel = null;
            Integer source = defaultInt;
            EntCertLevel entCertLevel = null;
            Boolean advMs = pwdModified;
            String weOpenidB = null;
            String weUnionIdB = null;
            Integer coin = source;
            UserInfo userInfo = null;
            Vip vip = null;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    // selectName returns -1 for names not in options; skipping both the name and
                    // its value leaves the reader positioned at the next key.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        id = this.intAdapter.fromJson(reader);
                        if (id == null) {
                            throw Util.unexpectedNull("id", "id", reader);
                        }
                        // -2 is every bit except bit 0, so this clears the bit for "id". Each
                        // later case clears bit n with ~(1 << n), for example -262145 for bit 18
                        // ("vip").
                        mask &= -2;
                        break;
                    case 1:
                        phone = this.stringAdapter.fromJson(reader);
                        if (phone == null) {
                            throw Util.unexpectedNull("phone", "phone", reader);
                        }
                        mask &= -3;
                        break;
                    case 2:
                        username = this.stringAdapter.fromJson(reader);
                        if (username == null) {
                            throw Util.unexpectedNull("username", "username", reader);
                        }
                        mask &= -5;
                        break;
                    case 3:
                        userState = this.stateAdapter.fromJson(reader);
                        if (userState == null) {
                            throw Util.unexpectedNull("state", "state", reader);
                        }
                        mask &= -9;
                        break;
                    case 4:
                        date = this.registerTimeAdapter.fromJson(reader);
                        if (date == null) {
                            throw Util.unexpectedNull("registerTime", "registerTime", reader);
                        }
                        mask &= -17;
                        break;
                    case 5:
                        weOpenid = this.stringAdapter.fromJson(reader);
                        if (weOpenid == null) {
                            throw Util.unexpectedNull("weOpenid", "weOpenid", reader);
                        }
                        mask &= -33;
                        break;
                    case 6:
                        weUnionId = this.stringAdapter.fromJson(reader);
                        if (weUnionId == null) {
                            throw Util.unexpectedNull("weUnionId", "weUnionId", reader);
                        }
                        mask &= -65;
                        break;
                    case 7:
                        source = this.intAdapter.fromJson(reader);
                        if (source == null) {
                            throw Util.unexpectedNull("source", "source", reader);
                        }
                        mask &= -129;
                        break;
                    case 8:
                        pwdModified = this.booleanAdapter.fromJson(reader);
                        if (pwdModified == null) {
                            throw Util.unexpectedNull("pwdModified", "pwdModified", reader);
                        }
                        mask &= -257;
                        break;
                    case 9:
                        cardState = this.cardStateAdapter.fromJson(reader);
                        if (cardState == null) {
                            throw Util.unexpectedNull("cardState", "cardState", reader);
                        }
                        mask &= -513;
                        break;
                    case 10:
                        certLevel = this.certLevelAdapter.fromJson(reader);
                        if (certLevel == null) {
                            throw Util.unexpectedNull("certLevel", "certLevel", reader);
                        }
                        mask &= -1025;
                        break;
                    case 11:
                        coin = this.intAdapter.fromJson(reader);
                        if (coin == null) {
                            throw Util.unexpectedNull("coin", "coin", reader);
                        }
                        mask &= -2049;
                        break;
                    case 12:
                        entCertLevel = this.entCertLevelAdapter.fromJson(reader);
                        if (entCertLevel == null) {
                            throw Util.unexpectedNull("entCertLevel", "entCertLevel", reader);
                        }
                        mask &= -4097;
                        break;
                    case 13:
                        advMs = this.booleanAdapter.fromJson(reader);
                        if (advMs == null) {
                            throw Util.unexpectedNull("advMs", "advMs", reader);
                        }
                        mask &= -8193;
                        break;
                    case 14:
                        weOpenidB = this.stringAdapter.fromJson(reader);
                        if (weOpenidB == null) {
                            throw Util.unexpectedNull("weOpenidB", "weOpenidB", reader);
                        }
                        mask &= -16385;
                        break;
                    case 15:
                        weUnionIdB = this.stringAdapter.fromJson(reader);
                        if (weUnionIdB == null) {
                            throw Util.unexpectedNull("weUnionIdB", "weUnionIdB", reader);
                        }
                        mask &= -32769;
                        break;
                    case 16:
                        point = this.intAdapter.fromJson(reader);
                        if (point == null) {
                            throw Util.unexpectedNull("point", "point", reader);
                        }
                        mask &= -65537;
                        break;
                    case 17:
                        userInfo = this.userInfoAdapter.fromJson(reader);
                        if (userInfo == null) {
                            throw Util.unexpectedNull("userInfo", "userInfo", reader);
                        }
                        mask &= -131073;
                        break;
                    case 18:
                        vip = this.vipAdapter.fromJson(reader);
                        if (vip == null) {
                            throw Util.unexpectedNull("vip", "vip", reader);
                        }
                        mask &= -262145;
                        break;
                }
            }
            reader.endObject();
            // -524288 is -1 with the low 19 bits cleared, so equality means every known key
            // appeared at least once. Example: a body with only "id" and "phone" leaves the mask
            // at -1 & -2 & -3 = -4, which falls through to the reflective path.
            if (mask == -524288) {
                // User's full constructor takes primitives here. None of these locals can be null
                // at this point, because each starts non-null and every read rejects null.
                int idValue = id.intValue();
                int sourceValue = source.intValue();
                boolean pwdModifiedValue = pwdModified.booleanValue();
                int coinValue = coin.intValue();
                boolean advMsValue = advMs.booleanValue();
                int pointValue = point.intValue();
                return new User(idValue, phone, username, userState, date, weOpenid, weUnionId, sourceValue, pwdModifiedValue, cardState, certLevel, coinValue, entCertLevel, advMsValue, weOpenidB, weUnionIdB, pointValue, userInfo, vip);
            }
            // Some fields are missing: use the synthetic constructor that fills in the defaults.
            Constructor<User> constructor = this.cachedConstructor;
            if (constructor == null) {
                // The parameter list mirrors the full constructor, plus a trailing int for the
                // mask and the DEFAULT_CONSTRUCTOR_MARKER type. If User's fields change, this
                // list, the newInstance arguments and options must change with them, or the lookup
                // throws NoSuchMethodException.
                Constructor<User> declaredConstructor = User.class.getDeclaredConstructor(Integer.TYPE, String.class, String.class, UserState.class, Date.class, String.class, String.class, Integer.TYPE, Boolean.TYPE, CardState.class, CertLevel.class, Integer.TYPE, EntCertLevel.class, Boolean.TYPE, String.class, String.class, Integer.TYPE, UserInfo.class, Vip.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                constructor = declaredConstructor;
                this.cachedConstructor = declaredConstructor;
            }
            // Bits still set in the passed mask mark the keys that were absent; in the -4 example,
            // bits 2 to 18 remain set. The final null fills the marker parameter.
            User user = constructor.newInstance(id, phone, username, userState, date, weOpenid, weUnionId, source, pwdModified, cardState, certLevel, coin, entCertLevel, advMs, weOpenidB, weUnionIdB, point, userInfo, vip, Integer.valueOf(mask), null);
            return user;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Writes all nineteen keys in the same order as options, each through the adapter fromJson
     * uses for it; int and boolean fields are boxed first.
     */
    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        User user = (User) value;
        // Fails with NullPointerException before any token is written, so a null User leaves the
        // writer untouched.
        Objects.requireNonNull(user, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("id");
        this.intAdapter.toJson(writer, Integer.valueOf(user.id));
        writer.name("phone");
        this.stringAdapter.toJson(writer, user.phone);
        writer.name("username");
        this.stringAdapter.toJson(writer, user.username);
        writer.name("state");
        this.stateAdapter.toJson(writer, user.state);
        writer.name("registerTime");
        this.registerTimeAdapter.toJson(writer, user.registerTime);
        writer.name("weOpenid");
        this.stringAdapter.toJson(writer, user.weOpenid);
        writer.name("weUnionId");
        this.stringAdapter.toJson(writer, user.weUnionId);
        writer.name("source");
        this.intAdapter.toJson(writer, user.source); writer.name("pwdModified");
        this.booleanAdapter.toJson(writer, Boolean.valueOf(user.pwdModified));
        writer.name("cardState");
        this.cardStateAdapter.toJson(writer, user.cardState);
        writer.name("certLevel");
        this.certLevelAdapter.toJson(writer, user.certLevel);
        writer.name("coin");
        this.intAdapter.toJson(writer, user.coin); writer.name("entCertLevel");
        this.entCertLevelAdapter.toJson(writer, user.entCertLevel);
        writer.name("advMs");
        this.booleanAdapter.toJson(writer, Boolean.valueOf(user.advMs));
        writer.name("weOpenidB");
        this.stringAdapter.toJson(writer, user.weOpenidB);
        writer.name("weUnionIdB");
        this.stringAdapter.toJson(writer, user.weUnionIdB);
        writer.name("point");
        this.intAdapter.toJson(writer, user.point); writer.name("userInfo");
        this.userInfoAdapter.toJson(writer, user.userInfo);
        writer.name("vip");
        this.vipAdapter.toJson(writer, user.vip);
        writer.endObject();
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked at run time, so checked exceptions pass through without a
        // throws clause. The RuntimeException return type lets callers end a catch block with
        // throw rethrowUnchecked(...), even though this line always throws before returning.
        throw (T) thrown;
    }
}
