/*
 * Maps UserType to and from its JSON string value.
 */
package com.ixrerex.android.identity.auth.client.util;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.ixrerex.identity.auth.client.UserType;

import java.io.IOException;

public class UserTypeAdapter extends TypeAdapter<UserType> {

    @Override
    public void write(JsonWriter out, UserType value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        // Writes the value string, so read can map it back case-insensitively.
        out.value(value.getValue());
    }

    @Override
    public UserType read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.STRING) {
            String str = in.nextString();
            for (UserType type: UserType.values()) {
                // Matching ignores case, and the first constant in declaration order whose value
                // matches is returned.
                if (type.getValue().equalsIgnoreCase(str)) {
                    return type;
                }
            }
            // An unknown string fails the parse with an exception rather than returning null.
            throw new IllegalArgumentException("no UserType found for type : " + str);
        } else {
            // consume the non-string token so the reader stays in a valid state
            in.skipValue();
            // Any non-string token, including JSON null, decodes to null.
            return null;
        }

    }
}
