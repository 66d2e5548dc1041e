package cn.galvizo.acg.util;

import android.annotation.SuppressLint;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Paths;
import java.util.List;

public class UriUtils
{

	// get real file path from uri
	private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs)
	{
		// Returns the "_data" column of the first row. It returns null when there is no row, the
		// column is absent or the query throws.
		Cursor cursor = null;
		final String column = "_data";
		final String[] projection = {column};
		try
		{
			cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
			if (cursor != null && cursor.moveToFirst())
			{
				int index = cursor.getColumnIndexOrThrow(column);
				return cursor.getString(index);
			}
		}
		catch (Exception e)
		{
			// query failed, no path available
		}
		finally
		{
			if (cursor != null)
				cursor.close();
		}
		return null;
	}

	public static String getRealPathFromUri(Context context, Uri uri)
	{
		return getRealPathFromUri(context, uri, true);
	}

	/**
	 * api19及其以上采用此方法获取uri的绝对路径
	 */
	@SuppressLint("NewApi")
	private static String getRealPathFromUriAboveApi19(Context context, Uri uri)
	{
		String filePath = null;
		if (DocumentsContract.isDocumentUri(context, uri))
		{
			// DownloadsProvider
			// MediaProvider
			String docId = DocumentsContract.getDocumentId(uri);

			if (isMediaDocument(uri))
			{
				// A docId has the form "type:id", so "image:42" gives "42". A docId with no colon
				// throws here, outside any catch.
				String id = docId.split(":")[1];
				String selection = MediaStore.Images.Media._ID + "=?";
				String[] selectionArgs = {id};
				Uri contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
				filePath = getDataColumn(context, contentUri, selection, selectionArgs);
			}
			else if (isDownloadsDocument(uri))
			{
				// A non-numeric docId makes Long.valueOf throw NumberFormatException, which is not
				// caught.
				Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
				filePath = getDataColumn(context, contentUri, null, null);
			}
		}
		else if ("content".equalsIgnoreCase(uri.getScheme()))
		{
			String authority = uri.getHost();
			// Only URIs from this app's own ".emprovider" authority are mapped straight to files.
			// The first path segment names the root.
			if ((Util.getApplicationContext().getPackageName() + ".emprovider").equals(authority))
			{
				List<String> ss = uri.getPathSegments();
				if (Util.lengthEx(ss) > 0)
				{
					String path = ss.get(0);
					String fullpath = uri.getPath();
					String ps = "";
					// For example, "/my_images/a.jpg" becomes "//a.jpg". Paths.get below joins it
					// to the root and normalize collapses the extra slashes.
					String subPath = fullpath.replaceFirst(path, "");
					if ("external_app_root".equals(path))
					{
						ps = EMFileUtils.getEMAPPFilePath();
					}
					else if ("external_storage_root".equals(path))
					{
						ps = EMFileUtils.getStoragePath();
					}
					else if ("my_images".equals(path))
					{
						ps = EMFileUtils.getStoragePath() + "/Pictures";
					}
					else if ("external_cache_root".equals(path))
					{
						ps = EMFileUtils.getExternalCacheDir();
					}
					else if ("cache_path".equals(path))
					{
						ps = EMFileUtils.getAppCacheDir();
					}

					// An unknown root leaves ps empty, so the code falls through to the resolver
					// query.
					if (Util.isNotEmpty(ps))
					{
						try
						{
							java.nio.file.Path base = Paths.get(ps).toAbsolutePath().normalize();
							java.nio.file.Path substring = Paths.get(ps,
									subPath).toAbsolutePath().normalize();
							// normalize resolves "..", so a path like "/cache_path/../x" ends
							// outside base and is rejected here.
							if (substring.startsWith(base))
							{
								return substring.toString();
							}
						}
						catch (Exception e)
						{
							// fall back to querying the content resolver
						}
					}
				}
			}

			// Also reached when the own-provider mapping fails or is rejected.
			filePath = getDataColumn(context, uri, null, null);

		}
		else if ("file".equals(uri.getScheme()))
		{
			filePath = uri.getPath();
		}
		return filePath;
	}

	private static String getRealPathFromUriBelowAPI19(Context context, Uri uri)
	{
		return getDataColumn(context, uri, null, null);
	}

	/**
	 * @param uri the Uri to check
	 * @return Whether the Uri authority is DownloadsProvider
	 */
	private static boolean isDownloadsDocument(Uri uri)
	{
		return "com.android.providers.downloads.documents".equals(uri.getAuthority());
	}

	/**
	 * @param uri the Uri to check
	 * @return Whether the Uri authority is MediaProvider
	 */
	private static boolean isMediaDocument(Uri uri)
	{
		return "com.android.providers.media.documents".equals(uri.getAuthority());
	}

	/**
	 * From API 24 a file path is wrapped in a FileProvider content URI. A missing file then yields
	 * null. If the provider throws, for instance for a path outside its roots, a file URI is used
	 * instead.
	 */
	public static Uri path2Uri(String filePath)
	{

		Uri uri = null;
		if (!TextUtils.isEmpty(filePath))
		{
			if (filePath.startsWith("content://"))
			{
				uri = Uri.parse(filePath);
			}
			else
			{
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
				{
					try
					{
						File file = new File(filePath);
						if (!file.exists())
						{
							return null;
						}
						Context context = Util.getApplicationContext();
						uri = FileProvider.getUriForFile(context, context.getPackageName() + ".emprovider", file);
						context.grantUriPermission(Util.getApplicationContext().getPackageName(), uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
					}
					catch (Exception e)
					{
						e.printStackTrace();
						uri = Uri.fromFile(new File(filePath));
					}
				}
				else
				{
					uri = Uri.fromFile(new File(filePath));
				}
			}
		}
		return uri;
	}

	/**
	 * Strings accepted by either check are parsed as they are. Anything else is treated as a file
	 * path.
	 */
	public static Uri path2UriInternal(String path)
	{
		if (com.luck.picture.lib.config.PictureMimeType.isContent(path)
				|| com.luck.picture.lib.config.PictureMimeType.isHasHttp(path))
			return Uri.parse(path);

		return Uri.fromFile(new File(path));
	}

	public static String getRealPathFromUri(Context context, Uri uri, boolean copyIfInvalid)
	{
		String path;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
		{
			path = getRealPathFromUriAboveApi19(context, uri);
		}
		else
		{
			path = getRealPathFromUriBelowAPI19(context, uri);
		}

		if (copyIfInvalid)
		{
			if (Util.isNotEmpty(path))
			{
				File file = new File(path);
				if (file.exists())
				{
					try
					{
						// Opening the stream proves the file is readable, which exists() alone
						// does not.
						FileInputStream fis = new FileInputStream(file);
						fis.close();
						return path;
					}
					catch (Exception e)
					{
						// not readable, copy it below
					}
				}
			}

			String ext;
			if (Util.isNotEmpty(path))
			{
				ext = EMFileUtils.getExtName(path);
			}
			else
			{
				ext = EMFileUtils.getExtName(uri.toString());
			}

			// The name is joined to the temp directory without a separator. For example, "jpg" at
			// millis 123 gives "cc123.jpg".
			String dst = EMFileUtils.getTempSaveDirPath() + "cc" + System.currentTimeMillis() + (Util.isNotEmpty(ext) ? ("." + ext) : "");
			if (EMFileUtils.uriToFile(uri, dst))
			{
				return dst;
			}
		}

		// If the copy fails, the unresolved path is returned, and it may be null.
		return path;
	}

}
