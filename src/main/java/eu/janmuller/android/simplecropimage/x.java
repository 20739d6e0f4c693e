package eu.janmuller.android.simplecropimage;

/**
 * Only compile-time int constants. Callers inline these values, so any change needs every user
 * recompiled too.
 */
public final class x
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
