/*
 * Empty final class with no members, state or behavior.
 */
package ads.gif;

public final class EmptyStub
{
}
