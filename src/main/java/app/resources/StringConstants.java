/*
 * Declares one integer constant, which the compiler copies into every class that reads it.
 */
package app.resources;

public final class StringConstants
{
	public static final int stringId     = 0x7f0f0000;

}
