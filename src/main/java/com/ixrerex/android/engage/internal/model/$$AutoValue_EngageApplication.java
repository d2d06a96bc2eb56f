/*
 * Stores an application's id, name, network subscriptions and language map as an immutable value,
 * and supplies the Builder that assembles one. The Builder's setters reject null. Its build()
 * lists every property still unset in a single exception before it hands the four values to
 * AutoValue_EngageApplication. toBuilder() seeds a new Builder from an existing value, so a copy
 * can differ in one property while the source object keeps its own fields.
 */
package com.ixrerex.android.engage.internal.model;

import java.util.List;
import java.util.Map;

/**
 * The value class of EngageApplication: fields, accessors, equals, hashCode and toString and the Builder, as
 * AutoValue generates them.
 */
abstract class $$AutoValue_EngageApplication extends EngageApplication {

  private final String id;
  private final String name;
  /**
   * The list and the map are stored by reference as passed in. Later changes to them by whoever
   * holds them show through the getters, equals and hashCode.
   */
  private final List<NetworkSubscription> subscriptions;
  private final Map<String, String> languages;

  $$AutoValue_EngageApplication(
      String id,
      String name,
      List<NetworkSubscription> subscriptions,
      Map<String, String> languages) {
    this.id = id;
    this.name = name;
    this.subscriptions = subscriptions;
    this.languages = languages;
  }

  @Override
  public String getId() {
    return id;
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public List<NetworkSubscription> getSubscriptions() {
    return subscriptions;
  }

  @Override
  public Map<String, String> getLanguages() {
    return languages;
  }

  @Override
  public String toString() {
    return "EngageApplication{"
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "subscriptions=" + subscriptions + ", "
        + "languages=" + languages
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof EngageApplication) {
      EngageApplication that = (EngageApplication) o;
      // All four properties must match. The subscriptions comparison follows List.equals, so the
      // same subscriptions in another order do not match.
      return this.id.equals(that.getId())
          && this.name.equals(that.getName())
          && this.subscriptions.equals(that.getSubscriptions())
          && this.languages.equals(that.getLanguages());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies the running hash by 1000003 and then XORs in the next property. The
    // result therefore depends on which property holds which value. Values that are equal hash
    // alike because the same four properties feed both.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    h$ ^= name.hashCode();
    h$ *= 1000003;
    h$ ^= subscriptions.hashCode();
    h$ *= 1000003;
    h$ ^= languages.hashCode();
    return h$;
  }

  @Override
  public EngageApplication.Builder toBuilder() {
    // The new Builder starts from this object's getters, so it begins with every property set and
    // build() succeeds unless a setter changes that.
    return new Builder(this);
  }

  static class Builder extends EngageApplication.Builder {
    private String id;
    private String name;
    private List<NetworkSubscription> subscriptions;
    private Map<String, String> languages;
    Builder() {
    }
    /**
     * The source's values are taken without the setters' null checks, because they come from an
     * existing value.
     */
    private Builder(EngageApplication source) {
      this.id = source.getId();
      this.name = source.getName();
      this.subscriptions = source.getSubscriptions();
      this.languages = source.getLanguages();
    }
    @Override
    public EngageApplication.Builder id(String id) {
      // Null is refused at the setter, so a required property can only be unset by never calling
      // its setter.
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    @Override
    public EngageApplication.Builder name(String name) {
      if (name == null) {
        throw new NullPointerException("Null name");
      }
      this.name = name;
      return this;
    }
    @Override
    public EngageApplication.Builder subscriptions(List<NetworkSubscription> subscriptions) {
      if (subscriptions == null) {
        throw new NullPointerException("Null subscriptions");
      }
      this.subscriptions = subscriptions;
      return this;
    }
    @Override
    public EngageApplication.Builder languages(Map<String, String> languages) {
      if (languages == null) {
        throw new NullPointerException("Null languages");
      }
      this.languages = languages;
      return this;
    }
    @Override
    public EngageApplication build() {
      // Each unset property's name is appended with a leading space. With id and languages unset,
      // the message reads "Missing required properties: id languages".
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.name == null) {
        missing += " name";
      }
      if (this.subscriptions == null) {
        missing += " subscriptions";
      }
      if (this.languages == null) {
        missing += " languages";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // All four values are non-null here, because every setter refuses null and the check above
      // stops any property left unset.
      return new AutoValue_EngageApplication(
          this.id,
          this.name,
          this.subscriptions,
          this.languages);
    }
  }
}
