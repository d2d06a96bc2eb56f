/*
 * Keeps CMS content on disk as Java-serialized ETag objects, one file per content class, inside a
 * cms_cached_content folder under the given cache directory. saveDefaultValue seeds a file only
 * when none exists, saveETag overwrites it, readTagObject reads it back, and the delete methods
 * remove files. I/O errors are printed and reported as false or null.
 */
package com.ixrerex.cmsandroid.util;

import com.ixrerex.cmsandroid.content.Type;
import com.ixrerex.cmsandroid.model.ETag;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class CmsUtils {

  private File mCacheDir;

  public CmsUtils(File cacheDir) {
    // The parent directory must already exist; only the cms_cached_content subfolder is created
    // here.
    if (cacheDir == null || !cacheDir.exists()) throw new IllegalArgumentException("Cache Directory Couldn't be found!");
    mCacheDir = new File(cacheDir, "cms_cached_content");
    if (!mCacheDir.exists()) mCacheDir.mkdir();
  }

  public static String inputStreamToString(InputStream inputStream) {
    BufferedReader bufferedReader = null;
    try {
      // readLine strips line terminators, so lines are joined with no separator; for example,
      // lines "{" and "}" become "{}".
      bufferedReader = new BufferedReader(new InputStreamReader(new BufferedInputStream(inputStream)));
      String line;
      StringBuilder builder = new StringBuilder();
      while ((line = bufferedReader.readLine()) != null) {
        builder.append(line);
      }
      return builder.toString();
    } catch (Exception e) {
      e.printStackTrace();
      return null;
    } finally {
      if (bufferedReader != null) {
        try {
          bufferedReader.close();
        } catch (Exception e) {
          // Ignored
        }
      }
    }
  }


  /**
   * Save the default Json to disk for the given type.
   *
   * @return true if saved successfully, false if it already exist or something went wrong.
   */
  public boolean saveDefaultValue(Type type) {
    // A file that already exists for the class makes this return false, so a cached value is never
    // overwritten by the bundled default.
    if (!isExists(type.getClazz())) {
      String defaultJson = type.getDefaultJson();
      return saveETag(type, new ETag(null, defaultJson));

    }
    return false;
  }

  public boolean isExists(Class<?> type) {
    // Files are named by the fully qualified class name, so the Type's key plays no part.
    return new File(mCacheDir, type.getName()).exists();
  }

  public File getFile(Class<?> type) {
    File file = new File(mCacheDir, type.getName());
    // An empty file is created when missing so that save's exists and canWrite check can pass; a
    // creation failure is only printed.
    if (!file.exists()) {
      try {
        file.createNewFile();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
    return file;
  }

  public boolean saveETag(Type type, ETag etag) {
    return save(getFile(type.getClazz()), etag);
  }

  public boolean save(File file, Serializable etag) {
    // A missing or read-only file returns false without writing, and a successful write replaces
    // the whole file content.
    if (!file.exists() || !file.canWrite()) return false;
    ObjectOutputStream objectOutputStream = null;
    try {
      objectOutputStream = new ObjectOutputStream(new BufferedOutputStream(new FileOutputStream(file)));
      objectOutputStream.writeObject(etag);
      objectOutputStream.close();
      return true;
    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      if (objectOutputStream != null) {
        try {
          objectOutputStream.close();
        } catch (Exception e) {
          // Ignored
        }
      }
    }
    return false;
  }

  public ETag readTagObject(Class<?> type) {
    File file = new File(mCacheDir, type.getName());
    if (file.exists()) {
      ObjectInputStream objectInputStream = null;
      try {
        objectInputStream = new ObjectInputStream(new BufferedInputStream(new FileInputStream(file)));
        // Returns null when the file is missing, unreadable or holds no ETag; a failed cast is
        // caught like any other exception.
        return (ETag) objectInputStream.readObject();
      } catch (Exception e) {
        e.printStackTrace();
      } finally {
        if (objectInputStream != null) {
          try {
            objectInputStream.close();
          } catch (Exception e) {
            // Ignored
          }
        }
      }
    }
    return null;
  }

  public boolean deleteETag(Type type) {
    File file = getFile(type.getClazz());
    if (file.exists()) {
      return file.delete();
    }
    return false;
  }

  public void clearCache() {
    deleteDirectory(mCacheDir);
  }

  /**
   * Subfolders are emptied first because File.delete fails on a non-empty directory; the cache
   * folder itself is removed too.
   */
  private boolean deleteDirectory(File dir) {
    if (dir.exists()) {
      File[] files = dir.listFiles();
      if (files != null) {
        for (int i = 0; i < files.length; i++) {
          if (files[i].isDirectory()) {
            deleteDirectory(files[i]);
          } else {
            files[i].delete();
          }
        }
      }
    }
    return (dir.delete());
  }

  /**
   * Deletes the class's file directly, without creating it first, and ignores whether deletion
   * worked.
   */
  public void deleteFile(Class<?> tenantIdTag) {
    File tmpFile = new File(mCacheDir, tenantIdTag.getName());
    tmpFile.delete();

  }
}
