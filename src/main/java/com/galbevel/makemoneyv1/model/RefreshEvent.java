package com.galbevel.makemoneyv1.model;

/**
 * Event: the account is premium or the item was bought, so the home screen hides the buy item.
 */
public class RefreshEvent {
}
