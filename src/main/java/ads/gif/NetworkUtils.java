/*
 * HTTP helpers that fetch a URL and parse its body as a JSON object, or save a URL's body as a
 * file in a given directory.
 */
package ads.gif;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

/**
 * 网络工具
 */
public class NetworkUtils {
	/**
	 * GET 并解析JSON, 失败时返回 null
	 */
	public static JSONObject getJsonFromUrl(String url) {
		try {
			// Any failure, whether from the network, I/O or malformed JSON, is logged and turned
			// into null.
			return new JSONObject(FileUtils.readSteamToString(new URL(url).openStream()));
		} catch (Exception e) {
			Log.i("zglog", "no json from " + url + ": " + e);
			return null;
		}
	}

	/**
	 * 下载到 dir/fileName, 保存成功时返回 true
	 */
	public static boolean downloadFromUrl(String url, String fileName, String dir) {
		File file = new File(dir, fileName);
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
			// A non-200 status returns false before the file is opened for writing.
			if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
				return false;
			}
			OutputStream out = new FileOutputStream(file);
			try {
				FileUtils.copy(connection.getInputStream(), out);
			} finally {
				out.close();
			}
			return true;
		} catch (IOException e) {
			Log.i("zglog", "download of " + url + " failed: " + e);
			// When the copy fails, the partly written file is deleted so it is not kept.
			file.delete();
			return false;
		}
	}
}
