package com.velnora.kissing.test;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

/**
 * Everything the screens keep between visits, in one SharedPreferences file. The man side is the
 * user, the woman side the partner.
 */
final class PhotoPreferences {
	/** Text size, in sp, of the name TextViews. */
	static final float nameTextSize = 20f;

	private static final String FILE = "photo_preferences";
	private static final String GENDER = "gender";
	private static final String MARITAL_STATUS = "marital_status";
	private static final String MAN_PHOTO = "man_photo";
	private static final String WOMAN_PHOTO = "woman_photo";
	private static final String MAN_NAME = "man_name";
	private static final String WOMAN_NAME = "woman_name";
	private static final String BACK_PRESSED = "back_pressed";
	private static final String LOVE_BACK_PRESSED = "love_back_pressed";
	private static final String SHARE = "share";
	private static final String LOVE_PERCENT = "love_percent";
	private static final String DESCRIPTION_PERCENT = "description_percent";
	private static final String HUMOR_PERCENT = "humor_percent";
	private static final String HAPPY_PERCENT = "happy_percent";

	private static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
	}

	private static void putInt(Context context, String key, int value) {
		prefs(context).edit().putInt(key, value).apply();
	}

	private static int getInt(Context context, String key) {
		return prefs(context).getInt(key, 0);
	}

	private static void putString(Context context, String key, String value) {
		prefs(context).edit().putString(key, value).apply();
	}

	static void setGender(Context context, int gender) {
		putInt(context, GENDER, gender);
	}

	static int getGender(Context context) {
		return getInt(context, GENDER);
	}

	static void setMaritalStatus(Context context, int status) {
		putInt(context, MARITAL_STATUS, status);
	}

	static int getMaritalStatus(Context context) {
		return getInt(context, MARITAL_STATUS);
	}

	/** Takes the Base64 text from Uploadphoto.encodeBitmap. */
	static void saveManPhoto(Context context, String encoded) {
		putString(context, MAN_PHOTO, encoded);
	}

	static void saveWomanPhoto(Context context, String encoded) {
		putString(context, WOMAN_PHOTO, encoded);
	}

	/** "mmm" while no photo of the man side is stored. */
	static String getManImage(Context context) {
		return prefs(context).getString(MAN_PHOTO, "mmm");
	}

	/** "nnn" while no photo of the woman side is stored. */
	static String getWomanImage(Context context) {
		return prefs(context).getString(WOMAN_PHOTO, "nnn");
	}

	/** Turns stored Base64 text back into a Bitmap. */
	static Bitmap decodeBitmap(String encoded) {
		byte[] bytes = Base64.decode(encoded, Base64.DEFAULT);
		return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
	}

	/** The user's own name, from DetailFill2. */
	static void saveName(Context context, String name) {
		putString(context, MAN_NAME, name);
	}

	static String getManName(Context context) {
		return prefs(context).getString(MAN_NAME, "");
	}

	/** The partner's name, which no screen asks for. */
	static String getWomanName(Context context) {
		return prefs(context).getString(WOMAN_NAME, "");
	}

	/** 1 once the final kiss scores were left with back: a revisit reuses them, saves don't toast. */
	static void setBackPressedFlag(Context context, int flag) {
		putInt(context, BACK_PRESSED, flag);
	}

	static int getBackPressedFlag(Context context) {
		return getInt(context, BACK_PRESSED);
	}

	/** 1 once the love result was left with back: a revisit shows the stored percent. */
	static void setLoveBackPressedFlag(Context context, int flag) {
		putInt(context, LOVE_BACK_PRESSED, flag);
	}

	static int getLoveBackPressedFlag(Context context) {
		return getInt(context, LOVE_BACK_PRESSED);
	}

	/** 0 while saving, 1 while sharing: only a save toasts. */
	static void setShareFlag(Context context, int flag) {
		putInt(context, SHARE, flag);
	}

	static int getShareFlag(Context context) {
		return getInt(context, SHARE);
	}

	static void saveLovePercent(Context context, int percent) {
		putInt(context, LOVE_PERCENT, percent);
	}

	static int getLovePercent(Context context) {
		return getInt(context, LOVE_PERCENT);
	}

	static void saveDescriptionPercent(Context context, int percent) {
		putInt(context, DESCRIPTION_PERCENT, percent);
	}

	static int getDescriptionPercent(Context context) {
		return getInt(context, DESCRIPTION_PERCENT);
	}

	static void saveHumorPercent(Context context, int percent) {
		putInt(context, HUMOR_PERCENT, percent);
	}

	static int getHumorPercent(Context context) {
		return getInt(context, HUMOR_PERCENT);
	}

	static void saveHappyPercent(Context context, int percent) {
		putInt(context, HAPPY_PERCENT, percent);
	}

	static int getHappyPercent(Context context) {
		return getInt(context, HAPPY_PERCENT);
	}
}
