/*
 * AsyncQueryHandler built on the given ContentResolver; it overrides no callbacks, so the
 * superclass's default behaviour applies.
 */
package app.badge.sony;

import android.content.AsyncQueryHandler;
import android.content.ContentResolver;

import com.onesignal.shortcutbadger.impl.SonyHomeBadger;

public class SonyBadgeQueryHandler extends AsyncQueryHandler {
	public SonyBadgeQueryHandler(final SonyHomeBadger badger, ContentResolver cr) {
		super(cr);
	}
}
