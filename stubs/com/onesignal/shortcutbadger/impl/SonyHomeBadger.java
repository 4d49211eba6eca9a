package com.onesignal.shortcutbadger.impl;

/**
 * Stand-in for OneSignal, a push service whose Firebase dependency no registry here serves: the Sony
 * launcher badger that app.badge.sony.SonyBadgeQueryHandler names.
 */
public class SonyHomeBadger {
}
