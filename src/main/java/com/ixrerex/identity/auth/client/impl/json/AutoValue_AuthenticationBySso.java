/*
 * Gives the concrete AuthenticationBySso type and its Gson adapter. The adapter writes all four
 * fields as string members in a fixed order. It reads an object back by starting each field from
 * its configured default, overwriting it with any matching non-null member and skipping unknown
 * names, and then builds a new instance.
 */
package com.ixrerex.identity.auth.client.impl.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_AuthenticationBySso extends $AutoValue_AuthenticationBySso {
  AutoValue_AuthenticationBySso(
      String code,
      String provider,
      String strategy,
      String allowRefresh) {
    super(code, provider, strategy, allowRefresh);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<AuthenticationBySso> {
    private final TypeAdapter<String> codeAdapter;
    private final TypeAdapter<String> providerAdapter;
    private final TypeAdapter<String> strategyAdapter;
    private final TypeAdapter<String> allowRefreshAdapter;
    /**
     * Defaults start as null and only apply when a member is absent or JSON null in the input;
     * each setter returns the adapter so calls can be chained.
     */
    private String defaultCode = null;
    private String defaultProvider = null;
    private String defaultStrategy = null;
    private String defaultAllowRefresh = null;

    /**
     * Each field is read and written with Gson's adapter for String.
     */
    public GsonTypeAdapter(Gson gson) {
      this.codeAdapter = gson.getAdapter(String.class);
      this.providerAdapter = gson.getAdapter(String.class);
      this.strategyAdapter = gson.getAdapter(String.class);
      this.allowRefreshAdapter = gson.getAdapter(String.class);
    }

    public GsonTypeAdapter setDefaultCode(String defaultCode) {
      this.defaultCode = defaultCode;
      return this;
    }

    public GsonTypeAdapter setDefaultProvider(String defaultProvider) {
      this.defaultProvider = defaultProvider;
      return this;
    }

    public GsonTypeAdapter setDefaultStrategy(String defaultStrategy) {
      this.defaultStrategy = defaultStrategy;
      return this;
    }

    public GsonTypeAdapter setDefaultAllowRefresh(String defaultAllowRefresh) {
      this.defaultAllowRefresh = defaultAllowRefresh;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, AuthenticationBySso object) throws IOException {
      // A null object is written as JSON null instead of an empty object, which matches read
      // returning null for a null token.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("code");
      codeAdapter.write(jsonWriter, object.code());
      jsonWriter.name("provider");
      providerAdapter.write(jsonWriter, object.provider());
      jsonWriter.name("strategy");
      strategyAdapter.write(jsonWriter, object.strategy());
      jsonWriter.name("allowRefresh");
      allowRefreshAdapter.write(jsonWriter, object.allowRefresh());
      jsonWriter.endObject();
    }

    @Override
    public AuthenticationBySso read(JsonReader jsonReader) throws IOException {
      // A null token here yields a null result rather than an instance with default fields.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String code = defaultCode;
      String provider = defaultProvider;
      String strategy = defaultStrategy;
      String allowRefresh = defaultAllowRefresh;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Explicit JSON null members are consumed and ignored, so {"code": null} leaves code at
        // defaultCode rather than setting it to null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "code": {
            code = codeAdapter.read(jsonReader);
            break;
          }
          case "provider": {
            provider = providerAdapter.read(jsonReader);
            break;
          }
          case "strategy": {
            strategy = strategyAdapter.read(jsonReader);
            break;
          }
          case "allowRefresh": {
            allowRefresh = allowRefreshAdapter.read(jsonReader);
            break;
          }
          // Unknown names such as "extra" have their whole value skipped, including nested
          // objects, so unexpected members do not break parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Fields never seen keep their defaults; with no setters called, reading {} passes null for
      // all four fields to the constructor.
      return new AutoValue_AuthenticationBySso(code, provider, strategy, allowRefresh);
    }
  }
}
