/*
 * Empty package-private final class with no members or behavior.
 */
package ads.gif;

final class NoOpHolder
{
}
