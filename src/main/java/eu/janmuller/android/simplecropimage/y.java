package eu.janmuller.android.simplecropimage;

/**
 * Compile-time int constants; callers inline them, so recompile users after changes.
 */
public final class y
{
    public static final int discard = 2131427404;
    public static final int image = 2131427403;
    public static final int rotateLeft = 2131427405;
    public static final int rotateRight = 2131427406;
    public static final int save = 2131427407;
}
