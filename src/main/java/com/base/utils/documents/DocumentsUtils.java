/*
 * Routes file operations on a path either to plain java.io.File or, when the path lies under the
 * removable volume root, to Storage Access Framework DocumentFile objects. Write access to the
 * removable volume comes from a folder-picker flow: requestPermission launches the picker,
 * onActivityResult passes the returned tree Uri to saveTreeUri, and saveTreeUri stores it in a
 * JSON map in CacheSDK, keyed by filesystem root path. getDocumentFile and getDocumentFile2 later
 * pick the longest stored root that prefixes a path and walk its remaining segments through the
 * tree. copy, move, mkdirs, delete and the stream getters are built on these lookups. The
 * removable root path is found once by reflection on StorageVolume and cached in a static field.
 */
package com.base.utils.documents;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;
import android.preference.PreferenceManager;
import android.provider.DocumentsContract;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import androidx.annotation.RequiresApi;
import androidx.documentfile.provider.DocumentFile;

import com.base.base.BaseApplication;
import com.base.cache.CacheSDK;
import com.base.listener.OnSuccessListener;
import com.base.utils.CollectionUtil;
import com.base.utils.FileUtils;
import com.base.utils.GsonUtils;
import com.base.utils.LogUtils;
import com.base.utils.stream.OnProgressListener;
import com.base.utils.stream.ProgressAwareOutputStream;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 处理 SD 卡写入权限管理
 * 所有写入 sd 卡的操作 api 全部放着这里
 */
public class DocumentsUtils {
   /**
    * Cache key for the JSON map of granted root path to tree Uri string; getAccessPath reads it
    * and saveTreeUri rewrites it.
    */
   public static final String CACHE = "cache_documents_access_path";
   /**
    * Request code used by requestPermission when it starts the picker; onActivityResult acts only
    * on results carrying this code.
    */
   public static final int OPEN_DOCUMENT_TREE_CODE = 8000;
   private static final String TAG = "DocumentsUtils";
   /**
    * 存储 sd 卡根路径
    */
   public static volatile String removableExternalPath;


   /**
    * Delegates to the String overload through absolute paths, so the same rules apply, including
    * recursive copying when the source is a directory.
    */
   public static boolean copy(File source, File target, boolean deleteIfExist) {
      return copy(source.getAbsolutePath(), target.getAbsolutePath(), deleteIfExist);
   }

   private static boolean copy2(InputStream input, OutputStream output) {
      boolean result = false;
      BufferedInputStream bufferedInput = null;
      BufferedOutputStream bufferedOutput = null;
      try {
         bufferedInput = new BufferedInputStream(input);
         bufferedOutput = new BufferedOutputStream(output);
         byte[] buffer = new byte[1024];
         int n;
         while ((n = bufferedInput.read(buffer)) != -1) {
            bufferedOutput.write(buffer, 0, n);
         }
         result = true;
      } catch (IOException e) {
         e.printStackTrace();
      } finally {
         if (bufferedInput != null) {
            try {
               bufferedInput.close();
            } catch (IOException e) {
               e.printStackTrace();
            }
         }

         if (bufferedOutput != null) {
            try {
               bufferedOutput.close();
            } catch (IOException e) {
               e.printStackTrace();
            }
         }

         if (input != null) {
            try {
               input.close();
            } catch (IOException e) {
               e.printStackTrace();
            }
         }

         if (output != null) {
            try {
               output.flush();
               output.close();
            } catch (IOException e) {
               e.printStackTrace();
            }
         }
      }
      return result;
   }

   /**
    * Copies one file, never a directory, choosing a SAF or plain stream for each side separately.
    * Progress is reported through a ProgressAwareOutputStream wrapper, and the private
    * copy(InputStream, ProgressAwareOutputStream) closes both streams.
    */
   private static boolean copyStream(String source, String target, boolean deleteIfExist, OnProgressListener listener) {
      if (isDirectory(source)) {
         return false;
      }

      // 如果源是文件，目标是路径
      if (exists(target) && isDirectory(target)) {
         // When the target is an existing directory, the file goes inside it under the source
         // name, e.g. source /a/b.txt and target /c give /c/b.txt; mkdirs with false creates it as
         // an empty file.
         target = new File(target, getName(source)).getAbsolutePath();
         if (!exists(target)) {
            mkdirs(target, false);
         } else if (deleteIfExist) {
            delete(target);
            mkdirs(target, false);
         } else {
            // A clash with deleteIfExist false nulls the target, so the check below returns false
            // and the existing file is left untouched.
            target = null;
         }
      }

      if (target == null) {
         return false;
      }

      try {
         long fileSize;
         InputStream inputStream;
         // Removable sources must be read through the content resolver, and their size comes from
         // the DocumentFile rather than File.length.
         if (isRemovable(new File(source))) {
            DocumentFile documentFile = getDocumentFile(new File(source));
            fileSize = documentFile.length();
            inputStream = getContext().getContentResolver().openInputStream(documentFile.getUri());
         } else {
            fileSize = new File(source).length();
            inputStream = new FileInputStream(source);
         }

         OutputStream outputStream;
         // getDocumentFile2 with false creates any missing segments, making the last one a file,
         // so the content resolver has a document Uri to open for writing.
         if (isRemovable(new File(target))) {
            DocumentFile documentFile2 = getDocumentFile2(new File(target), false);
            outputStream = getContext().getContentResolver().openOutputStream(documentFile2.getUri());
         } else {
            if (!exists(target)) {
               mkdirs(target, false);
            }
            outputStream = new FileOutputStream(target);
         }

         // The source size is handed to the wrapper for progress reporting; the copy loop also
         // reads it back to size its buffer.
         ProgressAwareOutputStream streamWrapper = new ProgressAwareOutputStream(outputStream, fileSize, 0);
         streamWrapper.setOnProgressListener(listener);

         return copy(inputStream, streamWrapper);
      } catch (Exception e) {
         e.printStackTrace();
      }

      return false;
   }

   /**
    * Delete this file or Directory
    *
    * @param path path
    * @return true if this file was deleted, false
    */
   public static boolean delete(String path) {
      return delete(new File(path));
   }

   public static boolean exists(String path) {
      return exists(new File(path));
   }

   /**
    * Reads the stored root-to-Uri map; a missing cache entry or a JSON parse failure yields a new
    * empty map, so callers always get a non-null, modifiable map.
    */
   private static Map<String, String> getAccessPath() {
      String cache = "";
      Map<String, String> map = null;
      try {
         cache = CacheSDK.get(CACHE, String.class);
         Type type = new TypeToken<HashMap<String, String>>() {
         }.getType();
         map = (Map<String, String>) GsonUtils.fromJson(cache, type);
      } catch (Exception e) {
         e.printStackTrace();
      }
      if (map == null) {
         map = new HashMap<>();
      }
      return map;
   }

   /**
    * Finds the granted root that covers a file and returns it with its tree Uri string, or null
    * when no stored root prefixes the path.
    */
   public static Pair<String, String> getAccessPathInfo(File file) {
      if (file == null) {
         return null;
      }
      Map<String, String> map = getAccessPath();
      List<String> keys = new ArrayList<>();
      for (Map.Entry<String, String> entry : map.entrySet()) {
         // The prefix test uses the absolute path, whereas the callers later use the canonical
         // path to cut off the root.
         if (file.getAbsolutePath().startsWith(entry.getKey())) {
            keys.add(entry.getKey());
         }
      }

      String key = null;
      // The longest matching key wins: with roots /storage/X1 and /storage/X1/Music, the file
      // /storage/X1/Music/a.mp3 resolves against /storage/X1/Music.
      for (String tmp : keys) {
         if (key == null) {
            key = tmp;
         } else if (tmp.length() > key.length()) {
            key = tmp;
         }
      }
      Pair<String, String> pair = null;
      if (!TextUtils.isEmpty(key)) {
         String value = map.get(key);
         pair = new Pair<>(key, value);
      }
      return pair;
   }

   public static Context getContext() {
      return BaseApplication.getContext();
   }

   /**
    * Converts the content Uri to a filesystem path via UriUtils, then resolves it like any other
    * path, so it only finds documents under a stored root.
    */
   public static DocumentFile getDocumentFile(Uri uri) {
      return getDocumentFile(UriUtils.getFilePathByUri(getContext(), uri));
   }

   /**
    * Like getDocumentFile(File), but creates missing path segments as it walks instead of
    * returning null, which makes it suitable for preparing a write target.
    */
   public static DocumentFile getDocumentFile2(File file, boolean sourceIsDirectory) {
      // On KitKat and below no tree grant is involved and the file is wrapped directly.
      if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
         return DocumentFile.fromFile(file);
      }
      Pair<String, String> path = getAccessPathInfo(file);
      if (path == null) {
         return null;
      }
      String root = path.first;
      if (root == null) {
         return null;
      }

      String path2 = null;
      boolean withinRoot = true;
      try {
         String fileAbsPath = file.getCanonicalPath();
         if (!root.equals(fileAbsPath)) {
            // The root plus the following slash is stripped, e.g. root /storage/X1 and canonical
            // path /storage/X1/Music/a.mp3 give Music/a.mp3, which is later split on "/".
            path2 = fileAbsPath.substring(root.length() + 1);
            withinRoot = false;
         }
      } catch (IOException e) {
         return null;
      } catch (Exception f) {
         // Any other failure, such as substring throwing when the canonical path is shorter than
         // the root, falls back to treating the file as the tree root itself.
         withinRoot = true;
      }

      String uriStr = path.second;
      Uri treeUri;
      if (uriStr != null) {
         treeUri = Uri.parse(uriStr);
      } else {
         treeUri = null;
      }
      if (treeUri == null) {
         return null;
      }
      DocumentFile document = DocumentFile.fromTreeUri(getContext(), treeUri);
      if (withinRoot) {
         // When the tree root document does not exist, a directory named after it is created under
         // it before it is returned.
         if (!document.exists()) {
            document.createDirectory(document.getName());
         }
         return document;
      }

      String[] parts = path2.split("/");
      for (int i = 0; i < parts.length; i++) {
         DocumentFile nextDocument = document.findFile(parts[i]);
         if (nextDocument == null) {
            // Every segment except the last is created as a directory; the last becomes a
            // directory only when sourceIsDirectory is true, otherwise a file with an empty MIME
            // type.
            if ((i < parts.length - 1) || sourceIsDirectory) {
               nextDocument = document.createDirectory(parts[i]);
            } else {
               nextDocument = document.createFile("", parts[i]);
            }
         }
         document = nextDocument;
      }

      return document;
   }

   /**
    * Returns the length only for an existing regular file; missing entries and directories count
    * as 0.
    */
   private static long getFileSize(DocumentFile file) throws Exception {
      long size = 0;
      if (file.exists()) {
         if (file.isFile()) {
            size = file.length();
         }
      }
      return size;
   }



   /**
    * Sums sizes recursively, descending into every subdirectory, so the result is the total bytes
    * of all files beneath this directory.
    */
   private static long getFileSizes(DocumentFile file) throws Exception {
      long size = 0;
      DocumentFile[] files = file.listFiles();
      for (int i = 0; i < files.length; i++) {
         if (files[i].isDirectory()) {
            size = size + getFileSizes(files[i]);
         } else {
            size = size + getFileSize(files[i]);
         }
      }
      return size;
   }

   public static InputStream getInputStream(String path) {
      return getInputStream(new File(path));
   }

   /**
    * Return File Name
    */
   public static String getName(String path) {
      // For removable paths the name comes from the resolved DocumentFile, so the result is null
      // when no granted tree covers the path or a segment is missing.
      File file = new File(path);
      String name;
      if (isRemovable(file)) {
         DocumentFile documentFile = getDocumentFile(file);
         if (documentFile != null) {
            name = documentFile.getName();
         } else {
            name = null;
         }
      } else {
         name = file.getName();
      }

      return name;
   }

   public static OutputStream getOutputStream(String path) {
      return getOutputStream(new File(path));
   }

   /**
    * The volatile field caches the result, but only a non-empty one; while no removable volume is
    * found, every call queries StorageManager again.
    */
   public static String getRemovableExternalPath() {
      if (!TextUtils.isEmpty(removableExternalPath)) {
         return removableExternalPath;
      }
      String externalPath = null;
      // From Android N the public getStorageVolumes list is used; older versions reach the volume
      // list by reflection on StorageManager.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
         externalPath = getRemovableExternalStoragePath(BaseApplication.getContext());
      } else {
         externalPath = getRemovableExternalStoragePath2(BaseApplication.getContext());
      }
      removableExternalPath = externalPath;

      return externalPath;
   }

   /**
    * getPath and isRemovable are called through reflection; the first removable volume found is
    * returned, or "" when there is none or reflection fails.
    */
   @RequiresApi(api = Build.VERSION_CODES.N)
   private static String getRemovableExternalStoragePath(Context context) {
      String externalStorage = "";
      StorageManager storageManager = ((StorageManager) context.getSystemService(Context.STORAGE_SERVICE));
      List<StorageVolume> volumes = storageManager.getStorageVolumes();
      Class<?> volumeClass = null;
      try {
         volumeClass = Class.forName("android.os.storage.StorageVolume");
         Method path = volumeClass.getMethod("getPath");
         Method isRemove = volumeClass.getMethod("isRemovable");

         for (int i = 0; i < volumes.size(); i++) {
            Object storageVolume = volumes.get(i);
            final String storagePath = (String) path.invoke(storageVolume);

            boolean isRemovable = (boolean) isRemove.invoke(storageVolume);
            String description = volumes.get(i).getDescription(context);
            // The loop stops at the first removable volume. Non-removable volumes are only logged
            // with their description.
            if (isRemovable) {
               externalStorage = storagePath;
               break;
            } else {
               LogUtils.d(TAG + "getExternalPath--", " i=" + i + " ,storagePath=" + storagePath + " ,description=" + description);
            }
         }
      } catch (Exception e) {
         LogUtils.d(TAG + "getExternalPath--", " e:" + e);
      }

      return externalStorage;
   }

   /**
    * Pre-N variant: getVolumeList is called reflectively and returns an array, which is walked
    * with java.lang.reflect.Array because its element type is only known at runtime.
    */
   private static String getRemovableExternalStoragePath2(Context context) {
      StorageManager storageManager = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
      try {
         //首先获取Class中的StorageVolume对象
         Class<?> volumeClass = Class.forName("android.os.storage.StorageVolume");
         //反射获取StorageManager对应的方法getVolumeList，这个方法返回StorageVolume数组
         Method getVolumeList = storageManager.getClass().getMethod("getVolumeList");
         //获取某些类和方法，用来获取存储路径以及是否可移除。
         Method getPath = volumeClass.getMethod("getPath");//StorageVolume类中的方法 获取sd卡路径
         Method isRemovable = volumeClass.getMethod("isRemovable");//StorageVolume中的方法 判断是否可移除
         //传入对象，获取Ruturn值
         Object result = getVolumeList.invoke(storageManager);
         final String storagePath;
         final int length = Array.getLength(result);
         for (int i = 0; i < length; i++) {
            //获取每个StorageVolume对像
            Object storageVolume = Array.get(result, i);
            //通过对应方法获取到对应值
            final String path = (String) getPath.invoke(storageVolume);
            final boolean removable = (Boolean) isRemovable.invoke(storageVolume);
            if (removable) {
               storagePath = path;
               return storagePath;
            }
         }
      } catch (ClassNotFoundException e) {
         e.printStackTrace();
      } catch (InvocationTargetException e) {
         e.printStackTrace();
      } catch (NoSuchMethodException e) {
         e.printStackTrace();
      } catch (IllegalAccessException e) {
         e.printStackTrace();
      }
      // Reached when no volume is removable or any reflective step throws, so callers see an empty
      // string rather than null.
      return "";
   }

   /**
    * Return Byte Count of File
    */
   public static long getSize(String path) {
      return getSize(new File(path));
   }

   /**
    * Returns the document Uri for a path, or null when resolution fails; the NullPointerException
    * from a missing document is caught here.
    */
   public static Uri getUri(String path) {
      Uri uri = null;
      try {
         uri = getDocumentFile(path).getUri();
      } catch (Exception e) {
         e.printStackTrace();
      }
      return uri;
   }

   /**
    * Removable paths are checked only through SAF, so a path with no covering grant reports false
    * even if the directory exists on disk.
    */
   public static boolean isDirectory(String path) {
      File file = new File(path);

      if (isRemovable(file)) {
         DocumentFile documentFile = getDocumentFile(file);

         return documentFile != null && documentFile.isDirectory();
      } else {
         return file.exists() && file.isDirectory();
      }
   }

   public static boolean isFile(String path) {
      File file = new File(path);

      if (isRemovable(file)) {
         DocumentFile documentFile = getDocumentFile(file);

         return documentFile != null && documentFile.isFile();
      } else {
         return file.exists() && file.isFile();
      }
   }

   /**
    * Uses the absolute path, so a relative File is first resolved against the working directory
    * before the prefix test.
    */
   public static boolean isRemovable(File file) {
      return isRemovable(file.getAbsolutePath());
   }

   /**
    * The list holds DocumentFile elements for removable paths and File elements otherwise, so
    * callers must test the element type, as copy does with instanceof.
    */
   public static List listFiles(String path) {
      File file = new File(path);
      List lists;
      if (isRemovable(file)) {
         DocumentFile documentFile = getDocumentFile(file);
         DocumentFile[] files = null;
         if (documentFile != null) {
            files = documentFile.listFiles();
         }

         lists = Arrays.asList(files);
      } else {
         File[] files = file.listFiles();
         lists = Arrays.asList(files);
      }

      return lists;
   }

   /**
    * Only resolves an existing document through getDocumentFile and reports whether it was found;
    * nothing is created.
    */
   public static boolean mkdirs(Uri uri) {
      DocumentFile documentFile = getDocumentFile(uri);
      return documentFile != null;
   }

   /**
    * Delegates to the String overload; the source is deleted only after the whole copy reports
    * success.
    */
   public static boolean move(File source, File target, boolean deleteIfExist) {
      return move(source.getAbsolutePath(), target.getAbsolutePath(), deleteIfExist);
   }

   /**
    * 在申请目录权限的页面的 onActivityResult 中调用此方法
    *
    * @param requestCode request code
    * @param resultCode  result code
    * @param data        data
    * @return 是否成功申请到权限
    */
   public static boolean onActivityResult(int requestCode, int resultCode, Intent data, OnSuccessListener<String> call) {
      // The picked tree Uri is converted to a filesystem path, and that path becomes the key
      // stored with the Uri, which later path lookups match by prefix. Only the request code and a
      // non-null Uri are checked here.
      if (requestCode == OPEN_DOCUMENT_TREE_CODE && data != null && data.getData() != null) {
         Uri uri = data.getData();
         String root = UriUtils.getFilePathByUri(getContext(), uri);
         saveTreeUri(root, uri);
         if (call != null) {
            call.onSuccess(root);
         }
         return true;
      }
      return false;
   }

   /**
    * Tries a plain File rename first and falls back to SAF only when that fails and the target is
    * on removable storage.
    */
   public static boolean renameTo(File source, File target) {
      boolean isRenamed = source.renameTo(target);
      if (!isRenamed && isRemovable(target)) {
         DocumentFile sourceDocument;
         if (isRemovable(source)) {
            sourceDocument = getDocumentFile(source);
         } else {
            sourceDocument = DocumentFile.fromFile(source);
         }

         DocumentFile targetDocument = getDocumentFile(target.getParentFile());

         if (sourceDocument != null && targetDocument != null) {
            try {
               // Same parent directory means a pure rename in place; otherwise the document has to
               // be moved between parents.
               if (source.getParent().equals(target.getParent())) {
                  isRenamed = sourceDocument.renameTo(target.getName());
               } else {
                  // DocumentsContract.moveDocument needs Android N, so on older versions a
                  // cross-directory SAF move is not attempted and the result stays false.
                  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                     Uri uri = DocumentsContract.moveDocument(getContext().getContentResolver(), sourceDocument.getUri(), sourceDocument.getParentFile().getUri(), targetDocument.getUri());
                     if (uri != null) {
                        isRenamed = true;
                     } else {
                        isRenamed = false;
                     }
                  }
               }
            } catch (Exception e) {
               e.printStackTrace();
            }
         }
      }
      return isRenamed;
   }

   /**
    * Opens the system folder picker, pointed through EXTRA_INITIAL_URI at the document for the
    * given path on either the removable or the primary volume.
    */
   public static void requestPermission(Activity activity, String path) {
      if (path == null) {
         path = "";
      }
      Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
      Uri uri;
      if (!TextUtils.isEmpty(UriUtils.getRemovableType())) {
         // The volume root is removed and slashes are percent-encoded, e.g. with removable root
         // /storage/X1 the path /storage/X1/DCIM/Camera becomes %2fDCIM%2fCamera.
         path = path.replace(getRemovableExternalPath(), "").replace("/", "%2f");
         uri = Uri.parse("content://com.android.externalstorage.documents/document/" + UriUtils.getRemovableType() + ":" + path);
      } else {
         path = path.replace(FileUtils.getSDPath().getAbsolutePath(), "").replace("/", "%2f");
         uri = Uri.parse("content://com.android.externalstorage.documents/document/primary:" + path);
      }
      intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, uri);
      activity.startActivityForResult(intent, OPEN_DOCUMENT_TREE_CODE);
   }

   /**
    * Persists a grant only when the tree document is writable; a read-only grant is logged and not
    * stored.
    */
   private static boolean saveTreeUri(String root, Uri uri) {
      DocumentFile documentFile = DocumentFile.fromTreeUri(getContext(), uri);
      if (documentFile == null || !documentFile.canWrite()) {
         Log.e(TAG, "no write permission: " + root);
         return false;
      }
      Map<String, String> map = getAccessPath();
      // Keys are filesystem root paths, so a second grant for the same root replaces the earlier
      // Uri before the whole map is written back as JSON.
      map.put(root, uri.toString());
      String json = GsonUtils.toJson(map);
      CacheSDK.put(CACHE, json);
      Log.e(TAG, "save uri" + root);
      return true;
   }

   /**
    * Plain File permission is checked first; only an unwritable path on removable storage is
    * retried through its DocumentFile.
    */
   public static boolean canWrite(File file) {
      boolean isWritable = file.exists() && file.canWrite();

      if (!isWritable) {
         if (isRemovable(file)) {
            DocumentFile documentFile = getDocumentFile(file);
            isWritable = documentFile != null && documentFile.canWrite();
         }
      }

      return isWritable;
   }

   /**
    * 检查这个根路径是否还没有写入权限
    *
    * @param rootPath sd卡根路径
    * @return 没有这个根路径的写入权限时为 true
    */
   private static boolean checkWritableRootPath(String rootPath) {
      File root = new File(rootPath);
      boolean isWritable = root.canWrite();
      if (!isWritable) {
         if (isRemovable(root)) {
            Log.i(TAG, "lum_ isOnExtSdCard");
            DocumentFile documentFile = getDocumentFile(root);
            isWritable = documentFile == null || !documentFile.canWrite();
         } else {
            Log.i(TAG, "lum_2 get perf");
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getContext());
            String uriStr = sharedPreferences.getString(rootPath, "");
            isWritable = true;
            if (uriStr != null && !uriStr.isEmpty()) {
               Uri uri = Uri.parse(uriStr);
               final DocumentFile file = DocumentFile.fromTreeUri(getContext(), uri);
               isWritable = file == null || !file.canWrite();
            }
         }
      } else {
         isWritable = false;
      }
      return isWritable;
   }


   /**
    * Copies without progress reporting; see the four-argument overload for the directory rules.
    */
   public static boolean copy(String sourcePath, String targetPath, boolean deleteIfExist) {
      return copy(sourcePath, targetPath, deleteIfExist, null);
   }

   /**
    * File.delete is tried first; the DocumentFile fallback is used only for removable paths that
    * could not be deleted directly.
    */
   public static boolean delete(File file) {
      boolean isDeleted = file.delete();

      if (!isDeleted && isRemovable(file)) {
         DocumentFile documentFile = getDocumentFile(file);
         if (documentFile != null) {
            isDeleted = documentFile.delete();
         }
      }
      return isDeleted;
   }

   /**
    * For removable paths, existence means the path resolves through a granted tree; without a
    * grant this returns false whether or not the file is on disk.
    */
   public static boolean exists(File file) {
      if (isRemovable(file)) {
         DocumentFile documentFile = getDocumentFile(file);
         return documentFile != null && documentFile.exists();
      } else {
         return file.exists();
      }
   }

   public static DocumentFile getDocumentFile(String path) {
      return getDocumentFile(new File(path));
   }

   public static InputStream getInputStream(File file) {
      InputStream stream = null;
      try {
         if (canWrite(file) && isRemovable(file)) {
            DocumentFile documentFile = getDocumentFile(file);

            if (exists(file)) {
               mkdirs(file);
            }

            if (documentFile != null && documentFile.canWrite()) {
               stream = getContext().getContentResolver().openInputStream(documentFile.getUri());
            }
         } else {
            // Non-removable paths, and removable ones that fail the canWrite check, are opened as
            // plain files; a FileNotFoundException is caught and null is returned.
            stream = new FileInputStream(file);
         }
      } catch (FileNotFoundException e) {
         e.printStackTrace();
      }
      return stream;
   }

   /**
    * On removable storage a missing file is first created as an empty document so that a SAF Uri
    * exists to open; the method returns null if opening fails.
    */
   public static OutputStream getOutputStream(File file) {
      OutputStream stream = null;
      try {
         if (isRemovable(file) && !exists(file)) {
            mkdirs(file, false);
         }
         if (canWrite(file) && isRemovable(file)) {
            DocumentFile documentFile = getDocumentFile(file);
            if (documentFile != null && documentFile.canWrite()) {
               stream = getContext().getContentResolver().openOutputStream(documentFile.getUri());
            }
         } else {
            stream = new FileOutputStream(file);
         }
      } catch (FileNotFoundException e) {
         e.printStackTrace();
      }
      return stream;
   }

   /**
    * Return Byte Count of File
    */
   public static long getSize(File file) {
      // Size is read only through DocumentFile, so above KitKat a path not covered by a stored
      // grant yields 0.
      DocumentFile documentFile = getDocumentFile(file);
      if (documentFile == null) {
         return 0;
      } else {
         return getSize(documentFile);
      }
   }

   /**
    * 判断路径是否在可移除存储（sd 卡）上
    *
    * @param path String
    * @return boolean
    */
   public static boolean isRemovable(String path) {
      // False whenever no removable volume was detected; otherwise a plain string prefix test
      // against the detected root.
      String removablePath = getRemovableExternalPath();
      return !TextUtils.isEmpty(removablePath) && path.startsWith(removablePath);
   }

   /**
    * Creates the path as a directory, through SAF when it is on removable storage.
    */
   public static boolean mkdirs(String path) {
      return mkdirs(new File(path), true);
   }

   public static boolean move(String sourcePath, String targetPath, boolean deleteIfExist) {
      return move(sourcePath, targetPath, deleteIfExist, null);
   }

   /**
    * A directory copy succeeds only when every entry is copied. An empty source directory is
    * recreated under the target, but the call returns false.
    */
   public static boolean copy(String sourcePath, String targetPath, boolean deleteIfExist, OnProgressListener listener) {
      // The one-element array only holds the running result, which stays false unless a copy
      // branch runs.
      final boolean[] result = {false};
      boolean ret = true;
      if (targetPath == null) {
         ret = false;
      } else if (isFile(targetPath) && isDirectory(sourcePath)) {
         if (deleteIfExist) {
            delete(targetPath);
            mkdirs(targetPath);
         } else {
            ret = false;
         }
      }

      if (ret) {
         if (isDirectory(sourcePath)) {
            if (CollectionUtil.isEmptyOrNull(listFiles(sourcePath))) {
               mkdirs(new File(targetPath, getName(sourcePath)), true);
               return false;
            }

            result[0] = true;
            // Each entry's source path and target directory are derived from its type, because
            // listFiles returns DocumentFile or File elements depending on the storage.
            for (Object object : listFiles(sourcePath)) {
               String path = null;
               File target = null;

               if (object instanceof DocumentFile) {
                  DocumentFile documentFile = (DocumentFile) object;
                  path = UriUtils.getFilePathByUri(BaseApplication.getContext(), documentFile.getUri());
                  target = new File(targetPath, new File(path).getParentFile().getName());
               } else if (object instanceof File) {
                  File file = (File) object;
                  path = file.getAbsolutePath();
                  target = new File(targetPath, file.getParentFile().getName());
               }

               if (target == null || !exists(target)) {
                  mkdirs(target, true);
               }

               if (isDirectory(path)) {
                  // The recursive copy is evaluated before the && operator, so a failed entry does
                  // not stop later entries from being copied; it only makes the final result
                  // false.
                  result[0] = copy(path, target.getAbsolutePath(), deleteIfExist) && result[0];
               } else {
                  result[0] = copyStream(path, target.getAbsolutePath(), deleteIfExist, null) && result[0];
               }
            }
         } else {
            // The listener is passed only for a single-file copy; entries inside a directory copy
            // are copied with a null listener.
            result[0] = copyStream(sourcePath, targetPath, deleteIfExist, listener);
         }
      }

      return result[0];
   }

   /**
    * Read-only lookup: it walks the granted tree from the matching root without creating anything,
    * returning null when a segment is missing.
    */
   public static DocumentFile getDocumentFile(File file) {
      if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
         return DocumentFile.fromFile(file);
      }
      Pair<String, String> path = getAccessPathInfo(file);
      if (path == null) {
         return null;
      }
      String root = path.first;
      if (root == null) {
         return null;
      }

      String path2 = null;
      boolean withinRoot = true;
      try {
         String fileAbsPath = file.getCanonicalPath();
         if (!root.equals(fileAbsPath)) {
            path2 = fileAbsPath.substring(root.length() + 1);
            withinRoot = false;
         }
      } catch (IOException e) {
         return null;
      } catch (Exception f) {
         withinRoot = true;
      }
      Uri treeUri = null;
      String uriStr = path.second;
      if (uriStr != null) {
         treeUri = Uri.parse(uriStr);
      }
      if (treeUri == null) {
         return null;
      }
      DocumentFile document = DocumentFile.fromTreeUri(getContext(), treeUri);
      if (withinRoot) {
         return document;
      }

      String[] parts = path2.split("/");
      // The walk ends early at a missing segment, which returns null, or at a segment that is a
      // file, which returns that file even if parts remain.
      for (int i = 0; i < parts.length && document != null; i++) {
         document = document.findFile(parts[i]);
         if (document == null || document.isFile()) {
            break;
         }
      }

      return document;
   }

   public static boolean mkdirs(File file) {
      return mkdirs(file, true);
   }

   /**
    * The result of deleting the source is ignored, so true means the copy succeeded, not that the
    * source is gone.
    */
   public static boolean move(String sourcePath, String targetPath, boolean deleteIfExist, OnProgressListener listener) {
      boolean result = copy(sourcePath, targetPath, deleteIfExist, listener);
      if (result) {
         DocumentsUtils.delete(sourcePath);
      }
      return result;
   }

   /**
    * 获取存储的文件大小
    */
   public static long getSize(DocumentFile file) {
      // Null yields 0, and any exception during the walk is logged and also yields 0, because size
      // is assigned only after the call returns.
      if (file == null) {
         return 0;
      }
      long size = 0;
      try {
         if (file.isDirectory()) {
            size = getFileSizes(file);
         } else {
            size = getFileSize(file);
         }
      } catch (Exception e) {
         e.printStackTrace();
      }
      return size;
   }

   public static boolean mkdirs(String path, boolean createDirectory) {
      return mkdirs(new File(path), createDirectory);
   }

   /**
    * Returns false when the path already exists, so false does not mean it is absent.
    * createDirectory decides whether the last segment becomes a directory or an empty file.
    */
   public static boolean mkdirs(File file, boolean createDirectory) {
      if (exists(file)) {
         return false;
      }

      boolean exists = false;
      if (isRemovable(file)) {
         Pair<String, String> path = getAccessPathInfo(file);
         if (path == null) {
            return false;
         }
         String root = path.first;
         if (root == null) {
            return false;
         }

         String path2 = null;
         boolean withinRoot = true;
         try {
            String fileAbsPath = file.getCanonicalPath();
            if (!root.equals(fileAbsPath)) {
               path2 = fileAbsPath.substring(root.length() + 1);
               withinRoot = false;
            }
         } catch (IOException e) {
            return false;
         } catch (Exception f) {
            withinRoot = true;
         }
         // The granted root itself is never created here, so a path equal to its root returns
         // false.
         if (withinRoot) {
            return false;
         }
         Uri treeUri = null;
         String uriStr = path.second;
         if (uriStr != null) {
            treeUri = Uri.parse(uriStr);
         }
         if (treeUri == null) {
            return false;
         }
         DocumentFile document = DocumentFile.fromTreeUri(getContext(), treeUri);
         String[] parts = path2.split("/");
         for (int i = 0; i < parts.length; i++) {
            DocumentFile nextDocument = document.findFile(parts[i]);
            if (nextDocument == null) {
               // As in getDocumentFile2, intermediate segments are always directories and the
               // final one depends on createDirectory; files get an empty MIME type.
               if ((i < parts.length - 1) || createDirectory) {
                  nextDocument = document.createDirectory(parts[i]);
               } else {
                  nextDocument = document.createFile("", parts[i]);
               }
            }
            document = nextDocument;
         }
         // Success on removable storage means the final document is writable, not merely that it
         // was created.
         if (document != null) {
            exists = document.canWrite();
         } else {
            exists = false;
         }
      } else if (createDirectory) {
         exists = file.mkdirs();
      } else {
         try {
            // With createNewFile an IOException leaves the result false, and an existing file is
            // rejected by the exists check above.
            exists = file.createNewFile();
         } catch (IOException e) {
         }
      }

      return exists;

   }

   /**
    * Copies until end of stream, then closes the input and flushes and closes the output, even
    * after a failure; a source of exactly 10485760 bytes still uses the 1024-byte buffer, since
    * the test is strictly greater.
    */
   private static boolean copy(InputStream input, ProgressAwareOutputStream output) {
      boolean result = false;
      try {
         // 大于 10MB 的文件使用更大的缓冲区
         byte[] buffer = new byte[output.getFileSize() > 10485760L ? 8192 : 1024];
         int n = 0;
         while ((n = input.read(buffer)) != -1) {
            output.write(buffer, 0, n);
         }
         result = true;
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         if (input != null) {
            try {
               input.close();
            } catch (Exception e) {
               e.printStackTrace();
            }
         }

         // Flushing before close pushes any bytes still held by the wrapper through to the
         // underlying stream.
         if (output != null) {
            try {
               output.flush();
               output.close();
            } catch (Exception e) {
               e.printStackTrace();
            }
         }
      }
      return result;
   }

}
