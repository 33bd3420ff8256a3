/*
 * Shows the main menu and sends each of its five buttons to another screen. onCreate sets the
 * layout, then finds the buttons, then registers this activity as their one shared click listener,
 * so the lookups must come before the listeners. onClick switches on the clicked view's id. Two
 * buttons open TextActivity with a raw text resource id and a title. Two open WebViewActivity with
 * a title and a url extra. One opens TwitterActivity with no extras.
 */
package com.fenlazo.twenty.six;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.fenlazo.twenty.six.twitter.TwitterActivity;

public class MainActivity extends Activity implements View.OnClickListener {

	private Button mSavingWithCouponsButton;
	private Button mTwitterButton;
	private Button mInstagramButton;
	private Button mCouponClubButton;
	private Button mAboutUsButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// findViewById returns null until the layout is set, and initListeners dereferences these
		// fields, so the order of these calls matters.
		initUI();
		initListeners();
	}

	private void initUI() {
		mSavingWithCouponsButton = (Button) findViewById(R.id.btn_saving_with_coupons);
		mTwitterButton = (Button) findViewById(R.id.btn_twitter);
		mInstagramButton = (Button) findViewById(R.id.btn_instagram);
		mCouponClubButton = (Button) findViewById(R.id.btn_coupon_club);
		mAboutUsButton = (Button) findViewById(R.id.btn_about_us);
	}

	private void initListeners() {
		mSavingWithCouponsButton.setOnClickListener(this);
		mTwitterButton.setOnClickListener(this);
		mInstagramButton.setOnClickListener(this);
		mCouponClubButton.setOnClickListener(this);
		mAboutUsButton.setOnClickListener(this);
	}

	private void onSavingWithCoupons() {
		Intent intent = new Intent(this, TextActivity.class);
		// TextActivity reads this id with a default of -1, so leaving it out would break the text
		// loading there.
		intent.putExtra(TextActivity.KEY_TEXT_RES_ID, R.raw.saving_with_coupons);
		intent.putExtra(TextActivity.KEY_TITLE, "Saving with Coupons");
		startActivity(intent);
	}

	private void onTwitter() {
		Intent intent = new Intent(this, TwitterActivity.class);
		startActivity(intent);
	}

	private void onInstagram() {
		Intent intent = new Intent(this, WebViewActivity.class);
		// These extra keys are literal strings, not shared constants, so they must match the keys
		// WebViewActivity reads.
		intent.putExtra("title", "Instagram Latest Coupons");
		intent.putExtra("url", "https://instagram.com/example_profile");
		startActivity(intent);
	}

	private void onCouponClub() {
		Intent intent = new Intent(this, WebViewActivity.class);
		intent.putExtra("title", "50% Off Coupon Club");
		intent.putExtra("url", "http://shop.example/");
		startActivity(intent);
	}

	private void onAboutUs() {
		Intent intent = new Intent(this, TextActivity.class);
		intent.putExtra(TextActivity.KEY_TEXT_RES_ID, R.raw.about_us);
		intent.putExtra(TextActivity.KEY_TITLE, "About Us");
		startActivity(intent);
	}

	@Override
	public void onClick(View v) {
		int sender = v.getId();
		// Any id not listed below falls through the switch and nothing happens.
		switch (sender) {
		case R.id.btn_saving_with_coupons:
			onSavingWithCoupons();
			break;
		case R.id.btn_twitter:
			onTwitter();
			break;
		case R.id.btn_instagram:
			onInstagram();
			break;
		case R.id.btn_coupon_club:
			onCouponClub();
			break;
		case R.id.btn_about_us:
			onAboutUs();
			break;
		}
	}
}
