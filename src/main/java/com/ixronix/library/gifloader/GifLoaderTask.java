/*
 * Downloads a GIF in the background and then shows it. The URL in the first parameter is streamed
 * in 1 KB chunks into a file under the app cache directory, named by GifDecoder.getGifImagePath
 * for that URL. On the UI thread, onPostExecute passes the URL to GifDecoder, which loads it into
 * the drawer's ImageView.
 */
package com.ixronix.library.gifloader;

import android.content.Context;
import android.os.AsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

class GifLoaderTask extends AsyncTask<String, Void, String> {

	private final Context context;

	private GifDrawer gifDrawer;

	public GifLoaderTask(GifDrawer gifDrawer, Context context) {

		this.gifDrawer = gifDrawer;

		this.context = context;

	}


	@Override
	protected String doInBackground(String... params) {
		InputStream input = null;
		FileOutputStream fos = null;

		String gif = null;

		try {
			input = HttpLoader.getInputStreanFormUrl(params[0]);
			String path = context.getCacheDir().getPath() + File.separator + GifDecoder.getGifImagePath(params[0]);

			File file = new File(path);
			fos = new FileOutputStream(file);

			byte[] buffer = new byte[1024];
			int len;
			while ((len = input.read(buffer)) != -1) {
				fos.write(buffer, 0, len);
			}
			// The URL is set only after the whole copy succeeds. Any exception leaves it null, so
			// onPostExecute shows nothing.
			gif = params[0];
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (fos != null) {
				try {
					fos.close();
				} catch (IOException exception) {
					exception.printStackTrace();
				}
			}
			if (input != null) {
				try {
					input.close();
				} catch (IOException exception) {
					exception.printStackTrace();
				}
			}
		}
		return gif;
	}


	@Override
	protected void onPostExecute(String url) {
		super.onPostExecute(url);

		if (url != null) {

			GifDecoder.with(context).load(url).into(gifDrawer.getImageView());
		}
		
	}
}
