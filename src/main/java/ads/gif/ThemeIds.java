/*
 * Integer constants holding two theme resource ids, AppBaseTheme and AppTheme.
 */
package ads.gif;

public final class ThemeIds
{
  public static final int AppBaseTheme = 2131296256;
  public static final int AppTheme = 2131296257;
}
