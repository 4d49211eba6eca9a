/*
 * Checked exception for badge failures, holding a message and optionally the underlying cause.
 */
package app.badge;

public class BadgeException extends Exception {
	public BadgeException(String message) {
		super(message);
	}

	@SuppressWarnings("WeakerAccess")
	public BadgeException(String message, Exception cause) {
		super(message, cause);
	}
}
