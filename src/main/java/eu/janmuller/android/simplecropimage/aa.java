package eu.janmuller.android.simplecropimage;

/**
 * Only compile-time int constants. Java inlines them into callers, so changing one requires
 * recompiling every user.
 */
public final class aa
{
	public static final int cancel = 2131165210;
	public static final int no_storage_card = 2131165214;
	public static final int not_enough_space = 2131165215;
	public static final int ok = 2131165216;
	public static final int preparing_card = 2131165213;
	public static final int save = 2131165211;
	public static final int saving_image = 2131165212;
}
