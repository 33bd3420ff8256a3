/*
 * Shows a title and the full contents of a raw text resource, both taken from the launching
 * intent, plus a back button that leaves the screen. onCreate reads the extras first, then binds
 * the views and the listener, and then fills the two text views, because readText needs textResId
 * to be set already.
 */
package com.fenlazo.twenty.six;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class TextActivity extends Activity implements View.OnClickListener {
	
	public static final String KEY_TEXT_RES_ID = "textResId";
	public static final String KEY_TITLE = "title";
	
	private int textResId;
	private String title;

	private ImageButton mBackButton;
	private TextView mTitleTextView;
	private TextView mTextView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_text);
		initExtras();
		initUI();
		initListeners();
		mTitleTextView.setText(title);
		mTextView.setText(readText());
	}
	
	private void initExtras() {
		// -1 is used when the extra is missing, and openRawResource then throws
		// Resources.NotFoundException.
		textResId = getIntent().getIntExtra(KEY_TEXT_RES_ID, -1);
		title = getIntent().getStringExtra(KEY_TITLE);
	}
	
	private void initUI() {
		mBackButton = (ImageButton) findViewById(R.id.btn_back);
		mTitleTextView = (TextView) findViewById(R.id.tv_title);
		mTextView = (TextView) findViewById(R.id.tv_text);
	}

	private void initListeners() {
		mBackButton.setOnClickListener(this);
	}
	
	/**
	 * Copies the stream one byte at a time into a buffer and decodes it with the platform default
	 * charset. On IOException it returns whatever text was read so far.
	 */
	private String readText() {
		InputStream inputStream = getResources().openRawResource(textResId);
		ByteArrayOutputStream byteArrayOutputStream =  new ByteArrayOutputStream();
		int i;
		try {
			i = inputStream.read();
			while (i != -1) {
				byteArrayOutputStream.write(i);  
				i = inputStream.read();  
			}
			inputStream.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return byteArrayOutputStream.toString();
	}

	@Override
	public void onClick(View v) {
		int sender = v.getId();
		switch (sender) {
		case R.id.btn_back:
			// Does what the system back key does for this activity.
			onBackPressed();
			break;
		}
	}
}
