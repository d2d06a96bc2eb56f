/*
 * Abstract holder of the four string fields of an SSO authentication request; a concrete subclass
 * is needed to create instances. The accessors return the stored values. equals, hashCode and
 * toString all work on those four fields, so two instances with equal fields are interchangeable
 * as map keys or set members.
 */
package com.ixrerex.identity.auth.client.impl.json;

/**
 * Value class of AuthenticationBySso, in the shape AutoValue generates (written by hand; the
 * processor does not run on this tree). Fields may be null, as the Gson adapter reads them.
 */
abstract class $AutoValue_AuthenticationBySso extends AuthenticationBySso {

  private final String code;
  private final String provider;
  private final String strategy;
  private final String allowRefresh;

  $AutoValue_AuthenticationBySso(
      String code,
      String provider,
      String strategy,
      String allowRefresh) {
    // No null checks are made. Any field may be null, which the methods below allow for through
    // Objects.equals and Objects.hash.
    this.code = code;
    this.provider = provider;
    this.strategy = strategy;
    this.allowRefresh = allowRefresh;
  }

  @Override
  public String code() {
    return code;
  }

  @Override
  public String provider() {
    return provider;
  }

  @Override
  public String strategy() {
    return strategy;
  }

  @Override
  public String allowRefresh() {
    return allowRefresh;
  }

  @Override
  public String toString() {
    return "AuthenticationBySso{"
        + "code=" + code + ", "
        + "provider=" + provider + ", "
        + "strategy=" + strategy + ", "
        + "allowRefresh=" + allowRefresh
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares with any AuthenticationBySso through its accessors, not just this class, so another
    // implementation holding the same four values is equal.
    if (o instanceof AuthenticationBySso) {
      AuthenticationBySso that = (AuthenticationBySso) o;
      return java.util.Objects.equals(this.code, that.code())
          && java.util.Objects.equals(this.provider, that.provider())
          && java.util.Objects.equals(this.strategy, that.strategy())
          && java.util.Objects.equals(this.allowRefresh, that.allowRefresh());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields equals compares, keeping equal objects at equal hash codes.
    return java.util.Objects.hash(code, provider, strategy, allowRefresh);
  }
}
