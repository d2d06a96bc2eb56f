/*
 * Signs each outgoing request with a fresh HS256 JSON Web Token that carries the API key, and puts
 * it in the Authorization header.
 */
package com.evrevex.android.analytics.network

import io.jsonwebtoken.Jwts
import io.jsonwebtoken.SignatureAlgorithm
import io.jsonwebtoken.impl.DefaultClaims
import io.jsonwebtoken.impl.DefaultJwsHeader
import java.util.Date
import java.util.UUID
import okhttp3.Interceptor
import okhttp3.Response

class AuthorizationInterceptor(private val key: String, private val apiKey: String) : Interceptor {

    private val header by lazy {
        val claims = DefaultJwsHeader()
        claims.put("typ", "JWT")
        claims
    }

    /**
     * Built once and reused for every token; only the id and issue time change per call, so the
     * API key claim stays fixed.
     */
    private val claims by lazy {
        val claims = DefaultClaims()
        claims.put("API_KEY", apiKey)
        claims
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        createAuthorizationToken()
        val newRequest =
                request.newBuilder()
                        .addHeader("Authorization", createAuthorizationToken())
                        .build()
        return chain.proceed(newRequest)
    }

    /**
     * Each token gets a random UUID id and the current time, then is signed with the UTF-8 bytes
     * of key.
     */
    private fun createAuthorizationToken(): String {
        claims.id = UUID.randomUUID().toString()
        claims.issuedAt = Date()
        return Jwts.builder().setHeader(header).setClaims(claims).signWith(SignatureAlgorithm.HS256, key.toByteArray()).compact()
    }
}
