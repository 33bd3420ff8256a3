/*
 * Fetches a user timeline and shows it as a list. A background task first trades the consumer key
 * and secret for a bearer token, then requests the timeline with that token. Both calls go through
 * request, which parses the JSON reply with Gson. onPostExecute then sets the result as the list
 * adapter on the main thread.
 */
package com.fenlazo.twenty.six.twitter;

import android.app.ListActivity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Base64;
import android.widget.ArrayAdapter;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;

public class TwitterActivity extends ListActivity {

	private static final String CONSUMER_KEY = "KEY";
	private static final String CONSUMER_SECRET = "SECRET";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		new AsyncTask<Void, Void, Twitter>() {

			@Override
			protected Twitter doInBackground(Void... params) {
				try {
					String credentials = Base64.encodeToString((CONSUMER_KEY + ":" + CONSUMER_SECRET).getBytes(), Base64.NO_WRAP);
					Authenticated authenticated = request("/oauth2/token", "Basic " + credentials, "grant_type=client_credentials", Authenticated.class);
					return request("/1.1/statuses/user_timeline.json?screen_name=example_profile", "Bearer " + authenticated.access_token, null, Twitter.class);
				} catch (IOException e) {
					e.printStackTrace();
					// Any I/O failure, including an HTTP error status, gives an empty result, so
					// the screen shows an empty list instead of failing.
					return new Twitter();
				}
			}

			@Override
			protected void onPostExecute(Twitter twitter) {
				setListAdapter(new ArrayAdapter<>(TwitterActivity.this, android.R.layout.simple_list_item_1, twitter));
			}
		}.execute();
	}

	private <T> T request(String path, String authorization, String body, Class<T> type) throws IOException {
		// The twitter.api system property overrides the base URL, so tests can send the calls to a
		// local server.
		URLConnection connection = new URL(System.getProperty("twitter.api", "https://api.twitter.com") + path).openConnection();
		connection.setRequestProperty("Authorization", authorization);
		// Enabling output makes the request a POST; a null body leaves it a GET.
		if (body != null) {
			connection.setDoOutput(true);
			connection.getOutputStream().write(body.getBytes());
		}
		return new Gson().fromJson(new InputStreamReader(connection.getInputStream()), type);
	}
}
