/*
 * Template for building configured RestTemplate instances. Subclasses must supply the error
 * handler and their own interceptors. They may override the request factory, the message
 * converters or the JSON converter.
 */
package com.ixrerex.platform.common.client.impl;

import com.ixrerex.platform.common.client.impl.json.JsonMessageConverterSelector;

import java.util.ArrayList;
import java.util.List;

import org.springframework.http.client.ClientHttpRequestFactory;
import org.springframework.http.client.ClientHttpRequestInterceptor;
import org.springframework.http.converter.ByteArrayHttpMessageConverter;
import org.springframework.http.converter.FormHttpMessageConverter;
import org.springframework.http.converter.HttpMessageConverter;
import org.springframework.http.converter.StringHttpMessageConverter;
import org.springframework.web.client.ResponseErrorHandler;
import org.springframework.web.client.RestTemplate;

public abstract class RestTemplateFactory {
    /**
     * This field is set while the base class is being constructed, before any subclass field is
     * assigned. An override of createJsonMessageConverter therefore cannot rely on subclass state.
     * Every template from one factory shares this converter instance.
     */
    protected HttpMessageConverter<Object> jsonMessageConverter = this.createJsonMessageConverter();

    public RestTemplate createRestTemplate() {
        ClientHttpRequestFactory requestFactory = this.createRequestFactory();
        RestTemplate restTemplate = new RestTemplate(requestFactory);
        // The list replaces the template's default converters. RestTemplate picks the first
        // converter that accepts the type, so String and byte[] bodies are handled before JSON.
        restTemplate.setMessageConverters(this.getMessageConverters());
        restTemplate.setErrorHandler(this.getResponseErrorHandler());
        // The list order is the order in which interceptors run.
        restTemplate.setInterceptors(this.createInterceptors());
        return restTemplate;
    }

    protected List<HttpMessageConverter<?>> getMessageConverters() {
        List<HttpMessageConverter<?>> httpMessageConverters = new ArrayList<>();
        httpMessageConverters.add(new StringHttpMessageConverter());
        httpMessageConverters.add(new ByteArrayHttpMessageConverter());
        httpMessageConverters.add(new FormHttpMessageConverter());
        httpMessageConverters.add(this.jsonMessageConverter);
        return httpMessageConverters;
    }

    protected List<ClientHttpRequestInterceptor> createInterceptors() {
        List<ClientHttpRequestInterceptor> interceptors = new ArrayList<>();
        // Platform interceptors go first, so the correlation header is already added by the time
        // the subclass's interceptors run.
        this.addPlatformHttpRequestInterceptors(interceptors);
        this.configureHttpRequestInterceptors(interceptors);
        return interceptors;
    }

    protected ClientHttpRequestFactory createRequestFactory() {
        return ClientHttpRequestFactorySelector.createRequestFactory();
    }

    protected HttpMessageConverter<Object> createJsonMessageConverter() {
        return new JsonMessageConverterSelector().createJsonMessageConverter();
    }

    protected void addPlatformHttpRequestInterceptors(List<ClientHttpRequestInterceptor> interceptors) {
        interceptors.add(new CorrelationIdHttpRequestInterceptor());
    }

    protected abstract ResponseErrorHandler getResponseErrorHandler();

    protected abstract void configureHttpRequestInterceptors(List<ClientHttpRequestInterceptor> interceptors);
}
