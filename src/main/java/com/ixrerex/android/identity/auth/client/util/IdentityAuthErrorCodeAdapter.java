/*
 * Maps IdentityAuthErrorCode to and from its JSON string code.
 */
package com.ixrerex.android.identity.auth.client.util;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.ixrerex.identity.auth.client.IdentityAuthErrorCode;

import java.io.IOException;

public class IdentityAuthErrorCodeAdapter extends TypeAdapter<IdentityAuthErrorCode> {
    @Override
    public void write(JsonWriter out, IdentityAuthErrorCode value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        // Writes the code string, so read can map it back case-insensitively.
        out.value(value.getCode());
    }

    @Override
    public IdentityAuthErrorCode read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.STRING) {
            String str = in.nextString();
            for (IdentityAuthErrorCode type: IdentityAuthErrorCode.values()) {
                // Matching ignores case, so "ABC" and "abc" resolve to the same constant. The
                // first constant in declaration order whose code matches is returned.
                if (type.getCode().equalsIgnoreCase(str)) {
                    return type;
                }
            }
            // An unknown code fails the whole parse instead of yielding null.
            throw new IllegalArgumentException("no IdentityAuthErrorCode found for : " + str);
        } else {
            // consume the non-string token so the reader stays in a valid state
            in.skipValue();
            // Any non-string token, including JSON null or a number, decodes to null.
            return null;
        }
    }
}
