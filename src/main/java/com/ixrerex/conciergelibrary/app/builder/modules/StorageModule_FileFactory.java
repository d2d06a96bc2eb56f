/*
 * Dagger-generated factory that provides a File by calling StorageModule.file with a Context from
 * the injected provider. Nothing is cached, so every get asks the provider and the module again.
 */
package com.ixrerex.conciergelibrary.app.builder.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

@DaggerGenerated
public final class StorageModule_FileFactory implements Factory<File> {
  private final StorageModule module;

  private final Provider<Context> contextProvider;

  public StorageModule_FileFactory(StorageModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public File get() {
    return file(module, contextProvider.get());
  }

  /**
   * Static creation method, so the factory is built without calling the constructor directly.
   */
  public static StorageModule_FileFactory create(StorageModule module,
      Provider<Context> contextProvider) {
    return new StorageModule_FileFactory(module, contextProvider);
  }

  public static File file(StorageModule instance, Context context) {
    // Dagger's check throws NullPointerException if the module returns null instead of a File.
    return Preconditions.checkNotNullFromProvides(instance.file(context));
  }
}
