/*
 * Declares two integer constants, which the compiler copies into every class that reads them.
 */
package app.resources;

public final class IdConstants
{
	public static final int firstId      = 0x7f0a0002;
	public static final int secondId     = 0x7f0a0011;

}
