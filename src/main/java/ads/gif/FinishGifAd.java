/*
 * Prepares a gif ad in the background and shows it on request, all through one shared instance.
 * init stores the activity, clears the ready flags and starts setup on a new thread. That thread
 * reads a JSON config, checks its "pm" package name, writes an html page and downloads the
 * matching gif into the files directory. show launches AdActivity once ready, or sets a flag so
 * setup shows it later. init must run first, since the other methods use the stored activity.
 */
package ads.gif;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import java.io.File;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class FinishGifAd {

	private Activity activity;
	private String packageName;
	private boolean isReady;
	private boolean showAfterReady;
	private int orientation;

	public static FinishGifAd shared() {
		return FinishGifAdHolder.instance;
	}

	public static void init(Activity activity) {
		FinishGifAd myAdUtils = FinishGifAd.shared();
		myAdUtils.activity = activity;
		myAdUtils.isReady = false;
		myAdUtils.showAfterReady = false;

		// Captures the orientation requested at init time; later changes on the activity are not
		// reflected in getOritentation.
		myAdUtils.orientation = activity.getRequestedOrientation();

		Runnable setupRunnable = new SetupRunnable(myAdUtils);
		new Thread(setupRunnable).start();

	}

	private void setupHtml(String packageName) {

		// 检测目标目录是否已存在该文件，若果不存在，则从assets中读取模板文件，并完善内容后，写入到私有目录

		File htmlFile = new File(
				activity.getFilesDir(),
				packageName + ".html");
		// An existing html file is kept as is, so the template is read and filled only on first
		// use.
		if (htmlFile.exists()) {
			Log.i("zglog", packageName + ".html 已经存在");
		} else {
			try {
				String fileContent = FileUtils.readSteamToString(activity
						.getAssets().open("myUtilsYesOrNoMDDpublish_gif.html"));
				// Points the page at the gif that setup stores under the same name in the same
				// directory.
				fileContent = fileContent.replace("%FILE_NAME%", packageName + ".gif");
				Log.i("zglog", fileContent);

				FileUtils.WriteStringToFile(htmlFile, fileContent);
			} catch (IOException e) {
				e.printStackTrace();
			}
			Log.i("zglog", packageName + ".html 不存在，已经创建");
		}
	}

	final void setup() {

		// 访问网络，根据下载的json中的值来判断后续动作

		String jsonUrl = AdConfig.AD_CONFIG_URL + AdConfig.AD_CONFIG_URL_JSONPATH;
		JSONObject json = NetworkUtils.getJsonFromUrl(jsonUrl);
		try {
			String pm = json.getString("pm");
			if (!isValidPackageName(pm)) {
				Log.i("zglog", "invalid package name in config");
				return;
			}
			this.packageName = pm;
			// When the config names this app itself, nothing is prepared and isReady stays false.
			if (!activity.getPackageName().equals(this.packageName)) {// 若果json中的packagename是自己，就不再用gif版本广告
				// 应该是gif版本广告
				String remoteGifName = packageName + ".gif";

				setupHtml(this.packageName);

				String savedDir = activity.getFilesDir().getAbsolutePath() + "/";

				File file = new File(savedDir + "/" + remoteGifName);
				if (!file.exists()) {// 在目录中不存在该文件，就从网上下载
					String url = AdConfig.AD_CONFIG_URL + AdConfig.AD_CONFIG_URL_GIF_DIR
							+ this.packageName + ".gif";
					boolean downloadRet = NetworkUtils.downloadFromUrl(url,
							remoteGifName, savedDir);
					if (downloadRet) {
						isReady = true;
						Log.i("zglog", "gif is ready");
						// Completes a show request that arrived while the download was running.
						if (showAfterReady)
							show();
					}
				} else {
					Log.i("zglog", remoteGifName + " 已经存在无需下载");
					isReady = true;
					Log.i("zglog", "gif is ready");
					if (showAfterReady)
						activity.runOnUiThread(new ShowAdRunnable(this));
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * For example "com.example.app" passes, while "1app" or "com..app" fail, since each
	 * dot-separated part must start with a letter.
	 */
	private static boolean isValidPackageName(String name) {
		return name != null
				&& name.matches("[A-Za-z][A-Za-z0-9_]*(\\.[A-Za-z][A-Za-z0-9_]*)*");
	}

	public static void show() {
		FinishGifAd myAdUtils = FinishGifAd.shared();
		if (myAdUtils.isReady) {
			Intent intent = new Intent(myAdUtils.activity, AdActivity.class);
			// Request code 213 identifies the ad activity's result to the caller.
			myAdUtils.activity.startActivityForResult(intent, 213);
		} else
			myAdUtils.showAfterReady = true;
	}

	public static void gotoStore() {
		FinishGifAd myAdUtils = FinishGifAd.shared();
		Intent intent = new Intent(Intent.ACTION_VIEW,
				Uri.parse("mar2ket://details?id=" + myAdUtils.packageName));
		try {
			myAdUtils.activity.startActivity(intent);
		} catch (ActivityNotFoundException anfe) {
			Intent webIntent = new Intent(
					Intent.ACTION_VIEW,
					Uri.parse("http://play.google.com/store/apps/details?id="
							+ myAdUtils.packageName));
			myAdUtils.activity.startActivity(webIntent);
		}
	}

	public String getUrlOfGifHtml() {
		return "file:///" + activity.getFilesDir().getAbsolutePath()
				+ File.separator + packageName + ".html";
	}

	public int getOritentation() {
		return orientation;
	}

	public boolean isReady() {
		return isReady;
	}

	public void setReady(boolean isReady) {
		this.isReady = isReady;
	}

}
