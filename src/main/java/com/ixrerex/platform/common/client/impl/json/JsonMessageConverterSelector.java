package com.ixrerex.platform.common.client.impl.json;

import org.springframework.http.converter.HttpMessageConverter;
import org.springframework.http.converter.json.GsonHttpMessageConverter;

/**
 * Gives the JSON converter for the REST templates: Gson, the JSON library this app ships.
 */
public class JsonMessageConverterSelector {

    public HttpMessageConverter<Object> createJsonMessageConverter() {
        return new GsonHttpMessageConverter();
    }
}
