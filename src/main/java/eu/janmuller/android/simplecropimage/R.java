package eu.janmuller.android.simplecropimage;

/**
 * The crop library's resource ids. Only compile-time int constants: Java inlines them into
 * callers, so changing one requires recompiling every user.
 */
public final class R
{
	public static final class drawable
	{
		public static final int btn_crop_operator = 2130837517;
		public static final int btn_crop_pressed = 2130837518;
		public static final int camera_crop_height = 2130837523;
		public static final int camera_crop_width = 2130837524;
		public static final int ic_rotate_left = 2130837572;
		public static final int ic_rotate_right = 2130837573;
		public static final int indicator_autocrop = 2130837574;
		public static final int selector_crop_button = 2130837611;
	}
	public static final class id
	{
		public static final int discard = 2131427404;
		public static final int image = 2131427403;
		public static final int rotateLeft = 2131427405;
		public static final int rotateRight = 2131427406;
		public static final int save = 2131427407;
	}
	public static final class string
	{
		public static final int cancel = 2131165210;
		public static final int no_storage_card = 2131165214;
		public static final int not_enough_space = 2131165215;
		public static final int ok = 2131165216;
		public static final int preparing_card = 2131165213;
		public static final int save = 2131165211;
		public static final int saving_image = 2131165212;
	}
}
